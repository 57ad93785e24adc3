/*
 * Print counterpart of the on-screen berth bar, using larger bold fonts: 15 points for the number
 * and 12 points for the start and end markers. Widths passed to the setters are multiplied by a
 * zoom that must be set beforehand. The berth-direction setting decides whether the start marker
 * sits at the left edge and the end marker at the right, or the reverse.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.rgf.CColor;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class BerthPrintFigure extends Figure {

	private Label brthNoLabel = new Label();
	private Label brthStartLabel = new Label();
	private Label brthEndLabel = new Label();

	private String brthNo;
	private String brthStart;
	private String brthEnd;
	private double zoom;
	
	public BerthPrintFigure() {
		
		XYLayout layout = new XYLayout();
		setLayoutManager(layout);
		
		setFont(SWTResourceManager.getFont("Arial", 15, SWT.BOLD));
		
		add(brthNoLabel, 0);
		add(brthStartLabel, 0);
		add(brthEndLabel, 0);
		
		setBackgroundColor(CColor.hexToRgb("#90ADFE"));
		setOpaque(true);
	}

	public void setZoom(double zoom) {
		this.zoom = zoom;
	}
	
	public void setLayout(Rectangle rect){
		getParent().setConstraint(this, rect);
	}

	public String getBrthNo() {
		return brthNo;
	}


	public void setBrthNo(String brthNo, int width) {
		
		width = (int) Math.ceil(width * zoom);
		
		this.brthNo = brthNo;
		// Unlike the screen figure, this figure gives the number label its font explicitly instead
		// of letting it inherit one.
		brthNoLabel.setFont(SWTResourceManager.getFont("Arial", 15, SWT.BOLD));
		brthNoLabel.setText(brthNo);
		setConstraint(brthNoLabel, new Rectangle(width/2, 2, -1, -1));
	}


	public String getBrthStart() {
		return brthStart;
	}


	public void setBrthStart(String brthStart, int width) {
		width = (int) Math.ceil(width * zoom);
		
		this.brthStart = brthStart;
		brthStartLabel.setText(brthStart);
		brthStartLabel.setForegroundColor(CColor.getWhite());
		brthStartLabel.setFont(SWTResourceManager.getFont("Arial", 12, SWT.BOLD));
		// The setting is compared on every call, so a changed value takes effect the next time a
		// marker is set.
		if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
			setConstraint(brthStartLabel, new Rectangle(2, 7, -1, -1));
		} else {
			// For example, a scaled width of 300 with the text "1200" gives x = 300 - 28 = 272.
			setConstraint(brthStartLabel, new Rectangle(width-7*brthStartLabel.getText().length(), 7, -1, -1));
		}
	}


	public String getBrthEnd() {
		return brthEnd;
	}


	public void setBrthEnd(String brthEnd, int width) {
		
		width = (int) Math.ceil(width * zoom);
		
		this.brthEnd = brthEnd;
		brthEndLabel.setText(brthEnd);
		brthEndLabel.setForegroundColor(CColor.getWhite());
		brthEndLabel.setFont(SWTResourceManager.getFont("Arial", 12, SWT.BOLD));
		
		if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
			// This mirrors the start placement: for this direction the end marker is the one that
			// is right-aligned.
			setConstraint(brthEndLabel, new Rectangle(width-7*brthEndLabel.getText().length(), 7, -1, -1));
		} else {
			setConstraint(brthEndLabel, new Rectangle(2, 7, -1, -1));
		}
	}
}
