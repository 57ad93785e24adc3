// Stand-in for Nebula PGroup's org.eclipse.nebula.widgets.pgroup.RectangleGroupStrategy:
// a header filled with a colour or gradient and a rectangle border around the group.
package org.eclipse.nebula.widgets.pgroup;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;

public class RectangleGroupStrategy extends AbstractGroupStrategy {

	private Color[] gradientColors;
	private int[] gradientPercents;
	private boolean gradientVertical;
	private Color borderColor;

	/**
	 * Header fill: colors[0] at the start, colors[i+1] reached at percents[i] of the header, as in
	 * CLabel; one colour gives a plain fill.
	 */
	public void setBackground(Color[] colors, int[] percents, boolean vertical) {
		this.gradientColors = colors;
		this.gradientPercents = percents;
		this.gradientVertical = vertical;
		if (getGroup() != null) {
			getGroup().redraw();
		}
	}

	public void setBorderColor(Color color) {
		this.borderColor = color;
		if (getGroup() != null) {
			getGroup().redraw();
		}
	}

	public void paint(GC gc) {
		PGroup group = getGroup();
		Rectangle size = group.getBounds();
		int headerHeight = getHeaderHeight();
		Rectangle header = new Rectangle(0, 0, size.width, headerHeight);

		gc.setBackground(group.getBackground());
		gc.fillRectangle(0, 0, size.width, size.height);

		if (gradientColors != null && gradientColors.length > 1) {
			int pos = 0;
			for (int i = 0; i < gradientColors.length - 1; i++) {
				int percent = gradientPercents != null && i < gradientPercents.length ? gradientPercents[i] : 100;
				int extent = gradientVertical ? header.height : header.width;
				int end = extent * percent / 100;
				gc.setForeground(gradientColors[i]);
				gc.setBackground(gradientColors[i + 1]);
				if (gradientVertical) {
					gc.fillGradientRectangle(0, pos, header.width, end - pos, true);
				}
				else {
					gc.fillGradientRectangle(pos, 0, end - pos, header.height, false);
				}
				pos = end;
			}
		}
		else {
			gc.setBackground(gradientColors != null && gradientColors.length == 1 ? gradientColors[0] : group.getBackground());
			gc.fillRectangle(header);
		}

		paintHeaderContent(gc, header);

		gc.setForeground(borderColor != null ? borderColor : group.getDisplay().getSystemColor(org.eclipse.swt.SWT.COLOR_WIDGET_NORMAL_SHADOW));
		if (group.getExpanded()) {
			// The corners are always square here, whereas Nebula draws rounded corners for a group
			// made with SWT.SMOOTH.
			gc.drawRectangle(0, 0, size.width - 1, size.height - 1);
		}
		else {
			gc.drawRectangle(0, 0, size.width - 1, headerHeight - 1);
		}
	}
}
