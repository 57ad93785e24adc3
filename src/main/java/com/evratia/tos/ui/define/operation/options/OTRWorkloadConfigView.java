/*
 * Builds a configuration screen with two radio-button groups, filled from common code lists, and a
 * NatTable of mandatory OperationConfigDomain rows whose to column can be edited. retrieve loads
 * the workload config rows from IOTRWorkloadConfigManager, puts rows flagged Y into the table, and
 * keeps a non-Y row as optionInfo, whose value drives the unit radio group. It also reads a
 * separate Config entry that drives the use radio group. save runs after a yes on the confirmation
 * dialog: it writes the selected unit into optionInfo, saves it together with every table row,
 * then updates the Config entry with the selected use value. Radio buttons carry their common code
 * as data, and selection is matched by comparing that code with the stored values.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.control.operation.IOTRWorkloadConfigManager;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.operation.config.model.OperationConfigDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

/**
 * OTR Workload Configuration
 *
 */
public class OTRWorkloadConfigView extends TerminalBaseView {

	/**
	 * Created in initializeToolBar; the Search action reloads all data through retrieve.
	 */
	protected TAction searchAction;

	protected TAction saveAction;

	/**
	 * Services are looked up once when the view is constructed and shared by retrieve and save.
	 */
	private final IOTRWorkloadConfigManager otrWorkloadConfigManager = OpusServiceFinder
			.getService(IOTRWorkloadConfigManager.class);

	private final IUserSessionHandler userSessionHandler = OpusUIServiceFinder
			.getService(IUserSessionHandler.class);

	private final ConfigManager configManager = OpusServiceFinder.getService(ConfigManager.class);

	private NatTableViewer<OperationConfigDomain> viewer;
	/**
	 * Holds only rows whose mandatory flag is Y; the same list instance is cleared and refilled on
	 * every retrieve.
	 */
	private List<OperationConfigDomain> conditionList = new ArrayList<OperationConfigDomain>();
	/**
	 * A row with a non-Y mandatory flag, whose config value is the code of the selected unit radio
	 * button. Both retrieve and save dereference it, so the loaded list needs such a row.
	 */
	private OperationConfigDomain optionInfo;
	/**
	 * Loaded in retrieve and written back in save, so save relies on a prior retrieve.
	 */
	private Config useWorkload;

	/**
	 * One radio button per common code; each button's data is its code, which is used to match
	 * stored values.
	 */
	private Button[] btnUseYn;
	private Button[] btnUnit;
	/**
	 * constructor.
	 */
	public OTRWorkloadConfigView() {
		super(TEvent.Listener_MDS);
	}

	/*
	 * (non-Javadoc)
	 * @see com.evratia.tos.app.ui.TerminalBaseView#receiveInternalEvent(com.evratia.tos.pno.rcp.event.TEvent)
	 */
	@Override
	public void receiveInternalEvent(TEvent event) {
		// Nothing
	}

	/*
	 * (non-Javadoc)
	 * @see com.evratia.tos.app.ui.TerminalBaseView#receiveMDSEvent(com.evratia.tos.pno.rcp.event.TEvent)
	 */
	@Override
	public void receiveMDSEvent(TEvent event) {
		// Nothing
	}

	/*
	 * (non-Javadoc)
	 * @see com.evratia.tos.app.ui.TerminalBaseView#refresh(com.evratia.tos.pno.rcp.event.TEvent)
	 */
	@Override
	public void refresh(TEvent event) {
		// Nothing
	}

