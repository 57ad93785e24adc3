/*
 * Shows a vessel's container weights as an XY graph, a column of weight grade buttons and a GEF
 * grid of weight class rows, and lets the user search, save and apply them. A condition bar
 * supplies vessel, voyage and a scale interval. cllWeightDataList turns these, plus any checked
 * grid rows, into a request, fetches the weight list and keeps both in fields. createRootModel
 * builds the grid model from those two fields, so a query has to run before it. Save, the initial
 * save and apply send the current root model or the request to the model provider, stamped with
 * the session user.
 */
package com.evratia.tos.ui.avp.define.views;

import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.avp.define.IVesselWeightClass;
import com.evratia.tos.avp.define.model.CllVesselWeightClass;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.code.models.IMessage;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.avp.define.editparts.AvpEditPartFactory;
import com.evratia.tos.ui.avp.define.models.WeightClassRootModel;
import com.evratia.tos.ui.avp.define.models.WeightClassRowModel;
import com.evratia.tos.ui.avp.define.provider.VesselWeightClassModelProvider;
import com.evratia.tos.ui.avp.plan.views.AvpErrorListDialog;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.editparts.BasicScalableRootEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.views.PlanGefView;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.Tool;
import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * XYGraph로 Vessel 무게그래프와 Weight Grade Button을 화면에 그림
 * 
 */

public class VesselWeightClassView extends PlanGefView {

	/***************************************************************************
	 * public static Field
	 **************************************************************************/
	public static final String ID = "com.evratia.tos.ui.avp.define.views.VesselWeightClassView";

	/***************************************************************************
	 * private static Field
	 **************************************************************************/
	private static final Logger log = Logger.getLogger(VesselWeightClassView.class);
	/**
	 * Looked up once when the class loads and shared by all instances of the view.
	 */
	private static final IMessageHandler messageHandler = OpusUIServiceFinder
			.getService(IMessageHandler.class);

	private static final IVesselWeightClass vesselWeightClass = OpusServiceFinder
			.getService(IVesselWeightClass.class);

	/**
	 * Unlike the static lookups, fetched for each view instance; it supplies the user id stamped
	 * on every save and apply request.
	 */
	private final IUserSessionHandler session = OpusUIServiceFinder
			.getService(IUserSessionHandler.class);

	private static ICodeCache codeCache = OpusUIServiceFinder
			.getService(ICodeCache.class);
	
	/**
	 * Filled when each view is constructed, from the static code cache.
	 */
	List<ICommonCode>  codeDomains = codeCache.getCommonCodes("1051");

	/***************************************************************************
	 * private Field
	 **************************************************************************/
	private Composite mainComp; // Main Composite
	private Composite topComp; // Top Composite
	private Composite topLeftComp; // 그래프 생성(xygraph)
	private Composite topRightComp; // Weight Grade Button 생성
	private Composite bottomComp; // 그래프 생성(Grid)

	/** Tool 버튼 영역 */
	protected TAction zoomInAction;
	protected TAction zoomOutAction;
	protected TAction searchAction;
	protected TAction saveAction;
	protected TAction applyAction;

	/** VVD 조건 */
	private VvdCombo vvdCombo;
	/**
	 * Set by the VVD combo callback; empty strings, not null, when no voyage is selected.
	 */
	private String strVessel;
	private String strVoyage;

	/**
	 * Its selection becomes the request's weight scale on every query.
	 */
	private Spinner spnWgtInterval;

	/** XYGraph View **/
	private XyGraphView xyGraphView;

	/** Weight Rank Button View **/
	private WeightGradeButtonView weightGradeButtonView;

	/** 조회 된 Vessel Weight List **/
	private List<CllVesselWeightClass> cllWeightList;
	
	/**
	 * Replaced by each query; save and apply reuse the last one, so they send that query's vessel,
	 * voyage and filters.
	 */
	private CllVesselWeightClass reqDomain;

	/** EditPart Contents **/
	private WeightClassRootModel rootModel = null;

	/** Model Provider **/
	private final VesselWeightClassModelProvider modelProvider = new VesselWeightClassModelProvider();

	/** EditPart **/
	private final ScalableRootEditPart rootEditPart;
	
	/**
	 * Result of the last apply; a non-empty list is shown in an error dialog instead of the
	 * success message.
	 */
	private List<Object> errorList;


