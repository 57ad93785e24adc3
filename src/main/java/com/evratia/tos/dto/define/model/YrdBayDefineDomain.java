/*
 * Describes one bay inside a yard block as a serializable bean extending OpusDomain. The bay's
 * identity (tmlCd, blckIdxNo, bayIdxNo), its names and abbreviations per container length, and its
 * code values are all kept as Strings. Alongside these it keeps a changed flag and a rowNo. No
 * method reads or changes any field other than the one it is named for, so related values such as
 * the 20, 40 and 45 foot forms are never kept consistent by this class.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class YrdBayDefineDomain extends OpusDomain implements Serializable {

	/**
	 * Serialization stream version; instances written under this value will not deserialize once
	 * it changes.
	 */
	private static final long serialVersionUID = -8233648461858549368L;

	private String tmlCd;	//터미널코드
	private String blckIdxNo;	//블록인덱스번호
	private String blckNm;	//블록명
	private String bayIdxNo;	//베이인덱스번호
	private String bay20ftNm;	//베이20피트명
	private String bay40ftNm;	//베이40피트명
	private String abb20ftNo;	//약어20피트번호
	private String abb40ftNo;	//약어40피트번호
	private String abb45ftNo;	//약어45피트번호
	private String bayRowTpCd;	//베이열타입코드
	private String cntrDorDirCd;	//컨테이너문방향코드
	private String cgoTpCd;	//화물타입코드
	private String cntrTpszCdCtnt;	//컨테이너타입사이즈코드내용값 
	private String bayPsnCd;	//베이위치코드
	private String useFlg;	//사용여부
	/**
	 * Unlike the fields above it, this one has no inline description; it is a free String with no
	 * relation enforced to the other codes.
	 */
	private String separatorCd;
	private String createUser;
	private String updateUser;
	/**
	 * Primitive boolean, so a new instance starts as false; it only changes through setChanged,
	 * and no other setter marks the object as changed.
	 */
	private boolean changed;
	/**
	 * Held as a String, not a number, so ordering or arithmetic on it needs conversion by the
	 * caller.
	 */
	private String rowNo;
	
	
	public String getTmlCd() {
		return tmlCd;
	}
	public void setTmlCd(String tmlCd) {
		this.tmlCd = tmlCd;
	}
	public String getBlckIdxNo() {
		return blckIdxNo;
	}
	public void setBlckIdxNo(String blckIdxNo) {
		this.blckIdxNo = blckIdxNo;
	}
	public String getBlckNm() {
		return blckNm;
	}
	public void setBlckNm(String blckNm) {
		this.blckNm = blckNm;
	}
	public String getBayIdxNo() {
		return bayIdxNo;
	}
	public void setBayIdxNo(String bayIdxNo) {
		this.bayIdxNo = bayIdxNo;
	}
	public String getBay20ftNm() {
		return bay20ftNm;
	}
	public void setBay20ftNm(String bay20ftNm) {
		this.bay20ftNm = bay20ftNm;
	}
	public String getBay40ftNm() {
		return bay40ftNm;
	}
	public void setBay40ftNm(String bay40ftNm) {
		this.bay40ftNm = bay40ftNm;
	}
	public String getAbb20ftNo() {
		return abb20ftNo;
	}
	public void setAbb20ftNo(String abb20ftNo) {
		this.abb20ftNo = abb20ftNo;
	}
	public String getAbb40ftNo() {
		return abb40ftNo;
	}
	public void setAbb40ftNo(String abb40ftNo) {
		this.abb40ftNo = abb40ftNo;
	}
	public String getAbb45ftNo() {
		return abb45ftNo;
	}
	public void setAbb45ftNo(String abb45ftNo) {
		this.abb45ftNo = abb45ftNo;
	}
	public String getBayRowTpCd() {
		return bayRowTpCd;
	}
	public void setBayRowTpCd(String bayRowTpCd) {
		this.bayRowTpCd = bayRowTpCd;
	}
	public String getCntrDorDirCd() {
		return cntrDorDirCd;
	}
	public void setCntrDorDirCd(String cntrDorDirCd) {
		this.cntrDorDirCd = cntrDorDirCd;
	}
	public String getCgoTpCd() {
		return cgoTpCd;
	}
	public void setCgoTpCd(String cgoTpCd) {
		this.cgoTpCd = cgoTpCd;
	}
	public String getCntrTpszCdCtnt() {
		return cntrTpszCdCtnt;
	}
	public void setCntrTpszCdCtnt(String cntrTpszCdCtnt) {
		this.cntrTpszCdCtnt = cntrTpszCdCtnt;
	}
	public String getBayPsnCd() {
		return bayPsnCd;
	}
	public void setBayPsnCd(String bayPsnCd) {
		this.bayPsnCd = bayPsnCd;
	}
	public String getUseFlg() {
		return useFlg;
	}
	public void setUseFlg(String useFlg) {
		this.useFlg = useFlg;
	}
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public String getUpdateUser() {
		return updateUser;
	}
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}
	public String getSeparatorCd() {
		return separatorCd;
	}
	public void setSeparatorCd(String separatorCd) {
		this.separatorCd = separatorCd;
	}
	/**
	 * The boolean getter uses the is prefix, so JavaBeans introspection exposes this as a readable
	 * property named changed.
	 */
	public boolean isChanged() {
		return changed;
	}
	public void setChanged(boolean changed) {
		this.changed = changed;
	}
	public String getRowNo() {
		return rowNo;
	}
	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}
}
