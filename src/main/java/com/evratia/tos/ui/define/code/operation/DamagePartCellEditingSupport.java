/*
 * Provides the in-cell editor for one damage part column, chosen by the COLUMNS value given to the
 * constructor. The constructor builds a read-only combo for CODE and length-limited text editors
 * for PART and the two descriptions. getCellEditor lets CODE and PART be edited only on new rows,
 * getValue feeds the editor from the DamagePartUo, and setValue writes the value back and flags
 * the row as changed only when the value really differs.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.pno.grid.TComboCellEditor;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.operation.DamagePartColumnProvider.COLUMNS;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class DamagePartCellEditingSupport extends TGridEditingSupport {
	private COLUMNS column;

	public DamagePartCellEditingSupport(TGridViewer viewer, COLUMNS column) {
		super(viewer);
		this.column = column;
		
		// Enables keyboard traversal between cells: Tab moves across and wraps to neighbouring
		// rows, vertical tabbing moves between rows, and a double click keeps the editor open.
		ColumnViewerEditorActivationStrategy cveas = new ColumnViewerEditorActivationStrategy(
				viewer);
		GridViewerEditor.create(viewer, cveas,
				ColumnViewerEditor.TABBING_HORIZONTAL
						| ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR
						| ColumnViewerEditor.TABBING_VERTICAL
						| ColumnViewerEditor.KEEP_EDITOR_ON_DOUBLE_CLICK);
		
		// Row 0 holds the value stored for each combo index and row 1 holds the labels shown in
		// the list; both are P1 and P2 here.
		String[][] items = new String[2][2];
		items[0][0] = "P1";
		items[1][0] = "P1";
		
		items[0][1] = "P2";
		items[1][1] = "P2";
		
		switch (column) {
		case CODE:
			createComboEditorReadOnly(items);
			break;
		case PART:
			createTextEditor(SWT.LEFT);	
			((Text)editor.getControl()).setTextLimit(3);
			ValidationUtil.setNotSpecialLetters((Text)editor.getControl());
			ValidationUtil.setUpperType((Text)editor.getControl());
			break;
		case DESCRIPTION:
			createTextEditor(SWT.LEFT);	
			((Text)editor.getControl()).setTextLimit(100);
			break;
		case DESCRIPTION2:
			createTextEditor(SWT.LEFT);	
			((Text)editor.getControl()).setTextLimit(100);
			break;
		default:
			break;
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		CellEditor editor = null;
		try {
			DamagePartUo uo = (com.evratia.tos.ui.define.code.operation.DamagePartUo) element;
			// CODE and PART identify a part, so only rows added through add() get an editor for
			// them; stored rows get null, which keeps those cells read-only.
			switch (column) {
			case CODE:
			case PART:
				if (uo.isNew()) {
					editor = this.editor;
				} else {
					editor = null;
				}
				break;
			default:
				editor = this.editor;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return editor;
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		DamagePartUo uo = (DamagePartUo) element;
		switch (column) {
		case CODE:
			return getComboSelectionIndex(uo.getCode());
		case PART:
			return uo.getPart();
		case DESCRIPTION:
			return uo.getDescription();
		case DESCRIPTION2:
			return uo.getDescription2();
		default:
			return null;
		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		DamagePartUo uo = (DamagePartUo) element;
		boolean isModified = false;
		// A null value writes nothing and leaves the row's changed flag as it was.
		if (value == null) {
			return;
		}
		
		switch(column) {
		case CODE:
			isModified = isModified(uo.getCode(), getComboSelectionText((Integer)value));
			uo.setCode(getComboSelectionText((Integer)value));
			break;
		case PART:
			isModified = isModified(uo.getPart(), (String)value);
			uo.setPart((String)value);
			break;
		case DESCRIPTION:
			isModified = isModified(uo.getDescription(), (String)value);
			uo.setDescription((String)value);
			break;
		case DESCRIPTION2:
			isModified = isModified(uo.getDescription2(), (String)value);
			uo.setDescription2((String)value);
			break;
		default:
			break;
		}
		
		// 값을 변경한 셀만 표시
		if (isModified) {
			uo.setChanged(true); // 값이 변경 됨.
			getViewer().update(element, null);
		}
	}

	private boolean isModified(String before, String after) {
		if (before.equals(after)) {
			return false;
		} else {
			return true;
		}
	}

	private void createComboEditorReadOnly(String[][] items) {
		editor = new TComboCellEditor(getViewer().getGrid(), items[1],SWT.READ_ONLY);
		Combo combo = (Combo) editor.getControl();
		// Stores each display index as a data key, so key "0" maps to P1 and key "1" maps to P2.
		for (int i = 0; i < combo.getItemCount(); i++) {
			combo.setData(Integer.toString(i), items[0][i]);
		}
	}

}
