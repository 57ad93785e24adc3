/*
 * Edits one column of the group-code grid, with one instance per column. The constructor builds
 * that column's editor: text with an alignment, numeric text for the id and the limits, or a combo
 * for the kind. getCellEditor lets the group id be edited only on new rows. getValue turns the
 * row's field into the editor's string or combo index, and setValue writes the edit back. When an
 * edit changes a value, setValue flags the row, paints the selected grid item yellow, puts the
 * owning CommonCodeView into modify mode, and then refreshes the row.
 */
package com.evratia.tos.ui.define.common.code;

import com.evratia.tos.common.code.GroupCodeKind;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class CommonGroupCodeCellEditingSupport extends TGridEditingSupport {
	
	/**
	 * Set once in the constructor; each switch in this class dispatches on it.
	 */
	private CommonGroupCodeColumnProvider.COLUMNS column;
	/**
	 * setValue calls setModifyMode(true) on this view whenever an edit changes a stored value.
	 */
	private CommonCodeView commonCodeView;
	
	public CommonGroupCodeCellEditingSupport(ColumnViewer viewer, CommonGroupCodeColumnProvider.COLUMNS column, CommonCodeView view) {
		super(viewer);
		
		this.column = column;
		this.commonCodeView = view;
		
		// createTextEditor and createComboEditor come from TGridEditingSupport and fill the
		// inherited editor field; a column falling to default gets no editor here.
		try {
			switch (column) {
			
				case GroupId:
					createTextEditor(SWT.CENTER);			
					((Text)editor.getControl()).setTextLimit(4);
					ValidationUtil.setNumberType((Text)editor.getControl()); 
					break;
				case ParentGroupId:
					createTextEditor(SWT.CENTER);
					break;
				case CodeTypeCode:
					createTextEditor(SWT.CENTER);
					break;
				case GroupCodeName:
					createTextEditor(SWT.LEFT);
					break;
				case GroupCodeDescription:
					createTextEditor(SWT.LEFT);
					break;
				case CodeValueColumnName:
					createTextEditor(SWT.LEFT);
					break;
				case ValidMinValue:
					createTextEditor(SWT.RIGHT);			
					((Text)editor.getControl()).setTextLimit(5);
					ValidationUtil.setNumberType((Text)editor.getControl());
					break;
				case ValidMaxValue:
					createTextEditor(SWT.RIGHT);			
					((Text)editor.getControl()).setTextLimit(5);
					ValidationUtil.setNumberType((Text)editor.getControl());
					break;
				case FromClauseName:
					createTextEditor(SWT.LEFT);
					break;
				case ConditionClauseName:
					createTextEditor(SWT.LEFT);
					break;
				case OrderClauseName:
					createTextEditor(SWT.LEFT);
					break;
				case WhereClauseName:
					createTextEditor(SWT.LEFT);
					break;
				case GroupCodeKind:
					// The combo lists SYSTEM then USER. getValue and setValue convert between the
					// combo index and this text, and setValue passes the text to
					// GroupCodeKind.valueOf, so the labels must match the enum constant names.
					createComboEditor(new String[][] {{"SYSTEM","USER"},{"SYSTEM","USER"}});
					break;
				default:					
					break;
			}
		} catch (Exception e) {
			// A failure while building the editor is only printed, so construction still
			// completes.
			e.printStackTrace();
		}
	}
	
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		CellEditor cellEditor = null;
		
		try {
			CommonGroupCodeUo data = (CommonGroupCodeUo)element;
			
			switch(column) {
				case GroupId:
					// The group id can be edited only while the row is new; a null editor makes
					// the cell read-only.
					cellEditor = data.isNew() ? editor : null;
					break;
				default: 
					cellEditor = editor;
					break;	
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return cellEditor;
	}

	
	protected boolean canEdit(Object element) {
		// Always editable here; the gate is the null editor returned by getCellEditor.
		return true;
	}

	
	protected Object getValue(Object element) {
		
		try {
			CommonGroupCodeUo data = (CommonGroupCodeUo)element;
			
			switch(column) {
				case GroupId:
					return NullChecker.fixNullString(data.getGroupId());
				case ParentGroupId:
					// The ParentGroupId column reads and writes the row's PrintGroupId field.
					return NullChecker.fixNullString(data.getPrintGroupId());
				case CodeTypeCode:
					return NullChecker.fixNullString(data.getCodeTypeCode());
				case GroupCodeName:
					return NullChecker.fixNullString(data.getGroupCodeName());
				case GroupCodeDescription:
					return NullChecker.fixNullString(data.getGroupCodeDescription());
				case CodeValueColumnName:
					return NullChecker.fixNullString(data.getCodeValueColumnName());
				case ValidMinValue:
					// A stored Integer becomes text, and null becomes "", so the text editor
					// always gets a string.
					return fixNullString(data.getValidMinValue());
				case ValidMaxValue:
					return fixNullString(data.getValidMaxValue());
				case FromClauseName:
					return NullChecker.fixNullString(data.getFromClauseName());
				case ConditionClauseName:
					return NullChecker.fixNullString(data.getConditionClauseName());
				case OrderClauseName:
					return NullChecker.fixNullString(data.getOrderClauseName());
				case WhereClauseName:
					return NullChecker.fixNullString(data.getWhereClauseName());
				case GroupCodeKind: 
					// The kind's name is converted to its combo index; a row without a kind gives
					// -1.
					return data.getGroupCodeKind() != null ? getComboSelectionIndex(NullChecker.fixNullString(data.getGroupCodeKind().name())) : -1;
				default:
					return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	
	protected void setValue(Object element, Object value) {
		
		try {
			boolean isModified = false;
			
			CommonGroupCodeUo data = (CommonGroupCodeUo)element;
			
			switch(column) {
				case GroupId:
					// The old value is read before the setter runs, so the comparison still sees
					// it.
					isModified = isModified(data.getGroupId(),(String)value);
					data.setGroupId((String)value);
					break;
				case ParentGroupId:
					isModified = isModified(data.getPrintGroupId(),(String)value);
					data.setPrintGroupId((String)value);
					break;
				case CodeTypeCode:
					isModified = isModified(data.getCodeTypeCode(), (String)value);
					data.setCodeTypeCode((String)value);
					break;
				case GroupCodeName:
					isModified = isModified(data.getGroupCodeName(), (String)value);
					data.setGroupCodeName((String)value);
					break;
				case GroupCodeDescription:
					isModified = isModified(data.getGroupCodeDescription(), (String)value);
					data.setGroupCodeDescription((String)value);
					break;
				case CodeValueColumnName:
					isModified = isModified(data.getCodeValueColumnName(), (String)value);
					data.setCodeValueColumnName((String)value);
					break;
				case ValidMinValue:
					// The stored Integer is compared as text; for example, a stored 10 against the
					// typed "10" counts as unchanged.
					isModified = isModified(fixNullString(data.getValidMinValue()), (String)value);
					// Empty text stores null instead of parsing. Non-numeric text makes parseInt
					// throw, which the catch below prints, leaving the field and the flags
					// untouched.
					if(NullChecker.isNullOrEmpty((String)value))
						data.setValidMinValue(null);
					else
						data.setValidMinValue(Integer.parseInt((String)value));
					break;
				case ValidMaxValue:
					isModified = isModified(fixNullString(data.getValidMaxValue()), (String)value);
					if(NullChecker.isNullOrEmpty((String)value))
						data.setValidMaxValue(null);
					else
						data.setValidMaxValue(Integer.parseInt((String)value));
					break;
				case FromClauseName:
					isModified = isModified(data.getFromClauseName(),(String)value);
					data.setFromClauseName((String)value);
					break;
				case ConditionClauseName:
					isModified = isModified(data.getConditionClauseName(), (String)value);
					data.setConditionClauseName((String)value);
					break;
				case OrderClauseName:
					isModified = isModified(data.getOrderClauseName(), (String)value);
					data.setOrderClauseName((String)value);
					break;
				case WhereClauseName:
					isModified = isModified(data.getWhereClauseName(), (String)value);
					data.setWhereClauseName((String)value);
					break;
				case GroupCodeKind:
					// Only an Integer combo index is handled; any other value leaves the kind as
					// it was.
					if(value != null && value instanceof Integer) {
						isModified = isModified(data.getGroupCodeKind() != null ? data.getGroupCodeKind().name() : null, getComboSelectionText((Integer)value));
						data.setGroupCodeKind(GroupCodeKind.valueOf(getComboSelectionText((Integer)value)));	
					}
					break;
			}
			
			// Only a real change flags the row, so re-entering the same value leaves the row
			// unmarked.
			if(isModified) {
				if(getViewer().getGrid().getSelection().length > 0) {
					// Only the first selected grid item is painted yellow.
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
				data.setUptFlg(true);
				commonCodeView.setModifyMode(true);
			}
			
			// The row is refreshed even when nothing changed, so the grid shows the stored value.
			getViewer().update(element, null);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * A null old value counts as "", so null against "" is unchanged; a null new value never
	 * equals the old string and always counts as modified.
	 */
	private boolean isModified(String oldValue, String newValue) {
		if(NullChecker.fixNullString(oldValue).equals(newValue)) {
			return false;
		} else {
			return true;
		}
	}
	
	
	/**
	 * Null maps to "", so an empty limit compares equal to an empty editor text in isModified.
	 */
	private String fixNullString(Integer i){
		if(i == null) return "";
		return NullChecker.fixNullString(i);
	}

}
