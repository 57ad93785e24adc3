/*
 * Fills an SWT composite with a GEF scrolling graphical viewer. The constructor builds an edit
 * domain with no editor part, a root edit part and the viewer. It then registers the domain, adds
 * the viewer to it, and runs the configure, hook and initialize steps in that order. Subclasses
 * override those three protected steps. Because the steps run inside this constructor, subclass
 * fields are not yet assigned when they execute.
 */
package com.evratia.tos.ui.gef.views;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class GefComposite extends Composite {

		private GefDefaultEditDomain editDomain;
		private ScrollingGraphicalViewer graphicalViewer;
		private GefScalableRootEditPart rootEditPart;
		
		public GefComposite(Composite parent, int style) {
			super(parent, style);
			
			setLayout(new FillLayout());
			
			{
				editDomain = new GefDefaultEditDomain(null);
				rootEditPart = new GefScalableRootEditPart();
				
				graphicalViewer = new ScrollingGraphicalViewer();
				// The control must exist before configureGraphicalViewer, which sets its
				// background through getControl.
				graphicalViewer.createControl(this);
				graphicalViewer.setEditDomain(editDomain);
				graphicalViewer.setRootEditPart(rootEditPart);
			}
			
			// setEditDomain must run before setGraphicalViewer, since that method adds the viewer
			// to whatever getEditDomain returns.
			setEditDomain(editDomain);
			setGraphicalViewer(graphicalViewer);
			configureGraphicalViewer();
			hookGraphicalViewer();
			initializeGraphicalViewer();
		}
		
		protected void configureGraphicalViewer() {
			getGraphicalViewer().getControl().setBackground(ColorConstants.listBackground);
		}
		
		protected void hookGraphicalViewer() {
		}
		
		protected void initializeGraphicalViewer() {
		}
		
		protected void setGraphicalViewer(ScrollingGraphicalViewer graphicalViewer) {
			getEditDomain().addViewer(graphicalViewer);
			this.graphicalViewer = graphicalViewer;
		}
		
		public ScrollingGraphicalViewer getGraphicalViewer() {
			return graphicalViewer;
		}
		
		protected void setEditDomain(GefDefaultEditDomain ed) {
			this.editDomain = ed;
		}
		
		protected GefDefaultEditDomain getEditDomain() {
			return editDomain;
		}
		
		public GefScalableRootEditPart getRootEditPart() {
			return rootEditPart;
		}
		
	}
