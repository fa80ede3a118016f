/*
 * Stores a curve sampled at a fixed x step, draws it through the CoorConvert c, finds its local
 * maxima and highlights the peak nearest a test x value. setStep comes first, indexPeak then fills
 * xPeak, yPeak and maxPeaks, and queryPeak sets onIndex and highlight, which draw uses to label
 * that peak.
 */
import java.awt.Color;
import java.awt.Graphics;

public class Line {

	/**
	 * Capacity of every array below; indexPeak stops one short of it so that reading y[index+1]
	 * stays in range.
	 */
	final static int MAXPOINTS = 10000;
	private CoorConvert c;
	private int dex=0;
	private double []marker = new double[MAXPOINTS];
	public double energy;
	public int index;
	public double step;
	public double []y = new double[MAXPOINTS];
	public double []xPeak = new double[MAXPOINTS];
	public double []yPeak = new double[MAXPOINTS];
	public double []transitions = new double[MAXPOINTS]; 
	public int onIndex = 0;
	
	public int maxPeaks;
	public int maxMin;
	public String lineLabel;
	
	public boolean selectionFlag = true;
	public boolean highlight;
	
	public void Y(int x,double yval)
	{
		y[x]=yval;
	}
	
	public void draw(Graphics g)
	{
		int index = 1;
		
		if(selectionFlag)
			g.setColor(new Color(255,0,0));
		else
			g.setColor(new Color(255,255,255));
		// y[0] is taken as the sample at c.xmin, so each segment joins sample index-1 to sample
		// index while x advances by step up to c.xmax.
		double x = c.xmin+step;
		
		while(x<c.xmax) {
			g.drawLine(c.X(x-step),c.Y(y[index-1]),c.X(x),c.Y(y[index]));
			x+=step;
			index++;
		}
		
		if(highlight)
		{
			dex = onIndex - 8;
			g.setColor(new Color(0,0,255));
			g.drawString(""+(float)xPeak[onIndex]+" cm-1",c.X(xPeak[onIndex])-8,c.Y(yPeak[onIndex])+3);
		}
		
			
	}
	
	public Line(CoorConvert c) {
		this.c = c;
		highlight = false;
	}
	
	public Line(CoorConvert c,int index) {
		this.c = c;
		this.index = index;
	}

	/**
	 * Ties go to the later peak because of <=, and an exact match ends the scan: peaks at 100 and
	 * 120 with testvalue 110 give onIndex 1. Always returns true; with maxPeaks zero, onIndex
	 * keeps its old value.
	 */
	public boolean queryPeak(int testvalue) {
		
		double minDist=(xPeak[0]-testvalue);
		
		if(minDist<0)
			minDist=-minDist;
		
		for(int i=0;i<maxPeaks;i++) {
 			double dist = (xPeak[i]-testvalue);
			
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
		
		if(!(onIndex==0)) 
		{
			highlight=true;
			return true;
		}
		onIndex=0; 
		highlight=true;
		return true;
	}
	
	public int onIndex() {
		return onIndex;
	}
	
	public double frequencyAt(int peakIndex) { 
		return xPeak[peakIndex];
	}
	
	public String toString() {
		return lineLabel;
	}
	
	public double onFrequency() {
		return xPeak[onIndex];
	}
	
	public void setStep(double step) {
		this.step = step;
	}
	
	/**
	 * A sample is a peak only when it is strictly above both neighbours, so flat tops are skipped:
	 * y = 0, 2, 1 gives one peak at zmin + step. This also overwrites the index field.
	 */
	public void indexPeak(double zmin, double zmax) {
		
		index=1;
		maxPeaks=0;
		
		for(double z = zmin;z<zmax;z+=step) {
			if(index==(MAXPOINTS-1))
			{
				System.out.println(" null catch "+z+" of "+zmax);
				return;
			}
			if(y[index-1]<y[index]&&y[index]>y[index+1]) {
				xPeak[maxPeaks] = zmin + index*step;
				yPeak[maxPeaks]=y[index];
				maxPeaks++;
			}
			index++;
		}
		
	}
}
