/*
 * Eclipse view that shows crane working plan results. It has an optional AQS settings table, a
 * vessel bay strip and a queue chart below it. createPartControl reads the map handed over when
 * the view was opened and puts the plan list and vessel into one shared UI context used by both
 * graphical composites. It then links their horizontal scroll bars so the bay strip stays lined up
 * with the chart. fitWindowSize pushes a parameter map into the composites and the table again and
 * refreshes them, and it relies on createPartControl having created them first.
 */
package com.evratia.tos.cwp.ui.views;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.cwp.ui.design.QueueChartAssembler;
import com.evratia.tos.cwp.ui.design.VesselBayAssembler;
import com.evratia.tos.cwp.ui.model.QueueChartPreview;
import com.evratia.tos.cwp.ui.properties.CwpProperty;
import com.evratia.tos.cwp.ui.wizards.QueueComposite;
import com.evratia.tos.cwp.ui.wizards.VesselBayComposite;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPartProxy;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.BasicUIContext;
import com.evratia.tos.ui.gef.viewer.IUIContentAssembler;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.ui.plan.views.PlanGefView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.Tool;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.ScrollBar;

public class QueueChartViewer extends PlanGefView {
    /**
     * *************************************************************** STATIC VARIABLES ***************************************************************
     */

    public static final String ID = "com.evratia.tos.cwp.ui.views.QueueChartViewer";

    /**
     * **************************************************************** VARIABLES *****************************************************************
     */
    private final List<IUIContentAssembler> vesselAssemblers = OpusUIServiceFinder.getServices(IUIContentAssembler.class);

    /**
     * Vessel read from the opening parameters in createPartControl and shared with both composites
     * through the context.
     */
    private Vessel vessel;

    /**
     * VESSEL VIEW
     */
    private VesselBayComposite vesselBay;

    /**
     * Queue Chart
     */
    private QueueComposite queueChart;

    /**
     * AQS Option
     */
    private NatTableViewer<String[]> ntviewer;

    /**
     * Widgets are not built here; the platform calls createPartControl once the view part exists.
     */
    public QueueChartViewer() {
    }

    /**
     * This is a callback that will allow us to create the viewer and initialize it.
     *
     * @param parent
     */
    @Override
    public void createPartControl(Composite parent) {

        // The parent gets one column with a 1-pixel vertical margin, so the top composite fills
        // the view.
        GridLayoutFactory.swtDefaults().numColumns(1).margins(0, 1).spacing(1, 1).applyTo(parent);

        /**
         * TOP LAYOUT
         */
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayoutFactory.swtDefaults().numColumns(1).applyTo(composite);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        // This layout replaces the one applied two lines above. The composite ends up with the
        // factory's single column, margins of 1x0 and spacing of 1x0.
        GridLayoutFactory.swtDefaults().margins(1, 0).spacing(1, 0).applyTo(composite);

        // --------------------------------------------------------------------------
        // Get a Input parameter  
        // --------------------------------------------------------------------------
        @SuppressWarnings("unchecked")
        HashMap<String, Object> map = (HashMap<String, Object>) TViewPartProxy.getParam(ID);

        // One context object is given to both composites, so the vessel bay and the queue chart
        // read the same plan list and vessel.
        IUIContext context = new BasicUIContext();
        context.setAttribute("CRANE_WORKING_LIST", map.get("VIEW_PARAM_RESULT"));
        vessel = (Vessel) map.get("VIEW_PARAM_VESSEL");
        context.setAttribute("VIEW_PARAM_VESSEL", vessel);

        // --------------------------------------------------------------------------
        // Create a QueueChart AQS Option Table
        // --------------------------------------------------------------------------
        QueueChartPreview tableMap = (QueueChartPreview) map.get("VIEW_PARAM_COLUMN");
        // The AQS table is only built when a column preview was passed; otherwise ntviewer stays
        // null.
        if (tableMap != null) {
            createHeaderTable(composite, tableMap);
        }

        Group vesselGroup = new Group(composite, 1);
        vesselGroup.setLayout(new GridLayout());
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        vesselGroup.setLayoutData(gridData);
        vesselGroup.setText("Result");

        GridData gdVesselBay = new GridData(SWT.FILL, SWT.TOP, true, false);
        // The bay strip has a fixed 45-pixel height and does not grab vertical space, so the queue
        // chart takes the rest of the group. It is disabled so it only displays.
        gdVesselBay.heightHint = 45;
        vesselBay = new VesselBayComposite(vesselGroup, SWT.NONE, getAssembler(VesselBayAssembler.class), context);
        vesselBay.setLayoutData(gdVesselBay);
        vesselBay.setEnabled(false);

        // --------------------------------------------------------------------------
        // Create a Queue
        // --------------------------------------------------------------------------
        CwpProperty property = new CwpProperty();
        // The assembler is chosen by exact class through getAssembler. If that assembler is not
        // among the registered services, null is passed.
        queueChart = new QueueComposite(vesselGroup, SWT.NONE, getAssembler(QueueChartAssembler.class), context, property, false);
        queueChart.setLayout(new FillLayout());
        queueChart.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        // Must run after both composites exist, since it reads their graphical viewer canvases.
        registerInterlockingScrollListener();
    }

    /**
     * The two composites are disposed before the superclass releases the view part.
     */
    @Override
    public void dispose() {
        queueChart.dispose();
        vesselBay.dispose();

        super.dispose();
    }

