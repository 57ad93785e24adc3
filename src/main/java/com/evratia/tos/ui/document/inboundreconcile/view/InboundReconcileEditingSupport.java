/*
 * Supplies cell editing for one column of the inbound reconcile grid, with each instance bound to
 * a single COLUMNS value. The constructor builds a default editor for that column. getCellEditor
 * may replace that editor for a given row, or return null to lock the cell. getValue turns the row
 * object into the editor's value, and setValue writes the edit back, redraws the row when
 * something really changed and disables the view's confirm action for checked rows. All methods
 * share the inherited editor field and two config flags read at construction, which pick the
 * IMDG/UN number fields and whether next vessel/voyage edits refresh a rotation number.
 */
package com.evratia.tos.ui.document.inboundreconcile.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileColumnProvider.COLUMNS;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.tos.ui.document.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

/**
 * One instance serves one grid column, and its behaviour comes from the switches on column in the
 * constructor, getValue, setValue and getCellEditor, so a new column needs matching cases in each
 * of them.
 */
public class InboundReconcileEditingSupport extends TGridEditingSupport {

	/**
	 * Used only in getCellEditor, where any exception while building an editor is logged and the
	 * cell is then left read-only.
	 */
	private final static Logger log = Logger.getLogger(InboundReconcileEditingSupport.class);

