/*
 * Shows the non-mandatory swap conditions of the "MANUAL" configuration set as check boxes and
 * writes their on/off state back through SwapConfigControl. The constructor looks up the control.
 * createPartControl loads the list, then builds one check box per SwapConfig whose mdtFlg is not
 * "Y", storing that config object as the box's widget data. Ticking a box enables the toolbar save
 * action. save() copies each box's selection into its config as "Y" or "N", stamps the current
 * user id, sends one update per config, reloads the list and disables Save again. The selection
 * listeners use saveAction, which is created in initializeToolBar.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.tlc.model.SwapConfig;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.swap.control.SwapConfigControl;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IWorkbench;

public class ContainerSwap4ManualView extends TerminalBaseView{

	/*---------------------------------------------------------------------------------------
	 * ContainerSwap4ManualView 에서 사용되는 컴포넌트의 선언
	 ---------------------------------------------------------------------------------------*/
	private Button[] btnSwapConds; //Optional 스왑 조건 체크 박스

	/*---------------------------------------------------------------------------------------
	 * ContainerSwap4ManualView 에서 사용되는 변수 혹은  객체들
	 ---------------------------------------------------------------------------------------*/
	private List<SwapConfig> swapConfigList = new ArrayList<SwapConfig>();
	/**
	 * Looked up once in the constructor; both the "MANUAL" query and every per-config update go
	 * through this instance.
	 */
	private SwapConfigControl swapConfigControl;
	private GridData gd_txiCfgVal;
	
	/**
	 * Class Instantiator
	 */
	public ContainerSwap4ManualView() {
		// Registers for internal, refresh and MDS events; the matching handlers further down have
		// empty bodies.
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
		// Fills the width and grabs extra space, so the group sits at the top-left of a stretched
		// container.
		composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true));
		// The list must be loaded before createButtonCondtion, which sizes the button array from
		// it; an empty result yields an Optional group with no boxes.
		searchSwapCondition();
		
		createButtonCondtion(composite);
	}

	/** {@inheritDoc} */
	public void init(IWorkbench workbench) {}

	/*---------------------------------------------------------------------------------------
	 * ContainerSwap4ManualView의 생성
	 ---------------------------------------------------------------------------------------*/
	/** 스왑 조건 체크 박스 생성 */
	private void createButtonCondtion(Composite composite) {

		//Optional Group 생성
		GridLayout gl_group = new GridLayout(1,false);
		gl_group.verticalSpacing = 10;
		Group optionalGroup = new Group(composite, SWT.NONE);
		optionalGroup.setText("Optional");
		optionalGroup.setLayout(gl_group);
		GridData gd_oGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_oGroup.widthHint = 300;
		optionalGroup.setLayoutData(gd_oGroup);

		//optional 인 텍스트 넓이 설정
		gd_txiCfgVal = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_txiCfgVal.widthHint = 25;
		
		// The first pass counts optional entries so the array has exactly one slot per box. For
		// example, five configs with two flagged mdtFlg "Y" give size 3. Only an exact "Y" counts
		// as mandatory, so a null flag is treated as optional.
		int size = 0;
		for(SwapConfig swapCfg : swapConfigList){
			if(!("Y".equals(swapCfg.getMdtFlg()))){
				size++;
			}
		}

		btnSwapConds = new Button[size];

		int cnt=0;
		for(SwapConfig swapCfg : swapConfigList){
			// Optional 만 화면에 구성
			if(!("Y".equals(swapCfg.getMdtFlg()))){
				// cnt indexes the compacted array, so a box's index need not equal its config's
				// position in swapConfigList.
				btnSwapConds[cnt] = new Button(optionalGroup, SWT.CHECK);
				// createTextLabel reads btnSwapConds[cnt], so the button must be assigned before
				// this call.
				createTextLabel(optionalGroup,cnt);
				btnSwapConds[cnt].setText(swapCfg.getCfgNm());
				// Checked only when cfgFlg is exactly "Y"; null or any other value shows
				// unchecked.
				btnSwapConds[cnt].setSelection(("Y".equals(swapCfg.getCfgFlg()))); // 버튼 Setting
				// The config instance itself is attached so save() can edit and send back the same
				// object without matching by index.
				btnSwapConds[cnt].setData(swapCfg);
				cnt++;
			}
		}
	}// end of private void createButtonCondtion(Composite composite)
	
	/** 체크 박스 선택 시 저장 버튼 활성화 이벤트 설정 */
	private void createTextLabel(Group group, int idx){
		
		btnSwapConds[idx].addSelectionListener(new SelectionAdapter() {	
			public void widgetSelected(SelectionEvent e) {		
				// saveAction is created in initializeToolBar; any selection change, even one that
				// restores the original state, turns Save on.
				if(!saveAction.isEnabled())
					saveAction.setEnabled(true);
			}			
		});
 	}// end of private void createTextLabel(Group group, int idx)

	/** Container Swap Manual 조건 조회 */
	private void searchSwapCondition(){
		swapConfigList = swapConfigControl.selectSwapConfigList("MANUAL");
	}

	/** Container Swap Save */
	private void saveSwapCondition(List<SwapConfig> updateConfigList){
		// Nothing is sent for a null or empty list.
		if(updateConfigList == null || updateConfigList.size() < 1 ) return;

		for(SwapConfig swapConfig : updateConfigList){
			// One update per config, in box order; an exception stops the loop here and is caught
			// in save(), so later configs are not sent.
			swapConfigControl.updateSwapConfig(swapConfig);
		}
	}

	/** Save */
	public void save() {
		try {
			List<SwapConfig> updateConfigList = new ArrayList<SwapConfig>();
			int size = btnSwapConds.length;

			for(int i=0;i<size; i++){
				SwapConfig swapConfig = (SwapConfig) btnSwapConds[i].getData();

				// Mandatory는 save에서 대상에서 제외
				if(!"Y".equals(swapConfig.getMdtFlg())){
					if(btnSwapConds[i].getSelection()){
						swapConfig.setCfgFlg("Y");
					}else{
						swapConfig.setCfgFlg("N");
					}					
					swapConfig.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					updateConfigList.add(swapConfig);
				}
			}
			saveSwapCondition(updateConfigList);

			// Reloads swapConfigList from the service; the boxes are not rebuilt and keep the
			// objects just saved as their data.
			searchSwapCondition();
			// Reached only when every update succeeded, so a failure leaves Save enabled.
			saveAction.setEnabled(false);
		} catch (Exception e) {
				// Errors are only printed to standard error; the user gets no message.
				e.printStackTrace();
		}
	}

	/*---------------------------------------------------------------------------------------
	 * ContainerSwap4ManualView 사용하는 외부 메소드
	 ---------------------------------------------------------------------------------------*/

	/** 내부 이벤트 처리 (non-Javadoc) @see com.evratia.tos.app.ui.TerminalBaseView#receiveInternalEvent(com.evratia.tos.pno.rcp.event.TEvent) */
	public void receiveInternalEvent(TEvent event){}//not used

	/** MDS 처리 메서드 (non-Javadoc) @see com.evratia.tos.app.ui.TerminalBaseView#receiveMDSEvent(com.evratia.tos.pno.rcp.event.TEvent)*/
	public void receiveMDSEvent(TEvent tEvent){}//not used
	
	/** mds refresh 처리 (non-Javadoc) @see com.evratia.tos.app.ui.TerminalBaseView#refresh(com.evratia.tos.pno.rcp.event.TEvent)*/
	public void refresh(TEvent tEvent) {}//not used

	/*---------------------------------------------------------------------------------------
	 * ContainerSwap4ManualView 사용하는 외부 Action
	 ---------------------------------------------------------------------------------------*/
	//Actions
	private Action saveAction;

	/** toolbar setting (non-Javadoc) @see com.evratia.tos.app.ui.TerminalBaseView#initializeToolBar(org.eclipse.jface.action.IToolBarManager) */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// run() delegates to save(); the label, push-button style and code string are passed to
		// TAction as they stand.
		saveAction = new TAction("Save", Action.AS_PUSH_BUTTON,"CONT_SWAP_MANUAL_SAV") {
			public void run() {
				save();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);
	}

}
