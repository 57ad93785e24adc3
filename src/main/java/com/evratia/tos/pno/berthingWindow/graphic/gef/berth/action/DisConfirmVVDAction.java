/*
 * Context-menu action that clears the confirmation of one selected vessel voyage; it mirrors the
 * confirm action but sends the flag "N". It is enabled only for a single vessel part whose confirm
 * value is exactly "Y". After the service update the grid is searched again, and any exception is
 * only printed.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.berth.action;

import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.VesselModelPart;
import com.evratia.tos.pno.berthingWindow.view.BerthingWindowView;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class DisConfirmVVDAction extends SelectionAction
{

	public static final String	POPUP_DISCONFIRM	= "disconfirm";
	private VoyageDomain		voyageDomain;

	public DisConfirmVVDAction(IWorkbenchPart part)
	{
		super(part);
		// With lazy calculation off, GEF recalculates enablement whenever the selection changes,
		// not only when the action is queried.
		setLazyEnablementCalculation(false);
	}

	protected void init()
	{
		this.setText("Un-Confirm");
		setId(POPUP_DISCONFIRM);
		this.setEnabled(false);
	}

	@Override
	protected boolean calculateEnabled()
	{
		return canPerformAction();
	}

	@Override
	public void run()
	{
		// The first selected object is cast without any check, relying on the enablement rule that
		// allows only a single vessel part.
		EditPart selection = (EditPart) getSelectedObjects().get(0);
		VesselModel model = (VesselModel) selection.getModel();
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		voyageDomain = new VoyageDomain();
		try
		{
			voyageDomain.setVessel(model.getDomain().getVessel());
			voyageDomain.setVoyage(model.getDomain().getVoyage());
			voyageDomain.setConfirm("N");

			berthVesselVoyageService.updateVsbVoyageConfirm(voyageDomain);
			((BerthingWindowView) getWorkbenchPart()).searchGrid();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 선택된 Node가 1개이고 확정된 VESSEL PART일 경우 동작을 허용한다.
	 * @return boolean the flag indicating if this operation can be performed
	 */
	private boolean canPerformAction()
	{
		if(getSelectedObjects().isEmpty() == false && getSelectedObjects().size() == 1)
		{
			Object obj = getSelectedObjects().get(0);
			if(obj instanceof VesselModelPart)
			{
				VesselModel model = this.getSelectionNode(obj);
				// Null, "N" and a lowercase "y" all leave the action disabled, so the confirm and
				// un-confirm actions are never enabled together for the same vessel.
				if(("Y").equals(model.getDomain().getConfirm())) return true;
			}
		}
		return false;
	}

	/**
	 * This function returns the selected node in the berth window
	 * @param obj the selected object
	 * @return VesselModel the model being selected
	 */
	public VesselModel getSelectionNode(Object obj)
	{
		EditPart selection = (EditPart) obj;
		return (VesselModel) selection.getModel();
	}
}
