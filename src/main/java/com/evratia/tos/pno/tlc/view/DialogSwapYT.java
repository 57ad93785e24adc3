/*
 * Modal prompt for a YT number with a single OK button. Pressing OK clears flagCancel and stores
 * the entered text; closing the window any other way leaves flagCancel true and the number null.
 * Callers read isFlagCancel and getYTNo after open returns.
 */
package com.evratia.tos.pno.tlc.view;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DialogSwapYT extends Dialog {

	private boolean flagCancel = true;
	private String ytno;
	
	private Text textYTNo;
	
	protected Shell shell;
	
	protected Object result;
	
	public DialogSwapYT(Shell parent) {
		this(parent, SWT.NONE);
	}
	
	public DialogSwapYT(Shell parent, int style) {
		super(parent, style);
	}

	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}
	
	protected void createContents() {
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);
		shell.setSize(202, 62);
		shell.setText("YT Number");
		
		Label ytNoLabel = new Label(shell, SWT.NONE);
		ytNoLabel.setText("YT No");
		ytNoLabel.setBounds(6, 8, 42, 18);
		
		textYTNo = new Text(shell, SWT.BORDER);
		textYTNo.setBounds(50, 4, 80, 20);
		
		Button okButton = new Button(shell, SWT.NONE);
		okButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				flagCancel = false;
				ytno = textYTNo.getText();
				// Non-empty input without a leading "T" gets one: "12" becomes "T12", "T12" stays
				// as is, and empty input stays empty.
				if( !"".equals(ytno) && !textYTNo.getText().startsWith("T")) {
					ytno = "T"+ytno;
				}
				shell.close();
			}
		});
		okButton.setText("OK");
		okButton.setBounds(140, 4, 46, 20);
	}

	public boolean isFlagCancel() {
		return flagCancel;
	}
	
	public String getYTNo() {
		return ytno;
	}
	
}
