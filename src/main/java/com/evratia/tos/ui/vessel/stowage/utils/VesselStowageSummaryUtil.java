package com.evratia.tos.ui.vessel.stowage.utils;

import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.IAttributeContainerParticular;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselJobSummaryEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselQCSummaryEditPart;
import com.evratia.tos.ui.vessel.stowage.models.VesselJobSummaryModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselQCSummaryModel;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.util.NullChecker;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Utility to calculate summary information for each VesselJobSummaryEditPart or VesselQCSummaryEditPart
 * Job summary는 empty container와 full container에 따라 구분하여 정보를 표시함.
 * 
 */
public class VesselStowageSummaryUtil {
	private static final Logger log = Logger.getLogger(VesselStowageSummaryUtil.class);
	
	// Target 위치 별 Map의 Key로 사용되는 값들
	private static final String DECK_PLANNED_SUFFIX = (LocationCategory.DECK.name() + JobStatus.Planned.name());
	private static final String DECK_COMPLETED_SUFFIX = (LocationCategory.DECK.name() + JobStatus.VCompleted.name());
	/**
	 * "F" marks full and "M" marks empty, the same letters the full/empty generators append.
	 */
	private static final String DECK_FULL_SUFFIX = (LocationCategory.DECK.name() + "F");
	private static final String DECK_EMPTY_SUFFIX = (LocationCategory.DECK.name() + "M");
	private static final String HOLD_PLANNED_SUFFIX = (LocationCategory.HOLD.name() + JobStatus.Planned.name());
	private static final String HOLD_COMPLETED_SUFFIX = (LocationCategory.HOLD.name() + JobStatus.VCompleted.name());	
	private static final String HOLD_FULL_SUFFIX = (LocationCategory.HOLD.name() + "F");
	private static final String HOLD_EMPTY_SUFFIX = (LocationCategory.HOLD.name() + "M");

	// ViewType 별 위치 Key Generator
	/**
	 * 초기 위치 key 생성기
	 */
	private static final IAttributeContainerParticular<String> LOCATION_ORIGINAL = new IAttributeContainerParticular<String>() {
		public String getAttribute(ContainerParticular model) {
			Location loc = model.getInventory().getOrgLoc();
			// The key is bay + category + job status. It is looked up with the *_PLANNED and
			// *_COMPLETED suffixes, so other job statuses are never counted.
			return (loc.getPsnIdxNo1() + loc.getCategory().name()+model.getJob().getJobStatus().name());
		}
	};

	/**
	 * 최종 이동 위치 key 생성기
	 * 
	 */
	private static final IAttributeContainerParticular<String> LOCATION_TO = new IAttributeContainerParticular<String>() {
		public String getAttribute(ContainerParticular model) {
			Location loc = model.getJob().getToLoc();
			return (loc.getPsnIdxNo1() + loc.getCategory().name()+model.getJob().getJobStatus().name());
		}
	};

	/**
	 * Through cargo 에 대한 위치 key 생성기
	 */
	private static final IAttributeContainerParticular<String> LOCATION_THOUGHCARGO = new IAttributeContainerParticular<String>() {
		public String getAttribute(ContainerParticular model) {
			// Through-cargo keys take the bay from the original location but the category from the
			// current location, and have no status part. This matches the bay + DECK/HOLD keys
			// built in calculateVesselJobSummary.
			return (model.getInventory().getOrgLoc().getPsnIdxNo1() + model.getInventory().getCurLoc().getCategory().name());
		}
	};
	
	/**
	 * 초기 위치 key - empty/full generator
	 * 
	 */
	private static final IAttributeContainerParticular<String> LOCATION_ORIGINAL_FULL_EMPTY = new IAttributeContainerParticular<String>()
	{
		public String getAttribute(ContainerParticular model)
		{
			Location loc = model.getInventory().getOrgLoc();
			String fullEmpty = (model.getInventory().getCntr().getCargo().isEmpty() ? "M" : "F"); 
			return (loc.getPsnIdxNo1()+loc.getCategory().name()+fullEmpty);
		}
	};	

	/**
	 * 최종 이동 위치 key - empty/full generator
	 */
	private static final IAttributeContainerParticular<String> LOCATION_TO_FULL_EMPTY = new IAttributeContainerParticular<String>() {
		public String getAttribute(ContainerParticular model) {
			Location loc = model.getJob().getToLoc();
			String fullEmpty = (model.getInventory().getCntr().getCargo().isEmpty() ? "M" : "F");
			return (loc.getPsnIdxNo1() + loc.getCategory().name() + fullEmpty);
		}
	};
	
