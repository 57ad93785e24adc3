/*
 * Paints a JobTypeModel as a filled box in its job type's colour, with a black outline, the type
 * code and, below it, the job count. The colour comes from a user preference chosen by the type
 * code, falling back to gray. The model must be set and getJobStatistics().getJob().getJobType()
 * must be non-null before every paint.
 */
package com.evratia.tos.ui.yard.figures;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.yard.models.JobTypeModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * Job mark of a block: a box in the colour of the job type (loading, discharging, gate in/out,
 * movement in yard) with the type and the job count.
 */
public class JobTypeFigure extends Figure {

	private JobTypeModel model;

	public JobTypeFigure(JobTypeModel model) {
		this.model = model;
	}

	public void setModel(JobTypeModel model) {
		this.model = model;
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		// A copy, so local arithmetic on r cannot move the figure's real bounds.
		Rectangle r = getBounds().getCopy();
		String jobType = model.getJobStatistics().getJob().getJobType().toString();
		graphics.setBackgroundColor(getJobTypeColor(jobType));
		graphics.fillRectangle(r);
		graphics.setForegroundColor(ColorConstants.black);
		// Subtracting 1 keeps the one-pixel outline inside the bounds: for bounds at (0,0) sized
		// 60x40, the outline runs from (0,0) to (59,39).
		graphics.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
		graphics.setForegroundColor(ColorConstants.white);
		// The type is drawn 4 pixels inside the top-left corner, and the count 20 pixels below it
		// in the same white.
		graphics.drawText(jobType, r.x + 4, r.y + 4);
		graphics.drawText(String.valueOf(model.getJobStatistics().getCount()), r.x + 4, r.y + 24);
	}

	/**
	 * The job type colours are the user's preferences, as in the job statistics bars.
	 */
	private Color getJobTypeColor(String jobType) {
		String key;
		// Codes are compared exactly, so a lowercase or padded code falls to the gray default.
		if ("LD".equals(jobType)) {
			key = "LOADING_COLOR_KEY";
		} else if ("DS".equals(jobType)) {
			key = "DISCHARGING_COLOR_KEY";
		} else if ("GI".equals(jobType)) {
			key = "GATEIN_COLOR_KEY";
		} else if ("GO".equals(jobType)) {
			key = "GATEOUT_COLOR_KEY";
		} else if ("MI".equals(jobType)) {
			key = "MIYIN_COLOR_KEY";
		} else if ("MO".equals(jobType)) {
			key = "MIYOUT_COLOR_KEY";
		} else {
			return ColorConstants.gray;
		}
		String color = TPlatformUI.getPreferencesString(key);
		// A missing or empty preference gives gray; otherwise the stored preference string is
		// turned into a colour by SWTResourceManager.getColor.
		return color == null || "".equals(color) ? ColorConstants.gray : SWTResourceManager.getColor(color);
	}
}
