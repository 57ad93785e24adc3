/*
 * Builds the nine columns of the truck code grid and fills in their header text. createColumn adds
 * one column per COLUMNS constant, and each column gets its own TruckCodeCellEditingSupport bound
 * to the viewer and to that constant. setColumnText labels each column with the short name of a
 * title domain read from ConfigurationFileHandler. The label provider turns a column index back
 * into a COLUMNS constant by ordinal, so the column order here must match the enum order.
 */
package com.evratia.tos.ui.define.code.partner;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class TruckCodeColumnProvider extends TGridColumnProvider{

	/**
	 * Declaration order is the column index order, because TruckCodeTableLabelProvider reads
	 * COLUMNS.values()[columnIndex]. Any reordering, insertion or removal of a constant must be
	 * matched in createColumn.
	 */
	public enum COLUMNS {
		Truck_No,EDI_Code,RFID_Code,Last_In_Date,Last_Out_Date,Carrier,Hold,Remark,Camera_Code
	}
	
	public TruckCodeColumnProvider(TGridViewer tgvList) {
		super(tgvList);
	}
	
	@Override
	public List<Item> createColumn() {
		// Columns are added in exactly the enum order. Adding one out of order would make the
		// label provider show the wrong field under a header.
		List<Item> result = new ArrayList<>();

		result.add(addColumnEdit(COLUMNS.Truck_No, 100, SWT.LEFT));
		result.add(addColumnEdit(COLUMNS.EDI_Code, 100, SWT.LEFT));
		result.add(addColumnEdit(COLUMNS.RFID_Code, 100, SWT.LEFT));
		result.add(addColumnEdit(COLUMNS.Last_In_Date, 100, SWT.CENTER));
		result.add(addColumnEdit(COLUMNS.Last_Out_Date, 100, SWT.CENTER));
		result.add(addColumnEdit(COLUMNS.Carrier, 100, SWT.LEFT));
		result.add(addColumnEdit(COLUMNS.Hold, 80, SWT.CENTER));
		result.add(addColumnEdit(COLUMNS.Remark, 150, SWT.LEFT));
		result.add(addColumnEdit(COLUMNS.Camera_Code, 150, SWT.LEFT));
		
		return result;
	}
	
	/**
	 * Every column goes through this method, so each one gets an editing support tied to this
	 * provider's viewer and its own constant.
	 */
	private TGridColumn addColumnEdit(COLUMNS enum_, int width, int align) {
		return super.addColumn(enum_, width, align, new TruckCodeCellEditingSupport(getTGridViewer(), enum_));
	}
	
	@Override
	protected void setColumnText() {
		// Each header comes from the short name of a title domain looked up by its key, so the
		// headers change with the configuration, not with this code.
		inputColumnText(COLUMNS.Truck_No, ConfigurationFileHandler.getInstance().getTitleDomain("C043").getShortName());
		inputColumnText(COLUMNS.EDI_Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y170").getShortName());
		inputColumnText(COLUMNS.RFID_Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y171").getShortName());
		inputColumnText(COLUMNS.Last_In_Date, ConfigurationFileHandler.getInstance().getTitleDomain("Y172").getShortName());
		inputColumnText(COLUMNS.Last_Out_Date, ConfigurationFileHandler.getInstance().getTitleDomain("Y173").getShortName());
		inputColumnText(COLUMNS.Carrier, ConfigurationFileHandler.getInstance().getTitleDomain("Y217").getShortName());
		inputColumnText(COLUMNS.Hold, ConfigurationFileHandler.getInstance().getTitleDomain("Y038").getShortName());
		inputColumnText(COLUMNS.Remark, ConfigurationFileHandler.getInstance().getTitleDomain("C039").getShortName());
		inputColumnText(COLUMNS.Camera_Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y174").getShortName());
	}

}
