/*
 * Holds a flat set of mutable values that other parts of the program fill and read. Each private
 * instance field has a getter that returns it unchanged and a setter that overwrites it, with no
 * validation, conversion or cross-field logic. No method touches any field but its own, so fields
 * with similar names (such as cdyYbayBayname and YbayBayname, or cdyYblkRowmax and rowMax) stay
 * independent and callers must set each one. Calls may come in any order, and a field that is
 * never set keeps its Java default.
 */
package com.evratia.tos.dto.rdt.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.List;

/**
 * Fields inherited from OpusDomain are not declared here. Java serialization writes a superclass's
 * fields only when that superclass is itself Serializable, so whether those inherited values
 * survive a round trip depends on OpusDomain rather than on this class.
 */
public class RdtDomain extends OpusDomain implements Serializable{

	/**
	 * A serialized instance can only be read back when its stream carries this same value.
	 * Changing the number makes streams written earlier fail with InvalidClassException. Adding or
	 * removing fields while keeping the number stays readable: missing fields come back as their
	 * defaults.
	 */
	private static final long serialVersionUID = 6923357798323926656L;
	
	/**
	 * Each String field starts as null and each setter stores whatever it is given, null and empty
	 * strings included. A getter can therefore return null for any field that was never set.
	 */
	private String cdsUserId;
	private String cdsUserName;
	private String cdsUserPassword;
	private String mchTmdrCode;
	private String mchNo;
	
	private String userId;
	private String userNm;
	private String userTeam;
	/**
	 * The setter keeps the caller's List reference without copying it, and the getter hands back
	 * that same reference. Changes the caller makes to the list later are visible through this
	 * object. Serializing an instance also serializes this list, so the runtime list class must be
	 * Serializable or writing fails with NotSerializableException.
	 */
	private List<String> userGrp;
	private String userReligion;
	private String userMobile;
	/**
	 * Starts as false, so an object that was never set cannot be told apart from one explicitly
	 * set to false.
	 */
	private boolean userLogInOrOut;
	
	private String mchGubun;

	private String cdyYblkBlock;
	/**
	 * Every int field here starts at 0 and every setter accepts any int, negatives included. A
	 * stored 0 can mean either "set to zero" or "never set", and nothing in this class tells the
	 * two apart.
	 */
	private int cdyYblkBayend;
	private int cdyYblkRowmax;
	private int cdyYblkTiermax;
	private String cdyYblkVirtual;
	/**
	 * cdyYbayBayname, cdyYbayBaynameMinus and cdyYbayBaynamePlus are three separate strings. No
	 * method here derives the Minus or Plus value from the base name, so the caller must supply
	 * all three.
	 */
	private String cdyYbayBayname;
	private String cdyYbayBaynameMinus;
	private String cdyYbayBaynamePlus;
	/**
	 * cdyYbayRowend is an int, while rowEnd further down is a String. The two are separate fields,
	 * and any conversion between them is the caller's job.
	 */
	private int cdyYbayRowend;
	private int cdyYbayRowmax;
	private int cdyYbayTiermax;
	private int cdyYbayTierdefault;
	private String cdyYbayBlock;
	private String jobOdrArmgc;
	private String cyyContContno;
	/**
	 * cyyContPoint is an int, while jobOdrPoint below is a String. Setting one leaves the other
	 * unchanged.
	 */
	private int cyyContPoint;
	private String cyyContClass;
	private String cyyContIso;
	private String cyyContCommodity;
	private String cyyContStatus;
	private String cyyContConttype;
	private String cyyContOperator;
	private String cyyContInvessel;
	private String cyyContInvoyage;
	private String cyyContOutvessel;
	private String cyyContOutvoyage;
	private String cyyContDischport;
	private String cyyContCsituation;
	private String cyyContSituationDesc;
	private String cyyContClocation;
	private String cyyContPsituation;
	private String cyyContPlocation;
	private String cyyContMiyorderno;
	private String cyyContRegono;
	private String cyyContMachineid;
	private String jobOdrYtno;
	/**
	 * Both weight fields are doubles that start at 0.0 and accept any double value, including NaN
	 * and negative numbers.
	 */
	private double cycContEweight;
	private double cycContPweight;
	private String cycContCrchk;
	private String cycContDamagecode;
	private String cycContDamagecodedesc;
	private String cycContDamagedescription;
	private String cycContContGrade;
	private String jobOdrForeafter;
	private String jobOdrSeqno;
	private String jobOdrJobtype;
	private String jobOdrRffa;
	private int vspShpPlanseq;
	private String cycHoldCode;
	private String cycHoldSetcheck;
	private String etgPreIomode;
	private String cdyMchnCode;
	private String cdyMchnType;
	/**
	 * Height, weight and capacity are held as ints here, unlike the double weights above. A
	 * fractional value must be rounded or truncated by the caller before it is stored.
	 */
	private int cdyMchnHeight;
	private int cdyMchnWeight;
	private int cdyMchnCapacity;
	private String cdyMchnStatus;
	private String cdyMchnBcolor;
	private String cdyMchnFcolor;
	private String cdyMchnOnoff;
	private String cdyMchnLastdate;
	private String cdyMchnLasttime;
	private String cdyMchnTposition;
	private String cdyMchnYtpoolname;   
	private String blockGubun;
	private String mappClocation;
	private String mappPlocation;
	private String jobOdrGnrotate;
	private String startDateTime;
	private String mchTmdrEqtype;  
	private String cdsUserGroup;
	
	
	
