/*
 * Looks up neighboring VesselCntrEditParts through getNeighborEditPart at offsets (0,1), (0,-1)
 * and (1,0), and checks them in that order for left, right and top over-dimension. The first
 * neighbor with a non-empty over-dimension description and a positive value on that side ends the
 * check with a type 1 message coded QS007. If no neighbor is found, or none overhangs, the result
 * is type 0.
 */
package com.evratia.tos.ui.vessel.stowage.validators;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.ValidationMessage;
import com.evratia.tos.ui.vessel.stowage.editparts.AbstractSlotEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselCntrEditPart;
import com.evratia.util.NullChecker;

/**
 * OutOfGaugeValidator :
 * <p>
 * 인접한 slot 의 Out of Gauge container 가 대상 slot 쪽으로 넘어오는 경우 위반 메세지를 돌려준다.
 */
public class OutOfGaugeValidator extends AbstractVesselPlanValidator
{
	public OutOfGaugeValidator() {
		super(4);
	}

	@Override
	public ValidationMessage validate(ContainerParticular _cntrParicular, AbstractSlotEditPart _psnEditpart)
	{
		VesselCntrEditPart neighborEditpart;

		// A null result means there is no container part at that offset, and the step is skipped.
		neighborEditpart = _psnEditpart.getNeighborEditPart(new Class[] { VesselCntrEditPart.class },0, 1);

		if (neighborEditpart != null) {
			// The description must be non-empty before the numeric side is read, so a left value
			// of 0 with a description still passes.
			if (!NullChecker.isNullOrEmpty(neighborEditpart.getModel().getCntrParticular().getInventory().getCntr().getCargo().getOverDim().getDesc())
					&& neighborEditpart.getModel().getCntrParticular().getInventory().getCntr().getCargo().getOverDim().getLeft().doubleValue() > 0) {

				return this.violateOogMesseage();
			}
		}

		neighborEditpart = _psnEditpart.getNeighborEditPart(new Class[] { VesselCntrEditPart.class }, 0, -1);

		if (neighborEditpart != null) {
			if (!NullChecker.isNullOrEmpty(neighborEditpart.getModel().getCntrParticular().getInventory().getCntr().getCargo().getOverDim().getDesc())
					&& neighborEditpart.getModel().getCntrParticular().getInventory().getCntr().getCargo().getOverDim().getRight().doubleValue() > 0) {

				return this.violateOogMesseage();
			}
		}

		neighborEditpart = _psnEditpart.getNeighborEditPart(new Class[] { VesselCntrEditPart.class }, 1, 0);

		if (neighborEditpart != null) {
			if (!NullChecker.isNullOrEmpty(neighborEditpart.getModel().getCntrParticular().getInventory().getCntr().getCargo().getOverDim().getDesc())
					&& neighborEditpart.getModel().getCntrParticular().getInventory().getCntr().getCargo().getOverDim().getTop().doubleValue() > 0) {

				return this.violateOogMesseage();
			}
		}

		ValidationMessage rslt = new ValidationMessage();

		rslt.setType(0);

		return rslt;
	}

	/**
	 * Unlike the QN000 messages of the other validators, this message sets no param key or value.
	 */
	private ValidationMessage violateOogMesseage()
	{
		ValidationMessage rslt = new ValidationMessage();

		rslt.setType(1);

		rslt.setMessageCode("QS007");

		return rslt;
	}
}
