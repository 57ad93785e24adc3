/*
 * Returns type 0 when the container's job is reserved and type 1 with code QN000 otherwise; unlike
 * the other QN000 checks, it sets no user-message param.
 */
package com.evratia.tos.ui.vessel.stowage.validators;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.ValidationMessage;
import com.evratia.tos.ui.vessel.stowage.editparts.AbstractSlotEditPart;

public class ReservationValidator extends AbstractVesselPlanValidator
{
	public ReservationValidator() {
		super(4);
	}

	@Override
	public ValidationMessage validate(ContainerParticular _cntrParicular, AbstractSlotEditPart _psnEditpart)
	{
		ValidationMessage rslt = new ValidationMessage();

		if (_cntrParicular.getJob().isReserved()) {
			rslt.setType(0);
		} else {
			rslt.setType(1);
			rslt.setMessageCode("QN000");
		}

		return rslt;
	}
}
