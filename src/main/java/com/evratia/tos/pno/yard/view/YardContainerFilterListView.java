/*
 * Shows yard container filter results in a grid, where a double click opens container detail or a
 * single bay view and three toolbar actions work on the rows. createTableItem loads the grid and
 * keeps the same row objects in itemList after adding voyage rotation numbers to each. The
 * grouping factor action and print preview read itemList, while the yard section action reads the
 * grid selection. The grouping factor lookup runs as a background Job that works through itemList
 * 100 rows at a time, writes the factor into each row and asks the UI thread to refresh the grid.
 * createPartControl must run before createTableItem, because it builds tGridViewer and table.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.opus.cvp.util.StringUtils;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.dto.yard.control.GroupingFactorControl;
import com.evratia.tos.dto.yard.model.GroupingFactorDomain;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.jasper.constants.JasperConstants;
import com.evratia.tos.jasper.view.JasperReportViewDialog;
import com.evratia.tos.pno.general.viewers.ContainerFilterTableContentProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.view.provider.ContainerFilterLabelProvider;
import com.evratia.tos.pno.yard.view.provider.ContainerFilterListColumnProvider;
import com.evratia.tos.pno.yard.view.provider.ContainerFilterListSorter;
import com.evratia.tos.ui.container.views.ContainerSelectionProviderView;
import com.evratia.tos.ui.plan.filter.CntrNoFilter;
import com.evratia.tos.ui.plan.filter.IFilter;
import com.evratia.tos.ui.plan.views.properties.FilterManager;
import com.evratia.tos.ui.yard.views.YardSectionProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class YardContainerFilterListView extends ContainerSelectionProviderView {
	private static final Logger log = Logger.getLogger(YardContainerFilterListView.class);

	private TGridViewer tGridViewer;
	private TGrid table;
	public static final String ID = "com.evratia.tos.pno.yard.view.YardContainerFilterListView";
	private Action grpFactorSearchAction;
	private Action printAction;
	private Action openSectionViewAction;

	private Composite parent;
	/**
	 * Rows from the last createTableItem call, in input order; null until the first call, and the
	 * same objects the viewer was given, so values set on them later show in the grid after a
	 * refresh.
	 */
	private ArrayList<YardContainerFilterListDomain> itemList;

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		this.parent = parent;
		tGridViewer = new TGridViewer(parent,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.FULL_SELECTION,
				"com.evratia.tos.pno.yard.view.YardContainerFilterListView");
		tGridViewer.setUseHashlookup(true);
		tGridViewer.setAutoCounting(true);
		table = tGridViewer.getGrid();
		table.setHeaderVisible(true);
		table.setRowHeaderVisible(true);
		// Registering the viewer as the site's selection provider lets other workbench parts see
		// the selected rows.
		getSite().setSelectionProvider(tGridViewer);

		// Fills both directions but grabs only extra horizontal space.
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
		table.setLayoutData(gd_table);

		// Double click on a grid item opens the container detail or bay view popup.
		table.addMouseListener(mouseAdapter);
		CommonTableHandler.addCopyListener(table);
		CommonTableHandler.addCntrListener(table);

		tGridViewer.decorateTable(new ContainerFilterListColumnProvider(tGridViewer).createColumn(),
				new ContainerFilterTableContentProvider(), new ContainerFilterLabelProvider(),
				new ContainerFilterListSorter());

		CommonTableHandler.addSaveTableLayout(table,
				"com.evratia.tos.pno.yard.view.YardContainerFilterListView.FLT_GRID");

		createActions();
		initializeToolBar();

	}

	/**
	 * Field initializers run at construction, before createPartControl, so this listener already
	 * exists when it is added to the grid.
	 */
	private MouseAdapter mouseAdapter = new MouseAdapter() {

		public void mouseDoubleClick(MouseEvent e) {
			Point point = new Point(e.x, e.y);
			GridItem item = table.getItem(point);
			// Stays 0 when the point is inside none of the cell bounds, so such a double click is
			// handled as if on column 0 and opens container detail.
			int colIdx = 0;
			if (item == null) {
				return;
			}
			for (int i = 0; i < table.getColumnCount(); i++) {
				Rectangle rect = item.getBounds(i);
				if (rect.contains(point)) {

					colIdx = i;
					break;
				}
			}

			// The container number is always read from column 0, whichever column was clicked.
			String cntrNo = item.getText(0);

			YardContainerFilterListDomain dom = (YardContainerFilterListDomain) item.getData();
			String cArea = "";

			// Columns 7 and 8 depend on the column order from ContainerFilterListColumnProvider:
			// column 7 passes the four current position index parts with "C", column 8 the four
			// planned ones with "P".
			if (colIdx == 0) {
				MessageHandler.openContainerDetail(cntrNo, cArea);
			} else if (colIdx == 7) {
				CommonBayViewOpenHandler.openSingleBayView(dom.getCrntPsnIdxNo1(), dom.getCrntPsnIdxNo2(),
						dom.getCrntPsnIdxNo3(), dom.getCrntPsnIdxNo4(), "C");
			} else if (colIdx == 8) {
				CommonBayViewOpenHandler.openSingleBayView(dom.getPlanPsnIdxNo1(), dom.getPlanPsnIdxNo2(),
						dom.getPlanPsnIdxNo3(), dom.getPlanPsnIdxNo4(), "P");
			}
		}

		@Override
		public void mouseUp(MouseEvent e) {
			// Only button 1 updates the multi-search display for the grid.
			if (e.button == 1) {
				ContainerSelectionDisplayHandler.selectDisplayMultiSearch(table);
			}
		}
	};

	/**
	 * Sets the viewer input first, then fills each row's in, out and next rotation numbers from
	 * VesselCache and collects the rows into a fresh itemList.
	 */
	public void createTableItem(List<YardContainerFilterListDomain> arrList) {
		try {
			tGridViewer.setInput(arrList);
			itemList = new ArrayList<YardContainerFilterListDomain>();
			for (YardContainerFilterListDomain domain : arrList) {
				String inRotNo = StringUtil.fixNull(VesselCache.getUserVoyage(domain.getInvvd()));
				String outRotNo = StringUtil.fixNull(VesselCache.getUserVoyage(domain.getOutvvd()));
				String nxtRotNo = StringUtil.fixNull(VesselCache.getUserVoyage(domain.getNextVessel()));

				domain.setInRotNo(inRotNo);
				domain.setOutRotNo(outRotNo);
				domain.setNxtRotNo(nxtRotNo);

				itemList.add(domain);
			}

		} catch (Exception e) {
			// On failure the error is logged and shown, and itemList keeps only the rows handled
			// before the exception.
			e.printStackTrace();
			log.error(e.getMessage(), e);
			MessageDialog.openWarning(parent.getShell(), "ERROR", e.getMessage());
		}
	}

	@Override
	public void setFocus() {

	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(grpFactorSearchAction);
		toolBarManager.add(openSectionViewAction);
		toolBarManager.add(printAction);

	}

	private void createActions() {

		grpFactorSearchAction = new Action("Grouping Factor") {
			@Override
			public void run() {
				try {

					// itemList is null until createTableItem runs, and empty when it was given no
					// rows; either case shows a warning instead of starting the lookup.
					if (itemList == null || itemList.isEmpty()) {
						MessageHandler.openMessageChange("WN000", "#usermsg#", "No Selected data");
						return;
					}
					setGroupingFactor();
				} catch (Exception e) {
					log.error(e.getMessage(), e);
				}
			}
		};

		grpFactorSearchAction
				.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/groupingfactor.png"));

		openSectionViewAction = new Action("Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Open") {
			@Override
			public void run() {
				// Works on the selected grid rows, not on itemList.
				IStructuredSelection selection = (IStructuredSelection) tGridViewer.getSelection();
				if (selection == null || selection.isEmpty()) {
					return;
				}

				@SuppressWarnings("unchecked")
				List<YardContainerFilterListDomain> selectionList = selection.toList();
				YardSectionProperties prop = new YardSectionProperties();
				List<Location> locList = new ArrayList<>();
				FilterManager filter = new FilterManager();
				CntrNoFilter filter1 = new CntrNoFilter();
				for (YardContainerFilterListDomain dom : selectionList) {
					ContainerID cntrID = new ContainerID();
					cntrID.setCntrNo(dom.getCyyContContno());
					filter1.addFilterValue(dom.getCyyContContno());
					// The current position is used when it is not null, otherwise the planned one;
					// block and bay are chosen separately, so current block "A1" with a null
					// current bay and planned bay "05" gives location A1/05.
					String blockIndex = dom.getCrntPsnIdxNo1() == null ? dom.getPlanPsnIdxNo1()
							: dom.getCrntPsnIdxNo1();
					String bayIndex = dom.getCrntPsnIdxNo2() == null ? dom.getPlanPsnIdxNo2() : dom.getCrntPsnIdxNo2();
					// Only rows whose chosen block is non-empty add a location, though every
					// selected container number goes into the container filter.
					if (!StringUtils.isEmpty(blockIndex)) {
						Location loc = new Location(Location.YARD);
						loc.setPsnIdxNo1(blockIndex);
						loc.setPsnIdxNo2(bayIndex);

						locList.add(loc);
					}
				}

				if (locList.isEmpty()) {
					MessageHandler.openMessageChangeEvent("W000", "#usermsg#", "There is no yard inventory item.");
					return;
				}
				for (YardContainerFilterListDomain dom : selectionList) {
					ContainerID cntrID = new ContainerID();
					cntrID.setCntrNo(dom.getCyyContContno());
					filter1.addFilterValue(dom.getCyyContContno());
				}

				// The section view opens on the collected locations in the current time
				// perspective, as a monitoring request at zoom 0.3, without the location tree,
				// filtered to the selected container numbers.
				prop.setLocations(locList);
				prop.setTimePerspective(TimePerspective.CURRENT);
				prop.setRequestType("MONITORING");
				prop.setZoomLevel(0.3);
				prop.setShowLocationTree(false);
				List<IFilter> iFilters = new ArrayList<>();
				iFilters.add(filter1);
				filter.setFilters(iFilters);
				prop.setUpFilter(filter);

				CommonBayViewOpenHandler.openYardSectionView(prop);
			}
		};

		openSectionViewAction
				.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/BayDetail.png"));
		openSectionViewAction
				.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/bayplan.png"));
		openSectionViewAction.setToolTipText("Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Open");

		printAction = new Action("Print Preview") {
			@Override
			public void run() {
				printYardCntrFilterList();
			}
		};

		CommonIconHandler.setActionIcon("Print", "Print Preview", printAction, 20);

	}

	/**
	 * Builds one parameter per row in itemList order, so parameter i matches row i; runFindGF
	 * depends on this when it takes sublists of both at the same indices.
	 */
	private void setGroupingFactor() {
		ArrayList<GroupingFactorDomain> paramArray = new ArrayList<GroupingFactorDomain>();
		for (YardContainerFilterListDomain filterDom : itemList) {
			GroupingFactorDomain param = createGrpFactorDom(filterDom);
			paramArray.add(param);
		} // end-for

		final ArrayList<GroupingFactorDomain> params = paramArray;
		Job job = new Job("Searching grouping factor") {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				runFindGF(monitor, params);
				return Status.OK_STATUS;
			}

		};
		job.schedule();
		// The job is already scheduled; this shows its progress in a dialog over the view's shell.
		PlatformUI.getWorkbench().getProgressService().showInDialog(parent.getShell(), job);
	}

	/**
	 * Only the container number and point go into the lookup parameter.
	 */
	private GroupingFactorDomain createGrpFactorDom(YardContainerFilterListDomain filterDom) {
		GroupingFactorDomain paramDomain = new GroupingFactorDomain();
		paramDomain.setCntrNo(filterDom.getCyyContContno());
		paramDomain.setCntrPoint(filterDom.getCyyContPoint());
		return paramDomain;
	}

	/**
	 * Returns silently when there are no rows, unlike the grouping factor action, which warns.
	 */
	public void printYardCntrFilterList() {
		try {
			if (itemList == null || itemList.size() == 0) {
				return;
			}
			Shell shell = new Shell();

			Map<String, Object> map = new HashMap<>();

			JRBeanCollectionDataSource source = null;
			// The bean data source reads report fields through the getters of the itemList rows,
			// so values filled in by createTableItem and the grouping factor lookup appear in the
			// report.
			source = new JRBeanCollectionDataSource(itemList);

			HashMap<String, Object> schParam = new HashMap<String, Object>();
			String strTitle = "Yard Container Filter List";
			schParam.put("pTitle", strTitle);

			// The report dialog reads the parameters (title under "pTitle"), the data source and
			// the compiled report path from this map under the JasperConstants keys.
			map.put(JasperConstants.JASPER_REPORT_PARAMETER_MAP, schParam);
			map.put(JasperConstants.JASPER_REPORT_DATASOURCE, source);
			map.put(JasperConstants.JASPER_REPORT_REPORT_NAME, "container/yardContainerFilterList.jasper");

			JasperReportViewDialog jrvd = new JasperReportViewDialog(shell, map);
			jrvd.open();
		} catch (Exception exp) {
			exp.printStackTrace();
			log.error(exp.getMessage(), exp);
		}
	}

	/**
	 * Runs on the job thread, gets the lookup service from the application context, and works in
	 * pages of 100: with 250 parameters the pages are 0–100, 100–200 and 200–250, then page 3
	 * gives from 300 > to 250 and stops; with exactly 200, page 2 gives an empty sublist and
	 * stops.
	 */
	private void runFindGF(IProgressMonitor monitor, ArrayList<GroupingFactorDomain> params) {
		GroupingFactorControl grpFactorControl = (GroupingFactorControl) ContextFactory.getInstance().ctx
				.getBean("groupingFactorService");
		System.out.println(params.size());
		int totalSize = params.size();
		monitor.beginTask("Searching Grouping factor..", totalSize);

		int sizePerPage = 100;
		int page = 0;
		boolean isRemains = true;

		// Look up grouping factors page by page, refreshing the grid after each page.
		while (isRemains && !monitor.isCanceled()) {
			// Stops when the grid has been disposed, for example when the view is closed during
			// the lookup.
			if (table.isDisposed()) {
				return;
			}

			int from = Math.max(0, page * sizePerPage);
			int to = Math.min(params.size(), (page + 1) * sizePerPage);

			if (from > to) {
				isRemains = false;
				break;
			}

			else if (from > params.size()) {
				isRemains = false;
				break;
			}
			List<GroupingFactorDomain> subList = params.subList(from, to);
			if (subList == null || subList.isEmpty()) {
				isRemains = false;
				break;
			}

			// Same indices as the parameter page, relying on params and itemList having the same
			// order and length.
			List<YardContainerFilterListDomain> subOrgList = itemList.subList(from, to);
			Map<String, GroupingFactorDomain> grpMap = grpFactorControl.getGroupingFactorMap(subList);

			for (YardContainerFilterListDomain domain : subOrgList) {

				String grpFacor = null;
				if (grpMap != null) {
					// The result map is keyed by container number; the factor name is used, or the
					// description when the name is empty, and rows missing from the map keep their
					// previous value.
					GroupingFactorDomain factorDom = grpMap.get(domain.getCyyContContno());
					if (factorDom != null) {
						grpFacor = factorDom.getGrpFactorName();
						if (StringUtils.isEmpty(grpFacor)) {
							grpFacor = factorDom.getGrpFactorDesc();
						}
						domain.setGrpFactor(grpFacor);
					}
				}
			}
			// The job runs off the UI thread and SWT widgets may only be touched on it, so the
			// refresh is posted to the display thread after each page.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					tGridViewer.refresh();
				}
			});

			// Each page reports its row count, so the work adds up to the total given to
			// beginTask.
			monitor.worked(subOrgList.size());
			page++;

		}
		monitor.done();
	}
}
