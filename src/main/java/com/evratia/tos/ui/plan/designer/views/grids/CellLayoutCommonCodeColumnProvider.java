/*
 * Builds the columns of the layout view-mode grid. It has three read-only key columns and four
 * editable columns, each with a CellLayoutCommonCodeCellEditingSupport. For every editable column
 * it looks up the cell-designer and code-cache services and loads the cell layouts for the current
 * terminal code. It passes that list to the editing support, which uses it only to fill the
 * layout-name combo.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.designer.ICellDesigner;
import com.evratia.tos.designer.model.CellLayout;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import java.util.ArrayList;
import java.util.HashMap;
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
public class CellLayoutCommonCodeColumnProvider extends TGridColumnProvider {

	/** column list */
	public static enum COLUMNS {
		TmlCd, GrpId, SubGrpId, LyutDpNm, ModeNm, ZoomNm, Description
	}

	public CellLayoutCommonCodeColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// The terminal code, group and sub group columns use addColumn without editing support, so
		// they cannot be edited in place.
		columns.add(addColumn(COLUMNS.TmlCd, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.GrpId, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.SubGrpId, 0, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.LyutDpNm, 150, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.ModeNm, 100, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.ZoomNm, 100, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.Description, 100, SWT.LEFT));
		
		return columns ;
	}

	private TGridColumn addColumn(COLUMNS columnEnum, int width, int alignment){
		return super.addColumn(columnEnum, width, alignment);		
	}
	/**
	 * The layout list is fetched again on each call, so building the grid runs four lookups for
	 * the four editable columns. The list reflects the layouts present when the columns are
	 * created.
	 */
	private TGridColumn addColumnEdit(Enum<?> columnEnum, int width, int alignment){		
		ICellDesigner iLayout = OpusServiceFinder.getService(ICellDesigner.class);
		ICodeCache iCodeCache = OpusUIServiceFinder.getService(ICodeCache.class);
		HashMap<String, String> map = new HashMap<String, String>();
		// The lookup filters layouts by the terminal code that the code cache reports at this
		// moment.
		map.put("terminalCode", iCodeCache.getInTerminalCode());
		List<CellLayout> layoutList = iLayout.getCellDesignLayoutList(map);
		// The cast requires a COLUMNS constant, as the editing-support switches rely on it.
		return super.addColumn(columnEnum, width, alignment, new CellLayoutCommonCodeCellEditingSupport(getTGridViewer(), (COLUMNS) columnEnum, layoutList));
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.TmlCd, "Terminal Code");
		inputColumnText(COLUMNS.GrpId, "Group");
		inputColumnText(COLUMNS.SubGrpId, "Sub Group");
		inputColumnText(COLUMNS.LyutDpNm, "Layout Name");
		inputColumnText(COLUMNS.ModeNm, "Mode");
		inputColumnText(COLUMNS.ZoomNm, "Zoom");
		inputColumnText(COLUMNS.Description, "Description");
	}
}
