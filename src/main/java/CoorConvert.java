import java.awt.Canvas;

/**
 * Drawing surface that maps world values to screen pixels. The range xmin..xmax, ymin..ymax fills
 * the component less inset pixels on every side but the right, which keeps rightInset; larger y is
 * higher on the screen. Until rescale is called one world unit is one pixel.
 */
public class CoorConvert extends Canvas
{
   public double xmin, xmax, ymin, ymax;
   public int width, height;
   public int inset = 25;
   // Graph writes the x range label from 100 pixels left of X(xmax), and its digits run on past it.
   private int rightInset = 110;
   private double xscale = 1, yscale = 1;

   public void rescale(double xLength, double yLength)
   {
      // Kept in double: a zero length gives an infinite scale, not an exception.
      xscale = (width - inset - rightInset)/xLength;
      yscale = (height - 2*inset)/yLength;
   }

   /**
    * The y scale that fits ymin..ymax into the current height less one inset at the top and one
    * at the bottom.
    */
   public double rescaleY(int ymin, int ymax)
   {
      return (height - 2*inset)/(double)(ymax - ymin);
   }

   public int X(double xValue)
   {
      return (int) Math.round((xValue - xmin)*xscale + inset);
   }

   public int Y(double yValue)
   {
      return (int) Math.round((ymax - yValue)*yscale + inset);
   }

   /**
    * Inverse of X, truncated to a whole world value.
    */
   public int Xscreen_world(int screenval)
   {
      return (int)( (screenval - inset)/xscale + xmin );
   }
}
