/**
 * Describes ClF with five static constants that the constructor copies into the inherited fields
 * Ve, Be, WeXe, Ae and De.
 */
public class cl_fMol extends Molecule{

  public static final double vib = 786.14;   //2*pi*c*rad/s
  public static final double rot = .5165 ;// 2*pi*c*rad/s
  public static final double anharm = 6.161; //2*pi*c*rad/s
  public static final double distortion = 8.77*Math.pow(10,-7);// 2*pi*c*rad/s
  /**
   * Equals 4.358e-3 and ends up in Ae.
   */
  public static final double interaction = 4.358*Math.pow(10,-3);//2*pi*c*rad/s

	String name =  "ClF"  ;

	public String toString() {
	    return name;
	  }

  public cl_fMol() {
  Ve = vib;
  Be = rot ;
  WeXe = anharm;
  Ae = interaction;
  De = distortion;
  }

}
