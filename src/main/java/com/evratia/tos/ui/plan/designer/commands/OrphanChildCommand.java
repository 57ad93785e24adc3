/*
 * Detaches a sticker from its container and records its index and location, so undo can reinsert
 * it where it was. setChild and setParent must both be called before execute.
 */
package com.evratia.tos.ui.plan.designer.commands;

import com.evratia.tos.ui.plan.designer.models.CellContainerModel;
import com.evratia.tos.ui.plan.designer.models.CellStickerModel;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.commands.Command;

public class OrphanChildCommand extends Command {
    private CellStickerModel child;
    private CellContainerModel container;
    private Point oldLocation;
    private int index;

    public OrphanChildCommand() {
        super("OrphanChildCommand");
    }

    public void execute() {
        List children = container.getChildren();
        // The index is taken before removal, so undo puts the child back at the same position in
        // the order.
        index = children.indexOf(child);
        // The location is kept so undo can restore it before reinserting the child.
        oldLocation = child.getLocation();
        container.removeChild(child);
    }

    public void redo() {
        container.removeChild(child);
    }

    public void setChild(CellStickerModel child) {
        this.child = child;
    }

    public void setParent(CellContainerModel parent) {
        this.container = parent;
    }

    public void undo() {
        child.setLocation(oldLocation);
        container.addChild(child, index);
    }
}
