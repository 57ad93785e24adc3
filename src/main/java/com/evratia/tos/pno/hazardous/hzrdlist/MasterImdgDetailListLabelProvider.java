/*
 * Produces cell text for the master IMDG detail grid by column position, reading one
 * CntrImdgDomain field per column and giving no images.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.dto.hazardous.model.CntrImdgDomain;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class MasterImdgDetailListLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object oVo, int colIdx) {
		return null;
	}

	@Override
	public String getColumnText(Object oVo, int colIdx) {
		String columnText = "";

		CntrImdgDomain vo = (CntrImdgDomain) oVo;

		// The position selects the enum constant, e.g. index 1 is Status and yields getRcvMode();
		// an index of 6 or more throws ArrayIndexOutOfBoundsException before any case runs.
		switch (MasterImdgDetailListColumProvider.COLUMNS.values()[colIdx]) {
		case Comfirm:
			columnText = vo.getConfirmChk();
			break;
		case Status:
			columnText = vo.getRcvMode();
			break;
		case UNNo:
			columnText = vo.getUnNo();
			break;
		case IMDG:
			columnText = vo.getImdg();
			break;
		case Package_Group:
			columnText = vo.getPackgGroup();
			break;
		case Master:
			columnText = vo.getMastChk();
			break;
		default:
			columnText = null;
		}
		return columnText;
	}
}
