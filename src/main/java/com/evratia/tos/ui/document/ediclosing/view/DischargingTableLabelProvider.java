/*
 * Gives cell images and text by turning the column index into a COLUMNS constant. CONFIRM shows a
 * checked or unchecked icon depending on whether the flag is "Y", and SENDER shows the sender
 * text. CHK gets neither image nor text, and background and foreground return null for every cell.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.document.ediclosing.view.DischargingColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class DischargingTableLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		DischargingUo domain = (DischargingUo) element;
		COLUMNS column = COLUMNS.values()[columnIndex];

		
		switch(column){
		
			case CONFIRM:
				boolean isConfirmed = NullChecker.fixNullString(domain.getEtvBapPlanconfirm()).equals("Y");
				// Icons are loaded by path through ResourceManager's plugin-image lookup, so both
				// files must exist at these paths.
				if(isConfirmed) return ResourceManager.getPluginImage("/icons/define/checked.gif");
				else return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			default : return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		
		DischargingUo domain = (DischargingUo) element;
		COLUMNS column = COLUMNS.values()[columnIndex];

		
		switch(column){
		
			case SENDER:
				return  NullChecker.fixNullString(domain.getEtvBapDocsend());
			case CONFIRM :
				String confimYh = NullChecker.fixNullString(domain.getEtvBapPlanconfirm());
				// When confirmed, the text is the stored flag itself, which is "Y". Any other
				// value gives null text, leaving only the unchecked icon.
				return "Y".equals(confimYh) ? domain.getEtvBapPlanconfirm() : null;
			
			default : return null;
			}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
