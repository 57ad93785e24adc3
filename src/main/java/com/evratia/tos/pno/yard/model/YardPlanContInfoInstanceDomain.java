/*
 * Holds the yard planning screen's shared state in one object: lookup maps of blocks, bays and
 * containers, the drawn block, row, cell and text figures, and the current container and cell
 * selections. getInstance hands out one shared object, built on first call, and clearInstance
 * empties its collections and drops it so the next getInstance builds a fresh one. Most members
 * are plain accessors. The single-item selection methods skip entries whose container number or
 * cell id is already present. Only clearing the whole container selection notifies listeners
 * registered through addListener. The block map is built lazily from YardPlanJobDomain's block
 * list.
 */
package com.evratia.tos.pno.yard.model;

import com.evratia.tos.dto.yard.model.JobOrderMonitoringDomain;
import com.evratia.tos.dto.yard.model.NonAllocatedContainerDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorPairDomain;
import com.evratia.tos.dto.yard.model.YardNWBayDomain;
import com.evratia.tos.dto.yard.model.YardNWRowDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.dto.yard.model.YardStatisticsDomain;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.layout.figure.YardTextFigure;
import com.evratia.util.NullChecker;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Text;

/**
 * Implements YardPlanSubject so views can register PropertyChangeListeners and hear when the
 * container selection is cleared.
 */
public class YardPlanContInfoInstanceDomain implements YardPlanSubject  {

	/**
	 * Created in the constructor with this instance as the event source, so listeners belong to
	 * one instance and are not passed on to a replacement built after clearInstance.
	 */
	private PropertyChangeSupport fPropertyChangeSupport;
	
	/**
	 * Property name of the event fired by removeSelectedContInfoList() after the whole container
	 * selection is cleared.
	 */
	public static final String REMOVE_ALL = "REMOVE_ALL";
	
	/**
	 * Shared instance: set on the first getInstance call and set back to null by clearInstance.
	 */
	private static YardPlanContInfoInstanceDomain gyiInstance = null;
	// Yard  컨테이너
	private HashMap<String, YardBlockDomain> blockInfoMap;
	private HashMap<String, YardBayDomain> bayInfoMap;
	private HashMap<String, YardPlanContInfoDomain> contInfoMapInYard;
	private HashMap<String, ArrayList<YardPlanContInfoDomain>> plannedContInfoMap ; // 모선별
	/**
	 * setContInfoMapInYard sets this to the same map object as contInfoMapInYard; it holds
	 * different content only if a caller replaces it through its own setter.
	 */
	private HashMap<String, YardPlanContInfoDomain> contInfoBlockMapInYard; // yard 컨테이너 정보 블럭별
	/**
	 * Like the block map above, setContInfoMapInYard sets this to the same map object as
	 * contInfoMapInYard.
	 */
	private HashMap<String, YardPlanContInfoDomain> contInfoBayMapInYard; // yard 컨테이너 정보 베이별
	
	private HashMap<String, YardPlanContInfoDomain> selectedByLoadingPlanContInfoMap;
	@Override
	public void addListener(PropertyChangeListener listener) {
		// Registered on this instance only; after clearInstance a listener must be added again on
		// the object the next getInstance returns.
		fPropertyChangeSupport.addPropertyChangeListener(listener);
	}

	@Override
	public void removeListener(PropertyChangeListener listener) {
		fPropertyChangeSupport.removePropertyChangeListener(listener);
	}
	
	/**
	 * Starts empty. releaseSelectedContInfoList swaps in a new list, so keep no long-lived
	 * reference to this one.
	 */
	private ArrayList<YardPlanContInfoDomain> selectedContInfoList = new ArrayList<YardPlanContInfoDomain>();
	
