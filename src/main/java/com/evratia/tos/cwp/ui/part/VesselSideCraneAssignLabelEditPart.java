/*
 * Draws a crane-assignment cell for one job queue: a base rectangle labelled with the QC sequence,
 * plus five overlay children. The overlays are a crossed box when the cell is unavailable for
 * assignment, a red bar for an active queue, a plan marker, a "C" overlay for a completed plan,
 * and a selection frame. createFigure adds every child once. refreshVisuals finds the four tagged
 * children by lyut id and updates their visibility and colour from the model and the choice flag.
 * The choice flag is set from outside through setChoice and takes effect on the next refresh.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.ui.editpolicies.QueueComponentEditPolicy;
import com.evratia.tos.cwp.ui.editpolicies.QueueSelectionPolicy;
import com.evratia.tos.cwp.ui.model.VesselSideCraneAssignLabel;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.figures.RectangularXShapeFigure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

public class VesselSideCraneAssignLabelEditPart extends CwpEditPart {  

	/**
	 * These ids tag child figures so refreshVisuals can find them among the children. The crossed
	 * box gets no id and is therefore never updated after creation.
	 */
	private final String ACTIVE_FIGURE = "ACTIVE_FIGURE";
	
	private final String PLANNED_FIGURE = "PLANNED_FIGURE";
	
	private final String CPMPLETED_FIGURE = "COMPLETED_FIGURE";
	
	private final String SELECTION_FIGURE = "SELECTION_FIGURE";
	
	/**
	 * When true, refreshVisuals shows the selection frame and outlines the cell in black.
	 */
	private boolean choice =false;
	
	
	@Override
	protected IFigure createFigure() {
		VesselSideCraneAssignLabel model = getModel();
		JobQueue jobQueue = model.getJobQueue();

		Rectangle layout = model.getLayout();
		
		
		final RectangularShapeFigure figure = new RectangularShapeFigure();
		
		figure.setLayoutManager(new XYLayout());
		figure.setBounds(layout);
		figure.setOpaque(model.isOpaque());
		// Bold text marks a queue whose status is "A". The job queue must be non-null here,
		// because isActiveQueue reads its status.
		figure.setFont(ResourceManager.getFont("Arial", 7, isActiveQueue(jobQueue)?SWT.BOLD:SWT.NORMAL));
		
		
		figure.setShapeLineThickness(1);
		figure.setShapeFill(true);

		// 선정 금지 그림
		final RectangularXShapeFigure notAssigned = new RectangularXShapeFigure();
		notAssigned.setLayoutManager(new XYLayout());
		notAssigned.setBounds(layout);
		notAssigned.setOpaque(model.isOpaque());
		notAssigned.setShapeBgColor(model.isAvailableForAssign() ? ColorConstants.white : ColorConstants.lightGray);
		notAssigned.setShapeLnColor(ColorConstants.gray);
		notAssigned.setShapeLineAntialias(SWT.ON);
		notAssigned.setShapeLineThickness(1);
		notAssigned.setShapeFill(true);
		notAssigned.setVisible(!model.isAvailableForAssign());
		figure.add(notAssigned);
		
		final RectangularShapeFigure active = new RectangularShapeFigure();
		active.setLyutId(ACTIVE_FIGURE);
		active.setLayoutManager(new XYLayout());
		// The bar starts 3 px above the cell's bottom edge, so only a 3-px strip lies inside the
		// cell. For example, with layout y 10 and height 20 the bar starts at 27.
		active.setBounds(new Rectangle(layout.x, layout.y+(layout.height-3), layout.width, layout.height));
		active.setOpaque(model.isOpaque());
		active.setShapeBgColor(ColorConstants.red);
		active.setShapeFill(true);
		// A completed plan hides the active bar even when the queue status is "A".
		active.setVisible(!isCompletedQueue(jobQueue) && isActiveQueue(jobQueue));
		figure.add(active);	
		
		// 계획 완료 표시
		final RectangularShapeFigure planned = new RectangularShapeFigure();
		planned.setLyutId(PLANNED_FIGURE);
		planned.setLayoutManager(new XYLayout());
		// The marker is a 4x4 square 1 px below the top, with its x measured from 0 rather than
		// from layout.x. A width of 30 puts it at x 26.
		planned.setBounds(new Rectangle(layout.width-4, 1, 4, 4));
		planned.setOpaque(model.isOpaque());
		// The marker is filled with the foreground colour when planned and with the background
		// colour otherwise. It is shown only when planned.
		planned.setShapeBgColor(getPlanStatusMarkerColor(isPlannedQueue(jobQueue)));
		planned.setShapeFill(true);
		planned.setVisible(isPlannedQueue(jobQueue));
		figure.add(planned);	
		
		// 작업 완료 표시 : Queue 작업 완료의 경우
		final RectangularShapeFigure completed = new RectangularShapeFigure();
		completed.setLyutId(CPMPLETED_FIGURE);
		completed.setLayoutManager(new XYLayout());
		completed.setBounds(new Rectangle(layout));
		completed.setOpaque(model.isOpaque());
		completed.setShapeBgColor(ColorConstants.black);
		completed.setForegroundColor(ColorConstants.lightGray);
		// The "C" font scales with the cell, so a height of 16 gives a 10-point bold italic
		// letter.
		completed.setFont(ResourceManager.getFont("Arial", (int)(layout.height / 1.6), SWT.ITALIC | SWT.BOLD));
		completed.setLabelContents("C");
		completed.setShapeFill(true);
		completed.setVisible(isCompletedQueue(jobQueue));
		figure.add(completed);	
		
		// 선택 마커 표시
		final RectangularShapeFigure selection = new RectangularShapeFigure();
		selection.setLyutId(SELECTION_FIGURE);
		selection.setLayoutManager(new XYLayout());
		// The selection frame is one pixel larger than the cell each way and half-transparent
		// white with a 2-px outline. It stays hidden until choice is true and a refresh runs.
		selection.setBounds(new Rectangle(layout.x, layout.y, layout.width+1, layout.height+1));
		selection.setOpaque(model.isOpaque());
		selection.setShapeBgColor(ColorConstants.white);
		selection.setShapeLnColor(getModel().getForegroundColor());
		selection.setShapeAlpha(100);
		selection.setShapeLineThickness(2);
		selection.setShapeFill(true);
		selection.setVisible(false);
		figure.add(selection);	
		
		
		
		return figure;
	}

	@Override
	protected void refreshVisuals() {
		
		// The grid constraint is reapplied on every refresh, so a change in the model's layout
		// size resizes the cell in its parent.
		GridData data = new GridData();
		data.heightHint = getModel().getLayout().height;
		data.widthHint = getModel().getLayout().width;
		
		((GraphicalEditPart)getParent()).setLayoutConstraint(this, getFigure(), data);
		
		final RectangularShapeFigure figure = (RectangularShapeFigure) getFigure();
		
		JobQueue jobQueue = getModel().getJobQueue();
		// Each child is matched by its lyut id. A child without a matching id, such as the crossed
		// box, is skipped.
		for (int i = 0; i < figure.getChildren().size(); i++) {
			
			if (figure.getChildren().get(i) instanceof RectangularShapeFigure &&  SELECTION_FIGURE.equals(((RectangularShapeFigure) figure.getChildren().get(i)).getLyutId())) {
				RectangularShapeFigure selection = (RectangularShapeFigure) figure.getChildren().get(i);
				selection.setVisible(choice);
			}else if (figure.getChildren().get(i) instanceof RectangularShapeFigure &&  PLANNED_FIGURE.equals(((RectangularShapeFigure) figure.getChildren().get(i)).getLyutId())) {
				RectangularShapeFigure planned = (RectangularShapeFigure) figure.getChildren().get(i);
				planned.setShapeBgColor(getPlanStatusMarkerColor(isPlannedQueue(jobQueue)));
				planned.setVisible(isPlannedQueue(jobQueue));
			}else if (figure.getChildren().get(i) instanceof RectangularShapeFigure &&  CPMPLETED_FIGURE.equals(((RectangularShapeFigure) figure.getChildren().get(i)).getLyutId())) {
				RectangularShapeFigure completed = (RectangularShapeFigure) figure.getChildren().get(i);
				completed.setVisible(isCompletedQueue(jobQueue));
			} else if (figure.getChildren().get(i) instanceof RectangularShapeFigure &&  ACTIVE_FIGURE.equals(((RectangularShapeFigure) figure.getChildren().get(i)).getLyutId())) {
				RectangularShapeFigure active= (RectangularShapeFigure) figure.getChildren().get(i);
				active.setVisible(!isCompletedQueue(jobQueue) && isActiveQueue(jobQueue));
			}
			
		}
		
		
		
		figure.setShapeBgColor(getModel().getBackgroundColor());
		figure.setForegroundColor(getModel().getForegroundColor());
		// This outline is overwritten two lines below, where choice decides between black and the
		// active-status colour.
		figure.setShapeLnColor(getActiveQueueColor(jobQueue));
		
		// 특정 QC 명시 
		figure.setLabelContents(jobQueue.getQcSeq() == 0  ? "" : String.valueOf(jobQueue.getQcSeq()));
		figure.setShapeLnColor(choice ? ColorConstants.black : getActiveQueueColor(getModel().getJobQueue()));

		figure.repaint();
	}

	@Override
	public VesselSideCraneAssignLabel getModel() {
		return (VesselSideCraneAssignLabel)super.getModel();
	}
	
	/**
	 * The button argument is ignored. Selection is allowed only when the cell is available for
	 * assignment and its plan status is not "C".
	 */
	public boolean isSelectable(int button) {
		if (getModel().isAvailableForAssign() && !isCompletedQueue(getModel().getJobQueue())) 
			return true;
		
		return false;
	}
	
	@Override
	protected void createEditPolicies() {
		 
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new QueueComponentEditPolicy());
		// Adds the queue selection-feedback policy under its own role key, next to the component
		// policy.
		installEditPolicy("Selection Feedback", new QueueSelectionPolicy());
	}
	
	
	private boolean isActiveQueue(JobQueue jobQueue) {
		return "A".equals(jobQueue.getQueueStatus());
	}
	
	/**
	 * The planned and completed checks ignore their argument and read the model's plan status, "P"
	 * or "C".
	 */
	private boolean isPlannedQueue(JobQueue jobQueue) {
		return "P".equals(getModel().getPlanStatus());
	}
	
	private boolean isCompletedQueue(JobQueue jobQueue) {
		return "C".equals(getModel().getPlanStatus());
	}
	
	private Color getActiveQueueColor(JobQueue jobQueue) {
		return isActiveQueue(jobQueue) ? ColorConstants.red : ColorConstants.gray;
	}

	/**
	 * Returns the foreground colour for true and the background colour for false, so a hidden
	 * marker blends into the cell.
	 */
	private Color getPlanStatusMarkerColor(boolean status) {
		
		Color none = getModel().getBackgroundColor();
		Color color = getModel().getForegroundColor();
		return status ? color : none;
	}

	public boolean isChoice() {
		return choice;
	}

	public void setChoice(boolean choice) {
		this.choice = choice;
	}
	
	
}
