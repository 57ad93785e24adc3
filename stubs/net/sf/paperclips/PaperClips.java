// Stand-in for PaperClips' net.sf.paperclips.PaperClips: lays a print job out on pages of a device
// and sends it to an SWT Printer.
package net.sf.paperclips;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;

public class PaperClips {

	private static final Map<Device, Map<FontData, Font>> FONTS = new HashMap<Device, Map<FontData, Font>>();

	public static void print(PrintJob job, PrinterData printerData) {
		Printer printer = new Printer(printerData);
		try {
			if (!printer.startJob(job.getName())) {
				return;
			}
			GC gc = new GC(printer);
			try {
				Rectangle area = printer.getClientArea();
				Rectangle trim = printer.computeTrim(0, 0, 0, 0);
				// the paper is larger than the printable area by the trim
				Rectangle paper = new Rectangle(trim.x, trim.y, area.width + trim.width, area.height + trim.height);
				for (PrintPiece page : getPages(job, printer, gc, paper)) {
					printer.startPage();
					page.paint(gc, 0, 0);
					printer.endPage();
				}
				printer.endJob();
			}
			finally {
				gc.dispose();
			}
		}
		finally {
			disposeFonts(printer);
			printer.dispose();
		}
	}

	/**
	 * Lays the job out on pages of the given paper (device pixels, its origin where the device draws
	 * 0,0); each piece paints a whole page, margins included, at 0,0.
	 */
	public static List<PrintPiece> getPages(PrintJob job, Device device, GC gc, final Rectangle paper) {
		final int mx = toPixelsX(device, job.getMargins());
		final int my = toPixelsY(device, job.getMargins());
		int width = Math.max(1, paper.width - 2 * mx);
		int height = Math.max(1, paper.height - 2 * my);
		List<PrintPiece> pages = new ArrayList<PrintPiece>();
		PrintIterator it = job.getPrint().iterator(device, gc);
		while (it.hasNext()) {
			PrintPiece piece = it.next(width, height);
			if (piece == null) {
				piece = it.next(width, Integer.MAX_VALUE / 2);
				if (piece == null) {
					break;
				}
			}
			final PrintPiece content = piece;
			pages.add(new PrintPiece() {
				public Point getSize() {
					return new Point(paper.width, paper.height);
				}

				public void paint(GC g, int x, int y) {
					content.paint(g, x + paper.x + mx, y + paper.y + my);
				}
			});
		}
		return pages;
	}

	static int toPixelsX(Device device, int points) {
		return points * device.getDPI().x / 72;
	}

	static int toPixelsY(Device device, int points) {
		return points * device.getDPI().y / 72;
	}

	/** One font per device and FontData, disposed with disposeFonts (printers) or kept (display). */
	static synchronized Font font(Device device, FontData fontData) {
		Map<FontData, Font> fonts = FONTS.get(device);
		if (fonts == null) {
			fonts = new HashMap<FontData, Font>();
			FONTS.put(device, fonts);
		}
		Font font = fonts.get(fontData);
		if (font == null) {
			font = new Font(device, fontData);
			fonts.put(fontData, font);
		}
		return font;
	}

	private static synchronized void disposeFonts(Device device) {
		Map<FontData, Font> fonts = FONTS.remove(device);
		if (fonts != null) {
			for (Font f : fonts.values()) {
				f.dispose();
			}
		}
	}
}
