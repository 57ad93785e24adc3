/*
 * An Eclipse view that shows yard job-order summary rows in a NatTable, either per block or per
 * block and bay, filtered by a block chosen in a combo. The radio buttons, the block combo, the
 * Search toolbar action, refreshView and broadcast_JobOrder all lead to searchData, which queries
 * the summary service and reloads the table. It also registers ON/OFF cell labels that the table
 * style colors. Double-clicking a row opens or activates JobManagerView and passes it that row's
 * equipment and a job type taken from the clicked column. The Summary action opens the pivot view
 * in a detached window sized to two thirds of the screen.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.JobOrderRefreshable;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.DetachedWindowsHandler;
import com.evratia.tos.dto.tlc.control.YardJobOrderSummaryControl;
import com.evratia.tos.dto.tlc.model.YardJobOrderSummaryDomain;
import com.evratia.tos.dto.tlc.model.YardOrderDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.tlc.provider.YardJobOrderSumColPropAcsr;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.config.GenericStyleConfiguration;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.ViewPart;

public class YardJobOrderSummaryView extends ViewPart implements JobOrderRefreshable {

	public static final String ID = "com.evratia.tos.pno.tlc.view.YardJobOrderSummaryView";
	private NatTableViewer<YardJobOrderSummaryDomain> natTabViewer;
	
	private Button blockButton;
	private Button blockbayButton;
	private Combo cmbBlock;
	private Action searchAction;
	private Action summaryAction;
	private YardJobOrderSummaryControl yardJobOrderSummaryService;
	private static final Logger log = Logger.getLogger(YardJobOrderSummaryView.class);
	private Composite container;
	
	public YardJobOrderSummaryView(){
		// The summary service is fetched from the application context once, when the view is
		// constructed.
		yardJobOrderSummaryService = (YardJobOrderSummaryControl)ContextFactory.getInstance().ctx.getBean("yardJobOrderSummaryService");
	}
	
	/**
	 * Order matters here. The table must exist before setEventOfWidgets reads natTabViewer, and
	 * createActions must run before initializeToolBar adds those actions.
	 */
	public void createPartControl(Composite parent) {
		parent.setLayout(new GridLayout());
		container = new Composite(parent, SWT.NONE);
		container.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		container.setLayout(gridLayout_1);
		
		Group group = new Group(container, SWT.NONE);
		final GridData gd_group = new GridData(269, 56);
		group.setLayoutData(gd_group);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		group.setLayout(gridLayout);
		
		blockButton = new Button(group, SWT.RADIO);
		blockButton.setSelection(true);
		blockButton.setText("Block");
		
		// Two empty labels fill the rest of the first row of the three-column group, so the
		// Block/bay radio starts the second row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		blockbayButton = new Button(group, SWT.RADIO);
		blockbayButton.setText("Block/"+ConfigurationFileHandler.getShortName("Y065"));
		
		Label blockLabel = new Label(group, SWT.NONE);
		blockLabel.setText(" Block ");
		cmbBlock = new Combo(group, SWT.NONE);
		final GridData gd_blockCombo = new GridData();
		gd_blockCombo.widthHint = 50;
		cmbBlock.setLayoutData(gd_blockCombo);
		
		Composite compTab = new Composite(parent, SWT.BORDER);
		compTab.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
		compTab.setLayout(new GridLayout(1, false));
		createTableArea(compTab);
		
		createActions();
		
		// Spacer in the container's second column, to the right of the group.
		Label label = new Label(container, SWT.NONE);
		label.setText("          ");
		
		initializeToolBar();
		setCmbBlock();
		setEventOfWidgets();
	}
	/**
	 * Sorts the cached block list in place by upper-cased name, then fills the combo with a blank
	 * first entry followed by each block whose use flag is not "N". The blank entry is selected.
	 */
	private void setCmbBlock() {
		YardMapDomain mapDomain = YardCache.getYardMap();
		List<YardBlockDomain> blocks = mapDomain.getBlockList();
		Collections.sort(blocks, new Comparator<YardBlockDomain>(){
			public int compare(YardBlockDomain source, YardBlockDomain target) {
				String o1 = source.getBlckNm().toUpperCase();
				String o2 = target.getBlckNm().toUpperCase();
				return o1.compareTo(o2);
			}
		});
		cmbBlock.add("");
		if(blocks == null || blocks.size() == 0 ) return;
		for (YardBlockDomain blockDomain : blocks) {
		    if( "N".equals(blockDomain.getUseFlg())) continue;
		    cmbBlock.add(blockDomain.getBlckNm());
		    // The block index number is stored on the combo under the block name, so searchData
		    // can map the visible text back to it.
		    cmbBlock.setData(blockDomain.getBlckNm(), blockDomain.getBlckIdxNo() );
		}
		cmbBlock.select(0);
	}
	/**
	 * The table supports sorting, row numbers, row-only selection and filtering, with alternating
	 * backgrounds. The style configuration colors cells labeled ON blue and OFF red; searchData
	 * registers those labels.
	 */
	private void createTableArea(Composite compParent){
		NatTableOption ntOption = new NatTableOption();
		ntOption.onSort();
		ntOption.onDisplayRowNumber();
		ntOption.onRowOnlySelection();
		ntOption.onFilter();
		ntOption.onSpreadsheetBackground(GUIHelper.COLOR_WHITE, GUIHelper.COLOR_WIDGET_BACKGROUND);
		ntOption.addConfiguration(new GenericStyleConfiguration<YardJobOrderSummaryDomain>(){
			public void configureRegistry(IConfigRegistry configRegistry) {
				setColumnHighlightByForeground(configRegistry, "ON", GUIHelper.COLOR_BLUE );
				setColumnHighlightByForeground(configRegistry, "OFF", GUIHelper.COLOR_RED);
			}
		});
		natTabViewer = new NatTableViewer<YardJobOrderSummaryDomain>(compParent,new YardJobOrderSumColPropAcsr(new GenericColumnPropertyRegister<YardJobOrderSummaryDomain>()),ntOption);
	}
	
	private void setEventOfWidgets() {
		NatTable natTable = (NatTable)natTabViewer.getControl();
		natTable.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				List<YardJobOrderSummaryDomain> selections = natTabViewer.getSelectionModels();
				if (selections == null || selections.isEmpty()) {
					return;
				}
				// Column positions 6 to 12 map to job codes, and any other position gives "*";
				// e.g. a double-click in position 9 asks for "LD".
				int col =  natTable.getColumnPositionByX(e.x);
				String jobtype = null;
				// Only the first selected row's equipment is passed on.
				String equip = selections.get(0).getEq();
				switch (col) {
				case 6:
					jobtype = "GI";
					break;
				case 7:
					jobtype = "GO";
					break;
				case 8:
					jobtype = "DS";
					break;
				case 9:
					jobtype = "LD";
					break;
				case 10:
					jobtype = "MI";
					break;
				case 11:
					jobtype = "MO";
					break;
				case 12:
					jobtype = "RH";
					break;
				default:
					jobtype = "*";
					break;
				}
				IWorkbenchPage page = WorkbenchDomain.getPage();
				IViewReference[] refs = WorkbenchDomain.getRefs();
				try {
					IWorkbenchPart part = null;
					// Looks for an already created JobManagerView. getPart(false) does not restore
					// parts, so a view that was never instantiated counts as absent.
					for (int i = 0; i < refs.length; i++) {
						IWorkbenchPart refPart = refs[i].getPart(false);
						if (refPart instanceof JobManagerView) {
							part = refPart;
							break;
						}
					}
					if (part == null) {
	                    // With no existing view, a new one is opened using the current time as its
	                    // secondary id. The active part is then taken to be that view.
	                    page.showView("com.evratia.tos.pno.tlc.view.JobManagerView", System.currentTimeMillis()+"", IWorkbenchPage.VIEW_ACTIVATE);
	                    part = page.getActivePart();
					} else {
					    page.activate(part);
					}
					// The instanceof check also covers the case where the active part turned out
					// not to be a JobManagerView.
					if (part instanceof JobManagerView) {
					    ((JobManagerView)part).setInquiryOption(equip,jobtype);
						((JobManagerView)part).retrieveJobOrderList(false);
					}
				} catch (PartInitException e1) {
				    log.error("Mouse Press Event Error",e1);
				}
			}
		});
		// Switching radio buttons or picking a block re-queries at once.
		blockButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				searchData();
			}
		});
		blockbayButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				searchData();
			}
		});
		cmbBlock.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				searchData();
			}
		});
		
	}
	
	public void setFocus() {
	}

	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(summaryAction);
	}
	
	private void createActions() {

		// Search..
		searchAction = new TAction("Search",1,"CTL_YRD_ETC_SEARCH") {
			public void run() {
				searchData();
			}
		};
		CommonIconHandler.setActionIcon(searchAction,1);
		
		summaryAction = new TAction("Summary",1,"CTL_YRD_ETC_POP") {
			public void run() {
				openCommonPivotSummary();
			}
		};
		CommonIconHandler.setActionIcon("Summary", "Summary Open", summaryAction, 19);
	}
	
	
	@SuppressWarnings("unchecked")
	private void searchData() {
		ArrayList<YardJobOrderSummaryDomain> yardJobOrderSummaryList = null;
		HashMap param = new HashMap();
		// The combo is editable, so text that matches no stored block name yields a null
		// blockIndex.
		param.put("blockIndex", (String)cmbBlock.getData(cmbBlock.getText()));
		try {
		    if(blockButton.getSelection()){
		    	yardJobOrderSummaryList = yardJobOrderSummaryService.getListYardJobOrderSummaryBlock(param);
		    } else if(blockbayButton.getSelection()){
		    	yardJobOrderSummaryList = yardJobOrderSummaryService.getListYardJobOrderSummaryBay(param);
		    }
		    
			// Rows are replaced first, and then each row's labels are rebuilt.
			natTabViewer.refreshModels(yardJobOrderSummaryList);
			
			for (YardJobOrderSummaryDomain model : yardJobOrderSummaryList) {
			    // Old labels are cleared so that a row's changed ON/OFF or control value does not
			    // keep its previous color.
			    natTabViewer.removeRowLabels(model);
			    // The cell value itself is used as the label, so "ON" and "OFF" pick up the colors
			    // configured in createTableArea.
			    natTabViewer.registerCellLabels(YardJobOrderSumColPropAcsr.COLUMNS.ONOF.name(), model.getOnoff(), model.getOnoff());
			    natTabViewer.registerCellLabels(YardJobOrderSumColPropAcsr.COLUMNS.CNTR.name(), model.getControl(), model.getControl());
			}
		} catch (Exception e) {
		    log.error(e);
		}
	}
	
	public void openCommonPivotSummary(){
		try {
			DetachedWindowsHandler window = new DetachedWindowsHandler();
			Toolkit tk = Toolkit.getDefaultToolkit();
			Dimension di = tk.getScreenSize();
			// Two thirds of each screen dimension; e.g. a 1920x1080 screen gives a 1280x720 window
			// at (100, 100).
			int width = (int) (di.width * 0.6666666666666666);
			int height = (int) (di.height * 0.6666666666666666);
			int x = 100;
			int y = 100;
			Rectangle bound = new Rectangle((x < 0) ? 0 : x, y, width, height);
			window.setIncreaseId();
			window.showWindows("com.evratia.tos.pno.tlc.view.YardJobOrderPivotView", bound);
			
		} catch(Exception e){
		    e.printStackTrace();
		}
	}
	public void refreshView() {
		searchData();
	}
	@Override
	public void broadcast_JobOrder(ArrayList<YardOrderDomain> yardOrderList) {
	    // The broadcast list is ignored; a full search is instead queued on the UI thread, because
	    // searchData reads and updates widgets.
	    Display.getDefault().asyncExec(new Runnable() {
            public void run() {
                searchData();
            }
        });
	}
}
