/*
 * Defines the two columns of the vessel delay code grid, ID then Delay_Reason, with widths 100 and
 * 300. Each column gets its own VesselDelayCodeCellEditingSupport bound to its enum value. The
 * label provider finds columns by enum ordinal, so the enum order and the order in createColumn
 * must stay the same. Header titles come from configured title domains.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class VesselDelayCodeColumnProvider extends TGridColumnProvider {
	public enum COLUMNS {
		ID, Delay_Reason
	}

	public VesselDelayCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumnEdit(COLUMNS.ID, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Delay_Reason, 300, SWT.LEFT));
		
		return columns;
	}

	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(columnEnum, width, alignment, new VesselDelayCodeCellEditingSupport(getTGridViewer(),
				columnEnum));
	}


	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.ID, ConfigurationFileHandler.getInstance().getTitleDomain("D008").getFullName());
		inputColumnText(COLUMNS.Delay_Reason, ConfigurationFileHandler.getInstance().getTitleDomain("B022").getFullName());
	}



}
