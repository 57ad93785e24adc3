/*
 * Mutable bean of String fields that carries code-remark rows to and from CodeRemarkControl, whose
 * methods take it as a filter or write argument and return lists of it. Fields are grouped by
 * kind: vessel and voyage, class, operator, port setup, operator setup, port, size, machine,
 * weight rank and lane combo. Every accessor reads or writes its field directly with no
 * validation, trimming or conversion, so unset fields stay null and numeric-looking values stay
 * text.
 */
package com.evratia.tos.define.operation.options;

import com.evratia.tos.core.model.OpusObject;

/**
 * Declares no constructors, so only the implicit no-argument constructor exists, and every
 * instance starts with all its own fields null until setters fill the group a caller needs.
 */
public class CodeRemarkDomain extends OpusObject {

	/**
	 * When instances are serialized, pinning this to 1 means adding or removing fields does not
	 * change the serialization identifier by itself; if a field change must reject older
	 * serialized forms, this value has to be changed by hand.
	 */
	private static final long serialVersionUID = 1L;
	
	/*
	 * Vessel
	 */
	private String vessel;
	/**
	 * Vessel and voyage are two separate strings with no combined key; getCodevvdPort and
	 * getCodevvdOper accept this class as their parameter, and these are its only vessel-level
	 * fields.
	 */
	private String voyage;
	
	/*
	 * Container Class
	 */
	private String cdyclssCode;
	/**
	 * Class group fields; the two color fields are plain strings, and nothing here checks that
	 * they hold a six-digit hex value like those in ControlPreferences.
	 */
	private String cdyclssDescription;
	private String cdyclssGroup;
	private String cdyclssBcolor;
	private String cdyclssFcolor;
	
	/*
	 * Container Operator
	 */
	private String cdgoperCode;
	/**
	 * Operator group; cdgoperActive and cdgoperLevel are text, so any test on them compares
	 * strings with equals rather than reading a boolean or number, and a null field fails such a
	 * test unless the call is written as constant.equals(field).
	 */
	private String cdgoperName;
	private String cdgoperBcolor;
	private String cdgoperFcolor;
	private String cdgoperLevel;
	private String cdgoperCountry;
	private String cdgoperUsercode;
	private String cdgoperAddress;
	private String cdgoperActive;
	
	/* 
	 * VVD Setup >>> Port Setup
	 */
	private String vsbport;
	/**
	 * Port setup group; vsbnumber and vsbinit are text, so a value such as 007 keeps its leading
	 * zeros and sorts as a string.
	 */
	private String vsbbcolor;
	private String vsbfcolor;
	private String vsbinit;
	private String vsbnumber;
	
	/* 
	 * VVD Setup >>> Operator Setup
	 */
	private String vsboper;
	/**
	 * Operator setup group mirrors the port setup group field for field, minus a number field,
	 * with vsboper in place of vsbport.
	 */
	private String vsboperbcolor;
	private String vsboperfcolor;
	private String vsboperinit;
	
	
	/*
	 * Code Port
	 */
	private String cdgPcode;
	/**
	 * Port code group; cdgPcode and cdgPpure are held side by side as independent strings, and
	 * nothing here keeps them consistent with each other.
	 */
	private String cdgPpure;
	private String cdgPname;
	private String cdgPcountry;
	private String cdgPbcolor;
	private String cdgPfcolor;
	
	/*
	 * Code Size, Type
	 */
	private String cdcCode;
	/**
	 * Size group; cdcCode is the one field here whose name matches the inCdcCode argument of the
	 * two-string getCodeWeight overload.
	 */
	private String cdcBcolor;
	private String cdcFcolor;
	

	/*
	 * Machine 
	 */
	private String mchnCode;
	/**
	 * Machine group, the largest; every value, including height, weight and capacity, is text, so
	 * arithmetic on them needs parsing first, and a null or blank value makes Integer.parseInt
	 * throw NumberFormatException.
	 */
	private String mchnType;
	private String mchnHeight;
	private String mchnWeight;
	private String mchnCapacity;
	private String mchnStatus;
	private String mchnBcolor;
	private String mchnFcolor;
	private String mchnOnoff;
	/**
	 * Last date and time are split across two strings, so ordering machines by recency has to
	 * compare both, date first, and a plain string comparison only orders correctly if both use
	 * fixed-width formats.
	 */
	private String mchnLastdate;
	private String mchnLasttime;
	private String mchnStatus2;
	private String mchnAnumber;
	private String mchnYtpoolname;
	private String mchnCposition;
	private String mchnTposition;
	private String mchnYtrfidpos;
	private String mchnYtrfiddate;
	private String mchnYtrfidtime;
	private String mchnYtpath;
	private String mchnFromcvrg;
	private String mchnTocvrg;
	private String mchnVirtual;
	
