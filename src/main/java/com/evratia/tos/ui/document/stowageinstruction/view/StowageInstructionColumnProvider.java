/*
 * Defines the 29 columns of the stowage instruction grid: a header text for each and a width, an
 * alignment, an optional editing support and an optional dark-red text renderer. The enum keys
 * both passes. setColumnText fetches header text, mostly from ConfigurationFileHandler by title
 * code, and createColumn builds the columns in the same order as the enum constants. The view
 * given to the two-argument constructor is handed to every editing support built here.
 */
package com.evratia.tos.ui.document.stowageinstruction.view;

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

/**
 * @title StowageInstructionColumnProvider.java
 */
public class StowageInstructionColumnProvider extends TGridColumnProvider {

	/**
	 * Stays null when the one-argument constructor is used, and is passed as-is into each
	 * StowageInstructionCellEditingSupport.
	 */
	private StowageInstructionView view;

	/**
	 * The constant order matches the order of the columns in createColumn, so adding or moving a
	 * constant means updating createColumn and setColumnText in step.
	 */
	public enum COLUMNS {
		
		CHECK,
		STOWAGE,
		CNTR,
		OPER,
		ISO,
		CLS,
		FM,
		WGT,
		POL,
		POD,
		NPOD,
		FPOD,
		TEMP,
		IMDG,
		COMM,
		CONTTYPE,
		ODF,
		ODB,
		ODL,
		ODR,
		ODT,
		ODSF,
		ODSB,
		ODSL,
		ODSR,
		ODST,
		ERROR,
		HANDLING,
		HANDINST
		;

	}
	
	/**
	 * 생성자
	 * @param tGridViewer
	 */
	public StowageInstructionColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	/**
	 * 생성자
	 * @param tGridViewer
	 * @param view
	 */
	public StowageInstructionColumnProvider(TGridViewer tGridViewer, StowageInstructionView view) {
		// The base constructor runs before view is assigned, so view is still null during that
		// call.
		super(tGridViewer);
		this.view = view;
	}
	
	@Override
	protected void setColumnText() {
		// CHECK, HANDLING and HANDINST use fixed literal headers. Every other column looks up its
		// title code through getHeaderNm.
		inputColumnText(COLUMNS.CHECK, "CHK");				// 선택
		inputColumnText(COLUMNS.STOWAGE, getHeaderNm("S005", "S"));				// Stowage
		inputColumnText(COLUMNS.CNTR, getHeaderNm("C001", "S"));			// Container No.
		inputColumnText(COLUMNS.OPER,getHeaderNm("C017", "S"));				// Operator
		inputColumnText(COLUMNS.ISO, getHeaderNm("C048", "S"));				// ISO
		inputColumnText(COLUMNS.CLS, getHeaderNm("C011", "F"));				// Class
		inputColumnText(COLUMNS.FM, getHeaderNm("C012", "S"));
		inputColumnText(COLUMNS.WGT, getHeaderNm("C010", "S"));			// Weight
		inputColumnText(COLUMNS.POL, getHeaderNm("C024", "S"));			// POL
		inputColumnText(COLUMNS.POD, getHeaderNm("C023", "S"));				// POD
		inputColumnText(COLUMNS.NPOD, getHeaderNm("C110", "S"));				// NPOD
		inputColumnText(COLUMNS.FPOD, getHeaderNm("C025", "S"));			// FPOD
		inputColumnText(COLUMNS.TEMP, getHeaderNm("C013", "S"));				// Temp.(℃)
		inputColumnText(COLUMNS.IMDG, getHeaderNm("C014", "S"));				// IMDG
		inputColumnText(COLUMNS.COMM, getHeaderNm("C003", "S"));				// Commodity
		inputColumnText(COLUMNS.CONTTYPE, getHeaderNm("C004", "S"));				// Cntr. Type
		inputColumnText(COLUMNS.ODF, getHeaderNm("U005", "S"));				// O/D(F)
		inputColumnText(COLUMNS.ODB, getHeaderNm("U006", "S"));				// O/D(B)
		inputColumnText(COLUMNS.ODL,getHeaderNm("U007", "S"));				// O/D(L)
		inputColumnText(COLUMNS.ODR, getHeaderNm("U008", "S"));				// O/D(R)
		inputColumnText(COLUMNS.ODT, getHeaderNm("U009", "S"));				// O/D(T)
		inputColumnText(COLUMNS.ODSF, getHeaderNm("U010", "S"));			// O/S(F)
		inputColumnText(COLUMNS.ODSB, getHeaderNm("U011", "S"));			// O/S(B)
		inputColumnText(COLUMNS.ODSL, getHeaderNm("U012", "S"));			// O/S(L)
		inputColumnText(COLUMNS.ODSR, getHeaderNm("U013", "S"));			// O/S(R)
		inputColumnText(COLUMNS.ODST, getHeaderNm("U014", "S"));			// O/S(T)
		inputColumnText(COLUMNS.ERROR, getHeaderNm("U031", "S"));				// Error Msg
		inputColumnText(COLUMNS.HANDLING, "Handling");			// Handling
		inputColumnText(COLUMNS.HANDINST, "H/I");				// H/I

	}
	
