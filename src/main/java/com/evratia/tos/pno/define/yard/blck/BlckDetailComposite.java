/*
 * Provides the edit panel for one yard block: text fields, combos, table combos, check boxes and
 * lane spinners in a seven-column form, with New, Save and Generation buttons below it. The owning
 * screen fills the choice lists through the set...Ary, set...Dir and set...List methods, then
 * loads a block with setCurrentDomainInfo, which stores it in the domain field that Save and
 * Generation later read and overwrite. Save runs passValidation and copies the form back with
 * setDomainForUpdate. For an existing, non-virtual block it fills a missing bay range and row
 * count from the yard control, then updates the block and refreshes YardCache. It then clears and
 * disables the form and asks the grandparent YrdBlckComposite to reload its table. Block type "A"
 * and the virtual flag force the tier fields to 0 and disable them through setCreateBayNRow, which
 * also decides whether Generation is enabled.
 */
package com.evratia.tos.pno.define.yard.blck;

import com.evratia.pnc.dto.define.control.YardDefineControl;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.define.model.YrdBayDefineDomain;
import com.evratia.tos.dto.define.model.YrdBlckDefineDomain;
import com.evratia.tos.dto.define.model.YrdRowDefineDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.define.yard.YrdDefineColumn;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.util.ComboUtil;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

/**
 * Block detail composite
 */
public class BlckDetailComposite extends Composite {

	/** Yard control */
	private YardDefineControl yrdDfnControl;

	/** Block name text */
	private Text     txtName;
	/** Block system psnx text */
	private Text     txtSysPsnx;
	/** Block system psny text */
	private Text     txtSysPsny;
	/** Block max tier text */
	private Text     txtMxTier;
	/**
	 * Available (usable) tier, a single digit; it must not exceed max tier, and together with the
	 * bay and row counts it gives the design capacity.
	 */
	private Text     txtATier;
	/**
	 * Design capacity, read-only; setCurrentDomainInfo fills it with bay count × row count ×
	 * usable tier, and setDomainForUpdate never reads it back.
	 */
	private Text     txtCapacity;
	/**
	 * Editable available capacity; loaded from the block capacity quantity and saved both as that
	 * quantity and as the available capacity value.
	 */
	private Text     txtAvailableCapacity;
	/**
	 * AYC block index, up to three digits, stored in the domain exactly as typed.
	 */
	private Text     txtAycBlockInx;
	/** Block type combo */
	private Combo    cmbBlckType;
	/** Block type detail combo */
	private Combo    cmbBlckTypeDetail;
	/** Bay direction combo */
	private Combo    cmbBayDir;
	/** Row direction combo */
	private Combo    cmbRowDir;
	/**
	 * Block mode; forced to the "1037M" entry and disabled whenever the block type display code is
	 * "A".
	 */
	private Combo    cmbBlockMode;
	private Combo    cmbBlockAngle;
	/** Use flag check button */
	private Button   chkUseFlg;
	/**
	 * Kept as a field so setCreateBayNRow can enable it only when the loaded block qualifies for
	 * bay and row generation.
	 */
	private Button   btnGeneration;

	/**
	 * Block being edited; set by setCurrentDomainInfo, reset to null by clearCurrentDomain, and
	 * overwritten from the controls by setDomainForUpdate before a save or a generation.
	 */
	private YrdBlckDefineDomain domain;

	/** ITV direction table combo */
	private TableCombo ytDirTableCombo;
	/** OTR direction table combo */
	private TableCombo otrDirTableCombo;
	/** Equipment table combo */
	private TableCombo equTpTableCombo;

	/** Page passing. */
	public TermObj   termObj;

	/** Virtual flag check button */
	private Button   chkVirtualFlg;
	/**
	 * Created only when OpusAdmin.isOpusAdmin() is true and otherwise stays null, so every use in
	 * this class sits behind the same check.
	 */
	private Button chkSysFlg;
	/**	 water lane spinner	 */
	private Spinner waterLaneSpinner;
	
	/**	 land lane spinner	 */
	private Spinner landLaneSpinner;
	/**
	 * Max job count, at most two digits; empty text is saved as null and a null value loads as an
	 * empty field.
	 */
	private Text txtMaxJobCount;

