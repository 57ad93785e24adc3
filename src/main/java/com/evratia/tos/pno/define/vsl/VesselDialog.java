/*
 * Shows a JFace title-area dialog in which a user enters a new vessel's particulars or edits an
 * existing one, and writes the result back into the shared termObj. The constructor only stores
 * termObj, the vessel control and the operator items. When the dialog is created, createDialogArea
 * builds the widgets, fills the combos through setComboValues and, if termObj already carries a
 * VesselCodeDomain, copies it into the widgets with setCurrentDomainInfo. Pressing Save runs
 * passValidation, which can turn an edit into a new-vessel insert and checks a new code against
 * the stored vessels. Only when it returns null does setDomainForUpdate copy the widgets into the
 * domain and set the flag to "U". Clicking Close sets the flag to "C" instead, so termObj's flag
 * and domain are the dialog's whole output.
 */
package com.evratia.tos.pno.define.vsl;

import com.evratia.pnc.dto.define.control.VesselDefineControl;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.define.basic.GroupModel;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.resource.TResourceDialog;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Widgets are kept as fields because setCurrentDomainInfo, passValidation and setDomainForUpdate
 * read and write them after createDialogArea has built them; these methods depend on
 * createDialogArea having run first.
 */
public class VesselDialog extends TitleAreaDialog {
	/**
	 * Each text field maps to one domain property in setDomainForUpdate, except the four stacking
	 * weight fields, which are joined in pairs into two "20-40" strings.
	 */
	private Text txtCode;
	private Text txtName;
	private Text txtGross;
	private Text txtLength;
	private Text txtDeadWgt;
	private Text txtTonnage;
	private Text txtCapa;
	private Text txtSpeed;
	private Text txtBridge;
	private Text txtWidth;
	private Text txtDepth;
	private Text txtDraft;
	private Text txtStern;
	private Text txtHCover;
	private Text txtCallsign;
	private Text txtLoyd;
	private Text txtSettelite;
	private Text txtDeck40Wgt;
	private Text txtHold40Wgt;
	private Text txtDeck20Wgt;
	private Text txtHold20Wgt;
	private Text txtEx20Hold;
	private Text txtEx40Hold;
	private Text txtHighCubic;

	/**
	 * Combo items of the form "CODE : Name" are matched and stored by the text before the colon;
	 * items with no colon are compared and stored whole.
	 */
	private Combo cmbOpr;
	private Combo cmbCntry;
	private Combo cmbHCover;
	private Combo cmbDeckCorn; //Lashing cone
	private Combo cmbHoldCorn; //Lashing cone

	/**
	 * Both check boxes are saved as "Y" or "N", and when loaded only an exact "Y" checks them.
	 */
	private Button chkActive;
	private Button chkMixed;
	private Label lblBackColor;
	private Label lblForeColor;
	/**
	 * Hex colour strings. They stay null until a domain is loaded or the user picks a colour, and
	 * setDomainForUpdate puts a default hex value in place of a null.
	 */
	private String backColor;
	private String foreColor;

	private Text txtRemark;
	private Text txtVirtual;

	/**
	 * Shared with the code that opens the dialog. Its crud flag drives the checks: "S" means an
	 * existing domain is being edited, "N" a new vessel, and this dialog leaves "U" after a save
	 * or "C" after Close.
	 */
	public TermObj termObj;
	/**
	 * Used only by passValidation, to look up whether a new vessel code already exists.
	 */
	private VesselDefineControl vslControl;

	/**
	 * Crane fields are enabled only while vesselCraneExitsButton is checked, and
	 * checkVesselCraneExists clears them when it is unchecked.
	 */
	private Text vesselCraneHeight;
	private Text vesselCraneFrom;
	private Text vesselCraneTo;
	private Combo vesselCraneAlongSideCombo;
	private Button vesselCraneExitsButton;
	private Combo cmbVslTp;
	private Combo cmbCellCd;
	private Button chkVirtualVsl;
	
	/**
	 * Operator items supplied by the caller. If it is null or empty, the operator combo gets no
	 * items, and passValidation then rejects any operator the user types.
	 */
	private String[] oprAry;