	/*
	 * Vessel Weight Rank
	 */
	private String cdvIso;
	/**
	 * Weight rank group; cdvMin and cdvMax hold their bounds as text, so "100" sorts before "20";
	 * parse both before comparing a weight against them.
	 */
	private String cdvType;
	private String cdvMin;
	private String cdvMax;
	private String cdvBcolor;
	private String cdvFcolor;
	private String cdvLane;
	
	/**
	 * cdgLaneCombo stands apart from the cdv group; getLaneCodeCombo in CodeRemarkControl returns
	 * lists of this class.
	 */
	private String cdgLaneCombo;
	
	
	/**
	 * Accessors below do no checks: a setter given null clears its field and a getter returns
	 * whatever was last set, with no defaulting.
	 */
	public String getCdyclssCode() {
		return cdyclssCode;
	}
	public void setCdyclssCode(String cdyclssCode) {
		this.cdyclssCode = cdyclssCode;
	}
	public String getCdyclssDescription() {
		return cdyclssDescription;
	}
	public void setCdyclssDescription(String cdyclssDescription) {
		this.cdyclssDescription = cdyclssDescription;
	}
	public String getCdyclssGroup() {
		return cdyclssGroup;
	}
	public void setCdyclssGroup(String cdyclssGroup) {
		this.cdyclssGroup = cdyclssGroup;
	}
	public String getCdyclssBcolor() {
		return cdyclssBcolor;
	}
	public void setCdyclssBcolor(String cdyclssBcolor) {
		this.cdyclssBcolor = cdyclssBcolor;
	}
	public String getCdyclssFcolor() {
		return cdyclssFcolor;
	}
	public void setCdyclssFcolor(String cdyclssFcolor) {
		this.cdyclssFcolor = cdyclssFcolor;
	}
	public String getCdgoperCode() {
		return cdgoperCode;
	}
	public void setCdgoperCode(String cdgoperCode) {
		this.cdgoperCode = cdgoperCode;
	}
	public String getCdgoperName() {
		return cdgoperName;
	}
	public void setCdgoperName(String cdgoperName) {
		this.cdgoperName = cdgoperName;
	}
	public String getCdgoperBcolor() {
		return cdgoperBcolor;
	}
	public void setCdgoperBcolor(String cdgoperBcolor) {
		this.cdgoperBcolor = cdgoperBcolor;
	}
	public String getCdgoperFcolor() {
		return cdgoperFcolor;
	}
	public void setCdgoperFcolor(String cdgoperFcolor) {
		this.cdgoperFcolor = cdgoperFcolor;
	}
	public String getCdgoperLevel() {
		return cdgoperLevel;
	}
	public void setCdgoperLevel(String cdgoperLevel) {
		this.cdgoperLevel = cdgoperLevel;
	}
	public String getCdgoperCountry() {
		return cdgoperCountry;
	}
	public void setCdgoperCountry(String cdgoperCountry) {
		this.cdgoperCountry = cdgoperCountry;
	}
	public String getCdgoperUsercode() {
		return cdgoperUsercode;
	}
	public void setCdgoperUsercode(String cdgoperUsercode) {
		this.cdgoperUsercode = cdgoperUsercode;
	}
	public String getCdgoperAddress() {
		return cdgoperAddress;
	}
	public void setCdgoperAddress(String cdgoperAddress) {
		this.cdgoperAddress = cdgoperAddress;
	}
	public String getCdgoperActive() {
		return cdgoperActive;
	}
	public void setCdgoperActive(String cdgoperActive) {
		this.cdgoperActive = cdgoperActive;
	}
	public String getVsbport() {
		return vsbport;
	}
	public void setVsbport(String vsbport) {
		this.vsbport = vsbport;
	}
	public String getVsbbcolor() {
		return vsbbcolor;
	}
	public void setVsbbcolor(String vsbbcolor) {
		this.vsbbcolor = vsbbcolor;
	}
	public String getVsbfcolor() {
		return vsbfcolor;
	}
	public void setVsbfcolor(String vsbfcolor) {
		this.vsbfcolor = vsbfcolor;
	}
	public String getVsbinit() {
		return vsbinit;
	}
	public void setVsbinit(String vsbinit) {
		this.vsbinit = vsbinit;
	}
	public String getVsbnumber() {
		return vsbnumber;
	}
	public void setVsbnumber(String vsbnumber) {
		this.vsbnumber = vsbnumber;
	}
	public String getVessel() {
		return vessel;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public String getVoyage() {
		return voyage;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public String getCdgPcode() {
		return cdgPcode;
	}
	public void setCdgPcode(String cdgPcode) {
		this.cdgPcode = cdgPcode;
	}
	public String getCdgPpure() {
		return cdgPpure;
	}
	public void setCdgPpure(String cdgPpure) {
		this.cdgPpure = cdgPpure;
	}
	public String getCdgPname() {
		return cdgPname;
	}
	public void setCdgPname(String cdgPname) {
		this.cdgPname = cdgPname;
	}
	public String getCdgPcountry() {
		return cdgPcountry;
	}
	public void setCdgPcountry(String cdgPcountry) {
		this.cdgPcountry = cdgPcountry;
	}
	public String getCdgPbcolor() {
		return cdgPbcolor;
	}
	public void setCdgPbcolor(String cdgPbcolor) {
		this.cdgPbcolor = cdgPbcolor;
	}
	public String getCdgPfcolor() {
		return cdgPfcolor;
	}
	public void setCdgPfcolor(String cdgPfcolor) {
		this.cdgPfcolor = cdgPfcolor;
	}
	public String getCdcCode() {
		return cdcCode;
	}
	public void setCdcCode(String cdcCode) {
		this.cdcCode = cdcCode;
	}
	public String getCdcBcolor() {
		return cdcBcolor;
	}
	public void setCdcBcolor(String cdcBcolor) {
		this.cdcBcolor = cdcBcolor;
	}
	public String getCdcFcolor() {
		return cdcFcolor;
	}
	public void setCdcFcolor(String cdcFcolor) {
		this.cdcFcolor = cdcFcolor;
	}
	public String getMchnCode() {
		return mchnCode;
	}
	public void setMchnCode(String mchnCode) {
		this.mchnCode = mchnCode;
	}
	public String getMchnType() {
		return mchnType;
	}
	public void setMchnType(String mchnType) {
		this.mchnType = mchnType;
	}
	public String getMchnHeight() {
		return mchnHeight;
	}
	public void setMchnHeight(String mchnHeight) {
		this.mchnHeight = mchnHeight;
	}
	public String getMchnWeight() {
		return mchnWeight;
	}
	public void setMchnWeight(String mchnWeight) {
		this.mchnWeight = mchnWeight;
	}
	public String getMchnCapacity() {
		return mchnCapacity;
	}
	public void setMchnCapacity(String mchnCapacity) {
		this.mchnCapacity = mchnCapacity;
	}
	public String getMchnStatus() {
		return mchnStatus;
	}
	public void setMchnStatus(String mchnStatus) {
		this.mchnStatus = mchnStatus;
	}
	public String getMchnBcolor() {
		return mchnBcolor;
	}
	public void setMchnBcolor(String mchnBcolor) {
		this.mchnBcolor = mchnBcolor;
	}
	public String getMchnFcolor() {
		return mchnFcolor;
	}
	public void setMchnFcolor(String mchnFcolor) {
		this.mchnFcolor = mchnFcolor;
	}
	public String getMchnOnoff() {
		return mchnOnoff;
	}
	public void setMchnOnoff(String mchnOnoff) {
		this.mchnOnoff = mchnOnoff;
	}
	/**
	 * Returns the date part only; pair it with getMchnLasttime for a full point in time.
	 */
	public String getMchnLastdate() {
		return mchnLastdate;
	}
	public void setMchnLastdate(String mchnLastdate) {
		this.mchnLastdate = mchnLastdate;
	}
	public String getMchnLasttime() {
		return mchnLasttime;
	}
	public void setMchnLasttime(String mchnLasttime) {
		this.mchnLasttime = mchnLasttime;
	}
	public String getMchnStatus2() {
		return mchnStatus2;
	}
	public void setMchnStatus2(String mchnStatus2) {
		this.mchnStatus2 = mchnStatus2;
	}
	public String getMchnAnumber() {
		return mchnAnumber;
	}
	public void setMchnAnumber(String mchnAnumber) {
		this.mchnAnumber = mchnAnumber;
	}
	public String getMchnYtpoolname() {
		return mchnYtpoolname;
	}
	public void setMchnYtpoolname(String mchnYtpoolname) {
		this.mchnYtpoolname = mchnYtpoolname;
	}
	public String getMchnCposition() {
		return mchnCposition;
	}
	public void setMchnCposition(String mchnCposition) {
		this.mchnCposition = mchnCposition;
	}
	public String getMchnTposition() {
		return mchnTposition;
	}
	public void setMchnTposition(String mchnTposition) {
		this.mchnTposition = mchnTposition;
	}
	public String getMchnYtrfidpos() {
		return mchnYtrfidpos;
	}
	public void setMchnYtrfidpos(String mchnYtrfidpos) {
		this.mchnYtrfidpos = mchnYtrfidpos;
	}
	public String getMchnYtrfiddate() {
		return mchnYtrfiddate;
	}
	public void setMchnYtrfiddate(String mchnYtrfiddate) {
		this.mchnYtrfiddate = mchnYtrfiddate;
	}

	/**
	 * Time half of the ytrfid pair; read together with getMchnYtrfiddate, as with the last date
	 * and time fields.
	 */
	public String getMchnYtrfidtime() {
		return mchnYtrfidtime;
	}
	public void setMchnYtrfidtime(String mchnYtrfidtime) {
		this.mchnYtrfidtime = mchnYtrfidtime;
	}
	public String getMchnYtpath() {
		return mchnYtpath;
	}
	public void setMchnYtpath(String mchnYtpath) {
		this.mchnYtpath = mchnYtpath;
	}
	public String getMchnFromcvrg() {
		return mchnFromcvrg;
	}
	public void setMchnFromcvrg(String mchnFromcvrg) {
		this.mchnFromcvrg = mchnFromcvrg;
	}
	public String getMchnTocvrg() {
		return mchnTocvrg;
	}
	public void setMchnTocvrg(String mchnTocvrg) {
		this.mchnTocvrg = mchnTocvrg;
	}
	public String getMchnVirtual() {
		return mchnVirtual;
	}
	public void setMchnVirtual(String mchnVirtual) {
		this.mchnVirtual = mchnVirtual;
	}
	public String getCdvIso() {
		return cdvIso;
	}
	public void setCdvIso(String cdvIso) {
		this.cdvIso = cdvIso;
	}
	public String getCdvType() {
		return cdvType;
	}
	public void setCdvType(String cdvType) {
		this.cdvType = cdvType;
	}
	/**
	 * Raw text of the lower bound; for example min "5" and max "10" compare as "5" greater than
	 * "10" under String.compareTo, so callers must parse before any range check.
	 */
	public String getCdvMin() {
		return cdvMin;
	}
	public void setCdvMin(String cdvMin) {
		this.cdvMin = cdvMin;
	}
	public String getCdvMax() {
		return cdvMax;
	}
	public void setCdvMax(String cdvMax) {
		this.cdvMax = cdvMax;
	}
	public String getCdvBcolor() {
		return cdvBcolor;
	}
	public void setCdvBcolor(String cdvBcolor) {
		this.cdvBcolor = cdvBcolor;
	}
	public String getCdvFcolor() {
		return cdvFcolor;
	}
	public void setCdvFcolor(String cdvFcolor) {
		this.cdvFcolor = cdvFcolor;
	}
	/**
	 * The operator setup accessors sit here, after the weight rank pairs, rather than beside the
	 * port setup pairs; the order has no effect on behavior.
	 */
	public String getVsboper() {
		return vsboper;
	}
	public void setVsboper(String vsboper) {
		this.vsboper = vsboper;
	}
	public String getVsboperbcolor() {
		return vsboperbcolor;
	}
	public void setVsboperbcolor(String vsboperbcolor) {
		this.vsboperbcolor = vsboperbcolor;
	}
	public String getVsboperfcolor() {
		return vsboperfcolor;
	}
	public void setVsboperfcolor(String vsboperfcolor) {
		this.vsboperfcolor = vsboperfcolor;
	}
	public String getVsboperinit() {
		return vsboperinit;
	}
	public void setVsboperinit(String vsboperinit) {
		this.vsboperinit = vsboperinit;
	}
	/**
	 * cdvLane belongs to the weight rank group even though its accessors come after the operator
	 * setup pairs.
	 */
	public String getCdvLane() {
		return cdvLane;
	}
	public void setCdvLane(String cdvLane) {
		this.cdvLane = cdvLane;
	}
	/**
	 * Returns null until setCdgLaneCombo runs, since no constructor assigns it.
	 */
	public String getCdgLaneCombo() {
		return cdgLaneCombo;
	}
	public void setCdgLaneCombo(String cdgLaneCombo) {
		this.cdgLaneCombo = cdgLaneCombo;
	}

}
