/*
 * Shows a stowage-instruction summary grid for the active vessel and voyage, loaded from the
 * shipPlanService bean with a TOTAL row inserted at the top and an empty row appended at the
 * bottom. Selecting a row copies its attributes into the MovinsProfileDomain singleton, fires a
 * SELECT_SI_SIZE event and publishes the row under the SELECT_SI_LIST filter. Internal events
 * either reload the grid, rebuild its columns, or only re-read the current selection. Each reload
 * tries to reselect the row remembered in lastSelection by comparing its attributes. A weight-rank
 * toggle, seeded from configuration and flipped from the toolbar, is sent to the service as "T" or
 * "F".
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.constants.event.CommonEventId;
import com.evratia.tos.app.ui.common.CodeValue;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.ship.model.MovinsProfileDomain;
import com.evratia.tos.pno.ship.sisum.SISumColumnProvider;
import com.evratia.tos.pno.ship.sisum.SISumContentProvider;
import com.evratia.tos.pno.ship.sisum.SISumLabelProvider;
import com.evratia.tos.ui.container.selection.ContainerFilterManager;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class StowageInstructionSummaryView extends TViewPart {
	/** 로깅을 위한 reference */
    private static final Logger log = Logger.getLogger(StowageInstructionSummaryView.class);
    
	private TGrid grid;
	private TGridViewer gridViewer;
	/**
	 * Row restored after each reload; it starts as an empty domain, becomes null when a row fails
	 * the profile check, and otherwise holds the last valid selected row.
	 */
	private ShipPlanDomain lastSelection = new ShipPlanDomain();
	/**
	 * Press position kept by the mouse listener, because the double-click handler needs it to find
	 * which column was hit.
	 */
	private Point mouseDown = new Point(0,0);
	private Action weightRankAction;
	/**
	 * Local flag flipped by the toolbar action; the service request reads the action's checked
	 * state instead.
	 */
	private Boolean checkWeightRank = true;
	
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		parent.setLayout(new GridLayout(1, false));
		gridViewer= new TGridViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL, "SI Summary");
	    grid = gridViewer.getGrid();
	    grid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
	    grid.setLinesVisible(true);
	    grid.setHeaderVisible(true);
	    // Columns, content and labels are installed together here and again on VVD_CHANGED, so any
	    // change to the providers must be made in both places.
	    gridViewer.decorateTable(new SISumColumnProvider(gridViewer).createColumn(),
						new SISumContentProvider(),
						new SISumLabelProvider());
	    // Row counting is turned off and the status line is written by writeStatusLineMessage
	    // instead.
	    gridViewer.setAutoCounting(false);
		
	    grid.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent e) {
			}
			public void mouseDown(MouseEvent e) {
				mouseDown.x = e.x;
				mouseDown.y = e.y;
			}
			public void mouseUp(MouseEvent e) {
			}
		});
	    
	    //더블 클릭시 발생한다.
	    gridViewer.addDoubleClickListener(new IDoubleClickListener() {
			
			public void doubleClick(DoubleClickEvent event) {
				try{
					// The cell under the last recorded press gives the column index whose header
					// text is logged; any failure in this handler, such as an empty selection, is
					// only logged.
					int col = ((TGridViewer)event.getSource()).getCell(mouseDown).getColumnIndex();
					log.info(((TGridViewer)event.getSource()).getColumns().get(col).getText());
					
					StructuredSelection structuredSelection = (StructuredSelection)event.getSelection();
					ShipPlanDomain domain = (ShipPlanDomain)structuredSelection.getFirstElement();
					
					Map<String, Object> param = new HashMap<>();
					param.put("vessel",domain.getVessel());
					param.put("voyage",domain.getVoyage());
				}catch(Exception e){
					log.error(e);
				}
			}
		});
	  //클릭시 발생한다.
	    gridViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				try{
					IStructuredSelection selected = (IStructuredSelection)event.getSelection();

					Object[] selections = selected.toArray();
					if(selections.length <=0) return;
					//ship plan에서 사용하는 dto인지 확인 한다.
					if(!(selections[0] instanceof ShipPlanDomain)) return;
					ShipPlanDomain domain = (ShipPlanDomain)selections[0];
					//프로파일 도메인에 값을 오버라이트 한다.
					if(setProfileDomain(domain)){
						// Builds the OOG text in the fixed order front/back/left/right/top, so it
						// always has five fields separated by four slashes.
						domain.setOvervalue(  ( NullChecker.setZeroToEmpty(domain.getOverValueFront()) + "/" + 
						NullChecker.setZeroToEmpty(domain.getOverValueBack()) + "/" +
						NullChecker.setZeroToEmpty(domain.getOverValueLeft() ) + "/" +
						NullChecker.setZeroToEmpty(domain.getOverValueRight() ) + "/" +
						NullChecker.setZeroToEmpty(domain.getOverValueTop()) ));
						domain.setIso(CodeValue.genIso(domain.getContSize(),domain.getConttype()));
						domain.setOrginport(CodeCache.getTerminal().getCdsTmnlLocalport());
						//선택된 아이템을 기억 한다.
						lastSelection = domain;
						
						TEvent e = null;
						//로케이션 조회를 할 사이즈를 변경 신청 한다.
						if("20".equals(domain.getContSize()))
							e = new TEvent(this, "SELECT_SI_SIZE", null, "20");
						else 
							e = new TEvent(this, "SELECT_SI_SIZE", null, "40");
						
						OpusInternalEventHandler.getInstance().fireOpusEvent(e);
						// Published after the size event, so filter readers get the row whose
						// values were just written into the profile singleton.
						ContainerFilterManager.putFilter("SELECT_SI_LIST",lastSelection);
					}else{
						//초기화 한다.
						lastSelection = null;
						//객체를 null로 초기화 한다.
						ContainerFilterManager.putFilter("SELECT_SI_LIST",lastSelection);
					}
				}catch(Exception e){
					log.error(e);
				}
			}
		});
		// Both calls read weightRankAction, so the toolbar action must already exist by the time
		// this method runs.
		checkDisplayWeightRankValue();
		refresh(null);
	}

	/**
	 * Returns false without touching the singleton when any of six required fields is empty after
	 * fixNullString; weight rank is not among them. The TOTAL row sets none of size, type,
	 * commodity, status or class, so selecting it takes the false path as long as fixNullString
	 * turns null into an empty string. On success every profile field is overwritten with this
	 * row's values.
	 */
	private boolean setProfileDomain(ShipPlanDomain domain) {
		//필수 조건인 순서를 확인 한다.
		if("".equals(NullChecker.fixNullString(domain.getDischport()))		
		|| "".equals(NullChecker.fixNullString(domain.getContSize()))
		|| "".equals(NullChecker.fixNullString(domain.getConttype()))
		|| "".equals(NullChecker.fixNullString(domain.getCommodity()))
		|| "".equals(NullChecker.fixNullString(domain.getStatus()))
		|| "".equals(NullChecker.fixNullString(domain.getClassCode()))
		) return false;
		
		MovinsProfileDomain.getInstance().setPod(domain.getDischport());
		MovinsProfileDomain.getInstance().setLength(domain.getContSize());
		MovinsProfileDomain.getInstance().setType(domain.getConttype());
		MovinsProfileDomain.getInstance().setCommodity(domain.getCommodity());
		MovinsProfileDomain.getInstance().setStatus(domain.getStatus());
		MovinsProfileDomain.getInstance().setShift(domain.getClassCode());
		MovinsProfileDomain.getInstance().setOog(ContainerUtil.getOOG(domain.getOverValueFront(),
				domain.getOverValueBack()
			,domain.getOverValueLeft()
			,domain.getOverValueRight()
			,domain.getOverValueTop())
		);
		MovinsProfileDomain.getInstance().setImdg(domain.getHazaimdg());
		MovinsProfileDomain.getInstance().setHandle(domain.getHandle());
		MovinsProfileDomain.getInstance().setWeight(domain.getWeight());
		
		return true;
	}

	public void receiveInternalEvent(TEvent event) {
		// The drawing and class-change events only reload data; the existing columns are kept.
		if("SI_DRAWED".equals(event.getPropertyName())
				|| "CHANG_CLASS_OT".equals(event.getPropertyName())
				|| "CHANG_CLASS_S1".equals(event.getPropertyName())
				|| "CHANG_CLASS_S2".equals(event.getPropertyName())
				){
			refresh(null);
		}else if(CommonEventId.VVD_CHANGED.equals(event.getPropertyName())){
			// The columns are removed and built again before reloading, so the column set is
			// recreated for the newly chosen vessel.
			gridViewer.removeTableColumns();
			 gridViewer.decorateTable(new SISumColumnProvider(gridViewer).createColumn(),
				                         new SISumContentProvider(),
				                         new SISumLabelProvider());
			 refresh(null);
		}else if("SI_DRAWED_CNTR".equals(event.getPropertyName())){
			// Re-reads the selected row into the profile without a reload, a size event or a
			// filter update.
			refreshSelection();
		}
		
		// Runs after every event, including ones that matched none of the branches above.
		writeStatusLineMessage();
	}
	
	/**
	 * 상태 메지지에 관련된 내용을 보여 준다.
	 */
	private void writeStatusLineMessage() {
		// Status line
		int totCnt = 0;
		// 마지막 빈 행은 제외한다.
		Grid grid = gridViewer.getGrid();
		// One is subtracted for the trailing empty row; the TOTAL row is still counted. With 5
		// plan rows the grid holds 7 items and the message reads "Total Rows : 6".
		totCnt = grid.getItemCount()-1;
		String message = "Total Rows : " + totCnt;
		
		try {
			IStatusLineManager statusLineManager = this.getViewSite().getActionBars().getStatusLineManager();
	        statusLineManager.setMessage(message);
		}catch(Exception e) {
			e.printStackTrace();
		}
    }

	public void receiveMDSEvent(TEvent message) {
	}

	public void refresh(TEvent arg0) {
		//param정보를 묶는다.
		ShipPlanControl shipPlanControl = (ShipPlanControl) ContextFactory.getInstance().ctx.getBean("shipPlanService");
		Map param = new HashMap();
		param.put("vessel" ,VesselCache.getActiveVessel());
		param.put("voyage" ,VesselCache.getActiveVoyage());
		param.put("serviceLane",VesselCache.getActiveVvd().getOutservice());
		
		// The request follows the check box state, not checkWeightRank.
		if(weightRankAction.isChecked()) {
			param.put("displayWeightRank", "T");
		} else {
			param.put("displayWeightRank", "F");
		}
		try{
			//선박계획을 가져 온다.
			java.util.List<ShipPlanDomain> planDomainList = shipPlanControl.getStowageInstructionSummary(param);
			
			// A null result leaves the grid as it was, though the status line is still rewritten.
			if(planDomainList != null)
			{	
				// The TOTAL row is inserted before the empty row is appended, so the empty row
				// never enters the sums; after both steps the list order is TOTAL, plan rows,
				// empty row, and grid row i is list element i.
				addStowageInstructionSum(planDomainList);
				planDomainList.add(new ShipPlanDomain());
				gridViewer.setInput(planDomainList);
				java.util.List<ShipPlanDomain> setPlanDomainList = (java.util.List<ShipPlanDomain>)gridViewer.getInput();
				//기존 값을 읽어서 여기에 대응 한다.
				for(int i = 0; i < setPlanDomainList.size(); i++){
					ShipPlanDomain domain = setPlanDomainList.get(i);
					//확인 한자리가 있으면 선택 한다.
					if(lastSelection != null){
						// Text fields are compared after fixNullString and the OOG fields after
						// fixNullStringToZero, so each pair is compared in normalised form. Weight
						// rank is compared as well, so a row whose rank changed is not reselected.
						if( 
							NullChecker.fixNullString(domain.getDischport()).equals(NullChecker.fixNullString(lastSelection.getDischport()))
						&& NullChecker.fixNullString(domain.getContSize()).equals(NullChecker.fixNullString(lastSelection.getContSize()))
						&& NullChecker.fixNullString(domain.getConttype()).equals(NullChecker.fixNullString(lastSelection.getConttype()))
						&& NullChecker.fixNullString(domain.getCommodity()).equals(NullChecker.fixNullString(lastSelection.getCommodity()))
						&& NullChecker.fixNullString(domain.getStatus()).equals(NullChecker.fixNullString(lastSelection.getStatus()))
						&& NullChecker.fixNullString(domain.getClassCode()).equals(NullChecker.fixNullString(lastSelection.getClassCode()))
						
						//OOG 정보를 비교 한다.
						&& NullChecker.fixNullStringToZero(domain.getOverValueFront()).equals(NullChecker.fixNullStringToZero(lastSelection.getOverValueFront()))
						&& NullChecker.fixNullStringToZero(domain.getOverValueBack()).equals(NullChecker.fixNullStringToZero(lastSelection.getOverValueBack()))
						&& NullChecker.fixNullStringToZero(domain.getOverValueLeft()).equals(NullChecker.fixNullStringToZero(lastSelection.getOverValueLeft()))
						&& NullChecker.fixNullStringToZero(domain.getOverValueRight()).equals(NullChecker.fixNullStringToZero(lastSelection.getOverValueRight()))
						&& NullChecker.fixNullStringToZero(domain.getOverValueTop()).equals(NullChecker.fixNullStringToZero(lastSelection.getOverValueTop()))
							
						&& NullChecker.fixNullString(domain.getHazaimdg()).equals(NullChecker.fixNullString(lastSelection.getHazaimdg()))
						
						&& NullChecker.fixNullString(domain.getWeightRank()).equals(NullChecker.fixNullString(lastSelection.getWeightRank()))
						){
							//값이 일치 하는 경우 선택 한다.
							grid.select(i);
							// Only the first matching row is selected.
							break;
						}
					}
				}
			}
			
			//상태 메시지 출력
			writeStatusLineMessage();
		}catch(Exception e){
			e.printStackTrace();
			log.error(e);
		}
	}
	
	
	/**
	 * Orders rows by discharge port, then container size, then container type, each by plain
	 * string comparison, so size "20" sorts before "40" and "45".
	 */
	public static Comparator<ShipPlanDomain> comparatorPod = new Comparator<ShipPlanDomain>() {
		
		@Override
		public int compare(ShipPlanDomain o1, ShipPlanDomain o2) {
			if(o1.getDischport().compareTo(o2.getDischport()) == 0){
				if(o1.getContSize().compareTo(o2.getContSize()) == 0){
					return o1.getConttype().compareTo(o2.getConttype());
				}else{
					return o1.getContSize().compareTo(o2.getContSize());
				}
			}else{
				return o1.getDischport().compareTo(o2.getDischport());
			}
		}
	};

	
	/**
	 * Summary 선택 시 Selection을 유지 할 수 있도록 구성한다.
	 */
	private void refreshSelection() {
		// A negative index means nothing is selected and the profile stays as it is.
		int selectionIndex = gridViewer.getGrid().getSelectionIndex();
		if(selectionIndex < 0)return;
		ShipPlanDomain domain = (ShipPlanDomain)gridViewer.getGrid().getItem(selectionIndex).getData();
		if(domain == null)return;
		//프로파일 도메인에 값을 오버라이트 한다.
		if(setProfileDomain(domain)){
			// Unlike the selection listener, a row failing the profile check leaves lastSelection
			// unchanged here.
			lastSelection = domain;
		}
	}
	
	
	protected void initializeToolBar(final IToolBarManager toolBarManager) {

		// Each click flips the local flag, reloads the grid with the new checked state, and stores
		// that state as a preference.
		weightRankAction = new TAction("Display Weight Rank", TAction.AS_CHECK_BOX, "") {
				public void run() {
					checkWeightRank = !checkWeightRank;
					checkDisplayWeightRank();
					
					refresh(null);
					// save the pref	
					TPlatformUI.setPreferences("USE_STOWAGE_SUMMARY_WEIGHT_RANK", weightRankAction.isChecked()); 
				}
			};

		weightRankAction.setToolTipText("Display Weight Rank");
		weightRankAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CVSP_WEIGHT));
		toolBarManager.add(weightRankAction);

		// - Search
		Action searchAction = new Action("Search") {
			public void run() {
				refresh(null);
			}
		};
		// The search action only reloads, keeping the current weight-rank setting and the
		// remembered selection.
		CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);
		toolBarManager.add(searchAction);
	}
	
	@Override
	public void dispose() {
		// Clearing the filter before the listener is removed stops other readers from holding the
		// row of a closed view.
		ContainerFilterManager.putFilter("SELECT_SI_LIST",null);
		//등록한 리스너를 해제 한다.
		OpusInternalEventHandler.getInstance().removeListener(this);
		super.dispose();
	}
	
	private void checkDisplayWeightRank() {
	}
	private void checkDisplayWeightRankValue() {
		ConfigManager configManager = (ConfigManager) ContextFactory.getInstance().ctx.getBean("configManager");
		Config config = configManager.getConfig( ConfigIds.VESSEL_SI_WEIGHT_RANK_YN);
		// Any value other than exactly "Y", including null, turns weight rank off.
		if ("Y".equals(config.getValue())) {
			checkWeightRank = true;
		}
		else {
			checkWeightRank = false;
		}

		if( weightRankAction != null  )
			weightRankAction.setChecked(checkWeightRank);
		
		// The preference is written from the check box, so it matches the state just set from
		// configuration.
		TPlatformUI.setPreferences("USE_STOWAGE_SUMMARY_WEIGHT_RANK", weightRankAction.isChecked());
	}
	
	
	/**
	 * Sums four counters over the plan rows and puts the TOTAL row at index 0 of the same list,
	 * shifting every plan row down by one. For example, two rows with CLL counts 3 and 5 give a
	 * TOTAL CLL of 8. An empty list still gets a TOTAL row with all counters at 0.
	 */
	private void addStowageInstructionSum(java.util.List list) {
		// total을 맨위에 세팅
		int totCll = 0;
		int totYard = 0;
		int totSi = 0;
		int totS2 = 0;
		for (int inx = 0; inx < list.size(); inx++) {
			ShipPlanDomain domain = (ShipPlanDomain) list.get(inx);
			int sumCll = domain.getSumSiCll();
			int sumYard = domain.getSumSiCyy();
			int sumAll = domain.getSumSiCll();
			int sumSi = domain.getSumSiVsp();
			int sumS2 = domain.getSumSiS2();
			totCll += sumCll;
			totYard += sumYard;
			totSi += sumSi;
			totS2 += sumS2;
		}

		// Only the discharge port and the four counters are set on the TOTAL row; every other
		// field keeps the default of a new domain.
		ShipPlanDomain sumDomain = new ShipPlanDomain();
		sumDomain.setDischport("TOTAL");
		sumDomain.setSumSiCll(totCll);
		sumDomain.setSumSiCyy(totYard);
		sumDomain.setSumSiVsp(totSi);
		sumDomain.setSumSiS2(totS2);
		list.add(0, sumDomain);
	}
	
	
}
