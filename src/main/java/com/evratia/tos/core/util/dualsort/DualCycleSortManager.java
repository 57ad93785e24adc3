/*
 * Reorders a job list in place so that discharge and load jobs of a queue alternate as dual
 * cycles. sort hands the caller's list to separateJobByDual. That method emits jobs without a dual
 * start point at once, buffers the rest into discharge and load groups, and flushes the groups
 * through sortDualData when the queue changes. sortDualData interleaves loads between discharges
 * through addLoadingData, and addTwinTandom keeps twin and tandem partners together. All output
 * gathers in the shared dualMerge list, which sort copies back into the caller's list.
 */
package com.evratia.tos.core.util.dualsort;

import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/****************************************************************************************
 * 1. Class Name: DualCycleSortManager
 *****************************************************************************************/
public class DualCycleSortManager<T> {
   
    //Dual cycle 을 판별하기 위한 
    public static final String LOADING = "L";
    public static final String DISCHARGING = "D";
    public static final String PLAN_STATUS_COMPLETED = "C";
    public static final String TWIN = "W";
    public static final String TANDEM = "M";
    public static final String VVD_Planned = "P";
    
    /**
     * Merged order under construction, shared by all helpers and cleared at the start of each
     * sort, so one instance must not run two sorts at once.
     */
    private List<T> dualMerge = null; 
    private List<T> originalJobs = null;
    
    /**
     * 생성자 
     */
    public DualCycleSortManager() {
        dualMerge = new ArrayList<T>();
        originalJobs = new ArrayList<T>();
    }
    
    /**
     * Dual cycle 을 판별한다. 
     *    
     * @param List 입력 job
     * @return void
     */
    public void sort(List<T> jobs) {
        // Every element must implement IDualCycleEnable, because the helpers cast each one. A
        // failed cast stops the sort with the caller's list partly drained.
        originalJobs = jobs;
        dualMerge.clear();
        separateJobByDual(originalJobs);
        // The list is already empty here; refilling it hands the merged order back in the same
        // list object the caller passed.
        originalJobs.clear();
        originalJobs.addAll(dualMerge);
    }

    /**
     * Dual cycle 을 판별한다. 
     *    
     * @param List 입력 job
     * @return 항상 null
     */
    @SuppressWarnings("unused")
	private List<List<T>> separateJobByDual(List<T> jobs){
        
        List<T> loadJobs = new ArrayList<T>();
        List<T> disJobs = new ArrayList<T>();
        String oldQueueName = "";
        String curQueueName = "";
        boolean isFirst= true;
                
        for (Iterator<T> itr = originalJobs.iterator(); itr.hasNext();) {
        	IDualCycleEnable task = (IDualCycleEnable)itr.next();
            curQueueName = task.getIfQueuename();
            
            // A queue change closes the buffered groups, so jobs of different queues are not
            // interleaved. A task whose dual queue name equals the previous queue keeps the groups
            // open, letting two queues pair up.
            if(!isFirst) {
              if(!oldQueueName.equals(curQueueName)) {
                  if(task.getIfDualStartPoint() == 0) {
                      //Job 정리한다. 
                      sortDualData(disJobs, loadJobs);
                      disJobs = new ArrayList<T>();
                      loadJobs = new ArrayList<T>();    
                  }else {
                      // dual start point 가 설정되어 있다. 설정된 dual queuename 이 이전 queuename 과 다를 때만 데이터를 정리한다.  
                      if(!oldQueueName.equals(task.getIfDualQueueName())) {
                          sortDualData(disJobs, loadJobs);
                          disJobs = new ArrayList<T>();
                          loadJobs = new ArrayList<T>();
                      }
                  }
              }
            }
            
            // START POINT가 없으면 바로 올라간다. 
            if(task.getIfDualStartPoint() < 1) {
                dualMerge.add((T)task);
                itr.remove();
            }else {
                    
                // Cleared so a flag left by an earlier run cannot keep sortDualData from emitting
                // the task.
                task.setUsed(false);
                
                // A task whose flag is neither D nor L is not grouped and goes straight into the
                // merged order, like a task without a start point.
                if(DISCHARGING.equals(task.getIfDisLoad())) {
                    disJobs.add((T)task);
                    itr.remove();
                }
                else if(LOADING.equals(task.getIfDisLoad())) {
                    loadJobs.add((T)task);
                    itr.remove();
                }else {
                    dualMerge.add((T)task);
                    itr.remove();
                }    
            }
            
            if(isFirst) {
                isFirst = false;
            }
            
            oldQueueName = curQueueName;
            
            if(originalJobs.size() == 0 ) break;
            
        } //end of for
        
        // Flushes the groups of the last queue.
        sortDualData(disJobs, loadJobs);        
        
        return null;
    }
    
