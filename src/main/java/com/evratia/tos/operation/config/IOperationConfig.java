package com.evratia.tos.operation.config;

import com.evratia.tos.operation.config.model.OperationConfigDomain;

import java.util.List;

/**
 * <p><b>功能：</b></p>
 * <p>操作配置接口</p>
 * <p><b>用途：</b></p>
 * <p>提供操作配置查询、增加、删除功能</p>
 */
public interface IOperationConfig {

	/**
	 * 获取所有操作配置记录
	 * @param operationConfig 操作配置模型
	 * @return 如果操作类型为null，则返回所有类型的操作配置。否则，返回制定操作类型的所有操作。
	 */
	public List<OperationConfigDomain> getOperationConfigList(OperationConfigDomain operationConfig);
	
	/**
	 * 增加操作配置记录
	 * @param operationConfigs 操作配置列表
	 */
	public void saveOperationConfig(List<OperationConfigDomain> operationConfigs);
	
	/**
	 * 删除操作配置记录
	 * @param operationConfigs 操作配置列表
	 */
	public void deleteOperationConfig(List<OperationConfigDomain> operationConfigs);
}
