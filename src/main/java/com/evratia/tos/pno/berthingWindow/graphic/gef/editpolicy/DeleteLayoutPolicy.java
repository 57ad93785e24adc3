/*
 * Supplies the delete command for an edit part in the berth chart: a DeleteLayoutCommand that
 * removes the host's model from its parent's model and adds it back on undo.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.editpolicy;

import com.evratia.tos.pno.berthingWindow.graphic.gef.command.DeleteLayoutCommand;
import com.evratia.graphic.gef.model.berth.AssignGCModel;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

/**
 * 
 * <pre> 모델 삭제 정의  </pre>
 * @file   DeleteLayoutPolicy.java
 */
public class DeleteLayoutPolicy extends ComponentEditPolicy {

    /**
     * 모델 삭제 정책 <br>
     * (non-Javadoc)<br>
     * @see org.eclipse.gef.editpolicies.ComponentEditPolicy#createDeleteCommand(org.eclipse.gef.requests.GroupRequest)<br>
     * DeleteLayoutPolicy.java<br>
     * @ param deleteRequest
     * @ return
     * @ see <br>
     */
    protected Command createDeleteCommand(GroupRequest deleteRequest) {

        DeleteLayoutCommand command = new DeleteLayoutCommand();
        Object obj = getHost().getModel();

        // The model and parent are filled in only for QC assignment models; for any other host the
        // command is returned without them.
        if (obj instanceof AssignGCModel) {
            command.setModel(obj);
            command.setParentModel(getHost().getParent().getModel());
        }

        return command;
    }
}
