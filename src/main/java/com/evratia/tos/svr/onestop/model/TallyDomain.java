/*
 * Groups many independent values in one mutable, serializable object: mostly Strings, plus raw
 * ArrayLists, a typed list of TallyContDomain, int counts and one boolean. Each getter returns one
 * field and each setter overwrites one field. Setters do no checks, conversion or copying, and
 * nothing has a default beyond Java's own null, 0 and false. Values for two containers sit in
 * parallel fields ending in 1 and 2, and seal numbers and seal errors take seven numbered slots on
 * each side. List properties are stored and handed back by reference, so whoever sets a list and
 * whoever reads it work on the same list. Because the class implements Serializable, every field,
 * including the list contents, goes into a serialized instance.
 */
package com.evratia.tos.svr.onestop.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.ArrayList;

//Tally
public class TallyDomain extends OpusDomain implements Serializable {
	
	/**
	 * Java serialization checks this number when reading an instance back. If it changes,
	 * previously written instances fail with InvalidClassException. If it stays the same while
	 * fields are added, older data still loads, and the new fields keep their null, 0 or false
	 * defaults.
	 */
	private static final long serialVersionUID = -6979983339189305285L;
	
	/**
	 * No constructor or initializer sets any field, so every String getter returns null and every
	 * list getter returns null until its setter has been called.
	 */
	private String     tallyID;
	private String     machine;
	/**
	 * The machine2 field is unrelated to machine in this code. Setting one never touches the
	 * other.
	 */
	private String     machine2;
	private String     vessel;
	private String     gcDriverName;
	private String     gcDriverID;
	private String     gcDriverTeam;
	private String     tallyPWD;
	private String     tallyName;
	/**
	 * The swapType field is declared up here, but its getter and setter sit near the end of the
	 * class beside the other swap-related accessors.
	 */
	private String     swapType;
	private String     searchcontno;
	private String     searchcondition;
	/**
	 * Fields ending in 1 and 2 are separate slots, and nothing links them. Setting contno1 leaves
	 * contno2, point1, consdn1 and every other field as they were, so a caller must set each field
	 * of a slot it needs.
	 */
	private String     contno1;
	private String     contno2;
	private String     point1;
	private String     point2;
	/**
	 * The con1iso field has no second partner, unlike most fields here. A value for the second
	 * slot has to go somewhere else, such as vspiso2 or iso.
	 */
	private String     con1iso;
	private String     consdn1;
	private String     consdn2;
	private String     poolname;
	private String     yt;
 	/**
 	 * The tm field is a String like the rest. It is read and written only through getTm and setTm.
 	 */
 	private String     tm;
 	private String     foreafter;
 	private String     selectcont;
 	private String     selectcontno;
 	private String     selectvoyage;
 	private String     selectvessel;
 	private String     cone1;
 	private String     cone2;
 	private String     con1door;
 	private String     con2door;
 	private String     con1dmg;
 	private String     con2dmg;
 	
	/**
	 * The damage-part fields are declared next to con1dmg and con2dmg, but their accessors come
	 * near the end of the class. Each one holds its value independently of the matching dmg field.
	 */
	private String     con1dmgPart;
	private String     con2dmgPart;
 	
 	/**
 	 * The three damageDescription fields are separate. getDamageDescription reads only the
 	 * unnumbered one and never falls back to the 1 or 2 variant, and the damageCondition trio
 	 * below works the same way.
 	 */
 	private String damageDescription;
 	private String damageDescription1;
	private String damageDescription2;
 	private String damageCondition;
	private String damageCondition1;
	private String damageCondition2;
	private String disload1;
    private String disload2;
    private String stowage1;
    private String stowage2;
    private String vspiso1;
    private String vspiso2;
    private String extjob1;
    private String extjob2;
    private String fullEmpty1;
    private String fullEmpty2;
    
    
    /**
     * Seals are seven separate String fields per side, not an array. Code that handles every seal
     * must name each getter, and adding an eighth slot means a new field plus its getter and
     * setter on both sides.
     */
    private String sealno1_1;
    private String sealno1_2;
    private String sealno1_3;
    private String sealno1_4;
    private String sealno1_5;
    private String sealno1_6;
    private String sealno1_7;
    
    /**
     * The second-side seal slots mirror the first side one to one. sealno2_4 pairs with sealno1_4,
     * and so on up to 7.
     */
    private String sealno2_1;
    private String sealno2_2;
    private String sealno2_3;
    private String sealno2_4;
    private String sealno2_5;
    private String sealno2_6;
    private String sealno2_7;
	
    /**
     * Each sealerror field stands beside the sealno slot with the same suffix. Nothing keeps them
     * in step, so clearing a seal number does not clear its error.
     */
    private String sealerror1_1;
    private String sealerror1_2;
    private String sealerror1_3;
    private String sealerror1_4;
    private String sealerror1_5;
    private String sealerror1_6;
    private String sealerror1_7;
    
    private String sealerror2_1;
    private String sealerror2_2;
    private String sealerror2_3;
    private String sealerror2_4;
    private String sealerror2_5;
    private String sealerror2_6;
    private String sealerror2_7;
	
