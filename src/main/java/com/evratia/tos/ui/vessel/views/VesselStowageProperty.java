/*
 * Carries the display and planning settings a vessel stowage view reads: voyage, terminal, vessel,
 * view type, colour, print mode, row and deck/hold options, spreader and direction choices,
 * commodity keys, hatch locations, filter state, a job queue and a plan command. Most members are
 * plain field accessors. setCommand is the one that reaches outside, binding the command back to
 * this property. Starting values for row option, spreader priority, cell designer type and mouse
 * direction come from PropertyConstant. The horizontal mouse-direction pair from
 * IMouseMotionDirection ignores input and reports 0.
 */
package com.evratia.tos.ui.vessel.views;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Location;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.gef.viewer.IMouseMotionDirection;
import com.evratia.tos.ui.gef.viewer.IViewerPropertyKey;
import com.evratia.tos.ui.vessel.commands.IVesselPlanCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VesselStowageProperty implements IViewerPropertyKey, IMouseMotionDirection {
	/**
	 * View type flags. Each is a distinct power of two, so several can be combined in one int and
	 * tested with a bitwise AND. For example, Inbound | Outbound = 6, and 6 & SI = 0.
	 */
	public static final int Inbound = 2;
	public static final int Outbound = 4;
	public static final int SI = 8;
	public static final int Current = 16;
	public static final int ConePlan = 32;
	public static final int OutboundExceptSI = 64;
	public static final int SIExceptOutbound = 128;
	
	public static final String TWO_BAY = "TWO_BAY";
	public static final String THREE_BAY = "THREE_BAY";
	public static final int DEFAULT_HATCH_GRID_ROWS = 1;
	/**
	 * Threshold used by isMinimumCellSize.
	 */
	public static final int DEFAULT_MINIMUM_CELL_SIZE = 12;
	
	//VoyageList
	private VoyageID voyageID = new VoyageID();
	private String terminalCode;
	
	//Vessel
	private Vessel vessel;
	private int viewType;
	private int color;
	/**
	 * Fixed at construction. Only the boolean constructor sets it and there is no setter, so the
	 * flag holds for the object's lifetime.
	 */
	private boolean isPrintMode;
	private boolean isSingleColumnBay;
	private boolean isBalanceToLoad;
	private int overviewVolume;
	private IVesselPlanCommand command;
	
	//Stowage
	private String arrangingOrder;
	private String rowDisplayOption = PropertyConstant.ROW_ID_NUMBER;
	private String deckHoldDisplayOption;
	private String hatchViewOption;
	
	//Stowage Direction
	private String spreaderType;
	/**
	 * Starts at SIZE_20_FIRST (1); SIZE_40_FIRST is 2.
	 */
	private int spreaderPriority = PropertyConstant.SIZE_20_FIRST;
	private String horiVertiDirection;
	private String leftRightDirection;
	private String alongSide;
	
	/**
	 * Movins display starts off, while through cargo starts shown.
	 */
	private boolean movinsVisibile = false;
	private boolean throughCargoVisibile = true;
	//Cell Designer
	private String cellDesignerId;
	private String cellDesignerType = PropertyConstant.CELL_DESIGNER;
	
	/**
	 * Starts as an empty list. The getter returns this same list, so callers add or remove
	 * commodity keys in place.
	 */
	private ArrayList<String> commodity = new ArrayList<String>();
	
	//Hatch Location
	private Map<Integer, Location> hatches = new HashMap<Integer, Location>();
	private int hatchGridRows;
	private boolean filterApplied = false;
	private boolean siCompared = false;
	
	private int mouseDirection = PropertyConstant.DIRECTION_USER;
	
	/**
	 * Starts empty and is handed out by reference, so edits through getFilterMap change this
	 * property directly. filterApplied is a separate flag and does not follow map changes.
	 */
	private Map<String, String> filterMap = new HashMap<String, String>();
	
	private JobQueue jobQueue;
	
	/**
	 * Leaves isPrintMode false.
	 */
	public VesselStowageProperty() {
	}
	
	public VesselStowageProperty(boolean _isPrintMode) {
		this.isPrintMode = _isPrintMode;
	}

	public String getArrangingOrder() {
		return arrangingOrder;
	}

	public void setArrangingOrder(String arrangingOrder) {
		this.arrangingOrder = arrangingOrder;
	}

	public String getRowDisplayOption() {
		return rowDisplayOption;
	}

	public void setRowDisplayOption(String rowDisplayOption) {
		this.rowDisplayOption = rowDisplayOption;
	}

	public String getDeckHoldDisplayOption() {
		return deckHoldDisplayOption;
	}

	public void setDeckHoldDisplayOption(String deckHoldDisplayOption) {
		this.deckHoldDisplayOption = deckHoldDisplayOption;
	}

	public VoyageID getVoyageID() {
		return voyageID;
	}

	public void setVoyageID(VoyageID voyageID) {
		this.voyageID = voyageID;
	}

	public int getViewType() {
		return viewType;
	}
	
	public void setViewType(int _viewType) {
		this.viewType = _viewType;
	}
	
	public int getColor() {
		return color;
	}
	
	public void setColor(int _color) {
		this.color = _color;
	}

	public boolean isPrintMode() {
		return isPrintMode;
	}

	public boolean isSingleColumnBay() {
		return isSingleColumnBay;
	}
	
	public void setSingleColumnBay(boolean _isViewIsTwoBay) {
		this.isSingleColumnBay = _isViewIsTwoBay;
	}

	
	public boolean isBalanceToLoad() {
		return isBalanceToLoad;
	}
	
	public void setBalanceToLoad(boolean isBalanceToLoad) {
		this.isBalanceToLoad = isBalanceToLoad;
	}

	public int getOverviewVolume() {
		return overviewVolume;
	}

	public void setOverviewVolume(int _overviewVolume) {
		this.overviewVolume = _overviewVolume;
	}

	public Vessel getVessel() {
		return vessel;
	}

	public void setVessel(Vessel vessel) {
		this.vessel = vessel;
	}

	/**
	 * Returns the live hatch map, not a copy, so entries put into it by callers stay with this
	 * property.
	 */
	public Map<Integer, Location> getHatches() {
		return hatches;
	}

	public void setHatches(Map<Integer, Location> hatches) {
		this.hatches = hatches;
	}

	public String getSpreaderType() {
		return spreaderType;
	}

	public void setSpreaderType(String spreaderType) {
		this.spreaderType = spreaderType;
	}

	public String getHoriVertiDirection() {
		return horiVertiDirection;
	}

	public void setHoriVertiDirection(String horiVertiDirection) {
		this.horiVertiDirection = horiVertiDirection;
	}

	public String getLeftRightDirection() {
		return leftRightDirection;
	}

	public void setLeftRightDirection(String leftRightDirection) {
		this.leftRightDirection = leftRightDirection;
	}

	public String getAlongSide() {
		return alongSide;
	}

	public void setAlongSide(String alongSide) {
		this.alongSide = alongSide;
	}

	public IVesselPlanCommand getCommand() {
		return command;
	}

	/**
	 * Stores the command first, then calls setProperty(this) on it, so the command can read these
	 * settings. A null command sets the field to null and then throws NullPointerException on the
	 * second step.
	 */
	public void setCommand(IVesselPlanCommand command) {
		this.command = command;
		this.command.setProperty(this);
	}

	/**
	 * Always returns 0, whatever setHMouseDiretion received. The tracked direction lives in
	 * mouseDirection and is read through getMouseDirection.
	 */
	@Override
	public int getHMouseDiretion() {
		return 0;
	}

	@Override
	public void setHMouseDiretion(int _mouseDirection) {
		// horizontal mouse direction is not tracked
	}

	public ArrayList<String> getCommodity() {
		return commodity;
	}

	public void setCommodity(ArrayList<String> commodity) {
		this.commodity = commodity;
	}

	public boolean isMovinsVisibile() {
		return movinsVisibile;
	}

	public void setMovinsVisibile(boolean movinsVisibile) {
		this.movinsVisibile = movinsVisibile;
	}

	public boolean isThroughCargoVisibile() {
		return throughCargoVisibile;
	}

	public void setThroughCargoVisibile(boolean throughCargoVisibile) {
		this.throughCargoVisibile = throughCargoVisibile;
	}

	public String getCellDesignerId() {
		return cellDesignerId;
	}

	public void setCellDesignerId(String cellDesignerId) {
		this.cellDesignerId = cellDesignerId;
	}

	/**
	 * True when the size is at or below 12. For example, 12 gives true and 13 gives false. Zero
	 * and negative sizes also give true.
	 */
	public boolean isMinimumCellSize(int _cellSize) {
		if (DEFAULT_MINIMUM_CELL_SIZE >= _cellSize) return true;
		return false;
	}

	public int getSpreaderPriority() {
		return spreaderPriority;
	}

	public void setSpreaderPriority(int _spreaderPriority) {
		this.spreaderPriority = _spreaderPriority;
	}

	public boolean isFilterApplied() {
		return filterApplied;
	}
	
	public void setFilterApplied(boolean _filterApplied) {
		this.filterApplied = _filterApplied;
	}
	
	public boolean isSiCompared() {
		return siCompared;
	}
	
	public void setSiCompared(boolean _siCompared) {
		this.siCompared = _siCompared;
	}
	
	public int getMouseDirection() {
		return mouseDirection;
	}

	public void setMouseDirection(int _mouseDirection) {
		this.mouseDirection = _mouseDirection;
	}
	
	public Map<String, String> getFilterMap() {
		return filterMap;
	}

	/**
	 * Replaces the map reference as given. After passing null, getFilterMap returns null instead
	 * of an empty map.
	 */
	public void setFilterMap(Map<String, String> filterMap) {
		this.filterMap = filterMap;
	}

	public String getTerminalCode() {
		return terminalCode;
	}

	public void setTerminalCode(String terminalCode) {
		this.terminalCode = terminalCode;
	}

	public String getHatchViewOption() {
		return hatchViewOption;
	}

	public void setHatchViewOption(String hatchViewOption) {
		this.hatchViewOption = hatchViewOption;
	}

	public String getCellDesignerType() {
		return cellDesignerType;
	}

	public void setCellDesignerType(String _cellDesignerType) {
		this.cellDesignerType = _cellDesignerType;		
	}

	public JobQueue getJobQueue() {
		return jobQueue;
	}

	public void setJobQueue(JobQueue jobQueue) {
		this.jobQueue = jobQueue;
	}
}
