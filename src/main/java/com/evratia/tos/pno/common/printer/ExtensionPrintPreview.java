/*
 * Opens a preview window for a PaperClips print and runs its own event loop until the window is
 * closed. One PrintJob, built from the title and the print with margins of 20, serves both the
 * preview and the printing, so what is previewed is what is printed. Buttons on a right-aligned
 * row change the scale in quarter steps, move one page back or forward within the page count, and
 * send the job to a printer chosen in the system dialog.
 */
package com.evratia.tos.pno.common.printer;

import com.evratia.swt.designer.ResourceManager;

import net.sf.paperclips.PaperClips;
import net.sf.paperclips.Print;
import net.sf.paperclips.PrintJob;
import net.sf.paperclips.ui.PrintPreview;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Print preview window of a PaperClips print: zoom, page by page, and print on the printer the
 * user picks.
 */
public class ExtensionPrintPreview {

	private Display display;
	private Print print;
	private String title;

	/** The preview zoom stays between 0.5 and 2.0 in steps of 0.25, starting at 1.25. */
	private float zoom = 1.25f;

	public ExtensionPrintPreview(Display display, Print print, String title) {
		this.display = display;
		this.print = print;
		this.title = title;
	}

	/**
	 * Opens the preview and returns when it is closed.
	 */
	public void createShell() {
		Shell shell = new Shell(display, SWT.SHELL_TRIM);
		shell.setText(title);
		shell.setLayout(new GridLayout());
		// 1024 by 800 is only the opening size; SHELL_TRIM leaves the window resizable.
		shell.setSize(1024, 800);
		shell.setImage(ResourceManager.getPluginImage("/icons/ship/gcchart/printer.png"));

		final PrintJob job = new PrintJob(title, print);
		// This same job object goes to the preview and to PaperClips.print below.
		job.setMargins(20);

		Composite buttonPanel = new Composite(shell, SWT.NONE);
		buttonPanel.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
		buttonPanel.setLayout(new RowLayout(SWT.HORIZONTAL));

		final PrintPreview preview = new PrintPreview(shell, SWT.BORDER | SWT.V_SCROLL);
		preview.setFitHorizontal(false);
		// With both fits off, the preview draws at the explicit scale instead of fitting pages to
		// the window.
		preview.setFitVertical(false);

		Button zoomOut = new Button(buttonPanel, SWT.PUSH);
		zoomOut.setText("Zoom");
		zoomOut.setImage(ResourceManager.getPluginImage("/icons/etc/zoomout.gif"));
		zoomOut.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// From 1.25 the steps go 1.0, 0.75, 0.5 and then stop, since 0.5 is not above 0.5;
				// quarter steps are exact in float, so the bounds compare cleanly.
				if (zoom > 0.5) {
					zoom -= 0.25f;
					preview.setScale(zoom);
				}
			}
		});

		Button zoomIn = new Button(buttonPanel, SWT.PUSH);
		zoomIn.setText("Zoom");
		zoomIn.setImage(ResourceManager.getPluginImage("/icons/etc/zoomin.gif"));
		zoomIn.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// From 1.25 the steps go 1.5, 1.75, 2.0, after which this check fails.
				if (zoom < 2.0) {
					zoom += 0.25f;
					preview.setScale(zoom);
				}
			}
		});

		Button prev = new Button(buttonPanel, SWT.PUSH);
		prev.setText("Prev");
		prev.setImage(ResourceManager.getPluginImage("/icons/etc/icon_prev.png"));
		prev.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Clamped at the first page.
				preview.setPageIndex(Math.max(preview.getPageIndex() - 1, 0));
			}
		});

		Button next = new Button(buttonPanel, SWT.PUSH);
		next.setText("Next");
		next.setImage(ResourceManager.getPluginImage("/icons/etc/icon_next.png"));
		next.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Clamped so the index does not move past the last page.
				preview.setPageIndex(Math.min(preview.getPageIndex() + 1, preview.getPageCount() - 1));
			}
		});

		Button printButton = new Button(buttonPanel, SWT.PUSH);
		printButton.setText("Print");
		printButton.setImage(ResourceManager.getPluginImage("/icons/ship/gcchart/printer.png"));
		printButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				PrintDialog printDialog = new PrintDialog(preview.getShell(), SWT.NONE);
				printDialog.setText("Print");
				PrinterData printerData = printDialog.open();
				// A cancelled dialog returns null and nothing is printed.
				if (printerData != null) {
					PaperClips.print(job, printerData);
				}
			}
		});

		preview.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		preview.setScale(zoom);
		// The scale and the job are both in place before the shell opens.
		preview.setPrintJob(job);

		shell.open();
		// Blocks the caller: the method returns only after the user closes the window.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}
}
