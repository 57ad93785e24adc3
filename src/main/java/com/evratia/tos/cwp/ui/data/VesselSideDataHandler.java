/*
 * Assembles the vessel-side views of a crane working plan for the active voyage: job-queue
 * volumes, container periods grouped by bay and queue, and the job queues assigned to cranes. Its
 * data comes from offerer services looked up once when the single shared instance is built, plus
 * the voyage cache and managers of the parent handler. The period-based views start from
 * getPeriods, which flattens the time boards of the given plans. That list is then sorted by a
 * string key and indexed with Guava, so keys come out in natural order. Crane assignments are
 * regrouped when one assigned queue id is a prefix of others.
 */
package com.evratia.tos.cwp.ui.data;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.cwp.service.BayJobVolume;
import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.service.IQCCoverage;
import com.evratia.tos.cwp.ui.model.JobQueueVolume;
import com.evratia.tos.cwp.ui.utils.UIModelKeyUtils;
import com.evratia.tos.plan.bapile.Bapile;
import com.evratia.tos.plan.bapile.IBapileOfferer;
import com.evratia.tos.plan.jobqueue.IJobQueueOfferer;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.plan.movins.IMovinsOfferer;
import com.evratia.tos.plan.movins.Movins;
import com.evratia.tos.plan.vesselplan.IVesselPlanOfferer;
import com.evratia.tos.plan.vesselplan.StowagePlan;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.vessel.etw.periods.CntrMove;
import com.evratia.tos.vessel.etw.periods.CntrMovePeriod;
import com.evratia.tos.vessel.etw.periods.IPeriod;
import com.evratia.tos.vessel.etw.periods.PeriodType;
import com.evratia.tos.vessel.etw.periods.VesselQueuePeriod;
import com.evratia.tos.vessel.etw.time.TimeBoard;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

public class VesselSideDataHandler extends CraneWorkingPlanDataHandler
{
	/**
	 * Each offerer is fetched when the instance is constructed, which happens once because the
	 * constructor is private and the only instance is the static one below.
	 */
	protected final IJobQueueOfferer jobQueueOfferer = OpusServiceFinder.getService(IJobQueueOfferer.class);
	protected final IVesselPlanOfferer vesselPlanOfferer = OpusServiceFinder.getService(IVesselPlanOfferer.class);
	protected final IMovinsOfferer movinsOfferer = OpusServiceFinder.getService(IMovinsOfferer.class);
	protected final IBapileOfferer baplieOfferer = OpusServiceFinder.getService(IBapileOfferer.class);

	public static final String BAY_VOLUME_ITEMS = "BAY_VOLUME_ITEMS";
	public static final String JOB_QUEUE_VOLUME_ITEMS = "JOB_QUEUE_VOLUME_ITEMS";
	public static final String CRANE_ACTUAL_ITEMS = "CRANE_ACTUAL_ITEMS";
	public static final String CRANE_COVERAGE_ITEMS = "CRANE_COVERAGE_ITEMS";

	public static final CollectionToMap.Key<String, JobQueue> craneActualJobQueueKey = new CollectionToMap.Key<String, JobQueue>()
	{
		@Override
		public String get(JobQueue value)
		{
			return UIModelKeyUtils.getJobBayNumber(value);
		}
	};

	/**
	 * Created eagerly at class loading. getInstance and getInstance_2 both return this one object,
	 * the former typed as the parent handler.
	 */
	private static VesselSideDataHandler instance = new VesselSideDataHandler();

	private VesselSideDataHandler()
	{
		
	}

	public static VesselSideDataHandler getInstance_2()
	{
		return instance;
	}


	@Deprecated
	public List<BayJobVolume> getJobVolumePerBay()
	{
		return craneWorkingPlanManager.getJobVolumePerBay(vesselCache.getActiveVoyageID());
	}

	public List<JobQueue> getCraneActualJobQueues()
	{
		return craneWorkingPlanManager.getCraneActualJobQueues(vesselCache.getActiveVoyageID());
	}

