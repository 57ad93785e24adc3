/*
 * Holds one shared instance carrying the state of the plan in progress, which the handlers write
 * and read between events. That state is the plan modes and flags, two options backed by
 * preferences, the bay in work, and the selected cells and containers. The two options fall back
 * to the stored preferences while their fields are null. Every list and the map are made on first
 * read, and the getters return the stored objects, so handlers change them in place.
 */
package com.evratia.tos.pno.ship.model;

import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <pre>
 * 선박계획 Process간에 공유되어야 하는 변수들을 관리한다.
 * singleton 패턴으로 구현되며 getInstance()로 얻는다.
 * </pre>
 * The modes are kept as strings, "" when off, so the menu handlers can compare them directly. The
 * cell lists are created again on the first read after they were set to null.
 */
public class PlanJobDomain {

	/**
	 * The single shared state object, created by the first getInstance call.
	 */
	private static PlanJobDomain instance;

	/* plan modes */
	private String workMode = "";
	private String workSizeMode = "";
	private String shiftMode = "";
	private String moveExchangeMode = "";
	private String inBoundPlanMode = "";
	private String classMode = "";
	private String planDirection = "";
	/**
	 * Unlike the modes above, coneType has no initial value and starts null, so comparisons must
	 * allow for null.
	 */
	private String coneType;
	/**
	 * These flags all start false.
	 */
	private boolean moveMode;
	private boolean movinsMove;
	private boolean twTdExist;
	private boolean scroll;

	/* options from the ship preferences */
	private String planValidation;
	private String loadPlanOption;

	/* bay in work */
	private String deckOrHold;
	private String workBayNo;
	private DeckHoldFigure dhFigure;
	private int mouseCode;
	private String disQueueName;
	private String loadQueueName;

	/* selected cells and containers */
	private ArrayList<CellFigure> disCellAry;
	private ArrayList<CellFigure> loadCellAry;
	private ArrayList<CellFigure> oogCellAry;
	private ArrayList<CellFigure> movinsCellAry;
	private ArrayList<CellFigure> movinsMoveTargets;
	private ArrayList<YardInContainerDomain> yardContAry;
	/** Container number planned on each load cell, keyed by the cell. */
	private HashMap<String, String> loadContList;

	public static PlanJobDomain getInstance() {
		// Later calls return the same object, so all plan handlers share one state.
		if (instance == null) {
			synchronized (PlanJobDomain.class) {
				instance = new PlanJobDomain();
			}
		}
		return instance;
	}

	public String getWorkMode() {
		return workMode;
	}

	public void setWorkMode(String workMode) {
		this.workMode = workMode;
	}

	public String getWorkSizeMode() {
		return workSizeMode;
	}

	public void setWorkSizeMode(String workSizeMode) {
		this.workSizeMode = workSizeMode;
	}

	public String getShiftMode() {
		return shiftMode;
	}

	public void setShiftMode(String shiftMode) {
		this.shiftMode = shiftMode;
	}

	public String getMoveExchangeMode() {
		return moveExchangeMode;
	}

	public void setMoveExchangeMode(String moveExchangeMode) {
		this.moveExchangeMode = moveExchangeMode;
	}

	public String getInBoundPlanMode() {
		return inBoundPlanMode;
	}

	public void setInBoundPlanMode(String inBoundPlanMode) {
		this.inBoundPlanMode = inBoundPlanMode;
	}

	public String getClassMode() {
		return classMode;
	}

	public void setClassMode(String classMode) {
		this.classMode = classMode;
	}

	public String getPlanDirection() {
		return planDirection;
	}

	public void setPlanDirection(String planDirection) {
		this.planDirection = planDirection;
	}

	public String getConeType() {
		return coneType;
	}

	public void setConeType(String coneType) {
		this.coneType = coneType;
	}

	public boolean isMoveMode() {
		return moveMode;
	}

	public void setMoveMode(boolean moveMode) {
		this.moveMode = moveMode;
	}

	public boolean isMovinsMove() {
		return movinsMove;
	}

	public void setMovinsMove(boolean movinsMove) {
		this.movinsMove = movinsMove;
	}

	public boolean isTwTdExist() {
		return twTdExist;
	}

	public void setTwTdExist(boolean twTdExist) {
		this.twTdExist = twTdExist;
	}

	public boolean isScroll() {
		return scroll;
	}

	public void setScroll(boolean scroll) {
		this.scroll = scroll;
	}

