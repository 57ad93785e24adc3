/*
 * Declares the scheduler grid's seven columns with their header texts and widths. Every column
 * except Active thread gets a cell editing support wired to the view. createColumn adds columns in
 * the same order as the COLUMNS constants, and the label provider picks the field for a column
 * index by that ordinal, so the two orders must stay aligned.
 */
package com.evratia.tos.ui.yard.forecasting.scheduler.view;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class YardForecastingSchedulerColumProvider extends
		TGridColumnProvider {

	private YardForecastingSchedulerView yardForecastingSchedulerView;


	/**
	 * Reordering these constants changes which field the label provider shows at each column
	 * index, unless createColumn is reordered to match.
	 */
	public enum COLUMNS {
		Name, Desc, PlanDeadline, numOfThread, Period, tartgetServer, activeThread;
	}

	public YardForecastingSchedulerColumProvider(TGridViewer tGridViewer, YardForecastingSchedulerView yardForecastingSchedulerView) {
		super(tGridViewer);
		this.yardForecastingSchedulerView = yardForecastingSchedulerView;
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.Name, "Name");
		inputColumnText(COLUMNS.Desc, "Description");
		inputColumnText(COLUMNS.PlanDeadline, "Plan deadline");
		inputColumnText(COLUMNS.numOfThread, "Max thread");
		inputColumnText(COLUMNS.Period, "Period(Sec)");
		inputColumnText(COLUMNS.tartgetServer, "Target Server");
		inputColumnText(COLUMNS.activeThread, "Active thread");
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<>();

		columns.add(addColumnEdit(COLUMNS.Name, 100, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.Desc, 200, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.PlanDeadline, 70, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.numOfThread, 70, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.Period, 70, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.tartgetServer, 100, SWT.LEFT));
		columns.add(addColumn(COLUMNS.activeThread, 70, SWT.RIGHT));

	
		return columns;
	}

	private TGridColumn addColumn(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(columnEnum, width, alignment);
	}

	/**
	 * Each editable column gets its own editing support instance, which chooses its editor type
	 * from the column.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width,
			int alignment) {
		return super.addColumn(columnEnum, width, alignment,
				new YardForecastingSchdeulerCellEditingSupport(getTGridViewer(), columnEnum, yardForecastingSchedulerView));
	}

}