    /**
     * The clocation and plocation pairs are four independent Strings. Nothing here compares or
     * derives one from another.
     */
    private String clocation1;
    private String clocation2;
    
    private String plocation1;
    private String plocation2;
    
    private String size1;
    private String size2;
    private String classcode1;
    private String classcode2;
    private String classdesc1;
    private String classdesc2;
    private String pod1;
    private String pod2;
    private String planst1;
    private String planst2;
    private String searchyt;
    /**
     * A String property named update, reached through getUpdate and setUpdate. It holds no logic
     * of its own.
     */
    private String update;
    private String searchtarget;
    private String quayOrderResult;
    
    /**
     * These are raw ArrayLists, so the compiler does not fix the element type. A reader must cast
     * each element, and a wrong cast shows up only at run time as a ClassCastException. When the
     * object is serialized, every element must also be Serializable, or writing fails with
     * NotSerializableException.
     */
    private ArrayList cdyMachineArr;
    private ArrayList driverArr;
    private ArrayList conArr;
    private ArrayList vesselArr;
    private ArrayList contnoArr;
    private ArrayList contnoNextArr;
    private ArrayList codeArr;
    /**
     * The field name starts with a capital letter. Under JavaBeans rules the getter getTeamArr
     * still exposes the property as teamArr, but reflection on the field itself sees TeamArr.
     */
    private ArrayList TeamArr;
    private ArrayList sealnoArr;
    private ArrayList typeAry;
    private ArrayList damageAry;
    private ArrayList ytAry;
    private ArrayList jobstopAry;
    /**
     * This is the only list typed by its elements, so reads need no cast. Its TallyContDomain
     * elements are serialized along with this object.
     */
    private ArrayList<TallyContDomain> nextContainerList;
    
    /**
     * These counts are stored apart from the lists and are never computed from them. For example,
     * if contnoArr holds three entries and setContnoSize was never called, getContnoSize returns
     * 0. Callers must keep each count in step themselves.
     */
    private int  contnoSize;
    private int  vesselSize;
    private int  sealnoSize;
    private int  contnoNextSize;
    private int  damageSize;
    private int  ytSize;
    
 	 private String  sealExistence;
 	 private String  nextcontainerselect;
 	 
 	 private String mchWorkSeqNo;
 	 private String rtnError;        
 	 private String loadDischarg;    
 	 /**
 	  * Another raw list, declared among String fields. The same cast and serialization rules as
 	  * the lists above apply.
 	  */
 	 private ArrayList coneArr; 
 	 private String pageNo;          
 	 /**
 	  * The countYT field and pageNo above it are Strings, not numbers. A value like "5" is kept as
 	  * text, and any arithmetic needs a parse by the caller, which can fail on empty or
 	  * non-numeric text.
 	  */
 	 private String countYT;         
 	 private String jobodrseq1;      
 	 private String jobodrseq2;      
 	 private String jobodrpoint1;    
 	 private String jobodrpoint2;    
 	 private String prevYt;        
 	 private String loginCheck;
 	 private String foreAft1;
 	 private String foreAft2;
 	 
 	 /** TallyJat3Flag */
 	 private String tallyJat3Flag;
 	 
 	 /**
 	  * The unnumbered contno and iso fields are separate from contno1, contno2 and con1iso.
 	  * Writing one leaves the others unchanged.
 	  */
 	 private String contno;
 	 private String iso;
 	 private String bayIdx;
 	 private String htchWrkTp;
 	 
 	 /**
 	  * The queue-name pair follows the same numbered-slot pattern as the rest of the class.
 	  */
 	 private String queueNm1;
 	 private String queueNm2;
 	 
 	 /**
 	  * Accessors for these six fields come first in the class, before the older members.
 	  */
 	 private String eseal1;
 	 private String eseal2;
 	 private String xseal1;
 	 private String xseal2;
 	 private String direct1;
 	 private String direct2;
 	 
    // getSet

 	 
 	 public String getEseal1() {
		// Returns the stored value as is, null included, and changes nothing.
		return eseal1;
	}

	/**
	 * Accepts any value, including null or an empty string, and simply replaces the previous
	 * value.
	 */
	public void setEseal1(String eseal1) {
		this.eseal1 = eseal1;
	}


	public String getEseal2() {
		return eseal2;
	}


	public void setEseal2(String eseal2) {
		this.eseal2 = eseal2;
	}


	public String getXseal1() {
		return xseal1;
	}


	public void setXseal1(String xseal1) {
		this.xseal1 = xseal1;
	}


	public String getXseal2() {
		return xseal2;
	}


	public void setXseal2(String xseal2) {
		this.xseal2 = xseal2;
	}


	public String getDirect1() {
		return direct1;
	}


	public void setDirect1(String direct1) {
		this.direct1 = direct1;
	}


	public String getDirect2() {
		return direct2;
	}


	public void setDirect2(String direct2) {
		this.direct2 = direct2;
	}


