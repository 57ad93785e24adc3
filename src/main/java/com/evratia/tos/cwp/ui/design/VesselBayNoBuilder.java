/*
 * Adds a bay-number model for every bay of the vessel, then a crane label above the bay where each
 * crane's first job queue lies. The vessel comes from the context or, failing that, from the
 * vessel cache. It is handed to the queue-chart layout manager, which is initialised before any
 * layout is read, so both loops take their x positions from the same bay layout. Crane labels use
 * only the manager's x and fix their own size and height.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.model.VesselBayNo;
import com.evratia.tos.cwp.ui.utils.TimeAxisUtils;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.periods.VesselQueuePeriod;
import com.evratia.tos.vessel.etw.time.TimeBoard;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class VesselBayNoBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {
	
	private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
	
	private IUIContentBuilderLayoutManager<IPoint> manager;
	
	private List<IUIContentBuilder> children;
	
	public void setBuilderLayoutManager(IUIContentBuilderLayoutManager<IPoint> manager) {
		this.manager = manager;
	}
	
	public void setChildren(List<IUIContentBuilder> children) {
		this.children = children;
	}
	
	@Override
	public void build(UIBasicModel parentModel, IUIContext context) {
		Vessel activeCvp = (Vessel) context.getAttribute("VIEW_PARAM_VESSEL");
		if (activeCvp == null) {
			activeCvp = vesselCache.getActiveCvp();
		}
		
		((QueueChartBuilderLayoutManager) this.manager).setVessel(activeCvp);
		// The cast requires a QueueChartBuilderLayoutManager; setVessel must come before
		// initialize so the bay layout reflects this vessel.
		manager.initialize();
		
		List<Bay> bayList = activeCvp.getBayList();
		
		for (int i = 0; i < bayList.size(); i++) {
			Bay bay = bayList.get(i);
			VesselBayNo bayNo = new VesselBayNo();
			bayNo.setBay(bay);
			
			// Only the bay index changes from bay to bay; the second coordinate is -1 for every
			// bay.
			TimePoint timePoint = new TimePoint(bay.getBayIdx(), -1);
			QueueChartPoint chartPoint = new QueueChartPoint();
			chartPoint.setPointSource(timePoint);
			bayNo.setLayout(manager.getLayout(chartPoint));
			bayNo.setOpaque(true);
			parentModel.addChild(bayNo);
			buildChildren(bayNo, context);
		}
		
		new TimeAxisUtils(manager);
		@SuppressWarnings("unchecked")
		List<CraneWorkingPlan> craneWorkingPlans = (List<CraneWorkingPlan>) context
				.getAttribute("CRANE_WORKING_LIST");
		for (CraneWorkingPlan craneWorkingPlan : craneWorkingPlans) {
			
			// Skips plans whose crane id is "UNKNOWN" and plans whose time board has no children.
			if ("UNKNOWN".equals(craneWorkingPlan.getQcId()) || craneWorkingPlan.getTimeBoard().getChildren().size() <= 0)
				continue;
			
			// Only the first child board is used; its period item must be a VesselQueuePeriod or
			// the cast throws.
			TimeBoard timeBoard = craneWorkingPlan.getTimeBoard().getChildren().get(0);
			VesselQueuePeriod queuePeriod = (VesselQueuePeriod) timeBoard.getPeriodItem();
			JobQueue jobQueue = queuePeriod.getJobQueue();
			
			UIBasicModel model = new UIBasicModel();
			model.setForegroundColor(ColorConstants.black);
			model.setName(jobQueue.getMachineID().getId());
			model.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD, false, false));
			// The first two characters of the queue id are looked up as a bay number; a shorter id
			// throws, and the found bay is used without a null check.
			Bay bay = activeCvp.getBay(jobQueue.getQueueId().substring(0, 2));
			int bayIdx = bay.getBayIdx();
			TimePoint timePoint = new TimePoint(bayIdx, -1);
			QueueChartPoint chartPoint = new QueueChartPoint();
			chartPoint.setPointSource(timePoint);
			Rectangle rectangle = manager.getLayout(chartPoint);
			// Only the bay's x is kept; the label is fixed at y 26, width 100 and height 30.
			rectangle.y = 26;
			rectangle.height = 30;
			rectangle.width = 100;
			model.setLayout(rectangle);
			
			parentModel.addChild(model);
			buildChildren(model, context);
		}
	}
	
	@Override
	public List<IUIContentBuilder> getChildren() {
		return this.children;
	}
}
