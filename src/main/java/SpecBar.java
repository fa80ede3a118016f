/*
 * A panel on Axis that shows v = 0 levels on the BOTTOM axis and v = 1 levels on the TOP axis, and
 * builds the spectrum shown in the Graph. calculate resets the ranges, derives jMax from
 * temperature and Be, and calls calculateSpec. That method gets level energies from onFunction,
 * stores line positions in wb with population weights, sums line profiles into a Line, finds its
 * peaks and passes it to graph. onFunction, graph, Be, temperature and Gamma must be set before
 * calculate. paint draws both axes, every level and, while transition is true, the SelectionRule
 * arrow.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.TextArea;
import java.util.Vector;

public class SpecBar extends Axis { 

	static final double K=0.69502;
	static final double Kj = (1.38066*Math.pow(10,-23)); // J/K
	private int onAxis;
	static final int BUILD = 0;
	static final int EDIT = 1;
	private int mode = EDIT;
	private int INDEX;
	/**
	 * Energy range of each axis, widened by addEnergyLevel and used by scaleAxis and the labels in
	 * paint.
	 */
	public double [] minV = new double[MAX_AXIS];
	public double [] maxV = new double[MAX_AXIS];
	/**
	 * EnergyLevel objects in the order added; search, select, delete and getLevel all index into
	 * this order.
	 */
	private Vector level = new Vector(); 
	private EnergyLevel enl;
	private SelectionRule selectionRule;
	private Line spectra;
	public Function onFunction;
	public Graph graph;
	public TextArea display;
	
	public double Be;
	public double Ve;
	public double WeXe;
	public double De;
	public double Ae;
	public double temperature;
	public double Gamma;
	public double LifeTime;
	public double jMax;
	
	public boolean selected=false;
	public boolean transition = false;
	
	/**
	 * Midpoint of the widened x range, which SelectionRule uses to tell P picks from R picks.
	 */
	public double Qbranch;
	/**
	 * Holds 2*(int)jMax entries, first one group from the v=1 loop and then one from the v=0 loop,
	 * so (int)jMax must stay at or below 500.
	 */
	public double []wb=new double[1000];
	public int maxTrans;
	
	public void scaleAxis() {
		rescaleY(BOTTOM,minV[BOTTOM],maxV[BOTTOM]);
		rescaleY(TOP,minV[TOP],maxV[TOP]);
	}
	
	public void initialize() {
	  
		minV[BOTTOM] = 0;
		maxV[BOTTOM] = 1;
		minV[TOP] = 0;
		maxV[TOP] = 1;
		repaint();
	}
		
	public int levelSize() {
	  return level.size();
	}
	
	/**
	 * The upper half of the panel maps to TOP and the lower half to BOTTOM. Levels are scanned
	 * from the newest back, so the newest overlapping level wins, and -1 means no match.
	 */
	public int search(int screen_y) {
		
		int levelnumber = level.size();
		int axis;
		Dimension d = size();
		if(screen_y<(d.height)/2)
		  axis = TOP;
		else
		  axis = BOTTOM;
		int energy = Yscreen_world(screen_y,axis);
		for(int i=levelnumber-1;i>-1;i--) {
		  EnergyLevel enl = (EnergyLevel)level.elementAt(i);
		  if(enl.withinLineRange(energy))
			return i;
		}
		return -1;
	}
		
	public void calculateSpec() {
		
		int i=0,trans=0;
		double x,bjkt,v_state,npoints,xstep;
		double []pop = new double[1000];
		
		// A fresh SelectionRule for each calculation, handed to graph, drops any earlier pick.
		selectionRule = new SelectionRule(this);

		graph.selectionRulePointer(selectionRule);
	  
		graph.ymax=0;
		graph.xmax=0;
		graph.xmin=0;
		
		if(onFunction==null)
			return;
	  
		// For each j this adds the v=1 level and the line E(1,j) - E(0,j+1), weighted by
		// (2(j+1)+1) times exp(-Be(j+1)(j+2)/(K*temperature)). For j 0 the weight is
		// 3*exp(-2Be/(K*temperature)).
		for(int j=0;j<(int)jMax;j++) { 
				
			bjkt = Be*(j+1)*(j+2);
				
			v_state = onFunction.apply(1,j); 
				
			addEnergyLevel(v_state,TOP,j);
			wb[trans] = v_state - onFunction.apply(0,j+1);
			pop[trans] = (2*(j+1)+1)*Math.exp(-(bjkt/(K*temperature))); 
			// Seeds minV[TOP] and graph.xmin from the first values, since both start at zero.
			if(j==0) {
				minV[TOP] = v_state;
				graph.xmin = wb[trans];
			}
			else if(wb[trans]<graph.xmin)
				graph.xmin = wb[trans];
			if(wb[trans]>graph.xmax)
				graph.xmax = wb[trans];
			
			trans++;
		}
	  
		// Extra v=1 level at jMax, which the second loop's lines end on.
		v_state = onFunction.apply(1,(int)jMax);
		addEnergyLevel(v_state,TOP,(int)jMax);
	  
		// Lines E(1,j+1) - E(0,j), with weight (2j+1) times exp(-Be*j(j+1)/(K*temperature)).
		// setEnergyL records the v=0 energies in j order for SelectionRule.
		for(int j=0;j<(int)jMax;j++) { 
				
			bjkt = Be*j*(j+1);
				
			v_state = onFunction.apply(0,j); 
				
			addEnergyLevel(v_state,BOTTOM,j);
			selectionRule.setEnergyL(v_state);	
			wb[trans] = onFunction.apply(1,j+1) - v_state;
			pop[trans] = (2*j+1)*Math.exp(-(bjkt/(K*temperature))); 
			
			if(j==0)
				minV[BOTTOM] = v_state;				
			if(wb[trans]>graph.xmax)
				graph.xmax = wb[trans];
			if(wb[trans]<graph.xmin)
				graph.xmin = wb[trans];
			trans++;
		}
		maxTrans = trans;
		v_state = onFunction.apply(0,(int)jMax);
		// Extra v=0 level at jMax, where the first loop's lines start.
		addEnergyLevel(v_state,BOTTOM,(int)jMax);
	  
		spectra = new Line(graph);
		i=0;
		x = graph.xmin;
		xstep = 1;
		npoints=0;
		double gamma_display = Gamma;
		// Widening by 10 Gamma each side leaves room for the tails of the outermost lines.
		graph.xmin = graph.xmin - 10*Gamma;
		graph.xmax = graph.xmax + 10*Gamma;
		
		// Guess at what xstep should be
		double xstep_ideal = Gamma/5.0;
		// Aims for a step of Gamma/5 but caps the count at 2499. With range 1000 and Gamma 1, 5000
		// points are wanted, so xstep becomes 1000/2498, about 0.4, and gamma_display becomes
		// about 0.6, which keeps each line a few samples wide.
		double npoints_ideal = (graph.xmax - graph.xmin)/xstep_ideal;
		boolean truncated_npoints = false;
		if (npoints_ideal < 2500) {
		    npoints = npoints_ideal;
		} else {
		    npoints = 2499;
		    truncated_npoints = true;
		}
		// Calculate actual xstep
		xstep = (graph.xmax - graph.xmin)/(npoints-1);
		if (truncated_npoints) {
		    // Adjust Gamma for display purposes
		    gamma_display = 1.5*xstep;
		}
		// Line.draw and indexPeak walk the same grid with this step.
		spectra.setStep(xstep);
		
		Qbranch=(graph.xmax-graph.xmin)/2+graph.xmin;
		
		for(int t=0;t<maxTrans;t++) { 
			
			x = graph.xmin;
			i = 0;
  
			
			while(x<graph.xmax) {  
				
				// Returning here leaves calculateSpec, so indexPeak and plotLine below are not
				// reached.
				if (i > 2499)
				  return;
				
				if(i>2499)
					break;
				
				// Adds this line's Lorentzian, gamma/((x-wb)^2+gamma^2), scaled by its weight, to
				// the running total at sample i.
				spectra.y[i] += pop[t]*(gamma_display/(Math.pow(x - wb[t],2) + gamma_display*gamma_display));
				
				if(spectra.y[i] > graph.ymax)
					graph.ymax = spectra.y[i];
				if(spectra.y[i] < graph.ymin)
					graph.ymin = spectra.y[i];

				x+=xstep;
				i++;
			}
		}
		// Runs only after every line is summed, so peaks come from the total curve.
		spectra.indexPeak(graph.xmin,graph.xmax);
		graph.plotLine(spectra);
		
		repaint();
		// Hides any earlier arrow, since the SelectionRule was just replaced.
		transition = false;
	}
	
	public SpecBar(Graph graph,TextArea display)  { 
		this.graph = graph;
		this.display = display;
		initialize();
		repaint(); 
	}
	
	public void calculate()
	{
		// onFunction must be non-null here, even when graph is null.
		onFunction.setPointer(this);
		if(graph==null)
			return;
		
		clearLevels();
		for(int i=0;i<MAX_AXIS;i++) {
			minV[i] = 0; 
			maxV[i] = 0;
		}
		// jMax grows with the square root of temperature over Be: if 2.78008*temperature/Be is
		// 100, jMax is 10. The floor of 1 makes both loops run at least once.
		jMax = (Math.sqrt(2.78008*temperature/Be));
		if(jMax<=1.0)
			jMax = 1.0; 
		calculateSpec();
		
		repaint();	
	}
	
	public void paint(Graphics g) {
	
		int levelnumber = level.size();
		
		scaleAxis();
	
		Color color = new Color(0,15,200);
		g.setColor(color);
		// A bracket at x = 10 with ticks out to x = 20 marks each axis's range, and the labels sit
		// just below the minimum and above the maximum.
		g.drawLine(10,Y(minV[BOTTOM],BOTTOM),10,Y(maxV[BOTTOM],BOTTOM));
		g.drawLine(10,Y(minV[BOTTOM],BOTTOM),20,Y(minV[BOTTOM],BOTTOM));
		g.drawLine(10,Y(maxV[BOTTOM],BOTTOM),20,Y(maxV[BOTTOM],BOTTOM));
		  
		g.drawLine(10,Y(minV[TOP],TOP),10,Y(maxV[TOP],TOP)); 
		g.drawLine(10,Y(minV[TOP],TOP),20,Y(minV[TOP],TOP));
		g.drawLine(10,Y(maxV[TOP],TOP),20,Y(maxV[TOP],TOP));
		  
		g.drawString("V = "+TOP+" E(v,j) = "+(float)minV[TOP],25,Y(minV[TOP],TOP)+15);
		g.drawString("V = "+TOP+"  E(v,j) = "+(float)maxV[TOP],25,Y(maxV[TOP],TOP)-4); 
		g.drawString("V = "+BOTTOM+"  E(v,j) = "+(float)maxV[BOTTOM],25,Y(maxV[BOTTOM],BOTTOM)-4);
		g.drawString("V = "+BOTTOM+" E(v,j) = "+(float)minV[BOTTOM],25,Y(minV[BOTTOM],BOTTOM)+15); 
	
		
		color = new Color(0,0,0);
		g.setColor(color);
		for(int i=0;i<levelnumber;i++) {
		  EnergyLevel enlevel = (EnergyLevel)level.elementAt(i);
		  enlevel.drawEnergy(g);
		}
		
		if(transition) { 
		  if(selectionRule!=null)
			selectionRule.drawTransition(g);
		}
	}

	/**
	 * The level keeps its energy as a float. enl and INDEX track the newest level.
	 */
	public void addEnergyLevel(double lenergy,int onAxis,int j) { 
	
		if(lenergy<minV[onAxis])
			minV[onAxis] = lenergy;
		if(lenergy>maxV[onAxis])
			maxV[onAxis] = lenergy;
		
		level.addElement( enl = new EnergyLevel(j,(float)lenergy,onAxis,level.size(),this,graph)); 
		INDEX=level.size()-1;
		}
	
	public void addEnergyLevel(int screen_y) {

		// Screen y values above height[BOTTOM] go to TOP.
		if(screen_y<height[BOTTOM]) {
			level.addElement(enl=new EnergyLevel(screen_y,TOP,level.size(),this,graph)); 
		}
		else {
			level.addElement(enl=new EnergyLevel(screen_y,BOTTOM,level.size(),this,graph)); 
		}
		INDEX=level.size()-1;
		repaint();
	}
	
	public void clear() { 
		selectionRule = null;
		clearLevels();
		graph.clear();
		
	}
	
	/**
	 * In EDIT mode MOUSE_UP repaints but returns false, while in BUILD mode it deselects enl and
	 * consumes the event. WINDOW_DESTROY ends the JVM.
	 */
	public boolean handleEvent(Event e) {
		
		switch(e.id) {
		case Event.MOUSE_UP:  
			if(mode == EDIT) {
				repaint();
				break;
			}
			if(mode == BUILD)
			{
				enl.deselect();
				repaint();
				return true;
			}
			break;
		case Event.MOUSE_DRAG: 
			return false;
		case Event.WINDOW_DESTROY:
			System.exit(0);
			return true;
		default:
		}
		return false; 
	}

	public void deselectEnergyLevel() {
	
	  // Acts on enl, the level last added or selected.
	  enl.deselect();
	  selected=false;
	  repaint();
	}
	
	public EnergyLevel getLevel(int peakindex) {
	  return (EnergyLevel)level.elementAt(peakindex);
	}
	
	public void clearLevels() { 
		level.removeAllElements();
	}
	
	public EnergyLevel getLevel(double energy) {
		// Compares energies at float precision, as the levels store them; with no match the last
		// level is returned. An empty list throws from elementAt(0).
		EnergyLevel enlevel = (EnergyLevel)level.elementAt(0);
		
		for(int i=0;i<level.size();i++) {
			enlevel = (EnergyLevel)level.elementAt(i);
			if(enlevel.getEnergy()==(float)energy) 
				return enlevel;
		}
		return enlevel;
	}
	/**
	 * Matches by axis and j. With no match the last level is returned, and an empty list throws
	 * from elementAt(0).
	 */
	public EnergyLevel getLevel(int v,int j) {
		EnergyLevel enlevel = (EnergyLevel)level.elementAt(0);
		
		for(int i=0;i<level.size();i++) {
			enlevel = (EnergyLevel)level.elementAt(i);
			if(enlevel.getAxis()==v&&enlevel.getJVAL()==j) 
				return enlevel;
		}
		return enlevel;
	}
	 
	public void deleteEnergyLevel(int index) { 
		
		// Later levels shift down one index.
		level.removeElementAt(index);
		selected=false;
		repaint();
	}
	
	/**
	 * Unlike the other overload, this does not repaint, so the caller must.
	 */
	public void selectEnergyLevel(int index,Color color) { 
		enl=(EnergyLevel)level.elementAt(index);
		enl.select(color);
		selected = true;
	}
		
	public void selectEnergyLevel(int index) { 
		
		enl=(EnergyLevel)level.elementAt(index);
		enl.select(Color.red);
		selected = true;
		repaint();
	}
	
}
