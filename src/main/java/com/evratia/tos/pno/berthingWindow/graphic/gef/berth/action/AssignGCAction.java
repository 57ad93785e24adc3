package com.evratia.tos.pno.berthingWindow.graphic.gef.berth.action;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.berthingWindow.graphic.gef.berth.areas.QCCoverageArea;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.MachineModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.VesselModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthValidationUtil;
import com.evratia.tos.pno.berthingWindow.view.BerthingWindowView;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;

import java.util.ArrayList;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Context-menu action that assigns gantry cranes to a vessel in two selection steps: first the
 * crane parts are selected, then a single vessel part; the work is done during enablement
 * calculation, not in run.
 */
public class AssignGCAction extends SelectionAction
{

	public static final String	POPUP_ASSIGNGC		= "assigngc";

	private VesselBittModel		vesselModel;
	/**
	 * Aliases the static list held by QCCoverageArea, so every instance and that class share one
	 * crane selection; clearing it here clears it everywhere.
	 */
	private ArrayList<MachineModel> selectedGC		= QCCoverageArea.selectedGC;

	/**
	 * Constructor
	 * @param part the part of the action
	 */
	public AssignGCAction(IWorkbenchPart part)
	{
		super(part);
		// Eager enablement makes calculateEnabled run on every selection change, which is what
		// drives the selection steps below.
		setLazyEnablementCalculation(false);
	}

	protected void init()
	{
		this.setText("Assign GC");
		setId(POPUP_ASSIGNGC);
		this.setEnabled(false);
	}

	@Override
	protected boolean calculateEnabled()
	{
		// Selection handling runs as a side effect here; the constant false keeps the menu entry
		// disabled, so run is never used.
		assignAction();
		return false;
	}

	/**
	 * performs the assign action
	 */
	private void assignAction()
	{
		// nothing to do when the selection is empty
		if(getSelectedObjects().isEmpty() == false)
		{
			// if only one node is selected, perform next step
			if(getSelectedObjects().size() == 1)
			{
				// A single crane replaces any earlier collection; a single vessel consumes it;
				// anything else discards it.
				Object obj = getSelectedObjects().get(0);
				// 1. MachineModel -> 해당 Model을 array 배열에 넣어준다.
				if(obj instanceof MachineModelPart)
				{
					// GC array가 값을 가지고 있을 경우 초기화한다.
					selectedGC.clear();
					selectedGC.add(getSelectionMachineNode(obj));
				}
				// 2. VesselModelPart -> 선택된 GC를 해당 선박에 할당한다.
				else if(obj instanceof VesselModelPart)
				{
					// GC를 선택 -> VSL_BITT를 선택해서 assignGC를 호출한다.
					if(selectedGC.size() != 0)
					{
						// Only reached for a VesselModelPart, whose model is cast to
						// VesselBittModel, so a vessel part with another model type fails the
						// cast.
						vesselModel = getSelectionVesselNode(getSelectedObjects().get(0));
						if(BerthValidationUtil.checkAssignGCListValidation(selectedGC, vesselModel))
						{
							assignGC(selectedGC);
						}

					}
					// 상태를 초기화 하고 선택한 GC_LIST를 초기화 한다.
					selectedGC.clear();
				}
				else
				{
					selectedGC.clear();
				}
			}
			// 복수 선택되었을 경우 다시금 array 배열 초기화 이후 선택한다.
			else if(getSelectedObjects().size() > 1)
			{
				// A multi-selection rebuilds the list from scratch and silently skips non-crane
				// parts, so mixing in a vessel does not assign.
				selectedGC.clear();
				for(int i = 0; i < getSelectedObjects().size(); i++)
				{
					Object select = getSelectedObjects().get(i);
					if(select instanceof MachineModelPart)
					{
						selectedGC.add(getSelectionMachineNode(select));
					}
				}
			}
		}
	}

	/**
	 * QC Assign Action processing
	 */
	private void assignGC(ArrayList<MachineModel> assignGC)
	{
		StringBuffer message = new StringBuffer();
		message.append("Would you assign ");
		for(int i = 0; i < assignGC.size(); i++)
		{
			// Codes come from the shared selectedGC, not from the argument; both are the same list
			// when called from assignAction.
			if(i == (assignGC.size() - 1)) message.append(selectedGC.get(i).getMchnCode());
			else message.append(selectedGC.get(i).getMchnCode() + ", ");
		}
		message.append(" on " + vesselModel.getName() + "\n");
		// Confirmation text, e.g. "Would you assign GC1, GC2 on VSL\nfrom <berth> to
		// <departure>?".
		message.append("from " + vesselModel.getDomain().getBerthTimeV() + " to " + vesselModel.getDomain().getDepatureTimeV() + "?");

		CraneScheduleDomain craneParam = new CraneScheduleDomain();
		craneParam.setVessel(vesselModel.getVessel());
		craneParam.setVoyage(vesselModel.getVoyage());
		// start date and time from the berthing time, last two digits replaced by "01"
		craneParam.setStartdate(vesselModel.getDomain().getBerthTimeS().substring(0, 8));
		// Drops the last two time characters and appends "01", e.g. "202401011230" gives start
		// time "1201"... more precisely time part "1230" becomes "1201".
		craneParam.setStarttime(vesselModel.getDomain().getBerthTimeS().substring(8,
				(vesselModel.getDomain().getBerthTimeS().length() - 2)) + "01");
		// end date and time from the departure time
		craneParam.setEnddate(vesselModel.getDomain().getDepatureTimeS().substring(0, 8));
		// The end time keeps every character after the date, unlike the start time.
		craneParam.setEndtime(vesselModel.getDomain().getDepatureTimeS().substring(8, vesselModel.getDomain().getDepatureTimeS().length()));

		try
		{
			if(MessageHandler.openMessageBtnEvent("QC Assign", message.toString(), "QUESTION"))
			{
				// One crane schedule row per crane, reusing the same parameter object with only
				// the crane number changed.
				for(int i = 0; i < assignGC.size(); i++)
				{
					craneParam.setCraneno(selectedGC.get(i).getMchnCode());
					VesselDataManager.getInstance().insert_gcSchedule(craneParam);
				}
				((BerthingWindowView) getWorkbenchPart()).searchGrid();
			}
		}
		catch(Exception e)
		{
			// Failures are reported to the user and the grid is reloaded to show what was saved;
			// the shared selection is cleared afterwards by the caller either way.
			e.printStackTrace();
			MessageHandler.openMessage("QC Assign", "Crane assignment failed: " + e.getMessage(), "ERROR");
			try
			{
				((BerthingWindowView) getWorkbenchPart()).searchGrid();
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * This function returns the selected node in the berth window
	 * @param obj the selected object 
	 * @return VesselBittModel the model being selected
	 */
	public VesselBittModel getSelectionVesselNode(Object obj)
	{
		EditPart selection = (EditPart) obj;
		return (VesselBittModel) selection.getModel();
	}

	/**
	 * This function returns the selected node in the berth window
	 * @param obj the selected object 
	 * @return MachineModel the model being selected
	 */
	public MachineModel getSelectionMachineNode(Object obj)
	{
		EditPart selection = (EditPart) obj;
		return (MachineModel) selection.getModel();
	}
}
