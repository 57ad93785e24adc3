/*
 * Supplies the text for each column of a grid of VesselWeightCriteria rows, showing the weight
 * tolerance with one decimal place, and returns no image or color for any cell.
 */
package com.evratia.tos.ui.avp.define.provider;

import com.evratia.tos.avp.define.model.VesselWeightCriteria;
import com.evratia.tos.pno.grid.TGridLabelProvider;

import java.text.DecimalFormat;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Vessel weight tolerance setting class.
 */

public class WeightToleranceLabelProvider extends TGridLabelProvider {

	/** Decimal format for the tolerance column */
	private DecimalFormat df = new DecimalFormat("0.0");
	
	public WeightToleranceLabelProvider(){
		
	}
	
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		// Casting here throws ClassCastException if the grid holds any other element type.
		VesselWeightCriteria domain = (VesselWeightCriteria) element;

		switch( columnIndex ){
			case 0	: // User ID
				return domain.getUserId();
			case 1	: // Vessel Code
				return domain.getVesselCode();
			case 2	: // Vessel Name
				return domain.getVesselName();
			case 3	: // Hold Deck Code
				return domain.getHoldDeckCode();
			case 4	: // Tolerance
				if(domain.getWeightTolerance() != null){
					// The "0.0" pattern gives one decimal, for example 12 becomes "12.0" and 3.14
					// becomes "3.1".
					return df.format(domain.getWeightTolerance());
				}
			// A null tolerance falls through to here, so that cell gets null text, as do unknown
			// column indexes.
			default :
		}
		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	public Color getBackground(Object element, int columnIndex) {
		return null;
	}
}
