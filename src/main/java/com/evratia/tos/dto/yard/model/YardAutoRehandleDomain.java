/*
 * Holds one terminal's auto-rehandle settings as plain mutable state (a terminal code, a mode
 * string and five Short penalty values ordered by tier), set and read only through paired getters
 * and setters with no validation.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * With the warning suppressed and no serialVersionUID declared, Java derives the serial ID from
 * the class shape, so adding or removing a field stops older serialized copies from being read.
 */
@SuppressWarnings("serial")
public class YardAutoRehandleDomain extends OpusDomain implements Serializable {
	private String cypArhdTmlcode;		//	Terminal CD
	private String cypArhdMode;
	/**
	 * Penalties are boxed Short, so each stays null until set, and unboxing an unset one into a
	 * short throws NullPointerException.
	 */
	private Short cypArhdPenal1;	//	Minimum Tier	
	private Short cypArhdPenal2;	//	Minimum Tier - 1	
	private Short cypArhdPenal3;	//	Tier 2 (Second Upper)	
	private Short cypArhdPenal4;	//	Tier 3 (Third Upper)	
	private Short cypArhdPenal5;	//	Tier 4 (Forth Upper)	
	public String getCypArhdTmlcode() {
		return cypArhdTmlcode;
	}
	public void setCypArhdTmlcode(String cypArhdTmlcode) {
		this.cypArhdTmlcode = cypArhdTmlcode;
	}
	public String getCypArhdMode() {
		return cypArhdMode;
	}
	public void setCypArhdMode(String cypArhdMode) {
		this.cypArhdMode = cypArhdMode;
	}
	public Short getCypArhdPenal1() {
		return cypArhdPenal1;
	}
	public void setCypArhdPenal1(Short cypArhdPenal1) {
		this.cypArhdPenal1 = cypArhdPenal1;
	}
	public Short getCypArhdPenal2() {
		return cypArhdPenal2;
	}
	public void setCypArhdPenal2(Short cypArhdPenal2) {
		this.cypArhdPenal2 = cypArhdPenal2;
	}
	public Short getCypArhdPenal3() {
		return cypArhdPenal3;
	}
	public void setCypArhdPenal3(Short cypArhdPenal3) {
		this.cypArhdPenal3 = cypArhdPenal3;
	}
	public Short getCypArhdPenal4() {
		return cypArhdPenal4;
	}
	public void setCypArhdPenal4(Short cypArhdPenal4) {
		this.cypArhdPenal4 = cypArhdPenal4;
	}
	public Short getCypArhdPenal5() {
		return cypArhdPenal5;
	}
	public void setCypArhdPenal5(Short cypArhdPenal5) {
		this.cypArhdPenal5 = cypArhdPenal5;
	}
	
	
}
