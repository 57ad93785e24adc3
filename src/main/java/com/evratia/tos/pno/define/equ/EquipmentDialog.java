/*
 * Shows a modal form for one equipment record and copies the edited values back into the
 * MachineCodeDomain carried by the TermObj passed in. createDialogArea builds four bordered
 * panels, fills the combos, sets which fields can be edited, and loads the record into the widgets
 * when termObj already holds a domain. setEditableItemsByType then re-applies the rules that
 * depend on the chosen equipment type. The Update button calls passValidation and, only when it
 * returns null, calls setDomainForUpdate and then close. The TermObj crud code is the shared
 * state: "N" selects the create path with its duplicate-code check, a successful Update sets it to
 * "U", and a mouse press on Close sets it to "C".
 */
package com.evratia.tos.pno.define.equ;

import com.evratia.pnc.dto.define.control.EquipmentDefineControl;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.commons.net.ContextFactory;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.resource.TResourceDialog;
import com.evratia.tos.pno.rcp.util.ComboUtil;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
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

/**
 * The widgets are kept as fields because passValidation and setDomainForUpdate read them after
 * createDialogArea has built them. The Update listener calls close only after both have run, so
 * the widgets still exist while they are read.
 */
public class EquipmentDialog extends TitleAreaDialog {
	private Text txtCode;
	private Text txtHgt;
	private Text txtWgt;
	private Text txtCapa;
	private Text txtArmgNo;
	private Text txtYtPool;
	private Text txtCrntPos;
	private Text txtTgtPos;
	private Text txtYtCurPath;
	private Text txtYtPath;
	private Text txtLstDate;
	private Text txtRfidDate;
	/**
	 * Display only: on save, the virtual flag comes from the equipment type, not from this field's
	 * text.
	 */
	private Text txtVirtual;
	private Text txtFmCover;
	private Text txtToCover;
	private Text txtFmCover2;
	private Text txtToCover2;
	private Text txtFmCable;
	private Text txtToCable;
	/**
	 * Shows the domain's status read-only; the editable status value that gets saved is the
	 * Status2 combo, not this field.
	 */
	private Text txtStatus;
	/**
	 * Numeric only, at most 6 characters, and saved untrimmed by setDomainForUpdate.
	 */
	private Text txtChassisNo;
	private Text txtActJobCnt; // Estimated job count
	private Text txtWeightDiff; // Tolerance of equipment through spreader
	private Text txtTotalWeight; // Safety working load of equipment
	private Text txtBrthSeq;  // バース別、クレーン別積み付け順序設定
	private Text txtTgtProdQty;
	/**
	 * Numeric and limited to two characters, so it holds 0 to 99. A stored value of 0 or less is
	 * shown blank, and blank text is saved as an int after fixNullStringToZero.
	 */
	private Text txtAnticolBay;
	
	/**
	 * Items are code-name strings from the combo data service. Only the part before the first ':'
	 * is used as the type code, which the code compares with QC, TC, RS, TH and VC.
	 */
	private Combo cmbType;
	/**
	 * cmbOnOff, cmbAuto and cmbStatus hold fixed "code:label" items, and only the code before the
	 * ':' is validated and saved.
	 */
	private Combo cmbOnOff;
	private Combo cmbAuto;
	private Combo cmbStatus;
	/**
	 * Items are common-code names, and each item's common-code id is stored as widget data under
	 * its item index as a string ("0", "1", ...). The spreader code reads the id back through that
	 * key.
	 */
	private Combo cmbSpreaderType; //해당 장비의 spreader type
	/**
	 * Filled the same way as the spreader combo, from common codes of group "1110", with ids
	 * stored under index-string data keys.
	 */
	private Combo cmbAccessType; // access type
	
	/**
	 * Both labels act as clickable color swatches; their background always mirrors the matching
	 * hex string below.
	 */
	private Label lblBackColor;
	private Label lblForeColor;
	
	/**
	 * Hex strings produced by ColorConverter.rgbToHex. They stay null until a record is loaded or
	 * a color is picked, and setDomainForUpdate falls back to white and black when they are still
	 * null.
	 */
	private String backColor;
	private String foreColor;

	/**
	 * Unit captions beside the four coverage fields; setEditableItemsByType rewrites them whenever
	 * the type changes.
	 */
	private Label lblHdr41;
	private Label lblHdr42;
	private Label lblHdr43;
	private Label lblHdr44;
	private Label lblFromCableEx;
	private Label lblToCableEx;
	private Label lblWeightDiff;
	private Label lblTotalWeight;
	
	/**
	 * Holds the record being edited (a null domain means a new one) and the crud code that this
	 * dialog reads and rewrites.
	 */
	public TermObj termObj;
	
	/**
	 * Used only for the duplicate-code search when a new record is created.
	 */
	private EquipmentDefineControl equControl;
	
	/**
	 * Only stores references. Widgets are created later, when the dialog opens, so nothing here
	 * touches the domain.
	 */
	public EquipmentDialog(Shell parentShell, TermObj obj, EquipmentDefineControl equControl) {
		super(parentShell);
		
		termObj = obj;
		this.equControl = equControl;
	}
	
