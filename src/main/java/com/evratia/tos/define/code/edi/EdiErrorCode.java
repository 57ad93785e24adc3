package com.evratia.tos.define.code.edi;

import com.evratia.tos.core.model.OpusObject;

/**
 * One EDI error code row; no ties it to documentCode and errorCode and carries two description
 * texts.
 */
public class EdiErrorCode extends OpusObject {
	/**
	 * Boxed Integer, so an unset number stays null instead of zero.
	 */
	private Integer no;
	private String documentCode;
	private String errorCode;
	/**
	 * The two descriptions are kept apart because EdiErrorCodeManager.findByDescriptions searches
	 * on both.
	 */
	private String description1;
	private String description2;

	/**
	 * @return the no
	 */
	public Integer getNo() {
		// May return null when no number has been assigned.
		return no;
	}

	/**
	 * @param no
	 *            the no to set
	 */
	public void setNo(Integer no) {
		this.no = no;
	}

	/**
	 * @return the documentCode
	 */
	public String getDocumentCode() {
		return documentCode;
	}

	/**
	 * @param documentCode
	 *            the documentCode to set
	 */
	public void setDocumentCode(String documentCode) {
		this.documentCode = documentCode;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the description1
	 */
	public String getDescription1() {
		return description1;
	}

	/**
	 * @param description1
	 *            the description1 to set
	 */
	public void setDescription1(String description1) {
		this.description1 = description1;
	}

	/**
	 * @return the description2
	 */
	public String getDescription2() {
		return description2;
	}

	/**
	 * @param description2
	 *            the description2 to set
	 */
	public void setDescription2(String description2) {
		this.description2 = description2;
	}

}
