/*
 * Extends the GEF Tool contract with a way to hand over a selection, plus getters for selected
 * edit parts, mouse button, direction and key code.
 */
package com.evratia.tos.ui.gef.viewer;

import java.util.Collection;
import java.util.List;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Tool;

public interface IGefTool extends Tool {

	public void putSelection(Collection toolTarget, Collection toolTargetModel);
	
	public List<GraphicalEditPart> getFirstSelectedEditParts();
	
	public int getMouseButton();
	
	public int getDirection();
	
	public int getKeyCode();
	
}
