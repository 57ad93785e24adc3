package com.evratia.tos.ui.vessel.stowage.validators;

import com.evratia.tos.code.models.ICode;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.ValidationMessage;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.stowage.editparts.AbstractSlotEditPart;
import com.evratia.util.NullChecker;

import java.util.List;

/**
 * Checks the container's class code against the "CLASS_CODE" list and its POD against the "PORT"
 * list from the code cache, and reports type 2 with the names of those not found.
 */
public class CodeValidator extends AbstractVesselPlanValidator
{
	public CodeValidator() {
		super(4);
	}

	@Override
	public ValidationMessage validate(ContainerParticular _cntrParicular, AbstractSlotEditPart _psnEditpart)
	{
		ValidationMessage rslt = new ValidationMessage();

		// Type 0 is the result returned when nothing is collected.
		rslt.setType(0);

		ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);

		List<ICode> classList = codeCache.getCodes("CLASS_CODE");
		String mismatch_code = "";
		boolean nomatch = true;

		/* 비교 단계 */
		for (ICode code : classList) {
			// The code list entry is the receiver, so a null class code on the container just
			// fails to match.
			if( code.getCode().equals(_cntrParicular.getInventory().getCntr().getTravel().getClassCd())) {
				nomatch = false;
				break;
			}
		}
		
		/* 비교 결과에 따라 목록 추가 */
		if(nomatch) {
			mismatch_code = "Class Code";
		}

		/* 비교 단계 */
		nomatch = true;
		for (ICode code : codeCache.getCodes("PORT")) {
			if( code.getCode().equals(_cntrParicular.getInventory().getCntr().getTravel().getPod())) {
				nomatch = false;
				break;
			}
		}
		
		/* 비교 결과에 따라 목록 추가 */
		if(nomatch) {
			if(!NullChecker.isNullOrEmpty(mismatch_code)) {
				// A comma goes in only when a name is already present, giving "Class Code,POD"
				// when both are collected.
				mismatch_code += ",";
			}
			mismatch_code += "POD";
		}

		if (!NullChecker.isNullOrEmpty(mismatch_code)) {
			rslt.setType(2);
			rslt.setMessageCode("QN000");
			rslt.setParamKey("#usermsg#");
			rslt.setParamValue("Check " + mismatch_code);
		}

		return rslt;
	}
}