	/**
	 * 위치 별 ContainerParticular의 Multimap 생성
	 * 
	 * @param models ContainerParticular 정보 list
	 * @param attributeContainerParticular Multimap Key 생성기
	 * 
	 * @return containerParticular의 Multimap.
	 * 			{Key: 생성기를 이용해 생성된 각 위치 key, Value: 해당 위치에 존재하는 container model}
	 */
	private static ImmutableListMultimap<String, ContainerParticular> getItems(List<ContainerParticular> models, IAttributeContainerParticular<String> attributeContainerParticular)
	{
		Function<ContainerParticular, String> function = new Function<ContainerParticular, String>() {
			public String apply(ContainerParticular model) {
				// A null key is replaced by fixNullString before sorting and indexing, because
				// Ordering.natural() and Multimaps.index reject null keys.
				return NullChecker.fixNullString(attributeContainerParticular.getAttribute(model));
			}
		};
		// Sorting by key first means entries under each key keep that order. For an unknown view
		// type the generator is null and getAttribute throws.
		return Multimaps.index(Ordering.natural().onResultOf(function).sortedCopy(models), function);
	}
	
	
	/**
	 * ViewType에 따른 initial 과 최종 target 위치 key 생성기 제공
	 *  
	 * @param viewType property에 있는 stowage plan의 view type
	 * 
	 * @return view type에 따른 카운팅 key 생성기
	 * view type 2, 16 : initial key 생성기
	 * view type 4, 8 : 최종 target key 생성기
	 * 그 외 : null
	 */
	private static IAttributeContainerParticular<String> getOverviewAttributeContainerParticular(int viewType)
	{
		// Only view types 2, 4, 8 and 16 are supported. Any other value returns null and makes
		// getItems fail.
		if (viewType == VesselStowageProperty.Inbound || viewType == VesselStowageProperty.Current) {
			return LOCATION_ORIGINAL;
		} 
		else if (viewType == VesselStowageProperty.Outbound || viewType == VesselStowageProperty.SI) {
			return LOCATION_TO;
		}
		
		return null;
	}	
	
	private static IAttributeContainerParticular<String> getFullEmptyAttributeContainerParticular(int viewType)
	{
		if (viewType == VesselStowageProperty.Inbound || viewType == VesselStowageProperty.Current) {
			return LOCATION_ORIGINAL_FULL_EMPTY;
		} 
		else if (viewType == VesselStowageProperty.Outbound || viewType == VesselStowageProperty.SI) {
			return LOCATION_TO_FULL_EMPTY;
		}
		
		return null;
	}



