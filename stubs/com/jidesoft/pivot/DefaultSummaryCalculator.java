// Stand-in for JIDE Pivot Grid's com.jidesoft.pivot.DefaultSummaryCalculator: collects the values of
// one pivot cell and gives their sum, maximum, minimum, mean, variance, standard deviation or count.
package com.jidesoft.pivot;

import java.util.Locale;

public class DefaultSummaryCalculator {

	public static final int SUMMARY_SUM = 0;
	public static final int SUMMARY_MAX = 1;
	public static final int SUMMARY_MIN = 2;
	public static final int SUMMARY_MEAN = 3;
	public static final int SUMMARY_VAR = 4;
	public static final int SUMMARY_STDDEV = 5;
	public static final int SUMMARY_COUNT = 6;

	private static final String[] NAMES = { "Sum", "Max", "Min", "Mean", "Var", "Std Dev", "Count" };

	private int count;
	private int numberCount;
	private double sum;
	private double sumOfSquares;
	private double max;
	private double min;

	public void addValue(Object value) {
		if (value == null) {
			return;
		}
		count++;
		if (value instanceof Number) {
			double d = ((Number) value).doubleValue();
			if (numberCount == 0) {
				max = d;
				min = d;
			}
			numberCount++;
			sum += d;
			sumOfSquares += d * d;
			max = Math.max(max, d);
			min = Math.min(min, d);
		}
	}

	public void clear() {
		count = 0;
		numberCount = 0;
		sum = 0;
		sumOfSquares = 0;
		max = 0;
		min = 0;
	}

	public int getNumberOfSummaries() {
		return NAMES.length;
	}

	/**
	 * The locale argument is ignored and the names are fixed English text, unlike JIDE, which
	 * looks the summary names up for the given locale.
	 */
	public String getSummaryName(Locale locale, int type) {
		return type >= 0 && type < NAMES.length ? NAMES[type] : "";
	}

	/** Numeric summaries are null when no value was a number. */
	public Object getSummaryResult(int type) {
		if (type == SUMMARY_COUNT) {
			return Integer.valueOf(count);
		}
		if (numberCount == 0) {
			return null;
		}
		double mean = sum / numberCount;
		double var = numberCount > 1 ? (sumOfSquares - numberCount * mean * mean) / (numberCount - 1) : 0;
		switch (type) {
		case SUMMARY_SUM:
			return Double.valueOf(sum);
		case SUMMARY_MAX:
			return Double.valueOf(max);
		case SUMMARY_MIN:
			return Double.valueOf(min);
		case SUMMARY_MEAN:
			return Double.valueOf(mean);
		case SUMMARY_VAR:
			return Double.valueOf(var);
		case SUMMARY_STDDEV:
			return Double.valueOf(Math.sqrt(var));
		default:
			return null;
		}
	}
}
