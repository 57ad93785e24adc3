/*
 * Declares list, save and delete operations on OperationConfigDomain records: the lookup takes a
 * single domain object, while save and delete each take a whole list.
 */
package com.evratia.tos.jobschedule.config.control;

import com.evratia.tos.operation.config.model.OperationConfigDomain;

import java.util.List;

public interface JobScheduleConfigControl {
	
	List<OperationConfigDomain> getOperationConfigList(OperationConfigDomain ocDomain);
	
	void saveOperationConfig(List<OperationConfigDomain> OperationConfigList);
	
	void deleteOperationConfig(List<OperationConfigDomain> OperationConfigList);
	
	
}
