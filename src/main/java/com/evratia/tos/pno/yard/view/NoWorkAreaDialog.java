/*
 * Modal SWT dialog that edits one no-work area of a yard block: a bay, row and tier range, a
 * remark, a tunnel check box, an obstacle height and two one-character numeric settings. Each of
 * the three open overloads follows the same order. It sets the mode flags, builds the widgets with
 * createContents, fills them from a no-work-area figure (update) or from two selected cells
 * (insert), and then runs the SWT event loop until the shell is disposed. The Save, Delete and
 * Close listeners read the widgets together with the seq, blckIdxNo, actionMode and deleteFlag
 * fields that the load step set. After a save or a delete, doSyncActionEvent walks the open
 * workbench views to refresh the block views and to reload the shared no-work bay list for the bay
 * views.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.yard.control.YardNWBayControl;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.NoWorkInfoDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardNWBayDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardNoWorkAreaFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.util.YardUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;

public class NoWorkAreaDialog extends Dialog {

    /**
     * Built anew by createContents on every open call, so it is null until one of the open
     * overloads has run.
     */
    protected Shell shell;
    /**
     * The Object constructor sets this, and doSyncActionEvent overwrites it with each matching
     * view it finds, so after a sync it holds the last view matched rather than the constructor
     * argument.
     */
    private Object  viewObj;
    protected Object result;

    /**
     * The YardUtil builders return a Combo that replaces each of these fields during loading, so
     * listeners must read the fields and not any reference taken before loading.
     */
    private Combo cmbFromBay;
    private Combo cmbToBay;
    private Combo cmbFromRow;
    private Combo cmbToRow;
    private Combo cmbFromTier;
    private Combo cmbToTier;

    private Button btnTunnel;

    private Text txtBlockName;
    private Text txtRemark;
    private Text txtObstacle;
    private Text txtTravelOver;
    private Text txtSetRemove;

    /**
     * Set only by the two update load paths; save in update mode and delete both pass it to
     * Integer.parseInt, so it must be numeric text there.
     */
    private String seq;
    /**
     * Block index used as the block code on save and delete; taken from the figure, the bay
     * domain, or the first part of the start cell id, depending on the load path.
     */
    private String blckIdxNo;
    /**
     * "U" or "I" once an open overload runs. With any other value, save calls neither update nor
     * insert but still syncs and closes.
     */
    private String actionMode = "";
    /**
     * Only "Y" (update mode) lets the Delete button act; in insert mode it is "N" and a Delete
     * click does nothing.
     */
    private String deleteFlag = "";

    private YardCellFigure startCellFigure;
    private YardCellFigure endCellFigure;

    /**
     * Only read by save in insert mode, where true adds a confirmation prompt before the insert.
     */
    private boolean containerExistFlag = false;

    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 2.456 becomes "2.46" and 3.0
     * becomes "3".
     */
    private DecimalFormat df = new DecimalFormat("#######.##");

    /**
     * Create the dialog.
     * @param parent
     */
    public NoWorkAreaDialog(Shell parent) {
        // A style of 0 is the same value as SWT.NONE.
        this(parent, 0);
    }

    /**
     * Create the dialog.
     * @param parent
     * @param style
     */
    public NoWorkAreaDialog(Shell parent, int style) {
        super(parent, style);
    }

    /**
     * Create the dialog
     */
    public NoWorkAreaDialog(Shell parent, Object obj) {
        this(parent, SWT.NONE);
        // Chained first so the Dialog parent and style are set before the view object is stored.
        this.viewObj = obj;
    }

    /**
     * UPDATE
     * @param yardNoWorkAreaFigure
     * @param yardBlockFigure
     * @return
     */
    public Object open(YardNoWorkAreaFigure yardNoWorkAreaFigure, YardBlockFigure yardBlockFigure) {
        // Update from a block figure. Delete is enabled, and createContents must run before
        // setLoadDataBlock because the load fills widgets that createContents creates.
        this.actionMode = "U";
        this.deleteFlag = "Y";

        createContents();
        setLoadDataBlock(yardNoWorkAreaFigure, yardBlockFigure);

        shell.open();
        shell.layout();

        // Blocks the caller until Save, Delete or Close disposes the shell, which is what makes
        // the dialog modal from the caller's point of view.
        Display display = getParent().getDisplay();
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }

        return result;
    }

    /**
     * Update from a bay figure. It matches the block overload except that the block index comes
     * from the bay domain and the numeric fields are normalised while loading.
     */
    public Object open(YardNoWorkAreaFigure yardNoWorkAreaFigure, YardBayFigure yardBayFigure) {
        this.actionMode = "U";
        this.deleteFlag = "Y";

        createContents();
        setLoadDataBay(yardNoWorkAreaFigure, yardBayFigure);

        shell.open();
        shell.layout();

        Display display = getParent().getDisplay();
        try {
            while (!shell.isDisposed()) {
                if (!display.readAndDispatch()) {
                    display.sleep();
                }
            }
        } catch(Exception e) {}

        return result;
    }

    /**
     * INSERT
     * @param startCellFigure
     * @param endCellFigure
     * @return
     */
    public Object open(YardCellFigure startCellFigure, YardCellFigure endCellFigure, boolean containerExistFlag) {
        // Insert from a cell range. The seq field stays unset here, so save does not send one and
        // Delete is disabled.
        actionMode = "I";
        deleteFlag = "N";
        this.containerExistFlag = containerExistFlag;

        createContents();
        setLoadDataInsert(startCellFigure, endCellFigure);

        shell.open();
        shell.layout();

        Display display = getParent().getDisplay();
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }

        return result;
    }

    /**
     * Create contents of the dialog.
     */
    protected void createContents() {
        // Application-modal with a title bar only and a fixed 300x430 size, so the shell cannot be
        // resized or closed from its frame. Leaving goes through the dialog's own buttons.
        shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.TITLE);
        shell.setLayout(new GridLayout());
        shell.setSize(300, 430);
        shell.setText("No Work Area");

        Composite composite = new Composite(shell, SWT.NONE);
        GridData GD_composite = new GridData(SWT.CENTER, SWT.CENTER, true, false);
        composite.setLayoutData(GD_composite);

        GridLayout GL_composite = new GridLayout();
        GL_composite.numColumns = 3;
        composite.setLayout(GL_composite);

        Group groupNoWorkArea = new Group(composite, SWT.NONE);
        // Spans all three columns of the outer composite so the group sits centred above the
        // button row.
        GridData GD_grpNoWorkArea = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
        groupNoWorkArea.setLayoutData(GD_grpNoWorkArea);
        groupNoWorkArea.setText("No Work Area");

        GridLayout GL_grpNoWorkArea = new GridLayout();
        GL_grpNoWorkArea.numColumns = 1;
        groupNoWorkArea.setLayout(GL_grpNoWorkArea);

        Group groupLocation = new Group(groupNoWorkArea, SWT.NONE);
        GridData GD_groupBlock = new GridData(SWT.FILL, SWT.CENTER, false, false);
        groupLocation.setLayoutData(GD_groupBlock);
        groupLocation.setText("Location");
        groupLocation.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));

        GridLayout GL_groupBlock = new GridLayout();
        // Five columns per line: the axis label, "From", the from combo, "~ To" and the to combo.
        // The block name text spans the last four columns.
        GL_groupBlock.numColumns = 5;
        groupLocation.setLayout(GL_groupBlock);

        Label lblBlockName = new Label(groupLocation, SWT.NONE);
        lblBlockName.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        lblBlockName.setText("Block");

        // Read-only, because the block is fixed by the figure or cells the dialog was opened with.
        txtBlockName = new Text(groupLocation, SWT.READ_ONLY | SWT.LEFT);
        txtBlockName.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, false, false, 4, 1));
        txtBlockName.setForeground(CColor.getWhite());
        txtBlockName.setBackground(CColor.getLightSlateGray());

        //Bay From ~ To Label
        Label lblBay = new Label(groupLocation, SWT.NONE);
        lblBay.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        lblBay.setText("Bay");

        Label lblFromBay = new Label(groupLocation, SWT.NONE);
        lblFromBay.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        lblFromBay.setAlignment(SWT.RIGHT);
        lblFromBay.setText("From");

        cmbFromBay = new Combo(groupLocation, SWT.READ_ONLY);
        GridData GD_cmbFromBay = new GridData(SWT.FILL, SWT.CENTER, false, false);
        GD_cmbFromBay.widthHint = 40;
        cmbFromBay.setLayoutData(GD_cmbFromBay);

        Label lblToBay = new Label(groupLocation, SWT.NONE);
        lblToBay.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        lblToBay.setAlignment(SWT.RIGHT);
        lblToBay.setText("~ To");

        cmbToBay = new Combo(groupLocation, SWT.READ_ONLY);
        GridData GD_cmbToBay = new GridData(SWT.FILL, SWT.CENTER, false, false);
        GD_cmbToBay.widthHint = 40;
        cmbToBay.setLayoutData(GD_cmbToBay);

        //Row From ~ To Label
        Label lblRow = new Label(groupLocation, SWT.NONE);
        lblRow.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        lblRow.setText("Row");

        Label lblFromRow = new Label(groupLocation, SWT.NONE);
        lblFromRow.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        lblFromRow.setAlignment(SWT.RIGHT);
        lblFromRow.setText("From");

        cmbFromRow = new Combo(groupLocation, SWT.READ_ONLY);
        GridData GD_cmbFromRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
        GD_cmbFromRow.widthHint = 40;
        cmbFromRow.setLayoutData(GD_cmbFromRow);

        Label lblToRow = new Label(groupLocation, SWT.NONE);
        lblToRow.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        lblToRow.setAlignment(SWT.RIGHT);
        lblToRow.setText("~ To");

        cmbToRow = new Combo(groupLocation, SWT.READ_ONLY);
        GridData GD_cmbToRow = new GridData(SWT.FILL, SWT.CENTER, false, false);
        GD_cmbToRow.widthHint = 40;
        cmbToRow.setLayoutData(GD_cmbToRow);

        //Tier From ~ To Label
        Label lblTier = new Label(groupLocation, SWT.NONE);
        lblTier.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        lblTier.setText("Tier");

        Label lblFromTier = new Label(groupLocation, SWT.NONE);
        lblFromTier.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        lblFromTier.setAlignment(SWT.RIGHT);
        lblFromTier.setText("From");

        cmbFromTier = new Combo(groupLocation, SWT.READ_ONLY);
        GridData GD_cmbFromTier = new GridData(SWT.FILL, SWT.CENTER, false, false);
        GD_cmbFromTier.widthHint = 40;
        cmbFromTier.setLayoutData(GD_cmbFromTier);

        Label lblToTier = new Label(groupLocation, SWT.NONE);
        lblToTier.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        lblToTier.setAlignment(SWT.RIGHT);
        lblToTier.setText("~ To");

        cmbToTier = new Combo(groupLocation, SWT.READ_ONLY);
        GridData GD_cmbToTier = new GridData(SWT.FILL, SWT.CENTER, false, false);
        GD_cmbToTier.widthHint = 40;
        cmbToTier.setLayoutData(GD_cmbToTier);

        //Remark
        Group groupRemark = new Group(groupNoWorkArea, SWT.NONE);
        GridData GD_groupRemark = new GridData(SWT.FILL, SWT.CENTER, false, false);
        groupRemark.setLayoutData(GD_groupRemark);
        groupRemark.setText("Remark");
        groupRemark.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));

        GridLayout GL_groupRemark = new GridLayout();
        GL_groupRemark.numColumns = 1;
        groupRemark.setLayout(GL_groupRemark);

        txtRemark = new Text(groupRemark, SWT.LEFT | SWT.BORDER);
        GridData GD_Remark = new GridData(SWT.FILL, SWT.CENTER, true, false);
        GD_Remark.widthHint = 100;
        txtRemark.setLayoutData(GD_Remark);
        // The remark is capped at 100 characters and trimmed on save.
        txtRemark.setTextLimit(100);

        //Etc
        Group groupEtc = new Group(groupNoWorkArea, SWT.NONE);
        GridData GD_groupEtc = new GridData(SWT.FILL, SWT.CENTER, false, false);
        groupEtc.setLayoutData(GD_groupEtc);
        groupEtc.setText("ABB");
        groupEtc.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));

        GridLayout GL_groupEtc = new GridLayout();
        GL_groupEtc.numColumns = 2;
        groupEtc.setLayout(GL_groupEtc);

        Label lblTunnel = new Label(groupEtc, SWT.NONE);
        lblTunnel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        lblTunnel.setAlignment(SWT.RIGHT);
        lblTunnel.setText("Tunnel");
        lblTunnel.setForeground(CColor.getRed());

        // The check box has no text of its own; the red label placed before it in the two-column
        // grid names it.
        btnTunnel = new Button(groupEtc, SWT.CHECK);

        Label lblObstacle = new Label(groupEtc, SWT.NONE);
        lblObstacle.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        lblObstacle.setText("Height of obstacle");

        txtObstacle = new Text(groupEtc, SWT.RIGHT | SWT.BORDER);
        GridData GD_txtObstacle = new GridData(SWT.FILL, SWT.CENTER, false, false);
        GD_txtObstacle.widthHint = 40;
        txtObstacle.setLayoutData(GD_txtObstacle);
        // Save parses up to ten characters with Double.parseDouble, so text that is not a number
        // makes the save throw NumberFormatException before any service call.
        txtObstacle.setTextLimit(10);

        Label lblTravelOver = new Label(groupEtc, SWT.NONE);
        lblTravelOver.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        lblTravelOver.setText("Travel Over");

        txtTravelOver = new Text(groupEtc, SWT.RIGHT | SWT.BORDER);
        txtTravelOver.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, false, false));
        // A limit of one character means save can only parse a single digit, 0 to 9, into the
        // integer setting.
        txtTravelOver.setTextLimit(1);

        Label lblSetRemove = new Label(groupEtc, SWT.NONE);
        lblSetRemove.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        lblSetRemove.setText("Set or Remove");

        txtSetRemove = new Text(groupEtc, SWT.RIGHT | SWT.BORDER);
        txtSetRemove.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, false, false));
        txtSetRemove.setTextLimit(1);

        //button
        Composite compButton = new Composite(composite, SWT.NONE);
        GridData GD_compButton = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
        compButton.setLayoutData(GD_compButton);

        GridLayout GL_compButton = new GridLayout();
        GL_compButton.numColumns = 3;
        compButton.setLayout(GL_compButton);

        // The buttons are created with empty text; CommonIconHandler supplies their look. Button
        // order in the three-column composite is Save, Delete, Close.
        TButton btnSave = new TButton(compButton, SWT.NONE, "");
        GridData GD_btnSave = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
        btnSave.setLayoutData(GD_btnSave);
        CommonIconHandler.setButtonIcon("Save", btnSave, 4);

        TButton btnDelete = new TButton(compButton, SWT.RIGHT, "");
        GridData GD_btnDelete = new GridData(SWT.CENTER, SWT.CENTER, true, false);
        btnDelete.setLayoutData(GD_btnDelete);
        CommonIconHandler.setButtonIcon("Delete", btnDelete, 3);

        TButton btnClose = new TButton(compButton, SWT.NONE, "");
        GridData GD_btnClose = new GridData(SWT.LEFT, SWT.CENTER, true, false);
        btnClose.setLayoutData(GD_btnClose);
        CommonIconHandler.setButtonIcon("Close", btnClose, 14);

        // The listeners are instance field initialisers, so they already exist when createContents
        // attaches them.
        btnSave.addSelectionListener(listenerSaveButton);
        btnClose.addSelectionListener(listenerCloseButton);
        btnDelete.addSelectionListener(listenerDeleteButton);
    }

    private SelectionListener listenerSaveButton = new SelectionListener() {

        public void widgetSelected(SelectionEvent arg0) {
            //validation check
            String fromBay = (String)cmbFromBay.getData(cmbFromBay.getText());
            String toBay = (String)cmbToBay.getData(cmbToBay.getText());
            String fromRow = (String)cmbFromRow.getData(cmbFromRow.getText());
            String toRow = (String)cmbToRow.getData(cmbToRow.getText());
            String fromTier = (String)cmbFromTier.getData(cmbFromTier.getText());
            String toTier = (String)cmbToTier.getData(cmbToTier.getText());

            // Any pair for which NumberUtil.compare returns true stops the save with a warning and
            // leaves the dialog open, so the user can correct the range.
            if (NumberUtil.compare(fromBay, toBay)) {
                MessageHandler.openMessageChange("WN000", "#usermsg#", "Check from/to Bay.");
                return;
            }

            if (NumberUtil.compare(fromRow, toRow)) {
                MessageHandler.openMessageChange("WN000", "#usermsg#", "Check from/to Row.");
                return;
            }

            if (NumberUtil.compare(fromTier, toTier)) {
                MessageHandler.openMessageChange("WN000", "#usermsg#", "Check from/to Tier.");
                return;
            }

            NoWorkInfoDomain noWorkInfoDomain = new NoWorkInfoDomain();

            // Only updates carry the sequence; an insert leaves it unset on the domain.
            if ("U".equals(actionMode)) {
                noWorkInfoDomain.setSeq(Integer.parseInt(seq));
            }

            noWorkInfoDomain.setBlockCode(blckIdxNo);
            noWorkInfoDomain.setFromBay(Integer.parseInt(fromBay));
            noWorkInfoDomain.setToBay(Integer.parseInt(toBay));
            noWorkInfoDomain.setFromRow(Integer.parseInt(fromRow));
            noWorkInfoDomain.setToRow(Integer.parseInt(toRow));
            // Tiers are passed on as strings, while bays and rows are parsed to integers.
            noWorkInfoDomain.setFromTier(fromTier);
            noWorkInfoDomain.setToTier(toTier);
            // An empty field counts as zero, so a blank height is stored as "0" and a value of
            // 12.345 as "12.35".
            noWorkInfoDomain.setCdyYbayHeight(df.format(Double.parseDouble("".equals(txtObstacle.getText()) ? "0" : txtObstacle.getText())));
            noWorkInfoDomain.setCdyYbayTravelover(Integer.parseInt("".equals(txtTravelOver.getText()) ? "0" : txtTravelOver.getText()));
            noWorkInfoDomain.setCdyYbayHiddencrane(Integer.parseInt("".equals(txtSetRemove.getText()) ? "0" : txtSetRemove.getText()));

            // The tunnel flag is stored as "Y" or as an empty string, never as "N".
            if (btnTunnel.getSelection()) {
                noWorkInfoDomain.setTunnel("Y");
            } else {
                noWorkInfoDomain.setTunnel("");
            }
            noWorkInfoDomain.setRemark(txtRemark.getText().trim());

            // The service is looked up by bean name from the shared context on each save rather
            // than being kept in a field.
            YardPlanContInfoControl planService = (YardPlanContInfoControl)ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
            if ("U".equals(actionMode)) {
                planService.updateNoWorkAreaByBlock(noWorkInfoDomain);
            } else if ("I".equals(actionMode)) {
                // Container Exist 인 경우 확인 Message 처리
                if (containerExistFlag) {
                    // Declining returns without closing, so the user's input stays in the dialog
                    // and can be saved again or cancelled.
                    if (!MessageHandler.openMessageChangeEvent("QN000", "#usermsg#", "Container are Exist. \n Do You want to Create?")) {
                        return;
                    } else {
                        planService.insertNoWorkAreaByBlock(noWorkInfoDomain);
                    }
                } else {
                    planService.insertNoWorkAreaByBlock(noWorkInfoDomain);
                }
            }
            // Runs only after the service call returns, so views reload the list that already
            // contains the change; the shell then closes.
            doSyncActionEvent();
            shell.close();
        }

        public void widgetDefaultSelected(SelectionEvent arg0) {
        }
    };

    private SelectionListener listenerDeleteButton = new SelectionListener() {

        public void widgetSelected(SelectionEvent arg0) {
            // In insert mode the click is ignored silently, with no prompt and no close.
            if ("Y".equals(deleteFlag)) {
                if (!MessageHandler.openMessageChangeEvent("QN000", "#usermsg#", "Do You want to Delete?")) {
                    return;
                }
                YardNWBayControl yardNWBayControl = (YardNWBayControl)ContextFactory.getInstance().ctx.getBean("yardNWBayService");

                YardNWBayDomain noWorkBayDomain = new YardNWBayDomain();

                noWorkBayDomain.setCdyYbayBlock(blckIdxNo);
                // Blocks and sequences identify the row to delete; the seq field must have come
                // from an update load for this parse to succeed.
                noWorkBayDomain.setCdyYbaySeq(Integer.parseInt(seq));

                // The tunnel check box sets the delete type, using the same "Y" or empty-string
                // values that save uses.
                if (btnTunnel.getSelection()) {
                    noWorkBayDomain.setCdyYbayDpTp("Y");
                } else {
                    noWorkBayDomain.setCdyYbayDpTp("");
                }

                yardNWBayControl.deleteCdyYardNwbay(noWorkBayDomain);
                doSyncActionEvent();
                shell.close();
            }
        }

        public void widgetDefaultSelected(SelectionEvent arg0) {
        }
    };

    private SelectionListener listenerCloseButton = new SelectionListener() {

        public void widgetDefaultSelected(SelectionEvent e) {
        }

        public void widgetSelected(SelectionEvent e) {
            try {
                // Close drops the no-work selections but does not call doSyncActionEvent. If the
                // reset throws, the trace is printed and the shell stays open, because close comes
                // after it.
                resetSelectedChildList();
                shell.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Removes every YardNoWorkAreaFigure entry from the selection list of each open bay view and
     * single-bay view, leaving other selected figures in place.
     */
    private void resetSelectedChildList() {
        // get View List
        WorkbenchDomain.getInstance();
        IViewReference[] refs = WorkbenchDomain.getRefs();

        int viewListLength = refs.length;
        YardMapFigure rootFigure = null;

        for (int i = 0; i < viewListLength; i++) {

            // With false, getPart does not restore a view that has not been created yet; it
            // returns null, which fails both instanceof tests, so such views are skipped.
            IWorkbenchPart part = refs[i].getPart(false);

            // Bay Center 리프레쉬
            if (part instanceof com.evratia.tos.pno.yard.view.YardSingleBayPlanView) {
                rootFigure = ((com.evratia.tos.pno.yard.view.YardSingleBayPlanView)part).getCanvas().getRootFigure();

                // Walking from the end keeps the indexes of unvisited entries valid while entries
                // are removed. With three entries where index 1 is a no-work figure, index 2 is
                // checked, then 1 is removed, then 0 is checked.
                for (int k = rootFigure.getSelectedChildList().size() - 1; k >= 0; k--) {
                    if (rootFigure.getSelectedChildList().get(k) instanceof YardNoWorkAreaFigure) {
                        rootFigure.getSelectedChildList().remove(k);
                    }
                }
            } else if (part instanceof com.evratia.tos.pno.yard.view.YardBayPlanView) {
                rootFigure = ((com.evratia.tos.pno.yard.view.YardBayPlanView)part).getCanvas().getRootFigure();

                for (int k = rootFigure.getSelectedChildList().size() - 1; k >= 0; k--) {
                    if (rootFigure.getSelectedChildList().get(k) instanceof YardNoWorkAreaFigure) {
                        rootFigure.getSelectedChildList().remove(k);
                    }
                }
            }

        }
    }

    /**
     * Loads an existing area as shown in a block view. The block name comes from the block domain,
     * and the index and range values come from the no-work figure.
     */
    private void setLoadDataBlock(YardNoWorkAreaFigure yardNoWorkAreaFigure, YardBlockFigure yardBlockFigure) {
        YardBlockDomain blockDomain = yardBlockFigure.getYardBlockDomain();

        seq = yardNoWorkAreaFigure.getAllocatedSeq();
        blckIdxNo = yardNoWorkAreaFigure.getAllocatedBlock();
        txtBlockName.setText(blockDomain.getBlckNm());

        String fromBay = yardNoWorkAreaFigure.getAllocatedFromBay();
        String toBay = yardNoWorkAreaFigure.getAllocatedToBay();
        String fromRow = yardNoWorkAreaFigure.getAllocatedFromRow();
        String toRow = yardNoWorkAreaFigure.getAllocatedToRow();
        String fromTier = yardNoWorkAreaFigure.getFromTier();
        String toTier = yardNoWorkAreaFigure.getToTier();

        // Each builder gets the block index and the figure's current value, and the combo it
        // returns replaces the field.
        cmbFromBay = YardUtil.getBayCombo(cmbFromBay, blckIdxNo, fromBay);
        cmbToBay = YardUtil.getBayCombo(cmbToBay, blckIdxNo, toBay);

        cmbFromRow = YardUtil.getRowCombo(cmbFromRow, blckIdxNo, fromRow);
        cmbToRow = YardUtil.getRowCombo(cmbToRow, blckIdxNo, toRow);

        cmbFromTier = YardUtil.getTierCombo(cmbFromTier, blckIdxNo, fromTier);
        cmbToTier = YardUtil.getTierCombo(cmbToTier, blckIdxNo, toTier);

        txtRemark.setText(yardNoWorkAreaFigure.getRemark());

        // Any reefer tunnel value other than the empty string, null included, checks the box.
        // Otherwise it keeps its new-widget state, which is unchecked.
        if (!"".equals(yardNoWorkAreaFigure.getReeferTunnel())) {
            btnTunnel.setSelection(true);
        }

        txtObstacle.setText(StringUtil.fixNull(yardNoWorkAreaFigure.getHeightOfObstacle()));
        // Passed on unchanged here, unlike the bay path, which runs these two values through
        // fixNullToInt first.
        txtTravelOver.setText(yardNoWorkAreaFigure.getTravelOver());
        txtSetRemove.setText(yardNoWorkAreaFigure.getSetRemove());
    }

    /**
     * Loads an existing area as shown in a bay view. The block index comes from the bay domain and
     * the block name is looked up from it, with fixNull applied to the result.
     */
    private void setLoadDataBay(YardNoWorkAreaFigure yardNoWorkAreaFigure, YardBayFigure yardBayFigure) {

        YardBayDomain bayDomain = yardBayFigure.getYardBayDomain();

        seq = yardNoWorkAreaFigure.getAllocatedSeq();
        blckIdxNo = bayDomain.getBlockIndex();
        txtBlockName.setText(StringUtil.fixNull(YardUtil.getBlockName(blckIdxNo)));

        String fromBay = yardNoWorkAreaFigure.getAllocatedFromBay();
        String toBay = yardNoWorkAreaFigure.getAllocatedToBay();
        String fromRow = yardNoWorkAreaFigure.getAllocatedFromRow();
        String toRow = yardNoWorkAreaFigure.getAllocatedToRow();
        String fromTier = yardNoWorkAreaFigure.getFromTier();
        String toTier = yardNoWorkAreaFigure.getToTier();

        cmbFromBay = YardUtil.getBayCombo(cmbFromBay, blckIdxNo, fromBay);
        cmbToBay = YardUtil.getBayCombo(cmbToBay, blckIdxNo, toBay);

        cmbFromRow = YardUtil.getRowCombo(cmbFromRow, blckIdxNo, fromRow);
        cmbToRow = YardUtil.getRowCombo(cmbToRow, blckIdxNo, toRow);

        cmbFromTier = YardUtil.getTierCombo(cmbFromTier, blckIdxNo, fromTier);
        cmbToTier = YardUtil.getTierCombo(cmbToTier, blckIdxNo, toTier);

        txtRemark.setText(yardNoWorkAreaFigure.getRemark());

        if (!"".equals(yardNoWorkAreaFigure.getReeferTunnel())) {
            btnTunnel.setSelection(true);
        }

        txtObstacle.setText(StringUtil.fixNull(yardNoWorkAreaFigure.getHeightOfObstacle()));
        // fixNullToInt is applied before the value is turned back into text.
        txtTravelOver.setText(String.valueOf(StringUtil.fixNullToInt(yardNoWorkAreaFigure.getTravelOver())));
        txtSetRemove.setText(String.valueOf(StringUtil.fixNullToInt(yardNoWorkAreaFigure.getSetRemove())));
    }

    /**
     * Prepares an insert from the first and last cells of a drag selection. Bay, row and tier are
     * taken from dash-separated cell ids in which part 0 is the block, 1 the bay, 2 the row and 3
     * the tier.
     */
    private void setLoadDataInsert(YardCellFigure startCellFigure, YardCellFigure endCellFigure) {
        // Both cells are assumed to lie in the same block; only the start cell's block is used,
        // and getBlock must find it, because getBlckNm is called on the result.
        blckIdxNo = startCellFigure.getCellId().split("-")[0];
        YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(blckIdxNo);
        txtBlockName.setText(StringUtil.fixNull(blockDomain.getBlckNm()));

        String fromBay = startCellFigure.getCellId().split("-")[1];
        String fromRow = "";
        String toRow = "";
        String fromTier = "";
        String toTier = "";

        List<String> tempRowList = new ArrayList<String>();
        tempRowList.add(startCellFigure.getCellId().split("-")[2]);
        tempRowList.add(endCellFigure.getCellId().split("-")[2]);

        List<String> tempTierList = new ArrayList<String>();
        tempTierList.add(startCellFigure.getCellId().split("-")[3]);
        tempTierList.add(endCellFigure.getCellId().split("-")[3]);

        // Sorting makes the order in which the user picked the cells irrelevant. A start row "3"
        // and an end row "1" become the list ["1", "3"], so from is "1" and to is "3". The values
        // are ordered as strings.
        Collections.sort(tempRowList);
        Collections.sort(tempTierList);

        fromRow = tempRowList.get(0);
        toRow = tempRowList.get(1);
        fromTier = tempTierList.get(0);
        toTier = tempTierList.get(1);

        cmbFromBay = YardUtil.getBayCombo(cmbFromBay, blckIdxNo, fromBay);
        // Both bay combos start on the start cell's bay. The end cell's bay is not read, so the
        // proposed area covers one bay until the user changes it.
        cmbToBay = YardUtil.getBayCombo(cmbToBay, blckIdxNo, fromBay);

        cmbFromRow = YardUtil.getRowCombo(cmbFromRow, blckIdxNo, fromRow);
        cmbToRow = YardUtil.getRowCombo(cmbToRow, blckIdxNo, toRow);

        cmbFromTier = YardUtil.getTierCombo(cmbFromTier, blckIdxNo, fromTier);
        cmbToTier = YardUtil.getTierCombo(cmbToTier, blckIdxNo, toTier);

        txtRemark.setText("");

        btnTunnel.setSelection(false);

        // All three numeric fields start from fixNullToInt of an empty string, the same default
        // the bay update path uses for missing values.
        txtObstacle.setText(String.valueOf(StringUtil.fixNullToInt("")));
        txtTravelOver.setText(String.valueOf(StringUtil.fixNullToInt("")));
        txtSetRemove.setText(String.valueOf(StringUtil.fixNullToInt("")));
    }

    /**
     * Public, so other code can also trigger the refresh. Each open view is handled by its type:
     * block plan and block plan detail views toggle their view mode, while bay and single-bay
     * views drop no-work selections and reload the no-work bay list.
     */
    public void doSyncActionEvent() {
        WorkbenchDomain.getInstance();
        IViewReference[] refs = WorkbenchDomain.getRefs();

        int viewListLength = refs.length;
        YardMapFigure rootFigure = null;

        for (int i = 0; i < viewListLength; i++) {

            // Same rule as in resetSelectedChildList: views that have not been created yet come
            // back null and are skipped.
            IWorkbenchPart part = refs[i].getPart(false);

            // Block Plan 화면 리프레쉬 : viewMode 를 1 로 바꾼 뒤 원래 모드로 되돌림
            if (part instanceof YardBlockPlanView) {
                viewObj = (YardBlockPlanView)part;

                // ORIGIN MODE
                int oldViewMode = YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan();

                YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(viewObj);
                yardBlockViewModeHandler.changeViewMode(1);
                yardBlockViewModeHandler.changeViewMode(oldViewMode);

            } else if (part instanceof YardBlockPlanDetailView) { // Block Plan Detail 화면 리프레쉬 : viewMode 를 1 로 바꾼 뒤 원래 모드로 되돌림
                viewObj = (YardBlockPlanDetailView)part;

                // ORIGIN MODE
                int oldViewMode = YardPlanJobDomain.getInstance().getBlockViewModeSingle();

                YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(viewObj);
                yardBlockViewModeHandler.changeViewDetailMode(1);
                yardBlockViewModeHandler.changeViewDetailMode(oldViewMode);

            } else if (part instanceof com.evratia.tos.pno.yard.view.YardSingleBayPlanView) { // Bay Center 리프레쉬
                viewObj = (YardSingleBayPlanView)part;
                rootFigure = ((YardSingleBayPlanView)viewObj).getCanvas().getRootFigure();

                // Selections are cleared before the list is reloaded, so no selected figure is
                // left pointing at an area that was just changed or deleted.
                for (int k = rootFigure.getSelectedChildList().size() - 1; k >= 0; k--) {
                    if (rootFigure.getSelectedChildList().get(k) instanceof YardNoWorkAreaFigure) {
                        rootFigure.getSelectedChildList().remove(k);
                    }
                }
                // The whole no-work bay list is fetched again and stored in the shared instance
                // domain. This happens once per open bay or single-bay view, so two such views
                // cause two fetches.
                YardNWBayControl noWorkService = (YardNWBayControl)ContextFactory.getInstance().ctx.getBean("yardNWBayService");

                // No Work Area cache 갱신
                YardPlanContInfoInstanceDomain.getInstance().setNwBayAry(noWorkService.getListCdyYardNwbay());
            } else if (part instanceof com.evratia.tos.pno.yard.view.YardBayPlanView) { // Bay Plan 리프레쉬

                viewObj = (YardBayPlanView)part;
                rootFigure = ((YardBayPlanView)viewObj).getCanvas().getRootFigure();

                for (int k = rootFigure.getSelectedChildList().size() - 1; k >= 0; k--) {
                    if (rootFigure.getSelectedChildList().get(k) instanceof YardNoWorkAreaFigure) {
                        rootFigure.getSelectedChildList().remove(k);
                    }
                }

                // No Work Area cache 갱신
                YardNWBayControl noWorkService = (YardNWBayControl)ContextFactory.getInstance().ctx.getBean("yardNWBayService");
                // Same reload as for the single-bay view; both view types read the no-work areas
                // from this shared instance domain.
                YardPlanContInfoInstanceDomain.getInstance().setNwBayAry(noWorkService.getListCdyYardNwbay());
            }
        }
    }
}