	/**
	 * The nextcontainerselect field is a String, separate from nextContainerList. Setting one does
	 * not affect the list.
	 */
	public String getNextcontainerselect() {
		return nextcontainerselect;
	}

	public void setNextcontainerselect(String nextcontainerselect) {
		this.nextcontainerselect = nextcontainerselect;
	}

	public String getSealExistence() {
		return sealExistence;
	}

	public void setSealExistence(String sealExistence) {
		this.sealExistence = sealExistence;
	}

	public int getContnoSize() {
		return contnoSize;
	}

	/**
	 * Any int is accepted, including negatives, because nothing checks the range.
	 */
	public void setContnoSize(int contnoSize) {
		this.contnoSize = contnoSize;
	}  
    
    /** return the value of cdyMachineArr **/
	public ArrayList getCdyMachineArr() {
		// Returns the stored list itself, not a copy. Adding to or removing from the result
		// changes what every later caller of this getter sees.
		return cdyMachineArr;
	}
	//setCdyMachineArr
	public void setCdyMachineArr(ArrayList cdyMachineArr) {
		// Keeps the caller's list reference, so later changes the caller makes to that list show
		// up through the getter. Passing null makes the getter return null.
		this.cdyMachineArr = cdyMachineArr;
	}
	//machine
	public String getMachine() {
		return machine;
	}
	public void setMachine(String machine) {
		this.machine = machine;
	}
	//tallyID
	public String getTallyID() {
		return tallyID;
	}
	public void setTallyID(String tallyID) {
		this.tallyID = tallyID;
	}
	//gcDriverName
	public String getGcDriverName() {
		return gcDriverName;
	}
	
	public void setGcDriverName(String gcDriverName) {
		this.gcDriverName = gcDriverName;
	}
	
	//gcDriverID
	public String getGcDriverID() {
		return gcDriverID;
	}
	
	public void setGcDriverID(String gcDriverID) {
		this.gcDriverID = gcDriverID;
	}
	
	//gcDriverTeam
	public String getGcDriverTeam() {
		return gcDriverTeam;
	}
	
	public void setGcDriverTeam(String gcDriverTeam) {
		this.gcDriverTeam = gcDriverTeam;
	}
	
	//tallyPWD
	public String getTallyPWD() {
		return tallyPWD;
	}
	
	public void setTallyPWD(String tallyPWD) {
		this.tallyPWD = tallyPWD;
	}
	
	//tallyName
	public String getTallyName() {
		return tallyName;
	}
	public void setTallyName(String tallyName) {
		this.tallyName = tallyName;
	}
	//driverArr
	public ArrayList getDriverArr() {
		return driverArr;
	}
	
	public void setDriverArr(ArrayList driverArr) {
		this.driverArr = driverArr;
	}
	
	//conArr
	public ArrayList getConArr() {
		return conArr;
	}
	
	public void setConArr(ArrayList conArr) {
		this.conArr = conArr;
	}
	
	//codeArr
	public ArrayList getCodeArr() {
		return codeArr;
	}
	
	public void setCodeArr(ArrayList codeArr) {
		this.codeArr = codeArr;
	}
	
	//TeamArr
	public ArrayList getTeamArr() {
		return TeamArr;
	}
	
	public void setTeamArr(ArrayList teamArr) {
		// The assignment works without this because the parameter teamArr differs from the field
		// TeamArr only in case. If the parameter were renamed to TeamArr, it would shadow the
		// field and the line would assign the parameter to itself.
		TeamArr = teamArr;
	}
	
