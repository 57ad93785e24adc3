/*
 * Context-menu action that deletes the selected restrictor edit parts one by one through
 * TunnelCommand. Its mode starts at MODE_DEL, so the constructor labels it "Delete Tunnel", and
 * both the enablement check and run follow the delete path.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.ui.yard.commands.TunnelCommand;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;

import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class TunnelDeleteAction extends SelectionAction {

    public static String ID   = "com.evratia.tos.ui.plan.actions.TunnelDeleteAction";
    public int           mode = -1;

    public static final int MODE_DEL          = -1;
    public static final int MODE_SEND_TO_BACK = 4;

    public TunnelDeleteAction(IWorkbenchPart part, int style) {
        super(part);
        this.setId(TunnelDeleteAction.ID + mode);
        if (mode == TunnelDeleteAction.MODE_DEL) {
            this.setText("Delete Tunnel");
            this.setToolTipText("Delete Tunnel");
        } else if (mode == MODE_SEND_TO_BACK) {
            this.setText("Send To Back");
            this.setToolTipText("Send To Back");
        }
        setImageDescriptor(Activator.getImageDescriptor("icons/general/crud_mode_delete.png"));
    }

    @Override
    protected boolean calculateEnabled() {
        // Always enabled. Only a first selected restrictor of type "1070V" changes the label, to
        // "Delete Void space". Any other selection keeps whatever label was last set, so the text
        // does not go back to "Delete Tunnel" within this action instance.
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

        if (ep != null && "1070V".equals(ep.getModel().getRestrictor().getObjectType())) {
            this.setText("Delete Void space");
        }

        return true;
    }

    public void run() {
        try {

            List selectedObjects = this.getSelectedObjects();
            RestrictorEditPart tp = null;

            if (mode == MODE_DEL) {
                // Each RestrictorEditPart gets its own command, and other selected objects are
                // skipped. The catch sits outside the loop, so an exception on one part stops
                // deletion of the parts after it.
                for (Object o : selectedObjects) {
                    if (o instanceof RestrictorEditPart) {
                        tp = (RestrictorEditPart) o;

                        TunnelCommand cmd = new TunnelCommand();
                        cmd.setValue(tp, null);
                        cmd.setRequestType("CMD_DELETE");
                        cmd.execute();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
