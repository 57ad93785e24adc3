/*
 * Declares entry points that list a vessel's containers and change a container number, each
 * returning ResultData.
 */
package com.evratia.tos.container.numberchange;

import java.util.HashMap;

public interface ContainerNumberChangeControl {
	
	public ResultData getListContainer(String vessel) throws Exception;
	
	public ResultData changeContainerNumber(HashMap oldContainer, String vessel, String voyage, String deleteYn) throws Exception;
	
	
}
