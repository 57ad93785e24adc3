/*
 * Mutable OpusDomain carrier for two code strings, exposed as a plain bean through its getters and
 * setters.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class PrfTrnsMchnDomain extends OpusDomain{
	/**
	 * Derived from the fully qualified class name, so renaming or moving the class changes this
	 * identifier.
	 */
	private static final long serialVersionUID = PrfTrnsMchnDomain.class.getName().hashCode();
	private String jbTpCd;					// 작업유형 코드 
	private String mchnTpCd;				// 장비유형 코드	
	
	public PrfTrnsMchnDomain() {}
	
	public String getJbTpCd() {
		return jbTpCd;
	}
	public void setJbTpCd(String jbTpCd) {
		this.jbTpCd = jbTpCd;
	}
	public String getMchnTpCd() {
		return mchnTpCd;
	}
	public void setMchnTpCd(String mchnTpCd) {
		this.mchnTpCd = mchnTpCd;
	}
	

}
