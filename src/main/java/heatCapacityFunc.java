/**
 * Computes a heat capacity: apply(energy, temperature) gets a ratio x from energyRatio and returns
 * 3R times x^2 e^x / (e^x - 1)^2, with 3R stored by init, which the constructor calls.
 */
public class heatCapacityFunc extends Function{
	private static final double K = .683;// boltzman*N Avagadro
	private static final double R = 8.314;// Kj/kmol/k
	private double energy;
	private double constant;

	public double energyRatio(double energy,double temperature){
		// CP = (R) (e/kt)^2 * e^(e/kt) / (e^(e/kt) -1)^2
		double x = energy/(K*temperature);
		return -x;
	}

	public String toString(){	return "Heat Capacity";}
	public heatCapacityFunc(){		
		
		init();
	}

	public double apply (double temperature){
		return 0.0;
	}
	public double apply(double energy, double temperature){
		double x = energyRatio(energy,temperature);
		// Energy 0.683 at temperature 1 gives x = -1 and Cv = 24.942 * 0.921, about 22.96;
		// flipping the sign of x gives the same value.
		double Cv = constant * (Math.pow(x,2))* (Math.exp(x)) / (Math.pow((Math.exp(x)-1),2));

		return Cv;
	}
	
	public void init(){
		yLabel="Cv";
		xLabel="Temperature";
		xmin = 0;
		xmax = 300;	
		ymin = 0;
		ymax = 20;
		constant = 3 * R;
	}
}
