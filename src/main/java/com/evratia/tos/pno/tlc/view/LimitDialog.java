/*
 * Shows a Limit dialog for one piece of equipment: the equipment id read-only, a TPS Fog Y/N combo
 * and a one-character Chassis Timeout. Save passes these, together with the table name, to the
 * yardWorkingService bean's updateLimit. setEquip supplies the equipment and table before open,
 * since createContents reads them when it builds the widgets. Save reports success with message
 * IN003 and failure with IN005, and it leaves the dialog open.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.tlc.control.YardWorkingControl;
import com.evratia.tos.pno.rcp.util.ValidationUtil;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class LimitDialog extends Dialog {

	private Text textEquip;
	private Text textTimeOut;
	private Combo tpsFogCombo;

	/**
	 * Returned by open once the shell is disposed.
	 */
	protected Object result;
	protected Shell shell;

	private String equip;
	/**
	 * Table name passed as the first argument of updateLimit.
	 */
	private String table;
	private static final Logger log = Logger.getLogger(QueueManagerView.class);

	public LimitDialog(Shell parent, int style) {
		super(parent, style);
	}

	public LimitDialog(Shell parent) {
		this(parent, SWT.NONE);

	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Runs the event loop until the user closes the shell, so open blocks its caller until
		// then.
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
		// Eight columns fit the eight widgets below in a single row: label, text, label, combo,
		// label, text, label, button.
		gridLayout.numColumns = 8;
		shell.setLayout(gridLayout);

		shell.setSize(425, 63);
		shell.setText("Limit");

		Label equipLabel = new Label(shell, SWT.NONE);
		equipLabel.setText("Equip");

		textEquip = new Text(shell, SWT.BORDER);
		textEquip.setEditable(false);
		GridData gd_textEquip = new GridData(54, SWT.DEFAULT);
		textEquip.setLayoutData(gd_textEquip);
		// An empty equip leaves the field blank.
		if (!"".equals(equip)) {
			textEquip.setText(equip);

		}

		Label tpsFogLabel = new Label(shell, SWT.NONE);
		tpsFogLabel.setText("TPS Fog");

		// SWT.NONE makes the combo editable, so text other than Y or N can be typed and sent.
		tpsFogCombo = new Combo(shell, SWT.NONE);
		GridData gd_tpsFogCombo = new GridData(26, SWT.DEFAULT);
		tpsFogCombo.setLayoutData(gd_tpsFogCombo);
		tpsFogCombo.add("Y");
		tpsFogCombo.add("N");

		Label TimeOutLabel = new Label(shell, SWT.NONE);
		TimeOutLabel.setText("Chassis Timeout");

		textTimeOut = new Text(shell, SWT.BORDER);
		GridData gd_textTimeOut = new GridData(20, SWT.DEFAULT);
		textTimeOut.setLayoutData(gd_textTimeOut);
		ValidationUtil.setNumberType(textTimeOut);
		// A text limit of 1 allows a single character, for example 5 but not 10.
		textTimeOut.setTextLimit(1);

		Label secLabel = new Label(shell, SWT.NONE);
		secLabel.setText("sec  ");

		Button createButton = new Button(shell, SWT.NONE);
		createButton.setText("  Save  ");
		createButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				YardWorkingControl ywSvr = (YardWorkingControl) ContextFactory.getInstance().ctx
						.getBean("yardWorkingService");
				boolean result = false;

				// Values are read straight from the widgets, so an empty combo or timeout is sent
				// as an empty string.
				result = ywSvr.updateLimit(table, textEquip.getText(), tpsFogCombo.getText(), textTimeOut.getText());

				if (result) {
					MessageHandler.openMessage("IN003");

				} else {
					MessageHandler.openMessage("IN005");

				}

			}
		});

	}

	/**
	 * Maps positions 0 to 3 to "101", "102", "201" and "202". For example, index 2 gives "201",
	 * and any other index gives an empty string.
	 */
	private String convertParkPositon(int index) {
		String resultStr = "";

		switch (index) {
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

	public void setEquip(String equip, String table) {
		this.equip = equip;
		this.table = table;
	}

}
