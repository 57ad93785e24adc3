/*
 * Polls the yard planner for delayed yard blocks and reports what changed since the previous poll.
 * getChangedSubject fetches the current list, diffs it against the list kept from the last call,
 * then keeps the new list as the next baseline. Blocks are matched on their block index joined by
 * a comma with a Y/N auto-coverage flag. Matched pairs that differ are marked U, old-only blocks D
 * and new-only blocks I, with the mark written onto the block object itself. The first poll starts
 * from an empty baseline, so every block comes back as I.
 */
package com.evratia.tos.ui.yard.scheduler.subject;

import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;
import com.evratia.tos.ui.yard.constants.IChangedSubjectID;
import com.evratia.tos.yard.IYardPlanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlockChangedSubject implements IChangedSubject{

	IYardPlanner yardPlanner = OpusServiceFinder.getService(IYardPlanner.class);

	private List<YardBlockDomain> oldList = new ArrayList<YardBlockDomain>();
	
	private String DELI = ",";
	
	@Override
	public int getSubjectID() {
		
		return IChangedSubjectID.CHANGED_YARD_BLOCK;
	}

	@Override
	public Object getChangedSubject() {
		
		List<YardBlockDomain> newList = yardPlanner.getDelayedYardBlocks();
		List<YardBlockDomain>  changedList = getChangedList(oldList, newList);
		// The baseline is replaced even when the diff threw partway, so changes not collected on
		// that poll are not reported on the next one.
		oldList = newList;
		
		return changedList;
	}
	
	private List<YardBlockDomain> getChangedList(List<YardBlockDomain> oldList, List<YardBlockDomain> newList) {
		
		List<YardBlockDomain>  changedList = new ArrayList<YardBlockDomain>();
		
		try {
			Map<String, YardBlockDomain> oldMap = getListToMap(oldList);
			Map<String, YardBlockDomain> newMap = getListToMap(newList);
			String oldKey = "";
			String newKey = "";
			
			for (YardBlockDomain oldValue : oldList) {
				oldKey = "";
				if(oldValue.isApplyAutoCvrg()) {
					oldKey = oldValue.getBlckIdxNo()+DELI+"Y";
				} else {
					oldKey = oldValue.getBlckIdxNo()+DELI+"N";
				}
				YardBlockDomain newValue = newMap.get(oldKey);
				if ( newValue != null) {
					if(!isEquals(newValue, oldValue)){
						newValue.setCrud("U");
						changedList.add(newValue);
					}
				} else {
					oldValue.setCrud("D");
					changedList.add(oldValue);
				}
			}
			
			for (YardBlockDomain newValue : newList) {
				newKey = "";
				
				if(newValue.isApplyAutoCvrg()) {
					newKey = newValue.getBlckIdxNo()+DELI+"Y";
				} else {
					newKey = newValue.getBlckIdxNo()+DELI+"N";
				}
				YardBlockDomain oldValue = oldMap.get(newKey);
				if ( oldValue == null) {
					newValue.setCrud("I");
					changedList.add(newValue);
				}
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return changedList;
	}
	
	private Map<String, YardBlockDomain> getListToMap(List<YardBlockDomain> list) {
		Map<String, YardBlockDomain> returnMap = new HashMap<String, YardBlockDomain>();
		
		try {
			for (YardBlockDomain blockDomain : list) {
				if(blockDomain.isApplyAutoCvrg()) {
					returnMap.put(blockDomain.getBlckIdxNo()+DELI+"Y", blockDomain);
				} else {
					returnMap.put(blockDomain.getBlckIdxNo()+DELI+"N", blockDomain);
				}
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return returnMap;
	}
	
	private boolean isEquals(YardBlockDomain newValue, YardBlockDomain oldValue) {
		boolean returnVal = false; 

		if (newValue.isApplyAutoCvrg() != oldValue.isApplyAutoCvrg()) {
			return returnVal;
		} 
		
		return true;

	}
}
