import java.applet.Applet;
import java.awt.Event;
import java.awt.Frame;

/**
 * Stands in for the browser's applet host, which cannot be had here: creates the applet named on
 * the command line (SpecEditor or EnergyEditor), shows a Frame, calls init(), puts the applet in the
 * Frame, calls start(), and ends the program when the window is closed.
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
      f.resize(700, 750);
      // Shown first, as a browser's page is, so the windows an applet opens in init() come on top.
      // The applet goes in after init(), so no layout runs while it adds its components.
      f.show();
      applet.init();
      f.add("Center", applet);
      f.validate();
      applet.start();
   }

   public boolean handleEvent(Event e)
   {
      if(e.id == Event.WINDOW_DESTROY) System.exit(0);
      return super.handleEvent(e);
   }
}
