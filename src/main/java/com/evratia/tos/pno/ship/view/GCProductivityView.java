/*
 * Shows, for the active vessel and voyage, how much each QC worked in each of the last 30
 * quarter-hour slots. createPartControl builds a GCProductivityCreator on a scrollable composite
 * and then calls refreshView. refreshView computes the slot strings and hands the same array to
 * the chart area, the time axis and the service query. It then gives the creator the rows plus one
 * representative row per QC, and it needs the creator, so it may run only after createPartControl.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.GCProductivityDomain;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.ship.productivity.GCProductivityCreator;
import com.evratia.tos.pno.ship.productivity.areas.GCProductivityChartArea;
import com.evratia.tos.pno.ship.productivity.areas.GCWorkingTimeAxisArea;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * QC Performance Chart: the quantity each QC of the active vessel voyage worked in each inquiry
 * interval, drawn by GCProductivityCreator.
 */
public class GCProductivityView extends ViewPart {

	public static final String ID = "com.evratia.tos.pno.ship.view.GCProductivityView";

	/**
	 * Inquiry slots as the QC working plan asks for them (GCProductivityArea): 30 intervals of 15
	 * minutes, up to the last whole quarter-hour.
	 */
	private static final int INTERVAL = 15;
	/**
	 * With 15-minute slots, 30 slots cover the 7.5 hours that end at the anchor.
	 */
	private static final int SLOT_COUNT = 30;

	private ShipMonitoringControl shipMonitoringService;
	private GCProductivityCreator gcProductivityCreator;

	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new GridLayout());
		// Looked up once when the part is created; every later refresh reuses this service.
		shipMonitoringService = (ShipMonitoringControl) ContextFactory.getInstance().ctx.getBean("shipMonitoringService");

		// The creator places its canvases itself and scrolls them with the bars of this composite.
		gcProductivityCreator = new GCProductivityCreator(new Composite(parent, SWT.H_SCROLL | SWT.V_SCROLL));
		gcProductivityCreator.setViewPart(this);

		refreshView();
	}

	public void refreshView() {
		// Oldest slot first; each slot is its start and end time (yyyyMMddHHmmss) joined. The slots
		// are whole quarter-hours (as the working plan's anchor is), the last ending at or before now.
		String now = CDrawSize.getCurrentDateTime();
		// now is read as yyyyMMddHHmmss, so characters 10 to 12 are the minute. At 14:37:52 the
		// minute is 37, and 37 - 37 % 15 gives the anchor 14:30:00.
		int minute = Integer.parseInt(now.substring(10, 12));
		String inquiryDateTime = now.substring(0, 10) + String.format("%02d", minute - minute % INTERVAL) + "00";
		String[] inquiryDateTimes = new String[SLOT_COUNT];
		for (int i = 0; i < SLOT_COUNT; i++) {
			// The offsets passed are seconds. For i = 0 they are 27000 and 26100, so with a 14:30
			// anchor the first slot is 07:00 to 07:15; for i = 29 they are 900 and 0, giving 14:15
			// to 14:30.
			inquiryDateTimes[i] = DateTimeUtil.gapDayTime(inquiryDateTime, CDrawSize.convertTimehhmmss((SLOT_COUNT - i) * INTERVAL * 60, ""), "-")
					+ DateTimeUtil.gapDayTime(inquiryDateTime, CDrawSize.convertTimehhmmss((SLOT_COUNT - i - 1) * INTERVAL * 60, ""), "-");
		}

		// Both areas are fetched by class from the creator's containers and get the same array, so
		// the chart columns and the axis labels stay aligned slot by slot.
		GCProductivityChartArea chartArea = (GCProductivityChartArea) gcProductivityCreator.getProductivityChartCanvasContainer().getCenterFrame().getChild(GCProductivityChartArea.class);
		GCWorkingTimeAxisArea timeAxisArea = (GCWorkingTimeAxisArea) gcProductivityCreator.getHorizontalHeaderCanvasContainer().getCenterFrame().getChild(GCWorkingTimeAxisArea.class);
		chartArea.setInterval(INTERVAL);
		chartArea.setInquiryDateTimes(inquiryDateTimes);
		timeAxisArea.setInquiryDateTimes(inquiryDateTimes);

		GCProductivityDomain param = new GCProductivityDomain();
		param.setVessel(VesselCache.getActiveVessel());
		param.setVoyage(VesselCache.getActiveVoyage());
		param.setInquiryDateTimes(inquiryDateTimes);
		ArrayList<GCProductivityDomain> gcProductivityList = shipMonitoringService.getGCProductivityList(param);

		// The rows come sorted by QC and end time; each QC gets one band, in the order of its first
		// row.
		Map<String, GCProductivityDomain> gcMap = new LinkedHashMap<String, GCProductivityDomain>();
		// Only the first row of each QC number is kept and later rows of the same QC are skipped;
		// LinkedHashMap keeps the first-seen order.
		for (GCProductivityDomain gcProductivity : gcProductivityList) {
			if (!gcMap.containsKey(gcProductivity.getGcNo())) {
				gcMap.put(gcProductivity.getGcNo(), gcProductivity);
			}
		}

		// The creator gets both the full row list and the per-QC list on every refresh.
		gcProductivityCreator.setGCProductivityList(gcProductivityList);
		gcProductivityCreator.setGcList(new ArrayList<GCProductivityDomain>(gcMap.values()));
	}

	@Override
	public void setFocus() {
	}
}
