/*
 * Validator contract that checks movins, job queue and bapile lists against a parameter map and
 * returns a String.
 */
package com.evratia.tos.plan.validation.validator;

import java.util.List;
import java.util.Map;

public interface IOptiPlanValidator {
	/**
	 * 执行验证
	 */
	public String validate(List<Object> movins, List<Object> myJobQueueList,
			List<Object> myBapileList, List<Object> otherJobQueueList,
			Map<String, Object> vp);
}
