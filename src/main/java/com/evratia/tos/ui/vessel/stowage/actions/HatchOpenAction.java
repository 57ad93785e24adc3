/*
 * Builds a menu action that opens a stowage view limited to one hatch and then detaches that view
 * into its own window. Each constructor copies the caller's property into a new one that holds
 * only the clicked hatch. It may override the cell designer id, and the second constructor also
 * sets a hatch view option. The action is then labelled by view type. run looks up the view
 * handler service, opens the view with the copied property and the voyage's data model, and
 * detaches the resulting part.
 */
package com.evratia.tos.ui.vessel.stowage.actions;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.Location;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.data.VesselDataSyncHandler;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselHatchEditPart;
import com.evratia.tos.ui.vessel.views.IVesselStowageViewHandler;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.part.ViewPart;

public class HatchOpenAction  extends Action{
	private VesselStowageProperty property;
	
	
	
	public HatchOpenAction(VesselStowageProperty property, int viewType, VesselHatchEditPart hatchEp, String cellDesignerId){
		// The parameter is reassigned to the copy, so the overrides below never change the
		// property object the caller passed in.
		property = this.cloneVesselStowageProperty(property, viewType, hatchEp);
		
		// A null or empty id leaves the id that was copied from the source property.
		if(!NullChecker.isNullOrEmpty(cellDesignerId)){
			property.setCellDesignerId(cellDesignerId);	
		}
		this.property = property;
		makeHatchMenu("Detach Bay", viewType);
	}
	
	public HatchOpenAction(VesselStowageProperty property, int viewType, VesselHatchEditPart hatchEp, String cellDesignerId, String hatchViewOption){
		property = this.cloneVesselStowageProperty(property, viewType, hatchEp);
		if(!NullChecker.isNullOrEmpty(cellDesignerId)){
			property.setCellDesignerId(cellDesignerId);	
		}
		
		property.setHatchViewOption(hatchViewOption);
		this.property = property;
		makeHatchMenu("Detach Horizontal", viewType);
	}
	
	
	/**
	 * Id, text and icon are set only for Inbound, Outbound and SI, so any other view type leaves
	 * the action with none of them; for example "Detach Bay" with Inbound gives the id and text
	 * "Detach Bay (Inbound)" with the discharge icon.
	 */
	public void makeHatchMenu(String menuName, int viewType){
		if(VesselStowageProperty.Inbound == viewType){
			this.setId(menuName + " (Inbound)");
			this.setText(menuName + " (Inbound)");
			this.setImageDescriptor(ResourceManager.getImageDescriptor("icons/berth/Discharge.png"));
		}else if(VesselStowageProperty.Outbound == viewType){
			this.setId(menuName + " (Outbound)");
			this.setText(menuName + " (Outbound)");
			this.setImageDescriptor(ResourceManager.getImageDescriptor("icons/berth/Loading.png"));
		}else if(VesselStowageProperty.SI == viewType){
			this.setId(menuName + " (SI)");
			this.setText(menuName + " (SI)");
			this.setImageDescriptor(ResourceManager.getImageDescriptor("icons/ship/stevedorage.png"));
		}
	}
	
	
	public void run() {
		super.run();	
		
		IVesselStowageViewHandler viewHandler = OpusUIServiceFinder.getService(IVesselStowageViewHandler.class);
		
		// The data model is fetched for the voyage id held in the copied property.
		ViewPart part = viewHandler.openView(property, VesselDataSyncHandler.getInstance().getDataModel(property.getVoyageID()));
		
		// The cast requires the opened view to be a TViewPart.
		TPlatformUI.detachView((TViewPart)part);
		
	}
	
	public VesselStowageProperty cloneVesselStowageProperty(VesselStowageProperty property, int viewType, VesselHatchEditPart hatchEp){
		VesselStowageProperty p = new VesselStowageProperty();
		
		Map<Integer, Location> hatches = new HashMap<Integer, Location>();
		
		// The hatch map gets exactly one entry, keyed by the first position index of the hatch's
		// location.
		int bayno = hatchEp.getModel().getLocation().getPsnIdx1();
		
		hatches.put(bayno, hatchEp.getModel().getLocation());
		

		// Only these fields come from the source property; other settings of the source are not
		// carried over.
		p.setVoyageID(property.getVoyageID());
		p.setVessel(property.getVessel());
		p.setViewType(viewType);
		p.setHatches(hatches);
		p.setColor(property.getColor());
		p.setRowDisplayOption(property.getRowDisplayOption());
		p.setCellDesignerId(property.getCellDesignerId());
		
		return p;
	}

}
