// Stand-in for Nebula visualization's
// org.eclipse.nebula.visualization.xygraph.dataprovider.CircularBufferDataProvider: keeps the
// last bufferSize x/y samples of a trace.
package org.eclipse.nebula.visualization.xygraph.dataprovider;

public class CircularBufferDataProvider {

	private final boolean chronological;
	private int bufferSize = 100;
	private double[] xData = new double[0];
	private double[] yData = new double[0];

	/** chronological: x of each sample is its position in the buffer, not a given x value. */
	public CircularBufferDataProvider(boolean chronological) {
		this.chronological = chronological;
	}

	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
		xData = last(xData);
		yData = last(yData);
	}

	/**
	 * Setting data here notifies no listener and asks for no repaint, unlike Nebula's provider,
	 * which fires a data change so the trace's graph redraws.
	 */
	public void setCurrentXDataArray(double[] data) {
		xData = last(data);
	}

	public void setCurrentYDataArray(double[] data) {
		yData = last(data);
	}

	public int getSize() {
		return chronological ? yData.length : Math.min(xData.length, yData.length);
	}

	public double getX(int index) {
		return chronological ? index : xData[index];
	}

	public double getY(int index) {
		return yData[index];
	}

	/** The newest bufferSize values; older ones fall out of the buffer. */
	private double[] last(double[] data) {
		int n = Math.min(data.length, bufferSize);
		double[] copy = new double[n];
		System.arraycopy(data, data.length - n, copy, 0, n);
		return copy;
	}
}
