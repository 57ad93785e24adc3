package com.evratia.tos.pno.berthingWindow.graphic.gef.command;

import com.evratia.graphic.gef.model.LayoutNode;

import org.eclipse.gef.commands.Command;

/**
 * 
 * <pre> 모델 삭제 커맨드 </pre>
 * @file   DeleteLayoutCommand.java
 */
public class DeleteLayoutCommand extends Command {

    /**
     * 모델
     */
    private LayoutNode model;

    /**
     * 부모 모델 
     */
    private LayoutNode parentModel;

    /**
     * 실행 <br>
     * (non-Javadoc)<br>
     * @see org.eclipse.gef.commands.Command#execute()<br>
     * DeleteLayoutCommand.java<br>
     * @ see <br>
     */
    public void execute() {
        // Removing from the parent is reversed by undo, which adds the same node back to the same
        // parent.
        parentModel.removeChild(model);
    }

    /**
     * 모델 세팅 
     * @param newModel
     */
    public void setModel(Object newModel) {
        // The cast fails at run time for a model that is not a LayoutNode.
        this.model = (LayoutNode) newModel;
    }

    /**
     * 부모 모델 세팅 <br>
     * DeleteLayoutCommand.java<br>
     * @ see <br>
     */
    public void setParentModel(Object newModel) {
        this.parentModel = (LayoutNode) newModel;
    }

    /**
     * 삭제 취소 <br>
     * (non-Javadoc)<br>
     * @see org.eclipse.gef.commands.Command#undo()<br>
     * DeleteLayoutCommand.java<br>
     * @ see <br>
     */
    public void undo() {
        parentModel.addChild(model);
    }

}
