/*
 * Static helper around the Eclipse workbench. It caches an IWorkbenchPage, exposes the active
 * window, shell and display, and keeps six maps from string keys to open ship and yard views, with
 * methods that hand out keys for new entries. getRefs, getPage, getActivePart and the two view
 * checks all use the cached page, so setIWorkbenchPage or setPage must have run before them.
 * Otherwise they fail with a NullPointerException or return null. Most members are static; the
 * instance matters only for setSyncprocess.
 */
package com.evratia.tos.pno.common.model;

import com.evratia.tos.pno.ship.view.BayView;
import com.evratia.tos.pno.ship.view.DeckHoldView;
import com.evratia.tos.pno.ship.view.DischargingGeneralView;
import com.evratia.tos.pno.ship.view.LoadingGeneralView;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;

import java.util.HashMap;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class WorkbenchDomain {

    private static WorkbenchDomain instance;
    /**
     * Cached page, null until setIWorkbenchPage or setPage stores one. It is not refreshed when
     * the active page changes.
     */
    private static IWorkbenchPage page;
    private static int syncprocess = 0;

    private static HashMap<String, Object> shipViewMap;
    private static HashMap<String, Object> shipListViewMap;
    
    private static HashMap<String, Object> yardViewMap;
    private static HashMap<String, Object> yardListViewMap;
    
    private static HashMap<String, Object> yardBlockViewMap;
    private static HashMap<String, Object> yardBlockDetailViewMap;

    /**
     * Public and static, so it can be written directly as well as through setSecId.
     */
    public static int secId = 0;




    /**
     * 생성자
     */
    public WorkbenchDomain() {

    }
    
    
    public static WorkbenchDomain getInstance(){
        if(instance == null){
            synchronized (WorkbenchDomain.class) {
                instance = new WorkbenchDomain();
            }
        }
        return instance;

    }
    
    
    /**
     * Captures the page that is active at call time. getActiveWorkbenchWindow returns null off the
     * UI thread or when no window is active, and in that case this line throws.
     */
    public static void setIWorkbenchPage(){
        page =  PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

    }
    public static IWorkbenchWindow getWorkbenchWindow(){
        return PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    }

    public static Shell getShell() {
        return getWorkbenchWindow().getShell();
    }


    public static void setPage(IWorkbenchPage iPage_) {
        page = iPage_;
    }

    /**
     * getInstance() is called only to make sure the singleton exists. The page returned is the
     * cached static value, not a fresh query.
     */
    public static IWorkbenchPage getPage() {
        getInstance();
        return page;
    }
    
    /**
     * Reads the field directly, without going through getPage.
     */
    public static IViewReference[] getRefs() {
        return page.getViewReferences();
    }
    
    public static Shell[] getShellList() {
        return PlatformUI.getWorkbench().getDisplay().getShells();
    }
    
    public static Display getDisplay(){
        return PlatformUI.getWorkbench().getDisplay();
    }

    public static int getSyncprocess() {
        return syncprocess;
    }

    /**
     * An instance method that writes a static field, so callers reach it through getInstance(),
     * and the value is shared by all of them.
     */
    public void setSyncprocess(int syncprocess) {
        WorkbenchDomain.syncprocess = syncprocess;
    }
    
    /**
     * Each map getter creates its map on the first call, so callers never get null. All changes
     * land in the one shared static map.
     */
    public static HashMap<String, Object> getShipViewMap(){
    	if(shipViewMap == null){
    		shipViewMap = new HashMap<String, Object>();
    	}
    	return shipViewMap;
    }
    
    public static String  getShipKeySetCount(){
    	// The next key is size plus 1, e.g. 3 entries gives "4"; after a removal that key can still
    	// be held, and the next one that is not is taken.
    	int key = getShipViewMap().keySet().size()+1;
    	while(getShipViewMap().containsKey(Integer.toString(key))) key++;
    	return Integer.toString(key);
    }
    
    public static HashMap<String, Object> getYardViewMap(){
    	if(yardViewMap == null){
    		yardViewMap = new HashMap<String, Object>();
    	}
    	return yardViewMap;
    }
    
    public static HashMap<String, Object> getShipListViewMap(){
    	if(shipListViewMap == null){
    		shipListViewMap = new HashMap<String, Object>();
    	}
    	return shipListViewMap;
    }
    
    public static HashMap<String, Object> getYardBlockViewMap(){
    	if ( yardBlockViewMap == null ) {
    		yardBlockViewMap = new HashMap<String, Object>();
    	}
    	return yardBlockViewMap;
    }
    
    public static HashMap<String, Object> getYardListViewMap() {
    	if ( yardListViewMap == null ) {
    		yardListViewMap = new HashMap<String, Object>();
    	}
    	return yardListViewMap;
    }
    
    /**
     * Returns the entry count plus one without probing for a clash, so two entries give "3".
     */
    public static String  getYardKeySetCount(){
    	return Integer.toString(getYardViewMap().keySet().size() + 1);
    }
    
    public static String  getYardListKeySetCount(){
    	return Integer.toString(getYardListViewMap().keySet().size()+1);
    }
    
    
    /**
     * Uses the same probing as getShipKeySetCount. With keys "1" and "3", the size of 2 gives 3,
     * which is taken, so "4" is returned.
     */
    public static String  getYardBlockKeySetCount(){
    	int key = getYardBlockViewMap().keySet().size()+1;
    	while(getYardBlockViewMap().containsKey(Integer.toString(key))) key++;
    	return Integer.toString(key);
    }
    
    public static String getShipListKeySetCount(){
        int key = getShipListViewMap().keySet().size()+1;
        while(getShipListViewMap().containsKey(Integer.toString(key))) key++;
        return Integer.toString(key);
    }


	public static int getSecId() {
		return secId;
	}


	public static void setSecId(int secId) {
		WorkbenchDomain.secId = secId;
	}
	
	public static HashMap<String, Object> getYardBlockDetailViewMap(){
    	if(yardBlockDetailViewMap == null){
    		yardBlockDetailViewMap = new HashMap<String, Object>();
    	}
    	return yardBlockDetailViewMap;
    }
	
	
	/**
	 * Entry count plus one with no probe, like getYardKeySetCount.
	 */
	public static String  getYardBlockDetailKeySetCount(){
    	return Integer.toString(getYardBlockDetailViewMap().keySet().size()+1);
    }
	
	/**
	 * Fails if no page has been cached yet.
	 */
	public static IWorkbenchPart getActivePart(){
		return getPage().getActivePart();
	}
	
	/**
	 * True only when the active part is a YardBayPlanView or a YardSingleBayPlanView. Each
	 * instanceof test calls getActivePart again.
	 */
	public static boolean isYardPlanView(){
		if(getActivePart() instanceof YardBayPlanView || getActivePart() instanceof YardSingleBayPlanView){
			return true;
		}
		return false;
	}
	
	/**
	 * True only when the active part is one of the four ship view classes listed.
	 */
	public static boolean isShipPlanView(){

		if(getActivePart() instanceof LoadingGeneralView || getActivePart() instanceof DischargingGeneralView  || getActivePart() instanceof BayView || getActivePart() instanceof DeckHoldView){
			return true;
		}
		return false;
	}
	
}
