package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Flat carrier that holds fields from several record groups side by side, by prefix: etvCcll,
 * vspShp, cycData, cycRehd, mapp and etvBapl. No setter checks, trims or converts a value, and
 * nothing links fields across groups. Keeping two groups in step, for example the container number
 * in each, is up to the code that fills this object.
 */
public class CllLoadingCrossCheckDomain extends OpusDomain implements Serializable  {
		
	/**
	 * Each String field starts as null, and getters return null until the matching setter is
	 * called.
	 */
	private String etvCcllContno	;
	private String etvCcllVessel	;
	private String etvCcllVoyage	;
	private String etvCcllVsloper	;
	private String etvCcllContiso	;
	private String etvCcllClass;		
	private String etvCcllFullempt;	
	/**
	 * The weight is held as text. Any numeric comparison with vspShpWeight needs parsing by the
	 * caller, and blank or malformed values are not rejected here.
	 */
	private String etvCcllGroswght;		
	private String etvCcllDchgport;		
	private String etvCcllDestport;		
	private String etvCcllContcomm;		
	private String etvCcllCutoff;		
	private String etvCcllDirectload;		
	private String etvCcllDirectyard;		
	private String etvCcllDocsend;		
	private String etvCcllDngrimdg;		
	private String etvCcllTmprcont;		
	private String etvCcllCancelreturn;
	private String etvCcllSealNo;

	/**
	 * The vspShp group mirrors several etvCcll fields, such as container number, operator, class,
	 * weight and ports. Each side keeps its own value, and any cross-check between them is left to
	 * the caller.
	 */
	private String vspShpDirect;
	private String vspShpContno;
	private String vspShpOperator;
	private String vspShpClass;		
	private String vspShpStatus;	
	/**
	 * The weight is text, like etvCcllGroswght, so a numeric check must parse both values.
	 */
	private String vspShpWeight;		
	private String vspShpDischport;		
	private String vspShpFinalport;		
	private String vspShpCommodity;		
	private String vspShpVessel;		
	private String vspShpVoyage;		
	/**
	 * This field is a Short, while cycRehdPoint is an Integer and cycDataPoint is also a Short.
	 * Copying a point between groups needs an explicit conversion. Narrowing an Integer to a short
	 * silently wraps any value outside -32768..32767.
	 */
	private Short vspShpPoint;

	/**
	 * These fields sit alongside etvCcllVessel and etvCcllVoyage, and both pairs are kept as they
	 * are set. This class does not choose between them.
	 */
	private String etvCcllChgvessel;
	private String etvCcllChgvoyage;
	private String vspShpIso;

	private String etvCcllContType;
	private String vspShpLocation;
	private String contStatus;
	private String contCancel;
	/**
	 * This field stores a second cancel value next to contCancel. The two are never compared or
	 * copied here.
	 */
	private String beforeContCancel;
	private String inVessel;

    private String cycDataContno;
    /**
     * This field is a boxed Short, so null means the value was not set. Unboxing it into a short
     * throws NullPointerException.
     */
    private Short cycDataPoint;
    /**
     * This field is a boxed Integer and may be null. Unboxing it in arithmetic throws
     * NullPointerException.
     */
    private Integer cycDataSeq;
    private String cycDataApplname;
    private String cycDataFieldname;
    /**
     * The date and time are kept as two separate Strings with no format enforced. Ordering records
     * by them relies on the caller's formatting.
     */
    private String cycDataDate;
    private String cycDataTime;
    /**
     * The old and new values are stored as Strings whatever the original field's type was.
     */
    private String cycDataOldval;
    private String cycDataNewval;
    private String cycDataUserid;
    private String cycDataRemark;
    private String cycDataRmks;

    /**
     * This field is a boxed Integer and stays null until set.
     */
    private Integer cycRehdSeq;
    private String cycRehdOldvv;
    private String cycRehdOldpod;
    private String cycRehdOldcls;
    
    /**
     * The cycRehd group pairs old and new values: vv, pod, cls and Data. Each pair is set
     * independently, and this class does not require both halves to be present.
     */
    private String cycRehdCode;
    private String cycRehdContno;
    /**
     * This field is an Integer, unlike the Short used for vspShpPoint and cycDataPoint.
     */
    private Integer cycRehdPoint;
    private String cycRehdNewvv;
    private String cycRehdOperator;
    private String cycRehdUser;
    private String cycRehdNewpod;
    private String cycRehdNewcls;
    private String cycRehdBillchk;
    /**
     * These fields hold free text with no length limit or format imposed.
     */
    private String cycRehdOldData;
    private String cycRehdNewData;
	
