/*
 * Builds a draw2d bar chart inside an SWT composite, with one progress-bar figure per chart entry,
 * and redraws it when crane scheduling data changes. A constructor first settles the chart
 * configuration (a given config or defaults) and raises its maximum limit to the largest chart
 * value. createDrawChart then sizes the composite, puts a FigureCanvas and lightweight system in
 * it, adds the bars and registers this object as a listener on the crane working plan task
 * supporter. Change notifications are filtered on the calling thread; refresh then runs on the
 * display thread, rebuilding the chart list from the schedule manager and replacing every figure.
 */
package com.evratia.tos.cwp.ui.wizards;

import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.cwp.service.CWPStatistics;
import com.evratia.tos.cwp.service.IQCCoverage;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.cwp.service.QCDisLoadQuantity;
import com.evratia.tos.cwp.ui.constants.IChangedSubjectID;
import com.evratia.tos.cwp.ui.figure.BasicChartActivityFigure;
import com.evratia.tos.cwp.ui.figure.BasicChartViewFigure;
import com.evratia.tos.cwp.ui.figure.ProgressBarLabelFigure;
import com.evratia.tos.cwp.ui.model.BasicChartConfig;
import com.evratia.tos.cwp.ui.model.BasicChartObject;
import com.evratia.tos.cwp.ui.scheduler.tasks.CraneWorkingPlanTaskSupporter;
import com.evratia.tos.plan.vesselplan.JobQueueID;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.vessel.IVesselCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.nebula.visualization.xygraph.util.XYGraphMediaFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 대시보드 차트를 생성위한 프로그래스바 모듈
 */
public class ProductivityChartComposite extends Composite implements IChangedSubjectListener {
	
	private static final Logger log = LoggerFactory.getLogger(QueueComposite.class);
	private final IUIContext context;
	
