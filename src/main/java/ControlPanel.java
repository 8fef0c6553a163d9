/*
 * An AWT control panel for a 3D geometry viewer. It collects parameters for a prism-like model
 * (number of sides, bottom and top radii, height), the projection angles, a picture offset and
 * zoom, and a drawing mode, and exposes them through getters. It also builds vectors between
 * numbered points of the shared VpolyType model. Points 1..np are model vertices in apoli.pont,
 * and points np+1..np+nujp are extra points in apoli.nyp at index number minus np. actionPerformed
 * dispatches on the event source for text fields and on the action command for buttons. Vector
 * results go into a ring of slots 1..7 in vnyil.nyil, and each derived endpoint is appended as a
 * new extra point through ujpont.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlPanel extends Panel implements ActionListener {

 VpolyType apoli;
 Nyilak vnyil;

 /**
  * Slot of the most recent vector in vnyil.nyil: 0 means none, otherwise 1..7, wrapping from 7
  * back to 1.
  */
 int nyszam=0;
 Szerk sp;
 /**
  * Column width that drives every setBounds call: with 150, the left column starts at x=5 with
  * width 144 and the right column starts at x=150 with width 146.
  */
 int pszel=150;
 double tx,ty,tz;

//proj.dir/mert. dir.
 double szog=Math.PI/12;
 double elmeret=1.0;

//kwader element
 float rl=0.71f;          //circle radius at bottom
 float rf=0.71f;          //circle radius at top
 float ma=1f;             //height
 int no=4;                //number of sides
 int att=3;               //descr. mode

  /**
   * Set back to 1 by "clear vectors".
   */
  int trteng  =1;         //for move

//kezdo vetites:
 double fi=Math.PI/6.0;         //view dir.
 /**
  * Viewing angles in radians, changed in steps of pi/24 (7.5 degrees) by the left/right and
  * up/down buttons; fi starts at pi/6 and teta at -pi/6.
  */
 double teta=-Math.PI/6.0;

//szelso elem pozici-meret tolas mod
 double kepfak=1.0;             //enlargement
 /**
  * Picture offsets in pixels, changed in steps of 80 by the arrow buttons.
  */
 int keptolx=0;                 //move position x
 int keptoly=0;                 //move

//parancsgombok     
     Button b1,b2,b3,b4,b5,defg ;
     Button tb1,tb2,tb3,tb4,tb5,tb6 ;
 Button fel,le,jobb,bal,topfrontg,nagyit,zsugor, reset, bmodeg1,bmodeg2
 ,bmodeg3,bmodeg4,pnum;
 //szerkezeti

 TextField nevmezo,nomezo,rlmezo,rfmezo,mamezo,szmezo;
 TextField me1,me2,me3;
 Choice axisg,bmecg1,bmecg2;
 /**
  * Drawing mode set by the buttons: 1 for the orthogonal pair, 2 for point and vector work, 3 for
  * the central projection.
  */
 int rajzmod=1;
 /**
  * Code of the last vector operation, 1..8, in the order of the vector buttons.
  */
 int dop=0;
 /**
  * Is 1 only during the event that pressed "define"; every event starts by resetting it to 0.
  */
 int defdop=0;


 TextArea uzenet;

