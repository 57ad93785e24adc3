/*
 * Supplies the text, check icons and background colour for each cell of the validator
 * configuration grid, where every row element is a DocumentValidatorMemberUo. Each method turns
 * the column index into a COLUMNS constant and reads either the row's Service or its
 * DocumentValidatorMember.
 */
package com.evratia.tos.ui.document.config.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class DocumentValidatorConfigTableLabelProvider extends TGridLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		DocumentValidatorMemberUo domain = (DocumentValidatorMemberUo) element;
		String imgFlg = "";

		// The index is used as an ordinal into COLUMNS, so the grid's column order must match the
		// enum order, and an index past the last constant throws. Only an exact "Y" shows the
		// checked icon; null, "N" or any other value shows unchecked.
		switch (DocumentValidatorConfigColumnProvider.COLUMNS.values()[columnIndex]) {
			case SAVE_FLG :
				imgFlg = domain.getDocumentValidatorMember().getSaveUseFlg();
				if ("Y".equals(imgFlg))
					return ResourceManager.getPluginImage("/icons/define/checked.gif");
				else
					return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			case DELETE_FLG :
				imgFlg = domain.getDocumentValidatorMember().getDeleteUseFlg();
				if ("Y".equals(imgFlg))
					return ResourceManager.getPluginImage("/icons/define/checked.gif");
				else
					return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			case SYSTEM_FLG :
				imgFlg = domain.getDocumentValidatorMember().getSystemFlg();
				if ("Y".equals(imgFlg))
					return ResourceManager.getPluginImage("/icons/define/checked.gif");
				else
					return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
		
			default :
				break;
		}//end switch

		// Columns that are not one of the three flag columns get no image.
		return null;
	}// end of getColumnImage

	public String getColumnText(Object element, int columnIndex) {
		DocumentValidatorMemberUo domain = (DocumentValidatorMemberUo) element;
		switch (DocumentValidatorConfigColumnProvider.COLUMNS.values()[columnIndex]) {
			case SERVICE_ID :
				return domain.getService().getServiceId();
			case SERVICE_NAME :
				return domain.getService().getServiceName();
			case SERVICE_DESC :
				return domain.getService().getServiceDesc();
			case ORDER_SEQ :
				// Concatenation with an empty string turns the sequence into text for the cell.
				return domain.getDocumentValidatorMember().getOrderSeq() + "";
	
			default :
				break;
		}//end switch

		return null;
	}

	public Color getBackground(Object element, int columnIndex) {
		DocumentValidatorMemberUo domain = (DocumentValidatorMemberUo) element;
		// Rows marked as updated are painted yellow across every column; null leaves the grid's
		// default background.
		if (domain.isUptFlg())
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

}// end class
