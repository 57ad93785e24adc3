package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.dto.tlc.model.CraneWorkingListDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.tlc.view.CraneWorkingListColumnProvider.COLUMNS;

/**
 * <pre>
 * +----------------------------+----------+
 * |       FIELD NAME           |  TYPE    |
 * +----------------------------+----------+
 * | CHECK(special)             | Checkbox |
 * | CRANE                      | Editable |
 * | VESSEL_NAME                | Editable |
 * | VESSEL                     | Editable |
 * | VOYAGE                     | Editable |
 * | ROTATION                   | Editable |
 * | STATUS                     | Editable |
 * | EQUIP_STATUS               | Editable |
 * | B MOVES                    | Editable |
 * | B LIFT                     | Editable |
 * | AVG PROD                   | Editable |
 * | CRANE <br> ETC             | Editable |
 * +----------------------------+----------+
 * 
 * 1. The columns of crane working list table.
 * 2. Only the Check column gets a cell editor (a checkbox).
 * </pre>
 * 
 */
public class CraneWorkingListTableEditingSupport extends TGridEditingSupport {

	private COLUMNS column;
	
	/**
	 * Only the Check column gets a checkbox editor; other columns keep whatever editor the base
	 * class provides.
	 */
	public CraneWorkingListTableEditingSupport(TGridViewer tableviewer, COLUMNS column) {
		super(tableviewer);
		this.column = column;
		switch (this.column) {
			case Check:  
				createCheckBoxEditor();
				break;
		}
	}
	
	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		CraneWorkingListDomain order = (CraneWorkingListDomain) element;		
		// Only Check has a real value; every other column yields an empty string.
		switch (column) {
			case Check:
				return order.isCheck();
		}
		
		return "";
	}

	@Override
	protected void setValue(Object element, Object value) {
		CraneWorkingListDomain order = (CraneWorkingListDomain) element;
		switch (column) {
			case Check:
				order.setCheck((Boolean) value);
				break;
		}
		// Refreshes the row so the label provider redraws the checkbox image from the new flag.
		getViewer().update(order, null);
	}

}
