/*
 * Context-menu action that asks a DrivingLaneCommand to change the stackable slot setting for the
 * current selection.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.ui.yard.commands.DrivingLaneCommand;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;

import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class StackableSlotSetAction extends SelectionAction {

    public static String ID   = "com.evratia.tos.ui.plan.actions.StackableSlotSetAction";
    public int           mode = -1;

    public StackableSlotSetAction(IWorkbenchPart part, int style) {
        super(part);
        this.setId(ID);
            this.setText("Change stackable slot");
        setImageDescriptor(Activator.getImageDescriptor("icons/yard/BlockStack.png"));

    }

    @Override
    protected boolean calculateEnabled() {
        // Enablement is always true. If the first selected RestrictorEditPart has type "1070L",
        // the label is reset to the same text the constructor sets; other selections leave the
        // label as it was.
        List selectedObjects = this.getSelectedObjects();
        RestrictorEditPart ep = null;
        
        for (Object o : selectedObjects) {
            if (o instanceof RestrictorEditPart) {
                ep = (RestrictorEditPart) o;
                break;
            }
        }
        
        if ( ep != null && "1070L".equals( ep.getModel().getRestrictor().getObjectType() ) ){
            this.setText("Change stackable slot");
        }
        return true;
    }

    public void run() {
        try {
            List selectedObjects = this.getSelectedObjects();
            
            DrivingLaneCommand cmd = new DrivingLaneCommand();
            // Every selected object is passed in one call without type filtering, and the request
            // type chooses the change. A failure is printed and swallowed, so run simply returns.
            cmd.setValue(selectedObjects, null);
            cmd.setRequestType("CHANGE_STACKABLE_SLOT");
            cmd.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
