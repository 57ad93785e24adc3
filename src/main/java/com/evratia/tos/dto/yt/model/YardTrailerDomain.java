/*
 * Holds one record of yard-trailer job-order, container, machine and user values as a mutable
 * JavaBean that other code fills through setters and reads back through getters. No method here
 * computes, validates or links values: each setter stores its argument unchanged, and each getter
 * returns the stored reference. Every instance field starts as null until set. Because every
 * instance field is an object type, callers must expect null from any getter, including
 * getJobOdrPoint.
 */
package com.evratia.tos.dto.yt.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implementing Serializable lets instances go through Java serialization. Every non-static,
 * non-transient field declared here is written out with the instance, including jobPlanSeqList, so
 * a list element that is not Serializable makes writeObject throw NotSerializableException.
 */
public class YardTrailerDomain  extends OpusDomain implements Serializable {

	/**
	 * Keep this value fixed when adding or removing fields. Java serialization compares it on
	 * read, and a different value makes previously serialized instances fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 9067084868670823886L;
	
	/**
	 * These accessors come before the field they use, which Java allows. The JavaBeans property
	 * name derived from this getter and setter pair is ytRvsFlg.
	 */
	public String getYtRvsFlg() {
		return ytRvsFlg;
	}
	public void setYtRvsFlg(String ytRvsFlg) {
		this.ytRvsFlg = ytRvsFlg;
	}
	
	/**
	 * Private, unlike most of the fields below, which have no access modifier.
	 */
	private String ytRvsFlg;
	
	/**
	 * Fields with no modifier are package-private. Code in com.evratia.tos.dto.yt.model can read
	 * or assign them directly without going through the setters, so a setter is not the only write
	 * path for these fields.
	 */
	String preDriver;       //이전기사
	/**
	 * Kept as a plain String; nothing in this class parses or checks its format, so the value is
	 * whatever the caller supplies.
	 */
	String startDateTime;   //게인하는 시간  , 쉬프트에서
	String userId;
	String userTeam;
	
	
	/**
	 * The cds-prefixed user fields are independent of userId and userTeam above, and setting one
	 * group leaves the other unchanged.
	 */
	String cdsUserId;
	String cdsUserName;
	String cdsUserPassword;
	String cdsUserGroup;
	String jobOdrVessel;
	String jobOdrVoyage;
	String jobOdrContno;
	String jobOdrQueue;
	String jobOdrQueuename;
	String jobOdrCorntype;
	String jobOdrYtLane;
	String jobOdrYtNeighbor;
	String jobOdrYtno;
	String jobOdrYtStatus;
	String jobOdrYtQstatus;
	String jobOdrYtTopos;
	String jobOdrLocation;
	String jobOdrSeqno;
	String jobOdrErrorcode;
	String jobOdrYtPrior;
	String cyyContCsituation;
	String cyyContIso;
	String cyyContPlocation;
	String cycContSpecialType;
	/**
	 * jobOdrArmgc and the later armgc field are separate values with separate accessors, and
	 * writing one never updates the other.
	 */
	String jobOdrArmgc;
	String cdyYblkVirtual;
	String jobOdrRmgTravel;
	String jobOdrForeafter;
	String bay;
	String block;
	String jobOdr1stdone;
	String jobOdrRffa;
	String jobOdrJobtype;
	/**
	 * The wildcard element type means that, through this reference, elements can only be read as
	 * Object and nothing but null can be added. Code that builds the list must fill it through its
	 * own concretely typed reference before passing it in.
	 */
	ArrayList<?> jobPlanSeqList;
	String mchTmdrCode;
	String cdyMchnCode;
	String armgc;
	
	/**
	 * These are four separate numbered fields rather than a collection; each has its own getter
	 * and setter, and none is derived from another.
	 */
	String crntPsnIdxNo1;
	String crntPsnIdxNo2;
	String crntPsnIdxNo3;
	String crntPsnIdxNo4;

	String jobOdrJobstatus;
	String cdyMchnOnoff;
	String cdyMchnStatus;
	String cyyContConttype;
	String vspStowRfDir;
	String cntrDorDirCd;
	/**
	 * Stored independently of vspStowRfDir, and neither setter copies its value to the other
	 * field.
	 */
	String vspStowRfDir2; // VSP_STOW_RF_DIR2
	String tplDorDir;
	String jobOrderDriving;
	String blckTpDtlCd;
	String ycYt;
	String teamCode; 
	String shiftCode; 
	/**
	 * chassisNo and ytPriorChassisno below are distinct fields with no link between them in this
	 * class.
	 */
	String chassisNo; 
	/**
	 * A boxed Integer, so an unset point stays null. Unboxing the result of getJobOdrPoint into an
	 * int without a null check throws NullPointerException.
	 */
	Integer jobOdrPoint;
	/**
	 * The remaining fields are private and can only be reached through their accessors.
	 */
	private String jobOdrProgram;
	
