/*
 * Models one energy level drawn as a horizontal line on one band of an Axis, keeping its world
 * energy, a cached screen y, a J value, a selection state and a list of spin Arrows. Energy and
 * screen y are converted through the Axis, so a level built or moved from a screen position gets a
 * whole-number energy. drawEnergy() draws the arrows first and then the line and its labels.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

public class EnergyLevel
{
   private static final double h = 6.626075*Math.pow(10, -34);
   private double lightspeed = 2.99792458*Math.pow(10, 8);
   private Graph plot;
   private Color selectionColor = new Color(255,0,0);
   private Axis c;
   private int screen_y;
   private float energy;
   private String levellabel;
   public boolean selection_flag = true;
   private int number;
   private int onAxis;
   private int jVal;
   protected Vector spin = new Vector(2);

public boolean withinLineRange(int yval)
   {
      // Inclusive window of 6 either side of the argument, compared against the stored energy.
      if((energy >=(yval-6)) && (energy <=(yval+6)))  {
         return true;
      }
         return false;
   }

public void deselect()
   {
	this.selection_flag = false;
   }

public void deleteArrow(int index)
   {
      this.spin.removeElementAt(index);
   }

public void drawSpin(Graphics g)
   {
    if(spin.size() > 0){

       for(int x = 0 ; x < spin.size() ; x++)
          {
             Arrow onSpin = (Arrow) spin.elementAt(x);
         	 // Each arrow takes the level's current flag and cached screen y right before drawing,
         	 // so rescale() must refresh screen_y after the axis changes or the arrows drift from
         	 // the line.
         	 onSpin.selection(this.selection_flag,this.screen_y);   
		       onSpin.drawSpin(g);
          }

    }
  }


   /**
    *	Constructor
    */
   public EnergyLevel(int j, float energy, int axis, int number, Axis c, Graph plot)
   {
	this.energy = energy;
         this.screen_y  = c.Y(energy,axis); // get screen coorinates from the 
                                                //current world value
	this.onAxis = axis;
	this.c = c;
	this.number = number;
	this.plot = plot;
	this.jVal = j;
	this.selection_flag = false;
   }
public EnergyLevel(int screen_y, int axis, int number, Axis c, Graph plot)
   {
	this.onAxis = axis;
	this.c = c;
	this.number = number;
	this.plot = plot;
	this.screen_y = screen_y;
	// Unlike the other constructor, this leaves the level selected and jVal at 0.
	energy = c.Yscreen_world(screen_y,axis);
   }
public void select(Color color)
   {
	this.selectionColor = color;
	this.selection_flag = true;
   }
public void update(int screen_y, int on)
   {
	this.screen_y = screen_y;
	this.onAxis = on;
	this.energy = c.Yscreen_world(screen_y, on);
   }
public void addSpin(int orientation)
   {
	int currentNumber = spin.size();
	int shift = (currentNumber * 15 );
	// Orientation 2 becomes -1, Arrow's down value; each new arrow is shifted 15 pixels per
	// existing one, so the third gets shift 30.
	if(orientation == 2) orientation = -1;
      spin.addElement(new Arrow(c, orientation, shift));
   }
public int getIndex()
   {
	return number;
   }
public void drawEnergy(Graphics g)
   {
	int x = c.X((( c.xmax[onAxis] - c.xmin[onAxis] ) ));   //set width of line 

	if(spin.size() > 0){
	  drawSpin(g);
	}
	
	if(!selection_flag){
		g.setColor(new Color(0,0,0));		
	 	g.drawLine(10,c.Y(energy, onAxis),c.width-70,c.Y(energy,onAxis));
		g.drawString("  J = "+ (float)jVal,c.width-69,c.Y(energy,onAxis) );
	}
	else{
		g.setColor(selectionColor);
	 	g.drawLine(10,c.Y(energy,onAxis),c.width-70,c.Y(energy, onAxis));
		int yval;
		g.setColor(selectionColor);
		// The info text goes 9 pixels above the bottom band's top edge, or 16 pixels below the top
		// band's lower edge.
		if(onAxis == Axis.BOTTOM){
		   yval = c.Y(c.ymax[onAxis],onAxis)-9;
		}
		else {
		   yval = c.Y(c.ymin[onAxis],onAxis)+16;
			}

	     String trunc = Function.toString(energy);
	     g.drawString("V = "+onAxis + "J = "+ jVal +" E = "+trunc,
		   c.X(145.0),yval);
		g.drawString("  J = "+ (float)jVal,c.width-69,c.Y(energy,onAxis) );
	}
   }
public double getEnergy()
   {
	return energy;
   }
public int getAxis()
   {
	return onAxis;
   }
public int getJVAL()
   {
	return jVal;
   }
public void rescale()
   {
	screen_y = c.Y(energy, onAxis);
   }
private void plotEnergy()
   {
	if(selection_flag)
		plot.calculate(energy,number);
      else
		plot.deselectLine(number);
   }
}