	private NonAllocatedContainerDomain nonAlloContDomain;
	private YardContainerFilterListDomain yardContainerFilterListDomain;
	private ArrayList<YardContainerFilterListDomain> filterAry;
	private String movementInYardContainer;  // 반입 계획중인 컨테이너 번호
	private String movementInYardBlockCode; // 반입 계획중인 컨테이너의 블럭코드
	
	/**
	 * Left null until the first getSelectedCellList call creates it.
	 */
	private ArrayList<YardCellFigure> selectedCellList;

	
	// 블럭변환
	private HashMap<String, String> rowNoMap;
	private HashMap<String, String> reverseRowNoMap;
	private ArrayList<YardNWRowDomain> nwRowAry;
	private ArrayList<YardNWBayDomain> nwBayAry;
	/**
	 * Only stored and returned here; filled and read by callers.
	 */
	private HashMap<String, YardPlanContInfoDomain> maxTierContMap; // 블럭별 가장 높은 tier에 적치 된 컨테이너 찾는 map
	/**
	 * 블럭별로 미계획 컨테이너의 수를 알기위한 변수
	 */
	private int notPlanning;
	
	
	
	
	/**
	 *  true : 단위객체로 2차원 화면 display
	 *  false : rfft로 2차원 display
	 */
	private boolean graView = false;
	
	/**
	 *  single bay view
	 */
	private boolean singleBayView=false;
	
	/**
	 * key[blckNo BayNo]
	 */
	private HashMap<String, YardBlockFigure> blockFigureMap = new HashMap<String, YardBlockFigure>();
	/**
	 * key[BlockNo | key[bayNo]
	 */
	private HashMap<String, HashMap<String, YardRowFigure>> blockViewMap= new HashMap<String, HashMap<String,YardRowFigure>>();
	
	/**
	 * key[blckNo BayNo rowNo]
	 */
	private HashMap<String, YardCellFigure> cellFigureMap;
	
	/**
	 * Starts empty; values are Integer, so a lookup of a missing bay returns null, not zero.
	 */
	private HashMap<String, Integer> bayXPointMap = new HashMap<String, Integer>();
	
	/**
	 *  사이클릭용 map
	 */
	private ArrayList<YardPlanContInfoDomain> setCyyHistMap;
	
	
	/**
	 * 검색 로직 (특정 bay)  bayViewMap
	 */
	private HashMap<String,HashMap<String, YardCellFigure>> bayViewMap = new HashMap<String, HashMap<String,YardCellFigure>>();
	
	/**
	 * 작업지시실행 모니터링
	 */
	private ArrayList<JobOrderMonitoringDomain> jobOrderMonitorList = new ArrayList<JobOrderMonitoringDomain>();
	
	/**
	 * map general information for yard draw
	 * bay number and bay pain information
	 */
	private HashMap<String, YardTextFigure> textFigureMap = new HashMap<String, YardTextFigure>();
	
	/**
	 * map general information for yard draw
	 * bay number and bay pain information
	 */
	private HashMap<String, Text> textLableMap = new HashMap<String, Text>();
	
	/**
	 * Bay Browser, Change Bay grouping factor
	 */
	private List<YardGrpFactorPairDomain> groupingFactorList = new ArrayList<YardGrpFactorPairDomain>();

	/**
	 * (O,I,S)기준Bay 리스트
	 */
	private ArrayList<YardCypBayDomain> cypBayList=new ArrayList<YardCypBayDomain>();

	/**
	 * (O,I,S)기준Bay 삭제할 리스트
	 */
	private HashMap<String,YardCypBayDomain> cypBayDelList=new HashMap<String,YardCypBayDomain>();

	/**
	 * yard 통계정보
	 */
	private Map<String, YardStatisticsDomain> yardStatisticsMap;


	public HashMap<String, Text> getTextLableMap() {
		return textLableMap;
	}

	public void setTextLableMap(HashMap<String, Text> textLableMap) {
		this.textLableMap = textLableMap;
	}

	public HashMap<String, YardTextFigure> getTextFigureMap() {
		return textFigureMap;
	}

