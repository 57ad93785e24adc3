package com.evratia.tos.ui.plan.designer;

import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Supplies the window advisor and names the perspective every new window opens with.
 */
public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

    public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(
            IWorkbenchWindowConfigurer configurer) {
        return new ApplicationWorkbenchWindowAdvisor(configurer);
    }
    
    public String getInitialWindowPerspectiveId() {
        return PERSPECTIVE_ID;
    }
    
    /**
     * Must match a perspective id declared for DesignerPerspective, or the first window cannot
     * open.
     */
    private static final String PERSPECTIVE_ID = 
            "com.evratia.tos.ui.plan.designer.perspective";
}
