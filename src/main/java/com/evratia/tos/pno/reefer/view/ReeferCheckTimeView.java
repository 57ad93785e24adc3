/*
 * Maintains reefer check times per operator: a search area with an operator combo, a grid of
 * check-time records, and an input area with Seq, Operator and Check Time fields. Search, New,
 * Save and Delete toolbar actions call refresh, clear the form, saveReeferCheckTime and
 * deleteReeferCheckTime. The data calls go through the "reeferCheckTimeService" bean. Selecting a
 * grid row copies its values into the input area and locks the operator combo, and New unlocks it.
 * Both operator combos are filled from one combo-data list, with a blank entry at index 0 and each
 * item's code stored under its index as a string key. The selection listener and setDomainForSave
 * use those keys to map between names and codes.
 */
package com.evratia.tos.pno.reefer.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.reefer.control.ReeferCheckTimeControl;
import com.evratia.tos.dto.reefer.model.ReeferCheckTimeVO;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.tos.pno.reefer.reeferlist.ReeferCheckTimeColumnProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferCheckTimeTableContentProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferCheckTimeTableLabelProvider;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ReeferCheckTimeView extends TerminalBaseView {
	/**
	 * Also passed to the TGridViewer as its identifier.
	 */
	public static final String ID = "com.evratia.tos.pno.reefer.view.ReeferCheckTimeView";
	private static final Logger log = Logger.getLogger(ReeferCheckTimeView.class);
	private TGrid tgCodeList;
	private TGridViewer tvCodeList;

	private Combo cbxSearchOper;
	private Combo dcbxOperator;
	private Text dtxiSeq;
	private Text dtxiCheckTime;

	/**
	 * Create the view.
	 */
	public ReeferCheckTimeView() {
		// Registers for internal, refresh and MDS events; only refresh events have an effect here,
		// because the other two handlers are empty.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		
	}

	@Override
	public void createPartControl(Composite composite) {
		super.createPartControl(composite);
		
		composite.setLayout(new GridLayout());
		
		final Group searchGroup = new Group(composite, SWT.NONE);
		searchGroup.setLayout(new GridLayout(2, false));
		searchGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		final Label lblSearchOper = new Label(searchGroup, SWT.NONE);
		lblSearchOper.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblSearchOper.setText("Operator");
		
		// An SWT.NONE combo is editable, so the user may type a value instead of picking one;
		// refresh only uses the part before the first ':'.
		cbxSearchOper = new Combo(searchGroup, SWT.NONE);
		final GridData gd_cbxSearchOper = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_cbxSearchOper.widthHint = 150;
		cbxSearchOper.setLayoutData(gd_cbxSearchOper);
		
		
		tvCodeList = new TGridViewer(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL,
				ReeferCheckTimeView.ID);
		tgCodeList = tvCodeList.getGrid();
		tgCodeList.setColumnScrolling(true);
		tgCodeList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgCodeList.setLinesVisible(true);
		tgCodeList.setHeaderVisible(true);
		
		tvCodeList.decorateTable(new ReeferCheckTimeColumnProvider(tvCodeList).createColumn(),
				new ReeferCheckTimeTableContentProvider(),new ReeferCheckTimeTableLabelProvider());
		
		
		/**
		 * INPUT AREA
		 */
		
		final Group dataGroup = new Group(composite, SWT.NONE);
		dataGroup.setLayout(new GridLayout(1, false));
		dataGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		
		final Composite leftDataComposite = new Composite(dataGroup, SWT.NONE);
		leftDataComposite.setLayout(new GridLayout(2,false));
		final GridData gd_leftDataComposite = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_leftDataComposite.widthHint = 350;
		leftDataComposite.setLayoutData(gd_leftDataComposite);
		
		
		final Label lblNewLabel = new Label(leftDataComposite, SWT.NONE);
		lblNewLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel.setText("Seq");
		
		dtxiSeq = new Text(leftDataComposite, SWT.BORDER);
		final GridData gd_dtxiSeq = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_dtxiSeq.widthHint = 70;
		dtxiSeq.setLayoutData(gd_dtxiSeq);
		// Seq comes only from a selected grid row and stays blank for a new entry, so the user
		// cannot edit it.
		dtxiSeq.setEditable(false);
		
		final Label lblOperator = new Label(leftDataComposite, SWT.NONE);
		lblOperator.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblOperator.setText("Operator");
		
		dcbxOperator = new Combo(leftDataComposite, SWT.NONE);
		final GridData gd_dcbxOperator = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_dcbxOperator.widthHint = 150;
		dcbxOperator.setLayoutData(gd_dcbxOperator);
		
		final Label label = new Label(leftDataComposite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label.setText("Check Time");
		
		dtxiCheckTime = new Text(leftDataComposite, SWT.BORDER);
		final GridData gd_dtxiCheckTime = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_dtxiCheckTime.widthHint = 70;
		dtxiCheckTime.setLayoutData(gd_dtxiCheckTime);
		// Five characters fit an HH:MM value such as "09:30"; both key adapters act on every
		// keystroke.
		dtxiCheckTime.setTextLimit(5);
		dtxiCheckTime.addKeyListener(new TimeFormattedKeyAdapter(dtxiCheckTime, ":"));
		dtxiCheckTime.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 5));	
		
		
		dcbxOperator.addKeyListener(new ComboKeyAdapter());
		
		// GRID INFORMATION >> INPUT INFORMATION
		tvCodeList.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// getSelectionIndex returns -1 when no row is selected, and the input fields are
				// then left as they are.
				int index = 0;
				index = tvCodeList.getGrid().getSelectionIndex();
				if(index != -1){
					GridItem gridItem = tvCodeList.getGrid().getItem(index);
					// Grid columns map as: 3 is the check time, 2 is the seq, and 1 is compared
					// against the combo's stored operator codes.
					dtxiCheckTime.setText(gridItem.getText(3));
					dtxiSeq.setText(gridItem.getText(2));
					// Defaults to the blank entry, then scans each index key; for example, if
					// column 1 holds "ABC" and key "2" maps to "ABC", index 2 is selected. With no
					// match the combo stays blank, and the loop does not stop early, so the last
					// matching index wins.
					dcbxOperator.select(0);
					for(int inx1=0; inx1<dcbxOperator.getItemCount(); inx1++){
						String cbxItem = dcbxOperator.getData(inx1+"").toString();
						String selItem = gridItem.getText(1);
						if(selItem.equals(cbxItem)){
							dcbxOperator.select(inx1);
						}
					}
					
					dtxiSeq.setEditable(false);
					// An existing record's operator cannot be changed from the form; only the New
					// action enables the combo again.
					dcbxOperator.setEnabled(false);
				}
				
			}
		});
		
		// Runs after all combos exist, because it fills both the search and the input operator
		// combos.
		setComboData();
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
	}

	/**
	 * Clears the form, then builds the operator filter. Text "ABC:Line" becomes "ABC%", and an
	 * empty or null combo text becomes "%".
	 */
	@Override
	public void refresh(TEvent tEvent) {
		setClearDataInfo();
		
		ReeferCheckTimeVO vo = new ReeferCheckTimeVO();
		
		if (!"".equals(NullChecker.fixNullString(cbxSearchOper.getText()))) {
			String operator = cbxSearchOper.getText().split(":")[0];
			vo.setOperator(operator.trim() + "%");
		} else {
			vo.setOperator("%");
		}
		
		ReeferCheckTimeControl reeferCheckTimeControl = (ReeferCheckTimeControl) ContextFactory.getInstance().ctx
				.getBean("reeferCheckTimeService");
		
		try {
			ArrayList<ReeferCheckTimeVO> resultList = reeferCheckTimeControl.getReeferCheckTimeList(vo);
			tvCodeList.setInput(resultList);
			if (resultList.size() > 0) {
				// Selecting the first row fires the selection listener, so the input area is
				// filled with that row right after each search.
				tvCodeList.setSelection(new StructuredSelection(resultList.get(0)));
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("ReeferCheckTimeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
	//============================================================================
		// 1. Search
	//============================================================================
		TAction searchAction = new TAction("Search",  1, "DFN_REF_CHK_SCH") {
			@Override
			public void run() {
				// refresh never reads its event argument, so null is passed.
				refresh(null);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
		
		//============================================================================
		// 2. New
		//============================================================================
		TAction newAction = new TAction("New", 1, "DFN_REF_CHK_NEW") {
			@Override
			public void run() {
				// Clearing resets the operator combo to its blank entry, and re-enabling it lets a
				// new operator be chosen after a row selection locked it.
				setClearDataInfo();
				dcbxOperator.setEnabled(true);
			}
		};
		newAction.setId("New");
		newAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_NEW));
		toolbarManager.add(newAction);		
		
		//============================================================================
		// 3. Save
		//============================================================================
		TAction saveAction = new TAction("Save", 1, "DFN_REF_CHK_SAVE") {
			@Override
			public void run() {
				try {
					dtxiSeq.setFocus();
					saveReeferCheckTime();
				} catch (Exception e) {
				}
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);

		//============================================================================
		// 4. Delete
		//============================================================================
		TAction deleteAction = new TAction("Delete", 1, "DFN_REF_CHK_DEL") {
			@Override
			public void run() {
				try {
					deleteReeferCheckTime();
				} catch (Exception e) {
				}
			}
		};
		deleteAction.setId("Delete");
		deleteAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_DELETE));
		deleteAction.setToolTipText("Delete Data");
		toolbarManager.add(deleteAction);
		
	}
	
	/**
	 * Combo Data 조회
	 */
	private void setComboData() {
		
		// Operator
		CommonComboDataControl comboControl = (CommonComboDataControl) ContextFactory
				.getInstance().ctx
				.getBean("commonComboDataService");
		
		// One operator list is fetched and used to fill both combos, so their indexes and data
		// keys line up.
		HashMap param = new HashMap();
		param.put("sqlType", "2");
		ArrayList<CommonComboDataDomain> operList = comboControl.getListComboData(param,7);
		// Index 0 is a blank item whose data key "0" maps to "". Item i of the list sits at index
		// i+1 with its code under key "i+1"; for example, two operators give items "", name0,
		// name1 with keys "0", "1", "2".
		cbxSearchOper.add("");
		cbxSearchOper.setData("0", "");
		for(int inx1=0; inx1<operList.size(); inx1++){
			CommonComboDataDomain domain = operList.get(inx1);
			cbxSearchOper.add(domain.getCdCodeName());
			cbxSearchOper.setData((inx1+1)+"", domain.getCdCode());
		}
				
		dcbxOperator.add("");
		dcbxOperator.setData("0", "");
		for(int inx1=0; inx1<operList.size(); inx1++){
			CommonComboDataDomain domain = operList.get(inx1);
			dcbxOperator.add(domain.getCdCodeName());
			dcbxOperator.setData((inx1+1)+"", domain.getCdCode());
		}
		
	}

	/**
	 * Validates in order (operator first, then check time), reporting only the first missing field
	 * and moving focus to it. If validation passes, it saves through the service.
	 */
	private void saveReeferCheckTime() {
		
		ReeferCheckTimeVO vo = setDomainForSave();
		
		if(vo == null) return;
		
		// Check Null Value
		String msgContent = "";
		if(vo.getOperator() == null || "".equals(vo.getOperator())) {
			msgContent = "Operator.";
			dcbxOperator.setFocus(); 
		} else if(vo.getCheckTime() == null || "".equals(vo.getCheckTime())) { 
			msgContent = "Check Time.";
			dtxiCheckTime.setFocus();
		}
		
		if(msgContent.length() > 0) {
			// Puts the missing field's name in place of "#val#" in message WN014.
			MessageHandler.openMessageChange("WN014", "#val#", msgContent);
			return;
		}
		
		// The check time already has its ':' removed at this point, so "09:30" is checked as
		// "0930".
		if (!DateTimeUtil.isWorkTime(vo.getCheckTime())) {
			MessageHandler.openMessage("WY021");
			return;
		}
		
		ReeferCheckTimeControl reeferCheckTimeControl = (ReeferCheckTimeControl) ContextFactory.getInstance().ctx
				.getBean("reeferCheckTimeService");
		
		try {
			ResultDataDomain resultDomain = reeferCheckTimeControl.saveReeferCheckTime(vo);
			
			if (!resultDomain.isSuccess()) {
				// A failure with message code "DUP" is reported as a duplicate of the entered
				// time; any other failure shows IN005.
				if("DUP".equals(resultDomain.getMessageVO().getMsgCode()) ) {
					MessageHandler.openMessageChange("WN016", "#val#", "Time[" + dtxiCheckTime.getText() + "]");
				} else {
					MessageHandler.openMessage("IN005");
				}
			} else {
				MessageHandler.openMessage("IN003"); // Success Save
				// Reloads the grid, which clears the form and reselects the first row.
				refresh(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("ReeferCheckTimeView.saveReeferCheckTime", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	/**
	 * Asks for confirmation before anything else. It then requires an operator code, which a
	 * selected row or a manual combo pick provides, and deletes through the service.
	 */
	private void deleteReeferCheckTime() {
		
		boolean chkDelete = MessageHandler.openMessageEvent("QN001");
		if (!chkDelete) return;
		
		ReeferCheckTimeVO vo = setDomainForSave();
		
		if (vo == null || "".equals(NullChecker.fixNullString(vo.getOperator()))) {
			MessageHandler.openMessage("WN006");
			return;
		}
		
		ReeferCheckTimeControl reeferCheckTimeControl = (ReeferCheckTimeControl) ContextFactory.getInstance().ctx
				.getBean("reeferCheckTimeService");
		
		try {
			ResultDataDomain resultDomain = reeferCheckTimeControl.deleteReeferCheckTime(vo);
			if (!resultDomain.isSuccess()) {
				MessageHandler.openMessage("IN006");
			} else {
				MessageHandler.openMessage("IN004");
				refresh(null);
			}
			
			// Clear
			setClearDataInfo();
			
		} catch (Exception e) {
			e.printStackTrace();
			log.error("ReeferCheckTimeView.deleteReeferCheckTime", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	/**
	 * Reads the form into a new VO. Seq is trimmed, and check time is trimmed with every ':'
	 * removed ("09:30" becomes "0930").
	 */
	private ReeferCheckTimeVO setDomainForSave() {
		
		ReeferCheckTimeVO vo = new ReeferCheckTimeVO();
		
		vo.setCheckSeq(dtxiSeq.getText().trim());
		vo.setCheckTime(dtxiCheckTime.getText().trim().replaceAll(":", ""));
		// Selection index -1 means no list item is selected. An empty combo text is also treated
		// as no operator, giving an empty code instead of a lookup.
		if(dcbxOperator.getSelectionIndex() > -1 && !NullChecker.isNullOrEmpty(dcbxOperator.getText())) {
			// The code is found through the index-string data key, so a selection at index 2 reads
			// getData("2").
			vo.setOperator(dcbxOperator.getData(dcbxOperator.getSelectionIndex()+"").toString());
		} else {
			vo.setOperator("");
		}
		
		return vo;
	}

	private void setClearDataInfo() {
		// Clear/Default Item Info
		dtxiSeq.setText("");
		dtxiCheckTime.setText("");
		dcbxOperator.setText("");
		dcbxOperator.clearSelection();
		// Leaves the combo on the blank entry at index 0, whose stored code is "". The combo's
		// enabled state is not changed here.
		dcbxOperator.select(0);
	}
	
	@Override
	public void setFocus() {
		super.setFocus();
		// After the base focus handling, writes a status-line message for the grid to the view
		// site.
		TGridUtil.writeStatusLineMessage(tvCodeList, getViewSite());
	}
}
