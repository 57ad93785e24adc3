/*
 * A GEF edit domain that also carries a TViewPart. The editor part goes straight to the
 * superclass. The view part stays null until setEditorPart stores it.
 */
package com.evratia.tos.ui.gef.views;

import com.evratia.tos.pno.rcp.widget.TViewPart;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.ui.IEditorPart;

class GefDefaultEditDomain extends DefaultEditDomain {
	
	private TViewPart viewPart;
	
	public GefDefaultEditDomain(IEditorPart editorPart) {
		super(editorPart);
	}
	
	public void setEditorPart(TViewPart viewPart) {
		this.viewPart = viewPart;
	}
	
	public TViewPart getViewPart() {
		return viewPart;
	}
	
}
