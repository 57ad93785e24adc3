/*
 * Menu action labelled Reload Vessel Information that asks VesselCache to load its profile data
 * again, logging any exception instead of passing it on to the caller.
 */
package com.evratia.action;

import com.evratia.tos.app.Activator;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.util.log.LogWriter;

import org.eclipse.jface.action.Action;

public class ReloadProfileAction extends Action {

	public ReloadProfileAction() {
		setText("Reload Vessel Information");
		setImageDescriptor(Activator.getImageDescriptor("/icons/etc/reset.gif"));
	}

	@Override
	public void run() {
		try {
			VesselCache.invokeProfile();
        } catch (Exception e) {
        	LogWriter.errorTracking(ReloadProfileAction.class , "[Reconnection errror]", e.fillInStackTrace());
        }
	}

}
