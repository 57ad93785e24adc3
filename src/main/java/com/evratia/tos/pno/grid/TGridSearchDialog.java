/*
 * Message dialog that adds a single-line text field under the message. It saves the typed text as
 * any button closes the dialog, so the caller can read it after open returns.
 */
package com.evratia.tos.pno.grid;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Message dialog with one text field for the search string; getEntry gives what was typed when a
 * button closed the dialog (null before that).
 */
public class TGridSearchDialog extends MessageDialog {

	private Text entryText;
	private String entry;

	public TGridSearchDialog(Shell parentShell, String dialogTitle, Image dialogTitleImage, String dialogMessage,
			int dialogImageType, String[] dialogButtonLabels, int defaultIndex) {
		super(parentShell, dialogTitle, dialogTitleImage, dialogMessage, dialogImageType, dialogButtonLabels,
				defaultIndex);
	}

	@Override
	protected Control createCustomArea(Composite parent) {
		entryText = new Text(parent, SWT.BORDER | SWT.SINGLE);
		entryText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		return entryText;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// The text is read before super.buttonPressed, which closes the dialog and disposes
		// entryText. Any button, including cancel, stores what was typed.
		entry = entryText.getText();
		super.buttonPressed(buttonId);
	}

	public String getEntry() {
		return entry;
	}
}
