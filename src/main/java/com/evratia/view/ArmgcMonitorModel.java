/*
 * Observable holder for the monitor rows that the view displays.
 */
package com.evratia.view;

import com.evratia.tos.dto.notice.model.ArmgcMonitorDomain;

import java.util.ArrayList;
import java.util.List;

public class ArmgcMonitorModel extends GenericModel {
	
	List<ArmgcMonitorDomain> data;
	
	public void setData( List<ArmgcMonitorDomain> data ) {
		this.data = data;
		// touch must come before notifyObservers, which does nothing unless the changed flag is
		// set.
		touch();
		notifyObservers();
	}
	
	public List<ArmgcMonitorDomain> getData() {
		// Never returns null: a missing list is replaced by an empty one, and that list is kept.
		if ( data == null ) {
			data = new ArrayList<ArmgcMonitorDomain>();
		}
		return data;
	}
}
