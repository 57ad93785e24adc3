package com.evratia.tos.ui.avp.define.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * Carries the same values as the container and info models minus colours; no setter here fires a
 * change event.
 */
public class WeightClassModel extends UIBasicModel {
	private static final long serialVersionUID = 4125559402600403582L;

	private String pod;   //POD
	private String cntrSize; //Container Size
	private String check;    //확인 CHECK
	/**
	 * Stored as given; nothing ties this count to the number of child models.
	 */
	private int cntrCount;    //컨테이너 개수 U/I Container Count
	private int weightGrade; //Weighet Grade
	private String classType; //클래스 타입
	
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
	 * @return 클래스 타입
	 */
	public String getClassType() {
		return classType;
	}
	/**
	 * 클래스 타입
	 * @param classType 클래스 타입
	 */
	public void setClassType(String classType) {
		this.classType = classType;
	}
	
	/**
	 * Delegates to the parent and returns its result unchanged, with no extra bookkeeping.
	 */
	@Override
	public boolean removeChild(UIBasicModel child) {
		boolean s = super.removeChild(child);
		
		return s;
	}
	
}
