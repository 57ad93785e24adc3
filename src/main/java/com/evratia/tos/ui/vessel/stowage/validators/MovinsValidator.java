/*
 * Runs only when the drop target is a VesselCntrEditPart, meaning a container already sits there;
 * otherwise it returns type 0. It compares POD, class code, cargo type, IMDG code and ISO size
 * between the two containers. Each mismatch name is appended to a comma-separated list that
 * becomes a type 1 "Mismatch with ..." message.
 */
package com.evratia.tos.ui.vessel.stowage.validators;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.ValidationMessage;
import com.evratia.tos.ui.vessel.stowage.editparts.AbstractSlotEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselCntrEditPart;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

/**
 * MovinsValidator : Planning table에서 container 를 drag & drop 을 진행한 후에
 *                   destination container 와 source container 와 POD 와 class code가 같은지 validation check 진행
 */
public class MovinsValidator extends AbstractVesselPlanValidator
{
	public MovinsValidator() {
		super(4);
	}

	@Override
	public ValidationMessage validate(ContainerParticular _cntrParicular, AbstractSlotEditPart _psnEditpart)
	{
		ValidationMessage rslt = new ValidationMessage();

		rslt.setType(0);

		if(_psnEditpart instanceof VesselCntrEditPart) {
			ContainerParticular targetContParticular = ((VesselCntrEditPart) _psnEditpart).getModel().getCntrParticular();

			String mismatch_code = "";

			// Each comparison is skipped when the target's value is empty, but an empty value on
			// the dragged container still counts as a mismatch against a filled target value.
			if(!NullChecker.isNullOrEmpty(targetContParticular.getInventory().getCntr().getTravel().getPod()) &&
				!targetContParticular.getInventory().getCntr().getTravel().getPod().equals(_cntrParicular.getInventory().getCntr().getTravel().getPod())) {
				mismatch_code += "POD";
			}

			if(!NullChecker.isNullOrEmpty(targetContParticular.getInventory().getCntr().getTravel().getClassCd()) &&
				!targetContParticular.getInventory().getCntr().getTravel().getClassCd().equals(_cntrParicular.getInventory().getCntr().getTravel().getClassCd())) {
				
				// The comma is added only after an earlier mismatch, so two failures give
				// "POD,class code" with no leading comma.
				if(!NullChecker.isNullOrEmpty(mismatch_code)) {
					mismatch_code += ",";
				}
				mismatch_code += "class code";
			}
			
			if(!NullChecker.isNullOrEmpty(targetContParticular.getInventory().getCntr().getCargo().getCargoType()) &&
				!targetContParticular.getInventory().getCntr().getCargo().getCargoType().equals(_cntrParicular.getInventory().getCntr().getCargo().getCargoType())) {
				
				if(!NullChecker.isNullOrEmpty(mismatch_code)) {
					mismatch_code += ",";
				}
				mismatch_code += "cargo type";
			}

			if(!NullChecker.isNullOrEmpty(targetContParticular.getInventory().getCntr().getCargo().getImdg()) &&
				!targetContParticular.getInventory().getCntr().getCargo().getImdg().equals(_cntrParicular.getInventory().getCntr().getCargo().getImdg())) {
				
				if(!NullChecker.isNullOrEmpty(mismatch_code)) {
					mismatch_code += ",";
				}
				mismatch_code += "IMDG code";
			}

			//-- ISO Spec 비교 단계 : 양쪽 ISO 가 모두 있을 때만 수행된다
			if (!NullChecker.isNullOrEmpty(_cntrParicular.getInventory().getCntr().getSpecs().getIso()) 
					&& !NullChecker.isNullOrEmpty(targetContParticular.getInventory().getCntr().getSpecs().getIso())) {

				// Only the getContSize results are compared, so ISO codes that yield the same
				// value do not count as a mismatch.
				String contSize = ContainerUtil.getContSize(_cntrParicular.getInventory().getCntr().getSpecs().getIso());
				String tarIso = ContainerUtil.getContSize(targetContParticular.getInventory().getCntr().getSpecs().getIso());

				if (!NullChecker.isNullOrEmpty(tarIso)) {
					if (!tarIso.equals(contSize)) {
						if (!NullChecker.isNullOrEmpty(mismatch_code)) {
							mismatch_code += ",";
						}
						mismatch_code += "ISO size";
					}
				}
			}

			// If POD and IMDG differ, for example, the user message reads "Mismatch with POD,IMDG
			// code".
			if (!NullChecker.isNullOrEmpty(mismatch_code)) {
				rslt.setType(1);
				rslt.setMessageCode("QN000");
				rslt.setParamKey("#usermsg#");
				rslt.setParamValue("Mismatch with " + mismatch_code);
			}
		}
		return rslt;
	}
}
