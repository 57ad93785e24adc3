/*
 * Value object for one container in a row set, identified by container number and length together,
 * so that a set keeps only one copy of each pair.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

import com.evratia.tos.eq.cntr.CntrLength;

/**
 * 
 * CntrNo를 중복 체크를 위해 Set 객체의 내부 컨테이너가 되기위해
 * Length를 포함한 객체를 사용하고, Length비교를 위해 내부적으로
 * equals를 재정의 하고 있다.
 */
public class CmptGrpDistributionEntity {
	
	private String cntrNo;
	private CntrLength length;

	public CmptGrpDistributionEntity(String cntrNo, CntrLength length) {
		super();
		this.cntrNo = cntrNo;
		this.length = length;
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public CntrLength getLength() {
		return length;
	}
	@Override
	public String toString() {
		return "[" + cntrNo + "/" + length.name() + "]";
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cntrNo == null) ? 0 : cntrNo.hashCode());
		result = prime * result + ((length == null) ? 0 : length.hashCode());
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
		CmptGrpDistributionEntity other = (CmptGrpDistributionEntity) obj;
		if (cntrNo == null) {
			if (other.cntrNo != null)
				return false;
		} else if (!cntrNo.equals(other.cntrNo))
			return false;
		// Length is compared with !=, that is, by reference; hashCode uses the same two fields, so
		// the two methods stay consistent.
		if (length != other.length)
			return false;
		return true;
	}
	
	
}
