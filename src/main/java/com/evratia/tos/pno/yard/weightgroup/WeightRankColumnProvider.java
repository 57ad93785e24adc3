/*
 * Declares the ten weight rank grid columns, fills their headers from configured title codes, and
 * builds the columns in declaration order, either plain or editable. A provider built without a
 * view gives a read-only grid. One built with a view attaches an editing support bound to that
 * view to every column and widens the two color columns from 80 to 100.
 */
package com.evratia.tos.pno.yard.weightgroup;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class WeightRankColumnProvider extends TGridColumnProvider {
	/**
	 * Declaration order matches the order in which createColumn adds columns, so keep both in step
	 * when adding or moving a column.
	 */
	public enum COLUMNS {
		Size, Rank, Min_Weight, Max_Weight, Min_Tolerance, Max_Tolerance, Final_Min_Weight, Final_Max_Weight, Back_color, Fore_color
	}
	
	/**
	 * Stays null under the one-argument constructor, and that null is what selects read-only
	 * columns.
	 */
	private WeightGroupView view;

	public WeightRankColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	public WeightRankColumnProvider(TGridViewer tGridViewer, WeightGroupView view) {
		super(tGridViewer);
		this.view = view;
	}

	@Override
	protected void setColumnText() {
		// Each header is the short name of the title domain that the configuration file handler
		// singleton returns for the given code.
		inputColumnText(COLUMNS.Size, ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());				// Size
		inputColumnText(COLUMNS.Rank, ConfigurationFileHandler.getInstance().getTitleDomain("Y051").getShortName());				// Rank
		inputColumnText(COLUMNS.Min_Weight, ConfigurationFileHandler.getInstance().getTitleDomain("Y076").getShortName());	// Min Weight
		inputColumnText(COLUMNS.Max_Weight, ConfigurationFileHandler.getInstance().getTitleDomain("Y077").getShortName());	// Max Weight
		inputColumnText(COLUMNS.Min_Tolerance, ConfigurationFileHandler.getInstance().getTitleDomain("Y107").getShortName());// Min Tolerance
		inputColumnText(COLUMNS.Max_Tolerance, ConfigurationFileHandler.getInstance().getTitleDomain("Y108").getShortName());// Max Tolerance
		inputColumnText(COLUMNS.Final_Min_Weight, ConfigurationFileHandler.getInstance().getTitleDomain("Y109").getShortName());// Final Min Weight
		inputColumnText(COLUMNS.Final_Max_Weight, ConfigurationFileHandler.getInstance().getTitleDomain("Y110").getShortName());// Final Max Weight
		inputColumnText(COLUMNS.Back_color, ConfigurationFileHandler.getInstance().getTitleDomain("B035").getShortName());		// BG Color
		inputColumnText(COLUMNS.Fore_color, ConfigurationFileHandler.getInstance().getTitleDomain("B036").getShortName());		// FG Color
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// The view reference alone decides the mode. Both branches list the same columns with the
		// same widths and alignment, except for the color columns.
		if (view == null) {
			((List) columns).add(addColumn(COLUMNS.Size, 60, SWT.CENTER));
			((List) columns).add(addColumn(COLUMNS.Rank, 60, SWT.CENTER));
			((List) columns).add(addColumn(COLUMNS.Min_Weight, 100, SWT.RIGHT));
			((List) columns).add(addColumn(COLUMNS.Max_Weight, 100, SWT.RIGHT));
			((List) columns).add(addColumn(COLUMNS.Min_Tolerance, 60, SWT.RIGHT));
			((List) columns).add(addColumn(COLUMNS.Max_Tolerance, 60, SWT.RIGHT));
			((List) columns).add(addColumn(COLUMNS.Final_Min_Weight, 120, SWT.RIGHT));
			((List) columns).add(addColumn(COLUMNS.Final_Max_Weight, 120, SWT.RIGHT));
			((List) columns).add(addColumn(COLUMNS.Back_color, 80, SWT.CENTER));
			((List) columns).add(addColumn(COLUMNS.Fore_color, 80, SWT.CENTER));
		} else {
			((List) columns).add(addColumnEdit(COLUMNS.Size, 60, SWT.CENTER));
			((List) columns).add(addColumnEdit(COLUMNS.Rank, 60, SWT.CENTER));
			((List) columns).add(addColumnEdit(COLUMNS.Min_Weight, 100, SWT.RIGHT));
			((List) columns).add(addColumnEdit(COLUMNS.Max_Weight, 100, SWT.RIGHT));
			((List) columns).add(addColumnEdit(COLUMNS.Min_Tolerance, 60, SWT.RIGHT));
			((List) columns).add(addColumnEdit(COLUMNS.Max_Tolerance, 60, SWT.RIGHT));
			((List) columns).add(addColumnEdit(COLUMNS.Final_Min_Weight, 120, SWT.RIGHT));
			((List) columns).add(addColumnEdit(COLUMNS.Final_Max_Weight, 120, SWT.RIGHT));
			((List) columns).add(addColumnEdit(COLUMNS.Back_color, 100, SWT.CENTER));
			((List) columns).add(addColumnEdit(COLUMNS.Fore_color, 100, SWT.CENTER));
		}
		return columns;
	}

	/**
	 * Every edit-mode column gets its own editing support, although that class's constructor
	 * creates a text editor only for max weight and the two tolerance columns.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnName, int width, int align) {
		return super.addColumn(columnName, width, align, new WeightRankCellEditingSupport(
				getTGridViewer(), columnName, view));
	}

	/**
	 * Delegates to the base three-argument overload, which attaches no editing support.
	 */
	private TGridColumn addColumn(COLUMNS columnName, int width, int align) {
		return super.addColumn(columnName, width, align);
	}

}
