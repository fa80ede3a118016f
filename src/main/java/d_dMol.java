public class d_dMol extends Molecule{
  public static final double vib = 3115.5;   //2*pi*c*rad/s
  public static final double rot = 30.444;// 2*pi*c*rad/s
  public static final double anharm = 61.82; //2*pi*c*rad/s
  public static final double distortion = 1.141*Math.pow(10,-2);// 2*pi*c*rad/s
  public static final double interaction = 1.0786;//2*pi*c*rad/s

	String name =  "Deuterium (diatomic)"  ;

	public String toString() {
	    return name;
	  }

  /**
   * Loads the constants into the inherited fields. The interaction constant feeds Ae and distortion
   * feeds De.
   */
  public d_dMol() {
  Ve = vib;
  Be = rot ;
  WeXe = anharm;
  Ae = interaction;
  De = distortion;
  }
}
