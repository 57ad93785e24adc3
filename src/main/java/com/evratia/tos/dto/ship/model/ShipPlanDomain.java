/*
 * Holds one ship-plan entry as a mutable, serializable bean built on ContainerDomain. It carries
 * vessel and voyage, stowage point, plan status, dual-cycle and tandem data, display colours,
 * counters and history values, each in a private field with a plain getter and setter. Most values
 * are stored as strings, even numeric ones. Only a few accessors do real work: the estimated job
 * date and time can be read or written as one joined value, weight and productivity are parsed
 * into numbers, and dataMode is read through a null fix. clone() copies through the parent's clone
 * and then sets a fixed list of fields again through accessors. No call order is enforced; the
 * derived getters read whatever the setters last stored.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.container.model.ContainerDomain;
import com.evratia.util.NullChecker;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Extends ContainerDomain, so inherited container values such as stowage, container number, ISO
 * and commodity travel with the plan data. Cloneable lets clone() start from the parent's clone.
 * Serializable means every non-transient field, including the String array, must stay serializable
 * for instances to be written out.
 */
public class ShipPlanDomain extends ContainerDomain implements Serializable, Cloneable {

	/**
	 * Used only by clone(), to report a CloneNotSupportedException before it falls back to an
	 * empty instance.
	 */
	private static final Logger log = Logger.getLogger(ShipPlanDomain.class);
	/**
	 * Fixed explicitly so that adding or removing fields does not by itself change the stream
	 * identifier. Without it, Java would compute one from the class shape, and older serialized
	 * forms would be rejected on a mismatch.
	 */
	private static final long serialVersionUID = 1L;
	/******************
	 * private field
	 */
	private String podInitial;// pod CODE
	/**
	 * action field
	 */
	/** 일반 적입/양 플랜 */
	public static final String ACTION_PLAN = "P";
	/**
	 * Action codes held as short strings. Each constant has its own value, so a string compared
	 * with equals() against them matches at most one. Changing a value changes which existing
	 * action strings match it.
	 */
	public static final String ACTION_PRE_PLAN = "PR";
	public static final String ACTION_RESEQUENCE = "RP";
	public static final String ACTION_PLAN_CANCEL = "R";
	public static final String ACTION_CONE_PLAN = "C";
	public static final String ACTION_MAN_CAGE_PLAN = "MP";
	public static final String ACTION_MAN_CAGE_CANCEL = "MC";
	public static final String ACTION_DESELECT = "RS";
	public static final String ACTION_S1 = "S1";
	public static final String ACTION_S2 = "S2";

	/**
	 * Cont Mode
	 */
	public static final String MODE_TWIN = "TW";
	/**
	 * Pairs with MODE_TWIN above. Compare these with equals(), since they are Strings and == would
	 * compare references, not text.
	 */
	public static final String MODE_TANDEM = "TD";

	/**
	 * Plain String fields start as null until set, and nothing here defaults them to empty text,
	 * so callers reading them must allow for null.
	 */
	private String vessel;
	private String voyage;
	private String disload;
	private String extjob;
	private String planseq;
	private String holdDeck;
	private String intstow;
	private String shftstwg;
	private String point;
	private String classCode;
	private String operator;
	private String status;
	private String conttype;
	private String overvalue;
	private String specialtype;
	private String overslot;
	private String nestchk;
	private String nestcont;
	private String plandate;
	private String plantime;
	private String allcdate;
	private String allctime;
	private String compdate;
	private String comptime;
	private String location;
	private String area;
	private String dischport;
	private String orginport;
	private String finalport;
	private String plan_gcno;
	private String plan_gcseq;
	private String actu_gcno;
	/**
	 * Kept as text. getContWeight() parses it and scales it down, so it must hold number text (or
	 * whatever NullChecker.fixNullStringToZero turns it into) for that call to succeed.
	 */
	private String weight;
	private String temper;
	private String hazaimdg;
	private String highcube;
	private String foot45;
	private String contheight;
	private String direct;
	private String handle;
	private String nextvessel;
	private String nextvoyage;
	/**
	 * planStatus, planStatus2 and oldPlanStatus are three separate fields. Setting one never
	 * updates the others, and clone() copies only planStatus explicitly.
	 */
	private String planStatus;
	private String planStatus2;
	private String foreafter;
	/**
	 * The date and the time are stored as two strings. setEstjobDateTime splits one 14-character
	 * value into 8 and 6 characters, and getEstjobDateTime joins the two parts back together.
	 */
	private String estjobdate;
	private String estjobtime;
	private String twintandem;
	private String dualcycle;
	private String dualseq;
	private String dualstart;
	private String queuename;
	private String poolname;
	private String lockplan;
	private String bloperator;
	private String stowageto;
	private String underseq;
	private String profile;
	/**
	 * Distinct from dataMode further down. getDatamode and setDatamode touch this field,
	 * getDataMode and setDataMode touch the other, and clone() copies only this one.
	 */
	private String datamode;
	private String blclass;
	private String sbexcept;
	private String tandemrow;
	private String corntype;
	private String tandemjob;
	private String damage;
	private String usersync;
	private String estlocation;
	private String oldContno;
	private String oldPlanStatus;
	/**
	 * Spelled as it stands; getJobStaus and setJobStaus use the same spelling.
	 */
	private String jobStaus;

	private String ytNo;

	private String twinKey;
	private String reInquiry;


	/**
	 *
	 * Color
	 */
	private String portBackcolor;
	/**
	 * Background and foreground colour values are stored in pairs as opaque strings, and nothing
	 * here checks their format.
	 */
	private String portForecolor;
	private String portNumber;

