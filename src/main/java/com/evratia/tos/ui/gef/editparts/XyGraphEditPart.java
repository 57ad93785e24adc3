/*
 * Shows its model as a Nebula XYGraph chart. createFigure builds the chart once from the model:
 * colours, size, title, legend, axis titles, grids, fixed axis ranges and one Trace per trace
 * model. After that, every model property change only re-applies the model layout as the figure's
 * constraint in the parent, so chart content is not rebuilt. The model listener is added and
 * removed through the hooks that ActivityEditPart calls on activate and deactivate.
 */
package com.evratia.tos.ui.gef.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.models.XyGraphModel;
import com.evratia.tos.ui.gef.models.XyGraphTraceModel;
import com.evratia.util.NullChecker;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.nebula.visualization.xygraph.figures.Trace;
import org.eclipse.nebula.visualization.xygraph.figures.XYGraph;
import org.eclipse.nebula.visualization.xygraph.linearscale.Range;

public class XyGraphEditPart extends ActivityEditPart {


	/**
	 * Chart created in createFigure; it is also the figure returned to GEF.
	 */
	private XYGraph xyGraphModal;

	@Override
	protected IFigure createFigure() {
		xyGraphModal = new XYGraph();

		xyGraphModal.setBackgroundColor(this.getModel().getBackgroundColor());

		xyGraphModal.setForegroundColor(this.getModel().getForegroundColor());

		xyGraphModal.setSize(this.getModel().getWidth(), this.getModel().getHeight());

		xyGraphModal.setTitle(NullChecker.fixNullString(this.getModel().getTitle()));

		xyGraphModal.setShowLegend(this.getModel().getShowLegend());

		xyGraphModal.primaryXAxis.setTitle(NullChecker.fixNullString(this.getModel().getXTitle()));
		xyGraphModal.primaryYAxis.setTitle(NullChecker.fixNullString(this.getModel().getYTitle()));

		// Auto-format and auto-scale are turned off, so the ranges set below stay fixed whatever
		// the trace data holds.
		xyGraphModal.primaryXAxis.setAutoFormat(false);
		xyGraphModal.primaryYAxis.setAutoFormat(false);

		xyGraphModal.primaryXAxis.setAutoScale(false);
		xyGraphModal.primaryYAxis.setAutoScale(false);

		xyGraphModal.primaryXAxis.setShowMajorGrid(this.getModel().getShowXMajorGrid());
		xyGraphModal.primaryYAxis.setShowMajorGrid(this.getModel().getShowYMajorGrid());


		// Each axis spans the model's min and max, for example 0 to 100 on X.
		Range range = new Range(this.getModel().getXRangeMinValue(), this.getModel().getXRangeMaxValue());
		
		
		xyGraphModal.primaryXAxis.setRange(range);
		
		range = new Range(this.getModel().getYRangeMinValue(), this.getModel().getYRangeMaxValue());
		xyGraphModal.primaryYAxis.setRange(range);

		// Traces are added in model list order.
		for (int inx = 0; inx < this.getModel().getTrace().size(); inx++) {
			XyGraphTraceModel traceModel = this.getModel().getTrace().get(inx);

			Trace trace = new Trace(traceModel.getTraceName(), xyGraphModal.primaryXAxis, xyGraphModal.primaryYAxis, traceModel.getTraceDataProvider());

			// Each optional setting is applied only when the model sets it; null, or 0 for line
			// width and area alpha, leaves the Trace default in place.
			if(  traceModel.getTraceType() != null ) {
				trace.setTraceType(traceModel.getTraceType());
			}
			if( traceModel.getPointStyle() != null ) {
				trace.setPointStyle(traceModel.getPointStyle());
			}
			
			if( traceModel.getLineWidth() != 0) {
				trace.setLineWidth(traceModel.getLineWidth());
			}
			
			if( traceModel.getAreaAlpha() != 0 ) {
				trace.setAreaAlpha(traceModel.getAreaAlpha());
			}

			if( traceModel.getTraceColor() != null ) {
				trace.setTraceColor(traceModel.getTraceColor());
			}
			
			
			// true is passed to fixNullBoolean together with the model's anti-aliasing value.
			trace.setAntiAliasing(NullChecker.fixNullBoolean(traceModel.getAntiAliasing(), true));
			
			xyGraphModal.addTrace(trace);

		}

		return xyGraphModal;
	}

	@Override
	public XyGraphModel getModel() {
		return (XyGraphModel) super.getModel();
	}

	/**
	 * Children come straight from the model, so refreshChangedChild resolves indexes against this
	 * list.
	 */
	@SuppressWarnings("unchecked")
	public List<UIBasicModel> getModelChildren() {
		return this.getModel().getChildren();
	}

	@Override
	protected void createEditPolicies() {

	}

	@Override
	protected void refreshVisuals() {
		// Requires the figure to be in a parent already, since the constraint is set on that
		// parent.
		XYGraph figure = (XYGraph) getFigure();
		IFigure parent = figure.getParent();
		XyGraphModel box = this.getModel();
		parent.setConstraint(getFigure(), box.getLayout());

	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Overrides ActivityEditPart.propertyChange without calling it, so CHANGED_CHILD events do
		// not reach refreshChangedChild here; every event only refreshes the layout.
		String prop = StringUtil.getNullToBlank(evt.getPropertyName());
		refreshVisuals();
	}

	@Override
	public void addListenerToModel() {
		this.getModel().addModelListener(this);

	}

	@Override
	public void removeListenerToModel() {
		this.getModel().removeModelListener(this);

	}

	@Override
	public boolean isSelectable() {
		return false;
	}

}
