/*
 * Paints one vessel side image stretched over this figure's bounds. The starboard picture is used
 * when the berthing side given to the constructor is "S", and the port-side picture otherwise.
 */
package com.evratia.tos.pno.ship.monitoring.figure;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

public class ShipVesselSideFigure extends ActivityFigure{
	
	private String berthingSide;
	/**
	 * 생성자 입니다.
	 */
	public ShipVesselSideFigure()
	{
	}
	/**
	 * 생성자 입니다.
	 */
	public ShipVesselSideFigure(String berthingSide)
	{
		this.berthingSide = berthingSide;
	}


	@Override
	public void paintFigure(Graphics g) {
		
		Image vesselsideImage = null;
		
		// Any other value, including the null left by the no-argument constructor, selects the
		// port-side image.
		if("S".equals(berthingSide)){
			if(vesselsideImage==null)vesselsideImage = ResourceManager.getPluginImage("icons/ship/vesselside_starboard.gif");
		}else{
			if(vesselsideImage==null)vesselsideImage = ResourceManager.getPluginImage("icons/ship/vesselside_portside.gif");
		}
		
		Rectangle r = this.bounds;
		// Fills the bounds with the current background colour before the image is drawn over them.
		g.fillRectangle(r);
		
		// 이미지 전체를 그려지는 영역 크기에 맞춰 늘려 그린다.
		g.drawImage(vesselsideImage,
					0, 0,
					vesselsideImage.getBounds().width, vesselsideImage.getBounds().height,
					r.x, r.y,
					r.width, r.height
					);

	}

}
