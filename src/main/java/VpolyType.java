class VpolyType {
// a general polyhedron has vertices edges and faces & is described by a 
// summary of the network of information about its elements & elements relations
public final int pontsz=200; public final int lapsz=100; public final int elsz=400;
int np,ne,nf,nujp;

/**
 * Arrays hold one entry more than each limit, so indices up to pontsz, lapsz and elsz are valid.
 */
double[][] pont=new double [pontsz+1][3];
double[][] nyp=new double[13][3];
Vek tengp1=new Vek(); Vek tengp2=new Vek();
double[][] lapnorm=new double[lapsz+1][3];
int[] lapkel=new int[lapsz+1];
int[] lapatt=new int[lapsz+1];
int[] evp1=new int[elsz+1],evp2=new int[elsz+1],enext=new int[elsz+1],eface=new int[elsz+1],elnk=new int[elsz+1];

public String nev;

public VpolyType() {
}	


//-----
   public void torol () {
	int k,l; 
	for(k=0;k<=pontsz;k++) for(l=0;l<=2;l++) {pont[k][l]=0.0;}
	for(k=0;k<=12;k++) for(l=0;l<=2;l++)  nyp[k][l]=0.0;
	for(k=0;k<=lapsz;k++) {
	  for(l=0;l<=2;l++) lapnorm[k][l]=0.0;
	  lapkel[k]=0;
	  lapatt[k]=0;}
	for(k=0;k<=elsz;k++) {evp1[k]=0; evp2[k]=0; enext[k]=0; eface[k]=0; elnk[k]=0;}
	np=0; ne=0; nf=0; nujp=0;
      }
//-----

}
