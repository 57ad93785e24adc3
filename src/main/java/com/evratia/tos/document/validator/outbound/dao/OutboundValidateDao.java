/*
 * Extends DocumentValidateDao with three outbound lookups that each take the shared
 * DocumentValidatorContext.
 */
package com.evratia.tos.document.validator.outbound.dao;

import com.evratia.tos.document.Container;
import com.evratia.tos.document.validator.DocumentValidatorContext;
import com.evratia.tos.document.validator.Target;
import com.evratia.tos.document.validator.dao.DocumentValidateDao;

import java.util.List;

public interface OutboundValidateDao extends DocumentValidateDao {
	/**
	 * Takes the expected Target and returns a String result rather than a boolean.
	 */
	String checkPlanConfirm4Coldlt(DocumentValidatorContext context, Target expectedTarget);
	/**
	 * Lists Container rows for a ship code and user id.
	 */
	List<Container> getContainerList(String shipCode, String userId, DocumentValidatorContext context);
	/**
	 * Gives a yes or no answer for the cntrNo, eqTpsz and LifePeriod combination.
	 */
	boolean checkDischargingData(String cntrNo, String eqTpsz, String LifePeriod,
			DocumentValidatorContext context);
}
