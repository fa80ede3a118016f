/**
 * Provides the Hydrofluoric Acid constants; constructing an instance writes them to the inherited
 * fields Ve, Be, WeXe, Ae and De.
 */
public class h_fMol extends Molecule {

    public static final double vib = 4138.32 ;   //2*pi*c*rad/s
    public static final double rot = 20.9557 ;// 2*pi*c*rad/s
    public static final double anharm = 89.88;
    /**
     * Equals 2.151e-3 and is stored as De, while interaction fills Ae.
     */
    public static final double distortion = 2.151*Math.pow(10,-3);
    public static final double interaction = .798 ; //2*pi*c*rad/s

  	String name = "Hydrofluoric Acid"  ;

  	public String toString() {
  	    return name;
  	  }

      public h_fMol() {
        Ve = vib;
        Be = rot ;
        WeXe = anharm;
        Ae = interaction;
        De = distortion;
      }//end ctor
}
