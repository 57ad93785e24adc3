/*
 * Declares the labels for kinds of container data change and cancellation, and the operations that
 * read, write and delete ContainerDataChange records. The labels are plain strings: those starting
 * with CHANGE_ name an edited field or event, and those starting with CANCEL_ name an undone
 * operation. Two of the cancel labels hold the same text. The methods take or return
 * ContainerDataChange, which carries a container number and point with their new values, a
 * sequence and a max sequence. The first five methods declare Exception and the rest declare no
 * checked exception.
 */
package com.evratia.tos.container.datachange;

import java.util.List;

/**
 * Every constant here is implicitly public static final, and every method is implicitly public
 * abstract, so the explicit modifiers add nothing.
 */
public interface ContainerDataChangeManager {
	
	/** Container No */
	public static final String CHANGE_CNTR_NO = "Container No";
	
	/** Container Class */
	public static final String  CHANGE_CNTR_CLASS  = "Class";
	
	/** Container Status */
	public static final String  CHANGE_STATUS  = "Status";
	
	/** ISO Code */
	public static final String  CHANGE_ISO_CODE = "ISO Code";
	
	/** New ISO Code */
	public static final String  CHANGE_NEW_ISO_CODE	 = "New ISO Code";
	
	/** Commodity */
	public static final String  CHANGE_COMMODITY   = "Commodity";
	
	/** Container Type */
    public static final String  CHANGE_CNTR_TYPE   = "CNTR Type";
    
    /** Weight */
    public static final String  CHANGE_WEIGHT   = "Weight";
    
    /** VGM */
    public static final String  CHANGE_VGM   = "Vgm";
    
    /** Seal No1 */
    public static final String  CHANGE_SEAL_NO1   = "Seal No1";
    
    /** Seal No2 */
    public static final String  CHANGE_SEAL_NO2   = "Seal No2";
    
    /** Seal No3 */
    public static final String  CHANGE_SEAL_NO3   = "Seal No3";
    
    /** Customs Seal No1 */
    public static final String  CHANGE_CUST_SEAL_NO1   = "Customs Seal No1";
    
    /** Customs Seal No2 */
    public static final String  CHANGE_CUST_SEAL_NO2   = "Customs Seal No2";
    
    /** In Mode */
    public static final String  CHANGE_IN_MODE   = "In Mode";
    
    /** Out Mode */
    public static final String  CHANGE_OUT_MODE   = "Out Mode";
    
    /** In TruckNo */
    public static final String  CHANGE_IN_TRUCKNO   =  "In TruckNo";
    
    /** Out TruckNo */
    public static final String  CHANGE_OUT_TRUCKNO   = "Out TruckNo";
    
    /** In Vessel/Voyage */
    public static final String  CHANGE_IN_VVD   = "In Vessel/Voyage";
    
    /** In Sequence */
    public static final String  CHANGE_IN_SEQUENCE  = "In Sequence";
    
    /** Out Sequence */
    public static final String  CHANGE_OUT_SEQUENCE = "Out Sequence";
    
    /** Out Vessel/Voyage */
    public static final String  CHANGE_OUT_VVD   = "Out Vessel/Voyage";
    
    /** Operator */
    public static final String  CHANGE_OPERATOR   = "Operator";
    
    /** POD */
    public static final String  CHANGE_POD   = "POD";
    
    /** FPOD */
    public static final String  CHANGE_FPOD   = "FPOD";
    
    /** POL */
    public static final String  CHANGE_POL   = "POL";
    
    /** Remark */
    public static final String  CHANGE_REMARK  = "Remark";
    
    /** Remark2 */
    public static final String  CHANGE_REMARK2  = "Remark2";
    
    /** Remark3 */
    public static final String  CHANGE_REMARK3  = "Remark3";
       
    /** OOG */
    public static final String  CHANGE_OOG   = "OOG";
    
    /** Current Location */
    public static final String  CHANGE_CUR_LOCATION  = "Current Location";
    