	/**
	 * Builds the form, then fills the combos, applies the edit rules and loads the record, in that
	 * order. setEditableItems and setCurrentDomainInfo rely on combos that setComboValues must
	 * already have filled, and loading after the first rule pass lets loaded values appear before
	 * the type rules run again.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("Machine Detail");
		
		Composite area = (Composite) super.createDialogArea(parent);
		// Four columns with one bordered panel each, so the four panels sit side by side.
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new GridLayout(4, false));
		
		Composite composite1 = new Composite(container, SWT.BORDER);
		GridData gd_composite1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		// All four panels use the same 270-pixel height hint so their borders line up.
		gd_composite1.heightHint = 270;
		composite1.setLayoutData(gd_composite1);
		composite1.setLayout(new GridLayout(2, false));
		
		Label lblHdr11 = new Label(composite1, SWT.NONE);
		lblHdr11.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHdr11.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		// Caption text comes from the configuration title entry for the given key; the two
		// trailing spaces pad it from its field.
		lblHdr11.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName()+"  ");
		
		txtCode = new Text(composite1, SWT.BORDER);
		
		txtCode.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		txtCode.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		txtCode.setText("");
		// The code is at most 6 characters and forced to upper case. It becomes read-only once an
		// existing record is shown (see setEditableItems).
		txtCode.setTextLimit(6);
		GridData gd_txtCode = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtCode.widthHint = 165;
		txtCode.setLayoutData(gd_txtCode);
		ValidationUtil.setUpperType(txtCode);
		
		Label lblHdr12 = new Label(composite1, SWT.NONE);
		lblHdr12.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblHdr12.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr12.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D003").getShortName()+"  ");
		
		ComboViewer typeViewer = new ComboViewer(composite1, SWT.NONE);
		cmbType = typeViewer.getCombo();
		
		cmbType.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		cmbType.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		cmbType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Picking a type from the list re-runs setEditableItemsByType, so coverage units, editable
		// fields and the spreader default follow the type at once. widgetDefaultSelected is empty,
		// so pressing Enter in the combo does not re-apply the rules.
		cmbType.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				setEditableItemsByType();
			}
		});
		
		Label lblHdr13 = new Label(composite1, SWT.NONE);
		lblHdr13.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr13.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T102").getFullName()+"  ");
		
		txtHgt = new Text(composite1, SWT.BORDER | SWT.RIGHT);
		txtHgt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Height accepts at most 3 numeric characters; weight and capacity below follow the same
		// pattern with their own limits.
		txtHgt.setTextLimit(3);
		ValidationUtil.setNumberType(txtHgt);
		
		Label lblHdr14 = new Label(composite1, SWT.NONE);
		lblHdr14.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr14.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B106").getFullName()+"  ");
		
		txtWgt = new Text(composite1, SWT.BORDER | SWT.RIGHT);
		txtWgt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtWgt.setTextLimit(6);
		ValidationUtil.setNumberType(txtWgt);
		
		Label lblHdr15 = new Label(composite1, SWT.NONE);
		lblHdr15.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr15.setText("Capacity"+"  ");
		
		txtCapa = new Text(composite1, SWT.BORDER | SWT.RIGHT);
		txtCapa.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtCapa.setTextLimit(3);
		ValidationUtil.setNumberType(txtCapa);
		
		Label lblHdr16 = new Label(composite1, SWT.NONE);
		lblHdr16.setText("  "+ConfigurationFileHandler.getInstance().getTitleDomain("B035").getFullName()+"  ");
		
		lblBackColor = new Label(composite1, SWT.BORDER);
		// A click opens the color picker. A chosen color is stored as hex and the swatch is
		// repainted from that hex, so the swatch shows exactly what will be saved. A cancelled
		// picker returns null and leaves both unchanged.
		lblBackColor.addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
				Color color = TResourceDialog.openColor(null);
				if (color != null) {
					backColor = ColorConverter.rgbToHex(color);
					lblBackColor.setBackground(ColorConverter.hexToRgb(backColor));
				}
			}
		});
		
		lblBackColor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		
		Label lblHdr17 = new Label(composite1, SWT.NONE);
		lblHdr17.setText("  "+ConfigurationFileHandler.getInstance().getTitleDomain("B036").getFullName()+"  ");
		
		lblForeColor = new Label(composite1, SWT.BORDER);
		// Same flow as the back-color swatch, but it writes foreColor.
		lblForeColor.addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
				Color color = TResourceDialog.openColor(null);
				if (color != null) {
					foreColor = ColorConverter.rgbToHex(color);
					lblForeColor.setBackground(ColorConverter.hexToRgb(foreColor));
				}
			}
		});
		
		lblForeColor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		
		Label lblHdr18 = new Label(composite1, SWT.NONE);
		lblHdr18.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr18.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T033").getShortName()+"  ");
		
		ComboViewer onOffViewer = new ComboViewer(composite1, SWT.NONE);
		cmbOnOff = onOffViewer.getCombo();
		cmbOnOff.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHdr19 = new Label(composite1, SWT.NONE);
		lblHdr19.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr19.setText("  Chassis No  ");
		
		txtChassisNo = new Text(composite1, SWT.BORDER | SWT.LEFT);
		txtChassisNo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtChassisNo.setTextLimit(6);
		// Chassis number input is numeric only.
		ValidationUtil.setNumberType(txtChassisNo);

		//=========================================================================== Second Container Composite
		Composite composite2 = new Composite(container, SWT.BORDER);
		GridData gd_composite2 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_composite2.heightHint = 270;
		composite2.setLayoutData(gd_composite2);
		composite2.setLayout(new GridLayout(2, false));
		
		Label lblHdr21 = new Label(composite2, SWT.NONE);
		lblHdr21.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr21.setText("AYC Number"+"  ");
		
		// Every field in this second panel is made read-only by setEditableItems and is never
		// written back by setDomainForUpdate.
		txtArmgNo = new Text(composite2, SWT.BORDER);
		GridData gd_txtArmgNo = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtArmgNo.widthHint = 105;
		txtArmgNo.setLayoutData(gd_txtArmgNo);
		
		//================================================================== Yard Trans-Planner Pool Number
		Label lblHdr22 = new Label(composite2, SWT.NONE);
		lblHdr22.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr22.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T017").getFullName()+"  ");
		
		txtYtPool = new Text(composite2, SWT.BORDER);
		txtYtPool.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHdr23 = new Label(composite2, SWT.NONE);
		lblHdr23.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr23.setText("  "+ConfigurationFileHandler.getInstance().getTitleDomain("T067").getFullName()+"  ");
		
		//================================================================== Current Position
		txtCrntPos = new Text(composite2, SWT.BORDER);
		txtCrntPos.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHdr24 = new Label(composite2, SWT.NONE);
		lblHdr24.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr24.setText("Target Position"+"  ");
		
		//================================================================== Target Position
		txtTgtPos = new Text(composite2, SWT.BORDER);
		txtTgtPos.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHdr25 = new Label(composite2, SWT.NONE);
		lblHdr25.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr25.setText("  ITV Current Path"+"  ");
		
		//================================================================== Trans-Planner RFID Track Current Path
		txtYtCurPath = new Text(composite2, SWT.BORDER);
		txtYtCurPath.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHdr26 = new Label(composite2, SWT.NONE);
		lblHdr26.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr26.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T074").getFullName()+"  ");
		
		txtYtPath = new Text(composite2, SWT.BORDER);
		txtYtPath.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHdr27 = new Label(composite2, SWT.NONE);
		lblHdr27.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr27.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T131").getFullName()+"  ");
		
		txtLstDate = new Text(composite2, SWT.BORDER);
		txtLstDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHdr28 = new Label(composite2, SWT.NONE);
		lblHdr28.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr28.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T072").getFullName()+"  ");
		
		txtRfidDate = new Text(composite2, SWT.BORDER);
		txtRfidDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblHdr29 = new Label(composite2, SWT.NONE);
		lblHdr29.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr29.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y044").getFullName()+"  ");
		
		txtVirtual = new Text(composite2, SWT.BORDER);
		txtVirtual.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		//======================================================================================= Third Container Composite
		Composite composite3 = new Composite(container, SWT.BORDER);
		GridData gd_composite3 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_composite3.heightHint = 270;
		composite3.setLayoutData(gd_composite3);
		// Three columns: caption, field, and a unit or example label. Rows without a third item
		// need an empty filler label.
		composite3.setLayout(new GridLayout(3, false));
		
		Label lblHdr31 = new Label(composite3, SWT.NONE);
		lblHdr31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr31.setText("  From Coverage"+"  ");
		
		txtFmCover = new Text(composite3, SWT.BORDER);
		GridData gd_txtFmCover = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtFmCover.widthHint = 135;
		txtFmCover.setLayoutData(gd_txtFmCover);
		// Each of the four coverage fields takes up to 100 characters. Their editability and unit
		// captions depend on the type.
		txtFmCover.setTextLimit(100);
		
		lblHdr41 = new Label(composite3, SWT.NONE);
		lblHdr41.setText("Unit : Block-"+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName());
		
		Label lblHdr32 = new Label(composite3, SWT.NONE);
		lblHdr32.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr32.setText("To Coverage"+"  ");
		
		txtToCover = new Text(composite3, SWT.BORDER);
		GridData gd_txtToCover = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtToCover.widthHint = 135;
		txtToCover.setLayoutData(gd_txtToCover);
		txtToCover.setTextLimit(100);
		
		lblHdr42 = new Label(composite3, SWT.NONE);
		lblHdr42.setText("Unit : Block-"+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName());
		
		//====================================================================== Specific Coverage
		Label lblHdr33 = new Label(composite3, SWT.NONE);
		lblHdr33.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr33.setText("  From Coverage2"+"  ");
		
		txtFmCover2 = new Text(composite3, SWT.BORDER);
		txtFmCover2.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
		txtFmCover2.setTextLimit(100);
		
		lblHdr43 = new Label(composite3, SWT.NONE);
		lblHdr43.setText("Unit : Block-"+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName());
		
		Label lblHdr34 = new Label(composite3, SWT.NONE);
		lblHdr34.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr34.setText("To Coverage2"+"  ");
		
		txtToCover2 = new Text(composite3, SWT.BORDER);
		txtToCover2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtToCover2.setTextLimit(100);
		
		lblHdr44 = new Label(composite3, SWT.NONE);
		lblHdr44.setText("Unit : Block-"+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName());
		
		//=================================================================== Cable
		Label lblHdr35 = new Label(composite3, SWT.NONE);
		lblHdr35.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr35.setText("From Cable"+"  ");
		
		txtFmCable = new Text(composite3, SWT.BORDER);
		txtFmCable.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Cable positions take up to 10 characters, in the block-dash-bay form that passValidation
		// checks.
		txtFmCable.setTextLimit(10);
		
		// Example block/bay names for the cable input hint
		String exBlockNm = "";
		String exBayNm = "";
		// The hint uses the first block's name from the yard cache, or the literal "Block" when
		// the yard map has no blocks.
		if (YardCache.getYardMap().getBlockList().size() > 0) {
			exBlockNm = YardCache.getYardMap().getBlockList().get(0).getBlckNm();
		} else {
			exBlockNm = "Block";
		}
		// This bay lookup reads block 0 only when the block list is not empty, and otherwise the
		// "Bay" fallback below applies.
		if (YardCache.getYardMap().getBlockList().size() > 0 && YardCache.getYardMap().getBayList(YardCache.getYardMap().getBlockList().get(0).getBlckIdxNo()).size() > 0) {
			exBayNm = YardCache.getYardMap().getBayList(YardCache.getYardMap().getBlockList().get(0).getBlckIdxNo()).get(0).getBay20Name();
		} else {
			exBayNm = "Bay";
		}
		// The hint shows a real block and bay name when the yard map has them, for example "ex)
		// Block-Bay" when it is empty. The same text is repeated beside the To Cable field.
		lblFromCableEx = new Label(composite3, SWT.NONE);
		lblFromCableEx.setText("ex) " + exBlockNm + "-" + exBayNm);
		
		Label lblHdr36 = new Label(composite3, SWT.NONE);
		lblHdr36.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr36.setText("To Cable"+"  ");
		
		txtToCable = new Text(composite3, SWT.BORDER);
		txtToCable.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtToCable.setTextLimit(10);
		
		lblFromCableEx = new Label(composite3, SWT.NONE);
		lblFromCableEx.setText("ex) " + exBlockNm + "-" + exBayNm);
				
		Label lblHdr37 = new Label(composite3, SWT.NONE);
		lblHdr37.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr37.setText("Auto Type"+"  ");
		
		ComboViewer autoViewer = new ComboViewer(composite3, SWT.NONE);
		cmbAuto = autoViewer.getCombo();
		cmbAuto.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Empty filler label for the third column, so the next caption starts a new row in the
		// three-column grid.
		new Label(composite3, SWT.NONE);
		
		Label lblHdr38 = new Label(composite3, SWT.NONE);
		lblHdr38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr38.setText("Status2"+"  ");
		
		ComboViewer statusViewer = new ComboViewer(composite3, SWT.NONE);
		cmbStatus = statusViewer.getCombo();
		cmbStatus.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		new Label(composite3, SWT.NONE);
		
		Label lblHdr39 = new Label(composite3, SWT.NONE);
		lblHdr39.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr39.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T155").getShortName()+"  ");
		
		txtStatus = new Text(composite3, SWT.BORDER);
		// Status spans two columns, so this row needs no filler label.
		GridData gd_txtStatus = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd_txtStatus.widthHint = 194;
		txtStatus.setLayoutData(gd_txtStatus);
		
		// Estimated job count
		Label lblHdr40 = new Label(composite3, SWT.NONE);
		lblHdr40.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr40.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D017").getFullName()+"  ");
		
		txtActJobCnt = new Text(composite3, SWT.BORDER);
		GridData gd_txtActJobCnt = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtActJobCnt.widthHint = 135;
		txtActJobCnt.setLayoutData(gd_txtActJobCnt);
		txtActJobCnt.setTextLimit(5);
		ValidationUtil.setNumberType(txtActJobCnt);

		//======================================================================================= Four Container Composite
		Composite composite4 = new Composite(container, SWT.BORDER);
		GridData gd_composite4 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_composite4.heightHint = 270;
		composite4.setLayoutData(gd_composite4);
		// The fourth panel also uses a caption, field, unit/filler layout in three columns.
		composite4.setLayout(new GridLayout(3, false));

		Label lblHdr46 = new Label(composite4, SWT.NONE);
		lblHdr46.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr46.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D043").getFullName()+"  ");
		
		ComboViewer accessViewer = new ComboViewer(composite4, SWT.NONE);
		cmbAccessType = accessViewer.getCombo();
		cmbAccessType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		new Label(composite4, SWT.NONE);
		
		Label lblHdr45 = new Label(composite4, SWT.NONE);
		lblHdr45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr45.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D037").getFullName()+"  ");
		
		ComboViewer spreaderViewer = new ComboViewer(composite4, SWT.NONE);
		cmbSpreaderType = spreaderViewer.getCombo();
		cmbSpreaderType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		cmbSpreaderType.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Weight tolerance can be edited unless the selected spreader's stored id is
				// "600601". With no selection the lookup uses key "-1", which was never set, so
				// getData returns null and the field becomes editable.
				if(!"600601".equals(cmbSpreaderType.getData(String.valueOf(cmbSpreaderType.getSelectionIndex())))) {
					txtWeightDiff.setEditable(true);
				} else {
					txtWeightDiff.setEditable(false);
				}
			}
		});
		new Label(composite4, SWT.NONE);
		
		Label lblHdr47 = new Label(composite4, SWT.NONE);
		lblHdr47.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr47.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D035").getFullName()+"  ");
		
		txtWeightDiff = new Text(composite4, SWT.BORDER);
		txtWeightDiff.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtWeightDiff.setTextLimit(5);
		ValidationUtil.setNumberType(txtWeightDiff);
		
		lblWeightDiff = new Label(composite4, SWT.NONE);
		// Both weight fields show the same unit caption from title entry C107.
		lblWeightDiff.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C107").getFullName());
		
		Label lblHdr48 = new Label(composite4, SWT.NONE);
		lblHdr48.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr48.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D036").getFullName()+"  ");
		
		txtTotalWeight = new Text(composite4, SWT.BORDER);
		txtTotalWeight.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtTotalWeight.setTextLimit(5);
		ValidationUtil.setNumberType(txtTotalWeight);
		
		lblTotalWeight = new Label(composite4, SWT.NONE);
		lblTotalWeight.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C107").getFullName());
		
		// バース別、クレーン別積み付け順序設定 바스에 배치된 QC의 순번 설정
		Label lblHdr49 = new Label(composite4, SWT.NONE);
		lblHdr49.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr49.setText("Placement seq# of QC");
		
		txtBrthSeq = new Text(composite4, SWT.BORDER | SWT.LEFT);
		txtBrthSeq.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtBrthSeq.setTextLimit(5);
		// Sequence and target quantity each accept up to 5 numeric characters.
		ValidationUtil.setNumberType(txtBrthSeq);
		
		new Label(composite4, SWT.NONE);
		
		Label lblHdr50 = new Label(composite4, SWT.NONE);
		lblHdr50.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr50.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C266").getShortName());
		
		txtTgtProdQty = new Text(composite4, SWT.BORDER | SWT.LEFT);
		txtTgtProdQty.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtTgtProdQty.setTextLimit(5);
		ValidationUtil.setNumberType(txtTgtProdQty);
		
		new Label(composite4, SWT.NONE);
		//Anticollision Bay
		Label lblHdr51 = new Label(composite4, SWT.NONE);
		lblHdr51.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblHdr51.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Anticollision Bay").getShortName());
		
		txtAnticolBay = new Text(composite4, SWT.BORDER | SWT.LEFT);
		txtAnticolBay.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtAnticolBay.setTextLimit(2);
		// The anticollision bay accepts two numeric characters.
		ValidationUtil.setNumberType(txtAnticolBay);
		
		setComboValues();
		setEditableItems();
		
		//Now set domain info on each text field
		if(termObj.getDomain() != null)	{
			// Only an existing record is loaded. A new record leaves the widgets as setComboValues
			// and setEditableItems left them.
			setCurrentDomainInfo();
		}
			
		return area;
	}
	
	/**
	 * Fills the type combo from getListComboData, using a parameter map with an empty sqlType and
	 * index 11, and takes each entry's getCdCodeName. On/off, auto and status get fixed code:label
	 * items. The spreader and access combos are filtered from the full common-code list by group
	 * id, and each item's id is stored under its combo index.
	 */
	private void setComboValues() {
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sqlType", "");
		CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
				
		int index = 11;
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(params, index);
		String [] typeCodes = new String[itemList.size()];
						
		for (int i = 0 ; i < itemList.size() ; i++)
		{
			typeCodes [i] = itemList.get(i).getCdCodeName();
		}
				
		cmbType.setItems(typeCodes);
		
		String [] onoffCodes = {"O:On","F:Off"};
		cmbOnOff.setItems(onoffCodes);
		
		String [] autoCodes = {"A:Auto","M:Manual"};
		cmbAuto.setItems(autoCodes);
		
		String [] statusCodes = {"A:Auto","M:Manual","T:Transition","N:Maintenance"};
		cmbStatus.setItems(statusCodes);
		
		//SPREADER_TYPE
		List<CommonCodeDomain> commonCodes = commonComboDataService.getCommonCode();
		// ind counts only matching entries, so the data keys follow combo positions rather than
		// positions in the full list. For example, group-6006 entries at list positions 4 and 9
		// get keys "0" and "1", which is what getSelectionIndex returns for them.
		int ind = 0;
		for (int i = 0 ; i < commonCodes.size() ; i++)
		{
			if ( "6006".equals(commonCodes.get(i).getGroupId()) ){
				cmbSpreaderType.add(commonCodes.get(i).getCommCodeName());
				cmbSpreaderType.setData(String.valueOf(ind), commonCodes.get(i).getCommCodeId());
				ind++;
			}
		}
		
		//ACCESS_TYPE
		List<CommonCodeDomain> itemAccessList = commonComboDataService.getCommonCode();
		// Reset for the access combo, whose keys must also start at "0".
		ind = 0;
		for (int i = 0 ; i < itemAccessList.size() ; i++)
		{
			if ( "1110".equals(itemAccessList.get(i).getGroupId()) ){
				cmbAccessType.add(itemAccessList.get(i).getCommCodeName());
				cmbAccessType.setData(String.valueOf(ind), itemAccessList.get(i).getCommCodeId());
				ind++;
			}
		}
	}
	
