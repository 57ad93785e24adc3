/*
 * Draws one bay's job-volume cell as a filled rectangle labelled with its job volume. DS jobs get
 * one pair of line and fill colours, and every other job type gets the other pair. createFigure
 * builds the cell once, adds small marks for reefer, OOG and DG cargo, and attaches a tooltip with
 * the three counts. refreshVisuals later recolours and relabels the same figure. The fill colour
 * picked at creation is written back into the model, so the model's background colour matches what
 * is drawn.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.ui.model.VesselSideBayJobVolume;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.ui.gef.figures.DiamondShapeFigure;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.figures.RectangularXShapeFigure;
import com.evratia.tos.ui.gef.figures.TriangleShapeFigure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

public class VesselSideBayJobVolumeEditPart extends CwpEditPart {

	 /**
	  * Line, text and fill colours for DS jobs.
	  */
	 private final Color dslnColor = ResourceManager.getColor(44, 97, 195); 
	 private final Color dsbgColor = ResourceManager.getColor(186, 210, 254); 

	 /**
	  * Line, text and fill colours for any job type that is not DS, including a null job type,
	  * because JobType.DS.equals(null) is false.
	  */
	 private final Color ldlnColor = ResourceManager.getColor(152, 43, 62); 
	 private final Color ldbgColor = ResourceManager.getColor(232, 156, 168); 
	
	@Override
	protected IFigure createFigure() {
		VesselSideBayJobVolume model = getModel();
		final RectangularShapeFigure figure = new RectangularShapeFigure();
		figure.setLayoutManager(new XYLayout());
		figure.setBounds(model.getLayout());
		figure.setOpaque(model.isOpaque());
		figure.setShapeLnColor(JobType.DS.equals(model.getJobType()) ? dslnColor : ldlnColor);
		figure.setShapeBgColor(JobType.DS.equals(model.getJobType()) ? dsbgColor : ldbgColor);
		figure.setForegroundColor(JobType.DS.equals(model.getJobType()) ? dslnColor : ldlnColor);
		figure.setFont(ResourceManager.getFont("Arial", 7, SWT.NONE));
		// The model's background colour comes from the figure, so this line must run after
		// setShapeBgColor.
		model.setBackgroundColor(figure.getShapeBgColor());
		// A zero volume gives an empty label, so empty bays show no number.
		figure.setLabelContents(getJobVolume(model));

		figure.setShapeLineThickness(1);
		figure.setShapeFill(true);
		

		// The marks are placed from the figure's bounds, so setBounds must already have run. The
		// marks are added only here, so later changes to the counts do not add or remove marks.
		createSpecialMark(figure);
		
		
		StringBuffer sb = new StringBuffer();
		
		
		// The tooltip text is built once from the counts at creation time, and refreshVisuals does
		// not rebuild it.
		sb.append("Reefer : " + getModel().getReeferCount() );
		sb.append("\n");
		sb.append("OOG : " + getModel().getOogCount() );
		sb.append("\n");
		sb.append("DG : " + getModel().getDgCount() );
		
		figure.setToolTip(new Label(sb.toString()));
		
		return figure;
		
	}
	
	/**
	 * Places each mark in absolute coordinates taken from the parent's bounds: a 5x5 reefer box
	 * near the top-left, a 6x6 black OOG triangle near the top-right, and a 6x6 yellow DG diamond
	 * near the bottom-left. For example, with bounds (100,200,30,20) the reefer box sits at
	 * (101,201), the OOG triangle at (125,201) and the DG diamond at (101,213).
	 */
	private void createSpecialMark(IFigure figure) {
		
		if (getModel().getReeferCount() > 0) {
			
			final RectangularXShapeFigure reeferFigure = new RectangularXShapeFigure();
			reeferFigure.setLayoutManager(new XYLayout());
			reeferFigure.setBounds(new Rectangle(figure.getBounds().x + 1, figure.getBounds().y + 1 , 5, 5));
			reeferFigure.setShapeFill(true);
			figure.add(reeferFigure);
		}
		
		if (getModel().getOogCount() > 0) {
			
			final TriangleShapeFigure oogFigure = new TriangleShapeFigure();
			oogFigure.setLayoutManager(new XYLayout());
			oogFigure.setBounds(new Rectangle(figure.getBounds().x + figure.getBounds().width - 5, figure.getBounds().y + 1, 6, 6));
			oogFigure.setBackgroundColor(ColorConstants.black);
			oogFigure.setShapeFill(true);
			oogFigure.setShapeLineAntialias(SWT.ON);
			figure.add(oogFigure);
			
			
		}
		
		if (getModel().getDgCount() > 0) {
			
			final DiamondShapeFigure dangerFigure = new DiamondShapeFigure();
			dangerFigure.setLayoutManager(new XYLayout());
			dangerFigure.setBounds(new Rectangle(figure.getBounds().x + 1, figure.getBounds().y + figure.getBounds().height - 7, 6, 6));
			dangerFigure.setBackgroundColor(ColorConstants.yellow);
			dangerFigure.setShapeFill(true);
			figure.add(dangerFigure);
			
		}
		

		
		
	}

	

	@Override
	public VesselSideBayJobVolume getModel() {
		return (VesselSideBayJobVolume) super.getModel();
	}
	
	@Override
	protected void refreshVisuals() {
		VesselSideBayJobVolume model = getModel();
		final RectangularShapeFigure figure = (RectangularShapeFigure) getFigure();
		
		// A special bay is greyed only when it has no reefer, OOG or DG cargo. A special bay with
		// such cargo keeps whatever colours it already had. A non-special bay has its job-type
		// colours and font restored on every refresh.
		if (model.isSpecial()) {  // special bays without reefer, OOG or DG cargo are greyed out
			if (!isSpecialType(model)) { 
				
				figure.setShapeBgColor(ColorConstants.lightGray);
				
			}
		}
		else {
			
			figure.setShapeLnColor(JobType.DS.equals(model.getJobType()) ? dslnColor : ldlnColor);
			figure.setShapeBgColor(JobType.DS.equals(model.getJobType()) ? dsbgColor : ldbgColor);
			figure.setForegroundColor(JobType.DS.equals(model.getJobType()) ? dslnColor : ldlnColor);
	
			figure.setFont(ResourceManager.getFont("Arial", 7, SWT.NONE));

		}
		
		figure.setShapeLineThickness(1);
		figure.setShapeFill(true);
		figure.setLabelContents(getJobVolume(model));	
		
	}

	
	/**
	 * Returns true when at least one of the reefer, OOG or DG counts is positive.
	 */
	private boolean isSpecialType(VesselSideBayJobVolume model) {
		if(model.getReeferCount() > 0
				|| model.getOogCount() > 0
				|| model.getDgCount() > 0 ) 
			return true;
		else 
			return false;
	}
	
	/**
	 * Maps a volume of 0 to an empty string and any other value to its decimal text, so 12 becomes
	 * "12".
	 */
	private String getJobVolume(VesselSideBayJobVolume model) {
		
		return model.getJobVolume() == 0 ? "" : String.valueOf(model.getJobVolume());
		
	}
	
}
