/*
 * Supplies cell editing for one column of the movement order code grid, and the column provider
 * creates one instance per column. The constructor builds a text editor suited to its column, and
 * getCellEditor decides per row whether that editor may be used. getValue feeds the editor with
 * null turned into empty text, and setValue writes the edited text back into the
 * MovementOrderCodeUo. A changed value sets the row's update flag, which the label provider paints
 * yellow.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class MovementOrderCodeCellEditingSupport extends TGridEditingSupport {

	/**
	 * Fixed at construction; every method switches on it.
	 */
	private MovementOrderCodeColumnProvider.COLUMNS column;
	
	public MovementOrderCodeCellEditingSupport(ColumnViewer viewer, MovementOrderCodeColumnProvider.COLUMNS columnEnum) {
		super(viewer);
		this.column = columnEnum;
		
		try {
			switch (columnEnum) {
			case Code:
				// Code and Group both allow at most two characters; Group is set up through
				// ValidationUtil's number type and Code through its upper type.
				this.createTextEditor(SWT.CENTER);
				((Text)editor.getControl()).setTextLimit(2);
				ValidationUtil.setUpperType((Text)editor.getControl());
				break;
			case Description:
				this.createTextEditor(SWT.LEFT);
				((Text)editor.getControl()).setTextLimit(100);
				break;
			case Group:
				this.createTextEditor(SWT.CENTER);
				((Text)editor.getControl()).setTextLimit(2);
				ValidationUtil.setNumberType((Text)editor.getControl());
				break;
			default :
				break;
			}
		} catch( Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		// canEdit always returns true, so this method is the only gate. Returning null for Code on
		// a row that is not new keeps an existing code unchangeable, while the other columns stay
		// editable on every row.
		try {
			MovementOrderCodeUo cautionCodeUo = (MovementOrderCodeUo)element;
			
			switch (column) {
			case Code:
				return cautionCodeUo.isNew() ? editor : null;
			default :
				return editor;
			}
		} catch( Exception e){
			e.printStackTrace();	
		}
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		// Null fields come back as empty strings, so the text editor always receives a string.
		try {
			MovementOrderCodeUo movementOrderCodeUo = (MovementOrderCodeUo)element;
			
			switch (column) {
			case Code:
				return NullChecker.fixNullString(movementOrderCodeUo.getCdmOrderCode());
			case Description:
				return NullChecker.fixNullString(movementOrderCodeUo.getCdmOrderDesc());
			case Group:
				return NullChecker.fixNullString(movementOrderCodeUo.getCdmOrderGroup());
			default :
				break;
			}
		} catch( Exception e){
			e.printStackTrace();	
		}
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		try {
			boolean isModified = false;
			MovementOrderCodeUo movementOrderCodeUo = (MovementOrderCodeUo)element;
	
			switch (column) {
			case Code:
				// The stored value is compared with null read as empty, so an old null against new
				// empty text counts as unchanged, while old 10 against new 11 counts as changed.
				isModified = this.isModified(movementOrderCodeUo.getCdmOrderCode(), (String)value);
				movementOrderCodeUo.setCdmOrderCode((String)value); 
				break;
			case Description:
				isModified = this.isModified(movementOrderCodeUo.getCdmOrderDesc(), (String)value);
				movementOrderCodeUo.setCdmOrderDesc((String)value);
				break;
			case Group:
				isModified = this.isModified(movementOrderCodeUo.getCdmOrderGroup(), (String)value);
				movementOrderCodeUo.setCdmOrderGroup((String)value);
				break;
			default :
				break;
			}
			
			// Highlight change line
			if (isModified) {
				// Paints the first selected grid row yellow at once; the update flag keeps the row
				// yellow through the label provider on later redraws.
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				// Once set here, the flag is never cleared by this method, even if the value is
				// later typed back.
				movementOrderCodeUo.setUptFlg(true);
			}
			// Redraws the row so the new text and background show.
			getViewer().update(element, null);
			
		} catch(Exception e){
			e.printStackTrace();	
		}
	}
	
	/**
	 * Returns false only when the stored value, with null read as empty, equals the new text
	 * exactly, case included.
	 */
	private boolean isModified(String oldValue, String newValue) {
		if (NullChecker.fixNullString(oldValue).equals(newValue)) {
			return false;
		} else {
			return true;
		}
	}
	
	private String[][] getComboItems(List<CommonComboCode> commonCodes, boolean isAll) {
		String[][] list;
		if (isAll) {
			list = new String[2][commonCodes.size()+1];
			list[0][0] = "";
			list[1][0] = "";
			for (int i = 1; i <= commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i-1).getCode();
				list[1][i] = commonCodes.get(i-1).getCodeName();
			}
		} else {
			list = new String[2][commonCodes.size()];
			for (int i = 0; i < commonCodes.size(); i++) {
				list[0][i] = commonCodes.get(i).getCode();
				list[1][i] = commonCodes.get(i).getCodeName();
			}
		}
		return list;
	}

	private String[][] getComboItems4CommonCodeDomain(List<CommonCodeDomain> items, boolean isAll) {
		String[][] list;
		if (isAll) {
			list = new String[2][items.size()+1];
			list[0][0] = "";
			list[1][0] = "";
			for (int i = 1; i <= items.size(); i++) {
				list[0][i] = items.get(i-1).getCommCode();
				list[1][i] = items.get(i-1).getCommCodeName();
			}
		} else {
			list = new String[2][items.size()];
			for (int i = 0; i < items.size(); i++) {
				list[0][i] = items.get(i).getCommCode();
				list[1][i] = items.get(i).getCommCodeName();
			}
		}
		return list;
	}
}
