/*
 * Renders score log rows as table text, choosing the field by the column positions defined in
 * LogColIdx. Numeric cells are null-checked and formatted to three decimals. The raw, normalized,
 * final and gap columns change what they show depending on whether the factor id starts with
 * "Coverage" or ends with "Summary".
 */
package com.evratia.tos.ui.housekeeping.view.log;

import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class HkScoreLogLabelProvider implements ITableLabelProvider {

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public Image getColumnImage(Object element, int index) {

		return null;
	}

	@Override
	public String getColumnText(Object obj, int index) {

		try {
			if (obj == null) return null;

			HkScoreLogUo data = (HkScoreLogUo) obj;
			switch (index) {
				case LogColIdx.ID:
					return NullChecker.fixNullString(data.getId().toString());
				case LogColIdx.EQUATION:
					return data.getEquationName();
				case LogColIdx.FACTOR:
					return data.getFactorId();
				case LogColIdx.PROGRAM:
					return data.getProgramName();
				case LogColIdx.SUBJECT:
					// Drops the last hyphen and everything after it, so "ABC-01-X" shows as
					// "ABC-01".
					return data.getSubjectName().substring(0, data.getSubjectName().lastIndexOf("-"));
				case LogColIdx.CNTRNO:
					return data.getCntrNo();
				case LogColIdx.CNTRSEQ:
					return Integer.toString(data.getCntrSeq());
				case LogColIdx.WEIGHT:
					if (data.getWeight() == null) return "";
					return data.getWeight() + "";
				case LogColIdx.RAW:
					if (data.getRawValue() == null) {
						return "";
					} else {
						// coverage factors show their raw value in the gap column instead
						if (NullChecker.fixNullString(data.getFactorId()).startsWith("Coverage")) return "";
						// Infinite raw values are printed by name, because formatting them with
						// three decimals would print "Infinity".
						if (data.getRawValue() == Double.POSITIVE_INFINITY)
							return "POSITIVE_INFINITY";
						else if (data.getRawValue() == Double.NEGATIVE_INFINITY)
							return "NEGATIVE_INFINITY";
						return String.format("%.3f", data.getRawValue());
					}
				case LogColIdx.NORMALIZED:
					if (NullChecker.isNullOrEmpty(data.getFactorId())) return "";
					if (data.getNormalizedValue() == null) {
						return "";
					} else {
						// Summary rows leave this column blank, because their normalized value is
						// shown in the final column instead.
						if (data.getFactorId().endsWith("Summary")) return "";
						return String.format("%.3f", data.getNormalizedValue());
					}
				case LogColIdx.FINAL:
					// For summary rows the final cell shows the normalized value itself rather
					// than the weighted factor score.
					if (NullChecker.fixNullString(data.getFactorId()).endsWith("Summary"))
						return String.format("%.3f", data.getNormalizedValue());
					if (data.getFactorFinalScore() == null)
						return "";
					else
						return String.format("%.3f", data.getFactorFinalScore());
				case LogColIdx.GAP:
					// Only coverage factors fill the gap column, and they reuse their raw value.
					if (!NullChecker.fixNullString(data.getFactorId()).startsWith("Coverage")) return "";
					if (data.getRawValue() == null) {
						return "";
					} else {
						return String.format("%.3f", data.getRawValue());
					}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {

		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}
}
