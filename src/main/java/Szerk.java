/*
 * Builds and transforms one polyhedron held in a shared VpolyType. Vertex coordinates go in pont
 * and unit face normals in lapnorm. Each edge has a start and end vertex (evp1, evp2), the next
 * edge of its face loop (enext), its face (eface) and the reverse edge of the neighboring face
 * (elnk), while lapkel gives each face's first edge. def fills all of these plus two reference
 * points in nyp and tengp1/tengp2; forg, dtol and skal then rotate, move or scale that object in
 * place over the counts np, nujp and nf that def last set. All arrays are used from index 1, and
 * szambe separately reads numbers from standard input.
 */
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;

class Szerk {

	/**
	 * The shape that def fills and that forg, dtol and skal change in place; each returns this
	 * same object, so every holder of the reference sees the change.
	 */
	VpolyType apoli;
	public final int W = 700, H = 650; 
	/**
	 * Created on the first szambe call and then kept, so numbers already read from standard input
	 * are not read again.
	 */
	StreamTokenizer stok;

	public Szerk(VpolyType apoli)
	{
		this.apoli = apoli;
	}

	/**
	 * Skips non-numeric tokens and returns the first number; the next call goes on from there. An
	 * IOException is printed and 0.0 returned, and so is 0.0 at the end of the input.
	 */
	public double szambe() throws IOException {
		double szam = 0.0;
		try{ if (stok == null) stok = new StreamTokenizer(new InputStreamReader(System.in));
	    do{}while(stok.nextToken() != stok.TT_NUMBER && stok.ttype != stok.TT_EOF);	
		if (stok.ttype == stok.TT_NUMBER) szam = stok.nval;}
		catch(IOException e){ System.out.println("wrong number "+e);}
		return szam;
	}

	/**
	 * Unit normal of the points a, b, c (1-based rows of apoli.pont) from the cross product (b-a)
	 * x (c-a). Coincident or collinear points give a length of at most 0.00001, and the zero
	 * vector is returned instead of dividing by it.
	 */
	Vek normvek(int a, int b, int c)
	{
		Vek n = new Vek();
		double dir_x1=apoli.pont[b][0]-apoli.pont[a][0];
		double dir_y1=apoli.pont[b][1]-apoli.pont[a][1];
		double dir_z1=apoli.pont[b][2]-apoli.pont[a][2];
		double dir_x2=apoli.pont[c][0]-apoli.pont[a][0];
		double dir_y2=apoli.pont[c][1]-apoli.pont[a][1];
		double dir_z2=apoli.pont[c][2]-apoli.pont[a][2];
		double ne_x=dir_y1*dir_z2-dir_z1*dir_y2;
		double ne_y=-dir_x1*dir_z2+dir_z1*dir_x2;
		double ne_z=dir_x1*dir_y2-dir_y1*dir_x2;
		double hossz = Math.sqrt(ne_x*ne_x+ne_y*ne_y+ne_z*ne_z);
		if (hossz>0.00001) 
		{
			n.x=ne_x/hossz;
			n.y=ne_y/hossz;
			n.z=ne_z/hossz; 
		}else{ n.x=0.0;n.y=0.0;n.z=0.0;}	
		return n;
	}

