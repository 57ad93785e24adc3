/*
 * Fetches cached work orders for the active vessel and voyage through the operation manager and
 * narrows them to jobs counted as on chassis. Every query starts from the same base conditions
 * (vessel, voyage, job type DS or LD), optionally adds a queue-id condition, and is wrapped by
 * createFilter. getOnChassisJobQueues builds on getOnChassisWorkOrders to return the input queues
 * that own at least one such order.
 */
package com.evratia.tos.cwp.ui.data;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.control.operation.IOperationManager;
import com.evratia.tos.control.operation.model.filter.Filter;
import com.evratia.tos.control.operation.model.filter.FilterConditionType;
import com.evratia.tos.control.operation.model.filter.FilterMemberType;
import com.evratia.tos.control.operation.model.filter.FilterVariableType4Bool;
import com.evratia.tos.control.operation.model.filter.FilterVariableType4Double;
import com.evratia.tos.control.operation.model.filter.FilterVariableType4Integer;
import com.evratia.tos.control.operation.model.filter.FilterVariableType4String;
import com.evratia.tos.control.operation.model.job.WorkOrder;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.collections.CollectionUtils;

public class WorkOrderDataHandler
{
	/**
	 * The single shared instance is created at class loading, and the private constructor prevents
	 * further instances.
	 */
	private static WorkOrderDataHandler instance = new WorkOrderDataHandler();

	private final IOperationManager operationManager = OpusServiceFinder.getService(IOperationManager.class);
	
	private WorkOrderDataHandler()
	{
		
	}

	public static WorkOrderDataHandler getInstance()
	{
		return instance;
	}

	public List<WorkOrder> getWorkOrders()
	{
		return getWorkOrders(createFilter(createBaseVesselPlanFilterVariables()));
	}

	/**
	 * Adds one IS_EQUAL condition whose values are all the given queue ids. It goes on top of a
	 * freshly built base list, so separate calls never share filter state.
	 */
	public List<WorkOrder> getWorkOrders(List<JobQueue> jobQueues)
	{
		List<String> jobQueueIds = new ArrayList<>();

		for (JobQueue jobQueue : jobQueues) jobQueueIds.add(jobQueue.getQueueId());

		FilterVariableType4String jobQueueFilterVariable = createFilterVariable(FilterConditionType.IS_EQUAL, FilterMemberType.QUEUE_ID, jobQueueIds.toArray(new String[0]));

		List<Object> filterVariables = createBaseVesselPlanFilterVariables();
		filterVariables.add(jobQueueFilterVariable);

		return getWorkOrders(createFilter(filterVariables));
	}

	private List<WorkOrder> getWorkOrders(Filter filter)
	{
		return operationManager.getCachedWorkOrderWithVesselPlan(filter);
	}

	/**
	 * A discharge job is collected when its quay crane status is "C". Discharge jobs do not go
	 * through the yard crane check. A load job is collected when its yard crane status is "P" or
	 * "C". Other job types are skipped.
	 */
	public List<WorkOrder> getOnChassisWorkOrders(List<JobQueue> jobQueues)
	{
		List<WorkOrder> results = new ArrayList<WorkOrder>();

		for (WorkOrder model : getWorkOrders(jobQueues))
		{
			// If getStrToJobType returns null for a type string, the switch throws
			// NullPointerException. Job types other than DS and LD match no case and add nothing.
			switch (JobType.getStrToJobType(model.getType()))
			{
				case DS:
					if ("C".equals(model.getQc().getMchnSts()))
					{
						results.add(model);
					}
					// discharge jobs skip the yard crane check
					break;
				case LD:

					if ("P".equals(model.getYc().getMchnSts()) || "C".equals(model.getYc().getMchnSts()))
					{
						results.add(model);
					}
			}
		}

		return results;
	}

	/**
	 * Returns the input queues that own at least one on-chassis work order, keyed by queue id in a
	 * TreeMap, so duplicates collapse and keys iterate in sorted order. When there are no such
	 * orders it returns an immutable empty map rather than an empty TreeMap.
	 */
	public Map<String, JobQueue> getOnChassisJobQueues(List<JobQueue> jobQueues)
	{
		List<WorkOrder> models = this.getOnChassisWorkOrders(jobQueues);

		Map<String, JobQueue> results = new TreeMap<String, JobQueue>();

		if (CollectionUtils.isNotEmpty(models))
		{
			for (WorkOrder model : models)
			{
				for (JobQueue jobQueue : jobQueues)
				{
					// Each order's queue id is compared with every input queue, so the work grows
					// as orders times queues. When two input queues share an id, the later one
					// wins.
					String jobQueueId = model.getQue().getId();

					if (jobQueueId.equals(jobQueue.getQueueId()))
					{
						results.put(jobQueueId, jobQueue);
					}
				}
			}
		}
		else
		{
			return Collections.emptyMap();
		}

		return results;
	}

	private Filter createFilter(List<Object> filterVariables)
	{
		Filter filter = new Filter();
		filter.setFilters(filterVariables);
		filter.setExpire(true);

		return filter;
	}

	/**
	 * Returns a new mutable list on each call so callers can append further conditions. DS and LD
	 * are passed as two values of one IS_EQUAL condition on job type.
	 */
	private List<Object> createBaseVesselPlanFilterVariables()
	{
		List<Object> filterVariables = new ArrayList<Object>();
		filterVariables.add(createFilterVariable(FilterConditionType.IS_EQUAL, FilterMemberType.VESSEL, VesselCache.getActiveVessel()));
		filterVariables.add(createFilterVariable(FilterConditionType.IS_EQUAL, FilterMemberType.VOYAGE, VesselCache.getActiveVoyage()));
		filterVariables.add(createFilterVariable(FilterConditionType.IS_EQUAL, FilterMemberType.JOB_TYPE, "DS", "LD"));
		return filterVariables;
	}

	/**
	 * Each overload builds a condition from the given comparison, member and values. The boolean
	 * form holds a single value, while the others wrap their varargs in a list.
	 */
	private FilterVariableType4Bool createFilterVariable(FilterConditionType cond, FilterMemberType member, boolean value)
	{
		FilterVariableType4Bool filterVariable = new FilterVariableType4Bool();
		filterVariable.setCondition(cond);
		filterVariable.setKey(member);
		filterVariable.setValue(value);

		return filterVariable;
	}

	private FilterVariableType4Double createFilterVariable(FilterConditionType cond, FilterMemberType member, Double... values)
	{
		FilterVariableType4Double filterVariable = new FilterVariableType4Double();
		filterVariable.setCondition(cond);
		filterVariable.setKey(member);
		filterVariable.setValues(Arrays.asList(values));

		return filterVariable;
	}

	private FilterVariableType4Integer createFilterVariable(FilterConditionType cond, FilterMemberType member, Integer... values)
	{
		FilterVariableType4Integer filterVariable = new FilterVariableType4Integer();
		filterVariable.setCondition(cond);
		filterVariable.setKey(member);
		filterVariable.setValues(Arrays.asList(values));

		return filterVariable;
	}

	private FilterVariableType4String createFilterVariable(FilterConditionType cond, FilterMemberType member, String... values)
	{
		FilterVariableType4String filterVariable = new FilterVariableType4String();
		filterVariable.setCondition(cond);
		filterVariable.setKey(member);
		filterVariable.setValues(Arrays.asList(values));

		return filterVariable;
	}
}