	//vesselArr
	public ArrayList getVesselArr() {
		return vesselArr;
	}
	public void setVesselArr(ArrayList vesselArr) {
		this.vesselArr = vesselArr;
	}
	//vessel
	public String getVessel() {
		return vessel;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	//contnoArr
	public ArrayList getContnoArr() {
		return contnoArr;
	}
	
	/**
	 * Like the other list setters, this stores the reference and leaves contnoSize as it was. The
	 * count has to be updated separately if callers rely on it.
	 */
	public void setContnoArr(ArrayList contnoArr) {
		this.contnoArr = contnoArr;
	} 
	
	//searchcontno
	public String getSearchcontno() {
		return searchcontno;
	}
	public void setSearchcontno(String searchcontno) {
		this.searchcontno = searchcontno;
	}
	//consdn1
	public String getConsdn1() {
		return consdn1;
	}
	
	public void setConsdn1(String consdn1) {
		this.consdn1 = consdn1;
	}
	//consdn2
	public String getConsdn2() {
		return consdn2;
	}
	public void setConsdn2(String consdn2) {
		this.consdn2 = consdn2;
	}
	
	//yt
	public String getYt() {
		return yt;
	}
	
	public void setYt(String yt) {
		this.yt = yt;
	}
	
	//foreafter
	public String getForeafter() {
		return foreafter;
	}
	public void setForeafter(String foreafter) {
		this.foreafter = foreafter;
	}
	
	//vesselSize
	public int getVesselSize() {
		return vesselSize;
	}
	
	public void setVesselSize(int vesselSize) {
		this.vesselSize = vesselSize;
	} 
	
	//selectcont
	public String getSelectcont() {
		return selectcont;
	}
	
	public void setSelectcont(String selectcont) {
		this.selectcont = selectcont;
	}
	
	//selectcontno
	public String getSelectcontno() {
		return selectcontno;
	}
	public void setSelectcontno(String selectcontno) {
		this.selectcontno = selectcontno;
	}
	//cone1
	public String getCone1() {
		return cone1;
	}
	public void setCone1(String cone1) {
		this.cone1 = cone1;
	}
	//cone2
	public String getCone2() {
		return cone2;
	}
	public void setCone2(String cone2) {
		this.cone2 = cone2;
	}
	//sealnoArr
	public ArrayList getSealnoArr() {
		// Returns the same list instance that setSealnoArr stored. That list is independent of the
		// fourteen sealno slot fields, and nothing copies values between them.
		return sealnoArr;
	}
	public void setSealnoArr(ArrayList sealnoArr) {
		this.sealnoArr = sealnoArr;
	}
	//sealnoSize
	public int getSealnoSize() {
		return sealnoSize;
	}
	
	public void setSealnoSize(int sealnoSize) {
		this.sealnoSize = sealnoSize;
	} 
	
	//selectvoyage
	public String getSelectvoyage() {
		return selectvoyage;
	}
	
	public void setSelectvoyage(String selectvoyage) {
		this.selectvoyage = selectvoyage;
	}
	
	//selectvessel
	public String getSelectvessel() {
		return selectvessel;
	}

	public void setSelectvessel(String selectvessel) {
		this.selectvessel = selectvessel;
	}
	
	//damageDescription
	public String getDamageDescription() {
		return damageDescription;
	}
	
	public void setDamageDescription(String damageDescription) {
		this.damageDescription = damageDescription;
	}
	
	//damageDescription1
	public String getDamageDescription1() {
		return damageDescription1;
	}
	
	public void setDamageDescription1(String damageDescription1) {
		this.damageDescription1 = damageDescription1;
	}
	
	//damageDescription2
	public String getDamageDescription2() {
		return damageDescription2;
	}
	
	public void setDamageDescription2(String damageDescription2) {
		this.damageDescription2 = damageDescription2;
	}
	
	//damageCondition
	public String getDamageCondition() {
		return damageCondition;
	}
	
	public void setDamageCondition(String damageCondition) {
		this.damageCondition = damageCondition;
	}
	
	//damageCondition1
	public String getDamageCondition1() {
		return damageCondition1;
	}
	
	public void setDamageCondition1(String damageCondition1) {
		this.damageCondition1 = damageCondition1;
	}
	
	//damageCondition2
	public String getDamageCondition2() {
		return damageCondition2;
	}
	
	public void setDamageCondition2(String damageCondition2) {
		this.damageCondition2 = damageCondition2;
	}
	
	//typeAry
	public ArrayList getTypeAry() {
		return typeAry;
	}
	
	public void setTypeAry(ArrayList typeAry) {
		this.typeAry = typeAry;
	}
	
	//damageAry
	public ArrayList getDamageAry() {
		return damageAry;
	}
	
	public void setDamageAry(ArrayList damageAry) {
		this.damageAry = damageAry;
	}
	
	//ytAry
	public ArrayList getYtAry() {
		return ytAry;
	}
	
	public void setYtAry(ArrayList ytAry) {
		this.ytAry = ytAry;
	}
	
	//damageSize
	public int getDamageSize() {
		return damageSize;
	}
	
	public void setDamageSize(int damageSize) {
		this.damageSize = damageSize;
	}
	
	//ytSize
	public int getYtSize() {
		return ytSize;
	}
	
	public void setYtSize(int ytSize) {
		this.ytSize = ytSize;
	}
	
	//searchyt
	public String getSearchyt() {
		return searchyt;
	}
	
	public void setSearchyt(String searchyt) {
		this.searchyt = searchyt;
	}
	
	//searchcondition
	public String getSearchcondition() {
		return searchcondition;
	}
	
	public void setSearchcondition(String searchcondition) {
		this.searchcondition = searchcondition;
	}
	
	//disload1
	public String getDisload1() {
		return disload1;
	}
	
	public void setDisload1(String disload1) {
		this.disload1 = disload1;
	}
	
	//disload2
	public String getDisload2() {
		return disload2;
	}
	
	public void setDisload2(String disload2) {
		this.disload2 = disload2;
	}
	
	//stowage1
	public String getStowage1() {
		return stowage1;
	}
	
	public void setStowage1(String stowage1) {
		this.stowage1 = stowage1;
	}
	
	//stowage2
	public String getStowage2() {
		return stowage2;
	}
	
	public void setStowage2(String stowage2) {
		this.stowage2 = stowage2;
	}
	
	//vspiso1
	public String getVspiso1() {
		return vspiso1;
	}
	
	public void setVspiso1(String vspiso1) {
		this.vspiso1 = vspiso1;
	}
	
	//vspiso2
	public String getVspiso2() {
		return vspiso2;
	}
	
	public void setVspiso2(String vspiso2) {
		this.vspiso2 = vspiso2;
	}
	
	//extjob1
	public String getExtjob1() {
		return extjob1;
	}
	
	public void setExtjob1(String extjob1) {
		this.extjob1 = extjob1;
	}
	
	//extjob2
	public String getExtjob2() {
		return extjob2;
	}
	
	public void setExtjob2(String extjob2) {
		this.extjob2 = extjob2;
	}
	
	//update
	public String getUpdate() {
		return update;
	}
	
	public void setUpdate(String update) {
		this.update = update;
	}
	
	//searchtarget
	public String getSearchtarget() {
		return searchtarget;
	}
	
	public void setSearchtarget(String searchtarget) {
		this.searchtarget = searchtarget;
	}
	
	//contnoNextArr
	public ArrayList getContnoNextArr() {
		return contnoNextArr;
	}
	
	public void setContnoNextArr(ArrayList contnoNextArr) {
		this.contnoNextArr = contnoNextArr;
	}
	//contnoNextSize
	public int getContnoNextSize() {
		return contnoNextSize;
	}
	
	public void setContnoNextSize(int contnoNextSize) {
		this.contnoNextSize = contnoNextSize;
	}
	//con1door
	public String getCon1door() {
		return con1door;
	}
	
	public void setCon1door(String con1door) {
		this.con1door = con1door;
	}
	//con2door
	public String getCon2door() {
		return con2door;
	}
	
	public void setCon2door(String con2door) {
		this.con2door = con2door;
	}
	//con1dmg
	public String getCon1dmg() {
		return con1dmg;
	}
	
	public void setCon1dmg(String con1dmg) {
		this.con1dmg = con1dmg;
	}
	//con2dmg
	public String getCon2dmg() {
		return con2dmg;
	}
	
	public void setCon2dmg(String con2dmg) {
		this.con2dmg = con2dmg;
	}
	
	//quayOrderResult
	public String getQuayOrderResult() {
		return quayOrderResult;
	}
	
	public void setQuayOrderResult(String quayOrderResult) {
		this.quayOrderResult = quayOrderResult;
	}
	
	//clocation1
	public String getClocation1() {
		return clocation1;
	}
	
	public void setClocation1(String clocation1) {
		this.clocation1 = clocation1;
	}
	
	//clocation2
	public String getClocation2() {
		return clocation2;
	}
	
	public void setClocation2(String clocation2) {
		this.clocation2 = clocation2;
	}
	
	//jobstopAry
	public ArrayList getJobstopAry() {
		return jobstopAry;
	}
	
	public void setJobstopAry(ArrayList jobstopAry) {
		this.jobstopAry = jobstopAry;
	}
	
	//machine2
	public String getMachine2() {
		return machine2;
	}
	public void setMachine2(String machine2) {
		this.machine2 = machine2;
	}
	
	// sealno1_1
	public String getSealno1_1() {
		// Accessors for first-side slots 1 to 3 appear here, and those for slots 4 to 7 appear
		// further down. The fields themselves are declared in order at the top.
		return sealno1_1;
	}
	
	public void setSealno1_1(String sealno1_1) {
		this.sealno1_1 = sealno1_1;
	}
	
	// sealno1_2
	public String getSealno1_2() {
		return sealno1_2;
	}
	
	public void setSealno1_2(String sealno1_2) {
		this.sealno1_2 = sealno1_2;
	}
	
	// sealno1_3
	public String getSealno1_3() {
		return sealno1_3;
	}
	
	public void setSealno1_3(String sealno1_3) {
		this.sealno1_3 = sealno1_3;
	}

	// sealno2_1
	public String getSealno2_1() {
		return sealno2_1;
	}
	
	public void setSealno2_1(String sealno2_1) {
		this.sealno2_1 = sealno2_1;
	}
	
	
	// sealno2_2
	public String getSealno2_2() {
		return sealno2_2;
	}
	
	public void setSealno2_2(String sealno2_2) {
		this.sealno2_2 = sealno2_2;
	}	
	
	// sealno2_3
	public String getSealno2_3() {
		return sealno2_3;
	}
	
	public void setSealno2_3(String sealno2_3) {
		this.sealno2_3 = sealno2_3;
	}
	// con1iso
	public String getCon1iso() {
		return con1iso;
	}	
	public void setCon1iso(String con1iso) {
		this.con1iso = con1iso;
	}  
	// contno1
	public String getContno1() {
		return contno1;
	}	
	public void setContno1(String contno1) {
		this.contno1 = contno1;
	}   
	// contno2
	public String getContno2() {
		return contno2;
	}	
	public void setContno2(String contno2) {
		this.contno2 = contno2;
	}  
	// fullEmpty1
	public String getFullEmpty1() {
		return fullEmpty1;
	}	
	public void setFullEmpty1(String fullEmpty1) {
		this.fullEmpty1 = fullEmpty1;
	}  
	// fullEmpty2
	public String getFullEmpty2() {
		return fullEmpty2;
	}	
	public void setFullEmpty2(String fullEmpty2) {
		this.fullEmpty2 = fullEmpty2;
	}  
	// sealerror1_1
	public String getSealerror1_1() {
		return sealerror1_1;
	}	
	public void setSealerror1_1(String sealerror1_1) {
		this.sealerror1_1 = sealerror1_1;
	}       
	// sealerror1_2
	public String getSealerror1_2() {
		return sealerror1_2;
	}	
	public void setSealerror1_2(String sealerror1_2) {
		this.sealerror1_2 = sealerror1_2;
	}    

	// sealerror1_3
	public String getSealerror1_3() {
		return sealerror1_3;
	}	
	public void setSealerror1_3(String sealerror1_3) {
		this.sealerror1_3 = sealerror1_3;
	}   
	// sealerror2_1
	public String getSealerror2_1() {
		return sealerror2_1;
	}	
	public void setSealerror2_1(String sealerror2_1) {
		this.sealerror2_1 = sealerror2_1;
	}    
	// sealerror2_2
	public String getSealerror2_2() {
		return sealerror2_2;
	}	
	public void setSealerror2_2(String sealerror2_2) {
		this.sealerror2_2 = sealerror2_2;
	}    

	// sealerror2_3
	public String getSealerror2_3() {
		return sealerror2_3;
	}	
	public void setSealerror2_3(String sealerror2_3) {
		this.sealerror2_3 = sealerror2_3;
	}
	
	//size1
	public String getSize1() {
		return size1;
	}
	
	public void setSize1(String size1) {
		this.size1 = size1;
	}
	
	//size2
	public String getSize2() {
		return size2;
	}
	
	public void setSize2(String size2) {
		this.size2 = size2;
	}
	
	//classcode1
	public String getClasscode1() {
		return classcode1;
	}
	
	public void setClasscode1(String classcode1) {
		this.classcode1 = classcode1;
	}
	
	//classcode2
	public String getClasscode2() {
		return classcode2;
	}
	
	public void setClasscode2(String classcode2) {
		this.classcode2 = classcode2;
	}
	
	// poolname
	public String getPoolname() {
		return poolname;
	}	
	public void setPoolname(String poolname) {
		this.poolname = poolname;
	}
	
	// tm
	public String getTm() {
		return tm;
	}	
	public void setTm(String tm) {
		this.tm = tm;
	}
	
	//nextContainerList
	public ArrayList<TallyContDomain> getNextContainerList() {
		// Returns the stored typed list, or null if it was never set. Changes made through the
		// returned list affect this object.
		return nextContainerList;
	}
	
	public void setNextContainerList(ArrayList<TallyContDomain> nextContainerList) {
		// Stores the given list reference without copying it.
		this.nextContainerList = nextContainerList;
	}
	//point1
	public String getPoint1() {
		return point1;
	}
	//setPoint1
	public void setPoint1(String point1) {
		this.point1 = point1;
	}
	//point2
	public String getPoint2() {
		return point2;
	}
	//setPoint2
	public void setPoint2(String point2) {
		this.point2 = point2;
	}
	// plocation1
	public String getPlocation1() {
		return plocation1;
	}	
	public void setPlocation1(String plocation1) {
		this.plocation1 = plocation1;
	}
	// plocation2
	public String getPlocation2() {
		return plocation2;
	}	
	public void setPlocation2(String plocation2) {
		this.plocation2 = plocation2;
	}
	// pod1
	public String getPod1() {
		return pod1;
	}	
	public void setPod1(String pod1) {
		this.pod1 = pod1;
	}
	// pod2
	public String getPod2() {
		return pod2;
	}	
	public void setPod2(String pod2) {
		this.pod2 = pod2;
	}
	
	// planst1
	public String getPlanst1() {
		return planst1;
	}	
	public void setPlanst1(String planst1) {
		this.planst1 = planst1;
	}
	// planst2
	public String getPlanst2() {
		return planst2;
	}	
	public void setPlanst2(String planst2) {
		this.planst2 = planst2;
	}
	
	// sealno1_4
	public String getSealno1_4() {
		return sealno1_4;
	}
	
	public void setSealno1_4(String sealno1_4) {
		this.sealno1_4 = sealno1_4;
	}
	
	// sealno1_5
	public String getSealno1_5() {
		return sealno1_5;
	}
	
	public void setSealno1_5(String sealno1_5) {
		this.sealno1_5 = sealno1_5;
	}
	
	// sealno1_6
	public String getSealno1_6() {
		return sealno1_6;
	}
	
	public void setSealno1_6(String sealno1_6) {
		this.sealno1_6 = sealno1_6;
	}
	
	// sealno1_7
	public String getSealno1_7() {
		return sealno1_7;
	}
	
	public void setSealno1_7(String sealno1_7) {
		this.sealno1_7 = sealno1_7;
	}

	// sealno2_4
	public String getSealno2_4() {
		return sealno2_4;
	}
	
	public void setSealno2_4(String sealno2_4) {
		this.sealno2_4 = sealno2_4;
	}
	
	// sealno2_5
	public String getSealno2_5() {
		return sealno2_5;
	}
	
	public void setSealno2_5(String sealno2_5) {
		this.sealno2_5 = sealno2_5;
	}
	
	// sealno2_6
	public String getSealno2_6() {
		return sealno2_6;
	}
	
	public void setSealno2_6(String sealno2_6) {
		this.sealno2_6 = sealno2_6;
	}
	
	// sealno2_7
	public String getSealno2_7() {
		return sealno2_7;
	}
	
	public void setSealno2_7(String sealno2_7) {
		this.sealno2_7 = sealno2_7;
	}

	// sealerror1_4
	public String getSealerror1_4() {
		return sealerror1_4;
	}	
	public void setSealerror1_4(String sealerror1_4) {
		this.sealerror1_4 = sealerror1_4;
	}   
	// sealerror1_5
	public String getSealerror1_5() {
		return sealerror1_5;
	}	
	public void setSealerror1_5(String sealerror1_5) {
		this.sealerror1_5 = sealerror1_5;
	}    
	// sealerror1_6
	public String getSealerror1_6() {
		return sealerror1_6;
	}	
	public void setSealerror1_6(String sealerror1_6) {
		this.sealerror1_6 = sealerror1_6;
	} 
	// sealerror1_7
	public String getSealerror1_7() {
		return sealerror1_7;
	}	
	public void setSealerror1_7(String sealerror1_7) {
		this.sealerror1_7 = sealerror1_7;
	}
	// sealerror2_4
	public String getSealerror2_4() {
		return sealerror2_4;
	}	
	public void setSealerror2_4(String sealerror2_4) {
		this.sealerror2_4 = sealerror2_4;
	}   
	// sealerror2_5
	public String getSealerror2_5() {
		return sealerror2_5;
	}	
	public void setSealerror2_5(String sealerror2_5) {
		this.sealerror2_5 = sealerror2_5;
	}    
	// sealerror2_6
	public String getSealerror2_6() {
		return sealerror2_6;
	}	
	public void setSealerror2_6(String sealerror2_6) {
		this.sealerror2_6 = sealerror2_6;
	} 
	// sealerror2_7
	public String getSealerror2_7() {
		return sealerror2_7;
	}	
	public void setSealerror2_7(String sealerror2_7) {
		this.sealerror2_7 = sealerror2_7;
	}
	
	// isInit
	public String getIsInit() {
		// The backing field is declared at the bottom of the class. Because the getter is named
		// getIsInit and returns a String, the bean property is isInit, not init.
		return isInit;
	}		
	
	public void setIsInit(String isInit) {
		this.isInit = isInit;
	}		
	
	// mchWorkSeqNo
	public String getMchWorkSeqNo() {
		return mchWorkSeqNo;
	}		
	
	public void setMchWorkSeqNo(String mchWorkSeqNo) {
		this.mchWorkSeqNo = mchWorkSeqNo;
	}	
	
	// rtnError
	public String getRtnError() {
		// Holds whatever text the caller sets. Nothing in this class throws on, or reacts to, an
		// error value stored here.
		return rtnError;
	}		
	
	public void setRtnError(String rtnError) {
		this.rtnError = rtnError;
	}
	
	// loadDischarg
	public String getLoadDischarg() {
		return loadDischarg;
	}		
	
	public void setLoadDischarg(String loadDischarg) {
		this.loadDischarg = loadDischarg;
	}
	
	//coneArr
	public ArrayList getConeArr() {
		return coneArr;
	}		
	
	public void setConeArr(ArrayList coneArr) {
		this.coneArr = coneArr;
	}	
	
	// pageNo
	public String getPageNo() {
		return pageNo;
	}		
	
	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}
	
