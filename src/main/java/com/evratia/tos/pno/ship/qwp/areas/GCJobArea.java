/*
 * Lays out crane schedules as side-by-side columns, one GCScheduleRect per crane, each holding a
 * GCJobRect per scheduled job. addRects reads the voyage berthing info and the crane schedules
 * (including suspended ones) from VesselDataManager, and asks the shipJobQueueService bean for
 * each crane's highest completed sequence. It fixes the time origin in initializeDateTime, then
 * groups jobs into columns as the crane number changes. Height comes from the hour height scaled
 * by the horizontal rate of the QueueScheduleBoardArea and by this area's own vertical zoom rate.
 * draw divides the width into fixed slots.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.mina.ssm.BroadCastable;
import com.evratia.tos.app.mina.ssm.MessageTransport;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.rgf.VerticalZoomable;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.rects.GCJobRect;
import com.evratia.tos.pno.ship.qwp.rects.GCScheduleRect;
import com.evratia.tos.pno.vessel.productivity.chart.net.ContextFactory;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class GCJobArea extends VArea implements VerticalZoomable, BroadCastable {
	private static final Logger log = Logger.getLogger(GCJobArea.class);

	/**
	 * Variables
	 */
	protected double verticalDrawRate = 1;
	protected VoyageDomain voyageDomain;

	protected String totalGCJobTime;
	protected String initialDateTime;

	/**
	 * Hour and minute of initialDateTime, taken from its characters 8–9 and 10–11.
	 */
	protected int initialHour = 0;
	protected int initialMinute = 0;

	/**
	 * Column width is width / 7 for every crane, however many there are.
	 */
	private int MAX_NUMBER_OF_GC = 7;

	private QueueScheduleBoardArea queueScheduleBoardArea;
	private String viewMode;

	/**
	 * Constructor
	 */
	public GCJobArea() {
		addRects();
	}

	public GCJobArea(VArea pointArea, String pointType, String drawDirection, int gap, int gap2) {
		super(pointArea, pointType, drawDirection, gap, gap2);

		addRects();
	}

	public GCJobArea(VArea pointArea, String pointType, String drawDirection, int gap, int gap2, String viewMode) {
		super(pointArea, pointType, drawDirection, gap, gap2);
		// viewMode is set before addRects, because addRects calls initializeDateTime, which reads
		// it; the other constructors leave it null, so they use the berthing time.
		this.viewMode = viewMode;

		addRects();
	}

	/**
	 * Override
	 */
	public void addRects() {
		if (getChildren() != null) {
			getChildren().clear();
		}

		voyageDomain = VesselDataManager.getInstance().getData_voyageBerthingInfo();
		initializeDateTime();

		ArrayList<CraneScheduleDomain> gcScheduleList = VesselDataManager.getInstance().getData_gcScheduleInCoverageWithSuspend();

		ShipJobQueueControl shipJobQueueService = null;
		ShipJobQueueDomain param = new ShipJobQueueDomain();
		param.setVessel(VesselCache.getActiveVessel());
		param.setVoyage(VesselCache.getActiveVoyage());
		ArrayList<ShipJobQueueDomain> maxCompletedGCSeqList = null;
		try {
			// If the service lookup or call fails, the error is only logged and every column keeps
			// a max completed sequence of 0.
			shipJobQueueService = (ShipJobQueueControl) ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
			maxCompletedGCSeqList = shipJobQueueService.getMaxCompletedGCSeq(param);

		} catch (Exception e) {
			log.info(e);
		}

		int gcScheduleCount = gcScheduleList.size();
		if (gcScheduleCount > 0) {
			String lastGC = "";

			int childrenCount = -1;
			int maxListCount = 0;

			for (int i = 0; i < gcScheduleCount; i++) {
				// A new column starts whenever the crane number differs from the previous entry,
				// so the schedule list must be grouped by crane; a crane that reappears after
				// another one gets a second column.
				if (!lastGC.equals(gcScheduleList.get(i).getCraneno())) {
					GCScheduleRect gcWorkingScheduleRect = new GCScheduleRect();
					gcWorkingScheduleRect.setGcName(gcScheduleList.get(i).getCraneno());
					gcWorkingScheduleRect.setBackgroundColor(CColor.hexToRgb(gcScheduleList.get(i).getBcolor()));
					gcWorkingScheduleRect.setForegroundColor(CColor.hexToRgb(gcScheduleList.get(i).getFcolor()));

					gcWorkingScheduleRect.setMaxCompletedGCSeq(0);
					if (maxCompletedGCSeqList != null && maxListCount < maxCompletedGCSeqList.size()) {
						// The search starts at maxListCount, which moves to the last matching
						// index, so it assumes the completed-sequence list comes in the same crane
						// order as the schedules; if several entries match, the last one wins.
						for (int j = maxListCount; j < maxCompletedGCSeqList.size(); j++) {
							if (gcWorkingScheduleRect.getGcName().equals(maxCompletedGCSeqList.get(j).getCraneno())) {
								gcWorkingScheduleRect.setMaxCompletedGCSeq(Integer.parseInt(maxCompletedGCSeqList.get(j).getMaxCompletedGCSeq()));
								maxListCount = j;
							}
						}
					}
					lastGC = gcScheduleList.get(i).getCraneno();
					add(gcWorkingScheduleRect);
					// childrenCount always points to the column just added, which receives the
					// jobs below.
					childrenCount += 1;

				} else {
					if (i > 0) {
						// a job must not start before the previous job of the same crane ends
						String now = gcScheduleList.get(i).getStartdate()+gcScheduleList.get(i).getStarttime();
						String pre = gcScheduleList.get(i-1).getEnddate()+gcScheduleList.get(i-1).getEndtime();
						// Both values are date and time strings joined together and compared as
						// text, e.g. a start at 0900 after a previous end at 1000 on the same day
						// is moved to that end.
						if(now.compareTo(pre) < 0) {
							gcScheduleList.get(i).setStartdate(gcScheduleList.get(i-1).getEnddate());
							gcScheduleList.get(i).setStarttime(gcScheduleList.get(i-1).getEndtime());
						}
					}
				}

				GCJobRect gcJobRect = new GCJobRect();
				gcJobRect.setVessel(gcScheduleList.get(i).getVessel());
				gcJobRect.setVoyage(gcScheduleList.get(i).getVoyage());
				gcJobRect.setGcName(gcScheduleList.get(i).getCraneno());

				gcJobRect.setStartDate(gcScheduleList.get(i).getStartdate());
				gcJobRect.setStartTime(gcScheduleList.get(i).getStarttime());

				gcJobRect.setEndDate(gcScheduleList.get(i).getEnddate());
				gcJobRect.setEndTime(gcScheduleList.get(i).getEndtime());

				// Jobs of other vessels or voyages stay visible but are disabled.
				if (!gcJobRect.getVessel().equals(VesselCache.getActiveVessel()) || !gcJobRect.getVoyage().equals(VesselCache.getActiveVoyage())) {
					gcJobRect.setEnabled(false);
					gcJobRect.setVisible(true);
				}

				DateTimeUtil.getDateTimeGapLong(gcJobRect.getEndDateTime(), initialDateTime);

				getChildren().get(childrenCount).add(gcJobRect);
			}
		}

	}

	/**
	 * Override
	 */
	protected void setAreaHeight() {

		horizontalDrawRate = getQueueScheduleBoardArea().getHorizontalDrawRate();
		CommonUtil.parseInt(totalGCJobTime.split(":")[0]);
		CommonUtil.parseInt(totalGCJobTime.split(":")[1]);

		int height;
		// Example: hour height 20, horizontal rate 1 and vertical rate 1.5 give 20 × 24 × 2 × 1 ×
		// 1.5 = 1440 pixels.
		height = (int) (CDrawSize.getHourHeight() * 24d * 2d * horizontalDrawRate * verticalDrawRate);
		setBounds(new VRectangle(getBounds().x, getBounds().y, getParentFrame().width, height));

	}

	/**
	 * Override
	 */
	protected void setAreaWidth() {
	}

	/**
	 * Override
	 */
	public void draw(GC gc) {

		int childCount = getChildren().size();
		for (int i = 0; i < childCount; i++) {
			// Example: width 700 gives columns 100 wide, with column 3 starting at x + 300.
			getChildren().get(i).width = width / MAX_NUMBER_OF_GC;
			getChildren().get(i).x = x + (i * getChildren().get(i).width);
			getChildren().get(i).y = y;
			getChildren().get(i).height = height;
			((GCScheduleRect) getChildren().get(i)).draw(gc);
		}
		
		gc.setForeground(CColor.getBlack());
		gc.drawRectangle(getRectangle());
	}

	public void redrawByOtherThread() {
		Display display = PlatformUI.getWorkbench().getDisplay();
		// syncExec runs the repaint on the SWT UI thread and blocks the calling thread until it
		// finishes, since SWT drawing must happen on that thread.
		display.syncExec(new Runnable() {
			public void run() {
				redraw();
			}
		});
	}

	public void initializeDateTime() {
		try {
			// Monitoring mode starts the timeline at the current time; otherwise it starts at
			// berthing. Any exception, such as voyageDomain being null, falls back to the current
			// time.
			if ("VIEW_MODE_MONITORING".equals(viewMode)) {
				initialDateTime = CDrawSize.getCurrentDateTime();
			} else
				initialDateTime = voyageDomain.getBerthingDateTime();
		} catch (Exception e) {
			log.error(e);
			initialDateTime = CDrawSize.getCurrentDateTime();
		}

		initialHour = CommonUtil.parseInt(initialDateTime.substring(8, 10));
		initialMinute = CommonUtil.parseInt(initialDateTime.substring(10, 12));
		totalGCJobTime = "24:00:00";
	}

	private void initializeDateTime2() {
		GCJobRect gcFirstGCJob = getFirstGCJob();
		GCJobRect gcLastGCJob = getLastGCJob();
		// The timeline runs from the earliest start to the latest end of active-voyage jobs, and
		// the gap between them becomes totalGCJobTime.
		String formerTime = gcFirstGCJob.getStartDate() + gcFirstGCJob.getStartTime();
		String latterTime = gcLastGCJob.getEndDate() + gcLastGCJob.getEndTime();
		initialHour = CommonUtil.parseInt(formerTime.substring(8, 10));
		initialMinute = CommonUtil.parseInt(formerTime.substring(10, 12));
		totalGCJobTime = DateTimeUtil.getDateTimeGap(formerTime, latterTime, ":");
		initialDateTime = formerTime;
	}

	/**
	 * getGCFirstStartDateTime
	 */
	private GCJobRect getFirstGCJob() {
		GCJobRect result = new GCJobRect();
		// The starting minimum is larger than any real date-time value, so the first matching job
		// replaces it; if no job belongs to the active voyage, an empty new GCJobRect is returned.
		long minDateTime = 30000000000000L;
		if (getChildren() != null) {
			for (int i = 0; i < getChildren().size(); i++) {
				for (int j = 0; j < getChildren().get(i).getChildren().size(); j++) {
					GCJobRect gcJobRect = (GCJobRect) getChildren().get(i).getChildren().get(j);
					if (gcJobRect.getVessel().equals(VesselCache.getActiveVessel()) && gcJobRect.getVoyage().equals(VesselCache.getActiveVoyage())) {
						long dateTime = CommonUtil.parseLong(gcJobRect.getStartDate() + gcJobRect.getStartTime());
						if (dateTime < minDateTime) {
							minDateTime = dateTime;
							result = gcJobRect;
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * getGCLastEndDateTime
	 */
	private GCJobRect getLastGCJob() {
		GCJobRect result = new GCJobRect();
		// Any matching end value beats 0; with no match an empty new GCJobRect is returned.
		long maxDateTime = 0;

		for (int i = 0; i < getChildren().size(); i++) {
			for (int j = 0; j < getChildren().get(i).getChildren().size(); j++) {
				GCJobRect gcJobRect = (GCJobRect) getChildren().get(i).getChildren().get(j);
				if (gcJobRect.getVessel().equals(VesselCache.getActiveVessel()) && gcJobRect.getVoyage().equals(VesselCache.getActiveVoyage())) {
					long dateTime = CommonUtil.parseLong(gcJobRect.getEndDate() + gcJobRect.getEndTime());
					if (dateTime > maxDateTime) {
						maxDateTime = dateTime;
						result = gcJobRect;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Getter & Setter
	 */
	public String getInitialDateTime() {
		return initialDateTime;
	}

	public void setInitialDateTime(String initialDateTime) {
		this.initialDateTime = initialDateTime;
	}

	/**
	 * for Vertical Zooming
	 */
	public void setVerticalDrawRate(double verticalDrawRate) {
		this.verticalDrawRate = verticalDrawRate;
	}

	/**
	 * for Vertical Zooming
	 */
	public double getVerticalDrawRate() {
		return verticalDrawRate;
	}

	/**
	 * @Override
	 */
	@Override
	public void broadCast(MessageTransport messageTansport) {
	}

	/**
	 * @Override
	 */
	@Override
	public String getID() {
		return this.getClass().getName();
	}

	/**
	 * investigation queueSchedule corresponds with parameter
	 */
	private QueueScheduleBoardArea getQueueScheduleBoardArea() {

		// In the "DEFAULT" construct type the board must be injected first through
		// setQueueScheduleBoardArea; otherwise it is looked up in the center frame of the parent
		// frame's GCScheduleCanvasContainer.
		if ("DEFAULT".equals(constructType)) {
			return queueScheduleBoardArea;
		} else
			return (QueueScheduleBoardArea) ((GCScheduleCanvasContainer) getParentFrame().getParent()).getCenterFrame().getChild(QueueScheduleBoardArea.class);
	}

	public void setQueueScheduleBoardArea(QueueScheduleBoardArea queueScheduleBoardArea) {
		this.queueScheduleBoardArea = queueScheduleBoardArea;
	}

	public void setViewMode(String viewMode) {
		// Changing the mode recomputes only the time origin; existing columns and jobs are not
		// rebuilt.
		this.viewMode = viewMode;
		initializeDateTime();
	}

}
