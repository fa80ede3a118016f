/**
 * Evaluates a rotation-vibration term value from the constants of a SpecBar given through
 * setPointer, which must run before apply(vibLevel, rotLevel), or else a message is printed and
 * 0.0 is returned.
 */
public class spectraFunc  extends Function {
  private SpecBar sb;

  public String toString() {	return "Rotational-Vibrational Function";}

  public spectraFunc() {
  xmin = 0;
  xmax = 800;
  ymin = 0;
  ymax = 0 ;
  yLabel = "% Absorption  ";
  xLabel = " w = ";
  NUM_ARGUMENTS = 2;
  }

  public double apply(double vibLevel) { return 0.0; }

  public double apply(double vibLevel, double rotLevel) {

	  if(sb==null){ System.out.println("no pointer set for a specBar."); return 0.0; }
      // For vibLevel 0 and rotLevel 1 this is 0.5Ve - 0.25WeXe + 2Be - 4De - Ae.
      double totalEnergy = sb.Ve * (vibLevel + .5) - sb.WeXe * Math.pow(vibLevel + .5, 2) + sb.Be * rotLevel * (rotLevel + 1) - sb.De * rotLevel * rotLevel * Math.pow(rotLevel + 1, 2) - sb.Ae * (vibLevel + .5) * rotLevel * (rotLevel + 1);
      return totalEnergy;
}

  public void setPointer(SpecBar sb) {
  this.sb=sb;
  }

}
