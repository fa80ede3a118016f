/*
 * Draws one spin arrow beside an energy level. The constructor fixes its x position and
 * orientation. selection() must then supply the highlight flag and the level's screen y, and
 * drawSpin() paints a vertical shaft with a head at the top for spin 1 or at the bottom for spin
 * -1.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Arrow 
{
   private static final int UP = 1;
   private static final int DOWN = -1;
   private CoorConvert c;
   private boolean selectionFlag = true;
   private int screenY;
   private int xInitial = 25;
   private int xShift;
   public int spin;

public void selection(boolean s, int screen_y)
   {
      screenY = screen_y;
      selectionFlag = s;
   }
   
public void drawSpin(Graphics g)
   {
      // The shaft runs 15 pixels above and below the level, so a level at y=100 gives a line from
      // 85 to 115.
      int topY = screenY -   15;
      int bottomY =  screenY +15;

      if(selectionFlag){
	   g.setColor(new Color(255,0,0));
      }
      else {
	   g.setColor(new Color(190,190,190));
      }

      g.drawLine( xShift , topY, xShift, bottomY); //length of arrow
      if(spin == UP){
	 g.drawLine(xShift-5,topY+10, xShift ,topY); //left side of the head
	 g.drawLine(xShift+5,topY+10, xShift ,topY); //right side of the head
      }
      else if(spin == DOWN){
		 g.drawLine(xShift+5,bottomY -10 , xShift, bottomY);      //right side of the head
		 g.drawLine(xShift-5,bottomY -10 , xShift, bottomY);      //left side of the head
      }
   }
   
public String toString()
   {
	if(spin == UP){
		 return "spin up";
	}
	else if(spin == DOWN){
		 return "spin down";
	}
	else {
	       return "null";
	}
   }

public Arrow(CoorConvert c, int spin, int shift)
   {
	this.c = c;
      this.spin = spin;
	// Base x of 25 plus the caller's offset; EnergyLevel passes 15 per earlier arrow, so the
	// second arrow lands at x=40.
	xShift = shift+xInitial;

   }
}
