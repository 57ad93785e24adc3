/*
 * Defines the three columns of the category grid. setColumnText gives each COLUMNS constant its
 * header text, and createColumn builds the columns in enum order with fixed pixel widths, so a
 * column's position equals its constant's ordinal.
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
 * YardForecastingCateColumnProvider.java
 *  - Cate 그룹 Grid의 Column을 구성.
 *
 */
public class YardForecastingCateColumnProvider extends
		TGridColumnProvider {

	/**
	 * The order of these constants matters: each ordinal is the position of the column that
	 * createColumn builds for it.
	 */
	public enum COLUMNS {
		Name, EstMax, EstFailed
	}

	public YardForecastingCateColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	/**
	 * Column Text명 세팅.
	 */
	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.Name, "Name");
		inputColumnText(COLUMNS.EstMax, "EST Max");
		inputColumnText(COLUMNS.EstFailed, "EST Failed");
	}

	/**
	 * Column을 생성.
	 */
	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumn(COLUMNS.Name, 200, SWT.LEFT));
		columns.add(addColumn(COLUMNS.EstMax, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.EstFailed, 70, SWT.CENTER));

		return columns;
	}

	/**
	 * Accepts only this provider's COLUMNS constants and passes them unchanged to the superclass.
	 */
	private TGridColumn addColumn(COLUMNS column, int widthPixel, int style) {
		return super.addColumn(column, widthPixel, style);
	}
}