	private String cycHoldGroup;
	private String vspShpPlandate;
	private String vspShpInstow;
	private String vspShpStowage;
	private String jobOdrPoolname;
    /**
     * Its accessors sit directly below, and the accessors for the next group appear before that
     * group's fields. Java lets methods use fields declared anywhere in the class, so the order of
     * declarations has no effect on behaviour.
     */
    private String jobOdrDirect ;
    public String getJobOdrDirect() {
		return jobOdrDirect;
	}

	public void setJobOdrDirect(String jobOdrDirect) {
		this.jobOdrDirect = jobOdrDirect;
	}

	/**
	 * Reads a field declared further down the class. The same reasoning about declaration order
	 * applies to the getters and setters that follow, up to the field block that comes next.
	 */
	public String getJobOdrQueuename() {
		return jobOdrQueuename;
	}

	public void setJobOdrQueuename(String jobOdrQueuename) {
		this.jobOdrQueuename = jobOdrQueuename;
	}

	public String getJobOdrYtTravel() {
		return jobOdrYtTravel;
	}

	public void setJobOdrYtTravel(String jobOdrYtTravel) {
		this.jobOdrYtTravel = jobOdrYtTravel;
	}

	public String getJobOdrYtToPosIdx1() {
		return jobOdrYtToPosIdx1;
	}

	public void setJobOdrYtToPosIdx1(String jobOdrYtToPosIdx1) {
		this.jobOdrYtToPosIdx1 = jobOdrYtToPosIdx1;
	}

	public String getJobOdrYtToPosIdx2() {
		return jobOdrYtToPosIdx2;
	}

	public void setJobOdrYtToPosIdx2(String jobOdrYtToPosIdx2) {
		this.jobOdrYtToPosIdx2 = jobOdrYtToPosIdx2;
	}

	public String getJobOdrYtPrior() {
		return jobOdrYtPrior;
	}

	public void setJobOdrYtPrior(String jobOdrYtPrior) {
		this.jobOdrYtPrior = jobOdrYtPrior;
	}

	public String getJobOdrVessel() {
		return jobOdrVessel;
	}

	public void setJobOdrVessel(String jobOdrVessel) {
		this.jobOdrVessel = jobOdrVessel;
	}

	public String getJobOdrVoyage() {
		return jobOdrVoyage;
	}

	public void setJobOdrVoyage(String jobOdrVoyage) {
		this.jobOdrVoyage = jobOdrVoyage;
	}

	/**
	 * These seven fields belong to the accessors defined just above. The two YtToPosIdx values are
	 * independent strings with no ordering or pairing enforced.
	 */
	private String jobOdrQueuename;
    private String jobOdrYtTravel;
    private String jobOdrYtToPosIdx1;
    private String jobOdrYtToPosIdx2;
    private String jobOdrYtPrior;
    private String jobOdrVessel;
    private String jobOdrVoyage;
    
    private String jobOdrRegNo;
	/**
	 * The setter stores the caller's array itself, and the getter returns that same array. Writing
	 * into its elements afterwards changes what this object holds, and a null array is stored as
	 * null.
	 */
	private String[] jobtypeArr;
	
	/*job search*/
	private String indatetime;
	private String blockIndex;
	private String bayIndex;
	private String blockName;
	/**
	 * bay20Name and bay40Name are separate values. Neither one is computed from blockName or
	 * bayIndex.
	 */
	private String bay20Name;
	private String bay40Name;
	
	private String rowIdx;
	
	/**
	 * java.beans.Introspector strips "get" and keeps the lower-case "p", so it derives the
	 * property name pBlockIndex from this method. The same pattern holds for the other get/set
	 * pairs whose field names begin with a lower-case p.
	 */
	public String getpBlockIndex() {
		return pBlockIndex;
	}

	public void setpBlockIndex(String pBlockIndex) {
		this.pBlockIndex = pBlockIndex;
	}

	public String getpBayIndex() {
		return pBayIndex;
	}

	public void setpBayIndex(String pBayIndex) {
		this.pBayIndex = pBayIndex;
	}

	public String getpRowIdx() {
		return pRowIdx;
	}

	public void setpRowIdx(String pRowIdx) {
		this.pRowIdx = pRowIdx;
	}

	public String getpTierIdx() {
		return pTierIdx;
	}

	public void setpTierIdx(String pTierIdx) {
		this.pTierIdx = pTierIdx;
	}

	/**
	 * rowIdx and tierIdx are separate from pRowIdx and pTierIdx; setting one pair does not affect
	 * the other.
	 */
	public String getRowIdx() {
		return rowIdx;
	}

	public void setRowIdx(String rowIdx) {
		this.rowIdx = rowIdx;
	}

