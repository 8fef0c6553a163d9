/*
 * Starts the whole application through Vectoralg.main and finds its visible frame by the title
 * prefix. It checks the window's size, the layout of the two panels, the starting model and the
 * texts of the fields. It then waits for the graph panel's thread to make its image and stops that
 * thread. The window is disposed in finally, so a failed assertion still closes it.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Rectangle;
import org.junit.jupiter.api.Test;

class VectoralgTest {

    @Test
    void startShowsTheCubeInTheWindow() throws Exception {
        Vectoralg.main(new String[0]);
        Frame ablak = null;
        for (Frame f : Frame.getFrames())
            if (f.isVisible() && f.getTitle().startsWith("Vectoralg: ")) ablak = f;
        assertNotNull(ablak);
        try {
            assertEquals(1000, ablak.getWidth());
            assertEquals(650, ablak.getHeight());
            ControlPanel cp = (ControlPanel) ablak.getComponent(0);
            GraphPanel gp = (GraphPanel) ablak.getComponent(1);
            assertEquals(new Rectangle(3, 0, 300, 649), cp.getBounds());
            assertEquals(new Rectangle(303, 0, 696, 649), gp.getBounds());
            VpolyType poli = cp.getPoli();
            assertEquals(8, poli.np);
            assertEquals(6, poli.nf);
            assertEquals(2, poli.nujp);
            assertEquals(0, cp.getNysz());
            String[] mezok = {cp.nomezo.getText(), cp.rlmezo.getText(), cp.rfmezo.getText(),
                cp.mamezo.getText(), cp.me1.getText(), cp.me2.getText(), cp.me3.getText()};
            assertArrayEquals(new String[] {"4", "0.71", "0.71", "1.0", "1", "2", "3"}, mezok);
            // The graph panel's thread makes its image on its first run.
            for (int i = 0; i < 50 && gp.im == null; i++) Thread.sleep(100);
            assertNotNull(gp.im);
            // The thread is taken before stop, then interrupted and joined, so the test ends only
            // after it has finished.
            Thread szal = gp.runner;
            gp.stop();
            szal.interrupt();
            szal.join();
        } finally {
            ablak.dispose();
        }
    }
}
