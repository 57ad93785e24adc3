package com.evratia.tos.pno.berthingWindow.graphic.gef.domain;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;

/**
 * <pre>
 * viewPart를 보관하는 edit domain
 * </pre>
 * @file   PlanDefaultEditDomain.java
 */
public class PlanDefaultEditDomain extends DefaultEditDomain {

    /**
     * viewpart
     */
    private IViewPart viewPart;

    /**
     * 생성자 <br>
     * PlanDefaultEditDomain.java<br>
     * @ see <br>
     */
    public PlanDefaultEditDomain(IEditorPart editorPart) {
        // Holds a view part next to the editor part that GEF expects, so view-hosted viewers can
        // reach it.
        super(editorPart);
    }

    /**
     * viewPart 세팅 <br>
     * PlanDefaultEditDomain.java<br>
     * @ see <br>
     */
    public void setEditorPart(IViewPart viewPart) {
        // Despite its name, this method stores the view part; the editor part given to the
        // constructor is not changed.
        this.viewPart = viewPart;
    }

    /**
     * viewPart 리턴 <br>
     * PlanDefaultEditDomain.java<br>
     * @ see <br>
     */
    public IViewPart getViewPart() {
        return viewPart;
    }
}
