/*
 * Shows one container's details in a form, looks them up by container number, and in the Single
 * Correction view also saves edits back. Typing a number and pressing Enter or Search calls
 * refresh, which loads the record plus a list of event points. The arrow buttons then step through
 * that list by moving searchIdx and calling refresh again. The loaded record, kept in
 * inquiryDomain, is the shared state that every popup button, the button-enabling rules and the
 * save path read. Saving runs saveValidation, then builds a new record from the old one plus the
 * form values, and sends both to the correction service.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.dto.container.control.DataCorrectionControl;
import com.evratia.tos.dto.container.model.ContainerInquiryDomainVO;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.general.command.ContainerInquiryPopupHandler;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ContainerInquiryView extends TerminalBaseView {
	// [start] implement abstract method
	@Override
	public void receiveInternalEvent(TEvent opusEvent) {}

	@Override
	public void receiveMDSEvent(TEvent opusEvent) {}
	// [end] implement abstract method

	public static final String ID = "com.evratia.tos.pno.general.view.ContainerInquiryView";

	private static final Logger log = Logger.getLogger(ContainerInquiryView.class);

	/**
	 * Compared with the view's secondary id to tell whether this instance is the Single Correction
	 * screen.
	 */
	private final String MENU_CORRECT = "Single Correction";

	private ContainerInquiryComposite inquiryDetail;

	/**
	 * Points returned by a fresh search. Each map holds "cdCodeName" (the display text), "cdName"
	 * (sent as dataGubun) and "cdCode" (sent as point). It is null until a search returns points
	 * and after the container number changes.
	 */
	private ArrayList<HashMap<String, String>> pointList;

	/**
	 * Record shown at present, or null when nothing is loaded. Every popup handler returns early
	 * on null, and the save path copies it as its base.
	 */
	private ContainerInquiryDomainVO inquiryDomain;

	private String secondaryId;

	/**
	 * Position in pointList of the point being viewed. A new search sets it to 0.
	 */
	private int searchIdx;

	private Text txiCurPoint;
	private Text txiContNo;

	private Button btnFirst;
	private Button btnPrev;
	private Button btnNext;
	private Button btnEnd;
	private Button btnDateTime;
	private Button btnJobActivated;
	private Button btnJobHistory;
	private Button btnDataChange;
	private Button btnRehandling;
	private Button btnHazardous;
	private Button btnReefer;
	private Button btnHold;
	private Button btnNest;

	private Label lblStatistics;
	private Button btnVspHistory;
	private TAction saveAction;

	public ContainerInquiryView() {
		// Register for internal and refresh events by OR-ing both listener flags into one mask.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	@Override
	public void createPartControl(Composite composite) {
		// The secondary id is stored before the base setup and widget creation run, so it is
		// already set for the toolbar and the detail composite.
		secondaryId = getViewSite().getSecondaryId();

		super.createPartControl(composite);
		ScrolledComposite scrolledComposite = new ScrolledComposite(composite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);

		Composite borderComposite = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gl_borderComposite = new GridLayout(1, false);
		gl_borderComposite.horizontalSpacing = 0;
		gl_borderComposite.verticalSpacing = 0;
		gl_borderComposite.marginHeight = 0;
		borderComposite.setLayout(gl_borderComposite);
		borderComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Group searchGroup = new Group(borderComposite, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight = 0;
		// Eight columns so the label, number field, four arrow buttons, point field and statistics
		// label fit on one row.
		gridLayout_1.numColumns = 8;
		searchGroup.setLayout(gridLayout_1);
		GridData gd_searchGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_searchGroup.widthHint = 1000;
		searchGroup.setLayoutData(gd_searchGroup);

		Label lblContNo = new Label(searchGroup, SWT.CENTER);
		lblContNo.setText("Container");

		txiContNo = new Text(searchGroup, SWT.BORDER | SWT.LEFT | SWT.CENTER);
		// Caps container number input at 17 characters.
		txiContNo.setTextLimit(17);
		GridData gd_txtContNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtContNo.widthHint = 120;
		txiContNo.setLayoutData(gd_txtContNo);

		btnFirst = new Button(searchGroup, SWT.NONE);
		btnFirst.setText("|◀");
		GridData gd_btnFirst = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_btnFirst.widthHint = 25;
		btnFirst.setLayoutData(gd_btnFirst);

		btnPrev = new Button(searchGroup, SWT.NONE);
		btnPrev.setText("◀");
		GridData gd_btnPrev = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_btnPrev.widthHint = 25;
		btnPrev.setLayoutData(gd_btnPrev);

		// Read-only: it only shows the chosen point's cdCodeName. refresh treats an empty value as
		// a new search.
		txiCurPoint = new Text(searchGroup, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtCurPoint = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtCurPoint.widthHint = 170;
		txiCurPoint.setLayoutData(gd_txtCurPoint);

		btnNext = new Button(searchGroup, SWT.NONE);
		btnNext.setText("▶");
		GridData gd_btnNext = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_btnNext.widthHint = 25;
		btnNext.setLayoutData(gd_btnNext);

		btnEnd = new Button(searchGroup, SWT.NONE);
		btnEnd.setText("▶|");
		GridData gd_btnEnd = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_btnEnd.widthHint = 25;
		btnEnd.setLayoutData(gd_btnEnd);

		lblStatistics = new Label(searchGroup, SWT.CENTER);
		lblStatistics.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		lblStatistics.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
		lblStatistics.setText("Vessel Generation Completed");
		// Hidden by default. refresh shows it only in Single Correction mode when the record's
		// statistics flag is "Y", and clearAll hides it again.
		lblStatistics.setVisible(false);

		Group buttonGroup = new Group(borderComposite, SWT.NONE);
		GridData gd_buttonGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_buttonGroup.widthHint = 1000;
		buttonGroup.setLayoutData(gd_buttonGroup);
		GridLayout gl_buttonGroup = new GridLayout();
		gl_buttonGroup.verticalSpacing = 0;
		gl_buttonGroup.marginHeight = 0;
		gl_buttonGroup.numColumns = 11;
		buttonGroup.setLayout(gl_buttonGroup);

		btnDateTime = new Button(buttonGroup, SWT.NONE);
		btnDateTime.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		btnDateTime.setText("Date Time");
		GridData gd_btnDateTime = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnDateTime.widthHint = 100;
		btnDateTime.setLayoutData(gd_btnDateTime);

		btnJobHistory = new Button(buttonGroup, SWT.NONE);
		btnJobHistory.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		btnJobHistory.setText("Job History");
		GridData gd_btnJobHistory = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnJobHistory.widthHint = 100;
		btnJobHistory.setLayoutData(gd_btnJobHistory);

		btnDataChange = new Button(buttonGroup, SWT.NONE);
		btnDataChange.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		btnDataChange.setText("Data Change");
		GridData gd_btnDataChange = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnDataChange.widthHint = 100;
		btnDataChange.setLayoutData(gd_btnDataChange);

		btnRehandling = new Button(buttonGroup, SWT.NONE);
		btnRehandling.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		btnRehandling.setText("Rehandling");
		GridData gd_btnRehandling = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnRehandling.widthHint = 100;
		btnRehandling.setLayoutData(gd_btnRehandling);

		btnHazardous = new Button(buttonGroup, SWT.NONE);
		btnHazardous.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		// Hazardous, Reefer and Nest start disabled. refresh enables them from the loaded record's
		// commodity and nest flags.
		btnHazardous.setEnabled(false);
		btnHazardous.setText("Hazardous");
		GridData gd_btnHazardous = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnHazardous.widthHint = 100;
		btnHazardous.setLayoutData(gd_btnHazardous);

		btnReefer = new Button(buttonGroup, SWT.NONE);
		btnReefer.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		btnReefer.setEnabled(false);
		btnReefer.setText("Reefer");
		GridData gd_btnReefer = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnReefer.widthHint = 60;
		btnReefer.setLayoutData(gd_btnReefer);

		btnHold = new Button(buttonGroup, SWT.NONE);
		btnHold.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		btnHold.setText("Hold");
		GridData gd_btnHold = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnHold.widthHint = 60;
		btnHold.setLayoutData(gd_btnHold);

		// The Job Activated button exists only when this config flag is true.
		// createControlListener checks the same flag before attaching its listener, so the button
		// is never touched when it was not created.
		if (ConfigCache.getBoolean(ConfigIds.ACTIVATED_JOB_YN)) {
			btnJobActivated = new Button(buttonGroup, SWT.NONE);
			btnJobActivated.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
			btnJobActivated.setText("Job Activated");
			GridData gd_btnJobActivated = new GridData(SWT.CENTER, SWT.CENTER, false, false);
			gd_btnJobActivated.widthHint = 100;
			btnJobActivated.setLayoutData(gd_btnJobActivated);
		}

		btnNest = new Button(buttonGroup, SWT.NONE);
		btnNest.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		btnNest.setEnabled(false);
		btnNest.setText("Nest");
		GridData gd_btnNest = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnNest.widthHint = 60;
		btnNest.setLayoutData(gd_btnNest);

		// Empty label fills one grid cell so Plan History sits one column further right.
		new Label(buttonGroup, SWT.NONE);

		btnVspHistory = new Button(buttonGroup, SWT.NONE);
		btnVspHistory.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		btnVspHistory.setText("Plan History");
		GridData gd_btnVspHistory = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnVspHistory.widthHint = 100;
		btnVspHistory.setLayoutData(gd_btnVspHistory);

		Composite bodyComposite = new Composite(borderComposite, SWT.NONE);
		bodyComposite.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		GridLayout gl_bodyComposite = new GridLayout(1, false);
		gl_bodyComposite.marginHeight = 0;
		bodyComposite.setLayout(gl_bodyComposite);

		inquiryDetail = new ContainerInquiryComposite(bodyComposite, SWT.NONE);
		// The menu id is set before createCompositeMain so the composite has it while it builds.
		inquiryDetail.menuID = secondaryId;
		inquiryDetail.createCompositeMain();
		inquiryDetail.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));

		// Runs after every child exists so the scroll area can be sized to the finished content.
		CommonCompositeHandler.setScrollViewSize(scrolledComposite, borderComposite);

		createControlListener();
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		TAction searchAction = new TAction("Search", 1, "CNT_INQ_MGT_SCH") {
			@Override
			public void run() {
				// Clearing the point text makes refresh run a NEW search, which reloads the point
				// list from scratch instead of reusing the current point.
				txiCurPoint.setText("");
				refresh(null);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		// NOTE: Single Correction인 경우
		if (MENU_CORRECT.equals(secondaryId)) {
			saveAction = new TAction("Save", 1, "CNT_SIG_CRT_SAVE") {
				@Override
				public void run() {
					try {
						saveDataCorrection();
					} catch (Exception e) {
						log.error("ContainerInquiryView.saveDataCorrection", e);
						MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
					}
				}
			};
			saveAction.setId("Save");
			saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
			saveAction.setToolTipText("Save Data");
			toolbarManager.add(saveAction);
		}
	}

	private void createControlListener() {
		txiContNo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Any edit of the container number drops the point list, index, record and point
				// text. The arrow buttons and popups then have nothing to act on until a new
				// search.
				clearAll(true);
			}
		});

		txiContNo.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				// Upper-cases text before it is inserted, so typed or pasted letters reach the
				// field and the search already in capitals.
				e.text = e.text.toUpperCase();
			}
		});

		// 컨테이너 번호 입력창에 엔터 입력시 조회
		txiContNo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Enter in the number field searches the same way as the Search action, but keeps
				// any point already shown.
				if (e.character == SWT.CR) {
					ContainerInquiryView.this.refresh(null);
				}
			}
		});

		btnFirst.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Jumps to the last index of pointList, the opposite end from the entry a new
				// search selects.
				searchIdx = pointList.size() - 1;
				txiCurPoint.setText(pointList.get(searchIdx).get("cdCodeName"));
				refresh(null);
			}
		});

		btnPrev.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Moves toward the end of the list by raising the index. At the last index it does
				// nothing and skips the reload.
				if (searchIdx < pointList.size() - 1) {
					searchIdx++;
				} else {
					return;
				}
				txiCurPoint.setText(pointList.get(searchIdx).get("cdCodeName"));
				refresh(null);
			}
		});

		btnNext.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Moves back toward index 0. At 0 it returns without reloading.
				if (searchIdx != 0) {
					searchIdx--;
				} else {
					return;
				}
				txiCurPoint.setText(pointList.get(searchIdx).get("cdCodeName"));
				refresh(null);
			}
		});

		btnEnd.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Returns to index 0, the point a new search selects by default.
				searchIdx = 0;
				txiCurPoint.setText(pointList.get(searchIdx).get("cdCodeName"));
				refresh(null);
			}
		});

		btnDateTime.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (inquiryDomain == null) {
					return;
				}
				// In Single Correction mode the popup is opened with true. The record it returns
				// replaces inquiryDomain, so changes made in the popup are carried into a later
				// save.
				if (MENU_CORRECT.equals(getViewSite().getSecondaryId())) {
					inquiryDomain = ContainerInquiryPopupHandler.openDateTimePopUp(inquiryDomain, true);
				} else {
					inquiryDomain = ContainerInquiryPopupHandler.openDateTimePopUp(inquiryDomain, false);
				}
			}
		});

		if (ConfigCache.getBoolean(ConfigIds.ACTIVATED_JOB_YN)) {
			btnJobActivated.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					if (inquiryDomain == null) {
						return;
					}
					ContainerInquiryPopupHandler.openJobActivatedPopUp(inquiryDomain.getContNo(), inquiryDomain.getPoint());
				}
			});
		}

		btnJobHistory.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (inquiryDomain == null) {
					return;
				}
				ContainerInquiryPopupHandler.openJobHistoryPopUp(inquiryDomain.getContNo(), inquiryDomain.getPoint());
			}
		});

		btnDataChange.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Always false here, so the data change popup is never opened in its reefer
				// variant from this button.
				boolean isReefer = false;
				if (inquiryDomain == null) {
					return;
				}
				ContainerInquiryPopupHandler.openDataChangePopUp(inquiryDomain.getContNo(), inquiryDomain.getPoint(), isReefer);
			}
		});

		btnRehandling.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (inquiryDomain == null) {
					return;
				}
				ContainerInquiryPopupHandler.openRehandlingPopUp(inquiryDomain.getContNo(), inquiryDomain.getPoint());
			}
		});

		btnHazardous.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (inquiryDomain == null) {
					return;
				}
				ContainerInquiryPopupHandler.openHazardousPopUp(inquiryDomain);
			}
		});

		btnReefer.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (inquiryDomain == null) {
					return;
				}
				ContainerInquiryPopupHandler.openReeferPopUp(inquiryDomain.getContNo(), inquiryDomain.getPoint());
			}
		});

		btnHold.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (inquiryDomain == null) {
					return;
				}
				ContainerInquiryPopupHandler.openHoldListPopUp(inquiryDomain);
			}
		});

		btnNest.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (inquiryDomain == null) {
					return;
				}
				String slaveCont = "N";
				String nestNo = "";
				// The nest container number is passed only when the record's nest flag is
				// non-empty. Otherwise an empty string is sent.
				if (!NullChecker.isNullOrEmpty(inquiryDomain.getNestChk())) {
					nestNo = inquiryDomain.getNestCont();
					slaveCont = "N";
				}
				ContainerInquiryPopupHandler.openNestContainerPopUp(inquiryDomain.getContNo(), inquiryDomain.getPoint(), slaveCont, nestNo);
			}
		});

		btnVspHistory.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (inquiryDomain == null) {
					return;
				}
				ContainerInquiryPopupHandler.openVspHistoryPopUp(inquiryDomain);
			}
		});
	}

	@Override
	public void refresh(TEvent opusEvent) {
		// A blank number, or one shorter than 4 characters after trimming, shows message WY027,
		// selects the field and stops before any service call.
		String contNo = txiContNo.getText().trim();
		if (NullChecker.isNullOrEmpty(contNo) || (contNo.length() < 4)) {
			LogWriter.warnTracking(this.getClass(), "Input Container No");
			MessageHandler.openMessage("WY027");
			txiContNo.setFocus();
			txiContNo.selectAll();
			return;
		}

		// Keeps the point list and index, because a POINT search still needs them, but resets the
		// notice, the flag buttons and the detail form.
		clearAll(false);

		try {
			ContainerInquiryControl inquiryControl = (ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService");
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("contNo", txiContNo.getText());
			param.put("point", "");
			param.put("dataGubun", "");
			param.put("tmnlInCode", "");

			// NEW when no point is shown: the service gets empty point and dataGubun, and its
			// reply supplies the point list. Otherwise POINT: the current list entry's cdName and
			// cdCode are sent to load that point's data.
			String searchCase = "POINT";
			if (NullChecker.isNullOrEmpty(txiCurPoint.getText())) {
				searchCase = "NEW";
			} else {
				HashMap<String, String> pointMap = pointList.get(searchIdx);
				param.put("dataGubun", pointMap.get("cdName"));
				param.put("point", String.valueOf(pointMap.get("cdCode")));
			}

			ResultDataDomain resultDomain = inquiryControl.getContainerInfo(param);
			if (resultDomain != null) {
				if (resultDomain.isSuccess()) {
					// The result list holds the record at index 0 and, on a NEW search, the point
					// list at index 1. An empty or null list ends the search with the form already
					// cleared.
					ArrayList<?> resultDataList = (ArrayList<?>) resultDomain.getResultData();
					if (resultDataList == null || resultDataList.size() == 0) {
						return;
					}

					if ("NEW".equals(searchCase)) {
						pointList = (ArrayList<HashMap<String, String>>) resultDataList.get(1);
						// The first returned point becomes the shown point. If the list is empty,
						// the point field stays blank and the next search is NEW again.
						if (pointList != null && pointList.size() != 0) {
							txiCurPoint.setText("" + pointList.get(0).get("cdCodeName"));
							searchIdx = 0;
						}
					}

					inquiryDomain = (ContainerInquiryDomainVO) resultDataList.get(0);

					// Customer details are fetched with a second service call only when the record
					// has an inbound vessel.
					if (!"".equals(NullChecker.fixNullString(inquiryDomain.getInVessel()))) {
						String strCustomerInfo = inquiryControl.getCustomerInfo(inquiryDomain);
						inquiryDomain.setCustomer(strCustomerInfo);
					}
					inquiryDetail.searchResultHandler(inquiryDomain);

					// NEST불양, 리퍼/위험물 적정여부 표시
					if ("Y".equals(inquiryDomain.getNestChk())) {
						btnNest.setEnabled(true);
					} else {
						btnNest.setEnabled(false);
					}

					String commodity = NullChecker.fixNullString(inquiryDomain.getCommodity());
					// Commodity drives two buttons. For example, "RH" enables both Reefer and
					// Hazardous, "MH" enables only Hazardous, and "R" enables only Reefer. A "Y"
					// pre-hazardous flag enables Hazardous whatever the commodity is.
					if ("R".equals(commodity) || "RH".equals(commodity)) {
						btnReefer.setEnabled(true);
					} else {
						btnReefer.setEnabled(false);
					}

					if ("H".equals(commodity) || "MH".equals(commodity) || "RH".equals(commodity)) {
						btnHazardous.setEnabled(true);
					} else if ("Y".equals(inquiryDomain.getPreHazaContChk())) { // 사전위험물 대상 유무
						btnHazardous.setEnabled(true);
					} else {
						btnHazardous.setEnabled(false);
					}

					// 현재 상태가 사전하자인 경우 위험물정보가 등록되어 있더라도 읽기전용으로 처리한다.
					String[] curStatus = NullChecker.fixNullString(txiCurPoint.getText()).split(":");
					if ("PreHaza".equals(curStatus[1].trim())) {
						inquiryDetail.txiImdg.setEnabled(false);
						inquiryDetail.txiUnno.setEnabled(false);
					} else {
						inquiryDetail.txiImdg.setEnabled(true);
						inquiryDetail.txiUnno.setEnabled(true);
					}

					// 단일교정에서만 사용
					if (MENU_CORRECT.equals(secondaryId) && "Y".equals(inquiryDomain.getStatisticsChk())) {
						lblStatistics.setVisible(true);
						inquiryDetail.cbxIso.setEnabled(false);
					}

					// The set temperature field is blanked after every load. The save path then
					// keeps the record's own set temperature unless the user types a new one.
					inquiryDetail.txiSetTemp1.setText("");

					// 모든 조회작업이 끝났으면 첫번째 text에 커서!
					txiContNo.setFocus();
				} else {
					// A failed service result shows its message as info and leaves the form
					// cleared.
					MessageHandler.openMessage("INFO", resultDomain.getMessageVO().getMsgContent(), "INFO");
				}
			}
		} catch (Exception e) {
			log.error("ContainerInquiryView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * description : 데이터교정 저장
	 */
	private void saveDataCorrection() throws Exception {
		// Validation runs before anything is sent. After a successful update, refresh reloads the
		// same point so the form shows the stored values.
		DataCorrectionControl correctionControl = (DataCorrectionControl) ContextFactory.getInstance().ctx.getBean("dataCorrectionService");

		if (!saveValidation()) {
			return;
		}

		// The service gets both the edited record and the record as loaded.
		ResultDataDomain resultDomain = correctionControl.updateDataCorrection(makeNewCorrectionDomain(), inquiryDomain);

		if(!resultDomain.isSuccess()){
			MessageHandler.openMessage("Validation", resultDomain.getMessageVO().getMsgContent(), "WARN");
		}else {
			MessageHandler.openMessage("IN003");
			refresh(null);
		}
	}

	/**
	 * description : 저장 유효성 체크 ( Eweight, OverLength 유무 )
	 */
	private boolean saveValidation() {
		// Weight is entered in tons and must not exceed 99999.99999. Message WC119 gets "Weight"
		// and "100,000(Ton)" put in for its two placeholders. A non-numeric value throws
		// NumberFormatException, which reaches the Save action's catch.
		if (!NullChecker.isNullOrEmpty(inquiryDetail.txiEweight.getText())) {
			double weight = Double.parseDouble(inquiryDetail.txiEweight.getText());
			if (weight > 99999.99999) {
				String[] chgTarget = { "#val1#", "#val2#" };
				String[] chgValue = { "Weight", "100,000(Ton)" };
				MessageHandler.openMessageChange("WC119", chgTarget, chgValue);
				inquiryDetail.txiEweight.setFocus();
				return false;
			}
		}

		// If any of the five over-dimension fields holds text, the container type must be OT, FR
		// or PF. Otherwise message EE015 is shown and saving stops.
		if (!NullChecker.isNullOrEmpty(inquiryDetail.txiOverRear.getText()) || !NullChecker.isNullOrEmpty(inquiryDetail.txiOverLeft.getText()) || !NullChecker.isNullOrEmpty(inquiryDetail.txiOverRight.getText()) || !NullChecker.isNullOrEmpty(inquiryDetail.txiOverHeight.getText()) || !NullChecker.isNullOrEmpty(inquiryDetail.txiOverFront.getText())) {
			String contType = NullChecker.fixNullString(inquiryDetail.txiContType.getText());
			if (!"OT".equals(contType) && !"FR".equals(contType) && !"PF".equals(contType)) {
				MessageHandler.openMessage("EE015");
				return false;
			}
		}
		return true;
	}

	/**
	 * description : Value Object 를 생성한다.
	 * @return      : ContainerInquiryDomainVO
	 * @throws Exception
	 */
	private ContainerInquiryDomainVO makeNewCorrectionDomain() throws Exception {
		ContainerInquiryDomainVO newDomain = new ContainerInquiryDomainVO();

		// 상세에서 건드리지 않는 데이터들을 복제
		BeanUtils.copyProperties(newDomain, inquiryDomain);

		// Correction에 필요한 데이터 조합
		newDomain.setContClass(inquiryDetail.cbxClass.getText().split(":")[0].trim());
		newDomain.setStatus(inquiryDetail.cbxFm.getText().split(":")[0].trim());
		newDomain.setIso(inquiryDetail.cbxIso.getText().split(":")[0].trim());

		// The length and height values are taken from data stored on the combo under the selected
		// index as a string key, for example "2" for the third entry. With no selection the copied
		// value stays.
		if (inquiryDetail.cbxIsocLength.getSelectionIndex() != -1) {
			newDomain.setIsocLength(inquiryDetail.cbxIsocLength.getData(inquiryDetail.cbxIsocLength.getSelectionIndex() + "").toString());
		}

		if (inquiryDetail.cbxIsocHeight.getSelectionIndex() != -1) {
			newDomain.setIsocHeight(inquiryDetail.cbxIsocHeight.getData(inquiryDetail.cbxIsocHeight.getSelectionIndex() + "").toString());
		}

		newDomain.setNewIso(inquiryDetail.changedSysIso);
		
		newDomain.setOperator(inquiryDetail.cbxOperator.getText().split(":")[0].trim());
		newDomain.setDischPort(inquiryDetail.cbxPort.getText().split(":")[0].trim());
		newDomain.setFinalPort(inquiryDetail.cbxFport.getText().split(":")[0].trim());

		newDomain.setEdiTemp(inquiryDetail.txiEdiTemp.getText());
		// Set temperature is overwritten only when the field has text. Otherwise the copied value
		// is kept.
		if(!"".equals(NullChecker.fixNullString(inquiryDetail.txiSetTemp1.getText()))) {
			newDomain.setSetTemp(inquiryDetail.txiSetTemp1.getText());
		}
		newDomain.setSeal1(inquiryDetail.txiSeal1.getText());
		newDomain.setSeal2(inquiryDetail.txiSeal2.getText());
		newDomain.setSeal3(inquiryDetail.txiSeal3.getText());

		newDomain.setRemark(inquiryDetail.txaRemark.getText());
		newDomain.setRemark2(inquiryDetail.txaRemark2.getText());
		newDomain.setRemark3(inquiryDetail.txaRemark3.getText());
		
		newDomain.setUserId(UserInfoDomain.getInstance().getUserId());

		// Input Weight TON → KG
		double weight = convertWeightTon(inquiryDetail.txiEweight.getText());
		// If the loaded record already has a pweight, the entry updates the pweight pair.
		// Otherwise it updates the eweight pair.
		if(!NullChecker.isNullOrEmpty(inquiryDomain.getPweight())){
			newDomain.setPweight(inquiryDetail.txiEweight.getText());
			newDomain.setPweightKg(Double.toString(weight * 1000));
		} else {
			newDomain.setEweight(inquiryDetail.txiEweight.getText());
			newDomain.setEweightKg(Double.toString(weight * 1000));
		}
		
		VoyageDomain vvd = inquiryDetail.voyDom;
		// With no voyage chosen in the detail form, outbound vessel and voyage are set to empty
		// strings instead of keeping the copied values.
		if (vvd == null) {
			newDomain.setOutVessel("");
			newDomain.setOutVoyage("");
		} else {
			newDomain.setOutVessel(NullChecker.fixNullString(vvd.getVessel()));
			newDomain.setOutVoyage(NullChecker.fixNullString(vvd.getVoyage()));
		}

		newDomain.setImdg(inquiryDetail.txiImdg.getText());
		newDomain.setUnno(inquiryDetail.txiUnno.getText());
		newDomain.setNextport(NullChecker.fixNullString(inquiryDetail.cbxNport.getText().split(":")[0].trim()));
		// The combined over value is stored next to the five separate fields.
		String overValue = getOverValue(inquiryDetail.txiOverFront.getText(), inquiryDetail.txiOverRear.getText(), inquiryDetail.txiOverLeft.getText(), inquiryDetail.txiOverRight.getText(), inquiryDetail.txiOverHeight.getText());
		newDomain.setOverLeft(inquiryDetail.txiOverLeft.getText());
		newDomain.setOverRight(inquiryDetail.txiOverRight.getText());
		newDomain.setOverFront(inquiryDetail.txiOverFront.getText());
		newDomain.setOverRear(inquiryDetail.txiOverRear.getText());
		newDomain.setOverHeight(inquiryDetail.txiOverHeight.getText());
		newDomain.setOverValue(overValue);
		return newDomain;
	}

	/**
	 * description : Over 치수(Front/Rear/Left/Right/Height)를 '/'로 연결한다. 모두 비어 있으면 빈 문자열.
	 * @return      : String
	 */
	private String getOverValue(String overFront, String overRear, String overLeft, String overRight, String overHeight) {
		String overValue = "";
		// Joins the values in the order front, rear, left, right, height. For example, only front
		// "10" gives "10////". All five empty gives "".
		if ("".equals(overFront) && "".equals(overRear) && "".equals(overLeft) && "".equals(overRight) && "".equals(overHeight)) {
			return "";
		}

		overValue = overFront + "/" + overRear + "/" + overLeft + "/" + overRight + "/" + overHeight;
		return overValue;
	}

	private void clearAll(boolean isChangeContNo) {
		// true means the container number changed, so the point list, index, record and point text
		// are dropped too. false, used before each search, keeps them.
		if (isChangeContNo) {
			pointList = null;
			searchIdx = 0;
			inquiryDomain = null;
			txiCurPoint.setText("");
		}
		lblStatistics.setVisible(false);
		btnHazardous.setEnabled(false);
		btnReefer.setEnabled(false);
		btnNest.setEnabled(false);

		// The detail form is always cleared, whichever mode is used.
		inquiryDetail.clearAll();
	}

	/**
	 * description : weight Ton단위 형변환
	 * @return      : double
	 */
	private double convertWeightTon(String weight) {
		double intWgt = 0;
		try {
			intWgt = Double.parseDouble(weight);
			// Values above 99999.99999 tons or below 0, and text that does not parse, give 0
			// instead of an error.
			if (intWgt > 99999.99999 || intWgt < 0) {
				return 0;
			}
		} catch (NumberFormatException e) {
			return 0;
		}
		return intWgt;
	}
}