    /**
     * These generic vessel and voyage fields are independent of etvCcllVessel, vspShpVessel and
     * etvBaplVessel. Setting one does not update the others.
     */
    private String vessel;
    private String voyage;
    
    /**
     * The two mapp location fields are independent Strings, and neither is derived from the other.
     */
    private String mappClocation;
    private String mappPlocation;
    
    /**
     * The etvBapl vessel and voyage are separate from the etvCcll pair, and nothing keeps them
     * equal.
     */
    private String etvBaplVessel;
    private String etvBaplVoyage;
    
    /**
     * This field is kept apart from etvCcllSealNo, and each has its own setter.
     */
    private String cycHold;
    private String cycSealNo;
    
    private String inVoyage;
    

    
    /**
     * The array is kept by reference. The getter returns the same array the setter received, so a
     * later change to its elements by either side shows through to the other.
     */
    private String[] contNoList;
    private String etvCcllOverSlot;
    private String cycContEditemp;
    private String cycContOvervalue;


    /**
     * This field is set and read only through its accessors. This class does not derive it from
     * vessel or voyage.
     */
    private String vslUserVoy;
    /**
     * @return the vslUserVoy
     */
    public String getVslUserVoy() {
        return vslUserVoy;
    }

    /**
     * @param vslUserVoy the vslUserVoy to set
     */
    public void setVslUserVoy(String vslUserVoy) {
        this.vslUserVoy = vslUserVoy;
    }

    /**
     * The lowercase second c is part of the bean property name, which is derived from
     * getEtvccllNextport. Renaming the field or its accessors to etvCcll style changes the
     * property name that any name-based mapping sees.
     */
    private String etvccllNextport;
	
	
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

    public Integer getCycRehdSeq() {
        return cycRehdSeq;
    }
    
    public void setCycRehdSeq(Integer cycRehdSeq) {
        this.cycRehdSeq = cycRehdSeq;
    }
    
    public String getCycRehdOldvv() {
        return cycRehdOldvv;
    }
    
    public void setCycRehdOldvv(String cycRehdOldvv) {
        this.cycRehdOldvv = cycRehdOldvv;
    }
    
    public String getCycRehdOldpod() {
        return cycRehdOldpod;
    }
    
    public void setCycRehdOldpod(String cycRehdOldpod) {
        this.cycRehdOldpod = cycRehdOldpod;
    }
    
    public String getCycRehdOldcls() {
        return cycRehdOldcls;
    }
    
    public void setCycRehdOldcls(String cycRehdOldcls) {
        this.cycRehdOldcls = cycRehdOldcls;
    }
    
    
    public String getCycDataContno() {
        return cycDataContno;
    }
    
    public void setCycDataContno(String cycDataContno) {
        this.cycDataContno = cycDataContno;
    }
    
    public Short getCycDataPoint() {
        return cycDataPoint;
    }
    
    public void setCycDataPoint(Short cycDataPoint) {
        this.cycDataPoint = cycDataPoint;
    }
    
    public Integer getCycDataSeq()  {
        return cycDataSeq;
    }
    
    public void setCycDataSeq(Integer cycDataSeq) {
        this.cycDataSeq = cycDataSeq;
    }
    
    public String getCycDataApplname() {
        return cycDataApplname;
    }
    
    public void setCycDataApplname(String cycDataApplname) {
        this.cycDataApplname = cycDataApplname;
    }
    
    public String getCycDataFieldname() {
        return cycDataFieldname;
    }
    
    public void setCycDataFieldname(String cycDataFieldname) {
        this.cycDataFieldname = cycDataFieldname;
    }
    
    public String getCycDataDate() {
        return cycDataDate;
    }
    
    public void setCycDataDate(String cycDataDate) {
        this.cycDataDate = cycDataDate;
    }
    
    public String getCycDataTime() {
        return cycDataTime;
    }
    
    public void setCycDataTime(String cycDataTime) {
        this.cycDataTime = cycDataTime;
    }
    
    public String getCycDataOldval() {
        return cycDataOldval;
    }
    
    public void setCycDataOldval(String cycDataOldval) {
        this.cycDataOldval = cycDataOldval;
    }
    