	private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
	/**
	 * Static, so one schedule manager lookup is shared by every instance; getChartDataList reads
	 * productivity and coverage from it.
	 */
	private static final IQCScheduleManager scheduleManager = OpusServiceFinder.getService(IQCScheduleManager.class);	
	private final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);

	private ScrollingGraphicalViewer graphicalViewer;
	private Composite localComposite; // 그래프 그려질 Composite
	/**
	 * Set by findTaskFactory and used for listener registration, so it must be non-null before
	 * createDrawChart registers and before dispose runs.
	 */
	private IOpusTaskFactory supporter;
	private BasicChartViewFigure viewFigure;
	private BasicChartActivityFigure activityFigure;
	/**
	 * Starts as a fresh config. The config constructor replaces it, the list constructor fills it
	 * with defaults, createDrawChart fills any zero sizes and refresh swaps its chart list.
	 */
	private BasicChartConfig basicChartConfig = new BasicChartConfig(); //차트 설정.
	
	/**
	 * setMaxLimitInt raises the fresh field config's limit to at least the largest value in the
	 * given list. The given config is then lifted to that limit if lower; e.g. values 30 and 80
	 * with a passed limit of 50 end with a limit of at least 80.
	 */
	public ProductivityChartComposite(Composite parent, int style, IUIContext context, BasicChartConfig config) {
		super(parent, style);
		this.context = context;
		setMaxLimitInt(config.getChartList());
		if(config.getMaxLimitInt() < basicChartConfig.getMaxLimitInt()) {
			config.setMaxLimitInt(basicChartConfig.getMaxLimitInt());
		}
		setChartConfig(config);
		createDrawChart(this);
	}
	
	/**
	 * Order matters here: setChartConfig(null) writes a default limit of 100 first, so
	 * setMaxLimitInt only raises it when a value exceeds 100, e.g. values 40 and 130 give a limit
	 * of 130.
	 */
	public ProductivityChartComposite(Composite parent, int style, IUIContext context, List<BasicChartObject> arrList) {
		super(parent, style);
		this.context = context;
		setChartConfig(null);
		setMaxLimitInt(arrList);
		basicChartConfig.setChartList(arrList);
		createDrawChart(this);
	}
	
	/**
	 * Composite에 차트 설정의 데이터 리스트를 이용하여 Bar Chart를 그림
	 * @param targetComposite Bar Chart가 그려질 Composite
	 */
	
	public void createDrawChart(Composite targetComposite) {
		localComposite = targetComposite;

		// These computed sizes are only used below where the config still holds 0 for that size.
		int heightFigureValue = 0, widthFigureValue = 0, heightGraphicValue = 0, widthGraphicValue = 0;

		// 차트 리스트 기본 설정. Default설정은 가로 차트로 설정.
		int cCnt = basicChartConfig.getChartList() == null ? 0 : basicChartConfig.getChartList().size();

		// Bar Chart의 두께 설정.
		int barThickInt = basicChartConfig.getBarThick();
		// Horizontal charts grow in height with the entry count. With barThick 20 and 5 entries,
		// the figure height is 5*(20+12)+20 = 180, raised to 190, and the graphic height is
		// 5*(20+6)+25 = 155, raised to 190 (integer division gives 12 and 6).
		if (basicChartConfig.isChartHorizontal()) {
			widthFigureValue = 1900;
			heightFigureValue = cCnt * (barThickInt + (barThickInt * 6 / 10)) + barThickInt; // Bar Chart두게에 따라 Chart의 길이가 바뀌어야 함.
			if (heightFigureValue < 190)
				heightFigureValue = 190; // Chart 전체 Figure 높이는 그 항목수 만큼 늘어나야 함. 항목이 작을 경우 190으로 고정.

			widthGraphicValue = 170;
			heightGraphicValue = cCnt * (barThickInt + (barThickInt * 3 / 10)) + 25;
			if (heightGraphicValue < 190)
				heightGraphicValue = 190;
		} else {
			// Vertical charts grow in width instead: 3 entries of thickness 20 give a figure width
			// of 600 and a graphic width of 3*40 = 120, raised to 170.
			widthFigureValue = cCnt * (barThickInt * 10);
			if (widthFigureValue < 170)
				widthFigureValue = 170;

			heightFigureValue = 1000;
			widthGraphicValue = cCnt * (barThickInt * 2);
			if (widthGraphicValue < 170)
				widthGraphicValue = 170;
			heightGraphicValue = 190;
		}

		// With the list constructor the defaults leave figure width and height at 0 but graphic
		// size at 160 by 150, so only the figure size takes the values computed above.
		if (basicChartConfig.getFigureWidth() == 0)
			basicChartConfig.setFigureWidth(widthFigureValue);
		if (basicChartConfig.getFigureHeight() == 0)
			basicChartConfig.setFigureHeight(heightFigureValue);

		if (basicChartConfig.getGraphicWidth() == 0)
			basicChartConfig.setGraphicWidth(widthGraphicValue);
		if (basicChartConfig.getGraphicHeight() == 0)
			basicChartConfig.setGraphicHeight(heightGraphicValue);

		// Both constructors pass this as targetComposite, so the layout data set on the target
		// below replaces this hint, and the graphic size decides the final hint.
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(targetComposite);
		GridDataFactory.fillDefaults().grab(true, false)
				.hint(basicChartConfig.getFigureWidth() + 30, basicChartConfig.getFigureHeight()).applyTo(this);
		GridData gridData = new GridData(SWT.FILL, SWT.TOP, false, true, 1, 1);
		gridData.widthHint = basicChartConfig.getGraphicWidth() + 20;
		gridData.heightHint = basicChartConfig.getGraphicHeight();

		targetComposite.setLayoutData(gridData);
		// Bars are positioned from yStart, so it is reset to the top before any bar is laid out.
		basicChartConfig.setyStart(0);
		Canvas canv = new FigureCanvas(targetComposite, SWT.NONE);
		GridData gd_canvas = new GridData(SWT.FILL, SWT.FILL, true, true);
		canv.setLayoutData(gd_canvas);
		canv.setBackground(OpusConstants.CANVAS_BGCOLOR);

		// The lightweight system hosts the draw2d figures on the SWT canvas. viewFigure is the
		// root and gets the activity figure first, and createProgresssBar then adds the bars after
		// it.
		LightweightSystem lws = new LightweightSystem(canv);

		viewFigure = new BasicChartViewFigure();
		activityFigure = new BasicChartActivityFigure(basicChartConfig);
		activityFigure
				.setBounds(new Rectangle(0, 0, basicChartConfig.getFigureWidth(), basicChartConfig.getFigureHeight()));
		lws.setContents(viewFigure);
		viewFigure.add(activityFigure);
		createProgresssBar();
		// Needs a registered CraneWorkingPlanTaskSupporter; without one, supporter stays null when
		// addListener is called.
		findTaskFactory();
		supporter.addListener(this);

		// dispose() also removes the listener, so removal may run twice for one disposal.
		addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent event) {
				supporter.removeListener(ProductivityChartComposite.this);
			}
		});
	}

	/**
	 * Only casts and returns the same object. A value that is neither a Map nor a List throws
	 * ClassCastException, while null passes through.
	 */
	private Object changedObject(Object changedObject) {
		Object obj;
		if (changedObject instanceof Map) {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			Map<?, ?> map = (Map) changedObject;
			obj = map;
		} else {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			List<?> list = (List) changedObject;
			obj = list;
		}
		return obj;
	}
	
	/**
	 * True for an empty map, a null list or an empty list, so changedSubject ignores those
	 * notifications. Other non-Map types fail the List cast.
	 */
	private boolean isReturn(Object obj) {
		if (obj instanceof Map) {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			Map<?, ?> map = (Map) obj;
			if (map.size() == 0) {
				return true;
			}
		} else {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			List<?> list = (List) obj;
			if (list == null) {
				return true;
			} else if (list instanceof List) {
				if (list.isEmpty()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Two phases: relevance is decided on the notifying thread, and the redraw is posted to the
	 * display thread because the figures belong to the UI.
	 */
	@Override
	public void changedSubject(int subjectID, Object changed) {
		if ( isReturn(changed) ){
			return;
		}
		boolean isChanged = false;
		switch (subjectID) {
		case IChangedSubjectID.CHANGED_JOB_QUEUE:// 작업순서 변경시
			List<JobQueueID> jobQueues = (List<JobQueueID>) changed;
			// A single job queue belonging to the active voyage is enough to mark a change; the
			// loop keeps going but cannot unset it.
			for(JobQueueID jobQueueID : jobQueues){
				if( vesselCache.getActiveVoyageID().equals(jobQueueID.getVoyageID()) ){
					isChanged = true;
				}
			}
			break;
		case IChangedSubjectID.CHANGED_CWP_STATISTICS:
			List<CWPStatistics> list = (List<CWPStatistics>) changedObject(changed);
			// isReturn already rejected empty lists, so any statistics list that reaches this line
			// marks a change.
			if( !list.isEmpty()){
				isChanged = true;
			}
			break;
		}
		if( !isChanged ) return;
		// asyncExec queues the work and returns at once; the lambda-like Runnable reads the
		// captured subjectID and changed parameters.
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				switch (subjectID) {
				case IChangedSubjectID.CHANGED_JOB_QUEUE:// 작업순서 변경시
					List<JobQueueID> jobQueues = (List<JobQueueID>) changed;
					if (!jobQueues.isEmpty())
						refreshData();
					break;
				case IChangedSubjectID.CHANGED_CWP_STATISTICS:
					updateStatistics( changedObject(changed) );
					break;
				}
			}
		});
	}

	/**
	 * The statistics content is not read; a non-empty list only triggers a full reload from the
	 * services.
	 */
	private void updateStatistics(Object object) {
		List<CWPStatistics> list = (List<CWPStatistics>) object;
		if (list.isEmpty()) {
			return;
		}
		this.refreshData();
	}

	@Override
	public boolean isConcernedSubject(int subjectID) {
		// Passes when every bit of subjectID lies inside the CHANGED_CWP_STATISTICS mask, so 0
		// also passes, and a different subject passes only if its bits are a subset of that mask.
		if (subjectID == ( subjectID & IChangedSubjectID.CHANGED_CWP_STATISTICS ) ) {
			return true;
		}
		return false;
	}

	/**
	 * Scans every registered task factory and keeps the last CraneWorkingPlanTaskSupporter found;
	 * with none, the field keeps its previous value.
	 */
	private void findTaskFactory() {
		List<IOpusTaskFactory> supporters = OpusUIServiceFinder.getServices(IOpusTaskFactory.class);
		for (IOpusTaskFactory supporter : supporters) {
			if (supporter instanceof CraneWorkingPlanTaskSupporter) {
				this.supporter = supporter;
			}
		}
	}
	
	@Override
	public void dispose() {
		supporter.removeListener(this);	
		super.dispose();
	}
	
	public void refreshData() {
		refresh();
	}
	
 	/**
 	 * Rebuilds from the services each time, but reuses the config sizes and limit set at
 	 * construction. Values above the limit are clipped later in createProgresssBar, and any
 	 * exception is logged with the chart left as far as it got.
 	 */
 	public void refresh() {

		try {
			basicChartConfig.setChartList(getChartDataList());

			activityFigure = new BasicChartActivityFigure(basicChartConfig);

			activityFigure
					.setBounds(new Rectangle(0, 0, basicChartConfig.getFigureWidth(), basicChartConfig.getFigureHeight()));
			// Clearing the root drops the old activity figure and every old bar before the new
			// ones are added.
			viewFigure.removeAll();
			viewFigure.add(activityFigure);
			createProgresssBar();
			
			// The repaint is queued again on the display thread, so it runs after the current UI
			// work finishes.
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					viewFigure.repaint();
				}
			});
		} catch (Exception e) {
			log.warn(e.getMessage(), e);
		}
	}
 	
	/**
	 * Creates and returns a new figure instead of changing the argument, so callers must use the
	 * returned figure and apply their own settings after this call.
	 */
	public static ProgressBarLabelFigure setBaseProgressBarLabel(ProgressBarLabelFigure progressBarFigureBase,
			boolean isHorizon) {
		progressBarFigureBase = new ProgressBarLabelFigure();

		progressBarFigureBase.setIndicatorMode(false);

		progressBarFigureBase.setShowScale(false);
		progressBarFigureBase.setMajorTickMarkStepHint(10);
		progressBarFigureBase.setHorizontal(isHorizon);
		progressBarFigureBase.setShowMarkers(false);
		progressBarFigureBase.setMaximumSize(new Dimension(20, 10));
		progressBarFigureBase.setShowHi(false);
		progressBarFigureBase.setShowHihi(false);
		progressBarFigureBase.setShowLo(false);
		progressBarFigureBase.setShowLolo(false);
		progressBarFigureBase.setShowMarkers(false);
		progressBarFigureBase.setShowMinorTicks(false);// 눈금안나오게
		progressBarFigureBase.setEffect3D(false);

		progressBarFigureBase.setFont(SWTResourceManager.getFont("Arial", 8, 131072));
		progressBarFigureBase.setFillBackgroundColor(XYGraphMediaFactory.getInstance().getColor(255, 255, 255));
		progressBarFigureBase.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(0, 0, 0)); // 그래프 테두리 검은색

		return progressBarFigureBase;
	}

	
	/**
	 * Walks coverages in order and, for each, every productivity row whose QC number equals the
	 * coverage code. Coverage order sets bar order, an unmatched coverage gives no bar and a
	 * duplicate match gives several. E.g. coverages QC1 and QC2 with one QC2 row of 25 yield a
	 * single bar QC2 = 25.
	 */
	private List<BasicChartObject> getChartDataList() {

		QCDisLoadQuantity qcDisLoad = new QCDisLoadQuantity();
		qcDisLoad.setVessel(vesselCache.getActiveVesselCode());
		qcDisLoad.setVoyage(vesselCache.getActiveVoyage());
		List<QCDisLoadQuantity> qcDlList = scheduleManager.getQcProductivity(qcDisLoad);

		List<IQCCoverage> butCoverages = scheduleManager.getCoverage(vesselCache.getActiveVoyageID());
		List<BasicChartObject> scoList = new ArrayList<BasicChartObject>();
		int productivityInt = 0;

		for (IQCCoverage coverage : butCoverages) {
			String cCode = coverage.getCode();
			if (qcDlList != null && !qcDlList.isEmpty()) {
				for (QCDisLoadQuantity qcDl : qcDlList) {
					
					if (cCode != null && cCode.equals(qcDl.getQcNo())) {
						productivityInt = qcDl.getProductivity();
						// Colors come from the code cache under MACHINE_CODE, keyed by the QC
						// number.
						Color bgColor = codeCache.getBackColor("MACHINE_CODE", qcDl.getQcNo());
						Color fgColor = codeCache.getForeColor("MACHINE_CODE", qcDl.getQcNo());

						BasicChartObject sco = new BasicChartObject();
						sco.setLabelName(qcDl.getQcNo());
						sco.setDisLoad(qcDl.getDisload());
						sco.setChartValue(productivityInt);
						sco.setForegroundColor(fgColor);
						sco.setBackgroundColor(bgColor);
						scoList.add(sco);
					}
				}
			}
		}

		return scoList;
	}

	/**
	 * Joins the label and value with a carriage return and omits null parts, e.g. "QC2 DS" and
	 * "25" give "QC2 DS\r25".
	 */
	private IFigure getToolTipFigure(String labelName, String chartVal) {
		RectangularShapeFigure tipFigure = new RectangularShapeFigure();
		try {
			tipFigure.setLabelAlign(PositionConstants.LEFT);
			String content = "";
			if (labelName != null)
				content = content + labelName;

			if (chartVal != null)
				content = content + '\r' + chartVal;

			tipFigure.setLabelContents(content);
		} catch (Exception e) {
			log.warn(e.getMessage(), e);
		}
		return tipFigure;
	}

	/**
	 * A given config must have a non-null chart list; each entry missing a color gets a white
	 * background or an orange foreground. With null, defaults are written onto the existing
	 * config, and figure size 0 leaves that size for createDrawChart to compute.
	 */
	public void setChartConfig(BasicChartConfig config) {
		if (config != null) {
			List<BasicChartObject> chartList = config.getChartList();
			for (BasicChartObject chObj : chartList) {
				if (chObj.getBackgroundColor() == null) {
					chObj.setBackgroundColor(XYGraphMediaFactory.getInstance().getColor(255, 255, 255));
				}
				if (chObj.getForegroundColor() == null) {
					chObj.setForegroundColor(XYGraphMediaFactory.getInstance().getColor(255, 102, 0));
				}
			}
			basicChartConfig = config;
		} else {
			basicChartConfig.setBarFillColor(XYGraphMediaFactory.getInstance().getColor(102, 153, 255));
			basicChartConfig.setBarFillBackColor(XYGraphMediaFactory.getInstance().getColor(153, 153, 153));
			basicChartConfig.setBarRectangle(false);
			basicChartConfig.setMaxLimitInt(100);
			basicChartConfig.setBarThick(20);
			basicChartConfig.setxStart(23);
			basicChartConfig.setyStart(0);
			basicChartConfig.setFigureWidth(0);
			basicChartConfig.setFigureHeight(0);

			basicChartConfig.setLeftBarXPoint(55);
			basicChartConfig.setLabelWidth(55);
			basicChartConfig.setChartHorizontal(true);
			basicChartConfig.setChartTitle("");
			basicChartConfig.setGraphicWidth(160);
			basicChartConfig.setGraphicHeight(150);
		}
	}

	public void setViewer(ScrollingGraphicalViewer graphicalViewer) {
		this.graphicalViewer = graphicalViewer;
	}

	/**
	 * Adds one bar per entry. ordSch is the 1-based position the activity figure turns into
	 * coordinates, and values above the limit are clipped before the percentage is taken.
	 */
	public void createProgresssBar() {
		List<BasicChartObject> chartList = basicChartConfig.getChartList();
		int maxVal = activityFigure.getMaxVal(chartList);
		int ordSch = 1;
		int leftPosition = 0;
		if (chartList == null || chartList.isEmpty())
			return;
		for (BasicChartObject scoObj : chartList) {
			int iVal = scoObj.getChartValue();
			if (maxVal < iVal)
				maxVal = iVal;

			if (iVal > basicChartConfig.getMaxLimitInt())
				iVal = basicChartConfig.getMaxLimitInt();

			int barThick = basicChartConfig.getBarThick();
			String chartTitle = basicChartConfig.getChartTitle();
			int yStart = basicChartConfig.getyStart();
			boolean chartHorizontal = basicChartConfig.isChartHorizontal();
			int graphicWidth = basicChartConfig.getGraphicWidth();
			int leftBarXPoint = basicChartConfig.getLeftBarXPoint();
			int maxLimitInt = basicChartConfig.getMaxLimitInt();
			int graphicHeight = basicChartConfig.getGraphicHeight();

			if (basicChartConfig.isChartHorizontal()) {// 가로 차트.
				// The activity figure's y point is moved up by the bar thickness plus 4 so the bar
				// lines up with its label. A thickness above 5 is drawn 5 pixels thinner.
				int yPoint = activityFigure.getYPoint(ordSch, yStart, chartList.size(), barThick, chartTitle)
						- barThick - 4;// 라벨과 같이 찍으니까 층이 안맞음.
				if (leftPosition == 0)
					leftPosition = (scoObj.getLabelName() == null ? 0 : (scoObj.getLabelName().length() * 8));

				int barThickVal = (barThick - 5 > 0 ? barThick - 5 : barThick);

				ProgressBarLabelFigure progBar = new ProgressBarLabelFigure();
				progBar.setRange(0, 60);
				progBar = this.setBaseProgressBarLabel(progBar, chartHorizontal);
				progBar.setBounds(new Rectangle(leftBarXPoint, yPoint, graphicWidth - leftBarXPoint + 1,
						barThickVal + 4));

				if (basicChartConfig.isBarFillColorFix()) {
					progBar.setFillColor(basicChartConfig.getBarFillColor());
					progBar.setFillBackgroundColor(basicChartConfig.getBarFillBackColor());
				} else {
					progBar.setFillColor(scoObj.getForegroundColor());
					progBar.setFillBackgroundColor(scoObj.getBackgroundColor());
				}

				progBar.setBackgroundColor(XYGraphMediaFactory.getInstance().getColor(166, 122, 0));
				progBar.setFillBackgroundColor(scoObj.getBackgroundColor());
				progBar.setBackgroundColor(XYGraphMediaFactory.getInstance().getColor(166, 122, 0));
				String dsStr = "";
				// A disload of "D" adds " DS" and "L" adds " LD" to the tooltip label; any other
				// value adds nothing.
				if("D".equals(scoObj.getDisLoad())){dsStr = " DS";}
				else if("L".equals(scoObj.getDisLoad())){dsStr = " LD";}
				progBar.setToolTip(getToolTipFigure(scoObj.getLabelName() + dsStr, scoObj.getChartValue() + ""));

				// Percentage of the limit in int arithmetic, truncated, e.g. value 30 with limit
				// 120 gives 25; a limit of 0 throws ArithmeticException.
				long iMaxVal = iVal * 100 / maxLimitInt;

				// A non-empty string value is shown in preference to the number.
				String charValStr = ((scoObj.getChartStringValue() != null && !"".equals(scoObj.getChartStringValue()))
						? scoObj.getChartStringValue() : (scoObj.getChartValue() + ""));
				progBar.setLabelValue((int) iMaxVal, charValStr, XYGraphMediaFactory.getInstance().getColor(0, 0, 0));

				viewFigure.add(progBar);

			} else {// 세로차트.
				int xPoint = activityFigure.getXPoint(ordSch, graphicWidth, chartList.size(), barThick);

				// Bar height is what remains of the graphic height below yStart, the title space
				// and a 3-pixel margin.
				int realGrpHeight = graphicHeight - yStart - basicChartConfig.getVerticleTitleSpace() - 3;

				ProgressBarLabelFigure progBar = new ProgressBarLabelFigure();
				progBar.setRange(0, maxLimitInt);
				progBar = this.setBaseProgressBarLabel(progBar, chartHorizontal);
				progBar.setBounds(new Rectangle(xPoint, yStart + 4, barThick, realGrpHeight));
				progBar.setFillColor(XYGraphMediaFactory.getInstance().getColor(0, 255, 0));

				String dsStr = "";
				if("D".equals(scoObj.getDisLoad())){dsStr = " DS";}
				else if("L".equals(scoObj.getDisLoad())){dsStr = " LD";}
				progBar.setToolTip(getToolTipFigure(scoObj.getLabelName() + dsStr, scoObj.getChartValue() + ""));

				long iMaxVal = iVal * 100 / maxLimitInt;
				progBar.setLabelValue((int) iMaxVal, scoObj.getChartValue() + "",
						XYGraphMediaFactory.getInstance().getColor(0, 0, 0));

				viewFigure.add(progBar);
			}
			ordSch++;
		}
	}

	/**
	 * Only ever raises the limit to the largest chart value and never lowers it; a null or empty
	 * list leaves it unchanged.
	 */
	public void setMaxLimitInt(List<BasicChartObject> scoList) {
		if (scoList == null || scoList.isEmpty())
			return;
		for (BasicChartObject scoObj : scoList) {
			int iVal = scoObj.getChartValue();
			
			if (basicChartConfig.getMaxLimitInt() < iVal)
				basicChartConfig.setMaxLimitInt(iVal);
		}
	}
}
