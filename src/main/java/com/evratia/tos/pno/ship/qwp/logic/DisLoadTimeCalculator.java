package com.evratia.tos.pno.ship.qwp.logic;

import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.log4j.Logger;

/**
 * Computes start and end times for each assigned ship queue by chaining queues within a hatch and
 * within a crane schedule, then collecting every touched queue.
 */
public class DisLoadTimeCalculator {
	private static final Logger log = Logger.getLogger(DisLoadTimeCalculator.class);
	static String initialDateTime = "";
	static ArrayList<HatchQueue> hatchQueueList;
	static ArrayList<GCSchedule> gcScheduleList;
	Hashtable<String, ShipQueue> changedQueueRects = new Hashtable<String, ShipQueue>();
	private static DisLoadTimeCalculator disLoadTimeCalculator = null;
	/**
	 * The null check runs outside the lock and is not repeated inside it, so two threads arriving
	 * together can each build an instance.
	 */
	public static DisLoadTimeCalculator getInstance() {
		if (disLoadTimeCalculator == null) {
			synchronized (DisLoadTimeCalculator.class) {
				disLoadTimeCalculator = new DisLoadTimeCalculator();
			}
		}
		return disLoadTimeCalculator;
	}

	public void execute() {
		try{

			VesselDataManager.getInstance().getData_voyageBerthingInfo();
			//TODO need to submit for the selected voyages.
			excute("HJBJ", "001/2008");

		}catch(Exception e){
			log.error("excuteScheduler error: " + e);
		}
	}

	private String getInitialDateTime(String vessel, String voyage){
		VoyageDomain voyageResult = VesselDataManager.getInstance().getData_voyageBerthingInfo(vessel, voyage);

		String iDateTime = voyageResult.getBerthingDateTime();
		//if current time is bigger than the voyages initial date can set to current date
		if (CDrawSize.gapTwoDateTimes(CDrawSize.getCurrentDateTime(), iDateTime) < 0) {
			iDateTime = CDrawSize.getCurrentDateTime();
		}
		// Stored in the static field because ShipQueue.assigneGC reads it as the start for the
		// first queue of every hatch.
		initialDateTime = iDateTime;
		return iDateTime;
	}

	private ArrayList<ShipJobQueueDomain> getQueueList(String vessel, String voyage){
		return VesselDataManager.getInstance().getData_shipPlanQueueList_local(vessel, voyage);
	}

	private ArrayList<CraneScheduleDomain> getCraneSchedule(String vessel, String voyage){
		return VesselDataManager.getInstance().getData_gcScheduleInCoverage(vessel, voyage);
	}

