/*
 * Wraps a changed item with two ordering keys, a date-time string and an SCN, and returns either
 * one as a Long through getTimeId.
 */
package com.evratia.tos.yard.model;

import com.evratia.util.NullChecker;

public class ChangedSubject<T> {
	public enum TimeType {TIME, SCN};
	
	T subject;
	String dt;
	Long scn;
	public ChangedSubject(T subject, Long scn, String inst) {
		super();
		this.subject = subject;
		this.dt = inst;
		this.scn = scn;
	}
	
	public T getSubject() {
		return subject;
	}

	public Long getTimeId(TimeType timeType){
		if(timeType == TimeType.TIME){
			return getDateTime();
		}
		else{
			// Any other type, null included, falls to the SCN, which may itself be null.
			return getScn();
		}
	}
	public Long getDateTime() {
		// dt passes through fixNullOrEmpty with fallback "0" before parsing; a non-numeric result
		// makes Long.valueOf throw NumberFormatException.
		return Long.valueOf(NullChecker.fixNullOrEmpty(dt, "0")) ;
	}

	public Long getScn() {
		return scn;
	}
}
