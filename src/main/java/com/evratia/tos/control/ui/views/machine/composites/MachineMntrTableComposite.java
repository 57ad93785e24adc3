/*
 * Shows machine monitoring rows in a sortable grid and offers right-click actions to force a
 * logout, open machine history, or switch machines off. The constructor stores the row list, loads
 * idle-time colours for the label provider, builds the grid and menu, and then fills the grid.
 * refresh swaps in a new list and re-selects previously selected machines by machine code. Every
 * action reads its rows through getSelectionMchn. A selection listener enables Force Logout and
 * Machine History only when exactly one row is selected.
 */
package com.evratia.tos.control.ui.views.machine.composites;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.net.ContextFactory;
import com.evratia.tos.control.code.IControlCodeManager;
import com.evratia.tos.control.ui.views.machine.MachineHistoryDialog;
import com.evratia.tos.control.ui.views.machine.table.MachineMntrColumnProvider;
import com.evratia.tos.control.ui.views.machine.table.MachineMntrLabelProvider;
import com.evratia.tos.control.ui.views.machine.table.MachineMntrSorter;
import com.evratia.tos.control.util.WaitTimeType;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.operation.options.WaitTimeDomain;
import com.evratia.tos.dto.rdt.control.RdtControl;
import com.evratia.tos.dto.rdt.model.RdtDomain;
import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class MachineMntrTableComposite extends Composite {
	private static final Logger log = Logger.getLogger(MachineMntrTableComposite.class);
	private TGridViewer tgvMchn;
	private TGrid tgMchn;

	/**
	 * Current grid input, replaced wholesale by refresh.
	 */
	private List<RDTMonitoringDomain> mchnStatusList;
	
	/**
	 * Fetched once in the constructor and passed to the label provider, so later colour changes
	 * are not picked up by this instance.
	 */
	private List<WaitTimeDomain> idleColors;
	
	private static final IControlCodeManager controlCodeManager = OpusServiceFinder.getService(IControlCodeManager.class);
	
	/**
	 * Resolved from the application context when the class loads, and used for the logout and
	 * on/off updates.
	 */
	private static final RdtControl rdtControl = (RdtControl) ContextFactory.getInstance().ctx.getBean("rdtService");

	public static final String ID = "com.evratia.tos.control.ui.views.machine.MachineMonitoringView";

	public MachineMntrTableComposite(Composite parent,  List<RDTMonitoringDomain> mchnStatusList) {
		this(parent, SWT.NONE, mchnStatusList);
	}

	public MachineMntrTableComposite(Composite parent, int style, List<RDTMonitoringDomain> mchnStatusList) {
		super(parent, style);
		
		GridLayoutFactory.fillDefaults().applyTo(this);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(this);
		
		this.mchnStatusList = mchnStatusList;
		// Colours must be loaded before createTable, because the label provider is built from them
		// there.
		idleColors = controlCodeManager.retrieveWaitTimeColor(WaitTimeType.IDLE_TIME);
		this.createTable();
	}

	private void createTable() {
		// SWT.MULTI allows several rows to be selected; Machine Off acts on all of them, while the
		// other two actions require exactly one.
		tgvMchn = new TGridViewer(this, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.MULTI, "Machine Monitoring");
		tgMchn = tgvMchn.getGrid();
		tgMchn.setColumnScrolling(true);
		tgMchn.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgMchn.setLinesVisible(true);
		tgMchn.setHeaderVisible(true);

		//Column
		tgvMchn.decorateTable(new MachineMntrColumnProvider(tgvMchn).createColumn(),
				new TGridContentProvider(), new MachineMntrLabelProvider(idleColors));		
		
		//Sorting
		tgvMchn.setSorter(new MachineMntrSorter());

		this.createContextMenu();
		
		// The first fill happens here; nothing is selected yet, so no selection is restored.
		this.refreshGrid();		
	}

	private void createContextMenu() {
		// Clears any existing entries so the menu holds only the column configuration and the
		// actions added below.
		tgvMchn.removeAllRightClickMenu();
		
		tgvMchn.addRightClickMenu(tgvMchn.getGridMenu().configColumnsAction);
		
		final Action frcLogoutAct = new Action("Force Logout") {
			public void run() {
				
				if (!possibleAction())
					return;

				RDTMonitoringDomain selection = getSelectionMchn().get(0);

				// Only an OK answer continues; Cancel or closing the box does nothing.
				MessageBox msgBox = new MessageBox(new Shell(), SWT.CANCEL | SWT.OK | SWT.ICON_WARNING);
				msgBox.setText("Confirm");
				msgBox.setMessage("Terminate the '" + selection.getMachineCode() + "' system?");
				if(msgBox.open() == SWT.OK) {
					try {
						RdtDomain rdtModel = new RdtDomain();
						rdtModel.setMchNo(selection.getMachineCode());
						rdtModel.setUserId(selection.getMachineUserId());
						rdtModel.setStartDateTime(NullChecker.nvl(selection.getMachineTime()));
						rdtModel.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
						// Failures are written to the log only, and the user sees no message.
						rdtControl.updateUserForceLogOutStatus(rdtModel, "");
					} catch (Exception e) {
						log.error(e, e);
					}
				}
			}
		}; 
		
		// The menu entry appears only when the config flag is true; the selection listener still
		// toggles the action's enabled state either way.
		if(ConfigCache.getBoolean(ConfigIds.VMT_FORCE_LOGOFF)){
			tgvMchn.addRightClickMenu(frcLogoutAct);
		}

		final Action mchnHistAct = new Action("Machine History") {
			public void run() {
				
				if (!possibleAction())
					return;
				
				RDTMonitoringDomain selection = getSelectionMchn().get(0);
				
				Shell shell = new Shell();
				MachineHistoryDialog dialog = new MachineHistoryDialog(shell, selection.getMachineCode());
				dialog.open();
			}
		}; 
		tgvMchn.addRightClickMenu(mchnHistAct);
		
		final Action mchnOffAct = new Action("Machine Off") {
			public void run() {
				// Unlike the other two actions, this one accepts any number of selected rows.
				if (!isLogOffAction()) // 선택이 되지 않은 경우
					return;
				
				List<RDTMonitoringDomain> selections = getSelectionMchn();

				if (selections == null || selections.isEmpty())
					return;

				MessageBox msgBox = new MessageBox(new Shell(), SWT.CANCEL | SWT.OK | SWT.ICON_WARNING);
				msgBox.setText("Confirm");
				// The prompt names only the first selected machine, even when several are
				// selected.
				msgBox.setMessage("Do you want force logoff to '" + selections.get(0).getMachineCode() + "'?");

				if (msgBox.open() != SWT.OK)
					return;

				List<RdtDomain> rdtDomains = new ArrayList<RdtDomain>();
				try {
					for (RDTMonitoringDomain rdt : selections) {
						// Rows already marked "F" are skipped, so if every selected row is already
						// off, no update call is made.
						if("F".equals(rdt.getMachineOnOff())) { // 이미 Off 상태인 경우 선택할 수 없도록 한다.
							continue;
						}
						
						RdtDomain rdtModel = new RdtDomain();
						rdtModel.setCdyMchnType(rdt.getMachineType());
						rdtModel.setCdyMchnCode(rdt.getMachineCode());
						rdtModel.setCdyMchnOnoff("F");
						rdtModel.setCdsUserId(UserInfoDomain.getInstance().getUserId());
						rdtModel.setCdsUserName(UserInfoDomain.getInstance().getUserName());
						rdtDomains.add(rdtModel);
					}
					
					if(rdtDomains != null && !rdtDomains.isEmpty()) {
						// All selected machines are sent in a single call.
						rdtControl.updateCdyMachineOnOffMulti(rdtDomains);
					}
				} catch (Exception e) {
					log.error(e, e);
				}
			}
		}; 
		tgvMchn.addRightClickMenu(mchnOffAct);
				
		// For one selected row with an empty user id, Force Logout is disabled and History is
		// enabled; for zero rows or two rows, both are disabled. Machine Off is not toggled here.
		tgvMchn.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				if (!possibleAction()) {
					frcLogoutAct.setEnabled(false);
					mchnHistAct.setEnabled(false);
				}
				else {
					if (NullChecker.isNullOrEmpty(getSelectionMchn().get(0).getMachineUserId()))
						frcLogoutAct.setEnabled(false);
					else
						frcLogoutAct.setEnabled(true);
					mchnHistAct.setEnabled(true);
				}
			}
		});	
		
		// Persists the grid's column layout under the ID key.
		CommonTableHandler.addSaveTableLayout(tgMchn, ID);
	}
	
	/**
	 * True only when exactly one row is selected.
	 */
	private boolean possibleAction() {
		List<RDTMonitoringDomain> selectionModels = getSelectionMchn();
		
		// 선택이 없거나 여러 개일 경우 Force Logout과 History 비활성화
		if (selectionModels.isEmpty() || selectionModels.size() > 1) {
			return false;
		}
		
		return true;
	}

	/**
	 * True when at least one row is selected.
	 */
	private boolean isLogOffAction() {
		List<RDTMonitoringDomain> selectionModels = getSelectionMchn();
		
		// 선택이 되지 않은 경우
		if (selectionModels.isEmpty())
			return false;
		
		return true;
	}
	
	public void refresh(List<RDTMonitoringDomain> mchnStatusList) {
		this.mchnStatusList = mchnStatusList;
		
		refreshGrid();
	}

	private void refreshGrid() {
		
		// The selection is captured before the input is replaced, so the same machines can be
		// found again in the new list.
		List<RDTMonitoringDomain> selectionModels = getSelectionMchn();
		
		tgvMchn.setInput(this.mchnStatusList);
		
		if (!selectionModels.isEmpty()) {
			setFocusSelected(selectionModels);
		}
	}

	/**
	 * Reads selection indices straight from the grid and maps each to its row data, in index
	 * order; null indices yield an empty list.
	 */
	public List<RDTMonitoringDomain> getSelectionMchn() {
		List<RDTMonitoringDomain> selMchns = new ArrayList<RDTMonitoringDomain>();

		int[] selIdx = tgMchn.getSelectionIndices();

		if (selIdx == null)
			return selMchns;

		for (int idx : selIdx) {
			selMchns.add((RDTMonitoringDomain) tgMchn.getItem(idx).getData());
		}

		return selMchns;
	}
	
	/**
	 * For each previously selected row, takes the first new row with the same machine code.
	 * Machines no longer in the list are dropped, and if none match, the selection is left
	 * untouched.
	 */
	private void setFocusSelected(List<RDTMonitoringDomain> selectionModels) {
		List<RDTMonitoringDomain> selectedItvs = new ArrayList<RDTMonitoringDomain>();
		List<RDTMonitoringDomain> mchnList = (List<RDTMonitoringDomain>) tgvMchn.getInput();

		for (RDTMonitoringDomain preSelected : selectionModels) {
			for (RDTMonitoringDomain mchn : mchnList) {
				if (isEqualMchn(mchn, preSelected)) {
					selectedItvs.add(mchn);
					break;
				}
			}
		}

		if (!selectedItvs.isEmpty()) {
			tgvMchn.setSelection(new StructuredSelection(selectedItvs));
		}
	}

	/**
	 * Returns false when either row is null; otherwise compares machine codes with String.equals,
	 * so a null code on trg never matches.
	 */
	private boolean isEqualMchn(RDTMonitoringDomain src, RDTMonitoringDomain trg) {
		boolean isEqual = false;
		if (src == null || trg == null) {
			return isEqual;
		}
		if (NullChecker.nvl(src.getMachineCode()).equals(trg.getMachineCode())) {
			isEqual = true;			
		}
		return isEqual;
	}
	
}
