/*
 * Edit part for one crane schedule bar. createFigure paints a filled rectangle in the model's
 * colours and adds a tooltip only when the model carries a QC period. refreshVisuals later
 * re-applies the bounds alone, and the queue layout policy is installed under the
 * "LayoutEditPolicy" key.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.editpolicies.QueueLayoutPolicy;
import com.evratia.tos.cwp.ui.model.CraneScheduleUI;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CraneScheduleEditPart extends CwpEditPart {
	private final static Logger log = LoggerFactory.getLogger(CraneScheduleEditPart.class);

	protected IFigure createFigure() {
		RectangularShapeFigure figure = new RectangularShapeFigure();
		figure.setBounds(getModel().getLayout());
		figure.setShapeLineThickness(1);
		figure.setShapeFill(true);
		figure.setBackgroundColor(getModel().getBackgroundColor());
		figure.setForegroundColor(getModel().getForegroundColor());
		
		// Assumes the model is a CraneScheduleUI; any other model throws ClassCastException here.
		CraneScheduleUI crane = (CraneScheduleUI)getModel();	
		if(crane.getQcPeriod() !=null){
			// The tooltip figure is set through setToolTip.
			figure.setToolTip(getToolTipFigure(crane.getQcPeriod()));
		}	
		return figure;
	}
	
	
	/**
	 * Builds a left-aligned label with lines joined by "\r": a header, the QC id, then start and
	 * end times as two-digit day, English short month and 24-hour time.
	 */
	private IFigure getToolTipFigure(QCSchedulePeriod crane ) {
		SimpleDateFormat df = new SimpleDateFormat("dd/MMM HH:mm", Locale.ENGLISH);
		RectangularShapeFigure tipFigure = new RectangularShapeFigure();
		try {
			tipFigure.setLabelAlign(PositionConstants.LEFT);
			
			String content = "Crane Schdule:";			
			content += "\r"+crane.getQcId();
			content += "\rFm."+(df.format(crane.getStartTime())+"");
			content += "\rTo. "+(df.format(crane.getEndTime())+"");
			tipFigure.setLabelContents(content);
		} catch (Exception e) {
			log.warn(e.getMessage(), e);
		}
		return tipFigure;
	}
	
	/**
	 * Only moves and repaints the figure; the colours and tooltip set in createFigure are not
	 * recomputed.
	 */
	protected void refreshVisuals() { 		
		getFigure().setBounds(getModel().getLayout());
		getFigure().repaint();
	}
	
	protected void createEditPolicies() {
		// Registered under a plain string key; installing another policy with the same key
		// replaces this one.
		installEditPolicy("LayoutEditPolicy", new QueueLayoutPolicy()); 
	}
	
	/**
	 * Overrides the QueueContainerEditPart behaviour so that schedule bars can be picked by the
	 * user.
	 */
	public boolean isSelectable() {
		return true;
	}

};
