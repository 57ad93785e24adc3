/*
 * Builds the three grid columns (check, sender, confirm) in the order of the COLUMNS enum, and
 * names the headers for sender and confirm by looking up title codes in the configuration handler.
 * The check and confirm columns each get a DischargingEditingSupport bound to their constant,
 * while the sender column gets none. The confirm column also gets a renderer with a dark red
 * foreground. The sorter and label provider turn a column index back into a constant with
 * COLUMNS.values()[index], so the enum order and the order of columns added here must stay the
 * same.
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

public class DischargingColumnProvider extends TGridColumnProvider {
	
	/**
	 * Ordinals double as column indexes: CHK is 0, SENDER is 1 and CONFIRM is 2, matching the
	 * order createColumn adds them.
	 */
	public enum COLUMNS {
		CHK, 			// 체크박스
		SENDER,		// U026   EDI 송신자
		CONFIRM		// U027   확정
	}

	public DischargingColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		TGridColumn last;
			
		// The check column is added with width 0. Its editing support creates no editor, because
		// only CONFIRM gets a checkbox editor.
		last = this.addColumnEdit(COLUMNS.CHK, 0, SWT.CENTER);
		columns.add(last);
		
		last = addColumn(COLUMNS.SENDER, 100, SWT.CENTER);
		columns.add(last);
		last = this.addColumnEdit(COLUMNS.CONFIRM, 100, SWT.CENTER);
		// setFgColorRed returns the same column object it was given, so reassigning last keeps the
		// same reference that is then added to the list.
		last = setFgColorRed(last);
		columns.add(last);
		
		return columns;
	}

	
	private TGridColumn addColumn(COLUMNS column, int columnWidth, int alignment) {
		return super.addColumn(column, columnWidth, alignment);
	}
	
	/**
	 * Each editable column gets its own editing support instance, which remembers the constant so
	 * it can branch on it in getValue and setValue.
	 */
	private TGridColumn addColumnEdit(COLUMNS column, int columnWidth, int alignment) {
		return super.addColumn(column, columnWidth, alignment, new DischargingEditingSupport(getTGridViewer(), column));
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.SENDER, getHeaderNm("U026"));
		inputColumnText(COLUMNS.CONFIRM, getHeaderNm("U027"));
	}
	
	/**
	 * Resolves a header label through the configuration singleton, taking the short name of the
	 * title domain for the given code.
	 */
	private String getHeaderNm(String titCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
	}
	
	/**
	 * Replaces the column's renderer with a fresh one whose only customisation shown is the dark
	 * red text color.
	 */
	private TGridColumn setFgColorRed(TGridColumn col) {
		TColumnRenderer tCR = new TColumnRenderer();
		tCR.setCustomFgColor(TerminalResources.getColor(ColorConstants.RED_DARK));
		col.setCustomedColumnRenderer(tCR);
		return col;
	}
}
