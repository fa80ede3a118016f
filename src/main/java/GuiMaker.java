/*
 * Lays out two buttons, BUILD and EDIT, with a GridBagLayout so they sit side by side and share
 * extra width equally. paint() frames the panel with a sunken 3D border.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;

public class GuiMaker extends Panel
{
String   BUILD = "BUILD";
String   EDIT = "EDIT";
TextField   textfield1;
TextField   textfield2 = new TextField(""+0);

   public GuiMaker()
   {

	Button build, edit;
	edit = new Button(EDIT);
         	 
	build = new Button(BUILD);

	GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

      setLayout(gridbag);

      // Put each component in a cell that takes up all of
      // this's extra space.  (This is not the default.)
     c.fill = GridBagConstraints.BOTH;
     c.weightx = 1.0;

	makebutton(BUILD,gridbag,c);
	makebutton(EDIT,gridbag,c);


   }
public void paint(Graphics g) 
   {
      Rectangle r = bounds();
	g.setColor(Color.white);
      g.draw3DRect(0, 0, r.width, r.height, false);
   }
 protected void makebutton(String name,
                              GridBagLayout gridbag,
                              GridBagConstraints c)
  {
      Button button = new Button(name);
      // setConstraints stores a copy of the constraints, so one object can be reused for every
      // button.
      gridbag.setConstraints(button, c);
      add(button);
  }

}
