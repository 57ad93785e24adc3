/*
 * Builds the entry panel for a yard machine coverage: block, from-bay and to-bay combos, a machine
 * combo, an optional water/land radio pair, and Plan and Save buttons. The panel listens to the
 * viewer's PlanViewProperties. A CoverageModel arriving there fills the form and is kept, so Save
 * updates it; a null value resets the form. Save builds a Boundary and a Machine and runs a
 * CoverageCommand as a create or an update, while Plan runs a COVERAGE_PLAN command keyed only by
 * machine id. Each button sets planStatus before formValidate reads it. Each also writes the
 * request type and plan type into the viewer's YardLayoutProperties before the command runs.
 */
package com.evratia.tos.ui.yard.composite;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.machine.Machine;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.plan.editparts.EditPartFinder;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.actions.IRequestAction;
import com.evratia.tos.ui.yard.commands.AbstractActionCommand;
import com.evratia.tos.ui.yard.commands.CoverageCommand;
import com.evratia.tos.ui.yard.editparts.CoverageEditPart;
import com.evratia.tos.ui.yard.models.CoverageModel;
import com.evratia.tos.ui.yard.utils.LocationUtil;
import com.evratia.tos.ui.yard.views.YardLayoutProperties;
import com.evratia.tos.yard.IYardLayout;
import com.evratia.tos.yard.model.IBay;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * <pre>
 * composty 좌측트리에서 Coverage 생성시 컨텐츠를 입력할 영역 
 * </pre>
 * 
 */
public class CoverageComposite extends CreationContentComposite implements PropertyChangeListener {
	
	/**
	 * Push button that starts an automatic plan; it reacts to mouse release, not to a selection
	 * event.
	 */
	public Button btnPlan;
	private Composite compBlock;
	private Composite compBay;
	private Composite compMachine;
	private Composite compBtn;
	private Combo cmbBlock;
	private Combo cmbFmBay;
	private Combo cmbToBay;
	private Combo cmbMachine;
	private Composite compDirection;
	/**
	 * Radio pair that picks the approach side. It is only shown when
	 * ALLOW_MACHINE_APPROACH_DIRECTION is true, and it is only enabled for machine types listed in
	 * possibleMachine.
	 */
	private Button btnWater = null;
	private Button btnLand = null;
	
	final Color bgColor = SWTResourceManager.getColor(SWT.COLOR_WHITE);
	final Color fgColor = SWTResourceManager.getColor(SWT.COLOR_TITLE_BACKGROUND_GRADIENT);
	
	private static String CMB_BLOCK_TXT = "Block";
	private static String CMB_FM_BAY_TXT = "Bay(F)";
	private static String CMB_TO_BAY_TXT = "Bay(T)";
	private static String CMB_MACHINE_TXT = "Machine";
	/**
	 * Plan mode codes: 0 is set by the Plan button and 1 by the Save button. The chosen value is
	 * passed on through setPlanType and decides which fields formValidate requires.
	 */
	private static int PLAN_AUTO = 0;		// 자동
	private static int PLAN_MANUAL = 1;		// 수동
	
	/**
	 * Overwritten at the start of each button handler, so it always reflects the button most
	 * recently pressed.
	 */
	private int planStatus = PLAN_AUTO;		// 자동/수동 구분 param우선값은 자동

	// 사용자 세션 핸들러
	private IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
	private PlanViewProperties prop  = null;
	
	/**
	 * Coverage being edited. It is set by propertyChange and cleared by a null property value or
	 * by any machine combo selection; when it is non-null, Save sends CMD_UPDATE instead of
	 * CMD_CREATE.
	 */
	private CoverageModel extCoverageModel =  null; 
	
	private IYardLayout yardLayout = OpusServiceFinder.getService(IYardLayout.class);
	
	/**
	 * Matched with String.contains, so a machine type counts as direction-capable when it is a
	 * substring of this space-separated list, for example "RS".
	 */
	private String possibleMachine =  "TH RS FL"; // 수평백터 이송 가능장비
	
