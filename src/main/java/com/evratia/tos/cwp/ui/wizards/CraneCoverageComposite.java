/*
 * Shows crane coverage as a GEF graphical viewer whose model is built by the supplied assembler
 * from a shared context. The constructor installs a scalable root edit part and the coverage edit
 * part factory, then sets the first contents. refreshData stores fresh coverage items in the
 * context and calls refresh, which reassembles the model and swaps it into the viewer on the UI
 * thread.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.tos.cwp.ui.data.VesselSideDataHandler;
import com.evratia.tos.cwp.ui.part.CraneCoverageEditPartFactory;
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

public class CraneCoverageComposite extends GefComposite {

	private static final Logger log = LoggerFactory.getLogger(CraneCoverageComposite.class);
	private final IUIContentAssembler assembler;
	private final IUIContext context;

	public CraneCoverageComposite(Composite parent, int style, IUIContentAssembler assembler, IUIContext context) {
		super(parent, style);
		this.assembler = assembler;
		this.context = context;

		ScrollingGraphicalViewer viewer = getGraphicalViewer();
		viewer.setRootEditPart(new BasicScalableRootEditPart());
		viewer.setEditPartFactory(new CraneCoverageEditPartFactory());
		// The first model is assembled right away, so the assembler and context must already be
		// usable when the composite is created.
		viewer.setContents(assembler.assemble(context));
	}

	public void refreshData() {
		// The context is updated before refresh because refresh builds the model only from the
		// context.
		context.setAttribute("CRANE_COVERAGE_ITEMS", VesselSideDataHandler.getInstance_2().getCraneCoverageItems());
		refresh();
	}

	public void refresh() {
		try {
			final UIBasicModel model = assembler.assemble(context);

			// The model is assembled on the calling thread, and only the setContents call is
			// queued to run later on the display thread, so refresh may be called from a non-UI
			// thread.
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {

				@Override
				public void run() {
					getGraphicalViewer().setContents(model);
				}
			});
		} catch (Exception e) {
			// Any exception from assembling or from queuing is logged as a warning and not
			// rethrown, so the viewer keeps its previous contents.
			log.warn(e.getMessage(), e);
		}
	}
}
