/*
 * Draws and schedules one work-queue block on a queue schedule board, keeping most of its data in
 * a wrapped ShipJobQueueDomain whose getters and setters this class forwards to. assignGC places
 * the queue in time against its GCScheduleRect: it rebuilds the child QueuePart rectangles
 * (waiting, working, break, remaining) and chains each part's start time to the previous part's
 * end. draw then turns those times into vertical positions and heights relative to the board's
 * initial date-time and fills each part, while drawInfo adds labels, arrows, icons and status
 * squares. The schedule's last allocated job and its iterator are shared by all queues of that
 * schedule and move forward as queues are assigned. assignGC therefore has to run in schedule
 * order, and the rect's parent's parent must be the board area.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.CImage;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.areas.QueueScheduleBoardArea;
import com.evratia.tos.pno.ship.qwp.areas.ShipArea;
import com.evratia.tos.pno.ship.qwp.event.QwpUtil;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

/**
 * Children are always QueuePart rectangles built by assignGC; getQueue and getGcScheduleRect
 * create empty objects on first use, so callers never see null from them.
 */
public class QueueRect extends ActivityRect {
	private static final Logger log = Logger.getLogger(QueueRect.class);
	
	/**
	 * These four type strings are matched with equals in QueuePart.setColors; a part with any
	 * other type keeps its default colours.
	 */
	private final String QUEUEPART_WAITING = "WAITING";
	private final String QUEUEPART_WORKING = "WORKING";
	private final String QUEUEPART_BREAK = "BREAK";
	private final String QUEUEPART_REMAIN = "REMAIN";
	private Font font;
	
	/**
	 * getStartDate and getStartTime read this field, but getStartDateTime reads the domain object,
	 * so the two can differ after setQueue replaces the domain.
	 */
	private String startDateTime;
	/**
	 * Stored only here, not in the domain; assignGC sets it from the end of the last part.
	 */
	private String endDateTime;	
	private ShipJobQueueDomain queue;
	/**
	 * Set through setGcScheduleRect, which also copies the schedule's crane name and colours onto
	 * this queue.
	 */
	private GCScheduleRect gcScheduleRect;
	private String baySize;	
	
	/**
	 * Drawn only when paint is called with the recommendation flag and the queue's crane name is
	 * the empty string.
	 */
	private GCRect recommendatoryGCRect;
	private Image twinImage,tandemImage;
	
	/**
	 * Shown as the top-left label when the waiting-style info is drawn for a queue that has a
	 * crane name and a sequence.
	 */
	private String dbSeq;
	private boolean isAssigned = false;
	
	public QueueRect(){
		
	}
	
	public QueueRect(String name){
		super(name);		
	}
		
	public QueueRect(String name, Color foregroundColor, Color backgroundColor, Color borderColor){
		super(name,foregroundColor, backgroundColor, borderColor);				
	}
	
	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public boolean isAssigned() {
		return isAssigned;
	}

	public void setAssigned(boolean isAssigned) {
		this.isAssigned = isAssigned;
	}
	
	/**
	 * Repaints the base rect, then lays out every QueuePart from its times. A part starting 2
	 * hours after the board's initial date-time sits that many hours' height below the board top,
	 * and its height is the height of its own duration. Every part takes this rect's selection
	 * state and is inset by the border on both sides.
	 */
	public void draw(GC gc) {
		paint(gc);
			
		// The parent's parent must be a VArea (the board), or this cast throws.
		double horizontalDrawRate=((VArea)getParent().getParent()).getHorizontalDrawRate();
		int children_size = getChildren().size();		
		
		for (int i = 0; i < children_size; i++) {		
			if(isSelected()){
				getQueuePart(i).setSelected(true);
			} else{
				getQueuePart(i).setSelected(false);
			}
			
			getQueuePart(i).x = x+border;
			getQueuePart(i).width = width - border * 2;
			
			// startDT is the gap from the board origin to the part start; endDT is the part's own
			// length, from its start to its computed end.
			String startDT = DateTimeUtil.getDateTimeGap(getInitialDateTime(), getQueuePart(i).getStartDateTime());
			String endDT = DateTimeUtil.getDateTimeGap(getQueuePart(i).getStartDateTime(), getQueuePart(i).getEndDateTime());

			getQueuePart(i).y = getParent().getParent().y 
								+ CDrawSize.getTimeHeight(horizontalDrawRate, getVerticalDrawRate(), startDT, "")
							   	+ border;	
			
			getQueuePart(i).height = CDrawSize.getTimeHeight(horizontalDrawRate, getVerticalDrawRate(), endDT, "") - border;			
			// Only the last of two or more parts loses an extra border, so the stack stays inside
			// this rect's outline; a single part keeps its full height.
			if (i>0 && i == children_size-1)
				getQueuePart(i).height -= border;
			
			gc.setBackground(getQueuePart(i).getBackgroundColor());			
			// Parts of zero or negative height, such as a waiting part with no waiting time, are
			// not filled.
			if (getQueuePart(i).getRectangle().height>0)
				gc.fillRectangle(getQueuePart(i).getRectangle());
		}	
			
		// isWaiting is false here, so the bay, deck-hold and arrow layout is drawn over the parts.
		drawInfo(gc, false, false);	
	}
	
