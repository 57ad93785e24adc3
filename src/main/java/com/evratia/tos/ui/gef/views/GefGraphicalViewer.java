/*
 * A scrolling GEF viewer that sets itself up in its constructor. It creates its control under the
 * given parent, attaches its own new edit domain and root edit part, and paints the control with
 * the list background colour.
 */
package com.evratia.tos.ui.gef.views;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.widgets.Composite;

public class GefGraphicalViewer extends ScrollingGraphicalViewer {
	private GefDefaultEditDomain editDomain = new GefDefaultEditDomain(null);
	private GefScalableRootEditPart rootEditPart = new GefScalableRootEditPart();

	public GefGraphicalViewer(Composite parent) {
		createControl(parent);
		// Field initializers have already run at this point, so both objects exist.
		setEditDomain(editDomain);
		setRootEditPart(rootEditPart);

		getControl().setBackground(ColorConstants.listBackground);
	}
}
