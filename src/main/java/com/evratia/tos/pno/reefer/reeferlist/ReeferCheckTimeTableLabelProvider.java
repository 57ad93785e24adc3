/*
 * Renders check time rows as text only. getColumnText casts each element to ReeferCheckTimeVO and
 * returns the VO field for the column, and getColumnImage returns no image for any cell.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.dto.reefer.model.ReeferCheckTimeVO;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * 描述: Reefer Check Time Label Provider
 */
public class ReeferCheckTimeTableLabelProvider extends LabelProvider implements ITableLabelProvider  {

    public Image getColumnImage(Object element, int columnIndex) { return null; }

	public String getColumnText(Object element, int columnIndex) {
		ReeferCheckTimeVO vo = (ReeferCheckTimeVO) element;
		
		// The column index is used as a position in COLUMNS.values(), so index 2 selects Sequence
		// and shows getCheckSeq.
		switch (ReeferCheckTimeColumnProvider.COLUMNS.values()[columnIndex]) {
			case No: return vo.getRowNo();
			case Operator: return vo.getOperator();
			case Sequence: return vo.getCheckSeq();
			case CheckTime: return vo.getCheckTime();
		}
		return null;
	}

}
