/*
 * Shows, for the vessel and voyage picked in the VVD combo, the containers returned by the
 * "inboundNextService" bean, one row each, in a Swing pivot table embedded in this Eclipse view
 * through SwingControl. Rows are built in a fixed 13-column order, and the yard block and bay are
 * resolved through YardCache from each record's current-position indexes. The container records
 * from the last fetch are kept in dataMap under their container numbers, so that actions working
 * on the table selection can find each container's yard position. getSelectedContNo turns the
 * selected pivot cells back into container numbers, which feed the mouse listener, the container
 * list action and the bay view action. createInboundNextVvdData runs once when the view is built
 * and again on Search or refreshView.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.action.general.GeneralMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.shiputility.control.InboundNextControl;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.EtvBaplieContDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.grid.jide.grid.handler.OpusPivotTablePane;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.util.NullChecker;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.eclipse.albireo.core.SwingControl;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.part.ViewPart;

/**
 * 
 * Inbound Next VVD Summary View
 *
 */
public class InboundNextVVDSummaryView extends ViewPart {

	public static final String ID = "com.evratia.tos.pno.shiputility.view.InboundNextVVDSummaryView";

	private Composite top;

	private Composite searchComp;

	private Action searchAction;
	private Action bayViewOpenAction;
	private Action containerListAction;

	private PivotTableFactory pivot;

	private SwingControl swingPivotControl;
	private SwingControl swingOptionControl;

	/**
	 * Replaced with a new map only after searchData returns, so a failed fetch keeps the previous
	 * map; a repeated container number keeps the last record read.
	 */
	private HashMap<String, EtvBaplieContDomain> dataMap;

