/*
 * Builds the horizontal hour bands behind the chart, one TimeAxis per hour of the layout manager's
 * axis period, each taking y and height from the time axis and spanning from a fixed x of 70 to
 * the right edge of an end bay. It casts the layout manager to QueueChartBuilderLayoutManager and
 * sets the vessel on it, but does not call initialize before requesting layouts.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.TimeAxis;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.utils.TimeAxisUtils;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.vessel.IVesselCache;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Rectangle;

public class TimeGuideBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {
	private IUIContentBuilderLayoutManager<IPoint> manager;
	private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
	private List<IUIContentBuilder> children;

	public void setBuilderLayoutManager(IUIContentBuilderLayoutManager<IPoint> manager) {
		this.manager = manager;
	}

	public void setChildren(List<IUIContentBuilder> children) {
		this.children = children;
	}

	/*
	 * (비Java doc)
	 * 
	 * @see
	 * com.evratia.tos.ui.gef.viewer.IUIContentBuilder#build(com.evratia.tos.ui.gef.models
	 * .UIBasicModel, com.evratia.tos.ui.gef.viewer.IUIContext)
	 */
	@Override
	public void build(UIBasicModel parent, IUIContext context) {
		// A layout manager of any other type fails here with a cast error.
		QueueChartBuilderLayoutManager layoutManager = (QueueChartBuilderLayoutManager) this.manager;
		// cvp
		Vessel vessel = (Vessel) context.getAttribute("VIEW_PARAM_VESSEL");
		// vessel 값이 없으면 active cvp값을 가져옴
		if (vessel == null) {
			vessel = vesselCache.getActiveCvp();
		}
		layoutManager.setVessel(vessel);
		// 시간축을 위해 timeTable 생성
		TimeAxis model;
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date(layoutManager.getStartTime()));
		TimePoint point;
		QueueChartPoint source;
		// The berth side of the active voyage decides which bay rectangle marks the end of the
		// band.
		VoyageDomain voyage = VesselCache.getActiveVvd();
		// The end bay is maxBay - 1, or 0 when the voyage's berth side is "S".
		int endIdx = vessel.getDVesselDTO().getMaxBay() - 1;
		if (voyage != null) {
			if ("S".equals(voyage.getBerthside()))
				endIdx = 0;
		}
		// Every band starts at this fixed x.
		int x = 70;
		point = new TimePoint(endIdx, -1);
		source = new QueueChartPoint();
		source.setPointSource(point);
		// The width runs to the end bay's right edge, e.g. a rectangle at x 900 with width 30
		// gives 930 - 70 = 860.
		int width = manager.getLayout(source).x + manager.getLayout(source).width - x;
		for (int i = 0; i < layoutManager.getAxisPeriod(); i++) {
			model = new TimeAxis();
			// 1시간 -> 6개(10분 단위)
			// 첫 시간은 시작 분만큼 10분 단위 라인 수를 줄임
			if (i == 0) {
				// Uses the same rule as the header column, e.g. a start at 08:25 gives 4 lines for
				// the first hour.
				model.setLine(6 - cal.get(Calendar.MINUTE) / 10);
			} else {
				model.setLine(6);
			}
			point = new TimePoint(-1, TimeAxisUtils.getTimeAxisKey(cal.getTime()));
			source = new QueueChartPoint();
			source.setPointSource(point);
			Rectangle layout = layoutManager.getLayout(source);
			// Only y and height come from the time layout, so all bands share the same x and
			// width.
			Rectangle rect = new Rectangle(x, layout.y, width, layout.height);
			model.setLayout(rect);
			model.setOpaque(true);
			model.setForegroundColor(ColorConstants.black);
			parent.addChild(model);
			buildChildren(model, context);
			// Later hours keep the start minutes, so each band's time key is taken at the same
			// minute past the hour.
			cal.add(Calendar.HOUR, 1);
		}
	}

	@Override
	public List<IUIContentBuilder> getChildren() {
		return children;
	}

}
