/*
 * Presents a modal dialog that lets the user pick a weight group and one of its weight ranks, then
 * hands the choice back to a GrpFactorTreeBaseView. On build, it loads every weight rank from the
 * manager, collapses the ranks into unique groups keyed by group name, vessel, service lane and
 * POD, and fills the filter combos from code caches. Each filter combo re-runs searchWeightGroup
 * on selection or focus loss, which narrows the cached groups to category "1" and the entered
 * values. Selecting a group row makes setTgvWeightRank query and show that group's ranks for the
 * preset size. Double-clicking a rank or pressing OK passes the group name, size and rank type to
 * the view when it is open, then closes the shell.
 */
package com.evratia.tos.pno.yard.weightgroup;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;
import com.evratia.tos.pno.yard.view.GrpFactorTreeBaseView;
import com.evratia.tos.yard.weightgroup.WeightGroupManager;
import com.evratia.tos.yard.weightgroup.WeightRank;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Weight Group 선택 Dialog<br/>
 * 선택시 선택한 Weight Group & Rank가 선택된 상태로 전환
 */
public class WeightGroupDialog extends Dialog {
	public static final String ID = "com.evratia.tos.pno.yard.weightgroup.WeightGroupDialog";

	/**
	 * Viewer over the filtered group rows; its selection drives the rank grid and supplies the
	 * group name returned to the view.
	 */
	private TGridViewer tgvWeightGroup;
	private TGrid tgWeightGroup;
	/**
	 * Viewer over the ranks of the selected group; its first selected element supplies the rank
	 * type returned to the view.
	 */
	private TGridViewer tgvWeightRank;
	private TGrid tgWeightRank;
	private Combo cboGroupName;
	private Combo cboVessel;
	private Combo cboServiceLane;
	private Combo cboGroupPod;
	/**
	 * Read-only combo that is disabled after setup; its text is preset from the view's size type
	 * and serves both as the rank filter and as the size returned to the view.
	 */
	private Combo cboSize;
	private Button okButton;
	private Button closeButton;
	/**
	 * Created in createContents; disposing it ends the event loop in open.
	 */
	private Shell shell;

	/**
	 * Resolved by bean name from the application context once per dialog instance; it supplies
	 * both the full rank list and the per-group rank queries.
	 */
	private WeightGroupManager weightGroupManager = (WeightGroupManager) ContextFactory.getInstance().ctx.getBean("weightGroupManager");
	/**
	 * Source of the preset size type and receiver of the chosen group name, size and rank type.
	 */
	private GrpFactorTreeBaseView viewer;

	/**
	 * Unique groups built once in initializetWeightGroup; searchWeightGroup filters this list in
	 * memory instead of querying again.
	 */
	private List<WeightGroupUo> allWeightGroup;

	/**
	 * The viewer must be non-null, because initializeWidgetsAttribute reads its size type while
	 * the shell is being built.
	 */
	public WeightGroupDialog(Shell parent, GrpFactorTreeBaseView viewer) {
		super(parent);
		this.viewer = viewer;
	}

	public WeightGroupManager getWeightGroupManager() {
		return this.weightGroupManager;
	}

