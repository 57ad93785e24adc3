/*
 * Edits the job start and end date and time of one crane schedule entry held by an AssignGCModel,
 * and writes them back only after they pass checks. createDialogArea builds the widgets, attaches
 * key and button listeners, locks the vessel, voyage and crane fields, and fills every field from
 * the model's domain. On OK, validation() checks digit counts and order, then a scratch copy of
 * the entry is run through BerthValidationUtil's duplication and overlap checks. Only when both
 * pass are the values copied into the model's own domain with its change flag set to true. Cancel
 * and failed checks set the flag to false.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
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

public class AssignGCDetailDialog extends TitleAreaDialog
{

	/**
	 * Source of the values shown and target of accepted edits; its change flag tells the caller
	 * whether the domain was rewritten.
	 */
	private AssignGCModel agcModel; 
	
	private Text txtVessel;
	private Text txtVoyage;
	/**
	 * Shows the domain's crane number under the label "QC No".
	 */
	private Text txtGcNO;
	private Text txtJobStartDate;
	private Text txtJobStartTime;
	private Text txtJobEndDate;
	private Text txtJobEndTime;
	private Button btnOk;
	private Button btnCancel;
	
	public AssignGCDetailDialog(Shell parent, AssignGCModel model)
	{
		super(parent);
		this.agcModel = model;
	}

	
	protected Point getInitialSize()
	{
		// Fixed starting size in pixels, matching the 350 width hint of the inner composite.
		return new Point(350, 315);
	}
	
	protected Control createDialogArea(Composite parent) {
		setTitle("AssignQC Detail");
		
		Composite c1 = (Composite)super.createDialogArea(parent);
		
		Composite c2 = new Composite(c1, SWT.NONE);
		GridData gd_c2 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_c2.widthHint = 350;
		c2.setLayoutData(gd_c2);
		
		GridLayout gl_c2 = new GridLayout();
		c2.setLayout(gl_c2);
		
		Composite composite = new Composite(c2, SWT.NONE);
		GridData gd_composite = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_composite.widthHint = 330;
		composite.setLayoutData(gd_composite);
		
		GridLayout gl_composite = new GridLayout();
		gl_composite.numColumns = 3;
		composite.setLayout(gl_composite);
		
		// Three columns: a label, then a wide field and a narrow field, in the same widths as the
		// date/time rows below.
		Label lblVesselvoyage = new Label(composite, SWT.NONE);
		GridData gd_lblVesselvoyage = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_lblVesselvoyage.widthHint = 85;
		lblVesselvoyage.setLayoutData(gd_lblVesselvoyage);
		lblVesselvoyage.setText("Vessel/Voyage");
		
		txtVessel = new Text(composite, SWT.BORDER|SWT.CENTER);
		GridData gd_txtVessel = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtVessel.widthHint = 70;
		txtVessel.setLayoutData(gd_txtVessel);
		
		txtVoyage = new Text(composite, SWT.BORDER|SWT.CENTER);
		GridData gd_txtVoyage = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtVoyage.widthHint = 30;
		txtVoyage.setLayoutData(gd_txtVoyage);
		
		Label lblGcNo = new Label(composite, SWT.NONE);
		lblGcNo.setText("QC No");
		
		txtGcNO = new Text(composite, SWT.BORDER|SWT.CENTER);
		txtGcNO.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Empty label filling the third column of the "QC No" row, so the next row starts in the
		// first column.
		new Label(composite, SWT.NONE);
		
		Composite composite_1 = new Composite(c2, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_composite_1.heightHint = 89;
		gd_composite_1.widthHint = 330;
		composite_1.setLayoutData(gd_composite_1);
		
		GridLayout gl_composite_1 = new GridLayout();
		gl_composite_1.numColumns = 3;
		composite_1.setLayout(gl_composite_1);
		// Empty first cell, so the "Date" and "Time" headers sit above the date and time columns.
		new Label(composite_1, SWT.NONE);
		
		Label lblDate = new Label(composite_1, SWT.BORDER|SWT.CENTER);
		lblDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblDate.setText("Date");
		lblDate.setForeground(SWTResourceManager.getColor(255, 255, 0));
		lblDate.setBackground(SWTResourceManager.getColor(128, 128, 192));
		lblDate.setAlignment(SWT.CENTER);
		
		Label lblTime = new Label(composite_1, SWT.BORDER|SWT.CENTER);
		lblTime.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblTime.setText("Time");
		lblTime.setForeground(SWTResourceManager.getColor(255, 255, 0));
		lblTime.setBackground(SWTResourceManager.getColor(128, 128, 192));
		lblTime.setAlignment(SWT.CENTER);
		
		Label lblJobStartDt = new Label(composite_1, SWT.NONE);
		GridData gd_lblJobStartDt = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_lblJobStartDt.widthHint = 85;
		lblJobStartDt.setLayoutData(gd_lblJobStartDt);
		lblJobStartDt.setText("Job Start Time");
		
		txtJobStartDate = new Text(composite_1, SWT.BORDER|SWT.CENTER);
		GridData gd_txtJobStartDate = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtJobStartDate.widthHint = 70;
		txtJobStartDate.setLayoutData(gd_txtJobStartDate);
		
		txtJobStartTime = new Text(composite_1, SWT.BORDER|SWT.CENTER);
		GridData gd_txtJobStartTime = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtJobStartTime.widthHint = 30;
		txtJobStartTime.setLayoutData(gd_txtJobStartTime);
		
		Label lblJobEndDt = new Label(composite_1, SWT.NONE);
		lblJobEndDt.setText("Job End Time");
		
		txtJobEndDate = new Text(composite_1, SWT.BORDER|SWT.CENTER);
		txtJobEndDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		txtJobEndTime = new Text(composite_1, SWT.BORDER|SWT.CENTER);
		GridData gd_txtJobEndTime = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtJobEndTime.widthHint = 30;
		txtJobEndTime.setLayoutData(gd_txtJobEndTime);
		
		// Holds btnOk and btnCancel, which stand in for the standard dialog buttons suppressed by
		// createButton.
		Composite composite_2 = new Composite(c1, SWT.NONE);
		GridData gd_composite_2 = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_composite_2.heightHint = 45;
		gd_composite_2.widthHint = 165;
		composite_2.setLayoutData(gd_composite_2);
		
		GridLayout gl_composite_2 = new GridLayout();
		gl_composite_2.numColumns = 2;
		composite_2.setLayout(gl_composite_2);
		
		btnOk = new Button(composite_2, SWT.NONE);
		btnOk.setText("     OK     ");
		
		btnCancel = new Button(composite_2, SWT.NONE);
		btnCancel.setAlignment(SWT.RIGHT);
		btnCancel.setText("  Cancel   ");
		
		// Must run after every field exists, because the listeners and the fill code reference the
		// fields directly.
		setListener();
		setDispType();
		setCurrentDomainInfo();
		
		return c1;
	}
	
	
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) 
	{
		// Returning null without calling super means the base dialog's button bar creates no real
		// buttons; the OK and Cancel actions come only from btnOk and btnCancel.
		return null;
	}
	
	
	protected void okPressed()
	{
		// A non-null result is the warning text to show, and the dialog then stays open with
		// nothing written.
		String errMsg = validation();
		
		if(errMsg == null)
		{
			// Scratch domain carrying the model's key date and time, so the checks see the edited
			// values without touching the model.
			CraneScheduleDomain domain = new CraneScheduleDomain();
			domain.setKeydate(agcModel.getDomain().getKeydate());
			domain.setKeytime(agcModel.getDomain().getKeytime());
			
			// 검증을 위해서 데이터를 설정한다.
			CraneScheduleDomain csd = setDomainForUpdate(agcModel, domain, true);
			
			// 기배정 정보와 중복되는지 여부를 체크한다.
			if(!BerthValidationUtil.checkAssignedDuplication(csd))
			{
				// The dialog stays open; the user can correct the times and press OK again.
				agcModel.setChange(false);
			}
			//기배정 정보와 중복되지 않으면, 기작업정보와도 비교를 해서 data 중복 여부를 check한다.
			else
			{
				// data 중복 검증결과 중복되지 않은 데이터의 경우
				if(BerthValidationUtil.checkAssignTimeOverlap(csd, false))
				{
					// 검증이 완료되었으므로 실제 데이터를 수정한다.
					setDomainForUpdate(agcModel, null, false);
					close();
					super.okPressed();
				}
				// data 중복 검증결과 중복된 데이터가 존재하는 경우
				else
					agcModel.setChange(false);
			}
		}
		// validation 결과 check를 통과하지 못한 경우
		else
		{
			// The message goes through a MessageDomain only to carry the title and text into a
			// warning box.
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Validation");
			msgDomain.setMsgContent(errMsg);
			MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
		}	
	}
	
	
	protected void cancelPressed()
	{
		// Marks the model as not changed, so the caller can tell a cancel from an accepted edit.
		agcModel.setChange(false);
		close();
	}
	
	
	/**
	 * Fills either the given scratch domain (validation mode, csd required, model untouched) or
	 * the model's own domain (csd ignored, change flag set true). In both modes crane, vessel and
	 * voyage come from the model's domain, and the dates lose their "-" separators. The end time
	 * is padded by convertTime and the start time by convertStartTime.
	 */
	private CraneScheduleDomain setDomainForUpdate(AssignGCModel agcModel, CraneScheduleDomain csd, boolean isForValidateCheck)
	{
		CraneScheduleDomain domain = null;
		
		if(isForValidateCheck)
			domain = csd;
		else
		{
			agcModel.setChange(true);
			domain = agcModel.getDomain();
		}
		
		domain.setCraneno(agcModel.getDomain().getCraneno());
		domain.setVessel(agcModel.getDomain().getVessel());
		domain.setVoyage(agcModel.getDomain().getVoyage());
		domain.setStartdate(txtJobStartDate.getText().trim().replaceAll("-", ""));
		domain.setStarttime(convertStartTime(txtJobStartTime.getText().trim()));
		domain.setEnddate(txtJobEndDate.getText().trim().replaceAll("-", ""));
		domain.setEndtime(convertTime(txtJobEndTime.getText().trim()));
		
		return domain;
	}
	
	
	/**
	 * Strips ":" and pads a bare HHmm with "00" seconds: "14:30" becomes "1430" and then "143000";
	 * "14:30:15" becomes "143015". A null or blank value is returned unchanged.
	 */
	private String convertTime(String value) 
	{
		String result = value;
		
		if(value == null || value.trim().length() == 0)
			return value;

		result = value.replaceAll(":", "").trim();
		
		if(result.length() == 4)
			result += "00";
		
		return result;
	}
	
	
	/**
	 * Same as convertTime but pads with "01", so "14:30" becomes "143001". A start and an end
	 * typed with the same minute therefore differ by one second, with the start one second later.
	 */
	private String convertStartTime(String value) 
	{
		String result = value;
		
		if(value == null || value.trim().length() == 0)
			return value;

		result = value.replaceAll(":", "").trim();
		
		if(result.length() == 4)
			result += "01";
		
		return result;
	}
	
	
	private String validation()
	{
		// Both strings are built exactly as setDomainForUpdate stores them: eight date digits plus
		// six time digits. A blank time field adds nothing, so its total stays at 8 and fails the
		// length check.
		String startDateTime = txtJobStartDate.getText().trim().replaceAll("-", "") + convertStartTime(txtJobStartTime.getText().trim());
		String endDateTime = txtJobEndDate.getText().trim().replaceAll("-", "") + convertTime(txtJobEndTime.getText().trim());
		
		// Fewer than 14 characters means the date or time was not fully entered, for example
		// "1430" alone or a date with no time.
		if(startDateTime.length() < 14)
		{
			return "Job Start Time Digit is not valid.";
		}
		
		if(endDateTime.length() < 14)
		{
			return "Job End Time Digit is not valid.";
		}
		
		if(startDateTime.length() == 14 && endDateTime.length() == 14)
		{
			// A negative gap between the two 14-digit strings is reported as the start lying after
			// the end.
			long gapTime =  DateTimeUtil.getDateTimeGapLong(startDateTime, endDateTime);
			if(gapTime < 0)
			{
				return "Job Start Time is greater than Job End Time.";
			}
		}
		return null;
	}
	
	
	private void setListener()
	{
		// Format adapters are added first; the key handlers below only move focus and handle
		// clipboard keys.
		txtJobStartDate.addKeyListener(new DateFormattedKeyAdapter(txtJobStartDate, "-"));
		txtJobStartTime.addKeyListener(new TimeFormattedKeyAdapter(txtJobStartTime, ":"));
		txtJobEndDate.addKeyListener(new DateFormattedKeyAdapter(txtJobEndDate, "-"));
		txtJobEndTime.addKeyListener(new TimeFormattedKeyAdapter(txtJobEndTime, ":"));
		
		// Enter moves focus along start date, start time, end date, end time and then OK. Ctrl+C
		// copies the field's whole text to the system clipboard, not just the selection. Ctrl+V
		// and Ctrl+X use the Text widget's own paste and cut.
		txtJobStartDate.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
					txtJobStartTime.setFocus();
				
				if ((e.stateMask & SWT.CONTROL) != 0 && e.keyCode == 'c') {
					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
				if ((e.stateMask & SWT.CONTROL) != 0 && e.keyCode == 'v') {
					txtJobStartDate.paste();
				}
				if ((e.stateMask & SWT.CONTROL) != 0 && e.keyCode == 'x') {
					txtJobStartDate.cut();
				}
			}
		});
		

		// Time fields get only the Enter step to the next field, with no clipboard handling.
		txtJobStartTime.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
					txtJobEndDate.setFocus();
			}
		});
		txtJobEndDate.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
					txtJobEndTime.setFocus();
				if ((e.stateMask & SWT.CONTROL) != 0 && e.keyCode == 'c') {
					StringSelection ss = new StringSelection(((Text) e.widget).getText());
					Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
					ss = null;
				}
				if ((e.stateMask & SWT.CONTROL) != 0 && e.keyCode == 'v') {
					txtJobEndDate.paste();
				}
				if ((e.stateMask & SWT.CONTROL) != 0 && e.keyCode == 'x') {
					txtJobEndDate.cut();
				}
			}
		});
		txtJobEndTime.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
					btnOk.setFocus();
			}
		});
		
		// okPressed is called directly because createButton leaves the base dialog with no OK
		// button to trigger it.
		btnOk.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				okPressed();
			}
		});
		
		btnCancel.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				cancelPressed();
			}
		});
		
		// cancelPressed is called from both mouseDown and widgetSelected, so one click can run it
		// twice.
		btnCancel.addMouseListener(new MouseAdapter() 
		{
			public void mouseDown(MouseEvent e)
			{
				cancelPressed();
			}
		});
	}
	
	
	/**
	 * Vessel, voyage and crane number are shown for reference only; setDomainForUpdate takes them
	 * from the model's domain, never from these fields.
	 */
	private void setDispType()
	{
		txtVessel.setEnabled(false);
		txtVoyage.setEnabled(false);
		txtGcNO.setEnabled(false);
	}
	
	
	/**
	 * Does nothing when the model has no domain, leaving every field empty.
	 */
	private void setCurrentDomainInfo()
	{
		CraneScheduleDomain domain = agcModel.getDomain();
		
		if(domain != null)
		{
			txtVessel.setText(domain.getVessel());
			txtVoyage.setText(domain.getVoyage());
			txtGcNO.setText(domain.getCraneno());
			txtJobStartDate.setText(DateTimeUtil.getDayTypeStr(domain.getStartdate(), "-"));
			// Only the first four characters (HHmm) of the stored time are shown, so the seconds
			// that convertStartTime and convertTime add on save do not show up here.
			txtJobStartTime.setText(DateTimeUtil.getTimeTypeStr(domain.getStarttime().substring(0, 4), ":"));
			txtJobEndDate.setText(DateTimeUtil.getDayTypeStr(domain.getEnddate(), "-"));
			txtJobEndTime.setText(DateTimeUtil.getTimeTypeStr(domain.getEndtime().substring(0, 4), ":"));
		}
	}
}
