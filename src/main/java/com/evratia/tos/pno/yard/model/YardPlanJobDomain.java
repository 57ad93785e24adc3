/*
 * Holds the state that the yard planning screens share through one process-wide object: the
 * selected block, bay and row range, the drag result, display mode codes, map orientation settings
 * and the job order chosen by the user. getInstance() builds the object the first time and returns
 * the same one after that. clearInstance() drops it, so the next getInstance() starts again from
 * field defaults. Most members are plain get/set pairs that store whatever the caller passes. The
 * collection getters create an empty collection when none is stored and return the live object, so
 * callers that change it change the shared state directly.
 */
package com.evratia.tos.pno.yard.model;

import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.yard.model.MiyContListDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMIYDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardSelectAreaFigure;
import com.evratia.tos.pno.yard.view.DialogMiyContListView;
import com.evratia.tos.pno.yard.view.DialogVirtualBlockContListView;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 * 야드계획 Process간에 공유되어야 하는 변수들을  관리한다.
 * singleton 패턴으로 구현되며 getInstance()로 얻는다.
 * </pre>
 */
public class YardPlanJobDomain{
	
	
	/**
	 * The shared instance. It is null before the first getInstance() call and again after
	 * clearInstance().
	 */
	private static YardPlanJobDomain gyiInstance;
	private String movementInYardOrderCode;
	private String movementInYardOrderDescription;
	private String blockCode;
	private int fromBayNo;
	private int toBayNo;
	private String fromBayName;
	private String toBayName;
	private String fromRowNo;
	private String toRowNo;
	private YardBlockFigure eventEndFigure;
	private YardSelectAreaFigure selectAreaFigure;
	private String dragDirection;
	/**
	 * 99 marks a view or color mode that has not been set. Only getCellViewModeByBay() turns 99
	 * into a real value (0). The other mode getters return 99 unchanged until a setter stores
	 * something else, so callers must handle 99 themselves.
	 */
	private int blockViewModeByBlockPlan = 99;
	private int blockViewModeSingle = 99;
	private int cellBgColorModeByBlockPlan = 99;
	private int cellBgColorModeByBayPlan = 99;
	private int cellBgColorModeByBayDetailPlan = 99;
	private int blockViewModeByBlockFuture = 99;
	private int cellViewModeByBay = 99;
	private int standardModeByBay = 99;
	private String planDirection;
	private String planMethod;
	private String planMethodMulti;
	private String NoWorkAreaSingleMode;
	private String NoWorkAreaMultiMode;
	/**
	 * This map has no setter, and neither do viewModeMap, cellModeMap or
	 * openBayViewForJobManagerMap. Their contents change only through the maps their getters
	 * return.
	 */
	private Map<String, Boolean> noWorkAreaMap;
	private Map<String, String> openBayViewForJobManagerMap;
	private Map<String, Integer> viewModeMap;
	private Map<String, Integer> cellModeMap;
	/**
	 * Dialog views kept under String keys. The getter creates this map on first use, and callers
	 * add and remove entries in the returned map.
	 */
	private HashMap<String, DialogMiyContListView> miyListMap;
	private String jobType;//JOB TYPE MIY,YM YARD MAP
	/**
	 * Holds separate YardPlanJobDomain objects made with the implicit public constructor. These
	 * are not the shared instance and do not share its fields.
	 */
	private ArrayList<YardPlanJobDomain> jobTypeArrayList;
	private HashMap<String,String> importListMap;
	private ArrayList<YardMIYDomain> miyAryList;
	
	private ArrayList<YardPlanContInfoDomain> contAryList;
	private ArrayList<MiyContListDomain> miyContListAryList;
	private HashMap<String, DialogVirtualBlockContListView> vbcListMap;
	/**
	 * Stored as Object, so callers must cast it back to the view type they expect.
	 */
	private Object CurViewObj;
	/*MAP ORIENTATION*/
	private String blockBayDirection;
	private String startRowPrivate;
	private String startRowBayHold;
	private String startRowSizeType;
	private String endRowSizeType;
	private String yardMapLayoutName;
	/**
	 * Bay numbers kept as Strings in a flat list. The getter creates it on first use.
	 */
	private ArrayList<String> selectBayNo;
	private ArrayList<YardBlockDomain> yardBlockList;//Open Process에서선택된 YardBlockDomain
	private YardBlockDomain selectYardBlockDomain; //Selected yard block via double-click
	
