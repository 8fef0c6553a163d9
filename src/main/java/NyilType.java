/**
 * Builds a 3D arrow from start vp1 to end vp2 and precomputes, in csp, the corners of the
 * triangles that draw it. The scaling, translating, adding, projecting and cross-product
 * operations each compute a new end point and construct a fresh arrow, so the triangles are
 * recomputed. All of these except translation reuse this arrow's start Vek by reference.
 */
class NyilType {
	  Vek vp1=new Vek(); /* nyíl kezdőpont */
	  Vek vp2=new Vek(); /* nyíl végpont */
	  /**
	   * Row 0 is the tip, rows 1 and 2 sit beside the start at ±d1 along s, and rows 3 and 4 are
	   * barbs t back from the tip at ±d2 along s.
	   */
	  double csp[][]=new double[5][3]; /* háromszögek pontjai */

	  public NyilType (Vek vp1,Vek vp2) {
	    this.vp1=vp1;
	    this.vp2=vp2;
            Vek e=new Vek();
            Vek s=new Vek();
            double t,d1,d2,hx;
            d1=0.007;
            d2=0.08;
            t=0.2;
            hx=Math.sqrt((this.vp2.x-this.vp1.x)*(this.vp2.x-this.vp1.x)+(this.vp2.y-this.vp1.y)*(this.vp2.y-this.vp1.y)+
            	 (this.vp2.z-this.vp1.z)*(this.vp2.z-this.vp1.z));
            // Below a length of 0.001 the unit direction e is not computed, which avoids dividing
            // by a near-zero length.
            if (hx>0.001) {
              e.x=(this.vp2.x-this.vp1.x)/hx;
              e.y=(this.vp2.y-this.vp1.y)/hx;
              e.z=(this.vp2.z-this.vp1.z)/hx;
            }
            // The side direction s must not lie near e: near x or near the (2,2,1) diagonal it uses
            // the y–z diagonal, near y the x–z diagonal.
            if (e.y*e.y+e.z*e.z<0.01 || (2*e.x+2*e.y+e.z)*(2*e.x+2*e.y+e.z)>8.91) {
              s.x=0;
              s.y=Math.sqrt(2)/2;
              s.z=Math.sqrt(2)/2;
            } else if (e.x*e.x+e.z*e.z<0.01) {
              s.x=Math.sqrt(2)/2;
              s.y=0;
              s.z=Math.sqrt(2)/2;
            } else {
              // (2/3, 2/3, 1/3) has length 1, like the other two choices.
              s.x=2/3d;
              s.y=2/3d;
              s.z=1/3d;
            }

            // Short arrows get a smaller head: for a length of 0.2, the head is 0.1 long with
            // barbs 0.04 out.
            if (hx<0.4) {
              t=0.5*hx;
              d2=0.04;
            }
            if (hx>5) {
              t=1;
              d2=0.4;
            }

            csp[0][0]=this.vp2.x;
            csp[0][1]=this.vp2.y;
            csp[0][2]=this.vp2.z;
            csp[1][0]=this.vp1.x-d1*s.x;
            csp[1][1]=this.vp1.y-d1*s.y;
            csp[1][2]=this.vp1.z-d1*s.z;
            csp[2][0]=this.vp1.x+d1*s.x;
            csp[2][1]=this.vp1.y+d1*s.y;
            csp[2][2]=this.vp1.z+d1*s.z;
            csp[3][0]=this.vp2.x-t*e.x-d2*s.x;
            csp[3][1]=this.vp2.y-t*e.y-d2*s.y;
            csp[3][2]=this.vp2.z-t*e.z-d2*s.z;
            csp[4][0]=this.vp2.x-t*e.x+d2*s.x;
            csp[4][1]=this.vp2.y-t*e.y+d2*s.y;
            csp[4][2]=this.vp2.z-t*e.z+d2*s.z;
	  }

