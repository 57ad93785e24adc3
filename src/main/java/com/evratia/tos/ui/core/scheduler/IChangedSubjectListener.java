/*
 * Event listener that declares which subject IDs concern it and accepts a changed value together
 * with its ID.
 */
package com.evratia.tos.ui.core.scheduler;

import java.util.EventListener;

public interface IChangedSubjectListener extends EventListener {

	public boolean isConcernedSubject(int subjectID);
	public void changedSubject(int subjectID, Object changedSubjectValue);
	
}
