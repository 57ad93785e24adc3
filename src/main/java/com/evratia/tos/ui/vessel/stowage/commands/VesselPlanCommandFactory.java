/*
 * Builds the stowage palette's command list: createCommands refills one shared list, and
 * getCommand looks up a command by id in the most recent list, so it returns null before the first
 * createCommands.
 */
package com.evratia.tos.ui.vessel.stowage.commands;

import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.commands.IVesselPlanCommand;
import com.evratia.tos.ui.vessel.commands.IVesselPlanCommandFactory;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The commands of the stowage view palette: the general selection command and every planning
 * command registered as an IVesselPlanCommand service, each given the view's property.
 */
public class VesselPlanCommandFactory implements IVesselPlanCommandFactory {

	private final List<IVesselPlanCommand> commands = new ArrayList<IVesselPlanCommand>();

	public List<IVesselPlanCommand> createCommands(VesselStowageProperty stowageProp) {
		// Cleared so repeated calls do not pile up commands.
		commands.clear();
		// The selection command always comes first.
		commands.add(new GeneralSelectionCommand(stowageProp));
		List<IVesselPlanCommand> services = OpusUIServiceFinder.getServices(IVesselPlanCommand.class);
		// With no services found, the list holds just the selection command.
		if (services != null) {
			for (IVesselPlanCommand command : services) {
				command.setProperty(stowageProp);
				commands.add(command);
			}
		}
		// The internal list itself is returned; the next createCommands clears it.
		return commands;
	}

	/** The created command with the id, or null. */
	public IVesselPlanCommand getCommand(final String id) {
		for (IVesselPlanCommand command : commands) {
			// Ids are compared with equals, so every command must have a non-null id; the first
			// match wins.
			if (command.getId().equals(id)) {
				return command;
			}
		}
		return null;
	}
}
