/*
 * Base for context menu items that hold a viewer reference and two hooks that the menu provider
 * calls before each display.
 */
package com.evratia.tos.ui.nattable.context;

import com.evratia.tos.ui.nattable.NatTableViewer;

import org.eclipse.jface.action.Action;

/**
 * An item of a NatTableViewer's context menu (see NatTableViewerContextMenuProvider). Each time the
 * menu opens, checkAuthority runs and then checkMenuActivation, so the action can follow the user's
 * rights and the current selection.
 */
public abstract class ContextMenuAction extends Action {

	/** The viewer whose context menu shows this action; set when the action is added */
	protected NatTableViewer<?> natTable;

	/**
	 * text is the label the menu shows; the id is stored through setId so the item can be found by
	 * id in the menu.
	 */
	public ContextMenuAction(String text, String id) {
		super(text);
		setId(id);
	}

	/**
	 * Enables or disables the action by the user's rights.
	 */
	protected abstract void checkAuthority();

	/**
	 * Disables the action when the viewer's state (e.g. an empty selection) does not allow it.
	 */
	public abstract void checkMenuActivation();
}