	public String getTierIdx() {
		return tierIdx;
	}

	public void setTierIdx(String tierIdx) {
		this.tierIdx = tierIdx;
	}

	/**
	 * Declared after its accessors, which is allowed because methods can use fields declared
	 * anywhere in the class.
	 */
	private String tierIdx;
	/**
	 * blckBayEnd, rowMax and maxTrCnt are ints, while rowEnd and usblTrCnt just below are Strings.
	 * Code that compares, for example, usblTrCnt with maxTrCnt has to parse the string first, and
	 * it can fail on null or non-numeric text.
	 */
	private int blckBayEnd;
	private int rowMax;
	private int maxTrCnt;
	private String vrtlFlg;
	private String rowEnd;
	private String usblTrCnt;
	/**
	 * These four field names begin with an upper-case Y, but their getters produce bean property
	 * names that begin with a lower-case y, for example ybayBayname. Tools that match fields to
	 * accessors by name therefore see two spellings of the same value. These fields are
	 * independent of the cdyYbay fields above.
	 */
	private String YbayBayname;
	private String YbayBaynameMinus;
	private String YbayBaynamePlus;
	private String YbayBlock; 
	
	private String blckIdxNo;
	
	/**
	 * Declared below the accessors that use them. A null value is stored and returned as it is.
	 */
	private String pBlockIndex;
	private String pBayIndex;
	private String pRowIdx;
	private String pTierIdx;
	/**
	 * jobOdrContNo is separate from cyyContContno; the class never copies one into the other.
	 */
	private String jobOdrContNo;
	private String jobOdrPoint;
	private String jobOdrStatus;
	private String reeferPlugin;
	private String tpNoWork;
	private String shiftCode;
	private String jobOdrEtw;
	private String ytAprchLane;
	private String gatePinNo;
	private String vspShpTwintandem;
	
	private String jobOdrProgram;
	private String chassisNo;
	/**
	 * Four independent plan index strings. The class does not require them to be set together or
	 * in any order.
	 */
	private String jobOdrPlanIdx1;
	private String jobOdrPlanIdx2;
	private String jobOdrPlanIdx3;
	private String jobOdrPlanIdx4;
	private String jobOdrLocation;
	
	/**
	 * Row bounds are held as Strings, so this class does not check that the from-row comes before
	 * the to-row.
	 */
	private String dgpsFrmRow;
	private String dgpsToRow;
	
	
	private String dgpsHeadMsg;
	/**
	 * jobSetMchNo is separate from mchNo, and jobOdrUserid is separate from userId and cdsUserId.
	 * Each one is set only through its own setter.
	 */
	private String jobSetMchNo;
	private String jobOdrYtLane;
	private String jobOdrUserid;

	public String getBlckIdxNo() {
		return blckIdxNo;
	}

	public void setBlckIdxNo(String blckIdxNo) {
		this.blckIdxNo = blckIdxNo;
	}

	public String getYbayBayname() {
		return YbayBayname;
	}

	/**
	 * No "this." prefix is needed here because the parameter ybayBayname differs from the field
	 * YbayBayname in the case of its first letter. The three setters that follow rely on the same
	 * difference.
	 */
	public void setYbayBayname(String ybayBayname) {
		YbayBayname = ybayBayname;
	}

	public String getYbayBaynameMinus() {
		return YbayBaynameMinus;
	}

	public void setYbayBaynameMinus(String ybayBaynameMinus) {
		YbayBaynameMinus = ybayBaynameMinus;
	}

	public String getYbayBaynamePlus() {
		return YbayBaynamePlus;
	}

	public void setYbayBaynamePlus(String ybayBaynamePlus) {
		YbayBaynamePlus = ybayBaynamePlus;
	}

	public String getYbayBlock() {
		return YbayBlock;
	}

	public void setYbayBlock(String ybayBlock) {
		YbayBlock = ybayBlock;
	}

	public String getUsblTrCnt() {
		return usblTrCnt;
	}

	public void setUsblTrCnt(String usblTrCnt) {
		this.usblTrCnt = usblTrCnt;
	}

	/**
	 * Returns the String form of the row end. The int cdyYbayRowend is a different field.
	 */
	public String getRowEnd() {
		return rowEnd;
	}

	public void setRowEnd(String rowEnd) {
		this.rowEnd = rowEnd;
	}

	/**
	 * Returns 0 when the value was never set, just as getCdyYblkBayend does for its own separate
	 * field.
	 */
	public int getBlckBayEnd() {
		return blckBayEnd;
	}

	public void setBlckBayEnd(int blckBayEnd) {
		this.blckBayEnd = blckBayEnd;
	}

	public int getRowMax() {
		return rowMax;
	}

	public void setRowMax(int rowMax) {
		this.rowMax = rowMax;
	}

	public int getMaxTrCnt() {
		return maxTrCnt;
	}

	public void setMaxTrCnt(int maxTrCnt) {
		this.maxTrCnt = maxTrCnt;
	}

	public String getVrtlFlg() {
		return vrtlFlg;
	}

