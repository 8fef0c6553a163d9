/*
 * Drives ControlPanel as a user would: Program.press sends an ActionEvent with a button's command,
 * and Program.enter sends one from a text field. Each test then checks the model in VpolyType, the
 * arrows in Nyilak and the panel's state through its getters. Every Program starts from the cube
 * that its constructor defines. withVector adds the arrow 1→2 before the operation under test, and
 * Program.last reads the arrow at the current vector count. The command strings are passed exactly
 * as written, trailing spaces included.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Jobs 2, 3, 5 and 7 to 15, pressed as a user presses them, and the rules they rest on. */
class ControlPanelTest {

    /**
     * Point 1 is (A,0,0), 2 is (0,A,0), 3 is (-A,0,0) and 4 is (0,-A,0); points 5 to 8 lie above
     * them.
     */
    static final double A = 0.71; // the starting cube: points 1..4 at z=0, 5..8 at z=1

    static void assertVek(double x, double y, double z, Vek v) {
        Program.assertVek(x, y, z, v);
    }

    /** The cube with the vector 1→2, from (A,0,0) to (0,A,0), as the last vector. */
    static Program withVector(int p1, int p2) {
        Program p = new Program();
        // The third point number is set to 3 here; operations that read a third point use it
        // unless a test changes it.
        p.points(p1, p2, 3);
        p.press("def vector    ");
        return p;
    }

    @Test
    void defineBuildsTheModelAndClearsTheVectors() {
        Program p = withVector(1, 2);
        p.cp.nomezo.setText("6");
        p.cp.rlmezo.setText("1.0");
        p.cp.rfmezo.setText("0.5");
        p.cp.mamezo.setText("2.0");
        // Six sides with radii 1 and 0.5 and height 2 give 12 points and 8 faces. The 36 edges are
        // counted face by face: 6 quads of 4 plus 2 hexagons of 6. Point 7 opens the top ring at
        // radius 0.5.
        p.press("define");
        assertEquals(12, p.poli.np);
        assertEquals(36, p.poli.ne);
        assertEquals(8, p.poli.nf);
        Program.assertPont(0.5, 0, 2, p.poli.pont[7]);
        // Define drops every arrow, sets defdop to 1 and sets drawing mode 1.
        assertEquals(0, p.cp.getNysz());
        assertEquals(0, p.nyilak.nyszam);
        assertEquals(1, p.cp.getDefdop()); // the graph panel's thread rescales on it
        assertEquals(1, p.cp.getRajzmod());
    }

    @Test
    void fieldLimitsRefuseAndWriteBackTheOldValue() {
        Program p = new Program();
        p.enter(p.cp.nomezo, "51");
        // Both 51 and 1 are refused, and the field shows the last accepted value, 4, again.
        p.enter(p.cp.nomezo, "1");
        assertEquals("4", p.cp.nomezo.getText());
        // Each refused value is replaced in its field by the old value in that field's own text
        // form, 0.71 or 1.0.
        p.enter(p.cp.rlmezo, "0.01");
        assertEquals("0.71", p.cp.rlmezo.getText());
        p.enter(p.cp.rfmezo, "-0.1");
        assertEquals("0.71", p.cp.rfmezo.getText());
        p.enter(p.cp.mamezo, "-1");
        assertEquals("1.0", p.cp.mamezo.getText());
        // 50 for the side count and 0 for both other fields are accepted; rf is written back as
        // 0.0 and getMa returns a float.
        p.enter(p.cp.nomezo, "50");
        p.enter(p.cp.rfmezo, "0");
        p.enter(p.cp.mamezo, "0");
        assertEquals(50, p.cp.getNo());
        assertEquals("0.0", p.cp.rfmezo.getText());
        assertEquals(0f, p.cp.getMa());
        assertEquals(8, p.poli.np); // Enter alone defines nothing

        // Out-of-range values typed without Enter are checked when define is pressed. Each falls
        // back to its last accepted value, so define builds 50 points with radius 0 and height 0.
        p.cp.nomezo.setText("51");
        p.cp.rlmezo.setText("0");
        p.cp.rfmezo.setText("-1");
        p.cp.mamezo.setText("-2");
        p.press("define");
        String[] mezok = {p.cp.nomezo.getText(), p.cp.rlmezo.getText(), p.cp.rfmezo.getText(),
            p.cp.mamezo.getText()};
        assertArrayEquals(new String[] {"50", "0.71", "0.0", "0.0"}, mezok);
        assertEquals(50, p.poli.np); // the flat 50-gon of the kept values
    }

    @Test
    void turningTheView() {
        Program p = new Program();
        // Two presses one way and one back leave a net single step in each angle; top/front then
        // sets both angles to 0.
        for (String g : new String[] {"left", "left", "right", "up", "up", "down"}) p.press(g);
        assertEquals(Math.PI / 6 + Math.PI / 24, p.cp.getFi(), 1e-12);
        assertEquals(-Math.PI / 6 - Math.PI / 24, p.cp.getTeta(), 1e-12);
        p.press("top/front");
        assertEquals(0, p.cp.getFi());
        assertEquals(0, p.cp.getTeta());
    }