	/**
	 * Groups container-move periods, including the extra periods made for paired moves, under a
	 * key of two location characters plus three queue-id characters. Sorting by that key before
	 * Multimaps.index makes keys iterate in natural order. Because the sort is stable, each key
	 * keeps its periods in the order getPeriods produced them.
	 */
	public ImmutableListMultimap<String, IPeriod> getBayVolumeItems(List<CraneWorkingPlan> craneWorkingPlans)
	{
		List<IPeriod> extraction = getPeriods(craneWorkingPlans, PeriodType.CNTR);

		// key = bay number + queue part of the job queue id
		Function<IPeriod, String> function = new Function<IPeriod, String>()
		{
			@Override
			public String apply(IPeriod model)
			{
				final CntrMovePeriod period = (CntrMovePeriod) model;
				// Needs a location name of at least two characters and a queue id of at least
				// five, or substring throws. For example, location name "0782" and queue id
				// "AB123X" give "07" + "123" = "07123".
				final String bayNumber = period.getLocation().getName().substring(0, 2);
				final String queue = period.getCntrMove().getQueueId().getQueueId().substring(2, 5);
				return bayNumber + queue;
			}
		};

		return Multimaps.index(Ordering.natural().onResultOf(function).sortedCopy(extraction), function);
	}

	/**
	 * Builds one volume entry per job queue of the active voyage and groups the entries under the
	 * first five characters of the queue id. The TreeMap makes groups iterate in sorted order,
	 * while entries within a group keep the order returned by the job-queue offerer.
	 */
	public Map<String, List<JobQueueVolume>> getJobQueueVolumeItems()
	{
		List<JobQueue> jobQueues = jobQueueOfferer.getJobQueuesByVoyageId(vesselCache.getActiveVoyageID());
		// Each of the three sources is indexed by full queue id once, before the loop, so the loop
		// only does multimap lookups. A missing key yields an empty list, which counts as zero.
		ImmutableListMultimap<String, StowagePlan> stowagePlanItems = getStowagePlanItems(vesselCache.getActiveVoyageID());
		ImmutableListMultimap<String, Movins> movinsItems = getMovinsItems(vesselCache.getActiveVoyageID());
		ImmutableListMultimap<String, Bapile> baplieItems = getBaplieItems(vesselCache.getActiveVoyageID());

		Map<String, List<JobQueueVolume>> results = new TreeMap<String, List<JobQueueVolume>>();

		for (JobQueue jobQueue : jobQueues)
		{
			String jobQueueKey = jobQueue.getQueueId();

			// A queue id shorter than five characters makes substring throw. Ids "AB123A" and
			// "AB123B" both land under "AB123".
			String baseJobQueueKey = jobQueueKey.substring(0, 5);

			int totalCount = getJobQueueTotalCount(jobQueueKey, stowagePlanItems, movinsItems, baplieItems);

			// A queue with no stowage, movins or baplie entries is left out, so a group key
			// appears only when at least one of its queues has volume.
			if (totalCount == 0) continue;

			// The planned and completed counts use stowage-plan entries only, while the total adds
			// all three sources. For example, 4 stowage entries (1 complete), 2 movins and 3
			// baplie give total 9, planned 4, completed 1.
			int plannedCount = stowagePlanItems.get(jobQueueKey).size();

			int completedCount = this.getJobQueueStowagePlanCompletedCount(stowagePlanItems.get(jobQueueKey));

			JobQueueVolume model = new JobQueueVolume(jobQueue, totalCount, plannedCount, completedCount);

			List<JobQueueVolume> jobQueueVolumes = null;

			if (results.containsKey(baseJobQueueKey))
			{
				jobQueueVolumes = results.get(baseJobQueueKey);
				jobQueueVolumes.add(model);
			}
			else
			{
				jobQueueVolumes = new ArrayList<JobQueueVolume>();
				jobQueueVolumes.add(model);
			}

			// Putting an existing list again is harmless because it is the same list object
			// already stored.
			results.put(baseJobQueueKey, jobQueueVolumes);
		}

		return results;
	}

