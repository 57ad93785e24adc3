/*
 * Holds one program or menu entry: ids, group, menu, name, path, references, order, use flag, user
 * and input date, type fields and an integer level. Every setter stores its argument unchanged,
 * and every getter returns the stored field. The class does not build or check any parent–child
 * link between entries, so references and level are only meaningful as set by the code that fills
 * the object.
 */
package com.evratia.tos.dto.code.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class CdsProgramDomain extends OpusDomain implements Serializable{
	private String cdsPgmProgramid;
	private String cdsPgmGroup;
	private String cdsPgmMenu;
	private String cdsPgmName;
	private String cdsPgmPath;
	private String cdsPgmRef;
	/**
	 * The order is a string, so if entries are sorted on it as text, "10" comes before "9".
	 * Numeric ordering needs the value parsed first.
	 */
	private String cdsPgmOrder;
	/**
	 * Held as a string rather than a boolean, so whatever values mark use or non-use are decided
	 * outside this class.
	 */
	private String cdsPgmUseYn;
	private String cdsPgmUserId;
	private String cdsPgmInputDate;
	private String cdsPgmGubun;
	private String cdsPgmPgmtype;
	private String cdsPgmMenuRef;	
	/**
	 * This is the only int field here, so it reads 0 when never set, while every other field reads
	 * null.
	 */
	private int cdsLevel;
	
	
	
	public String getCdsPgmMenuRef() {
		return cdsPgmMenuRef;
	}

	public void setCdsPgmMenuRef(String cdsPgmMenuRef) {
		this.cdsPgmMenuRef = cdsPgmMenuRef;
	}

	public String getCdsPgmProgramid() {
		return cdsPgmProgramid;
	}

	public String getCdsPgmGroup() {
		return cdsPgmGroup;
	}

	public String getCdsPgmMenu() {
		return cdsPgmMenu;
	}

	public String getCdsPgmName() {
		return cdsPgmName;
	}

	public String getCdsPgmPath() {
		return cdsPgmPath;
	}

	public String getCdsPgmRef() {
		return cdsPgmRef;
	}

	public String getCdsPgmOrder() {
		return cdsPgmOrder;
	}
	public String getCdsPgmUseYn() {
		return cdsPgmUseYn;
	}
	public String getCdsPgmUserId() {
		return cdsPgmUserId;
	}
	public String getCdsPgmInputDate() {
		return cdsPgmInputDate;
	}
	public String getCdsPgmGubun() {
		return cdsPgmGubun;
	}
	public void setCdsPgmProgramid(String cdsPgmProgramid) {
		this.cdsPgmProgramid = cdsPgmProgramid;
	}
	public void setCdsPgmGroup(String cdsPgmGroup) {
		this.cdsPgmGroup = cdsPgmGroup;
	}
	public void setCdsPgmMenu(String cdsPgmMenu) {
		this.cdsPgmMenu = cdsPgmMenu;
	}
	public void setCdsPgmName(String cdsPgmName) {
		this.cdsPgmName = cdsPgmName;
	}
	public void setCdsPgmPath(String cdsPgmPath) {
		this.cdsPgmPath = cdsPgmPath;
	}
	public void setCdsPgmRef(String cdsPgmRef) {
		this.cdsPgmRef = cdsPgmRef;
	}
	public void setCdsPgmOrder(String cdsPgmOrder) {
		this.cdsPgmOrder = cdsPgmOrder;
	}
	public void setCdsPgmUseYn(String cdsPgmUseYn) {
		this.cdsPgmUseYn = cdsPgmUseYn;
	}
	public void setCdsPgmUserId(String cdsPgmUserId) {
		this.cdsPgmUserId = cdsPgmUserId;
	}
	public void setCdsPgmInputDate(String cdsPgmInputDate) {
		this.cdsPgmInputDate = cdsPgmInputDate;
	}
	public void setCdsPgmGubun(String cdsPgmGubun) {
		this.cdsPgmGubun = cdsPgmGubun;
	}

	public int getCdsLevel() {
		return cdsLevel;
	}

	public void setCdsLevel(int cdsLevel) {
		this.cdsLevel = cdsLevel;
	}

	public String getCdsPgmPgmtype() {
		return cdsPgmPgmtype;
	}

	public void setCdsPgmPgmtype(String cdsPgmPgmtype) {
		this.cdsPgmPgmtype = cdsPgmPgmtype;
	}

	
}
