/*
 * Builds the machine monitoring view: one row of filter inputs (a machine id text and four
 * read-only combos filled from code caches), a send-message button, and a machine status table
 * below. Machine status is fetched from the machine manager when the view is built and when the
 * toolbar search action runs. The list is then filtered in memory against the current inputs
 * before the table is refreshed. The view also registers with the ControlTaskSupporter task
 * factory, if one is found among the UI services. Lists pushed under subject 0x40000000 are
 * filtered the same way on the display thread, and dispose removes that registration.
 */
package com.evratia.tos.control.ui.views.machine;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.control.machine.IMachineManager;
import com.evratia.tos.control.operation.model.machine.Machine;
import com.evratia.tos.control.ui.scheduler.tasks.ControlTaskSupporter;
import com.evratia.tos.control.ui.views.machine.composites.MachineMntrTableComposite;
import com.evratia.tos.control.util.MchnMntrCondition;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * [Monitoring] Machine Monitoring view class
 */

public class MachineMonitoringView extends TerminalBaseView implements IChangedSubjectListener {
	
	public static final String ID = "com.evratia.tos.control.ui.views.machine.MachineMonitoringView";
	/**
	 * Shared font applied to every condition label and input in this view.
	 */
	public static final Font DEFAULT_FONT = TerminalResources.getFont(FontConstants.TAHOMA_10_N);

	private static final Logger log = Logger.getLogger(MachineMonitoringView.class);

	// UI fields
	private MachineMntrTableComposite tableCmpst;
	/**
	 * The five filter inputs below are read again on every filter pass by makeConditions. Each
	 * combo stores its display name as the setData key and the code as the value.
	 */
	private Text mchnIdTxt;
	private Combo mchnTpCombo;
	private Combo rlgCombo;
	private Combo accmCombo;
	private Combo stateCombo;
	private TAction searchAction;
	
	/**
	 * Stays null when no ControlTaskSupporter is registered, which is why dispose checks it before
	 * removing the listener.
	 */
	private IOpusTaskFactory taskFactory;

	// Service
	private static final IMachineManager machineManager = OpusServiceFinder.getService(IMachineManager.class);

	public MachineMonitoringView() {
		// Asks the base view for internal and refresh events, though the matching handlers in this
		// class have empty bodies.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		// A single column stacks the condition and button row above the table.
		parent.setLayout(new GridLayout(1, true));

		// The table is created and loaded before the view registers as a listener, so pushed
		// updates find tableCmpst already built.
		createLayout(parent);
		this.addTaskFactory();
	}
	
	public void dispose() {
		if (taskFactory!=null)
			taskFactory.removeListener(this);
		super.dispose();
	}
	
	private void addTaskFactory() {
		// Takes the first ControlTaskSupporter among the registered task factories; any later ones
		// and all other factory types are ignored.
		List<IOpusTaskFactory> list = OpusUIServiceFinder.getServices(IOpusTaskFactory.class);
		for (IOpusTaskFactory supporter : list) {
			if ( supporter instanceof ControlTaskSupporter ) {
				this.taskFactory = supporter;
				break;
			}
		}

		if ( this.taskFactory!=null )
			this.taskFactory.addListener(this);
	}

	private void createLayout(Composite parent) {
		Composite topCmpst = new Composite(parent, SWT.NONE);
		// Two columns: the conditions on the left and the button composite on the right.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(topCmpst);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BOTTOM).grab(true, false).applyTo(topCmpst);

		createConditionComposite(topCmpst);
		createButtonComposite(topCmpst);

		// create machine list table
		tableCmpst = new MachineMntrTableComposite(parent, null);
		GridLayoutFactory.fillDefaults().applyTo(tableCmpst);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tableCmpst);
		