	/**
	 * A plain selection tool serves as both the active and the default tool, and the edit domain
	 * has no editor part behind it.
	 */
	public VesselWeightClassView() {
		DefaultEditDomain editDomain = new DefaultEditDomain(null);
		SelectionTool tool = new SelectionTool();
		editDomain.setActiveTool(tool);
		editDomain.setDefaultTool(tool);

		setEditDomain(editDomain);

		/*----------------------------------------------------------------------
		 * ScalableRoot 관련
		 *--------------------------------------------------------------------*/
		this.rootEditPart = new BasicScalableRootEditPart();
	}
	
	@Override
	public void receiveMDSEvent(TEvent event) {
	}

	@Override
	public void refresh(TEvent event) {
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
	protected Object createViewProperty() {
		return null;
	}

	/**
	 * Starts from a new, empty WeightClassRootModel each time and drops the old one; both provider
	 * calls fill it from the list and request the last query left behind.
	 */
	protected UIBasicModel createRootModel() {
			
		rootModel = new WeightClassRootModel();

		/** 조회 된 Vessel Weight를 각각의 RankModel로 생성하고 rootModel와 연결 시켜줌*/
		/* Weight Rank 를 Model 로 추가 */
		modelProvider.createWeightClass(rootModel, cllWeightList, reqDomain);
		modelProvider.createClassWeightGrade(rootModel, cllWeightList, reqDomain);

		return rootModel;
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// These lookups find the zoom actions that configureZoomLevel registers under the GEF ids,
		// which is why createPartControl calls it first.
		toolbarManager.add(getActionRegistry().getAction(GEFActionConstants.ZOOM_IN));
		toolbarManager.add(getActionRegistry().getAction(GEFActionConstants.ZOOM_OUT));
		toolbarManager.add(searchAction);
		toolbarManager.add(saveAction);
	}

	@Override
	public void createPartControl(Composite parent) {

		// Main Composite 생성
		mainComp = new Composite(parent, SWT.NONE);
		GridData gd_mainComp = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		mainComp.setLayoutData(gd_mainComp);
		mainComp.setLayout(new GridLayout(1, true));

		// Condition bar holding the VVD combo, a spacer label, the scale label and the spinner in
		// a single row.
		Composite condComp = new Composite(mainComp, SWT.BORDER);
		GridData gd_condComp = new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1);
		gd_condComp.widthHint = 250;
		gd_condComp.heightHint = 35;
		condComp.setLayout(new GridLayout(5, false));
		condComp.setLayoutData(gd_condComp);

		// VVD Combo 추가
		vvdCombo = new VvdCombo(condComp) {
			@Override
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				// A null voyage clears both values to empty strings, so the next request never
				// carries a null vessel or voyage.
				strVessel = voyageDomain == null ? "" : voyageDomain.getVessel();
				strVoyage = voyageDomain == null ? "" : voyageDomain.getVoyage();
			}
		};
		vvdCombo.vvdChange();
		
		// Combo 와 Spinner 구분을 위한 빈 Label
		Label lblBlank = new Label(condComp, SWT.NONE);
		lblBlank.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblBlank.setText("     ");
		
		Label lblWgtScale = new Label(condComp, SWT.NONE);
		lblWgtScale.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblWgtScale.setText("Weight Scale Interval : ");
		// Spinner 를 추가하여 Vessel 무게 Check 시 간격설정
		spnWgtInterval = new Spinner(condComp, SWT.BORDER | SWT.READ_ONLY);
		// Read-only, so the value changes only through the arrows. The range 1 to 1000 keeps the
		// interval positive, and a text limit of 4 fits the largest value.
		spnWgtInterval.setMinimum(1);
		spnWgtInterval.setMaximum(1000);
		spnWgtInterval.setTextLimit(4);
		spnWgtInterval.setIncrement(1);
		spnWgtInterval.setToolTipText("Weight Scale Interval");
		spnWgtInterval.setFont(TerminalResources.getFont(FontConstants.COURIER_10_B));
		GridData gd_spnWgt = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_spnWgt.widthHint = 20;
		spnWgtInterval.setLayoutData(gd_spnWgt);

