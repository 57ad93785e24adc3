/*
 * Turns canvas selections into GC assignments, and all of it runs inside the enablement check.
 * Picking one or more machine parts stores their models in a list shared with GCCoverageArea.
 * Picking a single vessel part then checks that list against the vessel through
 * BerthValidationUtil, asks the user to confirm, and writes one crane schedule per machine through
 * VesselDataManager before reloading the chart grid. The order of selections is therefore the
 * protocol, and the menu entry is never enabled for a click.
 */
package com.evratia.graphic.gef.berth.action;

import com.evratia.graphic.gef.berth.areas.GCCoverageArea;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.MachineModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.VesselModelPart;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthValidationUtil;
import com.evratia.tos.pno.berth.view.BerthPlanChartView;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;

import java.util.ArrayList;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class AssignGCAction extends SelectionAction{

	public static final String POPUP_ASSIGNGC = "assigngc";
	
	private VesselBittModel vesselModel;
	/**
	 * Holds the same list object as GCCoverageArea.selectedGC, so every clear and add here is seen
	 * there and the pending cranes survive between selection events.
	 */
	private ArrayList<MachineModel> selectedGC = GCCoverageArea.selectedGC;
	
	public AssignGCAction(IWorkbenchPart part) {
		super(part);
		// With eager calculation, GEF runs calculateEnabled on every selection change, which is
		// what lets assignAction react to each click.
		setLazyEnablementCalculation(false);
	}

	protected void init() {
		setText("Assign GC");
		setId(POPUP_ASSIGNGC);
		setEnabled(false);
	}

	// Selection changes drive the GC assignment; the action itself stays disabled.
	@Override
	protected boolean calculateEnabled(){
		assignAction();
		return false; 
	}

	private void assignAction(){
		// An empty selection leaves the pending crane list untouched.
		if (!getSelectedObjects().isEmpty()) {
			if(getSelectedObjects().size() == 1){
				Object obj = getSelectedObjects().get(0);
				if(obj instanceof MachineModelPart){
					// A single machine click replaces any earlier picks instead of adding to them.
					selectedGC.clear();
					selectedGC.add(getSelectionMachineNode(obj));
				}else if(obj instanceof VesselModelPart){
					// A vessel click with no cranes pending does nothing except clear the list
					// again.
					if(selectedGC.size() != 0){
						vesselModel = getSelectionVesselNode(getSelectedObjects().get(0));
						if(BerthValidationUtil.checkAssignGCListValidation(selectedGC, vesselModel)){
							assignGC(selectedGC);
						}
					}
					// The list is cleared whether validation failed, the user declined or the
					// insert threw, so each new vessel click needs a fresh crane pick.
					selectedGC.clear();
				}else{
					selectedGC.clear();
				}
			}else if(getSelectedObjects().size() > 1){
				// A multi-selection rebuilds the list from its machine parts only, and other
				// selected parts are skipped.
				selectedGC.clear();
				for(int i=0;i<getSelectedObjects().size();i++){
					Object select = getSelectedObjects().get(i);
					if(select instanceof MachineModelPart){
						selectedGC.add(getSelectionMachineNode(select));
					}
				}
				return;
			}
		}
	}
	
	private void assignGC(ArrayList<MachineModel> assignGC) {
		StringBuffer message = new StringBuffer("");
		message.append("Would you assign ");
		
		for(int i=0; i< assignGC.size(); i++){
			// The last code gets no separator; for codes A and B the text reads "A, B".
			if(i == assignGC.size()-1)
				message.append(selectedGC.get(i).getMchnCode());
			else
				message.append(selectedGC.get(i).getMchnCode()+", ");
		}
		
		message.append(" on "+vesselModel.getName()+"\n");
		message.append("from "+vesselModel.getDomain().getBerthTimeV()+" to "+vesselModel.getDomain().getDepatureTimeV()+"?");

		CraneScheduleDomain craneParam = new CraneScheduleDomain();
		// One parameter object is filled once from the vessel and reused for every crane, with
		// only the crane number changing per insert.
		craneParam.setVessel(vesselModel.getVessel());
		craneParam.setVoyage(vesselModel.getVoyage());
		craneParam.setStartdate(vesselModel.getDomain().getBerthTimeS().substring(0, 8));
		// Takes the characters after the first eight, drops the last two and appends "01". For a
		// 14-character value, characters 8 to 11 are kept and followed by "01".
		craneParam.setStarttime(vesselModel.getDomain().getBerthTimeS().substring(8, vesselModel.getDomain().getBerthTimeS().length()-2)+"01");
		craneParam.setEnddate(vesselModel.getDomain().getDepatureTimeS().substring(0, 8));
		// The end time keeps everything after the first eight characters unchanged, unlike the
		// start time.
		craneParam.setEndtime(vesselModel.getDomain().getDepatureTimeS().substring(8, vesselModel.getDomain().getDepatureTimeS().length()));
		
		try {
			// Nothing is written unless the question dialog returns true.
			if(MessageHandler.openMessageBtnEvent("QC Assign", message.toString(), "QUESTION")){
				for(int i=0;i<assignGC.size();i++){
					craneParam.setCraneno(selectedGC.get(i).getMchnCode());
					// Each insert is a separate call, so if one throws, the cranes already written
					// stay and the grid is not reloaded.
					VesselDataManager.getInstance().insert_gcSchedule(craneParam);
				}
				((BerthPlanChartView) getWorkbenchPart()).searchGrid();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Both helpers assume the object is an EditPart whose model has the cast type; assignAction
	 * calls each only after the matching instanceof check.
	 */
	public VesselBittModel getSelectionVesselNode(Object obj) {
		final EditPart part = (EditPart) obj;
		return (VesselBittModel) part.getModel();
	}
	
	public MachineModel getSelectionMachineNode(Object obj) {
		final EditPart part = (EditPart) obj;
		return (MachineModel) part.getModel();
	}
}
