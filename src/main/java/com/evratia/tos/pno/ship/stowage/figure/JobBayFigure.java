/*
 * Holds the view type, a parent SWT composite and an external job key for one bay's job area. Its
 * own painting draws an empty string, so it adds no visible text.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

public class JobBayFigure extends ActivityFigure {
	private static final Logger log = Logger.getLogger(JobBayFigure.class);
	public Color foreColor;

	/**
	 * The view type starts as an empty string, not null.
	 */
	public String viewType="";
	public Composite comp;
	private String extJob;

	public JobBayFigure() {		
		super();
		foreColor = SWTResourceManager.getColor(  0,   0,   0);


		setOpaque(true);
	}
	public void paintFigure(Graphics g) {
		Rectangle r = bounds;
		g.drawText("", r.x+r.width/2, r.y+r.height/2+150);
	}

	public String getViewType() {
		return viewType;
	}
	public void setViewType(String viewType) {
		this.viewType = viewType;
	}
	/**
	 * @return the comp
	 */
	public Composite getComp() {
		return comp;
	}
	/**
	 * @param comp the comp to set
	 */
	public void setComp(Composite comp) {
		this.comp = comp;
	}
	/**
	 * @return the extJob
	 */
	public String getExtJob() {
		return extJob;
	}
	/**
	 * @param extJob the extJob to set
	 */
	public void setExtJob(String extJob) {
		this.extJob = extJob;
	}
}