	/**
	 * Unlike draw, this path does not lay out parts and draws the waiting-style info: either the
	 * recommended rect or the dbSeq label, otherwise a direction arrow.
	 */
	public void paint(GC gc, boolean isVisibleRecommandaotryGC) {
		super.paint(gc);
		drawInfo(gc, isVisibleRecommandaotryGC, true);
	}
		
	/**
	 * All sizes scale from the teu length of the ShipArea two levels up. Any exception, such as a
	 * wrong parent type or a queue name shorter than five characters, is caught and logged with
	 * the queue name.
	 */
	private void drawInfo(GC gc, boolean isVisibleRecommandaotryGC, boolean isWaiting){		
		try{
			int teuLength=((ShipArea)getParent().getParent()).getTeuLength();
			// Icon size is half the teu length in integer arithmetic, so 20 gives 10 and 21 also
			// gives 10.
			int zize=teuLength*2/4;
			int borderGap=3;
			
			int dlx=0;
			Point bayTextSize,dhTextSize; 
			
			if(isVisibleRecommandaotryGC){
				// Only the empty string counts as unassigned here; a null crane number does not
				// match, so nothing is drawn.
				if("".equals(getGCName())){
					int gcx = x + borderGap, gcy = y + borderGap;
	
					gc.setFont(SWTResourceManager.getFont("Arial", teuLength*3/7, SWT.NORMAL));
					
					//sorting right queue find
					if(recommendatoryGCRect!=null){					
						Point gcTextSize = gc.textExtent(recommendatoryGCRect.getName());
						gc.setBackground(recommendatoryGCRect.getBackgroundColor());
						gc.setForeground(recommendatoryGCRect.getForegroundColor());
						// The label is the recommended rect's name followed by its sequence
						// number, in that rect's own colours.
						gc.drawString(recommendatoryGCRect.getName()+" "+recommendatoryGCRect.getGcSeq(), gcx, gcy);
						
						gcy += gcTextSize.y;
					}					
				}
			}else{
				gc.setBackground(getGcScheduleRect().getBackgroundColor());
				gc.setForeground(getGcScheduleRect().getForegroundColor());
				
				bayTextSize = new Point(0, 0);
				dhTextSize = new Point(0, 0);
				dlx=x+borderGap;
				
				int i=zize*3/5;
				 
				if(isWaiting){
					// A queue with a crane name and a sequence gets its dbSeq drawn in the crane's
					// code-cache colour; any other queue gets a direction arrow instead.
					if(!"".equals(getGCName()) && getQueue().getSeq()!=null){						 						 
						// Measured with the font in place before the bold font is set; the width
						// later sizes the status squares and the height sets where the icons
						// start.
						bayTextSize = gc.textExtent(getQueue().getSeq()); 
						
						gc.setFont(SWTResourceManager.getFont("Arial", teuLength*2/4, SWT.BOLD));
						gc.setForeground(getForegroundColor());
						gc.setBackground(CodeCache.getBackColor("MACHINE_CODE", getGCName()));						
						
						
						String gcseq = getDbSeq();
						
						gc.drawString(gcseq,dlx,y+borderGap);
					}else{
						// With an arrow at the top, the arrow's square size stands in for the
						// label size, so the icons below start just under the arrow.
						bayTextSize = new Point(zize, zize);
						// The fifth character of the queue name chooses the arrow: "D" gives the
						// discharging arrow and anything else the loading arrow.
						if(getQueueName().substring(4,5).equals("D"))
						{
							gc.drawImage(CImage.getDischargingArrow(), 
									0,
									0, 
									CImage.getDischargingArrow().getBounds().width, 
									CImage.getDischargingArrow().getBounds().height,
									dlx, 
									y+borderGap, 
									zize, zize);
						}else{													
							gc.drawImage(CImage.getLoadingArrow(), 
									0,
									0, 
									CImage.getDischargingArrow().getBounds().width, 
									CImage.getDischargingArrow().getBounds().height, 
									dlx, 
									y+borderGap, 
									zize, zize);
						}							
					}	
				}else{
					// The non-waiting layout reads fixed positions of the queue name: characters
					// 0–1 are drawn as the bay and character 2 as the deck-hold text, the same
					// slices that getBay and getDeckHold return.
					gc.setFont(SWTResourceManager.getFont("Arial", teuLength*2/5, SWT.NORMAL));
					
					String bay = getQueueName().substring(0,2);
					bayTextSize = gc.textExtent(bay); 		
					gc.drawString(bay, x+borderGap,y+borderGap);
					
					String dhText = getQueueName().substring(2,3);
					dhTextSize = gc.textExtent(dhText);
					gc.drawString(dhText, x+bayTextSize.x+borderGap,y+borderGap);
					
					gc.setBackground(foregroundColor);
					// The arrow's x position is offset from the left edge by the measured sizes of
					// the two labels before it.
					dlx=x+dhTextSize.x+bayTextSize.y+borderGap;

					if(getQueueName().substring(4,5).equals("D"))
					{
						gc.drawImage(CImage.getDischargingArrow(), 
								0,
								0, 
								CImage.getDischargingArrow().getBounds().width, 
								CImage.getDischargingArrow().getBounds().height,
								dlx, 
								y+borderGap, 
								zize, zize);
					}else{													
						gc.drawImage(CImage.getLoadingArrow(), 
								0,
								0, 
								CImage.getDischargingArrow().getBounds().width, 
								CImage.getDischargingArrow().getBounds().height, 
								dlx, 
								y+borderGap, 
								zize, zize);
					}	
				}
				
				//Twin/Tandem/Bang/Crane
				loadImages();				
				// Icons stack downward from just below the top label. Each drawn icon moves the
				// next one down by its size plus 2; with zize 10, a 15-pixel tandem icon pushes
				// the twin icon 17 pixels lower.
				int tandemY=y+2+bayTextSize.y+1;
				
				if(getQueue().getTandem()>0){
					gc.drawImage(
							CImage.getTandemQueue(),
							0,
							0, 
							CImage.getTandemQueue().getBounds().width, 
							CImage.getTandemQueue().getBounds().height,
							x+2, 
							tandemY, 
							zize*3/2, zize*3/2);
					tandemY+=zize*3/2+2;
				}				
				if(getQueue().getTwin()>0)
				{
					gc.drawImage(
							CImage.getTwinQueue(),
							0,
							0, 
							CImage.getTwinQueue().getBounds().width, 
							CImage.getTwinQueue().getBounds().height, 
							x+2, 
							tandemY, 
							zize*3/2, zize*3/2);
					tandemY+=zize*3/2+2;
				}
				 
				// First status square: shown when the planned quantity is not "0" (null is first
				// normalised by fixNullStringSpace) or the active flag is "A". Its side is half
				// the label width, and it is filled in the current background colour.
				if(!"0".equals(NullChecker.fixNullStringSpace(getQueue().getPlanqty())) || "A".equals(getQueue().getActiveyn()))
				{
					gc.fillRectangle(x+borderGap, tandemY, bayTextSize.x/2, bayTextSize.x/2);
				}
				// The second square, two thirds of a label width to the right, is shown only for
				// active flag "A".
				if("A".equals(getQueue().getActiveyn())){
					gc.fillRectangle(x+borderGap+(bayTextSize.x * 2 / 3), tandemY, bayTextSize.x/2, bayTextSize.x/2);
				}
			}		
		}catch(Exception e){
			log.error("Queue Draw: "+queue.getQueuename()+" "+e);
		}		
	}
		
