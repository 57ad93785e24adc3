package com.evratia.tos.pno.yard.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.yard.control.YardCypBayControl;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler;
import com.evratia.tos.pno.yard.layout.event.YardBlockMouseEventHandler;
import com.evratia.tos.pno.yard.layout.event.YardMapGroupingFactorEventHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.weightgroup.WeightGroupDialog;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.tos.yard.boundary.restriction.group.YardBoundaryRestrictionGroup;
import com.evratia.tos.yard.boundary.restriction.group.uimanager.YardBoundaryRestrictionUiManager;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;
import java.util.ArrayList;
import java.util.HashMap;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Base view for the grouping-factor tree: fills the filter combos from the yard grouping-factor
 * service, reads grid columns by fixed index (1, 7, 9, 10, 24, 26), and hands selections to the
 * yard block map.
 */
abstract public class GrpFactorTreeBaseView extends TViewPart {

	private TGrid grid;

	private List classList;
	private List twoGroupList;
	private Combo filterGroupCombo;
	private Text planSeqText;
	private Text weightFilterNameText;
	private Text weightFilterTypeText;
	private Combo filterNameCombo;
	private Combo filterNameReCombo;
	private Combo twoGroupCombo;
	private Combo sizeTypeCombo;

	private HashMap<String, String> pSeqMap;	
	private Combo podCombo;

	private TableCombo sizeTypeTableCombo;
	private Combo restricterGrpCombo;

