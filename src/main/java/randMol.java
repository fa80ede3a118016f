/**
 * Builds an unnamed molecule with random constants: Be falls in [0.5, 2.0) and Ve in [1000, 3000),
 * drawn fresh for each instance.
 */
public class randMol extends Molecule{


	String name =  "Unknown Diatomic Molecule"  ;

	public String toString() {
	    return name;
	  }

  public randMol() {
 		randomNumber();
  }

  public void randomNumber (){

  	Be = .5+Math.random()*1.5;
  	Ve = 1000+Math.random()*2000;
  }

}
