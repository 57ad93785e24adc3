/*
 * A plain row of a boxed number, a group code, a description and a boxed count on top of the
 * inherited audit fields. Every accessor stores and returns its value unchanged.
 */
package com.evratia.tos.define.code.operation;

import com.evratia.tos.core.model.OpusObject;

/**
 * One group hold code row: its number, yard operation group code, description and the number of
 * hold codes under it.
 */
public class GroupHoldCode extends OpusObject {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Integer, so it can be null. Unboxing a null into an int throws.
	 */
	private Integer no;
	private String yardOperationGroupCode;
	private String description;
	/**
	 * Stored as given and never counted here from any list. It is null until set, not 0.
	 */
	private Integer itemCount;

	public Integer getNo() {
		return no;
	}

	public void setNo(Integer no) {
		this.no = no;
	}

	public String getYardOperationGroupCode() {
		return yardOperationGroupCode;
	}

	public void setYardOperationGroupCode(String yardOperationGroupCode) {
		this.yardOperationGroupCode = yardOperationGroupCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getItemCount() {
		return itemCount;
	}

	public void setItemCount(Integer itemCount) {
		this.itemCount = itemCount;
	}
}
