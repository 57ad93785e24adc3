/*
 * Builds the crane work chart from the context's CRANE_WORKING_LIST, adding a QueueLabel for each
 * VesselQueuePeriod on a crane's time board whose queue ID maps to a bay on the vessel. Each label
 * is placed by bay index and start time through the inherited layout manager, with its y and
 * height set by TimeAxisUtils from start and duration. Around each label it adds translucent white
 * overlays for a user delay and for overlapping fixed-time boards, and per crane a name label
 * above the first queue with children and an end-time label below the last one. The container-move
 * guides of each queue are joined into a polygon kept in an insertion-ordered map. Once all cranes
 * are done, addCrashIconModel compares the polygons of different cranes and bays to place conflict
 * icons.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.QueueContainer;
import com.evratia.tos.cwp.ui.model.QueueImageModel;
import com.evratia.tos.cwp.ui.model.QueueLabel;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.utils.TimeAxisUtils;
import com.evratia.tos.cwp.ui.utils.UIModelKeyUtils;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.periods.CntrMove;
import com.evratia.tos.vessel.etw.periods.CntrMovePeriod;
import com.evratia.tos.vessel.etw.periods.UserQueueDelayPeriod;
import com.evratia.tos.vessel.etw.periods.VesselQueuePeriod;
import com.evratia.tos.vessel.etw.time.TimeBoard;
import com.evratia.util.NullChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.PolygonShape;
import org.eclipse.draw2d.geometry.Geometry;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class QueueLabelBuilder extends QueueContainerBuiler implements IUIContentBuilder {
	/**
	 * Looked up once per builder instance and used only when the context has no VIEW_PARAM_VESSEL.
	 */
	private IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.evratia.tos.ui.gef.viewer.IUIContentBuilder#build(com.evratia.tos.ui.gef.models
	 * .UIBasicModel, com.evratia.tos.ui.gef.viewer.IUIContext)
	 */
	@Override
	public void build(UIBasicModel parent, IUIContext context) {
		// Date(16:00) 형식의 일자시간
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM HH:mm", Locale.ENGLISH);
		// 작업리스트
		List<CraneWorkingPlan> craneList = (List<CraneWorkingPlan>) context.getAttribute("CRANE_WORKING_LIST");
		// These three locals are reused across every crane and queue iteration rather than
		// declared per loop.
		QueueLabel model;
		QueueLabel endQueue;
		UIBasicModel craneEndModel;
		// 시간추이에 맞게 보여지는 정도
		double fitZoom = 1;
		// fitZoom stays 1 unless the context supplies TIME_CHART_FIT_RATE, and it is passed to
		// every guide container built below.
		if (context.getAttribute("TIME_CHART_FIT_RATE") != null) {
			fitZoom = ((Double) context.getAttribute("TIME_CHART_FIT_RATE")).doubleValue();
		}
		// Converts a start time plus a duration in seconds into the y and height of a rectangle on
		// the time axis.
		TimeAxisUtils timeUtil = new TimeAxisUtils(manager);
		// 순서가 중요한`ordermap
		LinkedHashMap<VesselQueuePeriod, PolygonShape> queuePolygon = new LinkedHashMap<>();
		// cvp
		Vessel vessel = (Vessel) context.getAttribute("VIEW_PARAM_VESSEL");
		// vessel 값이 없으면 active cvp값을 가져옴
		if (vessel == null) {
			// Every bay lookup below depends on this vessel, so both sources must yield a non-null
			// vessel.
			vessel = vesselCache.getActiveCvp();
		}
		// 크레인에 대한 반복
		for (CraneWorkingPlan crane : craneList) {
			// QC ID가 없을때는 크레인 작업차트에 표시하지 않음
			if ("UNKNOWN".equals(crane.getQcId())) {
				// Cranes with the QC ID "UNKNOWN" produce no labels, polygons or end-time label.
				continue;
			}
			// Reset for each crane, so the name label appears once per crane and the end-time
			// label reflects only this crane's queues.
			boolean firstQueue = true;
			endQueue = null;
			int i = 0;
			// 크레인별 큐에 대한 반복
			for (TimeBoard queue : crane.getTimeBoard().getChildren()) {
				// Only queue periods become labels, and other child periods of the crane's board
				// are ignored.
				if (!(queue.getPeriodItem() instanceof VesselQueuePeriod)) {
					continue;
				}
				VesselQueuePeriod queuePeriod = (VesselQueuePeriod) queue.getPeriodItem();
				// 큐 ID
				String queueId = NullChecker.fixNullString(((VesselQueuePeriod) queue.getPeriodItem()).getJobQueue().getQueueId());
				// 큐의 베이가 없으면 표시하지 않음
				if (vessel.getBay(queueId.substring(0, 2)) == null) {
					// The first two characters of the queue ID serve as the bay key here and again
					// when bayIdx is read below.
					continue;
				}
				model = new QueueLabel();
				model.setId(queueId);
				model.setJobQueue(queuePeriod.getJobQueue());
				// 겐트리 이동 구간 표시
				model.caculateCntrMove(queuePeriod.getPeriods(), queueId.contains("L"));
				// Both colours are looked up under MACHINE_CODE with the crane's QC ID, so all
				// queues of one crane share colours.
				model.setForegroundColor(this.codeCache.getForeColor("MACHINE_CODE", crane.getQcId()));
				model.setBackgroundColor(this.codeCache.getBackColor("MACHINE_CODE", crane.getQcId()));
				// 실제 그려야될 큐의 시작시간
				long startTm = crane.getStartTime(queue);
				// 실제 그려야될 큐의 종료시간
				long endTm = crane.getEndTime(queue);
				model.setStartDate(new Date(startTm));
				model.setEndDate(new Date(endTm));
				// 실제 그려야될 큐의 머리문자 및 bayIdx
				int bayIdx = vessel.getBay(queueId.substring(0, 2)).getBayIdx();
				// The point pairs the bay index with the time-axis key of the queue start, and the
				// layout manager maps it to a base rectangle.
				TimePoint point = new TimePoint(bayIdx,TimeAxisUtils.getTimeAxisKey(startTm));
				QueueChartPoint source = new QueueChartPoint();
				source.setPointSource(point);
				// 베이,시간축을 기준으로 layout(x,y,w,h)을 가져온다.
				Rectangle layout = manager.getLayout(source);
				// 시작시간,종료시간을 계산하여 시간축과 동기화된 y좌표,높이를 지정한다.
				layout = timeUtil.resetLayoutY(layout, startTm, (endTm - startTm) / 1000);
				// 하나의 사각형으로 그릴 수 있도록 width를 1개 증가시킴
				layout.width++;
				// The duration is passed in seconds, so a 90-minute queue gives 5,400,000 ms /
				// 1000 = 5400.
				model.setLayout(layout);
				// 크레인의 종료시간 정보위한 처리
				if (queue.getChildren().size() > 0) {
					// Overwritten for every queue that has children, so after the loop endQueue
					// holds the end time and rectangle of the crane's last such queue.
					endQueue = new QueueLabel();
					endQueue.setEndDate(new Date(endTm));
					endQueue.setLayout(layout);
				}
				// The label is added before its overlays, so the overlays added next come after it
				// in the parent's children.
				parent.addChild(model);
				buildChildren(model, context);
				// The crane-name label sits 2 px right of and 16 px above the first queue that has
				// children.
				if (firstQueue && queue.getChildren().size() > 0) {
					craneEndModel = new UIBasicModel();
					craneEndModel.setForegroundColor(ColorConstants.black);// 색상을 지정
					craneEndModel.setName(model.getJobQueue().getMachineID().getId());
					craneEndModel.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD, false, false));
					layout = new Rectangle();
					layout.x = model.getLayout().x + 2;
					layout.y = model.getLayout().y - 16;
					layout.height = -20;
					layout.width = 100;
					craneEndModel.setLayout(layout);
					parent.addChild(craneEndModel);
					buildChildren(craneEndModel, context);
					firstQueue = false;
				}
				// 큐 정보중 휴게시간을 등록함
				for (TimeBoard cntr : queue.getChildren()) {
					if (!(cntr.getPeriodItem() instanceof UserQueueDelayPeriod)) {
						continue;
					}
					QueueLabel fixedTimeModel = new QueueLabel();
					fixedTimeModel.setForegroundColor(ColorConstants.white);
					fixedTimeModel.setBackgroundColor(ColorConstants.white);
					// Alpha 100 keeps this overlay lighter than the alpha 230 used for fixed-time
					// overlaps.
					fixedTimeModel.setAlpha(100);
					fixedTimeModel.setStartDate(new Date(startTm));
					fixedTimeModel.setEndDate(new Date(crane.getEndTime(cntr)));
					// 실제 그려야될 큐의 머리문자 및 bayIdx
					point = new TimePoint(bayIdx,TimeAxisUtils.getTimeAxisKey(startTm));
					source = new QueueChartPoint();
					source.setPointSource(point);
					Rectangle breaklayout = manager.getLayout(source);
					// 계산된 시작,종료시간에 맞춰서 시간축과 동기화된 높이 및 w 조정
					breaklayout = timeUtil.resetLayoutY(breaklayout, startTm, (crane.getEndTime(cntr) - startTm) / 1000);
					breaklayout.width++;
					fixedTimeModel.setLayout(breaklayout);
					// The zoom is set only when TIME_CHART_ZOOM is present, and the same check is
					// repeated for fixed-time overlays.
					if (context.getAttribute("TIME_CHART_ZOOM") != null) {
						fixedTimeModel.setZoom(((Double) context.getAttribute("TIME_CHART_ZOOM")).doubleValue());
					}
					parent.addChild(fixedTimeModel);
					buildChildren(fixedTimeModel, context);
					break;
				}
				// 작업불가구간이 겹치면 그걸 그려준다.
				for (TimeBoard breakTime : crane.getTimeBoard().getFixedTimeBoards()) {
					long startBreak = crane.getStartTime(breakTime);
					long endBreak = crane.getEndTime(breakTime);
					// Boards that only touch the queue at an end point are skipped because the
					// comparisons include equality.
					if (startBreak >= endTm || endBreak <= startTm)
						continue;
					startBreak = Math.max(startTm, startBreak);
					endBreak = Math.min(endBreak, endTm);
					QueueLabel fixedTimeModel = new QueueLabel();
					fixedTimeModel.setForegroundColor(ColorConstants.white);
					fixedTimeModel.setBackgroundColor(ColorConstants.white);
					fixedTimeModel.setAlpha(230);
					fixedTimeModel.setStartDate(new Date(startBreak));
					fixedTimeModel.setEndDate(new Date(endBreak));
					// 실제 그려야될 큐의 머리문자 및 bayIdx
					point = new TimePoint(bayIdx,TimeAxisUtils.getTimeAxisKey(startBreak));
					source = new QueueChartPoint();
					source.setPointSource(point);
					Rectangle breaklayout = manager.getLayout(source);
					// 계산된 시작,종료시간에 맞춰서 시간축과 동기화된 높이 및 w 조정
					breaklayout = timeUtil.resetLayoutY(breaklayout, startBreak, (endBreak - startBreak) / 1000);
					breaklayout.width++;
					fixedTimeModel.setLayout(breaklayout);
					if (context.getAttribute("TIME_CHART_ZOOM") != null) {
						fixedTimeModel.setZoom(((Double) context.getAttribute("TIME_CHART_ZOOM")).doubleValue());
					}
					parent.addChild(fixedTimeModel);
					buildChildren(fixedTimeModel, context);
				}
				PolygonShape ploygon = new PolygonShape();
				List<Point> pointList = new ArrayList<>();
				// x starts at MAX_VALUE so the first guide always lowers it; w starts at MIN_VALUE
				// and tracks the rightmost inset guide end.
				int x = Integer.MAX_VALUE;
				int w = Integer.MIN_VALUE;
				// notMoveX decides whether the queue rectangle's x is later replaced by the
				// leftmost guide start.
				boolean notMoveX = false;
				// 컨테이너에 대한 반복 -c
				for (TimeBoard cntr : queue.getChildren()) {
					if (!(cntr.getPeriodItem() instanceof CntrMovePeriod)) {
						continue;
					}
					CntrMovePeriod cntrPeriod = (CntrMovePeriod) cntr.getPeriodItem();
					// A move with pairs draws its right polygon edge from the pair guides instead
					// of its own guide.
					boolean isPairs = false;
					if (((CntrMovePeriod) cntr.getPeriodItem()).getCntrMove().getPairs().size() > 0) {
						isPairs = true;
					}
					// 실제 그려야될 컨테이너의 시작시간
					long cntrStartTm = crane.getStartTime(cntr);
					// 실제 그려야될 컨테이너의 종료시간
					long cntrEndTm = crane.getEndTime(cntr);
					// Creates the guide model for this container move, spanning the container's
					// own start and end times.
					QueueContainer cntrGuide = addGuidContainerModel(cntrPeriod.getCntrMove(), cntrStartTm, cntrEndTm, timeUtil, isPairs, crane, fitZoom, vessel);
					// 사선 그리기 위해서 컨테이너 시작 지점 저장
					addPolygonShape(cntrGuide, ploygon, pointList, true, !isPairs);
					// quideWidth is the inset applied to the guide's x before it is compared with
					// the running minimum.
					int quideWidth = 0;
					// 겐트리 이동인 경우 큐시작,종료 지점에서 절반정도 이동이 보여야되므로
					// 로직이 추가가 되어서 1/2 지점에서 끝나는 위치로 가게함
					// 트윈인 경우는 이동하지 않음
					if (cntrPeriod.getCntrMove().getDim() != null && cntrPeriod.getCntrMove().getDim().getLength() < 40 && !isPairs) {
						// Short unpaired moves (dim length under 40) use half the guide width;
						// notMoveX turns true as soon as an inset start lies left of the current
						// x, which always happens on the first such guide because x is still
						// MAX_VALUE.
						quideWidth = this.getQuideLineWidth(cntrPeriod.getCntrMove(), isPairs) / 2;
						if (!notMoveX) {
							if (x == Math.min(x, cntrGuide.getLayout().x + quideWidth)) {
								notMoveX = false;
							} else {
								notMoveX = true;
							}
						}
					} else {
						// Paired moves, long moves and moves without a dim use the full guide
						// width and always set notMoveX.
						quideWidth = this.getQuideLineWidth(cntrPeriod.getCntrMove(), isPairs);
						notMoveX = true;
					}
					x = Math.min(x, cntrGuide.getLayout().x + quideWidth);
					w = Math.max(w, cntrGuide.getLayout().x + cntrGuide.getLayout().width - quideWidth);
					// 짝쌈이 있는경우 그 처리 구간 보여짐
					for (CntrMove cntrMove : ((CntrMovePeriod) cntr.getPeriodItem()).getCntrMove().getPairs()) {
						// Pair guides add no left-edge points, and they add right-edge points only
						// when isPairs is true, which it always is inside this loop.
						cntrGuide = addGuidContainerModel(cntrMove, cntrStartTm, cntrEndTm, timeUtil, isPairs, crane, fitZoom, vessel);
						addPolygonShape(cntrGuide, ploygon, pointList, false, isPairs);
					}
				}
				// x값 재조합(사선 혹은 세로)
				if (x != Integer.MAX_VALUE && !notMoveX) {
					layout.x = x;
				}
				if (ploygon.getPoints().size() > 0) {
					// The first and last left-edge points are pulled 1 px inward in y, shrinking
					// the polygon at top and bottom.
					Point pt = ploygon.getPoints().getPoint(0);
					pt.y++;
					ploygon.getPoints().setPoint(pt, 0);
					pt = ploygon.getPoints().getPoint(ploygon.getPoints().size() - 1);
					pt.y--;
					ploygon.getPoints().setPoint(pt, ploygon.getPoints().size() - 1);
					// pointList
					for (i = pointList.size() - 1; i >= 0; i--) {
						pt = pointList.get(i);
						if (i == pointList.size() - 1) {
							pt.y--;
						} else if (i == 0) {
							pt.y++;
						}
						ploygon.addPoint(pt);
					}
					if (queue.getPeriodItem() instanceof VesselQueuePeriod) {
						// Only queues whose polygon has at least one point are stored, keyed by
						// period in insertion order.
						queuePolygon.put((VesselQueuePeriod) queue.getPeriodItem(), ploygon);
					}
				}
			}
			// 크레인의 작업 종료시간이 보여야되므로 처리함
			if (endQueue != null && endQueue.getEndDate() != null) {
				// Placed 2 px below the bottom of the crane's last queue with children, showing
				// its end time formatted like "03/Jun 16:00".
				craneEndModel = new UIBasicModel();
				craneEndModel.setForegroundColor(ColorConstants.black);// 색상을 지정
				craneEndModel.setName(sdf.format(endQueue.getEndDate()));
				craneEndModel.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD, false, false));
				Rectangle layout = new Rectangle();
				layout.x = endQueue.getLayout().x + 2;
				layout.y = endQueue.getLayout().y + endQueue.getLayout().height + 2;
				layout.height = 20;
				layout.width = 100;
				craneEndModel.setLayout(layout);
				parent.addChild(craneEndModel);
				buildChildren(craneEndModel, context);
			}
		}
		// 작업충돌 아이콘 삽입
		addCrashIconModel(queuePolygon, parent, context);
	}

	/**
	 * @FUNCTION NAME : addCrashIconModel
	 * @Description : 작업충돌 지점을 화면에 아이콘으로 보여주기 위한 처리
	 * @param queuePolygon
	 * @param parent
	 * @param context 
	 */
	private void addCrashIconModel(LinkedHashMap<VesselQueuePeriod, PolygonShape> queuePolygon, UIBasicModel parent, IUIContext context) {
		// Each ordered pair of stored polygons is checked, so a conflicting pair is examined once
		// in each direction.
		QueueImageModel model;
		// 충돌구간 체크
		// 같은 베이에 대한 큐는 충돌구간 인식하지 않음
		for (VesselQueuePeriod sourceQueue : queuePolygon.keySet()) {
			PolygonShape sourcePolygon = queuePolygon.get(sourceQueue);
			// 폴리곤 점이 없으면 처리하지 않음
			if (sourcePolygon.getPoints().size() == 0) {
				continue;
			}
			// Pairs with the same machine ID (including a queue with itself) or the same job bay
			// number are skipped.
			for (VesselQueuePeriod targetQueue : queuePolygon.keySet()) {
				// 1. 같은 크레인은 표시하지 않음
				// 2. 같은 베이에 대한 겹침은 표시하지 않음
				if (sourceQueue.getJobQueue().getMachineID().getId().equals(targetQueue.getJobQueue().getMachineID().getId()) || UIModelKeyUtils.getJobBayNumber(sourceQueue.getJobQueue()).equals(
					UIModelKeyUtils.getJobBayNumber(targetQueue.getJobQueue()))) {
					continue;
				}
				PolygonShape targetPolygon = queuePolygon.get(targetQueue);
				Point point = null;
				// Picks the topmost target vertex inside the source polygon, breaking y ties by
				// the smaller x.
				for (int k = 0; k < targetPolygon.getPoints().size(); k++) {
					// 첫번째 큐와 겹침이 생기는 지점을 찾아냄
					if (sourcePolygon.containsPoint(targetPolygon.getPoints().getPoint(k).x, targetPolygon.getPoints().getPoint(k).y)) {
						if (point == null || point.y > targetPolygon.getPoints().getPoint(k).y || (point.y == targetPolygon.getPoints().getPoint(k).y && point.x > targetPolygon.getPoints().getPoint(k).x)) {
							point = targetPolygon.getPoints().getPoint(k);
						}
					}
				}
				// Source vertices inside the target compete by the same rule, so e.g. (40,120)
				// beats (50,120) and (60,100) beats both.
				if (targetPolygon.getPoints().size() > 0) {
					// 두번째 큐와 첫번째 큐의 겹침이 생기는 지점을 찾아냄
					for (int k = 0; k < sourcePolygon.getPoints().size(); k++) {
						// 두번째 큐에 대한 겹침이 있으면 그 지점을 찾아냄
						if (targetPolygon.containsPoint(sourcePolygon.getPoints().getPoint(k).x, sourcePolygon.getPoints().getPoint(k).y)) {
							if (point == null || point.y > sourcePolygon.getPoints().getPoint(k).y || (point.y == sourcePolygon.getPoints().getPoint(k).y && point.x > sourcePolygon.getPoints().getPoint(k).x)) {
								point = sourcePolygon.getPoints().getPoint(k);
							}
						}
					}
				}
				if (point != null) {
					model = new QueueImageModel();
					Rectangle layout = new Rectangle();
					// The icon is a square of crane width offset 2 px from the point, and its y is
					// raised to at least 14, so a point at y 5 gives 7 and then 14.
					layout.x = point.x + 2;
					layout.y = point.y + 2;
					layout.width = ModelSizeConstants.getCraneWidth();
					layout.height = ModelSizeConstants.getCraneWidth();
					if (layout.y < 14) {
						layout.y = 14;
					}
					model.setBackgroundColor(ColorConstants.red);
					model.setImage(ResourceManager.getPluginImage("icons/yard/icon_no_work_area.png"));
					model.setLayout(layout);
					parent.addChild(model);
					buildChildren(model, context);
				}
			}
		}
	}

	/**
	 * @FUNCTION NAME : addPolygonShape
	 * @Description : 사선일때 작업시작, 완료 그리기 위해 필요한 slip값을 제작
	 * @param model
	 * @param ploygon
	 * @param pointList
	 * @param addStart
	 * @param addEnd
	 */
	private void addPolygonShape(QueueContainer model, PolygonShape ploygon, List<Point> pointList, boolean addStart, boolean addEnd) {
		// Adds the guide's left edge, top then bottom, straight to the polygon.
		if (addStart) {
			ploygon.addPoint(new Point(model.getLayout().x, model.getLayout().y));
			ploygon.addPoint(new Point(model.getLayout().x, model.getLayout().y + model.getLayout().height));
		}
		// Only the first guide of a queue seeds pointList with its top-left corner, which closes
		// the outline once the list is reversed.
		if (pointList.size() == 0) {
			pointList.add(new Point(model.getLayout().x, model.getLayout().y));
		}
		if (addEnd) {
			// Right-edge points are collected in pointList and only added to the polygon after all
			// guides, in reverse order.
			pointList.add(new Point(model.getLayout().x + model.getLayout().width, model.getLayout().y));
			pointList.add(new Point(model.getLayout().x + model.getLayout().width, model.getLayout().y + model.getLayout().height));
		}
	}

	/*
	 * (비Javadoc)
	 * 
	 * @see com.evratia.tos.ui.gef.viewer.IUIContentBuilder#getChildren()
	 */
	@Override
	public List<IUIContentBuilder> getChildren() {
		// Returns the inherited children list.
		return this.children;
	}

}
