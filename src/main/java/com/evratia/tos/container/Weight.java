/*
 * Holds a weight value with its unit, KG by default, plus a free-text rank, and converts through
 * WeightUnit.convertor, which scales the value to kilograms first and then to the target unit.
 */
package com.evratia.tos.container;

import java.io.Serializable;

/**
 * Weight
 * 
 */
public class Weight implements Serializable {

	private static final long serialVersionUID = 1L;

	private float weight;

	private WeightUnit unit = WeightUnit.KG;

	private String weightRank;

	public Weight() {
	}

	public Weight(float weight, WeightUnit unit) {
		this.weight = weight;
		this.unit = unit;
	}

	/**
	 * Float.parseFloat throws NumberFormatException for non-numeric text and NullPointerException
	 * for null.
	 */
	public Weight(String weight, WeightUnit unit) {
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

	public float getWeightToTon() {
		return WeightUnit.convertor(this.unit, WeightUnit.TON, this.weight);
	}

	/**
	 * Rounds the ton value half up, e.g. 24500 KG gives 24.5 tons and so 25.
	 */
	public int getWeightToTonInt() {
		return Math.round( WeightUnit.convertor(this.unit, WeightUnit.TON, this.weight));
	}

	public String getWeightRank() {
		return weightRank;
	}

	public void setWeightRank(String weightRank) {
		this.weightRank = weightRank;
	}

}
