package com.evratia.tos.yard.model;

import com.evratia.tos.core.model.OpusObject;

/**
 * YardStructure
 */
public class YardStructure extends OpusObject{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1096103361833052532L;
	
	/**
	 * String strcIdx
	 */
	public String strcIdx = "";
	
	/**
	 * String strcNm
	 */
	public String strcNm = "";
	
	/**
	 * int xaxsVal
	 */
	public int xaxsVal;
	
	/**
	 * int yaxsVal
	 */
	public int yaxsVal;
	
	/**
	 * int dimWdt
	 */
	public int dimWdt;
	
	/**
	 * int dimHgt
	 */
	public int dimHgt;
	
	/**
	 * String strcDesc
	 */
	public String strcDesc="";
	
	/**
	 * String strcBackColor
	 */
	public String strcBackColor = "";
	
	/**
	 * String strcForeColor
	 */
	public String strcForeColor = "";
	
	/**
	 * get strcIdx
	 * 
	 * @return String
	 */
	public String getStrcIdx() {
		// Fields are public as well, so values may change without passing through these accessors.
		return strcIdx;
	}
	
	/**
	 * set strcIdx
	 * 
	 * @param strcIdx (String strcIdx)
	 */
	public void setStrcIdx(String strcIdx) {
		this.strcIdx = strcIdx;
	}
	/**
	 * get strcNm
	 * 
	 * @return String
	 */
	public String getStrcNm() {
		return strcNm;
	}
	
	/**
	 * set strcNm
	 * 
	 * @param strcNm (String strcNm)
	 */
	public void setStrcNm(String strcNm) {
		this.strcNm = strcNm;
	}
	
	/**
	 * get xaxsVal
	 * 
	 * @return int
	 */
	public int getXaxsVal() {
		// Axis values default to zero until set and are stored without range checks.
		return xaxsVal;
	}
	
	/**
	 * set xaxsVal
	 * 
	 * @param xaxsVal (int xaxsVal)
	 */
	public void setXaxsVal(int xaxsVal) {
		this.xaxsVal = xaxsVal;
	}
	
	/**
	 * get yaxsVal
	 * 
	 * @return int
	 */
	public int  getYaxsVal() {
		return yaxsVal;
	}
	
	/**
	 * set yaxsVal
	 * 
	 * @param yaxsVal (int yaxsVal)
	 */
	public void setYaxsVal(int yaxsVal) {
		this.yaxsVal = yaxsVal;
	}
	
	/**
	 * get dimWdt
	 * 
	 * @return int
	 */
	public int getDimWdt() {
		// Width and height default to zero until set; nothing here rejects zero or negative
		// values.
		return dimWdt;
	}
	
	/**
	 * set dimWdt
	 * 
	 * @param dimWdt (int dimWdt)
	 */
	public void setDimWdt(int dimWdt) {
		this.dimWdt = dimWdt;
	}
	
	/**
	 * get dimHgt
	 * 
	 * @return int
	 */
	public int getDimHgt() {
		return dimHgt;
	}
	
	/**
	 * set dimHgt
	 * 
	 * @param dimHgt (int dimHgt)
	 */
	public void setDimHgt(int dimHgt) {
		this.dimHgt = dimHgt;
	}
	
	/**
	 * get strcDesc
	 * 
	 * @return String
	 */
	public String getStrcDesc() {
		return strcDesc;
	}

	/**
	 * set strcDesc
	 * 
	 * @param strcDesc (String strcDesc)
	 */
	public void setStrcDesc(String strcDesc) {
		this.strcDesc = strcDesc;
	}
	
	/**
	 * makeKey()
	 * 
	 * @return String
	 */
	public String makeKey() {
		// Key is the prefix followed by the index, for example "STRC:7" for index 7; an index left
		// at its default gives just the prefix, and one set to null gives "STRC:null".
		return "STRC:" + this.getStrcIdx();
	}
	
	
	/**
	 * get strcBackColor
	 * 
	 * @return String
	 */
	public String getStrcBackColor() {
		return strcBackColor;
	}

	/**
	 * set strcBackColor
	 * 
	 * @param strcBackColor (String strcBackColor)
	 */
	public void setStrcBackColor(String strcBackColor) {
		this.strcBackColor = strcBackColor;
	}

	/**
	 * get strcForeColor
	 * 
	 * @return String
	 */
	public String getStrcForeColor() {
		return strcForeColor;
	}

	/**
	 * set strcForeColor
	 * 
	 * @param strcForeColor (String strcForeColor)
	 */
	public void setStrcForeColor(String strcForeColor) {
		this.strcForeColor = strcForeColor;
	}
	
}
