/*
 * Bundles one housekeeping group with its filters and factor weights so they travel together.
 * groupId and equationId sit beside the group object, and nothing here keeps them equal to the
 * group's own id and equationId.
 */
package com.evratia.tos.yard.housekeeping.config;

import com.evratia.tos.score.factorweight.FactorWeight;

import java.io.Serializable;
import java.util.List;

/**
 * Housekeeping definition: a group with its filters and factor weights.
 */
public class HkDefinition implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long groupId;
	private String equationId;
	private HkGroup group;
	/**
	 * Both lists are stored and returned as the same objects, so a null list stays null and later
	 * changes by a caller show through.
	 */
	private List<HkFilter> filters;
	private List<FactorWeight> factors;

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public String getEquationId() {
		return equationId;
	}

	public void setEquationId(String equationId) {
		this.equationId = equationId;
	}

	public HkGroup getGroup() {
		return group;
	}

	public void setGroup(HkGroup group) {
		this.group = group;
	}

	public List<HkFilter> getFilters() {
		return filters;
	}

	public void setFilters(List<HkFilter> filters) {
		this.filters = filters;
	}

	public List<FactorWeight> getFactors() {
		return factors;
	}

	public void setFactors(List<FactorWeight> factors) {
		this.factors = factors;
	}
}