	/**
	 * Locks the code only when a record is being edited, so a new record can still get its code
	 * typed. It marks the runtime position, path and date fields read-only, then applies the
	 * type-dependent rules.
	 */
	private void setEditableItems() {
		//Edit 상태일때,  Code는 변경할수 없다.
		if(termObj.getDomain() != null) txtCode.setEditable(false);
		
		// These fields are for information only; none of them is copied into the domain on save.
		txtArmgNo.setEditable(false);	//Trans-Planner AC Number
		txtYtPool.setEditable(false);	//Trans-Planner Pool Nubmer
		txtCrntPos.setEditable(false);	//CurrentPosition
		txtTgtPos.setEditable(false);	//TargetPosition
		txtYtCurPath.setEditable(false);	//Trans-Planner Rfid Position
		txtYtPath.setEditable(false);	//Trans-Planner Rfid Positoin
		txtLstDate.setEditable(false);	//Last Date
		txtRfidDate.setEditable(false);	//Rfid Date
		txtVirtual.setEditable(false);	//Virtual
		txtStatus.setEditable(false);	//Status
		
		setEditableItemsByType();
	}
	
	/**
	 * Makes two separate decisions from the type code: coverage units and fields by QC versus
	 * everything else, and spreader and weight tolerance by QC/TC, RS/TH or other. Empty combo
	 * text splits to a single empty element, so equType becomes "" without an exception and the
	 * non-QC and "other" branches apply.
	 */
	private void setEditableItemsByType() {
		String equType = NullChecker.fixNullString(cmbType.getText().split(":")[0].trim());
		
		//QC 유형일 경우 커버리지1 적용
		if("QC".equals(equType)) {
			// For QC, coverages are in meters, only the first coverage pair can be edited, and the
			// job count and berth sequence can be filled.
			lblHdr41.setText("Unit : Meter      ");
			lblHdr42.setText("Unit : Meter      ");
			lblHdr43.setText("Unit : Meter      ");
			lblHdr44.setText("Unit : Meter      ");

			txtFmCover.setEditable(true);
			txtToCover.setEditable(true);
			
			txtFmCover2.setEditable(false);
			txtToCover2.setEditable(false);
			
			// Estimated job count
			txtActJobCnt.setEditable(true);

			// バース別、クレーン別積み付け順序設定
			txtBrthSeq.setEditable(true);
			
		} else {
			// For every other type, all coverage fields become read-only. The second pair, job
			// count and berth sequence are cleared so setDomainForUpdate saves them as empty text.
			// The first coverage pair keeps its text.
			lblHdr41.setText("Unit : Block-"+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName());
			lblHdr42.setText("Unit : Block-"+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName());
			lblHdr43.setText("Unit : Block-"+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName());
			lblHdr44.setText("Unit : Block-"+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName());

			txtFmCover.setEditable(false);
			txtToCover.setEditable(false);
			
			txtFmCover2.setEditable(false);
			txtToCover2.setEditable(false);
			txtFmCover2.setText("");
			txtToCover2.setText("");
			
			// Estimated job count
			txtActJobCnt.setEditable(false);
			txtActJobCnt.setText("");
			
			// バース別、クレーン別積み付け順序設定
			txtBrthSeq.setEditable(false);
			txtBrthSeq.setText("");
			
		}

		// Spreader type and weight tolerance by equipment type
		if("QC".equals(equType) || "TC".equals(equType)) {
			
			// QC and TC default the spreader to "600601" when nothing is selected. The tolerance
			// field then follows the same rule as the spreader selection listener.
			if(cmbSpreaderType.getSelectionIndex() < 0) {
				ComboUtil.selectByDataKey(cmbSpreaderType, "600601");
			} 
			if(!"600601".equals(cmbSpreaderType.getData(String.valueOf(cmbSpreaderType.getSelectionIndex())))) {
				txtWeightDiff.setEditable(true);
			} else {
				txtWeightDiff.setEditable(false);
			}
			cmbSpreaderType.setEnabled(true);
		} else if("RS".equals(equType) || "TH".equals(equType)){
			// RS and TH are fixed to spreader "600601" with the combo disabled, and the tolerance
			// is cleared and locked.
			ComboUtil.selectByDataKey(cmbSpreaderType, "600601");
			cmbSpreaderType.setEnabled(false);
			txtWeightDiff.setEditable(false);
			txtWeightDiff.setText("");
		} else {
			// Any other type clears and disables the spreader, so the selection index is -1 and
			// setDomainForUpdate stores a null spreader type.
			cmbSpreaderType.select(-1);
			cmbSpreaderType.setText("");
			cmbSpreaderType.setEnabled(false);
			
			txtWeightDiff.setEditable(false);
			txtWeightDiff.setText("");
		}
	}
	