	public void setTextFigureMap(HashMap<String,YardTextFigure> textFigureMap) {
		this.textFigureMap = textFigureMap;
	}

	public ArrayList<JobOrderMonitoringDomain> getJobOrderMonitorList() {
		return jobOrderMonitorList;
	}

	public void setJobOrderMonitorList(
			ArrayList<JobOrderMonitoringDomain> jobOrderMonitorList) {
		this.jobOrderMonitorList = jobOrderMonitorList;
	}

	public HashMap<String, YardCellFigure> getCellFigureMap() {
		// The field has no initializer, so this returns null until setCellFigureMap is called.
		return cellFigureMap;
	}

	public void setCellFigureMap(HashMap<String, YardCellFigure> cellFigureMap) {
		this.cellFigureMap = cellFigureMap;
	}

	public boolean isGraView() {
		return graView;
	}

	public void setGraView(boolean graView) {
		this.graView = graView;
	}
	

	public YardPlanContInfoInstanceDomain() {
		// Public, so more objects can be built besides the shared one; only the one from
		// getInstance is reset by clearInstance.
		fPropertyChangeSupport = new PropertyChangeSupport(this);
	}

	public static YardPlanContInfoInstanceDomain getInstance() {
		// Builds a new instance when none exists, either on first use or after clearInstance has
		// set the shared reference back to null.
		if (gyiInstance == null) {
			synchronized (YardPlanContInfoInstanceDomain.class) {
				gyiInstance = new YardPlanContInfoInstanceDomain();
			}
		}
		return gyiInstance;
	}
	
	public void clearInstance() {
		// Clears each collection in place, so a map or list a caller fetched earlier through a
		// getter is emptied as well.
		if (blockInfoMap != null)
			blockInfoMap.clear();
		if (bayInfoMap != null)
			bayInfoMap.clear();
		if (contInfoMapInYard != null)
			contInfoMapInYard.clear();
		if (plannedContInfoMap != null)
			plannedContInfoMap.clear();
		if (contInfoBlockMapInYard != null)
			contInfoBlockMapInYard.clear();
		if (contInfoBayMapInYard != null)
			contInfoBayMapInYard.clear();
		if (selectedByLoadingPlanContInfoMap != null)
			selectedByLoadingPlanContInfoMap.clear();
		if (selectedContInfoList != null)
			selectedContInfoList.clear();
		if (filterAry != null)
			filterAry.clear();
		if (selectedCellList != null)
			selectedCellList.clear();
		if (rowNoMap != null)
			rowNoMap.clear();
		if (reverseRowNoMap != null)
			reverseRowNoMap.clear();
		if (nwRowAry != null)
			nwRowAry.clear();
		if (nwBayAry != null)
			nwBayAry.clear();
		if (maxTierContMap != null)
			maxTierContMap.clear();
		if (blockFigureMap != null)
			blockFigureMap.clear();
		if (blockViewMap != null)
			blockViewMap.clear();
		if (cellFigureMap != null)
			cellFigureMap.clear();
		if (bayXPointMap != null)
			bayXPointMap.clear();
		if (setCyyHistMap != null)
			setCyyHistMap.clear();
		if (bayViewMap != null)
			bayViewMap.clear();
		if (jobOrderMonitorList != null)
			jobOrderMonitorList.clear();
		if (textFigureMap != null)
			textFigureMap.clear();
		if (textLableMap != null)
			textLableMap.clear();
		// The next getInstance builds a new object. The counter, view flags, cyp bay lists,
		// grouping factors and statistics map go back to their defaults that way rather than
		// through the clear calls above.
		gyiInstance = null;
	}
	
	

