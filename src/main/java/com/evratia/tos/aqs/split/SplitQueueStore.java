package com.evratia.tos.aqs.split;

import com.evratia.tos.aqs.AqsOption;
import com.evratia.tos.aqs.utils.VesselQueueUtils;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.vessel.etw.periods.IPeriod;
import com.evratia.tos.vessel.etw.periods.VesselQueuePeriod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
   Split에 의해서 분리된 대상 Queue들을 분리 위치와 연결 하여 관리한다.
 */
public class SplitQueueStore implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	//STEP1. original Queue(section의 경우 temping됨)
	//ElappsTIme별 SplitQ에 대한 processing할 대상(arrayList) 
	List<VesselQueuePeriod> orgSpQ = new ArrayList<VesselQueuePeriod>(); //target의 경우 array가 복수개 개체일수 있기때문. (개별 처리를위해서 target을 최대한 개별원소 VesselQueuePeriod 단위로 유지시킨다.)
	// section별로 분류된 queue저장소
	Map<QueueSection,List<VesselQueuePeriod>> spiltSectionMap = new HashMap<QueueSection,List<VesselQueuePeriod>>(); //Target 대상을 section으로 분류해서 담아둠.
	
	/**
	 * Set by the first addSplitedQueue call and never cleared, so it stays true even after merge
	 * empties every section list.
	 */
	boolean isExistSplittedQ = false; //split가능한 queue가 걸러져서 한나라도 있는가여부 기록( true이면 한개나 복수개 처리 대상 나왔다는뜻)
	
	/**
	 * 정시점에서의 조건에 맞는 split대상 queue발견시 해당 section영역으로 등록한다. 
	 * @param section
	 * @param qPeriod
	 */
	public void addSplitedQueue(QueueSection section, VesselQueuePeriod qPeriod){
		// Lists are made per section, so a section that was never added gives null from
		// getSplittedQueue.
		this.isExistSplittedQ = true;
		if(spiltSectionMap.containsKey(section)){
			spiltSectionMap.get(section).add(qPeriod);
		}else{
			List<VesselQueuePeriod> periods = new ArrayList<VesselQueuePeriod>();
			periods.add(qPeriod);
			spiltSectionMap.put(section, periods);
		}
	}

	/**
	 * SECTION별 분리된 QUEUE들을 구한다
	 * 
	 * @param section
	 * @return
	 */
	public List<VesselQueuePeriod> getSplittedQueue(QueueSection section){
		return spiltSectionMap.get(section);
	}
	
	
	/**
	 * 다른path queue(해당 split Target queue와 엮여서 동일 split 수행한)중 section(elapsTime) 더 큰(최근에 split 판단된) 경우로 replace 한다.  
	 * 기존 존재한것과내용비교 해서 그내용으로 교체한다.
	 * 아직은 elapsTime별 특정 section에 비교수단을 지니게된 sectionId이기 때문에   
	 * @param section 이번에 분리된 split가능 queue가 속한 section 
	 */
	public void replaceSection(QueueSection section){
		
		// Keeps the last key with the same id and a smaller elapse; if none is found nothing
		// is replaced.
		Iterator<QueueSection> iter = spiltSectionMap.keySet().iterator();
		QueueSection repSection = null;
		while(iter.hasNext()){
			QueueSection key = iter.next(); //기존 section
			if(key.getId().equals(section.getId())){
				if(section.getElapse() > key.getElapse()){//현재 이번 target에 대한 split(elapse가 큰)경우로 교체한다. 이번이 더 큰 elaps이면 이것을 기준으로(기존 정보가 elaps더 작은 이전 기록분을 교체함)
					repSection = key;
				}
			}
		}
		
		if(repSection == null){
			return;
		}
		List<VesselQueuePeriod> qPeriods = spiltSectionMap.get(repSection);
		spiltSectionMap.remove(repSection);
		// The new section replaces the old key but keeps its queue list.
		spiltSectionMap.put(section, qPeriods);
	}
	

	/**
	 * split target이된 QUEUE가 한나라도 있는가 여부-split판단 대상 Queue 존재하는가 여부
	 */
	public boolean isExistSplittedQ() {
		return isExistSplittedQ;
	}
	
	
	/**
	 * spilt대상이된 target에 대한 개별 queue목록 구함.
	 * @return
	 */
	public List<VesselQueuePeriod> getSplitTargetQs(){
		// Order follows the HashMap, so the combined list has no fixed section order.
		Iterator<QueueSection> iter = spiltSectionMap.keySet().iterator();
		List<VesselQueuePeriod> all = new ArrayList<VesselQueuePeriod>();
		
		while(iter.hasNext()){
			all.addAll(spiltSectionMap.get(iter.next()));
		}
		
		// Read-only view of a fresh list; the stored section lists themselves are not exposed.
		return Collections.unmodifiableList(all);
	}
	

	/**
	 * split완료된 queue목록 중에서 연계 유닛 멀더링 여부 판단해서 멀징 수행여부 판단해서 멀징 처리함
	 * 연계된 target queue기준이  y좌표 동일이기때문에 이것을 기준으로 병합처리하면됨.
	 * @param option
	 */
	public void merge(AqsOption option){
			
		MergeQueue mQueue ;
		Map<String, MergeQueue> mergeMap = new HashMap<String, MergeQueue>();

		//Step1. split 대상에 대한 원 queue단위별로 분류, 묶어놈. (datastore개념)
		Iterator<QueueSection> iter = spiltSectionMap.keySet().iterator();
		while(iter.hasNext()){
			QueueSection key = iter.next();
			List<VesselQueuePeriod> periods = spiltSectionMap.get(key);
			//section과 관련한 queue군이 존재하는 섹션기준으로 멀징 (원이름같은 것(cat)기준 멀징)
			for(VesselQueuePeriod qPeriod : periods){
				String qId = qPeriod.getJobQueue().getQueueId();
				String orgQId = VesselQueueUtils.getOriginalQueue(qId);
				if(mergeMap.containsKey(orgQId)){
					mQueue = mergeMap.get(orgQId);
					long nTime = qPeriod.getPeriod();
					
					//elapsTime(section)을 적용하기 위해서 합산될 대상 Queue들 비교해서 더큰 elapsTime 기준으로 변경시킨다. (ex. Q1(section1,section2), Q2(section2), Q3(section3)=> Q1+Q2(section1), Q3(section3) ===> Q1+Q2+Q3(section3))
					for(Object obj : mQueue.periods){
						VesselQueuePeriod cfQueue = (VesselQueuePeriod)obj;
						String cfQId = cfQueue.getJobQueue().getQueueId();
						String cfOrgQId = VesselQueueUtils.getOriginalQueue(cfQId);
						// Move the group to the current section when any earlier piece covers a
						// shorter period than the new one.
						if(cfOrgQId.equals(mQueue.orgId)){
							long cfTime = cfQueue.getPeriod();
							if(cfTime < nTime){ //원queue에 대한 멀징중일때 비교 시간이 section이 큰기준으로 section을 재지정한다.
								mQueue.section = key;
								break;
							}
						}
					}
					
					mQueue.periods.add(qPeriod);
				}else{
					List<VesselQueuePeriod> sPeriods = new ArrayList<VesselQueuePeriod>();
					sPeriods.add(qPeriod);
					mQueue = new MergeQueue(orgQId, key, sPeriods);
					mergeMap.put(orgQId, mQueue);
				}
			}
		}
		
		//Step2. Merge부분만 Update적용함(mergeMap내에서 병합대상 건은 터지성, 지지성 처리대상 (consense)) 
		int criteria = option.getCriteriaVol4split(); //기준 양
		Iterator<String> mIter = mergeMap.keySet().iterator();
		while(mIter.hasNext()){
			String key = mIter.next();
			MergeQueue mQ = mergeMap.get(key);
			// A single piece has nothing to merge with, so it stays as split.
			if(mQ.periods.size() > 1){ //목록건수가 1인것은 병합(merge)처리 대상아님(1개인것은 merge안한다.)
				boolean isMerge = false;
				VesselQueuePeriod vq = mQ.periods.get(0);
				JobQueue jq = vq.getJobQueue();
				//멀지 대상목록 새로형 queue를 맨처음엔 생성하고 나머지 본 부분중에 조건만족했을때 실제 merge해서 얹어주게된다.
				JobQueue newJobQueue = new JobQueue();
				newJobQueue.setVoyageID(option.getVoyageId());
				newJobQueue.setQueueId(mQ.orgId);
				newJobQueue.setFlowDirection(jq.getFlowDirection());
				VesselQueuePeriod mergeQueue = new VesselQueuePeriod(option.getVoyageId(), newJobQueue);
				for(Object obj : mQ.periods){
					VesselQueuePeriod mq = (VesselQueuePeriod)obj; //멀징 대상중 하나씩 접근
					for(IPeriod cntrP : mq.getPeriods()){ //멀징대상중 하나의 qeue에 대한 개별 컨테이너 정보들 꺼내서
						mergeQueue.addPeriod(cntrP); //실제 merge되는 부분(split하기직전 상태 하나로 만들어지는부분)
					}
					//본 조건은 현재 child에 대한 건수가 기준을 만족안함의 의미: 별도로 parent쪽으로 합일 대상이 아니고 독자적인 child이기때문에 아무 실제 조건 추가 없이 merge(split전 큰 상태 Queue로 되돌림만 수행)해서 두기만 함.
					if(criteria > mq.getPeriods().size()){
						isMerge = true; //merge표시와 획득된 merge queue 구성(아래 split대상 시작 위치 붙으면서 병합처리 들어감), 최종적으로 이상태는 split전 queue로 되돌려진것임.
					}
				}
				
				
				if(isMerge){
					
					//Step3. 본 split-queue를 spiltSectionMap에서 제거하고, 병합된 원queue로 해당 section에 대체 등록한다.
					iter = spiltSectionMap.keySet().iterator();
					while(iter.hasNext()){
						QueueSection skey = iter.next();
						List<VesselQueuePeriod> qPeriods = spiltSectionMap.get(skey);
						if(skey.equals(mQ.section)){
							List<VesselQueuePeriod> replaces = new ArrayList<VesselQueuePeriod>();
							for(VesselQueuePeriod vp : qPeriods){
								String qId = vp.getJobQueue().getQueueId();
								if(mQ.orgId.equals(VesselQueueUtils.getOriginalQueue(qId))){
									if(!replaces.contains(mergeQueue)){
										replaces.add(mergeQueue); //split전단계 queue(멀징된것)구성갖춤(qulie내에 순서가 중요함.(stack성격))
									}
								}else{
									replaces.add(vp);
								}
							}
							spiltSectionMap.put(skey, replaces);
						}else{
							List<VesselQueuePeriod> replaces = new ArrayList<VesselQueuePeriod>();
							for(VesselQueuePeriod vp : qPeriods){
								String qId = vp.getJobQueue().getQueueId();
								if(!mQ.orgId.equals(VesselQueueUtils.getOriginalQueue(qId))){
									replaces.add(vp);
								}
							}
							spiltSectionMap.put(skey, replaces);
						}
					}
				}
			}
		}
	}
	
	class MergeQueue {
		/** 원 queue id */
		public String orgId; 
		/** 상태정보(좌표같은개념.)*/
		public QueueSection section;
		/** 원queue에 대해 분리된 queue개별 들 */
		public List<VesselQueuePeriod> periods;
		public MergeQueue(String orgId, QueueSection section, List<VesselQueuePeriod> periods) {
			this.orgId = orgId;
			this.section = section;
			this.periods = periods;
		}
	}
}
