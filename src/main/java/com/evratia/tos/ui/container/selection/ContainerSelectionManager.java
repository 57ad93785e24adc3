/*
 * Keeps one static, shared list of selected containers, each wrapped with the source that selected
 * it, and announces every change as an ADD or REMOVE event that carries the whole current
 * selection. Incoming items of any type are first turned into ContainerParticular by the
 * IModelConverter services loaded with the class. putSelection adds only entries not already
 * present. A real container is matched by its number. A dummy, prototype or unnumbered entry is
 * matched by target location plus outbound voyage. Readers can filter the list by voyage pair or
 * by category bit flags.
 */
package com.evratia.tos.ui.container.selection;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.Travel;
import com.evratia.tos.core.model.IModelConverter;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.event.selection.SelectionItem;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 이벤트를 이용한 컨테이너 선택영역 관리<br>
 */
public class ContainerSelectionManager {
	private static final Logger log = Logger.getLogger(ContainerSelectionManager.class);

	/**
	 * Each category is a single bit, so categories can be OR'ed together; for example INBOUND |
	 * IN_YARD = 0x0A makes getSelection(int) return containers passing either test.
	 */
	public static final int INBOUND = 0x00000002;
	public static final int OUTBOUND = 0x00000004;
	public static final int IN_YARD = 0x00000008;
	public static final int GATE = 0x00000010;
	/**
	 * These names are the event names, and they also serve as the event source when no source is
	 * given.
	 */
	public static final String EVENT_ADD = "ContainerSelectionManager_ADD";
	public static final String EVENT_REMOVE = "ContainerSelectionManager_REMOVE";

	/**
	 * Insertion order is kept, and selectionIndex reports positions in this order; only
	 * putSelection adds to it, always with a ContainerParticular item.
	 */
	private static final List<SelectionItem> selections = new ArrayList<SelectionItem>();
	/**
	 * Resolved once at class load; getContainerParticular uses only the converters whose target
	 * type is ContainerParticular.
	 */
	private static List<IModelConverter> services = OpusUIServiceFinder.getServices(IModelConverter.class);

	/**
	 * 선택 영역을 얻는다.
	 */
	public static List<ContainerParticular> getSelection() {
		// Returns a read-only view of a fresh copy, so later changes to the selection are not
		// reflected in it.
		List<ContainerParticular> cntrList = new ArrayList<ContainerParticular>();
		for (SelectionItem item : selections) {
			cntrList.add((ContainerParticular) item.getItem());
		}
		return Collections.unmodifiableList(cntrList);
	}

	/**
	 * 선택 영역을 입출항 항차별로 얻는다.
	 */
	public static List<ContainerParticular> getSelection(VoyageID inVoyageID, VoyageID outVoyageID) {
		List<ContainerParticular> cntrList = new ArrayList<ContainerParticular>();
		for (SelectionItem item : selections) {
			ContainerParticular cntrP = (ContainerParticular) item.getItem();
			Travel travel = cntrP.getInventory().getCntr().getTravel();

			// With only an outbound voyage, a container matches on its outbound voyage, or on an
			// inbound voyage equal to it when its class code is S1 or S2; if both voyages are null
			// nothing matches and the list is empty.
			if (inVoyageID == null && outVoyageID != null) {
				if (outVoyageID.equals(travel.getOutVoyage())) {
					cntrList.add(cntrP);
				} else if (outVoyageID.equals(travel.getInVoyage())
						&& ("S1".equals(travel.getClassCd()) || "S2".equals(travel.getClassCd()))) {
					cntrList.add(cntrP);
				}
			} else if (inVoyageID != null && outVoyageID == null) {
				if (inVoyageID.equals(travel.getInVoyage())) {
					cntrList.add(cntrP);
				}
			} else if (inVoyageID != null && outVoyageID != null) {
				if (inVoyageID.equals(travel.getInVoyage()) && outVoyageID.equals(travel.getOutVoyage())) {
					cntrList.add(cntrP);
				}
			}
		}
		return Collections.unmodifiableList(cntrList);
	}

	/**
	 * 선택 영역을 category 별로 얻는다.
	 */
	public static List<ContainerParticular> getSelection(int category) {
		// The else-if chain adds each container at most once even when it passes several flag
		// tests, for example an S2 container under INBOUND | OUTBOUND; unlike the other overloads,
		// this list is modifiable.
		List<ContainerParticular> list = new ArrayList<ContainerParticular>();
		for (SelectionItem item : selections) {
			ContainerParticular cntrP = (ContainerParticular) item.getItem();
			if (isInbound(category, cntrP)) {
				list.add(cntrP);
			} else if (isOutbound(category, cntrP)) {
				list.add(cntrP);
			} else if (isInYard(category, cntrP)) {
				list.add(cntrP);
			} else if (isPreGate(category, cntrP)) {
				list.add(cntrP);
			}
		}
		return list;
	}