	/**
	 * <pre>
	 * Beam Machine 색칠 cnt 정보
	 * </pre>
	 */
	
	private int machineInterval = 0;
	
	/**
	 * <pre>
	 * Job Order Material 선택 시 사용
	 * </pre>
	 */
	private String bay;
	private String location;
	private JobOrderListDomain jobOrderListDomain;
	
		
	private String automaticStatus;
	private String twistLock;
	private String openModeDiv;
    private String jobOrderStatus;
    private String iso;
    private String jobOrderArmgc;
    private String jobOdrContno ;
    private String jobOdrJobType;
    private double jobOdrPoint;
    private String jobOdrSeqno;
    private String selectedCntrNo;
    private String openYardJobManager;
    
    
    /**
     * <pre>
     * Singleton 해당 variable를 생성한다. 
     * </pre> 
     * 
     * @return instance
     */
	public static YardPlanJobDomain  getInstance(){
		// The lock is taken only when no instance exists yet. Inside the lock a new object is
		// always constructed and stored. Every later call returns that stored object directly.
		if (gyiInstance == null) {
			synchronized(YardPlanJobDomain.class) {
      		  gyiInstance = new YardPlanJobDomain();
      	   }	
		}
		return gyiInstance;
	}
    
    /**
     * Although this is an instance method, it resets the static field. The object it is called on,
     * and any references already handed out, keep their values. The next getInstance() builds a
     * fresh object: modes back at 99, Strings null, collections recreated empty on access.
     */
    public void clearInstance(){
   	  gyiInstance = null;
    }
    
    
    /**
     * 
     * <pre>
     * 선택 영역 figure를 null로 초기화한다.
     * </pre>
     */
	public void initSelectionInfo(){
		// Clears only the selection area figure. eventEndFigure, dragDirection and the bay and row
		// range keep their values.
		this.selectAreaFigure = null;
	}
		
	public String getBlockCode() {		
		return blockCode;
	}
	public void setBlockCode(String blockCode) {		
		this.blockCode = blockCode;
	}
	public int getFromBayNo() {
		return fromBayNo;
	}
	public void setFromBayNo(int fromBayNo) {
		this.fromBayNo = fromBayNo;
	}
	
	public int getToBayNo() {
		return toBayNo;
	}
	
	public void setToBayNo(int toBayNo) {
		this.toBayNo = toBayNo;
	}
	public String getFromBayName() {
		return fromBayName;
	}
	public void setFromBayName(String fromBayName) {
		this.fromBayName = fromBayName;
	}
	public String getToBayName() {
		return toBayName;
	}
	public void setToBayName(String toBayName) {
		this.toBayName = toBayName;
	}
	public String getFromRowNo() {
		return fromRowNo;
	}	
	public void setFromRowNo(String fromRowNo) {
		this.fromRowNo = fromRowNo;
	}
	public String getToRowNo() {
		return toRowNo;
	}
	
	public void setToRowNo(String toRowNo) {
		this.toRowNo = toRowNo;
	}
	
	/*
	 * MES Information for Select Bay 
	 * ------------------
	 * | JC | E7 |  J7 |
	 * 
	 * Data Structure
	 * ------------------
	 * | start | end |
	 * 
	 * So need more collection or data structure
	 * but use simple ArrayList
	 */
	
	public ArrayList<String> getSelectBayNo(){
		// Creates an empty list on first access and stores it, so repeated calls return the same
		// list and additions through it persist.
		if (selectBayNo == null){
			selectBayNo = new ArrayList<String>();
		}
		
		return selectBayNo;
	}
	
