/*
 * Supplies the text, checkbox icon and background colour of each grid cell. Fixed columns are
 * mapped through the column enum by index. Columns after them map to transaction types in list
 * order and show a checked or unchecked icon with empty text. Rows flagged as updated are painted
 * yellow.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import java.util.List;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * GateValidatorConfig TGrid Conf Table Label Provider
 *
 */
public class GateValidatorConfigTableLabelProvider extends LabelProvider implements ITableLabelProvider,
																		ITableColorProvider {
	private List<CommonCodeDomain> gateTransacionTypes;
	private int nDefaultCol;
	
	public GateValidatorConfigTableLabelProvider(List<CommonCodeDomain> gateTransacionTypes) {
		this.gateTransacionTypes = gateTransacionTypes;
		
		// The fixed column count comes from the enum size, so transaction columns are assumed to
		// start right after the enum's columns.
		nDefaultCol = GateValidatorConfigColumnProvider.COLUMNS.values().length;
	}
	
	@Override
	public Image getColumnImage(Object object, int index) {
		if(index >= nDefaultCol && index <= nDefaultCol + gateTransacionTypes.size()){
			final GateValidatorMemberUo domain = (GateValidatorMemberUo)object;

			// Example: if nDefaultCol were 5, column index 6 reads the flag of the second
			// transaction type.
			final boolean checked = domain.isUseTransactionType(gateTransacionTypes.get((index - nDefaultCol)).getCommCodeId());
			
			if(checked){
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			}else{
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			}
		}

		return null;
	}

	@Override
	public String getColumnText(Object object, int index) {
		final GateValidatorMemberUo domain = (GateValidatorMemberUo)object;

		if(index < nDefaultCol){
			// The enum's declaration order must match the order of the fixed columns in the grid.
			switch(GateValidatorConfigColumnProvider.COLUMNS.values()[index]){
				case SELECTED :
					return "";
            case SERVICE_ID :
					return domain.getServiceId();
            case SERVICE_NAME :
					return domain.getServiceName();
            case SERVICE_DESC :
            	return domain.getServiceDesc();
            case ORDER_SEQ :
               	// A missing order shows as "0", the same value search stores.
               	return (domain.getOrderSeq() == null ? "0" : "" + domain.getOrderSeq());
            default :
            	break;
 			}
		}else if(index < gateTransacionTypes.size() + nDefaultCol){
			// Transaction columns carry no text; their state is shown only by the icon from
			// getColumnImage.
			return "";
		}
		
		return null;
	}
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		if(columnIndex <= nDefaultCol + gateTransacionTypes.size()){
			final GateValidatorMemberUo domain = (GateValidatorMemberUo)element;
			// Rows whose update flag an editor has set are highlighted across the fixed and
			// transaction columns.
			if(domain.getUptFlg()){
				return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
			}
		}

		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
