/*
 * Defines the header label, width and alignment of each T/S replacement grid column through the
 * setColumnText and createColumn hooks of TGridColumnProvider. Most labels are short names looked
 * up by title code from the configured title domain, while CHK and "Next Rot." are fixed literals.
 * Columns are added with the plain addColumn, so no editing support is attached here.
 */
package com.evratia.tos.ui.document.tsreplacement.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * T/S Replacement 그리드 구성 ColumnProvider. The columns are added in the declaration order of
 * COLUMNS, whose ordinals the label provider and the sorter use as column indexes.
 */
public class TsReplacementColumnProvider extends TGridColumnProvider {

	/**
	 * The ordinals serve as column indexes elsewhere, so a new constant must also get a label in
	 * setColumnText and an add at the matching position in createColumn.
	 */
	public static enum COLUMNS {
		CHECK,
		CNTR, STOWAGE, ISO, CONTTYPE, OPER, FM, POL, POD, WGT, COMM, TEMP, IMDG,
		NEXTVSL, NEXTVOY, NEXTROT, FPOD, NPOD
	}

	public TsReplacementColumnProvider(TGridViewer tGridViewer, TsReplacementView view) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		// Each header comes from a title code except the check and next-rotation columns.
		inputColumnText(COLUMNS.CHECK, "CHK");
		inputColumnText(COLUMNS.CNTR, getHeaderNm("C001"));		// Container No.
		inputColumnText(COLUMNS.STOWAGE, getHeaderNm("S005"));	// Stowage
		inputColumnText(COLUMNS.ISO, getHeaderNm("C048"));		// ISO
		inputColumnText(COLUMNS.CONTTYPE, getHeaderNm("C004"));	// Cntr. Type
		inputColumnText(COLUMNS.OPER, getHeaderNm("C017"));		// Operator
		inputColumnText(COLUMNS.FM, getHeaderNm("C012"));			// F/M
		inputColumnText(COLUMNS.POL, getHeaderNm("C024"));		// POL
		inputColumnText(COLUMNS.POD, getHeaderNm("C023"));		// POD
		inputColumnText(COLUMNS.WGT, getHeaderNm("C010"));		// Weight
		inputColumnText(COLUMNS.COMM, getHeaderNm("C003"));		// Commodity
		inputColumnText(COLUMNS.TEMP, getHeaderNm("C013"));		// Temp.
		inputColumnText(COLUMNS.IMDG, getHeaderNm("C014"));		// IMDG
		inputColumnText(COLUMNS.NEXTVSL, getHeaderNm("U003"));	// 다음본선명
		inputColumnText(COLUMNS.NEXTVOY, getHeaderNm("U004"));	// 다음항차
		inputColumnText(COLUMNS.NEXTROT, "Next Rot.");				// 다음항차 Rotation No.
		inputColumnText(COLUMNS.FPOD, getHeaderNm("C025"));		// FPOD
		inputColumnText(COLUMNS.NPOD, getHeaderNm("C110"));		// NPOD
	}

	/** 타이틀 코드로 헤더 약어 명칭을 가져온다. */
	private String getHeaderNm(String titCd) {
		// The returned domain is dereferenced without a null check, so every title code used above
		// must exist in the configuration.
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// The adds follow the COLUMNS declaration order exactly. Weight and temperature are
		// right-aligned, container type and commodity are left-aligned, and the rest are centered.
		columns.add(addColumn(COLUMNS.CHECK, 35, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CNTR, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.STOWAGE, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ISO, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CONTTYPE, 70, SWT.LEFT));
		columns.add(addColumn(COLUMNS.OPER, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.FM, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.POL, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.POD, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.WGT, 65, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.COMM, 70, SWT.LEFT));
		columns.add(addColumn(COLUMNS.TEMP, 50, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.IMDG, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.NEXTVSL, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.NEXTVOY, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.NEXTROT, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.FPOD, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.NPOD, 50, SWT.CENTER));
		return columns;
	}
}
