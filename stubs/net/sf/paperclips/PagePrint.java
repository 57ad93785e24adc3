// Stand-in for PaperClips' net.sf.paperclips.PagePrint: a body print spread over pages, each page
// with a header and a footer made for its page number.
package net.sf.paperclips;

import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class PagePrint implements Print {

	private final PageDecoration header;
	private final Print body;
	private final PageDecoration footer;
	private int headerGap;
	private int footerGap;

	public PagePrint(PageDecoration header, Print body, PageDecoration footer) {
		this.header = header;
		this.body = body;
		this.footer = footer;
	}

	/** Space in points between the header and the body. */
	public void setHeaderGap(int headerGap) {
		this.headerGap = headerGap;
	}

	/** Space in points between the body and the footer. */
	public void setFooterGap(int footerGap) {
		this.footerGap = footerGap;
	}

	public PrintIterator iterator(final Device device, final GC gc) {
		final PrintIterator bodyIterator = body.iterator(device, gc);
		final int[] pageCount = new int[1];
		return new PrintIterator() {

			public boolean hasNext() {
				return bodyIterator.hasNext();
			}

			public Point preferredSize() {
				return bodyIterator.preferredSize();
			}

			public PrintPiece next(int width, int height) {
				final int number = ++pageCount[0];
				PageNumber pageNumber = new PageNumber() {
					public int getPageNumber() {
						return number;
					}

					public int getPageCount() {
						return pageCount[0];
					}
				};
				final PrintPiece head = decoration(header, pageNumber, width, height);
				int top = head == null ? 0 : head.getSize().y + PaperClips.toPixelsY(device, headerGap);
				final PrintPiece foot = decoration(footer, pageNumber, width, height - top);
				int footHeight = foot == null ? 0 : foot.getSize().y + PaperClips.toPixelsY(device, footerGap);
				PrintPiece content = bodyIterator.next(width, height - top - footHeight);
				if (content == null) {
					// not even the first part fits on an empty page: print it anyway, cut off
					content = bodyIterator.next(width, Integer.MAX_VALUE / 2);
				}
				final PrintPiece main = content;
				final int bodyTop = top;
				final Point size = new Point(width, height);
				return new PrintPiece() {
					public Point getSize() {
						return size;
					}

					public void paint(GC g, int x, int y) {
						if (head != null) {
							head.paint(g, x, y);
						}
						if (main != null) {
							main.paint(g, x, y + bodyTop);
						}
						if (foot != null) {
							foot.paint(g, x, y + size.y - foot.getSize().y);
						}
					}
				};
			}

			private PrintPiece decoration(PageDecoration decoration, PageNumber pageNumber, int width, int height) {
				if (decoration == null) {
					return null;
				}
				Print print = decoration.createPrint(pageNumber);
				return print == null ? null : print.iterator(device, gc).next(width, height);
			}
		};
	}
}