	/**
	 * Replaces the stored reference, and the caller's list becomes the shared one. Passing null
	 * makes the next getSelectBayNo() create a new empty list.
	 */
	public void setSelectBayNo(ArrayList<String> selectBayNo){
		this.selectBayNo = selectBayNo;
	}
	
	public String getMovementInYardOrderCode() {
		return movementInYardOrderCode;
	}
	public void setMovementInYardOrderCode(String movementInYardOrderCode) {
		this.movementInYardOrderCode = movementInYardOrderCode;
	}
	public String getMovementInYardOrderDescription() {
		return movementInYardOrderDescription;
	}
	public void setMovementInYardOrderDescription(
			String movementInYardOrderDescription) {
		this.movementInYardOrderDescription = movementInYardOrderDescription;
	}
	
	public YardSelectAreaFigure getSelectAreaFigure() {
		return selectAreaFigure;
	}
	public void setSelectAreaFigure(YardSelectAreaFigure selectAreaFigure) {
		this.selectAreaFigure = selectAreaFigure;
	}

	public String getDragDirection() {
		return dragDirection;
	}
	public void setDragDirection(String dragDirection) {
		this.dragDirection = dragDirection;
	}
	public int getBlockViewModeByBlockPlan() {
		return blockViewModeByBlockPlan;
	}
	public void setBlockViewModeByBlockPlan(int blockViewModeByBlockPlan) {
		this.blockViewModeByBlockPlan = blockViewModeByBlockPlan;
	}
	public int getCellBgColorModeByBlockPlan() {
		return cellBgColorModeByBlockPlan;
	}
	public void setCellBgColorModeByBlockPlan(int cellBgColorModeByBayBlockPlan) {
		this.cellBgColorModeByBlockPlan = cellBgColorModeByBayBlockPlan;
	}
		
	public int getCellViewModeByBay() {
		// Replaces the 99 marker with 0 and keeps the 0 before returning. For example, on a fresh
		// instance the first call stores 0 and returns 0. After setCellViewModeByBay(2) it returns
		// 2. An explicit setCellViewModeByBay(99) is also turned into 0 on the next read.
		if (this.cellViewModeByBay == 99) {
			this.cellViewModeByBay = 0;
		}
		return cellViewModeByBay;
	}
	public void setCellViewModeByBay(int cellViewModeByBay) {
		this.cellViewModeByBay = cellViewModeByBay;
	}
	
	public int getStandardModeByBay() {
		return standardModeByBay;
	}
	public void setStandardModeByBay(int standardModeByBay) {
		this.standardModeByBay = standardModeByBay;
	}
		
	public String getPlanDirection() {
		// Unlike most String getters here, the value is passed through NullChecker.fixNullString
		// before it is returned.
		return NullChecker.fixNullString(planDirection);
	}
	public void setPlanDirection(String planDirection) {		
		this.planDirection = planDirection;
	}
	
	public HashMap<String, DialogMiyContListView> getMiyListMap(){
		// Lazily created and stored, so dialogs registered through the returned map remain visible
		// to later callers until setMiyListMap replaces it.
		if (this.miyListMap == null) {
			miyListMap = new HashMap<String, DialogMiyContListView>();
		}		
		return miyListMap;
	}
	
	public void setMiyListMap(HashMap<String, DialogMiyContListView> miyListMap){
		this.miyListMap = miyListMap;
	}

	
	public ArrayList<YardBlockDomain> getYardBlockList() {
		// Creates and stores an empty list when none is set, so callers never receive null from
		// this getter.
		if ( yardBlockList == null) {
			yardBlockList = new ArrayList<YardBlockDomain>();
		}
		return yardBlockList;
	}
	
	/**
	 * Replaces the shared list with the caller's list. Later changes the caller makes to that list
	 * show up here too.
	 */
	public void setYardBlockList(ArrayList<YardBlockDomain> yardBlockList){
		this.yardBlockList = yardBlockList;
	}
	
	
	public HashMap<String, DialogVirtualBlockContListView> getVirtualBlockContListMap(){
		// Same lazy creation as getMiyListMap, but for the virtual block container list dialogs.
		// The field name vbcListMap differs from the accessor names.
		if (this.vbcListMap == null) {
			vbcListMap = new HashMap<String, DialogVirtualBlockContListView>();
		}		
		return vbcListMap;
	}
	