//vektor defin
 int isorsz,nd,ndd;
 /**
  * Scratch point numbers read from the me1..me3 fields; the code overwrites them when it maps an
  * extra-point number to its nyp index.
  */
 NyilType snyil;    int ip1,ip2,ip3;
 Vek sp1,sp2,sp3, spt;

 /**
  * Builds the panel from the model builder, the current model and the vector store; all three are
  * kept as references and mutated by later events.
  */
 public ControlPanel(Szerk sp, VpolyType apoli, Nyilak vnyil) {
 nd=0;ndd=0;
 sp1=new Vek();sp2=new Vek();sp3=new Vek();spt=new Vek();
 this.sp=sp;
 this.apoli=apoli;
 this.vnyil=vnyil;

 // With no layout manager, each sub-panel is placed only by its own setBounds.
 setLayout(null);

 //uzenet
 Panel pu1 = new Panel();
 pu1.setLayout(new GridLayout(2,1));
 pu1.setBounds(5 , 25, 2*pszel-10, 35);
 setFont(getFont());
 pu1.setVisible(true);
 pu1.add(new Label("                  "));
 pu1.add(new Label("     poly's data               vectors"));
 add(pu1);

 //
 Panel p1 = new Panel();
 p1.setLayout(new GridLayout(9, 1));
 p1.setBounds(5 , 50, pszel-6, 310);
 setFont(getFont());
 p1.add(new Label("#oldalak/#sides:"));
 nomezo=new TextField(3);
 p1.add(nomezo);
  nomezo.addActionListener(this);
 nomezo.setText(no+"");
 p1.add(new Label("R lent/radius 1:"));
 rlmezo=new TextField(5);
 p1.add(rlmezo);
  rlmezo.addActionListener(this);
 rlmezo.setText(rl+"");
 p1.add(new Label("R fent/radius 2:"));
 rfmezo=new TextField(5);
 p1.add(rfmezo);
  rfmezo.addActionListener(this);
 rfmezo.setText(rf+"");
 p1.add(new Label("magassag/height:"));
 mamezo=new TextField(5);
 p1.add(mamezo);
  mamezo.addActionListener(this);
 mamezo.setText(ma+"");
 defg=new Button("define");
 p1.add(defg);
 defg.addActionListener(this);

 p1.setVisible(true);
 add(p1);

 //view
 Panel p2 = new Panel();
 p2.setLayout(new FlowLayout());
 setFont(getFont());
 p2.setBounds(5 , 450, pszel-6, 100);
 p2.setVisible(true);
 p2.add(new Label("project from "));
 topfrontg=new Button("top/front");
 p2.add(topfrontg);
 topfrontg.addActionListener(this);
 b1 = new Button("left");
 p2.add(b1);
 b1.addActionListener(this);
 b2 = new Button("right");
 p2.add(b2);
 b2.addActionListener(this);
 b3 = new Button("up");
 p2.add(b3);
 b3.addActionListener(this);
 b4 = new Button("down");
 p2.add(b4);
 b4.addActionListener(this);

 add(p2);

 //rajzmod
 Panel p3 = new Panel();
 p3.setLayout(new FlowLayout());
 setFont(getFont());
 p3.setBounds(5, 360, pszel-6, 90);
 p3.setVisible(true);
 p3.add(new Label("choose projection: "));
 bmodeg1 = new Button("orth ");
 bmodeg3 = new Button("centr");
 p3.add(bmodeg1);
 p3.add(bmodeg3);
 bmodeg1.addActionListener(this);
 bmodeg3.addActionListener(this);
 b5 = new Button("clear vectors");
 p3.add(b5);
 b5.addActionListener(this);

 add(p3);

 //vector 1
 Panel p4 = new Panel();
 setFont(getFont());
 p4.setLayout(new GridLayout(8, 1));
 p4.setBounds(pszel, 50, pszel-4, 310);
 p4.setVisible(true);

 Button m1=new Button("def vector    ");
 p4.add(m1);
 m1.addActionListener(this);
 Button m2=new Button("scale vector  ");
 p4.add(m2);
 m2.addActionListener(this);
 Button m3=new Button("to point      ");
 p4.add(m3);
 m3.addActionListener(this);
 Button m4=new Button("add to vector ");
 p4.add(m4);
 m4.addActionListener(this);
 Button m5=new Button("bisector      ");
 p4.add(m5);
 m5.addActionListener(this);
 Button m6=new Button("project vector");
 p4.add(m6);
 m6.addActionListener(this);
 Button m7=new Button("footpoint     ");
 p4.add(m7);
 m7.addActionListener(this);
 Button m8=new Button("vector product");
 p4.add(m8);
 m8.addActionListener(this);

 add(p4);

 //points
 Panel p5 = new Panel();
 p5.setLayout(new FlowLayout());
 setFont(getFont());
 p5.setBounds(pszel , 360, pszel-4, 90);
 pnum=new Button("show point numbers");
 p5.add(pnum);
 pnum.addActionListener(this);
 me1=new TextField(2);
 p5.add(me1);
 // The two point fields default to np+1 and np+2, the first two extra points.
 int psz1=apoli.np+1;
 me1.addActionListener(this);
 me1.setText(psz1+"");
 me2=new TextField(2);
 p5.add(me2);
 int psz2=apoli.np+2;
 me2.addActionListener(this);
 me2.setText(psz2+"");
 p5.add(new Label(""));
 me3=new TextField(2);
 p5.add(me3);
 me3.addActionListener(this);
 me3.setText("3");
 p5.setVisible(true);

 add(p5);

 //transform
 Panel pp4 = new Panel();
 pp4.setLayout(new FlowLayout());
 setFont(getFont());
 pp4.setBounds(pszel, 450, pszel-4, 100);
         pp4.add(new Label("picture transform.    "));
 pp4.setVisible(true);
 fel=new Button("^");
 pp4.add(fel);
 fel.addActionListener(this);
 le=new Button("v");
 pp4.add(le);
 le.addActionListener(this);
 jobb=new Button(">");
 pp4.add(jobb);
 jobb.addActionListener(this);
 bal=new Button("<");
 pp4.add(bal);
 bal.addActionListener(this);
 pp4.add(new Label(" "));
 nagyit=new Button("+");
 pp4.add(nagyit);
 nagyit.addActionListener(this);
 zsugor=new Button("-");
 pp4.add(zsugor);
 zsugor.addActionListener(this);
 reset=new Button("reset");
 pp4.add(reset);
 reset.addActionListener(this);

 add(pp4);

 //szoveges ablak
 Panel t=new Panel();
 t.setLayout(new GridLayout(2, 1));
 setFont(getFont());
 t.setBounds(5, 540, 2*pszel-10, 100);

 t.add(new Label("read this: "));
 // Shared message line; almost every event overwrites it with a short hint or an error.
 uzenet=new TextArea("the model is this cube, use it, or define another model",1,20,TextArea.SCROLLBARS_HORIZONTAL_ONLY);
 t.add(uzenet);
 add(t);

 } //end of control panel

