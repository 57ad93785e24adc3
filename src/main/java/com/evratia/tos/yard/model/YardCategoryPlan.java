/*
 * A serializable category plan that implements IYardCategoryPlan with plain fields. The copy
 * constructor takes any implementation, so any plan can be turned into this concrete class.
 */
package com.evratia.tos.yard.model;

import java.io.Serializable;

/**
 * The category plan of a yard plan boundary: its classes, id, sequence and filter.
 */
public class YardCategoryPlan implements IYardCategoryPlan, Serializable {

	private static final long serialVersionUID = 1L;

	private String classes;
	private String id;
	private String seq;
	/**
	 * Starts as an empty filter, so a new plan can be read before any setter runs.
	 */
	private YardCategoryPlanFilter filter = new YardCategoryPlanFilter();

	/**
	 * Leaves classes, id and seq null, while filter keeps its empty default.
	 */
	public YardCategoryPlan() {
	}

	/**
	 * Copies the fields of the given plan; the filter object is shared, not duplicated.
	 */
	public YardCategoryPlan(IYardCategoryPlan plan) {
		// plan must not be null, or this first getter call throws NullPointerException. The copy
		// also replaces the default filter, so a source whose filter is null gives a plan whose
		// filter is null.
		this.classes = plan.getClasses();
		this.id = plan.getId();
		this.seq = plan.getSeq();
		this.filter = plan.getFilter();
	}

	@Override
	public String getClasses() {
		return classes;
	}

	@Override
	public void setClasses(String classes) {
		this.classes = classes;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getSeq() {
		return seq;
	}

	@Override
	public void setSeq(String seq) {
		this.seq = seq;
	}

	@Override
	public YardCategoryPlanFilter getFilter() {
		return filter;
	}

	@Override
	public void setFilter(YardCategoryPlanFilter filter) {
		this.filter = filter;
	}
}
