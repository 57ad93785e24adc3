package com.evratia.tos.define.code.vessel;

import com.evratia.tos.core.model.OpusObject;

/**
 *    @packageName       : com.evratia.tos.define.code.vessel
 *    @source name       : PortCode.java
 */
public class PortCode extends OpusObject {

	/**
	 * Serialized form is versioned by hand; change this value if fields are removed or retyped,
	 * since stored or remote copies would otherwise fail to deserialize or load with wrong values.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * ポートコード(英語)
	 */
	private String cdgPortCode;

	/**
	 * ポートコード(数字)
	 */
	private String cdgPortPurecode;

	/**
	 * ポート名称
	 */
	private String cdgPortName;

	/**
	 * ポートを呼び出す国
	 */
	private String cdgPortCountry;

	/**
	 * ポートを呼び出すCountry Code
	 */
	private String cdgCntrCode;

	/**
	 * Background Color Code
	 */
	private String cdgPortBcolor;

	/**
	 * Foreground Color Code
	 */
	private String cdgPortFcolor;

	/**
	 * ポートを呼び出すCountry Name
	 */
	private String cdgCNTRname;

	/**
	 * 使用可否
	 */
	private String cdgActive;

	/**
	 * ポート代表区域コード
	 */
	private String cdgPortGpareacode;

	/**
	 * ポート代表区域名
	 */
	private String cdgPortGpareaname;

	/**
	 * @return cdgPortCode
	 */
	public String getCdgPortCode() {
		return cdgPortCode;
	}

	/**
	 * @param cdgPortCode セットする cdgPortCode
	 */
	public void setCdgPortCode(String cdgPortCode) {
		this.cdgPortCode = cdgPortCode;
	}

	/**
	 * @return cdgPortPurecode
	 */
	public String getCdgPortPurecode() {
		return cdgPortPurecode;
	}

	/**
	 * @param cdgPortPurecode セットする cdgPortPurecode
	 */
	public void setCdgPortPurecode(String cdgPortPurecode) {
		this.cdgPortPurecode = cdgPortPurecode;
	}

	/**
	 * @return cdgPortName
	 */
	public String getCdgPortName() {
		return cdgPortName;
	}

	/**
	 * @param cdgPortName セットする cdgPortName
	 */
	public void setCdgPortName(String cdgPortName) {
		this.cdgPortName = cdgPortName;
	}

	/**
	 * @return cdgPortCountry
	 */
	public String getCdgPortCountry() {
		return cdgPortCountry;
	}

	/**
	 * @param cdgPortCountry セットする cdgPortCountry
	 */
	public void setCdgPortCountry(String cdgPortCountry) {
		this.cdgPortCountry = cdgPortCountry;
	}

	/**
	 * @return cdgCntrCode
	 */
	public String getCdgCntrCode() {
		return cdgCntrCode;
	}

	/**
	 * @param cdgCntrCode セットする cdgCntrCode
	 */
	public void setCdgCntrCode(String cdgCntrCode) {
		this.cdgCntrCode = cdgCntrCode;
	}

	/**
	 * @return cdgPortBcolor
	 */
	public String getCdgPortBcolor() {
		return cdgPortBcolor;
	}

	/**
	 * @param cdgPortBcolor セットする cdgPortBcolor
	 */
	public void setCdgPortBcolor(String cdgPortBcolor) {
		this.cdgPortBcolor = cdgPortBcolor;
	}

	/**
	 * @return cdgPortFcolor
	 */
	public String getCdgPortFcolor() {
		return cdgPortFcolor;
	}

	/**
	 * @param cdgPortFcolor セットする cdgPortFcolor
	 */
	public void setCdgPortFcolor(String cdgPortFcolor) {
		this.cdgPortFcolor = cdgPortFcolor;
	}

	/**
	 * @return cdgCNTRname
	 */
	public String getCdgCNTRname() {
		return cdgCNTRname;
	}

	/**
	 * @param cdgCNTRname セットする cdgCNTRname
	 */
	public void setCdgCNTRname(String cdgCNTRname) {
		this.cdgCNTRname = cdgCNTRname;
	}

	/**
	 * @return cdgActive
	 */
	public String getCdgActive() {
		return cdgActive;
	}

	/**
	 * @param cdgActive セットする cdgActive
	 */
	public void setCdgActive(String cdgActive) {
		this.cdgActive = cdgActive;
	}

	/**
	 * @return cdgPortGpareacode
	 */
	public String getCdgPortGpareacode() {
		return cdgPortGpareacode;
	}

	/**
	 * @param cdgPortGpareacode セットする cdgPortGpareacode
	 */
	public void setCdgPortGpareacode(String cdgPortGpareacode) {
		this.cdgPortGpareacode = cdgPortGpareacode;
	}

	/**
	 * @return cdgPortGpareaname
	 */
	public String getCdgPortGpareaname() {
		return cdgPortGpareaname;
	}

	/**
	 * @param cdgPortGpareaname セットする cdgPortGpareaname
	 */
	public void setCdgPortGpareaname(String cdgPortGpareaname) {
		this.cdgPortGpareaname = cdgPortGpareaname;
	}
	
	

}
