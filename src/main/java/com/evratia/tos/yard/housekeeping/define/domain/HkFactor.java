package com.evratia.tos.yard.housekeeping.define.domain;

import com.evratia.tos.score.factorweight.FactorWeight;

import java.io.Serializable;

/**
 * <pre>
 * 적정 장치장 배정 임계 요소
 * </pre>
 */
public class HkFactor implements Serializable {

	/**
	 * Weight and its mapping of subfactor to factor.
	 */
	private FactorWeight factorWeight;
	/**
	 * Marks a change against the previous state so a save can tell which factors differ; it starts
	 * as false.
	 */
	private boolean isModified;

	/**
	 * <pre>
	 * 요소에 해당하는 세부요소 및 매핑된 팩터 정보 (어떤 세부요소가 어떤 요소에 매핑된다.)
	 * </pre>
	 * @return
	 */
	public FactorWeight getFactorWeight() {
		return factorWeight;
	}

	public void setFactorWeight(FactorWeight factorWeight) {
		this.factorWeight = factorWeight;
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

	public void setModified(boolean isModified) {
		this.isModified = isModified;
	}
}
