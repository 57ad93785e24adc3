/*
 * Base class for workbench views that join up to three event handler singletons, chosen by bit
 * flags given to the constructor, and the window's selection service. Handler registration happens
 * at construction. Toolbar setup through the subclass's initializeToolBar, the parameter lookup in
 * TViewPartProxy and selection listening happen in createPartControl. dispose removes each
 * registration using the same stored flags, then drops the proxy entry, keyed by the view id built
 * from the primary and secondary ids.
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
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.ViewPart;

public abstract class TViewPart extends ViewPart implements OpusInternalEventListener, OpusMDSListener, OpusRefreshListener, ISelectionListener {

	private static final Logger log = Logger.getLogger(TViewPart.class);

	private Object viewParam;

	/**
	 * Bit mask of TEvent listener flags, kept so dispose unregisters from exactly the handlers
	 * joined in the constructor.
	 */
	private int eventListener = 0;

	/**
	 * By default a view listens only to internal events.
	 */
	public TViewPart() {
		this(TEvent.Listener_Internal);
	}

	/**
	 * Empty by default; subclasses override it to react to workbench selection changes.
	 */
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {

	}

	public TViewPart(int eventListener) {
		this.eventListener = eventListener;

		// Each flag is tested on its own, so an OR of several flags registers with several
		// handlers.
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
	public void createPartControl(Composite parent) {
		this.initializeToolBar(this.getToolBarManager());
		this.viewParam = TViewPartProxy.getParam(this.getId());
		this.getSite().getWorkbenchWindow().getSelectionService().addSelectionListener(this);
	}

	@Override
	public void setFocus() {
	}

	@Override
	public void dispose() {
		if ((this.eventListener & TEvent.Listener_MDS) == TEvent.Listener_MDS) {
			OpusMDSEventHandler.getInstance().removeListener(this);
		}
		if ((this.eventListener & TEvent.Listener_Internal) == TEvent.Listener_Internal) {
			OpusInternalEventHandler.getInstance().removeListener(this);
		}
		if ((this.eventListener & TEvent.Listener_Refresh) == TEvent.Listener_Refresh) {
			OpusRefreshHanlder.getInstance().removeListener(this);
		}

		this.getSite().getWorkbenchWindow().getSelectionService().removeSelectionListener(this);

		TViewPartProxy.remove(this.getId());
		super.dispose();
	}

	/**
	 * Returns the command's result, or null after logging if execution throws; a caller cannot
	 * tell a null result from a failure.
	 */
	protected Object executeCommand(String commandId, Event event) {
		IHandlerService handlerService = this.getViewSite().getWorkbenchWindow().getService(IHandlerService.class);
		try {
			return handlerService.executeCommand(commandId, event);
		} catch (Exception ex) {
			log.error("command not found", ex);
			return null;
		}
	}

	protected abstract void initializeToolBar(IToolBarManager toolBarManager);

	protected IToolBarManager getToolBarManager() {
		return this.getViewSite().getActionBars().getToolBarManager();
	}

	public String getId() {
		// The primary and secondary ids are joined with no separator, e.g. "view" and "2" give
		// "view2", and a null secondary id adds nothing, so each secondary instance gets its own
		// proxy key.
		return this.getViewSite().getId() + (this.getViewSite().getSecondaryId() == null ? "" : this.getViewSite().getSecondaryId());
	}

	protected final Object getParam() {
		// Builds the same key as getId and reads the proxy again on every call rather than using a
		// stored value.
		return TViewPartProxy.getParam(this.getViewSite().getId() + (this.getViewSite().getSecondaryId() == null ? "" : this.getViewSite().getSecondaryId()) );
	}

}
