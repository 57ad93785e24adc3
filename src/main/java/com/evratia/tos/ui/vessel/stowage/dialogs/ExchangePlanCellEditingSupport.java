/*
 * Handles edits to the TO cell of the exchange-plan grid. A cleared cell resets the job's target
 * to a blank Location. A six-character stowage code is looked up on the vessel and kept only if
 * its length code matches the container's ISO length code. Unlike the parent, it does not require
 * the slot to share psnIdx1 with the container's original location.
 */
package com.evratia.tos.ui.vessel.stowage.dialogs;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.vessel.stowage.dialogs.ShiftPlanColumnProvider.COLUMNS;
import com.evratia.tos.vessel.utils.VesselUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

public class ExchangePlanCellEditingSupport extends ShiftPlanCellEditingSupport {

	public ExchangePlanCellEditingSupport(TGridViewer viewer, 
			COLUMNS column, Vessel vessel) {
		super(viewer, column, vessel);
	}

	@Override
	protected void setValue(Object element, Object value) {
		
		ContainerParticular cntrP = (ContainerParticular) element;
		
		Location loc;
		
		switch(column){
			
		case Location_To:
			String stowage = (String)value;
			if(NullChecker.isNullOrEmpty(stowage)){
				// Null or empty input clears the target here, whereas the parent ignores null so
				// the cell keeps its value.
				cntrP.getJob().setToLoc(new Location());
				break;
			}
			
			// Partial input returns before the viewer update, so the row is not refreshed.
			if(stowage.length() < 6) return;
			
			loc = VesselUtil.getLocation(vessel, stowage);
			
			// An undefined slot keeps the previous target, but the row is still refreshed below.
			if(loc.getCategory() == LocationCategory.Undefined) break;
				
			String iso = cntrP.getInventory().getCntr().getSpecs().getIso();

			// On a length-code mismatch the target is cleared rather than left at its old value.
			if(!VesselUtil.getLocationLengthCode(vessel, loc).equals(ContainerUtil.getContLengthCode(iso))){
				cntrP.getJob().setToLoc(new Location());
				break;
			}
			
			cntrP.getJob().setToLoc(loc);
			break;

		}
		getViewer().update(cntrP, null);
		
	
	}

}
