/*
 * Keeps two vertical bands, BOTTOM (0) and TOP (1), each with its own world y range, pixel height
 * and scale, and converts y between world and screen for either band. rescaleY() must run for a
 * band before Y() or Yscreen_world() use it, because it fills that band's height, scale and shift.
 * The bottom band sits one band height lower.
 */
import java.awt.Color;
import java.awt.Dimension;

public class Axis extends CoorConvert
 {
    static final int TOP = 1;
    static final int BOTTOM = 0;
    static final int MAX_AXIS = 2;
    int AxisNumber = TOP;
    int height[] = new int[MAX_AXIS];
    double xmin[] = new double[MAX_AXIS]; 
    double xmax[] = new double[MAX_AXIS];
    double ymin[] = new double[MAX_AXIS];
    double ymax[] = new double[MAX_AXIS];
    double yLength[] = new double[MAX_AXIS];
    double xscale[] = new double[MAX_AXIS];
    double yscale[] = new double[MAX_AXIS];
    double yshift[] = new double[MAX_AXIS];
    Color color;
public void AxisNumber(int num) 
    { 
	this.AxisNumber = num; 
    }
protected int Y(double yAxisValue, int i)
    {
	 // Because yshift is -ymin, ymax maps to the band's top at inset and ymin to yLength*yscale
	 // below it; e.g. a range of 0 to 10 with yscale 20 puts 10 at inset and 0 at inset+200.
	 double y = (yLength[i] - (yAxisValue + yshift[i]) )
		*  yscale[i] + inset;
	 if(i == BOTTOM){
		y = y + height[i];
	 }
	 return (int) Math.round(y);
    }
public void AxisColor(Color incolor)
    {
	color = incolor;
    }
public void rescaleX(int num, double xmin, double xmax)
    {
	this.xmin[num] = xmin;
	this.xmax[num] = xmax;
    }
protected int Yscreen_world(int screenval, int num)
    {
	if(num == BOTTOM){
	      screenval = screenval - height[num];
	}
	int yAxisValue = (int)( -yshift[num] + 
		( yLength[num] - (screenval -
		inset)/yscale[num] ) );
	return yAxisValue;

    }
private void setDimensions(int num)
    {
	Dimension d = this.size();//get the size of this(Panel_2) Graphics	
	this.width = d.width; //set the width of each Axis
	// E.g. a 410-pixel panel gives each band 200 pixels.
	this.height[num] = ((d.height-10)/2) ; //each axis is half the
						     //height of the graph, the other 
						     //half is for the Bar.
    }
protected int whichAxis(int y)
     {
	  // A y lying between the two heights falls back to TOP.
	  if( y < this.height[TOP])  {
	      return TOP;
	  } 
	  else if ( y > this.height[BOTTOM] ) {
		return BOTTOM;
	  }
	  return TOP;
    }
public void rescaleY(int num, double y_min, double y_max)
    {
	ymin[num] = y_min;
	ymax[num] = y_max;
	yLength[num] = y_max - y_min;
	setDimensions(num);
	// The base height is set to this band's height first, so the inherited scale is computed for
	// the band rather than the whole panel.
	super.height = height[num];
	yscale[num] = super.rescaleY((int) ymin[num], (int) ymax[num]);
	yshift[num] = -y_min;
    }

}