	/**
	 * Copies every domain value into its widget, passing strings through fixNullString. Combos get
	 * the stored code through setText, for example "A" rather than "A:Auto", until passValidation
	 * selects the matching item. It ends with setEditableItemsByType because setText on cmbType
	 * does not fire its selection listener.
	 */
	private void setCurrentDomainInfo()
	{
		MachineCodeDomain domain = (MachineCodeDomain) termObj.getDomain();
		txtCode.setText(NullChecker.fixNullString(domain.getCode()));
		// The type code alone is enough for the rules, because setEditableItemsByType splits on
		// ':' and a bare "QC" gives "QC".
		cmbType.setText(NullChecker.fixNullString(domain.getType()));
		txtHgt.setText(NullChecker.fixNullString(domain.getHeight()));
		txtWgt.setText(NullChecker.fixNullString(domain.getWeight()));
		txtCapa.setText(NullChecker.fixNullString(domain.getCapacity()));
		backColor = NullChecker.fixNullString(domain.getBcolor());
		// Color values shorter than six characters fall back to white for the background and black
		// for the foreground, so hexToRgb always gets a six-digit hex string.
		if (backColor.length() < 6) {
			backColor = "FFFFFF";
		}
		foreColor = NullChecker.fixNullString(domain.getFcolor());
		if (foreColor.length() < 6) {
			foreColor = "000000";
		}
		lblBackColor.setBackground(ColorConverter.hexToRgb(backColor));
		lblForeColor.setBackground(ColorConverter.hexToRgb(foreColor));
		cmbOnOff.setText(NullChecker.fixNullString(domain.getOnoff()));
		txtArmgNo.setText(NullChecker.fixNullString(domain.getAnumber()));
		txtYtPool.setText(NullChecker.fixNullString(domain.getYtpoolname()));
		txtCrntPos.setText(NullChecker.fixNullString(domain.getCposition()));
		txtTgtPos.setText(NullChecker.fixNullString(domain.getTposition()));
		txtYtCurPath.setText(NullChecker.fixNullString(domain.getYtrfidpos()));
		txtYtPath.setText(NullChecker.fixNullString(domain.getYtpath()));
		
		// Date and time are joined and formatted by getDateFormat for both the last-update and the
		// RFID timestamps.
		String dateText = getDateFormat(domain.getLastdate(), domain.getLasttime());
		txtLstDate.setText(dateText);
		dateText = getDateFormat(domain.getYtrfiddate(), domain.getYtrfidtime());
		txtRfidDate.setText(dateText);
		
		txtVirtual.setText(NullChecker.fixNullString(domain.getVirtual()));
		txtFmCover.setText(NullChecker.fixNullString(domain.getFromcvrg()));
		txtToCover.setText(NullChecker.fixNullString(domain.getTocvrg()));
		txtFmCover2.setText(NullChecker.fixNullString(domain.getSdfromCvrg()));
		txtToCover2.setText(NullChecker.fixNullString(domain.getSdtoCvrg()));
		txtFmCable.setText(NullChecker.fixNullString(domain.getFromCable()));
		txtToCable.setText(NullChecker.fixNullString(domain.getToCable()));
		cmbAuto.setText(NullChecker.fixNullString(domain.getAutoType()));
		cmbStatus.setText(NullChecker.fixNullString(domain.getStatus2()));
		txtStatus.setText(NullChecker.fixNullString(domain.getStatus()));
		
		txtChassisNo.setText(NullChecker.fixNullString(domain.getChassisNo()));
		
		txtActJobCnt.setText(NullChecker.fixNullString(domain.getActJobCnt())); // Estimated job count
		
		// Spreader type
		ComboUtil.selectByDataKey(cmbSpreaderType, domain.getSprType());
		
		// Access type
		ComboUtil.selectByDataKey(cmbAccessType, domain.getAccessType());
				
		// Tolerance of equipment through spreader
		txtWeightDiff.setText(NullChecker.fixNullString(domain.getEcctWgtTol()));
		
		// Safety working load of equipment
		txtTotalWeight.setText(NullChecker.fixNullString(domain.getSftWrkLod()));
		
		// バース別、クレーン別積み付け順序設定
		txtBrthSeq.setText(NullChecker.fixNullString(domain.getQuayCrnPosSeq()));
		// The sequence and target quantity are shown as stored. For a non-QC type, the sequence,
		// job count and second coverage pair are cleared again by the setEditableItemsByType call
		// below.
		txtTgtProdQty.setText(NullChecker.fixNullString(domain.getTgtProdQty()));
		String anticolBay="";
		// Zero or negative values are shown as an empty field instead of "0".
		if ( domain.getAnticolBay() > 0 ) {
			anticolBay = String.valueOf(domain.getAnticolBay());
		}
		txtAnticolBay.setText(anticolBay);
		
		// Re-applies the type rules to the loaded type, which may clear loaded values or force a
		// spreader selection as described in setEditableItemsByType.
		setEditableItemsByType();
	}
		
