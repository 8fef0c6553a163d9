import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.TextField;
import java.awt.event.ActionEvent;

/**
 * The program's classes joined as Vectoralg.init joins them, without the window: one VpolyType
 * and one Nyilak, a Szerk over the model, a ControlPanel and a GraphPanel over them.
 */
class Program {
    final VpolyType poli = new VpolyType();
    final Nyilak nyilak = new Nyilak();
    final Szerk sp = new Szerk(poli);
    final ControlPanel cp = new ControlPanel(sp, poli, nyilak);
    final GraphPanel gp;

    Program() {
        sp.def(4, 0.71, 0.71, 1.0, 3);
        gp = new GraphPanel(sp, cp, poli, nyilak);
    }

    /** Presses the button whose action command is given. */
    void press(String parancs) {
        cp.actionPerformed(new ActionEvent(cp, ActionEvent.ACTION_PERFORMED, parancs));
    }

    /** Types the text into the field and presses Enter there. */
    void enter(TextField mezo, String szoveg) {
        mezo.setText(szoveg);
        cp.actionPerformed(new ActionEvent(mezo, ActionEvent.ACTION_PERFORMED, szoveg));
    }

    /** Fills the three point-number fields. */
    void points(int p1, int p2, int p3) {
        cp.me1.setText(p1 + "");
        cp.me2.setText(p2 + "");
        cp.me3.setText(p3 + "");
    }

    NyilType last() {
        return nyilak.nyil[cp.getNysz()];
    }

    String message() {
        return cp.uzenet.getText();
    }

    static void assertVek(double x, double y, double z, Vek v) {
        assertEquals(x, v.x, 1e-9, "x");
        assertEquals(y, v.y, 1e-9, "y");
        assertEquals(z, v.z, 1e-9, "z");
    }

    static void assertPont(double x, double y, double z, double[] p) {
        assertVek(x, y, z, vek(p[0], p[1], p[2]));
    }

    static Vek vek(double x, double y, double z) {
        Vek v = new Vek();
        v.x = x;
        v.y = y;
        v.z = z;
        return v;
    }
}
