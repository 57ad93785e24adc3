/*
 * One row of the color map. It holds a row name for column 0 and a list of stacks, where element i
 * is painted in grid column i+1 by the label provider.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.yard.competitivegroup.distribution.StackDetailInfo;

import java.util.List;

public class CompetitiveDistributionInfoUo extends Model{
	private static final long serialVersionUID = 1L;

	private String rowName;
	private List<StackDetailInfo> delegates;
	
	public CompetitiveDistributionInfoUo(String rowName, List<StackDetailInfo> delegates){
		this.rowName = rowName;
		this.delegates = delegates;
	}

	public String getRowName() {
		return rowName;
	}


	public List<StackDetailInfo> getDelegates() {
		return delegates;
	}
	
	
}