	public HashMap<String, YardPlanContInfoDomain> getContInfoMapInYard() {
		return contInfoMapInYard;
	}

	
	public void setContInfoMapInYard(HashMap<String, YardPlanContInfoDomain> contInfoMapInYard) {
		// All three fields now refer to the one map passed in, so a later put or clear through any
		// of their getters is seen through the other two.
		this.contInfoMapInYard = contInfoMapInYard;
		setContInfoBlockMapInYard(contInfoMapInYard);
		setContInfoBayMapInYard(contInfoMapInYard);
	}

	public HashMap<String, ArrayList<YardPlanContInfoDomain>> getPlannedContInfoMap() {
		return plannedContInfoMap;
	}

	public void setPlannedContInfoMap(HashMap<String, ArrayList<YardPlanContInfoDomain>> plannedContInfoMap) {
		this.plannedContInfoMap = plannedContInfoMap;
	}

	public ArrayList<YardPlanContInfoDomain> getSelectedContInfoList() {
		// Created on demand so callers never get null.
		if (selectedContInfoList == null) {
			selectedContInfoList = new ArrayList<YardPlanContInfoDomain>();
		}
		int list = selectedContInfoList.size();
		return selectedContInfoList;
	}
	
	public boolean inSelectedContInfoList(YardPlanContInfoDomain input) {
		if (selectedContInfoList == null) return false;
		else {
			for (YardPlanContInfoDomain domain : selectedContInfoList) {
				// Matches by container number only, so a different object with the same number
				// counts as already selected; a null list means nothing is selected.
				if (NullChecker.fixNullString(domain.getContNo()).equals(input.getContNo())) {
					return true;
				}
			}
		}

		return false;
	}

	public ArrayList<YardPlanContInfoDomain> releaseSelectedContInfoList() {
		// Replaces the list rather than clearing it: a list returned earlier keeps its entries but
		// is no longer the selection, and no event is fired.
		selectedContInfoList = new ArrayList<YardPlanContInfoDomain>();
		return selectedContInfoList;
	}
	
	public void setSelectedContInfoList(ArrayList<YardPlanContInfoDomain> selectedContInfoList) {
		// Appends every entry without the container-number check used by the single-item overload,
		// so an entry already selected is added again.
		this.selectedContInfoList.addAll(selectedContInfoList);
	}

	public void setSelectedContInfoList(YardPlanContInfoDomain contInfoDomain) {
		setSelectedContInfoList(contInfoDomain, true);
	}

	public void setSelectedContInfoList(YardPlanContInfoDomain contInfoDomain, boolean repaint) {
		
		boolean chk = false;
		// Goes through getSelectedContInfoList so the list exists first. Example: with A and B
		// selected, adding another object numbered A leaves two entries; adding C makes three.
		for (YardPlanContInfoDomain domain : getSelectedContInfoList()) {
			if (domain.getContNo().equals(contInfoDomain.getContNo())) {
				chk = true;
				break;
			}
		}
		if (!chk) selectedContInfoList.add(contInfoDomain);
	}
	
	public void updateCount() {
	}


	public void removeSelectedContInfoList() {
		// Clears in place, so lists handed out by the getter are emptied too.
		getSelectedContInfoList().clear();
		// The new value is the size after clearing, always 0, and the old value is null;
		// PropertyChangeSupport drops an event only when both values are equal and non-null, so
		// this call always notifies listeners.
		fPropertyChangeSupport.firePropertyChange(REMOVE_ALL, null, selectedContInfoList.size());
	}
	public void removeSelectedContInfoList(YardPlanContInfoDomain contInfoDomain) {
		
		boolean chk = false;
		int index = 0;
		ArrayList<String> contInfoAry = new ArrayList<String>();
		// index counts entries before the match and break stops before the increment. Example:
		// with A, B, C selected, removing B stops at index 1 and leaves A, C. Only the first entry
		// with that number is removed.
		for (YardPlanContInfoDomain domain : getSelectedContInfoList()) {
			if (domain.getContNo().equals(contInfoDomain.getContNo())) {
				chk = true;
				break;
			}
			index++;
		}

		if (chk) getSelectedContInfoList().remove(index);

		for (YardPlanContInfoDomain dom : getSelectedContInfoList()) {
			contInfoAry.add(dom.getContNo());
		}
	}

