/*
 * Shows housekeeping definitions in an Eclipse view, with a group table on the left and, for the
 * selected group, a filter table and a factor table on the right, and creates, saves and deletes
 * them through the housekeeping service. refresh loads every definition into defineList, fills the
 * group table in the same order, selects row 0 and shows that definition's filters and factors. A
 * group selection stores the row in selGrpIdx and redraws the detail tables. Everything else
 * relies on row i of each table matching element i of defineList or of the selected definition's
 * filter and factor lists. Saving writes the checked groups first, then the checked filters and
 * factors of the selected group, then reloads.
 */
package com.evratia.tos.ui.housekeeping.view.define;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.common.service.Service;
import com.evratia.tos.common.service.ServiceManager;
import com.evratia.tos.common.service.ServiceType;
import com.evratia.tos.housekeeping.IHousekeepingSvc;
import com.evratia.tos.score.factorweight.FactorWeight;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.IHkDefDrawTablesProvider;
import com.evratia.tos.ui.housekeeping.impl.HkDefDrawTablesProvider;
import com.evratia.tos.ui.housekeeping.uo.HkDefFactorUo;
import com.evratia.tos.ui.housekeeping.uo.HkDefFilterUo;
import com.evratia.tos.ui.housekeeping.uo.HkDefGroupUo;
import com.evratia.tos.yard.housekeeping.config.HkDefinition;
import com.evratia.tos.yard.housekeeping.config.HkFilter;
import com.evratia.tos.yard.housekeeping.config.HkGroup;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.part.ViewPart;

/**
 * Housekeeping Definition Screen
 */
public class HousekeepingDefinitionView extends ViewPart {

	/**
	 * Identifier of the view; it equals the fully qualified class name.
	 */
	public static final String ID = "com.evratia.tos.ui.housekeeping.view.define.HousekeepingDefinitionView";

	private TableViewer tbvGroup;
	private TableViewer tbvFilter;
	private TableViewer tbvFactor;

	/**
	 * Housekeeping service, looked up by the name "HousekeepingService"; every load, save and
	 * delete goes through it.
	 */
	private IHousekeepingSvc control;
	/**
	 * Supplies the registered filter and factor services from which default detail rows are built.
	 */
	private ServiceManager serviceManager;
	private IHkDefDrawTablesProvider drawProvider = new HkDefDrawTablesProvider();

	/**
	 * Definitions from the last refresh, in group-table row order; null before the first load and
	 * after a failed one.
	 */
	private List<HkDefinition> defineList;
	/**
	 * Row of the selected group, used as an index into defineList by save, delete and the detail
	 * display; set to 0 after a successful load.
	 */
	private int selGrpIdx;

