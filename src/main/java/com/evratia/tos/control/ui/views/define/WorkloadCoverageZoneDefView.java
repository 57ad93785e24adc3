/*
 * Lists workload coverage zone definitions in a NatTable grid and edits them through a detail form
 * placed below it. Rows come from IAutoCoverageConfigManager through retrieve(), which runs on
 * creation, on refresh, on Search and after each save or delete. Selecting a row stores it in
 * selectedDomain and copies it into the three text fields. New clears both, so the next Save sends
 * seqNo 0. Save validates the fields, asks for confirmation and sends a fresh domain built from
 * the text, while Delete sends the selected row object; both then reload the grid, which clears
 * the form.
 */
package com.evratia.tos.control.ui.views.define;

import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.control.define.IAutoCoverageConfigManager;
import com.evratia.tos.control.model.define.WorkloadCoverageZoneDefDomain;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.nebula.widgets.pgroup.RectangleGroupStrategy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 
 *   [화면설명]  : Workload 공유구간 정의를 관리하는 화면
 * 
 */
public class WorkloadCoverageZoneDefView extends TerminalBaseView {

	/**
	 * View identifier, equal to this class's fully qualified name.
	 */
	public static final String ID = "com.evratia.tos.control.ui.views.define.WorkloadCoverageZoneDefView";

	/** 자동커버리지 설정 Manager */
	private final IAutoCoverageConfigManager autoCoverageConfigManager = OpusServiceFinder
			.getService(IAutoCoverageConfigManager.class);

	/** 지역 Viewer */
	private NatTableViewer<WorkloadCoverageZoneDefDomain> viewer;

	/** 선택된 항목 */
	private WorkloadCoverageZoneDefDomain selectedDomain;

	/** 지역명 */
	private Text txiZoneName;
	/** Workload Threshold */
	private Text txiWorkCntThreshold;
	/** BAY Offset */
	private Text txiBayOffset;

	public WorkloadCoverageZoneDefView() {
		// Both receive methods below are empty, so events reach this view's data only through
		// refresh.
		super(TEvent.Listener_MDS);
	}

	@Override
	public void receiveInternalEvent(TEvent event) {

	}
	
	@Override
	public void receiveMDSEvent(TEvent event) {

	}

	@Override
	public void refresh(TEvent event) {
		// Reloading discards any unsaved form edits and the current selection.
		retrieve();
	}
	