	/**
	 * Loads each icon only while its field is still null, so an image passed in through the
	 * setters is kept.
	 */
	private void loadImages(){
		if(twinImage==null){
			twinImage = ResourceManager.getPluginImage("icons/ship/twin4.ico");					
		}
		if(tandemImage==null){
			tandemImage=ResourceManager.getPluginImage("icons/ship/tandem4.ico");		
		}
	}
	
	@Override
	public String getName() {
		// The name always comes from the domain's queue name, with "" in place of null, not from
		// the base rect's name.
		return getQueueName()!=null?getQueueName():"";
	}
	
	@Override
	public void setName(String name) {
		// Keeps the base name and the domain's queue name the same; setQueueName also comes
		// through here.
		super.setName(name);		
		getQueue().setQueuename(name);
	}
	
	public ShipJobQueueDomain getQueue() {
		if(queue==null){
			queue = new ShipJobQueueDomain();
		}
		return queue;
	}

	/**
	 * queue must be non-null, because its vessel and voyage are read right after it is stored.
	 */
	public void setQueue(ShipJobQueueDomain queue) {
		this.queue = queue;		
		setVessel(queue.getVessel());
		setVoyage(queue.getVoyage());		
	}
	
	public String getVessel() {
		return getQueue().getVessel();
	}
	
