/**
 * Abstract base with five public double constants and a required toString.
 */
public abstract class Molecule {
	abstract public String toString();
	public double Ve;
	public double Be;
	public double WeXe;
	public double Ae;
	public double De;
}
