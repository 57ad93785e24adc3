/*
 * Holds two string arrays that are read by position, each value under the column at the same
 * index. Both arrays are stored and returned as given, with no copy and no length check, so
 * changes made to a passed array show through here.
 */
package com.evratia.tos.cwp.ui.model;

/**
 * The AQS settings a queue chart preview was made with: the column names and one row of values,
 * shown above the preview chart.
 */
public class QueueChartPreview {

	private String[] columns;

	private String[] values;

	public String[] getColumns() {
		return columns;
	}

	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	public String[] getValues() {
		return values;
	}

	public void setValues(String[] values) {
		this.values = values;
	}
}
