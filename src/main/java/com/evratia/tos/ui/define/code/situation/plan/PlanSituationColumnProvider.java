/*
 * Builds the three editable plan-situation grid columns, each with its own cell editing support
 * bound to one enum constant, and sets their header titles from configured title domains.
 */
package com.evratia.tos.ui.define.code.situation.plan;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class PlanSituationColumnProvider extends TGridColumnProvider {
	public enum COLUMNS {
		Code, Description, Group
	}
	
	public PlanSituationColumnProvider(TGridViewer table) {
		super(table);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> refList = new ArrayList<Item>();
		
		// Columns are added in enum declaration order, so each column's position equals its
		// constant's ordinal; widths are 80, 200 and 200.
		refList.add(addColumnEdit(COLUMNS.Code, 80, SWT.CENTER));
		refList.add(addColumnEdit(COLUMNS.Description, 200, SWT.LEFT));
		refList.add(addColumnEdit(COLUMNS.Group, 200, SWT.CENTER));
		
		return refList;
	}
	
	private TGridColumn addColumnEdit(COLUMNS column, int width, int style) {
		return super.addColumn(column, width, style, new PlanSituationCellEditingSupport(getTGridViewer(), column));
	}
	
	protected void setColumnText() {
		
		// Header text comes from ConfigurationFileHandler by key; Code and Group use the short
		// name, Description the full name.
		inputColumnText(COLUMNS.Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		inputColumnText(COLUMNS.Description, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
		inputColumnText(COLUMNS.Group, ConfigurationFileHandler.getInstance().getTitleDomain("T132").getShortName());
	}
}
