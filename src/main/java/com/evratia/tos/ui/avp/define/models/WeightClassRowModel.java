package com.evratia.tos.ui.avp.define.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * One row per vessel and POD group; no setter fires an event, so callers refresh through
 * fireRefreshVisuals.
 */
public class WeightClassRowModel extends UIBasicModel {
	private static final long serialVersionUID = 4125559402600403582L;

	private String vessel;   //VESSEL
	private String pod;   //POD
	private String cntrSize; //Container Size
	private String check;    //확인 CHECK
	/**
	 * Nothing enforces that this count equals the empty plus full counts below; each is set
	 * separately.
	 */
	private int cntrCount;    //컨테이너 개수 U/I Container Count
	private int emptyCntrCount;    //공컨테이너 개수 Empty Container Count
	private int fullCntrCount;    //실컨테이너 개수 Full Container Count
	private int weightGrade; //Weighet Grade
	private String classType; //클래스 타입
    /**
     * The minimum and maximum are not cross-checked, so min may exceed max.
     */
    private double minWeight;	//최소 무게
    private double maxWeight;	//최대 무게
	/**
	 * VESSEL
	 * @return String
	 */
	public String getVessel() {
		return vessel;
	}
	/**
	 * VESSEL
	 * @param vessel the vessel to set
	 */
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	
	/**
	 * POD
	 * @return String
	 */
	public String getPod() {
		return pod;
	}
	/**
	 * POD
	 * @param pod the pod to set
	 */
	public void setPod(String pod) {
		this.pod = pod;
	}
	/**
	 * Gets the Container type of Container group.
	 * @return String
	 */
	public String getCntrSize() {
		return cntrSize;
	}
	/**
	 * Sets the Container type of this Container group.
	 * @param cntrSize the Container type value of this Container group.
	 */
	public void setCntrSize(String cntrSize) {
		this.cntrSize = cntrSize;
	}	
	/**
	 * Gets the Check(확인) option of Container group.
	 * @return String
	 */
	public String getCheck() {
		return check;
	}
	/**
	 * Sets the Check(확인) option of Container group.
	 * @param check The check option of this Container group.
	 */
	public void setCheck(String check) {
		this.check = check;
	}
	/**
	 * 컨테이너 개수
	 * @return int
	 */
	public int getCntrCount() {
		return cntrCount;
	}
	/**
	 * 컨테이너 개수
	 * @param cntrCount the cntrCount to set
	 */
	public void setCntrCount(int cntrCount) {
		this.cntrCount = cntrCount;
	}
	/**
	 * 공컨테이너 개수
	 * @return emptyCntrCount
	 */
	public int getEmptyCntrCount() {
		return emptyCntrCount;
	}
	/**
	 * 공컨테이너 개수
	 * @param emptyCntrCount the emptyCntrCount to set
	 */
	public void setEmptyCntrCount(int emptyCntrCount) {
		this.emptyCntrCount = emptyCntrCount;
	}
	/**
	 * 실컨테이너 개수
	 * @return fullCntrCount
	 */
	public int getFullCntrCount() {
		return fullCntrCount;
	}
	/**
	 * 실컨테이너 개수
	 * @param fullCntrCount the fullCntrCount to set
	 */
	public void setFullCntrCount(int fullCntrCount) {
		this.fullCntrCount = fullCntrCount;
	}
	/**
	 * 무게 등급
	 * @return weightGrade
	 */
	public int getWeightGrade() {
		return weightGrade;
	}
	/**
	 * 무게 등급
	 * @param weightGrade the weightGrade to set
	 */
	public void setWeightGrade(int weightGrade) {
		this.weightGrade = weightGrade;
	}
	/**
	 * 최대 무게
	 * @return maxWeight
	 */
	public double getMaxWeight() {
		return maxWeight;
	}
	/**
	 * 최대 무게
	 * @param maxWeight the maxWeight to set
	 */
	public void setMaxWeight(double maxWeight) {
		this.maxWeight = maxWeight;
	}
	/**
	 * 최소 무게
	 * @return minWeight
	 */
	public double getMinWeight() {
		return minWeight;
	}
	/**
	 * 최소 무게
	 * @param minWeight the minWeight to set
	 */
	public void setMinWeight(double minWeight) {
		this.minWeight = minWeight;
	}
	/**
	 * 클래스 타입
	 * @return String
	 */
	public String getClassType() {
		return classType;
	}
	/**
	 * 클래스 타입
	 * @param classType the classType to set
	 */
	public void setClassType(String classType) {
		this.classType = classType;
	}
	
	public void fireRefreshVisuals(Object object) {
		// The old value is always null; the passed object is what listeners receive as the new
		// value.
		propertyChanged("refresh visuals", null, object);
	}
	
	/**
	 * Returns whatever the parent's removal returns, with no extra handling.
	 */
	@Override
	public boolean removeChild(UIBasicModel child) {
		boolean s = super.removeChild(child);
		
		return s;
	}
}
