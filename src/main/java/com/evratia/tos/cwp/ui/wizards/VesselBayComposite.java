/*
 * Shows a vessel bay model in a GEF viewer built from an assembler and a shared UI context. The
 * constructor sets a light grey background, a scalable root, the bay edit part factory and the
 * first model. Callers change context attributes with setAttribute, then call refresh to rebuild
 * the model and swap it in on the UI thread.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.ui.part.VesselBayEditPartFactory;
import com.evratia.tos.ui.gef.editparts.BasicScalableRootEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IUIContentAssembler;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.gef.views.GefComposite;

import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * <b>vessel Bay 표현하는 Composite</b><br>
 * 
 */
public class VesselBayComposite extends GefComposite {
	private static final Logger log = LoggerFactory.getLogger(VesselBayComposite.class);

	private final IUIContentAssembler assembler;

	private final IUIContext context;

	public VesselBayComposite(Composite parent, int style,IUIContentAssembler assembler,IUIContext context) {
		super(parent, style);
		this.assembler = assembler;
		this.context = context;
		
		ScrollingGraphicalViewer viewer = getGraphicalViewer();
		viewer.getControl().setBackground(ResourceManager.getColor(240, 240, 240));
		viewer.setRootEditPart(new BasicScalableRootEditPart());
		viewer.setEditPartFactory(new VesselBayEditPartFactory());
		// The factory is set first because GEF builds edit parts for these contents through it.
		viewer.setContents(assembler.assemble(context));
	}

	public void setAttribute(String key, Object value) {
		context.setAttribute(key, value);
	}
	/**
	 * Unlike QueueComposite, this reloads no data into the context; it only re-assembles from the
	 * current attributes.
	 */
	public void refreshData() {
		refresh();
	}
	public void refresh() {
		try {

			// Assembly runs on the caller's thread; only setContents is posted to the display
			// thread. Assembly exceptions are logged and the old contents stay.
			final UIBasicModel contents = assembler.assemble(context);
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				public void run() {
					
					getGraphicalViewer().setContents(contents);				
				}
			});

		} catch (Exception e) {
			log.warn(e.getMessage(), e);
		}
	}
}