//metodusok
 public int getNo() { return no; }
 public float getRl() { return rl; }
 public float getRf() { return rf; }
 public float getMa() { return ma; }
 public double getFi() { return fi; }
 public double getTeta() { return teta; }
 public int getTolx() {return keptolx; }
 public int getToly() { return keptoly; }
 public double getFak() { return kepfak; }
 public int getRajzmod() { return rajzmod; }
 public VpolyType getPoli() {return apoli; }
 public int getNysz() { return nyszam; }
 public void setNysz(int n) { nyszam=n;}
 public Nyilak getNyilak(){ return vnyil; }
 public void setNyilak(Nyilak n){ vnyil=n;}
 public int getDop(){return dop;}
 public int getDefdop(){return defdop;}

 /**
  * Stores vp as a new extra point and returns the model. nujp grows up to 12; after slot 12 it
  * wraps to 3, so slots 1 and 2 are never overwritten here. Example: with nujp=12 the point goes
  * to nyp[3] and nujp becomes 3. After a wrap, point numbers above np+3 fail the range checks
  * elsewhere.
  */
 VpolyType ujpont(Vek vp){
 if (apoli.nujp<12) apoli.nujp++;
 else apoli.nujp=3;
 apoli.nyp[apoli.nujp][0]=vp.x;
 apoli.nyp[apoli.nujp][1]=vp.y;
 apoli.nyp[apoli.nujp][2]=vp.z;
 return apoli;
 }

