/*
 * Supplies the text for each column of a grid whose rows are CompetitiveDistributionInfoDetailUo,
 * mostly drawing values from the row's CompetitiveGroupId. It supplies no images and no foreground
 * or background colors.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.tos.pno.grid.TGridLabelProvider;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class CompetitiveDistributionInfoDetailLabelProvider extends TGridLabelProvider{

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		CompetitiveDistributionInfoDetailUo domain = (CompetitiveDistributionInfoDetailUo)element;
		
		// The column index is used as an ordinal into the COLUMNS enum, so grid column order must
		// match that enum's declaration order. An index past the enum's length throws
		// ArrayIndexOutOfBoundsException.
		switch (CompetitiveDistributionInfoColumnProvider.COLUMNS.values()[columnIndex]) {
		case index:
			return String.valueOf(domain.getIndex());
		case id:
			return domain.getDelegate().getCompetitiveGrpKey();
		case vvd:
			// Vessel and voyage are joined with a slash, so "ABC" and "001" show as "ABC/001". A
			// null part prints as "null".
			return domain.getDelegate().getVessel() + "/" + domain.getDelegate().getVoyage();
		case pod:
			return domain.getDelegate().getPod();
		case length:
			return domain.getDelegate().getLength();
		case type:
			return domain.getDelegate().getContType();
		case fullEmpty:
			return domain.getDelegate().getFullEmpty();
		default:
			return null;
		}
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

}
