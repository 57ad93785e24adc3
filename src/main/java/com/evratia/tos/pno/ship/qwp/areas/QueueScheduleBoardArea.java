package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.mina.ssm.MessageTransport;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.rgf.VerticalZoomable;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.event.QueueAssignEventAdapter;
import com.evratia.tos.pno.ship.qwp.rects.GCScheduleRect;
import com.evratia.tos.pno.ship.qwp.rects.HatchQueueRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.tos.ui.vessel.qwp.GCScheduleChartUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * <pre>
 * 1. 개요 : Schedule판에 붙이는 Queue Area
 * 2. 처리내용 :
 * 1. Main  schedule Board area이므로 지속적으로 redraw 해준다.
 * 2. Queue에 대한 정보는 Queuearea(대기실)에서 가져온다.
 * 3. Group별로 Queue를 pulling 해 온다. Group은 Left side Scheduler(GC작업)에서 갖고 있게된다.(Queue리스트와 같이)
 * </pre>
 */
public class QueueScheduleBoardArea extends ShipArea implements VerticalZoomable {
    private final static org.apache.log4j.Logger log = Logger.getLogger(QueueScheduleBoardArea.class);

    private QueueWaitingRoomArea queueWaitingRoomArea;    // Queue 대기실
    private GCJobArea gcGroupArea;    // GC 리스트가 포함되어 있는 Area

    private int areaHeightGap = 0;            // Area Height 설정용 변수
    private int bayNumberHeight;
    private double verticalDrawRate = 1;

    private boolean isVisibleQueueCoverage = false;

    protected String initialDateTime;

    /**
     * <pre>
     * 1. 개요 : 생성자
     * </pre>
     */
    public QueueScheduleBoardArea() {
    }

    /**
     * <pre>
     * 1. 개요 : 생성자
     * 2. 처리내용 : UI Area의 생성자 매개변수에 대한 설명은 해당 Area내에 있다. 각 Area생성시 공통적으로 사용된다.
     * </pre>
     *
     * @param pointType
     * @param drawDirection
     * @param xGap
     * @param yGap
     */
    public QueueScheduleBoardArea(String pointType, String drawDirection, int xGap, int yGap) {
        super(pointType, drawDirection, xGap, yGap);
        setForegroundColor(CColor.getBlack());
    }


    /**
     * <pre>
     * 1. 개요 : 단지 method를 만들어 놓은 상태
     * </pre>
     *
     * @return void
     */
    @Override
    protected void invoke_dataManager() {
    }


    /**
     * <pre>
     * 1. 개요 : Add the information of the hatch area on the Bay
     * </pre>
     */
    @Override
    public void addRects() {
        clearChildren();
        int totalHatch = vesselBasicInfoDomain.getNoHatchs();

        for (int i = 0; i < totalHatch; i++) {
            HatchQueueRect hatchQueueRect = new HatchQueueRect(Integer.toString(i + 1), CColor.getBlack(), CColor.getWhite(), CColor.getBlack());
            add(hatchQueueRect);
        }
    }


    /**
     * <pre>
     * 1. 개요 : 선박의 높이 설정을 해준다.
     * 2. 처리내용 : 일별 단위로 높이를 설정하기 위해서 CDrawSize.getHourHeight()을 사용하여 높이를 설정한다.
     * </pre>
     */
    @Override
    protected void setAreaHeight() {
        // The bay number strip is two TEU heights tall, scaled by the horizontal rate.
        bayNumberHeight = (int) ((CDrawSize.getTeuHeight() * 2)*horizontalDrawRate);
        // The board spans 48 hours (24 * 2) of hour heights, scaled by both draw rates.
        int height = (int) ((CDrawSize.getHourHeight() * 24 * 2) * horizontalDrawRate * verticalDrawRate);
        this.setBounds(new VRectangle(this.getBounds().x, this.getBounds().y, this.width, height));
        setDrawingVarious();
    }


