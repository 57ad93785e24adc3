/*
 * Builds the hour header of the time chart, one TimeAxis model per hour for the layout manager's
 * axis period, starting at its start time. The layout manager must be a
 * QueueChartBuilderLayoutManager; build gives it the vessel, calls initialize, and then lays out
 * each hour at bay index -1 with that hour's time key. Each header shows the hour, is coloured by
 * weekday, and shows the date on the first wide-enough hour of each day.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.cwp.ui.model.QueueChartPoint;
import com.evratia.tos.cwp.ui.model.TimeAxis;
import com.evratia.tos.cwp.ui.model.TimePoint;
import com.evratia.tos.cwp.ui.utils.TimeAxisUtils;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.vessel.IVesselCache;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Rectangle;

public class TimeAxisBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {
	private IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
	/**
	 * build casts this to QueueChartBuilderLayoutManager, so any other implementation fails at
	 * build time.
	 */
	private IUIContentBuilderLayoutManager<IPoint> manager;

	public void setBuilderLayoutManager(IUIContentBuilderLayoutManager<IPoint> manager) {
		this.manager = manager;
	}

	private List<IUIContentBuilder> children;

	public void setChildren(List<IUIContentBuilder> children) {
		this.children = children;
	}

	/*
	 * (비Javadoc)
	 * 
	 * @see
	 * com.evratia.tos.ui.gef.viewer.IUIContentBuilder#build(com.evratia.tos.ui.gef.models
	 * .UIBasicModel, com.evratia.tos.ui.gef.viewer.IUIContext)
	 */
	@Override
	public void build(UIBasicModel parent, IUIContext context) {
		QueueChartBuilderLayoutManager layoutManager = (QueueChartBuilderLayoutManager) this.manager;
		// cvp
		Vessel vessel = (Vessel) context.getAttribute("VIEW_PARAM_VESSEL");
		// vessel 값이 없으면 active cvp값을 가져옴
		if (vessel == null) {
			vessel = vesselCache.getActiveCvp();
		}
		// The vessel is handed over before initialize runs and before any layout is requested.
		layoutManager.setVessel(vessel);
		this.manager.initialize();
		// 시간축을 위해 timeTable 생성
		TimeAxis model;
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date(layoutManager.getStartTime()));
		// Starting at -1 lets the first hour with enough lines show its date.
		int day = -1;
		SimpleDateFormat dayDf = new SimpleDateFormat("dd.MMM", Locale.ENGLISH);
		SimpleDateFormat hourDf = new SimpleDateFormat("HH:00", Locale.ENGLISH);
		for (int i = 0; i < layoutManager.getAxisPeriod(); i++) {
			model = new TimeAxis();
			// hour -> 08:00
			model.setHour(hourDf.format(cal.getTime()));
			model.setHeader(true);
			// Saturdays are shown in blue, Sundays in red, and other days in black.
			if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
				model.setForegroundColor(ColorConstants.blue);
			} else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
				model.setForegroundColor(ColorConstants.red);
			} else {
				model.setForegroundColor(ColorConstants.black);
			}

			// 1시간 -> 6개(10분 단위)
			// 첫 시간은 시작 분만큼 10분 단위 라인 수를 줄임
			int line = 6;
			// A start at 08:25 gives 6 - 25/10 = 4 ten-minute lines for the first hour.
			if (i == 0) {
				line = 6 - cal.get(Calendar.MINUTE) / 10;
			}
			model.setLine(line);
			// line이 3 이하일 경우 일자를 표시하지 않음
			if (day != cal.get(Calendar.DAY_OF_MONTH) && line > 3) {
				// 일자 + 월 영역 (3.JUN)
				model.setDate(dayDf.format(cal.getTime()));
				// A start at 08:45 gives only 2 lines, so the date is skipped there and shown on
				// the next hour instead.
				day = cal.get(Calendar.DAY_OF_MONTH);
			}
			// Bay index -1 asks the manager for the header-column rectangle of this hour.
			TimePoint point = new TimePoint(-1, TimeAxisUtils.getTimeAxisKey(cal.getTime()));
			QueueChartPoint source = new QueueChartPoint();
			source.setPointSource(point);
			Rectangle layout = layoutManager.getLayout(source);
			model.setLayout(layout);
			model.setOpaque(true);
			parent.addChild(model);
			buildChildren(model, context);
			// Later hours keep the start minutes, e.g. 09:25, while the label still prints "09:00"
			// through the HH:00 pattern.
			cal.add(Calendar.HOUR, 1);
		}
	}

	/*
	 * (비Javadoc)
	 * 
	 * @see com.evratia.tos.ui.gef.viewer.IUIContentBuilder#getChildren()
	 */
	@Override
	public List<IUIContentBuilder> getChildren() {
		return children;
	}

}
