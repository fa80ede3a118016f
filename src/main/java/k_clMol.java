/**
 * Names itself Potassium Chloride and assigns only Ve and Be; WeXe, Ae and De are never set here.
 */
public class k_clMol extends Molecule {

    public static final double vib = 3672.0;   //2*pi*c*rad/s
    public static final double rot = 12.0 ;// 2*pi*c*rad/s
    
	String name =  "Potassium Chloride"  ;
	
	public String toString() {
	    return name;
	  }
    
   public k_clMol() {
   Ve = vib;
   Be = rot ;
   }


}
