/*
 * Lets the user look up containers shown in the current vessel stowage view by number, paste
 * target stowage locations against them, and then exchange, move or unplan their planned
 * positions. Search copies matching containers into searchedCntrs; getViewContainerList gives
 * these copies their current slot in orgLoc and an empty target location. Ctrl+V in the grid fills
 * targets through registerLocation. buttonPressed validates, drops duplicate and pair-conflicting
 * targets, and hands the rest to excuteExchange or excuteMove, which call the vessel planner
 * inside a progress dialog. Occupancy checks combine the edit part's slot models with the bay
 * pairing of the vessel and the view's container list.
 */
package com.evratia.tos.ui.vessel.stowage.dialogs;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.PlanBucket;
import com.evratia.tos.container.utils.PlanItem;
import com.evratia.tos.container.utils.ValidationMessage;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TDialog;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.plan.validation.dialog.ValidationDialog;
import com.evratia.tos.ui.vessel.data.VesselDataSyncHandler;
import com.evratia.tos.ui.vessel.stowage.design.VesselStowageDesigner;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselBasicEditPart;
import com.evratia.tos.ui.vessel.stowage.models.VesselSlotModel;
import com.evratia.tos.ui.vessel.stowage.utils.VesselValidator;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.vessel.IVesselPlanner;
import com.evratia.tos.vessel.utils.VesselUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;
import com.rits.cloning.Cloner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog state lives from Search until a button closes it; searchedCntrs is the single source the
 * button handlers read from, so everything pasted into the grid must land on its entries.
 */
public class ExchangePlanDialog  extends TDialog {
    private IConfigCache		configCache = OpusUIServiceFinder.getService(IConfigCache.class);
    private VesselStowageProperty property;
    private VesselBasicEditPart editPart;

    private VesselStowageDesigner vesselBuilder;

    /**
     * Planner service that receives exchange, move and inbound undo requests; outboundCntrCancel
     * looks up its own instance instead.
     */
    private IVesselPlanner vesselPlanner = OpusServiceFinder.getService(IVesselPlanner.class);
    /**
     * Keyed by container number and rebuilt on every Search; the grid shows exactly these entries,
     * and the executors look containers up here by number to read the pasted target. A repeated
     * number keeps its first insertion position, because LinkedHashMap keeps order on re-put.
     */
    private LinkedHashMap<String ,ContainerParticular> searchedCntrs = new LinkedHashMap<String ,ContainerParticular>();
    private TGridViewer tableViewer;
    private TGrid table;
    private Text text;
    /**
     * Custom button ids dispatched in buttonPressed; the bar shows only one pair of them, chosen
     * by view type in createButtonsForButtonBar.
     */
    private int BUTTON_EXCHANGE_ID = 998;
    private int BUTTON_MOVE_ID = 999;
    private int BUTTON_UNPLAN_INBOUND_ID = 997;
    private int BUTTON_UNPLAN_OUTBOUND_ID = 996;
    /**
     * Shared deep cloner, used when building the exchange list in buttonPressed and in
     * getTargetList.
     */
    private Cloner cloner = new Cloner();
    /**
     * Collects comma-separated stowage names or keys that excuteExchange could not process; a
     * non-empty value decides whether the run ends with a warning or a success message.
     */
    private String message = "";