	private void excute(String vessel, String voyage){
		String initialDateTime = getInitialDateTime(vessel, voyage);
		ArrayList<ShipJobQueueDomain> queueList = getQueueList(vessel, voyage);
		ArrayList<CraneScheduleDomain> craneScheduleList = getCraneSchedule(vessel, voyage);

		try {

			String lastExtJob="";
			// Rebuilt on every run; the hatch and crane lists are static, so all instances share
			// the most recent run's data.
			hatchQueueList = new ArrayList<HatchQueue>();
			HatchQueue hatchQueue= null;
			ShipQueue shipQueue = null;
			for(ShipJobQueueDomain shipJobQueueDomain : queueList){
				// Queues with an empty crane number are skipped and never get times assigned.
				if(!"".equals(shipJobQueueDomain.getCraneno())){//only for the assigned queue
					shipQueue = new ShipQueue(shipJobQueueDomain);
					if("".equals(shipJobQueueDomain.getStartDateTime())) {
						shipJobQueueDomain.setStartDateTime(initialDateTime);
					}
					shipQueue.getDomain().setEndDateTime(DateTimeUtil.gapDayTime(shipQueue.getDomain().getStartDateTime(), shipQueue.getDomain().getTimeRequired_hms(), "+"));

					// Grouping by hatch only merges adjacent entries, so queueList must arrive
					// ordered by external job bay; a bay that reappears later becomes a second
					// HatchQueue.
					if(lastExtJob.equals(shipJobQueueDomain.getExternalJobBay())){
						// Cannot be null here: lastExtJob starts as "", so the first assigned
						// queue always takes the else branch, unless its bay is itself "".
						hatchQueue.addQueue(shipQueue);
					}else{
						hatchQueue = new HatchQueue(shipQueue.getDomain().getExternalJobBay());
						hatchQueue.addQueue(shipQueue);
						hatchQueueList.add(hatchQueue);
					}
					lastExtJob = shipJobQueueDomain.getExternalJobBay();

				}
			}
			//sort the hatch queues
			for(HatchQueue hatchQ : hatchQueueList){
				sortQueuesInHatch(hatchQ);
			}

			//assign gcSchedule
			gcScheduleList = new ArrayList<GCSchedule>();
			GCSchedule gcSchedule = null;
			String lastGC = "";
			// Like the hatch grouping, this merges only consecutive rows, so crane jobs must be
			// ordered by crane number.
			for(CraneScheduleDomain gcJob : craneScheduleList){
				if(!vessel.equals(gcJob.getVessel()) || !voyage.equals(gcJob.getVoyage()) )continue;
				if(lastGC.equals(gcJob.getCraneno())){
					gcSchedule.add(gcJob);
				}else{
					gcSchedule = new GCSchedule(gcJob.getCraneno());
					gcSchedule.add(gcJob);
					gcScheduleList.add(gcSchedule);
				}
				lastGC = gcJob.getCraneno();
			}

			//assign shipQueues in order
			for(HatchQueue hatchQ : hatchQueueList){
				for(ShipQueue queue : hatchQ.getQueues()){

					// A queue whose crane has no schedule row for this vessel and voyage joins no
					// GCSchedule, leaving its gcSchedule null.
					for(GCSchedule gcSch : gcScheduleList){
						if(queue.getDomain().getCraneno().equals(gcSch.getGC())){
							gcSch.addQueueAndSort(queue);
							break;
						}
					}

				}
			}

			//assign start date and end date
			for(GCSchedule gcSch : gcScheduleList){
				for(ShipQueue queue : gcSch.getQueues()){
					// Every queue is started from here, so the same queue can be recomputed
					// several times; later passes overwrite earlier times.
					assignRecursively(queue);
				}
			}

			for(GCSchedule gcSch : gcScheduleList){
				for(ShipQueue queue : gcSch.getQueues()){
				}
			}

		} catch (Exception e) {
			log.error("invokeData: " + e);
		}

		// Runs even when the try block failed, so queues collected before the error are still
		// gathered.
		saveChangedQueue();
	}

	/**
	 * Times this queue, then walks on to its hatch successor and, only when the crane's next queue
	 * is in a different hatch, to that queue; this follows each chain without entering the same
	 * hatch twice through the crane link.
	 */
	private void assignRecursively(ShipQueue queue){

		queue.assigneGC();

		//if the position of Queue in Hatch is firs element, assign must be from the starting date and time of ship
		//use initialDateTime for this
		//if the queue is not last item, recursively call of next item
		inputChangedQueueRectForDBSave(queue);

		try{
			// The last queue in a hatch has no successor, which ends the recursion on this branch.
			if(queue.indexInHatch() < queue.getHatchQueue().getQueues().size()-1){
				ShipQueue nextHatchQueue = queue.getNextHatchBrother();
				assignRecursively(nextHatchQueue);
			}
		}catch(Exception e){
			log.error("asseignRecursively Hatch Error:" + e);
		}
		try{
			if(queue.indexInGC() < queue.getGCSchedule().getQueues().size()-1){
				ShipQueue nextGCQueue = queue.getNextGCBrother();
				//if the Hatch Id is different, recursively call
				if(!queue.getHatchQueue().extJob.equals(nextGCQueue.getHatchQueue().extJob)){
					assignRecursively(nextGCQueue);
				}
			}
		}catch(Exception e){
			log.error("asseignRecursively GC Error:" + e);
		}
	}

	private void inputChangedQueueRectForDBSave(ShipQueue queue) {
		// Keyed by queue name, so recomputing a queue replaces the earlier entry and does not add
		// a duplicate.
		changedQueueRects.put(queue.getDomain().getQueuename(), queue);
	}

	private void saveChangedQueue() {
		//최종 loading 계획 저장을 위한 데이터 구성
		ArrayList<ShipQueue> queueList = new ArrayList<ShipQueue>();

		for (Enumeration<ShipQueue> enumeration = changedQueueRects.elements(); enumeration.hasMoreElements();) {
			queueList.add((enumeration.nextElement()));
		}

		changedQueueRects.clear();
	}

