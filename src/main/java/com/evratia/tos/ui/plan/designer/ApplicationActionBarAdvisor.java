/*
 * Action bar advisor that only passes the window's configurer to its base class and adds no
 * actions of its own.
 */
package com.evratia.tos.ui.plan.designer;

import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

public class ApplicationActionBarAdvisor extends ActionBarAdvisor {
    
    public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
        super(configurer);
    }

}
