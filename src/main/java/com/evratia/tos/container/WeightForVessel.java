/*
 * Carries the same value, unit (KG by default) and rank as Weight, with the same conversions
 * through WeightUnit.convertor but no rounded ton accessor.
 */
package com.evratia.tos.container;

import java.io.Serializable;

/**
 * Weight for vessel
 */
public class WeightForVessel implements Serializable {

	private static final long serialVersionUID = -5742748654862077377L;

	private float weight;

	private WeightUnit unit = WeightUnit.KG;

	private String weightRank;

	public WeightForVessel() {
	}

	public WeightForVessel(float weight, WeightUnit unit) {
		this.weight = weight;
		this.unit = unit;
	}

	/**
	 * Unparseable text makes Float.parseFloat throw NumberFormatException.
	 */
	public WeightForVessel(String weight, WeightUnit unit) {
		this(Float.parseFloat(weight), unit);
	}

	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	public WeightUnit getUnit() {
		return unit;
	}

	public void setUnit(WeightUnit unit) {
		this.unit = unit;
	}

	public float getWeightToIb() {
		return WeightUnit.convertor(this.unit, WeightUnit.IB, this.weight);
	}

	public float getWeightToKg() {
		return WeightUnit.convertor(this.unit, WeightUnit.KG, this.weight);
	}

	/**
	 * Goes through kilograms, e.g. 2000 G becomes 2 KG and then 0.002 TON; when source and target
	 * units match, the value comes back unchanged.
	 */
	public float getWeightToTon() {
		return WeightUnit.convertor(this.unit, WeightUnit.TON, this.weight);
	}

	public String getWeightRank() {
		return weightRank;
	}

	public void setWeightRank(String weightRank) {
		this.weightRank = weightRank;
	}

}
