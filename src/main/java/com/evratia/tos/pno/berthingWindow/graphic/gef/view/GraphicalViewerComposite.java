/*
 * Hosts a GEF ScrollingGraphicalViewer in an SWT composite with a fill layout and registers the
 * viewer with the given edit domain. The constructor creates the viewer control, stores the domain
 * and attaches the viewer to it. It then runs the configure, hook and initialize steps in that
 * order.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Layout Diagram을 표시하기 위한 Composite를 생성한다.<br>
 *
 */
public class GraphicalViewerComposite extends Composite {
	
	private ScrollingGraphicalViewer graphicalViewer = null;
	private DefaultEditDomain editDomain;
	
	public GraphicalViewerComposite(Composite parent, boolean isUseParentComposite, int style, DefaultEditDomain editDomain) {
		super(parent, style);
		this.setLayout(new FillLayout());
		
		graphicalViewer = new ScrollingGraphicalViewer();
		// When isUseParentComposite is true, the viewer control is created on the parent instead
		// of on this composite, so this composite's fill layout does not size it.
		graphicalViewer.createControl(isUseParentComposite?parent:this);
		
		// The domain must be stored first, because setGraphicalViewer calls
		// getEditDomain().addViewer and needs a non-null domain.
		setEditDomain(editDomain);
		setGraphicalViewer(graphicalViewer);
		configureGraphicalViewer();
		// These protected steps run inside the constructor, so an overriding subclass sees its own
		// fields before they are initialized.
		hookGraphicalViewer();
		initializeGraphicalViewer();
	}

   /** 
	* 설정한 Grapical Viewer를 설정한다.<br>
	*/
	protected void configureGraphicalViewer() {
		getGraphicalViewer().getControl().setBackground(ColorConstants.listBackground);
	}

   /** 
    * Grapical Viewer를 활성화 한다.<br>
    */
	protected void hookGraphicalViewer() {
		
	}
	
   /** 
    * Grapical Viewer를 초기화 한다.<br>
    */
	protected void initializeGraphicalViewer() {
		
	}
	
   /** 
    * Grapical Viewer를 설정한다.<br>
    */
	protected void setGraphicalViewer(ScrollingGraphicalViewer graphicalViewer) {
		getEditDomain().addViewer(graphicalViewer);
		this.graphicalViewer = graphicalViewer;
	}

   /** 
    * Grapical Viewer를 리턴한다.<br>
    * @return GraphicalViewer
    */
	public ScrollingGraphicalViewer getGraphicalViewer() {
		return graphicalViewer;
	}
	
   /** 
    * Edit Domain을 설정한다.<br>
    */
	protected void setEditDomain(DefaultEditDomain ed) {
		this.editDomain = ed;
	}

   /** 
    * Edit Domain을 리턴한다.<br>
    * @return DefaultEditDomain
    */
	protected DefaultEditDomain getEditDomain() {
		return editDomain;
	}
}
