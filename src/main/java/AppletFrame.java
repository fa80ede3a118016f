import java.applet.Applet;
import java.awt.Event;
import java.awt.Frame;

/**
 * Stands in for the browser's applet host, which cannot be had here: creates the applet named on
 * the command line (SpecEditor or EnergyEditor), puts it in a Frame, calls init() and start(),
 * shows the window, and ends the program when the window is closed.
 */
public class AppletFrame extends Frame
{
   public AppletFrame(String title)
   {
      super(title);
   }

   public static void main(String args[]) throws Exception
   {
      Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
      AppletFrame f = new AppletFrame(args[0]);
      f.add("Center", applet);
      f.resize(700, 750);
      applet.init();
      applet.start();
      f.show();
   }

   public boolean handleEvent(Event e)
   {
      if(e.id == Event.WINDOW_DESTROY) System.exit(0);
      return super.handleEvent(e);
   }
}
