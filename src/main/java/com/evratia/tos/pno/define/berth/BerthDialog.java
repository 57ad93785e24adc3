/*
 * Edits one berth in a modal title-area dialog. The caller passes a TermObj whose CRUD code is "N"
 * for a new berth, and whose domain is either absent or the BrthDefineDomain to show.
 * createDialogArea builds the form and, when a domain is present, fills it and locks the name.
 * Update runs passValidation, which checks the form against berth and bitt lists fetched through
 * BerthDefineControl. Only if it returns null does setDomainForUpdate copy the fields into the
 * domain, mark the term "U" and close; clicking Close marks it "C", so the caller reads the
 * outcome from the same TermObj.
 */
package com.evratia.tos.pno.define.berth;

import com.evratia.pnc.dto.define.control.BerthDefineControl;
import com.evratia.tos.dto.define.model.BittDefineDomain;
import com.evratia.tos.dto.define.model.BrthDefineDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class BerthDialog extends TitleAreaDialog {
	Logger log = Logger.getLogger(BerthDialog.class);

	private Text txtName;
	private Text txtDesc;

	private Text txtStrLoc;
	private Text txtEndLoc;
	private Text txtBerthGroup;

	/**
	 * Shared with the caller: its domain and CRUD code are read when the dialog opens and
	 * rewritten on Update or Close.
	 */
	public TermObj termObj;

	private Combo cmbBrthGrp;

	private String[] bittAry;

	/**
	 * Source of every lookup in passValidation: berth searches by name, by name and group, or
	 * unfiltered, and the bitt list of a berth.
	 */
	private BerthDefineControl brthControl;

	private Text txtLength;

	private String strBrthGrp;

	public BerthDialog(Shell parentShell, TermObj obj,
			BerthDefineControl brthControl) {
		super(parentShell);
		this.termObj = obj;
		this.brthControl = brthControl;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("Berth Detail");
		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.BORDER);
		container.setLayout(new GridLayout(2, false));
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		Label lblTitle2 = new Label(container, SWT.NONE);
		lblTitle2.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblTitle2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblTitle2.setText("  Name  ");

		txtName = new Text(container, SWT.BORDER);
		txtName.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		txtName.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));
		// The name is the berth key used by the duplicate and overlap checks. It is held to five
		// characters, and the verify listener cancels any insert whose text fails the alphanumeric
		// test, such as a pasted hyphen.
		txtName.setTextLimit(5);
		txtName.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				if (StringHandler.isAlphaNumeric(e.text)) {
					e.doit = true;
				} else {
					e.doit = false;
				}
			}
		});
		ValidationUtil.setUpperType(txtName);

		Label lblTitle3 = new Label(container, SWT.NONE);
		lblTitle3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblTitle3.setText("  Description  ");

		txtDesc = new Text(container, SWT.BORDER);
		txtDesc.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));
		txtDesc.setTextLimit(50);

		Label lblTitle4 = new Label(container, SWT.NONE);
		lblTitle4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblTitle4.setText("Length ");

		txtLength = new Text(container, SWT.BORDER);
		txtLength.setTextLimit(100);
		txtLength.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));
		// The limit of seven is the one in force, since it replaces the earlier call. The field is
		// read-only, so it only shows the length loaded by setCurrentDomainInfo.
		txtLength.setTextLimit(7);
		txtLength.setEditable(false);
		ValidationUtil.setFloatCommaType(txtLength);

		Label lblTitle6 = new Label(container, SWT.NONE);
		lblTitle6.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblTitle6.setText("  Start Location  ");

		txtStrLoc = new Text(container, SWT.BORDER);
		txtStrLoc.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 1);
		gd_text.widthHint = 172;
		txtStrLoc.setLayoutData(gd_text);
		// Start and end positions take at most four characters, so with digits only the largest is
		// 9999; passValidation later parses them as integers.
		txtStrLoc.setTextLimit(4);
		txtStrLoc.addKeyListener(new NumberFormattedKeyAdapter("number", 4));

		Label lblTitle7 = new Label(container, SWT.NONE);
		lblTitle7.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblTitle7.setText("  End Location  ");

		txtEndLoc = new Text(container, SWT.BORDER);
		txtEndLoc.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 1);
		gd_text_1.widthHint = 172;
		txtEndLoc.setLayoutData(gd_text_1);
		txtEndLoc.setTextLimit(4);
		txtEndLoc.addKeyListener(new NumberFormattedKeyAdapter("number", 4));

		Label lblTitle8 = new Label(container, SWT.NONE);
		lblTitle8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblTitle8.setText("  Berth Group  ");

		txtBerthGroup = new Text(container, SWT.BORDER);
		txtBerthGroup.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 1);
		gd_text_2.widthHint = 172;
		txtBerthGroup.setLayoutData(gd_text_2);
		// The group code takes at most two characters.
		txtBerthGroup.setTextLimit(2);
		txtBerthGroup.addKeyListener(new NumberFormattedKeyAdapter("number", 2));

		// Both calls write to the widgets, so they must run after every Text above exists. The
		// fields are filled only when a domain was passed in.
		setEditableItems();

		if (termObj.getDomain() != null)
			setCurrentDomainInfo();

		return area;
	}

	/**
	 * The name is locked whenever a domain is present. An edit therefore cannot change the key
	 * that the overlap check uses to skip the berth's own stored range.
	 */
	private void setEditableItems() {
		if (termObj.getDomain() != null) {
			txtName.setEditable(false);
		} else {
			txtName.setEditable(true);
		}
	}

	/**
	 * Null text and null positions become empty fields. Positions are shown as plain integers, so
	 * a stored 1200 appears as 1200 and passes the integer checks on save. The length goes through
	 * Float.toString, so 250 appears as 250.0.
	 */
	private void setCurrentDomainInfo() {
		BrthDefineDomain domain = (BrthDefineDomain) termObj.getDomain();

		txtName.setText(NullChecker.fixNullString(domain.getBrthIdxNo()));
		txtDesc.setText(NullChecker.fixNullString(domain.getBrthDesc()));
		Float value = domain.getBrthLen();
		txtLength.setText(value.toString());

		String strLoc = "";
		if (domain.getBrthStPsnNo() != null) {
			strLoc = Long.toString(domain.getBrthStPsnNo());
		}
		txtStrLoc.setText(strLoc);

		String endLoc = "";
		if (domain.getBrthEndPsnNo() != null) {
			endLoc = Long.toString(domain.getBrthEndPsnNo());
		}
		txtEndLoc.setText(endLoc);

		String berthGroup = "";
		if (domain.getBrthGrpCd() != null) {
			berthGroup = domain.getBrthGrpCd();
		}
		txtBerthGroup.setText(berthGroup);

	}

	/**
	 * Returns null when the form may be saved; otherwise it moves focus to the field concerned and
	 * returns the first failing message. The checks run in a fixed order: duplicate name for a new
	 * berth, required fields, start not after end, overlap with other berths, and finally this
	 * berth's bitts outside the new range.
	 */
	private String passValidation() {
		String brthId = txtName.getText().trim();
		String brthGrpId = txtBerthGroup.getText().trim();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("brthIdxNo", brthId);
		param.put("brthGrpCd", brthGrpId);
		// Looked up by name and group before any check, but used only at the end to find this
		// berth's bitts. When no berth matches both, the bitt check is skipped.
		ArrayList<BrthDefineDomain> brthInfo = brthControl
				.searchBerthList(param);

		// For a new berth ("N"), any search hit on the name in any group counts as a duplicate, so
		// this check runs before the empty-field checks; an existing berth skips it and goes on to
		// the range checks.
		if (termObj.getTermCrud().equals("N")) {
			HashMap<String, String> nameParam = new HashMap<String, String>();
			nameParam.put("brthIdxNo", brthId);
			if (brthControl.searchBerthList(nameParam).size() > 0) {
				txtName.setFocus();
				return "Already existed berth! Please check your berth Name!";
			}
		}

		// Because the duplicate search runs first, a new berth with a blank name is first looked
		// up by an empty name.
		if (NullChecker.isNullOrEmpty(txtName.getText().trim())) {
			txtName.setFocus();
			return "Please input berth name before save !";
		}

		if (NullChecker.isNullOrEmpty(txtBerthGroup.getText().trim())) {
			txtBerthGroup.setFocus();
			return "Please input berth group before save !";
		}

		String startLocation = txtStrLoc.getText().trim();
		String endLocation = txtEndLoc.getText().trim();
		if (NullChecker.isNullOrEmpty(startLocation)) {
			txtStrLoc.setFocus();
			return "Please input Start Location before save !";
		}
		if (NullChecker.isNullOrEmpty(endLocation)) {
			txtEndLoc.setFocus();
			return "Please input End Location before save !";
		}

		if (!NullChecker.isNullOrEmpty(startLocation)
				&& !NullChecker.isNullOrEmpty(endLocation)) {
			// The order test runs only when both values parse as integers. For example, start 300
			// with end 200 is rejected here with focus on the start field.
			if (NumberUtil.isInt(startLocation)
					&& NumberUtil.isInt(endLocation)) {
				int intStartLocation = Integer.parseInt(startLocation);
				int intEndLocation = Integer.parseInt(endLocation);
				if (intStartLocation > intEndLocation) {
					txtStrLoc.setFocus();
					return "The 'Start Location' can not be larger than the "
							+ "'End Location'.";
				}
			}
		}

		// The new range must not overlap any other berth
		HashMap<String, String> map = new HashMap<String, String>();
		// An empty parameter map fetches the full berth list to compare against.
		ArrayList<BrthDefineDomain> brthList = brthControl.searchBerthList(map);
		BrthDefineDomain domain = new BrthDefineDomain();
		String chkStartLoc = "";
		String chkEndLoc = "";

		for (int inx1 = 0; inx1 < brthList.size(); inx1++) {
			domain = brthList.get(inx1);
			// Rows with the same name as the form are skipped, so editing a berth does not collide
			// with its own saved range.
			if (!txtName.getText().trim().equals(domain.getBrthIdxNo())) {

				// A range such as 100..200 is flagged if either end falls inside another berth's
				// inclusive range, or if it fully covers another berth. For example, start 150
				// inside 120..160 is flagged, and so is a range of 50..300 that covers 120..160.
				if (Integer.parseInt(startLocation) < domain.getBrthStPsnNo()
						&& Integer.parseInt(endLocation) > domain
								.getBrthEndPsnNo()) {
					// A range that covers another berth entirely is reported as a start conflict.
					chkStartLoc = domain.getBrthIdxNo();
				}
				if (Integer.parseInt(startLocation) >= domain.getBrthStPsnNo()
						&& Integer.parseInt(startLocation) <= domain
								.getBrthEndPsnNo()) {
					chkStartLoc = domain.getBrthIdxNo();
				}

				if (Integer.parseInt(endLocation) >= domain.getBrthStPsnNo()
						&& Integer.parseInt(endLocation) <= domain
								.getBrthEndPsnNo()) {
					chkEndLoc = domain.getBrthIdxNo();
				}
			}
		}
		// For each end, only the last matching berth in list order is named, and a start conflict
		// is reported before an end conflict. For example, 100..200 against another berth at
		// 180..260 leaves the start clear and flags the end.
		if (!"".equals(chkStartLoc)) {
			txtStrLoc.setFocus();
			return "The 'Start Location' is belong to " + chkStartLoc + ".";
		}
		if (!"".equals(chkEndLoc)) {
			txtEndLoc.setFocus();
			return "The 'End Location' is belong to " + chkEndLoc + ".";
		}

		// Existing bitts of this berth must stay inside the new range
		String chkLocation = "";
		if (brthInfo.size() > 0) {
			HashMap<String, String> bittMap = new HashMap<String, String>();
			bittMap.put("brthIdxNo", brthInfo.get(0).getBrthIdxNo());
			ArrayList<BittDefineDomain> bittList = brthControl
					.searchBittNoListForBerthNo(bittMap);
			for (int inx2 = 0; inx2 < bittList.size(); inx2++) {
				BittDefineDomain bittDomain = bittList.get(inx2);
				// Bitt positions from getBittLen are compared as floats against the new bounds,
				// inclusive. With bounds 100..200, a bitt at 250 stops the loop and its number is
				// reported.
				if (bittDomain.getBittLen() < Float.valueOf(startLocation)
						|| bittDomain.getBittLen() > Float.valueOf(endLocation)) {

					chkLocation = bittDomain.getBrthBittNo();
					break;
				}
			}
			if (!"".equals(chkLocation)) {
				return "Check the Bitt No[" + chkLocation + "]."
						+ " Outside Location.";
			}
		}

		return null;

	}

	/***************************************************
	 * Update Domain before SAVE BUTTON set SetDomainForUpdate()
	 **************************************************/
	private void setDomainForUpdate() {
		BrthDefineDomain domain = null;
		// A new term gets a fresh domain attached here, so the caller finds the saved values on
		// termObj; otherwise the loaded domain is changed in place.
		if (termObj.getTermCrud().equals("N")) {
			domain = new BrthDefineDomain();
			termObj.setDomain(domain);
		} else {
			domain = (BrthDefineDomain) termObj.getDomain();
		}

		// The code becomes "U" for both new and existing berths, which is how a saved result
		// differs from the "C" set by Close.
		termObj.setTermCrud("U");
		domain.setBrthIdxNo(txtName.getText().trim());
		// Both the berth name and the description are taken from the Description text.
		domain.setBrthNm(txtDesc.getText().trim());
		domain.setBrthDesc(txtDesc.getText().trim());

		String strValue = NullChecker.fixNullStringToZero(txtLength.getText()
				.trim());
		domain.setBrthLen((Float.valueOf(strValue)));

		// The Long parsing relies on passValidation having already required both positions to be
		// present.
		strValue = NullChecker.fixNullStringToZero(txtStrLoc.getText().trim());
		domain.setBrthStPsnNo(Long.valueOf(strValue));

		strValue = NullChecker.fixNullStringToZero(txtEndLoc.getText().trim());
		domain.setBrthEndPsnNo(Long.valueOf(strValue));

		strValue = NullChecker
				.fixNullStringToZero(txtBerthGroup.getText().trim());
		domain.setBrthGrpCd(strValue);

	}

	/***************************************************
	 * Create View Button
	 **************************************************/
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		Button okButtn = createButton(parent, IDialogConstants.OK_ID, "Update",
				false);
		// The Update button is always created but stays hidden for users without the
		// DFN_BRT_DEF_POP_UPD permission.
		okButtn.setVisible(AccessControl
				.isAuthorized("DFN_BRT_DEF_POP_UPD"));
		Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID,
				"Close", true);
		// Close acts on mouse down: the term is marked "C" before the dialog closes.
		cancelButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				termObj.setTermCrud("C");
				close();
			}
		});
	}

	/**
	 * Update, by mouse or keyboard: passValidation and the domain update run before the dialog
	 * closes. On failure the dialog stays open with the focused field set by passValidation.
	 */
	@Override
	protected void okPressed() {
		String errMsg = passValidation();
		if (errMsg == null) {
			setDomainForUpdate();
			close();
		} else {

			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Validation");
			msgDomain.setMsgContent(errMsg);
			MessageDialog.openWarning(getShell(),
					msgDomain.getMsgTitle(), msgDomain.getMsgContent());
		}
	}

	@Override
	protected Point getInitialSize() {
		// Fixed initial size of 302 by 330 pixels for the six-row form.
		return new Point(302, 330);
	}

	public void setBittAry(String[] bittAry) {
		this.bittAry = bittAry;
	}

}
