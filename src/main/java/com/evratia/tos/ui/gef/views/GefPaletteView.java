/*
 * Adds a palette beside the GEF view's content, with both held in a Splitter. createPartControl
 * lets the base view build into the splitter, then adds the palette composite at a fixed size and
 * forwards size changes to handlePaletteResized. createActions registers a checkbox Palette action
 * that toggles between both panes and a maximized viewer, then calls runPalette. Subclasses supply
 * getPaletteRoot and may override the empty hooks.
 */
package com.evratia.tos.ui.gef.views;

import com.evratia.swt.designer.ResourceManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public abstract class GefPaletteView extends GefView {
	private static final int PALETTE_SIZE = 130;

	private Splitter splitter;

	private PaletteViewer paletteViewer;

	protected void configurePaletteViewer() {}

	protected Composite createPaletteViewer(Composite parent) {
		return new Composite(parent, SWT.NONE);
	}

	@Override
	public void createPartControl(Composite parent) {
		this.splitter = new Splitter(parent, SWT.HORIZONTAL);
		this.splitter.setLayout(new FillLayout(SWT.HORIZONTAL));

		// Whatever the base view creates goes into the splitter ahead of the palette composite.
		super.createPartControl(this.splitter);

		// Create the palette
		Composite c = createPaletteViewer(this.splitter);
		this.splitter.maintainSize(c);
		// The palette composite is the control held at this fixed size of 300.
		this.splitter.setFixedSize(300);

		// A null maximized control leaves both children visible, matching the Palette action,
		// which starts checked.
		this.splitter.setMaximizedControl(null);

		this.splitter.addFixedSizeChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				// Reads the new size back from the splitter that fired the event.
				handlePaletteResized(((Splitter) evt.getSource()).getFixedSize());
			}
		});
	}

	abstract protected PaletteRoot getPaletteRoot();

	protected int getInitialPaletteSize() {
		return PALETTE_SIZE;
	}

	protected PaletteViewer getPaletteViewer() {
		return paletteViewer;
	}

	protected void handlePaletteResized(int newSize) {}

	protected void hookPaletteViewer() {
		// Passes whatever setPaletteViewer stored, which is null if that setter was never called.
		this.getEditDomain().setPaletteViewer(paletteViewer);
	}

	protected void initializePaletteViewer() {}

	protected void setPaletteViewer(PaletteViewer paletteViewer) {
		this.paletteViewer = paletteViewer;
	}

	protected void setEditDomain(DefaultEditDomain ed) {
		super.setEditDomain(ed);
	}

	protected final String ACTION_PALETTE = "Palette";

	protected void createActions() {
		super.createActions();

		IAction action = new Action("Palette", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				// When checked, both panes are shown. When unchecked, the viewer control is
				// maximized, so the palette is hidden.
				if (isChecked()) {
					GefPaletteView.this.splitter.setMaximizedControl(null);
				} else {
					GefPaletteView.this.splitter.setMaximizedControl(getGraphicalViewer().getControl());
				}

				runPalette(this.isChecked());
			}
		};

		action.setImageDescriptor(ResourceManager.getPluginImageDescriptor("images/etc/palette.png"));
		action.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("images/etc/palette.png"));
		action.setId(ACTION_PALETTE);
		getActionRegistry().registerAction(action);

		// This is set after registration so the action starts in the shown-palette state. In
		// JFace, setChecked does not call run.
		action.setChecked(true);
	}

	protected void runPalette(boolean checked) {}
	
	protected String getPaletteId() {
		return ACTION_PALETTE;
	}

	protected Splitter getSplitter() {
		return this.splitter;
	}
}