	private String activeyn;
	private String queryType;
	private String planMode;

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
	/**
	 * Read by getTimeRequired(), which parses it as a double on every call.
	 */
	private String productivity;
	private String oldClassCode;
	private String isYard;
	private String histType;
	private String dummyChk;

	private String newContNo;
	private String newPoint;

	private String polBackcolor;
	private String polForecolor;

	private String inquiryDate;
	private String inquiryTime;

	private String gcWorkGCNo;
	private String gcWorkGCcnt;

	private String loadSeq;
	private String loadStowage;
	private String cyyClocation;

	private String moveMode;
	private String usrId;
	private String hist_dt;

	private String syncKey;
	private String inprogressUpdate;

	private String vspweight;

	private String contSize;
	/**
	 * Dual-cycle sequence and move counts are ints, so they read 0 until set rather than null.
	 * clone() does not set them explicitly.
	 */
	private int dualLoadingStartSequence;
	private int dualDischargingStartSequence;
	private int movesOfDualCycle;
	private String dualQueuename;

	private String nonArrive;

	private String dataMode;

	private String bayRow;

	/**
	 * A primitive double that reads 0.0 until set, unlike the string weight fields.
	 */
	private double stackingWeight;

	private String priorityFlag;

	/**
	 * These summary counters are ints defaulting to 0, so an unset counter cannot be told apart
	 * from a real zero.
	 */
	private int sumSiCll;
	private int sumSiCyy;
	private int sumSiVsp;
	private int sumSiS2;

	private String overValueFront;
	private String overValueBack;
	private String overValueLeft;
	private String overValueRight;
	private String overValueTop;

	private String manCageStatus;


	private String source;

	private String lastCompOk;
	private String porPort;
	private String nextport;

	private String tempType;

	private String estPsnIdxNo1;
	private String estPsnIdxNo2;
	private String estPsnIdxNo3;
	private String estPsnIdxNo4;

	public String getPodInitial() {
		return podInitial;
	}

	public void setPodInitial(String podInitial) {
		this.podInitial = podInitial;
	}

	public String getLastCompOk() {
		return lastCompOk;
	}

	public void setLastCompOk(String lastCompOk) {
		this.lastCompOk = lastCompOk;
	}

	/**
	 * Declared between methods, which Java allows. Like the other fields near the top, clone()
	 * does not copy it explicitly.
	 */
	private String virtualFlag;

	public String getVirtualFlag() {
		return virtualFlag;
	}

	public void setVirtualFlag(String virtualFlag) {
		this.virtualFlag = virtualFlag;
	}

	public String getEstPsnIdxNo1() {
		return estPsnIdxNo1;
	}

	public void setEstPsnIdxNo1(String estPsnIdxNo1) {
		this.estPsnIdxNo1 = estPsnIdxNo1;
	}

	public String getEstPsnIdxNo2() {
		return estPsnIdxNo2;
	}

	public void setEstPsnIdxNo2(String estPsnIdxNo2) {
		this.estPsnIdxNo2 = estPsnIdxNo2;
	}

	public String getEstPsnIdxNo3() {
		return estPsnIdxNo3;
	}

	public void setEstPsnIdxNo3(String estPsnIdxNo3) {
		this.estPsnIdxNo3 = estPsnIdxNo3;
	}

	public String getEstPsnIdxNo4() {
		return estPsnIdxNo4;
	}

	public void setEstPsnIdxNo4(String estPsnIdxNo4) {
		this.estPsnIdxNo4 = estPsnIdxNo4;
	}

	public String getTempType() {
		return tempType;
	}

	public void setTempType(String tempType) {
		this.tempType = tempType;
	}

	public String getPorPort() {
		return porPort;
	}

	public void setPorPort(String porPort) {
		this.porPort = porPort;
	}

	public String getManCageStatus() {
		return manCageStatus;
	}