	public GroupModel root;

	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public VesselDialog(Shell parentShell, TermObj obj,
			VesselDefineControl vslControl, String[] oprAry) {
		// No widgets exist yet. JFace calls createDialogArea when the dialog is created, so the
		// widget fields stay null until then.
		super(parentShell);
		
		this.termObj = obj;
		this.vslControl = vslControl;
		this.oprAry = oprAry;
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		setTitle("Vessel Particular");
		Composite area = (Composite) super.createDialogArea(parent);

		// A two-column grid. Each panel takes the first column and a spacer label takes the
		// second, so the three panels stack as rows.
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new GridLayout(2, false));
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite composite1 = new Composite(container, SWT.BORDER);
		GridData gd_composite1 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 1);
		gd_composite1.widthHint = 904;
		composite1.setLayoutData(gd_composite1);
		composite1.setLayout(new GridLayout(4, false));
		
		// Four columns hold two label/field pairs per row. The bold labels mark vessel code,
		// operator and call sign, the values passValidation requires.
		Label lblHdr11 = new Label(composite1, SWT.NONE);
		lblHdr11.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHdr11.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr11.setText("  Vessel Code  ");

		txtCode = new Text(composite1, SWT.BORDER);
		txtCode.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		txtCode.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		txtCode.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtCode.setTextLimit(4);
		// Runs before the text is inserted, so each typed or pasted fragment is upper-cased first:
		// typing "ab1c" leaves "AB1C" in the field. Together with the four-character limit, this
		// means a stored code has at most four characters and no lower case.
		txtCode.addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {
				e.text = e.text.toUpperCase();
			}
		});
		ValidationUtil.setNotSpecialLetters(txtCode);

		Label lblHdr15 = new Label(composite1, SWT.NONE);
		lblHdr15.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr15.setText("  Vessel Name  ");

		txtName = new Text(composite1, SWT.BORDER);
		txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtName.setTextLimit(30);
		// Restricts the name to the characters accepted by the Verify listener in
		// setSpecialLettersName.
		setSpecialLettersName(txtName);

		Label lblHdr12 = new Label(composite1, SWT.NONE);
		lblHdr12.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr12.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHdr12.setText("  Operator  ");

		// The viewer is used only to obtain its Combo. The combo is editable, so the user may type
		// a code, and passValidation later checks the typed text against the items.
		ComboViewer comboViewer = new ComboViewer(composite1, SWT.NONE);
		cmbOpr = comboViewer.getCombo();
		cmbOpr.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		cmbOpr.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		cmbOpr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1,
				1));

		Label lblHdr16 = new Label(composite1, SWT.NONE);
		lblHdr16.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr16.setText("  Country Code  ");

		ComboViewer comboViewer_1 = new ComboViewer(composite1, SWT.NONE);
		cmbCntry = comboViewer_1.getCombo();
		cmbCntry.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));

		Label lblHdr13 = new Label(composite1, SWT.NONE);
		lblHdr13.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHdr13.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr13.setText("  Call Sign  ");

		txtCallsign = new Text(composite1, SWT.BORDER);
		txtCallsign.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		txtCallsign.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		txtCallsign.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));
		txtCallsign.setTextLimit(10);
		ValidationUtil.setNotSpecialLetters(txtCallsign);

		Label lblHdr17 = new Label(composite1, SWT.NONE);
		lblHdr17.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr17.setText("  Lloyd Number  ");

		txtLoyd = new Text(composite1, SWT.BORDER);
		txtLoyd.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1,
				1));
		txtLoyd.setTextLimit(15);
		ValidationUtil.setNotSpecialLetters(txtLoyd);

		Label lblHdr14 = new Label(composite1, SWT.NONE);
		lblHdr14.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr14.setText("  Active  ");

		// New vessels start active; setCurrentDomainInfo overwrites this when a domain is loaded.
		chkActive = new Button(composite1, SWT.CHECK);
		chkActive.setSelection(true);

		Label lblHdr18 = new Label(composite1, SWT.NONE);
		lblHdr18.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr18.setText("  Satellite Number  ");

		txtSettelite = new Text(composite1, SWT.BORDER);
		txtSettelite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));
		txtSettelite.setTextLimit(15);
		ValidationUtil.setNotSpecialLetters(txtSettelite);
		// Spacer in the container's second column, so the next panel starts a new row.
		new Label(container, SWT.NONE);
		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));

		Composite composite2 = new Composite(composite, SWT.BORDER);
		composite2.setSize(459, 239);
		composite2.setLayout(new GridLayout(4, false));

		Label lblHdr21 = new Label(composite2, SWT.NONE);
		lblHdr21.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr21.setText("  Gross Tonnage  ");

		// Numeric fields get right alignment, a length limit and ValidationUtil's number filter;
		// the values are still stored as trimmed strings.
		txtGross = new Text(composite2, SWT.RIGHT | SWT.BORDER);
		txtGross.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtGross.setTextLimit(12);
		ValidationUtil.setNumberType(txtGross);

		Label lblHdr211 = new Label(composite2, SWT.NONE);
		lblHdr211.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblHdr211.setText("  Length (m)  ");

		txtLength = new Text(composite2, SWT.RIGHT | SWT.BORDER);
		txtLength.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtLength.setTextLimit(8);
		ValidationUtil.setNumberType(txtLength);

		Label lblHdr22 = new Label(composite2, SWT.NONE);
		lblHdr22.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr22.setText("  DeadWeight (Ton)  ");

		txtDeadWgt = new Text(composite2, SWT.RIGHT | SWT.BORDER);
		txtDeadWgt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtDeadWgt.setTextLimit(10);
		ValidationUtil.setNumberType(txtDeadWgt);

		Label lblHdr212 = new Label(composite2, SWT.NONE);
		lblHdr212.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblHdr212.setText("  Width (m)  ");

		txtWidth = new Text(composite2, SWT.RIGHT | SWT.BORDER);
		txtWidth.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtWidth.setTextLimit(8);
		ValidationUtil.setNumberType(txtWidth);

		Label lblHdr23 = new Label(composite2, SWT.NONE);
		lblHdr23.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr23.setText("  Net Tonnage  ");

		txtTonnage = new Text(composite2, SWT.RIGHT | SWT.BORDER);
		txtTonnage.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtTonnage.setTextLimit(8);
		ValidationUtil.setNumberType(txtTonnage);

		Label lblHdr213 = new Label(composite2, SWT.NONE);
		lblHdr213.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblHdr213.setText("  Depth (m)  ");

		txtDepth = new Text(composite2, SWT.RIGHT | SWT.BORDER);
		txtDepth.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtDepth.setTextLimit(8);
		ValidationUtil.setNumberType(txtDepth);

		Label lblHdr24 = new Label(composite2, SWT.NONE);
		lblHdr24.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr24.setText("  Capacity (TEU)  ");

		txtCapa = new Text(composite2, SWT.RIGHT | SWT.BORDER);
		txtCapa.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1,
				1));
		txtCapa.setTextLimit(12);
		ValidationUtil.setNumberType(txtCapa);

		Label lblHdr214 = new Label(composite2, SWT.NONE);
		lblHdr214.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblHdr214.setText("  Max Draft (m)  ");

		txtDraft = new Text(composite2, SWT.RIGHT | SWT.BORDER);
		txtDraft.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtDraft.setTextLimit(8);
		ValidationUtil.setNumberType(txtDraft);

		Label lblHdr25 = new Label(composite2, SWT.NONE);
		lblHdr25.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr25.setText("  Max Speed  ");

		txtSpeed = new Text(composite2, SWT.RIGHT | SWT.BORDER);
		txtSpeed.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtSpeed.setTextLimit(8);
		ValidationUtil.setNumberType(txtSpeed);

		Label lblHdr215 = new Label(composite2, SWT.NONE);
		lblHdr215.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblHdr215.setText("  Bridge-Stern (m)  ");

		txtStern = new Text(composite2, SWT.RIGHT | SWT.BORDER);
		txtStern.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtStern.setTextLimit(8);
		ValidationUtil.setNumberType(txtStern);

		Label lblHdr26 = new Label(composite2, SWT.NONE);
		lblHdr26.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr26.setText("  Bridge (Hatch)  ");

		txtBridge = new Text(composite2, SWT.RIGHT | SWT.BORDER);
		txtBridge.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtBridge.setTextLimit(5);
		ValidationUtil.setNumberType(txtBridge);

		Label lblHdr216 = new Label(composite2, SWT.NONE);
		lblHdr216.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblHdr216.setText("  Hatch Cover  ");

		txtHCover = new Text(composite2, SWT.RIGHT | SWT.BORDER);
		txtHCover.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));
		txtHCover.setTextLimit(3);
		ValidationUtil.setNumberType(txtHCover);

		Label lblHdr27 = new Label(composite2, SWT.NONE);
		lblHdr27.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr27.setText("Deck 20/40 Mixed  ");

		chkMixed = new Button(composite2, SWT.CHECK);
		chkMixed.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false,
				1, 1));
		
		Label lblHdr28 = new Label(composite2, SWT.NONE);
		lblHdr28.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr28.setText("  Virtual Vessel  ");

		chkVirtualVsl = new Button(composite2, SWT.CHECK);
		chkVirtualVsl.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false,
				1, 1));
		// Picks the vessel type that matches the check box: checking selects the item whose first
		// character is "D", unchecking the item starting with "M". With items ["M : x", "D : y"],
		// checking selects index 1. The loop does not break, so if several items share the first
		// letter, the last one stays selected.
		chkVirtualVsl.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				for (int i = 0; i < cmbVslTp.getItemCount(); i++) {
					if (("Y".equals(getButtonSelectionValue(chkVirtualVsl))
							? "D" : "M")
							.equals(cmbVslTp.getItem(i).substring(0, 1))) {
						cmbVslTp.select(i);
					}
				}
			}
		});

		// The label spans two columns and the combo two more, so vessel type fills a whole row of
		// the four-column grid.
		Label lblHdrVslTp = new Label(composite2, SWT.NONE);
		lblHdrVslTp.setLayoutData(
				new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1));
		lblHdrVslTp.setText("  Vessel Type  ");

		cmbVslTp = new Combo(composite2, SWT.NONE);
		GridData gd_cmbVslTp = new GridData(SWT.FILL, SWT.CENTER, true, false,
				2, 1);
		cmbVslTp.setLayoutData(gd_cmbVslTp);

		Label lblHdrCellCd = new Label(composite2, SWT.NONE);
		lblHdrCellCd.setLayoutData(
				new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1));
		lblHdrCellCd.setText("  Cellular  ");

		cmbCellCd = new Combo(composite2, SWT.NONE);
		GridData gd_cmbCellCd = new GridData(SWT.FILL, SWT.CENTER, true, false,
				2, 1);
		cmbCellCd.setLayoutData(gd_cmbCellCd);

		
		// The label spans two columns and the field one; the empty label that follows fills the
		// fourth column, so the hatch cover type row starts cleanly.
		Label lblHdr29 = new Label(composite2, SWT.NONE);
		GridData gd_lblHdr29 = new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				2, 1);
		gd_lblHdr29.widthHint = 132;
		lblHdr29.setLayoutData(gd_lblHdr29);
		lblHdr29.setText("Hold HighCube Count  ");

		txtHighCubic = new Text(composite2, SWT.RIGHT | SWT.BORDER);
		txtHighCubic.setLayoutData(
				new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
		txtHighCubic.setTextLimit(3);
		ValidationUtil.setNumberType(txtHighCubic);

		new Label(composite2, SWT.NONE);

		Label lblHdr210 = new Label(composite2, SWT.NONE);
		lblHdr210.setLayoutData(
				new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1));
		lblHdr210.setText("  Hatch Cover Type  ");

		// Items are the fixed hatch cover list set in setComboValues. Only the code before the
		// colon is saved, for example "FD" from "FD : Folding".
		ComboViewer comboViewer_4 = new ComboViewer(composite2, SWT.NONE);
		cmbHCover = comboViewer_4.getCombo();
		GridData gd_cmbHCover = new GridData(SWT.FILL, SWT.CENTER, true, false,
				2, 1);
		gd_cmbHCover.widthHint = 160;
		cmbHCover.setLayoutData(gd_cmbHCover);

		// The right-hand panel holds the stacking weights, exclusive bays, lashing cones and
		// colours, each group under a bold header label that spans all four columns.
		Composite composite3 = new Composite(composite, SWT.BORDER);
		composite3.setLayoutData(
				new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1));
		composite3.setSize(500, 225);
		composite3.setLayout(new GridLayout(4, false));
		
		Label lblHdr31 = new Label(composite3, SWT.NONE);
		lblHdr31.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHdr31.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				4, 1));
		lblHdr31.setText("  Stacking Weight  ");

		Label lblHdr32 = new Label(composite3, SWT.NONE);
		lblHdr32.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr32.setText("  Deck 20'(Ton)  ");

		// The deck 20' and deck 40' values are saved together as one "deck20-deck40" string, and
		// setCurrentDomainInfo splits that string back on "-".
		txtDeck20Wgt = new Text(composite3, SWT.RIGHT | SWT.BORDER);
		GridData gd_txtDeck20Wgt = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1);
		gd_txtDeck20Wgt.widthHint = 56;
		txtDeck20Wgt.setLayoutData(gd_txtDeck20Wgt);
		txtDeck20Wgt.setTextLimit(7);
		ValidationUtil.setNumberType(txtDeck20Wgt);

		Label lblHdr34 = new Label(composite3, SWT.NONE);
		lblHdr34.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr34.setText("  Hold 20'(Ton)  ");

		txtHold20Wgt = new Text(composite3, SWT.RIGHT | SWT.BORDER);
		txtHold20Wgt.setLayoutData(
				new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
		txtHold20Wgt.setTextLimit(7);
		ValidationUtil.setNumberType(txtHold20Wgt);

		Label lblHdr33 = new Label(composite3, SWT.NONE);
		lblHdr33.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr33.setText("  Deck 40'(Ton)  ");

		txtDeck40Wgt = new Text(composite3, SWT.RIGHT | SWT.BORDER);
		txtDeck40Wgt.setLayoutData(
				new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
		txtDeck40Wgt.setTextLimit(7);
		ValidationUtil.setNumberType(txtDeck40Wgt);

		Label lblHdr35 = new Label(composite3, SWT.NONE);
		lblHdr35.setText("  Hold 40'(Ton)  ");

		txtHold40Wgt = new Text(composite3, SWT.RIGHT | SWT.BORDER);
		txtHold40Wgt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));
		txtHold40Wgt.setTextLimit(7);
		ValidationUtil.setNumberType(txtHold40Wgt);

		Label lblHdr36 = new Label(composite3, SWT.NONE);
		lblHdr36.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHdr36.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				4, 1));
		lblHdr36.setText("  20'/40' Exclusive Bay  ");

		Label lblHdr37 = new Label(composite3, SWT.NONE);
		GridData gd_lblHdr37 = new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				2, 1);
		gd_lblHdr37.widthHint = 118;
		lblHdr37.setLayoutData(gd_lblHdr37);
		lblHdr37.setText("  20' Exclusive Bay  ");

		// Exclusive bay lists are free text rather than numbers, so they use the special-letter
		// filter instead of the number filter.
		txtEx20Hold = new Text(composite3, SWT.BORDER);
		GridData gd_txtEx20Hold = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		gd_txtEx20Hold.widthHint = 225;
		txtEx20Hold.setLayoutData(gd_txtEx20Hold);
		txtEx20Hold.setTextLimit(30);
		ValidationUtil.setNotSpecialLetters(txtEx20Hold);

		Label lblHdr38 = new Label(composite3, SWT.NONE);
		GridData gd_lblHdr38 = new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				2, 1);
		gd_lblHdr38.widthHint = 118;
		lblHdr38.setLayoutData(gd_lblHdr38);
		lblHdr38.setText("  40' Exclusive Bay  ");

		txtEx40Hold = new Text(composite3, SWT.BORDER);
		txtEx40Hold.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				2, 1));
		txtEx40Hold.setTextLimit(30);
		ValidationUtil.setNotSpecialLetters(txtEx40Hold);

		Label lblHdr39 = new Label(composite3, SWT.NONE);
		lblHdr39.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 4, 1));
		lblHdr39.setText("  Lashing Cone  ");
		lblHdr39.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		Label lblHdr310 = new Label(composite3, SWT.NONE);
		lblHdr310.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblHdr310.setText("  Deck  ");

		ComboViewer comboViewer_2 = new ComboViewer(composite3, SWT.NONE);
		cmbDeckCorn = comboViewer_2.getCombo();
		GridData gd_cmbDeckCorn = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1);
		gd_cmbDeckCorn.widthHint = 127;
		cmbDeckCorn.setLayoutData(gd_cmbDeckCorn);

		Label lblHdr311 = new Label(composite3, SWT.NONE);
		lblHdr311.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr311.setText("  Hold  ");

		ComboViewer comboViewer_3 = new ComboViewer(composite3, SWT.NONE);
		cmbHoldCorn = comboViewer_3.getCombo();
		cmbHoldCorn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));

		Label lblHdr312 = new Label(composite3, SWT.NONE);
		lblHdr312.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHdr312.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				4, 1));
		lblHdr312.setText("  Color  ");

		Label lblHdr313 = new Label(composite3, SWT.NONE);
		lblHdr313.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr313.setText("  Back Color  ");

		lblBackColor = new Label(composite3, SWT.BORDER);
		// A click opens the colour chooser. A null result leaves the current colour unchanged.
		// Otherwise the colour is stored as hex and the label is repainted from that hex, so the
		// swatch shows exactly the value that will be saved.
		lblBackColor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				Color color = TResourceDialog.openColor(null);
				if (color != null) {
					VesselDialog.this.backColor = ColorConverter.rgbToHex(color);
					VesselDialog.this.lblBackColor
							.setBackground(ColorConverter
									.hexToRgb(VesselDialog.this.backColor));
				}
			}
		});
		lblBackColor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 1));
		
		Label lblHdr314 = new Label(composite3, SWT.NONE);
		lblHdr314.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 1));
		lblHdr314.setText("  Fore Color  ");

		lblForeColor = new Label(composite3, SWT.BORDER);
		// Same flow as the back colour swatch, but it writes foreColor.
		lblForeColor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				Color color = TResourceDialog.openColor(null);
				if (color != null) {
					VesselDialog.this.foreColor = ColorConverter.rgbToHex(color);
					VesselDialog.this.lblForeColor
							.setBackground(ColorConverter
									.hexToRgb(VesselDialog.this.foreColor));
				}
			}
		});
		lblForeColor.setLayoutData(
				new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		new Label(container, SWT.NONE);

		// Two equal columns: the Remark group on the left and the Vessel Crane group on the right.
		Composite composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		composite_1.setLayout(new GridLayout(2, true));

		Group composite4 = new Group(composite_1, SWT.NONE);
		composite4.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		composite4.setLayout(new GridLayout(1, false));
		composite4.setText("Remark");

		txtRemark = new Text(composite4,
				SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		txtRemark.setTextLimit(400);
		GridData gd_txtRemark = new GridData(SWT.FILL, SWT.FILL, true, true, 1,
				1);
		gd_txtRemark.heightHint = 41;
		txtRemark.setLayoutData(gd_txtRemark);

		Group composite5 = new Group(composite_1, SWT.NONE);
		composite5.setLayout(new GridLayout(4, false));
		composite5.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));
		composite5.setText("Vessel Crane");

		vesselCraneExitsButton = new Button(composite5, SWT.CHECK);
		vesselCraneExitsButton.setText("Exists");
		// Every toggle re-runs checkVesselCraneExists. Unchecking therefore wipes the height,
		// range and alongside values at once, and they are not restored by checking again.
		vesselCraneExitsButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				checkVesselCraneExists();
			}
		});

		// Three empty labels fill the rest of the check box's four-column row, so Height starts a
		// new row.
		new Label(composite5, SWT.NONE);
		new Label(composite5, SWT.NONE);
		new Label(composite5, SWT.NONE);
		
		Label lblHeight = new Label(composite5, SWT.NONE);
		lblHeight.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblHeight.setText("Height");

		vesselCraneHeight = new Text(composite5, SWT.BORDER);
		vesselCraneHeight.setTextLimit(3);
		vesselCraneHeight.setLayoutData(
				new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		vesselCraneHeight.addKeyListener(new NumberFormattedKeyAdapter());

		Label lblAlongside = new Label(composite5, SWT.NONE);
		lblAlongside.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblAlongside.setText("Alongside");

		// Read-only, so the value always comes from the item list, and the selection index maps to
		// a stored code through the combo's setData keys.
		vesselCraneAlongSideCombo = new Combo(composite5, SWT.READ_ONLY);
		vesselCraneAlongSideCombo.setLayoutData(
				new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Label lblFromHatchNo = new Label(composite5, SWT.NONE);
		lblFromHatchNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblFromHatchNo.setText("From(Hatch No)");

		vesselCraneFrom = new Text(composite5, SWT.RIGHT | SWT.BORDER);
		vesselCraneFrom.setTextLimit(5);
		vesselCraneFrom.setLayoutData(
				new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		vesselCraneFrom.addKeyListener(new NumberFormattedKeyAdapter());

		Label lblTo = new Label(composite5, SWT.NONE);
		lblTo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblTo.setText("To");

		vesselCraneTo = new Text(composite5, SWT.RIGHT | SWT.BORDER);
		vesselCraneTo.setTextLimit(5);
		vesselCraneTo.setLayoutData(
				new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Spacer in the container's second column beside the bottom panel.
		new Label(container, SWT.NONE);
		vesselCraneTo.addKeyListener(new NumberFormattedKeyAdapter());

		// The combos must be filled before setCurrentDomainInfo, because loading a domain selects
		// items and scans the crane alongside list by index.
		setComboValues();
		setEditableItems();

		if (this.termObj.getDomain() != null) {
			setCurrentDomainInfo();
		} else {
			// A new vessel gets "M" typed into the editable combo rather than an item selected.
			// This satisfies the required-type check, and on save the text before any colon, here
			// "M", is stored.
			cmbVslTp.setText("M");
		}

		// For a new vessel the Exists box starts unchecked, so this call disables and empties the
		// crane fields.
		this.checkVesselCraneExists();

		return area;
	}

	/**
	 * Enables all four crane inputs when Exists is checked. Otherwise it disables and empties
	 * them, so an unchecked crane has no selection (index -1) and blank texts when
	 * setDomainForUpdate reads them.
	 */
	private void checkVesselCraneExists() {
		if (vesselCraneExitsButton.getSelection()) {
			vesselCraneAlongSideCombo.setEnabled(true);
			vesselCraneHeight.setEnabled(true);
			vesselCraneFrom.setEnabled(true);
			vesselCraneTo.setEnabled(true);
		} else {
			vesselCraneAlongSideCombo.setEnabled(false);
			vesselCraneHeight.setEnabled(false);
			vesselCraneFrom.setEnabled(false);
			vesselCraneTo.setEnabled(false);

			vesselCraneAlongSideCombo.deselectAll();
			vesselCraneAlongSideCombo.setText("");
			vesselCraneHeight.setText("");
			vesselCraneFrom.setText("");
			vesselCraneTo.setText("");
		}
	}

	/**
	 * Fills all the combos. Vessel type and cell code come from the common combo service; operator
	 * items come from oprAry; the hatch cover, lashing cone and crane alongside lists are fixed
	 * here. Each service call passes the same argument map and a list number.
	 */
	private void setComboValues() {
		HashMap<String, String> arg = new HashMap<String, String>();
		arg.put("sqlType", "");
		CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory
				.getInstance().ctx.getBean("commonComboDataService");

		// The country combo receives bare codes from getCdCode, while vessel type and cell code
		// receive getCdCodeName. That is why passValidation compares the whole country text
		// without splitting it.
		int cntrIdx = 50;
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService
				.getListComboData(arg, cntrIdx);
		String[] ctryCodes = new String[itemList.size()];

		for (int i = 0; i < itemList.size(); i++) {
			ctryCodes[i] = itemList.get(i).getCdCode();
		}
		cmbCntry.setItems(ctryCodes);

		int oprIdx = 56;
		itemList = commonComboDataService.getListComboData(arg, oprIdx);
		// The first operator is preselected, so a new vessel starts with a value that passes the
		// required-operator check.
		if(this.oprAry != null && this.oprAry.length > 0) {
			cmbOpr.setItems(this.oprAry);
			cmbOpr.select(0);
		}

		int vslTpIdx = 2001;
		itemList = commonComboDataService.getListComboData(arg, vslTpIdx);
		String[] vsltpCodes = new String[itemList.size()];
		for (int i = 0; i < itemList.size(); i++) {
			vsltpCodes[i] = itemList.get(i).getCdCodeName();
		}
		cmbVslTp.setItems(vsltpCodes);

		int cellCdIdx = 2002;
		itemList = commonComboDataService.getListComboData(arg, cellCdIdx);
		String[] cellCdCodes = new String[itemList.size()];
		for (int i = 0; i < itemList.size(); i++) {
			cellCdCodes[i] = itemList.get(i).getCdCodeName();
		}
		cmbCellCd.setItems(cellCdCodes);

		String[] hcCodes = { "PT : Ponton", "FD : Folding" };
		cmbHCover.setItems(hcCodes);

		// Lashing cone codes are the letters before the colon: "A : Automatic" is saved as "A", "S
		// : Single" as "S".
		String[] dLshCodes = { "A : Automatic", "M : Manual" };
		cmbDeckCorn.setItems(dLshCodes);

		String[] hLshCodes = { "S : Single", "D : Double" };
		cmbHoldCorn.setItems(hLshCodes);
		
		// Vessel crane alongside position: item index -> stored code
		String[] alongSide = {"", "Starboard", "Center", "Portside"};
		vesselCraneAlongSideCombo.setItems(alongSide);
		
		// Keys are index strings read back with Integer.toString. Index -1, meaning no selection,
		// has no entry, so SWT's getData returns null for it.
		vesselCraneAlongSideCombo.setData("0", "");
		vesselCraneAlongSideCombo.setData("1", "S");
		vesselCraneAlongSideCombo.setData("2", "C");
		vesselCraneAlongSideCombo.setData("3", "P");
	}

	private void setEditableItems() {
	}

	/**
	 * Copies the domain held by termObj into the widgets. It expects termObj's domain to be a
	 * VesselCodeDomain and the combos to be filled already.
	 */
	private void setCurrentDomainInfo() {
		VesselCodeDomain domain = (VesselCodeDomain) this.termObj.getDomain();

		txtCode.setText(NullChecker.fixNullString(domain.getCdvVslCode()));
		txtName.setText(NullChecker.fixNullString(domain.getCdvVslName()));
		// A stored operator code such as "ABC" is typed as text even when the item reads "ABC :
		// Name"; passValidation later selects the matching item by its prefix.
		cmbOpr.setText(NullChecker.fixNullString(domain.getCdvVslOperator()));
		cmbCntry.setText(NullChecker.fixNullString(domain.getCdvVslCountry()));
		txtCallsign.setText(
				NullChecker.fixNullString(domain.getCdvVslCallsign()));
		txtLoyd.setText(NullChecker.fixNullString(domain.getCdvVslLlyod()));

		String chkStr = NullChecker.fixNullString(domain.getCdvVslActive());
		chkActive.setSelection(chkStr.equals("Y"));

		txtSettelite.setText(
				NullChecker.fixNullString(domain.getCdvVslSatellite()));
		txtGross.setText(NullChecker.fixNullString(domain.getCdvVslGrosston()));
		txtDeadWgt.setText(
				NullChecker.fixNullString(domain.getCdvVslDeadwgt()));
		txtTonnage.setText(NullChecker.fixNullString(domain.getCdvVslNetton()));
		txtCapa.setText(NullChecker.fixNullString(domain.getCdvVslCapacity()));
		txtSpeed.setText(NullChecker.fixNullString(domain.getCdvVslSpeed()));
		txtBridge.setText(NullChecker.fixNullString(domain.getCdvVslBridge()));
		txtLength.setText(NullChecker.fixNullString(domain.getCdvVslLength()));
		txtWidth.setText(NullChecker.fixNullString(domain.getCdvVslWidth()));
		txtDepth.setText(NullChecker.fixNullString(domain.getCdvVslDepth()));
		txtDraft.setText(NullChecker.fixNullString(domain.getCdvVslDraft()));
		txtStern.setText(NullChecker.fixNullString(domain.getCdvVslStern()));
		txtHCover.setText(
				NullChecker.fixNullString(domain.getCdvVslHatchqty()));

		String mixStr = NullChecker.fixNullString(domain.getCdvVslDeckmixed());
		chkMixed.setSelection(mixStr.equals("Y"));

		txtHighCubic.setText(
				NullChecker.fixNullString(domain.getCdvVslHoldhq()));
		cmbHCover.setText(NullChecker.fixNullString(domain.getCdvVslHctype()));

		cmbVslTp.setText(NullChecker.fixNullString(domain.getVslTp()));
		cmbCellCd.setText(NullChecker.fixNullString(domain.getVslCellCd()));

		// Checked for "VU" or "VS", but a save writes back only "VS" or "", so a vessel loaded as
		// "VU" is saved as "VS" if the box stays checked.
		chkVirtualVsl
				.setSelection("VU".equals(domain.getCdvVslProver())
						|| "VS".equals(domain.getCdvVslProver()));

		// String.split drops trailing empty parts. So "12.5-20" fills both fields, "12-" gives
		// ["12"] and leaves the deck 40' field empty, "-20" gives ["", "20"], and "-" gives an
		// empty array. The length guards cover each of these cases.
		String deckWgt = NullChecker
				.fixNullString(domain.getCdvVslDeckwgt());
		String[] dwgt = deckWgt.split("-");
		if (dwgt.length > 0) {
			txtDeck20Wgt.setText(NullChecker.fixNullString(dwgt[0]));
		}
		if (dwgt.length > 1) {
			txtDeck40Wgt.setText(NullChecker.fixNullString(dwgt[1]));
		}

		String holdWgt = NullChecker
				.fixNullString(domain.getCdvVslHoldwgt());
		String[] hwgt = holdWgt.split("-");
		if (hwgt.length > 0) {
			txtHold20Wgt.setText(NullChecker.fixNullString(hwgt[0]));
		}
		if (hwgt.length > 1) {
			txtHold40Wgt.setText(NullChecker.fixNullString(hwgt[1]));
		}

		txtEx20Hold.setText(
				NullChecker.fixNullString(domain.getCdvVsl20szhdbay()));
		txtEx40Hold.setText(
				NullChecker.fixNullString(domain.getCdvVsl40szhdbay()));

		cmbDeckCorn.setText(
				NullChecker.fixNullString(domain.getCdvVslDecklctype()));
		cmbHoldCorn.setText(
				NullChecker.fixNullString(domain.getCdvVslHoldlctype()));

		// A colour shorter than six characters is replaced by a default hex value, so hexToRgb
		// receives a full six-digit string.
		backColor = NullChecker.fixNullString(domain.getCdvVslBcolor());
		if (backColor.length() < 6) {
			backColor = "FFFFFF";
		}
		foreColor = NullChecker.fixNullString(domain.getCdvVslFcolor());
		if (foreColor.length() < 6) {
			foreColor = "000000";
		}

		lblBackColor.setBackground(ColorConverter.hexToRgb(backColor));
		lblForeColor.setBackground(ColorConverter.hexToRgb(foreColor));

		txtRemark.setText(NullChecker.fixNullString(domain.getCdvVslRemark()));

		if ("Y".equals(domain.getVslCrnFlg())) {
			vesselCraneExitsButton.setSelection(true);
		} else {
			vesselCraneExitsButton.setSelection(false);
		}
		// from cmb setting.
		for(int i = 0; i < this.vesselCraneAlongSideCombo.getItemCount(); i++) {
			// Compares each index's stored code with the domain's alongside code; "C" selects
			// index 2, "Center". If nothing matches, including a null code, the combo is left
			// without a selection.
			if(this.vesselCraneAlongSideCombo.getData(Integer.toString(i)).equals(domain.getVslCrnAlng())) {
				this.vesselCraneAlongSideCombo.select(i);
				break;
			}
		}
		// The height is shown in Double's text form, so 12 appears as "12.0".
		vesselCraneHeight.setText(Double.toString(domain.getVslCrnHgt()));
		vesselCraneFrom.setText(NullChecker.fixNullString(domain.getVslCrnFmIdx()));
		vesselCraneTo.setText(NullChecker.fixNullString(domain.getVslCrnToIdx()));
		
		// Runs after the flag is loaded. When the crane flag is not "Y", the crane values just
		// loaded are cleared again.
		checkVesselCraneExists();
	}

	/**
	 * Returns null when the inputs may be saved, or the first error message found, after focusing
	 * the offending widget. It has side effects: it may switch the flag from "S" to "N", restore
	 * the old code, and select the matching item in each validated combo.
	 */
	private String passValidation() {
		// Checking Update Data first
		if (this.termObj.getTermCrud().equals("S")) {
			// Vessel CD 변경하여 채움 >>> SaveFlag : "N"
			String oldCode = ((VesselCodeDomain) this.termObj.getDomain())
					.getCdvVslCode();
			String nwCode = this.txtCode.getText().trim();
			// Changing the code of an existing vessel means a new vessel. Answering yes switches
			// the flag to "N", so the new-code checks below run in this same call. Answering no
			// puts the old code back and stops with a message.
			if (!oldCode.equals(nwCode)) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Question");
				msgDomain.setMsgContent("Do you want create new vessel with vessel code ["
						+ nwCode + "] ?");
				boolean nwCodeSave = MessageDialog.openQuestion(this.getShell(),
						msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				if (!nwCodeSave) {
					this.txtCode.setText(oldCode);
					return "Please check vessel code !";
				} else {
					this.termObj.setTermCrud("N");
				}
			}

		}
		// DB적으로 검증해야할 필요가 있는 상황에 대한 코드
		if (this.termObj.getTermCrud().equals("N")) {
			// A new code must be non-blank and must not already exist. Any row returned by
			// searchVslList for that code rejects it.
			String vslCode = this.txtCode.getText().trim();
			if (NullChecker.isNullOrEmpty(vslCode)) {
				this.txtCode.setFocus();
				return "Please input vessel code before save !";
			} else {
				HashMap<String, String> param = new HashMap<String, String>();
				param.put("cdvVslCode", vslCode);
				ArrayList list = this.vslControl.searchVslList(param);
				if (list.size() > 0) {
					this.txtCode.setFocus();
					return "Already existed vessel code ! Please check your vessel code !";
				}
			}
		}

		// 여기서 부터는 vessel 데이터 기본정보 검증에 대한 코드
		if (NullChecker.isNullOrEmpty(this.cmbOpr.getText())) {
			// Operator, call sign and vessel type are required and are checked in that order; only
			// the first failure is reported.
			this.cmbOpr.setFocus();
			return "Please select operator code before save !";
		}
		if (NullChecker.isNullOrEmpty(this.txtCallsign.getText())) {
			this.txtCallsign.setFocus();
			return "Please input call sign before save !";
		}

		if (NullChecker.isNullOrEmpty(this.cmbVslTp.getText())) {
			this.cmbVslTp.setFocus();
			return "Please input Vessel Type before save !";
		}

		// Matches the text before the colon against each item's code. Typing "ABC" selects the
		// item "ABC : Name", which also replaces the combo text with the full item. If no item
		// matches, the operator is rejected.
		if (this.cmbOpr.getText().trim().length() > 0) {
			String crntValue = this.cmbOpr.getText().trim().split(":")[0]
					.trim();
			boolean isValid = false;
			for (int i = 0; i < this.cmbOpr.getItemCount(); i++) {
				if (crntValue.equals(this.cmbOpr.getItem(i).split(":")[0].trim())) {
					this.cmbOpr.select(i);
					isValid = true;
					break;
				}
			}
			if (!isValid) {
				this.cmbOpr.setFocus();
				return "Invalid operator code ! please check again !!";
			}
		}

		// The whole trimmed text must equal an item's code, because the country items are bare
		// codes.
		if (this.cmbCntry.getText().trim().length() > 0) {
			String crntValue = this.cmbCntry.getText().trim();
			boolean isValid = false;
			for (int i = 0; i < this.cmbCntry.getItemCount(); i++) {
				if (crntValue.equals(this.cmbCntry.getItem(i).split(":")[0].trim())) {
					this.cmbCntry.select(i);
					isValid = true;
					break;
				}
			}
			if (!isValid) {
				this.cmbCntry.setFocus();
				return "Invalid country code ! please check again !!";
			}
		}

		// Hatch cover type and the two lashing cone types are optional: an empty combo passes, but
		// non-empty text must match an item's code.
		if (this.cmbHCover.getText().trim().length() > 0) {
			String crntValue = this.cmbHCover.getText().split(":")[0].trim();
			boolean isValid = false;
			for (int i = 0; i < this.cmbHCover.getItemCount(); i++) {
				if (crntValue
						.equals(this.cmbHCover.getItem(i).split(":")[0].trim())) {
					this.cmbHCover.select(i);
					isValid = true;
					break;
				}
			}
			if (!isValid) {
				this.cmbHCover.setFocus();
				return "Invalid hatch cover type ! please check again !!";
			}
		}

		if (this.cmbDeckCorn.getText().trim().length() > 0) {
			String crntValue = this.cmbDeckCorn.getText().split(":")[0].trim();
			boolean isValid = false;
			for (int i = 0; i < this.cmbDeckCorn.getItemCount(); i++) {
				if (crntValue
						.equals(this.cmbDeckCorn.getItem(i).split(":")[0].trim())) {
					this.cmbDeckCorn.select(i);
					isValid = true;
					break;
				}
			}
			if (!isValid) {
				this.cmbDeckCorn.setFocus();
				return "Invalid lashing cone (deck) type ! please check again !!";
			}
		}

		if (this.cmbHoldCorn.getText().trim().length() > 0) {
			String crntValue = this.cmbHoldCorn.getText().split(":")[0].trim();
			boolean isValid = false;
			for (int i = 0; i < this.cmbHoldCorn.getItemCount(); i++) {
				if (crntValue
						.equals(this.cmbHoldCorn.getItem(i).split(":")[0].trim())) {
					this.cmbHoldCorn.select(i);
					isValid = true;
					break;
				}
			}
			if (!isValid) {
				this.cmbHoldCorn.setFocus();
				return "Invalid lashing cone (hold) type ! please check again !!";
			}
		}

		return null;
	}

	/**
	 * Called only after passValidation returns null. For flag "N" it creates a new domain,
	 * attaches it to termObj and sets its code; otherwise it updates the existing domain in place.
	 * In both cases the flag ends as "U".
	 */
	private void setDomainForUpdate() {
		// Pop Up Term Save Period
		VesselCodeDomain domain;
		if (this.termObj.getTermCrud().equals("N")) {
			domain = new VesselCodeDomain();
			this.termObj.setDomain(domain);
			domain.setCdvVslCode(this.txtCode.getText().trim());
		} else {
			domain = (VesselCodeDomain) this.termObj.getDomain();
		}
		this.termObj.setTermCrud("U");

		domain.setCdvVslName(this.txtName.getText().trim());
		// Combos keep "CODE : Name" items, and only the code before ":" is stored. For example "PT
		// : Ponton" is stored as "PT". split on an empty string gives one empty element, so
		// parts[0] always exists.
		String str = this.cmbOpr.getText().trim();
		String[] parts = str.split(":");
		str = parts.length > 0 ? parts[0].trim() : "";
		domain.setCdvVslOperator(str);

		str = this.cmbCntry.getText().trim();
		parts = str.split(":");
		str = parts.length > 0 ? parts[0].trim() : "";
		domain.setCdvVslCountry(str);

		domain.setCdvVslCallsign(this.txtCallsign.getText().trim());
		domain.setCdvVslLlyod(this.txtLoyd.getText().trim());
		domain.setCdvVslActive(this.chkActive.getSelection() ? "Y" : "N");
		domain.setCdvVslSatellite(this.txtSettelite.getText().trim());
		domain.setCdvVslGrosston(this.txtGross.getText().trim());
		domain.setCdvVslDeadwgt(this.txtDeadWgt.getText().trim());
		domain.setCdvVslNetton(this.txtTonnage.getText().trim());
		domain.setCdvVslCapacity(this.txtCapa.getText().trim());
		domain.setCdvVslSpeed(this.txtSpeed.getText().trim());
		domain.setCdvVslBridge(this.txtBridge.getText().trim());
		domain.setCdvVslLength(this.txtLength.getText().trim());
		domain.setCdvVslWidth(this.txtWidth.getText().trim());
		domain.setCdvVslDepth(this.txtDepth.getText().trim());
		domain.setCdvVslDraft(this.txtDraft.getText().trim());
		domain.setCdvVslStern(this.txtStern.getText().trim());
		domain.setCdvVslHatchqty(txtHCover.getText().trim());

		str = this.cmbHCover.getText().trim();
		parts = str.split(":");
		str = parts.length > 0 ? parts[0].trim() : "";
		domain.setCdvVslHctype(str);
		domain.setCdvVslDeckmixed(this.chkMixed.getSelection() ? "Y" : "N");

		// Only "VS" or an empty string is written, whichever of "VU" or "VS" was loaded.
		domain.setCdvVslProver(this.chkVirtualVsl.getSelection() ? "VS" : "");

		str = this.cmbVslTp.getText().trim();
		parts = str.split(":");
		str = parts.length > 0 ? parts[0].trim() : "";
		domain.setVslTp(str);
		str = this.cmbCellCd.getText().trim();
		parts = str.split(":");
		str = parts.length > 0 ? parts[0].trim() : "";
		domain.setVslCellCd(str);
		domain.setCdvVslHoldhq(this.txtHighCubic.getText().trim());
		// Joined with "-" even when empty: deck 20' "12" with an empty deck 40' gives "12-", and
		// two empty fields give "-". Splitting in setCurrentDomainInfo turns these back into "12"
		// and no values.
		String wgtStr = this.txtDeck20Wgt.getText().trim() + "-"
				+ this.txtDeck40Wgt.getText().trim();
		domain.setCdvVslDeckwgt(wgtStr);

		wgtStr = this.txtHold20Wgt.getText().trim() + "-"
				+ this.txtHold40Wgt.getText().trim();
		domain.setCdvVslHoldwgt(wgtStr);
		domain.setCdvVsl20szhdbay(this.txtEx20Hold.getText().trim());
		domain.setCdvVsl40szhdbay(this.txtEx40Hold.getText().trim());

		str = this.cmbDeckCorn.getText().trim();
		parts = str.split(":");
		str = parts.length > 0 ? parts[0].trim() : "";
		domain.setCdvVslDecklctype(str);

		str = this.cmbHoldCorn.getText().trim();
		parts = str.split(":");
		str = parts.length > 0 ? parts[0].trim() : "";
		domain.setCdvVslHoldlctype(str);

		// A new vessel whose swatches were never clicked has null colours, so the defaults are
		// saved and also kept in the fields.
		if (this.backColor == null)
			this.backColor = "FFFFFF";
		domain.setCdvVslBcolor(this.backColor);

		if (this.foreColor == null)
			this.foreColor = "000000";
		domain.setCdvVslFcolor(this.foreColor);

		domain.setCdvVslRemark(this.txtRemark.getText().trim());
		
		// The selection index is turned into the stored code through setData. With no selection,
		// the index -1 has no entry and the alongside code is saved as null.
		domain.setVslCrnAlng((String)this.vesselCraneAlongSideCombo.getData(
				Integer.toString(vesselCraneAlongSideCombo.getSelectionIndex())));
		domain.setVslCrnHgt(NullChecker.fixNullStringToZeroDouble(this.vesselCraneHeight.getText()));
		domain.setVslCrnFmIdx(NullChecker.fixNullString(this.vesselCraneFrom.getText()));
		domain.setVslCrnToIdx(NullChecker.fixNullString(this.vesselCraneTo.getText()));

		if (this.vesselCraneExitsButton.getSelection()) {
			domain.setVslCrnFlg("Y");
		} else {
			domain.setVslCrnFlg("N");
		}

		// Both user ids are set to the current user on every save, for new and existing vessels
		// alike.
		domain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
		domain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		
		// The Save button exists only when AccessControl grants this key. Without it the dialog
		// offers only Close and cannot save. With it, JFace routes the OK button to okPressed.
		if(AccessControl.isAuthorized("DFN_VSL_PTC_POP_SAVE")) {
			Button okButtn = createButton(parent, IDialogConstants.OK_ID, "Save",
					false);
		}

		Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID,
				"Close", true);

		// Marks termObj with "C" before closing, so a dismissed dialog can be told apart from a
		// save, which leaves "U".
		cancelButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				VesselDialog.this.termObj.setTermCrud("C");
				VesselDialog.this.close();
			}
		});
	}

	@Override
	protected void okPressed() {
		// When validation fails, a warning is shown and the dialog stays open with focus on the
		// bad field. On success the domain is written, the dialog is closed, and only then is
		// message "IN003" shown.
		String errMsg = passValidation();
		if (errMsg == null) {
			setDomainForUpdate();
			close();
			MessageHandler.openMessage("IN003");
		} else {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Validation");
			msgDomain.setMsgContent(errMsg);
			MessageDialog.openWarning(VesselDialog.this.getShell(),
					msgDomain.getMsgTitle(),
					msgDomain.getMsgContent());
		}
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// The width of 925 leaves room for the top panel's 904-pixel width hint.
		return new Point(925, 700);
	}

	/**
	 * Returns "Y" when checked and an empty string otherwise; the virtual vessel listener compares
	 * this result with "Y".
	 */
	private String getButtonSelectionValue(Button button) {
		if (button.getSelection()) {
			return "Y";
		} else {
			return "";
		}
	}

	// This code is for vessel name special character validation. 
	private void setSpecialLettersName(final Text _text) {
		// Cancels the whole insertion if any character falls outside digits, ASCII letters and the
		// listed punctuation. Pasting "SEA STAR!" is refused entirely because of "!", with no
		// partial insert. Deletions arrive with empty text, so the loop does not run and they are
		// always allowed.
		_text.addListener(SWT.Verify, new Listener() {
			@Override
			public void handleEvent(Event e) {
				String string = e.text;
				char[] chars = new char[string.length()];
				string.getChars(0, chars.length, chars, 0);
				for (int i = 0; i < chars.length; i++) {
					if (('0' <= chars[i] && chars[i] <= '9')
							|| ('A' <= chars[i] && chars[i] <= 'Z')
							|| ('a' <= chars[i] && chars[i] <= 'z')
							|| ('#' == chars[i]) || ('$' == chars[i])
							|| ('.' == chars[i]) || (',' == chars[i])
							|| ('/' == chars[i]) || ('-' == chars[i])
							|| ('_' == chars[i]) || (' ' == chars[i])
							|| ('(' == chars[i]) || (')' == chars[i])
							|| (';' == chars[i]) || ('*' == chars[i])
							|| ('[' == chars[i]) || (']' == chars[i])
							|| ('\'' == chars[i])) {
						continue;
					}
					e.doit = false;
					return;
				}
			}
		});
	}
}