		// Top Comp 생성
		topComp = new Composite(mainComp, SWT.BORDER);
		GridData gd_topComp = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gd_topComp.widthHint = 800;
		gd_topComp.heightHint = 260;
		topComp.setLayout(new GridLayout(2, false));
		topComp.setLayoutData(gd_topComp);

		// Top Left Comp 생성(그래프)
		topLeftComp = new Composite(topComp, SWT.NONE);
		GridData gd_topLeftComp = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_topLeftComp.widthHint = 900;
		gd_topLeftComp.heightHint = 250;
		topLeftComp.setLayout(new FillLayout());
		topLeftComp.setLayoutData(gd_topLeftComp);

		// Top Right Comp 생성(Weight Button)
		topRightComp = new Composite(topComp, SWT.NONE);
		GridData gd_topRightComp = new GridData(SWT.LEFT, SWT.LEFT, true, false, 1, 1);
		gd_topRightComp.widthHint = 100;
		gd_topRightComp.heightHint = 250;
		topRightComp.setLayout(new FillLayout(SWT.VERTICAL));
		topRightComp.setLayoutData(gd_topRightComp);

		// Bottom Comp 생성(Grid 처리)
		bottomComp = new Composite(mainComp, SWT.BORDER);
		GridData gd_bottomComp = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		bottomComp.setLayout(new FillLayout());
		bottomComp.setLayoutData(gd_bottomComp);

		// 무게등급 버튼 generate
		setWeightGradeButton();

		// 기본 화면 표현 처리(조회조건이 없으므로 바로 리스트 표현)
		displayWeightClass();

		// Zoom In/Out 버튼 설정
		configureZoomLevel();

