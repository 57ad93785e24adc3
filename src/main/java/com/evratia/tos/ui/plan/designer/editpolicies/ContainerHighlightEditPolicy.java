/*
 * Highlights the host container's figure in light gray while a move, add, clone or create request
 * is over it, and restores the saved background when feedback is erased. The saved colour also
 * acts as the on/off state of the highlight.
 */
package com.evratia.tos.ui.plan.designer.editpolicies;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editpolicies.GraphicalEditPolicy;
import org.eclipse.swt.graphics.Color;

/**
 * Shows a container as the target of a drop, move or creation by giving its figure a highlight
 * background while the request is over it.
 */
public class ContainerHighlightEditPolicy extends GraphicalEditPolicy {

    /**
     * Non-null only while the highlight is showing; it holds the background to put back.
     */
    private Color revertColor;

    public void eraseTargetFeedback( Request request ) {
        if ( revertColor != null ) {
            getContainerFigure().setBackgroundColor(revertColor);
            revertColor = null;
        }
    }

    private IFigure getContainerFigure() {
        return getHostFigure();
    }

    public EditPart getTargetEditPart( Request request ) {
        // Claims the target only for selection-hover requests. For any other request it returns
        // null and leaves the choice to other policies.
        return RequestConstants.REQ_SELECTION_HOVER.equals(request.getType()) ? getHost() : null;
    }

    public void showTargetFeedback( Request request ) {
        if ( RequestConstants.REQ_MOVE.equals(request.getType()) || RequestConstants.REQ_ADD.equals(request.getType())
                || RequestConstants.REQ_CLONE.equals(request.getType()) || RequestConstants.REQ_CREATE.equals(request.getType()) ) {
            // GEF calls showTargetFeedback again as the mouse moves, so the colour is saved only
            // on the first call; otherwise the gray itself would be saved as the colour to
            // restore.
            if ( revertColor == null ) {
                revertColor = getContainerFigure().getBackgroundColor();
                getContainerFigure().setBackgroundColor(ColorConstants.lightGray);
            }
        }
    }
}
