/*
 * Declares the vessel queue persistence calls; each takes a VesselQueueDto, a VesselQueuePlanDto
 * or a list of them and returns nothing, so callers get no row count back.
 */
package com.evratia.tos.aqs.dao;

import com.evratia.tos.aqs.dao.dto.VesselQueueDto;
import com.evratia.tos.aqs.dao.dto.VesselQueuePlanDto;

import java.util.List;

public interface VesselQueueDao {
	
	public void initializeQueues(VesselQueueDto vesselQueueDto);

	public void assignVesselQueues(List<VesselQueueDto> queues);
	
	public void updateVesselPlanQueueInfo(List<VesselQueuePlanDto> list);
	
	public void updateJobOrderQueueInfo(VesselQueuePlanDto dlExe);
	
	public void updateVesselQueueSummary(VesselQueueDto vesselQueueDto);

	public void insertVesselQueues(List<VesselQueueDto> queusList);
	
	public void cleanGabbageVesselQueues(VesselQueueDto vesselQueueDto);


}
