/*
 * Base SWT modal dialog for splitting or merging a pair of queues. open() stores the queues,
 * builds or reuses the shell, lets the subclass build its widgets, and blocks until the shell is
 * disposed. save() fills in and places a newly split latter queue, recalculates both queues'
 * required time, and hands the pair to VesselDataManager.updateQueue. The order of the pair
 * depends on whether the former queue still has ship plans.
 */
package com.evratia.tos.pno.ship.qwp.dialog;

import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

abstract public class QueueManagerDialog extends Dialog {
	public static final String ID = "com.evratia.graphic.ship.gcschedule.dialog.QueueManagerDialog";
	private static final Logger log = Logger.getLogger(QueueManagerDialog.class);
	
	protected Object result;	
	protected Shell shell;
	protected Composite parent;
	
	protected QueueRect formerQ;
	protected QueueRect latterQ;
	
	protected String mode = ""; 	 	    
	
    private final  String SPLIT = "SPLIT";
    private final  String MERGE = "MERGE";
        
    public static final String mode_SPLIT_MERGE = "SPLIT_MERT";
    public static final String mode_DUAL_CYCLE = "DUAL_CYCLE";

		
	public QueueManagerDialog(Shell parent) {
		super(parent);
	}
	
	
	/**
	 * Blocks until the dialog closes and returns whatever result the subclass set. A null latterQ
	 * is replaced by an empty queue named after the former plus "-new".
	 */
	public Object open(QueueRect formerQ,  QueueRect latterQ, String mode) {
		this.formerQ = formerQ;
		this.mode = mode;
		if (latterQ != null) {
			this.latterQ = latterQ;
		} else {
			this.latterQ = new QueueRect();
			this.latterQ.setQueueName(formerQ.getQueueName() + "-new" );
		}
		displayShell();		
		return result;
	}			
	
	 
    private void displayShell() {
	    // The shell is built once and reused while it is not disposed; createContents still runs
	    // on every open.
	    if(shell == null || shell.isDisposed()) {

	    	shell = new Shell(this.getParent(), 
	    				  SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);

	        shell.setLayout(new GridLayout());

	        shell.setLocation(30, 30);
	        if (this instanceof QueueTableDialog){
	        	shell.setSize( 1100,470);
	        } else {
	        	shell.setSize(800, 670);
	        }
	        shell.setText("Queue Bay");
	        // This FillLayout replaces the GridLayout set above, so the single parent composite
	        // fills the shell.
	        shell.setLayout(new FillLayout());
	        parent = new Composite(this.shell, SWT.NONE);
	    }
	    
	    createContents();
	    
	    try {
	    	shell.open();
	    	shell.layout();
	    	Display display = this.getParent().getDisplay();
	    	// This is the standard SWT modal loop: it dispatches events, sleeping when none are
	    	// queued, until the shell is disposed.
	    	while(!shell.isDisposed()) {
	    		if(!display.readAndDispatch()) display.sleep();
	    	}
		} catch (Exception e) {
			log.error( e.getMessage() + e.fillInStackTrace()	);
		}
	}

	abstract protected void createContents();
	
	
	
	/**
	 * Loads the ship plan list for this queue's name from VesselDataManager into the queue's
	 * model.
	 */
	protected void putShipPlanDataIntoQueue(QueueRect queueRect){
		queueRect.getQueue().setShipPlanList(VesselDataManager.getInstance().getData_shipPlanList(queueRect.getQueueName()));
	}

	protected void save() {
		try {
				boolean isSplited = false;				
				// an empty or over-long name marks a queue that does not exist yet
				if (latterQ.getName().equals("") || latterQ.getName().length() > 7) {
					createNewQueue();					
					isSplited = true;
				}
			// Both queues are flagged and their required time is recalculated first, because the
			// split queue's planned time below depends on the former's fresh value.
			formerQ.getQueue().setGCModified(true);
			latterQ.getQueue().setGCModified(true);
			formerQ.getQueue().calculateTimeRequired();			
			latterQ.getQueue().calculateTimeRequired() ;			
			if (isSplited) {				
				// A newly split queue is planned to start when the former finishes: the former's
				// planned time plus its required time in seconds.
				latterQ.getQueue().setPlnd_dateTime(getDateTimeAddSec (formerQ.getQueue().getPlnd_dateTime(),formerQ.getQueue().getTimeRequired()) ); 
			}
			
			mergeSplitMoveQueues();

		} catch (Exception e) {
			log.error(e);
		}
		
	}
	
