/*
 * Shows, for one container, the yard slot that the allocation algorithm picked and the logs behind
 * that pick. It works in either plain allocation mode or rehandling mode, and the constructor flag
 * fixes which. The constructor builds a row of read-only fields (container, estimated location,
 * G.F or yard crane, error) above a tab folder of log tabs. estimate or estimateWithResult then
 * fetch an AlgorSlotChosen from the inherited service, fill the fields, and pass the result to the
 * inherited log display and, outside rehandling, to the categorizer log. The score tab is drawn
 * lazily through the isFirst flag, which the tab listener and resetScoringLog share, while two
 * buttons open a container detail view and a yard section view for the estimated block and bay.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.yard.model.AlgorSlotChosen;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.LocationType;
import com.evratia.tos.loc.Position;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.eq.cntr.categorizer.log.CateLogLogic;
import com.evratia.tos.ui.eq.cntr.categorizer.log.impl.CateLogLogicView;
import com.evratia.tos.ui.yard.handlers.IYardSectionViewHandler;
import com.evratia.tos.ui.yard.score.log.IYardScoreLogOpenCommand;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewSite;

public class EstimateContainerInfoCommonComposite extends EstimateContainerInfoCommonBase {

	public static final String ID = "com.evratia.tos.pno.yard.log.ui.EstimateContainerInfoView4Log";

	private static final String TEXT_CntrNo = "CNTR";

	/**
	 * Categorizer log for the G.F tab. It is created only outside rehandling mode, and every use
	 * of it sits behind a !isRehandling check.
	 */
	private CateLogLogic cateLogLogic;
	private String cntrNo;

	private Label lblCntrNo;
	private Text txtCntrNo;
	private Text txtGF;
	private Text txtMchn;
	private Text txtLoc;
	private Text txtError;

	private Button btSectionView;
	private Button btContainerInfoView;

	private boolean isRehandling = false;

	private IViewSite iViewSite;

	/**
	 * Title for every error dialog. The constructor switches it to Yard Allocation outside
	 * rehandling mode.
	 */
	private String messageTile = "Yard Rehandling Allocation";

	/**
	 * Planned location from the last successful estimate. It stays null until one succeeds, and
	 * the section view button does nothing while it is null.
	 */
	private Loc estLoc;

	/**
	 * True while the score tab still has to be drawn for the current estimate. resetScoringLog
	 * sets it back to true, and it is cleared once the tab has been drawn.
	 */
	private boolean isFirst = true;
	/**
	 * Kept so that resetScoringLog can see which tab is open.
	 */
	private TabFolder logTabFolder;

	public EstimateContainerInfoCommonComposite(Composite parent, int style, boolean isRehandling, IViewSite iViewSite, IYardScoreLogOpenCommand iYardScoreLogOpenCommand){
		super(parent, style, isRehandling, false);

		// Both fields are set before createPartControl because the widgets built there depend on
		// the mode. The G.F tab also calls createComposite on cateLogLogic, so cateLogLogic must
		// exist first.
		this.isRehandling = isRehandling;
		this.iViewSite = iViewSite;

		if(!isRehandling) {
			cateLogLogic = new CateLogLogicView(false);
			messageTile = "Yard Allocation";
		}

		setLayout(new FillLayout());

		createPartControl(parent);
	}

	private void createPartControl(Composite parent) {

		Composite topForm = createTopComposite(parent);

		createCntrInfo(topForm);

		createLogPart(topForm);
		initializeMenu();
	}

	private Composite createTopComposite(Composite parent) {

		// The top form is a child of this composite, whose FillLayout makes it fill the whole
		// area.
		Composite topForm = new Composite(this, SWT.NONE);
		topForm.setLayout(new GridLayout(1, false));
		GridData gd_topForm = new GridData(SWT.FILL, SWT.TOP, false, false, 0, 0);
		topForm.setLayoutData(gd_topForm);
		return topForm;
	}

	private void createCntrInfo(Composite parent) {

		/* Search condition */
		Composite searchForm = new Composite(parent, SWT.NONE);
		searchForm.setLayout(new GridLayout(11, false));
		GridData gd_searchForm = new GridData(SWT.FILL, SWT.TOP, false, false, 0, 0);
		gd_searchForm.heightHint = 1* 30;
		searchForm.setLayoutData(gd_searchForm);

		// Height hint shared by every text field in the row.
		int searchFormHeightHint = 15;

		lblCntrNo = new Label(searchForm, SWT.NONE);
		lblCntrNo.setText(TEXT_CntrNo);

		txtCntrNo = new Text(searchForm, SWT.BORDER);
		GridData gd_txtCntrNo = new GridData(SWT.TOP, SWT.CENTER, false, false, 0, 0);
		gd_txtCntrNo.widthHint = 85;
		gd_txtCntrNo.heightHint = searchFormHeightHint;
		txtCntrNo.setLayoutData(gd_txtCntrNo);
		// The fields are display-only; fillCntrInfo writes them after each estimate.
		txtCntrNo.setEditable(false);

		btContainerInfoView = new Button(searchForm, SWT.NONE);
		btContainerInfoView.setImage(ResourceManager.getPluginImageDescriptor("icons/env/ContInq.png").createImage());
		btContainerInfoView.setToolTipText("Container detail infomation");
		GridData gd_btContainerInfoView = new GridData(SWT.FILL, SWT.FILL, false, false, 0, 0);
		btContainerInfoView.setLayoutData(gd_btContainerInfoView);
		btContainerInfoView.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent event) {

				// Reads the displayed number, which stays empty until an estimate has filled it.
				String cntrNo = txtCntrNo.getText();
				MessageHandler.openContainerDetail(cntrNo, "");
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent event) {
			}
		});

		Label lblLoc = new Label(searchForm, SWT.NONE);
		lblLoc.setText(" E.LOC");

		txtLoc = new Text(searchForm, SWT.BORDER);
		GridData gd_txtLoc = new GridData(SWT.TOP, SWT.CENTER, false, false, 0, 0);
		gd_txtLoc.widthHint = 75;
		gd_txtLoc.heightHint = searchFormHeightHint;
		txtLoc.setLayoutData(gd_txtLoc);
		txtLoc.setEditable(false);

		btSectionView = new Button(searchForm, SWT.NONE);
		btSectionView.setImage(ResourceManager.getPluginImageDescriptor("icons/yard/yardplan.png").createImage());
		GridData gd_btSectionView = new GridData(SWT.FILL, SWT.FILL, false, false, 0, 0);
		btSectionView.setLayoutData(gd_btSectionView);
		btSectionView.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent arg0) {

				// No estimate has succeeded yet, so there is no block or bay to show.
				if(estLoc == null) {
					return;
				}

				List<Location> locList = new ArrayList<Location>();
				// Only the block and bay of the estimated location are passed, and the numeric bay
				// is turned into text for the second index.
				Location yardLoc = new Location();
				yardLoc.setPsnIdxNo1(estLoc.getBlock());
				yardLoc.setPsnIdxNo2(String.valueOf(estLoc.getBay()));
				locList.add(yardLoc);

				YardSectionProperties prop = new YardSectionProperties();
				prop.setLocations(locList);
				prop.setTimePerspective(TimePerspective.CURRENT);
				prop.setZoomLevel(1.0d);
				prop.setShowLocationTree(false);
				prop.setSingleView(true);

				IYardSectionViewHandler handler = OpusUIServiceFinder.getService(IYardSectionViewHandler.class);
				handler.openYardSectionView(prop);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {
			}
		});

		// Rehandling shows the yard crane in this slot and plain allocation shows the G.F. Only
		// the matching text field is created, so the other one stays null for the life of the
		// composite.
		if(isRehandling) {
			Label lblMchn = new Label(searchForm, SWT.NONE);
			lblMchn.setText(" YC");

			txtMchn = new Text(searchForm, SWT.BORDER);
			GridData gd_txtMchn = new GridData(SWT.TOP, SWT.CENTER, false, false, 0, 0);
			gd_txtMchn.widthHint = 150;
			gd_txtMchn.heightHint = searchFormHeightHint;
			txtMchn.setLayoutData(gd_txtMchn);
			txtMchn.setEditable(false);
		}else {
			Label lblGF = new Label(searchForm, SWT.NONE);
			lblGF.setText(" G.F");

			txtGF = new Text(searchForm, SWT.BORDER);
			GridData gd_txtGF = new GridData(SWT.TOP, SWT.CENTER, false, false, 0, 0);
			gd_txtGF.widthHint = 150;
			gd_txtGF.heightHint = searchFormHeightHint;
			txtGF.setLayoutData(gd_txtGF);
			txtGF.setEditable(false);
		}

		Label lblError = new Label(searchForm, SWT.NONE);
		lblError.setText(" ERROR");

		txtError = new Text(searchForm, SWT.BORDER);
		GridData gd_txtError = new GridData(SWT.TOP, SWT.CENTER, false, false, 0, 0);
		gd_txtError.widthHint = 110;
		gd_txtError.heightHint = searchFormHeightHint;
		txtError.setLayoutData(gd_txtError);
		txtError.setEditable(false);
	}

	private void createLogPart(Composite parent) {

		TabFolder tabFolder = new TabFolder(parent, SWT.NONE);
		logTabFolder = tabFolder;
		GridData gd_tabFolder = new GridData(SWT.FILL, SWT.FILL, true, true);
		tabFolder.setLayoutData(gd_tabFolder);
		// The listener draws the score tab the first time it is selected after each estimate.
		tabFolder.addSelectionListener(makeSelectionListener(tabFolder));

		// Outside rehandling the tabs are G.F, Constraint List, Score List; in rehandling they are
		// Constraint List, Score List. So the score tab is index 2 or 1, and makeSelectionListener
		// and resetScoringLog rely on these indices.
		if(!isRehandling) {
			TabItem tabItemCateList = new TabItem(tabFolder, SWT.NONE);
			tabItemCateList.setText("G.F");

			Composite compCateLog = new Composite(tabFolder, SWT.FILL);
			compCateLog.setLayout(new GridLayout(1, false));
			tabItemCateList.setControl(compCateLog);

			cateLogLogic.createComposite(compCateLog);
		}

		TabItem tabItemConst = new TabItem(tabFolder, SWT.NONE);
		tabItemConst.setText("Constraint List");

		Composite compConstLog = new Composite(tabFolder, SWT.FILL);
		compConstLog.setLayout(new GridLayout(1, false));
		tabItemConst.setControl(compConstLog);

		constraintLogLogic.createComposite(compConstLog);

		TabItem tabItemScore = new TabItem(tabFolder, SWT.NONE);
		tabItemScore.setText("Score List");

		Composite compScoreLog = new Composite(tabFolder, SWT.FILL);
		compScoreLog.setLayout(new GridLayout(1, false));
		tabItemScore.setControl(compScoreLog);

		yardScoreLogLogic.createComposite(compScoreLog);

		// Opens on Constraint List (index 1) instead of G.F. Rehandling keeps the default first
		// tab, which is also Constraint List.
		if(!isRehandling) {
			tabFolder.setSelection(1);
		}
	}

	private void initializeMenu() {
		this.iViewSite.getActionBars().getMenuManager();
	}

	@Override
	public void dispose(){
		// Clears the container selection held by the shared CommonContainerMasterDomain singleton
		// before the widgets are disposed.
		CommonContainerMasterDomain.getInstance().setSelectedContArr(null);
		super.dispose();
	}

	public void estimate(List<String> cntrNos){

		// Only the first container number is estimated, so the list must hold at least one entry;
		// an empty list makes get(0) throw.
		String selCntrNo =  cntrNos.get(0);

		AlgorSlotChosen algorSlotChosen = null;

		if(isRehandling) {

			// Rehandling needs the container to sit in a yard block (location type YDB) and a yard
			// crane for its position. Each failed check shows an error dialog and leaves the
			// fields as they were.
			Cntr cntr = getCntr(selCntrNo);

			if(cntr == null) {
				MessageHandler.openMessage(messageTile,"Container info does not exists.","ERROR");
				return;
			}

			com.evratia.tos.loc.Location curLoc = cntr.getCurLoc();
			if(curLoc ==null || curLoc.getLocationType() != LocationType.YDB ) {
				MessageHandler.openMessage(messageTile,"There isn't a selected container in a block.","ERROR");
				return;
			}

			Position curPosition = curLoc.getPosition();
			getYardCraneId(curPosition);

			// yardCraneId is the inherited field read after getYardCraneId; a null or empty value
			// ends the estimate here.
			if(yardCraneId ==null || "".equals(yardCraneId)) {
				MessageHandler.openMessage(messageTile,"Dose not exist available yard crane.","ERROR");
				return;
			}

			algorSlotChosen = algorPrePlanLocationService.getPreRhPositionCheckFuture4Logging(cntr.getId() ,yardCraneId);

		}else {
			algorSlotChosen = getUserPlanCheckFuture(selCntrNo);
		}

		// Both branches can yield null: the service may return nothing, or, outside rehandling,
		// the result list may be empty.
		if(algorSlotChosen == null) {
			MessageHandler.openMessage(messageTile,"Container info does not exists.","ERROR");
			return;
		}

		fillCntrInfo(algorSlotChosen);

		// resetScoringLog runs after showLog, so a score tab that is already open is redrawn for
		// this result straight away.
		showLog(algorSlotChosen, isRehandling, false);
		resetScoringLog();

		if(!isRehandling) {
			showCateLog(algorSlotChosen);
		}
	}

	private void showCateLog(AlgorSlotChosen algorSlotChosen) {
		cateLogLogic.setCateLogList(algorSlotChosen.getCategorizerLogs());
	}

	private AlgorSlotChosen getUserPlanCheckFuture(String cntrNo) {

		List<String> contNos = new ArrayList<>();
		contNos.add(cntrNo);

		List<AlgorSlotChosen> retList = algorPrePlanLocationService.getUserPlanCheckFuture4Logging(contNos);
		// A null or empty reply gives null, which estimate reports as missing container info.
		// Otherwise the first entry is taken, since only one number was sent.
		if(retList == null || retList.size() == 0) {
			return null;
		}

		return retList.get(0);
	}

	/** Loads the scoring log the first time the score tab is selected after each estimate. */
	private SelectionListener makeSelectionListener(final TabFolder tabFolder) {

		return new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent event) {

				// Only the first switch onto the score tab after an estimate draws it; later
				// switches keep what is already shown.
				if(!isFirst) {
					return;
				}

				int selIdx = tabFolder.getSelectionIndex();
				// Example: outside rehandling, selecting tab 1 (Constraint List) returns here and
				// leaves isFirst true, while selecting tab 2 draws the scores.
				if(isRehandling && selIdx != 1) {
					return;
				}
				if(!isRehandling && selIdx != 2) {
					return;
				}

				isFirst = false;

				showScoringLog();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent event) {
			}
		};
	}

	/** Draws the new estimate's score list now if its tab is open, else when it is next selected. */
	private void resetScoringLog() {
		// The tab listener fires only when the selection changes, so a score tab that is already
		// open is handled here by drawing it at once.
		isFirst = true;
		if (logTabFolder.getSelectionIndex() == (isRehandling ? 1 : 2)) {
			isFirst = false;
			showScoringLog();
		}
	}

	private void fillCntrInfo(AlgorSlotChosen algorSlotChosen) {

		if(algorSlotChosen == null) {
			return;
		}

		// The number from the result, not the one requested, is shown and kept in cntrNo.
		cntrNo = algorSlotChosen.getCntrNo();
		txtCntrNo.setText(cntrNo);

		if(isRehandling) {

			// txtMchn exists only in rehandling mode, which matches this branch.
			txtMchn.setText(yardCraneId);

		}else {

			String mode = algorSlotChosen.getAllocationMode();
			String advancedModeStr = "";
			// The mode goes through fixNullString before the test, and a non-empty mode is
			// appended in parentheses; for example, mode A gives the suffix (A).
			if(!"".equals(NullChecker.fixNullString(mode)))
				advancedModeStr = "(" + mode + ")";

			txtGF.setText(makeYardPlanGroupGactor(algorSlotChosen)+advancedModeStr);
		}

		// Kept for the section view button.
		estLoc = algorSlotChosen.getPlanLoc();

		txtLoc.setText(makePlanLocCtnt(algorSlotChosen.getPlanLoc(), algorSlotChosen.getCntrIso()));

		txtError.setText(makeErrorMsg(algorSlotChosen));
	}

	/**
	 * Changes only the flag. The tabs and fields that the constructor built for the earlier mode
	 * stay as they are, and cateLogLogic is neither created nor dropped.
	 */
	public void setRehandling(boolean isRehandling) {
		this.isRehandling = isRehandling;
	}

	/**
	 * Estimates from containers that were already pre-processed, instead of from a container
	 * number. A null result returns quietly without an error dialog, unlike estimate.
	 */
	public void estimateWithResult(List<AlgorSlotChosen> preProcessingCntrs, Cntr cntr) {

		AlgorSlotChosen algorSlotChosen = algorPrePlanLocationService.getUserPlanCheckFuture4LoggingWithPreProcessing(
		                                                preProcessingCntrs ,cntr );

		if(algorSlotChosen == null) return;

		fillCntrInfo(algorSlotChosen);

		showLog(algorSlotChosen, isRehandling, false);
		resetScoringLog();

		if(!isRehandling) {
			showCateLog(algorSlotChosen);
		}
	}
}
