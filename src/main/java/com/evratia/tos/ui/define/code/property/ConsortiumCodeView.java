/*
 * Shows consortium code records in an editable grid and lets the user search, add, remove and save
 * them, and open an operator dialog for the selected row. Each row is a ConsortiumCodeUo wrapping
 * a ConsortiumCode domain object loaded through ConsortiumCodeManager. The viewer's input list is
 * the shared working set: add appends to it and save scans it. createPartControl must run before
 * any toolbar action, since it builds tgv and tg. Remove and save end by calling search, which
 * rebuilds the input from the manager and drops any rows that were never saved.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.property.ConsortiumCode;
import com.evratia.tos.define.code.property.ConsortiumCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/** The Class ConsortiumCodeView. */
public class ConsortiumCodeView extends TerminalBaseView {

    /** The ID. */
    private static final String ID = "com.evratia.tos.ui.define.code.property.ConsortiumCodeView"; //$NON-NLS-1$

    /** The Table Viewer */
    private TGridViewer tgv;

    /**
     * Underlying grid of tgv, taken in createPartControl and used to read the first displayed row
     * and to enable input.
     */
    private TGrid tg;

    /** Search Action. */
    private Action searchAction;

    /** New Action. */
    private Action newAction;

    /** Save Action. */
    private Action saveAction;

    private Action removeAction;

    /**
     * Looked up once in the constructor and used for every find, save, modify and remove call.
     */
    private ConsortiumCodeManager consortiumCodeManager;
    
    private Action consortiumOperatorAction;
    
    /**
     * Instantiates a new consortium code view.
     */
    public ConsortiumCodeView() {
        // Passes internal, refresh and MDS listener flags to the base view; the matching receive
        // and refresh methods below do nothing.
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
        consortiumCodeManager = OpusServiceFinder.getService(ConsortiumCodeManager.class);
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see com.evratia.tos.app.ui.TerminalBaseView#createPartControl(org.eclipse .swt.widgets.Composite)
     */
    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);

        // One-column layout so the grid, with its fill data, takes the whole view.
        parent.setLayout(new GridLayout(1, false));

        // SWT.MULTI allows several selected rows, which remove() sends to the manager as one
        // batch.
        tgv = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
        tg = tgv.getGrid();
        tg.setColumnScrolling(true);
        tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tg.setLinesVisible(true);
        tg.setHeaderVisible(true);

        String gridToolTipText = "When you modify the 'TAB' key can be moved.\n" + //
                "KEY:[Tab], Horizontal Next.\n" + //
                "KEY:[Shift + Tab], Horizontal Previous.\n" + //
                "KEY:[Ctrl + Tab], Down Vertical Next.\n" + //
                "KEY:[Ctrl + Shift + Tab], Up Vertical Previous." + //
                "";
        tg.setToolTipText(gridToolTipText);

        // Column, content and label providers are attached together; the column list comes from
        // ConsortiumCodeColumnProvider built on the same viewer.
        tgv.decorateTable(new ConsortiumCodeColumnProvider(tgv).createColumn(), new ConsortiumCodeContentProvider(),
                new ConsortiumCodeLabelProvider());

