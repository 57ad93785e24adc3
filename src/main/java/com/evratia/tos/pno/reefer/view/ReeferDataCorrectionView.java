/*
 * Lets a user search and correct reefer container data across three tabs: Plug In/Out, Monitoring
 * Detail and Data Change. A top bar collects a vessel/voyage through a VvdCombo and a container
 * number plus point through a text field and combo. getSearchMap packs these into a map that the
 * toolbar Search action passes to the selected tab's composite. Save, New and Delete also dispatch
 * on the tab index (0, 1 or 2). The tab selection listener switches New and Delete on or off per
 * tab and per authorization, and it uses newAction and deleteAction, which only initializeToolBar
 * assigns.
 */
package com.evratia.tos.pno.reefer.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.reefer.control.ReeferDataCorrectionControl;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;

/**
 * Reefer Data Correction 뷰
 *
 */
public class ReeferDataCorrectionView extends TerminalBaseView {

	/**
	 * View identifier string; it equals the fully qualified class name.
	 */
	public static final String ID = "com.evratia.tos.pno.reefer.view.ReeferDataCorrectionView";
	private static final Logger log = Logger.getLogger(ReeferDataCorrectionView.class);

	/**
	 * Authorization menu IDs: passed to the New and Delete actions and checked with isAuthorized
	 * whenever their enablement is set.
	 */
	private final String DEL_ID = "CNT_REF_CRT_DEL";
	private final String NEW_ID = "CNT_REF_CRT_NEW";

	
	/**
	 * The three tab composites; their grid viewers feed the status line and their methods receive
	 * search, save, new and delete calls.
	 */
	TabFolder tabFolder;
	DataChaPlugInOutComposite plugComposite;
	DataChaMonitoringComposite monComposite;
	DataChangeReeferComposite dataChangeComposite;
	
	private Text txiCntrNo;
	private Text txiPoint;
	private Text txiInVsl;
	private Text txiOutVsl;
	
	private VvdCombo vvdCombo;
	/**
	 * Last vessel/voyage chosen: the vvdChange callback sets it, and getSearchMap overwrites it
	 * from vvdCombo.getVvd().
	 */
	private VoyageDomain voyDom;
	/**
	 * Point combo: each item shows a code name, while the matching code is stored with setData
	 * under the item index as a string key.
	 */
	private Combo cbxCntrPoint;

	private TAction newAction;
	private TAction deleteAction;

