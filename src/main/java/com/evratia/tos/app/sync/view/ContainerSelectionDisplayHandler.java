package com.evratia.tos.app.sync.view;

import com.evratia.action.menu.ship.PlanActionHandler;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.SelectedContainerCollector;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.view.BayView;
import com.evratia.tos.pno.ship.view.DeckHoldView;
import com.evratia.tos.pno.ship.view.DischargingGeneralView;
import com.evratia.tos.pno.ship.view.LoadingGeneralView;
import com.evratia.tos.pno.ship.view.MovinsDrawView;
import com.evratia.tos.pno.ship.view.ShipMonitoringBayView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbenchPart;

public class ContainerSelectionDisplayHandler {
	public ContainerSelectionDisplayHandler() {}
	
	/**
	 * 
	 * @param type Y - > Yard , S -> Ship View
	 */
	public static void selectDisplay(String type) {
		// An unknown type leaves the list empty, which still clears the selection in every open
		// ship and yard view.
		ArrayList<String> contInfoAry = new ArrayList<String>();
		//Ship View ->(선택) Yard View(선택)
		if("S".equals(type)) {
			for(CellFigure cell : PlanJobDomain.getInstance().getDisCellAry()) {
				// Empty container numbers are skipped so they do not enter the selection map.
				if(!"".equals(NullChecker.fixNullString(cell.getPlanDomain().getContNo()))) {
					contInfoAry.add(NullChecker.fixNullString(cell.getPlanDomain().getContNo()));
				}
			}
	
			for(CellFigure cell : PlanJobDomain.getInstance().getLoadCellAry()) {
				if(!"".equals(NullChecker.fixNullString(cell.getPlanDomain().getContNo()))) {
					contInfoAry.add(NullChecker.fixNullString(cell.getPlanDomain().getContNo()));
				}
			}
		
		//Yard View -> Ship View & Yard View
		} else if("Y".equals(type)) {
			for(YardPlanContInfoDomain domain :YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()) {
				contInfoAry.add(domain.getContNo());
			}
		}
		
		// Ship views are updated synchronously before the yard update is queued.
		if(isShipBayView()) {
			selectDisplayByShipView(contInfoAry);
		}
		
		if(isYardBayView()) {
			selectDisplayByYardView(contInfoAry);
		}
	}
	
	
	/**
	 * 다중조회 테이블 및 리스트 상의 체크된 Container Info
	 * @param table
	 */
	public static void selectDisplay(Table table) {
		ArrayList<String> contInfoAry = new ArrayList<String>();
		int cont = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		
		for(TableItem item : table.getSelection()) {
			contInfoAry.add(item.getText(cont));
		}
		
		if(isShipBayView()) {
			selectDisplayByShipView(contInfoAry);
		}
		
		if(isYardBayView()) {
			selectDisplayByYardView(contInfoAry);
			//다중조회및 리스트 Container 추가 
			selectDisplayMultiSearch(table);
		}
	}
	
	/**
	 * 다중조회 테이블 및 리스트 상의 체크된 Container Info
	 * @param grid
	 */
	public static void selectDisplay(TGrid grid) {
		ArrayList<String> contInfoAry = new ArrayList<String>();
		int cont = getColumnIndex(grid,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		
		for(GridItem item : grid.getSelection()) {
			contInfoAry.add(item.getText(cont));
		}
		
		if(isShipBayView()) {
			selectDisplayByShipView(contInfoAry);
		}
		
		if(isYardBayView()) {
			selectDisplayByYardView(contInfoAry);
		}
	}
	
	//리스트 테이블 체크 
	public static void selectDisplayList(Table table) {
		ArrayList<String> contInfoAry = new ArrayList<String>();
		int cont = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		 
		for(TableItem item : table.getSelection()) {
			contInfoAry.add(item.getText(cont));
		}
		
		if(isShipBayView()) {
			selectDisplayByShipView(contInfoAry);
		}
		
		if(isYardBayView()) {
			selectDisplayByYardView(contInfoAry);
		}
		
		//선택된 테이블 리스트 Container Info 구성및 삭제
		addTableSelectionList(table);
	}
	
	//Stowage 조회
	public static void selectDisplayListStowage(Table table) {
		//선택된 테이블 리스트 Container Info 구성및 삭제
		addTableSelectionList(table);
		
		
		ArrayList<String> contInfoAry = new ArrayList<String>();
		int cont = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName());
		
		for(TableItem item : table.getSelection()) {
			contInfoAry.add(item.getText(cont));
		}
		
		if(isShipBayView()) {
			selectDisplayByShipView(contInfoAry);
		}
	}
	
