/*
 * Holds one set of container search criteria as a mutable bean. Most criteria come as a value
 * field plus a matching ...Opr String that names how it is compared. The value field is a single
 * String, a List<String>, or a Fr/To pair of Strings for a range. Each getter returns its field
 * exactly as stored and each setter overwrites it, so nothing is copied, validated, trimmed or
 * defaulted. Every field starts as null, and no constructor or setter fills one in, so an unset
 * criterion reads back as null.
 */
package com.evratia.tos.dto.general.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits from OpusDomain, and Serializable lets standard Java serialization write this class's
 * fields, so changing a field's type or name affects every stored or transmitted instance.
 */
public class ContainerFilterItemDomain extends OpusDomain implements Serializable{
	/**
	 * Kept fixed at 1L, so Java serialization accepts streams written by earlier layouts of this
	 * class: fields added since then read back as null, and fields that are no longer present are
	 * skipped. Changing the type of an existing field still makes older streams fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
    /**
     * Current location type is held as a list with crntLocTpOpr as its operator, while planning
     * location type is a single String with plnLocTpOpr, so the two cannot be treated alike.
     */
    private List<String> crntLocTpLst;  // CURRENT LOCATION TYPE
    private String plnLocTp;            // PLANNING LOCATION TYPE

    /**
     * A single String with no operator field paired to it, stored exactly as set.
     */
    private String inYard;
    /**
     * A single number and a list of numbers are kept side by side, with cntrNoOpr and cntrNoLstOpr
     * as separate operators, and nothing here stops both being set at once.
     */
    private String cntrNo;                      //CNTR NO
    private List<String>  cntrNoLst;            //CNTR NO LIST
    
    /**
     * Bill and booking numbers are single Strings, each compared through its own operator,
     * billNoOpr or bookingNoOpr.
     */
    private String billNo;
    private String bookingNo;
    
    /**
     * Each list from here down to operatorLst has an operator field of the same stem further down,
     * for example fullEmptyLst with fullEmptyOpr.
     */
    private List<String>  fullEmptyLst;         //FULL/EMPTY
    private List<String>  cntrLenLst;           //CNTR LEN 
    private List<String>  cntrHeightLst;        //CNTR HEIGHT   
    private List<String>  containerTypeLst;     //CNTR TYPE
    private List<String>  handlingInstructionLst;//HANDLING INSTRUCTION
    private List<String>  commodityLst;         //COMMODITY
    private List<String>  classCodeLst;         //CLASS CODE
    private List<String>  operatorLst;          //OPERATOR
    
    /**
     * Range bounds are raw Strings: the class does no parsing and does not check that the lower
     * bound is at or below the upper. Setting weightTonFr to "30" and weightTonTo to "10" stores
     * both as given, and how they are read is left to code outside this class.
     */
    private String weightTonFr;               //WEIGHT
    private String weightTonTo;               //WEIGHT
    private List<String>  weightClassLst;       //WEIGHT CLASS
    
    /**
     * Only a single value is supported here, no list form, paired with groupCdOpr.
     */
    private String groupCd;                   // Containers of same pool code
    
    private List<String>  serviceLaneLst;        //SERVICE LANE
    
    /**
     * The inbound and outbound VVD lists have no ...Opr fields of their own; vvdRel near the end
     * of the field block is the only other field whose name refers to VVD.
     */
    private List<String>  inVvdLst;             //IN VSL/VOY/DIR
    private List<String>  outVvdLst;            //OUT VSL/VOY/DIR
    /**
     * Port lists pair with podOpr, fpodOpr, npodOpr and polOpr respectively, one operator per
     * list.
     */
    private List<String>  podLst;               //POD
    private List<String>  fpodLst;              //FPOD
    private List<String>  npodLst;              //NPOD
    private List<String>  polLst;               //POL
    
    /**
     * Block and lane lists pair with blockOpr, plnBlockOpr and blckLaneOpr.
     */
    private List<String>  blockLst;             //CURRENT BLOCK/BAY
    private List<String>  plnBlockLst;          //PLANNING BLOCK
    private List<String>  blckLaneLst;          //BLCK LANE

