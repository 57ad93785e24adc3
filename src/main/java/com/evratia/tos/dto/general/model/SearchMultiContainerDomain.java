/*
 * Carries many independent values as a plain mutable bean, among them contNo, vessel, voyage and a
 * list of strings: each field has a getter and a setter that only read or assign it, with no
 * validation, parsing, defaults or derived values. Callers fill an instance through the setters
 * and read it back through the getters; no method calls another, so setters can run in any order
 * and a later call simply overwrites an earlier one. Apart from seqNo, contPoint and contList,
 * every value is a String, so numbers, times and flags pass through as text in whatever form the
 * caller supplied. No field is static and nothing is synchronized, so instances share only objects
 * handed into them, such as the list given to setContList.
 */
package com.evratia.tos.dto.general.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.List;

/**
 * The class inherits from OpusDomain and is Serializable. With no serialVersionUID declared here,
 * Java computes a default one from the class's members, so adding, removing or retyping any field
 * below changes it, and objects serialized before the change can no longer be read back. A
 * serialized instance also carries contList, so the list implementation stored there must itself
 * be serializable or writing the object fails with NotSerializableException.
 */
public class SearchMultiContainerDomain extends OpusDomain implements
		Serializable {

	/**
	 * Primitive int, so it reads 0 before any setSeqNo call, and a stored 0 cannot be told apart
	 * from never having been set.
	 */
	private int seqNo;
	/**
	 * The vessel, voyage, contNo and disLoad values are kept exactly as set, with no trimming,
	 * case change or null check, so a null passed in comes back unchanged from the getter.
	 */
	private String vessel;
	private String voyage;
	private String contNo;
	private String disLoad;
	/**
	 * Unlike seqNo this is a boxed Integer, so it stays null until setContPoint is called, and a
	 * caller can use that null to mean no value.
	 */
	private Integer contPoint;

	/**
	 * From here the fields come in groups that share a name prefix (cyy, cdyclss, cdccmmd,
	 * cdgoper, cdvcaut, then vspshp and cll further down). Several groups hold values with the
	 * same suffix, such as cyyContno, vspshpContno and cllContno beside contNo, yet each is a
	 * separate field: setting one never fills or changes another, so every copy a reader needs
	 * must be set on its own.
	 */
	private String cyyContno;
	private String cyyClocation;
	private String cdyclssCode;
	private String cdyclssDescription;
	private String cdyclssGroup;
	/**
	 * The Bcolor and Fcolor values here, like the cdgoper pair below, are plain text; no format or
	 * range is checked, so whatever string the caller stores is what a reader receives.
	 */
	private String cdyclssBcolor;
	private String cdyclssFcolor;
	private String cdccmmdCode;
	private String cdccmmdName;
	private String cdccmmdIsotype;
	private String cdgoperCode;
	private String cdgoperName;
	private String cdgoperBcolor;
	private String cdgoperFcolor;
	private String cdgoperLevel;
	private String cdgoperCountry;
	private String cdgoperUsercode;
	private String cdgoperAddress;
	/**
	 * Stored as a String rather than a boolean, so any text, or null, is accepted, and the class
	 * attaches no meaning to particular values.
	 */
	private String cdgoperActive;
	private String cdvcautCode;
	private String cdvcautDefine;

	/**
	 * The vspshp group repeats several suffixes found elsewhere (Contno, Iso, Class, Operator,
	 * Commodity, Stowage); its values are independent of the cyy, cll and cyc ones and of the
	 * plain stowage field.
	 */
	private String vspshpDisload;
	private String vspshpContno;
	private String vspshpPlanst;
	private String vspshpStowage;
	private String vspshpDischport;
	private String vspshpIso;
	private String vspshpClass;
	private String vspshpStatus;
	private String vspshpOperator;
	private String vspshpCommodity;
	private String vspshpTemper;
	private String vspshpHazaimdg;
	private String vspshpHandle;

	/**
	 * The cll group mirrors part of the vspshp group above, from Contno to Hazaimdg, but has no
	 * Disload, Planst, Stowage, Status or Handle and adds an Fm field; the two sets are never
	 * copied into each other here.
	 */
	private String cllContno;
	private String cllDischport;
	private String cllIso;
	private String cllClass;
	private String cllFm;
	private String cllOperator;
	private String cllCommodity;
	private String cllTemper;
	private String cllHazaimdg;
	
	
	/**
	 * A second cyy group, separate from cyyContno and cyyClocation above; cyyIso and cyyClass are
	 * distinct from cdccmmdIsotype and the cdyclss fields even though the names overlap.
	 */
	private String cyyPod;
	private String cyyIso;
	private String cyyClass;
	private String cyyFm;
	private String cyyOperator;
	private String cyyCommodity;
	
	/**
	 * The cyc values have no counterparts kept in step: cycTemp, cycImdg and cycHandle do not
	 * follow vspshpTemper, vspshpHazaimdg or vspshpHandle, nor the Imdg field further down.
	 */
	private String cycTemp;
	private String cycImdg;
	private String cycHandle;
	
	/**
	 * inVVD and outVVD are independent of InVessel, InVoyage, OutVessel, OutVoyage and nextVVD
	 * declared later; nothing combines or splits them, so a caller that sets only one form leaves
	 * the others null.
	 */
	private String inVVD;
	private String outVVD;
	
	/**
	 * Both weights are Strings and neither is derived from the other or from measWgt; any sum or
	 * comparison needs the caller to parse them first and to handle a null there.
	 */
	private String cycWeight;
	private String cycWeight2;
	
	/**
	 * One of several stowage values, beside vspshpStowage, revisedStowage and plandStowage; each
	 * is set and read on its own.
	 */
	private String stowage;
	
	private String cycGrade;
	private String cycBooking;
	private String cyyConttype;
	private String cycDamage;
	private String cycPol;
	private String cycDest;
	private String shipPosition; 
	private String nextVVD; 	
	private String cyyPlocation;  
	private String shipPlan;
	private String cyyRegono;  
	private String cycSeal1;
	/**
	 * inDateTime and lastDateTime are plain text with no parsing, so their format and time zone
	 * are whatever the caller supplied, and the class never checks that one comes before the
	 * other.
	 */
	private String inDateTime;
	private String lastDateTime; 		
	/**
	 * The underscore in this field's name carries into its accessors, getCyy_csituation and
	 * setCyy_csituation, so code that maps properties by accessor name sees cyy_csituation, not
	 * cyyCsituation.
	 */
	private String cyy_csituation; 
	/**
	 * The des fields pair by suffix with fields elsewhere (desClass with cyyClass, desFm with
	 * cyyFm, desOperator with cyyOperator, desCSituation with cyy_csituation), but each is a
	 * separate field, and none is looked up or filled from its partner here.
	 */
	private String desClass;
	private String desFm; 		 			  	
	private String desGrade; 	 		
	private String desConttype; 	 		 	
	private String desCommodity; 	 	 	
	private String desDamage; 	 		  	
	private String desOperator; 	 	 	
	private String desCSituation; 	 		
	private String desHandle;
	private String desSeal1;	
	private String desPLocation;
	private String desPOL	;				 	
	private String desPOD; 		  			
	private String desFinal; 	 			
	private String desBF;  			 	
	private String desBFO; 	 			
	private String desOperBF;
	/**
	 * cyyRhlocation sits beside cyyClocation and cyyPlocation, and none of the three is derived
	 * from another.
	 */
	private String cyyRhlocation; 
	private String cyySpecial; 
	private String cycBill; 
	/**
	 * desInrego and desOutrego are a pair only by name; each has its own setter and may be set
	 * without the other.
	 */
	private String desInrego; 

		
	private String desOutrego; 
	private String cyccrchk; 		
 
	/**
	 * vspOverslot and cspOverslot are two separate values with no link between them in this class.
	 */
	private String vspOverslot;	 	
	private String cspOverslot; 		 				 	
	private String desMIY;

	/**
	 * Kept apart from contNo and contList; this class does not decide which of them a reader uses,
	 * nor combine them.
	 */
	private String likeContno;
	private String desSeqSt;
	private String desRfJob;
	private String cycRemark;

	private String optWorkType; 
	
	private String revisedStowage;

	
	/**
	 * The fields from here to desNpod are more independent values; desBundleMain, desBundleSlave
	 * and desBundleTier are three separate strings, and no pairing between them is enforced.
	 */
	private String desJobQueueName;
	private String desLaneService;
	private String desBundleMain;
	private String desBundleSlave;
	private String desBundleTier;
	private String plandStowage;
	private String etw;
	private String machine;
	private String invalidLoc;
	private String cvpDoorOpen;
	private String cycGroupCode;
	/**
	 * The three Yn values are Strings, not booleans, so nothing limits them to two states, and
	 * each is null until set.
	 */
	private String xrayYn;
	private String holdYn;
	private String eqStampYn;
	private String nextPort;
	private String desNpod;
	/**
	 * Stored like the other flags here, as free text with no default.
	 */
	private String nonUsedPreadviceSearch;

	
	/**
	 * Independent of holdYn and Hold; setting one does not set or clear the others.
	 */
	private String cycContHoldCode;
	
	private String cycContMrn;

	/**
	 * The ilcs values are five separate strings; none is checked against another, so a caller can
	 * store some of them and leave the rest null.
	 */
	private String ilcsPayment;
	private String ilcsPaidThru;
	private String ilcsPinNo;
	private String ilcsDataExt;
	private String ilcsTransNo;
	
	/**
	 * Holds the very list passed to setContList; nothing copies it, so later changes made through
	 * either reference are seen through the other, and the field stays null until set.
	 */
	private List<String> contList;
	
	private String locationType;
	
	/**
	 * These fields start with a capital letter, so their setters assign them without this., the
	 * lower-case parameter being a different identifier; code that maps by accessor name sees
	 * npod, fpod, imdg and so on rather than the field names.
	 */
	private String Npod;
	private String Fpod;
	private String Imdg;
	private String Unno;
	private String Hold;
	/**
	 * InVessel and InVoyage, with OutVessel and OutVoyage below, are kept separately from vessel
	 * and voyage at the top, so each pair must be set on its own.
	 */
	private String InVessel;
	private String InVoyage;
	
	private String OutVessel;
	private String OutVoyage;
	/**
	 * customer, measWgt and preYardLocation are again plain text with no checks.
	 */
	private String customer;
	private String measWgt;
	private String preYardLocation;
	
	
	
	public String getCustomer() {
		return customer;
	}
	public void setCustomer(String customer) {
		this.customer = customer;
	}
	public String getInVessel() {
		return InVessel;
	}
	/**
	 * The parameter is lower-case and the field upper-case, so the bare name on the left refers to
	 * the field and the assignment works without this.; renaming the parameter to match the field
	 * would make it assign to itself and leave the field unchanged.
	 */
	public void setInVessel(String inVessel) {
		InVessel = inVessel;
	}
	public String getInVoyage() {
		return InVoyage;
	}
	public void setInVoyage(String inVoyage) {
		InVoyage = inVoyage;
	}
	public String getOutVessel() {
		return OutVessel;
	}
	public void setOutVessel(String outVessel) {
		OutVessel = outVessel;
	}
	public String getOutVoyage() {
		return OutVoyage;
	}
	public void setOutVoyage(String outVoyage) {
		OutVoyage = outVoyage;
	}
					
	public String getImdg() {
		return Imdg;
	}
	public void setImdg(String imdg) {
		Imdg = imdg;
	}
	public String getUnno() {
		return Unno;
	}
	public void setUnno(String unno) {
		Unno = unno;
	}
	public String getHold() {
		return Hold;
	}
	public void setHold(String hold) {
		Hold = hold;
	}
	
	public String getFpod() {
		return Fpod;
	}
	public void setFpod(String fpod) {
		Fpod = fpod;
	}
	public String getNpod() {
		return Npod;
	}
	public void setNpod(String npod) {
		Npod = npod;
	}	
	public String getNonUsedPreadviceSearch() {
		return nonUsedPreadviceSearch;
	}
	public void setNonUsedPreadviceSearch(String nonUsedPreadviceSearch) {
		this.nonUsedPreadviceSearch = nonUsedPreadviceSearch;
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
	public String getContNo() {
		return contNo;
	}
	public void setContNo(String contNo) {
		this.contNo = contNo;
	}
	public String getDisLoad() {
		return disLoad;
	}
	public void setDisLoad(String disLoad) {
		this.disLoad = disLoad;
	}
	public String getCyyContno() {
		return cyyContno;
	}
	public void setCyyContno(String cyyContno) {
		this.cyyContno = cyyContno;
	}
	public String getCyyClocation() {
		return cyyClocation;
	}
	public void setCyyClocation(String cyyClocation) {
		this.cyyClocation = cyyClocation;
	}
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
	public String getCdccmmdCode() {
		return cdccmmdCode;
	}
	public void setCdccmmdCode(String cdccmmdCode) {
		this.cdccmmdCode = cdccmmdCode;
	}
	public String getCdccmmdName() {
		return cdccmmdName;
	}
	public void setCdccmmdName(String cdccmmdName) {
		this.cdccmmdName = cdccmmdName;
	}
	public String getCdccmmdIsotype() {
		return cdccmmdIsotype;
	}
	public void setCdccmmdIsotype(String cdccmmdIsotype) {
		this.cdccmmdIsotype = cdccmmdIsotype;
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
	public String getCdvcautCode() {
		return cdvcautCode;
	}
	public void setCdvcautCode(String cdvcautCode) {
		this.cdvcautCode = cdvcautCode;
	}
	public String getCdvcautDefine() {
		return cdvcautDefine;
	}
	public void setCdvcautDefine(String cdvcautDefine) {
		this.cdvcautDefine = cdvcautDefine;
	}
	public String getVspshpDisload() {
		return vspshpDisload;
	}
	public void setVspshpDisload(String vspshpDisload) {
		this.vspshpDisload = vspshpDisload;
	}
	public String getVspshpContno() {
		return vspshpContno;
	}
	public void setVspshpContno(String vspshpContno) {
		this.vspshpContno = vspshpContno;
	}
	public String getVspshpPlanst() {
		return vspshpPlanst;
	}
	public void setVspshpPlanst(String vspshpPlanst) {
		this.vspshpPlanst = vspshpPlanst;
	}
	public String getVspshpStowage() {
		return vspshpStowage;
	}
	public void setVspshpStowage(String vspshpStowage) {
		this.vspshpStowage = vspshpStowage;
	}
	public String getVspshpDischport() {
		return vspshpDischport;
	}
	public void setVspshpDischport(String vspshpDischport) {
		this.vspshpDischport = vspshpDischport;
	}
	public String getVspshpIso() {
		return vspshpIso;
	}
	public void setVspshpIso(String vspshpIso) {
		this.vspshpIso = vspshpIso;
	}
	public String getVspshpClass() {
		return vspshpClass;
	}
	public void setVspshpClass(String vspshpClass) {
		this.vspshpClass = vspshpClass;
	}
	public String getVspshpStatus() {
		return vspshpStatus;
	}
	public void setVspshpStatus(String vspshpStatus) {
		this.vspshpStatus = vspshpStatus;
	}
	public String getVspshpOperator() {
		return vspshpOperator;
	}
	public void setVspshpOperator(String vspshpOperator) {
		this.vspshpOperator = vspshpOperator;
	}
	public String getVspshpCommodity() {
		return vspshpCommodity;
	}
	public void setVspshpCommodity(String vspshpCommodity) {
		this.vspshpCommodity = vspshpCommodity;
	}
	public String getVspshpTemper() {
		return vspshpTemper;
	}
	public void setVspshpTemper(String vspshpTemper) {
		this.vspshpTemper = vspshpTemper;
	}
	public String getVspshpHazaimdg() {
		return vspshpHazaimdg;
	}
	public void setVspshpHazaimdg(String vspshpHazaimdg) {
		this.vspshpHazaimdg = vspshpHazaimdg;
	}
	public String getVspshpHandle() {
		return vspshpHandle;
	}
	public void setVspshpHandle(String vspshpHandle) {
		this.vspshpHandle = vspshpHandle;
	}
	public String getCllContno() {
		return cllContno;
	}
	public void setCllContno(String cllContno) {
		this.cllContno = cllContno;
	}
	public String getCllDischport() {
		return cllDischport;
	}
	public void setCllDischport(String cllDischport) {
		this.cllDischport = cllDischport;
	}
	public String getCllIso() {
		return cllIso;
	}
	public void setCllIso(String cllIso) {
		this.cllIso = cllIso;
	}
	public String getCllClass() {
		return cllClass;
	}
	public void setCllClass(String cllClass) {
		this.cllClass = cllClass;
	}
	public String getCllFm() {
		return cllFm;
	}
	public void setCllFm(String cllFm) {
		this.cllFm = cllFm;
	}
	public String getCllOperator() {
		return cllOperator;
	}
	public void setCllOperator(String cllOperator) {
		this.cllOperator = cllOperator;
	}
	public String getCllCommodity() {
		return cllCommodity;
	}
	public void setCllCommodity(String cllCommodity) {
		this.cllCommodity = cllCommodity;
	}
	public String getCllTemper() {
		return cllTemper;
	}
	public void setCllTemper(String cllTemper) {
		this.cllTemper = cllTemper;
	}
	public String getCllHazaimdg() {
		return cllHazaimdg;
	}
	public void setCllHazaimdg(String cllHazaimdg) {
		this.cllHazaimdg = cllHazaimdg;
	}
	public String getCyyPod() {
		return cyyPod;
	}
	public void setCyyPod(String cyyPod) {
		this.cyyPod = cyyPod;
	}
	public String getCyyIso() {
		return cyyIso;
	}
	public void setCyyIso(String cyyIso) {
		this.cyyIso = cyyIso;
	}
	public String getCyyClass() {
		return cyyClass;
	}
	public void setCyyClass(String cyyClass) {
		this.cyyClass = cyyClass;
	}
	public String getCyyFm() {
		return cyyFm;
	}
	public void setCyyFm(String cyyFm) {
		this.cyyFm = cyyFm;
	}
	public String getCyyOperator() {
		return cyyOperator;
	}
	public void setCyyOperator(String cyyOperator) {
		this.cyyOperator = cyyOperator;
	}
	public String getCyyCommodity() {
		return cyyCommodity;
	}
	
	public void setCyyCommodity(String cyyCommodity) {
		this.cyyCommodity = cyyCommodity;
	}

	public String getCycTemp() {
		return cycTemp;
	}
	
	public void setCycTemp(String cycTemp) {
		this.cycTemp = cycTemp;
	}
	
	public String getCycImdg() {
		return cycImdg;
	}
	
	public void setCycImdg(String cycImdg) {
		this.cycImdg = cycImdg;
	}
	
	public String getCycHandle() {
		return cycHandle;
	}
	
	public void setCycHandle(String cycHandle) {
		this.cycHandle = cycHandle;
	}
	
	public String getInVVD() {
		return inVVD;
	}
	
	public void setInVVD(String inVVD) {
		this.inVVD = inVVD;
	}
	
	public String getOutVVD() {
		return outVVD;
	}
	
	public void setOutVVD(String outVVD) {
		this.outVVD = outVVD;
	}
	
	public String getCycWeight() {
		return cycWeight;
	}
	
	public void setCycWeight(String cycWeight) {
		this.cycWeight = cycWeight;
	}
	
	public String getCycWeight2() {		
		return this.cycWeight2;
	}

	public void setCycWeight2(String cycWeight2){
		this.cycWeight2 = cycWeight2;
	}

	public String getStowage() {
		return stowage;
	}
	
	public void setStowage(String stowage) {
		this.stowage = stowage;
	}
	
	public String getCycGrade() {
		return cycGrade;
	}
	
	public void setCycGrade(String cycGrade) {
		this.cycGrade = cycGrade;
	}
	
	public String getCycBooking() {
		return cycBooking;
	}
	
	public void setCycBooking(String cycBooking) {
		this.cycBooking = cycBooking;
	}
	
	public String getCyyConttype() {
		return cyyConttype;
	}
	
	public void setCyyConttype(String cyyConttype) {
		this.cyyConttype = cyyConttype;
	}
	
	public String getCycDamage() {
		return cycDamage;
	}
	
	public void setCycDamage(String cycDamage) {
		this.cycDamage = cycDamage;
	}
	
	public String getCycPol() {
		return cycPol;
	}
	
	public void setCycPol(String cycPol) {
		this.cycPol = cycPol;
	}
	
	public String getCycDest() {
		return cycDest;
	}

	public void setCycDest(String cycDest) {
		this.cycDest = cycDest;
	}

	public String getShipPosition() {
		return shipPosition;
	}

	public void setShipPosition(String shipPosition) {
		this.shipPosition = shipPosition;
	}

	public String getNextVVD() {
		return nextVVD;
	}

	public void setNextVVD(String nextVVD) {
		this.nextVVD = nextVVD;
	}

	public String getCyyPlocation() {
		return cyyPlocation;
	}

	public void setCyyPlocation(String cyyPlocation) {
		this.cyyPlocation = cyyPlocation;
	}

	public String getShipPlan() {
		return shipPlan;
	}

	public void setShipPlan(String shipPlan) {
		this.shipPlan = shipPlan;
	}

	public String getCyyRegono() {
		return cyyRegono;
	}

	public void setCyyRegono(String cyyRegono) {
		this.cyyRegono = cyyRegono;
	}

	public String getCycSeal1() {
		return cycSeal1;
	}

	public void setCycSeal1(String cycSeal1) {
		this.cycSeal1 = cycSeal1;
	}

	public String getInDateTime() {
		return inDateTime;
	}

	public void setInDateTime(String inDateTime) {
		this.inDateTime = inDateTime;
	}

	public String getLastDateTime() {
		return lastDateTime;
	}

	public void setLastDateTime(String lastDateTime) {
		this.lastDateTime = lastDateTime;
	}

	public String getCyy_csituation() {
		return cyy_csituation;
	}

	public void setCyy_csituation(String cyy_csituation) {
		this.cyy_csituation = cyy_csituation;
	}

	public String getDesClass() {
		return desClass;
	}

	public void setDesClass(String desClass) {
		this.desClass = desClass;
	}

	public String getDesFm() {
		return desFm;
	}

	public void setDesFm(String desFm) {
		this.desFm = desFm;
	}

	public String getDesGrade() {
		return desGrade;
	}

	public void setDesGrade(String desGrade) {
		this.desGrade = desGrade;
	}

	public String getDesConttype() {
		return desConttype;
	}

	public void setDesConttype(String desConttype) {
		this.desConttype = desConttype;
	}

	public String getDesCommodity() {
		return desCommodity;
	}

	public void setDesCommodity(String desCommodity) {
		this.desCommodity = desCommodity;
	}

	public String getDesDamage() {
		return desDamage;
	}

	public void setDesDamage(String desDamage) {
		this.desDamage = desDamage;
	}

	public String getDesOperator() {
		return desOperator;
	}

	public void setDesOperator(String desOperator) {
		this.desOperator = desOperator;
	}

	public String getDesCSituation() {
		return desCSituation;
	}

	public void setDesCSituation(String desCSituation) {
		this.desCSituation = desCSituation;
	}

	public String getDesHandle() {
		return desHandle;
	}

	public void setDesHandle(String desHandle) {
		this.desHandle = desHandle;
	}

	public String getDesSeal1() {
		return desSeal1;
	}

	public void setDesSeal1(String desSeal1) {
		this.desSeal1 = desSeal1;
	}

	public String getDesPLocation() {
		return desPLocation;
	}

	public void setDesPLocation(String desPLocation) {
		this.desPLocation = desPLocation;
	}

	public String getDesPOL() {
		return desPOL;
	}

	public void setDesPOL(String desPOL) {
		this.desPOL = desPOL;
	}

	public String getDesPOD() {
		return desPOD;
	}

	public void setDesPOD(String desPOD) {
		this.desPOD = desPOD;
	}

	public String getDesFinal() {
		return desFinal;
	}

	public void setDesFinal(String desFinal) {
		this.desFinal = desFinal;
	}

	public String getDesBF() {
		return desBF;
	}

	public void setDesBF(String desBF) {
		this.desBF = desBF;
	}

	public String getDesBFO() {
		return desBFO;
	}

	public void setDesBFO(String desBFO) {
		this.desBFO = desBFO;
	}

	public String getDesOperBF() {
		return desOperBF;
	}

	public void setDesOperBF(String desOperBF) {
		this.desOperBF = desOperBF;
	}

	public String getCyyRhlocation() {
		return cyyRhlocation;
	}

	public void setCyyRhlocation(String cyyRhlocation) {
		this.cyyRhlocation = cyyRhlocation;
	}

	public String getCyySpecial() {
		return cyySpecial;
	}

	public void setCyySpecial(String cyySpecial) {
		this.cyySpecial = cyySpecial;
	}

	public String getCycBill() {
		return cycBill;
	}

	public void setCycBill(String cycBill) {
		this.cycBill = cycBill;
	}

	public String getDesInrego() {
		return desInrego;
	}

	public void setDesInrego(String desInrego) {
		this.desInrego = desInrego;
	}

	public String getDesOutrego() {
		return desOutrego;
	}

	public void setDesOutrego(String desOutrego) {
		this.desOutrego = desOutrego;
	}

	public String getCyccrchk() {
		return cyccrchk;
	}

	public void setCyccrchk(String cyccrchk) {
		this.cyccrchk = cyccrchk;
	}

	public String getVspOverslot() {
		return vspOverslot;
	}

	public void setVspOverslot(String vspOverslot) {
		this.vspOverslot = vspOverslot;
	}

	public String getCspOverslot() {
		return cspOverslot;
	}

	public void setCspOverslot(String cspOverslot) {
		this.cspOverslot = cspOverslot;
	}

	public String getDesMIY() {
		return desMIY;
	}

	public void setDesMIY(String desMIY) {
		this.desMIY = desMIY;
	}

	public String getLikeContno() {
		return likeContno;
	}

	public void setLikeContno(String likeContno) {
		this.likeContno = likeContno;
	}

	public String getDesSeqSt() {
		return desSeqSt;
	}

	public void setDesSeqSt(String desSeqSt) {
		this.desSeqSt = desSeqSt;
	}

	public String getDesRfJob() {
		return desRfJob;
	}

	public void setDesRfJob(String desRfJob) {
		this.desRfJob = desRfJob;
	}

	public String getCycRemark() {
		return cycRemark;
	}

	public void setCycRemark(String cycRemark) {
		this.cycRemark = cycRemark;
	}

	/**
	 * Returns the boxed value as stored; assigning the result to an int unboxes it and throws
	 * NullPointerException when setContPoint was never called.
	 */
	public Integer getContPoint() {
		return contPoint;
	}

	/**
	 * Accepts null, which returns the field to its unset state.
	 */
	public void setContPoint(Integer contPoint) {
		this.contPoint = contPoint;
	}

	public String getOptWorkType() {
		return optWorkType;
	}

	public void setOptWorkType(String optWorkType) {
		this.optWorkType = optWorkType;
	}

	public String getRevisedStowage() {
		return revisedStowage;
	}

	public void setRevisedStowage(String revisedStowage) {
		this.revisedStowage = revisedStowage;
	}

	public String getDesJobQueueName() {
		return desJobQueueName;
	}

	public void setDesJobQueueName(String desJobQueueName) {
		this.desJobQueueName = desJobQueueName;
	}

	public String getDesLaneService() {
		return desLaneService;
	}

	public void setDesLaneService(String desLaneService) {
		this.desLaneService = desLaneService;
	}

	public String getDesBundleMain() {
		return desBundleMain;
	}

	public void setDesBundleMain(String desBundleMain) {
		this.desBundleMain = desBundleMain;
	}

	public String getDesBundleSlave() {
		return desBundleSlave;
	}

	public void setDesBundleSlave(String desBundleSlave) {
		this.desBundleSlave = desBundleSlave;
	}

	public String getDesBundleTier() {
		return desBundleTier;
	}

	public void setDesBundleTier(String desBundleTier) {
		this.desBundleTier = desBundleTier;
	}

	public String getPlandStowage() {
		return plandStowage;
	}

	public void setPlandStowage(String plandStowage) {
		this.plandStowage = plandStowage;
	}

	public String getEtw() {
		return etw;
	}

	public void setEtw(String etw) {
		this.etw = etw;
	}

	public String getMachine() {
		return machine;
	}

	public void setMachine(String machine) {
		this.machine = machine;
	}

	public String getInvlidLoc() {
		return invalidLoc;
	}

	public void setInvalidLoc(String invalidLoc) {
		this.invalidLoc = invalidLoc;
	}

	public String getCvpDoorOpen() {
		return cvpDoorOpen;
	}

	public void setCvpDoorOpen(String cvpDoorOpen) {
		this.cvpDoorOpen = cvpDoorOpen;
	}

	public String getCycGroupCode() {
		return cycGroupCode;
	}

	public void setCycGroupCode(String cycGroupCode) {
		this.cycGroupCode = cycGroupCode;
	}

	/**
	 * Returns the stored text as is; no default is filled in when the value is null.
	 */
	public String getXrayYn() {
		return xrayYn;
	}

	public void setXrayYn(String xrayYn) {
		this.xrayYn = xrayYn;
	}

	public String getHoldYn() {
		return holdYn;
	}

	public void setHoldYn(String holdYn) {
		this.holdYn = holdYn;
	}

	public String getEqStampYn() {
		return eqStampYn;
	}

	public void setEqStampYn(String eqStampYn) {
		this.eqStampYn = eqStampYn;
	}

	/**
	 * Returns the live list, not a copy, so adding to or clearing the result changes what this
	 * object holds; it returns null when no list was set.
	 */
	public List<String> getContList() {
		return contList;
	}

	/**
	 * Stores the reference as given; a null argument is accepted, and an empty list stays empty.
	 */
	public void setContList(List<String> contList) {
		this.contList = contList;
	}
	
	/**
	 * Gives 0 when setSeqNo was never called.
	 */
	public int getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(int seqNo) {
		this.seqNo = seqNo;
	}

	/**
	 * The five ilcs accessors below only read and write their own fields; no method links one ilcs
	 * value to another.
	 */
	public String getIlcsPayment() {
		return ilcsPayment;
	}

	public void setIlcsPayment(String ilcsPayment) {
		this.ilcsPayment = ilcsPayment;
	}

	public String getIlcsPaidThru() {
		return ilcsPaidThru;
	}

	public void setIlcsPaidThru(String ilcsPaidThru) {
		this.ilcsPaidThru = ilcsPaidThru;
	}

	public String getIlcsPinNo() {
		return ilcsPinNo;
	}

	public void setIlcsPinNo(String ilcsPinNo) {
		this.ilcsPinNo = ilcsPinNo;
	}

	public String getIlcsDataExt() {
		return ilcsDataExt;
	}

	public void setIlcsDataExt(String ilcsDataExt) {
		this.ilcsDataExt = ilcsDataExt;
	}

	public String getIlcsTransNo() {
		return ilcsTransNo;
	}

	public void setIlcsTransNo(String ilcsTransNo) {
		this.ilcsTransNo = ilcsTransNo;
	}

	public String getCycContMrn() {
		return cycContMrn;
	}

	public void setCycContMrn(String cycContMrn) {
		this.cycContMrn = cycContMrn;
	}

	public String getCycContHoldCode() {
		return cycContHoldCode;
	}

	public void setCycContHoldCode(String cycContHoldCode) {
		this.cycContHoldCode = cycContHoldCode;
	}

	/**
	 * locationType is free text; no set of allowed values is enforced.
	 */
	public String getLocationType() {
		return locationType;
	}

	public void setLocationType(String locationType) {
		this.locationType = locationType;
	} 
	
	/**
	 * nextPort, desNpod and Npod are three unrelated fields; none of their accessors consult the
	 * others.
	 */
	public String getNextPort() {
		return nextPort;
	}

	public void setNextPort(String nextPort) {
		this.nextPort = nextPort;
	}

	public String getDesNpod() {
		return desNpod;
	}

	public void setDesNpod(String desNpod) {
		this.desNpod = desNpod;
	}

	/**
	 * measWgt is text like cycWeight, so it must be parsed before any arithmetic.
	 */
	public String getMeasWgt() {
		return measWgt;
	}
	public void setMeasWgt(String measWgt) {
		this.measWgt = measWgt;
	}
	/**
	 * preYardLocation is kept apart from cyyPlocation and the other location fields, and the
	 * setter below overwrites it without keeping the old value.
	 */
	public String getPreYardLocation() {
		return preYardLocation;
	}
	public void setPreYardLocation(String preYardLocation) {
		this.preYardLocation = preYardLocation;
	}
	
}