	// countYT
	public String getCountYT() {
		return countYT;
	}		
	
	public void setCountYT(String countYT) {
		this.countYT = countYT;
	}
	
	//jobodrseq1
	public String getJobodrseq1() {
		return jobodrseq1;
	}		
	
	public void setJobodrseq1(String jobodrseq1) {
		this.jobodrseq1 = jobodrseq1;
	}
	
	// jobodrseq2
	public String getJobodrseq2() {
		return jobodrseq2;
	}		
	
	public void setJobodrseq2(String jobodrseq2) {
		this.jobodrseq2 = jobodrseq2;
	}
	
	// jobodrpoint1
	public String getJobodrpoint1() {
		return jobodrpoint1;
	}		
	
	public void setJobodrpoint1(String jobodrpoint1) {
		this.jobodrpoint1 = jobodrpoint1;
	}
	
	// jobodrpoint2
	public String getJobodrpoint2() {
		return jobodrpoint2;
	}		
	
	public void setJobodrpoint2(String jobodrpoint2) {
		this.jobodrpoint2 = jobodrpoint2;
	}
	
	// prevYt
	public String getPrevYt() {
		return prevYt;
	}		
	
	public void setPrevYt(String prevYt) {
		this.prevYt = prevYt;
	}
	
	//classdesc1
	public String getClassdesc1() {
		return classdesc1;
	}		
	
