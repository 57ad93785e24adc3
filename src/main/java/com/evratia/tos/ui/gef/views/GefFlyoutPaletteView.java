/*
 * Overrides GefView's viewer creation so that the subclass's controls are built inside a
 * FlyoutPaletteComposite, whose palette viewer uses this view's edit domain.
 */
package com.evratia.tos.ui.gef.views;

import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.palette.FlyoutPaletteComposite;
import org.eclipse.gef.ui.palette.PaletteViewerProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * GEF view whose controls sit beside a flyout palette showing getPaletteRoot(). The subclass builds
 * its controls, graphical viewer included, in createViewControl and names the one the palette
 * flies out over in getGraphicalControl.
 */
public abstract class GefFlyoutPaletteView extends GefView {

	public GefFlyoutPaletteView() {
		super();
	}

	protected abstract Composite createViewControl(Composite parent);

	protected abstract Control getGraphicalControl();

	protected abstract PaletteRoot getPaletteRoot();

	/**
	 * Builds the flyout palette around the subclass's controls instead of a bare viewer. The
	 * palette starts docked east, as DefaultPaletteFlyoutPreferences gives.
	 */
	@Override
	protected void createGraphicalViewer(Composite parent) {
		// GefView's configure, hook and initialize steps do not run here, so createViewControl
		// must do them for its own viewer.
		FlyoutPaletteComposite splitter = new FlyoutPaletteComposite(parent, SWT.NONE, getSite().getPage(),
				new PaletteViewerProvider(getEditDomain()), new DefaultPaletteFlyoutPreferences());
		// createViewControl must create the graphical control, because the next line reads it
		// through getGraphicalControl.
		createViewControl(splitter);
		splitter.setGraphicalControl(getGraphicalControl());
		// The edit domain passes the root to the palette viewer that the provider made with this
		// same domain.
		getEditDomain().setPaletteRoot(getPaletteRoot());
	}
}
