/*
 * Turns drag, resize and create requests on the berth chart into commands. For moves and resizes
 * it picks a ChangeLayoutCommand for each kind of edit part and limits which parts of the new
 * rectangle count: vessels only move, bitts only change width, assignments only change vertically
 * and machines only change horizontally. For creation it builds an AssignGCCommand from the
 * dropped rectangle, the host model and the models held by AssignGCCreationTool. Returning null
 * leaves a request without a command.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.editpolicy;

import com.evratia.tos.pno.berthingWindow.graphic.gef.command.AbstractLayoutCommand;
import com.evratia.tos.pno.berthingWindow.graphic.gef.command.AssignGCCommand;
import com.evratia.tos.pno.berthingWindow.graphic.gef.command.ChangeLayoutCommand;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.AssignGCModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.MachineModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.VesselBittModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.VesselModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.tool.AssignGCCreationTool;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;

/**
 * 
 * <pre>
 * 영역 변경에 따른 정책 정의
 * </pre>
 * @file   GefEditLayoutPolicy.java
 */
public class GefEditLayoutPolicy extends XYLayoutEditPolicy {

    /**
     * zoom rate
     */
    private double zoom;

    /**
     * 생성자
     * 
     */
    public GefEditLayoutPolicy() {

    }

    /**
     * 생성자<br>
     * GefEditLayoutPolicy.java<br>
     * @param newZoom 줌레이트
     * @ see <br>
     */
    public GefEditLayoutPolicy(double newZoom) {
        // The no-argument constructor leaves zoom at 0.0. This field is passed to the vessel, bitt
        // and assignment commands, while machine moves use the machine's own zoom.
        this.zoom = newZoom;
    }

    /**
     * 
     * <pre> 영역변경에 따른 커맨드 생성 </pre>
     * @param child
     * @param constraint
     * @return
     */
    protected Command createChangeConstraintCommand(EditPart child, Object constraint) {

        // The command stays null for vessels and bitts not in status "P", so the method returns
        // null for them.
        AbstractLayoutCommand command = null;

        if (child instanceof VesselModelPart) {
            // 계획(P) 상태인 선박만 이동 가능
            if ("P".equals(((VesselModel) child.getModel()).getDomain().getStatus())) {

                command = new ChangeLayoutCommand(zoom);

                command.setModel(child.getModel());

                Rectangle rect = (Rectangle) constraint;

                if (child.getModel() instanceof VesselModel) {

                    // A vessel whose width is unchanged is moved. If the width differs, for
                    // example 120 dragged to 140, no constraint is set, newLayout stays null and
                    // ChangeLayoutCommand.execute does nothing for it.
                    if (rect.width == ((VesselModel) child.getModel()).getLayout().width) {
                        command.setConstraint(rect);
                    }
                }
            }
        }
        else if (child instanceof VesselBittModelPart) {
            // 계획(P) 상태인 선석만 이동 가능
            if ("P".equals(((VesselBittModel) child.getModel()).getDomain().getStatus())) {

                command = new ChangeLayoutCommand(zoom);

                command.setModel(child.getModel());

                Rectangle rect = (Rectangle) constraint;

                if (child.getModel() instanceof VesselBittModel) {
                    VesselBittModel vesselBitt = (VesselBittModel) child.getModel();

                    // Only a change of width that keeps y and height is accepted. From (x 10, y
                    // 20, w 50, h 30), the rectangle (10, 20, 70, 30) is set, while a pure move to
                    // (15, 20, 50, 30) is not.
                    if (rect.height == vesselBitt.getLayout().height && rect.y == vesselBitt.getLayout().y) {
                        if (rect.width != vesselBitt.getLayout().width) {
                            command.setConstraint(rect);
                        }
                    }
                }
            }
        }
        else if (child instanceof AssignGCModelPart) {

            command = new ChangeLayoutCommand(zoom);
            command.setModel(child.getModel());

            Rectangle rect = (Rectangle) constraint;

            if (child.getModel() instanceof AssignGCModel) {

                AssignGCModel agcModel = (AssignGCModel) child.getModel();

                if (agcModel.getVessel() != null) {

                    // The request's rectangle is changed in place, pinning x and width to the
                    // current layout so that only y and height follow the drag; an assignment
                    // without a vessel gets no constraint.
                    rect.width = agcModel.getLayout().width;
                    rect.x = agcModel.getLayout().x;

                    command.setConstraint(rect);
                }
            }
        }
        else if (child instanceof MachineModelPart) {

            if (child.getModel() instanceof MachineModel) {

                MachineModel mModel = (MachineModel) child.getModel();

                // Uses the machine model's own zoom instead of the policy's field.
                command = new ChangeLayoutCommand(mModel.getZoom());
                command.setModel(mModel);
                Rectangle rect = (Rectangle) constraint;

                // Pinning y and height means a machine only moves or resizes along x.
                rect.height = mModel.getLayout().height;
                rect.y = mModel.getLayout().y;

                command.setConstraint(rect);
            }

        }
        else {
            return null;
        }

        return command;
    }

    /**
     * 
     * <pre> 영역 변경에 따른 커맨드 생성 </pre>
     * @param request 선택 객체
     * @return 생성커맨드
     */
    protected Command getCreateCommand(CreateRequest request) {

        Object childClass = request.getNewObject();
        // Only "create child" requests whose new object is an AssignGCModel get a command;
        // everything else returns null.
        if ("create child".equals(request.getType())) {
            if (childClass instanceof AssignGCModel) {

                AssignGCCommand cmd = new AssignGCCommand();

                cmd.setConstraint((Rectangle) getConstraintFor(request));

                // Order matters: the host model is set first, then the tool's machine and vessel.
                // Because setModel dispatches by type, a non-null tool vessel replaces a vessel
                // host and its old layout, and after an area host both type flags end up true.
                Object oModel = getHost().getModel();
                if (oModel instanceof AreaModel) {
                    cmd.setModel((AreaModel) oModel);
                }
                else if (oModel instanceof VesselModel) {
                    cmd.setModel((VesselModel) oModel);
                }
                cmd.setModel(AssignGCCreationTool.getMachineModel());
                cmd.setModel(AssignGCCreationTool.getVesselModel());

                return cmd;
            }

        }

        return null;
    }
}
