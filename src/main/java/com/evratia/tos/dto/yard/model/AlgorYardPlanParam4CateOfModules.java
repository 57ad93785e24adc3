/*
 * Holds a flat set of per-container planning attributes (operator, pod, service lane, plan vessel
 * and voyage, damage, fire, IMDG, size, commodity, weight, bond area, status, time and booking
 * identifiers) as an implementation of the yard-plan parameter type it extends. Each supported
 * getter and setter pair reads or writes one private field with no validation or conversion, so
 * values come back exactly as set, and unset fields read as null, or 0 for intWeight. Every
 * override after the dedicatedCargo pair, through to isNull and the ret* accessors, throws an
 * unchecked RuntimeException on any call, getter or setter alike. Callers must therefore know
 * which properties this type supports before touching it. No call order or shared state is needed
 * beyond that, and nothing here is synchronized.
 */
package com.evratia.tos.dto.yard.model;

/**
 * Overrides the parent's accessors in two groups. The first group, down to the dedicatedCargo
 * pair, is backed by the fields below, and everything after it throws. RuntimeException is
 * unchecked, so the compiler does not flag calls to the throwing group, and a wrong call only
 * shows up at run time.
 */
public class AlgorYardPlanParam4CateOfModules extends AlgorYardPlanParamDomain {

	/**
	 * Version id used by Java serialization. Keeping it fixed lets a stream written by an earlier
	 * build of this class still be read after fields are added; any field missing from the stream
	 * is left at its default.
	 */
	private static final long serialVersionUID = 1L;

		/**
		 * None of these fields has an initializer, so each String reads null until its setter
		 * runs. Nothing in this class trims, changes case or checks a value, and an empty string
		 * is kept as given.
		 */
		private String operator;
	    private String hicubic; 
	    private String pod; 
	    private String serviceLane;
	    private String planVessel;
	    private String planVoyage;
	    private String damage;
	    private String fireCode;
	    private String overDim;
	    private String sizeLength;
	    private String commodity;
	    private String grade;
	    private String imdg;
	    /**
	     * Weight is kept only as an int here. The String-typed getWeight and setWeight pair
	     * further down throws instead of converting, so code that moves weight between types must
	     * use getIntWeight. A weight that was never set and an explicit 0 look the same.
	     */
	    private int intWeight;
	    private String contType;
	    private String bondArea;
	    private String planClass;
	    private String planGcNo;
	    /**
	     * These three are stored as raw strings. No date or time parsing or format check happens
	     * in this class, so whatever format the caller writes is what a later reader gets back.
	     */
	    private String statusFm;  
	    private String useWeekDay;  
	    private String currentTime;  
	    private String containerNo; 
	    private String billNo;
	    private String bookingNo;
	    private String dedicatedCargo;
	    
	    /**
	     * From here through the dedicatedCargo pair, each setter overwrites any earlier value and
	     * accepts null. Each getter returns the stored reference unchanged, so a value read back
	     * is always the last one written.
	     */
	    @Override
	    public String getBillNo() {
	        return billNo;
	    }
	
	    @Override
	    public void setBillNo(String billNo) {
	        this.billNo = billNo;
	    }
	    
	    @Override
	    public String getBondArea() {
	        return bondArea;
	    }
	
	    @Override
	    public void setBondArea(String bondArea) {
	        this.bondArea = bondArea;
	    }
	    
