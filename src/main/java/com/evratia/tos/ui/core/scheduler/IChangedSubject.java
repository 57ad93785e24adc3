/*
 * Pairs an integer subject ID with the value that changed for it.
 */
package com.evratia.tos.ui.core.scheduler;

public interface IChangedSubject {

	public int getSubjectID();
	public Object getChangedSubject();
	
}
