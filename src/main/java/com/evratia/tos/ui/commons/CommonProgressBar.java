/*
 * On open(), builds a small tool window kept on top, holding an optional message label and a
 * 300-pixel-wide bar, centred over the active shell or the primary monitor. The shell field is the
 * only state that changes: setTotalSize, setSelection and close all check isDisposed first, and
 * setSelection closes the window itself at the last step. Each open() creates a new shell and
 * overwrites the field, so the other methods then act on the newest window only.
 */
package com.evratia.tos.ui.commons;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.property.model.MessageDomain;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;

/**
 * Small window with a progress bar, shown while a screen loads or saves on the UI thread. With a
 * message code (e.g. "PP001") the message of that code is shown above the bar.
 * open() shows it, setTotalSize/setSelection move the bar, close() removes it; it may be opened
 * again after close(). Calls before open() or after close() change nothing.
 */
public class CommonProgressBar {

	private Display display;
	private String msgCode;
	private Shell shell;
	private ProgressBar progressBar;

	public CommonProgressBar(Display display) {
		this(display, null);
	}

	public CommonProgressBar(Display display, String msgCode) {
		// as with a Shell, no display means the current one (several screens pass a field they never set)
		this.display = display != null ? display : Display.getDefault();
		this.msgCode = msgCode;
	}

	public void open() {
		Shell parent = display.getActiveShell();
		// With no active shell the window belongs to the display itself; ON_TOP keeps it above
		// other windows while the work runs.
		shell = parent == null ? new Shell(display, SWT.TOOL | SWT.ON_TOP) : new Shell(parent, SWT.TOOL | SWT.ON_TOP);
		shell.setLayout(new GridLayout(1, false));

		if (msgCode != null) {
			MessageDomain message = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
			Label label = new Label(shell, SWT.NONE);
			label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			// The message content is used, or the message title when the content is null.
			label.setText(message.getMsgContent() != null ? message.getMsgContent() : message.getMsgTitle());
		}

		progressBar = new ProgressBar(shell, SWT.HORIZONTAL | SWT.SMOOTH);
		GridData gd = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd.widthHint = 300;
		progressBar.setLayoutData(gd);

		shell.pack();
		// Centred on the window it belongs to, or on the screen.
		Rectangle area = parent == null ? display.getPrimaryMonitor().getBounds() : parent.getBounds();
		Rectangle size = shell.getBounds();
		// Example: a 1000x800 parent at (100, 50) and a 320x60 window give x = 100 + 340 = 440 and
		// y = 50 + 370 = 420.
		shell.setLocation(area.x + (area.width - size.width) / 2, area.y + (area.height - size.height) / 2);
		shell.open();
		// update() paints the window at once, since the caller keeps the UI thread busy and no
		// events are handled until the work is done.
		shell.update();
	}

	/**
	 * Value of a full bar.
	 */
	public void setTotalSize(int totalSize) {
		if (isDisposed()) return;
		progressBar.setMaximum(totalSize);
		shell.update();
	}

	/**
	 * The window goes away by itself when the last step (total size - 1) is reached: callers
	 * that step through a list by index do not call close().
	 */
	public void setSelection(int selection) {
		if (isDisposed()) return;
		progressBar.setSelection(selection);
		shell.update();
		// Example: with a maximum of 10, setSelection(9) closes the window, so a loop over indexes
		// 0 to 9 needs no close() call.
		if (selection >= progressBar.getMaximum() - 1) {
			close();
		}
	}

	public void close() {
		if (isDisposed()) return;
		shell.dispose();
	}

	/**
	 * True while the window is not shown: before open() and after close().
	 */
	public boolean isDisposed() {
		return shell == null || shell.isDisposed();
	}
}
