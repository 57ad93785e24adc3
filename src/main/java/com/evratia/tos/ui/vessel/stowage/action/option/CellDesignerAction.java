/*
 * Toolbar or menu action that, when run, records its own id as the cell designer id on the shared
 * stowage property; the style argument goes straight to Action.
 */
package com.evratia.tos.ui.vessel.stowage.action.option;

import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import org.eclipse.jface.action.Action;

public class CellDesignerAction extends Action {

	private VesselStowageProperty property;

	private String id;

	public CellDesignerAction(VesselStowageProperty property, final String id, String text, int style) {
		super(id, style);
		this.property = property;
		this.id = id;
		setText(text);
	}

	@Override
	public void run() {
		super.run();
		property.setCellDesignerId(this.id);
	}

}
