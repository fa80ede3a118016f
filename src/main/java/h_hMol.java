public class h_hMol extends Molecule{

 // Hydrogen data
 public static final double vib = 4401.213 ;   //2*pi*c*rad/s
 public static final double anharm = 121.336 ; // 2*pi*c*rad/s
 public static final double distortion = 4.71*Math.pow(10,-2); // 2*pi*c*rad/s
 public static final double interaction = 3.0622; //2*pi*c*rad/s
 public static final double rot =  60.853 ;// 2*pi*c*rad/s
 
	String name =  "Hydrogen (diatomic)"  ;

  public String toString() {
	    return name;
	  }

  /**
   * Copies the constants into the inherited fields. The interaction constant goes to Ae and
   * distortion to De.
   */
  public h_hMol() {
  Ve = vib;
  Be = rot ;
  WeXe = anharm;
  Ae = interaction;
  De = distortion;
  }

}
