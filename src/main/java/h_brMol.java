/**
 * Carries fixed constants for the molecule named Hydrobromic Acid and writes them into the
 * inherited Molecule fields during construction.
 */
public class h_brMol extends Molecule {
    public static final double vib = 2648.975;   //2*pi*c*rad/s
    public static final double rot = 8.4649;// 2*pi*c*rad/s
    public static final double anharm = 45.218;
    /**
     * Equals 3.458e-4 and is assigned to De, while interaction goes to Ae.
     */
    public static final double distortion = 3.458*Math.pow(10,-4); //2*pi*c*rad/s
    public static final double interaction = .2333; //2*pi*c*rad/s
    
	String name =  "Hydrobromic Acid"  ;

	public String toString() {
	    return name;
	  }

   public h_brMol() {
   Ve = vib;
   Be = rot ;
   WeXe = anharm ;
   Ae = interaction;
   De = distortion;
   }
}
