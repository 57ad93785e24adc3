/*
 * Wraps a CntrMove as a leaf period of type CNTR: its sequence comes from the plan sequence, its
 * location from the stowage, and its parent link from the actual QC id or, failing that, the job
 * queue id. Duration and start time are set from outside, and it holds no children.
 */
package com.evratia.tos.vessel.etw.periods;

import com.evratia.tos.container.Location;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CntrMovePeriod implements IPeriod, Serializable {

	private static final long serialVersionUID = 1024770674475781525L;

	private CntrMove cntrMove;

	@Override
    public PeriodLinkKey getPeriodLinkKey() {
    	// StringUtils.isEmpty treats null and "" alike, so both fall through to the queue id; a
    	// null queueId then throws NullPointerException.
    	if(!StringUtils.isEmpty(cntrMove.getActualQcId())){
    		return new PeriodLinkKey(cntrMove.getActualQcId(),null);
    	}else{
    		return new PeriodLinkKey(cntrMove.getQueueId().getQueueId(),null);
    	}
    }

	private long seconds;

	@Override
    public long getPeriod() {
		return seconds;
	}

	public CntrMove getCntrMove() {
		return cntrMove;
	}

	public void setCntrMove(CntrMove cntrMove) {
		this.cntrMove = cntrMove;
	}

	@Override
    public float getSeq() {
		return  cntrMove.getPlanSeq();
	}

	@Override
    public List<IPeriod> getPeriods() {
		// Leaf period: there is no child list, and addPeriod ignores its argument.
		return null;
	}

	@Override
    public Location getLocation() {
		return cntrMove.getStowage();
	}

	@Override
    public PeriodType getPeriodType() {
		return PeriodType.CNTR;
	}

	@Override
    public void addPeriod(IPeriod period) {
	}

	@Override
    public String toString() {
		if(cntrMove.getCntrId() == null){
			return "";
		}else{
		return cntrMove.getCntrId().toString();
		}
	};

	@Override
    public void setPeriod(long seconds) {
		this.seconds = seconds;
	}
	private long startTime;
	
	public long getStartTime() {
		return startTime;
	}
    
    /**
     * Parses yyyyMMddHHmmss through the shared formatter; on a parse failure the stack trace is
     * printed and startTime keeps its previous value, 0 if it was never set.
     */
    public void setStartTime(String startStrTime){
		Date startDate = null;
		try {
			startDate = formatter.parse(startStrTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if(startDate!=null){
			this.startTime = startDate.getTime();
		}
    }

}
