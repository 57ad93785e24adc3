/*
 * Stores a flat set of String, int and String-array values as a mutable bean with no logic beyond
 * getters and setters: no validation, no derived values and no links between fields. Callers fill
 * an instance by calling setters in any order and read it back through the getters. Nothing here
 * requires a call order or keeps one field in step with another. Scalar criteria such as
 * cdyContOperator sit beside String arrays of the same name, and the arrays are held by reference.
 * Most fields start as null, the int fields start as 0, and one group of cdyCont fields starts as
 * the empty string.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Inherits whatever state OpusDomain carries. No constructor is declared, so the implicit no-arg
 * constructor runs OpusDomain's no-arg constructor and leaves each field here at its declared
 * initial value. All fields declared in this class are String, int or String[], and those types
 * are serializable.
 */
public class YardContainerFilterListDomain extends OpusDomain implements Serializable {
    

    /**
     * The cyyCont, cycCont and vspShp fields, like the unprefixed ones, are plain slots: a setter
     * stores exactly what it is given, including null, and no field is computed from another.
     */
    private String cyyContClocation;

    private String cyyContContno;

    /**
     * Primitive int, so it starts at 0 and cannot hold null. A row whose setter never ran and a
     * row set to 0 read back the same, so a reader cannot use 0 to mean "absent" unless every
     * writer agrees.
     */
    private int cyyContPoint;

    private String cyyContClass;

    private String isosize;

    private String hicubic;

    private String fm;

    private String cycContImdg;

    /**
     * An int kept separate from the String field weight further down. Setting one never changes
     * the other, so a reader that wants a weight must read the field its writer filled.
     */
    private int pweight;

    private String cyyContOutvessel;

    private String cyyContOutvoyage;
    
    /**
     * Independent of cyyContOutvessel and cyyContOutvoyage. Nothing here builds this value from
     * those two, so all three can disagree unless the caller sets them consistently.
     */
    private String outvvd;

    private String cyyContDischport;

    private String vspShpPlanGcno;

    /**
     * Primitive int like vspShpPlanseq below; both start at 0 and accept any int, negatives
     * included, since the setters do no range check.
     */
    private int vspShpPlanGcseq;

    private int vspShpPlanseq;

    /**
     * Date and time are kept as two separate Strings with no format check. Any text, such as an
     * empty string, is stored as given, and combining them is left to the reader.
     */
    private String vspShpEstjobdate;

    private String vspShpEstjobtime;

    private String cyyContConttype;

    private String cyyContOperator;

    private String cyyContPsituation;

    private String cyyContCsituation;

    private String cyyContCommodity;

    private String cycContCrchk;

    private String vsbVoyOutservice;

    /**
     * From here through cdyContPlanned the cdyCont fields have no initializer, so each starts as
     * null. This differs from the later cdyCont group, which is initialized to the empty string.
     */
    private String cdyContFiltername;

    private String cdyContOperator;

    private String cdyContConttype;

    private String cdyContCommodity;

    /**
     * A single status value, independent of the unprefixed status field and of cdyContStatusArr;
     * setting any one leaves the other two untouched.
     */
    private String cdyContStatus;

    /**
     * cdyContClass, cdyClassArr and cdyContClassArr are three separate fields for class values.
     * Filling one does not fill the others, so a writer must set the one its reader expects.
     */
    private String cdyContClass;

    private String cdyContInvvd;

    /**
     * Same pattern as the class fields: cdyContOutvvd, cdyOutvvdArr and cdyContOutvvdArr are
     * stored independently, and outvvd above is a fourth, unrelated slot.
     */
    private String cdyContOutvvd;

    private String cdyContServicelane;

    private String cdyContDischport;

    private String cdyContGcno;

    private String cdyContHandle;

    private String cdyContContgrade;

    private String cdyContHicue;

    private String cdyContOog;

    private String cdyContDamage;

    private String cdyContNestchk;

    private String cdyContPlanned;
    
    /**
     * Starts null rather than as an empty array. A reader must treat null and a zero-length array
     * as two distinct cases.
     */
    private String[] cdyClassArr;
    
    private String[] cdyOutvvdArr;
    
    private String mappClocation;
    
    private String clocation;
    
    private String cdyContCancel;
    
    private String blockLocation;
    
    private String bayLocation;
    
    /**
     * Primitive int, default 0, with no link to vspShpPlanseq even though both are sequence-like
     * ints; each has its own accessor pair.
     */
    private int miyPlanseq;
    
    private String blockBayRow;
    
    private String blockBay;
    
    private String cyyContPlocation;
    
	/**
	 * Separate from cdyContStatus and cdyContStatusArr; this slot is set only through setStatus.
	 */
	private String status;

	private String cyyContIso;
	
	private String cntrLen;

	private String cntrHeight;
	
	private String plnTpCd;
	
	private String grpFactor;
	
	private String xrayChk;
	