	/**
	 * Adds four actions in the order Search, New, Save, Delete; each takes its own code string as
	 * the third constructor argument and delegates to one private method.
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// 조회
		TAction searchAction = new TAction("Search", 1, "DFN_WKLD_CVR_ZONE_SCH") {
            @Override
            public void run() {
            	retrieve();
            }
        };
        searchAction.setToolTipText("Search");
        searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(searchAction);
        
        // 신규
        TAction newAction = new TAction("New", 1, "DFN_WKLD_CVR_ZONE_NEW") {
            @Override
            public void run() {
            	// Clearing also nulls selectedDomain, so a Save after New sends seqNo 0 instead of
            	// overwriting the previously selected row.
            	clearDetailForm();
            	txiZoneName.setFocus();
            }
        };
        newAction.setToolTipText("New");
        newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_NEW));
        toolbarManager.add(newAction);
        
        // 저장
        TAction saveAction = new TAction("Save", 1, "DFN_WKLD_CVR_ZONE_SAVE") {
            @Override
            public void run() {
            	save();
            }
        };
        saveAction.setToolTipText("Save");
        saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
        toolbarManager.add(saveAction);
        
        // 삭제
        TAction deleteAction = new TAction("Delete", 1, "DFN_WKLD_CVR_ZONE_DEL") {
            @Override
            public void run() {
            	delete();
            }
        };
        deleteAction.setToolTipText("Delete");
        deleteAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_DELETE));
        toolbarManager.add(deleteAction);
	}

	@Override
	public void createPartControl(Composite parent) {

		super.createPartControl(parent);

		// The grid composite grabs space in both directions while the detail group grabs only
		// horizontally, so extra height goes to the table.
		parent.setLayout(new GridLayout(1, false));
		Composite gridComposite = new Composite(parent, SWT.BORDER);
		gridComposite.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(gridComposite);

		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		// The first argument of each column is the property name read through the property
		// accessor; the last is the column width.
		register.addColumnProperty("seqNo", "No", HorizontalAlignmentEnum.CENTER, 50);
		register.addColumnProperty("zoneName", "Zone Name", HorizontalAlignmentEnum.LEFT, 130);
		register.addColumnProperty("workCntThreshold", "Workload Threshold", HorizontalAlignmentEnum.RIGHT, 110);
		register.addColumnProperty("bayOffset", "BAY Offset", HorizontalAlignmentEnum.RIGHT, 90);

		viewer = new NatTableViewer<>(gridComposite, new WorkloadCoverageZoneDefPropertyAccessor(register),
				new NatTableOption().onSingleOnlySelection().onSort()
						.onSpreadsheetBackground(GUIHelper.COLOR_WHITE, GUIHelper.COLOR_WIDGET_BACKGROUND));
		// Only the first selected model is used; the grid option restricts selection to single
		// rows.
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
            	List<WorkloadCoverageZoneDefDomain> sel = viewer.getSelectionModels();
    		    // An empty selection changes nothing, so the form and selectedDomain keep the last
    		    // row's values.
    		    if (!sel.isEmpty()) {
    		    	selectedDomain = sel.get(0);
    		    	populateDetailForm(selectedDomain);
    		    }
            }
        });
		
		// The detail fields must exist before retrieve(), because retrieve() calls
		// clearDetailForm(), which writes to them.
		createDetailGroup(parent);
		
		// START : 최초 조회
		retrieve();
		// END : 최초 조회
	}
	
	/**
	 * 상세입력항목위젯을 생성한다.
	 * 
	 * @param parent 부모위젯
	 */
	private void createDetailGroup(Composite parent) {
		
		PGroup detailGroup = new PGroup(parent, SWT.NONE);
		detailGroup.setStrategy(new RectangleGroupStrategy());
		detailGroup.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).applyTo(detailGroup);
		detailGroup.setText("Workload 공유구간 정의");
		detailGroup.setBackground(SWTResourceManager.getColor(0, 0, 128));
		detailGroup.setForeground(SWTResourceManager.getColor(255, 255, 255));
		// The value 2 is SWT.INHERIT_FORCE, so child widgets take the group's navy background.
		detailGroup.setBackgroundMode(2);
		detailGroup.setExpanded(true);
		
