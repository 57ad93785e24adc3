/*
 * Builds the JFace actions behind the vessel planning toolbar and funnels the sequencing ones into
 * setPlanJob, each with a short code such as P, PR, RP, R, RS or C. setPlanJob reads the selected
 * deck or hold figure and the discharge and load cell lists from the PlanJobDomain singleton, and
 * decides discharge or load from the enclosing job bay's view type. It then hands the work to
 * SelectCellHandler and, unless it returned early, clears that side's selection. Every getter
 * builds a fresh Action and stores it in a static field, replacing any earlier one. The six
 * sequencing actions from Plan to Man Cage are disabled for user groups that have neither Inbound
 * View nor Outbound View.
 */
package com.evratia.action.menu.ship;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.constants.event.YardEventId;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.event.plan.PlanEventHandler;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class PlanActionHandler {
    
    
    private static final Logger log = Logger.getLogger(PlanActionHandler.class);

    /**
     * Each field holds the most recent Action built by its getter; calling a getter again replaces
     * it, and accessors such as getDeselectedAction return whatever was built last, or null before
     * the first build.
     */
    private static Action plan;
    private static Action preplan;
    private static Action replan;
    private static Action reset;
    private static Action cone;
    private static Action manCage;
    private static Action deleteSelectCell;
    
    private static Action yardSelectCell;
    private static Action shipSelectCell;
    /**
     * Code P makes setPlanJob assign sequences to the selected cells of the current side.
     */
    public static Action getPlanAction(){
        plan = new Action("Plan",  Action.AS_UNSPECIFIED) {
            public void run() {
                setPlanJob("P");
            }
        };
        
        plan.setToolTipText("Plan Sequence");
        CommonIconHandler.setActionIcon( plan, 6 );
        plan.setId("com.evratia.ship.plan.sequence");
        plan.setActionDefinitionId("com.evratia.ship.plan.sequence");
        
        // isEnableMenuAndFunction is called with false only when the group has neither Inbound
        // View nor Outbound View; if either is enabled, the action is left as built.
        if (!( UserGroupMenuHandler.isEnableMenu("Inbound View") ||  UserGroupMenuHandler.isEnableMenu("Outbound View") ) ){
        	
        	UserGroupMenuHandler.isEnableMenuAndFunction(plan, false);
        }
        
        return plan;
    }
    
    /**
     * Code PR takes the same path as P in setPlanJob but is ignored when the view is a discharge
     * view.
     */
    public static Action getPrePlanAction(){
        preplan = new Action("Pre Plan",  Action.AS_UNSPECIFIED) {
            public void run() {
                setPlanJob("PR");
            }
        };
        
        preplan.setToolTipText("Pre Plan");
        CommonIconHandler.setActionIcon("Pre Plan", preplan, "icons/ship/prePlan.png");
        preplan.setId("com.evratia.action.menu.ship.PlanActionHandler_preplanAction");
        preplan.setActionDefinitionId("com.evratia.action.menu.ship.PlanActionHandler_preplanAction");
        
        if (!( UserGroupMenuHandler.isEnableMenu("Inbound View") ||  UserGroupMenuHandler.isEnableMenu("Outbound View") ) ){
        	
        	UserGroupMenuHandler.isEnableMenuAndFunction(preplan, false);
        }
        
        
        return preplan;
    }
    
    /**
     * Code RP makes setPlanJob re-sequence the selected cells through
     * SelectCellHandler.setReSequence.
     */
    public static Action getRePlanAction(){
        replan = new Action("Re-Sequence",  Action.AS_UNSPECIFIED) {
            public void run() {
                setPlanJob("RP");
            }
        };
        
        replan.setToolTipText("Re-Sequence");
        CommonIconHandler.setActionIcon("Plan Re-Sequence", replan, "icons/ship/rePlan.png");
        
        replan.setId("com.evratia.ship.plan.resequence");
        replan.setActionDefinitionId("com.evratia.ship.plan.resequence");
        
        
        if (!( UserGroupMenuHandler.isEnableMenu("Inbound View") ||  UserGroupMenuHandler.isEnableMenu("Outbound View") ) ){
        	
        	UserGroupMenuHandler.isEnableMenuAndFunction(replan, false);
        }
        
        
        return replan;
    }
    
    public static Action getResetAction(){
        reset = new Action("Reset",  Action.AS_UNSPECIFIED) {
            public void run() {
                setPlanJob("R");
            }
        };
        
        reset.setToolTipText("Reset Plan Sequence");
        CommonIconHandler.setActionIcon("Reset Plan Sequence", reset, "icons/ship/resetSeq.png");
        reset.setId("com.evratia.ship.remove.sequence");
        reset.setActionDefinitionId("com.evratia.ship.remove.sequence");
        
        
        if (!( UserGroupMenuHandler.isEnableMenu("Inbound View") ||  UserGroupMenuHandler.isEnableMenu("Outbound View") ) ){
        	
        	UserGroupMenuHandler.isEnableMenuAndFunction(reset, false);
        }
        
        
        return reset;
    }
    
    /**
     * Code C applies the domain's cone type to the selected load cells; in a discharge view it
     * only clears the selection.
     */
    public static Action getConeAction(){
        cone = new Action("Cone",  Action.AS_UNSPECIFIED) {
            public void run() {
                setPlanJob("C");
            }
        };
        
        cone.setToolTipText("Cone Plan");
        CommonIconHandler.setActionIcon("Cone Plan", cone, "icons/ship/cone.png");
        
        cone.setId("com.evratia.action.menu.ship.PlanActionHandler_coneAction");
        cone.setActionDefinitionId("com.evratia.action.menu.ship.PlanActionHandler_coneAction");
        
        
        if (!( UserGroupMenuHandler.isEnableMenu("Inbound View") ||  UserGroupMenuHandler.isEnableMenu("Outbound View") ) ){
        	
        	UserGroupMenuHandler.isEnableMenuAndFunction(cone, false);
        }
        
        
        return cone;
    }
    
    public static Action getManCagePlanAction(){
        manCage = new Action("Man Cage",  Action.AS_UNSPECIFIED) {
            public void run() {
                setPlanJob("MP");
            }
        };
        
        manCage.setToolTipText("Man Cage Plan");
        CommonIconHandler.setActionIcon("Man Cage", manCage, "icons/ship/cage.png");
        
        
        manCage.setId("com.evratia.action.menu.ship.PlanActionHandler_ManCagePlanAction");
        manCage.setActionDefinitionId("com.evratia.action.menu.ship.PlanActionHandler_ManCagePlanAction");
        
        
        if (!( UserGroupMenuHandler.isEnableMenu("Inbound View") ||  UserGroupMenuHandler.isEnableMenu("Outbound View") ) ){
        	
        	UserGroupMenuHandler.isEnableMenuAndFunction(manCage, false);
        }
        
        
        return manCage;
    }
    
    /**
     * Clears the ship cell selection through code RS, then the yard container selection; unlike
     * the sequencing actions it has no menu permission check.
     */
    public static Action getDeleteSelectCellAction(){
        deleteSelectCell = new Action("Deselection",  Action.AS_UNSPECIFIED) {
            public void run() {
                setPlanJob("RS");
                SelectCellHandler.removeYardSelect();                
            }
        };
        deleteSelectCell.setToolTipText("Deselection");
        CommonIconHandler.setActionIcon( deleteSelectCell, 8 );
        deleteSelectCell.setId("com.evratia.ship.delete.select");
        deleteSelectCell.setActionDefinitionId("com.evratia.ship.delete.select");
        return deleteSelectCell;
    }
    
    /**
     * The label starts as Y: plus the number of selected yard containers, e.g. Y:3 for three.
     */
    public static Action getYardDelectCellAction(){
        yardSelectCell = new Action("SelectedYardCnt",  Action.AS_UNSPECIFIED) {
            public void run() {                
                SelectCellHandler.removeYardSelect();
                // Counted after removeYardSelect, so the label shows the size left after clearing.
                int size = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size();
                yardSelectCell.setText("Y:"+size+" ");
            }
        };
        yardSelectCell.setToolTipText("Selected Count(Yard)");
        yardSelectCell.setId("com.evratia.ship.delete.select.yard");
        int size = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size();
        yardSelectCell.setText("Y:"+size+"    ");
        yardSelectCell.setActionDefinitionId("com.evratia.ship.delete.select.yard");
        return yardSelectCell;
    }
    
    private static Action getYardSelectedCntAction(){
     
        return yardSelectCell;
    }
    
    private static Action getShipSelectedCntAction(){
           
        return shipSelectCell;
    }
    
    public static Action getShipDelectCellAction(){
        shipSelectCell = new Action("SelectedShipCnt",  Action.AS_UNSPECIFIED) {
            public void run() {                
                SelectCellHandler.removeAllSelection();
            }
        };
        shipSelectCell.setToolTipText("Selected Count(Ship)");
        shipSelectCell.setId("com.evratia.ship.delete.select.ship");
        // The label is V: plus the discharge and load cell counts together, e.g. 2 discharge and 3
        // load cells give V:5.
        int size = PlanJobDomain.getInstance().getDisCellAry().size()+PlanJobDomain.getInstance().getLoadCellAry().size();
        shipSelectCell.setText("V:"+size);
        
        shipSelectCell.setActionDefinitionId("com.evratia.ship.delete.select.ship");
        return shipSelectCell;
    }
    
    /**
     * Returns the deselect action built last, or null if getDeleteSelectCellAction has not run.
     */
    public static Action getDeselectedAction(){
        
        return deleteSelectCell;
    }
  
    /**
     * Dispatches one action code against the current selection: P and PR sequence, RP
     * re-sequences, R resets after confirmation, RS only removes the selection and C sets a cone
     * plan; any other code goes straight to the closing cleanup.
     */
    public static void setPlanJob(String action){
    	
    	boolean isPlanStop = false;
        // Without a selected deck or hold figure nothing is done, not even clearing the selection.
        if(PlanJobDomain.getInstance().getDhFigure()==null){
            log.error("PlanJobDomain.getInstance().getDhFigure()==null");
            return;
        }
        
        // The figure's parent must be a BayFigure whose parent is a JobBayFigure; any other
        // hierarchy throws ClassCastException here.
        String viewType = ((JobBayFigure)((BayFigure)PlanJobDomain.getInstance().getDhFigure().getParent()).getParent()).getViewType();
        // The figure's current maximum sequence is handed to SelectCellHandler before any branch
        // runs.
        SelectCellHandler.setDeckMaxSeq(PlanJobDomain.getInstance().getDhFigure().getMaxSeq());
        // Only view type D counts as discharge; anything else, null included, is treated as load.
        String disload = ("D".equals(viewType))?"D":"L";
        if("P".equals(action) || "PR".equals(action)){
        	
        	// Pre plan is not available for discharge
        	if("PR".equals(action) && "D".equals(disload)) {
        		return;
        	}
        	// The duplicate check and the hold, cancel or reserved check run only for loading; a
        	// discharge plan goes straight to sequencing.
        	if("L".equals(disload)) { 
        		PlanEventHandler.validateDuplication(); // 중복검증
        		isPlanStop = PlanEventHandler.validationHoldCancelReserved(); // HOLD, Cancel, Reserved 컨테이너 검증
        	}
        	// When the reserved check stops the plan, no sequence is set; instead SELECT_YARD_CNTR
        	// is fired with the current yard container selection.
        	if(!isPlanStop){	
        		SelectCellHandler.setSequence(("D".equals(disload))?PlanJobDomain.getInstance().getDisCellAry():PlanJobDomain.getInstance().getLoadCellAry(),PlanJobDomain.getInstance().getDhFigure(),disload, action);
        	}else{
        		OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent("",YardEventId.SELECT_YARD_CNTR, null,YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()));
        	}    
        	
        } else if("RP".equals(action)){
            SelectCellHandler.setReSequence(("D".equals(disload))?PlanJobDomain.getInstance().getDisCellAry():PlanJobDomain.getInstance().getLoadCellAry(),PlanJobDomain.getInstance().getDhFigure(),disload);

        } else if("R".equals(action)){
            int yardArySize = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size();
            WorkbenchDomain.getInstance();
            // In the yard plan view with at least one yard container selected, QS006 decides
            // between resetting those containers through resetPlanInfo and just dropping the
            // selection.
            if(WorkbenchDomain.isYardPlanView() && yardArySize>0){
                if(MessageHandler.openMessageEvent("QS006")){
                    resetPlanInfo();
                } else {
                    // The nested RS call runs its own cleanup, and this call then continues to the
                    // cleanup below as well.
                    setPlanJob("RS");
                }
            } else if(MessageHandler.openMessageEvent("QN011")){
                ArrayList<CellFigure> list = null;
                if("D".equals(disload)) {
                	list = exceptLockedContainers(PlanJobDomain.getInstance().getDisCellAry());
                } else {
                	list = exceptLockedContainers(PlanJobDomain.getInstance().getLoadCellAry());
                }
                // Skipped when locking filtered out every cell, so removeSequence never gets an
                // empty list.
                if(list!=null && list.size()>0){
                    SelectCellHandler.removeSequence(list,PlanJobDomain.getInstance().getDhFigure(),disload);
                }
            }else{
                setPlanJob("RS");
            }
        } else if("RS".equals(action)){
            
            SelectCellHandler.removeSelect(("D".equals(disload))?PlanJobDomain.getInstance().getDisCellAry():PlanJobDomain.getInstance().getLoadCellAry());
            
        } else if("C".equals(action)){
            // Cone plans apply only to loading; a discharge view falls through to the cleanup.
            if("L".equals(disload)){
                SelectCellHandler.setConePlan(PlanJobDomain.getInstance().getLoadCellAry(),PlanJobDomain.getInstance().getConeType());
            }
        }
        
        // Cleanup for the chosen side: unhighlight its cells and set its list to null so the next
        // action starts with no selection.
        if("D".equals(disload)){
            SelectCellHandler.removeSelect(PlanJobDomain.getInstance().getDisCellAry());
            PlanJobDomain.getInstance().setDisCellAry(null);
            setDisStatusMessage();
        } else if("L".equals(disload)){
            SelectCellHandler.removeSelect(PlanJobDomain.getInstance().getLoadCellAry());
            PlanJobDomain.getInstance().setLoadCellAry(null);
            setLoadStatusMessage();
        }        
        // TwTdExist is cleared whenever the dispatch reaches this point.
        PlanJobDomain.getInstance().setTwTdExist(false);
    }
    
    /**
     * With VESSEL_PLAN_LOCK_YN off, the list comes back untouched. Otherwise cells whose plan has
     * lockplan Y are collected; if any exist, WS015 is shown, the selection is cleared through RS,
     * and the locked cells are removed in place from the given list, which is then returned. For
     * five cells with two locked, the caller gets the same list holding three.
     */
    private static ArrayList<CellFigure> exceptLockedContainers(ArrayList<CellFigure> cellList){
        if(!ConfigCache.getBoolean(ConfigIds.VESSEL_PLAN_LOCK_YN)) {
            return cellList;
        }
        
        List<CellFigure> lockedCntrs = new ArrayList<CellFigure>();
        
        for(CellFigure figure : cellList) {
            if("Y".equals(figure.getPlanDomain().getLockplan())) {
                lockedCntrs.add(figure);
            }
        }
        
        if(lockedCntrs.size() > 0) {
            MessageHandler.openMessage("WS015");
            
            // RS sets the domain's cell list to null, but cellList still refers to the same list,
            // so removeAll below still works on it.
            setPlanJob("RS");

            cellList.removeAll(lockedCntrs);
        }
        
        return cellList;
    }
    
    /**
     * Splits the selected yard containers: those with an order number and plan situation QYY have
     * their transfer cancelled through updateTransferCancel, while the rest are keyed by container
     * number, looked up in the ship stowage and have their sequences removed group by group. The
     * yard selection is released only if all of that succeeds; an exception is logged and leaves
     * the selection in place.
     */
    private static void resetPlanInfo(){
    	
        try {
            ArrayList<YardPlanContInfoDomain> contAry = new ArrayList<YardPlanContInfoDomain>();
            YardPlanDataHandler yardHandler = new YardPlanDataHandler();
            HashMap<String, String> contMap = new HashMap<String, String>();
            for(YardPlanContInfoDomain domain : YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()){
                // An empty order number, or any situation other than QYY, sends the container to
                // the ship-side removal map.
                if("".equals(NullChecker.fixNullString(domain.getOrderNo())) || !"QYY".equals(NullChecker.fixNullString(domain.getPlanSituation()))) {
                    contMap.put(domain.getContNo(), domain.getContNo());
                } else {
                    contAry.add(domain);
                }
            }

            yardHandler.updateTransferCancel(contAry);
            HashMap<String,ArrayList<CellFigure>> aryMap = new HashMap<String,ArrayList<CellFigure>>();
            
            aryMap = ContainerSelectionDisplayHandler.getShipStowageInfo(contMap);

            for(String key : aryMap.keySet()){
                SelectCellHandler.removeSequence(aryMap.get(key),key);
            }
            YardPlanContInfoInstanceDomain.getInstance().releaseSelectedContInfoList();
        } catch (Exception e) {
            LogWriter.errorTracking(PlanActionHandler.class,"Plan Reset Error : "+e.fillInStackTrace());
        }
    }
        
    public static void setDisStatusMessage(){
    }
    
    public static void setLoadStatusMessage(){
    }
    
    /**
     * For four selected yard containers the message reads Selected Yard Container : 4.
     */
    public static void setInYardContStatusMessage(){
        StringBuffer sb = new StringBuffer();
        sb.append("Selected Yard Container : ");
        sb.append(YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size());
        setStatusMessage(sb.toString());
    }
    
    /**
     * Writes to the status line of the active part, which must be a view for the IViewPart cast;
     * any failure, such as an editor being active, is swallowed and no message appears.
     */
    public static void setStatusMessage(String message){
        try{
            IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
            IStatusLineManager slmanager = ((IViewPart)part).getViewSite().getActionBars().getStatusLineManager();
            slmanager.setMessage(message);
        } catch (Exception e) {
            
        }
    }
    
    
}