	private static boolean isPreGate(int category, ContainerParticular cntrP) {
		// Needs both the GATE bit in category and a current location whose type is Location.GATE.
		if (GATE != (category & GATE))
			return false;
		// location type 3: gate
		if (cntrP.getInventory().getCurLoc().getLocationType() == Location.GATE)
			return true;

		return false;
	}

	private static boolean isInbound(int category, ContainerParticular cntrP) {
		// INBOUND
		if (INBOUND != (category & INBOUND))
			return false;
		// Inbound means the INBOUND bit is set, the inbound voyage id is non-empty and the class
		// code is II, S2, TL or TI.
		String classCd = cntrP.getInventory().getCntr().getTravel().getClassCd();
		if (StringUtils.isNotEmpty(cntrP.getInventory().getCntr().getTravel().getInVoyage().getVoyId())) {
			if ("II".equals(classCd) || "S2".equals(classCd) || "TL".equals(classCd) || "TI".equals(classCd)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isOutbound(int category, ContainerParticular cntrP) {
		// OUTBOUND
		if (OUTBOUND != (category & OUTBOUND))
			return false;
		// Outbound means the OUTBOUND bit is set, the outbound voyage id is non-empty and the
		// class code is XX, TX, YX, S2 or TL.
		String classCd = cntrP.getInventory().getCntr().getTravel().getClassCd();
		if (StringUtils.isNotEmpty(cntrP.getInventory().getCntr().getTravel().getOutVoyage().getVoyId())) {
			if ("XX".equals(classCd) || "TX".equals(classCd) || "YX".equals(classCd) || "S2".equals(classCd)
					|| "TL".equals(classCd)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isInYard(int category, ContainerParticular cntrP) {
		// YARD
		if (IN_YARD != (category & IN_YARD))
			return false;
		// location type 1: yard
		if (Location.YARD == cntrP.getInventory().getCurLoc().getLocationType()) {
			return true;
		}
		return false;
	}

	public static boolean putSelection(Object source, List selection, List deselection) {
		// Removes the deselection first, without an event, so that only the single ADD event from
		// putSelection is fired; always returns true.
		remove(deselection, false);
		putSelection(source, selection);
		return true;
	}

	/**
	 * 주어진 항목들을 ContainerParticular 목록으로 변환한다.<br>
	 * 
	 * @param newSelection
	 *            new selection
	 * @return 변환된 ContainerParticular 목록.<br>
	 */
	public static List<ContainerParticular> getContainerParticular(List<?> newSelection) {
		// Returns an empty list for null input or when no converter yields anything; if several
		// converters yield non-empty lists, the last one is used whole rather than merged. On an
		// exception, the list assigned so far is returned.
		List<ContainerParticular> newCntrSelection = new ArrayList<ContainerParticular>();
		try {

			if (newSelection == null)
				return newCntrSelection;

			for (IModelConverter convertor : services) {
				if (convertor.getTargetType() == ContainerParticular.class) {
					List<ContainerParticular> list = convertor.convert(newSelection);
					if (list != null && list.size() > 0) {
						newCntrSelection = list;
					}
				}
			}
			return newCntrSelection;
		} catch (Exception e) {
			log.error(e);
		}
		return newCntrSelection;
	}

	private static boolean putSelection(Object source, List<?> newSelection) {

		List<ContainerParticular> newCntrSelection = new ArrayList<ContainerParticular>();
		HashMap<String, ContainerParticular> stowages = new HashMap<String, ContainerParticular>();
		try {
			List<ContainerParticular> cntrSelections = getContainerParticular(newSelection);
			for (ContainerParticular cntrP : cntrSelections) {

				// For LD, S1O and S2O jobs, items are keyed by target location name. If the stored
				// item for a name is a prototype and this one is not, the stored item is dropped
				// from the new list and this one is added; otherwise the repeat is skipped. Empty
				// names are never treated as repeats.
				if (cntrP.getJob().getJobType() == JobType.LD || cntrP.getJob().getJobType() == JobType.S1O
						|| cntrP.getJob().getJobType() == JobType.S2O) {
					Location loc = cntrP.getJob().getToLoc();
					if (!NullChecker.isNullOrEmpty(loc.getName()) && stowages.containsKey(loc.getName())) {
						if (stowages.get(loc.getName()).getInventory().getCntr().isPrototype()
								&& !cntrP.getInventory().getCntr().isPrototype()) {
							newCntrSelection.remove(stowages.get(loc.getName()));
							newCntrSelection.add(cntrP);
						}
					} else {
						newCntrSelection.add(cntrP);
						stowages.put(loc.getName(), cntrP);
					}
				} else {
					newCntrSelection.add(cntrP);
				}
			}

			// Builds keys for the entries already selected, using the same rule as isEqual: the
			// container number for real containers, and otherwise the target location name joined
			// with the outbound voyage text. New items whose key is present are skipped; the set
			// is not extended in the loop, so two equal items in one call are both added.
			Set<Object> set = new HashSet<Object>();
			for (Object object : selections) {
				ContainerParticular cntr = (ContainerParticular) ((SelectionItem) object).getItem();
				if (cntr.getJob().isDummy() || cntr.getInventory().getCntr().isPrototype()
						|| NullChecker.isNullOrEmpty(cntr.getInventory().getCntr().getCntrNo()))
					set.add(cntr.getJob().getToLoc().getName()
							+ cntr.getInventory().getCntr().getTravel().getOutVoyage().toString());
				else
					set.add(cntr.getInventory().getCntr().getCntrNo());
			}

			// selection 에 이미 등록되어 있지 않은 것만 선택 등록한다.
			if (newCntrSelection != null) {
				for (ContainerParticular newCntr : newCntrSelection) {
					if (newCntr.getJob().isDummy() || newCntr.getInventory().getCntr().isPrototype()
							|| NullChecker.isNullOrEmpty(newCntr.getInventory().getCntr().getCntrNo())) {
						if (!set.contains(newCntr.getJob().getToLoc().getName()
								+ newCntr.getInventory().getCntr().getTravel().getOutVoyage().toString())) {
							SelectionItem item = new SelectionItem(source, newCntr);
							selections.add(item);
						}
					} else if (!set.contains(newCntr.getInventory().getCntr().getCntrNo())) {
						SelectionItem item = new SelectionItem(source, newCntr);
						selections.add(item);
					}
				}
			}

			// source 가 없으면 이벤트 이름을 source 로 사용한다.
			if (source == null) {
				// Fires even when nothing new was added, with the full selection as the payload;
				// any exception is printed and the method still returns true.
				OpusInternalEventHandler.getInstance().fireOpusEvent(
						new TEvent(EVENT_ADD, EVENT_ADD, null, getSelection()));

				return true;
			} else {
				OpusInternalEventHandler.getInstance().fireOpusEvent(
						new TEvent(source, EVENT_ADD, null, getSelection()));
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;

	}

	public static void addSelection(Object source, List<?> newSelection) {
		try {
			// Drops the items already selected, judged by ContainerParticular.equals, and hands
			// the rest to putSelection; an ADD event still fires when every item was already
			// present.
			List<ContainerParticular> newSelections = new ArrayList<ContainerParticular>();
			List<ContainerParticular> newCntrSelection = getContainerParticular(newSelection);
			for (ContainerParticular newCntr : newCntrSelection) {
				boolean exist = false;
				for (ContainerParticular cntr : getSelection()) {
					if (newCntr.equals(cntr)) {
						exist = true;
						break;
					}
				}
				if (!exist) {
					newSelections.add(newCntr);
				}
			}
			putSelection(source, newSelections);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static boolean isEqual(ContainerParticular cntrP, SelectionItem item) {
		return ContainerSelectionManager.isEqual(cntrP, (ContainerParticular) item.getItem());
	}

	public static boolean isEqual(ContainerParticular cntrP1, ContainerParticular cntrP2) {
		// When both entries are dummy, prototype or unnumbered, they match on equal target
		// location and outbound voyage. Otherwise they match only on equal, non-null container
		// numbers, so a real container and a dummy carrying the same number are equal.
		if ((cntrP1.getJob().isDummy() || cntrP1.getInventory().getCntr().isPrototype()
				|| NullChecker.isNullOrEmpty(cntrP1.getInventory().getCntr().getCntrNo()))
				&& (cntrP2.getJob().isDummy() || cntrP2.getInventory().getCntr().isPrototype()
				|| NullChecker.isNullOrEmpty(cntrP2.getInventory().getCntr().getCntrNo()))) {
			if (cntrP1.getJob().getToLoc().equals(cntrP2.getJob().getToLoc())
					&& cntrP1.getInventory().getCntr().getTravel().getOutVoyage()
							.equals(cntrP2.getInventory().getCntr().getTravel().getOutVoyage()))
				return true;
		} else {
			if (cntrP1.getInventory().getCntr() == null || cntrP1.getInventory().getCntr().getCntrNo() == null
					|| cntrP2.getInventory().getCntr() == null || cntrP2.getInventory().getCntr().getCntrNo() == null)
				return false;
			else if (cntrP1.getInventory().getCntr().getCntrNo().equals(cntrP2.getInventory().getCntr().getCntrNo()))
				return true;
		}
		return false;
	}

	private static boolean isEqual(Object object1, Object object2) {
		// A null on either side never matches, so remove(null) removes nothing but still fires
		// REMOVE.
		if (object1 != null && object2 != null && object1.equals(object2) && object1.hashCode() == object2.hashCode()) {
			return true;
		}
		return false;
	}

	public static void remove(int category) {
	}

	/**
	 * 주어진 source 로 등록된 Items 를 선택 영역에서 제거하도록 한다.
	 * 
	 * @param source
	 *            source of selection
	 * @param newSelection
	 *            selection
	 * @param fire
	 *            제거 후 이벤트 발생 여부
	 */
	private static void remove(Object source, List<?> newSelection, boolean fire) {

		List<ContainerParticular> newCntrSelection = getContainerParticular(newSelection);

		// Walks backwards so that removing index i does not shift the entries still to be visited.
		for (int i = selections.size() - 1; i >= 0; i--) {
			boolean isSelected = false;
			// An entry whose source differs from the given source is kept; entries from that
			// source are removed.
			if (!isEqual(selections.get(i).getSource(), source))
				isSelected = true;
			else if (newCntrSelection != null) {
				for (ContainerParticular newCntr : newCntrSelection) {
					if (isEqual(newCntr, selections.get(i))) {
						isSelected = false;
						break;
					}
				}
			}

			if (!isSelected) {
				selections.remove(i);
			}
		}

		if (fire) {
			OpusInternalEventHandler.getInstance().fireOpusEvent(
					new TEvent(EVENT_REMOVE, EVENT_REMOVE, null, getSelection()));
		}
	}

	public static void remove(Object source) {
		// Removes every entry that was put under this source, then fires REMOVE.
		remove(source, null, true);
	}

	public static void remove(List<?> removalList) {
		remove(removalList, true);
	}

	/**
	 * 선택 영역에서 Items 를 제거하도록 한다.
	 * 
	 * @param removalList
	 *            REMOVAL LIST
	 * @param fire
	 *            제거 후 이벤트 발생 여부
	 */
	private static void remove(List<?> removalList, boolean fire) {
		List<ContainerParticular> cntrPList = getContainerParticular(removalList);

		if (cntrPList == null) {
			if (fire)
				OpusInternalEventHandler.getInstance().fireOpusEvent(
						new TEvent(EVENT_REMOVE, EVENT_REMOVE, null, getSelection()));
			return;
		}

		// 선택 영역에서 Items 를 제거하도록 한다.
		for (int i = selections.size() - 1; i >= 0; i--) {
			for (ContainerParticular cntrP : cntrPList) {
				if (isEqual(cntrP, selections.get(i))) {
					selections.remove(i);
					break;
				}
			}
		}
		if (fire)
			OpusInternalEventHandler.getInstance().fireOpusEvent(
					new TEvent(EVENT_REMOVE, EVENT_REMOVE, null, getSelection()));
	}

	/** 선택 영역을 삭제하고 제거 이벤트를 발생 한다. */
	public static void removeAll() {
		selections.clear();
		// The event carries the now empty selection.
		OpusInternalEventHandler.getInstance().fireOpusEvent(
				new TEvent(EVENT_REMOVE, EVENT_REMOVE, null, getSelection()));
	}

	/** 해당 Selection 의 순서를 리턴 한다. */
	public static int selectionIndex(ContainerParticular compCntr) {
		// Uses the matching rule chosen by the selected entry's own kind and returns its
		// zero-based position, for example 2 when the third entry matches; returns -1 when nothing
		// matches.
		int index = 0;
		for (ContainerParticular cntrP : getSelection()) {
			if (cntrP.getJob().isDummy() || cntrP.getInventory().getCntr().isPrototype()
					|| NullChecker.isNullOrEmpty(cntrP.getInventory().getCntr().getCntrNo())) {
				if (cntrP.getJob().getToLoc().equals(compCntr.getJob().getToLoc())
						&& cntrP.getInventory().getCntr().getTravel().getOutVoyage()
								.equals(compCntr.getInventory().getCntr().getTravel().getOutVoyage())) {
					return index;
				}
			} else {
				if (cntrP.getInventory().getCntr().getCntrNo().equals(compCntr.getInventory().getCntr().getCntrNo()))
					return index;
			}
			index++;
		}

		return -1;
	}
}
