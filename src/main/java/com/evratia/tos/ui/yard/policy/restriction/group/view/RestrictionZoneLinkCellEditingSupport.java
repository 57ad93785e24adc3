/*
 * Supplies cell editing for the grid's checkbox column: only SELECTED gets an editor, reading the
 * row's checked state. Each edit inverts both the checked state and the update flag, then redraws
 * that row.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;

public class RestrictionZoneLinkCellEditingSupport extends EditingSupport {
	private CellEditor editor = null;
	private RestrictionZoneLinkColumnProvider.COLUMNS columnEnum;
	
	public RestrictionZoneLinkCellEditingSupport(ColumnViewer viewer, RestrictionZoneLinkColumnProvider.COLUMNS columnEnum) {
		//initialization with viewer
		super(viewer);
		this.columnEnum = columnEnum;
		
		//-----------------------------------------------------
		// enum 위치와 컬럼 순서 일치 요함 
		//-----------------------------------------------------
		try {
			// Other columns leave editor null, so getCellEditor returns null and their cells
			// cannot be edited.
			switch(columnEnum) {
			case SELECTED:
				editor = new CheckboxCellEditor();
				break;
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 *  if false then you can't click on the cells.
	 */
	protected boolean canEdit(Object element) {
		return true;
	}


	/**
	 * 셀을 누르면 눌린 셀 row에 대한 에디터 객체를 반환하도록 구현한다.(그래야 cell기반으로 Edit이 가능) 
	 */
	protected CellEditor getCellEditor(Object element) {
		switch(columnEnum) {
		case SELECTED:
			return editor;
		}
		
		return null;
	}


	protected Object getValue(Object element) {
		try {
			YardRestrictionZoneLinkUo model = (YardRestrictionZoneLinkUo)element;
			Boolean b;
			switch(columnEnum) {
			case SELECTED:
				b = model.isChecked();
				return b;
				
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}


	protected void setValue(Object element, Object value) {
		try {
			YardRestrictionZoneLinkUo model = (YardRestrictionZoneLinkUo)element;
			switch(columnEnum) {
			case SELECTED:
				if(value instanceof Boolean == false) return;
				// The new value is only type-checked; both flags are inverted, so a second click
				// restores them (false,false → true,true → false,false).
				model.setChecked(!model.isChecked());
				model.setUptFlg(!model.getUptFlg());
				break;
			}
			
			getViewer().update(element, null);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}