	/**
	 * Returns the first failing check's message and focuses the offending field, or returns null
	 * when every check passes. The order is: code and duplicate check (new records only), required
	 * and valid type, on/off, auto and status2 codes, cable format, cable name resolution, cable
	 * ordering, QC coverage numbers, and weight limits.
	 */
	private String passValidation() {
		if (termObj.getTermCrud().equals("N")) { //Check Duplication
			String mchnCode = txtCode.getText().trim();
			if(NullChecker.isNullOrEmpty(mchnCode)) {
				txtCode.setFocus();
				return "Please input equipment id before save !";
			}
			
			// Duplication check
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("code", mchnCode);
			
			// Any row returned for this code counts as a duplicate, so a new record cannot reuse
			// an existing code.
			ArrayList list = equControl.searchMachnList(param);
			if(list.size() > 0) {
				txtCode.setFocus();
				return "Already existed equipment id !"+" Please check your equipment id !";
			}
		}

		//Type Check (This is required filed)
		if(NullChecker.isNullOrEmpty(cmbType.getText()))	{
			cmbType.setFocus();
			return "Please select equipment type before save !";
		} else {
			if(cmbType.getText().trim().length() > 0) {
				//Check Whether Selected Character is valid
				String crntValue = cmbType.getText().split(":")[0].trim();
				
				// Accepts typed text when its code part matches an item's code part. Selecting
				// that item replaces the text with the full entry, so the value saved later comes
				// from a list item.
				boolean isValid = false;
				for(int i=0; i < cmbType.getItemCount(); i++) {
					if(crntValue.equals(cmbType.getItem(i).split(":")[0].trim()))	{
						cmbType.select(i);
						isValid = true;
						break;
					}
				}
				
				if(!isValid) {
					cmbType.setFocus();
					return "Invalid equipment type !"+" please check again !!";
				}
			}
		}


		
		// On/off is optional: empty text skips the check. Typing "F" matches item "F:Off", which
		// is then selected.
		if(cmbOnOff.getText().trim().length() > 0) {
			//Check Whether Selected Character is valid
			String crntValue = cmbOnOff.getText().split(":")[0].trim();
			
			boolean isValid = false;
			for(int i=0; i < cmbOnOff.getItemCount(); i++) {
				if(crntValue.equals(cmbOnOff.getItem(i).split(":")[0].trim()))	{
					cmbOnOff.select(i);
					isValid = true;
					break;
				}
			}
			
			if(!isValid) {
				cmbOnOff.setFocus();
				return "Invalid on/off type !"+" please check again !!";
			}
		}
		
		
		if(cmbAuto.getText().trim().length() > 0) {
			//Check Whether Selected Character is valid
			String crntValue = cmbAuto.getText().split(":")[0].trim();
			
			boolean isValid = false;
			for(int i=0; i < cmbAuto.getItemCount(); i++) {
				if(crntValue.equals(cmbAuto.getItem(i).split(":")[0].trim()))	{
					cmbAuto.select(i);
					isValid = true;
					break;
				}
			}
			
			if(!isValid) {
				cmbAuto.setFocus();
				return "Invalid auto type !"+" please check again !!";
			}
		}
	
		
		if(cmbStatus.getText().trim().length() > 0) {
			//Check Whether Selected Character is valid
			String crntValue = cmbStatus.getText().split(":")[0].trim();
			
			boolean isValid = false;
			for(int i=0; i < cmbStatus.getItemCount(); i++) {
				if(crntValue.equals(cmbStatus.getItem(i).split(":")[0].trim()))	{
					cmbStatus.select(i);
					isValid = true;
					break;
				}
			}
			
			if(!isValid) {
				cmbStatus.setFocus();
				return "Invalid status2 !"+" please check again !!";
			}
		}
		
		//Check From Cable
		String strFmCable = txtFmCable.getText().trim().toUpperCase();
		String[] aryFmCable = null;
		
		// A non-empty cable must be at least 4 characters and contain a '-'. "1A-01" passes,
		// "1A01" fails because splitting gives one part, and "1-2" fails on length.
		if(strFmCable.length() > 0) {
			if(strFmCable.length() < 4  ) {
				txtFmCable.setFocus();
				return "You must input From Cable(Block "+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName()+") Number for 4 digit (ex:1A-01).";
			}
			aryFmCable = txtFmCable.getText().trim().toUpperCase().split("-");
			
			if(aryFmCable.length <= 1) {
				txtFmCable.setFocus();
				return "You must input From Cable(Block "+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName()+") Number for 4 digit (ex:1A-01).";
			}
		}
		
		//Check To Cable
		String strToCable = txtToCable.getText().trim().toUpperCase();
		String[] aryToCable = null;
		if(strToCable.length() > 0) {
			if(strToCable.length() < 4  ) {
				txtToCable.setFocus();
				return "You must input To Cable(Block "+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName()+") Number for 4 digit (ex:1A-02).";
			}
			aryToCable = txtToCable.getText().trim().toUpperCase().split("-");
			
			if(aryToCable.length <= 1) {
				txtToCable.setFocus();
				return "You must input To Cable(Block "+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName()+") Number for 4 digit (ex:1A-02).";
			}
		}
		
		// Resolve cable block/bay indexes from the yard map
		String fromCableBlockIndex = "";
		String fromCableBayIndex = "";
		String toCableBlockIndex = "";
		String toCableBayIndex = "";

		// The first part is resolved as a block name and the pair as a bay in that block. An
		// unknown block is reported before an unknown bay. Parts after the second are ignored, so
		// "1A-01-X" is checked as "1A" and "01".
		if(aryFmCable != null && aryFmCable.length > 1) {
			if(YardCache.getYardMap().getBlockByName(aryFmCable[0]) == null) {
				fromCableBlockIndex = "";
			} else {
				fromCableBlockIndex = YardCache.getYardMap().getBlockByName(aryFmCable[0]).getBlckIdxNo();
			}
			if(YardCache.getYardMap().getBayByName(aryFmCable[0],aryFmCable[1]) == null) {
				fromCableBayIndex = "";
			} else {
				fromCableBayIndex = YardCache.getYardMap().getBayByName(aryFmCable[0],aryFmCable[1]).getBayIndex();
			}
			
			if("".equals(fromCableBlockIndex)) {
				txtFmCable.setFocus();
				return "Invalid From Cable Block Name[" + aryFmCable[0] + "].";
			} else if("".equals(fromCableBayIndex)) {
				txtFmCable.setFocus();
				return "Invalid From Cable "+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName()+" Name[" + aryFmCable[1] + "].";
			}
		}
		
		if(aryToCable != null && aryToCable.length > 1) {
			if(YardCache.getYardMap().getBlockByName(aryToCable[0]) == null) {
				toCableBlockIndex = "";
			} else {
				toCableBlockIndex = YardCache.getYardMap().getBlockByName(aryToCable[0]).getBlckIdxNo();
			}
			if(YardCache.getYardMap().getBayByName(aryToCable[0],aryToCable[1]) == null) {
				toCableBayIndex = "";
			} else {
				toCableBayIndex = YardCache.getYardMap().getBayByName(aryToCable[0],aryToCable[1]).getBayIndex();
			}
			
			if("".equals(toCableBlockIndex)) {
				txtToCable.setFocus();
				return "Invalid To Cable Block Name[" + aryToCable[0] + "].";
			} else if("".equals(toCableBayIndex)) {
				txtToCable.setFocus();
				return "Invalid To Cable "+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName()+" Name[" + aryToCable[1] + "].";
			}
		}
		
		// Applies only when both cables are given. Block indexes are compared first, then bay
		// indexes within the same block. For example, from-block index 3 with to-block index 2 is
		// rejected; in the same block, bay index 5 against 3 is rejected; equal positions are
		// allowed.
		if(aryFmCable != null && aryFmCable.length > 1 && aryToCable != null && aryToCable.length > 1) {
			if(Integer.parseInt(fromCableBlockIndex) > Integer.parseInt(toCableBlockIndex)) {
				txtFmCable.setFocus();
				return "From Cable Block must be less than or equal To Cable Block.";
			} else if (Integer.parseInt(fromCableBlockIndex) == Integer.parseInt(toCableBlockIndex) &&
					Integer.parseInt(fromCableBayIndex) > Integer.parseInt(toCableBayIndex)){
				txtFmCable.setFocus();
				return "From Cable "+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName()+" must be less than To Cable "+ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName()+".";
			}
		}
		
 		
		// The numeric check on the first coverage pair applies only to QC, the one type for which
		// those fields can be edited.
		String equType = NullChecker.fixNullString(cmbType.getText().split(":")[0].trim());
		
		if("QC".equals(equType)) {
			if(!"".equals(txtFmCover.getText().trim()) && !NumberUtil.isNumber(txtFmCover.getText().trim())) {
				txtFmCover.setFocus();
				return "From Coverage is not numeric.";
			}
			
			if(!"".equals(txtToCover.getText().trim()) && !NumberUtil.isNumber(txtToCover.getText().trim())) {
				txtToCover.setFocus();
				return "To Coverage is not numeric.";
			}		
		}
		
		// Values up to and including 100000000 pass. The message joins the field's title with
		// message entry WB032, and unlike the other checks no field is focused.
		if (Long.parseLong(NullChecker.fixNullStringToZero(txtWeightDiff.getText())) > 100000000L) {
			return ConfigurationFileHandler.getInstance().getTitleDomain("D035").getFullName()+" "
					+ ConfigurationFileHandler.getInstance().getMessageDomain("WB032").getMsgContent();
		}
		
		if (Long.parseLong(NullChecker.fixNullStringToZero(txtTotalWeight.getText())) > 100000000L) {
			return ConfigurationFileHandler.getInstance().getTitleDomain("D036").getFullName()+" "
					+ ConfigurationFileHandler.getInstance().getMessageDomain("WB032").getMsgContent();
		}
		
		return null;
	}
	
