/*
 * Builds one job model for each queue board in every crane plan and places it by the bay taken
 * from the queue id and by the board's start and end times. The crane list, the vessel and an
 * optional zoom come from the context, and the vessel falls back to the active one from
 * `VesselCache`. Each model gets its crane's colors, its dates and a layout widened by the crane
 * width on both sides before the child builders run on it. The layout manager must be set before
 * `build`, since positions come from it.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.QueueJob;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.utils.TimeAxisUtils;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.vessel.etw.periods.VesselQueuePeriod;
import com.evratia.tos.vessel.etw.time.TimeBoard;

import java.util.Date;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

public class QueueJobBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {
	public QueueJobBuilder() {
	}

	/** 레이아웃 매니저 */
	private IUIContentBuilderLayoutManager<IPoint> manager;
	private final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	/**
	 * 레이아웃 매니저 설정.
	 *
	 * @param manager	레이아웃 매니저
	 */
	public void setBuilderLayoutManager(IUIContentBuilderLayoutManager<IPoint> manager) {
		this.manager = manager;
	}

	/** 자식 빌더 */
	private List<IUIContentBuilder> children ;

	/**
	 * 자식 빌더 설정.
	 *
	 * @param children	자식 빌더
	 */
	public void setChildren(List<IUIContentBuilder> children) {
		this.children = children;
	}

	/**
	 * 모델 빌드 메소드
	 * @param parent	모델의 부모 노드
	 * @param context	모델의 컨텍스트
	 */
	@SuppressWarnings("unchecked")
	public void build(UIBasicModel parent, IUIContext context) {

		// The crane list must be in the context, because the loop reads it without a null check.
		List<CraneWorkingPlan> craneList = (List<CraneWorkingPlan>)context.getAttribute("CRANE_WORKING_LIST");
		
		TimeAxisUtils timeUtil = new TimeAxisUtils(manager);
		
		Vessel vessel = (Vessel) context.getAttribute("VIEW_PARAM_VESSEL");
		if(vessel == null) {
			vessel = VesselCache.getActiveCvp();
		}
		
		for (CraneWorkingPlan crane : craneList) {
			
			// Cranes with the id "UNKNOWN" produce no job models.
			if("UNKNOWN".equals(crane.getQcId())){
				continue;
			}
			
			// Only the direct children of the crane's board are read, and only those holding a
			// `VesselQueuePeriod` become models.
			for (TimeBoard plan : crane.getTimeBoard().getChildren()) {
				
				QueueJob model = new QueueJob();
				if(!(plan.getPeriodItem() instanceof VesselQueuePeriod)) continue;
				String queueId = ((VesselQueuePeriod)plan.getPeriodItem()).getJobQueue().getQueueId();
				// The bay key is the first two characters of the queue id; queues whose bay is not
				// on the view vessel are skipped.
				if(vessel.getBay(queueId.substring(0, 2))==null) continue;
				model.setForegroundColor(codeCache.getForeColor("MACHINE_CODE", crane.getQcId()));
				model.setBackgroundColor(codeCache.getBackColor("MACHINE_CODE", crane.getQcId()));
				long startTm = crane.getStartTime(plan);
				long endTm = crane.getEndTime(plan);
				model.setStartDate(new Date(startTm));
				model.setEndDate(new Date(endTm));
				
				// A second lookup of the same bay key; the check above ensures it is not null
				// here.
				int bayIdx = vessel.getBay(queueId.substring(0, 2)).getBayIdx();

				TimePoint point = new TimePoint(bayIdx, TimeAxisUtils.getTimeAxisKey(startTm));

				QueueChartPoint source = new QueueChartPoint();
				source.setPointSource(point);

				Rectangle layout = manager.getLayout(source);
				// The duration is passed in seconds, e.g. 120000 ms becomes 120.
				layout = timeUtil.resetLayoutY(layout, startTm, (endTm-startTm)/1000);
				
				// Widens the job by one crane width on each side. For example, x 50 and width 20
				// with a crane width of 10 give x 40 and width 40. Unlike container guides, this
				// is not scaled by the fit rate and has no minimum height.
				layout.x -= ModelSizeConstants.getCraneWidth();
				layout.width += ModelSizeConstants.getCraneWidth() * 2;
				model.setLayout(layout);
				
				// Zoom Ratio 그대로 셋팅
				if(null!=context.getAttribute("TIME_CHART_ZOOM")) {
					model.setZoom((Double)context.getAttribute("TIME_CHART_ZOOM"));
				}
				
				parent.addChild(model);
				buildChildren(model, context);
			}

		}
	}

	/**
	 * 자식 빌더 목록 반환.
	 *
	 * @return			자식 빌더 목록
	 */
	@Override
	public List<IUIContentBuilder> getChildren() {
		// Returns the list given to `setChildren`, or null if it was never set.
		return children;
	}
}