    /**
     * <pre>
     * 1. 개요 : Area를 그린다.
     * 2. 처리내용 :
     * 1. Bay마다 해당 Hatch의 Queue를 그려준다. 두개의 반복문을 가지게 된다.(첫 반복문은 Bay, 두번째 반복문은 Hatch의 Queue)
     * 2. 그려야 할 시작점은 선석과 Hatch에 따라 변동가능하므로 이전Hatch를 같이 관리하면서 그려준다.(lastHatch)
     * 3. Hatch Area의 Bound를 Bay 위치에 맞게 설정한다.
     * </pre>
     *
     * @param gc
     */
    @Override
    public void draw(GC gc) {
        try {
            QueueRect queueRect = new QueueRect();

            // The time origin is refreshed from GCJobArea on every draw, so queue positions follow
            // its current initial date-time.
            initializeDateTime();

            String lastHatch = "0";
            String lastBaySize = "";
            int startX = getStartXalongBerthingSide();
            int bridgePosition = vesselBasicInfoDomain.getBridgePosition();

            // Bay Number 별 순서
            for (int i = 0; i < totalBays; i++) {

                gc.setAlpha(220);

                //선박 Bound에서 Bridge의 위치만큼 선박 크기의 위치를 설정한다.
                if (i == bridgePosition) {
                    startX = startX + getDrawValueAlongBerthingSide(bridgeLength);
                }

                VesselBayTypeDomain bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i);

                startX = getBayStartX(bayTypeDomain, startX, lastHatch, lastBaySize);

                // Bay size에 따라 Bay length를 변경해야 한다.
                int cntrWidth = teuLength;
                // A 20-foot bay keeps the default single TEU width. Only a 40-foot bay doubles it,
                // and any other size stays at one TEU.
                if (bayTypeDomain.getBaySize().equals("20")) {
                } else if (bayTypeDomain.getBaySize().equals("40")) {
                    cntrWidth = teuLength * 2;
                }

                int startY = y;

                // Hatch numbers are 1-based and children are added in hatch order, so the hatch
                // number minus one gives the child index. A non-numeric hatch number throws and
                // aborts the whole draw.
                int hatchIndex = Integer.parseInt(bayTypeDomain.getHatchNo()) - 1;

                int hatchChildren_size = getChild(hatchIndex).getChildren().size();

                for (int j = 0; j < hatchChildren_size; j++) {

                    queueRect = (QueueRect) getChildren().get(hatchIndex).getChildren().get(j);
                    // The first two characters of the queue name must equal the bay number. Queues
                    // of other bays in the same hatch are skipped for this bay.
                    String queueRect_bay = queueRect.getQueueName().substring(0, 2);
                    if (!bayTypeDomain.getBayNo().equals(queueRect_bay))
                        continue;

                    // The y offset is the time from the board's initial date-time to the queue
                    // start, and the height is the queue's own duration. Both are converted to
                    // pixels with the current draw rates.
                    String startDateTime = DateTimeUtil.getDateTimeGap(initialDateTime, queueRect.getStartDateTime());
                    String endDateTime = DateTimeUtil.getDateTimeGap(queueRect.getStartDateTime(), queueRect.getEndDateTime());

                    queueRect.x = startX;
                    queueRect.width = cntrWidth;
                    queueRect.y = y + CDrawSize.getTimeHeight(horizontalDrawRate, verticalDrawRate, startDateTime, "");
                    queueRect.height = CDrawSize.getTimeHeight(horizontalDrawRate, verticalDrawRate, endDateTime, "");

                    if (isVisibleQueueCoverage) {
                        gc.setLineWidth(1);
                        gc.setLineStyle(SWT.LINE_SOLID);
                        gc.setAlpha(120);
                        gc.setForeground(CColor.getBlack());
                        gc.setBackground(queueRect.getBackgroundColor());
                        // The coverage band is four TEUs wide and centred on the bay, so it spans
                        // two TEUs each side of the bay's midpoint.
                        gc.fillRectangle(startX + (cntrWidth / 2) - (teuLength * 2), queueRect.y, (teuLength * 4), queueRect.height);
                        gc.drawRectangle(startX + (cntrWidth / 2) - (teuLength * 2), queueRect.y, (teuLength * 4), queueRect.height);
                        gc.setLineStyle(SWT.LINE_SOLID);
                        gc.setLineWidth(1);
                        gc.setAlpha(255);
                    }

                    queueRect.draw(gc);
                }
                // After the hatch's queues are drawn, its child bounds are moved to this bay's
                // column. When several bays share a hatch, the last bay drawn wins.
                getChild(hatchIndex).setBounds(new VRectangle(startX, startY, cntrWidth, this.height));
                lastHatch = bayTypeDomain.getHatchNo();
                lastBaySize = bayTypeDomain.getBaySize();
            }
            gc.setForeground(getForegroundColor());
            gc.drawRectangle(this.getRectangle());

        } catch (Exception e) {
            log.error("draw: " + e);
        }
    }


    /**
     * <pre>
     * 1. 개요 : Queue를 계산하여 GC에 Add하고 Hatch에 add하여 그려준다.
     * </pre>
     */
    public void invokeQueues() {
        try {
            initializeDateTime();

            QueueAssignEventAdapter queueAssignEventAdapter = (QueueAssignEventAdapter) getParentFrame().getParent().getEventListener(QueueAssignEventAdapter.class);

            // Old hatch children and their queues are dropped, and the per-crane queue lists are
            // emptied next. Reassignment then starts from the waiting room alone.
            clearGrandChildren();
            clearChildren();

            GCJobArea gcJobArea = getGcGroupArea();

            // GC별 Queue 리스트 초기화
            for (int i = 0; i < gcJobArea.getChildren().size(); i++) {
                ((GCScheduleRect) gcJobArea.getChild(i)).clearQueueList();
            }

            int gcJobArea_children_size = gcJobArea.getChildren().size();

            // 1. Queue 가 Hatch 별 대기실에서 GC 별로 Queue를 이동시킨다.
            int getQueueWaitingRoomArea_children_size = getQueueWaitingRoomArea().getChildren().size();


            for (int i = 0; i < getQueueWaitingRoomArea_children_size; i++) {

                // This rect is built but never added anywhere during the first pass.
                HatchQueueRect hatchQueueRect = new HatchQueueRect(Integer.toString(i + 1), CColor.getBlack(),
                        CColor.getWhite(), CColor.getBlack());


                HatchQueueRect waitingHatchQueueRect = (HatchQueueRect) getQueueWaitingRoomArea().getChild(i);

                int waitingHatchQueueRect_children_size = waitingHatchQueueRect.getChildren().size();

                for (int j = 0; j < waitingHatchQueueRect_children_size; j++) {

                    // Queues with no crane name are left unassigned. Each named queue goes only to
                    // the first crane whose name matches.
                    if (waitingHatchQueueRect.getQueueRect(j).getGCName() == null || waitingHatchQueueRect.getQueueRect(j).getGCName().equals(""))
                        continue;

                    for (int k = 0; k < gcJobArea_children_size; k++) {
                        GCScheduleRect gcScheduleRect = (GCScheduleRect) gcJobArea.getChild(k);
                        if (waitingHatchQueueRect.getQueueRect(j).getGCName().equals(gcScheduleRect.getGcName())) {
                            gcScheduleRect.addQueueAndSort(waitingHatchQueueRect.getQueueRect(j));
                            break;
                        }
                    }
                }

            }

            // 다시 Queue를 Hatch별로 Sorting 해서 HatchQueue에 담는다.
            getQueueWaitingRoomArea_children_size = getQueueWaitingRoomArea().getChildren().size();
            for (int i = 0; i < getQueueWaitingRoomArea_children_size; i++) {

                HatchQueueRect hatchQueueRect = new HatchQueueRect(Integer.toString(i + 1), CColor.getBlack(),
                        CColor.getWhite(), CColor.getBlack());

                HatchQueueRect waitingHatchQueueRect = (HatchQueueRect) getQueueWaitingRoomArea().getChild(i);

                int waitingHatchQueueRect_children_size = waitingHatchQueueRect.getChildren().size();

                for (int j = 0; j < waitingHatchQueueRect_children_size; j++) {
                    // Only queues that ended up linked to a named crane are copied into the
                    // board's hatch rects. The sort result replaces the rect before it is added.
                    if (waitingHatchQueueRect.getQueueRect(j).getGcScheduleRect() != null && !("".equals(NullChecker.fixNullString(waitingHatchQueueRect.getQueueRect(j).getGcScheduleRect().getGcName())))) {
                        hatchQueueRect.add(waitingHatchQueueRect.getQueueRect(j));
                    }
                }
                hatchQueueRect = GCScheduleChartUtil.sortQueuesInHatch(hatchQueueRect);
                add(hatchQueueRect);
            }

            // Crane assignment listeners run only after the hatch lists are rebuilt.
            queueAssignEventAdapter.runGCAssign();

        } catch (Exception e) {
            log.error("invokeQueues error:" + e);
        }
        // Redraw happens even if rebuilding failed part-way.
        redraw();
    }

    @Override
    public void redraw() {

        try {
            super.redraw();

            // The time axis on the left frame is redrawn together with the board to keep them in
            // sync.
            GCSchedulePlanTimeAxisArea timeAxisArea =
                    (GCSchedulePlanTimeAxisArea) ((GCScheduleCanvasContainer) getParent().getParent()).getLeftSideFrame().getChild(GCSchedulePlanTimeAxisArea.class);

            timeAxisArea.redraw();
        } catch (Exception e) {
            log.error("redraw: " + e);
        }
    }


    /**
     * <pre>
     * 1. 개요 : 다른 Thread에서 호출시 SWT가 SYNC되지 않는 현상을 방지하기 위하여 UI Thread에서 실행하는 모듈이다.
     * 2. 처리내용 : initialDateTime 설정 -> queue 그려주기
     * </pre>
     */
    public void redrawByOtherThread() {
        final Display display = PlatformUI.getWorkbench().getDisplay();
        // syncExec blocks the calling thread until invokeQueues finishes on the UI thread.
        display.syncExec(new Runnable() {
            public void run() {
                invokeQueues();
            }
        });
    }

    private void initializeDateTime() {
        GCJobArea gcJobArea = getGcGroupArea();
        initialDateTime = gcJobArea.getInitialDateTime();
    }


    public void setVerticalDrawRate(double verticalDrawRate) {
        this.verticalDrawRate = verticalDrawRate;
    }


    public double getVerticalDrawRate() {
        return verticalDrawRate;
    }


    public String getInitialDateTime() {
        return initialDateTime;
    }

    public void setInitialDateTime(String initialDateTime) {
        this.initialDateTime = initialDateTime;
    }

    /**
     * <pre>
     * 1. 개요 : Queue 실 스케쥴에 위치한 소유권 Coverage를 표현한다.
     * </pre>
     */
    public void changeIsVisibleQueueCoverage() {
        if (isVisibleQueueCoverage) {
            isVisibleQueueCoverage = false;
        } else {
            isVisibleQueueCoverage = true;
        }
        redraw();
    }

    public void changeIsVisibleQueueCoverage(boolean isVisibleQueueCoverage) {
        this.isVisibleQueueCoverage = isVisibleQueueCoverage;
        redraw();
    }

    /**
     *<pre>
     * 1. 개요 : get대기실 area
     * 2. 처리내용 : 호출 방식에 따라서 대기실 Area를 return한다.
     *</pre>
     * @return QueueWaitingRoomArea
     */
    private QueueWaitingRoomArea getQueueWaitingRoomArea() {
        // In DEFAULT construction, the waiting room must have been set through the setter. In any
        // other construction type it is looked up from the parent instead.
        if ("DEFAULT".equals(constructType)) {
            return queueWaitingRoomArea;
        } else {
            return (QueueWaitingRoomArea) getParent().getChild(QueueWaitingRoomArea.class);
        }
    }

    public void setQueueWaitingRoomArea(QueueWaitingRoomArea queueWaitingRoomArea) {
        this.queueWaitingRoomArea = queueWaitingRoomArea;
    }

    /**
     *<pre>
     * 1. 개요 : get GC업무지시 area
     * 2. 처리내용 : 호출 방식에 따라서 GC업무지시 Area를 return한다.
     *</pre>
     * @return GCJobArea
     */
    private GCJobArea getGcGroupArea() {
        if ("DEFAULT".equals(constructType)) {
            return gcGroupArea;
        } else {
            return (GCJobArea) ((GCScheduleCanvasContainer) getParent().getParent()).getRightSideFrame().getChild(GCJobArea.class);
        }
    }

    public void setGcGroupArea(GCJobArea gcGroupArea) {
        this.gcGroupArea = gcGroupArea;
    }

    public void drawing(MessageTransport messageTransport) {
        // The message must contain at least four colon-separated integers (x1:y1:x2:y2). A shorter
        // or non-numeric message throws before the GC is disposed.
        GC gc = new GC(getParentFrame().getParentCanvas());
        String[] points = messageTransport.getMessage().split(":");
        int mx = Integer.parseInt(points[0]);
        int my = Integer.parseInt(points[1]);
        int ex = Integer.parseInt(points[2]);
        int ey = Integer.parseInt(points[3]);

        gc.drawLine(mx, my, ex, ey);
        if (!gc.isDisposed()) {
            gc.dispose();
        }
    }

}
