// Stand-in for PaperClips' net.sf.paperclips.LinePrint: a 1 point line across the width
// (SWT.HORIZONTAL) or down the height (SWT.VERTICAL) it is given.
package net.sf.paperclips;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class LinePrint implements Print {

	private final int orientation;

	public LinePrint(int orientation) {
		this.orientation = orientation;
	}

	public PrintIterator iterator(final Device device, GC gc) {
		// Thickness is fixed at 1 point and the colour at black in this stub, while the library's
		// LinePrint lets both be set, with 1 point as its default thickness.
		final int thickness = Math.max(1, PaperClips.toPixelsY(device, 1));
		return new PrintIterator() {
			private boolean done;

			public boolean hasNext() {
				return !done;
			}

			public Point preferredSize() {
				return new Point(thickness, thickness);
			}

			public PrintPiece next(int width, int height) {
				if (width < thickness || height < thickness) {
					return null;
				}
				done = true;
				final Point size = orientation == SWT.VERTICAL ? new Point(thickness, height) : new Point(width, thickness);
				return new PrintPiece() {
					public Point getSize() {
						return size;
					}

					public void paint(GC g, int x, int y) {
						g.setBackground(device.getSystemColor(SWT.COLOR_BLACK));
						g.fillRectangle(x, y, size.x, size.y);
					}
				};
			}
		};
	}
}
