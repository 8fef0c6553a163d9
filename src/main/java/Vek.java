class Vek {
double x,y,z;
//Vector operations:
    // input 3D vectors 
    // x,y,z components of a vector
    //functions to make from a vector its:
    // unit vector, cross product with another vector, 
    // distance from another vector, angle between this and a
    // another input vector, unit vector bisecting a corner of this & another vector

   public Vek egysegv() {     
      Vek ev; ev = new Vek();
      double norm=Math.sqrt(x*x+y*y+z*z);
      // Near-zero vectors give a zero vector instead of a division.
      if(norm>0.0001) {
          ev.x=x/norm; ev.y=y/norm; ev.z=z/norm; 
      }
	else {ev.x=0; ev.y=0; ev.z=0;}
      return ev; }

   public double tav(Vek v) {
      return Math.sqrt((x-v.x)*(x-v.x)+(y-v.y)*(y-v.y)+(z-v.z)*(z-v.z));
      }

   /**
    * Cross product of this vector and v, so x times y gives z.
    */
   public Vek vekszor(Vek v) {
      Vek m;
      m=new Vek();
      m.x=y*v.z-z*v.y;
      m.y=z*v.x-x*v.z;
      m.z=x*v.y-y*v.x;
      return m;
      }

   /**
    * Returns the angle in radians. Returns -1000 when either vector is near zero.
    */
   public double hszog(Vek v) {
      double ccos, hs;
      hs=v.x*x+v.y*y+v.z*z; 
      double ny1 = v.x*v.x+v.y*v.y+v.z*v.z;
      double ny2 = x*x+y*y+z*z;
      if(ny1*ny2>1.0E-8) {hs = Math.max(-1,Math.min(1,hs/Math.sqrt(ny1*ny2)));} 
      else hs=-1000;
      if(hs==-1000) ccos=hs; else  ccos=Math.acos(hs); 
      return ccos;
   }

   /**
    * Same -1000 rule as hszog, but returns the cosine.
    */
   public double hcos(Vek v) {
      double hs;
      hs=v.x*x+v.y*y+v.z*z; 
      double ny1 = v.x*v.x+v.y*v.y+v.z*v.z;
      double ny2 = x*x+y*y+z*z;
      if(ny1*ny2>1.0E-8) {hs = hs/Math.sqrt(ny1*ny2);} 
      else hs=-1000;
      return hs;
   }

   /**
    * This vector and v are both rescaled to unit length in place. Then their normalised sum is
    * returned. For example, (1,0,0) and (0,2,0) give (0.707,0.707,0). Opposite vectors give the
    * zero vector.
    */
   public Vek szogfel(Vek v) {
      Vek w=new Vek();
      double h=Math.sqrt(x*x+y*y+z*z);
      if(h>1.0E-8) {x=x/h; y=y/h; z=z/h;} 
      h=Math.sqrt(v.x*v.x+v.y*v.y+v.z*v.z);
      if(h>1.0E-8) {v.x=v.x/h; v.y=v.y/h; v.z=v.z/h;}
      w.x=x+v.x; w.y=y+v.y; w.z=z+v.z;
      h=Math.sqrt(w.x*w.x+w.y*w.y+w.z*w.z);
      if(h>1.0E-8) {w.x=w.x/h; w.y=w.y/h; w.z=w.z/h;}
      return w;
   }

}
