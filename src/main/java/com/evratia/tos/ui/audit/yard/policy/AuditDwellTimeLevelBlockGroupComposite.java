/*
 * Shows the block groups of one dwell-time level in a grid. A caller passes a sequence and level
 * id to search. search fetches that level's groups and block assignments from the shared
 * AuditDwellTimeLevelManager, joins them into AuditDwellTimeBlockGroup rows and sets those rows as
 * the viewer input. Block names come from the yard map in YardCache, so a row lists only the
 * blocks that map resolves.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.audit.dwelltime.AuditDwellTimeLevelBlockUo;
import com.evratia.tos.audit.dwelltime.AuditDwellTimeLevelGroupUo;
import com.evratia.tos.audit.dwelltime.AuditDwellTimeLevelManager;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class AuditDwellTimeLevelBlockGroupComposite extends Composite{
	
	private static final String ID = "com.evratia.tos.ui.audit.yard.policy.AuditDwellTimeLevelBlockGroupComposite";
	
	private TGrid tGrid;
	private TGridViewer tGridViewer;

	private AuditDwellTimeLevelManager auditDwellTimeLevelManager;
	
	public AuditDwellTimeLevelBlockGroupComposite(Composite parent, int style, AuditDwellTimeLevelManager auditDwellTimeLevelManager) {
		super(parent, style);
		
		this.auditDwellTimeLevelManager = auditDwellTimeLevelManager;
		
		setLayout(new GridLayout(1, true));

		tGridViewer = new TGridViewer(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID);
		tGrid = tGridViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		
		// Columns, content provider and label provider are installed together, so the label
		// provider's column indices line up with the column provider's order.
		tGridViewer.decorateTable(new AuditDwellTimeLevelBlockColumProvider(tGridViewer).createColumn(), 
							  new AuditYardRestPolicyCommonContentProvider(), 
							  new AuditDwellTimeLevelBlockLabelProvider());
		
		tGridViewer.refresh();
	}
	
	public void search(long seq, long levelId){
		try{
			
			AuditDwellTimeLevelGroupUo auditDwellTimeLevelGroupUo = new AuditDwellTimeLevelGroupUo();
			auditDwellTimeLevelGroupUo.setSeq(seq);
			auditDwellTimeLevelGroupUo.setLevelId(levelId);
			
			List<AuditDwellTimeLevelGroupUo> auditDwellTimeLevelGroups = auditDwellTimeLevelManager.getAuditDwellTimeLevelGroupList(auditDwellTimeLevelGroupUo);
			// A null result from either query returns early without touching the viewer, so the
			// rows of the previous search stay visible.
			if(auditDwellTimeLevelGroups == null){
				return;
			}
			
			AuditDwellTimeLevelBlockUo auditDwellTimeLevelBlockUo = new AuditDwellTimeLevelBlockUo();
			auditDwellTimeLevelBlockUo.setSeq(seq);
			auditDwellTimeLevelBlockUo.setLevelId(levelId);
			
			List<AuditDwellTimeLevelBlockUo> auditDwellTimeLevelBlocks = auditDwellTimeLevelManager.getAuditDwellTimeLevelBlockList(auditDwellTimeLevelBlockUo);
			if(auditDwellTimeLevelBlocks == null){
				return;
			}
			
			List<AuditDwellTimeBlockGroup> list = convert(auditDwellTimeLevelGroups, auditDwellTimeLevelBlocks);
			tGridViewer.setInput(list);
			tGridViewer.refresh();
			
			
		}catch(Exception e){
			// Any failure is only printed, and the grid keeps its previous input.
			e.printStackTrace();
		}
	}

	/**
	 * Builds one row per group, in the groups' order, pairing each group's weight with the names
	 * of the blocks whose group sequence matches. Each group scans the whole block list once.
	 */
	private List<AuditDwellTimeBlockGroup> convert(List<AuditDwellTimeLevelGroupUo> auditDwellTimeLevelGroups,
			List<AuditDwellTimeLevelBlockUo> auditDwellTimeLevelBlocks) {
		
		List<AuditDwellTimeBlockGroup> rest = new ArrayList<AuditDwellTimeBlockGroup>(auditDwellTimeLevelGroups.size());
		
		for(AuditDwellTimeLevelGroupUo auditDwellTimeLevelGroupUo: auditDwellTimeLevelGroups){
			AuditDwellTimeBlockGroup auditDwellTimeBlockGroup = new AuditDwellTimeBlockGroup();
			auditDwellTimeBlockGroup.setWeight(auditDwellTimeLevelGroupUo.getWeight());
			
			String blockNames = makeBlockNames(auditDwellTimeLevelGroupUo.getBlckGrpSeq(), auditDwellTimeLevelBlocks);
			
			auditDwellTimeBlockGroup.setBlocks(blockNames);
			
			rest.add(auditDwellTimeBlockGroup);
		}
		
		return rest;
	}

	/**
	 * Joins the yard names of the blocks in group blckSeq with ", " in list order. For example,
	 * blocks named A01 and A02 give "A01, A02, ", and the trim below turns that into "A01, A02".
	 */
	private String makeBlockNames(long blckSeq, List<AuditDwellTimeLevelBlockUo> auditDwellTimeLevelBlocks) {
		
		// Stays null until a block resolves, which lets the method tell no match from a match and
		// return an empty string instead of trimming.
		StringBuilder stringBuilder = null;
		
		for(AuditDwellTimeLevelBlockUo auditDwellTimeLevelBlockUo: auditDwellTimeLevelBlocks){
			if(blckSeq == auditDwellTimeLevelBlockUo.getBlckGrpSeq()){
				YardBlockDomain yardBlockDomain = YardCache.getYardMap().getBlock(auditDwellTimeLevelBlockUo.getBlckIndex());
				// Blocks that the yard map cannot find are skipped rather than shown.
				if(yardBlockDomain == null){
					continue;
				}
				if(stringBuilder == null){
					stringBuilder = new StringBuilder();
				}
				stringBuilder.append(yardBlockDomain.getBlckNm() + ", ");
			}
		}
		
		if(stringBuilder == null){
			return "";
		}

		// drop the trailing ", "
		return stringBuilder.substring(0, stringBuilder.length()-2);
	}

	public TGridViewer getTGridViewer() {
		return tGridViewer;
	}
}
