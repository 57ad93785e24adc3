package com.evratia.tos.container.numberchange;

/**
 * <pre>
 * Handler for Container Number Change
 * </pre>
 */

public interface ContainerNumberChangeHandler {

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