	  /* nyíl szorzóval való szorzás */
	  public NyilType nyilszor (double t) {
	    Vek vp=new Vek();
	    // The new end is vp1 + t·(vp2 − vp1); for example, t = 0.5 halves the arrow and keeps its
	    // start.
	    vp.x=vp1.x+t*(vp2.x-vp1.x);
	    vp.y=vp1.y+t*(vp2.y-vp1.y);
	    vp.z=vp1.z+t*(vp2.z-vp1.z);
	    NyilType ny=new NyilType(vp1,vp);
	    return ny;
	  }

	  /* nyíl eltolás */
	  public NyilType nyilelt (Vek v) {
	    Vek v2pont=new Vek();
	    // The same displacement is added to v, so the arrow keeps its direction and length but
	    // starts at v.
	    v2pont.x=v.x+vp2.x-vp1.x;
	    v2pont.y=v.y+vp2.y-vp1.y;
	    v2pont.z=v.z+vp2.z-vp1.z;
	    NyilType ny=new NyilType(v,v2pont);
	    ny.vp1=v;
	    ny.vp2=v2pont;
	    return ny;
	  }

	  /* nyilak összeadás */
	  public NyilType plusznyil (NyilType n) {
	    Vek v2pont=new Vek();
	    // Tip-to-tail addition: n's displacement is added to this arrow's end.
	    v2pont.x=vp2.x+n.vp2.x-n.vp1.x;
	    v2pont.y=vp2.y+n.vp2.y-n.vp1.y;
	    v2pont.z=vp2.z+n.vp2.z-n.vp1.z;
	    NyilType ny=new NyilType(vp1,v2pont);
	    ny.vp1=vp1;
	    ny.vp2=v2pont;
	    return ny;
	  }

	  /* n nyíl vetítése a nyíl egyenesére */
	  public NyilType vetnyil (NyilType n) {
	    Vek e=new Vek();
	    Vek v=new Vek();
            double s,t;
            t=Math.sqrt((vp2.x-vp1.x)*(vp2.x-vp1.x)+(vp2.y-vp1.y)*(vp2.y-vp1.y)+(vp2.z-vp1.z)*(vp2.z-vp1.z));
            if (t>0.001) {
              e.x=(vp2.x-vp1.x)/t;
              e.y=(vp2.y-vp1.y)/t;
              e.z=(vp2.z-vp1.z)/t;
            }
            // s is the signed length of n's displacement along e, so a negative s makes the result
            // point backward from vp1.
            s=(e.x*(n.vp2.x-n.vp1.x)+e.y*(n.vp2.y-n.vp1.y)+e.z*(n.vp2.z-n.vp1.z));
            v.x=vp1.x+s*e.x;
            v.y=vp1.y+s*e.y;
            v.z=vp1.z+s*e.z;
            NyilType ny=new NyilType(vp1,v);
            ny.vp1=vp1;
            ny.vp2=v;
            return ny;
	  }

	  /* nyilak vektoriális szorzása */
        public NyilType veksznyil (NyilType n) {
            Vek e1=new Vek();
            Vek e2=new Vek();
            Vek v3pont=new Vek();
            e1.x=vp2.x-vp1.x;
            e1.y=vp2.y-vp1.y;
            e1.z=vp2.z-vp1.z;
            e2.x=n.vp2.x-n.vp1.x;
            e2.y=n.vp2.y-n.vp1.y;
            e2.z=n.vp2.z-n.vp1.z;
            // The cross product of the two displacements is placed at vp1; the x unit crossed with
            // the y unit gives the z unit.
            v3pont.x=vp1.x+e1.y*e2.z-e1.z*e2.y;
            v3pont.y=vp1.y+e1.z*e2.x-e1.x*e2.z;
            v3pont.z=vp1.z+e1.x*e2.y-e1.y*e2.x;
            NyilType ny=new NyilType(vp1,v3pont);
            ny.vp1=vp1;
            ny.vp2=v3pont;
            return ny;
        }
}