	private class ShipQueue{
		private ShipJobQueueDomain queue;
		private GCSchedule gcSchedule;
		private HatchQueue hatchQueue;
		private int totalTime=0;

		public ShipQueue(){};

		public ShipQueue(ShipJobQueueDomain queue){
			this.queue = queue;
		}
		public ShipJobQueueDomain getDomain() {
			return queue;
		}
		public void setDomain(ShipJobQueueDomain queue) {
			this.queue = queue;
		}
		public GCSchedule getGCSchedule() {
			return gcSchedule;
		}
		public void setGCSchedule(GCSchedule gcSchedule) {
			this.gcSchedule = gcSchedule;
		}
		public HatchQueue getHatchQueue() {
			return hatchQueue;
		}
		public void setHatchQueue(HatchQueue hatchQueue) {
			this.hatchQueue = hatchQueue;
		}

		public int indexInHatch(){
			return hatchQueue.getQueues().indexOf(ShipQueue.this);
		}
		public int indexInGC(){
			return gcSchedule.getQueues().indexOf(ShipQueue.this);
		}
		
		/**
		 * Start = the later of the hatch predecessor's end (or initialDateTime for the first in
		 * the hatch) and the crane predecessor's end (or the first crane job's start); waiting
		 * time, break gaps and plan durations are then added on top of that.
		 */
		public void assigneGC(){
			String hatchEndDateTime="";
			String gcEndDateTime="";
			boolean isEnabledGCJob = false;

			try{
			//start 정보 설정.
			//필수 - 기존의 첫번째 항차이면 선박 작업 시작 시간과 본선 큐와 비교
			//옵션 - 이전 항차의 마지막 Gc Q 시간과 본선 Q 시간 비교, 이전 항차작업이 없으면 항상 본선 큐와 비교
			if(indexInHatch() == 0){
				hatchEndDateTime = initialDateTime;
			}else{
				hatchEndDateTime =  DateTimeUtil.gapDayTime(getFormerHatchBrother().getDomain().getEndDateTime(), "000000", "+");
			}
			gcEndDateTime =  getLastGCDateTime();

			// A positive gap means the crane becomes free later than the hatch does, so the crane
			// time decides the start.
			if(CDrawSize.gapTwoDateTimes(hatchEndDateTime, gcEndDateTime)>0){
				//1)본선 큐가 크면.
				getDomain().setStartDateTime( gcEndDateTime );
			}else{
				//2)항차 작업이 크면. or 같으면
				getDomain().setStartDateTime( hatchEndDateTime);
				gcSchedule.setLastAllocationDateTime(getDomain().getStartDateTime());
			}
			//항차 작업의 시작 시간을 설정한 후, 이 작업 시작 위치보다 그 전에 있는 휴식 시간 중
			gcSchedule.setLatAllocatedGCJobIndex_dateTime_fromDateTime(getDomain().getStartDateTime());
			
			//작업 시작 시간보가 휴식 시간 중 가장 최근의 종료시간이 크면 정상 작업 가능
			if( CDrawSize.gapTwoDateTimes(getDomain().getStartDateTime(), gcSchedule.getLastAllocatedGCJob().getEndDateTime()) > 0){
				isEnabledGCJob = true;
			}else{
				isEnabledGCJob = false;
			}

			}catch(Exception ex){
				log.error(getDomain().getQueuename()+"assignGC error 초기 시간 설정: " + ex);
			}
			
			//1. 대기 시간 설정
			try{
			//add breakTimes if any
			//한번 break time 가 붙었으면 이후 작업은 모두 붙게 된다. 즉, 휴식 시간 이후 항차 작업은 자동 연동 시키는 것이 맞는가?
			int gapTimeUntilendDateTimeOfGCJob = CDrawSize.gapTwoDateTimes(getDomain().getStartDateTime(), gcSchedule.getLastAllocatedGCJob().getEndDateTime());

			// The waiting time fits before the current crane job ends, so no break is added.
			if(getWaitingTime() <= gapTimeUntilendDateTimeOfGCJob ){
				totalTime = getWaitingTime();
				gcSchedule.setLastAllocationDateTime(getDomain().getStartDateTime());
				gcSchedule.plusAllocationTime( getWaitingTime() );
				
			}else{//총 대기 시간이 휴식 종료 이후 남은 시간보다 크면
				if(gcSchedule.iterator().hasNext() ){//휴식 종료 시간이 아직 남으면
					// Waiting spills past the job end: count the time up to the end, add the break
					// gap before the next job, and carry the rest into that job. Example: 600 s
					// wait, 200 s left, 900 s break gives 200 + 900 = 1100 s, with 400 s carried
					// over.
					totalTime = gapTimeUntilendDateTimeOfGCJob;
					
					int breakTime = gcSchedule.getNextBreakTime(gcSchedule.getLastAllocatedGCJobIndex());
					totalTime += breakTime;
					
					//휴식 시간이 있음으로 휴식 시간 이후로 next 를 호출하여, next work 로 넘어 간다.
					gcSchedule.iterator().next();

					if( (getWaitingTime() - gapTimeUntilendDateTimeOfGCJob - breakTime) > 0){
						gcSchedule.plusAllocationTime( getWaitingTime() - gapTimeUntilendDateTimeOfGCJob - breakTime );
					}
				}else{
					//휴식시간이 없음으로 prepareType 도 사용 하지 않고, 연속 작업으로 정상 적으로 사용
					isEnabledGCJob = false;
					
					totalTime = getWaitingTime();
					gcSchedule.setLastAllocationDateTime( getDomain().getStartDateTime() );
					gcSchedule.plusAllocationTime( getWaitingTime() );


				}

			}
			}catch(Exception ex){
				log.error("assignGC error Queue Waiting: " + ex);
			}
			
			//End Day Set
			try {
			int runningTime=0;
			//compulate the end time of queue
			for(ShipPlanDomain planData : getDomain().getShipPlanList()){

				runningTime += planData.getTimeRequired();
				//작업 시간이 남은 작업시간보다 크면
				if(isEnabledGCJob){ //갈고리 들어 올리고, 작업하고, 특이 사항에 대한 여유 시간 및 휴식시간이 없는 사이 작업일 경우(Active), 휴식시간이 있으면 아닐 경우(Prepare)
					//작업 시간이 휴식 시간보가 작은 경우
					if(planData.getTimeRequired() <= gcSchedule.getLeftRunningTime()){
						gcSchedule.plusAllocationTime( planData.getTimeRequired() );
					}else{
						//작업 시간이 휴식 시간보다 큰 것이므로, 정상적으로 분할이 필요함.
						if(gcSchedule.iterator().hasNext() ){//휴식 종료 시간이 아직 남으면
							//휴식 시간 설정
							int breakTime = gcSchedule.getNextBreakTime(gcSchedule.getLastAllocatedGCJobIndex());
							runningTime += breakTime;
							
							//휴식 시간이 있음으로 휴식 시간 이후로 next 를 호출하여, next work 로 넘어 간다.
							gcSchedule.iterator().next();
							
							gcSchedule.plusAllocationTime( breakTime + planData.getTimeRequired() );
						}else{
							//휴식시간이 없음으로 prepareType 도 사용 하지 않고, 연속 작업으로 정상 적으로 사용
							isEnabledGCJob = false;					
							gcSchedule.plusAllocationTime( planData.getTimeRequired() );								
						}
						
					}
				}else{
					gcSchedule.plusAllocationTime( planData.getTimeRequired() );
				}


				//set new gc work for the GC work table
				planData.setPlan_gcno(getDomain().getCraneno());
				planData.setPlan_gcseq(getDomain().getSeq());
				// Each plan's estimated time is the queue start plus waiting plus running time so
				// far, including any breaks crossed, so the values grow with each plan.
				planData.setEstjobDateTime( DateTimeUtil.gapDayTime(getDomain().getStartDateTime(), CDrawSize.convertTimehhmmss(totalTime + runningTime, ""), "+") );
			}

			// An empty plan list throws here; the catch logs it and the end time set earlier in
			// excute stays.
			getDomain().setEndDateTime(getDomain().getShipPlanList().get(getDomain().getShipPlanList().size()-1).getEstjobDateTime());
			gcSchedule.setLastAllocationDateTime( getDomain().getEndDateTime() );
			
			}catch(Exception ex){
				log.error("assignGC error RunningTime: " + ex);
			}


		}


	
		private int getWaitingTime() {
			// Afterstop is read as minutes and turned into seconds to match the other gap values.
			return CommonUtil.parseInt(getDomain().getAfterstop()) * 60;
		}
		private String getLastGCDateTime() {
			//if this work is first queue in GC Schedule, LastGc Time must be the GC records first startDateTime
			if(indexInGC()==0){
				// Throws when the crane has no jobs; the catch in assigneGC logs it.
				return getGCSchedule().getGCJob(0).getStartDateTime();
			}else{
			//else previous queue end Date Time
				return getFormerGCBrother().getDomain().getEndDateTime();
			}
		}

