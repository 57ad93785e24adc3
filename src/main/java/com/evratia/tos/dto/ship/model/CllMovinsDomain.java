/*
 * Holds one record of string-valued etvCcll* attributes, per-size container counters with two
 * derived totals, and display colour pairs, as a serializable bean that extends OpusDomain. Each
 * accessor reads or writes its field directly with no validation, so strings stay null until set
 * and the int counters start at 0. Only two methods compute anything: the no-argument
 * setCllTotal() adds the four size counters into cllTotal, and the no-argument setProfile()
 * subtracts tp from cllTotal. Callers therefore set the counters, call setCllTotal(), set tp, and
 * only then call setProfile(); doing the last two in the other order bases profile on an outdated
 * total.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared and the annotation hides that warning, so the JVM derives a
 * default version from the class shape; adding or removing a member changes it, and instances
 * serialized before such a change then fail to deserialize with an InvalidClassException.
 */
@SuppressWarnings("serial")
public class CllMovinsDomain extends OpusDomain implements Serializable{
	
	private String etvCcllDocsend; //CLL 전송여부
	/**
	 * The etvCcll* strings are stored exactly as given: no accessor trims, parses or checks
	 * length, so numeric-looking values such as etvCcllGroswght or the etvCcllOver* fields stay
	 * text and any conversion is up to the caller.
	 */
	private String etvCcllVessel;
	private String etvCcllVoyage;
	private String etvCcllVsloper; 
	private String etvCcllContqulf;
	private String etvCcllContno;
	private String etvCcllContiso;
	private String etvCcllFullempt;
	private String etvCcllClass;
	private String etvCcllDchgport;
	private String etvCcllDestport;
	private String etvCcllContstwg;
	private String etvCcllGroswqal;
	private String etvCcllGroswght;
	private String etvCcllTmprqulf;
	private String etvCcllTmprcont;
	private String etvCcllSealqulf;
	private String etvCcllSealno;
	private String etvCcllDngrimdg;
	private String etvCcllDngrunno;
	private String etvCcllRefnnumb;
	private String etvCcllOverleng;
	private String etvCcllOverwidh;
	private String etvCcllOverhigh;
	private String etvCcllOverslot;
	private String etvCcllContcomm;
	private String etvCcllPlanconfirm;
	private String etvCcllDirectload;
	private String etvCcllReserved;
	private String etvCcllCutoff;
	private String etvCcllCancelreturn;
	private String etvCcllChgvessel;
	private String etvCcllChgvoyage;
	private String etvCcllContrmks;
	private String etvCcllConttype;
	private String etvCcllTrckcode;
	private String etvCcllDirectyard; 
	private String etvCcllRecvdate;
	private String etvCcllRecvtime;
	private String etvCcllSpecialtype;
	
	/**
	 * The size counters default to 0, so a record whose counters are never set adds 0 to the
	 * no-argument setCllTotal() sum instead of failing.
	 */
	private int cont20 = 0;
	private int cont40 = 0;
	private int cont45 = 0;
	private int cont40h = 0;
	/**
	 * cllTotal is stored, not computed on read: changing a counter afterwards leaves it out of
	 * date until the no-argument setCllTotal() runs again.
	 */
	private int cllTotal = 0;
	/**
	 * profile holds cllTotal minus tp only after setProfile() has run; it can be negative when tp
	 * is larger than the total.
	 */
	private int profile = 0;
	/**
	 * tp is read only by setProfile(); nothing here keeps it within the range of the counters.
	 */
	private int tp = 0;
	
	private String shift;
	/**
	 * contLength is a separate string, so setting it does not change cont20, cont40, cont45 or
	 * cont40h, and those counters do not update it.
	 */
	private String contLength;
	
	/**
	 * bgColor, fgColor and the Backcolor/Forecolor pairs below are opaque strings; no format is
	 * checked, so whatever a caller stores is handed back unchanged.
	 */
	private String bgColor;
	private String fgColor;
	
	private String fmBackcolor;
	private String fmForecolor;
	private String clsBackcolor;
	private String clsForecolor;
	private String oprBackcolor;
	private String oprForecolor;
	private String craneBackcolor;
	private String craneForecolor;
	private String wrBackcolor;
	private String wrForecolor;
	private String sizeBackcolor;
	private String sizeForecolor;
	private String rootStowage;
	
