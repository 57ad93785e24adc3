/*
 * Hosts the housekeeping definition screen as a tab folder of HkDefineComposite pages and routes
 * the toolbar's search, new, save and delete actions to the page on the selected tab. subcomposite
 * tracks that page: it starts as the first tab's page and is replaced whenever a tab is selected.
 * The third tab exists only when the HK_CREATION_AUTOJOB_FLAG setting is true. New and delete are
 * enabled only while the first tab is selected.
 */
package com.evratia.tos.ui.housekeeping.define.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

public class HousekeepingDefinitionView extends TerminalBaseView {

    // Logger
    private static final Logger log = Logger.getLogger(HousekeepingDefinitionView.class);

    public static final String ID = "com.evratia.tos.ui.housekeeping.define.view.HousekeepingDefinitionView"; //$NON-NLS-1$

    /**
     * Page that the toolbar actions act on; it is set in createPartControl, so an action that runs
     * before that would dereference null.
     */
    private HkDefineComposite subcomposite;

    private TAction searchAction;

    private TAction newAction;

    private TAction saveAction;

    private TAction deleteAction;

    /**
     * Housekeeping Definition view
     */
    public HousekeepingDefinitionView() {

        // Registers for internal and refresh events through the base view.
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh);

    }

    public void receiveMDSEvent(TEvent tEvent) {
    }

    public void receiveInternalEvent(TEvent event) {
    }

    @Override
    public void createPartControl(Composite parent) {

        // Base setup runs before the tab folder is added to the same parent.
        super.createPartControl(parent);

        Composite defines = new Composite(parent, SWT.NONE);
        defines.setLayout(new FillLayout(SWT.HORIZONTAL));

        TabFolder tabFolder = new TabFolder(defines, SWT.NONE);

        TabItem tabDefine = new TabItem(tabFolder, SWT.NONE);
        tabDefine.setText(ConfigurationFileHandler.getShortName("H074"));
        HkDefineComposite defineComposite = new HkComponetComposite(tabFolder, SWT.NONE);
        // Called right after construction; a page that overrides it, such as HkTargetComposite,
        // attaches a selection adapter per grid using this view's site.
        defineComposite.setTableSelectionListener(this);
        tabDefine.setControl(defineComposite);
        // The first tab is selected by default, so its page is the initial target of the toolbar
        // actions.
        subcomposite = defineComposite;

        TabItem tabSimilar = new TabItem(tabFolder, SWT.NONE);
        tabSimilar.setText(ConfigurationFileHandler.getShortName("H086"));
        HkDefineComposite similarComposite = new HkSimilarAttributeComposite(tabFolder, SWT.NONE);
        similarComposite.setTableSelectionListener(this);
        tabSimilar.setControl(similarComposite);

        // Without the flag, only two tabs exist and the target page is never created.
        if (ConfigCache.getBoolean("HK_CREATION_AUTOJOB_FLAG")) {
            TabItem tabTarget = new TabItem(tabFolder, SWT.NONE);
            tabTarget.setText(ConfigurationFileHandler.getShortName("H075"));
            HkDefineComposite targetComposite = new HkTargetComposite(tabFolder, SWT.NONE);
            targetComposite.setTableSelectionListener(this);
            tabTarget.setControl(targetComposite);
        }

        tabFolder.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent event) {
                // Every tab control is an HkDefineComposite, so the cast holds; the toolbar target
                // follows the selected tab.
                subcomposite = (HkDefineComposite) ((TabItem) event.item).getControl();
                // The index is the tab position, so 0 is the define tab with either two or three
                // tabs.
                changeInitializeToolBar(((TabFolder) event.getSource()).getSelectionIndex());
            }
        });
    }

    /**
     * Create the toolbar actions
     * 
     * @param toolbarManager
     */
    protected void initializeToolBar(IToolBarManager toolbarManager) {

        // 0 : Search
        searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_YRD_HSK_DFN_SCH") { //$NON-NLS-N$

            // Search reloads only the current page, through refresh(null).
            public void run() {
                try {
                    refresh(null);
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }
            }
        };
        CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1); //$NCF-NLS-1$

        // 1 : New
        newAction = new TAction("New", IAction.AS_PUSH_BUTTON, "DFN_YRD_HSK_DFN_NEW") { //$NON-NLS-N$

            public void run() {

                try {
                    // Each action catches and logs its own exception, so a failing page does not
                    // pass an exception to the toolbar.
                    subcomposite.addItems();
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }
            }
        };
        CommonIconHandler.setActionIcon("New", "Create Housekeeping Group", newAction, 2); //$NCF-NLS-1$

        // 2 : Save
        saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_YRD_HSK_DFN_SAVE") { //$NON-NLS-N$

            public void run() {
                try {
                    subcomposite.save();
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }
            }
        };
        CommonIconHandler.setActionIcon("Save", "Save", saveAction, 4); //$NON-NLS-1$

        // 3 : Delete
        deleteAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_YRD_HSK_DFN_DEL") { //$NON-NLS-N$

            public void run() {
                try {
                    subcomposite.delete();
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }
            }
        };
        CommonIconHandler.setActionIcon("Delete", "Delete", deleteAction, 3); //$NON-NLS-1$

        toolbarManager.add(searchAction);
        toolbarManager.add(newAction);
        toolbarManager.add(saveAction);
        toolbarManager.add(deleteAction);
    }

    public void refresh(TEvent tEvent) {

        // The event argument is ignored; only the current page reloads.
        subcomposite.refresh();

    }

    /**
     * Change the toolbar status
     * 
     * @param selectedIdx
     */
    private void changeInitializeToolBar(int selectedIdx) {

        // Tab 0 keeps new and delete enabled; any other tab turns both off, while save and search
        // stay as they were.
        if (selectedIdx == 0) {
            newAction.setEnabled(true);
            deleteAction.setEnabled(true);
        } else {
            newAction.setEnabled(false);
            deleteAction.setEnabled(false);

        }
    }
}
