/*
 * Bean for one full/empty cargo status code: the code, its description, and back and fore
 * allocation colours. All are strings with plain getters and setters and no checks.
 */
package com.evratia.tos.define.code.property;

import com.evratia.tos.core.model.OpusObject;

public class FullEmptyCode extends OpusObject {
	
	/**
	 * Serialization version id for this bean.
	 */
	private static final long serialVersionUID = 1L;

	/* 
	 * cdy_full_code
	 * desc                  : 화물상태 코드
	 */	
	private String cdyFullCode; 

	/* 
	 * cdy_full_description
	 * desc                  : 화물상태
	 */	
	private String cdyFullDescription;
	
	
	/* 
	 * cdy_full_bcolor
	 * desc                  : 배정 Back Color
	 */	
	private String cdyFullBcolor;
	
	
	/* 
	 * cdy_full_fcolor
	 * desc                  : 배정 Fore Color
	 */	
	private String cdyFullFcolor;
	
	public String getCdyFullCode() {
		return cdyFullCode;
	}

	public void setCdyFullCode(String cdyFullCode) {
		this.cdyFullCode = cdyFullCode;
	}

	public String getCdyFullDescription() {
		return cdyFullDescription;
	}

	public void setCdyFullDescription(String cdyFullDescription) {
		this.cdyFullDescription = cdyFullDescription;
	}

	public String getCdyFullBcolor() {
		return cdyFullBcolor;
	}

	public void setCdyFullBcolor(String cdyFullBcolor) {
		this.cdyFullBcolor = cdyFullBcolor;
	}

	/**
	 * Colours are returned exactly as stored; this class neither parses nor defaults them, so null
	 * means unset.
	 */
	public String getCdyFullFcolor() {
		return cdyFullFcolor;
	}

	public void setCdyFullFcolor(String cdyFullFcolor) {
		this.cdyFullFcolor = cdyFullFcolor;
	}


}
