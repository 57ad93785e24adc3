/*
 * Base JFace dialog that signs itself up with up to three singleton event handlers, chosen by bit
 * flags passed at construction. On close it removes itself from the same handlers. The stored mask
 * ties the two steps together. Subclasses inherit the listener interfaces and must supply their
 * callbacks.
 */
package com.evratia.tos.pno.rcp.widget;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.event.handler.OpusMDSEventHandler;
import com.evratia.tos.pno.rcp.event.handler.OpusRefreshHanlder;
import com.evratia.tos.pno.rcp.event.listener.OpusInternalEventListener;
import com.evratia.tos.pno.rcp.event.listener.OpusMDSListener;
import com.evratia.tos.pno.rcp.event.listener.OpusRefreshListener;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Shell;

public abstract class TDialog extends Dialog implements OpusInternalEventListener, OpusMDSListener, OpusRefreshListener {
	private final static Logger log = Logger.getLogger(TDialog.class);

	/**
	 * Mask saved by registerEventListener and read again by close, so removal matches
	 * registration.
	 */
	private int eventListener = 0;

	public TDialog(IShellProvider parentShell, int eventListener) {
		super(parentShell);

		registerEventListener(eventListener);
	}

	public TDialog(Shell parentShell, int eventListener) {
		super(parentShell);

		registerEventListener(eventListener);
	}

	/**
	 * Without a mask, only the internal event handler is used.
	 */
	public TDialog(Shell parentShell) {
		super(parentShell);

		registerEventListener(TEvent.Listener_Internal);
	}

	private void registerEventListener(int eventListener) {
		this.eventListener = eventListener;

		// Each flag is tested on its own, so a mask ORed from Listener_MDS and Listener_Refresh
		// joins both handlers.
		if ((eventListener & TEvent.Listener_MDS) == TEvent.Listener_MDS) {
			OpusMDSEventHandler.getInstance().addOpusEventListener(this);
		}
		if ((eventListener & TEvent.Listener_Internal) == TEvent.Listener_Internal) {
			OpusInternalEventHandler.getInstance().addOpusEventListener(this);
		}
		if ((eventListener & TEvent.Listener_Refresh) == TEvent.Listener_Refresh) {
			OpusRefreshHanlder.getInstance().addOpusEventListener(this);
		}
	}

	@Override
	public boolean close() {
		// The dialog is removed from the handlers before super.close() disposes the shell.
		if ((eventListener & TEvent.Listener_MDS) == TEvent.Listener_MDS) {
			OpusMDSEventHandler.getInstance().removeListener(this);
		}
		if ((eventListener & TEvent.Listener_Internal) == TEvent.Listener_Internal) {
			OpusInternalEventHandler.getInstance().removeListener(this);
		}
		if ((eventListener & TEvent.Listener_Refresh) == TEvent.Listener_Refresh) {
			OpusRefreshHanlder.getInstance().removeListener(this);
		}

		return super.close();
	}
}