	/**
	 * Tool Bar Manager.
	 * @param toolbarManager IToolBarManager
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Search button
		searchAction = new TAction("Search", TAction.AS_PUSH_BUTTON, "DFN_OTR_CONF_SEARCH") {
			
			public void run() {
				retrieve();
			}
		};
		searchAction.setToolTipText("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
		
		// Save button
		saveAction = new TAction("Save", TAction.AS_PUSH_BUTTON, "DFN_OTR_CONF_SAVE") {
			@Override
			public void run() {
				save();
			}
		};
		saveAction.setToolTipText("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);

		
	}

	/**
	 * Creates the part controls.
	 * @param parent Composite
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, false));
		
		//------------------------
        // Condition Composite
        //------------------------
		Composite conditionComposite = new Composite(parent, SWT.NONE);
        conditionComposite.setLayout(new GridLayout(2, false));
        GridData gd_conditionComposite = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
        conditionComposite.setLayoutData(gd_conditionComposite);
		

        //------------------------
        // Condition
        //------------------------
        
        // Using Workload group
        Group useynGroup = new Group(conditionComposite, SWT.NONE);
        useynGroup.setText("Using Workload Config");
        useynGroup.setLayout(new GridLayout(2, false));
        GridData gd_useynGroup = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
        useynGroup.setLayoutData(gd_useynGroup);

        // Each radio button's label is the code description and its data is the code itself;
        // retrieve and save compare and copy that data, not the label.
        List<CommonCodeDomain> useynList = CodeCache.getCommonCodeList("1014");
        btnUseYn = new Button[useynList.size()];
        for (int i = 0; i < useynList.size(); i++) {
        	CommonCodeDomain commonCode = useynList.get(i);
        	btnUseYn[i] = new Button(useynGroup, SWT.RADIO);
        	btnUseYn[i].setText(commonCode.getCommCodeDesc());
        	btnUseYn[i].setData(commonCode.getCommCode());
        	GridDataFactory.swtDefaults()
        		.align(SWT.LEFT, SWT.CENTER)
        		.grab(false, false).applyTo(btnUseYn[i]);
        }

        // Unit group
        Group unitGroup = new Group(conditionComposite, SWT.NONE);
        unitGroup.setText(getShortName("C243"));
        unitGroup.setLayout(new GridLayout(2, false));
        GridData gd_unitGroup = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
        unitGroup.setLayoutData(gd_unitGroup);

        List<CommonCodeDomain> unitList = CodeCache.getCommonCodeList("1202");
        btnUnit = new Button[unitList.size()];
        for (int i = 0; i < unitList.size(); i++) {
        	CommonCodeDomain commonCode = unitList.get(i);
        	btnUnit[i] = new Button(unitGroup, SWT.RADIO);
        	btnUnit[i].setText(commonCode.getCommCodeDesc());
        	btnUnit[i].setData(commonCode.getCommCode());
        	GridDataFactory.swtDefaults()
        		.align(SWT.LEFT, SWT.CENTER)
        		.grab(false, false).applyTo(btnUnit[i]);
        }
        
		
        //-----------------------
        // grid Composite
        //-----------------------
        Composite gridComposite = new Composite(parent, SWT.BORDER);
        gridComposite.setLayout(new GridLayout(1, false));
        gridComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        // Sets fill-and-grab layout data again, replacing the GridData set on the line above.
        GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(gridComposite);

        IColumnPropertyRegister register = new GenericColumnPropertyRegister();
        // The registration order of these three properties defines the column positions that
        // OTRWorkloadConfigPropertyAccessor maps by index. "toVal" is also the key that the editor
        // and validation configurations bind to.
        register.addColumnProperty("description", getShortName("Y004"), HorizontalAlignmentEnum.LEFT, 300);
        register.addColumnProperty("fromVal", getShortName("E008"), HorizontalAlignmentEnum.RIGHT, 80);
        register.addColumnProperty("toVal", getShortName("E009"), HorizontalAlignmentEnum.RIGHT, 80);
        
        // viewer option
        NatTableOption option = new NatTableOption()
        	.onSingleOnlySelection() 
        	.onSort() 
        	.addConfiguration(new OTRWorkloadConfigEditorConfiguration())
        	.onSpreadsheetBackground(GUIHelper.COLOR_WHITE, GUIHelper.COLOR_WIDGET_BACKGROUND)
        	.addConfiguration(new OTRWorkloadConfigValidationConfiguration())
        	;
        
        viewer = new NatTableViewer<OperationConfigDomain>(gridComposite
        												, new OTRWorkloadConfigPropertyAccessor(register)
        												, option);
        // Runs last because retrieve needs the viewer and both radio button arrays to exist.
        retrieve();
    }

	/**
	 * Data 조회..
	 */
	private void retrieve() {
		// 1. Retrieve 
		List<OperationConfigDomain> list = otrWorkloadConfigManager.getOTRWorkloadConfigList();

		// 2. Conditon List.
		this.conditionList.clear();
		// If more than one row lacks the Y flag, the last one becomes optionInfo.
		for (OperationConfigDomain domain : list) {
			if ("Y".equals(domain.getMandatoryFlag())) {
				this.conditionList.add(domain);
			} else{
				this.optionInfo = domain;
			}
		}
		viewer.refreshModels(conditionList);
		
		for(int i = 0; i < btnUnit.length; i++) {
			// Selects each unit button whose code equals the stored value and clears the others;
			// if no code matches, no button is selected.
			if (optionInfo.getConfigValue().equals(btnUnit[i].getData())) {
				btnUnit[i].setSelection(true);
			} else {
				btnUnit[i].setSelection(false);
			}
		}
		//----------------------
		//Available OTR lane Option;
		//---------------------
		this.useWorkload = configManager.getConfig("USE_OTR_LANE_TO_IMPROVE_ITV_PRODUCTIVITY");
		
		for(int i = 0; i < btnUseYn.length; i++) {
			if (useWorkload.getValue().equals(btnUseYn[i].getData())) {
				btnUseYn[i].setSelection(true);
			} else {
				btnUseYn[i].setSelection(false);
			}
		}
		
	}
	
