/*
 * Grid row pairing a display index with a CompetitiveGroupId. The detail label provider shows the
 * index in its index column and reads the other columns from the delegate.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.yard.competitivegroup.distribution.CompetitiveGroupId;

public class CompetitiveDistributionInfoDetailUo extends Model{
	private static final long serialVersionUID = 1L;
	
	private int index;
	private CompetitiveGroupId delegate;
	
	public CompetitiveDistributionInfoDetailUo(int index, CompetitiveGroupId delegate){
		this.index = index;
		this.delegate = delegate;
	}

	public int getIndex() {
		return index;
	}

	public CompetitiveGroupId getDelegate() {
		return delegate;
	}

}
