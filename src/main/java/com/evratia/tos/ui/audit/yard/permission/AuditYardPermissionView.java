/*
 * Shows the change history of yard permissions in a grid within the base yard policy view. The
 * column provider is created in createTgvBoundary, and createPartControl renames its category
 * header afterwards, so it relies on that method having run during super.createPartControl. When
 * setTgvBoundaries is called with isSelect set, every audit record is fetched, sorted and grouped
 * by id, and each record gets a validity end (toDt) taken from its newer revision. The grid then
 * shows either all records or only those whose validity overlaps the selected plan's period, and
 * the filter reads the map built at that reload.
 */
package com.evratia.tos.ui.audit.yard.permission;

import com.evratia.tos.audit.yard.plan.AuditYardPlan;
import com.evratia.tos.audit.yard.policy.AuditYardPermissionUo;
import com.evratia.tos.audit.yard.policy.AuditYardPolicyManager;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.audit.yard.policy.BaseAuditYardPolicyView;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class AuditYardPermissionView extends BaseAuditYardPolicyView {
    /**
     * Looked up once, when the view is constructed.
     */
    private AuditYardPolicyManager auditYardPolicyManager=OpusServiceFinder.getService(AuditYardPolicyManager.class);  
	public final static String ID = "com.evratia.tos.ui.audit.yard.permission.AuditYardPermissionView";

	private TGridViewer tgvBoundary;

	private AuditYardPermissionColumnProvider auditYardPermissionColumnProvider;

	/**
	 * Groups records by permission id, with ids in ascending order because the map is filled from
	 * the sorted list and keeps insertion order, and each group is ordered newest event sequence
	 * first.
	 */
	private Map<Integer, List<AuditYardPermissionUo>> auditYardPermissionUoMap;

	private List<AuditYardPermissionUo> auditYardPermissionUos;

	/**
	 * The constructor.
	 */
	public AuditYardPermissionView() {
		super(false,false,"Permit");
	}

    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);

        auditYardPermissionColumnProvider.setCategoryColumnName(getCateTypeNm());
        searchAction.setActionDefinitionId("DFN_ADT_PRMS_SCH");

    }
	@Override
	public String getCateType() {
	    return "1023YD";
	}
	@Override
	public void createTgvBoundary(Group grpAuditBoundary) {
		tgvBoundary = new TGridViewer(grpAuditBoundary, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, "com.evratia.tos.ui.audit.yard.permission.AuditYardPermissionView_Boundary");
		TGrid tgBoundary = tgvBoundary.getGrid();
		tgBoundary.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));
		tgBoundary.setColumnScrolling(true);
		tgBoundary.setLinesVisible(true);
		tgBoundary.setHeaderVisible(true);
		auditYardPermissionColumnProvider = new AuditYardPermissionColumnProvider(tgvBoundary);
		// Wires this view's column, content and label providers into the viewer, with the columns
		// from the provider stored just above.
		tgvBoundary.decorateTable(auditYardPermissionColumnProvider.createColumn(), new AuditYardPermissionContentProvider(), new AuditYardPermissionLabelProvider());
		tgvBoundary.setAutoCounting(false);
	}
	@Override
    public TGridViewer getTgvBoundary() {
	    return tgvBoundary;
	}
	@Override
	public void setTgvBoundaries(boolean isSelect, List<AuditYardPlan> auditYardPlanList) {
		// With no plan selected, the grid keeps whatever it showed before.
		AuditYardPlan auditYardPlanDtl = this.getCurrentAuditYardPlanDtl();
		if(auditYardPlanDtl == null) return;
		// The records and map are rebuilt only on a selection; other calls reuse them, so the
		// filter below needs an earlier call with isSelect set.
		if(isSelect){
			initAuditYardPermissionUoList();
		}
		List<AuditYardPermissionUo> auditYardPermissionUoList = new ArrayList<AuditYardPermissionUo>();
		
		// The all-history option shows every record, ignoring the selected plan.
		if(btnAllBoundaryHist.getSelection()){
			auditYardPermissionUoList = auditYardPermissionUos;
		}else{
			auditYardPermissionUoList = getAuditYardPermissionUo_Filter(auditYardPlanList, auditYardPlanDtl);
		}
		
		tgvBoundary.setInput(auditYardPermissionUoList);
	}		
    private void initAuditYardPermissionUoList() {
        List<AuditYardPermissionUo> list =auditYardPolicyManager.getAuditYardPermissionUoList(null);
		auditYardPermissionUos = new ArrayList<AuditYardPermissionUo>();
		auditYardPermissionUoMap=new LinkedHashMap<Integer, List<AuditYardPermissionUo>>();
        for (AuditYardPermissionUo AuditYardPermissionUoTemp : list) {
        	auditYardPermissionUos.add(AuditYardPermissionUoTemp);
        }     
        // Sorts by ascending id, then by descending event sequence, e.g. (id 5, seq 3), (id 5, seq
        // 1), (id 7, seq 2).
        Collections.sort(auditYardPermissionUos, new Comparator<AuditYardPermissionUo>() {
            @Override
            public int compare(AuditYardPermissionUo o1, AuditYardPermissionUo o2) {
                int i = o1.getId() - o2.getId();
                if (i == 0) {
                	return o2.getEvntSeq().compareTo(o1.getEvntSeq());
                }
                return i;
            }
        });

        // Because the list is already sorted, each id's group is filled newest revision first.
        for (AuditYardPermissionUo AuditYardPermissionUoTemp : auditYardPermissionUos) {
            int id = AuditYardPermissionUoTemp.getId();
            if (!auditYardPermissionUoMap.containsKey(id)) {
            	auditYardPermissionUoMap.put(id, new ArrayList<AuditYardPermissionUo>());
            }
            
            auditYardPermissionUoMap.get(id).add(AuditYardPermissionUoTemp);
        }
  
        Iterator<Integer> paramIter = auditYardPermissionUoMap.keySet().iterator();
        while (paramIter.hasNext()) {
        	Integer id = paramIter.next();
        	List<AuditYardPermissionUo> auditYardPermissionUos = auditYardPermissionUoMap.get(id);
            Collections.sort(auditYardPermissionUos, new Comparator<AuditYardPermissionUo>() {
                @Override
                public int compare(AuditYardPermissionUo o1, AuditYardPermissionUo o2) {
                    int i = o1.getId() - o2.getId();
                    if (i == 0) {
                        return o2.getEvntSeq().compareTo(o1.getEvntSeq());
                    }
                    return i;
                }
            });  
            
            // A delete record ends when it starts, so its toDt is its own fromDt. Any other record
            // ends where the next newer revision begins, e.g. a revision from 08:00 followed by
            // one from 10:00 gets toDt 10:00. The newest non-delete record, at index 0, keeps the
            // toDt it came with.
            int size = auditYardPermissionUos.size();
            for (int i = 0; i < size; i++) {
            	AuditYardPermissionUo auditYardPermissionUo = auditYardPermissionUos.get(i);
                if(auditYardPermissionUo.getCudTp().equals("D")){
                   auditYardPermissionUo.setToDt(auditYardPermissionUo.getFromDt());
                }else{
                	 if(i>0){
                		 auditYardPermissionUo.setToDt(auditYardPermissionUos.get(i-1).getFromDt());
                	 }
                }
            }           
        }
    }
    /**
     * The window starts at the selected plan's event date and ends at the event date of the entry
     * just before it in auditYardPlanList; if the selected plan is the first entry or is not
     * found, toDate stays empty and there is no upper bound.
     */
    private List<AuditYardPermissionUo> getAuditYardPermissionUo_Filter(List<AuditYardPlan> auditYardPlanList,AuditYardPlan auditYardPlanDtl) {
        List<AuditYardPermissionUo> returnAuditYardPermissionUos = new ArrayList<AuditYardPermissionUo>();
        String fromDate = auditYardPlanDtl.getEventDt();
        String toDate="";
		int auditYardPlanListSize = auditYardPlanList.size();		
		for (int i = 0; i< auditYardPlanListSize; i++) {			
			if(auditYardPlanList.get(i).getEventDt().equals(fromDate) && i>0){
				toDate=auditYardPlanList.get(i-1).getEventDt();
				break;
			}	
		}
  
        // Records go out grouped by ascending id, newest revision first within each id.
        Iterator<Integer> paramIter = auditYardPermissionUoMap.keySet().iterator();
        while (paramIter.hasNext()) {
        	Integer id = paramIter.next();
        	List<AuditYardPermissionUo> auditYardPermissionUos = auditYardPermissionUoMap.get(id);
        	for(AuditYardPermissionUo auditYardPermissionUo:auditYardPermissionUos){
				// A record is kept when the minute gap from fromDate to its toDt is zero or more,
				// unless an upper bound exists and the gap from toDate to its fromDt is positive;
				// the empty branch is what drops such records.
				if(getGapTimeReturnMinute(fromDate,auditYardPermissionUo.getToDt(), "yyyy-MM-dd HH:mm:ss.S")>=0){	
					if(!NullChecker.isNullOrEmpty(toDate)&&getGapTimeReturnMinute(toDate,auditYardPermissionUo.getFromDt(),"yyyy-MM-dd HH:mm:ss.S")>0){
					}else{
						returnAuditYardPermissionUos.add(auditYardPermissionUo);
					}	
				}
        	}      
        }
        return returnAuditYardPermissionUos;
    }
}
