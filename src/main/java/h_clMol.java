/**
 * Sets up the Hydrochloric Acid entry: the constructor copies the five static constants below into
 * the inherited Molecule fields.
 */
public class h_clMol extends Molecule {
    public static final double vib = 2990.946;   //cm^-1
    public static final double rot = 10.5934 ;// 2*pi*c*rad/s
    public static final double anharm = 52.819 ;// 2*pi*c*rad/s
    /**
     * Evaluates to 5.319e-4 and becomes De.
     */
    public static final double distortion = 5.319*Math.pow(10,-4);
    public static final double interaction = .3072 ; // 2*pi*c*rad/s
    
	String name =  "Hydrochloric Acid"  ;
	
	public String toString() {
	    return name;
	  }
    
   public h_clMol() {
   Ve = vib;
   Be = rot ;
   WeXe = anharm ;
   Ae = interaction;
   De = distortion;
   }


}
