/*
 * Builds the undoable command that GEF runs when children leave a container, for example when they
 * move into another container. It wraps one OrphanChildCommand for each part in a CompoundCommand.
 */
package com.evratia.tos.ui.plan.designer.editpolicies;

import com.evratia.tos.ui.plan.designer.commands.OrphanChildCommand;
import com.evratia.tos.ui.plan.designer.models.CellContainerModel;
import com.evratia.tos.ui.plan.designer.models.CellStickerModel;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.editpolicies.ContainerEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.GroupRequest;

/**
 * Container role of a cell container: children taken out of it are orphaned with one
 * OrphanChildCommand each. Creation is handled by the layout policy.
 */
public class CellContainerEditPolicy extends ContainerEditPolicy {

    protected Command getCreateCommand( CreateRequest request ) {
        // Null means this policy contributes no create command; another policy of the host has to
        // answer the request.
        return null;
    }

    protected Command getOrphanChildrenCommand( GroupRequest request ) {
        // All parts of one request come from this host, so they share one parent.
        List parts = request.getEditParts();
        CompoundCommand result = new CompoundCommand("Orphan children");
        for ( int i = 0; i < parts.size(); i++ ) {
            OrphanChildCommand orphan = new OrphanChildCommand();
            // Every part in the request must have a CellStickerModel as its model, or this cast
            // throws ClassCastException.
            orphan.setChild((CellStickerModel) ((EditPart) parts.get(i)).getModel());
            // The parent is the host's model, the same for every child in the group.
            orphan.setParent((CellContainerModel) getHost().getModel());
            result.add(orphan);
        }
        // unwrap returns the single command itself when one part was orphaned, the compound when
        // there were several, and an unexecutable command for an empty request.
        return result.unwrap();
    }
}
