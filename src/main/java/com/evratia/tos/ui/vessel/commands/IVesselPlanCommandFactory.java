/*
 * Declares building the command set for given stowage properties and fetching one command by its
 * ID.
 */
package com.evratia.tos.ui.vessel.commands;

import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import java.util.List;

public interface IVesselPlanCommandFactory {
    public List<IVesselPlanCommand> createCommands(VesselStowageProperty stowageProp);
    public IVesselPlanCommand getCommand(final String id);
}
