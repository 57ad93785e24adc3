/*
 * Lets an operator pick a yard block, load its mismatched inventory from the container control
 * service, and inspect or act on each row. The Search toolbar action calls refresh, which reads
 * the block combo and sets the fetched list as the grid input. Selecting a row rebuilds the
 * right-click menu with an action that pushes that row to the external side. Double-clicking a
 * cell opens either a single-bay yard view for the location or a container detail. The yard view
 * reports back through propertyChange, which reloads the grid, and dispose detaches that listener.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.automation.ui.ayc.views.InventoryReconciliationColumnProvider.COLUMNS;
import com.evratia.tos.container.IContainerUtil;
import com.evratia.tos.container.Location;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.external.control.equipment.IfContainerControl;
import com.evratia.tos.external.model.Inventory4Comparison;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.handlers.IYardSectionViewHandler;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.util.NullChecker;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class InventoryReconciliationView extends TerminalBaseView  implements PropertyChangeListener  {
    public static final String ID = "com.evratia.tos.ui.automation.views.InventoryReconciliationView";
    private static final Logger log = Logger.getLogger(InventoryReconciliationView.class);
    
    private TGrid      tGrid;
    private TGridViewer tableViewer;
    private Combo      blockCombo;
    private Action     searchAction;
    private Button mismatchedButton;
    private IfContainerControl containerControl;
    private IContainerUtil containerUtil;
    private YardSectionProperties yardProp;

    public InventoryReconciliationView() {
        // The services are looked up at construction, before createPartControl, so the fields are
        // set before any handler can run.
        super(TEvent.Listener_Internal
                | TEvent.Listener_Refresh
                | TEvent.Listener_MDS);
        containerControl = OpusServiceFinder.getService(IfContainerControl.class);
        containerUtil = OpusServiceFinder.getService(IContainerUtil.class);
    }
    
    
    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);
        parent.setLayout(new GridLayout());
        
        // The search group is created before the grid so it sits above it in the parent's
        // single-column GridLayout.
        createComposite(parent);
        tableViewer = new TGridViewer(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID);
        tGrid = tableViewer.getGrid();
        tGrid.setColumnScrolling(true);
        tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tGrid.setLinesVisible(true);
        tGrid.setHeaderVisible(true);
        
        // create table
        tableViewer.decorateTable(new InventoryReconciliationColumnProvider(tableViewer).createColumn(),
                new InventoryReconciliationTableContentProvider(), new InventoryReconciliationTableLabelProvider());
        
        // right click event
        tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                // The menu is cleared on every selection change, including loss of selection (-1).
                // This keeps an action for a previously selected row from remaining; a new one is
                // added only while a row is selected.
                int index = 0;
                index = tGrid.getSelectionIndex();
                tableViewer.removeAllRightClickMenu();
                if(index != -1) {
                    // Declared final so the anonymous action captures the row that is selected at
                    // this moment.
                    final Inventory4Comparison invt = (Inventory4Comparison)tGrid.getItem(index).getData();
                    Action itemUpdate = new Action("Update to External") {
                        @Override
                        public void run() {
                            // The TOS container number is checked again when the action runs; a
                            // row with no TOS container number pushes nothing.
                            if(NullChecker.isNullOrEmpty(invt.getCntr().getCntrNo())) {
                                return;
                            }
                            update2External(invt);
                        }
                    };
        
                    itemUpdate.setId("Update to ACH");
                    // A row whose TOS number is empty, such as one known only externally, still
                    // shows the entry but disabled.
                    if(NullChecker.isNullOrEmpty(invt.getCntr().getCntrNo())) {
                        itemUpdate.setEnabled(false);
                    } else {
                        itemUpdate.setEnabled(true);
                    }
                    tableViewer.addRightClickMenu(itemUpdate);
                }
            }
        });
        
        createActions();
    }

    private void createComposite(Composite composite) {
        Group searchGroup = new Group(composite, SWT.NONE);
        // Three columns put the label, combo and check box on one row.
        searchGroup.setLayout(new GridLayout(3, false));
        searchGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

        // block
        Label blockLabel = new Label(searchGroup, SWT.NONE);
        blockLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y049").getFullName());

        blockCombo = new Combo(searchGroup, SWT.NONE);
        GridData gd_blockCombo = new GridData();
        gd_blockCombo.widthHint = 50;
        blockCombo.setLayoutData(gd_blockCombo);
        CommonComboHandler.setComboBoxNoneDesc(blockCombo, 17, false);
        
        mismatchedButton = new Button(searchGroup, SWT.CHECK);
        mismatchedButton.setText("Mismatched");
        mismatchedButton.setSelection(true);
        mismatchedButton.setVisible(false);
    }
    
    private void createActions() {
        tGrid.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseDoubleClick(MouseEvent e) {
                int index = tGrid.getSelectionIndex();               
                
                Point pt = new Point(e.x, e.y);
                // A double click outside any cell, for example on the empty area below the last
                // row, ends here. Otherwise the row data comes from the selection and the column
                // from the clicked cell.
                if (tableViewer.getCell(pt) == null)
                    return;

                Inventory4Comparison invt = (Inventory4Comparison)tGrid.getItem(index).getData();
                Integer colIndex = tableViewer.getCell(pt).getColumnIndex();
                
                String cntrNo = "";
                String cntrIso = "";
                
                // The location column opens a bay view instead of a detail. The ISO comes from the
                // TOS container if present, else from the external one, else stays empty, and
                // feeds the size/height lookup used to build the Loc.
                if(colIndex == COLUMNS.LOCATION.ordinal()) {
                    
                   if(! NullChecker.isNullOrEmpty(invt.getCntr().getCntrIso())) {
                      cntrIso = invt.getCntr().getCntrIso(); 
                   } else if(! NullChecker.isNullOrEmpty(invt.getExtCntr().getCntrIso())) {
                       cntrIso = invt.getExtCntr().getCntrIso();
                   }
                   
                   Loc loc = YardCache.getYardMap().createLoc2Index(invt.getLoc().getLocation(), containerUtil.getContSizeHC(cntrIso));
                   openSingleBayView(loc);
                   
                
                } else if(colIndex == COLUMNS.TOS_CNTRNO.ordinal()) {
                    cntrNo = invt.getCntr().getCntrNo();
                } else if(colIndex == COLUMNS.EXT_CNTRNO.ordinal()) {
                    cntrNo = invt.getExtCntr().getCntrNo();
                }
                
                // This is reached with an empty number for the location column, for both ISO
                // columns, and for a number column whose container has no number. Only a non-empty
                // number opens the detail.
                if(NullChecker.isNullOrEmpty(cntrNo)) {
                    return;
                }
                
                MessageHandler.openContainerDetail(cntrNo, "Y");
            }
        });
    }
    
    private void update2External(Inventory4Comparison invt) {
        // Failures are only logged, so the user sees no error and the grid is not reloaded after
        // the push.
        try {
          containerControl.updateExternalInventory(invt);
        } catch(Exception e) {
            log.error("InventoryReconcileView.update2External : " + e);
        }
    }
    
    private void openSingleBayView(Loc loc) {
        // A location that did not resolve, or that is an area, has no bay to show, so nothing
        // opens.
        if(loc == null || loc.isArea())
            return;
           
        // The bay view is addressed by block in index 1 and by bay number as text in index 2; for
        // example, bay 13 becomes "13".
        Location idxLoc = new Location();
        idxLoc.setPsnIdxNo1(loc.getBlock());
        idxLoc.setPsnIdxNo2(Integer.toString(loc.getBay()));
           
        List<Location> locations = new ArrayList<Location>();
        locations.add(idxLoc);
           
        // The field holds the most recently opened view's properties, which dispose uses to detach
        // this listener.
        yardProp = new YardSectionProperties();
        yardProp.setLocations(locations);
        yardProp.setSingleView(true);
        yardProp.setShowLocationTree(false);
        yardProp.addPropertyListener(this);
        // This is the same string that propertyChange checks before reloading the grid.
        yardProp.setRequestType("CORRECTION");
        
        IYardSectionViewHandler handler = OpusUIServiceFinder.getService(IYardSectionViewHandler.class);
        handler.openYardSectionView(yardProp);   
    }
    
    @Override
    public void receiveInternalEvent(TEvent pEvent) {

    }

    @Override
    public void receiveMDSEvent(TEvent tEvent) {

    }

    @Override
    public void refresh(TEvent tEvent) {
        try {    
            // With no block entered or chosen, a warning is shown and the grid keeps its current
            // contents.
            String blckNm = blockCombo.getText();
            if(NullChecker.isNullOrEmpty(blckNm)) {
                MessageHandler.openMessageChange("WY032", "#val#", "Block"); // warning message
                return;
            }
            List<Inventory4Comparison> invenList = containerControl.getMismatchedInventory(blckNm);
            tableViewer.setInput(invenList);
        } catch (Exception e) {
            // Any failure in the lookup or in setting the input is logged, and the previous rows
            // stay on screen.
            log.error("InventoryReconciliationView.refresh", e);
        }
    }

    @Override
    protected void initializeToolBar(IToolBarManager toolbarManager) {
        searchAction = new TAction("Search", 1, "DFN_COD_PRT_SCH") {
            @Override
            public void run() {
                // refresh ignores its event argument, so passing null behaves the same as a
                // framework refresh.
                refresh(null);
            }
        };

        searchAction.setId("Search");
        searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(searchAction);
    }
    
    
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only CORRECTION changes from the yard view reload the grid; other property names are
        // ignored.
        if("CORRECTION".equals(evt.getPropertyName())) {
            refresh(null);
        }
    }
    
    @Override
    public void dispose() {
        // yardProp stays null until a bay view has been opened at least once.
        if(yardProp!= null) {
            yardProp.removePropertyListener(this);
        }
        super.dispose();
    }
    

}
