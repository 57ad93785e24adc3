/*
 * Builds the JFace menu actions that open yard bay views and container lists for containers chosen
 * either in a pivot grid or as ship cells. Each action's run first gathers the selection into the
 * shared PlanJobDomain singleton: grid rows are read through the pivot, while ship cells are
 * already held in its load-cell list. It then turns that selection into YardPlanContInfoDomain
 * entries and "blockIndex-bayIndex" strings, stored on the YardPlanContInfoInstanceDomain and
 * YardPlanJobDomain singletons, before CommonBayViewOpenHandler or OutboundYardListView is asked
 * to show them. The block, blockMap and selectList fields carry state from the preparation step to
 * view opening within one run. Most actions end by setting the yard container list to null.
 */
package com.evratia.action.menu.ship;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.general.control.SearchMultiContainerControl;
import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.view.OutboundYardListView;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CodeValue;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTable;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

/**
 * Yard 컨테이너 선택 관련 Action Handler
 */
public class YardInContainerActionHandler {
	/**
	 * Used only by setSelectedData, to log each selected row and column pair before the rows are
	 * read.
	 */
	private static final Logger log = Logger.getLogger( YardInContainerActionHandler.class );

	private Action yardBayView;
	private Action yardMultiBayView;
	/**
	 * Shared by getContainerList, getFilteredCntrList and getContainerDupCheck. Each call replaces
	 * what the field held, so it refers only to the most recently built of the three actions.
	 */
	private Action containerList;
	private Action deleteSelectedInfo;
	
	/**
	 * Maps a block index number to its list of "blockIndex-bayIndex" strings. It is filled by
	 * setBlockBayMulti and walked by the multi-view action to open one bay view per block.
	 * getBlockMap creates it lazily, and it is set back to null after every multi-view run.
	 */
	private HashMap<String, ArrayList<String>> blockMap;
	/**
	 * Block index number of the first selected container, set while a selection is prepared and
	 * reset to null after a multi-view run.
	 */
	private String block;
	/**
	 * Count of selected entries, recorded by the multi-view action before preparation; in this
	 * class it is read back only through its getter.
	 */
	private int arySize;
	
	/**
	 * Grid whose selection setSelectedData reads. It stays null when the no-argument constructor
	 * is used.
	 */
	private PivotTableFactory pivot = null;
	/**
	 * Container numbers of ship cells whose location has four or more dash-separated parts; handed
	 * to ContainerSelectionDisplayHandler after the bay views are open.
	 */
	private ArrayList<String> selectList;
	
	/**
	 * 생성자
	 */
	public YardInContainerActionHandler(){
		
	}
	
	/**
	 * 생성자
	 * @param pivot
	 */
	public YardInContainerActionHandler(PivotTableFactory pivot){
		// The pivot is read each time an action runs, so the selection used is the one current at
		// run time, not at construction.
		this.pivot = pivot;
	}
	
