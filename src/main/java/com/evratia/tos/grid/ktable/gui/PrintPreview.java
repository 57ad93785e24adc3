/*
 * Opens a modal window that previews a PDocument page by page and can print it. Each page shown is
 * first rendered into an off-screen image at display resolution: PBox's shared parameters are set
 * for the display, the document is laid out, and one page is drawn. The canvas then only scales
 * that image. Printing switches the shared parameters to the printer and lays out again, so the
 * preview re-renders afterwards to get back its screen layout. open blocks in its own event loop
 * until the window is disposed.
 */
package com.evratia.tos.grid.ktable.gui;

import com.evratia.tos.grid.ktable.boxes.PBox;
import com.evratia.tos.grid.ktable.boxes.PDocument;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * 인쇄 미리보기. A window showing one page of a document at a time, scaled to the window, with page
 * buttons and a Print button; open returns when the window is closed.
 */
public class PrintPreview {

	private static final Logger log = Logger.getLogger(PrintPreview.class);

	private final Shell parent;
	private final String title;
	private final Image icon;
	private final PDocument document;

	private Shell shell;
	private Canvas canvas;
	private Label pageLabel;
	private Image pageImage;
	/**
	 * 1-based number of the page shown, kept between 1 and the page count by showPage.
	 */
	private int page = 1;

	public PrintPreview(Shell parent, String title, Image icon, PDocument document) {
		this.parent = parent;
		this.title = title;
		this.icon = icon;
		this.document = document;
	}

	public void open() {
		shell = new Shell(parent, SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
		shell.setText(title);
		if (icon != null) {
			shell.setImage(icon);
		}
		shell.setLayout(new GridLayout(1, false));

		Composite buttons = new Composite(shell, SWT.NONE);
		// Five columns, one for each control created below, so all of them sit in a single row.
		buttons.setLayout(new GridLayout(5, false));
		Button previous = createButton(buttons, "<");
		pageLabel = new Label(buttons, SWT.CENTER);
		pageLabel.setLayoutData(new GridData(80, SWT.DEFAULT));
		Button next = createButton(buttons, ">");
		Button print = createButton(buttons, "Print");
		Button close = createButton(buttons, "Close");

		canvas = new Canvas(shell, SWT.BORDER | SWT.DOUBLE_BUFFERED);
		canvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		canvas.setBackground(shell.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
		canvas.addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent e) {
				paintPage(e.gc);
			}
		});

