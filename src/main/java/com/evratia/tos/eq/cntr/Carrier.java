/*
 * Pairs a carrier type with a carrier id, which only the constructor sets. equals and hashCode
 * both use just these two fields, so two carriers with the same id and type match as hash keys.
 */
package com.evratia.tos.eq.cntr;

import java.io.Serializable;

public class Carrier implements Serializable {

	private static final long serialVersionUID = 1L; 
	
	/**
	 * @uml.property  name="carrierType"
	 * @uml.associationEnd  
	 */
	private CntrCarrierType carrierType;
	/**
	 * @uml.property  name="carrierId"
	 */
	private String carrierId;
	
	public Carrier(CntrCarrierType carrierType, String carrierId) {
		super();
		this.carrierType = carrierType;
		this.carrierId = carrierId;
	}
	/**
	 * @return
	 * @uml.property  name="carrierType"
	 */
	public CntrCarrierType getCarrierType() {
		return carrierType;
	}
	/**
	 * @return
	 * @uml.property  name="carrierId"
	 */
	public String getCarrierId() {
		return carrierId;
	}
	
	public int hashCode() {
		final int prime = 31;
		// If both fields are null, the hash is 31 * (31 * 1 + 0) + 0 = 961.
		int result = 1;
		result = prime * result + ((carrierId == null) ? 0 : carrierId.hashCode());
		result = prime * result + ((carrierType == null) ? 0 : carrierType.hashCode());
		return result;
	}
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The classes must match exactly, so a subclass instance never equals a plain Carrier.
		if (getClass() != obj.getClass())
			return false;
		Carrier other = (Carrier) obj;
		if (carrierId == null) {
			if (other.carrierId != null)
				return false;
		}
		else if (!carrierId.equals(other.carrierId))
			return false;
		// Enum constants are singletons, so an identity check is enough, and two null types count
		// as equal.
		if (carrierType != other.carrierType)
			return false;
		return true;
	}
	public String toString() {
		return "Carrier [carrierType=" + carrierType + ", carrierId=" + carrierId + "]";
	}
	
}
