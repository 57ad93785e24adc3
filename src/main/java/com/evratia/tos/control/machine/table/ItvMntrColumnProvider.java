/*
 * Describes the twenty columns of the ITV monitoring grid, binding each Columns constant to header
 * text by short-name code and adding the columns with width and alignment. ItvMntrLabelProvider
 * resolves cells with Columns.values()[columnIndex], so the add order in createColumn must follow
 * the enum order. The login and logout column widths depend on the DISPLAY_DRIVER_INFO
 * configuration value read when the columns are created.
 */
package com.evratia.tos.control.machine.table;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.control.common.table.ControlColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ItvMntrColumnProvider extends ControlColumnProvider{
	
	/**
	 * [ItvMntrColumnProvider] 생성자
	 */
	public ItvMntrColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	/**
	 *  모니터링 Table Column Name
	 */
	public enum Columns {
		/**
		 * Declaration order is the column index the label provider relies on, so a new constant
		 * needs a matching addColumn call at the same position.
		 */
		ITV, 
		ONOFF, 
		ON_CHASSIS, 
		FROM_POS, 
		TO_POS,
		LADEN_DIST, 
		UNLADEN_DIST, 
		IDLE_TIME, 
		CNTR_NO, 
		CARRIER, 
		CARRIER_NAME, 
		LAST_DT,
		POOL, 
		DRIVER, 
		USER_ID, 
		LOGINDT, 
		LOGOUTDT, 
		RELIGION, 
		REGION, 
		STATUS;
	}

	/**
	 *  set Column Name
	 */
	@Override
	protected void setColumnText() {
		inputColumnText(Columns.ITV			, getShortName("T008"));
		inputColumnText(Columns.ONOFF		, getShortName("T033"));
		inputColumnText(Columns.ON_CHASSIS	, getShortName("T130"));
		inputColumnText(Columns.FROM_POS	, getShortName("T036"));
		inputColumnText(Columns.TO_POS		, getShortName("T037"));
		inputColumnText(Columns.LADEN_DIST	, getShortName("Y061"));
		inputColumnText(Columns.UNLADEN_DIST, getShortName("Y062"));
		inputColumnText(Columns.IDLE_TIME	, getShortName("T042"));
		inputColumnText(Columns.CNTR_NO		, getShortName("C001"));
		inputColumnText(Columns.CARRIER		, getShortName("S001"));
		inputColumnText(Columns.CARRIER_NAME, getShortName("C219"));
		inputColumnText(Columns.LAST_DT		, getShortName("T131"));
		inputColumnText(Columns.POOL		, getShortName("T017"));
		inputColumnText(Columns.DRIVER		, getShortName("E006"));
		inputColumnText(Columns.USER_ID		, getShortName("C040"));
		inputColumnText(Columns.LOGINDT		, getShortName("C223"));
		inputColumnText(Columns.LOGOUTDT	, getShortName("C224"));
		inputColumnText(Columns.RELIGION	, getShortName("T126"));
		inputColumnText(Columns.REGION		, getShortName("T127"));
		// The STATUS cell shows a stop code, which ItvMntrLabelProvider fills depending on its
		// suspend flag and the machine's on/off code.
		inputColumnText(Columns.STATUS		, getShortName("T034")); //<! 정지코드
	}

	/**
	 * create Column
	 */
	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		// The second argument is column width and the third the SWT alignment. Changing the order
		// here without changing the enum misaligns headers and cell text.
		columns.add(addColumn(Columns.ITV, 70, SWT.CENTER));
		columns.add(addColumn(Columns.ONOFF, 60, SWT.CENTER));
		columns.add(addColumn(Columns.ON_CHASSIS, 150, SWT.LEFT));
		columns.add(addColumn(Columns.FROM_POS, 120, SWT.LEFT));
		columns.add(addColumn(Columns.TO_POS, 120, SWT.LEFT));
		columns.add(addColumn(Columns.LADEN_DIST, 90, SWT.RIGHT));
		columns.add(addColumn(Columns.UNLADEN_DIST, 110, SWT.RIGHT));
		columns.add(addColumn(Columns.IDLE_TIME, 80, SWT.RIGHT));
		columns.add(addColumn(Columns.CNTR_NO, 230, SWT.LEFT));
		columns.add(addColumn(Columns.CARRIER, 110, SWT.CENTER));
		columns.add(addColumn(Columns.CARRIER_NAME, 150, SWT.CENTER));
		columns.add(addColumn(Columns.LAST_DT, 150, SWT.CENTER));
		columns.add(addColumn(Columns.POOL, 80, SWT.CENTER));
		columns.add(addColumn(Columns.DRIVER, 90, SWT.LEFT));
		columns.add(addColumn(Columns.USER_ID, 90, SWT.LEFT));
		// Only the exact string "Y" shows the login and logout columns at width 125. Any other
		// value, including a missing one, adds them with width 0.
		if("Y".equals(ConfigCache.getString("DISPLAY_DRIVER_INFO"))) {
			columns.add(addColumn(Columns.LOGINDT, 125, SWT.LEFT));
			columns.add(addColumn(Columns.LOGOUTDT, 125, SWT.LEFT));
		} else {
			// The hidden columns are still created so that RELIGION, REGION and STATUS keep the
			// indices the label provider expects.
			columns.add(addColumn(Columns.LOGINDT, 0, SWT.LEFT));
			columns.add(addColumn(Columns.LOGOUTDT, 0, SWT.LEFT));
		}
		columns.add(addColumn(Columns.RELIGION, 110, SWT.LEFT));
		columns.add(addColumn(Columns.REGION, 110, SWT.LEFT));
		columns.add(addColumn(Columns.STATUS, 110, SWT.LEFT));

		return columns;
	}

}