		private ShipQueue getFormerHatchBrother(){
			return hatchQueue.getQueue(hatchQueue.getQueues().indexOf(ShipQueue.this)-1);
		}

		private ShipQueue getNextHatchBrother(){
			return hatchQueue.getQueue(hatchQueue.getQueues().indexOf(ShipQueue.this)+1);
		}

		private ShipQueue getFormerGCBrother(){
			return gcSchedule.getQueue(gcSchedule.getQueues().indexOf(ShipQueue.this)-1);
		}

		private ShipQueue getNextGCBrother(){
			return gcSchedule.getQueue(gcSchedule.getQueues().indexOf(ShipQueue.this)+1);
		}

	}

	private class QueueContainer{
		private ArrayList<ShipQueue> queues = new ArrayList<ShipQueue>();

		public QueueContainer(){
		}
		public void addQueue(ShipQueue queue){
			queues.add(queue);
		}

		public void addQueue(int index, ShipQueue queue){
			// Out-of-range indexes append rather than throw.
			if(index < queues.size()){
				queues.add(index, queue);
			}else{
				queues.add(queue);
			}
		}

		public ShipQueue getQueue(int index){
			return queues.get(index);
		}
		public ArrayList<ShipQueue> getQueues(){
			return queues;
		}

		public void setQueue(int index, ShipQueue queue){
			queues.set(index, queue);
		}
	}