	public void setClassdesc1(String classdesc1) {
		this.classdesc1 = classdesc1;
	}
	
	// classdesc2
	public String getClassdesc2() {
		return classdesc2;
	}		
	
	public void setClassdesc2(String classdesc2) {
		this.classdesc2 = classdesc2;
	}
	
	// loginCheck
	public String getLoginCheck() {
		return loginCheck;
	}		
	
	public void setLoginCheck(String loginCheck) {
		this.loginCheck = loginCheck;
	}	
	
	// foreAft1
	public String getForeAft1() {
		return foreAft1;
	}
	
	public void setForeAft1(String foreAft1) {
		this.foreAft1 = foreAft1;
	}
	
	// foreAft2
	public String getForeAft2() {
		return foreAft2;
	}
	
	public void setForeAft2(String foreAft2) {
		this.foreAft2 = foreAft2;
	}
	
	// tallyJat3Flag
	public String getTallyJat3Flag() {
		return tallyJat3Flag;
	}
	
	public void setTallyJat3Flag(String tallyJat3Flag) {
		this.tallyJat3Flag = tallyJat3Flag;
	}
	
	/**
	 * This reads the standalone contno field, not contno1 or contno2.
	 */
	public String getContno() {
		return contno;
	}
	
	public void setContno(String contno) {
		this.contno = contno;
	}
	
