/*
 * Static helpers that turn yard cache data and workbench state into the values the yard planning
 * views need. Block, bay and row names and lists are read from YardCache.getYardMap(). The combo
 * builders fill SWT Combos from those lists and store each item's index as widget data under its
 * label, so selectCombo can find it again. Locations are strings of block, bay, row and tier
 * joined by '-'; getLocation builds them, and the no-work checks and getLocationName split them
 * again. No-work rules come from the shared YardPlanContInfoInstanceDomain singleton, view state
 * from WorkbenchDomain and YardPlanJobDomain, and the comparators order bays by the block's bay
 * direction code and block keys by their numeric parts.
 */
package com.evratia.tos.pno.yard.util;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardBlockGroupDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardNWBayDomain;
import com.evratia.tos.dto.yard.model.YardNWRowDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.ui.IWorkbenchPart;

public class YardUtil {
	/**
	 * Returns the block name for a block index, or "" when the index is empty, the block is not in
	 * the yard cache, or the lookup throws.
	 */
	public static String getBlockName(String blockIndex) {
		String blockName="";
		try {
			//Block Name
			if("".equals(blockIndex)) return blockName;

			if(YardCache.getYardMap().getBlock(blockIndex)!=null){
				blockName = YardCache.getYardMap().getBlock(blockIndex).getBlckNm();
			} else {
				return "";
			}
		} catch (Exception e) {
			return "";
		}
		
		return blockName;
	}
	
	/**
	 * Looks a block up by name and returns its index, or "" when no block has that name; unlike
	 * getBlockName nothing is caught here, so cache errors reach the caller.
	 */
	public static String getBlockIndex(String blockName) {
		String blockIndex="";
			if(YardCache.getYardMap().getBlockByName(blockName)!=null) {
				blockIndex = YardCache.getYardMap().getBlockByName(blockName).getBlckIdxNo();
			}
		return blockIndex;
	}
	
	/**
	 * Returns the bay's getBay20Name for a block and bay index; an empty index, a missing bay or
	 * any exception yields "".
	 */
	public static String getBayName(String blockIndex, String bayIndex) {
		try {
			String bayName="";

			//Bay Name
			if("".equals(blockIndex) || "".equals(bayIndex)) return bayName;

			if(YardCache.getYardMap().getBay(blockIndex, bayIndex)!=null){
				bayName = YardCache.getYardMap().getBay(blockIndex, bayIndex).getBay20Name();
			} else {
				return "";
			}
			return bayName;
		} catch (Exception e) {
			return "";
		}
	}
	
