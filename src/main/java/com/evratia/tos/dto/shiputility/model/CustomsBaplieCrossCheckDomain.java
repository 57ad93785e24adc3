/*
 * Holds a flat set of values as a Serializable bean, with no behaviour beyond storing them. The
 * fields fall into groups by prefix: vessel, voyage and reference numbers; a container-number
 * list; operator, class and type values; a size list; a cust-prefixed group; a bap-prefixed group
 * with location; and an ecrData-prefixed group. A standalone size count sits beside them. Every
 * accessor reads or writes one field directly, except setContNoList, which trims the elements
 * before storing them. No setter checks for null, empty or format, and no method relates one group
 * to another, so any comparison between groups happens in the calling code.
 */
package com.evratia.tos.dto.shiputility.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every field type (String, String[], ArrayList, Short, Integer, int) is itself serializable, so
 * the default serialization mechanism can write the whole object.
 */
public class CustomsBaplieCrossCheckDomain  implements Serializable{

    /**
     * Independent of bapContno: setting either one leaves the other unchanged.
     */
    private String etvBapContno;

    private String vessel;
    private String voyage;
    private String mrnNo;
    private String msnNo;
    private String mbilNo;
    
    private String contNoType;
    /**
     * Holds the very array passed to setContNoList, not a copy, so the caller and this object
     * share the same elements after the call.
     */
    private String[] contNoList;
    
    private String classOption;    
    private String operator;
    private String classType;
    
    private String contType;
    
    /**
     * Declared as the concrete ArrayList type. The setter stores the reference as given, so later
     * changes to that list through either side are seen by both.
     */
    private ArrayList<String> contSizeList;

    private String custContno;
    private String custOper;
    private String custIso;
    private String custClass;
    private String custFm;
    private String custMsnno;
    private String cabotage;
    /**
     * Readable through two getters, getCustReleasetype and getCustRealesetype. Both return this
     * same field.
     */
    private String custReleasetype;
    private String custSize;
    private String custType;
    
    private String bapContno;
    private String bapOper;
    private String bapIso;
    private String bapClass;
    private String bapFm;
    private String location;
    private String bapSize;
    private String bapType;
    
    private String ecrDataVessel;
    private String ecrDataVoyage;
    private String ecrDataContno;
    /**
     * Boxed types, so these two fields are null until set. Unboxing an unset value into a short or
     * int throws NullPointerException.
     */
    private Short ecrDataPoint;
    private Integer ecrDataSeq;
    private String ecrDataApplname;
    private String ecrDataFieldname;
    /**
     * The numbered fieldname, oldval and newval fields are separate values. No code here pairs
     * them or keeps them in step.
     */
    private String ecrDataFieldname1;
    private String ecrDataFieldname2;
    private String ecrDataDate;
    private String ecrDataTime;
    private String ecrDataOldval;
    private String ecrDataOldval1;
    private String ecrDataOldval2;
    private String ecrDataNewval;
    private String ecrDataNewval1;
    private String ecrDataNewval2;
    private String ecrDataUserid;
    private String ecrDataRemark;
    
    /**
     * A primitive int, so it is 0 until setSize runs. It is not computed from the length of
     * contNoList or contSizeList.
     */
    private int size;
    
