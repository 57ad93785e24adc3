/*
 * Context-menu action bound to one coverage among several that overlap on a yard block; running it
 * makes that coverage the viewer's selection. It scans every coverage edit part in the viewer and
 * keeps those whose boundary starts at the same block position index as the chosen one. It selects
 * the match, deselects the rest, and then asks the block model to refresh its children.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.editparts.EditPartFinder;
import com.evratia.tos.ui.yard.editparts.CoverageEditPart;
import com.evratia.tos.ui.yard.editparts.YardBlockEditPart;
import com.evratia.tos.ui.yard.models.CoverageModel;

import java.util.List;
import java.util.Map;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Selects one coverage among the overlapping coverages of the same block.
 */
public class OverlapSelectionAction extends SelectionAction {

    public static String ID                  = "com.evratia.tos.ui.yard.actions.OverlapSelectionAction";

    private EditPart editPart;

    public static final String OVERLAP       = "OVERLAP";

    private UIBasicModel coverageModel       = null;

    /**
     * basicModel must be a CoverageModel and editPart a YardBlockEditPart, since run casts both;
     * the prefix plus the coverage id gives each overlapping coverage its own action id.
     */
    public OverlapSelectionAction(IWorkbenchPart part, UIBasicModel basicModel, Map<String, CoverageModel> dupMap, EditPart editPart) {
        super(part);
        this.coverageModel = basicModel;
        this.editPart = editPart;
        setId(OVERLAP + coverageModel.getId());
        setText(coverageModel.getName());
        setToolTipText(coverageModel.getName());
    }

    @Override
    protected boolean calculateEnabled() {
        return true;
    }

    @Override
    public void run() {
        CoverageModel selectedCoverageModel = (CoverageModel) coverageModel;
        String selectedId = selectedCoverageModel.getId();

        String nonSelectedId = "";

        String selectedBlockIndex = selectedCoverageModel.getMacine().getCoverageBoundary().getFmLoc().getPsnIdxNo1();

        YardBlockEditPart blockEditPart = (YardBlockEditPart) editPart;

        List<CoverageEditPart> epList = EditPartFinder.findEditPart(((GraphicalViewer) editPart.getViewer()), CoverageEditPart.class);
        for (CoverageEditPart coverageEditPart : epList) {
            nonSelectedId = coverageEditPart.getModel().getId();
            // Coverages on other blocks are skipped entirely, so their selection state is
            // untouched.
            if (selectedBlockIndex.equals(coverageEditPart.getModel().getMacine().getCoverageBoundary().getFmLoc().getPsnIdxNo1())) {
                if (selectedId.equals(nonSelectedId)) {
                    blockEditPart.getModelChildren();
                    // setSelection replaces the whole selection with this one part, which is why
                    // the others only need to be deselected rather than cleared first.
                    editPart.getViewer().setSelection(new StructuredSelection(coverageEditPart));

                } else {
                    editPart.getViewer().deselect((EditPart) coverageEditPart);
                }
            }
        }

        blockEditPart.getModel().propertyChanged("refresh all children", null, selectedCoverageModel);

    }

}
