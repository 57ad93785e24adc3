/*
 * Carries one per-user optimizer option as four text fields with plain getters and setters and no
 * logic; any further state comes from OpusObject.
 */
package com.evratia.tos.avp.define.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * Option of the loading-container optimizer, exchanged with the optimizer service per user: an option code and name and whether the user applies it ("Y"/"N").
 */
@SuppressWarnings("serial")
public class LoadingContainerOptimizerOption extends OpusObject implements Serializable {

	private String userId;
	private String optionCode;
	private String optionName;
	/**
	 * Kept as text rather than a boolean, so an option that was never set stays null and is
	 * distinct from both flag values.
	 */
	private String useFlag;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOptionCode() {
		return optionCode;
	}

	public void setOptionCode(String optionCode) {
		this.optionCode = optionCode;
	}

	public String getOptionName() {
		return optionName;
	}

	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}

	public String getUseFlag() {
		return useFlag;
	}

	public void setUseFlag(String useFlag) {
		this.useFlag = useFlag;
	}

}
