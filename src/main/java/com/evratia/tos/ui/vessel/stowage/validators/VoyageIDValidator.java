/*
 * Gives type 2 with code WB044 when the container's outbound voyage differs from the voyage ID of
 * the target edit part's property, and type 0 otherwise.
 */
package com.evratia.tos.ui.vessel.stowage.validators;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.ValidationMessage;
import com.evratia.tos.ui.vessel.stowage.editparts.AbstractSlotEditPart;

public class VoyageIDValidator extends AbstractVesselPlanValidator
{
	public VoyageIDValidator() {
		super(4);
	}

	@Override
	public ValidationMessage validate(ContainerParticular _cntrParicular, AbstractSlotEditPart _psnEditpart)
	{
		ValidationMessage rslt = new ValidationMessage();

		rslt.setType(0);

		// equals is called on the out voyage, so that value must be non-null, and the match is
		// case-sensitive.
		if (!_cntrParicular.getContainerParticular().getInventory().getCntr().getTravel().getOutVoyage()
				.equals(_psnEditpart.getProperty().getVoyageID().getVoyId())) {
			rslt.setType(2);
			rslt.setMessageCode("WB044");
		}

		return rslt;
	}
}