	private IConfigCache configCache = OpusUIServiceFinder.getService(IConfigCache.class);
	/**
	 * Read once, when the instance is created. It gates the direction radios in the constructor,
	 * in formValidate, in both button handlers and in propertyChange.
	 */
	boolean isAllowMachineApproach = configCache.getBoolean("ALLOW_MACHINE_APPROACH_DIRECTION");
	
	/**
	 * Create the composite.
	 * 
	 * @param parent
	 * @param style
	 * @param action
	 */
	public CoverageComposite(Composite parent, int style, final IRequestAction action) {
		super(parent, style, action);
		GraphicalViewer viewer = (GraphicalViewer) action.getViewer();
		// The viewer property under this key is cast to PlanViewProperties. Later handlers read
		// the same key as YardLayoutProperties, so that object must be usable as both types.
		prop = (PlanViewProperties)viewer.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		// The panel is registered as a listener so that selecting a coverage elsewhere refills
		// these combos; the dispose listener below and dispose() both unregister it.
		prop.addPropertyListener(this);
		addDisposeListener(new DisposeListener() {
			
			@Override
			public void widgetDisposed(DisposeEvent e) {
				prop.removePropertyListener(CoverageComposite.this);
			}
		});
		
		
		GridLayoutFactory.fillDefaults().applyTo(this);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(this);
		this.setBackground(ColorConstants.white);
		
		setBackground(com.evratia.swt.designer.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginLeft = 5;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		setLayout(gridLayout);
		
		compBlock = new Composite(this, SWT.NONE);
		compBlock.setBackground(com.evratia.swt.designer.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		GridLayout gl_composite_1 = new GridLayout(1, false);
		gl_composite_1.marginTop = 5;
		gl_composite_1.horizontalSpacing = 1;
		gl_composite_1.verticalSpacing = 0;
		gl_composite_1.marginWidth = 1;
		gl_composite_1.marginHeight = 1;
		compBlock.setLayout(gl_composite_1);
		compBlock.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		cmbBlock = new Combo(compBlock, SWT.NONE);
		GridData gd_cmbBlock = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_cmbBlock.widthHint = 53;
		cmbBlock.setLayoutData(gd_cmbBlock);
		
		// LocationUtil fills the block combo first. The placeholder is then inserted at index 0,
		// which shifts the real blocks to index 1 and up.
		LocationUtil.getBlockCombo(cmbBlock);
		cmbBlock.add(CMB_BLOCK_TXT ,0);
		// Each combo maps its display text to an id through setData(text, id), and the handlers
		// read ids back with getData(getText()). The placeholder maps to itself, so validation can
		// compare its text against the constant.
		cmbBlock.setData(CMB_BLOCK_TXT,CMB_BLOCK_TXT);
		cmbBlock.select(0);
		// Picking a block reloads both bay combos, because bay choices depend on the block.
		cmbBlock.addSelectionListener(listenerBlockCombo);
		
		compBay = new Composite(this, SWT.NONE);
		compBay.setBackground(com.evratia.swt.designer.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		compBay.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		GridLayout gl_composite_2 = new GridLayout(3, false);
		gl_composite_2.horizontalSpacing = 1;
		gl_composite_2.marginHeight = 0;
		gl_composite_2.marginWidth = 1;
		gl_composite_2.verticalSpacing = 0;
		
		compBay.setLayout(gl_composite_2);
		
		cmbFmBay = new Combo(compBay, SWT.NONE);
		GridData gd_cmbFmBay = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_cmbFmBay.widthHint = 53;
		cmbFmBay.setLayoutData(gd_cmbFmBay);
		
		// The bay combos start with only their placeholder; loadComboData adds the real bays after
		// a block is chosen.
		cmbFmBay.add(CMB_FM_BAY_TXT, 0);
		cmbFmBay.setData(CMB_FM_BAY_TXT,CMB_FM_BAY_TXT);
		cmbFmBay.select(0);
		
		Label lblFrom = new Label(compBay, SWT.NONE);
		lblFrom.setBackground(com.evratia.swt.designer.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		lblFrom.setText(" ~ ");
		
		cmbToBay = new Combo(compBay, SWT.NONE);
		GridData gd_cmbToBay = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_cmbToBay.widthHint = 53;
		cmbToBay.setLayoutData(gd_cmbToBay);
		
		cmbToBay.add(CMB_TO_BAY_TXT,0);
		cmbToBay.setData(CMB_TO_BAY_TXT,CMB_TO_BAY_TXT);
		cmbToBay.select(0);
		
		compMachine = new Composite(this, SWT.NONE);
		compMachine.setBackground(com.evratia.swt.designer.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		compMachine.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		GridLayout gl_composite_3 = new GridLayout(1, false);
		gl_composite_3.verticalSpacing = 1;
		gl_composite_3.marginWidth = 1;
		gl_composite_3.horizontalSpacing = 1;
		gl_composite_3.marginHeight = 1;
		compMachine.setLayout(gl_composite_3);
		
		cmbMachine = new Combo(compMachine, SWT.NONE);
		GridData gd_cmbMachine = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_cmbMachine.widthHint = 53;
		cmbMachine.setLayoutData(gd_cmbMachine);

		
		// CommonComboHandler fills the machine combo, and getComboCode later reads the selected
		// machine id from it. The placeholder is added at index 0 afterwards.
		CommonComboHandler.setComboBox(cmbMachine, "3", 10);
		
		cmbMachine.add(CMB_MACHINE_TXT,0);
		cmbMachine.setData(CMB_MACHINE_TXT, CMB_MACHINE_TXT);
		cmbMachine.select(0);
		
		
		/**********************************************************************************************
		 *   수평백터 사용시 -> Coverage Direction 추가
		 *   
		 *       1. Coverage Direction 디폴트 Water Side
		 **********************************************************************************************/
		cmbMachine.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Any machine selection drops the remembered coverage, so a following Save creates
				// a new coverage rather than updating the loaded one.
				extCoverageModel = null;
				if(isAllowMachineApproach) {
					List<Machine> machineList = yardLayout.getMachineList();
					for(Machine machine: machineList){
						// The selected combo code is looked up in the yard layout's machine list
						// to find its type. The loop stops at the first match, and a machine with
						// no match leaves the radios unchanged.
						if (!"".equals(getCmbMachine().getText()) && machine.getMachineId().getId().equals(CommonComboHandler.getComboCode(getCmbMachine()))) { // 	value -> combo에서 선택한 machine정보
							// Enables both radios for direction-capable types and disables them
							// for all others; the current radio selection is left as it is.
							if( possibleMachine.contains(machine.getMachineId().getType()) ){
								btnWater.setEnabled(true);
								btnLand.setEnabled(true);
								break;
							} else {
								btnWater.setEnabled(false);
								btnLand.setEnabled(false);
								break;
							}
						}
					}
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				extCoverageModel = null;
			}
		});
		
		compDirection = new Composite(this, SWT.NONE);
		compDirection.setBackground(com.evratia.swt.designer.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		compDirection.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		GridLayout gl_compDirection = new GridLayout(2, false);
		gl_compDirection.horizontalSpacing = 1;
		gl_compDirection.marginHeight = 0;
		gl_compDirection.marginWidth = 1;
		gl_compDirection.verticalSpacing = 0;
		compDirection.setLayout(gl_compDirection);
		
		btnWater = new Button(compDirection, SWT.RADIO);
		btnWater.setText("Water Side");
		// Water Side is selected by default, so a new direction-capable entry starts on the water
		// side.
		btnWater.setSelection(true);
		btnLand = new Button(compDirection, SWT.RADIO);
		btnLand.setText("Land Side");
		
		compBtn = new Composite(this, SWT.NONE);
		compBtn.setBackground(com.evratia.swt.designer.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		compBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		GridLayout gl_composite_4 = new GridLayout(2, false);
		gl_composite_4.marginTop = 5;
		gl_composite_4.horizontalSpacing = 1;
		gl_composite_4.marginHeight = 1;
		gl_composite_4.marginWidth = 1;
		gl_composite_4.verticalSpacing = 1;
		compBtn.setLayout(gl_composite_4);
		
		
		// The direction row is only shown when the config flag is on; when it is off, both
		// handlers send 1100B.
		if(isAllowMachineApproach){
			compDirection.setVisible(true);
		} else {
			compDirection.setVisible(false);
		}
		
		btnPlan = new Button(compBtn, SWT.PUSH);
		btnPlan.setImage(ResourceManager.getPluginImage("icons/general/crud_mode_insert.png"));
		btnPlan.setToolTipText("Plan");
		
		Button btnSavePlan = new Button(compBtn, SWT.PUSH);
		btnSavePlan.setImage(ResourceManager.getPluginImage("icons/etc/save.png"));
		btnSavePlan.setToolTipText("Save");
		
		btnSavePlan.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Set before validation, because formValidate requires block and bay choices only
				// in manual mode.
				planStatus = PLAN_MANUAL;
				if(formValidate()){
					// # instance 정의
					CoverageModel mdCoverage = null;
					CoverageCommand coverageCommand = null;
					
					// # selected data
					String blockIdx = (String)cmbBlock.getData(cmbBlock.getText());			//블럭 인덱스
					// These ids come from the setData mapping. Text typed into these editable
					// combos that matches no item gives null here.
					String fmBayIdx = (String)cmbFmBay.getData(cmbFmBay.getText());		 	//From Bay 인덱스
					String toBayIdx = (String)cmbToBay.getData(cmbToBay.getText());			//To Bay 인덱스
					String machineId = CommonComboHandler.getComboCode(getCmbMachine());	//machine
					
					// # coverage Model set
					Boundary coverageBoundary = new Boundary();
					Location fmLoc = new Location(Location.YARD);
					fmLoc.setPsnIdxNo1(blockIdx);
					fmLoc.setPsnIdxNo2(fmBayIdx);
					
					Location toLoc = new Location(Location.YARD);
					toLoc.setPsnIdxNo1(blockIdx);
					toLoc.setPsnIdxNo2(toBayIdx);
					
					coverageBoundary.setFmLoc(fmLoc);
					coverageBoundary.setToLoc(toLoc);
					
					// # machine Model set
					Machine machine = new Machine();
					machine.getMachineId().setId(machineId);
					machine.setCreateUserId(session.getUserId());
					machine.setUpdateUserId(session.getUserId());
					
					// Direction code: 1100W when Water is selected, 1100L when Land is selected,
					// and 1100B when neither is selected, when the radios are disabled or when the
					// feature flag is off.
					if(isAllowMachineApproach){
						if(btnWater.isEnabled()){
							if(btnWater.getSelection()){
								machine.setPrfTpDirCd("1100W");
							} else if (btnLand.getSelection()){
								machine.setPrfTpDirCd("1100L");
							} else {
								machine.setPrfTpDirCd("1100B");
							} 
						}else {
							machine.setPrfTpDirCd("1100B");
						}
					} else {
						machine.setPrfTpDirCd("1100B");
					}
					
					machine.setCoverageBoundary(coverageBoundary);
					
					mdCoverage = null;
					coverageCommand = new CoverageCommand();
					
					// With no loaded coverage the model is new and the request is CMD_CREATE.
					// Otherwise the loaded model is reused and its sequence is carried into the
					// machine.
					if(null == extCoverageModel){
						mdCoverage = new CoverageModel();
						coverageCommand.setRequestType("CMD_CREATE");
						mdCoverage.setMacine(machine);
					} else {
						mdCoverage = extCoverageModel;
						// The sequence is taken from the part of the model id after the first
						// hyphen. For example, an id "M1-3" gives coverage seq 3.
						machine.setCoverageSeq(Integer.parseInt(mdCoverage.getId().split("-")[1]));
						mdCoverage.setMacine(machine);
						coverageCommand.setRequestType("CMD_UPDATE");
					}
					coverageCommand.setViewer(action.getViewer());

					// old model setting 
					coverageCommand.setOldCoverageModel(mdCoverage);
					
					// The edit part is found by model id and handed to the command as its target.
					// For a newly created model the lookup may find nothing.
					CoverageEditPart ep = (CoverageEditPart)EditPartFinder.findEditPart((GraphicalViewer)action.getViewer(), mdCoverage.getId());
					coverageCommand.setValue(ep, null);
					
					// set viewer property for tree item
					YardLayoutProperties prop = (YardLayoutProperties)((EditPartViewer)action.getViewer()).getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
					prop.setRequestType(coverageCommand.getRequestType());
					// 자동 / 수동 타입 추가
					prop.setPlanType(planStatus);
					coverageCommand.execute();
				}
			}
		});
		
		btnPlan.addMouseListener(new MouseListener() {
			
			@Override
			public void mouseUp(MouseEvent e) {
				// Auto mode needs only a machine, so the block and bay checks in formValidate are
				// skipped.
				planStatus = PLAN_AUTO;
				if(formValidate()) {
					// # instance 정의
					String machineId = CommonComboHandler.getComboCode(getCmbMachine());
					
					CoverageEditPart coverageEditPart = new CoverageEditPart();
					CoverageModel model = new CoverageModel();
					
					// The plan model uses the raw machine id as its id, with no boundary. The
					// coverage itself is left for the COVERAGE_PLAN request to determine.
					model.setId(machineId);
					Machine machine = new Machine();
					machine.getMachineId().setId(machineId);
					
					model.setMacine(machine);
					
					if(isAllowMachineApproach){
						if(btnWater.isEnabled()){
							if(btnWater.getSelection()){
								model.getMacine().setPrfTpDirCd("1100W");
							} else if (btnLand.getSelection()){
								model.getMacine().setPrfTpDirCd("1100L");
							} else {
								model.getMacine().setPrfTpDirCd("1100B"); 
							}
						}else {
							model.getMacine().setPrfTpDirCd("1100B");
						}
					} else {
						model.getMacine().setPrfTpDirCd("1100B");
					}
					
					coverageEditPart.setModel(model);
					CoverageCommand command = new CoverageCommand();
					command.setViewer(action.getViewer());
					command.setValue(coverageEditPart, null);
					// This request type is what the viewer property reports, in place of
					// CMD_CREATE or CMD_UPDATE.
					command.setRequestType("COVERAGE_PLAN");
					

					// old model setting 
					command.setOldCoverageModel(model);
					// set viewer property for tree item
					YardLayoutProperties property = (YardLayoutProperties)((EditPartViewer)action.getViewer()).getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
					property.setRequestType(command.getRequestType());
					// 자동 / 수동 타입 추가
					property.setPlanType(planStatus);
		
					// This path calls run(), whereas the Save path calls execute().
					command.run();
				}
			}
			
			@Override
			public void mouseDown(MouseEvent e) {
			}
			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}
		});
	}
	
	private Combo getCmbMachine() {
		return cmbMachine;
	}

	/**
	 * Returns false after showing one warning for the first failed check, and true when every
	 * check for the current planStatus passes. It must be called after planStatus is set.
	 */
	private boolean formValidate() {
		boolean validate = true;
		
		// Fails when the machine combo still shows its placeholder.
		if(CMB_MACHINE_TXT.equals(getCmbMachine().getText())){
			validate = false;
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Check Machine.");
		} else if(getCmbMachine().getSelectionIndex() == -1 || "".equals(getCmbMachine().getText().toString().trim())){
			validate = false;
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Check Machine.");
		} else {
			// When direction is enabled, a direction-capable machine with neither radio selected
			// is rejected. Such a state can arise after propertyChange loads a coverage stored as
			// 1100B.
			if(isAllowMachineApproach){
				List<Machine> machineList = yardLayout.getMachineList();
				for(Machine machine: machineList){
					
					// 방향 선택이 가능한 장비인데 방향이 선택되지 않은 경우
					if (!"".equals(getCmbMachine().getText()) && machine.getMachineId().getId().equals(CommonComboHandler.getComboCode(getCmbMachine())) && 
							( possibleMachine.contains(machine.getMachineId().getType()) && !btnWater.getSelection() && !btnLand.getSelection())) {
									validate = false;
									MessageHandler.openMessageChange("WN000", "#usermsg#", "Select Coverage Direction");
									return validate;
					}
				}
			}
			
			// This repeats the placeholder check above, which has already passed at this point, so
			// in auto mode this branch adds no further failure.
			if(planStatus == PLAN_AUTO){
				if(CMB_MACHINE_TXT.equals(getCmbMachine().getText())){
					validate = false;
					MessageHandler.openMessageChange("WN000", "#usermsg#", "Check Machine.");
				}
			} else {
				// In manual mode the block, from-bay and to-bay must each differ from their
				// placeholders. They are checked in that order, and only the first failure is
				// reported.
				if(CMB_BLOCK_TXT.equals(cmbBlock.getText())){
					validate = false;
					MessageHandler.openMessageChange("WN000", "#usermsg#", "Check Block.");
				} else if(CMB_FM_BAY_TXT.equals(cmbFmBay.getText())){
					validate = false;
					MessageHandler.openMessageChange("WN000", "#usermsg#", "Check From Bay.");
				} else if(CMB_TO_BAY_TXT.equals(cmbToBay.getText())){
					validate = false;
					MessageHandler.openMessageChange("WN000", "#usermsg#", "Check To Bay.");
				}
			}
		}
		
		return validate;
	}
	
	/**
	 * 
	 * @see CreationContentComposite#createCommand()
	 */
	@Override
	public AbstractActionCommand createCommand() {
		// 빈 컴포넌트
		return null;
	}

	/**
	 * 
	 * @see CreationContentComposite#setContents(String)
	 */
	@Override
	public void setContents(String selectedItem) {
		// nothing to do
	}

	/**
	 * 
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// A null new value clears the form, a CoverageModel loads it into the form, and any other
		// value is ignored.
		Object obj = evt.getNewValue();
		
		// Resetting selects index 0, the placeholder, in each combo. The bay lists and radio
		// states are left as they are.
		if(null == obj) {
			cmbBlock.select(0);
			cmbFmBay.select(0);
			cmbToBay.select(0);
			cmbMachine.select(0);
			
			extCoverageModel =  null;
			
		} else {
			if(obj instanceof CoverageModel) {
				Machine machine = ((CoverageModel)obj).getMacine();
				// The block comes from the from-location only; the to-location is assumed to share
				// it, just as Save builds both locations with the same block.
				String blockIndex = machine.getCoverageBoundary().getFmLoc().getPsnIdxNo1();
				String fmBayIndex = machine.getCoverageBoundary().getFmLoc().getPsnIdxNo2();
				String toBayIndex = machine.getCoverageBoundary().getToLoc().getPsnIdxNo2();	
				machine.getCoverageSeq();
				
				// The block is selected first and the bay lists are reloaded from it before the
				// bays are chosen. Selecting the bays first would search lists that belong to the
				// previous block.
				cmbBlock = LocationUtil.selectionBlockCombo(cmbBlock, blockIndex);
				
				// block값으로 로딩 데이터 변경
				loadComboData();
					
				cmbFmBay = LocationUtil.selectionBayCombo(cmbFmBay, fmBayIndex);
				cmbToBay = LocationUtil.selectionBayCombo(cmbToBay, toBayIndex);
				
				// Only the part of the machine id before the first hyphen is used to reselect the
				// machine combo.
				cmbMachine = selectionMachineCombo(cmbMachine, machine.getMachineId().getId().split("-")[0]);
				
				/**********************************************************************************************
				* 수평백터 사용시 -> Coverage Direction 추가
				* 	
				*     1. Coverage Direction 디폴트 Water Side
				*    
				 * **************************************************************************
				 */
				if(isAllowMachineApproach){
					// For a direction-capable type both radios are enabled and set from the stored
					// code: 1100B clears both, 1100W selects Water and 1100L selects Land. Any
					// other code leaves the radios unchanged.
					if( possibleMachine.contains(machine.getMachineId().getType()) ){
						btnWater.setEnabled(true);
						btnLand.setEnabled(true);
						
						// Clearing both radios for 1100B means a Save without picking a side fails
						// formValidate's direction check.
						if("1100B".equals(machine.getPrfTpDirCd())){
							btnWater.setSelection(false);
							btnLand.setSelection(false);
							
						} else if("1100W".equals(machine.getPrfTpDirCd())){
							btnWater.setSelection(true);
							btnLand.setSelection(false);
							
						} else if("1100L".equals(machine.getPrfTpDirCd())){
							btnWater.setSelection(false);
							btnLand.setSelection(true);
							
						}
					} else {
						btnWater.setEnabled(false);
						btnLand.setEnabled(false);
						
						btnWater.setSelection(false);
						btnLand.setSelection(false);
					}
				}
				
				// Remembered last, so the next Save updates this model, unless a machine selection
				// clears it first.
				extCoverageModel =  (CoverageModel)obj;
				
			}
		}
	}

	/**
	 * 
	 * @see com.evratia.tos.ui.yard.composite.CreationContentComposite#dispose()
	 */
	@Override
	public void dispose() {
		// Unregisters from the viewer property before the widget tree is torn down. The dispose
		// listener added in the constructor also unregisters.
		prop.removePropertyListener(this);
		super.dispose();
	}
	
	/**
	 * machineCode 키에 저장된 값과 같은 항목으로 Combo 선택 하는 method
	 * @param cmbMachine
	 * @param machineCode
	 * @return
	 */
	private Combo selectionMachineCombo(Combo cmbMachine, String machineCode) {
		// Looks up the display text stored under machineCode and selects the first item equal to
		// it. If no text is stored, fixNull turns it into a string that matches no item, and the
		// selection is left unchanged.
		String tmpType = "";
		for (int i = 0; i < cmbMachine.getItemCount(); i++) {
			tmpType = StringUtil.fixNull(cmbMachine.getData(machineCode));
			
			if (tmpType.equals(cmbMachine.getItem(i))) {
				cmbMachine.select(i);
				break;
			}
		}
		return cmbMachine;
	}
	
	/**
	 * Shared block listener: each block selection rebuilds both bay combos from that block.
	 */
	private SelectionListener listenerBlockCombo = new SelectionListener() {
		
		@Override
		public void widgetSelected(SelectionEvent e) {
			loadComboData();
		}
		
		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
		}
	};

	/**
	 * Block에 맞춘 Bay데이터 로딩
	 */
	private void loadComboData(){
		try {
			// Reads the selected block id, removes every bay item after the placeholder at index
			// 0, and re-adds one item per bay, with text made of name20 and name40 in parentheses
			// mapped to the bay id. For example, "01 (02)" maps to that bay's id. Exceptions are
			// printed, not rethrown.
			String blockIndex = (String)cmbBlock.getData(cmbBlock.getText());
			
			// From Bay
			cmbFmBay.remove(1, cmbFmBay.getItemCount() - 1);
			// To Bay
			cmbToBay.remove(1, cmbToBay.getItemCount() - 1);
			
			List<IBay> bayList = LocationUtil.getBayList(blockIndex);
			String tmpStr = "";
			for (IBay iBay : bayList) {
				tmpStr = iBay.getName20()+" ("+iBay.getName40()+")";
				// combo ui update
				cmbFmBay.add(tmpStr);
				cmbFmBay.setData(tmpStr,iBay.getId());
				
				cmbToBay.add(tmpStr);
				cmbToBay.setData(tmpStr,iBay.getId());
			}
			// Preselects the first real bay in both combos. With an empty bay list, index 1 is out
			// of range and SWT ignores the call.
			cmbFmBay.select(1);
			cmbToBay.select(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
