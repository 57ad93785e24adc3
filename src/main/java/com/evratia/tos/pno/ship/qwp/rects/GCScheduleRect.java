/*
 * Lays out a schedule column of job blocks and keeps a separate, ordered list of queues. Children
 * are GCJobRect blocks. draw places each block down the column by its time offset from the parent
 * GCJobArea's initial date-time, greys out jobs for a vessel or voyage other than the active one,
 * and clips blocks to the parent's height. The allocation setters find the child job containing a
 * given date-time, store its position in lastAllocatedGCJobIndex and stamp that job's last
 * allocation date-time; GCJobIterator then walks forward from that same index. queueList holds
 * QueueRect items, each pointing back to this schedule and carrying a seq number.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.areas.GCJobArea;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.GC;

public class GCScheduleRect extends ActivityRect
{
    private static final Logger log = Logger.getLogger(GCScheduleRect.class);
	private String gcName;  // GC 명
	/**
	 * Overwritten from the parent GCJobArea at the start of every draw, so a value given to
	 * setVerticalDrawRate lasts only until the next draw.
	 */
	private double verticalDrawRate = 1;
	/**
	 * Base for new seq numbers when no other queue has a positive seq; with the default of 2 the
	 * first queue gets seq 3.
	 */
	private int maxCompletedGCSeq = 2; 
	/**
	 * Position, among the child jobs, of the job allocated to last; shared with GCJobIterator,
	 * whose next() advances it.
	 */
	private int lastAllocatedGCJobIndex = 0;
	/**
	 * Kept apart from the child list, which holds the GCJobRect blocks; created on first use by
	 * addQueue or getQueueRectList.
	 */
	private ArrayList<QueueRect> queueList;

	public void draw(GC gc)
	{
		// The parent must be a GCJobArea and every child a GCJobRect, since both are cast without
		// checks.
		String initialDateTime = ((GCJobArea)getParent()).getInitialDateTime();
    	double horizontalDrawRate = ((GCJobArea)getParent()).getHorizontalDrawRate();
    	verticalDrawRate = ((GCJobArea)getParent()).getVerticalDrawRate();
    	String startDateTime="";
    	String endDateTime = "";
    	int childrenSize = getChildren().size();
		for(int i=0; i < childrenSize; i++)
		{
			GCJobRect gcjobRect = (GCJobRect)getChildren().get(i);
			// The gap from initialDateTime to the job's start gives the block's vertical offset;
			// it is parsed as an integer to test its sign.
			startDateTime = DateTimeUtil.getDateTimeGap(initialDateTime, gcjobRect.getStartDateTime(), "");
			if(Integer.parseInt(startDateTime) < 0)
			{  //INITIALDATETIME보다 시작시간이 작다면 시작시간 00시 부터 그려지게 한다
				startDateTime = "000000";
				// Its height is then measured from initialDateTime instead of from the job's own
				// start, so only the part after the initial time is drawn.
				endDateTime = DateTimeUtil.getDateTimeGap(initialDateTime, gcjobRect.getEndDateTime(), "");
			}
			else
			{
				// Otherwise the height comes from the job's own duration.
				endDateTime = DateTimeUtil.getDateTimeGap(gcjobRect.getStartDateTime(), gcjobRect.getEndDateTime(), "");
			}

			// 현재 활성 선박/항차가 아닌 GCJob은 비활성화
			if(!gcjobRect.getVessel().equals(VesselCache.getActiveVessel())
					|| !gcjobRect.getVoyage().equals(VesselCache.getActiveVoyage())  )
			{
				// This method only disables; nothing in it enables a job again.
				gcjobRect.setEnabled(false);
			} 
			
			// A negative height gap means the job ends before the visible start, so it is not
			// drawn.
			if(Integer.parseInt(endDateTime) >=0)
			{
				if(gcjobRect.isEnabled())
				{
					gcjobRect.setBackgroundColor(getBackgroundColor());
					gcjobRect.setForegroundColor(getBackgroundColor());
				}
				else
				{
					// Disabled jobs keep the schedule colour as foreground but get a grey fill.
					gcjobRect.setBackgroundColor(CColor.getGray());
					gcjobRect.setForegroundColor(getBackgroundColor());
				  
				}

				// The block fills the middle half of the column: with x 20 and width 100 it spans
				// x 45 to 95.
				gcjobRect.x = this.x+width/4;
				gcjobRect.y = this.y+CDrawSize.getTimeHeight(horizontalDrawRate, verticalDrawRate, startDateTime,":");
				gcjobRect.width = (width/2);
				gcjobRect.height = (CDrawSize.getTimeHeight(horizontalDrawRate, verticalDrawRate,endDateTime,":"));
				// A block that would run past the parent's height is cut off at it.
				if((gcjobRect.y + gcjobRect.height) > getParent().height)
				{
					gcjobRect.height = getParent().height - gcjobRect.y;
				}
				gcjobRect.paint(gc);
			}
		}
	}
	
	public String getGcName()
	{
		return gcName;
	}
	
	public void setGcName(String gcName)
	{
		this.gcName = gcName;
		super.setName(gcName);  // name 과 같다
	}
	
	public double getVerticalDrawRate() 
	{
		return verticalDrawRate;
	}

	public void setVerticalDrawRate(double verticalDrawRate) 
	{
		this.verticalDrawRate = verticalDrawRate;
	}
	
	public int getLastAllocatedGCJobIndex()
	{
		return lastAllocatedGCJobIndex;
	}

	public void setLastAllocatedGCJobIndex(int lastAllocatedGCJobIndex) {
		this.lastAllocatedGCJobIndex = lastAllocatedGCJobIndex;
	}	
	
	/**
	 * Looks only at enabled jobs whose start and end both give a positive gapTwoDateTimes to and
	 * from fromDateTime, so the time lies strictly inside the job; when several match, the last
	 * one wins.
	 */
	public void setLatAllocatedGCJobIndex_dateTime_fromDateTime(String fromDateTime)
	{
		int index = -1;
		int childrenSize = getChildren().size();
		for(int i=0 ; i < childrenSize ; i++)
		{
			GCJobRect gcJobRect = (GCJobRect) getChildren().get(i); 
			if(gcJobRect.isEnabled()){
				if((CDrawSize.gapTwoDateTimes(gcJobRect.getStartDateTime(),fromDateTime) > 0) 
					   && (CDrawSize.gapTwoDateTimes(fromDateTime,gcJobRect.getEndDateTime()) > 0))
					index = i;
			}
		}
		// With no containing job, falls back to the last enabled child; if none is enabled the
		// last child is used.
		if(index < 0){  //마지막에 add되지 않았을때.
			for(int i = getChildren().size() - 1 ; i >= 0; i--){
				GCJobRect gcJobRect = (GCJobRect) getChildren().get(i);	
				if(gcJobRect.isEnabled()){
					index = i;
					break;
				}
			}				
		}
		if(index < 0)
			index = getChildren().size() - 1;
		// The chosen job is stamped with fromDateTime even when it came from a fallback and does
		// not contain that time.
		setLastAllocatedGCJobIndex(index);
		((GCJobRect) getChild(index)).setLastAllocationDateTime(fromDateTime);
	}
	
	/**
	 * A negative queueRectIndex means allocation starts at the first job and the first queue's start time.
	 */
	public void setLastAllocatedGCJobIndex_dateTime_by_QueueRectIndex(int queueRectIndex){
		// Unlike the fromDateTime variant, disabled jobs can match here, and there is no search
		// for the last enabled job before falling back to the last child.
		int index = -1;
		String dateTime = "00000000000000";
		if(queueRectIndex >= 0)
		{

			// For queueRectIndex n the reference time is the end of queue n, so allocation
			// continues right after that queue.
			dateTime = getQueueRect(queueRectIndex).getEndDateTime();
			int childrenSize = getChildren().size();
			for(int i=0 ; i < childrenSize ; i++)
			{
				GCJobRect gcJobRect = (GCJobRect) getChildren().get(i); 
				if((CDrawSize.gapTwoDateTimes(gcJobRect.getStartDateTime(),dateTime) > 0) 
					   && (CDrawSize.gapTwoDateTimes(dateTime,gcJobRect.getEndDateTime()) > 0)){
					index = i;
				}
			}				
		}
		else
		{
			index=0;
			dateTime =  getQueueRect(index).getStartDateTime();
		}
		
		if(index < 0)  //마지막에 add되지 않았을때.
			index = getChildren().size() - 1;
		setLastAllocatedGCJobIndex(index);
		((GCJobRect) getChild(index)).setLastAllocationDateTime(dateTime);
	}
	
	/**
	 * Same search as the index variant, but the reference is the queue just before queueRect in
	 * queueList, found through indexInGCScheduleRect. For a queue at position 2, the end of queue
	 * 1 is used.
	 */
	public void setLastAllocatedGCJobIndex_dateTime(QueueRect queueRect)
	{
		int index = -1;
		String dateTime = "00000000000000";
		if(queueRect.indexInGCScheduleRect()!=0){

			dateTime = getQueueRect(queueRect.indexInGCScheduleRect() - 1).getEndDateTime();
			for(int i=0 ; i < getChildren().size() ; i++)
			{
				GCJobRect gcJobRect = (GCJobRect) getChildren().get(i); 

				
				// The reset below runs after this test, so the matching job itself is not reset; a
				// later match moves index on, and the jobs it passed keep their reset.
				if((CDrawSize.gapTwoDateTimes(gcJobRect.getStartDateTime(),dateTime) > 0) 
					   && (CDrawSize.gapTwoDateTimes(dateTime,gcJobRect.getEndDateTime()) > 0)){
					index = i;

				}
				// Jobs after the matching one are reset to allocate from their own start.
				if(index>=0 && index < i){
					gcJobRect.setLastAllocationDateTime(gcJobRect.getStartDateTime());
				}
			}
			
		}
		else
		{
			index=0;
			// The first queue in the list allocates from the first job's start.
			dateTime=((GCJobRect) getChild(0)).getStartDateTime();
		}
		
		if(index < 0)  //마지막에 add되지 않았을때.
			index = getChildren().size() - 1;
		setLastAllocatedGCJobIndex(index);
		((GCJobRect) getChild(index)).setLastAllocationDateTime(dateTime);
	}
	
	public GCJobRect getLastAllocatedGCJob()
	{
		// No bounds check is made: the index is whatever the last setter or iterator step left.
		return (GCJobRect) getChild(lastAllocatedGCJobIndex);
	}
	
	/**
	 * Returns the gapTwoDateTimes from this job's end to the next job's start, or 0 for the last
	 * job.
	 */
	public int getNextBreakTime(int gcJobIndex)
	{
		int breakTime = 0;
		if(gcJobIndex < getChildren().size() -1 )
		{
			breakTime = CDrawSize.gapTwoDateTimes(((GCJobRect) getChild(gcJobIndex)).getEndDateTime() , ((GCJobRect) getChild(gcJobIndex+1)).getStartDateTime() );
		}
		return breakTime;
	}
	
    public GCJobIterator iterator() {
        return new GCJobIterator(this);
    }
    
    /**
     * Inner, non-static class: hasNext and next read and change the enclosing schedule's
     * lastAllocatedGCJobIndex, so stepping the iterator also moves the allocation pointer.
     */
    class GCJobIterator
    {
        private GCScheduleRect gcScheduleRect;

        GCJobIterator(GCScheduleRect gcScheduleRect) {
        	this.gcScheduleRect = gcScheduleRect;
        }

        public boolean hasNext() {
        	if(lastAllocatedGCJobIndex + 1 < gcScheduleRect.getChildren().size())
        	{
        		GCJobRect recent = (GCJobRect) gcScheduleRect.getChild(lastAllocatedGCJobIndex);  //지금 할당된 GCJob
        		GCJobRect next = (GCJobRect) gcScheduleRect.getChild(lastAllocatedGCJobIndex+1);  //다음에 할당 할 GCJob
        		// Iteration stops at the first disabled job, even if enabled jobs follow it.
        		if(gcScheduleRect.getChild(lastAllocatedGCJobIndex+1).isEnabled())
        			return true;
        		else return false;
        	}
        	else
        		return false;
        }

        public GCJobRect next() {
        	// next does not call hasNext; callers must test it first or the index runs past the
        	// children.
        	lastAllocatedGCJobIndex ++;
        	return (GCJobRect) gcScheduleRect.getChild(lastAllocatedGCJobIndex);
        }

    }

	
	public void addQueue(QueueRect queueRect)
	{
		
		if(queueList==null)
			queueList = new ArrayList<QueueRect>();

		// The back-reference is set, and the queue appended, before setGCSeq runs, so the queue is
		// already in the list when its seq is computed.
		queueRect.setGcScheduleRect(this);
		queueList.add(queueRect);
		setGCSeq(queueRect);

		
	}
	
	/**
	 * The new seq is one above the largest seq among the other queues, or
	 * getMaxCompletedGCSeq() + 1 when none is above 0.
	 */
	private void setGCSeq(QueueRect queueRect){
		// When called from addQueue the queue has already been appended, so the count there is at
		// least 1.
		int queueRectListCount = getQueueRectList().size();
		if(queueRectListCount == 0) {
			queueRect.setSeq(getMaxCompletedGCSeq() + 1); 
			return;
		}
		int maxSeq = -1;
		int curSeq = 0;
		for(int j = 0 ; j < queueRectListCount ; j++){
			// The queue being numbered counts as 0, so its own old seq is ignored. Other seqs 3
			// and 5 give 6; if all others are 0 or below, the seq is getMaxCompletedGCSeq() + 1.
			curSeq = getQueueRect(j) == queueRect ? 0 : getQueueRect(j).getSeq();
			if(maxSeq < curSeq)
				maxSeq = curSeq;
		}
		if(maxSeq > 0 ){ 
			queueRect.setSeq(maxSeq + 1); 
		}
		else  queueRect.setSeq(getMaxCompletedGCSeq() + 1); 
	}
	
	private int parseZero(String value) {
		int rtn = 0;
		if(!"".equals(value))
			rtn = Integer.parseInt(value);
		return rtn;
	}

	public void addQueue(int index, QueueRect queueRect)
	{
		try{
			if( index < getQueueRectList().size()){
				// Inserting inside the list assigns no seq; only the append path through
				// addQueue(QueueRect) does. Any exception is logged and swallowed.
				getQueueRectList().add(index, queueRect);
				queueRect.setGcScheduleRect(this);
			}
			else
				addQueue(queueRect);
		}
		catch(Exception e){log.error("addQueue: " + e);}
	}
	
	/*
	 * 대상 큐를 정렬되어 있는 인덱스를 찾고 입력한다. 정렬된 시퀀스를 value check
	 */
	public void addQueueAndSort(QueueRect queue)
	{
		try
		{
			int index = -1;
			for(int i = 0, sizei = getQueueRectList().size() ; i < sizei ; i++)
			{
				// The test is strictly greater, so a queue goes after existing queues with an
				// equal seq. With seqs 3, 5, 7, a new seq 5 gets index 2, before 7.
				if(getQueueRect(i).getSeq() > queue.getSeq())
				{
					index = i;
					break;
				}
			}
			if( index != -1  && index < getQueueRectList().size())
			{
				getQueueRectList().add(index, queue);
				queue.setGcScheduleRect(this);
			}
			else
			{
				// No greater seq was found, so the queue is appended; its seq is kept as given and
				// nothing is renumbered.
				queue.setGcScheduleRect(this);
				queueList.add(queue);
	
			}
		}
		catch(Exception e)
		{
			log.error("GCScheduleRect"+"addQueueAndSort error: " + e);
		}
	}
	

	public void removeQueue(int index)
	{
		// Clears the queue's back-reference before removing it; an out-of-range index throws from
		// get.
		getQueueRect(index).setGcScheduleRect(null);
		queueList.remove(index);
		
	}
	
	/*
	 *  index는  queueList에서 가지고 있는 인덱스를 나타낸다. 
	 *  index과 seq와는 다른 점 유의.
	 */
	public void removeQueue(String queueName)
	{
		int index = -1;
		for(int i = 0; i < getQueueRectList().size() ; i++)
		{
			// Only the first queue with a matching name is removed; if none matches, nothing
			// changes.
			if(getQueueRect(i).getQueueName().equals(queueName))  {
				index = getQueueRect(i).getSeq();
				index = i;
				getQueueRect(i).setGcScheduleRect(null);
				queueList.remove(i);
				break;
			}
		}
	}

	public void clearQueueList()
	{
		// Removed queues keep their back-reference to this schedule.
		if(queueList!=null)
			queueList.clear();
	}
	
	public QueueRect getQueueRect(int i)
	{
		return getQueueRectList().get(i);
	}
	
	public void setQueueRect(int i,QueueRect queueRect)
	{
		// An index at or beyond the size is ignored silently, and the queue's back-reference is
		// left unchanged.
		if(i < getQueueRectList().size()){
			getQueueRectList().set(i, queueRect);
		}
		
	}
	
	public ArrayList<QueueRect> getQueueRectList()
	{
		// Returns the live list, so callers that change it change the schedule.
		if(queueList==null)
			queueList = new ArrayList<QueueRect>();
		return queueList;
	}
	
    /*
     * 여기서 말하는 인덱스란 SortedQueue size() 내에서의 sequence가 아닌 QueueRect가 속한
     * GCScheduleRect의 큐 목록 내 위치를 일컫는다.
     */
	public void exchangeIndex(QueueRect formerQ, QueueRect latterQ)
	{
			// Both positions and both seqs are read before anything is written, so each queue
			// takes the other's original values. Seqs are swapped on the underlying queues as
			// strings, and both queues are marked as GC-modified.
			int formerIndex = formerQ.indexInGCScheduleRect();
			int latterIndex = latterQ.indexInGCScheduleRect();
			String formerSeq = Integer.toString(formerQ.getSeq());
			String latterSeq = Integer.toString(latterQ.getSeq());
			formerQ.getQueue().setGCModified(true);
			latterQ.getQueue().setGCModified(true);
			formerQ.getQueue().setSeq(latterSeq);
			latterQ.getQueue().setSeq(formerSeq);
    		setQueueRect(formerIndex, latterQ);
    		setQueueRect(latterIndex, formerQ);

	}
	
	public void insertQueueAndSort(int index, QueueRect queue)
	{
		try{
			// Delegates to addQueue(int, QueueRect), which already logs its own exceptions.
			addQueue(index, queue);
		}
		catch(Exception e){
			log.error("insertQueueAndSort error: " + e);
		}
	}
	
	/*
	 * 0부터 시작
	 */
	public void removeQueueAndSort(int index)
	{
		QueueRect qr = null;	
		try{
			// A negative index is ignored, and an index past the end is logged. Unlike
			// removeQueue(int), the removed queue keeps its back-reference.
			if(index >= 0){
				 qr = getQueueRectList().get(index);
	    		 qr.getSeq();
	    		 getQueueRectList().remove(index);
			}
		}
		catch(Exception e){
			log.error("removeQueueAndSort: " + e);
		}
	}
	
	
	public void sortChildrenByStartDateTime() 
	{                                                   
		QueueRect tempRect = new QueueRect();
		int changing_index; 
		int queueRectListCount = getQueueRectList().size();
		// Selection sort over queueList, not the child jobs. For each position i it scans the
		// rest, taking a candidate whenever gapTwoDateTimes(current pick, candidate) is negative,
		// then swaps the pick into position i.
		for (int i = 0 ; i < queueRectListCount - 1 ; i++) 
		{
			changing_index = i;
		    tempRect = getQueueRect(i);
		    for (int j = i + 1; j < queueRectListCount ; j++) {
				if (CDrawSize.gapTwoDateTimes(tempRect.getStartDateTime(),getQueueRect(j).getStartDateTime()) < 0 ) {
				    changing_index = j;
				    tempRect = getQueueRect(j);
			    }
			}   
		    setQueueRect(changing_index, getQueueRect(i));
		    setQueueRect(i,tempRect);
		}   
    }  
	
	public int getMaxCompletedGCSeq()
	{
		return maxCompletedGCSeq;
	}
	
	public void setMaxCompletedGCSeq(int maxCompletedGCSeq)
	{
		// Affects only seqs assigned after the call.
		this.maxCompletedGCSeq = maxCompletedGCSeq;
	}

}
