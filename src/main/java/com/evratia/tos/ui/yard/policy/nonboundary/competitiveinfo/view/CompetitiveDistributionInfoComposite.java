/*
 * Shows how competitive groups are spread over the stacks of one yard block, and lets the user
 * inspect each group. Picking a block in the combo does three things: it rebuilds the upper grid's
 * columns from the yard cache, fetches the block's stack details from the builder service, and
 * derives the list of distinct groups shown in the lower grid. The upper grid has one row per
 * block row and one column per bay, after a leading name column. Two check boxes can overwrite its
 * cells with group indexes or remaining slot counts, and picking a group in the lower grid grays
 * the cells of other groups. The fields blockStackDetailInfo and distributionInfoDetailUos hold
 * the last search result and are reused each time the grids are rebound. Double-clicking a bay
 * cell opens the yard section view for that bay.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.loc.Size;
import com.evratia.tos.pno.grid.TColumnRenderer;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridCellRenderer;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.handlers.IYardSectionViewHandler;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.tos.yard.competitivegroup.distribution.BlockStackDetailInfo;
import com.evratia.tos.yard.competitivegroup.distribution.BlockStackDetailInfoBuilder;
import com.evratia.tos.yard.competitivegroup.distribution.CompetitiveGroupId;
import com.evratia.tos.yard.competitivegroup.distribution.StackDetailInfo;
import com.evratia.tos.yard.competitivegroup.distribution.StackOccupancyState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class CompetitiveDistributionInfoComposite extends Composite {
	public static final String ID = "com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view.CompetitiveDistributionInfoComposite";

	/**
	 * Light gray used by changeColor. Because it is static, one Color is created for the class and
	 * shared by every instance.
	 */
	private static Color downGrayColor = new Color(JFaceResources.getResources().getDevice(), new RGB(204, 204, 204));

	private Combo blockNameCombo;

	private Button btApplyGroupIndex;
	private Button btShowRemainSlot;

	/**
	 * Upper grid. Its row items carry CompetitiveDistributionInfoUo data; column 0 holds the row
	 * name and column bay + 1 holds the stack at bay index bay.
	 */
	private TGrid tgContList;
	private TGridViewer tvContList;

	private BlockStackDetailInfoBuilder blockStackDetailInfoBuilder = OpusServiceFinder.getService(BlockStackDetailInfoBuilder.class);

	private Text txManualPlanColor;
	private Text txOccupiedColor;
	private Text txFutureOccupiedColor;
	private Text txUsableColor;
	private Text txNotUsableColor;

	/**
	 * Lower grid with one entry per distinct competitive group. Its input list is also the source
	 * of the group indexes that applyGroupIndex writes into the upper grid.
	 */
	private TGrid tg;
	private TGridViewer tgv;

	/**
	 * Result of the last block search. It is null before the first search, or when the builder
	 * returned nothing for the chosen block.
	 */
	private BlockStackDetailInfo blockStackDetailInfo;
	/**
	 * Distinct groups of blockStackDetailInfo, numbered from 1 and rebound to the lower grid by
	 * each showData call.
	 */
	private List<CompetitiveDistributionInfoDetailUo> distributionInfoDetailUos;
	private Point previousPoint; // last drilled cell, so the same cell is not opened again right after rebinding.

	public CompetitiveDistributionInfoComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new GridLayout(2, false));
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Group group = new Group(this, SWT.NONE);
		group.setLayout(new GridLayout(2, false));
		GridData gd_groupData = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gd_groupData.heightHint = 90;
		group.setLayoutData(gd_groupData);
		group.setText("Search Option");

		Label label4Berth = new Label(group, SWT.NONE);
		label4Berth.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label4Berth.setText("Block");

		blockNameCombo = new Combo(group, SWT.DROP_DOWN | SWT.READ_ONLY);
		GridData gd_comboBlockName = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_comboBlockName.widthHint = 131;
		blockNameCombo.setLayoutData(gd_comboBlockName);
		// Blocks are read from the yard cache only here, when the composite is built; nothing in
		// this class refills the combo later.
		List<YardBlockDomain> yardBlockDomains = YardCache.getYardMap().getBlockList();

		for (YardBlockDomain yardBlockDomain : yardBlockDomains) {
			if ("1009A".equals(yardBlockDomain.getBlockType())) { // blocks of type 1009A are not listed.
				continue;
			}
			blockNameCombo.add(yardBlockDomain.getBlckNm());
			// The block name keys the combo data, so getSelectedBlockId can map the shown name
			// back to the block index number. If two blocks shared a name, the later index would
			// replace the earlier one.
			blockNameCombo.setData(yardBlockDomain.getBlckNm(), yardBlockDomain.getBlckIdxNo());
		}

		blockNameCombo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// A new block brings new cells, so the double-click guard is reset and the first
				// double-click on the new grid is not ignored.
				previousPoint = null;
				searchData();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		Group colorGroup = new Group(this, SWT.NONE);
		colorGroup.setLayout(new GridLayout(2, false));
		GridData gd_colorGroupData = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gd_colorGroupData.heightHint = 90;
		colorGroup.setLayoutData(gd_colorGroupData);
		colorGroup.setText("Color Information");

		// Each legend swatch is a read-only text box painted with a static color from
		// CompetitiveDistributionInfoLabelProvider, next to a label naming the state.
		txManualPlanColor = new Text(colorGroup, SWT.NONE);
		GridData gd_txManualPlanColor = new GridData(SWT.LEFT, SWT.TOP, true, true, 1, 1);
		gd_txManualPlanColor.widthHint = 100;
		txManualPlanColor.setLayoutData(gd_txManualPlanColor);
		txManualPlanColor.setBackground(CompetitiveDistributionInfoLabelProvider.manualPlanBgColor);
		txManualPlanColor.setEditable(false);

		Label label4TxManualPlanColor = new Label(colorGroup, SWT.NONE);
		label4TxManualPlanColor.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true, true, 1, 1));
		label4TxManualPlanColor.setText("Manual Plan");

		txNotUsableColor = new Text(colorGroup, SWT.NONE);
		GridData gd_txNotUsableColor = new GridData(SWT.LEFT, SWT.TOP, true, true, 1, 1);
		gd_txNotUsableColor.widthHint = 100;
		txNotUsableColor.setLayoutData(gd_txNotUsableColor);
		txNotUsableColor.setBackground(CompetitiveDistributionInfoLabelProvider.noWorkAreaColor);
		txNotUsableColor.setEditable(false);

		Label label4txNotUsableColor = new Label(colorGroup, SWT.NONE);
		label4txNotUsableColor.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true, true, 1, 1));
		label4txNotUsableColor.setText("No Work Area(Included driving lane)");

		txOccupiedColor = new Text(colorGroup, SWT.NONE);
		GridData gd_txOccupiedColor = new GridData(SWT.LEFT, SWT.TOP, true, true, 1, 1);
		gd_txOccupiedColor.widthHint = 100;
		txOccupiedColor.setLayoutData(gd_txOccupiedColor);
		txOccupiedColor.setBackground(CompetitiveDistributionInfoLabelProvider.occupiedBgColor);
		txOccupiedColor.setEditable(false);

		Label label4txOccupiedColor = new Label(colorGroup, SWT.NONE);
		label4txOccupiedColor.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true, true, 1, 1));
		label4txOccupiedColor.setText("Occupied Stack");

		txFutureOccupiedColor = new Text(colorGroup, SWT.NONE);
		GridData gd_txFutureOccupiedColor = new GridData(SWT.LEFT, SWT.TOP, true, true, 1, 1);
		gd_txFutureOccupiedColor.widthHint = 100;
		txFutureOccupiedColor.setLayoutData(gd_txFutureOccupiedColor);
		txFutureOccupiedColor.setBackground(CompetitiveDistributionInfoLabelProvider.futureOccupiedBgColor);
		txFutureOccupiedColor.setEditable(false);

		Label label4txFutureOccupiedColor = new Label(colorGroup, SWT.NONE);
		label4txFutureOccupiedColor.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true, true, 1, 1));
		label4txFutureOccupiedColor.setText("Reserved Stack(Empty Stack)");

		txUsableColor = new Text(colorGroup, SWT.NONE);
		GridData gd_txUsableColor = new GridData(SWT.LEFT, SWT.TOP, true, true, 1, 1);
		gd_txUsableColor.widthHint = 100;
		txUsableColor.setLayoutData(gd_txUsableColor);
		txUsableColor.setBackground(CompetitiveDistributionInfoLabelProvider.useableBgColor);
		txUsableColor.setEditable(false);

		Label label4txUsableColor = new Label(colorGroup, SWT.NONE);
		label4txUsableColor.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true, true, 1, 1));
		label4txUsableColor.setText("Empty Stack ");

		// The sash spans both layout columns below the search and color groups, and stacks the
		// distribution grid above the detail grid.
		SashForm sashForm = new SashForm(this, SWT.VERTICAL);
		GridData gd_sashForm = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		sashForm.setLayoutData(gd_sashForm);

		Group group4Distribution = new Group(sashForm, SWT.NONE);
		group4Distribution.setLayout(new GridLayout(1, false));
		group4Distribution.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		group4Distribution.setText("Competitive Group Disributions of Block");

		btApplyGroupIndex = new Button(group4Distribution, SWT.CHECK);
		GridData gd_btApplyGroupIndex = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_btApplyGroupIndex.widthHint = 100;
		btApplyGroupIndex.setText("Apply Competitive Group Index");
		// Both boxes write into the same cell text, so after one box changes, the other box's text
		// is written again if it is checked. When both are checked, the box not just clicked ends
		// up visible; for example, ticking Apply while remain slots are shown leaves the remain
		// counts in the cells.
		btApplyGroupIndex.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				applyGroupIndex(btApplyGroupIndex.getSelection());
				if (btShowRemainSlot.getSelection()) {
					showRemainSlot(btShowRemainSlot.getSelection());
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		btShowRemainSlot = new Button(group4Distribution, SWT.CHECK);
		GridData gd_btShowRemainSlot = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_btShowRemainSlot.widthHint = 100;
		btShowRemainSlot.setText("Show number of remain slots");
		// Mirror of the Apply listener: remain counts are written first, then group indexes
		// overwrite them when Apply is checked.
		btShowRemainSlot.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				showRemainSlot(btShowRemainSlot.getSelection());
				if (btApplyGroupIndex.getSelection()) {
					applyGroupIndex(btApplyGroupIndex.getSelection());
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});

		tvContList = new TGridViewer(group4Distribution, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
				"com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view.CompetitiveDistributionInfoCompositetvContList");
		// Cell selection is needed because the double-click handler added in makeTgridColumn reads
		// getCellSelection to find the bay column.
		tvContList.getGrid().setCellSelectionEnabled(true);
		tgContList = tvContList.getGrid();
		tgContList.setColumnScrolling(true);

		GridData gd_segregationComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_segregationComposite.heightHint = 450;
		tgContList.setLayoutData(gd_segregationComposite);
		tgContList.setLinesVisible(true);
		tgContList.setHeaderVisible(true);

		Group detailInfoGroup = new Group(sashForm, SWT.NONE);
		detailInfoGroup.setLayout(new GridLayout(1, false));
		detailInfoGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		detailInfoGroup.setText("Detail Information of Competitive Group");

		tgv = new TGridViewer(detailInfoGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
				"com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view.CompetitiveDistributionInfoCompositetgv");
		tg = tgv.getGrid();
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tg.setColumnScrolling(true);
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		tgv.setVisibleRowHeaders(false);

		// The lower grid's columns do not depend on the block, so they are created once here; the
		// upper grid's columns are rebuilt per block.
		List<Item> columns = new CompetitiveDistributionInfoColumnProvider(tgv).createColumn();

		tgv.decorateTable(columns, new CompetitiveDistributionInfoDetailContentProvider(), new CompetitiveDistributionInfoDetailLabelProvider());

		// Picking a group first rebinds both grids through showData, then grays the cells whose
		// stacks belong to other groups.
		tgv.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {

				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				if (selection.getFirstElement() instanceof CompetitiveDistributionInfoDetailUo) {
					CompetitiveDistributionInfoDetailUo competitiveDistributionInfoDetailUo = (CompetitiveDistributionInfoDetailUo) selection.getFirstElement();
					if (competitiveDistributionInfoDetailUo == null) {
						return;
					}
					showData();
					changeColor(competitiveDistributionInfoDetailUo.getDelegate());
				}
			}
		});

		// The upper grid gets 60 percent of the sash height and the detail grid 40 percent.
		sashForm.setWeights(new int[] { 60, 40 });
	}

	/**
	 * Writes each stack's remaining slot count into its cell, or clears the cell when isSelection
	 * is false. Only cells whose stack has a competitive group id are touched; the others keep
	 * their current text either way.
	 */
	private void showRemainSlot(boolean isSelection) {
		GridItem[] items = tvContList.getGrid().getItems();

		GridItem item;
		for (int row = 0; row < items.length; row++) {
			item = items[row];
			CompetitiveDistributionInfoUo competitiveDistributionInfoUo = (CompetitiveDistributionInfoUo) item.getData();
			List<StackDetailInfo> stackDetailInfos = competitiveDistributionInfoUo.getDelegates();
			for (int bay = 0; bay < stackDetailInfos.size(); bay++) {
				StackDetailInfo stackDetailInfo = stackDetailInfos.get(bay);
				if (stackDetailInfo.getRepresentitiveId() != null) {
					int columnIndex = bay + 1;
					if (isSelection) {
						item.setText(columnIndex, String.valueOf(stackDetailInfo.getRemainSlot()));
					} else {
						item.setText(columnIndex, "");
					}
				}
			}
		}
	}

	// called when a block is selected in the combo.
	private void searchData() {

		// 1 Block 선택.
		String blockId = getSelectedBlockId();

		// Columns of the previously shown block are removed first, so only the new block's bay
		// columns remain.
		if (tvContList.getColumns() != null && !tvContList.getColumns().isEmpty()) {
			tvContList.removeTableColumns();
		}
		makeTgridColumn(blockId);

		// The builder is called with the combo's block index number; a null result means there are
		// no stack details for the block and is handled below.
		blockStackDetailInfo = blockStackDetailInfoBuilder.makeBlockStackDetailInfo4UI(blockId);
		// When no stack info exists the new columns stay and the previous rows and detail list are
		// cleared.
		if (blockStackDetailInfo == null) {
			distributionInfoDetailUos = new ArrayList<CompetitiveDistributionInfoDetailUo>();
			tvContList.setInput(new ArrayList<CompetitiveDistributionInfoUo>());
			tgv.setInput(distributionInfoDetailUos);
			return;
		}

		// The detail list is built once per search and then kept, so group numbering stays the
		// same while the user toggles check boxes or picks groups.
		distributionInfoDetailUos = makeDistributionDetailUos(blockStackDetailInfo);

		showData();
	}

	/**
	 * Collects the distinct group ids over every bay and row, skipping stacks without one, and
	 * numbers them 1..n in the HashSet's iteration order. For example, stacks carrying groups A, B
	 * and A plus one stack with no group yield two entries, indexed 1 and 2. Which group gets 1 is
	 * not fixed by any sort.
	 */
	private List<CompetitiveDistributionInfoDetailUo> makeDistributionDetailUos(BlockStackDetailInfo blockStackDetailInfo) {
		int baySize = blockStackDetailInfo.getSize().baySize();
		int rowSize = blockStackDetailInfo.getSize().rowSize();
		Set<CompetitiveGroupId> set = new HashSet<CompetitiveGroupId>();

		for (int bay = 0; bay < baySize; bay++) {
			for (int row = 0; row < rowSize; row++) {
				StackDetailInfo stackDetailInfo = blockStackDetailInfo.getStackDetailInfo(bay, row);
				if (stackDetailInfo == null || stackDetailInfo.getRepresentitiveId() == null) {
					continue;
				}
				set.add(stackDetailInfo.getRepresentitiveId());
			}
		}

		List<CompetitiveDistributionInfoDetailUo> list = new ArrayList<CompetitiveDistributionInfoDetailUo>(set.size());
		CompetitiveDistributionInfoDetailUo competitiveDistributionInfoDetailUo;
		int index = 1;
		for (CompetitiveGroupId competitiveGroupId : set) {
			competitiveDistributionInfoDetailUo = new CompetitiveDistributionInfoDetailUo(index, competitiveGroupId);
			index++;
			list.add(competitiveDistributionInfoDetailUo);
		}

		return list;
	}

	/**
	 * Maps the visible block name back to the block index number stored by the constructor's loop.
	 */
	private String getSelectedBlockId() {
		String selectedKey = blockNameCombo.getText();
		String blockId = (String) blockNameCombo.getData(selectedKey);
		return blockId;
	}

	/**
	 * Rebuilds the upper grid's rows from the stored search result and rebinds the detail list.
	 * Tooltips and group indexes are written onto the grid items only after setInput has bound the
	 * rows. showRemainSlot is not called here, so remain counts are written only from the check
	 * box listeners.
	 */
	private void showData() {

		List<CompetitiveDistributionInfoUo> uoList = toCompetitiveDistributionInfoUos(blockStackDetailInfo);
		tvContList.setInput(uoList);
		tgv.setInput(distributionInfoDetailUos);

		addToolTipNText();
		applyGroupIndex(btApplyGroupIndex.getSelection());
	}

	/**
	 * Sets each grouped cell's tooltip to its group key, so the group can still be read by
	 * hovering when the cell shows an index or a count.
	 */
	private void addToolTipNText() {
		GridItem[] items = tvContList.getGrid().getItems();

		GridItem item;
		for (int row = 0; row < items.length; row++) {
			item = items[row];
			CompetitiveDistributionInfoUo competitiveDistributionInfoUo = (CompetitiveDistributionInfoUo) item.getData();
			List<StackDetailInfo> stackDetailInfos = competitiveDistributionInfoUo.getDelegates();
			for (int bay = 0; bay < stackDetailInfos.size(); bay++) {
				StackDetailInfo stackDetailInfo = stackDetailInfos.get(bay);
				if (stackDetailInfo.getRepresentitiveId() != null) {
					int columnIndex = bay + 1;
					// 툴팁.
					item.setToolTipText(columnIndex, stackDetailInfo.getRepresentitiveId().getCompetitiveGrpKey());
				}
			}
		}
	}

	/**
	 * Builds a map from group id to index out of the lower grid's input, then writes each grouped
	 * cell's index, or clears it when isSelection is false. The input is null before the first
	 * search, and then nothing is written. For example, a stack at bay 3 whose group was numbered
	 * 2 gets the text "2" in column 4.
	 */
	private void applyGroupIndex(boolean isSelection) {

		@SuppressWarnings("unchecked")
		List<CompetitiveDistributionInfoDetailUo> detailUos = (List<CompetitiveDistributionInfoDetailUo>) tgv.getInput();
		if (detailUos == null) {
			return;
		}

		Map<CompetitiveGroupId, Integer> indexMap = new HashMap<CompetitiveGroupId, Integer>();
		for (CompetitiveDistributionInfoDetailUo competitiveDistributionInfoDetailUo : detailUos) {
			indexMap.put(competitiveDistributionInfoDetailUo.getDelegate(), competitiveDistributionInfoDetailUo.getIndex());
		}

		GridItem[] items = tvContList.getGrid().getItems();

		GridItem item;
		for (int row = 0; row < items.length; row++) {
			item = items[row];
			CompetitiveDistributionInfoUo competitiveDistributionInfoUo = (CompetitiveDistributionInfoUo) item.getData();
			List<StackDetailInfo> stackDetailInfos = competitiveDistributionInfoUo.getDelegates();
			for (int bay = 0; bay < stackDetailInfos.size(); bay++) {
				StackDetailInfo stackDetailInfo = stackDetailInfos.get(bay);
				if (stackDetailInfo.getRepresentitiveId() != null) {
					int columnIndex = bay + 1;

					Integer text = indexMap.get(stackDetailInfo.getRepresentitiveId());
					if (text == null) {
						return;
					}
					if (isSelection) {
						String indexStr = String.valueOf(text);
						item.setText(columnIndex, indexStr);
					} else {
						item.setText(columnIndex, "");
					}
				}
			}
		}
	}

	/**
	 * Turns the block result into one row object per block row. Each holds that row's stacks in
	 * bay order, so the stack at list position bay is shown in column bay + 1.
	 */
	private List<CompetitiveDistributionInfoUo> toCompetitiveDistributionInfoUos(BlockStackDetailInfo blockStackDetailInfo) {

		Size size = blockStackDetailInfo.getSize();

		int rowSize = size.rowSize();
		int baySize = size.baySize();
		// The block's zone id as text, together with the row index as text, is the key for row
		// lookups in the yard cache.
		String blockIdx = String.valueOf(blockStackDetailInfo.getZoneId());

		List<CompetitiveDistributionInfoUo> list = new ArrayList<CompetitiveDistributionInfoUo>();
		for (int row = 0; row < rowSize; row++) {
			String rowIdx = String.valueOf(row);
			// The label in column 0 is the row name from the yard cache, not the numeric row
			// index.
			String rowName = YardCache.getYardMap().getRow(blockIdx, rowIdx).getRowName();
			List<StackDetailInfo> stackDetailInfos = new ArrayList<StackDetailInfo>(baySize);

			for (int bay = 0; bay < baySize; bay++) {

				// Entries are not null: getStackDetailInfo gives null only outside the block's size,
				// and BlockStackDetailInfoImpl cannot be built with a null stack inside it.
				stackDetailInfos.add(blockStackDetailInfo.getStackDetailInfo(bay, row));
			}
			CompetitiveDistributionInfoUo competitiveDistributionInfoUo = new CompetitiveDistributionInfoUo(rowName, stackDetailInfos);
			list.add(competitiveDistributionInfoUo);
		}

		return list;
	}

	/**
	 * Builds the upper grid's columns for a block: column 0, 100 wide, for row names, then one
	 * 30-wide column per bay from the yard cache, labelled with getBay20Name and numbered from 1.
	 * The listener added at the end opens the yard section view of a double-clicked bay.
	 */
	private void makeTgridColumn(String blockId) {
		List<Item> columItems = new ArrayList<Item>();
		TGridColumn tGridColumn = makeTGridColumn("Bay Row Name", 0, 100);
		columItems.add(tGridColumn);
		int idex = 1;
		List<YardBayDomain> yardBayDomains = YardCache.getYardMap().getBayList(blockId);
		for (YardBayDomain yardBayDomain : yardBayDomains) {
			tGridColumn = makeTGridColumn(yardBayDomain.getBay20Name(), idex, 30);
			idex++;
			columItems.add(tGridColumn);
		}

		// Content and label providers are attached together with the new column set each time a
		// block is chosen.
		tvContList.decorateTable4Dynamic(columItems, new CompetitiveDistributionInfoContentProvider(), new CompetitiveDistributionInfoLabelProvider(), null);

		tvContList.getGrid().addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
			}

			/**
			 * Opens the yard section view of the bay of the double-clicked cell.
			 */
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

				Point[] point = ((TGrid) e.widget).getCellSelection();
				if (point.length <= 0) {
					return;
				}

				// selection 된 뒤 곧 바로 데이터 바인딩이 되기 때문에.
				if (point[0].equals(previousPoint)) {
					// A second double-click on the same cell is ignored; see previousPoint.
					return;
				}
				previousPoint = point[0];

				// The x of a cell selection point is its column index; column 0 is the row-name
				// column and carries no bay.
				int selectedColumIndex = point[0].x;

				if (selectedColumIndex > 0) {
					List<Location> locList = new ArrayList<Location>();
					Location location = new Location();
					location.setPsnIdxNo1(getSelectedBlockId());
					// Column c shows bay c - 1, so double-clicking column 4 opens bay index 3 of
					// the selected block. The row of the clicked cell is not passed on.
					location.setPsnIdxNo2(String.valueOf(selectedColumIndex - 1));

					locList.add(location);

					if (locList == null || locList.size() == 0) {
						return;
					}
					YardSectionProperties prop = new YardSectionProperties();
					prop.setLocations(locList);
					// The view opens on the current inventory at zoom 1.0, as a single view
					// without the location tree.
					prop.setTimePerspective(TimePerspective.CURRENT);
					prop.setZoomLevel(1.0);
					prop.setShowLocationTree(false);
					prop.setSingleView(true);

					IYardSectionViewHandler handler = OpusUIServiceFinder.getService(IYardSectionViewHandler.class);
					handler.openYardSectionView(prop);
				}
			}
		});
	}

	// targetId 와 다른 항목은 셀의 배경색을 회색으로 칠함 (USABLE 스택 제외).
	private void changeColor(CompetitiveGroupId targetId) {

		GridItem[] items = tvContList.getGrid().getItems();

		GridItem item;
		for (int row = 0; row < items.length; row++) {
			item = items[row];
			CompetitiveDistributionInfoUo competitiveDistributionInfoUo = (CompetitiveDistributionInfoUo) item.getData();
			List<StackDetailInfo> stackDetailInfos = competitiveDistributionInfoUo.getDelegates();
			for (int bay = 0; bay < stackDetailInfos.size(); bay++) {
				StackDetailInfo stackDetailInfo = stackDetailInfos.get(bay);
				// targetId.equals(null) is false, so stacks with no group are grayed as well
				// unless their state is USABLE.
				if (!targetId.equals(stackDetailInfo.getRepresentitiveId()) && stackDetailInfo.getStackOccupancyState() != StackOccupancyState.USABLE) {
					int columnIndex = bay + 1;
					item.setBackground(columnIndex, downGrayColor);
				}
			}
		}
	}

	/**
	 * Creates a centered column on the upper grid with the grid-header font in its header and a
	 * centered cell renderer. The name, the columnIdx and the width are passed in by
	 * makeTgridColumn.
	 */
	private TGridColumn makeTGridColumn(String name, int columnIdx, int size) {

		TGridColumn column = new TGridColumn(tvContList.getGrid(), SWT.BORDER | SWT.CENTER);
		column.setText(name);
		column.setColumnIdx(columnIdx);
		column.setAlignment(SWT.CENTER);
		column.setVisible(true);

		TColumnRenderer gdCr = new TColumnRenderer();
		gdCr.setCustomFont(TerminalResources.getFont(FontConstants.GRID_HEADER));
		column.setCustomedColumnRenderer(gdCr);

		column.setCellRenderer(new TGridCellRenderer(SWT.CENTER));
		column.setWidth(size);

		return column;
	}
}
