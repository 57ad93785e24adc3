package com.evratia.tos.define.code.general;

import com.evratia.tos.core.model.OpusObject;

/**
 * One movement order code row with a code, description and group.
 */
public class MovementOrderCode extends OpusObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Order code; the row key for MovementOrderCodeManager.
	 */
	private String cdmOrderCode;

	private String cdmOrderDesc;

	/**
	 * Group into which order codes are gathered.
	 */
	private String cdmOrderGroup;

	/**
	 * @return the cdmOrderCode
	 */
	public String getCdmOrderCode() {
		return cdmOrderCode;
	}

	/**
	 * @param cdmOrderCode
	 *            the cdmOrderCode to set
	 */
	public void setCdmOrderCode(String cdmOrderCode) {
		this.cdmOrderCode = cdmOrderCode;
	}

	/**
	 * @return the cdmOrderDesc
	 */
	public String getCdmOrderDesc() {
		return cdmOrderDesc;
	}

	/**
	 * @param cdmOrderDesc
	 *            the cdmOrderDesc to set
	 */
	public void setCdmOrderDesc(String cdmOrderDesc) {
		this.cdmOrderDesc = cdmOrderDesc;
	}

	/**
	 * @return the cdmOrderGroup
	 */
	public String getCdmOrderGroup() {
		return cdmOrderGroup;
	}

	/**
	 * @param cdmOrderGroup
	 *            the cdmOrderGroup to set
	 */
	public void setCdmOrderGroup(String cdmOrderGroup) {
		this.cdmOrderGroup = cdmOrderGroup;
	}

}