	public String getIso() {
		return iso;
	}
	
	public void setIso(String iso) {
		this.iso = iso;
	}
	
	public String getBayIdx() {
		return bayIdx;
	}
	
	public void setBayIdx(String bayIdx) {
		this.bayIdx = bayIdx;
	}
	
	public String getHtchWrkTp() {
		return htchWrkTp;
	}
	
	public void setHtchWrkTp(String htchWrkTp) {
		this.htchWrkTp = htchWrkTp;
	}
	
	public String getCon1dmgPart() {
		return con1dmgPart;
	}
	
	public void setCon1dmgPart(String con1dmgPart) {
		this.con1dmgPart = con1dmgPart;
	}
	
	public String getCon2dmgPart() {
		return con2dmgPart;
	}
	
	public void setCon2dmgPart(String con2dmgPart) {
		this.con2dmgPart = con2dmgPart;
	}
	
	public String getQueueNm1() {
		return queueNm1;
	}

	public void setQueueNm1(String queueNm1) {
		this.queueNm1 = queueNm1;
	}

	public String getQueueNm2() {
		return queueNm2;
	}

	public void setQueueNm2(String queueNm2) {
		this.queueNm2 = queueNm2;
	}
	
	public boolean isConfigUseAutoSwap() {
		// A boolean getter with the is prefix, so JavaBeans tools see the property
		// configUseAutoSwap. It returns false until set.
		return configUseAutoSwap;
	}