    /**
     * Hold flag is kept as a String, not a boolean, so any value passes through the setter
     * unchanged; holdFlgOpr is its operator.
     */
    private String holdFlg;                   //HOLD

    /**
     * A list value paired with the single operator field imdgOpr.
     */
    private List<String>  imdgLst;              //IMDG
    
    /**
     * Stored as a String with no operator field of its own.
     */
    private String oog;                       //OOG
    private String plnFlg;                    //PLANNING FLAG
    private List<String>  plnTpLst;             //PLANNING TYPE
    
    /**
     * Reefer temperature bounds follow the same Fr/To pattern as weight, with rfTmpOpr as the
     * shared operator and no numeric check of either bound.
     */
    private String rfTmpFr;                   //RF TEMP
    private String rfTmpTo;                   //RF TEMP
    
    /**
     * Unlike most criteria, rfPlg has no ...Opr partner.
     */
    private String rfPlg;                     //RF PLUG : Y - Plugged N - Unplugged
    /**
     * Bounds for days in yard follow the Fr/To pattern and pair with stkDaysOpr.
     */
    private String stkDaysFr;                 //DAYS IN YARD
    private String stkDaysTo;                 //DAYS IN YARD

    /**
     * The job type list pairs with jobTypeOpr, which carries no comment stating its allowed
     * comparisons.
     */
    private List<String>  jobTypeLst;           //JOB TYPE
    
    /**
     * Each machine list has its own operator: machineYcOpr, machineYtOpr and machineQcOpr.
     */
    private List<String>  machineYcLst;         //MACHINE YC
    private List<String>  machineYtLst;         //MACHINE YT
    private List<String>  machineQcLst;         //MACHINE QC
    
    /**
     * Each of these single Strings has an operator field of the same stem; moveDist and tier use
     * Fr/To bounds that share moveDistOpr and tierOpr.
     */
    private String jobAct;                    //JOB ACTION
    private String crossChk;                  //CROSS CHECK
    private String etw;                       //ETW (ESTIMATED TIME OF WORK)
    private String moveDistFr;                //MOVE DISTANCE
    private String moveDistTo;                //MOVE DISTANCE
    private String tierFr;                    //TIER
    private String tierTo;                    //TIER
    
    /**
     * Remark, UN number, door-open and damage values are single Strings, each with its own ...Opr
     * field. The door direction list pairs with doorDirOpr.
     */
    private String remark;                    //REMARK
    private String unNo;                      //UNNO
    private String doorOpen;                  //DOOR OPEN
    private List<String>  doorDirLst;           //DOOR DIRECTION
    private String damageFlg;                 //DAMAGE FLAG
    
    /**
     * Operator fields start here. Each holds the comparison for the criterion of the same stem,
     * drawn from the equals, IN or BETWEEN choices noted beside it. For example, podLst set to
     * ["A","B"] with podOpr set to IN describes one criterion spread across two fields.
     */
    private String crntLocTpOpr;            // CURRENT LOCATION TYPE
    private String plnLocTpOpr;             // PLANNING LOCATION TYPE
    private String cntrNoOpr;               // CNTRNO = equals
    private String cntrNoLstOpr;               // CNTRNO IN
    private String billNoOpr;               //BillNo = equals
    private String bookingNoOpr;
    private String fullEmptyOpr;            // = equals | IN 
    private String cntrLenOpr;              // = equals | IN 
    private String cntrHeightOpr;           // = equals | IN  
    private String containerTypeOpr;        // = equals | IN 
    private String handlingInstructionOpr;  // = equals | IN 
    private String commodityOpr;            // = equals | IN    
    private String classCodeOpr;            // = equals | IN    
    private String operatorOpr;             // = equals | IN           

    /**
     * Governs the weightTonFr/weightTonTo pair rather than a list, so a BETWEEN here reads two
     * separate fields.
     */
    private String weightTonOpr;            // = equals | BETWEEN
    private String weightClassOpr;          // = equals | IN    
    