    public int getSize() {
		return size;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public String getEtvBapContno() {
		return etvBapContno;
	}
	public void setEtvBapContno(String etvBapContno) {
		this.etvBapContno = etvBapContno;
	}
	public String getContNoType() {
		return contNoType;
	}
	public void setContNoType(String contNoType) {
		this.contNoType = contNoType;
	}
	/**
	 * Returns the same field as getCustRealesetype, which is the value last passed to
	 * setCustReleasetype.
	 */
	public String getCustReleasetype() {
		return custReleasetype;
	}
	public String getCustSize() {
		return custSize;
	}
	public void setCustSize(String custSize) {
		this.custSize = custSize;
	}
	public String getCustType() {
		return custType;
	}
	public void setCustType(String custType) {
		this.custType = custType;
	}
	/**
	 * Returns the stored array itself. Writing into the result changes this object's state.
	 */
	public String[] getContNoList() {
		return contNoList;
	}
	/**
	 * Trims each element in place, then stores the array. A null or empty array is stored
	 * unchanged. A null element makes trim throw NullPointerException.
	 */
	public void setContNoList(String[] contNoList) {
		// The enhanced for over an array visits indexes 0 to length minus 1 in order, so j always
		// names the slot of the current element.
		int j = 0;
        
    	if(contNoList != null && contNoList.length > 0) {        		
	    	for(String cntrNO : contNoList) {	    		
	    		// Writes back into the caller's array. For example, {" A1", "B2 "} becomes {"A1",
	    		// "B2"} both there and in this field. Only leading and trailing whitespace is
	    		// removed, so inner spaces stay.
	    		contNoList[j++] = cntrNO.trim();
	    	}	    		
    	}  
		// Runs only after the loop completes. If a null element throws part way through, the field
		// keeps its previous value, while the elements before the null are already trimmed in the
		// caller's array.
		this.contNoList = contNoList;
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
	public String getMrnNo() {
		return mrnNo;
	}
	public void setMrnNo(String mrnNo) {
		this.mrnNo = mrnNo;
	}
	public String getMsnNo() {
		return msnNo;
	}
	public void setMsnNo(String msnNo) {
		this.msnNo = msnNo;
	}
	public String getMbilNo() {
		return mbilNo;
	}
	public void setMbilNo(String mbilNo) {
		this.mbilNo = mbilNo;
	}

	public String getCustContno() {
		return custContno;
	}
	public void setCustContno(String custContno) {
		this.custContno = custContno;
	}
	public String getCustOper() {
		return custOper;
	}
	public void setCustOper(String custOper) {
		this.custOper = custOper;
	}
	public String getCustIso() {
		return custIso;
	}
	public void setCustIso(String custIso) {
		this.custIso = custIso;
	}
	public String getCustClass() {
		return custClass;
	}
	public void setCustClass(String custClass) {
		this.custClass = custClass;
	}
	public String getCustFm() {
		return custFm;
	}
	public void setCustFm(String custFm) {
		this.custFm = custFm;
	}
	public String getCustMsnno() {
		return custMsnno;
	}
	public void setCustMsnno(String custMsnno) {
		this.custMsnno = custMsnno;
	}
	public String getCabotage() {
		return cabotage;
	}
	public void setCabotage(String cabotage) {
		this.cabotage = cabotage;
	}
	/**
	 * Same field and result as getCustReleasetype. Either getter can be used.
	 */
	public String getCustRealesetype() {
		return custReleasetype;
	}
	public void setCustReleasetype(String custReleasetype) {
		this.custReleasetype = custReleasetype;
	}
	public String getBapContno() {
		return bapContno;
	}
	public void setBapContno(String bapContno) {
		this.bapContno = bapContno;
	}
	public String getBapOper() {
		return bapOper;
	}
	public void setBapOper(String bapOper) {
		this.bapOper = bapOper;
	}
	public String getBapIso() {
		return bapIso;
	}
	public void setBapIso(String bapIso) {
		this.bapIso = bapIso;
	}
	public String getBapClass() {
		return bapClass;
	}
	public void setBapClass(String bapClass) {
		this.bapClass = bapClass;
	}
	public String getBapFm() {
		return bapFm;
	}
	public void setBapFm(String bapFm) {
		this.bapFm = bapFm;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getBapSize() {
		return bapSize;
	}
	public void setBapSize(String bapSize) {
		this.bapSize = bapSize;
	}
	public String getBapType() {
		return bapType;
	}
	public void setBapType(String bapType) {
		this.bapType = bapType;
	}
	
	public String getClassOption() {
		return classOption;
	}
	public void setClassOption(String classOption) {
		this.classOption = classOption;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getClassType() {
		return classType;
	}
	public void setClassType(String classType) {
		this.classType = classType;
	}
	
	public String getContType() {
		return contType;
	}
	public void setContType(String contType) {
		this.contType = contType;
	}
	
	/**
	 * Returns the live list, not a copy, so adding or removing entries through the result changes
	 * this object.
	 */
	public ArrayList<String> getContSizeList() {
		return contSizeList;
	}
	public void setContSizeList(ArrayList<String> contSizeList) {
		this.contSizeList = contSizeList;
	}
	public String getEcrDataVessel() {
		return ecrDataVessel;
	}
	public void setEcrDataVessel(String ecrDataVessel) {
		this.ecrDataVessel = ecrDataVessel;
	}
	public String getEcrDataVoyage() {
		return ecrDataVoyage;
	}
	public void setEcrDataVoyage(String ecrDataVoyage) {
		this.ecrDataVoyage = ecrDataVoyage;
	}
	public String getEcrDataContno() {
		return ecrDataContno;
	}
	public void setEcrDataContno(String ecrDataContno) {
		this.ecrDataContno = ecrDataContno;
	}
	/**
	 * Returns null when setEcrDataPoint has never been called or was given null.
	 */
	public Short getEcrDataPoint() {
		return ecrDataPoint;
	}
	public void setEcrDataPoint(Short ecrDataPoint) {
		this.ecrDataPoint = ecrDataPoint;
	}
	public Integer getEcrDataSeq() {
		return ecrDataSeq;
	}
	public void setEcrDataSeq(Integer ecrDataSeq) {
		this.ecrDataSeq = ecrDataSeq;
	}
	public String getEcrDataApplname() {
		return ecrDataApplname;
	}
	public void setEcrDataApplname(String ecrDataApplname) {
		this.ecrDataApplname = ecrDataApplname;
	}
	
	
	public String getEcrDataFieldname() {
		return ecrDataFieldname;
	}
	public void setEcrDataFieldname(String ecrDataFieldname) {
		this.ecrDataFieldname = ecrDataFieldname;
	}
	public String getEcrDataDate() {
		return ecrDataDate;
	}
	public void setEcrDataDate(String ecrDataDate) {
		this.ecrDataDate = ecrDataDate;
	}
	public String getEcrDataTime() {
		return ecrDataTime;
	}
	public void setEcrDataTime(String ecrDataTime) {
		this.ecrDataTime = ecrDataTime;
	}
	public String getEcrDataOldval() {
		return ecrDataOldval;
	}
	public void setEcrDataOldval(String ecrDataOldval) {
		this.ecrDataOldval = ecrDataOldval;
	}
	public String getEcrDataNewval() {
		return ecrDataNewval;
	}
	public void setEcrDataNewval(String ecrDataNewval) {
		this.ecrDataNewval = ecrDataNewval;
	}
	public String getEcrDataUserid() {
		return ecrDataUserid;
	}
	public void setEcrDataUserid(String ecrDataUserid) {
		this.ecrDataUserid = ecrDataUserid;
	}
	public String getEcrDataRemark() {
		return ecrDataRemark;
	}
	public void setEcrDataRemark(String ecrDataRemark) {
		this.ecrDataRemark = ecrDataRemark;
	}
	public String getEcrDataFieldname1() {
		return ecrDataFieldname1;
	}
	public void setEcrDataFieldname1(String ecrDataFieldname1) {
		this.ecrDataFieldname1 = ecrDataFieldname1;
	}
	public String getEcrDataFieldname2() {
		return ecrDataFieldname2;
	}
	public void setEcrDataFieldname2(String ecrDataFieldname2) {
		this.ecrDataFieldname2 = ecrDataFieldname2;
	}
	public String getEcrDataOldval1() {
		return ecrDataOldval1;
	}
	public void setEcrDataOldval1(String ecrDataOldval1) {
		this.ecrDataOldval1 = ecrDataOldval1;
	}
	public String getEcrDataOldval2() {
		return ecrDataOldval2;
	}
	public void setEcrDataOldval2(String ecrDataOldval2) {
		this.ecrDataOldval2 = ecrDataOldval2;
	}
	public String getEcrDataNewval1() {
		return ecrDataNewval1;
	}
	public void setEcrDataNewval1(String ecrDataNewval1) {
		this.ecrDataNewval1 = ecrDataNewval1;
	}
	public String getEcrDataNewval2() {
		return ecrDataNewval2;
	}
	public void setEcrDataNewval2(String ecrDataNewval2) {
		this.ecrDataNewval2 = ecrDataNewval2;
	}
	
	

}
