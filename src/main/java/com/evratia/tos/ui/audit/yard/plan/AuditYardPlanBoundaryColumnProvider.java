/*
 * Sets up the header titles and the column list for the bay-plan audit grid. Headers are fetched
 * from the configuration handler by domain code. Columns are then created in a fixed order that
 * matches the COLUMNS enum. The label provider picks a value by taking a column index as an
 * ordinal of that same enum, so the enum, this creation order and the label provider must stay
 * aligned. One column is kept in a field so its header can be renamed later.
 */
package com.evratia.tos.ui.audit.yard.plan;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class AuditYardPlanBoundaryColumnProvider extends TGridColumnProvider {

	/**
	 * Declaration order is the column index. If a constant is reordered or inserted without
	 * changing createColumn, the label provider puts values under the wrong headers.
	 */
	public enum COLUMNS {
		DateTime, BOrder, Block, Bay, Row, UserId, UserName, CudType, CATEGORY_NAME, Bay_Direction, Row_Direction, Hold, 
		MaxTier, Expire_Date, Expire_Time, RestrictGroup, Seq
	}

	/**
	 * Kept so setCategoryColumnName can rename this header after the grid is built. It stays null
	 * until createColumn runs.
	 */
	private TGridColumn categoryColumn;

	public AuditYardPlanBoundaryColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.DateTime, ConfigurationFileHandler.getInstance().getTitleDomain("D022").getFullName()); // event date
		inputColumnText(COLUMNS.BOrder, ConfigurationFileHandler.getInstance().getTitleDomain("D034").getFullName()); // b/order
		inputColumnText(COLUMNS.Block, ConfigurationFileHandler.getInstance().getTitleDomain("Y049").getFullName()); // block
		inputColumnText(COLUMNS.Bay, ConfigurationFileHandler.getInstance().getTitleDomain("Y065").getFullName()); // bay
		inputColumnText(COLUMNS.Row, ConfigurationFileHandler.getInstance().getTitleDomain("Y224").getFullName()); // row
		inputColumnText(COLUMNS.UserId, ConfigurationFileHandler.getInstance().getTitleDomain("C040").getFullName()); // user id
		inputColumnText(COLUMNS.UserName, ConfigurationFileHandler.getInstance().getTitleDomain("C041").getFullName()); // user name
		inputColumnText(COLUMNS.CudType, ConfigurationFileHandler.getInstance().getTitleDomain("D023").getFullName()); // cud type
		inputColumnText(COLUMNS.CATEGORY_NAME, ConfigurationFileHandler.getInstance().getTitleDomain("D027").getFullName()); // category name
		inputColumnText(COLUMNS.Bay_Direction, ConfigurationFileHandler.getInstance().getTitleDomain("Y020").getFullName()); // bay direction
		inputColumnText(COLUMNS.Row_Direction, ConfigurationFileHandler.getInstance().getTitleDomain("Y022").getFullName()); // row direction
		inputColumnText(COLUMNS.Hold, ConfigurationFileHandler.getInstance().getTitleDomain("Y038").getFullName()); // hold
		inputColumnText(COLUMNS.MaxTier, ConfigurationFileHandler.getInstance().getTitleDomain("Y023").getFullName()); // max tier
		inputColumnText(COLUMNS.Expire_Date, ConfigurationFileHandler.getInstance().getTitleDomain("D032").getFullName()); // expire date
		inputColumnText(COLUMNS.Expire_Time, ConfigurationFileHandler.getInstance().getTitleDomain("D033").getFullName()); // expire time
		inputColumnText(COLUMNS.RestrictGroup, ConfigurationFileHandler.getInstance().getTitleDomain("Y098").getShortName()); // restrict group
		inputColumnText(COLUMNS.Seq, ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName()); // seq. no
	}
	/**
	 * Bay Plan 컬럼 설정 -> Model에서 쓸 Column 관련 작업
	 */
	@Override
	protected List<Item> createColumn() {
		// Adds the columns in enum order. Widths are in pixels and set only the initial size; the
		// SWT flag sets the text alignment.
		List<Item> columns = new ArrayList<>();
		columns.add(addColumn(COLUMNS.DateTime, 200, SWT.CENTER));
		columns.add(addColumn(COLUMNS.BOrder, 120, SWT.CENTER)); // boder : number
		columns.add(addColumn(COLUMNS.Block, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Bay, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Row, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.UserId, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.UserName, 100, SWT.LEFT));
		columns.add(addColumn(COLUMNS.CudType, 100, SWT.CENTER));
		// Built separately so the returned TGridColumn can be kept before it is added to the list
		// in its enum position.
		categoryColumn = addColumn(COLUMNS.CATEGORY_NAME, 100, SWT.LEFT);
		columns.add(categoryColumn);
		columns.add(addColumn(COLUMNS.Bay_Direction, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Row_Direction, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Hold, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.MaxTier, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Expire_Date, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Expire_Time, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.RestrictGroup, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Seq, 130, SWT.CENTER));
		return columns;
	}
	
	/**
	 * Narrows the superclass method to this enum, so only COLUMNS constants can be passed to it.
	 */
	private TGridColumn addColumn(COLUMNS columns, int width, int style) {
		return super.addColumn(columns, width, style);
	}
	
	/**
	 * Can only be used after createColumn has stored the column; called before that, it throws a
	 * NullPointerException.
	 */
	public void setCategoryColumnName(String categoryColumnName) {
		this.categoryColumn.setText(categoryColumnName);
	}
}
