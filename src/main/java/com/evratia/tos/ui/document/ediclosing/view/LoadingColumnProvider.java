/*
 * Defines the loading grid's three columns: a zero-width CHK column with editing support, a
 * read-only OPERATOR column, and an editable CONFIRM column drawn in dark red. OPERATOR and
 * CONFIRM take their header text from configuration title codes in setColumnText.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TColumnRenderer;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class LoadingColumnProvider  extends TGridColumnProvider {
	
	/**
	 * Loading grid columns
	 */
    public enum COLUMNS {CHK, OPERATOR, CONFIRM};

	// Constructor
	public LoadingColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	/**
	 * CreateColumn method
	 * @return List< Item >
	 */
	public List< Item > createColumn() {			
		
		List< Item > columns = new ArrayList< Item >();
		
		// Width 0 keeps CHK out of view while still giving it a LoadingEditingSupport, which
		// creates no editor for it.
		columns.add (addColumnEdit(COLUMNS.CHK,         0, SWT.CENTER));
		columns.add (addColumn(     COLUMNS.OPERATOR,    100, SWT.CENTER));
		// setFgColorRed changes the column it is given and returns that same column, so the call
		// can be nested inside add.
		columns.add (setFgColorRed(addColumnEdit(COLUMNS.CONFIRM,    100, SWT.CENTER)));
				
		return columns;
	}
	
	/**
	 * addcolumns	
	 * @param columnEnum COLUMNS
	 * @param columnWidth int
	 * @param style int
	 * @return TGridColumn
	 */
	private TGridColumn addColumn(COLUMNS columnEnum, int columnWidth, int style){
		return super.addColumn(columnEnum, columnWidth, style);
	}
	
	/**
	 * Each editable column gets its own editing support keyed by its enum value, and that value
	 * decides which cell editor is created.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int columnWidth, int style){
		return super.addColumn(columnEnum, columnWidth, style, 
				new LoadingEditingSupport( getTGridViewer(), columnEnum));
	}	
	 /**
     * Set Columns Text 
     */
	protected void setColumnText() {
		// CHK is given no header text here.
		inputColumnText(COLUMNS.OPERATOR, getHeaderNm("C017"));
		inputColumnText(COLUMNS.CONFIRM, getHeaderNm("U027"));
  }
	
	private String getHeaderNm(String titCd){		
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	}
	private TGridColumn setFgColorRed(TGridColumn tGridColumn){
		
		TColumnRenderer tColumnRenderer = new TColumnRenderer();
		tColumnRenderer.setCustomFgColor(TerminalResources.getColor(ColorConstants.RED_DARK));
				
		tGridColumn.setCustomedColumnRenderer(tColumnRenderer);
				
		return tGridColumn;
	}
	
}
