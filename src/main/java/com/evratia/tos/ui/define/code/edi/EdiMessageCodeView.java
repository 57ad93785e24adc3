/*
 * Lets the user filter EDI message codes by code and description, shows the results in a grid as
 * EdiMessageCodeUo wrappers, and adds, removes and saves rows through EdiMessageCodeManager. The
 * grid's input list is the shared state: search replaces it, add appends to it in place, and save
 * and remove read it or the grid selection and then search again to reload it. Save files each
 * changed row as an insert or an update by its Uo flags. Before sending anything, it checks that
 * new codes are unique, ignoring case, both among themselves and against every stored code.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.edi.EdiMessageCode;
import com.evratia.tos.define.code.edi.EdiMessageCodeManager;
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
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * EdiMessageCodeView Edi Message Code definition code
 */
public class EdiMessageCodeView extends TerminalBaseView {
    /**
     * Also passed as the grid viewer's id when the grid is built.
     */
    public static final String ID = "com.evratia.tos.ui.define.code.edi.EdiMessageCodeView";

    private TGridViewer tgv;
    private TGrid tg;

    private List<Item> columns;

    private Text txtCode;
    private Text txtDescription;

    private Action searchAction;
    private Action newAction;
    private Action saveAction;
    private Action removeAction;

    /**
     * Looked up once in the constructor, and every find, save, modify and remove call goes through
     * it.
     */
    private EdiMessageCodeManager ediMessageCodeManager;

