public abstract class Function
{
public int NUM_ARGUMENTS = 1;
public int xmin, xmax, ymin, ymax;
public Line line;
public String xLabel, yLabel;

public abstract String toString();

   static public String        toString(double x)
   {
     // Truncates to four decimals, not rounded: 3.14159 gives "3.1415".
     int x1 = (int) x;

     // A negative value is written as its magnitude after a minus sign.
     if( x < 0.0 ) return "-" + toString(-x);

     int x2 = (int)(10000*(x-x1));

     // keep leading zeros of the four fraction digits
     String frac = "" + x2;
     while(frac.length() < 4) frac = "0" + frac;

     return "" + x1 + "." + frac;
   }

/**
   * Take the x value and apply a function to it, usually returning y
   */
public abstract double apply(double x);



public abstract double apply(double x, double y);

public void setPointer(SpecBar sb)

{
}
}