	public void setVessel(String vessel) {
		getQueue().setVessel(vessel);
	}
	
	public String getVoyage() {
		return getQueue().getVoyage();
	}
	
	public void setVoyage(String voyage){
		getQueue().setVoyage(voyage);
	}
		
	public int getRunningTime(){
		return getQueue().getTimeRequired();
	}

	/**
	 * Stored as whole minutes, so the remainder is lost: 150 seconds is saved as "2" and read back
	 * by getWaitingTime as 120.
	 */
	public void setWaitingTime(int waitingTime){
		getQueue().setAfterstop(Integer.toString((waitingTime / 60)));
	}		
	
	public int getWaitingTime(){
		return CommonUtil.parseInt(getQueue().getAfterstop()) * 60;
	}
	
	public String getGCName(){
		return getQueue().getCraneno();
	}
	
	public void setGCName(String gcName){
		getQueue().setCraneno(gcName);		
	}
	
	public String getQueueName(){
		return getQueue().getQueuename();
	}
	
	public void setQueueName(String queueName){
		setName(queueName);
	}
	
	public int getSeq(){
		return CommonUtil.parseInt(getQueue().getSeq());
	}
	
	public void setSeq(int seq){
		getQueue().setSeq(Integer.toString(seq));
	}
		
	public String getDisLoad(){
		return getQueue().getDisload();
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList<ShipPlanDomain> getContainerList(){
		return getQueue().getShipPlanList();
	}
	
	/**
	 * Returns the first two characters of the queue name; shorter names throw.
	 */
	public String getBay(){
		return getQueueName().substring(0, 2);
	}	
		
	/**
	 * Copies over the schedule reference (shared, not copied), bay size, times, crane name and a
	 * cloned domain object. ArrayList.clone is shallow, so the plan entries themselves are shared.
	 * Errors are logged and the clone is returned as far as it was filled.
	 */
	@Override
	public QueueRect clone(){		
		QueueRect queueRect = (QueueRect)super.clone();
		
		try{								
			queueRect.setGcScheduleRect(getGcScheduleRect());
			queueRect.setBaySize(getBaySize());
			queueRect.setStartDateTime(getStartDateTime());
			queueRect.setEndDateTime(getEndDateTime());			
			queueRect.setGCName(getGCName());			
			queueRect.setQueue(getQueue().clone());
			
			queueRect.getQueue().setShipPlanList((ArrayList<ShipPlanDomain>)getQueue().getShipPlanList().clone());					
		}catch(Exception e){
			log.error("QueueRect clone error: "+e);
		}
		
		return queueRect;
	}
	
	/**
	 * Returns the next queue in the schedule's list order, or null for the last one. A queue
	 * missing from the list has index -1, so it gets entry 0.
	 */
	public QueueRect getNextGCBrother(){
		QueueRect queueRect;
		
		if(indexInGCScheduleRect() < getGcScheduleRect().getQueueRectList().size()-1){
			queueRect=getGcScheduleRect().getQueueRect(indexInGCScheduleRect() + 1);
		}else{
			queueRect=null;
		}
		
		return queueRect;
	}
	
	/**
	 * Returns null for the first entry, for a one-entry list, and for a queue missing from the
	 * list (index -1).
	 */
	public QueueRect getFormerGCBrother(){
		QueueRect queueRect;
		
		if(getGcScheduleRect().getQueueRectList().size() > 1 && indexInGCScheduleRect() > 0){
			queueRect=getGcScheduleRect().getQueueRect(indexInGCScheduleRect()-1);
		}else{
			queueRect=null;
		}
		return queueRect;
	}
	/**
	 * Hatch brothers are siblings under the same parent (HatchQueueRect), in child order, rather
	 * than neighbours in the schedule list.
	 */
	public QueueRect getNextHatchBrother(){
		return (QueueRect)getNextBrother();
	}
	public QueueRect getFormerHatchBrother(){
		return (QueueRect)getFormerBother();
	}
	public QueueRect getLastGCBrother(){
		return getGcScheduleRect().getQueueRect(getGcScheduleRect().getQueueRectList().size()-1);
	}
	public QueueRect getLastHatchBrother(){
		return (QueueRect)getParent().getLastChild();
	}
	
	public String getStartDateTime() {
		return getQueue().getStartDateTime();
	}

	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
		getQueue().setStartDateTime(startDateTime);
	}
		
	public String getEndDateTime() {
		return endDateTime;
	}
	
