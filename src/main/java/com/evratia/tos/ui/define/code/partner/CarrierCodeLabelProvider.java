/*
 * Supplies the grid's cell texts, the hold checkbox images and the row background. Column indexes
 * are turned into COLUMNS by position, so this class depends on the enum order.
 */
package com.evratia.tos.ui.define.code.partner;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class CarrierCodeLabelProvider extends TGridLabelProvider {
	@Override
	public Color getBackground(Object element, int index) {
		CarrierCodeUo uo = (CarrierCodeUo)element;
		// Rows that the editing support marked as changed get the highlight colour in every
		// column; null keeps the default colour.
		if (uo.isChanged()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		return null;
	}

	@Override
	public Color getForeground(Object element, int index) {
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int index) {
		if (element == null) return null;
		CarrierCodeUo uo = (CarrierCodeUo)element;
		boolean checked = false;
		// Only HOLD shows an image, checked when the flag is "Y", otherwise unchecked; every other
		// column shows none.
		switch(CarrierCodeColumnProvider.COLUMNS.values()[index]) {
			case HOLD:
				checked = "Y".equals(uo.getHoldFlag())?true:false;
				if (checked) {
					return ResourceManager.getPluginImage("/icons/define/checked.gif");
				} else {
					return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
				}
		}
		return null;
	}

	@Override
	public String getColumnText(Object element, int index) {
		if (element == null) return null;
		CarrierCodeUo uo = (CarrierCodeUo)element;
		// HOLD has no case and returns null text, since it is drawn by its image. TYPE shows the
		// raw flag, such as "T", not its combo label.
		switch(CarrierCodeColumnProvider.COLUMNS.values()[index]) {
			case NO:
				return uo.getNo();
			case CODE:
				return uo.getCode();
			case EMPLOYEE_NAME:
				return uo.getEmployeeName();
			case TELEPHONE_NUMBER:
				return uo.getTelephoneNumber();
			case TYPE:
				return uo.getTypeFlag();
			case REMARK:
				return uo.getRemark();
		}
		return null;
	}
}