	// get 메소드
	
	
	public String getEtvCcllDocsend() {		
		// Each getter returns the field as stored, so a field that was never set yields null
		// rather than an empty string.
		return etvCcllDocsend;
	}	
	public String getEtvCcllVessel() {	
		return etvCcllVessel;
	}	
	public String getEtvCcllVoyage() {		
		return etvCcllVoyage;
	}	
	public String getEtvCcllVsloper() {
		return etvCcllVsloper;
	}	
	public String getEtvCcllContqulf() {	
		return etvCcllContqulf;
	}	
	public String getEtvCcllContno() {	
		return etvCcllContno;
	}	
	public String getEtvCcllContiso() {		
		return etvCcllContiso;
	}	
	public String getEtvCcllFullempt() {	
		return etvCcllFullempt;
	}	
	public String getEtvCcllClass() {		
		return etvCcllClass;
	}
	public String getEtvCcllDchgport() {		
		return etvCcllDchgport;
	}	
	public String getEtvCcllDestport() {	
		return etvCcllDestport;
	}	
	public String getEtvCcllContstwg() {	
		return etvCcllContstwg;
	}	
	public String getEtvCcllGroswqal() {		
		return etvCcllGroswqal;
	}
	public String getEtvCcllGroswght() {		
		return etvCcllGroswght;
	}	
	public String getEtvCcllTmprqulf() {	
		return etvCcllTmprqulf;
	}	
	public String getEtvCcllTmprcont() {		
		return etvCcllTmprcont;
	}	
	public String getEtvCcllSealqulf() {		
		return etvCcllSealqulf;
	}	
	public String getEtvCcllSealno() {		
		return etvCcllSealno;
	}	
	public String getEtvCcllDngrimdg() {	
		return etvCcllDngrimdg;
	}	
	public String getEtvCcllDngrunno() {		
		return etvCcllDngrunno;
	}	
	public String getEtvCcllRefnnumb() {		
		return etvCcllRefnnumb;
	}	
	public String getEtvCcllOverleng() {		
		return etvCcllOverleng;
	}	
	public String getEtvCcllOverwidh() {	
		return etvCcllOverwidh;
	}	
	public String getEtvCcllOverhigh() {	
		return etvCcllOverhigh;
	}	
	public String getEtvCcllOverslot() {	
		return etvCcllOverslot;
	}	
	public String getEtvCcllContcomm() {	
		return etvCcllContcomm;
	}	
	public String getEtvCcllPlanconfirm() {	
		return etvCcllPlanconfirm;
	}	
	public String getEtvCcllDirectload() {
		return etvCcllDirectload;
	}	
	public String getEtvCcllReserved() {	
		return etvCcllReserved;
	}	
	public String getEtvCcllCutoff() {		
		return etvCcllCutoff;
	}	
	public String getEtvCcllCancelreturn() {		
		return etvCcllCancelreturn;
	}	
	public String getEtvCcllChgvessel() {	
		return etvCcllChgvessel;
	}	
	public String getEtvCcllChgvoyage() {		
		return etvCcllChgvoyage;
	}	
	public String getEtvCcllContrmks() {		
		return etvCcllContrmks;
	}	
	public String getEtvCcllConttype() {	
		return etvCcllConttype;
	}	
	public String getEtvCcllTrckcode() {	
		return etvCcllTrckcode;
	}	
	public String getEtvCcllDirectyard() {	
		return etvCcllDirectyard;
	}	
	public String getEtvCcllRecvdate() {
		return etvCcllRecvdate;
	}	
	public String getEtvCcllRecvtime() {	
		return etvCcllRecvtime;
	}
	
	//===============================================	
	//Set 메소드
	
