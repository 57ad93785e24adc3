/*
 * Shows a modal dialog that lists every yard block from the yard cache as a checkable row, so the
 * user can pick the blocks of a block group for a dwell time level. search builds the rows,
 * prechecks those whose block index is in the level tree model's comma-separated blocks string,
 * and fills the level name and weight fields. The All Select box and the Check column then change
 * rows in place. OK collects the checked rows through getBlocks and passes them, with the weight
 * text, to the level composite's addBlockGroup.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.yard.dwelltime.DwellTimeLevelBlock;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DwellTimeZoneLinkComposite extends Dialog {

	/**
	 * Passed as the identifier when the grid viewer is built.
	 */
	private static final String ID = "om.clt.tos.pno.yard.view.DwellTimeZoneLinkComposite";

	private TGrid tg;
	private TGridViewer tgv;

	private Text txLevelName;
	private Text txWeight;
	private Button chkAll;

	private Button okButton;
	private Button cancelButton;

	private DwellTimeView dwellTimeView;
	/**
	 * The level whose blocks are prechecked when the dialog fills its grid.
	 */
	private DwellTimeLevelTreeModel dwellTimeLevelTreeModel;

	private Shell shell;

	public DwellTimeZoneLinkComposite(Shell parent,
			DwellTimeView dwellTimeView,
			DwellTimeLevelTreeModel dwellTimeLevelTreeModel) {
		super(parent);

		this.dwellTimeView = dwellTimeView;
		this.dwellTimeLevelTreeModel = dwellTimeLevelTreeModel;
	}

	/**
	 * Runs a nested event loop, so the call returns only after OK, Cancel or the window's close
	 * button disposes the shell. Exceptions thrown while building the contents are printed and not
	 * rethrown.
	 */
	public void open() {
		try {
			createContents();
		} catch (Exception exception) {
			exception.printStackTrace();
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

	protected void createContents() {

		shell = new Shell(getParent().getShell(), SWT.CLOSE | SWT.TITLE
				| SWT.RESIZE | SWT.APPLICATION_MODAL);

		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		int width = 330;
		int height = 500;
		// Centres the fixed 330 by 500 window on the screen; on a 1920 by 1080 screen it lands at
		// (795, 290).
		shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
		shell.setSize(width, height);
		shell.setImage(ResourceManager
				.getPluginImage("icons/env/ContInq.png"));
		shell.setText("Block Group");
		// Two grid columns: both groups span them, while the OK and Cancel buttons share the last
		// row side by side.
		shell.setLayout(new GridLayout(2, false));

		createDialogForm();

		Display display = shell.getDisplay();

		// Queued to run after the current event finishes, so the grid is rebuilt a second time
		// once the shell is open, replacing the rows built during createDialogForm.
		display.asyncExec(new Runnable() {
			public void run() {
				search(dwellTimeLevelTreeModel);
			}
		});

		shell.forceFocus();
	}

	private void createDialogForm() {

		Composite weightGroup = new Group(shell, SWT.NONE);
		GridLayout weightGroupLayout = new GridLayout();
		weightGroupLayout.verticalSpacing = 0;
		// The four cells hold the Level Name and Weight label and text pairs on a single row.
		weightGroupLayout.numColumns = 4;
		final GridData weightGroupLayoutData = new GridData(SWT.FILL, SWT.FILL,
				true, false, 2, 2);
		weightGroupLayoutData.heightHint = 30;
		weightGroup.setLayout(weightGroupLayout);
		weightGroup.setLayoutData(weightGroupLayoutData);

		final Label levelNameLabel = new Label(weightGroup, SWT.NONE);
		levelNameLabel.setText("Level Name");
		txLevelName = new Text(weightGroup, SWT.BORDER);
		final GridData gd_txLevelName = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_txLevelName.widthHint = 70;
		txLevelName.setLayoutData(gd_txLevelName);

		final Label weightLabel = new Label(weightGroup, SWT.NONE);
		weightLabel.setText("Weight");
		txWeight = new Text(weightGroup, SWT.BORDER);
		final GridData gd_txWeight = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txWeight.widthHint = 70;
		txWeight.setLayoutData(gd_txWeight);

		Composite blockGroup = new Group(shell, SWT.NONE);
		GridLayout blockGroupLayout = new GridLayout();
		final GridData blockGroupLayoutData = new GridData(SWT.FILL, SWT.FILL,
				true, true, 2, 2);

		blockGroup.setLayoutData(blockGroupLayoutData);
		blockGroup.setLayout(blockGroupLayout);

		chkAll = new Button(blockGroup, SWT.CHECK);
		chkAll.setText("All Select");
		chkAll.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				boolean allSelected = chkAll.getSelection();

				List<DwellTimeZoneUo> inputData = (List<DwellTimeZoneUo>) tgv
						.getInput();

				for (DwellTimeZoneUo dwellTimeZoneUo : inputData) {

					// Rows already in the wanted state are skipped, and when checking so are rows
					// whose block already appears in a child of the same level, so "All Select"
					// never creates an overlap and may leave rows unchecked.
					if (allSelected == dwellTimeZoneUo.isCheck()
							|| (allSelected && isOverlapInSameLevel(dwellTimeZoneUo))) {
						continue;
					}

					dwellTimeZoneUo.setCheck(allSelected);
					// The update flag is flipped rather than set, so a row changed twice ends with
					// its original flag.
					dwellTimeZoneUo.setUptFlg(!dwellTimeZoneUo.getUptFlg());

					tgv.update(dwellTimeZoneUo, null);
				}

			}
		});

		tgv = new TGridViewer(blockGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID);
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);

		tgv.decorateTable(new DwellTimeZoneLinkColumnProvider(tgv, dwellTimeView)
				.createColumn(), new DwellTimeZoneLinkTableContentProvider(),
				new DwellTimeZoneLinkTableLabelProvider());

		TGridMultiSorter sorter = new DwellTimeZoneLinkSorter(true);
		tgv.setSorter(sorter);

		tgv.setAutoCounting(false);

		// A null input makes the content provider return an empty array, so the grid starts empty.
		tgv.setInput(null);

		// Must come after chkAll and the grid viewer exist, because search writes to both and to
		// the two text fields.
		search(dwellTimeLevelTreeModel);

		okButton = new Button(shell, SWT.NONE);
		final GridData gd_okButton = new GridData(SWT.RIGHT, SWT.TOP, true,
				false);
		gd_okButton.widthHint = 70;
		okButton.setLayoutData(gd_okButton);
		okButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(final SelectionEvent e) {
				// Runs before close, so the weight text and the grid input are read while the
				// widgets still exist.
				okProcess();
				shell.close();
			}
		});
		okButton.setText("OK");

		cancelButton = new Button(shell, SWT.NONE);
		final GridData gd_cancelButton = new GridData(SWT.RIGHT, SWT.TOP,
				false, false);
		gd_cancelButton.widthHint = 70;
		cancelButton.setLayoutData(gd_cancelButton);
		cancelButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(final SelectionEvent e) {
				shell.close();
			}
		});
		cancelButton.setText("Cancel");

	}

	private void okProcess() {

		// Takes the level id and block sequence from the level composite's current tree model, not
		// from the model the dialog was opened with; the weight is passed on as the raw typed
		// text.
		DwellTimeLevelTreeModel dwellTimeLevelTreeModel = dwellTimeView.getDwellTimeLevelComposite().getCurrentDwellTimeLevelTreeModel();

		dwellTimeView.getDwellTimeLevelComposite().addBlockGroup(
				dwellTimeLevelTreeModel.getLevelId(),
				dwellTimeLevelTreeModel.getBlockSeq(), getBlocks(),
				txWeight.getText());

	}

	// 레벨에서 동일블록겹침 금지 체크
	private boolean isOverlapInSameLevel(DwellTimeZoneUo dwellTimeZoneUo) {

		// Looks up the level by the row's level id and returns true when the row's block index
		// appears in the blocks string of any child of that level. A missing level or a null child
		// list counts as no overlap.
		DwellTimeLevelTreeModel dwellTimeLevelTreeModel = dwellTimeView.getDwellTimeLevelComposite()
				.getDwellTimeLevelTreeModel(dwellTimeZoneUo.getLevelId());

		if (dwellTimeLevelTreeModel == null) {
			return false;
		}

		List<DwellTimeLevelTreeModel> childs = dwellTimeLevelTreeModel
				.getChild();

		if (childs == null) {
			return false;
		}

		for (DwellTimeLevelTreeModel child : childs) {
			List<String> blockIndexes = makeBlockIndexes(child);

			if (isExist(dwellTimeZoneUo.getYardBlockDomain().getBlckIdxNo(), blockIndexes)) {
				return true;
			}
		}

		return false;
	}

	public void search(DwellTimeLevelTreeModel dwellTimeLevelTreeModel) {

		List<YardBlockDomain> yardBlockDomains = YardCache.getYardMap().getBlockList();
		// Each call creates new row objects, so any checks made before it are discarded.
		List<DwellTimeZoneUo> dwellTimeZoneUos = new ArrayList<DwellTimeZoneUo>();

		for (YardBlockDomain yardBlockDomain : yardBlockDomains) {
			DwellTimeZoneUo dwellTimeZoneUo = new DwellTimeZoneUo();
			dwellTimeZoneUo.setYardBlockDomain(yardBlockDomain);

			// With no tree model, every row gets level id 0.
			long levelId = dwellTimeLevelTreeModel == null ? 0
					: dwellTimeLevelTreeModel.getLevelId();

			dwellTimeZoneUo.setLevelId(levelId);
			dwellTimeZoneUos.add(dwellTimeZoneUo);
		}

		// A missing model or blocks string gives an empty list, so no row is prechecked.
		List<String> blockIndexes = makeBlockIndexes(dwellTimeLevelTreeModel);


		for (DwellTimeZoneUo dwellTimeZoneUo : dwellTimeZoneUos) {
			if (isExist(dwellTimeZoneUo.getYardBlockDomain().getBlckIdxNo(), blockIndexes)) {
				dwellTimeZoneUo.setCheck(true);
			}
		}

		txLevelName.setText(getLevelName(dwellTimeLevelTreeModel));
		txWeight.setText(getWeight(dwellTimeLevelTreeModel));
		// isAllSelection is true for an empty list, so the box is ticked when the cache holds no
		// blocks.
		chkAll.setSelection(isAllSelection(dwellTimeZoneUos));

		tgv.setInput(dwellTimeZoneUos);
		tgv.refresh();
	}

	private String getWeight(DwellTimeLevelTreeModel dwellTimeLevelTreeModel) {
		if (dwellTimeLevelTreeModel == null) {
			return "";
		}
		return NullChecker.fixNullString(dwellTimeLevelTreeModel.getWeight());
	}

	private String getLevelName(DwellTimeLevelTreeModel dwellTimeLevelTreeModel) {
		if (dwellTimeLevelTreeModel == null) {
			return "";
		}
		return NullChecker.fixNullString(dwellTimeLevelTreeModel
				.getLevelName());
	}

	private boolean isExist(String blckIdxNo, List<String> blockIndexes) {

		// Requires an exact, case-sensitive match of the whole index string.
		for (String blockIndex : blockIndexes) {
			if (blckIdxNo.equals(blockIndex)) {
				return true;
			}
		}

		return false;
	}

	private List<String> makeBlockIndexes(DwellTimeLevelTreeModel dwellTimeLevelTreeModel) {
		List<String> blockIndexes = new ArrayList<String>();

		if (dwellTimeLevelTreeModel == null || dwellTimeLevelTreeModel.getBlocks() == null) {
			return blockIndexes;
		}

		// blocks string "," split
		String[] list = dwellTimeLevelTreeModel.getBlocks().split(",");

		// Pieces are kept exactly as split, without trimming: "A1,A2" gives "A1" and "A2", but
		// "A1, A2" gives " A2", which does not match the block index "A2".
		for (int i = 0; i < list.length; i++) {
			blockIndexes.add(list[i]);
		}

		return blockIndexes;

	}

	/**
	 * A null list gives false; an empty list gives true because no unchecked row is found.
	 */
	private boolean isAllSelection(List<DwellTimeZoneUo> dwellTimeZoneUos) {

		if (dwellTimeZoneUos == null) {
			return false;
		}

		for (DwellTimeZoneUo dwellTimeZoneUo : dwellTimeZoneUos) {

			if (!dwellTimeZoneUo.isCheck()) {
				return false;
			}
		}

		return true;
	}

	public TGridViewer getTGridViewer() {
		return this.tgv;
	}

	/**
	 * Turns each checked row, in input list order, into a DwellTimeLevelBlock that carries its
	 * block index, block group sequence and level id; unchecked rows are left out.
	 */
	public List<DwellTimeLevelBlock> getBlocks() {

		List<DwellTimeZoneUo> dwellTimeLevelBlockUos = (List<DwellTimeZoneUo>) tgv
				.getInput();

		List<DwellTimeLevelBlock> dwellTimeLevelBlocks = new ArrayList<DwellTimeLevelBlock>();

		for (DwellTimeZoneUo dwellTimeZoneUo : dwellTimeLevelBlockUos) {

			if (!dwellTimeZoneUo.isCheck()) {
				continue;
			}

			DwellTimeLevelBlock dwellTimeLevelBlock = new DwellTimeLevelBlock();
			dwellTimeLevelBlock.setBlockIndex(dwellTimeZoneUo
					.getYardBlockDomain().getBlckIdxNo());
			dwellTimeLevelBlock.setBlockGroupSeq(dwellTimeZoneUo
					.getBlockGroupSeq());
			dwellTimeLevelBlock.setLevelId(dwellTimeZoneUo.getLevelId());

			dwellTimeLevelBlocks.add(dwellTimeLevelBlock);
		}

		return dwellTimeLevelBlocks;
	}

	public TGrid getTGrid() {
		return this.tg;
	}

	/**
	 * Unchecks every checked row and clears its update flag; rows that were unchecked are left as
	 * they are.
	 */
	public void refresh() {
		List<DwellTimeZoneUo> inputData = (List<DwellTimeZoneUo>) tgv
				.getInput();

		boolean isAllSelection = true;

		for (DwellTimeZoneUo dwellTimeZoneUo : inputData) {

			if (dwellTimeZoneUo.isCheck()) {
				dwellTimeZoneUo.setCheck(false);
				dwellTimeZoneUo.setUptFlg(false);
			} else {
				isAllSelection = false;
			}
		}

		// The box reflects whether every row was checked before the loop ran.
		chkAll.setSelection(isAllSelection);
		tgv.setInput(inputData);
		tgv.refresh();
	}
}
