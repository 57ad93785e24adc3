/*
 * Defines the five columns of the vessel plan ship grid, with their headers, widths and alignment.
 * The COLUMNS order is the column index that the label provider and the sorter switch on, so
 * adding or moving a constant means changing both of them. Each column gets its own editing
 * support, which leaves it read-only.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HRMachineVesselPlanShipColumnProvider  extends TGridColumnProvider {

	public static enum COLUMNS {
		NO,
		STS,
		DISCHARGE_LOAD,
		WORK_TIME_INTERVAL,
		CONTAINER_QUANTITY
    }
	
	public HRMachineVesselPlanShipColumnProvider(TGridViewer viewerEditorSupport) {
		super(viewerEditorSupport);
	}

	@Override
	protected void setColumnText() {
		// Headers come from title domains looked up by code; only the No column uses the short
		// name, and the rest use the full name.
		inputColumnText(COLUMNS.NO,
				  ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
		inputColumnText(COLUMNS.STS,
				  ConfigurationFileHandler.getInstance().getTitleDomain("T003").getFullName());
		inputColumnText(COLUMNS.DISCHARGE_LOAD,
				  ConfigurationFileHandler.getInstance().getTitleDomain("B027").getFullName());
		inputColumnText(COLUMNS.WORK_TIME_INTERVAL,
				  ConfigurationFileHandler.getInstance().getTitleDomain("Y199").getFullName());
		inputColumnText(COLUMNS.CONTAINER_QUANTITY,
		          ConfigurationFileHandler.getInstance().getTitleDomain("U023").getFullName());
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> list = new ArrayList<Item>();
		// Columns are added in enum order so that each list position matches its constant's
		// ordinal.
		list.add(addColumnEdit(COLUMNS.NO,                   50,  SWT.CENTER));
		list.add(addColumnEdit(COLUMNS.STS,                  80,  SWT.CENTER));
		list.add(addColumnEdit(COLUMNS.DISCHARGE_LOAD,       80,  SWT.CENTER));
		list.add(addColumnEdit(COLUMNS.WORK_TIME_INTERVAL,  150,  SWT.CENTER));
		list.add(addColumnEdit(COLUMNS.CONTAINER_QUANTITY,   80,  SWT.CENTER));
		return list;
	}

	private TGridColumn addColumnEdit(COLUMNS col, int w, int style){
		return super.addColumn(col, w, style, new HRMachineVesselPlanShipCellEditingSupport(this.getTGridViewer(), col));
	}
	
}