	/**
	 * Maps each assigned job-queue id to a one-element list holding its queue, skipping ids whose
	 * first queue period has no sub-periods. Where getMachineSplitJobQueues finds ids that extend
	 * a shorter assigned id, those entries are removed. They are replaced by one entry under the
	 * shorter id that lists every such queue.
	 */
	public Map<String, List<JobQueue>> getCraneAssignJobQueueItems(List<CraneWorkingPlan> craneWorkingPlans)
	{
		ImmutableMultimap<String, IPeriod> items = getCraneAssignItems(craneWorkingPlans);

		Map<String, List<JobQueue>> results = new TreeMap<String, List<JobQueue>>();

		for (String key : items.keySet())
		{
			List<JobQueue> models = new ArrayList<JobQueue>();

			VesselQueuePeriod period = getVesselQueuePeriod(items, key);

			if (period == null) continue;

			models.add(period.getJobQueue());

			results.put(key, models);
		}

		Map<String, List<String>> splits = getMachineSplitJobQueues(items);

		if (MapUtils.isNotEmpty(splits))
		{
			// replace the split job queues by their grouped entry
			for (String key : splits.keySet())
			{
				List<String> removes = splits.get(key);

				for (String removeKey : removes)
				{
					results.remove(removeKey);
				}
			}

			// Only keys of items that are also group keys in splits are rebuilt; a group key is
			// itself an item key. So "Q01", "Q01A" and "Q01B" end up as results["Q01"] holding the
			// queues of all three.
			for (String key : items.keySet())
			{
				List<JobQueue> models = new ArrayList<JobQueue>();

				if (splits.containsKey(key))
				{
					for (String split : splits.get(key))
					{
						VesselQueuePeriod period = getVesselQueuePeriod(items, split);

						if (period == null) continue;

						models.add(period.getJobQueue());
					}

					// If no split queue has sub-periods, the group key stays removed instead of
					// mapping to an empty list.
					if (!models.isEmpty()) results.put(key, models);
				}
			}
		}

		return results;
	}

	public List<IQCCoverage> getCraneCoverageItems()
	{
		return qcScheduleManager.getCoverage(vesselCache.getActiveVoyageID());
	}

	/**
	 * Indexes QUEUE-type periods by the id of their job queue, sorted so keys come out in natural
	 * order. The cast relies on getPeriods yielding VesselQueuePeriod items for this type.
	 */
	private ImmutableMultimap<String, IPeriod> getCraneAssignItems(List<CraneWorkingPlan> craneWorkingPlans)
	{
		List<IPeriod> extraction = getPeriods(craneWorkingPlans, PeriodType.QUEUE);

		Function<IPeriod, String> function = new Function<IPeriod, String>()
		{
			@Override
			public String apply(IPeriod model)
			{
				final VesselQueuePeriod period = (VesselQueuePeriod) model;
				final JobQueue target = period.getJobQueue();
				return target.getQueueId();
			}
		};

		return Multimaps.index(Ordering.natural().onResultOf(function).sortedCopy(extraction), function);
	}

	/**
	 * The stowage, movins and baplie indexers share one pattern. Each fetches the voyage's cached
	 * list, turns null or empty into an empty list so the index comes out empty, then sorts and
	 * indexes by queue id.
	 */
	private ImmutableListMultimap<String, StowagePlan> getStowagePlanItems(VoyageID voyageId)
	{
		List<StowagePlan> models = vesselPlanOfferer.getStowagePlanedCache(voyageId);

		if (CollectionUtils.isEmpty(models)) models = Collections.emptyList();

		Function<StowagePlan, String> function = new Function<StowagePlan, String>()
		{
			@Override
			public String apply(StowagePlan stowagePlan)
			{
				return stowagePlan.getQueue() == null ? null : stowagePlan.getQueue().getQueueId();
			}
		};

		return Multimaps.index(Ordering.natural().onResultOf(function).sortedCopy(models), function);
	}

	private ImmutableListMultimap<String, Movins> getMovinsItems(VoyageID voyageId)
	{
		List<Movins> models = movinsOfferer.getMovinsCache(voyageId);

		if (CollectionUtils.isEmpty(models)) models = Collections.emptyList();

		Function<Movins, String> function = new Function<Movins, String>()
		{
			@Override
			public String apply(Movins model)
			{
				return model.getQueue() == null ? null : model.getQueue().getQueueId();
			}
		};

		return Multimaps.index(Ordering.natural().onResultOf(function).sortedCopy(models), function);
	}

	private ImmutableListMultimap<String, Bapile> getBaplieItems(VoyageID voyageId)
	{
		List<Bapile> models = baplieOfferer.getBapileCache(voyageId);

		if (CollectionUtils.isEmpty(models)) models = Collections.emptyList();

		Function<Bapile, String> function = new Function<Bapile, String>()
		{
			@Override
			public String apply(Bapile model)
			{
				return model.getQueue() == null ? null : model.getQueue().getQueueId();
			}
		};

		return Multimaps.index(Ordering.natural().onResultOf(function).sortedCopy(models), function);
	}