    /**
     * Takes the parent shell from Display.getCurrent(), so it must be constructed on the UI
     * thread. The designer is built from the edit part's property and is used only to derive slot
     * cell ids in isOccupiedStowage.
     */
    public ExchangePlanDialog(VesselStowageProperty property, VesselBasicEditPart editPart) {
        super(Display.getCurrent().getActiveShell());
        this.property = property;
        this.editPart = editPart;

        this.vesselBuilder = new VesselStowageDesigner(this.editPart.getProperty());
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        parent.setToolTipText("Exchange Plan");
        getShell().setText("Exchange Plan");

        Composite container = (Composite) super.createDialogArea(parent);
        container.setLayout(new GridLayout(2, false));

        Composite composite = new Composite(container, SWT.BORDER);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        composite.setLayout(new GridLayout(1, false));
        Label lblContainerNo = new Label(composite, SWT.NONE);
        lblContainerNo.setText("Container No");
        // Multi-line input; each line is treated as one container number.
        text = new Text(composite, SWT.BORDER | SWT.MULTI);
        text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        text.addListener(SWT.KeyDown, KeyEventUtil.ctrlAListener);
        // Upper-cases typed and pasted text, because container numbers are later matched with
        // case-sensitive equals.
        text.addVerifyListener(new VerifyListener() {
            public void verifyText(VerifyEvent e) {
                e.text = e.text.toUpperCase();
            }
        });
        text.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if(e.keyCode != SWT.CR) {
                    int keyCode = e.keyCode;
                }
            }
        });

        Button btnSearch = new Button(composite, SWT.NONE);
        btnSearch.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // A fresh map discards results of the previous search, including any targets
                // pasted into those entries.
                searchedCntrs = new LinkedHashMap<String ,ContainerParticular>();
                // Splitting on CR and then stripping LF from each piece turns CRLF line ends into
                // one number per line, with surrounding spaces trimmed.
                String[] cntrNos = text.getText().split(String.valueOf('\r'));
                // Each search takes new clones whose target location is empty, so the grid always
                // starts without pasted targets.
                List<ContainerParticular> cntrList = getViewContainerList();

                for(String searchNo : cntrNos) {
                    searchNo = searchNo.replace(String.valueOf('\n'), "").trim();
                    // Blank lines, such as a trailing line end, produce no lookup.
                    if(NullChecker.isNullOrEmpty(searchNo)) {
                        continue;
                    }
                    for(ContainerParticular cntrP : cntrList) {
                        // Entries without a container number are skipped so they cannot be
                        // compared.
                        if(NullChecker.isNullOrEmpty(cntrP.getInventory().getCntr().getCntrNo())) {
                            continue;
                        }
                        // Exact match only; if the view holds two entries with the same number,
                        // the later one in view order overwrites the earlier under the same key.
                        if(cntrP.getInventory().getCntr().getCntrNo().equals(searchNo)) {
                            searchedCntrs.put(cntrP.getInventory().getCntr().getCntrNo(), cntrP);
                        }
                    }
                }
                // Replacing the viewer input redraws the grid with the matched entries in map
                // order.
                tableViewer.setInput(searchedCntrs);
            }
        });
        btnSearch.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        btnSearch.setImage(ResourceManager.getPluginImage("icons/etc/searchrecord.gif"));
        btnSearch.setText("Search");

        tableViewer = new TGridViewer(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, this.getClass().getName());
        table = tableViewer.getGrid();
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1);
        // Keeps the grid at least 120 pixels tall even when the dialog is small.
        gridData.minimumHeight = 120;
        table.setLayoutData(gridData);
        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        // Copies a row's check state into its data only when that data is a PlanItem; other row
        // data is left untouched.
        table.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                GridItem item = (GridItem)e.item;
                if(item == null || item.getData() == null) {
                    return;
                }
                if(item.getData() instanceof PlanItem) {
                    ((PlanItem)item.getData()).setChecked(item.getChecked());
                }


            }
        });

        tableViewer.setGridCellSelection();
        // Columns come from ExchangePlanColumnProvider, which is given the vessel of the current
        // view.
        tableViewer.decorateTable(new ExchangePlanColumnProvider(tableViewer, property.getVessel()).createColumn(), new TGridContentProvider(), new ShiftPlanLabelProvider() {});

        tableViewer.setAutoCounting(true);

        // Pastes a column of stowage names into consecutive rows. The modifier test requires Ctrl
        // alone, so Ctrl+Shift+V does not trigger it.
        table.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if(e.stateMask == SWT.CONTROL && e.keyCode == 'v') {
                    Clipboard cb = new Clipboard(null);

                    String cbData = (String)cb.getContents(TextTransfer.getInstance());
                    if(cbData != null) {
                        // Removing LF and splitting on CR yields one location per copied cell
                        // line, e.g. a spreadsheet column copied as "120482\r\n140482\r\n".
                        cbData = cbData.replace(String.valueOf('\n'), "");
                        String[] locs = cbData.split(String.valueOf('\r'));

                        int index = 0;
                        // Filling starts at the selected row and moves down one location per row
                        // until rows or values run out. For example, with row 2 selected, 5 rows
                        // and 4 values, rows 2, 3 and 4 receive the first three values.
                        for(int i = table.getSelectionIndex() ; i < table.getItemCount() && index < locs.length; i++) {
                            ContainerParticular cntrP =  (ContainerParticular)table.getItem(i).getData();
                            // The index advances even when registerLocation rejects a value, so a
                            // rejected value still uses up its row.
                            registerLocation(cntrP, locs[index++]);
                        }
                    }
                }
            }
        });

        return container;
    }

    /**
     * Returns deep clones of the view's containers so that edits never reach the shared view list.
     * For load entries ("L") the currently planned target is copied into orgLoc, so orgLoc
     * describes the container's present slot. Every clone then gets an empty target, which paste
     * and the button handlers treat as "no target chosen".
     */
    private List<ContainerParticular> getViewContainerList() {
        List<ContainerParticular> cntrList = new ArrayList<ContainerParticular>();

        List<ContainerParticular> cntrs = VesselDataSyncHandler.getInstance().getViewContainerList(this.property);

        // This local cloner shadows the field; both are used only for deep copies.
        Cloner cloner = new Cloner();
        for(ContainerParticular cntrP : cntrs) {
            ContainerParticular cntr =  cloner.deepClone(cntrP);
            if( "L".equals(VesselUtil.getDisLoad(cntr))) {
                // The location is cloned rather than shared, so clearing the target on the next
                // line cannot affect orgLoc.
                cntr.getInventory().setOrgLoc(cloner.deepClone(cntr.getJob().getToLoc()));
            }

            cntr.getJob().setToLoc(new Location());

            cntrList.add(cntr);
        }
        return cntrList;
    }

    /**
     * Sets a container's target from a typed or pasted stowage name. Null and values shorter than
     * 6 characters are ignored. An undefined location also leaves the previous target in place,
     * while a length mismatch clears it.
     */
    private void registerLocation(ContainerParticular cntrP, String stowage) {
        if(stowage == null) {
            return;
        }
        if(stowage.length() >= 6) {
            // Dashes are removed after the length check, so "12-04-82" passes as 8 characters and
            // is resolved as "120482".
            stowage = stowage.replace("-", "");
            Location loc = VesselUtil.getLocation(property.getVessel(), stowage);
            // A name the vessel cannot resolve keeps whatever target the row already had.
            if(loc.getCategory() == LocationCategory.Undefined) {
                return;
            }

            String iso = cntrP.getInventory().getCntr().getSpecs().getIso();

            // The slot's length code must equal the length code derived from the container's ISO
            // type. On mismatch the target is reset to an empty Location, which buttonPressed
            // later skips.
            if(!VesselUtil.getLocationLengthCode(property.getVessel(), loc).equals(ContainerUtil.getContLengthCode(iso))) {
                cntrP.getJob().setToLoc(new Location());
                return;
            }
            
            cntrP.getJob().setToLoc(loc);
        }
    }

    /**
     * Create contents of the button bar.
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Non-inbound views get outbound unplan and MOVE, while the inbound view gets inbound
        // unplan and EXCHANGE. As a result excuteExchange runs only for inbound views, where
        // getExchangeOption never returns -1.
        if(VesselStowageProperty.Inbound != this.property.getViewType()) {
            Button btnCancel = createButton(parent, BUTTON_UNPLAN_OUTBOUND_ID, "Unplan", false);
            btnCancel.setImage(ResourceManager.getPluginImage("icons/general/undo_edit.gif"));

            Button btnMove = createButton(parent, BUTTON_MOVE_ID, "MOVE", false);
            btnMove.setImage(ResourceManager.getPluginImage("icons/container/move.png"));
        } else {
            Button btnCancel = createButton(parent, BUTTON_UNPLAN_INBOUND_ID, "Unplan", false);
            btnCancel.setImage(ResourceManager.getPluginImage("icons/general/undo_edit.gif"));

            Button btnExchange = createButton(parent, BUTTON_EXCHANGE_ID, "EXCHANGE", false);
            btnExchange.setImage(ResourceManager.getPluginImage("icons/container/ContChange10.png"));
        }

        // Cancel is added for every view type.
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void buttonPressed(int buttonId) {
        IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);

        if(buttonId == BUTTON_EXCHANGE_ID || buttonId == BUTTON_MOVE_ID) {
            Vessel vessel = this.property.getVessel();
            // Records origin to target for items already queued; its values are scanned to detect
            // two containers aimed at the same target.
            Map<String, String> exchangedLoc = new HashMap<String, String>(); // <org loc, to loc>

            PlanBucket planBucket;
            // Passed empty to both PlanBucket constructions below.
            HashMap<String, String> validatorMap = new HashMap<String, String>();
            List<PlanItem> sourceList = new ArrayList<PlanItem>();

            for(ContainerParticular cntrP :  this.searchedCntrs.values()) {
                sourceList.add(new PlanItem(cntrP));
            }

            // Only MOVE adds job status checks (see validatePlanItem); for EXCHANGE the items pass
            // through unchanged.
            List<PlanItem> planItemList = validatePlanItem(sourceList, buttonId);

            planBucket = new PlanBucket(planItemList, validatorMap);

            // If any item fails, the validation dialog decides. Cancel returns with this dialog
            // still open; otherwise only the items the user kept continue. When validation
            // succeeds, the unvalidated sourceList is used as is.
            if (!planBucket.isSucceed()) {
                ValidationDialog dialog = new ValidationDialog(planItemList, Boolean.FALSE);
                if (dialog.open() == IDialogConstants.CANCEL_ID) {
                    return;
                }
                sourceList = dialog.getValidPlanItems();
            }

            Map<String, String> toLocMap = new HashMap<String, String>(); // <to loc, org loc>
            boolean duplicateTo = false;
            List<PlanItem> exchangeList = new ArrayList<PlanItem>();
            // Items without an origin or target, or whose target equals the origin (e.g. 120482 to
            // 120482), are skipped without any message.
            for(PlanItem planItem : sourceList) {
                ContainerParticular cntrP = planItem.getContainerParticular();
                String orgLocName = cntrP.getInventory().getOrgLoc().getName();
                String toLocName = cntrP.getJob().getToLoc().getName();
                if(NullChecker.isNullOrEmpty(orgLocName)
                        || NullChecker.isNullOrEmpty(toLocName)
                        || orgLocName.equals(toLocName)) {
                    continue;
                }

                // A second container aimed at an already queued target is dropped and duplicateTo
                // is set. For example, A 120482 to 140482 followed by B 160482 to 140482 keeps A
                // and drops B.
                boolean existTo = false;
                for(String key : exchangedLoc.keySet()) {
                    if(exchangedLoc.get(key).equals(toLocName)) {
                        existTo = true;
                        duplicateTo =true;
                        break;
                    }
                }

                if(!existTo) {
                    // The last four characters are the row and tier, and everything before them is
                    // the bay number; "140482" gives bay "14" and row+tier "0482".
                    String bayNo = toLocName.substring(0, toLocName.length() - 4);
                    String rowTierNo = toLocName.substring(toLocName.length() - 4, toLocName.length());

                    String pairStowage = "";
                    Bay bay = vessel.getBay(bayNo);
                    Bay pairBay = null;
                    // For bays paired with other bays (start differs from end), a target is
                    // dropped when a paired stowage with the same row and tier is already a queued
                    // target. When this bay's index is start+1, both the start and end bays are
                    // checked; otherwise only the bay at start+1 is checked. These drops do not
                    // set duplicateTo.
                    if(bay.getStartBay() != bay.getEndBay()) {
                        if(bay.getStartBay() + 1 == bay.getBayIdx()) {
                            pairBay = vessel.getBay(bay.getStartBay());
                            pairStowage = ((pairBay != null) ? pairBay.getBayNo() : "") +  rowTierNo;
                            if(toLocMap.containsKey(pairStowage)) {
                                continue;
                            }
                            pairBay = vessel.getBay(bay.getEndBay());
                            pairStowage = ((pairBay != null) ? pairBay.getBayNo() : "") +  rowTierNo;
                        } else {
                            pairBay = vessel.getBay(bay.getStartBay() + 1);
                            pairStowage = ((pairBay != null) ? pairBay.getBayNo() : "") +  rowTierNo;
                        }
                        if(toLocMap.containsKey(pairStowage)) {
                            continue;
                        }
                    }

                    // The queued clone carries its own origin as target. The executors still read
                    // the pasted target from the searchedCntrs entry, looked up by container
                    // number.
                    ContainerParticular cntr = cloner.deepClone(cntrP);
                    cntr.getJob().setToLoc(cntrP.getInventory().getOrgLoc());
                    exchangeList.add(new PlanItem(cntr));
                    // Both maps are keyed by location name: exchangedLoc by origin for the
                    // duplicate check, and toLocMap by target for the pair check above.
                    exchangedLoc.put(cntrP.getInventory().getOrgLoc().getName(), cntrP.getJob().getToLoc().getName());
                    toLocMap.put(cntrP.getJob().getToLoc().getName(), cntrP.getInventory().getOrgLoc().getName());
                }

            }

            planBucket = new PlanBucket(exchangeList, validatorMap);

            // Both executors use the source list as filtered above, not the validated list.
            if(buttonId == BUTTON_EXCHANGE_ID) {
                excuteExchange(planBucket.getSource(), session.getUserId());
            } else if(buttonId == BUTTON_MOVE_ID) {

                // The move goes ahead directly when no duplicate targets were dropped. Otherwise
                // the user is asked, and the move is skipped if they decline.
                if(!duplicateTo
                        || MessageHandler.openMessageBtnEvent("MOVE", "There are at least two overlapping(ocuupied) TO-locations. Continue?", "QUESTION")) {
                    excuteMove(planBucket.getSource(), session.getUserId());
                }
            }

            // Closes the dialog with OK after the exchange or move, whether or not the user
            // declined the overlap question.
            super.buttonPressed(IDialogConstants.OK_ID);
        } else if(buttonId == BUTTON_UNPLAN_INBOUND_ID || buttonId == BUTTON_UNPLAN_OUTBOUND_ID) {
            // Declining leaves the dialog open with its search results intact.
            if(!MessageDialog.openQuestion(Display.getCurrent().getActiveShell(), "Cancel", "Are you sure to unplan?")) {
                return;
            }
            
            List<PlanItem> sourceList = new ArrayList<PlanItem>();
            
            for(ContainerParticular cntrP :  this.searchedCntrs.values()) {
                sourceList.add(new PlanItem(cntrP));
            }
                
            // Unplanning runs no validation here; each cancel method does its own checks.
            PlanBucket planBucket = new PlanBucket(sourceList, new HashMap<String, String>());
            
            List<ContainerParticular> cntrParam = null;
            if(buttonId == BUTTON_UNPLAN_INBOUND_ID) {
                cntrParam = inboundSeqCancel(planBucket.getSource(), session.getUserId());
            } else if(buttonId == BUTTON_UNPLAN_OUTBOUND_ID) {
                cntrParam = outboundCntrCancel(planBucket.getSource(), session.getUserId());
            }
            
            // Removes the returned containers from the shared container selection. The success
            // message appears only when the planner returned at least one container.
            ContainerSelectionManager.remove(cntrParam);
            if(cntrParam != null && cntrParam.size() > 0) {
                MessageDialog.openInformation(null, "Cancel", "Cancelled successfully!");
            }
            super.buttonPressed(IDialogConstants.OK_ID);
        }

        // The Cancel button, which is not handled above, reaches only this call.
        super.buttonPressed(buttonId);
    }

    /**
     * @param sourceList
     * @param buttonId
     */
    protected List<PlanItem> validatePlanItem(List<PlanItem> sourceList, int buttonId) {
        List<ContainerParticular> cntrList = getViewContainerList();
        ArrayList<PlanItem> planItemList = new ArrayList<PlanItem>();
        for(PlanItem source : sourceList) {
            if(buttonId == BUTTON_MOVE_ID) {
                for(ContainerParticular cntr : cntrList) {
                    // Prototype containers are never treated as occupants of the target slot.
                    if(cntr.getInventory().getCntr().isPrototype()) {
                        continue;
                    }

                    if(source.getContainerParticular().getJob().getToLoc().getName().equals(cntr.getInventory().getOrgLoc().getName())) {
                        source = VesselValidator.validateJobStatusItem(source, cntr, Boolean.TRUE);
                        break;
                    }
                }
                source = VesselValidator.validateJobStatusItem(source, source.getContainerParticular(), Boolean.FALSE);
            }
            planItemList.add(source);
        }

        return planItemList;
    }
    
    /**
     * Runs in a non-forked, non-cancelable progress dialog, so the work and the message boxes
     * inside it run on the UI thread. Each item is either skipped as occupied or sent as one
     * exchangeContainers call. Failures are collected in message and reported together at the end.
     */
    private void excuteExchange(final List<PlanItem> output, final String userId) {
        try {
            new ProgressMonitorDialog(null).run(false, false, new IRunnableWithProgress() {
                @Override
                public void run(IProgressMonitor monitor) {
                    monitor.beginTask("Excute to exchange containers", output.size());
                    List<ContainerParticular> cntrs = getViewContainerList();
                    // No -1 check is needed here, because EXCHANGE exists only for the inbound
                    // view, where getExchangeOption returns 0x06 or 0x16.
                    int exchangeOption = getExchangeOption();
                    // Origins of all items in the batch; the occupancy checks ignore these slots
                    // because they are being vacated in the same run.
                    HashMap<String, ContainerParticular> orgLocs = new HashMap<String, ContainerParticular>();
                    for(PlanItem planItem : output) {
                        orgLocs.put(planItem.getContainerParticular().getInventory().getOrgLoc().getName(), planItem.getContainerParticular());
                    }
                    
                    boolean isSucceed = false;
                    for(PlanItem planItem : output) {
                        // Output items are clones whose target was set to their origin, so the
                        // pasted target is read from the searched entry with the same number.
                        ContainerParticular cntr = searchedCntrs.get(planItem.getContainerParticular().getInventory().getCntr().getCntrNo());
                        cntr.setCreateUserId(userId);
                        cntr.setUpdateUserId(userId);
                        
                        if(isOccupiedStowage(cntr.getJob().getToLoc().getName(), orgLocs, cntrs)) {
                            if(!NullChecker.isNullOrEmpty(message)) {
                                message +=",";
                            }
                            message += cntr.getJob().getToLoc().getName();
                        } else {
                            // Both sides use job type DS in the inbound view and LD in other
                            // views; the container's origin and pasted target are passed as the
                            // two locations to swap.
                            PlanBucket bucket = vesselPlanner.exchangeContainers(property.getVoyageID(),
                                    ((VesselStowageProperty.Inbound == property.getViewType())?JobType.DS:JobType.LD),
                                    cntr.getInventory().getOrgLoc(),
                                    ((VesselStowageProperty.Inbound == property.getViewType())?JobType.DS:JobType.LD),
                                    cntr.getJob().getToLoc(),
                                    exchangeOption, userId);
    
                            if(!bucket.isSucceed()) {
                                // Only the key of the first returned item is added to the error
                                // list.
                                PlanItem item = bucket.getSource().get(0);
                                if(!NullChecker.isNullOrEmpty(message)) {
                                    message +=",";
                                }
                                message += item.getKey();
                            } else {
                                isSucceed = true;
                            }
                        }
                        monitor.worked(1);
                    }
                    
                    // The warning takes precedence, so a partly failed run shows only the warning,
                    // even if some exchanges succeeded. The success message needs at least one
                    // succeeded call.
                    if(!NullChecker.isNullOrEmpty(message)) {
                        message += " can't exchange !";
                        MessageDialog.openWarning(null, "Exchange-ERROR", message);
                    } else if (isSucceed) {
                        MessageDialog.openInformation(null, "Exchange", "Exchanged successfully!");
                    }
                    
                    monitor.done();
                }
            });
            
        } catch (Exception e) {
            e.printStackTrace();
            MessageDialog.openError(null, "Exchange-ERROR", "Failed to exchange containers.");
        }
        
    }
    
    /**
     * Separates items whose target is free from those whose target is occupied. All free items are
     * sent to moveContainers in one call, and every occupied target is listed in a single warning.
     */
    private void excuteMove(final List<PlanItem> output, final String userId) {
        try {
            new ProgressMonitorDialog(null).run(false, false, new IRunnableWithProgress() {
                @Override
                public void run(IProgressMonitor monitor) {
                    monitor.beginTask("Excute to exchange containers", output.size());
                    List<ContainerParticular> cntrs = getViewContainerList();
                    int exchangeOption = getExchangeOption();
                    
                    // -1 means the user cancelled the outbound From/To question, so nothing is
                    // moved.
                    if(exchangeOption == -1) {
                        return;
                    }
                    
                    String occupyMessage = "";
                    List<ContainerParticular> cntrList = new ArrayList<ContainerParticular>();
                    HashMap<String, ContainerParticular> orgLocs = new HashMap<String, ContainerParticular>();
                    for(PlanItem planItem : output) {
                        orgLocs.put(planItem.getContainerParticular().getInventory().getOrgLoc().getName(), planItem.getContainerParticular());
                    }
                    
                    for(PlanItem planItem : output) {
                        ContainerParticular cntr = searchedCntrs.get(planItem.getContainerParticular().getInventory().getCntr().getCntrNo());
                        cntr.setCreateUserId(userId);
                        cntr.setUpdateUserId(userId);
                        
                        // A target counts as free only when isOccupiedStowage is false and no
                        // container sits in a paired slot of the target bay.
                        ContainerParticular cntrP = findOccupyContainer(cntr.getJob().getToLoc().getName(), orgLocs, cntrs);
                        if(!isOccupiedStowage(cntr.getJob().getToLoc().getName(), orgLocs, cntrs) && cntrP == null) {
                            cntrList.add(cntr);
                            // Progress advances only for accepted items; occupied ones fall
                            // through to the warning list.
                            monitor.worked(1);
                            continue;
                        } 
                        
                        if(!NullChecker.isNullOrEmpty(occupyMessage)) {
                            occupyMessage +=",";
                        }
                        occupyMessage += cntr.getJob().getToLoc().getName();
                    }
                    
                    if(!NullChecker.isNullOrEmpty(occupyMessage)) {
                        MessageDialog.openWarning(null, "Exchange", "(" + occupyMessage + ") is already occupied.");
                    }
                    
                    if(cntrList.size() > 0) {
                        PlanBucket planBucket = vesselPlanner.moveContainers(property.getVoyageID(),
                                ((VesselStowageProperty.Inbound == property.getViewType())?JobType.DS:JobType.LD),
                                cntrList,
                                exchangeOption,
                                userId);
                        // Planner messages carry container numbers in their message code, and
                        // these are listed in one warning. Without messages, success is reported.
                        if(planBucket != null && planBucket.getMessages().size() > 0) {
                            String cntrNos = "";
                            for(ValidationMessage message : planBucket.getMessages()) {
                                if(cntrNos.length() > 0) {
                                    cntrNos +=",";
                                }
                                cntrNos += message.getMessageCode();
                            }
                            MessageDialog.openWarning(null, "Exchange", cntrNos + " can't exchange by Completed Target!");
                        } else if(cntrList.size() > 0) {
                            MessageDialog.openInformation(null, "Exchange", "Exchanged successfully!");
                        }
                    }
                    
                    monitor.done();
                }
            });
            
        } catch (Exception e) {
            e.printStackTrace();
            MessageDialog.openError(null, "Exchange-ERROR", "Failed to move containers.");
        }
        
    }
    
    /**
     * Resets each cloned item to plan sequence 0 and job status Undefined, then asks the planner
     * to undo the inbound sequence plan. If any new PlanItem carries messages, the validation
     * dialog lets the user keep the valid ones or cancel, which returns null. Empty or null input
     * also returns null.
     */
    public List<ContainerParticular> inboundSeqCancel(List<PlanItem> output, String userId) {
        if(output == null || output.size() == 0) {
            return null;
        }
        
        ArrayList<PlanItem> planItemList = new ArrayList<PlanItem>();
        List<ContainerParticular> cntrs = new ArrayList<ContainerParticular>();
        PlanItem planItem;
        ContainerParticular cntrP;
        boolean existValidateItem = Boolean.FALSE;
        Cloner cloner = new Cloner();
        IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
        
        for(PlanItem item : output) {
            cntrP = cloner.deepClone(item.getContainerParticular());
            // Changes go to clones, so the searched entries and grid rows keep their state if the
            // user cancels.
            cntrP.getJob().setPlnSeq(0);
            cntrP.getJob().setJobStatus(JobStatus.Undefined);
            cntrP.setUpdateUserId(session.getUserId());
            
            planItem = new PlanItem(cntrP);
            if(planItem.getMessages().size() > 0) {
                existValidateItem = Boolean.TRUE;
            }

            planItemList.add(planItem);
        }
        
        if(existValidateItem) {
            ValidationDialog dialog = new ValidationDialog(planItemList, Boolean.FALSE);
            if (dialog.open() == IDialogConstants.CANCEL_ID) {
                return null;
            }
            
            for(ContainerParticular cntr : dialog.getValidContainerParticular()) {
                cntr.setUpdateUserId(session.getUserId());
                cntrs.add(cntr);
            }
        } else {
            for(PlanItem plnItem : planItemList) {
                cntrs.add(plnItem.getContainerParticular());
            }
        }
        
        List<ContainerParticular> unplannedList = vesselPlanner.undoInboundSequencePlan(cntrs);
        
        return unplannedList;
    }
    
    /**
     * Prepares outbound clones for undo by setting status Undefined, target equal to origin and
     * job type LD. Each clone is checked for plan lock and job status. With any messages, the user
     * picks the valid items or cancels, which returns null. The planner result is returned.
     */
    public List<ContainerParticular> outboundCntrCancel(List<PlanItem> output, String userId) {
        
        if(output == null || output.size() == 0) {
            return null;
        }
        
        IVesselPlanner vesselPlanner = OpusServiceFinder.getService(IVesselPlanner.class);
        ArrayList<PlanItem> planItemList = new ArrayList<PlanItem>();
        List<ContainerParticular> cntrParam = new ArrayList<ContainerParticular>();
        
        PlanItem planItem;
        ContainerParticular cntrP;
        Cloner cloner = new Cloner();
        boolean existValidateItem = Boolean.FALSE;
        
        IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
        for(PlanItem item : output) {
            cntrP = cloner.deepClone(item.getContainerParticular());
            cntrP.getJob().setJobStatus(JobStatus.Undefined);
            cntrP.getJob().setToLoc(cntrP.getInventory().getOrgLoc());
            cntrP.getJob().setJobType(JobType.LD);
            cntrP.setUpdateUserId(session.getUserId());
            
            // The job status check starts from the plan lock result, so messages from both checks
            // accumulate on one item.
            planItem = VesselValidator.validatePlanLockItem(cntrP);
            planItem = VesselValidator.validateJobStatusItem(planItem, cntrP, Boolean.TRUE);
            
            if(planItem.getMessages().size() > 0) {
                existValidateItem = Boolean.TRUE;
            }
            
            planItemList.add(planItem);
        }
        
        if(existValidateItem) {
            ValidationDialog dialog = new ValidationDialog(planItemList, Boolean.FALSE);
            if (dialog.open() == IDialogConstants.CANCEL_ID) {
                return null;
            }
            
            for(ContainerParticular cntr : dialog.getValidContainerParticular()) {
                // Containers returned by the dialog get their target reset to origin again before
                // being sent.
                cntr.getJob().setToLoc(cntr.getInventory().getOrgLoc());
                cntr.setUpdateUserId(session.getUserId());
                cntrParam.add(cntr);
            }
        } else {
            for(PlanItem plnItem : planItemList) {
                cntrParam.add(plnItem.getContainerParticular());
            }
        }
        
        List<ContainerParticular> unplannedList = vesselPlanner.undoOutboundContainerPlan(cntrParam);
        
        return unplannedList;
    }
    
    /**
     * Returns a view container standing in a slot paired with the given stowage (same row and tier
     * in a linked bay), or null. For a "40" bay both its start and end bays are candidates; for
     * other paired bays only the bay at start+1 is. For example, if bay 14 has start and end bays
     * 13 and 15, target 140482 yields candidates 130482 and 150482.
     */
    private ContainerParticular findOccupyContainer(String stowage, HashMap<String, ContainerParticular> orgLocs, List<ContainerParticular> cntrs) {
        String bayNo = stowage.substring(0, stowage.length() - 4);
        Bay bay = this.property.getVessel().getBay(bayNo);
        // Bays without a pairing have no linked slot to block.
        if(bay.getStartBay() == bay.getEndBay()) {
            return null;
        }
        
        String stowage1 = "";
        String stowage2 = "";
        if("40".equals(bay.getBaySize())) {
            stowage1 = this.property.getVessel().getBay(bay.getStartBay()).getBayNo() + stowage.substring(stowage.length() - 4, stowage.length());
            stowage2 = this.property.getVessel().getBay(bay.getEndBay()).getBayNo() + stowage.substring(stowage.length() - 4, stowage.length());
        } else {
            stowage1 = this.property.getVessel().getBay(bay.getStartBay() + 1).getBayNo() + stowage.substring(stowage.length() - 4, stowage.length());
        }
        
        // Candidate slots that are origins of containers moving in the same batch are dropped,
        // since they will be vacated.
        if(orgLocs.containsKey(stowage1)) {
            stowage1 = "";
        }
        if(orgLocs.containsKey(stowage2)) {
            stowage2="";
        }
        
        if(NullChecker.isNullOrEmpty(stowage1) && NullChecker.isNullOrEmpty(stowage2)) {
            return null;
        }

        // The first view container whose current slot equals a remaining candidate is the
        // occupant.
        for(ContainerParticular cntrP : cntrs) {
            if(stowage1.equals(cntrP.getInventory().getOrgLoc().getName())
                    || stowage2.equals(cntrP.getInventory().getOrgLoc().getName())) {
                return cntrP;
            }
        }
        
        return null;
    }

    /**
     * 해당 베이 로케이션 로우와 터어를 이용해서 stowage도면에 40피트(20,20사용중인 40피트)이면 양용하다 체크.
     * @param stowage
     * @param orgLocs… 이동 하는 컨테이너.
     * @param cntrs… 도면에 있는 컨테이너.
     * @return
     */
    private boolean isOccupiedStowage(String stowage, HashMap<String, ContainerParticular> orgLocs, List<ContainerParticular> cntrs) {
        // Stowage names are read as bay digits followed by a fixed four-character row+tier tail;
        // rowNo and tierNo are taken from that tail, e.g. "120482" gives
        // bay "12", row "04", tier "82".
        String bayNo = stowage.substring(0, stowage.length() - 4);
        String rowNo = stowage.substring(stowage.length() - 4, stowage.length() - 2);
        String tierNo = stowage.substring(stowage.length() - 2);

        // Builds a vessel Location from hatch, bay, row and tier indexes so the designer can
        // produce the slot's cell id in the drawing.
        Bay bay = this.property.getVessel().getBay(bayNo);
        int tierIdx = this.property.getVessel().getBay(bayNo).getTierIdx(tierNo);
        Location loc = new Location(Location.VESSEL);
        loc.setPsnIdxNo1(String.valueOf(bay.getHatchIdx()));
        loc.setPsnIdxNo2(String.valueOf(bay.getBayIdx()));
        loc.setPsnIdxNo3(String.valueOf(bay.getRowIdx(rowNo, tierIdx)));
        loc.setPsnIdxNo4(String.valueOf(tierIdx));

        String key = this.vesselBuilder.getCellId(loc);
        // A slot missing from the edit part's model, or marked unoccupied, counts as free.
        VesselSlotModel slotModel = (VesselSlotModel)this.editPart.getModel().getChild(key);
        if (slotModel != null) {
            if (slotModel.isOccupied() == Boolean.FALSE) {
                return false;
            }
        } else {
            return false;
        }
        
        // Past the slot check, only paired "40" bays can still be reported as occupied.
        if(!"40".equals(bay.getBaySize())) {
            return false;
        }
        if(bay.getStartBay() == bay.getEndBay()) {
            return false;
        }

        String stowage1 = "";
        String stowage2 = "";
        if("40".equals(bay.getBaySize())) {
            stowage1 = this.property.getVessel().getBay(bay.getStartBay()).getBayNo() + stowage.substring(stowage.length() - 4, stowage.length());
            stowage2 = this.property.getVessel().getBay(bay.getEndBay()).getBayNo() + stowage.substring(stowage.length() - 4, stowage.length());
            // The target is treated as free when findOccupyContainer finds an occupant for both
            // the start-bay and the end-bay stowage; any other outcome reports it as occupied.
            if(findOccupyContainer(stowage1, orgLocs, cntrs) != null && findOccupyContainer(stowage2, orgLocs, cntrs) != null) {
                return false;
            }
        } else {
            stowage1 = this.property.getVessel().getBay(bay.getStartBay() + 1).getBayNo() + stowage.substring(stowage.length() - 4, stowage.length());
            if(findOccupyContainer(stowage1, orgLocs, cntrs) != null) {
                return false;
            }
        }
        
        return true;
    }


    private List<PlanItem> getTargetList(List<PlanItem> sourceList) {
        List<PlanItem> targetList = new ArrayList<PlanItem>();

        for(PlanItem planItem : sourceList) {
            ContainerParticular cntr = this.searchedCntrs.get(planItem.getContainerParticular().getInventory().getCntr().getCntrNo());
            ContainerParticular cntrP = cloner.deepClone(cntr);
            cntrP.getJob().setToLoc(cntr.getJob().getToLoc());

            targetList.add(new PlanItem(cntrP));
        }

        return targetList;
    }

    /**
     * Picks the option flags passed to the planner. Outbound asks message QS012 with "From
     * Location" and "To Location" filled in: answer 0 gives 0x0E, answer 1 gives 0x06, and
     * anything else returns -1 before the spreader bit is added. SI gives 0x08, Inbound gives
     * 0x06, and other views give 0. Spreader type "W" or "M" adds 0x10, so Inbound with "W" yields
     * 0x16.
     */
    private int getExchangeOption() {
        int option = 0;
        if(this.property.getViewType() == VesselStowageProperty.Outbound) {
            String[] chgTarget = {"#root#", "#target#"};
            String[] chgValue = {"From Location", "To Location"};

            IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);
            int returnCode = messageHandler.openMessageYesNoCancelBtnEvent("QS012", chgTarget, chgValue);

            if (returnCode == 0) {
                option = 0x0E;
            } else if (returnCode == 1) {
                option = 0x06;
            } else {
                return -1;
            }
        } else if(this.property.getViewType() == VesselStowageProperty.SI) {
            option = 0x08;
        } else if(this.property.getViewType() == VesselStowageProperty.Inbound) {
            option = 0x06;
        }

        if("W".equals(this.property.getSpreaderType()) || "M".equals(this.property.getSpreaderType())) {
            option |= 0x10;
        }

        return option;
    }
    
    
    /**
     * Return the initial size of the dialog.
     */
    @Override
    protected Point getInitialSize() {
        // Wide enough for the grid columns next to the input column.
        return new Point(1290, 500);
    }

    /**
     * The event callbacks do nothing, so the grid changes only through Search and paste, not
     * through refresh, internal or MDS events.
     */
    @Override
    public void refresh(TEvent tEvent) {

    }
    @Override
    public void receiveInternalEvent(TEvent event) {

    }

    @Override
    public void receiveMDSEvent(TEvent tEvent) {

    }
}
