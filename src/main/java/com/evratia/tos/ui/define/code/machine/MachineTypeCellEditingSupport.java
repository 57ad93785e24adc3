/*
 * Supplies the in-cell text editors for the machine-type grid, one instance per column as
 * MachineTypeColumnProvider builds them. getValue loads the row's MachineTypeUo field into the
 * editor. setValue writes the edited text back, marks the row as changed and colours it, so the
 * view's Save includes it. Code can be edited only on rows added in this session, while
 * Description can be edited on every row.
 */
package com.evratia.tos.ui.define.code.machine;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.define.code.machine.MachineTypeColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class MachineTypeCellEditingSupport extends TGridEditingSupport {
	/**
	 * Fixed at construction; every switch below branches on it, so one instance serves exactly one
	 * column.
	 */
	private COLUMNS column;
	
	public MachineTypeCellEditingSupport(ColumnViewer viewer, COLUMNS column){
		super(viewer);
		this.column = column;
		
		try {
			switch (column) {
			case Code:
				// Runs before the casts below, which read the control of the inherited editor
				// field; Code is then capped at two characters and passed to
				// ValidationUtil.setUpperType.
				createTextEditor(SWT.CENTER);
				((Text) editor.getControl()).setTextLimit(2);
				ValidationUtil.setUpperType((Text)editor.getControl());
				break;
			case Description:
				createTextEditor(SWT.LEFT);
				((Text) editor.getControl()).setTextLimit(50);
				break;
			default:
				createTextEditor(SWT.CENTER);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		try {
			MachineTypeUo machineTypeUo = (MachineTypeUo) element;
			switch (column) {
			case Code:
				// the code is only editable on rows that have not been saved yet
				if (machineTypeUo.isNew()) {
					return editor;
				}
				else {
					return null;
				}
			default:
				return editor;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	protected boolean canEdit(Object element) {
		// Always true, so the per-row lock on Code comes from getCellEditor returning null, not
		// from here.
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		try {
			MachineTypeUo machineTypeUo = (MachineTypeUo) element;
			switch (column) {
			case Code:
				return NullChecker.fixNullString(machineTypeUo.getCdyMctyCode());
			case Description:
				return NullChecker.fixNullString(machineTypeUo.getCdyMctyDescription());
			// COLUMNS has only Code and Description, so this default and the other default
			// branches are reached only if the enum grows.
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		try {
			boolean isModified = false;
			MachineTypeUo machineTypeUo = (MachineTypeUo) element;
			switch (column) {
			case Code:
				// The comparison runs before the setter, because afterwards the old value is gone;
				// for example "AB" edited to "AC" flags the row, while retyping "AB" leaves it
				// unflagged.
				isModified = isModified(machineTypeUo.getCdyMctyCode(), (String) value);
				machineTypeUo.setCdyMctyCode((String) value);
				break;
			case Description:
				isModified = isModified(machineTypeUo.getCdyMctyDescription(), (String) value);
				machineTypeUo.setCdyMctyDescription((String) value);
				default:
				break;
			}
			
			if(isModified){
				machineTypeUo.setUptFlg(true);
				// Colours the first selected grid row, which is assumed to be the row being
				// edited; with no selection no row is coloured.
				if (getViewer().getGrid().getSelection().length > 0) {
					getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
				}
			}
			// Refreshes the row's labels so MachineTypeTableLabelProvider repaints it, in yellow
			// once uptFlg is set.
			getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private boolean isModified(final String original, final String current){
		return !NullChecker.fixNullString(original).equals(current) ? true : false;
	}
}