		// Initial load at creation, so the table shows data before the user first presses search.
		retrieveMachineList();
	}

	private void createConditionComposite(Composite topCmpst) {
		Composite condCmpst = new Composite(topCmpst, SWT.NONE);
		// Ten columns hold the five label and input pairs on one row.
		GridLayoutFactory.fillDefaults().numColumns(10).applyTo(condCmpst);
		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER).grab(false, true).applyTo(condCmpst);

		Label mchnIdLabel = new Label(condCmpst, SWT.RIGHT);
		// Label texts come from title codes through ConfigurationFileHandler.
		mchnIdLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y017").getShortName());
		mchnIdLabel.setFont(DEFAULT_FONT);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(60, SWT.DEFAULT).applyTo(mchnIdLabel);
		mchnIdTxt = new Text(condCmpst, SWT.BORDER);
		mchnIdTxt.setFont(DEFAULT_FONT);
		GridDataFactory.swtDefaults().hint(80, SWT.DEFAULT).applyTo(mchnIdTxt);
		// The id text is capped at 6 characters and gets the ValidationUtil input rules. Its
		// content is later matched as a substring of machine codes.
		mchnIdTxt.setTextLimit(6);
		ValidationUtil.setNotSpecialLetters(mchnIdTxt);
		ValidationUtil.setUpperType(mchnIdTxt);
		
		Label mchnTpLabel = new Label(condCmpst, SWT.RIGHT);
		mchnTpLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T129").getShortName());
		mchnTpLabel.setFont(DEFAULT_FONT);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(90, SWT.DEFAULT).applyTo(mchnTpLabel);
		mchnTpCombo = new Combo(condCmpst, SWT.READ_ONLY);
		mchnTpCombo.setFont(DEFAULT_FONT);
		GridLayoutFactory.swtDefaults().applyTo(mchnTpCombo);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(false, false).applyTo(mchnTpCombo);
		
		Label rlgLabel = new Label(condCmpst, SWT.RIGHT);
		rlgLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T126").getShortName());
		rlgLabel.setFont(DEFAULT_FONT);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(60, SWT.DEFAULT).applyTo(rlgLabel);
		rlgCombo = new Combo(condCmpst, SWT.READ_ONLY);
		rlgCombo.setFont(DEFAULT_FONT);
		GridLayoutFactory.swtDefaults().applyTo(rlgCombo);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(false, false).applyTo(rlgCombo);

		Label accmLabel = new Label(condCmpst, SWT.RIGHT);
		accmLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T127").getShortName());
		accmLabel.setFont(DEFAULT_FONT);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(accmLabel);
		accmCombo = new Combo(condCmpst, SWT.READ_ONLY);
		accmCombo.setFont(DEFAULT_FONT);
		GridLayoutFactory.swtDefaults().applyTo(accmCombo);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(false, false).applyTo(accmCombo);

		Label stateLabel = new Label(condCmpst, SWT.RIGHT);
		stateLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T033").getShortName());
		stateLabel.setFont(DEFAULT_FONT);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(50, SWT.DEFAULT).applyTo(stateLabel);
		stateCombo = new Combo(condCmpst, SWT.READ_ONLY);
		stateCombo.setFont(DEFAULT_FONT);
		GridLayoutFactory.swtDefaults().applyTo(stateCombo);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(false, false).applyTo(stateCombo);
		
		// Fills all four combos, which must already exist at this point.
		setComboData();
	}
	
	private void createButtonComposite(Composite topCmpst) {
		Composite btnCmpst = new Composite(topCmpst, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(btnCmpst);
		// Right alignment with horizontal grab pushes the button to the right edge of the top row.
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).grab(true, true).applyTo(btnCmpst);
		
		// send message button
		final Button sendMsgButton = new Button(btnCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).hint(110, SWT.DEFAULT).applyTo(sendMsgButton);
		CommonIconHandler.setButtonIcon("Send Message", sendMsgButton, "icons/stability/Run.gif");
		sendMsgButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The selected table rows are turned into a map of Machine keyed by id before the
				// dialog opens.
				List<RDTMonitoringDomain> selections = tableCmpst.getSelectionMchn();
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				MachineSendMsgDialog dialog = new MachineSendMsgDialog(shell, setSelectedMachineList(selections), "MachineMonitoring", "");
				dialog.open();
			}
		});
		
		// The button and its listener are always created; the config flag only controls whether
		// the button is shown.
		if (ConfigCache.getBoolean(ConfigIds.ACTIVATED_RDT_MSG_YN)) {
			sendMsgButton.setVisible(true);
		} else {
			sendMsgButton.setVisible(false);
		}
		
	}
	
	/**
	 * Set the list of selected machines to send msg to RDT 
	 * 
	 * @param selections
	 * @return Map<String, Machine>
	 */
	private Map<String, Machine> setSelectedMachineList(List<RDTMonitoringDomain> selections) {
		// Keyed by machine code, so two selected rows with the same code leave one entry, the
		// later one. An empty selection gives an empty map.
		Map<String, Machine> mchnMap = new HashMap<String, Machine>();
		
		for (RDTMonitoringDomain domain : selections) {
			Machine mchn = makeMachine(domain);
			mchnMap.put(mchn.getId(), mchn);
		}
		
		return mchnMap;
	}
	
	private Machine makeMachine(RDTMonitoringDomain domain){
		
		// Only the id and machine type are copied from the monitoring row; the other Machine
		// fields keep their defaults.
		Machine mchn = new Machine();
		
		mchn.setId(domain.getMachineCode());
		mchn.setMchnTp(domain.getMachineType());
		
		return mchn;
	}
	
	private void setComboData() {
		List<CommonComboDataDomain> mchnTpList = CodeCache.getCodeList("MACHINE_TYPE");
		// Each combo starts with an empty entry that has no setData mapping. Choosing it makes
		// getData return null, so makeConditions adds no condition for that combo. If a code list
		// is null, the empty entry is the only choice.
		mchnTpCombo.add("");
		if (mchnTpList != null) {
			for(CommonComboDataDomain data : mchnTpList) {
				mchnTpCombo.add(data.getCdCodeName());
				mchnTpCombo.setData(data.getCdCodeName(), data.getCdCode());
			}
		}
		
		List<CommonCodeDomain> rlgList = CodeCache.getCommonCodeList("1001");
		rlgCombo.add("");
		if (rlgList != null) {
			for(CommonCodeDomain data : rlgList) {
				rlgCombo.add(data.getCommCodeNameDp());
				rlgCombo.setData(data.getCommCodeNameDp(), data.getCommCodeId());
			}
		}
		
		List<CommonCodeDomain> accmList = CodeCache.getCommonCodeList("1002");
		accmCombo.add("");
		if (accmList != null) {
			for(CommonCodeDomain data : accmList) {
				accmCombo.add(data.getCommCodeNameDp());
				accmCombo.setData(data.getCommCodeNameDp(), data.getCommCodeId());
			}
		}
		
		List<CommonCodeDomain> stateList = CodeCache.getCommonCodeList("1041");
		stateCombo.add("");
		if (stateList != null) {
			for(CommonCodeDomain data : stateList) {
				stateCombo.add(data.getCommCodeNameDp());
				// Unlike the other combos, the state combo maps to the common code rather than the
				// code id, because its value is compared with the row's on/off value.
				stateCombo.setData(data.getCommCodeNameDp(), data.getCommCode());
			}
		}
	}
	
	// ======================================================================================
	// Override method
	// ======================================================================================
	public void receiveInternalEvent(TEvent event) {}
	
	public void receiveMDSEvent(TEvent tEvent) {}
	
	public void refresh(TEvent tEvent) {}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Search reloads the full list from the machine manager and refilters it with the current
		// inputs. The same title text also serves as the action id.
		searchAction = new TAction(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getFullName(), 1, "MCHN_MNTR_SEARCH") {
			public void run() {
				retrieveMachineList();
			}
		};
		searchAction.setId(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getFullName());
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		
		toolbarManager.add(searchAction);
	}
	
	private void retrieveMachineList() {
		// Any failure while loading or filtering is logged, and the table keeps its previous
		// content.
		try {
			// retrieve machine status list
			List<RDTMonitoringDomain> mchnList = machineManager.retrieveMachineStatusList();
			refreshMachineGrid(mchnList);
		} catch (Exception e) {
			log.error(e, e);
		}
	}

	private void refreshMachineGrid(List<RDTMonitoringDomain> mchnList) {
		try {
			// apply the search conditions
			List<RDTMonitoringDomain> filteredList = filterMachineStatusList(mchnList);
			tableCmpst.refresh(filteredList);
		} catch(SWTException se) {
			// SWT exceptions are logged with the message only; other exceptions are logged with
			// their stack trace.
			log.error(se);
		} catch (Exception e) {
			log.error(e, e);
		}
	}

	/**
	 * Keeps a row only if it passes every active condition, so an empty condition list keeps all
	 * rows. The rows are changed in place: any row with a stop code becomes on/off "S" before the
	 * checks. A state condition of "S" therefore matches stopped machines.
	 */
	private List<RDTMonitoringDomain> filterMachineStatusList(List<RDTMonitoringDomain> mchnList) {
		List<RDTMonitoringDomain> resultList = new ArrayList<RDTMonitoringDomain>();

		List<MchnMntrCondition> condList = makeConditions();
		for (RDTMonitoringDomain info : mchnList) {
			// a machine with a stop code is shown as 'Suspend'
			if (!NullChecker.isNullOrEmpty(info.getStopCode())) {
				info.setMachineOnOff("S");
				info.setOnOffNm("Suspend");
			}
			
			boolean isAccept = true;
			// The loop goes on after a failed condition; the outcome is the same, since isAccept
			// is never set back to true.
			for (MchnMntrCondition cond : condList) {
				switch(cond.getType()) {
				case RELIGION:
					// Condition values are never empty here. A null row value fails equals, so
					// that row is dropped.
					if (!NullChecker.nvl(cond.getValue()).equals(info.getMachineUserRlg()))
						isAccept = false;
					break;
				case REGION:
					if (!NullChecker.nvl(cond.getValue()).equals(info.getMachineUserAccm()))
						isAccept = false;
					break;
				case STATE:
					if (!NullChecker.nvl(cond.getValue()).equals(info.getMachineOnOff()))
						isAccept = false;
					break;
				case MCHN_CD:
					// Substring match on the machine code. For example, typed "A1" keeps "XA12"
					// but drops "XB12".
					if (!NullChecker.nvl(info.getMachineCode()).contains(cond.getValue()))
						isAccept = false;
					break;
				case MCHN_TP:
					if (!NullChecker.nvl(cond.getValue()).equals(info.getMachineType()))
						isAccept = false;
					break;
				default:
					break;
				}
			}
			
			if (isAccept) resultList.add(info);
		}
		
		return resultList;
	}

	/**
	 * Adds a condition only for a non-empty input. Combo values are found by looking up the shown
	 * text in the setData mapping.
	 */
	private List<MchnMntrCondition> makeConditions() {
		List<MchnMntrCondition> condList = new ArrayList<MchnMntrCondition>();

		String cond = mchnIdTxt.getText();
		if (!NullChecker.isNullOrEmpty(cond)) condList.add(new MchnMntrCondition(MchnMntrCondition.Type.MCHN_CD, cond));

		cond = (String) mchnTpCombo.getData(mchnTpCombo.getText());
		if (!NullChecker.isNullOrEmpty(cond)) condList.add(new MchnMntrCondition(MchnMntrCondition.Type.MCHN_TP, cond));

		cond = (String) rlgCombo.getData(rlgCombo.getText());
		if (!NullChecker.isNullOrEmpty(cond)) condList.add(new MchnMntrCondition(MchnMntrCondition.Type.RELIGION, cond));

		cond = (String) accmCombo.getData(accmCombo.getText());
		if (!NullChecker.isNullOrEmpty(cond)) condList.add(new MchnMntrCondition(MchnMntrCondition.Type.REGION, cond));

		cond = (String) stateCombo.getData(stateCombo.getText());
		if (!NullChecker.isNullOrEmpty(cond)) condList.add(new MchnMntrCondition(MchnMntrCondition.Type.STATE, cond));

		return condList;
	}
	
	@Override
	public void changedSubject(int subjectID, Object changed) {
		// Only subject 0x40000000 is handled; every other id falls through with no effect.
		switch(subjectID) {
			case 0x40000000 : {
				List<?> changedList = (List<?>)changed;
				// A null or empty push is ignored, because the type check below reads element 0.
				if ( changedList==null || (changedList instanceof List<?> && changedList.isEmpty()) )
					return;
				// Only the first element's type is checked before the whole list is cast.
				if ( changedList.get(0) instanceof RDTMonitoringDomain ) {
					// The refresh is posted with asyncExec because SWT widgets may only be touched
					// on the display thread. Filtering then changes the pushed row objects
					// themselves.
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						@SuppressWarnings("unchecked")
						public void run() {
							refreshMachineGrid((List<RDTMonitoringDomain>) changedList);
						}
					});
				}
				return;
			}
		}

	}
	
	@Override
	public boolean isConcernedSubject(int subjectID) {
		// True only when subjectID has no bits outside 0x40000000. For example, 0x40000000 and 0
		// give true, while 0x40000001 gives false.
		if(subjectID == (subjectID & 0x40000000)) {
			return true;
		}
		return false;
	}
}
