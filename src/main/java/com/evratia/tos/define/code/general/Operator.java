package com.evratia.tos.define.code.general;

import com.evratia.tos.core.model.OpusObject;

/**
 * One operator row; all fields are strings, including level, active flag and colours.
 */
public class Operator extends OpusObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Operator code; the key used by OperatorManager and by OperatorPrefix.cdgOpfxOperator.
	 */
	private String cdgOperCode;

	private String cdgOperName;

	/**
	 * Background colour, kept as a string in the stored format.
	 */
	private String cdgOperBcolor;

	/**
	 * Foreground colour, kept in the same form as the background colour.
	 */
	private String cdgOperFcolor;

	/**
	 * Level is a string, so ordering it compares text and not numbers.
	 */
	private String cdgOperLevel;

	/**
	 * Country code of the operator, in the form held by CountryCode.cdgCntrCode.
	 */
	private String cdgOperCountry;

	/**
	 * Country description kept next to the code so a display needs no second lookup.
	 */
	private String cdgOperCountryDesc;

	private String cdgOperUsercode;

	private String cdgOperAddress;

	private String cdgOperMaster;

	/**
	 * Active flag stored as text; its allowed values are set by whatever writes it.
	 */
	private String cdgOperActive;

	private String cdgOperRefno;

	private String cdgOperCct;

	/**
	 * @return the cdgOperCode
	 */
	public String getCdgOperCode() {
		return cdgOperCode;
	}

	/**
	 * @param cdgOperCode
	 *            the cdgOperCode to set
	 */
	public void setCdgOperCode(String cdgOperCode) {
		this.cdgOperCode = cdgOperCode;
	}

	/**
	 * @return the cdgOperName
	 */
	public String getCdgOperName() {
		return cdgOperName;
	}

	/**
	 * @param cdgOperName
	 *            the cdgOperName to set
	 */
	public void setCdgOperName(String cdgOperName) {
		this.cdgOperName = cdgOperName;
	}

	/**
	 * @return the cdgOperBcolor
	 */
	public String getCdgOperBcolor() {
		return cdgOperBcolor;
	}

	/**
	 * @param cdgOperBcolor
	 *            the cdgOperBcolor to set
	 */
	public void setCdgOperBcolor(String cdgOperBcolor) {
		this.cdgOperBcolor = cdgOperBcolor;
	}

	/**
	 * @return the cdgOperFcolor
	 */
	public String getCdgOperFcolor() {
		return cdgOperFcolor;
	}

	/**
	 * @param cdgOperFcolor
	 *            the cdgOperFcolor to set
	 */
	public void setCdgOperFcolor(String cdgOperFcolor) {
		this.cdgOperFcolor = cdgOperFcolor;
	}

	/**
	 * @return the cdgOperLevel
	 */
	public String getCdgOperLevel() {
		return cdgOperLevel;
	}

	/**
	 * @param cdgOperLevel
	 *            the cdgOperLevel to set
	 */
	public void setCdgOperLevel(String cdgOperLevel) {
		this.cdgOperLevel = cdgOperLevel;
	}

	/**
	 * @return the cdgOperCountry
	 */
	public String getCdgOperCountry() {
		return cdgOperCountry;
	}

	/**
	 * @param cdgOperCountry
	 *            the cdgOperCountry to set
	 */
	public void setCdgOperCountry(String cdgOperCountry) {
		this.cdgOperCountry = cdgOperCountry;
	}

	/**
	 * @return the cdgOperCountryDesc
	 */
	public String getCdgOperCountryDesc() {
		return cdgOperCountryDesc;
	}

	/**
	 * @param cdgOperCountryDesc
	 *            the cdgOperCountryDesc to set
	 */
	public void setCdgOperCountryDesc(String cdgOperCountryDesc) {
		this.cdgOperCountryDesc = cdgOperCountryDesc;
	}

	/**
	 * @return the cdgOperUsercode
	 */
	public String getCdgOperUsercode() {
		return cdgOperUsercode;
	}

	/**
	 * @param cdgOperUsercode
	 *            the cdgOperUsercode to set
	 */
	public void setCdgOperUsercode(String cdgOperUsercode) {
		this.cdgOperUsercode = cdgOperUsercode;
	}

	/**
	 * @return the cdgOperAddress
	 */
	public String getCdgOperAddress() {
		return cdgOperAddress;
	}

	/**
	 * @param cdgOperAddress
	 *            the cdgOperAddress to set
	 */
	public void setCdgOperAddress(String cdgOperAddress) {
		this.cdgOperAddress = cdgOperAddress;
	}

	/**
	 * @return the cdgOperMaster
	 */
	public String getCdgOperMaster() {
		return cdgOperMaster;
	}

	/**
	 * @param cdgOperMaster
	 *            the cdgOperMaster to set
	 */
	public void setCdgOperMaster(String cdgOperMaster) {
		this.cdgOperMaster = cdgOperMaster;
	}

	/**
	 * @return the cdgOperActive
	 */
	public String getCdgOperActive() {
		return cdgOperActive;
	}

	/**
	 * @param cdgOperActive
	 *            the cdgOperActive to set
	 */
	public void setCdgOperActive(String cdgOperActive) {
		this.cdgOperActive = cdgOperActive;
	}

	/**
	 * @return the cdgOperRefno
	 */
	public String getCdgOperRefno() {
		return cdgOperRefno;
	}

	/**
	 * @param cdgOperRefno
	 *            the cdgOperRefno to set
	 */
	public void setCdgOperRefno(String cdgOperRefno) {
		this.cdgOperRefno = cdgOperRefno;
	}

	/**
	 * @return the cdgOperCct
	 */
	public String getCdgOperCct() {
		return cdgOperCct;
	}

	/**
	 * @param cdgOperCct
	 *            the cdgOperCct to set
	 */
	public void setCdgOperCct(String cdgOperCct) {
		this.cdgOperCct = cdgOperCct;
	}

}
