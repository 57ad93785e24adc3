/*
 * Supplies cell text and fonts for the bitt table's four columns from each bitt record.
 */
package com.evratia.tos.pno.define.berth.bitt;

import com.evratia.tos.dto.define.model.BittDefineDomain;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Font;

public class BittLabelProvider extends TableLabelProvider {

	@Override
	public Font getFont(Object element, int columnIndex) {
		// The bitt number column uses bold Tahoma and every other column uses normal Tahoma.
		if(columnIndex == 0){
			return TerminalResources.getFont(FontConstants.TAHOMA_9_B);
		}else{
			return TerminalResources.getFont(FontConstants.TAHOMA_9_N);
		}
		
	}
	
	@Override
	public String getColumnText(Object element, int columnIndex) {

		// Non-bitt elements get no text.
		if(!(element instanceof BittDefineDomain)) return null;
		BittDefineDomain domain = (BittDefineDomain)element;
		
		switch(columnIndex) {
		case 0:
				return domain.getBrthBittNo();
		case 1:
			// A missing position shows as an empty cell and not as "null".
			if(domain.getBittLen() != null) {
				return domain.getBittLen().toString();
			}
			return null;
		case 2:
			return domain.getBrthBittNm();
		case 3:
			// The berth column shows the berth name, while the dialog works with berth ids.
			return domain.getBrthNm();			
		default:
			return null;	
		}	
	}

}