		@Override
		public String getBookingNo() {
			return bookingNo;
		}
		@Override
		public void setBookingNo(String bookingNo) {
			this.bookingNo=bookingNo;
			
		}
		@Override
		public String getContainerNo() {
			return containerNo;
		}
		@Override
		public void setContainerNo(String containerNo) {
			this.containerNo=containerNo;
			
		}
		@Override
		public String getContType() {
			return contType;
		}
		@Override
		public void setContType(String contType) {
			this.contType=contType;
			
		}
		@Override
		public String getDamage() {
			return damage;
		}
		@Override
		public void setDamage(String damage) {
			this.damage=damage;
			
		}
		@Override
		public String getFireCode() {
			return fireCode;
		}
		@Override
		public void setFireCode(String fireCode) {
			this.fireCode=fireCode;
			
		}
		@Override
		public String getGrade() {
			return grade;
		}
		@Override
		public void setGrade(String grade) {
			this.grade=grade;
			
		}
		@Override
		public String getHicubic() {
			return hicubic;
		}
		@Override
		public void setHicubic(String hicubic) {
			this.hicubic=hicubic;
			
		}
		@Override
		public String getImdg() {
			return imdg;
		}
		@Override
		public void setImdg(String imdg) {
			this.imdg=imdg;
			
		}
		/**
		 * Returns the primitive int, so this never yields null. An instance that was never given a
		 * weight returns 0.
		 */
		@Override
		public int getIntWeight() {
			return intWeight;
		}
		@Override
		public void setIntWeight(int intWeight) {
			this.intWeight=intWeight;
			
		}
		@Override
		public String getOperator() {
			return operator;
		}
		@Override
		public void setOperator(String operator) {
			this.operator=operator;
			
		}
		@Override
		public String getOverDim() {
			return overDim;
		}
		@Override
		public void setOverDim(String overDim) {
			this.overDim=overDim;
			
		}
		@Override
		public String getPlanClass() {
			return planClass;
		}
		@Override
		public void setPlanClass(String planClass) {
			this.planClass=planClass;
			
		}
		@Override
		public String getPlanGcNo() {
			return planGcNo;
		}
		@Override
		public void setPlanGcNo(String planGcNo) {
			this.planGcNo=planGcNo;
			
		}
		/**
		 * planVessel and planVoyage are the only vessel and voyage values this class stores. The
		 * inVessel, inVoyage, outVessel and outVoyage accessors below throw and do not read these
		 * fields.
		 */
		@Override
		public String getPlanVessel() {
			return planVessel;
		}
		@Override
		public void setPlanVessel(String planVessel) {
			this.planVessel=planVessel;
			
		}
		@Override
		public String getPlanVoyage() {
			return planVoyage;
		}
		@Override
		public void setPlanVoyage(String planVoyage) {
			this.planVoyage=planVoyage;
			
		}
		@Override
		public String getPod() {
			return pod;
		}
		@Override
		public void setPod(String pod) {
			this.pod=pod;
			
		}
		@Override
		public String getServiceLane() {
			return serviceLane;
		}
		@Override
		public void setServiceLane(String serviceLane) {
			this.serviceLane=serviceLane;
			
		}
		@Override
		public String getSizeLength() {
			return sizeLength;
		}
		@Override
		public void setSizeLength(String sizeLength) {
			this.sizeLength=sizeLength;
			
		}
		@Override
		public String getCommodity() {
			return commodity;
		}
		@Override
		public void setCommodity(String commodity) {
			this.commodity=commodity;
			
		}
		@Override
		public String getStatusFm() {
			return statusFm;
		}
		@Override
		public void setStatusFm(String statusFm) {
			this.statusFm=statusFm;
			
		}
		@Override
		public String getCurrentTime() {
			return currentTime;
		}
		@Override
		public void setCurrentTime(String currentTime) {
			this.currentTime=currentTime;
			
		}
		@Override
		public String getUseWeekDay() {
			return useWeekDay;
		}
		@Override
		public void setUseWeekDay(String useWeekDay) {
			this.useWeekDay=useWeekDay;
		}
		@Override
		public String getDedicatedCargo() {
			return dedicatedCargo;
		}
		@Override
		public void setDedicatedCargo(String dedicatedCargo) {
			this.dedicatedCargo=dedicatedCargo;
			
		}
		/**
		 * From here to the end, every override throws RuntimeException with the same message
		 * whatever the argument, including null, and stores nothing, so a failed setter call
		 * leaves the object unchanged. Because the message is identical for all of them, only the
		 * stack trace tells which accessor was called.
		 */
		@Override
		public String getJobType() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setJobType(String jobType) {
			throw new RuntimeException("This method is not available.");			
		}
		@Override
		public String getContClass() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setContClass(String contClass) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getIsoCode() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setIsoCode(String isoCode) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getSpecialType() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setSpecialType(String specialType) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getWeight() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setWeight(String weight) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getInVessel() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setInVessel(String inVessel) {
			throw new RuntimeException("This method is not available.");
			
		}
		@Override
		public String getInVoyage() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setInVoyage(String inVoyage) {
			throw new RuntimeException("This method is not available.");
			
		}
		@Override
		public String getOutVessel() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setOutVessel(String outVessel) {
			throw new RuntimeException("This method is not available.");	
		}
		@Override
		public String getOutVoyage() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setOutVoyage(String outVoyage) {
			throw new RuntimeException("This method is not available.");	
		}
		@Override
		public String getReeferDoorDirection() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setReeferDoorDirection(String reeferDoorDirection) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getTruckNo() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setTruckNo(String truckNo) {
			throw new RuntimeException("This method is not available.");	
		}
		/**
		 * getContPoint and getContCount throw before returning anything. Unlike getIntWeight, they
		 * have no 0 default to fall back on.
		 */
		@Override
		public int getContPoint() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setContPoint(int contPoint) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getForeAfter() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setForeAfter(String foreAfter) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public int getContCount() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setContCount(int contCount) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getFirstPlanMachine() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setFirstPlanMachine(String firstPlanMachine) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getLoadMachineNo() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setLoadMachineNo(String loadMachineNo) {
			throw new RuntimeException("This method is not available.");
		}
		
