/*
 * Lists, creates, saves and deletes ISO private code records in an editable grid below a row of
 * filter fields. createPartControl builds the filter fields, then the grid viewer, then calls
 * refresh. refresh turns the field texts into a condition object, asks the manager for matching
 * records and wraps each one in an IsoPrivateCodeUo to form the grid input. The toolbar actions
 * all work on that one input list: Add appends a flagged new row, Delete removes rows after the
 * manager deletes them, and Save sends the flagged rows to the manager and then reloads through
 * refresh.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.iso.IsoPrivateCode;
import com.evratia.tos.define.code.iso.IsoPrivateCodeManager;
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

public class IsoPrivateCodeView extends TerminalBaseView {
    ////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// class member  ///////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    public static final String ID = "com.evratia.tos.ui.define.code.iso.IsoPrivateCodeView"; //$NON-NLS-1$
    private static final Logger log = Logger.getLogger(IsoPrivateCodeView.class);
    private Action refreshAction;
    private Action saveAction;
    private Action addAction;
    private Action removeAction;

    /**
     * tgList is the grid widget belonging to tvList; refresh reads its first item to select it.
     */
    private TGrid tgList;
    private TGridViewer tvList;

    /**
     * Looked up once when the view object is constructed, then used for every search, duplicate
     * check, save and delete.
     */
    private IsoPrivateCodeManager isoPrivateCodeManager = OpusServiceFinder.getService(IsoPrivateCodeManager.class);

    private Text txtPrivateCode;
    private Text txtIsoCode;
    private Text txtSize;
    private Text txtDescription;

    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////  Constructor  ////////////////////////
    ///////////////////////////////////////////////////////////////////////////

    public IsoPrivateCodeView() {
        // Passes the internal, refresh and MDS listener flags to the base view;
        // receiveInternalEvent and receiveMDSEvent here have empty bodies.
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
    }

    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);

        parent.setLayout(new GridLayout());
        // The filter fields must exist before the refresh call at the end, because refresh reads
        // their text.
        createOptionComposite(parent);

        // SWT.MULTI lets the user select several rows, which deleteProcess then deletes together.
        tvList = new TGridViewer(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI, ID);
        tgList = tvList.getGrid();
        tgList.setColumnScrolling(true);
        tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tgList.setLinesVisible(true);
        tgList.setHeaderVisible(true);

        IsoPrivateCodeColumnProvider columnProvider = new IsoPrivateCodeColumnProvider(tvList);

        // The column, content and label providers together decide which columns appear and how
        // each IsoPrivateCodeUo is shown.
        tvList.decorateTable(columnProvider.createColumn(), new IsoPrivateCodeTableContentProvider(), new IsoPrivateCodeTableLabelProvider());

        setComboData();

        // Loads the first list using whatever the filter fields hold at this point, which is their
        // starting text.
        refresh(null);
    }

    private void createOptionComposite(Composite parent) {
        Group searchGroup = new Group(parent, SWT.NONE);
        // Eight columns hold the four label and text pairs on a single row.
        searchGroup.setLayout(new GridLayout(8, false));
        searchGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
        Label lblPrivateCode = new Label(searchGroup, SWT.NONE);
        lblPrivateCode.setText("Private Code : ");
        txtPrivateCode = new Text(searchGroup, SWT.BORDER);
        txtPrivateCode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
        // A code is at most four characters; ValidationUtil applies its no-special-letters and
        // upper-type rules to what is typed.
        txtPrivateCode.setTextLimit(4);
        ValidationUtil.setNotSpecialLetters(txtPrivateCode);
        ValidationUtil.setUpperType(txtPrivateCode);

        Label lblIsoCode = new Label(searchGroup, SWT.NONE);
        lblIsoCode.setText("ISO Code : ");
        txtIsoCode = new Text(searchGroup, SWT.BORDER);
        GridData gd_txtIsoCode = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_txtIsoCode.widthHint = 100;
        txtIsoCode.setLayoutData(gd_txtIsoCode);
        txtIsoCode.setTextLimit(4);
        ValidationUtil.setNumberType(txtIsoCode);

        Label lblSize = new Label(searchGroup, SWT.NONE);
        lblSize.setText("Size : ");
        txtSize = new Text(searchGroup, SWT.BORDER);
        GridData gd_txtSize = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        txtSize.setTextLimit(4);
        ValidationUtil.setNotSpecialLetters(txtSize);
        ValidationUtil.setUpperType(txtSize);
        gd_txtSize.widthHint = 100;
        txtSize.setLayoutData(gd_txtSize);

        Label lblDescription = new Label(searchGroup, SWT.NONE);
        lblDescription.setText("Description : ");
        txtDescription = new Text(searchGroup, SWT.BORDER);
        GridData gd_txtDescription = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_txtDescription.widthHint = 100;
        txtDescription.setLayoutData(gd_txtDescription);
    }

    // comboBox data setting
    private void setComboData() {
    }

    ///////////////////////////////////////////////////////////////////////////
    ////////////////////////////////  Internal event handle ///////////////////
    ///////////////////////////////////////////////////////////////////////////
    public void receiveInternalEvent(TEvent teEvent) {
    }

    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// MDS event handle ////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    public void receiveMDSEvent(TEvent teEvent) {
    }

    /**
     * The event argument is not read; the callers in this class pass null.
     */
    public void refresh(TEvent event) {
        IsoPrivateCode condIsoPrivateCode = null;
        try {
            condIsoPrivateCode = new IsoPrivateCode();
            // Each field fills one property of the condition object; the ISO Code text goes into
            // the name property, which passValidation also reports as ISO Code.
            condIsoPrivateCode.setCdcIsopCode(txtPrivateCode.getText());
            condIsoPrivateCode.setCdcIsopName(txtIsoCode.getText());
            condIsoPrivateCode.setCdcIsopSize(txtSize.getText());
            condIsoPrivateCode.setCdcIsopDesc(txtDescription.getText());

            @SuppressWarnings("unchecked")
            ArrayList<IsoPrivateCode> resultList = (ArrayList<IsoPrivateCode>) isoPrivateCodeManager.getListIsoPrivateCode(condIsoPrivateCode);
            ArrayList<IsoPrivateCodeUo> isoPrivateCodeUos = new ArrayList<IsoPrivateCodeUo>();
            for (IsoPrivateCode isoPrivateCode : resultList) {
                isoPrivateCodeUos.add(new IsoPrivateCodeUo(isoPrivateCode));
            }
            // Replacing the input drops any added or edited rows that were in the previous list
            // and had not been saved.
            tvList.setInput(isoPrivateCodeUos);

            // When there is at least one result the first grid row is selected, so a row is
            // highlighted after each search; an empty result leaves no selection.
            if (resultList.size() > 0) {
                tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
            }
        } catch (Exception e) {
            // Any failure is printed, logged and shown with the exception message under an ERROR
            // title.
            e.printStackTrace();
            log.error("IsoPrivateCodeView.refresh", e); //$NON-NLS-1$
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //////////////////////////////// toolBar Area For Actions //////////////////
    ////////////////////////////////////////////////////////////////////////////
    protected void initializeToolBar(IToolBarManager toolbarManager) {
        // Search runs refresh again with the current filter field values.
        refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_PRV_SCH") {
            public void run() {
                refresh(null);
            }
        };

        refreshAction.setId("Search");
        refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(refreshAction);

        addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_PRV_ADD") {
            @SuppressWarnings("unchecked")
            public void run() {
                // The grid input is null until something has set it, so an empty list is installed
                // first to give the new row somewhere to go.
                List<IsoPrivateCodeUo> isoPrivateCodeUos = (List<IsoPrivateCodeUo>) tvList.getInput();
                if (isoPrivateCodeUos == null) {
                    isoPrivateCodeUos = new ArrayList<IsoPrivateCodeUo>();
                    tvList.setInput(isoPrivateCodeUos);
                }

                IsoPrivateCodeUo isoPrivateCodeUo = new IsoPrivateCodeUo(new IsoPrivateCode());
                // saveProcess needs both flags: the update flag puts the row in the save list and
                // the new flag turns on the duplicate check.
                isoPrivateCodeUo.setUptFlg(true);
                isoPrivateCodeUo.setNew(true);
                isoPrivateCodeUos.add(isoPrivateCodeUo);
                // refresh makes the viewer pick up the added element, and update redraws that row.
                tvList.refresh();
                tvList.update(isoPrivateCodeUo, null);
            }
        };

        addAction.setId("New");
        addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
        toolbarManager.add(addAction);

        removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_PRV_DEL") {
            public void run() {
                deleteProcess();
            }
        };

        removeAction.setId("Delete");
        removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
        removeAction.setToolTipText("Delete Data");

        toolbarManager.add(removeAction);

        saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_PRV_SAVE") {
            public void run() {
                saveProcess();
            }
        };

        saveAction.setId("Save");
        saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
        saveAction.setToolTipText("Save Data");
        toolbarManager.add(saveAction);
    }

    /**
     * After a confirmation, validates and collects each row that has the update flag. An empty
     * required field or a duplicate new code stops the whole save before the manager is called, so
     * nothing from that attempt is stored.
     */
    public void saveProcess() {
        try {
            if (!MessageHandler.openMessageEvent("QN002"))
                return;

            List<IsoPrivateCode> list = new ArrayList<IsoPrivateCode>();
            // Rows without the update flag are skipped, so rows that were loaded and never edited
            // are not sent again.
            List<IsoPrivateCodeUo> isoPrivateCodeUos = (List<IsoPrivateCodeUo>) tvList.getInput();
            for (IsoPrivateCodeUo isoPrivateCodeUo : isoPrivateCodeUos) {
                if (isoPrivateCodeUo.isUptFlg()) {
                    String errMsg = passValidation(isoPrivateCodeUo);
                    if (errMsg != null) {
                        MessageHandler.openMessageChange("WN014", "#val#", errMsg);
                        return;
                    }

                    if (isoPrivateCodeUo.isNew()) {// 신규데이타일경우중복검사
                        // Only new rows are checked, and a non-null lookup means the record
                        // already exists: adding code AB12 while AB12 is stored shows WN016 with
                        // Code[AB12].
                        if (isoPrivateCodeManager.getIsoPrivateCode(isoPrivateCodeUo.getDelegate()) != null) {
                            MessageHandler.openMessageChange("WN016", "#val#", "Code[" + isoPrivateCodeUo.getCdcIsopCode() + "]");
                            return;
                        }
                    }

                    // Both the create and update user ids are set to the current user on every row
                    // collected, new or existing.
                    isoPrivateCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
                    isoPrivateCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

                    list.add(isoPrivateCodeUo.getDelegate());
                }
            }

            // A single call saves every collected row, and it is made even when the list is empty.
            isoPrivateCodeManager.saveIsoPrivateCodes(list);
        } catch (Exception e) {
            // On failure the exception message is shown and the method returns before the reload,
            // so the user's edits stay in the grid.
            MessageDomain msgDomain = new MessageDomain();
            msgDomain.setMsgTitle("Work Process");
            msgDomain.setMsgContent(e.getMessage());

            MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
            return;
        }

        // change grid
        refresh(null);

        // IN003 is shown only after a successful save and reload; the reload replaces the flagged
        // rows with fresh ones from the manager.
        MessageHandler.openMessage("IN003");
    }

    /**
     * Deletes all selected rows. WN006 is shown when nothing is selected, and the CN004
     * confirmation must be accepted before anything is sent.
     */
    public void deleteProcess() {
        IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
        if (selection.isEmpty()) {
            MessageHandler.openMessage("WN006");
            return;
        }

        if (confirmDelete()) {
            try {
                List<IsoPrivateCodeUo> delIsoPrivateCodeUos = new ArrayList<IsoPrivateCodeUo>();
                List<IsoPrivateCode> delIsoPrivateCodes = new ArrayList<IsoPrivateCode>();
                for (Object obj : selection.toArray()) {
                    ((IsoPrivateCodeUo) obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                    delIsoPrivateCodeUos.add((IsoPrivateCodeUo) obj);
                    delIsoPrivateCodes.add(((IsoPrivateCodeUo) obj).getDelegate());
                }

                // The manager deletes first, and the rows leave the local input list only if that
                // call returns without throwing, so a failed delete leaves the grid unchanged.
                this.isoPrivateCodeManager.deleteIsoPrivateCodes(delIsoPrivateCodes);

                // change grid
                @SuppressWarnings("unchecked")
                List<IsoPrivateCodeUo> isoPrivateCodeUos = (List<IsoPrivateCodeUo>) tvList.getInput();
                for (IsoPrivateCodeUo isoPrivateCodeUo : delIsoPrivateCodeUos) {
                    // Rows are removed using the same objects that came from the selection.
                    isoPrivateCodeUos.remove(isoPrivateCodeUo);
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
     * Reads the CN004 title and content from the configuration handler and returns true only when
     * the user answers yes.
     */
    protected boolean confirmDelete() {
        MessageDomain msgDomain = new MessageDomain();
        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
        return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
    }

    /**
     * Returns the label of the first empty required field, checking Code and then ISO Code, so it
     * can be put into the WN014 message; null means the row passes. For example, a row with a code
     * but an empty name returns ISO Code.
     */
    private String passValidation(IsoPrivateCodeUo isoPrivateCodeUo) {
        if (NullChecker.isNullOrEmpty(isoPrivateCodeUo.getCdcIsopCode()))
            return "Code";

        if (NullChecker.isNullOrEmpty(isoPrivateCodeUo.getCdcIsopName()))
            return "ISO Code";

        return null;
    }
}
