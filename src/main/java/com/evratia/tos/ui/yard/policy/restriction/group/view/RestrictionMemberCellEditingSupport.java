/*
 * Editing support for the checkbox columns SELECTED and IS_WARN in the restriction-member grid.
 * The constructor gives those two columns a CheckboxCellEditor and leaves the editor null for
 * every other column. getCellEditor allows IS_WARN only on rows that are checked. setValue flips
 * the model flag rather than storing the value it is given, then refreshes the row.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;

public class RestrictionMemberCellEditingSupport  extends EditingSupport{

	private static final Logger log  = Logger.getLogger(RestrictionMemberCellEditingSupport.class);
	private RestrictionMemberColumnProvider.COLUMNS columnEnum;
	
	public RestrictionMemberCellEditingSupport(ColumnViewer viewer,  RestrictionMemberColumnProvider.COLUMNS columnEnum) {
		super(viewer);

		this.columnEnum = columnEnum;
		
		try {
			
			// Only the two checkbox columns get an editor; for any other constant the editor stays
			// null, so getCellEditor returns null and the cell cannot be edited.
			switch (columnEnum) {
			case SELECTED: editor = new CheckboxCellEditor();break;
			case IS_WARN: editor = new CheckboxCellEditor();break;
			}
		}
		catch (Exception e) {
			log.error(e.getMessage(),e);
		}
	}

	/**
	 * Although written after the constructor, this initializer runs before the constructor body,
	 * so it does not overwrite the editor created there.
	 */
	private CellEditor editor = null;
	
	@Override
	protected boolean canEdit(Object element) {
		// Every element reports editable; the real limits come from getCellEditor returning null.
		return true;
	}
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		
		YardRestrictionMemberUo model = (YardRestrictionMemberUo) element;
		
		switch (columnEnum) {
		case SELECTED:
			return editor;
		case IS_WARN:
			// The warn flag can be edited only while the row is selected; otherwise it falls
			// through to null.
			if(model.isChecked()) return editor;
			break;
		default:
			break;
		}

		return null;
	}


	@Override
	protected Object getValue(Object element) {
		try {
			YardRestrictionMemberUo model = (YardRestrictionMemberUo) element;
			
			switch (columnEnum) {
			// The primitive flags are autoboxed to Boolean for the checkbox editor.
			case SELECTED: return model.isChecked();
			case IS_WARN: return model.isWarn();
			}
		} 
		catch (Exception e) {
			log.error(e.getMessage(), e);
		}
		return null;
	}
	

	@Override
	protected void setValue(Object element, Object value) {
		try {
			YardRestrictionMemberUo model = (YardRestrictionMemberUo) element;

			switch (columnEnum) {
				case SELECTED: 
					// The value is only checked to be a Boolean; the flag is inverted from its
					// current state, so with isChecked false either true or false from the editor
					// sets it to true.
					if (!(value instanceof Boolean)) return;
					model.setChecked(!model.isChecked());
					break;
				case IS_WARN: 
					if (!(value instanceof Boolean)) return;
					model.setWarn(!model.isWarn());
					break;
			}
			// Passing null properties refreshes the whole row, so columns that depend on the flag
			// are redrawn too.
			getViewer().update(element, null);
		}
		catch (Exception e) {
			log.error(e.getMessage(),e);
		}
	}
}
