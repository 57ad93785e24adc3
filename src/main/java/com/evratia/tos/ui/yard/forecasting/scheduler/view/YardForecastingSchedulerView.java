/*
 * Shows yard-forecasting schedule items in an upper grid and the threads of the selected item in a
 * lower grid, with toolbar actions to refresh, add, save and soft-delete items. search() is the
 * central reload: it fetches items from the scheduler manager, drops those with status "D",
 * rebuilds the item rows, restores or picks a selection, then reloads all thread infos and shows
 * those whose schedule id matches the selected item. The fetched thread list is kept in a field so
 * that a selection change can refilter it without another service call. Save, delete and stopping
 * a thread each end by calling search(), so both grids return to the manager's state.
 */
package com.evratia.tos.ui.yard.forecasting.scheduler.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.forecasting.scheduler.YFScheduleItem;
import com.evratia.tos.yard.forecasting.scheduler.YFSchedulerManager;
import com.evratia.tos.yard.forecasting.scheduler.YFThreadInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class YardForecastingSchedulerView extends TerminalBaseView {
	/**
	 * Base key for both grid viewers, which are told apart by the " scheduler" and " thread"
	 * suffixes.
	 */
	private static final String ID = YardForecastingSchedulerView.class.toString();
			
	private TGrid tSchGrid;
	private TGridViewer tSchGridViewer;

	private TGrid tThreadGrid;
	private TGridViewer tThreadGridViewer;
	
	private TAction refreshAction;

	private Action saveAction;
	
	private Action addAction;
	private Action removeAction;

	private YFSchedulerManager yfSchedulerManager; 
	
	/**
	 * Last thread list fetched by search(); null when no schedule items remain, in which case
	 * searchThread clears the thread grid.
	 */
	private List<YFThreadInfo> yfThreadInfos = null;
	
	public YardForecastingSchedulerView() {
		// Registers for internal and refresh events; the manager is looked up once by service name
		// and shared by every reload, save, delete and stop.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
		
		yfSchedulerManager = OpusServiceFinder.getService(YFSchedulerManager.class, "YFSchedulerManager");
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, false));

		SashForm sashForm = new SashForm(parent, SWT.VERTICAL);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		//Top
		Group grpYfSchedulerGroup = new Group(sashForm, SWT.NONE);
		grpYfSchedulerGroup.setLayout(new FillLayout());
		grpYfSchedulerGroup.setText("Yard Forecasting Scheduler");
		
		// Refilters the cached thread list whenever another schedule row is selected; it does not
		// fetch threads again, so the lower grid is only as current as the last search().
		ISelectionChangedListener selectionChangedListener = new  ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection  selection = (IStructuredSelection)event.getSelection();
				YardForecastingSchedulerUo  yardForecastingSchedulerUo = (YardForecastingSchedulerUo)selection.getFirstElement();
				
				if(yardForecastingSchedulerUo instanceof YardForecastingSchedulerUo){
					if(yardForecastingSchedulerUo != null){
						searchThread(yfThreadInfos, yardForecastingSchedulerUo.getDelegate());
					}
				}
			}
		};
		
		tSchGridViewer = new TGridViewer(grpYfSchedulerGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID + " scheduler");
		tSchGrid = tSchGridViewer.getGrid();
		tSchGrid.setColumnScrolling(true);
		tSchGrid.setLinesVisible(true);
		tSchGrid.setHeaderVisible(true);

		tSchGridViewer.decorateTable(new YardForecastingSchedulerColumProvider(tSchGridViewer, this).createColumn(), 
				new YardForecastingSchedulerContentProvider(), new YardForecastingSchedulerLabelProvider());
		tSchGridViewer.addSelectionChangedListener(selectionChangedListener);
		
		//Bottom
		Group grpYfThreadGroup = new Group(sashForm, SWT.NONE);
		grpYfThreadGroup.setLayout(new FillLayout());
		grpYfThreadGroup.setText("Active Yard Forecasting Thread");
		
		tThreadGridViewer = new TGridViewer(grpYfThreadGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID + " thread");
		tThreadGrid = tThreadGridViewer.getGrid();
		tThreadGrid.setColumnScrolling(true);
		tThreadGrid.setLinesVisible(true);
		tThreadGrid.setHeaderVisible(true);

		tThreadGridViewer.decorateTable(new YardForecastingThreadColumProvider(tThreadGridViewer, this).createColumn(), 
				new YardForecastingThreadContentProvider(), new YardForecastingThreadLabelProvider());
		tThreadGridViewer.setSorter(new YardForecastingThreadSorter(false));

		// Equal weights split the sash evenly between the schedule grid and the thread grid.
		sashForm.setWeights(new int[] {1, 1});

		// The first load runs only after both viewers exist, since search() writes to each of
		// them.
		search();		
	}

	private void search(){
		// Deleted items are removed before the empty check, so a list holding only "D" items
		// clears both grids just like an empty one.
		List<YFScheduleItem>yfScheduleItems = removeDeleteItem(yfSchedulerManager.getAllYFScheduleItem());
		
		if(yfScheduleItems == null || yfScheduleItems.size() == 0){
			yfThreadInfos = null;
			tSchGridViewer.setInput(null);
			tSchGridViewer.refresh();
			tThreadGridViewer.setInput(null);
			tThreadGridViewer.refresh();
			
			return;
		}
		
		YFScheduleItem selectedYFScheduleItem = null;
		
		// The selection is read before searchItem replaces the input, so it still refers to the
		// row picked before this reload.
		IStructuredSelection  selection = (IStructuredSelection)tSchGridViewer.getSelection();
		YardForecastingSchedulerUo  yardForecastingSchedulerUo = (YardForecastingSchedulerUo)selection.getFirstElement();
		
		if(yardForecastingSchedulerUo instanceof YardForecastingSchedulerUo){
			selectedYFScheduleItem = yardForecastingSchedulerUo.getDelegate();
		}
		
		// With no prior selection, or with a row that was just marked deleted, the first remaining
		// item is chosen; for example, deleting the selected row reselects row 0.
		if(selectedYFScheduleItem == null || "D".equals(selectedYFScheduleItem.getStatus())){
			selectedYFScheduleItem = yfScheduleItems.get(0);
		}
		
		searchItem(yfScheduleItems, selectedYFScheduleItem);
		
		// Threads are fetched after the rows and selection are rebuilt; the explicit searchThread
		// call then shows this fresh list, whatever the selection listener drew from the previous
		// cache.
		yfThreadInfos = yfSchedulerManager.getAllYFThreadInfo();
		searchThread(yfThreadInfos, selectedYFScheduleItem);
	}
	
	/*
	 * Filters out the items whose status is deleted ("D").
	 */
	private List<YFScheduleItem> removeDeleteItem(List<YFScheduleItem> allYFScheduleItem){
		if(allYFScheduleItem== null || allYFScheduleItem.size() ==0){
			return null;
		}
		
		List<YFScheduleItem> yfScheduleItems = new ArrayList<YFScheduleItem>();
		for(YFScheduleItem yfScheduleItem : allYFScheduleItem){
			if("D".equals(yfScheduleItem.getStatus())){
				continue;
			}
			
			yfScheduleItems.add(yfScheduleItem);
		}
		
		return yfScheduleItems;
	}
	
	private void searchItem(List<YFScheduleItem> yfScheduleItems, YFScheduleItem selectedYFScheduleItem){
		if(yfScheduleItems == null || yfScheduleItems.size() == 0){
			tSchGridViewer.setInput(null);
			tSchGridViewer.refresh();
			
			return;
		}
		
		List<YardForecastingSchedulerUo> yardForecastingSchedulerUos = new ArrayList<YardForecastingSchedulerUo>(yfScheduleItems.size());
		
		for(YFScheduleItem yfScheduleItem: yfScheduleItems){
			// Every loaded item starts in read mode R, so save() skips it until its mode changes
			// to C or U.
			YardForecastingSchedulerUo yardForecastingSchedulerUo = new YardForecastingSchedulerUo(IoMode.R, yfScheduleItem);
			yardForecastingSchedulerUos.add(yardForecastingSchedulerUo);
		}

		tSchGridViewer.setInput(null);		
		tSchGridViewer.setInput(yardForecastingSchedulerUos);
		
		setSelection(selectedYFScheduleItem);
	}
			
	private void setSelection(YFScheduleItem selectedYFScheduleItem){
		GridItem[] gridItems = tSchGrid.getItems();
		
		if(gridItems == null || gridItems.length == 0){
			return;
		}
		
		// Linear scan by id: with row ids 5, 7, 9 and selected id 7 the loop breaks at index 1;
		// with id 3 it runs to 3, which the check below turns into 0.
		int selectedIndex = 0;
		for(GridItem item: gridItems){
			YardForecastingSchedulerUo yardForecastingSchedulerUo = (YardForecastingSchedulerUo)item.getData();
			
			if(selectedYFScheduleItem.getId() == yardForecastingSchedulerUo.getId()){
				break;
			}
			
			selectedIndex++;
		}
		
		// Fall back to the first row when the item is no longer listed
		if(selectedIndex >= gridItems.length){
			selectedIndex = 0;
		}
		
		tSchGridViewer.setSelection(new StructuredSelection(tSchGrid.getItem(selectedIndex).getData()));
	}
	
	private void searchThread(List<YFThreadInfo> yfThreadInfos, YFScheduleItem yfScheduleItem){
		if(yfThreadInfos == null){
			tThreadGridViewer.setInput(null);
			tThreadGridViewer.refresh();
		
			return;
		}
		
		// Keeps only threads whose schedule id equals the given item's id; the item must be
		// non-null whenever the thread list is non-null.
		List<YardForecastingThreadUo> forecastingThreadUos = new ArrayList<YardForecastingThreadUo>(yfThreadInfos.size());
		
		for(YFThreadInfo yfThreadInfo  : yfThreadInfos){
			if(yfThreadInfo.getScheduleId() != yfScheduleItem.getId()){
				continue;
			}
			
			forecastingThreadUos.add(new YardForecastingThreadUo(yfThreadInfo, getScheduleItemName(yfScheduleItem, yfThreadInfo.getScheduleId())));
		}
		
		// Running threads ("P", score 2) go above all others (score 0), and equal scores put later
		// start times first; e.g. P@100, C@300, P@200 becomes P@200, P@100, C@300.
		Collections.sort(forecastingThreadUos, new Comparator<YardForecastingThreadUo>() {
			public int compare(YardForecastingThreadUo o1, YardForecastingThreadUo o2) {
				Integer o1Value = scoreByThread(o1.getThreadStatus());
				Integer o2Value = scoreByThread(o2.getThreadStatus());
				
				int result = o2Value.compareTo(o1Value);
				if(result != 0){
					return result;
				}
				
				Long o1ValueLong = o1.getStartTime();
				Long o2ValueLong = o2.getStartTime();
				
				return o2ValueLong.compareTo(o1ValueLong);
			}
			
			private int scoreByThread(String threadStatus) {
				if("P".equals(threadStatus)){
					return 2;
				}else if("C".equals(threadStatus)){
					return 0;
				}
				
				return 0;
			}
			
		}); 
		
		
		tThreadGridViewer.setInput(null);
		tThreadGridViewer.setInput(forecastingThreadUos);
		tThreadGridViewer.refresh();
	}
	
	private String getScheduleItemName(YFScheduleItem yfScheduleItem, long id){
		return yfScheduleItem.getName();
	}
	
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Each action takes its label from a title code in the configuration file and gets its own
		// key string. Refresh and save catch and print any exception, so a failure there stays
		// inside the action.
		refreshAction = new TAction( getHeaderNm("T170"), 1, "YF_SCHEDULER_SCH") {
			@Override
			public void run() {
				try {
					search();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		refreshAction.setId(getHeaderNm("T170"));
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);

		saveAction = new TAction( getHeaderNm("T171"), 1, "YF_SCHEDULER_SAVE") {
			@Override
			public void run() {
				try {
					save();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		saveAction.setId(getHeaderNm("T171"));
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
		
		addAction = new TAction( getHeaderNm("T182"), 1, "YF_SCHEDULER_ADD") {
			@Override
			public void run() {
				add();
			}
		};
		addAction.setId(getHeaderNm("T182"));
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);
		
		removeAction = new TAction( getHeaderNm("T173"), 1, "YF_SCHEDULER_DEL") {
			@Override
			public void run() {
				delete();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_remove.gif"));
		toolbarManager.add(removeAction);
	}

	private void delete(){
		IStructuredSelection  selection = (IStructuredSelection)tSchGridViewer.getSelection();
		
		if(selection == null){
			MessageHandler.openMessage("WN006");
			return;
		}
		
		if (!(selection.getFirstElement() instanceof YardForecastingSchedulerUo)) {
			return;
		}

		YardForecastingSchedulerUo  yardForecastingSchedulerUo = (YardForecastingSchedulerUo)selection.getFirstElement();
		
		// Rows flagged mandatory cannot be removed in any mode.
		if (yardForecastingSchedulerUo.isMandatory()) {
			MessageHandler.openMessageEvent("CN000", "#usermsg#", "Manadatory data");
			return;
		} 
		
		// C 상태에서는 실제 삭제시킨다.
		if(yardForecastingSchedulerUo.getIoMode() == IoMode.C){
			// The row is dropped from both the viewer and its input list so that a later save() or
			// add() no longer sees it; nothing is sent to the manager.
			tSchGridViewer.remove(yardForecastingSchedulerUo);
			((List<?>)tSchGridViewer.getInput()).remove(yardForecastingSchedulerUo);
			return;
		}
		
		
		// 해당 Item과 연결된 Thread ID가 있는지 여부를 구한다.
		List<YFThreadInfo> activeThread = yfSchedulerManager.getYFThreadInfoByItemId(yardForecastingSchedulerUo.getId());
		if(activeThread != null && activeThread.size() != 0){
			// 구동중인 스레드가 있는 경우 CONFIRM 메시지를 보여준다.
			if(MessageHandler.openMessageEvent("CN000", "#usermsg#", "Some thread is running. \n\n Are you sure to delete?") == false){
				return;
			}
		}

		YFScheduleItem yfScheduleItem = yardForecastingSchedulerUo.getDelegate();
		// Stored items are soft-deleted: the status becomes "D" and the manager is updated, and
		// search() then hides the row because removeDeleteItem drops "D" items.
		yfScheduleItem.setStatus("D");
		yfSchedulerManager.update(yfScheduleItem);
		
		search();
	}
	
	private void add(){
		@SuppressWarnings("unchecked")
		List<YardForecastingSchedulerUo> yardForecastingSchedulerUos = (List<YardForecastingSchedulerUo>)tSchGridViewer.getInput();
		
		if(yardForecastingSchedulerUos == null){
			yardForecastingSchedulerUos = new ArrayList<YardForecastingSchedulerUo>();
		}
		
		// New rows go onto the viewer's current input list, or onto a fresh list when the grid is
		// empty; the id -1 and mode C mark the row as unsaved until save() sends it and search()
		// reloads it from the manager.
		YFScheduleItem yfScheduleItem = new YFScheduleItem();
		yfScheduleItem.setId(-1L);
		YardForecastingSchedulerUo yardForecastingSchedulerUo = new YardForecastingSchedulerUo(IoMode.C, yfScheduleItem);
		
		yardForecastingSchedulerUos.add(yardForecastingSchedulerUo);
		
		tSchGridViewer.setInput(yardForecastingSchedulerUos);
		tSchGridViewer.refresh();
	}
	
	private void save() {
		@SuppressWarnings("unchecked")
		List<YardForecastingSchedulerUo> yardForecastingSchedulerUos = (List<YardForecastingSchedulerUo>)tSchGridViewer.getInput();
		
		if(yardForecastingSchedulerUos == null || yardForecastingSchedulerUos.size() == 0){
			return;
		}
		
		// getSavingItems returns null rather than an empty list when no row is in mode C or U, and
		// that null is what shows the nothing-to-save message.
		List<YardForecastingSchedulerUo> savingItems = getSavingItems(yardForecastingSchedulerUos);
		if (savingItems == null) {
			MessageHandler.openMessage("WC007");
			return;
		}else{
			List<YFScheduleItem> yfScheduleItems = new ArrayList<YFScheduleItem>(savingItems.size());
			
			for(YardForecastingSchedulerUo saveItem : savingItems){
				// A single unnamed row aborts the whole save before the manager is called, so no
				// row in the batch is written.
				if(saveItem.getName() == null || "".equals(saveItem.getName())){
					MessageHandler.openMessageChange("WN016", "#val#", "Scheduler Item Name");
					return;
				}
				
				yfScheduleItems.add(saveItem.getDelegate());
			}
			
			try {
				// On success search() reloads every row in mode R, which clears the pending C/U
				// marks; if update throws, search() is skipped and the rows keep their modes for
				// another try.
				yfSchedulerManager.update(yfScheduleItems);
				search();
				MessageHandler.openMessage("IN003");
			} catch (Exception e) {
				e.printStackTrace();
				MessageHandler.openMessage("IN005");
			}			
		}
	}
	
	private List<YardForecastingSchedulerUo> getSavingItems(List<YardForecastingSchedulerUo> yardForecastingSchedulerUos){
		List<YardForecastingSchedulerUo> retList = null;
		
		IoMode ioMode;
		
		for ( YardForecastingSchedulerUo yardForecastingSchedulerUo : yardForecastingSchedulerUos) {
			ioMode = yardForecastingSchedulerUo.getIoMode();
			
			if (ioMode == IoMode.C || ioMode == IoMode.U) { 
				if (retList == null) {
					retList = new ArrayList<YardForecastingSchedulerUo>();
				}
				
				retList.add(yardForecastingSchedulerUo);
			}
		}
		
		return retList;		
	}

	public void receiveInternalEvent(TEvent event) {

	}

	public void receiveMDSEvent(TEvent tEvent) {
	
	}
	
	/**
	 * Header Name
	 */
	private String getHeaderNm(String titCd) {
		// Turns a title code into its display name from the configuration file; used for the
		// toolbar labels and ids.
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	}	
	
	/**
	 * Shows a confirmation dialog and returns the answer; the thread grid's cell editing support
	 * calls this before allowing a stop.
	 */
	public boolean getMessageEvent(String msg){
		 
		return MessageHandler.openMessageEvent("CN000", "#usermsg#", msg);
	}
	
	public void getErroMessageEvent(String msg){
		MessageHandler.openMessageChange("EN000", "#usermsg#", msg);
	}

	/**
	 * Stops one thread of a schedule, then reloads so both grids show the manager's state
	 * afterwards.
	 */
	public void stopThread(long scheduleId, long threadId) {
		yfSchedulerManager.stopThread(scheduleId, threadId);
		search();
	}

	@Override
	public void refresh(TEvent tEvent) {
		
	}
}