	public void setVrtlFlg(String vrtlFlg) {
		this.vrtlFlg = vrtlFlg;
	}

	public String getBlockIndex() {
		return blockIndex;
	}

	public void setBlockIndex(String blockIndex) {
		this.blockIndex = blockIndex;
	}

	public String getBayIndex() {
		return bayIndex;
	}

	public void setBayIndex(String bayIndex) {
		this.bayIndex = bayIndex;
	}

	public String getBay40Name() {
		return bay40Name;
	}

	public void setBay40Name(String bay40Name) {
		this.bay40Name = bay40Name;
	}

	public String getBay20Name() {
		return bay20Name;
	}

	public void setBay20Name(String bay20Name) {
		this.bay20Name = bay20Name;
	}

	public String getBlockName() {
		return blockName;
	}

	public void setBlockName(String blockName) {
		this.blockName = blockName;
	}

	public String getJobOdrRegNo() {
		return jobOdrRegNo;
	}

	public void setJobOdrRegNo(String jobOdrRegNo) {
		this.jobOdrRegNo = jobOdrRegNo;
	}

	/**
	 * Returns the same array that was set, not a copy, or null if none was set.
	 */
	public String[] getJobtypeArr() {
		return jobtypeArr;
	}

	/**
	 * A later change to the array's elements through the caller's reference shows up in this
	 * object.
	 */
	public void setJobtypeArr(String[] jobtypeArr) {
		this.jobtypeArr = jobtypeArr;
	}

	public String getJobOdrPoolname() {
		return jobOdrPoolname;
	}

	public void setJobOdrPoolname(String jobOdrPoolname) {
		this.jobOdrPoolname = jobOdrPoolname;
	}

	public String getCycHoldGroup() {
		return cycHoldGroup;
	}

	public void setCycHoldGroup(String cycHoldGroup) {
		this.cycHoldGroup = cycHoldGroup;
	}

	public String getVspShpPlandate() {
		return vspShpPlandate;
	}

	public void setVspShpPlandate(String vspShpPlandate) {
		this.vspShpPlandate = vspShpPlandate;
	}

	public String getCdsUserGroup() {
		return cdsUserGroup;
	}

	public void setCdsUserGroup(String cdsUserGroup) {
		this.cdsUserGroup = cdsUserGroup;
	}

	public String getMchTmdrEqtype() {
		return mchTmdrEqtype;
	}

	public void setMchTmdrEqtype(String mchTmdrEqtype) {
		this.mchTmdrEqtype = mchTmdrEqtype;
	}

