/*
 * Holds one configuration parameter record as eleven plain string fields, each with a getter and
 * setter and no other logic, and is the type that IOperationConfig lists, saves and deletes and
 * that OperationConfigOfferer returns by key or groups by type. No setter checks its input, so
 * null, empty or out-of-range flag values are stored as given and any checks fall to callers.
 */
package com.evratia.tos.operation.config.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * <p><b>功能：</b></p>
 * <p>操作配置</p>
 * <p>用途:</p>
 * <p>OPERATION_CFG_PARAMS</p>
 */
public class OperationConfigDomain extends OpusObject implements Serializable{
	
	/**
	 * Fixed so serialized instances stay readable across builds; changing it makes earlier
	 * serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 3575439377210594195L;

	// Attributes
	
	/** 配置ID */
	private String configId;
	
	/** 配置类型 */
	private String configType;
	
	/** 配置名称 */
	private String configName;
	
	/** 配置描述 */
	private String configDesc;
	
	/** 基本信息(0)/扩展信息(1)/必填(N)/可见但不可编辑(E)/下拉列表(S) */
	private String mandatoryFlag;
	
	/** 配置参数标识:多值参数(N/空)/键值对(Y) */
	private String configFlag;
	
	/** 配置参数值 */
	private String configValue;
	
	/** 备注 */
	private String configValueRemark;
	
	/** 启用标识(Y/N) */
	private String useFlag;
	
	/** 特殊配置参数参数值类型:日期 */
	private String configValueType;
	
	/** 特殊配置参数参数值 */
	private String configExtValue;
	
	// Setter and Getter
	
	public String getConfigId() {
		return configId;
	}

	public void setConfigId(String configId) {
		this.configId = configId;
	}

	public String getConfigType() {
		return configType;
	}

	public void setConfigType(String configType) {
		this.configType = configType;
	}

	public String getConfigName() {
		return configName;
	}

	public void setConfigName(String configName) {
		this.configName = configName;
	}

	public String getConfigDesc() {
		return configDesc;
	}

	public void setConfigDesc(String configDesc) {
		this.configDesc = configDesc;
	}

	public String getMandatoryFlag() {
		return mandatoryFlag;
	}

	public void setMandatoryFlag(String mandatoryFlag) {
		// Stores the raw flag string; the code does not check it against the codes listed on the
		// field.
		this.mandatoryFlag = mandatoryFlag;
	}

	public String getConfigFlag() {
		return configFlag;
	}

	public void setConfigFlag(String configFlag) {
		// The code does not enforce the Y versus N-or-empty distinction noted on the field, so
		// callers must handle both N and null as multi-value.
		this.configFlag = configFlag;
	}

	public String getConfigValue() {
		return configValue;
	}

	public void setConfigValue(String configValue) {
		this.configValue = configValue;
	}

	public String getConfigValueRemark() {
		return configValueRemark;
	}

	public void setConfigValueRemark(String configValueRemark) {
		this.configValueRemark = configValueRemark;
	}

	public String getUseFlag() {
		return useFlag;
	}

	public void setUseFlag(String useFlag) {
		// Any string is accepted here, not only Y or N.
		this.useFlag = useFlag;
	}

	public String getConfigValueType() {
		return configValueType;
	}

	public void setConfigValueType(String configValueType) {
		this.configValueType = configValueType;
	}

	public String getConfigExtValue() {
		return configExtValue;
	}

	public void setConfigExtValue(String configExtValue) {
		this.configExtValue = configExtValue;
	}
}
