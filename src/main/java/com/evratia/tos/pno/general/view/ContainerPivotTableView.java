/*
 * Shows container data in a JIDE pivot table that sits inside an Eclipse view through two Albireo
 * SwingControl wrappers. The view starts as an empty two-column composite with a toolbar, and one
 * of the createSummary overloads then fills it. Rows come from a master lookup of the workbench
 * selection, from rows the caller gives (with or without the caller's own columns), or from a
 * caller's domain list plus reflection details that Search replays. Each row is built by
 * addLineData in the column order of getColumnNames, and getColumnTypes assigns one pivot
 * placement code to each of those column positions. The toolbar handlers map selected pivot cells
 * back to source rows, read container numbers through dataMap, and store the results in shared
 * singleton domains before other screens open.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.action.general.GeneralMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.general.control.CommonContainerMasterControl;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.general.model.ReflectionInfo;
import com.evratia.tos.dto.shiputility.control.BayPlanManagementControl;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.yard.control.GroupingFactorControl;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.GroupingFactorDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.model.YardContainerFilterDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;
import com.evratia.util.selection.TSelectionUtil;
import com.jidesoft.pivot.PivotTablePane;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.apache.commons.lang.StringUtils;
import org.eclipse.albireo.core.SwingControl;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class ContainerPivotTableView extends ViewPart {
	public static final String ID = "com.evratia.tos.pno.general.view.ContainerPivotTableView"; //$NON-NLS-1$

	/**
	 * Rebuilt on every createPivotControl; reSearch and every selection handler read whichever
	 * instance is current.
	 */
	private PivotTableFactory pivot;
	/**
	 * Created by the createSummary overloads or by converterVector, and closed in their finally
	 * blocks and in dispose.
	 */
	private CommonProgressBar progress;
	/**
	 * Set only by createSummary(ArrayList, ReflectionInfo); reSearch uses it to call the same bean
	 * method again for fresh rows.
	 */
	private ReflectionInfo reflectInfo;

	/**
	 * Two-column container for the options panel and the pivot pane; setFocus treats its disposal
	 * as the signal to dispose the part.
	 */
	Composite top;
	/**
	 * The view's own composite; it supplies the Display for progress bars and is disposed when
	 * there are no rows to show.
	 */
	Composite parent;

	YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");

	/**
	 * Both wrappers are disposed and replaced on each rebuild, so at most one pair sits in top.
	 */
	private SwingControl swingPivotControl;
	private SwingControl swingOptionControl;

	private Action searchAction;
	private Action bayViewOpenAction;
	private Action containerListAction;

	/**
	 * One inner Vector per container, with values in the same order as columnNames.
	 */
	private Vector<Vector<Object>> data;
	private Vector<String> columnNames;
	/**
	 * Maps each container number to its master record; it is filled by createData or
	 * converterVector and stays null until one of them runs.
	 */
	private HashMap<String, CommonContainerMasterDomain> dataMap;
	private HashMap<String, String> grpMap;

	/**
	 * Set by the overloads that take data and never cleared, so after one of them Search uses the
	 * reflection path instead of the selection.
	 */
	private boolean isExternalData = false;
	/**
	 * When true, createPivotControl keeps the caller's columns and gives every column the
	 * unassigned type.
	 */
	private boolean isExternalColumns = false;

	/**
	 * Builds only the empty layout and the toolbar; pivot content appears only after a
	 * createSummary call, and those calls depend on parent and top being set here.
	 */
	public void createPartControl(Composite parent) {
		this.parent = parent;

		grpMap = new HashMap<String, String>();

		top = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Two columns put the options panel and the pivot pane side by side in one row.
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);

		createActions();
		initializeToolBar();
	}

	/**
	 * Buttons appear in the order they are added, and the actions must already exist, which is why
	 * createActions runs first.
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().
				getToolBarManager();
		toolBarManager.add(this.searchAction);
		toolBarManager.add(this.bayViewOpenAction);
		toolBarManager.add(this.containerListAction);
	}

	private void createActions() {
		this.searchAction = new Action("Search") {
			public void run() {
				// Replays the same data source that built the current pivot; the choice of path is
				// made in reSearch.
				reSearch();
			}
		};
		CommonIconHandler.setActionIcon("Search","Search",searchAction, 1);

		// The label and tooltip embed a short name read from the configuration file, so the text
		// depends on that configuration.
		this.bayViewOpenAction = new Action("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Open") {
			public void run() {
				// The selected cells are first written into the shared yard domains, and only then
				// is the yard bay view opened.
				setBayViewData();
				CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
				openBayView.openYardBayView();
			}
		};
		this.bayViewOpenAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/BayDetail.png")); //$NON-NLS-1$
		this.bayViewOpenAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/bayplan.png")); //$NON-NLS-1$
		this.bayViewOpenAction.setToolTipText("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Open");

		this.containerListAction = new Action("Select Container List") {
			public void run() {
				try {
					// Publishes the distinct selected container numbers on the shared master
					// domain instance before the list screen opens; any failure is printed and the
					// screen is not opened.
					CommonContainerMasterDomain.getInstance().setSelectedContArr(getSelectedContNo());
					GeneralMenuHandler.openSelectedCntrList(4);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		this.containerListAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif")); //$NON-NLS-1$
		this.containerListAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif")); //$NON-NLS-1$
		this.containerListAction.setToolTipText("Select Container List");
	}

	private void createPivotAction() {

		JTable jt = pivot.getPivotTablePane().getDataTable();

		// The listener goes on the inner data table, so it fires when a mouse button is released
		// over the pivot cells themselves.
		jt.addMouseListener(new PivotMouseAdapter());

	}

	class PivotMouseAdapter extends MouseAdapter {
		public void mouseReleased(MouseEvent e) {
			try {

				@SuppressWarnings("unused")
				ArrayList<CommonContainerMasterDomain> list = getSelectedList();
			} catch (Exception e1) {
				e1.printStackTrace();
			}

		}
	}

	/**
	 * The external path finds the bean whose name is reflectInfo's class name, looks up its public
	 * one-argument method by name and parameter type, invokes it with the stored argument, and
	 * treats the result as a list of master records. With no reflectInfo (rows passed in
	 * directly), nothing is refreshed. Any exception ends the refresh silently. The other path
	 * rebuilds the rows from the current workbench selection.
	 */
	private void reSearch() {
		if (isExternalData) {
			try {
				if (reflectInfo != null) {
					Object service = ContextFactory.getInstance().ctx.getBean(reflectInfo.getClassName());
					Class<?> arg[] = new Class[1];
					@SuppressWarnings("rawtypes")
					Class argClass = reflectInfo.getParamType();
					arg[0] = argClass;
					// getMethod finds only public methods whose parameter type matches exactly, so
					// a method declared with a supertype parameter raises NoSuchMethodException
					// and the refresh stops.
					Method method = service.getClass().getMethod(reflectInfo.getMethodName(), arg);
					@SuppressWarnings({ "unchecked" })
					ArrayList<CommonContainerMasterDomain> arr = (ArrayList<CommonContainerMasterDomain>) method.invoke(service,
							reflectInfo.getParamObject());
					// converterVector also rebuilds dataMap and the grouping factors, so later
					// selection lookups match the new rows.
					this.pivot.fieldUpdate(converterVector(arr));
				}

			} catch (Exception e) {
				return;
			} finally {
				// converterVector opened a new bar during this refresh, and it is closed here even
				// when the invocation fails.
				if (this.progress != null && !this.progress.isDisposed()) {
					this.progress.close();
				}
			}
		} else {
			// createData returns null after showing a warning (no selection, too many containers,
			// or no master data), and that null is what reaches fieldUpdate.
			this.pivot.fieldUpdate(createData());
		}
	}

	private ArrayList<CommonContainerMasterDomain> createPivotData(DataDomain dataDomain) {
		Vector<Vector<Object>> datas = new Vector<Vector<Object>>();
		BayPlanManagementControl xService = (BayPlanManagementControl) ContextFactory.getInstance().ctx.getBean("bayPlanManagementService");

		return xService.getListEtvBaplieContSummary(dataDomain);
	}

	/**
	 * Walks every selected pivot cell and expands it into its source rows. Each source row's
	 * container number goes into a map, and a block-bay key is built from the master record's two
	 * position indices. For example, indices A1 and 05 with POD KRPUS give the key A1-05, plus
	 * A1-05-KRPUS in the POD map. The container map is stored in YardPlanContInfoInstanceDomain,
	 * and the distinct block-bay keys are stored in YardPlanJobDomain.
	 */
	private void setBayViewData() {
		String key = "";

		ArrayList<String> location = new ArrayList<String>();
		ArrayList<String> arrLocPod = new ArrayList<String>();
		HashMap<String, YardPlanContInfoDomain> data = new HashMap<String, YardPlanContInfoDomain>();
		HashMap<String, String> blockMap = new HashMap<String, String>();
		HashMap<String, String> keyMap = new HashMap<String, String>();
		JTable datatable = pivot.getPivotTablePane().getDataTable();
		// The selected rows and columns form a bounding grid, and isCellSelected then skips cells
		// inside it that are not actually selected.
		int rows[] = datatable.getSelectedRows();
		int cols[] = datatable.getSelectedColumns();

		StringBuilder tmpBlckBay = new StringBuilder();

		for (int x = 0; x < rows.length; x++) {
			@SuppressWarnings({ "unchecked", "unused" })
			List<Integer> list = null;
			for (int j = 0; j < cols.length; j++) {
				if (datatable.isCellSelected(rows[x], cols[j])) {

					// For one pivot cell this returns the indices of the source data rows
					// summarised there, or null for a cell with no rows.
					list = pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
					int rowIndex = 0;
					if (list != null) {
						Object o = null;
						String block = "";
						// The filter's location is cleared and its discharge port is taken from
						// the cell's first source row; each later cell overwrites both, so the
						// last cell walked decides them.
						YardContainerFilterDomain.getInstance().setCyyContClocation(block);
						String pod = pivot.getPivotFieldValue(list.get(0), ContainerConstants.POD_TXT);
						YardContainerFilterDomain.getInstance().setCyyContDischport(pod);
						String contNo = "";

						for (int i = 0; i < list.size(); i++) {
							// The builder is reused for every row and is cleared first, so one
							// row's key never carries over into the next.
							tmpBlckBay.delete(0, tmpBlckBay.length());

							YardPlanContInfoDomain domain = new YardPlanContInfoDomain();
							o = list.get(i);

							rowIndex = (Integer) o;
							contNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
							pod = pivot.getPivotFieldValue(rowIndex, ContainerConstants.POD_TXT);
							// BLOCK-BAY
							CommonContainerMasterDomain cntrMaster = this.dataMap == null ? null : this.dataMap.get(contNo);

							// A block-bay key is made only when the second position index is
							// non-empty; otherwise the row goes into the container map alone.
							if (cntrMaster != null && !"".equals(NullChecker.fixNullString(cntrMaster.getCrntPsnIdxNo2()))) {
								tmpBlckBay.append(cntrMaster.getCrntPsnIdxNo1());
								tmpBlckBay.append("-");
								tmpBlckBay.append(cntrMaster.getCrntPsnIdxNo2());
							}


							domain.setContNo(contNo);
							// Keyed by container number, so a container that appears under several
							// selected cells ends up as one entry.
							data.put(contNo, domain);

							if (!"".equals(NullChecker.fixNullString(tmpBlckBay.toString()))) {
								// Used as a set: the key and the value are the same string, and
								// duplicate keys collapse.
								blockMap.put(tmpBlckBay.toString(), tmpBlckBay.toString());
								// BLOCK-BAY-POD
								if (!"".equals(NullChecker.fixNullString(pod))) {
									tmpBlckBay.append("-");
									tmpBlckBay.append(pod);

									keyMap.put(tmpBlckBay.toString(), tmpBlckBay.toString());
								}
							}



						}

					}
				}
			}
		}

		// The order comes from HashMap iteration, so the stored block-bay list has no defined
		// order.
		Iterator<?> keys = blockMap.keySet().iterator();

		while (keys.hasNext()) {
			key = keys.next().toString();
			location.add(blockMap.get(key));
		}

		Iterator<?> keys1 = keyMap.keySet().iterator();

		while (keys1.hasNext()) {
			key = keys1.next().toString();
			arrLocPod.add(keyMap.get(key));
		}


		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(data);

		YardPlanJobDomain.getInstance().setSelectBayNo(location);

	}

	/**
	 * Uses the same cell walk as setBayViewData, but collects only container numbers, keeping the
	 * distinct ones in first-seen order. An empty selection gives an empty array, not null.
	 */
	private String[] getSelectedContNo() {

		JTable datatable = pivot.getPivotTablePane().getDataTable();
		String cntrNo = null;
		int rows[] = datatable.getSelectedRows();
		int cols[] = datatable.getSelectedColumns();
		String[] contArr = null;
		List<String> selList = new ArrayList<String>();

		for (int x = 0; x < rows.length; x++) {
			@SuppressWarnings({ "unchecked", "unused" })
			List<Integer> list = null;
			for (int j = 0; j < cols.length; j++) {
				if (datatable.isCellSelected(rows[x], cols[j])) {

					list = pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
					int rowIndex = 0;
					if (list != null) {
						Object o = null;
						for (int i = 0; i < list.size(); i++) {
							o = list.get(i);

							rowIndex = (Integer) o;
							cntrNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
							// contains scans the list each time, so the cost grows with the square
							// of the number of containers selected.
							if (!selList.contains(cntrNo)) {
								selList.add(cntrNo);
							}
						}
					}
				}
			}
		}
		contArr = new String[selList.size()];
		for (int i = 0; i < selList.size(); i++) {
			contArr[i] = selList.get(i);
		}

		return contArr;
	}

	/**
	 * Gives one entry for each source row of each selected cell, keeping duplicates when cells
	 * overlap. Without dataMap, an entry is a new record holding only the container number; with
	 * dataMap, an entry is whatever the map holds for that number, which is null when the number
	 * is missing.
	 */
	private ArrayList<CommonContainerMasterDomain> getSelectedList() {

		JTable datatable = pivot.getPivotTablePane().getDataTable();
		String cntrNo = null;
		int rows[] = datatable.getSelectedRows();
		int cols[] = datatable.getSelectedColumns();
		ArrayList<CommonContainerMasterDomain> selList = new ArrayList<CommonContainerMasterDomain>();

		CommonContainerMasterDomain selectedDom = null;
		for (int x = 0; x < rows.length; x++) {
			@SuppressWarnings({ "unchecked", "unused" })
			List<Integer> list = null;
			for (int j = 0; j < cols.length; j++) {
				if (datatable.isCellSelected(rows[x], cols[j])) {

					list = pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
					int rowIndex = 0;
					if (list != null) {
						Object o = null;
						for (int i = 0; i < list.size(); i++) {
							o = list.get(i);

							rowIndex = (Integer) o;
							try {
								cntrNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
								if (dataMap == null) {
									selectedDom = new CommonContainerMasterDomain();
									selectedDom.setCntrNo(cntrNo);
								} else {
									selectedDom = dataMap.get(cntrNo);
								}

								selList.add(selectedDom);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		}

		return selList;
	}

	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
		// top is disposed when createPivotControl found no rows and disposed parent; otherwise
		// focus goes to top and then to the pivot wrapper if it exists.
		if (top.isDisposed()) {
			dispose();
		} else {
			top.setFocus();
			if (swingPivotControl != null) {
				swingPivotControl.setFocus();
			}
		}
	}

	@Override
	public void dispose() {
		// Closes a progress bar that a build may have left open before the part itself is
		// released.
		if (this.progress != null) {
			this.progress.close();
		}

		super.dispose();
	}

	/**
	 * Chooses the column names and their types, replaces any earlier wrappers, and creates new
	 * wrappers for the options panel and the pivot pane. The pane itself is built from data and
	 * columnNames when its wrapper creates its Swing component.
	 */
	private void createPivotControl(final Composite top) {
		if (this.data == null) {
			// With no rows, the user sees a message and the view's composite is disposed, so the
			// view stays empty and the next setFocus disposes the part.
			MessageHandler.openMessageChange("EN000", "#usermsg#", "No selected container");
			parent.dispose();
			return;
		}

		// Caller-supplied names from createSummary(Vector, Vector) are kept as they are; otherwise
		// the fixed container column list is used.
		if (!isExternalColumns) {
			this.columnNames = getColumnNames();
		}
		// The type array is sized from the column name list, so a ContainerConstants index at or
		// past that size throws ArrayIndexOutOfBoundsException before any control is built.
		// Columns given from outside are all left unassigned (-1) for the user to place.
		pivot = new PivotTableFactory(isExternalColumns ? getExternalColumnTypes(this.columnNames.size()) : getColumnTypes(this.columnNames.size()));

		// Earlier options and pivot controls are disposed so that repeated builds do not stack
		// panels in the two-column layout.
		if (this.swingOptionControl != null) {
			this.swingOptionControl.dispose();
		}
		if (this.swingPivotControl != null) {
			this.swingPivotControl.dispose();
		}

		// The options panel comes from the same factory as the pivot pane, so the two are created
		// as a pair.
		this.swingOptionControl = new SwingControl(top, SWT.NONE) {
			protected JComponent createSwingComponent() {
				return pivot.getOptionsPanel();
			}

			// Returning top makes size changes of the embedded component relayout the two-column
			// container.
			public Composite getLayoutAncestor() {
				return top;
			}
		};

		this.swingPivotControl = new SwingControl(top, SWT.NONE) {
			protected JComponent createSwingComponent() {
				// createPivotAction must run after this line, because it reads the data table from
				// the pane just created.
				PivotTablePane pivotTablePane = (PivotTablePane) pivot.createPivotTablePane(data, columnNames);

				createPivotAction();
				return pivotTablePane;
			}

			public Composite getLayoutAncestor() {
				return top;
			}

			protected void afterComponentCreatedAWTThread() {
				super.afterComponentCreatedAWTThread();
			}
		};

		// The options panel keeps its natural size at the top left, while the pivot pane fills and
		// grows into the remaining space.
		GridData gd_swingOptionControl = new GridData(SWT.LEFT, SWT.TOP, false, false);

		this.swingOptionControl.setLayoutData(gd_swingOptionControl);

		this.swingPivotControl.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

	}

	/**
	 * Builds one row per container number in the selection array, in selection order, using the
	 * master data fetched for all of them in one call. It shows a warning and returns null when
	 * too many or no containers are selected, or when the lookup returns nothing.
	 */
	private Vector<Vector<Object>> createData() {
		int progressIndex = 0;
		final Vector<Vector<Object>> data = new Vector<Vector<Object>>();

		CommonContainerMasterControl xService = (CommonContainerMasterControl) ContextFactory.getInstance().ctx.getBean("commonContainerMasterService");
		CommonContainerMasterDomain domain = new CommonContainerMasterDomain();
		String[] arr = TSelectionUtil.getSelectionArray(0);
		domain.setSelectedContArr(arr);

		// With 1000 numbers the build goes on; with 1001 the warning is shown and no lookup is
		// made.
		if(arr.length > 1000){
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Maximum number of container in a list is 999.");
			return null;
		}
		if (arr == null || arr.length == 0) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Any containers are not selected.");
			return null;
		} else {
			// The bar opens only after the checks above have passed, so the warning paths never
			// leave a bar open.
			this.progress.open();

			// The master lookup returns a map keyed by container number; a null result ends the
			// build with no rows and closes the progress bar.
			this.dataMap = xService.getContainerMaster(domain);

			if (this.dataMap == null) {
				this.progress.close();
				return null;
			}

			// The total is the number of selected containers, and the selection index counts up
			// from 0, one step per row.
			this.progress.setTotalSize(arr.length);

			try {
				for (int i = 0; i < arr.length; i++) {
					Vector<Object> lineData = new Vector<Object>();
					CommonContainerMasterDomain dom = null;
					// containers missing from the master data get a row with only the number
					if (this.dataMap.containsKey(arr[i])) {
						// dataMap supplies both this row and, later, the records that the
						// selection handlers look up.
						dom = this.dataMap.get(arr[i]);
					} else {
						dom = new CommonContainerMasterDomain();
						dom.setCntrNo(arr[i]);
					}

					addLineData(lineData, dom);
					data.add(lineData);

					this.progress.setSelection(progressIndex++);

				}
			} catch (Exception e) {

			} finally {
				// Closing in finally means that a failure part way through the loop still closes
				// the bar; the rows built before the failure are returned.
				if (this.progress != null) this.progress.close();
			}
		}

		return data;
	}

	/**
	 * Each call makes a new progress bar on the parent's display. When createData returns null, no
	 * pivot is built and focus goes to the still-empty top.
	 */
	public void createSummary() {
		this.progress = new CommonProgressBar(parent.getDisplay());

		this.data = createData();

		if (this.data != null) {
			createPivotControl(this.top);
		}

		setFocus();
	}

	/**
	 * Marks the data as external, so a later Search takes the reflection path, which does nothing
	 * here because no reflectInfo is set. Null data makes createPivotControl show its message and
	 * dispose the view's composite, and any exception is dropped after the bar is closed.
	 */
	public void createSummary(Vector<Vector<Object>> data) {
		try {
			isExternalData = true;
			this.progress = new CommonProgressBar(parent.getDisplay());
			this.data = data;
			createPivotControl(this.top);
			setFocus();
		} catch (Exception e) {
			return;
		} finally {
			if (this.progress != null) {
				this.progress.close();
			}
		}
	}

	/**
	 * Pivot of rows whose columns are given by the caller (a grid's columns) instead of the
	 * container columns of this view.
	 */
	public void createSummary(Vector<String> columnNames, Vector<Vector<Object>> data) {
		// The names must be stored before createSummary(data) runs, because createPivotControl
		// reads them at once when isExternalColumns is true.
		this.columnNames = columnNames;
		isExternalColumns = true;
		createSummary(data);
	}

	/**
	 * For example, a size of 3 gives {-1, -1, -1}.
	 */
	private int[] getExternalColumnTypes(int size) {
		int[] columnTypes = new int[size];
		Arrays.fill(columnTypes, -1);
		return columnTypes;
	}

	/**
	 * Keeps reflectInfo so that Search can fetch the rows again, converts the list into rows
	 * (which also fills dataMap and the grouping factors), and builds the pivot. A failure is
	 * printed and the bar is closed.
	 */
	public void createSummary(ArrayList<CommonContainerMasterDomain> arr, ReflectionInfo reflectInfo) {
		try {
			isExternalData = true;
			this.reflectInfo = reflectInfo;
			this.data = converterVector(arr);
			createPivotControl(this.top);
			setFocus();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			if (this.progress != null) {
				this.progress.close();
			}
		}
	}

	/**
	 * Opens its own progress bar and rebuilds dataMap from the list, keyed by container number.
	 * When two records share a number, the later one replaces the earlier in the map, while both
	 * still get rows. An empty list gives an empty row set rather than null, so the pivot is built
	 * with no rows.
	 */
	private Vector<Vector<Object>> converterVector(ArrayList<CommonContainerMasterDomain> arr) {
		int progressIndex = 0;
		final Vector<Vector<Object>> data = new Vector<Vector<Object>>();
		this.progress = new CommonProgressBar(parent.getDisplay());
		this.progress.open();
		this.progress.setTotalSize(arr.size());
		this.dataMap = new HashMap<String, CommonContainerMasterDomain>();

		CommonContainerMasterDomain dom;

		// Must run before addLineData, because it writes the factor names onto the same records
		// that the rows read.
		setGroupingFactor(arr);

		for (int i = 0; i < arr.size(); i++) {

			dom = arr.get(i);
			Vector<Object> lineData = new Vector<Object>();

			this.dataMap.put(dom.getCntrNo(), dom);

			addLineData(lineData, dom);
			data.add(lineData);

			this.progress.setSelection(progressIndex++);
		}
		return data;
	}

	@SuppressWarnings("unchecked")
	private void setGroupingFactor(ArrayList<CommonContainerMasterDomain> arry) {
		Map<String, GroupingFactorDomain> grpMap;
		GroupingFactorDomain param;
		try {
			ArrayList<GroupingFactorDomain> paramArray = new ArrayList<GroupingFactorDomain>();
			for (CommonContainerMasterDomain filterDom : arry) {
				param = createGrpFactorDom(filterDom);
				paramArray.add(param);
			}

			GroupingFactorControl grpFactorControl = (GroupingFactorControl) ContextFactory.getInstance().ctx.getBean("groupingFactorService");
			grpMap = grpFactorControl.getGroupingFactorMap(paramArray);

			for (CommonContainerMasterDomain domain : arry) {

				String grpFacor = null;

				if (grpMap != null) {
					GroupingFactorDomain factorDom = grpMap.get(domain.getCntrNo());
					if (factorDom != null) {
						grpFacor = factorDom.getGrpFactorName();
						domain.setGrpFactor(grpFacor);
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies the matching fields of a master record into a grouping-factor request. Weight is
	 * fixed at 0.0 and the hold flag at the empty string; in and out VVD are split into vessel and
	 * voyage.
	 */
	private GroupingFactorDomain createGrpFactorDom(CommonContainerMasterDomain filterDom) {

		GroupingFactorDomain paramDomain = new GroupingFactorDomain();

		paramDomain.setCntrNo(filterDom.getCntrNo());
		paramDomain.setCntrPoint(filterDom.getCntrPoint());
		paramDomain.setIso(filterDom.getCntrIso());
		paramDomain.setClss(filterDom.getCntrClass());
		paramDomain.setStatus(filterDom.getCntrFm());
		paramDomain.setDischport(filterDom.getPod());
		paramDomain.setCommodity(filterDom.getCntrCommodity());
		paramDomain.setCntrType(filterDom.getCntrType());
		// The request always carries weight 0.0, whatever the container's weight is.
		paramDomain.setWeight(0.0);
		paramDomain.setImdg(filterDom.getImdg());
		paramDomain.setOperator(filterDom.getOperator());
		paramDomain.setDamage(filterDom.getCntrDamage());
		paramDomain.setCntrGrade(filterDom.getCntrGrade());
		paramDomain.setOverValue(filterDom.getCntrOog());
		paramDomain.setFinalPort(filterDom.getFpod());
		paramDomain.setOutServiceLane(filterDom.getSrvLane());

		// VVD 구분
		String[] inVvds = NullChecker.fixNullString(filterDom.getInVvd()).split("-");
		String[] outVvds = NullChecker.fixNullString(filterDom.getOutVvd()).split("-");

		String inVessel = null;
		String inVoy = null;
		// Splitting ABC-001 gives vessel ABC and voyage 001, and ABC-001-X also gives ABC and 001.
		// A value with no dash, or a null value, leaves both fields null.
		if (inVvds != null && inVvds.length > 1) {
			inVessel = inVvds[0];
			inVoy = inVvds[1];
		}

		String outVessel = null;
		String outVoy = null;
		if (outVvds != null && outVvds.length > 1) {
			outVessel = outVvds[0];
			outVoy = outVvds[1];
		}

		paramDomain.setInVessel(inVessel);
		paramDomain.setInVoyage(inVoy);
		paramDomain.setOutVessel(outVessel);
		paramDomain.setOutVoyage(outVoy);
		paramDomain.setHoldYn("");

		String inventoryYN = null;
		// Only mode Y sends Y; any other mode, null included, sends null.
		if ("Y".equals(filterDom.getMode())) {
			inventoryYN = "Y";
		}
		paramDomain.setEqStampYn(inventoryYN);

		return paramDomain;
	}

	/**
	 * Gives 42 column names whose order must match the values added by addLineData and the column
	 * positions used in getColumnTypes, so changing one of them means changing all three. The two
	 * rotation-number titles are read from the configuration file.
	 */
	private Vector<String> getColumnNames() {
		Vector<String> columnNames = new Vector<String>();

		String inRotNoColNm = ConfigurationFileHandler.getInstance().getTitleDomain("B047").getShortName();
		String outRotNoColNm = ConfigurationFileHandler.getInstance().getTitleDomain("B048").getShortName();

		// CONTAINER_NO 0
		columnNames.add(ContainerConstants.CNTR_NO_TXT);
		columnNames.add(ContainerConstants.CNTR_CLASS_TXT);
		columnNames.add(ContainerConstants.CNTR_ISO_TXT);
		columnNames.add(ContainerConstants.CNTR_TYPE_TXT);
		columnNames.add(ContainerConstants.CNTR_COMMODITY_TXT);
		columnNames.add(ContainerConstants.CNTR_FM_TXT);
		columnNames.add(ContainerConstants.OPERATOR_TXT);
		columnNames.add(ContainerConstants.CLOCATION_TXT);
		columnNames.add(ContainerConstants.PLOCATION_TXT);
		columnNames.add(ContainerConstants.CSITUATION_TXT);
		columnNames.add(ContainerConstants.PSITUATION_TXT);
		columnNames.add(ContainerConstants.IN_VVD_TXT);

		columnNames.add(ContainerConstants.OUT_VVD_TXT);

		columnNames.add(ContainerConstants.POD_TXT);
		columnNames.add(ContainerConstants.POL_TXT);

		columnNames.add(ContainerConstants.SRV_LANE_TXT);

		columnNames.add(ContainerConstants.EQ_TXT);
		columnNames.add(ContainerConstants.YT_NO_TXT);

		columnNames.add(ContainerConstants.GC_NO_TXT);

		columnNames.add(ContainerConstants.IMDG_TXT);

		columnNames.add(ContainerConstants.UNNO_TXT);
		columnNames.add(ContainerConstants.FIRE_CODE_TXT);
		columnNames.add(ContainerConstants.BOOKING_NO_TXT);

		columnNames.add(ContainerConstants.CNTR_DAMAGE_TXT);
		columnNames.add(ContainerConstants.CNTR_GRADE_TXT);
		columnNames.add(ContainerConstants.CNTR_OOG_TXT);

		columnNames.add(ContainerConstants.REEFER_STATUS_TXT);
		columnNames.add(ContainerConstants.HANDLING_POSITION_TXT);
		columnNames.add(ContainerConstants.STACKING_DAYS_TXT);


		columnNames.add(ContainerConstants.BLOCK_TXT);
		columnNames.add(ContainerConstants.BLOCK_BAY_TXT);
		columnNames.add(ContainerConstants.COMPLETE_TIME_TXT);
		columnNames.add(ContainerConstants.ETW_TIME_TXT);

		columnNames.add(ContainerConstants.GRP_FACTOR_TXT);

		columnNames.add(ContainerConstants.NPOD_TXT);
		columnNames.add(ContainerConstants.FPOD_TXT);
		columnNames.add(inRotNoColNm);
		columnNames.add(outRotNoColNm);

		columnNames.add(ContainerConstants.WEIGHT_TXT);
		columnNames.add(ContainerConstants.WEIGHT_CLASS_VESSEL);
		columnNames.add(ContainerConstants.WEIGHT_CLASS_YARD);

		columnNames.add(ContainerConstants.GRP_CD_TXT);

		return columnNames;
	}

	/**
	 * Stores one placement code for each column position named by a ContainerConstants index. The
	 * codes are -1, 0, 1 and 2, and any column position that is not listed keeps Java's default of
	 * 0.
	 */
	private int[] getColumnTypes(int size) {
		int[] columnTypes = new int[size];

		columnTypes[ContainerConstants.CNTR_NO] = -1;
		columnTypes[ContainerConstants.CNTR_CLASS] = -1;
		columnTypes[ContainerConstants.CNTR_ISO] = 1;
		columnTypes[ContainerConstants.CNTR_TYPE] = 1;
		columnTypes[ContainerConstants.CNTR_COMMODITY] = -1;
		columnTypes[ContainerConstants.CNTR_FM] = 1;
		columnTypes[ContainerConstants.OPERATOR] = -1;
		columnTypes[ContainerConstants.CLOCATION] = -1;
		columnTypes[ContainerConstants.PLOCATION] = -1;
		columnTypes[ContainerConstants.CSITUATION] = -1;
		columnTypes[ContainerConstants.PSITUATION] = -1;
		columnTypes[ContainerConstants.IN_VVD] = -1;
		columnTypes[ContainerConstants.OUT_VVD] = -1;
		columnTypes[ContainerConstants.POD] = 0;
		columnTypes[ContainerConstants.POL] = -1;
		columnTypes[ContainerConstants.SRV_LANE] = 2;
		columnTypes[ContainerConstants.EQ] = 2;
		columnTypes[ContainerConstants.YT_NO] = 2;
		columnTypes[ContainerConstants.GC_NO] = 2;
		columnTypes[ContainerConstants.IMDG] = 2;
		columnTypes[ContainerConstants.UNNO] = -1;
		columnTypes[ContainerConstants.FIRE_CODE] = -1;
		columnTypes[ContainerConstants.BOOKING_NO] = -1;
		columnTypes[ContainerConstants.CNTR_DAMAGE] = 2;
		columnTypes[ContainerConstants.CNTR_GRADE] = 2;
		columnTypes[ContainerConstants.CNTR_OOG] = 2;
		columnTypes[ContainerConstants.REEFER_STATUS] = 2;
		columnTypes[ContainerConstants.HANDLING_POSITION] = -1;
		columnTypes[ContainerConstants.STACKING_DAYS] = 2;
		columnTypes[ContainerConstants.BLOCK] = -1;
		columnTypes[ContainerConstants.BLOCK_BAY] = 0;
		columnTypes[ContainerConstants.COMPLETE_TIME] = -1;
		columnTypes[ContainerConstants.ETW_TIME] = -1;
		columnTypes[ContainerConstants.GRP_FACTOR] = -1;
		columnTypes[ContainerConstants.NPOD] = -1;
		columnTypes[ContainerConstants.FPOD] = -1;
		columnTypes[ContainerConstants.IN_ROTATION_NO] = -1;
		columnTypes[ContainerConstants.OUT_ROTATION_NO] = -1;

		columnTypes[ContainerConstants.WEIGHT_TON] = -1;
		columnTypes[ContainerConstants.WEIGHT_RANK_VESSEL] = -1;
		columnTypes[ContainerConstants.WEIGHT_RANK_YARD] = -1;
		columnTypes[ContainerConstants.GRP_CD] = -1;

		return columnTypes;
	}

	/**
	 * Adds the 42 values of one row in getColumnNames order. The ISO column holds the size code
	 * from getIsoSize rather than the raw ISO, and the stacking days are stored as an Integer
	 * rather than as text.
	 */
	private void addLineData(Vector<Object> lineData, CommonContainerMasterDomain dom) {

		// The rotation numbers are looked up in VesselCache by the in and out VVD instead of being
		// read from the record.
		String inRotNo = StringUtil.fixNull(VesselCache.getUserVoyage(dom.getInVvd()));
		String outRotNo = StringUtil.fixNull(VesselCache.getUserVoyage(dom.getOutVvd()));

		lineData.add(dom.getCntrNo()); // CONTAINER_NO
		lineData.add(dom.getCntrClass());
		lineData.add(getIsoSize(dom.getCntrIso()));
		lineData.add(dom.getCntrType());
		lineData.add(dom.getCntrCommodity());
		lineData.add(dom.getCntrFm());
		lineData.add(dom.getOperator());
		lineData.add(dom.getClocation());
		lineData.add(dom.getPlocation());
		lineData.add(dom.getCsituation());
		lineData.add(dom.getPsituation());

		lineData.add(dom.getInVvd());
		lineData.add(dom.getOutVvd());
		lineData.add(dom.getPod());
		lineData.add(dom.getPol());
		lineData.add(dom.getSrvLane());

		lineData.add(dom.getEq());

		lineData.add(dom.getYtNo());
		lineData.add(dom.getGcNo());
		lineData.add(dom.getImdg());
		lineData.add(dom.getUnNo());
		lineData.add(dom.getFireCode());
		lineData.add(dom.getBookingNo());

		lineData.add(dom.getCntrDamage());
		lineData.add(dom.getCntrGrade());
		lineData.add(dom.getCntrOog());

		lineData.add(dom.getReeferStatus());
		lineData.add(dom.getHandlingPosition());
		// This value is stored as a number, unlike the text columns around it.
		lineData.add(Integer.valueOf(StringUtil.fixNullToInt(dom.getStackingDays())));

		lineData.add(dom.getBlock());
		lineData.add(dom.getBlockBay());
		lineData.add(dom.getCompleteTime());
		lineData.add(dom.getEtwTime());

		lineData.add(dom.getGrpFactor());

		lineData.add(dom.getNpod());
		lineData.add(dom.getFpod());

		lineData.add(inRotNo);
		lineData.add(outRotNo);

		lineData.add(dom.getWeight());
		lineData.add(dom.getwRankType());
		lineData.add(dom.getWeightRankTypeYDP());
		lineData.add(dom.getGrpCd());
	}

	/**
	 * Looks up the ISO in the code cache and returns an empty string when it is unknown. Otherwise
	 * it returns the code's length, with a suffix when the height is above 8.6: height 9.6 with
	 * length 40 gives 40H, and height 8.6 gives 40, since the test is strictly greater.
	 */
	public String getIsoSize(String iso) {
		CodeCache.getInstance();
		CommonComboDataDomain isoModel = CodeCache.getCodeDomain("CONTAINER_ISO", iso);
		if (isoModel == null) {
			return "";
		} else {
			float height;
			// A missing or empty height (an unknown ISO's) counts as "0", so the code is treated as
			// standard height; a height that is not a number throws NumberFormatException.
			String strHeight = StringUtils.defaultIfEmpty(isoModel.getHeight(), "0");
			height = Float.parseFloat(strHeight);
			// high-cube containers get an "H" suffix
			if (height > 8.6f) {
				return isoModel.getLength() + "H";
			} else {
				return isoModel.getLength();
			}
		}
	}
}
