/*
 * Builds the MOVINS grid's three columns in COLUMNS order: a zero-width CHK column, a centered
 * SENDER column and a centered CONFIRM column drawn in dark red. CHK and CONFIRM get a
 * MovinsEditingSupport bound to their constant, while SENDER gets none. Header texts for SENDER
 * and CONFIRM come from configured title entries; CHK gets no header.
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

public class MovinsColumnProvider extends TGridColumnProvider {
	/**
	 * Ordinals must match column positions, because MovinsSorter and MovinsTableLabelProvider turn
	 * a column index back into a constant through values().
	 */
	public enum COLUMNS {
		CHK, // 체크
		SENDER, // 발신
		CONFIRM // 확정
	}

	public MovinsColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		// Width 0 keeps CHK out of view while it still holds the first position that the ordinal
		// mapping needs.
		columns.add(addColumnEdit(COLUMNS.CHK, 0, SWT.CENTER));
		TGridColumn tCol = addColumn(COLUMNS.SENDER, 100, SWT.CENTER);
		columns.add(tCol);
		tCol = setFgColorRed(addColumnEdit(COLUMNS.CONFIRM, 100, SWT.CENTER));
		columns.add(tCol);

		return columns;
	}

	private TGridColumn addColumn(COLUMNS columnEnum, int width, int align) {
		return super.addColumn(columnEnum, width, align);
	}

	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int align) {
		return super.addColumn(columnEnum, width, align, 
				new MovinsEditingSupport(this.getTGridViewer(), columnEnum));
	}

	protected void setColumnText() {
		inputColumnText(COLUMNS.SENDER, getHeaderNm("U026"));
		inputColumnText(COLUMNS.CONFIRM, getHeaderNm("U027"));
	}
	
	/**
	 * Returns the short name of the title entry the configuration handler holds under the given
	 * code.
	 */
	private String getHeaderNm(String titCd) {		
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
	}
	
	private TGridColumn setFgColorRed(TGridColumn tGridColumn) {
		TColumnRenderer tColumnRenderer = new TColumnRenderer();
		tColumnRenderer.setCustomFgColor(TerminalResources.getColor(ColorConstants.RED_DARK));
		tGridColumn.setCustomedColumnRenderer(tColumnRenderer);
		
		return tGridColumn;
	}

}
