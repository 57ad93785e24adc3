/*
 * Lays out a frame's children from top to bottom. paint draws the frame border, then handles each
 * visible child in turn: it passes on the zoom and vertical rates, anchors the child to the
 * previous child's bounds through setPointRectangle, paints it, and uses its bounds as the next
 * anchor. The rate setters rescale the frame's own bounds.
 */
package com.evratia.tos.pno.rgf.frames;

import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.rgf.VerticalZoomable;
import com.evratia.tos.pno.rgf.Zoomable;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Canvas;

public class VFrame extends ActivityRect implements VerticalZoomable, Zoomable {
	private static final Logger log = Logger.getLogger(VFrame.class);
	// 竖的比率
	protected double verticalDrawRate = 1;
	// 横的比率
	protected double horizontalDrawRate = 1;
	// 缩放比率
	protected double zoomDrawRate = 1;
	
	protected Canvas parentCanvas;
	
	protected boolean isBorderVisiable = true;

	public  VFrame(){
		
	}
	
	public VFrame(Canvas parentCanvas){
		this.parentCanvas = parentCanvas;
		borderColor = CColor.getBlack();
	}
	/**
	 * 对每个框内容进行绘制
	 * 
	 */

	public void paint(GC gc) {
		if (isVisible() && isBorderVisiable) {
			gc.setForeground(borderColor);
			gc.drawRectangle(getBounds().getRectangle());
		}
		try {
			// The first anchor is the frame's top edge with zero height.
			VRectangle resentRectangle = new VRectangle(getBounds().x, getBounds().y, getBounds().width
					, 0);
			if (getChildren() != null) {
				for (int i = 0; i < getChildren().size(); i++) {
					VArea vArea = (VArea) getChildren().get(i);
					if (vArea.isVisible()) {
						if (vArea instanceof Zoomable) {
							((Zoomable) vArea).setZoomDrawRate(zoomDrawRate);
						}
						if (vArea instanceof VerticalZoomable) {
							((VerticalZoomable) vArea).setVerticalDrawRate(verticalDrawRate);
						}
						vArea.setPointRectangle(resentRectangle);
						vArea.paint(gc);
						resentRectangle = vArea.getBounds();
					}
				}
			} // end if
		} catch (Exception e) {
			// A child that is not a VArea, or any failure while painting, is logged here, and the
			// children after it are not painted.
			log.error(e);
		}
	}

	public Canvas getParentCanvas() {
		return parentCanvas;
	}

	/**
	 * 缩放比率
	 * @param verticalDrawRate
	 */
	public void setVerticalDrawRate(double verticalDrawRate) {
		this.verticalDrawRate = verticalDrawRate;
		// Only the height scales, and it scales from its current value with truncation: height 15
		// at rate 0.5 becomes 7, and repeated calls compound.
		setSize(super.width, (int) (super.height*verticalDrawRate));
	}
	/**
	 * 缩放比率
	 * @param zoomDrawRate
	 */
	public void setZoomDrawRate(double zoomDrawRate) {
		this.zoomDrawRate = zoomDrawRate;
		// Position and size all scale from the current bounds, so calls compound: width 100 at
		// rate 2 becomes 200, and 400 after a second call.
		VRectangle rect = new VRectangle((int) (super.x * zoomDrawRate),
				(int) (super.y * zoomDrawRate),
				(int) (super.width * zoomDrawRate),
				(int) (super.height * zoomDrawRate));
		setBounds(rect);
	}
	
	public ContentsCanvasContainer getParent() {
		// Assumes the parent is a ContentsCanvasContainer; any other parent makes this cast throw.
		return (ContentsCanvasContainer)super.getParent();
	}
	public boolean isBorderVisiable() {
		return isBorderVisiable;
	}
	public void setBorderVisiable(boolean isBorderVisiable) {
		this.isBorderVisiable = isBorderVisiable;
	}
	
	
}
