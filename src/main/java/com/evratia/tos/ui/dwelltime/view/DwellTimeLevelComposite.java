/*
 * Shows dwell time levels and their block groups as a two-level tree in a Nebula grid, lets the
 * user edit them, and writes changes back through DwellTimeLevelManager.
 * makeDwellTimeLevelTreeModel builds DwellTimeLevelTreeModel nodes from the manager: a root at
 * tree level 0, one node per level at 1, and one per block group at 2. refresh sets that tree as
 * the viewer input and expands it. Edits mark nodes with IoMode C (new) or U (changed), and save
 * sends only level nodes in those modes, then reloads. The public methods that read the viewer
 * input or selection only work once the tree is loaded and, for the four-argument addBlockGroup, a
 * row is selected.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.yard.policy.base.IoMode;
import com.evratia.tos.yard.dwelltime.DwellTimeLevel;
import com.evratia.tos.yard.dwelltime.DwellTimeLevelBlock;
import com.evratia.tos.yard.dwelltime.DwellTimeLevelBlockGroup;
import com.evratia.tos.yard.dwelltime.DwellTimeLevelManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.nebula.jface.gridviewer.GridTreeViewer;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Uses a four-column layout: the four buttons fill the first row and the grid below spans all four
 * columns.
 */
public class DwellTimeLevelComposite extends Composite
{
    /**
     * The viewer's own Grid control, kept so rows can be reached by index for expanding and
     * selection checks.
     */
    private Grid grid;
    private GridTreeViewer gridTreeViewer;
    private Button blckGrpAddBut;
    private Button blckGrpDelBut;
    private Button plusBut;
    private Button minusBut;
    /**
     * Looked up once in the constructor; every load, save and delete goes through it.
     */
    private DwellTimeLevelManager dwellTimeLevelManager;
    /**
     * Handed to each DwellTimeZoneLinkComposite this composite opens.
     */
    private DwellTimeView dwellTimeView;
    
