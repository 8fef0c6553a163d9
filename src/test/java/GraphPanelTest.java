/*
 * Draws into a white 700×650 image the way GraphPanel's thread does: centrvet for drawing mode 3,
 * and otherwise elvet for the front view, plus a top view in mode 1. Each test then counts pixels
 * of exact colours in horizontal bands, rows 0–339 for the front view and rows 340 and below for
 * the top view. The last tests check the matrices from upleft, front and top, and the scale and
 * offsets that vetMeret computes.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

/** Jobs 4 and 6, drawn as GraphPanel's thread draws them, and the projection rules. */
class GraphPanelTest {

    /** Draws what the thread draws for the control panel's drawing mode. */
    static BufferedImage draw(Program p) {
        BufferedImage kep = new BufferedImage(700, 650, BufferedImage.TYPE_INT_RGB);
        Graphics g = kep.getGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 700, 650);
        GraphPanel gp = p.gp;
        double teta = p.cp.getTeta(), fi = p.cp.getFi();
        // Drawing mode 3 draws only the central projection and no arrows.
        if (p.cp.getRajzmod() == 3) {
            gp.centrvet(g, gp.front(teta, fi), teta, fi, GraphPanel.kpxf, GraphPanel.kpyf, gp.getR(), p.poli);
        } else {
            gp.elvet(g, gp.front(teta, fi), teta, fi, GraphPanel.kpxf, GraphPanel.kpyf, gp.getR(), p.poli, p.nyilak);
            if (p.cp.getRajzmod() == 1)
                gp.elvet(g, gp.top(teta, fi), teta, fi, GraphPanel.kpxt, GraphPanel.kpyt, gp.getR(), p.poli, p.nyilak);
        }
        return kep;
    }

    /**
     * Counts exact RGB matches in rows y0 up to, but not including, y1.
     */
    static int count(BufferedImage kep, Color szin, int y0, int y1) {
        int n = 0;
        for (int y = y0; y < y1; y++)
            for (int x = 0; x < kep.getWidth(); x++)
                if (kep.getRGB(x, y) == szin.getRGB()) n++;
        return n;
    }

    static final Color KEK = new Color(0, 0, 200), SZURKE = new Color(200, 200, 200);
    static final Color SZAM = new Color(20, 20, 20), PONT = new Color(100, 100, 0);

    @Test
    void orthDrawsFrontAndTopViews() {
        Program p = new Program();
        // Pressing centr and then orth checks that orth brings both orthographic views back.
        p.press("centr");
        p.press("orth ");
        BufferedImage kep = draw(p);
        assertTrue(count(kep, KEK, 0, 340) > 100, "front view");
        assertTrue(count(kep, KEK, 340, 650) > 100, "top view");
        assertTrue(count(kep, SZURKE, 0, 650) > 100, "hidden edges");
        assertEquals(0, count(kep, SZAM, 0, 650));
    }

    @Test
    void centrDrawsRedAndGreen() {
        Program p = new Program();
        p.press("centr");
        BufferedImage kep = draw(p);
        // The central projection is drawn in red and green, and none of its pixels are the edge
        // blue.
        assertTrue(count(kep, new Color(250, 0, 0), 0, 650) > 100);
        assertTrue(count(kep, new Color(0, 250, 0), 0, 650) > 100);
        assertEquals(0, count(kep, KEK, 0, 650));
    }

    @Test
    void pointNumbersAreShownInOneView() {
        Program p = new Program();
        // With point numbers shown only the front view is drawn, holding the numbers and the
        // additional points.
        p.press("show point numbers");
        BufferedImage kep = draw(p);
        assertTrue(count(kep, SZAM, 0, 340) > 50, "numbers");
        assertTrue(count(kep, PONT, 0, 340) > 0, "additional points");
        assertEquals(0, count(kep, KEK, 340, 650), "no top view");

        p = new Program();
        // Entering a point number with Enter also switches to drawing mode 2.
        p.enter(p.cp.me1, "3");
        assertEquals(2, p.cp.getRajzmod());
    }

    static void assertMx(double[][] e, Mx m) {
        for (int i = 0; i < 3; i++) assertArrayEquals(e[i], m.e[i], 1e-12, "row " + i);
    }

    @Test
    void projectionMatrices() {
        GraphPanel gp = new Program().gp;
        // At (0,0) upleft is the identity. The first angle turns about y and the second about z.
        assertMx(new double[][] {{1, 0, 0}, {0, 1, 0}, {0, 0, 1}}, gp.upleft(0, 0));
        assertMx(new double[][] {{0, 0, -1}, {0, 1, 0}, {1, 0, 0}}, gp.upleft(Math.PI / 2, 0));
        assertMx(new double[][] {{0, -1, 0}, {1, 0, 0}, {0, 0, 1}}, gp.upleft(0, Math.PI / 2));
        // At (0,0) front takes screen x from y, screen y from -z and depth from x; top only swaps
        // x and y.
        assertMx(new double[][] {{0, 1, 0}, {0, 0, -1}, {1, 0, 0}}, gp.front(0, 0));
        assertMx(new double[][] {{0, 1, 0}, {1, 0, 0}, {0, 0, 1}}, gp.top(0, 0));
    }

    @Test
    void vetMeretFitsTheLargerExtentInto230() {
        Program p = new Program();
        Mx egyseg = p.gp.upleft(0, 0);
        // The two points span 460 in x and 115 in y. The larger extent gives r = 230/460 = 0.5.
        // The offsets -230 and -57 equal -460·0.5 and -115·0.5 = -57.5 cut to an integer.
        p.poli.np = 2;
        p.poli.pont[1] = new double[] {0, 0, 0};
        p.poli.pont[2] = new double[] {460, 115, 0};
        p.gp.vetMeret(egyseg, p.poli);
        assertEquals(0.5, p.gp.getR(), 1e-12);
        assertEquals(-230, p.gp.getEltx());
        assertEquals(-57, p.gp.getElty());
        // An extent of 1 gives r = 230.
        p.poli.pont[2] = new double[] {1, 0.5, 0};
        p.gp.vetMeret(egyseg, p.poli);
        assertEquals(230, p.gp.getR(), 1e-12);
    }
}
