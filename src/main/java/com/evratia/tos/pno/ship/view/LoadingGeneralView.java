/*
 * Extends the general stowage view, passing "L" to the superclass, and adds a toolbar toggle that
 * highlights stowage cells whose cargo attributes match containers in the yard container list. The
 * toggle acts only when the VESSEL_HIGHLIGHT_YN setting is true. It is run again after each
 * refresh, each sync and each yard summary selection event, so the highlight follows the latest
 * figures. highlightStowage builds a key for each yard container and each cell with
 * getHighlightPropertyKey and highlights the cells whose key appears among the yard keys.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.DisLoadGeneralView;
import com.evratia.tos.pno.ship.stowage.action.HighlightAction;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;

public class LoadingGeneralView extends DisLoadGeneralView {
	public static final String ID = "com.evratia.tos.pno.ship.view.LoadingGeneralView";
	private static final Logger log = Logger.getLogger(LoadingGeneralView.class);
	
	private Action highlightAction;
	
	public LoadingGeneralView(){
		super("L");	
		highlightAction = new HighlightAction(){
			public void run(){
				// When the setting is false, run does nothing, so the refresh, sync and event
				// hooks below leave cells as they are.
				if(ConfigCache.getBoolean(ConfigIds.VESSEL_HIGHLIGHT_YN)){
					if(this.isChecked()){
						// Highlight stowage cells matching the yard containers
						highlightStowage();
					} else {
						// Remove the stowage cell highlight
						unhighlightStowage();
					}
				}
			}
		};
	}
	
	@Override
	protected void initializeToolBar(IToolBarManager tbm){
		super.initializeToolBar(tbm);
		// The toggle is added to the ViewAction group only when the setting is on.
		if(ConfigCache.getBoolean(ConfigIds.VESSEL_HIGHLIGHT_YN))
			tbm.appendToGroup("ViewAction", highlightAction);
	}
	
	public void refreshView(){
		super.refreshView();
		// Highlighting is reapplied after the superclass refresh so the current cell figures are
		// marked.
		highlightAction.run();
	}
	
	protected void syncView(HashMap<String, HashMap<String, ShipPlanDomain>> containerDomains){
		super.syncView(containerDomains);
		highlightAction.run();
	}
	
	public void receiveInternalEvent(TEvent event){
		super.receiveInternalEvent(event);
		
		// Closing the outbound yard summary clears the highlight; selecting in it reruns the
		// toggle, which highlights only while the toggle is checked.
		if("DISPOSE_OUTBOUND_YARD_SUMMARY".equals(event.getPropertyName())){
			unhighlightStowage();
		} else if( "SELECT_OUTBOUND_YARD_SUMMARY".equals(event.getPropertyName())){
			highlightAction.run();
		}
	}
	
	protected void highlightStowage(){
		YardViewForLoadingPlanView yardView = (YardViewForLoadingPlanView)TPlatformUI.getOpenView(YardViewForLoadingPlanView.class);
		Map<String, ShipPlanDomain> highlightMap = new HashMap<String, ShipPlanDomain>();
		
		// The highlight is cleared when the loading-plan yard view is not open or the toggle is
		// unchecked.
		if(yardView == null || !highlightAction.isChecked()) {
			unhighlightStowage();
		} else {
			ArrayList<YardInContainerDomain> yardCntnrAry = PlanJobDomain.getInstance().getYardContAry();
			// An empty or absent yard container list clears the highlight and stops.
			if(yardCntnrAry == null || yardCntnrAry.size() == 0) {
				unhighlightStowage();
				return;
			}
			for(YardInContainerDomain yardCntnr : yardCntnrAry){
				ShipPlanDomain planDomain = new ShipPlanDomain();
				planDomain.setDischport(yardCntnr.getCyyContDischport());
				planDomain.setConttype(yardCntnr.getCyyContConttype());
				planDomain.setIso(yardCntnr.getCyyContIso());
				planDomain.setCommodity(yardCntnr.getCyyContCommodity());
				planDomain.setStatus(yardCntnr.getCyyContStatus());
				planDomain.setOvervalue(yardCntnr.getCycContOvervalue());
				// The plan status is "S" when isPlanned is "N" and "P" for any other value,
				// including null.
				planDomain.setPlanStatus("N".equals(yardCntnr.getIsPlanned())?"S":"P");
				String key = getHighlightPropertyKey(planDomain);
				// Containers that produce the same key collapse into one entry; only the presence
				// of the key is checked later.
				highlightMap.put(key, planDomain);
			}
			
			HashMap<String , CellFigure> figureMap = super.getFigureMap();
			Iterator keys = figureMap.keySet().iterator();
			
			while(keys.hasNext()) {
				String generalFigureKey = (String) keys.next();
				CellFigure figure = figureMap.get(generalFigureKey);
				// Each cell is keyed from its own plan domain the same way; a null key is never
				// highlighted, and every figure is repainted so the change shows.
				String key = getHighlightPropertyKey(figure.getPlanDomain());
				if(key == null) {
					figure.setHighlight(false);
				} else {
					if(highlightMap.get(key) == null){
						figure.setHighlight(false);
					} else {
						figure.setHighlight(true);
					}
				}
				figure.repaint();
			}
		}
	}
}