    public String getCycDataNewval() {
        return cycDataNewval;
    }
    
    public void setCycDataNewval(String cycDataNewval) {
        this.cycDataNewval =cycDataNewval;
    }
    
    public String getCycDataUserid() {
        return cycDataUserid;
    }
    
    public void setCycDataUserid(String cycDataUserid) {
        this.cycDataUserid = cycDataUserid;
    }
    
    public String getCycDataRemark() {
        return cycDataRemark;
    }
    
    public void setCycDataRemark(String cycDataRemark) {
        this.cycDataRemark = cycDataRemark;
    }
    
    public String getCycDataRmks() {
        return cycDataRmks;
    }
    
    public void setCycDataRmks(String cycDataRmks) {
        this.cycDataRmks = cycDataRmks;
    }
    
    /**
     * @return the inVessel
     */
    public String getInVessel() {
        return inVessel;
    }
    
    /**
     * @param inVessel the inVessel to set
     */
    public void setInVessel(String inVessel) {
        this.inVessel = inVessel;
    }
    
    /**
     * @return the contCancel
     */
    public String getContCancel() {
        return contCancel;
    }
    
    /**
     * @param contCancel the contCancel to set
     */
    public void setContCancel(String contCancel) {
        this.contCancel = contCancel;
    }

    public String getBeforeContCancel() {
        return beforeContCancel;
    }
    
    /**
     * @param beforeContCancel the beforeContCancel to set
     */
    public void setBeforeContCancel(String beforeContCancel) {
        this.beforeContCancel = beforeContCancel;
    }
    
    /**
     * @return the contStatus
     */
    public String getContStatus() {
        return contStatus;
    }
    
    /**
     * @param contStatus the contStatus to set
     */
    public void setContStatus(String contStatus) {
        this.contStatus = contStatus;
    }
    
    /**
     * @return the vspShpLocation
     */
    public String getVspShpLocation() {
        return vspShpLocation;
    }
    
    /**
     * @param vspShpLocation the vspShpLocation to set
     */
    public void setVspShpLocation(String vspShpLocation) {
        this.vspShpLocation = vspShpLocation;
    }
    
    /**
     * @return the vspShpIso
     */
    public String getVspShpIso() {
        return vspShpIso;
    }
    
    /**
     * @param vspShpIso the vspShpIso to set
     */
    public void setVspShpIso(String vspShpIso) {
        this.vspShpIso = vspShpIso;
    }

    /**
     * @return the etvCcllChgvessel
     */
    public String getEtvCcllChgvessel() {
        return etvCcllChgvessel;
    }

    /**
     * @param etvCcllChgvessel the etvCcllChgvessel to set
     */
    public void setEtvCcllChgvessel(String etvCcllChgvessel) {
        this.etvCcllChgvessel = etvCcllChgvessel;
    }

    /**
     * @return the etvCcllChgvoyage
     */
    public String getEtvCcllChgvoyage() {
        return etvCcllChgvoyage;
    }

    /**
     * @param etvCcllChgvoyage the etvCcllChgvoyage to set
     */
    public void setEtvCcllChgvoyage(String etvCcllChgvoyage) {
        this.etvCcllChgvoyage = etvCcllChgvoyage;
    }

	
	/**
	 * @return the etvCcllContno
	 */
	public String getEtvCcllContno() {
		return etvCcllContno;
	}

	/**
	 * @param etvCcllContno the etvCcllContno to set
	 */
	public void setEtvCcllContno(String etvCcllContno) {
		this.etvCcllContno = etvCcllContno;
	}

	/**
	 * @return the etvCcllVsloper
	 */
	public String getEtvCcllVsloper() {
		return etvCcllVsloper;
	}

	/**
	 * @param etvCcllVsloper the etvCcllVsloper to set
	 */
	public void setEtvCcllVsloper(String etvCcllVsloper) {
		this.etvCcllVsloper = etvCcllVsloper;
	}

	/**
	 * @return the etvCcllContiso
	 */
	public String getEtvCcllContiso() {
		return etvCcllContiso;
	}

	/**
	 * @param etvCcllContiso the etvCcllContiso to set
	 */
	public void setEtvCcllContiso(String etvCcllContiso) {
		this.etvCcllContiso = etvCcllContiso;
	}

	/**
	 * @return the etvCcllClass
	 */
	public String getEtvCcllClass() {
		return etvCcllClass;
	}