	/**
	 * Cuts longer input to its first 14 characters, parses it as yyyyMMddHHmmss and adds the
	 * seconds, so a value ending in 120000 plus 90 gives one ending in 120130.
	 */
	private String getDateTimeAddSec(String txtDate, int add) {
		String result = txtDate;
		if(txtDate.length() > 14) txtDate = txtDate.substring(0, 14);
		SimpleDateFormat 	format 	= new SimpleDateFormat("yyyyMMddHHmmss");
		Date 				date	= null;
		try  {
			date    = format.parse(txtDate);
		} catch (Exception ex){
			ex.printStackTrace();
		}		
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);		
		cal.add(Calendar.SECOND, add);
		result = format.format(cal.getTime());		
		return result;
	}
	
	
	private void mergeSplitMoveQueues(){			
		ArrayList<QueueRect> changedQueueRects = new ArrayList<QueueRect>();
		// An empty ship plan list on the former queue is treated as a merge, so the latter is
		// listed first; otherwise the former leads.
		if (formerQ.getQueue().getShipPlanList().size() == 0) {// merge mode
			changedQueueRects.add(latterQ);
			changedQueueRects.add(formerQ);
		} else {//split mode			
			changedQueueRects.add(formerQ);
			changedQueueRects.add(latterQ);
		}
		VesselDataManager.getInstance().updateQueue(changedQueueRects); 
	}
	
	
	/**
	 * Copies vessel, voyage, bay, colors, bay size, start and end times and sequence from the
	 * former, with a name issued by VesselDataManager.
	 */
	private void createNewQueue(){
    	ShipJobQueueDomain param = new ShipJobQueueDomain();
    	param.setVessel(formerQ.getVessel());
    	param.setVoyage(formerQ.getVoyage());
    	param.setQueuename(formerQ.getQueueName());
    	String newqueuename = VesselDataManager.getInstance().getNewQueueName(param);
    	
    	latterQ.setVessel(formerQ.getVessel());
    	latterQ.setVoyage(formerQ.getVoyage());
    	latterQ.setQueueName(newqueuename);
    	latterQ.getQueue().setBay(formerQ.getBay());
    	latterQ.getQueue().setFcolor(formerQ.getQueue().getFcolor());
    	latterQ.getQueue().setBcolor(formerQ.getQueue().getBcolor());
    	latterQ.setBaySize(formerQ.getBaySize());
    	latterQ.setStartDateTime(formerQ.getStartDateTime());
    	latterQ.setEndDateTime(formerQ.getEndDateTime());
    	latterQ.setSeq(formerQ.getSeq());
    	 	

    	    	    	  	   
    	// The new queue goes right after the former in its hatch group, if any. It is also placed
    	// after the former in its GC schedule when that schedule has children; otherwise it only
    	// takes the former's GC name.
    	if (formerQ.getHatchQueueRect() != null) {
    		formerQ.getHatchQueueRect().insertQueueAndSort(formerQ.indexInHatchQueueRect()+1, latterQ);
    	}   
		if (formerQ.getGcScheduleRect().getChildren().size() > 0) {							
			formerQ.getGcScheduleRect().insertQueueAndSort(formerQ.indexInGCScheduleRect()+1,latterQ);
		} else {
			latterQ.setGCName(formerQ.getGCName());
		}
    
    	    	    	    	    	    	


	}
	
	/**
	 * Returns the former queue if set, else the latter, or null when neither has been set, as
	 * before open().
	 */
	public QueueRect getTarget() {
		if ( formerQ != null ) {
			return formerQ;
		} else if ( latterQ != null ) {
			return latterQ;
		}
		return null;
	}

	
}