	/**
	 * Constructor BlckDetailComposite.java.
	 * @param parent
	 * @param style
	 */
	public BlckDetailComposite(Composite parent, int style, YardDefineControl yrdDfnControl) {
		// The outer grid has three columns: the bordered form spans all three, and the New, Save
		// and Generation buttons added by initializeActions take one cell each on the row below
		// it.
		super(parent, style);

		// yard define control setting
		this.yrdDfnControl = yrdDfnControl;

		setLayout(new GridLayout(3, false));

		// Top composite
		Composite composite = new Composite(this, SWT.BORDER);
		GridData gd_composite = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_composite.heightHint = 202;
		composite.setLayoutData(gd_composite);
		// Seven columns per row, filled in creation order, so the blank labels further down are
		// padding that keeps each label beside its field; adding or removing any widget shifts
		// every later cell.
		GridLayout gl_composite = new GridLayout(7, false);
		composite.setLayout(gl_composite);

		Label lable1 = new Label(composite, SWT.NONE);
		lable1.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lable1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable1.setText("Block Name ");

		// Block name
		txtName = new Text(composite, SWT.BORDER);
		txtName.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		txtName.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		// Block names are limited to 99 characters and put into upper case by ValidationUtil.
		txtName.setTextLimit(99);
		ValidationUtil.setUpperType(txtName);

		// Use flag
		chkUseFlg = new Button(composite, SWT.CHECK);
		chkUseFlg.setText("Use Flag");
		chkUseFlg.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		// Max Tier
		Label lable5 = new Label(composite, SWT.NONE);
		lable5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable5.setText("Max Tier ");

		txtMxTier = new Text(composite, SWT.BORDER);
		txtMxTier.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		txtMxTier.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// One character together with the number-type filter keeps max tier to a single digit, 0
		// to 9.
		txtMxTier.setTextLimit(1);
		ValidationUtil.setNumberType(txtMxTier);

		// Equipment
		Label lable10 = new Label(composite, SWT.NONE);
		lable10.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable10.setText("Equipment ");

		equTpTableCombo = new TableCombo(composite, SWT.BORDER);
		// Two columns: equipment code and equipment name, filled by setEquTpList and emptied here
		// before use.
		equTpTableCombo.defineColumns(new String[] {	  "Column1"
				, "Colmun2"}, new int[] {	40
						, 90}, new Image[] {	null
								, null});
		equTpTableCombo.removeAll();

		// Blck type
		Label lable3 = new Label(composite, SWT.NONE);
		lable3.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lable3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable3.setText("Block Type ");

		cmbBlckType = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY);
		cmbBlckType.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		cmbBlckType.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		cmbBlckType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		// Bay/Row setting by block type
		cmbBlckType.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Combo entries read "code : name", so the text before the colon is the display
				// code; for example "A : name" yields "A". Type A fixes block mode to key 1037M
				// and zeros the tiers, while other types re-enable block mode and restore the
				// tiers unless the virtual box is ticked.
				if (cmbBlckType.getText().split(":")[0].trim().equals("A")) {
					ComboUtil.selectByDataKey(cmbBlockMode,"1037M");
					cmbBlockMode.setEnabled(false);
					
					// tier input fixed and disabled
					setCreateBayNRow(false);
					
				} else {
					cmbBlockMode.setEnabled(true);
					
					// tier input enabled unless virtual
					if (!chkVirtualFlg.getSelection()){
						
						// setCreateBayNRow(true) reloads tier text from the domain, so any tier
						// typed earlier in this session is replaced by the stored values.
						setCreateBayNRow(true);
					}
					
				}

			}
		});

		chkVirtualFlg = new Button(composite, SWT.CHECK);
		chkVirtualFlg.setToolTipText("Virtual Flag");
		chkVirtualFlg.setText("Virtual Flag");
		chkVirtualFlg.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Ticking virtual zeros and disables the tiers. Unticking restores them only when
				// the display code is "B"; any other type leaves them at 0 and disabled.
				if (chkVirtualFlg.getSelection()){

					setCreateBayNRow(false);
				} else {
					
					if (cmbBlckType.getText().split(":")[0].trim().equals("B")) {
						setCreateBayNRow(true);
					} 
				}
			}
		});
		
		// Available Tier
		Label lable6 = new Label(composite, SWT.NONE);
		lable6.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable6.setText("Available Tier ");

		txtATier = new Text(composite, SWT.BORDER);
		txtATier.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		txtATier.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtATier.setTextLimit(1);
		ValidationUtil.setNumberType(txtATier);

		// Bay direction 
		Label lable15 = new Label(composite, SWT.NONE);
		lable15.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable15.setText(YrdDefineColumn.STR_BLCK_12 + " ");

		cmbBayDir = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY);
		cmbBayDir.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		cmbBayDir.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Label lblBlockTypeDetail = new Label(composite, SWT.NONE);
		lblBlockTypeDetail.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblBlockTypeDetail.setText("Block Type Detail ");

		cmbBlckTypeDetail = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY);
		cmbBlckTypeDetail.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		cmbBlckTypeDetail.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// The admin check box or the blank label fills the same cell, so the grid stays aligned
		// for both kinds of user.
		if (OpusAdmin.isOpusAdmin()) {
			chkSysFlg = new Button(composite, SWT.CHECK);
			chkSysFlg.setText("System Heap Zone");
			chkSysFlg.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
			
		} else {
			new Label(composite, SWT.NONE);
		}

		// System Psn(X)
		Label lable13 = new Label(composite, SWT.NONE);
		lable13.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable13.setText("System Psn(X) ");

		txtSysPsnx = new Text(composite, SWT.BORDER);
		txtSysPsnx.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtSysPsnx.setTextLimit(5);
		ValidationUtil.setNumberType(txtSysPsnx);

		// Row direction  
		Label lable16 = new Label(composite, SWT.NONE);
		lable16.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable16.setText("Row Direction ");

		cmbRowDir = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY);
		cmbRowDir.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		cmbRowDir.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// Three blank cells pad out the rest of this row so System Psn(Y) starts the next one.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		// System Psn(Y)
		Label lable14 = new Label(composite, SWT.NONE);
		lable14.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable14.setText("System Psn(Y) ");

		txtSysPsny = new Text(composite, SWT.BORDER);
		txtSysPsny.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtSysPsny.setTextLimit(5);
		ValidationUtil.setNumberType(txtSysPsny);

		// ITV Direction
		Label lable17 = new Label(composite, SWT.NONE);
		lable17.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable17.setText("ITV Direction ");

		ytDirTableCombo = new TableCombo(composite, SWT.BORDER);
		// Three columns: display code, name, and the code id in column 2, which is the column
		// matched on load and read on save. Only the first column gets a width.
		ytDirTableCombo.defineColumns(new String[] {"Column1", "Colmun2", ""}, new int[] {	130}, new Image[] {null, null, null});
		ytDirTableCombo.removeAll();

		Label lable21 = new Label(composite, SWT.NONE);
		lable21.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable21.setText("Design Capacity ");

		txtCapacity = new Text(composite, SWT.BORDER);
		GridData gd_txtDesignCapacity = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_txtDesignCapacity.widthHint = 80;
		txtCapacity.setEditable(false);

		new Label(composite, SWT.NONE);

		// Water-side lane
		Label labelWaterLane = new Label(composite, SWT.NONE);
		labelWaterLane.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		labelWaterLane.setText("Water-Side Lane ");
		waterLaneSpinner = new Spinner(composite, SWT.BORDER);
		GridData gd_spinnerWaterLane = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_spinnerWaterLane.widthHint = 45;
		waterLaneSpinner.setLayoutData(gd_spinnerWaterLane);
		// Lane counts are limited to 1 or 2 and start at 1, the same value used when a block has
		// no lane count and when the form is cleared.
		waterLaneSpinner.setMinimum(1);
		waterLaneSpinner.setMaximum(2);
		waterLaneSpinner.setTextLimit(1);
		waterLaneSpinner.setIncrement(1);
		waterLaneSpinner.setToolTipText("Min:" + 1 + " Max:" + 2);
		waterLaneSpinner.setSelection(1);
		
		// OTR Direction
		Label lableOtrDir = new Label(composite, SWT.NONE);
		lableOtrDir.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lableOtrDir.setText("OTR Direction ");

		otrDirTableCombo = new TableCombo(composite, SWT.BORDER);
		otrDirTableCombo.defineColumns(new String[] {"Column1", "Colmun2", ""}, new int[] {	130}, new Image[] {null, null, null});
		otrDirTableCombo.removeAll();

		Label lable23 = new Label(composite, SWT.NONE);
		lable23.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable23.setText("Available Capacity ");

		txtAvailableCapacity = new Text(composite, SWT.BORDER);
		GridData gd_txtAvailableCapacity = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_txtAvailableCapacity.widthHint = 80;
		txtAvailableCapacity.setEditable(true);

		new Label(composite, SWT.NONE);

		// Land-side lane
		Label labelLandLane = new Label(composite, SWT.NONE);
		labelLandLane.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		labelLandLane.setText("Land-Side Lane ");
		landLaneSpinner = new Spinner(composite, SWT.BORDER);
		GridData gd_spinnerLandLane = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_spinnerLandLane.widthHint = 45;
		landLaneSpinner.setLayoutData(gd_spinnerLandLane);
		landLaneSpinner.setMinimum(1);
		landLaneSpinner.setMaximum(2);
		landLaneSpinner.setTextLimit(1);
		landLaneSpinner.setIncrement(1);
		landLaneSpinner.setToolTipText("Min:" + 1 + " Max:" + 2);
		landLaneSpinner.setSelection(1);
		
		// Block Mode
		Label lableBlockMode = new Label(composite, SWT.NONE);
		lableBlockMode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lableBlockMode.setText("Block Mode ");

		// Block mode and angle combos are filled by setBlockMode and setBlockAngle, each with a
		// blank first entry.
		cmbBlockMode = new Combo(composite, SWT.BORDER);

		Label lable27 = new Label(composite, SWT.NONE);
		lable27.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable27.setText("Max Job Count ");

		txtMaxJobCount = new Text(composite, SWT.BORDER);
		GridData gd_txtMaxJobCount = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_txtMaxJobCount.widthHint = 80;
		// Two characters with the number filter, so max job count ranges from 0 to 99.
		txtMaxJobCount.setTextLimit(2);
		ValidationUtil.setNumberType(txtMaxJobCount);

		new Label(composite, SWT.NONE);

		Label lable22 = new Label(composite, SWT.NONE);
		lable22.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lable22.setText("AYC Block Index ");

		txtAycBlockInx = new Text(composite, SWT.BORDER);
		GridData gd_txtAycBlockInx = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_txtAycBlockInx.widthHint = 80;
		txtAycBlockInx.setTextLimit(3);
		ValidationUtil.setNumberType(txtAycBlockInx);

		Label lableBlockAngle = new Label(composite, SWT.NONE);
		lableBlockAngle.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lableBlockAngle.setText("Block Angle Degree ");

		cmbBlockAngle = new Combo(composite, SWT.BORDER);

		// Blank cells pad the remaining positions of the last form row.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		// The grandparent must be a YrdBlckComposite, or this cast throws ClassCastException; Save
		// uses it to reload the block table after an update.
		initializeActions((YrdBlckComposite) parent.getParent());

		// initailize controls
		initalizeControls(false);
	}

	/**
	 * Action initialize
	 */
	private void initializeActions(final YrdBlckComposite composite) {

		// Button 'NEW'
		Button btnNew = new TButton(this, SWT.NONE, "DEF_YRD_DEF_BLCK_NEW");
		// Starts a blank block. A new TermObj marked "N" is kept in the public termObj field, and
		// an empty domain is loaded, so each combo falls back to its first entry and all controls
		// become enabled.
		btnNew.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				termObj = new TermObj();                                                                                      
				termObj.setTermCrud("N");

				setCurrentDomainInfo(new YrdBlckDefineDomain());

				// set focus
				txtName.setFocus();

			}
		});
		GridData gd_btnNewButton = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnNewButton.widthHint = 100;
		btnNew.setLayoutData(gd_btnNewButton);
		btnNew.setText("New");

		// Button 'SAVE'
		Button btnSave = new TButton(this, SWT.NONE, "DEF_YRD_DEF_BLCK_SAV");
		btnSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Validation works on the current control values. The first failing check focuses
				// its control and its message is shown as a warning, and nothing is saved.
				String errMsg = passValidation(domain);
				if (errMsg != null) {
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Validation");
					msgDomain.setMsgContent(errMsg);
					MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
					return;
				}

				// Continues only when the QN002 message returns true. setDomainForUpdate then
				// copies the form into domain first, so the type code and virtual flag tested
				// below are the ones just entered.
				if (MessageHandler.openMessageEvent("QN002")) {
					// set domain value
					setDomainForUpdate();                                  
					try {
						
						// Bay range and row count are derived only for a block that already has an
						// index, whose type code is not "1009A" and whose virtual flag is not "Y".
						// Values already present and non-zero are kept as they are.
						if (!NullChecker.isNullOrEmpty(domain.getBlckIdxNo()) && !"1009A".equals(domain.getBlckTpCd())
								&& !"Y".equals(domain.getVrtlFlg())) { 
							/*BAY RANGE & ROW COUNT 구하기.*/
												
							if (NullChecker.isNullOrEmpty(domain.getBlckBayStIdxNo())
									 || "0".equals(NullChecker.fixNullString(domain.getBlckBayStIdxNo()).trim())  
									 || NullChecker.isNullOrEmpty(domain.getBlckBayEndIdxNo())
									 || "0".equals(NullChecker.fixNullString(domain.getBlckBayEndIdxNo()).trim())) {
								
								HashMap<String, String> param = new HashMap<String, String>();
								
								param.put("blckIdxNo", domain.getBlckIdxNo());
								/*Bay 범위 구하기.*/
								List<YrdBayDefineDomain> bayDefineDomains = yrdDfnControl.searchBlockBayList(param);
								// Trace: bay indices 0 to 19 leave startBay 0 and endBay 19,
								// stored as "1" and "20" after the increments; an empty or null
								// list stores "1" and "1". Each bay index must parse as an
								// integer.
								int startBay = 0;
								int endBay = 0;
								
								if (bayDefineDomains != null && bayDefineDomains.size() >= 1) {
									for (YrdBayDefineDomain yrdBayDefineDomain : bayDefineDomains) {
										if (Integer.parseInt(yrdBayDefineDomain.getBayIdxNo()) < startBay) {
											startBay = Integer.parseInt(yrdBayDefineDomain.getBayIdxNo());
										}
										if (Integer.parseInt(yrdBayDefineDomain.getBayIdxNo()) > endBay) {
											endBay = Integer.parseInt(yrdBayDefineDomain.getBayIdxNo());
										}
									}
								}
								startBay ++;
								endBay ++;
								domain.setBlckBayStIdxNo("" + startBay);
								domain.setBlckBayEndIdxNo("" + endBay);
							}
										
							if (NullChecker.isNullOrEmpty(domain.getRowKnt())
									|| "0".equals(NullChecker.fixNullString(domain.getRowKnt()).trim())) {
								// Row 개수 구하기.
								HashMap<String, String> param = new HashMap<String, String>();
								param.put("blckIdxNo", domain.getBlckIdxNo());
								List<YrdRowDefineDomain> yrdRowDefineDomains = yrdDfnControl.searchBlockRowList(param);
								
								// Row count is the number of rows returned; for example, six row
								// records store "6".
								domain.setRowKnt("" + yrdRowDefineDomains.size());
							}
						}

						// update current block domain
						yrdDfnControl.updateYardBlock(domain);
						// Reached only when updateYardBlock returns without throwing.
						YardCache.refreshImmediately();
					} catch (Exception e2) {
						// On any failure the exception message is shown and the method returns.
						// The form stays loaded, and domain keeps the values copied by
						// setDomainForUpdate, including any bay range or row count filled above.
						MessageDomain msgDomain = new MessageDomain();
						msgDomain.setMsgTitle("Work Process");
						msgDomain.setMsgContent(e2.getMessage());
						MessageDialog.openInformation(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());

						return;
					}

					// clear domain object
					clearCurrentDomain();

					// initialize controls
					initalizeControls(false);

					composite.setTableData();

					// MessageDialog 확인 메시지 호출
					MessageHandler.openMessage("IN003");
				}
			}
		});
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_button.widthHint = 100;
		btnSave.setLayoutData(gd_button);
		btnSave.setText("Save");

		// Button 'GENERATION'
		btnGeneration = new TButton(this, SWT.NONE, "DEF_YRD_DEF_BLCK_GEN");
		btnGeneration.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// Without a loaded block there is nothing to generate.
				if (domain == null) {
					return;
				}

				// set domain value
				setDomainForUpdate();                                  
				
				// The dialog gets the domain with the current form values copied in but not saved,
				// and a fresh TermObj rather than the termObj field.
				TermObj termObj = new TermObj();

				// The dialog is parented to a new top-level Shell, not to this composite's shell.
				Shell shell = new Shell();

				BlckGenerationDialog dialog = new BlckGenerationDialog(shell, termObj, domain);
				dialog.open();
			}
		});
		GridData gd_btnGeneration = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnGeneration.widthHint = 100;
		btnGeneration.setLayoutData(gd_btnGeneration);
		btnGeneration.setText("Generation");
	}

	/**
	 * Initailize controls.
	 * @param available boolean enale.
	 */
	private void initalizeControls(boolean available) {

		// Enable controls.
		txtName.setEnabled(available);
		// Toggles every input except the design capacity, available capacity and AYC index fields,
		// which keep their created state. It is called with true only by setCurrentDomainInfo,
		// right after a domain is set.
		txtSysPsnx.setEnabled(available);
		txtSysPsny.setEnabled(available);
		txtMxTier.setEnabled(available);
		txtATier.setEnabled(available);

		cmbBlckType.setEnabled(available);
		cmbBlckTypeDetail.setEnabled(available);
		cmbBayDir.setEnabled(available);
		cmbRowDir.setEnabled(available);
		cmbBlockMode.setEnabled(available);
		cmbBlockAngle.setEnabled(available);

		equTpTableCombo.setEnabled(available);
		ytDirTableCombo.setEnabled(available);
		otrDirTableCombo.setEnabled(available);

		chkUseFlg.setEnabled(available);

		chkVirtualFlg.setEnabled(available);

		// Visible 일때만 enable시킬 수 있음..
		if (OpusAdmin.isOpusAdmin()) {
			chkSysFlg.setEnabled(available);
		}

		// 작업구간 WATER-LAND SIDE
		waterLaneSpinner.setEnabled(available);
		landLaneSpinner.setEnabled(available);
		txtMaxJobCount.setEnabled(available);
	}

	/**
	 * Set current domain infomation to controls.
	 * @param domain
	 */
	public void setCurrentDomainInfo(YrdBlckDefineDomain domain) {
		// Stores the block as domain, enables all controls, then fills each one. A combo whose
		// code is empty selects its first entry; otherwise ComboUtil.selectByDataKey picks the
		// entry whose stored code matches.
		this.domain = domain;

		// initialize controls
		initalizeControls(true);
		txtName.setText(NullChecker.fixNullString(domain.getBlckNm()));                     

		txtMxTier.setText(NullChecker.fixNullString(domain.getMaxTrKnt()));                 

		txtATier.setText(NullChecker.fixNullString(domain.getUsblTrKnt()));                

		txtSysPsnx.setText(NullChecker.fixNullString(domain.getSysAckXaxsPsnVal()));           

		txtSysPsny.setText(NullChecker.fixNullString(domain.getSysAckYaxsPsnVal()));

		txtCapacity.setText("");
		txtAvailableCapacity.setText("");

		// Combo
		String text = "";
		cmbBlckType.setText("");                                                   
		text = NullChecker.fixNullString(domain.getBlckTpCd());                             
		if ("".equals(text)) {
			// For type, bay direction and row direction the first entry is a real code, so an
			// empty code picks that code. For type detail, mode and angle the first entry is the
			// blank one.
			cmbBlckType.select(0);
		}
		else {
			ComboUtil.selectByDataKey(cmbBlckType, text);
		}

		cmbBlckTypeDetail.setText("");                    
		text = NullChecker.fixNullString(domain.getBlckTpDtlCd());          
		if ("".equals(text)) {
			cmbBlckTypeDetail.select(0);
		}
		else {
			ComboUtil.selectByDataKey(cmbBlckTypeDetail, text);
		}

		cmbBayDir.setText("");                                 
		text = NullChecker.fixNullString(domain.getBayDirCd());                        
		if ("".equals(text)) {
			cmbBayDir.select(0);
		}
		else {
			ComboUtil.selectByDataKey(cmbBayDir, text);
		}

		cmbRowDir.setText("");                                  
		text = NullChecker.fixNullString(domain.getRowDirCd());                        
		if ("".equals(text)) {
			cmbRowDir.select(0);
		}
		else {
			ComboUtil.selectByDataKey(cmbRowDir, text);
		}

		cmbBlockMode.setText("");                             
		text = NullChecker.fixNullString(domain.getBlckMod());                                    
		if ("".equals(text)) {
			cmbBlockMode.select(0);
		}
		else {
			ComboUtil.selectByDataKey(cmbBlockMode, text);
		}

		cmbBlockAngle.setText("");                           
		text = NullChecker.fixNullString(domain.getBlckAnglDgr());                   
		if ("".equals(text)) {
			cmbBlockAngle.select(0);
		}
		else {
			ComboUtil.selectByDataKey(cmbBlockAngle, text);
		}

		// Table Combo
		equTpTableCombo.select(NullChecker.fixNullString(domain.getMchnTpCtnt()));             

		// Direction table combos are matched on column 2, the code id added by setYtDirList and
		// setOtrDirList.
		ytDirTableCombo.select(NullChecker.fixNullString(domain.getYtDirCtnt()), 2);         

		otrDirTableCombo.select(NullChecker.fixNullString(domain.getOtrDirCtnt()), 2);          


		chkUseFlg.setSelection(NullChecker.fixNullString(domain.getUseFlg()).equals("Y"));             

		chkVirtualFlg.setSelection(NullChecker.fixNullString(domain.getVrtlFlg()).equals("Y"));   

		if (OpusAdmin.isOpusAdmin()) {
			chkSysFlg.setSelection(NullChecker.fixNullString(domain.getSysFlg()).equals("Y"));
		}
		
		// This runs after initalizeControls(true), so type "A" ends with block mode and tiers
		// disabled; reversing the order would re-enable them. Either branch also recomputes the
		// Generation button.
		if (cmbBlckType.getText().split(":")[0].trim().equals("A")) {
			ComboUtil.selectByDataKey(cmbBlockMode,"1037M");
			cmbBlockMode.setEnabled(false);
			
			// tier input fixed and disabled
			setCreateBayNRow(false);
			
		} else {
			setCreateBayNRow(true);
		}
		// Block 용량 (BAY * ROW * TIER)
		int capacity = 0;
		if (domain.getBayCnt() != null && domain.getRowCnt() != null && domain.getUsblTrKnt() != null) {
			// Design capacity is bay count × row count × usable tier when all three are present,
			// else 0; for example, 10 bays, 6 rows and tier "4" give 240. The tier string goes
			// through Integer.parseInt, so it must be numeric.
			capacity = domain.getBayCnt() * domain.getRowCnt() * Integer.parseInt(domain.getUsblTrKnt());
		}
		txtCapacity.setText(String.valueOf(capacity));
		txtAvailableCapacity.setText(NullChecker.fixNullString(domain.getBlckCapaQty()));
		txtAycBlockInx.setText(NullChecker.fixNullString(domain.getArmgcBlckIdxNo()));

		if (!NullChecker.isNullOrEmpty(domain.getBlckIdxNo())) {
			if (chkVirtualFlg.getSelection()) {
			}
		}
		
		// Water Lane 설정.
		if (null != domain.getWtrLaneKnt()) {
			// A null lane count falls back to 1, the spinner minimum.
			waterLaneSpinner.setSelection(domain.getWtrLaneKnt());
		} else {
			waterLaneSpinner.setSelection(1);
		}
		
		// Land Lane 설정.
		if (null != domain.getLandLaneKnt()) {
			landLaneSpinner.setSelection(domain.getLandLaneKnt());
		} else {
			landLaneSpinner.setSelection(1);
		}
		
		String t_maxJobCount = "";
		// A null max job count shows an empty field, which setDomainForUpdate saves back as null.
		t_maxJobCount = domain.getMaxJobCount() == null ? "" : String.valueOf(domain.getMaxJobCount());
		txtMaxJobCount.setText(t_maxJobCount);
	}

	/**
	 * Clear current domain.
	 */
	public void clearCurrentDomain() {
		// Resets the fields and drops the domain but leaves enablement alone; Save calls
		// initalizeControls(false) right after this.
		domain = null;

		txtName.setText("");
		txtSysPsnx.setText("");
		txtSysPsny.setText("");
		txtMxTier.setText("");
		txtATier.setText("");
		txtCapacity.setText("");
		txtAvailableCapacity.setText("");

		cmbBlckType.setText("");
		cmbBlckTypeDetail.setText("");
		cmbBayDir.setText("");
		cmbRowDir.setText("");
		cmbBlockMode.setText("");
		cmbBlockAngle.setText("");

		equTpTableCombo.setText("");
		equTpTableCombo.clearSelection();
		ytDirTableCombo.setText("");
		ytDirTableCombo.clearSelection();
		otrDirTableCombo.setText("");
		otrDirTableCombo.clearSelection();

		chkUseFlg.setSelection(false);
		chkVirtualFlg.setSelection(false);

		if (OpusAdmin.isOpusAdmin()) {
			chkSysFlg.setSelection(false);
		}

		// 작업구간 WATER-LAND SIDE
		waterLaneSpinner.setSelection(1);
		landLaneSpinner.setSelection(1);
		txtMaxJobCount.setText("");

	}

	/**
	 * Validate block information before generate block order.
	 * @return stirng error message.
	 */
	private String generationValidation() {

		// Returns null when generation may run; otherwise it focuses the offending control and
		// returns a message. The checks match the ones setCreateBayNRow uses to enable the
		// Generation button.
		if (domain == null) {
			return "Please select block first !";
		}
		if (NullChecker.isNullOrEmpty(domain.getBlckIdxNo())) {
			return "Please select block first !";
		}

		// B - Layout
		boolean isBlckTypeB = cmbBlckType.getText().split(":")[0].trim().equals("B");
		if (!isBlckTypeB) {
			cmbBlckType.setFocus();
			return "change block type ! please check again !!";
		}

		// Virtual flag
		if (!"N".equals(domain.getVrtlFlg())) {
			chkVirtualFlg.setFocus();
			return "change virtual flag ! please check again !!";
		}
		return null;
	}

	/**
	 * Validate block information before save.
	 * @return error message.
	 */
	private String passValidation(YrdBlckDefineDomain domain) {

		// Checks run in a fixed order: name, type, max tier, available tier, directions, then the
		// admin system flag. The first failure returns its message after focusing the control, and
		// null means valid. Only the system-flag check uses the domain argument.
		String txtValue = "";

		// Block name
		txtValue = txtName.getText().trim();
		if (NullChecker.isNullOrEmpty(txtValue)) {
			txtName.setFocus();
			return "Please input block name before save information !";
		}

		// Blck type
		txtValue = cmbBlckType.getText().trim();

		if (NullChecker.isNullOrEmpty(txtValue)) {
			cmbBlckType.setFocus();
			return "Please select block type before save information !";
		}
		else {
			if (txtValue.length() <= 0) {
				cmbBlckType.setFocus();
				return "Invalid block type ! please check again !!";
			}
		}

		boolean ita = cmbBlckType.getText().split(":")[0].trim().equals("A");

		// Max tier
		txtValue = txtMxTier.getText().trim();
		if (NullChecker.isNullOrEmpty(txtValue)) {
			txtMxTier.setFocus();
			return "Please input Max Tier before save information !";
		}
		// Available Tier
		txtValue = txtATier.getText().trim();
		if (NullChecker.isNullOrEmpty(txtValue)) {
			txtATier.setFocus();
			return "Please input Available Tier before save information !";
		}
		else {
			// NumberUtil.getStrToint compares the tiers numerically; for example, max "4" with
			// available "5" fails here, while equal values pass.
			if (NumberUtil.getStrToint(txtMxTier.getText().trim()) < NumberUtil.getStrToint(txtATier.getText().trim())) {
				txtMxTier.setFocus();
				return "Invalid Max Tier, Available Tier! please check again !!";
			}

		}

		// Bay dir
		txtValue = cmbBayDir.getText().trim();
		if (txtValue.length() <= 0) {
			cmbBayDir.setFocus();
			return "Invalid bay direction! please check again !!";
		}
		// Row dir
		txtValue = cmbRowDir.getText().trim();
		if (txtValue.length() <= 0) {
			cmbRowDir.setFocus();
			return "Invalid row direction! please check again !!";
		}

		// ITV Direction
		txtValue = ytDirTableCombo.getTextLine(2).trim();
		if (txtValue.length() <= 0) {
			ytDirTableCombo.setFocus();
			return "Please input ITV Direction !";
		}

		// OTR Direction
		txtValue = otrDirTableCombo.getTextLine(2).trim();
		if (txtValue.length() <= 0) {
			otrDirTableCombo.setFocus();
			return "Please input OTR Direction !";
		}

		if (OpusAdmin.isOpusAdmin()) {
			String sysYn = "";
			boolean sysFlgYn = chkSysFlg.getSelection();
			if (sysFlgYn) {
				// sysFlg 값 업데이트 전에 현재 yardIdx 하는 블록데이터 중에 sysFlg 가 체크된 값인지 체크해야함(1개만 존재해야하기 때문)
				sysYn = yrdDfnControl.checkSysBlckExist(domain);
				// A "Y" from checkSysBlckExist means a system heap zone already exists, so the box
				// is unticked and the save is refused; any other result passes.
				if (!"".equals(sysYn) && "Y".equals(sysYn)) {
					chkSysFlg.setSelection(false);
					return "The System Heap Zone is Exists! please check again !!";
				}
			}
		}

		return null;
	}

	/**
	 * Set current domain for update.
	 */
	private void setDomainForUpdate() {
		// Copies every control into domain, which must already be set. Most text is trimmed, but
		// block capacity, AYC index and max job count are taken as typed.
		String txtValue = "";

		// Block Value
		txtValue = txtName.getText().trim();                             
		domain.setBlckNm(txtValue);

		txtValue = txtMxTier.getText().trim();                           
		domain.setMaxTrKnt(txtValue);

		txtValue = txtATier.getText().trim();                            
		domain.setUsblTrKnt(txtValue);

		txtValue = txtSysPsnx.getText().trim();                         
		domain.setSysAckXaxsPsnVal(txtValue);

		txtValue = txtSysPsny.getText().trim();                          
		domain.setSysAckYaxsPsnVal(txtValue);

		txtValue = txtAvailableCapacity.getText().trim();

		domain.setAvailableCapacityTeu(txtValue);

		// Combo Value
		txtValue = cmbBlckType.getSelectionIndex() >= 0 ? StringUtil.fixNull(cmbBlckType.getData(Integer.toString(cmbBlckType.getSelectionIndex()))) : "";
		domain.setBlckTpCd(txtValue);

		txtValue = cmbBlckTypeDetail.getSelectionIndex() >= 0 ? StringUtil.fixNull(cmbBlckTypeDetail.getData(Integer.toString(cmbBlckTypeDetail.getSelectionIndex()))) : "";
		domain.setBlckTpDtlCd(txtValue);

		txtValue = cmbBayDir.getSelectionIndex() >= 0 ? StringUtil.fixNull(cmbBayDir.getData(Integer.toString(cmbBayDir.getSelectionIndex()))) : "";
		domain.setBayDirCd(txtValue);

		txtValue = cmbRowDir.getSelectionIndex() >= 0 ? StringUtil.fixNull(cmbRowDir.getData(Integer.toString(cmbRowDir.getSelectionIndex()))) : "";
		domain.setRowDirCd(txtValue);

		txtValue = cmbBlockMode.getSelectionIndex() >= 0 ? StringUtil.fixNull(cmbBlockMode.getData(Integer.toString(cmbBlockMode.getSelectionIndex()))) : "";
		domain.setBlckMod(txtValue);

		txtValue = cmbBlockAngle.getSelectionIndex() >= 0 ? StringUtil.fixNull(cmbBlockAngle.getData(Integer.toString(cmbBlockAngle.getSelectionIndex()))) : "";
		domain.setBlckAnglDgr(txtValue);

		// Equipment
		txtValue = equTpTableCombo.getTextLine();                                  
		// The equipment value uses TableCombo's default text line, while both direction values use
		// column 2, the code id.
		domain.setMchnTpCtnt(txtValue);

		txtValue = ytDirTableCombo.getTextLine(2);                               
		domain.setYtDirCtnt(txtValue);

		txtValue = otrDirTableCombo.getTextLine(2);                                
		domain.setOtrDirCtnt(txtValue);

		// Use Flag
		domain.setUseFlg(chkUseFlg.getSelection() ? "Y" : "N");  
		// Both the create user and the update user are set to the signed-in user on every save.
		String userId = UserInfoDomain.getInstance().getUserId();
		domain.setUpdateUser(userId);
		domain.setCreateUser(userId);

		domain.setVrtlFlg(chkVirtualFlg.getSelection() ? "Y" : "N");

		// Block capacity is taken from the editable Available Capacity field, which shows it on
		// load; the Design Capacity field is only computed for display.
		domain.setBlckCapaQty(txtAvailableCapacity.getText());
		domain.setArmgcBlckIdxNo(txtAycBlockInx.getText());

		if (OpusAdmin.isOpusAdmin()) {
			domain.setSysFlg(chkSysFlg.getSelection() ? "Y" : "N");
		}

		// 작업구간 WATER-LAND SIDE
		domain.setWtrLaneKnt(waterLaneSpinner.getSelection());
		domain.setLandLaneKnt(landLaneSpinner.getSelection());
		// Integer.valueOf needs digits; the number filter and two-character limit on the field
		// keep the value between 0 and 99.
		domain.setMaxJobCount(NullChecker.isNullOrEmpty(txtMaxJobCount.getText()) ? null : Integer.valueOf(txtMaxJobCount.getText()));

	}

	/**
	 * Check Sub-Class
	 */
	protected void checkSubclass() {

		// Empty method for checking sub-class
	}

	/**
	 * Set block type.
	 * @param List<CommonCodeDomain> item
	 */
	public void setBlckTpAry(List<CommonCodeDomain> item) {
		// Each entry shows "code : name" and stores its code id under its index as a string key,
		// "0" for the first. setDomainForUpdate and ComboUtil depend on that pairing.
		for (int i = 0; i < item.size(); i++) {
			cmbBlckType.add(item.get(i).getCommCodeDp() + " : " + item.get(i).getCommCodeNameDp());
			cmbBlckType.setData(Integer.toString(i), item.get(i).getCommCodeId());
		}
	}

	/**
	 * Set block type detail.
	 * @param List<CommonCodeDomain> item
	 */
	public void setBlckTpDtlAry(List<CommonCodeDomain> item) {

		// The blank first entry shifts every code key by one, so the first code is stored under
		// "1" and selecting the blank entry reads an unset key.
		cmbBlckTypeDetail.add("");

		for (int i = 0; i < item.size(); i++) {
			cmbBlckTypeDetail.add(item.get(i).getCommCodeDp() + " : " + item.get(i).getCommCodeNameDp());
			cmbBlckTypeDetail.setData(Integer.toString(i+1), item.get(i).getCommCodeId());
		}
	}

	/**
	 * Set bay direction
	 * @param 	List<CommonCodeDomain> item
	 */
	public void setBayDir(List<CommonCodeDomain> item) {

		// No blank entry here, so index i holds code i and an empty bay direction loads as the
		// first real code.
		for (int i = 0; i < item.size(); i++) {
			cmbBayDir.add(item.get(i).getCommCodeDp() + " : " + item.get(i).getCommCodeNameDp());
			cmbBayDir.setData(Integer.toString(i), item.get(i).getCommCodeId());
		}
	}

	/**
	 * Set row direction
	 * @param 	List<CommonCodeDomain> item
	 */
	public void setRowDir(List<CommonCodeDomain> item) {
		for (int i = 0; i < item.size(); i++) {
			cmbRowDir.add(item.get(i).getCommCodeDp() + " : " + item.get(i).getCommCodeNameDp());
			cmbRowDir.setData(Integer.toString(i), item.get(i).getCommCodeId());
		}
	}

	public void setBlockMode(List<CommonCodeDomain> item) {

		// Blank entry under key "0" with null data, so the codes start at key "1".
		cmbBlockMode.add("");
		cmbBlockMode.setData("0",null);
		for (int i = 0; i < item.size(); i++) {
			cmbBlockMode.add(item.get(i).getCommCodeDp() + " : " + item.get(i).getCommCodeNameDp());
			cmbBlockMode.setData(Integer.toString(i+1), item.get(i).getCommCodeId());
		}

	}

	public void setBlockAngle(List<CommonCodeDomain> item) {

		// Same layout as block mode: blank entry at "0", codes from "1".
		cmbBlockAngle.add("");
		cmbBlockAngle.setData("0",null);
		for (int i = 0; i < item.size(); i++) {
			cmbBlockAngle.add(item.get(i).getCommCodeDp() + " : " + item.get(i).getCommCodeNameDp());
			cmbBlockAngle.setData(Integer.toString(i+1), item.get(i).getCommCodeId());
		}

	}

	/**
	 * Set ITV direction list to Table Combo.
	 * @param item
	 */
	public void setYtDirList(List<CommonCodeDomain> item) {
		// Each row holds display code, name and code id; loading and saving match on the code id
		// in column 2.
		for (int i = 0; i < item.size(); i++) {
			ytDirTableCombo.addItem(new String[] {	  item.get(i).getCommCodeDp()
					, item.get(i).getCommCodeNameDp()
					, item.get(i).getCommCodeId()},
					false);
		}
	}

	/**
	 * Set OTR direction list to Table Combo.
	 * @param item
	 */
	public void setOtrDirList(List<CommonCodeDomain> item) {
		for (int i = 0; i < item.size(); i++) {
			otrDirTableCombo.addItem(new String[] {	  item.get(i).getCommCodeDp()
					, item.get(i).getCommCodeNameDp()
					, item.get(i).getCommCodeId() },
					false);
		}
	}

	/**
	 * Set equipment list to Table Combo.
	 * @param codes
	 * @param names
	 */
	public void setEquTpList(List<String> codes, List<String> names) {
		// names is read with the same index as codes, so it needs at least as many entries as
		// codes.
		for (int i = 0; i < codes.size(); i++) {
			equTpTableCombo.addItem(new String[] {	  codes.get(i)
					, names.get(i)},
					false);
		}
	}

	public void setCreateBayNRow(boolean isCreate) {
		
		// Tier 설정
		if (isCreate) {
			// True restores the tiers from the domain and enables them; false forces both to "0"
			// and disables them. Either way the Generation button is recomputed, and the domain is
			// read, so a block must be loaded.
			txtMxTier.setText(NullChecker.fixNullString(domain.getMaxTrKnt()));                 
			txtATier.setText(NullChecker.fixNullString(domain.getUsblTrKnt()));     

			txtMxTier.setEnabled(true);
			txtATier.setEnabled(true);
		} else {
			txtMxTier.setText("0");                 
			txtATier.setText("0");     

			txtMxTier.setEnabled(false);
			txtATier.setEnabled(false);
		}
		// Generation stays enabled only for a block that has an index, a display code of "B" and a
		// saved virtual flag of exactly "N"; for example, a block started with New has no index,
		// so the button stays disabled.
		Boolean generation = true;

		if (domain == null) {
			generation =  false;
		}
		if (NullChecker.isNullOrEmpty(domain.getBlckIdxNo())) {
			generation =  false;
		}

		// B - Layout
		boolean isBlckTypeB = cmbBlckType.getText().split(":")[0].trim().equals("B");
		if (!isBlckTypeB) {
			generation =  false;
		}

		// Virtual flag
		if (!"N".equals(domain.getVrtlFlg())) {
			generation =  false;
		}

		btnGeneration.setEnabled(generation);
	}
}
