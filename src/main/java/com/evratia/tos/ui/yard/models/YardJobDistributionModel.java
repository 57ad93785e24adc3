/*
 * Wraps a yard job distribution as a model node with an id derived from its job type and location,
 * plus an isJobDistribution flag that defaults to false.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.yard.model.YardJobDistribution;

/**
 * Job & Distribution Label
 *
 */
public class YardJobDistributionModel extends UIBasicModel
{
	private static final long serialVersionUID = -8997508062998532394L;
	public static final String DELI ="-";
	private boolean isJobDistribution = false;
	private YardJobDistribution yardJobDistribution;

	public YardJobDistribution getYardJobDistribution()
	{
		return yardJobDistribution;
	}

	public void setYardJobDistribution(YardJobDistribution yardJobDistribution)
	{
		this.yardJobDistribution = yardJobDistribution;
	}
	
	@Override
	public String getId(){
		// Joins the job type string and the location string with no separator between them. The
		// distribution must be set before the id is read.
		return yardJobDistribution.getJobType().toString() + yardJobDistribution.getLoc().toString();
	}

	public boolean isJobDistribution()
	{
		return isJobDistribution;
	}

	/**
	 * This setter reuses the getter's name, isJobDistribution, and takes a boolean argument.
	 */
	public void isJobDistribution(boolean isJobDistribution)
	{
		this.isJobDistribution = isJobDistribution;
	}

}
