/*
 * Holds a container's job attributes as input to yard placement and carries the chosen yard
 * location, machine and error code back out. Several setters fill dependent fields when called:
 * setContClass fills planClass, setIsoCode fills sizeLength, and setWeight fills intWeight.
 * setPlanVessel and setPlanVoyage choose inbound or outbound values by planClass. Several getters
 * normalise on read and write the normalised value back into the field, so calling a getter can
 * change the stored state. When planClass is set, setPlanVessel and setPlanVoyage ignore their
 * argument and copy from the stored fields. So call setContClass and the in/out vessel and voyage
 * setters before them.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.util.NullChecker;

import java.io.Serializable;
import java.util.List;

public class AlgorYardPlanParamDomain extends OpusDomain implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private String jobType;			//Job타입(GI,GO,HR,VS)
	private String contClass;		//Cont class(Normal,DG,Reefer,Tank 등)
	private String isoCode;
	private String contType;		//특수용도(ODR:ODR, REEFER:RF, EMPTY:MT, TANK:TN, VENTILATION:VT , DGR : RD, ALLOC:RD)
	private String specialType;
	private String hicubic;			//HC(하이큐브 컨) 여부 Y/N
	private String overDim; //Over Dimension 여부
	private String commodity;		//Import Commodity(G,B,R,,,,), Export 의 화물형태
	private String statusFm; 		//F Full, M Empty
	private String fireCode;		//IMDG, UNNO( IMDG 번호와 같이 표시됨)
	private String imdg;			//I
	private String operator;		//선사
	private String weight;			//화물무게
	private String inVessel;		//반입선명
	private String inVoyage;		//반입항차
	private String outVessel;		//반출선명
	private String outVoyage;		//반출항차
	private String pod;				//도착 지
	private String bookingNo;		//BookingNo
	private String billNo;			//BL_No
	private String dedicatedCargo;	//Dedicated Cargo(B 유통상품을 담은 컨)
	private String reeferDoorDirection;	//냉동컨테이너 door방향
	private String bondArea;		//BondArea(반입반출 전용장치장)
	private String planGcNo;		//ROWNO
	private String grade;			//FE, MT 인 경우 컨테이너의 상태를 구분함
	private String damage;			//손상구분
	private String truckNo;			//거래처, 하치장번호, TruckNo
	private String containerNo;		//Container No
	private int contPoint=0;			//컨테이너 위치
	private String useWeekDay;		//Monday Tuesday Wednesday Thursday Friday Sarturday Sunday   사용허용일
	private String currentTime;			//현재시간
	private String foreAfter;		//F:Front, A:After
	private int contCount	;		//AllocContCount
	private Loc firstPlanLocation;		//4. 할당위치정보 First(가 먼저 계산됨)
	private String firstPlanMachine;		//5. 할당장비타입
	/**
	 * Derived from the first character of isoCode by setSizeLength and stays null until setIsoCode
	 * or setSizeLength runs.
	 */
	private String sizeLength=null;	//Container length
	private String serviceLane;		//ServiceLane Name(유럽, 중국, 일본등)
	/**
	 * Kept in step with weight by setWeight; setting it directly to 0 rereads weight instead of
	 * storing 0.
	 */
	private int intWeight=0;		//화물무게 숫자형으로 변환된 무게
	/**
	 * Written by setContClass through setPlanClass, and read by setPlanVessel and setPlanVoyage to
	 * pick inbound or outbound values.
	 */
	private String planClass;	// plan class
	private String planVessel;		//Planvessel
	private String planVoyage;		//PlanVoyage
	private Loc loadContLocation;		//Load cont 의 이동할 위치
	private String loadMachineNo;		//Load cont 의 이동할 장비번호
	
	// Job 기준 정보
	private String jobDirect;
	private String jobBNumber;
	private String jobEtwDate;
	private String jobEtwTime;
	private String jobEtcDate;
	private String jobEtcTime;
	private String jobSecond;
	private String jobStatus;		//Cont 상태
	private String jobYardPlanInfo;	//장치계획에 대한 추가적인 내용을 저장 할때
	
	// 결과정보
	private Loc retYardLocation;			// 장치장 위치 - 블럭,연,단,열
	private String retYardMachineNo;		//장비번호(Mafc)
	private String retErrorCode;			//오류 코드 (장치장에 할당되지 않은경우 Return됨
	private String retPlanKeyClass;
	private String retPlanKeySeq;
	private String retPlanGroupFactor;
	private String yardFutureUserType;		//whole, partial
	private String yardFutureUserCode;
	private String yardFutureEqCheck;		//Y N
	private String source; // container 생성 위치
	
	private String pairContainerNo; //한 차량에 짝으로 반입되는 Container No
	private int pairContPoint; //한 차량에 짝으로 반입되는 Container 위치
	private Loc pairRetYardLocation; //한 차량에 짝으로 반입되는 할당 위치
	
	// 제외장치장
	private List<Loc> excludingStacks;
	
	public String getJobType() {
		return NullChecker.fixNullString(jobType);
	}
	public void setJobType(String jobType) {
		// Only the setter defaults to "GI"; a jobType that was never set stays null, and the
		// getter does not default it.
		if(isNull(jobType)) jobType = "GI";
		this.jobType = jobType;
	}
	public String getContClass() {
		return NullChecker.fixNullString(contClass);
	}
	public void setContClass(String contClass) {
		// Defaulting to "XX" means setPlanClass always sees a non-empty contClass and maps it, so
		// the value passed to it is ignored; e.g. "S1" stores planClass "SH".
		if(isNull(contClass)) contClass = "XX";
		this.contClass = contClass;
		this.setPlanClass(contClass);
	}
	public String getIsoCode() {
		return NullChecker.fixNullString(isoCode);
	}
	public void setIsoCode(String isoCode) {
		this.isoCode = isoCode;
		// setSizeLength ignores its argument and reads this.isoCode, so isoCode must be assigned
		// first, as here; e.g. "45G1" gives "40".
		this.setSizeLength(isoCode);
	}
	public String getContType() {
		return NullChecker.fixNullString(contType);
	}
	public void setContType(String contType) {
		this.contType = contType;
	}

	public String getSpecialType() {
		// specialType is filled only while it is empty, and the result is stored, so later changes
		// to overDim, contType or statusFm do not alter a value already filled. statusFm is read
		// directly, so a null statusFm does not count as full here, even though getStatusFm would
		// report "F".
		if (isNull(this.specialType)) {
			if ("Y".equals(this.overDim)) { // "Y"로 비교
				this.specialType = "OOG";
			} else if ("FR".equals(this.contType) && ("F".equals(this.statusFm))) { // 플렛랙 Full 인 경우 AKD
				this.specialType = "AKD";
			}
		}
		return NullChecker.fixNullString(specialType);
	}
	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}
	public String getHicubic() {
		if(!isNull(this.isoCode)) {
			// Recomputed from the second character of isoCode on every call when isoCode is set,
			// overwriting anything from setHicubic; "4", "5" or "6" give "Y", e.g. "45G1" gives
			// "Y". isoCode needs at least two characters, or substring throws
			// StringIndexOutOfBoundsException.
			if ( "4".equals(this.isoCode.substring(1,2)) || "5".equals(this.isoCode.substring(1,2)) || "6".equals(this.isoCode.substring(1,2)) ) {
				this.hicubic = "Y";
			}else {
				this.hicubic = "N";
			}
		}
		return NullChecker.fixNullString(hicubic);
	}
	public void setHicubic(String hicubic) {
		this.hicubic = hicubic;
	}
	public String getOverDim() {
		// Returns the raw field; getSpecialType compares it with "Y" exactly, so "y" does not mark
		// a container as "OOG".
		return this.overDim;
	}
	public void setOverDim(String overDim) {
		this.overDim = overDim;
	}
	public String getCommodity() {
		// A null or empty commodity is replaced by "G" in the field itself on first read.
		if(isNull(commodity)) commodity = "G";
		return NullChecker.fixNullString(commodity);
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	public String getStatusFm() {
		// Null, empty and any value other than "M" are rewritten to "F" in the field itself, not
		// just in the returned value.
		if(!"M".equals(this.statusFm)) {    // M 이외의 값은 Full(F)로 처리
			this.statusFm = "F";
		}
		return NullChecker.fixNullString(statusFm);
	}
	public void setStatusFm(String statusFm) {
		this.statusFm = statusFm;
	}
	public String getFireCode() {
		if (!NullChecker.isNullOrEmpty(this.fireCode)) {
			// Every "*" is removed and the stripped value is stored, e.g. "AB*C" becomes "ABC".
			this.fireCode = this.fireCode.replace("*", "");
		}
		return NullChecker.fixNullString(fireCode);
	}
	public void setFireCode(String fireCode) {
		this.fireCode = fireCode;
	}
	public String getImdg() {
		return NullChecker.fixNullString(imdg);
	}
	public void setImdg(String imdg) {
		this.imdg = imdg;
	}
	public String getOperator() {
		return NullChecker.fixNullString(operator);
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getWeight() {
		return NullChecker.fixNullString(weight);
	}
	public void setWeight(String weight) {
		// The stored weight is what NullChecker.fixNullOrEmpty returns for the input with "1000"
		// as fallback. It is parsed as a double and truncated toward zero, e.g. "2350.7" gives
		// intWeight 2350, and text that is not a number makes Double.valueOf throw
		// NumberFormatException.
		this.weight = NullChecker.fixNullOrEmpty(weight, "1000");
		double weightValue = Double.valueOf(this.weight);
		this.setIntWeight((int)weightValue);
	}
	public String getInVessel() {
		return NullChecker.fixNullString(inVessel);
	}
	public void setInVessel(String inVessel) {
		this.inVessel = inVessel;
	}
	public String getInVoyage() {
		return NullChecker.fixNullString(inVoyage);
	}
	public void setInVoyage(String inVoyage) {
		this.inVoyage = inVoyage;
	}
	public String getOutVessel() {
		return NullChecker.fixNullString(outVessel);
	}
	public void setOutVessel(String outVessel) {
		this.outVessel = outVessel;
	}
	public String getOutVoyage() {
		return NullChecker.fixNullString(outVoyage);
	}
	public void setOutVoyage(String outVoyage) {
		this.outVoyage = outVoyage;
	}
	public String getPod() {
		return NullChecker.fixNullString(pod);
	}
	public void setPod(String pod) {
		this.pod = pod;
	}
	public String getBookingNo() {
		return NullChecker.fixNullString(bookingNo);
	}
	public void setBookingNo(String bookingNo) {
		this.bookingNo = bookingNo;
	}
	public String getBillNo() {
		return NullChecker.fixNullString(billNo);
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	public String getDedicatedCargo() {
		return NullChecker.fixNullString(dedicatedCargo);
	}
	public void setDedicatedCargo(String dedicatedCargo) {

		this.dedicatedCargo = dedicatedCargo;
	}
	public String getUseWeekDay() {
		return NullChecker.fixNullString(useWeekDay);
	}
	public void setUseWeekDay(String useWeekDay) {
		this.useWeekDay = useWeekDay;
	}
	public String getCurrentTime() {
		// Parsing to int and back drops leading zeros and stores the result, e.g. "0930" becomes
		// "930"; a non-numeric or out-of-int-range value throws NumberFormatException. The return
		// goes through fixNullOrEmpty with "0" as fallback.
		if (!NullChecker.isNullOrEmpty(this.currentTime)) {// 정수로 변환하여 앞자리 0 제거
			 int curTime = Integer.parseInt(this.currentTime);
			 this.currentTime = Integer.toString(curTime);
		}
		return NullChecker.fixNullOrEmpty(currentTime,"0");
	}
	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}
	public String getReeferDoorDirection() {
		// Each call returns the opposite of the stored value: "F" becomes "A", and anything else
		// becomes "F". A null or empty value also gives "F". The stored value is not changed.
		String direction;
		if(isNull(reeferDoorDirection)) {
			direction = "F";
		}else {
			if("F".equals(reeferDoorDirection)) {
				direction = "A";
			}else {						
				direction = "F";
			}
		}
		
		return NullChecker.fixNullString(direction);
	}
	public void setReeferDoorDirection(String reeferDoorDirection) {
		this.reeferDoorDirection = reeferDoorDirection;
	}
	public String getBondArea() {
		return NullChecker.fixNullString(bondArea);
	}
	public void setBondArea(String bondArea) {
		this.bondArea = bondArea;
	}
	public String getPlanGcNo() {
		return NullChecker.fixNullString(planGcNo);
	}
	public void setPlanGcNo(String planGcNo) {
		this.planGcNo = planGcNo;
	}
	public String getGrade() {
		return NullChecker.fixNullString(grade);
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public String getDamage() {
		// Returns the raw field, so unlike most getters here it can return null.
		return damage;
	}
	public void setDamage(String damage) {
		this.damage = damage;
	}
	public String getTruckNo() {
		return NullChecker.fixNullString(truckNo);
	}
	public void setTruckNo(String truckNo) {
		this.truckNo = truckNo;
	}
	public String getContainerNo() {
		return NullChecker.fixNullString(containerNo);
	}
	public void setContainerNo(String containerNo) {
		this.containerNo = containerNo;
	}
	public int getContPoint() {
		return contPoint;
	}
	public void setContPoint(int contPoint) {
		this.contPoint = contPoint; 
	}
	public String getForeAfter() {
		// Anything other than "A", including null and empty, is rewritten to "F" in the field.
		if(isNull(foreAfter)) {
			this.foreAfter = "F";
		}else {
			if(!"A".equals(foreAfter)) {
				this.foreAfter = "F";
			}
		}
		return NullChecker.fixNullString(foreAfter);
	}
	public void setForeAfter(String foreAfter) {
		this.foreAfter = foreAfter;
	}
	public int getContCount() {
		return contCount;
	}
	public void setContCount(int contCount) {
		this.contCount = contCount;
	}
	public Loc getFirstPlanLocation() {
		return firstPlanLocation;
	}
	public void setFirstPlanLocation(Loc firstPlanLocation) {
		this.firstPlanLocation = firstPlanLocation;
	}
	public String getFirstPlanMachine() {
		return firstPlanMachine;
	}
	public void setFirstPlanMachine(String firstPlanMachine) {
		this.firstPlanMachine = firstPlanMachine;
	}
	public String getServiceLane() {
		return NullChecker.fixNullString(serviceLane);
	}
	public void setServiceLane(String serviceLane) {
		this.serviceLane = serviceLane;
	}
	public Loc getLoadContLocation() {
		return loadContLocation;
	}
	public void setLoadContLocation(Loc loadContLocation) {
		this.loadContLocation = loadContLocation;
	}
	public String getLoadMachineNo() {
		return loadMachineNo;
	}
	public void setLoadMachineNo(String loadMachineNo) {
		this.loadMachineNo = loadMachineNo;
	}
	public String getJobDirect() {
		return NullChecker.fixNullString(jobDirect);
	}
	public void setJobDirect(String jobDirect) {
		this.jobDirect = jobDirect;
	}
	public String getJobBNumber() {
		return NullChecker.fixNullString(jobBNumber);
	}
	public void setJobBNumber(String jobBNumber) {
		this.jobBNumber = jobBNumber;
	}
	public String getJobEtwDate() {
		return jobEtwDate;
	}
	public void setJobEtwDate(String jobEtwDate) {
		this.jobEtwDate = jobEtwDate;
	}
	public String getJobEtwTime() {
		return jobEtwTime;
	}
	public void setJobEtwTime(String jobEtwTime) {
		this.jobEtwTime = jobEtwTime;
	}
	public String getJobEtcDate() {
		return jobEtcDate;
	}
	public void setJobEtcDate(String jobEtcDate) {
		this.jobEtcDate = jobEtcDate;
	}
	public String getJobEtcTime() {
		return jobEtcTime;
	}
	public void setJobEtcTime(String jobEtcTime) {
		this.jobEtcTime = jobEtcTime;
	}
	public String getJobSecond() {
		return NullChecker.fixNullString(jobSecond);
	}
	public void setJobSecond(String jobSecond) {
		this.jobSecond = jobSecond;
	}
	public String getJobStatus() {
		return jobStatus;
	}
	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}
	public String getJobYardPlanInfo() {
		return NullChecker.fixNullString(jobYardPlanInfo);
	}
	public void setJobYardPlanInfo(String jobYardPlanInfo) {
		this.jobYardPlanInfo = jobYardPlanInfo;
	}
	public String getSizeLength() {
		return NullChecker.fixNullString(sizeLength);
	}
	public void setSizeLength(String sizeLength) {
		// Whenever isoCode is set, the argument is ignored and the length comes from the first
		// character: "2" gives "20", "4" gives "40", anything else "45". With no isoCode it stores
		// "", so a direct call can never set a length that disagrees with isoCode.
		if(!isNull(isoCode)) {
			if ("2".equals(this.isoCode.substring(0, 1))) {
				sizeLength = "20";
			} else if ("4".equals(this.isoCode.substring(0, 1))) {
				sizeLength = "40";
			} else {
				sizeLength = "45";
			}
		}else {
			sizeLength = "";
		}
		this.sizeLength = sizeLength;
	}
	public int getIntWeight() {
		return intWeight;
	}
	public void setIntWeight(int intWeight) {
		// A zero here means the parsed double was between -1 and 1, or a caller passed 0, so
		// weight is reparsed with Integer.parseInt. "0" gives 0, but a fraction such as "0.4" or a
		// null weight throws NumberFormatException.
		if(intWeight==0) intWeight = Integer.parseInt(this.weight);
		this.intWeight = intWeight;
	}
	public String getPlanClass() {
		return NullChecker.fixNullString(planClass);
	}
	public void setPlanClass(String planClass) {
		// When contClass is set, the argument is ignored and planClass is mapped from contClass;
		// only with an empty contClass is the argument stored as given. Classes not listed fall to
		// "XZ", e.g. "AB" gives "XZ".
		if(!isNull(contClass)) {
			if ("II".equals(contClass) || "TI".equals(contClass)) {
				planClass = "IZ";
			} else if ("S1".equals(contClass) || "S2".equals(contClass)) {
				planClass = "SH"; //Shipping
			} else  if ("XX".equals(contClass) || "TX".equals(contClass)) {
				planClass = "XZ";
			} else  if ("YI".equals(contClass) || "YY".equals(contClass) || "YX".equals(contClass) ) {
				planClass = "YZ";
			} else if ("TL".equals(contClass)) {
				planClass = "TL";
			}else {
				planClass = "XZ";		
			}
		}
			
		this.planClass = planClass;

	}
	
	/**
	 * Uses a different table from setPlanClass: "S1" and "S2" give "TL" here rather than "SH", and
	 * "YI", "YY" and "YX" give "XZ" rather than "YZ". The result is recomputed on each call and
	 * never stored.
	 */
	public String getAllocRuleClass() {
		if(!isNull(contClass)) {
			if ("II".equals(contClass) || "TI".equals(contClass)) {
				return "IZ";
			} else if ("S1".equals(contClass) || "S2".equals(contClass)) {
				return "TL";
			}else if ("TL".equals(contClass)) {	//TL은 그대로
				return "TL";
			}else {
				return "XZ";		
			}
		}else {
			return "XZ";		
		}
	}
	
	/**
	 * Only "II" and "TI" give "IZ", and only "YI" and "YY" give "YZ"; "YX" falls to "XZ" here,
	 * though setPlanClass maps it to "YZ". The result is not stored.
	 */
	public String getAllocPlanMixClass() {
		if(!isNull(contClass)) {
			if ("II".equals(contClass) || "TI".equals(contClass)) {
				return "IZ";
			} else if ("YI".equals(contClass) || "YY".equals(contClass) ) {
				return "YZ";
			} else {
				return "XZ";		
			}
		}else {
			return "XZ";		
		}
	}
	
	public String getPlanVessel() {
		return NullChecker.fixNullString(planVessel);
	}
	public void setPlanVessel(String planVessel) {
		// With planClass set, the argument is ignored: "IZ" and "SH" take inVessel, "TL" takes
		// outVessel if present and otherwise inVessel, and all other classes take outVessel. E.g.
		// contClass "II" gives planClass "IZ", so planVessel becomes inVessel.
		if(!isNull(planClass)) {
			if ("IZ".equals(planClass) || "SH".equals(planClass)) {
				planVessel = this.inVessel;
			} else {
				if ("TL".equals(planClass)) {
					if(!isNull(outVessel)) 	planVessel = this.outVessel;
					else 					planVessel = this.inVessel;
				} else {
					planVessel = this.outVessel;
				}
			}
		}
		this.planVessel = planVessel;
	}
	public String getPlanVoyage() {
		return NullChecker.fixNullString(planVoyage);
	}
	public void setPlanVoyage(String planVoyage) {
		
		// Mirrors setPlanVessel; the TL branch tests outVessel rather than outVoyage, so the
		// voyage comes from the same side as the vessel chosen there.
		if(!isNull(planClass)) {
			if ("IZ".equals(planClass) || "SH".equals(planClass)) {
				planVoyage = this.inVoyage;
			} else {
				if ("TL".equals(planClass)) {
					if(!isNull(outVessel)) 	planVoyage = this.outVoyage;
					else 					planVoyage = this.inVoyage;
				} else {
					planVoyage = this.outVoyage;
				}
			}
		}
		this.planVoyage = planVoyage;
	}
	/**
	 * Shared test behind the defaults and derivations above; only null and "" count as missing, so
	 * a string of spaces is treated as a real value.
	 */
	public boolean isNull(String str) {
		if (str == null || str.equals("")) {
			return true;
		} else {
			return false;
		}
	}
	public Loc getRetYardLocation() {
		return retYardLocation;
	}
	public void setRetYardLocation(Loc retYardLocation) {
		this.retYardLocation = retYardLocation;
	}
	public String getRetYardMachineNo() {
		return retYardMachineNo;
	}
	public void setRetYardMachineNo(String retYardMachineNo) {
		this.retYardMachineNo = retYardMachineNo;
	}
	public String getRetPlanKeyClass() {
		return retPlanKeyClass;
	}
	public void setRetPlanKeyClass(String retPlanKeyClass) {
		this.retPlanKeyClass = retPlanKeyClass;
	}
	public String getRetPlanKeySeq() {
		return retPlanKeySeq;
	}
	public void setRetPlanKeySeq(String retPlanKeySeq) {
		this.retPlanKeySeq = retPlanKeySeq;
	}
	public String getRetPlanGroupFactor() {
		return retPlanGroupFactor;
	}
	public void setRetPlanGroupFactor(String retPlanGroupFactor) {
		this.retPlanGroupFactor = retPlanGroupFactor;
	}
	
	public String getYardFutureUserType() {
		return yardFutureUserType;
	}
	public void setYardFutureUserType(String yardFutureUserType) {
		this.yardFutureUserType = yardFutureUserType;
	}
	public String getYardFutureUserCode() {
		return yardFutureUserCode;
	}
	public void setYardFutureUserCode(String yardFutureUserCode) {
		this.yardFutureUserCode = yardFutureUserCode;
	}
	public String getYardFutureEqCheck() {
		return yardFutureEqCheck;
	}
	public void setYardFutureEqCheck(String yardFutureEqCheck) {
		this.yardFutureEqCheck = yardFutureEqCheck;
	}
	public String getRetErrorCode() {
		return retErrorCode;
	}
	public void setRetErrorCode(String retErrorCode) {
		this.retErrorCode = retErrorCode;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getPairContainerNo() {
		return pairContainerNo;
	}
	public void setPairContainerNo(String pairContainerNo) {
		this.pairContainerNo = pairContainerNo;
	}
	
	public int getPairContPoint() {
		return pairContPoint;
	}
	public void setPairContPoint(int pairContPoint) {
		this.pairContPoint = pairContPoint;
	}
	
	public Loc getPairRetYardLocation() {
		return pairRetYardLocation;
	}
	public void setPairRetYardLocation(Loc pairRetYardLocation) {
		this.pairRetYardLocation = pairRetYardLocation;
	}
	
	
	
	public List<Loc> getExcludingStacks() {
		// Returns the stored list reference itself, so changes the caller makes to it change this
		// object's exclusions.
		return excludingStacks;
	}
	public void setExcludingStacks(List<Loc> excludingStacks) {
		this.excludingStacks = excludingStacks;
	}
	@Override
	public String toString() {
		// Reads fields directly rather than through getters, so it shows values as stored before
		// any getter default, and it covers only the job, container and result fields named here.
		return "AlgorYardPlanParamDomain [jobType=" + jobType + ", truckNo="
				+ truckNo + ", containerNo=" + containerNo + ", contPoint="
				+ contPoint + ", retYardLocation=" + retYardLocation
				+ ", retYardMachineNo=" + retYardMachineNo + ", retErrorCode="
				+ retErrorCode + ", retPlanGroupFactor=" + retPlanGroupFactor
				+ ", excludingStacks=" + excludingStacks + "]";
	}
	
	
	
}
