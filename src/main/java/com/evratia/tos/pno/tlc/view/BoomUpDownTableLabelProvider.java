/*
 * Supplies the cell text of the boom up/down grid by reading the matching BoomUpDownDomain getter
 * for each column. The colour and image methods return null, so the grid keeps its default look.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.dto.tlc.model.BoomUpDownDomain;
import com.evratia.tos.pno.tlc.view.BoomUpDownColumnProvider.COLUMNS;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class BoomUpDownTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
	
	
	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Every row element must be a BoomUpDownDomain, or the cast throws ClassCastException.
		BoomUpDownDomain domain = (BoomUpDownDomain) element;
		// The column index is turned into an enum constant by ordinal, for example index 3 gives
		// StTm and so getStTm(). An index of 7 or more throws ArrayIndexOutOfBoundsException.
		switch (COLUMNS.values()[columnIndex]) {
		case Vessel:
			return (domain.getVessel());
		case Voyage:
			return (domain.getVoyage());
		case QcId:
			return (domain.getQcId());
		case StTm:
			return (domain.getStTm());
		case EndTm:
			return (domain.getEndTm());
		case Dur:
			return (domain.getDur());	
		case BoomTp:
			return (domain.getBoomTp());
		default:
			break;
		}

		return null;
	}
}
