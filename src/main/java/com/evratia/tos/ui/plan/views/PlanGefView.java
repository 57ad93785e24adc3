/*
 * Base for plan GEF views that mirrors the shared container selection into their graphical
 * viewers. On each internal event it reads the ContainerSelectionManager list, selects the
 * matching edit parts in the main viewer and in each extra viewer listed in graphicalViewers, and
 * keeps the list as sourceSelection. Real containers match by container number; dummy, prototype
 * or unnumbered ones match by job destination location. Disposal unregisters the view from
 * ContainerSelectionManager.
 */
package com.evratia.tos.ui.plan.views;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.IHaveContainerParticular;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.gef.views.GefView;
import com.evratia.tos.ui.plan.editparts.EditPartFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Description :  GEF 컨트롤을 생성 한다.
 */
public abstract class PlanGefView extends GefView {

	private static final Logger log  = Logger.getLogger(PlanGefView.class);

	public PlanGefView() {
		super();
	}
	/**
	 * Extra viewers to keep in step with the main one; the main viewer is skipped if listed, so it
	 * is not synced twice.
	 */
	protected List<GraphicalViewer> graphicalViewers  = new ArrayList<GraphicalViewer>();

	protected StructuredSelection sourceSelection ;


	public PlanGefView(int eventListener) {
		super(eventListener);
	}


	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		super.selectionChanged(part, selection);


		if(!equals(getSite().getPage().getActivePart())){
			super.selectionChanged(part, selection);
		}
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {

		super.receiveInternalEvent(tEvent);
		try {
			// Any exception from syncing is printed and swallowed, so the rest of event handling
			// is not interrupted.
			sourceSelection = syncSelection_ContainerParticular(ContainerSelectionManager.getSelection());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * The main viewer is synced first, then the others; the returned selection wraps the same list
	 * that was passed in.
	 */
	protected StructuredSelection syncSelection_ContainerParticular(List selectionList) {
		syncGraphicalViewerSelection(getGraphicalViewer(), selectionList);

		if(graphicalViewers != null){
			for(GraphicalViewer graphicalViewer :  graphicalViewers){
				if( graphicalViewer !=  getGraphicalViewer() ){
					syncGraphicalViewerSelection(graphicalViewer, selectionList);
				}
			}
		}
		return new StructuredSelection(selectionList);
	}

	private void syncGraphicalViewerSelection(GraphicalViewer graphicalViewer, List selectionList) {

		// If the list is null or the viewer has no root contents or children, the else branch
		// clears the viewer's selection instead.
		if(selectionList != null &&  graphicalViewer != null && graphicalViewer.getRootEditPart() != null
				&& graphicalViewer.getRootEditPart().getContents() != null && graphicalViewer.getRootEditPart().getContents().getChildren() != null) {

			// Collects every edit part in the content tree that implements
			// IHaveContainerParticular, to serve as match candidates.
			List<IHaveContainerParticular> targetList = EditPartFinder.findEditParts_tree(graphicalViewer.getRootEditPart().getContents().getChildren(), IHaveContainerParticular.class);

			List<EditPart> newSelectionEp = new ArrayList<EditPart>();
			String selectedCntrNo = null;


			for(Object object : selectionList) {

				if(object instanceof  IHaveContainerParticular) {

					ContainerParticular cntrP = ((IHaveContainerParticular)object).getContainerParticular();
					// Selected entries with no inventory container are skipped and add nothing.
					if(cntrP != null && cntrP.getInventory() != null && cntrP.getInventory().getCntr() != null) {
						selectedCntrNo = cntrP.getInventory().getCntr().getCntrNo();

						for(IHaveContainerParticular target : targetList) {

							// True only for targets that are not dummy, not prototype and have a
							// non-empty container number; these are matched by container number.
							if((!target.getContainerParticular().isDummy()) && (target.getContainerParticular().getInventory().getCntr().isPrototype() || (NullChecker.isNullOrEmpty(target.getContainerParticular().getInventory().getCntr().getCntrNo()))) == false) {

								if(target instanceof EditPart && selectedCntrNo != null && selectedCntrNo.equals(target.getContainerParticular().getInventory().getCntr().getCntrNo())) {

									// Non-selectable edit parts are left out even when the number
									// matches.
									if( ((EditPart)target).isSelectable() ){
										newSelectionEp.add((EditPart)target);
									}
								}
							} else {

								// Dummy, prototype or unnumbered targets are picked when their job
								// to-location equals the selected container's.
								if(target.getContainerParticular().getJob().getToLoc().equals(cntrP.getJob().getToLoc())){
									newSelectionEp.add((EditPart)target);
								}
								//plan view의  발더컨테이너 선택에 의해 타겟 발더에 데이터가 복사 된 경우 selected 발더  컨테이너랑 동일한  to로케이션을 가진 발더 타겟컨테이너를 선택한다.
							}
						}
					}

				}
			}


			// Replaces the viewer's whole selection; an empty list of matches clears it.
			graphicalViewer.setSelection(new StructuredSelection(newSelectionEp)) ;

		} else {
			if(graphicalViewer != null)
				graphicalViewer.setSelection(new StructuredSelection()) ;
		}
	}

	protected List<GraphicalViewer> getGraphicalViewers() {
		return graphicalViewers;
	}

	@Override
	public void dispose() {
		// Unregisters from the selection manager before the base class disposes the view.
		ContainerSelectionManager.remove(this);
		super.dispose();
	}



}
