/*
 * Records how one factor fed into an equation: the subject it applied to, its weight, its raw and
 * normalized values, and whether logging was active for it.
 */
package com.evratia.tos.score.log;

import com.evratia.tos.score.Subject;

public class FactorResultLog {
	
	private String equationName;
	private String factorId;
	private Subject subject;
	/**
	 * Weight and both values are boxed, so they can be null, and unboxing a null one in arithmetic
	 * throws NullPointerException.
	 */
	private Long weight;
	private Double rawValue;
	private Double normalizedValue;
	private boolean isLogActive;
	
	/**
	 * The constructor does not set this, so it stays null until setFactorGap is called.
	 */
	private Double factorGap;

	public FactorResultLog(
			String equationName
			, String factorId
			, Subject subject
			, Long weight
			, Double rawValue
			, Double normalizedValue
			, boolean isLogActive
    ) {
		this.equationName = equationName;
		this.factorId = factorId;
		this.subject = subject;
		this.weight = weight;
		this.rawValue = rawValue;
		this.normalizedValue = normalizedValue;
		this.isLogActive = isLogActive;
	}

	public String getEquationName() {
		return equationName;
	}

	public String getFactorId() {
		return factorId;
	}

	public Subject getSubject() {
		return subject;
	}

	public Long getWeight() {
		return weight;
	}

	public Double getRawValue() {
		return rawValue;
	}

	public Double getNormalizedValue() {
		return normalizedValue;
	}
	
	public boolean isLogActive() {
		return isLogActive;
	}

	public Double getFactorGap() {
		return factorGap;
	}

	/**
	 * This is the only setter; every other field is fixed at construction.
	 */
	public void setFactorGap(Double factorGap) {
		this.factorGap = factorGap;
	}
}
