/*
 * Turns move, resize and create requests on an XY layout into commands. Change requests are chosen
 * by edit part type: vessel and vessel-bitt parts only when their domain status is "P", with the
 * constraint set only if geometry checks pass; assigned GC parts attached to a vessel keep x and
 * width; machine parts keep y and height. Create requests for an AssignGCModel become an
 * AssignGCCommand fed with the host model and the creation tool's machine and vessel models.
 */
package com.evratia.graphic.gef.editpolicy;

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
 * <PRE>
 * Graphic Plan Report GEF LayoutPolicy
 *
 * </PRE>
 */

public class GefEditLayoutPolicy extends XYLayoutEditPolicy {

	/**
	 * Passed to each ChangeLayoutCommand except for machine parts; stays 0.0 when the no-argument
	 * constructor is used.
	 */
	private double zoom;

	public GefEditLayoutPolicy() {
	}

	public GefEditLayoutPolicy(double zoom) {
		this.zoom = zoom;
	}

	protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
		AbstractLayoutCommand command = null;
		if (child instanceof VesselModelPart) {
			// Any other status leaves the command null, so null is returned for this part.
			if ("P".equals(((VesselModel) child.getModel()).getDomain().getStatus())) {	

				command = new ChangeLayoutCommand(this.zoom);
				command.setModel(child.getModel());
				Rectangle rect = (Rectangle) constraint;

				// 선박 레이아웃 수정 이벤트 (width가 그대로일 때만 적용)
				if (child.getModel() instanceof VesselModel) {
					// Only a pure move keeps the new bounds: a width of 200 dragged to 240 yields
					// a command with no constraint.
					if (rect.width == ((VesselModel) child.getModel()).getLayout().width) {
						command.setConstraint(rect);
					}
				}
			}

		} else if (child instanceof VesselBittModelPart) {
			if ("P".equals(((VesselBittModel) child.getModel()).getDomain().getStatus())) {
				command = new ChangeLayoutCommand(this.zoom);
				command.setModel(child.getModel());
				Rectangle rect = (Rectangle) constraint;

				// 접안 상태 레이아웃 수정 이벤트
				if (child.getModel() instanceof VesselBittModel) {
					VesselBittModel vesselBitt = ((VesselBittModel) child.getModel());
					// Accepts only a horizontal resize: with y 40 and height 20 unchanged, a width
					// of 100 to 130 is kept, while a change to y or height is dropped.
					if ((rect.height == vesselBitt.getLayout().height)
							&& (rect.y == vesselBitt.getLayout().y)) {
						if (rect.width != vesselBitt.getLayout().width) {							
							// constraint 레이아웃 설정
							command.setConstraint(rect);
						}
					}
				}
			}

		} else if (child instanceof AssignGCModelPart) {
			// No status check here, and if the model has no vessel the command is returned without
			// a constraint.
			command = new ChangeLayoutCommand(this.zoom);
			command.setModel(child.getModel());
			Rectangle rect = (Rectangle) constraint;
			
			// 장비 Assign 레이아웃 수정 이벤트
			if (child.getModel() instanceof AssignGCModel) {
				AssignGCModel agcModel = (AssignGCModel) child.getModel();
				
				// Vessel면에서 움직일 때는 width와 x만 수정이 되게 설정
				if(agcModel.getVessel() != null) {
					// Writes into the request's rectangle itself, so only y and height can change,
					// e.g. (10,50,30,80) with layout x 10 and width 30 stays at x 10 and width 30.
					rect.width = agcModel.getLayout().width;
					rect.x = agcModel.getLayout().x;	
					
					// constraint 레이아웃 설정
					command.setConstraint(rect);
				}
			}
			
		} else if (child instanceof MachineModelPart) {
			if (child.getModel() instanceof MachineModel) {
				MachineModel mModel = (MachineModel) child.getModel();
				// Uses the machine model's own zoom, not the policy's.
				command = new ChangeLayoutCommand(mModel.getZoom());
				command.setModel(mModel);
				// Height and y are copied back from the model so a machine moves only along x: a
				// drag from (10,50) to (30,70) ends at (30,50).
				Rectangle rect = (Rectangle) constraint;
				
				// 접안장비 레이아웃 수정 이벤트
				rect.height = mModel.getLayout().height;
				rect.y = mModel.getLayout().y;	
				
				// constraint 레이아웃 설정
				command.setConstraint(rect);
			}
		}
		return command;
	}

	/**
	 * Handles only the "create child" request type; any other type returns null.
	 */
	protected Command getCreateCommand(CreateRequest request) {
		// 생성요청 Command 
		if ("create child".equals(request.getType())) {
			
			// 접안장비 생성 Command
			Command cmd = null;
			// A new object of any other type gives a null command.
			if (request.getNewObject() instanceof AssignGCModel) {
				AssignGCCommand agcCmd = new AssignGCCommand();
				agcCmd.setConstraint((Rectangle) getConstraintFor(request));

				// 장비 생성시 AreaModel or VesselModel 정보 담음
				Object oModel = getHost().getModel();
				// A host that is neither AreaModel nor VesselModel sets no host model.
				if (oModel instanceof AreaModel) {
					agcCmd.setModel((AreaModel) oModel);
				} else if (oModel instanceof VesselModel) {
					agcCmd.setModel((VesselModel) oModel);
				}

				// 생성시 필요한 정보 담음
				agcCmd.setModel(AssignGCCreationTool.getMachineModel());
				agcCmd.setModel(AssignGCCreationTool.getVesselModel());

				cmd = agcCmd;
			}
			return cmd;
		}
		return null;
	}


}
