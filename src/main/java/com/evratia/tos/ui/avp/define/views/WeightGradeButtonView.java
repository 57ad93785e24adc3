/*
 * Shows a scrollable GEF diagram of coloured grade buttons built from a list of common codes read
 * from the code cache. The constructor registers the edit domain and then builds the controls at
 * once. createPartControl creates a bordered composite holding a ScrollingGraphicalViewer,
 * configures it, and calls drawGradeButton. drawGradeButton reloads and sorts the codes through
 * getGradeDataList, then makes one button model per code with its colours and a computed
 * rectangle. It attaches all of them to a new root model that becomes the viewer's contents.
 */
package com.evratia.tos.ui.avp.define.views;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.avp.define.editparts.AvpEditPartFactory;
import com.evratia.tos.ui.avp.define.models.WeightGradeButtonModel;
import com.evratia.tos.ui.avp.define.models.WeightGradeButtonRootModel;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.views.PlanGefView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Tool;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class WeightGradeButtonView extends PlanGefView {
	/** log */
	private static final Logger log = Logger.getLogger(WeightGradeButtonView.class);

	/**
	 * ID
	 */
	public final static String ID = "com.evratia.tos.ui.avp.define.views.WeightGradeButtonView";

	private GraphicalViewer gradeViewer;
	private Composite gradeComp;
	/**
	 * Looked up once when the class loads and shared by every instance.
	 */
	private static ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	/**
	 * Static, so each drawGradeButton call on any instance replaces the list for all instances; it
	 * holds the cache's list, sorted in place.
	 */
	private static List<ICommonCode> weightGradeList;

	/**
	 * After drawGradeButton this holds only the model built last in the loop.
	 */
	private WeightGradeButtonModel gradeModel;

	public WeightGradeButtonView(Composite parent) {
		super();
		super.setEditDomain(getEditDomain());
		// The constructor builds the controls itself, so creating the object is enough to embed
		// the view in any parent composite.
		createPartControl(parent);
	}

	/**
	 * Create Dummy Function
	 */
	protected Tool createSelectionTool() {
		return null;
	}

	protected EditPartFactory createEditPartFactory() {
		return new AvpEditPartFactory();
	}

	/**
	 * Create Dummy Function
	 */
	protected UIBasicModel createRootModel() {
		return null;
	}

	/**
	 * Create Dummy Function
	 */
	@Override
	protected void createActions() {

	}

	/**
	 * Create Dummy Function
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {

	}

	/**
	 * Create Dummy Function
	 */
	protected Object createViewProperty() {
		return null;
	}

	public void receiveInternalEvent(TEvent event) {

	}

	public void receiveMDSEvent(TEvent event) {

	}

	public void refresh(TEvent event) {

	}

	public void createPartControl(Composite parent) {
		gradeComp = new Composite(parent, SWT.BORDER);
		// Assumes the parent uses a GridLayout: the control grows to fill its cell, with a
		// preferred size of 110 by 200 pixels.
		GridData gd_xyComp = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_xyComp.widthHint = 110;
		gd_xyComp.heightHint = 200;

		gradeComp.setLayout(new FillLayout(SWT.HORIZONTAL));
		gradeComp.setLayoutData(gd_xyComp);

		gradeComp.layout();

		gradeViewer = new ScrollingGraphicalViewer();
		gradeViewer.createControl(gradeComp);

		// The viewer must be registered before configureGraphicalViewer runs, and drawGradeButton
		// later reads it back through getGraphicalViewer.
		setGraphicalViewer(gradeViewer);
		configureGraphicalViewer();

		drawGradeButton();
	}

	@Override
	public Object getAdapter(Class adapter) {
		// Requests for a ZoomManager are answered from the root edit part; every other adapter
		// type goes to the superclass.
		if (adapter == ZoomManager.class) {
			return getRootEditPart().getZoomManager();
		}
		return super.getAdapter(adapter);
	}

	/**
	 * Weight Grade 버튼 정보.
	 */
	private void getGradeDataList() {
		weightGradeList = codeCache.getCommonCodes("6001");
		if (weightGradeList != null && weightGradeList.size() > 0) {
			// Sorts ascending by getOrderSeqDp; the explicit comparisons cannot overflow the way a
			// subtraction could, and ties keep their order because Collections.sort is stable.
			Collections.sort(weightGradeList, new Comparator<ICommonCode>() {

				@Override
				public int compare(ICommonCode x, ICommonCode y) {

					return (x.getOrderSeqDp() > y.getOrderSeqDp()) ? 1 : ((x.getOrderSeqDp() < y.getOrderSeqDp()) ? -1 : 0);
				}
			});
		}
	}

	/**
	 * Weight Grade 버튼 설정.
	 */
	public void drawGradeButton() {
		// The codes are reloaded on every call, so redrawing picks up the cache's current
		// contents.
		getGradeDataList();

		// A fresh root model on each call means setting it as the contents replaces every earlier
		// button.
		WeightGradeButtonRootModel rootModel = new WeightGradeButtonRootModel();

		for (int inx = 0; inx < weightGradeList.size(); inx++) {
			ICommonCode code = weightGradeList.get(inx);

			gradeModel = new WeightGradeButtonModel();
			gradeModel.setId(code.getCommCodeId());
			gradeModel.setName(code.getCommCodeNameDp());

			gradeModel.setBackgroundColor(SWTResourceManager.getColor(code.getBackColor()));
			gradeModel.setForegroundColor(SWTResourceManager.getColor(code.getForeColor()));

			// 8 buttons per column, then wrap to the next column
			Rectangle rect = new Rectangle();
			// With column c = inx/8 and row r = inx%8, x = 10+40c and y = 31+25r; for example inx
			// 0 gives (10,31), inx 7 gives (10,206) and inx 9 gives (50,56), leaving 10px between
			// columns and 5px between the 20px-high buttons.
			rect.setLocation(10 * ((inx / 8) + 1) + 30 * (inx / 8), 31 + 25 * (inx % 8)).setSize(30, 20);
			gradeModel.setLayout(rect);

			rootModel.addChild(gradeModel);

		}// end for

		gradeViewer = getGraphicalViewer();
		gradeViewer.setContents(rootModel);

	}

}