	private String ytPriorChassisno;
	
	/**
	 * Stored as a String like startDateTime. No date parsing happens here, so ordering or
	 * comparing these values as times is left to the caller.
	 */
	private String etwDateTime;
	
	/**
	 * A String, not a boolean, so its getter is getIsReleaseYT and the derived bean property name
	 * is isReleaseYT. Any flag values it holds are not checked here.
	 */
	private String isReleaseYT;
	
	private String jobKey;
	
	
	/**
	 * Getter and setter names map to fields by the JavaBeans convention. Renaming a field without
	 * its accessors, or the reverse, changes the property name that reflection-based code sees.
	 */
	public String getBay() {
		return bay;
	}
	public String getBlock() {
		return block;
	}
	public String getCdsUserGroup() {
		return cdsUserGroup;
	}
	public String getCdsUserId() {
		return cdsUserId;
	}
	public String getCdsUserName() {
		return cdsUserName;
	}
	public String getCdsUserPassword() {
		return cdsUserPassword;
	}
	public String getCdyMchnCode() {
		return cdyMchnCode;
	}
	public String getCdyMchnOnoff() {
		return cdyMchnOnoff;
	}
	public String getCdyMchnStatus() {
		return cdyMchnStatus;
	}
	public String getCdyYblkVirtual() {
		return cdyYblkVirtual;
	}
	public String getChassisNo() {
		return chassisNo;
	}
	public String getCycContSpecialType() {
		return cycContSpecialType;
	}
	public String getCyyContCsituation() {
		return cyyContCsituation;
	}
	public String getCyyContIso() {
		return cyyContIso;
	}
	public String getCyyContPlocation() {
		return cyyContPlocation;
	}
	public String getJobOdr1stdone() {
		return jobOdr1stdone;
	}
	public String getJobOdrArmgc() {
		return jobOdrArmgc;
	}
	public String getJobOdrContno() {
		return jobOdrContno;
	}
	public String getJobOdrCorntype() {
		return jobOdrCorntype;
	}
	public String getJobOdrErrorcode() {
		return jobOdrErrorcode;
	}
	public String getJobOdrForeafter() {
		return jobOdrForeafter;
	}
	public String getJobOdrJobstatus() {
		return jobOdrJobstatus;
	}
	public String getJobOdrJobtype() {
		return jobOdrJobtype;
	}
	public String getJobOdrLocation() {
		return jobOdrLocation;
	}
	public Integer getJobOdrPoint() {
		return jobOdrPoint;
	}
	public String getJobOdrQueue() {
		return jobOdrQueue;
	}
	public String getJobOdrQueuename() {
		return jobOdrQueuename;
	}
	public String getJobOdrRffa() {
		return jobOdrRffa;
	}
	public String getJobOdrRmgTravel() {
		return jobOdrRmgTravel;
	}
	public String getJobOdrSeqno() {
		return jobOdrSeqno;
	}
	public String getJobOdrVessel() {
		return jobOdrVessel;
	}
	public String getJobOdrVoyage() {
		return jobOdrVoyage;
	}
	public String getJobOdrYtLane() {
		return jobOdrYtLane;
	}
	public String getJobOdrYtNeighbor() {
		return jobOdrYtNeighbor;
	}
	public String getJobOdrYtno() {
		return jobOdrYtno;
	}
	public String getJobOdrYtPrior() {
		return jobOdrYtPrior;
	}
	public String getJobOdrYtQstatus() {
		return jobOdrYtQstatus;
	}
	public String getJobOdrYtStatus() {
		return jobOdrYtStatus;
	}
	public String getJobOdrYtTopos() {
		return jobOdrYtTopos;
	}
	/**
	 * Returns the same list object that was set, not a copy. Changes made through the returned
	 * list are therefore visible to every holder of this instance.
	 */
	public ArrayList<?> getJobPlanSeqList() {
		return jobPlanSeqList;
	}
	public String getMchTmdrCode() {
		return mchTmdrCode;
	}
	public String getPreDriver() {
		return preDriver;
	}
	public String getStartDateTime() {
		return startDateTime;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserTeam() {
		return userTeam;
	}
	/**
	 * Writes only armgc; jobOdrArmgc, which setJobOdrArmgc sets, is not affected.
	 */
	public void setArmgc(String armgc) {
		this.armgc = armgc;
	}
	public void setBay(String bay) {
		this.bay = bay;
	}
	public void setBlock(String block) {
		this.block = block;
	}
	public void setCdsUserGroup(String cdsUserGroup) {
		this.cdsUserGroup = cdsUserGroup;
	}
	public void setCdsUserId(String cdsUserId) {
		this.cdsUserId = cdsUserId;
	}
	public void setCdsUserName(String cdsUserName) {
		this.cdsUserName = cdsUserName;
	}
	public void setCdsUserPassword(String cdsUserPassword) {
		this.cdsUserPassword = cdsUserPassword;
	}
	public void setCdyMchnCode(String cdyMchnCode) {
		this.cdyMchnCode = cdyMchnCode;
	}
	public void setCdyMchnOnoff(String cdyMchnOnoff) {
		this.cdyMchnOnoff = cdyMchnOnoff;
	}
	public void setCdyMchnStatus(String cdyMchnStatus) {
		this.cdyMchnStatus = cdyMchnStatus;
	}
	public void setCdyYblkVirtual(String cdyYblkVirtual) {
		this.cdyYblkVirtual = cdyYblkVirtual;
	}
	public void setChassisNo(String chassisNo) {
		this.chassisNo = chassisNo;
	}
	public void setCycContSpecialType(String cycContSpecialType) {
		this.cycContSpecialType = cycContSpecialType;
	}
	public void setCyyContCsituation(String cyyContCsituation) {
		this.cyyContCsituation = cyyContCsituation;
	}
	public void setCyyContIso(String cyyContIso) {
		this.cyyContIso = cyyContIso;
	}
	public void setCyyContPlocation(String cyyContPlocation) {
		this.cyyContPlocation = cyyContPlocation;
	}
	public void setJobOdr1stdone(String jobOdr1stdone) {
		this.jobOdr1stdone = jobOdr1stdone;
	}
	public void setJobOdrArmgc(String jobOdrArmgc) {
		this.jobOdrArmgc = jobOdrArmgc;
	}
	public void setJobOdrContno(String jobOdrContno) {
		this.jobOdrContno = jobOdrContno;
	}
	public void setJobOdrCorntype(String jobOdrCorntype) {
		this.jobOdrCorntype = jobOdrCorntype;
	}
	public void setJobOdrErrorcode(String jobOdrErrorcode) {
		this.jobOdrErrorcode = jobOdrErrorcode;
	}
	public void setJobOdrForeafter(String jobOdrForeafter) {
		this.jobOdrForeafter = jobOdrForeafter;
	}
	public void setJobOdrJobstatus(String jobOdrJobstatus) {
		this.jobOdrJobstatus = jobOdrJobstatus;
	}
	public void setJobOdrJobtype(String jobOdrJobtype) {
		this.jobOdrJobtype = jobOdrJobtype;
	}
	public void setJobOdrLocation(String jobOdrLocation) {
		this.jobOdrLocation = jobOdrLocation;
	}
	/**
	 * Accepts null, which clears any previously stored point.
	 */
	public void setJobOdrPoint(Integer jobOdrPoint) {
		this.jobOdrPoint = jobOdrPoint;
	}
	public void setJobOdrQueue(String jobOdrQueue) {
		this.jobOdrQueue = jobOdrQueue;
	}
	public void setJobOdrQueuename(String jobOdrQueuename) {
		this.jobOdrQueuename = jobOdrQueuename;
	}
	public void setJobOdrRffa(String jobOdrRffa) {
		this.jobOdrRffa = jobOdrRffa;
	}
	public void setJobOdrRmgTravel(String jobOdrRmgTravel) {
		this.jobOdrRmgTravel = jobOdrRmgTravel;
	}
	public void setJobOdrSeqno(String jobOdrSeqno) {
		this.jobOdrSeqno = jobOdrSeqno;
	}
	public void setJobOdrVessel(String jobOdrVessel) {
		this.jobOdrVessel = jobOdrVessel;
	}
	public void setJobOdrVoyage(String jobOdrVoyage) {
		this.jobOdrVoyage = jobOdrVoyage;
	}
	public void setJobOdrYtLane(String jobOdrYtLane) {
		this.jobOdrYtLane = jobOdrYtLane;
	}
	public void setJobOdrYtNeighbor(String jobOdrYtNeighbor) {
		this.jobOdrYtNeighbor = jobOdrYtNeighbor;
	}
	public void setJobOdrYtno(String jobOdrYtno) {
		this.jobOdrYtno = jobOdrYtno;
	}
	public void setJobOdrYtPrior(String jobOdrYtPrior) {
		this.jobOdrYtPrior = jobOdrYtPrior;
	}
	public void setJobOdrYtQstatus(String jobOdrYtQstatus) {
		this.jobOdrYtQstatus = jobOdrYtQstatus;
	}
	public void setJobOdrYtStatus(String jobOdrYtStatus) {
		this.jobOdrYtStatus = jobOdrYtStatus;
	}
	public void setJobOdrYtTopos(String jobOdrYtTopos) {
		this.jobOdrYtTopos = jobOdrYtTopos;
	}
	/**
	 * Stores the caller's list reference as-is. A null argument is accepted and later returned
	 * unchanged by getJobPlanSeqList.
	 */
	public void setJobPlanSeqList(ArrayList<?> jobPlanSeqList) {
		this.jobPlanSeqList = jobPlanSeqList;
	}
	public void setMchTmdrCode(String mchTmdrCode) {
		this.mchTmdrCode = mchTmdrCode;
	}
	public void setPreDriver(String preDriver) {
		this.preDriver = preDriver;
	}
	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserTeam(String userTeam) {
		this.userTeam = userTeam;
	}
	/**
	 * Pairs with setArmgc among the earlier setters; both touch only the armgc field.
	 */
	public String getArmgc() {
		return armgc;
	}
	public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}
	public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
		this.crntPsnIdxNo1 = crntPsnIdxNo1;
	}
	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}
	public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
		this.crntPsnIdxNo2 = crntPsnIdxNo2;
	}
	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}
	public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
		this.crntPsnIdxNo3 = crntPsnIdxNo3;
	}
	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}
	public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
		this.crntPsnIdxNo4 = crntPsnIdxNo4;
	}
	public String getCyyContConttype() {
		return cyyContConttype;
	}
	public void setCyyContConttype(String cyyContConttype) {
		this.cyyContConttype = cyyContConttype;
	}
	/**
	 * Returns only the first direction field; the value in vspStowRfDir2 must be read separately
	 * through getVspStowRfDir2.
	 */
	public String getVspStowRfDir() {
		return vspStowRfDir;
	}
	public void setVspStowRfDir(String vspStowRfDir) {
		this.vspStowRfDir = vspStowRfDir;
	}
	public String getCntrDorDirCd() {
		return cntrDorDirCd;
	}
	public void setCntrDorDirCd(String cntrDorDirCd) {
		this.cntrDorDirCd = cntrDorDirCd;
	}
	public String getVspStowRfDir2() {
		return vspStowRfDir2;
	}
	public void setVspStowRfDir2(String vspStowRfDir2) {
		this.vspStowRfDir2 = vspStowRfDir2;
	}
	public String getTplDorDir() {
		return tplDorDir;
	}
	public void setTplDorDir(String tplDorDir) {
		this.tplDorDir = tplDorDir;
	}
	public String getJobOrderDriving() {
		return jobOrderDriving;
	}
	public void setJobOrderDriving(String jobOrderDriving) {
		this.jobOrderDriving = jobOrderDriving;
	}
	public String getBlckTpDtlCd() {
		return blckTpDtlCd;
	}
	public void setBlckTpDtlCd(String blckTpDtlCd) {
		this.blckTpDtlCd = blckTpDtlCd;
	}
	public String getYcYt() {
		return ycYt;
	}
	public void setYcYt(String ycYt) {
		this.ycYt = ycYt;
	}
	public String getTeamCode() {
		return teamCode;
	}
	public void setTeamCode(String teamCode) {
		this.teamCode = teamCode;
	}
	public String getShiftCode() {
		return shiftCode;
	}
	public void setShiftCode(String shiftCode) {
		this.shiftCode = shiftCode;
	}
	public String getJobOdrProgram() {
		return jobOdrProgram;
	}
	public void setJobOdrProgram(String jobOdrProgram) {
		this.jobOdrProgram = jobOdrProgram;
	}
	/**
	 * Independent of getChassisNo; the two values can differ or either can be null.
	 */
	public String getYtPriorChassisno() {
		return ytPriorChassisno;
	}
	public void setYtPriorChassisno(String ytPriorChassisno) {
		this.ytPriorChassisno = ytPriorChassisno;
	}
	public String getEtwDateTime() {
		return etwDateTime;
	}
	public void setEtwDateTime(String etwDateTime) {
		this.etwDateTime = etwDateTime;
	}
	public String getIsReleaseYT() {
		return isReleaseYT;
	}
	public void setIsReleaseYT(String isReleaseYT) {
		this.isReleaseYT = isReleaseYT;
	}
	/**
	 * jobKey is just another stored String. No key is computed here from job-order fields such as
	 * jobOdrSeqno or jobOdrContno, so it agrees with them only if the caller sets it that way.
	 */
	public String getJobKey() {
		return jobKey;
	}
	public void setJobKey(String jobKey) {
		this.jobKey = jobKey;
	}
}
