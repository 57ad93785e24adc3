/*
 * An abstract JFace check-box action used as a base for highlighting stowage instructions. The
 * constructor fixes its id, tooltip and icon, and subclasses supply what toggling does.
 */
package com.evratia.tos.pno.ship.stowage.action;

import com.evratia.swt.designer.ResourceManager;

import org.eclipse.jface.action.Action;

/**
 * 하이라이팅컨테이너하이라이팅 Action
 *
 */
public abstract class HighlightAction extends Action {
	
	public HighlightAction() {
		// AS_CHECK_BOX makes the action keep a checked state that flips each time it is triggered.
		super("HighlightAction", AS_CHECK_BOX);
		setToolTipText("Hightlight stowage instruction ");
		setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/highlight_stowage.ico"));
		setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/highlight_stowage.ico"));
	}
}