	/**
	 * At most one branch below runs. Any other input, such as n>2 with magas between 0 and 0.01,
	 * leaves np, ne, nf and the arrays of the previous shape and only resets nyp.
	 */
	VpolyType def(int n, double kicsi, double nagy, double magas, int anyag)
	{
		Vek dummy = new Vek();
		// Cleared first because the branches add coordinates into nyp rows 1 and 2 with +=.
		for(int j=0;j<=11;j++){ for(int k=0;k<=2;k++) apoli.nyp[j][k]=0.0;}
		apoli.nujp=2;
		
		if((n>2)&&(magas>0.01)&&(nagy>0.01))
		{
			// Vertices 1..n form the bottom ring and n+1..2n the top ring. Face 1 is the bottom,
			// faces 2..n+1 are the sides and face n+2 is the top. Edges 1..n, n+1..5n (four per
			// side) and 5n+1..6n belong to these. For n=3 this gives 6 vertices, 18 edges and 5
			// faces.
			apoli.np=2*n; apoli.ne=6*n; apoli.nf=n+2;
			double nyfsz = 2*Math.PI/n;
			for(int i=1; i<=n;i++)
			{
				apoli.pont[i][0]=kicsi*Math.cos((i-1)*nyfsz); 
				apoli.pont[i][1]=kicsi*Math.sin((i-1)*nyfsz);
				apoli.pont[i][2]=0.0;
				apoli.pont[n+i][0]=nagy*Math.cos((i-1)*nyfsz);
				apoli.pont[n+i][1]=nagy*Math.sin((i-1)*nyfsz);
				apoli.pont[n+i][2]=magas;
				// Row 1 sums the bottom ring and row 2 both rings; after the division they are the
				// bottom centroid and the centroid of all 2n vertices, (0,0,magas/2) up to
				// rounding.
				for(int k=0;k<=2;k++){ apoli.nyp[1][k]+=apoli.pont[i][k]; apoli.nyp[2][k]+=apoli.pont[i][k]+apoli.pont[n+i][k] ;}	
			}

			for(int k=0;k<=2;k++) { apoli.nyp[1][k] /=(n+0.0); apoli.nyp[2][k] /=(2.0*n); }

			apoli.lapnorm[1][0]=0.0; apoli.lapnorm[1][1]=0.0; apoli.lapnorm[1][2]=-1.0; 
			apoli.lapnorm[n+2][0]=0.0; apoli.lapnorm[n+2][1]=0.0; apoli.lapnorm[n+2][2]=1.0; 
			
			// Face i lies between bottom vertices i-1 and i. Since the ring runs counterclockwise
			// from above, normvek with the top vertex over i-1 points outward. The face between n
			// and 1 wraps and is set after the loop.
			for(int i=2; i<=n; i++)
			{ 
				dummy = normvek(i-1,i,n+i-1);
				apoli.lapnorm[i][0]=dummy.x; apoli.lapnorm[i][1]=dummy.y; apoli.lapnorm[i][2]=dummy.z;
			}

			dummy = normvek(n,1,2*n);
			apoli.lapnorm[n+1][0]=dummy.x; apoli.lapnorm[n+1][1]=dummy.y; apoli.lapnorm[n+1][2]=dummy.z;

			for(int i=1;i<=n+2;i++) apoli.lapatt[i]=anyag;

			// The bottom loop runs 1, n, n-1, ..., 2, clockwise from above, to match its -z
			// normal. Edge i pairs with the first edge of side loop n-i+1; for example, edge 1 (1
			// to n) pairs with edge 5n-3 (n to 1).
			for(int i=1;i<=n;i++)
			{
				apoli.evp1[i]=n-(i-2);
				apoli.evp2[i]=n-(i-1);
				apoli.enext[i]=i+1;
				apoli.eface[i]=1;
				apoli.elnk[i]=5*n-4*i+1;
			}

			apoli.evp1[1]=1;
			apoli.enext[n]=1;

			// The top loop runs n+1 to 2n counterclockwise from above. Each edge pairs with the
			// third edge of the side loop below it, which joins the same vertices the other way.
			for(int i=5*n+1;i<=6*n;i++)
			{
				apoli.evp1[i]=n+(i-5*n);
				apoli.evp2[i]=n+(i-5*n+1);
				apoli.enext[i]=i+1;
				apoli.eface[i]=n+2;
				apoli.elnk[i]=n+4*(i-5*n-1)+3;
			}

			apoli.evp2[6*n]=n+1;
			apoli.enext[6*n]=5*n+1;

			// Side loop i uses edges n+4(i-1)+1..+4 on face i+1: bottom i to i+1, up to n+i+1,
			// across to n+i, down to i. Its second edge pairs with loop i+1's fourth edge, and its
			// fourth edge with loop i-1's second edge.
			for(int i=1;i<=n;i++)
			{ 
				for(int k=1;k<=4;k++)
				{
					apoli.eface[n+4*(i-1)+k]=i+1;
				}
				apoli.evp1[n+4*(i-1)+1]=i;
				apoli.evp2[n+4*(i-1)+1]=i+1;
				apoli.enext[n+4*(i-1)+1]=n+4*(i-1)+2;
				apoli.elnk[n+4*(i-1)+1]=n-(i-1);
				apoli.evp1[n+4*(i-1)+2]=i+1;
				apoli.evp2[n+4*(i-1)+2]=n+i+1;
				apoli.enext[n+4*(i-1)+2]=n+4*(i-1)+3;
				apoli.elnk[n+4*(i-1)+2]=n+4*i+4;
				apoli.evp1[n+4*(i-1)+3]=n+i+1;
				apoli.evp2[n+4*(i-1)+3]=n+i;
				apoli.enext[n+4*(i-1)+3]=n+4*(i-1)+4;
				apoli.elnk[n+4*(i-1)+3]=5*n+i;
				apoli.evp1[n+4*(i-1)+4]=n+i;
				apoli.evp2[n+4*(i-1)+4]=i;
				apoli.enext[n+4*(i-1)+4]=n+4*(i-1)+1;
				apoli.elnk[n+4*(i-1)+4]=n+4*(i-2)+2;
			}

			// Seam patches: loop 1's fourth edge would name a loop 0, and in loop n the formulas
			// give vertices n+1 and 2n+1 where 1 and n+1 are meant.
			apoli.evp2[n+3]=n+1;
			apoli.evp1[n+4]=n+1;
			apoli.evp2[n+4]=1;
			apoli.elnk[n+4]=n+4*(n-1)+2;
			apoli.evp2[n+4*(n-1)+1]=1;
			apoli.evp1[n+4*(n-1)+2]=1;
			apoli.evp2[n+4*(n-1)+2]=n+1;
			apoli.evp1[n+4*(n-1)+3]=n+1;
			apoli.elnk[n+4*(n-1)+2]=n+4;
			// skal reads lapkel to find three consecutive vertices of each face.
			apoli.lapkel[1]=1;
			apoli.lapkel[n+2]=5*n+1;
			
			for(int i=2; i<=n+1; i++) apoli.lapkel[i]=n+4*(i-2)+1; 
		}

		if((n>2)&&(magas>0.01)&&(nagy<=0.01))
		{
			// Vertices 1..n form the base and n+1 the apex. Face 1 is the base, and faces 2..n+1
			// are triangles with three edges each, so there are n+3n=4n edges; for n=4 that gives
			// 5 vertices, 16 edges and 5 faces.
			apoli.np=n+1; apoli.ne=4*n; apoli.nf=n+1;
			double nyfsz = 2*Math.PI/n;
			for(int i=1;i<=n;i++)
			{
				apoli.pont[i][0]=kicsi*Math.cos((i-1)*nyfsz);
				apoli.pont[i][1]=kicsi*Math.sin((i-1)*nyfsz);
				apoli.pont[i][2]=0.0;
				for(int k=0;k<=2;k++) apoli.nyp[1][k]+=apoli.pont[i][k];
			}
			apoli.pont[n+1][0]=0.0; apoli.pont[n+1][1]=0.0; apoli.pont[n+1][2]=magas;
			for(int k=0;k<=2;k++) 
			{ 
				apoli.nyp[1][k] /=(n+0.0);
				apoli.nyp[2][k] = (apoli.nyp[1][k]+apoli.pont[n+1][k])/(n+1.0);	
			}
				
			apoli.lapnorm[1][0]=0.0; apoli.lapnorm[1][1]=0.0; apoli.lapnorm[1][2]=-1.0; 
			
			for(int i=2;i<=n;i++)
			{
				dummy = normvek(i-1,i,n+1);
				apoli.lapnorm[i][0]=dummy.x; apoli.lapnorm[i][1]=dummy.y; apoli.lapnorm[i][2]=dummy.z;
			}

			dummy = normvek(n,1,n+1);
			apoli.lapnorm[n+1][0]=dummy.x; apoli.lapnorm[n+1][1]=dummy.y; apoli.lapnorm[n+1][2]=dummy.z;

			for(int i=1;i<=n+1;i++) apoli.lapatt[i]=anyag;

			for(int i=1;i<=n;i++)
			{
				apoli.evp1[i]=n-(i-2);
				apoli.evp2[i]=n-(i-1);
				apoli.enext[i]=i+1;
				apoli.eface[i]=1;
				// Pairs base edge i with the first edge of triangle loop n-i+1, as in the frustum
				// but with three edges per loop.
				apoli.elnk[i]=4*n-3*i+1;
			}

			apoli.evp1[1]=1;
			apoli.enext[n]=1;

			
			// Loop i runs base i to i+1, up to the apex, then back to i. Its second edge pairs
			// with loop i+1's third edge, and its third edge with loop i-1's second edge.
			for(int i=1;i<=n;i++)
			{ 
				for(int k=1;k<=3;k++)
				{
					apoli.eface[n+3*(i-1)+k]=i+1;
				}
				apoli.evp1[n+3*(i-1)+1]=i;
				apoli.evp2[n+3*(i-1)+1]=i+1;
				apoli.enext[n+3*(i-1)+1]=n+3*(i-1)+2;
				apoli.elnk[n+3*(i-1)+1]=n-(i-1);
				apoli.evp1[n+3*(i-1)+2]=i+1;
				apoli.evp2[n+3*(i-1)+2]=n+1;
				apoli.enext[n+3*(i-1)+2]=n+3*(i-1)+3;
				apoli.elnk[n+3*(i-1)+2]=n+3*i+3;
				apoli.evp1[n+3*(i-1)+3]=n+1;
				apoli.evp2[n+3*(i-1)+3]=i;
				apoli.enext[n+3*(i-1)+3]=n+3*(i-1)+1;
				apoli.elnk[n+3*(i-1)+3]=n+3*(i-2)+2;
			}

			// Seam patches: loop n closes at vertex 1 instead of n+1, and loops 1 and n pair their
			// edges with each other.
			apoli.evp2[n+3]=1;
			apoli.elnk[n+3]=n+3*(n-1)+2;
			apoli.evp2[n+3*(n-1)+1]=1;
			apoli.evp1[n+3*(n-1)+2]=1;
			apoli.elnk[n+3*(n-1)+2]=n+3;
			apoli.lapkel[1]=1;

			for(int i=2;i<=n+1;i++) apoli.lapkel[i]=n+3*(i-2)+1; 
		}

		// The larger of kicsi and nagy is the radius. With kicsi larger, y is negated so the
		// vertices run clockwise from above under a -z normal. For example, kicsi=1 and nagy=2
		// gives radius 2 facing +z.
		if((n>2)&&(magas==0.0))
		{
			apoli.np=n; apoli.ne=n; apoli.nf=1;
			double nyfsz = 2*Math.PI/n;
			apoli.lapnorm[1][0]=0.0; apoli.lapnorm[1][1]=0.0; 
			if(kicsi>nagy) apoli.lapnorm[1][2]=-1.0;
			else apoli.lapnorm[1][2]=1.0;
			apoli.lapkel[1]=1;
			apoli.lapatt[1]=anyag;
			
			for(int i=1;i<=n;i++)
			{
				apoli.pont[i][2]=0.0;
				if(kicsi>nagy)
				{
					apoli.pont[i][0]=kicsi*Math.cos((i-1)*nyfsz); 
					apoli.pont[i][1]=-kicsi*Math.sin((i-1)*nyfsz);
				}else
				{
					apoli.pont[i][0]=nagy*Math.cos((i-1)*nyfsz); 
					apoli.pont[i][1]=nagy*Math.sin((i-1)*nyfsz);
				}
				for(int k=0;k<=2;k++) apoli.nyp[1][k]+=apoli.pont[i][k];
			}
			
			for(int k=0;k<=2;k++) 
			{
				apoli.nyp[1][k] /=(n+0.0); 
				// Row 2 is the centroid moved one radius along the normal, so the two reference
				// points stay apart on a flat shape.
				if(kicsi>nagy) apoli.nyp[2][k] = apoli.nyp[1][k]+kicsi*apoli.lapnorm[1][k];
				else  apoli.nyp[2][k] = apoli.nyp[1][k]+nagy*apoli.lapnorm[1][k];
			}	
			for(int i=1;i<=n;i++)
			{
				apoli.evp1[i]=i;
				apoli.evp2[i]=i+1;
				apoli.enext[i]=i+1;
				apoli.eface[i]=1;
				// -1 marks that no other face shares the edge.
				apoli.elnk[i]=-1;
			}
			apoli.evp2[n]=1;
			apoli.enext[n]=1;
		}

		// A flat trapezoid in the y=0 plane whose loop order gives the +y normal when kicsi>0. For
		// kicsi=1, nagy=2, magas=3, row 1 is (0,0,0), the base midpoint, and row 2 is (0,0,1.5),
		// the vertex average.
		if((n==2)&&(magas>0.01)&&(nagy>0.01))
		{
			apoli.np=4; apoli.ne=4; apoli.nf=1;
			apoli.lapnorm[1][0]=0.0; apoli.lapnorm[1][1]=1.0; apoli.lapnorm[1][2]=0.0; 
			apoli.lapkel[1]=1;
			apoli.lapatt[1]=anyag;
		
			for(int i=1;i<=4;i++) 
			{ 
				apoli.pont[i][1]=0.0;
				apoli.pont[i][2]=0.0; 
			}
			apoli.pont[3][2]=magas; apoli.pont[4][2]=magas;
			apoli.pont[1][0]=kicsi; 
			apoli.pont[2][0]=-kicsi;
			apoli.pont[3][0]=-nagy;
			apoli.pont[4][0]=nagy;

			for(int i=1;i<=4;i++)
			{
				for(int k=0;k<=2;k++) apoli.nyp[2][k]+=apoli.pont[i][k];
				apoli.evp1[i]=i;
				apoli.evp2[i]=i+1;
				apoli.enext[i]=i+1;
				apoli.eface[i]=1;
				apoli.elnk[i]=-1;
			}
				
			apoli.evp2[4]=1;
			apoli.enext[4]=1;
				
			for(int k=0;k<=2;k++) 
			{
				apoli.nyp[1][k]=(apoli.pont[1][k] + apoli.pont[2][k])/2.0;
				apoli.nyp[2][k] = apoli.nyp[2][k] / 4.0;
			}
		}

		// Like the trapezoid, but with a single apex at (0,0,magas), so row 2 is (0,0,magas/3).
		if((n==2)&&(magas>0.01)&&(nagy<=0.01))
		{
			apoli.np=3; apoli.ne=3; apoli.nf=1;
			apoli.lapnorm[1][0]=0.0; apoli.lapnorm[1][1]=1.0; apoli.lapnorm[1][2]=0.0; 
			apoli.lapkel[1]=1;
			apoli.lapatt[1]=anyag;
		
			for(int i=1;i<=3;i++) 
			{ 
				apoli.pont[i][1]=0.0;
				apoli.pont[i][2]=0.0; 
			}
			apoli.pont[3][2]=magas;
			apoli.pont[1][0]=kicsi; 
			apoli.pont[2][0]=-kicsi;
			apoli.pont[3][0]=0.0;

			for (int i=1;i<=3;i++)
			{
				for(int k=0;k<=2;k++) apoli.nyp[2][k]+=apoli.pont[i][k];
				apoli.evp1[i]=i;
				apoli.evp2[i]=i+1;
				apoli.enext[i]=i+1;
				apoli.eface[i]=1;
				apoli.elnk[i]=-1;
			}
				
			apoli.evp2[3]=1;
			apoli.enext[3]=1;
				
			for(int k=0;k<=2;k++) 
			{
				apoli.nyp[1][k]=(apoli.pont[1][k]+apoli.pont[2][k])/2.0;
				apoli.nyp[2][k] = apoli.nyp[2][k] / 3.0;
			}
		}

		// For the n>2 solids both points lie on the z axis up to rounding, since a regular ring
		// sums to zero in x and y.
		apoli.tengp1.x=apoli.nyp[1][0]; apoli.tengp1.y=apoli.nyp[1][1]; apoli.tengp1.z=apoli.nyp[1][2];
		apoli.tengp2.x=apoli.nyp[2][0]; apoli.tengp2.y=apoli.nyp[2][1]; apoli.tengp2.z=apoli.nyp[2][2];
		return apoli;
	}

