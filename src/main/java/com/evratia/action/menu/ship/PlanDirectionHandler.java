/*
 * Two radio actions toggle the plan direction held in PlanJobDomain among V, H and empty. Running
 * the action whose direction is already current clears it; otherwise it sets its own.
 * setEnableAction then resyncs both check marks from the stored value, so at most one stays
 * checked.
 */
package com.evratia.action.menu.ship;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;

import org.eclipse.jface.action.Action;

public class PlanDirectionHandler {
    /**
     * Set by the getters and read by setEnableAction to keep the pair's check marks in step.
     */
    private static Action vertical;
    private static Action horizontal;
    
    public static Action getVertical(){
        vertical = new Action("Vessel Plan Direction : Vetical", Action.AS_RADIO_BUTTON) {
            public void run() {
                // E.g. with V stored, Vertical clears it to empty and both actions end up
                // unchecked; with H stored, it switches the direction to V.
                if("V".equals(PlanJobDomain.getInstance().getPlanDirection())){
                    PlanJobDomain.getInstance().setPlanDirection("");
                }else{
                    PlanJobDomain.getInstance().setPlanDirection("V");
                }
                setEnableAction();
            }
        };
        
        vertical.setToolTipText("Vessel Plan Direction : Vetical");
        CommonIconHandler.setActionIcon("Vessel Plan Direction : Vetical", vertical, "icons/ship/vertical.png");
        
        vertical.setId("com.evratia.ship.plan.direction.vertical");
        vertical.setActionDefinitionId("com.evratia.ship.plan.direction.vertical");
        return vertical;
    }
    
    public static Action getHorizontal(){
        horizontal = new Action("Vessel Plan Direction : Horizontal", Action.AS_RADIO_BUTTON) {
            public void run() {
                if("H".equals(PlanJobDomain.getInstance().getPlanDirection())){
                    PlanJobDomain.getInstance().setPlanDirection("");
                }else{
                    PlanJobDomain.getInstance().setPlanDirection("H");
                }
                setEnableAction();
            }
        };        
        horizontal.setToolTipText("Vessel Plan Direction : Horizontal");
        CommonIconHandler.setActionIcon("Vessel Plan Direction : Horizontal", horizontal, "icons/ship/horizontal.png");        
        horizontal.setId("com.evratia.ship.plan.direction.horizontal");
        horizontal.setActionDefinitionId("com.evratia.ship.plan.direction.horizontal");
        return horizontal;
    }
    
    /**
     * Both getVertical and getHorizontal must have run before either action fires, since both
     * fields are used here.
     */
    private static void setEnableAction(){
        String planDirection = PlanJobDomain.getInstance().getPlanDirection();
        vertical.setChecked(planDirection.equals("V"));
        horizontal.setChecked(planDirection.equals("H"));
    }
    
}
