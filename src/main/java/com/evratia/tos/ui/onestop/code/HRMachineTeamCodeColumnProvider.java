/*
 * Builds the three editable columns of the code grid, one per constant of COLUMNS, and sets their
 * header text. Each column gets its own cell editing support for its constant. Header captions
 * come from title domains that the configuration handler looks up by code.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HRMachineTeamCodeColumnProvider extends TGridColumnProvider {

	/**
	 * The declaration order is the column order: the label provider turns a column index into a
	 * constant with values()[index], so reordering these constants changes which field each column
	 * shows.
	 */
	public enum COLUMNS {
		Machine_Type, Work_Group, Remarks
	}
	
	public HRMachineTeamCodeColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	/**
	 * Columns are added in enum order with fixed widths: the two short fields are 100 wide and
	 * centred, Remarks is 300 wide and left-aligned.
	 */
	public List<Item> createColumn() {
		List<Item> columnList = new ArrayList<Item>();
		columnList.add(addColumnEdit(COLUMNS.Machine_Type,	100, SWT.CENTER));
		columnList.add(addColumnEdit(COLUMNS.Work_Group, 100, SWT.CENTER));
		columnList.add(addColumnEdit(COLUMNS.Remarks,	300, SWT.LEFT));
		return columnList;
	}


	private TGridColumn addColumnEdit(COLUMNS column, int width, int style) {
		return super.addColumn(column, width, style, new HRMachineTeamCodeCellEditingSupport(
						getTGridViewer(), column));
	}



	/**
	 * The codes passed to getTitleDomain pick configured captions, so header text can change
	 * without code changes.
	 */
	protected void setColumnText() {
		inputColumnText(COLUMNS.Machine_Type, ConfigurationFileHandler.getInstance().getTitleDomain("T129").getFullName());
		inputColumnText(COLUMNS.Work_Group, ConfigurationFileHandler.getInstance().getTitleDomain("Y120").getFullName());
		inputColumnText(COLUMNS.Remarks, ConfigurationFileHandler.getInstance().getTitleDomain("C039").getFullName());
	}

}