	/**
	 * Only a 14-character value is split: the first eight characters are the date and the last six
	 * the time; any other length gives "".
	 */
	public String getStartDate(){
		String sDate = "";
		
		if(startDateTime.length() == 14)
			sDate = startDateTime.substring(0, 8);
		
		return sDate; 
	}
	
	public String getStartTime(){
		String sTime = "";
		
		if(startDateTime.length() == 14)
			sTime = startDateTime.substring(8, 14);
		
		return sTime;
	}
	
	public String getEndDate(){
		String eDate = "";
		
		if(endDateTime.length() == 14)
			eDate = endDateTime.substring(0, 8);
		
		return eDate;
	}
	
	public String getEndTime(){
		String eTime = "";
		
		if(endDateTime.length() == 14)
			eTime = endDateTime.substring(8, 14);
		
		return eTime;
	}
	
	public void setEndDateTime(String endDateTime) {
		this.endDateTime = endDateTime;
	}

	public HatchQueueRect getHatchQueueRect(){
		return (HatchQueueRect)getParent();
	}
	
	public GCScheduleRect getGcScheduleRect(){
		if(gcScheduleRect == null) gcScheduleRect = new GCScheduleRect(); 
		return gcScheduleRect;
	}
	
	public int indexInGCScheduleRect(){
		return getGcScheduleRect().getQueueRectList().indexOf(this);
	}
	
	/**
	 * Counts siblings in the same hatch that have the same crane name and a lower sequence. With
	 * same-crane sequences 3, 5 and 9, the queue with 9 gets 2. The crane name must be non-null.
	 */
	public int indexInHatchQueueRect_inSameGC(){
		int index=0;
		QueueRect compareQueue=null;
		
		for(int i=0;i<getHatchQueueRect().getChildren().size();i++){
			compareQueue=(QueueRect)getHatchQueueRect().getChild(i);
			
			if(getGCName().equals(compareQueue.getGCName()) && getSeq() > compareQueue.getSeq()){
				index++;				
			}			
		}
		
		return index;
	}
	
	public int indexInHatchQueueRect(){
		return indexOf();
	}
	
	public String getHatchNo(){
		return getParent().getName();
	}
	
	/**
	 * Passing null falls back to the waiting colours; the getter will then create an empty
	 * schedule the next time it is called.
	 */
	public void setGcScheduleRect(GCScheduleRect gcScheduleRect){
		this.gcScheduleRect = gcScheduleRect;
		
		if(gcScheduleRect == null) {
			setBackgroundColor(CColor.getWaitingQueueBackColor());
			setForegroundColor(CColor.getWaitingQueueForeColor());
		} else {
			setGCName(gcScheduleRect.getGcName());
			setBackgroundColor(gcScheduleRect.getBackgroundColor());
			setForegroundColor(gcScheduleRect.getForegroundColor());
		}
	}
	
	public QueuePart getQueuePart(int index){
		return (QueuePart)getChild(index);
	}
	
	public QueuePart getLastQueuePart(){
		return (QueuePart)getChild(getChildren().size()-1);
	}
	
	public void addQueuePart(String type, int firstIndex, int lastIndex, int runningTime)
	{
		add(new QueuePart(type, firstIndex, lastIndex, runningTime));
	}
	
