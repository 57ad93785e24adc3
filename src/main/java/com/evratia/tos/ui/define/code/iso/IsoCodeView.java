/*
 * Shows ISO code records in a grid that can be filtered by code and description, and lets the user
 * add, delete and save rows. createPartControl builds the filter fields and the grid, then calls
 * refresh, which queries IsoCodeManager with the field values and wraps each result in an
 * IsoCodeUo. The list set as the grid input is shared state: Add appends rows to it, deleteProcess
 * removes rows from it, and saveProcess reads it to find rows whose update flag is set. A
 * successful save reloads the grid, which replaces every wrapper and so clears the update and new
 * flags.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.iso.IsoCode;
import com.evratia.tos.define.code.iso.IsoCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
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

/**
 * The Class IsoCodeView.
 */
public class IsoCodeView extends TerminalBaseView {
	/**
	 * Also passed to the TGridViewer constructor when the grid is built.
	 */
	public static final String ID = "com.evratia.tos.ui.define.code.iso.IsoCodeView";
	
	/**
	 * log4j
	 */
	private static final Logger log = Logger.getLogger(IsoCodeView.class);

	/**
	 * All four actions are created in initializeToolBar, and each one delegates to refresh, the
	 * add logic, deleteProcess or saveProcess.
	 */
	private Action refreshAction;
	private Action saveAction;
	private Action addAction;
	private Action removeAction;

	/** Grid Variable */
	private TGrid tgList;
	private TGridViewer tvList;
	/**
	 * Resolved once when the view is constructed; every query, duplicate check, save and delete
	 * goes through this manager.
	 */
	private IsoCodeManager isoCodeManager = OpusServiceFinder.getService(IsoCodeManager.class);
	
	/**
	 * Constructor
	 */
	public IsoCodeView() {
		// receiveInternalEvent and receiveMDSEvent below are empty, so these listener
		// registrations lead to no action in this class.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}
	
	/**
	 * Control Create
	 * @param parent
	 * @see com.evratia.tos.app.ui.TerminalBaseView#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout());

		// The filter fields must exist before the refresh call at the end of this method, because
		// refresh reads their text.
		createOptionComposite(parent);

		// SWT.MULTI allows several rows to be selected, and deleteProcess handles all of them in a
		// single call.
		tvList = new TGridViewer(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI, IsoCodeView.ID);
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData( new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);
		// The label provider maps column indexes by enum position, so the columns built here must
		// follow the same order.
		tvList.decorateTable( //
				new IsoCodeColumnProvider(tvList).createColumn(), //
				new IsoCodeTableContentProvider() //
				, new IsoCodeTableLabelProvider()  //
		);
		
		tvList.setSorter( new IsoCodeSorter(false));

		setComboData();
		// Runs the first load with both filter fields still empty.
		refresh(null);
	}
	
	/**
	 * Search Option
	 * @param parent
	 */
	private void createOptionComposite(Composite parent) {
		Group gpOption = new Group(parent, SWT.NONE);
		// Six columns are reserved, but only four controls are added, so the row ends with two
		// empty cells.
		gpOption.setLayout(new GridLayout(6, false));
		gpOption.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		/** Code : */
		Label lblIsoCodeCode = new Label(gpOption, SWT.NONE);
		lblIsoCodeCode.setText("Code : ");

		txtIsoCode = new Text(gpOption, SWT.BORDER);
		txtIsoCode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true,1, 1));
		// Limits the search code to 4 characters.
		txtIsoCode.setTextLimit(4);
		ValidationUtil.setNotSpecialLetters(txtIsoCode);
		ValidationUtil.setUpperType(txtIsoCode);
		
		/** Description : */
		Label lblName = new Label(gpOption, SWT.NONE);
		lblName.setText("Description : ");
		
