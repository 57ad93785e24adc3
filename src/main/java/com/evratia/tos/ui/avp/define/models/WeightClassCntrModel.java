package com.evratia.tos.ui.avp.define.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * Holds one container's values for the weight class view; unlike the grade models, its setters
 * fire no property change, so callers must refresh the view themselves.
 */
public class WeightClassCntrModel extends UIBasicModel {
	private static final long serialVersionUID = 4125559402600403582L;

	private String pod;   //POD
	private String cntrSize; //Container Size
	private String check;    //확인 CHECK
	/**
	 * Plain int with no range check, so a negative or zero count is stored as given.
	 */
	private int cntrCount;    //컨테이너 개수 U/I Container Count
	private int weightGrade; //Weighet Grade
	private String classType; //클래스 타입
    private int cntrPosition;//컨테이너 위치	
	/**
	 * Kept as a double here, while the grade model keeps its weight as a String.
	 */
	private double cntrWeight;    //컨테이너 무게
    /**
     * Held as a String flag, not a boolean, so any value, including null, is accepted.
     */
    private String lastCntrYn;//마지막 컨테이너 유무
	
    // Getters and Setters 
    public String getPod() {
		return pod;
	}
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
	 * Gets the Check option of Container group.
	 * @return String
	 */
	public String getCheck() {
		return check;
	}
	/**
	 * Sets the Check option of Container group.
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
	/**
	 * 컨테이너 위치
	 * @return cntrPosition
	 */
	public int getCntrPosition() {
		return cntrPosition;
	}
	/**
	 * 컨테이너 위치
	 * @param cntrPosition the cntrPosition to set
	 */
	public void setCntrPosition(int cntrPosition) {
		this.cntrPosition = cntrPosition;
	}
	/**
	 * 컨테이너 무게
	 * @return cntrWeight
	 */
	public double getCntrWeight() {
		return cntrWeight;
	}
	/**
	 * 컨테이너 무게
	 * @param cntrWeight the cntrWeight to set
	 */
	public void setCntrWeight(double cntrWeight) {
		this.cntrWeight = cntrWeight;
	}
	
	/**
	 * 마지막 컨테이너 유무
	 * @return lastCntrYn
	 */
	public String getLastCntrYn() {
		return lastCntrYn;
	}
	/**
	 * 마지막 컨테이너 유무 
	 * @param lastCntrYn the lastCntrYn to set
	 */
	public void setLastCntrYn(String lastCntrYn) {
		this.lastCntrYn = lastCntrYn;
	}
	
	/**
	 * Only delegates to the parent and returns its result unchanged; it adds no cleanup of this
	 * model's own fields.
	 */
	@Override
	public boolean removeChild(UIBasicModel child) {
		boolean s = super.removeChild(child);
		
		return s;
	}
}
