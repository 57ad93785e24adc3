/*
 * Menu action that asks for confirmation via message QN006, then has ServerReConnectionHandler
 * reconnect to the server.
 */
package com.evratia.action;

import com.evratia.tos.app.Activator;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.ServerReConnectionHandler;
import com.evratia.util.log.LogWriter;

import org.eclipse.jface.action.Action;

/**
 *  Reconnects the client to the server.
*/
public class ReConnectionAction extends Action {

	public ReConnectionAction() {
		setText("Re-&Connection");
		setImageDescriptor(Activator.getImageDescriptor("/icons/etc/server_started.gif"));
		}
	@Override
	public void run() {
		if (MessageHandler.openMessageEvent("QN006") ) {
			try{				
				ServerReConnectionHandler sh = new ServerReConnectionHandler(); 
				sh.reConnectionServer();
			} catch (Exception e) {
				// fillInStackTrace overwrites the exception's trace with the current stack, so the
				// logged trace points at this handler rather than the failure's origin.
				LogWriter.errorTracking(ReConnectionAction.class, "[Reconnection errror]", e.fillInStackTrace());
			}
		}
	}
}
