/*
 * Creates a QC crane schedule entry when an assignment is dropped onto a vessel or an area in the
 * berth chart. setModel is called once for each collaborating model and sorts each argument by
 * type into the area, machine or vessel slot, recording the old layout. setConstraint stores the
 * dropped rectangle. execute takes the schedule's start and end from the vessel and lets
 * VesselMoveEvent turn the layouts into a crane schedule. After two validations it either inserts
 * the schedule and refreshes every open berth chart view, or it resets the assignment button in
 * those views.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.command;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.VesselMoveEvent;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.tool.AssignGCCreationTool;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthValidationUtil;
import com.evratia.tos.pno.berth.view.BerthPlanChartView;
import com.evratia.tos.pno.berthingWindow.view.BerthingWindowView;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * <pre>
 * com.evratia.tos.pno.berthingWindow.graphic.gef.command
 *     AssignGCCommand.java
 * </pre>
 * @brief  : QC 배정 
 */
public class AssignGCCommand extends AbstractLayoutCommand {

    /**
     * Area 모델
     */
    private AreaModel areaModel;

    /**
     * machineModel
     */
    private MachineModel machineModel;

    /**
     * vesselModel
     */
    private VesselModel vesselModel;

    /**
     * 바뀐 레이아웃 정보
     */
    private Rectangle newLayout;

    /**
     * 현재 레이아웃 정보
     */
    private Rectangle oldLayout;

    /**
     * Area 타입
     */
    public static final int AREA_MODEL_TYPE = 1;

    /**
     * 선박 타입
     */
    public static final int VESSEL_MODEL_TYPE = 2;

    /**
     * Both flags are set only in setModel and are never cleared, so with an area host followed by
     * a vessel both are true, and both are handed to VesselMoveEvent as they are.
     */
    private boolean isAreaModelType;
    private boolean isVesselModelType;

    /**
     * (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#execute()
     */
    @Override
    public void execute() {

        // QC 생성
        createAssignGC();
    }

    /*
     * (non-Javadoc)
     * @see com.evratia.tos.pno.berthingWindow.graphic.gef.command.AbstractLayoutCommand#setConstraint(org.eclipse.draw2d.geometry.Rectangle)
     */
    @Override
    public void setConstraint(Rectangle newLayout) {
        this.newLayout = newLayout;
    }

    /*
     * (non-Javadoc)
     * @see com.evratia.tos.pno.berthingWindow.graphic.gef.command.AbstractLayoutCommand#setModel(java.lang.Object)
     */
    @Override
    public void setModel(Object newModel) {
        // Dispatch is by runtime type, so a later call with the same type replaces the earlier
        // model and, for area and vessel, also replaces oldLayout; a null or unrelated argument
        // changes nothing.
        if (newModel instanceof AreaModel) {
            areaModel = (AreaModel) newModel;
            oldLayout = areaModel.getLayout();
            isAreaModelType = true;
        }
        else if (newModel instanceof MachineModel) {
            // A machine model records no layout; only its code is used later, as the crane number.
            machineModel = (MachineModel) newModel;
        }
        else if (newModel instanceof VesselModel) {
            vesselModel = (VesselModel) newModel;
            oldLayout = vesselModel.getLayout();
            isVesselModelType = true;
        }
    }

