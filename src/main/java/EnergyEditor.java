/*
 * Shows a GraphPanel in the applet's centre. At start-up, and again whenever a button labelled
 * "float" is pressed, it opens a separate 200 by 400 window holding a GuiMaker button strip. A
 * WINDOW_DESTROY event reaching this handler ends the process.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;

public class EnergyEditor extends Applet 
{
   public GraphPanel grph;

	public void float_initialize()
	{
	  System.out.println("floating");
        Frame f = new Frame("Energy Level Editor");
        f.resize(200, 400);
	  f.add("South", new GuiMaker() );
	  f.show();
	}

   public void init()
   {
	setBackground(Color.white);
	System.out.println("initializing");
	setLayout(new BorderLayout(5,5));
	System.out.println("EnergyBar frame is building");
	GraphPanel graphpanel = new GraphPanel();
	System.out.println("Creating the EnergyBar");
	add("Center", graphpanel);
	float_initialize();
   }
 public boolean handleEvent(Event e)
	{
	switch(e.id)
	{
		case Event.WINDOW_DESTROY:
			System.exit(0);
			return true;
		case Event.ACTION_EVENT:
	         	if(e.target instanceof Button) 
			{
				String tempstring = ((Button) e.target).getLabel();
				if(tempstring.equals("float"))
				{
					float_initialize();
				}
			}
       	}
		return false;
	}
}