		// ToolBar 설정
		initializeToolBar(getToolBarManager());

	}

	@Override
	protected void createActions() {
		
		// searchAction and saveAction are created here and must exist before initializeToolBar
		// adds them.
		super.createActions();
		
		searchAction = new TAction("SEARCH", IAction.AS_PUSH_BUTTON, "AVP_VWC_SEARCH") {
			
			public void run() {

				try {
					// Requeries with the current conditions and checked rows, then redraws the
					// graph with the new list.
					cllWeightDataList();
										
					xyGraphView.setCllWeightList(cllWeightList);
					xyGraphView.drawXyGraph();
					
					// The grid is rebuilt only when the request carries no pod and size filter,
					// that is when no row was checked. With checked rows only the graph changes,
					// and the grid keeps its rows and checks.
					if (null == reqDomain || null == reqDomain.getPodSizes() || reqDomain.getPodSizes().length == 0) {
						// The new root has to exist before saveInitWeightRankList reads its
						// children and before it is set as the viewer contents.
						createRootModel();

						/* 조회된 데이터를 임시 Table 에 insert */
						saveInitWeightRankList();

						getGraphicalViewer().setContents(rootModel);
					}
				} catch (Exception e) {
					// Any failure is logged and shown in an error dialog instead of leaving the
					// action.
					log.error(e.getMessage(), e);
					log.error("VesselWeightClass.createActions.Search", e);
					MessageDialog.openError(getSite().getWorkbenchWindow().getShell(), "ERROR", e.getMessage());
				}
			}
		};

		searchAction.setToolTipText("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));

		// -----------------------------------------------------------------------

		saveAction = new TAction("SAVE", IAction.AS_PUSH_BUTTON, "AVP_VWC_SAVE") {
			public void run() {

				try {
					// The grid is rebuilt from the last query's list and request right after
					// saving. This happens even when the confirmation was declined, because
					// saveWeightRankList then just returns.
					saveWeightRankList();

					createRootModel();
					getGraphicalViewer().setContents(rootModel);

				} catch (Exception e) {
					log.error(e.getMessage(), e);
					log.error("VesselWeightClass.createActions.Save", e);
					MessageDialog.openError(getSite().getWorkbenchWindow().getShell(), "ERROR", e.getMessage());
				}
			}
		};
		saveAction.setToolTipText("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));

		// -----------------------------------------------------------------------
		applyAction = new TAction("APPLY", IAction.AS_PUSH_BUTTON, "AVP_VWC_APPLY") {
			public void run() {

				try {
					// The dialog's open runs its own event loop and returns only once its shell is
					// disposed, so the flag read below is final.
					VesselWeightDirectionConfirmDialog dialog = new VesselWeightDirectionConfirmDialog(getSite().getWorkbenchWindow()
							.getShell(), reqDomain);
					dialog.open();
					
					// Only Yes sets the flag to Y. No leaves an empty string and closing the
					// window leaves null, and both skip the apply.
					if("Y".equals(dialog.getYesBtnFlag())) {
						applyCllMovinsWeight();
					}

				} catch (Exception e) {
					log.error(e.getMessage(), e);
					log.error("VesselWeightClass.createActions.Apply", e);
					MessageDialog.openError(getSite().getWorkbenchWindow().getShell(), "ERROR", e.getMessage());
				}
			}
		};
		applyAction.setToolTipText("Apply");
		applyAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_ACTAPPLY));
	}


	/**
	 * 무게 Check 첵크를 위한 선행처리(Vessel Weight 조회)
	 */
	private void cllWeightDataList() {

		// 조회조건 처리
		reqDomain = new CllVesselWeightClass();
		// A new request on every query, so filters from an earlier query never linger.
		reqDomain.setVessel(strVessel);
		reqDomain.setVoyage(strVoyage);
		reqDomain.setWeightScale(spnWgtInterval.getSelection());

		// Without a root model the request goes out with no pod and size filter.
		if(rootModel != null){
		List<UIBasicModel> childList = rootModel.getChildren();
		// The first pass only counts checked rows so the array can be sized exactly; the second
		// pass fills it in the same child order.
		int chkInx = 0;
		for (int inx1 = 0; inx1 < childList.size(); inx1++) {
			UIBasicModel child = childList.get(inx1);
			if (child instanceof WeightClassRowModel) {
				// The check value is a string, so only the exact text true counts; null or any
				// other value leaves the row out.
				if("true".equals(((WeightClassRowModel) child).getCheck())){
					chkInx++;
				}
			}
		}
		String[] podSizes = new String[chkInx];
		int podInx = 0;
		
		for (int inx2 = 0; inx2 < childList.size(); inx2++) {
			UIBasicModel child = childList.get(inx2);
			if (child instanceof WeightClassRowModel) {
				if("true".equals(((WeightClassRowModel) child).getCheck())){
					// Each entry joins pod and container size with an underscore; for example, pod
					// P1 and size 40 give P1_40.
					podSizes[podInx] = ((WeightClassRowModel) child).getPod() + "_" + ((WeightClassRowModel) child).getCntrSize();
					podInx ++;
				}
			}
		}
		// With no checked rows the pod sizes stay unset rather than becoming an empty array; the
		// search action treats both cases alike.
		if(podInx != 0){
			reqDomain.setPodSizes(podSizes);
		}}

		// Service 호출 처리
		cllWeightList = vesselWeightClass.getCllWeightList(reqDomain);

		// The request's maximum weight comes from the first returned row; a null or empty list
		// leaves it unset.
		if (cllWeightList != null && cllWeightList.size() > 0){
			// A zero maximum is replaced by 1.0. For example, a first row with 0.0 gives 1.0,
			// while 37.5 is copied as is.
			if(0.0 == cllWeightList.get(0).getMaxCntrWeight()){
				reqDomain.setMaxCntrWeight(1.0);
			}
			else{
				reqDomain.setMaxCntrWeight(cllWeightList.get(0).getMaxCntrWeight());
			}
		}
	}

	/**
	 * 기본 화면 데이터를 표현해주기 위한 처리 .
	 */
	private void displayWeightClass() {
		// asyncExec queues the work on the UI thread, so it runs after createPartControl has
		// returned and after the zoom and toolbar setup there. Inside, the query has to run first,
		// because the viewer, the graph and the initial save use the list and request it leaves
		// behind.
		Display display = PlatformUI.getWorkbench().getDisplay();
		display.asyncExec(new Runnable() {
			public void run() {
				cllWeightDataList();

				/** Grid 처리 */
				displayWeightClassViewer();

				/** Xy Grap 처리 */
				displayWeightXyGraphViewer();

				/*
				 * 기본 화면 조회에 대한 데이터를 임시 테이블에 저장(Data Condition 이 없는 상태에 대한 최초 조회)
				 */
				saveInitWeightRankList();

			}
		});
	}

	/** XyGraph 처리를 위한 fucntion **/
	private void displayWeightXyGraphViewer() {
		// A new graph is built over the query result here; later searches update it through
		// setCllWeightList and drawXyGraph instead.
		xyGraphView = new XyGraphView(topLeftComp, cllWeightList);
		topLeftComp.layout();
	}

	/** Grid 처리를 위한 function **/
	private void displayWeightClassViewer() {
		createGraphicalViewer(bottomComp);
		bottomComp.layout();
	}

	/** Weight Button 처리를 위한 function **/
	private void setWeightGradeButton() {
		// 버튼 생성
		weightGradeButtonView = new WeightGradeButtonView(topRightComp);
		topRightComp.layout();
	}

	/** Zoom In/Out 설정 **/
	private void configureZoomLevel() {
		// Zoom steps run from half size to eight times; the three fit entries add whole-diagram,
		// height and width choices.
		double[] zoomLevels = new double[] { 0.5, 0.75, 1.0, 1.5, 2.0, 2.5, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0 };

		ZoomManager manager = getRootEditPart().getZoomManager();

		IAction contextzoomin = new ZoomInAction(manager);
		IAction contextzoomout = new ZoomOutAction(manager);

		// Registering them is what lets initializeToolBar find them by their GEF ids.
		getActionRegistry().registerAction(contextzoomin);
		getActionRegistry().registerAction(contextzoomout);

		manager.setZoomLevels(zoomLevels);

		List<String> contributions = new ArrayList<>();
		contributions.add(ZoomManager.FIT_ALL);
		contributions.add(ZoomManager.FIT_HEIGHT);
		contributions.add(ZoomManager.FIT_WIDTH);
		manager.setZoomLevelContributions(contributions);

	}

	/**
	 * 조회조건 처리 Weight Rank List의 내용을 Weight Rank Table 에 저장한다.
	 */
	private void saveWeightRankList() {

		if (!confirmMessage("QN002"))
			return;

		List<UIBasicModel> childList = rootModel.getChildren();
		// An empty grid shows a warning instead of saving. Otherwise the session user is stamped
		// as both creator and updater before the provider call in SAVE mode.
		if (childList != null && childList.size() != 0) {
			reqDomain.setCreateUserId(session.getUserId());
			reqDomain.setUpdateUserId(session.getUserId());
			modelProvider.saveWeightClass(rootModel, reqDomain, "SAVE");

			messageHandler.openMessage("IN003");
		} else {

			messageHandler.openMessageChange("WN000", "#usermsg#", "There is no data to save.");

		}
	}

	/**
	 * 조회된 Weight Rank List의 내용을 임시 테이블에 저장한다.
	 */
	private void saveInitWeightRankList() {

		// Works like a save but in INIT mode, with no confirmation and no messages, and an empty
		// grid does nothing. It reads rootModel directly, so a root model has to exist already.
		List<UIBasicModel> childList = rootModel.getChildren();
		if (childList != null && childList.size() > 0) {
			reqDomain.setCreateUserId(session.getUserId());
			reqDomain.setUpdateUserId(session.getUserId());
			modelProvider.saveWeightClass(rootModel, reqDomain, "INIT");
		}
	}

	
	private void applyCllMovinsWeight() {

		List<UIBasicModel> childList = rootModel.getChildren();
		if (childList != null && childList.size() != 0) {
			reqDomain.setCreateUserId(session.getUserId());
			reqDomain.setUpdateUserId(session.getUserId());
			
			// The provider applies the request from the last query; any entries it returns are
			// treated as errors and listed in a dialog.
			errorList = modelProvider.applyCllMovinsWeight(reqDomain);
			if (errorList != null && errorList.size() > 0) {
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				AvpErrorListDialog dialog = new AvpErrorListDialog(window.getShell(), errorList);
				dialog.open();				
			}
			else{
				messageHandler.openMessage("IN003");
			}
			
		} else {
			messageHandler.openMessageChange("WN000", "#usermsg#", "There is no data to apply.");
		}
	}
	
	/**
	 * Message Dialog ok/cancel return value
	 * 
	 * @param msgCode
	 * @return
	 */
	private boolean confirmMessage(String msgCode) {
		// Header and body come from the message handler; the result is true only when the user
		// answers Yes.
		IMessage message = messageHandler.getMessage(msgCode);
		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), message.getHeader(),
				message.getBody());
	}

}
