/*
 * Declares opening container detail either from a ship plan record or from a container number and
 * area, plus a constant ID string.
 */
package com.evratia.tos.pno.general.command;

import com.evratia.tos.dto.ship.model.ShipPlanDomain;

/**
 * <pre>
 * IContainerDetailOpenCommand.java
 * </pre>
 * 
 *
 */
public interface IContainerDetailOpenCommand {

	public static final String ID = "com.evratia.tos.app.ui.commons.IContainerDetailOpenCommand";
	
	public abstract void openContainerDetail(ShipPlanDomain domain);
	
	public void openContainerDetail(String container, String area);

}
