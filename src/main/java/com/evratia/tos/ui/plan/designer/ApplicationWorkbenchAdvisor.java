/*
 * Workbench advisor for the designer application. It creates one window advisor for each workbench
 * window and names the perspective the first window opens with. Before startup it also runs the
 * terminal workbench configuration.
 */
package com.evratia.tos.ui.plan.designer;

import com.evratia.tos.pno.rcp.config.TerminalWorkbenchSupport;

import org.apache.log4j.Logger;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

    private static final Logger log = Logger.getLogger(ApplicationWorkbenchAdvisor.class);

    public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(
            IWorkbenchWindowConfigurer configurer) {
        return new ApplicationWorkbenchWindowAdvisor(configurer);
    }
    
    public String getInitialWindowPerspectiveId() {
        return PERSPECTIVE_ID;
    }

    public void preStartup() {
        super.preStartup();
        // A failure in the terminal configuration is only logged, so the workbench still starts
        // without it.
        try {
            TerminalWorkbenchSupport.getDefault().configure();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
    }
    
    /**
     * The perspective id returned to the workbench when the first window opens.
     */
    private static final String PERSPECTIVE_ID = 
            "com.evratia.tos.ui.plan.designer.perspective";
}