		Group innerGroup = new Group(detailGroup, SWT.NONE);
		innerGroup.setLayout(new GridLayout(2, false));
		// Fixed size hint of 700 by 80 for a two-column group holding a left and a right
		// composite, each hinted 340 wide.
		GridData gd_innerGroup = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1);
		gd_innerGroup.heightHint = 80;
		gd_innerGroup.widthHint = 700;
		innerGroup.setLayoutData(gd_innerGroup);
		
		// 왼쪽
		Composite leftComposite = new Composite(innerGroup, SWT.NONE);
		GridLayout gl_left = new GridLayout(2, false);
		gl_left.marginWidth = 0;
		gl_left.marginHeight = 0;
		leftComposite.setLayout(gl_left);
		GridData gd_left = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_left.widthHint = 340;
		gd_left.heightHint = 70;
		leftComposite.setLayoutData(gd_left);
		
		Label lblZoneName = new Label(leftComposite, SWT.RIGHT);
		GridData gd_lblZoneName = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_lblZoneName.widthHint = 100;
		lblZoneName.setLayoutData(gd_lblZoneName);
		lblZoneName.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblZoneName.setText("Zone Name");
		txiZoneName = new Text(leftComposite, SWT.BORDER | SWT.LEFT);
		GridData gd_txiZoneName = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiZoneName.widthHint = 200;
		txiZoneName.setLayoutData(gd_txiZoneName);
		// Length limits bound the numeric fields to five characters, for example 99999 or -9999,
		// so Integer.parseInt on them cannot overflow.
		txiZoneName.setTextLimit(50);
		
		Label lblWorkCnt = new Label(leftComposite, SWT.RIGHT);
		GridData gd_lblWorkCnt = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_lblWorkCnt.widthHint = 100;
		lblWorkCnt.setLayoutData(gd_lblWorkCnt);
		lblWorkCnt.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblWorkCnt.setText("Workload Threshold");
		txiWorkCntThreshold = new Text(leftComposite, SWT.BORDER | SWT.RIGHT);
		GridData gd_txiWorkCnt = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiWorkCnt.widthHint = 80;
		txiWorkCntThreshold.setLayoutData(gd_txiWorkCnt);
		txiWorkCntThreshold.setTextLimit(5);
		
		// 오른쪽
		Composite rightComposite = new Composite(innerGroup, SWT.NONE);
		GridLayout gl_right = new GridLayout(2, false);
		gl_right.marginWidth = 0;
		gl_right.marginHeight = 0;
		rightComposite.setLayout(gl_right);
		GridData gd_right = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_right.widthHint = 340;
		gd_right.heightHint = 70;
		rightComposite.setLayoutData(gd_right);
		
		Label lblBayOffset = new Label(rightComposite, SWT.RIGHT);
		GridData gd_lblBayOffset = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_lblBayOffset.widthHint = 100;
		lblBayOffset.setLayoutData(gd_lblBayOffset);
		lblBayOffset.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblBayOffset.setText("BAY Offset");
		txiBayOffset = new Text(rightComposite, SWT.BORDER | SWT.RIGHT);
		GridData gd_txiBayOffset = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiBayOffset.widthHint = 80;
		txiBayOffset.setLayoutData(gd_txiBayOffset);
		txiBayOffset.setTextLimit(5);
	}
	
	/**
	 * 조회
	 */
	private void retrieve() {
		
		// The selection is dropped before reloading because the old row object may no longer match
		// any row in the new list.
		clearDetailForm();
		selectedDomain = null;
		List<WorkloadCoverageZoneDefDomain> list = autoCoverageConfigManager.retrieveAutoCoverageConfigList();
		viewer.refreshModels(list);
	}
	
	/**
	 * 저장
	 */
	private void save() {
		
		if (!validateDetailForm()) {
			return;
		}
		// Cancelling leaves the form as entered so the user can keep editing.
		if (!MessageDialog.openQuestion(new Shell(), "저장 확인", "저장하시겠습니까?")) {
			return;
		}
		
		// Field values come from the form, but the sequence number comes from the selection:
		// editing a row with seqNo 7 sends seqNo 7, while a form with no selection sends 0.
		WorkloadCoverageZoneDefDomain domain = buildDomainFromForm();
		if (selectedDomain == null) {
			domain.setSeqNo(0);
		} else {
			domain.setSeqNo(selectedDomain.getSeqNo());
		}
		autoCoverageConfigManager.saveAutoCoverageConfig(domain);
		// The reload clears the form and selection, so a further save without reselecting sends
		// seqNo 0.
		retrieve();
	}
	
	/**
	 * 삭제
	 */
	private void delete() {
		
		// After any save, delete or reload there is no selection, so a row must be selected again
		// before deleting.
		if (selectedDomain == null) {
			MessageDialog.openWarning(new Shell(), "삭제 실패", "삭제할 항목을 선택해 주세요.");
			return;
		}
		if (!MessageDialog.openQuestion(new Shell(), "삭제 확인", "선택된 항목을 삭제하시겠습니까?")) {
			return;
		}
		// The grid's row object is sent as it is; unsaved edits in the form are not applied to it.
		autoCoverageConfigManager.deleteAutoCoverageConfig(selectedDomain);
		retrieve();
	}
	
	/**
	 * 선택된 항목을 상세입력항목위젯에 표시한다.
	 * 
	 * @param domain 선택된 항목
	 */
	private void populateDetailForm(WorkloadCoverageZoneDefDomain domain) {
		
		// A null zone name is shown as an empty field; the numbers are shown in decimal via
		// String.valueOf.
		txiZoneName.setText(domain.getZoneName() != null ? domain.getZoneName() : "");
		txiWorkCntThreshold.setText(String.valueOf(domain.getWorkCntThreshold()));
		txiBayOffset.setText(String.valueOf(domain.getBayOffset()));
	}
	
	/**
	 * 상세입력항목위젯을 초기화한다.
	 */
	private void clearDetailForm() {
		
		// Also resets selectedDomain, which is what makes New and retrieve() detach the form from
		// the grid row.
		txiZoneName.setText("");
		txiWorkCntThreshold.setText("");
		txiBayOffset.setText("");
		selectedDomain = null;
	}
	
	/**
	 * 상세입력항목위젯의 입력값을 검사한다.
	 * 
	 * @return 검사결과
	 */
	private boolean validateDetailForm() {
		
		// Checks run in order and stop at the first failure, focusing the offending field; the
		// zone name must contain a non-blank character.
		if (txiZoneName.getText().trim().isEmpty()) {
			MessageDialog.openWarning(new Shell(), "Input Erro", "Please enter the zone name");
			txiZoneName.setFocus();
			return false;
		}
		// The threshold accepts any integer, including zero and negatives; only the BAY offset has
		// a lower bound.
		if (!isInteger(txiWorkCntThreshold.getText().trim())) {
			MessageDialog.openWarning(new Shell(), "Input Erro", "Please enter a numeric value for the workload threshold.");
			txiWorkCntThreshold.setFocus();
			return false;
		}
		if (!isInteger(txiBayOffset.getText().trim())) {
			MessageDialog.openWarning(new Shell(), "Input Erro", "Please enter a numeric value for BAY Offset");
			txiBayOffset.setFocus();
			return false;
		}
		// Parsing here is safe because isInteger just passed; 0 and -3 are rejected, 1 is
		// accepted.
		if (Integer.parseInt(txiBayOffset.getText().trim()) <= 0) {
			MessageDialog.openWarning(new Shell(), "Input Erro", "BAY Offset must be greater than or equal to 1.");
			txiBayOffset.setFocus();
			return false;
		}
		
		return true;
	}
	
	/**
	 * 상세입력항목위젯의 입력값으로 지역정의도메인을 생성한다.
	 * 
	 * @return 지역정의도메인
	 */
	private WorkloadCoverageZoneDefDomain buildDomainFromForm() {
		
		WorkloadCoverageZoneDefDomain domain = new WorkloadCoverageZoneDefDomain();
		// The text is trimmed, and the parse calls rely on validateDetailForm having passed first,
		// which save() ensures.
		domain.setZoneName(txiZoneName.getText().trim());
		domain.setWorkCntThreshold(Integer.parseInt(txiWorkCntThreshold.getText().trim()));
		domain.setBayOffset(Integer.parseInt(txiBayOffset.getText().trim()));
		
		return domain;
	}
	
	/**
	 * 정수 여부를 판별한다.
	 * 
	 * @param value 검사대상값
	 * @return 정수 여부
	 */
	private boolean isInteger(String value) {
		
		// Callers trim before calling, so a blank field arrives here as an empty string and is
		// rejected.
		if (value == null || value.isEmpty()) {
			return false;
		}
		
		try {
			// A leading sign such as "-5" or "+5" parses, but "5.0", "1,000" or a value outside
			// the int range throws NumberFormatException and yields false.
			Integer.parseInt(value);
			
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