	public void removeSelectedContInfoList(ArrayList<YardPlanContInfoDomain> contArr) {

		boolean chk = false;
		ArrayList<YardPlanContInfoDomain> removeArr = new ArrayList<YardPlanContInfoDomain>();
		// Collects matches first and removes them after the loop, because removing from a list
		// during a for-each over it throws ConcurrentModificationException. Every selected entry
		// whose number appears in contArr is collected; an empty contArr removes nothing.
		for (YardPlanContInfoDomain domain : getSelectedContInfoList()) {
			String contNo = domain.getContNo();
			for (YardPlanContInfoDomain removeDom : contArr) {
				if (contNo.equals(removeDom.getContNo())) {
					chk = true;
					removeArr.add(domain);
				}
			}
		}

		// removeAll relies on YardPlanContInfoDomain equality to drop the collected objects.
		if (chk) getSelectedContInfoList().removeAll(removeArr);
	}

	public HashMap<String, YardBlockDomain> getBlockInfoMap() {

		// Built once from the job domain's block list. If that list is empty the map stays null,
		// this call returns null, and the build is tried again on the next call.
		if (blockInfoMap == null) {
			if (YardPlanJobDomain.getInstance().getYardBlockList().size() > 0) {
				blockInfoMap = new HashMap<String, YardBlockDomain>();
				for (YardBlockDomain domain : YardPlanJobDomain.getInstance().getYardBlockList()) {
					// Keyed by block index number; a later block with the same key replaces the
					// earlier one.
					blockInfoMap.put(domain.getBlckIdxNo(), domain);
				}
			}

		}

		return blockInfoMap;
	}

	public void setBlockInfoMap(HashMap<String, YardBlockDomain> blockInfoMap) {
		this.blockInfoMap = blockInfoMap;
	}

	public HashMap<String, YardBayDomain> getBayInfoMap() {
		return bayInfoMap;
	}

	public void setBayInfoMap(HashMap<String, YardBayDomain> bayInfoMap) {
		this.bayInfoMap = bayInfoMap;
	}

	public HashMap<String, YardPlanContInfoDomain> getSelectedByLoadingPlanContInfoMap() {
		return selectedByLoadingPlanContInfoMap;
	}

	public void setSelectedByLoadingPlanContInfoMap(
			HashMap<String, YardPlanContInfoDomain> selectedByLoadingPlanContInfoMap) {
		
		this.selectedByLoadingPlanContInfoMap = selectedByLoadingPlanContInfoMap;
	}

	public NonAllocatedContainerDomain getNonAlloContDomain() {
		return nonAlloContDomain;
	}

	public void setNonAlloContDomain(NonAllocatedContainerDomain nonAlloContDomain) {
		this.nonAlloContDomain = nonAlloContDomain;
	}

	/**
	 * Creates the list on first use and then returns the same list, so the selection is kept
	 * between calls. Every caller below therefore works on the current selection.
	 */
	public ArrayList<YardCellFigure> getSelectedCellList() {

		if (selectedCellList == null) {
			selectedCellList = new ArrayList<YardCellFigure>();
		}
		
		return selectedCellList;
	}

	/**
	 * Removes the first selected cell whose cell id matches the given figure.
	 */
	public void removeSelectedCellList(YardCellFigure figure) {
		boolean chk = false;
		int index = 0;
		// Same index walk as the container removal: with cells c1, c2, c3 selected and figure
		// matching c2, index stops at 1 and c2 is removed.
		for (YardCellFigure cell : getSelectedCellList()) {
			if (cell.getCellId().equals(figure.getCellId())) {
				chk = true;
				break;
			}
			index++;
		}

		if (chk) getSelectedCellList().remove(index);		
	}

