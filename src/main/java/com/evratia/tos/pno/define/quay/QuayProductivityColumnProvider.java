/*
 * Declares the ten columns of the quay productivity grid, in enum order. Headers come from the
 * configuration file's title entries, and each column gets its own width and alignment.
 * createColumn gives every column its own QuayProductivityCellEditingSupport, bound to that
 * column's enum constant, which decides the editor and the row field it edits.
 */
package com.evratia.tos.pno.define.quay;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class QuayProductivityColumnProvider extends TGridColumnProvider {
	
	/**
	 * The editing support switches on these constants; a constant without a case there gets no
	 * editor and no value. The creation order in createColumn follows this declaration order.
	 */
	public enum COLUMNS {
		LANE,
		QC,			//Machine
		DL,			//Disload
		GENERAL,	//General Product 
		TWIN,
		TANDEM,
		DUAL,
		TWINDUAL,
		OOG,
		HATCHCOVER
	};
	
	
	public QuayProductivityColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}


	@Override
	protected void setColumnText() {
		// Each header is the short name of the title entry looked up by the given key.
		inputColumnText(COLUMNS.LANE, ConfigurationFileHandler.getInstance().getTitleDomain("B009").getShortName());	
		inputColumnText(COLUMNS.QC, ConfigurationFileHandler.getInstance().getTitleDomain("T009").getShortName());
		inputColumnText(COLUMNS.DL, ConfigurationFileHandler.getInstance().getTitleDomain("B027").getShortName());
		inputColumnText(COLUMNS.GENERAL, ConfigurationFileHandler.getInstance().getTitleDomain("B028").getShortName());
		inputColumnText(COLUMNS.TWIN, ConfigurationFileHandler.getInstance().getTitleDomain("B029").getShortName());
		inputColumnText(COLUMNS.TANDEM, ConfigurationFileHandler.getInstance().getTitleDomain("B030").getShortName());
		inputColumnText(COLUMNS.DUAL, ConfigurationFileHandler.getInstance().getTitleDomain("B031").getShortName());
		inputColumnText(COLUMNS.TWINDUAL, ConfigurationFileHandler.getInstance().getTitleDomain("B032").getShortName());
		inputColumnText(COLUMNS.OOG, ConfigurationFileHandler.getInstance().getTitleDomain("B050").getShortName());
		inputColumnText(COLUMNS.HATCHCOVER, ConfigurationFileHandler.getInstance().getTitleDomain("B051").getShortName());
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// Lane is 140 wide and lead-aligned, QC is 120, and the rest are 100 wide and centred.
		columns.add(addColumnEdit(COLUMNS.LANE, 140, SWT.LEAD));
		columns.add(addColumnEdit(COLUMNS.QC, 120, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.DL, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.GENERAL, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.TWIN, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.TANDEM, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.DUAL, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.TWINDUAL, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.OOG, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.HATCHCOVER, 100, SWT.CENTER));
		return columns;
	}
	
	/**
	 * Creates a new editing support for each column, so editor instances and their cached editors
	 * are never shared between columns.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(columnEnum, width, alignment, new QuayProductivityCellEditingSupport(this.getTGridViewer(), columnEnum));
	}
}