	public void setManCageStatus(String manCageStatus) {
		this.manCageStatus = manCageStatus;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getBayRow() {
		return bayRow;
	}

	public void setBayRow(String bayRow) {
		this.bayRow = bayRow;
	}

	/**
	 * Returns the primitive as stored, with no parsing, unlike getContWeight().
	 */
	public double getStackingWeight() {
		return stackingWeight;
	}

	public void setStackingWeight(double stackingWeight) {
		this.stackingWeight = stackingWeight;
	}

	private String tmnlInCode;

	public String getTmnlInCode() {
		return tmnlInCode;
	}

	public void setTmnlInCode(String tmnlInCode) {
		this.tmnlInCode = tmnlInCode;
	}



	public String getDualQueuename() {
		return dualQueuename;
	}

	public void setDualQueuename(String dualQueuename) {
		this.dualQueuename = dualQueuename;
	}


	public String getNewContNo() {
		return newContNo;
	}

	public void setNewContNo(String newContNo) {
		this.newContNo = newContNo;
	}

	public String getNewPoint() {
		return newPoint;
	}

	public void setNewPoint(String newPoint) {
		this.newPoint = newPoint;
	}

	public String getVessel() {
		return vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public String getDisload() {
		return disload;
	}

	public String getExtjob() {
		return extjob;
	}

	public String getPlanseq() {
		return planseq;
	}

	public String getHoldDeck() {
		return holdDeck;
	}

	public String getIntstow() {
		return intstow;
	}

	public String getShftstwg() {
		return shftstwg;
	}

	public String getPoint() {
		return point;
	}

	public String getClassCode() {
		return classCode;
	}

	public String getOperator() {
		return operator;
	}

	public String getStatus() {
		return status;
	}

	public String getConttype() {
		return conttype;
	}

	public String getOvervalue() {
		return overvalue;
	}

	public String getSpecialtype() {
		return specialtype;
	}

	public String getOverslot() {
		return overslot;
	}

	public String getNestchk() {
		return nestchk;
	}

	public String getNestcont() {
		return nestcont;
	}

	public String getPlandate() {
		return plandate;
	}

	public String getPlantime() {
		return plantime;
	}

	public String getAllcdate() {
		return allcdate;
	}

	public String getAllctime() {
		return allctime;
	}

	public String getCompdate() {
		return compdate;
	}

	public String getComptime() {
		return comptime;
	}

	public String getLocation() {
		return location;
	}

	public String getArea() {
		return area;
	}

	public String getDischport() {
		return dischport;
	}

	public String getOrginport() {
		return orginport;
	}

	public String getFinalport() {
		return finalport;
	}

	public String getPlan_gcno() {
		return plan_gcno;
	}

	public String getPlan_gcseq() {
		return plan_gcseq;
	}

	public String getActu_gcno() {
		return actu_gcno;
	}

	public String getWeight() {
		return weight;
	}

	public String getTemper() {
		return temper;
	}

	public String getHazaimdg() {
		return hazaimdg;
	}

	public String getHighcube() {
		return highcube;
	}

	public String getFoot45() {
		return foot45;
	}

	public String getContheight() {
		return contheight;
	}

	public String getDirect() {
		return direct;
	}

	public String getHandle() {
		return handle;
	}

	public String getNextvessel() {
		return nextvessel;
	}

	public String getNextvoyage() {
		return nextvoyage;
	}

	public String getPlanStatus() {
		return planStatus;
	}

	public String getForeafter() {
		return foreafter;
	}

	public String getEstjobdate() {
		return estjobdate;
	}

	public String getEstjobtime() {
		return estjobtime;
	}

	/**
	 * Joins the two parts by plain concatenation, so an 8-character date and a 6-character time
	 * give 14 characters: "11112222" and "333444" give "11112222333444". If either part is null,
	 * Java concatenation puts the text "null" in its place.
	 */
	public String getEstjobDateTime() {
		return estjobdate + estjobtime;
	}

	public String getTwintandem() {
		return twintandem;
	}

	public String getDualcycle() {
		return dualcycle;
	}

	public String getDualseq() {
		return dualseq;
	}

	public String getDualstart() {
		return dualstart;
	}

	public String getQueuename() {
		return queuename;
	}

	public String getPoolname() {
		return poolname;
	}

	public String getLockplan() {
		return lockplan;
	}

	public String getBloperator() {
		return bloperator;
	}

	public String getStowageto() {
		return stowageto;
	}

	public String getUnderseq() {
		return underseq;
	}

	public String getProfile() {
		return profile;
	}

	public String getDatamode() {
		return datamode;
	}

	public String getBlclass() {
		return blclass;
	}

	public String getSbexcept() {
		return sbexcept;
	}

	public String getTandemrow() {
		return tandemrow;
	}

	public String getCorntype() {
		return corntype;
	}

	public String getPortBackcolor() {
		return portBackcolor;
	}

	public String getPortForecolor() {
		return portForecolor;
	}

	public String getPortNumber() {
		return portNumber;
	}

	public String getActiveyn() {
		return activeyn;
	}

	public String getQueryType() {
		return queryType;
	}

	public String getPlanMode() {
		return planMode;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public void setDisload(String disload) {
		this.disload = disload;
	}

	public void setExtjob(String extjob) {
		this.extjob = extjob;
	}

	public void setPlanseq(String planseq) {
		this.planseq = planseq;
	}

	public void setHoldDeck(String holdDeck) {
		this.holdDeck = holdDeck;
	}

	public void setIntstow(String intstow) {
		this.intstow = intstow;
	}

	public void setShftstwg(String shftstwg) {
		this.shftstwg = shftstwg;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setConttype(String conttype) {
		this.conttype = conttype;
	}

	public void setOvervalue(String overvalue) {
		this.overvalue = overvalue;
	}

	public void setSpecialtype(String specialtype) {
		this.specialtype = specialtype;
	}

	public void setOverslot(String overslot) {
		this.overslot = overslot;
	}

	public void setNestchk(String nestchk) {
		this.nestchk = nestchk;
	}

	public void setNestcont(String nestcont) {
		this.nestcont = nestcont;
	}

	public void setPlandate(String plandate) {
		this.plandate = plandate;
	}

	public void setPlantime(String plantime) {
		this.plantime = plantime;
	}

	public void setAllcdate(String allcdate) {
		this.allcdate = allcdate;
	}

	public void setAllctime(String allctime) {
		this.allctime = allctime;
	}

	public void setCompdate(String compdate) {
		this.compdate = compdate;
	}

	public void setComptime(String comptime) {
		this.comptime = comptime;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setDischport(String dischport) {
		this.dischport = dischport;
	}

	public void setOrginport(String orginport) {
		this.orginport = orginport;
	}

	public void setFinalport(String finalport) {
		this.finalport = finalport;
	}

	public void setPlan_gcno(String plan_gcno) {
		this.plan_gcno = plan_gcno;
	}

	public void setPlan_gcseq(String plan_gcseq) {
		this.plan_gcseq = plan_gcseq;
	}

	public void setActu_gcno(String actu_gcno) {
		this.actu_gcno = actu_gcno;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public void setTemper(String temper) {
		this.temper = temper;
	}

	public void setHazaimdg(String hazaimdg) {
		this.hazaimdg = hazaimdg;
	}

	public void setHighcube(String highcube) {
		this.highcube = highcube;
	}

	public void setFoot45(String foot45) {
		this.foot45 = foot45;
	}

	public void setContheight(String contheight) {
		this.contheight = contheight;
	}

	public void setDirect(String direct) {
		this.direct = direct;
	}

	public void setHandle(String handle) {
		this.handle = handle;
	}

	public void setNextvessel(String nextvessel) {
		this.nextvessel = nextvessel;
	}

	public void setNextvoyage(String nextvoyage) {
		this.nextvoyage = nextvoyage;
	}

	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}

	public void setForeafter(String foreafter) {
		this.foreafter = foreafter;
	}

	public void setEstjobdate(String estjobdate) {
		this.estjobdate = estjobdate;
	}

	public void setEstjobtime(String estjobtime) {
		this.estjobtime = estjobtime;
	}

	// 14자리 값은 날짜(8) + 시간(6)으로 나누고, 빈 값은 둘 다 비운다
	public void setEstjobDateTime(String dateTime) {
		// A null argument throws NullPointerException on length() before either branch runs. A
		// non-empty value whose length is not 14 matches neither branch and leaves both parts
		// unchanged.
		if(dateTime.length() == 14) {
			// substring(0,8) and substring(8,14) together cover all 14 characters with no gap or
			// overlap: "11112222333444" gives date "11112222" and time "333444".
			this.setEstjobdate(dateTime.substring(0,8));
			this.setEstjobtime(dateTime.substring(8,14));
		} else if("".equals(dateTime)) {
			// Both parts are cleared to empty strings rather than null, so getEstjobDateTime
			// afterwards returns an empty string.
			this.setEstjobdate("");
			this.setEstjobtime("");
		}
	}

	public void setTwintandem(String twintandem) {
		this.twintandem = twintandem;
	}

	public void setDualcycle(String dualcycle) {
		this.dualcycle = dualcycle;
	}

	public void setDualseq(String dualseq) {
		this.dualseq = dualseq;
	}

	public void setDualstart(String dualstart) {
		this.dualstart = dualstart;
	}

	public void setQueuename(String queuename) {
		this.queuename = queuename;
	}

	public void setPoolname(String poolname) {
		this.poolname = poolname;
	}

	public void setLockplan(String lockplan) {
		this.lockplan = lockplan;
	}

	public void setBloperator(String bloperator) {
		this.bloperator = bloperator;
	}

	public void setStowageto(String stowageto) {
		this.stowageto = stowageto;
	}

	public void setUnderseq(String underseq) {
		this.underseq = underseq;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public void setDatamode(String datamode) {
		this.datamode = datamode;
	}

	public void setBlclass(String blclass) {
		this.blclass = blclass;
	}

	public void setSbexcept(String sbexcept) {
		this.sbexcept = sbexcept;
	}

	public void setTandemrow(String tandemrow) {
		this.tandemrow = tandemrow;
	}

	public void setCorntype(String corntype) {
		this.corntype = corntype;
	}

	public void setPortBackcolor(String portBackcolor) {
		this.portBackcolor = portBackcolor;
	}

	public void setPortForecolor(String portForecolor) {
		this.portForecolor = portForecolor;
	}

	public void setPortNumber(String portNumber) {
		this.portNumber = portNumber;
	}

	public void setActiveyn(String activeyn) {
		this.activeyn = activeyn;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public void setPlanMode(String planMode) {
		this.planMode = planMode;
	}


	public String getFmBackcolor() {
		return fmBackcolor;
	}

	public String getFmForecolor() {
		return fmForecolor;
	}

	public void setFmBackcolor(String fmBackcolor) {
		this.fmBackcolor = fmBackcolor;
	}

	public void setFmForecolor(String fmForecolor) {
		this.fmForecolor = fmForecolor;
	}

	public String getClsBackcolor() {
		return clsBackcolor;
	}

	public String getClsForecolor() {
		return clsForecolor;
	}

	public String getOprBackcolor() {
		return oprBackcolor;
	}

	public String getOprForecolor() {
		return oprForecolor;
	}

	public String getCraneBackcolor() {
		return craneBackcolor;
	}

	public String getCraneForecolor() {
		return craneForecolor;
	}

	public String getWrBackcolor() {
		return wrBackcolor;
	}

	public String getWrForecolor() {
		return wrForecolor;
	}

	public String getSizeBackcolor() {
		return sizeBackcolor;
	}

	public String getSizeForecolor() {
		return sizeForecolor;
	}

	public void setClsBackcolor(String clsBackcolor) {
		this.clsBackcolor = clsBackcolor;
	}

	public void setClsForecolor(String clsForecolor) {
		this.clsForecolor = clsForecolor;
	}

	public void setOprBackcolor(String oprBackcolor) {
		this.oprBackcolor = oprBackcolor;
	}

	public void setOprForecolor(String oprForecolor) {
		this.oprForecolor = oprForecolor;
	}

	public void setCraneBackcolor(String craneBackcolor) {
		this.craneBackcolor = craneBackcolor;
	}

	public void setCraneForecolor(String craneForecolor) {
		this.craneForecolor = craneForecolor;
	}

	public void setWrBackcolor(String wrBackcolor) {
		this.wrBackcolor = wrBackcolor;
	}

	public void setWrForecolor(String wrForecolor) {
		this.wrForecolor = wrForecolor;
	}

	public void setSizeBackcolor(String sizeBackcolor) {
		this.sizeBackcolor = sizeBackcolor;
	}

	public void setSizeForecolor(String sizeForecolor) {
		this.sizeForecolor = sizeForecolor;
	}

	public String getProductivity() {
		return productivity;
	}

	public void setProductivity(String productivity) {
		this.productivity = productivity;
	}

	// 3600/Productivity
	public int getTimeRequired() {
		// With productivity "120" this gives 3600/120.0 = 30. The cast truncates toward zero, so
		// "7" gives 514 from 514.28. "0" makes the division Infinity, which the cast turns into
		// Integer.MAX_VALUE. Null makes parseDouble throw NullPointerException, and non-numeric
		// text makes it throw NumberFormatException.
		return (int) (3600/Double.parseDouble(this.productivity));
	}

	public String getOldClassCode() {
		return oldClassCode;
	}

	public void setOldClassCode(String oldClassCode) {
		this.oldClassCode = oldClassCode;
	}

	public String getHistType() {
		return histType;
	}

	public void setHistType(String histType) {
		this.histType = histType;
	}

	public String getPolBackcolor() {
		return polBackcolor;
	}

	public void setPolBackcolor(String polBackcolor) {
		this.polBackcolor = polBackcolor;
	}

	public String getPolForecolor() {
		return polForecolor;
	}

	public void setPolForecolor(String polForecolor) {
		this.polForecolor = polForecolor;
	}

	public String getInquiryDate() {
		return inquiryDate;
	}

	public void setInquiryDate(String inquiryDate) {
		this.inquiryDate = inquiryDate;
	}

	public String getInquiryTime() {
		return inquiryTime;
	}

	public void setInquiryTime(String inquiryTime) {
		this.inquiryTime = inquiryTime;
	}

	@Override
	public ShipPlanDomain clone(){
		// Starts as null, but both exits return a non-null object: the copy on success, or a new
		// instance from the catch.
		ShipPlanDomain clone = null;
		try {
			// The cast relies on the parent's clone returning an object of this runtime class, as
			// Object.clone does.
			clone = (ShipPlanDomain) super.clone();
			// Each listed field is set again from this object through its accessors. Fields not in
			// the list, such as the int counters, the comm colours and every field declared from
			// tandemrowCnt onward, keep whatever the parent's clone gave them. For a
			// field-by-field copy such as Object.clone, that means the same references, so the
			// activeCntrNos array would be shared with the original.
			clone.setVessel(this.getVessel());
			clone.setVoyage(this.getVoyage());
			clone.setDisload(this.getDisload());
			clone.setExtjob(this.getExtjob());
			// setStowage, setContNo, setIso and setCommodity are inherited, so the copy also
			// carries those parent values through their accessors.
			clone.setStowage(this.getStowage());
			clone.setPlanseq(this.getPlanseq());
			clone.setHoldDeck(this.getHoldDeck());
			clone.setIntstow(this.getIntstow());
			clone.setShftstwg(this.getShftstwg());
			clone.setContNo(this.getContNo());
			clone.setPoint(this.getPoint());
			clone.setClassCode(this.getClassCode());
			clone.setIso(this.getIso());
			clone.setOperator(this.getOperator());
			clone.setStatus(this.getStatus());
			clone.setCommodity(this.getCommodity());
			clone.setConttype(this.getConttype());
			clone.setOvervalue(this.getOvervalue());
			clone.setSpecialtype(this.getSpecialtype());
			clone.setOverslot(this.getOverslot());
			clone.setNestchk(this.getNestchk());
			clone.setNestcont(this.getNestcont());
			clone.setPlandate(this.getPlandate());
			clone.setPlantime(this.getPlantime());
			clone.setAllcdate(this.getAllcdate());
			clone.setAllctime(this.getAllctime());
			clone.setCompdate(this.getCompdate());
			clone.setComptime(this.getComptime());
			clone.setLocation(this.getLocation());
			clone.setArea(this.getArea());
			clone.setDischport(this.getDischport());
			clone.setOrginport(this.getOrginport());
			clone.setFinalport(this.getFinalport());
			clone.setPlan_gcno(this.getPlan_gcno());
			clone.setPlan_gcseq(this.getPlan_gcseq());
			clone.setActu_gcno(this.getActu_gcno());
			clone.setWeight(this.getWeight());
			clone.setTemper(this.getTemper());
			clone.setHazaimdg(this.getHazaimdg());
			clone.setHighcube(this.getHighcube());
			clone.setFoot45(this.getFoot45());
			clone.setContheight(this.getContheight());
			clone.setDirect(this.getDirect());
			clone.setHandle(this.getHandle());
			clone.setNextvessel(this.getNextvessel());
			clone.setNextvoyage(this.getNextvoyage());
			clone.setPlanStatus(this.getPlanStatus());
			clone.setForeafter(this.getForeafter());
			// Date and time are copied separately rather than through setEstjobDateTime, so values
			// of any length, including null, reach the copy unchanged.
			clone.setEstjobdate(this.getEstjobdate());
			clone.setEstjobtime(this.getEstjobtime());
			clone.setTwintandem(this.getTwintandem());
			clone.setDualcycle(this.getDualcycle());
			clone.setDualseq(this.getDualseq());
			clone.setDualstart(this.getDualstart());
			clone.setQueuename(this.getQueuename());
			clone.setPoolname(this.getPoolname());
			clone.setLockplan(this.getLockplan());
			clone.setBloperator(this.getBloperator());
			clone.setStowageto(this.getStowageto());
			clone.setUnderseq(this.getUnderseq());
			clone.setProfile(this.getProfile());
			clone.setDatamode(this.getDatamode());
			clone.setBlclass(this.getBlclass());
			clone.setSbexcept(this.getSbexcept());
			clone.setTandemrow(this.getTandemrow());
			clone.setCorntype(this.getCorntype());
			clone.setPortBackcolor(this.getPortBackcolor());
			clone.setPortForecolor(this.getPortForecolor());
			clone.setPortNumber(this.getPortNumber());
			clone.setActiveyn(this.getActiveyn());
			clone.setQueryType(this.getQueryType());
			clone.setPlanMode(this.getPlanMode());
			clone.setFmBackcolor(this.getFmBackcolor());
			clone.setFmForecolor(this.getFmForecolor());
			clone.setClsBackcolor(this.getClsBackcolor());
			clone.setClsForecolor(this.getClsForecolor());
			clone.setOprBackcolor(this.getOprBackcolor());
			clone.setOprForecolor(this.getOprForecolor());
			clone.setCraneBackcolor(this.getCraneBackcolor());
			clone.setCraneForecolor(this.getCraneForecolor());
			clone.setWrBackcolor(this.getWrBackcolor());
			clone.setWrForecolor(this.getWrForecolor());
			clone.setSizeBackcolor(this.getSizeBackcolor());
			clone.setSizeForecolor(this.getSizeForecolor());
			// Copied as the raw string; getTimeRequired() on the copy parses it again and fails or
			// succeeds exactly as it would on the original.
			clone.setProductivity(this.getProductivity());
			clone.setOldClassCode(this.getOldClassCode());
			clone.setHistType(this.getHistType());
			clone.setNewContNo(this.getNewContNo());
			clone.setNewPoint(this.getNewPoint());
			clone.setPolBackcolor(this.getPolBackcolor());
			clone.setPolForecolor(this.getPolForecolor());

			return clone;
		} catch( CloneNotSupportedException cse ) {
			// A failed clone is logged at warn level and replaced by a new empty instance. Callers
			// never receive null here, but they may receive an object with every field unset.
			log.warn(cse);
			return new ShipPlanDomain();
		}
	}

	public String getGcWorkGCNo() {
		return gcWorkGCNo;
	}

	public void setGcWorkGCNo(String gcWorkGCNo) {
		this.gcWorkGCNo = gcWorkGCNo;
	}

	public String getGcWorkGCcnt() {
		return gcWorkGCcnt;
	}

	public void setGcWorkGCcnt(String gcWorkGCcnt) {
		this.gcWorkGCcnt = gcWorkGCcnt;
	}

	public String getLoadSeq() {
		return loadSeq;
	}

	public void setLoadSeq(String loadSeq) {
		this.loadSeq = loadSeq;
	}

	public String getLoadStowage() {
		return loadStowage;
	}

	public void setLoadStowage(String loadStowage) {
		this.loadStowage = loadStowage;
	}

	public String getCyyClocation() {
		return cyyClocation;
	}

	public void setCyyClocation(String cyyClocation) {
		this.cyyClocation = cyyClocation;
	}

	/**
	 * Declared between accessors and stored as text; clone() does not copy it explicitly.
	 */
	private String planTotal;
	public String getPlanTotal() {
		return planTotal;
	}

	public void setPlanTotal(String planTotal) {
		this.planTotal = planTotal;
	}

	public String getVspweight() {
		return vspweight;
	}

	public void setVspweight(String vspweight) {
		this.vspweight = vspweight;
	}


	public String getContSize() {
		return contSize;
	}

	public void setContSize(String contSize) {
		this.contSize = contSize;
	}

	/**
	 * The comm colour pair is not part of clone()'s explicit list.
	 */
	private String commBackcolor;
	private String commForecolor;


	public String getCommBackcolor() {
		return commBackcolor;
	}

	public void setCommBackcolor(String commBackcolor) {
		this.commBackcolor = commBackcolor;
	}

	public String getCommForecolor() {
		return commForecolor;
	}

	public void setCommForecolor(String commForecolor) {
		this.commForecolor = commForecolor;
	}

	/**
	 *  getContWeight()
	 *     weight / 1000 으로 변환해서 가져옴 (1000000 이상이면 1000 으로 한 번 더 나눔)
	 * @return
	 */
	public double getContWeight() {
		// Starts at 0, but both branches below overwrite it before the return.
		float lover = 0;

		// The weight text passes through NullChecker.fixNullStringToZero before parsing. Text that
		// is still not a number makes Float.parseFloat throw NumberFormatException.
		float weight =  Float.parseFloat(NullChecker.fixNullStringToZero(getWeight()));
		// At or above the threshold the value is divided by 1000 twice, so "25000000" gives 25.0.
		// Below it a single division applies, so "25000" also gives 25.0 and "999999" gives about
		// 999.999. The arithmetic is in float.
		if( weight >= 1000000f )
				lover =  (weight / 1000f)/1000f ;
		else
			lover =  (weight / 1000f) ;

		// The float is widened to double on return, so the result carries only float precision.
		return lover;
	}

	public String getOldContno() {
		return oldContno;
	}

	public void setOldContno(String oldContno) {
		this.oldContno = oldContno;
	}

	public String getJobStaus() {
		return jobStaus;
	}

	public void setJobStaus(String jobStaus) {
		this.jobStaus = jobStaus;
	}

	public String getTandemjob() {
		return tandemjob;
	}

	public void setTandemjob(String tandemjob) {
		this.tandemjob = tandemjob;
	}

	public String getDamage() {
		return damage;
	}


	public void setDamage(String damage) {
		this.damage = damage;
	}

	public String getUsersync() {
		return usersync;
	}

	public void setUsersync(String usersync) {
		this.usersync = usersync;
	}

	public String getEstlocation() {
		return estlocation;
	}

	public void setEstlocation(String estlocation) {
		this.estlocation = estlocation;
	}

	public String getReInquiry() {
		return reInquiry;
	}

	public void setReInquiry(String reInquiry) {
		this.reInquiry = reInquiry;
	}

	private String unno;

	public String getUnno() {
		return unno;
	}

	public void setUnno(String unno) {
		this.unno = unno;
	}

	public String getOldPlanStatus() {
		return oldPlanStatus;
	}

	public void setOldPlanStatus(String oldPlanStatus) {
		this.oldPlanStatus = oldPlanStatus;
	}

	public String getIsYard() {
		return isYard;
	}

	public void setIsYard(String isYard) {
		this.isYard = isYard;
	}

	public int getDualLoadingStartSequence() {
		return dualLoadingStartSequence;
	}

	public void setDualLoadingStartSequence(int dualLoadingStartSequence) {
		this.dualLoadingStartSequence = dualLoadingStartSequence;
	}

	public int getDualDischargingStartSequence() {
		return dualDischargingStartSequence;
	}

	public void setDualDischargingStartSequence(int dualDischargingStartSequence) {
		this.dualDischargingStartSequence = dualDischargingStartSequence;
	}

	public int getMovesOfDualCycle() {
		return movesOfDualCycle;
	}

	public void setMovesOfDualCycle(int movesOfDualCycle) {
		this.movesOfDualCycle = movesOfDualCycle;
	}


	public String getNonArrive() {
		return nonArrive;
	}

	public void setNonArrive(String nonArrive) {
		this.nonArrive = nonArrive;
	}


	public String getMoveMode() {
		return moveMode;
	}

	public void setMoveMode(String moveMode) {
		this.moveMode = moveMode;
	}

	public String getUsrId() {
		return usrId;
	}

	public void setUsrId(String usrId) {
		this.usrId = usrId;
	}

	public String getHist_dt() {
		return hist_dt;
	}

	public void setHist_dt(String hist_dt) {
		this.hist_dt = hist_dt;
	}

	public String getSyncKey() {
		return syncKey;
	}

	public void setSyncKey(String syncKey) {
		this.syncKey = syncKey;
	}

	public String getInprogressUpdate() {
		return inprogressUpdate;
	}

	public void setInprogressUpdate(String inprogressUpdate) {
		this.inprogressUpdate = inprogressUpdate;
	}


	public String getYtNo() {
		return ytNo;
	}

	public void setYtNo(String ytNo) {
		this.ytNo = ytNo;
	}

	public String getDataMode() {
		// Passes the stored value through NullChecker.fixNullString. The plain getDatamode()
		// instead returns the separate datamode field exactly as stored.
		return NullChecker.fixNullString(dataMode);
	}

	public void setDataMode(String dataMode) {
		this.dataMode = dataMode;
	}

	public String getPriorityFlag() {
		return priorityFlag;
	}

	public void setPriorityFlag(String priorityFlag) {
		this.priorityFlag = priorityFlag;
	}

	public String getDummyChk() {
		return dummyChk;
	}

	public void setDummyChk(String dummyChk) {
		this.dummyChk = dummyChk;
	}

	/**
	 * Returns the primitive counter; it is 0 if the setter was never called.
	 */
	public int getSumSiCll() {
		return sumSiCll;
	}

	public void setSumSiCll(int sumSiCll) {
		this.sumSiCll = sumSiCll;
	}

	public int getSumSiCyy() {
		return sumSiCyy;
	}

	public void setSumSiCyy(int sumSiCyy) {
		this.sumSiCyy = sumSiCyy;
	}

	public int getSumSiVsp() {
		return sumSiVsp;
	}

	public int getSumSiS2() {
		return sumSiS2;
	}

	public void setSumSiS2(int sumSiS2) {
		this.sumSiS2 = sumSiS2;
	}

	public void setSumSiVsp(int sumSiVsp) {
		this.sumSiVsp = sumSiVsp;
	}

	public String getOverValueFront() {
		return overValueFront;
	}

	public void setOverValueFront(String overValueFront) {
		this.overValueFront = overValueFront;
	}

	public String getOverValueBack() {
		return overValueBack;
	}

	public void setOverValueBack(String overValueBack) {
		this.overValueBack = overValueBack;
	}

	public String getOverValueLeft() {
		return overValueLeft;
	}

	public void setOverValueLeft(String overValueLeft) {
		this.overValueLeft = overValueLeft;
	}

	public String getOverValueRight() {
		return overValueRight;
	}

	public void setOverValueRight(String overValueRight) {
		this.overValueRight = overValueRight;
	}

	public String getOverValueTop() {
		return overValueTop;
	}

	public void setOverValueTop(String overValueTop) {
		this.overValueTop = overValueTop;
	}

	public String getNextport() {
		return nextport;
	}

	public void setNextport(String nextport) {
		this.nextport = nextport;
	}

	/**
	 * Reads a field declared near the end of the class, which Java allows for instance fields used
	 * in methods.
	 */
	public String getDedicatedItem() {
		return dedicatedItem;
	}

	public void setDedicatedItem(String dedicatedItem) {
		this.dedicatedItem = dedicatedItem;
	}

	public String getQcJobStatus() {
		return qcJobStatus;
	}

	public void setQcJobStatus(String qcJobStatus) {
		this.qcJobStatus = qcJobStatus;
	}

	public String getStopageCode() {
		return stopageCode;
	}

	public void setStopageCode(String stopageCode) {
		this.stopageCode = stopageCode;
	}

	public String getCraneNo() {
		return craneNo;
	}

	public void setCraneNo(String craneNo) {
		this.craneNo = craneNo;
	}

	public String getActJobRow() {
		return actJobRow;
	}

	public void setActJobRow(String actJobRow) {
		this.actJobRow = actJobRow;
	}

	public String getTallyYn() {
		return tallyYn;
	}

	public void setTallyYn(String tallyYn) {
		this.tallyYn = tallyYn;
	}

	public String getTwinKey() {
		return twinKey;
	}

	public void setTwinKey(String twinKey) {
		this.twinKey = twinKey;
	}

	public String getWeightRank() {
		return weightRank;
	}

	public void setWeightRank(String weightRank) {
		this.weightRank = weightRank;
	}

	/**
	 * Returns an int that defaults to 0, so a missing count and a real zero look the same.
	 */
	public int getTandemrowCnt() {
		return tandemrowCnt;
	}

	public void setTandemrowCnt(int tandemrowCnt) {
		this.tandemrowCnt = tandemrowCnt;
	}

	public int getTandemrowSeq() {
		return tandemrowSeq;
	}

	public void setTandemrowSeq(int tandemrowSeq) {
		this.tandemrowSeq = tandemrowSeq;
	}

	public String getCntrLength() {
		return cntrLength;
	}

	public void setCntrLength(String cntrLength) {
		this.cntrLength = cntrLength;
	}

	public String getPlanStatus2() {
		return planStatus2;
	}

	public void setPlanStatus2(String planStatus2) {
		this.planStatus2 = planStatus2;
	}

	public String getBlNo() {
		return blNo;
	}

	public void setBlNo(String blNo) {
		this.blNo = blNo;
	}

	public String getLockUserId() {
		return lockUserId;
	}

	public void setLockUserId(String lockUserId) {
		this.lockUserId = lockUserId;
	}

	public String getJobQueueDualCycle() {
		return jobQueueDualCycle;
	}

	public void setJobQueueDualCycle(String jobQueueDualCycle) {
		this.jobQueueDualCycle = jobQueueDualCycle;
	}

	public String getJobQueueDualStartSeq() {
		return jobQueueDualStartSeq;
	}

	public void setJobQueueDualStartSeq(String jobQueueDualStartSeq) {
		this.jobQueueDualStartSeq = jobQueueDualStartSeq;
	}

	public String getJobQueueDualFixStartSeq() {
		return jobQueueDualFixStartSeq;
	}

	public void setJobQueueDualFixStartSeq(String jobQueueDualFixStartSeq) {
		this.jobQueueDualFixStartSeq = jobQueueDualFixStartSeq;
	}

	public String getJobQueueSeq() {
		return jobQueueSeq;
	}

	public void setJobQueueSeq(String jobQueueSeq) {
		this.jobQueueSeq = jobQueueSeq;
	}

	/**
	 * Reads cntrNo, a field separate from the inherited container number that clone() copies
	 * through setContNo.
	 */
	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getCntrPoint() {
		return cntrPoint;
	}

	public void setCntrPoint(String cntrPoint) {
		this.cntrPoint = cntrPoint;
	}

	public String getSelectCondition() {
		return selectCondition;
	}

	public void setSelectCondition(String selectCondition) {
		this.selectCondition = selectCondition;
	}

	public String getDriverId() {
		return driverId;
	}

	public void setDriverId(String driverId) {
		this.driverId = driverId;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getCompDateTime() {
		return compDateTime;
	}

	public void setCompDateTime(String compDateTime) {
		this.compDateTime = compDateTime;
	}

	public String getMeasWgt() {
		return measWgt;
	}

	public void setMeasWgt(String measWgt) {
		this.measWgt = measWgt;
	}

	public String getShiftReason() {
		return shiftReason;
	}

	public void setShiftReason(String shiftReason) {
		this.shiftReason = shiftReason;
	}

	public String getHsCode() {
		return hsCode;
	}

	public void setHsCode(String hsCode) {
		this.hsCode = hsCode;
	}

	public String getMovinsReservedFlag() {
		return movinsReservedFlag;
	}

	public void setMovinsReservedFlag(String movinsReservedFlag) {
		this.movinsReservedFlag = movinsReservedFlag;
	}


	/**
	 * Returns the stored array itself, not a copy, so changes the caller makes to its elements
	 * show through in this object.
	 */
	public String[] getActiveCntrNos() {
		return activeCntrNos;
	}

	/**
	 * Keeps the caller's array reference as given, so later changes to that array are seen here. A
	 * null argument is stored as null.
	 */
	public void setActiveCntrNos(String[] activeCntrNos) {
		this.activeCntrNos = activeCntrNos;
	}



	/**
	 * Declared after their accessors, which Java allows. As ints they read 0 until set, and
	 * clone() does not copy them explicitly.
	 */
	private int	tandemrowCnt;
	private int	tandemrowSeq;

	/**
	 * The job-queue dual values are kept as strings, unlike the int dual-cycle counters declared
	 * near the top, and the two groups are not linked.
	 */
	private String jobQueueDualCycle;
	private String jobQueueDualStartSeq;
	private String jobQueueDualFixStartSeq;
	private String jobQueueSeq;

	/**
	 * Separate from the inherited container number. Setting one does not update the other, and
	 * clone() only copies the inherited one explicitly.
	 */
	private String cntrNo ;

	/**
	 * Separate from the point field; clone() copies point but does not set this one.
	 */
	private String cntrPoint;
	private String selectCondition;
	private String driverId;
	private String driverName;
	/**
	 * A single combined string, unlike the compdate and comptime pair, and nothing here keeps it
	 * consistent with that pair.
	 */
	private String compDateTime;
	private String measWgt;
	private String shiftReason;
	private String lockUserId;
	private String blNo;
	private String cntrLength;
	private String craneNo;
	/**
	 * A C-style array declaration with the same type as String[]. It holds whatever reference
	 * setActiveCntrNos was given.
	 */
	private String activeCntrNos[];
	private String hsCode;
	private String movinsReservedFlag;

	private String dedicatedItem;

	private String qcJobStatus;

	private String stopageCode;

	private String actJobRow;

	private String tallyYn;

	/**
	 * The last of the later-declared fields; clone() does not set any field from tandemrowCnt down
	 * to here again.
	 */
	private String weightRank;

}
