/*
 * Abstract view base: passes display_type to its superclass; getId returns the view site id.
 */
package com.evratia.tos.app.ui;

import com.evratia.tos.pno.rcp.widget.TViewPart;

abstract public class TerminalBaseView extends TViewPart {

	public TerminalBaseView(int display_type) {
		super(display_type);
	}

	public String getId() {
		return super.getViewSite().getId();
	}
}
