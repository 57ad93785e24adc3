package com.evratia.tos.plan.validation.validator;

import java.util.List;

/**
 * 船图相关校验器接口
 *
 */
public interface IPlanValidator {
	/**
	 * 执行验证
	 */
	public void validate(List<Object> myVesselPlanList
			, List<Object> myJobQueueList
			, List<Object> myBapileList
			, List<Object> otherJobQueueList
	);
}