	private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255, 255, 153));

	/**
	 * The owning view supplies the combo code lists, the column validator and the confirm action
	 * that setValue switches off.
	 */
	private InboundReconcileView view;
	/**
	 * Fixed at construction; every switch in this class keys on it, so the same row object is read
	 * and written through different fields depending on which instance handles the edit.
	 */
	private COLUMNS                         column;
	/**
	 * Holds the IMDG_MULTI_CKECK setting; when true, the IMDG and UN number columns, and their
	 * second-row copies, read and write the master multi-IMDG fields instead of the per-container
	 * ones. The false default is always overwritten in the constructor.
	 */
	private Boolean                         isMultiImdg     = false;
	/**
	 * Holds the BERTHING_ROTATION setting; when true, next vessel and next voyage edits go through
	 * setGridRotationByVvd so the row's rotation number is recomputed.
	 */
	private Boolean                         displayRotation = false;
	/**
	 * Copied from the view; setValue asks it for the colour pair of an operator or port on the
	 * row's vessel and voyage after such an edit.
	 */
	private ShipUtilityColumnValidate       colValid;

	/**
	 * Several columns, such as OPR, POL, POD, POR, NPOD and FPOD, have no case in the switch
	 * below, so no editor is built for them here; getCellEditor builds theirs each time a cell
	 * opens.
	 */
	public InboundReconcileEditingSupport(TGridViewer viewer, COLUMNS column,InboundReconcileView view) {
		super(viewer);
		this.view = view;
		this.column = column;
		this.colValid = view.colValid;

		// Both flags are read once when the editor is built, so config changes take effect only
		// for editors created later.
		isMultiImdg = ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK);
		displayRotation = ConfigCache.getBoolean(ConfigIds.BERTHING_ROTATION);

		// Every branch first calls a create method, which sets the inherited editor, and then
		// casts editor.getControl() to Text or Combo; the cast must match the create call just
		// made, or a ClassCastException follows.
		switch (column) {
			case CHK :
			case BUNDLE_CHK :
			case DIRECT :
			case RESERVED :
			case RESERVED2:
				// Check boxes.
				createCheckBoxEditor();
				break;
			case CNTR_NO :
			case SLAVE_CONT_LIST:
			case CNTR_NO2 :
				// Container No.
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(17);
				break;
			case STOWAGE :
			case IMDG :
			case SHIFT_STOWAGE :
			case STOWAGE2 :
			case IMDG2 :
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(7);
				break;
			case ISO :
			case ISO2 :
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(4);
				break;
			case CLASS :
			case CLASS2 :
				// Class
				createComboTextEditor(getComboItems(view.getArrCls(), false));
				ValidationUtil.setUpperType((Combo) editor.getControl());
				break;
			case FM :
			case FM2 :
				// FM
				createComboTextEditor(getComboItems(CodeCache.getCodeList("FULL_EMPTY"), false));
				ValidationUtil.setUpperType((Combo) editor.getControl());
				break;
			case WGT :
			case WGT2 :
				createTextEditor(SWT.CENTER);
				// The weight is typed in tons, since getValue converts the stored kilograms with
				// kg2Ton, and the 5-character limit counts every digit and separator, so a value
				// such as 25.50 fills the field.
				ValidationUtil.setFloatCommaType((Text) editor.getControl());
				((Text) editor.getControl()).setTextLimit(5);
				break;
			case COMM :
			case COMM2 :
				// Commodity
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(1);
				break;
			case TEMP :
			case TEMP2 :
				// Temperature
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(5);
				break;
			// These columns get a text editor with no length limit set here.
			case UNNO :
			case VSERVICE:
			case ERROR:
			case UNNO2 :
			case VSERVICE2:
			case ERROR2:
			case BL_NUMBER:
			case SEAL_NO:
			case SHIPPER_NAME:
			case CONSIGNEE_NAME:
			case REMARK:
				// Plain text editors.
				createTextEditor(SWT.CENTER);
				break;
			case NEXT_VESSEL :
			case NEXT_VESSEL2 :
				// Next Vessel.
				createComboTextEditor(getComboItems(view.getArrVsl(), true));
				ValidationUtil.setUpperType((Combo)editor.getControl());
				break;
			case NEXT_VOYAGE :
			case NEXT_VOYAGE2 :
			 	// Next Voyage.
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(8);
				break;
			case OD_SF :
			case OD_SB :
			case OD_SL :
			case OD_SR :
			case OD_ST :
			case OD_F :
			case OD_B :
			case OD_L :
			case OD_R :
			case OD_T :
			case OD_F2 :
			case OD_B2 :
			case OD_L2 :
			case OD_R2 :
			case OD_T2 :
				// All fifteen OD slot and dimension columns in this group share one numeric text
				// editor capped at 10 characters.
				createTextEditor(SWT.CENTER,TEXT_TYPE.NUMBER);
				((Text) editor.getControl()).setTextLimit(10);
				break;

			case HANDLE :
			case HANDLE2 :
				// Handle Caution.
				createComboTextEditor(getComboItems(view.getArrHandCaution(), true));
				ValidationUtil.setUpperType((Combo) editor.getControl());
				break;

			case DAMAGE :
				// Damage.
				createComboTextEditor(getComboItems(view.getArrDamage(), true));
				ValidationUtil.setUpperType((Combo) editor.getControl());
				break;
			case PRIORITY:
				// Priority Flag
				String[][] priorityFlag ={{"","Y","N"},{"","Y","N"}};
				createComboEditor(priorityFlag);
				break;
			case BIL_NO:
				// Bill No.
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(22);
				break;
			case TYPE2:
				// Type(2DG).
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(2);
				break;
		}
	}

	/**
	 * Every cell is reported editable; per-row locking is done instead by getCellEditor returning
	 * null.
	 */
	protected boolean canEdit(Object element) {
		return true;
	}

	/**
	 * Returns a Boolean for the checkbox columns CHK, DIRECT, RESERVED, BUNDLE_CHK and RESERVED2
	 * and a String for all others; setValue casts the committed value back to the same type, so
	 * the two switches must stay in step. fixNullString keeps null fields from reaching the text
	 * editors.
	 */
	protected Object getValue(Object element) {
		InboundReconcileUo uo = (InboundReconcileUo) element;
		switch (column) {
			case CHK :
				return uo.isChecked();
			case CNTR_NO :
				return NullChecker.fixNullString(uo.getCntrNo());
			case STOWAGE :
				return NullChecker.fixNullString(uo.getStowage());
			case ISO :
				return NullChecker.fixNullString(uo.getEtvCbapContiso());
			case CLASS :
				return NullChecker.fixNullString(uo.getEtvCbapClass());
			case OPR :
				return NullChecker.fixNullString(uo.getEtvCbapContoper());
			case FM :
				return NullChecker.fixNullString(uo.getEtvCbapFullempt());
			case POL :
				return NullChecker.fixNullString(uo.getEtvCbapOrgnport());
			case POD :
				return NullChecker.fixNullString(uo.getPod());
			case POR :
				return NullChecker.fixNullString(uo.getEtvCbapPor());
			case WGT :
				// Weight is shown in tons; an empty stored value is shown as "" rather than passed
				// to kg2Ton.
				return NullChecker.isNullOrEmpty(uo.getEtvCbapGroswght()) ? "": NumberUtil.kg2Ton(uo.getEtvCbapGroswght());
			case MEAS_WGT :
				return NullChecker.isNullOrEmpty(uo.getMeasWgt()) ? "": NumberUtil.kg2Ton(uo.getMeasWgt());	
			case COMM :
				return NullChecker.fixNullString(uo.getEtvCbapContcomm());
			case TEMP :
			 	return NullChecker.fixNullString(uo.getTemp());
			case IMDG :
				// With multi-IMDG on, IMDG and UN number come from the master fields instead of
				// the per-container ones; setValue follows the same switch.
				if(isMultiImdg){
					return NullChecker.fixNullString(uo.getCyhMastImdg());
				}else{
					return NullChecker.fixNullString(uo.getEtvCbapDngrimdg());
				}
			case UNNO :
				if(isMultiImdg){
					return NullChecker.fixNullString(uo.getCyhMastUnno());
				}else{
					return NullChecker.fixNullString(uo.getEtvCbapDngrunno());
				}
			case NEXT_VESSEL :
				return NullChecker.fixNullString(uo.getEtvCbapNextvessel());
			case NEXT_VOYAGE :
				return NullChecker.fixNullString(uo.getEtvCbapNextvoyage());
			case NPOD :
				return NullChecker.fixNullString(uo.getEtvCbapNextport());
			case FPOD :
				return NullChecker.fixNullString(uo.getEtvCbapDestport());
			case VSERVICE:
				return NullChecker.fixNullString(uo.getDomain().getvService());
			case SHIFT_STOWAGE :
				return NullChecker.fixNullString(uo.getEtvCbapShftstwg());
			case OD_SF :
				return NullChecker.fixNullString(uo.getOdfSlot());
			case OD_SB :
				return NullChecker.fixNullString(uo.getOdbSlot());
			case OD_SL :
				return NullChecker.fixNullString(uo.getOdlSlot());
			case OD_SR :
				return NullChecker.fixNullString(uo.getOdrSlot());
			case OD_ST :
				return NullChecker.fixNullString(uo.getOdtSlot());
			case OD_F :
				return NullChecker.fixNullString(uo.getEtvCbapOlenfrnt());
			case OD_B :
				return NullChecker.fixNullString(uo.getEtvCbapOlenback());
			case OD_L :
				return NullChecker.fixNullString(uo.getEtvCbapOwidleft());
			case OD_R :
				return NullChecker.fixNullString(uo.getEtvCbapOwidrght());
			case OD_T :
				return NullChecker.fixNullString(uo.getEtvCbapOverhigh());
			case HANDLE :
				return NullChecker.fixNullString(uo.getEtvCbapContqulf());
			case TYPE :
				return NullChecker.fixNullString(uo.getEtvCbapConttype());
			case DIRECT :
				// Stored flags are strings; only "Y" becomes true, so "N", "" and null all show as
				// an unchecked box.
				return toBool(uo.getEtvCbapDirectdelv());
			case DAMAGE :
				return NullChecker.fixNullString(uo.getEtvCbapDamage());
			case ERROR :
				// The first error column always shows blank, and setValue has no ERROR case, so
				// text typed there is not stored.
				return "";
			case RESERVED :
				return toBool(uo.getVspShpCheck());
			case BUNDLE_CHK :
				return toBool(uo.getEtvCbapNestChk());
			case SLAVE_CONT_LIST :
				return NullChecker.fixNullString(uo.getSlaveContList());
			case PRIORITY :
				return NullChecker.fixNullString(uo.getVspShpPrioFlg());
			case BIL_NO :
				return NullChecker.fixNullString(uo.getDomain().getBilNo());
		// 2DG
			case CNTR_NO2 :
				return NullChecker.fixNullString(uo.getDomain().getCntrNo2());
			case STOWAGE2 :
				return NullChecker.fixNullString(uo.getDomain().getStowage2());
			case ISO2 :
				return NullChecker.fixNullString(uo.getDomain().getIso2());
			case CLASS2 :
				return NullChecker.fixNullString(uo.getDomain().getClass2());
			case OPR2 :
				return NullChecker.fixNullString(uo.getDomain().getOpr2());
			case FM2 :
				return NullChecker.fixNullString(uo.getDomain().getFm2());
			case POL2 :
				return NullChecker.fixNullString(uo.getDomain().getPol2());
			case POD2 :
				return NullChecker.fixNullString(uo.getDomain().getPod2());
			case POR2 :
				return NullChecker.fixNullString(uo.getDomain().getPor2());
			case WGT2 :
				// Unlike WGT, the second weight goes to kg2Ton without an empty check.
				return NumberUtil.kg2Ton(uo.getDomain().getWgt2());
			case VGM2 :
			 	return NumberUtil.kg2Ton(uo.getDomain().getMeasWgt2());
			case COMM2 :
				return NullChecker.fixNullString(uo.getDomain().getComm2());
			case TEMP2 :
				return NullChecker.fixNullString(uo.getDomain().getTemp2());
			case IMDG2 :
				if(isMultiImdg){
					return NullChecker.fixNullString(uo.getDomain().getMultiimdg2());
				}else{
					return NullChecker.fixNullString(uo.getDomain().getImdg2());
				}
			case UNNO2 :
				if(isMultiImdg){
					return NullChecker.fixNullString(uo.getDomain().getMultiunno2());
				}else{
					return NullChecker.fixNullString(uo.getDomain().getUnno2());
				}
			case NEXT_VESSEL2 :
			 	return NullChecker.fixNullString(uo.getDomain().getNextVessel2());
			case NEXT_VOYAGE2 :
				return NullChecker.fixNullString(uo.getDomain().getNextVoyage2());
			case FPOD2 :
				return NullChecker.fixNullString(uo.getDomain().getFpod2());
			case VSERVICE2:
				return NullChecker.fixNullString(uo.getDomain().getVservice2());
			case OD_SF2 :
				return NullChecker.fixNullString(uo.getDomain().getOdSf2());
			case OD_SB2 :
				return NullChecker.fixNullString(uo.getDomain().getOdSb2());
			case OD_SL2 :
				return NullChecker.fixNullString(uo.getDomain().getOdSl2());
			case OD_SR2 :
				return NullChecker.fixNullString(uo.getDomain().getOdSr2());
			case OD_ST2 :
				return NullChecker.fixNullString(uo.getDomain().getOdSt2());
			case OD_F2 :
				return NullChecker.fixNullString(uo.getDomain().getOdF2());
			case OD_B2 :
				return NullChecker.fixNullString(uo.getDomain().getOdB2());
			case OD_L2 :
				return NullChecker.fixNullString(uo.getDomain().getOdL2());
			case OD_R2 :
				return NullChecker.fixNullString(uo.getDomain().getOdR2());
			case OD_T2 :
				return NullChecker.fixNullString(uo.getDomain().getOdT2());
			case HANDLE2 :
				return NullChecker.fixNullString(uo.getDomain().getHandle2());
			case TYPE2 :
				return NullChecker.fixNullString(uo.getDomain().getType2());
			case ERROR2:
				return NullChecker.fixNullString(uo.getDomain().getError2());
			case RESERVED2:
				return toBool(uo.getDomain().getReserved2());
			case BL_NUMBER:
				return NullChecker.fixNullString(uo.getDomain().getBlNumber());
			case SEAL_NO:
				return NullChecker.fixNullString(uo.getDomain().getSealNo());
			case SHIPPER_NAME:
				return NullChecker.fixNullString(uo.getDomain().getShipperName());
			case CONSIGNEE_NAME:
				return NullChecker.fixNullString(uo.getDomain().getConsigneeName());
			case REMARK:
				return NullChecker.fixNullString(uo.getDomain().getRemark());

		}

		// Columns not listed above show as blank.
		return "";
	}

	/**
	 * Each case reads the old value and computes isModified before calling the setter, because the
	 * comparison needs the value the setter overwrites. The casts assume the types getValue
	 * produced: Boolean for checkbox columns, String otherwise.
	 */
	protected void setValue(Object element, Object value) {
		// Stays false for columns with no case below, such as ERROR, MEAS_WGT and VGM2, so
		// committing them neither stores anything nor redraws the row.
		boolean isModified = false;
		InboundReconcileUo uo = (InboundReconcileUo) element;

		switch (column) {
			case CHK :
				boolean chkOrg = uo.isChecked();
				// The XOR is true only when the checkbox state actually flips, so re-committing
				// the same state leaves the row unmarked.
				isModified = chkOrg ^ (Boolean) value;
				uo.setChecked((Boolean) value);
				break;
			case CNTR_NO :
				isModified = isModified(uo.getCntrNo(), (String) value);
				uo.setEtvCbapContno((String) value);
				break;
			case STOWAGE :
				isModified = isModified(uo.getStowage(), (String) value);
				uo.setEtvCbapContstwg((String) value);
				break;
			case ISO :
				isModified = isModified(uo.getEtvCbapContiso(), (String) value);
				uo.setEtvCbapContiso((String) value);
				break;
			case CLASS :
				isModified = isModified(uo.getEtvCbapClass(), (String) value);
				// Choosing class "II" clears FPOD and NPOD and always counts as a change, even
				// when the class was already "II"; getCellEditor then locks both columns for this
				// row.
				if("II".equals(value)){
					uo.setEtvCbapDestport(null);
					uo.setEtvCbapNextport(null);
					isModified = true;
				}
				uo.setEtvCbapClass((String) value);
				break;
			case OPR :
				String opr = (String) value;
				isModified = isModified(uo.getEtvCbapContoper(), opr);
				uo.setEtvCbapContoper(opr);
				// Operator colours are refreshed from the vessel/voyage lookup; when no match is
				// found the previous colours are kept.
				CommonComboDataDomain commonComboDataDomain = colValid.getOpr(uo.getVessel(), uo.getVoyage(), opr);
				if (commonComboDataDomain != null) {
					uo.setOperatorForeColor(commonComboDataDomain.getForeColor());
					uo.setOperatorBackColor(commonComboDataDomain.getBackColor());
				}
				break;
			case FM :
				isModified = isModified(uo.getEtvCbapFullempt(), (String) value);
				uo.setEtvCbapFullempt((String) value);
				break;
			case POL :
				isModified = isModified(uo.getEtvCbapOrgnport(), (String) value);
				uo.setEtvCbapOrgnport((String) value);
				break;
			case POD :
				String pod = (String) value;
				isModified = isModified(uo.getEtvCbapDchgport(), pod);
				uo.setEtvCbapDchgport(pod);

				// POD colours come from the same vessel/voyage lookup; with no match the old
				// colours stay.
				commonComboDataDomain = colValid.getPod(uo.getVessel(), uo.getVoyage(), pod);
				if (commonComboDataDomain != null 
				){
					uo.setPodForeColor(commonComboDataDomain.getForeColor());
					uo.setPodBackColor(commonComboDataDomain.getBackColor());
				}
				break;
			case POR :
				isModified = isModified(uo.getEtvCbapPor(), (String) value);
				uo.setEtvCbapPor((String) value);
				break;
			case WGT :
				// The stored weight is in kg while the editor shows tons, so the new value is
				// compared after a ton2Kg conversion; an empty entry compares as "" and is stored
				// through ton2Kg.
				isModified = isModified(NullChecker.fixNullString(uo.getEtvCbapGroswght()),
						NullChecker.isNullOrEmpty((String) value)? "": NumberUtil.ton2Kg((String)value));
				// isModified compares strings, so the row counts as unchanged only when ton2Kg
				// yields exactly the stored text; the same conversion result is then stored.
				uo.setEtvCbapGroswght(NumberUtil.ton2Kg((String) value));
				break;
			case COMM :
				isModified = isModified(uo.getEtvCbapContcomm(), (String) value);
				uo.setEtvCbapContcomm((String) value);
				break;
			case TEMP : // Set Temperature.
				isModified = isModified(uo.getTemp(), (String) value);
				uo.setEtvCbapTmprcont((String) value);
				break;
			case IMDG :
				if(isMultiImdg){
					isModified = isModified(uo.getCyhMastImdg(), (String) value);
					uo.setCyhMastImdg((String) value);
				}else{
					isModified = isModified(uo.getEtvCbapDngrimdg(), (String) value);
					uo.setEtvCbapDngrimdg((String) value);
				}
				break;
			case UNNO :
				if(isMultiImdg){
					isModified = isModified(uo.getCyhMastUnno(), (String) value);
					uo.setCyhMastUnno((String) value);
				}else{
					isModified = isModified(uo.getEtvCbapDngrunno(), (String) value);
					uo.setEtvCbapDngrunno((String) value);
				}
				break;
			case NEXT_VESSEL :
				// The change test runs before setGridRotationByVvd, which writes the new vessel
				// itself, so it still sees the old value.
				isModified = isModified(uo.getEtvCbapNextvessel(), (String) value);
				// With berthing rotation on, setGridRotationByVvd stores the vessel and also
				// refreshes the rotation number from the vessel/voyage pair.
				if(displayRotation){
					setGridRotationByVvd(uo, (String) value);
				}else{
					uo.setEtvCbapNextvessel((String) value);
				}
				break;
			case NEXT_VOYAGE :
				isModified = isModified(uo.getEtvCbapNextvoyage(), (String) value);
				// Same as NEXT_VESSEL: with rotation on, the voyage is stored through
				// setGridRotationByVvd so the rotation number stays in step.
				if(displayRotation){
					setGridRotationByVvd(uo, (String) value);
				}else{
					uo.setEtvCbapNextvoyage((String) value);
				}
				break;
			case NPOD :
				String npod = (String) value;
				isModified = isModified(uo.getEtvCbapNextport(), npod);
				uo.setEtvCbapNextport(npod);
				
				// NPOD colours come from the same getPod lookup as POD but are kept in the row's
				// separate NPOD colour pair.
				commonComboDataDomain = colValid.getPod(uo.getVessel(), uo.getVoyage(), npod);
				if (commonComboDataDomain != null 
				){
					uo.setNpodForeColor(commonComboDataDomain.getForeColor());
					uo.setNpodBackColor(commonComboDataDomain.getBackColor());
				}
				break;
			case FPOD :
				String fpod = (String) value;
				isModified = isModified(uo.getEtvCbapDestport(), fpod);
				uo.setEtvCbapDestport(fpod);
				commonComboDataDomain = colValid.getPod(uo.getVessel(), uo.getVoyage(), fpod);
				if (commonComboDataDomain != null 
				) {
					uo.setFpodForeColor(commonComboDataDomain.getForeColor());
					uo.setFpodBackColor(commonComboDataDomain.getBackColor());
				}
				break;
			case VSERVICE :
				isModified = isModified(uo.getDomain().getvService(), (String) value);
				uo.getDomain().setvService((String) value);
				break;
			case SHIFT_STOWAGE :
				isModified = isModified(uo.getEtvCbapShftstwg(), (String) value);
				uo.setEtvCbapShftstwg((String) value);
				break;
			case OD_SF :
				isModified = isModified(uo.getOdfSlot(), (String) value);
				uo.setOdfSlot((String) value);
				break;
			case OD_SB :
				isModified = isModified(uo.getOdbSlot(), (String) value);
				uo.setOdbSlot((String) value);
				break;
			case OD_SL :
				isModified = isModified(uo.getOdlSlot(), (String) value);
				uo.setOdlSlot((String) value);
				break;
			case OD_SR :
				isModified = isModified(uo.getOdrSlot(), (String) value);
				uo.setOdrSlot((String) value);
				break;
			case OD_ST :
				isModified = isModified(uo.getOdtSlot(), (String) value);
				uo.setOdtSlot((String) value);
				break;
			case OD_F :
				isModified = isModified(uo.getEtvCbapOlenfrnt(), (String) value);
				uo.setEtvCbapOlenfrnt((String) value);
				break;
			case OD_B :
				isModified = isModified(uo.getEtvCbapOlenback(), (String) value);
				uo.setEtvCbapOlenback((String) value);
				break;
			case OD_L :
				isModified = isModified(uo.getEtvCbapOwidleft(), (String) value);
				uo.setEtvCbapOwidleft((String) value);
				break;
			case OD_R :
				isModified = isModified(uo.getEtvCbapOwidrght(), (String) value);
				uo.setEtvCbapOwidrght((String) value);
				break;
			case OD_T :
				isModified = isModified(uo.getEtvCbapOverhigh(), (String) value);
				uo.setEtvCbapOverhigh((String) value);
				break;
			case HANDLE :
				isModified = isModified(uo.getEtvCbapContqulf(), (String) value);
				uo.setEtvCbapContqulf((String) value);
				break;
			case TYPE :
				isModified = isModified(uo.getEtvCbapConttype(), (String) value);
				uo.setEtvCbapConttype((String) value);
				break;
			case DIRECT :
				// DIRECT, RESERVED, BUNDLE_CHK and RESERVED2 store Y/N strings, and the old state
				// goes through toBool before the XOR. A stored null reads as false, so committing
				// an unticked box leaves isModified false yet still writes "N".
				boolean chkOrg4 = toBool(uo.getEtvCbapDirectdelv());
				isModified = chkOrg4 ^ (Boolean) value;
				uo.setEtvCbapDirectdelv(toYN((Boolean) value));
				break;
			case DAMAGE :
				isModified = isModified(uo.getEtvCbapDamage(), (String) value);
				uo.setEtvCbapDamage((String) value);
				break;
			case RESERVED :
				boolean chkOrg5 = toBool(uo.getVspShpCheck());
				isModified = chkOrg5 ^ (Boolean) value;
				uo.setVspShpCheck(toYN((Boolean) value));
				break;
			case BUNDLE_CHK :
				boolean chkOrg6 = toBool(uo.getEtvCbapNestChk());
				isModified = chkOrg6 ^ (Boolean) value;
				uo.setEtvCbapNestChk(toYN((Boolean) value));
				break;
			case SLAVE_CONT_LIST :
				// A null value would throw at replace, so the editor must commit a string for this
				// column.
				String slaveContList =(String)value;
				// Slashes are stripped only to test for an empty entry; a value such as "///" is
				// stored as "", anything else is stored exactly as typed, slashes included.
				slaveContList = slaveContList.replace("/", "");
				
				if(NullChecker.isNullOrEmpty(slaveContList)){
					slaveContList = "";
				}else{
					slaveContList = (String)value;
				}
				
				isModified = isModified(uo.getSlaveContList(), slaveContList);
				// Example: with an old list of "A/B" and an entry of "/", the stored list becomes
				// "", isModified is true, and the bundle flag below becomes "".
				uo.setSlaveContList(slaveContList);

				// The bundle flag follows the slave list: "Y" when the list has entries, "" when
				// it is empty.
				if(NullChecker.isNullOrEmpty(uo.getSlaveContList())){
					uo.setEtvCbapNestChk("");
				}else{
					uo.setEtvCbapNestChk("Y");
				}
				break;
			case PRIORITY:
				isModified = isModified(uo.getVspShpPrioFlg(), (String) value);
				uo.setVspShpPrioFlg((String) value);
				break;
			case BIL_NO:
				isModified = isModified(uo.getDomain().getBilNo(), (String) value);
				uo.getDomain().setBilNo((String)value);
				break;
		// 2DG
			case CNTR_NO2 :
				isModified = isModified(uo.getDomain().getCntrNo2(), (String) value);
				uo.getDomain().setCntrNo2((String) value);
				break;
			case STOWAGE2 :
				isModified = isModified(uo.getDomain().getStowage2(), (String) value);
				uo.getDomain().setStowage2((String) value);
				break;
			case ISO2 :
				isModified = isModified(uo.getDomain().getIso2(), (String) value);
				uo.getDomain().setIso2((String) value);
				break;
			case CLASS2 :
				isModified = isModified(uo.getDomain().getClass2(), (String) value);
				// For the second DG row only FPOD2 is cleared on class "II", and FPOD2 is then
				// locked by getCellEditor.
				if("II".equals(value)){
					uo.getDomain().setFpod2(null);
					isModified = true;
				}
				uo.getDomain().setClass2((String) value);
				break;
			case OPR2 :
				String opr2 = (String) value;
				isModified = isModified(uo.getDomain().getOpr2(), opr2);

				uo.setOpr2(opr2);
				commonComboDataDomain = colValid.getOpr(uo.getVessel(), uo.getVoyage(), opr2);
				if (commonComboDataDomain != null) {
					uo.setOperForecolor2(commonComboDataDomain.getForeColor());
					uo.setOperBackcolor2(commonComboDataDomain.getBackColor());
				}
				break;
			case FM2 :
				isModified = isModified(uo.getDomain().getFm2(), (String) value);
				uo.getDomain().setFm2((String) value);
				break;
			case POL2 :
				isModified = isModified(uo.getDomain().getPol2(), (String) value);
				uo.getDomain().setPol2((String) value);
				break;
			case POD2 :
				String pod2 = (String) value;
				isModified = isModified(uo.getDomain().getPod2(), pod2);

				uo.setPod2(pod2);

				commonComboDataDomain = colValid.getPod(uo.getVessel(), uo.getVoyage(), pod2);
				if (commonComboDataDomain != null 
				) {
					uo.setPodForecolor2(commonComboDataDomain.getForeColor());
					uo.setPodBackcolor2(commonComboDataDomain.getBackColor());
				}
				break;
			case POR2 :
				isModified = isModified(uo.getDomain().getPor2(), (String) value);
				uo.getDomain().setPor2((String) value);
				break;
			case WGT2 :// 2DG
				// Unlike WGT, the old WGT2 value is compared against the ton2Kg result, so both
				// sides are in kg.
				isModified = isModified(uo.getDomain().getWgt2(), NumberUtil.ton2Kg((String) value));
				uo.getDomain().setWgt2(NumberUtil.ton2Kg((String) value));
				break;
			case COMM2 :
				isModified = isModified(uo.getDomain().getComm2(), (String) value); // 2DG
				uo.getDomain().setComm2((String) value);
				break;
			case TEMP2 : // 2DG
				isModified = isModified(uo.getDomain().getTemp2(), (String) value);
				uo.getDomain().setTemp2((String) value);
				break;
			case IMDG2 : // 2DG
				if(isMultiImdg){
					isModified = isModified(uo.getDomain().getMultiimdg2(), (String) value);
					uo.getDomain().setMultiimdg2((String) value);
				}else{
					isModified = isModified(uo.getDomain().getImdg2(), (String) value);
					uo.getDomain().setImdg2((String) value);
				}
				break;
			case UNNO2 : // 2DG
				if(isMultiImdg){
					isModified = isModified(uo.getDomain().getMultiunno2(), (String) value);
					uo.getDomain().setMultiunno2((String) value);
				}else{
					isModified = isModified(uo.getDomain().getUnno2(), (String) value);
					uo.getDomain().setUnno2((String) value);
				}
				break;
			case NEXT_VESSEL2 :
			 	// 2DG
				isModified = isModified(uo.getDomain().getNextVessel2(), (String) value);
				uo.getDomain().setNextVessel2((String) value);
				break;
			case NEXT_VOYAGE2 :
				isModified = isModified(uo.getDomain().getNextVoyage2(), (String) value);
				uo.getDomain().setNextVoyage2((String) value);
				break;
			case FPOD2 :
				// 2DG
				String fPod2 = (String) value;
				isModified = isModified(uo.getDomain().getFpod2(), fPod2);
				uo.setFpod2(fPod2);
				commonComboDataDomain = colValid.getPod(uo.getVessel(), uo.getVoyage(), fPod2);
				if (commonComboDataDomain != null 
				) {
					uo.setFpodForecolor2(commonComboDataDomain.getForeColor());
					uo.setFpodBackcolor2(commonComboDataDomain.getBackColor());
				}
				break;
			case VSERVICE2 : // 2DG
				isModified = isModified(uo.getDomain().getVservice2(), (String) value);
				uo.getDomain().setVservice2((String) value);
				break;
			case OD_SF2 : // 2DG
				isModified = isModified(uo.getDomain().getOdSf2(), (String) value);
				uo.getDomain().setOdSf2((String) value);
				break;
			case OD_SB2 : // 2DG
				isModified = isModified(uo.getDomain().getOdSb2(), (String) value);
				uo.getDomain().setOdSb2((String) value);
				break;
			case OD_SL2 : // 2DG
				isModified = isModified(uo.getDomain().getOdSl2(), (String) value);
				uo.getDomain().setOdSl2((String) value);
				break;
			case OD_SR2 : // 2DG
				isModified = isModified(uo.getDomain().getOdSr2(), (String) value);
				uo.getDomain().setOdSr2((String) value);
				break;
			case OD_ST2 : // 2DG
				isModified = isModified(uo.getDomain().getOdSt2(), (String) value);
				uo.getDomain().setOdSt2((String) value);
				break;
			case OD_F2 : // 2DG
				isModified = isModified(uo.getDomain().getOdF2(), (String) value);
				uo.getDomain().setOdF2((String) value);
				break;
			case OD_B2 : // 2DG
				isModified = isModified(uo.getDomain().getOdB2(), (String) value);
				uo.getDomain().setOdB2((String) value);
				break;
			case OD_L2 : // 2DG
				isModified = isModified(uo.getDomain().getOdL2(), (String) value);
				uo.getDomain().setOdL2((String) value);
				break;
			case OD_R2 : // 2DG
				isModified = isModified(uo.getDomain().getOdR2(), (String) value);
				uo.getDomain().setOdR2((String) value);
				break;
			case OD_T2 : // 2DG
				isModified = isModified(uo.getDomain().getOdT2(), (String) value);
				uo.getDomain().setOdT2((String) value);
				break;
			case HANDLE2 : // 2DG
				isModified = isModified(uo.getDomain().getHandle2(), (String) value);
				uo.getDomain().setHandle2((String) value);
				break;
			case TYPE2 : // 2DG
				isModified = isModified(uo.getDomain().getType2(), (String) value);
				uo.getDomain().setType2((String) value);
				break;
			case ERROR2 : // 2DG
				isModified = isModified(uo.getDomain().getError2(), (String) value);
				uo.getDomain().setError2((String) value);
				break;
			case RESERVED2 : // 2DG
				boolean chkOrg2 = toBool(uo.getDomain().getReserved2());
				isModified = chkOrg2 ^ (Boolean) value;
				uo.getDomain().setReserved2(toYN((Boolean) value));
				break;
			case BL_NUMBER :
				isModified = isModified(uo.getDomain().getBlNumber(), (String) value);
				uo.getDomain().setBlNumber((String) value);
				break;
			case SEAL_NO :
				isModified = isModified(uo.getDomain().getSealNo(), (String) value);
				uo.getDomain().setSealNo((String) value);
				break;
			case SHIPPER_NAME :
				isModified = isModified(uo.getDomain().getShipperName(), (String) value);
				uo.getDomain().setShipperName((String) value);
				break;
			case CONSIGNEE_NAME :
				isModified = isModified(uo.getDomain().getConsigneeName(), (String) value);
				uo.getDomain().setConsigneeName((String) value);
				break;
			case REMARK :
				isModified = isModified(uo.getDomain().getRemark(), (String) value);
				uo.getDomain().setRemark((String) value);
				break;
		}

		// Any real change on a checked row disables the confirm action, so a confirmed selection
		// cannot go through with edits made after checking; the row is redrawn only when something
		// changed.
		if (isModified) {
			if (uo.isChecked()) {
				view.setConfirmActionEnabled(false);
			}

            getViewer().update(uo, null);
        }
	}

	/**
	 * Null old values count as "", so clearing a field that was null is not a change; a null new
	 * value always counts as a change.
	 */
	private boolean isModified(String oldValue, String newValue) {

		// The comparison is case-sensitive: an old "abc" and a new "ABC" count as a change.
		if (NullChecker.fixNullString(oldValue).equals(newValue)) {
			return false;
		} else {
			return true;
		}
	}


	/**
	 * Opens a modal warning over the default display's active shell and returns once it is closed;
	 * as with any SWT widget call, it must run on the UI thread.
	 */
	public static void showWarning(String title, String msg) {

		MessageDialog.openWarning(Display.getDefault().getActiveShell(), title, msg);
	}

	public static String fixNull(String value) {

		return value == null ? "" : value;
	}

	/**
	 * Inverse of toBool for the Y/N flag columns: true gives "Y" and false gives "N", never blank.
	 */
	public static String toYN(boolean flg) {

		return flg ? "Y" : "N";
	}

	/**
	 * Null-safe because the literal is the receiver, and case-sensitive: "y", "", null and "N" all
	 * give false.
	 */
	public static boolean toBool(String yn) {

		return "Y".equals(yn);
	}

	/**
	 * Builds the two-row array the combo editors take: row 0 holds codes, row 1 holds display
	 * names. With isAll a blank entry is put first, so 3 codes give 4 columns with index 0 empty.
	 */
	private String[][] getComboItems(List<CommonComboDataDomain> commonCodes, boolean isAll) {
		if (isAll) { // First row for all case.
			// Example: codes A and B with isAll give rows ["", A, B] and ["", nameA, nameB]; an
			// empty list gives one blank column in each row.
			String[][] list = new String[2][commonCodes.size() + 1];
			list[0][0] = "";
			list[1][0] = "";
			// Index i runs from 1 to size, so element i-1 lands one column right of its list
			// position, behind the blank.
			for ( int i = 1; i <= commonCodes.size(); i++ ) {
				list[0][i] = commonCodes.get(i - 1).getCdCode();
				list[1][i] = commonCodes.get(i - 1).getCdCodeName();
			}
			return list;
		} else {
			// Without isAll the rows match the list length exactly, and an empty list gives two
			// zero-length rows.
			String[][] list = new String[2][commonCodes.size()];
			for (int i = 0; i < commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i).getCdCode();
				list[1][i] = commonCodes.get(i).getCdCodeName();
			}
			return list;
		}
	}

	/**
	 * Some columns rebuild their editor on every activation because the choices depend on the row
	 * or on lists the view may refresh. Returning null keeps the cell read-only for that row; any
	 * failure is logged and also gives null.
	 */
	protected CellEditor getCellEditor(Object element) {
		// The cast and the service calls below sit inside the try, so a wrong element type or a
		// failing lookup both end in the catch and a locked cell.
		try {

			InboundReconcileUo uo = (InboundReconcileUo) element;

			switch (column) {
				case CNTR_NO:
				case CNTR_NO2:
					// The container number can be typed only on rows not yet saved.
					if (uo.isNew()) {
						return editor;
					} else {
						return null;
					}

				case OPR:
				case OPR2:
					// Rebuilding here means a refreshed getArrOper() list shows up the next time a
					// cell opens; each call replaces the inherited editor.
					createComboTextEditor(getComboItems(view.getArrOper(), false));
					ValidationUtil.setUpperType((Combo) editor.getControl());
					return editor;

				// POL, POD and POR, with their second-row copies, all use the view's port list
				// with a blank first entry.
				case POL:
				case POL2:
					createComboTextEditor(getComboItems(view.getArrPod(), true));
					ValidationUtil.setUpperType((Combo) editor.getControl());
					return editor;

				case POD:
				case POD2:
					createComboTextEditor(getComboItems(view.getArrPod(), true));
					ValidationUtil.setUpperType((Combo) editor.getControl());
					return editor;

				case POR:
				case POR2:
					createComboTextEditor(getComboItems(view.getArrPod(), true));
					ValidationUtil.setUpperType((Combo) editor.getControl());
					return editor;

				case WGT:
					// Gross weight is locked once a measured weight (VGM) is present.
					if (uo.getMeasWgt() != null && !"".equals(uo.getMeasWgt())) {
						return null;
					} else {
						return editor;
					}
				case NPOD:
					// The class test reads the stored value, so once a CLASS edit of "II" is
					// committed, the NPOD cell of that row stays locked; setValue has already
					// cleared NPOD by then.
					if("II".equals(uo.getEtvCbapClass())) {
						return null;
					}
					// Without a next vessel and voyage there is no port list to offer, so a
					// free-text field capped at 5 upper-case characters is used instead.
					if("".equals(uo.getEtvCbapNextvessel()) || "".equals(uo.getEtvCbapNextvoyage()) || (uo.getEtvCbapNextvessel() == null) || (uo.getEtvCbapNextvoyage() == null)) {
						createTextEditor(SWT.CENTER);
						ValidationUtil.setUpperType((Text)editor.getControl());
						((Text) editor.getControl()).setTextLimit(5);//NPOD Text Validation.
						return editor;
					} else {
						HashMap<String, String> arg = new HashMap<String, String>();

						// The three keys and the number 16 are passed unchanged to the combo
						// service, which returns the port rows that fill the combo.
						arg.put("sqlType" , "2");
						arg.put("voyVessel" , uo.getEtvCbapNextvessel());
						arg.put("voyVoyage" , uo.getEtvCbapNextvoyage());

						// The port list for the next vessel/voyage is fetched from the service
						// each time the cell opens, with a blank first entry so the port can be
						// cleared.
						List<CommonComboDataDomain> list = getComboItemList(arg, 16);
						createComboTextEditor(getComboItems(list, true));
						ValidationUtil.setUpperType((Combo)editor.getControl());
						return editor;
					}

				case FPOD:
					// FPOD follows the same rules as NPOD: locked for class II, free text without
					// a next vessel and voyage, otherwise a fresh port list from the service.
					if("II".equals(uo.getEtvCbapClass())) {
						return null;
					}
					if("".equals(uo.getEtvCbapNextvessel()) || "".equals(uo.getEtvCbapNextvoyage()) || (uo.getEtvCbapNextvessel() == null) || (uo.getEtvCbapNextvoyage() == null)) {
						createTextEditor(SWT.CENTER);
						ValidationUtil.setUpperType((Text)editor.getControl());
						((Text) editor.getControl()).setTextLimit(5);//FPOD Text Validation.
						return editor;
					}else {
						HashMap<String, String> arg = new HashMap<String, String>();

						arg.put("sqlType" , "2");
						arg.put("voyVessel" , uo.getEtvCbapNextvessel());
						arg.put("voyVoyage" , uo.getEtvCbapNextvoyage());

						List<CommonComboDataDomain> list = getComboItemList(arg, 16);
						createComboTextEditor(getComboItems(list, true));
						ValidationUtil.setUpperType((Combo)editor.getControl());
						return editor;
					}
				// The reserved checkbox is created in the constructor yet never opened for editing
				// here.
				case RESERVED:
					return null;
				case STOWAGE2:
					// The second stowage, like the container numbers, can be edited only on rows
					// not yet saved; on saved rows it stays read-only.
					if(uo.isNew()){
						return editor;
					}else{
						return null;
					}
				case WGT2:
					// The second gross weight is locked by the second measured weight in the same
					// way WGT is locked by the first.
					if (uo.getMeasWgt2() != null && !"".equals(uo.getMeasWgt2())) {
						return null;
					} else {
						return editor;
					}
				case FPOD2:
					// This branch reads the class through uo.getClass2() and the next vessel and
					// voyage from the domain, so a second-row class of "II" locks only FPOD2.
					if("II".equals(uo.getClass2())) {
						return null;
					}
					if("".equals(uo.getDomain().getNextVessel2()) || "".equals(uo.getDomain().getNextVoyage2()) || (uo.getDomain().getNextVessel2() == null) || (uo.getDomain().getNextVoyage2() == null)) {
						createTextEditor(SWT.CENTER);
						ValidationUtil.setUpperType((Text)editor.getControl());
						((Text) editor.getControl()).setTextLimit(5);//POD Text Validation.
						return editor;
					} else {
						HashMap<String, String> arg = new HashMap<String, String>();

						arg.put("sqlType" , "2");
						arg.put("voyVessel" , uo.getDomain().getNextVessel2());
						arg.put("voyVoyage" , uo.getDomain().getNextVoyage2());

						List<CommonComboDataDomain> list = getComboItemList(arg, 16);
						createComboTextEditor(getComboItems(list, true));
						ValidationUtil.setUpperType((Combo)editor.getControl());
						return editor;
					}
			}
			// Columns without a case here use whatever editor the constructor left in place, such
			// as the plain text and checkbox editors.
			return editor;
		} catch(Exception e) {
			log.error(e.getMessage(),e);
			return null;
		}
		
	}

	/**
	 * Fetches combo rows from the "commonComboDataService" bean; arg and gubun are passed through
	 * unchanged.
	 */
	private List<CommonComboDataDomain> getComboItemList(HashMap arg, int gubun) {
		// The bean is looked up from the application context on every call, and the caller waits
		// until getListComboData returns its list.
		CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		ArrayList<CommonComboDataDomain> itemList;
		itemList = commonComboDataService.getListComboData(arg,gubun);
		return itemList;
	}

	/**
	 * Writes the edited vessel or voyage and sets the rotation number. When either part is empty
	 * the rotation number is cleared and no lookup is made.
	 */
	private void setGridRotationByVvd(InboundReconcileUo domain, String value) {
		// Only the NEXT_VESSEL and NEXT_VOYAGE cases of setValue call this method, so one of the
		// two switch branches always runs before the cache lookup.
		String nextVessel = "";
		String nextVoyage = "";

		switch(column){
			case NEXT_VESSEL :
				nextVessel = value;
				// The other half of the pair comes from the row, with null read as "", so the
				// emptiness test below covers both cases.
				nextVoyage = NullChecker.fixNullString(domain.getEtvCbapNextvoyage());

				// Example: editing the vessel to "ABC" while the row has no voyage stores "ABC",
				// sets the rotation number to "" and returns without a cache lookup.
				if("".equals(nextVessel) || "".equals(nextVoyage)) {
					domain.setRotNo("");
					domain.setEtvCbapNextvessel(nextVessel);
					return;
				} else {
					domain.setEtvCbapNextvessel(nextVessel);
				}
				break;
			case NEXT_VOYAGE :
				nextVessel = NullChecker.fixNullString(domain.getEtvCbapNextvessel());
				nextVoyage = value;

				if("".equals(nextVessel) || "".equals(nextVoyage)) {
					domain.setRotNo("");
					domain.setEtvCbapNextvoyage(nextVoyage);
					return;
				} else {
					domain.setEtvCbapNextvoyage(nextVoyage);
				}
				break;
		}

		// A voyage not found in the cache yields "" rather than null.
		String rotationNo = StringUtil.fixNull(VesselCache.getUserVoyage(nextVessel, nextVoyage));

		// By this point the edited vessel or voyage is already on the row, so the rotation number
		// is set for the pair just written.
		domain.setRotNo(rotationNo);
	}

}