	public void setVirtualBlockContListMap(HashMap<String, DialogVirtualBlockContListView> vbcListMap){
		this.vbcListMap = vbcListMap;
	}

	public YardBlockFigure getEventEndFigure() {
		return eventEndFigure;
	}

	/**
	 * The stored figure is not cleared by initSelectionInfo(). It stays until set again or the
	 * instance is cleared.
	 */
	public void setEventEndFigure(YardBlockFigure eventEndFigure) {
		this.eventEndFigure = eventEndFigure;
	}
	
	/**
	 * All = UP and DOWN실행
	 * UPYARD
	 * DOWNYARD
	 */
	public String getPlanMethod() {	
		// Goes through NullChecker.fixNullString, the same as getPlanDirection and
		// getPlanMethodMulti. The raw field may still be null.
		return NullChecker.fixNullString(planMethod);
	}

	public void setPlanMethod(String planMethod) {
		
		this.planMethod = planMethod;
	}
	
	public Object getCurViewObj() {
		return CurViewObj;
	}

	public void setCurViewObj(Object curViewObj) {
		// The field is written without this., which has the same effect here because the parameter
		// name differs in case.
		CurViewObj = curViewObj;
	}
	
	/*MAP Orientation Setting */
	public String getBlockBayDirection() {
		return blockBayDirection;
	}
	
	public void setBlockBayDirection(String blockBayDirection) {
		this.blockBayDirection = blockBayDirection;
	}
	
	public String getStartRowPrivate() {
		return startRowPrivate;
	}
	
	public void setStartRowPrivate(String startRowPrivate) {
		this.startRowPrivate = startRowPrivate;
	}
	
	public String getStartRowBayHold() {
		return startRowBayHold;
	}
	
	public void setStartRowBayHold(String startRowBayHold) {
		this.startRowBayHold = startRowBayHold;
	}
	
	public String getStartRowSizeType() {
		return startRowSizeType;
	}
	
	public void setStartRowSizeType(String startRowSizeType) {
		this.startRowSizeType = startRowSizeType;
	}
	
	public String getYardMapLayoutName() {
		return yardMapLayoutName;
	}

	public void setYardMapLayoutName(String yardMapLayoutName) {
		this.yardMapLayoutName = yardMapLayoutName;
	}
	
	public String getEndRowSizeType() {
		return endRowSizeType;
	}
	
	public void setEndRowSizeType(String endRowSizeType) {
		this.endRowSizeType = endRowSizeType;
	}
	
	public int getMachineInterval() {		
		// Starts at 0 rather than 99, so an unset value cannot be told apart from an explicit 0.
		return machineInterval;
	}
	
	public void setMachineInterval(int machineInterval){
		this.machineInterval = machineInterval;
	}

	public int getCellBgColorModeByBayPlan() {
		return cellBgColorModeByBayPlan;
	}
	public void setCellBgColorModeByBayPlan(int cellBgColorModeByBayPlan) {
		this.cellBgColorModeByBayPlan = cellBgColorModeByBayPlan;
	}
	
	public int getCellBgColorModeByBayDetailPlan() {
		return cellBgColorModeByBayDetailPlan;
	}
	public void setCellBgColorModeByBayDetailPlan(int cellBgColorModeByBayDetailPlan) {
		this.cellBgColorModeByBayDetailPlan = cellBgColorModeByBayDetailPlan;
	}
	public HashMap<String, String> getImportListMap(){
		// Lazily created String-to-String map. setImportListMap(null) makes the next call create a
		// new empty one.
		if (this.importListMap == null) {
			importListMap = new HashMap<String, String>();
		}		
		return importListMap;
	}
	
	public void setImportListMap(HashMap<String,String> importListMap) {
		this.importListMap = importListMap;		
	}
	
