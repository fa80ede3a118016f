/**
 * Plots functionAmp times sin(frequency) on axes running 0 to 100 and -1 to 1; the one-argument
 * apply always returns 0.0.
 */
public class sinFunc extends Function {

  	public String toString(){	return "SIN";}
  	public sinFunc(){
  		
  		xmin=0;
  		xmax=100;
  		ymin=-1;
  		ymax=1;
  		yLabel=" Amplituted = ";
  		xLabel=" Frequency  = ";
  		NUM_ARGUMENTS=2;
  		
  	}
  	public double apply (double temperature){
  		return 0.0;
  	}
  	public double apply(double frequency ,double functionAmp){

  		return functionAmp* Math.sin( frequency);

  	}

  }