		txtDesc = new Text(gpOption, SWT.BORDER);
		GridData gd_txtDesc = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1 );
		gd_txtDesc.widthHint = 100;
		txtDesc.setLayoutData( gd_txtDesc );
		
		
	}
	
	/**
	 * Set Combo
	 */
	private void setComboData() {
	}

	/**
	 * Receive Internal Event 
	 * @param event
	 * @see com.evratia.tos.app.ui.TerminalBaseView#receiveInternalEvent(com.evratia.tos.pno.rcp.event.TEvent)
	 */
	@Override
    public void receiveInternalEvent(TEvent event) {
    }

	/**
	 * Receive MDS Event
	 * @param event
	 * @see com.evratia.tos.app.ui.TerminalBaseView#receiveMDSEvent(com.evratia.tos.pno.rcp.event.TEvent)
	 */
	@Override
	public void receiveMDSEvent(TEvent event) {
	}

	/**
	 * Search
	 * @param event
	 * @see com.evratia.tos.app.ui.TerminalBaseView#refresh(com.evratia.tos.pno.rcp.event.TEvent)
	 */
	@Override
	public void refresh(TEvent event) {
		
		try {
			// The filter carries only the code and the name; IsoCodeManager decides how they are
			// matched.
			IsoCode iso = new IsoCode();
			iso.setCdcIsocCode(txtIsoCode.getText());
			iso.setCdcIsocName(txtDesc.getText());
			ArrayList<IsoCode> lstIsoCode = (ArrayList<IsoCode>)isoCodeManager.getListIsoCode( iso );
			
			// Every refresh creates fresh wrappers with the update and new flags false, so any
			// unsaved rows and edits are dropped from the grid.
			ArrayList<IsoCodeUo> array = new ArrayList<IsoCodeUo>();
			for( IsoCode code : lstIsoCode ){
				array.add(new IsoCodeUo(code));
			}
			
			tvList.setInput(array);
			
		    // The grid item at index 0 is the first row as displayed after the sorter runs, not
		    // necessarily the first element of lstIsoCode.
		    if (lstIsoCode.size()>0) {
		      tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
		    }
		}catch(Exception ex){
			ex.printStackTrace();
			log.error("IsoCodeView.refresh", ex);
			MessageHandler.openMessage("ERROR", ex.getMessage(), "ERROR");
		}
		
	}

	/**
	 * Initialize Tool Bar
	 * @param toolbarManager
	 * @see com.evratia.tos.app.ui.TerminalBaseView#initializeToolBar(org.eclipse.jface.action.IToolBarManager)
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		/** Search */
		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, 
				"DFN_COD_ISO_ISO_SCH") {
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor( TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);
		
		
		/** Add */
		addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, 
				"DFN_COD_ISO_ISO_ADD") {
			@SuppressWarnings("unchecked")
			public void run() {
				// When the grid has no input yet, a new list is created and set, so this row and
				// later ones live in the list that saveProcess reads.
				List<IsoCodeUo> array = (List<IsoCodeUo>)tvList.getInput();
				if( array == null ){
					array = new ArrayList<IsoCodeUo>();
					tvList.setInput(array);
				}
				
				IsoCodeUo isoCodeUo = new IsoCodeUo(new IsoCode());
				// Both flags are set: the update flag makes saveProcess include the row, and the
				// new flag makes it check for an existing code first.
				isoCodeUo.setUptFlg(true);
				isoCodeUo.setNew(true);
				// Defaulting to "N" shows the unchecked image and satisfies the Special Type check
				// in passValidation.
				isoCodeUo.setCdcIsocSpltype("N");
				array.add( isoCodeUo );
				
				tvList.refresh();
				tvList.update(isoCodeUo, null);

			}
		};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);
		
		/** Remove */
		removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, 
				"DFN_COD_ISO_ISO_DEL") {
			public void run() {
				deleteProcess();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor( TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarManager.add(removeAction);
		
		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, 
				"DFN_COD_ISO_ISO_SAVE") {
			public void run() {
				saveProcess();
			}
		};
		saveAction.setId("Save");
	    saveAction.setImageDescriptor( TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);
	}
	
	/**
	 * Save Work
	 */
	public void saveProcess() {
		try {
			// If the user declines the QN002 question, nothing is validated or saved.
			if (!MessageHandler.openMessageEvent("QN002")) {
				return;
			}
			List<IsoCode> list = new ArrayList<IsoCode>();
			List<IsoCodeUo> array = (List<IsoCodeUo>)tvList.getInput();
			for( IsoCodeUo isoCode : array ){
				// Rows without the update flag are skipped entirely, so rows loaded by refresh are
				// saved only after something sets their flag.
				if( isoCode.isUptFlg()){
					String strVal = passValidation(isoCode);
					// The first invalid row aborts the whole save: nothing has been sent yet,
					// because the manager is called only after the loop finishes.
					if( strVal != null ){
						MessageHandler.openMessageChange("WN014", "#val#", strVal);
						return;
					}
					if( isoCode.isNew()) {
						// A non-null result means the code is already stored, so saving a new row
						// with that code is refused with WN016.
						if( isoCodeManager.getIsoCode( isoCode.getDelegate() ) != null ){
							MessageHandler.openMessageChange("WN016", "#val#", "Code["+isoCode.getCdcIsocCode()+"]");
							return;
						}
					}
					if( !passValidationDigit( isoCode )) {
						return;
					}
					// Both user ids are set to the current user on every saved row, whether it is
					// new or existing.
					isoCode.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					isoCode.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					list.add(isoCode.getDelegate());
				}
			}
			
			// Every collected row is sent in one call; it is still made when no row was flagged
			// and the list is empty.
			isoCodeManager.saveIsoCodes(list);
		} catch (Exception exception) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(exception.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
					msgDomain.getMsgContent());
			// Returning here skips the reload, so the grid keeps the unsaved rows and their flags
			// for another attempt.
			return;
		}
		// 조회
		refresh(null);
		// The reload before this message replaces all wrappers, which clears the update and new
		// flags of the saved rows.
		MessageHandler.openMessage("IN003");
	}
	

	/**
	 * Delete Work.
	 * 
	 */
	public void deleteProcess() {
		IStructuredSelection sel = (IStructuredSelection) tvList.getSelection();
		// With nothing selected, WN006 is shown before any confirmation is asked.
		if (sel.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if (!confirmDelete()) {
			return;
		}
		try {
			// Delete
			List<IsoCodeUo> delIsoCodeUos = new ArrayList<IsoCodeUo>();
			List<IsoCode> delIsoCodes = new ArrayList<IsoCode>();
			for (Object obj : sel.toArray()) {
				// If any selected code returns a non-empty result from getIsoCodeCycContainer, the
				// whole delete stops before anything is removed, including rows checked earlier in
				// the loop.
				if( !NullChecker.isNullOrEmpty(isoCodeManager.getIsoCodeCycContainer(((IsoCodeUo)obj).getCdcIsocCode())) ){
					MessageHandler.openMessage("WC128");
					return;
				}
				((IsoCodeUo) obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				
				delIsoCodeUos.add((IsoCodeUo) obj);
				delIsoCodes.add(((IsoCodeUo) obj).getDelegate());
			}
			
			// All selected rows go to the manager in one call, including rows that were added but
			// never saved.
			isoCodeManager.deleteIsoCodes(delIsoCodes);

			// The deleted wrappers are removed from the in-memory input instead of reloading, so
			// other unsaved rows in the grid survive.
			List<IsoCodeUo> array = (List<IsoCodeUo>)tvList.getInput();
			for( IsoCodeUo uo : delIsoCodeUos ){
				array.remove( uo );
			}
			
			tvList.refresh();
			MessageHandler.openMessage("IN004");

		} catch (Exception exception) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(exception.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
					msgDomain.getMsgContent());
			return;
		}
	}	

	/**
	 * Confirm Delete. </br>
	 * 
	 * @return yes or no
	 */
	protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		// Title and text come from the CN004 message configuration; the result is true only if the
		// user answers yes.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
				msgDomain.getMsgContent());
	}
	
	/**
	 * Validation Check
	 * @param isoCode
	 * @return name of the first missing field, or null
	 */
	private String passValidation(IsoCodeUo isoCode) {
		// Checks run in a fixed order (Code, Type, Length, Height, Special Type), and the first
		// blank field is returned; for example, a row with code and type filled but no length
		// returns "Length", which fills #val# in WN014.
		String strVal = null;
		if( NullChecker.isNullOrEmpty( isoCode.getCdcIsocCode() ) ){
			strVal = "Code";
			return strVal;
		}
		
		if( NullChecker.isNullOrEmpty( isoCode.getCdcIsocType() ) ){
			strVal = "Type";
			return strVal;
		}
		
		if( NullChecker.isNullOrEmpty( isoCode.getCdcIsocLength() ) ){
			strVal = "Length";
			return strVal;
		}
		
		if( NullChecker.isNullOrEmpty( isoCode.getCdcIsocHeight() ) ){
			strVal = "Height";
			return strVal;
		}
		
		if( NullChecker.isNullOrEmpty( isoCode.getCdcIsocSpltype() ) ){
			strVal = "Special Type";
			return strVal;
		}
		
		// Reaching this point means all five fields are present, so null is returned.
		return strVal;
	}
	
	/**
	 * validation check
	 * @param copeUo
	 * @return true if the code has at least 4 characters
	 */
	private boolean passValidationDigit( IsoCodeUo copeUo ){
		// A code such as "22G" has length 3, which is below 4, so WN017 is shown with "Code" and
		// "4" and the save stops; "22G1" passes.
		if( NullChecker.fixNullString(copeUo.getCdcIsocCode()).length() < 4 ) {
			MessageHandler.openMessageChange("WN017", new String[]{"#val1#", "#val2#"}, new String[]{"Code", "4"});
			return false;
		}
		
		return true;
	}
	
	/**
	 * Both fields are assigned in createOptionComposite and read by refresh.
	 */
	private Text txtIsoCode;
	private Text txtDesc;
}
