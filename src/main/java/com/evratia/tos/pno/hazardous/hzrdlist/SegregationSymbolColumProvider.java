/*
 * Defines the seven columns of the segregation symbol grid, their header texts, widths and
 * alignment. Each column is built with its own SegregationSymbolCellEdtingSupport bound to that
 * column. The order of the addColumn calls fixes each column's index, which
 * SegregationSymbolLabelProvider uses to pick the value shown.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class SegregationSymbolColumProvider extends TGridColumnProvider {

	/**
	 * Declaration order matches the column order in createColumn and the indexes 0 to 6 in the
	 * label provider.
	 */
	public static enum COLUMNS{
		Symbol,
		OpenVsOpen_Bay,
		OpenVsOpen_Row,
		OpenVsClose_Bay,
		OpenVsClose_Row,
		CloseVsClose_Bay,
		CloseVsClose_Row
	};
	
	public SegregationSymbolColumProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		// The full name of title domain Y065 is put into the three bay headers, so a full name X
		// gives headers such as "Open vs Open Xs".
		String Y065 = ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName();
		// No header text is set here for the Symbol column.
		inputColumnText(COLUMNS.OpenVsOpen_Bay, "Open vs Open "+Y065+"s");
		inputColumnText(COLUMNS.OpenVsOpen_Row, "Open vs Open Rows");
		inputColumnText(COLUMNS.OpenVsClose_Bay, "Open vs Close "+Y065+"s");
		inputColumnText(COLUMNS.OpenVsClose_Row, "Open vs Close Rows");
		inputColumnText(COLUMNS.CloseVsClose_Bay, "Close vs Close "+Y065+"s");
		inputColumnText(COLUMNS.CloseVsClose_Row, "Close vs Close Rows");
	}

	@Override
	public List<Item> createColumn() {
		List<Item> item = new ArrayList<Item>();
		// All seven columns are 135 wide and centered; Symbol is added first and becomes index 0.
		item.add( addColumn(COLUMNS.Symbol, 135, SWT.CENTER) );
		item.add( addColumn(COLUMNS.OpenVsOpen_Bay, 135, SWT.CENTER) );
		item.add( addColumn(COLUMNS.OpenVsOpen_Row, 135, SWT.CENTER) );
		item.add( addColumn(COLUMNS.OpenVsClose_Bay, 135, SWT.CENTER) );
		item.add( addColumn(COLUMNS.OpenVsClose_Row, 135, SWT.CENTER) );
		item.add( addColumn(COLUMNS.CloseVsClose_Bay, 135, SWT.CENTER) );
		item.add( addColumn(COLUMNS.CloseVsClose_Row, 135, SWT.CENTER) );
		return item;
	}

	/**
	 * Each call builds a new editing support, so every column keeps its own editor and column
	 * binding.
	 */
	private TGridColumn addColumn( COLUMNS column, int width, int align ) {
		return super.addColumn( column, width, align, new SegregationSymbolCellEdtingSupport( getTGridViewer(), column ) ) ;
	}
}
