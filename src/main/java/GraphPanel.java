/*
 * Draws a polyhedral model, its arrows and marked points into an offscreen 700×650 image once a
 * second on a background thread, and copies that image to the panel on repaint. Each pass of run
 * reads the model, arrows, view angles and drawing mode from the control panel and builds a view
 * matrix with front or top, both derived from upleft. It can refit the scale with vetMeret, then
 * renders parallel views with elvet or a red-green stereo pair with centrvet. The matrices um and
 * ulm are shared instance fields, while the angles, the scale r and the scratch array zv are
 * static, so every instance sees the same values.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

class GraphPanel extends Panel implements Runnable {
	Szerk pm;		// a szülõ példányosító objektum hivatkozása
	ControlPanel cp;		// a vezérlõpanel hivatkozása
	/**
	 * The run loop keeps going only while this field still refers to the thread executing it.
	 */
	Thread runner;		// a kirajzoláshoz szálat indítunk
	Graphics buffer;		// a kirajzoláshoz grafikus puffert hozunk létre
	/**
	 * Offscreen image made on the first pass of run; buffer draws into it and update copies it to
	 * the screen.
	 */
	Image im;

	VpolyType apoli;
	/**
	 * Written in place by top and front, which return this same object, so each call overwrites
	 * the matrix the previous call returned.
	 */
	Mx um = new Mx();
	/**
	 * Base rotation built by upleft and copied row by row into um.
	 */
	Mx ulm = new Mx();
	Nyilak vnyil;						// vetületi nyilak adatai
	int nyszam;
	/**
	 * Screen origins of the top view (280,460) and the front view (280,240); run passes them to
	 * elvet as x0,y0.
	 */
	static final int kpxt=280,kpyt=460;
	static final int kpxf=280,kpyf=240;
	static final int ablx=270,ably=270;		// az ablak mérete
	static final int kepw=499,keph=639;		// a kép mérete

	/**
	 * centrvet uses it as the eye distance in x·dc/(dc−z).
	 */
	static final int dc=1200;		// diszt konnstans
	static final int bc=24;			// a sztereo effektushoz a bazis/2 ertéke

	/**
	 * Static, so these angles, offsets and the scale are shared by every GraphPanel and
	 * overwritten by each drawing call.
	 */
	public static double fi=Math.PI/6;
	public static double teta=-Math.PI/6;
	public static int eltx=0,elty=0;
	public static double r=1.0;
	public static double rkezd=r;
	/**
	 * Scratch array: elvet fills it per face (1..nf) and centrvet per vertex (1..np), so both
	 * counts must stay below 200; index 0 is not used.
	 */
	private static double[] zv = new double[200];
	private static double[][] p = new double [200][3];


	/**
	 * Fills the shared ulm from teta and fi and returns it; with teta=fi=0 the result is the
	 * identity matrix.
	 */
	synchronized Mx upleft(double teta, double fi){
		this.teta=teta;
		this.fi=fi;
		ulm.e[0][0]=Math.cos(teta)*Math.cos(fi);
		ulm.e[0][1]=-Math.cos(teta)*Math.sin(fi);
		ulm.e[0][2]=-Math.sin(teta);

		ulm.e[1][0]=Math.sin(fi);
		ulm.e[1][1]=Math.cos(fi);
		ulm.e[1][2]=0.0;

		ulm.e[2][0]=Math.sin(teta)*Math.cos(fi);
		ulm.e[2][1]=-Math.sin(teta)*Math.sin(fi);
		ulm.e[2][2]=Math.cos(teta);
		return(ulm);
	}

	/**
	 * Swaps the first two rows of upleft's matrix and keeps its depth row; at teta=fi=0 screen x
	 * is model y, screen y is model x, depth is model z.
	 */
	synchronized Mx top(double teta, double fi){
		this.teta=teta;
		this.fi=fi;
		Mx uleftm = upleft(teta, fi);

		um.e[0][0]=uleftm.e[1][0];
		um.e[0][1]=uleftm.e[1][1];
		um.e[0][2]=uleftm.e[1][2];

		um.e[1][0]=uleftm.e[0][0];
		um.e[1][1]=uleftm.e[0][1];
		um.e[1][2]=uleftm.e[0][2];

		um.e[2][0]=uleftm.e[2][0];
		um.e[2][1]=uleftm.e[2][1];
		um.e[2][2]=uleftm.e[2][2];
		return(um);
	}

	/**
	 * Screen x comes from upleft's row 1, screen y from its negated row 2, depth from its row 0;
	 * at teta=fi=0 this gives x = model y, y = −model z, depth = model x, so larger z is drawn
	 * higher because screen y grows downward.
	 */
	synchronized Mx front(double teta, double fi){
		this.teta=teta;
		this.fi=fi;
		Mx uleftm =upleft(teta, fi);

		um.e[0][0]=uleftm.e[1][0];
		um.e[0][1]=uleftm.e[1][1];
		um.e[0][2]=uleftm.e[1][2];

		um.e[1][0]=-uleftm.e[2][0];
		um.e[1][1]=-uleftm.e[2][1];
		um.e[1][2]=-uleftm.e[2][2];

		um.e[2][0]=uleftm.e[0][0];
		um.e[2][1]=uleftm.e[0][1];
		um.e[2][2]=uleftm.e[0][2];
		return(um);
	}

	// a minta legyurktörõl virtuális képének meghatározása
	// adott vetítési iránynál a (minimális) képméret

	synchronized void vetMeret(Mx um, VpolyType apoli){
		// The caller may pass the um field itself, as run does.
		this.um=um;
		this.apoli=apoli;

		// Vertices 1..np are projected with the first two matrix rows and the screen bounding box
		// is seeded from vertex 1, so np must be at least 1.
		double xmax,xmin,ymax,ymin;
		xmax=0;
		xmin=0;
		ymax=0;
		ymin=0;
		int i,j;
		for(i=0;i<=2;i++) xmax+=this.apoli.pont[1][i]*this.um.e[0][i];
		for(i=0;i<=2;i++) ymax+=this.apoli.pont[1][i]*this.um.e[1][i];
		xmin=xmax;
		ymin=ymax;

		for(j=2;j<=this.apoli.np;j++){
			double v1=0;
			double v2=0;
			for(i=0;i<=2;i++) v1+=this.apoli.pont[j][i]*this.um.e[0][i];
			for(i=0;i<=2;i++) v2+=this.apoli.pont[j][i]*this.um.e[1][i];
			if(v1<xmin) xmin=v1;
			if(v1>xmax) xmax=v1;
			if(v2<ymin) ymin=v2;
			if(v2>ymax) ymax=v2;
		}

		// The offsets move the box centre to the origin, and r is the largest factor at which both
		// sides fit 230 pixels. Example: x from −50 to 50 and y from 0 to 200 give eltx=0,
		// elty=−100, rx=2.3, ry=1.15, so r=1.15. An extent of at most 1 takes 230 directly, so a
		// flat model never divides by zero.
		eltx=(int)(0-(xmax+xmin)/2);
		elty=(int)(0-(ymax+ymin)/2);
		double rx,ry;
		if(xmax-xmin>1) rx=230/(xmax-xmin);
		else rx=230;
		if(ymax-ymin>1) ry=230/(ymax-ymin);
		else ry=230;
		if(rx<ry) r=rx;
		else r=ry;
	}

	synchronized int getEltx(){
		return(eltx);
	}

	synchronized int getElty(){
		return(elty);
	}

	synchronized double getR(){
		return(r);
	}

	/**
	 * Parallel projection of one view: a screen point is (row0·p, row1·p) times r and the panel's
	 * zoom fak, plus x0,y0 and the panel's shift. Draws large axes, faint edges, visible edges,
	 * optional dots, arrows, the shaded polygon, extra points and a small axis icon in that order,
	 * so later items paint over earlier ones; returns the same buffer.
	 */
	synchronized Graphics elvet(Graphics buffer, Mx um, double teta, double fi, int x0, int y0, double r, VpolyType apoli, Nyilak vnyil){
		int i,i2,i3,j;
		this.um=um;
		this.teta=teta;
		this.fi=fi;
		this.r=r;		// a méretaránytényezõ
		this.apoli=apoli;
		this.vnyil=vnyil;

		double fak=cp.getFak();
		int elx=cp.getTolx();
		int ely=cp.getToly();

		Color color=Color.blue;

		// eltolási paraméterek
		int iux,iuy,nxt,nyt;

		// a koordinátarendszer tengelyeinek rajzolása
		iux=x0+elx;
		iuy=y0+ely;
		buffer.setColor(new Color(200,200,100));
		// Axes 90 pixels long: the model x, y and z unit vectors projected with the first two
		// rows.
		buffer.drawLine(iux,iuy,(int)(um.e[0][0]*90)+iux,(int)(um.e[1][0]*90)+iuy);
		buffer.setColor(new Color(100,200,200));
		buffer.drawLine(iux,iuy,(int)(um.e[0][1]*90)+iux,(int)(um.e[1][1]*90)+iuy);
		buffer.setColor(new Color(200,100,200));
		buffer.drawLine(iux,iuy,(int)(um.e[0][2]*90)+iux,(int)(um.e[1][2]*90)+iuy);

		// The first face's lapatt value alone sets the colour of all visible edges; 3 gives a
		// darker blue than the default.
		if(apoli.lapatt[1]==3) color=new Color(0,0,200);

		// a lapnormálisok nézési irányú komponense
		for(i=1;i<=apoli.nf;i++){
			// zv[i] is face i's normal dotted with the depth row; zero or more counts as facing
			// the viewer below.
			zv[i]=0;
			for(j=0;j<=2;j++) zv[i]+=apoli.lapnorm[i][j]*um.e[2][j];
		}

		// minden él halvány rajza
		for(i=1;i<=apoli.ne;i++){
			i2=apoli.eface[i];
			i3=apoli.elnk[i];
			int pt1=apoli.evp1[i];
			int pt2=apoli.evp2[i];
			// An edge whose elnk entry exceeds its own index is skipped, so when two edges name
			// each other the shared edge is drawn once, by the higher index; an elnk of 0 always
			// passes.
			if(i>i3){
				double pdx1=0,pdy1=0,pdx2=0,pdy2=0;
				for(j=0;j<=2;j++){
					pdx1+=apoli.pont[pt1][j]*um.e[0][j];
					pdy1+=apoli.pont[pt1][j]*um.e[1][j];
					pdx2+=apoli.pont[pt2][j]*um.e[0][j];
					pdy2+=apoli.pont[pt2][j]*um.e[1][j];
				}
				// Example: pdx1=10, r=1.15, fak=2 give 23, and with x0=280 and elx=0 the point
				// lands at x=303; the cast truncates toward zero.
				iux=(int)(pdx1*r*fak)+x0+elx;
				iuy=(int)(pdy1*r*fak)+y0+ely;
				nxt=(int)(pdx2*r*fak)+x0+elx;
				nyt=(int)(pdy2*r*fak)+y0+ely;
				buffer.setColor(new Color(200,200,200));
				buffer.drawLine(iux,iuy,nxt,nyt);
				// Mode 2 also labels the first vertex of each drawn edge with its number.
				if(cp.getRajzmod()==2){
					setFont(getFont());
					buffer.setColor(new Color(20,20,20));
					buffer.drawString(" "+pt1,iux,iuy);
				}
			}
		}	

		// az élt akkor festjük be, ha legalább az egyik oldallapja látszik
		for(i=1;i<=apoli.ne;i++){
			i2=apoli.eface[i];
			i3=apoli.elnk[i];
			int pt1=apoli.evp1[i];
			int pt2=apoli.evp2[i];
			if(i>i3){
				double pdx1=0,pdy1=0,pdx2=0,pdy2=0;
				for(j=0;j<=2;j++){
					pdx1+=apoli.pont[pt1][j]*um.e[0][j];
					pdy1+=apoli.pont[pt1][j]*um.e[1][j];
					pdx2+=apoli.pont[pt2][j]*um.e[0][j];
					pdy2+=apoli.pont[pt2][j]*um.e[1][j];
				}
				iux=(int)(pdx1*r*fak)+x0+elx;
				iuy=(int)(pdy1*r*fak)+y0+ely;
				nxt=(int)(pdx2*r*fak)+x0+elx;
				nyt=(int)(pdy2*r*fak)+y0+ely;
				// With a linked edge it is coloured if either adjacent face faces the viewer, so
				// outline edges stay; without one only its own face decides.
				if (i3>0) {
					int ia=apoli.eface[i3];
					if(zv[i2]>=0 || zv[ia]>=0){
						buffer.setColor(color);
						buffer.drawLine(iux,iuy,nxt,nyt);
					}
				}
				else {
					if(zv[i2]>=0){
						buffer.setColor(color);
						buffer.drawLine(iux,iuy,nxt,nyt);
					}
				}
			}	
		}	
		// Options 12 and 13 mark tengp1 and tengp2 with 6-pixel dots.
		if(cp.getDop()==12 || cp.getDop()==13){		// a képpontokat kis karikával kijelöljük.
			double tp1x=(apoli.tengp1.x)*um.e[0][0]+(apoli.tengp1.y)*um.e[0][1]+(apoli.tengp1.z)*um.e[0][2];
			double tp1y=(apoli.tengp1.x)*um.e[1][0]+(apoli.tengp1.y)*um.e[1][1]+(apoli.tengp1.z)*um.e[1][2];
			double tp2x=(apoli.tengp2.x)*um.e[0][0]+(apoli.tengp2.y)*um.e[0][1]+(apoli.tengp2.z)*um.e[0][2];
			double tp2y=(apoli.tengp2.x)*um.e[1][0]+(apoli.tengp2.y)*um.e[1][1]+(apoli.tengp2.z)*um.e[1][2];
			int tf1x=(int)(tp1x*r*fak)+x0+elx;
			int tf1y=(int)(tp1y*r*fak)+y0+ely;
			int tf2x=(int)(tp2x*r*fak)+x0+elx;
			int tf2y=(int)(tp2y*r*fak)+y0+ely;
			buffer.setColor(new Color(20,100,20));
			buffer.fillOval(tf1x-3,tf1y-3,6,6);
			buffer.fillOval(tf2x-3,tf2y-3,6,6);
		}

		// a vetületi nyilak rajzolása
		nyszam=cp.getNysz();
		// Arrows are stored from index 1, so arrow i+1 is drawn here; each joins its point 0 to
		// points 1 through 4 and links 3 to 4. The last arrow is dark red, earlier ones pink.
		for(i=0;i<nyszam;i++){
			int x1,y1, x2,y2, x3,y3, x4,y4, x5,y5;
			double pr1x=0,pr1y=0,pr2x=0,pr2y=0;
			double pr3x=0,pr3y=0,pr4x=0,pr4y=0;
			double pr5x=0,pr5y=0,pr0x=0,pr0y=0;
			for(j=0;j<=2;j++){
				pr0x+=vnyil.nyil[i+1].csp[0][j]*um.e[0][j];
				pr0y+=vnyil.nyil[i+1].csp[0][j]*um.e[1][j];

				pr1x+=vnyil.nyil[i+1].csp[1][j]*um.e[0][j];
				pr1y+=vnyil.nyil[i+1].csp[1][j]*um.e[1][j];

				pr2x+=vnyil.nyil[i+1].csp[2][j]*um.e[0][j];
				pr2y+=vnyil.nyil[i+1].csp[2][j]*um.e[1][j];

				pr3x+=vnyil.nyil[i+1].csp[3][j]*um.e[0][j];
				pr3y+=vnyil.nyil[i+1].csp[3][j]*um.e[1][j];

				pr4x+=vnyil.nyil[i+1].csp[4][j]*um.e[0][j];
				pr4y+=vnyil.nyil[i+1].csp[4][j]*um.e[1][j];
			}

			x1=(int)(pr0x*r*fak)+x0+elx;
			y1=(int)(pr0y*r*fak)+y0+ely;

			x2=(int)(pr1x*r*fak)+x0+elx;
			y2=(int)(pr1y*r*fak)+y0+ely;

			x3=(int)(pr2x*r*fak)+x0+elx;
			y3=(int)(pr2y*r*fak)+y0+ely;

			x4=(int)(pr3x*r*fak)+x0+elx;
			y4=(int)(pr3y*r*fak)+y0+ely;

			x5=(int)(pr4x*r*fak)+x0+elx;
			y5=(int)(pr4y*r*fak)+y0+ely;

			if(i+1==nyszam) buffer.setColor(new Color(150,0,50));
			else buffer.setColor(new Color(250,100,150));

			buffer.drawLine(x1,y1,x2,y2);
			buffer.drawLine(x1,y1,x3,y3);
			buffer.drawLine(x1,y1,x4,y4);
			buffer.drawLine(x1,y1,x5,y5);

			buffer.drawLine(x4,y4,x5,y5);
		}	

		int dop=cp.getDop();
		int[] poldalx = new int[4];					// a látszó oldallein latszólagos területet kitöltjük
		int[] poldaly = new int[4];

		double pld1x=0,pld1y=0;
		double pld2x=0,pld2y=0;
		double pld3x=0,pld3y=0;
		double pld4x=0,pld4y=0;

		// Corners are projected only for a count of 3 or 4; otherwise they stay at 0 and map to
		// the view origin.
		int szpn=vnyil.szpn;	// poligonpontok száma
		if(szpn==3 || szpn==4){
			pld1x=vnyil.szp1.x*um.e[0][0]+vnyil.szp1.y*um.e[0][1]+vnyil.szp1.z*um.e[0][2];
			pld1y=vnyil.szp1.x*um.e[1][0]+vnyil.szp1.y*um.e[1][1]+vnyil.szp1.z*um.e[1][2];
			pld2x=vnyil.szp2.x*um.e[0][0]+vnyil.szp2.y*um.e[0][1]+vnyil.szp2.z*um.e[0][2];
			pld2y=vnyil.szp2.x*um.e[1][0]+vnyil.szp2.y*um.e[1][1]+vnyil.szp2.z*um.e[1][2];
			pld3x=vnyil.szp3.x*um.e[0][0]+vnyil.szp3.y*um.e[0][1]+vnyil.szp3.z*um.e[0][2];
			pld3y=vnyil.szp3.x*um.e[1][0]+vnyil.szp3.y*um.e[1][1]+vnyil.szp3.z*um.e[1][2];
		}
		poldalx[0]=(int)(pld1x*r*fak)+x0+elx;
		poldaly[0]=(int)(pld1y*r*fak)+y0+ely;
		poldalx[1]=(int)(pld2x*r*fak)+x0+elx;
		poldaly[1]=(int)(pld2y*r*fak)+y0+ely;
		poldalx[2]=(int)(pld3x*r*fak)+x0+elx;
		poldaly[2]=(int)(pld3y*r*fak)+y0+ely;

		if(szpn==4){
			pld4x=vnyil.szp4.x*um.e[0][0]+vnyil.szp4.y*um.e[0][1]+vnyil.szp4.z*um.e[0][2];
			pld4y=vnyil.szp4.x*um.e[1][0]+vnyil.szp4.y*um.e[1][1]+vnyil.szp4.z*um.e[1][2];
		}
		poldalx[3]=(int)(pld4x*r*fak)+x0+elx;
		poldaly[3]=(int)(pld4y*r*fak)+y0+ely;
		// Alpha 100 of 255 makes the fill translucent, so earlier lines show through; it is filled
		// only for options 1 through 8 and a positive count, using the first szpn corners.
		buffer.setColor(new Color(50,0,0,100));
		if(szpn>0 && dop>0 && dop<9){
			buffer.fillPolygon(poldalx, poldaly, szpn);
		}

		double np1x=0,np1y=0;
		double np2x=0,np2y=0;
		int nf1x,nf1y;
		int nf2x,nf2y;

		// az elsõ két kiegészítõ pontot összekötõ szakasz
		if(cp.getRajzmod()==2){
			for(j=0;j<=2;j++){
				np1x+=apoli.nyp[1][j]*um.e[0][j];
				np1y+=apoli.nyp[1][j]*um.e[1][j];

				np2x+=apoli.nyp[2][j]*um.e[0][j];
				np2y+=apoli.nyp[2][j]*um.e[1][j];
			}
			nf1x=(int)(np1x*r*fak)+x0+elx;
			nf1y=(int)(np1y*r*fak)+y0+ely;
			nf2x=(int)(np2x*r*fak)+x0+elx;
			nf2y=(int)(np2y*r*fak)+y0+ely;
			buffer.setColor(new Color(100,100,0));
			buffer.drawLine(nf1x,nf1y,nf2x,nf2y);			

			// a mintához rendelt további pontok rajzolása sorszámmal
			for(j=0;j<apoli.nujp;j++){
				double npx=0,npy=0;
				for(i=0;i<=2;i++){
					npx+=apoli.nyp[j+1][i]*um.e[0][i];
					npy+=apoli.nyp[j+1][i]*um.e[1][i];
				}
				int nfx=(int)(npx*r*fak)+x0+elx;
				int nfy=(int)(npy*r*fak)+y0+ely;

				buffer.setColor(new Color(100,100,0));
				buffer.fillOval(nfx-2,nfy-2,4,4);

				setFont(getFont());
				buffer.setColor(new Color(20,20,20));
				int tombid=apoli.np+(j+1);
				buffer.drawString(" "+tombid,nfx,nfy);
			}
		}

		// a koordinátarendszer tengelyeinek rajzolása
		iux=x0-240;
		iuy=y0+80;
		buffer.setColor(new Color(200,200,100));
		buffer.drawLine(iux,iuy,(int)(um.e[0][0]*30)+iux,(int)(um.e[1][0]*30)+iuy);
		buffer.setColor(new Color(100,200,200));
		buffer.drawLine(iux,iuy,(int)(um.e[0][1]*30)+iux,(int)(um.e[1][1]*30)+iuy);
		buffer.setColor(new Color(200,100,200));
		buffer.drawLine(iux,iuy,(int)(um.e[0][2]*30)+iux,(int)(um.e[1][2]*30)+iuy);

		return(buffer);

	}	// vege a Graphics elvet(...) procedúrának

	/**
	 * Red-green stereo pair by central projection: each endpoint is rotated by um and scaled by r,
	 * its depth is scaled by modz and shifted by eltzz, then x = fak·(dc·x ± bc·z)/(dc−z) gives
	 * the green (+) and red (−) images and y = fak·dc·y/(dc−z), placed 150 pixels below y0 after a
	 * 25-unit y shift. Nothing is drawn unless the model has more than two vertices.
	 */
	synchronized Graphics centrvet(Graphics buffer, Mx um, double teta, double fi, int x0, int y0, double r, VpolyType apoli){
		int i,j;
		this.um=um;
		this.teta=teta;
		this.fi=fi;
		this.r=r;		// a méretaránytényezõ
		this.apoli=apoli;
		double fak=cp.getFak();
		int elx=cp.getTolx();
		int ely=cp.getToly();

		// eltolási paraméterek
		int iux,iuy;

		iux=x0;
		iuy=y0+150;

		int ox=x0+elx;
		int oy=y0+150+ely;
		int bx=x0+elx;
		int by=y0+150+ely;

		// zv here holds each vertex's scaled depth, overwriting face values left by elvet.
		for(j=1;j<=apoli.np;j++){
			double v1=0;
			for(i=0;i<=2;i++) v1+=apoli.pont[j][i]*um.e[2][i];
			zv[j]=v1*r;
		}
		double zmin=zv[1];
		double zmax=zv[1];
		for(i=2;i<=apoli.np;i++){
			if(zv[i]<zmin) zmin=zv[i];
			if(zv[i]>zmax) zmax=zv[i];
		}

		// Depth is shrunk only when its range exceeds 480, then centred on 480. Example:
		// zmin=−100, zmax=300 keep modz=1 and give eltzz=380, so the nearest point sits at 680 and
		// red=520; the nearest shifted depth is 480 plus half the scaled range, about 720 at most,
		// keeping dc−z positive.
		double modz=1;
		if(zmax-zmin>480) modz=480/(zmax-zmin);
		int eltzz=(int)(480-((zmax+zmin)*modz)/2);
		double red=dc-(zmax*modz+eltzz);
		if(red<360)	eltzz=(int)(eltzz-red);

		if(apoli.np>2){
			for(i=1;i<=apoli.ne;i++){
				int i2=apoli.eface[i];
				int i3=apoli.elnk[i];
				int pt1=apoli.evp1[i];
				int pt2=apoli.evp2[i];
				// The same linked-edge rule as in elvet draws each shared edge once.
				if(i>i3){
					double px1,py1,pz1;
					double px2,py2,pz2;
					px1=px2=py1=py2=pz1=pz2=0;
					for(j=0;j<=2;j++){
						px1+=apoli.pont[pt1][j]*um.e[0][j]*r;
						py1+=apoli.pont[pt1][j]*um.e[1][j]*r;

						px2+=apoli.pont[pt2][j]*um.e[0][j]*r;
						py2+=apoli.pont[pt2][j]*um.e[1][j]*r;

						pz1+=apoli.pont[pt1][j]*um.e[2][j]*r;
						pz2+=apoli.pont[pt2][j]*um.e[2][j]*r;
					}
					px1=px1*modz;
					py1=py1*modz;
					pz1=pz1*modz+eltzz;
					px2=px2*modz;
					py2=py2*modz;
					pz2=pz2*modz+eltzz;
					py1+=25;
					py2+=25;
					// sztereo kép: a két szem felõli centrális vetület zöld és piros színnel
					int vx1=(int)(fak*((dc*px1+bc*pz1)/(dc-pz1))+iux+elx);
					int vy1=(int)(fak*(dc*py1/(dc-pz1))+iuy+ely);
					int vx2=(int)(fak*((dc*px2+bc*pz2)/(dc-pz2))+iux+elx);
					int vy2=(int)(fak*(dc*py2/(dc-pz2))+iuy+ely);
					buffer.setColor(new Color(0,250,0));
					buffer.drawLine(vx1,vy1,vx2,vy2);
					vx1=(int)(fak*((dc*px1-bc*pz1)/(dc-pz1))+iux+elx);
					vy1=(int)(fak*(dc*py1/(dc-pz1))+iuy+ely);
					vx2=(int)(fak*((dc*px2-bc*pz2)/(dc-pz2))+iux+elx);
					vy2=(int)(fak*(dc*py2/(dc-pz2))+iuy+ely);
					buffer.setColor(new Color(250,0,0));
					buffer.drawLine(vx1,vy1,vx2,vy2);
				}
			}
		}

		return(buffer);
	}


	/**
	 * Starts from teta=fi=0, builds the front matrix and fits the scale, kept also in rkezd; since
	 * these fields are static this resets them for every instance.
	 */
	public GraphPanel(Szerk pm,ControlPanel cp,VpolyType apoli,Nyilak vnyil) {
		super();		// példányosítjuk a szülõobjektumot
		this.pm=pm;
		this.cp=cp;
		this.apoli=apoli;
		this.vnyil=vnyil;	
		this.teta=0;
		this.fi=0;
		um=front(teta,fi);
		vetMeret(um,this.apoli);
		rkezd=getR();
		r=getR();
	}

	@Override
	public void run(){
		// Created once and reused after stop and start, since im is never cleared.
		if(im==null){		//  grafikus objektum létrehozása
			im=createImage(700,650);	// grafikus képernyõ lefoglalása
			buffer=im.getGraphics();				// grafikus objektum rendelése
			buffer.setFont(getFont());
		}

		Thread thisThread=Thread.currentThread();

		// The loop ends when stop clears runner or start replaces it, checked once per pass, so a
		// replaced thread finishes its frame and sleep first; an interrupt during the sleep ends
		// it at once.
		while(runner==thisThread){
			// Model and arrows are re-read every pass, so control panel changes appear within
			// about a second.
			apoli=cp.getPoli();
			vnyil=cp.getNyilak();
			buffer.setColor(Color.white);
			buffer.fillRect(0,0,700-1,650-1);

			buffer.setColor(Color.gray);
			// The refit uses the matrix left by the previous pass (the top view in mode 1), so it
			// trails a view change by one frame.
			if(cp.getDefdop()==1){			// az átméretezéssel folyamatosan módosítjuk a minta méretét
				vetMeret(um,apoli);
				r=getR();
			}
			buffer.drawString(apoli.np+" points in the model",10,630);
			buffer.drawString(apoli.nujp+" additional points,",160,630);
			buffer.drawString(cp.getNysz()+" vectors",300,630);
			// front and top share one matrix object, so the top view may be built only after the
			// front view is drawn.
			if(cp.getRajzmod()==1){
				vnyil=cp.getNyilak();
				teta=cp.getTeta();
				fi=cp.getFi();
				um=front(teta,fi);
				elvet(buffer,um,teta,fi,kpxf,kpyf,r,apoli,vnyil);
				um=top(teta,fi);
				elvet(buffer,um,teta,fi,kpxt,kpyt,r,apoli,vnyil);
			}
			if(cp.getRajzmod()==2){
				vnyil=cp.getNyilak();
				teta=cp.getTeta();
				fi=cp.getFi();
				um=front(teta,fi);
				elvet(buffer,um,teta,fi,kpxf,kpyf,r,apoli,vnyil);
			}
			if(cp.getRajzmod()==3){
				teta=cp.getTeta();
				fi=cp.getFi();
				um=front(teta,fi);
				centrvet(buffer,um,teta,fi,kpxf,kpyf,r,apoli);
			}
			// repaint leads to update, which copies the finished frame.
			repaint();
			// várakozás a következõ frissítésig
			try{
				thisThread.sleep(1000);
			}
			catch(InterruptedException e){
				break;
			}
		}
	}	

	/**
	 * The panel is not cleared first, and nothing is drawn before the first frame exists.
	 */
	public synchronized void update(Graphics g){
		if(im!=null)	g.drawImage(im,0,0,null);
	}		

	/**
	 * Redraws on exposure are served by update copying the last image.
	 */
	public synchronized void paint(Graphics g){
		repaint();
	}

	/**
	 * Each call starts a new thread; an older one still running stops after its current pass
	 * because runner no longer points to it.
	 */
	public synchronized void start(){
		runner=new Thread(this);
		runner.start();
	}

	public synchronized void stop(){
		runner=null;
	}

}		// vége a GraphPanel osztálynak
