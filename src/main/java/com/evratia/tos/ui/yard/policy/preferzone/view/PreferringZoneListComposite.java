/*
 * Shows every yard block from the yard cache as a checkable row and lets the user mark which ones
 * belong to a prefer group. search loads the group's stored blocks from PreferBlockManager and
 * pre-checks the matching rows, while init shows all blocks unchecked. Checks change through the
 * Select All and Deselect All buttons or the space key, and each real change flips the row's
 * update flag, which isChanged reads. The owning view reads the checked rows from the viewer input
 * when saving.
 */
package com.evratia.tos.ui.yard.policy.preferzone.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridSorter;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.yard.policy.restriction.group.view.RestrictionZoneLinkColumnProvider;
import com.evratia.tos.ui.yard.policy.restriction.group.view.RestrictionZoneLinkComposite;
import com.evratia.tos.ui.yard.policy.restriction.group.view.RestrictionZoneLinkSorter;
import com.evratia.tos.ui.yard.policy.restriction.group.view.RestrictionZoneLinkTableContentProvider;
import com.evratia.tos.ui.yard.policy.restriction.group.view.RestrictionZoneLinkTableLabelProvider;
import com.evratia.tos.ui.yard.policy.restriction.group.view.YardRestrictionZoneLinkUo;
import com.evratia.tos.yard.preferzone.service.common.PreferBlock;
import com.evratia.tos.yard.preferzone.service.common.PreferBlockManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class PreferringZoneListComposite extends Composite {

	private static final Logger log = Logger.getLogger(RestrictionZoneLinkComposite.class);

    private TGrid tg;
    private TGridViewer tgv;
    private PreferBlockManager preferBlockManager;
    
    public PreferringZoneListComposite(Composite parent, PreferBlockManager preferBlockManager, int style) {
        super(parent, style);
        this.preferBlockManager = preferBlockManager;
        // Two columns place the two buttons side by side on the first row, with the grid below
        // them.
        setLayout(new GridLayout(2, false));
        
        Button chkAll = new Button(this, SWT.NONE);
        chkAll.setText("Select All");
        chkAll.addSelectionListener(new SelectionAdapter() {
        	@Override
        	public void widgetSelected(SelectionEvent e) {
        		allChk(true);
        	}
        });
        
        Button unChkAll = new Button(this, SWT.NONE);
        unChkAll.setText("Deselect All");
        unChkAll.addSelectionListener(new SelectionAdapter() {
        	@Override
        	public void widgetSelected(SelectionEvent e) {
        		allChk(false);
        	}
        });
        
        tgv = new TGridViewer(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, PreferringZoneListComposite.class.toString()+"RestrictionZoneLinkGrid");
        tg = tgv.getGrid();
        
        tg.setColumnScrolling(true);
        tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
        tg.setLinesVisible(true);
        tg.setHeaderVisible(true);
        
        tgv.decorateTable(
                new RestrictionZoneLinkColumnProvider(tgv).createColumn(),
                new RestrictionZoneLinkTableContentProvider(),
                new RestrictionZoneLinkTableLabelProvider()
        );
        tgv.setSorter(new RestrictionZoneLinkSorter(true));
        tgv.setAutoCounting(false);
        
        // space key toggles the check mark of the selected row
        tg.addKeyListener(new KeyAdapter() {
        	public void keyPressed(KeyEvent e) {
        		if (e.keyCode == ' ') {
        			// Only the first selected row is toggled; with no selection the key press is
        			// ignored.
        			YardRestrictionZoneLinkUo restrictionZoneLinkUo = (YardRestrictionZoneLinkUo) ((IStructuredSelection) tgv.getSelection()).getFirstElement();
        			if (restrictionZoneLinkUo == null) {
        				return;
        			}
        			restrictionZoneLinkUo.setChecked(!restrictionZoneLinkUo.isChecked());
        			// The update flag flips with every toggle, so it ends up true only after an
        			// odd number of toggles: checking and then unchecking a row leaves it false,
        			// and isChanged does not count that row.
        			restrictionZoneLinkUo.setUptFlg(!restrictionZoneLinkUo.getUptFlg());
        			tgv.update(restrictionZoneLinkUo, null);
        		}
        	};
        });
        
        // Sorting is set up on the block-type and name columns; their indexes come from the order
        // of the column provider's COLUMNS enum.
        TGridColumn tGridColumn = (TGridColumn) tgv.getGrid().getColumn(RestrictionZoneLinkColumnProvider.COLUMNS.BLOCK_TYPE.ordinal());
        tGridColumn.setData("tgrid.sort.direction.key", 1);
        
        TGridColumn tGridColumn1 = (TGridColumn) tgv.getGrid().getColumn(RestrictionZoneLinkColumnProvider.COLUMNS.NAME.ordinal());
        tGridColumn1.setData("tgrid.sort.direction.key", 0);
        
        TGridSorter sorter = (TGridSorter) tgv.getSorter();
        // If the viewer returns no sorter, the category setup is skipped and the grid keeps its
        // default order.
        if(sorter==null){
        	return;
        }
        // Registers block type and name as the sorter's category columns and makes block type the
        // active sort column.
        sorter.category(new TGridColumn[]{tGridColumn,tGridColumn1});
        sorter.setColumn(tGridColumn.getColumnIdx());
        
    }
    
    /**
     * Rows already in the requested state are skipped, so their update flag is not flipped; e.g.
     * with 3 of 10 rows checked, Select All changes and flags only the other 7.
     */
    private void allChk(boolean allSelected) {
    	List<YardRestrictionZoneLinkUo> inputData = (List<YardRestrictionZoneLinkUo>) tgv.getInput();
    	for(YardRestrictionZoneLinkUo yardRestrictionZoneLinkUo : inputData) {
    		if (allSelected == yardRestrictionZoneLinkUo.isChecked()) {
    			continue;
    		}
    		yardRestrictionZoneLinkUo.setChecked(allSelected);
    		yardRestrictionZoneLinkUo.setUptFlg(!yardRestrictionZoneLinkUo.getUptFlg());
			tgv.update(yardRestrictionZoneLinkUo, null);
    	}
    }
    
    public void search(Long groupId) {
        try {
        	// Rows come from the cache's block list, not from the stored group, so blocks the
        	// group does not hold still appear, unchecked.
        	List<YardBlockDomain> yardBlockDomains = YardCache.getYardMap().getBlockList();
        	// Block index numbers of the group's stored blocks, used as a lookup while building
        	// rows; it stays empty for a null group id, so every row is left unchecked.
        	Set<String> preferBlockSet = new HashSet<>();
        	if (groupId != null) {
        		List<PreferBlock> preferBlocks = preferBlockManager.getPreferBlocksByGrpId(groupId);
        		for(PreferBlock preferBlock : preferBlocks) {
        			preferBlockSet.add(preferBlock.getBlockIdx());
        		}
        	}
        	
        	List<YardRestrictionZoneLinkUo> uoList = new ArrayList<>();
        	for (YardBlockDomain yardBlockDomain : yardBlockDomains) {
				// New row objects replace the previous input, so any unsaved check changes are
				// discarded on reload.
				YardRestrictionZoneLinkUo restrictionZoneLinkUo = new YardRestrictionZoneLinkUo(yardBlockDomain);
				if (preferBlockSet.contains(yardBlockDomain.getBlckIdxNo())) {
					restrictionZoneLinkUo.setChecked(true);
				}
				uoList.add(restrictionZoneLinkUo);
			}
        	
        	tgv.setInput(uoList);
        	tgv.refresh();
        	
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
    }
    
    public TGridViewer getTGridViewer() {
        return tgv;
    }
    
    public TGrid getTGrid() {
    	return tg;
    }
    
    /**
     * True when any row's update flag is set, meaning that row was toggled an odd number of times
     * since it was loaded.
     */
    public boolean isChanged() {
    	List<YardRestrictionZoneLinkUo> inputData = (List<YardRestrictionZoneLinkUo>) tgv.getInput();
    	for(YardRestrictionZoneLinkUo yardRestrictionZoneLinkUo : inputData) {
    		if (yardRestrictionZoneLinkUo.getUptFlg()) {
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Builds the same rows as search(null), but without the manager lookup or error handling; the
     * view calls this when no groups exist.
     */
    public void init() {
    	List<YardBlockDomain> yardBlockDomains = YardCache.getYardMap().getBlockList();
    	List<YardRestrictionZoneLinkUo> uoList = new ArrayList<>();
    	for (YardBlockDomain yardBlockDomain : yardBlockDomains) {
    		YardRestrictionZoneLinkUo restrictionZoneLinkUo = new YardRestrictionZoneLinkUo(yardBlockDomain);
    		uoList.add(restrictionZoneLinkUo);
    	}
    	
    	tgv.setInput(uoList);
    	tgv.refresh();
    }
    

}
