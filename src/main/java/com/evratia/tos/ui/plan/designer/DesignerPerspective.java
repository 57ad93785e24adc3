/*
 * Builds the designer perspective with the editor area hidden. The cell design view, a custom
 * properties view and the outline each sit as standalone views with title bars, placed against the
 * reference id given.
 */
package com.evratia.tos.ui.plan.designer;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class DesignerPerspective implements IPerspectiveFactory {

	public DesignerPerspective() {
	}

	public void createInitialLayout(IPageLayout layout) {
		// With the editor area hidden, the window shows only the standalone views added below.
		layout.setEditorAreaVisible(false);

		// The true flag shows each view's title bar, and the ratio controls how the space next to
		// the reference part is split.
		layout.addStandaloneView("com.evratia.tos.ui.plan.designer.views.CellDesignEditorView", true,
				IPageLayout.RIGHT, (float)0.25, "org.eclipse.ui.editorss");
		
		layout.addStandaloneView("com.evratia.tos.ui.plan.designer.views.CustomPropertiesView", true,
				IPageLayout.TOP, (float)0.5, "org.eclipse.ui.editorss");
		
		layout.addStandaloneView(IPageLayout.ID_OUTLINE, true,
				IPageLayout.BOTTOM, (float)0.5, "org.eclipse.ui.editorss");
	}
}