	/**
	 * @param etvCcllClass the etvCcllClass to set
	 */
	public void setEtvCcllClass(String etvCcllClass) {
		this.etvCcllClass = etvCcllClass;
	}

	/**
	 * @return the etvCcllFullempt
	 */
	public String getEtvCcllFullempt() {
		return etvCcllFullempt;
	}

	/**
	 * @param etvCcllFullempt the etvCcllFullempt to set
	 */
	public void setEtvCcllFullempt(String etvCcllFullempt) {
		this.etvCcllFullempt = etvCcllFullempt;
	}

	/**
	 * @return the etvCcllGroswght
	 */
	public String getEtvCcllGroswght() {
		return etvCcllGroswght;
	}

	/**
	 * @param etvCcllGroswght the etvCcllGroswght to set
	 */
	public void setEtvCcllGroswght(String etvCcllGroswght) {
		this.etvCcllGroswght = etvCcllGroswght;
	}

	/**
	 * @return the etvCcllDchgport
	 */
	public String getEtvCcllDchgport() {
		return etvCcllDchgport;
	}

	/**
	 * @param etvCcllDchgport the etvCcllDchgport to set
	 */
	public void setEtvCcllDchgport(String etvCcllDchgport) {
		this.etvCcllDchgport = etvCcllDchgport;
	}

	/**
	 * @return the etvCcllDestport
	 */
	public String getEtvCcllDestport() {
		return etvCcllDestport;
	}

	/**
	 * @param etvCcllDestport the etvCcllDestport to set
	 */
	public void setEtvCcllDestport(String etvCcllDestport) {
		this.etvCcllDestport = etvCcllDestport;
	}

	/**
	 * @return the etvCcllContcomm
	 */
	public String getEtvCcllContcomm() {
		return etvCcllContcomm;
	}

	/**
	 * @param etvCcllContcomm the etvCcllContcomm to set
	 */
	public void setEtvCcllContcomm(String etvCcllContcomm) {
		this.etvCcllContcomm = etvCcllContcomm;
	}

	/**
	 * @return the etvCcllCutoff
	 */
	public String getEtvCcllCutoff() {
		return etvCcllCutoff;
	}

	/**
	 * @param etvCcllCutoff the etvCcllCutoff to set
	 */
	public void setEtvCcllCutoff(String etvCcllCutoff) {
		this.etvCcllCutoff = etvCcllCutoff;
	}

	/**
	 * @return the etvCcllDirectload
	 */
	public String getEtvCcllDirectload() {
		return etvCcllDirectload;
	}

	/**
	 * @param etvCcllDirectload the etvCcllDirectload to set
	 */
	public void setEtvCcllDirectload(String etvCcllDirectload) {
		this.etvCcllDirectload = etvCcllDirectload;
	}

	/**
	 * @return the etvCcllDirectyard
	 */
	public String getEtvCcllDirectyard() {
		return etvCcllDirectyard;
	}

	/**
	 * @param etvCcllDirectyard the etvCcllDirectyard to set
	 */
	public void setEtvCcllDirectyard(String etvCcllDirectyard) {
		this.etvCcllDirectyard = etvCcllDirectyard;
	}

	/**
	 * @return the etvCcllDocsend
	 */
	public String getEtvCcllDocsend() {
		return etvCcllDocsend;
	}

	/**
	 * @param etvCcllDocsend the etvCcllDocsend to set
	 */
	public void setEtvCcllDocsend(String etvCcllDocsend) {
		this.etvCcllDocsend = etvCcllDocsend;
	}

	/**
	 * @return the etvCcllDngrimdg
	 */
	public String getEtvCcllDngrimdg() {
		return etvCcllDngrimdg;
	}

	/**
	 * @param etvCcllDngrimdg the etvCcllDngrimdg to set
	 */
	public void setEtvCcllDngrimdg(String etvCcllDngrimdg) {
		this.etvCcllDngrimdg = etvCcllDngrimdg;
	}

	/**
	 * @return the etvCcllTmprcont
	 */
	public String getEtvCcllTmprcont() {
		return etvCcllTmprcont;
	}

	/**
	 * @param etvCcllTmprcont the etvCcllTmprcont to set
	 */
	public void setEtvCcllTmprcont(String etvCcllTmprcont) {
		this.etvCcllTmprcont = etvCcllTmprcont;
	}

