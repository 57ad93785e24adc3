// Stand-in for Nebula visualization's
// org.eclipse.nebula.visualization.widgets.figures.AbstractScaledWidgetFigure: what a bar and a
// gauge share, a value on a scale from a minimum to a maximum with LOLO/LO/HI/HIHI alarm levels.
package org.eclipse.nebula.visualization.widgets.figures;

import java.text.DecimalFormat;

import org.eclipse.draw2d.Figure;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

public abstract class AbstractScaledWidgetFigure extends Figure {

	protected double minimum = 0;
	protected double maximum = 100;
	protected double value = 0;
	protected double loloLevel = 10;
	protected double loLevel = 25;
	protected double hiLevel = 75;
	protected double hihiLevel = 90;
	protected boolean showLolo = true;
	protected boolean showLo = true;
	protected boolean showHi = true;
	protected boolean showHihi = true;
	protected boolean showMarkers = true;
	protected boolean showScale = true;
	protected boolean showMinorTicks = true;
	protected boolean effect3D = true;
	/** Least distance in pixels between two major ticks. */
	protected int majorTickMarkStepHint = 30;
	protected DecimalFormat valueFormat = new DecimalFormat("0.##");

	public void setRange(double min, double max) {
		this.minimum = min;
		this.maximum = max;
		repaint();
	}

	public void setValue(double value) {
		this.value = value;
		repaint();
	}

	public void setLoloLevel(double loloLevel) {
		this.loloLevel = loloLevel;
		repaint();
	}

	public void setLoLevel(double loLevel) {
		this.loLevel = loLevel;
		repaint();
	}

	public void setHiLevel(double hiLevel) {
		this.hiLevel = hiLevel;
		repaint();
	}

	public void setHihiLevel(double hihiLevel) {
		this.hihiLevel = hihiLevel;
		repaint();
	}

	public void setShowLolo(boolean showLolo) {
		this.showLolo = showLolo;
		repaint();
	}

	public void setShowLo(boolean showLo) {
		this.showLo = showLo;
		repaint();
	}

	public void setShowHi(boolean showHi) {
		this.showHi = showHi;
		repaint();
	}

	public void setShowHihi(boolean showHihi) {
		this.showHihi = showHihi;
		repaint();
	}

	public void setShowMarkers(boolean showMarkers) {
		this.showMarkers = showMarkers;
		repaint();
	}

	public void setShowScale(boolean showScale) {
		this.showScale = showScale;
		repaint();
	}

	public void setShowMinorTicks(boolean showMinorTicks) {
		this.showMinorTicks = showMinorTicks;
		repaint();
	}

	public void setEffect3D(boolean effect3D) {
		this.effect3D = effect3D;
		repaint();
	}

	public void setMajorTickMarkStepHint(int majorTickMarkStepHint) {
		this.majorTickMarkStepHint = majorTickMarkStepHint;
		repaint();
	}

	/** DecimalFormat pattern of the value and scale labels. */
	public void setValueLabelFormat(String format) {
		this.valueFormat = new DecimalFormat(format);
		repaint();
	}

	/** Where value lies between minimum and maximum, 0 to 1. */
	protected double fraction(double v) {
		double span = maximum - minimum;
		if (span <= 0) {
			return 0;
		}
		return Math.max(0, Math.min(1, (v - minimum) / span));
	}

	/** Major tick step over a scale drawn on the given number of pixels. */
	protected double tickStep(int pixels) {
		double span = maximum - minimum;
		if (span <= 0 || pixels <= 0) {
			return 0;
		}
		double rough = span * Math.max(1, majorTickMarkStepHint) / pixels;
		double mag = Math.pow(10, Math.floor(Math.log10(rough)));
		double f = rough / mag;
		return (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * mag;
	}

	protected Font font() {
		return getFont() != null ? getFont() : Display.getDefault().getSystemFont();
	}
}
