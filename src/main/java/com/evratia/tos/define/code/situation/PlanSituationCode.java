package com.evratia.tos.define.code.situation;

import com.evratia.tos.core.model.OpusObject;

/**
 *    @packageName       : com.evratia.tos.define.code.situation
 *    @source name       : PlanSituationCode.java
 */
public class PlanSituationCode extends OpusObject {

	/**
	 * Serialized form is versioned by hand; change this value if fields are removed or retyped,
	 * since stored or remote copies would otherwise fail to deserialize or load with wrong values.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 計画状態コード
	 */
	private String cdyPlanCode;

	/**
	 * 計画状態名称
	 */
	private String cdyPlanDescription;

	/**
	 * 計画状態グループ
	 */
	private String cdyPlanGroup;

	/**
	 * @return cdyPlanCode
	 */
	public String getCdyPlanCode() {
		// Mirrors CurrentSituationCode field for field; all values stay null until set.
		return cdyPlanCode;
	}

	/**
	 * @return cdyPlanDescription
	 */
	public String getCdyPlanDescription() {
		return cdyPlanDescription;
	}

	/**
	 * @return cdyPlanGroup
	 */
	public String getCdyPlanGroup() {
		return cdyPlanGroup;
	}

	/**
	 * @param cdyPlanCode セットする cdyPlanCode
	 */
	public void setCdyPlanCode(String cdyPlanCode) {
		this.cdyPlanCode = cdyPlanCode;
	}

	/**
	 * @param cdyPlanDescription セットする cdyPlanDescription
	 */
	public void setCdyPlanDescription(String cdyPlanDescription) {
		this.cdyPlanDescription = cdyPlanDescription;
	}

	/**
	 * @param cdyPlanGroup セットする cdyPlanGroup
	 */
	public void setCdyPlanGroup(String cdyPlanGroup) {
		this.cdyPlanGroup = cdyPlanGroup;
	}
	
	

}