    /**
     * 이력데이터에 Dual cycle data 를 추가한다.   
     *                  
     * @return void 
     */
    @SuppressWarnings("unused")
	private void sortDualData(List<T> disJobs, List<T> loadJobs) {
        for (Iterator<T> itr = disJobs.iterator(); itr.hasNext();) {
        	IDualCycleEnable disDual = (IDualCycleEnable)itr.next();
                               
            // Discharges already emitted as another task's twin or tandem partner are skipped.
            if (!disDual.isUsed()) {
                
                if(!PLAN_STATUS_COMPLETED.equals(disDual.getIfPlanStatus())) {
                    // An open discharge whose plan sequence has reached the start point gets one
                    // load before it. Example: discharges D1 and D2 have sequences 1 and 2, the
                    // start point is 2, and loads L1 and L2 are open. The result is D1, L1, D2,
                    // then L2 from the final call.
                    if(disDual.getIfPlanSeq() >= disDual.getIfDualStartPoint()) {
                        addLoadingData(loadJobs, false);
                    }
                }
                dualMerge.add((T)disDual);    
                disDual.setUsed(true);            
                
                addTwinTandom(disJobs, disDual);
            }
        }
        
        
        // Loads left after the last discharge are all appended.
        if(loadJobs.iterator().hasNext()) {   
            addLoadingData(loadJobs, true);
        }
    }       
    
    /**
     * 이력데이터에 Loading Data 를 추가한다.
     *  
     * @param List
     * @param boolean
     * @return void
     */
    @SuppressWarnings("unused")
	private void addLoadingData(List<T> loadJobs,boolean isEnd) {
        boolean previousComp = false;
        for (Iterator<T> itr = loadJobs.iterator(); itr.hasNext();) { 
        	IDualCycleEnable loadDual = (IDualCycleEnable)itr.next();
            
            if (!loadDual.isUsed()) {
                dualMerge.add((T)loadDual);
                loadDual.setUsed(true);
                
                addTwinTandom(loadJobs,loadDual);
               if(PLAN_STATUS_COMPLETED.equals(loadDual.getIfPlanStatus())){
                    previousComp = true;
                }else {
                    previousComp = false;
                }
                // A completed load does not end the step, so with isEnd false the loop emits any
                // leading completed loads plus one open load, each with its partners. With isEnd
                // true it emits every unused load.
                if(previousComp || isEnd) {
                    continue;
                }
                break;
            }
        }
    }
    
    /**
     * Twin, Tandem 이면 둘을 붙여서 merge 한다.  
     
     * @param targetList 확인할 소스 
     * @param task 기준 task  
     * @return merge 된 갯수
     */
    private int addTwinTandom(List<T> targetList, IDualCycleEnable task) {
        int retrievedCount = 0;
        // Only a W or M flag pulls in partners: unused jobs of the same list with an equal tandem
        // row. Each unused candidate needs a non-null tandem row, because equals is called on it.
        String twinTandemFlag = NullChecker.nvl(task.getIfTwinTandom());
        if(TWIN.equals(twinTandemFlag) || TANDEM.equals(twinTandemFlag)){
            for (Iterator<T> itr = targetList.iterator(); itr.hasNext();) {
            	IDualCycleEnable targetTask = (IDualCycleEnable)itr.next();
                if (!targetTask.isUsed()) {
                    if(targetTask.getIfTandemRow().equals(task.getIfTandemRow())) {
                        dualMerge.add((T)targetTask);
                        targetTask.setUsed(true); 
                        retrievedCount++;
                                                
                        // A twin takes one partner and a tandem up to three, so a tandem set spans
                        // at most four jobs.
                        if(TWIN.equals(twinTandemFlag)) {
                            if(retrievedCount == 1) break;
                        }else {
                            if(retrievedCount == 3 ) break;
                        }
                    }
                }
            }    
        }        
        return retrievedCount;
    }
    
    private void addToPlanedCntr(List<T> targetList) {
        for (Iterator<T> itr = targetList.iterator(); itr.hasNext();) {
            IDualCycleEnable targetTask = (IDualCycleEnable)itr.next();
            dualMerge.add((T)targetTask);  
            itr.remove();  
                       
            if(itr.hasNext()) {
                if(targetTask.equals(VVD_Planned)) break;    
            }else {
                break;
            }
        }
        
    }
    
    private boolean isValidDualData(IDualCycleEnable dual) {
        boolean isValid = false;
        
        //Dual Start지점을 찾지 못하면 넘겨준다. 
        if(dual.getIfDualStartPoint() == 0) {
            return isValid;
        }else {
            isValid = true;    
        }
                
        return isValid;
    }
}
