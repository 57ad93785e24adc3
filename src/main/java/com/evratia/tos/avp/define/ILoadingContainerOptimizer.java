/*
 * Declares the contract for loading container optimizer options: a lookup that returns one user's
 * option list, and a setter that takes a whole replacement list.
 */
package com.evratia.tos.avp.define;

import com.evratia.tos.avp.define.model.LoadingContainerOptimizerOption;

import java.util.List;

/**
 * Control & Solution 컨테이너 최적화
 *
 */
public interface ILoadingContainerOptimizer {

	public List<LoadingContainerOptimizerOption> getLoadingContainerOptimizerList(String userId);
	
	public void setLoadingContainerOptimizerList(List<LoadingContainerOptimizerOption> loadingContainerOptimizerList);
	
}
