/*
 * Edits factor rows of a JFace table in place: getValue feeds a cell editor the current column
 * value, and modify writes the edit back into the HkDefFactorUo held as the row's data, ticks the
 * row and refreshes it. Columns are matched against properties[1] to properties[4], so the array
 * needs at least five names in column order.
 */
package com.evratia.tos.ui.housekeeping.view.define;

import com.evratia.tos.ui.housekeeping.uo.HkDefFactorUo;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

public class HkDefFactorCellModifier implements ICellModifier {

	private TableViewer viewer;
	private String[] properties;
	
	public HkDefFactorCellModifier(String[] properties, TableViewer viewer){
		this.properties = properties;
		this.viewer = viewer;
	}
	
	@Override
	public boolean canModify(Object element, String property) {
		return true;
	}

	@Override
	public Object getValue(Object element, String property) {
		HkDefFactorUo factorUo = (HkDefFactorUo) element;
		if(this.properties[1].equals(property)){
			return factorUo.getFactorName();
		}else if(this.properties[2].equals(property)){
			// A null weight shows as 0; the value is handed to the editor as text and modify
			// parses it back with Long.parseLong.
			Long wgt = factorUo.getWeight();
			if ( wgt == null ) {
				wgt = 0L;
			}
			return Long.toString(wgt);
		}else if(this.properties[3].equals(property)){
			return factorUo.isApply();
		}else if(this.properties[4].equals(property)){
			return factorUo.isActiveFlag();
		}
		return null;
	}

	@Override
	public void modify(Object element, String property, Object value) {
		TableItem tableItem = (TableItem) element;
		HkDefFactorUo factorUo = (HkDefFactorUo) tableItem.getData();
		boolean isModifed = false;
		if(this.properties[1].equals(property)){
			isModifed = true;
			factorUo.setFactorName(value.toString());
		}
		if(this.properties[2].equals(property)){
			isModifed = true;
			long wgt = Long.parseLong(value.toString());
			factorUo.setWeight(wgt);
			// Any weight above zero turns apply on: 5 gives true, 0 or -3 gives false.
			if ( wgt > 0 ) {
				factorUo.setApply(true);
			} else {
				factorUo.setApply(false);
			}
		}
		if(this.properties[3].equals(property)){
			isModifed = true;
			factorUo.setApply((Boolean)value);
		}
		if(this.properties[4].equals(property)){
			isModifed = true;
			factorUo.setActiveFlag((Boolean)value);
		}
		
		// Unticks the row when the property matched none of the columns.
		tableItem.setChecked(isModifed);
		
		this.viewer.refresh(factorUo);
		
	}

}
