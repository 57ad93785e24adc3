/*
 * Supplies the delete command for a sticker's edit part. It reads the model of the host's parent
 * edit part and, when that is a cell container, returns an OrphanChildCommand that holds that
 * container and the host's model as the child.
 */
package com.evratia.tos.ui.plan.designer.editpolicies;

import com.evratia.tos.ui.plan.designer.commands.OrphanChildCommand;
import com.evratia.tos.ui.plan.designer.models.CellContainerModel;
import com.evratia.tos.ui.plan.designer.models.CellStickerModel;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

/**
 * Component role of a sticker: deleting it takes it out of its container, and undo puts it back
 * at its place.
 */
public class CellElementEditPolicy extends ComponentEditPolicy {

    protected Command createDeleteCommand( GroupRequest request ) {
        Object parent = getHost().getParent().getModel();
        // A parent model of any other kind gives null, so GEF offers no delete for this sticker.
        if ( !(parent instanceof CellContainerModel) ) return null;
        OrphanChildCommand deleteCmd = new OrphanChildCommand();
        deleteCmd.setParent((CellContainerModel) parent);
        deleteCmd.setChild((CellStickerModel) getHost().getModel());
        return deleteCmd;
    }
}
