/*
 * Backs cell editing for each column of an outbound container list grid. The constructor builds an
 * editor suited to the column, with input filters. getCellEditor decides row by row whether that
 * editor is offered, and for OPR, CLS and POD it builds a fresh combo on each call. getValue hands
 * the row's model field to the editor. setValue writes the edited value back, recomputes dependent
 * fields and marks the row as updated. The column passed to the constructor picks the branch in
 * every method, so each instance serves exactly one column. Two config flags read once at
 * construction change which model fields the IMDG and UNNO columns use and whether measured weight
 * can be edited.
 */
package com.evratia.tos.ui.document.outbound.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.code.iso.IsoCode;
import com.evratia.tos.define.code.iso.IsoType;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class OutBoundListViewCellEditingSupport extends TGridEditingSupport {
	private final static Logger log = Logger.getLogger(OutBoundListViewCellEditingSupport.class);

	private OutBoundListView view;
	private OutBoundListViewColumnProvider.COLUMNS column;
	/**
	 * When true, the IMDG and UNNO columns read and write the CyhMast fields instead of the
	 * EtvCcll dangerous-goods fields, and getCommodity uses the CyhMast IMDG. New rows also lose
	 * IMDG/UNNO editing unless DOC_EDIT_IMDG_YN is set.
	 */
	private boolean isMultiImdg = false;	
	/**
	 * Read once from config; getCellEditor offers the MEAS_WGT editor only when this is true and
	 * the row is new.
	 */
	private boolean editVgm = false;	
	
	/**
	 * Scratch reference to the Text control being configured inside a constructor branch; nothing
	 * reads it after construction.
	 */
	private Text text;
	/**
	 * Borrowed from the view; setValue asks it for the operator or POD entry whose colors are
	 * copied onto the row.
	 */
	private ShipUtilityColumnValidate colValid;
	/**
	 * Keyed by the row's ISO code; getContType reads it first to find the ISO type code.
	 */
	private Map<String, IsoCode> isoCodeMap;
	/**
	 * Keyed by an ISO code's type code; supplies the container type that getContType writes into
	 * the TYPE field.
	 */
	private Map<String, IsoType> isoTypeMap;
	
	public OutBoundListViewCellEditingSupport(ColumnViewer viewer, OutBoundListViewColumnProvider.COLUMNS column,
			OutBoundListView view, Map<String, IsoCode> isoCodeMap, Map<String, IsoType> isoTypeMap) {
		super(viewer);		
		this.view = view;
		this.column = column;
		this.colValid = view.colValid;
		this.isoCodeMap = isoCodeMap;
		this.isoTypeMap = isoTypeMap;
		
		this.isMultiImdg = ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK); // IMDG 다중조회 사용
		this.editVgm = ConfigCache.getBoolean("EDIT_VGM_YN");
		 // VGM 무게 사용
		
		try{ 
			// Columns with no case here, such as OPR, CLS, POD and ERROR, get no editor built at
			// construction. OPR, CLS and POD have theirs built in getCellEditor instead.
			switch (column) {
			// CheckBox Type
			case CHECK :
			case CCT :
			case DIRECT :
			case RESERVED :
				createCheckBoxEditor();
				break;
						
			// Text Type
			case RECVDT :
			case WEIGHT_RANK :
			case UNNO :
				createTextEditor(SWT.LEFT);
				ValidationUtil.setUpperType((Text) editor.getControl());			
				break;
			case CNTRNO :
				createTextEditor(SWT.LEFT);
				text = (Text) editor.getControl();
				text.setTextLimit(17);
				ValidationUtil.setUpperType(text);
				ValidationUtil.setNotSpecialLetters(text);
				break;
			case ISO :
				createTextEditor(SWT.CENTER);
				text = (Text) editor.getControl();
				text.setTextLimit(4);
				ValidationUtil.setNotSpecialLetters(text);
				break;

			// Combo Edit Type
			case STATUS:
				// The leading blank entry from getComboItems(..., true) sits at index 0, so a
				// selection index of 1 is the first FULL_EMPTY code.
				createComboEditor(getComboItems(CodeCache.getCodeList("FULL_EMPTY"), true), true);
				ValidationUtil.setUpperType((Combo)editor.getControl());			
				break;
			case WGT :
			case MEAS_WGT :
				createTextEditor(SWT.CENTER);
				text = (Text) editor.getControl();
				text.setTextLimit(5);
				ValidationUtil.setNumberType(text);
				break;
			case POR :	
			case NPOD :
			case FPOD:
				createTextEditor(SWT.CENTER);
				text = (Text) editor.getControl();
				text.setTextLimit(5);
				ValidationUtil.setUpperType(text);
				break;
			case TEMP :
				createTextEditor(SWT.CENTER);
				
				((Text)editor.getControl()).addVerifyListener(new VerifyListener() {
				    public void verifyText(VerifyEvent e) {
				    	Text text = ((Text)e.getSource());
				        String oldS = text.getText();
				        // Example: old text "12" with the caret at the end and "." typed gives
				        // newS "12.". String.split drops the trailing empty part, so this yields
				        // ["12"], and "12." parses, so the keystroke is accepted.
				        String newS = oldS.substring(0, e.start) + e.text + oldS.substring(e.end);
				        if( NullChecker.isNullOrEmpty(newS) ){
				        	e.doit = true;
					    } else if ("-".equals( newS ) ){
					    	e.doit = true;
					    } else {
					        boolean isFloat = true;
					        try {
					        	Float.parseFloat( newS );
					        } catch (NumberFormatException e1) {
					            isFloat = false;
					        }
					        String[] newSs = newS.split("\\.");
					        // a leading "." leaves no integer part to inspect
					        if( newSs.length > 0 && newSs[0].length() > 0 && newSs[0].charAt(0) == '-' ){
					        	// Negative values allow three integer characters because the minus
					        	// is one of them. So "-12" passes, "-123" is refused, and "-12.34"
					        	// is refused because its fraction has two digits.
					        	if( newSs.length == 1 ){
					        		if( newSs[0].length() > 3 ){
					        			isFloat = false;
					        		} else {
					        			// A lone "-" reaches this point from input like "-.",
					        			// which splits to ["-"]. It is refused here, although the
					        			// earlier check accepts a bare "-".
					        			if( "-".equals( newSs[0] ) ){
					        				isFloat = false;
					        			}
					        		}
					        	} else if( newSs.length == 2 ){
					        		if( newSs[0].length() > 3 ){
					        			isFloat = false;
					        		}
					        		if( newSs[1].length() > 1 ){
					        			isFloat = false;
					        		}
					        	} else {
					        		// Three or more parts means more than one "." in the text.
					        		isFloat = false;
					        	}
					        } else {
					        	// Positive branch, also taken for a leading "." such as ".5": that
					        	// splits to ["", "5"] and passes. "123" is refused for having
					        	// three integer digits.
					        	if( newSs.length == 1 ){
					        		if( newSs[0].length() > 2 ){
					        			isFloat = false;
					        		}
					        	} else if( newSs.length == 2 ){
					        		if( newSs[0].length() > 2 ){
					        			isFloat = false;
					        		}
					        		if( newSs[1].length() > 1 ){
					        			isFloat = false;
					        		}
					        	} else {
					        		isFloat = false;
					        	}
					        }
					        if(!isFloat) {
					            e.doit = false;
				        	}
					    }
				    }
				});
				break;
			case SEAL:
				createTextEditor(SWT.LEFT);
				ValidationUtil.setUpperType((Text) editor.getControl());
				break;
			case IMDG:
				createTextEditor(SWT.LEFT);
				text = (Text)editor.getControl();
				text.setTextLimit(7);
				ValidationUtil.setUpperType(text);
				break;
				
			case COMM:
				createTextEditor(SWT.LEFT);
				text = (Text) editor.getControl();
				text.setTextLimit(1);
				ValidationUtil.setUpperType(text);
				break;
				
			case TYPE:
				createTextEditor(SWT.LEFT);
				text = (Text) editor.getControl();
				text.setTextLimit(2);
				ValidationUtil.setUpperType(text);
				break;
				
			case ODF:
			case ODB:
			case ODL:
			case ODR:
			case ODT:
				createTextEditor(SWT.CENTER);
				text = (Text) editor.getControl();
				text.setTextLimit(3);
				ValidationUtil.setUpperType(text);
				break;
				
			case REMARK :
				createTextEditor(SWT.LEFT);
				ValidationUtil.setUpperType((Text) editor.getControl());				
				break;
			case BOOKINGNO :
				createTextEditor(SWT.CENTER);
				text = (Text) editor.getControl();
				text.setTextLimit(20);
				ValidationUtil.setUpperType(text);
				break;
			case HOLD:
				createTextEditor(SWT.CENTER);
				text = (Text) editor.getControl();	
				text.setTextLimit(1);
				ValidationUtil.setUpperType(text);
				break;
			case CANCEL :					
				// Row 0 holds the stored codes and row 1 the display labels, the same layout
				// getComboItems produces, with a blank first entry.
				String[][] list = new String[2][2];
				list[0][0] = "";     list[1][0] = "";
				list[0][1] = "C";    list[1][1] = "C:Cancel";
				createComboEditor(list, true);
				ValidationUtil.setUpperType((Combo)editor.getControl());
				break;
			case RESERVED_DT :
			case RESERVED_USER :	
				createTextEditor(SWT.CENTER);
				text = (Text) editor.getControl();	
				text.setTextLimit(5);
				ValidationUtil.setUpperType(text);
				break;	
			case HANDLING:
				// Items come from the view's handling caution list, with a blank entry prepended.
				createComboTextEditor(getComboItems( view.getArrHandCaution(), true) );
				ValidationUtil.setUpperType((Combo)editor.getControl());
				break;
			default :
				break;
			}
		} catch (Exception e){
			log.error(e.getMessage(), e);
		}
	}

	@Override 
	protected CellEditor getCellEditor(Object element) {	
		try {
			OutBoundListViewUo uo = ((OutBoundListViewUo)element);
			switch (column){
			
			case CHECK :
				return editor;
			// 신규데이터만 Editor가 생성되도록 처리한다.
			case RECVDT :
			case CNTRNO :
			case WEIGHT_RANK :
			case COMM:
			case TYPE:			
			case HOLD :
			case RESERVED_DT :
			case RESERVED_USER :
				// Existing rows get null, so these columns can only be typed into on rows not yet
				// saved.
				if (uo.isNew()) return editor; else return null;	
		
			case OPR:
				createComboTextEditor( getComboItems( view.getArrOper(), true) );
				ValidationUtil.setUpperType((Combo)editor.getControl());
				return editor;
				
			case CLS:
				if ( !"S2".equals(uo.getBeforeCls()) ) {
					createComboEditor(getComboItems( view.getArrCls(), true), true);
					ValidationUtil.setUpperType((Combo)editor.getControl());
					return editor;
				} else {
					return null; // Releasing(S2) 등급인 경우, 변경불가처리..
				}
			case WGT :
				// An existing row may still change its gross weight while its measured weight is
				// null, "" or numeric zero. For example, measWgt "0" gives an editor, while
				// "23500" or any non-numeric text gives null.
				if (uo.isNew())
					return editor;
				else if( uo.getMeasWgt() == null || "".equals(uo.getMeasWgt()) || ( NumberUtil.isNumber( uo.getMeasWgt() ) && NumberUtil.getStrToint( uo.getMeasWgt() ) == 0 ) ) {
					return editor;
				}
				else
					return null;
			case MEAS_WGT :
				if ( editVgm && uo.isNew() )
					return editor;
				else
					return null;
			case POD:
				createComboTextEditor(getComboItems( view.getArrPod(), true) );
				ValidationUtil.setUpperType((Combo)editor.getControl());
				return editor;
				
			case IMDG:
			case UNNO:
				// The DOC_EDIT_IMDG_YN flag opens IMDG/UNNO on every row. Without it, only new
				// rows in single-IMDG mode can edit them.
				if(ConfigCache.getBoolean(ConfigIds.DOC_EDIT_IMDG_YN)) {
					return editor;
				} else {
					if(uo.isNew() && !isMultiImdg) {
						return editor;
					} else {
						return null;
					}	
				}			
				
			// Returns whatever editor the constructor left for columns such as ISO, STATUS, TEMP,
			// SEAL and the OD columns, with no per-row restriction.
			default:
				return editor;
			}

		} catch (Exception e){
			// Any failure, for example an element that is not an OutBoundListViewUo, is logged and
			// yields no editor.
			log.error(e.getMessage(), e);
			return null;
		}
	}

	@Override
	protected boolean canEdit(Object element) {
		// Editing is refused for every row and column unless the DOC_CD_DATA config flag is on or
		// the current user is an admin.
		if ( !ConfigCache.getBoolean(ConfigIds.DOC_CD_DATA) && !OpusAdmin.isOpusAdmin())
			return false;
		
		return true;
	};
	
	@Override
	protected Object getValue(Object element) {
		try {
			OutBoundListViewUo model = (OutBoundListViewUo) element;
			
			switch (column) {
			case CHECK:
				return model.isChecked();
			case RECVDT:
				return NullChecker.fixNullString(model.getEtvCcllRecvdate());
			case CNTRNO:
				return NullChecker.fixNullString(model.getEtvCcllContno());
			case OPR:
				return NullChecker.fixNullString(model.getEtvCcllVsloper());
			case ISO:
				return NullChecker.fixNullString(model.getEtvCcllContiso());
			case CLS:
				return getComboSelectionIndex(NullChecker.fixNullString(model.getEtvCcllClass()));
			case STATUS:
				return getComboSelectionIndex(NullChecker.fixNullString(model.getEtvCcllFullempt()));
			case WGT:
				return NullChecker.fixNullString(model.getEtvCcllGroswght());
			case MEAS_WGT:
				return NullChecker.fixNullString(model.getMeasWgt());
			case WEIGHT_RANK : 
				return NullChecker.fixNullString(model.getwRankType());
			case POD:
				return NullChecker.fixNullString(model.getEtvCcllDchgport());
			case POR:
				return NullChecker.fixNullString(model.getVspShpPor());
			case NPOD:
				return NullChecker.fixNullString(model.getEtvCcllNextport());
			case FPOD:
				return NullChecker.fixNullString(model.getEtvCcllDestport());
			case TEMP:
				return NullChecker.fixNullString(model.getEtvCcllTmprcont());
			case SEAL:
				return NullChecker.fixNullString(model.getEtvCcllSealno());
			case IMDG:
				// The mode flag picks the source field here the same way setValue picks the
				// target, so a value is read from and written to the same field.
				if(isMultiImdg)
					return NullChecker.fixNullString(model.getCyhMastImdg());
				else 
					return NullChecker.fixNullString(model.getEtvCcllDngrimdg());
			case UNNO:
				if(isMultiImdg)
					return NullChecker.fixNullString(model.getCyhMastUnno());
				else 
					return NullChecker.fixNullString(model.getEtvCcllDngrunno());
			case COMM:
				return NullChecker.fixNullString(model.getEtvCcllContcomm());
			case TYPE:
				return NullChecker.fixNullString(model.getEtvCcllConttype());
			case ODF:
				return NullChecker.fixNullString(model.getEtvCcllOlenfrnt());
			case ODB:
				return NullChecker.fixNullString(model.getEtvCcllOlenback());
			case ODL:
				return NullChecker.fixNullString(model.getEtvCcllOwidleft());
			case ODR:
				return NullChecker.fixNullString(model.getEtvCcllOwidrght());
			case ODT:
				return NullChecker.fixNullString(model.getEtvCcllOverhigh());
			case CCT:
				return toBool(model.getEtvCcllCutoff());
			case DIRECT:
				return toBool(model.getEtvCcllDirectload());
			case RESERVED:
				return toBool(model.getEtvCcllReserved());
			case ERROR:
				return NullChecker.fixNullString(model.getErrorDesc());
			case REMARK:
				return NullChecker.fixNullString(model.getEtvCcllContrmks());
			case BOOKINGNO :
				return NullChecker.fixNullString(model.getEtvCcllBooking());
			case HOLD:
				return NullChecker.fixNullString(model.getHold());
			case CANCEL :
				// A stored "CANCEL" and a stored "C" both select the entry whose code is "C".
				if ("CANCEL".equals(model.getEtvCcllCancelreturn()) || "C".equals(model.getEtvCcllCancelreturn()) ){
					return getComboSelectionIndex( NullChecker.fixNullString("C") );
				} else {
					return getComboSelectionIndex(NullChecker.fixNullString(model.getEtvCcllCancelreturn()));
					
				}
			case RESERVED_DT:
				return NullChecker.fixNullString(model.getReservedUpdDt());
			case RESERVED_USER:
				return NullChecker.fixNullString(model.getReserveUpdUsrId());
			case HANDLING:
				return NullChecker.fixNullString(model.getEtvCcllHandling());
				
			default:
				return null;
			}
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 수정된 컬럼값을 감지하여 배경색을 변경한다.
	 */
	@Override
	protected void setValue(Object element, Object value) {
		try {		
			OutBoundListViewUo model = ((OutBoundListViewUo)element);
			
			boolean isModified = false;
			
			switch (column){
			case CHECK :
				boolean chkOrg = model.isChecked();
				
				// XOR is true only when the checkbox actually flipped: old true with new true
				// gives false, and old false with new true gives true.
				isModified |= (chkOrg ^ ((Boolean)value));
				model.setChecked((Boolean)value);
				break;
			case RECVDT :
				isModified = isModified(model.getEtvCcllRecvdate(), (String)value);
				model.setEtvCcllRecvdate((String)value);
				break;
			case CNTRNO :
				isModified = isModified(model.getEtvCcllContno(), (String)value);
				model.setEtvCcllContno((String)value);
				break;
			case OPR:
				String opr = (String)value;
				isModified = isModified(model.getEtvCcllVsloper(), opr);
				model.setEtvCcllVsloper(opr);
				
				// Looks up the operator for the row's vessel and voyage. When none is found, the
				// colors reset to black text "000000" on white "FFFFFF"; otherwise the found
				// entry's colors are copied.
				CommonComboDataDomain commonComboDataDomain = colValid.getOpr(model.getVessel(), model.getVoyage(), opr);
				if( commonComboDataDomain == null ){
					model.setOperatorForeColor( "000000" );
					model.setOperatorBackColor( "FFFFFF" );
				} else {
					model.setOperatorForeColor( commonComboDataDomain.getForeColor() );
					model.setOperatorBackColor( commonComboDataDomain.getBackColor() );
				}
				break;
			case ISO :
				isModified = isModified(model.getEtvCcllContiso(), (String)value);
				// The value is upper-cased before it is stored, because the ISO editor does not
				// force upper case. getContType then needs the stored code to match the isoCodeMap
				// keys.
				model.setEtvCcllContiso(((String)value).toUpperCase());
				getContType(model);
				break;
			case CLS :
				isModified = isModified(model.getEtvCcllClass(), getComboSelectionText((Integer)value));
				model.setEtvCcllClass(getComboSelectionText((Integer)value));
				break;
			case STATUS :
				isModified = isModified(model.getEtvCcllFullempt(), getComboSelectionText((Integer)value));
				model.setEtvCcllFullempt(getComboSelectionText((Integer)value));
				// The commodity depends on full/empty status, IMDG and temperature, so STATUS,
				// TEMP and IMDG edits each recompute it and overwrite COMM.
				getCommodity(model);
				break;
			case WGT :
				isModified = isModified(model.getEtvCcllGroswght(), (String)value);
				model.setEtvCcllGroswght((String)value);
				break;
			case MEAS_WGT:
				isModified = isModified(model.getMeasWgt(), (String)value);
				model.setMeasWgt((String)value);
				break;
			case WEIGHT_RANK :
				isModified = isModified(model.getwRankType(), (String)value);
				model.setwRankType((String)value);
				break;
			case POD :
				String pod = (String)value;
				
				isModified = isModified(model.getEtvCcllDchgport(), pod);
				model.setEtvCcllDchgport(pod);
				
				CommonComboDataDomain commonComboDataDomain2 = colValid.getPod(model.getVessel(), model.getVoyage(), pod);
				if( commonComboDataDomain2 == null ){
					model.setPodForeColor( "000000" );
					model.setPodBackColor( "FFFFFF" );
				} else {
					model.setPodForeColor( commonComboDataDomain2.getForeColor() );
					model.setPodBackColor( commonComboDataDomain2.getBackColor() );
				}
				break;
			case POR :
				isModified = isModified(model.getVspShpPor(), (String)value);
				model.setVspShpPor((String)value);
				break;
			case NPOD :
				isModified = isModified(model.getEtvCcllNextport(), (String)value);
				model.setEtvCcllNextport((String)value);
				break;
			case FPOD :
				isModified = isModified(model.getEtvCcllDestport(), (String)value);
				model.setEtvCcllDestport((String)value);
				break;
			case TEMP :
				isModified = isModified(model.getEtvCcllTmprcont(), (String)value);
				String tmp = (String)value;
				
				// isModified was computed on the raw input above; only the stored form is
				// normalized. A lone "-" is stored as "", and "-.5" becomes "-0.5".
				if( "-".equals( value ) ) {
					model.setEtvCcllTmprcont("");
				} else if( tmp.startsWith("-.") ){
					String temp = tmp.replaceAll("-.", "-0.");
					model.setEtvCcllTmprcont(temp);
				} else {
					model.setEtvCcllTmprcont((String)value);
				}

				getCommodity(model);
				break;
			case SEAL :
				isModified = isModified(model.getEtvCcllSealno(), (String)value);
				model.setEtvCcllSealno((String)value);
				break;
			case IMDG :
				if(isMultiImdg) {
					isModified = isModified(model.getCyhMastImdg(), (String)value);
					model.setCyhMastImdg((String)value);
				} else {
					isModified = isModified(model.getEtvCcllDngrimdg(), (String)value);
					model.setEtvCcllDngrimdg((String)value);
				}
				
				// Recomputes the commodity from whichever IMDG field the current mode just wrote.
				getCommodity(model);
				
				break;
			case UNNO :
				if(isMultiImdg) {
					isModified = isModified(model.getCyhMastUnno(), (String)value);
					model.setCyhMastUnno((String)value);
				} else {
					isModified = isModified(model.getEtvCcllDngrunno(), (String)value);
					model.setEtvCcllDngrunno((String)value);
				}
				break;
			case COMM :
				isModified = isModified(model.getEtvCcllContcomm(), (String)value);
				model.setEtvCcllContcomm((String)value);
				break;
			case TYPE :
				isModified = isModified(model.getEtvCcllConttype(), (String)value);
				model.setEtvCcllConttype((String)value);
				break;
			case ODF :
				isModified = isModified(model.getEtvCcllOlenfrnt(), (String)value);
				model.setEtvCcllOlenfrnt((String)value);
				break;
			case ODB :
				isModified = isModified(model.getEtvCcllOlenback(), (String)value);
				model.setEtvCcllOlenback((String)value);
				break;
			case ODL :
				isModified = isModified(model.getEtvCcllOwidleft(), (String)value);
				model.setEtvCcllOwidleft((String)value);
				break;
			case ODR :
				isModified = isModified(model.getEtvCcllOwidrght(), (String)value);
				model.setEtvCcllOwidrght((String)value);
				break;
			case ODT :
				isModified = isModified(model.getEtvCcllOverhigh(), (String)value);
				model.setEtvCcllOverhigh((String)value);
				break;
			case CCT :
				// CCT, DIRECT and RESERVED store "Y"/"N" strings. toBool treats anything other
				// than "Y", including null, as false, so a null field changed to unchecked does
				// not count as modified.
				chkOrg = toBool(model.getEtvCcllCutoff());
				
				isModified |= (chkOrg ^ ((Boolean)value));
				model.setEtvCcllCutoff(toYN((Boolean)value));
				
				break;
			case DIRECT :
				chkOrg = toBool(model.getEtvCcllDirectload());
				
				isModified |= (chkOrg ^ ((Boolean)value));
				model.setEtvCcllDirectload(toYN((Boolean)value));
				
				break;
			case RESERVED :				
				chkOrg = toBool(model.getEtvCcllReserved());
				
				isModified |= (chkOrg ^ ((Boolean)value));
				model.setEtvCcllReserved(toYN((Boolean)value));
				break;	
			case REMARK :	
				isModified = isModified(model.getEtvCcllContrmks(), (String)value);
				model.setEtvCcllContrmks((String)value);			
				break;
			case BOOKINGNO :
				isModified = isModified(model.getEtvCcllBooking(), (String)value);
				model.setEtvCcllBooking((String)value);	
				break;	
			case HOLD :
				isModified = isModified(model.getHold(), (String)value);
				model.setHold((String)value);
				break;
				
			case CANCEL :
				isModified = isModified(model.getEtvCcllCancelreturn(), getComboSelectionText((Integer)value));
				model.setEtvCcllCancelreturn(getComboSelectionText((Integer)value));
				break;
				
			case RESERVED_DT :
				isModified = isModified(model.getReservedUpdDt(), (String)value);
				model.setReservedUpdDt((String)value);
				break;
			case RESERVED_USER :
				isModified = isModified(model.getReserveUpdUsrId(), (String)value);
				model.setReserveUpdUsrId((String)value);
				break;
				
			case HANDLING:
				isModified = isModified(model.getEtvCcllHandling(), (String)value);
				model.setEtvCcllHandling((String)value);
				break;
			default :
					break;
			}
			
			// Only a real change tints the first selected grid item yellow and raises the update
			// flag. The flag is only ever set to true here, so reverting a value does not clear
			// it.
			if (isModified) {
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				model.setUptFlg(true);
			}			
			
			// Runs even when nothing changed, so derived fields such as commodity, type and colors
			// are repainted.
			getViewer().update(element, null);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}		
	}
	
	/**
	 * Both sides pass through NullChecker.fixNullString before the equals, so a null on either
	 * side never reaches equals directly.
	 */
	private boolean isModified(String oldValue, String newValue){

		if ( NullChecker.fixNullString(oldValue).equals(NullChecker.fixNullString(newValue))) 
			return false;
		else
			return true;
	}
	
	/**
	 * Case-sensitive: only an exact "Y" gives true, and "y" or null gives false.
	 */
	public static boolean toBool(String yn){
		return "Y".equals(yn);
	}

	public static String toYN(boolean flg){
		return flg ? "Y" : "N";
	}
	
	/**
	 * Returns a two-row array: codes in row 0 and names in row 1. With isAll a blank entry is
	 * prepended at index 0, so codes [F, M] become ["", F, M] and every item shifts up by one. An
	 * empty list then yields only the blank entry.
	 */
	private String[][] getComboItems (List<CommonComboDataDomain> commonCodes, boolean isAll) {		
		if (isAll) {
			String[][] list = new String[2][commonCodes.size()+1];
			list[0][0] = "";  list[1][0] = "";
			for (int i=1; i<=commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i-1).getCdCode();
				list[1][i] = commonCodes.get(i-1).getCdCodeName();
			}
			return list;
		} 
		
		String[][] list = new String[2][commonCodes.size()];
		for (int i=0; i<commonCodes.size(); i++) {
			list[0][i] = commonCodes.get(i).getCdCode();
			list[1][i] = commonCodes.get(i).getCdCodeName();
		}
		return list;		
	}
	
	/**
	 * Overwrites COMM from status, the mode's IMDG field and temperature via
	 * ContainerUtil.getCommodity, replacing any value typed into COMM directly.
	 */
	private void getCommodity (OutBoundListViewUo uo) {
		String commodity = null;
		
		if(isMultiImdg) {
			commodity = ContainerUtil.getCommodity(uo.getEtvCcllFullempt(), uo.getCyhMastImdg(), uo.getEtvCcllTmprcont());
		} else  {
			commodity = ContainerUtil.getCommodity(uo.getEtvCcllFullempt(), uo.getEtvCcllDngrimdg(), uo.getEtvCcllTmprcont());
		}
		
		uo.setEtvCcllContcomm(commodity);
	}
	
	/**
	 * Goes through two lookups, ISO code to ISO type code to container type. It returns early and
	 * leaves TYPE untouched when the ISO code is unknown or has an empty type code.
	 */
	private void getContType (OutBoundListViewUo uo) {		
		IsoCode isoCode = isoCodeMap.get(uo.getEtvCcllContiso());
		
		if (isoCode == null || NullChecker.isNullOrEmpty(isoCode.getCdcIsocType())) {
			return;
		}
		
		IsoType isoType = isoTypeMap.get(isoCode.getCdcIsocType());
		
		uo.setEtvCcllConttype(isoType.getCdcIsotType());
	}
}
