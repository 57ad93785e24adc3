package com.evratia.tos.define.code.situation;

import com.evratia.tos.core.model.OpusObject;

/**
 *    @packageName       : com.evratia.tos.define.code.situation
 *    @source name       : CurrentSituationCode.java
 */
public class CurrentSituationCode extends OpusObject {

	/**
	 * Serialized form is versioned by hand; change this value if fields are removed or retyped,
	 * since stored or remote copies would otherwise fail to deserialize or load with wrong values.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 現在状態コード
	 */
	private String cdySttsCode;

	/**
	 * 現在状態名称
	 */
	private String cdySttsDescription;

	/**
	 * 現在状態グループ
	 */
	private String cdySttsGroup;

	/**
	 * @return cdySttsCode
	 */
	public String getCdySttsCode() {
		// All three fields are plain Strings with no defaults, so any getter returns null until
		// its setter or a loader fills it.
		return cdySttsCode;
	}

	/**
	 * @return cdySttsDescription
	 */
	public String getCdySttsDescription() {
		return cdySttsDescription;
	}

	/**
	 * @return cdySttsGroup
	 */
	public String getCdySttsGroup() {
		return cdySttsGroup;
	}

	/**
	 * @param cdySttsCode セットする cdySttsCode
	 */
	public void setCdySttsCode(String cdySttsCode) {
		this.cdySttsCode = cdySttsCode;
	}

	/**
	 * @param cdySttsDescription セットする cdySttsDescription
	 */
	public void setCdySttsDescription(String cdySttsDescription) {
		this.cdySttsDescription = cdySttsDescription;
	}

	/**
	 * @param cdySttsGroup セットする cdySttsGroup
	 */
	public void setCdySttsGroup(String cdySttsGroup) {
		this.cdySttsGroup = cdySttsGroup;
	}
	
	

}
