/*
 * Identifies a competitive group by seven optional string fields and renders it as a "+"-joined
 * key. getGenId joins the non-empty fields in a fixed order and leaves voyage out for the movins
 * key, while equals and hashCode compare all seven fields, voyage included. Instances are mutable
 * yet hash on every field, so an id must not be changed after it has been used as a map key.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

import java.io.Serializable;

/**
 * 경쟁그룹키 프로퍼티를 관리
 */
public class CompetitiveGroupId implements Serializable{
	private static final long serialVersionUID = 1L;
	private String vessel;
	private String voyage;
	private String pod;
	private String length;
	private String contType;
	private String commodity;
	private String fullEmpty;
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public void setPod(String pod) {
		this.pod = pod;
	}
	public void setLength(String length) {
		this.length = length;
	}
	public void setContType(String contType) {
		this.contType = contType;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	public void setFullEmpty(String fullEmpty) {
		this.fullEmpty = fullEmpty;
	}
	public String getVessel() {
		return vessel;
	}
	public String getVoyage() {
		return voyage;
	}
	public String getPod() {
		return pod;
	}
	public String getLength() {
		return length;
	}
	public String getContType() {
		return contType;
	}
	public String getCommodity() {
		return commodity;
	}
	public String getFullEmpty() {
		return fullEmpty;
	}
	public String getCompetitiveGrpKey(){
		return getGenId(true);
	}
	public String getMovinsGrpKey(){
		return getGenId(false);
	}
	
	/**
	 * Example: vessel "V", voyage "01", pod "P", length "40" and the other fields null give
	 * "V+01+P+40" for the group key and "V+P+40" for the movins key.
	 */
	private String getGenId(boolean includeVoyage){
		StringBuilder builder = new StringBuilder();
		// Records whether anything has been appended yet, so the first present field gets no
		// leading "+" whichever fields are missing.
		boolean checked = false;
		if(!isEmpty(vessel)){
			builder.append(vessel);
			checked = true;
		}
		if(!isEmpty(voyage) && includeVoyage){
			if(checked) builder.append("+");
			builder.append(voyage);
			checked = true;
		}
		if(!isEmpty(pod)){
			if(checked) builder.append("+");
			builder.append(pod);
			checked = true;
		}
		if(!isEmpty(length)){
			if(checked) builder.append("+");
			builder.append(length);
			checked = true;
		}
		if(!isEmpty(contType)){
			if(checked) builder.append("+");
			builder.append(contType);
			checked = true;
		}
		if(!isEmpty(commodity)){
			if(checked) builder.append("+");
			builder.append(commodity);
			checked = true;
		}
		if(!isEmpty(fullEmpty)){
			if(checked) builder.append("+");
			// The last field does not set checked, because no field follows it.
			builder.append(fullEmpty);
		}
		return builder.toString();
	}
	
	private boolean isEmpty(String str){
		// Null and the empty string count alike here, but equals treats them as different, so two
		// ids can render the same key and still be unequal.
		return str == null || "".equals(str) ? true : false;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Voyage is hashed, so ids that differ only in voyage are different map keys even when
		// getMovinsGrpKey returns the same string for both.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((commodity == null) ? 0 : commodity.hashCode());
		result = prime * result
				+ ((contType == null) ? 0 : contType.hashCode());
		result = prime * result
				+ ((fullEmpty == null) ? 0 : fullEmpty.hashCode());
		result = prime * result + ((length == null) ? 0 : length.hashCode());
		result = prime * result + ((pod == null) ? 0 : pod.hashCode());
		result = prime * result + ((vessel == null) ? 0 : vessel.hashCode());
		result = prime * result + ((voyage == null) ? 0 : voyage.hashCode());
		return result;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CompetitiveGroupId other = (CompetitiveGroupId) obj;
		if (commodity == null) {
			if (other.commodity != null)
				return false;
		} else if (!commodity.equals(other.commodity))
			return false;
		if (contType == null) {
			if (other.contType != null)
				return false;
		} else if (!contType.equals(other.contType))
			return false;
		if (fullEmpty == null) {
			if (other.fullEmpty != null)
				return false;
		} else if (!fullEmpty.equals(other.fullEmpty))
			return false;
		if (length == null) {
			if (other.length != null)
				return false;
		} else if (!length.equals(other.length))
			return false;
		if (pod == null) {
			if (other.pod != null)
				return false;
		} else if (!pod.equals(other.pod))
			return false;
		if (vessel == null) {
			if (other.vessel != null)
				return false;
		} else if (!vessel.equals(other.vessel))
			return false;
		if (voyage == null) {
			if (other.voyage != null)
				return false;
		} else if (!voyage.equals(other.voyage))
			return false;
		return true;
	}
	
	@Override
	public String toString() {
		// Returns the competitive key, which includes voyage.
		return getCompetitiveGrpKey();
	}
	

}
