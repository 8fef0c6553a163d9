/*
 * Builds the desktop window for a polyhedron and vector editor, with a control panel on the left
 * and a graphics panel on the right, placed with absolute bounds inside the static frame. main
 * runs init, then registers the window listener, then start. The editor object, the control panel
 * and the graphics panel share one arrow object created in init.
 */
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

public class Vectoralg extends Frame implements WindowListener {
// Applet code for creating the geometry

   Szerk sp;
   public static VpolyType spoli;
   public static Nyilak snyilak;
   ControlPanel cp; // ControlPanel
   GraphPanel gp; // GraphPanel 
   int aszel,amag; // ablak szelesseg es magassag
   int pszel; // panel szelesseg
   private static Frame ablak = new Frame("Vectoralg: vectors and vector operations on a polyhedron, by J.Example");

public void init() {
    setFont(getFont());
    ablak.setSize(1000,650);
    ablak.setLayout(null);
    aszel=1000; amag=650; // teljes ablak
    pszel=150;
    spoli = new VpolyType();
    snyilak = new Nyilak();
    spoli.np=0; spoli.ne=0; spoli.nf=0;
    sp = new Szerk(spoli);
    cp = new ControlPanel(sp,spoli,snyilak);
    // The left panel is 2*150 = 300 pixels wide starting at x = 3.
    cp.setBounds(3, 0, 2*pszel, amag-1);
    ablak.add(cp);
    // The text fields set below mirror these arguments and should be changed with them.
    spoli=sp.def(4, 0.71, 0.71, 1.0, 3);
    cp.nomezo.setText("4");
    cp.rlmezo.setText("0.71");
    cp.rfmezo.setText("0.71");
    cp.mamezo.setText("1.0");
    cp.me1.setText("1");
    cp.me2.setText("2");
    cp.me3.setText("3");
    cp.uzenet.setText("starting model is this cube");

    gp = new GraphPanel(sp,cp,spoli,snyilak);
    // Starts at 303 with width 1000-300-4 = 696, so it sits beside the control panel without
    // overlap.
    gp.setBounds(2*pszel+3,0, aszel-2*pszel-4, amag-1); // jobboldali grafikus
    ablak.add(gp);
    ablak.pack();
    ablak.setVisible(true);

    validate();
}

public void destroy() {
    remove(cp);
    remove(gp);
}

public void start() {
    // gp exists only after init, so init must run first.
    gp.start();
}

public void stop() {
    remove(cp);
    remove(gp);
}

public static void main(String[] args) throws IOException {
    Vectoralg applet = new Vectoralg();
    applet.init();

    ablak.addWindowListener(applet);
    applet.start();
}

@Override
public void windowClosing(WindowEvent e){
    System.exit(0);
}

@Override
public void windowClosed(WindowEvent e){}
@Override public void windowOpened(WindowEvent e){}
@Override public void windowIconified(WindowEvent e){}
@Override public void windowDeiconified(WindowEvent e){}
@Override public void windowActivated(WindowEvent e){}
@Override public void windowDeactivated(WindowEvent e){}

      public static Dimension my_preferredSize=new Dimension(1000,650);

      @Override
      public Dimension getPreferredSize(){
        return my_preferredSize;
      }

}