	public HousekeepingDefinitionView() {
		// Both services are looked up here so they exist before createPartControl calls refresh.
		control = OpusServiceFinder.getService(IHousekeepingSvc.class, "HousekeepingService");
		serviceManager = OpusServiceFinder.getService(ServiceManager.class);
	}

	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new GridLayout());

		Composite compDef = new Composite(parent, SWT.NONE);
		// Two columns: the group table on the left, the filter and factor tables stacked on the
		// right.
		compDef.setLayout(new GridLayout(2, false));
		compDef.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		createPartControlLeft(compDef);
		createPartControlRight(compDef);

		// The listener and toolbar need the table viewers, so they come after the tables are
		// built; refresh comes last so the tables exist before input is set.
		createControlListener();
		initializeToolBar();

		refresh();
	}

	@Override
	public void setFocus() {
	}

	private void createPartControlLeft(Composite compDef) {
		Composite compLeft = new Composite(compDef, SWT.NONE);
		compLeft.setLayout(new GridLayout());
		compLeft.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Group grpLeft = new Group(compLeft, SWT.NONE);
		GridData gd_grpLeft = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Width hints set the starting width of each side of the screen.
		gd_grpLeft.widthHint = 700;
		grpLeft.setLayoutData(gd_grpLeft);
		GridLayout gl_grpLeft = new GridLayout();
		gl_grpLeft.marginWidth = 0;
		grpLeft.setLayout(gl_grpLeft);
		// Group titles come from configuration keys rather than fixed text.
		grpLeft.setText(ConfigurationFileHandler.getFullName("H039"));

		tbvGroup = drawProvider.createHkGroupTable(grpLeft);
	}

	private void createPartControlRight(Composite compDef) {
		Composite compRight = new Composite(compDef, SWT.NONE);
		compRight.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		GridLayout gl_compRight = new GridLayout(1, false);
		gl_compRight.horizontalSpacing = 0;
		gl_compRight.verticalSpacing = 0;
		gl_compRight.marginHeight = 0;
		compRight.setLayout(gl_compRight);

		// The filter and factor groups share one column and both grab vertical space, so they
		// split the right side's height.
		Group grpFilter = new Group(compRight, SWT.NONE);
		GridData gd_grpFilter = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_grpFilter.widthHint = 800;
		grpFilter.setLayoutData(gd_grpFilter);

		GridLayout gl_grpFilter = new GridLayout();
		gl_grpFilter.marginWidth = 0;
		grpFilter.setLayout(gl_grpFilter);
		grpFilter.setText(ConfigurationFileHandler.getFullName("H040"));

		tbvFilter = drawProvider.createHkFilterTable(grpFilter);

		Group grpFactor = new Group(compRight, SWT.NONE);
		GridData gd_grpFactor = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_grpFactor.widthHint = 800;
		grpFactor.setLayoutData(gd_grpFactor);
		GridLayout gl_grpFactor = new GridLayout();
		gl_grpFactor.marginWidth = 0;
		grpFactor.setLayout(gl_grpFactor);
		grpFactor.setText(ConfigurationFileHandler.getFullName("H041"));

		tbvFactor = drawProvider.createHkFactorTable(grpFactor);
	}

	private void initializeToolBar() {
		// Every toolbar action only prints exceptions that escape its handler; the handlers show
		// their own error messages.
		Action searchAction = new Action("Search", IAction.AS_PUSH_BUTTON) {
			public void run() {
				try {
					refresh();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);

		Action newAction = new Action("New", IAction.AS_PUSH_BUTTON) {
			public void run() {
				try {
					openNewGroupRegisteration();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		CommonIconHandler.setActionIcon("New", "Create Shuffling Group", newAction, 2);

		Action saveAction = new Action("Save", IAction.AS_PUSH_BUTTON) {
			public void run() {
				try {
					saveHkDefinition();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		CommonIconHandler.setActionIcon("Save", "Save", saveAction, 4);

		Action deleteAction = new Action("Delete", IAction.AS_PUSH_BUTTON) {
			public void run() {
				try {
					deleteHkDefinition();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		CommonIconHandler.setActionIcon("Delete", "Delete", deleteAction, 3);

		// Actions appear on the toolbar in the order they are added: search, new, save, delete.
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(newAction);
		toolBarManager.add(saveAction);
		toolBarManager.add(deleteAction);
	}

	/**
	 * Group Title Control Listener
	 */
	private void createControlListener() {
		// Group Title Control Listener
		tbvGroup.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				try {
					// getSelectionIndex gives -1 when no row is selected; the stored index is what
					// later saves and deletes act on.
					selGrpIdx = tbvGroup.getTable().getSelectionIndex();
					searchHousekeepingDetailInfo();
				} catch (Exception except) {
					MessageHandler.openMessage("ERROR", except.getMessage(), "ERROR");
					except.printStackTrace();
				}
			}
		});
	}

	private void openNewGroupRegisteration() {
		// A null result from the dialog leaves the view unchanged.
		HkNewGroupView newGroupView = new HkNewGroupView(Display.getDefault().getActiveShell());
		newGroupView.open();

		HkGroup newGroup = newGroupView.getNewGroup();
		if (newGroup == null) {
			return;
		}

		try {
			// The new definition carries only its group; its filters and factors get default rows
			// when the group is first displayed.
			HkDefinition newDefinition = new HkDefinition();
			newDefinition.setGroup(newGroup);

			List<HkDefinition> defs = new ArrayList<>();
			defs.add(newDefinition);

			control.saveHkDefinitionGroups(defs);
			// Reloading picks up the saved group as stored by the service.
			refresh();
		} catch (Exception e) {
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	/**
	 * Refresh housekeeping definition table
	 */
	public void refresh() {
		// Cleared before loading so a failed or empty load leaves empty tables instead of stale
		// data.
		defineList = null;

		tbvGroup.setInput(null);
		tbvFilter.setInput(null);
		tbvFactor.setInput(null);

		try {
			defineList = control.getHkDefinitionAll();

			// With no definitions the tables stay empty and selGrpIdx keeps its previous value.
			if (defineList == null || defineList.size() == 0) {
				return;
			}

			List<HkDefGroupUo> groups = new ArrayList<>();

			// The order of defineList is kept, so group row i is definition i.
			for (HkDefinition hkDefinition : defineList) {
				groups.add(convert2HkDefGroupUo(hkDefinition.getGroup()));
			}

			tbvGroup.setInput(groups);
			// SWT does not fire selection events for programmatic selection, so the detail tables
			// are filled explicitly below.
			tbvGroup.getTable().setSelection(0);
			selGrpIdx = 0;

			searchHousekeepingDetailInfo();

		} catch (Exception e) {
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
			e.printStackTrace();
		}
	}

	/**
	 * Shows the filters and factors of the selected housekeeping group
	 */
	private void searchHousekeepingDetailInfo() {
		if (defineList == null || defineList.size() == 0) {
			return;
		}

		HkDefinition hkDefinition = defineList.get(selGrpIdx);

		// If the definition has no filters or factors, default rows are built and stored into this
		// same definition, so a later save reads the objects shown in the tables.
		List<HkDefFilterUo> filters = convert2HkDefFilterUoList(hkDefinition.getFilters(), selGrpIdx);
		List<HkDefFactorUo> factors = convert2HkDefFactorUoList(hkDefinition.getFactors(), selGrpIdx);

		searchResultHandler4DetailInfo(filters, factors);
	}

	/**
	 * Checks the group data before saving; at most one group may be auto
	 * @return true if the data may be saved
	 */
	private boolean checkSaveDataInfo() {
		// The input is the group list that refresh set.
		List<HkDefGroupUo> groupUos = (List<HkDefGroupUo>) tbvGroup.getInput();

		// Nothing loaded means nothing to save; the save stops without a message.
		if (groupUos == null || groupUos.size() == 0) {
			return false;
		}

		// All rows are counted, checked or not. Example: auto flags true, false, true reach a
		// count of 2 at the third row, so WY033 is shown and the save is refused.
		int autoCnt = 0;
		for (HkDefGroupUo groupUo : groupUos) {
			if (groupUo.isAuto()) {
				autoCnt = autoCnt + 1;
			}

			if (autoCnt > 1) {
				MessageHandler.openMessage("WY033");
				return false;
			}
		}
		return true;
	}
	
	/**
	 * This method saves the checked group data into the database
	 */
	private void saveHkDefinitionGroup() {
		List<HkDefinition> defs = new ArrayList<>();
		// Row idx of the table matches groupUos idx and defineList idx, so each checked row maps
		// to its stored definition.
		List<HkDefGroupUo> groupUos = (List<HkDefGroupUo>) tbvGroup.getInput();
		Table tbGroup = tbvGroup.getTable();
		int cnt = groupUos.size();

		try {
			for (int idx = 0; idx < cnt; idx++) {
				if (tbGroup.getItem(idx).getChecked()) {
					HkDefinition definition = defineList.get(idx);

					HkDefinition saveDef = new HkDefinition();
					// updateHkGroup changes the cached group in place; the new definition wraps it
					// with the stored equation id and group id but no filters or factors.
					saveDef.setGroup(updateHkGroup(definition.getGroup(), groupUos.get(idx)));
					saveDef.setEquationId(definition.getEquationId());
					saveDef.setGroupId(definition.getGroupId());

					defs.add(saveDef);
				}
			}
			// Called even when no row is checked, with an empty list. An error is shown here, but
			// saveHkDefinition still goes on to the detail save.
			control.saveHkDefinitionGroups(defs);

		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * This method saves the criteria data into the database
	 */
	private void saveHkDefinition() {
		// Checks run in this order: data loaded, a group selected, user confirmation QN002, then
		// the auto-group rule.
		if (tbvGroup.getInput() == null) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Search data.");
			return;
		}

		if (selGrpIdx < 0) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Select Housekeeping Group");
			return;
		}

		if (!MessageHandler.openMessageEvent("QN002")) {
			return;
		}

		if (!checkSaveDataInfo()) {
			return;
		}

		saveHkDefinitionGroup();

		// The selected definition's filters and factors are replaced by only the checked rows.
		// Example: five filters with rows 0 and 3 checked become a list of two.
		HkDefinition definition = defineList.get(selGrpIdx);
		definition.setFilters(getFilters4Save());
		definition.setFactors(getFactors4Save());
		
		try {
			control.saveHkDefinitionDetail(definition);
			MessageHandler.openMessage("IN003");
			// The reload replaces defineList, so edits made in place above are dropped from memory
			// and taken again from the service.
			refresh();
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Collects the checked filters of the selected group for saving
	 * @return the filters to save
	 */
	private List<HkFilter> getFilters4Save() {
		List<HkFilter> saveFilters = new ArrayList<>();

		// The definition's filter list, the table input and the table rows share one order, so one
		// index serves all three.
		List<HkFilter> filters = defineList.get(selGrpIdx).getFilters();

		List<HkDefFilterUo> filterUos = (List<HkDefFilterUo>) tbvFilter.getInput();

		Table tbFilter = tbvFilter.getTable();
		int cnt = tbFilter.getItemCount();

		for (int idx = 0; idx < cnt; idx++) {
			if (tbFilter.getItem(idx).getChecked()) {
				saveFilters.add(updateHkFilter(filters.get(idx), filterUos.get(idx)));
			}
		}
		return saveFilters;
	}

	private List<FactorWeight> getFactors4Save() {
		List<FactorWeight> saveFactors = new ArrayList<>();

		// Same index alignment as for filters: factors, factor rows and table items share one
		// order.
		List<FactorWeight> factors = defineList.get(selGrpIdx).getFactors();

		List<HkDefFactorUo> factorUos = (List<HkDefFactorUo>) tbvFactor.getInput();

		Table tbFactor = tbvFactor.getTable();
		int cnt = tbFactor.getItemCount();

		for (int idx = 0; idx < cnt; idx++) {
			if (tbFactor.getItem(idx).getChecked()) {
				saveFactors.add(updateFactorWeight(factors.get(idx), factorUos.get(idx)));
			}
		}

		return saveFactors;
	}

	/**
	 * This method deletes the selected definition from the database
	 */
	private void deleteHkDefinition() {
		// The id comes from the selected group row; it is null when nothing is loaded or no row is
		// selected, which shows WC007.
		Long groupId = getGroupId();

		if (groupId == null) {
			MessageHandler.openMessage("WC007");
			return;
		}

		// Nothing is removed unless the user confirms QN001.
		if (!MessageHandler.openMessageEvent("QN001")){
			return;
		}

		try {
			control.removeHkDefinition(groupId);
			MessageHandler.openMessage("IN004");
			refresh();
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	private HkDefGroupUo convert2HkDefGroupUo(HkGroup hkGroup) {
		return new HkDefGroupUo(hkGroup);
	}

	private HkDefFilterUo convert2HkDefFilterUo(HkFilter hkFilter) {
		return new HkDefFilterUo(hkFilter);
	}

	private List<HkDefFilterUo> convert2HkDefFilterUoList(List<HkFilter> filters, int selectedIdx) {
		// A definition without filters gets default rows; the result is null when no filter
		// service is registered.
		if (filters == null || filters.size() == 0) {
			return makeNewFilterUo(selectedIdx);
		}

		List<HkDefFilterUo> hkDefFilterUo = new ArrayList<>();
		for (HkFilter filter : filters) {
			hkDefFilterUo.add(convert2HkDefFilterUo(filter));
		}
		return hkDefFilterUo;
	}

	private HkDefFactorUo convert2HkDefFactorUo(FactorWeight factorWeight) {
		return new HkDefFactorUo(factorWeight);
	}

	private List<HkDefFactorUo> convert2HkDefFactorUoList(List<FactorWeight> factorWgts, int selectedIdx) {
		// A definition without factors gets default rows; the result is null when no factor
		// service is registered.
		if (factorWgts == null || factorWgts.size() == 0) {
			return makeNewFactorUo(selectedIdx);
		}

		List<HkDefFactorUo> hkDefFactorUos = new ArrayList<>();
		for (FactorWeight factorWeight : factorWgts) {
			hkDefFactorUos.add(convert2HkDefFactorUo(factorWeight));
		}
		return hkDefFactorUos;
	}

	private Long getGroupId() {
		List<HkDefGroupUo> groupUos = (List<HkDefGroupUo>) tbvGroup.getInput();

		if (groupUos == null || groupUos.size() == 0) {
			return null;
		}

		// A value of -1 means no group row is selected.
		if (selGrpIdx < 0) {
			return null;
		}

		return groupUos.get(selGrpIdx).getId();
	}

	private List<HkDefFilterUo> makeNewFilterUo(int selectedIdx) {
		// One default filter is built for each registered housekeeping filter service, named after
		// that service.
		List<Service> services = serviceManager.getAllServicesByServiceType(ServiceType.HOUSEKEEPING_FILTER);
		
		if (services == null || services.size() == 0) {
			return null;
		}

		List<HkDefFilterUo> newFilterUos = new ArrayList<>();

		List<HkFilter> newFilters = new ArrayList<>();

		for (Service service : services) {
			HkFilter newFilter = new HkFilter();
			newFilter.setServiceId(service.getServiceId());
			newFilter.setFilterName(service.getServiceName());
			newFilters.add(newFilter);

			HkDefFilterUo filterUo = new HkDefFilterUo(newFilter);
			newFilterUos.add(filterUo);
		}

		// The defaults are stored into the cached definition so getFilters4Save can match table
		// rows to these objects.
		HkDefinition hkDefinition = defineList.get(selectedIdx);
		hkDefinition.setFilters(newFilters);

		defineList.set(selectedIdx, hkDefinition);

		return newFilterUos;

	}

	private List<HkDefFactorUo> makeNewFactorUo(int selectedIdx) {
		// One default factor is built for each registered housekeeping factor service.
		List<Service> services = serviceManager.getAllServicesByServiceType(ServiceType.HOUSEKEEPING_FACTOR);
		
		if (services == null || services.size() == 0) {
			return null;
		}

		List<HkDefFactorUo> newFactorUos = new ArrayList<HkDefFactorUo>();

		List<FactorWeight> newFactors = new ArrayList<>();

		for (Service service : services) {
			FactorWeight newFactor = new FactorWeight();
			newFactor.setFactorName(service.getServiceName());
			newFactor.setServiceId(service.getServiceId());
			// Defaults are placed in factor group "HK" and start with apply off.
			newFactor.setFactorGroup("HK");
			newFactor.setApply(false);
			newFactors.add(newFactor);

			HkDefFactorUo factorUo = new HkDefFactorUo(newFactor);
			newFactorUos.add(factorUo);
		}

		// Stored into the cached definition so getFactors4Save finds the same objects shown in the
		// table.
		HkDefinition hkDefinition = defineList.get(selectedIdx);
		hkDefinition.setFactors(newFactors);

		defineList.set(selectedIdx, hkDefinition);

		return newFactorUos;
	}

	/**
	 * Sets the filter and factor tables' input
	 * 
	 * @param filters
	 * @param factors
	 */
	private void searchResultHandler4DetailInfo(List<HkDefFilterUo> filters, List<HkDefFactorUo> factors) {
		// Either list may be null when no default services exist, which leaves that table empty.
		tbvFilter.setInput(filters);
		tbvFactor.setInput(factors);
	}

	/**
	 * Copies name, description and auto flag onto the cached group and returns that same object.
	 */
	private HkGroup updateHkGroup(HkGroup group, HkDefGroupUo groupUo) {
		group.setGroupName(groupUo.getGroupName());
		group.setGroupDesc(groupUo.getGroupDesc());
		group.setAuto(groupUo.isAuto());

		return group;
	}

	/**
	 * Only the container and slot flags are copied from the row.
	 */
	private HkFilter updateHkFilter(HkFilter filter, HkDefFilterUo filterUo) {
		filter.setCntr(filterUo.isCntr());
		filter.setSlot(filterUo.isSlot());

		return filter;
	}

	private FactorWeight updateFactorWeight(FactorWeight factor, HkDefFactorUo factorUo) {
		// The row's weight goes through a string round trip before it is set, then the apply and
		// active flags are copied.
		factor.setWeight(Long.parseLong(NullChecker.fixNullStringToZero(Long.toString(factorUo.getWeight()))));
		factor.setApply(factorUo.isApply());
		factor.setActiveFlag(factorUo.isActiveFlag());

		return factor;
	}
}