    /** Temperature */
    public static final String  CHANGE_TEMPERATURE  = "Temperature";
    
    /** IMDG */
    public static final String  CHANGE_IMDG   = "IMDG";
    
    /** UN NO */
    public static final String  CHANGE_UNNO   = "UNNO";
    
    /** Nest */
    public static final String  CHANGE_NEST   = "Nest";
    
    /** Booking No */
    public static final String  CHANGE_BOOKING_NO   = "Booking No";
    
    /** MRN */
    public static final String  CHANGE_MRN   = "MRN";
    
    /** MSN */
    public static final String  CHANGE_MSN   = "MSN";
    
    /** Special Type */
    public static final String  CHANGE_SPECIAL_TYPE   = "Special Type";
   
    /** Return Cancel */
    public static final String  CHANGE_RETURN_CANCEL  = "Return Cancel";

    /** Hold Check */
    public static final String  CHANGE_HLD_CHK   = "Hold Check";
    
    /** Cancel:Truck In For Delivery */
    public static final String  CANCEL_GATE_IN_FOR_DELIVERY   = "Cancel:Truck In For Delivery";
    
    /** Cancel:Gate In Ater X-Ray */
    public static final String  CANCEL_GATE_IN_AFTER_XRAY   = "Cancel:Gate In Ater X-Ray";
    
    /** Cancel:Gate In */
    public static final String  CANCEL_GATE_IN   = "Cancel:Gate In";
    
    /** Cancel:Discharge */
    public static final String  CANCEL_DISCHARGE   = "Cancel:Discharge";
    
    /** Cancel:Gate-Out */
    public static final String  CANCEL_GATE_OUT   = "Cancel:Gate-Out";
    
    /** Cancel:Gate-Out For X-Ray */
    public static final String  CANCEL_GATE_OUT_FOR_XRAY   = "Cancel:Gate-Out For X-Ray";
    
    /** Cancel:Loading */
    public static final String  CANCEL_LOADING   = "Cancel:Loading";
    
    /** XRAY */
    public static final String  CHANGE_XRAY   = "X-Ray";
    
    /** Cancel */
    public static final String  CHANGE_XRAY_CANCEL   = "Cancel";
    
    /** Grade */
    public static final String  CHANGE_GRADE   = "Grade";
    
    /** Damage */
    public static final String  CHANGE_DAMAGE   = "Damage";
    
    /**
     * Label for a bond area change, written as one word with no space.
     */
    public static final String  CHANGE_BONDAREA   = "BondArea";
    
    /** Hold Set */
    public static final String  CHANGE_HOLDSET   = "Hold:Set";
    
    /** Hold Release */
    public static final String  CHANGE_HOLDRELEASE   = "Hold:Release";
    
    /**
     * Label for deleting a hold, in the same "Hold:" form as the set and release labels above.
     */
    public static final String  CHANGE_HOLDDELETE   = "Hold:Delete";
    
    /** Bundle STAND*/
    public static final String CHANGE_FRSTAND =  "Bundle STAND";
    
    /** pre category */
    public static final String  PRE_CATEGORY   = "PRE CATEGORY";
    
    /** OverFlow */
    public static final String  CHANGE_OVERFLOWVSL   = "OverFlow";
    
    /** Owner */
    public static final String  CHANGE_OWNER = "Owner";
    
    /** Cancel : On Chassis for GO  */
    public static final String  CANCEL_ONCHASSIS_GO   = "Cancel : On Chassis for GO";
    
    /** Hold Code */  
    public static final String  CHANGE_HOLDCODE = "HoldCode";
    
    /** Payment */  
    public static final String  CHANGE_PAYMENT = "Payment";   
    
    /** PaidThru */  
    public static final String  CHANGE_PAIDTHRU = "PaidThru"; 
    
    /** Pin No */   
    public static final String  CHANGE_PINNO = "Pin No"; 
    
    /**
     * Label for a change to a data extension.
     */
    public static final String  CHANGE_DataExt = "Data Extension";
    
