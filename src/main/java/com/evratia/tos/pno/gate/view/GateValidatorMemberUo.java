/*
 * Wraps a Service as one grid row, forwarding service id, name, description, type, use flag and
 * timestamps to it. The row also holds state of its own: validator type, apply flag, order
 * sequence, an update flag, and a map from transaction type to checked state. The view's Save
 * action reads the map through getTransactionTypeMap and isUseTransactionType to build one
 * GateValidatorMember per checked type. It uses getUptFlg to decide whether the wrapped Service is
 * written back.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.common.service.Service;
import com.evratia.tos.common.service.ServiceType;
import com.evratia.tos.gate.validatorconfig.GateValidatorMember;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Service 인스턴스를 delegate 형태로 참조한다. 
 */
public class GateValidatorMemberUo {
	/**
	 * Service setters here write into this object, so changes show to any other holder of the same
	 * Service.
	 */
	private Service delegate;
	/**
	 * Marks the row's service as edited; the view's Save sends only services whose flag is true.
	 */
	private boolean uptFlg;
	private String validatorType;
	private boolean apply;
	private Integer orderSeq;
	
	/**
	 * Starts empty; keys never put read as unchecked in isUseTransactionType.
	 */
	private Map<String, Boolean> transactionTypeMap = new HashMap<String, Boolean>();
	
	public GateValidatorMemberUo(Service delegate) {
		this.delegate = delegate;
	}	
	

	/**
	 * 설정 화면에서의 Validator 설정을 나타내는 객체로 변환 
	 */
	public GateValidatorMember getGateValidatorMember() {
		// Sets no transaction type, unlike the members the view's Save builds, and copies apply as
		// stored instead of forcing true.
		GateValidatorMember gateValidatorMember = new GateValidatorMember();
		gateValidatorMember.setValidatorType(getValidatorType());
		gateValidatorMember.setServiceId(getServiceId());
		gateValidatorMember.setApply(apply);
		gateValidatorMember.setOrderSeq(orderSeq);
		
		return gateValidatorMember;
	}
	
	public String getValidatorType() {
		return validatorType;
	}
	public void setValidatorType(String validatorType) {
		this.validatorType = validatorType;
	}
	
	/**
	 * Reads the service description, so it returns the same value as getServiceDesc.
	 */
	public String getValidatorDesc() {
		return delegate.getServiceDesc();
	}
	
	public boolean isApply() {
		return apply;
	}
	public void setApply(boolean apply) {
		this.apply = apply;
	}

	public boolean getUptFlg() {
		return uptFlg;
	}

	public void setUptFlg(boolean uptFlg) {
		this.uptFlg = uptFlg;
	}

	public Integer getOrderSeq() {
		return orderSeq;
	}

	public void setOrderSeq(Integer orderSeq) {
		this.orderSeq = orderSeq;
	}
	
	public String getServiceId() {
		return delegate.getServiceId();
	}
	public void setServiceId(String serviceId) {
		delegate.setServiceId(serviceId);
	}
	
	public String getServiceName() {
		return delegate.getServiceName();
	}
	public void setServiceName(String serviceName) {
		delegate.setServiceName(serviceName);
	}
	
	public String getServiceDesc() {
		return delegate.getServiceDesc();
	}
	public void setServiceDesc(String description) {
		delegate.setServiceDesc(description);
	}

	
	public ServiceType getServiceType() {
		return delegate.getServiceType();
	}
	public void setServiceType(ServiceType serviceType) {
		delegate.setServiceType(serviceType);
	}
	
	public boolean isUse() {
		return delegate.isUse();
	}	
	public void setUse(boolean isUse) {
		delegate.setUse(isUse);
	}
	
	public Date getCreTs() {
		return delegate.getCreTs();
	}
	public Date getUpdTs() {
		return delegate.getUpdTs();
	}


	/**
	 * Returns the live map; the view iterates its key set directly.
	 */
	public Map<String, Boolean> getTransactionTypeMap() {
		return transactionTypeMap;
	}
	
	public void putTransactionType(String transactionType, boolean isUse) {
		transactionTypeMap.put(transactionType, isUse);
	}
	
	/**
	 * Example: after putTransactionType("A", false), A reads false, and a key never put also reads
	 * false.
	 */
	public boolean isUseTransactionType(String transactionType) {
		if (transactionTypeMap.containsKey(transactionType)) 
			return transactionTypeMap.get(transactionType).booleanValue();
		else 
			return false;
	}
	
}
