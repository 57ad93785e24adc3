/*
 * Lets the user edit the job start and end date/time of one crane schedule entry held by an
 * AssignGCModel, inside a fixed-size titled dialog. createDialogArea builds the form, wires
 * keyboard and button listeners, disables the vessel, voyage and QC fields and fills every field
 * from the model's domain. On OK the typed values are checked for length and order, copied into a
 * scratch CraneScheduleDomain and passed to BerthValidationUtil. Only when both checks pass are
 * the values written into the model's own domain, with its change flag set to true, before the
 * dialog closes. If a BerthValidationUtil check fails, the flag is cleared and the dialog stays
 * open; Cancel clears the flag and closes.
 */
package com.evratia.tos.pno.berthingWindow.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthValidationUtil;
import com.evratia.tos.pno.rcp.widget.event.DateFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.util.DateTimeUtil;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class AssignGCDetailDialog extends TitleAreaDialog {

	/**
	 * Model whose domain supplies the displayed values and, on an accepted OK, receives the edited
	 * start and end values; its change flag reports whether that write happened.
	 */
	private AssignGCModel agcModel;

	private Text txtVessel;
	private Text txtVoyage;
	private Text txtGcNO;
	private Text txtJobStartDate;
	private Text txtJobStartTime;
	private Text txtJobEndDate;
	private Text txtJobEndTime;

	private Button btnOk;
	private Button btnCancel;

	public AssignGCDetailDialog(Shell parentShell, AssignGCModel agcModel) {
		super(parentShell);
		this.agcModel = agcModel;
	}

	/**
	 * Width matches the 350 pixel widthHint of the main content composite built in
	 * createDialogArea.
	 */
	protected Point getInitialSize() {
		return new Point(350, 315);
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		setTitle("AssignQC Detail");

		Composite c1 = (Composite) super.createDialogArea(parent);

		Composite c2 = new Composite(c1, SWT.NONE);
		final GridData gd_c2 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_c2.widthHint = 350;
		c2.setLayoutData(gd_c2);
		final GridLayout gl_c2 = new GridLayout();
		c2.setLayout(gl_c2);

		final Composite composite = new Composite(c2, SWT.NONE);
		final GridData gd_composite = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_composite.widthHint = 330;
		composite.setLayoutData(gd_composite);
		final GridLayout gl_composite = new GridLayout();
		gl_composite.numColumns = 3;
		composite.setLayout(gl_composite);

		final Label lblVesselvoyage = new Label(composite, SWT.NONE);
		final GridData gd_lblVesselvoyage = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_lblVesselvoyage.widthHint = 85;
		lblVesselvoyage.setLayoutData(gd_lblVesselvoyage);
		lblVesselvoyage.setText("Vessel/Voyage");

		txtVessel = new Text(composite, SWT.CENTER | SWT.BORDER);
		final GridData gd_txtVessel = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtVessel.widthHint = 70;
		txtVessel.setLayoutData(gd_txtVessel);

		txtVoyage = new Text(composite, SWT.CENTER | SWT.BORDER);
		final GridData gd_txtVoyage = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtVoyage.widthHint = 30;
		txtVoyage.setLayoutData(gd_txtVoyage);

		final Label lblGcNo = new Label(composite, SWT.NONE);
		lblGcNo.setText("QC No");

		txtGcNO = new Text(composite, SWT.CENTER | SWT.BORDER);
		txtGcNO.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// empty cell to complete the grid row
		new Label(composite, SWT.NONE);

		final Composite composite_1 = new Composite(c2, SWT.NONE);
		final GridData gd_composite_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_composite_1.heightHint = 89;
		gd_composite_1.widthHint = 330;
		composite_1.setLayoutData(gd_composite_1);
		final GridLayout gl_composite_1 = new GridLayout();
		gl_composite_1.numColumns = 3;
		composite_1.setLayout(gl_composite_1);

		// Empty first cell so the Date and Time headers sit above the date and time columns of the
		// rows below.
		new Label(composite_1, SWT.NONE);

		final Label lblDate = new Label(composite_1, SWT.CENTER | SWT.BORDER);
		lblDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblDate.setText("Date");
		lblDate.setForeground(SWTResourceManager.getColor(255, 255, 0));
		lblDate.setBackground(SWTResourceManager.getColor(128, 128, 192));
		lblDate.setAlignment(SWT.CENTER);

		final Label lblTime = new Label(composite_1, SWT.CENTER | SWT.BORDER);
		lblTime.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblTime.setText("Time");
		lblTime.setForeground(SWTResourceManager.getColor(255, 255, 0));
		lblTime.setBackground(SWTResourceManager.getColor(128, 128, 192));
		lblTime.setAlignment(SWT.CENTER);

		final Label lblJobStartDt = new Label(composite_1, SWT.NONE);
		final GridData gd_lblJobStartDt = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_lblJobStartDt.widthHint = 85;
		lblJobStartDt.setLayoutData(gd_lblJobStartDt);
		lblJobStartDt.setText("Job Start Time");

		txtJobStartDate = new Text(composite_1, SWT.CENTER | SWT.BORDER);
		final GridData gd_txtJobStartDate = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtJobStartDate.widthHint = 70;
		txtJobStartDate.setLayoutData(gd_txtJobStartDate);

		txtJobStartTime = new Text(composite_1, SWT.CENTER | SWT.BORDER);
		final GridData gd_txtJobStartTime = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtJobStartTime.widthHint = 30;
		txtJobStartTime.setLayoutData(gd_txtJobStartTime);

		final Label lblJobEndDt = new Label(composite_1, SWT.NONE);
		lblJobEndDt.setText("Job End Time");

		txtJobEndDate = new Text(composite_1, SWT.CENTER | SWT.BORDER);
		txtJobEndDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		txtJobEndTime = new Text(composite_1, SWT.CENTER | SWT.BORDER);
		final GridData gd_txtJobEndTime = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtJobEndTime.widthHint = 30;
		txtJobEndTime.setLayoutData(gd_txtJobEndTime);

		final Composite composite_2 = new Composite(c1, SWT.NONE);
		final GridData gd_composite_2 = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_composite_2.heightHint = 45;
		gd_composite_2.widthHint = 165;
		composite_2.setLayoutData(gd_composite_2);
		final GridLayout gl_composite_2 = new GridLayout();
		gl_composite_2.numColumns = 2;
		composite_2.setLayout(gl_composite_2);

		btnOk = new Button(composite_2, SWT.NONE);
		btnOk.setText("     OK     ");

		btnCancel = new Button(composite_2, SWT.NONE);
		btnCancel.setAlignment(SWT.RIGHT);
		btnCancel.setText("  Cancel   ");

		// These calls must come after every widget exists, since the listeners reference the text
		// fields and btnOk, and filling the fields dereferences them too.
		this.setListener();
		this.setDispType();
		this.setCurrentDomainInfo();

		return c1;
	}

	// the dialog supplies its own OK/Cancel buttons, so the default button bar stays empty
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {
		return null;
	}

	@Override
	protected void okPressed() {

		// validation returns null when the input passes; any other value is the warning text shown
		// below, and in that case the model's change flag is left untouched.
		String errMsg = this.validation();

		if (errMsg == null) {

			// Scratch domain carrying the model's key date and time, so the duplication and
			// overlap checks see the edited times while the model's domain stays unchanged until
			// both checks pass.
			CraneScheduleDomain domain = new CraneScheduleDomain();
			domain.setKeydate(agcModel.getDomain().getKeydate());
			domain.setKeytime(agcModel.getDomain().getKeytime());

			CraneScheduleDomain csd = this.setDomainForUpdate(agcModel, domain, true);

			// When checkAssignedDuplication returns false, the change flag is cleared and the
			// dialog stays open.
			if (!BerthValidationUtil.checkAssignedDuplication(csd)) {

				agcModel.setChange(false);

			} else {

				if (BerthValidationUtil.checkAssignTimeOverlap(csd, false)) {

					// With isForValidateCheck false the csd argument is ignored, so null is
					// accepted here; this call writes into the model's domain and sets its change
					// flag.
					this.setDomainForUpdate(agcModel, null, false);

					// The dialog is closed first, then the inherited okPressed runs.
					this.close();

					super.okPressed();

				} else {

					agcModel.setChange(false);
				}
			}
		} else {

			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Validation");
			msgDomain.setMsgContent(errMsg);

			MessageDialog.openWarning(this.getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
		}
	}

	/**
	 * Does not call the inherited cancelPressed; it clears the change flag and closes directly.
	 */
	protected void cancelPressed() {

		agcModel.setChange(false);
		this.close();
	}

	/**
	 * Returns the scratch csd when isForValidateCheck is true, otherwise the model's own domain
	 * after setting the change flag; both then receive the same field values.
	 */
	private CraneScheduleDomain setDomainForUpdate(AssignGCModel agcModel, CraneScheduleDomain csd, boolean isForValidateCheck) {

		CraneScheduleDomain domain = null;

		if (isForValidateCheck) {

			domain = csd;

		} else {

			agcModel.setChange(true);

			domain = agcModel.getDomain();
		}

		// Crane, vessel and voyage always come from the model's domain, never from the disabled
		// text fields; for the model's own domain these lines write back the values it already
		// holds.
		domain.setCraneno(agcModel.getDomain().getCraneno());

		domain.setVessel(agcModel.getDomain().getVessel());
		domain.setVoyage(agcModel.getDomain().getVoyage());

		// Dash separators inserted by the date key adapter are stripped. Start time goes through
		// convertStartTime and end time through convertTime, so the two get different seconds.
		domain.setStartdate(txtJobStartDate.getText().trim().replaceAll("-", ""));
		domain.setStarttime(convertStartTime(txtJobStartTime.getText().trim()));
		domain.setEnddate(txtJobEndDate.getText().trim().replaceAll("-", ""));
		domain.setEndtime(convertTime(txtJobEndTime.getText().trim()));

		return domain;
	}

	/**
	 * Removes colons and, for a four-digit result, appends "00" seconds: "12:30" becomes "123000".
	 * Null or blank input is returned as is, so an empty field yields an empty string.
	 */
	private String convertTime(String value) {

		if (value != null && value.trim().length() != 0) {

			String result = value.replaceAll(":", "").trim();

			if (result.length() == 4) result += "00";

			return result;

		} else {

			return value;
		}
	}

	/**
	 * Same as convertTime except that a four-digit result gets "01" seconds: "12:30" becomes
	 * "123001". A start loaded as "123000" is shown as "12:30" and saved back as "123001".
	 */
	private String convertStartTime(String value) {

		if (value != null && value.trim().length() != 0) {

			String result = value.replaceAll(":", "").trim();

			if (result.length() == 4) result += "01";

			return result;

		} else {

			return value;
		}
	}

	/**
	 * Returns null when input passes, otherwise a message naming the first failing check. A date
	 * of eight digits plus a six-digit converted time gives the 14 characters checked below.
	 */
	private String validation() {

		String result = null;

		// Example: an eight-digit date with an empty time gives only 8 characters and fails the
		// start check; with "12:30" it gives 8 + 6 = 14.
		String startDateTime = txtJobStartDate.getText().trim().replaceAll("-", "") + this.convertStartTime(txtJobStartTime.getText().trim());
		String endDateTime = txtJobEndDate.getText().trim().replaceAll("-", "") + this.convertTime(txtJobEndTime.getText().trim());

		if (startDateTime.length() < 14) {
			result = "Job Start Time Digit is not valid.";
		} else if (endDateTime.length() < 14) {
			result = "Job End Time Digit is not valid.";
		} else {

			// The order check runs only when both strings are exactly 14 characters; longer
			// strings skip it and validation passes.
			if (startDateTime.length() == 14 && endDateTime.length() == 14) {

				long gapTime = DateTimeUtil.getDateTimeGapLong(startDateTime, endDateTime);

				// A negative gap from DateTimeUtil is treated as the start lying after the end.
				if (gapTime < 0) result = "Job Start Time is greater than Job End Time.";
			}
		}

		return result;
	}

	/**
	 * SWT calls key listeners in the order they are added, so the formatting adapters run before
	 * the navigation and clipboard listeners added below.
	 */
	private void setListener() {

		txtJobStartDate.addKeyListener(new DateFormattedKeyAdapter(txtJobStartDate, "-"));
		txtJobStartTime.addKeyListener(new TimeFormattedKeyAdapter(txtJobStartTime, ":"));

		txtJobEndDate.addKeyListener(new DateFormattedKeyAdapter(txtJobEndDate, "-"));
		txtJobEndTime.addKeyListener(new TimeFormattedKeyAdapter(txtJobEndTime, ":"));

		// Enter moves focus along start date, start time, end date, end time and then OK, so the
		// form can be filled without the mouse.
		txtJobStartDate.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {

				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					txtJobStartTime.setFocus();
				}
				// Ctrl+C copies the whole field text, not just the selection, to the system
				// clipboard through AWT's StringSelection.
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'c') {

					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
				// Ctrl+V and Ctrl+X call the Text widget's own paste and cut.
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'v') {
					txtJobStartDate.paste();
				}
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'x') {
					txtJobStartDate.cut();
				}
			}
		});

		txtJobStartTime.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {

				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					txtJobEndDate.setFocus();
				}
			}
		});

		txtJobEndDate.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {

				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					txtJobEndTime.setFocus();
				}
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'c') {

					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'v') {
					txtJobEndDate.paste();
				}
				if ((e.stateMask & SWT.CTRL) != 0 && e.keyCode == 'x') {
					txtJobEndDate.cut();
				}
			}
		});

		txtJobEndTime.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {

				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					btnOk.setFocus();
				}
			}
		});

		// Because createButton returns null, these custom buttons are the only way to trigger
		// okPressed and cancelPressed.
		btnOk.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				okPressed();
			}
		});

		btnCancel.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				cancelPressed();
			}
		});

		// One click can reach cancelPressed twice, once through selection and once through
		// mouse-down.
		btnCancel.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				cancelPressed();
			}
		});
	}

	/**
	 * Vessel, voyage and QC number are display only; okPressed takes those values from the model's
	 * domain.
	 */
	private void setDispType() {

		txtVessel.setEnabled(false);
		txtVoyage.setEnabled(false);
		txtGcNO.setEnabled(false);
	}

	/**
	 * Does nothing when the model's domain is null. Otherwise the start and end times must be
	 * non-null with at least four characters, or substring throws; only hours and minutes are
	 * shown, so stored seconds are dropped.
	 */
	private void setCurrentDomainInfo() {

		CraneScheduleDomain domain = agcModel.getDomain();

		if (domain != null) {

			txtVessel.setText(domain.getVessel());
			txtVoyage.setText(domain.getVoyage());
			txtGcNO.setText(domain.getCraneno());

			txtJobStartDate.setText(DateTimeUtil.getDayTypeStr(domain.getStartdate(), "-"));
			txtJobStartTime.setText(DateTimeUtil.getTimeTypeStr(domain.getStarttime().substring(0, 4), ":"));
			txtJobEndDate.setText(DateTimeUtil.getDayTypeStr(domain.getEnddate(), "-"));
			txtJobEndTime.setText(DateTimeUtil.getTimeTypeStr(domain.getEndtime().substring(0, 4), ":"));
		}
	}
}
