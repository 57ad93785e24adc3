/*
 * Pushes received ship plan updates into the stowage cell figures shown in bay views. Each
 * incoming map entry has a caret-separated sync key whose fourth field names a stowage position;
 * that position selects the CellFigure, and its parent chain (DeckHoldFigure, then BayFigure, then
 * JobBayFigure) supplies display settings. An entry is applied only when its domain is non-null
 * and ValidationHandler.checkSyncKey accepts it, and it is then handed to
 * BayViewDataSyncHandlerImpl. The deck-hold variant also gathers changed figures into a list and
 * passes it, with the view mode, to one final call after the loop.
 */
package com.evratia.tos.app.sync.data.ship;

import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.widgets.Composite;

/**
 * @see BayView 정보 갱신 처리 사용자 별 데이터 Sync
 */
public class ShipDataSyncHandler
{
	private static final Logger log = Logger.getLogger(ShipDataSyncHandler.class);
	
	/**
	 * CellFigure별 데이터 갱신
	 * @param figureMap
	 * @param mapAry
	 */
	public static void redrawCell(HashMap<String, CellFigure> figureMap, HashMap<String, ShipPlanDomain> mapAry)
	{	
		try {
			ShipPlanDomain domain = null;
			CellFigure cellFigure = null;
			boolean single = false;
			
			for(String key : mapAry.keySet()){
				domain = mapAry.get(key);
				cellFigure = figureMap.get(getStowageFromSynckey(key));
				
				if(cellFigure != null){
					// A failed cast or a null parent throws into the catch below, which logs it
					// and ends the whole loop, so later entries are not applied.
					BayFigure bayFigure = (BayFigure)((DeckHoldFigure)cellFigure.getParent()).getParent();
					JobBayFigure jobBayFigure = (JobBayFigure)bayFigure.getParent();
					// single is false for bay type "S" and true for anything else, including null.
					single = "S".equals(bayFigure.getSingleOrDouble()) ? false:true ;
					
					if(domain != null && ValidationHandler.checkSyncKey(domain, cellFigure))
						BayViewDataSyncHandlerImpl.syncCellFigure(cellFigure, domain, single); //cell data
					
					//分割셀은 정보셀내에서 표시속성만 변경되므로 해당분할셀에도 표시속성을 적용한다
					CellFigure pairCellFigure = cellFigure.getPairCell();
					
					// The pair cell is repainted even when the sync check failed.
					if(pairCellFigure != null)
						pairCellFigure.repaint();
				}
			}
		}catch (Exception e) {
			log.error(e);
		}
	}
	//수신 메시지 배열 파싱[3] == stowage
	private static String getStowageFromSynckey(String synckey){
		String stowage = "";
		
		// Example: a key "a^b^c^0102" splits into four fields and yields "0102"; a key with fewer
		// than four fields yields the empty string.
		String [] synckeyAry = NullChecker.fixNullString(synckey).split("\\^");
				
		if(synckeyAry.length >= 4)
			stowage = synckeyAry[3]; 
		
		return stowage;
	}
	/**
	 * DeckHoldView Cell 데이터
	 * @param figureMap
	 * @param mapAry
	 * @param viewMode
	 * @param composite
	 */
	public void redrawCellDeckHoldView(HashMap<String, CellFigure> figureMap, HashMap<String, ShipPlanDomain> mapAry,int viewMode, Composite composite)
	{
		List<IFigure> changeList = new ArrayList<IFigure>();
		
		try {
			ShipPlanDomain domain = null;
			CellFigure cellFigure = null;
			String disload = null;
			
			for(String key : mapAry.keySet()){
				domain = mapAry.get(key);
				cellFigure = figureMap.get(getStowageFromSynckey(key));
				
				if(cellFigure != null){
					BayFigure bayFigure = (BayFigure)((DeckHoldFigure)cellFigure.getParent()).getParent();
					JobBayFigure jobBayFigure = (JobBayFigure)bayFigure.getParent();
					disload = jobBayFigure.getViewType();
					
					if(domain != null && ValidationHandler.checkSyncKey(domain, cellFigure))
						BayViewDataSyncHandlerImpl.syncCellFigureDeckHoldView(cellFigure, domain, disload, (DeckHoldFigure)cellFigure.getParent(), changeList);
				}
			}
		} catch (Exception e) {
			log.error(e);
			LogWriter.errorTracking(ShipDataSyncHandler.class, "void redrawCellDeckHoldView() : ", e.fillInStackTrace());
		}
		// Runs after the catch, so figures collected before a failure are still handed over
		// together with viewMode.
		BayViewDataSyncHandlerImpl.syncChangeDataDeckHoldView(changeList, viewMode);
	}
}