	private String grpCd;
	
	private String unNo;
	
	private String doorOpen;
	
	private String doorDir;
	
	private String jobOrdJobType;
	
	private String moveDist;
	
	private String assignedEq;
	
	private String bookingNo;
	
	private String ytNo;
	
	private String cycContOriginport;
	
	private String reefStatus;
	
	private String specialStow;
	
	private String stackingDays;
	
	private String invvd;
	
	private String cycContDamage;
	
	/**
	 * An array field held by reference like the cdyCont arrays below; it starts null until
	 * setLocPodArr runs.
	 */
	private String[] locPodArr;
	
	private String fireCode;
	
	private String completeTime;
	
	private String etwTime;
	
	private String mode;
	
	private String cdyContSystemflag;
	
	private String vessel;
	
	private String voyage;
	
	private String disload;
	
	private String seal1;

	private String seal2;

	private String seal3;

	private String custseal1;

	private String custseal2;
	
	private String gateIOTime;
	
	private String yardInTime;
	
	private String yardOutTime;
	
	private String nextVessel;
	
	private String fpod;
	
	private String npod;
	
	private String stowage;
	
	/**
	 * A String, not a number: the setter performs no parsing, so text such as "12.5" or "" is
	 * stored unchanged, and pweight is not updated from it.
	 */
	private String weight;
	
	private String weightClass;
	
	private String reefType;
	
	private String reefTemp;
	
	private String reefMgSetno;
	
	/**
	 * Its accessors keep the underscore, getNest_chk and setNest_chk. It is separate from
	 * cdyContNestchk and cdyContNestms.
	 */
	private String nest_chk;
	
	private String masterSlave;
	
	private String frStand;
	
	private String doBl;
	
	private String holdCode;
	
	private String damageInTime;
	
	private String returnSenderId;
	
	private String remark;

	/**
	 * From here through cdyContUsergroup, each of the 13 fields starts as the empty string rather
	 * than null, so its getter returns "" until a setter runs. A setter can still store null,
	 * after which the getter returns null, so readers cannot assume non-null.
	 */
	private String cdyContStackday = "";
	
	private String cdyContAbovetier = "";
	
	private String cdyContNestms = "";
	
	private String cdyContSize = "";
	
	private String cdyContSealyn = "";
	
	private String cdyContSituation = "";

	private String cdyContLocation = "";
	
	private String cdyContFrstand = "";
	
	private String cdyContHoldcode = "";
	
	private String cdyContBookingno = "";

	private String cdyContContainer = "";
	
	private String cdyContRemark = "";
	
	private String cdyContUsergroup = "";
	
	/**
	 * From here through cdyContHoldcodeArr, the array fields have no initializer and start null,
	 * not as empty arrays. Each one pairs by name with a scalar cdyCont field above, but the two
	 * are stored and set independently.
	 */
	private String[] cdyContOperatorArr;

	private String[] cdyContConttypeArr;

	private String[] cdyContCommodityArr;

	private String[] cdyContStatusArr;

	private String[] cdyContClassArr;

	private String[] cdyContInvvdArr;

	private String[] cdyContOutvvdArr;

	private String[] cdyContServicelaneArr;

	private String[] cdyContDischportArr;

	private String[] cdyContGcnoArr;

	private String[] cdyContHandleArr;

	private String[] cdyContContgradeArr;
	
	private String[] cdyContSizeArr;
	
	private String[] cdyContSituationArr;
	
	private String[] cdyContLocationArr;
	
	private String[] cdyContHoldcodeArr;
	
	/**
	 * Four numbered String slots, each with its own accessor pair. No ordering or completeness is
	 * enforced, so any subset may be null while the others hold values.
	 */
	private String crntPsnIdxNo1;

	private String crntPsnIdxNo2;

	private String crntPsnIdxNo3;

	private String crntPsnIdxNo4;
	
	/**
	 * Its siblings planPsnIdxNo2 to planPsnIdxNo4 are declared further down, after their
	 * accessors. Java lets methods use a field declared later in the class, so this ordering has
	 * no effect on behavior.
	 */
	private String planPsnIdxNo1;

	public String getPlanPsnIdxNo1() {
		return planPsnIdxNo1;
	}

	/**
	 * Stores the value as given, with no check against the matching crntPsnIdxNo1.
	 */
	public void setPlanPsnIdxNo1(String planPsnIdxNo1) {
		this.planPsnIdxNo1 = planPsnIdxNo1;
	}

	public String getPlanPsnIdxNo2() {
		return planPsnIdxNo2;
	}

	public void setPlanPsnIdxNo2(String planPsnIdxNo2) {
		this.planPsnIdxNo2 = planPsnIdxNo2;
	}

	public String getPlanPsnIdxNo3() {
		return planPsnIdxNo3;
	}

	public void setPlanPsnIdxNo3(String planPsnIdxNo3) {
		this.planPsnIdxNo3 = planPsnIdxNo3;
	}

