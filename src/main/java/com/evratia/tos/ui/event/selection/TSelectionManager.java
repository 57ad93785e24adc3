package com.evratia.tos.ui.event.selection;

import com.evratia.tos.core.model.IModelConverter;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Tos UI 컴포넌트간 Drag&Drop 연속성을 위해 사용한다.
 * TSelectioManager는 사용자가 선택한 Drag Source 정보를 기억한다.
 * 항후 Drag Target은 TSelectioManager를 통해 최종 사용자가 선택한 Element를 확인하여 연속으 업무를 수행하게 한다.
 * 또한 TOS 컴포넌트를 불문하고 최종 선택된 요소에 대한 접근으로 사용(TSelectionManager.getSelection()) 할 수 있다.
 */
public class TSelectionManager {
	
	/**
	 * 사용자가 선택한 컴포넌트 아이템들의 정보를 관리한다.( except drop )
	 */
	private static List selections;
	
	/**
	 * 목적 클래스타입으로 소속 컨버터를 찾아 변환된 사용자 선택객체를 전달.
	 * @param targetType 목적 클래스타입
	 * @return 변환된 선택객체 목록, 없으면 빈 목록
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getSelection(Class<T> targetType) {
		return getSelection(selections, targetType);
	}
	
	@SuppressWarnings("unchecked")
	private static <T> List<T> getSelection(List selections, Class<T> targetType) {
		List<IModelConverter> services = OpusUIServiceFinder.getServices(IModelConverter.class);
		for (IModelConverter convertor : services) { 
			if (convertor.getTargetType() == targetType) { 
				// The first converter whose target type is exactly targetType is tried; subclasses
				// do not match.
				List newList = convertor.convert(selections); 
				// An empty or null result falls through to the next matching converter instead of
				// returning.
				if (newList != null && newList.size() > 0) return newList; 
			} 
		} 
		// Empty list when nothing converts, unlike the array overload which returns null.
		return new ArrayList(); 
	}
	
	/**
	 * 목적 클래스타입으로 소속 컨버터를 찾아 변환된 사용자 선택객체를 전달.
	 * @param targetTypes 목적 클래스타입들 (앞의 타입부터 시도)
	 * @return 변환된 선택객체 목록, 없으면 null
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getSelection(Class<T> []targetTypes) {
		return getSelection(selections, targetTypes);
	}
	
	@SuppressWarnings("unchecked")
	private static <T> List<T> getSelection(List selection, Class<T> []targetTypes) {
		List selections = selection;
		// 1 전달된 타입으로 목적 컨버터를 찾는다.
		List<IModelConverter> services = OpusUIServiceFinder.getServices(IModelConverter.class);
		// Types are tried in array order, so earlier types take priority over later ones.
		for (Class<T> type : targetTypes) { // 전달한 타입순으로 컨버팅.
			for (IModelConverter convertor : services) { 
				if (convertor.getTargetType() == type) { 
					List newList = convertor.convert(selections); 
					if (newList != null && newList.size() > 0) return newList; // 컨버팅된 리스트를 리턴한다. 
				} 
			} 
		}
		return null;
	}
	
	public static List getSelection() { return selections;}
	
	public static void putSelection(Object o) {
		// Any Collection is cast to List, so a non-List collection fails here with
		// ClassCastException; the caller's list is kept by reference.
		if (o instanceof Collection) selections = (List) o;
		else {
			List tempList  = new ArrayList();
			tempList.add(o);
			TSelectionManager.selections = tempList;
		}
	}
	
	public static void clearSelection() {
		// Clears the stored list in place, which also empties a list the caller passed to
		// putSelection.
		if (selections != null) selections.clear();
	}
}
