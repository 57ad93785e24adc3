/*
 * Holds one container's yard, vessel and cargo attributes as mutable String fields, plus an int
 * point value, behind plain get/set pairs, and offers a shared static instance through
 * getInstance. Identity is text-based: toString renders only cntrNo and cntrPoint, and equals and
 * hashCode both work from that text. So two objects that differ in every other field still count
 * as equal. toStrgingForInboundGrpFactor builds a separate key by concatenating sixteen attributes
 * in a fixed order, read through the getters. Getters and setters neither check nor convert
 * values, so whatever a caller sets is returned as-is.
 */
package com.evratia.tos.dto.general.model;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.util.NullChecker;

import java.io.Serializable;

/**
 * No constructor is declared, so a new object starts with every String field and selectedContArr
 * null and cntrPoint at 0.
 */
public class CommonContainerMasterDomain extends OpusDomain implements Serializable {

    /**
     * Static fields are not part of a serialized object. This one is shared by every caller of
     * getInstance in the same class loader, so a value set through it is visible to all of them.
     */
    private static CommonContainerMasterDomain instance;

    private String cntrNo;      // Container번호
    private String cntrClass;   // Cont. 사용구분
    private String cntrIso;     // Cont. ISO size
    private String cntrType;    // 인수 Type
    private String cntrCommodity;   // Commodity
    private String cntrFm;      // Cont.Full/Empty
    private String operator;    // 선사.Operator
    private String clocation;   // 반입장
    private String plocation;   // 반출장

    private String csituation;  // 반입상태
    private String psituation;  // 반출상태
    private String inVvd;       // IN Vessel/Voyage
    private String outVvd;      // OUT Vessel/Voyage
    private String pod;         // POD
    private String pol;         // pol
    private String srvLane;     // Service Lane
    private String eq;          // 장비번호
    private String ytNo;        // Y/T번호
    private String gcNo;        // G/C번호
    private String imdg;        // IMDG Class
    private String unNo;        // UN No.
    private String fireCode;    // Fire Code
    private String bookingNo;   //Book
    private String cntrDamage;  //Container Damage status
    private String cntrGrade;   //Container Grade
    private String cntrOog;     //Container OOGSIZE
    private String reeferStatus; // Reefer Status
    private String handlingPosition; //Handling Position
    private String stackingDays; //Stacking Days
    private String block; //Loc: Block
    private String blockBay; //Loc: BlockBay
    private String completeTime; //Plan information: Completed Time
    private String etwTime; //ETW
    private String grpFactor; //Grouping Factor
    private String estLocation; //EST Location
    /**
     * Being a primitive int, it reads 0 until set. Together with cntrNo, it is the only state that
     * toString, and through it equals and hashCode, depend on.
     */
    private int cntrPoint;
    /**
     * Appended verbatim as the second-to-last part of the inbound grouping string, just before
     * gcNo.
     */
    private String fpod;
    /**
     * Appended verbatim right after cntrType in the inbound grouping string.
     */
    private String specialType;
    /**
     * Only whether it is empty matters to the inbound grouping string, where it becomes a single Y
     * or N.
     */
    private String overSlot;

    private String crStamp;     // CrStamp
    private String crntPsnIdxNo1; // Current Vessel Position Indiex No 1
    private String crntPsnIdxNo2; // Current Vessel Position Indiex No 2
    private String crntPsnIdxNo3; // Current Vessel Position Indiex No 3
    private String crntPsnIdxNo4; // Current Vessel Position Indiex No 4
    private String planPsnIdxNo1; // Plan Vessel Position Indiex No 1
    private String planPsnIdxNo2; // Plan Vessel Position Indiex No 2
    private String planPsnIdxNo3; // Plan Vessel Position Indiex No 3
    private String planPsnIdxNo4; // Plan Vessel Position Indiex No 4
    private String rhPsnIdxNo1; // Remain Hatch Position Indiex No 1
    private String rhPsnIdxNo2; // Remain Hatch Position Indiex No 2
    private String rhPsnIdxNo3; // Remain Hatch Position Indiex No 3
    private String rhPsnIdxNo4; // Remain Hatch Position Indiex No 4
    private String vessel; // Vessel ID
    private String voyage; // Voyage No.
    private String inmode; // IN Mode
    private String npod;
    private String wRankType;
    private String weightRankTypeYDP;
    private String weight;
    private String grpCd;
    private String forecastingDateTime;
    private String mode;