    public EdiMessageCodeView() {
        // Subscribes to internal, refresh and MDS events, but the three handlers below are empty,
        // so these events change nothing here.
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
        ediMessageCodeManager = OpusServiceFinder.getService(EdiMessageCodeManager.class);
    }

    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);

        parent.setLayout(new GridLayout(1, false));

        // Four columns put both label and text pairs on one row: Code label, Code text,
        // Description label, Description text.
        Composite fieldComposite = new Group(parent, SWT.NONE);
        fieldComposite.setLayout(new GridLayout(4, false));
        fieldComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

        Label lblCode = new Label(fieldComposite, SWT.NONE);
        lblCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblCode.setText("Code");

        txtCode = new Text(fieldComposite, SWT.BORDER);

        Label lblDescription = new Label(fieldComposite, SWT.NONE);
        lblDescription.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblDescription.setText("Description");

        txtDescription = new Text(fieldComposite, SWT.BORDER);

        tgv = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
        tg = tgv.getGrid();
        tg.setColumnScrolling(true);
        tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tg.setLinesVisible(true);
        tg.setHeaderVisible(true);
        String gridToolTipText = "When you modify the 'TAB' key can be moved.\n" //
            + "KEY:[" + "Tab]," + " Horizontal Next" + ".\n" + "KEY:[" + "Shift + Tab]," + " Horizontal Previous" + ".\n"
            + "KEY:[" + "Ctrl + Tab]," + " Down Vertical Next" + ".\n" + "KEY:[" + "Ctrl + Shift + Tab]," + " Up Vertical Previous"
            + ".";
        tg.setToolTipText(gridToolTipText);

        // The column items come from the viewer itself, then decorateTable binds them to the
        // content and label providers.
        columns = (new EdiMessageCodeColumnProvider(tgv)).createColumn();
        tgv.decorateTable(columns, new EdiMessageCodeContentProvider(), new EdiMessageCodeLabelProvider());

        tgv.setSorter(new EdiMessageCodeSorter(false));

        createWidgetsKeyActions();

        // Fills the grid once at creation, using whatever the two fields hold, which is empty at
        // this point.
        search();
    }

    /**
     * Searches and moves the focus when Enter is pressed in a search field.
     */
    private void createWidgetsKeyActions() {
        // Code
        txtCode.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // Enter in Code searches and moves focus to Description; the Description listener
                // sends it back, so Enter cycles focus between the two fields.
                setNextWidgetsFocus(e, txtDescription);
            }
        });

        // Description
        txtDescription.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                setNextWidgetsFocus(e, txtCode);
            }
        });

    }

    public void receiveInternalEvent(TEvent tEvent) {
    }

    public void receiveMDSEvent(TEvent tEvent) {
    }

    public void refresh(TEvent tEvent) {
    }

    protected void initializeToolBar(IToolBarManager toolbarManager) {
        // The toolbar shows the buttons in the order they are added: search, add, remove, save.
        searchAction = new TAction("search", Action.AS_PUSH_BUTTON, "DFN_COD_EDI_MSG_SCH") {
            @Override
            public void run() {
                search();
            }
        };
        searchAction.setId("search");
        searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(searchAction);

        newAction = new TAction("add", Action.AS_PUSH_BUTTON, "DFN_COD_EDI_MSG_ADD") {
            @Override
            public void run() {
                add();
            }
        };
        newAction.setId("new");
        newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
        toolbarManager.add(newAction);

        removeAction = new TAction("remove", Action.AS_PUSH_BUTTON, "DFN_COD_EDI_MSG_DEL") {
            @Override
            public void run() {
                remove();
            }
        };
        removeAction.setId("remove");
        removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
        toolbarManager.add(removeAction);

        saveAction = new TAction("save", Action.AS_PUSH_BUTTON, "DFN_COD_EDI_MSG_SAVE") {
            @Override
            public void run() {
                save();
            }
        };
        saveAction.setId("save");
        saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
        toolbarManager.add(saveAction);

    }

    private void search() {
        List<EdiMessageCode> ediMessageCodes = search(txtCode.getText(), txtDescription.getText());

        // An empty result only shows a notice; execution goes on and sets an empty list, so the
        // grid is cleared.
        if (ediMessageCodes.isEmpty()) {
            MessageHandler.openMessage("WP006");
        }

        List<EdiMessageCodeUo> uos = new ArrayList<EdiMessageCodeUo>();
        for (EdiMessageCode ediMessageCode : ediMessageCodes) {
            // Each row gets a fresh wrapper with both flags false, so any unsaved new or edited
            // rows are discarded on every search.
            uos.add(new EdiMessageCodeUo(ediMessageCode));
        }

        tgv.setInput(uos);
    }

    /**
     * @return List<EdiMessageCode>
     */
    private List<EdiMessageCode> search(String code, String description) {
        // The field texts are passed as they are; save calls this with null for both to get the
        // list that new codes are compared against.
        return ediMessageCodeManager.find(code, description);
    }

    private void add() {
        // This is the grid's own input list, so appending to it and refreshing is enough to show
        // the new row.
        List<EdiMessageCodeUo> uos = getInputData();

        EdiMessageCode ediMessageCode = new EdiMessageCode();
        if (!uos.isEmpty()) {
            // The number is taken from the last row in the list, not the largest one: if the last
            // row's no is "7", the new row gets 8; an empty grid starts at 1.
            Integer nextNo = new Integer(uos.get(uos.size() - 1).getNo()).intValue() + 1;
            ediMessageCode.setNo(nextNo);
        } else {
            ediMessageCode.setNo(1);
        }

        EdiMessageCodeUo uo = new EdiMessageCodeUo(ediMessageCode);
        uo.setChanged(true);
        // Both flags put the row into the insert list on save.
        uo.setNew(true);

        uos.add(uo);
        renewalSelectedItem(uo);

        // Selects the grid's last row by index.
        tg.setSelection(tg.getItemCount() - 1);
    }

    private void remove() {
        IStructuredSelection selection = getSelection();

        // With nothing selected, the user gets WN006 and no confirmation dialog is shown.
        if (selection.isEmpty()) {
            MessageHandler.openMessage("WN006");
            return;
        }

        // You really want to delete?
        if (!confirmRemove()) {
            return;
        }

        try {
            // Several selected rows go to the manager as one list; a single row uses the
            // single-entity remove. In both cases the current user is stamped as updater first.
            if (selection.size() != 1) {
                List<EdiMessageCodeUo> targetItems = selection.toList();
                List<EdiMessageCode> removeItems = new ArrayList<EdiMessageCode>();
                for (EdiMessageCodeUo target : targetItems) {
                    target.getEdiMessageCode().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                    removeItems.add(target.getEdiMessageCode());
                }
                ediMessageCodeManager.remove(removeItems);
            } else {
                EdiMessageCodeUo removeItem = (EdiMessageCodeUo) selection.getFirstElement();
                removeItem.getEdiMessageCode().setUpdateUserId(UserInfoDomain.getInstance().getUserId());

                ediMessageCodeManager.remove(removeItem.getEdiMessageCode());
            }

            MessageHandler.openMessage("IN004");

            // The reload drops the removed rows; if an exception occurs, only the error dialog is
            // shown and the grid is not reloaded.
            search();
        } catch (Exception e) {
            MessageDomain msgDomain = new MessageDomain();
            msgDomain.setMsgTitle("Work Process");
            msgDomain.setMsgContent(e.getMessage());

            MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
                msgDomain.getMsgContent());
        }
    }

    private void save() {
        List<EdiMessageCodeUo> uos = getInputData();

        List<EdiMessageCode> saves = new ArrayList<EdiMessageCode>();
        List<EdiMessageCode> modifies = new ArrayList<EdiMessageCode>();

        try {
            // The user confirms first; declining returns before any row is examined.
            if (!MessageHandler.openMessageEvent("QN002")) {
                return;
            }
            for (EdiMessageCodeUo uo : uos) {
                EdiMessageCode ediMessageCode = uo.getEdiMessageCode();
                // getCode turns null into an empty string, so a null or empty code in any row
                // aborts the whole save with WB032 before anything is sent.
                if ("".equals(uo.getCode())) {
                    MessageHandler.openMessage("WB032");
                    return;
                }

                // Every row gets both user ids set on its entity, changed or not; rows that are
                // not changed are then skipped.
                ediMessageCode.setCreateUserId(UserInfoDomain.getInstance().getUserId());
                ediMessageCode.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

                if (uo.isChanged()) {
                    if (uo.isNew()) {
                        saves.add(ediMessageCode);
                    } else {
                        modifies.add(ediMessageCode);
                    }
                }
            }

            // Check data integrity constraint.
            if (isViolationOfIntegrityConstraints(saves)) {
                return;
            }
            if (isViolationOfIntegrityConstraints(saves, search(null, null))) {
                return;
            }

            // With nothing to send, WN006 is shown, and execution still continues to the reload
            // and the IN003 message below.
            if (saves.isEmpty() && modifies.isEmpty()) {
                MessageHandler.openMessage("WN006");
            } else {
                // Inserts are sent before updates; either list may be empty here.
                ediMessageCodeManager.save(saves);
                ediMessageCodeManager.modify(modifies);
            }
        } catch (Exception e) {
            MessageDomain msgDomain = new MessageDomain();
            msgDomain.setMsgTitle("Work Process");
            msgDomain.setMsgContent(e.getMessage());

            MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
                msgDomain.getMsgContent());

            // Returning skips the reload, so the grid keeps the user's unsaved rows after an
            // error.
            return;
        }

        // Reloading resets all Uo flags, so the same rows are not sent again on the next save.
        search();

        MessageHandler.openMessage("IN003");
    }

    /**
     * Next Widget Focus
     * @param e KeyEvent
     * @param nextWidgets Text
     */
    private void setNextWidgetsFocus(KeyEvent e, Text nextWidgets) {
        // Both the main Enter key and the keypad Enter trigger the search.
        if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
            search();
            nextWidgets.setFocus();
        }
    }

    /**
     * @return List<EdiMessageCodeUo>
     */
    @SuppressWarnings("unchecked")
    private List<EdiMessageCodeUo> getInputData() {

        // The input is only ever set by search, as a list of EdiMessageCodeUo, which makes this
        // cast hold.
        return (List<EdiMessageCodeUo>) tgv.getInput();
    }

    private IStructuredSelection getSelection() {
        return (IStructuredSelection) tgv.getSelection();
    }

    /**
     * @param uo EdiMessageCodeUo
     */
    private void renewalSelectedItem(EdiMessageCodeUo uo) {
        // Refresh picks up rows added to the input list, then update redraws the given row's
        // labels.
        tgv.refresh();
        tgv.update(uo, null);
    }

    /**
     * You really want to delete?
     * @return boolean
     */
    protected boolean confirmRemove() {
        MessageDomain msgDomain = new MessageDomain();
        // The message title and text come from the configuration entry CN004, which replaces the
        // freshly created domain object.
        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

        // Returns true only when the user answers yes in the question dialog.
        return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
    }

    /**
     * Check the data integrity constraint.
     * @param target List<EdiMessageCode>
     * @return boolean
     */
    protected boolean isViolationOfIntegrityConstraints(List<EdiMessageCode> target) {
        // Compares the list with itself; the equals skip below keeps each element from matching
        // itself.
        return isViolationOfIntegrityConstraints(target, target);
    }

    /**
     * Check the data integrity constraint.
     * @param target List<EdiMessageCode>
     * @param compare List<EdiMessageCode>
     * @return boolean
     */
    protected boolean isViolationOfIntegrityConstraints(List<EdiMessageCode> target, List<EdiMessageCode> compare) {
        // Stops at the first clash found and reports it; target codes are non-null here because
        // save has already rejected empty codes.
        for (EdiMessageCode from : target) {
            String targetIntegrityConstraints = from.getCode();

            for (EdiMessageCode to : compare) {
                // Skips pairs that are equal by EdiMessageCode.equals, which is how a row avoids
                // clashing with itself in the self-check.
                if (from.equals(to)) {
                    continue;
                }
                String compareIntegrityConstraints = to.getCode();
                // A null code in the compare list never matches, because equalsIgnoreCase returns
                // false for null.
                if (targetIntegrityConstraints.equalsIgnoreCase(compareIntegrityConstraints)) {
                    // WN016 is shown with its #val# placeholder replaced by Code[...] and the
                    // clashing code.
                    MessageHandler.openMessageChange("WN016", "#val#", "Code["
                        + targetIntegrityConstraints + "]");
                    return true;
                }

            }
        }

        return false;
    }

}
