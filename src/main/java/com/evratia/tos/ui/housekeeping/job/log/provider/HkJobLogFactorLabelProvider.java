/*
 * Turns each HkJobLogUo row into the cell texts of the factor score grid. The column index is
 * mapped to a HkJobLogFactorColumnProvider.COLUMNS constant, and a switch picks the field and its
 * format. Summary rows, recognised by their service id, leave the raw, normalized and weight cells
 * blank. No cell has an image or a custom colour.
 */
package com.evratia.tos.ui.housekeeping.job.log.provider;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.housekeeping.job.log.HkJobLogUo;
import com.evratia.tos.yard.housekeeping.HkProcessType;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HkJobLogFactorLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		HkJobLogUo domain = (HkJobLogUo) element;
		
		String serviceId = NullChecker.fixNullString(domain.getServiceid());

		// An index is valid only in the range 0 to 11, the count of COLUMNS constants. A larger
		// index throws ArrayIndexOutOfBoundsException before the switch runs.
		switch (HkJobLogFactorColumnProvider.COLUMNS.values()[columnIndex]) {
		case RANK:
			return Integer.toString(domain.getJobrank());
		case PROCESSTYPE:
			return domain.getProcesstype().name();
		case CNTRNO:
			return domain.getCntrno();
		case CNTRPOINT:
			return Integer.toString(domain.getCntrpoint());
		case FACRANK:
			return Integer.toString(domain.getFactorrank());
		case SERVICENM:
			return domain.getServicename();
		case LOC:
			return domain.getLocation();
		case RAWSCORE:
			// Factor and coverage summary rows have no raw, normalized or weight value of their
			// own, so these cells stay empty.
			if ("Factor Summary".equals(serviceId) || "Coverage Summary".equals(serviceId)) {
				return "";
			}
			// String.format uses the default locale, so the decimal separator follows it. For
			// example, 0.5 becomes "0.500".
			return String.format("%.3f", domain.getRawvalue());
		case NORMSCORE:
			if ("Factor Summary".equals(serviceId) || "Coverage Summary".equals(serviceId)) {
				return "";
			}
			return String.format("%.3f", domain.getNormalizedvalue());
		case WEIGHT:
			if ("Factor Summary".equals(serviceId) || "Coverage Summary".equals(serviceId)) {
				return "";
			}
			// Weight is not fixed to three decimals; Double.toString gives 0.25 as "0.25" and 1.0
			// as "1.0".
			return Double.toString(domain.getWeight());
		case TOTSCORE:
			return String.format("%.3f", domain.getTotalvalue());
		case GAP:
			// A gap is shown only when both conditions hold: a Slot row and the coverage summary
			// marker. Every other row gets an empty cell.
			if (HkProcessType.Slot.equals(domain.getProcesstype())
					&& "Coverage Summary".equals(serviceId)) {
				return String.format("%.3f", domain.getFactorgapvalue());
			}
			return "";
		default : return null;
		
		}
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		// Returning null for both colours leaves the grid's default colours.
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

}
