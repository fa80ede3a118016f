/**
 * Holds fixed spectroscopic constants for diatomic bromine and copies them into the inherited
 * Molecule fields each time an instance is built.
 */
public class br_brMol extends Molecule{

  public static final double vib = 325.321 ;   //2*pi*c*rad/s
  public static final double rot = .0821 ;//2*pi*c*rad/s
  public static final double anharm = 1.0774;// 2*pi*c*rad/s
  public static final double distortion = 2.092*Math.pow(10,-8);// 2*pi*c*rad/s
  public static final double interaction = 3.187*Math.pow(10,-4);//2*pi*c*rad/s

	String name =  "Bromine (diatomic)"  ;

	public String toString() {
	    return name;
	  }

  public br_brMol() {
  Ve = vib;
  Be = rot ;
  WeXe = anharm;
  // The interaction constant fills Ae, not De.
  Ae = interaction;
  De = distortion;
  }
}
