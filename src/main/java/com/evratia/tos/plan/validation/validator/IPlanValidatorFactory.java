package com.evratia.tos.plan.validation.validator;

import com.evratia.tos.operation.config.model.OperationConfigDomain;

/**
 * 船图校验器工厂接口
 *
 */
public interface IPlanValidatorFactory {
	/** 获取校验器的key */
	public String getPlanKey();
	/**
	 * 创建校验器
	 * @param config
	 */
	public IPlanValidator createPlanValidator(OperationConfigDomain config);
}