    private String groupCdOpr;              // = equals
    
    private String serviceLaneOpr;          // = equals | IN
    
    private String podOpr;                  // = equals | IN         
    private String fpodOpr;                 // = equals | IN        
    private String npodOpr;                 // = equals | IN        
    private String polOpr;                  // = equals | IN    
 
    private String blockOpr;                //CURRENT BLOCK/BAY
    private String plnBlockOpr;             //PLANNING BLOCK
    private String blckLaneOpr;             //BLOCK LANE

    private String holdFlgOpr;              // = equals    
    private String imdgOpr;                 // = equals  
    
    private String plnTpOpr;                // = equals | IN 
    
    /**
     * Applies to the rfTmpFr/rfTmpTo pair in the same way that weightTonOpr applies to the weight
     * bounds.
     */
    private String rfTmpOpr;                // = equals | BETWEEN 
    		    
    private String stkDaysOpr;              // = equals | BETWEEN 
    private String jobTypeOpr;
    
    private String machineYcOpr;              // = equals    
    private String machineYtOpr;              // = equals   
    private String machineQcOpr;              // = equals

    private String jobActOpr;                 // = equals 
    private String crossChkOpr;               // = equals
    private String etwOpr;                    // = equals 
    private String moveDistOpr;               // = equals | BETWEEN
    private String remarkOpr;                 // = equals 
    private String tierOpr;                   // = equals | IN
    private String unNoOpr;                   // = equals
    private String doorOpenOpr;               // = equals
    private String doorDirOpr;                // = equals | IN
    private String damageFlgOpr;              // = equals    
    
    /**
     * A free String with no operator partner, reached only through getVvdRel and setVvdRel.
     */
    private String vvdRel;

	/**
	 * Each accessor in this class is a plain field read or write with no side effects, so calling
	 * them in any order gives the same state.
	 */
	public String getInYard() {
		return inYard;
	}

