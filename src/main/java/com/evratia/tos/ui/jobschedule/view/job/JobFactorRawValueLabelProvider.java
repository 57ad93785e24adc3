/*
 * Turns each JobScoreLog row into cell text for the factor grid. getColumnText maps the column
 * index to a COLUMNS constant. Names are shown as they are. The raw value is truncated to a whole
 * number and passed to NumberUtil.getNumberComma. The normalized value is rounded to two decimals
 * and blanked for rows without a factor id. The calculated value is weight times the rounded
 * normalized value. The colour and image hooks all return null, so the viewer's defaults apply.
 */
package com.evratia.tos.ui.jobschedule.view.job;

import com.evratia.tos.job.jobselector.model.JobScoreLog;
import com.evratia.util.NumberUtil;
import com.evratia.tos.ui.jobschedule.view.job.JobFactorRawValueColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class JobFactorRawValueLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	public String getColumnText(Object element, int index) {
		if (element == null) {
			return null;
		}
		// Any element that is not a JobScoreLog throws ClassCastException here.
		JobScoreLog mod = (JobScoreLog) element;
		// An index at or above 7, the number of constants, throws ArrayIndexOutOfBoundsException.
		switch (COLUMNS.values()[index]) {
		case EquationName:
			return mod.getEquationName();
		case FactorId:
			return mod.getFactorId();
		case SubFactorName:
			return mod.getSubFactorName();
		case RawValue:
			return checkNull(mod.getRawValue());
		case NormalizedValue:
			return setNormalizedValue(mod.getNormalizedValue(),mod.getFactorId());
		case Weight:
			return NullChecker.fixNullString(mod.getWeight());
		case CalcFactorValue:
			return calcFactorValue(mod.getWeight(),mod.getNormalizedValue());
		}
		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
	
    /**
     * Rounds with Math.round(val*100)/100.0. For example, 0.4567 becomes 45.67, then 46, then
     * 0.46. String.valueOf drops trailing zeros, so 0.5 shows as "0.5". The result is returned
     * only when factorId is non-null and non-empty, otherwise the cell is empty.
     */
    private String setNormalizedValue(double val, String factorId) {
        String returnVal = "";
        returnVal = String.valueOf(Math.round(val*100) / 100.0);
        if (null != factorId && !factorId.equals("")) {
           return returnVal;
        }  else {
           return "";
        }
     }  
    
	private String checkNull(Double v) {
		if(v != null) {
			// longValue truncates toward zero before formatting, so 12.9 shows as 12 and -0.7 as
			// 0. A null value gives an empty cell.
			return NumberUtil.getNumberComma(v.longValue());
		}else {
			return "";
		}
	}
	
	/**
	 * Worked example: weight 3 and normalized 0.456 round to 0.46, giving 1.38, which checkNull
	 * truncates to 1. A null weight shows the rounded normalized value alone. A null
	 * normalizedValue throws NullPointerException when unboxed by Math.round.
	 */
	private String calcFactorValue(Long weight, Double normalizedValue) {
		normalizedValue = (Math.round(normalizedValue*100) / 100.0);
		if (null == weight) {
			return checkNull(normalizedValue);
		} else {
			return checkNull(weight*normalizedValue);
		}
	}
}