	/**
	 * Removes every cell from the current selection.
	 */
	public void removeSelectedCellList() {

		// Removing the list's own contents from itself leaves it empty; the size check skips the
		// call when nothing is selected.
		if (getSelectedCellList().size() > 0)
			getSelectedCellList().removeAll(getSelectedCellList());

	}
	
	/**
	 * Adds each given cell whose cell id is not already selected; the current selection is kept.
	 * Null clears the selection.
	 */
	public void setSelectedCellList(ArrayList<YardCellFigure> selectedCellList) {
		
		if (selectedCellList != null) {
			for (YardCellFigure figure : selectedCellList) {
				boolean chk = false;
				// Compares against the selection as it grows, so repeats inside the input are
				// added once. Example: selection c1, input c1, c2, c2 gives c1, c2.
				for (YardCellFigure cell : getSelectedCellList()) {
					if (cell.getCellId().equals(figure.getCellId())) {
						chk = true;
						break;
					}
				}
				if (!chk) getSelectedCellList().add(figure);
			}
		}
		else {
			getSelectedCellList().clear();
		}

	}

	public HashMap<String, String> getRowNoMap() {
		return rowNoMap;
	}

	public void setRowNoMap(HashMap<String, String> rowNoMap) {
		this.rowNoMap = rowNoMap;
	}

	public HashMap<String, String> getReverseRowNoMap() {
		return reverseRowNoMap;
	}

	public void setReverseRowNoMap(HashMap<String, String> reverseRowNoMap) {
		this.reverseRowNoMap = reverseRowNoMap;
	}

	public ArrayList<YardNWRowDomain> getNwRowAry() {
		// Created on demand; a null passed to the setter is replaced with a new empty list on the
		// next call.
		if (nwRowAry == null)
			nwRowAry = new ArrayList<YardNWRowDomain>();
		return nwRowAry;
	}

	public void setNwRowAry(ArrayList<YardNWRowDomain> nwRowAry) {
		this.nwRowAry = nwRowAry;
	}

	public ArrayList<YardNWBayDomain> getNwBayAry() {
		// Created on demand; a null passed to the setter is replaced with a new empty list on the
		// next call.
		if (nwBayAry == null)
			nwBayAry = new ArrayList<YardNWBayDomain>();
		return nwBayAry;
	}

	public void setNwBayAry(ArrayList<YardNWBayDomain> nwBayAry) {
		this.nwBayAry = nwBayAry;
	}

	public int getNotPlanning() {
		return notPlanning;
	}

	public void setNotPlanning(int notPlanning) {
		this.notPlanning = notPlanning;
	}
	
	public void setNotPlanningIncrease() {
		// Counts upward only; setNotPlanning(0) is the way to reset it on the same instance.
		notPlanning++;
	}

	public YardContainerFilterListDomain getYardContainerFilterListDomain() {
		return yardContainerFilterListDomain;
	}

	public void setYardContainerFilterListDomain(
			YardContainerFilterListDomain yardContainerFilterListDomain) {
		this.yardContainerFilterListDomain = yardContainerFilterListDomain;
	}

	public String getMovementInYardContainer() {
		return movementInYardContainer;
	}

	public void setMovementInYardContainer(String movementInYardContainer) {
		this.movementInYardContainer = movementInYardContainer;
	}

	public String getMovementInYardBlockCode() {
		return movementInYardBlockCode;
	}

	public void setMovementInYardBlockCode(String movementInYardBlockCode) {
		this.movementInYardBlockCode = movementInYardBlockCode;
	}

	public boolean isSingleBayView() {
		return singleBayView;
	}

	public void setSingleBayView(boolean singleBayView) {
		this.singleBayView = singleBayView;
	}

	public HashMap<String, YardPlanContInfoDomain> getMaxTierContMap() {
		return maxTierContMap;
	}

