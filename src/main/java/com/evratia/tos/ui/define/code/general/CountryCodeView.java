/*
 * Maintains country codes in a workbench view that has two search fields above an editable grid,
 * plus toolbar buttons to search, add a blank row, delete selected rows and save changed rows.
 * Search builds a condition from the fields, asks the country code manager for matches and wraps
 * each result in a CountryCodeUo for the grid. Add, delete and save all work on the list the grid
 * holds as its input. Save sends only the rows carrying the update flag, and after a successful
 * save the search runs again.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.general.CountryCode;
import com.evratia.tos.define.code.general.CountryCodeManager;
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

public class CountryCodeView extends TerminalBaseView {
	
	/**
	 * View id; it is also handed to the grid viewer as its third constructor argument.
	 */
	public static final String ID = "com.evratia.tos.ui.define.code.general.CountryCodeView";
    private static final Logger log = Logger.getLogger(CountryCodeView.class);
    
	private Action refreshAction;
    private Action saveAction;
    private Action addAction;
    private Action removeAction;
    
    private TGrid tgList;
    private TGridViewer tvList;
    
    /**
     * Looked up once, when the view object is built; refresh, save and delete all go through this
     * manager.
     */
    private CountryCodeManager countryCodeManager = OpusServiceFinder.getService(CountryCodeManager.class);
    /**
     * Search fields; the text they hold when refresh runs becomes the query condition.
     */
    private Text txtCountryCodeCode;
    private Text txtName;
    
    public CountryCodeView() {
        // The listener flags are OR-ed into one mask for the base view; the internal and MDS event
        // handlers below do nothing in this class.
        super(TEvent.Listener_Internal
                | TEvent.Listener_Refresh
                | TEvent.Listener_MDS);
    }
    
    @Override
    public void createPartControl(Composite parent) {
        // Base setup runs before the parent's layout is replaced with a one-column grid, so the
        // search group sits above the table.
        super.createPartControl(parent);
        parent.setLayout(new GridLayout());
        
        // Options
        createOptionComposite(parent);

        // List
        tvList = new TGridViewer(parent, SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL|SWT.BORDER, ID);
        tgList = tvList.getGrid();
        tgList.setColumnScrolling(true);
        // Grabs spare space in both directions so the table fills the rest of the view below the
        // search group.
        tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tgList.setLinesVisible(true);
        tgList.setHeaderVisible(true);
        
		// Column creation
        tvList.decorateTable(new CountryCodeColumnProvider(tvList).createColumn(), new CountryCodeTableContentProvider(), new CountryCodeTableLabelProvider());
        // The sorter is set after the providers; refresh later selects whatever row the grid shows
        // first.
        tvList.setSorter(new CountryCodeSorter(false));
        
        setComboData();
    }
    

    private void createOptionComposite(Composite parent) {
        Group compSearch = new Group(parent, SWT.NONE);
        // Four columns put label, code field, label and name field on a single row.
        compSearch.setLayout(new GridLayout(4, false));
        compSearch.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
        Label label1 = new Label(compSearch, SWT.NONE);
        label1.setText("Code : ");
        txtCountryCodeCode = new Text(compSearch, SWT.BORDER);
        txtCountryCodeCode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
        ValidationUtil.setUpperType(txtCountryCodeCode);
        
        Label label2 = new Label(compSearch, SWT.NONE);
        label2.setText("Name : ");
        txtName = new Text(compSearch, SWT.BORDER);
        GridData gd_txtName = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
        gd_txtName.widthHint = 100;
        txtName.setLayoutData(gd_txtName);
        ValidationUtil.setUpperType(txtName);
    }
    
    private void setComboData() {
    }

    /**
     * Internal event reception
     * @param tEvent
     */
    public void receiveInternalEvent(TEvent tEvent) {
        
    }
    
    /**
     * MDS event reception
     * @param tEvent
     */
    public void receiveMDSEvent(TEvent tEvent) {
        
    }
    
    /**
     * Refresh
     * @param tEvent
     */
    public void refresh(TEvent tEvent) {
    	// The event argument is never read, so the toolbar calls this with null. On failure the
    	// error is logged and shown, and the grid keeps whatever input it had before.
    	try {
    	    CountryCode condCountryCode = new CountryCode();
    	    // Both fields go into the condition exactly as typed, empty text included.
    	    condCountryCode.setCdgCntrCode(txtCountryCodeCode.getText());
    	    condCountryCode.setCdgCntrName(txtName.getText());

    	    ArrayList<CountryCode> resultList = (ArrayList) countryCodeManager.getListCountryCode(condCountryCode);

            ArrayList<CountryCodeUo> countryCodeUos = new ArrayList<CountryCodeUo>();
            // Each result is wrapped in a new CountryCodeUo; save and delete later read the
            // CountryCode back through getDelegate.
            for (CountryCode countryCode : resultList) {
            	countryCodeUos.add(new CountryCodeUo(countryCode));
			}
            // Setting a new list discards any rows added or edited since the last search that were
            // not saved.
            tvList.setInput(countryCodeUos);

            if (resultList.size() > 0) {
                // When there is at least one result, the first grid row is selected, so delete has
                // a target right after a search.
                tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
            }
            
        } catch(Exception e) {
            e.printStackTrace();
            log.error("CountryCodeView.refresh", e);
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
        }
    }
    
    @Override
    protected void initializeToolBar(IToolBarManager toolbarManager) {
        // Each toolbar action is a push button whose run method calls into this view; they are
        // added in the order Search, Add, Delete, Save.
        refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_CTR_SCH") {
			@Override
            public void run() {
                refresh(null);
            }
        };
        refreshAction.setId("Search");
        refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(refreshAction);

        addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_COD_CTR_ADD") {
			@SuppressWarnings("unchecked")
			@Override
            public void run() {
                // Before any search the input is null, so an empty list is set as input first.
                List<CountryCodeUo> countryCodeUos = (List<CountryCodeUo>) tvList.getInput();
                if (countryCodeUos == null) {
                    countryCodeUos = new ArrayList<CountryCodeUo>();
                    tvList.setInput(countryCodeUos);
                }

                CountryCodeUo countryCodeUo = new CountryCodeUo(new CountryCode());
                // Flagged as updated so that save includes it, and as new so that save runs the
                // duplicate-code check on it.
                countryCodeUo.setUptFlg(true);
                countryCodeUo.setNew(true);
                // The row is appended to the input list itself, so refresh shows it and save and
                // delete see it.
                countryCodeUos.add(countryCodeUo);
                tvList.refresh();
                // update redraws the new row's labels after refresh has added it.
                tvList.update(countryCodeUo, null);
            }

        };
        addAction.setId("New");
        addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
        toolbarManager.add(addAction);
        
        removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_COD_CTR_DEL") {
			@Override
            public void run() {
                deleteProcess();
            }
        };
        removeAction.setId("Delete");
        removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
        removeAction.setToolTipText("Delete Data");
        toolbarManager.add(removeAction);
        
        saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_CTR_SAVE") {
			@Override
            public void run() {
                saveProcess();
            }
        };
        saveAction.setId("Save");
        saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
        saveAction.setToolTipText("Save Data");
        toolbarManager.add(saveAction);
    }
    
    public void saveProcess() {
        // Rows are collected first and saveCountryCodes is called once, so a validation or
        // duplicate failure on any flagged row returns before anything is sent. Example: row A
        // flagged, row B unflagged and row C flagged with an empty code gives WN014 with Code, and
        // nothing is saved.
        try {
            // Save Confirmation Message Output
			if (!MessageHandler.openMessageEvent("QN002")) {
			    // Declining the confirmation leaves all flags and edits in place.
			    return ;
			}
			
			List<CountryCode> list = new ArrayList<CountryCode>();
			
			List<CountryCodeUo> countryCodeUos = (List<CountryCodeUo>) tvList.getInput();
			for (CountryCodeUo countryCodeUo : countryCodeUos) {
				// Only rows marked by add or by editing are checked and sent.
				if (countryCodeUo.isUptFlg()) {
				    // Validation
					String errMsg = passValidation(countryCodeUo);
					// passValidation names the first missing field, and that name replaces the
					// #val# placeholder in WN014.
					if( errMsg != null ){
						MessageHandler.openMessageChange("WN014","#val#", errMsg);
						return ;
					}
					
					// duplication check
					if (countryCodeUo.isNew() && countryCodeManager.getCountryCode(countryCodeUo.getDelegate()) != null ) {
						// Only new rows are looked up, since an existing row's code is already
						// stored; a non-null result means the code is taken, and the whole save
						// stops here.
						MessageHandler.openMessageChange("WN016", "#val#", "Code[" + countryCodeUo.getCdgCntrCode() + "]");
						return ;
					} 
					
					// Both user ids are set to the current user on every flagged row, whether new
					// or existing.
					countryCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					countryCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					
					list.add(countryCodeUo.getDelegate());
				}
			}
            countryCodeManager.saveCountryCodes(list);
        } catch(Exception e) {
            // On failure the dialog shows the exception message and the method returns before
            // refresh, so the flagged rows stay in the grid for another try.
            MessageDomain msgDomain = new MessageDomain();
            msgDomain.setMsgTitle("Work Process");
            msgDomain.setMsgContent(e.getMessage());
            MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
            return ;
        }
        // Processing Normal Completed Message
        refresh(null);
        // IN003 is shown only after refresh has reloaded the grid with the current search fields,
        // which replaces the flagged rows with fresh wrappers.
        MessageHandler.openMessage("IN003");
    }
    
    /**
     * Deletes every selected row on the server first, and only then removes the same objects from
     * the grid's input list, so a failed delete leaves the grid unchanged. Rows that were added
     * but never saved are sent to the manager like any other row.
     */
    public void deleteProcess() {
	    // Not Found Selected Data
	    IStructuredSelection selection = ((IStructuredSelection)tvList.getSelection());
        if (selection.isEmpty()) {
            MessageHandler.openMessage("WN006");
            return;
        }
        
        if (confirmDelete()) {
            try {
                List<CountryCodeUo> delCountryCodeUos = new ArrayList<CountryCodeUo>();
                List<CountryCode> delCountryCodes = new ArrayList<CountryCode>();
                for (Object obj : selection.toArray()) {
                    // userId setting
                    ((CountryCodeUo)obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                    delCountryCodeUos.add((CountryCodeUo) obj);
                    // The manager receives the wrapped CountryCode objects, each already carrying
                    // the current user as update user.
                    delCountryCodes.add(((CountryCodeUo) obj).getDelegate());
                }
                
                countryCodeManager.deleteCountryCodes(delCountryCodes);
                
                List<CountryCodeUo> countryCodeUos = (List<CountryCodeUo>) tvList.getInput();
				for (CountryCodeUo countryCodeUo : delCountryCodeUos) {
                    // Removal works on the list object the viewer holds as input, so the refresh
                    // below redraws without a new query.
                    countryCodeUos.remove(countryCodeUo);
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
     * Returns true only when the user answers yes to the question built from message CN004's title
     * and content.
     */
    protected boolean confirmDelete() {
        MessageDomain msgDomain = new MessageDomain();
        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
        return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
    }
    
    /**
     * Returns the label of the first empty required field, or null when the row passes; only the
     * code is required, so a code that is null or empty yields Code.
     */
    private String passValidation(CountryCodeUo countryCodeUo) {
		if (NullChecker.isNullOrEmpty(countryCodeUo.getCdgCntrCode())) {
			return "Code";
		}
		return null;
    }
}
