/*
 * Draws the vessel's bridge as a bitmap scaled to the figure's bounds. It picks the starboard icon
 * when the berthing side given to the constructor is "S", and the port-side icon for any other
 * value, including the null left by the no-argument constructor.
 */
package com.evratia.tos.pno.ship.monitoring.figure;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

public class ShipBridgeFigure extends ActivityFigure {
	private String berthingSide;

	public ShipBridgeFigure()
	{
		super();
	}
	
	public ShipBridgeFigure( String berthingSide )
	{
		super();
		this.berthingSide = berthingSide;
	}
	
    public void paintFigure(Graphics g) {
    	
    	Image bridgeImage = null;
    	
    	if("S".equals(berthingSide)){
    		if (bridgeImage == null) {
    			bridgeImage = ResourceManager.getPluginImage("icons/ship/vesselside_bridge_starboard.gif");
    		}
    	} else {
    		if (bridgeImage == null) {
    			bridgeImage = ResourceManager.getPluginImage("icons/ship/vesselside_bridge_portside.gif");
    		}
    	}
    	
    	
		Rectangle r = bounds;
        g.fillRectangle(r);
        // Stretches the whole source image onto the bounds, so the image's aspect ratio follows
        // the figure's size.
        g.drawImage(bridgeImage, 0, 0, bridgeImage.getBounds().width, bridgeImage.getBounds().height, r.x, r.y, r.width, r.height);
    }
}
