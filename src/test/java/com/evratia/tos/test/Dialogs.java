/*
 * Lets a test answer a message dialog as a user would. A display timer polls every 100 ms until
 * some shell's data is a MessageDialog. It then copies the dialog's label texts into the returned
 * list and closes the dialog. The list is filled later on the UI thread, so a test should read it
 * only after the call that opened the dialog returns.
 */
package com.evratia.tos.test;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/** The program's message dialog that a test's next call opens, read and closed as a user would. */
public final class Dialogs {

	private Dialogs() {
	}

	/** The texts of the next message dialog are added to the list it returns, then the dialog is closed. */
	public static List<String> answerMessage() {
		final List<String> texts = new ArrayList<String>();
		final Display display = Display.getDefault();
		// The timer must be set before the dialog opens, because the dialog's own event loop is
		// what runs it.
		display.timerExec(100, new Runnable() {
			public void run() {
				for (Shell s : display.getShells()) {
					if (s.getData() instanceof MessageDialog) {
						labels(s, texts);
						((MessageDialog) s.getData()).close();
						return;
					}
				}
				// Re-arms itself until a dialog is found, and keeps polling for as long as none
				// appears.
				display.timerExec(100, this);
			}
		});
		return texts;
	}

	public static void labels(Composite c, List<String> texts) {
		for (Control child : c.getChildren()) {
			// Walks the composites depth-first and skips labels with empty text.
			if (child instanceof Label && !((Label) child).getText().isEmpty()) {
				texts.add(((Label) child).getText());
			} else if (child instanceof Composite) {
				labels((Composite) child, texts);
			}
		}
	}
}
