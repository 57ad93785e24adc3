package com.evratia.tos.cwp.ui.wizards;

import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.IVesselCache;

import org.eclipse.swt.widgets.Composite;

/**
 * QC Statistics 화면
 */
public class StatisticsProductivityComposite extends Composite {
	
	/**
	 * QC Schedule Manager
	 */
	private IQCScheduleManager qcScheduleManager = OpusServiceFinder.getService(IQCScheduleManager.class);
	
	/**
	 * vessel cache
	 */
	protected final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);

	/**
	 * QC Statistics 화면
	 * @param parent
	 * @param style
	 */
	public StatisticsProductivityComposite(Composite parent, int style) {
		// The constructor adds no child controls; the fields are looked up as soon as an instance
		// is created.
		super(parent, style);
	}

}
