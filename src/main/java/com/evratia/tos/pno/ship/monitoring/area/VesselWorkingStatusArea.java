package com.evratia.tos.pno.ship.monitoring.area;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.pno.ship.monitoring.figure.ShipJobStatus;
import com.evratia.tos.pno.ship.monitoring.figure.ShipVesselInfo;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * <li> FigureCanvas를 생성하고 BayViewFigure을 이용해 WorkingStatus 보여줌.
 */
public class VesselWorkingStatusArea {

    /**
     * Caller Composite
     */
    private Composite composite;

    /**
     * FigureCanvas
     */
    private FigureCanvas canvas;

    /**
     * 작업 상태를 draw 할 Figure
     */
    private BayViewFigure bayViewFigure;

    /**
     * Figure 그릴시 구분
     */
    private String viewID ;

    /**
     * Figure Hidden 시 구분
     */
    private ShipJobStatus jobStatus;
    private ShipVesselInfo vesselInfo;

    /**
     * Draw에 사용될 values 들
     */
    private ArrayList<DisLoadQuantityDomain> planStatusInfo;

    /**
     * gc working status schedule table
     */
    private HashMap<String, DisLoadQuantityDomain> gcWorkingStatusMap;

    /**
     * 선박 모니터링 서비스
     */
    private ShipMonitoringControl monitoringService;

    /**
     * constructer
     */
    public VesselWorkingStatusArea() {

        // The no-argument form leaves the composite null, so workingStatusCreate must not be
        // called on an instance built this way.
        super();
    }

    /**
     * constructer
     * top composite
     */
    public VesselWorkingStatusArea(Composite top) {
        composite = top;
    }

    /**
     * draw할 Canvas 생성
     * @param viewId
     */
    public void workingStatusCreate(String viewId) {
        // figure canvas 생성
        canvas = new FigureCanvas(composite, SWT.NONE);
        // Fill and grab in both directions so the canvas takes all space the parent GridLayout
        // gives it.
        canvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        canvas.setBackground(OpusConstants.CANVAS_BGCOLOR);

        LightweightSystem lws = new LightweightSystem(canvas);
        bayViewFigure = new BayViewFigure();

        lws.setContents(bayViewFigure);
        // id setting
        viewID = viewId;

        // The service must be fetched before workingStatusData, which calls it straight away.
        monitoringService = (ShipMonitoringControl)ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
        // 클래스의 변수에 값을 가후로 작업상태를 그려준다.
        workingStatusData();

        // Order matters: both figures read the fields just loaded and then clear them, so the data
        // call must come first.
        vesselInfo();
        jobStatusArea();
    }

    /**
     * 서비스에서 작업상태 데이터를 조회하여 필드에 저장
     *
     */
    private void workingStatusData() {

        DisLoadQuantityDomain disLoadQuantityDomain = new DisLoadQuantityDomain();
        //draw 시점에 vessel NAME VOYAGE가 존재해야함
        disLoadQuantityDomain.setVessel( VesselCache.getActiveVessel() );
        disLoadQuantityDomain.setVoyage(VesselCache.getActiveVoyage() );

        // Both queries use the vessel and voyage active at call time, so a refresh after switching
        // vessels shows the new one.
        planStatusInfo = monitoringService.getplanStatusSummaryDH(disLoadQuantityDomain);
        gcWorkingStatusMap = monitoringService.getgcWorkingStatusInfoMap(disLoadQuantityDomain);

    }

    /**
     * vesselinfo Figure를 만들어 줌.
     */
    private void vesselInfo() {

        vesselInfo = new ShipVesselInfo();
        vesselInfo.setPlanStatusInfo(planStatusInfo);
        // Both child figures share the same 500x220 box at the origin, so only one should be
        // visible at a time.
        vesselInfo.setBounds(new Rectangle(0, 0, 500, 220));
        bayViewFigure.add(vesselInfo);
        // figure 만들고 난 후 data는 null로
        planStatusInfo = null;
    }

    /**
     * jobstatus Figure를 만들어 줌.
     */
    private void jobStatusArea() {
        jobStatus = new ShipJobStatus();
        jobStatus.setGcWorkingStatusMap(gcWorkingStatusMap);
        // Starts hidden, so the vessel info figure is what shows first over the shared area.
        jobStatus.setBounds(new Rectangle(0, 0, 500, 220));
        jobStatus.setVisible(false);

        bayViewFigure.add(jobStatus);
        //figure 만들고 나서 data는 null로 set..
        gcWorkingStatusMap = null;
    }

    /**
     * param에 따라서 어떤 Figure를 보여줄지
     * @param info : vesselinfo
     * @param stat : jobstatus
     */
    public void changeVesselWorkingStatusArea(boolean info, boolean stat) {
        // Both may be passed true, which draws the two figures on top of each other in the same
        // box.
        vesselInfo.setVisible(info);
        jobStatus.setVisible(stat);
    }

    /**
     * Requires workingStatusCreate to have run, since the figures it updates are created there.
     */
    public void refreshVesselWorkingStatusArea() {
        //figure 만들 data 새로고침 해옴
        workingStatusData();
        vesselInfo.setPlanStatusInfo(planStatusInfo);
        vesselInfo.repaint();
        //workingstatusmap의 setter를 만들어서 refresh 시켜줌.
        jobStatus.setGcWorkingStatusMap(gcWorkingStatusMap);
        jobStatus.repaint();
    }

    /**
     * 저장되는 Map의 값 초기화
     */
    public void releaseDataMap(){
        planStatusInfo = null;
        gcWorkingStatusMap = null;
    }

    public HashMap<String, DisLoadQuantityDomain> getGcWorkingStatusMap() {
        // Returns an empty map instead of null after the data has been released.
        if(gcWorkingStatusMap == null){
            gcWorkingStatusMap = new HashMap<String, DisLoadQuantityDomain>();
        }
        return gcWorkingStatusMap;
    }
}
