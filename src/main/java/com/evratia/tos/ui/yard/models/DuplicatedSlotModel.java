/*
 * Models a logical slot that several containers occupy, keeping one occupancy list per time
 * perspective and picking one container to represent the slot. Both the getter and the adder
 * create the occupancy map lazily. The chosen container is cached for every perspective but
 * FUTURE, which is searched again on each call.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 *  Logical Slot 형상 Class
 *  중복 Slot 관련 Model Class
 */
public class DuplicatedSlotModel extends UIBasicModel {
	public static final String ID_PREFIX = "D:";
	private Location location;
	private static final long serialVersionUID = -1437459344628249341L;
	private Map<TimePerspective, List<ContainerParticular>> occupancyMap;
	private ContainerParticular dpCntr = null;
	public List<ContainerParticular> getDuplicatedOccupancies(TimePerspective timePerspective) {
		if( occupancyMap == null ){
			occupancyMap = new HashMap<TimePerspective, List<ContainerParticular>>();
		}
		
		// Returns null for a perspective that was never added, even once the map exists.
		return occupancyMap.get(timePerspective);
	}

	public void addDuplicatedOccupancies(TimePerspective timePerspective, List<ContainerParticular> occupancies) {
		if( occupancyMap == null ){
			occupancyMap = new HashMap<TimePerspective, List<ContainerParticular>>();
		}

		occupancyMap.put(timePerspective, occupancies);
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}
	
	/**
	 * FUTURE 에서는 이 위치를 목적지로 하는 Container 를 우선 반환
	 */
	public ContainerParticular getDpCntr(TimePerspective tp ) {
		// A cached choice is reused unless the perspective is FUTURE. getDuplicatedOccupancies
		// returns null for a perspective with no list, so occupancies must be added before this is
		// called.
		if(dpCntr == null || tp == TimePerspective.FUTURE ){
			if( !getDuplicatedOccupancies(tp).isEmpty() ){
				if( tp == TimePerspective.FUTURE ){
					List<ContainerParticular> dups = getDuplicatedOccupancies(tp);
					for(ContainerParticular cntrP : dups){
						Job job = cntrP.getJob();
						// Compares the string forms of this slot's location and the job's
						// destination. The first match is returned without being cached.
						if( getLocation().toString().equals(job.getToLoc().toString()) ){
							return cntrP;
						}
					}
				}
				
				// Otherwise the first list entry is cached. For example, under FUTURE with no
				// destination match, element 0 is chosen.
				dpCntr = getDuplicatedOccupancies(tp).get(0);
			}
		}
		
		return dpCntr;
	}
	
	public void setDpCntr(ContainerParticular dpCntr) {
		this.dpCntr = dpCntr;
	}
	
	@Override
	public String getId()
	{
		// Built as "D:" plus the location string, so the location must be set before the id is
		// read.
		return ID_PREFIX + location.toString();
	}
}
