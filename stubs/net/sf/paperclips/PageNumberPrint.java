// Stand-in for PaperClips' net.sf.paperclips.PageNumberPrint: prints "Page n of m" for the page it
// is on.
package net.sf.paperclips;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class PageNumberPrint implements Print {

	private final PageNumber pageNumber;
	private final FontData fontData;
	private final int align;

	public PageNumberPrint(PageNumber pageNumber, FontData fontData, int align) {
		this.pageNumber = pageNumber;
		this.fontData = fontData;
		this.align = align;
	}

	/**
	 * The wording is fixed in this stub, while the library's PageNumberPrint builds its text
	 * through a settable PageNumberFormat.
	 */
	private String text() {
		return "Page " + pageNumber.getPageNumber() + " of " + pageNumber.getPageCount();
	}

	public PrintIterator iterator(final Device device, final GC gc) {
		final Font font = PaperClips.font(device, fontData);
		return new PrintIterator() {
			private boolean done;

			public boolean hasNext() {
				return !done;
			}

			public Point preferredSize() {
				gc.setFont(font);
				// the count is not known yet while laying out: measure room for a wide one
				return new Point(gc.textExtent("Page 8888 of 8888").x, gc.getFontMetrics().getHeight());
			}

			public PrintPiece next(final int width, int height) {
				gc.setFont(font);
				final Point size = new Point(width, gc.getFontMetrics().getHeight());
				if (size.y > height) {
					return null;
				}
				done = true;
				return new PrintPiece() {
					public Point getSize() {
						return size;
					}

					public void paint(GC g, int x, int y) {
						g.setFont(font);
						g.setForeground(device.getSystemColor(SWT.COLOR_BLACK));
						String s = text();
						int w = g.textExtent(s).x;
						int lx = align == SWT.RIGHT ? x + size.x - w : align == SWT.CENTER ? x + (size.x - w) / 2 : x;
						g.drawText(s, lx, y, true);
					}
				};
			}
		};
	}
}
