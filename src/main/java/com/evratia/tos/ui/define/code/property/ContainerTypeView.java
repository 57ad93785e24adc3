/*
 * Shows container types in an editable grid and lets the user search, add, delete and save them
 * through the ContainerTypeManager service. createPartControl builds the grid with its column,
 * content and label providers and a sorter, then calls refresh to load the rows. refresh wraps
 * each ContainerType in a ContainerTypeUo and sets a fresh ArrayList of them as the viewer input.
 * The add and delete actions change that same list in place and refresh the viewer, while save
 * sends only rows whose update flag is set and then reloads everything from the service.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.property.ContainerType;
import com.evratia.tos.define.code.property.ContainerTypeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ContainerTypeView extends TerminalBaseView {

	public static final String ID = "com.evratia.tos.ui.define.code.property.ContainerTypeView";

	private static final Logger log = Logger.getLogger(ContainerTypeView.class);
	
	private Action refreshAction;

	private Action saveAction;

	private Action addAction;

	private Action removeAction;

    private TGrid tgList;

	private TGridViewer tvList;

	/**
	 * The service is looked up when the field is initialised, which happens before the constructor
	 * body and before createPartControl uses it.
	 */
	private ContainerTypeManager containerTypeManager = OpusServiceFinder.getService(ContainerTypeManager.class);
	
	/**
	 * constructor<br>
	 * add spcified event
	 */
	public ContainerTypeView() {
		// Combines three TEvent listener flags with bitwise OR for the base view; refresh ignores
		// its event argument, and the internal and MDS handlers below are empty.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh| TEvent.Listener_MDS);
	}

	/**
	 * The steps run in order because refresh, called last, needs both tvList and tgList to exist.
	 */
	@Override
	public void createPartControl(Composite parent) {
		//set action
		super.createPartControl(parent);

		//set layout
		parent.setLayout(new GridLayout());

		// MULTI allows several rows to be selected, so deleteProcess can remove more than one
		// record at once.
		final int style = SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI;

		/* header Composite */
		createOptionComposite(parent);

		/* table */
		this.tvList = new TGridViewer(parent, style, ContainerTypeView.ID);
		// The grid is kept in a field because refresh reads its first item to set the initial
		// selection.
		tgList = tvList.getGrid();

		//set table style
		tgList.setColumnScrolling(true);
		// Fills the parent in both directions and takes all spare space, so the grid grows with
		// the view.
		tgList.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);

		//create column
		tvList.decorateTable(new ContainerTypeColumnProvider(this.tvList).createColumn(), new ContainerTypeTableContentProvider(), new ContainerTypeTableLabelProvider());

		//multi sort
		tvList.setSorter(new ContainerTypeSorter(false));

		//set table data
		setComboData();
		// Loads the first data set; the null event is not used by refresh.
		refresh(null);

	}

	private void createOptionComposite(Composite headerComposite) {

	}

	private void setComboData(){
		
	}

	public void receiveInternalEvent(TEvent event) {
	}

	public void receiveMDSEvent(TEvent event) {

	}

	public void refresh(TEvent event) {
		
		try {
			//set table data
			List<ContainerType> resultList = (ArrayList<ContainerType>) containerTypeManager.getListContainerType();
		
			// A new list is built on every refresh, and the add and delete actions later cast
			// getInput back to a List and change this exact object.
			ArrayList<ContainerTypeUo> uoList = new ArrayList<ContainerTypeUo>();
			for (ContainerType containerType : resultList) {
				uoList.add(new ContainerTypeUo(containerType));
			}
			tvList.setInput(uoList);
			
			// Only when rows exist, this selects the data of the grid's first item, which follows
			// the sorter's order rather than the order of resultList.
			if (resultList.size() > 0) {
				this.tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			}

		} catch (Exception e) {
			// If the fetch fails before setInput, the grid keeps its previous rows; the error is
			// printed, logged and shown to the user.
			e.printStackTrace();
			log.error("ContainerTypeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/* bottom toolbar */
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		//search Button
		this.refreshAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DFN_COD_PPT_CTR_SCH") {
			// Search replaces the input with a new list, so unsaved added or edited rows are
			// dropped.
			public void run() {
				refresh(null);
			}
		};
		//set button
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(this.refreshAction);

		//new Button
		this.addAction = new TAction("Add", Action.AS_PUSH_BUTTON, "DFN_COD_PPT_CTR_ADD") {
			public void run() {
				// Relies on refresh having already set a list as the input, since the new row is
				// appended to it directly.
				List<ContainerTypeUo> itemList = (List<ContainerTypeUo>) tvList.getInput();
				
				//add data
				ContainerTypeUo vo = new ContainerTypeUo(new ContainerType());
				// The update flag makes saveProcess include the row, and the new flag makes it
				// check the service for an existing record first.
				vo.setUptFlg(true);
				vo.setNew(true);
				
				itemList.add(vo);
				// refresh lets the viewer see the appended element; update then redraws that row.
				tvList.refresh();				

				//active must add data
				tvList.update(vo, null);
			}
		};
		//set button
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);

		//delete Button
		this.removeAction = new TAction("Delete", Action.AS_PUSH_BUTTON, "DFN_COD_PPT_CTR_DEL") {
			public void run() {
				//delete function call
				deleteProcess();
			}
		};
		//set button
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarManager.add(removeAction);
		
		//save Buton
		this.saveAction = new TAction("Save", Action.AS_PUSH_BUTTON,"DFN_COD_PPT_CTR_SAVE") {
			public void run() {
				saveProcess();
			}
		};
		//set button
		this.saveAction.setId("Save");
		this.saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		this.saveAction.setToolTipText("Save Data");
		toolbarManager.add(this.saveAction);
	}

	/**
	 * data save
	 *
	 */
	public void saveProcess() {

		// Nothing is saved unless the whole loop passes: with three flagged rows where the second
		// has an empty code, WN014 is shown with "Code" and the method returns before
		// saveContainerTypes runs. If no row is flagged, the service is still called, with an
		// empty list.
		try {

			//check save status
			if(!MessageHandler.openMessageEvent("QN002")){
				return;
			}
			
			List<ContainerType> saveList = new ArrayList<ContainerType>();
			List<ContainerTypeUo> itemList = (List<ContainerTypeUo>) tvList.getInput();

			//search Updated data
			for (ContainerTypeUo itemVo : itemList) {
				if(itemVo.isUptFlg()){
					
					//pass validation
					String valResut = passValidation(itemVo);					
					if(valResut != null){
						// "#val#" in the message text is replaced by the field name that
						// passValidation returned.
						MessageHandler.openMessageChange("WN014", "#val#",valResut);
						return;
					}

					//pass duplication
					if(itemVo.isNew()){
						// Only new rows are checked; a non-null result means a record with the
						// same key data already exists, and the save stops with WN016 naming the
						// code.
						ContainerType resultVo = containerTypeManager.getContainerType(itemVo.getDelegate());
						if(resultVo != null){
							MessageHandler.openMessageChange("WN016", "#val#", "Code["+itemVo.getCdcTypeCode()+"]");
							return;
						}
					}
					
					// Both the creating and updating user are set to the current user on every
					// flagged row, whether new or existing.
					itemVo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					itemVo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					
					//add Updated data
					saveList.add(itemVo.getDelegate());
				}
			}
			
			//Save transaction
			containerTypeManager.saveContainerTypes(saveList);
			
		} catch (Exception e) {
			// On failure the method returns before refresh, so the edited rows and their flags
			// stay in the grid for another try.
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}		
		// Reloading builds new ContainerTypeUo objects, which clears every update and new flag.
		refresh(null);
		MessageHandler.openMessage("IN003");
	}

	/**
	 * Deletes the selected rows through the service, then removes them from the input list and
	 * redraws, without reloading from the service.
	 */
	public void deleteProcess() {

		IStructuredSelection dataSelection = (IStructuredSelection) tvList.getSelection();
		if (dataSelection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}
	
		//set delete data to confirm
		if (this.confirmDelete()) {
			try {
				
				List<ContainerTypeUo> rList = new ArrayList<ContainerTypeUo>();
				List<ContainerType> dList = new ArrayList<ContainerType>();
				for(Object obj : dataSelection.toArray()){
					((ContainerTypeUo)obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					rList.add((ContainerTypeUo)obj);
					dList.add(((ContainerTypeUo)obj).getDelegate());
				}
				
				// The service call comes before the list is changed, so if it throws, the grid
				// still shows every row.
				containerTypeManager.deleteContainerTypes(dList);
				
				//remove deleted data in table
				List<ContainerTypeUo> itemList = (List<ContainerTypeUo>) tvList.getInput();
				for(ContainerTypeUo vo : rList){
					itemList.remove(vo);
				}
			
				tvList.refresh();
				
				MessageHandler.openMessage("IN004");
				
			} catch (Exception e) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e.getMessage());
				MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				return;
			}
		}
	}

	/**
	 * Title and text come from the configuration message CN004; openQuestion returns true only
	 * when the user answers yes.
	 */
	protected boolean confirmDelete() {


		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
            
		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(),
				msgDomain.getMsgTitle(),
				msgDomain.getMsgContent());		
	}
	
	/**
	 * Returns the name of the first field that fails, or null when the row is valid; right now
	 * only an empty or null code fails, giving "Code".
	 */
	private String passValidation(ContainerTypeUo itemVo){
		String result= null;
		
		if(NullChecker.isNullOrEmpty(itemVo.getCdcTypeCode())){
			result = "Code";
		}		
		return result;
	}
}
