/*
 * Four check box actions set two independent modes in PlanJobDomain. 20' and 40' toggle the work
 * size mode among 20, 40 and empty, while TWIN and TANDEM toggle the work mode among TW, TD and
 * empty. Each run clears its own value if it is current or else replaces whatever was set. It then
 * resyncs its pair's check marks from the domain, so the two members never both stay checked. Only
 * TWIN and TANDEM are disabled for groups with neither Inbound View nor Outbound View.
 */
package com.evratia.action.menu.ship;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;

import org.eclipse.jface.action.Action;

public class PlanModeHandler {
    /**
     * Set by the getters and read by the two resync methods; each pair must be fully built before
     * either member runs.
     */
    private static Action twenty;
    private static Action twin;
    private static Action tandem;
    private static Action forty;
    
    public static Action getTwenty(){
        twenty = new Action("20'", Action.AS_CHECK_BOX) {
            public void run() {
                // E.g. with 40 stored, running 20' stores 20 and the resync checks 20' and
                // unchecks 40'; running it again stores empty and unchecks both.
                if(PlanJobDomain.getInstance().getWorkSizeMode().equals("20")){
                    PlanJobDomain.getInstance().setWorkSizeMode("");
                }else{
                    PlanJobDomain.getInstance().setWorkSizeMode("20");
                }
                setWorkSizeEnableAction();
            }
        };
        
        twenty.setToolTipText("20'");
        CommonIconHandler.setActionIcon("20'", twenty, "icons/ship/20.png");        
        
        twenty.setId("com.evratia.ship.plan.mode.twenty");
        twenty.setActionDefinitionId("com.evratia.ship.plan.mode.twenty");
        
        return twenty;
    }
    
    public static Action getForty(){
        forty = new Action("40'", Action.AS_CHECK_BOX) {
            public void run() {
                if(PlanJobDomain.getInstance().getWorkSizeMode().equals("40")){
                    PlanJobDomain.getInstance().setWorkSizeMode("");
                }else{
                    PlanJobDomain.getInstance().setWorkSizeMode("40");
                }
                setWorkSizeEnableAction();
            }
        };
        
        forty.setToolTipText("40'");
        CommonIconHandler.setActionIcon("40'", forty, "icons/ship/40.png");
        
        forty.setId("com.evratia.ship.plan.mode.forty");
        forty.setActionDefinitionId("com.evratia.ship.plan.mode.forty");
        return forty;
    }
    
    public static Action getTwin(){
        twin = new Action("TWIN", Action.AS_CHECK_BOX) {
            public void run() {
                // Same toggle as the size pair but on the work mode, so twin and tandem exclude
                // each other without touching 20' or 40'.
                if(PlanJobDomain.getInstance().getWorkMode().equals("TW")){
                    PlanJobDomain.getInstance().setWorkMode("");
                }else{
                    PlanJobDomain.getInstance().setWorkMode("TW");
                }
                setEnableAction();
            }
        };
        
        twin.setToolTipText("TWIN");
        CommonIconHandler.setActionIcon("TWIN", twin, "icons/ship/TW1.png");        
        
        twin.setId("com.evratia.ship.plan.mode.tw");
        twin.setActionDefinitionId("com.evratia.ship.plan.mode.tw");
        

        // Disabled only when neither Inbound View nor Outbound View is enabled; the size actions
        // have no such check.
        if (!( UserGroupMenuHandler.isEnableMenu("Inbound View") ||  UserGroupMenuHandler.isEnableMenu("Outbound View") ) ){
        	
        	UserGroupMenuHandler.isEnableMenuAndFunction(twin, false);
        }
        
        return twin;
    }
    
    public static Action getTandem(){
        tandem = new Action("TANDEM", Action.AS_CHECK_BOX) {
            public void run() {
                if(PlanJobDomain.getInstance().getWorkMode().equals("TD")){
                    PlanJobDomain.getInstance().setWorkMode("");
                }else{
                    PlanJobDomain.getInstance().setWorkMode("TD");
                }
                setEnableAction();
            }
        };
        
        tandem.setToolTipText("TANDEM");
        CommonIconHandler.setActionIcon( "TANDEM", tandem, "icons/ship/TD1.png");
        
        tandem.setId("com.evratia.ship.plan.mode.td");
        tandem.setActionDefinitionId("com.evratia.ship.plan.mode.td");
        

        if (!( UserGroupMenuHandler.isEnableMenu("Inbound View") ||  UserGroupMenuHandler.isEnableMenu("Outbound View") ) ){
        	
        	UserGroupMenuHandler.isEnableMenuAndFunction(tandem, false);
        }
        
        return tandem;
    }
    
    /**
     * The check marks are set from the stored mode after each run, which overrides the checked
     * state JFace toggled on the click.
     */
    private static void setEnableAction(){
        String jobMode = PlanJobDomain.getInstance().getWorkMode();
        twin.setChecked(jobMode.equals("TW"));
        tandem.setChecked(jobMode.equals("TD"));
    }
    
    /**
     * Same resync for the size pair; an empty mode leaves both unchecked.
     */
    private static void setWorkSizeEnableAction(){
        String jobMode = PlanJobDomain.getInstance().getWorkSizeMode();
        twenty.setChecked(jobMode.equals("20"));
        forty.setChecked(jobMode.equals("40"));
    }

}
