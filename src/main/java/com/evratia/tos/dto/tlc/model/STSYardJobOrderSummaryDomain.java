/*
 * Holds one row of values: a location, twenty-five numbered String cells sts101 to sts125, and a
 * blockIndex. It is a mutable bean that extends OpusDomain and implements Serializable. Every
 * accessor reads or writes its field directly, with no validation or conversion. Each unset value
 * reads back as null.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * @see OpusDomain
 */
public class STSYardJobOrderSummaryDomain extends OpusDomain implements Serializable {

	private String location;
	
	/**
	 * The cells are separate named fields rather than an array, so code that walks them by number
	 * must call each getter by name or use reflection; adding a cell means adding a field and its
	 * accessor pair.
	 */
	private String sts101;
	private String sts102;
	private String sts103;
	private String sts104;
	private String sts105;
	private String sts106;
	private String sts107;
	private String sts108;
	private String sts109;
	private String sts110;
	private String sts111;
	private String sts112;
	private String sts113;
	private String sts114;
	private String sts115;
	private String sts116;
	private String sts117;
	private String sts118;
	private String sts119;
	private String sts120;
	private String sts121;
	private String sts122;
	private String sts123;
	private String sts124;
	private String sts125;
		
	// Jargin Read Key
	private String blockIndex;
	
	/**
	 * @return the blockIndex
	 */
	public String getBlockIndex() {
		return blockIndex;
	}

	/**
	 * @param blockIndex the blockIndex to set
	 */
	public void setBlockIndex(String blockIndex) {
		this.blockIndex = blockIndex;
	}

	public String getLocation() {
		return location;
	}

	/**
	 * Each getter returns the field exactly as stored; an unset cell reads null, not an empty
	 * string or zero, so callers that total or display cells must handle null.
	 */
	public String getSts101() {
		return sts101;
	}

	public String getSts102() {
		return sts102;
	}

	public String getSts103() {
		return sts103;
	}

	public String getSts104() {
		return sts104;
	}

	public String getSts105() {
		return sts105;
	}

	public String getSts106() {
		return sts106;
	}

	public String getSts107() {
		return sts107;
	}

	public String getSts108() {
		return sts108;
	}

	public String getSts109() {
		return sts109;
	}

	public String getSts110() {
		return sts110;
	}

	public String getSts111() {
		return sts111;
	}

	public String getSts112() {
		return sts112;
	}

	public String getSts113() {
		return sts113;
	}

	public String getSts114() {
		return sts114;
	}

	public String getSts115() {
		return sts115;
	}

	public String getSts116() {
		return sts116;
	}

	public String getSts117() {
		return sts117;
	}

	public String getSts118() {
		return sts118;
	}

	public String getSts119() {
		return sts119;
	}

	public String getSts120() {
		return sts120;
	}

	public String getSts121() {
		return sts121;
	}

	public String getSts122() {
		return sts122;
	}

	public String getSts123() {
		return sts123;
	}

	public String getSts124() {
		return sts124;
	}

	public String getSts125() {
		return sts125;
	}

	
	/**
	 * The location setter stores the given value as is; no format check is made and no other field
	 * is derived from it.
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * Setters accept any String, null included, and run no bounds or format check, so cell content
	 * is whatever the caller supplies.
	 */
	public void setSts101(String sts101) {
		this.sts101 = sts101;
	}

	public void setSts102(String sts102) {
		this.sts102 = sts102;
	}

	public void setSts103(String sts103) {
		this.sts103 = sts103;
	}

	public void setSts104(String sts104) {
		this.sts104 = sts104;
	}

	public void setSts105(String sts105) {
		this.sts105 = sts105;
	}

	public void setSts106(String sts106) {
		this.sts106 = sts106;
	}

	public void setSts107(String sts107) {
		this.sts107 = sts107;
	}

	public void setSts108(String sts108) {
		this.sts108 = sts108;
	}

	public void setSts109(String sts109) {
		this.sts109 = sts109;
	}

	public void setSts110(String sts110) {
		this.sts110 = sts110;
	}

	public void setSts111(String sts111) {
		this.sts111 = sts111;
	}

	public void setSts112(String sts112) {
		this.sts112 = sts112;
	}

	public void setSts113(String sts113) {
		this.sts113 = sts113;
	}

	public void setSts114(String sts114) {
		this.sts114 = sts114;
	}

	public void setSts115(String sts115) {
		this.sts115 = sts115;
	}

	public void setSts116(String sts116) {
		this.sts116 = sts116;
	}

	public void setSts117(String sts117) {
		this.sts117 = sts117;
	}

	public void setSts118(String sts118) {
		this.sts118 = sts118;
	}

	public void setSts119(String sts119) {
		this.sts119 = sts119;
	}

	public void setSts120(String sts120) {
		this.sts120 = sts120;
	}

	public void setSts121(String sts121) {
		this.sts121 = sts121;
	}

	public void setSts122(String sts122) {
		this.sts122 = sts122;
	}

	public void setSts123(String sts123) {
		this.sts123 = sts123;
	}

	public void setSts124(String sts124) {
		this.sts124 = sts124;
	}

	public void setSts125(String sts125) {
		this.sts125 = sts125;
	}
		
}
