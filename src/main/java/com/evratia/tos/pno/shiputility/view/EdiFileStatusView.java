/*
 * Workbench view that lists EDI file status records for a receive-date period and opens related
 * EDI dialogs. createPartControl builds the search controls, a TGridViewer decorated with the
 * EdiFileSt column, content and label providers, and a read-only detail area, then loads the
 * message combo from the service and attaches listeners. The toolbar Search action calls
 * refresh(null), which turns the search controls into an EdiFileStatusDomain, asks the
 * "ediFileStatusService" bean for matching records and sets them as the viewer input. Selecting a
 * row copies grid columns 0, 2, 6 and 10 into the detail fields, and double-clicking opens the
 * error log dialog for the row's column 2 file name. Four buttons open the upload, outbound
 * BAPLIE, MOVINS and error code dialogs.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.shiputility.control.EDIFileStatusControl;
import com.evratia.tos.dto.shiputility.model.EdiFileStatusDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.shiputility.list.EdiFileStColumnProvider;
import com.evratia.tos.pno.shiputility.list.EdiFileStTableContentProvider;
import com.evratia.tos.pno.shiputility.list.EdiFileStTableLabelProvider;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class EdiFileStatusView extends TerminalBaseView {
	/**
	 * Also passed to TGridViewer when the main list is created.
	 */
	public static final String ID = "com.evratia.tos.pno.shiputility.view.EdiFileStatusView";
	private static final Logger log = Logger
			.getLogger(EdiFileStatusView.class);

	private TGrid tgMainList;
	TGridViewer tvMainList;

	private Combo cmbMsg;
	private DateTime dtFrom;
	private DateTime dtTo;
	private Text txtParam;
	private Text txtDocId;
	private Text txtFileName;
	private Text txtStatus;
	private Text txtMove;
	private Button chkSent;
	
	private Button btnBapleOutBound;
	private Button btnErrorCode;
	private Button btnFileUpload;
	private Button btnMovins;
	
	private boolean tmpChk = true;

	/**
	 * Registers for internal, refresh and MDS events by OR-ing the three listener flags into the
	 * base class constructor.
	 */
	public EdiFileStatusView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh
				| TEvent.Listener_MDS);
	}

	// SWT UI생성
	public void createPartControl(Composite composite) {
		super.createPartControl(composite);
		
		composite.setLayout(new GridLayout());
		
		Group searchGroup = new Group(composite, SWT.NONE);
		// Three columns hold the message/date composite, the parameter composite and the button
		// column side by side.
		searchGroup.setLayout(new GridLayout(3, false));
		searchGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false,	1, 1));
		
		Composite searchComposite1 = new Composite(searchGroup, SWT.NONE);
		// Three columns: the Message label plus the combo spanning two cells fill the first row,
		// and Receive Date, from and to fill the second.
		searchComposite1.setLayout(new GridLayout(3, false));
		
		
		//* MESSAGE
		Label lblMsg = new Label(searchComposite1, SWT.NONE);
		lblMsg.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false,	1, 1));
		lblMsg.setAlignment(SWT.CENTER);
		lblMsg.setText("Message");
		
		cmbMsg = new Combo(searchComposite1, SWT.NONE);
		GridData gd_cmbMsg = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_cmbMsg.widthHint = 150;
		gd_cmbMsg.horizontalSpan = 2;
		cmbMsg.setLayoutData(gd_cmbMsg);
		
		//* RECEIVE DATE
		Label lblReceive = new Label(searchComposite1, SWT.NONE);
		lblReceive.setText("Receive Date");

		dtFrom = new DateTime(searchComposite1, SWT.BORDER);
		dtTo = new DateTime(searchComposite1, SWT.BORDER);
		
		

		Composite searchComposite2 = new Composite(searchGroup, SWT.NONE);
		searchComposite2.setLayout(new GridLayout(3, false));
		
		//* PARAMETER
		Label lblDumy = new Label(searchComposite2, SWT.NONE);
		lblDumy.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		
		// The unlabeled label and these two empty labels fill the first three-cell row, so
		// Parameter, its field and the Sent Message check box line up with the Receive Date row
		// beside them.
		new Label(searchComposite2, SWT.NONE);
		new Label(searchComposite2, SWT.NONE);		
		
		Label lblParam = new Label(searchComposite2, SWT.NONE);
		lblParam.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1,1));
		lblParam.setText("Parameter");
		
		txtParam = new Text(searchComposite2, SWT.BORDER);		
		GridData gd_txtParam = new GridData(SWT.FILL, SWT.CENTER, true, false,1, 1);
		gd_txtParam.widthHint = 200;
		txtParam.setLayoutData(gd_txtParam);
				
		chkSent = new Button(searchComposite2, SWT.CHECK);
		chkSent.setText("Sent Message");
		
		
		Composite btnComposite1 = new Composite(searchGroup, SWT.NONE);
		btnComposite1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false,1, 1));
		btnComposite1.setLayout(new GridLayout(1, false));
		
		
		//*ERROR CODE
		btnErrorCode = new Button(btnComposite1, SWT.NONE);
		GridData gd_btnErrorCode = new GridData(SWT.LEFT, SWT.CENTER, false,false, 1, 1);
		gd_btnErrorCode.widthHint = 130;
		btnErrorCode.setLayoutData(gd_btnErrorCode);
		btnErrorCode.setText("Error Code");		
		
		
		//*UPLOAD
		btnFileUpload = new Button(btnComposite1, SWT.CENTER);
		GridData gd_btnFileUpload = new GridData(
				SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_btnFileUpload.widthHint = 130;
		btnFileUpload.setLayoutData(gd_btnFileUpload);
		btnFileUpload.setText("File Upload");		
		
	
		
		btnBapleOutBound = new Button(btnComposite1, SWT.NONE);
		GridData gd_btnBapleOutBound = new GridData(SWT.LEFT, SWT.CENTER, false,false, 1, 1);
		gd_btnBapleOutBound.widthHint = 130;
		btnBapleOutBound.setLayoutData(gd_btnBapleOutBound);
		btnBapleOutBound.setText("OutBound BAPLIE");
		
		
		//*MOVINS
		btnMovins = new Button(btnComposite1, SWT.NONE);
		GridData gd_btnMovins = new GridData(SWT.LEFT, SWT.CENTER, false,false, 1, 1);
		gd_btnMovins.widthHint = 130;
		btnMovins.setLayoutData(gd_btnMovins);
		btnMovins.setText("MOVINS");
		
		
		tvMainList = new TGridViewer(composite,SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID);
		tgMainList = tvMainList.getGrid();
		tgMainList.setColumnScrolling(true);
		tgMainList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true,1, 1));
		tgMainList.setLinesVisible(true);
		tgMainList.setHeaderVisible(true);
		// Columns come from EdiFileStColumnProvider; the column indices read in the selection and
		// double-click listeners depend on its order.
		tvMainList.decorateTable(new EdiFileStColumnProvider(
				tvMainList).createColumn(),
				new EdiFileStTableContentProvider(),
				new EdiFileStTableLabelProvider());
		
		// 하단부
		Group dataGroup = new Group(composite, SWT.NONE);
		dataGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,1, 1));
		// Three columns: left fields, an empty spacer label, then right fields.
		dataGroup.setLayout(new GridLayout(3, false));
		
		Composite leftDataComposite = new Composite(dataGroup, SWT.NONE);		
		leftDataComposite.setLayout(new GridLayout(2, false));
				
		Label lblNewLabel = new Label(leftDataComposite, SWT.NONE);
		lblNewLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel.setText("Message");
		
		txtDocId = new Text(leftDataComposite, SWT.BORDER);
		GridData gd_txtDocId = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtDocId.widthHint = 200;
		txtDocId.setLayoutData(gd_txtDocId);
		// The detail fields are read-only and are filled only by the selection listener.
		txtDocId.setEditable(false);
		
		Label lblNewLabel_1 = new Label(leftDataComposite, SWT.NONE);
		lblNewLabel_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true, 1, 1));
		lblNewLabel_1.setText("FileName");
		
		txtFileName = new Text(leftDataComposite, SWT.BORDER);
		txtFileName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtFileName.setEditable(false);
		
		new Label(dataGroup, SWT.NONE);
		
		Composite rightDataComposite = new Composite(dataGroup, SWT.NONE);
		rightDataComposite.setLayout(new GridLayout(2, false));
		
		Label lblNewLabel_2 = new Label(rightDataComposite, SWT.NONE);
		lblNewLabel_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false, 1, 1));
		lblNewLabel_2.setText("Status");
		
		txtStatus = new Text(rightDataComposite, SWT.BORDER);
		GridData gd_txtStatus = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtStatus.widthHint = 100;
		txtStatus.setLayoutData(gd_txtStatus);
		txtStatus.setEditable(false);
		
		Label lblNewLabel_3 = new Label(rightDataComposite, SWT.NONE);
		lblNewLabel_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel_3.setText("Move");
		
		txtMove = new Text(rightDataComposite, SWT.BORDER);
		txtMove.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtMove.setEditable(false);
		
		
		
		
		// Loads the combo before listeners are attached; unlike refresh it has no try block, so a
		// service exception here propagates out of createPartControl.
		setComboData();
		createListner();
		

	}

	private void createListner() {
		btnFileUpload.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				
				EdiFileUploadDialogView pop = new EdiFileUploadDialogView(WorkbenchDomain.getShell());
				pop.open();
			}
			
		});
		
		
		btnBapleOutBound.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				
			EdiFileBaplieOutBoundDialogView pop = new EdiFileBaplieOutBoundDialogView(WorkbenchDomain.getShell());
			pop.open();
			}
			
		});
		
		
		btnMovins.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				
			EdiFileMovinsDialogView pop = new EdiFileMovinsDialogView(WorkbenchDomain.getShell());
			pop.open();
			}
			
		});
		
		
		
		btnErrorCode.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				
				EdiErrorCodeDialogView pop = new EdiErrorCodeDialogView(WorkbenchDomain.getInstance().getShell());
				pop.open();
			}
			
		});
		
		
		tvMainList.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				
				int index = 0;
				index = tvMainList.getGrid().getSelectionIndex();
				// getSelectionIndex gives -1 when no row is selected, in which case the detail
				// fields keep their previous text.
				if (index != -1) {
					GridItem gridItem = tvMainList.getGrid().getItem(index); 
					txtDocId.setText(gridItem.getText(0));					
					txtFileName.setText(gridItem.getText(2));					
					txtStatus.setText(gridItem.getText(6));					
					// Indices 0, 2, 6 and 10 must match the column order set by
					// EdiFileStColumnProvider.
					txtMove.setText(gridItem.getText(10));
					
				}
			}
		
		});
			
		
		
		
		tvMainList.addDoubleClickListener(new IDoubleClickListener(){
			public void doubleClick(final DoubleClickEvent event) {
				int index =0;
				index = tvMainList.getGrid().getSelectionIndex();
				if (index != -1) {
					GridItem gridItem = tvMainList.getGrid().getItem(index);
					
					// Same column 2 value that the selection listener puts in txtFileName.
					String fileName = gridItem.getText(2);
					
		
					EdiFileErrorLogDialogView pop = new EdiFileErrorLogDialogView(WorkbenchDomain.getInstance().getShell());
					pop.setFileName(fileName);
					pop.open();
				}
			}
		});
		
	}
	
	/**
	 * Internal and MDS events are received but ignored.
	 */
	public void receiveInternalEvent(TEvent tEvent) {
	}

	//Event Relation
	public void receiveMDSEvent(TEvent tEvent) {
	}

	/**
	 * Ignores its argument; the toolbar Search action passes null.
	 */
	public void refresh(TEvent tEvent) {
		StringBuffer fDate = new StringBuffer();
		StringBuffer tDate = new StringBuffer();
		
		EdiFileStatusDomain vo = new EdiFileStatusDomain();
		
		//sent messages검색시
		if (chkSent.getSelection()) {
			// rvflag is "S" when Sent Message is checked and "R" otherwise.
			vo.setRvflag("S");
		} else {
			vo.setRvflag("R");
		}
		
		//message 검색시
		if (cmbMsg.getSelectionIndex() > -1) {
			cmbMsg.getSelectionIndex();
			// Combo data is keyed by the item index as a string, matching setComboData; selecting
			// the third item (index 2) reads key "2", which holds the code of the service's second
			// record, and the blank first item yields "".
			vo.setMssgfunc(cmbMsg.getData(cmbMsg.getSelectionIndex() + "").toString());
		} else {
			vo.setMssgfunc("");
		}

		// Builds yyyyMMdd strings; SWT DateTime months are zero-based, so getMonth() 2 and
		// getDay() 5 append "03" and "05" after the four-digit year.
		fDate.append(dtFrom.getYear());
		
		if((dtFrom.getMonth()+1)<10){
			fDate.append("0"+(dtFrom.getMonth()+1));
		}else{
			fDate.append((dtFrom.getMonth()+1));	
		}
						
		if(dtFrom.getDay()<10){
			fDate.append("0"+dtFrom.getDay());
		}else{
			fDate.append(dtFrom.getDay());	
		}

		tDate.append(dtTo.getYear());
		
		if((dtTo.getMonth()+1)<10){
			tDate.append("0"+(dtTo.getMonth()+1));
		}else{
			tDate.append((dtTo.getMonth()+1));	
		}
		
		if(dtTo.getDay()<10){
			tDate.append("0"+dtTo.getDay());
		}else{
			tDate.append(dtTo.getDay());
		}			
		
		
		// Both bounds are sent as strings; the from and to dates are not compared or swapped here.
		vo.setRecvdFrom(fDate.toString());
		vo.setRecvdTo(tDate.toString());
		
		// The Parameter text is sent as typed, including when empty.
		vo.setStatparaKr(txtParam.getText());

		EDIFileStatusControl EdiFileStControl = (EDIFileStatusControl) ContextFactory
				.getInstance().ctx.getBean("ediFileStatusService");
		try {

			ArrayList<EdiFileStatusDomain> resultList = EdiFileStControl
					.getListEdiFileStatusByPeriod(vo);
			
			// Replaces the whole viewer input; on an exception the previous rows remain displayed.
			tvMainList.setInput(resultList);
    
		} catch (Exception e) {
			e.printStackTrace();
			
			log.error("EdiFileStatusView.refresh", e);
			// The exception is printed, logged and shown; nothing is rethrown.
			MessageHandler.openMessage("ERROR", e.getMessage(),	"ERROR");
		}

	}
	
	//Header Relation
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Search performs a plain refresh with a null event.
		Action searchAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DOC_EDI_STAT_SCH") {
			public void run() {
				refresh(null);
			}
		}; 

		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
	}
	
	private void setComboData() {
		
		EDIFileStatusControl ediControl = (EDIFileStatusControl) ContextFactory
				.getInstance().ctx.getBean("ediFileStatusService");
				
		HashMap param = new HashMap();
		// Sends a map whose sqlType entry is "2" to getListEdiMessage.
		param.put("sqlType", "2");
		
		
		ArrayList<CommonComboDataDomain> operList = ediControl.getListEdiMessage(param);

		// A blank first item stored under key "0" keeps the combo index and data key aligned, so
		// list element inx1 is stored under key inx1 + 1; calling this again would append a second
		// set of items.
		cmbMsg.add("");
		cmbMsg.setData("0", "");
		for (int inx1 = 0; inx1 < operList.size(); inx1++) {
			CommonComboDataDomain domain = operList
					.get(inx1);

			cmbMsg.add(domain.getCdCodeName());
			cmbMsg.setData((inx1 + 1) + "", domain.getCdCode());

		} 

		 
	}

}
