// Stand-in for Nebula visualization's org.eclipse.nebula.visualization.widgets.figures.MeterFigure:
// a half-round meter; the GaugeFigure dial drawn over 180 degrees.
package org.eclipse.nebula.visualization.widgets.figures;

public class MeterFigure extends GaugeFigure {

	public MeterFigure() {
		startAngle = 180;
		sweep = 180;
	}
}
