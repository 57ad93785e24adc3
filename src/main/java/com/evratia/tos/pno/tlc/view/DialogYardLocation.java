/*
 * Shows a modal SWT dialog that asks for one yard location string and records whether the user
 * confirmed it. open() sets the cancel flag, builds the widgets in createContents() and then runs
 * a local event loop until the shell is disposed, so the caller is blocked until the dialog
 * closes. Afterwards the caller reads getFlagCancel() and getLocation(). While the user types, the
 * text field removes dashes when it gains focus and inserts them again when it loses focus.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.util.StringHandler;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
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

/**
 * Yard Location 입력창
 */
public class DialogYardLocation extends Dialog {
	protected Shell shell;
	
	private Text textLocation;
	/**
	 * Only the OK button sets this, so a cancelled open() leaves whatever value an earlier OK
	 * stored; check getFlagCancel() before trusting it.
	 */
	private String location;
	private boolean flagCancel;
	
	protected Object result;

	public DialogYardLocation(Shell parent) {
		this(parent, 0);
	}

	public DialogYardLocation(Shell parent, int style) {
		super(parent, style);
	}

	public Object open() {
		// Starts out cancelled, so closing the window from its title bar counts as a cancel; only
		// OK clears the flag.
		setFlagCancel(true);
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Nested event loop that returns once OK, Cancel or the window close disposes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while the dialog is
		// open.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setLayout(new GridLayout());
		shell.setSize(239, 107);
		shell.setText("SWT Dialog");
		
		Composite topComposite = new Composite(shell, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		topComposite.setLayout(gridLayout);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		topComposite.setLayoutData(gd_topComposite);
		
		Label locationLabel = new Label(topComposite, SWT.NONE);
		locationLabel.setText("Location");
		
		this.textLocation = new Text(topComposite, SWT.BORDER);
		textLocation.addFocusListener(new FocusAdapter() {
			
			// Formats a 7-character location as XX-XX-XX-X
			@Override
			public void focusLost(FocusEvent e) {
				String location = textLocation.getText();
				
				// Only an undashed seven-character entry is reformatted, for example "0102034"
				// becomes "01-02-03-4"; other lengths are left as typed.
				if(location.length() == 7) {
					if(!location.contains("-")) {
						StringBuffer locBuf = new StringBuffer();
						locBuf.append(location.substring(0, 2)).append("-");
						locBuf.append(location.substring(2, 4)).append("-");
						locBuf.append(location.substring(4, 6)).append("-");
						locBuf.append(location.substring(6, 7));
						
						textLocation.setText(locBuf.toString());
						// Selects the whole formatted value, so typing into the field replaces it.
						textLocation.setSelection(0, textLocation.getText().length());
					}
				} else if(location.length() == 10) {
					StringHandler.getDelimCount(location, "-");
				}
			}

			// Strips the dashes for editing
			@Override
			public void focusGained(FocusEvent e) {
				// Joining the split parts drops every dash, for example "01-02-03-4" becomes
				// "0102034"; text without dashes stays the same.
				String[] locAry = textLocation.getText().split("-");
				
				StringBuffer locBuf = new StringBuffer();
				for(int i = 0; i < locAry.length; i++) {
					locBuf.append(locAry[i]);
				}
				textLocation.setText(locBuf.toString());
			}
		});
		GridData gd_textLocation = new GridData(SWT.FILL, SWT.CENTER, true, false);
		textLocation.setLayoutData(gd_textLocation);
		// Ten characters fit a seven-character location plus its three dashes.
		textLocation.setTextLimit(10);
		
		Composite bottomComposite = new Composite(shell, SWT.NONE);
		GridData gd_bottomComposite = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		bottomComposite.setLayoutData(gd_bottomComposite);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		bottomComposite.setLayout(gridLayout_1);
		
		Button okButton = new Button(bottomComposite, SWT.NONE);
		okButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Copies the field text as it stands when OK is clicked, dashed or not.
				setLocation(textLocation.getText());
				setFlagCancel(false);
				shell.close();
			}
		});
		okButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		okButton.setText("OK");
		
		Button cancelButton = new Button(bottomComposite, SWT.NONE);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setFlagCancel(true);
				shell.close();
			}
		});
		cancelButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		cancelButton.setText("Cancel");
	}
	
	public void setFlagCancel(boolean flagCancel) {
		this.flagCancel = flagCancel;
	}
	
	public String getLocation() {
		return location;
	}
	
	public void setLocation(String location) {
		this.location = location;
	}

	public boolean getFlagCancel() {
		return flagCancel;
	}
}
