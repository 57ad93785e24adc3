/*
 * Defines the three columns of the movement order code grid and their headers. createColumn adds
 * Code, Description and Group in enum order, each with its own
 * MovementOrderCodeCellEditingSupport, and setColumnText fills the headers from configured titles.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MovementOrderCodeColumnProvider extends TGridColumnProvider {

	/**
	 * Declaration order is column order, because the label provider maps a column index to a
	 * constant through values(); the order of the constants here and the adds in createColumn must
	 * match.
	 */
	public enum COLUMNS {
		Code, Description, Group;
	}

	public MovementOrderCodeColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	/**
	 * grid column header creation method 
	 * @return
	 */
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		// Column Header generation  and Cell editing support
		columns.add(addColumnEdit(COLUMNS.Code, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Description, 200, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.Group, 80, SWT.CENTER));

		return columns;
	}

	/**
	 * column Cell Editor give 
	 * @param columnEnum
	 * @param width
	 * @param alignment
	 * @return
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		// Each column gets a new editing support bound to the same viewer and to its own constant.
		return super.addColumn(columnEnum, width, alignment,
				new MovementOrderCodeCellEditingSupport(
						getTGridViewer(), columnEnum));
	}

	@Override
	protected void setColumnText() {

		inputColumnText(
			MovementOrderCodeColumnProvider.COLUMNS.Code,
			ConfigurationFileHandler
					.getInstance()
					.getTitleDomain("Y011")
					.getFullName());

		inputColumnText(
			MovementOrderCodeColumnProvider.COLUMNS.Description,
			ConfigurationFileHandler
					.getInstance()
					.getTitleDomain("Y004")
					.getFullName());

		// Group's header uses the short name of its title entry; the other two columns use full
		// names.
		inputColumnText(
			MovementOrderCodeColumnProvider.COLUMNS.Group,
			ConfigurationFileHandler
					.getInstance()
					.getTitleDomain("T132")
					.getShortName());

	}

}
