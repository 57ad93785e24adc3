/*
 * Defines the four columns of the EDI error-code grid and their header captions. createColumn adds
 * one left-aligned column per COLUMNS constant, and setColumnText labels each one.
 * EdiErrorCodeTableLabelProvider turns a column index back into a constant through
 * COLUMNS.values(), so both methods must follow the enum's declaration order.
 */
package com.evratia.tos.pno.shiputility.list;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * @서블릿명: EdiErrorCodeColumnProvider
 * @서블릿설명: EDI 에러코드 정보 COLUMN PROVIDER
 */
public class EdiErrorCodeColumnProvider extends TGridColumnProvider {
	public EdiErrorCodeColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	// Column 정의
	public static enum COLUMNS {
		/**
		 * Declaration order is the column index: cdeErrDocCode is 0, cdeErrCode 1, cdeErrDesc1 2,
		 * cdeErrDesc2 3.
		 */
		cdeErrDocCode,
		cdeErrCode,
		cdeErrDesc1,
		cdeErrDesc2
	}
	
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		// Columns are added in enum order so that grid position equals ordinal; adding a column
		// out of order would show one field's value under another's header.
		columns.add(addColumn(COLUMNS.cdeErrDocCode, 60, SWT.LEFT));
		columns.add(addColumn(COLUMNS.cdeErrCode, 60, SWT.LEFT));
		columns.add(addColumn(COLUMNS.cdeErrDesc1, 300, SWT.LEFT));
		columns.add(addColumn(COLUMNS.cdeErrDesc2, 300, SWT.LEFT));

		return columns;
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.cdeErrDocCode, "Doc.");
		inputColumnText(COLUMNS.cdeErrCode, "Code");
		inputColumnText(COLUMNS.cdeErrDesc1, "Description 1");
		inputColumnText(COLUMNS.cdeErrDesc2, "Description 2");
	}
}