	/**
	 * 기본 Constructor
	 * 
	 */
	public ReeferDataCorrectionView() {
		// Subscribes to internal, refresh and MDS events; the handlers for all three are empty
		// below.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh
				| TEvent.Listener_MDS);
	}

	
	/**
	 * TerminalBaseView에서 상속해온 추상 메소드(Method)<br>
	 * 기본 Layout 및 기본 Control 을 생성한다.
	 * 
	 * @param parent
	 *            뷰 부모 Composite
	 */
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		// Layout 설정
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);
		
		// 최상위 Composite
		Composite top_Composite = new Composite(parent, SWT.BORDER);
		// Two columns, so the vessel block and the container block sit side by side.
		top_Composite.setLayout(new GridLayout(2, false));
		top_Composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 1, 1));
		
		// Vessel Composite ====================================
		Composite vessel_Composite = new Composite(top_Composite, SWT.BORDER);
		
		GridData gd_vessel_Composite = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_vessel_Composite.widthHint = 300;
		
		vessel_Composite.setLayoutData(gd_vessel_Composite);
		vessel_Composite.setLayout(new GridLayout(2, false));
		
		Label lblVessel = new Label(vessel_Composite, SWT.RIGHT);
		lblVessel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		// Label text comes from the configuration title entry for the given key, as do the other
		// labels.
		lblVessel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S001").getFullName());	// Vessel
		
		// Anonymous subclass overriding vvdChange so voyDom follows every vessel/voyage change
		// made in the combo.
		vvdCombo = new VvdCombo(vessel_Composite, SWT.LEFT, VvdCombo.Layout.Grid, 140, 140, false) {
			@Override
			public void vvdChange(VoyageDomain vvd, VesselCodeDomain vesel) {
				voyDom = vvd;
			}
		};
		GridData gd_vvdCombo = new GridData(SWT.LEFT, SWT.TOP, false, false);
		// Spans two rows so the combo lines up beside both the Vessel and the Voyage labels.
		gd_vvdCombo.verticalSpan = 2;
		vvdCombo.setLayoutData(gd_vvdCombo);
		// Preselects the vessel and voyage currently active in VesselCache.
		vvdCombo.setVesselVoyage(VesselCache.getActiveVessel(),
				VesselCache.getActiveVoyage());
		
		Label lblVoyage = new Label(vessel_Composite, SWT.RIGHT);
		lblVoyage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblVoyage.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S002").getFullName());	// Voyage
		
		// Contain Composite ====================================
		Composite Cntr_Composite = new Composite(top_Composite, SWT.BORDER);
		GridData gd_Cntr_Composite = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 1);
		gd_Cntr_Composite.widthHint = 400;
		Cntr_Composite.setLayoutData(gd_Cntr_Composite);
		Cntr_Composite.setLayout(new GridLayout(2, false));
		
		// Container No 
		Label labelCntrNo = new Label(Cntr_Composite, SWT.RIGHT);
		labelCntrNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		labelCntrNo.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		
		txiCntrNo = new Text(Cntr_Composite, SWT.BORDER);
		GridData gd_txiCntrNo = new GridData(
				SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_txiCntrNo.widthHint = 100;
		txiCntrNo.setLayoutData(gd_txiCntrNo);
		// Container number input is capped at 17 characters.
		txiCntrNo.setTextLimit(17);
		
		// Point		
		Label lblPoint = new Label(Cntr_Composite, SWT.RIGHT);
		lblPoint.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		lblPoint.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
	
		// Created with SWT.NONE, so it is editable; setComboText later tries to match typed text
		// against the items.
		cbxCntrPoint = new Combo(Cntr_Composite, SWT.NONE);
		GridData gd_txiPoint = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1,
				1);
		gd_txiPoint.widthHint = 100;
		cbxCntrPoint.setLayoutData(gd_txiPoint);

		// listener 적용
		txiCntrNo.addKeyListener(cntrNoListener);
		// Leaving the field reloads the point list the same way Enter does; entering it clears the
		// VvdCombo selection.
		txiCntrNo.addListener(SWT.FocusOut, cntrNoFocusListener);
		txiCntrNo.addListener(SWT.FocusIn, cntrNoFocusInListener);
		// Upper-cases every insertion, including pasted text, before it reaches the field.
		txiCntrNo.addVerifyListener(cntrVerifyListener);
		
		
		Composite tab_Composite = new Composite(parent, SWT.NONE);
		tab_Composite.setLayout(new FillLayout(SWT.HORIZONTAL));
		tab_Composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true, 1, 1));
		
		
		
		// Tabs are added in the order 0, 1, 2; every index check in this class depends on that
		// order.
		tabFolder = new TabFolder(tab_Composite, SWT.NONE);
		
		TabItem tabIFA = new TabItem(tabFolder, SWT.NONE);
		tabIFA.setText("Plug In/Out");

		plugComposite = new DataChaPlugInOutComposite(tabFolder, SWT.NONE);
		
		tabIFA.setControl(plugComposite);
		
		
		TabItem tabIFB = new TabItem(tabFolder, SWT.NONE);
		tabIFB.setText("Monitoring Detail");

		monComposite = new DataChaMonitoringComposite(tabFolder, SWT.NONE);

		tabIFB.setControl(monComposite);
		
		
		TabItem tabIFC = new TabItem(tabFolder, SWT.NONE);
		tabIFC.setText("Data Change");

		// Only the Data Change composite is handed a reference to this view.
		dataChangeComposite = new DataChangeReeferComposite(tabFolder, SWT.NONE, this);

		tabIFC.setControl(dataChangeComposite);
		
		/*
		 * 탭별 버튼활성화 설정
		 */
		tabFolder.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				int selectTab = tabFolder.getSelectionIndex();
				TGridViewer gridViewer = null;
				
				// Reset to defaults first (New off, Delete by authorization); each tab branch then
				// overrides. Tab 1 enables New by authorization, and tab 2 forces Delete off.
				newAction.setEnabled(false);
				newAction.setToolTipText("Disenable New");
				deleteAction.setEnabled(isAuthorized(DEL_ID));
				deleteAction.setToolTipText("Delete");
				
				if( selectTab == 0 ){
					gridViewer = plugComposite.tvContList;
					
					deleteAction.setEnabled(isAuthorized(DEL_ID));
					deleteAction.setToolTipText("Delete");
				}else if( selectTab == 1 ){
					gridViewer = monComposite.tvMonContList;
					
					newAction.setEnabled(isAuthorized(NEW_ID));
					newAction.setToolTipText("New");
					deleteAction.setEnabled(isAuthorized(DEL_ID));
					deleteAction.setToolTipText("Delete");
				}else if( selectTab == 2 ){
					gridViewer = dataChangeComposite.tvContList;
					
					// Data Change 탭에서는 삭제 버튼 비활성화
					deleteAction.setEnabled(false);
					deleteAction.setToolTipText("Disenable Delete");
				}
				
				// Shows the selected tab's grid status; for an index outside 0–2 the viewer passed
				// stays null.
				TGridUtil.writeStatusLineMessage(gridViewer);
				
			}
		});
	}	

	public void receiveInternalEvent(TEvent event) {
	}

	public void receiveMDSEvent(TEvent event) {
	}

	public void refresh(TEvent event) {
	}

	/**
	 * Builds the Search, Save, New and Delete actions; each checks tabFolder's selection index
	 * when it runs.
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		// 검색버튼 keyEvent
		TAction searchAction = new TAction("Search", 1,
				"CNT_REF_CRT_SCH") {
			public void run() {
				
				int selectTab = tabFolder.getSelectionIndex();
				
				// The search goes ahead only if vessel and voyage are both non-empty, or if contNo
				// and contPoint are both non-empty. For example, vessel set, voyage empty, contNo
				// given but no point selected opens message WB029.
				HashMap<String, String> hm = getSearchMap();
				// Vessel/Voyage 또는 Container No/Point 중 하나는 입력되어야 함
				if(("").equals(NullChecker.fixNullString(hm.get("vessel"))) ||
					("").equals(NullChecker.fixNullString(hm.get("voyage"))) )
				{
					if(("").equals(NullChecker.fixNullString(hm.get("contNo"))) ||
							("").equals(NullChecker.fixNullString(hm.get("contPoint"))) )
					{
						MessageHandler.openMessage("WB029");
						return;
					}
				}
				
				if(selectTab == 0){
					plugComposite.getSearchMain(hm);
				}else if(selectTab == 1){
					monComposite.getSearchMain(hm);
				}else if(selectTab == 2){
					dataChangeComposite.getSearchMain(hm);
				}
				
			}
		};
		
		searchAction.setId("Search");
		// 버튼이미지
		searchAction
				.setImageDescriptor(TerminalResources
						.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		
		// 저장버튼 keyEvent
		TAction saveAction = new TAction("Save", 1,
				"CNT_REF_CRT_SAVE") {
			public void run() {
				
				int selectTab = tabFolder.getSelectionIndex();

				// Save handles only tabs 0 and 1; on Data Change it does nothing.
				if(selectTab == 0){
					plugComposite.saveMain();
				}else if(selectTab == 1){
					monComposite.saveMain();
				}
				
			}
		};
		saveAction.setId("Save");
		// 버튼이미지
		saveAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);

		// 신규버튼 keyEvent
		newAction = new TAction("New", 1, NEW_ID) {
			public void run() {
				
				int selectTab = tabFolder.getSelectionIndex();

				if(selectTab == 1){
					// New acts only on the Monitoring tab. getSearchMap always puts contPoint, so
					// toString is called on a value that is at least "".
					HashMap hm = getSearchMap();
					monComposite.newData(
						txiCntrNo.getText(), 
						hm.get("contPoint").toString() );
				}
				
			}
		};
		newAction.setId("New");
		// 버튼이미지
		newAction
				.setImageDescriptor(TerminalResources
						.getImageDescriptor(ImageConstants.CPCM_NEW));
		toolbarManager.add(newAction);
		// New starts disabled and is enabled only when tab 1 is selected.
		newAction.setEnabled(false);
		newAction.setToolTipText("Disenable New");
		

		// 삭제버튼 keyEvent
		deleteAction = new TAction("Delete", 1, DEL_ID) {
			public void run() {

				int selectTab = tabFolder.getSelectionIndex();

				// Delete dispatches for tabs 0 and 1 only.
				if(selectTab == 1){
					monComposite.deleteMain();
				}else if(selectTab == 0){
					plugComposite.deleteMain();
				}
			}
		};
		deleteAction.setId("Delete");
		// 버튼이미지
		deleteAction
				.setImageDescriptor(TerminalResources
						.getImageDescriptor(ImageConstants.CPCM_DELETE));
		deleteAction.setToolTipText("Delete Data");
		toolbarManager.add(deleteAction);
		// 권한 설정
		deleteAction.setEnabled(isAuthorized(DEL_ID));
		deleteAction.setToolTipText("Delete");
	}
	
	/**
	 * Container No 입력 후 Enter 시 Point 목록 조회
	 */
	private KeyListener cntrNoListener = new KeyAdapter() {
		// Enter or keypad Enter loads the points for a non-empty container number, otherwise it
		// empties the point combo.
		public void keyPressed(KeyEvent e) {
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR
					) {
				if(!("").equals(NullChecker.fixNullString(txiCntrNo.getText())) ){
					
					setPontComboData();					

				}else{
					cbxCntrPoint.removeAll();
				}
			}
		}
	};
	/**
	 * Clears the vessel/voyage selection when the container field gains focus.
	 */
	private Listener cntrNoFocusInListener = new Listener() {

		public void handleEvent(Event ee) {
			switch (ee.type) {
			case SWT.FocusIn: {
				vvdCombo.clearSelection();
				break;
			}
			}
		}
	};
	
	/**
	 * Same rule on focus loss: load points for a non-empty container number, otherwise clear the
	 * combo.
	 */
	private Listener cntrNoFocusListener = new Listener() {

		public void handleEvent(Event ee) {
			switch (ee.type) {
			case SWT.FocusOut: {				
				if(("").equals(NullChecker.fixNullString(txiCntrNo.getText())) ){
					cbxCntrPoint.removeAll();
				}else{
					setPontComboData();
				}
				
  		 		break;
			}
			}
		}
	};

	private VerifyListener cntrVerifyListener = new VerifyListener() {

		@Override
		public void verifyText(VerifyEvent e) {
			// Changing e.text makes SWT insert the upper-cased string in place of the typed one.
			e.text = e.text.toUpperCase();
		}
	};
	
	/**
	 * Looks up the reeferDataCorrectionService bean and queries points for the current container
	 * number. It then rebuilds the combo and selects the first item; for an empty result select(0)
	 * is out of range and SWT ignores it.
	 */
	private void setPontComboData(){
		ReeferDataCorrectionControl reeferDataControl = (ReeferDataCorrectionControl) ContextFactory.getInstance().ctx.getBean("reeferDataCorrectionService");
		ArrayList<CommonComboDataDomain> pointList;
		HashMap hm = new HashMap();
		hm.put("contNo", txiCntrNo.getText());
		
		pointList = reeferDataControl.getListCntrPoint(hm);
		
		cbxCntrPoint.removeAll();

		for(int inx1=0 ; inx1 < pointList.size() ; inx1++) {
			
			CommonComboDataDomain domain = pointList.get(inx1);	
			cbxCntrPoint.add( domain.getCdCodeName() );
			// Key is the item index as a string ("0", "1", …); getSearchMap reads it back with the
			// selection index.
			cbxCntrPoint.setData(inx1+"", domain.getCdCode() );
			
		}
		
		cbxCntrPoint.select(0);
	}
	
	/**
	 * 공통 Search부분 hashMap으로 생성
	 * @return
	 */
	public HashMap<String, String> getSearchMap(){
		// Always returns the four keys vessel, voyage, contNo and contPoint, using "" where
		// nothing is chosen, so callers can read any key without a missing entry.
		HashMap<String, String> hm = new HashMap<String, String>();
	
		// Reads the combo directly instead of trusting voyDom from the last callback.
		voyDom = vvdCombo.getVvd();

		if(voyDom != null ){
			hm.put("vessel", voyDom.getVessel());
			hm.put("voyage", voyDom.getVoyage());
		}else{
			hm.put("vessel", "");
			hm.put("voyage", "");
		}

		hm.put("contNo",txiCntrNo.getText());
		// With a selection, the stored code is used rather than the displayed name. Without one,
		// setComboText tries to match the typed text, but contPoint is still "" for this call.
		if(cbxCntrPoint.getSelectionIndex() > -1){
			hm.put("contPoint", cbxCntrPoint.getData( (cbxCntrPoint.getSelectionIndex()) + "").toString());
		}else{
			setComboText(cbxCntrPoint);
			hm.put("contPoint", "");
		}
			
		return hm;
	}
	
	/**
	 * Combo 입력값 확인하는 부분
	 * @param cb
	 * @return
	 */
	private boolean setComboText(Combo cb){
		// Compares the part before the first ':' of the typed text, upper-cased and trimmed, with
		// the same part of each item, trimmed but not upper-cased. The first match is selected and
		// true is returned. Any mismatch clears the text, but codeValue was captured already.
		// Example: typed "p1: x", items "P0:…", "P1:…" gives codeValue "P1", clears on item 0,
		// selects item 1 and returns true.
		String codeValue = "";
		
		codeValue = cb.getText().split(":")[0].toUpperCase().trim();
		
		// With no items the text is cleared and the result is false.
		if(cb.getItemCount() == 0){
			cb.setText("");
			return false;
		}
		
		for (int i=0;i<cb.getItemCount();i++) {
			if (codeValue.equals(cb.getItem(i).split(":")[0].trim())) {
			    cb.select(i);
			    return true;
			}
			cb.setText("");
		}
		
		return false;
	}

	
	/**
	 * Uses the same tab-to-grid mapping as the tab listener, but writes the status line through
	 * this view's site.
	 */
	public void setFocus() {
		super.setFocus();
		int selectTab = tabFolder.getSelectionIndex();
		TGridViewer gridViewer = null;
		
		if( selectTab == 0 ){
			gridViewer = plugComposite.tvContList;
		}else if( selectTab == 1 ){
			gridViewer = monComposite.tvMonContList;
		}else if( selectTab == 2 ){
			gridViewer = dataChangeComposite.tvContList;
		}
		
		TGridUtil.writeStatusLineMessage(gridViewer, getViewSite());
	}
	
	/***************************************************************
	 * 권한체크 메소드<br>
	 * 
	 * @param viewID
	 *            권한 검사할 MenuID
	 * @return 권한이 있으면 true, 없으면 false return
	 ***************************************************************/
	private boolean isAuthorized(String viewID) {
		// Delegates to AccessControl for the given menu ID.
		return AccessControl.isAuthorized(viewID);
	}

}
