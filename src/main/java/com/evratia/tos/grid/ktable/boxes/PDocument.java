/*
 * Breaks boxes into pages and draws those pages. layout walks every part of every box in creation
 * order, stacks the parts down from the top margin, and opens a new page when a part would cross
 * the bottom margin, recording a list of placements for each page. draw then replays one page's
 * placements. It therefore shows the last layout and must run on the same device, since the stored
 * y positions are device pixels.
 */
package com.evratia.tos.grid.ktable.boxes;

import java.util.ArrayList;
import java.util.List;

/**
 * 인쇄 문서. Page size and margins are in cm; the boxes added to it are laid out top to bottom and
 * broken into pages by layout, for the device set with PBox.setParameters.
 */
public class PDocument {

	/** A part of a box placed on a page */
	private static class Placement {
		final PBox box;
		final int part;
		/**
		 * Device pixels from the page's top edge, fixed when layout runs.
		 */
		final int y;

		Placement(PBox box, int part, int y) {
			this.box = box;
			this.part = part;
			this.y = y;
		}
	}

	private final double pageWidth;
	private final double pageHeight;
	private final double marginTop;
	private final double marginLeft;
	private final double marginBottom;
	private final double marginRight;
	private final double scale;
	private final String title;

	private final List<PBox> boxes = new ArrayList<PBox>();
	private final List<List<Placement>> pages = new ArrayList<List<Placement>>();

	/**
	 * @param scale size of text and tables on paper, 1.0 as on screen
	 */
	public PDocument(double pageWidth, double pageHeight, double marginTop, double marginLeft, double marginBottom, double marginRight,
			double scale, String title) {
		this.pageWidth = pageWidth;
		this.pageHeight = pageHeight;
		this.marginTop = marginTop;
		this.marginLeft = marginLeft;
		this.marginBottom = marginBottom;
		this.marginRight = marginRight;
		this.scale = scale;
		this.title = title;
	}

	void addBox(PBox box) {
		boxes.add(box);
	}

	public double getScale() {
		return scale;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * @return page width in pixels of the current device
	 */
	public int getPageWidth() {
		return PBox.cmToPixelsX(pageWidth);
	}

	/**
	 * @return page height in pixels of the current device
	 */
	public int getPageHeight() {
		return PBox.cmToPixelsY(pageHeight);
	}

	/**
	 * Breaks the boxes into pages for the current device.
	 */
	public void layout() {
		// Earlier pages are dropped, so layout can run again for another device.
		pages.clear();
		int top = PBox.cmToPixelsY(marginTop);
		int bottom = PBox.cmToPixelsY(pageHeight - marginBottom);
		int width = PBox.cmToPixelsX(pageWidth - marginLeft - marginRight);
		List<Placement> page = new ArrayList<Placement>();
		pages.add(page);
		int y = top;
		for (PBox box : boxes) {
			for (int part = 0; part < box.getPartCount(); part++) {
				int height = box.getPartHeight(part, width);
				// At 96 dpi with a 29.7 cm page and 1.5 cm margins, top is 57 and bottom is 1066.
				// A part breaks to a new page when it would end past 1066, but not while the page
				// is still empty (y == top). A part taller than the page is therefore placed
				// anyway, and layout never opens empty pages endlessly.
				if (y + height > bottom && y > top) {
					page = new ArrayList<Placement>();
					pages.add(page);
					y = top;
					int repeated = box.getRepeatedPart();
					// The repeated part, such as a table's title row, goes first on the new page,
					// unless the part that caused the break is that part itself, which would
					// otherwise print twice.
					if (repeated >= 0 && repeated != part) {
						page.add(new Placement(box, repeated, y));
						y += box.getPartHeight(repeated, width);
					}
				}
				page.add(new Placement(box, part, y));
				y += height;
			}
		}
	}

	/**
	 * @return pages of the last layout
	 */
	public int getNumOfPages() {
		// This is 0 before any layout and at least 1 after one, even with no boxes, because the
		// first page is added before the loop.
		return pages.size();
	}

	/**
	 * Draws a page (1 = first) of the last layout on the current GC.
	 */
	public void draw(int page) {
		draw(page, 0, 0);
	}

	/**
	 * Draws a page on a GC whose origin is (x, y) pixels from the page's corner (a printer's
	 * printable area: negative values move the drawing back onto the page's margins).
	 */
	public void draw(int page, int x, int y) {
		if (page < 1 || page > pages.size()) {
			return;
		}
		// The offsets shift the whole page: x moves the left edge and y is added to every stored
		// placement y.
		int left = PBox.cmToPixelsX(marginLeft) + x;
		int width = PBox.cmToPixelsX(pageWidth - marginLeft - marginRight);
		for (Placement placement : pages.get(page - 1)) {
			placement.box.drawPart(placement.part, left, placement.y + y, width);
		}
	}
}
