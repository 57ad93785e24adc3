/*
 * Checks that the target slot can take the container. An undefined location, a cargo type "R" or
 * "RH" in a slot not typed "R" or "B", or a "45" size in a slot not typed "L" or "B" each set one
 * shared flag. That flag yields a type 1 message; otherwise the result is type 0.
 */
package com.evratia.tos.ui.vessel.stowage.validators;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Cell;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.ValidationMessage;
import com.evratia.tos.ui.vessel.stowage.editparts.AbstractSlotEditPart;
import com.evratia.util.biz.ContainerUtil;

public class LoableSpaceValidator extends AbstractVesselPlanValidator
{
	public LoableSpaceValidator() {
		super(4);
	}

	@Override
	public ValidationMessage validate(ContainerParticular _cntrParicular, AbstractSlotEditPart _psnEditpart)
	{
		ValidationMessage rslt = new ValidationMessage();

		rslt.setType(0);

		boolean invalidLonableSpace = false;

		if (_psnEditpart.getLocation().getLocationType() == Location.UNDEFINED) {
			invalidLonableSpace = true;
		}

		Vessel vessel = _psnEditpart.getProperty().getVessel();
		Bay bay = vessel.getBay(_psnEditpart.getLocation().getPsnIdx2());

		String contSize = ContainerUtil.getContSize(_cntrParicular.getInventory().getCntr().getSpecs().getIso());

		// 20 이 아닌 container 는 앞 bay 가 있으면 그 bay 의 slot 을 본다.
		if (!"20".equals(contSize)) {
			// Any size other than "20" reads its slot from the bay one index lower when that bay
			// exists, and otherwise stays on the location's own bay; for example, a "40" at bay
			// index 6 uses bay 5 if present.
			if( vessel.getBay(_psnEditpart.getLocation().getPsnIdx2() - 1) != null ) {
				bay = vessel.getBay(_psnEditpart.getLocation().getPsnIdx2() - 1);
			}
		}

		// An undefined location still reaches this lookup, so the flag is already set but the
		// slot-type checks below run as well.
		Cell tegetCell = bay.getSlot(_psnEditpart.getLocation().getPsnIdx3(), _psnEditpart.getLocation().getPsnIdx4());

		if ("R".equals(_cntrParicular.getInventory().getCntr().getCargo().getCargoType())
				|| "RH".equals(_cntrParicular.getInventory().getCntr().getCargo().getCargoType())) {
			if (!"R".equals(tegetCell.getSlotType()) && !"B".equals(tegetCell.getSlotType())) {
				invalidLonableSpace = true;
			}
		}

		if ("45".equals(
				ContainerUtil.getContSize(_cntrParicular.getInventory().getCntr().getSpecs().getIso()))) {
			if (!"L".equals(tegetCell.getSlotType()) && !"B".equals(tegetCell.getSlotType())) {
				invalidLonableSpace = true;
			}
		}

		if (invalidLonableSpace) {
			rslt.setType(1);
			rslt.setMessageCode("QN000");
			rslt.setParamKey("#usermsg#");
			rslt.setParamValue("Check the loadable space for special type.");
		}

		return rslt;
	}

}
