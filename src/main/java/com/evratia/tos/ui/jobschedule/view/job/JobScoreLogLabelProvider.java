/*
 * Turns a JobScoreLog row into the cell text of the score log grid, picking the field by
 * converting the column index into a JobScoreLogColumnProvider.COLUMNS constant; images and
 * colours return null.
 */
package com.evratia.tos.ui.jobschedule.view.job;

import com.evratia.tos.job.jobselector.model.JobScoreLog;
import com.evratia.util.NumberUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class JobScoreLogLabelProvider extends LabelProvider implements ITableLabelProvider,ITableColorProvider {

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element == null) return null;
		
		JobScoreLog jobScoreLog = (JobScoreLog) element;
		
		// columnIndex is used as an enum ordinal, so it must be below the ten constants, or
		// values() throws ArrayIndexOutOfBoundsException.
		switch (JobScoreLogColumnProvider.COLUMNS.values()[columnIndex]) {
		case LogId:		return jobScoreLog.getLogId();
		// The EqNo column is filled from the container number, and EqSeq from the container
		// sequence.
		case EqNo:		return jobScoreLog.getCntrNo();
		case EqSeq:		return String.valueOf(jobScoreLog.getCntrSeq());
		case EquationName:	return jobScoreLog.getEquationName();
		case FactorId:		return jobScoreLog.getFactorId();
		case NormalizedValue:	return NullChecker.fixNullString(jobScoreLog.getNormalizedValue());
		case RawValue:		return checkNull(jobScoreLog.getRawValue());
		case Weight:			return NullChecker.fixNullString(jobScoreLog.getWeight());
		case CalcFactorValue:	return calcFactorValue(jobScoreLog.getWeight(),jobScoreLog.getNormalizedValue());
		case JobSeqNo:   return jobScoreLog.getJobSeqNo();
		default:		return null;
		}
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}
	/**
	 * Drops the fraction with longValue before formatting, so 1234.9 reaches
	 * NumberUtil.getNumberComma as 1234; a null value gives an empty string.
	 */
	private String checkNull(Double doubleVal) {
		String value = "";
		if (doubleVal != null) {
			value = NumberUtil.getNumberComma(doubleVal.longValue());

		}

		return value;
	}
	/**
	 * Multiplies weight by the normalized value as a double and formats the product through
	 * checkNull. For example, weight 3 and value 0.5 give 1.5, which is shown as 1. If either
	 * input is null, the cell stays empty.
	 */
	private String calcFactorValue(Long weight, Double normalize) {
		String factorVal = "";
		if (weight != null && normalize != null) {
			factorVal = checkNull(weight * normalize);
		}
		return factorVal;
	}
}
