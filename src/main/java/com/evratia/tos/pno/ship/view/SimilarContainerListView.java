/*
 * Shows the yard containers that match a selected ship-plan entry, with a toolbar toggle to show
 * or hide containers already planned. A refresh stores the entry, builds a query map from its
 * vessel and voyage plus each attribute whose preference flag is on, and fetches the matches
 * through the yardInContainerService bean. The table update then runs on the UI thread. There,
 * unless planned containers are included, vessel names are resolved and planned entries are
 * dropped before the inherited refresh draws the rows. The toggle reuses the last fetched list and
 * entry, so it does nothing until a refresh has run.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.widgets.Display;

public class SimilarContainerListView extends SelectedContainerListView {
    private static final Logger   log = Logger.getLogger(SimilarContainerListView.class);

    private Action includePlannedAction;

    /**
     * Last query result, kept so the toggle can refilter it without querying again.
     */
    private ArrayList<YardInContainerDomain> list;
    /**
     * Entry whose attributes define the match; the no-argument refresh dereferences it, so it must
     * be set first.
     */
    private ShipPlanDomain domain;
    private boolean includePlanned = false;

    public SimilarContainerListView() {
        super.type = Type.SimilarList;
    }

    /**
     * Always resets includePlanned to false, so an earlier toggle choice does not carry into a new
     * selection.
     */
    public void refreshBySimilarList(ShipPlanDomain domain) {
        this.domain = domain;
        includePlanned = false;
        refreshBySimilarList();
    }

    public void refreshBySimilarList(ShipPlanDomain domain, boolean isDisplayPlanned) {
        this.domain = domain;
        includePlanned = isDisplayPlanned;
        refreshBySimilarList();
    }

    public void refreshBySimilarList() {
        undoAction.setEnabled(false);

        // The action stays null until createActions runs; setting its check state here keeps the
        // button in step with the flag.
        if (includePlannedAction != null) {
            includePlannedAction.setChecked(includePlanned);
        }

        HashMap<Object, Object> param = new HashMap<Object, Object>();
        // Falls back to the cached active vessel and voyage when the plan entry lacks them.
        param.put("voyVessel", domain.getVessel() == null? VesselCache.getActiveVessel() : domain.getVessel());
        param.put("voyVoyage", domain.getVoyage() == null? VesselCache.getActiveVoyage() : domain.getVoyage());

        // Each enabled preference adds one key to the map, so the criteria sent grow with the
        // settings.
        if (TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_POD")) {
            param.put("dischport", domain.getDischport());
        }
        if (TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_SIZE")) {
            param.put("contSize",  ContainerUtil.getContLength(domain.getIso()));
        }
        if (TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_HEIGHT")) {
            param.put("height",    ContainerUtil.getContHeight(domain.getIso()));
        }

        if (TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_CNTR_TYPE")) {
            param.put("conttype",  domain.getConttype());
        }
        if (TPlatformUI.getPreferencesBoolean("VALIDATE_MOVINS_CLASS")) {
            param.put("class",     domain.getClassCode());
        }
        if (TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_FULLEMPTY")) {
            param.put("status",    domain.getStatus());
        }
        if (TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_COMMODITY")) {
            param.put("commodity", domain.getCommodity());
        }
        if (TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_IMDG") &&
                !NullChecker.isNullOrEmpty(domain.getHazaimdg())) {
            param.put("imdg",   domain.getHazaimdg());
        }
        // The size is checked only after removing slashes, so "//" is skipped while "12/0" leaves
        // "120" and is sent.
        if (TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_OOG") &&
                NullChecker.fixNullString(domain.getOvervalue()).replaceAll("/", "").length() > 0) {
            param.put("overvalue", domain.getOvervalue());
        }
        if (TPlatformUI.getPreferencesBoolean("VESSEL_VALIDATE_MOVINS_WEIGHT_RANK")) {
            param.put("weightRank", domain.getWeightRank());
            param.put("weight",     domain.getWeight());
        }

        // The query runs on the calling thread. Only the widget work goes through asyncExec,
        // because SWT widgets may be touched only on the display thread.
        YardInContainerControl yardInContainerService = (YardInContainerControl)ContextFactory.getInstance().ctx.getBean("yardInContainerService");
        list = yardInContainerService.getInYardLoadingPlanIncludingS2(param);

        Display display = getTop().getDisplay();
        display.asyncExec(new Runnable() {
            @Override
            public void run() {
                // Passes the selected entry's container number as exceptedCntrNo.
                refresh(list, domain.getContNo());
                selectTableItems();
            }
        });
    }

    @Override
    protected void refresh(ArrayList<YardInContainerDomain> list, String exceptedCntrNo) {
        if (!includePlanned) {
            List<YardInContainerDomain> nonePlanList = new ArrayList<YardInContainerDomain>();

            for (YardInContainerDomain domain : list) {
                // Only the part before the first "-" is looked up, so "ABC-01" becomes "ABC". An
                // unknown code gets an empty name.
                if (domain.getCyyContOutvessel() != null) {
                    String vslStr = NullChecker.fixNullString(domain.getCyyContOutvessel().split("-")[0]);

                    if (CodeCache.getVessel(vslStr) != null) {
                        domain.setCyyContOutvesselNm(CodeCache.getVessel(vslStr).getCdvVslName());
                    } else {
                        domain.setCyyContOutvesselNm("");
                    }
                }

                if (domain.getCyyContInvessel() != null) {
                    String inVslStr = NullChecker.fixNullString(domain.getCyyContInvessel().split("-")[0]);

                    if (CodeCache.getVessel(inVslStr) != null) {
                        domain.setCyyContInvesselNm(CodeCache.getVessel(inVslStr).getCdvVslName());
                    } else {
                        domain.setCyyContInvesselNm("");
                    }
                }

                // Any value other than "Y", including null, counts as unplanned and is kept.
                if (!"Y".equals(domain.getIsPlanned())) {
                    nonePlanList.add(domain);
                }
            }

            refresh(nonePlanList);
            return;
        }

        // When planned containers are included, the whole list is passed on without vessel-name
        // resolution.
        refresh((List<YardInContainerDomain>)list);
    }

    /**
     * Ignores the list's contents. A non-empty list only reruns the query for the stored entry,
     * which must already be set.
     */
    public void refresh(ArrayList<ShipPlanDomain> list) {
        if (list.size() > 0 ) {
            refreshBySimilarList();
        }
    }

    @Override
    protected void createActions() {
        super.createActions();

        // Updates the flag and refilters the cached list without a new query.
        includePlannedAction = new Action("Display Planned") {
            public void run() {
                includePlanned = includePlannedAction.isChecked();
                if (list == null || domain == null) {
                    return;
                }
                refresh(list, domain.getContNo());
            }
        };
        includePlannedAction.setChecked(includePlanned);
        CommonIconHandler.setActionIcon("Display Planned", includePlannedAction, "icons/yard/colorP.png");
    }

    @Override
    protected void initializeToolBar() {
        super.initializeToolBar();

        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
        // Adds the separator and the toggle after the inherited toolbar items.
        toolBarManager.add(new Separator("Display Option"));
        toolBarManager.add(includePlannedAction);
    }
}
