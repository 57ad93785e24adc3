/*
 * Defines the factor weight grid's five columns and builds them in enum order. The headers of the
 * first three columns come from configuration title domains looked up by code, and the two
 * sub-factor headers are fixed strings. Weight and Apply are built with a
 * FactorWeightCellEditingSupport, while Factor and both sub-factor columns get none.
 * FactorWeightComposite relies on SubFactor1 and SubFactor2 sitting at indexes 3 and 4 when it
 * handles double clicks.
 */
package com.evratia.tos.ui.score.factorweight.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class FactorWeightColumnProvider extends TGridColumnProvider {

	/**
	 * The declaration order here is the grid's column order, and each ordinal is the index of its
	 * column.
	 */
	public enum COLUMNS {
		Factor,  /* T135 */
		Weight, /* B106 */
		Apply, /* Y069 */
		SubFactor1,
		SubFactor2
	}
	
	public FactorWeightColumnProvider(TGridViewer tgv) {
		super(tgv);
	}
	
	protected void setColumnText() {
		inputColumnText(COLUMNS.Factor					, getHeaderNm("T135"));
		inputColumnText(COLUMNS.Weight				, getHeaderNm("B106"));
		inputColumnText(COLUMNS.Apply					, getHeaderNm("Y069"));
		inputColumnText(COLUMNS.SubFactor1        		, "Sub Factor-1");
		inputColumnText(COLUMNS.SubFactor2        		, "Sub Factor-2");
	}

	@Override
	protected List<Item> createColumn() {
		List<Item>columns = new ArrayList<Item>();
		
		TGridColumn tGridColumn = null;
		
		// Factor goes through the plain addColumn, so the Text editor that
		// FactorWeightCellEditingSupport would set up for it is never created from this grid.
		tGridColumn = addColumn(COLUMNS.Factor			, 250 , SWT.LEFT);
		columns.add(tGridColumn);
		
		tGridColumn = addColumnEdit(COLUMNS.Weight			, 70  , SWT.RIGHT);
		columns.add(tGridColumn);

		// Apply is editable, and its editing support builds a checkbox editor for it.
		tGridColumn = addColumnEdit(COLUMNS.Apply			, 70  , SWT.LEFT);
		columns.add(tGridColumn);
		
		tGridColumn = addColumn(COLUMNS.SubFactor1			, 100  , SWT.LEFT);
		columns.add(tGridColumn);
		
		tGridColumn = addColumn(COLUMNS.SubFactor2			, 100  , SWT.LEFT);
		columns.add(tGridColumn);
		return columns;
	}

	/**
	 * Looks up the title domain for the given code in the configuration file handler's singleton
	 * and returns its short name as the header text.
	 */
	private String getHeaderNm(String titCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
	}
	
	private TGridColumn addColumn(FactorWeightColumnProvider.COLUMNS columnEnum, int width , int alignment) {
		return super.addColumn(columnEnum, width, alignment);
	}

	
	/**
	 * Each editable column gets its own editing support, bound to this provider's viewer and to
	 * that column.
	 */
	private TGridColumn addColumnEdit(FactorWeightColumnProvider.COLUMNS columnEnum, int width , int alignment) {
		return super.addColumn(columnEnum, width, alignment, new FactorWeightCellEditingSupport(this.getTGridViewer(), columnEnum));
	}

}
