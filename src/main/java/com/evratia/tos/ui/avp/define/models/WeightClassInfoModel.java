package com.evratia.tos.ui.avp.define.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

import org.eclipse.swt.graphics.Color;

/**
 * Unlike the grade models, the colour setters here store without comparing or notifying, so a
 * redraw needs fireRefreshVisuals.
 */
public class WeightClassInfoModel extends UIBasicModel {
	private static final long serialVersionUID = 4125559402600403582L;

	private String pod;   //POD
	private String cntrSize; //Container Size
	private String check;    //확인 CHECK
	/**
	 * No range check; any int, including negatives, is stored.
	 */
	private int cntrCount;    //컨테이너 개수
	private int weightGrade; //Weighet Grade
	private String classType; //클래스 타입
	private Color backgroundColor, foregroundColor;
	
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
	public Color getBackgroundColor() {
		return backgroundColor;
	}
	public void setBackgroundColor(Color backgroundColor) {
		// No change event is sent; call fireRefreshVisuals after changing colours.
		this.backgroundColor = backgroundColor;
	}
	public Color getForegroundColor() {
		return foregroundColor;
	}
	public void setForegroundColor(Color foregroundColor) {
		this.foregroundColor = foregroundColor;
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
		// Sends null as the old value and the given object as the new one under a single generic
		// event name.
		propertyChanged("refresh visuals", null, object);
	}
	
	/**
	 * Pure pass-through to the parent; kept as an override point and returns the parent's result.
	 */
	@Override
	public boolean removeChild(UIBasicModel child) {
		boolean s = super.removeChild(child);
		
		return s;
	}
	
}
