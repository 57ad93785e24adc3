/*
 * Root edit part with zoom support. Its zoom manager is set up once, at construction, with a list
 * of zoom factors plus fit-all, fit-height and fit-width entries.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part;

import java.util.ArrayList;

import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;

public class PlanScalableRootEditPart extends ScalableRootEditPart {

	/**
	 * Defaults from 25% to 200%, used by the no-argument constructor.
	 */
	private double[] zoomLevels = new double[] { 0.25, 0.50, 0.75,
			                                       1.0,  1.5,  2.0 };
	
	
    public PlanScalableRootEditPart() {
        super();
        configureZoomManager();
    }

    /**
     * @param zoomLevels valid zoom levels
     */
    public PlanScalableRootEditPart(double[] zoomLevels) {
        super();
    	// The given levels replace the defaults before configureZoomManager reads them. A later
    	// setDefaultZoom call only changes the field; it does not reconfigure the zoom manager,
    	// because that is done only in the constructors.
    	setDefaultZoom(zoomLevels);
    	configureZoomManager();
    }

    private void configureZoomManager() {
        ZoomManager zoomMgr = super.getZoomManager();
        zoomMgr.setZoomLevels(getDefaultZoom());
        
		  ArrayList contributions = new ArrayList(); 
		  contributions.add(ZoomManager.FIT_ALL);
		  contributions.add(ZoomManager.FIT_HEIGHT);
		  contributions.add(ZoomManager.FIT_WIDTH);
		  	
		  zoomMgr.setZoomLevelContributions(contributions);
			  
    }

    public double[] getDefaultZoom() {
		return zoomLevels;
	}

	public void setDefaultZoom(double[] defaultZoom) {
		this.zoomLevels = defaultZoom;
	}
	
    

}
