// Stand-in for Nebula visualization's org.eclipse.nebula.visualization.xygraph.figures.Axis: an
// axis of an XYGraph with a title, a range (fixed or taken from the traces) and major ticks.
package org.eclipse.nebula.visualization.xygraph.figures;

import java.text.DecimalFormat;

import org.eclipse.nebula.visualization.xygraph.linearscale.Range;

public class Axis {

	private String title = "";
	private boolean autoFormat = true;
	private boolean autoScale = true;
	private boolean showMajorGrid;
	private Range range = new Range(0, 100);

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setAutoFormat(boolean autoFormat) {
		this.autoFormat = autoFormat;
	}

	public void setAutoScale(boolean autoScale) {
		this.autoScale = autoScale;
	}

	public boolean isAutoScale() {
		return autoScale;
	}

	public void setShowMajorGrid(boolean showMajorGrid) {
		this.showMajorGrid = showMajorGrid;
	}

	public boolean isShowMajorGrid() {
		return showMajorGrid;
	}

	public void setRange(Range range) {
		this.range = range;
	}

	public Range getRange() {
		return range;
	}

	/** Major tick values for an axis drawn over the given number of pixels, about 50 apart. */
	double[] getTicks(Range r, int pixels) {
		double span = r.getUpper() - r.getLower();
		if (span <= 0 || pixels <= 0) {
			return new double[] { r.getLower() };
		}
		double step = niceStep(span / Math.max(1, pixels / 50));
		double first = Math.ceil(r.getLower() / step) * step;
		int n = (int) Math.floor((r.getUpper() - first) / step + 1e-9) + 1;
		double[] ticks = new double[Math.max(n, 0)];
		for (int i = 0; i < ticks.length; i++) {
			ticks[i] = first + i * step;
		}
		return ticks;
	}

	/** Tick label; with auto format the decimals follow the tick step. */
	String format(double value, double step) {
		if (!autoFormat) {
			return new DecimalFormat("0.##").format(value);
		}
		int decimals = step >= 1 || step <= 0 ? 0 : (int) Math.ceil(-Math.log10(step));
		StringBuilder p = new StringBuilder("0");
		if (decimals > 0) {
			p.append('.');
			for (int i = 0; i < decimals; i++) {
				p.append('0');
			}
		}
		return new DecimalFormat(p.toString()).format(value);
	}

	private static double niceStep(double rough) {
		double mag = Math.pow(10, Math.floor(Math.log10(rough)));
		double f = rough / mag;
		double nice = f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10;
		return nice * mag;
	}
}
