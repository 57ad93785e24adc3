/*
 * Combines a list of restricters into one restricter that allows a demand on a dim only when every
 * member allows it. Members are checked in insertion order, and checking stops at the first
 * refusal. The list accepts duplicates, and getMembers returns the list itself rather than a copy.
 */
package com.evratia.tos.dim.model;

import com.evratia.tos.dim.Demand;
import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.MassRestricter;
import com.evratia.tos.dim.Restricter;
import com.evratia.tos.dim.SectionRestricter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RestricterGroup<T> implements Restricter<T> {
	private List<Restricter<T>> members = new ArrayList<>();
	@Override
	public boolean allowTo(Demand<T> demand, Dim<T> dim) {
		Iterator<Restricter<T>> iterator = members.iterator();
		Restricter<T> restricter;
		while(iterator.hasNext()) {
			restricter = iterator.next();
			if (!restricter.allowTo(demand, dim)) {
				print(restricter, demand, dim);
				return false;
			}
		}
		
		return true;
	}
	
	private void print(Restricter<T> restricter, Demand<T> demand, Dim<T> dim) {
		if (!((restricter instanceof MassRestricter)||(restricter instanceof SectionRestricter)))
			return;
	}

	public void add(Restricter<T> restricter) {
		members.add(restricter);
	}
	public void remove(Restricter<T> restricter) {
		members.remove(restricter);
	}
	public boolean contains(Restricter<T> restricter) {
		return members.contains(restricter);
	}
	public void clear() {
		members.clear();
	}

	public List<Restricter<T>> getMembers() {
		return members;
	}
	@Override
	public String toString() {
		return "RestricterGroup [members=" + members + "]";
	}
}
