/*
 * Leaf for a restriction log: maps the log's service id, service type, restricter type and
 * bay/row/tier sizes to the short strings shown for the node. Name and type follow fixed rules.
 * When no rule matches, the name falls back to the log's own service name and the type falls back
 * to GE.
 */
package com.evratia.tos.pno.yard.log.ui.uo;

import com.evratia.tos.common.service.ServiceType;
import com.evratia.tos.loc.Position;
import com.evratia.tos.yard.log.view.RestrictType;
import com.evratia.tos.yard.log.view.RestrictViewLog;

public class RestricterUo extends Leaf {
	private final static String SVC_ID_NO_STACKABLE_SLOT = "NO_STACKABLE_SLOT";
	private final static String SVC_NM_NO_STACKABLE_SLOT = "No Stackable Slot";
	
	private RestrictViewLog log;
	
	public RestricterUo(Position pos, RestrictViewLog log) {
		super(pos, log);
		this.log = log;
	}
	
	public String getName() {
		String svcId =  log.getServiceId();
		// The no-stackable-slot service gets a fixed display name instead of the log's service
		// name.
		if (SVC_ID_NO_STACKABLE_SLOT.equals(svcId)) {
			return SVC_NM_NO_STACKABLE_SLOT;
		}
		
		return log.getServiceName();
	}
	
	
	public String getType() {
		String svcType = log.getServiceType();
		// Compared against enum constant names, so svcType must match a name exactly; null or
		// unmatched values fall through to GE.
		if (ServiceType.GATE_VALIDATOR.name().equals(svcType)) {
			return "GV";
		} else if (ServiceType.HK_FILTER_CNTR.name().equals(svcType)) {
			return "HF";
		} else if (ServiceType.YARD_RESTRICT.name().equals(svcType)) {
			return "YR";
		} else if (ServiceType.YARD_RESTRICT_SYS.name().equals(svcType)) {
			return "RS";
		} else if (ServiceType.YARD_RULE.name().equals(svcType)) {
			return "SR";
		} else if(ServiceType.YARD_TWIN_SECOND_ALLOC.name().equals(svcType)){
			return "TC";
		} else if(ServiceType.YARD_TWIN_CONSTRAINT_ALLC.name().equals(svcType)){
			return "TC";
		} else {
			return "GE";
		}
	}
	
	
	public String getRestricterType() {
		RestrictType type = log.getRestricterType();
		// Null and UNKNOWN both give null, so callers cannot tell these two cases apart.
		if (type == null) return null;
		if (RestrictType.UNKNOWN == type) return null;
		return log.getRestricterType().name();
	}
	
	
	public String getSize() {
		int baySize = log.getBaySize();
		int rowSize = log.getRowSize();
		int tierSize = log.getTierSize();
		// Joined with commas, so sizes 2, 1 and 4 give 2,1,4, the same format as a permitter's
		// 1,1,1.
		return baySize + "," + rowSize + "," + tierSize;
	}
	
	public RestrictViewLog getLog() {
		return this.log;
	}

	public String getCntrNo() {
	 	return log.getCntrNo();
	}
	
	public String getGroupingFactorName() {
	 	return log.getgFactorName();
	}
}
