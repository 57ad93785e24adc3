/*
 * Modal SWT dialog that lists the containers stacked at one yard location and lets the user pick
 * one. The caller sets the location string first. open then builds the shell, titles it from the
 * yard map, fills a sortable table from YardPlanDataHandler and runs an event loop until the shell
 * closes. Clicking a row stores the matching YardPlanContInfoDomain and closes the shell, after
 * which the caller reads that domain with getSelectDomain; open itself returns the result field.
 */
package com.evratia.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class DoubleStackContainerListDialog extends Dialog {

    protected Shell shell;
    protected Object result;

    /**
     * A hyphen-separated location with at least four parts. Set it before open, because both the
     * title and the container query use it.
     */
    protected String doubleStackLocation;

    private TableViewer tableViewer;
    /**
     * This field is static, so it always points at the table of the most recently built dialog;
     * setDoubleStackList and createColumn write to this shared reference.
     */
    private static Table table;

    /**
     * Holds the rows shown. The selection listener looks entries up by the text in column 1, the
     * container number, so a row resolves only if its map key equals that text.
     */
    private HashMap<String, YardPlanContInfoDomain> dsMap = new HashMap<String, YardPlanContInfoDomain>();
    /**
     * Null until a row is clicked; it stays null if the dialog closes without a choice or if the
     * lookup finds no matching key.
     */
    private YardPlanContInfoDomain selectDomain;

    /**
     * Parents the dialog on the workbench shell.
     */
    public DoubleStackContainerListDialog() {
        this(WorkbenchDomain.getInstance().getShell(), SWT.NONE);
    }

    public DoubleStackContainerListDialog(Shell parent) {
        this(parent, SWT.NONE);
    }

    public DoubleStackContainerListDialog(Shell parent, int style) {
        super(parent, style);
    }

    /**
     * Blocks the caller by pumping events until the shell is disposed; sleep yields whenever no
     * event is pending.
     */
    public Object open() {
        createContents();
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

    protected void createContents() {
        // The position and size are fixed, but the shell is resizable so the wide table can be
        // enlarged.
        shell = new Shell(getParent(), SWT.CLOSE | SWT.MIN | SWT.MAX | SWT.RESIZE);
        shell.setLocation(10, 40);
        shell.setSize(700, 150);
        shell.setLayout(new GridLayout());
        shell.setImage(ResourceManager.getPluginImage("icons/general/contFindFilter.png"));
        try {

            // The location is split on hyphens, and its first four parts plus the constant "2"
            // form the yard map lookup; for example, A-01-02-03 uses A, 01, 02 and 03. Fewer than
            // four parts throw an exception, which is printed, and the dialog still opens without
            // a title.
            String locationName = YardCache.getYardMap().getLocation(getDoubleStackLocation().split("-")[0],
                                                                     getDoubleStackLocation().split("-")[1],
                                                                     getDoubleStackLocation().split("-")[2],
                                                                     getDoubleStackLocation().split("-")[3], "2");

            shell.setText("Double Stack Container List ( " + locationName + " )");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The table must be created before it is filled.
        createDoubleStackList();
        setDoubleStackList();
        shell.setFocus();
    }

    /**
     * Fill the table with the double stack containers
     */
    private void setDoubleStackList() {

        YardPlanDataHandler handler = new YardPlanDataHandler();
        String paramIndex = getDoubleStackLocation();
        // Replaces the empty initial map with the handler's result for this location.
        dsMap = handler.getDoubleStackContList(paramIndex);

        // HashMap order is unspecified, so rows appear in no particular order until the user sorts
        // a column.
        for (String key : dsMap.keySet()) {
            YardPlanContInfoDomain domain = new YardPlanContInfoDomain();
            domain = dsMap.get(key);

            // colIdx walks the columns in the same order createColumn adds them. Adding a cell
            // here without a matching column, or the reverse, shifts every later value.
            int colIdx = 0;
            TableItem item = new TableItem(table, SWT.CENTER);
            // Column 0 is left blank so the container number lands in column 1, where the
            // selection listener reads it.
            CommonTableHandler.setTableItem(item, colIdx++, "");
            CommonTableHandler.setTableItem(item, colIdx++, domain.getContNo());
            CommonTableHandler.setTableItem(item, colIdx++, domain.getContClass());
            CommonTableHandler.setTableItem(item, colIdx++, domain.getIso());
            CommonTableHandler.setTableItemTypeImage(item, colIdx++, domain.getContType());
            CommonTableHandler.setTableItemCommImage(item, colIdx++, domain.getCommodity());
            CommonTableHandler.setTableItem(item, colIdx++, domain.getContStat());
            // The operator text is drawn with that operator's own background and foreground
            // colours.
            CommonTableHandler.setTableItemColor(	item,
            										colIdx++,
            										domain.getContOperator(),
            										domain.getOperBgColor(),
            										domain.getOperFgColor());
            CommonTableHandler.setTableItem(item, colIdx++, domain.getCurrentLocation());
            CommonTableHandler.setTableItem(item, colIdx++, domain.getPlanLocation());
            // Vessel and voyage share one cell, joined by a space.
            CommonTableHandler.setTableItem(item, colIdx++, domain.getInVessel() + " " + domain.getInVoyage());
            CommonTableHandler.setTableItem(item, colIdx++, domain.getInStowage());
            CommonTableHandler.setTableItem(item, colIdx++, domain.getOutVessel() + " " + domain.getOutVoyage());
            CommonTableHandler.setTableItem(item, colIdx++, domain.getOutStowage());
            // The port of discharge also carries its own colours.
            CommonTableHandler.setTableItemColor(	item,
            										colIdx++,
            										domain.getPod(),
            										domain.getPodBgColor(),
            										domain.getPodFgColor());
            CommonTableHandler.setTableItem(item, colIdx++, domain.getImdg());
            CommonTableHandler.setTableItem(item, colIdx++, domain.getContDmg());
            CommonTableHandler.setTableItem(item, colIdx++, domain.getOverValue());
            CommonTableHandler.setTableItem(item, colIdx++, domain.getEdiTemp());
            CommonTableHandler.setTableItem(item, colIdx++, domain.getHandle());
        }

    }

    /**
     * Create container double stack list
     */
    private void createDoubleStackList() {
        tableViewer = new TableViewer(shell, SWT.FULL_SELECTION | SWT.BORDER);
        table = tableViewer.getTable();
        table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        CommonTableHandler.setTableStyle(table);
        CommonTableHandler.addCopyListener(table);
        createColumn();
        CommonTableHandler.tableSorting(table);
        // tableListener is set by a field initializer, so it already exists by the time the
        // constructor chain finishes and this line runs.
        table.addSelectionListener(tableListener);
    }

    /**
     * Create column
     */
    private void createColumn() {
        // A zero-width spacer column at index 0, matching the blank first cell of each row.
        CommonTableHandler.setGridColumn(table, "", 0, SWT.CENTER, false, false); //0
        CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_NO_TXT, 120, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_CLASS_TXT, 50, SWT.CENTER, true, true); //2
        CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_ISO_TXT, 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_TYPE_TXT, 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_COMMODITY_TXT, 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_FM_TXT, 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.OPERATOR_TXT, 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.CLOCATION_TXT, 80, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.PLOCATION_TXT, 80, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.IN_VVD_TXT, 80, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.IN_STOWAGE_TXT, 80, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.OUT_VVD_TXT, 80, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.OUT_STOWAGE_TXT, 80, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.POD_TXT, 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.IMDG_TXT, 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_DAMAGE_TXT, 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_OOG_TXT, 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.REEF_TEMP_TXT, 50, SWT.RIGHT, true, true);
        CommonTableHandler.setGridColumn(table, ContainerConstants.HANDLING_POSITION_TXT, 50, SWT.CENTER, true, true);
    }

    private SelectionListener tableListener = new SelectionAdapter() {
        public void widgetSelected(SelectionEvent e) {
            // Reads the container number from column 1 to find the domain in dsMap.
            String contNo = ((TableItem)e.item).getText(1);
            setSelectDomain(dsMap.get(contNo));
            // A single click both records the choice and closes the dialog, which ends the event
            // loop in open.
            shell.close();
        };
    };

    public String getDoubleStackLocation() {
        // Passes the stored location through NullChecker.fixNullStarString before callers split
        // it.
        return NullChecker.fixNullStarString(doubleStackLocation);
    }

    public void setDoubleStackLocation(String doubleStackLocation) {
        this.doubleStackLocation = doubleStackLocation;
    }

    public YardPlanContInfoDomain getSelectDomain() {
        return selectDomain;
    }

    public void setSelectDomain(YardPlanContInfoDomain selectDomain) {
        this.selectDomain = selectDomain;
    }
}
