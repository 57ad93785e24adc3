/*
 * Hosts two tab pages in one view, the current-situation code grid at index 0 and the
 * plan-situation code grid at index 1, and routes the Search, New, Delete and Save toolbar buttons
 * to whichever page is selected. createPartControl builds the tab folder and both composites, and
 * initializeToolBar creates the actions. Each action reads tabFolder's selection index when
 * clicked and calls the matching method on that composite, so the actions rely on
 * createPartControl having run. The tab order built in createPartControl must match the index
 * checks in refresh and in every action body.
 */
package com.evratia.tos.ui.define.code.situation;

import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.define.code.situation.current.CurrentSituationComposite;
import com.evratia.tos.ui.define.code.situation.plan.PlanSituationComposite;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * <pre>
 * 미션관리>환경설정>코드>작업구분코드등록>작업구분코드 Main View
 * </pre>
 */
public class SituationCodeDefineView extends TerminalBaseView {
	public static final String ID = "com.evratia.tos.ui.define.code.situation.SituationCodeDefineView"; //$NON-NLS-1$

	private PlanSituationComposite planSituationComposite; // 장비작업구분코드
	private CurrentSituationComposite currentSituationComposite; // 단독작업구분코드
	/**
	 * Its selection index decides which composite receives refresh and toolbar calls; it stays
	 * null until createPartControl runs.
	 */
	private TabFolder tabFolder;

	private IAction refreshAction;
	private IAction addAction;
	private IAction saveAction;
	private IAction removeAction;

	public SituationCodeDefineView() {
		super(TEvent.Listener_Internal);
	}

	@Override
	public void createPartControl(Composite parent) {
		// The base view's setup runs before this view adds its own container to parent.
		super.createPartControl(parent);

		// Composite Create
		Composite container = new Composite(parent, SWT.NONE);
		// FillLayout lets the single tab folder take the whole container.
		container.setLayout(new FillLayout(SWT.HORIZONTAL));

		// Create TabFolder
		tabFolder = new TabFolder(container, SWT.NONE);

		// Create Current Situation Tab
		TabItem tabCurrentSituation = new TabItem(tabFolder, SWT.NONE);
		tabCurrentSituation.setText("Current Situation");
		// The composite's parent must be tabFolder so that it can serve as this TabItem's control;
		// its constructor already loads the code list, so the tab shows data as soon as it is
		// built.
		currentSituationComposite = new CurrentSituationComposite(tabFolder, SWT.NONE);
		tabCurrentSituation.setControl(currentSituationComposite);

		// Create Plan Situation Tab
		TabItem tabPlanSituation = new TabItem(tabFolder, SWT.NONE);
		tabPlanSituation.setText("Plan Situation");
		planSituationComposite = new PlanSituationComposite(tabFolder, SWT.NONE);
		tabPlanSituation.setControl(planSituationComposite);
	}

	/**
	 * Left empty, so focus is not moved to either tab when the view is activated.
	 */
	@Override
	public void setFocus() {

	}

	/**
	 * Internal and MDS events are accepted and ignored; reloading happens only through refresh.
	 */
	@Override
	public void receiveInternalEvent(TEvent opusEvent) {

	}

	@Override
	public void receiveMDSEvent(TEvent opusEvent) {

	}

	
	public void refresh(TEvent opusEvent) {
		// Only the visible tab is reloaded. Any other index, such as -1 when no tab is selected,
		// does nothing; the toolbar passes a null event.
		int selectTab = tabFolder.getSelectionIndex();

		if (selectTab == 0) {
			currentSituationComposite.refresh(opusEvent);
		} else if (selectTab == 1) {
			planSituationComposite.refresh(opusEvent);
		}
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// 전체보기
		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_STA_SEARCH") { //$NON-NLS-1$ //$NON-NLS-2$
			public void run() {
				// Search always reloads through refresh with a null event, so it reaches only the
				// selected tab.
				SituationCodeDefineView.this.refresh(null);
			}
		};

		refreshAction.setId("Search"); //$NON-NLS-1$
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);

		// Separators split the toolbar into search, add/delete and save groups.
		toolbarManager.add(new Separator());
		// 추가
		addAction = new TAction("New", IAction.AS_PUSH_BUTTON, "DFN_COD_STA_ADD") { //$NON-NLS-1$ //$NON-NLS-2$
			public void run() {
				// New appends an empty row to the selected tab's grid; nothing is stored until
				// Save.
				int selectTab = tabFolder.getSelectionIndex();
				if (selectTab == 0) {
					currentSituationComposite.addProcess();
				} else if (selectTab == 1) {
					planSituationComposite.addProcess();
				}
			}
		};

		addAction.setId("New"); //$NON-NLS-1$
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);

		// 삭제
		removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_COD_STA_DEL") { //$NON-NLS-1$ //$NON-NLS-2$
			public void run() {
				// Delete acts on the rows selected in the visible tab's grid only.
				int selectTab = tabFolder.getSelectionIndex();
				if (selectTab == 0) {
					currentSituationComposite.deleteProcess();
				} else if (selectTab == 1) {
					planSituationComposite.deleteProcess();
				}
			}
		};

		removeAction.setId("Delete"); //$NON-NLS-1$
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		toolbarManager.add(removeAction);

		toolbarManager.add(new Separator());
		// 저장
		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_STA_SAVE") { //$NON-NLS-1$ //$NON-NLS-2$
			public void run() {
				// Save writes only the flagged rows of the visible tab; edits on the other tab
				// stay unsaved.
				int selectTab = tabFolder.getSelectionIndex();
				if (selectTab == 0) {
					currentSituationComposite.saveProcess();
				} else if (selectTab == 1) {
					planSituationComposite.saveProcess();
				}
			}
		};

		saveAction.setId("Save"); //$NON-NLS-1$
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);
	}
}