    public DwellTimeLevelComposite(final Composite parent, final int style, final DwellTimeView dwellTimeView) {
        super(parent, style);
        this.dwellTimeLevelManager = OpusServiceFinder.getService(DwellTimeLevelManager.class);
        this.dwellTimeView = dwellTimeView;
        this.setLayout(new GridLayout(4, false));
        (this.blckGrpAddBut = new Button(this, SWT.NONE)).setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
        this.blckGrpAddBut.setToolTipText("Add Block Group");
        this.blckGrpAddBut.setImage(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD).createImage());
        this.blckGrpAddBut.setEnabled(true);
        (this.blckGrpDelBut = new Button(this, SWT.NONE)).setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
        this.blckGrpDelBut.setToolTipText("Delete Block Group");
        this.blckGrpDelBut.setImage(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE).createImage());
        this.blckGrpDelBut.setEnabled(true);
        this.plusBut = new Button(this, SWT.PUSH);
        final GridData plusButData = new GridData(26, 26);
        plusBut.setText("+");
        plusBut.setLayoutData(plusButData);
        plusBut.setToolTipText("Expand All");
        // Expands on mouse press rather than on a selection event; it walks the grid items by
        // index, expands each one and then refreshes the viewer.
        plusBut.addMouseListener(new MouseListener() {
            public void mouseUp(final MouseEvent e) {
            }
            
            public void mouseDown(final MouseEvent e) {
                for (int index = 0; index < DwellTimeLevelComposite.this.grid.getItemCount(); ++index) {
                    final GridItem treeItem = DwellTimeLevelComposite.this.grid.getItem(index);
                    treeItem.setExpanded(true);
                }
                DwellTimeLevelComposite.this.gridTreeViewer.refresh();
            }
            
            public void mouseDoubleClick(final MouseEvent e) {
            }
        });
        this.minusBut = new Button(this, SWT.PUSH);
        final GridData minusButData = new GridData(26, 26);
        minusBut.setText("-");
        minusBut.setLayoutData(minusButData);
        minusBut.setToolTipText("Collapse All");
        // Mirror of the plus button: each grid item is collapsed on mouse press, then the viewer
        // is refreshed.
        minusBut.addMouseListener(new MouseListener() {
            public void mouseUp(final MouseEvent e) {
            }
            
            public void mouseDown(final MouseEvent e) {
                for (int index = 0; index < DwellTimeLevelComposite.this.grid.getItemCount(); ++index) {
                    final GridItem treeItem = DwellTimeLevelComposite.this.grid.getItem(index);
                    treeItem.setExpanded(false);
                }
                DwellTimeLevelComposite.this.gridTreeViewer.refresh();
            }
            
            public void mouseDoubleClick(final MouseEvent e) {
            }
        });
        // The "Weight" column below is the tree column, so the expand arrows appear there and not
        // in the first column.
        this.gridTreeViewer = new GridTreeViewer(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.VIRTUAL);
        this.grid = this.gridTreeViewer.getGrid();
        // A horizontal span of 4 puts the grid alone on the second row, under all four buttons,
        // where it takes any extra space.
        final GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true, 4, 1);
        gridData.minimumWidth = 310;
        this.grid.setLayoutData(gridData);
        this.grid.setColumnScrolling(true);
        this.grid.setLinesVisible(true);
        this.grid.setHeaderVisible(true);
        this.grid.setTreeLinesVisible(true);
        // Six columns in this order: Io Mode, From Time, To Time, Level Name, Weight, Block Group.
        // Each index must match the cell editor array and the property names col1 to col6 below.
        GridColumn column = new GridColumn(this.grid, SWT.CENTER);
        column.setWidth(30);
        column.setText("Io Mode");
        column = new GridColumn(this.gridTreeViewer.getGrid(), SWT.CENTER);
        column.setWidth(70);
        column.setHeaderTooltip("From Time(HR)");
        column.setText("From Time(HR)");
        column = new GridColumn(this.gridTreeViewer.getGrid(), SWT.CENTER);
        column.setWidth(70);
        column.setHeaderTooltip("To Time(HR)");
        column.setText("To Time(HR)");
        column = new GridColumn(this.gridTreeViewer.getGrid(), SWT.CENTER);
        column.setWidth(100);
        column.setText("Level Name");
        column = new GridColumn(this.gridTreeViewer.getGrid(), SWT.CENTER);
        column.setWidth(70);
        column.setText("Weight");
        column.setTree(true);
        column = new GridColumn(this.gridTreeViewer.getGrid(), SWT.CENTER);
        column.setWidth(300);
        column.setText("Block Group");
        this.gridTreeViewer.setContentProvider(new DwellTimeLevelContentProvider());
        this.gridTreeViewer.setLabelProvider(new DwellTimeLevelLabelProvider());
        // Slot 1 (From Time) gets no editor, so that column can't be edited in place; a new
        // level's from time is set by addDwellTimeLevel.
        final CellEditor[] editors = new CellEditor[6];
        editors[0] = new TextCellEditor(this.grid);
        editors[2] = new DwellTimeLevelTextEditor(this.gridTreeViewer.getGrid(), SWT.LEFT, 5);
        editors[3] = new TextCellEditor(this.gridTreeViewer.getGrid(), SWT.LEFT);
        editors[4] = new DwellTimeLevelTextEditor(this.gridTreeViewer.getGrid(), SWT.LEFT, 10);
        editors[5] = new TextCellEditor(this.grid);
        // The cell modifier gets these names to tell which column is being edited, so their order
        // must follow the columns.
        this.gridTreeViewer.setColumnProperties(new String[] { "col1", "col2", "col3", "col4", "col5", "col6" });
        this.gridTreeViewer.setCellModifier(new DwellTimeLevelModifier(this.gridTreeViewer));
        this.gridTreeViewer.setCellEditors(editors);
        // Only block-group rows (tree level 2) open the zone link dialog on double-click; level
        // rows and an empty selection do nothing.
        this.gridTreeViewer.addDoubleClickListener(new IDoubleClickListener() {
            public void doubleClick(final DoubleClickEvent event) {
                final DwellTimeLevelTreeModel model = DwellTimeLevelComposite.this.getCurrentDwellTimeLevelTreeModel();
                if (model == null || model.getTreeLevel() < 2) {
                    return;
                }
                final DwellTimeZoneLinkComposite composite = new DwellTimeZoneLinkComposite(DwellTimeLevelComposite.this.getShell(), dwellTimeView, model);
                composite.open();
            }
        });
        this.gridTreeViewer.setSorter(new DwellTimeLevelSorter());
        // Button listeners are wired first, then createListner performs the initial load from the
        // manager.
        this.createWidgetsBaseActions();
        this.createListner();
    }
    
    private void createListner() {
        this.refresh(null);
    }
    
    /**
     * Rebuilds the whole tree from the manager, which discards any unsaved C or U nodes. An
     * exception is printed and swallowed, so the previous input may stay on screen.
     */
    private void refresh(final TEvent opusEvent) {
        try {
            // The input must be set before the expand loop because grid items only exist once the
            // viewer has built them from the input.
            this.gridTreeViewer.setInput(this.makeDwellTimeLevelTreeModel());
            for (int i = 0; i < this.grid.getItemCount(); ++i) {
                final GridItem item = this.grid.getItem(i);
                item.setExpanded(true);
            }
            this.gridTreeViewer.refresh();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Builds the model tree. Each level node copies the level's id, name and times, and is added
     * to the root whether or not it has block groups. Each of its groups becomes a level 2 child
     * that repeats the level fields and adds the group's blockSeq, its weight and its blocks
     * joined by commas. Every node starts in IoMode R.
     */
    private DwellTimeLevelTreeModel makeDwellTimeLevelTreeModel() {
        final DwellTimeLevelTreeModel root = new DwellTimeLevelTreeModel(null, IoMode.R, 0, 0L, "", null, null, 0L, null, "");
        final List<DwellTimeLevel> dwellTimeLevels = this.dwellTimeLevelManager.getAllDwellTimeLevels();
        for (final DwellTimeLevel dwellTimeLevel : dwellTimeLevels) {
            final String levelName = dwellTimeLevel.getLevelName();
            final String fromTime = String.valueOf(dwellTimeLevel.getFromTime());
            String toTime = String.valueOf(dwellTimeLevel.getToTime());
            // String.valueOf on a null object yields the text "null", so a missing to time is
            // replaced with an empty string, which later code treats as open-ended.
            if (dwellTimeLevel.getToTime() == null) {
                toTime = "";
            }
            final Long levelId = dwellTimeLevel.getId();
            final DwellTimeLevelTreeModel parentItem = new DwellTimeLevelTreeModel(root, IoMode.R, 1, levelId, levelName, fromTime, toTime, 0L, null, null);
            final Map<DwellTimeLevelBlockGroup, List<DwellTimeLevelBlock>> dwellTimeGroupMap = dwellTimeLevel.getBlockGrpMap();
            if (dwellTimeGroupMap != null && dwellTimeGroupMap.size() != 0) {
                // Children are added in the map's key iteration order; the viewer's sorter decides
                // what is displayed.
                for (final DwellTimeLevelBlockGroup key : dwellTimeGroupMap.keySet()) {
                    final String blocks = this.makeBlockStr(dwellTimeGroupMap.get(key));
                    // A group without a weight is shown as "0".
                    String weight = "0";
                    if (key.getWeight() != null) {
                        weight = String.valueOf(key.getWeight());
                    }
                    final long blockSeq = key.getBlockSeq();
                    final DwellTimeLevelTreeModel childItem = new DwellTimeLevelTreeModel(parentItem, IoMode.R, 2, levelId, levelName, fromTime, toTime, blockSeq, weight, blocks);
                    parentItem.getChild().add(childItem);
                }
                root.getChild().add(parentItem);
            }
            else {
                root.getChild().add(parentItem);
            }
        }
        return root;
    }
    
    /**
     * Joins block indices with commas: for indices 3 and 7 the loop builds "3,7," and the last
     * character is cut, giving "3,7". A null or empty list gives "".
     */
    private String makeBlockStr(final List<DwellTimeLevelBlock> blocks) {
        if (blocks == null || blocks.size() == 0) {
            return "";
        }
        String str = "";
        for (final DwellTimeLevelBlock dwellTimeLevelBlock : blocks) {
            final String blockIndex = dwellTimeLevelBlock.getBlockIndex();
            str = String.valueOf(str) + blockIndex + ",";
        }
        if ("".equals(str)) {
            return "";
        }
        // drop the trailing comma
        final int lastIndex = str.length();
        return str.substring(0, lastIndex - 1);
    }
    
    private void createWidgetsBaseActions() {
        this.blckGrpAddBut.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                // A negative selection index means no row is selected, and message WN006 is shown
                // instead.
                final int currentIndex = DwellTimeLevelComposite.this.gridTreeViewer.getGrid().getSelectionIndex();
                if (currentIndex < 0) {
                    MessageHandler.openMessage("WN006");
                }
                else {
                    DwellTimeLevelTreeModel model = DwellTimeLevelComposite.this.getCurrentDwellTimeLevelTreeModel();
                    // addBlockGroup appends a new group row and selects it. The dialog is then
                    // opened on the level node, going up to the parent if a group row was
                    // selected.
                    DwellTimeLevelComposite.this.addBlockGroup(model);
                    if (model.getTreeLevel() == 2) {
                        model = model.getParent();
                    }
                    final DwellTimeZoneLinkComposite composite = new DwellTimeZoneLinkComposite(DwellTimeLevelComposite.this.getShell(), DwellTimeLevelComposite.this.dwellTimeView, model);
                    composite.open();
                }
            }
        });
        this.blckGrpDelBut.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                final DwellTimeLevelTreeModel selectedItem = DwellTimeLevelComposite.this.getCurrentDwellTimeLevelTreeModel();
                // Deleting from this button is allowed only for block-group rows; anything else is
                // ignored.
                if (selectedItem == null || selectedItem.getTreeLevel() != 2) {
                    return;
                }
                DwellTimeLevelComposite.this.delete();
            }
        });
    }
    
    /**
     * Creates a new group node in IoMode C under the selected level, or under the selected group's
     * parent, copying the level's id, name and times, with empty weight and blocks. It then marks
     * the owning level U unless it is already C, so save will send it. The new row is selected
     * last, and the four-argument addBlockGroup relies on that selection.
     */
    public void addBlockGroup(final DwellTimeLevelTreeModel selectedModel) {
        final DwellTimeLevelTreeModel addedBlockGroup = new DwellTimeLevelTreeModel(selectedModel.getTreeLevel() == 2 ? selectedModel.getParent() : selectedModel, IoMode.C, 2, selectedModel.getLevelId(), selectedModel.getLevelName(), selectedModel.getFromTime(), selectedModel.getToTime(), 0L, "", "");
        if (selectedModel.getTreeLevel() == 1) {
            // With a level selected, the new group goes at the end with a sequence one past the
            // child count: three existing groups give 4.
            addedBlockGroup.setBlockSeq(selectedModel.getChild().size() + 1);
            selectedModel.getChild().add(addedBlockGroup);
            if (selectedModel.getIoMode() != IoMode.C) {
                selectedModel.setIoMode(IoMode.U);
            }
        }
        if (selectedModel.getTreeLevel() == 2) {
            // With a group selected, the new sequence is that group's plus one (2 gives 3), but
            // the node is appended at the end of the parent's list. save renumbers every group
            // from list order anyway.
            addedBlockGroup.setBlockSeq(selectedModel.getBlockSeq() + 1L);
            selectedModel.getParent().getChild().add(addedBlockGroup);
            if (selectedModel.getParent().getIoMode() != IoMode.C) {
                selectedModel.getParent().setIoMode(IoMode.U);
            }
        }
        this.gridTreeViewer.refresh();
        this.gridTreeViewer.setSelection(new StructuredSelection(addedBlockGroup));
    }
    
    /**
     * Returns the first selected element cast to the tree model, or null when nothing is selected.
     */
    protected DwellTimeLevelTreeModel getCurrentDwellTimeLevelTreeModel() {
        final IStructuredSelection iStructuredSelection = (IStructuredSelection)this.gridTreeViewer.getSelection();
        if (iStructuredSelection == null) {
            return null;
        }
        if (iStructuredSelection.getFirstElement() == null) {
            return null;
        }
        return (DwellTimeLevelTreeModel)iStructuredSelection.getFirstElement();
    }
    
    /**
     * Appends a new level (IoMode C) whose from time is the latest existing to time. With levels
     * ending at 24 and 48 the new level runs from "48" with an empty to time. With no levels it
     * starts at "0".
     */
    public void addDwellTimeLevel() {
        final DwellTimeLevelTreeModel parent = (DwellTimeLevelTreeModel)this.gridTreeViewer.getInput();
        final DwellTimeLevelTreeModel lastLvlModel = this.getLastLevelToTime(parent);
        String lasttoTime = "0";
        if (lastLvlModel != null) {
            lasttoTime = lastLvlModel.getToTime();
        }
        // An existing level with no to time blocks the add, and its name is given in the message,
        // because there is no end point for the new level to start from.
        if (lasttoTime == null || "".equals(lasttoTime)) {
            final String levelName = lastLvlModel.getLevelName();
            MessageHandler.openMessageChange("WN000", "#usermsg#", "No ToTime for LevelName(" + levelName + ")");
            return;
        }
        final DwellTimeLevelTreeModel addedChild = new DwellTimeLevelTreeModel(parent, IoMode.C, 1, 0L, "", lasttoTime, "", 0L, "", "");
        parent.getChild().add(addedChild);
        this.gridTreeViewer.refresh();
        this.gridTreeViewer.setSelection(new StructuredSelection(addedChild));
    }
    
    /**
     * Returns the first level with an empty or null to time at once. Otherwise it returns the
     * level with the largest numeric to time, keeping the earlier one on a tie, so to times 24,
     * 48, 48 give the first 48. A non-numeric to time makes Long.valueOf throw
     * NumberFormatException.
     */
    private DwellTimeLevelTreeModel getLastLevelToTime(final DwellTimeLevelTreeModel parent) {
        final List<DwellTimeLevelTreeModel> childs = parent.getChild();
        if (childs == null || childs.size() == 0) {
            return null;
        }
        Long lastTime = Long.MIN_VALUE;
        DwellTimeLevelTreeModel restModel = null;
        for (final DwellTimeLevelTreeModel dwellTimeLevelTreeModel : childs) {
            final String toTimeStr = dwellTimeLevelTreeModel.getToTime();
            if (toTimeStr == null || "".equals(toTimeStr)) {
                return dwellTimeLevelTreeModel;
            }
            final Long toTime = Long.valueOf(toTimeStr);
            if (toTime <= lastTime) {
                continue;
            }
            lastTime = toTime;
            restModel = dwellTimeLevelTreeModel;
        }
        return restModel;
    }
    
    /**
     * Reloads from the manager; any unsaved edits in the tree are lost.
     */
    public void search() {
        this.refresh(null);
    }
    
    /**
     * Runs these steps in order: sort the levels, validate them, ask for confirmation with QN002,
     * build DwellTimeLevel objects for levels in C or U mode, save them, then reload. Returning at
     * any step before the manager call leaves the tree unchanged on screen.
     */
    public void save() {
        final DwellTimeLevelTreeModel parent = (DwellTimeLevelTreeModel)this.gridTreeViewer.getInput();
        if (parent == null || parent.getChild() == null || parent.getChild().size() == 0) {
            MessageHandler.openMessage("WN006");
            return;
        }
        final List<DwellTimeLevelTreeModel> dwellTimeLevelTreeModels = parent.getChild();
        if (dwellTimeLevelTreeModels == null || dwellTimeLevelTreeModels.size() == 0) {
            MessageHandler.openMessage("WN006");
            return;
        }
        // Sorts the root's own child list in place by comparing from-time text. The list must hold
        // only non-null from times, since compareTo is called on each one before isValid runs.
        Collections.sort(dwellTimeLevelTreeModels, new Comparator<DwellTimeLevelTreeModel>() {
            @Override
            public int compare(final DwellTimeLevelTreeModel o1, final DwellTimeLevelTreeModel o2) {
                return o1.getFromTime().compareTo(o2.getFromTime());
            }
        });
        if (!this.isValid(dwellTimeLevelTreeModels)) {
            return;
        }
        if (!MessageHandler.openMessageEvent("QN002")) {
            return;
        }
        List<DwellTimeLevel> savedDwellTimeList = null;
        // Only levels in IoMode C or U are sent, and R levels are skipped. Group nodes' own IoMode
        // isn't consulted: a changed level sends all of its groups.
        for (final DwellTimeLevelTreeModel dwellTimeLevelTreeModel : dwellTimeLevelTreeModels) {
            final IoMode ioMode = dwellTimeLevelTreeModel.getIoMode();
            if (ioMode != IoMode.C) {
                if (ioMode != IoMode.U) {
                    continue;
                }
            }
            if (savedDwellTimeList == null) {
                savedDwellTimeList = new ArrayList<DwellTimeLevel>();
            }
            Long levelId = null;
            final DwellTimeLevel dwellTimeLevel = new DwellTimeLevel();
            // Only an updated level carries its id. A new level, its groups and its blocks are
            // sent without a level id.
            if (ioMode == IoMode.U) {
                levelId = dwellTimeLevelTreeModel.getLevelId();
                dwellTimeLevel.setId(levelId);
            }
            dwellTimeLevel.setFromTime(this.convertLong(dwellTimeLevelTreeModel.getFromTime()));
            dwellTimeLevel.setToTime(this.convertLong(dwellTimeLevelTreeModel.getToTime()));
            dwellTimeLevel.setLevelName(dwellTimeLevelTreeModel.getLevelName());
            final List<DwellTimeLevelTreeModel> blckGrp = dwellTimeLevelTreeModel.getChild();
            final Map<DwellTimeLevelBlockGroup, List<DwellTimeLevelBlock>> dwellTimeLevelBlockGrpMap = new HashMap<DwellTimeLevelBlockGroup, List<DwellTimeLevelBlock>>();
            // block groups are renumbered from 1 in display order
            Long blockSeq = 1L;
            for (final DwellTimeLevelTreeModel dwellTimeLevelBlck : blckGrp) {
                final DwellTimeLevelBlockGroup blockGroup = new DwellTimeLevelBlockGroup();
                if (levelId != null) {
                    blockGroup.setLevelId(levelId);
                }
                // Groups held at sequences 2 and 5 are sent as 1 and 2, and getBlocks stamps each
                // block with the same new number.
                blockGroup.setBlockSeq(blockSeq);
                // An empty weight becomes null. Non-numeric text throws NumberFormatException
                // here, outside the try, so save exits without saving or showing a message.
                blockGroup.setWeight(this.convertLong(dwellTimeLevelBlck.getWeight()));
                final List<DwellTimeLevelBlock> blocks = this.getBlocks(dwellTimeLevelBlck.getBlocks(), blockSeq, levelId);
                dwellTimeLevelBlockGrpMap.put(blockGroup, blocks);
                ++blockSeq;
            }
            dwellTimeLevel.setBlockGrpMap(dwellTimeLevelBlockGrpMap);
            savedDwellTimeList.add(dwellTimeLevel);
        }
        // No list means no level was in C or U mode, so nothing is sent and no message is shown.
        if (savedDwellTimeList == null) {
            return;
        }
        try {
            // On success the IN003 message is shown and the tree is reloaded. On failure the error
            // is printed, IN005 is shown and the edited tree stays as it is.
            this.dwellTimeLevelManager.saveDwellTimeLevels(savedDwellTimeList);
            MessageHandler.openMessage("IN003");
            this.search();
        }
        catch (Exception e) {
            e.printStackTrace();
            MessageHandler.openMessage("IN005");
        }
    }
    
    /**
     * Checks levels in the order given and stops at the first problem with its own message. Only
     * an exact empty string counts as a missing level name, while a from time must be neither null
     * nor empty.
     */
    private boolean isValid(final List<DwellTimeLevelTreeModel> dwellTimeLevelTreeModels) {
        for (int i = 0; i < dwellTimeLevelTreeModels.size(); ++i) {
            final DwellTimeLevelTreeModel dwellTimeLevelTreeModel = dwellTimeLevelTreeModels.get(i);
            if ("".equals(dwellTimeLevelTreeModel.getLevelName())) {
                MessageHandler.openMessageChange("WN000", "#usermsg#", "No LevelName");
                return false;
            }
            final String fromTime = dwellTimeLevelTreeModel.getFromTime();
            if (fromTime == null || "".equals(fromTime)) {
                MessageHandler.openMessageChange("WN000", "#usermsg#", "No FromTime");
                return false;
            }
            final String toTime = dwellTimeLevelTreeModel.getToTime();
            if (toTime != null) {
                if (!"".equals(toTime)) {
                    continue;
                }
            }
        }
        return true;
    }
    
    /**
     * Maps null or "" to null. Anything else goes to Long.valueOf, so text such as "12 " with a
     * space throws NumberFormatException.
     */
    private Long convertLong(final String string) {
        if (string == null || "".equals(string)) {
            return null;
        }
        return Long.valueOf(string);
    }
    
    /**
     * Turns a comma-joined block string into DwellTimeLevelBlock objects that share the group
     * sequence, plus the level id when it is known. Pieces are kept as they are, without trimming.
     * An empty string gives null rather than an empty list.
     */
    private List<DwellTimeLevelBlock> getBlocks(final String blocks, final Long blockSeq, final Long levelId) {
        if ("".equals(blocks)) {
            return null;
        }
        final String[] blockIndexs = blocks.split(",");
        final List<DwellTimeLevelBlock> dwellTimeLevelBlocks = new ArrayList<DwellTimeLevelBlock>(blockIndexs.length);
        for (final String blockIndex : blockIndexs) {
            if (blockIndex != null) {
                final DwellTimeLevelBlock dwellTimeLevelBlock = new DwellTimeLevelBlock();
                if (levelId != null) {
                    dwellTimeLevelBlock.setLevelId(levelId);
                }
                dwellTimeLevelBlock.setBlockGroupSeq(blockSeq);
                dwellTimeLevelBlock.setBlockIndex(blockIndex);
                dwellTimeLevelBlocks.add(dwellTimeLevelBlock);
            }
        }
        return dwellTimeLevelBlocks;
    }
    
    /**
     * Splits on commas and trims each piece, so "A1, B2" gives A1 and B2. An empty string gives a
     * list holding one empty entry, because split returns a single empty element for it.
     */
    private List<String> extractBlocks(final String blocks) {
        List<String> rest = null;
        final String[] blockIndexs = blocks.split(",");
        if (blockIndexs == null) {
            return null;
        }
        rest = new ArrayList<String>();
        for (final String blockInde : blockIndexs) {
            rest.add(blockInde.trim());
        }
        return rest;
    }
    
    /**
     * Deletes directly through the manager, with no confirmation and no save. A level row removes
     * the whole level by id, and a group row removes the group matched by level id and block
     * sequence. The tree is reloaded whether or not the delete worked, which drops unsaved edits.
     */
    public void delete() {
        final int currentIndex = this.gridTreeViewer.getGrid().getSelectionIndex();
        if (currentIndex < 0) {
            MessageHandler.openMessage("WN006");
            return;
        }
        final DwellTimeLevelTreeModel selectedItem = this.getCurrentDwellTimeLevelTreeModel();
        try {
            if (selectedItem.getTreeLevel() == 1) {
                this.dwellTimeLevelManager.deleteDwellTimeLevel(selectedItem.getLevelId());
            }
            if (selectedItem.getTreeLevel() == 2) {
                this.dwellTimeLevelManager.deleteDwellTimeLevelBlckGrpByGroupId(selectedItem.getLevelId(), Long.valueOf(selectedItem.getBlockSeq()));
            }
            MessageHandler.openMessage("IN004");
        }
        catch (Exception e) {
            e.printStackTrace();
            MessageHandler.openMessage("IN006");
        }
        this.search();
    }
    
    /**
     * Writes the given blocks and weight onto the currently selected row, whatever row that is,
     * and ignores levelId and blockGroupSeq. The row and its parent are marked U unless already C,
     * so save will pick up the level.
     */
    public void addBlockGroup(final long levelId, final long blockGroupSeq, final List<DwellTimeLevelBlock> blocks, final String weight) {
        final DwellTimeLevelTreeModel selectedDwellTimeLevel = this.getCurrentDwellTimeLevelTreeModel();
        final DwellTimeLevelTreeModel parentDwellTimeLevel = selectedDwellTimeLevel.getParent();
        selectedDwellTimeLevel.setBlocks(this.makeBlockStr(blocks));
        selectedDwellTimeLevel.setWeight(weight);
        if (selectedDwellTimeLevel.getIoMode() != IoMode.C) {
            selectedDwellTimeLevel.setIoMode(IoMode.U);
        }
        if (parentDwellTimeLevel != null && parentDwellTimeLevel.getIoMode() != IoMode.C) {
            parentDwellTimeLevel.setIoMode(IoMode.U);
        }
        this.gridTreeViewer.refresh();
    }
    
    /**
     * Collects the trimmed block indices of every group under the level node with this id. It
     * returns null when the tree isn't loaded or no level matches, and a list, possibly empty,
     * when one does.
     */
    public List<String> blocksByLevelId(final long levelId) {
        final DwellTimeLevelTreeModel root = (DwellTimeLevelTreeModel)this.gridTreeViewer.getInput();
        if (root == null) {
            return null;
        }
        final List<DwellTimeLevelTreeModel> parent = root.getChild();
        if (parent == null) {
            return null;
        }
        List<String> allBlocksByLevelId = null;
        for (final DwellTimeLevelTreeModel dwellTimeLevelTreeModel : parent) {
            if (dwellTimeLevelTreeModel.getLevelId().longValue() != levelId) {
                continue;
            }
            allBlocksByLevelId = new ArrayList<String>();
            final List<DwellTimeLevelTreeModel> child = dwellTimeLevelTreeModel.getChild();
            for (final DwellTimeLevelTreeModel levelModel : child) {
                final List<String> blocks = this.extractBlocks(levelModel.getBlocks());
                if (blocks == null) {
                    continue;
                }
                allBlocksByLevelId.addAll(blocks);
            }
        }
        return allBlocksByLevelId;
    }
    
    /**
     * Returns the first level node whose id equals levelId, or null when the tree isn't loaded or
     * none matches. New unsaved levels carry id 0.
     */
    public DwellTimeLevelTreeModel getDwellTimeLevelTreeModel(final long levelId) {
        final DwellTimeLevelTreeModel root = (DwellTimeLevelTreeModel)this.gridTreeViewer.getInput();
        if (root == null) {
            return null;
        }
        final List<DwellTimeLevelTreeModel> parent = root.getChild();
        if (parent == null) {
            return null;
        }
        for (final DwellTimeLevelTreeModel dwellTimeLevelTreeModel : parent) {
            if (levelId == dwellTimeLevelTreeModel.getLevelId().longValue()) {
                return dwellTimeLevelTreeModel;
            }
        }
        return null;
    }
}
