/*
 * Plain mutable bean with one getter and one setter per field, so a persistence or binding layer
 * can fill it field by field without constructor arguments.
 */
package com.evratia.tos.gate.validatorconfig;

import java.io.Serializable;

/**
 * One gate validator of a validator group as the configuration stores it: the group (validator
 * type), the validator's service id, the transaction type it applies to, whether it is applied
 * and its order.
 */
public class GateValidatorMember implements Serializable {

	private static final long serialVersionUID = 1L;

	private String validatorType;
	private String serviceId;
	private String transactionType;
	/**
	 * Primitive, so a fresh member is not applied (false) until setApply(true) is called.
	 */
	private boolean apply;
	/**
	 * Boxed, so it stays null until set; any code that sorts members by this value must allow for
	 * null.
	 */
	private Integer orderSeq;

	public String getValidatorType() {
		return validatorType;
	}
	public void setValidatorType(String validatorType) {
		this.validatorType = validatorType;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getTransactionType() {
		return transactionType;
	}
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}
	public boolean isApply() {
		return apply;
	}
	public void setApply(boolean apply) {
		this.apply = apply;
	}
	public Integer getOrderSeq() {
		return orderSeq;
	}
	public void setOrderSeq(Integer orderSeq) {
		this.orderSeq = orderSeq;
	}
}
