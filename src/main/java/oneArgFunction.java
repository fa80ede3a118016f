public abstract class oneArgFunction  extends Function  {

  public double apply(int index,Variable alpha){ return 0.0; }// returns 0 at this level.


  /**
   * This two-argument form returns 0 unless a subclass overrides it.
   */
  public double apply(double a ,double b){ return 0.0; }


}
