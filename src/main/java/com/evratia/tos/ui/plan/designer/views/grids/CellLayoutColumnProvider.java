/*
 * Defines the five columns of the cell-layout grid and their header texts. Each column is built
 * with its own CellLayoutCellEditingSupport bound to that column's enum constant, which the
 * editing support uses to choose behaviour.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * 
 * Standard Grid Column Provder
 * <p>
 * Provide Grid Column to Grid
 *
 */
public class CellLayoutColumnProvider extends TGridColumnProvider {

	/** column list */
	public static enum COLUMNS {
		/**
		 * These constants are the column keys shared with CellLayoutCellEditingSupport, whose
		 * switches select editors and fields by them.
		 */
		TmlCd, LyutId, LyutDpNm, LyutCellSize, UseFlg
	}

	public CellLayoutColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	@Override
	public List<Item> createColumn() {
		// Columns are added in a fixed order with widths and alignments; the cell size is
		// right-aligned to match its right-aligned text editor.
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumnEdit(COLUMNS.TmlCd, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.LyutId, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.LyutDpNm, 150, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.LyutCellSize, 50, SWT.RIGHT));
		columns.add(addColumnEdit(COLUMNS.UseFlg, 0, SWT.CENTER));
		
		return columns ;
	}
	
	private TGridColumn addColumnEdit(Enum<?> columnEnum, int width, int alignment){		
		// The cast requires a COLUMNS constant; any other enum would throw ClassCastException.
		return super.addColumn(columnEnum, width, alignment, new CellLayoutCellEditingSupport(getTGridViewer(), (COLUMNS) columnEnum));
	}

	@Override
	protected void setColumnText() {
		// Header labels are attached by the same enum keys used when the columns were created.
		inputColumnText(COLUMNS.TmlCd, "Terminal Code");
		inputColumnText(COLUMNS.LyutId, "Layout ID");
		inputColumnText(COLUMNS.LyutDpNm, "Layout Name");
		inputColumnText(COLUMNS.LyutCellSize, "Cell Size");
		inputColumnText(COLUMNS.UseFlg, "Use");
	}
}
