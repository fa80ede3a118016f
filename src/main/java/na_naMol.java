/**
 * Sets only the vibrational and rotational values, Ve 2000 and Be 0.8; no other inherited constant
 * is assigned.
 */
public class na_naMol extends Molecule{

 // Sodium data
 public static final double vib = 2000;   //2*pi*c*rad/s
 public static final double rot = .8 ;// 2*pi*c*rad/s


	String name =  "Sodium (diatomic)"  ;

  public String toString() {
	    return name;
	  }

  public na_naMol() {
  Ve = vib;
  Be = rot ;
  }
}
