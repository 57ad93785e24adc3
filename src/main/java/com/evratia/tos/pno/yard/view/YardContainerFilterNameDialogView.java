/*
 * A dialog that lists saved container filter names and applies the chosen filter to the yard plan
 * views that are open. open() builds the widgets and then calls searchData to fill the list.
 * Selecting a name runs searchFilterData, which copies the filter's stored items into a
 * ContainerFilterItemDomain through reflective setters, queries the matching containers and puts
 * them in two shared singletons. The selection handler then maps each container's location to its
 * number and passes both maps to a YardContainerFilterEventHandler for each yard view. "Filter
 * Summary" reuses the static arry and filterDom left by the last selection, and "Suppres Filter"
 * only recolours the views.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonWaitingView;
import com.evratia.tos.dto.general.control.ContainerFilterControl;
import com.evratia.tos.dto.general.model.ContainerFilterDomain;
import com.evratia.tos.dto.general.model.ContainerFilterItemDomain;
import com.evratia.tos.dto.yard.control.YardContainerFilterListControl;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.general.filter.FilterDataSet;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.layout.event.YardContainerFilterEventHandler;
import com.evratia.tos.pno.yard.model.YardContainerFilterDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class YardContainerFilterNameDialogView extends Dialog {
	private List list;
	protected Object result;
	protected Shell shell;
	private Display display;
	private YardContainerFilterEventHandler yardContainerFilterEventHandler;
	private CommonWaitingView commonWaitingView;
	private Object viewObj;
	/**
	 * Maps a location string from YardCache to a container number; this map and bayMap are rebuilt
	 * on every list selection, and a later container with the same location overwrites an earlier
	 * one.
	 */
	private HashMap<String, String> blockMap;
	/**
	 * Maps the domain's getClocation() value to a container number, filled only for containers
	 * whose YardCache location is not empty.
	 */
	private HashMap<String, String> bayMap;
	/**
	 * Maps container number to YardPlanContInfoDomain; searchFilterData clears and refills it, and
	 * hands this same instance to both singletons.
	 */
	private HashMap<String, YardPlanContInfoDomain> data = new HashMap<String, YardPlanContInfoDomain>();
	/**
	 * Static, so it is shared by every dialog instance; each list selection replaces it, and the
	 * Filter Summary button reads whatever the last selection stored.
	 */
	private static ArrayList<YardContainerFilterListDomain> arry = new ArrayList<YardContainerFilterListDomain>();
	private java.util.List<ContainerFilterDomain> containerFindFilterList;
	/**
	 * Replaced by a new ContainerFilterItemDomain on each searchFilterData call, then passed
	 * unchanged to createSummary.
	 */
	ContainerFilterItemDomain filterDom;
	/**
	 * While true, the Filter Summary button returns without doing anything.
	 */
	boolean isAll = false;

	public YardContainerFilterNameDialogView(Shell parent, int style) {
		super(parent, style);
	}

	public YardContainerFilterNameDialogView(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * The shell is opened before searchData runs, so the list fills after the window is visible;
	 * the loop then blocks until the shell is disposed and returns the result field.
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		searchData();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	int instanceNum = 1;

	protected void createContents() {
		display = getParent().getDisplay();
		commonWaitingView = new CommonWaitingView();
		shell = new Shell(getParent(), SWT.CLOSE | SWT.MIN | SWT.TITLE);
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		// Offsets the window from the screen centre; for a 1920x1080 screen it lands at (783,
		// 237).
		shell.setLocation(((int) di.getWidth()) / 2 - 177, ((int) di.getHeight()) / 2 - 303);
		shell.setSize(250, 303);
		shell.setImage(ResourceManager.getPluginImage("icons/etc/filter.gif"));
		shell.setText("Container Filter Name");
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);

		Composite composite = new Composite(shell, SWT.NONE);
		GridData gd_composite = new GridData(162, 224);
		gd_composite.horizontalAlignment = SWT.FILL;
		gd_composite.grabExcessHorizontalSpace = true;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.verticalSpacing = 0;
		gridLayout_1.marginWidth = 0;
		gridLayout_1.marginHeight = 0;
		gridLayout_1.horizontalSpacing = 0;
		composite.setLayout(gridLayout_1);

		// Without SWT.MULTI only one name can be selected, so getSelectionIndex identifies the
		// chosen filter.
		list = new List(composite, SWT.BORDER | SWT.V_SCROLL);
		GridData gd_list = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_list.heightHint = 220;
		gd_list.widthHint = 212;
		list.setLayoutData(gd_list);

		list.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					if (list.getSelectionCount() > 0) {
						// The waiting view is closed at the end of this handler or in its catch
						// block.
						commonWaitingView.open();
						IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
						IViewReference[] refs = page.getViewReferences();
						refs = page.getViewReferences();

						blockMap = new HashMap<String, String>();
						bayMap = new HashMap<String, String>();
						// The query result goes into the static field, so Filter Summary can later
						// show it without querying again.
						arry = searchFilterData(list.getItem(list.getSelectionIndex()));
						for (YardContainerFilterListDomain domain : arry) {
							YardPlanContInfoDomain info = new YardPlanContInfoDomain();
							// Combines the three position indexes and the ISO code into a
							// location; if the result is empty, the container is left out of both
							// maps.
							String blockBayRow = YardCache.getYardMap().getLocation(domain.getCrntPsnIdxNo1(),
									domain.getCrntPsnIdxNo2(), domain.getCrntPsnIdxNo3(), null,
									domain.getCyyContIso());

							if (!StringUtil.isEmpty(blockBayRow)) {
								blockMap.put(blockBayRow, domain.getCyyContContno());
								bayMap.put(domain.getClocation(), domain.getCyyContContno());
							}
						}
						// getPart(false) returns only parts that are already created, so unopened
						// views are skipped; each matching view gets a new handler, which is
						// recoloured first and then given the maps.
						for (int k = 0; k < refs.length; k++) {
							IWorkbenchPart part = refs[k].getPart(false);
							if (part instanceof YardBlockPlanView || part instanceof YardBlockPlanDetailView || part instanceof YardBayPlanView || part instanceof YardSingleBayPlanView) {
								yardContainerFilterEventHandler = new YardContainerFilterEventHandler(part);
								yardContainerFilterEventHandler.changeColorBlockView(part);
								yardContainerFilterEventHandler.initialize(blockMap, bayMap);
							}
						}
						commonWaitingView.close();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					commonWaitingView.close();
					shell.close();
				}
			}
		});

		Composite copBtn = new Composite(shell, SWT.NONE);
		copBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		copBtn.setLayout(new GridLayout(2, false));

		Button button = new Button(copBtn, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Needs a selected name; the summary uses the containers from the last list
				// selection rather than running the query again.
				if (list.getSelectionCount() > 0) {
					if (isAll) {
						return;
					}
					YardContainerFilterDomain.getInstance().setCdyContFiltername(list.getItem(list.getSelectionIndex()));
					IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
					IViewReference[] refs = page.getViewReferences();

					ContainerFilterSummaryView pivotPart = null;
					try {
						// The current time in milliseconds serves as the secondary id, so every
						// click opens a separate summary view instance.
						String secondaryId = Long.toString(Calendar.getInstance().getTimeInMillis());
						page.showView("com.evratia.tos.pno.yard.view.ContainerFilterSummaryView", secondaryId, IWorkbenchPage.VIEW_ACTIVATE);
						// The cast relies on showView with VIEW_ACTIVATE making the new summary
						// view the active part.
						pivotPart = (ContainerFilterSummaryView) page.getActivePart();
						pivotPart.createSummary(arry, filterDom);
					} catch (PartInitException e1) {
						e1.printStackTrace();
					}
				}

			}
		});
		button.setText("Filter Summary");
		CommonIconHandler.setButtonIcon("Filter Summary", "Filter Summary", button, 19);

		Button btnSuppresFilter = new Button(copBtn, SWT.NONE);
		btnSuppresFilter.setText("Suppres Filter");
		btnSuppresFilter.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				suppressFilter();
			}
		});
		CommonIconHandler.setButtonIcon("Suppres Filter", "Suppres Filter", btnSuppresFilter, 10);
	}

	/**
	 * Runs the same view loop as the selection handler but skips initialize, so the views are only
	 * recoloured and get no filter maps.
	 */
	private void suppressFilter() {
		commonWaitingView.open();
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] refs = page.getViewReferences();
		refs = page.getViewReferences();

		for (int k = 0; k < refs.length; k++) {
			IWorkbenchPart part = refs[k].getPart(false);
			if (part instanceof YardBlockPlanView || part instanceof YardBlockPlanDetailView || part instanceof YardBayPlanView || part instanceof YardSingleBayPlanView) {
				yardContainerFilterEventHandler = new YardContainerFilterEventHandler(part);
				yardContainerFilterEventHandler.changeColorBlockView(part);
			}
		}
		commonWaitingView.close();
	}

	/**
	 * Queries with an empty ContainerFilterDomain and adds each returned filter name in the order
	 * received; on failure the error is logged and the list stays empty.
	 */
	private void searchData() {
		try {
			ContainerFilterControl service = (ContainerFilterControl) ContextFactory.getInstance().ctx.getBean("containerFilterService");
			ContainerFilterDomain param = new ContainerFilterDomain();
			containerFindFilterList = service.getCntrFilter(param);
			for (ContainerFilterDomain filterDom : containerFindFilterList) {
				list.add(filterDom.getFltName());
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogWriter.errorTracking(this.getClass(), "searchData() Method Error");
		}
	}

	public ArrayList<YardContainerFilterListDomain> searchFilterData(String filterName) {
		ContainerFilterDomain param = new ContainerFilterDomain();
		param.setFltName(filterName);

		ContainerFilterControl service = (ContainerFilterControl) ContextFactory.getInstance().ctx.getBean("containerFilterService");
		// The cast assumes the service returns an ArrayList.
		ArrayList<ContainerFilterDomain> itemList = (ArrayList<ContainerFilterDomain>) service.getCntrFilterItem(param);
		filterDom = new ContainerFilterItemDomain();
		// Receives all the reflectively set operators and values, and is the parameter of the
		// container query below.
		ContainerFilterItemDomain fitItmDom = new ContainerFilterItemDomain();
		Class[] sParamTypes = new Class[] { String.class };
		String key = null;
		String itmValue = null;
		// A failing item, such as a name with no matching FilterItems constant or a missing
		// setter, is printed and skipped, so the remaining items are still applied.
		for (ContainerFilterDomain itmDom : itemList) {
			try {
				key = itmDom.getItmName();
				// A range's rows are stored as its item's name plus "_Fr" and "_To"
				// (ContainerFilterView), e.g. WEIGHT_TON_Fr; they are the item's.
				FilterDataSet.FilterItems fitms = FilterDataSet.FilterItems.valueOf(key.replaceAll("_Fr$|_To$", ""));

				String oprType = fitms.getOprType();
				String value = itmDom.getItmOpr();

				// Operator types "1" and "1014" have no operator setter, and a range's "_To" and the
				// voyage relation are stored with no operator, so for those items only the value is
				// applied.
				if (!"1".equals(oprType) && !"1014".equals(oprType) && !StringUtil.isEmpty(value)) {
					// The operator setter is named from the base item name without the range
					// suffix, so both range rows target the same operator setter.
					invokeSetOprMethod(fitItmDom, fitms.name(), value, sParamTypes);
				}

				itmValue = itmDom.getItmVal();
				// Types "1" and "1012" use the list setter with comma-split values; all others use
				// the String setter named from the full key, so WEIGHT_TON_Fr goes to
				// setWeightTonFr.
				if ("1".equals(oprType) || "1012".equals(oprType)) {
					invokeSetValueMethod(fitItmDom, key, itmValue, true);
				}
				else {
					invokeSetValueMethod(fitItmDom, key, itmValue, false);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		System.out.println("fitItmDom:" + fitItmDom);

		YardContainerFilterListControl rmiService = (YardContainerFilterListControl) ContextFactory.getInstance().ctx.getBean("yardContainerFilterListService");

		// This local variable hides the static field; the caller stores the returned list there.
		ArrayList<YardContainerFilterListDomain> arry = rmiService.getYardAllContainerFilterSummary(fitItmDom);

		// Every matched container is added to the shared data map keyed by container number. The
		// map is cleared first, so only containers of this filter stay in it, and
		// both singletons receive the same map instance.
		YardPlanContInfoDomain yardPlanContInfoDomain = null; 
		data.clear();
		for(YardContainerFilterListDomain domain : arry) {
			yardPlanContInfoDomain = new YardPlanContInfoDomain();
			yardPlanContInfoDomain.setContNo(domain.getCyyContContno());
			data.put(domain.getCyyContContno(), yardPlanContInfoDomain);
		}
		YardContainerFilterDomain.getInstance().setContainerFilterMap(data);		
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(data);
		return arry;
	}

	// Turns an item key like FOO_BAR into a setter name such as setFooBar plus the given suffix.
	private String genSetMethodName(String prefix, String key, String surfix) {
		// Each part is lowercased and then capitalised, so "WEIGHT_TON_Fr" becomes "WeightTonFr";
		// a null prefix or suffix is left out.
		String[] fNames = key.split("_");
		StringBuffer buf = new StringBuffer();
		if (prefix != null) {
			buf.append(prefix);
		}
		for (String f : fNames) {
			buf.append(StringUtils.capitalize(f.toLowerCase()));
		}
		if (surfix != null) {
			buf.append(surfix);
		}
		return buf.toString();
	}

	/**
	 * Looks for the FilterItems constant whose name equals key; if none matches or its type is
	 * "0", methodName stays null and getMethod throws, which the caller's per-item catch absorbs.
	 */
	private void invokeSetOprMethod(ContainerFilterItemDomain fitItmDom, String key, String value, Class[] sParamTypes) throws Exception {
		String methodName = null;

		FilterDataSet.FilterItems[] items = FilterDataSet.FilterItems.values();

		for (FilterDataSet.FilterItems item : items) {
			if (item.name().equals(key)) {
				String oprType = item.getOprType();
				if (!"0".equals(oprType)) {
					methodName = genSetMethodName("set", key, "Opr");
					break;
				}
			}
		}

		Method method = fitItmDom.getClass().getMethod(methodName, sParamTypes);
		method.invoke(fitItmDom, value);
	}

	private void invokeSetValueMethod(ContainerFilterItemDomain fitItmDom, String key, String value, boolean isMulti) throws Exception {
		Class[] mParamTypes = new Class[] { java.util.List.class };
		Class[] sParamTypes = new Class[] { String.class };
		String methodName = null;

		FilterDataSet.FilterItems[] items = FilterDataSet.FilterItems.values();
		java.util.List<String> values = new ArrayList<String>();

		// A null value leaves the list empty and still calls a setter, while a value of only
		// spaces returns without setting anything; splitting keeps spaces, so "A, B" gives "A" and
		// " B".
		if (value != null) {
			String[] valueAry = value.split(",");
			values = Arrays.asList(valueAry);
			if (value.replace(" ", "").length() == 0) {
				return;
			}
		}
		Method method = null;

		// The list setter takes the name with the "Lst" suffix and a java.util.List parameter; the
		// single setter takes the unsplit String.
		if (isMulti == true) {
			methodName = genSetMethodName("set", key, "Lst");
			method = fitItmDom.getClass().getMethod(methodName, mParamTypes);
			method.invoke(fitItmDom, values);
		}
		else {
			methodName = genSetMethodName("set", key, null);
			method = fitItmDom.getClass().getMethod(methodName, sParamTypes);
			method.invoke(fitItmDom, value);
		}
	}
}
