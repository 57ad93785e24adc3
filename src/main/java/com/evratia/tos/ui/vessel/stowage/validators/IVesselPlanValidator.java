/*
 * Contract for stowage-plan checks: validate judges a container against a target slot edit part
 * and returns a ValidationMessage, and getName labels the check.
 */
package com.evratia.tos.ui.vessel.stowage.validators;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.ValidationMessage;
import com.evratia.tos.ui.vessel.stowage.editparts.AbstractSlotEditPart;

public interface IVesselPlanValidator
{
	ValidationMessage validate(ContainerParticular _cntrParicular, AbstractSlotEditPart _psnEditpart);
	String getName();
}
