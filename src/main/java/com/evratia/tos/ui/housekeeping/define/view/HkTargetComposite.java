/*
 * Shows three target grids, for block, mover and job-status targets, each with a Select All
 * checkbox, and saves the rows marked for apply. refresh fetches one map keyed by target type and
 * gives each grid its list; each checkbox flips the apply flag on every row of its grid. save
 * gathers the applied rows from all three grids, sets their status to "I", sends them to the
 * target manager and reloads. createPartControl must run before refresh, save or
 * setTableSelectionListener, since those use the grids and the manager it creates.
 */
package com.evratia.tos.ui.housekeeping.define.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.widget.event.TableSelectionAdapter;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.define.provider.HkTableContentProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkTargetColumnprovider;
import com.evratia.tos.ui.housekeeping.define.provider.HkTargetLabelProvider;
import com.evratia.tos.yard.housekeeping.define.HkTargetManager;
import com.evratia.tos.yard.housekeeping.define.domain.HkTarget;
import com.evratia.tos.yard.housekeeping.define.domain.HkTarget.HkTargetType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.part.ViewPart;

public class HkTargetComposite extends HkDefineComposite {

    public static final String ID = "com.evratia.tos.ui.housekeeping.define.view.HkTargetComposite"; //$NON-NLS-1$

    // Logger
    private static final Logger log = Logger.getLogger(HkTargetComposite.class);

    /**
     * Each viewer/grid pair below holds one target type; the viewer holds the HkTarget list and
     * the grid is cleared directly.
     */
    private TGridViewer tgvBlock;

    private TGridViewer tgvEq;

    private TGridViewer tgvJob;

    private TGrid tgBlock;

    private TGrid tgEq;

    private TGrid tgJob;

    /**
     * A checkbox's state is read when it is clicked and pushed onto every row of the matching
     * grid; it is not updated when single rows change.
     */
    private Button blockSelectAll;

    private Button eqSelectAll;

    private Button jobSelectAll;

    private HkTargetManager targetManager;

    /**
     * Housekeeping target view
     * 
     * @param parent
     * @param style
     */
    public HkTargetComposite(Composite parent, int style) {

        super(parent, style);
    }

    @Override
    public void createPartControl(int style) {

        targetManager = OpusServiceFinder.getService(HkTargetManager.class, "HkTargetManager"); //$NON-NLS-1$

        this.setLayout(new GridLayout(1, false));

        Composite baseComposite = new Composite(this, SWT.NONE);
        GridData gd_target = new GridData(SWT.LEFT, SWT.LEFT, true, true, 1, 1);
        // Three columns in the base layout place the block, equipment and job groups side by side
        // in the order they are created.
        gd_target.widthHint = 1500;
        baseComposite.setLayoutData(gd_target);
        baseComposite.setLayout(new GridLayout(3, false));

        createBlockGrid(baseComposite);
        createEqGrid(baseComposite);
        createJobGrid(baseComposite);

        // The listeners need the buttons and viewers, so they are attached after all three grids
        // are built.
        createControlListener();

        refresh();
    }

    /**
     * set Table Selection Listener
     * 
     * @param view
     */
    @Override
    protected void setTableSelectionListener(ViewPart view) {

        // Each grid gets its own adapter bound to the view site; this dereferences the grids, so
        // they must already exist.
        tgBlock.addSelectionListener(new TableSelectionAdapter(view.getViewSite()));
        tgEq.addSelectionListener(new TableSelectionAdapter(view.getViewSite()));
        tgJob.addSelectionListener(new TableSelectionAdapter(view.getViewSite()));
    }

    /**
     * Block target grid create
     * 
     * @param baseComposite
     */
    private void createBlockGrid(Composite baseComposite) {

        Group grpGroup = new Group(baseComposite, SWT.NONE);
        GridData gd_grpGroup = new GridData(SWT.LEFT, SWT.LEFT, true, true, 1, 1);
        gd_grpGroup.widthHint = 400;
        grpGroup.setLayoutData(gd_grpGroup);
        grpGroup.setLayout(new GridLayout());
        grpGroup.setText(ConfigurationFileHandler.getFullName("H013"));

        // Created before the viewer, so it appears above the grid in the group's single-column
        // layout.
        blockSelectAll = new Button(grpGroup, SWT.CHECK);
        blockSelectAll.setText("Select All");

        tgvBlock = new TGridViewer(grpGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI,
                "com.evratia.tos.ui.housekeeping.define.view.HkTargetComposite");
        tgBlock = tgvBlock.getGrid();
        tgBlock.setColumnScrolling(true);
        tgBlock.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
        tgBlock.setLinesVisible(true);
        tgBlock.setHeaderVisible(true);

        tgvBlock.decorateTable(new HkTargetColumnprovider(tgvBlock).createColumn(), new HkTableContentProvider(),
                new HkTargetLabelProvider());
        tgBlock.setRowHeaderVisible(true);
    }

