public class debrogFunc extends Function{
	private static final double K = 0.69502;
	double energy;

	public String toString(){	return "Debroglie";}
	public debrogFunc(){
		
		NUM_ARGUMENTS=2;
		init();
	}
	public debrogFunc(double energy){
		
		this.energy = energy;
		init();
	}

	/**
	 * Gives exp(-E/(K*T)); E = 69.502 and T = 100 give about 0.368. For E ≥ 0 and T > 0 the result
	 * lies in (0, 1].
	 */
	double debrog(double xval, double energyValue){
		energy = energyValue;
		// If (x) is set of energies, then the probability of finding the system in each of these energy is
		//	Fx = e^(-Ex/KT)/Sum of e^(-Ex/KT)
		//   Summed over all of x
		//   x would be vibrational energy states.
		//  For now energy will be represented just by one single value

		return Math.exp(-energy/(K*xval));
	}
	public double apply (double temperature){
		return 0.0;
	}
	/**
	 * Temperature comes first and energy second.
	 */
	public double apply(double temperature,double energyValue){
		return debrog(temperature, energyValue);
	}
	
	public void init(){
		yLabel="Population";
		xLabel="Temperature";
		xmin = 0;
		xmax = 100;
		ymin = 0;
		ymax = 1;
	}
}
