/*
 * A GEF creation tool for assigning cranes to a vessel. Simple clicks gather the selected machine
 * parts into a static list and, once machines are held, a single vessel click records that vessel.
 * The first drag event after each press runs one validation on the static machine and vessel
 * models. Each drag or move redraws a horizontal guide line at the pointer. The static fields are
 * shared by every instance and can also be set from outside through the static setters.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.tool;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.MachineModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.VesselModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.factory.AssignGCCreationFactory;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthValidationUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.tools.CreationTool;
import org.eclipse.swt.events.MouseEvent;

public class AssignGCCreationTool extends CreationTool {
	
	private double zoom;
	/**
	 * Set only when the drag's validation passes; mouseUp reads it to tell a validated drag from a
	 * simple click, then resets it.
	 */
	private boolean dragFlg = false;
	/**
	 * Limits validation to the first drag event after a press; mouseDown resets it so each new
	 * press is checked again.
	 */
	private boolean dragChecked = false;

	/**
	 * Static, so the collected machines and the chosen machine and vessel outlive any single tool
	 * instance.
	 */
	private static List<MachineModel> machineList;
	private static MachineModel machineModel;
	private static VesselModel vesselModel;
	
	private BerthPlanGuideTool guideTool;
	
	public AssignGCCreationTool(AssignGCCreationFactory factory,double zoom) {
		setFactory(factory);
		this.zoom = zoom;
	}

	public static void setMachineList(List<MachineModel> list) {
		machineList = list;
	}
	
	public static void setMachine(MachineModel machine) {
		machineModel = machine;
	}
	
	public static MachineModel getMachineModel() {
		return machineModel;
	}
	public static void setVesselModel(VesselModel vesselModel) {
		AssignGCCreationTool.vesselModel = vesselModel;
	}
	public static VesselModel getVesselModel() {
		return vesselModel;
	}

	/**
	 * Nulls the single machine and vessel models only; the collected machineList is left as it is.
	 */
	public static void celanModel() {
		if(machineModel != null) { machineModel = null; }
		if(vesselModel != null) { vesselModel = null; }
	}
	
	@Override
    public void mouseDown(final MouseEvent me, final EditPartViewer viewer) {
        dragChecked = false;
        super.mouseDown(me, viewer);
    }

	@Override
	public void mouseUp(MouseEvent e, EditPartViewer viewer) {
		super.mouseUp(e, viewer);
		
		// A drag whose validation failed leaves dragFlg false, so its release is handled like a
		// click and feeds the current selection to assignAction.
		if(dragFlg) { //DRAG AREA
			dragFlg = false;
		}else { // SIMPLE CLICK
			if(viewer.getSelectedEditParts().isEmpty() == false) {
				List<Object> selectionList = viewer.getSelectedEditParts();
				assignAction(selectionList);
			}
		}
	}
	
	private void clearMachineList() {
		if(machineList != null){machineList.clear();}
	}
	
	/**
	 * Callers check instanceof MachineModelPart or VesselModelPart first; the part's model is then
	 * cast to the matching model type.
	 */
	private MachineModel getSelectionMachineNode(Object obj) {
		EditPart selectedEP = (EditPart) obj;
		return (MachineModel) selectedEP.getModel();
	}
	
	private VesselModel getSelectionVesselNode(Object obj) {
		EditPart selectedEP = (EditPart) obj;
		return (VesselModel) selectedEP.getModel();
	}
	
	/**
	 * Example: one machine part replaces the list with just that machine. One vessel part is
	 * stored only if at least one machine is already held. A selection of machine A, vessel V and
	 * machine B gives the list [A, B] and ignores V.
	 */
	private void assignAction(List<Object> selectionList) {
		int selectedSize = selectionList.size();
		
		if(selectedSize == 1) {
			Object obj = selectionList.get(0);
			if(obj instanceof MachineModelPart) {
				clearMachineList();
				// The old list object is emptied before being replaced, so a list passed in
				// through setMachineList is also left empty.
				machineList = new ArrayList<MachineModel>();
				machineList.add(getSelectionMachineNode(obj));
			}else if(obj instanceof VesselModelPart) {
				if(machineList != null && machineList.size() != 0) {
					vesselModel = getSelectionVesselNode(obj);
				}
			}
		}else if(selectedSize > 1) {
			clearMachineList();
			// Unlike the single-machine case, the emptied list object is reused here and a new one
			// is made only when none exists.
			if(machineList == null) {
				machineList = new ArrayList<MachineModel>();
			}
			for (int i = 0; i < selectedSize; i++) {
				Object select = selectionList.get(i);
				if(select instanceof MachineModelPart) {
					machineList.add(getSelectionMachineNode(select));
				}
			}
		}
	}
	
	@Override
	public void mouseDrag(MouseEvent me, EditPartViewer viewer) {
		super.mouseDrag(me, viewer);

		// This checks machineModel, which is only set through setMachine, not the machineList
		// built by clicks. The check runs once per drag, so a failed check opens one message.
		if(!dragChecked) {
			dragChecked = true;
			if(validationCheck(machineModel, vesselModel)) {dragFlg = true;}
		}
		
		drawGuide(me, viewer);
	}
	
	@Override
	public void mouseMove(MouseEvent me, EditPartViewer viewer) {
		super.mouseMove(me, viewer);
		
		drawGuide(me, viewer);
	}
	
	/**
	 * The guide tool is created on the first drag or move with this tool's zoom, and only its
	 * horizontal line is drawn.
	 */
	private void drawGuide(MouseEvent me, EditPartViewer viewer) {
		if(guideTool == null) {
			guideTool = new BerthPlanGuideTool(zoom);
		}
		guideTool.drawGuideY(me, viewer);
	}
	
	/**
	 * Checks run in order: missing machine, missing vessel, duplicate assignment, then crane
	 * coverage; the first failure returns false. The duplicate and coverage checks use a schedule
	 * keyed by the vessel's ETB date and time and the machine code.
	 */
	private boolean validationCheck(MachineModel machineModel, VesselModel vesselModel) {
		
		try {
			//no machine
			if(machineModel == null) {
				MessageHandler.openMessage("ERROR", "Pleas select one QC before Create Crane Job Schedule", "ERROR");
				return false;
			//no vessel
			}else if(vesselModel == null) {
				MessageHandler.openMessage("ERROR", "Pleas select Vessel before Create Crane Job Schedule", "ERROR");
				return false;
			//machine and vessel selected
			}else {

				//CREATE INSTANS FOR DATA STANDBY
				CraneScheduleDomain craneParam = new CraneScheduleDomain();
				craneParam.setKeydate(vesselModel.getDomain().getEtbDate());
				craneParam.setKeytime(vesselModel.getDomain().getEtbTime());
				craneParam.setCraneno(machineModel.getMchnCode());
				
				//DUPLICATED CHECK / duplication : return false
				if(BerthValidationUtil.checkAssignedDuplication(craneParam) == false) {return false;}

				//GC COVERAGE INSPECTION
				if(BerthValidationUtil.checkGCCoverage(machineModel, vesselModel.getDomain(), craneParam) == false) {return false;}
			}
		
			return true;
		
		}catch (Exception e) {
			// Any exception during the checks also empties the collected machine list and counts
			// as a failed validation.
			e.printStackTrace();
			clearMachineList();
			return false;
		}
	}

}
