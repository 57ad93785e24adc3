/*
 * Selection policy whose show and hide hooks do nothing, so its host draws no selection feedback.
 */
package com.evratia.tos.cwp.ui.editpolicies;

import org.eclipse.gef.editpolicies.SelectionEditPolicy;

public class QueueSplitPolicy extends SelectionEditPolicy {

	@Override
	protected void showSelection() {
	}
	
	@Override
	protected void hideSelection() {
	}
}
