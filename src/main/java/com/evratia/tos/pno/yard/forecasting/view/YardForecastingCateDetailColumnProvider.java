/*
 * Defines the five columns of the detail grid, which lists forecasting log entries. setColumnText
 * gives each COLUMNS constant its header text, and createColumn builds the columns in enum order
 * with fixed widths, all centered. YardForecastingCateDetailLabelProvider and
 * YardForecastingCateDetailSorter both turn a column index back into a constant with
 * COLUMNS.values()[index]. If the enum and the addColumn calls are reordered separately, cells
 * show or sort the wrong field.
 */
package com.evratia.tos.pno.yard.forecasting.view;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * YardForecastingCateDetailColumnProvider.java
 *  - Cate Detail Grid의 Column을 구성
 *
 */
public class YardForecastingCateDetailColumnProvider extends
		TGridColumnProvider {

	/**
	 * Each constant's ordinal must equal its column's position in createColumn; for example, index
	 * 2 is CntrNo and index 4 is Error.
	 */
	public enum COLUMNS {
		Etw, JobType, CntrNo, Position, Error
	}

	public YardForecastingCateDetailColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	/**
	 * Column Text명 세팅.
	 */
	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.Etw, "ETW");
		inputColumnText(COLUMNS.JobType, "Job");
		inputColumnText(COLUMNS.CntrNo, "Container No");
		inputColumnText(COLUMNS.Position, "Position");
		inputColumnText(COLUMNS.Error, "Failed Reason");
	}

	/**
	 * Column을 생성.
	 */
	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumn(COLUMNS.Etw, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.JobType, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CntrNo, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Position, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Error, 300, SWT.CENTER));

		return columns;
	}

	/**
	 * Accepts only this provider's COLUMNS constants and passes them unchanged to the superclass.
	 */
	private TGridColumn addColumn(COLUMNS column, int widthPixel, int style) {
		return super.addColumn(column, widthPixel, style);
	}
}