	public Map<String, Boolean> getNoWorkAreaMap(){
		// With no setter, the only way to reset this map is to clear the returned map or call
		// clearInstance().
		if (this.noWorkAreaMap == null) {
			noWorkAreaMap = new HashMap<String, Boolean>();
		}		
		
		return noWorkAreaMap;
	}
	
	
	public ArrayList<YardPlanContInfoDomain> getContAryList() {
		// Creates an empty list when none is stored. A list passed to setContAryList is returned
		// as it is, not copied.
		if (contAryList == null) {			
			contAryList = new ArrayList<YardPlanContInfoDomain>();			
		}
	
		return contAryList;
	}
	public void setContAryList(ArrayList<YardPlanContInfoDomain> contAryList) {
		this.contAryList = contAryList;
	}
	
	public ArrayList<YardMIYDomain> getMiyAryList() {
		// Same lazy pattern as getContAryList, for the YardMIYDomain entries.
		if (miyAryList == null) {			
			miyAryList = new ArrayList<YardMIYDomain>();			
		}
	
		return miyAryList;
	}
	public void setMiyAryList(ArrayList<YardMIYDomain> miyAryList) {		
		this.miyAryList = miyAryList;
	}
	
	public ArrayList<MiyContListDomain> getMiyContListAryList(){
		// Same lazy pattern. The stray semicolon after the allocation is an empty statement with
		// no effect.
		if (miyContListAryList == null) {			
			miyContListAryList = new ArrayList<MiyContListDomain>();	;			
		}		
		return miyContListAryList;
	}
	public 	void setMiyContListAryList(ArrayList<MiyContListDomain> miyContListAryList) {
		this.miyContListAryList = miyContListAryList;
	}
	
	public String getJobType() {		
		return jobType;
	}
	public void setJobType(String jobType) {
		this.jobType = jobType;
	}
  	
	public ArrayList<YardPlanJobDomain> getJobTypeArrayList(){
		// Lazily created list of separate job domain objects. Entries are whatever callers add.
		if (jobTypeArrayList == null) {
			jobTypeArrayList  = new ArrayList<YardPlanJobDomain>();
		}		
		return jobTypeArrayList;
	}
	
	public void setJobTypeArrayList(ArrayList<YardPlanJobDomain> jobTypeArrayList){
		this.jobTypeArrayList = jobTypeArrayList;
	}
	public int getBlockViewModeByBlockFuture() {
		return blockViewModeByBlockFuture;
	}
	public void setBlockViewModeByBlockFuture(int viewModeByBlockFuture) {
		this.blockViewModeByBlockFuture = viewModeByBlockFuture;	
	}
	
	public YardBlockDomain getSelectYardBlockDomain() {
		return selectYardBlockDomain;
	}
	
	public void setSelectYardBlockDomain(YardBlockDomain selectYardBlockDomain) {
		this.selectYardBlockDomain = selectYardBlockDomain;
	}
	
	/**
	 * All = UP and DOWN실행
	 * UPYARD
	 * DOWNYARD
	 */
	public String getPlanMethodMulti(){
		// Null-safe read through NullChecker.fixNullString, kept apart from planMethod so the
		// multi-block setting can differ from the single-block one.
		return NullChecker.fixNullString(planMethodMulti);
	}
	
