// Stand-in for PaperClips' net.sf.paperclips.LineBorder: a black line around a cell, lineWidth
// points thick, gapSize points away from the content.
package net.sf.paperclips;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.GC;

public class LineBorder {

	private int lineWidth = 1;
	private int gapSize = 2;

	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}

	public void setGapSize(int gapSize) {
		this.gapSize = gapSize;
	}

	/** Pixels the border takes on each side horizontally (index 0) and vertically (index 1). */
	int[] insets(Device device) {
		return new int[] { PaperClips.toPixelsX(device, lineWidth + gapSize), PaperClips.toPixelsY(device, lineWidth + gapSize) };
	}

	void paint(GC gc, Device device, int x, int y, int width, int height) {
		int lw = Math.max(1, PaperClips.toPixelsX(device, lineWidth));
		gc.setForeground(device.getSystemColor(SWT.COLOR_BLACK));
		gc.setLineWidth(lw);
		gc.drawRectangle(x + lw / 2, y + lw / 2, width - lw, height - lw);
		gc.setLineWidth(1);
	}
}
