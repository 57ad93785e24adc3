package com.evratia.tos.container.numberchange;

/**
 * <pre>
 * Manager for Container Number Change
 * </pre>
 */

public interface ContainerNumberChangeManager {
	
	/**
	 * <pre>
	 * Container Number Change
	 * </pre>
	 * 
	 * @param containerNumberChange
	 * @throws Exception
	 */
	public ResultData containerNumberChange(ContainerNumberChange containerNumberChange) throws Exception;
	
}