	/**
	 * @return the etvCcllCancelreturn
	 */
	public String getEtvCcllCancelreturn() {
		return etvCcllCancelreturn;
	}

	/**
	 * @param etvCcllCancelreturn the etvCcllCancelreturn to set
	 */
	public void setEtvCcllCancelreturn(String etvCcllCancelreturn) {
		this.etvCcllCancelreturn = etvCcllCancelreturn;
	}

        /**
         * @return the etvCcllSealNo
         */
        public String getEtvCcllSealNo() {
                return etvCcllSealNo;
        }
        
        /**
         * @param etvCcllSealNo the etvCcllSealNo to set
         */
        public void setEtvCcllSealNo(String etvCcllSealNo) {
                this.etvCcllSealNo = etvCcllSealNo;
        }
	
	
	/**
	 * @return the vspShpDirect
	 */
	public String getVspShpDirect() {
		return vspShpDirect;
	}

	/**
	 * @param vspShpDirect the vspShpDirect to set
	 */
	public void setVspShpDirect(String vspShpDirect) {
		this.vspShpDirect = vspShpDirect;
	}

	/**
	 * @return the vspShpContno
	 */
	public String getVspShpContno() {
		return vspShpContno;
	}

	/**
	 * @param vspShpContno the vspShpContno to set
	 */
	public void setVspShpContno(String vspShpContno) {
		this.vspShpContno = vspShpContno;
	}

	/**
	 * @return the vspShpOperator
	 */
	public String getVspShpOperator() {
		return vspShpOperator;
	}

	/**
	 * @param vspShpOperator the vspShpOperator to set
	 */
	public void setVspShpOperator(String vspShpOperator) {
		this.vspShpOperator = vspShpOperator;
	}

	/**
	 * @return the vspShpClass
	 */
	public String getVspShpClass() {
		return vspShpClass;
	}

	/**
	 * @param vspShpClass the vspShpClass to set
	 */
	public void setVspShpClass(String vspShpClass) {
		this.vspShpClass = vspShpClass;
	}

	/**
	 * @return the vspShpStatus
	 */
	public String getVspShpStatus() {
		return vspShpStatus;
	}

	/**
	 * @param vspShpStatus the vspShpStatus to set
	 */
	public void setVspShpStatus(String vspShpStatus) {
		this.vspShpStatus = vspShpStatus;
	}

	/**
	 * @return the vspShpWeight
	 */
	public String getVspShpWeight() {
		return vspShpWeight;
	}

	/**
	 * @param vspShpWeight the vspShpWeight to set
	 */
	public void setVspShpWeight(String vspShpWeight) {
		this.vspShpWeight = vspShpWeight;
	}

	/**
	 * @return the vspShpDischport
	 */
	public String getVspShpDischport() {
		return vspShpDischport;
	}

	/**
	 * @param vspShpDischport the vspShpDischport to set
	 */
	public void setVspShpDischport(String vspShpDischport) {
		this.vspShpDischport = vspShpDischport;
	}

	/**
	 * @return the vspShpFinalport
	 */
	public String getVspShpFinalport() {
		return vspShpFinalport;
	}

	/**
	 * @param vspShpFinalport the vspShpFinalport to set
	 */
	public void setVspShpFinalport(String vspShpFinalport) {
		this.vspShpFinalport = vspShpFinalport;
	}

	/**
	 * @return the vspShpCommodity
	 */
	public String getVspShpCommodity() {
		return vspShpCommodity;
	}

	/**
	 * @param vspShpCommodity the vspShpCommodity to set
	 */
	public void setVspShpCommodity(String vspShpCommodity) {
		this.vspShpCommodity = vspShpCommodity;
	}

	/**
	 * @return the vspShpVessel
	 */
	public String getVspShpVessel() {
		return vspShpVessel;
	}

	/**
	 * @param vspShpVessel the vspShpVessel to set
	 */
	public void setVspShpVessel(String vspShpVessel) {
		this.vspShpVessel = vspShpVessel;
	}

	/**
	 * @return the vspShpVoyage
	 */
	public String getVspShpVoyage() {
		return vspShpVoyage;
	}

	/**
	 * @param vspShpVoyage the vspShpVoyage to set
	 */
	public void setVspShpVoyage(String vspShpVoyage) {
		this.vspShpVoyage = vspShpVoyage;
	}


