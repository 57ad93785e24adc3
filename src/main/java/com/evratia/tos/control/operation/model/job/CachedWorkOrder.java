/*
 * Serializable holder that carries work orders in three views, each set separately by callers: a
 * map under one key, a plain list, and a map under a plan key. Nothing here fills them or checks
 * that they agree.
 */
package com.evratia.tos.control.operation.model.job;

import com.evratia.tos.control.operation.model.CommonInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 작업 지시와 관련된 구조와 계획 관련된 구조를 보여주기 위한 모델
 */


public class CachedWorkOrder extends CommonInfo implements Serializable {

	/**
	 * Leaves all three collections null until a setter runs, so readers must handle null.
	 */
	public CachedWorkOrder(){
	}
	
	private static final long serialVersionUID = -7805330759177245987L;
	private Map<String, WorkOrder> workOrderMap;
	private List<WorkOrder> wrkOdrs;
	private Map<String, WorkOrder> wrkOdrPerPlanKeyMap;;
	
	public Map<String, WorkOrder> getWorkOrderMap() 	{		return workOrderMap;	}
	public void setWorkOrderMap(Map<String, WorkOrder> workOrderMap) 	{		this.workOrderMap = workOrderMap;	}
	public List<WorkOrder> getWrkOdrs() {return wrkOdrs;}
	public void setWrkOdrs(List<WorkOrder> wrkOdrs) {this.wrkOdrs = wrkOdrs;}
	public Map<String, WorkOrder> getWrkOdrPerPlanKeyMap() 			{		return wrkOdrPerPlanKeyMap;	}
	public void setWrkOdrPerPlanKeyMap(	Map<String, WorkOrder> wrkOdrPerPlanKeyMap) {		this.wrkOdrPerPlanKeyMap = wrkOdrPerPlanKeyMap;	}
	
	
}
