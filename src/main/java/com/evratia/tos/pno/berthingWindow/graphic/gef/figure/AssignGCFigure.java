/*
 * Shows one QC assignment as an opaque block, filled from a hex color string, with a hover tooltip
 * that lists the vessel, the QC number and the start and end times. Setting the model is what
 * builds the tooltip, so each new model refreshes it. The plain string fields only hold values for
 * callers and do not feed the tooltip.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.util.DateTimeUtil;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class AssignGCFigure extends Figure {

	private String mchnCode;
	private String mchnBcolor;
	private String startdate;
	private String starttime;
	

	private AssignGCModel model;

	public AssignGCFigure() {

		XYLayout layout = new XYLayout();
		setLayoutManager(layout);

		setOpaque(true);
	}

	public void setLayout(Rectangle rect) {
		getParent().setConstraint(this, rect);
	}

	public String getMchnCode() {
		return mchnCode;
	}

	public void setMchnCode(String mchnCode) {
		this.mchnCode = mchnCode;
	}

	public String getMchnBcolor() {
		return mchnBcolor;
	}

	public void setMchnBcolor(String mchnBcolor) {
		// The hex string is stored as given and also converted to the fill color; because the
		// figure is opaque, this color fills its whole area.
		this.mchnBcolor = mchnBcolor;
		setBackgroundColor(CColor.hexToRgb(mchnBcolor));
	}

	public String getStartdate() {
		return startdate;
	}

	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	/**
	 * Creates an empty model on first access, so this getter never returns null, and createToolTip
	 * relies on that.
	 */
	public AssignGCModel getModel() {
		if (model == null) {
			model = new AssignGCModel();
		}
		return model;
	}

	public void setModel(AssignGCModel model) {
		this.model = model;
		createToolTip();
	}

	/**
	 * Reads every value from the model and its domain rather than from this figure's own fields.
	 * The lines use a fixed-width font so that the padded captions line up.
	 */
	private void createToolTip() {

		String vesselName = " Vessel : " + getModel().getVesselName() + " \n";
		String mchnCode = " QC No  : " + getModel().getMchnCode() + " \n";
		// Date and time are joined first, for example "20240101" plus "1330", and then formatted
		// with "-" and ":" separators. A null date becomes the text "null".
		String startDate = " Start  : " + DateTimeUtil.getDateTimeTypeStr(getModel().getDomain().getStartdate() + getModel().getDomain().getStarttime(), "-", ":") + " \n";
		String endDate = " End    : " + DateTimeUtil.getDateTimeTypeStr(getModel().getDomain().getEnddate() + getModel().getDomain().getEndtime(), "-", ":");
		
		StringBuffer tipText = new StringBuffer();
		tipText.append(vesselName);
		tipText.append(mchnCode);
		tipText.append(startDate);
		tipText.append(endDate);
		
		IFigure tipFigure = new Label(tipText.toString()) ;
		tipFigure.setFont(SWTResourceManager.getFont("Courier New", 8, SWT.NORMAL));
		setToolTip(tipFigure);
	}

}
