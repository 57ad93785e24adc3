/*
 * Context-menu action that deletes the selected restrictor areas through a RestrictCommand, and
 * relabels itself by the type of the first selected restrictor.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.ui.yard.commands.RestrictCommand;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;

import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class RestrictDeleteAction extends SelectionAction {

    public static String ID   = "com.evratia.tos.ui.plan.actions.RestrictDeleteAction";
    /**
     * mode starts at -1, equal to MODE_DEL, and the constructor reads it before anything can
     * change it, so a new action is always labelled for deletion.
     */
    public int           mode = -1;

    public static final int MODE_DEL        = -1;
    public static final int MODE_SEND_TO_BACK = 4;

    public RestrictDeleteAction(IWorkbenchPart part, int style) {
        super(part);
        this.setId(RestrictDeleteAction.ID + mode);
        if (mode == RestrictDeleteAction.MODE_DEL) {
            this.setText("Delete No Work Area");
            this.setToolTipText("Delete No Work Area");
        } else if (mode == MODE_SEND_TO_BACK) {
            this.setText("Send To Back");
            this.setToolTipText("Send To Back");
        }
        setImageDescriptor(Activator.getImageDescriptor("icons/general/crud_mode_delete.png"));
    }

    @Override
    protected boolean calculateEnabled() {
        // Enablement is always true; the loop only picks the label. The first RestrictorEditPart
        // found decides it: object type "1070V" gives "Delete Void space", "1070L" gives "Delete
        // Driving lane", and any other type, or no restrictor at all, gives "No Work Area".
        List selected = this.getSelectedObjects();
        RestrictorEditPart ep = null;
        if (mode == MODE_DEL) {
            for (Object o : selected) {
                if (o instanceof RestrictorEditPart) {
                    ep = (RestrictorEditPart) o;
                    break;
                }
            }
        }
        
        if ( ep != null && "1070V".equals( ep.getModel().getRestrictor().getObjectType() ) ){
            this.setText("Delete Void space");
        }else if ( ep != null && "1070L".equals( ep.getModel().getRestrictor().getObjectType() ) ){
            this.setText("Delete Driving lane");
        }else {
            this.setText("No Work Area");
        }
        return true;
    }

    public void run() {
        try {
            this.getSelectedObjects();
            if (mode == MODE_DEL) {
                RestrictCommand cmd = new RestrictCommand();
                // The whole selection list goes to the command without filtering, so any
                // non-restrictor objects in it are passed along as well; any exception is printed
                // and swallowed.
                cmd.setValue(this.getSelectedObjects(), null);
                cmd.setRequestType("CMD_DELETE");
                cmd.execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
