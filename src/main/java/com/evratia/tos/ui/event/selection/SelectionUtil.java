package com.evratia.tos.ui.event.selection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 내부적으로 선택되었던 목록을 관리하기 위해 사용됨.
 * 선택 Container 내에서 Selectio이 되었던 객체를 전달한다.
 * 
 */
public class SelectionUtil {
	/**
	 * 현재 선택된 객체와 방금 전 선택되었던 객체를 비교하여
	 * deselect된 객체를 전달한다.
	 * @param lastSelections 방금 전 선택되었던 객체 목록
	 * @param newSelections 현재 선택된 객체 목록
	 * @return deselect된 객체 목록
	 */
	public static List getDeselections(List lastSelections, List newSelections)
	{
		List removeList = new ArrayList();
		// A null list on either side yields an empty result, never null, so callers can iterate
		// without checks.
		if (lastSelections == null) return new ArrayList();
		if (newSelections == null) return new ArrayList();
		// 성능최적화를 위한 셋을 만든다.
		Set set = new HashSet();
		// Membership uses the elements' equals and hashCode; each old item costs one set lookup.
		for (Object go : newSelections) set.add(go);
		
		for(Object go : lastSelections)
		{
			// Order of lastSelections is kept, and duplicates in it are reported once per
			// occurrence.
			if (!set.contains(go)) removeList.add(go);
		}
		return removeList;
	}
}