	/**
	 * @return the etvCcllContType
	 */
	public String getEtvCcllContType() {
		return etvCcllContType;
	}

	/**
	 * @param etvCcllContType the etvCcllContType to set
	 */
	public void setEtvCcllContType(String etvCcllContType) {
		this.etvCcllContType = etvCcllContType;
	}

	/**
	 * @return the vspShpPoint
	 */
	public Short getVspShpPoint() {
		return vspShpPoint;
	}

	/**
	 * @param vspShpPoint the vspShpPoint to set
	 */
	public void setVspShpPoint(Short vspShpPoint) {
		this.vspShpPoint = vspShpPoint;
	}
	
	/**
	 * @return the etvCcllVessel
	 */
	public String getEtvCcllVessel() {
		return etvCcllVessel;
	}

	/**
	 * @param etvCcllVessel the etvCcllVessel to set
	 */
	public void setEtvCcllVessel(String etvCcllVessel) {
		this.etvCcllVessel = etvCcllVessel;
	}

	/**
	 * @return the etvCcllVoyage
	 */
	public String getEtvCcllVoyage() {
		return etvCcllVoyage;
	}

	/**
	 * @param etvCcllVoyage the etvCcllVoyage to set
	 */
	public void setEtvCcllVoyage(String etvCcllVoyage) {
		this.etvCcllVoyage = etvCcllVoyage;
	}

	/**
	 * @return the cycRehdCode
	 */
	public String getCycRehdCode() {
		return cycRehdCode;
	}

	/**
	 * @param cycRehdCode the cycRehdCode to set
	 */
	public void setCycRehdCode(String cycRehdCode) {
		this.cycRehdCode = cycRehdCode;
	}

	/**
	 * @return the cycRehdContno
	 */
	public String getCycRehdContno() {
		return cycRehdContno;
	}

	/**
	 * @param cycRehdContno the cycRehdContno to set
	 */
	public void setCycRehdContno(String cycRehdContno) {
		this.cycRehdContno = cycRehdContno;
	}

	/**
	 * @return the cycRehdPoint
	 */
	public Integer getCycRehdPoint() {
		return cycRehdPoint;
	}

	/**
	 * @param cycRehdPoint the cycRehdPoint to set
	 */
	public void setCycRehdPoint(Integer cycRehdPoint) {
		this.cycRehdPoint = cycRehdPoint;
	}

	/**
	 * @return the cycRehdNewvv
	 */
	public String getCycRehdNewvv() {
		return cycRehdNewvv;
	}

	/**
	 * @param cycRehdNewvv the cycRehdNewvv to set
	 */
	public void setCycRehdNewvv(String cycRehdNewvv) {
		this.cycRehdNewvv = cycRehdNewvv;
	}

	/**
	 * @return the cycRehdOperator
	 */
	public String getCycRehdOperator() {
		return cycRehdOperator;
	}

	/**
	 * @param cycRehdOperator the cycRehdOperator to set
	 */
	public void setCycRehdOperator(String cycRehdOperator) {
		this.cycRehdOperator = cycRehdOperator;
	}

	/**
	 * @return the cycRehdUser
	 */
	public String getCycRehdUser() {
		return cycRehdUser;
	}

	/**
	 * @param cycRehdUser the cycRehdUser to set
	 */
	public void setCycRehdUser(String cycRehdUser) {
		this.cycRehdUser = cycRehdUser;
	}

	/**
	 * @return the cycRehdNewpod
	 */
	public String getCycRehdNewpod() {
		return cycRehdNewpod;
	}

	/**
	 * @param cycRehdNewpod the cycRehdNewpod to set
	 */
	public void setCycRehdNewpod(String cycRehdNewpod) {
		this.cycRehdNewpod = cycRehdNewpod;
	}

	/**
	 * @return the cycRehdNewcls
	 */
	public String getCycRehdNewcls() {
		return cycRehdNewcls;
	}

	/**
	 * @param cycRehdNewcls the cycRehdNewcls to set
	 */
	public void setCycRehdNewcls(String cycRehdNewcls) {
		this.cycRehdNewcls = cycRehdNewcls;
	}

	/**
	 * @return the cycRehdBillchk
	 */
	public String getCycRehdBillchk() {
		return cycRehdBillchk;
	}

	/**
	 * @param cycRehdBillchk the cycRehdBillchk to set
	 */
	public void setCycRehdBillchk(String cycRehdBillchk) {
		this.cycRehdBillchk = cycRehdBillchk;
	}

