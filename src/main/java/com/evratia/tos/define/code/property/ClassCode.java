/*
 * Bean for one class code row: the code, its description, a group, and the back and fore colours
 * used for allocation display. Each value is a string behind a plain getter and setter. Nothing is
 * validated, so an empty, null or oddly formatted colour is stored as given.
 */
package com.evratia.tos.define.code.property;

import com.evratia.tos.core.model.OpusObject;

public class ClassCode extends OpusObject {
	
	/**
	 * Serialization version id; change it only when older serialized forms of this bean should
	 * stop loading.
	 */
	private static final long serialVersionUID = 1L;

	/* 
	 * cdy_clss_code
	 * desc               : Class Code
	 */
	private String cdyClssCode;

	/* 
	 * cdy_clss_description : 클래스 명
	 */
	private String cdyClssDescription;

	/* 
	 * cdy_clss_group
	 * desc                  : 클래스 그룹
	 */
	private String cdyClssGroup;

	/* 
	 * cdy_clss_bcolor
	 * desc                  : 배정 Back Color
	 */
	private String cdyClssBcolor;

	/* 
	 * cdy_clss_fcolor
	 * desc                  : 배정 Fore Color 
	 */
	private String  cdyClssFcolor;

	public String getCdyClssCode() {
		return cdyClssCode;
	}

	public void setCdyClssCode(String cdyClssCode) {
		this.cdyClssCode = cdyClssCode;
	}

	public String getCdyClssDescription() {
		return cdyClssDescription;
	}

	public void setCdyClssDescription(String cdyClssDescription) {
		this.cdyClssDescription = cdyClssDescription;
	}
	
	public String getCdyClssGroup() {
		return cdyClssGroup;
	}

	public void setCdyClssGroup(String cdyClssGroup) {
		this.cdyClssGroup = cdyClssGroup;
	}

	public String getCdyClssBcolor() {
		return cdyClssBcolor;
	}

	public void setCdyClssBcolor(String cdyClssBcolor) {
		this.cdyClssBcolor = cdyClssBcolor;
	}

	public String getCdyClssFcolor() {
		return cdyClssFcolor;
	}

	public void setCdyClssFcolor(String cdyClssFcolor) {
		this.cdyClssFcolor = cdyClssFcolor;
	}

}
