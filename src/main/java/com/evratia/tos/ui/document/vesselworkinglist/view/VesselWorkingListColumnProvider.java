/*
 * Defines the vessel working list grid's columns: one enum constant per column, a header text for
 * each, and the columns themselves with width, alignment and, for some, cell editing.
 * setColumnText looks up most headers by title code in the configuration file handler, taking
 * either the short or the full name. createColumn builds the columns in enum order, using the
 * view's discharging toggle and two configuration flags to choose widths and editability. Editable
 * columns get a cell-editing support bound to the grid viewer, the column constant and the view,
 * and most of them are drawn with a dark red foreground.
 */
package com.evratia.tos.ui.document.vesselworkinglist.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.core.config.ConfigIds;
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

public class VesselWorkingListColumnProvider extends TGridColumnProvider {


	/**
	 * Each constant keys one grid column for both its header text and its creation; createColumn
	 * adds one column per constant in declaration order.
	 */
	public enum COLUMNS {
		CHECK,
		CNTR,
		ISO,
		CLS,
		OPER,
		BILLOPER,
		FM,
		GROUPCD,
		LOC,
		WGT,
		MEAS_WGT,
		COMM,
		CONTTYPE,
		TEMP,
		IMDG,
		FIRE,
		POL,
		POD,
		STOWAGE,
		GCNO,
		GCSEQ,
		JOBBAY,
		DH,
		SEQ,
		COMPDT,
		STATUS,
		CHANGEAREA,
		DIRECT,
		OVER,
		OOG,
		SHIFT,
		NEXTVSL,
		NEXTVOY,
		ROTNO,
		NPOD,
		FPOD,
		LANE,
		SPECIAL,
		NESTCHK,
		NESTCNTR,
		SHIFTREASON,
		ACTQC,
		BILNO
	}
	
	/**
	 * The view whose discharging button decides the group column's width and which is passed to
	 * each cell-editing support; it is set only by the two-argument constructor.
	 */
	private VesselWorkingListView view;
	/**
	 * @wbp.parser.constructor
	 */
	public VesselWorkingListColumnProvider(TGridViewer tGridViewer) {
		// Leaves the view null, so createColumn, which reads the view's discharging button, needs
		// the other constructor.
		super(tGridViewer);
	}


	/**
	 * The constructor to use when columns will be created, since it supplies the view that
	 * createColumn and addColumnEdit depend on.
	 */
	public VesselWorkingListColumnProvider(TGridViewer tGridViewer, VesselWorkingListView view)
	{
		super(tGridViewer);
		this.view = view;
	}
	
