/*
 * Builds and runs a modal window where the user picks machines and then a text message, one stop
 * code, or both, and sends them in a single call to the machine manager. Opening the window
 * creates the widgets and fills the pool and machine type combos. It preselects the type shared by
 * the machines passed in, then loads the machine list and the stop code list for the current combo
 * values. Each combo change runs that load again, and the machines from the constructor map are
 * checked and listed first each time. Sending validates the choices, stamps the current user id,
 * and closes the window only when the update succeeds.
 */
package com.evratia.tos.control.ui.views.machine;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.control.machine.IMachineManager;
import com.evratia.tos.control.model.machine.MachineMessage;
import com.evratia.tos.control.operation.model.machine.Machine;
import com.evratia.tos.control.pool.IPoolManager;
import com.evratia.tos.define.code.machine.MachineJobStop;
import com.evratia.tos.define.code.machine.MachineJobStopManager;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.general.model.PoolCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class MachineSendMsgDialog extends Dialog {

	private static final Logger log = Logger.getLogger(MachineSendMsgDialog.class);
	
	private static final String MENU_NAME = "Send a notification to all active users";
	/**
	 * Machine type code that is left out of both the type combo and the machine list.
	 */
	private final String EXCEPT_MCHNTP_QC = "QC";
	/**
	 * View id for which the type combo is disabled and findMchnTypeFromSelectedList fixes the
	 * preselected type to "YT".
	 */
	private final String UNABLE_MCHN_TP_VIEW = "ItvMonitoringDialog";	
	
	private Shell shell;
	private String viewId;
	/**
	 * Machines chosen before the dialog opened, keyed by machine id. It may be null, in which case
	 * nothing starts checked and no type is preselected from it.
	 */
	private Map<String, Machine> mchnMap;
	/**
	 * Pool text to preselect in the pool combo.
	 */
	private String poolCd;
	
	private Combo poolCombo;
	/**
	 * Pool code to pool domain, filled while the pool combo is built.
	 */
	private Map<String, PoolCodeDomain> poolMap;
	
	private Combo mchnTpCombo;
	
	private MachineSelectComposite machineSelectComposite;
	private MessageStopCodeComposite messageStopCodeComposite;
	
	/**
	 * Service instances are looked up once when the class loads and are shared by every dialog.
	 */
	private static final IMachineManager machineManager = OpusServiceFinder.getService(IMachineManager.class);
	private static final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);
	private static final IPoolManager poolManager = OpusServiceFinder.getService(IPoolManager.class);	
	private MachineJobStopManager machineJobStopManager= OpusServiceFinder.getService(MachineJobStopManager.class);

	/**
	 * Only stores the arguments; no widget exists until open is called.
	 */
	public MachineSendMsgDialog(Shell parentShell, Map<String, Machine> mchnMap, String viewId, String poolCd) {
		super(parentShell, SWT.NONE);
		this.mchnMap = mchnMap;
		this.viewId = viewId;
		this.poolCd = poolCd;
	}
	
	/**
	 * Blocks the caller by running the event loop until the shell is disposed, which happens after
	 * a successful Send, on Cancel or through the close box. Any exception during setup or
	 * dispatch is logged, and open then returns normally.
	 */
	public void open() {
		try {
			createContents();
			
			Display display = getParent().getDisplay();
			while(!shell.isDisposed()) {
				if(!display.readAndDispatch()) display.sleep();
			}
		} catch (Exception e) {
			log.error(e,e);
		}
		
	}
	
	/**
	 * Order matters here: the widgets must exist before setComboData fills them, and retrieve
	 * reads the combo text that setComboData has just selected.
	 */
	private void createContents()
	{
		poolMap = new HashMap<String, PoolCodeDomain>();
		// Application modal, so the rest of the application takes no input while this shell is
		// open.
		shell = new Shell(getParent().getShell(), SWT.CLOSE | SWT.TITLE | SWT.APPLICATION_MODAL | SWT.RESIZE);
		
		shell.setLayout(new GridLayout());
		shell.setSize(670, 600);
		shell.setText(MENU_NAME);
		shell.setImage(ResourceManager.getPluginImage("icons/stability/Run.gif"));
		
		createTopComposite(shell);
		createBodyComposite(shell);
		createButtonsForButtonBar(shell);
		
		setComboData();
		retrieve();
		
		shell.open();
		shell.layout();
	}
	
	
	
	/**
	 * Lays out a row of four columns: type label, type combo, pool label and pool combo. Both
	 * combos share comboListener, so a selection in either one reloads the lists.
	 */
	private void createTopComposite(Composite parent)
	{
		Group condGroup = new Group(parent, SWT.NONE);
		
		GridLayoutFactory.swtDefaults().numColumns(4).applyTo(condGroup);
		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, true).hint(SWT.DEFAULT, 46).applyTo(condGroup);

		Label mchnTpLabel = new Label(condGroup, SWT.RIGHT);
		mchnTpLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T129").getFullName());
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(SWT.DEFAULT, SWT.DEFAULT).applyTo(mchnTpLabel);
		
		mchnTpCombo = new Combo(condGroup, SWT.READ_ONLY);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, false).applyTo(mchnTpCombo);
		GridLayoutFactory.swtDefaults().applyTo(mchnTpCombo);
		
		mchnTpCombo.addSelectionListener(comboListener);
		
		Label poolComboLabel = new Label(condGroup, SWT.RIGHT);
		poolComboLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T017").getFullName());
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).hint(70, SWT.DEFAULT).applyTo(poolComboLabel);
		
		poolCombo = new Combo(condGroup, SWT.READ_ONLY);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, false).applyTo(poolCombo);
		GridLayoutFactory.swtDefaults().applyTo(poolCombo);
		
		poolCombo.addSelectionListener(comboListener);
		
		// nvl keeps a null view id from matching, and the type combo then stays selectable.
		if(UNABLE_MCHN_TP_VIEW.equals(NullChecker.nvl(viewId))) {
			mchnTpCombo.setEnabled(false);
		}
	}
	
	private void createBodyComposite(Composite parent) {
		// Two columns put the machine list on the left and the message and stop code panel on the
		// right.
		Composite bodyCmpt2 = new Composite(shell, SWT.BORDER | SWT.FILL);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(bodyCmpt2);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL)
				.hint(SWT.DEFAULT, 430).grab(true, true).applyTo(bodyCmpt2);
		
		
		machineSelectComposite = new MachineSelectComposite(bodyCmpt2);
		GridLayoutFactory.fillDefaults().applyTo(machineSelectComposite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(machineSelectComposite);

		messageStopCodeComposite = new MessageStopCodeComposite(bodyCmpt2);
		GridLayoutFactory.fillDefaults().applyTo(messageStopCodeComposite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(messageStopCodeComposite);
		
	}
	
	
	/**
	 * Builds the Send and Cancel buttons, aligned to the right at the bottom.
	 */
	private void createButtonsForButtonBar(Composite parent) {
		
		Group group = new Group(parent, SWT.NONE);
		group.setText("");
		GridLayoutFactory.swtDefaults().applyTo(group);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BOTTOM)
				.grab(true, true).hint(SWT.DEFAULT, 50).applyTo(group);

		Composite btmCmpst = new Composite(group, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(btmCmpst);
		GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.BOTTOM)
				.grab(true, false).hint(SWT.DEFAULT, 30).applyTo(btmCmpst);

		Button okButton = new Button(btmCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER,SWT.CENTER).hint(60, SWT.DEFAULT).applyTo(okButton);
		CommonIconHandler.setButtonIcon("Send", okButton, 9);
		okButton.addSelectionListener(sendListener);


		Button cancelButton = new Button(btmCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER,SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(cancelButton);
		CommonIconHandler.setButtonIcon("Cancel", cancelButton, 14);
		cancelButton.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Closing disposes the shell, which ends the loop in open.
				shell.close();
			}
		});
	}
	
	/**
	 * Each combo gets a leading empty entry that means no filter. Pool entries show the pool code.
	 * Type entries show the code name, and the combo data under the key equal to the item index
	 * ("1", "2", ...) holds the code. QC is skipped without advancing cmbIdx, which keeps keys and
	 * indexes aligned. For a code list A, QC, B the items are "", A's name and B's name, with key
	 * "1" holding A and "2" holding B. If every preselected machine is type B, index 2 is
	 * selected.
	 */
	private void setComboData() {
		List<PoolCodeDomain> poolList = poolManager.retrievePoolList();
		
		poolCombo.add("");
		for(PoolCodeDomain pool: poolList) {
			poolCombo.add(pool.getPoolCode());
			poolCombo.setData(pool);
			
			poolMap.put(pool.getPoolCode(), pool);
		}
		
		// preselect the given pool
		poolCombo.setText(poolCd);
		
		List<CommonComboDataDomain> mchnTpList = CodeCache.getCodeList("MACHINE_TYPE");	
		mchnTpCombo.add("");
		mchnTpCombo.setData("0", "");
		String mchnType = findMchnTypeFromSelectedList();
		if(mchnTpList != null) {
			int cmbIdx = 0;
			for(int inx = 0; inx < mchnTpList.size(); inx++ ) {
				CommonComboDataDomain data = mchnTpList.get(inx);
				if(!data.getCdCode().equals(EXCEPT_MCHNTP_QC)) {
					mchnTpCombo.add(data.getCdCodeName());
					mchnTpCombo.setData(String.valueOf(cmbIdx+1), data.getCdCode());
					if(mchnTpCombo.getData(String.valueOf(cmbIdx+1)).equals(mchnType)) {
						mchnTpCombo.select(cmbIdx+1);
					}
					cmbIdx++;
				}
			}
		}
		
		
	}
	
	/**
	 * Returns "YT" for the restricted view. Otherwise it returns the type shared by every machine
	 * in mchnMap, or "" when the map is null or empty or when two types differ. Types A, A give A;
	 * types A, B give "" as soon as B is read.
	 */
	private String findMchnTypeFromSelectedList() {
		String mchnType = "";
		int cnt = 0;
		if(UNABLE_MCHN_TP_VIEW.equals(viewId)) {
			return "YT";
		}else{
			if(mchnMap != null) {
				for(Map.Entry<String, Machine> map : mchnMap.entrySet()) {
					// The first entry only records its type, and each later entry must match it.
					if(cnt > 0 && !mchnType.equals(map.getValue().getMchnTp())){
						return ""; 
					}
					mchnType = map.getValue().getMchnTp();
					cnt++;
				}
			}
			return mchnType;
		}
	}
	
	/**
	 * Builds the query from the combos and reloads both lists. The type is the combo text before
	 * the first colon, trimmed, so the text "B : name" gives "B"; it is "" when nothing is chosen.
	 * The pool combo text becomes the pool name in the query.
	 */
	private void retrieve() {
		
		String mchnTp = "";
		if(!"".equals(NullChecker.fixNullString(mchnTpCombo.getText()))) {
			mchnTp =  mchnTpCombo.getText().split(":")[0].trim();
		}
		
		String poolName = poolCombo.getText();
		
		Machine machine = new Machine();
		machine.setMchnTp(mchnTp);
		machine.getPool().setName(poolName);
		
		retrieveMachineList(machine);
		// With an empty type, getStopCodeList returns at once and the stop code list is left as it
		// was.
		getStopCodeList(mchnTp);
		
	}
	
	/**
	 * Loads the machines matching the given condition; selected machines come first.
	 * @param machine
	 */
	private void retrieveMachineList(Machine machine) {
		try
		{
			List<Machine> mchnList = machineManager.retrieveMachineList(machine);
			// Sorting before the split keeps both groups in type then id order. For example,
			// sorted A1, A2, B1 with only B1 preselected ends up as B1, A1, A2.
			Collections.sort(mchnList, mchnCacheAsc);

			List<MachineUo> mchnUoList = new ArrayList<MachineUo>();
			List<MachineUo> unCheckedmchnUoList = new ArrayList<MachineUo>();
			boolean isChecked = false;
			for(Machine mchn : mchnList) {
				if(mchn.getMchnTp().equals(EXCEPT_MCHNTP_QC))
					continue;	// QC machines are excluded
				
				// Each reload builds rows whose checked flag comes only from the constructor map.
				isChecked = isExistSelectedMchn(mchn);
				if(isChecked) {
					mchnUoList.add(new MachineUo(mchn, isChecked));
				}else{
					unCheckedmchnUoList.add(new MachineUo(mchn, isChecked));
				}
			}
			mchnUoList.addAll(unCheckedmchnUoList);
			this.machineSelectComposite.refreshModels(mchnUoList);
			
		}
		catch (Exception e)
		{
			// Any failure, whether from the query or from the sort, is logged, and the machine
			// list keeps its previous rows.
			log.error(e,e);
		}
	}
	
	// sorts machines by type, then by id
	private static Comparator<Machine> mchnCacheAsc = new Comparator<Machine>()
	{
		@Override
		public int compare(Machine arg0, Machine arg1)
		{
			// Both type and id must be non-null or compare throws. Equal types fall through to id
			// order, so A1 comes before A2, and A2 comes before B1.
			if(arg0.getMchnTp().equals(arg1.getMchnTp()))
			{
				return arg0.getId().compareTo(arg1.getId());//asc
			}else
			{
				return arg0.getMchnTp().compareTo(arg1.getMchnTp());//asc
			}
		}
	};
	
	/**
	 * True when mchnMap has a key equal to the machine id; a null map means nothing is
	 * preselected.
	 */
	private boolean isExistSelectedMchn(Machine mchn) {
		if(this.mchnMap == null) {
			return false;
		}
		
		if(this.mchnMap.containsKey(mchn.getId())) {
			return true;
		}
		
		return false;
	}

	/**
	 * Loads the stop codes for one machine type into the right panel, with every row unchecked. A
	 * null or empty type skips the load.
	 */
	private void getStopCodeList(String mchnTp) {
		if(NullChecker.isNullOrEmpty(mchnTp)) return;
		
    	MachineJobStop stopCodeParam  = new MachineJobStop();
    	stopCodeParam.setCdyMstpType(mchnTp);

		List<MachineJobStop> resultList = machineJobStopManager.getListMachineJobStop(stopCodeParam);
	    ArrayList<MchnMntrStopCodeUo> mchnStopCodeUoList = new ArrayList<MchnMntrStopCodeUo>();
		
		for(MachineJobStop machineJobStop : resultList){
	    	mchnStopCodeUoList.add(new MchnMntrStopCodeUo(machineJobStop));
		}
		
		this.messageStopCodeComposite.refreshModels(mchnStopCodeUoList);
		
	}

	/**
	 * Validates and sends the message / stop code to the selected machines.
	 */
	private void sendMessage() {
		// The message is built first so that validation checks exactly what will be sent.
		MachineMessage msg = makeMachineMessageDate();
		
		if(!isValid(msg)){
			return;
		}
		
		//set user info
		msg.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
		
		// On success the dialog shows a confirmation and closes. On failure it shows an error
		// message and stays open, so the user can send again.
		try {
			
			machineManager.updateMessageWithWorkStop(msg);
			messageHandler.openMessage("IN003");
			
			this.shell.close();
			
		} catch (Exception e) {
			messageHandler.openMessage("IN005");
			log.error(e.getMessage(), e);
		}
		
	}
	
	/**
	 * Runs the checks in order and stops at the first failure, showing its warning. The checks
	 * are: at least one machine is chosen, and message or stop code is turned on. When the message
	 * is on, it must be non-empty and at most 500 bytes. When stop code is on, a machine type must
	 * be chosen and exactly one stop code checked. Returns true only when every check passes.
	 */
	private boolean isValid(MachineMessage msg) {
		boolean isValid = true;
		
		//choose machine
		List<Machine> mchnIdList = this.machineSelectComposite.getSelectedMchnList();
		
		if(mchnIdList.isEmpty() || mchnIdList.size() == 0){
			messageHandler.openMessageChange("WY032", "#val#", "Macine" );
			return false;
		}

		if(!messageStopCodeComposite.isCheckedMessage() && !messageStopCodeComposite.isCheckedStopCode()){
			messageHandler.openMessageChange("WY032", "#val#", "Message or Apply Machine Stop");
			return false;
		}
		
		if(messageStopCodeComposite.isCheckedMessage()){
			if(NullChecker.isNullOrEmpty(msg.getMessage())){
				messageHandler.openMessageChange("WN014", "#val#", "Message");
				return false;
			}
			
			// the message must not exceed 500 bytes
			if(msg.getMessage().getBytes().length > 500){
				// The 500 byte limit counts getBytes in the platform default charset, so a
				// character beyond ASCII can count as two or more bytes.
				messageHandler.openMessageChange("WN000", "#usermsg#", "You can't input a message than 500 byte.");
				return false;
			}
			
		}
		
		if(messageStopCodeComposite.isCheckedStopCode()){
			String mchnTp = "";
			// Parses the type the same way retrieve does, so a stop code can be sent only when a
			// type is selected in the combo.
			if(!"".equals(NullChecker.fixNullString(mchnTpCombo.getText()))) {
				mchnTp =  mchnTpCombo.getText().split(":")[0].trim();
			}
			
			if(NullChecker.isNullOrEmpty(mchnTp)){
				messageHandler.openMessageChange("WY032", "#val#", "Machine Type");
				return false;
			}
			
			if(msg.getStopCodeList().isEmpty() || msg.getStopCodeList().size() < 1){
				messageHandler.openMessageChange("WY032", "#val#", "Stop Code");
				return false;
			}
			
			// More than one checked stop code is refused with a warning, so exactly one must be
			// chosen.
			if(msg.getStopCodeList().size() > 1) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("WV027");
				messageHandler.openMessage(msgDomain.getMsgTitle(), "[Machine Stop] " + msgDomain.getMsgContent(), "WARN");
				return false;
			}
		}
		
		return isValid;
	}
	
	/**
	 * Collects the checked machines, the checked stop codes and the message text. The text is
	 * blanked when the message option is off, so leftover text is never sent.
	 */
	private MachineMessage makeMachineMessageDate() {
		MachineMessage mchnMsg = new MachineMessage();
		
		List<Machine> mchnIdList = this.machineSelectComposite.getSelectedMchnList();
		List<String> stopCodeList = this.messageStopCodeComposite.getSelectedStopCodeList();
		String msgStr = this.messageStopCodeComposite.getMessage();
		if(!messageStopCodeComposite.isCheckedMessage()){
			msgStr = "";
		}
		
		mchnMsg.setMchnIdList(mchnIdList);
		mchnMsg.setStopCodeList(stopCodeList);
		mchnMsg.setMessage(msgStr);
		
		return mchnMsg;
	}
	
	
	
	/**
	 * A selection in either combo reloads both lists with the new filters.
	 */
	private SelectionListener comboListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			retrieve();
		}
	};
	
	// sends the message
	private SelectionListener sendListener = new SelectionAdapter() {
		// Catches everything thrown by sendMessage, so an unexpected failure is logged instead of
		// reaching the event loop.
		public void widgetSelected(SelectionEvent e) {
			try {
				sendMessage();
			} catch (Exception ex) {
				log.error(ex, ex);
			}
		}
	};
}
