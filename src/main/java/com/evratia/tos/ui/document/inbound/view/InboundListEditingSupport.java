/*
 * The constructor builds the column's fixed editor: a checkbox, a length-limited upper-case text
 * field, a numeric text field, or the full/empty combo. For each row, getCellEditor then offers
 * that editor, a freshly built combo, or none at all. getValue and setValue move values between
 * the editor and the InboundListMemberUo; setValue also refreshes the derived fields (commodity,
 * container type, operator and POD colours) and marks changed rows. Combo columns exchange
 * selection indexes with the editor, while all other columns exchange strings through getText and
 * setText. Errors at any step are logged and swallowed.
 */
package com.evratia.tos.ui.document.inbound.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.code.iso.IsoCode;
import com.evratia.tos.define.code.iso.IsoType;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.document.inbound.view.InboundListColumnProvider.COLUMNS;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.util.NullChecker;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

/**
 * Cell editing for one inbound list grid column; the column passed in fixes both the editor kind
 * and which row field is read or written. Combo columns whose items come from the view are built
 * when the cell is edited, because the view loads those lists after the columns exist.
 */
public class InboundListEditingSupport extends TGridEditingSupport {
	private final static Logger log = Logger.getLogger(InboundListEditingSupport.class);

	private InboundListView view;
	private COLUMNS column;
	private ShipUtilityColumnValidate colValid;
	private Map<String, IsoCode> isoCodeMap;
	private Map<String, IsoType> isoTypeMap;
	private boolean isMultiImdg = false;
	private boolean editVgm = false;

	public InboundListEditingSupport(TGridViewer viewer, COLUMNS column, InboundListView view,
			Map<String, IsoCode> isoCodeMap, Map<String, IsoType> isoTypeMap) {
		super(viewer);
		this.view = view;
		this.column = column;
		this.colValid = view.colValid;
		this.isoCodeMap = isoCodeMap;
		this.isoTypeMap = isoTypeMap;
		// Both flags are read from the config cache once per column instance, so a changed setting
		// takes effect only for newly created editing supports.
		this.isMultiImdg = ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK);
		this.editVgm = ConfigCache.getBoolean("EDIT_VGM_YN");

