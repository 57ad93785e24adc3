/*
 * Provides the shared body of an Eclipse view that searches yard plan audit records of one
 * category type within a bounded date range and shows them in three linked grids. refresh builds a
 * search criterion from the category name text and the from/to pickers, asks AuditYardPlanManager
 * for matching groups, and selects the first group row. That selection loads the group's detail
 * list into the middle grid and selects its first row. That in turn hands the stored detail list
 * to the subclass's boundary grid. Subclasses supply the category code, the boundary grid and how
 * boundaries are filled.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.audit.yard.plan.AuditYardPlan;
import com.evratia.tos.audit.yard.plan.AuditYardPlanManager;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.DateTimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Subclasses must build their boundary grid in createTgvBoundary and return it from
 * getTgvBoundary, because refresh and the detail loader call setInput on it directly.
 */
public abstract class BaseAuditYardPolicyView extends TerminalBaseView {
	
	/* view id - audit yard plan */
	public static final String ID = "com.evratia.tos.ui.audit.yard.plan.BaseAuditYardPolicyView";
	/**
	 * Category type codes; the constructor matches getCateType() against the ids in common code
	 * list 1023 to find the display name.
	 */
	public static final String CATE_TYPE_YARD_PLAN = "1023YP";
	public static final String CATE_TYPE_YARD_PERMIT = "1023YD";

	public static final String CATE_TYPE_STACKING_RULE = "1023YR";

	/**
	 * Left grid holding the plan groups found by refresh.
	 */
	private TGridViewer tgvAuditYardPlanGroup;
	private TGrid tgAuditYardPlanGroup;
	
	/**
	 * Right-hand grid holding the details of the selected group.
	 */
	private TGridViewer tgvAuditYardPlanDtl;
	private TGrid tgAuditYardPlanDtl;
	
	public Button btnAllBoundaryHist;

	/**
	 * Display name for getCateType(), used as a column title and substituted into the group
	 * titles; it stays null if no code in list 1023 matches.
	 */
	private String cateTypeNm;
	private Text txtCateNm;
	private DateTime fromDate;
	private DateTime toDate;
	protected TAction searchAction;

	private AuditYardPlanManager auditYardPlanManager;

	/**
	 * Day offset of the search window, kept negative; the constructor replaces this default with
	 * the configured audit search period times -1, so a period of 7 gives -7.
	 */
	private int gap = -7;
	
	/* group title */
	private Group grpAuditYardPlanGroup;
	private Group grpAuditYardPlanDtl;
	private Group grpAuditBoundary;

	/* group column provider */
	private AuditYardPlanGroupColumnProvider auditYardPlanGroupColumnProvider;

	private AuditYardPlanDtlColumnProvider auditYardPlanDtlColumnProvider;

	/* details of the selected group */
	private List<AuditYardPlan> auditYardPlanList;
	
	private boolean useTwinMode = false;
	private boolean useTargetLogic = false;
	private String viewName = null;

	/**
	 * 
	 * Constructor
	 * 
	 * @param useTwinMode
	 * @param useTargetLogic
	 * @param viewName
	 */
	public BaseAuditYardPolicyView(boolean useTwinMode, boolean useTargetLogic, String viewName) {
		// Registers for internal, refresh and MDS events; the internal and MDS receivers below do
		// nothing with them.
		super(
		// internal listener
				TEvent.Listener_Internal
				// refresh listener
				| TEvent.Listener_Refresh
				// mds listener
				| TEvent.Listener_MDS);

		/* initiate manager */
		auditYardPlanManager = OpusServiceFinder.getService(AuditYardPlanManager.class);

		// The twin and target flags only shape the detail grid columns; viewName only makes the
		// detail grid id unique per subclass.
		this.useTwinMode = useTwinMode;
		this.useTargetLogic = useTargetLogic;
		this.viewName = viewName;

		/* search period initial */
		gap = ConfigCache.getInteger(ConfigIds.AUDIT_SEARCH_PERIOD) * -1;

		// getCateType() runs here while the superclass constructor is still executing, so an
		// implementation cannot rely on the subclass's own instance fields and should return a
		// constant.
		List<CommonCodeDomain> list = CodeCache.getCommonCodeList("1023");
		for (CommonCodeDomain commonCodeDomain : list) {
			if (commonCodeDomain.getCommCodeId().equals(getCateType())) {
				cateTypeNm = commonCodeDomain.getCommCodeName();
				break;
			}
		}
		
	}

