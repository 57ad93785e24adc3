/*
 * Opens stowage views through the platform with a time-based secondary id, then pushes the
 * caller's property into them. The open paths share one pattern: show the view, check that it
 * built a vessel, then call changeProperty. Voyage changes go to every open stowage view of the
 * active page, and the queue table goes through the vessel handler instead of opening a stowage
 * view.
 */
package com.evratia.tos.ui.vessel.stowage.views;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.ui.vessel.handlers.IVesselHandler;
import com.evratia.tos.ui.vessel.views.IVesselStowageViewHandler;
import com.evratia.tos.ui.vessel.views.VesselStowageDataModel;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * Opens stowage views for other screens: a new VesselStowageView instance (its own secondary id) is
 * shown and given the caller's property (voyage, view type, hatches, display options); the queue
 * table is the QC job manager of the property's job queue.
 */
public class VesselStowageViewHandler implements IVesselStowageViewHandler {

	private static final String STOWAGE_VIEW_ID = "com.evratia.tos.ui.vessel.stowage.views.VesselStowageView";

	/**
	 * Looked up once when the handler is created and used only to fetch the vessel by its code.
	 */
	private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);

	public ViewPart openView(final VesselStowageProperty property) {
		// The current time in milliseconds as the secondary id gives each call its own view
		// instance instead of reusing an open one.
		VesselStowageView view = TPlatformUI.showView(STOWAGE_VIEW_ID, Long.toString(System.currentTimeMillis()), property);
		// a view without a vessel schedule has shown its message and built nothing
		if (view != null && view.getProperty().getVessel() != null) {
			// options the caller left open keep the view's own
			if (property.getDeckHoldDisplayOption() == null) {
				// Filled in before changeProperty so that a null option does not replace the
				// view's current choice.
				property.setDeckHoldDisplayOption(view.getProperty().getDeckHoldDisplayOption());
			}
			view.changeProperty(property);
		}
		return view;
	}

	/**
	 * The view reads its containers from the voyage's data model in VesselDataSyncHandler, which is
	 * the model passed here.
	 */
	public ViewPart openView(final VesselStowageProperty property, VesselStowageDataModel model) {
		// The model argument is not used; this call behaves exactly like the one-argument form.
		return openView(property);
	}

	/** Every open stowage view changes to the voyage. */
	public void changeVoyageID(VoyageID voyageID) {
		// Only the active page of the active window is searched; views on other pages keep their
		// voyage.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		for (IViewReference reference : page.getViewReferences()) {
			// getPart(false) does not restore views that have not been created yet, so only
			// stowage views that exist as objects are changed.
			IWorkbenchPart part = reference.getPart(false);
			if (part instanceof VesselStowageView) {
				((VesselStowageView) part).changeProperty(voyageID);
			}
		}
	}

	/** The stowage view of the queue's bay (the property holds its hatch and deck/hold). */
	public ViewPart openQueueView(final VesselStowageProperty property) {
		return openView(property);
	}

	/** The QC job manager listing the jobs of the property's job queue. */
	public ViewPart openQueueTable(VesselStowageProperty property) {
		IVesselHandler vesselHandler = OpusUIServiceFinder.getService(IVesselHandler.class);
		// The job queue is handed to the vessel handler; no stowage view is opened on this path.
		vesselHandler.openJobManagerVVD(property.getJobQueue());
		// Returns whatever part is active after the job manager opens, which is the job manager
		// only if opening it made it active; a part that is not a ViewPart gives null.
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		return part instanceof ViewPart ? (ViewPart) part : null;
	}

	/**
	 * Opens the view with the id for the vessel/voyage, inbound ("D") or outbound (any other
	 * discharge type).
	 */
	public ViewPart openView(final String id, final String vesselCode, final String voyageID, final String dischargeType) {
		VesselStowageProperty property = new VesselStowageProperty();
		property.setVoyageID(new VoyageID(vesselCode, voyageID));
		property.setVessel(vesselCache.getCvp(vesselCode));
		// Only exactly "D" means inbound; null or any other code gives outbound.
		property.setViewType("D".equals(dischargeType) ? VesselStowageProperty.Inbound : VesselStowageProperty.Outbound);

		ViewPart view = TPlatformUI.showView(id, Long.toString(System.currentTimeMillis()), property);
		// The id can name a view of another type; that view still gets the property through
		// showView, but changeProperty is skipped.
		if (view instanceof VesselStowageView && ((VesselStowageView) view).getProperty().getVessel() != null) {
			((VesselStowageView) view).changeProperty(property);
		}
		return view;
	}
}
