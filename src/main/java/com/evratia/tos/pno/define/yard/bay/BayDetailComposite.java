/*
 * Edits one yard bay record in a form. A host loads a YrdBayDefineDomain with
 * setCurrentDomainInfo, or the New button creates an empty one for the current block index. Save
 * copies the widgets back into that same object, sends it to YardDefineControl.updateBlockBay,
 * refreshes YardCache and reloads the parent table. The Size Type and Cargo Type buttons open
 * CheckBoxList dialogs supplied by the host and write the picked codes as a comma-joined string
 * straight into the held record. setDor and setSeparator fill the combos and store each code id
 * under its item index, which setDomainForUpdate reads back by selection index.
 */
package com.evratia.tos.pno.define.yard.bay;

import com.evratia.pnc.dto.define.control.YardDefineControl;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.define.model.YrdBayDefineDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.define.yard.row.CheckBoxList;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.util.ComboUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class BayDetailComposite extends Composite {
	/**
	 * Backend control, used only by Save to persist the record through updateBlockBay.
	 */
	private YardDefineControl yrdDfnControl;
	private Text txtId;
	private Text txt20bay;
	private Text txt40bay;
	private Button btnSztp;
	private Button btnCgo;
	private Button chkUseFlg;
	private Combo cmbDor;
	private Combo cmbSeparator;
	/**
	 * Record under edit, held by reference rather than copied. It is null until
	 * setCurrentDomainInfo or New runs, and clearCurrentDomain sets it back to null after a
	 * successful save.
	 */
	private YrdBayDefineDomain domain;
	/**
	 * These list boxes come from the host through the setters below, and openListBoxAndValue uses
	 * them directly when Size Type or Cargo Type is pressed.
	 */
	private CheckBoxList sizeListBox;
	private CheckBoxList cgoListBox;
	private CheckBoxList dorListBox;
	/**
	 * Block index, written into each new record by New and again into every record on Save.
	 */
	private String blckIdx;
	/**
	 * Set by New with CRUD mode "N"; passValidation reads it.
	 */
	public TermObj termObj;

	/**
	 * Create the composite.
	 * 
	 * @param parent
	 * @param style
	 */
	public BayDetailComposite(Composite parent, int style, YardDefineControl yrdDfnControl) {
		super(parent, style);

		this.yrdDfnControl = yrdDfnControl;

		// Two columns: the bordered field panel spans both, and the New and Save buttons that
		// initializeActions adds fill the row beneath it.
		setLayout(new GridLayout(2, false));
		
		Composite composite = new Composite(this, SWT.BORDER);
		composite.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		// Nine cells per row: ID, 20' name, 40' name (label and text each), the Use Flag check and
		// two filler labels, then eight cells for the size, cargo, direction and separator pairs.
		composite.setLayout(new GridLayout(9, false));
		
		Label lblId = new Label(composite, SWT.NONE);
		lblId.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblId.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblId.setText("ID ");
		
		txtId = new Text(composite, SWT.BORDER);
		GridData gd_txtId = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtId.widthHint = 45;
		txtId.setLayoutData(gd_txtId);
		txtId.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		txtId.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		
		Label lbl20bay = new Label(composite, SWT.NONE);
		lbl20bay.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		// The label reads "20' " + the configured title for "Y065" + " Name"; the 40' label below
		// is built the same way.
		StringBuilder text = new StringBuilder()
        .append("20' ")
        .append(ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName())
        .append(" Name");
		lbl20bay.setText(text.toString());
		lbl20bay.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		txt20bay = new Text(composite, SWT.BORDER);
		txt20bay.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		txt20bay.setEnabled(false);
		txt20bay.setBackground(SWTResourceManager.getColor(215, 228, 242));
		txt20bay.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lbl40bay = new Label(composite, SWT.NONE);
		lbl40bay.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lbl40bay.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		StringBuilder text2 = new StringBuilder()
        .append("40' ")
        .append(ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName())
        .append(" Name");
		lbl40bay.setText(text2.toString());

		txt40bay = new Text(composite, SWT.BORDER);
		txt40bay.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		txt40bay.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		
		chkUseFlg = new Button(composite, SWT.CHECK);
		chkUseFlg.setText("Use Flag");
		chkUseFlg.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		// The two empty labels pad the first row to nine cells, so Size Type starts the second
		// row.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		Label lblSzTy = new Label(composite, SWT.NONE);
		lblSzTy.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblSzTy.setText("Size Type ");
		
		btnSztp = new Button(composite, SWT.NONE);
		btnSztp.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Previously chosen codes seed the dialog; with no record loaded this is an empty
				// string.
				String prvValue = (domain != null) ? NullChecker.fixNullString(domain.getCntrTpszCdCtnt()) : "";
				
				String value = openListBoxAndValue(sizeListBox, prvValue);
				
				// The button caption and the record field are both updated, because Save later
				// reads the caption back in setDomainForUpdate.
				btnSztp.setText(value);
                
				domain.setCntrTpszCdCtnt(value);
			}
		});
		GridData gd_btnSztp = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_btnSztp.widthHint = 102;
		btnSztp.setLayoutData(gd_btnSztp);

		Label lblCargoType = new Label(composite, SWT.NONE);
		lblCargoType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblCargoType.setText("Cargo Type ");

		this.btnCgo = new Button(composite, SWT.NONE);
		btnCgo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		btnCgo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String prvValue = (domain != null) ? NullChecker.fixNullString(domain.getCgoTpCd()) : "";
				String value = openListBoxAndValue(cgoListBox, prvValue);
				btnCgo.setText(value); 
		        domain.setCgoTpCd(value);
			}
		});

		GridData gd_btnCgo = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_btnCgo.widthHint = 130;
		btnCgo.setLayoutData(gd_btnCgo);

		Label lblDorDirCd = new Label(composite, SWT.NONE);
		lblDorDirCd.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblDorDirCd.setText("R/F Rack Direction ");

		cmbDor = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY);
		cmbDor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Label lblSeparator = new Label(composite, SWT.NONE);
		lblSeparator.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblSeparator.setText("Separator ");

		cmbSeparator= new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY);
		cmbSeparator.setLayoutData(new GridData(SWT.FILL, SWT.LEFT, true, false, 1, 1));

		// The action buttons need the grandparent to be a YrdBayComposite; any other nesting fails
		// this cast.
		initializeActions((YrdBayComposite) parent.getParent());
		// Inputs start disabled and are enabled only when a record is loaded or New is pressed.
		initalizeControls(false);
	}
	
	public void setSizeListBox(CheckBoxList sizeListBox) {
		this.sizeListBox = sizeListBox;
	}
	public void setCgoListBox(CheckBoxList cgoListBox) {
		this.cgoListBox = cgoListBox;
	}
	public void setDorListBox(CheckBoxList dorListBox) {
		this.dorListBox = dorListBox;
	}
	/**
	 * Adds New and Save under the field panel; composite is the owning table view that Save
	 * reloads after a successful update.
	 */
	private void initializeActions(final YrdBayComposite composite) {
		Button btnNew = new TButton(this, SWT.NONE, "DEF_YRD_DEF_STCK_NEW");
		btnNew.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				termObj = new TermObj();
				termObj.setTermCrud("N");

				YrdBayDefineDomain nwDomain = new YrdBayDefineDomain();
				nwDomain.setBlckIdxNo(blckIdx);
				// An empty record that carries only the block index is loaded into the form, which
				// clears and enables the inputs.
				setCurrentDomainInfo(nwDomain);
				txt20bay.setFocus();
			}
		});
		GridData gd_btnNewButton = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnNewButton.widthHint = 96;
		btnNew.setLayoutData(gd_btnNewButton);
		btnNew.setText("New");

		Button btnSave = new TButton(this, SWT.NONE, "DEF_YRD_DEF_STCK_SAV");
		btnSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Validation runs first; on a missing bay name it shows a warning and stops before
				// any confirmation prompt.
				String errMsg = passValidation();

				if (null != errMsg) {
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Validation");
					msgDomain.setMsgContent(errMsg);
					MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
					return;
				}

				// Nothing is written unless the user confirms this prompt.
				if (MessageHandler.openMessageEvent("QN002")) {
					setDomainForUpdate();

					try {
						// setDomainForUpdate has just stored the user name as UpdateUser; this
						// line replaces it with the user ID.
						domain.setUpdateUser(UserInfoDomain.getInstance().getUserId());
						domain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
						
						yrdDfnControl.updateBlockBay(domain);
						YardCache.refreshImmediately();
					} catch (Exception e2) {
						MessageDomain msgDomain = new MessageDomain();
						msgDomain.setMsgTitle("Work Process");
						msgDomain.setMsgContent(e2.getMessage());
						MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
						return;
					}

					// Only after a successful update: clear the form, disable the inputs, reload
					// the table and show the completion message.
					clearCurrentDomain();
					initalizeControls(false);
					composite.setTableData();
					MessageHandler.openMessage("IN003");
				}
			}
		});
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_button.widthHint = 102;
		btnSave.setLayoutData(gd_button);
		btnSave.setText("Save");
	}

	/**
	 * The ID field is always read-only; every other input follows available.
	 */
	private void initalizeControls(boolean available) {
		txtId.setEnabled(false);
		
		txt20bay.setEnabled(available);
		txt40bay.setEnabled(available);
		
		btnSztp.setEnabled(available);
		
		cmbDor.setEnabled(available);
		
		cmbSeparator.setEnabled(available);
		
		btnCgo.setEnabled(available);
		
		chkUseFlg.setEnabled(available);
	}

	/**
	 * The given object is kept as is, so later edits from the Size Type and Cargo Type buttons
	 * change the caller's record directly.
	 */
	public void setCurrentDomainInfo(YrdBayDefineDomain domain) {
		this.domain = domain;
		
		initalizeControls(true);
		
		txtId.setText(NullChecker.fixNullString(domain.getBayIdxNo()));
		txt20bay.setText(NullChecker.fixNullString(domain.getBay20ftNm()));
		txt40bay.setText(NullChecker.fixNullString(domain.getBay40ftNm()));

		cmbDor.setText("");
		String text = NullChecker.fixNullString(domain.getCntrDorDirCd());
		// The combo is blanked first, then the record's direction code, with null treated as
		// empty, is passed to ComboUtil.selectByDataKey to choose the matching item.
		ComboUtil.selectByDataKey(cmbDor, text);
		
		cmbSeparator.setText("");
		String separatorText = NullChecker.fixNullString(domain.getSeparatorCd());
		ComboUtil.selectByDataKey(cmbSeparator, separatorText);
		
		btnSztp.setText(NullChecker.fixNullString(domain.getCntrTpszCdCtnt()));
		btnCgo.setText(NullChecker.fixNullString(domain.getCgoTpCd()));
		// The check is set only for exactly "Y"; null or any other value leaves it clear.
		chkUseFlg.setSelection(  NullChecker.fixNullString(domain.getUseFlg()).equals("Y") );
	}

	public void clearCurrentDomain() {
		domain = null;
		
		txtId.setText("");
		txt20bay.setText("");
		txt40bay.setText("");
		btnSztp.setText("");
		cmbDor.setText("");
		cmbSeparator.setText("");
		btnCgo.setText("");
		// After clearing, Use Flag defaults to checked.
		chkUseFlg.setSelection(true);
	}

	/**
	 * Copies every widget into the held record. The record must be non-null, so Save relies on a
	 * record being loaded or created by New.
	 */
	private void setDomainForUpdate() {
		domain.setBlckIdxNo(blckIdx);
		domain.setBayIdxNo(txtId.getText().trim());
		domain.setBay20ftNm(txt20bay.getText().trim());
		domain.setBay40ftNm(txt40bay.getText().trim());

		domain.setCntrTpszCdCtnt(btnSztp.getText().trim());

		// Each item's code id is stored under its index as a string key. For example, selection
		// index 2 reads data "2". With no selection the code becomes "".
		String text = cmbDor.getSelectionIndex() >= 0
				? StringUtil.fixNull(cmbDor.getData(Integer.toString(cmbDor.getSelectionIndex()))) : "";
		domain.setCntrDorDirCd(text);
		
		// Index 0 is the blank entry from setSeparator with null data. Index 2, for example, maps
		// to the second code in the list passed to setSeparator.
		String separatorText = cmbSeparator.getSelectionIndex() >= 0
				? StringUtil.fixNull(cmbSeparator.getData(Integer.toString(cmbSeparator.getSelectionIndex()))) : "";
		domain.setSeparatorCd(separatorText);

		domain.setCgoTpCd(btnCgo.getText().trim());
		// Use flag is stored as "Y" when checked and "N" otherwise.
		domain.setUseFlg(chkUseFlg.getSelection() ? "Y" : "N");

		String userId = UserInfoDomain.getInstance().getUserId();
		domain.setUpdateUserId(userId);
		domain.setCreateUserId(userId);
		String userNm = UserInfoDomain.getInstance().getUserName();
		domain.setUpdateUser(userNm);
		domain.setCreateUser(userNm);
	}

	/**
	 * Returns the first failing message and focuses that field, checking the 20' name before the
	 * 40' name. It returns null when both names are non-empty.
	 */
	private String passValidation() {
		termObj.getTermCrud().equals("N");
		if (NullChecker.isNullOrEmpty(txt20bay.getText())) {
			txt20bay.setFocus();
			return "Please input 20' bay name before save !";
		}
		if (NullChecker.isNullOrEmpty(txt40bay.getText())) {
			txt40bay.setFocus();
			return "Please input 40' bay name before save !";
		}
		return null;
	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	/**
	 * Splits the current value on commas, hands the parts to the list box, opens it, then rejoins
	 * whatever getChkList holds afterwards, leaving out any "ALL" entry. For example, "20,40" is
	 * passed as [20, 40]; if the list is then [ALL, 20, 45], the result is "20,45". An empty value
	 * is passed as a one-element list holding "".
	 */
	private String openListBoxAndValue(CheckBoxList listBox,String crntValue) {
		String[] values = crntValue.split(",");
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < values.length; i++) {
			list.add(values[i]);
		}
		listBox.setChkList(list);
		listBox.open();
		
		String nwValue="";
		String del="";
		for (int i = 0; i < listBox.getChkList().size(); i++) {
			if("ALL".equals(listBox.getChkList().get(i)))continue; 
			nwValue = nwValue + del + listBox.getChkList().get(i);
			del = ",";
		}
		return nwValue;
	}
	
	public void setBlckIdx(String blckIdx) {
		this.blckIdx = blckIdx;
	}
	
	/**
	 * Appends one item per code, shown as "code : name", with its code id stored under the item's
	 * index as a string. The third code is stored under "2".
	 */
	public void setDor(List<CommonCodeDomain> item) {
		for (int i = 0; i < item.size(); i++) {
			cmbDor.add(item.get(i).getCommCodeDp() + " : " + item.get(i).getCommCodeNameDp());
			cmbDor.setData(Integer.toString(i), item.get(i).getCommCodeId());
		}
	}
	
	public void setSeparator(List<CommonCodeDomain> item) {
		// A leading blank item with null data lets the user clear the separator, so the code for
		// list entry i is stored under key i+1.
		cmbSeparator.add("");
		cmbSeparator.setData("0", null);
		for (int i = 0; i < item.size(); i++) {
			cmbSeparator.add(item.get(i).getCommCodeDp() + " : " + item.get(i).getCommCodeNameDp());
			cmbSeparator.setData(Integer.toString(i+1), item.get(i).getCommCodeId());
		}
	}
}
