/*
 * Builds the yard plan boundary grid and chooses which bay boundary history rows to show for the
 * selected plan entry. On a select, history is loaded from the manager for that entry's sequence
 * and wrapped in row objects. Those rows are sorted, grouped by border, and each row's end time is
 * set from the next newer entry of its border. The grid then shows either the full history or only
 * the rows whose span overlaps the selected entry's period.
 */
package com.evratia.tos.ui.audit.yard.plan;

import com.evratia.tos.audit.yard.plan.AuditYardPlan;
import com.evratia.tos.audit.yard.plan.AuditYardPlanBay;
import com.evratia.tos.audit.yard.plan.AuditYardPlanManager;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.audit.yard.policy.BaseAuditYardPolicyView;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class AuditYardPlanView extends BaseAuditYardPolicyView {
	public static final String ID = "com.evratia.tos.ui.audit.yard.plan.AuditYardPlanView";
	
	private AuditYardPlanManager auditYardPlanManager;
	private TGridViewer tgvBoundary; 
	private AuditYardPlanBoundaryColumnProvider auditYardPlanBoundaryColumnProvider;
	
	/**
	 * Rows grouped by border number, each list ordered newest event first; filled by
	 * initAuditYardPlanBayList.
	 */
	private Map<Integer, List<AuditYardPlanBayUo>> auditYardPlanBoundaryMap;
	/**
	 * Full history, sorted by border ascending, then by event sequence descending.
	 */
	private List<AuditYardPlanBayUo> auditYardPlanBoundaries;
	
	public AuditYardPlanView() {
		super(true, false, "YardPlan");
		auditYardPlanManager = OpusServiceFinder.getService(AuditYardPlanManager.class);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		// The provider is assigned only in createTgvBoundary, so that method must have run before
		// this line.
		auditYardPlanBoundaryColumnProvider.setCategoryColumnName(getCateTypeNm());
	}

	@Override
	public String getCateType() {
		return "1023YP";
	}

	@Override
	public void createTgvBoundary(Group grpAuditBoundary) {
		tgvBoundary = new TGridViewer(grpAuditBoundary, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID + "_Boundary");
		TGrid tgBoundary = tgvBoundary.getGrid();
		tgBoundary.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));
		tgBoundary.setColumnScrolling(true);
		tgBoundary.setLinesVisible(true);
		tgBoundary.setHeaderVisible(true);

		auditYardPlanBoundaryColumnProvider = new AuditYardPlanBoundaryColumnProvider(tgvBoundary);
		tgvBoundary.decorateTable(auditYardPlanBoundaryColumnProvider.createColumn(), new AuditYardPlanBoundaryContentProvider(), new AuditYardPlanBoundaryLabelProvider());
			
		tgvBoundary.setAutoCounting(false);
		tgvBoundary.setSorter(new AuditYardPlanBoundarySorter(false));
	}
	
	@Override
	public TGridViewer getTgvBoundary() {
		return tgvBoundary;
	}
	
	 @Override
	public void setTgvBoundaries(boolean isSelect, List<AuditYardPlan> auditYardPlanList) {
		 AuditYardPlan auditYardPlanDtl = getCurrentAuditYardPlanDtl();
		 // With no selected plan entry, the grid keeps its current input.
		 if(auditYardPlanDtl == null) {
			 return;
		 }
		 
		 AuditYardPlanBay auditYardPlanBay = new AuditYardPlanBay();
		 auditYardPlanBay.setCypBayPseq(auditYardPlanDtl.getPseq());
		 
		 // When isSelect is false, the lists from an earlier load are reused rather than queried
		 // again.
		 if(isSelect) {
			 initAuditYardPlanBayList(auditYardPlanBay);
		 }
		 
		 List<AuditYardPlanBayUo> auditYardPlanBayUos = new ArrayList<AuditYardPlanBayUo>();
		 
		 // The "all history" button shows the whole sorted list unfiltered; otherwise only rows
		 // overlapping the selected entry's period are shown.
		 if(btnAllBoundaryHist.getSelection()) {
			 auditYardPlanBayUos = auditYardPlanBoundaries;
		 }else {
			 auditYardPlanBayUos = getAuditYardPlanBayUo_Filter(auditYardPlanList, auditYardPlanDtl);
		 }
		 tgvBoundary.setInput(auditYardPlanBayUos);
	}
	 
	 private void initAuditYardPlanBayList(AuditYardPlanBay auditYardPlanBay) {
		 // The query is keyed by the sequence set on the probe object by the caller.
		 List<AuditYardPlanBay> auditYardPlanBayList = auditYardPlanManager.getListAuditYardPlanBay(auditYardPlanBay);
			
		 auditYardPlanBoundaries = new ArrayList<AuditYardPlanBayUo>();
		 auditYardPlanBoundaryMap = new HashMap<Integer, List<AuditYardPlanBayUo>>();

					
		 for(AuditYardPlanBay auditYardPlanBayTemp : auditYardPlanBayList) {
			 AuditYardPlanBayUo uo = new AuditYardPlanBayUo(auditYardPlanBayTemp);
			 auditYardPlanBoundaries.add(uo);

			 // Rows that share a border value go into one list, which is created the first time
			 // that border is seen.
			 Integer bOrder = auditYardPlanBayTemp.getCypBayBorder();
			 if(!auditYardPlanBoundaryMap.containsKey(bOrder)) {
				 auditYardPlanBoundaryMap.put(bOrder, new ArrayList<AuditYardPlanBayUo>());
			 }
			 auditYardPlanBoundaryMap.get(bOrder).add(uo);
		 }
			
		 Collections.sort(auditYardPlanBoundaries, 
			new Comparator<AuditYardPlanBayUo>()
			{   
				@Override
				public int compare(AuditYardPlanBayUo o1, AuditYardPlanBayUo o2) {
					int i = o1.getCypBayBorder().compareTo(o2.getCypBayBorder()); 
					if(i == 0) {
						// same border: latest event seq first
						return o2.getEventSeq().compareTo(o1.getEventSeq());
					}else {
						return i;
					}
				}
			}
		); 
			
		 Iterator<Integer> bOrderIter = auditYardPlanBoundaryMap.keySet().iterator();
		 while (bOrderIter.hasNext()) {
		   Integer bOrder = bOrderIter.next();

		   List<AuditYardPlanBayUo> auditYardPlanBayUos = auditYardPlanBoundaryMap.get(bOrder);
		   
		   // Each border's list must be newest first, because the loop below reads the previous
		   // element as the next newer entry.
		   Collections.sort(auditYardPlanBayUos, 
			 new Comparator<AuditYardPlanBayUo>()
			 {   
				@Override
				public int compare(AuditYardPlanBayUo o1, AuditYardPlanBayUo o2) {
					return o2.getEventSeq().compareTo(o1.getEventSeq());
				}
			 }
		   ); 
			
		   // set toDt from the next newer history entry
		   int size = auditYardPlanBayUos.size();
		   for(int i= 0; i < size; i++){
			   AuditYardPlanBayUo auditYardPlanBayUo = auditYardPlanBayUos.get(i);
			   		// A deleted entry gets a zero-length span ending at its own fromDt. Any other
			   		// entry ends at the fromDt of the newer entry before it; the newest entry (i =
			   		// 0) keeps whatever toDt it already had. Example: seq 5 from 10:00 and seq 3
			   		// from 08:00 gives seq 3 a toDt of 10:00.
			   		if(auditYardPlanBayUo.getCudType().equals("D")){
			   				auditYardPlanBayUo.setToDt(auditYardPlanBayUo.getFromDt());
					}else{
						   if(i > 0){
							   auditYardPlanBayUo.setToDt(auditYardPlanBayUos.get(i-1).getFromDt());
						   }
					}
		   }
		 }
	 }
	 
	 private List<AuditYardPlanBayUo> getAuditYardPlanBayUo_Filter(List<AuditYardPlan> auditYardPlanList, AuditYardPlan auditYardPlanDtl) {
		
		 List<AuditYardPlanBayUo> returnAuditYardPlanBayUos = new ArrayList<AuditYardPlanBayUo>();
		 // Start of the selected period is the selected entry's event time.
		 String fromDate = auditYardPlanDtl.getEventDt();
		 //현재 시점의 일시를 알기위해
		 String toDate = "";
		 int auditYardPlanListSize = auditYardPlanList.size(); 
		 // The end of the period is the event time of the element just before the selected one in
		 // auditYardPlanList. If the selected entry is first or not found, toDate stays empty and
		 // the period has no upper bound.
		 for(int i = 0; i < auditYardPlanListSize; i++){
			if(auditYardPlanList.get(i).getEventDt().equals(fromDate) && i > 0){
				toDate = auditYardPlanList.get(i-1).getEventDt();
				break;
			}
		 }
		 
		 Iterator<Integer> bOrderIter = auditYardPlanBoundaryMap.keySet().iterator();
		 while (bOrderIter.hasNext()) {
		   Integer bOrder = bOrderIter.next();

		   List<AuditYardPlanBayUo> auditYardPlanBayUos = auditYardPlanBoundaryMap.get(bOrder);
		   for(AuditYardPlanBayUo auditYardPlanBayUo : auditYardPlanBayUos){
			 // A row is kept unless the minute gap from fromDate to its toDt is negative. When
			 // toDate is set, it is also dropped if the gap from toDate to its fromDt is positive.
			 // Both times are parsed with the same pattern.
			 if(!(getGapTimeReturnMinute(fromDate, auditYardPlanBayUo.getToDt(), "yyyy-MM-dd HH:mm:ss.S") < 0)){
				 if(NullChecker.isNullOrEmpty(toDate) || !(getGapTimeReturnMinute(toDate, auditYardPlanBayUo.getFromDt(), "yyyy-MM-dd HH:mm:ss.S") > 0)){
					 returnAuditYardPlanBayUos.add(auditYardPlanBayUo);
				 }
			 }
		   }
		 }
		 // The result follows HashMap key order rather than border order; the grid sorter decides
		 // the display order.
		 return returnAuditYardPlanBayUos;
	 }
}