    @Test
    void movingAndZoomingThePicture() {
        Program p = new Program();
        // Each group leaves one net step: one "<" gives tolx -80 and one "v" gives toly 80. The
        // zoom factor is asserted only as 1.2 and reset restores 0, 0 and 1.0.
        for (String g : new String[] {">", "<", "<", "v", "v", "^", "+", "+", "-"}) p.press(g);
        assertEquals(-80, p.cp.getTolx());
        assertEquals(80, p.cp.getToly());
        assertEquals(1.2, p.cp.getFak(), 1e-12);
        p.press("reset");
        assertEquals(0, p.cp.getTolx());
        assertEquals(0, p.cp.getToly());
        assertEquals(1.0, p.cp.getFak());
    }

    @Test
    void clearVectorsKeepsTheFirstTwoAdditionalPoints() {
        Program p = withVector(1, 2);
        // Scaling stores its new end as additional point 3.
        p.press("scale vector  ");
        assertEquals(3, p.poli.nujp);
        // Clearing keeps additional points 1 and 2 and writes 9, 10 and 1 into the point fields.
        // For the 8-point cube, 9 and 10 are np+1 and np+2.
        p.press("clear vectors");
        assertEquals(0, p.cp.getNysz());
        assertEquals(2, p.poli.nujp);
        String[] mezok = {p.cp.me1.getText(), p.cp.me2.getText(), p.cp.me3.getText()};
        assertArrayEquals(new String[] {"9", "10", "1"}, mezok);
    }

    @Test
    void defVectorRunsFromP1ToP2() {
        Program p = withVector(1, 2);
        assertEquals(1, p.cp.getNysz());
        // Defining a vector switches to drawing mode 2.
        assertEquals(2, p.cp.getRajzmod());
        assertVek(A, 0, 0, p.last().vp1);
        assertVek(0, A, 0, p.last().vp2);
    }

    @Test
    void scaleVectorByCOverTen() {
        Program p = withVector(1, 2);
        // The third field gives the factor c/10, here 0.5. The new end is then
        // (A,0,0)+0.5·(-A,A,0) = (A/2,A/2,0).
        p.cp.me3.setText("5");
        p.press("scale vector  ");
        assertEquals(2, p.cp.getNysz());
        assertVek(A, 0, 0, p.last().vp1);
        assertVek(A / 2, A / 2, 0, p.last().vp2);
        assertEquals(3, p.poli.nujp);
        Program.assertPont(A / 2, A / 2, 0, p.poli.nyp[3]);
    }

    @Test
    void toPointMovesTheLastVectorAndShadesTheParallelogram() {
        Program p = withVector(1, 2);
        // The last arrow, direction (-A,A,0), is moved to start at point 3, (-A,0,0). The shaded
        // corners are the old start, the old end, the new end and the new start.
        p.press("to point      ");
        assertEquals("moving the last vector to point on the 3. position ", p.message());
        assertVek(-A, 0, 0, p.last().vp1);
        assertVek(-2 * A, A, 0, p.last().vp2);
        Program.assertPont(-2 * A, A, 0, p.poli.nyp[3]);
        assertEquals(4, p.nyilak.szpn);
        assertVek(A, 0, 0, p.nyilak.szp1);
        assertVek(0, A, 0, p.nyilak.szp2);
        assertVek(-2 * A, A, 0, p.nyilak.szp3);
        assertVek(-A, 0, 0, p.nyilak.szp4);
    }

    @Test
    void addToVector() {
        Program p = withVector(1, 2);
        // The direction of 1→5, (0,0,1), is added to the end (0,A,0). The parallelogram's fourth
        // corner is the start moved by that same (0,0,1).
        p.points(1, 5, 3);
        p.press("add to vector ");
        assertEquals(2, p.cp.getNysz());
        assertVek(A, 0, 0, p.last().vp1);
        assertVek(0, A, 1, p.last().vp2);
        assertEquals(4, p.nyilak.szpn);
        assertVek(A, 0, 1, p.nyilak.szp4);
        assertEquals(3, p.poli.nujp);
    }

    @Test
    void bisectorOfTheRightAngleAtPointOne() {
        Program p = withVector(1, 2);
        // The directions 1→2, (-A,A,0), and 1→4, (-A,-A,0), are bisected along -x. The result, of
        // length A from point 1, ends at the origin.
        p.points(1, 4, 3);
        p.press("bisector      ");
        assertEquals(2, p.cp.getNysz());
        assertVek(A, 0, 0, p.last().vp1);
        assertVek(0, 0, 0, p.last().vp2);
        assertEquals(3, p.poli.nujp); // the bisector's end alone is a new point, np+3
        Program.assertPont(0, 0, 0, p.poli.nyp[3]);
        // For the 8-point cube, 11 is np+3, the number of the new additional point.
        assertEquals(11, p.nyilak.nyvp[2]);
        assertEquals(2, p.nyilak.nyvp[1]); // the first vector still ends at point 2
    }