    /** Bill Transaction No */   
    public static final String  CHANGE_TRANSNO = "Bill Transaction No";
    
    /** Cancel : On Chassis for LD */
    public static final String  CANCEL_ONCHASSIS_LD   = "Cancel : On Chassis for LD";
 
    /** Cancel : On Chassis for MO */
    public static final String  CANCEL_ONCHASSIS_MO   = "Cancel : On Chassis for MO";
    
    /** Cancel : Stacking */
    public static final String  CANCEL_ONCHASSIS_MI   = "Cancel : Stacking";    
    
    /**
     * Shares its text with CANCEL_ONCHASSIS_MI, so the two compare equal with String.equals, and a
     * stored label cannot show which constant was used.
     */
    public static final String  CANCEL_STACKING = "Cancel : Stacking";
    
    /**
     * Label for a change to the next POD, kept apart from the POD and FPOD labels.
     */
    public static final String  CHANGE_NPOD   = "Next POD";
    
    /** B/L NO */
    public static final String CHANGE_BLNO = "B/L NO";
    
    /**
     * These six labels name date/time fields: terminal in, stacking, truck out, truck in, on
     * chassis and terminal out.
     */
    public static final String CHANGE_TMNL_IN = "Terminal In Date/Time";
    public static final String CHANGE_STACKING = "Stacking Date/Time";
    public static final String CHANGE_TRUCK_OUT = "Truck Out Date/Time";
    public static final String CHANGE_TRUCK_IN = "Truck In Date/Time";
    public static final String CHANGE_ON_CHASSIS = "On Chassis Date/Time";
    public static final String CHANGE_TMNL_OUT = "Terminal Out Date/Time";


	/**
	 * Takes no argument, so the list it returns cannot be narrowed by container or point through
	 * this call.
	 */
	public List<ContainerDataChange> getListCycDatachange() throws Exception;
	
	/**
	 * The argument serves as the lookup, and one record is returned.
	 */
	public ContainerDataChange getCycDatachange(ContainerDataChange containerDataChange) throws Exception;
	
	/**
	 * Adds one record. The record type carries its own cycDataSeq, which a caller can fill from
	 * the max sequence lookup further down.
	 */
	public void insertCycDatachange(ContainerDataChange containerDataChange) throws Exception;
	
	/**
	 * Updates one record given as a ContainerDataChange.
	 */
	public void updateCycDatachange(ContainerDataChange containerDataChange) throws Exception;
	
	/**
	 * Removes one record. Unlike the batch key delete further down, it is given a single record.
	 */
	public void deleteCycDatachange(ContainerDataChange dataChange) throws Exception;
	
	/**
	 * Takes a yes/no style flag and a container number as plain strings rather than a record. From
	 * here down, no checked exception is declared, so callers need not catch one.
	 */
	public List<ContainerDataChange> selectDatachangeHistory(String sHistoryYn, String cntrNo);
	
	/**
	 * Takes a whole list of records in one call, under the same max sequence naming as the single
	 * insert below.
	 */
	public void insertBatchMaxSeqCycDatachange(List<ContainerDataChange> datachangeList);
	
	/**
	 * Returns one record for the given one. ContainerDataChange has a maxDataSeq field to hold a
	 * highest sequence number.
	 */
	public ContainerDataChange getDataChangeMaxSeq(ContainerDataChange containerDataChange);
	
	/**
	 * Single record form of the batch max sequence insert above.
	 */
	public void insertMaxSeqCycDatachange(ContainerDataChange containerDataChange);
	
	/**
	 * Given one record, and by its name it deletes the records sharing its container number, not
	 * just one record.
	 */
	public void deleteCycDatachangeAllContNo(ContainerDataChange containerDataChange);
	
	/**
	 * The record type holds both the current container number and point and new ones
	 * (cycDataNewContno and cycDataNewPoint, or newContNo and newPoint), which gives a key change
	 * both the old and new values in one object.
	 */
	public void updateCycDataChangeKey(ContainerDataChange cycDatachange);
    
}
