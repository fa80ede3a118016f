/**
 * Holds constants for the entry named Sodium Floride and assigns all five to the inherited
 * Molecule fields in its constructor.
 */
public class na_fMol extends Molecule{

  public static final double vib = 536.0;   //2*pi*c*rad/s
  public static final double rot = .4369;// 2*pi*c*rad/s
  public static final double anharm = 3.4; //2*pi*c*rad/s
  /**
   * Evaluates to 1.16e-6 and is placed in De.
   */
  public static final double distortion = 1.16*Math.pow(10,-6);// 2*pi*c*rad/s
  public static final double interaction = 4.559*Math.pow(10,-3);//2*pi*c*rad/s

	String name =  "Sodium Floride"  ;

	public String toString() {
	    return name;
	  }

  public na_fMol() {
  Ve = vib;
  Be = rot ;
  WeXe = anharm;
  Ae = interaction;
  De = distortion;
  }
}