	/**
	 * Data Save
	 */
	private void save() {
		// Nothing is saved unless the user answers yes to the QN002 question.
		if (confirm("QN002")) {
			List<OperationConfigDomain> tableList = viewer.getModels();
			List<OperationConfigDomain> saveList = new ArrayList<OperationConfigDomain>();

			// Only the first selected unit is applied. If none is selected, optionInfo keeps the
			// value loaded by the last retrieve but still goes into the save list.
			for (Button unit : btnUnit) {
				if ( unit.getSelection() ) {
					optionInfo.setConfigValue(unit.getData().toString());
					optionInfo.setUpdateUserId(userSessionHandler.getUserId());
					break;
				}
			}
			// optionInfo is saved first, followed by every table row, each stamped with the
			// current user id whether or not it was edited.
			saveList.add(optionInfo);
			
			for (OperationConfigDomain model : tableList) {
				model.setUpdateUserId(userSessionHandler.getUserId());
				saveList.add(model);
			}
			otrWorkloadConfigManager.saveOTRWorkloadConfig(saveList);
			
			//-------------- Available OTR Lane Config --------------
			useWorkload.setUserId(userSessionHandler.getUserId());
			for (Button useyn : btnUseYn) {
				if ( useyn.getSelection() ) {
					// Without a break, the last selected button wins; in a radio group only one is
					// normally selected.
					useWorkload.setValue(useyn.getData().toString());
				}
			}
			configManager.updateConfig(useWorkload);
		}
		// The IN003 message is shown after the if block, so it appears even when the user declines
		// the confirmation.
		MessageHandler.openMessage("IN003");
	}
	
	/**
	 * 확인 메시지를 보여준다.
	 * @param messageCode 메시지 코드
	 * @return boolean
	 */
	private boolean confirm(String messageCode) {
		MessageDomain domain = new MessageDomain();
		
		domain=ConfigurationFileHandler.getInstance().getMessageDomain(messageCode);
		
		// openQuestion returns true only when the user answers yes; the dialog is parented to a
		// newly created Shell.
		return MessageDialog.openQuestion(new Shell(), domain.getMsgTitle(),domain.getMsgContent());
	}
	
	/**
	 * get LoV short name;
	 * @param titleCd String
	 * @return String 
	 */
	private String getShortName(String titleCd) {
		// Looks up the title code in the configuration file handler and returns its short name as
		// the label text.
		return ConfigurationFileHandler.getInstance().getTitleDomain(titleCd).getShortName();
	}
}