	public String getPlanPsnIdxNo4() {
		return planPsnIdxNo4;
	}

	public void setPlanPsnIdxNo4(String planPsnIdxNo4) {
		this.planPsnIdxNo4 = planPsnIdxNo4;
	}

	/**
	 * Declared after the getPlanPsnIdxNo2 and setPlanPsnIdxNo2 methods that use it, which is legal
	 * for instance fields. Its initial value is null like its siblings.
	 */
	private String planPsnIdxNo2;

	private String planPsnIdxNo3;

	private String planPsnIdxNo4;
	/**
	 * The three rotation fields are plain Strings with no format or cross-check; inRotNo, outRotNo
	 * and nxtRotNo can each be set without the others.
	 */
	private String inRotNo;
	
	private String outRotNo;
	
	private String nxtRotNo;
	
	/**
	 * Stored as Strings and independent of weight, pweight and weightClass; no ranking is computed
	 * here, so these hold only what a caller sets.
	 */
	private String weightRankYdp;
	
	private String weightRankVsp;
	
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

	public String getCompleteTime() {
		return completeTime;
	}

	public void setCompleteTime(String completeTime) {
		this.completeTime = completeTime;
	}

	public String getEtwTime() {
		return etwTime;
	}

	public void setEtwTime(String etwTime) {
		this.etwTime = etwTime;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getCyyContClocation() {
        	return cyyContClocation;
    }

    	public void setCyyContClocation(String cyyContClocation) {
        	this.cyyContClocation = cyyContClocation;
    	}

    	public String getCyyContContno() {
        	return cyyContContno;
    	}

	public void setCyyContContno(String cyyContContno) {
        	this.cyyContContno = cyyContContno;
    	}
    
    	public int getCyyContPoint() {
        	return cyyContPoint;
    	}

    	/**
    	 * Accepts any int, including negatives and 0, with no range check. For example,
    	 * setCyyContPoint(-1) followed by getCyyContPoint() returns -1.
    	 */
    	public void setCyyContPoint(int cyyContPoint) {
        	this.cyyContPoint = cyyContPoint;
    	}

    	public String getCyyContClass() {
        	return cyyContClass;
    	}

    	public void setCyyContClass(String cyyContClass) {
        	this.cyyContClass = cyyContClass;
    	}

    	public String getIsosize() {
        	return isosize;
    	}

    	public void setIsosize(String isosize) {
        	this.isosize = isosize;
    	}

    	public String getHicubic() {
        	return hicubic;
    	}

    	public void setHicubic(String hicubic) {
        	this.hicubic = hicubic;
    	}

    	public String getFm() {
        	return fm;
    	}

    	public void setFm(String fm) {
        	this.fm = fm;
    	}

    	public String getCycContImdg() {
        	return cycContImdg;
    	}

    	public void setCycContImdg(String cycContImdg) {
        	this.cycContImdg = cycContImdg;
    	}

    	public int getPweight() {
        	return pweight;
    	}

    	/**
    	 * Writes only the int slot; the String weight field keeps its old value. Calling
    	 * setPweight(20) leaves getWeight() unchanged.
    	 */
    	public void setPweight(int pweight) {
        	this.pweight = pweight;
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
    	
    	/**
    	 * Returns only the stored outvvd text; it is not assembled from cyyContOutvessel and
    	 * cyyContOutvoyage at read time.
    	 */
    	public String getOutvvd() {
        	return outvvd;
    	}

    	public void setOutvvd(String outvvd) {
        	this.outvvd = outvvd;
    	}

    	public String getCyyContDischport() {
        	return cyyContDischport;
    	}

    	public void setCyyContDischport(String cyyContDischport) {
        	this.cyyContDischport = cyyContDischport;
    	}

    	public String getVspShpPlanGcno() {
        	return vspShpPlanGcno;
    	}

    	public void setVspShpPlanGcno(String vspShpPlanGcno) {
        	this.vspShpPlanGcno = vspShpPlanGcno;
    	}

    	public int getVspShpPlanGcseq() {
        	return vspShpPlanGcseq;
    	}

    	public void setVspShpPlanGcseq(int vspShpPlanGcseq) {
        	this.vspShpPlanGcseq = vspShpPlanGcseq;
    	}

   	public int getVspShpPlanseq() {
        	return vspShpPlanseq;
    	}

    	public void setVspShpPlanseq(int vspShpPlanseq) {
        	this.vspShpPlanseq = vspShpPlanseq;
   	}

    	public String getVspShpEstjobdate() {
        	return vspShpEstjobdate;
    	}

    	public void setVspShpEstjobdate(String vspShpEstjobdate) {
        	this.vspShpEstjobdate = vspShpEstjobdate;
    	}

    	public String getVspShpEstjobtime() {
        	return vspShpEstjobtime;
    	}

    	public void setVspShpEstjobtime(String vspShpEstjobtime) {
        	this.vspShpEstjobtime = vspShpEstjobtime;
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

    	public String getCyyContPsituation() {
        	return cyyContPsituation;
    	}

    	public void setCyyContPsituation(String cyyContPsituation) {
        	this.cyyContPsituation = cyyContPsituation;
    	}

    	public String getCyyContCommodity() {
        	return cyyContCommodity;
    	}

    	public void setCyyContCommodity(String cyyContCommodity) {
        	this.cyyContCommodity = cyyContCommodity;
    	}

    	public String getCycContCrchk() {
        	return cycContCrchk;
    	}

    	public void setCycContCrchk(String cycContCrchk) {
        	this.cycContCrchk = cycContCrchk;
    	}

    	public String getVsbVoyOutservice() {
        	return vsbVoyOutservice;
    	}

    	public void setVsbVoyOutservice(String vsbVoyOutservice) {
        	this.vsbVoyOutservice = vsbVoyOutservice;
    	}

    	public String getCdyContFiltername() {
        	return cdyContFiltername;
    	}

    	public void setCdyContFiltername(String cdyContFiltername) {
        	this.cdyContFiltername = cdyContFiltername;
    	}

    	public String getCdyContOperator() {
        	return cdyContOperator;
    	}
    	
    	public void setCdyContOperator(String cdyContOperator) {
        	this.cdyContOperator = cdyContOperator;
    	}

    	public String getCdyContConttype() {
        	return cdyContConttype;
    	}

    	public void setCdyContConttype(String cdyContConttype) {
        	this.cdyContConttype = cdyContConttype;
    	}

    	public String getCdyContCommodity() {
        	return cdyContCommodity;
    	}

    	public void setCdyContCommodity(String cdyContCommodity) {
        	this.cdyContCommodity = cdyContCommodity;
    	}

    	public String getCdyContStatus() {
        	return cdyContStatus;
    	}

    	public void setCdyContStatus(String cdyContStatus) {
        	this.cdyContStatus = cdyContStatus;
    	}

    	public String getCdyContClass() {
        	return cdyContClass;
    	}

    	public void setCdyContClass(String cdyContClass) {
        	this.cdyContClass = cdyContClass;
    	}

    	public String getCdyContInvvd() {
        	return cdyContInvvd;
    	}

    	public void setCdyContInvvd(String cdyContInvvd) {
        	this.cdyContInvvd = cdyContInvvd;
    	}

    	public String getCdyContOutvvd() {
        	return cdyContOutvvd;
    	}

    	public void setCdyContOutvvd(String cdyContOutvvd) {
        	this.cdyContOutvvd = cdyContOutvvd;
    	}

    	public String getCdyContServicelane() {
        	return cdyContServicelane;
    	}

    	public void setCdyContServicelane(String cdyContServicelane) {
        	this.cdyContServicelane = cdyContServicelane;
    	}

    	public String getCdyContDischport() {
        	return cdyContDischport;
    	}

    	public void setCdyContDischport(String cdyContDischport) {
        	this.cdyContDischport = cdyContDischport;
    	}

    	public String getCdyContGcno() {
        	return cdyContGcno;
    	}

    	public void setCdyContGcno(String cdyContGcno) {
        	this.cdyContGcno = cdyContGcno;
    	}

    	public String getCdyContHandle() {
        	return cdyContHandle;
    	}

    	public void setCdyContHandle(String cdyContHandle) {
        	this.cdyContHandle = cdyContHandle;
    	}

    	public String getCdyContContgrade() {
        	return cdyContContgrade;
    	}

    	public void setCdyContContgrade(String cdyContContgrade) {
        	this.cdyContContgrade = cdyContContgrade;
    	}

    	public String getCdyContHicue() {
        	return cdyContHicue;
    	}

    	public void setCdyContHicue(String cdyContHicue) {
        	this.cdyContHicue = cdyContHicue;
    	}

    	public String getCdyContOog() {
        	return cdyContOog;
    	}

    	public void setCdyContOog(String cdyContOog) {
        	this.cdyContOog = cdyContOog;
    	}

    	public String getCdyContDamage() {
        	return cdyContDamage;
    	}

    	public void setCdyContDamage(String cdyContDamage) {
        	this.cdyContDamage = cdyContDamage;
    	}

    	public String getCdyContNestchk() {
        	return cdyContNestchk;
    	}

    	public void setCdyContNestchk(String cdyContNestchk) {
        	this.cdyContNestchk = cdyContNestchk;
    	}

    	public String getCdyContPlanned() {
        	return cdyContPlanned;
    	}

    	public void setCdyContPlanned(String cdyContPlanned) {
        	this.cdyContPlanned = cdyContPlanned;
   	 }

		/**
		 * Returns the stored array reference itself, not a copy, so writing into the returned
		 * array changes this object's state.
		 */
		public String[] getCdyClassArr() {
			return cdyClassArr;
		}

		/**
		 * Stores the caller's array reference, not a copy. If a caller passes {"A","B"} and then
		 * sets element 0 to "C", getCdyClassArr()[0] returns "C".
		 */
		public void setCdyClassArr(String[] cdyClassArr) {
			this.cdyClassArr = cdyClassArr;
		}

		public String[] getCdyOutvvdArr() {
			return cdyOutvvdArr;
		}

		/**
		 * Same reference semantics as setCdyClassArr: the caller and this object share one array
		 * after the call, and passing null clears the field.
		 */
		public void setCdyOutvvdArr(String[] cdyOutvvdArr) {
			this.cdyOutvvdArr = cdyOutvvdArr;
		}

		public String getMappClocation() {
			return mappClocation;
		}

		public void setMappClocation(String mappClocation) {
			this.mappClocation = mappClocation;
		}

		public String getClocation() {
			return clocation;
		}

		public void setClocation(String clocation) {
			this.clocation = clocation;
		}

		public String getCdyContCancel() {
			return cdyContCancel;
		}

		public void setCdyContCancel(String cdyContCancel) {
			this.cdyContCancel = cdyContCancel;
		}

		public String getBlockLocation() {
			return blockLocation;
		}

		public void setBlockLocation(String blockLocation) {
			this.blockLocation = blockLocation;
		}

		public String getBayLocation() {
			return bayLocation;
		}

		public void setBayLocation(String bayLocation) {
			this.bayLocation = bayLocation;
		}

		/**
		 * Returns 0 for an instance whose setter never ran, because the field is a primitive int.
		 */
		public int getMiyPlanseq() {
			return miyPlanseq;
		}

		public void setMiyPlanseq(int miyPlanseq) {
			this.miyPlanseq = miyPlanseq;
		}

		public String getCyyContPlocation() {
			return cyyContPlocation;
		}

		public void setCyyContPlocation(String cyyContPlocation) {
			this.cyyContPlocation = cyyContPlocation;
		}

		/**
		 * Reads only the unprefixed status slot, not cdyContStatus.
		 */
		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getCyyContIso() {
			return cyyContIso;
		}

		public void setCyyContIso(String cyyContIso) {
			this.cyyContIso = cyyContIso;
		}

		public String getAssignedEq() {
			return assignedEq;
		}

		public void setAssignedEq(String assignedEq) {
			this.assignedEq = assignedEq;
		}

		public String getBookingNo() {
			return bookingNo;
		}

		public void setBookingNo(String bookingNo) {
			this.bookingNo = bookingNo;
		}

		public String getYtNo() {
			return ytNo;
		}

		public void setYtNo(String ytNo) {
			this.ytNo = ytNo;
		}

		public String getCycContOriginport() {
			return cycContOriginport;
		}

		public void setCycContOriginport(String cycContOriginport) {
			this.cycContOriginport = cycContOriginport;
		}

		public String getReefStatus() {
			return reefStatus;
		}

		public void setReefStatus(String reefStatus) {
			this.reefStatus = reefStatus;
		}

		public String getSpecialStow() {
			return specialStow;
		}

		public void setSpecialStow(String specialStow) {
			this.specialStow = specialStow;
		}

		public String getStackingDays() {
			return stackingDays;
		}

		public void setStackingDays(String stackingDays) {
			this.stackingDays = stackingDays;
		}

		public String getInvvd() {
			return invvd;
		}

		public void setInvvd(String invvd) {
			this.invvd = invvd;
		}

		public String getCycContDamage() {
			return cycContDamage;
		}

		public void setCycContDamage(String cycContDamage) {
			this.cycContDamage = cycContDamage;
		}

		public String[] getLocPodArr() {
			return locPodArr;
		}

		/**
		 * Shares the given array with the caller rather than copying it; later edits by either
		 * side are visible to both.
		 */
		public void setLocPodArr(String[] locPodArr) {
			this.locPodArr = locPodArr;
		}

		public String getBlockBayRow() {
			return blockBayRow;
		}

		public void setBlockBayRow(String blockBayRow) {
			this.blockBayRow = blockBayRow;
		}

		public String getCyyContCsituation() {
			return cyyContCsituation;
		}

		public void setCyyContCsituation(String cyyContCsituation) {
			this.cyyContCsituation = cyyContCsituation;
		}

		public String getBlockBay() {
			return blockBay;
		}

		public void setBlockBay(String blockBay) {
			this.blockBay = blockBay;
		}

		public String getFireCode() {
			return fireCode;
		}

		public void setFireCode(String fireCode) {
			this.fireCode = fireCode;
		}

		public String getCdyContSystemflag() {
			return cdyContSystemflag;
		}

		public void setCdyContSystemflag(String cdyContSystemflag) {
			this.cdyContSystemflag = cdyContSystemflag;
		}

		public String getDisload() {
			return disload;
		}

		public void setDisload(String disload) {
			this.disload = disload;
		}

		public String getCdyContStackday() {
			return cdyContStackday;
		}

		/**
		 * Passing null replaces the empty-string default, so after setCdyContStackday(null) the
		 * getter returns null instead of "".
		 */
		public void setCdyContStackday(String cdyContStackday) {
			this.cdyContStackday = cdyContStackday;
		}

		public String getCdyContAbovetier() {
			return cdyContAbovetier;
		}

		public void setCdyContAbovetier(String cdyContAbovetier) {
			this.cdyContAbovetier = cdyContAbovetier;
		}

		public String getCdyContNestms() {
			return cdyContNestms;
		}

		public void setCdyContNestms(String cdyContNestms) {
			this.cdyContNestms = cdyContNestms;
		}

		public String getCdyContSize() {
			return cdyContSize;
		}

		public void setCdyContSize(String cdyContSize) {
			this.cdyContSize = cdyContSize;
		}

		public String getCdyContSealyn() {
			return cdyContSealyn;
		}

		public void setCdyContSealyn(String cdyContSealyn) {
			this.cdyContSealyn = cdyContSealyn;
		}

		public String getCdyContSituation() {
			return cdyContSituation;
		}

		public void setCdyContSituation(String cdyContSituation) {
			this.cdyContSituation = cdyContSituation;
		}

		/**
		 * Returns "" until a setter runs, because of the field's initializer. It is separate from
		 * cdyContLocationArr and from the clocation fields.
		 */
		public String getCdyContLocation() {
			return cdyContLocation;
		}

		public void setCdyContLocation(String cdyContLocation) {
			this.cdyContLocation = cdyContLocation;
		}

		public String getCdyContFrstand() {
			return cdyContFrstand;
		}

		public void setCdyContFrstand(String cdyContFrstand) {
			this.cdyContFrstand = cdyContFrstand;
		}

		public String getCdyContHoldcode() {
			return cdyContHoldcode;
		}

		public void setCdyContHoldcode(String cdyContHoldcode) {
			this.cdyContHoldcode = cdyContHoldcode;
		}

		public String getCdyContBookingno() {
			return cdyContBookingno;
		}

		public void setCdyContBookingno(String cdyContBookingno) {
			this.cdyContBookingno = cdyContBookingno;
		}

		public String getCdyContContainer() {
			return cdyContContainer;
		}

		public void setCdyContContainer(String cdyContContainer) {
			this.cdyContContainer = cdyContContainer;
		}

		public String getCdyContRemark() {
			return cdyContRemark;
		}

		public void setCdyContRemark(String cdyContRemark) {
			this.cdyContRemark = cdyContRemark;
		}

		public String getCdyContUsergroup() {
			return cdyContUsergroup;
		}

		public void setCdyContUsergroup(String cdyContUsergroup) {
			this.cdyContUsergroup = cdyContUsergroup;
		}

		/**
		 * Like each array getter that follows, this returns the live array reference, or null if
		 * nothing was set. Callers that must not change this object's state should copy the array
		 * before editing it.
		 */
		public String[] getCdyContOperatorArr() {
			return cdyContOperatorArr;
		}

		/**
		 * Keeps the caller's array, so this object and the caller share it afterwards. The scalar
		 * cdyContOperator is not updated from the array's contents.
		 */
		public void setCdyContOperatorArr(String[] cdyContOperatorArr) {
			this.cdyContOperatorArr = cdyContOperatorArr;
		}

		public String[] getCdyContConttypeArr() {
			return cdyContConttypeArr;
		}

		public void setCdyContConttypeArr(String[] cdyContConttypeArr) {
			this.cdyContConttypeArr = cdyContConttypeArr;
		}

		public String[] getCdyContCommodityArr() {
			return cdyContCommodityArr;
		}

		public void setCdyContCommodityArr(String[] cdyContCommodityArr) {
			this.cdyContCommodityArr = cdyContCommodityArr;
		}

		public String[] getCdyContStatusArr() {
			return cdyContStatusArr;
		}

		public void setCdyContStatusArr(String[] cdyContStatusArr) {
			this.cdyContStatusArr = cdyContStatusArr;
		}

		public String[] getCdyContClassArr() {
			return cdyContClassArr;
		}

		/**
		 * Sets only cdyContClassArr; cdyClassArr and cdyContClass keep their current values.
		 */
		public void setCdyContClassArr(String[] cdyContClassArr) {
			this.cdyContClassArr = cdyContClassArr;
		}

		public String[] getCdyContInvvdArr() {
			return cdyContInvvdArr;
		}

		public void setCdyContInvvdArr(String[] cdyContInvvdArr) {
			this.cdyContInvvdArr = cdyContInvvdArr;
		}

		public String[] getCdyContOutvvdArr() {
			return cdyContOutvvdArr;
		}

		/**
		 * Sets only cdyContOutvvdArr; cdyOutvvdArr is a separate array field and is left as it
		 * was.
		 */
		public void setCdyContOutvvdArr(String[] cdyContOutvvdArr) {
			this.cdyContOutvvdArr = cdyContOutvvdArr;
		}

		public String[] getCdyContServicelaneArr() {
			return cdyContServicelaneArr;
		}

		public void setCdyContServicelaneArr(String[] cdyContServicelaneArr) {
			this.cdyContServicelaneArr = cdyContServicelaneArr;
		}

		public String[] getCdyContDischportArr() {
			return cdyContDischportArr;
		}

		public void setCdyContDischportArr(String[] cdyContDischportArr) {
			this.cdyContDischportArr = cdyContDischportArr;
		}

		public String[] getCdyContGcnoArr() {
			return cdyContGcnoArr;
		}

		public void setCdyContGcnoArr(String[] cdyContGcnoArr) {
			this.cdyContGcnoArr = cdyContGcnoArr;
		}

		public String[] getCdyContHandleArr() {
			return cdyContHandleArr;
		}

		public void setCdyContHandleArr(String[] cdyContHandleArr) {
			this.cdyContHandleArr = cdyContHandleArr;
		}

		public String[] getCdyContContgradeArr() {
			return cdyContContgradeArr;
		}

		public void setCdyContContgradeArr(String[] cdyContContgradeArr) {
			this.cdyContContgradeArr = cdyContContgradeArr;
		}

		public String[] getCdyContSizeArr() {
			return cdyContSizeArr;
		}

		public void setCdyContSizeArr(String[] cdyContSizeArr) {
			this.cdyContSizeArr = cdyContSizeArr;
		}

		public String[] getCdyContSituationArr() {
			return cdyContSituationArr;
		}

		public void setCdyContSituationArr(String[] cdyContSituationArr) {
			this.cdyContSituationArr = cdyContSituationArr;
		}

		/**
		 * The three seal fields and the two custseal fields are separate String slots. None is
		 * required, and no uniqueness between them is checked.
		 */
		public String getSeal1() {
			return seal1;
		}

		public void setSeal1(String seal1) {
			this.seal1 = seal1;
		}

		public String getSeal2() {
			return seal2;
		}

		public void setSeal2(String seal2) {
			this.seal2 = seal2;
		}

		public String getSeal3() {
			return seal3;
		}

		public void setSeal3(String seal3) {
			this.seal3 = seal3;
		}

		public String getCustseal1() {
			return custseal1;
		}

		public void setCustseal1(String custseal1) {
			this.custseal1 = custseal1;
		}

		public String getCustseal2() {
			return custseal2;
		}

		public void setCustseal2(String custseal2) {
			this.custseal2 = custseal2;
		}

		/**
		 * The getter name keeps the IO capitals of the field gateIOTime and returns the stored
		 * text unchanged, with no time parsing.
		 */
		public String getGateIOTime() {
			return gateIOTime;
		}

		public void setGateIOTime(String gateIOTime) {
			this.gateIOTime = gateIOTime;
		}

		public String getYardInTime() {
			return yardInTime;
		}

		public void setYardInTime(String yardInTime) {
			this.yardInTime = yardInTime;
		}

		public String getYardOutTime() {
			return yardOutTime;
		}

		public void setYardOutTime(String yardOutTime) {
			this.yardOutTime = yardOutTime;
		}

		public String getNextVessel() {
			return nextVessel;
		}

		public void setNextVessel(String nextVessel) {
			this.nextVessel = nextVessel;
		}

		public String getFpod() {
			return fpod;
		}

		public void setFpod(String fpod) {
			this.fpod = fpod;
		}

		public String getStowage() {
			return stowage;
		}

		public void setStowage(String stowage) {
			this.stowage = stowage;
		}

		/**
		 * Returns the String slot only; a value set through setPweight does not appear here.
		 */
		public String getWeight() {
			return weight;
		}

		public void setWeight(String weight) {
			this.weight = weight;
		}

		public String getReefType() {
			return reefType;
		}

		public void setReefType(String reefType) {
			this.reefType = reefType;
		}

		public String getReefTemp() {
			return reefTemp;
		}

		public void setReefTemp(String reefTemp) {
			this.reefTemp = reefTemp;
		}

		public String getReefMgSetno() {
			return reefMgSetno;
		}

		public void setReefMgSetno(String reefMgSetno) {
			this.reefMgSetno = reefMgSetno;
		}

		/**
		 * Reads nest_chk, not cdyContNestchk; the two are filled separately.
		 */
		public String getNest_chk() {
			return nest_chk;
		}

		public void setNest_chk(String nest_chk) {
			this.nest_chk = nest_chk;
		}

		public String getMasterSlave() {
			return masterSlave;
		}

		public void setMasterSlave(String masterSlave) {
			this.masterSlave = masterSlave;
		}

		public String getFrStand() {
			return frStand;
		}

		public void setFrStand(String frStand) {
			this.frStand = frStand;
		}

		public String getDoBl() {
			return doBl;
		}

		public void setDoBl(String doBl) {
			this.doBl = doBl;
		}

		public String getHoldCode() {
			return holdCode;
		}

		public void setHoldCode(String holdCode) {
			this.holdCode = holdCode;
		}

		public String getDamageInTime() {
			return damageInTime;
		}

		public void setDamageInTime(String damageInTime) {
			this.damageInTime = damageInTime;
		}

		public String getReturnSenderId() {
			return returnSenderId;
		}

		public void setReturnSenderId(String returnSenderId) {
			this.returnSenderId = returnSenderId;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		/**
		 * Returns the live array or null; there is no fallback to the scalar cdyContLocation when
		 * the array is unset.
		 */
		public String[] getCdyContLocationArr() {
			return cdyContLocationArr;
		}

		public void setCdyContLocationArr(String[] cdyContLocationArr) {
			this.cdyContLocationArr = cdyContLocationArr;
		}

		public String[] getCdyContHoldcodeArr() {
			return cdyContHoldcodeArr;
		}

		/**
		 * Stores the reference as given. A zero-length array and null remain distinguishable
		 * through getCdyContHoldcodeArr.
		 */
		public void setCdyContHoldcodeArr(String[] cdyContHoldcodeArr) {
			this.cdyContHoldcodeArr = cdyContHoldcodeArr;
		}
		
		public String getUnNo() {
			return unNo;
		}

		public void setUnNo(String unNo) {
			this.unNo = unNo;
		}

		public String getDoorOpen() {
			return doorOpen;
		}
		
		public void setDoorOpen(String doorOpen) {
			this.doorOpen = doorOpen;
		}

		public String getDoorDir() {
			return doorDir;
		}
		
		public void setDoorDir(String doorDir) {
			this.doorDir = doorDir;
		}

		public String getWeightClass() {
			return weightClass;
		}

		public void setWeightClass(String weightClass) {
			this.weightClass = weightClass;
		}

		public String getNpod() {
			return npod;
		}

		public void setNpod(String npod) {
			this.npod = npod;
		}

		public String getInRotNo() {
			return inRotNo;
		}

		public void setInRotNo(String inRotNo) {
			this.inRotNo = inRotNo;
		}
		
		public String getOutRotNo() {
			return outRotNo;
		}

		public void setOutRotNo(String outRotNo) {
			this.outRotNo = outRotNo;
		}

		public String getNxtRotNo() {
			return nxtRotNo;
		}

		public void setNxtRotNo(String nxtRotNo) {
			this.nxtRotNo = nxtRotNo;
		}

		public String getWeightRankYdp() {
			return weightRankYdp;
		}

		/**
		 * Stores the text as given with no numeric check. weightRankVsp below is an independent
		 * slot and is not kept in step with this one.
		 */
		public void setWeightRankYdp(String weightRankYdp) {
			this.weightRankYdp = weightRankYdp;
		}

		public String getWeightRankVsp() {
			return weightRankVsp;
		}

		public void setWeightRankVsp(String weightRankVsp) {
			this.weightRankVsp = weightRankVsp;
		}

		public String getGrpCd() {
			return grpCd;
		}

		public void setGrpCd(String grpCd) {
			this.grpCd = grpCd;
		}

		public String getGrpFactor() {
			return grpFactor;
		}

		public void setGrpFactor(String grpFactor) {
			this.grpFactor = grpFactor;
		}

		public String getCntrLen() {
			return cntrLen;
		}

		/**
		 * Length and height are Strings stored without parsing. They are not derived from isosize
		 * or cyyContIso, so all of these may be set independently.
		 */
		public void setCntrLen(String cntrLen) {
			this.cntrLen = cntrLen;
		}

		public String getCntrHeight() {
			return cntrHeight;
		}

		public void setCntrHeight(String cntrHeight) {
			this.cntrHeight = cntrHeight;
		}

		public String getPlnTpCd() {
			return plnTpCd;
		}

		public void setPlnTpCd(String plnTpCd) {
			this.plnTpCd = plnTpCd;
		}

		public String getJobOrdJobType() {
			return jobOrdJobType;
		}

		public void setJobOrdJobType(String jobOrdJobType) {
			this.jobOrdJobType = jobOrdJobType;
		}

		public String getMoveDist() {
			return moveDist;
		}

		public void setMoveDist(String moveDist) {
			this.moveDist = moveDist;
		}

		public String getXrayChk() {
			return xrayChk;
		}

		/**
		 * Like the other setters in this class, this stores the value directly, including null or
		 * an empty string, with no validation.
		 */
		public void setXrayChk(String xrayChk) {
			this.xrayChk = xrayChk;
		}
    
}