	/**
	 * For each assigned id, collects every assigned id that is a prefix of it, itself included.
	 * Keys iterate in sorted order, so shorter prefixes come first and splits.get(0) is the
	 * shortest one; the group is stored under that id's queue id. With keys "Q01", "Q01A" and
	 * "Q01B", the key Q01A gives [Q01, Q01A], and merging in Q01B gives map["Q01"] = [Q01, Q01A,
	 * Q01B].
	 */
	private Map<String, List<String>> getMachineSplitJobQueues(ImmutableMultimap<String, IPeriod> items)
	{
		ImmutableMultiset<String> keys = items.keys();

		Map<String, List<String>> map = new TreeMap<String, List<String>>();

		for (String sourceKey : keys)
		{
			int count = 0;

			List<String> splits = new ArrayList<>();

			for (String key : keys)
			{
				if (sourceKey.startsWith(key))
				{
					splits.add(key);
					count++;
				}
			}

			if (count > 1)
			{
				VesselQueuePeriod period = getVesselQueuePeriod(items, splits.get(0));

				if (period != null)
				{
					String jobQueueId = period.getJobQueue().getQueueId();

					List<String> addedSplits = map.get(jobQueueId);

					if (addedSplits != null)
					{
						// merge with the splits already found, sorted and without duplicates
						Map<String, String> to = new TreeMap<String, String>();

						for (String item : addedSplits)
						{
							to.put(item, item);
						}

						for (String item : splits)
						{
							to.put(item, item);
						}

						// The TreeMap merge keeps the union sorted and drops duplicates.
						// Arrays.asList gives a fixed-size list, which is only read afterwards.
						splits = Arrays.asList(to.keySet().toArray(new String[0]));
					}

					map.put(jobQueueId, splits);
				}
			}
		}

		return map;
	}

	/**
	 * Returns the first period indexed under the key, or null when the key is absent or that
	 * period has no sub-periods. Callers treat null as "skip this queue".
	 */
	private VesselQueuePeriod getVesselQueuePeriod(ImmutableMultimap<String, IPeriod> items, String key)
	{
		ImmutableCollection<IPeriod> models = items.get(key);

		if (CollectionUtils.isNotEmpty(models))
		{
			VesselQueuePeriod period = (VesselQueuePeriod) models.iterator().next();

			if (CollectionUtils.isEmpty(period.getPeriods())) return null;

			return period;
		}

		return null;
	}

	/**
	 * Walks each plan's time board for the given type and collects its period items in plan order.
	 * For CNTR, each period is followed by a new CntrMovePeriod for every paired move, holding
	 * only the move, so bay grouping also counts paired moves.
	 */
	private List<IPeriod> getPeriods(List<CraneWorkingPlan> models, PeriodType type)
	{
		List<IPeriod> periods = new ArrayList<IPeriod>();

		for (CraneWorkingPlan model : models)
		{
			Iterator<TimeBoard> itr = model.getTimeBoard().iterator(type);

			while (itr.hasNext())
			{
				TimeBoard timeBoard = itr.next();

				periods.add(timeBoard.getPeriodItem());

				if (PeriodType.CNTR == type)
				{
					// paired container moves get their own period
					List<CntrMove> pairs = ((CntrMovePeriod) timeBoard.getPeriodItem()).getCntrMove().getPairs();

					CntrMovePeriod period = null;

					for (CntrMove pair : pairs)
					{
						period = new CntrMovePeriod();
						period.setCntrMove(pair);
						periods.add(period);
					}
				}
			}
		}

		return periods;
	}

	private int getJobQueueTotalCount(String jobQueueKey, ImmutableListMultimap<String, StowagePlan> stowagePlanVolumeItems, ImmutableListMultimap<String, Movins> movinsVolumeItems, ImmutableListMultimap<String, Bapile> baplieVolumeItems)
	{
		return stowagePlanVolumeItems.get(jobQueueKey).size() + movinsVolumeItems.get(jobQueueKey).size() + baplieVolumeItems.get(jobQueueKey).size();
	}

	/**
	 * Counts stowage entries flagged complete; an empty list gives zero.
	 */
	private int getJobQueueStowagePlanCompletedCount(List<StowagePlan> models)
	{
		int count = 0;

		for (StowagePlan model : models)
		{
			if (model.isComplete())	count++;
		}

		return count;

	}

	public static CraneWorkingPlanDataHandler getInstance()
	{
		return VesselSideDataHandler.getInstance_2();
	}
}