	/**
	 * Pushes the grid's plan sequences to the yard map. With rows, it builds a set of sequence
	 * keys and highlights the selected row's area; with no rows, it clears the block selection
	 * area in the plan view. Any exception is printed and swallowed, so a missing page or view
	 * leaves the map as it was.
	 */
	public void setYardPlanAreaColor() {
		try{
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			IWorkbenchPage    page  = window.getActivePage();

			IViewReference[] refs = page.getViewReferences();
			IWorkbenchPart   part = null;
			String pSeqValue = "";
			String bayOrder = "";

			if(grid.getItemCount()>0){
				// A fresh map each call, so sequences from an earlier fill never linger. The map
				// is used as a set: key and value are the same string, and duplicate sequences
				// collapse to one entry.
				pSeqMap = new HashMap<String, String>();
				// rows with a bay order are keyed by column 24, the others by column 1
				for(int i = 0; i < grid.getItemCount(); i++){
					bayOrder = NullChecker.fixNullString(grid.getItem(i).getText(26));
					if(!bayOrder.equals("")){
						pSeqValue = grid.getItem(i).getText(24);
					}else{
						pSeqValue = grid.getItem(i).getText(1);
					}
					pSeqMap.put(pSeqValue, pSeqValue);
				}

				for(int i = 0; i < refs.length; i++) {
					part = refs[i].getPart(false);
					if(part instanceof YardBlockPlanView){
						// Only view mode 0 of the block plan view gets the area list; other modes
						// are left alone.
						if(YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() == 0) {
							YardMapGroupingFactorEventHandler yardMapGroupingFactorEventHandler = new YardMapGroupingFactorEventHandler();
							yardMapGroupingFactorEventHandler.setPlanAreaList(pSeqMap);							
						}
					}
				}
				// Column 1 is handled first, then column 24 with its bay order from column 26.
				// When both are filled, both initialize calls run and the column 24 call comes
				// last, then returns at once.
				if(grid.getSelectionCount() > 0){
					if(!grid.getItem(grid.getSelectionIndex()).getText(1).equals("")){
						String seq = grid.getItem(grid.getSelectionIndex()).getText(1);
						String strClass = CommonListHandler.getSelectionList(classList, true);
						YardMapGroupingFactorEventHandler yardMapGroupingFactorEventHandler = new YardMapGroupingFactorEventHandler();
						yardMapGroupingFactorEventHandler.initialize(strClass, seq);							
					}
					if(!grid.getItem(grid.getSelectionIndex()).getText(24).equals("")){
						String seq = grid.getItem(grid.getSelectionIndex()).getText(24);
						String strClass = CommonListHandler.getSelectionList(classList, true);
						bayOrder = grid.getItem(grid.getSelectionIndex()).getText(26);
						YardMapGroupingFactorEventHandler yardMapGroupingFactorEventHandler = new YardMapGroupingFactorEventHandler();
						yardMapGroupingFactorEventHandler.initialize(strClass, seq, bayOrder);	
						return;
					}
				}
					
			}else{
				for(int i = 0; i < refs.length; i++) {
					part = refs[i].getPart(false);
					if(part instanceof YardBlockPlanView){
						if(YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() == 0) {
							YardMapGroupingFactorEventHandler yardMapGroupingFactorEventHandler = new YardMapGroupingFactorEventHandler();
							yardMapGroupingFactorEventHandler.initializeYardBlockSelectArea();
						}
					}
				}
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}			

	/**
	 * Refills the POD combo by the root picked in twoGroupList: index 0 loads by vessel and
	 * voyage, index 1 by lane, anything else (including no selection, -1) loads every port. Index
	 * 0 of twoGroupCombo is the blank entry, so it passes empty strings, not a code.
	 */
	private void setCodeData(){
		try {
			podCombo.removeAll();

			if(twoGroupList.getSelectionIndex() == 0){//Vessel root
				String choiceVessel = (twoGroupCombo.getSelectionIndex() > 0) ? CommonComboHandler.getComboCode(twoGroupCombo, twoGroupCombo.getSelectionIndex()) : "";
				String choiceVoyage = (twoGroupCombo.getSelectionIndex() > 0) ? CommonComboHandler.getComboText(twoGroupCombo, twoGroupCombo.getSelectionIndex()): "";
				CommonComboHandler.setComboBoxAll(podCombo, "2", choiceVessel, choiceVoyage, 16);
			} else if(twoGroupList.getSelectionIndex() == 1){ //Lane root
				String choiceLane = (twoGroupCombo.getSelectionIndex() > 0) ? CommonComboHandler.getComboCode(twoGroupCombo, twoGroupCombo.getSelectionIndex()) : "";
				CommonComboHandler.setLaneByPortComboBoxAll(podCombo, choiceLane, 55);
			} else {
				setComboData(podCombo, "PORT");
			}
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
		}
	}

	/**
	 * Rebuilds the filter group combo for this view's category type. The leading blank entry keeps
	 * index 0 as "no group", so real groups start at index 1.
	 */
	public void setFilterGroupCombo(){
		filterGroupCombo.removeAll();
		YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		try{
			YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
			yardGrpFactorDomain.setCateTp(getCateType());
			ArrayList itemList = yardGrpFactorService.getFilterGroup(yardGrpFactorDomain);

			filterGroupCombo.add("");
			for(int i=0; i < itemList.size(); i++){
				yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
				filterGroupCombo.add(yardGrpFactorDomain.getCypGrpUsergroup());
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Both combos are filled in step so index i+1 in one matches index i+1 in the other. Entries
	 * are numbered from 1 after the blank entry at index 0, e.g. the third group reads "3 : name".
	 * This method does not catch service exceptions, so a failure reaches the caller.
	 */
	public void setFilterNameCombo(){
		filterNameCombo.removeAll();
		filterNameReCombo.removeAll();
		YardGrpFactorControl yardGrpFactorService = null;
		yardGrpFactorService = (YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		ArrayList itemList = yardGrpFactorService.getListFilterGroup(getCateType());

		filterNameCombo.add("");
		filterNameReCombo.add("");
		for(int i=0; i < itemList.size(); i++){
			YardGrpFactorDomain yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
			filterNameCombo.add((i+1) + " : " + yardGrpFactorDomain.getCypGrpGroupname());
			filterNameReCombo.add((i+1) + " : " + yardGrpFactorDomain.getCypGrpGroupindx());
		}
	}

	public void setRestricterGrpCombo(){
		// The old text is saved, upper-cased, before removeAll, which clears it, so it can be
		// chosen again after the reload.
		String comboText = restricterGrpCombo.getText().toUpperCase();
		restricterGrpCombo.removeAll();

		YardBoundaryRestrictionUiManager yardBoundaryRestrictionUiManager = (YardBoundaryRestrictionUiManager)ContextFactory.getInstance().ctx.getBean("yardBoundaryRestrictionUiManager");
		java.util.List<YardBoundaryRestrictionGroup> resGrp = yardBoundaryRestrictionUiManager.getAllBoundaryRestrictionGroups();
		// With no groups returned, the combo is left fully empty, not even holding the blank
		// entry.
		if (resGrp == null) {
			return;
		}

		restricterGrpCombo.add("");
		// The blank entry is stored under key "" with value 0; each group is stored with its
		// trimmed display name as both key and value.
		restricterGrpCombo.setData("", 0);
		for (YardBoundaryRestrictionGroup yardBoundaryRestrictionGroup : resGrp) {
			String disName = yardBoundaryRestrictionGroup.getDisplayName().trim();
			restricterGrpCombo.add(disName);
			restricterGrpCombo.setData(disName, disName);

		}
		
		// restore the previous selection, ignoring case
		for(int i=0; i<restricterGrpCombo.getItemCount(); i++) {
			if(comboText.trim().equals(restricterGrpCombo.getItem(i).toUpperCase().trim())) {
				restricterGrpCombo.select(i);
				break;
			}
		}
	}	

	/**
	 * Opens the weight dialog only once a size is chosen. Category "1023YP" uses the plain size
	 * combo, where index 0 is the blank entry, so below 1 means none chosen. Other categories use
	 * the table combo and check its text line for null or empty.
	 */
	private final MouseListener listenerWeightFilter = new MouseAdapter() {
		public void mouseDown(MouseEvent e){
			try{
				if("1023YP".equals(getCateType())){
					if(sizeTypeCombo.getSelectionIndex() < 1 ){
						MessageHandler.openMessage("WY002");
						sizeTypeCombo.forceFocus();
					} else {
						IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
						new WeightGroupDialog(window.getShell(), getIns()).open();
					}
				} else {
					if(sizeTypeTableCombo.getTextLine() == null  || "".equals(sizeTypeTableCombo.getTextLine())){
						MessageHandler.openMessage("WY002");
						sizeTypeTableCombo.forceFocus();
					} else {
						IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
						new WeightRankDialogView(window.getShell(), getIns()).open();
					}
				}

			}catch(Exception exception){
				LogWriter.errorTracking(this.getClass(), "Mouse Press Event Error", exception);
			}

		}
	};

	private final MouseListener listenerExpand = new MouseAdapter() {
		public void mouseDown(MouseEvent e){
			try{

				for (int i = 0; i < grid.getItemCount(); i++) {
					grid.getItem(i).setExpanded(true);
				}
			}catch(Exception exception){
				exception.printStackTrace();
				LogWriter.errorTracking(this.getClass(), "Mouse Press Event Error", exception);
			}

		}
	};

	private final MouseListener listenerCollapse = new MouseAdapter() {
		public void mouseDown(MouseEvent e){
			try{

				for (int i = 0; i < grid.getItemCount(); i++) {
					grid.getItem(i).setExpanded(false);
				}
			}catch(Exception exception){
				exception.printStackTrace();
				LogWriter.errorTracking(this.getClass(), "Mouse Press Event Error", exception);
			}

		}
	};

	/**
	 * Builds the arguments for the filter dialog. A name picked in the combo wins. If none is
	 * picked, the selected row's column 10 is used. With no row selected either, the name is
	 * empty. The group index comes from column 9 of the selected row, or is empty.
	 */
	private final MouseListener listenerFindFilter = new MouseAdapter() {
		public void mouseDown(MouseEvent e){
			try{

				String filterName 	= "";

				if(!"".equals(StringUtil.fixNull(filterNameCombo.getText()))){
					filterName = (filterNameCombo.getSelectionIndex() > 0) ? CommonComboHandler.getComboText(filterNameCombo, filterNameCombo.getSelectionIndex()) : "";
					
				}
				String renameFilter = "";
				if(grid.getSelectionCount() > 0){
					renameFilter	=  (filterNameCombo.getSelectionIndex() > 0) ? "" : grid.getItem(grid.getSelectionIndex()).getText(10);	
				}

				if(filterName.equals("")){
					filterName = renameFilter;
				}								

				String cypPlanClass = (classList.getSelectionIndex() > 0) ? CommonListHandler.getSelectionList(classList, true) : "";
				String group_index  = "";
				group_index	= (grid.getSelectionCount() > 0) ?  grid.getItem(grid.getSelectionIndex()).getText(9) : "";

				new GrpFactorFilterDialogTreeView(GrpFactorTreeBaseView.this.getSite().getWorkbenchWindow().getShell())
				.open(filterName, cypPlanClass, planSeqText.getText(), group_index, getIns());
			}catch(Exception exception){
				exception.printStackTrace();
				LogWriter.errorTracking(this.getClass(), "Mouse Press Event Error", exception);
			}

		}
	};

	/**
	 * Both size widgets are filled from the same size code list; only the plain combo gets a
	 * leading blank, which is why the weight check above treats index 0 as unset.
	 */
	private void setSizeCombo() {
		YardGrpFactorControl yardGrpFactorService = null;
		yardGrpFactorService = (YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		ArrayList itemList = yardGrpFactorService.getListSizeCode();

		if("1023YP".equals(getCateType())){
			sizeTypeCombo.removeAll();
			sizeTypeCombo.add("");
			for(int i = 0; i < itemList.size(); i++){
				YardGrpFactorDomain yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
				sizeTypeCombo.add(yardGrpFactorDomain.getCdcSizeCode());
			}
		} else {
			sizeTypeTableCombo.removeAll();
			for(int i = 0; i < itemList.size(); i++){
				YardGrpFactorDomain yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
				sizeTypeTableCombo.addItem(new String[]{yardGrpFactorDomain.getCdcSizeCode()}, false);
			}
		}				
	}	

	private void setWgtFilterCombo(String cypRankSize) {
	}

	private final MouseListener listenerWeightFilterInitial = new MouseAdapter() {
		public void mouseDown(MouseEvent e){
			weightFilterNameText.setText("");
			weightFilterTypeText.setText("");
		}
	};					

	/**
	 * On row selection, the whole row is passed to printSelectionDataAll. Failures are logged, not
	 * shown to the user.
	 */
	private final SelectionListener listenerTableSelection = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			try{
				if(grid.getSelectionCount() > 0){
					printSelectionDataAll(grid);
				}

			} catch(Exception ex) {
				ex.printStackTrace();
				LogWriter.errorTracking(this.getClass(), "Grouping Factor Selected Error");
			}
		}
	};

	private MouseListener listenerNonAllocation = new MouseAdapter() {
		public void mouseDown(MouseEvent e) {
		}
	};

	/**
	 * Allocates the selected row's plan sequence (column 1) to a block, only after the QY003
	 * confirmation showing column 7. A drawn selection area on the map takes priority and goes in
	 * as a real block bay. Otherwise a pending move-in block code goes in as a virtual block.
	 * Either way the pending selection is cleared whether or not the user confirms, so it is never
	 * used twice.
	 */
	private final MouseListener listenerAllocation = new MouseAdapter() {
		public void mouseDown(MouseEvent e) {
			try{
				if(grid.getSelectionCount() > 0){
					if(YardPlanJobDomain.getInstance().getSelectAreaFigure() != null && !"".equals(NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(1)))) {
						boolean result = MessageHandler.openMessageEvent("QY003", "#usermsg#",grid.getItem(grid.getSelectionIndex()).getText(7));
						if (result) {
							insertRealBlockCypBayInfo();
							YardPlanJobDomain.getInstance().initSelectionInfo();

							YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
							yardBlockMouseEventHandler.removeMouseAreaFigure(YardPlanJobDomain.getInstance().getEventEndFigure());

							YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(YardPlanJobDomain.getInstance().getCurViewObj());

							// Resets the mode of whichever plan view is current, to 0, so the new
							// allocation is drawn. Other view types are left unchanged.
							if(YardPlanJobDomain.getInstance().getCurViewObj() instanceof YardBlockPlanView) {
								yardBlockViewModeHandler.changeViewMode(0);	
							} else if(YardPlanJobDomain.getInstance().getCurViewObj() instanceof YardBlockPlanDetailView) {
								yardBlockViewModeHandler.changeViewDetailMode(0);	
							}

							refreshTreeAndExpanded();
						} else {
							YardPlanJobDomain.getInstance().initSelectionInfo();
							YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
							yardBlockMouseEventHandler.removeMouseAreaFigure(YardPlanJobDomain.getInstance().getEventEndFigure());
						}
					}else if (!"".equals(NullChecker.fixNullString(YardPlanContInfoInstanceDomain.getInstance().getMovementInYardBlockCode()))
							&& !"".equals(NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(1)))){
						boolean result = MessageHandler.openMessageEvent("QY003", "#usermsg#",grid.getItem(grid.getSelectionIndex()).getText(7));
						if (result) {
							insertVirtualBlockCypBayInfo();
							// Cleared after the insert, since the insert reads this code as the
							// block index.
							YardPlanContInfoInstanceDomain.getInstance().setMovementInYardBlockCode(null);
						}else{
							YardPlanContInfoInstanceDomain.getInstance().setMovementInYardBlockCode(null);
						}
					}
				}
			} catch(Exception ex) {
				ex.printStackTrace();
				LogWriter.errorTracking(this.getClass(), "Grouping Factor Selected Error");
			}
		}
	};

	/**
	 * Saves the selected row as a whole-block allocation on the pending move-in block. Bay and row
	 * ranges are "0", with no direction, type or bay count, and hold "N". On any exception only a
	 * log entry is written: no message is shown and the tree is not refreshed.
	 */
	private void insertVirtualBlockCypBayInfo() {
		try{
			YardCypBayControl cypBayService = (YardCypBayControl)ContextFactory.getInstance().ctx.getBean("yardCypBayService");
			String size = grid.getItem(grid.getSelectionIndex()).getText(7);
			YardCypBayDomain cypBayDomain = new YardCypBayDomain();

			YardPlanContInfoInstanceDomain.getInstance().getYardContainerFilterListDomain();
			cypBayDomain.setCypBayClass(CommonListHandler.getSelectionList(classList, true));
			cypBayDomain.setCypBayPseq(grid.getItem(grid.getSelectionIndex()).getText(1));
			cypBayDomain.setBlckIdxNo(YardPlanContInfoInstanceDomain.getInstance().getMovementInYardBlockCode());
			cypBayDomain.setFmBayIdxNo("0");
			cypBayDomain.setTobayIdxNo("0");
			cypBayDomain.setFmRowIdxNo("0");
			cypBayDomain.setToRowIdxNo("0");

			cypBayDomain.setCypBayBaydirection("");
			cypBayDomain.setCypBayRowdirection("");
			cypBayDomain.setCypBayType("");
			cypBayDomain.setCypBayHold("N");
			cypBayDomain.setCypBayBaycount(0);

			cypBayDomain.setGrpFactorSize(size);
			cypBayDomain.setCypPlanGroupindx(grid.getItem(grid.getSelectionIndex()).getText(9));
			cypBayDomain.setSiteDiv(CodeCache.getInstance().getTerminalCode());
			cypBayService.insertCypBay(cypBayDomain);
			// Refreshes with flag "2" and the sequence just inserted, before the IY001 success
			// message is shown.
			refreshGrpFactorDataForInsert(CommonListHandler.getSelectionList(classList, true), "2", grid.getItem(grid.getSelectionIndex()).getText(1));

			MessageHandler.openMessage("IY001");

		} catch(Exception e) {
			LogWriter.errorTracking(this.getClass(), "Grouping Factor Insert Error");
		}
	}

}
