/*
 * Holds one container terminal record as a plain bean of nineteen private fields, each read and
 * written through a matching getter and setter with no checks, defaults or conversion. It extends
 * OpusObject and is the type that TerminalCodeManager saves, finds, modifies and removes and that
 * TerminalOfferer returns. Five of the fields are boxed Integers and the rest are Strings.
 */
package com.evratia.tos.define.code.terminal;

import com.evratia.tos.core.model.OpusObject;

/**
 * <br/>コンテナターミナル コード
 * @packageName : com.evratia.tos.define.code.terminal
 * @source name : TerminalCode.java
 */
public class TerminalCode extends OpusObject{
	/**
	 * A boxed Integer, so it may be null; unboxing a null into an int throws NullPointerException.
	 */
	private Integer no; //行No
	private String code; //ターミナルコード
	private String name; //名称
	private String bondArea1; //保税区域１
	private String bondArea2; //保税区域２
	private String localPort; //ポートコード
	private String yardAreaCode; //ヤード区域コード
	private String ediPath;	//EDIフォルダ
	/**
	 * Like no, copinoedi, otheredi and etaTime, this is a nullable Integer rather than an int.
	 */
	private Integer cctOverHour; //CCT種コンハン作業
	private String address; //住所
	private String remarks; //備考
	private String xraymode; //Xrayの使用
	private String customsid; //通関ID
	/**
	 * Typed as Integer, not String, unlike xraymode.
	 */
	private Integer copinoedi; //COPINO EDI
	private Integer otheredi; //その他EDI
	private Integer etaTime; //作業実績の修正可否
	private String inCode; //入力コード
	private String berthDirect; //使用区分    ビット方向
	private String yardDirect; //ヤード方向
	
	
	/**
	 * Getters return the field as stored, and setters assign the argument directly with no
	 * validation, trimming or null default; every accessor below follows the same pattern.
	 */
	public Integer getNo() {
		return no;
	}
	public void setNo(Integer no) {
		this.no = no;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getBondArea1() {
		return bondArea1;
	}
	public void setBondArea1(String bondArea1) {
		this.bondArea1 = bondArea1;
	}
	public String getBondArea2() {
		return bondArea2;
	}
	public void setBondArea2(String bondArea2) {
		this.bondArea2 = bondArea2;
	}
	public String getLocalPort() {
		return localPort;
	}
	public void setLocalPort(String localPort) {
		this.localPort = localPort;
	}
	public String getYardAreaCode() {
		return yardAreaCode;
	}
	public void setYardAreaCode(String yardAreaCode) {
		this.yardAreaCode = yardAreaCode;
	}
	public String getEdiPath() {
		return ediPath;
	}
	public void setEdiPath(String ediPath) {
		this.ediPath = ediPath;
	}
	/**
	 * Returns null if the value was never set, so callers that unbox it or do arithmetic on it
	 * must check for null first.
	 */
	public Integer getCctOverHour() {
		return cctOverHour;
	}
	public void setCctOverHour(Integer cctOverHour) {
		this.cctOverHour = cctOverHour;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getXraymode() {
		return xraymode;
	}
	public void setXraymode(String xraymode) {
		this.xraymode = xraymode;
	}
	public String getCustomsid() {
		return customsid;
	}
	public void setCustomsid(String customsid) {
		this.customsid = customsid;
	}
	/**
	 * Returns a nullable Integer; comparing two of these with == compares references, so equals is
	 * needed.
	 */
	public Integer getCopinoedi() {
		return copinoedi;
	}
	public void setCopinoedi(Integer copinoedi) {
		this.copinoedi = copinoedi;
	}
	public Integer getOtheredi() {
		return otheredi;
	}
	public void setOtheredi(Integer otheredi) {
		this.otheredi = otheredi;
	}
	public Integer getEtaTime() {
		return etaTime;
	}
	/**
	 * Stores the argument as given, null included.
	 */
	public void setEtaTime(Integer etaTime) {
		this.etaTime = etaTime;
	}
	public String getInCode() {
		return inCode;
	}
	public void setInCode(String inCode) {
		this.inCode = inCode;
	}
	public String getBerthDirect() {
		return berthDirect;
	}
	public void setBerthDirect(String berthDirect) {
		this.berthDirect = berthDirect;
	}
	public String getYardDirect() {
		return yardDirect;
	}
	public void setYardDirect(String yardDirect) {
		this.yardDirect = yardDirect;
	}
	
}