	private VvdCombo vvdCombo;

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Two columns put the pivot options panel and the pivot table side by side, while the
		// search composite spans both columns.
		top = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);

		searchComp = new Composite(top, SWT.NONE);
		GridLayout gridSearchComp = new GridLayout();
		gridSearchComp.numColumns = 1;
		searchComp.setLayout(gridSearchComp);
		searchComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false,2,1));

		Group grpSearch = new Group(searchComp, SWT.NONE);
		grpSearch.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_2 = new GridLayout();
		grpSearch.setLayout(gridLayout_2);

		Composite composite = new Composite(grpSearch, SWT.NONE);
		GridData gd_composite = new GridData();
		gd_composite.verticalAlignment = SWT.FILL;
		gd_composite.heightHint = 34;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout = new GridLayout();
		composite.setLayout(gridLayout);

		vvdCombo = new VvdCombo(composite);

		createActions();
		initializeToolBar();

		initialComboData();

		// Runs before the VVD combo is changed below, so if getVvd() is still null here searchData
		// returns an empty list and the table starts empty.
		Vector<Vector<Object>> data = createInboundNextVvdData();
		Vector<String> columnNames = createColumnNames();

		// Column types are derived from the column count, which is 13 here, so the pivot factory
		// must exist before either SwingControl asks it for a component.
		pivot = new PivotTableFactory(getColumnTypes(columnNames.size()));

		swingOptionControl = new SwingControl(top, SWT.NONE) {
			@Override
			protected JComponent createSwingComponent() {
				return pivot.getOptionsPanel();
			}

			@Override
			public Composite getLayoutAncestor() {
				return top;
			}

		};

		swingPivotControl = new SwingControl(top, SWT.NONE) {
			@Override
			protected JComponent createSwingComponent() {
				// The first rows and the column names built above are captured here and passed to
				// the pivot when the Swing component is created.
				OpusPivotTablePane opusPivotTablePane = (OpusPivotTablePane) pivot.createPivotTablePane(data, columnNames);
				final JTable fTable = opusPivotTablePane.getDataTable();
				fTable.addMouseListener(new MouseAdapter() {
					@Override
					public void mousePressed(MouseEvent e) {
						// Every mouse press on the data table copies the current selection into
						// the shared container master instance.
						CommonContainerMasterDomain.getInstance().setSelectedContArr(getSelectedContNo());
					}
				});
				return opusPivotTablePane;
			}

			@Override
			public Composite getLayoutAncestor() {
				return top;
			}

			@Override
			protected void afterComponentCreatedAWTThread() {
				super.afterComponentCreatedAWTThread();
			}
		};

		swingOptionControl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		swingPivotControl.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Called last, once the actions, the toolbar and both pivot controls exist.
		vvdCombo.vvdChange();
	}

	@Override
	public void setFocus() {
	}

	/**
	 * Create Actions
	 */
	private void createActions() {

		// Search Action
		searchAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DOC_NXT_VVD_SCH") {
			public void run() {
				// Without a chosen voyage, the message WB029 is shown and the table keeps its
				// current rows.
				VoyageDomain voyDom = vvdCombo.getVvd();
				if(voyDom == null) {
					MessageHandler.openMessage("WB029");
					return;
				}
				// fieldUpdate receives freshly built rows, and dataMap is rebuilt along the way.
				pivot.fieldUpdate(createInboundNextVvdData());
			}
		};

		CommonIconHandler.setActionIcon("Search", "Search", searchAction, Action.AS_PUSH_BUTTON);		

		// To Bay View 
		bayViewOpenAction = new TAction("Yard Bay View Open", Action.AS_PUSH_BUTTON, "DOC_NXT_VVD_OPEN") {
			public void run() {
				openBayView();
			}
		};
		bayViewOpenAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/BayDetail.png"));
		bayViewOpenAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/bayplan.png"));
		bayViewOpenAction.setToolTipText("Open Yard Bay View");

		// To Container List Search
		containerListAction = new TAction("Select Container List", Action.AS_PUSH_BUTTON, "DOC_NXT_VVD_SELECT") {
			public void run() {
				try {
					// The selection is stored first and then the container list is opened; any
					// exception from either step is printed and shown in an error dialog.
					CommonContainerMasterDomain.getInstance().setSelectedContArr(getSelectedContNo());
					GeneralMenuHandler.openSelectedCntrList(4);
				}catch(Exception e1) {
					e1.printStackTrace();
					MessageHandler.openMessage("Error", e1.getMessage(), "ERROR");
				}
			}
		};
		containerListAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
		containerListAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
		containerListAction.setToolTipText("Select Container List");
	}

	/**
	 * Initialize the tool bar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(bayViewOpenAction);
		toolBarManager.add(containerListAction);
	}

	/**
	 * Active Vessel Selected
	 */
	private void initialComboData() {
		String activeVessel = VesselCache.getActiveVessel();

		if(!"".equals(NullChecker.fixNullString(activeVessel))) {
		}
	}

	/**
	 * Baplie Data Search
	 * 
	 * @return
	 * @throws Exception
	 */
	private ArrayList<EtvBaplieContDomain> searchData() throws Exception {
		// The service bean is looked up from the application context on every search.
		InboundNextControl inboundNextService = (InboundNextControl) ContextFactory.getInstance().ctx.getBean("inboundNextService");
		ArrayList<EtvBaplieContDomain> baplieList = new ArrayList<EtvBaplieContDomain>();

		DataDomain dataDomain = new DataDomain();

		VoyageDomain voyDom = vvdCombo.getVvd();
		// With no voyage chosen, the service is not called and an empty list is returned.
		if(voyDom != null) {
			dataDomain.setVessel(vvdCombo.getVvd().getVessel());
			dataDomain.setVoyage(vvdCombo.getVvd().getVoyage());

			baplieList = inboundNextService.getListInboundNext(dataDomain);
		} 
		return baplieList;
	}

	/**
	 * Same refresh as the Search action, but without the voyage check; with no voyage chosen the
	 * table becomes empty.
	 */
	public void refreshView() {
		pivot.fieldUpdate(createInboundNextVvdData());
	}

	/**
	 * Inbound Next Vessel/Voyage Data
	 * 
	 * @return
	 */
	private Vector<Vector<Object>> createInboundNextVvdData() {
		// If the search or row building throws, a warning is shown and only the rows added before
		// the failure are returned.
		Vector<Vector<Object>> inboundNextVvdData = new Vector<Vector<Object>>();
		try {
			ArrayList<EtvBaplieContDomain> baplieList = searchData();
			dataMap = new HashMap<String, EtvBaplieContDomain>();

			for(EtvBaplieContDomain baplieDomain : baplieList) {

				String blckNm = "";
				String bayNm = "";

				Vector<Object> lineData = new Vector<Object>();
				// The key is the same container number placed in column 0, which is the value
				// openBayView looks up later.
				dataMap.put(baplieDomain.getEtvCbapContno(), baplieDomain);

				// Column order here must match createColumnNames and the indexes in
				// getColumnTypes.
				lineData.add(NullChecker.nvl(baplieDomain.getEtvCbapContno()));			// Container No.
				lineData.add(NullChecker.nvl(baplieDomain.getEtvCbapNextvessel()));		// NXT Vessel
				lineData.add(NullChecker.nvl(baplieDomain.getEtvCbapNextvoyage()));		// NXT Voyage
				lineData.add(NullChecker.nvl(baplieDomain.getEtvCbapNextport()));		// NXT Port
				lineData.add(NullChecker.nvl(baplieDomain.getEtvCbapDestport()));		// Dest Port
				lineData.add(NullChecker.nvl(baplieDomain.getEtvCbapContiso()));		// ISO Cd.
				lineData.add(NullChecker.nvl(baplieDomain.getEtvCbapContoper()));		// Operator

				// If no block matches the first position index, both Block and Bay stay empty. If
				// the block exists but no bay matches the second index, only Bay stays empty.
				YardBlockDomain yardBlockDomain = YardCache.getYardMap().getBlock(NullChecker.fixNullString(baplieDomain.getCrntPsnIdxNo1()));

				if(yardBlockDomain != null) {
					blckNm = yardBlockDomain.getBlckNm();
					YardBayDomain yardBayDomain = yardBlockDomain.getBay(NullChecker.fixNullString(baplieDomain.getCrntPsnIdxNo2()));

					if(yardBayDomain != null) {
						// An ISO code starting with "2" takes the 20-foot bay name; any other code
						// takes the 40-foot bay name. A null ISO code takes the 40-foot bay
						// name.
						if(NullChecker.fixNullString(baplieDomain.getEtvCbapContiso()).startsWith("2")) {
							// For example, ISO "22G1" takes getBay20Name and "45G1" takes
							// getBay40Name.
							bayNm = yardBlockDomain.getBay(baplieDomain.getCrntPsnIdxNo2()).getBay20Name();
						}else {
							bayNm = yardBlockDomain.getBay(baplieDomain.getCrntPsnIdxNo2()).getBay40Name();
						}
					}
				}
				lineData.add(blckNm);														// Block
				lineData.add(bayNm);															// Bay No
				lineData.add(NullChecker.nvl(baplieDomain.getEtvCbapConttype()));			// Cont Type
				lineData.add(NullChecker.nvl(baplieDomain.getEtvCbapDamage()));			// Damage
				lineData.add(NullChecker.nvl(baplieDomain.getOutservice()));				// Out of Service
				lineData.add(NullChecker.nvl(baplieDomain.getContHoldFlg()));				// Hold

				inboundNextVvdData.add(lineData);
			}
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), e.toString(), "WARN");
		}
		return inboundNextVvdData;
	}

	/**
	 * Table Column
	 * 
	 * @return
	 */
	private Vector<String> createColumnNames() {
		// Gives 13 titles in the same order as the row values. The C001 full name also serves as
		// the field key in getSelectedContNo, so it must stay the title of the container number
		// column.
		Vector<String> columnNames = new Vector<String>();

		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getFullName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("U003").getFullName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("U004").getFullName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C110").getShortName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C025").getShortName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());
		columnNames.add("Block");	// Block
		columnNames.add("Bay");	// Bay
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getFullName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C054").getFullName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("B009").getShortName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("Y007").getFullName());


		return columnNames;
	}

	/**
	 * Column Data Type
	 * 
	 * @param size
	 * @return
	 */
	private int[] getColumnTypes(int size) {
		// For size 13 the result is [-1,0,0,0,0,1,1,0,2,0,2,2,2]. Indexes 1 to 4, 7 and 9 get 0,
		// indexes 5 and 6 get 1, and 8 and 10 to 12 fall to the else branch and get 2.
		int[] columnTypes = new int[size];

		for(int i = 0; i < size; i++) {
			if(i == 0) {
				columnTypes[i] = -1;		// Container Number Field
			}else if (i == 1) {
				columnTypes[i] = 0;
			}else if (i == 2) {
				columnTypes[i] = 0;
			}else if (i == 3) {
				columnTypes[i] = 0;
			}else if (i == 4) {
				columnTypes[i] = 0;
			}else if (i == 5) {
				columnTypes[i] = 1;
			}else if (i == 6) {
				columnTypes[i] = 1;
			}else if (i == 9) {
				columnTypes[i] = 0;
			}else if (i == 7) {
				columnTypes[i] = 0;
			} else {
				columnTypes[i] = 2;
			}
		}

		return columnTypes;
	}

	/**
	 * Selected Container List Search
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private String[] getSelectedContNo() {
		// Maps each selected cell to container numbers. The pivot data model gives, for each cell,
		// a list of the source row indexes behind it, and each index is resolved to the value in
		// the field titled by C001.
		JTable datatable = pivot.getPivotTablePane().getDataTable();

		// Rows and columns are selected independently, so isCellSelected below skips cells in the
		// cross product that are not actually selected.
		int[] rows = datatable.getSelectedRows();
		int[] cols = datatable.getSelectedColumns();

		List<String> contArr = new ArrayList<String>();

		for(int x = 0; x < rows.length; x++)    {
			List<Integer> list = null;
			for(int j = 0; j < cols.length; j++)    {
				if(datatable.isCellSelected(rows[x], cols[j])){
					list = (pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]));
					int rowIndex = 0;
					if(list != null) {
						for(int i = 0; i < list.size(); i++) {
							Object obj = (Object)list.get(i);
							rowIndex = (int)obj;
						
							// No de-duplication is done. If two selected cells share a source row,
							// its container number is added twice, and an empty selection gives an
							// empty array.
							contArr.add(
									pivot.getPivotFieldValue(
										rowIndex, 
										ConfigurationFileHandler.getInstance().getTitleDomain("C001").getFullName()
							));
						}

					}
				}
			}
		}

		return contArr.toArray(new String[contArr.size()]);
	}
	
	/**
	 * Collects yard locations for the selected containers and passes them to the yard bay view.
	 */
	private void openBayView() {
		HashMap<String, YardPlanContInfoDomain> yardPlanMap = new HashMap<String, YardPlanContInfoDomain>();
		EtvBaplieContDomain baplieDomain;

		ArrayList<String> locationList = new ArrayList<String>();
		StringBuilder blckBay = new StringBuilder();

		for (String contNo : getSelectedContNo()) {
			// The record comes from the last fetch, so only containers loaded by the most recent
			// search or refresh can be found here.
			baplieDomain = dataMap.get(contNo);

			// Containers with an empty block index are skipped and appear in neither the map nor
			// the location list.
			if (!"".equals(NullChecker.fixNullString(baplieDomain.getCrntPsnIdxNo1()))) {
				// The builder is reused across iterations, so it is cleared before each location
				// is built.
				blckBay.delete(0, blckBay.length());

				YardPlanContInfoDomain yardPlanDomain = new YardPlanContInfoDomain();
				yardPlanDomain.setContNo(contNo);			
			
				yardPlanMap.put(contNo, yardPlanDomain);

				// Location format is block index, a dash, then bay index; for example, block "A1"
				// and bay "05" give "A1-05".
				blckBay.append(baplieDomain.getCrntPsnIdxNo1()).append("-").append(baplieDomain.getCrntPsnIdxNo2());
				locationList.add(blckBay.toString());
			}
		}

		// Both shared instances are filled before the bay view is opened; the plan map holds only
		// container numbers, and the location list may repeat a location.
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(yardPlanMap);
		YardPlanJobDomain.getInstance().setSelectBayNo(locationList);
		
		CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
		openBayView.openYardBayView();
	}
}
