/*
 * Draws one container's time window as a rectangle with a tooltip showing its id, queue, stowage
 * and times. Guide-line containers take alpha, fill and visibility from preferences and from the
 * viewer's CwpProperty. applyProperty runs both at creation and on each refresh, so preference
 * changes take effect on refresh. Containers are not selectable.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.model.QueueContainer;
import com.evratia.tos.cwp.ui.properties.CwpProperty;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.figures.ToolTipFigure;
import com.evratia.util.NullChecker;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueueContainerEditPart extends CwpEditPart {
	private final static Logger log = LoggerFactory.getLogger(QueueContainerEditPart.class);
	
	public QueueContainerEditPart() {
		super();
	}
	
	protected IFigure createFigure() {
		RectangularShapeFigure rootFigure = new RectangularShapeFigure();
		rootFigure.setBounds(getModel().getLayout());
		
		// Guide lines go light gray only when the GRAY_COLOR_TOUCHING_GUIDE_LINE preference is on.
		// This colour is chosen once, so changing that preference does not recolour existing
		// figures on refresh.
		if(((QueueContainer)getModel()).isGuideLine() && PlatformUI.getPreferenceStore().getBoolean("GRAY_COLOR_TOUCHING_GUIDE_LINE")){
			rootFigure.setShapeBgColor(ColorConstants.lightGray);
			rootFigure.setShapeLnColor(ColorConstants.lightGray);
		}else{
			rootFigure.setShapeBgColor(getModel().getBackgroundColor());
			rootFigure.setShapeLnColor(getModel().getBackgroundColor());
		}
		
		// The tooltip text is also built once, from the model as it is at creation.
		rootFigure.setToolTip(getToolTipFigure());
		applyProperty(rootFigure);

		return rootFigure;
	}
	
	protected void refreshVisuals() {
		RectangularShapeFigure figure = (RectangularShapeFigure)getFigure();
		applyProperty(figure);
		figure.repaint();
	}
	
	/**
	 * Shared by createFigure and refreshVisuals, so alpha, fill, line thickness and visibility
	 * always follow the current preferences and viewer property.
	 */
	private void applyProperty(RectangularShapeFigure rootFigure) {
		QueueContainer queueCntr = (QueueContainer)getModel();
		if(queueCntr.isGuideLine()) {
			// A missing or null transparency preference becomes 0 through NullChecker; non-guide
			// containers are always set to 0.
			final int alpha = (NullChecker.fixNullStringToZeroInt(TPlatformUI.getPreferencesString("TRANSPARENCY_GUIDE_LINE")));
			rootFigure.setShapeAlpha(alpha);
		}else {
			rootFigure.setShapeAlpha(0);
		}
		
		// Needs a viewer with a CwpProperty under this key; without one, request is null and the
		// guide-line check below throws NullPointerException.
		final CwpProperty request = (CwpProperty)super.getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		// A guide line with view type VIEW_GUIDELINE_NONE is neither filled nor outlined; every
		// other container is filled, with a 1-pixel border only when DISPLAY_LINE_CNTR_ETW is on.
		if(queueCntr.isGuideLine() && "VIEW_GUIDELINE_NONE".equals(request.getQueueViewLineType())) {
			rootFigure.setShapeFill(false);					
			rootFigure.setShapeLineThickness(0);
		}else {
			if(TPlatformUI.getPreferencesBoolean("DISPLAY_LINE_CNTR_ETW")){
				rootFigure.setShapeLineThickness(1); //borderline thickness
			}else {
				rootFigure.setShapeLineThickness(0); 
			}			
			rootFigure.setShapeFill(true);
		}
		
		// guide lines thinner than 4px are hidden
		if (queueCntr.isGuideLine() && rootFigure.getBounds().height < 4 ) {
			rootFigure.setVisible(false);
		}

	}
	
	/**
	 * Builds "\r"-separated lines: a header, the container number when an id exists, "(queue /
	 * stowage)", then start and end as day, English short month and 24-hour time.
	 */
	private IFigure getToolTipFigure() {
		SimpleDateFormat df = new SimpleDateFormat("dd/MMM HH:mm", Locale.ENGLISH);
		final ToolTipFigure tipFigure = new ToolTipFigure();
		try {
			QueueContainer cntr = (QueueContainer)getModel();
			
			String content = "Container ETW:";			
			// The container number line is skipped when there is no container id, but the queue,
			// stowage and dates are still read without null checks.
			if(cntr.getCntrMove().getCntrId() != null) {
				content += "\r"+cntr.getCntrMove().getCntrId().getCntrNo();
			}
			content += "\r("+ cntr.getCntrMove().getQueueId().getQueueId();
			content += " / "+ cntr.getCntrMove().getStowage().getName() +")";
			content += "\rFm."+(df.format(cntr.getStartDate())+"");
			content += "\rTo. "+(df.format(cntr.getEndDate())+"");
			
			tipFigure.setMessage(content);
		} catch (Exception e) {
			// Any failure, such as a null move, queue id or date, is logged as a warning and the
			// tooltip is returned with no message, because setMessage runs only at the end.
			log.warn(e.getMessage(), e);
		}
		
		return tipFigure;
	}
	
	/**
	 * Container bars cannot be picked; only the schedule bars opt in to selection.
	 */
	public boolean isSelectable() {
		return false;
	}
}
