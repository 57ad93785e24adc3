package com.evratia.tos.pno.yard.model;

import java.beans.PropertyChangeListener;

/**
 * <pre>
 * observer pattern 정의된 인터페이스
 *
 * </pre>
 */
public interface YardPlanSubject {
    /**
     * Registers a listener for the subject's property change events.
     */
    public void addListener(PropertyChangeListener listener);	
	public void removeListener(PropertyChangeListener listener);
}
