/*
 * Builds the five-column factor grid: an ID column and a service-name column that are only
 * displayed, and three columns (max score, apply, log active) that each carry an
 * HkFactorEditingSupporter bound to their enum constant. createColumn adds them in the same order
 * as the COLUMNS enum, and the label provider relies on that order when it maps a column index
 * back to a constant. setColumnText then fills the headers from short names looked up by code.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HkFactorColumnProvider extends TGridColumnProvider {
	public enum COLUMNS {
		ID, SERVICENM, MAXSCORE, APPLY, LOGACTIVE
	}

	public HkFactorColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	public List<Item> createColumn() {

		List<Item> columns = new ArrayList<Item>();

		// The ID column has width 0, so it takes no space on screen, and setColumnText gives it no
		// header.
		columns.add(this.addColumn(COLUMNS.ID, 0, SWT.LEFT));
		columns.add(this.addColumn(COLUMNS.SERVICENM, 450, SWT.LEFT));
		columns.add(this.addColumnEdit(COLUMNS.MAXSCORE , 100,  SWT.RIGHT));
		columns.add(this.addColumnEdit(COLUMNS.APPLY	, 60,  SWT.CENTER));
		columns.add(this.addColumnEdit(COLUMNS.LOGACTIVE, 100, SWT.CENTER));

		return columns;
	}

	private TGridColumn addColumn(COLUMNS columnEnum, int width, int align) {
		return super.addColumn((Enum<?>)columnEnum, width, align);
	}

	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int align) {
		return super.addColumn((Enum<?>)columnEnum, width, align, new HkFactorEditingSupporter(this.getTGridViewer(), columnEnum));
	}

	@Override
	protected void setColumnText() {
		this.inputColumnText(COLUMNS.SERVICENM,  ConfigurationFileHandler.getShortName("H022"));
		this.inputColumnText(COLUMNS.MAXSCORE 	,ConfigurationFileHandler.getShortName("B106"));
		this.inputColumnText(COLUMNS.APPLY    	,ConfigurationFileHandler.getShortName("H033"));
		this.inputColumnText(COLUMNS.LOGACTIVE 	,ConfigurationFileHandler.getShortName("H035"));
	}

}
