/*
 * Supplies the cell editor for each column of the ISO type grid and moves values between that
 * editor and an IsoTypeUo row. The constructor picks the editor kind from the column:
 * length-limited text fields for the code and the definition, combos filled from common code lists
 * for container type and commodity, and a checkbox for the new flag. getValue converts a row field
 * into what the editor takes (a string, a combo index or a boolean). setValue writes the edited
 * value back, marks the row as updated when it changed, and redraws it. Exceptions are printed and
 * swallowed, never rethrown.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.iso.IsoTypeColumnProvider.COLUMNS;
import com.evratia.tos.ui.define.code.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

/**
 * ISO타입 & 장치 코드 입력 편집 
 * 
 */
public class IsoTypeCellEditingSupport extends TGridEditingSupport {

	/**
	 * The column this instance edits; fixed at construction and used by every switch below.
	 */
	private COLUMNS column;
	
	public IsoTypeCellEditingSupport(ColumnViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;
		
		
		// The code manager is looked up by bean name from the shared context, but only the two
		// combo columns use it.
		CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager)ContextFactory.getInstance().ctx.getBean("commonComboCodeManager" );
		
		// Stays null for the text and checkbox columns.
		List<CommonComboCode> codeTypes = null;
		
		try {
			switch(this.column) {
				case Iso_Code:
					createTextEditor(SWT.CENTER);
					((Text)editor.getControl()).setTextLimit(2);
					ValidationUtil.setNotSpecialLetters((Text)editor.getControl());
					ValidationUtil.setUpperType((Text)editor.getControl());
					break;
				case Iso_Type_Definition:
					createTextEditor(SWT.LEFT);
					((Text)editor.getControl()).setTextLimit(50);
					break;
				case Container_Type:
					codeTypes = commonComboCodeManager.getListCommonComboCode("CONT_TYPE");
					// Passing true puts a blank entry at combo index 0, so combo index i maps to
					// list entry i-1.
					createComboEditor(getComboItems(codeTypes, true));
					break;
				case Commodity:
					codeTypes = commonComboCodeManager.getListCommonComboCode("COMMODITY");
					createComboEditor(getComboItems(codeTypes, true));
					break;
				case NewYN:
					createCheckBoxEditor();
					break;
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			IsoTypeUo isoTypeUo = (IsoTypeUo)element;
			
			switch(this.column) {
				case Iso_Code:
					// ISO 코드는 신규 행에서만 편집 가능
					if(isoTypeUo.isNew()) {
						return this.editor;
					} else {
						return null;
					}
				default:
					return this.editor;
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		// Reached only when an exception was caught, for example when the element is not an
		// IsoTypeUo.
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		// Always true; whether a cell can be edited is decided by getCellEditor returning null.
		return true;
	}

	/**
	 * 최초 그리드에 값 입력 시 호출됨.
	 */
	@Override
	protected Object getValue(Object element) {
		
		try {
			IsoTypeUo isoTypeUo = (IsoTypeUo)element;
			
			switch(this.column) {
				case Iso_Code:
					return NullChecker.fixNullString(isoTypeUo.getCdcIsotCode());
				case Iso_Type_Definition:
					return NullChecker.fixNullString(isoTypeUo.getCdcIsotName());
				case Container_Type:
					// The combo editor works with indexes, so the stored code is turned into its
					// position among the combo items.
					return getComboSelectionIndex(NullChecker.fixNullString(isoTypeUo.getCdcIsotType()));
				case Commodity:
					return getComboSelectionIndex(NullChecker.fixNullString(isoTypeUo.getCdcIsotCommodity()));
				case NewYN:
					// Only an exact "Y" gives true; "N", null or any other value gives false.
					return "Y".equals(NullChecker.fixNullString(isoTypeUo.getCdcIsotNew()))?true:false;
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}

	/**
	 * 그리드에 입력/수정 한 후 focus loss 발생 시, value 값을 GUI에 넣어 줌.
	 */
	@Override
	protected void setValue(Object element, Object value) {
		try {
			// Stays false on paths that return or break without comparing, so those rows are not
			// flagged.
			boolean isModified = false;
			
			IsoTypeUo isoTypeUo = (IsoTypeUo)element;
			
			switch(this.column) {
				case Iso_Code:
					isModified = isModified(isoTypeUo.getCdcIsotCode(), (String)value);
					// The value is stored upper-cased, but the comparison above uses the text as
					// typed, so typing "ab" over a stored "AB" counts as a change.
					isoTypeUo.setCdcIsotCode(((String)value).toUpperCase());
					break;
				case Iso_Type_Definition:
					isModified = isModified(isoTypeUo.getCdcIsotName(), (String)value);
					isoTypeUo.setCdcIsotName((String)value);
					break;
				case Container_Type:
					// An index of -1 means nothing is selected; the method returns before the row
					// is changed or redrawn.
					if(((Integer)value).intValue() == -1) {
						return;
					}
					
					isModified = isModified(isoTypeUo.getCdcIsotType(), getComboSelectionText((Integer)value));
					isoTypeUo.setCdcIsotType(getComboSelectionText(((Integer)value).intValue()));
					// The display text at the same combo index is stored as the description, which
					// the label provider and the sorter show and compare.
					isoTypeUo.setCdcIsotTypeDesc(((Combo)editor.getControl()).getItem(((Integer)value).intValue()));
					break;
				case Commodity:
					if(((Integer)value).intValue() == -1) {
						return;
					}
					
					isModified = isModified(isoTypeUo.getCdcIsotCommodity(), getComboSelectionText((Integer)value));
					isoTypeUo.setCdcIsotCommodity(getComboSelectionText(((Integer)value).intValue()));
					isoTypeUo.setCdcIsotCommodityDesc(((Combo)editor.getControl()).getItem(((Integer)value).intValue()));
					break;
				case NewYN:
					// A null value leaves the flag unchanged, but the row is still redrawn below.
					if(value == null) {
						break;
					}
					
					if(value instanceof Boolean) {
						isModified = isModified(isoTypeUo.getCdcIsotNew(), ((Boolean)value).booleanValue()?"Y":"N");
						isoTypeUo.setCdcIsotNew(((Boolean)value).booleanValue()?"Y":"N");
					}
					break;
			}
			
			// 수정된 row는 배경을 노란색으로 변경
			if(isModified) {
				// Only the first selected grid item is coloured, so this relies on the edited row
				// being the selection; uptFlg also makes the label provider paint the row yellow
				// on later redraws.
				if(getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				isoTypeUo.setUptFlg(true);
			}
			
			// Redraws the row so the label provider picks up the new text and the new background.
			getViewer().update(element, null);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 수정여부 체크
	 */
	private boolean isModified(String oldValue, String newValue) {
		// The old value goes through NullChecker.fixNullString before equals. A null newValue
		// never equals it, so a null new value always counts as modified.
		if(NullChecker.fixNullString(oldValue).equals(newValue)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * COMBO에 값 설정
	 */
	private String[][] getComboItems(List<CommonComboCode> commonTypes, boolean isAll) {
		// Row 0 holds codes and row 1 holds display names. For two codes A/Alpha and B/Beta with
		// isAll set, the result is [["","A","B"],["","Alpha","Beta"]].
		if(isAll) {
			String[][] list = new String[2][commonTypes.size() + 1];
			
			list[0][0] = "";
			list[1][0] = "";
			
			for(int i = 1; i <= commonTypes.size();i++) {
				list[0][i] = commonTypes.get(i - 1).getCode();
				list[1][i] = commonTypes.get(i - 1).getCodeName();
			}
			
			return list;
		} else {
			String[][] list = new String[2][commonTypes.size()];
			
			for(int i = 0; i < commonTypes.size(); i++) {
				list[0][i] = commonTypes.get(i).getCode();
				list[1][i] = commonTypes.get(i).getCodeName();
			}
			
			return list;
		}
	}
	
	/**
	 * COMBO에 값 설정
	 */
	private String[][] getComboItems4CommonCodeDomain(List<CommonCodeDomain> items, boolean isAll) {
		// Same two-row layout, but the code comes from getCommCodeId and the label joins code and
		// name, so code "20" with name "Dry" gives "20 : Dry".
		if(isAll) {
			String[][] list = new String[2][items.size() + 1];
			
			list[0][0] = "";
			list[1][0] = "";
			
			for(int i = 1; i <= items.size(); i++) {
				list[0][i] = items.get(i - 1).getCommCodeId();
				list[1][i] = items.get(i - 1).getCommCode()+" : "+items.get(i - 1).getCommCodeName();
			}
			
			return list;
		} else {
			String[][] list = new String[2][items.size()];
			
			for(int i = 0; i < items.size(); i++) {
				list[0][i] = items.get(i).getCommCodeId();
				list[1][i] = items.get(i).getCommCode()+" : "+items.get(i).getCommCodeName();
			}
			
			return list;
		}
	}
}
