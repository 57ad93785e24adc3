/*
 * Groups three independent sets of fields, marked by the prefixes cypRank, cdgLane and cdgLnpt, in
 * one mutable bean that extends OpusDomain and is Serializable. Every accessor passes its value
 * through unchanged, so no group is derived from another and nothing checks formats or ranges.
 * Every field is an object type, so any field that was never set reads back as null.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 야드 레이아웃 중량 범위 색상 Domain Class
 */
public class YardWeightRankDomain extends OpusDomain implements Serializable{

	private String cypRankFilter;
	private String cypRankIsolength;
	private String cypRankRanktype;
	private String cypRankSize;
	private String cypRankType;
	/**
	 * The minimum and maximum weights are stored as text, and nothing keeps the minimum below the
	 * maximum: a minimum of "30" with a maximum of "5" is accepted. As strings, "5" also compares
	 * greater than "30".
	 */
	private String cypRankMinwgt;
	private String cypRankMaxwgt;
	private String cypRankLane;
	private String cypRankPort;
	/**
	 * The Bcolor and Fcolor pair appears in all three groups and is stored exactly as given, with
	 * no format check.
	 */
	private String cypRankBcolor;
	private String cypRankFcolor;
	
	private String cdgLaneCode;
	private String cdgLaneName;
	/**
	 * cdgLaneTeu is an Integer that may be null, so unboxing an unset value into an int throws a
	 * NullPointerException.
	 */
	private Integer cdgLaneTeu;
	/**
	 * BigDecimal.equals also compares scale, so a rate of 1.0 and a rate of 1.00 are not equal;
	 * use compareTo to compare values.
	 */
	private BigDecimal cdgLaneRate;
	private String cdgLaneBcolor;
	private String cdgLaneFcolor;
	
	private String cdgLnptCode;
	private String cdgLnptBcolor;
	private String cdgLnptFcolor;
	private String cdgLnptPortinit;
	/**
	 * The Short wrappers may be null, and a set value must lie within -32768 to 32767.
	 */
	private Short cdgLnptRoutindex;
	private String cdgLnptLane;
	private Short cdgLnptNumber;
	
	
	
	
	public String getCypRankFilter() {
		return cypRankFilter;
	}
	public void setCypRankFilter(String cypRankFilter) {
		this.cypRankFilter = cypRankFilter;
	}
	public String getCypRankIsolength() {
		return cypRankIsolength;
	}
	public void setCypRankIsolength(String cypRankIsolength) {
		this.cypRankIsolength = cypRankIsolength;
	}
	public String getCypRankRanktype() {
		return cypRankRanktype;
	}
	public void setCypRankRanktype(String cypRankRanktype) {
		this.cypRankRanktype = cypRankRanktype;
	}
	public String getCypRankSize() {
		return cypRankSize;
	}
	public void setCypRankSize(String cypRankSize) {
		this.cypRankSize = cypRankSize;
	}
	public String getCypRankType() {
		return cypRankType;
	}
	public void setCypRankType(String cypRankType) {
		this.cypRankType = cypRankType;
	}
	public String getCypRankMinwgt() {
		return cypRankMinwgt;
	}
	public void setCypRankMinwgt(String cypRankMinwgt) {
		this.cypRankMinwgt = cypRankMinwgt;
	}
	public String getCypRankMaxwgt() {
		return cypRankMaxwgt;
	}
	public void setCypRankMaxwgt(String cypRankMaxwgt) {
		this.cypRankMaxwgt = cypRankMaxwgt;
	}
	public String getCypRankLane() {
		return cypRankLane;
	}
	public void setCypRankLane(String cypRankLane) {
		this.cypRankLane = cypRankLane;
	}
	public String getCypRankPort() {
		return cypRankPort;
	}
	public void setCypRankPort(String cypRankPort) {
		this.cypRankPort = cypRankPort;
	}
	public String getCypRankBcolor() {
		return cypRankBcolor;
	}
	public void setCypRankBcolor(String cypRankBcolor) {
		this.cypRankBcolor = cypRankBcolor;
	}
	public String getCypRankFcolor() {
		return cypRankFcolor;
	}
	public void setCypRankFcolor(String cypRankFcolor) {
		this.cypRankFcolor = cypRankFcolor;
	}
	public String getCdgLaneCode() {
		return cdgLaneCode;
	}
	public void setCdgLaneCode(String cdgLaneCode) {
		this.cdgLaneCode = cdgLaneCode;
	}
	public String getCdgLaneName() {
		return cdgLaneName;
	}
	public void setCdgLaneName(String cdgLaneName) {
		this.cdgLaneName = cdgLaneName;
	}
	public Integer getCdgLaneTeu() {
		return cdgLaneTeu;
	}
	public void setCdgLaneTeu(Integer cdgLaneTeu) {
		this.cdgLaneTeu = cdgLaneTeu;
	}
	public BigDecimal getCdgLaneRate() {
		return cdgLaneRate;
	}
	/**
	 * Keeps the reference it is given; BigDecimal is immutable, so the caller cannot change the
	 * stored value through it.
	 */
	public void setCdgLaneRate(BigDecimal cdgLaneRate) {
		this.cdgLaneRate = cdgLaneRate;
	}
	public String getCdgLaneBcolor() {
		return cdgLaneBcolor;
	}
	public void setCdgLaneBcolor(String cdgLaneBcolor) {
		this.cdgLaneBcolor = cdgLaneBcolor;
	}
	public String getCdgLaneFcolor() {
		return cdgLaneFcolor;
	}
	public void setCdgLaneFcolor(String cdgLaneFcolor) {
		this.cdgLaneFcolor = cdgLaneFcolor;
	}
	public String getCdgLnptCode() {
		return cdgLnptCode;
	}
	public void setCdgLnptCode(String cdgLnptCode) {
		this.cdgLnptCode = cdgLnptCode;
	}
	public String getCdgLnptBcolor() {
		return cdgLnptBcolor;
	}
	public void setCdgLnptBcolor(String cdgLnptBcolor) {
		this.cdgLnptBcolor = cdgLnptBcolor;
	}
	public String getCdgLnptFcolor() {
		return cdgLnptFcolor;
	}
	public void setCdgLnptFcolor(String cdgLnptFcolor) {
		this.cdgLnptFcolor = cdgLnptFcolor;
	}
	public String getCdgLnptPortinit() {
		return cdgLnptPortinit;
	}
	public void setCdgLnptPortinit(String cdgLnptPortinit) {
		this.cdgLnptPortinit = cdgLnptPortinit;
	}
	public Short getCdgLnptRoutindex() {
		return cdgLnptRoutindex;
	}
	/**
	 * Java does not narrow an int argument to Short in a method call. setCdgLnptRoutindex(5) does
	 * not compile, so pass (short) 5 instead.
	 */
	public void setCdgLnptRoutindex(Short cdgLnptRoutindex) {
		this.cdgLnptRoutindex = cdgLnptRoutindex;
	}
	public String getCdgLnptLane() {
		return cdgLnptLane;
	}
	public void setCdgLnptLane(String cdgLnptLane) {
		this.cdgLnptLane = cdgLnptLane;
	}
	public Short getCdgLnptNumber() {
		return cdgLnptNumber;
	}
	/**
	 * Like setCdgLnptRoutindex, this setter needs a short or Short argument. An int variable must
	 * be cast first, and the cast wraps out-of-range values, so 40000 becomes -25536.
	 */
	public void setCdgLnptNumber(Short cdgLnptNumber) {
		this.cdgLnptNumber = cdgLnptNumber;
	}
	
	
	
}