	/**
	 * Builds the shell, then runs a local event loop until the shell is disposed, so the caller
	 * blocks until the dialog closes; errors during the build are only logged before the shell is
	 * opened.
	 */
	public void open() {
		try {
			createContents();
		} catch (Exception ex) {
			LogWriter.errorTracking(this.getClass(), "Weight Rank");
		}
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}

	}

	/**
	 * Order matters: widgets must exist before listeners are attached and combos are filled, and
	 * allWeightGroup must be built before the deferred searchWeightGroup reads it.
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);

		java.awt.Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
		java.awt.Dimension di = tk.getScreenSize();
		int width = 550;
		int height = 630;
		shell.setSize(width, 600);
		// Centres the shell on the primary screen using the AWT screen size; e.g. a 1920x1080
		// screen gives x = (1920-550)/2 = 685 and y = (1080-630)/2 = 225.
		shell.setLocation( (di.width - width) / 2, (di.height - height) / 2);
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		shell.setText("Weight Rank");
		shell.setLayout(new GridLayout(1, true));

		// ----------------------------------------------------------------------------
		// Composite 생성
		// ----------------------------------------------------------------------------
		createComposite(shell);

		// Weight Group 목록 초기화
		initializetWeightGroup();

		// ----------------------------------------------------------------------------
		// 위젯 Base Action
		// ----------------------------------------------------------------------------
		createWidgetsBaseActions();

		// ----------------------------------------------------------------------------
		// 위젯 초기화
		// ----------------------------------------------------------------------------
		initializeWidgetsAttribute();

		// 초기자료 조회
		Display display = shell.getDisplay();
		// Deferred so the first search runs from the event loop after open has shown the shell,
		// with every combo already filled.
		display.asyncExec(new Runnable() {
			public void run() {
				// WeightGroup 자료 설정
				searchWeightGroup();
			}
		});

		shell.forceFocus();
	}

	/**
	 * GUI 생성
	 * 
	 * @param shell
	 */
	private void createComposite(final Shell shell) {
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// Six columns while each group spans four, so every group starts a new row; the two blank
		// labels fill the cells left beside the last group, and the buttons start the row after
		// it.
		composite.setLayout(new GridLayout(6, false));

		// ----------------------------------------------------------------------------
		// Weight Group 조건 부분
		// ----------------------------------------------------------------------------
		Group group = new Group(composite, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
		GridLayout gridLayout = new GridLayout(2, false);
		group.setLayout(gridLayout);

		// Group Name / Vessel / Service Lane / POD
		Label lblGroupName = new Label(group, SWT.NONE);
		lblGroupName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		// Label texts are read from title codes in the configuration file, using either the full
		// or the short name per label.
		lblGroupName.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y075").getFullName());
		cboGroupName = new Combo(group, SWT.NONE);
		cboGroupName.addKeyListener(new ComboKeyAdapter());
		GridData gd_cboGroupName = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_cboGroupName.widthHint = 200;
		cboGroupName.setLayoutData(gd_cboGroupName);
		cboGroupName.addKeyListener(new ComboKeyAdapter());

		Label lblVessel = new Label(group, SWT.NONE);
		lblVessel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblVessel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S001").getShortName());
		cboVessel = new Combo(group, SWT.NONE);
		cboVessel.addKeyListener(new ComboKeyAdapter());
		GridData gd_cboVessel = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_cboVessel.widthHint = 200;
		cboVessel.setLayoutData(gd_cboVessel);
		cboVessel.addKeyListener(new ComboKeyAdapter());

		Label lblServiceLane = new Label(group, SWT.NONE);
		lblServiceLane.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblServiceLane.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C052").getShortName());
		cboServiceLane = new Combo(group, SWT.NONE);
		cboServiceLane.addKeyListener(new ComboKeyAdapter());
		GridData gd_cboServiceLane = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_cboServiceLane.widthHint = 200;
		cboServiceLane.setLayoutData(gd_cboServiceLane);
		cboServiceLane.addKeyListener(new ComboKeyAdapter());

		Label lblPOD = new Label(group, SWT.NONE);
		lblPOD.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblPOD.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		cboGroupPod = new Combo(group, SWT.NONE);
		cboGroupPod.addKeyListener(new ComboKeyAdapter());
		GridData gd_podCombo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_podCombo.widthHint = 200;
		cboGroupPod.setLayoutData(gd_podCombo);
		cboGroupPod.addKeyListener(new ComboKeyAdapter());

		// ----------------------------------------------------------------------------
		// Weight Group 부분
		// ----------------------------------------------------------------------------
		Group grpWeightGroup = new Group(composite, SWT.NONE);
		GridData gd_grpWeightGroup = new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1);
		// A fixed height hint keeps the group grid short, while the rank group below grabs the
		// remaining vertical space.
		gd_grpWeightGroup.heightHint = 150;
		grpWeightGroup.setLayoutData(gd_grpWeightGroup);
		grpWeightGroup.setLayout(new FillLayout(SWT.HORIZONTAL));
		grpWeightGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y079").getFullName());
		// ----------------------------
		// Grid
		// ----------------------------
		tgvWeightGroup = new TGridViewer(grpWeightGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "com.evratia.tos.pno.yard.weightgroup.WeightGroupDialog group");

		// ----------------------------
		// Table
		// ----------------------------
		tgWeightGroup = tgvWeightGroup.getGrid();
		tgWeightGroup.setColumnScrolling(true);
		tgWeightGroup.setLinesVisible(true);
		tgWeightGroup.setHeaderVisible(true);
		tgvWeightGroup.decorateTable(new WeightGroupColumnProvider(tgvWeightGroup).createColumn(), new WeightGroupContentProvider(), new WeightGroupLabelProvider());
		// Rows are ordered by this sorter, and searchWeightGroup selects item 0 of that sorted
		// order.
		tgvWeightGroup.setSorter(new WeightGroupSorter(false));

		// ----------------------------------------------------------------------------
		// Weight Range 부분
		// ----------------------------------------------------------------------------
		Group grpWeightRank = new Group(composite, SWT.NONE);
		grpWeightRank.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 4, 1));
		// The size label, size combo and unit label share the first row of this group; the rank
		// grid sits below them.
		GridLayout gl_grpWeightRank = new GridLayout(3, false);
		gl_grpWeightRank.marginWidth = 0;
		gl_grpWeightRank.marginHeight = 0;
		grpWeightRank.setLayout(gl_grpWeightRank);
		grpWeightRank.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y081").getFullName());

		Label lblSize = new Label(grpWeightRank, SWT.NONE);
		lblSize.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblSize.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());
		// Read-only, so the text can only be one of the added items.
		cboSize = new Combo(grpWeightRank, SWT.READ_ONLY);
		GridData gd_cboSize = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_cboSize.widthHint = 100;
		cboSize.setLayoutData(gd_cboSize);

		Label lblUnit = new Label(grpWeightRank, SWT.NONE);
		lblUnit.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, true, false));
		lblUnit.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y082").getFullName());

		// ----------------------------
		// Grid
		// ----------------------------
		tgvWeightRank = new TGridViewer(grpWeightRank, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "com.evratia.tos.pno.yard.weightgroup.WeightGroupDialog rank");

		// ----------------------------
		// Table
		// ----------------------------
		tgWeightRank = tgvWeightRank.getGrid();
		tgWeightRank.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));
		tgWeightRank.setColumnScrolling(true);
		tgWeightRank.setLinesVisible(true);
		tgWeightRank.setHeaderVisible(true);
		tgvWeightRank.decorateTable(new WeightRankColumnProvider(tgvWeightRank).createColumn(), new WeightRankContentProvider(), new WeightRankLabelProvider());
		tgvWeightRank.setAutoCounting(false);

		// ----------------------------------------------------------------------------
		// 공백 부분
		// ----------------------------------------------------------------------------
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		// ----------------------------------------------------------------------------
		// 버튼 부분
		// ----------------------------------------------------------------------------
		okButton = new Button(composite, SWT.NONE);
		GridData gd_okButton = new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1);
		gd_okButton.widthHint = 100;
		okButton.setLayoutData(gd_okButton);
		CommonIconHandler.setButtonIcon(okButton, 21);
		okButton.setText("OK");

		closeButton = new Button(composite, SWT.NONE);
		GridData gd_closeButton = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_closeButton.widthHint = 100;
		closeButton.setLayoutData(gd_closeButton);
		CommonIconHandler.setButtonIcon(closeButton, 14);
		closeButton.setText("Close");
	}

	/**
	 * GrpFactorTreeBaseView 뷰가 열려 있는지 확인
	 * 
	 * @return
	 */
	private boolean isOpenTree() {
		// getPart(false) does not restore a view that has not been created yet; such a reference
		// yields null and is not counted as open.
		IViewReference refs[] = WorkbenchDomain.getInstance().getPage().getViewReferences();
		boolean isOpen = false;

		for (int i = 0; i < refs.length; i++) {
			IWorkbenchPart part = refs[i].getPart(false);
			if (part instanceof GrpFactorTreeBaseView) {
				isOpen = true;
				break;
			}
		}

		return isOpen;
	}

	/**
	 * Weight Group 목록 초기화
	 */
	private void initializetWeightGroup() {
		// Weight Group
		List<WeightRank> weightRankList = weightGroupManager.getAllWeightRanks();

		// Weight Rank 목록 자료 정렬
		Collections.sort(weightRankList, new WeightRankComparator());

		// Builds allWeightGroup from ranks of every category, sorted first by
		// WeightRankComparator. Each group therefore keeps the category of its first rank in that
		// order.
		WeightGroupUo tempWeightGroupUo = null;
		WeightGroupUo inputWeightGroupUo = null;
		allWeightGroup = new ArrayList<WeightGroupUo>();
		for (WeightRank tempWeightRank : weightRankList) {
			tempWeightGroupUo = new WeightGroupUo(tempWeightRank.getCategory(), tempWeightRank.getGroupName(), tempWeightRank.getVessel(), tempWeightRank.getServiceLane(),
					tempWeightRank.getPod());

			// allWeightGroup에 생성된 tempWeightGroupUo가 있는지 확인
			inputWeightGroupUo = getEqualsWeightGroupUo(allWeightGroup, tempWeightGroupUo);
			// A new key adds the freshly built row; a match keeps the existing entry, so ranks
			// sharing group name, vessel, service lane and POD collapse into one group.
			if (inputWeightGroupUo == null) {
				inputWeightGroupUo = tempWeightGroupUo;
				allWeightGroup.add(inputWeightGroupUo);
			}
		}
	}

	/**
	 * Weight Group 조회
	 */
	private void searchWeightGroup() {
		// Only category "1" groups are listed; the category check below always applies because
		// this value is never empty.
		String category = "1";
		String groupName = cboGroupName.getText();

		String vessel = "";
		if (!NullChecker.isNullOrEmpty(cboVessel.getText())) {
			// Combo entries read "code : name", so the part before the colon is the filter; e.g.
			// "ABC : Alpha" gives "ABC". Text without a colon is used whole after trimming.
			vessel = cboVessel.getText().split(":")[0].trim();
		}
		String serviceLane = "";
		if (!NullChecker.isNullOrEmpty(cboServiceLane.getText())) {
			serviceLane = cboServiceLane.getText().split(":")[0].trim();
		}
		String pod = "";
		if (!NullChecker.isNullOrEmpty(cboGroupPod.getText())) {
			pod = cboGroupPod.getText().split(":")[0].trim();
		}

		// An empty filter is skipped, so a blank combo matches every group; a non-empty filter
		// needs an exact, case-sensitive match.
		List<WeightGroupUo> inputWeightGroupUos = new ArrayList<WeightGroupUo>();
		for (WeightGroupUo weightGroupUo : allWeightGroup) {
			if (!NullChecker.isNullOrEmpty(category)) {
				if (!category.equals(weightGroupUo.getCategory())) {
					continue;
				}
			}

			if (!NullChecker.isNullOrEmpty(groupName)) {
				if (!groupName.equals(weightGroupUo.getGroupName())) {
					continue;
				}
			}

			if (!NullChecker.isNullOrEmpty(vessel)) {
				if (!vessel.equals(weightGroupUo.getVessel())) {
					continue;
				}
			}

			if (!NullChecker.isNullOrEmpty(serviceLane)) {
				if (!serviceLane.equals(weightGroupUo.getServiceLane())) {
					continue;
				}
			}

			if (!NullChecker.isNullOrEmpty(pod)) {
				if (!pod.equals(weightGroupUo.getPod())) {
					continue;
				}
			}

			inputWeightGroupUos.add(weightGroupUo);
		}
		tgvWeightGroup.setInput(inputWeightGroupUos);
		if (inputWeightGroupUos.size() > 0) {
			// Selecting the first displayed row fires the selection listener, which loads that
			// group's ranks.
			tgvWeightGroup.setSelection(new StructuredSelection(tgWeightGroup.getItem(0).getData()));
		} else {
			// With no match, the rank grid is cleared and OK disabled here, because no selection
			// event will refill it.
			tgvWeightRank.setInput(null);
			okButton.setEnabled(false);
		}
	}

	/**
	 * 동일한 WeightGroupUo 여부 Check
	 * 
	 * @param inputList
	 * @param uo
	 * @return
	 */
	private WeightGroupUo getEqualsWeightGroupUo(List<WeightGroupUo> inputList, WeightGroupUo uo) {
		// Linear scan that returns the first entry whose four key fields match after null
		// normalisation; category is not part of the key. Null means no match, which callers treat
		// as a new group.
		for (WeightGroupUo weightGroupUo : inputList) {
			if (NullChecker.fixNullString(weightGroupUo.getGroupName()).equals(NullChecker.fixNullString(uo.getGroupName()))
					&& NullChecker.fixNullString(weightGroupUo.getVessel()).equals(NullChecker.fixNullString(uo.getVessel()))
					&& NullChecker.fixNullString(weightGroupUo.getServiceLane()).equals(NullChecker.fixNullString(uo.getServiceLane()))
					&& NullChecker.fixNullString(weightGroupUo.getPod()).equals(NullChecker.fixNullString(uo.getPod()))) {
				return weightGroupUo;
			}
		}

		return null;
	}

	/**
	 * 위젯 Base Action
	 */
	private void createWidgetsBaseActions() {
		// ----------------------------------------------------------------------------
		// tgvWeightGroup
		// ----------------------------------------------------------------------------
		tgvWeightGroup.addSelectionChangedListener(new ISelectionChangedListener() {
			// Any change in the group grid reloads the rank grid, including the programmatic
			// selection made by searchWeightGroup.
			public void selectionChanged(SelectionChangedEvent event) {
				// WeightRange Grid 자료 설정
				setTgvWeightRank();
			}
		});

		// ----------------------------------------------------------------------------
		// cboSize
		// ----------------------------------------------------------------------------
		cboSize.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// WeightRange Grid 자료 설정
				setTgvWeightRank();
			}
		});

		// ----------------------------------------------------------------------------
		// tgWeightRank
		// ----------------------------------------------------------------------------
		tgWeightRank.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				try {
					// The result goes to the view only when a GrpFactorTreeBaseView is open; the
					// shell closes either way.
					if (WeightGroupDialog.this.isOpenTree()) {
						if (WeightGroupDialog.this.tgvWeightRank.getSelection() == null) {
							return;
						}

						// Group and rank come from the first selected element of each viewer; the
						// size is the combo's display text.
						WeightGroupUo weightGroupUo = (WeightGroupUo) ((IStructuredSelection) WeightGroupDialog.this.tgvWeightGroup.getSelection()).getFirstElement();
						WeightRank weightRank = (WeightRank) ((IStructuredSelection) WeightGroupDialog.this.tgvWeightRank.getSelection()).getFirstElement();
						WeightGroupDialog.this.viewer.getWeitghtFilterText(weightGroupUo.getGroupName(), WeightGroupDialog.this.cboSize.getText(), weightRank.getRankType());
					}
					WeightGroupDialog.this.shell.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		cboGroupName.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Typed text that matches no item is cleared and item 0, the blank entry, is
				// selected, which removes the group-name filter; the search then runs either way.
				if (!NullChecker.isNullOrEmpty(cboGroupName.getText())) {
					boolean isExist = false;
					for (String item : cboGroupName.getItems()) {
						if (item.equals(cboGroupName.getText())) {
							isExist = true;
							break;
						}
					}
					// 잘못된 값 입력에 대한 대치
					if (!isExist) {
						cboGroupName.deselectAll();
						cboGroupName.setText("");
						cboGroupName.select(0);
					}
				}
				// WeightGroup 자료 설정
				searchWeightGroup();
			}
		});

		// ----------------------------------------------------------------------------
		// cboGroupName
		// ----------------------------------------------------------------------------
		cboGroupName.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// WeightGroup 자료 설정
				searchWeightGroup();
			}
		});

		cboVessel.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Only empty text is reset here; any other typed text is kept, and its part before
				// a colon is used as the vessel filter.
				if (NullChecker.isNullOrEmpty(cboVessel.getText())) {
					cboVessel.deselectAll();
					cboVessel.setText("");
					cboVessel.select(0);
				}
				// WeightGroup 자료 설정
				searchWeightGroup();
			}
		});

		// ----------------------------------------------------------------------------
		// cboVessel
		// ----------------------------------------------------------------------------
		cboVessel.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// WeightGroup 자료 설정
				searchWeightGroup();
			}
		});

		cboServiceLane.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Text without a colon cannot be a "code : name" entry, so it is reset to the
				// blank item 0, just like empty text.
				if (NullChecker.isNullOrEmpty(cboServiceLane.getText())
						|| cboServiceLane.getText().indexOf(":") < 0) {
					cboServiceLane.deselectAll();
					cboServiceLane.setText("");
					cboServiceLane.select(0);
				}
				// WeightGroup 자료 설정
				searchWeightGroup();
			}
		});

		// ----------------------------------------------------------------------------
		// cboServiceLane
		// ----------------------------------------------------------------------------
		cboServiceLane.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// WeightGroup 자료 설정
				searchWeightGroup();
			}
		});

		cboGroupPod.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Same reset rule as the service lane combo, applied to the POD filter.
				if (NullChecker.isNullOrEmpty(cboGroupPod.getText())
						|| cboGroupPod.getText().indexOf(":") < 0) {
					cboGroupPod.deselectAll();
					cboGroupPod.setText("");
					cboGroupPod.select(0);
				}
				// WeightGroup 자료 설정
				searchWeightGroup();
			}
		});

		// ----------------------------------------------------------------------------
		// cboGroupPod
		// ----------------------------------------------------------------------------
		cboGroupPod.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// WeightGroup 자료 설정
				searchWeightGroup();
			}
		});

		okButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				try {
					// Same steps as the rank grid double-click: send the choice to the view if it
					// is open, then close.
					if (WeightGroupDialog.this.isOpenTree()) {
						if (WeightGroupDialog.this.tgvWeightRank.getSelection() == null) {
							return;
						}

						WeightGroupUo weightGroupUo = (WeightGroupUo) ((IStructuredSelection) WeightGroupDialog.this.tgvWeightGroup.getSelection()).getFirstElement();
						WeightRank weightRank = (WeightRank) ((IStructuredSelection) WeightGroupDialog.this.tgvWeightRank.getSelection()).getFirstElement();
						WeightGroupDialog.this.viewer.getWeitghtFilterText(weightGroupUo.getGroupName(), WeightGroupDialog.this.cboSize.getText(), weightRank.getRankType());
					}
					WeightGroupDialog.this.shell.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		closeButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				// Closes without passing anything back to the view.
				WeightGroupDialog.this.shell.close();
			}
		});
	}

	/**
	 * Yard(category "1") Weight Rank 목록 가져오기
	 * 
	 * @return
	 */
	private List<WeightRank> getYardAllWeightRanks() {
		// Keeps only category "1" ranks; a null list from the manager yields an empty list.
		List<WeightRank> weightRankList = weightGroupManager.getAllWeightRanks();

		List<WeightRank> yardWeightRanks = new ArrayList<WeightRank>();
		if (weightRankList == null) {
			return yardWeightRanks;
		}

		for (WeightRank weightRank : weightRankList) {
			if (!"1".equals(weightRank.getCategory())) {
				continue;
			}
			yardWeightRanks.add(weightRank);
		}
		return yardWeightRanks;
	}

	/**
	 * 위젯 초기화
	 */
	private void initializeWidgetsAttribute() {
		List<WeightRank> weightRankList = this.getYardAllWeightRanks();

		WeightGroupUo weightGroupUo = null;
		List<WeightGroupUo> inputList = new ArrayList<WeightGroupUo>();
		// Deduplicates by the full four-field key, not by name, so a group name used with two
		// vessels appears twice in the group-name combo.
		for (WeightRank rankItem : weightRankList) {
			weightGroupUo = new WeightGroupUo(rankItem.getCategory(), rankItem.getGroupName(), rankItem.getVessel(), rankItem.getServiceLane(), rankItem.getPod());
			if (getEqualsWeightGroupUo(inputList, weightGroupUo) == null) {
				inputList.add(weightGroupUo);
			}
		}

		// The blank entry at index 0 is what the focus-loss handlers select to clear the filter.
		cboGroupName.add("");
		for (WeightGroupUo groupUoItem : inputList) {
			cboGroupName.add(groupUoItem.getGroupName());
		}

		setVesselComboData(cboVessel);
		setComboData(cboServiceLane, "SERVICE_LANE");
		setComboData(cboGroupPod, "PORT");

		// SIZE 콤보 설정
		List<CommonCodeDomain> list = CodeCache.getCommonCodeList("1019");
		// Each size item maps its display name to itself and the blank item maps to "", so
		// setTgvWeightRank gets an empty size code and skips size filtering when nothing is
		// selected.
		cboSize.add("");
		cboSize.setData("", "");
		for (Iterator<?> it = list.iterator(); it.hasNext();) {
			CommonCodeDomain commonCodeDomain = (CommonCodeDomain) it.next();
			cboSize.add(commonCodeDomain.getCommCodeName());
			cboSize.setData(commonCodeDomain.getCommCodeName(), commonCodeDomain.getCommCodeName());
		}

		// Preselects the size type supplied by the view; if no item equals it, no item is
		// selected.
		String sSizeType = this.viewer.getSizeType();
		for (int i = 0; i < cboSize.getItemCount(); i++) {
			String item = cboSize.getItem(i);
			if (item.equals(sSizeType)) {
				cboSize.select(i);
				break;
			}
		}
		// Disabled so the size stays the one the view supplied.
		cboSize.setEnabled(false);
	}

	/**
	 * Weight Rank 정보 Update
	 */
	private void setTgvWeightRank() {
		// Returns without a selected group, leaving the rank grid's previous rows in place.
		WeightGroupUo weightGroupUo = getCurrentWeightGroupUo();

		if (weightGroupUo == null) {
			return;
		}

		// Looks up the size code by display text, through the data set in
		// initializeWidgetsAttribute.
		String sizeCode = (String) cboSize.getData(cboSize.getText());
		String groupName = weightGroupUo.getGroupName();
		String serviceLane = weightGroupUo.getServiceLane();
		String pod = weightGroupUo.getPod();

		// The query example carries group name, service lane and POD; vessel is not set on it.
		WeightRank weightRank = new WeightRank();
		weightRank.setGroupName(groupName);
		weightRank.setServiceLane(serviceLane);
		weightRank.setPod(pod);

		// Ranks are fetched from the manager on every call and sorted before the size filter and
		// scaling below.
		List<WeightRank> weightRankList = weightGroupManager.getWeightRanks(weightRank);

		// Weight Rank 목록 자료 정렬
		Collections.sort(weightRankList, new WeightRankComparator());

		ArrayList<WeightRank> weightRanks = new ArrayList<WeightRank>();
		for (WeightRank tempWeightRank : weightRankList) {
			if (!NullChecker.isNullOrEmpty(sizeCode)) {
				if (!sizeCode.equals(tempWeightRank.getRankSize())) {
					continue;
				}
			}

			// Weights are divided by 1000.0 on the returned objects before display, e.g. 24500
			// becomes 24.5; null weights are left unchanged.
			if (tempWeightRank.getMinWeight() != null) {
				tempWeightRank.setMinWeight(tempWeightRank.getMinWeight() / 1000.0);
			}
			if (tempWeightRank.getMaxWeight() != null) {
				tempWeightRank.setMaxWeight(tempWeightRank.getMaxWeight() / 1000.0);
			}

			weightRanks.add(tempWeightRank);
		}

		tgvWeightRank.setInput(weightRanks);
		// A non-empty list selects the first rank row and enables OK; an empty list disables OK.
		if (weightRanks.size() > 0) {
			tgWeightRank.select(0);
			okButton.setEnabled(true);
		} else {
			okButton.setEnabled(false);
		}
	}

	/**
	 * 현 선택된 Weight Group 정보 가져오기
	 * 
	 * @return
	 */
	private WeightGroupUo getCurrentWeightGroupUo() {
		// Returns null when there is no selection or the selection is empty; when several rows are
		// selected, the first element is used.
		IStructuredSelection iStructuredSelection = (IStructuredSelection) tgvWeightGroup.getSelection();

		if (iStructuredSelection == null) {
			return null;
		}

		if (iStructuredSelection.getFirstElement() == null) {
			return null;
		}

		return (WeightGroupUo) iStructuredSelection.getFirstElement();
	}

	/**
	 * Inserts a blank item at index 0, then one "code : name" item per cached entry, with the code
	 * stored as data under that text; a null list leaves only the blank item. E.g. code "ABC" and
	 * name "Alpha" give the item "ABC : Alpha" mapped to "ABC".
	 */
	private void setComboData(Combo combo, String type) {
		String key = "";
		String value = "";
		List<CommonComboDataDomain> cdList = CodeCache.getCodeList(type);
		combo.add("", 0);
		if (cdList != null) {
			for (Iterator<?> it = cdList.iterator(); it.hasNext();) {
				CommonComboDataDomain cd = (CommonComboDataDomain) it.next();
				key = cd.getCdCode() + " : " + cd.getCdName();
				value = cd.getCdCode();
				combo.add(key);
				combo.setData(key, value);
			}
		}
	}	

	/**
	 * Same layout as setComboData, applied to the cached vessel list with the vessel code stored
	 * as data under each "code : name" item.
	 */
	private void setVesselComboData(Combo cboVessel) {
		String key = "";
		String value = "";
		List<VesselCodeDomain> vesselCodeDomains = CodeCache.getVesselList();
		cboVessel.add("", 0);
		for (VesselCodeDomain vesselCodeDomain : vesselCodeDomains) {
			key = vesselCodeDomain.getCdvVslCode() + " : " + vesselCodeDomain.getCdvVslName();
			value = vesselCodeDomain.getCdvVslCode();
			cboVessel.add(key);
			cboVessel.setData(key, value);
		}
	}
}