    @Test
    void projectVectorOntoTheLastOne() {
        Program p = withVector(1, 2);
        // Here 1→3, (-2A,0,0), is projected on the line of 1→2, (-A,A,0). The dot product is 2A²
        // over a squared length of 2A², a factor of 1, so the end is (0,A,0). szp3 is point 3.
        p.points(1, 3, 3);
        p.press("project vector");
        assertEquals(2, p.cp.getNysz());
        assertVek(A, 0, 0, p.last().vp1);
        assertVek(0, A, 0, p.last().vp2);
        assertVek(-A, 0, 0, p.nyilak.szp3);
        assertEquals(3, p.poli.nujp);
    }

    @Test
    void footpointOfAPointOnTheLastVectorsLine() {
        Program p = withVector(1, 5);
        // The vector 1→5 runs up from (A,0,0) to (A,0,1). Point 7, (-A,0,1), has its foot at
        // (A,0,1). No arrow is added, only additional point 3.
        p.cp.me3.setText("7");
        p.press("footpoint     ");
        assertEquals(1, p.cp.getNysz());
        assertEquals(3, p.poli.nujp);
        Program.assertPont(A, 0, 1, p.poli.nyp[3]);
        assertVek(-A, 0, 1, p.nyilak.szp3);
    }

    @Test
    void vectorProductFromTheLastVectorsStart() {
        Program p = withVector(1, 2);
        p.points(1, 5, 3);
        // The product of 1→2 and 1→5, placed at the start of the last vector.
        p.press("vector product");
        assertEquals(2, p.cp.getNysz());
        assertVek(A, 0, 0, p.last().vp1);
        assertVek(2 * A, A, 0, p.last().vp2); // (-A,A,0)×(0,0,1)=(A,A,0)
        assertEquals(3, p.poli.nujp);
    }

    @Test
    void pointNumbersAndRefusedVectors() {
        // nyp[1] is the origin and nyp[2] is (0,0,0.5).
        Program p = withVector(9, 10); // np+1 and np+2: the additional points nyp[1], nyp[2]
        assertVek(0, 0, 0, p.last().vp1);
        assertVek(0, 0, 0.5, p.last().vp2);
        // Point 11 is above np+nujp = 10, so the vector is refused and the count stays 1.
        p.points(1, 11, 3); // above np+nujp
        p.press("def vector    ");
        assertEquals(1, p.cp.getNysz());
        // Equal point numbers give a zero vector, which is refused with a message.
        p.points(2, 2, 3);
        p.press("def vector    ");
        assertEquals("null vector!", p.message());
        assertEquals(1, p.cp.getNysz());

        p = withVector(1, 2);
        // With points 3 and 3 one of the two directions is zero.
        p.points(3, 3, 3);
        p.press("bisector      ");
        assertEquals("null vector!", p.message());
        assertVek(A, 0, 0, p.last().vp1); // the refused bisector leaves the last vector as it was
        assertVek(0, A, 0, p.last().vp2);

        p = withVector(1, 5);
        // The refusal text of project vector has no space in "nullvector!", unlike the other
        // refusals. Neither refused operation adds an arrow or an additional point.
        p.points(1, 2, 3); // perpendicular to 1→5: its projection is 0
        p.press("project vector");
        assertEquals("nullvector!", p.message());
        p.points(5, 1, 3); // parallel to 1→5
        p.press("vector product");
        assertEquals("null vector!", p.message());
        assertEquals(1, p.cp.getNysz());
        assertEquals(2, p.poli.nujp);
    }

    @Test
    void vectorAndAdditionalPointRings() {
        Program p = withVector(1, 2);
        // Seven arrows fill the ring. The eighth goes into slot 1 and sets the count back to 1,
        // while slot 2 still holds the earlier 1→2.
        for (int i = 2; i <= 7; i++) p.press("def vector    ");
        assertEquals(7, p.cp.getNysz());
        p.points(3, 4, 3);
        p.press("def vector    ");
        assertEquals(1, p.cp.getNysz());
        Program.assertPont(0, -A, 0, p.nyilak.nyil[1].csp[0]); // the tip of 3→4
        Program.assertPont(0, A, 0, p.nyilak.nyil[2].csp[0]);

        // The factor 10/10 = 1 copies the last arrow ten times, so additional points 3 to 12 are
        // filled. The next scaling wraps to 3 and keeps points 1 and 2. With factor 0.5, 3→4 ends
        // at (-A,0,0)+0.5·(A,-A,0).
        p.cp.me3.setText("10");
        for (int i = 3; i <= 12; i++) p.press("scale vector  ");
        assertEquals(12, p.poli.nujp);
        p.cp.me3.setText("5");
        p.press("scale vector  ");
        assertEquals(3, p.poli.nujp);
        Program.assertPont(-A / 2, -A / 2, 0, p.poli.nyp[3]);
    }

    @Test
    void operationsWithNoVectorAskForOne() {
        // Each operation that needs a last vector is tried both after clear vectors and after
        // define. Each must answer "define a vector!" without throwing and change nothing.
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
