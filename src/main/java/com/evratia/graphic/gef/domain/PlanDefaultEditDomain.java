/*
 * Keeps a GEF edit domain bound to an editor part and also holds a view part; that view part is
 * null until setEditorPart is called, and getViewPart returns it.
 */
package com.evratia.graphic.gef.domain;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;

/** 
 * <PRE> 
 * Graphic Plan Report GEF DefaultEditDomain 
 *  
 * </PRE> 
 */ 
public class PlanDefaultEditDomain extends DefaultEditDomain {
	private IViewPart viewPart;
   
    public PlanDefaultEditDomain(IEditorPart editorPart) {
        super(editorPart);
    }
    
    /**
     * Despite its name, stores only the view part; the editor part given to the constructor stays
     * as it was.
     */
    public void setEditorPart(IViewPart viewPart) {
    	this.viewPart = viewPart;
    }
    
    public IViewPart getViewPart() {
    	return viewPart;
    }
}