	/**
	 * Returns whatever the yard cache gives for the block; the empty list created here is kept
	 * only when the cache call throws, after its stack trace is printed.
	 */
	public static List<YardBayDomain> getBayList(String blockIndex) {
		List<YardBayDomain> bayList = new ArrayList<YardBayDomain>();
		
		try {
			bayList = YardCache.getYardMap().getBayList(blockIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bayList;
	}
	
	/**
	 * Same pattern as getBayList for rows: the empty list is returned only when the cache lookup
	 * throws.
	 */
	public static List<YardRowDomain> getRowList(String blockIndex) {
		List<YardRowDomain> rowList = new ArrayList<YardRowDomain>();
		
		try {
			rowList = YardCache.getYardMap().getRowList(blockIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rowList;
	}

	
	/**
	 * Empty indexes give "", and a row missing from the cache makes getRowName run on null, which
	 * the catch turns into "".
	 */
	public static String getRowName(String blockIndex, String rowIndex) {
		try {
			String rowName="";

			//Row Name
			if(!"".equals(blockIndex) && !"".equals(rowIndex)) {
				rowName = YardCache.getYardMap().getRow(blockIndex, rowIndex).getRowName();
			}

			return rowName;
		} catch (Exception e) {
			return "";
		}
	}
	
	/**
	 * Appends one item per bay of the block, labelled with the bay name, and stores the bay index
	 * as data under that label so a chosen label can be mapped back to its index; items already in
	 * the combo are not removed.
	 */
	public static Combo getBayCombo(Combo bayCombo, String blockIndex, String bayIndex) {
		List<YardBayDomain> bayList = getBayList(blockIndex);

		int i=0;
		for(YardBayDomain yardBayDomain : bayList) {
			bayCombo.add(yardBayDomain.getBay20Name());
			bayCombo.setData(yardBayDomain.getBay20Name(), yardBayDomain.getBayIndex());
			
			// An empty or null bayIndex leaves the selection untouched. Positions passed to select
			// count from zero over this bay list, so they line up with the combo only when it held
			// no items before the call.
			if(!"".equals(StringUtil.fixNull(bayIndex))) {
				if(yardBayDomain.getBayIndex().equals(bayIndex)) {
					bayCombo.select(i);
				}
			}
			
			i++;
		}
		return bayCombo;
	}
	
	/**
	 * Fills the combo with the block's bays without selecting any of them.
	 */
	public static Combo getBayCombo(Combo bayCombo, String blockIndex) {
		return getBayCombo(bayCombo, blockIndex, "");
	}
	
	/**
	 * Row version of getBayCombo: the row name is the label and the row index the stored data,
	 * with the same zero-based selection rule.
	 */
	public static Combo getRowCombo(Combo rowCombo, String blockIndex, String rowIndex) {
		List<YardRowDomain> rowList = getRowList(blockIndex);
		
		int i=0;
		for(YardRowDomain yardRowDomain : rowList) {
			rowCombo.add(yardRowDomain.getRowName());
			rowCombo.setData(yardRowDomain.getRowName(), yardRowDomain.getRowIndex());
			if(!"".equals(StringUtil.fixNull(rowIndex))) {
				if(yardRowDomain.getRowIndex().equals(rowIndex)) {
					rowCombo.select(i);
				}
			}
			i++;
		}
		return rowCombo;
	}
	
	public static Combo getRowCombo(Combo rowCombo, String blockIndex) {
		return getRowCombo(rowCombo, blockIndex, "");
	}
	
	/**
	 * Selects the item whose stored data equals index, reading getData under each item's label as
	 * the combo builders set it; with several matches the last one stays selected, and an empty or
	 * null index selects nothing.
	 */
	public static void selectCombo(Combo combo, String index) {
		for(int i=0; i<combo.getItemCount(); i++) {
			if(!"".equals(StringUtil.fixNull(index))) {
				if(index.equals(combo.getData(combo.getItem(i)))) {
					combo.select(i);
				}
			}
		}
	}
	
	/**
	 * Adds one item per usable tier: labels are 1-based while stored data is 0-based, so with 3
	 * tiers the items "1","2","3" hold "0","1","2", and tierIndex "1" selects label "2". The block
	 * must be in the cache, since getUsblTrKnt is called on it directly.
	 */
	public static Combo getTierCombo(Combo tierCombo, String blockIndex, String tierIndex) {
		YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(blockIndex);
		
		int tierCnt = blockDomain.getUsblTrKnt();
		
		for(int i=0; i<tierCnt; i++) {
			tierCombo.add(Integer.toString(i+1));
			tierCombo.setData(Integer.toString(i+1), Integer.toString(i));
			if(!"".equals(StringUtil.fixNull(tierIndex))) {
				if(Integer.toString(i).equals(tierIndex)) {
					tierCombo.select(i);
				}
			}
		}
		return tierCombo;
	}
	
	public static Combo getTierCombo(Combo tierCombo, String blockIndex) {
		return getTierCombo(tierCombo, blockIndex, "");
	}
	
	/**
	 * Compares a machine's cable span with its coverage span and returns 1, 0 or -1. Each end is
	 * the text "first-second" built from two position fields, and ends are compared as text
	 * ignoring case, so "10-1" sorts before "9-1".
	 */
	public static int isValidCable(YardMachineInfoDomain mchnDomain) {
		String fromCoverage  = mchnDomain.getCvrgFmPsnIdxNo1() + "-" + mchnDomain.getCvrgFmPsnIdxNo2();
		String toCoverage    = mchnDomain.getCvrgToPsnIdxNo1() + "-" + mchnDomain.getCvrgToPsnIdxNo2();
		String fromCable     = mchnDomain.getCblFmPsnIdx1() + "-" + mchnDomain.getCblFmPsnIdx2();
		String toCable       = mchnDomain.getCblToPsnIdx1() + "-" + mchnDomain.getCblToPsnIdx2();
		
		int from, to;
		int nFromLane, nToLane;

		// With no cable start or no cable end set there is nothing to compare, so the result is 1.
		if(!NullChecker.fixNullString(mchnDomain.getCblFmPsnIdx1()).equals("") && !NullChecker.fixNullString(mchnDomain.getCblToPsnIdx1()).equals("")) {
			from 		 = fromCable.compareToIgnoreCase(fromCoverage);
			to 			 = toCable.compareToIgnoreCase(toCoverage);
			// Only the first field of each end, the block index, goes to checkLane; 0 means cable
			// and coverage blocks sit in block groups of the same name.
			nFromLane = YardUtil.checkLane(fromCable.split("-")[0], fromCoverage.split("-")[0]);
			nToLane   = YardUtil.checkLane(toCable.split("-")[0], toCoverage.split("-")[0]);
			
			// Both cable ends outside the coverage ends' lanes give -1, before any span
			// comparison.
			if(nFromLane == -1 && nToLane == -1) {
				return -1;
			}  else if(from <= 0 && to >= 0) {
				return 1;
			} else {
				// A cable that starts after the coverage start gives 0 only while it stays in the
				// same block as that start, else -1; the to-end branch below applies the same rule
				// when the cable ends before the coverage end.
				if(from > 0) {
					if(fromCable.split("-")[0].equals(fromCoverage.split("-")[0])) {
						return 0;
					} else {
						return -1;
					}
				} else if(to < 0) {
					if(toCable.split("-")[0].equals(toCoverage.split("-")[0])) {
						return 0;
					} else {
						return -1;
					}					
				} else {
					return -1;
				}
			}
		} else {			
			return 1;
		}
	}
	
	/**
	 * Returns 0 when both block indexes belong to block groups of the same name, else -1. A block
	 * listed in several groups takes the last group's name, and a block in none gets "", so two
	 * unknown blocks also give 0.
	 */
	public static int checkLane(String fromBlckIdxNo, String toBlckIdxNo) {
		int returnValue=-1;
		String fromLane = "";
		String toLane = "";
		
		List<YardBlockGroupDomain> groupList = YardCache.getYardMap().getBlockGroupList();
		
		for(YardBlockGroupDomain yardBlockGroupDomain : groupList) {
			for(YardBlockDomain yardBlockDomain : yardBlockGroupDomain.getBlockList()) {
				if(fromBlckIdxNo.equals(yardBlockDomain.getBlckIdxNo())) {
					fromLane = yardBlockGroupDomain.getBlckGrpNm();
				}
			}
		}
		
		for(YardBlockGroupDomain yardBlockGroupDomain : groupList) {
			for(YardBlockDomain yardBlockDomain : yardBlockGroupDomain.getBlockList()) {
				if(toBlckIdxNo.equals(yardBlockDomain.getBlckIdxNo())) {
					toLane = yardBlockGroupDomain.getBlckGrpNm();
				}
			}
		}
		
		if(fromLane.equals(toLane)) {
			returnValue = 0;
		}
		
		return returnValue;
	}
	
	//row 없는 Tier인지 확인 true=없는 row 있는 tier, false= 있는 row 있는 tier
	/**
	 * @description   : row 없는 Tier인지 확인 
	 * @param location
	 * @return
	 */
	public static boolean isNoWorkRowTier(String location) {
		// Only a location with exactly four '-' parts is checked; any other count returns false,
		// and a non-numeric bay, row or tier throws NumberFormatException. A match needs a row
		// entry flagged "Y" with the same block, bay and row and a tier at or above the entry's
		// tier, so an entry with tier 3 covers tiers 3, 4 and up.
		boolean noWorkRowTier = false;
		
		String[] loc = location.split("-");
		
		if(loc.length==4) {
			String block = loc[0];
			int bay = Integer.parseInt(loc[1]);
			int row = 0;
			row = Integer.parseInt(loc[2]);
			int tier = Integer.parseInt(loc[3]);
			
			for(YardNWRowDomain domain : YardPlanContInfoInstanceDomain.getInstance().getNwRowAry()) {
			if(block.equals(domain.getCdyYrowBlock())
				&& "Y".equals(domain.getCdyYrowRownw())
				&& bay==domain.getCdyYrowBay()
				&& row==domain.getCdyYrowRow()
				&& tier>=domain.getCdyYrowTiernw()) {
					noWorkRowTier = true;
					return noWorkRowTier;
				}
			}
		}
		return noWorkRowTier;
	}
	
	//true=노웍, false=!노웍
	/**
	 * @description     :  true=노웍, false=!노웍
	 * @param blockIndex
	 * @param bayIndex
	 * @param rowIndex
	 * @param tierIndex
	 * @return
	 */
	public static boolean isNoWorkArea(String blockIndex, String bayIndex, String rowIndex, String tierIndex) {
		// Scans the no-work bay entries for the first whose block matches and whose inclusive bay
		// and row ranges hold the given indexes. An entry with no from-tier covers every tier of
		// those bays and rows; otherwise the tier must also lie in its tier range. All index
		// strings must parse as integers, since checkBay parses them.
		boolean isNoWorkTier = false;
		
		YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(blockIndex);
		String tierCnt = Integer.toString(blockDomain.getUsblTrKnt());
		
		for(YardNWBayDomain noWorkBayDomain :  YardPlanContInfoInstanceDomain.getInstance().getNwBayAry()) {
			if(blockIndex.equals(noWorkBayDomain.getCdyYbayBlock())
			  	&& checkBay(Integer.toString(noWorkBayDomain.getCdyYbayFrombay()), Integer.toString(noWorkBayDomain.getCdyYbayTobay()), bayIndex)
			  	&& checkBay(Integer.toString(noWorkBayDomain.getCdyYbayFromrow()), Integer.toString(noWorkBayDomain.getCdyYbayTorow()), rowIndex)) {
				if("".equals(StringUtil.fixNull(noWorkBayDomain.getCdyYbayFromTier()))) {
					isNoWorkTier = true;
					break;
				} else {
					if(checkBay(noWorkBayDomain.getCdyYbayFromTier(), noWorkBayDomain.getCdyYbayToTier(), tierIndex)) {
						isNoWorkTier = true;
						break;
					}
				}
			}
		}
		
		return isNoWorkTier;
	}
	
	//true=노웍, false=!노웍
	/**
	 * @description    : true=노웍, false=!노웍 
	 * @param location : 블럭-베이-로우-티어
	 * @return
	 */
	public static boolean isNoWorkArea(String location) {
		// Splits a block-bay-row-tier string and hands the parts to the four-argument
		// isNoWorkArea; fewer than four parts throw ArrayIndexOutOfBoundsException.
		String blockIndex = "";
		String bayIndex 	= "";
		String rowIndex 	= "";
		String tierIndex 	= "";
		
		blockIndex = location.split("-")[0];
		bayIndex   = location.split("-")[1];
		rowIndex   = location.split("-")[2];
		tierIndex  = location.split("-")[3];
		
		return isNoWorkArea(blockIndex, bayIndex, rowIndex, tierIndex);
	}
	
	/**
	 * @description   : 블럭-베이-로우-티어
	 * @param figure
	 * @return
	 */
	public static String getLocation(Figure figure) {
		// Returns the cell id only for a YardCellFigure that carries a view container domain, so
		// empty cells and other figures give "".
		String location = "";
		
		if(figure instanceof YardCellFigure) {
			YardCellFigure cellFigure = (YardCellFigure)figure;
			if (cellFigure.getViewContInfoDomain() != null) {
				location = cellFigure.getCellId();
			}
		}
		
		return location;
	}
	
	/**
	 * @description   : 블럭-베이-로우
	 * @param blockIndex
	 * @param bayIndex
	 * @param rowIndex
	 * @return
	 */
	public static String getLocation(String blockIndex, String bayIndex, String rowIndex) {
		// Joins block, bay and row with '-', passing each through StringUtil.fixNull first, e.g.
		// "B","3","2" gives "B-3-2".
		StringBuffer location = new StringBuffer();
		String returnValue 		= "";
		
		location.append(StringUtil.fixNull(blockIndex));
		location.append("-");
		location.append(StringUtil.fixNull(bayIndex));
		location.append("-");
		location.append(StringUtil.fixNull(rowIndex));
		
		returnValue = location.toString();
		return returnValue;
	}
	
	/**
	 * @description   : 블럭-베이-로우-티어
	 * @param blockIndex
	 * @param bayIndex
	 * @param rowIndex
	 * @param tierIndex
	 * @return
	 */
	public static String getLocation(String blockIndex, String bayIndex, String rowIndex, String tierIndex) {
		// Four-part form, e.g. "B","3","2","1" gives "B-3-2-1", in the same order that
		// isNoWorkArea(String) splits it back.
		StringBuffer location = new StringBuffer();
		String returnValue 		= "";
		
		location.append(StringUtil.fixNull(blockIndex));
		location.append("-");
		location.append(StringUtil.fixNull(bayIndex));
		location.append("-");
		location.append(StringUtil.fixNull(rowIndex));
		location.append("-");
		location.append(StringUtil.fixNull(tierIndex));
		
		returnValue = location.toString();
		return returnValue;
	}
	
	/**
	 * @description   : 블럭-베이-로우-티어 근데 ViewContInfoDomain 체크안함
	 * @param figure
	 * @return
	 */
	public static String getLocationNoCheckYardPlanContInfoDomain(Figure figure) {
		// Like getLocation(Figure), but returns the cell id even when the cell carries no
		// container domain.
		String location = "";
		
		if(figure instanceof YardCellFigure) {
			YardCellFigure cellFigure = (YardCellFigure)figure;
			location = cellFigure.getCellId();
		}
		
		return location;
	}
	
	/**
	 * @param figure
	 * @param iso
	 * @return
	 */
	public static String getLocationName(Figure figure, String iso) {
		// Parses the cell id into block, bay, row and tier and asks the yard cache for that
		// location's name in the given iso. Only NumberFormatException is caught and gives ""; a
		// cell id with fewer than four parts, including the "" returned for a non-cell figure,
		// throws ArrayIndexOutOfBoundsException to the caller.
		String locationName = "";
		
		String blockIndex 	= "";
		int bayIndex 				= 0;
		int rowIndex 				= 0;
		int tierIndex 			= 0;
		
		try {
			String locationIndex = getLocationNoCheckYardPlanContInfoDomain(figure);
			blockIndex 	= locationIndex.split("-")[0];
			bayIndex 		= Integer.parseInt(locationIndex.split("-")[1]);
			rowIndex 		= Integer.parseInt(locationIndex.split("-")[2]);
			tierIndex 	= Integer.parseInt(locationIndex.split("-")[3]);
			
			/**
			* Yard Cache에서 LocationName 을 가져옴
			*/
			locationName = YardCache.getYardMap().getLocation(
				new Loc(blockIndex, bayIndex, rowIndex, tierIndex)
				, iso);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		
		return locationName;
	}
	
	/**
	 * Orders YardRowFigures by numeric bay index using the direction code of the first figure's
	 * block: "1016LR" puts higher bays first and "1016RL" lower bays first. Nulls, other figure
	 * types and other direction codes compare as equal.
	 */
	public static Comparator<Object> comparatorYardRowFigure = new Comparator<Object>() {
		@Override
		public int compare(Object o1, Object o2) {
			if(o1!=null && o2!=null) {
				if((o1 instanceof YardRowFigure && o2 instanceof YardRowFigure)) {
					
					YardRowFigure f1=(YardRowFigure)o1;
					YardRowFigure f2=(YardRowFigure)o2;
					
					YardBayDomain bayDomain1 = f1.getBayDomain();
					YardBayDomain bayDomain2 = f2.getBayDomain();
					
					YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(bayDomain1.getBlockIndex());
					String bayDirection = blockDomain.getBayDirCd();
					
					if("1016LR".equals(bayDirection)) {	// Left -> Right, 베이가 작은데서 큰 방향
						if(Integer.valueOf(bayDomain1.getBayIndex()) < Integer.valueOf(bayDomain2.getBayIndex())) {
							return 1;
						} else if(Integer.valueOf(bayDomain1.getBayIndex()) > Integer.valueOf(bayDomain2.getBayIndex())) {
							return -1;
						}
						return 0;
					} else if("1016RL".equals(bayDirection)) {	// Right[큰베이] <- Left[작은베이]
						if(Integer.valueOf(bayDomain1.getBayIndex()) < Integer.valueOf(bayDomain2.getBayIndex())) {
							return -1;
						} else if(Integer.valueOf(bayDomain1.getBayIndex()) > Integer.valueOf(bayDomain2.getBayIndex())) {
							return 1;
						}
						return 0;
					}
				}
			}
			
			return 0;
		}
	};
	
	/**
	 * Orders bays by the first bay's block direction code in the opposite sense to
	 * comparatorYardRowFigure: "1016LR" puts bay 2 before bay 5, "1016RL" puts bay 5 before bay 2.
	 * Bay indexes must be numeric text, and other codes compare as equal.
	 */
	public static Comparator<YardBayDomain> comparatorYardBayDomain = new Comparator<YardBayDomain>() {
		@Override
		public int compare(YardBayDomain o1, YardBayDomain o2) {
			if(o1!=null && o2!=null) {
				YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(o1.getBlockIndex());
				String bayDirection = blockDomain.getBayDirCd();
				
				if("1016LR".equals(bayDirection)) {
					if(Integer.valueOf(o1.getBayIndex()) < Integer.valueOf(o2.getBayIndex())) {
						return -1;
					} else if(Integer.valueOf(o1.getBayIndex()) > Integer.valueOf(o2.getBayIndex())) {
						return 1;
					}
					return 0;
				} else if("1016RL".equals(bayDirection)) {
					if(Integer.valueOf(o1.getBayIndex()) < Integer.valueOf(o2.getBayIndex())) {
						return 1;
					} else if(Integer.valueOf(o1.getBayIndex()) > Integer.valueOf(o2.getBayIndex())) {
						return -1;
					}
					return 0;
				}
			}
			
			return 0;
		}
	};
	
	/**
	 * @description      : checkBayIndex가 from~to 범위 안에 있는지 확인
	 * @param fromBayIndex
	 * @param toBayIndex
	 * @param checkBayIndex
	 * @return
	 */
	public static boolean checkBay(String fromBayIndex, String toBayIndex, String checkBayIndex) {
		// True when checkBayIndex lies in the inclusive range, e.g. "3","5","4" is true and
		// "3","5","6" false; a from above to never matches, and non-numeric input throws
		// NumberFormatException.
		int fBay = Integer.parseInt(fromBayIndex);
		int tBay = Integer.parseInt(toBayIndex);
		int nCheckBay = Integer.parseInt(checkBayIndex);
		boolean isCompare = false;
		
		for(int i=fBay; i<=tBay; i++) {
			if(i==nCheckBay) {
				isCompare = true;
				break;
			}
		}
		
		return isCompare;
	}
	
	/**
	 * @description      : from~to 범위 안의 값이 locationMap 키에 있는지 확인
	 * @param fromBayIndex
	 * @param toBayIndex
	 * @param locationMap
	 * @return
	 */
	public static boolean checkBay(String fromBayIndex, String toBayIndex, HashMap<Integer, Integer> locationMap) {
		// True when any integer in the inclusive range is a key of locationMap; the map's values
		// are not read.
		int fBay = Integer.parseInt(fromBayIndex);
		int tBay = Integer.parseInt(toBayIndex);
		boolean isCompare = false;
		
		for(int i=fBay; i<=tBay; i++) {
			if(locationMap.containsKey(i)) {
				isCompare = true;
				break;
			}
		}
		
		return isCompare;
	}
	
	/**
	 * @description   : Bay view인지 구함
	 * @return
	 */
	public static boolean isYarBayView() {
		// True if any workbench reference currently holds a bay plan or single bay plan view part,
		// whether or not that part is active.
		boolean isYard = false;
		for(int i=0; i<WorkbenchDomain.getRefs().length; i++) {
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);
			
			if(part instanceof YardBayPlanView || part instanceof YardSingleBayPlanView) {
				isYard = true;
				break;
			}
		}
		return isYard;
	}

	/**
	 * @description   : Block view 인지 구함
	 * @return
	 */
	public static boolean isYarBlockView() {
		// Same scan as isYarBayView, for the block plan and block plan detail views.
		boolean isYard = false;
		for(int i=0; i<WorkbenchDomain.getRefs().length; i++) {
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);
			
			if(part instanceof YardBlockPlanView || part instanceof YardBlockPlanDetailView) {
				isYard = true;
				break;
			}
		}
		return isYard;
	}

	/**
	 * @description	: Yard view map에서 마지막으로 순회한 파트를 구함
	 * @param viewId
	 * @return
	 */
	public static Object getViewPart(Object viewId) {
		// Iterates a clone of the yard view map and returns the last value visited, or null when
		// the map is empty; which view that is depends on HashMap iteration order.
		Object part = null;

		HashMap<String, Object> viewMap = (HashMap<String, Object>)WorkbenchDomain.getInstance().getYardViewMap().clone();
		
		for(String key : viewMap.keySet()) {
			part = viewMap.get(key);
			
			if(part instanceof YardBayPlanView) {
				YardBayPlanView view = (YardBayPlanView)part;
			} else if(part instanceof YardSingleBayPlanView) {
				YardSingleBayPlanView view = (YardSingleBayPlanView)part;
			}
		}

		return part;
	}
	
	/**
	 * Returns the no-work area flag stored for the active view's id in YardPlanJobDomain's no-work
	 * area map. The lookup runs only while a view of the same kind as the active part, single-bay
	 * or multi-bay, is registered in the yard view map, and the result is false when nothing
	 * matches.
	 */
	public static Boolean checkNoWorkAreaButton() {
		boolean activeFlag = false;

		Object parts = null;
		
		for(String key : WorkbenchDomain.getInstance().getYardViewMap().keySet()) {
			parts = WorkbenchDomain.getInstance().getYardViewMap().get(key);
			
			if(parts instanceof YardSingleBayPlanView) {
				for(String key2 : YardPlanJobDomain.getInstance().getNoWorkAreaMap().keySet()) {
					if(WorkbenchDomain.getInstance().getPage().getActivePart() instanceof YardSingleBayPlanView) {
						YardSingleBayPlanView activeViewPart = (YardSingleBayPlanView)WorkbenchDomain.getInstance().getPage().getActivePart();
						activeViewPart.getViewId();
						
						if(key2.equals(activeViewPart.getViewId())) {
							activeFlag =  YardPlanJobDomain.getInstance().getNoWorkAreaMap().get(key2);
							break;
						}
					}
				}
			} else if(parts instanceof YardBayPlanView) {
				for(String key2 : YardPlanJobDomain.getInstance().getNoWorkAreaMap().keySet()) {
					if(WorkbenchDomain.getInstance().getPage().getActivePart() instanceof YardBayPlanView) {
						YardBayPlanView activeMultiViewPart = (YardBayPlanView)WorkbenchDomain.getInstance().getPage().getActivePart();
						activeMultiViewPart.getViewId();
						
						if(key2.equals(activeMultiViewPart.getViewId())) {
							activeFlag =  YardPlanJobDomain.getInstance().getNoWorkAreaMap().get(key2);
							break;
						}
					}
				}
			}
		}
		
		return activeFlag;
	}
	
	/**
	 * Counts bays of the block whose index lies in the inclusive from..to range and whose
	 * getCntrDoorDir value is non-empty.
	 */
	public static int getReeferCount(String blockIndex, String fromBayIndex, String toBayIndex) {
		int nReeferCount=0;
		
		List<YardBayDomain> bayList = getBayList(blockIndex);
		
		for(YardBayDomain yardBayDomain : bayList) {
			if(blockIndex.equals(yardBayDomain.getBlockIndex())) {
				if(checkBay(fromBayIndex, toBayIndex, yardBayDomain.getBayIndex())) {
					if(!"".equals(StringUtil.fixNull(yardBayDomain.getCntrDoorDir()))) {
						nReeferCount++;
					}
				}
			}
		}
		
		return nReeferCount;
	}
	
	// ViewMode
	public static int getViewId() {
		// Same lookup as checkNoWorkAreaButton but against the view mode map; 99 is returned when
		// no view mode is found for the active view.
		int returnViewId = 99;
		Object parts = null;
		
		for(String key : WorkbenchDomain.getInstance().getYardViewMap().keySet()) {
			parts = WorkbenchDomain.getInstance().getYardViewMap().get(key);
			
			if(parts instanceof YardSingleBayPlanView) {
				for(String keyViewId : YardPlanJobDomain.getInstance().getViewModeMap().keySet()) {
					if(WorkbenchDomain.getInstance().getPage().getActivePart() instanceof YardSingleBayPlanView) {
						YardSingleBayPlanView activeViewPart = (YardSingleBayPlanView)WorkbenchDomain.getInstance().getPage().getActivePart();
						
						if(keyViewId.equals(activeViewPart.getViewId())) {
							returnViewId =  YardPlanJobDomain.getInstance().getViewModeMap().get(keyViewId);
							break;
						}
					}
				}
			} else if(parts instanceof YardBayPlanView) {
				for(String keyViewId : YardPlanJobDomain.getInstance().getViewModeMap().keySet()) {
					if(WorkbenchDomain.getInstance().getPage().getActivePart() instanceof YardBayPlanView) {
						YardBayPlanView activeMultiViewPart = (YardBayPlanView)WorkbenchDomain.getInstance().getPage().getActivePart();
						
						if(keyViewId.equals(activeMultiViewPart.getViewId())) {
							returnViewId =  YardPlanJobDomain.getInstance().getViewModeMap().get(keyViewId);
							break;
						}
					}
				}
			}
		}
		
		return returnViewId;
	}
	
	/**
	 * Makes one bubble pass over rowArray in place, carrying the largest value to the last slot,
	 * then returns the element at nSelectSize-1 as text. For [3,1,2] the pass gives [1,2,3], and
	 * nSelectSize 3 returns "3". The caller's array is reordered, and an nSelectSize outside
	 * 1..length throws ArrayIndexOutOfBoundsException.
	 */
	public static String getMaxValue(int[] rowArray, int nSelectSize) {
		String returnValue="";
    int temp;

    for(int i=1; i<rowArray.length; i++) {
    	temp=0;
      if(rowArray[i]<rowArray[i-1]) {
      	temp=rowArray[i-1];
        rowArray[i-1]=rowArray[i];
        rowArray[i]=temp;
      }
    }
    
    returnValue = String.valueOf(rowArray[nSelectSize-1]);
    
		return returnValue;
	}
	
	/**
	 * Picks a background color by colorOption: 0 to 7 and 10 look up CodeCache colors keyed by a
	 * container attribute, 8 and 9 use the domain's weight colors, 11 is light gray, and any other
	 * value falls back to the port lookup of option 0. The incoming bgColor is always replaced.
	 */
	public static Color setCellBgColor(Color bgColor, YardPlanContInfoDomain domain, int colorOption) {
		switch(colorOption) {
			case 0: bgColor = CodeCache.getBackColor("PORT",domain.getPod());
							break;
			case 1: {
								// 외항선사가 있으면 외항선사, 없으면 입항선사 색상
								if(!"".equals(domain.getOutVessel())){
									bgColor=CodeCache.getBackColor("VESSEL",domain.getOutVessel());
								} else {
									bgColor=CodeCache.getBackColor("VESSEL",domain.getInVessel());
								}
							 break;
			}
			case 2: bgColor = CodeCache.getBackColor("CLASS_CODE",domain.getContClass());
							break;
			case 3: bgColor = CodeCache.getBackColor("COMMODITY",domain.getCommodity());
							break;
			case 4: bgColor = CodeCache.getBackColor("OPERATOR",domain.getContOperator());
							break;
			case 5: bgColor = CodeCache.getBackColor("FULL_EMPTY",domain.getContStat());
							break;
			case 6: bgColor = CodeCache.getBackColor("MACHINE_CODE",domain.getGcNo());
							break;
			case 7: bgColor = CodeCache.getBackColor("SERVICE_LANE",domain.getServiceLane());
							break;
			case 8: bgColor = SWTResourceManager.getColor(domain.getWeightBgColor());
							break;
			case 9: bgColor = SWTResourceManager.getColor(domain.getWeightBgColorVsp());
							break;
			case 10: 
							// The lookup key is the size code that ContainerUtil.getContSizeHC
							// derives from the ISO code, not the ISO code itself.
							String iso = ContainerUtil.getContSizeHC(domain.getIso());
							bgColor = CodeCache.getBackColor("CONTAINER_SIZE", iso);
							break;
			case 11: bgColor = ColorConstants.lightGray;
							break;
			default: bgColor = CodeCache.getBackColor("PORT",domain.getPod());
							break;
		}
		
		return bgColor;
	}
	
	/**
	 * Foreground counterpart of setCellBgColor with the same option numbers and keys, using
	 * CodeCache.getForeColor; option 11 gives black, so the fixed pair is black on light gray.
	 */
	public static Color setCellFgColor(Color fgColor, YardPlanContInfoDomain domain, int colorOption) {
		switch(colorOption) {
			case 0: fgColor = CodeCache.getForeColor("PORT",domain.getPod());
							break;
			case 1: {
								if(!"".equals(domain.getOutVessel())){
									fgColor=CodeCache.getForeColor("VESSEL",domain.getOutVessel());
								} else {
									fgColor=CodeCache.getForeColor("VESSEL",domain.getInVessel());
								}
							 break;
			}
			case 2: fgColor = CodeCache.getForeColor("CLASS_CODE",domain.getContClass());
							break;
			case 3: fgColor = CodeCache.getForeColor("COMMODITY",domain.getCommodity());
							break;
			case 4: fgColor = CodeCache.getForeColor("OPERATOR",domain.getContOperator());
							break;
			case 5: fgColor = CodeCache.getForeColor("FULL_EMPTY",domain.getContStat());
							break;
			case 6: fgColor = CodeCache.getForeColor("MACHINE_CODE",domain.getGcNo());
							break;
			case 7: fgColor = CodeCache.getForeColor("SERVICE_LANE",domain.getServiceLane());
							break;
			case 8: fgColor = SWTResourceManager.getColor(domain.getWeightFgColor());
							break;
			case 9: fgColor = SWTResourceManager.getColor(domain.getWeightFgColorVsp());
							break;
			case 10: 
							String iso = ContainerUtil.getContSizeHC(domain.getIso());
							fgColor = CodeCache.getForeColor("CONTAINER_SIZE", iso);
							break;
			case 11: fgColor = ColorConstants.black;
							break;
			default: fgColor = CodeCache.getForeColor("PORT",domain.getPod());
							break;
		}
		
		return fgColor;
	}
	
	/**
	 * @description   : Sort block
	 */
	public static Comparator<String> comparatorBlock = new Comparator<String>() {
		// Compares the first '-' field numerically, then the second on a tie, e.g. "2-5" sorts
		// after "2-3" and before "3-1"; both fields must be numeric, and a null on either side
		// compares as equal.
		@Override
		public int compare(String o1, String o2) {
			if(o1!=null && o2!=null) {
				// lane
				int result = Integer.parseInt(o1.split("-")[0]) - Integer.parseInt(o2.split("-")[0]);
				
				if(result==0) {
					// block
					result = Integer.parseInt(o1.split("-")[1]) - Integer.parseInt(o2.split("-")[1]);
				}
				
				return result;
			}
			
			return 0;
		}
	};
}
