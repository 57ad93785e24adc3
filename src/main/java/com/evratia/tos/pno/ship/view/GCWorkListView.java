/*
 * Lets the user pick a crane and a job type, lists matching work queues for the active vessel and
 * voyage, and opens a print view for the selected row. createPartControl builds a queue table, a
 * crane combo and three radio buttons. It reads the vessel and voyage once, fills the combo
 * through setCombo, then calls setDisplay. setDisplay, also reached from the Search action and
 * refreshView, queries by crane and job type into the table. The shared param object keeps the
 * vessel and voyage set in setCombo for every later query. The list action opens a new
 * GCWorkListPrintView and passes it the first selected row.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class GCWorkListView extends ViewPart {
	private Action searchAction;
	private Action listAction;
	private Combo gcCombo;
	private Table printTable;
	private Button selectButton;
	private Group planOption;
	private Group planGroup;
	private Button allButton;
	private Button loadingButton;
	private Button dischargingButton;	

	/**
	 * Set once in createPartControl from VesselCache and never reread, so refreshView keeps
	 * querying the vessel that was active when the view opened.
	 */
	public String cVessel = "";
	public String cVoyage = "";
	public Label vvdLabel;

	public static final String ID = "com.evratia.tos.pno.ship.view.GCWorkListView";
	
	//DAO 선언
	ShipPlanDomain param = new ShipPlanDomain();
	ShipPlanControl shipPlanService;

	public GCWorkListView() {
	}

	public void createPartControl(Composite parent) {

		// Parent layout
		GridLayout gridLayout = new GridLayout();
		// Two columns: the selection group spans two rows on the left (vertical span 2 below),
		// while the crane and job type groups stack on the right.
		gridLayout.numColumns = 2;
		parent.setLayout(gridLayout);
		
		//SpringContext : DAO 초기화
		shipPlanService = (ShipPlanControl)ContextFactory.getInstance().ctx.getBean("shipPlanService");

		// Bay selection group layout		
		Group baySelectionGroup = new Group(parent, SWT.NONE);
		GridData gd_baySelectionGroup = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 2);
		gd_baySelectionGroup.heightHint = 388;
		baySelectionGroup.setLayoutData(gd_baySelectionGroup);
		baySelectionGroup.setText("Selection");
		baySelectionGroup.setForeground(SWTResourceManager.getColor(0, 0, 255));

		selectButton = new Button(baySelectionGroup, SWT.CHECK);
		selectButton.setBounds(10, 20, 113, 16);
		selectButton.setText("Select All");
		// The checkbox starts hidden. When shown and toggled, its listener sets every row's
		// checked state to match it.
		selectButton.setVisible(false);
		selectButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (selectButton.getSelection()) {
					for (int i = 0; i < printTable.getItemCount(); i++) {
						printTable.getItem(i).setChecked(true);
					}
				} else {
					for (int i = 0; i < printTable.getItemCount(); i++) {
						printTable.getItem(i).setChecked(false);
					}
				}
			}
		});

		// Without SWT.MULTI only one row can be selected, which is why the list action reads
		// items[0].
		printTable = new Table(baySelectionGroup, SWT.FULL_SELECTION | SWT.BORDER);
		printTable.setBounds(10, 42, 262, 355);
		printTable.setLinesVisible(true);
		printTable.setHeaderVisible(true);
		CommonTableHandler.setTableStyle(printTable);
		CommonTableHandler.addCopyListener(printTable);

		// Column order: 0 blank, 1 job type, 2 sequence, 3 queue, 4 count. setDisplay writes these
		// indexes and the list action reads them back, so they must change together.
		CommonTableHandler.setGridColumn(printTable,"",20,SWT.CENTER,false,true);
		CommonTableHandler.setGridColumn(printTable, ConfigurationFileHandler.getInstance().getTitleDomain("S003").getShortName(),38, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(printTable, ConfigurationFileHandler.getInstance().getTitleDomain("S015").getShortName(),60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(printTable, ConfigurationFileHandler.getInstance().getTitleDomain("T006").getShortName(),80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(printTable, "Qty", 40, SWT.RIGHT, false, true);

		CommonTableHandler.tableSorting(printTable);

		planOption = new Group(parent, SWT.NONE);
		planOption.setLayout(new GridLayout());
		planOption.setLayoutData(new GridData(143, 31));
		planOption.setText("Crane");

		gcCombo = new Combo(planOption, SWT.NONE);
		gcCombo.addKeyListener(new ComboKeyAdapter());
		GridData gd_gcCombo = new GridData(110, SWT.DEFAULT);
		gcCombo.setLayoutData(gd_gcCombo);

		planGroup = new Group(parent, SWT.NONE);
		planGroup.setLayout(new GridLayout());
		GridData gd_planGroup = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_planGroup.heightHint = 336;
		gd_planGroup.widthHint = 144;
		planGroup.setLayoutData(gd_planGroup);
		planGroup.setText("Job Type");
		planGroup.setForeground(SWTResourceManager.getColor(0, 0, 255));

		allButton = new Button(planGroup, SWT.RADIO);
		// With All selected by default, a query issued before the user picks a radio sends an
		// empty job type.
		allButton.setSelection(true);
		allButton.setText("All");
		dischargingButton = new Button(planGroup, SWT.RADIO);
		dischargingButton.setText("Discharging");
		loadingButton = new Button(planGroup, SWT.RADIO);
		loadingButton.setText("Loading");

		cVessel = VesselCache.getActiveVessel();
		cVoyage = VesselCache.getActiveVoyage();

		createActions();
		// Combo.add does not set the text, so right after setCombo the combo text is empty and
		// this first setDisplay only clears the table.
		setCombo();
		setDisplay();
		
		initializeToolBar();
	}
	
	private void setCombo(){
		
		//Combobox 세팅
		param.setVessel(cVessel);
		// param is a field, so the vessel and voyage written here stay on it for each setDisplay
		// query, which changes only the crane and job type.
		param.setVoyage(cVoyage);
		
		ArrayList<ShipPlanDomain> gcWorkList = shipPlanService.getGCWorkCombo(param);
		
        int list_size = gcWorkList.size();
		
		for (int i = 0; i < list_size; i++) {
			// One entry is added per result row, with no check for repeated crane numbers.
			gcCombo.add(gcWorkList.get(i).getGcWorkGCNo());
		}
	}
	
	private void setDisplay(){

		printTable.removeAll();
		
		// The combo is editable, so typed text is queried too. An empty text stops here and leaves
		// the table cleared.
		if ("".equals(gcCombo.getText())) return;
		
		//WorkList 조회
		param.setGcWorkGCNo(gcCombo.getText());
		// Discharging sends "D", Loading sends "L", and All sends an empty string. Column 1 shows
		// the job type each returned row carries.
		if (dischargingButton.getSelection()) {
			param.setDisload("D");
		} else if (loadingButton.getSelection()) {
			param.setDisload("L");
		} else{
			param.setDisload("");
		}
		
		ArrayList<ShipPlanDomain> gcWorkDisplay = shipPlanService.getGCWorkDisplay(param);		
		
        int list_size = gcWorkDisplay.size();
		
		for (int i = 0; i < list_size; i++) {
			TableItem itemData = new TableItem(printTable, SWT.BORDER);
			itemData.setText(0,"");
			itemData.setText(1,gcWorkDisplay.get(i).getDisload());
			itemData.setText(2,gcWorkDisplay.get(i).getPlan_gcseq());
			itemData.setText(3,gcWorkDisplay.get(i).getQueuename());
			itemData.setText(4,gcWorkDisplay.get(i).getGcWorkGCcnt());
			
		}

		CommonTableHandler.writeStatusLineMessage(printTable,getViewSite());
	}
	

	private void createActions() {

		searchAction = new Action("Search") {
			public void run() {
				// Reruns the query with whatever crane text and radio choice are current.
				setDisplay();
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search",searchAction,1);

		listAction = new Action("Select GC Working List") {
			public void run() {
				try {
					IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
					// The secondary id is the current time in milliseconds, so each click opens a
					// separate print view instead of reusing an earlier one.
					IWorkbenchPart opened = page.showView(
							GCWorkListPrintView.ID, Long.toString(Calendar
									.getInstance().getTimeInMillis()),
							IWorkbenchPage.VIEW_ACTIVATE);
					// Only the GCWorkListPrintView just opened matches this check. It is filled
					// with the current selection.
					IViewReference refs[] = page.getViewReferences();
					for (int k = 0; k < refs.length; k++) {
						IWorkbenchPart part = refs[k].getPart(false);
						if (part == opened && part instanceof GCWorkListPrintView) {
							TableItem[] items = printTable.getSelection();

							// With no selected row, the print view still opens but stays empty.
							if (items.length > 0) {
								// Queue comes from column 3 and job type from column 1; the print
								// view maps "D" to Discharge and anything else to Load. Sequence
								// comes from column 2, count from column 4, and the crane from the
								// combo text.
								TableItem item = items[0];
								(((GCWorkListPrintView) part)).getDataPrint(cVessel, cVoyage, item.getText(3), item.getText(1),gcCombo.getText(),item.getText(2),item.getText(4));
							}
						}
					}
				} catch (PartInitException e) {
					// A failure to open the view is only printed; no message reaches the user.
					e.printStackTrace();
				}
			}
		};

		listAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
		listAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));		
        listAction.setToolTipText("Select GC Working List");
	}

	public void setFocus() {

		// Rewrites the status line for printTable each time the view gains focus.
		CommonTableHandler.writeStatusLineMessage(printTable, getViewSite());
	}

	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
		toolbarManager.add(listAction);
	}

	public void refreshView() {
		// A public way to rerun setDisplay with the current crane and job type, leaving the stored
		// vessel and voyage as they are.
		setDisplay();
	}
}
