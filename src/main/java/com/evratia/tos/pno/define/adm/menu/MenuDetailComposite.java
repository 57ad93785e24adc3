/*
 * Builds the SWT detail panel for one menu program record and moves that record between the
 * widgets, validation and the save call. Three exclusive radio buttons map to the division codes
 * "M", "P" and "A". setCurrentDomainInfo loads a record into the fields, and addNewDomain builds a
 * fresh record from the one shown before loading it. saveCurrentDomain runs passValidation, copies
 * the widgets back into the same domain object with setDomainForUpdate, sends it to admControl and
 * then refreshes listComposite. The shared state is domain and termObj, and termObj must be set
 * before saving because validation reads it without a null check.
 */
package com.evratia.tos.pno.define.adm.menu;

import com.evratia.pnc.dto.define.control.AdminDefineControl;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.define.model.AdmMenuPgmDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.util.NullChecker;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class MenuDetailComposite extends Composite {

	/**
	 * The three type radios share one group, so at most one is selected; setCurrentDomainInfo and
	 * setDomainForUpdate translate them to and from "M", "P" and "A".
	 */
	private Button btnTypeFolder;

	private Button btnTypePage;

	private Button btnTypeAction;

	/**
	 * The parent id and name fields are display only, because initalizeControls always disables
	 * them.
	 */
	private Text txtPrntMenuId;

	private Text txtPrntMenuNm;

	private Text txtMenuId;

	private Text txtMenuNm;

	private Text txtUrl;

	private Button chkPopup;

	private Button chkUse;

	private TButton btnNew;

	private TButton btnSave;

	/**
	 * These labels are kept as fields so that changeMenuType can retitle and restyle them whenever
	 * the type changes.
	 */
	private Label lblHead4;

	private Label lblHead5;

	private Label lblHead6;

	/**
	 * A crud value of "N" marks the shown record as new, which makes passValidation require a
	 * unique menu id.
	 */
	public TermObj termObj;

	/**
	 * This is the record currently shown, and setDomainForUpdate writes the edited values into
	 * this same object before saving.
	 */
	public AdmMenuPgmDomain domain;

	private AdminDefineControl admControl;

	private MenuListComposite listComposite;

	private Composite composite;

	/**
	 * Create the composite.
	 */
	public MenuDetailComposite(Composite parent, int style,
			AdminDefineControl admControl, MenuListComposite listComposite) {
		// The style argument is not used, and the panel is always created with SWT.BORDER.
		super(parent, SWT.BORDER);

		this.admControl = admControl;
		this.listComposite = listComposite;

		setLayout(new GridLayout(1, false));

		// In the two-column group each row is a label followed by its control, and empty labels
		// fill the first cell so that radios and checkboxes line up in the second column.
		Group group = new Group(this, SWT.NONE);
		group.setLayout(new GridLayout(2, false));
		GridData gd_group = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
		gd_group.heightHint = 286;
		gd_group.widthHint = 436;
		group.setLayoutData(gd_group);

		Label lblHead1 = new Label(group, SWT.RIGHT);
		GridData gd_lblHead1 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1);
		gd_lblHead1.widthHint = 90;
		lblHead1.setLayoutData(gd_lblHead1);
		lblHead1.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		// Header texts are joined from two title entries looked up by key, with a space between
		// them.
		lblHead1.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"D002").getShortName()
				+ " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain(
						"D003").getShortName());

		btnTypeFolder = new Button(group, SWT.RADIO);
		btnTypeFolder.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("D004").getShortName());
		// SWT can fire selection for the radio being deselected as well; changeMenuType reads all
		// three selections rather than the event, so it ends in the same state either way.
		btnTypeFolder.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						changeMenuType();
					}
				});

		new Label(group, SWT.NONE);

		btnTypePage = new Button(group, SWT.RADIO);
		btnTypePage.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("D005").getShortName());
		btnTypePage.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						changeMenuType();
					}
				});

		new Label(group, SWT.NONE);

		btnTypeAction = new Button(group, SWT.RADIO);
		btnTypeAction.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("D006").getShortName());
		btnTypeAction.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						changeMenuType();
					}
				});

		Label lblHead2 = new Label(group, SWT.RIGHT);
		GridData gd_lblHead2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1);
		gd_lblHead2.widthHint = 90;
		lblHead2.setLayoutData(gd_lblHead2);
		lblHead2.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"D007").getShortName()
				+ " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain(
						"D008").getFullName());

		txtPrntMenuId = new Text(group, SWT.BORDER);
		txtPrntMenuId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));

		Label lblHead3 = new Label(group, SWT.RIGHT);
		GridData gd_lblHead3 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1);
		gd_lblHead3.widthHint = 90;
		lblHead3.setLayoutData(gd_lblHead3);
		lblHead3.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"D007").getShortName()
				+ " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain(
						"D009").getShortName());

		txtPrntMenuNm = new Text(group, SWT.BORDER);
		txtPrntMenuNm.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));

		// The initial id and name labels use the same page wording as the page branch of
		// changeMenuType.
		lblHead4 = new Label(group, SWT.RIGHT);
		GridData gd_lblHead4 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1);
		gd_lblHead4.widthHint = 90;
		lblHead4.setLayoutData(gd_lblHead4);
		lblHead4.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"D002").getShortName()
				+ " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain(
						"D008").getFullName());
		lblHead4.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		txtMenuId = new Text(group, SWT.BORDER);
		txtMenuId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		// Ids are capped at 20 characters, and the verify listener uppercases typed or pasted
		// text, so "abc" is stored as "ABC".
		txtMenuId.setTextLimit(20);
		txtMenuId.addVerifyListener(new VerifyListener() {

					@Override
					public void verifyText(VerifyEvent e) {
						e.text = e.text.toUpperCase();
					}
				});

		lblHead5 = new Label(group, SWT.RIGHT);
		GridData gd_lblHead5 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1);
		gd_lblHead5.heightHint = 15;
		gd_lblHead5.widthHint = 90;
		lblHead5.setLayoutData(gd_lblHead5);
		lblHead5.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"D002").getShortName()
				+ " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain(
						"D009").getShortName());
		lblHead5.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		txtMenuNm = new Text(group, SWT.BORDER);
		txtMenuNm.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtMenuNm.setTextLimit(50);

		lblHead6 = new Label(group, SWT.RIGHT);
		GridData gd_lblHead6 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1);
		gd_lblHead6.widthHint = 90;
		lblHead6.setLayoutData(gd_lblHead6);
		lblHead6.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"D010").getFullName());

		txtUrl = new Text(group, SWT.BORDER);
		txtUrl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1,
				1));
		txtUrl.setTextLimit(200);

		// These three fillers end the URL row and leave one blank row, which puts chkUse in the
		// second column of the next row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		chkUse = new Button(group, SWT.CHECK);
		chkUse.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"D011").getShortName());
		new Label(group, SWT.NONE);

		chkPopup = new Button(group, SWT.CHECK);
		chkPopup.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("D012").getShortName()
				+ " "
				+ ConfigurationFileHandler.getInstance().getTitleDomain(
						"D002").getShortName());

		// The button bar sits below the group, holding New (addNewDomain) and Save
		// (saveCurrentDomain).
		composite = new Composite(this, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				1, 1));

		btnNew = new TButton(composite, SWT.CENTER, "DFN_PRG_MNU_NEW");
		GridData gd_btnNew = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1,
				1);
		gd_btnNew.widthHint = 85;
		btnNew.setLayoutData(gd_btnNew);
		btnNew.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addNewDomain();
			}
		});
		btnNew.setText(ConfigurationFileHandler.getInstance()
				.getTitleDomain("T172").getFullName());

		btnSave = new TButton(composite, SWT.CENTER, "DFN_PRG_MNU_SAVE");
		GridData gd_btnSave = new GridData(SWT.LEFT, SWT.CENTER, false, false,
				1, 1);
		gd_btnSave.widthHint = 85;
		btnSave.setLayoutData(gd_btnSave);
		btnSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				saveCurrentDomain();
			}
		});
		btnSave.setText(ConfigurationFileHandler.getInstance().getTitleDomain(
				"T171").getFullName());

		new Label(this, SWT.NONE);

	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	/**
	 * The id and name labels are prefixed with the selected type's title. For folder and page the
	 * URL label is bold and the field is enabled, marking it as required, which matches
	 * passValidation. For action the URL label goes back to the default font and the field is
	 * disabled. With no radio selected nothing changes.
	 */
	private void changeMenuType() {
		if (btnTypeFolder.getSelection()) {
			lblHead4.setText(ConfigurationFileHandler.getInstance()
					.getTitleDomain("D004").getShortName()
					+ " "
					+ ConfigurationFileHandler.getInstance().getTitleDomain(
							"D008").getFullName());
			lblHead4.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
			lblHead5.setText(ConfigurationFileHandler.getInstance()
					.getTitleDomain("D004").getShortName()
					+ " "
					+ ConfigurationFileHandler.getInstance().getTitleDomain(
							"D009").getShortName());
			lblHead5.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
			lblHead6.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
			txtUrl.setEnabled(true);
		} else if (btnTypePage.getSelection()) {
			lblHead4.setText(ConfigurationFileHandler.getInstance()
					.getTitleDomain("D002").getShortName()
					+ " "
					+ ConfigurationFileHandler.getInstance().getTitleDomain(
							"D008").getFullName());
			lblHead4.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
			lblHead5.setText(ConfigurationFileHandler.getInstance()
					.getTitleDomain("D002").getShortName()
					+ " "
					+ ConfigurationFileHandler.getInstance().getTitleDomain(
							"D009").getShortName());
			lblHead5.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
			lblHead6.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
			txtUrl.setEnabled(true);
		} else if (btnTypeAction.getSelection()) {
			lblHead4.setText(ConfigurationFileHandler.getInstance()
					.getTitleDomain("D006").getShortName()
					+ " "
					+ ConfigurationFileHandler.getInstance().getTitleDomain(
							"D008").getFullName());
			lblHead4.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
			lblHead5.setText(ConfigurationFileHandler.getInstance()
					.getTitleDomain("D006").getShortName()
					+ " "
					+ ConfigurationFileHandler.getInstance().getTitleDomain(
							"D009").getShortName());
			lblHead5.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
			lblHead6.setFont(null);
			txtUrl.setEnabled(false);
		}
	}

	/**
	 * The parent fields are always disabled, and the remaining inputs follow isTrue; the shown
	 * code only passes true.
	 */
	private void initalizeControls(boolean isTrue) {
		txtPrntMenuId.setEnabled(false);
		txtPrntMenuNm.setEnabled(false);

		txtMenuId.setEnabled(isTrue);
		txtMenuNm.setEnabled(isTrue);
		txtUrl.setEnabled(isTrue);

		chkPopup.setEnabled(isTrue);
		chkUse.setEnabled(isTrue);
	}

	/**
	 * The order matters here. initalizeControls first enables every input, and then changeMenuType
	 * may disable the URL again for an action record. When isNew is true the id and name are
	 * cleared and the id is editable; otherwise the stored id is shown and locked. The popup and
	 * use checkboxes are ticked only when their flag is "Y".
	 */
	public void setCurrentDomainInfo(AdmMenuPgmDomain domain, boolean isNew) {
		this.domain = domain;
		initalizeControls(true);
		String mnuDivCd = NullChecker.fixNullString(domain.getMnuDivCd());
		btnTypeFolder.setSelection(false);
		btnTypePage.setSelection(false);
		btnTypeAction.setSelection(false);
		// For example "P" selects the page radio, while any other code leaves all three cleared,
		// so changeMenuType leaves the labels as they were.
		if ("M".equals(mnuDivCd))
			btnTypeFolder.setSelection(true);
		else if ("P".equals(mnuDivCd))
			btnTypePage.setSelection(true);
		else if ("A".equals(mnuDivCd))
			btnTypeAction.setSelection(true);

		changeMenuType();

		txtPrntMenuId.setText(NullChecker
				.fixNullString(domain.getMnuUpprPgmId()));
		txtPrntMenuNm.setText(NullChecker.fixNullString(domain
				.getMnuUpprPgmNm()));
		if (isNew) {
			txtMenuId.setText("");
			txtMenuNm.setText("");
			txtMenuId.setEnabled(true);
		} else {
			txtMenuId.setText(NullChecker.fixNullString(domain.getMnuPgmId()));
			txtMenuNm.setText(NullChecker.fixNullString(domain.getMnuPgmNm()));
			txtMenuId.setEnabled(false);
		}

		txtUrl.setText(NullChecker.fixNullString(domain.getPgmExeUrl()));

		chkPopup
				.setSelection(NullChecker.fixNullString(domain.getPopupDpFlg())
						.equals("Y"));
		chkUse.setSelection(NullChecker.fixNullString(domain.getMnuPgmUseFlg())
				.equals("Y"));
	}

	/**
	 * The trimmed texts, the type code and the checkbox flags are written into domain in place, so
	 * a failed save still leaves these values in it. The UI id, admin and email flags get fixed
	 * values, and the logged-in user becomes both the update and the create user.
	 */
	private void setDomainForUpdate() {
		domain.setMnuPgmId(txtMenuId.getText().trim());
		domain.setMnuPgmNm(txtMenuNm.getText().trim());
		domain.setPgmExeUrl(txtUrl.getText().trim());

		String strBtnType = "";
		if (btnTypeFolder.getSelection())
			strBtnType = "M";
		else if (btnTypePage.getSelection())
			strBtnType = "P";
		else if (btnTypeAction.getSelection())
			strBtnType = "A";
		domain.setMnuDivCd(strBtnType);
		domain.setUiId("");
		domain.setPopupDpFlg(chkPopup.getSelection() ? "Y" : "N");
		domain.setMnuPgmUseFlg(chkUse.getSelection() ? "Y" : "N");
		domain.setAdmFuncFlg("N");
		domain.setEmlFlg("N");

		String userId = UserInfoDomain.getInstance().getUserId();
		domain.setUpdateUser(userId);
		domain.setCreateUser(userId);
	}

	/**
	 * Returns the first failing message or null, checking in this order: the new-record id, the
	 * level rule, the name, the type and the URL. Focus moves to the offending field where there
	 * is one.
	 */
	private String passValidation() {
		// This check runs only for new records. An empty trimmed id fails; otherwise the id is
		// stored in domain so that admControl can count existing records with it, and any count
		// above zero fails.
		if (termObj.getTermCrud().equals("N")) {
			String mnuId = txtMenuId.getText().trim();
			if (NullChecker.isNullOrEmpty(mnuId)) {
				txtMenuId.setFocus();
				return "Please input menu id before save !";
			}
			domain.setMnuPgmId(mnuId);
			int cnt = admControl.checkMenuPgmExist(domain);
			if (cnt > 0) {
				txtMenuId.setFocus();
				return "Already existed menu id ! Please check your menu id !";
			}
		}

		// A record at level 0 or below cannot be saved as a page: for example a level-0 record
		// with the page radio selected is rejected, while folder or action is accepted.
		if (domain != null && domain.getMnuLvl() <= 0) {
			if (btnTypePage.getSelection()) {
				return "This is mandatory menu! Can't change menu type !";
			}
		}
		if (NullChecker.isNullOrEmpty(txtMenuNm.getText())) {
			txtMenuNm.setFocus();
			return "Please input menu name before save !";
		}

		if (!btnTypeFolder.getSelection() && !btnTypePage.getSelection()
				&& !btnTypeAction.getSelection()) {
			return "Please select menu tpye before save !";
		}
		// The URL is required for folder and page types only, which matches the URL field being
		// disabled for actions.
		if (btnTypePage.getSelection() || btnTypeFolder.getSelection()) {
			if (NullChecker.isNullOrEmpty(txtUrl.getText())) {
				txtUrl.setFocus();
				return "Please input menu URL before save !";
			}
		}

		return null;
	}

	/**
	 * With a record shown, the new record becomes its child: the type defaults to page, the menu
	 * type code is inherited, the parent is the current id and name, and the level is one higher
	 * (level 1 gives level 2). The copied id and name are cleared on screen because isNew is true.
	 * With nothing shown, a parentless folder record is created instead.
	 */
	public void addNewDomain() {
		termObj = new TermObj();
		termObj.setTermCrud("N");
		AdmMenuPgmDomain nwDomain = new AdmMenuPgmDomain();
		if (domain != null) {
			nwDomain.setMnuDivCd("P");
			nwDomain.setMnuTpCd(domain.getMnuTpCd());
			nwDomain.setMnuUpprPgmId(domain.getMnuPgmId());
			nwDomain.setMnuUpprPgmNm(domain.getMnuPgmNm());
			nwDomain.setMnuPgmId(domain.getMnuPgmId());
			nwDomain.setMnuPgmNm(domain.getMnuPgmNm());
			nwDomain.setMnuLvl(domain.getMnuLvl() + 1);
		} else {
			nwDomain.setMnuDivCd("M");
		}
		setCurrentDomainInfo(nwDomain, true);
	}

	/**
	 * A validation failure shows a warning and leaves everything unchanged. A failure in
	 * updateMenuPgmInfo shows the exception message and returns early, so the id stays editable
	 * and the tree is not refreshed.
	 */
	public void saveCurrentDomain() {
		String errMsg = passValidation();
		if (errMsg == null) {
			setDomainForUpdate();
			try {
				admControl.updateMenuPgmInfo(domain);
			} catch (Exception e) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain
						.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e.getMessage());
				MessageDialog.openInformation(this.getShell(), msgDomain
						.getMsgTitle(), msgDomain.getMsgContent());
				return;
			}

			// Once saved, the tree is reloaded and the id is locked against further edits.
			listComposite.setTreeData();
			txtMenuId.setEnabled(false);
			// A record with an empty parent id, such as a top-level folder, also resets the list
			// panel's controls before the configured message IN003 is shown.
			if ("".equals(NullChecker.fixNullString(domain.getMnuUpprPgmId()))) {
				listComposite.initializeControls();
			}
			MessageHandler.openMessage("IN003");

		} else {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Validation");
			msgDomain.setMsgContent(errMsg);
			MessageDialog.openWarning(this.getShell(),
					msgDomain.getMsgTitle(), msgDomain.getMsgContent());
		}
	}

}
