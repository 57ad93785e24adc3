/*
 * Edits group rows of a JFace table in place: getValue gives a cell editor the auto flag, name or
 * description of the HkDefGroupUo, and modify writes the edited value into the row's data object,
 * ticks the row and refreshes it. properties[1] to properties[3] select the columns, so at least
 * four names in column order are needed.
 */
package com.evratia.tos.ui.housekeeping.view.define;

import com.evratia.tos.ui.housekeeping.uo.HkDefGroupUo;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

public class HkDefGroupCellModifier implements ICellModifier {

	private TableViewer viewer;
	private String[] properties;
	
	
	public HkDefGroupCellModifier(String[] properties,TableViewer viewer){
		this.properties=properties;
		this.viewer = viewer;
	}
	
	@Override
	public boolean canModify(Object element, String property) {
		return true;
	}

	@Override
	public Object getValue(Object element, String property) {
		HkDefGroupUo group=(HkDefGroupUo)element;
		if(this.properties[1].equals(property)){
			
			return group.isAuto();
			
		}else if(this.properties[2].equals(property)){
			
			return group.getGroupName();
			
		}else if(this.properties[3].equals(property)){
			
			return group.getGroupDesc();
		}
		return null;
	}

	@Override
	public void modify(Object element, String property, Object value) {
		
		TableItem tableItem = (TableItem) element;
		HkDefGroupUo group = (HkDefGroupUo) tableItem.getData();
		boolean isModifed = false;
		if(this.properties[1].equals(property)){
			isModifed = true;
			// The auto column must use an editor that returns a Boolean, or this cast fails.
			group.setAuto((Boolean)value);
			
		}
		if(this.properties[2].equals(property)){
			isModifed = true;
			group.setGroupName(value.toString());

		}
		if(this.properties[3].equals(property)){
			isModifed = true;
			group.setGroupDesc(value.toString());
			
		}
		
		// Stays unticked when the property named no known column.
		tableItem.setChecked(isModifed);
		
		this.viewer.refresh(group);
	}

}
