/*
 * Passes only a "20" container when the slot has a defined 20 location, or a "40" container when
 * it has a defined 40 location. Any other size, such as "45", always gets type 2 with WY006.
 */
package com.evratia.tos.ui.vessel.stowage.validators;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.ValidationMessage;
import com.evratia.tos.ui.vessel.stowage.editparts.AbstractSlotEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselSlotEditPart;
import com.evratia.util.biz.ContainerUtil;

public class SizeValidator extends AbstractVesselPlanValidator
{
	public SizeValidator() {
		super(4);
	}

	@Override
	public ValidationMessage validate(ContainerParticular _cntrParicular, AbstractSlotEditPart _psnEditpart)
	{
		String iso = ContainerUtil.getContSize(_cntrParicular.getInventory().getCntr().getSpecs().getIso());

		// The edit part must be a VesselSlotEditPart, or this cast throws ClassCastException.
		VesselSlotEditPart slotEp = (VesselSlotEditPart) _psnEditpart;

		boolean configured = false;

		// A null or UNDEFINED location for the container's size counts as not configured.
		if ((slotEp.getLoc20() != null && slotEp.getLoc20().getLocationType() != Location.UNDEFINED && "20".equals(iso))
				|| (slotEp.getLoc40() != null && slotEp.getLoc40().getLocationType() != Location.UNDEFINED && "40".equals(iso))) {
			configured = true;
		}

		ValidationMessage rslt = new ValidationMessage();
		if (configured) {
			rslt.setType(0);
		} else {
			rslt.setType(2);
			rslt.setMessageCode("WY006");
		}
		return rslt;
	}
}
