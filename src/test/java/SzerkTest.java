/*
 * Builds models with Szerk.def and checks the point, edge and face counts and how the edges link.
 * It then applies forg, dtol and skal to the starting cube and normvek to a hand-made model, and
 * has szambe read from a replaced System.in.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.time.Duration;
import org.junit.jupiter.api.Test;

/** Job 16 and the model that Szerk.def builds. */
class SzerkTest {

    static final double A = 0.71, G = Math.sqrt(0.5);

    @Test
    void defShapesAndTheirEdgeNetwork() {
        // n, radius 1, radius 2, height; then np, ne, nf
        double[][] esetek = {
            {4, A, A, 1, 8, 24, 6},      // prism
            {5, 1, 0.5, 1, 10, 30, 7},   // frustum
            {3, 1, 0, 1, 4, 12, 4},      // pyramid
            {5, 1, 0.5, 0, 5, 5, 1},     // n-gon
            {2, 1, 0.5, 1, 4, 4, 1},     // planar trapezoid
            {2, 1, 0, 1, 3, 3, 1}};      // planar triangle
        // Frustum example: n=5 gives 10 points, 5 quads of 4 plus 2 pentagons of 5 = 30 edges, and
        // 7 faces.
        for (double[] e : esetek) {
            VpolyType poli = new VpolyType();
            new Szerk(poli).def((int) e[0], e[1], e[2], e[3], 3);
            String eset = java.util.Arrays.toString(e);
            assertEquals((int) e[4], poli.np, eset);
            assertEquals((int) e[5], poli.ne, eset);
            assertEquals((int) e[6], poli.nf, eset);
            // Every shape leaves exactly two additional points.
            assertEquals(2, poli.nujp, eset);
            for (int i = 1; i <= poli.ne; i++) {
                int l = poli.elnk[i], k = poli.enext[i];
                // A positive elnk names the twin edge, which runs the other way between the same
                // two points. enext is the next edge of the same face and starts where edge i
                // ends.
                if (l > 0) {
                    assertEquals(poli.evp2[i], poli.evp1[l], eset + " elnk " + i);
                    assertEquals(poli.evp1[i], poli.evp2[l], eset + " elnk " + i);
                }
                assertEquals(poli.eface[i], poli.eface[k], eset + " enext " + i);
                assertEquals(poli.evp2[i], poli.evp1[k], eset + " enext " + i);
            }
        }
        VpolyType poli = new VpolyType();
        new Szerk(poli).def(3, 1, 0, 2, 3);
        Program.assertPont(0, 0, 2, poli.pont[4]); // the apex
        // nyp[2] is asserted at (0,0,0.5) for this height-2 pyramid, the same place as for the
        // height-1 cube.
        Program.assertPont(0, 0, 0.5, poli.nyp[2]);
        new Szerk(poli).def(2, 1, 0.5, 1, 3);
        Program.assertPont(-0.5, 0, 1, poli.pont[3]);
    }

    @Test
    void forgTurnsAboutAnAxisThroughAPoint() {
        Program p = new Program();
        // The asserted results are those of a quarter turn about a z-parallel axis through
        // (1,0,0). Point 1 is (A-1,0,0) from it, which turns to (0,A-1,0), giving (1,A-1,0).
        // Normals turn without the shift, so (G,G,0) becomes (-G,G,0) and the bottom normal stays
        // (0,0,-1).
        p.sp.forg(0, 0, 2, Math.PI / 2, Program.vek(1, 0, 0));
        Program.assertPont(1, A - 1, 0, p.poli.pont[1]);
        Program.assertPont(1, -1, 0.5, p.poli.nyp[2]);
        Program.assertPont(-G, G, 0, p.poli.lapnorm[2]);
        Program.assertPont(0, 0, -1, p.poli.lapnorm[1]);
    }

    @Test
    void dtolMovesPointsAndKeepsNormals() {
        Program p = new Program();
        // Points and additional points shift by (1,2,3), while a shift leaves the face normals as
        // they were.
        p.sp.dtol(1, 2, 3);
        Program.assertPont(A + 1, 2, 3, p.poli.pont[1]);
        Program.assertPont(1, 2, 3.5, p.poli.nyp[2]);
        Program.assertPont(G, G, 0, p.poli.lapnorm[2]);
    }

    @Test
    void skalRecomputesTheNormals() {
        Program p = new Program();
        // Doubling x moves point 1 to (2A,0,0). Face 2's edge becomes (-2A,A,0), with unit normal
        // (1,2,0)/√5.
        p.sp.skal(2, 1, 1);
        Program.assertPont(2 * A, 0, 0, p.poli.pont[1]);
        Program.assertPont(1 / Math.sqrt(5), 2 / Math.sqrt(5), 0, p.poli.lapnorm[2]);
        // Flattening z leaves the side faces with a zero normal, while the caps keep (0,0,∓1).
        p.sp.skal(1, 1, 0);
        Program.assertPont(0, 0, 0, p.poli.lapnorm[2]);
        Program.assertPont(0, 0, -1, p.poli.lapnorm[1]);
        Program.assertPont(0, 0, 1, p.poli.lapnorm[6]);
    }

    @Test
    void normvekIsTheUnitNormal() {
        VpolyType poli = new VpolyType();
        poli.pont[2] = new double[] {1, 0, 0};
        poli.pont[3] = new double[] {0, 1, 0};
        poli.pont[4] = new double[] {2, 0, 0};
        Szerk sp = new Szerk(poli);
        // The unset point 1 is read as the origin. The collinear 1, 2, 4 give the zero vector.
        Program.assertVek(0, 0, 1, sp.normvek(1, 2, 3));
        Program.assertVek(0, 0, 0, sp.normvek(1, 2, 4));
    }

    @Test
    void szambeReadsTheFirstNumber() throws Exception {
        // System.in is swapped for fixed text and restored in finally, so later tests read the
        // real input.
        InputStream regi = System.in;
        try {
            System.setIn(new ByteArrayInputStream("x y 42.5 7 z".getBytes()));
            Szerk sp = new Szerk(new VpolyType());
            // The preemptive timeout turns a read that blocks waiting for more input into a
            // failure after 5 seconds.
            assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
                assertEquals(42.5, sp.szambe());
                assertEquals(7, sp.szambe()); // the next call goes on where the first stopped
                assertEquals(0, sp.szambe()); // the end of the input gives 0
            });
        } finally {
            System.setIn(regi);
        }
    }
}
