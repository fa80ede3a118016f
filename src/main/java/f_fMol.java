/**
 * Defines diatomic fluorine's constants and loads them into the inherited Molecule fields on
 * construction, so every instance carries identical values.
 */
public class f_fMol extends Molecule{

  // F2
  public static final double vib = 916.640;   //2*pi*c*rad/s
  public static final double rot = .8902;// 2*pi*c*rad/s
  public static final double anharm = 11.236; //2*pi*c*rad/s
  public static final double distortion = 3.3*Math.pow(10,-6);// 2*pi*c*rad/s
  public static final double interaction = 1.385*Math.pow(10,-2);//2*pi*c*rad/s

	String name =  "Fluorine (diatomic)"  ;

	public String toString() {
	    return name;
	  }

  public f_fMol() {
  Ve = vib;
  Be = rot ;
  WeXe = anharm;
  // Ae takes the interaction value, 1.385e-2.
  Ae = interaction;
  De = distortion;
  }
}
