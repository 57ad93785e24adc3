/*
 * Menu action that hands a machine name, taken from its own label text, to the yard handler
 * service so that it opens the yard job manager for that machine.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.handlers.IYardHandler;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class OpenYardJobManagerByMachine extends SelectionAction {
    public static String ID = "com.evratia.tos.ui.plan.actions.OpenYardJobManagerByMachine";
    
    public static final int MODE_OPEN = 0;

    
    public OpenYardJobManagerByMachine(IWorkbenchPart part, int style) {
        super(part);
        this.setId("action.open.yardJobManagerByMachine");
        setImageDescriptor(Activator.getImageDescriptor("icons/yard/equipment.png"));

    }

    protected boolean calculateEnabled() {
        return true;
    }

    @Override
    public void run() {
        // the machine name follows the "::" separator in the action text
        try {
            // Only the piece after the first "::" is used, trimmed, so a text of "Jobs :: M1"
            // yields "M1". A label without "::" throws at index 1, and the catch prints and
            // swallows it; a missing service is skipped by the null check.
            IYardHandler handler = OpusUIServiceFinder.getService( IYardHandler.class );
            if( handler != null ) 
                handler.openYardJobManagerByMachine(this.getText().split("::")[1].trim());
            }catch (Exception e ){
                e.printStackTrace();
            }
         
    }

}
