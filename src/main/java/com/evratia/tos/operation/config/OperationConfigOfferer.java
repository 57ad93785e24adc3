package com.evratia.tos.operation.config;

import com.evratia.tos.operation.config.model.OperationConfigDomain;

import java.util.Map;

/**
 * <p><b>功能：</b></p>
 * <p>提供配置信息</p>
 * <p><b>用途：</b></p>
 * <p>所有操作的应用配置均需要通过此类获取</p>
 */
public interface OperationConfigOfferer {

	/**
	 * 获取配置参数表中的记录
	 * @param key 配置类型
	 * @return 配置模型对象
	 */
	public OperationConfigDomain getOperationConfing(String key);
	
	/**
	 * 获取配置参数表中的布尔记录
	 * @param key 配置类型
	 * @return true或者false
	 */
	public Boolean getBooleanConfigValue(String key);
	
	/**
	 * 获取配置参数表中的数值记录
	 * @param key 配置类型
	 * @return 数值
	 */
	public Number getNumberConfigValue(String key);
	
	/**
	 * 获取配置参数表中的字符串记录
	 * @param key 配置类型
	 * @return 字符串
	 */
	public String getStringConfigValue(String key);
	
	/**
	 * 根据配置类型获取多个配置参数
	 * @param key 配置类型
	 * @return 多个配置参数
	 */
	public Map<String,OperationConfigDomain> getOperationConfigByType(String key);
}
