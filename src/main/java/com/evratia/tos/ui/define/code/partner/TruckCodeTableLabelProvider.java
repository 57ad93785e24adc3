/*
 * Renders each truck code row for the grid: text for each column, a check image for the Hold
 * column, and a yellow background for rows flagged as changed. Each method maps the column index
 * back to a TruckCodeColumnProvider.COLUMNS constant by ordinal, then reads the matching
 * TruckCodeUo getter.
 */
package com.evratia.tos.ui.define.code.partner;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class TruckCodeTableLabelProvider extends TGridLabelProvider{
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		Image image = null;
		TruckCodeUo model = (TruckCodeUo) element;
		boolean flag = false;
		
		// Only the Hold column gets an image; every other column returns null.
		switch (TruckCodeColumnProvider.COLUMNS.values()[columnIndex]) {
		case Hold :{
			// Only an exact "Y" counts as held. Null, lowercase or any other value shows the
			// unchecked icon.
			flag = "Y".equals(model.getCdyTrckHold());
			if(flag) image = ResourceManager.getPluginImage("/icons/define/checked.gif");
			else image= ResourceManager.getPluginImage("/icons/define/unchecked.gif");
		} break;
		}
		return image;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		String result = null;
		TruckCodeUo model = (TruckCodeUo) element;
		
		switch (TruckCodeColumnProvider.COLUMNS.values()[columnIndex]) {
		case Truck_No:
			result = model.getCdyTrckCode();
			break;
		case EDI_Code :
			result = model.getCdyTrckEdi() ;
			break;
		case RFID_Code :
			result = model.getCdyTrckRfId();
			break;
		case Last_In_Date : 
			// A null or empty date shows no text. Otherwise DateTimeUtil formats the stored string
			// with "." as the separator.
			if (NullChecker.isNullOrEmpty(model.getCdyTrckLastIndate()))
				result = null;
			else
				result = DateTimeUtil.getDayTypeStr(model.getCdyTrckLastIndate(), ".");
			break;
		case Last_Out_Date : 
			if (NullChecker.isNullOrEmpty(model.getCdyTrckLastOutdate()))
				result = null;
			else
				result = DateTimeUtil.getDayTypeStr(model.getCdyTrckLastOutdate(), ".");			
			break;
		case Carrier :
			result = model.getCdyTrckCarrier();
			break;
		case Hold :
			result = model.getCdyTrckHold();
			break;
		case Remark :
			result = model.getCdyTrckRemark();
			break;
		case Camera_Code :
			result = model.getCdyTrckCamera();
			break;
		default:
			break;
		}
		return result;
	}

	@Override
	public Color getBackground(Object element, int index) {
		Color bgColor = null;
		TruckCodeUo model = (TruckCodeUo) element;
		// Rows with the update flag set, such as rows added by the Add action, stay highlighted
		// until a search rebuilds the wrappers.
		if(model.isUptFlg()){
			bgColor = TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		return bgColor;
	}

	@Override
	public Color getForeground(Object element, int index) {
		// Returning null leaves every row in the grid's default text colour.
		return null;
	}

}
