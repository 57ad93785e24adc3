/*
 * Defines the seven columns of the competitive distribution info grid for TGridColumnProvider.
 * setColumnText fills each header from a title code through the shared configuration handler,
 * using its short name. createColumn then adds every column, 100 wide and left-aligned, in enum
 * order. The returned list order sets the display order.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class CompetitiveDistributionInfoColumnProvider extends TGridColumnProvider {
	
	/**
	 * Enum constants identify the columns in both the header and creation steps, so adding a
	 * column needs an entry in both methods.
	 */
	public enum COLUMNS {
		index,
		id,
		vvd,
		pod,
		length,
		type,
		fullEmpty,
	}
	
	public CompetitiveDistributionInfoColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.index, getHeaderNm("T022"));
		inputColumnText(COLUMNS.id, getHeaderNm("H020"));
		inputColumnText(COLUMNS.vvd, getHeaderNm("C020"));
		inputColumnText(COLUMNS.pod, getHeaderNm("C111"));
		inputColumnText(COLUMNS.length, getHeaderNm("Y117"));
		inputColumnText(COLUMNS.type, getHeaderNm("C240"));
		inputColumnText(COLUMNS.fullEmpty, getHeaderNm("C063"));
	}
	
	/**
	 * Looks up the title code in the configuration singleton and uses its short name, so header
	 * text follows the loaded configuration.
	 */
	private String getHeaderNm(String titCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
	}
	
	@Override
	protected List<Item> createColumn() {
		// Columns are collected in the same order as COLUMNS, which the base provider receives as
		// the grid's column order.
		List<Item> columns = new ArrayList<Item>();
		TGridColumn c = null;

		c = addColumn(COLUMNS.index, 100, SWT.LEFT);
		columns.add(c);
		c = addColumn(COLUMNS.id, 100, SWT.LEFT);
		columns.add(c);
		c = addColumn(COLUMNS.vvd, 100, SWT.LEFT);
		columns.add(c);
		c = addColumn(COLUMNS.pod, 100, SWT.LEFT);
		columns.add(c);
		c = addColumn(COLUMNS.length, 100, SWT.LEFT);
		columns.add(c);
		c = addColumn(COLUMNS.type, 100, SWT.LEFT);
		columns.add(c);
		c = addColumn(COLUMNS.fullEmpty, 100, SWT.LEFT);
		columns.add(c);
		
		return columns;
	}

}
