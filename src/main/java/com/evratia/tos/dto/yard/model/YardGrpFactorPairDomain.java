/*
 * Bundles one YardGrpFactorDomain with its list of YardGrpFactorBndyDomain entries, so both can be
 * passed or serialized as a single value.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.List;

/**
 * Group Factor Domain Pair.
 * 
 */
public class YardGrpFactorPairDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private YardGrpFactorDomain yardGrpFactorDomain;
	private List<YardGrpFactorBndyDomain> yardGrpFactorBndyDomains;

	/**
	 * Stores both references as given, with no copy or null check. The caller's list stays shared,
	 * so later changes to it show through the getter. No setters exist.
	 */
	public YardGrpFactorPairDomain(YardGrpFactorDomain yardGrpFactorDomain, List<YardGrpFactorBndyDomain> yardGrpFactorBndyDomains) {
		this.yardGrpFactorDomain = yardGrpFactorDomain;
		this.yardGrpFactorBndyDomains = yardGrpFactorBndyDomains;
	}

	public YardGrpFactorDomain getYardGrpFactorDomain() {
		return yardGrpFactorDomain;
	}

	public List<YardGrpFactorBndyDomain> getYardGrpFactorBndyDomains() {
		return yardGrpFactorBndyDomains;
	}
}
