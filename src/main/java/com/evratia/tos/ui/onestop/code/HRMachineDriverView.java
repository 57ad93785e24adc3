/*
 * An Eclipse view that lists HR machine drivers in a grid, filtered by ID and name text fields,
 * with Search and Save toolbar actions and a delete routine. refresh builds a query object from
 * the two fields, wraps each result in HRMachineDriverUo and sets the list as the grid input.
 * saveProcess walks that same input, collects the rows whose update flag is set, sends them to the
 * manager in one call, and then reloads. The text fields must exist before refresh runs, because
 * refresh reads them.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.onestop.code.HRMachineDriver;
import com.evratia.tos.onestop.code.HRMachineDriverManager;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.onestop.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class HRMachineDriverView extends TerminalBaseView {
	private static final Logger log = Logger.getLogger(HRMachineDriverView.class);
	public static final String ID = "com.evratia.tos.ui.onestop.code.HRMachineDriverView";

	/**
	 * The manager is looked up by bean name when the view object is constructed, before any
	 * control exists.
	 */
	private HRMachineDriverManager hRMachineDriverManager = (HRMachineDriverManager)ContextFactory.getInstance().ctx.getBean("hRMachineDriverManager");

	private Action refreshAction;
	private Action saveAction;

	private TGridViewer tvList;
	private TGrid tgList;
	private Text txtID;
	private Text txtName;


	public HRMachineDriverView() {
		// Registers the view for internal, refresh and MDS events.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	/**
	 * Create contents of the view part.
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout());
		
		// The option group is created before the grid so it sits above it in the one-column
		// layout, and so txtID and txtName exist before refresh is called below.
		this.createOptionComposite(parent);
	
		tvList = new TGridViewer(parent, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL, ID);
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);
		
        // The columns created here and the label provider must keep the same order, because the
        // label provider maps a column index straight onto the COLUMNS enum.
        tvList.decorateTable(new HRMachineDriverColumnProvider(tvList).createColumn(), new HRMachineDriverTableContentProvider(), new HRMachineDriverTableLabelProvider());
        setComboData();
        
		// The initial load runs with both filter fields empty.
		refresh(null);
	}
	
	/**
	 * Create OPtion composite
	 */
	private void createOptionComposite(Composite parent) {
		Group grpOption = new Group(parent, SWT.NONE);
		// Four columns hold the ID label and field, then the name label and field, all on one row.
		grpOption.setLayout(new GridLayout(4, false));
        grpOption.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
        
		Label lbID = new Label(grpOption, SWT.NONE);
		lbID.setText("ID : ");
		txtID = new Text(grpOption, SWT.BORDER);
		txtID.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
		
		Label lbName = new Label(grpOption, SWT.NONE);
		lbName.setText("Name : ");
		txtName = new Text(grpOption, SWT.BORDER);
		GridData gd_txtNew = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_txtNew.widthHint = 100;
		txtName.setLayoutData(gd_txtNew);
		
	}


	private void setComboData(){
		
	}

	public void receiveInternalEvent(TEvent event) {

	}

	/**
	 * MDS event receive
	 */
	@Override
	public void receiveMDSEvent(TEvent event) {

	}

	// Refresh List
	@SuppressWarnings("static-access")
	public void refresh(TEvent event) {

		try{	
			HRMachineDriver hrMachineDriver = new HRMachineDriver();
			
			// The filter values are taken from the text fields as typed, and may be empty strings.
			hrMachineDriver.setCdsHrBusNo(txtID.getText());
			hrMachineDriver.setCdsHrName(txtName.getText());
		
			// The cast requires the manager to return an ArrayList. Any other List type throws
			// ClassCastException, which the catch below reports as an error.
			ArrayList<HRMachineDriver> listHRMachineDriver = (ArrayList<HRMachineDriver>)hRMachineDriverManager.getListHRMachineDriver(hrMachineDriver);
			
			List<HRMachineDriverUo> listUo = new ArrayList<HRMachineDriverUo>();
			for(HRMachineDriver o :listHRMachineDriver){
				// Fresh wrappers start with the update flag false, so a reload discards unsaved
				// edits and their highlight.
				HRMachineDriverUo hrMachineDriverUo =new HRMachineDriverUo(o);
				listUo.add(hrMachineDriverUo);
			}
			
			tvList.setInput(listUo);
			// After the input is set, the first grid row, in display order, becomes the selection.
			if(listHRMachineDriver.size() > 0){
				tvList.setSelection(new StructuredSelection(this.tgList.getItem(0).getData()));
			}
			
		}catch (Exception e) {
			// On failure the error is printed, logged and shown, and the grid keeps whatever input
			// it had before.
			e.printStackTrace();
			log.error("HRMachineDriverView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}


	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_OST_COD_HMD_SCH") {
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));

		toolbarManager.add(refreshAction);

		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_OST_COD_HMD_SAVE") {
			public void run() {
				saveProcess();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");

		toolbarManager.add(saveAction);

	}

	// Save
	public void saveProcess(){

		try{
			// If the QN002 confirmation is declined, nothing is saved.
			if(!MessageHandler.openMessageEvent("QN002") ){
				return;
			}
			
			List<HRMachineDriverUo> listUo =(List<HRMachineDriverUo>)tvList.getInput();
			List<HRMachineDriver> listUpdate = new ArrayList<HRMachineDriver>();
			
			for(HRMachineDriverUo o : listUo){
				if(o.isUptFlg()){
					// The first modified row that fails validation ends the whole save. No row is
					// sent, because the manager is only called after the loop.
					String valErr = passValidation(o);
					if(valErr != null){
						MessageHandler.openMessageChange("WN014","#val#" , valErr);
						return;
					}
					
					
					// Builds a caret-separated list of the enabled codes; for example, QC and RS
					// set to "Y" give "^QC^RS", and stripping the leading caret leaves "QC^RS".
					// With no flags set the string stays empty, because indexOf returns -1. The
					// ITV flag writes YT and the PDA flag writes PD.
					String str = "";
					if("Y".equals(o.getCdsHrGc())){
						str +="^QC";
					}
					
					if("Y".equals(o.getCdsHrTc())){
						str +="^TC";
					}
					
					if("Y".equals(o.getCdsHrRs())){
						str +="^RS";
					}
					
					if("Y".equals(o.getCdsHrYt())){
						str +="^YT";
					}
					
					if("Y".equals(o.getCdsHrPDA())){
						str +="^PD";
					}
					
					if(str.indexOf("^") == 0){
						str  = str.substring(1,str.length());
					}
					o.setCdsHrLis(str);
					// Both the create user and the update user are set to the current user on
					// every save, whether the row is new or not.
					o.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					o.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					listUpdate.add(o.getDelegate());
					
				}
			}
		
			// This call also runs when no row was modified, passing an empty list.
			hRMachineDriverManager.saveHRMachineDrivers(listUpdate);	
			
		}
		catch(Exception ex){
			MessageDomain msg = new MessageDomain();
			msg.setMsgTitle("Work Process");
			msg.setMsgContent(ex.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msg.getMsgTitle(), msg.getMsgContent());
			return;
		}	
		// The reload clears all update flags and highlights before the IN003 message is shown.
		this.refresh(null);
		MessageHandler.openMessage("IN003");
	}

	// Delete
	public void deleteProcess(){

		// The grid allows multiple selection, so several rows can be deleted at once.
		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if (!confirmDelete()) {
			return;
		}
		
		try {		
			List<HRMachineDriverUo> deleteList = new ArrayList<HRMachineDriverUo>();
			List<HRMachineDriver> deleteDelegateCodeList = new ArrayList<HRMachineDriver>();
			for (Object selected : selection.toArray()) {
				deleteList.add((HRMachineDriverUo) selected);
				deleteDelegateCodeList.add(((HRMachineDriverUo) selected).getDelegate());
			}
			
			// Rows are deleted in the backend first. They are removed from the in-memory input
			// only if that call succeeds, and tvList.refresh redraws from that list without
			// querying again.
			hRMachineDriverManager.deleteHRMachineDrivers(deleteDelegateCodeList);

			List<HRMachineDriverUo> listUo =(List<HRMachineDriverUo>)tvList.getInput();

			for (HRMachineDriverUo hrUo : deleteList) {
				// HRMachineDriverUo does not override equals, so this removes the very instances
				// that are selected, which are the same objects held in the input.
				listUo.remove(hrUo);
			}
			
			tvList.refresh();
			MessageHandler.openMessage("IN004");
		} 
		catch (Exception ex) {
			MessageDomain msg = new MessageDomain();
			msg.setMsgTitle("Work Process");
			msg.setMsgContent(ex.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msg.getMsgTitle(), msg.getMsgContent());
			return;
		}
	}
	
	protected boolean confirmDelete() {
		MessageDomain msg = new MessageDomain();
		// The CN004 entry from the configuration file supplies the title and text, replacing the
		// empty MessageDomain created above.
		msg = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(),msg.getMsgTitle(),msg.getMsgContent());
	}

	
	
	private String passValidation(HRMachineDriverUo uo){
		// The ID (bus number) is the only required field; "Code" is the name put into the WN014
		// message.
		if(NullChecker.isNullOrEmpty(uo.getCdsHrBusNo())) return "Code";

		return null;
	}


}