	/**
	 * Pivot Grid 에서 선택한 데이터를 DOMAIN 에 저장하기 위한 메서드
	 * Run 하기 전에 pivot grid data를 가져온다.
	 */
	private void setSelectedData(){
		// Without a pivot no grid rows are added, and the actions then work only from what
		// PlanJobDomain already holds, such as ship cells in the load-cell list.
		if( this.pivot == null ){
			return;
		}
		
		JTable datatable = null;
		
		try {
			// An exception while reaching the data table is only printed to the error stream.
			datatable = this.pivot.getPivotTablePane().getDataTable();		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Rows and columns come back as two separate index arrays. Their cross product can include
		// cells that are not selected, so each pair is checked again with isCellSelected below.
		int[] rows = datatable.getSelectedRows();
		int[] cols = datatable.getSelectedColumns();
		
		log.info("Row/Col=============");
		for(int row:rows) {
			for (int col:cols){
				log.info("Row: " + row + ", Col" + col);
			}
		}		
		
		// For each selected pivot cell, the pivot data model returns the source row indices
		// aggregated into that cell, and each source row becomes one YardInContainerDomain.
		for(int x=0; x<rows.length; x++){
			YardInContainerDomain yardInContDomain = null;
			List<Integer> list = null;
			
			for(int i=0; i<cols.length; i++){
				if( datatable.isCellSelected(rows[x], cols[i]) ){
					// Get data of given cell 
				    list = pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[i]);
				    
				    // rowIndex is a source row index. It is used both to read the field values and
				    // as the duplicate key in isExistObject.
				    int rowIndex = 0;
				    
				    if( list != null)
					    for(int k=0; k<list.size(); k++){
					    	
					    	rowIndex = list.get(k);
					    	
						    yardInContDomain = new YardInContainerDomain();
						    
						    yardInContDomain.setRowIndex(rowIndex);
						    
						    // get a block code
						    yardInContDomain.setYardBlock(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[0]));							        
						    
						    // Field values are looked up by the column captions from
						    // getGroupTitle, whose array positions match the indices used here.
						    // getGroupTitle is rebuilt from configuration on every call, so each
						    // field read re-reads all thirty captions. Commodity is converted
						    // through CodeValue.getCommodityCode rather than stored as shown in
						    // the grid.
						    yardInContDomain.setCyyContCommodity(CodeValue.getCommodityCode(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[1])));
						    
						    yardInContDomain.setCyyContDischport(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[2]));
						    yardInContDomain.setContSize(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[3]));
						    yardInContDomain.setCyyContIso(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[4]));
						    yardInContDomain.setCyyContContno(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[5]));
						    yardInContDomain.setCyyContClocation(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[6]));
						    yardInContDomain.setCyyContPlocation(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[7]));
						    yardInContDomain.setCyyContPsituation(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[8]));
						    yardInContDomain.setCyyContStatus(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[9]));
						    
						    yardInContDomain.setCycWeight(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[10]));
							yardInContDomain.setPlanWeight(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[11]));
							
						    yardInContDomain.setCyyContClass(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[12]));
						    yardInContDomain.setCycContEditemp(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[13]));
						    yardInContDomain.setCycContImdg(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[14]));
						    yardInContDomain.setClassName(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[15]));
						    yardInContDomain.setCyyContOperator(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[16]));
						    yardInContDomain.setCyyContConttype(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[17]));
						    // Double.parseDouble throws for an empty or non-numeric point value,
						    // which ends the run before the remaining rows are read.
						    yardInContDomain.setCyyContPoint(Double.parseDouble(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[18])));
						    yardInContDomain.setCycContOvervalue(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[19]));
						    yardInContDomain.setAllLocation(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[20]));
						   
						    yardInContDomain.setCycContHandle(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[21]));
						    yardInContDomain.setIsPlanned(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[22]));
						    yardInContDomain.setCycContOutstowage(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[23]));
						    yardInContDomain.setVspShpPlanseq(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[24]));
						    yardInContDomain.setCyyContOutvessel(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[25]));
						    yardInContDomain.setCyyContOutvoyage(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[26]));
						    
						    yardInContDomain.setCycContHoldcode(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[27]));
						    yardInContDomain.setWrankType(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[28]));
						    yardInContDomain.setMeasWgt(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[29]));
						    
						    // A blank outbound vessel or voyage falls back to the vessel and
						    // voyage currently active in VesselCache.
						    if( NullChecker.isNullOrEmpty(yardInContDomain.getCyyContOutvessel()) )
						    	yardInContDomain.setCyyContOutvessel(VesselCache.getActiveVessel());
						    
						    if( NullChecker.isNullOrEmpty(yardInContDomain.getCyyContOutvoyage()) )
						    	yardInContDomain.setCyyContOutvoyage(VesselCache.getActiveVoyage());
					    
						    // A source row already in the shared list is skipped, so a row
						    // aggregated into two selected cells is added once. For example,
						    // selecting two cells that both contain row 7 adds row 7 a single
						    // time. A blank planned location is filled from the current location
						    // before the row is added.
						    if( !isExistObject(yardInContDomain) ){
						    	if( "".equals( NullChecker.fixNullString(yardInContDomain.getCyyContPlocation()) ))
						    		yardInContDomain.setCyyContPlocation(yardInContDomain.getCyyContClocation());
						    	
						    	// Appends to the shared yard container list, which the calling
						    	// action reads as soon as this method returns.
						    	PlanJobDomain.getInstance().getYardContAry().add(yardInContDomain);
						    }
					    }
				}
			}
		}
	}
	
	/**
	 * Returns thirty pivot column captions by position, matching the indices read in
	 * setSelectedData, so changing an entry here needs the matching change there. Most captions
	 * are short names of configuration title codes.
	 */
	private String[] getGroupTitle(){
		String[] group = new String[30];
		group[0] = ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName();
		group[1] = ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName();
		group[2] = ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName();
		group[3] = ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName();
		group[4] = ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName();
		group[5] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
		// The current-location caption uses the title's full name, unlike the other entries, which
		// use short names.
		group[6] = ConfigurationFileHandler.getInstance().getTitleDomain("C027").getFullName();
		group[7] = ConfigurationFileHandler.getInstance().getTitleDomain("C030").getShortName();
		group[8] = ConfigurationFileHandler.getInstance().getTitleDomain("C031").getShortName();
		group[9] = ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName();
		group[10] = ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName();
		group[11] = ConfigurationFileHandler.getInstance().getTitleDomain("C050").getShortName();
		
		group[12] = ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName();
		group[13] = ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName();
		group[14] = ConfigurationFileHandler.getInstance().getTitleDomain("C035").getShortName();
		// Reuses title C011 with " Nm" appended, so it names a different column from index 12 even
		// though both use the same code.
		group[15] = ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName()+" Nm";
		group[16] = ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName();
		group[17] = ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName();
		group[18] = ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName();
		group[19] = ConfigurationFileHandler.getInstance().getTitleDomain("C006").getShortName();
		group[20] = ConfigurationFileHandler.getInstance().getTitleDomain("C064").getShortName();
		
		group[21] = ConfigurationFileHandler.getInstance().getTitleDomain("S016").getShortName();
		group[22] = ConfigurationFileHandler.getInstance().getTitleDomain("E001").getShortName();
		group[23] = ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName();
		group[24] = ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName();
		// Vessel and voyage captions are fixed literals and are not read from configuration.
		group[25] = "Vessel";
		group[26] = "Voyage";
		
		group[27] = ConfigurationFileHandler.getInstance().getTitleDomain("T133").getShortName();
		group[28] = ContainerConstants.WEIGHT_TXT;
		group[29] = ConfigurationFileHandler.getInstance().getTitleDomain("C144").getShortName();
		
		return group;
	}
	
	/**
	 * 같은 Row Index 의 데이터가 이미 선택되어 있는지 확인
	 * @param yardInContDomain
	 * @return
	 */
	private boolean isExistObject( YardInContainerDomain yardInContDomain ){
		// Does a linear scan of the shared yard container list and compares source row indices
		// only; no other field is considered.
		boolean exist = false;
		for( YardInContainerDomain domain : PlanJobDomain.getInstance().getYardContAry() ){
			if( domain.getRowIndex() == yardInContDomain.getRowIndex() ){
				exist = true;
				break;
			}
		}
		return exist;
	}
	
	/**
	 * 장치장 bay 를 보기 위한 Action
	 * @return
	 */
	public Action getYardBayView(){
		// Each call builds a new Action and replaces the field.
		yardBayView = new Action("Yard Bay View Open", IAction.AS_UNSPECIFIED) {
			
			@Override
			public void run() {
				setSelectedData();

				// Grid rows take precedence. When both grid rows and ship cells exist, the ship
				// cells are not used for this view.
				if(PlanJobDomain.getInstance().getYardContAry().size() > 0){
						
						CommonBayViewOpenHandler viewHandler = null;
		
						// setYardContainer must run before the view is opened, so that the
						// selected bays and the container info map are already on the shared
						// singletons when openYardBayView is called.
						setYardContainer();
						
						viewHandler = new CommonBayViewOpenHandler();
						viewHandler.openYardBayView(true);
					
				}else if(PlanJobDomain.getInstance().getLoadCellAry().size() > 0){

					CommonBayViewOpenHandler viewHandler = null;
					
					setYardContAtShip();					

					viewHandler = new CommonBayViewOpenHandler();
					viewHandler.openYardBayView(true);
					
					// After the view opens, the container numbers gathered by setYardContAtShip
					// are highlighted.
					ContainerSelectionDisplayHandler.selectYardBayContainer(getSelectList());
					
				}else{
					// Reached when neither the grid selection nor the ship cell list has any
					// entries.
					MessageHandler.openMessage("ES001");
				}
				
				//selected Container clear
				PlanJobDomain.getInstance().setYardContAry(null);
			}
		};
		
		// The tooltip and icon label take title Y065 from configuration when the action is
		// created, not when it runs.
		yardBayView.setToolTipText("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Open");
		CommonIconHandler.setActionIcon("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Open", yardBayView, "icons/yard/bayplan.png");
		
		
		return yardBayView;
	}
	
	/**
	 * 장치장 bay 를 블록별로 여러 개 보기 위한 Action
	 * @return
	 */
	public Action getYardBayMultiView(){
		yardMultiBayView = new Action("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Multi Open", 0) {
			
			@Override
			public void run() {
				
				setSelectedData();
				
				// Same source precedence as the single bay view: grid rows first, then ship cells,
				// otherwise message ES001.
				if(PlanJobDomain.getInstance().getYardContAry().size() > 0){
					CommonBayViewOpenHandler viewHandler = null;

					setArySize( PlanJobDomain.getInstance().getYardContAry().size() );
					setYardContainerMulti();
					
					// Opens one bay view per block key in blockMap. For each block the shared
					// selected-bay list is set to that block's bays before opening and cleared
					// afterwards. For example, containers in blocks with index 3 and 5 open two
					// views, each showing only its own block's bays.
					Iterator<String> it = getBlockMap().keySet().iterator();
					
					while( it.hasNext() ){
						String s = it.next();
						YardPlanJobDomain.getInstance().setSelectBayNo( getBlockMap().get(s) );
						viewHandler = new CommonBayViewOpenHandler();
						viewHandler.openYardBayView();
						YardPlanJobDomain.getInstance().setSelectBayNo( null );
					} // while
					
					// Block state is reset so the next run starts empty. This grid branch also
					// clears the loading-plan container map; the ship branch below does not.
					setBlock(null);
					setBlockMap(null);
					YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(null);
					
				}else if(PlanJobDomain.getInstance().getLoadCellAry().size() > 0){
					CommonBayViewOpenHandler viewHandler = null;
					
					setArySize( PlanJobDomain.getInstance().getLoadCellAry().size() );
					setYardContainerMultiAtShip();

					Iterator<String> it = getBlockMap().keySet().iterator();
					
					while( it.hasNext() ){
						String s = it.next();						
						YardPlanJobDomain.getInstance().setSelectBayNo( getBlockMap().get(s) );
						
						viewHandler = new CommonBayViewOpenHandler();
						viewHandler.openYardBayView();
						
						YardPlanJobDomain.getInstance().setSelectBayNo( null );
					} // while

					setBlock(null);
					setBlockMap(null);
					
					// Highlights the ship-selected container numbers across the bay views just
					// opened.
					ContainerSelectionDisplayHandler.selectYardBayContainer(getSelectList());

				}else{
					MessageHandler.openMessage("ES001");
				}
				
				//selected Container clear
				PlanJobDomain.getInstance().setYardContAry(null);
			}
		};
		
		yardMultiBayView.setToolTipText("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Multi Open");
		CommonIconHandler.setActionIcon("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Multi Open", yardMultiBayView, "icons/yard/icon_bayList2.png");
				
		return yardMultiBayView;
	}
	
	/**
	 * This action calls pivot.saveSelection directly, so it needs a handler built with a pivot.
	 */
	public Action getContainerList(){
		containerList = new Action("Selected Container List", IAction.AS_UNSPECIFIED) {
			@Override
			public void run() {
				setSelectedData();
				pivot.saveSelection();
				// The list is refreshed only when showview returns a view instance.
				OutboundYardListView view = TPlatformUI.showview(OutboundYardListView.class);
				
				if (view != null){
					view.refreshByOutboundSummary();
				}
				
				//selected Container clear
				PlanJobDomain.getInstance().setYardContAry(null);
			}
		};
		
		containerList.setToolTipText("Selected Container List");
		CommonIconHandler.setActionIcon("Selected Container List", containerList, "icons/etc/table.gif");
		
		return containerList;
	}
	
	// 필터된 조건에 의한 리스트 보여주기
	public Action getFilteredCntrList(){
		
		// Unlike getContainerList, this action ignores the grid selection and fills the list from
		// a service query built from the first selected ship cell.
		containerList = new Action("Selected Container List", IAction.AS_UNSPECIFIED) { 
			@Override
			public void run() { 
				setFilteredSelectedItem();
				
				OutboundYardListView view = TPlatformUI.showview(OutboundYardListView.class);  
				
				if (view != null){					
					view.refreshByOutboundSummary();	     
				} 
				
				//selected Container clear
				PlanJobDomain.getInstance().setYardContAry(null);
			} 
		}; 
		
		containerList.setToolTipText("Selected Container List");
		CommonIconHandler.setActionIcon("Selected Container List", containerList, "icons/etc/table.gif");
		
		return containerList;
	}
	
	private void setFilteredSelectedItem(){		
		

		// Vessel and voyage are always put in the query, as empty strings when none is active.
		// Every other filter is added only when the first load cell has a non-blank value for it,
		// and other cells are ignored.
		HashMap<Object, Object> arg = new HashMap<Object, Object>();
		
		arg.put("voyVessel", NullChecker.fixNullString(VesselCache.getActiveVessel()));
		arg.put("voyVoyage", NullChecker.fixNullString(VesselCache.getActiveVoyage()));				
		
		ArrayList cells = PlanJobDomain.getInstance().getLoadCellAry();
		if(cells != null && cells.size() > 0){
			ShipPlanDomain domain = ((CellFigure)cells.get(0)).getPlanDomain();
			
			if(NullChecker.fixNullString(domain.getDischport()).length() > 0){
				arg.put("dischport", domain.getDischport());
			}			
			if(NullChecker.fixNullString(domain.getIso()).length() > 0){					
				// ISO size mapping: a first character of "9" or "L" gives "45", "2" gives "20";
				// otherwise the first two characters "44", "45" or "46" give "HC", and anything
				// else gives "40". For example, "45G1" starts with "4", so its first two
				// characters "45" give "HC", and "42G1" gives "40".
				String mySize = domain.getIso().substring(0,1);

				if(mySize.equals("9") || mySize.equals("L")){
					arg.put("iso", "45");
				}else if(mySize.equals("2")){
					arg.put("iso","20");
				}else{
					mySize = domain.getIso().substring(0,2);
					
					if(mySize.equals("44") || mySize.equals("45") || mySize.equals("46")){
						arg.put("iso","HC");
					}else{
						arg.put("iso","40");					
					}				
				}
			}
			
			// The "conttype" filter is filled from the cell's container size value.
			if(NullChecker.fixNullString(domain.getContSize()).length() > 0){
				arg.put("conttype", domain.getContSize());
			}
			if(NullChecker.fixNullString(domain.getStatus()).length() > 0){
				arg.put("status", domain.getStatus());
			}
			if(NullChecker.fixNullString(domain.getHazaimdg()).length() > 0){
				arg.put("imdg", domain.getHazaimdg());
			}
			if(NullChecker.fixNullString(domain.getHandle()).length() > 0){
				arg.put("handle", domain.getHandle());
			}
			if(NullChecker.fixNullString(domain.getCommodity()).length() > 0){
				arg.put("commodity", domain.getCommodity());
			}
			if(NullChecker.fixNullString(domain.getClassCode()).length() > 0){
				arg.put("class", domain.getClassCode());
			}
			if(NullChecker.fixNullString(domain.getOvervalue()).length() > 0){
				arg.put("overvalue", domain.getOvervalue());
			}	
			if(NullChecker.fixNullString(domain.getUnno()).length() > 0){
				arg.put("unno", domain.getUnno());
			}	
		}
		
		
		// The service is fetched by bean name from the application context held by ContextFactory.
		YardInContainerControl yardInContainerService = (YardInContainerControl)ContextFactory.getInstance().ctx.getBean("yardInContainerService");	
		ArrayList<YardInContainerDomain> ary = yardInContainerService.getInYardLoadingPlanIncludingS2(arg);
		
		// Results are appended to the shared yard container list rather than replacing it, so
		// anything already there remains when the list view refreshes.
		PlanJobDomain.getInstance().getYardContAry().addAll(ary);		
	}
	
	public Action getContainerDupCheck(){
		// Unlike the other getters, the action is a YardInContainerActionHandlerClosure5 built
		// with this handler. It also reuses the containerList field.
		containerList = new YardInContainerActionHandlerClosure5(this, "Duplicated Container List", 0);
		
		containerList.setToolTipText("Duplicated Container List");
		CommonIconHandler.setActionIcon("Duplicated Container List", containerList, "icons/ship/dupcheck.png");
		
		return containerList;
	}
	
	/**
	 * LoadingPlan 에서 선택한 정보를 삭제하기 위한 Action
	 * @return
	 */
	public Action getDeleteSelectedInfo(){
		// Clears the shared yard container list only when the CS003 confirmation message returns
		// true. The action name reuses the bay view caption.
		deleteSelectedInfo = new Action("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Open", 0) {
			@Override
			public void run() {
				if( MessageHandler.openMessageEvent("CS003") )
					PlanJobDomain.getInstance().setYardContAry(null);
			}
		};
		
		// The icon is chosen by a numeric index rather than a path as in the other actions.
		CommonIconHandler.setActionIcon("Delete Selected cell", deleteSelectedInfo, 3);
		
		return deleteSelectedInfo;
	}
	
	/**
	 * Yard Bay 선택시 CYY_CONT_CLOCATION 에 의해서 Yard Bay 선택
	 */
	private void setYardContainer(){
		// index counts only containers whose current location has a dash after the first
		// character, so index 0 marks the first qualifying container. That container starts a new
		// bay selection in setBlockBay.
		int index = 0;
		
		// removeAll on a list with itself empties the shared selected container info list.
		YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().removeAll(
				YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList());
		
		HashMap<String, YardPlanContInfoDomain> selectedByLoadingPlanContInfoMap = new HashMap<String, YardPlanContInfoDomain>();
		
		int idx = 0;
		
		for( YardInContainerDomain domain : PlanJobDomain.getInstance().getYardContAry() ){
			YardPlanContInfoDomain ypDomain = new YardPlanContInfoDomain();
			ypDomain.setPod(domain.getCyyContDischport());
			ypDomain.setContNo(domain.getCyyContContno());
			ypDomain.setIso(domain.getCyyContIso());
			ypDomain.setContOperator(domain.getCyyContOperator());
			// A blank plan weight becomes 0.
			ypDomain.setWeight( NullChecker.fixNullStringToZeroDouble(domain.getPlanWeight()) );
			ypDomain.setContStat( domain.getCyyContStatus() );
			ypDomain.setEdiTemp( domain.getCycContEditemp() );
			ypDomain.setImdg(domain.getCycContImdg());
			ypDomain.setCurrentLocation(domain.getCyyContClocation());
			ypDomain.setPlanLocation(domain.getCyyContPlocation());
			ypDomain.setContClass(domain.getCyyContClass());
			ypDomain.setCommodity(domain.getCyyContCommodity());
			ypDomain.setContType(domain.getCyyContConttype());
			ypDomain.setPoint(domain.getCyyContPoint());
			ypDomain.setHoldSetcheck(domain.getCycContHoldcode());
			
			// The map is keyed by container number, so a later entry with the same number replaces
			// the earlier one.
			selectedByLoadingPlanContInfoMap.put(domain.getCyyContContno(), ypDomain);
			
			// indexOf > 0 requires a dash that is not the first character. A location like
			// "A1-05-03-2" passes, while "A105" or "-05" adds no bay.
			if( domain.getCyyContClocation().indexOf("-") > 0 ){
				setBlockBay(domain, index++);
			}
			
			idx++;
		}
        
		// The whole map is replaced on the instance domain, so entries from an earlier selection
		// are dropped.
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(
				selectedByLoadingPlanContInfoMap
				);
	}

	/**
	 * Ship 에서 선택한 Cell 의 Location 에 의해서 Yard Bay 선택
	 */
	private void setYardContAtShip(){
		// For each ship cell with a container number, the yard schedule is queried. Its current
		// location is used when present, otherwise the cell's planned location; a cell with
		// neither is skipped.
		int index = 0;
		
		YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().removeAll(
				YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList());
		
		HashMap<String, YardPlanContInfoDomain> selectedByLoadingPlanContInfoMap = new HashMap<String, YardPlanContInfoDomain>();
		
		int idx = 0;
		
		// Resetting selectList makes getSelectList start a fresh list for this run.
		setSelectList(null);				
		
		//각각의 ROW에 해당하는 Container를 추출하기 위함.
		SearchMultiContainerControl searchMultiContainerService  = (SearchMultiContainerControl)ContextFactory.getInstance().ctx.getBean("searchMultiContainerService");
		
		for( CellFigure cell : PlanJobDomain.getInstance().getLoadCellAry() ){
			
			String location[] = null;
			
			// Cells with an empty container number are skipped but still advance idx. Cells
			// skipped by the continue below do not.
			if( !"".equals(cell.getPlanDomain().getContNo()) ){
			
				SearchMultiContainerDomain param = new SearchMultiContainerDomain();					
				param.setContNo(cell.getPlanDomain().getContNo());
				ArrayList<SearchMultiContainerDomain> itemListYardSch = searchMultiContainerService.getYardSchDetail(param);
				
				//조회된 Location 정보가 있으면 사용하고, 없으면 Plan 의 Location 정보로 설정.
				if(itemListYardSch.size() > 0 && !NullChecker.isNullOrEmpty(itemListYardSch.get(0).getCyyClocation())){
					location = itemListYardSch.get(0).getCyyClocation().split("-");
				}else{
					if("".equals(NullChecker.fixNullString(cell.getPlanDomain().getLocation()))){
						continue;
					}
					
					location = cell.getPlanDomain().getLocation().split("-");
				}
				
				// The block is taken only from the first cell in the list. If that cell has no
				// container number or no location, the block is not set in this pass.
				if(idx==0 && location.length > 0 && !"".equals(NullChecker.fixNullString(location[0]))){
					YardBlockDomain blockDomain = YardCache.getYardMap().getBlockByName( location[0] );
			
					if( blockDomain != null ){
						setBlock(blockDomain.getBlckIdxNo());
					}
				}			
				
				// Only locations with four or more dash-separated parts are selected and
				// highlighted; shorter ones add neither info nor bays.
				if(location.length>3){
					getSelectList().add(cell.getPlanDomain().getContNo());
					
					YardPlanContInfoDomain ypDomain = new YardPlanContInfoDomain();
					ypDomain.setPod(cell.getPlanDomain().getDischport());
					ypDomain.setContNo(cell.getPlanDomain().getContNo());
					ypDomain.setIso(cell.getPlanDomain().getIso());
					ypDomain.setContOperator(cell.getPlanDomain().getOperator());
					// A blank weight or point is turned into "0" before parsing, so missing values
					// become 0.0.
					ypDomain.setWeight( Double.parseDouble(NullChecker.fixNullStringToZero( cell.getPlanDomain().getWeight() )) );
					// Ship cells carry no yard status, so the status is stored as an empty string.
					ypDomain.setContStat("");
					ypDomain.setEdiTemp(cell.getPlanDomain().getTemper());
					ypDomain.setImdg(cell.getPlanDomain().getHazaimdg());
					// Current and planned location both take the cell's planned location, even
					// when the bay itself came from the yard schedule lookup.
					ypDomain.setCurrentLocation(cell.getPlanDomain().getLocation());
					ypDomain.setPlanLocation(cell.getPlanDomain().getLocation());
					ypDomain.setContClass(cell.getPlanDomain().getClassCode());
					ypDomain.setCommodity(cell.getPlanDomain().getCommodity());
					ypDomain.setContType(cell.getPlanDomain().getConttype());
					ypDomain.setPoint(Double.parseDouble(NullChecker.fixNullStringToZero(cell.getPlanDomain().getPoint())));
					
					selectedByLoadingPlanContInfoMap.put(cell.getPlanDomain().getContNo(), ypDomain); 
					
					if( location != null)
					if( location.length > 0 ){
						// The bay is registered from whichever location was chosen above, schedule
						// or plan.
						setBlockBay(location, index++);
					}					
				}
			}
			
			idx++;
			
			location = null;
		}
        
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(
				selectedByLoadingPlanContInfoMap
				);
	}	
	
	/**
	 * Yard Bay Multi 선택시 CYY_CONT_PLOCATION 에 의해서 Yard Bay 선택
	 */
	private void setYardContainerMulti(){
		// Unlike setYardContainer, this method works from planned locations and also groups bays
		// by block into blockMap through setBlockBayMulti. It sets the block from the first
		// container's yard block name.
		int index = 0;
		
		YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().removeAll(
				YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList());
		
		HashMap<String, YardPlanContInfoDomain> selectedByLoadingPlanContInfoMap = new HashMap<String, YardPlanContInfoDomain>();
		
		int idx = 0;
		
		for( YardInContainerDomain domain : PlanJobDomain.getInstance().getYardContAry() ){
			
			if( idx == 0 ){
				setBlock( YardCache.getYardMap().getBlockByName( domain.getYardBlock()).getBlckIdxNo() );
			}
			
			YardPlanContInfoDomain ypDomain = new YardPlanContInfoDomain();
			ypDomain.setPod(domain.getCyyContDischport());
			ypDomain.setContNo(domain.getCyyContContno());
			ypDomain.setIso(domain.getCyyContIso());
			ypDomain.setContOperator(domain.getCyyContOperator());
			ypDomain.setWeight( NullChecker.fixNullStringToZeroDouble(domain.getPlanWeight()) );
			ypDomain.setContStat( domain.getCyyContStatus() );
			ypDomain.setEdiTemp( domain.getCycContEditemp() );
			ypDomain.setImdg(domain.getCycContImdg());
			ypDomain.setCurrentLocation(domain.getCyyContClocation());
			ypDomain.setPlanLocation(domain.getCyyContPlocation());
			ypDomain.setContClass(domain.getCyyContClass());
			ypDomain.setCommodity(domain.getCyyContCommodity());
			ypDomain.setContType(domain.getCyyContConttype());
			ypDomain.setPoint(domain.getCyyContPoint());
			
			selectedByLoadingPlanContInfoMap.put(domain.getCyyContContno(), ypDomain);
			
			// Blank planned locations were already filled with the current location in
			// setSelectedData, so such rows group by where the container is now.
			if( domain.getCyyContPlocation().indexOf("-") > 0 ){
				setBlockBayMulti(domain, index++);
			}
			
			idx++;
		}
        
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(
				selectedByLoadingPlanContInfoMap
				);
	}	
	
	/**
	 * Yard Bay Multi 선택시 Ship 에서 선택한 Cell 의 Location 에 의해서 Yard Bay 선택
	 */
	private void setYardContainerMultiAtShip(){
		// Unlike setYardContAtShip, this method does no yard schedule lookup and always uses the
		// cell's planned location.
		int index = 0;
		
		YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().removeAll(
				YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList());
		
		HashMap<String, YardPlanContInfoDomain> selectedByLoadingPlanContInfoMap = new HashMap<String, YardPlanContInfoDomain>();
		
		int idx = 0;
		
		setSelectList(null);
		
		for( CellFigure cell : PlanJobDomain.getInstance().getLoadCellAry() ){			
			if( !"".equals(cell.getPlanDomain().getContNo()) ){
				if("".equals(NullChecker.fixNullString(cell.getPlanDomain().getLocation()))) continue;
				String location[] = cell.getPlanDomain().getLocation().split("-");
				// Requires four or more dash-separated parts, matching the single-view rule for
				// ship cells.
				if(!"".equals(cell.getPlanDomain().getLocation()) && location.length>3){
					getSelectList().add(cell.getPlanDomain().getContNo());
					YardPlanContInfoDomain ypDomain = new YardPlanContInfoDomain();
					ypDomain.setPod(cell.getPlanDomain().getDischport());
					ypDomain.setContNo(cell.getPlanDomain().getContNo());
					ypDomain.setIso(cell.getPlanDomain().getIso());
					ypDomain.setContOperator(cell.getPlanDomain().getOperator());
					ypDomain.setWeight( Double.parseDouble(NullChecker.fixNullStringToZero( cell.getPlanDomain().getWeight() )) );
					ypDomain.setContStat("");
					ypDomain.setEdiTemp(cell.getPlanDomain().getTemper());
					ypDomain.setImdg(cell.getPlanDomain().getHazaimdg());
					ypDomain.setCurrentLocation(cell.getPlanDomain().getLocation());
					ypDomain.setPlanLocation(cell.getPlanDomain().getLocation());
					ypDomain.setContClass(cell.getPlanDomain().getClassCode());
					ypDomain.setCommodity(cell.getPlanDomain().getCommodity());
					ypDomain.setContType(cell.getPlanDomain().getConttype());
					ypDomain.setPoint(Double.parseDouble(NullChecker.fixNullStringToZero(cell.getPlanDomain().getPoint())));
					
					selectedByLoadingPlanContInfoMap.put(cell.getPlanDomain().getContNo(), ypDomain); 
					if( location.length > 0 ){
						setBlockBayMulti(location, index++);		          
					}					
				}
			}	
			
			idx++;
		}
        
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(
				selectedByLoadingPlanContInfoMap
				);
	}	
	
	/**
	 * Bay 지정
	 * @param domain
	 * @param index
	 */
	private void setBlockBay( YardInContainerDomain domain, int index ){
		// The single bay view locates a container by its current location.
		String location[] = domain.getCyyContClocation().split("-");
		setBlockBay(location, index);
	}
	
	/**
	 * Bay 지정
	 * @param location
	 * @param index
	 */
	private void setBlockBay( String location[], int index ){
		// The block code is stored before the block is looked up, so it changes even when the
		// block turns out to be unknown. Callers pass only locations that contain a dash.
		YardPlanJobDomain.getInstance().setBlockCode(location[0]);
		StringBuffer bayNo = new StringBuffer(0);
		if(location.length > 0 && !"".equals(NullChecker.fixNullString(location[1]))){
			
			YardBlockDomain yardBlockDomain = YardCache.getYardMap().getBlockByName(location[0]);
			
			// An unknown block name leaves the bay selection unchanged.
			if(yardBlockDomain == null) return;
			
			bayNo.append(yardBlockDomain.getBlckIdxNo());
			bayNo.append("-");
			bayNo.append( yardBlockDomain.getBayByName(location[1]).getBayIndex() );
			// Index 0 clears the previous selection and starts a new one. Later indices go through
			// checkExistBay, so repeated bays are not added. For example, bays "3-12", "3-12",
			// "3-14" give the list ["3-12", "3-14"].
			if( index == 0 ){
				YardPlanJobDomain.getInstance().setSelectBayNo( null );
				YardPlanJobDomain.getInstance().getSelectBayNo().add(bayNo.toString());
			}else{
				checkExistBay( bayNo.toString() );
			}
		}
	}
	
	/**
	 * Bay 지정 Multi
	 * @param domain
	 * @param index
	 */
	private void setBlockBayMulti( YardInContainerDomain domain, int index ){
		String location[] = domain.getCyyContPlocation().split("-");
		setBlockBayMulti(location, index);
	}
	
	/**
	 * Bay 지정 Multi
	 * @param location
	 * @param index
	 */
	private void setBlockBayMulti( String location[], int index ){
		// Works like setBlockBay but also groups bays per block in blockMap. Index 0 stores the
		// shared selected-bay list itself under its block. Later entries append to their block's
		// list or start a new one, with no duplicate check. For example, block 3 bay 12, then
		// block 5 bay 4, then block 3 bay 12 gives {3: ["3-12", "3-12"], 5: ["5-4"]}.
		YardPlanJobDomain.getInstance().setBlockCode(location[0]);
		StringBuffer bayNo = new StringBuffer(0);
		if(location.length > 0 && !"".equals(NullChecker.fixNullString(location[1]))){
			YardBlockDomain yardBlockDomain = YardCache.getYardMap().getBlockByName(location[0]);
			bayNo.append( yardBlockDomain.getBlckIdxNo() );
			bayNo.append("-");
			bayNo.append( yardBlockDomain.getBayByName(location[1]).getBayIndex() );
			if( index == 0 ){
				YardPlanJobDomain.getInstance().setSelectBayNo( null );
				YardPlanJobDomain.getInstance().getSelectBayNo().add(bayNo.toString());
				getBlockMap().put(yardBlockDomain.getBlckIdxNo(), YardPlanJobDomain.getInstance().getSelectBayNo());
			}else{
				ArrayList<String> blckBayList = getBlockMap().get(yardBlockDomain.getBlckIdxNo());
				// A block that is mapped to an empty list also falls to the else branch and gets a
				// new list.
				if( blckBayList != null && blckBayList.size() > 0 ){
					blckBayList.add(bayNo.toString());
					getBlockMap().put(yardBlockDomain.getBlckIdxNo(), blckBayList);
				}else{
					blckBayList = new ArrayList<String>();
					blckBayList.add(bayNo.toString());
					getBlockMap().put(yardBlockDomain.getBlckIdxNo(), blckBayList);
				}
			}
		}
	}
	
	/**
	 * 이미 선택된 bay 는 중복 추가하지 않음
	 * @param s
	 */
	private void checkExistBay( String s ){
		// Does a linear, case-sensitive equals scan over the shared selected-bay list.
		boolean isExist = false;
		for( String str : YardPlanJobDomain.getInstance().getSelectBayNo() ){
			if( str.equals(s) ){
				isExist = true;
				break;
			}
		}
		
		if( !isExist ){
			YardPlanJobDomain.getInstance().getSelectBayNo().add(s);
		}
	}

	/**
	 * block 정보 리턴
	 * @return
	 */
	public String getBlock() {
		// A block that was never set, or was reset to null, is returned as fixNullString's value.
		return NullChecker.fixNullString(block);
	}

	/**
	 * Block 지정
	 * @param block
	 */
	public void setBlock(String block) {
		this.block = block;
	}

	/**
	 * Block Bay 정보입력하기 위한 메서드
	 * @return
	 */
	public HashMap<String, ArrayList<String>> getBlockMap() {
		// Created lazily, so after setBlockMap(null) the next call returns a new empty map.
		if( blockMap == null )
			blockMap = new HashMap<String, ArrayList<String>>();
		
		return blockMap;
	}

	/**
	 * BlockMap 정보 입력
	 * @param blockMap
	 */
	public void setBlockMap(HashMap<String, ArrayList<String>> blockMap) {
		this.blockMap = blockMap;
	}

	/**
	 * select 목록 크기
	 * @return
	 */
	public int getArySize() {
		return arySize;
	}

	/**
	 * select 목록 크기 입력
	 * @param arySize
	 */
	public void setArySize(int arySize) {
		this.arySize = arySize;
	}

	/**
	 * Selected 목록 리턴
	 * @return
	 */
	public ArrayList<String> getSelectList() {
		// Created lazily, so setSelectList(null) makes the next call start a new empty list.
		if(selectList == null){
			selectList = new ArrayList<String>();
		}
		return selectList;
	}

	/**
	 * Selected 목록 입력
	 * @param selectList
	 */
	public void setSelectList(ArrayList<String> selectList) {
		// Callers pass null to clear the list before a new ship-cell selection is built.
		this.selectList = selectList;
	}
	
}
