/*
 * Collects selected container numbers from two sources: the selection held by
 * ContainerSelectionManager and the selected array in CommonContainerMasterDomain. The priority
 * argument decides the mix: one source can act as a fallback for the other, only one source can be
 * read, or both can be joined together. getSelectionArray returns the same list as an array.
 */
package com.evratia.util.selection;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TSelectionUtil {
	/**
	 * These are the priority codes for getSelectionList. Any value other than PRIOR_MEMORY or
	 * PRIOR_GRID takes the combining branch, so ALL and any unrecognised value both read both
	 * sources.
	 */
	public static final int PRIOR_MEMORY = 0; // Prioritize ContainerSelectionManager
	public static final int PRIOR_GRID		 = 1; // Prioritize CommonContainerMasterDomain
	public static final int ALL 			 = 3; // get all selected containers
	public static final int GRID_ONLY 		 = 4; // Ignore ContainerSelectionManager, select only from CommonContainerMasterDomain
	public static final int MEMORY_ONLY 	 = 5; // Ignore CommonContainerMasterDomain, select only from ContainerSelectionManager
	
	public static List<String> getSelectionList(int priority) {
		List<String> strSelectionList = new ArrayList<String>();
		// 1. One selection mode
		if(priority == PRIOR_MEMORY){
			List<ContainerParticular> selection = ContainerSelectionManager.getSelection();
			for(int i= 0; i<selection.size();i++) {
				strSelectionList.add(selection.get(i).getInventory().getCntr().getCntrNo());
			}
			// The grid array is consulted only when the manager selection gave nothing.
			if(strSelectionList.isEmpty()) {
				String[] tAry = CommonContainerMasterDomain.getInstance().getSelectedContArr();
				if(tAry != null && tAry.length > 0) {
					strSelectionList.addAll(Arrays.asList(tAry));
					return strSelectionList;
				}
			}
			return strSelectionList;
		} else if(priority == PRIOR_GRID) {
			String[] tAry = CommonContainerMasterDomain.getInstance().getSelectedContArr();
			if(tAry != null && tAry.length > 0) {
				strSelectionList.addAll(Arrays.asList(tAry));
			}
			// A non-empty grid result skips this block and returns at the end of the method.
			if(strSelectionList.isEmpty()) {
				List<ContainerParticular> selection = ContainerSelectionManager.getSelection();
				for(int i= 0; i<selection.size();i++) {
					strSelectionList.add(selection.get(i).getInventory().getCntr().getCntrNo());
				}
				return strSelectionList;
			}
		} else {
			// 2. ALL mode
			if(priority != GRID_ONLY) {
				List<ContainerParticular> selection = ContainerSelectionManager.getSelection();

				for(int i= 0; i<selection.size();i++) {
					strSelectionList.add(selection.get(i).getInventory().getCntr().getCntrNo());
				}
			}
			// Entries are appended without removing duplicates, so under ALL a container selected
			// in both sources appears twice; for example, [C1] plus [C1, C2] gives [C1, C1, C2].
			if(priority != MEMORY_ONLY) {
				String[] tAry = CommonContainerMasterDomain.getInstance().getSelectedContArr();
				if(tAry != null && tAry.length > 0) {
					strSelectionList.addAll(Arrays.asList(tAry));
				}
			}
		}
		return strSelectionList;
	}
	
	public static String[] getSelectionArray(int priority) {
		List<String> list = getSelectionList(priority);
		String[] array = new String[list.size()];
		return list.toArray(array);
	}
}