	/**
	 * <pre>
	 * 타이틀 코드로 헤더 명칭을 가져온다.
	 * type이 "F"이면 전체 명칭, 그 외에는 약어 명칭을 사용한다.
	 * </pre>
	 *
	 * @param titCd
	 * @param type
	 * @return
	 */
	private String getHeaderNm(String titCd, String type) {
		// Only the exact string "F" selects the full name, and only CLS passes it. A null or any
		// other type falls to the short name because the constant is the receiver of equals.
		if ("F".equals(type)) {
			return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
		} else {
			return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
		}
	}
	
	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// Editable columns get their own editing support object from addColumnEdit. CHECK and
		// STOWAGE keep the default renderer, while the other editable columns are wrapped in
		// setFgColorRed.
		columns.add(addColumnEdit(COLUMNS.CHECK, 35, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.STOWAGE, 70, SWT.CENTER));		// Stowage
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.CNTR, 100, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.OPER, 40, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ISO, 40, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.CLS, 45, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.FM, 40, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.WGT, 65, SWT.RIGHT)));		// Weight
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.POL, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.POD, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.NPOD, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.FPOD, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.TEMP, 50, SWT.RIGHT)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.IMDG, 50, SWT.CENTER)));
		// COMM, CONTTYPE, ERROR and HANDINST are the only four columns built without editing
		// support, and none of them get the red renderer.
		columns.add(addColumn(COLUMNS.COMM, 70, SWT.LEFT));
		columns.add(addColumn(COLUMNS.CONTTYPE, 70, SWT.LEFT));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODF, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODB, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODL, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODR, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODT, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODSF, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODSB, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODSL, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODSR, 50, SWT.CENTER)));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.ODST, 50, SWT.CENTER)));
		columns.add(addColumn(COLUMNS.ERROR, 100, SWT.CENTER));
		columns.add(setFgColorRed(addColumnEdit(COLUMNS.HANDLING, 60, SWT.CENTER)));
		columns.add(addColumn(COLUMNS.HANDINST, 60, SWT.CENTER));

		return columns;
	}
	
	/**
	 * Column을 추가한다.
	 * @param columnEnum
	 * @param width
	 * @param align
	 */
	private TGridColumn addColumn(COLUMNS columnEnum, int width, int align) {
		// Forwards to the base three-argument addColumn, which attaches no editing support.
		return super.addColumn(columnEnum, width, align);
	}

	/**
	 * Column을 추가한다.(편집권한만 있는 Column)
	 * @param columnEnum
	 * @param width
	 * @param align
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int align) {
		// Builds a new editing support for each column, tied to the grid viewer, to this column's
		// enum constant and to the view field, so the support can tell which column is being
		// edited.
		return super.addColumn(columnEnum, width, align, new StowageInstructionCellEditingSupport(getTGridViewer(), columnEnum, view));
	}
	
	/**
	 * 컬럼의 color
	 * @param tGridColumn
	 */
	private TGridColumn setFgColorRed(TGridColumn tGridColumn){

		// Each call creates its own renderer. The 23 red columns therefore do not share a renderer
		// instance.
		TColumnRenderer tColumnRenderer = new TColumnRenderer();
		tColumnRenderer.setCustomFgColor(TerminalResources.getColor(ColorConstants.RED_DARK));
		
		// Returns the same column it was given, so calls can be nested around addColumnEdit
		// directly inside columns.add.
		tGridColumn.setCustomedColumnRenderer(tColumnRenderer);
		
		return tGridColumn;
		
	}
}
