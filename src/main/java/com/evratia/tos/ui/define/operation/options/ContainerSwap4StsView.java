/*
 * Shows the "VESSEL" swap configuration set split into Mandatory and Optional groups, and writes
 * edited flags and tolerance values back through SwapConfigControl. btnSwapConds, txiCfgVals and
 * lbValUnit run parallel to swapConfigList, so index i in each belongs to the i-th config, and
 * save() relies on this to pair a box with its text box. A config whose id ends with
 * "WEIGHTTOLERANCE" gets a visible numeric text box and a "Ton" label; every other config gets a
 * hidden text box and an empty label, which keeps each row at three cells. Search and Save both
 * reload the list and then dispose and recreate every condition widget through rebuildConditions.
 * Mandatory boxes are disabled, so only optional boxes and tolerance texts can raise the save
 * action.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.tlc.model.SwapConfig;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.swap.control.SwapConfigControl;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;

public class ContainerSwap4StsView extends TerminalBaseView{

	/*---------------------------------------------------------------------------------------
	 * ContainerSwap4StsView 에서 사용되는 컴포넌트의 선언
	 ---------------------------------------------------------------------------------------*/
	private Button[] btnSwapConds; //스왑 조건 체크 박스(Mandatory, Optional)
	/**
	 * Holds one entry for every config, including hidden ones, so its indexes always line up with
	 * btnSwapConds.
	 */
	private Text[] txiCfgVals; //스왑 조건 입력 항목(Weight Tolerance)
	private Label[] lbValUnit; //스왑 조건 입력 항목 단위(Ton)

	/*---------------------------------------------------------------------------------------
	 * ContainerSwap4StsView 에서 사용되는 변수 혹은  객체들
	 ---------------------------------------------------------------------------------------*/
	private List<SwapConfig> swapConfigList = new ArrayList<SwapConfig>();
	private SwapConfigControl swapConfigControl;
	private GridData gd_txiCfgVal;
	/**
	 * Kept so rebuildConditions can dispose the groups and recreate them in the same parent.
	 */
	private Composite conditionComposite;
	/** 중량 범위에 대한 구분자 */
	private final String WEIGHT_TOLERANCE = "WEIGHTTOLERANCE";
	
	/**
	 * Class Instantiator
	 */
	public ContainerSwap4StsView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		swapConfigControl = OpusServiceFinder.getService(SwapConfigControl.class);
	}

	/** {@inheritDoc} */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		GridLayout gridParent = new GridLayout();
		gridParent.verticalSpacing = 20;
		parent.setLayout(gridParent);

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gl_composite = new GridLayout(1,false);
		gl_composite.horizontalSpacing = 0;
		gl_composite.verticalSpacing = 10;
		gl_composite.marginHeight = 0;
		composite.setLayout(gl_composite);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true));
		conditionComposite = composite;
		// The list must be loaded before createButtonCondtion, which sizes all three arrays from
		// it.
		searchSwapCondition();
		
		createButtonCondtion(composite);
	}

	/** {@inheritDoc} */
	public void init(IWorkbench workbench) {}

	/*---------------------------------------------------------------------------------------
	 * ContainerSwap4StsView 사용하는 외부 메소드
	 ---------------------------------------------------------------------------------------*/

	/** 내부 이벤트 처리 (non-Javadoc) @see com.evratia.tos.app.ui.TerminalBaseView#receiveInternalEvent(com.evratia.tos.pno.rcp.event.TEvent) */
	public void receiveInternalEvent(TEvent event){}

	/** MDS 처리 메서드 (non-Javadoc) @see com.evratia.tos.app.ui.TerminalBaseView#receiveMDSEvent(com.evratia.tos.pno.rcp.event.TEvent)*/
	public void receiveMDSEvent(TEvent tEvent){}
	
	/** mds refresh 처리 (non-Javadoc) @see com.evratia.tos.app.ui.TerminalBaseView#refresh(com.evratia.tos.pno.rcp.event.TEvent)*/
	public void refresh(TEvent tEvent) {}

	/*---------------------------------------------------------------------------------------
	 * ContainerSwap4StsView 사용하는 외부 Action
	 ---------------------------------------------------------------------------------------*/
	//Actions
	private Action saveAction;
	private Action searchAction;

	/** toolbar setting (non-Javadoc) @see com.evratia.tos.app.ui.TerminalBaseView#initializeToolBar(org.eclipse.jface.action.IToolBarManager) */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Search reloads swapConfigList and rebuilds the condition widgets from it.
		searchAction = new TAction("search", Action.AS_PUSH_BUTTON,"DFN_OPR_OPT_SLJ_SCH") {
			public void run() {
				// Reload first, because createButtonCondtion reads swapConfigList when the widgets
				// are rebuilt.
				searchSwapCondition();
				rebuildConditions();
			}
		};
		searchAction.setId("search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		// Save delegates to save(), which also rebuilds the widgets from the stored state
		// afterwards.
		saveAction = new TAction("save", Action.AS_PUSH_BUTTON,"DFN_OPR_OPT_SLJ_SAV") {
			public void run() {
				save();
			}
		};
		saveAction.setId("save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}

	/*---------------------------------------------------------------------------------------
	 * ContainerSwap4StsView 동작에 따른 메소드
	 ---------------------------------------------------------------------------------------*/
	/** Save */
	public void save() {
		try {
			List<SwapConfig> updateConfigList = new ArrayList<SwapConfig>();
			
			// The three arrays are as long as swapConfigList, so i addresses the box, text and
			// label of the same config.
			int size = btnSwapConds.length;

			for(int i=0;i<size; i++){
				SwapConfig swapConfig = (SwapConfig) btnSwapConds[i].getData();

				// Mandatory는 save에서 대상에서 제외
				if(!("Y".equals(swapConfig.getMdtFlg()))){
					// 시퀀스 순으로 되어있기 때문에 Index번호로 텍스트박스 값 가져오면 됨.
					if(btnSwapConds[i].getSelection()){
						swapConfig.setCfgFlg("Y");
					}else{
						swapConfig.setCfgFlg("N");
					}
					// The value is taken from the text even when the box is unticked and the text
					// disabled; for a non-tolerance config it comes from the hidden, empty text.
					swapConfig.setCfgVal(NullChecker.nvl(txiCfgVals[i].getText()));
					swapConfig.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					updateConfigList.add(swapConfig);
				}else if(txiCfgVals[i].getVisible() && txiCfgVals[i].getEnabled()){
					swapConfig.setCfgVal(NullChecker.nvl(txiCfgVals[i].getText()));
					swapConfig.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					updateConfigList.add(swapConfig);
				}
			}
			// An exception from any update skips the reload, the rebuild and the disabling of
			// Save, and is only printed.
			saveSwapCondition(updateConfigList);
			
			searchSwapCondition();
			// The rebuild recreates every widget from the reloaded configs, so the screen shows
			// what the service now returns.
			rebuildConditions();
			saveAction.setEnabled(false);
		} catch (Exception e) {
				e.printStackTrace();
		}
	}

	/*---------------------------------------------------------------------------------------
	 * ContainerSwap4StsView의 생성
	 ---------------------------------------------------------------------------------------*/
	/** 스왑 조건 체크 박스 생성 */
	private void createButtonCondtion(Composite composite) {
		//Mandatory Group 생성
		GridLayout gl_group = new GridLayout(3,false);
		gl_group.verticalSpacing = 10;
		// Three columns hold the check box, text box and unit label of one config, so each config
		// takes one row; the same GridLayout instance is also given to the Optional group.
		Group mandatoryGroup = new Group(composite, SWT.NONE);
		mandatoryGroup.setText("Mandatory");		
		mandatoryGroup.setLayout(gl_group);
		GridData gd_mGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_mGroup.widthHint = 300;
		mandatoryGroup.setLayoutData(gd_mGroup);
		

		//Optional Group 생성
		Group optionalGroup = new Group(composite, SWT.NONE);
		optionalGroup.setText("Optional");
		optionalGroup.setLayout(gl_group);
		GridData gd_oGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_oGroup.widthHint = 300;
		optionalGroup.setLayoutData(gd_oGroup);
		
		
		//Default layoutData
		gd_txiCfgVal = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		// A single GridData is created per build and attached to every weight-tolerance text,
		// giving each a 25-pixel width hint.
		gd_txiCfgVal.widthHint = 25;

		int size = swapConfigList.size();
		// Every array gets one slot per config, mandatory and optional alike, unlike the compacted
		// array of the manual view.
		btnSwapConds = new Button[swapConfigList.size()];
		// Value가 있는 경우 텍스트 설정
		txiCfgVals = new Text[swapConfigList.size()];
		lbValUnit = new Label[swapConfigList.size()];

		for(int i = 0;i<size;i++){
			// Mandatory 와 Optional 구분하여 Group 에 각각 배치
			if("Y".equals(swapConfigList.get(i).getMdtFlg())){
				btnSwapConds[i] = new Button(mandatoryGroup, SWT.CHECK);
				// Mandatory conditions are shown as fixed, and save() writes only their editable value.
				btnSwapConds[i].setEnabled(false);
				// The box must exist before createTextLabel, which attaches listeners to
				// btnSwapConds[idx].
				createTextLabel(mandatoryGroup,i);
			}else{
				btnSwapConds[i] = new Button(optionalGroup, SWT.CHECK);
				createTextLabel(optionalGroup,i);
			}
			btnSwapConds[i].setText(swapConfigList.get(i).getCfgNm());
			btnSwapConds[i].setSelection(("Y".equals(swapConfigList.get(i).getCfgFlg()))); // 버튼 Setting

			// The config instance is attached so save() can edit and return it directly.
			btnSwapConds[i].setData(swapConfigList.get(i));
		}
	}// end of private void createButtonCondtion(Composite composite)
	
	/** Text Length, value, event Setting 및 Label(Ton) 생성 */
	private void createTextLabel(Group group, final int idx){
		final SwapConfig swapCfg = swapConfigList.get(idx);

		// The suffix test ignores case and surrounding spaces, so an id such as
		// "vslWeightTolerance" takes this branch.
		if(NullChecker.nvl(swapCfg.getId()).toUpperCase().trim().endsWith(WEIGHT_TOLERANCE)){ // TEXT 구현
			txiCfgVals[idx] = new Text(group, SWT.BORDER | SWT.RIGHT);			
			txiCfgVals[idx].setLayoutData(gd_txiCfgVal);
			// At most two characters, e.g. "15" is accepted and "150" is not.
			txiCfgVals[idx].setTextLimit(2);				
			txiCfgVals[idx].setText(NullChecker.nvl(swapCfg.getCfgVal()));
			
			// The text starts enabled only when the condition is on, matching the selection
			// listener below.
			if("Y".equals(swapCfg.getCfgFlg())){
				txiCfgVals[idx].setEnabled(true);
			}else{
				txiCfgVals[idx].setEnabled(false);
			}
			
			ValidationUtil.setNumberType(txiCfgVals[idx]);
			
			txiCfgVals[idx].addFocusListener(new FocusListener(){
				public void focusLost(FocusEvent e) { // 포커스 밖으로 나가면서 nvl 체크
					// A field the user clears and then leaves becomes "0". That setText also fires
					// the modify listener and so enables Save.
					if(NullChecker.isNullOrEmpty(txiCfgVals[idx].getText())){
						txiCfgVals[idx].setText("0");
					}						
				}
				public void focusGained(FocusEvent e) {
				}						
			});			
			
			// Added after the initial setText, so filling the field during the build does not
			// enable Save.
			txiCfgVals[idx].addModifyListener(new ModifyListener(){
				public void modifyText(ModifyEvent e) {
					if(!saveAction.isEnabled())
						saveAction.setEnabled(true);
				}					
			});
						
			lbValUnit[idx] = new Label(group, SWT.NONE);
			lbValUnit[idx].setText("Ton");
			
			btnSwapConds[idx].addSelectionListener(new SelectionAdapter() {	
				public void widgetSelected(SelectionEvent e) {						
					// The text follows the check box, so a tolerance can be edited only while its
					// condition is ticked.
					if(btnSwapConds[idx].getSelection()){ // 체크 했을때 텍스트 활성화
						txiCfgVals[idx].setEnabled(true);
					}else{ // 체크 해제시 비활성화
						txiCfgVals[idx].setEnabled(false);
					}
					
					if(!saveAction.isEnabled())
						saveAction.setEnabled(true);
				}			
			});
		}else{ // Weight Tolerance가 아닌 버튼은 Text 미사용
			// The hidden text and the empty label fill the other two cells of the row, so the next
			// check box starts on a new row.
			txiCfgVals[idx] = new Text(group, SWT.BORDER | SWT.RIGHT);
			txiCfgVals[idx].setVisible(false);				
			lbValUnit[idx] = new Label(group, SWT.NONE);
			
			btnSwapConds[idx].addSelectionListener(new SelectionAdapter() {	
				public void widgetSelected(SelectionEvent e) {		
					if(!saveAction.isEnabled())
						saveAction.setEnabled(true);
				}			
			});
		} // end of Swap Condition이 WeightTolerance 인 경우
 	}// end of private void createTextLabel(Group group, int idx)

	/** Container Swap Condition Search */
	private void searchSwapCondition(){
		// Replaces the list reference with the "VESSEL" result from the service.
		swapConfigList = swapConfigControl.selectSwapConfigList("VESSEL");
	}

	/** Rebuilds the condition widgets from the current swapConfigList */
	private void rebuildConditions(){
		for(Control child : conditionComposite.getChildren()){
			// Disposes both groups together with all their widgets and listeners before
			// createButtonCondtion builds fresh arrays.
			child.dispose();
		}
		createButtonCondtion(conditionComposite);
		// A deep layout is needed so the new groups and their children get sizes and positions.
		conditionComposite.layout(true, true);
	}

	/** Container Swap Save */
	private void saveSwapCondition(List<SwapConfig> updateConfigList){
		// Nothing is sent for a null or empty list.
		if(updateConfigList == null || updateConfigList.size() < 1 ) return;

		for(SwapConfig swapConfig : updateConfigList){
			// One update per config, in list order; an exception stops the loop and propagates to
			// save().
			swapConfigControl.updateSwapConfig(swapConfig);
		}
	}
}
