/*
 * Lists, in a grid, the containers that the "yardInContainerService" bean returns as similar to
 * one container number, and can open the yard bay view for the selected rows. The number is stored
 * in cntrNo either from a map or from the current selection, and then refresh runs the query,
 * rebuilds dataMap keyed by container number and fills in vessel names from CodeCache. Grid
 * selections are published to ContainerSelectionManager. Shift+O or the toolbar action calls
 * openBayView, which reads the selected rows' numbers back from the grid text, looks them up in
 * dataMap and passes block-bay strings to shared singletons before opening the bay view.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.action.menu.ship.YardInContainerActionHandler;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.general.inquirylist.SimilarContainerListColumnProvider;
import com.evratia.tos.pno.general.inquirylist.SimilarContainerListTableContentProvider;
import com.evratia.tos.pno.general.inquirylist.SimilarContainerListTableLabelProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.IContInfoInstanceHandler;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;
import com.evratia.util.selection.TSelectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.jface.gridviewer.internal.SelectionWithFocusRow;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * 동일한 번호비슷한 번호리스트 화면
 */
public class SimilarContainerListView extends TViewPart {

	public static final String ID = "com.evratia.tos.pno.general.view.SimilarContainerListView";
	private static final Logger log = Logger.getLogger(SimilarContainerListView.class);
	/**
	 * Looked up once, when the view is constructed; the selection listener clears its selected
	 * container list on every selection change.
	 */
	private IContInfoInstanceHandler contInfoInstanceHandler = OpusUIServiceFinder.getService(IContInfoInstanceHandler.class);

	/** Data Grid Component */
	private TGrid tgContList;
	/**
	 * The viewer owns the grid; tgContList is taken from it in createPartControl, so neither is
	 * usable before that call.
	 */
	private TGridViewer tvContList;

	/**
	 * Container number of the last query; both public entry points set it before calling refresh,
	 * and the first refresh from createPartControl runs before either has set it.
	 */
	private String cntrNo;
	/**
	 * -1 means the container-number column has not been resolved yet; getContNoIndex resolves it
	 * on first use and keeps it for the life of the view.
	 */
	private int contNoIndex = -1;
	
	private Action undoAction;
	private Action yardBayAction;
	
	/**
	 * Key is the container number, so if the result holds the same number twice, the later row
	 * wins and openBayView sees only that one.
	 */
	private final HashMap<String, YardInContainerDomain> dataMap = new HashMap<String, YardInContainerDomain>();
	
	private YardInContainerActionHandler yicah;
	
	private boolean pressAlt = false;
	
	/**
	 * Replaced on each successful refresh; an exception in refresh leaves the previous list in
	 * place.
	 */
	ArrayList<YardInContainerDomain> similarCntrList = new ArrayList<YardInContainerDomain>();

