/*
 * Draws one berth as an opaque bar in a fixed hex fill color with three labels: the berth number
 * near the middle and start and end markers at the two edges. Each setter takes an unscaled width
 * and multiplies it by the zoom, so setZoom must be called first; with the default zoom of 0,
 * every width becomes 0. The berth-direction setting, read on each call, decides which edge gets
 * the start marker.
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

public class BerthFigure extends Figure {

	private Label brthNoLabel = new Label();
	private Label brthStartLabel = new Label();
	private Label brthEndLabel = new Label();

	private String brthNo;
	private String brthStart;
	private String brthEnd;
	private double zoom;
	
	public BerthFigure() {
		
		XYLayout layout = new XYLayout();
		setLayoutManager(layout);
		
		// The number label sets no font of its own, so it inherits this one.
		setFont(SWTResourceManager.getFont("Arial", 11, SWT.BOLD));
		
		// Each label is inserted at index 0, ahead of earlier children.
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
		
		// For example, width 200 at zoom 0.75 gives ceil(150) = 150, so the number starts at x =
		// 75.
		width = (int) Math.ceil(width * zoom);
		
		this.brthNo = brthNo;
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
		brthStartLabel.setFont(SWTResourceManager.getFont("Arial", 8, SWT.BOLD));
		if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
			setConstraint(brthStartLabel, new Rectangle(2, 7, -1, -1));
		} else {
			// Right-aligns the text by reserving 7 pixels per character; for example, "350" at a
			// scaled width of 150 lands at x = 129.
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
		brthEndLabel.setFont(SWTResourceManager.getFont("Arial", 8, SWT.BOLD));
		
		if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
			setConstraint(brthEndLabel, new Rectangle(width-7*brthEndLabel.getText().length(), 7, -1, -1));
		} else {
			setConstraint(brthEndLabel, new Rectangle(2, 7, -1, -1));
		}
	}
}