	public String getCateTypeNm() {
		return cateTypeNm;
	}

	/**
	 * create control's... <br>
	 * group, table, button...
	 * 
	 */
	public void createPartControl(Composite parent) {

		// The layout is replaced after the base class has built its part, so the whole view is one
		// column: the search bar above the resizable grid area.
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, false));

		// Seven-column search bar: category label and text, period label, from picker, to picker
		// and a filler label.
		Group group = new Group(parent, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout = new GridLayout(7, false);
		group.setLayout(gridLayout);
		
		Label lblCodeType = new Label(group, SWT.NONE);
		lblCodeType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblCodeType.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D027").getFullName());

		txtCateNm = new Text(group, SWT.BORDER);
		GridData gd_txtCateNm = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtCateNm.widthHint = 100;
		txtCateNm.setLayoutData(gd_txtCateNm);

		Label periodDateLabel = new Label(group, SWT.RIGHT);
		periodDateLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D022").getShortName());

		fromDate = new DateTime(group, SWT.BORDER);
		fromDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		// Every key release, mouse press, focus loss and selection on the from picker re-runs the
		// range check, so the to picker follows the user's edits at once.
		fromDate.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent event) {
				setFromDate(gap);
			}
		});
		fromDate.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent event) {
				setFromDate(gap);
			}
		});
		fromDate.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent event) {
				setFromDate(gap);
			}
		});
		fromDate.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event e) {
				setFromDate(gap);
			}
		});
		
		toDate = new DateTime(group, SWT.BORDER);
		toDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		// The same four triggers on the to picker pull the from picker back into range instead.
		toDate.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent event) {
				setToDate(gap);
			}
		});
		toDate.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent event) {
				setToDate(gap);
			}
		});
		toDate.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent event) {
				setToDate(gap);
			}
		});
		toDate.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event e) {
				setToDate(gap);
			}
		});
		
		// Empty label occupying the next column cell after the two pickers.
		new Label(group, SWT.NONE);

		/* resizable grid area */
		SashForm sashForm = new SashForm(parent, SWT.NONE);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	
		/* audit yard plan group grid */
		grpAuditYardPlanGroup = new Group(sashForm, SWT.NONE);
		grpAuditYardPlanGroup.setLayout(new FillLayout(SWT.HORIZONTAL));
		grpAuditYardPlanGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D024").getFullName());

		// The grid id is fixed, while the detail grid below appends viewName so each subclass gets
		// a distinct detail id.
		tgvAuditYardPlanGroup = new TGridViewer(grpAuditYardPlanGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "com.evratia.tos.ui.audit.yard.plan.BaseAuditYardPolicyView_Group");
		tgAuditYardPlanGroup = tgvAuditYardPlanGroup.getGrid();
		tgAuditYardPlanGroup.setColumnScrolling(true);
		tgAuditYardPlanGroup.setLinesVisible(true);
		tgAuditYardPlanGroup.setHeaderVisible(true);
		
		auditYardPlanGroupColumnProvider = new AuditYardPlanGroupColumnProvider(tgvAuditYardPlanGroup);

		tgvAuditYardPlanGroup.decorateTable(
				auditYardPlanGroupColumnProvider.createColumn(),
				new AuditYardPlanGroupContentProvider(),
				new AuditYardPlanGroupLabelProvider()
				);
		
		tgvAuditYardPlanGroup.setSorter(new AuditYardPlanGroupSorter(false));
		
		// Vertical split on the right: details above, boundary group below.
		SashForm sashFormDtl = new SashForm(sashForm, SWT.VERTICAL);
	
		/* audit yard plan detail grid */
		grpAuditYardPlanDtl = new Group(sashFormDtl, SWT.NONE);
		grpAuditYardPlanDtl.setLayout(new FillLayout(SWT.HORIZONTAL));
		grpAuditYardPlanDtl.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D025").getFullName());

		tgvAuditYardPlanDtl = new TGridViewer(grpAuditYardPlanDtl, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "com.evratia.tos.ui.audit.yard.plan.BaseAuditYardPolicyView_Del" + viewName);
		tgAuditYardPlanDtl = tgvAuditYardPlanDtl.getGrid();
		tgAuditYardPlanDtl.setColumnScrolling(true);
		tgAuditYardPlanDtl.setLinesVisible(true);
		tgAuditYardPlanDtl.setHeaderVisible(true);
		
		auditYardPlanDtlColumnProvider = new AuditYardPlanDtlColumnProvider(tgvAuditYardPlanDtl, useTwinMode, useTargetLogic);

		tgvAuditYardPlanDtl.decorateTable(
				auditYardPlanDtlColumnProvider.createColumn(), 
				new AuditYardPlanDtlContentProvider(),
				new AuditYardPlanDtlLabelProvider()
				);
		
		/* audit yard plan no counting */
		tgvAuditYardPlanDtl.setAutoCounting(false);
		tgvAuditYardPlanDtl.setSorter(new AuditYardPlanDtlSorter(false));
		
		/* audit yard plan boundary grid */
		grpAuditBoundary = new Group(sashFormDtl, SWT.NONE);
		// Five columns with no margins; the checkbox spans all five and the subclass fills the
		// rest of the group in createTgvBoundary.
		GridLayout gl_grpAuditYardPlanBoundary = new GridLayout(5, false);
		gl_grpAuditYardPlanBoundary.marginWidth = 0;
		gl_grpAuditYardPlanBoundary.marginHeight = 0;
		grpAuditBoundary.setLayout(gl_grpAuditYardPlanBoundary);
		grpAuditBoundary.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D026").getFullName());

		btnAllBoundaryHist = new Button(grpAuditBoundary, SWT.CHECK);
		btnAllBoundaryHist.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 5, 1));
		btnAllBoundaryHist.setText("All of Boundary History");

		createTgvBoundary(grpAuditBoundary);

		// The group grid gets 150 of 650 parts of the width, about 23 percent. Actions and titles
		// are set up before the first refresh, so the initial search already fires the detail and
		// boundary listeners.
		sashForm.setWeights(new int[] { 150, 500 });

		/* create actions */
		createWidgetsBaseActions();

		/* attribute assignment */
		initializeWidgetsAttribute();

		/* search data */
		refresh(null);
		
	}

	/**
	 * Builds a zero-padded yyyyMMdd integer from the from picker and clamps the to picker against
	 * it.
	 */
	private void setFromDate(int gap) {
		StringBuffer fDate = new StringBuffer();
		fDate.append(fromDate.getYear());
		// SWT DateTime months are zero-based, so 1 is added; month index 2 and day 7 append "03"
		// and "07".
		if (fromDate.getMonth() + 1 < 10) {
			fDate.append("0" + (fromDate.getMonth() + 1));
		} else {
			fDate.append(fromDate.getMonth() + 1);
		}
		if (fromDate.getDay() < 10) {
			fDate.append("0" + fromDate.getDay());
		} else {
			fDate.append(fromDate.getDay());
		}
		
		setFromDate(gap, Integer.parseInt(fDate.toString()));
	}
	
	/**
	 * Keeps the to picker between day and the upper limit that DateTimeUtil.gapDay derives from
	 * day and the positive period (-gap). The result is read as yyyyMMdd digits.
	 */
	private void setFromDate(int gap, int day) {
				
		String gapDay = String.valueOf(DateTimeUtil.gapDay(day, gap * -1));
		int year = Integer.parseInt(gapDay.substring(0, 4));
		int month = Integer.parseInt(gapDay.substring(4, 6));
		int dd = Integer.parseInt(gapDay.substring(6, 8));
		
		int afterDay = year * 10000 + month * 100 + dd;
		// beforeDay is read once, before any setDate below, so both tests compare against the to
		// date as it was on entry.
		int beforeDay = toDate.getYear() * 10000 + (toDate.getMonth()+1) * 100 + toDate.getDay();
		
		/* fromData가 toDate보다 클 때, toDate를 fromDate + 일자로 설정 */
		if (day > beforeDay) {
			// Splits the yyyyMMdd integer: 12345678 gives year 1234, month 56 and day 78. The
			// month is then made zero-based again for setDate.
			int yearx = day/10000;
			int monthx = (day - (yearx*10000)) / 100; 
			int dayx = day - (yearx*10000) - (monthx*100);
			toDate.setDate(yearx, monthx-1, dayx);
		}
		
		// A to date beyond the limit is pulled back to it, which keeps the window no wider than
		// the configured period.
		if (beforeDay > afterDay) {
			toDate.setDate(year, month - 1, dd);
		}
	}
	
	/**
	 * Mirror of the from-side builder: encodes the to picker as yyyyMMdd and clamps the from
	 * picker.
	 */
	private void setToDate(int gap) {
		StringBuffer tDate = new StringBuffer();
		tDate.append(toDate.getYear());
		if (toDate.getMonth() + 1 < 10) {
			tDate.append("0" + (toDate.getMonth() + 1));
		} else {
			tDate.append(toDate.getMonth() + 1);
		}
		if (toDate.getDay() < 10) {
			tDate.append("0" + toDate.getDay());
		} else {
			tDate.append(toDate.getDay());
		}
		
		setToDate(gap, Integer.parseInt(tDate.toString()));
	}
	
	/**
	 * Keeps the from picker between the lower limit that DateTimeUtil.gapDay derives from day and
	 * the negative gap, and day itself.
	 */
	private void setToDate(int gap, int day) {
				
		String gapDay = String.valueOf(DateTimeUtil.gapDay(day, gap));
		int year = Integer.parseInt(gapDay.substring(0, 4));
		int month = Integer.parseInt(gapDay.substring(4, 6));
		int dd = Integer.parseInt(gapDay.substring(6, 8));
		
		int afterDay = year * 10000 + month * 100 + dd;
		int beforeDay = fromDate.getYear() * 10000 + (fromDate.getMonth()+1) * 100 + fromDate.getDay();
		
		/* fromData가 toDate보다 클 때, fromDate를 toDate + 일자로 설정 */
		if (day < beforeDay) {
			// A from date later than the new to date is moved onto the to date.
			int yearx = day/10000;
			int monthx = (day - (yearx*10000)) / 100; 
			int dayx = day - (yearx*10000) - (monthx*100);
			fromDate.setDate(yearx, monthx-1, dayx);
		}
		
		// A from date earlier than the limit is moved up to it.
		if (beforeDay < afterDay) {
			fromDate.setDate(year, month - 1, dd);
		}
	}

	/**
	 * create action
	 */
	private void createWidgetsBaseActions() {
		/* grid action listener : group and detail plan */
		tgvAuditYardPlanGroup.addSelectionChangedListener(new ISelectionChangedListener() {
			// Group selection, including the programmatic one in refresh, reloads the details,
			// which then cascades to the boundaries.
			public void selectionChanged(SelectionChangedEvent event) {

				/* set audit yard plan detail : including recalling boundaries */
				setTgvAuditYardPlanDtls();
			}
		});

		/* grid action listener : detail and boundary plan */
		tgvAuditYardPlanDtl.addSelectionChangedListener(new ISelectionChangedListener() {
			// true tells the subclass to show boundaries for the selected detail row.
			public void selectionChanged(SelectionChangedEvent event) {
				
				setTgvBoundaries(true, auditYardPlanList);
			}
		});

		/* select listener : all of boundary history(detail) */
		btnAllBoundaryHist.addSelectionListener(new SelectionAdapter() {
			// Fires on every user toggle of the checkbox, checked or unchecked, and passes false
			// instead of true.
			public void widgetSelected(SelectionEvent e) {
				
				setTgvBoundaries(false, auditYardPlanList);
			}
		});
	}

	/**
	 * loads the details of the selected group and selects the first row
	 */
	private void setTgvAuditYardPlanDtls() {
		
		// With nothing selected the detail and boundary grids keep their current content.
		AuditYardPlan auditYardPlanGroup = getCurrentAuditYardPlanGroup();
		
		if (auditYardPlanGroup == null) return;

		/* get plan detail list */
		auditYardPlanList = auditYardPlanManager.getListAuditYardPlanDtl(auditYardPlanGroup);
		// Each plan is wrapped in an AuditYardPlanUo, the element type the selection getters cast
		// back from.
		List<AuditYardPlanUo> auditYardPlanUos = new ArrayList<AuditYardPlanUo>();
		
		for (AuditYardPlan auditYardPlan : auditYardPlanList) {
			auditYardPlanUos.add(new AuditYardPlanUo(auditYardPlan));
		}

		/* set audit yard plan input */
		tgvAuditYardPlanDtl.setInput(auditYardPlanUos);
		
		/* set the first-row selected */
		if (!auditYardPlanUos.isEmpty()) {
			// Selecting the first row fires the detail listener, which fills the boundary grid.
			tgvAuditYardPlanDtl.setSelection(new StructuredSelection(auditYardPlanUos.get(0)));
		} else {
			
			// With no details there is no selection event, so the boundary grid is cleared here.
			getTgvBoundary().setInput(null);
		}
	}

	// ****************************************************************
	// * : receive internal event
	// ****************************************************************
	public void receiveInternalEvent(TEvent event) {

	}

	// ****************************************************************
	// * : receive mds event
	// ****************************************************************
	public void receiveMDSEvent(TEvent tEvent) {

	}

	/**
	 * Runs the search for the toolbar button, for the first display, and for refresh events.
	 */
	public void refresh(TEvent tEvent) {

		// Clamps the from picker against the to picker first, so the criterion never covers more
		// than the configured period.
		setToDate(gap);

		AuditYardPlan auditYardPlan = new AuditYardPlan();
		/* 복합형 플랜, 허가, 적치 룰 종류에 따른 검색을 위해 검색조건 최상단에 제품구분 조건을 추가 */
		auditYardPlan.setCateTp(getCateType());
		// Only the category type and the typed name narrow the search besides the dates.
		auditYardPlan.setCateNm(txtCateNm.getText());

		StringBuffer fDate = new StringBuffer();
		StringBuffer tDate = new StringBuffer();
		fDate.append(fromDate.getYear());
		if (fromDate.getMonth() + 1 < 10) {
			fDate.append("0" + (fromDate.getMonth() + 1));
		} else {
			fDate.append(fromDate.getMonth() + 1);
		}
		if (fromDate.getDay() < 10) {
			fDate.append("0" + fromDate.getDay());
		} else {
			fDate.append(fromDate.getDay());
		}
		tDate.append(toDate.getYear());
		if (toDate.getMonth() + 1 < 10) {
			tDate.append("0" + (toDate.getMonth() + 1));
		} else {
			tDate.append(toDate.getMonth() + 1);
		}
		if (toDate.getDay() < 10) {
			tDate.append("0" + toDate.getDay());
		} else {
			tDate.append(toDate.getDay());
		}

		// The strings are fixed-width, zero-padded yyyyMMdd, so comparing them as text orders them
		// like the dates. A reversed range shows message WB020 and returns before any search.
		if (fDate.toString().compareTo(tDate.toString()) > 0) {
			MessageHandler.openMessage("WB020");
			return;
		}
		
		auditYardPlan.setFromDate(fDate.toString());
		auditYardPlan.setToDate(tDate.toString());

		// This local list shadows the field; the field only ever holds detail rows.
		List<AuditYardPlan> auditYardPlanList = auditYardPlanManager.getListAuditYardPlan(auditYardPlan);
		List<AuditYardPlanUo> auditYardPlanUos = new ArrayList<AuditYardPlanUo>();
		for (AuditYardPlan auditYardPlanTemp : auditYardPlanList) {
			auditYardPlanUos.add(new AuditYardPlanUo(auditYardPlanTemp));
		}
		tgvAuditYardPlanGroup.setInput(auditYardPlanUos);
		
		/* set the first-row selected after searched in detail */
		if (!auditYardPlanUos.isEmpty()) {
			// Selecting the first group starts the detail and boundary cascade.
			tgvAuditYardPlanGroup.setSelection(new StructuredSelection(auditYardPlanUos.get(0)));
		} else {
			// An empty result clears both dependent grids, since no selection event will do it.
			tgvAuditYardPlanDtl.setInput(null);
			getTgvBoundary().setInput(null);
		}
	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {

		// The search button simply reruns refresh with no event.
		searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "ADT_YRD_SCH") {

			public void run() {
				refresh(null);
			}

		};
		searchAction.setId("Search");
		// change icon
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
	}

	/**
	 * initialize widgets.. <br>
	 * code, caption...
	 * 
	 */
	private void initializeWidgetsAttribute() {

		// Fills the category column title in both grids and the %val% placeholder in each group
		// title with the category name from the constructor.
		auditYardPlanGroupColumnProvider.setCategoryColumnName(cateTypeNm);
		auditYardPlanDtlColumnProvider.setCategoryColumnName(cateTypeNm);

		grpAuditYardPlanGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D024").getFullName().replaceAll("%val%", cateTypeNm));
		grpAuditYardPlanDtl.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D025").getFullName().replaceAll("%val%", cateTypeNm));
		grpAuditBoundary.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D026").getFullName().replaceAll("%val%", cateTypeNm));

		// Checked before the first refresh; a programmatic setSelection does not send an SWT
		// selection event, so this does not call the listener.
		btnAllBoundaryHist.setSelection(true);
	}

	/**
	 * Returns the plan behind the first selected group row, or null when nothing is selected.
	 */
	public AuditYardPlan getCurrentAuditYardPlanGroup() {
		IStructuredSelection iStructuredSelection = (IStructuredSelection) tgvAuditYardPlanGroup.getSelection();

		if (iStructuredSelection == null)
			return null;
		if (iStructuredSelection.getFirstElement() == null)
			return null;

		// Grid elements are always AuditYardPlanUo wrappers, so the cast unwraps the selected row
		// back to its AuditYardPlan.
		return ((AuditYardPlanUo) iStructuredSelection.getFirstElement()).getAuditYardPlan();
	}

	/**
	 * Same unwrapping for the detail grid.
	 */
	public AuditYardPlan getCurrentAuditYardPlanDtl() {
		IStructuredSelection iStructuredSelection = (IStructuredSelection) tgvAuditYardPlanDtl.getSelection();

		if (iStructuredSelection == null)
			return null;
		if (iStructuredSelection.getFirstElement() == null)
			return null;

		return ((AuditYardPlanUo) iStructuredSelection.getFirstElement()).getAuditYardPlan();
	}
	
	/**
	 * Returns the signed difference toDateTime minus fromDateTime in minutes, with leftover
	 * seconds as a fraction. Any parse failure, null, or bad pattern is caught and yields 0.
	 */
	public double getGapTimeReturnMinute(String fromDateTime, String toDateTime, String format) {

		try {
			SimpleDateFormat fmt = new SimpleDateFormat(format);
	
			// Both values exactly empty mean no interval, so the result is 0.
			if ("".equals(fromDateTime) && "".equals(toDateTime)) {
				return 0d;
			} 
	
			// An empty or "00" start is replaced by the current time in the same format, measuring
			// from now.
			if ("".equals(fromDateTime.trim()) || "00".equals(fromDateTime.trim())) {
				Calendar cal = Calendar.getInstance();
				fromDateTime = fmt.format(cal.getTime()).trim();
			}
	
			// The millisecond difference is divided as a long, so sub-second parts are dropped
			// before conversion to double.
			double datedif = (fmt.parse(toDateTime).getTime() - fmt.parse(fromDateTime).getTime()) / 1000;
			int i = 1;
	
			// The sign is kept in i so the minute and second split below works on a positive
			// count.
			if (datedif < 0) {
				i = -1;
				datedif = Math.abs(datedif);
			} 
			double ss = datedif;
			// Seconds past a whole minute: 125 seconds gives ss 5 and mm 2. Minutes are not
			// wrapped into hours, so 3725 seconds gives mm 62.
			ss = ss > 59 ? ss % 60 : ss;
			double mm = Math.floor(((datedif - ss) / 60));
			String min = String.valueOf((int) mm);
			String sec = String.valueOf((int) ss);
			if (mm < 10) {
				min = "0" + min;
			} 
			if (ss < 10) {
				sec = "0" + sec;
			} 
	
			// The zero-padding is undone by parsing, so 125 seconds returns 2 + 5/60, about 2.083,
			// and -125 returns about -2.083.
			return (Double.parseDouble(min) + (Double.parseDouble(sec) / 60)) * i;
	
		} catch (Exception e) {

		}
	
		return 0d;
	}

	/**
	 * Must build the boundary grid inside the given five-column group, below the checkbox.
	 */
	public abstract void createTgvBoundary(Group grpAuditYardPlanBoundary);
	
	/**
	 * Must return the grid built by createTgvBoundary; it is used whenever the upstream grids
	 * empty.
	 */
	public abstract TGridViewer getTgvBoundary();
	
	/**
	 * Called with true after a detail row is selected and with false when the checkbox is toggled,
	 * always with the last loaded detail list.
	 */
	public abstract void setTgvBoundaries(boolean useSelectedDtl, List<AuditYardPlan> auditYardPlanList);

	/**
	 * Category code for this view, matched against list 1023 and sent as the search's category
	 * type.
	 */
	public abstract String getCateType();
}
