package com.evratia.tos.pno.berthingWindow.graphic.gef.command;

import com.evratia.tos.pno.berthingWindow.graphic.gef.event.VesselMoveEvent;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * 
 * <pre>
 * layout변경사항에 대한 커맨드 정의
 * </pre>
 * @file   ChangeLayoutCommand.java
 */
public class ChangeLayoutCommand extends AbstractLayoutCommand {

    /**
     * Vessel Model
     */
    private VesselModel model;

    /**
     * Vessel Bitt Model
     */
    private VesselBittModel bittModel;

    /**
     * selected assign gc model 
     */
    private AssignGCModel agcModel;

    /**
     * 이동 QC
     */
    private MachineModel mModel;

    /**
     * 바뀐 레이아웃 정보
     */
    private Rectangle newLayout;

    /**
     * 현재 레이아웃 정보
     */
    private Rectangle oldLayout;

    /**
     * 배율
     */
    private double zoom;

    /**
     * 생성자
     * @param newZoom
     */
    public ChangeLayoutCommand(double newZoom) {
        // The zoom is used only when a crane (MachineModel) is moved, to convert its pixel
        // position.
        zoom = newZoom;
    }

    /**
     * 실행 <br>
     * (non-Javadoc)<br>
     * @see org.eclipse.gef.commands.Command#execute()<br>
     * ChangeLayoutCommand.java<br>
     * @ see <br>
     */
    public void execute() {

        // Vessel Model  
        if (model != null && newLayout != null) {
            // 선박 이동
            VesselMoveEvent moveEvt = new VesselMoveEvent(model, oldLayout, newLayout);

            // 계획의 변경된 데이터를 갖고 온다.
            moveEvt.setBerthScheduleMeterChange(model.getScaleMeterUnit());
            // Time is converted after the meter change, and the returned model takes the new
            // layout.
            moveEvt.setBerthScheduleTimeChange().setLayout(newLayout);

            // The vessel's own layout is updated last, so undo can restore the oldLayout captured
            // in setModel.
            model.setLayout(newLayout);
        }
        // Bitt Model
        else if (bittModel != null) {
            // The policy sets no constraint when a bitt move changes anything but the width, so
            // execute does nothing in that case.
            if (newLayout != null) {
                // 선석 이동
                VesselMoveEvent moveEvt = new VesselMoveEvent(bittModel, oldLayout, newLayout, false);
                // The boolean passed here selects the bitt form of the event constructor.
                moveEvt.setBerthScheduleBittChange().setLayout(newLayout);

                bittModel.setLayout(newLayout);
            }
        }
        // QC assign Model
        else if (agcModel != null) {
            // QC Assign 이동
            VesselMoveEvent moveEvt = new VesselMoveEvent(agcModel, oldLayout, newLayout);

            // The returned model replaces the field, so a later undo does not refer back to the
            // one first passed in.
            agcModel = moveEvt.setBerthScheduleGCChange();
        }
        // QC Model
        else if (mModel != null) {
            // QC 이동
            VesselMoveEvent moveEvt = new VesselMoveEvent(mModel, oldLayout, newLayout);
            mModel = moveEvt.setBerthScheduleMachineChange(zoom, mModel.getScaleMeterUnit());
        }
    }

    /**
     * 변동되는 레이아웃 정보 세팅 <br>
     * (non-Javadoc)<br>
     * @see com.evratia.tos.pno.berthingWindow.graphic.gef.command.AbstractLayoutCommand#setConstraint(org.eclipse.draw2d.geometry.Rectangle)<br>
     * ChangeLayoutCommand.java<br>
     * @ see <br>
     */
    public void setConstraint(Rectangle newLayout) {
        this.newLayout = newLayout;
    }

    /**
     * 실 데이터 세팅 <br>
     * (non-Javadoc)<br>
     * @see com.evratia.tos.pno.berthingWindow.graphic.gef.command.AbstractLayoutCommand#setModel(java.lang.Object)<br>
     * ChangeLayoutCommand.java<br>
     * @ see <br>
     */
    public void setModel(Object newModel) {

        // Only the first matching model type is kept. execute acts on the first non-null field in
        // the order vessel, bitt, crane assignment, machine.
        if (newModel instanceof VesselModel) {
            this.model = (VesselModel) newModel;
            oldLayout = this.model.getLayout();
        }
        else if (newModel instanceof VesselBittModel) {
            bittModel = (VesselBittModel) newModel;
            oldLayout = bittModel.getLayout();
        }
        else if (newModel instanceof AssignGCModel) {
            agcModel = (AssignGCModel) newModel;
            oldLayout = agcModel.getLayout();
        }
        else if (newModel instanceof MachineModel) {
            mModel = (MachineModel) newModel;
            oldLayout = mModel.getLayout();
        }
    }

    /**
     * 이전 단계로 이동 <br>
     * (non-Javadoc)<br>
     * @see org.eclipse.gef.commands.Command#undo()<br>
     * ChangeLayoutCommand.java<br>
     * @ see <br>
     */
    public void undo() {
        // Undo only restores vessel moves; for bitt, crane or machine commands the model field is
        // null here.
        if (model != null) {
            model.setLayout(oldLayout);
        }
    }
}