		try {
			// Columns not listed here, including the combos fed by the view, leave the editor
			// field as the base class set it until getCellEditor builds one.
			switch (column) {
				case CHECK:
				case DIRECT:
				case RESERVED:
					createCheckBoxEditor();
					break;
				case CNTRNO:
					// Only container numbers also block special letters; the other text columns
					// only force upper case.
					createTextEditor(SWT.LEFT);
					((Text) editor.getControl()).setTextLimit(17);
					ValidationUtil.setUpperType((Text) editor.getControl());
					ValidationUtil.setNotSpecialLetters((Text) editor.getControl());
					break;
				case STOWAGE:
				case SHIFTSTOWAGE:
				case IMDG:
					createTextEditor(SWT.CENTER);
					((Text) editor.getControl()).setTextLimit(7);
					ValidationUtil.setUpperType((Text) editor.getControl());
					break;
				case ISO:
				case UNNO:
					createTextEditor(SWT.CENTER);
					((Text) editor.getControl()).setTextLimit(4);
					ValidationUtil.setUpperType((Text) editor.getControl());
					break;
				case STATUS:
					// Full/empty is the one combo built up front, since its codes come from
					// CodeCache rather than from lists the view loads later.
					createComboEditor(getComboItems(CodeCache.getCodeList("FULL_EMPTY"), true), true);
					break;
				case POL:
				case POR:
				case NPOD:
				case FPOD:
					createTextEditor(SWT.CENTER);
					((Text) editor.getControl()).setTextLimit(5);
					ValidationUtil.setUpperType((Text) editor.getControl());
					break;
				case WGT:
				case MEAS_WGT:
					// Weights take whole numbers of at most 6 characters, and temperature below
					// takes a decimal of at most 5 characters.
					createTextEditor(SWT.RIGHT, TEXT_TYPE.NUMBER);
					((Text) editor.getControl()).setTextLimit(6);
					break;
				case TEMP:
					createTextEditor(SWT.RIGHT, TEXT_TYPE.FLOAT);
					((Text) editor.getControl()).setTextLimit(5);
					break;
				case ODSF:
				case ODSB:
				case ODSL:
				case ODSR:
				case ODST:
				case ODF:
				case ODB:
				case ODL:
				case ODR:
				case ODT:
					createTextEditor(SWT.CENTER);
					((Text) editor.getControl()).setTextLimit(3);
					ValidationUtil.setUpperType((Text) editor.getControl());
					break;
				case NEXTVOY:
				case ROTNO:
				case LANE:
				case BIL_NO:
				case SLAVE_CONT_LIST:
					createTextEditor(SWT.LEFT);
					ValidationUtil.setUpperType((Text) editor.getControl());
					break;
				default:
					break;
			}
		} catch (Exception e) {
			// A failure while building the editor is only logged, so the column may be left
			// without a usable editor.
			log.error(e.getMessage(), e);
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			InboundListMemberUo uo = (InboundListMemberUo) element;
			switch (column) {
				// 신규데이터만 컨테이너 번호를 입력할 수 있다.
				case CNTRNO:
					return uo.isNew() ? editor : null;
				case MEAS_WGT:
					// VGM weight is editable only when EDIT_VGM_YN is set; returning null leaves
					// the cell read-only.
					return editVgm ? editor : null;
				case IMDG:
				case UNNO:
					// In multi-IMDG mode the columns show the master values and are not edited.
					return isMultiImdg ? null : editor;
				case OPR:
					// These combos are rebuilt on every edit from the view's current lists, and
					// each rebuilt editor replaces the shared editor field.
					return createComboText(view.getArrOper());
				case POD:
					return createComboText(view.getArrPod());
				case NEXTVSL:
					return createComboText(view.getArrVsl());
				case HANDLE:
					return createComboText(view.getArrHandCaution());
				case BILL_OPR:
					return createComboText(view.getArrBillOperator());
				case CLS:
					return createCombo(view.getArrCls());
				case DAMAGE:
					return createCombo(view.getArrDamage());
				case PRIORITY:
					return createCombo(view.getArrPriority());
				case SHIFT_REASON:
					return createCombo(view.getArrShiftReason());
				default:
					return editor;
			}
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			// A failed lookup returns no editor, so the cell simply does not open.
			return null;
		}
	}

	private CellEditor createComboText(List<CommonComboDataDomain> items) {
		createComboTextEditor(getComboItems(items, true));
		ValidationUtil.setUpperType((Combo) editor.getControl());
		return editor;
	}

	private CellEditor createCombo(List<CommonComboDataDomain> items) {
		createComboEditor(getComboItems(items, true), true);
		return editor;
	}

	@Override
	protected boolean canEdit(Object element) {
		// Always true; whether a cell actually opens is decided by getCellEditor returning an
		// editor or null.
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		try {
			InboundListMemberUo uo = (InboundListMemberUo) element;
			switch (column) {
				case CHECK: return uo.isChecked();
				// DIRECT and RESERVED are stored as "Y" or empty, so any other stored value reads
				// as unchecked.
				case DIRECT: return "Y".equals(uo.getEtvCbapDirectdelv());
				case RESERVED: return "Y".equals(uo.getVspShpCheck());
				// Read-only combo columns exchange a selection index with the editor.
				case CLS: return getComboSelectionIndex(NullChecker.fixNullString(uo.getEtvCbapClass()));
				case STATUS: return getComboSelectionIndex(NullChecker.fixNullString(uo.getEtvCbapFullempt()));
				case DAMAGE: return getComboSelectionIndex(NullChecker.fixNullString(uo.getEtvCbapDamage()));
				case PRIORITY: return getComboSelectionIndex(NullChecker.fixNullString(uo.getVspShpPrioFlg()));
				case SHIFT_REASON: return getComboSelectionIndex(NullChecker.fixNullString(uo.getShiftReason()));
				default:
					// Null fields show as empty strings in the text editors.
					return NullChecker.fixNullString(getText(uo));
			}
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			return null;
		}
	}

	/** The stored text of the text and combo-text columns. */
	private String getText(InboundListMemberUo uo) {
		// This must list the same columns as setText; a column missing here reads as empty, so any
		// typed text counts as a change.
		switch (column) {
			case CNTRNO: return uo.getEtvCbapContno();
			case STOWAGE: return uo.getEtvCbapContstwg();
			case ISO: return uo.getEtvCbapContiso();
			case OPR: return uo.getEtvCbapContoper();
			case POL: return uo.getEtvCbapOrgnport();
			case POD: return uo.getEtvCbapDchgport();
			case POR: return uo.getEtvCbapPor();
			case WGT: return uo.getEtvCbapGroswght();
			case MEAS_WGT: return uo.getMeasWgt();
			case TEMP: return uo.getEtvCbapTmprcont();
			case IMDG: return uo.getEtvCbapDngrimdg();
			case UNNO: return uo.getEtvCbapDngrunno();
			case NEXTVSL: return uo.getEtvCbapNextvessel();
			case NEXTVOY: return uo.getEtvCbapNextvoyage();
			case ROTNO: return uo.getRotNo();
			case NPOD: return uo.getEtvCbapNextport();
			case FPOD: return uo.getEtvCbapDestport();
			case LANE: return uo.getOutservice();
			case SHIFTSTOWAGE: return uo.getEtvCbapShftstwg();
			case ODSF: return uo.getOdfSlot();
			case ODSB: return uo.getOdbSlot();
			case ODSL: return uo.getOdlSlot();
			case ODSR: return uo.getOdrSlot();
			case ODST: return uo.getOdtSlot();
			case ODF: return uo.getEtvCbapOlenfrnt();
			case ODB: return uo.getEtvCbapOlenback();
			case ODL: return uo.getEtvCbapOwidleft();
			case ODR: return uo.getEtvCbapOwidrght();
			case ODT: return uo.getEtvCbapOverhigh();
			case HANDLE: return uo.getEtvCbapContqulf();
			case BIL_NO: return uo.getBlNo();
			case SLAVE_CONT_LIST: return uo.getSlaveContList();
			case BILL_OPR: return uo.getBillOperator();
			default: return null;
		}
	}

	/**
	 * 수정된 컬럼값을 감지하여 배경색을 변경한다.
	 */
	@Override
	protected void setValue(Object element, Object value) {
		try {
			InboundListMemberUo uo = (InboundListMemberUo) element;
			boolean isModified = false;

			switch (column) {
				case CHECK:
					// XOR of the old and new flags is true only when the box actually flipped.
					isModified = uo.isChecked() ^ (Boolean) value;
					uo.setChecked((Boolean) value);
					break;
				case DIRECT:
					isModified = "Y".equals(uo.getEtvCbapDirectdelv()) ^ (Boolean) value;
					uo.setEtvCbapDirectdelv(toYN((Boolean) value));
					break;
				case RESERVED:
					isModified = "Y".equals(uo.getVspShpCheck()) ^ (Boolean) value;
					uo.setVspShpCheck(toYN((Boolean) value));
					break;
				case CLS:
					// The selected index is converted back to text before the comparison, so
					// choosing the current value again does not count as a change.
					isModified = isModified(uo.getEtvCbapClass(), getComboSelectionText((Integer) value));
					uo.setEtvCbapClass(getComboSelectionText((Integer) value));
					break;
				case STATUS:
					isModified = isModified(uo.getEtvCbapFullempt(), getComboSelectionText((Integer) value));
					uo.setEtvCbapFullempt(getComboSelectionText((Integer) value));
					// Full/empty feeds the commodity, so the commodity is recomputed only after
					// the new status is stored.
					setCommodity(uo);
					break;
				case DAMAGE:
					isModified = isModified(uo.getEtvCbapDamage(), getComboSelectionText((Integer) value));
					uo.setEtvCbapDamage(getComboSelectionText((Integer) value));
					break;
				case PRIORITY:
					isModified = isModified(uo.getVspShpPrioFlg(), getComboSelectionText((Integer) value));
					uo.setVspShpPrioFlg(getComboSelectionText((Integer) value));
					break;
				case SHIFT_REASON:
					isModified = isModified(uo.getShiftReason(), getComboSelectionText((Integer) value));
					uo.setShiftReason(getComboSelectionText((Integer) value));
					break;
				default:
					String text = (String) value;
					// The comparison has to come before setText, which overwrites the value that
					// getText reads.
					isModified = isModified(getText(uo), text);
					setText(uo, text);
					break;
			}

			// Only a real change marks the row checked and tints the selected grid item.
			if (isModified && column != COLUMNS.CHECK) {
				uo.setChecked(true);
				// The tint goes on the first selected grid item, not on the item that belongs to
				// the element.
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
			}
			// A null property list refreshes the whole row, so derived fields such as the
			// commodity and the colours are redrawn as well.
			getViewer().update(element, null);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
	}

	/** Stores the text of the text and combo-text columns. */
	private void setText(InboundListMemberUo uo, String text) {
		switch (column) {
			case CNTRNO: uo.setEtvCbapContno(text); break;
			case STOWAGE: uo.setEtvCbapContstwg(text); break;
			case ISO:
				// The ISO code is stored in upper case, so setContType looks it up by the
				// upper-case key.
				uo.setEtvCbapContiso(text.toUpperCase());
				setContType(uo);
				break;
			case OPR:
				uo.setEtvCbapContoper(text);
				// Colours come from the operators known for the row's vessel and voyage; an
				// unknown operator falls back to black on white.
				CommonComboDataDomain opr = colValid.getOpr(uo.getVessel(), uo.getVoyage(), text);
				uo.setOperatorForeColor(opr == null ? "000000" : opr.getForeColor());
				uo.setOperatorBackColor(opr == null ? "FFFFFF" : opr.getBackColor());
				break;
			case POL: uo.setEtvCbapOrgnport(text); break;
			case POD:
				uo.setEtvCbapDchgport(text);
				CommonComboDataDomain pod = colValid.getPod(uo.getVessel(), uo.getVoyage(), text);
				uo.setPodForeColor(pod == null ? "000000" : pod.getForeColor());
				uo.setPodBackColor(pod == null ? "FFFFFF" : pod.getBackColor());
				break;
			case POR: uo.setEtvCbapPor(text); break;
			case WGT: uo.setEtvCbapGroswght(text); break;
			case MEAS_WGT: uo.setMeasWgt(text); break;
			case TEMP:
				// A lone "-" is stored as an empty temperature.
				uo.setEtvCbapTmprcont("-".equals(text) ? "" : text);
				// Temperature and IMDG both feed the commodity, so it is recomputed after either
				// one is stored; UNNO does not affect it.
				setCommodity(uo);
				break;
			case IMDG:
				uo.setEtvCbapDngrimdg(text);
				setCommodity(uo);
				break;
			case UNNO: uo.setEtvCbapDngrunno(text); break;
			case NEXTVSL: uo.setEtvCbapNextvessel(text); break;
			case NEXTVOY: uo.setEtvCbapNextvoyage(text); break;
			case ROTNO: uo.setRotNo(text); break;
			case NPOD: uo.setEtvCbapNextport(text); break;
			case FPOD: uo.setEtvCbapDestport(text); break;
			case LANE: uo.setOutservice(text); break;
			case SHIFTSTOWAGE: uo.setEtvCbapShftstwg(text); break;
			case ODSF: uo.setOdfSlot(text); break;
			case ODSB: uo.setOdbSlot(text); break;
			case ODSL: uo.setOdlSlot(text); break;
			case ODSR: uo.setOdrSlot(text); break;
			case ODST: uo.setOdtSlot(text); break;
			case ODF: uo.setEtvCbapOlenfrnt(text); break;
			case ODB: uo.setEtvCbapOlenback(text); break;
			case ODL: uo.setEtvCbapOwidleft(text); break;
			case ODR: uo.setEtvCbapOwidrght(text); break;
			case ODT: uo.setEtvCbapOverhigh(text); break;
			case HANDLE: uo.setEtvCbapContqulf(text); break;
			case BIL_NO: uo.setBlNo(text); break;
			case SLAVE_CONT_LIST: uo.setSlaveContList(text); break;
			case BILL_OPR: uo.setBillOperator(text); break;
			default: break;
		}
	}

	private boolean isModified(String oldValue, String newValue) {
		// Null and empty strings count as the same value.
		return !NullChecker.fixNullString(oldValue).equals(NullChecker.fixNullString(newValue));
	}

	private static String toYN(boolean flg) {
		// Unchecked is stored as an empty string rather than "N", and getValue reads that back as
		// false.
		return flg ? "Y" : "";
	}

	/**
	 * Builds a combo table with codes in row 0 and names in row 1; with isAll an empty entry comes
	 * first.
	 */
	private String[][] getComboItems(List<CommonComboDataDomain> commonCodes, boolean isAll) {
		int offset = isAll ? 1 : 0;
		// Example: codes "A" and "B" with isAll give {{"", "A", "B"}, {"", nameA, nameB}}, so
		// index 1 selects "A"; without isAll, index 0 selects "A".
		String[][] list = new String[2][commonCodes.size() + offset];
		if (isAll) {
			list[0][0] = "";
			list[1][0] = "";
		}
		for (int i = 0; i < commonCodes.size(); i++) {
			list[0][i + offset] = commonCodes.get(i).getCdCode();
			list[1][i + offset] = commonCodes.get(i).getCdCodeName();
		}
		return list;
	}

	/** The commodity follows full/empty, IMDG and temperature. */
	private void setCommodity(InboundListMemberUo uo) {
		// In multi-IMDG mode the master IMDG is used, which matches getCellEditor keeping the IMDG
		// column read-only in that mode.
		uo.setEtvCbapContcomm(colValid.getCommodity(uo.getEtvCbapFullempt(),
				isMultiImdg ? uo.getCyhMastImdg() : uo.getEtvCbapDngrimdg(), uo.getEtvCbapTmprcont()));
	}

	/** The container type follows the ISO code; an unknown code leaves it unchanged. */
	private void setContType(InboundListMemberUo uo) {
		// The stored ISO code leads to its IsoCode, whose type code then leads to the IsoType; a
		// miss at either step keeps the previous container type.
		IsoCode isoCode = isoCodeMap.get(uo.getEtvCbapContiso());
		if (isoCode == null || NullChecker.isNullOrEmpty(isoCode.getCdcIsocType())) {
			return;
		}
		IsoType isoType = isoTypeMap.get(isoCode.getCdcIsocType());
		if (isoType != null) {
			uo.setEtvCbapConttype(isoType.getCdcIsotType());
		}
	}
}
