/**
 * Assigns only Ve and Be from its two constants; WeXe, Ae and De keep whatever values Molecule
 * gives them.
 */
public class na_clMol extends Molecule{

  public static final double vib = 2366.0 ;//  2*pi*c*rad/s
  public static final double rot = 18.0 ;// 2*pi*c*rad/s


	String name =  "Sodium Chloride"  ;

	public String toString() {
	    return name;
	  }

  public na_clMol() {
  Ve = vib;
  Be = rot ;
  }
}
