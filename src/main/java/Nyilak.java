/**
 * Holds up to eleven arrows with a parallel int array, two counters and seven point vectors.
 */
class Nyilak {
	  NyilType nyil[] = new NyilType[11];
	  int nyszam;
	  int nyvp[] = new int[11];
	  int szpn;
	  Vek szp1=new Vek();
	  Vek szp2=new Vek();
	  Vek szp3=new Vek();
	  Vek szp4=new Vek();
	  Vek szp5=new Vek();
	  Vek szp6=new Vek();
	  Vek szp7=new Vek();

	  public Nyilak () {
	  }
}