	/**
	 *  테이블 리스트 선택된 Container정보 추가 Method 작업 
	 *  1. 파라미터와 Selected Container Info List와 꼭 비교해서 작업.
	 *  2. 해당되는 테이블 인터페이스 정보와 인덱스 Title추가  
	 *  3. Short Name과 Title 관리 INI 파일 사용  
	 * @param table
	 */
	private static void addTableSelectionList(Table table) {
		int miyPlanSeq = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName());
		int vessel = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("S001").getShortName());
		int voyage = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("S002").getShortName()); 
		int cont = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		int location = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName());
		int iso = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName());
		int commodity = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName());
		int point = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
		int pod = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		int imdg = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName());
		int handle = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("S016").getShortName());
		int oog = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("S008").getShortName());
		int outVVD = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C022").getShortName());//VVD -> String
		//리스트 관련 정보 삭제
		removeSelectList(table);
		
		String [] vslVoy;
		for(TableItem item : table.getSelection()) {
			YardPlanContInfoDomain contInfoDomain = new YardPlanContInfoDomain();
			// A negative vessel index means the table has no separate vessel and voyage columns;
			// the combined VVD text is split on "-", e.g. "ABC-001" gives vessel "ABC" and voyage
			// "001".
			if(vessel < 0) { //Long형태 VVD -> 테이블 상에는 한 Row로 Vessel, Voyage가 아닌 하나의 Vvd Column에 정보가 존재(String)
				vslVoy =  item.getText(outVVD).split("-");
			} else {
				vslVoy = new String[2];
				vslVoy[0] = item.getText(vessel);
				vslVoy[1] = item.getText(voyage);
			}
		
			//Plan Seq
			if(!"".equals(NullChecker.nvl(item.getText(miyPlanSeq)))) {
				// This parse runs only when the plan seq text is non-empty; a non-numeric value
				// throws NumberFormatException and stops the whole loop.
				contInfoDomain.setMiyPlanseq(miyPlanSeq > -1 ? Integer.parseInt(item.getText(miyPlanSeq)) : null);
			}
			
			contInfoDomain.setContNo(cont > -1 ? item.getText(cont) : "");//Container
			contInfoDomain.setCurrentLocation(location > -1 ? item.getText(location) : ""); //Location
			contInfoDomain.setIso(iso > -1 ? item.getText(iso) : "");//Iso
			contInfoDomain.setCommodity(commodity > -1 ? item.getText(commodity) : "");//Commodity
			// As in the multi-search variants, an empty point cell is defaulted to "0" here.
			contInfoDomain.setPoint(point > -1 ? Double.parseDouble(NullChecker.nvl(item.getText(point),"0")) : 0); //Point
			contInfoDomain.setPod(pod > -1 ? item.getText(pod) : ""); //Pod
			contInfoDomain.setImdg(imdg > -1 ? item.getText(imdg) : ""); //IMDG
			contInfoDomain.setHandle(handle > -1 ? item.getText(handle) : ""); //Handle
			contInfoDomain.setOverValue(oog > -1 ? item.getText(oog) : ""); //OOG
			contInfoDomain.setListChk("Y");//리스트 상에서 Check
			
			if(vslVoy != null && vslVoy.length >= 2) { //Vesel, Voyage
				contInfoDomain.setOutVessel(vslVoy[0]);	
				contInfoDomain.setOutVoyage(vslVoy[1]);	
			}
			
			//Location 인덱스 변환 
			if(!"".equals(NullChecker.fixNullString(contInfoDomain.getCurrentLocation())) 
					&& !"(".equals(StringUtil.getLeft(contInfoDomain.getCurrentLocation(), 1))
					&& YardCache.getYardMap().createLoc2Index(contInfoDomain.getCurrentLocation()) != null) {
				Loc loc = YardCache.getYardMap().createLoc2Index(contInfoDomain.getCurrentLocation());
				contInfoDomain.setCrntPsnIdxNo1(loc.getBlock()); //Block
				contInfoDomain.setCrntPsnIdxNo2(NullChecker.fixNullString(loc.getBay())); //Bay -> INDEX
				contInfoDomain.setCrntPsnIdxNo3(NullChecker.fixNullString(loc.getRow())); //Row -> INDEX
				contInfoDomain.setCrntPsnIdxNo4(NullChecker.fixNullString(loc.getTier())); //Tier -> INDEX
			}			
			
			// Duplicates are detected by container number only; a container already selected from
			// another source keeps its existing entry and its listChk value.
			if(!isExist(contInfoDomain)) {
				YardPlanContInfoInstanceDomain.getInstance().setSelectedContInfoList(contInfoDomain);
			} 
		}
	}
	
	/**
	 * 다중조회 체크 박스 선택 Container Info 추가  
	 * @param table
	 */
	public static void selectDisplayMultiSearch(Table table) {
		ArrayList<String> contInfoAry = new ArrayList<String>();
		int cont = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		 
		for(TableItem item : table.getSelection()) {
			contInfoAry.add(item.getText(cont));
		}
		
		if(isShipBayView()) {
			selectDisplayByShipView(contInfoAry);
		}
		
		if(isYardBayView()) {
			selectDisplayByYardView(contInfoAry);
		}
		
		//선택된 테이블 Container Info 구성및 삭제
		addTableSelectionListSearchMulti(table);
	}
	
	//Grid(NBL) 다중조회 체크 선택 Container Info 추가
	public static void selectDisplayMultiSearch(TGrid tGrid) {
		ArrayList<String> contInfoAry = new ArrayList<String>();
		int cntrIndex = getColumnIndex(tGrid,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		 
		for(GridItem items : tGrid.getSelection()) {
			contInfoAry.add(items.getText(cntrIndex));
		}
		
		if(isShipBayView()) {
			selectDisplayByShipView(contInfoAry);
		}
		
		if(isYardBayView()) {
			selectDisplayByYardView(contInfoAry);
		}
		
		//선택된 테이블 리스트 Container Info 구성및 삭제
		addTableSelectionListSearchMulti(tGrid);
	}
	
	//조회된 Container List Check
	public static void selectDisplayMultiSearch(ArrayList<CommonContainerMasterDomain> arr, HashMap  dataMap) {
		ArrayList<String> contInfoAry = new ArrayList<String>();
		
		for(CommonContainerMasterDomain dom : arr) {
			contInfoAry.add(dom.getCntrNo());
		}
		
		if(isShipBayView()) {
			selectDisplayByShipView(contInfoAry);
		}
		
		if(isYardBayView()) {
			selectDisplayByYardView(contInfoAry);
		}
		
		//선택된 테이블 리스트 Container Info 구성및 삭제
		addTableSelectionListSearchMulti(arr, dataMap);
	}
	
	private static void addTableSelectionListSearchMulti(Table table) {
	 
		int cont = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		int location = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName());
		int iso = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName());
		int commodity = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName());
		int point = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
		int pod = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		int imdg = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName());
		int handle = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("S016").getShortName());
		int oog = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("S008").getShortName());
		int outVVD = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C022").getShortName());//VVD -> String
		int blckIdx = getColumnIndex(table,ContainerConstants.BLCK_IDX_TXT);//Block Index	
		int bayIdx = getColumnIndex(table,ContainerConstants.BAY_IDX_TXT);//Bay Index
		int rowIdx = getColumnIndex(table,ContainerConstants.ROW_IDX_TXT);//Row Index
		int tierIdx = getColumnIndex(table,ContainerConstants.TIER_IDX_TXT);//TIer Index
		//리스트 관련 정보 삭제
		removeSelectList(table);
		
		for(TableItem item : table.getSelection()) {
			YardPlanContInfoDomain contInfoDomain = new YardPlanContInfoDomain();
			// getText(-1) is reached when the VVD column is absent, since the index is not checked
			// before use in this variant.
			String [] vslVoy = item.getText(outVVD).split("-");
			
			contInfoDomain.setContNo(item.getText(cont));//Container
			contInfoDomain.setCurrentLocation(item.getText(location)); //Location
			contInfoDomain.setIso(item.getText(iso));//Iso
			contInfoDomain.setCommodity(item.getText(commodity));//Commodity
			contInfoDomain.setPoint(Double.parseDouble(NullChecker.nvl(item.getText(point),"0") )); //Point
			contInfoDomain.setPod(item.getText(pod)); //Pod
			contInfoDomain.setImdg(item.getText(imdg)); //IMDG
			contInfoDomain.setHandle(item.getText(handle)); //Handle
			contInfoDomain.setOverValue(item.getText(oog)); //OOG
			contInfoDomain.setListChk("Y");//조회 리스트 체크가 되어 있다는 의미
			
			if(vslVoy != null && vslVoy.length >= 2) { //Vesel, Voyage
				contInfoDomain.setOutVessel(vslVoy[0]);	
				contInfoDomain.setOutVoyage(vslVoy[1]);	
			}
			
			contInfoDomain.setCrntPsnIdxNo1(item.getText(blckIdx)); //Block Index
			contInfoDomain.setCrntPsnIdxNo2(item.getText(bayIdx)); //Bay Index
			contInfoDomain.setCrntPsnIdxNo3(item.getText(rowIdx)); //Row Index
			contInfoDomain.setCrntPsnIdxNo4(item.getText(tierIdx)); //Tier Index
			
			if(!isExist(contInfoDomain)) {
				YardPlanContInfoInstanceDomain.getInstance().setSelectedContInfoList(contInfoDomain);
			} 
		}
	}
	
	/**
	 * Grid(NBL) 테이블 리스트 선택된 Container정보 추가 Method 작업 
	 * 1. 파라미터와 Selected Container Info List와 꼭 비교해서 작업.
	 * 2. 해당되는 테이블 인터페이스 정보와 인덱스 Title추가  
	 * 3. Short Name과 Title 관리 INI 파일 사용  
	 * @param table
	 */
	public static void addTableSelectionListSearchMulti(TGrid table) {
 
		int cont = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		int location = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName());
		int iso = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName());
		int commodity = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName());
		int point = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
		int pod = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		int imdg = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName());
		int handle = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("S016").getShortName());
		int oog = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("S008").getShortName());
		int outVVD = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C022").getShortName());//VVD -> String
		 //리스트 관련 정보 삭제
		removeSelectList(table);
		
		for(GridItem item : table.getSelection()) {
			YardPlanContInfoDomain contInfoDomain = new YardPlanContInfoDomain();//관리도메인 생성
			String [] vslVoy = item.getText(outVVD).split("-");//Out VVD -> 쪼갬
			
			contInfoDomain.setContNo(item.getText(cont));//Container
			contInfoDomain.setCurrentLocation(item.getText(location)); //Location
			contInfoDomain.setIso(item.getText(iso));//Iso
			contInfoDomain.setCommodity(item.getText(commodity));//Commodity
			contInfoDomain.setPoint(Double.parseDouble(NullChecker.nvl(item.getText(point),"0") )); //Point
			contInfoDomain.setPod(item.getText(pod)); //Pod
			contInfoDomain.setImdg(item.getText(imdg)); //IMDG
			contInfoDomain.setHandle(item.getText(handle)); //Handle
			contInfoDomain.setOverValue(item.getText(oog)); //OOG
			contInfoDomain.setListChk("Y");//TABLE 리스트 체크 표시 (리스트 선택및 체크 와 같은 의미라 생각하시면 됨)
			
			if(vslVoy != null && vslVoy.length >= 2) { //Vesel, Voyage
				contInfoDomain.setOutVessel(vslVoy[0]);	
				contInfoDomain.setOutVoyage(vslVoy[1]);	
			}
			
			//Location 가공
			if(!"".equals(NullChecker.fixNullString(contInfoDomain.getCurrentLocation())) 
					&& !"(".equals(StringUtil.getLeft(contInfoDomain.getCurrentLocation(), 1))) {
				Loc loc = YardCache.getYardMap().createLoc2Index(contInfoDomain.getCurrentLocation());
				contInfoDomain.setCrntPsnIdxNo1(loc.getBlock()); //Block
				contInfoDomain.setCrntPsnIdxNo2(NullChecker.fixNullString(loc.getBay())); //Bay
				contInfoDomain.setCrntPsnIdxNo3(NullChecker.fixNullString(loc.getRow())); //Row
				contInfoDomain.setCrntPsnIdxNo4(NullChecker.fixNullString(loc.getTier())); //Tier
			}			
			
			//해당 정보가 없으면 Selected Container List 추가
			if(!isExist(contInfoDomain)) {
				YardPlanContInfoInstanceDomain.getInstance().setSelectedContInfoList(contInfoDomain);
			} 
		}
	}
	
	
	/**
	 * 조회된 Container List
	 * @param arr
	 * @param dataMap
	 */
	private static void addTableSelectionListSearchMulti(ArrayList<CommonContainerMasterDomain> arr, HashMap  dataMap) {
	 
		//리스트 관련 정보 삭제
		removeSelectList(arr , dataMap);
		
		ArrayList<YardPlanContInfoDomain> contInfoAry = new ArrayList<YardPlanContInfoDomain>();
		
		for(CommonContainerMasterDomain dom : arr) {
			YardPlanContInfoDomain contInfoDomain = new YardPlanContInfoDomain();
		 
			String [] vslVoy = null;
			
			if(dom.getOutVvd() != null) {
				vslVoy = dom.getOutVvd().split("-");
			}
			
			contInfoDomain.setContNo(dom.getCntrNo());//Container
			contInfoDomain.setCurrentLocation(dom.getClocation()); //Location
			contInfoDomain.setIso(dom.getCntrIso());//Iso
			contInfoDomain.setCommodity(dom.getCntrCommodity());//Commodity
			// getCntrPoint()+"" yields the text "null" when the point is null, which
			// Double.parseDouble rejects, so the "0" default only covers an empty value.
			contInfoDomain.setPoint(Double.parseDouble(NullChecker.nvl(dom.getCntrPoint()+"","0") )); //Point
			contInfoDomain.setPod(dom.getPod()); //Pod
			contInfoDomain.setImdg(dom.getImdg()); //IMDG
			contInfoDomain.setHandle(dom.getHandlingPosition()); //Handle
			contInfoDomain.setOverValue(dom.getCntrOog()); //OOG
			contInfoDomain.setListChk("Y");//리스트 상에서 Check
			
			if(vslVoy != null && vslVoy.length >= 2) { //Vesel, Voyage
				contInfoDomain.setOutVessel(vslVoy[0]);	
				contInfoDomain.setOutVoyage(vslVoy[1]);	
			}
			
			contInfoDomain.setCrntPsnIdxNo1(dom.getCrntPsnIdxNo1()); //Area Yard -> 블럭 인덱스
			contInfoDomain.setCrntPsnIdxNo2(dom.getCrntPsnIdxNo2()); //Block -> Bay Index
			contInfoDomain.setCrntPsnIdxNo3(dom.getCrntPsnIdxNo3()); //Bay -> Row Index
			contInfoDomain.setCrntPsnIdxNo4(dom.getCrntPsnIdxNo4()); //Row -> Height Index
			
			if(!isExist(contInfoDomain)) {
				// The false flag is passed with every add, and the single updateCount call after
				// the loop follows from it.
				YardPlanContInfoInstanceDomain.getInstance().setSelectedContInfoList(contInfoDomain, false);
			}
		}
		
		YardPlanContInfoInstanceDomain.getInstance().updateCount();
	}
	
	/**
	 * SelectedContainerInfoList -> YardplanContInfoDomain List
	 * -> 리스트 가 있으면 삭제 선가공 
	 */
	private static void removeSelectList(Table table) { 
		ArrayList<YardPlanContInfoDomain> remList = new ArrayList<YardPlanContInfoDomain>();
		int cont = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName()); 
		HashMap map = new HashMap();
		
		//Key : Container, Value : Empty -> 조회등록된 테이블 Container Info 저장
		for(TableItem item : table.getItems()) {
			map.put(item.getText(cont), "");
		}
		
		//리스트 상의 총 리스트 체크박스가 된것중 해당된 부분 삭제 리스트 구성
		for(YardPlanContInfoDomain domain : YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()) {
			// Only entries with listChk "Y" are removed; containers selected by clicking in a yard
			// view keep their entries even if the table lists them.
			if("Y".equals(domain.getListChk()) && map.containsKey(domain.getContNo())) {
				remList.add(domain);
			}
		}
		
		//삭제 반영
		YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(remList);
	}
	
	
	/**
	 * SelectedContainerInfoList -> YardplanContInfoDomain List
	 * -> 리스트 가 있으면 삭제 선가공 
	 */
	private static void removeSelectList(TGrid table) { 
		ArrayList<YardPlanContInfoDomain> remList = new ArrayList<YardPlanContInfoDomain>();
		int cont = getColumnIndex(table,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName()); 
		HashMap map = new HashMap();
		
		//Key : Container, Value : Empty -> 조회등록된 테이블 Container Info 저장
		for(GridItem item : table.getItems()) {
			map.put(item.getText(cont), "");
		}
		
		//리스트 상의 총 리스트 체크박스가 된것중 해당된 부분 삭제 리스트 구성
		for(YardPlanContInfoDomain domain : YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()) {
			if("Y".equals(domain.getListChk()) && map.containsKey(domain.getContNo())) {
				remList.add(domain);
			}
		}
		
		//삭제 반영
		YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(remList);
	}
	
	/**
	 * SelectedContainerInfoList -> YardplanContInfoDomain List
	 * -> 리스트 가 있으면 삭제 선가공 
	 */
	private static void removeSelectList(ArrayList<CommonContainerMasterDomain> arr, HashMap<String, Object> dataMap) { 
		ArrayList<YardPlanContInfoDomain> remList = new ArrayList<YardPlanContInfoDomain>();
		HashMap map = new HashMap();
		
		//Key : Container, Value : Empty -> 조회등록된 테이블 Container Info 저장
		for(String key : dataMap.keySet()) {
			map.put(key, "");
		}
		
		//리스트 상의 총 리스트 체크박스가 된것중 해당된 부분 삭제 리스트 구성
		for(YardPlanContInfoDomain domain : YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()) {
			if("Y".equals(domain.getListChk()) && map.containsKey(domain.getContNo())) {
				remList.add(domain);
			}
		}
		
		//삭제 반영
		YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(remList);
	}
	
	
	/**
	 * 테이블 칼럼 Index 구함
	 * @param tbl
	 * @param title
	 * @return
	 */
	public static int getColumnIndex(Table tbl, String title) {
		int index = 0;
		boolean colExist = false;
		
		for (int i = 0; i < tbl.getColumnCount(); i++) {
			TableColumn column = tbl.getColumn(i);
			if (column.getText().equals(title)) {
				index = i;
				colExist = true;
				break;
			}
		}
		// Returns -1 when no column text equals the title exactly; callers that pass -1 straight
		// to getText are not guarded.
		if(!colExist){//There is no column
			index = -1;
		}
		
		return index;
	}
	
	/**
	 * 그리드 칼럼 Index 구함.
	 * @param grid
	 * @param title
	 * @return
	 */
	public static int getColumnIndex(TGrid grid, String title) {
		int index = 0;
		boolean colExist = false;
		
		for (int i = 0; i < grid.getColumnCount(); i++) {
			GridColumn column = grid.getColumn(i);
			if (column.getText().equals(title)) {
				index = i;
				colExist = true;
				break;
			}
		}
		if(!colExist){//There is no column
			index = -1;
		}
		
		return index;
	}
	
	/**
	 * Selected Container Info List -> 존재하는 지 유무 
	 * @param ypContInfoDomain
	 * @return 존재 -> true, 미존재 -> false
	 */
	private static boolean isExist(YardPlanContInfoDomain ypContInfoDomain) {
		boolean isExist = false;
		
		for(YardPlanContInfoDomain domain : YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()) {
			// Throws NullPointerException if the candidate has a null container number, which can
			// happen when the source row lacks one.
			if(ypContInfoDomain.getContNo().equals(domain.getContNo())) {
				isExist = true;
				break;
			}
		}
		
		return isExist;
	}
	
	/**
	 * 야드(Yard- Bay, Single Bay)에서 박스를 찍음.
	 * @param contInfoAry 컨테이너 정보
	 */
	public static void selectYardBayContainer(ArrayList<String> contInfoAry) {
		// Any exception from the check or from scheduling is swallowed, so this call never fails.
		try {
			if(isYardBayView()) {
				selectDisplayByYardView(contInfoAry);
			}
		} catch (Exception e) {}
	}
	
	
	/**
	 * Container 위치 Index 적출 
	 * @param table
	 * @return
	 */
	public static int getContnoIndex(Table table) {
	    // Unlike getColumnIndex, a missing container column yields 0, so the first column is
	    // silently used.
	    int containerIndex = 0;
		for(int i = 0; i < table.getColumnCount(); i++) {
			TableColumn column = table.getColumn(i);
			if(column.getText().equals(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName())) {
				containerIndex = i;
				break;
			}
		}
		
		return containerIndex;
	}

	/**
	 * Container 위치 Index 적출 
	 * @param grid
	 * @return
	 */
	public static int getContnoIndex(TGrid grid) {
	    int containerIndex = 0;
		for(int i = 0; i < grid.getColumnCount(); i++) {
			GridColumn column = grid.getColumn(i);
			if(column.getText().equals(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName())) {
				containerIndex = i;
				break;
			}
		}
		
		return containerIndex;
	}
	
	/**
	 * 현재 Ship View Open 상태
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	private static boolean isShipBayView() {
		boolean isShip = false;
		// The first matching part ends the scan; getPart(false) does not restore a part, so views
		// not yet created count as closed.
		for (int i = 0; i < WorkbenchDomain.getRefs().length; i++) {
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);
			if (part instanceof MovinsDrawView ||
				part instanceof LoadingGeneralView || 
				part instanceof DischargingGeneralView || 
				part instanceof BayView || 
				part instanceof DeckHoldView || 
				part instanceof ShipMonitoringView|| 
				part instanceof ShipMonitoringBayView) {
				isShip =  true;
				break;
			}
		}
		
		return isShip;
	}
	
	/**
	 * 현재 Yard View Open  상태 
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	private static boolean isYardBayView() {
		boolean isYard = false;
		for (int i = 0; i < WorkbenchDomain.getRefs().length; i++) {
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);
			if (part instanceof YardBayPlanView || part instanceof YardSingleBayPlanView) {
				isYard =  true;
				break;
			}
		}
		
		return isYard;
	}
	
	/**
	 * 선택한 Container정보를 화면에 반영
	 * @param contInfoAry 컨테이너 리스트
	 */
	@SuppressWarnings("rawtypes")
	private static void selectDisplayByShipView(ArrayList<String> contInfoAry) {
		for (int i = 0; i < WorkbenchDomain.getRefs().length; i++) {
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);
			
			if (part instanceof LoadingGeneralView) {
				selectedContainerInfo(((LoadingGeneralView) part).getDrawBay().getBayCanvas().getRootFigure(), setContainerMap(contInfoAry), part);
			} else if (part instanceof DischargingGeneralView) {
				selectedContainerInfo(((DischargingGeneralView) part).getDrawBay().getBayCanvas().getRootFigure(), setContainerMap(contInfoAry), part);
		    } else if (part instanceof BayView) {
		    	selectedContainerInfo(((BayView) part).getDrawBay().getBayCanvas().getBayview(), setContainerMap(contInfoAry), part);
		    } else if (part instanceof DeckHoldView) {
		    	selectedContainerInfo(((DeckHoldView) part).getDrawBay().getDhCanvas().getBayview(), setContainerMap(contInfoAry), part);
		    } else if (part instanceof MovinsDrawView) {
		    	selectedContainerInfo(((MovinsDrawView) part).getDrawBay().getBayCanvas().getRootFigure(), setContainerMap(contInfoAry), part);
		    } else if(part instanceof ShipMonitoringView) {
		    	selectedContainerInfo(((ShipMonitoringView) part).getDrawBay().getBayCanvas().getBayview(), setContainerMap(contInfoAry), part);
		    } else if(part instanceof ShipMonitoringBayView) {
		    	selectedContainerInfo(((ShipMonitoringBayView) part).getDrawBay().getBayCanvas().getBayview(), setContainerMap(contInfoAry), part);
		    }
		}
	}
	
	private static void  selectDisplayByYardView(final ArrayList<String> contInfoAry) {
		// Yard figures are updated later on the UI thread, so callers cannot see the yard
		// selection applied when this method returns; the same list object is read at that later
		// time.
		Display.getDefault().asyncExec(new Runnable() {
			@SuppressWarnings("rawtypes")
			@Override
			public void run() {
				for (int i = 0; i < WorkbenchDomain.getRefs().length; i++) {
					IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);
					if (part instanceof YardBayPlanView) {
						selectedContainerInfoYard(((YardBayPlanView) part).getCanvas().getRootFigure(), setContainerMap(contInfoAry));
					} else if (part instanceof YardSingleBayPlanView) {
						selectedContainerInfoYard(((YardSingleBayPlanView) part).getCanvas().getRootFigure(), setContainerMap(contInfoAry));
				    }
				}
			}
		});	
	}
	
	/**
	 * Yard View에서 Container 정보 Set
	 * @param rootFigure RootFigure 정보
	 * @param contMap Container 정보
	 */
	private static void selectedContainerInfoYard(YardMapFigure rootFigure, HashMap<String, String> contMap) {
		List<IFigure> rList = rootFigure.getChildren();
		for (IFigure bay : rList ) {
			if ( bay instanceof YardBayFigure ) {
				List<IFigure> bayList = bay.getChildren();
				for (IFigure cell : bayList ) {
					if ( cell instanceof YardCellFigure ) {
						// Each cell is handled in its own try so one failing cell does not stop
						// the rest of the yard map from being updated.
						try {
							yardCellSelectionDisplay((YardCellFigure) cell, contMap);
						} catch(Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
	
	/**
	 * Yard Cell 속성에 Container Info
	 * @param cell 
	 * @param contMap Container 정보
	 */
	private static void yardCellSelectionDisplay(YardCellFigure cell, HashMap<String, String> contMap) {
		YardPlanContInfoDomain domain = cell.getViewContInfoDomain();
		
		if(domain != null) { 
			// contMap maps each container number to itself, so a non-empty lookup result always
			// equals the cell's own number; the inner equality check therefore never fails for a
			// non-empty hit.
			String contNo = NullChecker.fixNullString(contMap.get(NullChecker.fixNullString(domain.getContNo())));
			
			if(!"".equals(contNo))  {
				//조회된 컨테이너 Info정보가 Cell(박스) 내부의  Info Data 같다면 
				if(contNo.equals(domain.getContNo())) { 
					//Boundary - > 박스를 구성하는 경계 박스(내부 여백부분)가 아닐 때만 
					if(!cell.isDrawLine()) {
						cell.setIsSelected(true);//선택 표시
						cell.setNowPlan(true);//현재 Plan 박스 정보 
						// Any stale entry with the same cell id is dropped before adding, so the
						// selected cell list holds at most one entry per cell id.
						removeSelectedCell(cell);
						YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().add(cell);
						YardPlanContInfoInstanceDomain.getInstance().setSelectedContInfoList(domain);
						
						cell.repaint();
					}
				} else {
					cell.setIsSelected(false);//선택 해제
					removeSelectedCell(cell);
					YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().remove(domain);
					
					cell.repaint();
				}
			} else {
				cell.setIsSelected(false);//선택 해제
				removeSelectedCell(cell);
				YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().remove(domain);
				
				cell.repaint();
			}
		}
	}
	
	/**
	 * Selected Cell List의 존재유무
	 * @param cell
	 * @return
	 */
	static private boolean isExistCell(YardCellFigure cell) {
		boolean isExist = false;
		
		for(YardCellFigure yard : YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList()) {
			if(yard.getCellId().equals(cell.getCellId())) {
				isExist = true;
				break;
			}
		}
		
		return isExist;
	}
	
	/**
	 * Cell이 존재 시 Cell List 상의 Cell 삭제 
	 * @param cell
	 * @return
	 */
	static private boolean removeSelectedCell(YardCellFigure cell) {
		boolean isExist = false;
		
		for(YardCellFigure yard : YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList()) {
			if(yard.getCellId().equals(cell.getCellId())) {
				// Removing inside the for-each is only tolerated because the loop breaks
				// immediately afterwards; continuing would throw ConcurrentModificationException.
				YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().remove(yard);
				
				break;
			}
		}
		
		// Always returns false; the flag is never set.
		return isExist;
	}
	
	/**
	 * 선택된 컨테이너 리스트를 맵핑 
	 * @param contInfoAry 컨테이너 리스트
	 * @return
	 */
	private static HashMap<String, String> setContainerMap(ArrayList<String> contInfoAry) {
	    HashMap<String, String> contMap = new HashMap<String, String>();
	    
	    for (String contStr : contInfoAry) {
	    	contMap.put(contStr, contStr);
	    }
	    
	    return contMap;
	}
	
	/**
	 * 선택한 Container정보를 화면에 반영 - PlanView
	 * @param bayview Figure
	 * @param contMap Container Map 정보
	 * @param part Class 정보
	 */
	public static void selectedContainerInfo(BayViewFigure bayview, HashMap<String, String> contMap, IWorkbenchPart part) {
		List<IFigure> bvcList = bayview.getChildren();
	    for (IFigure figure : bvcList) {
	    	if (figure instanceof JobBayFigure ) {
	    		 String viewType = ((JobBayFigure)figure).getViewType();
	    		 List<IFigure> jcList = (List<IFigure>) figure.getChildren();
	    		 for (IFigure bayFigure : jcList) {
	    			 if (bayFigure instanceof BayFigure ) {
	        			 List<IFigure> bcList = (List<IFigure>) bayFigure.getChildren();
	            		 for (IFigure dhFigure : bcList) {
	            			 if (dhFigure instanceof DeckHoldFigure ) {
	            				 List<IFigure> dhcList = (List<IFigure>) dhFigure.getChildren();
	    	            		 for (IFigure cell : dhcList) {
	    	            			 if (cell instanceof CellFigure) {
	    	            				 if (part instanceof MovinsDrawView) {
	    	            					 cellSelectionDisplayStowage((CellFigure) cell, contMap);
	    	            				 } else {
	    	            					 cellSelectionDisplay((CellFigure) cell, contMap,viewType);
	    	            				 }
	    	            				 
	    	            			 }
	    	            		 }
	            				 dhcList = null;
	    		        	 }		        			
	        			 }
	            		 bcList = null;
	        		 }
	    		 }
    			 jcList = null;
	    	}
	    }
	    bvcList = null;
	}
	
	/**
	 * 조회된 자료만큼 해당 Cell Info에 정보 Set 및 InstanceDomain 정리
	 * @param cell Figure
	 * @param contMap Container  Map 정보
	 * @param disLoad Discharging, Load 구분 
	 */
	private static void cellSelectionDisplay(CellFigure cell, HashMap<String, String> contMap, String disLoad) {
		// Cells without a container number are left untouched, so an earlier selection on an empty
		// cell is neither cleared nor removed from the PlanJobDomain lists.
		if(!NullChecker.fixNullString(cell.getPlanDomain().getContNo()).equals("")) {
			String contNo = contMap.get(NullChecker.fixNullString(cell.getPlanDomain().getContNo()));
			// A cell is selected only if its container number is in the map and its plan status is
			// not "S"; a cell with status "S" is always deselected, even when its container was
			// requested.
			if(contNo != null && !contNo.equals("") && !"S".equals(NullChecker.fixNullString(cell.getPlanDomain().getPlanStatus()))  ) {
				cell.setSelectCell(true);
				cell.repaint();
				
				setCollectionObject(cell, disLoad);
			} else {
				cell.setSelectCell(false);
				cell.repaint();
				
				setCollectionObject(cell, disLoad);
			}
		}
	}
	
	/**
	 * 조회된 자료만큼 해당 Cell Info에 정보 Set 및 InstanceDomain 정리 - PlanView
	 * @param disCellAry Disch Container List
	 * @param loadCellAry Load Container LIst
	 * @param cell CellFigure
	 * @param contMap Selected Container Map 정보
	 * @param disLoad Discharging, Load 구분 
	 */
	private static void cellSelectionDisplay(ArrayList<CellFigure> disCellAry , ArrayList<CellFigure> loadCellAry, 
											 CellFigure cell, HashMap<String, String> contMap, String disLoad) {
		if(!NullChecker.fixNullString(cell.getPlanDomain().getContNo()).equals("")) {
			String contNo = contMap.get(NullChecker.fixNullString(cell.getPlanDomain().getContNo()));
			if(contNo != null && !contNo.equals("") && !"S".equals(NullChecker.fixNullString(cell.getPlanDomain().getPlanStatus())) ) {
				cell.setSelectCell(true);
				cell.repaint();
				
				// The target list is picked by the view type: "D" uses disCellAry, anything else
				// uses loadCellAry, but setCollectionObject only updates it for "D" or "L".
				setCollectionObject(("D".equals(disLoad) ? disCellAry : loadCellAry), cell, disLoad);
			} else {
				cell.setSelectCell(false);
				cell.repaint();
				
				setCollectionObject(("D".equals(disLoad) ? disCellAry : loadCellAry), cell, disLoad);
			}
		}
	}
	
	/**
	 * Stowage View  Info에 정보 Set 및 InstanceDomain 정리
	 * @param cell CellFigure  정보
	 * @param contMap Select Container Map 정보
	 */
	private static void cellSelectionDisplayStowage(CellFigure cell, HashMap<String, String> contMap) {
		// Movins cells are matched by stowage value rather than container number, so the map
		// passed in must hold stowage keys when a MovinsDrawView is open; no collection list is
		// updated here.
		if(!NullChecker.fixNullString(cell.getPlanDomain().getStowage()).equals("")) {
			String stowage = contMap.get(NullChecker.fixNullString(cell.getPlanDomain().getStowage()));
			if(stowage != null && !stowage.equals("")) {
				cell.setSelectCell(true);
				cell.repaint();
				
			} else {
				cell.setSelectCell(false);
				cell.repaint();
				
			}
		}
	}
	
	/**
	 * ArrayList 정리
	 * @param cell Figure
	 * @param disLoad Disch, Load 구분
	 */
	private static void setCollectionObject(CellFigure cell, String disLoad) {
		if(disLoad.equals("D")) {
			if(cell.isSelectCell() ) {
				if(!isInArray(PlanJobDomain.getInstance().getDisCellAry(), cell)) {
					PlanJobDomain.getInstance().getDisCellAry().add(cell);
				}
			} else if(isInArray(PlanJobDomain.getInstance().getDisCellAry(), cell)) {
				PlanJobDomain.getInstance().getDisCellAry().remove(cell);
			}
			PlanActionHandler.setDisStatusMessage();
		}else if(disLoad.equals("L")) {
			if(cell.isSelectCell() ) {
				if(!isInArray(PlanJobDomain.getInstance().getLoadCellAry(), cell)) {
					PlanJobDomain.getInstance().getLoadCellAry().add(cell);
				}
			} else if(isInArray(PlanJobDomain.getInstance().getLoadCellAry(), cell)) {
				PlanJobDomain.getInstance().getLoadCellAry().remove(cell);
			}
			PlanActionHandler.setLoadStatusMessage();
		}
	}
	
	/**
	 * ArrayList  정리 - PlanView
	 * @param cellAry Selected Container List 정보
	 * @param cell CellFigure
	 * @param disLoad Disch, Load 구분
	 */
	private static void setCollectionObject(ArrayList<CellFigure> cellAry, CellFigure cell, String disLoad) {
		if(disLoad.equals("D")) {
			if(cell.isSelectCell() ) {
				if(!isInArray(cellAry, cell)) {
					cellAry.add(cell);
				}
			} else if(isInArray(cellAry, cell)) {
				cellAry.remove(cell);
			}
			PlanActionHandler.setDisStatusMessage();
		}else if(disLoad.equals("L")) {
			if(cell.isSelectCell() ) {
				if(!isInArray(cellAry, cell)) {
					cellAry.add(cell);
				}
			} else if(isInArray(cellAry, cell)) {
				cellAry.remove(cell);
			}
			PlanActionHandler.setLoadStatusMessage();
		}
	}
	
	/**
	 * 구분에 따라 Stowage Container List 일치 유무 
	 * @param cells ArrayList 정보
	 * @param cell CellFigure
	 * @return
	 */
	private static boolean isInArray(ArrayList<CellFigure> cells, CellFigure cell) {
		boolean inAry = false;
		
		for(CellFigure figure : cells) {
			// Cells are matched by figure name, not identity, but the remove calls in
			// setCollectionObject go through ArrayList.remove and so rely on equals.
			if(figure.getName().equals(cell.getName())) {
				inAry = true;
				break;
			}
		}
		
		return inAry;
	}
	
	/**
	 * 선택된 Container 정보를 Ship View, Yard View에 반영
	 */
	public static void syncSelectedContainer() {
		selectDisplayByShipView(SelectedContainerCollector.getInstance().getContCheckCollector());
		selectDisplayByYardView(SelectedContainerCollector.getInstance().getContCheckCollector());
	}
	
	/**
	 * Stowage Map 정리
	 * @param map Selected Stowage Map 정보
	 * @return
	 */
	public static HashMap<String, ArrayList<CellFigure>> getShipStowageInfo(HashMap<String, String> map){
		ArrayList<CellFigure> disCellAry = new ArrayList<CellFigure>();
		ArrayList<CellFigure> loadCellAry = new ArrayList<CellFigure>();
		HashMap<String, ArrayList<CellFigure>> aryMap = new HashMap<String, ArrayList<CellFigure>>();
		// These getInstance calls discard their result; the map is read through the static
		// accessor.
		WorkbenchDomain.getInstance();
		for (String key : WorkbenchDomain.getShipViewMap().keySet()) {
			WorkbenchDomain.getInstance();
			Object part =  WorkbenchDomain.getShipViewMap().get(key);
			if (part instanceof LoadingGeneralView) { 
				getContainerInfo(disCellAry,loadCellAry,((LoadingGeneralView) part).getDrawBay().getBayCanvas().getRootFigure(), map, part);
			} else if (part instanceof DischargingGeneralView) {
				getContainerInfo(disCellAry,loadCellAry,((DischargingGeneralView) part).getDrawBay().getBayCanvas().getRootFigure(), map, part);
		    } else if (part instanceof BayView) {
		    	getContainerInfo(disCellAry,loadCellAry,((BayView) part).getDrawBay().getBayCanvas().getBayview(), map, part);
		    } else if (part instanceof DeckHoldView) {
		    	getContainerInfo(disCellAry,loadCellAry,((DeckHoldView) part).getDrawBay().getDhCanvas().getBayview(), map, part);
		    } else if (part instanceof MovinsDrawView) {
		    	getContainerInfo(disCellAry,loadCellAry,((MovinsDrawView) part).getDrawBay().getBayCanvas().getRootFigure(), map, part);
		    } else if(part instanceof ShipMonitoringView) {
		    	getContainerInfo(disCellAry, loadCellAry,((ShipMonitoringView) part).getDrawBay().getBayCanvas().getBayview(), map, part);
		    } else if(part instanceof ShipMonitoringBayView) {
		    	getContainerInfo(disCellAry, loadCellAry,((ShipMonitoringBayView) part).getDrawBay().getBayCanvas().getBayview(), map, part);
		    }
		}
		// Results are keyed "D" for discharge and "L" for load cells across all open ship views.
		aryMap.put("D", disCellAry);
		aryMap.put("L", loadCellAry);
		
		return aryMap;
	}
	
	/**
	 * Selected Container Map 들어보냄 
	 * @param disCellAry
	 * @param loadCellAry
	 * @param bayview
	 * @param contMap
	 * @param part
	 */
	public static void getContainerInfo(ArrayList<CellFigure> disCellAry , ArrayList<CellFigure> loadCellAry,
										BayViewFigure bayview, HashMap<String, String> contMap, Object part) {
		List<IFigure> bvcList = bayview.getChildren();
	    for (IFigure figure : bvcList) {
	    	if (figure instanceof JobBayFigure ) {
	    		 String viewType = ((JobBayFigure)figure).getViewType();
	    		 List<IFigure> jcList = (List<IFigure>) figure.getChildren();
	    		 for (IFigure bayFigure : jcList) {
	    			 if (bayFigure instanceof BayFigure ) {
	        			 List<IFigure> bcList = (List<IFigure>) bayFigure.getChildren();
	            		 for (IFigure dhFigure : bcList) {
	            			 if (dhFigure instanceof DeckHoldFigure ) {
	            				 List<IFigure> dhcList = (List<IFigure>) dhFigure.getChildren();
	    	            		 for (IFigure cell : dhcList) {
	    	            			 if (cell instanceof CellFigure) {
	    	            				 if (part instanceof MovinsDrawView) {
	    	            					 cellSelectionDisplayStowage((CellFigure) cell, contMap);
	    	            				 } else {
	    	            					 cellSelectionDisplay(disCellAry,loadCellAry,(CellFigure) cell, contMap, viewType);
	    	            				 }
	    	            				 
	    	            			 }
	    	            		 }
	            				 dhcList = null;
	    		        	 }		        			
	        			 }
	            		 bcList = null;
	        		 }
	    		 }
    			 jcList = null;
	    	}
	    }
	    bvcList = null;
	}
}
