/*
 * Builds an SWT panel for editing zoom groups and the zoom levels under them, shown as two
 * NatTable grids side by side in a sash, with a search toolbar on top and add, save and remove
 * toolbars above each grid. Both grids read and write through the ICellZoomManager service looked
 * up in the constructor. Selecting rows in the group grid reloads the level grid with the levels
 * of the selected group ids. Save and remove first collect pending rows from a viewer, ask a
 * yes/no question keyed by a message code, stamp the session user id on saved rows, call the
 * manager and then reload both grids.
 */
package com.evratia.tos.ui.plan.designer.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.designer.ICellZoomManager;
import com.evratia.tos.designer.model.CellZoomGroup;
import com.evratia.tos.designer.model.CellZoomLevel;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.ui.plan.designer.views.grids.CellZoomGroupEditorConfiguration;
import com.evratia.tos.ui.plan.designer.views.grids.CellZoomGroupPropertyAccessor;
import com.evratia.tos.ui.plan.designer.views.grids.CellZoomLevelEditorConfiguration;
import com.evratia.tos.ui.plan.designer.views.grids.CellZoomLevelPropertyAccessor;
import com.evratia.tos.ui.plan.designer.views.grids.CellZoomLevelValidationConfiguration;

import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;

/**
 * Panel holding the group grid on the left and the level grid on the right; level rows can only be
 * added under a selected group that already has an id.
 */
public class CellZoomComposite extends Composite {
	public static final String ID = "com.evratia.tos.ui.plan.designer.views.CellZoomComposite";

	/**
	 * Single source for every load, save and remove in this panel, for both groups and levels.
	 */
	private final ICellZoomManager cellZoomLevelManager;

	private final IMessageHandler messageHandler;
	private final IUserSessionHandler userSessionHandler;

	protected TAction searchAction;

	protected TAction groupAddAction;
	protected TAction groupSaveAction;
	protected TAction groupRemoveAction;

	protected TAction levelAddAction;
	protected TAction levelSaveAction;
	protected TAction levelRemoveAction;

	private final NatTableViewer<CellZoomGroup> groupViewer;
	private final CellZoomGroupEditorConfiguration cellZoomGroupEditorConfiguration = new CellZoomGroupEditorConfiguration();

	private final NatTableViewer<CellZoomLevel> levelViewer;
	/**
	 * Kept as a field so refreshCellLayoutCombobox can update the editors of this grid after
	 * construction.
	 */
	private final CellZoomLevelEditorConfiguration cellZoomLevelEditorConfiguration = new CellZoomLevelEditorConfiguration();
	private final CellZoomLevelValidationConfiguration cellZoomLevelValidationConfiguration = new CellZoomLevelValidationConfiguration();

	public CellZoomComposite(Composite parent, int style) {
		super(parent, style);

		this.cellZoomLevelManager = OpusServiceFinder.getService(ICellZoomManager.class);

		this.messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);
		this.userSessionHandler = OpusUIServiceFinder.getService(IUserSessionHandler.class);

		setLayout(new GridLayout(1, false));

		// This one GridData instance is the template for all three toolbars; each toolbar gets its
		// own copy of it.
		GridData tbarGridData = new GridData(SWT.RIGHT, SWT.FILL, true, false, 1, 1);
		// Created before the sash, so in the one-column layout the search toolbar sits above both
		// grids.
		initializeCommonToolBar(createToolBarManager(this, SWT.NONE, tbarGridData));

		SashForm container = new SashForm(this, SWT.NONE);
		container.setLayout(new GridLayout(2, false));
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// #Group
		IColumnPropertyRegister groupRegister = new GenericColumnPropertyRegister();
		groupRegister.addColumnProperty("id", "ID", HorizontalAlignmentEnum.LEFT, 120);
		groupRegister.addColumnProperty("name", "Group Name", HorizontalAlignmentEnum.LEFT, 100);
		groupRegister.addColumnProperty("description", "Description", HorizontalAlignmentEnum.LEFT, 225);

		// Init --> Create NatTable
		NatTableOption groupOption = new NatTableOption();
		groupOption.addConfiguration(cellZoomGroupEditorConfiguration);
		groupOption.onSort();
		// Row-only selection makes the selection hold whole CellZoomGroup rows, which the listener
		// and the level add action cast to CellZoomGroup.
		groupOption.onRowOnlySelection();