	/**
	 * @return the cycRehdOldData
	 */
	public String getCycRehdOldData() {
		return cycRehdOldData;
	}

	/**
	 * @param cycRehdOldData the cycRehdOldData to set
	 */
	public void setCycRehdOldData(String cycRehdOldData) {
		this.cycRehdOldData = cycRehdOldData;
	}

	/**
	 * @return the cycRehdNewData
	 */
	public String getCycRehdNewData() {
		return cycRehdNewData;
	}

	/**
	 * @param cycRehdNewData the cycRehdNewData to set
	 */
	public void setCycRehdNewData(String cycRehdNewData) {
		this.cycRehdNewData = cycRehdNewData;
	}

	/**
	 * @return the mappClocation
	 */
	public String getMappClocation() {
		return mappClocation;
	}

	/**
	 * @param mappClocation the mappClocation to set
	 */
	public void setMappClocation(String mappClocation) {
		this.mappClocation = mappClocation;
	}

	/**
	 * @return the mappPlocation
	 */
	public String getMappPlocation() {
		return mappPlocation;
	}

	/**
	 * @param mappPlocation the mappPlocation to set
	 */
	public void setMappPlocation(String mappPlocation) {
		this.mappPlocation = mappPlocation;
	}
	
	/**
	 * @return the etvBaplVessel
	 */
	public String getEtvBaplVessel() {
		return etvBaplVessel;
	}
	/**
	 * @param etvBaplVessel the etvBaplVessel to set
	 */
	public void setEtvBaplVessel(String etvBaplVessel) {
		this.etvBaplVessel = etvBaplVessel;
	}
	/**
	 * @return the etvBaplVoyage
	 */
	public String getEtvBaplVoyage() {
		return etvBaplVoyage;
	}
	/**
	 * @param etvBaplVoyage the etvBaplVoyage to set
	 */
	public void setEtvBaplVoyage(String etvBaplVoyage) {
		this.etvBaplVoyage = etvBaplVoyage;
	}
        /**
         * @return the cycHold
         */
        public String getCycHold() {
                return cycHold;
        }
        /**
         * @param cycHold the cycHold to set
         */
        public void setCycHold(String cycHold) {
                this.cycHold = cycHold;
        }
        /**
         * @return the cycSealNo
         */
        public String getCycSealNo() {
                return cycSealNo;
        }
        /**
         * @param cycSealNo the cycSealNo to set
         */
        public void setCycSealNo(String cycSealNo) {
                this.cycSealNo = cycSealNo;
        }
        
        /**
         * @return the inVoyage
         */
        public String getInVoyage() {
                return inVoyage;
        }
        /**
         * @param inVoyage the inVoyage to set
         */
        public void setInVoyage(String inVoyage) {
                this.inVoyage = inVoyage;
        }
        /**
         * Returns the stored array itself, not a copy. It is null until set.
         */
        public String[] getContNoList() {
            return contNoList;
        }
        /**
         * Stores the caller's array as is, so a null or empty array is kept unchanged.
         */
        public void setContNoList(String[] contNoList) {
            this.contNoList = contNoList;
        }

        /**
         * @return the etvCcllOverSlot
         */
        public String getEtvCcllOverSlot() {
            return etvCcllOverSlot;
        }
        

        /**
         * @param etvCcllOverSlot the etvCcllOverSlot to set
         */
        public void setEtvCcllOverSlot(String etvCcllOverSlot) {
            this.etvCcllOverSlot = etvCcllOverSlot;
        }

        
        public String getCycContEditemp() {
            return cycContEditemp;
        }

        /**
         * The parameter name differs from the field, but the value is stored into cycContEditemp.
         */
        public void setCycContEditemp(String cycContEditimp) {
            this.cycContEditemp = cycContEditimp;
        }

        public String getCycContOvervalue() {
            return cycContOvervalue;
        }

        public void setCycContOvervalue(String cycContOvervalue) {
            this.cycContOvervalue = cycContOvervalue;
        }

        /**
         * @return the etvccllNextport
         */
        public String getEtvccllNextport() {
            return etvccllNextport;
        }

        /**
         * @param etvccllNextport the etvccllNextport to set
         */
        public void setEtvccllNextport(String etvccllNextport) {
            this.etvccllNextport = etvccllNextport;
        }


}
