/*
 * Defines the five columns of the twin score log grid with their header texts, widths and
 * alignment. The sorter and the label provider turn a column index back into a COLUMNS constant by
 * position, so all three classes depend on this enum's order.
 */
package com.evratia.tos.ui.yard.score.log.view;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Columns of the twin score log grid: the two stacks of a pair with their final scores, and the
 * summed twin score.
 */
public class YardScoreTwinLogListColumnProvider extends TGridColumnProvider {

	/**
	 * column index; declaration order is the column order of createColumn.
	 */
	public enum COLUMNS {
		/**
		 * Reordering these constants changes which value each column shows and sorts on.
		 */
		LITTLESUBJECT, LITTLEFINALSCORE, BIGSUBJECT, BIGFINALSCORE, FIANLTWINSCORE,
	}

	public YardScoreTwinLogListColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		// Headers are keyed by constant, so they do not depend on declaration order.
		inputColumnText(COLUMNS.LITTLESUBJECT, "Little Bay");
		inputColumnText(COLUMNS.LITTLEFINALSCORE, "Little Bay Score");
		inputColumnText(COLUMNS.BIGSUBJECT, "Big Bay");
		inputColumnText(COLUMNS.BIGFINALSCORE, "Big Bay Score");
		inputColumnText(COLUMNS.FIANLTWINSCORE, "Final Twin Score");
	}

	/**
	 * Columns must be added in enum order. Subject columns are 100 wide and centred; score columns
	 * are 110 wide and right-aligned.
	 */
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumn(COLUMNS.LITTLESUBJECT, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.LITTLEFINALSCORE, 110, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.BIGSUBJECT, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.BIGFINALSCORE, 110, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.FIANLTWINSCORE, 110, SWT.RIGHT));
		return columns;
	}
}
