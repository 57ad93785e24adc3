/*
 * Builds an SWT composite hosting a GEF scrolling viewer and fills it with one XY chart model of
 * weight-class counts. The constructor stores the list and calls createPartControl, which creates
 * the composite and viewer, registers and configures the viewer, then calls drawXyGraph.
 * drawXyGraph turns the list into paired x/y arrays through cllWeightDataList, takes the axis
 * maxima from the first entry, and makes a root model holding the chart the viewer's contents.
 * Three traces (area, bar, and one with no trace type set) share the same x/y arrays.
 */
package com.evratia.tos.ui.avp.define.views;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.avp.define.model.CllVesselWeightClass;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.avp.define.editparts.AvpEditPartFactory;
import com.evratia.tos.ui.avp.define.models.XyGraphRootModel;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.models.XyGraphModel;
import com.evratia.tos.ui.gef.models.XyGraphTraceModel;
import com.evratia.tos.ui.plan.views.PlanGefView;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Tool;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.nebula.visualization.xygraph.dataprovider.CircularBufferDataProvider;
import org.eclipse.nebula.visualization.xygraph.figures.Trace;
import org.eclipse.nebula.visualization.xygraph.util.XYGraphMediaFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class XyGraphView extends PlanGefView {
	public static final String ID = "com.evratia.tos.ui.avp.define.views.XyGraphView";
	private static final Logger log = Logger.getLogger(XyGraphView.class);

	private List<CllVesselWeightClass> cllWeightList;
	private int maxWeightCount;
	private double maxWeight;
	private double xDataArray[];
	private double yDataArray[];
	private Composite xyComp;
	private XyGraphModel xyGraphModel;
	private GraphicalViewer xyViewer;

	public XyGraphView(Composite parent, List<CllVesselWeightClass> cllWeightList) {
		super.setEditDomain(getEditDomain());
		// The list must be stored before createPartControl, because that call already runs
		// drawXyGraph, which reads cllWeightList.
		this.cllWeightList = cllWeightList;
		this.createPartControl(parent);
	}
	
	/**
	 * Only replaces the list; the chart keeps its old data until drawXyGraph is called again.
	 */
	public void setCllWeightList(List<CllVesselWeightClass> cllWeightList) {
		this.cllWeightList = cllWeightList;
	}

	@Override
	public void receiveInternalEvent(TEvent event) {

	}

	@Override
	public void receiveMDSEvent(TEvent event) {
	}

	@Override
	public void refresh(TEvent event) {

	}

	@Override
	public void createPartControl(Composite parent) {
		this.xyComp = new Composite(parent, SWT.BORDER);
		// GridData only takes effect if the parent uses a GridLayout; the hints ask for a
		// preferred size of 600 by 200 while still filling spare space.
		GridData gd_xyComp = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_xyComp.widthHint = 600;
		gd_xyComp.heightHint = 200;
		xyComp.setLayout(new FillLayout(SWT.HORIZONTAL));
		xyComp.setLayoutData(gd_xyComp);
		xyComp.layout();

		xyViewer = new ScrollingGraphicalViewer();
		xyViewer.createControl(xyComp);

		// The viewer must be registered here because drawXyGraph later reads it back through
		// getGraphicalViewer to set the contents.
		setGraphicalViewer(xyViewer);
		configureGraphicalViewer();

		this.drawXyGraph();
	}

	@Override
	protected Tool createSelectionTool() {
		return null;
	}

	@Override
	protected EditPartFactory createEditPartFactory() {
		return new AvpEditPartFactory();
	}

	@Override
	protected UIBasicModel createRootModel() {
		// No root model is supplied here; drawXyGraph sets the viewer contents directly instead.
		return null;
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolBarManager) {
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class type) {
		// Zoom requests get the root edit part's ZoomManager; every other adapter type goes to the
		// superclass.
		if (type == ZoomManager.class)
			return getRootEditPart().getZoomManager();

		return super.getAdapter(type);
	}

	/**
	 * Each weight class adds two points at the same height, (from, count) and (to, count), so the
	 * chart draws flat steps. For example, classes 0-10 with count 3 and 10-20 with count 5 give x
	 * = {0, 10, 10, 20} and y = {3, 3, 5, 5}. A null or empty list gives the single point (0, 0)
	 * with both axis maxima set to 10.
	 */
	private void cllWeightDataList() {
		if (this.cllWeightList == null || this.cllWeightList.size() == 0) {
			// 데이터가 없을 때의 기본 데이터
			xDataArray = new double[1];
			xDataArray[0] = 0;
			yDataArray = new double[1];
			yDataArray[0] = 0;
			this.maxWeight = 10;
			this.maxWeightCount = 10;
		} else {
			// VAN Sloting 용량 상태 화면 데이터 리스트
			xDataArray = new double[this.cllWeightList.size() * 2];
			yDataArray = new double[this.cllWeightList.size() * 2];
			for (int inx = 0; inx < cllWeightList.size(); inx++) {
				CllVesselWeightClass domain = this.cllWeightList.get(inx);
				// Only the first entry's maxima set the axis ranges, and any values on later
				// entries are ignored.
				if (inx == 0) {
					this.maxWeight = domain.getMaxWeight();
					this.maxWeightCount = domain.getMaxWeightCount();
				}
				xDataArray[inx * 2] = domain.getFromWeight();
				xDataArray[inx * 2 + 1] = domain.getToWeight();
				yDataArray[inx * 2] = domain.getWeightCount();
				yDataArray[inx * 2 + 1] = domain.getWeightCount();
			}
		}
	}

	/**
	 * xyGraph 를 그린다.
	 */
	public void drawXyGraph() {
		// VAN Sloting 용량 상태 화면 데이터 리스트 처리
		this.cllWeightDataList();

		// xyGraph model
		xyGraphModel = new XyGraphModel();
		xyGraphModel.setTitle(""); // 차트 Title
		xyGraphModel.setBackgroundColor(ColorConstants.white); // 배경색
		xyGraphModel.setForegroundColor(ColorConstants.black); // 전경색
		xyGraphModel.setShowLegend(false); // 범례 표시 안함
		xyGraphModel.setXTitle("WEIGHT"); // x 축 타이틀
		xyGraphModel.setYTitle("VAN"); // y 축 타이틀
		xyGraphModel.setShowXMajorGrid(true); // x축 그리드
		xyGraphModel.setShowYMajorGrid(true); // y축 그리드
		// 범위 설정
		xyGraphModel.setXRangeMinValue(0);
		xyGraphModel.setXRangeMaxValue(this.maxWeight);
		xyGraphModel.setYRangeMinValue(0);
		xyGraphModel.setYRangeMaxValue(this.maxWeightCount);
		xyGraphModel.setChronological(false);
		// Each weight class takes two points, so a buffer of 100 fits 50 classes.
		xyGraphModel.setTraceDataBufferSize(100);
		xyGraphModel.setXDataArray(xDataArray); // 데이터 넣기.
		xyGraphModel.setYDataArray(yDataArray); // 데이터 넣기.
 
		List<XyGraphTraceModel> traceList = new ArrayList<XyGraphTraceModel>();
		// UPPER LINE 데이터
		XyGraphTraceModel traceModel = new XyGraphTraceModel();
		traceModel.setTraceName("");
		traceModel.setTraceType(Trace.TraceType.AREA);
		traceModel.setPointStyle(Trace.PointStyle.NONE);
		traceModel.setLineWidth(1);
		traceModel.setAreaAlpha(100);
		traceModel.setTraceColor(SWTResourceManager.getColor(XYGraphMediaFactory.COLOR_BLUE));
		// false makes the provider non-chronological, so x values come from the supplied array
		// rather than from time.
		CircularBufferDataProvider traceDataProvider = new CircularBufferDataProvider(false);
		traceDataProvider.setBufferSize(100);
		// Each trace gets its own provider, but all three are fed the same x and y arrays.
		traceDataProvider.setCurrentXDataArray(xDataArray);
		traceDataProvider.setCurrentYDataArray(yDataArray);
		traceModel.setTraceDataProvider(traceDataProvider);
		traceList.add(traceModel);

		// 막대기 데이터
		XyGraphTraceModel traceModel2 = new XyGraphTraceModel();
		traceModel2.setTraceName("");
		traceModel2.setTraceType(Trace.TraceType.BAR);
		traceModel2.setLineWidth(1);
		traceModel2.setTraceColor(SWTResourceManager.getColor(XYGraphMediaFactory.COLOR_BLUE));
		CircularBufferDataProvider traceDataProvider2 = new CircularBufferDataProvider(false);
		traceDataProvider2.setBufferSize(100);
		traceDataProvider2.setCurrentXDataArray(xDataArray);
		traceDataProvider2.setCurrentYDataArray(yDataArray);
		traceModel2.setTraceDataProvider(traceDataProvider2);
		traceList.add(traceModel2);

		// 막대기 위 가로 데이터
		XyGraphTraceModel traceModel3 = new XyGraphTraceModel();
		traceModel3.setTraceName("");
		traceModel3.setPointStyle(Trace.PointStyle.NONE);
		traceModel3.setTraceColor(SWTResourceManager.getColor(XYGraphMediaFactory.COLOR_BLUE));
		CircularBufferDataProvider traceDataProvider3 = new CircularBufferDataProvider(false);
		traceDataProvider3.setBufferSize(100);
		traceDataProvider3.setCurrentXDataArray(xDataArray);
		traceDataProvider3.setCurrentYDataArray(yDataArray);
		traceModel3.setTraceDataProvider(traceDataProvider3);
		traceList.add(traceModel3);

		xyGraphModel.setTrace(traceList);
		Rectangle rect = new Rectangle();
		// The chart is placed at (50, 10) at 800 by 235, which is larger than the composite's 600
		// by 200 size hint.
		rect.setLocation(50, 10).setSize(800, 235);
		xyGraphModel.setLayout(rect);

		// root graph model
		XyGraphRootModel xyGraphRootModel = new XyGraphRootModel();
		xyGraphRootModel.addChild(xyGraphModel);

		xyViewer = getGraphicalViewer();
		// Setting new contents replaces the whole chart; the edit parts are built from these
		// models by the factory from createEditPartFactory.
		xyViewer.setContents(xyGraphRootModel);
	}

	@Override
	protected Object createViewProperty() {
		return null;
	}

	@Override
	protected void createActions() {
	}
}
