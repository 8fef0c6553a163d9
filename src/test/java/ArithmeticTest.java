/*
 * Checks the vector arithmetic of Vek, the arrow operations of NyilType, the products of Mx and
 * VpolyType.torol. Each test calls a method on small hand-picked values and compares the result
 * with one worked out by hand. Vectors are built through Program.vek, which sets x, y and z
 * directly, and compared by Program.assertVek to within 1e-9.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Job 17: the arithmetic of Vek, NyilType and Mx, and VpolyType.torol. */
class ArithmeticTest {

    static Vek vek(double x, double y, double z) {
        return Program.vek(x, y, z);
    }

    /**
     * The square root of one half, about 0.7071, which is each component of a unit vector halfway
     * between two axes.
     */
    static final double G = Math.sqrt(0.5);

    @Test
    void vekArithmetic() {
        Program.assertVek(0.6, 0.8, 0, vek(3, 4, 0).egysegv());
        // A vector of length 0.00001 comes back as the zero vector rather than as (1,0,0).
        Program.assertVek(0, 0, 0, vek(0.00001, 0, 0).egysegv());
        // The difference (4,5,1)-(1,1,1) is (3,4,0), whose length is 5.
        assertEquals(5, vek(1, 1, 1).tav(vek(4, 5, 1)), 1e-12);
        Program.assertVek(0, 0, 1, vek(1, 0, 0).vekszor(vek(0, 1, 0)));
        assertEquals(Math.PI / 2, vek(1, 0, 0).hszog(vek(0, 3, 0)), 1e-12);
        // When either vector is zero, hszog returns -1000 instead of an angle.
        assertEquals(-1000, vek(1, 0, 0).hszog(vek(0, 0, 0)));
        assertEquals(G, vek(1, 0, 0).hcos(vek(1, 1, 0)), 1e-12);
        assertEquals(-1000, vek(0, 0, 0).hcos(vek(1, 1, 0)));
        Vek u = vek(0, 2, 0);
        Program.assertVek(G, G, 0, vek(1, 0, 0).szogfel(u));
        // u was (0,2,0) and is now (0,1,0), so szogfel leaves its argument normalised.
        Program.assertVek(0, 1, 0, u);
        // For opposite directions the two unit vectors cancel, and the result is the zero vector.
        Program.assertVek(0, 0, 0, vek(1, 0, 0).szogfel(vek(-2, 0, 0)));
    }

    static NyilType nyil(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new NyilType(vek(x1, y1, z1), vek(x2, y2, z2));
    }

    @Test
    void nyilTypeArithmetic() {
        NyilType n = nyil(1, 0, 0, 3, 0, 0);
        // The start is kept and the end moves to 1+0.5·(3-1) = 2 along x; csp[0] is the tip, at
        // that end.
        NyilType m = n.nyilszor(0.5);
        Program.assertVek(1, 0, 0, m.vp1);
        Program.assertVek(2, 0, 0, m.vp2);
        Program.assertPont(2, 0, 0, m.csp[0]);
        // The arrow is moved to start at the given point and keeps its direction (2,0,0), so its
        // end is (2,1,0).
        m = n.nyilelt(vek(0, 1, 0));
        Program.assertVek(0, 1, 0, m.vp1);
        Program.assertVek(2, 1, 0, m.vp2);
        // The other arrow's direction (0,2,0) is added to this arrow's end (3,0,0).
        m = n.plusznyil(nyil(5, 5, 5, 5, 7, 5));
        Program.assertVek(1, 0, 0, m.vp1);
        Program.assertVek(3, 2, 0, m.vp2);
        // The other arrow's direction (1,2,4) is projected onto this arrow's line; only its x
        // part, 1, remains, so the end is at 2.
        m = n.vetnyil(nyil(5, 5, 5, 6, 7, 9));
        Program.assertVek(1, 0, 0, m.vp1);
        Program.assertVek(2, 0, 0, m.vp2);
        // The product (1,0,0)×(0,1,0) = (0,0,1) is placed at the first arrow's start (1,1,1).
        m = nyil(1, 1, 1, 2, 1, 1).veksznyil(nyil(0, 0, 0, 0, 1, 0));
        Program.assertVek(1, 1, 1, m.vp1);
        Program.assertVek(1, 1, 2, m.vp2);
        // Along the (2,2,1) diagonal the head's corners still lie off the arrow's line.
        m = nyil(0, 0, 0, 2, 2, 1);
        Vek sarok = vek(m.csp[4][0] - m.csp[3][0], m.csp[4][1] - m.csp[3][1], m.csp[4][2] - m.csp[3][2]);
        // The cross product is non-zero only when corners 3 and 4 of the head do not differ along
        // the arrow's own direction.
        assertTrue(sarok.vekszor(vek(2, 2, 1)).tav(vek(0, 0, 0)) > 0.01);
    }

    @Test
    void mxProducts() {
        Mx a = new Mx(), b = new Mx();
        a.e = new double[][] {{1, 2, 0}, {0, 1, 0}, {0, 0, 1}};
        b.e = new double[][] {{1, 0, 0}, {3, 1, 0}, {0, 0, 1}};
        Mx ab = a.szorm(b);
        // Row 0 of a, (1,2,0), times the columns of b, (1,3,0), (0,1,0) and (0,0,1), gives 7, 2
        // and 0.
        assertArrayEquals(new double[] {7, 2, 0}, ab.e[0]);
        assertArrayEquals(new double[] {3, 1, 0}, ab.e[1]);
        assertArrayEquals(new double[] {1, 2, 0}, a.e[0]); // a stays
        // Each row of a summed, because (1,1,1) picks every entry: 1+2, 1 and 1.
        Program.assertVek(3, 1, 1, a.szorv(vek(1, 1, 1)));
    }

    @Test
    void torolClearsTheWholeModel() {
        Program p = new Program();
        VpolyType poli = p.poli;
        // Entries far above the cube's counts are set, to check that torol clears whole arrays and
        // not only the used indexes.
        poli.pont[200][2] = 1;
        poli.nyp[12][0] = 1;
        poli.elnk[400] = 1;
        poli.lapkel[100] = 1;
        poli.torol();
        assertEquals(0, poli.np + poli.ne + poli.nf + poli.nujp);
        assertEquals(0, poli.pont[200][2] + poli.pont[8][0] + poli.nyp[12][0] + poli.nyp[2][2]);
        assertEquals(0, poli.elnk[400] + poli.elnk[24] + poli.lapkel[100] + poli.evp1[1]);
        assertEquals(0, poli.lapnorm[1][2]);
    }
}
