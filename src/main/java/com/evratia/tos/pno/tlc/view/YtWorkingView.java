/*
 * An Eclipse view with a "Pool" combo above a bordered, sortable nine-column table and a Search
 * button on the view toolbar. setColumn fills the column titles from configuration title codes
 * before createPartControl adds the columns in order with fixed widths. Copy support and styling
 * come from CommonTableHandler. createActions builds the Search action, and initializeToolBar
 * places it on the toolbar, so the two must run in that order.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.part.ViewPart;

public class YtWorkingView extends ViewPart {

    private Combo combo;
    private Table table;
    private String[] column;
    private Action searchAction;
    
    public static final String ID = "com.evratia.view.tlc.yt.working.view";

    public void createPartControl(Composite parent) {
        GridLayout gridLayout = new GridLayout();
        parent.setLayout(gridLayout);
        
        Composite filterComposite = new Composite(parent, SWT.NONE);
        GridData gd_filterComposite = new GridData(SWT.LEFT, SWT.FILL, true, false);
        // Fixed height for the filter row, so it does not grow with the layout.
        gd_filterComposite.heightHint = 31;
        filterComposite.setLayoutData(gd_filterComposite);
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.numColumns = 2;
        filterComposite.setLayout(gridLayout_1);
        
        Label poolLabel = new Label(filterComposite, SWT.NONE);
        GridData gd_poolLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_poolLabel.heightHint = 12;
        poolLabel.setLayoutData(gd_poolLabel);
        poolLabel.setText("Pool : ");
        
        combo = new Combo(filterComposite, SWT.NONE);
        combo.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
        
        Composite tableComposite = new Composite(parent, SWT.NONE);
        tableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        tableComposite.setLayout(new GridLayout());
        // The viewer is used only to create the table; the view keeps the Table itself.
        TableViewer tableViewer = new TableViewer(tableComposite, SWT.BORDER);
        table = tableViewer.getTable();
        GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
        gd_table.widthHint = 769;
        table.setLayoutData(gd_table);
        CommonTableHandler.setTableStyle(table);
        CommonTableHandler.addCopyListener(table);
        // Set Column
        setColumn();
        // colIndex advances after each call, so the nine calls take titles 0 to 8 in order. A
        // tenth call would exceed the nine-slot array.
        int colIndex = 0;
        CommonTableHandler.setGridColumn(table, column[colIndex++], 61, SWT.CENTER,false, true);
        CommonTableHandler.setGridColumn(table, column[colIndex++], 73, SWT.CENTER,false, true);
        CommonTableHandler.setGridColumn(table, column[colIndex++], 77, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(table, column[colIndex++], 71, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(table, column[colIndex++], 66, SWT.CENTER,false, true);
        CommonTableHandler.setGridColumn(table, column[colIndex++], 71, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(table, column[colIndex++], 89, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(table, column[colIndex++], 81, SWT.CENTER,false, true);
        CommonTableHandler.setGridColumn(table, column[colIndex++], 77, SWT.CENTER, false, true);
        
        // Sorting is set up after all columns exist.
        CommonTableHandler.tableSorting(table);
        
        // createActions must run first, so the toolbar receives a built action.
        createActions();
        initializeToolBar();
    }

    private void createActions() {
        searchAction = new Action("Search") {
            public void run() {
            }
        };
        CommonIconHandler.setActionIcon(searchAction, 1);
        searchAction.setToolTipText("Search");
    }
    
    public void setFocus() {
    }
    
    private void initializeToolBar() {
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
        toolBarManager.add(searchAction);
    }
    private void setColumn() {
        // The length is 9, matching the nine setGridColumn calls in createPartControl.
        column = new String[9];
        // Each title is the short name of the configured title domain for the given code, in
        // display order.
        column[0] = ConfigurationFileHandler.getInstance().getTitleDomain("T008").getShortName();
        column[1] = ConfigurationFileHandler.getInstance().getTitleDomain("T034").getShortName();
        column[2] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
        column[3] = ConfigurationFileHandler.getInstance().getTitleDomain("T036").getShortName();
        column[4] = ConfigurationFileHandler.getInstance().getTitleDomain("T037").getShortName();
        column[5] = ConfigurationFileHandler.getInstance().getTitleDomain("T038").getShortName();
        column[6] = ConfigurationFileHandler.getInstance().getTitleDomain("T039").getShortName();
        column[7] = ConfigurationFileHandler.getInstance().getTitleDomain("T040").getShortName();
        column[8] = ConfigurationFileHandler.getInstance().getTitleDomain("T001").getShortName();
    }
}
