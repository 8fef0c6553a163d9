import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ControlPanelTest {

    @Test
    void operationsWithNoVectorAskForOne() {
        String[] muveletek = {"scale vector  ", "to point      ", "add to vector ",
            "project vector", "footpoint     ", "vector product"};
        for (String muvelet : muveletek) {
            for (String elotte : new String[] {"clear vectors", "define"}) {
                Program p = new Program();
                p.press(elotte);
                p.points(9, 10, 3);
                assertDoesNotThrow(() -> p.press(muvelet), muvelet);
                assertEquals("define a vector!", p.message(), muvelet);
                assertEquals(0, p.cp.getNysz(), muvelet);
                assertEquals(0, p.nyilak.nyszam, muvelet);
                assertNull(p.nyilak.nyil[1], muvelet);
                assertEquals(2, p.poli.nujp, muvelet);
            }
        }
    }
}
