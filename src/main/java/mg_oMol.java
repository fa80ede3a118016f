/**
 * Defines the MgO entry's five constants and copies them into the inherited Molecule fields when
 * an instance is built.
 */
public class mg_oMol extends Molecule{

  public static final double vib = 785.06;   //2*pi*c*rad/s
  public static final double rot = .5743;// 2*pi*c*rad/s
  public static final double anharm = 5.18; //2*pi*c*rad/s
  public static final double distortion = 1.22*Math.pow(10,-6);// 2*pi*c*rad/s
  /**
   * Equals 5.0e-3 and is stored in Ae.
   */
  public static final double interaction = 5.0*Math.pow(10,-3);//2*pi*c*rad/s

	String name =  "MgO"  ;

	public String toString() {
	    return name;
	  }

  public mg_oMol() {
  Ve = vib;
  Be = rot ;
  WeXe = anharm;
  Ae = interaction;
  De = distortion;
  }

}