	public void setEtvCcllDocsend(String etvCcllDocsend){
		// Setters overwrite without comparing or validating: passing null clears the field, and
		// repeated calls keep only the last value.
		this.etvCcllDocsend = etvCcllDocsend;
	}	
	public void setEtvCcllVessel(String etvCcllVessel){
		this.etvCcllVessel = etvCcllVessel;
	}	
	public void setEtvCcllVoyage(String etvCcllVoyage){
		this.etvCcllVoyage = etvCcllVoyage;
	}	
	public void setEtvCcllVsloper(String etvCcllVsloper){
		this.etvCcllVsloper = etvCcllVsloper;
	}	
	public void setEtvCcllContqulf(String etvCcllContqulf){
		this.etvCcllContqulf = etvCcllContqulf;
	}	
	public void setEtvCcllContno(String etvCcllContno){
		this.etvCcllContno = etvCcllContno;
	}	
	public void setEtvCcllContiso(String etvCcllContiso){
		this.etvCcllContiso = etvCcllContiso;
	}	
	public void setEtvCcllFullempt(String etvCcllFullempt){
		this.etvCcllFullempt = etvCcllFullempt;
	}	
	public void setEtvCcllClass(String etvCcllClass){
		this.etvCcllClass = etvCcllClass;
	}	
	public void setEtvCcllDchgport(String etvCcllDchgport){
		this.etvCcllDchgport = etvCcllDchgport;
	}	
	public void setEtvCcllDestport(String etvCcllDestport){
		this.etvCcllDestport = etvCcllDestport;
	}	
	public void setEtvCcllContstwg(String etvCcllContstwg){
		this.etvCcllContstwg = etvCcllContstwg;
	}	
	public void setEtvCcllGroswqal(String etvCcllGroswqal){
		this.etvCcllGroswqal = etvCcllGroswqal;
	}	
	public void setEtvCcllGroswght(String etvCcllGroswght){
		this.etvCcllGroswght = etvCcllGroswght;
	}	
	public void setEtvCcllTmprqulf(String etvCcllTmprqulf){
		this.etvCcllTmprqulf = etvCcllTmprqulf;
	}	
	public void setEtvCcllTmprcont(String etvCcllTmprcont){
		this.etvCcllTmprcont = etvCcllTmprcont;
	}	
	public void setEtvCcllSealqulf(String etvCcllSealqulf){
		this.etvCcllSealqulf = etvCcllSealqulf;
	}	
	public void setEtvCcllSealno(String etvCcllSealno){
		this.etvCcllSealno = etvCcllSealno;
	}	
	public void setEtvCcllDngrimdg(String etvCcllDngrimdg){
		this.etvCcllDngrimdg = etvCcllDngrimdg;
	}	
	public void setEtvCcllDngrunno(String etvCcllDngrunno){
		this.etvCcllDngrunno = etvCcllDngrunno;
	}	
	public void setEtvCcllRefnnumb(String etvCcllRefnnumb){
		this.etvCcllRefnnumb = etvCcllRefnnumb;
	}	
	public void setEtvCcllOverleng(String etvCcllOverleng){
		this.etvCcllOverleng = etvCcllOverleng;
	}	
	public void setEtvCcllOverwidh(String etvCcllOverwidh){
		this.etvCcllOverwidh = etvCcllOverwidh;
	}	
	public void setEtvCcllOverhigh(String etvCcllOverhigh){
		this.etvCcllOverhigh = etvCcllOverhigh;
	}	
	public void setEtvCcllOverslot(String etvCcllOverslot){
		this.etvCcllOverslot = etvCcllOverslot;
	}	
	public void setEtvCcllContcomm(String etvCcllContcomm){
		this.etvCcllContcomm = etvCcllContcomm;
	}	
	public void setEtvCcllPlanconfirm(String etvCcllPlanconfirm){
		this.etvCcllPlanconfirm = etvCcllPlanconfirm;
	}	
	public void setEtvCcllDirectload(String etvCcllDirectload){
		this.etvCcllDirectload = etvCcllDirectload;
	}	
	public void setEtvCcllReserved(String etvCcllReserved){
		this.etvCcllReserved = etvCcllReserved;
	}	
	public void setEtvCcllCutoff(String etvCcllCutoff){
		this.etvCcllCutoff = etvCcllCutoff;
	}	
	public void setEtvCcllCancelreturn(String etvCcllCancelreturn){
		this.etvCcllCancelreturn = etvCcllCancelreturn;
	}	
	public void setEtvCcllChgvessel(String etvCcllChgvessel){
		this.etvCcllChgvessel = etvCcllChgvessel;
	}	
	public void setEtvCcllChgvoyage(String etvCcllChgvoyage){
		this.etvCcllChgvoyage = etvCcllChgvoyage;
	}	
	public void setEtvCcllContrmks(String etvCcllContrmks){
		this.etvCcllContrmks = etvCcllContrmks;
	}	
	public void setEtvCcllConttype(String etvCcllConttype){
		this.etvCcllConttype = etvCcllConttype;
	}	
	public void setEtvCcllTrckcode(String etvCcllTrckcode){
		this.etvCcllTrckcode = etvCcllTrckcode;
	}	
	public void setEtvCcllDirectyard(String etvCcllDirectyard){
		this.etvCcllDirectyard = etvCcllDirectyard;
	}	
	public void setEtvCcllRecvdate(String etvCcllRecvdate){
		this.etvCcllRecvdate = etvCcllRecvdate;
	}	
	public void setEtvCcllRecvtime(String etvCcllRecvtime) {
		this.etvCcllRecvtime = etvCcllRecvtime;
	}
	
	/**
	 * The int getters return 0 for counters that were never set, because of the field
	 * initialisers.
	 */
	public int getCont20() {
		return cont20;
	}
	public int getCont40() {
		return cont40;
	}
	public int getCont45() {
		return cont45;
	}
	public int getCont40h() {
		return cont40h;
	}
	public int getCllTotal() {
		return cllTotal;
	}
	public int getProfile() {
		return profile;
	}
	public int getTp() {
		return tp;
	}
	/**
	 * The int setters accept any value, including negatives, and do not refresh cllTotal or
	 * profile; the no-argument overloads must be called again for those to reflect the new counts.
	 */
	public void setCont20(int cont20) {
		this.cont20 = cont20;
	}
	public void setCont40(int cont40) {
		this.cont40 = cont40;
	}
	public void setCont45(int cont45) {
		this.cont45 = cont45;
	}
	public void setCont40h(int cont40h) {
		this.cont40h = cont40h;
	}
	/**
	 * Stores the given total directly and ignores the counters; a later call to the no-argument
	 * overload discards this value and recomputes from cont20, cont40, cont40h and cont45.
	 */
	public void setCllTotal(int cllTotal) {
		this.cllTotal = cllTotal;
	}

