/*
 * Contract that runs validation over job queue and bapile lists and returns a result list.
 */
package com.evratia.tos.plan.validation.validator;

import java.util.List;

public interface IOptiPlanValidatorProvider {
	/**
	 * 执行校验
	 */
	public List<Object> excuteValidation(List<Object> myJobQueueList,
			List<Object> myBapileList, List<Object> otherJobQueueList);
}
