/*
 * Base for GEF commands that also take a layout rectangle and a model object through two abstract
 * setters.
 */
package com.evratia.tos.ui.avp.define.commands;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.commands.Command;

public abstract class AbstractActionCommand extends Command {
	abstract public void setConstraint(Rectangle rect);
	abstract public void setModel(Object model);
}
