/*
 * Creates the Yard Assign Rule toolbar action. It gets its icon, a tooltip that differs from its
 * label, and the id shared with the yard filter and layout actions. Each call replaces the static
 * field with a new action.
 */
package com.evratia.action.menu;

import com.evratia.tos.app.ui.common.CommonIconHandler;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.PlatformUI;

public class YardAssignRuleHandler {
	private static Action assignRuleAction;

	public static Action getYardAssignRuleAction() {
		assignRuleAction = new Action("Yard Assign Rule") {
			public void run() {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			}
		};
		assignRuleAction.setToolTipText("Unmatched Yard Grouping Factor (Unmatched Container)");
		CommonIconHandler.setActionIcon("Yard Assign Rule", assignRuleAction, "icons/container/ContFind.png");
		assignRuleAction.setId("com.evratia.yard");
		assignRuleAction.setActionDefinitionId("com.evratia.yard");
		return assignRuleAction;
	}
}
