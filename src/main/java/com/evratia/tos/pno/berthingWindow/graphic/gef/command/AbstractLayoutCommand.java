package com.evratia.tos.pno.berthingWindow.graphic.gef.command;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.commands.Command;

/**
 * <pre>
 * layout정보 추상 커맨드 정의.
 * </pre>
 * @file   AbstractLayoutCommand.java
 */
public abstract class AbstractLayoutCommand extends Command {

    /**
     * Stores the new bounds requested for the model; subclasses read it when the command executes.
     */
    public abstract void setConstraint(Rectangle newLayout);

    /**
     * model setting
     * @param newModel
     */
    public abstract void setModel(Object newModel);

}
