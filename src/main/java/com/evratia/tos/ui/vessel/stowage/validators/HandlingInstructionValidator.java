/*
 * Flags a container whose handling instruction asks for on-deck or under-deck stowage when the
 * target location resolves to the other side. It returns type 1 with the instruction appended to
 * the message, otherwise type 0.
 */
package com.evratia.tos.ui.vessel.stowage.validators;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.ValidationMessage;
import com.evratia.tos.ui.vessel.stowage.editparts.AbstractSlotEditPart;
import com.evratia.tos.ui.vessel.utils.LocationConverter;

public class HandlingInstructionValidator extends AbstractVesselPlanValidator
{
	private String HI_ONDECK	= "OD";
	private String HI_UNDERDECK	= "UD";

	public HandlingInstructionValidator() {
		super(4);
	}

	@Override
	public ValidationMessage validate(ContainerParticular _cntrParicular, AbstractSlotEditPart _psnEditpart)
	{
		ValidationMessage rslt = new ValidationMessage();

		rslt.setType(0);

		String hi = _cntrParicular.getInventory().getCntr().getCargo().getHandlingInstruction();

		// Because && binds tighter than ||, this reads as (OD and deck/hold not "D") or (UD and
		// deck/hold not "H"); any other instruction, including null, passes.
		if (this.HI_ONDECK.equals(hi)
				&& !"D".equals(LocationConverter.getDeckHold(_psnEditpart.getProperty().getVessel(),
						_psnEditpart.getLocation())) ||
				this.HI_UNDERDECK.equals(hi)
						&& !"H".equals(LocationConverter.getDeckHold(_psnEditpart.getProperty().getVessel(),
								_psnEditpart.getLocation()))) {

			rslt.setType(1);
			rslt.setMessageCode("QN000");
			rslt.setParamKey("#usermsg#");
			rslt.setParamValue("Check the handling instruction." + "-" + hi);
		}

		return rslt;
	}
}
