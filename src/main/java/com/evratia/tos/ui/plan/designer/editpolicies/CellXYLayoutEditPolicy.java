/*
 * Turns GEF layout requests on a cell container into undoable commands. Moving or resizing a child
 * gives a SetConstraintCommand for that sticker. A palette creation gives a CreateCommand, which
 * places the new sticker and adds it to the host's container model. Both commands capture their
 * old state or set their bounds on the first execute, so execute must run before undo and redo.
 */
package com.evratia.tos.ui.plan.designer.editpolicies;

import com.evratia.tos.ui.plan.designer.models.CellContainerModel;
import com.evratia.tos.ui.plan.designer.models.CellStickerModel;

import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;

/**
 * Layout role of a cell container: moving or resizing a sticker sets its location and size, and a
 * shape dropped from the palette is added to the container at the drop place.
 */
public class CellXYLayoutEditPolicy extends XYLayoutEditPolicy {

    public CellXYLayoutEditPolicy( XYLayout layout ) {
        // The layout goes to the base class, which uses it when it works out a child's constraint.
        super();
        setXyLayout(layout);
    }

    protected Command createChangeConstraintCommand( EditPart child, Object constraint ) {
        // Returns null, and so no command, when the child is not a sticker or the constraint is
        // not a rectangle.
        if ( !(child.getModel() instanceof CellStickerModel) || !(constraint instanceof Rectangle) ) return null;
        return new SetConstraintCommand((CellStickerModel) child.getModel(), (Rectangle) constraint);
    }

    protected Command getCreateCommand( CreateRequest request ) {
        Object newObject = request.getNewObject();
        if ( !(newObject instanceof CellStickerModel) || !(getHost().getModel() instanceof CellContainerModel) ) return null;
        // The base class builds this rectangle from the request's drop point and size; the size is
        // used only when both sides are positive, as execute shows.
        Rectangle constraint = (Rectangle) getConstraintFor(request);
        return new CreateCommand((CellContainerModel) getHost().getModel(), (CellStickerModel) newObject, constraint);
    }

    /**
     * Sets a sticker's location and, when the constraint has one, its size.
     */
    private static class SetConstraintCommand extends Command {
        private final CellStickerModel model;
        private final Rectangle newBounds;
        private Point oldLocation;
        private Dimension oldSize;

        SetConstraintCommand( CellStickerModel model, Rectangle newBounds ) {
            super("Move or resize");
            this.model = model;
            this.newBounds = newBounds;
        }

        public void execute() {
            // The old bounds are read on the first execute, not in the constructor, so undo
            // restores the values the sticker had when the command ran.
            oldLocation = model.getLocation();
            oldSize = model.getSize();
            redo();
        }

        public void redo() {
            model.setLocation(newBounds.getLocation());
            // A non-positive width or height counts as no size. For example, bounds (10, 20, -1,
            // -1) move the sticker to (10, 20) and keep its size.
            if ( newBounds.width > 0 && newBounds.height > 0 ) {
                model.setSize(newBounds.getSize());
            }
        }

        public void undo() {
            model.setLocation(oldLocation);
            // The old size is put back even when redo only moved the sticker; setting the
            // unchanged size leaves it as it was.
            model.setSize(oldSize);
        }
    }

    /**
     * Adds a new sticker to the container at the drop location, with the dragged size if any.
     */
    private static class CreateCommand extends Command {
        private final CellContainerModel parent;
        private final CellStickerModel child;
        private final Rectangle bounds;

        CreateCommand( CellContainerModel parent, CellStickerModel child, Rectangle bounds ) {
            super("Create");
            this.parent = parent;
            this.child = child;
            this.bounds = bounds;
        }

        public void execute() {
            // The bounds are set once here. Redo only re-adds the child, which still carries these
            // bounds after undo removed it.
            child.setLocation(bounds.getLocation());
            if ( bounds.width > 0 && bounds.height > 0 ) {
                child.setSize(bounds.getSize());
            }
            redo();
        }

        public void redo() {
            parent.addChild(child);
        }

        public void undo() {
            // Undo detaches the child without clearing its bounds, so a later redo puts it back in
            // the same place.
            parent.removeChild(child);
        }
    }
}