	/**
	 * Stores the given value directly without looking at cllTotal or tp; a later call to the
	 * no-argument setProfile() replaces it with cllTotal minus tp.
	 */
	public void setProfile(int profile) {
		this.profile = profile;
	}
	public void setTp(int tp) {
		this.tp = tp;
	}
	
	/**
	 * Recomputes cllTotal from the counters, counting each container once whatever its size.
	 */
	public void setCllTotal() {
		// For example, cont20=3, cont40=2, cont40h=1 and cont45=0 give cllTotal 6. This is plain
		// int addition, so the sum wraps around silently if the counters together exceed
		// Integer.MAX_VALUE.
		this.cllTotal = getCont20()+getCont40()+getCont40h()+getCont45();
	}
	/**
	 * Reads the stored cllTotal rather than the counters, so setCllTotal() has to run first.
	 */
	public void setProfile() {
		// With cllTotal 6 and tp 4 the result is 2; with tp 8 it is -2. If no form of setCllTotal
		// has run, cllTotal is still 0 and profile becomes -tp.
		this.profile = getCllTotal() - getTp();
	}
	public String getShift() {
		return shift;
	}
	public void setShift(String shift) {
		this.shift = shift;
	}
	public String getContLength() {
		return contLength;
	}
	public void setContLength(String contLength) {
		this.contLength = contLength;
	}
	
	/**
	 * etvCcllSpecialtype follows the same pass-through rule as the other etvCcll fields: it is
	 * null until set and is returned unchanged.
	 */
	public String getEtvCcllSpecialtype() {
		return etvCcllSpecialtype;
	}
	public void setEtvCcllSpecialtype(String etvCcllSpecialtype) {
		this.etvCcllSpecialtype = etvCcllSpecialtype;
	}
	public String getBgColor() {
		return bgColor;
	}
	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}
	public String getFgColor() {
		return fgColor;
	}
	public void setFgColor(String fgColor) {
		this.fgColor = fgColor;
	}
	public String getFmBackcolor() {
		return fmBackcolor;
	}
	public void setFmBackcolor(String fmBackcolor) {
		this.fmBackcolor = fmBackcolor;
	}
	public String getFmForecolor() {
		return fmForecolor;
	}
	public void setFmForecolor(String fmForecolor) {
		this.fmForecolor = fmForecolor;
	}
	public String getClsBackcolor() {
		return clsBackcolor;
	}
	public void setClsBackcolor(String clsBackcolor) {
		this.clsBackcolor = clsBackcolor;
	}
	public String getClsForecolor() {
		return clsForecolor;
	}
	public void setClsForecolor(String clsForecolor) {
		this.clsForecolor = clsForecolor;
	}
	public String getOprBackcolor() {
		return oprBackcolor;
	}
	public void setOprBackcolor(String oprBackcolor) {
		this.oprBackcolor = oprBackcolor;
	}
	public String getOprForecolor() {
		return oprForecolor;
	}
	public void setOprForecolor(String oprForecolor) {
		this.oprForecolor = oprForecolor;
	}
	public String getCraneBackcolor() {
		return craneBackcolor;
	}
	public void setCraneBackcolor(String craneBackcolor) {
		this.craneBackcolor = craneBackcolor;
	}
	public String getCraneForecolor() {
		return craneForecolor;
	}
	public void setCraneForecolor(String craneForecolor) {
		this.craneForecolor = craneForecolor;
	}
	public String getWrBackcolor() {
		return wrBackcolor;
	}
	public void setWrBackcolor(String wrBackcolor) {
		this.wrBackcolor = wrBackcolor;
	}
	public String getWrForecolor() {
		return wrForecolor;
	}
	public void setWrForecolor(String wrForecolor) {
		this.wrForecolor = wrForecolor;
	}
	public String getSizeBackcolor() {
		return sizeBackcolor;
	}
	public void setSizeBackcolor(String sizeBackcolor) {
		this.sizeBackcolor = sizeBackcolor;
	}
	public String getSizeForecolor() {
		return sizeForecolor;
	}
	public void setSizeForecolor(String sizeForecolor) {
		this.sizeForecolor = sizeForecolor;
	}
	/**
	 * rootStowage is returned exactly as stored and is not derived from any etvCcll field.
	 */
	public String getRootStowage() {
		return rootStowage;
	}
	public void setRootStowage(String rootStowage) {
		this.rootStowage = rootStowage;
	}
	
	
}
