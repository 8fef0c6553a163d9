/**
 * A 3×3 matrix stored row by row in e; szorm multiplies it by another matrix into a new Mx, and
 * szorv applies it to a vector, returning a new Vek.
 */
class Mx {
	  double e[][]=new double[3][3];

	  public Mx () {
	  }
	  /* 3*3 as mátrix szorzás */
	  public Mx szorm (Mx M2) {
	    Mx M=new Mx();
	    int i,j,k;
	    double Mv[][]=new double[3][3];
	    for (i=0;i<=2;i++) {
	      for (j=0;j<=2;j++) {
		Mv[i][j]=0;
		for (k=0;k<=2;k++){
		  // Row i of this matrix times column j of M2; for example, the identity times M2 gives
		  // back M2.
		  Mv[i][j]+=e[i][k]*M2.e[k][j];
		}
	      }
	    }
	    for (i=0;i<=2;i++) {
	      for (j=0;j<=2;j++) {
		M.e[i][j]=Mv[i][j];
	      }
	    }
	    return M;
	  }

	  /* mátrix vektor szorzás */
	  public Vek szorv (Vek v) {
	    Vek v2=new Vek();
	    v2.x=e[0][0]*v.x+e[0][1]*v.y+e[0][2]*v.z;
	    v2.y=e[1][0]*v.x+e[1][1]*v.y+e[1][2]*v.z;
	    v2.z=e[2][0]*v.x+e[2][1]*v.y+e[2][2]*v.z;
	    return v2;
	  }
}