//vektor konstr. ket pont atmasolas vektorba
 NyilType nyp1p2 (){
  Vek sp1veg=new Vek(),sp2veg=new Vek();
   vnyil=getNyilak();
 int nysz=vnyil.nyszam;
 int p1sz,p2sz;
 p1sz=Integer.parseInt(me1.getText().trim());
 p2sz=Integer.parseInt(me2.getText().trim());

 if (p1sz==p2sz)uzenet.setText("null vector!");
 else if ((p1sz>0) & (p1sz<=(apoli.np+apoli.nujp))& (p2sz>0) & (p2sz<=(apoli.np+apoli.nujp))){
     // Ring advance: slots run 1..7, and after 7 the next vector goes to slot 1.
     if (nysz<7) nysz++;
     else nysz=1;

     if (p1sz<=apoli.np){
	 sp1veg.x=apoli.pont[p1sz][0];
	 sp1veg.y=apoli.pont[p1sz][1];
	 sp1veg.z=apoli.pont[p1sz][2];
     }
     else{

	 // Extra points are numbered after the vertices: with np=8, point 10 reads nyp[2]; indexes
	 // above 12 are capped at 12.
	 p1sz=p1sz-apoli.np; if (p1sz>12) p1sz=12;
	 sp1veg.x=apoli.nyp[p1sz][0];
	 sp1veg.y=apoli.nyp[p1sz][1];
	 sp1veg.z=apoli.nyp[p1sz][2];
     }

     if (p2sz<=apoli.np){
	 sp2veg.x=apoli.pont[p2sz][0];
	 sp2veg.y=apoli.pont[p2sz][1];
	 sp2veg.z=apoli.pont[p2sz][2];
         // nyvp records the point number of the vector's end point, converted back to the global
         // numbering for extra points.
         vnyil.nyvp[nysz]=p2sz;
     }
     else{
	 p2sz=p2sz-apoli.np; if (p2sz>12) p2sz=12;
	 sp2veg.x=apoli.nyp[p2sz][0];
	 sp2veg.y=apoli.nyp[p2sz][1];
	 sp2veg.z=apoli.nyp[p2sz][2];
	 vnyil.nyvp[nysz]=p2sz+apoli.np;
     }
  snyil =new NyilType(sp1veg,sp2veg);
   vnyil.nyil[nysz]=snyil;
  vnyil.nyszam=nysz;
  setNyilak(vnyil);

  } //end of else
 return snyil;
 }

 
 //kiugro tengely
 VpolyType tengpont (){
  int p1sz=0,p2sz=0;
 p1sz=Integer.parseInt(me1.getText().trim());
   p2sz=Integer.parseInt(me2.getText().trim());
  if (p1sz==p2sz)uzenet.setText("null vector!");
 else if ((p1sz>0) & (p1sz<=(apoli.np+apoli.nujp))& (p2sz>0) & (p2sz<=(apoli.np+apoli.nujp))){
     if (p1sz<=apoli.np){
	 apoli.tengp1.x=apoli.pont[p1sz][0];
	 apoli.tengp1.y=apoli.pont[p1sz][1];
	 apoli.tengp1.z=apoli.pont[p1sz][2];
     }
     else{
	 p1sz=p1sz-apoli.np; if (p1sz>12) p1sz=12;
	 apoli.tengp1.x=apoli.nyp[p1sz][0];
	 apoli.tengp1.y=apoli.nyp[p1sz][1];
	 apoli.tengp1.z=apoli.nyp[p1sz][2];
     }

     if (p2sz<=apoli.np){
	 apoli.tengp2.x=apoli.pont[p2sz][0];
	 apoli.tengp2.y=apoli.pont[p2sz][1];
	 apoli.tengp2.z=apoli.pont[p2sz][2];
     }
     else{
	 p2sz=p2sz-apoli.np; if (p2sz>12) p2sz=12;
         apoli.tengp2.x=apoli.nyp[p2sz][0];
         apoli.tengp2.y=apoli.nyp[p2sz][1];
         apoli.tengp2.z=apoli.nyp[p2sz][2];
     }
    } //end of else
 return apoli;
 }


 //esemenyek
 public void actionPerformed(ActionEvent e){
 setFont(getFont());
 // defdop is cleared on every event, so it stays 1 only for the event in which "define" set it.
 defdop=0;
 nyszam=getNysz();
 int nysz=vnyil.nyszam;

 //szovegmezo esem
 Object os=e.getSource();

if (os==nomezo){
 uzenet.setText("the number of sides= 2,3,..,50 (2: planar trapezoid) ");
 int nop=Integer.parseInt(nomezo.getText().trim());
 // Out-of-range input is rejected: the field is rewritten with the value kept, so a typed 60 shows
 // the old count again.
 if ((nop>=2) & (nop<51)) no=nop;
 nomezo.setText(no+"");}

if (os==rlmezo){
 uzenet.setText("radius of the circle around the base ");
 float rl=Float.valueOf(rlmezo.getText().trim()).floatValue();
 // The bottom radius must exceed 0.01; the top radius and height may be 0, which gives a pyramid
 // or a flat polygon.
 if (rl> 0.01f) this.rl=rl;
 rlmezo.setText(this.rl +"");}

if (os==rfmezo){
 uzenet.setText("radius of the circle around the covering face (0: pyramid) ");
 float rf=Float.valueOf(rfmezo.getText().trim()).floatValue();
 if (rf>= 0f) this.rf=rf;
 rfmezo.setText(this.rf +"");}

if (os==mamezo){
 uzenet.setText("height (if 0: n-gon)");
 float ma=Float.valueOf(mamezo.getText().trim()).floatValue();
 if (ma>=0f) this.ma=ma;
 mamezo.setText(this.ma +"");}

if ((os==me1)){
 rajzmod=2;
 uzenet.setText("this is the number of the 1. point ");
 // Parsing and writing the number back normalizes the text, so " 07" becomes "7"; non-numeric text
 // throws.
 int psz=Integer.parseInt(me1.getText().trim());
 me1.setText(psz +"");}
 if (os==me2){
 rajzmod=2;
 uzenet.setText("this is the number of the 2. point ");
 int psz=Integer.parseInt(me2.getText().trim());
 me2.setText(psz +"");}
if (os==me3){
 rajzmod=2;
 uzenet.setText("this is the number of the 3. point or the reciprok of the scaling factor");
 int psz=Integer.parseInt(me3.getText().trim());
 me3.setText(psz +"");}

//gombok esem
 String gmgr=e.getActionCommand();

// Re-reads all four model fields, so values typed without pressing Enter are used too. It then
// replaces apoli with a newly built model and empties the vector store.
if (gmgr.equals("define")){
 setNysz(0);
 rajzmod=1;
 defdop=1;
 uzenet.setText("the new actual model is defined from the given data");
 int nop=Integer.parseInt(nomezo.getText().trim());
 if ((nop>=2) & (nop<51)) no=nop;
 nomezo.setText(getNo()+"");
 float rl=Float.valueOf(rlmezo.getText().trim()).floatValue();
 if (rl>0.01f) this.rl=rl;
 rlmezo.setText(getRl()+"");
 float rf=Float.valueOf(rfmezo.getText().trim()).floatValue();
 if (rf>=0f) this.rf=rf;
 rfmezo.setText(getRf()+"");
 float ma=Float.valueOf(mamezo.getText().trim()).floatValue();
 if (ma>=0f) this.ma=ma;
 mamezo.setText(getMa()+"");
att=3;
 apoli=sp.def(no,this.rl,this.rf,this.ma,att);
vnyil.szpn=0;
 vnyil.nyszam=0;
 }

if (gmgr.equals("down")){
 teta=teta+Math.PI/24; //+ teng x koruli forg.
 uzenet.setText("rotating the direction of projection by pi/24");}
if (gmgr.equals("up")){
 teta=teta-Math.PI/24;
 uzenet.setText("rotating the direction of projection by pi/24");}
if (gmgr.equals("right")){
 fi=fi-Math.PI/24;
 uzenet.setText("rotating the direction of projection by pi/24");}
if (gmgr.equals("left")){
 fi=fi+Math.PI/24;
 uzenet.setText("rotating the direction of projection by pi/24");}
//rajzmodbgombok
if (gmgr.equals("top/front")){
 // Sets both angles to 0, so the projection direction is axis-aligned.
 fi=0;
 teta=0;
 uzenet.setText("reset the front view and top view");}
if (gmgr.equals("^")){
 keptoly=keptoly-80;
 uzenet.setText("moving upwards by 80 pixels");}
if (gmgr.equals("v")){
 keptoly=keptoly+80;
 uzenet.setText("moving downwards by 80 pixels");}
if (gmgr.equals("<")){
 keptolx=keptolx-80;
 uzenet.setText("moving to the left by 80 pixels");}
if (gmgr.equals(">")){
 keptolx=keptolx+80;
 uzenet.setText("moving to the right by 80 pixels");}
if (gmgr.equals("+")){
 kepfak=kepfak*1.2;
 uzenet.setText("enlarging the projection");}
if (gmgr.equals("-")){
 kepfak=kepfak/1.2;
 uzenet.setText("shrinking the projection");}
// Restores only offset and zoom; the viewing angles are left unchanged.
if (gmgr.equals("reset")){
 keptolx=0;
 keptoly=0;
 kepfak=1.0;
 uzenet.setText("reset the position and size of the projection");}
if (gmgr.equals("clear vectors")){
 vnyil.szpn=0;
 setNysz(0);
 trteng=1;
 // Keeps only the first two extra points and points me1 and me2 at them. Only the panel's nyszam
 // is zeroed; vnyil.nyszam keeps its value until the next operation writes it.
 apoli.nujp=2;
 int psz1=apoli.np+1,psz2=apoli.np+2;
 me1.setText(psz1+"");
 me2.setText(psz2+"");
 me3.setText(1+"");
 uzenet.setText("deleting the defined vectors and points");}

if (gmgr.equals("orth ")){
 rajzmod=1;
 vnyil.szpn=0;
 uzenet.setText("shows two orthogonal projections");}
if (gmgr.equals("centr")){
 rajzmod=3;
 uzenet.setText("central projection: use red-green glasses!");}
if (gmgr.equals("point/vector:")){
 rajzmod=2;
 uzenet.setText("enter the point numbers for vector definition");}
if (gmgr.equals("show point numbers")){
 rajzmod=2;
 uzenet.setText("enter the point numbers");}


//vektor defin
if (gmgr.equals("def vector    ")){
 rajzmod=2;

 uzenet.setText("#vectors max. 7! ");

 dop=1;
 vnyil.szpn=0;
 uzenet.setText("definition of the vector from p1 to p2 ");
 nyszam=getNysz();
 ip1=Integer.parseInt(me1.getText().trim());
 ip2=Integer.parseInt(me2.getText().trim());

 if (ip1==ip2) uzenet.setText("null vector!");
 else if ((ip1>0) & (ip1<=(apoli.np+apoli.nujp))& (ip2>0) & (ip2<=(apoli.np+apoli.nujp))){
     if (nyszam<7) nyszam++;
     else nyszam=1;

     if (ip1<=apoli.np){
	 sp1.x=apoli.pont[ip1][0];
	 sp1.y=apoli.pont[ip1][1];
	 sp1.z=apoli.pont[ip1][2];
     }
     else{
	 ip1=ip1-apoli.np; if (ip1>12) ip1=12;
         sp1.x=apoli.nyp[ip1][0];
	 sp1.y=apoli.nyp[ip1][1];
	 sp1.z=apoli.nyp[ip1][2];
     }

     if (ip2<=apoli.np){
	 sp2.x=apoli.pont[ip2][0];
	 sp2.y=apoli.pont[ip2][1];
	 sp2.z=apoli.pont[ip2][2];
         vnyil.nyvp[nyszam]=ip2;
     }
     else{
	 ip2=ip2-apoli.np; if (ip2>12) ip2=12;
         sp2.x=apoli.nyp[ip2][0];
	 sp2.y=apoli.nyp[ip2][1];
	 sp2.z=apoli.nyp[ip2][2];
	 vnyil.nyvp[nyszam]=ip2+apoli.np;
     }

    NyilType l =new NyilType(sp1,sp2);
    vnyil.nyil[nyszam]=l;
  vnyil.nyszam=nyszam;
  }
  }

// Scales the last vector by ip3/10 for ip3 in 1..20, so 5 halves it and 20 doubles it. The result
// goes to the next slot, and its tip becomes a new extra point.
if (gmgr.equals("scale vector  ")){
  rajzmod=2;
  dop=2;
  vnyil.szpn=0;
  uzenet.setText("scaling the last vector by c/10, c=1..20 on the 3. position ");
  nyszam=getNysz();
  if (nyszam<1) uzenet.setText("define a vector!");
     ip3=Integer.parseInt(me3.getText().trim());
       if ((ip3>0) & (ip3<21) & (nyszam>0)){
  Vek vp1=vnyil.nyil[nyszam].vp1;
  Vek vp2=vnyil.nyil[nyszam].vp2;
  NyilType l=new NyilType(vp1,vp2);
       snyil=l.nyilszor(ip3/10.0);
     if (nyszam<7) nyszam++;
     else nyszam=1;
     vnyil.nyil[nyszam]=snyil;
     // np+nujp+1 is the number the tip receives once ujpont increments nujp. Example: np=8 and
     // nujp=2 give 11, which is nyp[3].
     vnyil.nyvp[nyszam]=apoli.np+apoli.nujp+1;
     vnyil.nyszam=nyszam;
     apoli=ujpont(snyil.vp2);
    }}
// Translates the last vector so that it starts at point ip3. Example: last vector (0,0,0)->(1,2,0)
// and point (3,0,0) give (3,0,0)->(4,2,0).
if (gmgr.equals("to point      ")){
  rajzmod=2;
  dop=3;
  nyszam=getNysz();
  uzenet.setText("moving the last vector to point on the 3. position ");
  if (nyszam<1) uzenet.setText("define a vector!");
     ip3=Integer.parseInt(me3.getText().trim());
   if ((nyszam>0) & (ip3>0) & (ip3<=(apoli.np+apoli.nujp))){

   NyilType l=new NyilType(vnyil.nyil[nyszam].vp1,vnyil.nyil[nyszam].vp2);

    Vek tp1=new Vek();
    if (ip3<=apoli.np){
	 tp1.x=apoli.pont[ip3][0];
	 tp1.y=apoli.pont[ip3][1];
	 tp1.z=apoli.pont[ip3][2];
     }
     else{
	 ip3=ip3-apoli.np; if (ip3>12) ip3=12;
	 tp1.x=apoli.nyp[ip3][0];
	 tp1.y=apoli.nyp[ip3][1];
	 tp1.z=apoli.nyp[ip3][2];
     }
    Vek tp2=new Vek();
    tp2.x=tp1.x+l.vp2.x-l.vp1.x;
    tp2.y=tp1.y+l.vp2.y-l.vp1.y;
    tp2.z=tp1.z+l.vp2.z-l.vp1.z;
    NyilType m=new NyilType(tp1,tp2);

     if (nyszam<7) nyszam++;
     else nyszam=1;
     vnyil.nyil[nyszam]=m;
     vnyil.nyvp[nyszam]=apoli.np+apoli.nujp+1;
     vnyil.nyszam=nyszam;
     apoli=ujpont(tp2);

     //auxillary
     vnyil.szpn=4;
     vnyil.szp1=l.vp1;vnyil.szp2=l.vp2;vnyil.szp3=tp2;vnyil.szp4=tp1;

 }}
// Sums the last vector with the p1->p2 vector by placing the latter at the last vector's tip; the
// result runs from the last vector's start to that new tip.
if (gmgr.equals("add to vector ")){
 rajzmod=2;
 dop=4;
 uzenet.setText("add the vector p1, p2 to the last one");
 nyszam=getNysz();
  if (nyszam<1) uzenet.setText("define a vector!");
 ip1=Integer.parseInt(me1.getText().trim());
 ip2=Integer.parseInt(me2.getText().trim());
 if (ip1==ip2) uzenet.setText("null vector!");
  else if ((nyszam>0) & (ip1>0) & (ip1<=(apoli.np+apoli.nujp))&(ip2>0) & (ip2<=(apoli.np+apoli.nujp))){

 NyilType l=new NyilType(vnyil.nyil[nyszam].vp1,vnyil.nyil[nyszam].vp2);

 // nyp1p2 stores m in the slot after vnyil.nyszam. When that counter equals nyszam, the sum below
 // is written into the same slot, replacing m.
 NyilType m=nyp1p2();

 Vek mv;
 mv=new Vek();
 mv.x=m.vp2.x-m.vp1.x;
 mv.y=m.vp2.y-m.vp1.y;
 mv.z=m.vp2.z-m.vp1.z;
 Vek ujp2;
 ujp2=new Vek();
 ujp2.x=l.vp2.x+mv.x;
 ujp2.y=l.vp2.y+mv.y;
 ujp2.z=l.vp2.z+mv.z;

 Vek ujp1;
 ujp1=new Vek();
 ujp1.x=l.vp1.x;
 ujp1.y=l.vp1.y;
 ujp1.z=l.vp1.z;


 NyilType ujn=new NyilType(ujp1,ujp2);
  nyszam=getNysz();
   if (nyszam<7) nyszam++;
   else nyszam=1;
  vnyil.nyil[nyszam]=ujn;
  vnyil.nyvp[nyszam]=apoli.np+apoli.nujp+1;
  vnyil.nyszam=nyszam;
  apoli=ujpont(ujp2);

 //auxillary
  vnyil.szpn=4;
  vnyil.szp1=ujp1;vnyil.szp2=l.vp2;vnyil.szp3=ujp2;
  // szp4 is changed in place, while szp1..szp3 are reassigned to the new objects; this closes the
  // parallelogram at start plus the p1->p2 direction.
  vnyil.szp4.x=ujp1.x+mv.x;
  vnyil.szp4.y=ujp1.y+mv.y;
  vnyil.szp4.z=ujp1.z+mv.z;


 }}
// Builds the angle bisector of the last vector and the p1->p2 vector, starting at the last
// vector's start point.
if (gmgr.equals("bisector      ")){
 rajzmod=2;
 dop=5;
 uzenet.setText("bisector of the  vector p1,p2 and the last one");
 nyszam=getNysz(); //Enyil utolso index
 NyilType l=vnyil.nyil[nyszam];
  Vek lp1=new Vek();
 lp1.x=l.vp1.x;
 lp1.y=l.vp1.y;
 lp1.z=l.vp1.z;
 Vek lp2=new Vek();
 lp2.x=l.vp2.x;
 lp2.y=l.vp2.y;
 lp2.z=l.vp2.z;
 // d1 is the length of the last vector; sp1 is replaced by its direction.
 double d1=lp1.tav(lp2);
 sp1=new Vek();
 sp1.x=lp2.x-lp1.x;
 sp1.y=lp2.y-lp1.y;
 sp1.z=lp2.z-lp1.z;

 ip1=Integer.parseInt(me1.getText().trim());
 ip2=Integer.parseInt(me2.getText().trim());
 if (ip1==ip2) uzenet.setText("null vector!");
  else if ((ip1>0) & (ip1<=(apoli.np+apoli.nujp))&(ip2>0) & (ip2<=(apoli.np+apoli.nujp))){
 NyilType m=nyp1p2();
  Vek mv;
 mv=new Vek();
 mv.x=m.vp2.x-m.vp1.x;
 mv.y=m.vp2.y-m.vp1.y;
 mv.z=m.vp2.z-m.vp1.z;
 double d2=m.vp1.tav(m.vp2);
 // Weighting each direction by the other's length gives the bisector direction (d1*b +
 // d2*a)/(d1+d2). Example: a=(2,0,0) and b=(0,1,0) give (2/3,2/3,0), which halves the right angle.
 sp3.x=(d1*mv.x+d2*sp1.x)/(d1+d2);
 sp3.y=(d1*mv.y+d2*sp1.y)/(d1+d2);
 sp3.z=(d1*mv.z+d2*sp1.z)/(d1+d2);
 Vek ujp2;
 ujp2=new Vek();
 ujp2.x=lp1.x+sp3.x;
 ujp2.y=lp1.y+sp3.y;
 ujp2.z=lp1.z+sp3.z;
 nyszam=getNysz();
 NyilType ujn=new NyilType(lp1,ujp2);
   if (nyszam<7) nyszam++;
   else nyszam=1;
  vnyil.nyil[nyszam]=ujn;
  vnyil.nyvp[nyszam]=apoli.np+apoli.nujp+1;
  vnyil.nyszam=nyszam;

 //auxillary
  vnyil.szpn=3;
  vnyil.szp1=lp1;vnyil.szp2.x=lp1.x+sp1.x;
  vnyil.szp2.y=lp1.y+sp1.y;vnyil.szp2.z=lp1.z+sp1.z;vnyil.szp3.x=lp1.x+mv.x;
  vnyil.szp3.y=lp1.y+mv.y;vnyil.szp3.z=lp1.z+mv.z;
  apoli=ujpont(ujp2);

 }}
// Projects the p1->p2 vector onto the last vector through vetnyil, as the message line describes.
if (gmgr.equals("project vector")){
 rajzmod=2;
 dop=6;
 uzenet.setText("project the vector p1,p2 orthogonal onto the last one");
 nyszam=getNysz();
 if (nyszam<1) uzenet.setText("define a vector!");
 ip1=Integer.parseInt(me1.getText().trim());
 ip2=Integer.parseInt(me2.getText().trim());
 if (ip1==ip2) uzenet.setText("null vector!");
  else	if ((nyszam>0) & (ip1>0) & (ip1<=(apoli.np+apoli.nujp))&(ip2>0) & (ip2<=(apoli.np+apoli.nujp))){

 NyilType lengy=vnyil.nyil[nyszam];
 NyilType m=nyp1p2();
 snyil=lengy.vetnyil(m);
 // The result is kept only if its end points are more than 0.05 apart; otherwise only the message
 // changes.
 if (snyil.vp1.tav(snyil.vp2)>0.05){
   if (nyszam<7) nyszam++;
   else nyszam=1;
  vnyil.nyil[nyszam]=snyil;
  vnyil.nyvp[nyszam]=apoli.np+apoli.nujp+1;
  vnyil.nyszam=nyszam;
  apoli=ujpont(snyil.vp2);

 //auxillary
  vnyil.szpn=3;
  vnyil.szp1=snyil.vp1;vnyil.szp2=snyil.vp2;
  // The third auxiliary point is the projection's start moved by the p1->p2 direction, so the
  // projected vector and its source can be drawn together.
  vnyil.szp3.x=snyil.vp1.x+m.vp2.x-m.vp1.x;
  vnyil.szp3.y=snyil.vp1.y+m.vp2.y-m.vp1.y;
  vnyil.szp3.z=snyil.vp1.z+m.vp2.z-m.vp1.z;
 }
 else uzenet.setText("nullvector!");

 }}

// Projects point ip3 onto the last vector by projecting the vector from that vector's start to the
// point. Only the foot point is added as an extra point; the vector ring does not advance.
if (gmgr.equals("footpoint     ")){
 rajzmod=2;
 dop=7;
 uzenet.setText("footpoint: orthogonal projection of the point in the 3. position on the last vector");
 nyszam=getNysz();
 if (nyszam<1) uzenet.setText("define a vector!");
 ip3=Integer.parseInt(me3.getText().trim());
  if ((nyszam>0) & (ip3>0) & (ip3<=(apoli.np+apoli.nujp))){
    if (ip3<=apoli.np){
	 sp3.x=apoli.pont[ip3][0];
	 sp3.y=apoli.pont[ip3][1];
	 sp3.z=apoli.pont[ip3][2];
     }
     else{
	 ip3=ip3-apoli.np; if (ip3>12) ip3=12;
	 sp3.x=apoli.nyp[ip3][0];
	 sp3.y=apoli.nyp[ip3][1];
	 sp3.z=apoli.nyp[ip3][2];
     }

 NyilType lengy=vnyil.nyil[nyszam];
 snyil=lengy.vetnyil(new NyilType(lengy.vp1,sp3));
  vnyil.nyszam=nyszam;
   apoli=ujpont(snyil.vp2);

 //auxillary
  vnyil.szpn=3;
  vnyil.szp1=snyil.vp1;vnyil.szp2=snyil.vp2;
  vnyil.szp3=sp3;
 }}
// Computes the cross product of the last vector and the p1->p2 vector, placed at the last vector's
// start.
if (gmgr.equals("vector product")){
 rajzmod=2;
 dop=8;
 uzenet.setText("vector (cross) product of the last vector and the p1, p2 vector");
 nyszam=getNysz();
 if (nyszam<1) uzenet.setText("define a vector!");
 ip1=Integer.parseInt(me1.getText().trim());
 ip2=Integer.parseInt(me2.getText().trim());
 if (ip1==ip2) uzenet.setText("null vector!");
 else
 if	((nyszam>0) & (ip1>0) & (ip1<=(apoli.np+apoli.nujp))&(ip2>0) & (ip2<=(apoli.np+apoli.nujp))){

 NyilType lengy=vnyil.nyil[nyszam];
  Vek px=new Vek();
 px.x=lengy.vp1.x;
 px.y=lengy.vp1.y;
 px.z=lengy.vp1.z;
 Vek py1=new Vek();
 py1.x=lengy.vp2.x;
 py1.y=lengy.vp2.y;
 py1.z=lengy.vp2.z;

 NyilType m=nyp1p2();
  Vek vm=new Vek();
 vm.x=m.vp2.x-m.vp1.x;
 vm.y=m.vp2.y-m.vp1.y;
 vm.z=m.vp2.z-m.vp1.z;
 Vek py2=new Vek();
 // Component form of (py1-px) x vm. Example: (1,0,0) x (0,1,0) gives (0,0,1), so py2 = px +
 // (0,0,1).
 py2.x=px.x+(py1.y-px.y)*vm.z-(py1.z-px.z)*vm.y;
 py2.y=px.y+(py1.z-px.z)*vm.x-(py1.x-px.x)*vm.z;
 py2.z=px.z+(py1.x-px.x)*vm.y-(py1.y-px.y)*vm.x;
 NyilType d=new NyilType(px,py2);
 // A result 0.05 long or shorter, as with near-parallel or very short inputs, is rejected with a
 // message and nothing is stored.
 if (px.tav(py2)>0.05){
   if (nyszam<7) nyszam++;
   else nyszam=1;
  vnyil.nyil[nyszam]=d;
  vnyil.nyvp[nyszam]=apoli.np+apoli.nujp+1;
  vnyil.nyszam=nyszam;
  apoli=ujpont(py2);

 //auxillary
  vnyil.szpn=4;
  // The auxiliary points trace the parallelogram spanned by the two factors, whose area equals the
  // length of the product.
  vnyil.szp1=px;vnyil.szp2=py1;
  vnyil.szp3.x=py1.x+vm.x;
  vnyil.szp3.y=py1.y+vm.y;
  vnyil.szp3.z=py1.z+vm.z;
  vnyil.szp4.x=px.x+vm.x;
  vnyil.szp4.y=px.y+vm.y;
  vnyil.szp4.z=px.z+vm.z;

 }
 else uzenet.setText("null vector!");
 }}

 validate();

 }

//kiiras
 public void  paint(Graphics g){
 g.setColor(Color.cyan);
  g.fillRect(0, 0, 2*pszel, 639);
 }
}
