/*
 * Builds the chart models for every container move in each crane's queues and adds them to one
 * parent. A move is drawn only if its stowage name maps to a bay on the view vessel. For each such
 * move it adds widened guide-line models first, for the move and then for each paired move, and
 * after them the normal models in the same order. The context supplies the crane list, the fit
 * zoom and the vessel, and the vessel falls back to the active one from the vessel cache. The
 * layout manager must be set before `build`, because the layout helpers read positions from it.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.QueueContainer;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.utils.TimeAxisUtils;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.periods.CntrMove;
import com.evratia.tos.vessel.etw.periods.CntrMovePeriod;
import com.evratia.tos.vessel.etw.time.TimeBoard;
import com.evratia.util.NullChecker;

import java.util.Date;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Rectangle;

public class QueueContainerBuiler extends AbstractUIContentBuilder implements IUIContentBuilder {
	
	public QueueContainerBuiler() {
	}

	protected IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
	protected final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	protected IUIContentBuilderLayoutManager<IPoint> manager;
	protected List<IUIContentBuilder> children ;
	
	/**
	 * 레이아웃 매니저 설정.
	 * @param manager	레이아웃 매니저
	 */
	public void setBuilderLayoutManager(IUIContentBuilderLayoutManager<IPoint> manager) {
		this.manager = manager;
	}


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
		// Defaults to 1 so that guide widths stay unscaled when no fit rate is given.
		double fitZoom = 1;
		if(context.getAttribute("TIME_CHART_FIT_RATE") != null)
			fitZoom = (Double) context.getAttribute("TIME_CHART_FIT_RATE");
		TimeAxisUtils timeUtil = new TimeAxisUtils(manager);
		
		Vessel vessel = (Vessel) context.getAttribute("VIEW_PARAM_VESSEL");
		if(vessel == null) {
			vessel = vesselCache.getActiveCvp();
		}
		
		for (CraneWorkingPlan crane : craneList) {
			
			// Cranes with the id "UNKNOWN" get no models.
			if("UNKNOWN".equals(crane.getQcId())){
				continue;
			}
			
			// Walks two levels, the crane's queue boards and then the container boards under each
			// one, and only `CntrMovePeriod` items are drawn.
			for (TimeBoard queue : crane.getTimeBoard().getChildren()) {
				for (TimeBoard cntr : queue.getChildren()) {
					if(!(cntr.getPeriodItem() instanceof CntrMovePeriod)) continue;
					CntrMovePeriod cntrPeriod = (CntrMovePeriod)cntr.getPeriodItem();
					if(NullChecker.isNullOrEmpty(cntrPeriod.getCntrMove().getStowage().getName())) continue;
					// The bay key is the first two characters of the stowage name, and moves whose
					// bay is not on the vessel are skipped.
					Bay bay = vessel.getBay(cntrPeriod.getCntrMove().getStowage().getName().substring(0, 2));
					
					if(bay == null) continue;
					
					// True when the move has at least one paired move; the same flag is passed for
					// the pairs too, so none of them gets the wider short-container guide.
					boolean isPairs = false; 
					if(((CntrMovePeriod)cntr.getPeriodItem()).getCntrMove().getPairs().size() > 0){
						isPairs = true;
					}
					
					// The move and all its pairs share these times from the crane plan, so they
					// cover the same time span.
					long startTm = crane.getStartTime(cntr);
					long endTm = crane.getEndTime(cntr);
					
					QueueContainer cntrGuide = addGuidContainerModel(cntrPeriod.getCntrMove(), startTm, endTm, timeUtil, isPairs, crane, fitZoom, vessel);
					// The guide starts one pixel higher and is two pixels taller, so it shows
					// above and below the normal model. The minimum of 4 keeps short moves
					// visible: a height of 1 becomes 3, then 4.
					cntrGuide.setGuideLine(true);
					cntrGuide.getLayout().y--;
					cntrGuide.getLayout().height += 2;
					if(cntrGuide.getLayout().height < 4)
						cntrGuide.getLayout().height = 4;
					parent.addChild(cntrGuide);
					buildChildren(cntrGuide, context);
					
					for (CntrMove cntrMove : ((CntrMovePeriod)cntr.getPeriodItem()).getCntrMove().getPairs()) {
						
						cntrGuide = addGuidContainerModel(cntrMove, startTm, endTm, timeUtil, isPairs, crane, fitZoom, vessel);
						cntrGuide.getLayout().y--;
						cntrGuide.getLayout().height += 2;
						if(cntrGuide.getLayout().height < 4)
							cntrGuide.getLayout().height = 4;
						cntrGuide.setGuideLine(true);
						parent.addChild(cntrGuide);
						buildChildren(cntrGuide, context);
					}
					
					// Normal models are added after all guide models of this move, so the guides
					// come first in the parent's child order.
					QueueContainer model = addContainerModel(cntrPeriod.getCntrMove(), startTm, endTm, timeUtil, isPairs, crane, vessel);
					parent.addChild(model);
					buildChildren(model, context);
					
					for (CntrMove cntrMove : ((CntrMovePeriod)cntr.getPeriodItem()).getCntrMove().getPairs()) {
						model = addContainerModel(cntrMove, startTm, endTm, timeUtil, isPairs, crane, vessel);
						parent.addChild(model);
						buildChildren(model, context);
					}
				}
				
			}
		}//end of crane list

	}


	/**
	 * Builds a normal model and then widens it on both sides by the guide width scaled with
	 * `fitZoom` and truncated to int. For example, a width of 10 at zoom 0.5 gives 5, so x moves
	 * left 5 and the width grows by 10.
	 */
	protected QueueContainer addGuidContainerModel(CntrMove cntr, long startTm, long endTm, TimeAxisUtils timeUtil, boolean isPairs, CraneWorkingPlan crane, double fitZoom, Vessel vessel){
		
		QueueContainer cntrGuide = addContainerModel(cntr, startTm, endTm, timeUtil, isPairs, crane, vessel);
		int guideLineWidth = getQuideLineWidth(cntr, isPairs);
		guideLineWidth=(int)(guideLineWidth*fitZoom);
		cntrGuide.getLayout().x -= guideLineWidth;
		cntrGuide.getLayout().width += guideLineWidth * 2;
		
		return cntrGuide;
	}


	/**
	 * Uses the crane width, or 1.5 times it (truncated) for an unpaired move whose length is below
	 * 40. For example, 10 becomes 15. A move with no dimension keeps the plain width.
	 */
	protected int getQuideLineWidth(CntrMove cntr, boolean isPairs){
		
		int guideLineWidth = ModelSizeConstants.getCraneWidth();
		
		if(cntr.getDim() != null && cntr.getDim().getLength() < 40f && !isPairs){
			guideLineWidth = (int)(ModelSizeConstants.getCraneWidth() * 1.5f);
		}
		
		return guideLineWidth;
		
	}

	/**
	 * Starts light gray. If the bay of this move's stowage name is not on the vessel, the model
	 * comes back with only that color, with no layout, move or dates.
	 */
	private QueueContainer addContainerModel(CntrMove cntr, long startTime, long endTime, TimeAxisUtils timeUtil, boolean isPairs, CraneWorkingPlan crane, Vessel vessel){
		QueueContainer model = new QueueContainer();
		model.setForegroundColor(ColorConstants.lightGray);
		Bay bay = vessel.getBay(cntr.getStowage().getName().substring(0, 2));
		if (bay == null)
			return model;
		
		// Places the model by bay index and the time-axis key of the start time, and the manager
		// turns that point into a rectangle.
		TimePoint point = new TimePoint(bay.getBayIdx(), TimeAxisUtils.getTimeAxisKey(startTime));

		QueueChartPoint source = new QueueChartPoint();
		source.setPointSource(point);

		Rectangle layout = manager.getLayout(source);
		// The vertical extent is reset from the start time and the duration in seconds: the
		// millisecond difference is divided by 1000, so 90000 ms gives 90.
		layout = timeUtil.resetLayoutY(layout, startTime, (endTime-startTime)/1000);

		// Leaves a 2-pixel gap on the left and a 1-pixel gap on the right inside the bay column.
		layout.x += 2;
		layout.width -= 3;
		model.setLayout(layout);

		model.setCntrMove(cntr);
		// The crane's `MACHINE_CODE` colors replace the initial light gray.
		model.setForegroundColor(codeCache.getForeColor("MACHINE_CODE", crane.getQcId()));
		model.setBackgroundColor(codeCache.getBackColor("MACHINE_CODE", crane.getQcId()));
		model.setStartDate(new Date(startTime));
		model.setEndDate(new Date(endTime));
		
		return model;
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
