/*
 * Queue command whose task returns null and whose refresh does nothing, with execute inherited
 * unchanged.
 */
package com.evratia.tos.cwp.ui.commands;

import java.util.List;

import org.eclipse.gef.Request;

public class ExchangeQueueCommand extends VesselQueueCommand {

	public ExchangeQueueCommand(Request request) {
		super(request);
	}

	@Override
	public List excuteTask(List input) {
		return null;
	}

	@Override
	public void excuteRefresh(List output) {
		
	}

}