    /**
     * EQ target grid create
     * 
     * @param baseComposite
     */
    private void createEqGrid(Composite baseComposite) {

        Group grpGroup = new Group(baseComposite, SWT.NONE);
        GridData gd_grpGroup = new GridData(SWT.LEFT, SWT.LEFT, true, true, 1, 1);
        gd_grpGroup.widthHint = 400;
        grpGroup.setLayoutData(gd_grpGroup);
        grpGroup.setLayout(new GridLayout());
        grpGroup.setText(ConfigurationFileHandler.getFullName("H012"));

        eqSelectAll = new Button(grpGroup, SWT.CHECK);
        eqSelectAll.setText("Select All");

        tgvEq = new TGridViewer(grpGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI,
                "com.evratia.tos.ui.housekeeping.define.view.HkTargetComposite");
        tgEq = tgvEq.getGrid();
        tgEq.setColumnScrolling(true);
        tgEq.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
        tgEq.setLinesVisible(true);
        tgEq.setHeaderVisible(true);

        tgvEq.decorateTable(new HkTargetColumnprovider(tgvEq).createColumn(), new HkTableContentProvider(),
                new HkTargetLabelProvider());
        tgEq.setRowHeaderVisible(true);
    }

    /**
     * Job Status target grid created
     * 
     * @param baseComposite
     */
    private void createJobGrid(Composite baseComposite) {

        Group grpGroup = new Group(baseComposite, SWT.NONE);
        GridData gd_grpGroup = new GridData(SWT.LEFT, SWT.LEFT, true, true, 1, 1);
        gd_grpGroup.widthHint = 400;
        grpGroup.setLayoutData(gd_grpGroup);
        grpGroup.setLayout(new GridLayout());
        grpGroup.setText(ConfigurationFileHandler.getFullName("H076"));

        jobSelectAll = new Button(grpGroup, SWT.CHECK);
        jobSelectAll.setText("Select All");

        tgvJob = new TGridViewer(grpGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI,
                "com.evratia.tos.ui.housekeeping.define.view.HkTargetComposite");
        tgJob = tgvJob.getGrid();
        tgJob.setColumnScrolling(true);
        tgJob.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
        tgJob.setLinesVisible(true);
        tgJob.setHeaderVisible(true);

        tgvJob.decorateTable(new HkTargetColumnprovider(tgvJob).createColumn(), new HkTableContentProvider(),
                new HkTargetLabelProvider());
        tgJob.setRowHeaderVisible(true);
    }

    /**
     * create to Select All by Change Status to Apply
     */
    private void createControlListener() {

        blockSelectAll.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {

                // getSelection reports the checkbox state after the click, so checking sets apply
                // to true on all rows and unchecking clears it.
                changeApply(tgvBlock, blockSelectAll.getSelection());
            }
        });

        eqSelectAll.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {

                changeApply(tgvEq, eqSelectAll.getSelection());
            }
        });

        jobSelectAll.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {

                changeApply(tgvJob, jobSelectAll.getSelection());
            }
        });
    }

    @Override
    protected void refresh() {

        // The grids are emptied first, so a null map leaves all three blank rather than showing
        // stale rows.
        tgBlock.removeAll();
        tgEq.removeAll();
        tgJob.removeAll();

        Map<HkTargetType, List<HkTarget>> targetMap = targetManager.selectHkTargetAll4Screen();
        if (targetMap == null) return;

        // A type missing from the map gives that viewer a null input, and its grid stays empty.
        tgvBlock.setInput(targetMap.get(HkTargetType.BLOCK));
        tgvEq.setInput(targetMap.get(HkTargetType.MOVER));
        tgvJob.setInput(targetMap.get(HkTargetType.JOBSTATUS));

        tgvBlock.refresh();
        tgvEq.refresh();
        tgvJob.refresh();
    }

    @Override
    protected void save() {

        // Rows from all three grids go into one list in block, mover, job order and are saved in a
        // single call; an empty list is still passed when nothing is marked.
        List<HkTarget> targets = new ArrayList<HkTarget>();
        // The casts and the collection run outside the try, so a failure here is not caught by
        // this method's handler.
        targets.addAll(getTargets((List<HkTarget>) tgvBlock.getInput()));
        targets.addAll(getTargets((List<HkTarget>) tgvEq.getInput()));
        targets.addAll(getTargets((List<HkTarget>) tgvJob.getInput()));

        try {
            targetManager.saveHkTargets("A", targets);

            // Shows the success message, then reloads; the reload rebuilds the grids from storage,
            // dropping unsaved apply marks.
            MessageHandler.openMessage("IN003");
            refresh();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
    }

    /**
     * get targets marked to apply, set to status "I"
     * 
     * @param gridItems
     * @return
     */
    private List<HkTarget> getTargets(List<HkTarget> gridItems) {

        // A fresh empty list lets callers pass the result straight to addAll without a null check.
        if (gridItems == null || gridItems.size() == 0) return new ArrayList<HkTarget>();

        List<HkTarget> targets = new ArrayList<HkTarget>();

        for (HkTarget item : gridItems) {

            if (item.isApply()) {
                // The status is written onto the grid's own row objects before the save call runs.
                item.setTargetstatus("I");
                targets.add(item);
            }
        }

        return targets;
    }

    /**
     * change apply
     * 
     * @param gridViewer
     * @param selected
     */
    private void changeApply(TGridViewer gridViewer, boolean selected) {

        List<HkTarget> gridItems = (List<HkTarget>) gridViewer.getInput();
        if (gridItems == null || gridItems.size() == 0) return;

        // Every row is set, whether or not it is visible or selected.
        for (HkTarget item : gridItems) {
            item.setApply(selected);
        }

        // Setting the same list again and refreshing makes the viewer redraw the rows with their
        // new apply values.
        gridViewer.setInput(gridItems);
        gridViewer.refresh();
    }
}
