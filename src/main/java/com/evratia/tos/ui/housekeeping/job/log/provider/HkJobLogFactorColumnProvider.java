/*
 * Defines the twelve columns of the factor score grid, with each one's width, alignment and header
 * text. createColumn adds them in a fixed order keyed by the COLUMNS enum. setColumnText fills in
 * the headers: rank gets a literal, and the rest get short names looked up from configuration by
 * code. HkJobLogFactorLabelProvider turns a column index back into a constant, so the enum order,
 * the createColumn order and the label provider's cases stay tied together.
 */
package com.evratia.tos.ui.housekeeping.job.log.provider;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HkJobLogFactorColumnProvider extends TGridColumnProvider {
	/**
	 * The constant order must equal the order of createColumn, because the label provider maps a
	 * column index through COLUMNS.values()[columnIndex]. Reordering one without the other shows
	 * values under the wrong headers.
	 */
	public enum COLUMNS {
		RANK, PROCESSTYPE, CNTRNO, CNTRPOINT, FACRANK, SERVICENM, LOC, RAWSCORE, NORMSCORE, WEIGHT, TOTSCORE, GAP
	}
	
	public HkJobLogFactorColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		// Numeric score columns are right-aligned at 150 pixels. Identifiers and ranks are
		// centered, and names are left-aligned.
		columns.add(addColumn(COLUMNS.RANK, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.PROCESSTYPE, 120, SWT.LEFT));
		columns.add(addColumn(COLUMNS.CNTRNO, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CNTRPOINT, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.FACRANK, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.SERVICENM, 250, SWT.LEFT));
		columns.add(addColumn(COLUMNS.LOC, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.RAWSCORE, 150, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.NORMSCORE, 150, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.WEIGHT, 150, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.TOTSCORE, 150, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.GAP, 150, SWT.RIGHT));

		return columns;
	}

	/**
	 * Narrows the inherited addColumn to this enum, so only factor grid keys can be added here.
	 */
	private TGridColumn addColumn(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(columnEnum, width, alignment);
	}

	@Override
	protected void setColumnText() {
		// Only the rank header is fixed text. Every other header is a configured short name, and
		// the codes match those in the filter grid for the columns both grids share.
		inputColumnText(COLUMNS.RANK, "No.");
		inputColumnText(COLUMNS.PROCESSTYPE, ConfigurationFileHandler.getShortName("H078"));
		inputColumnText(COLUMNS.CNTRNO, ConfigurationFileHandler.getShortName("C001"));
		inputColumnText(COLUMNS.CNTRPOINT, ConfigurationFileHandler.getShortName("C002"));
		inputColumnText(COLUMNS.FACRANK, ConfigurationFileHandler.getShortName("H056"));
		inputColumnText(COLUMNS.SERVICENM, ConfigurationFileHandler.getShortName("A003"));
		inputColumnText(COLUMNS.LOC, ConfigurationFileHandler.getShortName("H004"));
		inputColumnText(COLUMNS.RAWSCORE, ConfigurationFileHandler.getShortName("H027"));
		inputColumnText(COLUMNS.NORMSCORE, ConfigurationFileHandler.getShortName("H028"));
		inputColumnText(COLUMNS.WEIGHT, ConfigurationFileHandler.getShortName("H026"));
		inputColumnText(COLUMNS.TOTSCORE, ConfigurationFileHandler.getShortName("T115"));
		inputColumnText(COLUMNS.GAP, ConfigurationFileHandler.getShortName("H053"));
	}

}
