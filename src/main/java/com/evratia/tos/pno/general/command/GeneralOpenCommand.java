/*
 * Declares two ways to open a common pivot summary for a list of container master records: with a
 * ReflectionInfo argument or without one.
 */
package com.evratia.tos.pno.general.command;

import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.general.model.ReflectionInfo;

import java.util.ArrayList;

public interface GeneralOpenCommand {

	public void openCommonPivotSummary(ArrayList<CommonContainerMasterDomain> containerMasterDomainArray, ReflectionInfo reflectionInfo);
	public void openCommonPivotSummary(ArrayList<CommonContainerMasterDomain> containerMasterDomainArray);
	

}