	/**
	 * The validation flags ("Y" or "N" joined by "^"); until the preference page sets them, the
	 * stored preference.
	 */
	public String getPlanValidation() {
		if (planValidation == null) {
			// While no value is set, the preference is read on every call, so a value saved
			// elsewhere shows at once. Setting null goes back to the preference.
			return TPlatformUI.getPreferencesString("PLAN_VALIDATION");
		}
		return planValidation;
	}

	public void setPlanValidation(String planValidation) {
		this.planValidation = planValidation;
	}

	/**
	 * "Y" or "N"; until the preference page sets it, the stored preference.
	 */
	public String getLoadPlanOption() {
		if (loadPlanOption == null) {
			// Follows the same fallback as getPlanValidation, under the preference key
			// "LOAD_PLAN_OPTION_KEY".
			return TPlatformUI.getPreferencesString("LOAD_PLAN_OPTION_KEY");
		}
		return loadPlanOption;
	}

	public void setLoadPlanOption(String loadPlanOption) {
		this.loadPlanOption = loadPlanOption;
	}

	public String getDeckOrHold() {
		return deckOrHold;
	}

	public void setDeckOrHold(String deckOrHold) {
		this.deckOrHold = deckOrHold;
	}

	public String getWorkBayNo() {
		return workBayNo;
	}

	public void setWorkBayNo(String workBayNo) {
		this.workBayNo = workBayNo;
	}

	public DeckHoldFigure getDhFigure() {
		return dhFigure;
	}

	public void setDhFigure(DeckHoldFigure dhFigure) {
		this.dhFigure = dhFigure;
	}

	public void setMouseCode(int mouseCode) {
		this.mouseCode = mouseCode;
	}

	public void setDisQueueName(String disQueueName) {
		this.disQueueName = disQueueName;
	}

	public void setLoadQueueName(String loadQueueName) {
		this.loadQueueName = loadQueueName;
	}

	public ArrayList<CellFigure> getDisCellAry() {
		// The list is made on first read; handlers add to and remove from it through this getter.
		if (disCellAry == null) {
			disCellAry = new ArrayList<CellFigure>();
		}
		return disCellAry;
	}

	public void setDisCellAry(ArrayList<CellFigure> disCellAry) {
		this.disCellAry = disCellAry;
	}

	public void removeDisCellAry(CellFigure cell) {
		// Going through the getter creates an empty list when the field is null. remove drops the
		// first equal cell, and an absent cell changes nothing.
		getDisCellAry().remove(cell);
	}

	public ArrayList<CellFigure> getLoadCellAry() {
		if (loadCellAry == null) {
			loadCellAry = new ArrayList<CellFigure>();
		}
		return loadCellAry;
	}

	public void setLoadCellAry(ArrayList<CellFigure> loadCellAry) {
		this.loadCellAry = loadCellAry;
	}

	public ArrayList<CellFigure> getOogCellAry() {
		if (oogCellAry == null) {
			oogCellAry = new ArrayList<CellFigure>();
		}
		return oogCellAry;
	}

	public void setOogCellAry(ArrayList<CellFigure> oogCellAry) {
		this.oogCellAry = oogCellAry;
	}

	public ArrayList<CellFigure> getMovinsCellAry() {
		if (movinsCellAry == null) {
			movinsCellAry = new ArrayList<CellFigure>();
		}
		return movinsCellAry;
	}

	public void setMovinsCellAry(ArrayList<CellFigure> movinsCellAry) {
		this.movinsCellAry = movinsCellAry;
	}

	public ArrayList<CellFigure> getMovinsMoveTargets() {
		// The same lazy creation applies to each cell list, so a list set to null reads back as a
		// new empty list.
		if (movinsMoveTargets == null) {
			movinsMoveTargets = new ArrayList<CellFigure>();
		}
		return movinsMoveTargets;
	}

	public void setMovinsMoveTargets(ArrayList<CellFigure> movinsMoveTargets) {
		this.movinsMoveTargets = movinsMoveTargets;
	}

	public ArrayList<YardInContainerDomain> getYardContAry() {
		if (yardContAry == null) {
			yardContAry = new ArrayList<YardInContainerDomain>();
		}
		return yardContAry;
	}

	public void setYardContAry(ArrayList<YardInContainerDomain> yardContAry) {
		this.yardContAry = yardContAry;
	}

	public HashMap<String, String> getLoadContList() {
		// put on the returned map replaces any container already planned on the same cell.
		if (loadContList == null) {
			loadContList = new HashMap<String, String>();
		}
		return loadContList;
	}

	public void setLoadContList(HashMap<String, String> loadContList) {
		// Stores the caller's map itself, so later changes to it show here.
		this.loadContList = loadContList;
	}
}
