/*
 * Opens a shell with dialog trim, no modality flag and an eight-column grid, then blocks in its
 * own event loop until the shell is disposed and returns result. createContents adds no widgets to
 * that grid, and setEquip only stores the two values it is given.
 */
package com.evratia.tos.pno.tlc.view;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class StsLimitDialog extends Dialog {

	private Text textEquip;
	private Text textTimeOut;
	private Combo tpsFogCombo;
	
	protected Object result;
	protected Shell shell;
	private String equip;
	private String table;
	
	private static final Logger log = Logger.getLogger(QueueManagerView.class);
	
	public StsLimitDialog(Shell parent, int style) {
		super(parent, style);
	}
	
	public StsLimitDialog(Shell parent) {
		this(parent, 0);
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
		gridLayout.numColumns = 8;
		shell.setLayout(gridLayout);
		shell.setSize(425, 63);
		shell.setText("Limit");
	}
	
	/**
	 * Maps indices 0 to 3 to four fixed three-digit codes, in that order; any other index,
	 * negatives included, yields an empty string.
	 */
	private String convertParkPositon(int index){
		String resultStr = "";
		switch(index){
		case 0:
			resultStr = "101";
			break;
		case 1:
			resultStr = "102";
			break;
		case 2:
			resultStr = "201";
			break;
		case 3:
			resultStr = "202";
			break;
		default:
			resultStr = "";
			break;
		}
		return resultStr;
	}
	
	/**
	 * Stores both values as given, without checks; null is kept as null.
	 */
	public void setEquip(String equip, String table){
		this.equip = equip;
		this.table = table;
	}
}