		/**
		 * Rotates by alfa radians about the axis through pv along (x1,y1,z1), using the axis-angle
		 * matrix of the normalized axis. Normals are only turned, since they are directions. A
		 * zero axis gives w=0 and makes every matrix entry NaN.
		 */
		VpolyType forg(double x1,double y1,double z1,double alfa, Vek pv)
	{
		Vek dummy = new Vek();
		double m[][] = new double[3][3];
		double cosa=Math.cos(alfa); double sina=Math.sin(alfa);
		double ca=1-cosa;
		double w = Math.sqrt(x1*x1+y1*y1+z1*z1);
		double c1 = x1/w;
		double c2 = y1/w;
		double c3 = z1/w;
		
		// For example, axis (0,0,1) with alfa=π/2 gives m[0][0]=m[1][1]=0, m[0][1]=-1 and
		// m[1][0]=1, so (1,0,0) about the origin becomes (0,1,0).
		m[0][0]=(ca)*c1*c1+cosa; m[1][1]=ca*c2*c2+cosa; m[2][2]=ca*c3*c3+cosa;
		m[0][1]=ca*c1*c2-sina*c3; m[1][0]=ca*c1*c2+sina*c3;
		m[0][2]=ca*c1*c3+sina*c2; m[2][0]=ca*c1*c3-sina*c2;
		m[1][2]=ca*c2*c3-sina*c1; m[2][1]=ca*c2*c3+sina*c1;

		for(int j=1; j<=apoli.np;j++)
		{
			// Results go to dummy first because all three rows read the old x, y and z; writing
			// into pont directly would feed a new x into y and z.
			dummy.x= (apoli.pont[j][0]-pv.x)*m[0][0]+(apoli.pont[j][1]-pv.y)*m[0][1]+(apoli.pont[j][2]-pv.z)*m[0][2]+pv.x;
			dummy.y= (apoli.pont[j][0]-pv.x)*m[1][0]+(apoli.pont[j][1]-pv.y)*m[1][1]+(apoli.pont[j][2]-pv.z)*m[1][2]+pv.y;
			dummy.z= (apoli.pont[j][0]-pv.x)*m[2][0]+(apoli.pont[j][1]-pv.y)*m[2][1]+(apoli.pont[j][2]-pv.z)*m[2][2]+pv.z;
			apoli.pont[j][0]=dummy.x; apoli.pont[j][1]=dummy.y; apoli.pont[j][2]=dummy.z;
		}

		for(int j=1; j<=apoli.nujp;j++)
		{
			dummy.x= (apoli.nyp[j][0]-pv.x)*m[0][0]+(apoli.nyp[j][1]-pv.y)*m[0][1]+(apoli.nyp[j][2]-pv.z)*m[0][2]+pv.x;
			dummy.y= (apoli.nyp[j][0]-pv.x)*m[1][0]+(apoli.nyp[j][1]-pv.y)*m[1][1]+(apoli.nyp[j][2]-pv.z)*m[1][2]+pv.y;
			dummy.z= (apoli.nyp[j][0]-pv.x)*m[2][0]+(apoli.nyp[j][1]-pv.y)*m[2][1]+(apoli.nyp[j][2]-pv.z)*m[2][2]+pv.z;
			apoli.nyp[j][0]=dummy.x; apoli.nyp[j][1]=dummy.y; apoli.nyp[j][2]=dummy.z;
		}
		
		for(int i=1;i<=apoli.nf;i++)
		{
			dummy.x= (apoli.lapnorm[i][0])*m[0][0]+(apoli.lapnorm[i][1])*m[0][1]+(apoli.lapnorm[i][2])*m[0][2];
			dummy.y= (apoli.lapnorm[i][0])*m[1][0]+(apoli.lapnorm[i][1])*m[1][1]+(apoli.lapnorm[i][2])*m[1][2];
			dummy.z= (apoli.lapnorm[i][0])*m[2][0]+(apoli.lapnorm[i][1])*m[2][1]+(apoli.lapnorm[i][2])*m[2][2];
			apoli.lapnorm[i][0]=dummy.x; apoli.lapnorm[i][1]=dummy.y; apoli.lapnorm[i][2]=dummy.z;
		}
		return apoli;
	}

