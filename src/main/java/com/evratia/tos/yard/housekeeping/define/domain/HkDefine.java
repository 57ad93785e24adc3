package com.evratia.tos.yard.housekeeping.define.domain;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 * 적정 장치장 정의 정보 도메인
 * </pre>
 */
public class HkDefine implements Serializable {

	/**
	 * Primitive long, so an unset group ID reads as 0, never null; only the database mapping
	 * should set it.
	 */
	private long grpId;
	private String equationId;

	/**
	 * The group this definition belongs to; grpId and equationId are kept as separate fields, so
	 * nothing here keeps them in step with it.
	 */
	private HkGroup group;
	/**
	 * Container filters and slot filters share the HkFilter type and are told apart only by which
	 * list holds them.
	 */
	private List<HkFilter> cntrFilters;
	private List<HkFilter> slotFilters;
	/**
	 * Each entry is one weighted term XN of the equation; any of these lists stays null until set.
	 */
	private List<HkFactor> factors;

	/**
	 * <pre>
	 * 데이터베이스 매핑 전용 - 기본키(그룹 Local ID).
	 * </pre>
	 * @return
	 */
	public long getGrpId() {
		return grpId;
	}

	public void setGrpId(long grpId) {
		this.grpId = grpId;
	}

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
	 * <pre>
	 * 해당 정의의 그룹 정보 (그룹명 등)
	 * </pre>
	 * @return
	 */
	public HkGroup getGroup() {
		return group;
	}

	public void setGroup(HkGroup group) {
		this.group = group;
	}

	/**
	 * <pre>
	 * 배정 컨테이너 필터 정보
	 * </pre>
	 * @return
	 */
	public List<HkFilter> getCntrFilters() {
		return cntrFilters;
	}

	public void setCntrFilters(List<HkFilter> cntrFilters) {
		this.cntrFilters = cntrFilters;
	}

	/**
	 * <pre>
	 * 배정 타겟 필터 정보
	 * </pre>
	 * @return
	 */
	public List<HkFilter> getSlotFilters() {
		return slotFilters;
	}

	public void setSlotFilters(List<HkFilter> slotFilters) {
		this.slotFilters = slotFilters;
	}

	/**
	 * <pre>
	 * 요소(세부요소 포함) 팩터 정보. (수식 중 x1 X 0.5 와 같이 XN의 배열에 해당한다.)
	 * </pre>
	 * @return
	 */
	public List<HkFactor> getFactors() {
		return factors;
	}

	public void setFactors(List<HkFactor> factors) {
		this.factors = factors;
	}

}
