/*
 * Lists the yard containers that the manager reports as not allocated, in a sortable grid that can
 * be filtered. For the selected entry, it loads the categorizer, constraint and yard score logs
 * into three tabs. createPartControl builds the layout, resolves both manager services through
 * init, and then calls showWtHistory. showWtHistory turns the manager records into row objects,
 * with error codes resolved to configured messages, and caches them in nonAllocatedCntrLogUos. Row
 * selection and the initial load both pass a log id to showLog. The Filter button and the toolbar
 * refresh work from that same cached list.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.eq.cntr.categorizer.log.CategorizerLog;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.eq.cntr.categorizer.log.CateLogLogic;
import com.evratia.tos.ui.eq.cntr.categorizer.log.impl.CateLogLogicView;
import com.evratia.tos.ui.yard.score.log.YardScoreLogLogic;
import com.evratia.tos.ui.yard.score.log.view.newone.YardScoreLogLogicImplNewer;
import com.evratia.tos.yard.log.view.NonAllocatedCntrInfoLog;
import com.evratia.tos.yard.log.view.PermitViewLog;
import com.evratia.tos.yard.log.view.RestrictViewLog;
import com.evratia.tos.yard.log.view.YardLogViewManager;
import com.evratia.tos.yard.score.log.YardScoreLog;
import com.evratia.tos.yard.score.log.YardScoreLogManager;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;

public class RealtimeAllocationLogView extends TerminalBaseView {

	public static final String ID 				= "com.evratia.tos.pno.yard.log.ui.RealtimeAllocationLogView";
	
	/**
	 * The three tab logics below are created with defaults but can be replaced through the
	 * setters. Any replacement must happen before createPartControl, because that method asks each
	 * logic to build its composite once.
	 */
	private CateLogLogic 		cateLogLogic 	= new CateLogLogicView(false);
	private ConstraintLogLogic 	constraintLogLogic 	= new ConstraintLogLogicImpl(false, false);
	
	private YardScoreLogLogic   yardScoreLogLogic	= new YardScoreLogLogicImplNewer();
	
	private YardLogViewManager yardLogViewManager;
	private YardScoreLogManager yardScoreLogManager;
	
	private TAction				refreshAction;
	
	private TGrid               grid;
	private TGridViewer			gridViewer;
	
	private Text txFilterCntrNo;
	private Button btnFilter;
	
	/**
	 * Holds the unfiltered rows from the last load, so filtering always starts from the full set.
	 * It is null when the last load found nothing.
	 */
	List<NonAllocatedCntrLogUo> nonAllocatedCntrLogUos;
	
	public RealtimeAllocationLogView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}
	
	public void setCateLogLogic(CateLogLogic cateLogLogic) {
		this.cateLogLogic = cateLogLogic;
	}
	
	public void setConstraintLogLogic(ConstraintLogLogic constraintLogLogic) {
		this.constraintLogLogic = constraintLogLogic;
	}
	
	public void setYardScoreLogLogic(YardScoreLogLogic yardScoreLogLogic) {
		this.yardScoreLogLogic = yardScoreLogLogic;
	}
	
	private void init() {
		// These services must be in place before showWtHistory runs. That is why createPartControl
		// calls init before building anything that loads data.
		yardScoreLogManager = OpusServiceFinder.getService(YardScoreLogManager.class);
		yardLogViewManager = OpusServiceFinder.getService(YardLogViewManager.class);
	}
	
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		init();
		
		// When a different grid row is selected, the three detail tabs are reloaded for that row's
		// log id. Selections of any other object type are ignored.
		ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection)event.getSelection();
				if(selection.getFirstElement() instanceof NonAllocatedCntrLogUo){
					NonAllocatedCntrLogUo nonAllocatedCntrLogUo = (NonAllocatedCntrLogUo)selection.getFirstElement();
							
					if(nonAllocatedCntrLogUo == null){
						return;
					}
					
					showLog(nonAllocatedCntrLogUo.getLogId() );
				}
			}
		};
		
		parent.setLayout(new GridLayout(1, false));
		
		Group searchGroup = new Group(parent, SWT.NONE);
		
		searchGroup.setLayout(new GridLayout(3, false));
		searchGroup.setText("Search");
		
		Label lblCntrName = new Label(searchGroup, SWT.NONE);
		lblCntrName.setText("Container No");
		
		txFilterCntrNo = new Text(searchGroup, SWT.BORDER);
		// The 150 by 14 hints set next replace the 200 by 19 given to the constructor.
		GridData gd_txFilterCntrNo = new GridData(200, 19);
		gd_txFilterCntrNo.widthHint = 150;
		gd_txFilterCntrNo.heightHint = 14;
		
		txFilterCntrNo.setLayoutData(gd_txFilterCntrNo);
		
		btnFilter = new Button(searchGroup, SWT.NONE);
		btnFilter.setText("Filter");
		
		btnFilter.addMouseListener(new MouseListener() {
			
			@Override
			public void mouseUp(MouseEvent arg0) {
				
			}
			
			@Override
			public void mouseDown(MouseEvent arg0) {
				// Nothing has been loaded yet, so the grid is left as it is.
				if(nonAllocatedCntrLogUos == null || nonAllocatedCntrLogUos.size() == 0){
					return;
				}
				
				List<NonAllocatedCntrLogUo> selectedContainers = new ArrayList<NonAllocatedCntrLogUo>();
				
				String inputValue = txFilterCntrNo.getText();
				
				// The match is a case-insensitive substring match. For example, input "abc" keeps
				// a row with container number "XABC1234567". Empty input restores every cached
				// row.
				if(!NullChecker.isNullOrEmpty(inputValue)){
					
					for(NonAllocatedCntrLogUo nonAllocatedCntrLogUo : nonAllocatedCntrLogUos){
						if(nonAllocatedCntrLogUo.getCntrNo().toUpperCase().contains(inputValue.toUpperCase())){
							selectedContainers.add(nonAllocatedCntrLogUo);
						}
					}
				}else{
					// The grid receives the cached list itself rather than a copy.
					selectedContainers = nonAllocatedCntrLogUos;
				}
				
				gridViewer.setInput(selectedContainers);
				gridViewer.refresh();
			}
			
			@Override
			public void mouseDoubleClick(MouseEvent arg0) {
				
			}
		});
		
		SashForm sashForm = new SashForm(parent, SWT.VERTICAL);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		Group grpWTAlloCntrListGroup = new Group(sashForm, SWT.NONE);
		grpWTAlloCntrListGroup.setLayout(new FillLayout());
		grpWTAlloCntrListGroup.setText("WT Allocation Container List");
		
		gridViewer = new TGridViewer(grpWTAlloCntrListGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID + " group");
		grid = gridViewer.getGrid();
		grid.setColumnScrolling(true);
		grid.setLinesVisible(true);
		grid.setHeaderVisible(true);
		
	    // The column provider fixes the column order, and RealtimeAllocationSorter relies on that
	    // order to map a column index to a field.
	    gridViewer.decorateTable(new RealTimeAllocationColumnProvider(gridViewer).createColumn(), new RealTimeAllocationContentProvider(), new RealTimeAllocationLabelProvider());
		gridViewer.setSorter(new RealtimeAllocationSorter(false));
		
		gridViewer.addSelectionChangedListener(selectionChangedListener);
		
		// The tab folder is the second child of the sash, so it takes the lower half under the
		// equal weights set below.
		TabFolder tabFolder = new TabFolder(sashForm, SWT.NONE);
		GridData gd_tabFolder = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		tabFolder.setLayoutData(gd_tabFolder);
		
		TabItem tabItemCateList = new TabItem(tabFolder, SWT.NONE);
		tabItemCateList.setText("G.F");
		
		Composite compCateLog = new Composite(tabFolder, 4);
		compCateLog.setLayout(new GridLayout(1, false));
		
		tabItemCateList.setControl(compCateLog);
		
		// Each tab logic draws into its own composite. showLog later feeds these composites new
		// data without rebuilding them.
		cateLogLogic.createComposite(compCateLog);
		
		TabItem tabItemConst = new TabItem(tabFolder, SWT.NONE);
		tabItemConst.setText("Constraint List");
		
		Composite compConstLog = new Composite(tabFolder, 4);
		compConstLog.setLayout(new GridLayout(1, false));

		tabItemConst.setControl(compConstLog);
		
		constraintLogLogic.createComposite(compConstLog);
		
		TabItem tabItemScore = new TabItem(tabFolder, SWT.NONE);
		tabItemScore.setText("Score List");
		
		Composite compScoreLog = new Composite(tabFolder, 4);
		compScoreLog.setLayout(new GridLayout(1, false));
		
		tabItemScore.setControl(compScoreLog);
		
		yardScoreLogLogic.createComposite(compScoreLog);
		
		sashForm.setWeights(new int[] { 1, 1 });
		
		// The grid is filled and the first entry's logs are shown as soon as the view opens.
		showWtHistory();
	}
	
	private void showWtHistory() {
		
		List<NonAllocatedCntrInfoLog> allocatedCntrInfoLogs = yardLogViewManager.getNonAllocatedCntrInfoLogs();
		// On an empty result, the cache is cleared so the Filter button does nothing, and the grid
		// is emptied.
		if (allocatedCntrInfoLogs == null || allocatedCntrInfoLogs.size() == 0) {
			nonAllocatedCntrLogUos = null;
			gridViewer.setInput(null);
			gridViewer.refresh();
			return;
		}

		String wtErrorName, logErrorName;
		
		List<NonAllocatedCntrLogUo> allocatedCntrLogUos = new ArrayList<>(
				allocatedCntrInfoLogs.size());

		for (NonAllocatedCntrInfoLog nonAllocatedCntrInfoLog : allocatedCntrInfoLogs) {
			
			// Blank or unknown codes become empty strings, so the grid cells show nothing for them
			// instead of null.
			wtErrorName = makeErrorMsg(nonAllocatedCntrInfoLog.getWtErrorCode());
			logErrorName = makeErrorMsg(nonAllocatedCntrInfoLog.getLogErrorCode());
            
			allocatedCntrLogUos.add(new NonAllocatedCntrLogUo(nonAllocatedCntrInfoLog, wtErrorName, logErrorName));
		}
		
		this.nonAllocatedCntrLogUos = allocatedCntrLogUos;
		
		gridViewer.setInput(allocatedCntrLogUos);
		gridViewer.refresh();
		
		// The list is known to be non-empty here, so the details of the first fetched entry are
		// shown without waiting for a selection.
		String logId = allocatedCntrLogUos.get(0).getLogId();
		
		showLog( logId );
	}
	
	private void showLog(String logId) {
		
		// Every tab is refreshed from the same log id, so all three always describe one allocation
		// attempt. Restrict and permit logs are passed together to the constraint tab.
		List<CategorizerLog> categorizerLogs = yardLogViewManager.getCategorizerLogs(logId );
		cateLogLogic.setCateLogList(categorizerLogs);
		
		List<RestrictViewLog> restrictViewLogs = yardLogViewManager.getRestrictLogs(logId );
		List<PermitViewLog> permitViewLogs = yardLogViewManager.getPermitLogs(logId );
		
		constraintLogLogic.showLogWithData(restrictViewLogs, permitViewLogs);
		
		List<YardScoreLog> yardScoreLogs = yardScoreLogManager.getYardScoreLogsByLogId(logId);
		yardScoreLogLogic.setScoreLogList(yardScoreLogs);
	}

	private String makeErrorMsg(String errorCode) {

		// Each missing piece, whether the code, the message domain or its content, yields ""
		// rather than null.
		if (errorCode == null || "".equals(errorCode)) {
			return "";
		}

		MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(errorCode);
        
		if(msgDomain == null){
			return "";
		}
		
		String msg = msgDomain.getMsgContent();
		
		if (msg == null) {
			return "";
		}
		
		return msg;
	}
	
	@Override
	public void receiveInternalEvent(TEvent event) {
		
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
		
	}

	@Override
	public void refresh(TEvent tEvent) {
		
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// The refresh button reruns the full load. Any exception is printed, so a failed reload
		// leaves the view open with its previous grid.
		refreshAction = new TAction(getHeaderNm("T170"), 1, "WT_ALO_CNTR_LOG_SCH") {

			@Override
			public void run() {
				try {
					showWtHistory();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};

		refreshAction.setId(getHeaderNm("T170"));
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));

		toolbarManager.add(refreshAction);
	}
	
	private String getHeaderNm(String titCd){
		// Resolves a title code to its display text through the configuration handler. The
		// action's label and id both come from it.
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	}

}
