package com.evratia.tos.pno.ship.view;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * The view creates no controls; it only registers the part under its ID.
 */
public class BayPlanPrintView extends ViewPart {

	/**
	 * ID
	 */
	public static final String ID = "com.evratia.view.ship.bay.plan";

	/**
	 * The constructor.
	 */
	public BayPlanPrintView() {
		super();
	}

	/**
	 * This is a callback that will allow us  to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {
		
	}

	@Override
	public void setFocus() {
		
	}

}
