/**
 * Represents diatomic iodine: its constants are declared statically and loaded into the inherited
 * fields each time the constructor runs.
 */
public class i_iMol extends Molecule {
    public static final double vib = 214.502;   //2*pi*c*rad/s
    public static final double rot = .03737 ;// 2*pi*c*rad/s
    public static final double anharm = .6147 ;// 2*pi*c*rad/s
    /**
     * Evaluates to 4.25e-9, the smallest constant here, and goes to De.
     */
    public static final double distortion = 4.25*Math.pow(10,-9);// 2*pi*c*rad/s
    public static final double interaction = 1.138*Math.pow(10,-4) ; //2*pi*c*rad/s
    
    String name =  "Iodine diatomic"  ;
    
   public String toString() {
	    return name;
	  }
      
   public i_iMol() {
   Ve = vib;
   Be = rot ;
   WeXe = anharm ;
   Ae = interaction;
   De = distortion;
   }


}