	//Save operation 실행시 Domain에 세팅
	private void setDomainForUpdate() {
		// Runs only after passValidation returned null. A new record gets a fresh domain attached
		// to termObj along with its code; an existing record keeps its code.
		MachineCodeDomain domain;
		if (termObj.getTermCrud().equals("N")) {
			domain = new MachineCodeDomain();
			termObj.setDomain(domain);
			domain.setCode(txtCode.getText().trim());
		}
		else {
			domain = (MachineCodeDomain) termObj.getDomain();
		}
		
		// The crud code becomes "U" for both new and edited records.
		termObj.setTermCrud("U"); //Set QueryType As "U"pdate
		
		// Only the type code before the ':' is stored.
		domain.setType(cmbType.getText().split(":")[0].trim());
		
		//가상설비(VC)유형은 Virtual를 Y로, 가상설비가 아닌 경우 빈 값으로 설정한다.
		if("VC".equals(domain.getType()))
			domain.setVirtual("Y");
		else
			domain.setVirtual("");
		
		domain.setHeight(txtHgt.getText().trim());
		domain.setWeight(txtWgt.getText().trim());
		domain.setCapacity(txtCapa.getText().trim());
		
		// Defaults apply when no color was loaded or picked, which can only happen for a new
		// record.
		if(backColor == null) 	backColor = "FFFFFF";
		domain.setBcolor(backColor);
		
		if(foreColor == null) 	foreColor = "000000";
		domain.setFcolor(foreColor);
		
		// "".split(":") yields one empty element, so parts[0] exists for any text, and blank
		// on/off text is saved as "F".
		String value = cmbOnOff.getText().trim();
		String parts []  = value.split(":");
		value = parts.length > 0 ? parts[0].trim() : "";
		if("".equals(NullChecker.fixNullString(value))) value = "F";
		
		domain.setOnoff(value);
		
		domain.setFromcvrg(txtFmCover.getText().trim());
		domain.setTocvrg(txtToCover.getText().trim());
		domain.setSdfromCvrg(txtFmCover2.getText().trim());
		domain.setSdtoCvrg(txtToCover2.getText().trim());
		domain.setFromCable(txtFmCable.getText().trim());
		domain.setToCable(txtToCable.getText().trim());
		
		// From cable block/bay indexes
		String strFmCable = txtFmCable.getText().trim().toUpperCase();
		String[] aryFmCable = null;
		
		// The block and bay indexes are looked up again and dereferenced directly. This relies on
		// passValidation having rejected names that do not resolve. The cable text is stored
		// trimmed but not upper-cased, while the lookups use upper case. An empty field clears
		// both indexes.
		if(strFmCable.length() > 0) {
			if(strFmCable.length() >= 4) {
				aryFmCable = txtFmCable.getText().trim().toUpperCase().split("-");
				if(aryFmCable.length > 1) {
					domain.setCblFmPsnIdxNo1(YardCache.getYardMap().getBlockByName(aryFmCable[0]).getBlckIdxNo());
					domain.setCblFmPsnIdxNo2(YardCache.getYardMap().getBayByName(aryFmCable[0],aryFmCable[1]).getBayIndex());
				}
			}
		} else {
			domain.setCblFmPsnIdxNo1("");
			domain.setCblFmPsnIdxNo2("");
		}
		
		// To cable block/bay indexes
		String strToCable = txtToCable.getText().trim().toUpperCase();
		String[] aryToCable = null;
		if(strToCable.length() > 0) {
			if(strToCable.length() >= 4) {
				aryToCable = txtToCable.getText().trim().toUpperCase().split("-");
				if(aryToCable.length > 1) {
					domain.setCblToPsnIdxNo1(YardCache.getYardMap().getBlockByName(aryToCable[0]).getBlckIdxNo());
					domain.setCblToPsnIdxNo2(YardCache.getYardMap().getBayByName(aryToCable[0],aryToCable[1]).getBayIndex());
				}
			}
		} else {
			domain.setCblToPsnIdxNo1("");
			domain.setCblToPsnIdxNo2("");
		}
		
		// Auto and status2 store only their code part; blank text is stored as "".
		value = cmbAuto.getText().trim();
		parts  = value.split(":");
		value = parts.length > 0 ? parts[0].trim() : "";
		domain.setAutoType(value);
		
		value = cmbStatus.getText().trim();
		parts  = value.split(":");
		value = parts.length > 0 ? parts[0].trim() : "";
		domain.setStatus2(value);
		
		// Chassis number and job count are stored untrimmed.
		domain.setChassisNo(txtChassisNo.getText());
		
		domain.setActJobCnt(txtActJobCnt.getText()); // Estimated job count
		
		// Spreader type
		if("".equals(cmbSpreaderType.getText()) || cmbSpreaderType.getSelectionIndex() < 0) {
			// Stores null when no spreader is selected. Otherwise it stores the common-code id
			// held under the selected index key.
			domain.setSprType(null);
		}else {
			domain.setSprType(cmbSpreaderType.getData(String.valueOf(cmbSpreaderType.getSelectionIndex())).toString());
		}
		
		// Access type
		if("".equals(cmbAccessType.getText()) || cmbAccessType.getSelectionIndex() < 0) {
			// Access type follows the same null-or-stored-id rule as the spreader.
			domain.setAccessType(null);
		}else {
			domain.setAccessType(cmbAccessType.getData(String.valueOf(cmbAccessType.getSelectionIndex())).toString());
		}
		
		// Tolerance of equipment through spreader
		domain.setEcctWgtTol(txtWeightDiff.getText());
		
		// Safety working load of equipment
		domain.setSftWrkLod(txtTotalWeight.getText());
		
		// バース別、クレーン別積み付け順序設定
		domain.setQuayCrnPosSeq(txtBrthSeq.getText());
		domain.setTgtProdQty(txtTgtProdQty.getText());
		// Blank anticollision text goes through fixNullStringToZero before parsing and is stored
		// as an int.
		domain.setAnticolBay(Integer.parseInt(NullChecker.fixNullStringToZero(txtAnticolBay.getText())));
		
	}
	