    /**
     * AQS Option Table
     *
     * @param composite
     * @param tableMap
     */
    private void createHeaderTable(Composite composite, QueueChartPreview tableMap) {
        // Fixed 80-pixel height; the table group does not grow with the window.
        GridData gdTable = new GridData(SWT.FILL, SWT.TOP, true, false);
        gdTable.heightHint = 80;
        Group tableGroup = new Group(composite, 1);
        tableGroup.setLayout(new GridLayout());

        tableGroup.setLayoutData(gdTable);
        tableGroup.setText("AQS Setting");

        IColumnPropertyRegister register = new GenericColumnPropertyRegister();
        // Widths are applied by position, so the first column gets 70 and the third gets 100. The
        // preview must have at most seven columns, or indexing past this array fails.
        int[] columLength = {70, 100, 100, 70, 80, 100, 100};

        int i = 0;
        for (String columnNm : tableMap.getColumns()) {
            register.addColumnProperty(columnNm, columnNm, HorizontalAlignmentEnum.CENTER, (columLength[i++]));
        }
        // The header height is set only after all columns have been registered.
        register.setColumnHeaderHeight(10);

        ntviewer = new NatTableViewer<String[]>(tableGroup, new AQSOptionsAccessor(register));

        // The table holds one row: the preview's value array, one value per column.
        List<String[]> list = new ArrayList<String[]>();
        list.add(tableMap.getValues());
        ntviewer.refreshModels(list);
    }

    /**
     * VESSEL VIEW 와 QUEUE 의 HORIZONTAL SCROLL 연동처리를 등록한다
     */
    private void registerInterlockingScrollListener() {

        // Hide the vessel bay scroll bars and disable its vertical scroll bar
        ((FigureCanvas) vesselBay.getGraphicalViewer().getControl()).setScrollBarVisibility(FigureCanvas.NEVER);
        ((FigureCanvas) vesselBay.getGraphicalViewer().getControl()).getVerticalBar().setEnabled(false);

        // To scroll vessel bay 
        final ScrollBar vesselBayHorizontalBar = ((FigureCanvas) vesselBay.getGraphicalViewer().getControl()).getHorizontalBar();

        // queue chart 
        final ScrollBar queueChartHorizontalBar = ((FigureCanvas) queueChart.getGraphicalViewer().getControl()).getHorizontalBar();

        // vessel bay 수평 스크롤바와 queue 수평 스크롤바를 연동하기 위한 리스너
        final SelectionListener vesselBayHorizontalListener = new SelectionAdapter() {

            // Moving the bay's horizontal bar scrolls the queue chart canvas to the same x
            // position. For example, dragging the bay to 300 moves the chart to 300.
            @Override
            public void widgetSelected(final SelectionEvent e) {
                ((FigureCanvas) queueChart.getGraphicalViewer().getControl()).scrollToX(vesselBayHorizontalBar.getSelection());
            }
        };

        // queue chart 수평 스크롤바와 vessel bay 수평 스크롤바를 연동하기 위한 리스너
        final SelectionListener queueChartHorizontalListener = new SelectionAdapter() {

            // The reverse link: scrolling the chart moves the bay strip, even though the bay's own
            // scroll bars are hidden.
            @Override
            public void widgetSelected(final SelectionEvent e) {
                ((FigureCanvas) vesselBay.getGraphicalViewer().getControl()).scrollToX(queueChartHorizontalBar.getSelection());
            }
        };

        vesselBayHorizontalBar.addSelectionListener(vesselBayHorizontalListener);
        queueChartHorizontalBar.addSelectionListener(queueChartHorizontalListener);
    }

    /**
     * Returns the first registered assembler whose runtime class equals the requested class
     * exactly; subclasses do not match. Returns null when none matches.
     */
    protected IUIContentAssembler getAssembler(final Class<?> assemblerClass) {
        for (IUIContentAssembler assembler : this.vesselAssemblers) {
            if (assembler.getClass() == assemblerClass) {
                return assembler;
            }
        }

        return null;
    }

    /**
     * The view does not react to MDS events or refresh events.
     */
    @Override
    public void receiveMDSEvent(TEvent tEvent) {
    }

    @Override
    public void refresh(TEvent tEvent) {
    }

    /**
     * The GEF factory hooks return null. The content is drawn by the two composites, each through
     * its own graphical viewer.
     */
    @Override
    protected Tool createSelectionTool() {
        return null;
    }

    @Override
    protected EditPartFactory createEditPartFactory() {
        return null;
    }

    @Override
    protected Object createViewProperty() {
        return null;
    }

    @Override
    protected UIBasicModel createRootModel() {
        return null;
    }

    @Override
    protected void initializeToolBar(IToolBarManager toolbarManager) {
    }

    /**
     * Refreshes the queue chart, the vessel bay and the AQS option table with the given parameters.
     */
    public void fitWindowSize(HashMap<String, Object> param) {
        // Each composite gets the plan list and vessel from the map and is refreshed. Then the AQS
        // table row is rebuilt.
        try {
            queueChart.setAttribute("CRANE_WORKING_LIST", param.get("VIEW_PARAM_RESULT"));
            queueChart.setAttribute("VIEW_PARAM_VESSEL", (Vessel) param.get("VIEW_PARAM_VESSEL"));
            queueChart.refresh();

            vesselBay.setAttribute("CRANE_WORKING_LIST", param.get("VIEW_PARAM_RESULT"));
            vesselBay.setAttribute("VIEW_PARAM_VESSEL", (Vessel) param.get("VIEW_PARAM_VESSEL"));
            vesselBay.refresh();

            // To refresh AQS Option
            List<String[]> list = new ArrayList<String[]>();
            // Needs a column preview in the map and a table created in createPartControl. If
            // either is missing, the exception is caught below, after the composites have already
            // been refreshed.
            list.add(((QueueChartPreview) param.get("VIEW_PARAM_COLUMN")).getValues());
            ntviewer.refreshModels(list);

        } catch (Exception e) {
            // Any failure is only printed, so the caller gets no signal and the later steps are
            // skipped.
            e.printStackTrace();
        }
    }
}