	/**
	 * The sequence becomes the schedule's maximum completed sequence + this queue's list index +
	 * 1; with 4 and index 2 it is 7, and a change marks the domain as modified. The start time is
	 * the later of the hatch end and the crane's last allocated time. After that come a waiting
	 * part, which may be split around a break, then working parts spread across the schedule's
	 * jobs with breaks between them, or a REMAIN part once no job time is left. Each stage has its
	 * own try, so later stages still run after one fails.
	 */
	public void assignGC(String hatchEndDateTimeParam){
		boolean isEnabledGCJob = false;
		
		if(getSeq() != (getGcScheduleRect().getMaxCompletedGCSeq() + indexInGCScheduleRect() + 1))
			getQueue().setGCModified(true);
		
		setSeq(getGcScheduleRect().getMaxCompletedGCSeq()+indexInGCScheduleRect()+1);
		setAssigned(true);		
				
		getChildren().clear();	//clear QueuePart ArrayList 
								
		// The field is used directly here, so setGcScheduleRect must already have been given a
		// non-null schedule; an exhausted job moves the schedule on to its next job when there is
		// one.
		if(!gcScheduleRect.getLastAllocatedGCJob().isEnabled()){    		//in case of last allocated GCJob was exhausted, set the next GCJob to be enabled
    		if(gcScheduleRect.iterator().hasNext()) gcScheduleRect.iterator().next();			
		}
		
		try {		
			String hatchEndDateTime="" ;
			String gcEndDateTime="";
			
			// Only the first queue in both its hatch and its schedule starts from its own
			// 14-character start time, or else from the board's initial time.
			if(indexInHatchQueueRect()==0 && indexInGCScheduleRect()==0) {
				if(NullChecker.fixNullString(getStartDateTime()).length() == 14)
					hatchEndDateTime = getStartDateTime();
				else
					hatchEndDateTime = getInitialDateTime();
			} else {
				hatchEndDateTime=hatchEndDateTimeParam;	//end_date of previous queue from condition on the same hatch			
			}
			
			gcEndDateTime=getLastGCDateTime();
			
			// gapTwoDateTimes(a, b) is positive when b is later. A later crane time is used as is;
			// otherwise the hatch end is used and also recorded as the job's last allocation time.
			if(CDrawSize.gapTwoDateTimes(hatchEndDateTime, gcEndDateTime) > 0) {
				setStartDateTime(gcEndDateTime);	//start_date as much as last allocated time condition of current GC
			} else {
				setStartDateTime(hatchEndDateTime);		
				
				gcScheduleRect.getLastAllocatedGCJob().setLastAllocationDateTime(getStartDateTime());
			}
			gcScheduleRect.setLatAllocatedGCJobIndex_dateTime_fromDateTime(getStartDateTime());
			
			// The job can take work only if its end is still after this queue's start.
			if (CDrawSize.gapTwoDateTimes(getStartDateTime(), gcScheduleRect.getLastAllocatedGCJob().getEndDateTime()) > 0) {				
				isEnabledGCJob = true;
			}else{
				isEnabledGCJob = false;
			}				
		 } catch (Exception e) {
			log.error("startDateTime End Error: "+getQueueName()+" "+e); 
		 }
		    
		//Waiting draw processing
		try {			
			// A waiting part is always created first, even with zero waiting time, so the working
			// parts below always have a previous part to chain from.
			addQueuePart(QUEUEPART_WAITING,-1,-1,getWaitingTime());
			getLastQueuePart().text = getQueue().getAfterrsn();			
		
			int gapTimeUntilendDateTimeOfGCJob = CDrawSize.gapTwoDateTimes(getStartDateTime(), gcScheduleRect.getLastAllocatedGCJob().getEndDateTime());
		
			// There are three cases: the waiting time fits inside the current job; it overflows
			// and a next job exists, so it is split with a break; or there is no next job, so it
			// stays whole and the job is marked unusable.
			if(getWaitingTime() <= gapTimeUntilendDateTimeOfGCJob){	
				getLastQueuePart().setStartDateTime(getStartDateTime());

				gcScheduleRect.getLastAllocatedGCJob().setLastAllocationDateTime(getStartDateTime());
				gcScheduleRect.getLastAllocatedGCJob().plusAllocationTime(getQueuePart(0).getRunningTime());				
			} else if(gcScheduleRect.iterator().hasNext()) {				
				getLastQueuePart().setStartDateTime(getStartDateTime());
				// The first waiting slice is cut to the time left in the current job; the break
				// that follows is as long as getNextBreakTime reports for the current job index.
				getLastQueuePart().setRunningTime(gapTimeUntilendDateTimeOfGCJob);

				int breakTime = gcScheduleRect.getNextBreakTime(gcScheduleRect.getLastAllocatedGCJobIndex());
				addQueuePart(QUEUEPART_BREAK, -1, -1, breakTime);
				getLastQueuePart().setStartDateTime(getQueuePart(getLastQueuePart().indexOf()-1).getEndDateTime());	
		
				gcScheduleRect.iterator().next();	
										
				// Only the waiting time still left after the first slice and the break is drawn
				// and charged to the new job; e.g. 3600 waiting, 1200 left in the job and a 600
				// break charge 1800.
				if(getWaitingTime() - gapTimeUntilendDateTimeOfGCJob - breakTime > 0 ){	// remain case of rest queue
					addQueuePart(QUEUEPART_WAITING,-1,-1,getWaitingTime() - gapTimeUntilendDateTimeOfGCJob - breakTime);
					getLastQueuePart().setStartDateTime( getQueuePart( getLastQueuePart().indexOf()-1 ).getEndDateTime());
					gcScheduleRect.getLastAllocatedGCJob().plusAllocationTime(getWaitingTime() - gapTimeUntilendDateTimeOfGCJob - breakTime);
				} 					
			} else {
				// No next job is left, so the running time below ends up in a single REMAIN part.
				isEnabledGCJob = false;
				
				getLastQueuePart().setStartDateTime(getStartDateTime());				
				gcScheduleRect.getLastAllocatedGCJob().plusAllocationTime(getQueuePart(0).getRunningTime());				
			}
		} catch (Exception e) {		
			log.error("Waiting Error: "+e);
		}
				
		//Running draw processing - here, assigned get starDateTime and endDateTime
		try {
			int runningTime = queue.getTimeRequired();
			int leftRunningTime;
			
			// Running time is spent job by job. With 5000 seconds to run and 3000 left in the job,
			// a 3000 working part and a break are added and the schedule moves to the next job,
			// where a 2000 working part fits. If no next job exists, the rest becomes REMAIN.
			while (runningTime > 0) {
				if (isEnabledGCJob) {
					if( runningTime <= gcScheduleRect.getLastAllocatedGCJob().getLeftRunningTime()){
						addQueuePart(QUEUEPART_WORKING, 0, 0, runningTime);
						
						getLastQueuePart().setStartDateTime( getQueuePart( getLastQueuePart().indexOf()-1 ).getEndDateTime());
						gcScheduleRect.getLastAllocatedGCJob().plusAllocationTime(runningTime);						
						runningTime = 0;
					} else{
						leftRunningTime = gcScheduleRect.getLastAllocatedGCJob().getLeftRunningTime();						
						addQueuePart(QUEUEPART_WORKING,0,0,leftRunningTime);
						gcScheduleRect.getLastAllocatedGCJob().plusAllocationTime(leftRunningTime);
						
						getLastQueuePart().setStartDateTime( getQueuePart( getLastQueuePart().indexOf()-1 ).getEndDateTime());
						runningTime	-= leftRunningTime;
						
						if(gcScheduleRect.iterator().hasNext()){
							addQueuePart(QUEUEPART_BREAK, 0, 0, gcScheduleRect.getNextBreakTime(gcScheduleRect.getLastAllocatedGCJobIndex()));
							getLastQueuePart().setStartDateTime(getQueuePart(getLastQueuePart().indexOf()-1).getEndDateTime());
							
							gcScheduleRect.iterator().next();																
						} else {
							isEnabledGCJob = false;
						}							         		
					}
				} else{
					addQueuePart(QUEUEPART_REMAIN, 0, 0, runningTime);
					// A REMAIN part starts from the job's last allocation time, not from the end
					// of the previous part.
					getLastQueuePart().setStartDateTime(gcScheduleRect.getLastAllocatedGCJob().getLastAllocationDateTime());						
					
					gcScheduleRect.getLastAllocatedGCJob().plusAllocationTime(runningTime);					
			
					runningTime = 0;
				}				
			}			
		} catch(Exception e) {
			log.error("leftRunningTime error: "+e);
		}

		try {
			// This end time is what the no-argument assignGC of the next hatch sibling takes as
			// its hatch end.
			setEndDateTime(getLastQueuePart().getEndDateTime());
			gcScheduleRect.getLastAllocatedGCJob().setLastAllocationDateTime(getEndDateTime());				
		} catch(Exception e) {
			log.error("endDateTime"+e);
		}
	}
	
