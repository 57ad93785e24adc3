package com.evratia.tos.pno.general.view;

import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.pno.shiputility.view.FindReplaceDialogView;

import org.eclipse.ui.PlatformUI;

/**
 * Find (Replace) over a CltTable grid for the ship utility lists; opens the find/replace dialog on
 * the table and its model, over the active workbench window.
 */
public class FinderView {

	private static FinderView instance = null;

	public static synchronized FinderView getInstance() {
		if (instance == null) {
			instance = new FinderView();
		}
		return instance;
	}

	public Object open(CltTable table) {
		return new FindReplaceDialogView(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell())
				.open(table, (CltTableCommonModel) table.getModel());
	}
}
