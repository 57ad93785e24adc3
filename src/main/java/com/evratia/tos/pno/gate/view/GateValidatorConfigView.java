/*
 * Builds a screen with a validation-type combo and a grid of validators, and loads, filters and
 * saves each validator's per-transaction-type settings. createPartControl fills the combo from the
 * common-code cache and builds the transaction-type list with a leading ALL entry. It then hands
 * that list to GateValidatorConfigComposite and runs a first search. Every search passes the
 * combo's selected code id plus the grid sorter's current column and direction, so a user's sort
 * order survives each reload. The Save action turns checked grid cells into GateValidatorMember
 * objects and flagged rows into Service objects, writes both through the composite, then searches
 * again.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.common.service.Service;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.gate.validatorconfig.GateValidatorMember;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Validation 설정 화면입니다.
 *
 */
public class GateValidatorConfigView extends TerminalBaseView {
	public static final String ID = "com.evratia.tos.pno.gate.view.GateValidatorConfigView";
	
	private Action refreshAction;
	private Action saveAction;
	private Combo gateValidatorTypeCombo;
	private GateValidatorConfigComposite gateValidatorConfigComposite;
	/**
	 * Transaction-type list given to the composite's constructor; it holds a synthetic ALL entry
	 * first, then the cached codes, and is set by searchGateTransactionType.
	 */
	private List<CommonCodeDomain> gateTransacionTypes;
	