	/**
	 * The first queue in a hatch starts from the board's initial time; any other takes the
	 * previous sibling's end time, passed through gapDayTime with "000000" and "+".
	 */
	public void assignGC(){		
		if(getFormerHatchBrother() == null)
			assignGC(getInitialDateTime());
		else
			assignGC(DateTimeUtil.gapDayTime(getFormerHatchBrother().getEndDateTime(),"000000","+"));		
	}
	
    /**
     * For the first queue in the schedule, it walks the schedule's job children in order and takes
     * the first job of the active vessel and voyage whose end is after the board's initial time.
     * That job becomes the last allocated job, with its start or the initial time as its
     * allocation time. If no job matches, the initial time is returned and the job index is left
     * unchanged. Any later queue takes the previous queue's end time from QwpUtil.
     */
    private String getLastGCDateTime(){    	
    	String dateTime;
    	int i;    
    	
		if(indexInGCScheduleRect()==0){			
			dateTime=getInitialDateTime();
			
			for(i=0;i<gcScheduleRect.getChildren().size();i++){
				if(VesselCache.getActiveVessel().equals(((GCJobRect)gcScheduleRect.getChild(i)).getVessel())&&
					VesselCache.getActiveVoyage().equals(((GCJobRect)gcScheduleRect.getChild(i)).getVoyage())){
					if(CDrawSize.gapTwoDateTimes(getInitialDateTime(), ((GCJobRect)gcScheduleRect.getChild(i)).getEndDateTime()) > 0){
						
						// The gap is counted in whole hours: 172799 seconds gives 47, so the job
						// start is used, while 172800 gives 48, so the initial time is used. A job
						// that started before the initial time gives a negative gap and also uses
						// its start.
						if(CDrawSize.gapTwoDateTimes(getInitialDateTime(), ((GCJobRect)gcScheduleRect.getChild(i)).getStartDateTime()) / 3600 < 48)
							dateTime=((GCJobRect)gcScheduleRect.getChild(i)).getStartDateTime();
						else
							dateTime=getInitialDateTime(); 
						
						gcScheduleRect.setLastAllocatedGCJobIndex(i);
						gcScheduleRect.getLastAllocatedGCJob().setLastAllocationDateTime(dateTime);
						
						break;
					}
				}
			}
		}else{
			dateTime=QwpUtil.getPreviousGCQueueEndDt(this);
		}
		
		return dateTime;		
	}  
    
