/*
 * Edits filter rows of a JFace table in place: getValue gives a cell editor the service name or
 * the cntr or slot flag of the HkDefFilterUo, and modify stores the edited value back and
 * refreshes the row. Columns are matched by properties[1] to properties[3], so the array needs at
 * least four names in column order.
 */
package com.evratia.tos.ui.housekeeping.view.define;

import com.evratia.tos.ui.housekeeping.uo.HkDefFilterUo;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

public class HkDefFilterCellModifier implements ICellModifier {

	private TableViewer viewer;
	private String[] properties;
	
	
	public HkDefFilterCellModifier(String[] properties, TableViewer viewer){
		this.properties = properties;
		this.viewer = viewer;
	}
	
	@Override
	public boolean canModify(Object element, String property) {
		return true;
	}

	@Override
	public Object getValue(Object element, String property) {
		HkDefFilterUo filterUo = (HkDefFilterUo) element;
		if(this.properties[1].equals(property)){
			return filterUo.getServiceName();
			
		}else if(this.properties[2].equals(property)){
			
			return filterUo.isCntr();

		}else if(this.properties[3].equals(property)){
			
			return filterUo.isSlot();
		}

		return null;
	}

	@Override
	public void modify(Object element, String property, Object value) {
		TableItem tableItem = (TableItem) element;
		HkDefFilterUo filterUo = (HkDefFilterUo) tableItem.getData();
		
		if(this.properties[1].equals(property)){
			filterUo.setServiceName(value.toString());
			
		}
		if(this.properties[2].equals(property)){
			
			// The cast requires the editor for this column to supply a Boolean.
			filterUo.setCntr((Boolean)value);

		}
		if(this.properties[3].equals(property)){
			
			filterUo.setSlot((Boolean)value);
		}
		
		
		// Unlike the factor and group modifiers, the row is ticked on every call, even when no
		// column matched.
		tableItem.setChecked(true);
		
		this.viewer.refresh(filterUo);
		
	}

}
