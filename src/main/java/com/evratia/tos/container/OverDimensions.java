/*
 * Stores how far cargo reaches beyond a container at fore, back, left, right and top, either set
 * directly or parsed from a slash-separated desc whose positions match the *_IDX constants.
 * setDesc parses all five at once, and each getter parses on demand while its field is still null,
 * both through allocateDimension. The isOOG and isOver checks read the fields directly without
 * parsing, while equals(OverDimensions) goes through the getters.
 */
package com.evratia.tos.container;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * Container OOG(Out of Guage) Common Shape Dimenstion information.
 * 
 * 
 */
public class OverDimensions implements Serializable {

	private static final long serialVersionUID = 1L;

	private String desc;

	public static final String DELIMITER = "/";

	/** Index of fore on OOG map */
	public static final int FORE_IDX = 0;

	/** Index of back on OOG map */
	public static final int BACK_IDX = 1;

	/** Index of left on OOG map */
	public static final int LEFT_IDX = 2;

	/** Index of right on OOG map */
	public static final int RIGHT_IDX = 3;

	/** Index of Top on OOG map */
	public static final int TOP_IDX = 4;

	/** Fore */
	private Number fore;

	/** Backward */
	private Number back;

	/** Left */
	private Number left;

	/** Right */
	private Number right;

	/** Top */
	private Number top;

	/** Dimension Unit */
	private DimensionUnit unit;

	public OverDimensions() {
	}

	public OverDimensions(String desc) {
		this.setDesc(desc);
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Parses only non-empty text; on a fresh object 10/0/5/5/20 sets fore 10, back 0, left 5,
	 * right 5 and top 20, and a shorter text such as 10/0 leaves left, right and top at 0.0.
	 */
	public void setDesc(String desc) {
		this.desc = desc;

		if (!StringUtils.isEmpty(desc)) {
			setFore(allocateDimension(this.fore, FORE_IDX));
			setBack(allocateDimension(this.back, BACK_IDX));
			setLeft(allocateDimension(this.left, LEFT_IDX));
			setRight(allocateDimension(this.right, RIGHT_IDX));
			setTop(allocateDimension(this.top, TOP_IDX));
		}
	}

	public Number getFore() {
		if (this.fore == null)
			setFore(allocateDimension(this.fore, FORE_IDX));
		return fore;
	}

	public void setFore(Number fore) {
		this.fore = fore;
	}

	public Number getBack() {
		if (this.back == null)
			setBack(allocateDimension(this.back, BACK_IDX));
		return back;
	}

	public void setBack(Number back) {
		this.back = back;
	}

	public Number getLeft() {
		if (this.left == null)
			setLeft(allocateDimension(this.left, LEFT_IDX));
		return left;
	}

	public void setLeft(Number left) {
		this.left = left;
	}

	public Number getRight() {
		if (this.right == null)
			setRight(allocateDimension(this.right, RIGHT_IDX));
		return right;
	}

	public void setRight(Number right) {
		this.right = right;
	}

	public Number getTop() {
		if (this.top == null)
			setTop(allocateDimension(this.top, TOP_IDX));
		return top;
	}

	public void setTop(Number top) {
		this.top = top;
	}

	public DimensionUnit getUnit() {
		return unit;
	}

	public void setUnit(DimensionUnit unit) {
		this.unit = unit;
	}

	/**
	 * Parses the idx-th slash-separated part with NumberUtils.toFloat, which gives 0 for text that
	 * is not a number, but only when the passed value is null and desc is non-empty; in every
	 * other case, a non-null value included, it returns 0.0.
	 */
	private Number allocateDimension(Number value, int idx) {
		if (value == null && !StringUtils.isEmpty(this.desc)) {
			String[] dims = this.desc.split(OverDimensions.DELIMITER);

			if (dims.length > idx)
				return NumberUtils.toFloat(dims[idx]);
		}

		return 0.0;
	}

	/**
	 * Each value is truncated by intValue before the test, so an overhang of 0.5 does not count,
	 * and a null field counts as no overhang.
	 */
	public boolean isOOG() {
		if (this.fore != null && this.fore.intValue() > 0 || this.back != null
				&& this.back.intValue() > 0 || this.left != null
				&& this.left.intValue() > 0 || this.right != null
				&& this.right.intValue() > 0 || this.top != null
				&& this.top.intValue() > 0)
			return true;

		return false;
	}
	
	public boolean isOverFore(){
		if(this.fore != null && this.fore.intValue() > 0) {
			return true;
		}
		
		return false;
	}
	
	public boolean isOverTop(){
		if(this.top != null && this.top.intValue() > 0) {
			return true;
		}
		
		return false;
	}
	
	public boolean isOverLeft(){
		if(this.left != null && this.left.intValue() > 0) {
			return true;
		}
		
		return false;
	}
	
	public boolean isOverRight(){
		if(this.right != null && this.right.intValue() > 0) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Overloads rather than overrides Object.equals, so collections ignore it; it compares
	 * truncated int values, fills null fields of both objects through the getters, and throws
	 * NullPointerException for a null argument.
	 */
	public boolean equals(OverDimensions dim){
		if(this.getFore().intValue() == dim.getFore().intValue()
				&& this.getBack().intValue() == dim.getBack().intValue()
				&& this.getLeft().intValue() == dim.getLeft().intValue()
				&& this.getRight().intValue() == dim.getRight().intValue()
				&& this.getTop().intValue() == dim.getTop().intValue()){
			return true;
		}
		
		return false;
		
	}

}