	/**
	 * A translation leaves face normals unchanged, so only the points move.
	 */
	VpolyType dtol(double x1, double y1, double z1)
	{
		for(int j=1; j<=apoli.np;j++)
		{
			apoli.pont[j][0]=apoli.pont[j][0]+x1;
			apoli.pont[j][1]=apoli.pont[j][1]+y1;
			apoli.pont[j][2]=apoli.pont[j][2]+z1;
		}
		for(int j=1; j<=apoli.nujp;j++)
		{
			apoli.nyp[j][0]=apoli.nyp[j][0]+x1;
			apoli.nyp[j][1]=apoli.nyp[j][1]+y1;
			apoli.nyp[j][2]=apoli.nyp[j][2]+z1;
		}
		return apoli;
	}

	/**
	 * Scales each axis by its own factor. A non-uniform scale does not carry normals along with
	 * the points, so each face normal is recomputed from the moved vertices.
	 */
	VpolyType skal(double x1, double y1, double z1)
	{

		for(int j=1; j<=apoli.np;j++)
		{
			apoli.pont[j][0]=apoli.pont[j][0]*x1;
			apoli.pont[j][1]=apoli.pont[j][1]*y1;
			apoli.pont[j][2]=apoli.pont[j][2]*z1;
		}
		for(int j=1; j<=apoli.nujp;j++)
		{
			apoli.nyp[j][0]=apoli.nyp[j][0]*x1;
			apoli.nyp[j][1]=apoli.nyp[j][1]*y1;
			apoli.nyp[j][2]=apoli.nyp[j][2]*z1;
		}
		
		for(int i=1;i<=apoli.nf;i++)
		{
			// Uses the first edge pv1 to pv2 and the next edge's end pv3; (pv3-pv2) x (pv1-pv2)
			// has the same orientation as normvek(pv1,pv2,pv3). On a square base with kicsi=1
			// running 1, 4, 3, this is (-1,1,0) x (1,1,0), with z=-2. After skal(2,1,1) z is -4,
			// so the normal stays (0,0,-1).
			int kep=apoli.lapkel[i]; int pv1=apoli.evp1[kep]; int pv2=apoli.evp2[kep];
	 		int ke=apoli.enext[kep];
	 		int pv3=apoli.evp2[ke];
	 		double dir_x1=apoli.pont[pv3][0]-apoli.pont[pv2][0];
	 		double dir_y1=apoli.pont[pv3][1]-apoli.pont[pv2][1];
	 		double dir_z1=apoli.pont[pv3][2]-apoli.pont[pv2][2];
	 		double dir_x2=apoli.pont[pv1][0]-apoli.pont[pv2][0];
	 		double dir_y2=apoli.pont[pv1][1]-apoli.pont[pv2][1];
	 		double dir_z2=apoli.pont[pv1][2]-apoli.pont[pv2][2];
	 		double ne_x=dir_y1*dir_z2-dir_z1*dir_y2;
	 		double ne_y=-dir_x1*dir_z2+dir_z1*dir_x2;
	 		double ne_z=dir_x1*dir_y2-dir_y1*dir_x2;
			double hossz = Math.sqrt(ne_x*ne_x+ne_y*ne_y+ne_z*ne_z);
			// If the three vertices are coincident or collinear, the face gets the zero vector, as
			// in normvek.
			if (hossz>0.00001) { apoli.lapnorm[i][0]=ne_x/hossz;apoli.lapnorm[i][1]=ne_y/hossz;apoli.lapnorm[i][2]=ne_z/hossz; }
				else { apoli.lapnorm[i][0]=0.0;apoli.lapnorm[i][1]=0.0;apoli.lapnorm[i][2]=0.0;}
		}

		return apoli;
	}
}