	@Override
	protected void setColumnText() {
		
		// The check column's header is a literal rather than a configured title.
		inputColumnText(COLUMNS.CHECK, "CHK");
		inputColumnText(COLUMNS.CNTR, getHeaderNm("C001", "S"));
		inputColumnText(COLUMNS.ISO, getHeaderNm("C049", "S"));
		inputColumnText(COLUMNS.CLS, getHeaderNm("C011", "S"));
		inputColumnText(COLUMNS.OPER, getHeaderNm("C017", "S"));
		inputColumnText(COLUMNS.BILLOPER, getHeaderNm("U022", "S"));
		inputColumnText(COLUMNS.FM, getHeaderNm("C012", "S"));
		// The only header taken as the full name; every other lookup passes "S" and gets the short
		// name.
		inputColumnText(COLUMNS.GROUPCD, getHeaderNm("T132", "F"));
		inputColumnText(COLUMNS.LOC, getHeaderNm("C027", "S"));
		inputColumnText(COLUMNS.WGT, getHeaderNm("C010", "S"));
		// The measured-weight header joins two short names with no separator, so names "A" and "B"
		// give the header "AB".
		String sVgm = ConfigurationFileHandler.getInstance().getTitleDomain("C144").getShortName() + 
				ConfigurationFileHandler.getInstance().getTitleDomain("C099").getShortName();
		inputColumnText(COLUMNS.MEAS_WGT, sVgm);
		inputColumnText(COLUMNS.COMM, getHeaderNm("C003", "S"));
		inputColumnText(COLUMNS.CONTTYPE, getHeaderNm("C004", "S"));
		inputColumnText(COLUMNS.TEMP, getHeaderNm("C013", "S"));
		inputColumnText(COLUMNS.IMDG, getHeaderNm("C014", "S"));
		inputColumnText(COLUMNS.FIRE, getHeaderNm("C015", "S"));
		inputColumnText(COLUMNS.POL, getHeaderNm("C024", "S"));
		inputColumnText(COLUMNS.POD, getHeaderNm("C023", "S"));
		inputColumnText(COLUMNS.STOWAGE, getHeaderNm("S005", "S"));
		inputColumnText(COLUMNS.GCNO, getHeaderNm("S014", "S")); 
		inputColumnText(COLUMNS.GCSEQ, getHeaderNm("S015", "S")); 
		inputColumnText(COLUMNS.JOBBAY, getHeaderNm("S004", "S"));
		inputColumnText(COLUMNS.DH, getHeaderNm("S007", "S"));
		inputColumnText(COLUMNS.SEQ, getHeaderNm("S006", "S"));
		inputColumnText(COLUMNS.COMPDT, getHeaderNm("T045", "S"));
		inputColumnText(COLUMNS.STATUS, getHeaderNm("T051", "S"));
		inputColumnText(COLUMNS.CHANGEAREA, getHeaderNm("U024", "S"));
		inputColumnText(COLUMNS.DIRECT, getHeaderNm("C057", "S"));
		inputColumnText(COLUMNS.OVER, getHeaderNm("U025", "S"));
		inputColumnText(COLUMNS.OOG, getHeaderNm("S008", "S"));
		inputColumnText(COLUMNS.SHIFT, getHeaderNm("U016", "S"));
		inputColumnText(COLUMNS.NEXTVSL, getHeaderNm("U003", "S"));
		inputColumnText(COLUMNS.NEXTVOY, getHeaderNm("U004", "S"));
		inputColumnText(COLUMNS.ROTNO, getHeaderNm("B046", "S"));
		inputColumnText(COLUMNS.FPOD, getHeaderNm("C025", "S"));
		inputColumnText(COLUMNS.LANE, getHeaderNm("B009", "S"));
		inputColumnText(COLUMNS.SPECIAL, getHeaderNm("C005", "S"));
		inputColumnText(COLUMNS.NESTCHK, getHeaderNm("C071", "S"));
		inputColumnText(COLUMNS.NESTCNTR, getHeaderNm("C138", "S"));
		inputColumnText(COLUMNS.SHIFTREASON, getHeaderNm("C125", "S"));
		inputColumnText(COLUMNS.ACTQC, getHeaderNm("S028", "S"));
		inputColumnText(COLUMNS.BILNO, getHeaderNm("C102", "S"));
		inputColumnText(COLUMNS.NPOD, getHeaderNm("C110", "S"));
	}
	
	/**
	 * Returns the full name only when type is exactly "F"; any other value, null included, falls
	 * through to the short name.
	 */
	private String getHeaderNm(String titCd, String type)
	{
		if("F".equals(type))
		{	
			return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
		}
		else
		{
			return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
		}
	}
	
	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
			columns.add(addColumnEdit(COLUMNS.CHECK, 35, SWT.CENTER));
			columns.add(addColumn(COLUMNS.CNTR, 100,SWT.CENTER));
			columns.add(addColumn(COLUMNS.ISO, 40,SWT.CENTER));
			columns.add(addColumn(COLUMNS.CLS, 45,SWT.CENTER));
			columns.add(addColumn(COLUMNS.OPER, 40,SWT.CENTER));
			columns.add(addColumn(COLUMNS.BILLOPER, 80,SWT.CENTER));
			columns.add(addColumn(COLUMNS.FM, 40,SWT.CENTER));
			// The group column is always added, but gets width 0 unless discharging is selected,
			// so it stays in the list and keeps later columns at the same index.
			if(view.getDischargingButton().getSelection() == true)
				columns.add(setFgColorRed(addColumnEdit(COLUMNS.GROUPCD, 80,SWT.RIGHT)));
			else
				columns.add(setFgColorRed(addColumnEdit(COLUMNS.GROUPCD, 0,SWT.RIGHT)));
			columns.add(addColumn(COLUMNS.LOC, 100,SWT.CENTER));
			columns.add(addColumn(COLUMNS.WGT, 80,SWT.CENTER));
			columns.add(addColumn(COLUMNS.MEAS_WGT, 70, SWT.RIGHT));
			columns.add(addColumn(COLUMNS.COMM, 65,SWT.LEFT));
			columns.add(addColumn(COLUMNS.CONTTYPE, 70,SWT.LEFT));
			columns.add(addColumn(COLUMNS.TEMP, 50,SWT.RIGHT));
			columns.add(addColumn(COLUMNS.IMDG, 50,SWT.CENTER));
			columns.add(addColumn(COLUMNS.FIRE, 45,SWT.CENTER));
			columns.add(addColumn(COLUMNS.POL, 50,SWT.CENTER));
			columns.add(addColumn(COLUMNS.POD, 50,SWT.CENTER));
			columns.add(addColumn(COLUMNS.STOWAGE, 70,SWT.CENTER));
			columns.add(addColumn(COLUMNS.GCNO, 50, SWT.CENTER));
			columns.add(addColumn(COLUMNS.GCSEQ, 55, SWT.CENTER));
			columns.add(addColumn(COLUMNS.JOBBAY, 55, SWT.CENTER));
			columns.add(addColumn(COLUMNS.DH, 40,SWT.CENTER));
			columns.add(addColumn(COLUMNS.SEQ, 55,SWT.CENTER));
			columns.add(addColumn(COLUMNS.COMPDT, 150,SWT.CENTER));
			columns.add(addColumn(COLUMNS.STATUS, 80,SWT.CENTER));
			columns.add(addColumn(COLUMNS.CHANGEAREA, 100,SWT.CENTER));
			columns.add(addColumn(COLUMNS.DIRECT, 55,SWT.CENTER));
			columns.add(addColumn(COLUMNS.OVER, 100,SWT.CENTER));
			columns.add(addColumn(COLUMNS.OOG, 50,SWT.CENTER));
			columns.add(addColumn(COLUMNS.SHIFT, 100,SWT.CENTER));
			columns.add(addColumn(COLUMNS.NEXTVSL, 90,SWT.CENTER));
			columns.add(addColumn(COLUMNS.NEXTVOY, 90,SWT.CENTER));
			
