/*
 * Holds a Graph in the panel's centre, loads the "deb" function from FunctionTable at
 * construction, and copies that function's x and y ranges into the graph and the x-range text
 * fields. The constructor must run initialize() before setDefaults(), since the latter uses the
 * graph and fields created there. Pressing the Rescale button reads the two fields and narrows or
 * widens the graph's x range.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

public class GraphPanel extends Panel
{
   Function f; //reference to the current Function object

   String X_MAX,X_MIN, Y_MIN,Y_MAX;
   TextField XStart, XEnd, YStart, YEnd,temperature;
   String MyText; // Temp variable
   Label label, toLabel, fromLabel, statusLabel;
   Graph graph;
   SpecBar sb;
   public int i;

	Button plotButton, domainChangeb;

   Color color;

   //Panels
   Panel panel1, panel2;
   Panel bottomPanel;
   Panel statusPanel;
   Panel xdomainPanel, ydomainPanel;
   Choice fnChoice;
   String onFunctionString;
   float beginXmin = 0, beginXmax=100;
   double  temp = (-9*Math.pow(10,-21));

	public void initialize()
   {
      setLayout(new BorderLayout());

      xdomainPanel = new Panel();
      
	XStart = new TextField(X_MIN, 7);
      XStart.setBackground(new Color(50, 50, 50));
      XStart.setForeground(new Color(200, 200, 200));

      xdomainPanel.add(XStart);
      xdomainPanel.add(new Label("to : "));

      XEnd = new TextField(X_MAX, 10);

      XEnd.setBackground(new Color(50, 50, 50));
      XEnd.setForeground(new Color(200, 200, 200));
      xdomainPanel.add(XEnd);


      domainChangeb = new Button("Rescale");
      xdomainPanel.add(domainChangeb);

  	xdomainPanel.setBackground(new Color(200,200, 200));

      // ======================bottom panel - combination of panels===========

      bottomPanel = new Panel();
      bottomPanel.setLayout(new GridLayout(0,1,5,5));
      bottomPanel.add(xdomainPanel);
      statusLabel = new Label("");
      bottomPanel.add(statusLabel);
      graph = new Graph();
      // ====================================================================


      add("Center", graph);
   }

   private void initializeGraph() {

      // The text fields and the graph both start at the function's own ranges; the argument count
      // decides whether Graph.calculate() calls the one- or two-argument apply.
      X_MIN = String.valueOf( f.xmin );
      XStart.setText( X_MIN );
      X_MAX = String.valueOf( f.xmax );
      XEnd.setText(X_MAX);

      graph.setX( f.xmin, f.xmax);
	 graph.setY(f.ymin,f.ymax);
      graph.setArguments(f.NUM_ARGUMENTS);
	graph.reCalculate();
   }

   public GraphPanel()
   {
	setBackground(Color.black);
      initialize();
      setDefaults();
   }


   private void setDefaults()
   {
	// f is assigned inside the call; onFunction() triggers a recalculation, which returns at once
	// because the graph has no lines yet.
	graph.onFunction( f = FunctionTable.getFunc("deb") );
	initializeGraph();
   }

   public Graph getGraph(){ return graph;}

	public void setPointer(SpecBar sb)
	{
		this.sb = sb; 
	}
   public boolean handleEvent(Event e)
   {
     switch(e.id)
     {
       case Event.WINDOW_DESTROY: {
             System.exit(0);
             return true;
       }
       case Event.ACTION_EVENT: {
	  if (e.target instanceof Button && e.id == Event.ACTION_EVENT)
          {
	    if (e.target == plotButton) {

            } // if plot button

            if (e.target == domainChangeb) {
			int newXmin = 0, newXmax = 0;
               		// Both fields are parsed as whole numbers; text that is not an integer makes
               		// Integer.valueOf throw NumberFormatException.
               		newXmin = Integer.valueOf(XStart.getText()).intValue();
               		newXmax = Integer.valueOf(XEnd.getText()).intValue();

               		if(newXmax <= newXmin) {
                  		statusLabel.setText("From must be less than To");
                  		// break leaves the switch, so the range is left unchanged and the event is
                  		// reported unhandled.
                  		break;
               		}

				// A minimum below the function's own xmin is raised to it and written back to the
				// field; e.g. entering -5 when f.xmin is 0 plots from 0.
				if(newXmin < f.xmin) {
			  	     System.out.println("Sorry... The minimum value must be above "+f.xmin);
                       	     X_MIN = String.valueOf( f.xmin );
                       	     XStart.setText( X_MIN );
                       	     newXmin = f.xmin;
				}

				
			    System.out.println("Changing the x range:  "+newXmin+newXmax);
                       graph.setX( newXmin, newXmax);
            		graph.repaint();

		} 
		
       }// if Button
          }
       } // switch e.id
     return false;
   } // handleEvent
}