	/**
	 * Update is added only for users authorized for "DFN_EQU_SPC_POP_SAVE"; without that right the
	 * dialog offers only Close. Close is created as the default button.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		
		if(AccessControl.isAuthorized("DFN_EQU_SPC_POP_SAVE")) {
			Button okButtn = createButton(parent,OK,"Update", false);
			okButtn.addSelectionListener(new SelectionAdapter() {				
				public void widgetSelected(SelectionEvent e) {
					// On a validation error a warning is shown and the dialog stays open with the
					// entered values. On success the domain is written before close() disposes the
					// widgets.
					String errMsg = passValidation();
					if (errMsg == null) {
						setDomainForUpdate();
						close();
					} else	{
						MessageDomain msgDomain = new MessageDomain();
						msgDomain.setMsgTitle("Validation");
						msgDomain.setMsgContent(errMsg);
						MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
					}
				}
			});
		} 
		Button cancelButton = createButton(parent, CANCEL, "Close", true);
		cancelButton.addMouseListener(new MouseAdapter() {
			// The crud code is set to "C" only on a mouse press. Activating the button from the
			// keyboard goes through the dialog's own cancel handling, which this class does not
			// override.
			public void mouseDown(MouseEvent e) {
				termObj.setTermCrud("C");
				close();
			}
		});
	}
	
	/**
	 * Left empty so the standard OK handling for the Update button's OK id neither closes the
	 * dialog nor bypasses validation.
	 */
	protected void okPressed() {
		// Update is handled by the button's own selection listener.
	}
	
	protected Point getInitialSize() {
		// Fixed initial size wide enough for the four panels side by side.
		return new Point(1190, 430);
	}
	
	//Date formater
	protected String getDateFormat(String date, String time) {
		// Joins date and time and returns the result unchanged when it has fewer than 12
		// characters. Otherwise it formats the first 12 digits as "yyyy-MM-dd HH:mm" and drops
		// anything after them. For example, "12345678" plus "9012" gives "1234-56-78 90:12", and
		// null parts count as empty through fixNullString.
		date = NullChecker.fixNullString(date);
		time = NullChecker.fixNullString(time);
		
		String dateTime = date+time;
		
		if(dateTime.length()  < 12) return dateTime;
		
		dateTime = dateTime.substring(0, 4) +"-"+ dateTime.substring(4,6) +"-"+dateTime.substring(6,8)+" "+
	               dateTime.substring(8, 10) +":"+dateTime.substring(10,12);

		return dateTime;
		
	}
}