		/**
		 * Every job* pair throws: direction, number, ETW and ETC date and time, second, status and
		 * yard plan info. This type therefore cannot carry any job state, and code that fills job
		 * fields must not be given an instance of it.
		 */
		@Override
		public String getJobDirect() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setJobDirect(String jobDirect) {
			throw new RuntimeException("This method is not available.");
			
		}
		@Override
		public String getJobBNumber() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setJobBNumber(String jobBNumber) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getJobEtwDate() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setJobEtwDate(String jobEtwDate) {
			throw new RuntimeException("This method is not available.");
			
		}
		@Override
		public String getJobEtwTime() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setJobEtwTime(String jobEtwTime) {
			throw new RuntimeException("This method is not available.");
			
		}
		@Override
		public String getJobEtcDate() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setJobEtcDate(String jobEtcDate) {
			throw new RuntimeException("This method is not available.");		
		}
		@Override
		public String getJobEtcTime() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setJobEtcTime(String jobEtcTime) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getJobSecond() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setJobSecond(String jobSecond) {
			throw new RuntimeException("This method is not available.");
			
		}
		@Override
		public String getJobStatus() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setJobStatus(String jobStatus) {
			throw new RuntimeException("This method is not available.");
			
		}
		@Override
		public String getJobYardPlanInfo() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setJobYardPlanInfo(String jobYardPlanInfo) {
			throw new RuntimeException("This method is not available.");

		}
		/**
		 * Only getters are overridden for these two alloc values, and both throw. No setter for
		 * either appears in this class.
		 */
		@Override
		public String getAllocRuleClass() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getAllocPlanMixClass() {
			throw new RuntimeException("This method is not available.");
		}
		/**
		 * isNull throws for every key, including null, so it cannot be used to test fields on this
		 * type. Callers must compare the results of the supported getters with null directly.
		 */
		@Override
		public boolean isNull(String key) {
			throw new RuntimeException("This method is not available.");
		}
		/**
		 * The ret* accessors throw as well, so this type cannot hand back results such as the yard
		 * machine number, plan key class, sequence or group factor.
		 */
		@Override
		public String getRetYardMachineNo() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setRetYardMachineNo(String retYardMachineNo) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getRetPlanKeyClass() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setRetPlanKeyClass(String retPlanKeyClass) {
			throw new RuntimeException("This method is not available.");	
		}
		@Override
		public String getRetPlanKeySeq() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setRetPlanKeySeq(String retPlanKeySeq) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getRetPlanGroupFactor() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setRetPlanGroupFactor(String retPlanGroupFactor) {
			throw new RuntimeException("This method is not available.");
		}
		/**
		 * The yardFuture* pairs (user type, user code and eq check) throw on both read and write.
		 */
		@Override
		public String getYardFutureUserType() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setYardFutureUserType(String yardFutureUserType) {
			throw new RuntimeException("This method is not available.");	
		}
		@Override
		public String getYardFutureUserCode() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setYardFutureUserCode(String yardFutureUserCode) {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public String getYardFutureEqCheck() {
			throw new RuntimeException("This method is not available.");	
		}
		@Override
		public void setYardFutureEqCheck(String yardFutureEqCheck) {
			throw new RuntimeException("This method is not available.");
			
		}
		/**
		 * getRetErrorCode throws rather than returning null. A caller that reads an error code
		 * after processing must either know it was not given this type or catch RuntimeException
		 * around the call.
		 */
		@Override
		public String getRetErrorCode() {
			throw new RuntimeException("This method is not available.");
		}
		@Override
		public void setRetErrorCode(String retErrorCode) {
			throw new RuntimeException("This method is not available.");
		}

}
