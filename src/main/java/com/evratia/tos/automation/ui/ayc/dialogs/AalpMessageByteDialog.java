/*
 * Shows a message's raw text in a read-only, wrapping, scrollable text box in its own window. The
 * body given to the constructor is put into the box by createContents, which open calls before
 * running an event loop until the window closes.
 */
package com.evratia.tos.automation.ui.ayc.dialogs;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class AalpMessageByteDialog extends Dialog {

	protected Object result;
	protected Shell shell;
	private String body;
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public AalpMessageByteDialog(Shell parent, int style) {
		super(parent, style);
		
	}
	
	/**
	 * Passes style 0 to the base Dialog; body must be non-null because SWT's Text.setText rejects
	 * null.
	 */
	public AalpMessageByteDialog(Shell parent, String body) {
		this(parent, 0);
		this.body = body;
	}
	

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Spins the display's event loop until the user closes the shell, so open returns only
		// after the window is gone; result is not set in this class, so open returns null here.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		shell.setLayout(gridLayout);
		shell.setSize(600, 200);
		shell.setText("Byte Stream");
		
		Text txtBody = new Text(shell, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);   
		txtBody.setText(body);
		txtBody.setLayoutData(gd);
		txtBody.setEditable(false);
		
	}
	
	

}