	/**
	 * Both draw and assignGC depend on the parent's parent being a QueueScheduleBoardArea; any
	 * other type makes this cast throw.
	 */
	private double getVerticalDrawRate(){
		return ((QueueScheduleBoardArea)getParent().getParent()).getVerticalDrawRate();
	}	
	private String getInitialDateTime(){
		return ((QueueScheduleBoardArea)getParent().getParent()).getInitialDateTime();
	}
	
	public void setTwinImage(Image twinImage) {
		this.twinImage = twinImage;
	}
	
	public void setTandemImage(Image tandemImage) {
		this.tandemImage = tandemImage;
	}
	
	public String getBaySize(){
		return baySize;
	}
	
	public void setBaySize(String baySize){
		this.baySize = baySize;
	}		
	
	public GCRect getRecommendatoryGCRect() {
		return recommendatoryGCRect;
	}

	public void setRecommendatoryGCRect(GCRect recommendatoryGCRect) {
		this.recommendatoryGCRect = recommendatoryGCRect;
	}
	
	public String getDbSeq() {
		return dbSeq;
	}

	public void setDbSeq(String dbSeq) {
		this.dbSeq = dbSeq;
	}

	public String getDeckHold(){
		return getQueueName().substring(2,3);
	}
		
	/**
	 * One time slice of the queue. Only its start and running time are stored, and its end is
	 * computed from them. Colours are set once when it is built, and working and remain parts read
	 * them from the outer schedule at that moment.
	 */
	class QueuePart extends ActivityRect{
		public String type;
		public String text;
		public int firstIndex, lastIndex;
		
		private int runningTime;
		private String startDateTime;
		
		public QueuePart(){
			
		}
		
		public QueuePart(String type, int firstIndex, int lastIndex, int runningTime){
			this.type = type;
			this.firstIndex = firstIndex;
			this.lastIndex = lastIndex;
			this.runningTime = runningTime;
			
			setColors();			
		}
		
		private void setColors(){
			if(type.equals(QUEUEPART_WAITING)){
				setBackgroundColor(CColor.getViolet());
				setForegroundColor(QueueRect.this.getForegroundColor());
			}else if(type.equals(QUEUEPART_WORKING)){
				setBackgroundColor(getGcScheduleRect().getBackgroundColor());
				setForegroundColor(QueueRect.this.getForegroundColor());
			}else if(type.equals(QUEUEPART_BREAK)){
				setBackgroundColor(CColor.getBrightGray());
				setForegroundColor(QueueRect.this.getForegroundColor());
			}else if(type.equals(QUEUEPART_REMAIN)){
				setBackgroundColor(CColor.getWhite());
				// A REMAIN part inverts the working colours: white fill with the schedule colour
				// as foreground.
				setForegroundColor(getGcScheduleRect().getBackgroundColor());
			}
	   }

		public int getRunningTime() {
			return runningTime;
		}
		
		public void setRunningTime(int runningTime) {
			this.runningTime = runningTime;
		}
		
		public void plusRunningTime(int plusRunningTime) {
			this.runningTime += plusRunningTime;
		}
		
		public String getStartDateTime() {
			return startDateTime;
		}
		
		public void setStartDateTime(String startDateTime) {
			this.startDateTime = startDateTime;
		}
		
		public void setStartDateTime(int startDateTimeInt) {			
			this.startDateTime = CDrawSize.convertTimehhmmss(startDateTimeInt, "");
		}
		
		public String getEndDateTime() {			
			// The end is the start plus the running time converted by convertTimehhmmss. This is
			// why setRunningTime after setStartDateTime moves a part's end, as the waiting split
			// in assignGC relies on.
			return DateTimeUtil.gapDayTime(startDateTime,CDrawSize.convertTimehhmmss(runningTime, ""),"+");
		}	
	}
}
