/*
 * Builds the column set for the inbound container grid and supplies each column's header text.
 * createColumn first reads display options from ConfigCache, then adds every COLUMNS constant
 * exactly once in a fixed order. The options only change a column's width, whether it can be
 * edited, or its colour; a width of 0 keeps a column present but hidden. Editable columns each get
 * their own InboundListEditingSupport, built from the view and ISO maps held by this provider.
 * setColumnText then fills headers from title-domain codes through ConfigurationFileHandler.
 */
package com.evratia.tos.ui.document.inbound.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.code.iso.IsoCode;
import com.evratia.tos.define.code.iso.IsoType;
import com.evratia.tos.pno.grid.TColumnRenderer;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class InboundListColumnProvider extends TGridColumnProvider {
	/**
	 * Each constant is the key that ties one column together across addColumn, inputColumnText and
	 * the editing support, which receives the constant to know which cell it is handling.
	 */
	public static enum COLUMNS {
		CHECK, CNTRNO, STOWAGE, ISO, CLS, OPR, STATUS, POL, POD, POR, WGT, MEAS_WGT, LOCATION, COMM, TEMP, IMDG, UNNO, NEXTVSL, NEXTVOY, ROTNO, 
		NPOD, FPOD, LANE, SHIFTSTOWAGE, ODSF, ODSB, ODSL, ODSR, ODST, ODF, ODB, ODL, ODR, ODT, HANDLE, TYPE, DIRECT, DAMAGE, ERROR, SENDER, PREDIRECT, RESERVED, SPECIAL, FIRE, QCNO, PRIORITY, UPDATECHK, PLANSEQ, BEFORE_CLS, SIZE,
		BIL_NO, CUSTOMER, NESTCHK, SLAVE_CONT_LIST, LD_VSL, BILL_OPR, SHIFT_REASON
	}
	
	/**
	 * These flags are overwritten from ConfigCache at the start of every createColumn call, so the
	 * false defaults only hold before the first build.
	 */
	private boolean displayRotation = false;
	private boolean isMultiImdg = false;
	private boolean showPOR = false;
	private boolean editVgm = false;
	
	/**
	 * These are set only by the four-argument constructor; after the one-argument constructor they
	 * stay null, and every editable column built later passes those nulls into its editing
	 * support.
	 */
	private InboundListView view;
	private Map<String, IsoCode> isoCodeMap;
	private Map<String, IsoType> isoTypeMap;
	
	public InboundListColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	public InboundListColumnProvider(TGridViewer tGridViewer, InboundListView view, Map<String, IsoCode> isoCodeMap,
			Map<String, IsoType> isoTypeMap) {
		super(tGridViewer);
		this.view = view;
		this.isoCodeMap = isoCodeMap;
		this.isoTypeMap = isoTypeMap;
	}
	
	/**
	 * The returned list follows the order of the add calls below. Because hidden columns get width
	 * 0 instead of being left out, the column count and positions are the same for every
	 * configuration.
	 */
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		// The flags must be read before any column is added, because the POR, IMDG/UNNO and ROTNO
		// branches below depend on them.
		displayRotation = ConfigCache.getBoolean(ConfigIds.BERTHING_ROTATION);
		isMultiImdg     = ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK);
		showPOR         = ConfigCache.getBoolean(ConfigIds.SHOW_VESSEL_POR);
		editVgm         = ConfigCache.getBoolean("EDIT_VGM_YN");

		columns.add(addColumnEdit(COLUMNS.CHECK, 35, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CNTRNO, 100, SWT.CENTER));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.STOWAGE, 70, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ISO, 40, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.CLS, 45, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.OPR, 40, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.STATUS, 40, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.POL, 53, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.POD, 53, SWT.CENTER)));
		
		// POR is added in both branches; the only difference is a width of 53 against 0, which
		// keeps every later column at the same position.
		if(showPOR){
			columns.add(setFgColorRed(addColumnEdit(COLUMNS.POR, 53, SWT.CENTER)));
		}else{
			columns.add(setFgColorRed(addColumnEdit(COLUMNS.POR, 0, SWT.CENTER)));
		}
		
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.WGT, 70, SWT.RIGHT)));
		columns.add(addColumnEdit(COLUMNS.MEAS_WGT, 70, SWT.RIGHT));
		
		columns.add(addColumn(COLUMNS.LOCATION, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.COMM, 70, SWT.LEFT));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.TEMP, 50, SWT.RIGHT)));
		
    
		// In multi-IMDG mode the two columns widen from 80 to 200 and are built without editing
		// support or the red renderer, so they become read-only and use the default colour.
		if (isMultiImdg) {
			columns.add(addColumn(COLUMNS.IMDG, 200, SWT.CENTER));
			columns.add(addColumn(COLUMNS.UNNO, 200, SWT.CENTER));
		} else {
			columns.add(setFgColorRed(addColumnEdit(COLUMNS.IMDG, 80, SWT.CENTER)));
			columns.add(setFgColorRed(addColumnEdit(COLUMNS.UNNO, 80, SWT.CENTER)));
		}
    
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.NEXTVSL, 100, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.NEXTVOY, 100, SWT.CENTER)));
		
		// When rotation is off, the hidden ROTNO column also drops the red renderer but keeps its
		// editing support.
		if(displayRotation){
			columns.add(setFgColorRed(addColumnEdit(COLUMNS.ROTNO, 100, SWT.CENTER)));
		}else{
			columns.add(addColumnEdit(COLUMNS.ROTNO, 0, SWT.CENTER));
		}

		columns.add(setFgColorRed(addColumnEdit(COLUMNS.NPOD, 53, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.FPOD, 53, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.LANE, 100, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.SHIFTSTOWAGE, 100, SWT.CENTER)));

		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODSF, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODSB, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODSL, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODSR, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODST, 50, SWT.CENTER)));
    
		//FRONT(F),REAR(B),LEFT(L),RIGHT(R),TOP(T)
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODF, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODB, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODL, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODR, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODT, 50, SWT.CENTER)));
    
		// HANDLE is hidden and read-only yet still gets the red renderer, so the colour shows if
		// the width is ever raised.
		columns.add(setFgColorRed(addColumn(COLUMNS.HANDLE, 0, SWT.CENTER)));
		columns.add(addColumn(COLUMNS.TYPE, 70, SWT.LEFT));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.DIRECT, 60, SWT.LEFT)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.DAMAGE, 60, SWT.CENTER)));
		columns.add(addColumn(COLUMNS.ERROR, 100, SWT.CENTER));
		// SENDER and PREDIRECT are hidden with width 0 but still carry editing support, so values
		// can be edited through them while they stay invisible.
		columns.add(addColumnEdit(COLUMNS.SENDER, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.PREDIRECT, 0, SWT.CENTER));
    
		// Split into two statements, but with the same result as the one-line calls around it: an
		// editable column with the red renderer.
		TGridColumn tGridColumn = addColumnEdit(COLUMNS.RESERVED, 80, SWT.LEFT);
		columns.add(setFgColorRed(tGridColumn));
		
		columns.add(addColumn(COLUMNS.SPECIAL, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.FIRE, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.QCNO, 0, SWT.CENTER));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.PRIORITY, 70, SWT.CENTER)));
		
		// 수정여부 확인
		columns.add(addColumnEdit(COLUMNS.UPDATECHK, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.PLANSEQ, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.BEFORE_CLS, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.SIZE, 0, SWT.CENTER));
		
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.BIL_NO, 100, SWT.CENTER)));
		columns.add(addColumn(COLUMNS.CUSTOMER, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.NESTCHK, 80, SWT.LEFT));

		columns.add(setFgColorRed(addColumnEdit(COLUMNS.SLAVE_CONT_LIST, 450, SWT.LEFT)));
		columns.add(addColumn(COLUMNS.LD_VSL, 80, SWT.LEFT));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.BILL_OPR, 80, SWT.LEFT)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.SHIFT_REASON, 80, SWT.LEFT)));
		
		return columns;
	}
	
	/**
	 * Wraps the base-class overload without editing support, so columns made here cannot be edited
	 * through this provider.
	 */
	private TGridColumn addColumn(COLUMNS columnEnum, int width, int style) {
		return super.addColumn(columnEnum, width, style);
	}
	
	/**
	 * A new editing support is built for each column with the column key and the current view and
	 * ISO maps; these are read at call time, so they must be set before createColumn runs.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int style) {
		return super.addColumn(columnEnum, width, style, new InboundListEditingSupport(getTGridViewer(), columnEnum, view, isoCodeMap, isoTypeMap));
	}
	
	/**
	 * Most headers come from getHeaderNm using a title-domain code; CHECK and LD_VSL use literal
	 * text instead. Columns with no call here keep whatever header the base class gives them.
	 */
	protected void setColumnText() {
		inputColumnText(COLUMNS.CHECK, "CHK");
		inputColumnText(COLUMNS.CNTRNO, getHeaderNm("C001"));
		inputColumnText(COLUMNS.STOWAGE, getHeaderNm("S005"));
		inputColumnText(COLUMNS.ISO, getHeaderNm("C049"));
		inputColumnText(COLUMNS.CLS, getHeaderNm("C011"));
		inputColumnText(COLUMNS.OPR, getHeaderNm("C017"));
		inputColumnText(COLUMNS.STATUS, getHeaderNm("C012"));
		inputColumnText(COLUMNS.POL, getHeaderNm("C024"));
		inputColumnText(COLUMNS.POD, getHeaderNm("C023"));
		inputColumnText(COLUMNS.POR, getHeaderNm("S029"));
		// The weight header joins two short names with no separator. The VGM header on the next
		// lines reuses the same C107 short name as its second part, so the two headers differ only
		// in their first part.
		String sWeight = ConfigurationFileHandler.getInstance().getTitleDomain("B106").getShortName() + ConfigurationFileHandler.getInstance().getTitleDomain("C107").getShortName();
		inputColumnText(COLUMNS.WGT, sWeight);
		String sVgm = ConfigurationFileHandler.getInstance().getTitleDomain("C144").getShortName() + ConfigurationFileHandler.getInstance().getTitleDomain("C107").getShortName();
		inputColumnText(COLUMNS.MEAS_WGT, sVgm);
		inputColumnText(COLUMNS.LOCATION, getHeaderNm("C027"));
		inputColumnText(COLUMNS.COMM, getHeaderNm("C003"));
		inputColumnText(COLUMNS.TEMP, getHeaderNm("C013"));
		inputColumnText(COLUMNS.IMDG, getHeaderNm("C014"));
		inputColumnText(COLUMNS.UNNO, getHeaderNm("C016"));
		inputColumnText(COLUMNS.NEXTVSL, getHeaderNm("U003"));
		inputColumnText(COLUMNS.NEXTVOY, getHeaderNm("U004"));
		inputColumnText(COLUMNS.ROTNO, getHeaderNm("B046"));
		inputColumnText(COLUMNS.FPOD, getHeaderNm("C025"));
		inputColumnText(COLUMNS.LANE, getHeaderNm("B009"));
		inputColumnText(COLUMNS.SHIFTSTOWAGE, getHeaderNm("U016"));
		inputColumnText(COLUMNS.ODSF, getHeaderNm("U010"));
		inputColumnText(COLUMNS.ODSB, getHeaderNm("U011"));
		inputColumnText(COLUMNS.ODSL, getHeaderNm("U012"));
		inputColumnText(COLUMNS.ODSR, getHeaderNm("U013"));
		inputColumnText(COLUMNS.ODST, getHeaderNm("U014"));
		inputColumnText(COLUMNS.ODF ,getHeaderNm("U005"));
		inputColumnText(COLUMNS.ODB, getHeaderNm("U006"));
		inputColumnText(COLUMNS.ODL, getHeaderNm("U007"));
		inputColumnText(COLUMNS.ODR, getHeaderNm("U008"));
		inputColumnText(COLUMNS.ODT, getHeaderNm("U009"));
		inputColumnText(COLUMNS.HANDLE, getHeaderNm("S016"));
		inputColumnText(COLUMNS.TYPE, getHeaderNm("C004"));
		inputColumnText(COLUMNS.DIRECT, getHeaderNm("C057"));
		inputColumnText(COLUMNS.DAMAGE, getHeaderNm("C054"));
		inputColumnText(COLUMNS.ERROR, getHeaderNm("U031"));
		inputColumnText(COLUMNS.SENDER, getHeaderNm("C078"));
		inputColumnText(COLUMNS.PREDIRECT, getHeaderNm("C079"));
		inputColumnText(COLUMNS.RESERVED, getHeaderNm("U020"));
		inputColumnText(COLUMNS.NESTCHK, getHeaderNm("C071"));
		inputColumnText(COLUMNS.SPECIAL, getHeaderNm("C005"));
		inputColumnText(COLUMNS.FIRE, getHeaderNm("C015"));
		inputColumnText(COLUMNS.QCNO, getHeaderNm("S014"));
		inputColumnText(COLUMNS.PRIORITY, getHeaderNm("T116"));
		inputColumnText(COLUMNS.BIL_NO, getHeaderNm("C102"));
		inputColumnText(COLUMNS.CUSTOMER, getHeaderNm("C113"));
		inputColumnText(COLUMNS.SLAVE_CONT_LIST, getHeaderNm("C138"));
		inputColumnText(COLUMNS.LD_VSL, "Vessel Name");
		inputColumnText(COLUMNS.BILL_OPR, getHeaderNm("U022"));
		inputColumnText(COLUMNS.SHIFT_REASON, getHeaderNm("C125"));
	}
	
	/**
	 * Chains getTitleDomain and getShortName with no check between them; if getTitleDomain returns
	 * null for a code, this throws NullPointerException.
	 */
	private String getHeaderNm(String titCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
	}
	
	/**
	 * Creates a separate renderer for each column and replaces that column's renderer, using the
	 * dark red from TerminalResources. It returns the same column so the call can wrap an add call
	 * inline in createColumn.
	 */
	private TGridColumn setFgColorRed(TGridColumn tGridColumn) {
		TColumnRenderer tColumnRenderer = new TColumnRenderer();
		tColumnRenderer.setCustomFgColor(TerminalResources.getColor(ColorConstants.RED_DARK));
		tGridColumn.setCustomedColumnRenderer(tColumnRenderer);
		
		return tGridColumn;
	}
}
