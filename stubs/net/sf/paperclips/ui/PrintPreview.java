// Stand-in for PaperClips' net.sf.paperclips.ui.PrintPreview: shows one page of a print job, laid
// out on an A4 page at the screen's resolution, scaled or fitted to the control.
package net.sf.paperclips.ui;

import java.util.List;

import net.sf.paperclips.PaperClips;
import net.sf.paperclips.PrintJob;
import net.sf.paperclips.PrintPiece;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;

public class PrintPreview extends Canvas {

	/** A4 in inches. */
	private static final double PAPER_WIDTH = 8.27;
	private static final double PAPER_HEIGHT = 11.69;
	private static final int GAP = 10;

	private PrintJob printJob;
	private List<PrintPiece> pages;
	private int pageIndex;
	private float scale = 1f;
	private boolean fitHorizontal;
	private boolean fitVertical;
	private Image pageImage;
	private int pageImageIndex = -1;

	public PrintPreview(Composite parent, int style) {
		super(parent, style | SWT.DOUBLE_BUFFERED);
		setBackground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_DARK_SHADOW));
		addListener(SWT.Paint, new Listener() {
			public void handleEvent(Event e) {
				paint(e.gc);
			}
		});
		addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event e) {
				updateScrollBars();
				redraw();
			}
		});
		addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event e) {
				disposeImage();
			}
		});
		Listener scroll = new Listener() {
			public void handleEvent(Event e) {
				redraw();
			}
		};
		if (getVerticalBar() != null) {
			getVerticalBar().addListener(SWT.Selection, scroll);
		}
		if (getHorizontalBar() != null) {
			getHorizontalBar().addListener(SWT.Selection, scroll);
		}
	}

	public void setPrintJob(PrintJob printJob) {
		checkWidget();
		this.printJob = printJob;
		this.pages = null;
		this.pageIndex = 0;
		disposeImage();
		updateScrollBars();
		redraw();
	}

	public void setScale(float scale) {
		checkWidget();
		this.scale = scale;
		updateScrollBars();
		redraw();
	}

	public void setFitHorizontal(boolean fitHorizontal) {
		checkWidget();
		this.fitHorizontal = fitHorizontal;
		updateScrollBars();
		redraw();
	}

	public void setFitVertical(boolean fitVertical) {
		checkWidget();
		this.fitVertical = fitVertical;
		updateScrollBars();
		redraw();
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		checkWidget();
		this.pageIndex = pageIndex;
		redraw();
	}

	public int getPageCount() {
		checkWidget();
		return getPages().size();
	}

	/**
	 * This stub always uses an A4 page at the screen's resolution. PaperClips' PrintPreview takes
	 * the page size and resolution from the printer named by its printer data.
	 */
	private Point paperSize() {
		Point dpi = getDisplay().getDPI();
		return new Point((int) (PAPER_WIDTH * dpi.x), (int) (PAPER_HEIGHT * dpi.y));
	}

	private List<PrintPiece> getPages() {
		if (pages == null) {
			if (printJob == null) {
				return java.util.Collections.emptyList();
			}
			Point paper = paperSize();
			GC gc = new GC(this);
			try {
				pages = PaperClips.getPages(printJob, getDisplay(), gc, new Rectangle(0, 0, paper.x, paper.y));
			}
			finally {
				gc.dispose();
			}
		}
		return pages;
	}

	/** The scale the page is drawn at: the set scale, or the one that fits the control. */
	private double effectiveScale() {
		Rectangle client = getClientArea();
		Point paper = paperSize();
		double s = scale;
		if (fitHorizontal && fitVertical) {
			s = Math.min((client.width - 2.0 * GAP) / paper.x, (client.height - 2.0 * GAP) / paper.y);
		}
		else if (fitHorizontal) {
			s = (client.width - 2.0 * GAP) / paper.x;
		}
		else if (fitVertical) {
			s = (client.height - 2.0 * GAP) / paper.y;
		}
		return Math.max(0.05, s);
	}

	private void updateScrollBars() {
		Rectangle client = getClientArea();
		Point paper = paperSize();
		double s = effectiveScale();
		setBar(getHorizontalBar(), (int) (paper.x * s) + 2 * GAP, client.width);
		setBar(getVerticalBar(), (int) (paper.y * s) + 2 * GAP, client.height);
	}

	private static void setBar(ScrollBar bar, int content, int visible) {
		if (bar == null) {
			return;
		}
		bar.setMaximum(Math.max(content, 1));
		bar.setThumb(Math.max(1, Math.min(visible, content)));
		bar.setPageIncrement(Math.max(1, visible));
		bar.setIncrement(20);
		bar.setSelection(Math.min(bar.getSelection(), Math.max(0, content - visible)));
	}

	private void paint(GC gc) {
		List<PrintPiece> all = getPages();
		if (all.isEmpty()) {
			return;
		}
		int index = Math.max(0, Math.min(pageIndex, all.size() - 1));
		Point paper = paperSize();
		if (pageImage == null || pageImageIndex != index) {
			disposeImage();
			pageImage = new Image(getDisplay(), paper.x, paper.y);
			GC pgc = new GC(pageImage);
			pgc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WHITE));
			pgc.fillRectangle(0, 0, paper.x, paper.y);
			all.get(index).paint(pgc, 0, 0);
			pgc.dispose();
			pageImageIndex = index;
		}
		double s = effectiveScale();
		int w = (int) (paper.x * s);
		int h = (int) (paper.y * s);
		Rectangle client = getClientArea();
		int x = getHorizontalBar() != null ? GAP - getHorizontalBar().getSelection() : GAP;
		int y = getVerticalBar() != null ? GAP - getVerticalBar().getSelection() : GAP;
		if (w + 2 * GAP < client.width) {
			x = (client.width - w) / 2;
		}
		gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_BLACK));
		gc.fillRectangle(x + 3, y + 3, w, h);
		gc.setInterpolation(SWT.HIGH);
		gc.drawImage(pageImage, 0, 0, paper.x, paper.y, x, y, w, h);
	}

	private void disposeImage() {
		if (pageImage != null) {
			pageImage.dispose();
			pageImage = null;
		}
		pageImageIndex = -1;
	}
}
