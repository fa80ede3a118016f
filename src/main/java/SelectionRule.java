/*
 * Tracks which transition the user picked in a SpecBar and marks the pair of levels it joins.
 * queryTransition maps an x value to the nearest entry of sb.wb and sets the branch by its side of
 * sb.Qbranch. setTransition then finds the upper and lower levels through sb, flags them and
 * writes the transition to sb.display. drawTransition draws an arrow between them once
 * sb.transition is set. setEnergyL must already have been fed the v = 0 level energies in j order,
 * as SpecBar.calculateSpec does.
 */
import java.awt.Color;
import java.awt.Graphics;

public class SelectionRule
{
	SpecBar sb;
	static final int P=0;
	static final int Q=1;
	static final int R=2;
	
	/**
	 * setTransition returns early on Q, and queryTransition only ever sets P or R.
	 */
	int branch = P;
	EnergyLevel elHigh;
	EnergyLevel elLow;
	int onIndex;
	int peakIndex;
	int maxenergyLs = 0;
	/**
	 * v = 0 level energies in the order they were added; maxenergyLs counts them and marks where
	 * the second group of sb.wb begins.
	 */
	double []energyL = new double[5000];
	
	/**
	 * Two lines one pixel either side of the transition's x join the upper level to the lower, and
	 * two strokes 8 px out and 15 px down form an arrowhead at the upper level. R is blue, P red.
	 * elHigh and elLow must be set first.
	 */
	public void drawTransition(Graphics g) {
		
			if(branch==R) 
				g.setColor(new Color(0,0,200));
			else
				g.setColor(new Color(200,0,0));
			
			g.drawLine(sb.graph.X(sb.wb[peakIndex]),sb.Y(elHigh.getEnergy(),elHigh.getAxis()),
				sb.graph.X(sb.wb[peakIndex])-1,sb.Y(elLow.getEnergy(),elLow.getAxis()));
			g.drawLine(sb.graph.X(sb.wb[peakIndex]),sb.Y(elHigh.getEnergy(),elHigh.getAxis()),
				sb.graph.X(sb.wb[peakIndex])+1,sb.Y(elLow.getEnergy(),elLow.getAxis()));
			g.drawLine(sb.graph.X(sb.wb[peakIndex])-1,sb.Y(elHigh.getEnergy(),elHigh.getAxis()),
				sb.graph.X(sb.wb[peakIndex])-8,sb.Y(elHigh.getEnergy(),elHigh.getAxis())+15);
			g.drawLine(sb.graph.X(sb.wb[peakIndex])+1,sb.Y(elHigh.getEnergy(),elHigh.getAxis()),
				sb.graph.X(sb.wb[peakIndex])+8,sb.Y(elHigh.getEnergy(),elHigh.getAxis())+15);
			g.setColor(new Color(0,0,250));
			g.drawString("Transition Energy: "+ 
				Function.toString((float)(elHigh.getEnergy()-elLow.getEnergy()))
				,(sb.width/2)+40,sb.Y(sb.minV[Axis.TOP],elHigh.getAxis())+24);
	}
	
	public void deselectLines() {
		elHigh.selection_flag=false;
		elLow.selection_flag=false;
		// Setting sb.transition makes SpecBar.paint call drawTransition.
		sb.transition=true;
	}
	
	/**
	 * When testvalue equals Qbranch, the previous branch is kept. peakIndex keeps the raw index
	 * into sb.wb for drawing. An index in the second group is shifted back by maxenergyLs, so with
	 * maxenergyLs 10 a pick at index 13 leaves onIndex 3. Always returns true.
	 */
	public boolean queryTransition(int testvalue) {
		double minDist=(sb.wb[0]-testvalue);
		
		 if(testvalue>sb.Qbranch)
			 branch=R;
		 else if(testvalue<sb.Qbranch)
			 branch=P;
		 
		 if(minDist<0)
			minDist=-minDist;
		
		 for(int i=0;i<sb.maxTrans;i++) {
 			double dist = (sb.wb[i]-testvalue);
			 
 			if(dist<0)
				dist=-dist;
 			
			if(dist==0) {
				onIndex=i;
				break;
			}
				
			if(dist<=minDist) { 
				minDist = dist;
				onIndex=i;
			}
		}
		peakIndex=onIndex;
		
		 if(onIndex>=this.maxenergyLs) {
				onIndex-=maxenergyLs;
				return true;
		}
		else if(!(onIndex==0)) 
			return true;
		onIndex=0;
		return true;
	}
	
	public void selectLevels(EnergyLevel inlinetop,EnergyLevel inlinebottom) {
		elHigh = inlinetop;
		elLow = inlinebottom;
		sb.transition=true;
		selectLines();
	}
	
	public SelectionRule(SpecBar sb) {
		this.sb = sb;
	}
	
	public  void selectLines() {
		elHigh.selection_flag=true;
		elLow.selection_flag=true;
		sb.transition=true;
	}
	
	public void update() {
		sb.repaint();
	}
	
	public void setEnergyL(double intrans) {
		energyL[maxenergyLs] = intrans;
		maxenergyLs++;
	}
	
	/**
	 * onLevel is the v = 0 level whose energy is energyL[onIndex+1], so its j is onIndex+1. For
	 * onIndex 3 that gives j 4: P selects v=0 j=4 to v=1 j=3, and R selects v=0 j=3 to v=1 j=4.
	 */
	public void setTransition() {
		
		// Clears the flags of the previously chosen pair before it is replaced.
		if(!(elHigh==null)||!(elLow==null))
			deselectLines();	
		
		EnergyLevel onLevel = sb.getLevel(energyL[onIndex+1]);
		
		switch(branch) {
		case P: 
			elHigh = sb.getLevel(1,onLevel.getJVAL()-1);
			elLow = sb.getLevel(0,onLevel.getJVAL());
			sb.display.appendText("\n\t ********************************* \n");
			sb.display.appendText("\t P Branch, Transition Energy = "+((elHigh.getEnergy()-elLow.getEnergy()))+"\n");
			sb.display.appendText("\t v = 0,   j = "+elLow.getJVAL()+" ---> "+"v = 1,   j = "+elHigh.getJVAL()+"\n");
			break;
		// Q leaves both levels deselected and does not repaint.
		case Q: return;
		case R:
			elHigh = sb.getLevel(1,onLevel.getJVAL());
			elLow = sb.getLevel(0,onLevel.getJVAL()-1);
			sb.display.appendText("\n\t *********************************  \n");
			sb.display.appendText("\t R Branch, Transition Energy = "+(elHigh.getEnergy()-elLow.getEnergy())+"\n");
			sb.display.appendText("\t v = 0,   j = "+elLow.getJVAL()+" ---> "+"v = 1,   j = "+elHigh.getJVAL()+"\n");
			break;
		}
		selectLines();
		sb.repaint();
	}
}