	/**
	 * Returns the stored text as it was given; no date parsing or formatting happens here.
	 */
	public String getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
	}

	public String getJobOdrGnrotate() {
		return jobOdrGnrotate;
	}

	public void setJobOdrGnrotate(String jobOdrGnrotate) {
		this.jobOdrGnrotate = jobOdrGnrotate;
	}

	public String getMappClocation() {
		return mappClocation;
	}

	public void setMappClocation(String mappClocation) {
		this.mappClocation = mappClocation;
	}

	public String getMappPlocation() {
		return mappPlocation;
	}

	public void setMappPlocation(String mappPlocation) {
		this.mappPlocation = mappPlocation;
	}

	public String getBlockGubun() {
		return blockGubun;
	}

	public void setBlockGubun(String blockGubun) {
		this.blockGubun = blockGubun;
	}

	public String getCdyMchnCode() {
		return cdyMchnCode;
	}

	public void setCdyMchnCode(String cdyMchnCode) {
		this.cdyMchnCode = cdyMchnCode;
	}

	public String getCdyMchnType() {
		return cdyMchnType;
	}

	public void setCdyMchnType(String cdyMchnType) {
		this.cdyMchnType = cdyMchnType;
	}

	/**
	 * Height, weight and capacity each return 0 until they are set.
	 */
	public int getCdyMchnHeight() {
		return cdyMchnHeight;
	}

	public void setCdyMchnHeight(int cdyMchnHeight) {
		this.cdyMchnHeight = cdyMchnHeight;
	}

	public int getCdyMchnWeight() {
		return cdyMchnWeight;
	}

	public void setCdyMchnWeight(int cdyMchnWeight) {
		this.cdyMchnWeight = cdyMchnWeight;
	}

	public int getCdyMchnCapacity() {
		return cdyMchnCapacity;
	}

	public void setCdyMchnCapacity(int cdyMchnCapacity) {
		this.cdyMchnCapacity = cdyMchnCapacity;
	}

	public String getCdyMchnStatus() {
		return cdyMchnStatus;
	}

	public void setCdyMchnStatus(String cdyMchnStatus) {
		this.cdyMchnStatus = cdyMchnStatus;
	}

	public String getCdyMchnBcolor() {
		return cdyMchnBcolor;
	}

	public void setCdyMchnBcolor(String cdyMchnBcolor) {
		this.cdyMchnBcolor = cdyMchnBcolor;
	}

	public String getCdyMchnFcolor() {
		return cdyMchnFcolor;
	}

	public void setCdyMchnFcolor(String cdyMchnFcolor) {
		this.cdyMchnFcolor = cdyMchnFcolor;
	}

	public String getCdyMchnOnoff() {
		return cdyMchnOnoff;
	}

	public void setCdyMchnOnoff(String cdyMchnOnoff) {
		this.cdyMchnOnoff = cdyMchnOnoff;
	}

	public String getCdyMchnLastdate() {
		return cdyMchnLastdate;
	}

	public void setCdyMchnLastdate(String cdyMchnLastdate) {
		this.cdyMchnLastdate = cdyMchnLastdate;
	}

	public String getCdyMchnLasttime() {
		return cdyMchnLasttime;
	}

	public void setCdyMchnLasttime(String cdyMchnLasttime) {
		this.cdyMchnLasttime = cdyMchnLasttime;
	}

	public String getCdyMchnYtpoolname() {
		return cdyMchnYtpoolname;
	}

	public void setCdyMchnYtpoolname(String cdyMchnYtpoolname) {
		this.cdyMchnYtpoolname = cdyMchnYtpoolname;
	}

	public String getCycHoldCode() {
		return cycHoldCode;
	}

	public void setCycHoldCode(String cycHoldCode) {
		this.cycHoldCode = cycHoldCode;
	}

	public String getCycHoldSetcheck() {
		return cycHoldSetcheck;
	}

	public void setCycHoldSetcheck(String cycHoldSetcheck) {
		this.cycHoldSetcheck = cycHoldSetcheck;
	}

	public String getEtgPreIomode() {
		return etgPreIomode;
	}

	public void setEtgPreIomode(String etgPreIomode) {
		this.etgPreIomode = etgPreIomode;
	}

	public String getJobOdrArmgc() {
		return jobOdrArmgc;
	}

	public void setJobOdrArmgc(String jobOdrArmgc) {
		this.jobOdrArmgc = jobOdrArmgc;
	}

	public String getCyyContContno() {
		return cyyContContno;
	}

	public void setCyyContContno(String cyyContContno) {
		this.cyyContContno = cyyContContno;
	}

	/**
	 * Returns an int, unlike getJobOdrPoint, which returns a String.
	 */
	public int getCyyContPoint() {
		return cyyContPoint;
	}

	public void setCyyContPoint(int cyyContPoint) {
		this.cyyContPoint = cyyContPoint;
	}

	public String getCyyContClass() {
		return cyyContClass;
	}

	public void setCyyContClass(String cyyContClass) {
		this.cyyContClass = cyyContClass;
	}

	public String getCyyContIso() {
		return cyyContIso;
	}

	public void setCyyContIso(String cyyContIso) {
		this.cyyContIso = cyyContIso;
	}

	public String getCyyContCommodity() {
		return cyyContCommodity;
	}

	public void setCyyContCommodity(String cyyContCommodity) {
		this.cyyContCommodity = cyyContCommodity;
	}

	public String getCyyContStatus() {
		return cyyContStatus;
	}

	public void setCyyContStatus(String cyyContStatus) {
		this.cyyContStatus = cyyContStatus;
	}

	public String getCyyContConttype() {
		return cyyContConttype;
	}

	public void setCyyContConttype(String cyyContConttype) {
		this.cyyContConttype = cyyContConttype;
	}

	public String getCyyContOperator() {
		return cyyContOperator;
	}

	public void setCyyContOperator(String cyyContOperator) {
		this.cyyContOperator = cyyContOperator;
	}

	public String getCyyContInvessel() {
		return cyyContInvessel;
	}

	public void setCyyContInvessel(String cyyContInvessel) {
		this.cyyContInvessel = cyyContInvessel;
	}

	public String getCyyContInvoyage() {
		return cyyContInvoyage;
	}

	public void setCyyContInvoyage(String cyyContInvoyage) {
		this.cyyContInvoyage = cyyContInvoyage;
	}

	public String getCyyContOutvessel() {
		return cyyContOutvessel;
	}

	public void setCyyContOutvessel(String cyyContOutvessel) {
		this.cyyContOutvessel = cyyContOutvessel;
	}

	public String getCyyContOutvoyage() {
		return cyyContOutvoyage;
	}

	public void setCyyContOutvoyage(String cyyContOutvoyage) {
		this.cyyContOutvoyage = cyyContOutvoyage;
	}

	public String getCyyContDischport() {
		return cyyContDischport;
	}

	public void setCyyContDischport(String cyyContDischport) {
		this.cyyContDischport = cyyContDischport;
	}

	public String getCyyContCsituation() {
		return cyyContCsituation;
	}

	public void setCyyContCsituation(String cyyContCsituation) {
		this.cyyContCsituation = cyyContCsituation;
	}

	public String getCyyContSituationDesc() {
		return cyyContSituationDesc;
	}

	public void setCyyContSituationDesc(String cyyContSituationDesc) {
		this.cyyContSituationDesc = cyyContSituationDesc;
	}

	public String getCyyContClocation() {
		return cyyContClocation;
	}

	public void setCyyContClocation(String cyyContClocation) {
		this.cyyContClocation = cyyContClocation;
	}

	public String getCyyContPsituation() {
		return cyyContPsituation;
	}

	public void setCyyContPsituation(String cyyContPsituation) {
		this.cyyContPsituation = cyyContPsituation;
	}

	public String getCyyContPlocation() {
		return cyyContPlocation;
	}

	public void setCyyContPlocation(String cyyContPlocation) {
		this.cyyContPlocation = cyyContPlocation;
	}

	public String getCyyContMiyorderno() {
		return cyyContMiyorderno;
	}

	public void setCyyContMiyorderno(String cyyContMiyorderno) {
		this.cyyContMiyorderno = cyyContMiyorderno;
	}

	public String getCyyContRegono() {
		return cyyContRegono;
	}

	public void setCyyContRegono(String cyyContRegono) {
		this.cyyContRegono = cyyContRegono;
	}

	public String getCyyContMachineid() {
		return cyyContMachineid;
	}

	public void setCyyContMachineid(String cyyContMachineid) {
		this.cyyContMachineid = cyyContMachineid;
	}

	public String getJobOdrYtno() {
		return jobOdrYtno;
	}

	public void setJobOdrYtno(String jobOdrYtno) {
		this.jobOdrYtno = jobOdrYtno;
	}

	/**
	 * Returns 0.0 until set; callers comparing weights should be aware that doubles may not hold
	 * decimal values exactly.
	 */
	public double getCycContEweight() {
		return cycContEweight;
	}

	public void setCycContEweight(double cycContEweight) {
		this.cycContEweight = cycContEweight;
	}

	public double getCycContPweight() {
		return cycContPweight;
	}

	public void setCycContPweight(double cycContPweight) {
		this.cycContPweight = cycContPweight;
	}

	public String getCycContCrchk() {
		return cycContCrchk;
	}

	public void setCycContCrchk(String cycContCrchk) {
		this.cycContCrchk = cycContCrchk;
	}

	public String getCycContDamagecode() {
		return cycContDamagecode;
	}

	public void setCycContDamagecode(String cycContDamagecode) {
		this.cycContDamagecode = cycContDamagecode;
	}

	public String getCycContDamagecodedesc() {
		return cycContDamagecodedesc;
	}

	public void setCycContDamagecodedesc(String cycContDamagecodedesc) {
		this.cycContDamagecodedesc = cycContDamagecodedesc;
	}

	public String getCycContDamagedescription() {
		return cycContDamagedescription;
	}

	public void setCycContDamagedescription(String cycContDamagedescription) {
		this.cycContDamagedescription = cycContDamagedescription;
	}

	public String getCycContContGrade() {
		return cycContContGrade;
	}

	public void setCycContContGrade(String cycContContGrade) {
		this.cycContContGrade = cycContContGrade;
	}

	public String getJobOdrForeafter() {
		return jobOdrForeafter;
	}

	public void setJobOdrForeafter(String jobOdrForeafter) {
		this.jobOdrForeafter = jobOdrForeafter;
	}

	public String getJobOdrSeqno() {
		return jobOdrSeqno;
	}

	public void setJobOdrSeqno(String jobOdrSeqno) {
		this.jobOdrSeqno = jobOdrSeqno;
	}

	public String getJobOdrJobtype() {
		return jobOdrJobtype;
	}

	public void setJobOdrJobtype(String jobOdrJobtype) {
		this.jobOdrJobtype = jobOdrJobtype;
	}

	public int getVspShpPlanseq() {
		return vspShpPlanseq;
	}

	public void setVspShpPlanseq(int vspShpPlanseq) {
		this.vspShpPlanseq = vspShpPlanseq;
	}

	public String getCdyYbayBlock() {
		return cdyYbayBlock;
	}

	public void setCdyYbayBlock(String cdyYbayBlock) {
		this.cdyYbayBlock = cdyYbayBlock;
	}

	/**
	 * Independent of getYbayBayname; the two can hold different values.
	 */
	public String getCdyYbayBayname() {
		return cdyYbayBayname;
	}

	public void setCdyYbayBayname(String cdyYbayBayname) {
		this.cdyYbayBayname = cdyYbayBayname;
	}

	public int getCdyYbayRowmax() {
		return cdyYbayRowmax;
	}

	public void setCdyYbayRowmax(int cdyYbayRowmax) {
		this.cdyYbayRowmax = cdyYbayRowmax;
	}

	public int getCdyYbayTiermax() {
		return cdyYbayTiermax;
	}

	public void setCdyYbayTiermax(int cdyYbayTiermax) {
		this.cdyYbayTiermax = cdyYbayTiermax;
	}

	public String getCdyYblkBlock() {
		return cdyYblkBlock;
	}

	public void setCdyYblkBlock(String cdyYblkBlock) {
		this.cdyYblkBlock = cdyYblkBlock;
	}

	public int getCdyYblkBayend() {
		return cdyYblkBayend;
	}

	public void setCdyYblkBayend(int cdyYblkBayend) {
		this.cdyYblkBayend = cdyYblkBayend;
	}

	public int getCdyYblkRowmax() {
		return cdyYblkRowmax;
	}

	public void setCdyYblkRowmax(int cdyYblkRowmax) {
		this.cdyYblkRowmax = cdyYblkRowmax;
	}

	public int getCdyYblkTiermax() {
		return cdyYblkTiermax;
	}

	public void setCdyYblkTiermax(int cdyYblkTiermax) {
		this.cdyYblkTiermax = cdyYblkTiermax;
	}

	public String getCdyYblkVirtual() {
		return cdyYblkVirtual;
	}

	public void setCdyYblkVirtual(String cdyYblkVirtual) {
		this.cdyYblkVirtual = cdyYblkVirtual;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserTeam() {
		return userTeam;
	}

	public void setUserTeam(String userTeam) {
		this.userTeam = userTeam;
	}

	/**
	 * Returns the stored List reference itself. Mutating the returned list changes this object's
	 * contents, and the result is null if the setter was never called.
	 */
	public List<String> getUserGrp() {
		return userGrp;
	}

	/**
	 * Stores the reference as given, so later edits to the argument list are shared with this
	 * object.
	 */
	public void setUserGrp(List<String> userGrp) {
		this.userGrp = userGrp;
	}

	public String getCdsUserId() {
		return cdsUserId;
	}

	public void setCdsUserId(String cdsUserId) {
		this.cdsUserId = cdsUserId;
	}

	public String getCdsUserName() {
		return cdsUserName;
	}

	public void setCdsUserName(String cdsUserName) {
		this.cdsUserName = cdsUserName;
	}

	public String getCdsUserPassword() {
		return cdsUserPassword;
	}

	public void setCdsUserPassword(String cdsUserPassword) {
		this.cdsUserPassword = cdsUserPassword;
	}

	public String getMchTmdrCode() {
		return mchTmdrCode;
	}

	public void setMchTmdrCode(String mchTmdrCode) {
		this.mchTmdrCode = mchTmdrCode;
	}

	public String getMchGubun() {
		return mchGubun;
	}

	public void setMchGubun(String mchGubun) {
		this.mchGubun = mchGubun;
	}

	public String getMchNo() {
		return mchNo;
	}

	public void setMchNo(String mchNo) {
		this.mchNo = mchNo;
	}

	public String getCdyYbayBaynameMinus() {
		return cdyYbayBaynameMinus;
	}

	public void setCdyYbayBaynameMinus(String cdyYbayBaynameMinus) {
		this.cdyYbayBaynameMinus = cdyYbayBaynameMinus;
	}

	public String getCdyYbayBaynamePlus() {
		return cdyYbayBaynamePlus;
	}

	public void setCdyYbayBaynamePlus(String cdyYbayBaynamePlus) {
		this.cdyYbayBaynamePlus = cdyYbayBaynamePlus;
	}

	/**
	 * Returns an int with a default of 0, separate from the String returned by getRowEnd.
	 */
	public int getCdyYbayRowend() {
		return cdyYbayRowend;
	}

	public void setCdyYbayRowend(int cdyYbayRowend) {
		this.cdyYbayRowend = cdyYbayRowend;
	}

	public String getCdyMchnTposition() {
		return cdyMchnTposition;
	}

	public void setCdyMchnTposition(String cdyMchnTposition) {
		this.cdyMchnTposition = cdyMchnTposition;
	}

	/**
	 * Returns 0 when no default tier was set, and the class does not check it against
	 * cdyYbayTiermax.
	 */
	public int getCdyYbayTierdefault() {
		return cdyYbayTierdefault;
	}

	public void setCdyYbayTierdefault(int cdyYbayTierdefault) {
		this.cdyYbayTierdefault = cdyYbayTierdefault;
	}

	public String getJobOdrRffa() {
		return jobOdrRffa;
	}

	public void setJobOdrRffa(String jobOdrRffa) {
		this.jobOdrRffa = jobOdrRffa;
	}

	public String getVspShpInstow() {
		return vspShpInstow;
	}

	public void setVspShpInstow(String vspShpInstow) {
		this.vspShpInstow = vspShpInstow;
	}

	public String getVspShpStowage() {
		return vspShpStowage;
	}

	public void setVspShpStowage(String vspShpStowage) {
		this.vspShpStowage = vspShpStowage;
	}

	public String getIndatetime() {
		return indatetime;
	}

	public void setIndatetime(String indatetime) {
		this.indatetime = indatetime;
	}

	public String getJobOdrContNo() {
		return jobOdrContNo;
	}

	public void setJobOdrContNo(String jobOdrContNo) {
		this.jobOdrContNo = jobOdrContNo;
	}

	/**
	 * Returns the String point value. The int returned by getCyyContPoint is a different field.
	 */
	public String getJobOdrPoint() {
		return jobOdrPoint;
	}

	public void setJobOdrPoint(String jobOdrPoint) {
		this.jobOdrPoint = jobOdrPoint;
	}

	public String getJobOdrStatus() {
		return jobOdrStatus;
	}

	public void setJobOdrStatus(String jobOdrStatus) {
		this.jobOdrStatus = jobOdrStatus;
	}

	public String getReeferPlugin() {
		return reeferPlugin;
	}

	public void setReeferPlugin(String reeferPlugin) {
		this.reeferPlugin = reeferPlugin;
	}

	public String getTpNoWork() {
		return tpNoWork;
	}

	public void setTpNoWork(String tpNoWork) {
		this.tpNoWork = tpNoWork;
	}

	public String getShiftCode() {
		return shiftCode;
	}

	public void setShiftCode(String shiftCode) {
		this.shiftCode = shiftCode;
	}

	public String getJobOdrEtw() {
		return jobOdrEtw;
	}

	public void setJobOdrEtw(String jobOdrEtw) {
		this.jobOdrEtw = jobOdrEtw;
	}

	public String getYtAprchLane() {
		return ytAprchLane;
	}

	public void setYtAprchLane(String ytAprchLane) {
		this.ytAprchLane = ytAprchLane;
	}

	public String getGatePinNo() {
		return gatePinNo;
	}

	public void setGatePinNo(String gatePinNo) {
		this.gatePinNo = gatePinNo;
	}

	public String getJobOdrProgram() {
		return jobOdrProgram;
	}

	public void setJobOdrProgram(String jobOdrProgram) {
		this.jobOdrProgram = jobOdrProgram;
	}

	public String getChassisNo() {
		return chassisNo;
	}

	public void setChassisNo(String chassisNo) {
		this.chassisNo = chassisNo;
	}

	public String getVspShpTwintandem() {
		return vspShpTwintandem;
	}

	public void setVspShpTwintandem(String vspShpTwintandem) {
		this.vspShpTwintandem = vspShpTwintandem;
	}

	/**
	 * Each of the four plan indexes is read and written on its own; no method combines them.
	 */
	public String getJobOdrPlanIdx1() {
		return jobOdrPlanIdx1;
	}

	public void setJobOdrPlanIdx1(String jobOdrPlanIdx1) {
		this.jobOdrPlanIdx1 = jobOdrPlanIdx1;
	}

	public String getJobOdrPlanIdx2() {
		return jobOdrPlanIdx2;
	}

	public void setJobOdrPlanIdx2(String jobOdrPlanIdx2) {
		this.jobOdrPlanIdx2 = jobOdrPlanIdx2;
	}

	public String getJobOdrPlanIdx3() {
		return jobOdrPlanIdx3;
	}

	public void setJobOdrPlanIdx3(String jobOdrPlanIdx3) {
		this.jobOdrPlanIdx3 = jobOdrPlanIdx3;
	}

	public String getJobOdrPlanIdx4() {
		return jobOdrPlanIdx4;
	}

	public void setJobOdrPlanIdx4(String jobOdrPlanIdx4) {
		this.jobOdrPlanIdx4 = jobOdrPlanIdx4;
	}

	public String getDgpsFrmRow() {
		return dgpsFrmRow;
	}

	public void setDgpsFrmRow(String dgpsFrmRow) {
		this.dgpsFrmRow = dgpsFrmRow;
	}

	public String getDgpsToRow() {
		return dgpsToRow;
	}

	public void setDgpsToRow(String dgpsToRow) {
		this.dgpsToRow = dgpsToRow;
	}

	public String getJobOdrLocation() {
		return jobOdrLocation;
	}

	public void setJobOdrLocation(String jobOdrLocation) {
		this.jobOdrLocation = jobOdrLocation;
	}

	public String getDgpsHeadMsg() {
		return dgpsHeadMsg;
	}

	public void setDgpsHeadMsg(String dgpsHeadMsg) {
		this.dgpsHeadMsg = dgpsHeadMsg;
	}

	public String getJobSetMchNo() {
		return jobSetMchNo;
	}

	public void setJobSetMchNo(String jobSetMchNo) {
		this.jobSetMchNo = jobSetMchNo;
	}

	public String getJobOdrUserid() {
		return jobOdrUserid;
	}

	public void setJobOdrUserid(String jobOdrUserid) {
		this.jobOdrUserid = jobOdrUserid;
	}

	public String getJobOdrYtLane() {
		return jobOdrYtLane;
	}

	public void setJobOdrYtLane(String jobOdrYtLane) {
		this.jobOdrYtLane = jobOdrYtLane;
	}

	/**
	 * userNm and cdsUserName are independent fields.
	 */
	public String getUserNm() {
		return userNm;
	}

	public void setUserNm(String userNm) {
		this.userNm = userNm;
	}



	public String getUserReligion() {
		return userReligion;
	}

	public void setUserReligion(String userReligion) {
		this.userReligion = userReligion;
	}

	public String getUserMobile() {
		return userMobile;
	}

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

	/**
	 * Uses the "is" prefix that JavaBeans allows for boolean getters, so introspection sees the
	 * property as userLogInOrOut. Returns false until the setter is called.
	 */
	public boolean isUserLogInOrOut() {
		return userLogInOrOut;
	}

	/**
	 * Overwrites the flag unconditionally; the class does not track its previous value.
	 */
	public void setUserLogInOrOut(boolean userLogInOrOut) {
		this.userLogInOrOut = userLogInOrOut;
	}
	
	
	
}
