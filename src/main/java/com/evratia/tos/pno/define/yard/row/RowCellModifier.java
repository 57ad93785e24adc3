/*
 * Lets the yard row table edit YrdRowDefineDomain rows in place. getValue maps a column property
 * name to the value given to the cell editor, and modify writes the edited value back onto the
 * row, sets its changed flag where needed, and refreshes the viewer.
 */
package com.evratia.tos.pno.define.yard.row;

import com.evratia.tos.dto.define.model.YrdRowDefineDomain;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Item;

public class RowCellModifier implements ICellModifier {

	private Viewer viewer;

	public RowCellModifier(Viewer viewer) {
	this.viewer = viewer;
	}

	public boolean canModify(Object element, String property) {
	// Every cell reports as editable, including ID and Flag, whose edits modify ignores.
	return true;
	}

	public Object getValue(Object element, String property) {

		if(!(element instanceof YrdRowDefineDomain)) return null;

		YrdRowDefineDomain domain = (YrdRowDefineDomain)element;
		if(property.equals("Block"))
			return domain.isChanged();
		else if(property.equals("ID"))
			return domain.getRowIdxNo();
		else if(property.equals("Row Name"))
			return domain.getRowNm();		
		else if(property.equals("Flag"))
			return null;
			
		return null;
	}

	public void modify(Object element, String property, Object value) {
		// The viewer may pass the table Item instead of the row, so the row object is taken from
		// the item's data first.
		if (element instanceof Item) {
			element = ((Item) element).getData();
			}

		YrdRowDefineDomain domain = (YrdRowDefineDomain) element;
		if(property.equals("Block"))
			domain.setChanged((Boolean)value);
		else if(property.equals("ID")){}
		else if(property.equals("Row Name")){
			String crntValue = NullChecker.fixNullString(domain.getRowNm());
			// Only a name that differs from the current one marks the row changed, so re-entering
			// the same name leaves the flag as it was.
			if(!crntValue.equals((String)value)){
				domain.setChanged(true);
				domain.setRowNm((String)value);
			}
		}else if(property.equals("Flag")){}
		
		viewer.refresh();
	}

}