	private class HatchQueue extends QueueContainer{
		private String extJob;

		public HatchQueue(String name){
			super();
			this.extJob = name;
		}

		public String getExtJob() {
			return extJob;
		}

		public void addQueue(ShipQueue queue){
			super.addQueue(queue);
			queue.setHatchQueue(this);
		}
	}

	private class GCSchedule extends QueueContainer{
		private String gcNo;
		private ArrayList<CraneScheduleDomain> gcJobs;
		private int lastAllocatedGCJobIndex=0;
		private String lastAllocationDateTime;

		public GCSchedule(String gcNo){
			super();
			this.gcNo = gcNo;
			this.gcJobs = new ArrayList<CraneScheduleDomain>();
		}

		public String getGC() {
			return gcNo;
		}

		public CraneScheduleDomain getGCJob(int index){

			return gcJobs.get(index);
		}

		public void add(CraneScheduleDomain gcJob){
			gcJobs.add(gcJob);
		}

		public CraneScheduleDomain get(int index){
			return gcJobs.get(index);
		}
		public void addQueue(ShipQueue queue){
			super.addQueue(queue);
			queue.setGCSchedule(this);
		}

		public void addQueue(int index, ShipQueue queue){
			super.addQueue(index, queue);
			queue.setGCSchedule(this);
		}

		public void addQueueAndSort(ShipQueue queue){
			//compare seq and if bigger one, insert into index of smaller one
			//if there is no smaller one, add the queue
			int index = -1;
			int queues_size = getQueues().size();
			for(int i=0; i<queues_size; i++){
				// Orders by seq parsed as an integer; a queue with equal seq goes after those
				// already present.
				if(Integer.parseInt(getQueues().get(i).getDomain().getSeq()) > Integer.parseInt(queue.getDomain().getSeq())){
					index = i;
					addQueue(i, queue);
					break;
				}
			}
			if(index == -1){//seq of queue is biggest
				addQueue(queue);
			}
		}

		public int getLastAllocatedGCJobIndex() {
			return lastAllocatedGCJobIndex;
		}
		public void setLastAllocatedGCJobIndex(int lastAllocatedGCJobIndex) {
			this.lastAllocatedGCJobIndex = lastAllocatedGCJobIndex;
		}

		public String getLastAllocationDateTime() {
			return lastAllocationDateTime;
		}