	public GateValidatorConfigView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
		
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1,false));
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// group search
		Group gateValidatorTypeGroup = new Group(composite, SWT.NONE);
		gateValidatorTypeGroup.setText("Validation Type");
		gateValidatorTypeGroup.setLayout(new GridLayout(2, false));
		gateValidatorTypeGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		Label lblGateValidatorType = new Label(gateValidatorTypeGroup, SWT.NONE);
		lblGateValidatorType.setLayoutData(new GridData(SWT.RIGHT, GridData.CENTER, false, false, 1, 1));
		lblGateValidatorType.setText("Validation Type : ");
		
		gateValidatorTypeCombo = new Combo(gateValidatorTypeGroup, SWT.NONE);
		gateValidatorTypeCombo.setVisibleItemCount(10);
		// The combo maps each display name to its code id through setData, so getData(getText())
		// yields the id to search with. If the typed text matches no added name, getData returns
		// null and String.valueOf passes the string "null".
		gateValidatorTypeCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e){
				// Reading column and direction from the sorter keeps the current sort order across
				// the reload.
				GateValidatorConfigSorter sorter = (GateValidatorConfigSorter)gateValidatorConfigComposite.getTGridViewer().getSorter();
				int nColumn = sorter.getColumnIdx();
				int nDirection = sorter.getDirection();
				
				gateValidatorConfigComposite.search(String.valueOf(gateValidatorTypeCombo.getData(gateValidatorTypeCombo.getText())), nColumn, nDirection);
			}
		});
		// gate validator type 조회
		searchGateValidatorGroup();
		// gate transaction type list 조회
		searchGateTransactionType();
		
		GridData gridData = new GridData(SWT.LEFT, GridData.CENTER, true, false, 1, 1);
		gridData.widthHint = 200;
		gateValidatorTypeCombo.setLayoutData(gridData);
		
		// group 2 for Gate Validator List
		Group grpGateValidatorConfig = new Group(composite, SWT.NONE);
		grpGateValidatorConfig.setLayout(new GridLayout(1, false));
		grpGateValidatorConfig.setText("Validation List");
		grpGateValidatorConfig.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// gateTransacionTypes must already be filled by searchGateTransactionType above; building
		// the composite before that call would hand it null.
		gateValidatorConfigComposite = new GateValidatorConfigComposite(grpGateValidatorConfig, SWT.NONE, gateTransacionTypes);
		gateValidatorConfigComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		
		// The initial load uses the new viewer's starting sort and the combo entry picked by
		// select(0) in searchGateValidatorGroup.
		GateValidatorConfigSorter sorter = (GateValidatorConfigSorter)gateValidatorConfigComposite.getTGridViewer().getSorter();
		int nColumn = sorter.getColumnIdx();
		int nDirection = sorter.getDirection();
		gateValidatorConfigComposite.search(String.valueOf(gateValidatorTypeCombo.getData(gateValidatorTypeCombo.getText())), nColumn, nDirection);	
		// write item count
		CommonTableHandler.writeStatusLineMessage(gateValidatorConfigComposite.getTGrid().getItemCount(), this);

	}
	
	@Override
	public void dispose() {
		super.dispose();
	}
	
	
	public void receiveInternalEvent(TEvent opusEvent) {

	}

	public void receiveMDSEvent(TEvent opusEvent) {

	}

	public void refresh(TEvent opusEvent) {

	}

	/**
	 * Creates the Search and Save push actions, each with a string key passed to TAction, then
	 * adds both to the toolbar with ids and icons.
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Search 버튼 이벤트 처리
		refreshAction = new TAction("Search", Action.AS_PUSH_BUTTON, "GAT_VLD_CFG_SCH") {
			public void run() {
				try {
					GateValidatorConfigSorter sorter = (GateValidatorConfigSorter)gateValidatorConfigComposite.getTGridViewer().getSorter();
					
					int nColumn = sorter.getColumnIdx();
					int nDirection = sorter.getDirection();
					gateValidatorConfigComposite.search(String.valueOf(gateValidatorTypeCombo.getData(gateValidatorTypeCombo.getText())), nColumn, nDirection);			
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		// Save 버튼 이벤트 처리 
		saveAction = new TAction("Save", Action.AS_PUSH_BUTTON, "GAT_VLD_CFG_SAVE") {
			public void run() {
				try {					
					// Proceeds only when the QN002 message prompt returns true; otherwise nothing
					// is saved or reloaded.
					if (MessageHandler.openMessageEvent("QN002")) {
						List<GateValidatorMember> gateValidatorMemberList = new ArrayList<GateValidatorMember>();
						List<Service> serviceList = new ArrayList<Service>();
						GateValidatorMemberUo uo = null;
						// Rows whose data is not a GateValidatorMemberUo are skipped.
						for (int i = 0; i < gateValidatorConfigComposite.getTGrid().getItemCount(); i++) {
							if (gateValidatorConfigComposite.getTGrid().getItem(i).getData() instanceof GateValidatorMemberUo) {
								uo = (GateValidatorMemberUo)gateValidatorConfigComposite.getTGrid().getItem(i).getData();
								
								// One member is built per transaction type whose map value is
								// true, so unchecked types drop out of the saved set. Example: a
								// row with {A=true, B=false, *=true} yields two members, A and *.
								// Both carry the row's service id, order and validator type, with
								// apply set to true.
								Iterator<String> iter = uo.getTransactionTypeMap().keySet().iterator();
								while (iter.hasNext()) {
									String transactionType = iter.next();
									if (uo.isUseTransactionType(transactionType)) {
										GateValidatorMember gateValidatorMember = new GateValidatorMember();
										gateValidatorMember.setServiceId(uo.getServiceId());
										gateValidatorMember.setApply(true);
										gateValidatorMember.setOrderSeq(uo.getOrderSeq());
										gateValidatorMember.setValidatorType(uo.getValidatorType());
										gateValidatorMember.setTransactionType(transactionType);
										
										gateValidatorMemberList.add(gateValidatorMember);
									}
								}
								
								
								// Only rows flagged as updated send their service id and
								// description back as a Service.
								if (uo.getUptFlg()) {
									Service service = new Service();
									service.setServiceId(uo.getServiceId());
									service.setServiceDesc(uo.getServiceDesc());
									
									serviceList.add(service);	
								}
							}
						}
						
						// Skips the service update when no row carried the update flag.
						if (serviceList == null || serviceList.isEmpty() || serviceList.size() <= 0) {
							// update 대상이 없을 경우 처리하지 않는다.
						} else {
							gateValidatorConfigComposite.updateService(serviceList);	
						}
						
						// With no checked type in any row, the members stored for the selected
						// validator type are removed through the composite; otherwise the
						// collected list goes to updateGateValidatorMember.
						if (gateValidatorMemberList == null || gateValidatorMemberList.isEmpty() || gateValidatorMemberList.size() <= 0) {
							// grid에 다 체크 해제를 시키면 Gate Validator Member의 데이터를 삭제한다.
							gateValidatorConfigComposite.removeGateValidatorMember(String.valueOf(gateValidatorTypeCombo.getData(gateValidatorTypeCombo.getText()+"")));
						} else {
							gateValidatorConfigComposite.updateGateValidatorMember(gateValidatorMemberList);	
						}
						
						// Refresh
						GateValidatorConfigSorter sorter = (GateValidatorConfigSorter)gateValidatorConfigComposite.getTGridViewer().getSorter();
						int nColumn = sorter.getColumnIdx();
						int nDirection = sorter.getDirection();
						gateValidatorConfigComposite.search(String.valueOf(gateValidatorTypeCombo.getData(gateValidatorTypeCombo.getText())), nColumn, nDirection);
					}
				} catch (Exception e) {
					// Any exception during save, including ones thrown by the composite calls, is
					// shown in an information dialog titled Work Process with the exception
					// message.
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Work Process");
					msgDomain.setMsgContent(e.getMessage());
					MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				}
			}
		};
		
		// 조회 버튼 이벤트 등록
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);
		// 저장 버튼 이벤트 등록
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}
	
	// combo box gate validator group setting
	public void searchGateValidatorGroup() {
		// Adds each cached code's display name and stores its code id under that name; the entry
		// with id 1024PRE is skipped unless the PREADVICE_VALIDATION config flag is true.
		try {
			List<CommonCodeDomain> domains = CodeCache.getInstance().getCommonCodeList("1024");
			CommonCodeDomain domain = null;
			for (int i = 0; i < domains.size(); i++) {
				domain = domains.get(i);
				// pre-advice validation은 설정이 켜져 있을 때만 표시한다.
				if (domain.getCommCodeId().equals("1024PRE") && !ConfigCache.getBoolean("PREADVICE_VALIDATION")) {
					continue;
				}
				gateValidatorTypeCombo.add(domain.getCommCodeNameDp());
				gateValidatorTypeCombo.setData(domain.getCommCodeNameDp(), domain.getCommCodeId());
				
			}
			
			// Selects the first added name so the first search in createPartControl has a type to
			// query.
			gateValidatorTypeCombo.select(0);
		} catch (Exception e) {
			// A failure while loading is only printed; entries added before it stay in the combo.
			e.printStackTrace();
		}
	}
	
	/**
	 * gate transaction type 조회
	 */
	private void searchGateTransactionType() {
		// The ALL entry has "*" as its code, display code and id, and always sits first, ahead of
		// the cached codes.
		List<CommonCodeDomain> codeDomains = new ArrayList<CommonCodeDomain>();
		CommonCodeDomain commonCodeDomain = new CommonCodeDomain();
		commonCodeDomain.setCommCode("*");
		commonCodeDomain.setCommCodeDp("*");			
		commonCodeDomain.setCommCodeName("ALL");
		commonCodeDomain.setCommCodeNameDp("ALL");
		commonCodeDomain.setCommCodeId("*");
		codeDomains.add(commonCodeDomain);
		
		// Unlike searchGateValidatorGroup, this has no catch, so a failure here propagates out of
		// createPartControl before the grid is built.
		List<CommonCodeDomain> tranTypes = CodeCache.getInstance().getCommonCodeList("9002");
		for (CommonCodeDomain codeDomain:tranTypes) {
			codeDomains.add(codeDomain);
		}
		this.gateTransacionTypes = codeDomains;
	}
	
	/**
	 * Rewrites the status-line item count from the viewer on each focus, so it reflects rows
	 * loaded by later searches, not only the count written at creation.
	 */
	@Override
	public void setFocus() {
		// write item count
		TGridUtil.writeStatusLineMessage(gateValidatorConfigComposite.getTGridViewer());
	}
}
