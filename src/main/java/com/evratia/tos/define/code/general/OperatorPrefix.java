package com.evratia.tos.define.code.general;

import com.evratia.tos.core.model.OpusObject;

/**
 * One prefix row that belongs to an operator; cdgOpfxOperator holds the operator code.
 */
public class OperatorPrefix extends OpusObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Refers to Operator.cdgOperCode.
	 */
	private String cdgOpfxOperator;

	/**
	 * Id that tells apart several prefixes of the same operator.
	 */
	private String cdgOpfxId;

	private String cdgOpfxPrefix;

	/**
	 * @return the cdgOpfxOperator
	 */
	public String getCdgOpfxOperator() {
		return cdgOpfxOperator;
	}

	/**
	 * @param cdgOpfxOperator
	 *            the cdgOpfxOperator to set
	 */
	public void setCdgOpfxOperator(String cdgOpfxOperator) {
		this.cdgOpfxOperator = cdgOpfxOperator;
	}

	/**
	 * @return the cdgOpfxId
	 */
	public String getCdgOpfxId() {
		return cdgOpfxId;
	}

	/**
	 * @param cdgOpfxId
	 *            the cdgOpfxId to set
	 */
	public void setCdgOpfxId(String cdgOpfxId) {
		this.cdgOpfxId = cdgOpfxId;
	}

	/**
	 * @return the cdgOpfxPrefix
	 */
	public String getCdgOpfxPrefix() {
		return cdgOpfxPrefix;
	}

	/**
	 * @param cdgOpfxPrefix
	 *            the cdgOpfxPrefix to set
	 */
	public void setCdgOpfxPrefix(String cdgOpfxPrefix) {
		this.cdgOpfxPrefix = cdgOpfxPrefix;
	}

}