		public void setLastAllocationDateTime(String lastAllocationDateTime) {
			this.lastAllocationDateTime = lastAllocationDateTime;
		}

		public CraneScheduleDomain getLastAllocatedGCJob() {
			return gcJobs.get(lastAllocatedGCJobIndex);
		}

		public void setLatAllocatedGCJobIndex_dateTime_fromDateTime(String dateTime) {

			int index = -1;
			int gcJobs_size = getGcJobs().size();
			for(int i=0; i<gcJobs_size; i++){
				// Takes the last crane job whose start is before dateTime and whose end is after
				// it; if none, it falls back to the final job.
				if(CDrawSize.gapTwoDateTimes(getGCJob(i).getStartDateTime(), dateTime) > 0 &&
					CDrawSize.gapTwoDateTimes(dateTime, getGCJob(i).getEndDateTime()) > 0 ){
					index = i;
				}
			}
			if(index < 0){
				index = gcJobs_size -1;
			}
			setLastAllocatedGCJobIndex(index);
			setLastAllocationDateTime(dateTime);
		}

		public void plusAllocationTime(int time) {
			try{
				lastAllocationDateTime = DateTimeUtil.gapDayTime(getLastAllocationDateTime(), CDrawSize.convertTimehhmmss(time, ""), "+");
			}catch(Exception e){
				log.error("plusAllocationTime" + e +"," + getLastAllocationDateTime());
			}
		}

		public String getGcNo() {
			return gcNo;
		}

		public void setGcNo(String gcNo) {
			this.gcNo = gcNo;
		}

		public ArrayList<CraneScheduleDomain> getGcJobs() {
			return gcJobs;
		}

		public void setGcJobs(ArrayList<CraneScheduleDomain> gcJobs) {
			this.gcJobs = gcJobs;
		}

		/**
		 * Returns the gap between this job's end and the next job's start, or 0 for the last job.
		 */
		public int getNextBreakTime(int index) {
			int breakTime=0;
			//if this is not last GC Job of this GCSchedule,
			if(index < gcJobs.size()-1){
				//then, break time is gap of that time beween endDateTime of index and startDateTime of index+1
				breakTime = CDrawSize.gapTwoDateTimes(gcJobs.get(index).getEndDateTime(), gcJobs.get(index+1).getStartDateTime());
			}

			return breakTime;
		}

		public int getLeftRunningTime(){
			return CDrawSize.convertTimeInt(DateTimeUtil.getDateTimeGap(getLastAllocatedGCJob().getEndDateTime(), getLastAllocationDateTime()), ":");
		}
		
		public GCScheduleIterator iterator() {
			return new GCScheduleIterator();
		}

		class GCScheduleIterator  {

	          public boolean hasNext() {
	        	  if(lastAllocatedGCJobIndex+1 < gcJobs.size()){
	        		  return true;
	        	  }else{
	        		  return false;
	        	  }
	          }

	          public void next() {
	        	  lastAllocatedGCJobIndex = lastAllocatedGCJobIndex+1;
	          }
		   }

	}

	/**
	 * Selection sort: queues on the same crane are ordered by seq, and for different cranes the
	 * one with the later start time is moved forward.
	 */
	private HatchQueue sortQueuesInHatch(HatchQueue item) {
		ShipQueue min = new ShipQueue();
		//First Sort by Alcatraz, Second order by GC and Third order by Seq
		for (int i=0; i<item.getQueues().size(); i++) {
			int minIndex = i;
			min = item.getQueue(i);
			for (int j=i+1; j<item.getQueues().size(); j++) {
				if(min.getDomain().getCraneno().equals(item.getQueue(j).getDomain().getCraneno())){
					if (Integer.parseInt(min.getDomain().getSeq()) > Integer.parseInt(item.getQueue(j).getDomain().getSeq())) {
						min = item.getQueue(j);
						minIndex = j;
					}
				}else{
					//compare alcatraz
					if(CDrawSize.gapTwoDateTimes(min.getDomain().getStartDateTime(), item.getQueue(j).getDomain().getStartDateTime()) < 0){
						min = item.getQueue(j);
						minIndex = j;
					}
				}
			}
			item.setQueue(minIndex,  item.getQueue(i));
			item.setQueue( i, min);
		}

		return item;
	}
}
