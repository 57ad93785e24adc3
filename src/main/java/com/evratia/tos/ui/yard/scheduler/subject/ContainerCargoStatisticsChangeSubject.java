/*
 * Returns the statistics service's container cargo statistics under their own subject ID on each
 * poll, keeping no earlier state and doing no comparison of its own.
 */
package com.evratia.tos.ui.yard.scheduler.subject;

import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;
import com.evratia.tos.ui.yard.constants.IChangedSubjectID;
import com.evratia.tos.yard.IStatistics;

public class ContainerCargoStatisticsChangeSubject implements IChangedSubject {
	
	private IStatistics statistics = OpusServiceFinder.getService(IStatistics.class);
	
	@Override
	public int getSubjectID() {

		return IChangedSubjectID.CHANGED_CONTAINER_CARGO_STATISTICS;
	}

	@Override
	public Object getChangedSubject() {
		
		return statistics.getContainerCargoStatistics();
	}
}
