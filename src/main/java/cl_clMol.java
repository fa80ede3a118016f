/**
 * Supplies diatomic chlorine's five constants, which the constructor assigns to the inherited
 * Molecule fields; toString gives the display name.
 */
public class cl_clMol extends Molecule{

  public static final double vib = 559.720;   //2*pi*c*rad/s
  public static final double rot = .244;// 2*pi*c*rad/s
  public static final double anharm = 2.675; //2*pi*c*rad/s
  /**
   * Evaluates to 3.3e-6 and is stored in De.
   */
  public static final double distortion = 3.3*Math.pow(10,-6);// 2*pi*c*rad/s
  public static final double interaction = 1.385*Math.pow(10,-3);//2*pi*c*rad/s

	String name =  "Chlorine"  ;

	public String toString() {
	    return name;
	  }

  public cl_clMol() {
  Ve = vib;
  Be = rot ;
  WeXe = anharm;
  Ae = interaction;
  De = distortion;
  }

}
