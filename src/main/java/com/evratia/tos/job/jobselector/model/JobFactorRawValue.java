/*
 * Holds one factor value in one of two shapes. The first constructor sets factorId and rawValue;
 * the second sets factorId plus subFactorId, subFactorName and subFactorWeight. Fields a
 * constructor does not set stay null or 0.0.
 */
package com.evratia.tos.job.jobselector.model;

import java.io.Serializable;

	public class JobFactorRawValue implements Serializable {

		private static final long serialVersionUID = 9078914028797119579L;

		private String factorId;
	    /**
	     * rawValue has no setter, so it is 0.0 for objects made by the sub-factor constructor.
	     */
	    private double rawValue;
	    /**
	     * weight is set by neither constructor; it stays 0.0 until setWeight is called.
	     */
	    private double weight;
		public JobFactorRawValue(String factorId, double rawValue) {
			super();
			this.factorId = factorId;
			this.rawValue = rawValue;
		}
		
		private String subFactorId;
		private String subFactorName;
		private double subFactorWeight;
		public JobFactorRawValue(String factorId, String subFactorId, String subFactorName, double subFactorWeight) {
			super();
			this.factorId = factorId;
			this.subFactorId = subFactorId;
			this.subFactorName = subFactorName;
			this.subFactorWeight = subFactorWeight;
		}		
		public String getFactorId() {
			return factorId;
		}
		public double getRawValue() {
			return rawValue;
		}

		public String getSubFactorId() {
			return subFactorId;
		}
		public void setSubFactorId(String subFactorId) {
			this.subFactorId = subFactorId;
		}
		public String getSubFactorName() {
			return subFactorName;
		}
		public void setSubFactorName(String subFactorName) {
			this.subFactorName = subFactorName;
		}
		public double getSubFactorWeight() {
			return subFactorWeight;
		}
		public void setSubFactorWeight(double subFactorWeight) {
			this.subFactorWeight = subFactorWeight;
		}
		
		public double getWeight() {
			return weight;
		}
		public void setWeight(double weight) {
			this.weight = weight;
		}

}
