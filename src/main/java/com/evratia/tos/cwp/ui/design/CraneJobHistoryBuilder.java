/*
 * Draws a column of executed container moves for each crane along a vertical time axis. build
 * makes two passes over the "CRANE_HISTORY_LIST" plans: the first finds the earliest fixed time
 * board start to anchor the axis, then sets up and initialises the queue chart layout manager; the
 * second places a crane label and one block per container move that has a stowage name, each
 * column half a hatch wide. Plans whose crane id is "UNKNOWN" are skipped in both passes. The
 * layout manager must be a QueueChartBuilderLayoutManager, because build casts it.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.QueueContainer;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.model.VesselSideCraneActualLabel;
import com.evratia.tos.cwp.ui.utils.TimeAxisUtils;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.vessel.etw.periods.CntrMove;
import com.evratia.tos.vessel.etw.periods.CntrMovePeriod;
import com.evratia.tos.vessel.etw.time.TimeBoard;
import com.evratia.util.NullChecker;

import java.util.Date;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * <p>
 * 크레인 작업 Queue를 구성하는 Builder.
 */
public class CraneJobHistoryBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {

    private IUIContentBuilderLayoutManager<IPoint> manager;

    private List<IUIContentBuilder>                children;

    private final ICodeCache                       codeCache;

    /**
     * Builder를 생성한다.
     */
    public CraneJobHistoryBuilder() {
        this.codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
    }

    /**
     * Layout Manager를 설정한다.
     * 
     * @param manager Layout Manager.
     */
    public void setBuilderLayoutManager(final IUIContentBuilderLayoutManager<IPoint> manager) {
        this.manager = manager;
    }

    /**
     * 하위 Builder를 설정한다.
     * 
     * @param children 하위 Builder
     */
    public void setChildren(final List<IUIContentBuilder> children) {
        this.children = children;
    }

    /**
     * 크레인 작업 Queue를 구성한다.
     * 
     * @param parent 부모 모델
     * @param buildContext buildContext
     */
    @Override
    @SuppressWarnings("unchecked")
    public void build(final UIBasicModel parent, final IUIContext buildContext) {
        // The cast throws ClassCastException if another manager type was set.
        final QueueChartBuilderLayoutManager mgr = (QueueChartBuilderLayoutManager) this.manager;

        final List<CraneWorkingPlan> craneList =
                (List<CraneWorkingPlan>) buildContext.getAttribute("CRANE_HISTORY_LIST");

        // Starting from the current time means the axis never starts later than the build, and
        // with no moves it starts now.
        long startDate = (new Date()).getTime();

        for (final CraneWorkingPlan crane : craneList) {
            if ("UNKNOWN".equals(crane.getQcId())) {
                continue;
            }

            for (int i = 0; i < crane.getTimeBoard().getFixedTimeBoards().size(); i++) {
                startDate = Math.min(startDate, crane.getStartTime(crane.getTimeBoard()
                        .getFixedTimeBoards()
                        .get(i)));
            }
        }

        // Head and tail height, start time, period and zoom are all set before initialize, so the
        // axis it builds uses them; TimeAxisUtils is created only afterwards from the same
        // manager.
        mgr.setHeadTailHeight(16);
        mgr.setStartTime(startDate);
        mgr.setAxisPeriod(500);
        mgr.setZoomLevel((double) 0.40f);
        mgr.initialize();

        final TimeAxisUtils timeUtil = new TimeAxisUtils(mgr);

        // The first column starts at 70; each crane after it moves right by half a hatch width
        // plus a one-pixel gap.
        int x = 70;

        for (final CraneWorkingPlan crane : craneList) {
            if ("UNKNOWN".equals(crane.getQcId())) {
                continue;
            }

            final VesselSideCraneActualLabel craneLabel = new VesselSideCraneActualLabel();
            craneLabel.setBackgroundColor(this.codeCache.getBackColor("MACHINE_CODE", crane.getQcId()));
            craneLabel.setForegroundColor(this.codeCache.getForeColor("MACHINE_CODE", crane.getQcId()));

            final JobQueue jobQueue = new JobQueue();
            jobQueue.getMachineID().setId(crane.getQcId());
            craneLabel.setJobQueue(jobQueue);

            // The label is 14 high at y 1, so it fits inside the 16 pixel head set above.
            final Rectangle layout =
                    new Rectangle(x, 1, ModelSizeConstants.HATCH_WIDTH / 2, 14);
            craneLabel.setLayout(layout);
            craneLabel.setName(crane.getQcId());
            parent.addChild(craneLabel);

            // Child builders run for the label here and for each container block further down.
            buildChildren(craneLabel, buildContext);

            long startTm = 0;
            long endTm = 0;

            for (int i = 0; i < crane.getTimeBoard().getFixedTimeBoards().size(); i++) {
                if (crane.getTimeBoard().getFixedTimeBoards().get(i).getPeriodItem() instanceof CntrMovePeriod) {
                    final CntrMovePeriod cntrPeriod =
                            (CntrMovePeriod) crane.getTimeBoard().getFixedTimeBoards().get(i).getPeriodItem();

                    // Only moves with a stowage name get a block; other periods on the time board
                    // are passed over.
                    if (!NullChecker.isNullOrEmpty(cntrPeriod.getCntrMove().getStowage().getName())) {
                        startTm = crane.getStartTime(crane.getTimeBoard().getFixedTimeBoards().get(i));
                        endTm = crane.getEndTime(crane.getTimeBoard().getFixedTimeBoards().get(i));

                        final QueueContainer model =
                                addContainerModel(cntrPeriod.getCntrMove(), startTm, endTm, timeUtil, crane, x);

                        // Blocks are at least 2 pixels high, so very short moves stay visible.
                        if (model.getLayout().height < 2) {
                            model.getLayout().height = 2;
                        }

                        parent.addChild(model);
                        buildChildren(model, buildContext);
                    }
                }
            }

            // With half a hatch width of h, columns sit at 70, then 71+h, then 72+2h.
            x += (ModelSizeConstants.HATCH_WIDTH / 2) + 1;
        }
    }