		previous.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showPage(page - 1);
			}
		});
		next.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showPage(page + 1);
			}
		});
		print.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				print();
			}
		});
		close.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.close();
			}
		});

		// The first render happens before the shell opens, so the label and image are ready for
		// the first paint.
		renderPage();
		shell.setSize(900, 700);
		shell.open();
		Display display = shell.getDisplay();
		// This loop keeps open from returning until the window closes, whether by the Close button
		// or the window frame; the page image is freed afterwards.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		if (pageImage != null) {
			pageImage.dispose();
		}
	}

	private Button createButton(Composite buttons, String text) {
		Button button = new Button(buttons, SWT.PUSH);
		button.setText(text);
		return button;
	}

	private void showPage(int newPage) {
		// Clicks past the first or last page are ignored, so the buttons never need enabling or
		// disabling.
		if (newPage < 1 || newPage > document.getNumOfPages()) {
			return;
		}
		page = newPage;
		renderPage();
		canvas.redraw();
	}

	/**
	 * Draws the current page on an image at screen resolution.
	 */
	private void renderPage() {
		Display display = shell.getDisplay();
		if (pageImage != null) {
			pageImage.dispose();
		}
		// The page size depends on the device, so a first layout on the display gives it.
		GC measure = new GC(display);
		PBox.setParameters(measure, display, display.getDPI(), (int) (document.getScale() * 100));
		// The image is the page size in display pixels, e.g. 794 × 1123 for A4 at 96 dpi. The
		// measuring GC is needed first because getPageWidth and getPageHeight read the shared
		// resolution.
		pageImage = new Image(display, document.getPageWidth(), document.getPageHeight());
		// Disposed once the size is taken; the next setParameters replaces the shared reference
		// before any box measures or draws.
		measure.dispose();

		GC gc = new GC(pageImage);
		try {
			gc.setBackground(display.getSystemColor(SWT.COLOR_WHITE));
			gc.fillRectangle(pageImage.getBounds());
			// Set again for the image's GC, because boxes measure and draw through the shared gc.
			PBox.setParameters(gc, display, display.getDPI(), (int) (document.getScale() * 100));
			// Laid out again on every render, so the page count matches the display layout even
			// after printing.
			document.layout();
			document.draw(page);
		} finally {
			gc.dispose();
		}
		pageLabel.setText(page + " / " + document.getNumOfPages());
	}

	/**
	 * The page image, shrunk to fit the canvas and centred.
	 */
	private void paintPage(GC gc) {
		if (pageImage == null) {
			return;
		}
		Rectangle area = canvas.getClientArea();
		Rectangle bounds = pageImage.getBounds();
		// 10 pixels stay free on each side. For a 900 × 600 canvas and a 794 × 1123 page: min(880
		// / 794, 580 / 1123) = 0.516, drawn at 410 × 580 and centred. The ratio can exceed 1,
		// which enlarges a small page.
		double ratio = Math.min((area.width - 20) / (double) bounds.width, (area.height - 20) / (double) bounds.height);
		// A canvas 20 pixels or smaller in either direction leaves no room, so nothing is drawn.
		if (ratio <= 0) {
			return;
		}
		int width = (int) (bounds.width * ratio);
		int height = (int) (bounds.height * ratio);
		gc.drawImage(pageImage, 0, 0, bounds.width, bounds.height, (area.width - width) / 2, (area.height - height) / 2, width, height);
	}

	private void print() {
		// The dialog offers the page the preview shows, landscape when it is wider than high.
		PrintDialog dialog = new PrintDialog(shell, SWT.NONE);
		// This local named page holds printer settings, not the number of the page shown.
		PrinterData page = new PrinterData();
		page.orientation = document.getPageWidth() > document.getPageHeight() ? PrinterData.LANDSCAPE : PrinterData.PORTRAIT;
		dialog.setPrinterData(page);
		PrinterData data = dialog.open();
		if (data == null) {
			return;
		}
		Printer printer = new Printer(data);
		// SWT on GTK makes a printer's GC only within a job
		if (!printer.startJob(document.getTitle())) {
			printer.dispose();
			return;
		}
		GC gc = new GC(printer);
		try {
			PBox.setParameters(gc, printer, printer.getDPI(), (int) (document.getScale() * 100));
			document.layout();
			int first = 1;
			int last = document.getNumOfPages();
			// A range the user enters is clamped to the laid-out pages: pages 3 to 9 of a 5-page
			// layout print 3 to 5, and a range wholly past the end prints nothing.
			if (data.scope == PrinterData.PAGE_RANGE) {
				first = Math.max(1, data.startPage);
				last = Math.min(last, data.endPage);
			}
			// the printer's GC starts at its printable area; the page is drawn where the preview shows it
			Rectangle trim = printer.computeTrim(0, 0, 0, 0);
			for (int each = first; each <= last; each++) {
				printer.startPage();
				// computeTrim gives the printable area's offset from the paper edge as negative x
				// and y. Passing these offsets measures the margins from the paper's corner, as
				// the preview does.
				document.draw(each, trim.x, trim.y);
				printer.endPage();
			}
			printer.endJob();
		} catch (RuntimeException e) {
			log.error(e.getMessage(), e);
		} finally {
			gc.dispose();
			printer.dispose();
		}
		// The layout is for the printer now; the preview lays out again for the screen.
		renderPage();
	}
}