	public SimilarContainerListView() {
		// Registers for internal, refresh and MDS events; the internal and MDS handlers below do
		// nothing.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		parent.setLayout(new GridLayout());

		tvContList = new TGridViewer(parent, SWT.BORDER| SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
		tgContList = tvContList.getGrid();
		tgContList.setStyle(66322);
		tgContList.setColumnScrolling(true);
		tgContList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		tgContList.setLinesVisible(true);
		tgContList.setHeaderVisible(true);
		tgContList.setSelectionEnabled(true);

		tvContList.decorateTable(new SimilarContainerListColumnProvider(tvContList).createColumn(),
								 new SimilarContainerListTableContentProvider(),
								 new SimilarContainerListTableLabelProvider());
		
		tvContList.installRecap(SimilarContainerListView.ID);
		
		CommonTableHandler.addSaveTableLayout(tvContList.getGrid(), SimilarContainerListView.ID);
		

		tgContList.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// stateMask must equal SWT.SHIFT exactly, so Ctrl+Shift+O or Alt+Shift+O does not
				// open the bay view.
				if(e.stateMask == SWT.SHIFT && e.keyCode == 111){ // Shift+O
					
					if(tvContList.getSelection() != null){
						// If no selected row has a position, openBayView shows EY410 itself.
						openBayView();
					}else{
						MessageHandler.openMessage("EY410");	
					}
				}
				
			}

			public void keyReleased(KeyEvent e) {
			}
		});
		

		tvContList.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				contInfoInstanceHandler.removeSelectedContInfoList();
				// The cast expects the viewer's selection to be a SelectionWithFocusRow; the whole
				// selected list is published each time.
				ContainerSelectionManager.putSelection(this, ((SelectionWithFocusRow) tvContList.getSelection()).toList(), null);

			}
		});

		// Initial query, made before any container number has been supplied.
		refresh(null);
	}

	@Override
	public void setFocus() {

	}

	@Override
	public void receiveInternalEvent(TEvent opusEvent) {
	}

	@Override
	public void receiveMDSEvent(TEvent opusEvent) {
	}

	@Override
	public void refresh(TEvent opusEvent) {
		// The query parameter carries only the container number.
		YardInContainerDomain vo = new YardInContainerDomain();
		vo.setCyyContContno(NullChecker.fixNullString(cntrNo));
		// The service bean is looked up by name from the application context on every refresh.
		YardInContainerControl yardInControl = ((YardInContainerControl) ContextFactory.getInstance().ctx.getBean("yardInContainerService"));
		// Cleared before the query, so after a failure the map is empty while the grid keeps its
		// previous rows, and the bay view then finds no position.
		dataMap.clear();
		
		try {
			ArrayList<YardInContainerDomain> resultSimilarList = yardInControl.getSimilarContainerList(vo);
			// With an empty or null result the grid input and similarCntrList become an empty list.
			if (resultSimilarList != null && resultSimilarList.size() > 0) {
				for (YardInContainerDomain yCntrDomain : resultSimilarList) {
					dataMap.put(yCntrDomain.getCyyContContno(), yCntrDomain);
					if (yCntrDomain.getCyyContOutvessel() != null) {
						// The vessel code is the text before the first hyphen, e.g. "V1-12" gives
						// "V1"; text without a hyphen is used whole.
						String vslStr = NullChecker.fixNullString(yCntrDomain.getCyyContOutvessel().split("-")[0]);
						// A vessel missing from CodeCache gets an empty name instead of null, so
						// the label provider shows a blank cell.
						if (CodeCache.getVessel(vslStr) != null) {
							yCntrDomain.setCyyContOutvesselNm(CodeCache.getVessel(vslStr).getCdvVslName());
						} else {
							yCntrDomain.setCyyContOutvesselNm("");
						}

					}

					// Same lookup as the outbound vessel, applied to the inbound vessel field.
					if (yCntrDomain.getCyyContInvessel() != null) {
						String inVslStr = NullChecker.fixNullString(yCntrDomain.getCyyContInvessel().split("-")[0]);
						if (CodeCache.getVessel(inVslStr) != null) {
							yCntrDomain.setCyyContInvesselNm(CodeCache.getVessel(inVslStr).getCdvVslName());
						} else {
							yCntrDomain.setCyyContInvesselNm("");
						}

					}
				}
				// The same list object becomes the grid input and similarCntrList, and its
				// elements are also the values in dataMap.
				similarCntrList = resultSimilarList;
				tvContList.setInput(resultSimilarList);
			} else {
				similarCntrList = new ArrayList<YardInContainerDomain>();
				tvContList.setInput(similarCntrList);
			}
		} catch(Exception e) {
			e.printStackTrace();
			log.error("SimilarContainerListView.refresh",e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
		// Created only to reuse the icon of its yard bay view action for this view's button.
		yicah = new YardInContainerActionHandler();
		
		yardBayAction = new Action("Yard Bay View Open", Action.AS_UNSPECIFIED) {
			public void run() {
				openBayView();
			}
		};
		yardBayAction.setToolTipText("Yard Bay View Open");
		yardBayAction.setImageDescriptor(yicah.getYardBayView().getImageDescriptor());
		
		// The action goes on the view site's own toolbar manager, not on the manager passed in as
		// a parameter.
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(yardBayAction);
	}

	/**
	 * Cntr No. 정보를 전달받아 조회하는 메소드 
	 * @param map
	 */
	public void retrieveCntrListWithCond(HashMap<String, String> map){
		// A map without a "cntrNo" key sets cntrNo to null and still re-queries.
		cntrNo = map.get("cntrNo");
		refresh(null);
	}
	
	/**
	 * 화물목록에서 선택한 값에 대한 similar cntrList 생성
	 */
	public void createSimilarCntrList() {
		
		// Uses the last entry of selection array 0; an empty array keeps the previous cntrNo, and
		// the query still runs.
		String[] arr = TSelectionUtil.getSelectionArray(0);
		if (arr.length > 0) {
			cntrNo = arr[arr.length - 1];
		}

		SimilarContainerListView.this.refresh(null);
	}
	
	/**
	 * 현재 선택된 container의 bay 위치를 찾아 Yard Bay View를 여는 메소드 
	 */
	private void openBayView(){
		
		// yardPlanMap and locationList get one entry per selected container that has a position;
		// blckBay is reused for each of them.
		HashMap<String, YardPlanContInfoDomain> yardPlanMap = new HashMap<String, YardPlanContInfoDomain>();
		ArrayList<String> locationList = new ArrayList<String>();
		StringBuilder blckBay = new StringBuilder(); 

		String[] contAry = getSelectedContNo();
		YardPlanContInfoDomain yardPlanDomain;
		String positionIndexNo1 = null;
		String positionIndexNo2 = null;

		for (String contNo : contAry) {
			YardInContainerDomain yardInContainerDomain = dataMap.get(contNo);
			if(yardInContainerDomain != null){
				// A row takes part only if it has a current or a planned second position index;
				// rows with neither are skipped without a message.
				if(!"".equals(NullChecker.fixNullString(yardInContainerDomain.getCrntPsnIdxNo2())) || !"".equals(NullChecker.fixNullString(yardInContainerDomain.getPlanPsnIdxNo2()))) {
					// Clears the text left from the previous container, so each entry holds one
					// location.
					blckBay.delete(0, blckBay.length());
					yardPlanDomain = new YardPlanContInfoDomain();
					yardPlanDomain.setContNo(contNo);
					yardPlanMap.put(contNo, yardPlanDomain);
					yardInContainerDomain = dataMap.get(contNo);
					// 현재 위치가 있으면 현재 위치, 없으면 계획 위치 사용
					if(!"".equals(NullChecker.fixNullString(yardInContainerDomain.getCrntPsnIdxNo2()))) {
						positionIndexNo1 = yardInContainerDomain.getCrntPsnIdxNo1();
						positionIndexNo2 = yardInContainerDomain.getCrntPsnIdxNo2();
					} else {
						positionIndexNo1 = yardInContainerDomain.getPlanPsnIdxNo1();
						positionIndexNo2 = yardInContainerDomain.getPlanPsnIdxNo2();
					}
					// Builds "index1-index2", e.g. current indexes "A1" and "05" give "A1-05".
					blckBay.append(positionIndexNo1);
					blckBay.append("-");
					blckBay.append(positionIndexNo2);
					locationList.add(blckBay.toString());
				}
			}
		}
		// EY410 appears when nothing is selected, no selected number is in dataMap, or none has a
		// position.
		if(locationList.isEmpty()){
			MessageHandler.openMessage("EY410");
			return;
		}
		// Both shared singletons are filled before the bay view is opened.
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(yardPlanMap);
		YardPlanJobDomain.getInstance().setSelectBayNo(locationList);
		
		CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
		openBayView.openYardBayView(true);
		
	}
	
	/**
	 * 화면의 Data Grid 에서 선택된 Container 번호 배열 반환
	 * 
	 * @return
	 */
	private String[] getSelectedContNo() {
		
		List<String> contArr = new ArrayList<String>();
		for (GridItem itemData : tgContList.getItems()) {
			// setDomain parses columns 15 and 20 as doubles, so non-numeric text there (column 15
			// when not empty) throws NumberFormatException and no numbers are returned.
			setDomain(itemData);
			// Rows match by container-number text, so an unselected row with the same number as a
			// selected row is also returned.
			if (isSelect(itemData)) {
				int idx = getContNoIndex(); 
				contArr.add(itemData.getText(idx));
			}
		}
		
		// The order follows the grid rows, not the order in which rows were selected.
		return contArr.toArray(new String[contArr.size()]);
	}
	
	/**
	 * 현재 선택된 GridItem 인지 판단
	 * 
	 * @param item
	 * @return
	 */
	private boolean isSelect(GridItem item) {
		int idx = getContNoIndex();
		boolean isSel = false;
		// Scans the whole selection for each row, so the cost grows with rows times selected rows.
		for(GridItem gridItem : tgContList.getSelection()) {
			if (item.getText(idx).equals(gridItem.getText(idx))) {
				isSel = true;
				break;
			}
		}
		return isSel;
	}
	
	/**
	 * 화면의 Data Grid 내의 데이터를 YardPlanContInfoDomain 에 설정하여 반환
	 * 
	 * @param itemData
	 * 			Grid의 행 데이터
	 * @return
	 */
	private YardPlanContInfoDomain setDomain(GridItem itemData){
		
		YardPlanContInfoDomain domain = new YardPlanContInfoDomain();
		domain.setPod(itemData.getText(1));
		domain.setContNo(itemData.getText(2));
		domain.setIso(itemData.getText(6));
		domain.setContOperator(itemData.getText(5));
		// An empty weight cell becomes 0 instead of failing to parse.
		domain.setWeight(itemData.getText(15).equals("") ? 0 :Double.parseDouble(itemData.getText(15)));
		domain.setContStat(itemData.getText(9));
		domain.setEdiTemp(itemData.getText(11));
		domain.setImdg(itemData.getText(12));
		domain.setCurrentLocation(itemData.getText(13));
		domain.setPlanLocation(itemData.getText(14));
		domain.setContClass(itemData.getText(16));
		domain.setCommodity(itemData.getText(18));
		domain.setContType(itemData.getText(19));
		domain.setPoint(Double.parseDouble(itemData.getText(20)));
		domain.setOverValue(itemData.getText(21));
		domain.setHandle(itemData.getText(23));
		domain.setOutVessel(itemData.getText(25));
		domain.setOutVoyage(itemData.getText(26));
		domain.setALocation(itemData.getText(22));
		
		return domain;
	}
	
	/**
	 * ContainerNumber에 대한 Index를 가져오는 getter
	 */
	public int getContNoIndex() {
		// Resolved lazily because the grid's columns exist only after createPartControl has
		// decorated the table.
		if(contNoIndex == -1){
			contNoIndex = ContainerSelectionDisplayHandler.getContnoIndex(tgContList);	
		}
		
		return contNoIndex;
	}
}
