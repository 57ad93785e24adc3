/*
 * Shows ISO height codes in an editable grid, with a one-digit search field above it and toolbar
 * actions to search, add, delete and save. The grid input is a list of IsoHeightCodeUo wrappers
 * around IsoHeightCode records, and all four actions share it: refresh replaces it, add appends to
 * it, delete removes from it, and save reads the rows flagged as changed. All data access goes
 * through the IsoHeightCodeManager fetched in the constructor. createPartControl must build the
 * text field before its closing refresh reads it.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.iso.IsoHeightCode;
import com.evratia.tos.define.code.iso.IsoHeightCodeManager;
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

public class IsoHeightCodeView extends TerminalBaseView {

    public static final String ID = "com.evratia.tos.ui.define.code.iso.IsoHeightCodeView";
    private static final Logger log = Logger.getLogger(IsoHeightCodeView.class);

    private Action refreshAction;
    private Action saveAction;
    private Action addAction;
    private Action removeAction;

    private TGrid tgList;
    private TGridViewer tvList;

    private IsoHeightCodeManager isoHeightCodeManager;

    private Text txtCode;

    public IsoHeightCodeView() {
        // The listener flags are OR-ed into one mask, so the base view registers for internal,
        // refresh and MDS events at once.
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
        // The manager is looked up once here, and every search, duplicate check, save and delete
        // later goes through it.
        isoHeightCodeManager = OpusServiceFinder.getService(IsoHeightCodeManager.class);
    }

    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);
        // A one-column grid layout stacks the search group above the table.
        parent.setLayout(new GridLayout());

        // Search Options Area
        this.createOptionComposite(parent);

        // Table create
        this.tvList =
            new TGridViewer(parent, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL,
                IsoHeightCodeView.ID);
        // The underlying grid is kept as well as the viewer, because refresh reads row data
        // straight from its items.
        this.tgList = tvList.getGrid();
        tgList.setColumnScrolling(true);
        // The table fills and grabs space in both directions, while the search group above only
        // grabs width.
        tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tgList.setLinesVisible(true);
        tgList.setHeaderVisible(true);

        // Wires the column, content and label providers, so whatever list is passed to setInput
        // becomes the rows.
        tvList.decorateTable(
            new IsoHeightCodeColumnProvider(tvList).createColumn(),
            new IsoHeightCodeTableContentProvider(),
            new IsoHeightCodeTableLabelProvider());

        this.setComboData();
        // The first load runs with the search field still empty.
        this.refresh(null);
    }

    private void createOptionComposite(Composite parent) {
        Group searchGroup = new Group(parent, SWT.NONE);
        searchGroup.setLayout(new GridLayout(6, false));
        searchGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

        Label lblIsoHeightCodeCode = new Label(searchGroup, SWT.NONE);
        lblIsoHeightCodeCode.setText("ISO Height : ");

        txtCode = new Text(searchGroup, SWT.BORDER);
        txtCode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
        // With a one-character limit and number-only input, the search condition is at most one
        // digit.
        txtCode.setTextLimit(1);
        ValidationUtil.setNumberType(txtCode);

    }

    private void setComboData() {

    }

    public void receiveInternalEvent(TEvent event) {

    }

    public void receiveMDSEvent(TEvent event) {

    }

    public void refresh(TEvent event) {
        try {
            IsoHeightCode condIsoHeightCode = new IsoHeightCode();

            // The search field text becomes the code condition of an otherwise blank
            // IsoHeightCode.
            condIsoHeightCode.setCdcIsohCode(this.txtCode.getText());

            // The manager's result is cast to ArrayList, and each record is wrapped in a fresh
            // IsoHeightCodeUo. Any change flags from earlier edits are lost after a refresh.
            ArrayList<IsoHeightCode> resultList = (ArrayList<IsoHeightCode>) this.isoHeightCodeManager.getListIsoHeightCode(condIsoHeightCode);

            ArrayList<IsoHeightCodeUo> isoHeightCodeUos = new ArrayList<IsoHeightCodeUo>();
            for (IsoHeightCode isoHeightCode: resultList) {
                isoHeightCodeUos.add(new IsoHeightCodeUo(isoHeightCode));
            }

            // Replacing the input drops any unsaved or newly added rows.
            tvList.setInput(isoHeightCodeUos);

            if (resultList.size() > 0) {
                // Selects the data of the first grid item, so that a non-empty result always
                // leaves one row selected for delete.
                tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.error("IsoHeightCodeView.refresh", e);
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
        }
    }

    /**
     * Toolbar 생성
     * @param toolbarManager IToolBarManager
     */
    protected void initializeToolBar(IToolBarManager toolbarManager) {

        // Search
        this.refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_HGT_SCH") {
            // Search runs the same refresh as the initial load, using whatever is in the search
            // field.
            public void run() {
                refresh(null);
            }
        };

        this.refreshAction.setId("Search");
        this.refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(this.refreshAction);

        this.addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_HGT_ADD") {
            public void run() {
                // Add works on the viewer's current input list. When there is none yet, it creates
                // a list and sets it, so that save and delete later see the same list.
                List<IsoHeightCodeUo> isoHeightCodeUos = (List<IsoHeightCodeUo>)tvList.getInput();
                if(isoHeightCodeUos == null) {
                    isoHeightCodeUos = new ArrayList<IsoHeightCodeUo>();
                    tvList.setInput(isoHeightCodeUos);
                }

                IsoHeightCodeUo isoHeightCodeUo = new IsoHeightCodeUo(new IsoHeightCode());
                // uptFlg makes saveProcess pick up the new row, and the new flag makes save check
                // that its code does not already exist.
                isoHeightCodeUo.setUptFlg(true);
                isoHeightCodeUo.setNew(true);

                isoHeightCodeUos.add(isoHeightCodeUo);
                // refresh makes the viewer pick up the appended element, and update then redraws
                // that one row.
                tvList.refresh();
                tvList.update(isoHeightCodeUo, null);
            }
        };
        this.addAction.setId("New");
        this.addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
        toolbarManager.add(this.addAction);

        this.removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_HGT_DEL") {
            public void run() {
                deleteProcess();
            }
        };

        this.removeAction.setId("Delete");
        this.removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
        this.removeAction.setToolTipText("Delete Data");
        toolbarManager.add(this.removeAction);

        // Save
        this.saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_HGT_SAVE") {
            public void run() {
                saveProcess();
            }
        };

        this.saveAction.setId("Save");
        this.saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
        this.saveAction.setToolTipText("Save Data");
        toolbarManager.add(this.saveAction);
    }

    public void saveProcess() {
        try {
            /*
             * 1. 저장여부 확인(MSG)
             */
            if (!MessageHandler.openMessageEvent("QN002")) { //$NON-NLS-N$
                return;
            }
            List<IsoHeightCode> list = new ArrayList<IsoHeightCode>();

            List<IsoHeightCodeUo> isoHeightCodeUos = (List<IsoHeightCodeUo>)tvList.getInput();
            for (IsoHeightCodeUo isoHeightCodeUo : isoHeightCodeUos) {
                // Only rows flagged as changed are validated and saved, and the first failing row
                // aborts the whole save.
                if (isoHeightCodeUo.isUptFlg()) {
                    // The height text is parsed as a float before any other check, so text that
                    // does not parse raises an exception that goes to the catch block below.
                    Float value = Float.parseFloat(isoHeightCodeUo.getCdcIsohHeight());
                    // The float is compared with the double 9.9. "10" gives 10.0 and is rejected,
                    // while "9.9" gives 9.9f, about 9.8999996, and passes.
                    if(value > 9.9){
                        MessageHandler.openMessageChange("WN000", "#usermsg#", "Please check your Height ! [" + isoHeightCodeUo.getCdcIsohHeight() + "]");
                        // The rejected height is cleared and the row is redrawn and selected, so
                        // the user sees which row to correct. Nothing from this save is sent.
                        isoHeightCodeUo.setCdcIsohHeight("");
                        tvList.update(isoHeightCodeUo, null);
                        tvList.setSelection(new StructuredSelection(isoHeightCodeUo));
                        return;
                    } else {
                        /*
                         * 2. Validation (MSG)
                         * - Code 필수입력 체크
                         */
                        String errMsg = passValidation(isoHeightCodeUo);
                        if (errMsg != null) {
                            MessageHandler.openMessageChange("WN014", "#val#", errMsg);
                            return;
                        }

                        // Only rows created by Add are looked up in the manager, and a non-null
                        // hit means the code already exists, so the save stops with WN016.
                        if(isoHeightCodeUo.isNew() && isoHeightCodeManager.getIsoHeightCode(isoHeightCodeUo.getDelegate()) != null) {
                            MessageHandler.openMessageChange("WN016", "#val#", "Code[" + isoHeightCodeUo.getCdcIsohCode() + "]");
                            return;
                        }

                        // Both the create and update user are set to the current user on every
                        // changed row, including rows that already existed.
                        isoHeightCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
                        isoHeightCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                        list.add(isoHeightCodeUo.getDelegate());
                    }
                }
            }

            /*
             * 3. Save Data
             */
            if (list == null || list.size() <= 0) {
                MessageHandler.openMessage("WN006");
                return;
            }

            // All collected records go to the manager in one call, after every row has passed its
            // checks.
            this.isoHeightCodeManager.saveIsoHeightCodes(list);

        } catch (Exception ex) {
            MessageDomain msgDomain = new MessageDomain();
            msgDomain.setMsgTitle("Work Process");
            msgDomain.setMsgContent(ex.getMessage());
            // An exception without a message gets the configured WB032 text. Otherwise its message
            // is shown in an information dialog, and neither the refresh nor the success message
            // below runs.
            if (ex.getMessage() == null) {
                MessageHandler.openMessage("WB032"); //$NON-NLS-N$"
            } else {
                MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
            }
            return;
        }
        // Reloading after a successful save rebuilds the wrappers, which clears the change and new
        // flags.
        this.refresh(null);
        MessageHandler.openMessage("IN003"); //$NON-NLS-N$
    }

    public void deleteProcess() {
        /*
         * 1. Selection 이 없는 경우
         */
        IStructuredSelection selection = (IStructuredSelection)this.tvList.getSelection();
        // Delete needs at least one selected row. With none, it shows WN006 and does nothing.
        if (selection.isEmpty()) {
            MessageHandler.openMessage("WN006"); //$NON-NLS-N$
            return;
        }

        /*
         * 2. 삭제여부 확인(MSG)
         */
        if (this.confirmDelete()) {
            try {
                /*
                 * 3. Remove ISO Height Code
                 */

                List<IsoHeightCodeUo> delIsoHeightCodeUos = new ArrayList<IsoHeightCodeUo>();
                List<IsoHeightCode> delIsoHeightCodes = new ArrayList<IsoHeightCode>();

                // Each selected wrapper is stamped with the current user as updater, then kept for
                // removal from the grid, while its delegate record goes to the manager.
                for (Object obj : selection.toArray()) {
                    ((IsoHeightCodeUo)obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                    delIsoHeightCodeUos.add(((IsoHeightCodeUo)obj));
                    delIsoHeightCodes.add(((IsoHeightCodeUo)obj).getDelegate());
                }

                // All selected records go to the manager in one call. If it throws, the catch
                // below shows the message and the rows stay in the grid.
                this.isoHeightCodeManager.deleteIsoHeightCodes(delIsoHeightCodes);

                List<IsoHeightCodeUo> isoHeightCodeUos = (List<IsoHeightCodeUo>)this.tvList.getInput();
                for(IsoHeightCodeUo isoHeightCodeUo: delIsoHeightCodeUos){
                    // Instead of reloading from the manager, the deleted wrappers are removed from
                    // the viewer's own input list, and the viewer is refreshed.
                    isoHeightCodeUos.remove(isoHeightCodeUo);
                }

                this.tvList.refresh();

                /*
                 * 4. Success Delete
                 */
                MessageHandler.openMessage("IN004"); //$NON-NLS-N$
            } catch (Exception ex) {
                MessageDomain msgDomain = new MessageDomain();
                msgDomain.setMsgTitle("Work Process");
                msgDomain.setMsgContent(ex.getMessage());
                MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
                return;
            }
        }
    }
    protected boolean confirmDelete() {
        MessageDomain msgDomain = new MessageDomain();
        // The title and text of the question come from the configured message CN004.
        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

        // Returns true only when the user answers yes to the question dialog.
        return MessageDialog.openQuestion(this.getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
    }

    private String passValidation(IsoHeightCodeUo isoHeightCodeUo) {
        // The code is the only required field, so a blank code returns "Code" for the warning
        // message.
        if (NullChecker.isNullOrEmpty(isoHeightCodeUo.getCdcIsohCode()))
            return "Code";

        return null;
    }
}
