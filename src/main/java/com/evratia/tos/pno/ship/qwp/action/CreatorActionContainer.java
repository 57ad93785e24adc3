/*
 * Base for chart action holders: its constructor stores the creator and registers the new instance
 * with it.
 */
package com.evratia.tos.pno.ship.qwp.action;

import com.evratia.tos.pno.ship.qwp.GCScheduleChartCreator;

abstract public class CreatorActionContainer
{
	protected GCScheduleChartCreator gcScheduleChartCreator;
	
	public CreatorActionContainer(GCScheduleChartCreator gcScheduleChartCreator)
	{
		this.gcScheduleChartCreator = gcScheduleChartCreator;
		gcScheduleChartCreator.addActionContainer(this);
	}
	
}