	public void setConfigUseAutoSwap(boolean configUseAutoSwap) {
		this.configUseAutoSwap = configUseAutoSwap;
	}

	public String getTwintandem() {
		return twintandem;
	}

	public void setTwintandem(String twintandem) {
		this.twintandem = twintandem;
	}
	
	public String getSwapType() {
		return swapType;
	}

	public void setSwapType(String swapType) {
		this.swapType = swapType;
	}
	
	public String getPlanSeqChk1() {
		// Like the other fields declared at the bottom, planSeqChk1 starts as null.
		return planSeqChk1;
	}
	
	public void setPlanSeqChk1(String planSeqChk1) {
		this.planSeqChk1 = planSeqChk1;
	}
	
	public String getPlanSeqChk2() {
		return planSeqChk2;
	}
	
	public void setPlanSeqChk2(String planSeqChk2) {
		this.planSeqChk2 = planSeqChk2;
	}

	public String getTallyAutoSwapFlag() {
		return tallyAutoSwapFlag;
	}

	public void setTallyAutoSwapFlag(String tallyAutoSwapFlag) {
		this.tallyAutoSwapFlag = tallyAutoSwapFlag;
	}

	/**
	 * These error fields are plain Strings. Storing a value here only records it and does not
	 * change any other field.
	 */
	public String getTallyValdError() {
		return tallyValdError;
	}

	public void setTallyValdError(String tallyValdError) {
		this.tallyValdError = tallyValdError;
	}

	public String getVscError1() {
		return vscError1;
	}

	public void setVscError1(String vscError1) {
		this.vscError1 = vscError1;
	}

	public String getVscError2() {
		return vscError2;
	}
	
	public void setVscError2(String vscError2) {
		this.vscError2 = vscError2;
	}
	/**
	 * These fields are declared after the methods that use them. Java allows methods to refer to
	 * fields declared anywhere in the class. None of them has an initializer, so they start as
	 * false or null just like the fields at the top, and they are serialized the same way.
	 */
	private boolean configUseAutoSwap;
	private String twintandem;
	private String planSeqChk1;
	private String planSeqChk2;
	private String tallyAutoSwapFlag;
	private String tallyValdError;
	private String vscError1;
	private String vscError2;
	/**
	 * Backing field for getIsInit and setIsInit.
	 */
	private String isInit;
}
