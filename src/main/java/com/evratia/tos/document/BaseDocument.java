package com.evratia.tos.document;

import com.evratia.tos.core.model.OpusObject;

/**
 * Base class for the document result beans. All fields are independent Strings with no defaults,
 * so each one is null until it is set.
 */
public class BaseDocument extends  OpusObject {
	
	/**
	 * serialVersionUID:SQL정보 결과를 받는 DocOpus 클래스에서 상속받는 부모 클래스
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The colour values are stored exactly as given. Their format is whatever the setter receives,
	 * because no check is made.
	 */
	private String podBackColor;
	private String podForeColor;
	private String operatorBackColor;
	private String operatorForeColor;

	private String fpodForeColor;
	private String fpodBackColor;
	private String npodForeColor;
	private String npodBackColor;
	
	/**
	 * The weight is text and is not tied to cycMeasWgt in subclasses. Each one is set on its own.
	 */
	private String measWgt;
	
	/**
	 * TPB처리 시 POD 배경색
	 */
	public String getPodBackColor() {
		return podBackColor;
	}

	/**
	 * @param podBackColor:TPB 처리 시 POD 배경색
	 */
	public void setPodBackColor(String podBackColor) {
		this.podBackColor = podBackColor;
	}

	/**
	 * @return podForeColor:TPB 처리 시 POD 글자색상
	 */
	public String getPodForeColor() {
		return podForeColor;
	}

	/**
	 * @param podForeColor:TPB 처리 시 POD 글자색상
	 */
	public void setPodForeColor(String podForeColor) {
		this.podForeColor = podForeColor;
	}

	/**
	 * @return operatorBackColor:화주 배경색상
	 */
	public String getOperatorBackColor() {
		return operatorBackColor;
	}

	/**
	 * @param operatorBackColor:화주 배경색상
	 */
	public void setOperatorBackColor(String operatorBackColor) {
		this.operatorBackColor = operatorBackColor;
	}

	/**
	 * @return operatorForeColor:화주 글자색상
	 */
	public String getOperatorForeColor() {
		return operatorForeColor;
	}

	/**
	 * @param operatorForeColor:화주 글자색상
	 */
	public void setOperatorForeColor(String operatorForeColor) {
		this.operatorForeColor = operatorForeColor;
	}

	/**
	 * @return fpodForeColor:FPOD 글자색상
	 */
	public String getFpodForeColor() {
		return fpodForeColor;
	}

	/**
	 * @param fpodForeColor:FPOD 글자색상
	 */
	public void setFpodForeColor(String fpodForeColor) {
		this.fpodForeColor = fpodForeColor;
	}

	/**
	 * @return fpodBackColor:FPOD 배경색상
	 */
	public String getFpodBackColor() {
		return fpodBackColor;
	}

	/**
	 * @param fpodBackColor:FPOD 배경색상
	 */
	public void setFpodBackColor(String fpodBackColor) {
		this.fpodBackColor = fpodBackColor;
	}

	/**
	 * @return npodForeColor:NPOD 글자색상
	 */
	public String getNpodForeColor() {
		return npodForeColor;
	}

	/**
	 * @param npodForeColor NPOD 글자색상
	 */
	public void setNpodForeColor(String npodForeColor) {
		this.npodForeColor = npodForeColor;
	}

	/**
	 * @return npodBackColor NPOD 배경색상
	 */
	public String getNpodBackColor() {
		return npodBackColor;
	}

	/**
	 * @param npodBackColor NPOD 배경색상
	 */
	public void setNpodBackColor(String npodBackColor) {
		this.npodBackColor = npodBackColor;
	}

	public String getMeasWgt() {
		return measWgt;
	}

	public void setMeasWgt(String measWgt) {
		this.measWgt = measWgt;
	}
	
}
