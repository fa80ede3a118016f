/*
 * Builds an applet that stacks a graph panel over a spec panel in one grid-bag column, sharing 0.3
 * and 0.7 of spare height. The spec panel wraps the graph panel's graph, and its sb goes back to
 * the graph panel before the default molecule loads.
 */
import java.applet.Applet;
import java.awt.Event;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public class SpecEditor extends Applet{
    
    private SpecPanel sp;
    private GraphPanel grph;
    
    public void init(){
        GridBagLayout gridBag = new GridBagLayout();
        setLayout(gridBag);
        GridBagConstraints c = new GridBagConstraints();
        this.setFont(new Font("Helvetica",Font.PLAIN,14));        
        
        grph = new GraphPanel();
        c.fill = GridBagConstraints.BOTH;
        c.gridx = 0;
        c.gridy =0;
        c.weighty = 0.3;
	c.weightx = 1;
        // setConstraints stores a copy, so c can be edited and reused for the spec panel.
        gridBag.setConstraints(grph, c);
        add(grph);


        // Needs the graph panel's graph, so it is built second; its sb is then passed back.
        sp = new SpecPanel(grph.graph);
        c.weighty = 0.7;
        grph.setPointer(sp.sb);        
      
        c.gridy =GridBagConstraints.RELATIVE;
        // A gridheight of 0 equals REMAINDER, so the spec panel ends the column below the graph
        // panel.
        c.gridheight = 0;
        gridBag.setConstraints(sp, c);
        add(sp);
        sp.setDefaultMolecule();
    }
    public boolean handleEvent(Event e){
	switch (e.id){
	case Event.WINDOW_DESTROY:
	    // Closing the window stops the whole JVM.
	    System.exit(0);
	    return true;
	}
	return false;
    }
}
