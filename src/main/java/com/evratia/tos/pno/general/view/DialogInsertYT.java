/*
 * Modal dialog for editing a space-separated list of YT ids and returning it as a token list. The
 * caller passes the initial text through setYTList before open, because createContents copies that
 * text into the field. open then blocks in an event loop until the shell is disposed. Afterwards
 * the caller reads getIsOK and getArrYTList: OK sets isOK and splits the text into tokens, and
 * Cancel leaves an empty list.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DialogInsertYT extends Dialog {
	
	private Text text;
	private Button cancelButton;
	private Button okButton;
	protected Object result;
	protected Shell shell;
	/**
	 * True only after OK. Cancel and the title-bar close both leave it false.
	 */
	private boolean isOK = false;
	private String strYTList;
	/**
	 * Null until a button is pressed. Closing the window from the title bar leaves it null.
	 */
	private ArrayList<String> arrYTList;
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */

	public DialogInsertYT(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public DialogInsertYT(Shell parent) {
		super(parent);
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		// Builds the shell and dispatches events until it is disposed, so the call returns only
		// after the dialog has closed.
		createContents();
		shell.open();
		shell.layout();
		Display display = shell.getDisplay();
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
		// Application-modal shell owned by the parent's shell, so other windows of the application
		// are blocked while it is open.
		shell = new Shell(getParent().getShell(), SWT.APPLICATION_MODAL | SWT.CLOSE | SWT.TITLE | SWT.RESIZE);
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);

		shell.setImage(ResourceManager.getPluginImage("icons/env/Truck.png"));
		shell.setSize(370, 205);
		shell.setText("YT Allocating Dialog");
		
		Label allocateYtListLabel = new Label(shell, SWT.NONE);
		GridData gd_allocateYtListLabel = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_allocateYtListLabel.widthHint = 56;
		allocateYtListLabel.setLayoutData(gd_allocateYtListLabel);
		allocateYtListLabel.setText("Allocate YT List : ");
		
		// Single-line field with a horizontal scroll bar, because the style has no SWT.MULTI.
		text = new Text(shell, SWT.H_SCROLL | SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_text.widthHint = 353;
		text.setLayoutData(gd_text);
		text.setFont(SWTResourceManager.getFont("", 12, SWT.NORMAL));
		// Shows the list given to setYTList.
		text.setText(strYTList);
		
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite.setLayout(gridLayout_1);
		
		okButton = new Button(composite, SWT.NONE);
		okButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				arrYTList = new ArrayList<String>();
				
				// CRLF pairs become spaces, then the text is split on spaces, and runs of spaces
				// produce no empty tokens. For example, "YT01  YT02\r\nYT03" gives [YT01, YT02,
				// YT03]. Tabs are not separators.
				text.setText(text.getText().replaceAll("\r\n", " "));
				StringTokenizer st = new StringTokenizer(text.getText(), " ");
				while(st.hasMoreTokens()){
					arrYTList.add(st.nextToken());
				}
				isOK = true; 
				shell.close();
			}
		});
		
		okButton.setText("  OK  ");
		
		cancelButton = new Button(composite, SWT.NONE);
		cancelButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Cancel replaces any earlier list with an empty one.
				arrYTList = new ArrayList<String>();
				isOK = false; 
				shell.close();
			}
		});
		cancelButton.setText("Cancel");
			
	}

	/**
	 * Stores the text shown on the next open and returns the argument unchanged.
	 */
	public String setYTList(String  inStrYTList) {
		strYTList = inStrYTList;
		return inStrYTList;
	}

	
	public ArrayList<String> getArrYTList() {
		return arrYTList;
	}

	public boolean getIsOK() {
		return isOK;
	}
}
