/*
 * Defines the four columns of the restriction group grid, their header texts from title codes and
 * their widths. Columns are created in ID, target logic, name, description order at 30, 100, 150
 * and 200 pixels. Only name and description get a RestrictionGroupCellEditingSupport, so ID and
 * target logic are shown but not edited through this provider.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class RestrictionGroupColumnProvider extends TGridColumnProvider {

	boolean bOnlySearch;

	public enum COLUMNS {
		ID, TargetLogic, Name, Description
	}

	private RestrictionGroupView view;

	public RestrictionGroupColumnProvider(TGridViewer tGridViewer, boolean bOnlySearch) {
		super(tGridViewer);

		this.bOnlySearch = bOnlySearch;
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.ID, getHeaderNm("D008"));
		// Target logic takes the short name of its title code, while the other headers use the
		// full name through getHeaderNm.
		inputColumnText(COLUMNS.TargetLogic, ConfigurationFileHandler.getInstance().getTitleDomain("Y285").getShortName());
		inputColumnText(COLUMNS.Name, getHeaderNm("T135"));

		inputColumnText(COLUMNS.Description, getHeaderNm("Y004"));
	}

	@Override
	protected List<Item> createColumn() {

		List<Item> columns = new ArrayList<Item>();

		TGridColumn tGridColumn = addColumn(COLUMNS.ID, 30, SWT.CENTER);
		columns.add(tGridColumn);
		tGridColumn = addColumn(COLUMNS.TargetLogic, 100, SWT.LEFT);
		columns.add(tGridColumn);
		tGridColumn = addColumnEdit(COLUMNS.Name, 150, SWT.LEFT);
		columns.add(tGridColumn);
		tGridColumn = addColumnEdit(COLUMNS.Description, 200, SWT.LEFT);
		columns.add(tGridColumn);

		return columns;
	}

	private String getHeaderNm(String titCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	}

	private TGridColumn addColumn(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(columnEnum, width, alignment);
	}

	/**
	 * Builds a new editing support bound to this column, so each editable column gets its own
	 * editor instance.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(columnEnum, width, alignment,
				new RestrictionGroupCellEditingSupport(getTGridViewer(), columnEnum, this.view));
	}

}
