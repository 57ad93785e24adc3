/*
 * Maps the four permission checkboxes onto one cumulative access code per row, from 0 for none up
 * to 4 for read, modify, insert and delete. Reading a box tests whether the code reaches that
 * box's level. Editing a box moves the code to that level or one below it, marks the row changed
 * and refreshes the viewer.
 */
package com.evratia.tos.pno.define.adm.access;

import com.evratia.tos.dto.define.model.AdmAccessDomain;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Item;

public class AccessMenuCellModifier implements ICellModifier {


	private Viewer viewer;
	
	public AccessMenuCellModifier(Viewer viewer) {
		this.viewer = viewer;
	}
	
	@Override
	public boolean canModify(Object element, String property) {
		return true;
	}

	@Override
	public Object getValue(Object element, String property) {
			
		if(!(element instanceof AdmAccessDomain)){
			return null;
		}
		AdmAccessDomain domain = (AdmAccessDomain)element;
		int acssId = NullChecker.fixNullStringToZeroInt(domain.getAcssTpCd());

		// Box n (R=1 up to RMID=4) is checked when the code is at least n, e.g. code 2 shows R and
		// RM checked.
		if(property.equals("R")){
			return acssId > 0 ? true : false;
		}else if(property.equals("RM")){
			return acssId > 1 ? true : false;
		}else if(property.equals("RMI")){
			return acssId > 2 ? true : false;
		}else if(property.equals("RMID")){
			return acssId > 3 ? true : false;
		}
		
		return null;
	}

	@Override
	public void modify(Object element, String property, Object value) {
		// JFace may pass the table Item instead of the row, so the row is taken from its data.
		if(element instanceof Item){
			element = ((Item)element).getData();
		}
		
		AdmAccessDomain domain = (AdmAccessDomain)element;
		Boolean isCheck = (Boolean)value;
		int crntValue = NullChecker.fixNullStringToZeroInt(domain.getAcssTpCd());
		
		int nwValue = 0;
		
		if(property.equals("R")){
			nwValue = isCheck ? 1 : 0 ;
			domain.setAcssTpCd(String.valueOf(nwValue));
		}else if(property.equals("RM")){
			// Checking a box raises the code to its level; unchecking drops it to one below, e.g.
			// unchecking RMI at code 4 gives 2, which clears the higher levels too. A code already
			// at 0 stays 0.
			if(isCheck){
				nwValue = 2;
			}else if(crntValue > 0){
				nwValue = 1;
			}
			domain.setAcssTpCd(String.valueOf(nwValue));
		}else if(property.equals("RMI")){
			if(isCheck){
				nwValue = 3;
			}else if(crntValue > 0){
				nwValue = 2;
			}
			domain.setAcssTpCd(String.valueOf(nwValue));
		}else if(property.equals("RMID")){
			if(isCheck){
				nwValue = 4;
			}else if(crntValue > 0){
				nwValue = 3;
			}
			domain.setAcssTpCd(String.valueOf(nwValue));
		}

		// Only a real change flags the row; the flag drives its highlight and whether
		// updateAccessMenu sends it.
		if(crntValue != nwValue){
			domain.setChanged(true);
			viewer.refresh();
		}
		
	}
}