	public void setInYard(String inYard) {
		this.inYard = inYard;
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	/**
	 * Returns the stored list object itself, or null if none was set; an empty list is never
	 * substituted.
	 */
	public List<String> getCntrNoLst() {
		return cntrNoLst;
	}

	/**
	 * Keeps the caller's list object rather than a copy, so adding to that list after this call
	 * changes the criteria seen through getCntrNoLst.
	 */
	public void setCntrNoLst(List<String> cntrNoLst) {
		this.cntrNoLst = cntrNoLst;
	}

	public List<String> getFullEmptyLst() {
		return fullEmptyLst;
	}

	public void setFullEmptyLst(List<String> fullEmptyLst) {
		this.fullEmptyLst = fullEmptyLst;
	}

	public List<String> getCntrLenLst() {
		return cntrLenLst;
	}

	public void setCntrLenLst(List<String> cntrLenLst) {
		this.cntrLenLst = cntrLenLst;
	}

	public List<String> getCntrHeightLst() {
		return cntrHeightLst;
	}

	public void setCntrHeightLst(List<String> cntrHeightLst) {
		this.cntrHeightLst = cntrHeightLst;
	}

	public List<String> getContainerTypeLst() {
		return containerTypeLst;
	}

	public void setContainerTypeLst(List<String> containerTypeLst) {
		this.containerTypeLst = containerTypeLst;
	}

	public List<String> getHandlingInstructionLst() {
		return handlingInstructionLst;
	}

	public void setHandlingInstructionLst(List<String> handlingInstructionLst) {
		this.handlingInstructionLst = handlingInstructionLst;
	}

	public List<String> getCommodityLst() {
		return commodityLst;
	}

	public void setCommodityLst(List<String> commodityLst) {
		this.commodityLst = commodityLst;
	}

	public List<String> getClassCodeLst() {
		return classCodeLst;
	}

	public void setClassCodeLst(List<String> classCodeLst) {
		this.classCodeLst = classCodeLst;
	}

	public List<String> getOperatorLst() {
		return operatorLst;
	}

	public void setOperatorLst(List<String> operatorLst) {
		this.operatorLst = operatorLst;
	}

	public String getWeightTonFr() {
		return weightTonFr;
	}

	/**
	 * Accepts any String, including an empty one or one that is not a number; nothing is converted
	 * here.
	 */
	public void setWeightTonFr(String weightTonFr) {
		this.weightTonFr = weightTonFr;
	}

	public String getWeightTonTo() {
		return weightTonTo;
	}

	public void setWeightTonTo(String weightTonTo) {
		this.weightTonTo = weightTonTo;
	}

	public List<String> getWeightClassLst() {
		return weightClassLst;
	}

	public void setWeightClassLst(List<String> weightClassLst) {
		this.weightClassLst = weightClassLst;
	}

	public List<String> getServiceLaneLst() {
		return serviceLaneLst;
	}

	public void setServiceLaneLst(List<String> serviceLaneLst) {
		this.serviceLaneLst = serviceLaneLst;
	}

	public List<String> getInVvdLst() {
		return inVvdLst;
	}

	public void setInVvdLst(List<String> inVvdLst) {
		this.inVvdLst = inVvdLst;
	}

	public List<String> getOutVvdLst() {
		return outVvdLst;
	}

	public void setOutVvdLst(List<String> outVvdLst) {
		this.outVvdLst = outVvdLst;
	}

	public List<String> getPodLst() {
		return podLst;
	}

	public void setPodLst(List<String> podLst) {
		this.podLst = podLst;
	}

	public List<String> getFpodLst() {
		return fpodLst;
	}

	public void setFpodLst(List<String> fpodLst) {
		this.fpodLst = fpodLst;
	}

	public List<String> getPolLst() {
		return polLst;
	}

	public void setPolLst(List<String> polLst) {
		this.polLst = polLst;
	}

	public List<String> getBlockLst() {
		return blockLst;
	}

	/**
	 * Like every list setter here, this shares the given reference, so two filters built from one
	 * list stay linked.
	 */
	public void setBlockLst(List<String> blockLst) {
		this.blockLst = blockLst;
	}

	public List<String> getPlnBlockLst() {
		return plnBlockLst;
	}

	public void setPlnBlockLst(List<String> plnBlockLst) {
		this.plnBlockLst = plnBlockLst;
	}

	public List<String> getBlckLaneLst() {
		return blckLaneLst;
	}

	public void setBlckLaneLst(List<String> blckLaneLst) {
		this.blckLaneLst = blckLaneLst;
	}

	public String getHoldFlg() {
		return holdFlg;
	}

	public void setHoldFlg(String holdFlg) {
		this.holdFlg = holdFlg;
	}

	public List<String> getImdgLst() {
		return imdgLst;
	}

	public void setImdgLst(List<String> imdgLst) {
		this.imdgLst = imdgLst;
	}

	public String getOog() {
		return oog;
	}

	public void setOog(String oog) {
		this.oog = oog;
	}

	public String getPlnFlg() {
		return plnFlg;
	}

	public void setPlnFlg(String plnFlg) {
		this.plnFlg = plnFlg;
	}

	public List<String> getPlnTpLst() {
		return plnTpLst;
	}

	public void setPlnTpLst(List<String> plnTpLst) {
		this.plnTpLst = plnTpLst;
	}

	public String getRfTmpFr() {
		return rfTmpFr;
	}

	public void setRfTmpFr(String rfTmpFr) {
		this.rfTmpFr = rfTmpFr;
	}

	public String getRfTmpTo() {
		return rfTmpTo;
	}

	public void setRfTmpTo(String rfTmpTo) {
		this.rfTmpTo = rfTmpTo;
	}

	public String getRfPlg() {
		return rfPlg;
	}

	/**
	 * Any String is stored; the Y and N values in the field comment are not enforced by this
	 * setter.
	 */
	public void setRfPlg(String rfPlg) {
		this.rfPlg = rfPlg;
	}

	public String getStkDaysFr() {
		return stkDaysFr;
	}

	public void setStkDaysFr(String stkDaysFr) {
		this.stkDaysFr = stkDaysFr;
	}

	public String getStkDaysTo() {
		return stkDaysTo;
	}

	public void setStkDaysTo(String stkDaysTo) {
		this.stkDaysTo = stkDaysTo;
	}

	public List<String> getJobTypeLst() {
		return jobTypeLst;
	}

	public void setJobTypeLst(List<String> jobTypeLst) {
		this.jobTypeLst = jobTypeLst;
	}

	public List<String> getMachineYcLst() {
		return machineYcLst;
	}

	public void setMachineYcLst(List<String> machineYcLst) {
		this.machineYcLst = machineYcLst;
	}

	public List<String> getMachineYtLst() {
		return machineYtLst;
	}

	public void setMachineYtLst(List<String> machineYtLst) {
		this.machineYtLst = machineYtLst;
	}

	public List<String> getMachineQcLst() {
		return machineQcLst;
	}

	public void setMachineQcLst(List<String> machineQcLst) {
		this.machineQcLst = machineQcLst;
	}

	public String getJobAct() {
		return jobAct;
	}

	public void setJobAct(String jobAct) {
		this.jobAct = jobAct;
	}

	public String getCrossChk() {
		return crossChk;
	}

	public void setCrossChk(String crossChk) {
		this.crossChk = crossChk;
	}

	public String getEtw() {
		return etw;
	}

	public void setEtw(String etw) {
		this.etw = etw;
	}

	public String getMoveDistFr() {
		return moveDistFr;
	}

	public void setMoveDistFr(String moveDistFr) {
		this.moveDistFr = moveDistFr;
	}

	public String getMoveDistTo() {
		return moveDistTo;
	}

	public void setMoveDistTo(String moveDistTo) {
		this.moveDistTo = moveDistTo;
	}

	public String getTierFr() {
		return tierFr;
	}

	/**
	 * Stores the lower tier bound as given, even when it is above tierTo.
	 */
	public void setTierFr(String tierFr) {
		this.tierFr = tierFr;
	}

	public String getTierTo() {
		return tierTo;
	}

	public void setTierTo(String tierTo) {
		this.tierTo = tierTo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public List<String> getDoorDirLst() {
		return doorDirLst;
	}

	public void setDoorDirLst(List<String> doorDirLst) {
		this.doorDirLst = doorDirLst;
	}

	public String getDamageFlg() {
		return damageFlg;
	}

	public void setDamageFlg(String damageFlg) {
		this.damageFlg = damageFlg;
	}

	/**
	 * Operator getters return the raw String as set, so a value outside equals, IN or BETWEEN is
	 * handed on unchanged.
	 */
	public String getCntrNoOpr() {
		return cntrNoOpr;
	}

	public void setCntrNoOpr(String cntrNoOpr) {
		this.cntrNoOpr = cntrNoOpr;
	}

	public String getFullEmptyOpr() {
		return fullEmptyOpr;
	}

	public void setFullEmptyOpr(String fullEmptyOpr) {
		this.fullEmptyOpr = fullEmptyOpr;
	}

	public String getCntrLenOpr() {
		return cntrLenOpr;
	}

	public void setCntrLenOpr(String cntrLenOpr) {
		this.cntrLenOpr = cntrLenOpr;
	}

	public String getCntrHeightOpr() {
		return cntrHeightOpr;
	}

	public void setCntrHeightOpr(String cntrHeightOpr) {
		this.cntrHeightOpr = cntrHeightOpr;
	}

	public String getContainerTypeOpr() {
		return containerTypeOpr;
	}

	public void setContainerTypeOpr(String containerTypeOpr) {
		this.containerTypeOpr = containerTypeOpr;
	}

	public String getHandlingInstructionOpr() {
		return handlingInstructionOpr;
	}

	public void setHandlingInstructionOpr(String handlingInstructionOpr) {
		this.handlingInstructionOpr = handlingInstructionOpr;
	}

	public String getCommodityOpr() {
		return commodityOpr;
	}

	public void setCommodityOpr(String commodityOpr) {
		this.commodityOpr = commodityOpr;
	}

	public String getClassCodeOpr() {
		return classCodeOpr;
	}

	public void setClassCodeOpr(String classCodeOpr) {
		this.classCodeOpr = classCodeOpr;
	}

	public String getOperatorOpr() {
		return operatorOpr;
	}

	public void setOperatorOpr(String operatorOpr) {
		this.operatorOpr = operatorOpr;
	}

	public String getWeightTonOpr() {
		return weightTonOpr;
	}

	public void setWeightTonOpr(String weightTonOpr) {
		this.weightTonOpr = weightTonOpr;
	}

	public String getWeightClassOpr() {
		return weightClassOpr;
	}

	public void setWeightClassOpr(String weightClassOpr) {
		this.weightClassOpr = weightClassOpr;
	}

	public String getServiceLaneOpr() {
		return serviceLaneOpr;
	}

	public void setServiceLaneOpr(String serviceLaneOpr) {
		this.serviceLaneOpr = serviceLaneOpr;
	}

	public String getPodOpr() {
		return podOpr;
	}

	public void setPodOpr(String podOpr) {
		this.podOpr = podOpr;
	}

	public String getFpodOpr() {
		return fpodOpr;
	}

	public void setFpodOpr(String fpodOpr) {
		this.fpodOpr = fpodOpr;
	}

	public String getPolOpr() {
		return polOpr;
	}

	public void setPolOpr(String polOpr) {
		this.polOpr = polOpr;
	}

	public String getBlockOpr() {
		return blockOpr;
	}

	public void setBlockOpr(String blockOpr) {
		this.blockOpr = blockOpr;
	}

	public String getPlnBlockOpr() {
		return plnBlockOpr;
	}

	public void setPlnBlockOpr(String plnBlockOpr) {
		this.plnBlockOpr = plnBlockOpr;
	}

	public String getBlckLaneOpr() {
		return blckLaneOpr;
	}

	public void setBlckLaneOpr(String blckLaneOpr) {
		this.blckLaneOpr = blckLaneOpr;
	}

	public String getHoldFlgOpr() {
		return holdFlgOpr;
	}

	public void setHoldFlgOpr(String holdFlgOpr) {
		this.holdFlgOpr = holdFlgOpr;
	}

	public String getImdgOpr() {
		return imdgOpr;
	}

	public void setImdgOpr(String imdgOpr) {
		this.imdgOpr = imdgOpr;
	}

	public String getPlnTpOpr() {
		return plnTpOpr;
	}

	public void setPlnTpOpr(String plnTpOpr) {
		this.plnTpOpr = plnTpOpr;
	}

	public String getRfTmpOpr() {
		return rfTmpOpr;
	}

	public void setRfTmpOpr(String rfTmpOpr) {
		this.rfTmpOpr = rfTmpOpr;
	}

	public String getStkDaysOpr() {
		return stkDaysOpr;
	}

	public void setStkDaysOpr(String stkDaysOpr) {
		this.stkDaysOpr = stkDaysOpr;
	}

	public String getJobTypeOpr() {
		return jobTypeOpr;
	}

	public void setJobTypeOpr(String jobTypeOpr) {
		this.jobTypeOpr = jobTypeOpr;
	}

	public String getMachineYcOpr() {
		return machineYcOpr;
	}

	public void setMachineYcOpr(String machineYcOpr) {
		this.machineYcOpr = machineYcOpr;
	}

	public String getMachineYtOpr() {
		return machineYtOpr;
	}

	public void setMachineYtOpr(String machineYtOpr) {
		this.machineYtOpr = machineYtOpr;
	}

	public String getMachineQcOpr() {
		return machineQcOpr;
	}

	public void setMachineQcOpr(String machineQcOpr) {
		this.machineQcOpr = machineQcOpr;
	}

	public String getJobActOpr() {
		return jobActOpr;
	}

	public void setJobActOpr(String jobActOpr) {
		this.jobActOpr = jobActOpr;
	}

	public String getCrossChkOpr() {
		return crossChkOpr;
	}

	public void setCrossChkOpr(String crossChkOpr) {
		this.crossChkOpr = crossChkOpr;
	}

	public String getEtwOpr() {
		return etwOpr;
	}

	public void setEtwOpr(String etwOpr) {
		this.etwOpr = etwOpr;
	}

	public String getMoveDistOpr() {
		return moveDistOpr;
	}

	public void setMoveDistOpr(String moveDistOpr) {
		this.moveDistOpr = moveDistOpr;
	}

	public String getRemarkOpr() {
		return remarkOpr;
	}

	public void setRemarkOpr(String remarkOpr) {
		this.remarkOpr = remarkOpr;
	}

	public String getTierOpr() {
		return tierOpr;
	}

	public void setTierOpr(String tierOpr) {
		this.tierOpr = tierOpr;
	}

	public String getUnNoOpr() {
		return unNoOpr;
	}

	public void setUnNoOpr(String unNoOpr) {
		this.unNoOpr = unNoOpr;
	}

	public String getDoorOpenOpr() {
		return doorOpenOpr;
	}

	public void setDoorOpenOpr(String doorOpenOpr) {
		this.doorOpenOpr = doorOpenOpr;
	}

	public String getDoorDirOpr() {
		return doorDirOpr;
	}

	public void setDoorDirOpr(String doorDirOpr) {
		this.doorDirOpr = doorDirOpr;
	}

	public String getDamageFlgOpr() {
		return damageFlgOpr;
	}

	public void setDamageFlgOpr(String damageFlgOpr) {
		this.damageFlgOpr = damageFlgOpr;
	}

	/**
	 * Returns null unless setVvdRel has been called.
	 */
	public String getVvdRel() {
		return vvdRel;
	}

	public void setVvdRel(String vvdRel) {
		this.vvdRel = vvdRel;
	}

	/**
	 * The accessors for location type, NPOD, bill, booking and group code sit after the main block
	 * but behave the same as the others.
	 */
	public String getCrntLocTpOpr() {
		return crntLocTpOpr;
	}

	public void setCrntLocTpOpr(String crntLocTpOpr) {
		this.crntLocTpOpr = crntLocTpOpr;
	}

	public String getPlnLocTpOpr() {
		return plnLocTpOpr;
	}

	public void setPlnLocTpOpr(String plnLocTpOpr) {
		this.plnLocTpOpr = plnLocTpOpr;
	}

	public List<String> getCrntLocTpLst() {
		return crntLocTpLst;
	}

	public void setCrntLocTpLst(List<String> crntLocTpLst) {
		this.crntLocTpLst = crntLocTpLst;
	}

	public String getPlnLocTp() {
		return plnLocTp;
	}

	public void setPlnLocTp(String plnLocTp) {
		this.plnLocTp = plnLocTp;
	}

	public List<String> getNpodLst() {
		return npodLst;
	}

	public void setNpodLst(List<String> npodLst) {
		this.npodLst = npodLst;
	}

	public String getNpodOpr() {
		return npodOpr;
	}

	public void setNpodOpr(String npodOpr) {
		this.npodOpr = npodOpr;
	}

	public String getBillNoOpr() {
		return billNoOpr;
	}

	public void setBillNoOpr(String billNoOpr) {
		this.billNoOpr = billNoOpr;
	}

	public String getBookingNoOpr() {
		return bookingNoOpr;
	}

	public void setBookingNoOpr(String bookingNoOpr) {
		this.bookingNoOpr = bookingNoOpr;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getBookingNo() {
		return bookingNo;
	}

	public void setBookingNo(String bookingNo) {
		this.bookingNo = bookingNo;
	}

	public String getGroupCd() {
		return groupCd;
	}

	public void setGroupCd(String groupCd) {
		this.groupCd = groupCd;
	}

	/**
	 * The last accessor pair; groupCd and groupCdOpr are set independently, so one can be present
	 * while the other is null.
	 */
	public String getGroupCdOpr() {
		return groupCdOpr;
	}

	public void setGroupCdOpr(String groupCdOpr) {
		this.groupCdOpr = groupCdOpr;
	}
    
}
