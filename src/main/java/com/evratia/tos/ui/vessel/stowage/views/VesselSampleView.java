/*
 * Shows a single button in a one-column grid; clicking it prints the active vessel code from the
 * vessel cache to standard output and then calls TPlatformUI.showview with this view's class.
 */
package com.evratia.tos.ui.vessel.stowage.views;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.IVesselCache;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * View with one button that prints the active vessel code and reopens this view; the vessel cache is
 * the registered IVesselCache service unless another is set through setVesselCache.
 */
public class VesselSampleView extends TViewPart {
	/**
	 * Resolved once per instance at construction; the click handler uses it without a null check,
	 * so it must be non-null before the button is pressed.
	 */
	private IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);

	public void setVesselCache(IVesselCache vesselCache) {
		this.vesselCache = vesselCache;
	}

	public VesselSampleView() {
		super();
	}

	public VesselSampleView(int eventListener) {
		super(eventListener);
	}

	/**
	 * These four overrides are empty, so the view ignores internal and MDS events, refresh
	 * requests and adds no toolbar items.
	 */
	@Override
	public void receiveInternalEvent(TEvent event) {

	}

	@Override
	public void receiveMDSEvent(TEvent event) {

	}

	@Override
	public void refresh(TEvent event) {

	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, false));
		Button btnNewButton = new Button(parent, SWT.NONE);
		btnNewButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The field is read at click time, so a cache passed to setVesselCache after the
				// control is built is still the one used.
				System.out.println(vesselCache.getActiveVesselCode());
				
				TPlatformUI.showview(VesselSampleView.class);
			}
		});
		btnNewButton.setText("Open View");
	}

}
