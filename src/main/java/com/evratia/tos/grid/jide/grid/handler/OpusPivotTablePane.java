/*
 * Subclasses JIDE's PivotTablePane without adding behavior; the constructor hands the data model
 * straight to the superclass.
 */
package com.evratia.tos.grid.jide.grid.handler;

import com.jidesoft.pivot.PivotDataModel;
import com.jidesoft.pivot.PivotTablePane;

/**
 * The project's pivot table pane (see PivotTableFactory): JIDE's pivot pane over a data model.
 */
public class OpusPivotTablePane extends PivotTablePane {

	private static final long serialVersionUID = 1L;

	public OpusPivotTablePane(PivotDataModel pivotDataModel) {
		super(pivotDataModel);
	}
}
