/*
 * Shows two side-by-side grids for similar-attribute settings and saves both from one action. The
 * left grid is built from a common code list merged with the stored SIMILAR targets, so every code
 * appears once with its stored status or "N". The right grid lists twin-similar subfactors loaded
 * from the define manager. createPartControl looks up the services, builds both grids and then
 * calls refresh, so the grids and managers must exist before refresh or save run. save asks for
 * confirmation, replaces the stored SIMILAR targets, sends only modified factors, then reloads
 * both grids.
 */
package com.evratia.tos.ui.housekeeping.define.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.housekeeping.define.provider.HkFactorColumnProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkFactorLabelProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkSimilarFilterColumnProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkSimilarFilterLabelProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkTableContentProvider;
import com.evratia.tos.yard.housekeeping.define.HkDefineManager;
import com.evratia.tos.yard.housekeeping.define.HkTargetManager;
import com.evratia.tos.yard.housekeeping.define.domain.HkDefine;
import com.evratia.tos.yard.housekeeping.define.domain.HkFactor;
import com.evratia.tos.yard.housekeeping.define.domain.HkTarget;
import com.evratia.tos.yard.housekeeping.define.domain.HkTarget.HkTargetType;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class HkSimilarAttributeComposite extends HkDefineComposite {

    public static final String ID = "com.evratia.tos.ui.housekeeping.define.view.HkSimilarAttributeComposite"; //$NON-NLS-1$

    // Logger
    private static final Logger log = Logger.getLogger(HkSimilarAttributeComposite.class);

    /**
     * Viewer for the filter grid; its input is the HkTarget list built in refreshFilterSimliar,
     * which saveFilterAttributes later reads back.
     */
    private TGridViewer tgvFilter;

    private TGridViewer tgvFactor;

    /**
     * Underlying grid of tgvFilter, cleared directly before each reload.
     */
    private TGrid tgFilter;

    private TGrid tgFactor;

    /**
     * Service references stay null until createPartControl looks them up.
     */
    private HkTargetManager targetManager;

    private ICodeCache codeCache;

    private HkDefineManager defineManager;

    /**
     * Housekeeping similar attribute view
     * 
     * @param parent
     * @param style
     */
    public HkSimilarAttributeComposite(Composite parent, int style) {

        super(parent, style);
    }

    @Override
    public void createPartControl(int style) {

        targetManager = OpusServiceFinder.getService(HkTargetManager.class, "HkTargetManager"); //$NON-NLS-1$
        codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
        defineManager = OpusServiceFinder.getService(HkDefineManager.class, "HkDefineManager"); //$NON-NLS-1$

        this.setLayout(new GridLayout(1, false));

        Composite baseComposite = new Composite(this, SWT.NONE);
        GridData gd_similar = new GridData(SWT.LEFT, SWT.LEFT, true, true, 1, 1);
        gd_similar.widthHint = 2500;
        baseComposite.setLayoutData(gd_similar);
        // Two columns, so the filter group and the factor group sit next to each other in the
        // order they are created.
        baseComposite.setLayout(new GridLayout(2, false));

        createFilterGrid(baseComposite);
        createFactorGrid(baseComposite);

        // The initial load happens here, after both viewers exist, since refresh dereferences
        // them.
        refresh();
    }

    /**
     * Similar attribute filter grid create
     * 
     * @param baseComposite
     */
    private void createFilterGrid(Composite baseComposite) {

        Group grpGroup = new Group(baseComposite, SWT.NONE);
        GridData gd_grpGroup = new GridData(SWT.LEFT, SWT.LEFT, true, true, 1, 1);
        gd_grpGroup.widthHint = 800;
        grpGroup.setLayoutData(gd_grpGroup);
        grpGroup.setLayout(new GridLayout());
        grpGroup.setText(ConfigurationFileHandler.getFullName("H087"));

        tgvFilter = new TGridViewer(grpGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI,
                "com.evratia.tos.ui.housekeeping.define.view.HkSimilarAttributeComposite");
        tgFilter = tgvFilter.getGrid();
        tgFilter.setColumnScrolling(true);
        tgFilter.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
        tgFilter.setLinesVisible(true);
        tgFilter.setHeaderVisible(true);

        // decorateTable attaches the column, content and label providers; the row header is
        // switched on only afterwards.
        tgvFilter.decorateTable(new HkSimilarFilterColumnProvider(tgvFilter).createColumn(),
                new HkTableContentProvider(), new HkSimilarFilterLabelProvider());
        tgFilter.setRowHeaderVisible(true);
    }

    /**
     * Factor of Similar attribute grid create
     * 
     * @param baseComposite
     */
    private void createFactorGrid(Composite baseComposite) {

        Group grpGroup = new Group(baseComposite, SWT.NONE);
        GridData gd_grpGroup = new GridData(SWT.LEFT, SWT.LEFT, true, true, 1, 1);
        gd_grpGroup.widthHint = 1000;
        grpGroup.setLayoutData(gd_grpGroup);
        grpGroup.setLayout(new GridLayout());
        grpGroup.setText(ConfigurationFileHandler.getFullName("H088"));

        tgvFactor = new TGridViewer(grpGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI,
                "com.evratia.tos.ui.housekeeping.define.view.HkSimilarAttributeComposite");
        tgFactor = tgvFactor.getGrid();
        tgFactor.setColumnScrolling(true);
        tgFactor.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
        tgFactor.setLinesVisible(true);
        tgFactor.setHeaderVisible(true);

        tgvFactor.decorateTable(new HkFactorColumnProvider(tgvFactor).createColumn(), new HkTableContentProvider(),
                new HkFactorLabelProvider());
        tgFactor.setRowHeaderVisible(true);
    }

    @Override
    protected void refresh() {

        // Both loads share one try, so an exception in the filter load skips the factor load and
        // is only logged.
        try {
            refreshFilterSimliar();
            refreshFactorSimilar();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
    }

    @Override
    protected void save() {

        // Returns without saving when the confirmation dialog is not accepted.
        if (!MessageHandler.openMessageEvent("CN003")) return;

        try {
            // Filter targets are written before factors; if this step throws, saveFactors is
            // skipped, no success message shows and the grids are not reloaded.
            saveFilterAttributes();
            saveFactors();

            MessageHandler.openMessage("IN003");

            // Reloads from storage, so the grids show what was saved and modified flags start
            // fresh.
            refresh();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
    }

    /**
     * Refresh Similar attributes
     */
    private void refreshFilterSimliar() {

        tgFilter.removeAll();

        // Without any codes the method leaves the grid empty and never queries the stored targets.
        List<ICommonCode> codes = codeCache.getCommonCodes("2011");
        if (codes == null || codes.size() == 0) return;

        List<HkTarget> targets = targetManager.selectHkTargets(HkTargetType.SIMILAR);
        List<HkTarget> similars = new ArrayList<HkTarget>();
        // One row per code, in code order. For example, codes X and Y with only X stored give X
        // its stored status and Y the status "N".
        for (ICommonCode code : codes) {

            HkTarget similar = new HkTarget();
            similar.setTargettype(HkTargetType.SIMILAR);
            similar.setTargetcode(code.getCommCodeId());
            similar.setTargetname(code.getCommCodeNameDp());
            similar.setTargetstatus(setTargetstatus(targets, code.getCommCodeId()));

            similars.add(similar);
        }

        tgvFilter.setInput(similars);
        tgvFilter.refresh();
    }

    /**
     * Refresh Twin Similar Subfactors
     */
    private void refreshFactorSimilar() {

        tgFactor.removeAll();

        List<HkFactor> factors = defineManager.getHkTwinSimilarSubfactors();
        if (factors == null || factors.size() == 0) return;

        tgvFactor.setInput(factors);
        tgvFactor.refresh();
    }

    /**
     * Derive a status of similar target between saved targets and original codes
     * 
     * @param targets
     * @param code
     * @return
     */
    private String setTargetstatus(List<HkTarget> targets, String code) {

        // Linear search for the first stored target whose code matches; no list or no match yields
        // "N".
        if (targets == null || targets.size() == 0) return "N";

        for (HkTarget target : targets) {

            if (code.equals(target.getTargetcode())) {
                return target.getTargetstatus();
            }
        }

        return "N";
    }

    /**
     * Save the similar filter attributes
     */
    private void saveFilterAttributes() {

        List<HkTarget> items = (List<HkTarget>) tgvFilter.getInput();
        // An empty grid returns before the delete, so the stored SIMILAR targets are kept as they
        // were.
        if (items == null || items.size() == 0) return;

        // Delete then save replaces all stored SIMILAR targets with the full grid list, including
        // rows still at "N".
        targetManager.deleteHkTargets(HkTargetType.SIMILAR);
        targetManager.saveHkTargets("A", items);
    }

    /**
     * Save the twin similar subfactors
     */
    private void saveFactors() {

        HkDefine define = new HkDefine();
        define.setEquationId("HK_TWIN_SIMILAR_SUBFACTOR");
        // May be null when the factor grid has no input, or an empty list when nothing was edited.
        define.setFactors(makeSaveFactors());

        defineManager.saveTwinSimilarSubfactors(define);
    }

    /**
     * Make a list of the modified factors in the UI grid
     * 
     * @return
     */
    private List<HkFactor> makeSaveFactors() {

        List<HkFactor> factorItems = (List<HkFactor>) tgvFactor.getInput();
        // Returns null, not an empty list, when the grid has no rows.
        if (factorItems == null || factorItems.size() == 0) return null;

        List<HkFactor> changes = new ArrayList<HkFactor>();

        for (HkFactor factorItem : factorItems) {

            // Only rows flagged modified are kept; unchanged factors are not sent.
            if (factorItem.isModified()) {
                changes.add(factorItem);
            }
        }

        return changes;
    }
}
