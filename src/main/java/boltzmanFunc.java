public class boltzmanFunc extends Function{
	private static final double K = 0.69502;
	double energy;

	/**
	 * Unnormalised weight exp(-E/(K*T)). For example, E = 69.502 and T = 100 give exp(-1), about
	 * 0.368. At T = 0 a positive energy yields 0.
	 */
	double boltzman(double xval, double energyValue){
		energy = energyValue;
		// .If (x) is set of energies, then the probability of finding the system in each of these energy is
		//	Fx = e^(-Ex/KT)/Sum of e^(-Ex/KT)
		//   Summed over all of x
		//   x would be vibrational energy states.
		//  For now energy will be represented just by one single value

		return Math.exp(-energy/(K*xval));
	}
	public String toString(){	return "Boltzman distribution";}
	public boltzmanFunc(){
		NUM_ARGUMENTS=2;
		init();
	}
	public boltzmanFunc(double energy){
		this.energy = energy;
		init();
	}
	public double apply (double temperature){
		return 0.0;
	}
	/**
	 * Temperature comes first and energy second.
	 */
	public double apply(double temperature,double energyValue){
		return boltzman(temperature, energyValue);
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
