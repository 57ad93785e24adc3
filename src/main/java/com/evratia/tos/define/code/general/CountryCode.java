package com.evratia.tos.define.code.general;

import com.evratia.tos.core.model.OpusObject;

/**
 * One country code row; the fields follow the cdgCntr column prefix.
 */
public class CountryCode extends OpusObject {

	/**
	 * Fixed version id, so serialized copies keep matching while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Country code; likely the key used by CountryCodeManager lookups.
	 */
	private String cdgCntrCode;
	private String cdgCntrName;
	/**
	 * Continent is held as free text, not as a code type.
	 */
	private String cdgCntrContinent;
	private String cdgCntrLocal;

	/**
	 * @return the cdgCntrCode
	 */
	public String getCdgCntrCode() {
		return cdgCntrCode;
	}

	/**
	 * @param cdgCntrCode
	 *            the cdgCntrCode to set
	 */
	public void setCdgCntrCode(String cdgCntrCode) {
		this.cdgCntrCode = cdgCntrCode;
	}

	/**
	 * @return the cdgCntrName
	 */
	public String getCdgCntrName() {
		return cdgCntrName;
	}

	/**
	 * @param cdgCntrName
	 *            the cdgCntrName to set
	 */
	public void setCdgCntrName(String cdgCntrName) {
		this.cdgCntrName = cdgCntrName;
	}

	/**
	 * @return the cdgCntrContinent
	 */
	public String getCdgCntrContinent() {
		return cdgCntrContinent;
	}

	/**
	 * @param cdgCntrContinent
	 *            the cdgCntrContinent to set
	 */
	public void setCdgCntrContinent(String cdgCntrContinent) {
		this.cdgCntrContinent = cdgCntrContinent;
	}

	/**
	 * @return the cdgCntrLocal
	 */
	public String getCdgCntrLocal() {
		return cdgCntrLocal;
	}

	/**
	 * @param cdgCntrLocal
	 *            the cdgCntrLocal to set
	 */
	public void setCdgCntrLocal(String cdgCntrLocal) {
		this.cdgCntrLocal = cdgCntrLocal;
	}

}