        // A double click runs the same path as the consortium operator toolbar button.
        tgv.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent event) {
            	consortiumOperatorProcess();
            }
        });

        tgv.setSorter(new ConsortiumCodeSorter(false));
        // An empty list is set first; search then replaces it with the loaded rows.
        tgv.setInput(new ArrayList<ConsortiumCodeUo>());

        search();
    }

    /*
     * receiveInternalEvent
     * 
     * @see com.evratia.tos.pno.rcp.event.ITEventListener#receiveInternalEvent(com.evratia.tos.pno.rcp.event.TEvent)
     */
    public void receiveInternalEvent(TEvent tEvent) {

    }

    /*
     * receiveMDSEvent
     * 
     * @see com.evratia.tos.pno.rcp.event.ITEventListener#receiveMDSEvent(com.evratia.tos.pno.rcp.event.TEvent)
     */
    public void receiveMDSEvent(TEvent tEvent) {

    }

    /*
     * refresh
     * 
     * @see com.evratia.tos.pno.rcp.event.ITEventListener#refresh(com.evratia.tos.pno.rcp.event.TEvent)
     */
    public void refresh(TEvent tEvent) {

    }

    /** initialize ToolBar. */
    @SuppressWarnings("unchecked")
    protected void initializeToolBar(IToolBarManager toolbarManager) {

        // Each TAction takes a label, a push-button style and a code string, and its run() calls
        // the matching private method of this view.
        searchAction = new TAction("search", Action.AS_PUSH_BUTTON, "DFN_COD_CST_SCH") { //$NON-NLS-1$ //$NON-NLS-2$
            public void run() {
                search();
            }
        };
        searchAction.setId("search"); //$NON-NLS-1$
        searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(searchAction);

        newAction = new TAction("add", Action.AS_PUSH_BUTTON, "DFN_COD_CST_ADD") { //$NON-NLS-1$ //$NON-NLS-2$
            public void run() {
                add();
            }
        };
        newAction.setId("new");
        newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
        toolbarManager.add(newAction);

        removeAction = new TAction("remove", Action.AS_PUSH_BUTTON, "DFN_COD_CST_DEL") { //$NON-NLS-1$ //$NON-NLS-2$
            public void run() {
                remove();
            }
        };
        removeAction.setId("remove"); //$NON-NLS-1$
        removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
        toolbarManager.add(removeAction);

        saveAction = new TAction("save", Action.AS_PUSH_BUTTON, "DFN_COD_CST_SAVE") { //$NON-NLS-1$ //$NON-NLS-2$
            public void run() {
                save();
            }
        };
        saveAction.setId("Save"); //$NON-NLS-1$
        saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
        toolbarManager.add(saveAction);
        
        consortiumOperatorAction = new TAction("consortium operator", Action.AS_PUSH_BUTTON, "DFN_COD_CST_OPR") {
            public void run() {
                consortiumOperatorProcess();
            }
        };
        consortiumOperatorAction.setId("consortium operator");
        consortiumOperatorAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_COMMENT));
        consortiumOperatorAction.setToolTipText("consortium operator");
        toolbarManager.add(consortiumOperatorAction);
    }
    

    /** consortium operator process. */
    public void consortiumOperatorProcess(){
        IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();
        String cdgCnsrCd="";
        // Only the first selected row is used, even when several rows are selected.
        if(selection.getFirstElement() != null){
            cdgCnsrCd = ((ConsortiumCodeUo)selection.getFirstElement()).getCdgCnsrCode();
            
            ConsortiumOperatorDialog dialog = new ConsortiumOperatorDialog(Display.getDefault().getActiveShell(), cdgCnsrCd);
            dialog.open();
            return;
        }else {
            // WN006 is shown when there is no selection; remove and save also show it when they
            // have nothing to act on.
            MessageHandler.openMessage("WN006");
            return;
        }
    }
    
    /** Find data. */
    private void search() {
        // find() takes no filter, so each search loads every record.
        List<ConsortiumCode> results = consortiumCodeManager.find();
        List<ConsortiumCodeUo> uos = new ArrayList<ConsortiumCodeUo>();

        // An empty result shows WP006 but still sets an empty input, which clears the grid.
        if (results.isEmpty()) {
            MessageHandler.openMessage("WP006");
        }

        for (ConsortiumCode domain : results) {
            uos.add(new ConsortiumCodeUo(domain));
        }

        tgv.setInput(uos);
        // Selects the data of grid item 0, which is the first row as displayed after sorting, not
        // the first element of uos.
        if(results.size() > 0)
        	tgv.setSelection(new StructuredSelection(tg.getItem(0).getData()));
    }

    /**
     * New rows are numbered from the last element of the input list. For example, if the last row
     * has No 7, the new row gets 8; an empty list gives 1.
     */
    private void add() {
        List<ConsortiumCodeUo> uos = getInputData();
        ConsortiumCode domain = new ConsortiumCode();
        if(uos.isEmpty() != true){
            Integer nextNo = new Integer(uos.get(uos.size()-1).getNo()).intValue() + 1;
            domain.setNo(nextNo);
        }else{
            domain.setNo(1);
        }
        ConsortiumCodeUo uo = new ConsortiumCodeUo(domain);
        // The changed and new flags make save() put this row into the insert list.
        uo.setChanged(true);
        uo.setNew(true);
        // The row is appended to the live input list, so refresh shows it without a new setInput.
        uos.add(uo);
        tgv.refresh();
        tgv.update(uo, null);
    }


    private void remove() {
        IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();

        if (selection.isEmpty() == true) {
            MessageHandler.openMessage("WN006");
            return;
        }

        // confirmRemove returns false when the user declines, and nothing is removed.
        if (confirmRemove() == false)
            return;

        // Several selected rows go to the list overload of remove; a single row goes to the
        // single-object overload.
        if (selection.size() != 1) {
            List<ConsortiumCodeUo> targetItems = selection.toList();
            List<ConsortiumCode> removeItems = new ArrayList<ConsortiumCode>();
            for (ConsortiumCodeUo target : targetItems) {
                // The current user id is stamped on each domain object before it is removed.
                target.getConsortiumCode().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                removeItems.add(target.getConsortiumCode());
            }

            consortiumCodeManager.remove(removeItems);

        } else {
            ConsortiumCodeUo removeItem = (ConsortiumCodeUo) selection.getFirstElement();
            removeItem.getConsortiumCode().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
            consortiumCodeManager.remove(removeItem.getConsortiumCode());

        }

        MessageHandler.openMessage("IN004");

        search();

    }
    
    private void save() {

        List<ConsortiumCodeUo> uos = getInputData();
        
        List<ConsortiumCode> saves = new ArrayList<ConsortiumCode>();
        List<ConsortiumCode> modifies = new ArrayList<ConsortiumCode>();

        // Everything below runs only if the user accepts the QN002 question.
        if(MessageHandler.openMessageEvent("QN002")) {
            for (ConsortiumCodeUo uo : uos) {
                ConsortiumCode domain = uo.getConsortiumCode();
                
            	// A row with an empty code stops the whole save with WB032 before any manager
            	// call. Ids already stamped on earlier rows are kept.
            	if("".equals(uo.getCdgCnsrCode())) {
            		MessageHandler.openMessage("WB032");
            		return;
            	}
            	
                // Create and update user ids are stamped on every row, including unchanged ones.
                uo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
                uo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

                // Changed new rows become inserts and changed existing rows become updates;
                // unchanged rows are skipped.
                if (uo.isChanged() && uo.isNew())
                    saves.add(domain);

                if (uo.isChanged() && !uo.isNew())
                    modifies.add(domain);
            }
            
            // First check: duplicate codes among the new rows themselves.
            if (isViolationOfIntegrityConstraints(saves))
                return;

            // Second check: new rows against a fresh load of stored records, so a code that
            // already exists is rejected.
            if (isViolationOfIntegrityConstraints(saves, consortiumCodeManager.find()))
                return;

            if (saves.isEmpty() && modifies.isEmpty()) {
                MessageHandler.openMessage("WN006");
                return;
            }
            
            // save and modify are both called, even when one of the two lists is empty.
            consortiumCodeManager.save(saves);
            consortiumCodeManager.modify(modifies);

            MessageHandler.openMessage("IN003");
            search();
        }
    }

    /** Delete confirmation message. */
    protected boolean confirmRemove() {
        
        MessageDomain msgDomain = new MessageDomain();
        
        // The MessageDomain created above is replaced here by the configured CN004 entry.
        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

        // Returns true only when the user answers yes.
        return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
    }


    private List<ConsortiumCodeUo> getInputData() {
        // Enables the grid as a side effect and returns the live input list, so any change to the
        // list changes what the grid holds.
        tg.setEnabled(true);
        return (List<ConsortiumCodeUo>) tgv.getInput();
    }
    
    protected boolean isViolationOfIntegrityConstraints(List<ConsortiumCode> target) {
        // Compares the list with itself; the equals check in the two-list version keeps a row from
        // matching itself.
        return isViolationOfIntegrityConstraints(target, target);
    }

    /**
     * For each target row, checks every compare row not equal to it by ConsortiumCode.equals and
     * stops at the first code match, ignoring case. For example, a new "ab1" against a stored
     * "AB1" shows WN016 with "#val#" replaced by "Code[ab1]" and returns true.
     */
    @SuppressWarnings("incomplete-switch")
    protected boolean isViolationOfIntegrityConstraints(List<ConsortiumCode> target, List<ConsortiumCode> compare) {
        String targetIntegrityConstraints;

        for (ConsortiumCode from : target) {
            targetIntegrityConstraints =  from.getCdgCnsrCode();
            for (ConsortiumCode to : compare) {
                if (from.equals(to))
                    continue;

                String compareIntegrityConstraints = to.getCdgCnsrCode();
                if (targetIntegrityConstraints.equalsIgnoreCase(compareIntegrityConstraints)) {
                    MessageHandler.openMessageChange("WN016", "#val#", "Code[" + targetIntegrityConstraints + "]");
                    return true;
                }
            }
        }
        return false;
    }
}
