/*
 * Declares a single void callback method that takes a ResultDataDomain and returns nothing.
 */
package com.evratia.tos.dto.container.control.aop;

import com.evratia.tos.dto.common.model.ResultDataDomain;

public interface ProcAfterGetContainerInfo {
	public void procAfterGetContainerInfo(ResultDataDomain resultDataDomain);
}
