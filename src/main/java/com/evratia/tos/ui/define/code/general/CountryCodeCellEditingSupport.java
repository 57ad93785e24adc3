/*
 * Gives each country code grid column its cell editor and moves values between a CountryCodeUo row
 * and that editor. The constructor picks the editor, getCellEditor decides whether it opens,
 * getValue fills it from the row, and setValue writes the value back. When the value changed,
 * setValue marks the row with uptFlg and a yellow background before redrawing it. Each method
 * catches and prints its own exceptions, so a bad element yields no editor or no change.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.general.CountryCodeColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CountryCodeCellEditingSupport extends TGridEditingSupport {

	/**
	 * Fixed at construction, so one instance serves one column.
	 */
	private COLUMNS column;

	public CountryCodeCellEditingSupport(ColumnViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;
		try {
			// Code takes at most two characters and Continent at most twenty; Local gets a
			// checkbox whose value is a Boolean, matching getValue and setValue.
			switch (column) {
			case Code:
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(2);
				ValidationUtil.setUpperType((Text) editor.getControl());				
				break;
			case Name:
				createTextEditor(SWT.LEFT);
				ValidationUtil.setUpperType((Text) editor.getControl());				
				break;
			case Continent:
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit(20);				
				break;
			case Local:
				createCheckBoxEditor();
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	/**
	 * 셀 에디터 여부
	 */
	protected CellEditor getCellEditor(Object element) {
		try {
			CountryCodeUo countryCodeUo = (CountryCodeUo) element;
			switch (column) {
			// Existing rows keep their code: returning null keeps the editor closed, so only isNew
			// rows accept a code, and since canEdit always answers true this is the only gate.
			case Code:
				if(countryCodeUo.isNew())
					return editor;
				else
					return null;
			default:
				return editor;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	/**
	 * Editor가 열릴 수 있는지.
	 */
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	/**
	 * 그리드 셀 value -> CellEditor value
	 */
	protected Object getValue(Object element) {
		try {
			CountryCodeUo countryCodeUo = (CountryCodeUo) element;
			switch (column) {
			case Code:
				return NullChecker.fixNullString(countryCodeUo.getCdgCntrCode());
			case Name:
				return NullChecker.fixNullString(countryCodeUo.getCdgCntrName());
			case Continent:
				return NullChecker.fixNullString(countryCodeUo.getCdgCntrContinent());
			case Local:
				// Stored "Y" becomes true; anything else, including "N", becomes false.
				return "Y".equals(NullChecker.fixNullString(countryCodeUo.getCdgCntrLocal()));
			default:
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	/**
	 * CellEditor value -> 그리드 셀 value
	 */
	protected void setValue(Object element, Object value) {
		try {
			// Stays false if the Local value is not a Boolean, so nothing is written or
			// highlighted.
			boolean isModified = false;
			CountryCodeUo countryCodeUo = (CountryCodeUo) element;
			
			switch (column) {
			case Code:
				isModified = isModified(countryCodeUo.getCdgCntrCode(), (String) value);
				countryCodeUo.setCdgCntrCode((String) value);
				break;
			case Name:
				isModified = isModified(countryCodeUo.getCdgCntrName(), (String) value);
				countryCodeUo.setCdgCntrName((String) value);
				break;
			case Continent:
				isModified = isModified(countryCodeUo.getCdgCntrContinent(), (String) value);
				countryCodeUo.setCdgCntrContinent((String) value);
				break;
			case Local:
				if(value != null && (value instanceof Boolean)) {
					// E.g. stored "N" with the box ticked compares "N" with "Y", so the row counts
					// as modified.
					isModified = isModified(countryCodeUo.getCdgCntrLocal(), ((Boolean) value) ? "Y" : "N");
					countryCodeUo.setCdgCntrLocal(((Boolean) value) ? "Y" : "N");
				}
				break;				
			}
			if (isModified) {
				// Colours the grid item that shows the edited element.
				Widget item = getViewer().testFindItem(element);
				if (item instanceof GridItem)
					((GridItem) item).setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				// Keeps the row yellow on later redraws, since the label provider's getBackground
				// reads this flag.
				countryCodeUo.setUptFlg(true);
			}
			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    /**
     * Compares the stored value after NullChecker.fixNullString with the editor value: stored "KR"
     * and typed "KR" gives false; typed "JP" gives true.
     */
    private boolean isModified(String value1, String value2) {
        if(NullChecker.fixNullString(value1).equals(value2))
            return false;
        
        return true;
    }
    /**
     * Returns codes in row 0 and names in row 1 at matching indexes. With isAll a blank entry
     * comes first and every item shifts up one: three codes give length four, with the first code
     * at index 1.
     */
    private String[][] getComboItems(List<CommonComboCode> commonCodes, boolean isAll) {
		if(isAll) {
			String[][] list = new String[2][commonCodes.size() + 1];
			list[0][0] = "";
			list[1][0] = "";
			for(int i = 1; i <= commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i - 1).getCode();
				list[1][i] = commonCodes.get(i - 1).getCodeName();
			}
			return list;
		} else {
			String[][] list = new String[2][commonCodes.size()];
			for(int i = 0; i < commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i).getCode();
				list[1][i] = commonCodes.get(i).getCodeName();
			}
			return list;
		}
    }
    /**
     * Same layout as getComboItems, reading commCode and commCodeName instead.
     */
    private String[][] getComboItems4CommonCodeDomain(List<CommonCodeDomain> items, boolean isAll) {
		if(isAll) {
			String[][] list = new String[2][items.size() + 1];
			list[0][0] = "";
			list[1][0] = "";
			for(int i = 1; i <= items.size(); i++) {
				list[0][i] = items.get(i - 1).getCommCode();
				list[1][i] = items.get(i - 1).getCommCodeName();
			}
			return list;
		} else {
			String[][] list = new String[2][items.size()];
			for(int i = 0; i < items.size(); i++) {
				list[0][i] = items.get(i).getCommCode();
				list[1][i] = items.get(i).getCommCodeName();
			}
			return list;
		}
    }
}
