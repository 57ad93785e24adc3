/*
 * Opens a queue table, rather than a view, for one job queue's bay and detaches it. run builds the
 * same VesselStowageProperty as OpenVesselQueueAction: voyage, vessel model, view type from "L",
 * deck/hold option from "H", and one hatch entry keyed by the bay's hatch index. Only the final
 * handler call differs.
 */
package com.evratia.tos.cwp.ui.actions;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.container.Location;
import com.evratia.tos.cvp.ICvpPlanner;
import com.evratia.tos.cwp.ui.utils.UIModelKeyUtils;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.views.IVesselStowageViewHandler;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.part.ViewPart;

/**
 * OpenVesselQueueTableAction
 * 선석계획 결과 Popup Table 용 액션
 * 
 */
public class OpenVesselQueueTableAction extends Action {
	protected ICvpPlanner cvpPlanner = OpusServiceFinder.getService(ICvpPlanner.class);
	private final JobQueue jobQueue;

	public OpenVesselQueueTableAction(JobQueue jobQueue) {
		this.jobQueue = jobQueue;
	}

	@Override
	public void run() {
		IVesselStowageViewHandler vesselHandler = OpusUIServiceFinder.getService(IVesselStowageViewHandler.class);
		// With no handler registered, the action returns quietly.
		if (vesselHandler == null) {
			return;
		}
		VesselStowageProperty stowageProperty = new VesselStowageProperty();
		stowageProperty.setVoyageID(jobQueue.getVoyageID());
		// The cached active vessel is used only when the vessel codes match; otherwise the planner
		// service loads the model.
		if (jobQueue.getVoyageID().getVslCd().equals(VesselCache.getActiveCvp().getVesselCode())) {
			stowageProperty.setVessel(VesselCache.getActiveCvp());
		} else {
			stowageProperty.setVessel(cvpPlanner.getVesselModel(jobQueue.getVoyageID().getVslCd()));
		}

		stowageProperty.setViewType((jobQueue.getQueueId().contains("L")) ? 64 : 2);
		stowageProperty.setDeckHoldDisplayOption((jobQueue.getQueueId().contains("H")) ? "H" : "D");
		String bayNo = UIModelKeyUtils.getJobBayNumber(jobQueue);
		Map<Integer, Location> map = new HashMap<Integer, Location>();
		Location loc = new Location(Location.VESSEL);
		// The same hatch index serves as both the map key and the Location's first position index
		// in text form.
		loc.setPsnIdxNo1(Integer.toString(stowageProperty.getVessel().getBay(bayNo).getHatchIdx()));
		map.put(stowageProperty.getVessel().getBay(bayNo).getHatchIdx(), loc);

		stowageProperty.setHatches(map);
		stowageProperty.setJobQueue(jobQueue);

		ViewPart part = vesselHandler.openQueueTable(stowageProperty);
		// The cast requires openQueueTable to return a TViewPart.
		TPlatformUI.detachView((TViewPart) part);
	}
}
