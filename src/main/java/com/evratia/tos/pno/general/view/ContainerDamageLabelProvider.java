/*
 * Turns each ContainerDamageUo into the text of the six table columns, in the order the composite
 * builds them. No images are supplied, and isLabelProperty never asks for a relabel on a property
 * change.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class ContainerDamageLabelProvider implements ITableLabelProvider 
{
	
	private Map<String, String> cateMap = new HashMap<String, String>();	
	
	public ContainerDamageLabelProvider() {
		
	}

	@Override
	public void addListener(ILabelProviderListener listener)	{
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
		
	}
	

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	
	@Override
	public String getColumnText(Object element, int columnIndex) {
		
		try{
			if (element == null) {
				return null;
			}
			
			ContainerDamageUo model = (ContainerDamageUo) element;

			switch(columnIndex){
				// Column 0 shows "N" when fixNullString maps the flag to an empty string, and
				// otherwise the flag itself, such as "Y" on rows added with Add Row.
				case 0: return ( NullChecker.fixNullString(model.getUptFlg()).equals("") ? "N" : model.getUptFlg() );
				// Part shows an empty string in the same case, and otherwise part1 unchanged.
				case 1: return ( NullChecker.fixNullString(model.getPart1()).equals("") ? "" : model.getPart1() );
				case 2: return model.getRangeWidth(); //Range
				case 3: return model.getRangeHeight();
				case 4: return model.getDamage();
				case 5: return model.getDamageDesc();
				
			}
		} catch(Exception e) {
			e.printStackTrace();		
		}
		
		// A null element, a column index outside 0 to 5 or an exception gives null.
		return null;
	}

	
}
