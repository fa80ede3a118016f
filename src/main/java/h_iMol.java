/**
 * Stores the Hydroiodic Acid constants and, on construction, assigns them to the inherited fields
 * Ve, Be, WeXe, Ae and De.
 */
public class h_iMol extends Molecule {

    public static final double vib = 2309.014;   //2*pi*c*rad/s
    public static final double rot = 6.4264 ;// 2*pi*c*rad/s
    public static final double anharm = 39.644 ; // 2*pi*c*rad/s
    /**
     * Equals 2.069e-4 and is copied into De.
     */
    public static final double distortion = 2.069*Math.pow(10,-4);
    public static final double interaction = .1689 ; //2*pi*c*rad/s


	String name =  "Hydroiodic Acid"  ;

   public String toString() {
	    return name;
	  }

   public h_iMol() {
   Ve = vib;
   Be = rot ;
   WeXe = anharm ;
   Ae = interaction;
   De = distortion;
   }
}