	public void setMaxTierContMap(
			HashMap<String, YardPlanContInfoDomain> maxTierContMap) {
		this.maxTierContMap = maxTierContMap;
	}

	public ArrayList<YardContainerFilterListDomain> getFilterAry() {
		// Created on demand; clearInstance empties it in place rather than setting it to null.
		if (filterAry == null) {
			filterAry = new ArrayList<YardContainerFilterListDomain>();
		}
		return filterAry;
	}

	public void setFilterAry(ArrayList<YardContainerFilterListDomain> filterAry) {
		this.filterAry = filterAry;
	}

	public HashMap<String, Integer> getBayXPointMap() {
		return bayXPointMap;
	}

	public void setBayXPointMap(HashMap<String, Integer> bayXPointMap) {
		this.bayXPointMap = bayXPointMap;
	}

	public HashMap<String, YardBlockFigure> getBlockFigureMap() {
		return blockFigureMap;
	}

	public void setBlockFigureMap(HashMap<String, YardBlockFigure> blockFigureMap) {
		this.blockFigureMap = blockFigureMap;
	}

	public ArrayList<YardPlanContInfoDomain> getSetCyyHistMap() {
		return setCyyHistMap;
	}

	public void setSetCyyHistMap(ArrayList<YardPlanContInfoDomain> setCyyHistMap) {
		this.setCyyHistMap = setCyyHistMap;
	}

	public HashMap<String, HashMap<String, YardRowFigure>> getBlockViewMap() {
		return blockViewMap;
	}

	public void setBlockViewMap(
			HashMap<String, HashMap<String, YardRowFigure>> blockViewMap) {
		this.blockViewMap = blockViewMap;
	}

	public HashMap<String, HashMap<String, YardCellFigure>> getBayViewMap() {
		return bayViewMap;
	}

	public void setBayViewMap(
			HashMap<String, HashMap<String, YardCellFigure>> bayViewMap) {
		this.bayViewMap = bayViewMap;
	}

	public HashMap<String, YardPlanContInfoDomain> getContInfoBlockMapInYard() {
		return contInfoBlockMapInYard;
	}

	public void setContInfoBlockMapInYard(
			HashMap<String, YardPlanContInfoDomain> contInfoBlockMapInYard) {
		this.contInfoBlockMapInYard = contInfoBlockMapInYard;
	}

	public HashMap<String, YardPlanContInfoDomain> getContInfoBayMapInYard() {
		return contInfoBayMapInYard;
	}

	public void setContInfoBayMapInYard(
			HashMap<String, YardPlanContInfoDomain> contInfoBayMapInYard) {
		this.contInfoBayMapInYard = contInfoBayMapInYard;
	}

	public List<YardGrpFactorPairDomain> getGroupingFactorList() {
		return groupingFactorList;
	}

	public void setGroupingFactorList(List<YardGrpFactorPairDomain> groupingFactorList) {
		this.groupingFactorList = groupingFactorList;
	}

	public ArrayList<YardCypBayDomain> getCypBayList() {
		return cypBayList;
	}

	public void setCypBayList(ArrayList<YardCypBayDomain> cypBayList) {
		this.cypBayList = cypBayList;
	}

	public HashMap<String, YardCypBayDomain> getCypBayDelList() {
		// Created on demand even though the field starts initialized, because the setter can set
		// it to null.
		if(cypBayDelList==null){
			cypBayDelList= new HashMap<String, YardCypBayDomain>();
		}
		return cypBayDelList;
	}

	public void setCypBayDelList(HashMap<String, YardCypBayDomain> cypBayDelList) {
		this.cypBayDelList = cypBayDelList;
	}

	public Map<String, YardStatisticsDomain> getYardStatisticsMap() {
		return yardStatisticsMap;
	}

	public void setYardStatisticsMap(
			Map<String, YardStatisticsDomain> yardStatisticsMap) {
		this.yardStatisticsMap = yardStatisticsMap;
	}
	
}
