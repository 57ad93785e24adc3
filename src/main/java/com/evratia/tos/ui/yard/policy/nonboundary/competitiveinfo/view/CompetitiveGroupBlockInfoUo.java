/*
 * Grid row wrapping a CompetitiveGroupBlockInfo. The composite sorts rows by the wrapped block's
 * zone and builds yard locations from its position.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.yard.competitivegroup.distribution.CompetitiveGroupBlockInfo;

public class CompetitiveGroupBlockInfoUo extends Model{

	private static final long serialVersionUID = 1L;
	
	private CompetitiveGroupBlockInfo delegate;

	public CompetitiveGroupBlockInfoUo(CompetitiveGroupBlockInfo delegate){
		this.delegate = delegate;
	}
	
	
	public CompetitiveGroupBlockInfo getDelegate() {
		return delegate;
	}
}
