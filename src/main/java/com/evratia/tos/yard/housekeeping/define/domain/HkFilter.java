package com.evratia.tos.yard.housekeeping.define.domain;

import com.evratia.tos.common.service.ServiceType;
import com.evratia.tos.dto.common.model.OpusDomain;

/**
 * <pre>
 * 적정 장치장 배정을 위한 필터 정보
 * </pre>
 */
public class HkFilter extends OpusDomain {

	/**
	 * 이퀘이션 ID.
	 */
	private String equationId;

	/**
	 * 서비스 ID
	 */
	private String serviceId;

	/**
	 * 서비스 ID가 동일하더라도 구분되어야 하는 경우, 필터 타입이 추가된다.
	 */
	private ServiceType filterType;

	/**
	 * 활성/비활성 상태를 Y/N으로 나타내는 필드.
	 */
	private String applyFlag;

	/**
	 * 필터에 대표되는 서비스 명. (참조 데이터 표시를 위한 보조 필드)
	 */
	private String serviceName;

	/**
	 * 이전 정보로부터 변화여부 표시 용도.
	 */
	private boolean isModified;

	/**
	 * <pre>
	 * 이퀘이션 ID.
	 * </pre>
	 * @return
	 */
	public String getEquationId() {
		return equationId;
	}

	public void setEquationId(String equationId) {
		this.equationId = equationId;
	}

	/**
	 * Service ID of the filter; two filters with the same service ID are told apart by filterType.
	 */
	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public ServiceType getFilterType() {
		return filterType;
	}

	public void setFilterType(ServiceType filterType) {
		this.filterType = filterType;
	}

	/**
	 * Holds "Y" or "N" as text, not a boolean, so callers must compare the string value.
	 */
	public String getApplyFlag() {
		return applyFlag;
	}

	public void setApplyFlag(String applyFlag) {
		this.applyFlag = applyFlag;
	}

	/**
	 * <pre>
	 * 필터에 대표되는 서비스 이름.
	 * </pre>
	 * @return
	 */
	public String getServiceName() {
		return serviceName;
	}

	/**
	 * Display-only value; it is not part of the filter's identity.
	 */
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	/**
	 * <pre>
	 * 이전 정보로부터 변화여부 표시 용도.
	 * </pre>
	 * @return
	 */
	public boolean isModified() {
		return isModified;
	}

	/**
	 * Defaults to false, so a filter counts as unchanged until it is marked.
	 */
	public void setModified(boolean isModified) {
		this.isModified = isModified;
	}
}
