/**
 * Gives the ICl entry its five constants; the constructor copies each static value into an
 * inherited Molecule field.
 */
public class i_clMol extends Molecule {
    public static final double vib = 384.293;   //2*pi*c*rad/s
    public static final double rot = .1142 ;// 2*pi*c*rad/s
    public static final double anharm = 1.501; //2*pi*c*rad/s
    public static final double distortion = 4.03*Math.pow(10,-8); //2*pi*c*rad/s
    /**
     * Equals 5.354e-4, which the constructor places in Ae.
     */
    public static final double interaction = 5.354*Math.pow(10,-4) ; //2*pi*c*rad/s
    
	String name =  "ICl"  ;
	
	public String toString() {
	    return name;
	  }
    
   public i_clMol() {
   Ve = vib;
   Be = rot ;
   WeXe = anharm ;
   Ae = interaction;
   De = distortion;
   }


}
