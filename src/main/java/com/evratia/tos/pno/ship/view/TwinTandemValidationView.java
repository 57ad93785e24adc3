/*
 * Shows container location rows for the active vessel and voyage in a table, to be compared by
 * yard, ship and twin tandem location. createPartControl builds the table and its columns, then
 * reads the active vessel and voyage once and keeps them in fields. When either is empty it
 * returns before the mouse listener, search action, toolbar and menu are added, so the view stays
 * empty and has no search button. Otherwise the toolbar search action calls
 * setDisplay_TwinTandemLocation, which clears the table and refills it from the yard-in service
 * for the vessel and voyage held in those fields.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.container.model.YardInContainerDomain;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

//#. Twin Tandem 화면
public class TwinTandemValidationView extends ViewPart {
	private Action actionSearch;
	private Table twintandemTable;
	
	public static final String ID = "com.evratia.tos.pno.ship.view.TwinTandemValidationView";
	
	String cVessel = "";
	String cVoyage = "";
	YardInContainerControl yardInContainerService;
	
	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new FillLayout());
		
		// The service is looked up by bean name here because setDisplay_TwinTandemLocation calls
		// it on every search.
		yardInContainerService = (YardInContainerControl)ContextFactory.getInstance().ctx.getBean("yardInContainerService");
		
		Composite tableComposite = new Composite(parent, SWT.NONE);
		tableComposite.setLayout(new GridLayout());
		
		twintandemTable = new Table(tableComposite,SWT.BORDER);
		GridData gd_twintandemTable = new GridData(SWT.FILL, SWT.FILL,true,true);
		twintandemTable.setLayoutData(gd_twintandemTable);
		twintandemTable.setLinesVisible(true);
		twintandemTable.setHeaderVisible(true);
		
		CommonTableHandler.setTableStyle(twintandemTable);
		CommonTableHandler.addCopyListener(twintandemTable);
		CommonTableHandler.addCntrListener(twintandemTable);

		//그리드 컬럼 세팅
		CommonTableHandler.setGridColumn(twintandemTable, "", 0, SWT.CENTER, false, true);
		// Column 0 is created with width 0, so the visible columns are 1 to 6 and the row texts
		// set in setDisplay_TwinTandemLocation use the same indexes; the right-click handler reads
		// the container number from column 5.
		CommonTableHandler.setGridColumn(twintandemTable, "Type", 90, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(twintandemTable, "Yard Loc.", 83, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(twintandemTable, "Ship Loc.", 83, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(twintandemTable, "TwinTandem Loc.", 83, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(twintandemTable, "Cont No", 90, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(twintandemTable, "Seq", 50, SWT.CENTER, false, true);
		
		//#. Active vessel 없으면 쓰지 못하도록 막는다.
		cVessel = VesselCache.getActiveVessel();
		cVoyage = VesselCache.getActiveVoyage();
		
		// Both values are read only here, so a later change of active vessel reaches this view
		// only when the view is created again.
		if(cVessel.equals("") || cVoyage.equals("") == true) {
			return;
		}
		
		//
		// #. 마우스 오른쪽 버튼으로 화물의 상세 정보를 보여주도록 한다.
		//
		twintandemTable.addMouseListener(rightMouseClk);
		
		createActions();
		initializeToolBar();
		initializeMenu();		
	}
	
	/**
	 * Adds the common recap entry for this table to the view's menu; it is reached only when an
	 * active vessel and voyage exist.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(twintandemTable, menuManager);
	}
	
	//마우스 클릭시 처리
	private MouseAdapter rightMouseClk = new MouseAdapter(){
		// Acts on mouse-up: button 3 opens the container detail for the row under the cursor, and
		// button 1 hands the table to the shared selection display.
		public void mouseUp(MouseEvent e){
			String cContNo = ""; 
			String cArea = "";
			//오른쪽 클릭시
			if(e.button == 3){
				// getItem(Point) returns the row under the click, or null when the click lands
				// outside any row, so empty space opens nothing.
				TableItem item = twintandemTable.getItem(new Point(e.x, e.y));
				if(item != null){
					// Column 5 is "Cont No"; the area passed with it stays as initialised above.
					cContNo = item.getText(5).trim();
					MessageHandler.openContainerDetail(cContNo, cArea);
				}
			//기본 좌클릭시
			} else if(e.button == 1){
				ContainerSelectionDisplayHandler.selectDisplay(twintandemTable);
			}
		}
	};	
	
	
	/**
	* 활성 선박/항차의 Twin Tandem 위치 정보를 조회하여 테이블에 표시한다.
	*/		
	public void setDisplay_TwinTandemLocation(){
		// Clearing first makes each search replace the rows instead of adding to them.
		twintandemTable.removeAll();
		YardInContainerDomain param = new YardInContainerDomain();
		param.setEstVoyVessel(cVessel);
		param.setEstVoyVoyage(cVoyage);
		
		// The query carries only the vessel and voyage captured in createPartControl.
		ArrayList<YardInContainerDomain> itemList = yardInContainerService.getYardInLocationChk(param);
		
		
		if(itemList.size()>0) {
			int listcnt = itemList.size();
			for(int i=0;i<listcnt;i++){
				// One row per result in list order; column 0 stays unset and the Type column is
				// written blank.
				TableItem itemData = new TableItem(twintandemTable,SWT.BORDER);
				itemData.setText(1,"");
				itemData.setText(2,itemList.get(i).getEstYardBlock());
				itemData.setText(3,itemList.get(i).getEstShipPosition());
				itemData.setText(4,itemList.get(i).getEstTandemRow());
				itemData.setText(5,itemList.get(i).getCyyContContno());
				itemData.setText(6,itemList.get(i).getVspShpPlanseq());
			}
		}		
		
	}

	@Override
	public void setFocus() {
	}

	/**
	 * The action is created only after the active vessel check passes, and each run repeats the
	 * full clear-and-load search.
	 */
	private void createActions() {
		// 자료를 검색한다.
		actionSearch = new Action("NewSearch") {
			public void run() {
				setDisplay_TwinTandemLocation();
			}
		};
		actionSearch.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/searchrecord.gif"));
		actionSearch.setToolTipText("자료를 검색합니다.");
	}
	
	/**
	 * Initialize the toolbar.
	 * @category Initialize the tool bar.
	 */
	private void initializeToolBar() {
		// The search action is the only toolbar entry this view adds.
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(actionSearch);
	}

	public void refreshView() {
	}

}