			// set rot. no
			if(ConfigCache.getBoolean(ConfigIds.BERTHING_ROTATION)) {
				columns.add(addColumn(COLUMNS.ROTNO, 90,SWT.CENTER));
			}
			else {
				columns.add(addColumn(COLUMNS.ROTNO, 0,SWT.CENTER));
			}

			columns.add(addColumn(COLUMNS.NPOD, 50,SWT.CENTER));
			columns.add(addColumn(COLUMNS.FPOD, 50,SWT.CENTER));
			columns.add(addColumn(COLUMNS.LANE, 70,SWT.CENTER));
			columns.add(addColumn(COLUMNS.SPECIAL, 70,SWT.CENTER));
			columns.add(addColumn(COLUMNS.NESTCHK, 80,SWT.LEFT));
			columns.add(addColumn(COLUMNS.NESTCNTR, 300,SWT.CENTER));
			// shifting reason is editable only when enabled in the configuration
			if(ConfigCache.getBoolean(ConfigIds.EDIT_SHIFTING_REASON_YN) ==true) {
				columns.add(setFgColorRed(addColumnEdit(COLUMNS.SHIFTREASON, 200,SWT.LEFT)));			
			}
			else {				
				columns.add(addColumn(COLUMNS.SHIFTREASON, 200,SWT.LEFT));
			}
			// Always editable regardless of configuration, and shown in dark red.
			columns.add(setFgColorRed(addColumnEdit(COLUMNS.ACTQC, 80,SWT.CENTER)));	
			columns.add(addColumn(COLUMNS.BILNO, 80,SWT.CENTER));
			return columns;
	}
	
	/**
	 * Delegates to the superclass with the key typed as COLUMNS, giving a plain, non-editable
	 * column.
	 */
	private TGridColumn addColumn (COLUMNS columnEnum, int width, int style) {
		return super.addColumn(columnEnum, width, style);
	}
	
	/**
	 * Builds a new editing support for each call, tied to this column's constant and the view, so
	 * edits can be told apart per column.
	 */
	private TGridColumn addColumnEdit (COLUMNS columnEnum, int width, int style) {
		return super.addColumn(columnEnum, width, style, new VesselWorkingListCellEditingSupport(getTGridViewer(), columnEnum, view));
	}
	
	/**
	 * Replaces the column's renderer with one that uses the dark red foreground, and returns the
	 * same column so the call can wrap addColumnEdit inside columns.add.
	 */
	private TGridColumn setFgColorRed (TGridColumn column) {
		TColumnRenderer renderer = new TColumnRenderer();
		renderer.setCustomFgColor(TerminalResources.getColor(ColorConstants.RED_DARK));
		column.setCustomedColumnRenderer(renderer);
		return column;
	}
		
	
	
}
