/*
 * Holds one user record as seventeen string fields, covering identity, password, group, contact,
 * level, area, login and several flag or code fields. Each field has a getter that returns it and
 * a setter that stores the argument. There is no conversion, validation or derived value, and
 * unset fields read null.
 */
package com.evratia.tos.dto.code.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class CdsUserDomain extends OpusDomain implements Serializable{
	private String cdsUserId;
	private String cdsUserName;
	/**
	 * The password is stored and returned exactly as set. Any encoding or comparison happens
	 * outside this class.
	 */
	private String cdsUserPassword;
	private String cdsUserGroup;
	/**
	 * The active and login values, like the later flag-style fields, are strings, so the accepted
	 * values are set by the code that fills them, not checked here.
	 */
	private String cdsUserActive;
	private String cdsUserTel;
	private String cdsUserEmail;
	private String cdsUserLevel;
	private String cdsUserRdt;
	private String cdsUserBondArea;
	private String cdsUserLogin;
	/**
	 * These flag and code fields carry no prefix and are independent of the cds-prefixed ones.
	 * Setting one does not affect another.
	 */
	private String operator;
	private String admin;
	private String userchk;
	private String ptnrcode;
	private String webgrant;
	private String tmlInCode;
	
	
	
	
	public String getCdsUserLogin() {
		return cdsUserLogin;
	}
	public void setCdsUserLogin(String cdsUserLogin) {
		this.cdsUserLogin = cdsUserLogin;
	}
	public String getCdsUserId() {
		return cdsUserId;
	}
	public void setCdsUserId(String cdsUserId) {
		this.cdsUserId = cdsUserId;
	}
	public String getCdsUserName() {
		return cdsUserName;
	}
	public void setCdsUserName(String cdsUserName) {
		this.cdsUserName = cdsUserName;
	}
	public String getCdsUserPassword() {
		return cdsUserPassword;
	}
	public void setCdsUserPassword(String cdsUserPassword) {
		this.cdsUserPassword = cdsUserPassword;
	}
	public String getCdsUserGroup() {
		return cdsUserGroup;
	}
	public void setCdsUserGroup(String cdsUserGroup) {
		this.cdsUserGroup = cdsUserGroup;
	}
	public String getCdsUserActive() {
		return cdsUserActive;
	}
	public void setCdsUserActive(String cdsUserActive) {
		this.cdsUserActive = cdsUserActive;
	}
	public String getCdsUserTel() {
		return cdsUserTel;
	}
	public void setCdsUserTel(String cdsUserTel) {
		this.cdsUserTel = cdsUserTel;
	}
	public String getCdsUserEmail() {
		return cdsUserEmail;
	}
	public void setCdsUserEmail(String cdsUserEmail) {
		this.cdsUserEmail = cdsUserEmail;
	}
	public String getCdsUserLevel() {
		return cdsUserLevel;
	}
	public void setCdsUserLevel(String cdsUserLevel) {
		this.cdsUserLevel = cdsUserLevel;
	}
	public String getCdsUserRdt() {
		return cdsUserRdt;
	}
	public void setCdsUserRdt(String cdsUserRdt) {
		this.cdsUserRdt = cdsUserRdt;
	}
	public String getCdsUserBondArea() {
		return cdsUserBondArea;
	}
	public void setCdsUserBondArea(String cdsUserBondArea) {
		this.cdsUserBondArea = cdsUserBondArea;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getAdmin() {
		return admin;
	}
	public void setAdmin(String admin) {
		this.admin = admin;
	}
	public String getUserchk() {
		return userchk;
	}
	public void setUserchk(String userchk) {
		this.userchk = userchk;
	}
	public String getPtnrcode() {
		return ptnrcode;
	}
	public void setPtnrcode(String ptnrcode) {
		this.ptnrcode = ptnrcode;
	}
	public String getWebgrant() {
		return webgrant;
	}
	public void setWebgrant(String webgrant) {
		this.webgrant = webgrant;
	}
	public String getTmlInCode() {
		return tmlInCode;
	}
	public void setTmlInCode(String tmlInCode) {
		this.tmlInCode = tmlInCode;
	}
	
	
	

}
