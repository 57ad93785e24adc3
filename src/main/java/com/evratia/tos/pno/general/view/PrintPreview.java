/*
 * Print preview of a chart view. getInstance closes any preview still open and builds a new one,
 * which draws every canvas into one image sized for the page direction. It then shows the image in
 * a scrollable window with a Print button. The image belongs to the preview and is disposed
 * together with its shell. print() copies it onto one printer page, scaled to fit.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.constants.PrinterConstants;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.ViewCreator;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Print preview of a chart view: the canvases of the view creator's canvas containers, one under
 * the other for a portrait page (PrinterConstants.DIRECTION_VERTICAL) or side by side for a
 * landscape page, printed scaled to the page. One preview is open at a time.
 */
public class PrintPreview {

	private static final Logger log = Logger.getLogger(PrintPreview.class);

	/**
	 * The last preview made; getInstance replaces it on each call.
	 */
	private static PrintPreview printPreview;

	private Shell shell;
	private Image image;
	private int direction;

	/**
	 * direction must be set before createImage, which lays the canvases out by it, and the image
	 * must exist before createShell sizes the preview canvas from it.
	 */
	private PrintPreview(ViewCreator viewCreator, int direction) {
		this.direction = direction;
		this.image = createImage(viewCreator);
		createShell();
	}

	public static PrintPreview getInstance(ViewCreator viewCreator, int direction) {
		// Disposing the old shell runs its dispose listener, which also frees that preview's
		// image.
		if (printPreview != null && printPreview.shell != null && !printPreview.shell.isDisposed()) {
			printPreview.shell.dispose();
		}
		printPreview = new PrintPreview(viewCreator, direction);
		return printPreview;
	}

	/**
	 * Draws the whole content of each canvas (also the part scrolled out of sight) into one image.
	 */
	private Image createImage(ViewCreator viewCreator) {
		ArrayList<Image> images = new ArrayList<Image>();
		int width = 0;
		int height = 0;
		for (int i = 0; i < viewCreator.getChildren().size(); i++) {
			// Every child of the view creator must be a ContentsCanvasContainer; any other child
			// makes this cast throw.
			Canvas canvas = ((ContentsCanvasContainer) viewCreator.getChild(i)).getCanvas();
			Point size = canvas.getSize();
			// A canvas with no width or height is skipped, since SWT cannot create an Image with a
			// zero size.
			if (size.x <= 0 || size.y <= 0) {
				continue;
			}
			Image canvasImage = new Image(canvas.getDisplay(), size.x, size.y);
			GC gc = new GC(canvasImage);
			canvas.print(gc);
			gc.dispose();
			images.add(canvasImage);
			// Two canvases of 400x300 and 500x200 give a 500x500 image when stacked vertically, or
			// a 900x300 image side by side.
			if (direction == PrinterConstants.DIRECTION_VERTICAL) {
				width = Math.max(width, size.x);
				height += size.y;
			} else {
				width += size.x;
				height = Math.max(height, size.y);
			}
		}

		// The minimum of 1 keeps the Image valid when no canvas was drawn; that case gives a blank
		// 1x1 image.
		Image result = new Image(Display.getCurrent(), Math.max(width, 1), Math.max(height, 1));
		GC gc = new GC(result);
		// The white fill covers the parts no canvas reaches, such as the right side of the
		// narrower canvas in the 500x500 example.
		gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		gc.fillRectangle(result.getBounds());
		int x = 0;
		int y = 0;
		// Each canvas image is drawn at the running offset and is then disposed, because its
		// pixels now live in the result.
		for (Image canvasImage : images) {
			gc.drawImage(canvasImage, x, y);
			if (direction == PrinterConstants.DIRECTION_VERTICAL) {
				y += canvasImage.getBounds().height;
			} else {
				x += canvasImage.getBounds().width;
			}
			canvasImage.dispose();
		}
		gc.dispose();
		return result;
	}

	private void createShell() {
		// The preview is a top-level shell on the current display and is not a child of the view's
		// shell.
		shell = new Shell(Display.getCurrent(), SWT.SHELL_TRIM);
		shell.setText("Print Preview");
		shell.setLayout(new GridLayout());
		shell.setSize(1024, 800);
		shell.setImage(ResourceManager.getPluginImage("/icons/ship/gcchart/printer.png"));

		Composite buttonPanel = new Composite(shell, SWT.NONE);
		buttonPanel.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
		buttonPanel.setLayout(new RowLayout(SWT.HORIZONTAL));

		Button printButton = new Button(buttonPanel, SWT.PUSH);
		printButton.setText("Print");
		printButton.setImage(ResourceManager.getPluginImage("/icons/ship/gcchart/printer.png"));
		printButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				print();
			}
		});

		ScrolledComposite scrolledComposite = new ScrolledComposite(shell, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		Canvas previewCanvas = new Canvas(scrolledComposite, SWT.NONE);
		// The canvas is given the full image size, so the scrolled composite can scroll over the
		// whole image.
		previewCanvas.setSize(image.getBounds().width, image.getBounds().height);
		previewCanvas.addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent e) {
				e.gc.drawImage(image, 0, 0);
			}
		});
		scrolledComposite.setContent(previewCanvas);

		// The image lives as long as the window; after this, nothing paints it again.
		shell.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event event) {
				image.dispose();
			}
		});
		shell.open();
	}

	/**
	 * Prints the image on one page of the printer the user picks, scaled to fit the page.
	 */
	private void print() {
		PrintDialog printDialog = new PrintDialog(shell, SWT.NONE);
		printDialog.setText("Print");
		PrinterData printerData = printDialog.open();
		// The dialog returns null when the user cancels, and then nothing is printed.
		if (printerData == null) {
			return;
		}
		// The orientation always follows the preview direction, whatever was chosen in the dialog.
		printerData.orientation = direction == PrinterConstants.DIRECTION_VERTICAL ? PrinterData.PORTRAIT : PrinterData.LANDSCAPE;

		Printer printer = new Printer(printerData);
		try {
			if (printer.startJob("Print Preview")) {
				Rectangle page = printer.getClientArea();
				Rectangle size = image.getBounds();
				// The smaller ratio keeps the aspect ratio; for example, a 4800x6600 page and a
				// 1000x1500 image give min(4.8, 4.4) = 4.4, which prints as 4400x6600.
				double scale = Math.min((double) page.width / size.width, (double) page.height / size.height);
				// The image is copied onto the printer device, because an SWT image belongs to the
				// device it was made on.
				Image printImage = new Image(printer, image.getImageData());
				printer.startPage();
				GC gc = new GC(printer);
				gc.drawImage(printImage, 0, 0, size.width, size.height, page.x, page.y, (int) (size.width * scale), (int) (size.height * scale));
				gc.dispose();
				printer.endPage();
				printer.endJob();
				printImage.dispose();
			}
		} catch (Exception e) {
			log.error("print: " + e);
		} finally {
			// The printer is released whether the job printed, was refused or failed.
			printer.dispose();
		}
	}
}
