/*
 * Output of one engine call: an optimal flag, the crane numbers, the pattern text, a completion
 * figure and a three-level nested queue of untyped values. Before any setter runs, cranes is null,
 * pattern is empty, complete is 0 and queue is an empty list.
 */
package com.evratia.tos.aqs;

import java.util.ArrayList;
import java.util.List;

public class QcsResult {

	private boolean optimal;

	private List<Integer> cranes = null;

	private String pattern = "";

	private double complete = 0;

	/**
	 * Three levels of lists with Object leaves, so callers must cast each element to use it.
	 */
	private List<List<List<Object>>> queue;

	public QcsResult() {
		queue = new ArrayList<List<List<Object>>>();
	}

	public List<Integer> getCranes() {
		return cranes;
	}

	public void setCranes(List<Integer> cranes) {
		this.cranes = cranes;
	}

	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public double getComplete() {
		return complete;
	}

	public void setComplete(double complete) {
		this.complete = complete;
	}

	public List<List<List<Object>>> getQueue() {
		return queue;
	}

	public void setQueue(List<List<List<Object>>> queue) {
		this.queue = queue;
	}

	public boolean isOptimal() {
		return optimal;
	}

	public void setOptimal(boolean optimal) {
		this.optimal = optimal;
	}

}
