/*
 * Builds a view part holding one tab folder with three tabs: grouping information, competitive
 * group distribution and route information. Each tab is backed by its own composite, created in
 * createPartControl with the folder as parent. The focus, event, refresh and toolbar hooks of
 * TViewPart have empty bodies, so the view part itself does nothing beyond laying out the tabs.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * 경쟁정보 조회 View
 * @FileType               : TViewPart
 */
public class CompetitiveInfomationView extends TViewPart {

    /**
     * Equals the fully qualified name of this class.
     */
    public static final String  ID                      = "com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view.CompetitiveInfomationView";


    @Override
    public void createPartControl(Composite parent) {

        // A single-column grid layout lets the tab folder below fill and grab the whole parent
        // area in both directions.
        parent.setLayout(new GridLayout(1, false));

        TabFolder tabFolder = new TabFolder(parent, SWT.NONE);
        GridData gd_tabFolder = new GridData(SWT.FILL, SWT.FILL, true, true);
        tabFolder.setLayoutData(gd_tabFolder);

        TabItem tabItem1 = new TabItem(tabFolder, SWT.NONE);
        tabItem1.setText("Grouping information");

        // ====================
        // ■ Grouping
        // ====================
        CompetitiveInfoComposite compi = new CompetitiveInfoComposite(tabFolder, SWT.NONE);
        // Each composite is created with the tab folder as its parent and then bound to its tab
        // item; SWT lets a TabItem show only a control whose parent is that same folder.
        tabItem1.setControl(compi);


        TabItem tabItem2 = new TabItem(tabFolder, SWT.NONE);
        tabItem2.setText("Competitive Group Distribution");

        // =============================
        // ■  Competitive Group Distribution
        // =============================
        CompetitiveDistributionInfoComposite cdi = new CompetitiveDistributionInfoComposite(tabFolder, SWT.NONE);
        tabItem2.setControl(cdi);


        TabItem tabItem3 = new TabItem(tabFolder, SWT.NONE);
        tabItem3.setText("Route information");

        // =============================
        // ■  Route
        // =============================
        RouteComposite rc = new RouteComposite(tabFolder, SWT.NONE);
        tabItem3.setControl(rc);
    }

    @Override
    public void setFocus() {
    }

    @Override
    public void receiveInternalEvent(TEvent event) {
    }

    @Override
    public void receiveMDSEvent(TEvent tEvent) {
    }

    @Override
    public void refresh(TEvent tEvent) {
    }

    @Override
    protected void initializeToolBar(IToolBarManager toolbarManager) {
    }

}
