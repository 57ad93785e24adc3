/*
 * Defines the seven columns of the machine driver grid, each bound to a
 * HRMachineDriverCellEditingSupport for the same COLUMNS constant. Headers come from configured
 * title codes, and a configuration flag can show the PDA column.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HRMachineDriverColumnProvider extends TGridColumnProvider {

	public HRMachineDriverColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		columns.add(addColumnEdit(COLUMNS.User_ID, 100, SWT.CENTER));//C040:User ID
		columns.add(addColumnEdit(COLUMNS.Name, 200, SWT.LEFT));     //T135:Name
		columns.add(addColumnEdit(COLUMNS.QC,   80,  SWT.CENTER));   //T137:QC
		columns.add(addColumnEdit(COLUMNS.TC,   80,  SWT.CENTER));   //Y215:TC
		columns.add(addColumnEdit(COLUMNS.RS,   80,  SWT.CENTER));   //Y216:RS
		columns.add(addColumnEdit(COLUMNS.ITV,  80,  SWT.CENTER));   //T008:YT
		
		// The PDA column is kept in a variable so its visibility can be set after it is added.
		// setVisible(true) is called only when the configuration flag is true.
		TGridColumn pdaColumn = addColumnEdit(COLUMNS.PDA,  80,  SWT.CENTER);
		columns.add(pdaColumn);
		if(ConfigCache.getBoolean(ConfigIds.ACTIVATED_HR_MACH_DRIVER_YN))
			pdaColumn.setVisible(true);

		return columns;
	}

	/**
	 * Passing the same constant to the editing support is what decides whether the column gets a
	 * checkbox editor.
	 */
	private TGridColumn addColumnEdit(COLUMNS descPropName, int nWidth, int columnStyle) {
		return super.addColumn(descPropName, nWidth, columnStyle, new HRMachineDriverCellEditingSupport(getTGridViewer(), descPropName));
	}

	/**
	 * Headers are looked up by title code. QC and ITV use the short name, and the rest use the
	 * full name.
	 */
	protected void setColumnText() {
		inputColumnText(COLUMNS.User_ID, ConfigurationFileHandler.getInstance().getTitleDomain("C040").getFullName());
		inputColumnText(COLUMNS.Name,    ConfigurationFileHandler.getInstance().getTitleDomain("T135").getFullName());
		inputColumnText(COLUMNS.QC,      ConfigurationFileHandler.getInstance().getTitleDomain("T137").getShortName());
		inputColumnText(COLUMNS.TC,      ConfigurationFileHandler.getInstance().getTitleDomain("Y215").getFullName());
		inputColumnText(COLUMNS.RS,      ConfigurationFileHandler.getInstance().getTitleDomain("Y216").getFullName());
		inputColumnText(COLUMNS.ITV,     ConfigurationFileHandler.getInstance().getTitleDomain("T008").getShortName());
	}
	
	/**
	 * The editing support switches on these constants, so a rename has to be made there too.
	 */
	public enum COLUMNS {
		User_ID,
		Name,
		QC,
		TC,
		RS,
		ITV,
		PDA
	}
}
