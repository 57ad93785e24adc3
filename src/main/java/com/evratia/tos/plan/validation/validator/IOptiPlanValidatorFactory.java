/*
 * Factory contract that exposes a plan key and builds an IOptiPlanValidator from an operation
 * configuration.
 */
package com.evratia.tos.plan.validation.validator;

import com.evratia.tos.operation.config.model.OperationConfigDomain;

public interface IOptiPlanValidatorFactory {
	/** 获取校验器的key */
	public String getPlanKey();
	/**
	 * 创建校验器
	 * @param config
	 */
	public IOptiPlanValidator createPlanValidator(OperationConfigDomain config);
}