    /**
     * Starts as null. The setter stores the caller's array reference itself and the getter returns
     * that same reference, so element changes made on either side are seen on the other.
     */
    private String[] selectedContArr = null;

    /**
     * Creates the object only while the static field is still null and otherwise returns the
     * stored one. Later calls therefore get the same object, and field values set by one caller
     * persist for the next.
     */
    public static CommonContainerMasterDomain getInstance() {
        if (instance == null) {
            synchronized (CommonContainerMasterDomain.class) {
                instance = new CommonContainerMasterDomain();
            }
        }
        return instance;
    }


    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public String getCntrClass() {
        return cntrClass;
    }

    public void setCntrClass(String cntrClass) {
        this.cntrClass = cntrClass;
    }

    public String getCntrIso() {
        return cntrIso;
    }

    public void setCntrIso(String cntrIso) {
        this.cntrIso = cntrIso;
    }

    public String getCntrType() {
        return cntrType;
    }

    public void setCntrType(String cntrType) {
        this.cntrType = cntrType;
    }

    public String getCntrCommodity() {
        return cntrCommodity;
    }

    public void setCntrCommodity(String cntrCommodity) {
        this.cntrCommodity = cntrCommodity;
    }

    public String getCntrFm() {
        return cntrFm;
    }

    public void setCntrFm(String cntrFm) {
        this.cntrFm = cntrFm;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getClocation() {
        return clocation;
    }

    public void setClocation(String clocation) {
        this.clocation = clocation;
    }

    public String getPlocation() {
        return plocation;
    }

    public void setPlocation(String plocation) {
        this.plocation = plocation;
    }

    public String getCsituation() {
        return csituation;
    }

    public void setCsituation(String csituation) {
        this.csituation = csituation;
    }

    public String getPsituation() {
        return psituation;
    }

    public void setPsituation(String psituation) {
        this.psituation = psituation;
    }

    public String getInVvd() {
        return inVvd;
    }

    public void setInVvd(String inVvd) {
        this.inVvd = inVvd;
    }

    public String getOutVvd() {
        return outVvd;
    }

    public void setOutVvd(String outVvd) {
        this.outVvd = outVvd;
    }

    public String getPod() {
        return pod;
    }

    public void setPod(String pod) {
        this.pod = pod;
    }

    public String getPol() {
        return pol;
    }

    public void setPol(String pol) {
        this.pol = pol;
    }

    public String getSrvLane() {
        return srvLane;
    }

    public void setSrvLane(String srvLane) {
        this.srvLane = srvLane;
    }

    public String getEq() {
        return eq;
    }

    public void setEq(String eq) {
        this.eq = eq;
    }

    public String getYtNo() {
        return ytNo;
    }

    public void setYtNo(String ytNo) {
        this.ytNo = ytNo;
    }

    public String getGcNo() {
        return gcNo;
    }

    public void setGcNo(String gcNo) {
        this.gcNo = gcNo;
    }

    public String getImdg() {
        return imdg;
    }

    public void setImdg(String imdg) {
        this.imdg = imdg;
    }

    public String getUnNo() {
        return unNo;
    }

    public void setUnNo(String unNo) {
        this.unNo = unNo;
    }

    public String getFireCode() {
        return fireCode;
    }

    public void setFireCode(String fireCode) {
        this.fireCode = fireCode;
    }

    public String getCntrGrade() {
        return cntrGrade;
    }

    public void setCntrGrade(String cntrGrade) {
        this.cntrGrade = cntrGrade;
    }

    public String getCntrOog() {
        return cntrOog;
    }

    public void setCntrOog(String cntrOog) {
        this.cntrOog = cntrOog;
    }

    public String getReeferStatus() {
        return reeferStatus;
    }

    public void setReeferStatus(String reeferStatus) {
        this.reeferStatus = reeferStatus;
    }

    public String getHandlingPosition() {
        return handlingPosition;
    }

    public void setHandlingPosition(String handlingPosition) {
        this.handlingPosition = handlingPosition;
    }

    public String getStackingDays() {
        return stackingDays;
    }

    public void setStackingDays(String stackingDays) {
        this.stackingDays = stackingDays;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getBlockBay() {
        return blockBay;
    }

    public void setBlockBay(String blockBay) {
        this.blockBay = blockBay;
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

    public int getCntrPoint() {
        return cntrPoint;
    }

    public void setCntrPoint(int cntrPoint) {
        this.cntrPoint = cntrPoint;
    }

    public void setSelectedContArr(String[] selectedContArr) {
        this.selectedContArr = selectedContArr;
    }

    /**
     * Renders cntrNo and cntrPoint, each followed by a newline: cntrNo "C1" with point 3 gives
     * "C1\n3\n". An object with nothing set gives "null\n0\n", because string concatenation prints
     * a null reference as the word null. Any change to this text also changes how equals and
     * hashCode behave.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(cntrNo + "\n");
        sb.append(cntrPoint + "\n");
        return sb.toString();
    }

    /**
     * toString 값이 같으면 같은 객체로 본다.
     * @param object
     * @return boolean
     */
    public boolean equals(Object object) {
        // Same reference: equal without building either string.
        if (object == this)
            return true;
        // Rejects null before object.toString() is called on it, which would otherwise throw a
        // NullPointerException.
        if (object == null)
            return false;
        // Compares the two toString results, so any object whose toString returns the same text
        // counts as equal, whatever its class. hashCode is derived from the same text, so equal
        // objects land in the same bucket of a HashMap or HashSet.
        return toString().equals(object.toString()) ? true : false;
    }

    /**
     * Hashes the same cntrNo/cntrPoint text that equals compares, so objects that are equal always
     * share a hash code. Changing cntrNo or cntrPoint after the object is placed in a HashMap or
     * HashSet changes its hash, and later lookups there search a different bucket.
     */
    public int hashCode() {
        return toString().hashCode();
    }


    public String[] getSelectedContArr() {
        return this.selectedContArr;
    }


    public String getBookingNo() {
        return bookingNo;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }


    public String getCntrDamage() {
        return cntrDamage;
    }

    public void setCntrDamage(String cntrDamage) {
        this.cntrDamage = cntrDamage;
    }


    public String getGrpFactor() {
        return grpFactor;
    }

    public void setGrpFactor(String grpFactor) {
        this.grpFactor = grpFactor;
    }

    public String getEstLocation() {
        return estLocation;
    }

    public void setEstLocation(String estLocation) {
        this.estLocation = estLocation;
    }


    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }


    public String getFpod() {
        return fpod;
    }

    public void setFpod(String fpod) {
        this.fpod = fpod;
    }

    public String getSpecialType() {
		return specialType;
	}

	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	public String getOverSlot() {
		return overSlot;
	}

	public void setOverSlot(String overSlot) {
		this.overSlot = overSlot;
	}

	/**
	 * Inbound Grouping Factor 를 만들기 위해 사용되는 정보를 String으로 만들어 반환한다.
	 *
	 * @return
	 */
	public String toStrgingForInboundGrpFactor() {

		// Joins sixteen values in a fixed order with no separator: class, ISO size, type, special
		// type, over-slot flag, IMDG, UN number, fire code, operator, commodity, full/empty, in
		// VVD, out VVD, plocation, fpod and G/C number. Without separators, part boundaries are
		// lost: "AB" followed by "C" and "A" followed by "BC" both yield "ABC". Reordering, adding
		// or removing a part changes every key produced.
		StringBuffer sb = new StringBuffer();

		// StringBuffer.append(String) writes a null value as the four characters null, so an unset
		// attribute still contributes text. For example, class "F", ISO unset and type "G" start
		// the key with "FnullG".
		sb.append(getCntrClass());
		sb.append(getCntrIso());
		sb.append(getCntrType());

		sb.append(getSpecialType());
		// overSlot is reduced to a flag: a value whose nvl result has length above zero appends Y,
		// otherwise N. Two containers with different non-empty overSlot values therefore produce
		// the same key here.
		sb.append(NullChecker.nvl(getOverSlot()).length() > 0 ? "Y" : "N");
		sb.append(getImdg());
		sb.append(getUnNo());
		sb.append(getFireCode());
		sb.append(getOperator());
		sb.append(getCntrCommodity());

		sb.append(getCntrFm());
		sb.append(getInVvd());
		sb.append(getOutVvd());
		sb.append(getPlocation());
		sb.append(getFpod());
		sb.append(getGcNo());


		// Neither cntrNo nor cntrPoint is part of this key, so objects with the same grouping
		// string can still differ under equals, and objects equal under equals can have different
		// grouping strings.
		return sb.toString();
	}

	public String getCrStamp() {
		return crStamp;
	}

	public void setCrStamp(String crStamp) {
		this.crStamp = crStamp;
	}

	/**
	 * The four current, four plan and four remaining-hatch position indices each have an
	 * independent get/set pair; no method here combines them or uses them in toString, equals or
	 * the grouping string.
	 */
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

	public String getPlanPsnIdxNo1() {
		return planPsnIdxNo1;
	}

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

	public String getRhPsnIdxNo1() {
		return rhPsnIdxNo1;
	}

	public void setRhPsnIdxNo1(String rhPsnIdxNo1) {
		this.rhPsnIdxNo1 = rhPsnIdxNo1;
	}

	public String getRhPsnIdxNo2() {
		return rhPsnIdxNo2;
	}

	public void setRhPsnIdxNo2(String rhPsnIdxNo2) {
		this.rhPsnIdxNo2 = rhPsnIdxNo2;
	}

	public String getRhPsnIdxNo3() {
		return rhPsnIdxNo3;
	}

	public void setRhPsnIdxNo3(String rhPsnIdxNo3) {
		this.rhPsnIdxNo3 = rhPsnIdxNo3;
	}

	public String getRhPsnIdxNo4() {
		return rhPsnIdxNo4;
	}

	public void setRhPsnIdxNo4(String rhPsnIdxNo4) {
		this.rhPsnIdxNo4 = rhPsnIdxNo4;
	}

	/**
	 * vessel and voyage are stored apart from inVvd and outVvd, and nothing here keeps the two
	 * sets in step.
	 */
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

	public String getInmode() {
		return inmode;
	}

	public void setInmode(String inmode) {
		this.inmode = inmode;
	}

	public String getNpod() {
		return npod;
	}

	public void setNpod(String npod) {
		this.npod = npod;
	}

	/**
	 * With a lowercase w after get and set, JavaBeans introspection reports the property as
	 * wRankType, matching the field. Accessors named getWRankType/setWRankType would instead be
	 * reported as WRankType.
	 */
	public String getwRankType() {
		return wRankType;
	}

	public void setwRankType(String wRankType) {
		this.wRankType = wRankType;
	}

	public String getGrpCd() {
		return grpCd;
	}

	public void setGrpCd(String grpCd) {
		this.grpCd = grpCd;
	}

	public String getForecastingDateTime() {
		return forecastingDateTime;
	}

	public void setForecastingDateTime(String forecastingDateTime) {
		this.forecastingDateTime = forecastingDateTime;
	}

	public String getWeightRankTypeYDP() {
		return weightRankTypeYDP;
	}

	public void setWeightRankTypeYDP(String weightRankTypeYDP) {
		this.weightRankTypeYDP = weightRankTypeYDP;
	}

	/**
	 * weight is kept as text; nothing here parses it, so callers that compare or add weights must
	 * convert it themselves.
	 */
	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}
}