	public void setPlanMethodMulti(String planMethodMulti) {
		this.planMethodMulti = planMethodMulti;
	}
	public String getBay() {
		return bay;
	}
	public void setBay(String bay) {
		this.bay = bay;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	
	public JobOrderListDomain getJobOrderListDomain() {
		return jobOrderListDomain;
	}
	public void setJobOrderListDomain(JobOrderListDomain jobOrderListDomain) {
		this.jobOrderListDomain = jobOrderListDomain;
	}
	public String getAutomaticStatus() {
		return automaticStatus;
	}
	public void setAutomaticStatus(String automaticStatus) {		
		this.automaticStatus = automaticStatus;
	}
	public String getTwistLock() {
		return twistLock;
	}
	public void setTwistLock(String twistLock) {
		this.twistLock = twistLock;
	}
	public String getOpenModeDiv() {
		return openModeDiv;
	}
	public void setOpenModeDiv(String openModeDiv) {
		this.openModeDiv = openModeDiv;
	}
	public String getJobOrderStatus() {
		return jobOrderStatus;
	}
	public void setJobOrderStatus(String jobOrderStatus) {
		this.jobOrderStatus = jobOrderStatus;
	}
	public String getIso() {
		return iso;
	}
	public void setIso(String iso) {
		this.iso = iso;
	}
	public String getJobOrderArmgc() {
		return jobOrderArmgc;
	}
	public void setJobOrderArmgc(String jobOrderArmgc) {
		this.jobOrderArmgc = jobOrderArmgc;
	}
	public String getJobOdrContno() {
		return jobOdrContno;
	}
	public void setJobOdrContno(String jobOdrContno) {
		this.jobOdrContno = jobOdrContno;
	}
	public String getJobOdrJobType() {
		return jobOdrJobType;
	}
	public void setJobOdrJobType(String jobOdrJobType) {
		this.jobOdrJobType = jobOdrJobType;
	}
	public double getJobOdrPoint() {
		// A double that defaults to 0.0 on a fresh instance, because no initializer is given.
		return jobOdrPoint;
	}
	public void setJobOdrPoint(double jobOdrPoint) {
		this.jobOdrPoint = jobOdrPoint;
	}
	public String getJobOdrSeqno() {
		return jobOdrSeqno;
	}
	public void setJobOdrSeqno(String jobOdrSeqno) {
		this.jobOdrSeqno = jobOdrSeqno;
	}
	
	public String getSelectedCntrNo() {
		return selectedCntrNo;
	}
	public void setSelectedCntrNo(String selectedCntrNo) {
		this.selectedCntrNo = selectedCntrNo;
	}
	
	public String getNoWorkAreaSingleMode() {
		// The field names start with a capital letter but are ordinary instance fields, not
		// constants.
		return NoWorkAreaSingleMode;
	}
	public void setNoWorkAreaSingleMode(String NoWorkAread) {
		this.NoWorkAreaSingleMode = NoWorkAread;
	}
	
	public String getNoWorkAreaMultiMode() {
		return NoWorkAreaMultiMode;
	}
	public void setNoWorkAreaMultiMode(String NoWorkArea) {
		this.NoWorkAreaMultiMode = NoWorkArea;
	}
	
	
	
	public Map<String, Integer> getViewModeMap(){
		
		// Created empty on first call. The Integer values stored by callers are returned as they
		// are, and a missing key gives null from get(), not 99.
		if ( this.viewModeMap == null ) {
			viewModeMap = new HashMap<String, Integer>();
		} 
	
		return viewModeMap;
		
	}
	
	public Map<String, Integer> getCellModeMap(){
		// Same lazy creation as getViewModeMap. The two maps are separate, so a key set in one is
		// not seen in the other.
		if ( this.cellModeMap == null ) {
			cellModeMap = new HashMap<String, Integer>();
		} 
		
		return cellModeMap;
	}

	public String getOpenYardJobManager() {
		return openYardJobManager;
	}

	public void setOpenYardJobManager(String openYardJobManager) {						
		this.openYardJobManager = openYardJobManager;
	}
	
	public Map<String, String> getOpenBayViewForJobManagerMap(){
		// Created on first access. With no setter, entries last until removed through the returned
		// map or until clearInstance().
		if (this.openBayViewForJobManagerMap == null) {
			openBayViewForJobManagerMap = new HashMap<String, String>();
		}		
		
		return openBayViewForJobManagerMap;
	}
	
	/*INT MODE SINGLE */
	public int getBlockViewModeSingle() {
		// Unlike getCellViewModeByBay, this returns the raw value, so it stays 99 until
		// setBlockViewModeSingle is called.
		return blockViewModeSingle;
	}
	
	public void setBlockViewModeSingle(int blockViewModeSingle) {
		this.blockViewModeSingle = blockViewModeSingle;
	}	
}