    /**
     * 
     * QC 배정
     */
    private void createAssignGC() {

        // vesselModel must be set before execute. Each time string is split after its eighth
        // character into date and time, so a 12-character value yields an 8-character date and a
        // 4-character time, and a value shorter than 8 characters throws
        // StringIndexOutOfBoundsException.
        CraneScheduleDomain csdTemp = new CraneScheduleDomain();
        csdTemp.setStartdate(vesselModel.getDomain().getBerthTimeS().substring(0, 8));
        csdTemp.setStarttime(vesselModel.getDomain().getBerthTimeS().substring(8, vesselModel.getDomain().getBerthTimeS().length()));
        csdTemp.setEnddate(vesselModel.getDomain().getDepatureTimeS().substring(0, 8));
        csdTemp.setEndtime(vesselModel.getDomain().getDepatureTimeS().substring(8, vesselModel.getDomain().getDepatureTimeS().length()));

        AssignGCModel agcmTemp = new AssignGCModel();
        agcmTemp.setDomain(csdTemp);

        // VesselMoveEvent receives the template schedule, both layouts and the two type flags, and
        // returns the schedule whose start and end are copied below; newLayout comes only from
        // setConstraint.
        VesselMoveEvent vme = new VesselMoveEvent(agcmTemp, vesselModel, oldLayout, newLayout, isAreaModelType, isVesselModelType);
        /*
         * QC 배정 생성데이타 
         */
        AssignGCModel agcm = vme.getBerthScheduleGCCreateInfo();

        CraneScheduleDomain craneParam = new CraneScheduleDomain();
        craneParam.setCraneno(machineModel.getMchnCode());
        craneParam.setVessel(vesselModel.getVessel());
        craneParam.setVoyage(vesselModel.getVoyage());
        craneParam.setStartdate(agcm.getDomain().getStartdate());
        craneParam.setStarttime(agcm.getDomain().getStarttime());
        craneParam.setEnddate(agcm.getDomain().getEnddate());
        craneParam.setEndtime(agcm.getDomain().getEndtime());

        // A failed duplication check ends the command here, with no button reset and no clearing
        // of the creation tool's models.
        if (!BerthValidationUtil.checkAssignedDuplication(craneParam)) {
            return;
        }

        // 시간 검증 통과 시 QC 배정 생성, 아니면 배정 버튼 초기화
        if (BerthValidationUtil.checkAssignTimeOverlap(craneParam)) {
            createAssignGC(craneParam);
        }
        else {
            // The reset is wrapped because it declares Exception; a failure is only printed.
            try {
                assignGCButtonInit();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *  
     * QC 배정
     * @param craneParam
     */
    private void createAssignGC(CraneScheduleDomain craneParam) {

        try {
            // The insert comes before the crane-quantity update with flag "I". An exception in
            // either one skips the refresh and is only printed, and the finally block clears the
            // creation tool's models on every outcome.
            VesselDataManager.getInstance().insert_gcSchedule(craneParam);
            VesselDataManager.getInstance().update_craneQty(craneParam, "I");

            // 계획차트 리프레시
            berthChartRefresh();

        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            AssignGCCreationTool.celanModel();
        }
    }

    /**
     *  
     * QC 배정 업데이트(합치기)
     */
    @SuppressWarnings("unused")
    private void updateAssignGC(CraneScheduleDomain craneParam) {

        try {
            // The overlap update is followed by the refresh, which shows its own message, and then
            // by a warning asking for another time range.
            VesselDataManager.getInstance().update_gcScheduleOverlap(craneParam);

            // 계획차트 리프레시
            berthChartRefresh();

            MessageHandler.openMessage("QC Assign", "more than two assigned QC is Overlap.\nPlease time zone reselect", "WARN");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            AssignGCCreationTool.celanModel();
        }
    }

    /**
     * 
     * <pre>
     * 계획 차트 리프레시
     * </pre>
     * @throws Exception
     */
    private void berthChartRefresh() throws Exception {

        // getPart(false) does not restore a view, so views not yet created return null and are
        // skipped by the instanceof checks.
        IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
        IViewReference[] refs = page.getViewReferences();
        for (int i = 0; i < refs.length; i++) {
            IWorkbenchPart part = refs[i].getPart(false);
            if (part instanceof BerthingWindowView) {
                BerthingWindowView berthingWindowView = (BerthingWindowView) part;
                berthingWindowView.searchGrid();
            }
            else if (part instanceof BerthPlanChartView) {
                ((BerthPlanChartView) part).searchGrid();
            }
        }

        // The message is shown once after every open berth chart view has been refreshed.
        MessageHandler.openMessage("IN003");

    }

    /**
     * 
     * <pre>
     * 버튼(QC 배정 체크 해제 버튼) 초기화
     * </pre>
     * @throws Exception
     */
    private void assignGCButtonInit() throws Exception {

        // Same traversal as berthChartRefresh: each created berthing window or plan chart view
        // rebuilds its graphical viewer and has its assign button unchecked.
        IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
        IViewReference[] refs = page.getViewReferences();
        for (int i = 0; i < refs.length; i++) {
            IWorkbenchPart part = refs[i].getPart(false);
            if (part instanceof BerthingWindowView) {
                BerthingWindowView berthingWindowView = (BerthingWindowView) part;
                berthingWindowView.initializeGraphicalViewer(false);
                berthingWindowView.assignGCButton.setSelection(false);
            }
            else if (part instanceof BerthPlanChartView) {
                ((BerthPlanChartView) part).initializeGraphicalViewer(false);
                ((BerthPlanChartView) part).assignGCButton.setSelection(false);
            }
        }
    }

}
