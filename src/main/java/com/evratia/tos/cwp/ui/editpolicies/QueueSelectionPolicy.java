/*
 * Shows and hides selection by toggling the choice flag on a crane-assign label part and
 * refreshing it; other host types are left alone.
 */
package com.evratia.tos.cwp.ui.editpolicies;

import com.evratia.tos.cwp.ui.part.VesselSideCraneAssignLabelEditPart;

import org.eclipse.gef.editpolicies.SelectionEditPolicy;

public class QueueSelectionPolicy extends SelectionEditPolicy {

	@Override
	protected void showSelection() {
		if (getHost() instanceof VesselSideCraneAssignLabelEditPart) {
			VesselSideCraneAssignLabelEditPart editPart = (VesselSideCraneAssignLabelEditPart) getHost();
				
			// The flag is checked first so refresh runs only when the state actually changes.
			if (editPart.isChoice() == false) {
				editPart.setChoice(true);
				editPart.refresh();
			}
		}
	}
	
	protected void hideSelection() {
		if (getHost() instanceof VesselSideCraneAssignLabelEditPart) {
			VesselSideCraneAssignLabelEditPart editPart = (VesselSideCraneAssignLabelEditPart) getHost();
				
			if (editPart.isChoice()) {
				editPart.setChoice(false);
				editPart.refresh();
			}
		}
	}
}
