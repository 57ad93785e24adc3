/*
 * Maintains port code records in a grid view. Three search fields build a query through the port
 * code manager, and each result is wrapped in a PortCodeUo row. The viewer's input list is shared
 * state: refresh replaces it, while Add, Delete, Save and the color-click handler read or change
 * it in place. Save sends only rows flagged as changed and then re-runs the search, which rebuilds
 * all rows with cleared flags. Delete removes records through the manager first and only then
 * drops the rows from the list.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.vessel.PortCode;
import com.evratia.tos.define.code.vessel.PortCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.resource.TResourceDialog;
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
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PortCodeView extends TerminalBaseView {

    public static final String ID = "com.evratia.tos.ui.define.code.vessel.PortCodeView";

    private static final Logger log = Logger.getLogger(PortCodeView.class);

    private Action refreshAction;

    private Action saveAction;

    private Action addAction;

    private Action removeAction;

    private TGrid tgList;

    private TGridViewer tvList;

    private Text txtPortCode;

    private Text txtPureCode;

    private Text txtCountryCode;

    /**
     * Fetched once when the view is constructed and used for searching, duplicate lookup, saving
     * and deleting.
     */
    private PortCodeManager portCodeManager = OpusServiceFinder.getService(PortCodeManager.class);

    public PortCodeView() {
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
    }

    public void createPartControl(final Composite parent) {
        super.createPartControl(parent);

        GridLayout mainLayout = new GridLayout();
        parent.setLayout(mainLayout);

        // Created before the grid, so the single-column layout places the search fields above it.
        createOptionComposite(parent);

        // SWT.MULTI allows several rows to be selected, which deleteProcess uses to delete them in
        // one call.
        this.tvList = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
        tgList = this.tvList.getGrid();
        tgList.setColumnScrolling(true);
        tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tgList.setLinesVisible(true);
        tgList.setHeaderVisible(true);

        // The column order set here must keep the background and foreground colors at indices 6
        // and 7, which the mouse handler below hard-codes.
        List<Item> aTAG = new PortCodeColumnProvider(tvList).createColumn();

        tvList.decorateTable(aTAG, new PortCodeTableContentProvider(), new PortCodeTableLabelProvider());

        // Clicking the background (6) or foreground (7) color column opens a color picker
        tgList.addMouseListener(new MouseAdapter() {
            // The row comes from the current selection index while the column comes from the click
            // point. Any exception raised in the handler, from the cell lookup, the dialog or the
            // conversion, is swallowed and the click is ignored.
            public void mouseUp(MouseEvent e) {
                Point pt = new Point(e.x, e.y);
                try {
                    int index = 0;
                    PortCodeUo portCodeUo;
                    index = tgList.getSelectionIndex();
                    if (index != -1) {
                        portCodeUo = (PortCodeUo) tgList.getItem(index).getData();

                        if (tvList.getCell(pt).getColumnIndex() == 6) {

                            // The picker opens on the row's stored color, and the choice is turned
                            // back into a hex string for storage.
                            Color color = TResourceDialog.openColor(SWTResourceManager.getColor(portCodeUo.getCdgPortBcolor()));

                            String backColor = ColorConverter.rgbToHex(color);

                            // If the picked string matches the stored string exactly, the handler
                            // returns before flagging the row. For example, choosing the same
                            // color again leaves uptFlg false, so the row is not saved.
                            if (backColor.equals(portCodeUo.getCdgPortBcolor()))
								return;
                            portCodeUo.setCdgPortBcolor(backColor);
                            portCodeUo.setUptFlg(true);

                        } else if (tvList.getCell(pt).getColumnIndex() == 7) {

                            Color color = TResourceDialog.openColor(SWTResourceManager.getColor(portCodeUo.getCdgPortFcolor()));

                            // On this branch backColor holds the foreground value.
                            String backColor = ColorConverter.rgbToHex(color);

                            if (backColor.equals(portCodeUo.getCdgPortFcolor()))
								return;
                            portCodeUo.setCdgPortFcolor(backColor);
                            portCodeUo.setUptFlg(true);
                        }

                        // Redraws only this row so the new color shows without rebuilding the
                        // list.
                        tvList.update(portCodeUo, null);
                    }
                } catch (Exception ex) {
                    return;
                }
            }
        });

        setComboData();
    }

    private void createOptionComposite(Composite parent) {

        Group searchGroup = new Group(parent, SWT.NONE);
        // Six columns fit the three label and text pairs on one row. Each label text comes from
        // the configuration file by title key.
        searchGroup.setLayout(new GridLayout(6, false));
        searchGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

        Label lblPortCode = new Label(searchGroup, SWT.NONE);
        lblPortCode.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B038").getShortName());

        txtPortCode = new Text(searchGroup, SWT.BORDER);
        txtPortCode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));

        Label lblPureCode = new Label(searchGroup, SWT.NONE);
        lblPureCode.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B110").getShortName());

        txtPureCode = new Text(searchGroup, SWT.BORDER);
        GridData gd_txtPureCode = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_txtPureCode.widthHint = 100;
        txtPureCode.setLayoutData(gd_txtPureCode);

        Label lblCountryCode = new Label(searchGroup, SWT.NONE);
        lblCountryCode.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y150").getShortName());

        txtCountryCode = new Text(searchGroup, SWT.BORDER);
        GridData gd_txtCountryCode = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
        gd_txtCountryCode.widthHint = 100;
        txtCountryCode.setLayoutData(gd_txtCountryCode);

    }

    private void setComboData() {
    }

    @Override
    public void receiveInternalEvent(TEvent tEvent) {
    }

    @Override
    public void receiveMDSEvent(TEvent tEvent) {
    }

    /**
     * Builds a condition object from the three text fields, which may be empty strings, and passes
     * it to the manager's query.
     */
    public void refresh(TEvent tEvent) {

        try {

            PortCode condPortCode = new PortCode();
            condPortCode.setCdgPortCode(txtPortCode.getText());
            condPortCode.setCdgPortPurecode(txtPureCode.getText());
            condPortCode.setCdgPortCountry(txtCountryCode.getText());

            List<PortCode> resultList = (ArrayList<PortCode>) portCodeManager.getListPortCode(condPortCode);
            List<PortCodeUo> portCodeUos = new ArrayList<PortCodeUo>();
            for (PortCode portCode : resultList) {
                // Every row is wrapped fresh, so both flags start false.
                portCodeUos.add(new PortCodeUo(portCode));
            }

            // Replacing the input drops any unsaved edits and added rows that were in the previous
            // list.
            tvList.setInput(portCodeUos);
            // The first row is selected only when the search found something, since getItem(0)
            // needs a row to exist.
            if (resultList.size() > 0) {
                tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
            }

        } catch (Exception e) {
            // Failures are printed, logged and shown in a message dialog, and the grid keeps its
            // previous contents.
            e.printStackTrace();
            log.error("PortCodeView.refresh", e);
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
        }
    }

    /**
     * The order of the add calls sets the toolbar order: Search, Add, Delete, Save.
     */
    protected void initializeToolBar(IToolBarManager toolbarManager) {

        refreshAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DFN_COD_PRT_SCH") {
            public void run() {
                refresh(null);
            }
        };
        refreshAction.setId("Search");
        refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(refreshAction);

        this.addAction = new TAction("Add", Action.AS_PUSH_BUTTON, "DFN_COD_PRT_ADD") {
            public void run() {
                // Before any search the input can be null, so a new list is created and installed.
                // The new row is then appended to the same list object the viewer holds, and
                // refresh makes it appear.
                List<PortCodeUo> portCodeUos = (List<PortCodeUo>) tvList.getInput();
                if (portCodeUos == null) {
                    portCodeUos = new ArrayList<PortCodeUo>();
                    tvList.setInput(portCodeUos);
                }

                PortCodeUo portCodeUo = new PortCodeUo(new PortCode());
                portCodeUo.setUptFlg(true);
                portCodeUo.setNew(true);
                // New rows default to a white background and black foreground as hex strings. Both
                // flags are set so that save validates the row, checks it for duplicates and sends
                // it.
                portCodeUo.setCdgPortBcolor("FFFFFF");
                portCodeUo.setCdgPortFcolor("000000");
                portCodeUos.add(portCodeUo);

                tvList.refresh();

                tvList.update(portCodeUo, null);
            }
        };

        addAction.setId("New");
        addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
        toolbarManager.add(addAction);

        this.removeAction = new TAction("Delete", Action.AS_PUSH_BUTTON, "DFN_COD_PRT_DEL") {
            public void run() {
                deleteProcess();
            }
        };
        this.removeAction.setId("Delete");
        this.removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
        removeAction.setToolTipText("Delete Data");
        toolbarManager.add(removeAction);

        this.saveAction = new TAction("Save", Action.AS_PUSH_BUTTON, "DFN_COD_PRT_SAVE") {
            public void run() {
                saveProcess();
            }
        };
        this.saveAction.setId("Save");
        this.saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
        saveAction.setToolTipText("Save Data");
        toolbarManager.add(this.saveAction);
    }

    @SuppressWarnings("unchecked")
    public void saveProcess() {
        try {

            // Nothing is checked or sent unless the user confirms the question first.
            if (!MessageHandler.openMessageEvent("QN002")) {
                return;
            }

            List<PortCode> list = new ArrayList<PortCode>();
            // If no search or Add has run, the input is null and the loop throws. That exception
            // ends in the Work Process dialog below.
            List<PortCodeUo> uos = (List<PortCodeUo>) this.tvList.getInput();
            for (PortCodeUo treatyUo : uos) {
                if (treatyUo.isUptFlg()) {
                    // The first row that fails validation or the duplicate check aborts the whole
                    // save, and no row is sent.
                    String errMsg = passValidation(treatyUo);
                    if (errMsg != null) {
                        MessageHandler.openMessageChange("WN014", "#val#", errMsg);
                        return;
                    }

                    if (treatyUo.isNew()) {
                        // The duplicate lookup runs only for new rows. A non-null result means the
                        // code already exists, and the message names it, for example Code[ABC].
                        if (this.portCodeManager.getPortCode(treatyUo.getDelegate()) != null) {
                            MessageHandler.openMessageChange("WN016", "#val#", "Code[" + treatyUo.getCdgPortCode() + "]");
                            return;
                        }
                    }

                    treatyUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
                    treatyUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                    list.add(treatyUo.getDelegate());
                }
            }

            // All changed rows go to the manager in one call. An empty list is still passed when
            // no row is flagged.
            this.portCodeManager.savePortCodes(list);

        } catch (Exception e2) {
            MessageDomain msgDomain = new MessageDomain();
            msgDomain.setMsgTitle("Work Process");
            msgDomain.setMsgContent(e2.getMessage());
            MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(),
                                          msgDomain.getMsgTitle(),
                                          msgDomain.getMsgContent());
            return;
        }

        // Reached only after a successful save. Reloading discards the wrappers and their flags.
        // On failure the method returns above, so the unsaved edits stay in the grid.
        refresh(null);

        MessageHandler.openMessage("IN003");
    }

    @SuppressWarnings("unchecked")
    public void deleteProcess() {
        // Works on every selected row, including new rows that were never saved.
        IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
        if (selection.isEmpty()) {
            MessageHandler.openMessage("WN006");
            return;
        }

        if (confirmDelete()) {
            try {

                List<PortCodeUo> delPortCodeUos = new ArrayList<PortCodeUo>();
                List<PortCode> delPortCodes = new ArrayList<PortCode>();

                // Each selected row has the current user stamped as updater before its domain
                // object is collected for a single delete call.
                for (Object obj : selection.toArray()) {
                    ((PortCodeUo)obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                    delPortCodeUos.add((PortCodeUo)obj);
                    delPortCodes.add(((PortCodeUo)obj).getDelegate());
                }
                this.portCodeManager.deletePortCodes(delPortCodes);

                // Rows are removed from the shared input list only after the manager call returns.
                // PortCodeUo does not override equals, so remove matches the same wrapper
                // instances.
                List<PortCodeUo> portCodeUos = (List<PortCodeUo>) tvList.getInput();
                for (PortCodeUo portCodeUo : delPortCodeUos) {
                    portCodeUos.remove(portCodeUo);
                }

                tvList.refresh();

                MessageHandler.openMessage("IN004");

            } catch (Exception e2) {
                MessageDomain msgDomain = new MessageDomain();
                msgDomain.setMsgTitle("Work Process");
                msgDomain.setMsgContent(e2.getMessage());
                MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(),
                                              msgDomain.getMsgTitle(),
                                              msgDomain.getMsgContent());
                return;
            }
        }
    }

    /**
     * Returns true only when the user answers yes to the configured confirmation question.
     */
    protected boolean confirmDelete() {
        MessageDomain msgDomain = new MessageDomain();

        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
        return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(),
                                          msgDomain.getMsgTitle(),
                                          msgDomain.getMsgContent());
    }

    /**
     * Returns the label of the first missing field, which save puts in place of #val# in the
     * warning, or null when the row is valid. For example, an empty or null code returns "Code".
     * The port code is the only field checked.
     */
    private String passValidation(PortCodeUo portCodeUo) {
        if (NullChecker.isNullOrEmpty(portCodeUo.getCdgPortCode())) {
            return "Code";
        }

        return null;
    }
}
