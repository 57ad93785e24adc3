/*
 * Supplies the icons, text and background color for each cell of the HR machine driver grid. Each
 * row element is cast to HRMachineDriverUo, and the column is picked by using its index into
 * HRMachineDriverColumnProvider.COLUMNS. The five flag columns show a checked or unchecked icon
 * with empty text. The ID and name columns show text only. Rows whose update flag is set get a
 * yellow background.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HRMachineDriverTableLabelProvider extends TGridLabelProvider {



	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		HRMachineDriverUo hrMachineDriverUo = (HRMachineDriverUo)element;
		
		// The column index is used as a position in COLUMNS.values(), so the grid's column order
		// must match the enum's declaration order. A flag counts as on only when it is exactly
		// "Y"; null or any other value gives the unchecked icon.
		switch(HRMachineDriverColumnProvider.COLUMNS.values()[columnIndex]){
		case QC:
			if("Y".equals(hrMachineDriverUo.getCdsHrGc())){
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			}else{
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			}
		case TC:
			if("Y".equals(hrMachineDriverUo.getCdsHrTc())){
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			}else{
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			}
		case RS:
			if("Y".equals(hrMachineDriverUo.getCdsHrRs())){
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			}else{
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			}
		// The ITV column reads the Yt field, not a field named after ITV.
		case ITV:
			if("Y".equals(hrMachineDriverUo.getCdsHrYt())){
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			}else{
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			}
		case PDA:
			if("Y".equals(hrMachineDriverUo.getCdsHrPDA())){
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			}else{
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			}
		}
		// User_ID and Name, and any column not listed above, get no image.
		return null;
	}



	@Override
	public String getColumnText(Object element, int columnIndex) {
		HRMachineDriverUo hrMachineDriverUo = (HRMachineDriverUo)element;
		
		switch(HRMachineDriverColumnProvider.COLUMNS.values()[columnIndex]){
		case User_ID:
			return hrMachineDriverUo.getCdsHrBusNo();
		case Name:
			return hrMachineDriverUo.getCdsHrName();
		case QC:
			return "";
		case TC:
			return "";
		case RS:
			return "";
		case ITV:
			return "";
		case PDA:
			return "";
		}
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		HRMachineDriverUo hrMachineDriverUo =(HRMachineDriverUo)element;
		
		// The flag stays set until refresh replaces the rows with new wrappers, so edited rows
		// stay highlighted until the list is reloaded.
		if(hrMachineDriverUo.isUptFlg()){
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		
		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
	
		return null;
	}



}
