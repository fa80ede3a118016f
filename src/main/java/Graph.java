/*
 * Plots a Function as a set of curves, one Line per energy index, over its own x and y world
 * ranges. Stored lines live in the line vector at the slot equal to their index, while onLine is
 * the one being computed or highlighted and is written back to its slot by deselectLine().
 * calculate() fills a line's y values by applying the function across the x range, paint() redraws
 * axes, labels and every line, and a mouse press is handed to the SelectionRule.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

public class Graph extends CoorConvert
{
   int ARGUMENTS = 2;  
   static final int MAX = 5000;
   public boolean onImage = false;
   private boolean calculating = false;
   private Image image;
   Function onFunction;
   Line onLine;
   private SelectionRule selectionrule;
   private double yVal[] = new double[MAX];
   protected Vector line = new Vector();
   
   public void initialize()
   {
      setBackground(Color.white);

      for(int i = 0; i < MAX; i++)
      {
         yVal[i] = 0;
      }
      onLine = null;
   }

   public void  setX( int newXmin, int newXmax) 
   {
      xmax = newXmax;
      xmin = newXmin; //CoorConvert's public (x) variables
   }
   public void  setXmin( int newXmin) 
   {
      xmin = newXmin; //CoorConvert's public (x) variable
   }
   public void  reCalculate( ) 
   {
	if(line.size() == 0) return;
	if(onLine!= null){
	   deselectLine();
	}
	
	// Each stored line becomes current in turn and is refilled with its own energy. Since onLine
	// is the same object as the stored slot, the vector sees the new values, and the last line
	// stays current afterwards.
	for(int i = 0 ; i < line.size() ; i++)
	{
	   onLine = (Line) line.elementAt(i);
	   calculate(onLine.energy,onLine.index);
	}
   }
public void selectLine(int index)
   {
      onLine = (Line) line.elementAt(index);
      onLine.selectionFlag = true;
      repaint();
   }

   public Graph() 
   {
      initialize();
   }

   public Graph(int xstart, int xend)  //external file calls this method with its
	//own x range 
   {
      xmin = xstart;
      xmax = xend;
   }

   public void plotLine( Line inline ) 
   {
	onLine = inline;
      repaint();
   }
   public void calculate(double value, int index)
   {	
	    // Beyond 400 on x only every tenth x is evaluated; e.g. xmin 0 and xmax 1000 gives x = 0,
	    // 10, ..., 1000.
	    int step = 1;

	   if(onFunction == null) return;
         if(xmax > 400) step *= 10;
	   else	step = 1;
	   // If another line is current, it is first stored back and the call restarts. With no
	   // current line, an existing slot is selected or a new Line is made for a fresh index, and
	   // the recursion then lands in the fill branch.
	   if(onLine != null )
	   {	
		if(onLine.index == index)
		{
			onLine.selectionFlag = true;
			onLine.setStep(step);
			if(ARGUMENTS == 2){

		         for(int x = (int)xmin; x <= xmax;  x+=step) 
      	      	   {
                     	onLine.y[x] = onFunction.apply(x,value);
      		   		// ymin and ymax only grow to fit computed values, so the vertical range widens
      		   		// across calls and is never shrunk here.
      		   		if( onLine.y[x] > ymax) ymax = onLine.y[x];
			   		if( onLine.y[x] < ymin) ymin = onLine.y[x];
		    	   }
			}
			else {
		         for(int x = (int)xmin; x <= xmax;  x+=step) 
      	      	   {
                     	onLine.y[x] = onFunction.apply(x);
      		   		if( onLine.y[x] > ymax) ymax = onLine.y[x];
			   		if( onLine.y[x] < ymin) ymin = onLine.y[x];
		    	   }
			}
		     onLine.energy = value;
		     repaint();
		     return;
		}
		else {
		      this.deselectLine();
		      calculate(value, index);
		}
	   }
	   if(index < line.size() )
	   {
		this.selectLine(index);
		this.calculate(value, index);
	   }
	   else 
	   {
		onLine = new Line(this, index);
		this.calculate(value,index);
	   }

   }

public void paint(Graphics g) 
   {
	Color color = Color.blue;
      Dimension d = size();
      double yIntercept;

      if(onImage) this.drawImage(g);
      // Axes cross at zero when the range spans it, otherwise at the range's minimum.
      if ((xmin < 0) && (xmax > 0))
         yIntercept = 0;
      else
         yIntercept = xmin;
     	
      double xIntercept;

      if ((ymin < 0) && (ymax > 0))
         xIntercept = 0;
      else
         xIntercept = ymin;
    
      width = d.width; //width acquisition
      height = d.height; //height acquisition

      double yLength, xLength;
     
      xLength = xmax - xmin;
      yLength = ymax - ymin;

      rescale(xLength,yLength);

	g.setColor(new Color(0,0,0));
      g.drawLine(X(xmin), Y(xIntercept), X(xmax), Y(xIntercept)); 
      g.drawLine(X(yIntercept),Y(ymin),X(yIntercept), Y(ymax));

	g.setColor(new Color(0, 50, 200));
	if(onFunction != null ) { 
      g.drawString(onFunction.yLabel,X(xmin)-2, Y(ymax) - 8);
      g.drawString(""+xmin,X(xmin) -9, Y(ymin) +15);
      g.drawString(onFunction.xLabel+"  "+xmax,X(xmax) -100, Y(ymin) +15);
	}

      if(onLine != null)	{
	            onLine.draw(g);
	   	    plotLines(g);
      }
      else plotDeselectedLines(g); 
   } 
private void plotDeselectedLines(Graphics g)
{
	for(int i = 0 ; i < line.size() ; i++)
	{
	   Line temp = (Line) line.elementAt(i);
	   temp.draw(g);
       }
}
   public void onFunction(Function fun) 
   {
      onFunction = fun;
	this.reCalculate( );
   }
   public void displayPrompt()
   {
	calculating = true;
	repaint();
   }

   public void setXmax(int newXmax) //accept new xmax from external file
   {
      xmax = newXmax;
   }

   public void setY(int newYmin, int newYmax)
   {
      ymin = newYmin;	
      ymax = newYmax;

   }
   public void plotLines(Graphics g) 
   {
	Line tempLine;
	for(int i = 0 ; i < line.size() ; i++)
	{
	   tempLine = (Line) line.elementAt(i);
	   // The current line is drawn from onLine rather than its stored slot, so a line still being
	   // computed shows its latest values.
	   if(onLine.index == tempLine.index)
	   {
		onLine.selectionFlag = true;
		onLine.draw(g);
	   }
	   else { 
		tempLine.draw(g);
 	   }
        }
   }
public void drawImage( ) 
   {
	onImage = true;
	repaint();
	repaint();
   }
public void clear( ) 
   {
	line.removeAllElements( );
	onLine = null;
      repaint();
   } 
public void selectionRulePointer(SelectionRule sr)
   {
	selectionrule = sr;
   }
public void setArguments(int num)
   {
	ARGUMENTS = num;
   }
public void setImage(Image inimage)
   {
	image = inimage;
   }
public void deleteLine(int index)
   {
	line.removeElementAt(index);
   }
public void deselectLine(int index)
 {
	if(onLine == null) return;
	if(index >= line.size()) return;
	if(onLine.index == index) 
	{
	   deselectLine();
	   return;
	}
	Line offLine = (Line) line.elementAt(index);
	offLine.selectionFlag =false;

 }
public void deselectLine()
   {
	   if(onLine == null){
		// With no current line, every stored line is cleared and written back to its own slot; the
		// loop leaves onLine on the last one, which the steps below then clear again.
		for(int i = 0 ; i < line.size() ; i++)
	   	{
	   	   onLine = (Line) line.elementAt(i);
  	      	onLine.selectionFlag = false;
	   	   line.setElementAt(onLine, onLine.index );
		}
	   }
	   onLine.selectionFlag = false;
	   // A current index past the end ends the program; one equal to the size is appended, so slot
	   // and index stay equal.
	   if(onLine.index > line.size()) System.exit(1);
	   if(onLine.index == line.size()) 
		line.addElement(onLine);			
	   else {
	        line.setElementAt(onLine,onLine.index);
	   }
	onLine = null;
	repaint();

   }
public boolean handleEvent(Event e)
   {
   switch(e.id)
	{
	case Event.MOUSE_DOWN:
		 int xaxisValue = Xscreen_world(e.x);
		// selectionRulePointer() must have been called before a mouse press arrives, since
		// selectionrule is used without a check.
		if(selectionrule.queryTransition(xaxisValue))
		{
		   selectionrule.setTransition();
		   selectionrule.update();
		   return true;
		}

		 return false;
	}
	return false;
   }
public void drawImage(Graphics g) 
   {
      Dimension d = size();

      // Offsets of 150 and 100 from the middle centre an image of 300 by 200 pixels.
      int y = (d.height/2) - 100;    //get middle position in y
      int x =  (d.width/2) - 150;    //get middle position in x

      if (image != null)
         g.drawImage( image, x, y, null);
   }
public void prompt(Graphics g)
   {
	g.setColor(Color.gray);
	g.clearRect(X(0.5), Y(0.5), 500, 500);
	g.fill3DRect(90, 79, 388, 999, true);
	g.setColor(Color.red);
	g.drawString("*****CALCULATING SPECTRA*****", 190, 189);
   }

}