	/**
	 * 각 job summary(위치)별 카운팅 및 계산
	 * 
	 * 컨테이너 작업 정보, Through Cargo 정보를 입력 받아 view map의 job summary 위치 별 정보를 계산한다
	 * 
	 * @param models 컨테이너 작업 정보 list (summary 카운팅에 사용)
	 * @param throughCargo through cargo에 대한 ContainerParticular list (summary 카운팅에 사용)
	 * @param editParts view 내 editpart list
	 * @param viewType view의 type (summary 카운팅에 사용)
	 * 
	 * @return job summary EditPart에 대한 list
	 *
	 */
	public static List<VesselJobSummaryEditPart> calculateVesselJobSummary(List<ContainerParticular> models, List<ContainerParticular> throughCargo, List editParts, int viewType)
	{
		List<VesselJobSummaryEditPart> targets = VesselStowageEditPartFinder.findEditParts(editParts, VesselJobSummaryEditPart.class);
		ImmutableListMultimap<String, ContainerParticular> overviewItems = getItems(models, getOverviewAttributeContainerParticular(viewType));
		ImmutableListMultimap<String, ContainerParticular> fullEmptyItems = getItems(models, getFullEmptyAttributeContainerParticular(viewType));
		ImmutableListMultimap<String, ContainerParticular> thoughCargoItems = getItems(throughCargo, LOCATION_THOUGHCARGO);
		
		int deckOTCount = 0;
		int deckRemainCount = 0;
		int deckTotalCount = 0;
		int deckCompletedCount = 0;
		int deckPlannedCount = 0;
		int deckEmptyCount = 0;
		int deckFullCount = 0;
		int holdOTCount = 0;
		int holdRemainCount = 0;
		int holdTotalCount = 0;
		int holdCompletedCount = 0;
		int holdPlannedCount = 0;
		int holdEmptyCount = 0;
		int holdFullCount = 0;
		
		// The counters are overwritten, not accumulated, for each edit part, so values never carry
		// over between bays.
		for (VesselJobSummaryEditPart ep : targets)
		{
			VesselJobSummaryModel model = ep.getModel();

			Location loc = model.getLocation();

			String deckFullKey =  loc.getPsnIdxNo1() + DECK_FULL_SUFFIX;
			String deckEmptyKey =  loc.getPsnIdxNo1() + DECK_EMPTY_SUFFIX;
			String deckPlannedKey = loc.getPsnIdxNo1() + DECK_PLANNED_SUFFIX;
			String deckCompletedKey = loc.getPsnIdxNo1() + DECK_COMPLETED_SUFFIX;
			String deckOTKey = loc.getPsnIdxNo1() + LocationCategory.DECK.name();
			
			String holdFullKey =  loc.getPsnIdxNo1() + HOLD_FULL_SUFFIX;
			String holdEmptyKey =  loc.getPsnIdxNo1() + HOLD_EMPTY_SUFFIX;
			String holdPlannedKey = loc.getPsnIdxNo1() + HOLD_PLANNED_SUFFIX;
			String holdCompletedKey = loc.getPsnIdxNo1() + HOLD_COMPLETED_SUFFIX;
			String holdOTKey = loc.getPsnIdxNo1() + LocationCategory.HOLD.name();

			deckFullCount = fullEmptyItems.get(deckFullKey).size();
			deckEmptyCount = fullEmptyItems.get(deckEmptyKey).size();
			deckPlannedCount = overviewItems.get(deckPlannedKey).size();
			deckCompletedCount = overviewItems.get(deckCompletedKey).size();
			deckTotalCount = deckPlannedCount + deckCompletedCount;
			// Remaining equals the planned count. The zero check only matters when total is 0, and
			// then it gives the same result.
			deckRemainCount = (deckTotalCount == 0 ? 0 : deckTotalCount - deckCompletedCount);
			// OT counts come from the throughCargo list, not from models.
			deckOTCount = thoughCargoItems.get(deckOTKey).size();
						
			holdFullCount = fullEmptyItems.get(holdFullKey).size();
			holdEmptyCount = fullEmptyItems.get(holdEmptyKey).size();
			holdPlannedCount = overviewItems.get(holdPlannedKey).size();
			holdCompletedCount = overviewItems.get(holdCompletedKey).size();
			holdTotalCount = holdPlannedCount + holdCompletedCount;
			holdRemainCount = (holdTotalCount == 0 ? 0 : holdTotalCount - holdCompletedCount);
			holdOTCount = thoughCargoItems.get(holdOTKey).size();
						
			
			VesselJobSummaryModel.BaySummary deckSummary = model.getDeckSummary();
			deckSummary.setTotalCount(deckTotalCount);
			deckSummary.setCompleteCount(deckCompletedCount);
			deckSummary.setRemainCount(deckRemainCount);
			deckSummary.setOtCount(deckOTCount);
			deckSummary.setFullCount(deckFullCount);
			deckSummary.setEmptyCount(deckEmptyCount);
			
			VesselJobSummaryModel.BaySummary holdSummary = model.getHoldSummary();
			holdSummary.setTotalCount(holdTotalCount);
			holdSummary.setCompleteCount(holdCompletedCount);
			holdSummary.setRemainCount(holdRemainCount);
			holdSummary.setOtCount(holdOTCount);
			holdSummary.setFullCount(holdFullCount);
			holdSummary.setEmptyCount(holdEmptyCount);
		}
		
		return targets;
	}
	
	
	/**
	 * 각 QC summary (QC 장비 위치/bay 별)에 대한 QC 기본 정보 업데이트
	 * 
	 * view type 정보를 입력받아 QC summary에 해당 위치의 jobQueue 정보를 업데이트함
	 * 
	 * @param property 속성 정보 (Stowage Position의 View Type 사용)
	 * @param jobQueues QC 장비 별 jobQueue 정보
	 * @param editParts view 내 editpart 정보
	 * 
	 */
	public static void calculateVesselQCSummary(VesselStowageProperty property, List<JobQueue> jobQueues, List editParts)
	{	
		List<VesselQCSummaryEditPart> targets = VesselStowageEditPartFinder.findEditParts(editParts, VesselQCSummaryEditPart.class);
		for (VesselQCSummaryEditPart ep : targets)
		{
			VesselQCSummaryModel model = ep.getModel();
			List<JobQueue> results = new ArrayList<JobQueue>();
			
			// When there are no job queues, the loop continues before setJobQueues is called, so
			// each model keeps whatever queues it had before.
			if (jobQueues == null || jobQueues.isEmpty()) continue;
			
			for (JobQueue jobQueue : jobQueues)
			{
				// assigned 장비 위치 및 장비 별 jobQueue 위치 비교 
				if (jobQueue.getLocation().getPsnIdx1() == model.getLocation().getPsnIdx1())
				{
					//view type 8: shore to vessel
					if ((property.getViewType() == VesselStowageProperty.SI && jobQueue.getFlowDirection() == FlowDirection.SHORE_TO_VESSEL) 
							//view type 4: shore to vessel
							|| (property.getViewType() == VesselStowageProperty.Outbound && jobQueue.getFlowDirection() == FlowDirection.SHORE_TO_VESSEL) 
							//view type 2: vessel to shore
							|| (property.getViewType() == VesselStowageProperty.Inbound && jobQueue.getFlowDirection() == FlowDirection.VESSEL_TO_SHORE)
						)
					{
						results.add(jobQueue);
					}
				}
			}
			
			model.setJobQueues(results);
		}
		
	}
}
