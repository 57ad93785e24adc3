/*
 * Delivers events to OpusInternalEventListener instances, first turning the event's new value into
 * a JFace selection and handing it to TSelectionManager. Other listener types in the handler's
 * list are skipped.
 */
package com.evratia.tos.pno.rcp.event.handler;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.listener.OpusInternalEventListener;
import com.evratia.tos.pno.rcp.event.listener.TEventListener;
import com.evratia.tos.ui.event.selection.TSelectionManager;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;

public class OpusInternalEventHandler extends TEventHandler {
	private static final Logger log = Logger.getLogger(OpusInternalEventHandler.class);

	private static OpusInternalEventHandler instance = null;

	public OpusInternalEventHandler() {
		super();
	}

	public OpusInternalEventHandler(String eventGroup) {
		super(eventGroup);
	}

	public static OpusInternalEventHandler getInstance() {
		if (instance == null) {
			synchronized (OpusInternalEventHandler.class) {
				instance = new OpusInternalEventHandler();
			}
		}
		return instance;
	}

	public static OpusInternalEventHandler getInstance(Class eventGroup) {
		if (instance == null) {
			synchronized (OpusInternalEventHandler.class) {
				instance = new OpusInternalEventHandler(eventGroup.toString());
			}
		}
		return instance;
	}

	@Override
	protected void fireEvent(TEventListener listener, TEvent opusEvent) {
		if (listener instanceof OpusInternalEventListener) {
			// An event with no new value still reaches the listener but leaves the stored
			// selection untouched.
			if (opusEvent != null && opusEvent.getNewValue() != null) {
				ISelection selection = null;
				// An existing selection passes through as is. A List becomes a selection of its
				// elements, so a list of three rows gives a three-element selection. Any other
				// object becomes a one-element selection.
				if (opusEvent.getNewValue() instanceof ISelection) {
					selection = (ISelection) opusEvent.getNewValue();
				} else if (opusEvent.getNewValue() instanceof List) {
					selection = new StructuredSelection((List) opusEvent.getNewValue());
				} else {
					selection = new StructuredSelection(opusEvent.getNewValue());
				}
				// This runs once for each matching listener, so the same selection is stored again
				// for every internal listener in the list.
				TSelectionManager.putSelection(selection);
			}

			((OpusInternalEventListener) listener).receiveInternalEvent(opusEvent);
		}

	}
}