    /**
     * 컨테이너 모델을 생성한다.
     * 
     * @param cntr 컨테이너 정보
     * @param startTime 시작 시간
     * @param endTime 종료 시간
     * @param timeUtil 시간축 유틸
     * @param crane 크레인 작업 계획
     * @param x 모델의 x 좌표
     * @return 크레인 작업 내용
     */
    private QueueContainer addContainerModel(final CntrMove cntr,
            final long startTime,
            final long endTime,
            final TimeAxisUtils timeUtil,
            final CraneWorkingPlan crane,
            final int x) {
        final QueueContainer model = new QueueContainer();
        model.setForegroundColor(ColorConstants.lightGray);

        // The manager turns the start time's axis key into a base rectangle; resetLayoutY then
        // sets y and height from the start and the duration in seconds, so 90000 ms becomes 90.
        final TimePoint point = new TimePoint(-1, TimeAxisUtils.getTimeAxisKey(startTime));
        final QueueChartPoint source = new QueueChartPoint();
        source.setPointSource(point);

        Rectangle layout = this.manager.getLayout(source);
        layout = timeUtil.resetLayoutY(layout, startTime, (endTime - startTime) / 1000);
        // The x value and width are replaced so the block lines up under this crane's label
        // column.
        layout.x = x;
        layout.width = (ModelSizeConstants.HATCH_WIDTH / 2);
        model.setLayout(layout);
        model.setCntrMove(cntr);
        model.setForegroundColor(this.codeCache.getForeColor("MACHINE_CODE", crane.getQcId()));
        model.setBackgroundColor(this.codeCache.getBackColor("MACHINE_CODE", crane.getQcId()));
        // Start and end are kept on the model as dates alongside the drawn position.
        model.setStartDate(new Date(startTime));
        model.setEndDate(new Date(endTime));

        return model;
    }

    /**
     * {@inheritDoc}.<br>
     */
    @Override
    public List<IUIContentBuilder> getChildren() {
        return this.children;
    }
}