		Composite groupComposite = new Composite(container, SWT.BORDER);
		groupComposite.setLayout(new GridLayout(2, false));
		groupComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));

		Label lblGroup = new Label(groupComposite, SWT.NONE);
		lblGroup.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblGroup.setText("Group");

		final IToolBarManager groupToolbarManager = createToolBarManager(groupComposite, SWT.NONE, tbarGridData);
		initializeGroupToolBar(groupToolbarManager);

		// The group grid starts filled with whatever findGroup returns at construction time.
		groupViewer = new NatTableViewer<>(groupComposite, cellZoomLevelManager.findGroup(), new CellZoomGroupPropertyAccessor(groupRegister), groupOption);
		groupViewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));

		// #Level
		IColumnPropertyRegister levelRegister = new GenericColumnPropertyRegister();
		levelRegister.addColumnProperty("id", "ID", HorizontalAlignmentEnum.LEFT, 120);
		levelRegister.addColumnProperty("cellLayout", "Cell Layout", HorizontalAlignmentEnum.LEFT, 150);
		levelRegister.addColumnProperty("displayName", "Display Name", HorizontalAlignmentEnum.LEFT, 150);
		levelRegister.addColumnProperty("minLevel", "Min", HorizontalAlignmentEnum.RIGHT, 50);
		levelRegister.addColumnProperty("maxLevel", "Max", HorizontalAlignmentEnum.RIGHT, 50);
		levelRegister.addColumnProperty("order", "Order", HorizontalAlignmentEnum.RIGHT, 50);
		levelRegister.addColumnProperty("description", "Description", HorizontalAlignmentEnum.LEFT, 281);		
		// Groups the Min and Max columns under a shared Scale Level header.
		levelRegister.addColumnGroup("Scale Level", new String[] { "minLevel", "maxLevel" });

		// Init --> Create NatTable
		NatTableOption levelOption = new NatTableOption();
		levelOption.addConfiguration(cellZoomLevelEditorConfiguration);
		levelOption.addConfiguration(cellZoomLevelValidationConfiguration);
		levelOption.onSort();
		levelOption.onDisplayRowNumber();

		Composite optionComposite = new Composite(container, SWT.BORDER);
		optionComposite.setLayout(new GridLayout(2, false));
		optionComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Label lblOption = new Label(optionComposite, SWT.NONE);
		lblOption.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblOption.setText("Option Set");

		final IToolBarManager levelToolbarManager = createToolBarManager(optionComposite, SWT.NONE, tbarGridData);
		initializeLevelToolBar(levelToolbarManager);

		// No group is selected yet, so the level grid is first loaded by querying with a new,
		// empty CellZoomGroup.
		levelViewer = new NatTableViewer<>(optionComposite, cellZoomLevelManager.findLevel(new CellZoomGroup()), new CellZoomLevelPropertyAccessor(levelRegister), levelOption);
		levelViewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));

		// Weights 4 and 8 give the group pane one third of the width and the level pane two
		// thirds.
		container.setWeights(new int[] { 4, 8 });

		// Registered last because the listener uses levelViewer, which only exists from the line
		// above.
		initializeSelectionEvent();
	}

	/**
	 * Toolbar를 생성한다.
	 *
	 * @param parent
	 * @param style
	 * @param data
	 * @return ToolBarManager
	 */
	private IToolBarManager createToolBarManager(Composite parent, final int style, final GridData data) {
		// Each toolbar gets a fresh GridData copied field by field, since SWT keeps per-control
		// cached sizes in GridData and one instance must not serve several controls.
		final ToolBar toolbar = new ToolBar(parent, style);
		toolbar.setLayoutData(new GridData(data.horizontalAlignment, data.verticalAlignment, data.grabExcessHorizontalSpace, data.grabExcessVerticalSpace, data.horizontalSpan, data.verticalSpan));
		return new ToolBarManager(toolbar);
	}

	/**
	 * 공통 Toolbar를 초기화 한다.
	 *
	 * @param toolbarManager
	 */
	private void initializeCommonToolBar(final IToolBarManager toolbarManager) {
		// Search reloads both grids through refresh, keeping the level grid on the groups that
		// were selected.
		searchAction = new TAction("Search", TAction.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				refresh();
			}
		};
		searchAction.setToolTipText("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
		// Forces the toolbar to build items for the actions added so far.
		toolbarManager.update(true);
	}

	/**
	 * Group Toolbar를 초기화 한다.
	 *
	 * @param toolbarManager
	 */
	private void initializeGroupToolBar(final IToolBarManager toolbarManager) {
		groupAddAction = new TAction("Group Add", TAction.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				// Only adds an empty row to the group grid; nothing reaches the manager until
				// Save.
				add(new CellZoomGroup());
			}
		};
		groupAddAction.setId("Group Add");
		groupAddAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif"));
		toolbarManager.add(groupAddAction);

		groupSaveAction = new TAction("Save", TAction.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				saveGroup();
			}
		};
		groupSaveAction.setToolTipText("Save");
		groupSaveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(groupSaveAction);

		groupRemoveAction = new TAction("Remove", TAction.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				removeGroup();
			}
		};
		groupRemoveAction.setToolTipText("Remove");
		groupRemoveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_DELETE));
		toolbarManager.add(groupRemoveAction);

		toolbarManager.update(true);
	}

	/**
	 * Level Toolbar를 초기화 한다.
	 *
	 * @param toolbarManager
	 */
	private void initializeLevelToolBar(final IToolBarManager toolbarManager) {
		levelAddAction = new TAction("Level Add", TAction.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				// The new level goes through add(CellZoomLevel), which rejects it when no saved
				// group is selected.
				add(new CellZoomLevel());
			}
		};
		levelAddAction.setId("Level Add");
		levelAddAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/define/report_add.gif"));
		toolbarManager.add(levelAddAction);

		levelSaveAction = new TAction("Save", TAction.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				saveLevel();
			}
		};
		levelSaveAction.setToolTipText("Save");
		levelSaveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(levelSaveAction);

		levelRemoveAction = new TAction("Remove", TAction.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				removeLevel();
			}
		};
		levelRemoveAction.setToolTipText("Remove");
		levelRemoveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_DELETE));
		toolbarManager.add(levelRemoveAction);

		toolbarManager.update(true);
	}

	/**
	 * 그룹 선택시 이벤트 리스너 설정
	 */
	private void initializeSelectionEvent() {
		groupViewer.getSelectionProvider().addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				// An empty selection leaves the level grid unchanged instead of clearing it.
				if (!selection.isEmpty()) {
					// Several selected groups load the levels of all of them; selecting groups
					// with ids A and B queries with the array {A, B}.
					levelViewer.refreshModels(cellZoomLevelManager.findLevel(getSelectionGroupIds(selection)));
				}
			}
		});
	}

	/**
	 * 조회 이벤트에 의한 그리드 값 조회
	 */
	private void refresh() {
		// The selection is read before the group grid is reloaded, so the level grid is queried
		// with the ids that were selected beforehand; with nothing selected the query gets an
		// empty array.
		List<CellZoomGroup> groups = this.groupViewer.getSelectionModels();

		groupViewer.refreshModels(cellZoomLevelManager.findGroup());
		levelViewer.refreshModels(cellZoomLevelManager.findLevel(getSelectionGroupIds(groups)));
	}

	/**
	 * CELL LAYOUT 컬럼 리프레시
	 */
	public void refreshCellLayoutCombobox() {
		// Public so other views can ask for the Cell Layout column editors to be rebuilt.
		cellZoomLevelEditorConfiguration.updateConfiguration();
	}
	
	/**
	 * 선택된 그룹의 id array를 반환한다.
	 *
	 * @param selection
	 * @return ids
	 */
	private String[] getSelectionGroupIds(IStructuredSelection selection) {
		// Converts the selection to a list and reuses the list overload.
		return getSelectionGroupIds(selection.toList());
	}

	/**
	 * 그룹 id array를 반환한다.
	 *
	 * @param groups
	 * @return groupIds
	 */
	private String[] getSelectionGroupIds(List<CellZoomGroup> groups) {
		// The array has one slot per group in list order; two groups with ids G1 and G2 give {G1,
		// G2}.
		String[] groupIds = new String[groups.size()];

		for (int index = 0; index < groups.size(); index++) {
			// A group added but not yet saved may have a null id, which is copied as null.
			groupIds[index] = groups.get(index).getId();
		}

		return groupIds;
	}

	/**
	 * 그룹 추가 시 호출 함.
	 *
	 * @param model
	 */
	private void add(final CellZoomGroup model) {
		// Chosen over the level overload by the static type of the argument, so new groups go to
		// the group grid.
		groupViewer.addModel(model);
	}

	/**
	 * 레벨 추가 시 호출 함.
	 *
	 * @param model
	 */
	private void add(final CellZoomLevel model) {
		IStructuredSelection selection = (IStructuredSelection) groupViewer.getSelection();

		if (selection.isEmpty()) {
			messageHandler.openMessageChange("IN000", "#usermsg#", "No selected group.");
			return;
		}

		// Only the first selected group is used; with several groups selected the new level
		// belongs to the first.
		CellZoomGroup group = (CellZoomGroup) selection.getFirstElement();

		// A null id marks a group that was added in the grid but not yet saved, so no level may
		// refer to it.
		if (group.getId() == null) {
			messageHandler.openMessageChange("IN000", "#usermsg#", "No create group.");
			return;
		}

		// Links the level to its group before it appears in the level grid.
		model.setGroup(group);

		levelViewer.addModel(model);
	}

	/**
	 * 그룹을 저장 시 호출 함.
	 */
	private void saveGroup() {
		// Only rows added or edited since the last load are saved.
		List<CellZoomGroup> groups = this.groupViewer.getAddedAndModifiedModels();
		
		if (groups.isEmpty()) {
			messageHandler.openMessageChange("IN000", "#usermsg#", "There is no data to save.");
			return;
		}

		// Required fields are checked after the user confirms; the first row without a name stops
		// the whole save, gets selected, and nothing is sent to the manager.
		if (confirm("QN002")) {
			for (CellZoomGroup model : groups) {
				if (model.getName() == null) {
					messageHandler.openMessageChange("IN000", "#usermsg#", "Input the required data.");
					groupViewer.setSelection(new StructuredSelection(model));
					return;
				}

				// Both create and update user ids are set to the current session user on every
				// save, for new and edited rows alike.
				model.setCreateUserId(userSessionHandler.getUserId());
				model.setUpdateUserId(userSessionHandler.getUserId());
			}

			
			// All pending group rows go to the manager in a single call.
			cellZoomLevelManager.saveGroup(groups);

			this.refresh();
		}
	}

	/**
	 * 레벨을 저장 시 호출 함.
	 */
	private void saveLevel() {
		List<CellZoomLevel> levels = this.levelViewer.getAddedAndModifiedModels();

		if (levels.isEmpty()) {
			messageHandler.openMessageChange("IN000", "#usermsg#", "There is no data to save.");
			return;
		}

		if (confirm("QN002")) {
			for (final CellZoomLevel model : levels) {
				// A level needs both a layout id and a display name; the first row missing either
				// stops the save and is selected.
				if (model.getLayoutId() == null || model.getDisplayName() == null) {
					messageHandler.openMessageChange("IN000", "#usermsg#", "Input the required data.");
					levelViewer.setSelection(new StructuredSelection(model));
					return;
				}

				model.setCreateUserId(userSessionHandler.getUserId());
				model.setUpdateUserId(userSessionHandler.getUserId());
			}

			cellZoomLevelManager.saveLevel(levels);

			this.refresh();
		}
	}

	/**
	 * 그룹을 삭제 시 호출 함.
	 */
	private void removeGroup() {
		// Rows to remove are taken from the current grid selection.
		List<CellZoomGroup> groups = this.groupViewer.getRemoveModelsBySelection();

		if (groups.isEmpty()) {
			messageHandler.openMessageChange("IN000", "#usermsg#", "There is no data to remove.");
			return;
		}

		// Uses message code CN004 for removal questions, while saves use QN002.
		if (confirm("CN004")) {
			cellZoomLevelManager.removeGroup(groups);

			this.refresh();
		}
	}

	/**
	 * 레벨을 삭제 시 호출 함.
	 */
	private void removeLevel() {
		List<CellZoomLevel> levels = this.levelViewer.getRemoveModelsBySelection();

		if (levels.isEmpty()) {
			messageHandler.openMessageChange("IN000", "#usermsg#", "There is no data to remove.");
			return;
		}

		if (confirm("CN004")) {
			cellZoomLevelManager.removeLevel(levels);

			this.refresh();
		}
	}
	
	/**
	 * Looks up the title and text for the message code in the configuration file and shows a
	 * yes/no question; returns true only when the user answers Yes.
	 */
	protected boolean confirm(final String messageCode) {
		MessageDomain domain = new MessageDomain();
		domain = ConfigurationFileHandler.getInstance().getMessageDomain(messageCode);
		return MessageDialog.openQuestion(new Shell(), domain.getMsgTitle(), domain.getMsgContent());
	}
}
