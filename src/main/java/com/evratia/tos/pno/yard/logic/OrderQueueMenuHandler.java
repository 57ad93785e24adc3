/*
 * Builds the action buttons for the movement-in-yard queue grid and runs the actions they trigger.
 * Each set* method creates one button on the shared composite at the given bounds, gives it an
 * icon and a listener, and lets the user-group menu rules decide whether it is enabled. The
 * listeners read the checked rows of queueTGrid by column index and call the job plan and job
 * order services for each row. They write the new state back into the row's cells and gather
 * per-row problems into one message shown at the end.
 */
package com.evratia.tos.pno.yard.logic;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.dto.tlc.model.JobPlanDomain;
import com.evratia.tos.dto.yard.model.MovementInYardDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class OrderQueueMenuHandler {
	private TGrid queueTGrid;
	private Composite comp;
	
	/**
	 * Field initialisers run at construction, so the application context must be ready before this
	 * handler is created.
	 */
	private JobPlanControl jobPlanService = (JobPlanControl)ContextFactory.getInstance().ctx.getBean("jobPlanService");
	private JobOrderListControl jobOrderListService = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");
	
	public OrderQueueMenuHandler(TGrid tGrid, Composite comp){
		this.queueTGrid = tGrid;
		this.comp = comp;
	}
	
	/**
	 * Each call creates a new button, so calling it twice leaves two buttons on the composite.
	 */
	public void setActiveQueue(Rectangle rect){
		Button active = new Button(comp, SWT.NONE);
		active.setBounds(rect);
		CommonIconHandler.setButtonIcon("Job Queue Active", active, "icons/tlc/active.ico");
		active.addSelectionListener(activeListener);		
		// Enabling depends on the user's rights for the Movement In Yard menu, which all five
		// buttons share.
		UserGroupMenuHandler.isEnableFunctionButton("&Movement In Yard", active);
	}
	
	public void setDeactiveQueue(Rectangle rect){
		Button deactive = new Button(comp, SWT.NONE);
		deactive.setBounds(rect);
		CommonIconHandler.setButtonIcon("Job Queue Deactive", deactive, "icons/tlc/deactive.ico");
		deactive.addSelectionListener(deactiveListener);		
		UserGroupMenuHandler.isEnableFunctionButton("&Movement In Yard", deactive);
	}
	
	public void setYtFetchingStart(Rectangle rect){
		Button ytFetching = new Button(comp, SWT.NONE);
		ytFetching.setBounds(rect);
		CommonIconHandler.setButtonIcon("ITV Fetching (Start)", ytFetching, "icons/tlc/yt_fetch.PNG");
		ytFetching.addSelectionListener(ytStartListener);		
		UserGroupMenuHandler.isEnableFunctionButton("&Movement In Yard", ytFetching);
	}
	
	public void setYtFetchingStop(Rectangle rect){
		Button fetchingStop = new Button(comp, SWT.NONE);
		fetchingStop.setBounds(rect);
		CommonIconHandler.setButtonIcon("ITV Fetching (Stop)", fetchingStop, "icons/tlc/yt_fetch_non.PNG");
		fetchingStop.addSelectionListener(ytStopListener);		
		UserGroupMenuHandler.isEnableFunctionButton("&Movement In Yard", fetchingStop);
	}
	
	public void setQueueComplete(Rectangle rect){
		Button queueComplete = new Button(comp, SWT.NONE);
		queueComplete.setBounds(rect);
		CommonIconHandler.setButtonIcon("Complete Queue", queueComplete, "icons/ship/Confirm.png");
		queueComplete.addSelectionListener(completeQueueListener);		
		UserGroupMenuHandler.isEnableFunctionButton("&Movement In Yard", queueComplete);
	}
	
	private SelectionListener activeListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			// Runs only when the user confirms message CY006; cancelling does nothing.
			if(MessageHandler.openMessageEvent("CY006")){
				activeCheckList("A");		// A : Active / D : Deactive
			}else {
				return ;
			}			
		}
	};
	
	private SelectionListener deactiveListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			if(MessageHandler.openMessageEvent("CY007")){
				activeCheckList("D");		// A : Active / D : Deactive
			}else {
				return ;
			}			
		}
	};
	
	private SelectionListener ytStartListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			// Start and stop share one routine, told apart by A or S.
			ytFetchingStart("A");		// A : Start / S : Stop
		}
	};
	
	private SelectionListener ytStopListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			ytFetchingStart("S");		// A : Start / S : Stop
		}
	};
	
	private SelectionListener completeQueueListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			try {
				boolean bChk = false;
				// Every row's data must be a MovementInYardDomain; otherwise the cast throws and
				// the catch below only logs it.
				for(GridItem item : queueTGrid.getItems()){
					if( ((MovementInYardDomain)item.getData()).isChecked() ) {
						bChk = true;
						break;
					}
				}
				
				if(!bChk){ 
					MessageHandler.openMessage("INFO", "Check MIY Queue for Complete.", "INFO");
					return ;
				}
				
				// Confirmation is asked for only once at least one row is checked.
				if(MessageHandler.openMessageEvent("CY008")){
					completeQueue();		
				}else {
					return ;
				}		
			}catch (Exception ex) {
				LogWriter.errorTracking(getClass(), ex.getMessage());
			}
		}
	};
	
	/**
	 * 
	 *Complete checked MIY Order Queues
     * 
	 */
	private void completeQueue(){
		String queueName = null;
		String message = null;
		StringBuffer errMsg = new StringBuffer();
		
		try {
			for(GridItem item : queueTGrid.getItems()){
				if( ((MovementInYardDomain)item.getData()).isChecked() ) {
					queueName = NullChecker.fixNullString(item.getText(2));
					
					// A non-null result is shown to the user as that queue's message; a null
					// result shows nothing.
					message = jobOrderListService.completeMIYQueue(queueName);
					
					if( message != null ) {
						errMsg.append(queueName).append(" : ").append(message).append("\n");
						// Opens one dialog per failing queue, and the buffer is then emptied so
						// each dialog shows only its own queue.
						MessageHandler.openMessageChange("IN000", "#usermsg#", errMsg.toString());
						
						errMsg.setLength(0);		
					}					
				}
			}				
		}catch (Exception e) {
			// An exception ends the loop, so later checked queues are not completed; the error is
			// only logged.
			LogWriter.errorTracking(getClass(), e.getMessage());
		}
	}
	
	/**
	 * 
	 *Check List Active
     * 
	 */
	private void activeCheckList(String type){
    	ArrayList<JobPlanDomain> chkList = new ArrayList<JobPlanDomain>();
    	ArrayList<GridItem> chkItems = new ArrayList<GridItem>();
    	JobPlanDomain jobPlanDomain = null;
    	HashMap<String, String> map = new HashMap<String, String>();
		// Starts true and is reassigned only in the activate branch.
		boolean saved = true;
		StringBuffer errMsg = new StringBuffer();
		
		if("A".equals(type)){
			for(GridItem item : queueTGrid.getItems()){
				if( ((MovementInYardDomain)item.getData()).isChecked() ) {
					// Column 10 holds the active flag; a row already set to A is reported and
					// skipped.
					if( !type.equals(item.getText(10)) ){		//AS_USE_YN

						// A row is rejected when column 9 is blank or the column 6 count is zero
						// or less. A blank column 9 or a nonzero count gives the crane message. A
						// crane with a count of exactly 0 gives the no-plan message and ends the
						// scan, so later checked rows are not processed. Column 6 must parse as an
						// integer, or NumberFormatException leaves this method.
						if( ("".equals(NullChecker.fixNullString(item.getText(9)))) || (Integer.parseInt(item.getText(6))<=0) ) {
							if( "".equals(NullChecker.fixNullString(item.getText(9))) || Integer.parseInt(item.getText(6)) != 0) { //AS_VRTCL_CRN_NO
								errMsg.append(item.getText(2)).append(" : ").append("Virtual crane is not allocated").append("\n"); //need translate 
							}else {
								errMsg.append(item.getText(2)).append(" : ").append("This queue does not exist housekeeping plan.").append("\n"); //need translate 
								break;
							}
						}else{
							
							// Each accepted row becomes a JobPlanDomain built from columns 2, 18,
							// 19, 9 and 20, and the row is kept in chkItems for the second pass.
							jobPlanDomain = new JobPlanDomain();
							jobPlanDomain.setJobQueName(item.getText(2));			//AS_JOB_QUE_NM
							jobPlanDomain.setJobQueVessel(item.getText(18));		//AS_VSL_CD
							jobPlanDomain.setJobQueVoyage(item.getText(19));		//AS_VOY_NO
							jobPlanDomain.setJobQueCraneNo(item.getText(9));
							jobPlanDomain.setJobPoolName(item.getText(20));		//AS_JOB_POOL_NM
							
							chkList.add(jobPlanDomain);
							
							chkItems.add(item);
							jobPlanDomain = null;
						}
					}else{
						errMsg.append(item.getText(2)).append(" : ").append("This queue is already activated.").append("\n"); //need translate 
					}
				}
			}		
			
			if(chkList.size() > 0){
				// All accepted rows are activated in one call; if it returns false, no row flags
				// change and no message is added.
				saved = jobPlanService.setMIYQueueActive(chkList, UserInfoDomain.getInstance().getUserId());

				if(saved) {
					for(GridItem item : queueTGrid.getItems()){
						if( ((MovementInYardDomain)item.getData()).isChecked() ) {
							// Only the rows saved above (chkItems) are flagged; the second pass
							// walks all checked rows again, so the ones rejected above are skipped.
							if(chkItems.contains(item) && !type.equals(item.getText(10)) && Integer.parseInt(item.getText(6))>0 && !"".equals(item.getText(9)) ){
								try {
									map.put("vessel", 	item.getText(18));
									map.put("voyage", 	item.getText(19));
									map.put("queue", 	item.getText(2));
									
									map.put("activeyn", type);								
									// Each row's flag is updated by its own call; if the call
									// fails, the failure is logged and column 10 keeps its old
									// value.
									jobPlanService.updateJobQueueActiveYN(map);
									item.setText(10, type);
									
								}catch (Exception e) {
									LogWriter.errorTracking(getClass(), e.getMessage());
								}finally{
									// Emptied in finally, so the one map reused for every row
									// carries no keys over between rows.
									map.clear();
								}
							}
						}
					}

				}//end if(saved)
			}
		}else if("D".equals(type)){
			for(GridItem item : queueTGrid.getItems()){
				if( ((MovementInYardDomain)item.getData()).isChecked() ) {
					// Rows whose flag is D or blank are only reported; a blank flag is treated as
					// having no housekeeping plan.
					if(type.equals(item.getText(10)) || "".equals(StringUtil.fixNull(item.getText(10)))){ //AS_USE_YN
						if( "".equals(StringUtil.fixNull(item.getText(10)))) 
							errMsg.append(item.getText(2)).append(" : ").append("This queue does not exist housekeeping plan.").append("\n"); //need translate 
						else
							errMsg.append(item.getText(2)).append(" : ").append("This queue is already deactivated.").append("\n"); //need translate 
					}else {
						try {
							map.put("vessel", 	item.getText(18));
							map.put("voyage", 	item.getText(19));
							map.put("queue", 	item.getText(2));
							
							map.put("activeyn", type);
							map.put("jobtype", "MO");
							// For each row, the queue is deleted first, the domain is then added
							// to chkList, and the flag is updated. If the flag update throws, the
							// row is still passed to deActiveHouseKeepingQueue below while its
							// cell keeps its old value.
							jobPlanService.deleteJobOrderListQueue(map);
							
							jobPlanDomain = new JobPlanDomain();
							jobPlanDomain.setJobQueName(item.getText(2));			//AS_JOB_QUE_NM
							jobPlanDomain.setJobQueVessel(item.getText(18));		//AS_VSL_CD
							jobPlanDomain.setJobQueVoyage(item.getText(19));		//AS_VOY_NO
							jobPlanDomain.setJobQueCraneNo(item.getText(9));
							jobPlanDomain.setJobPoolName(item.getText(20));		//AS_JOB_POOL_NM
							jobPlanDomain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
							
							chkList.add(jobPlanDomain);
							
							jobPlanService.updateJobQueueActiveYN(map);						

							item.setText(10, type);
						}catch (Exception e) {
							LogWriter.errorTracking(getClass(), e.getMessage());
						}finally{
							map.clear();
						}					
					}
				}
			}

			if(chkList.size() > 0) {
				try {
					// Housekeeping queues for all collected rows are deactivated in one call; a
					// failure adds a generic line to the message.
					jobPlanService.deActiveHouseKeepingQueue(chkList);
					
				}catch (Exception e) {
					errMsg.append("Failure[Saved]..").append("\n"); //need translate
				}
				
			}
		}
		
		// Problems collected by either branch are shown in one IN000 dialog, with #usermsg#
		// replaced by the text.
		if(!"".equals(errMsg.toString())) 
			MessageHandler.openMessageChange("IN000", "#usermsg#", errMsg.toString());
		
		errMsg = null;
	}
	
	
	/**
     * 
     *ITV Fetching Start/Stop
     *
     */
	
	private void ytFetchingStart(String type){
		HashMap<String, String> map = new HashMap<String, String>();
		String txt = null;
		StringBuffer errMsg = new StringBuffer();
		
		// Any type other than A or S leaves txt null.
		if("A".equals(type))
			txt = "Start";
		else if("S".equals(type))
			txt = "Stop";
		
		for(GridItem item : queueTGrid.getItems()){
			if( ((MovementInYardDomain)item.getData()).isChecked() ) {
				// Column 20 holds the job pool. A checked row without one is reported and ends the
				// scan, so later rows are left untouched.
				if("".equals(item.getText(20))){
					if("".equals(StringUtil.fixNull(item.getText(9)))) 
						errMsg.append("YT pool is not allocated").append("\n"); //need translate					
					else
						errMsg.append(item.getText(9)).append(" : ").append("YT pool is not allocated").append("\n"); //need translate
					break;
				}
					
				// A blank column 9 is reported as already being in the requested state, and the
				// row is not updated.
				if("".equals(item.getText(9))){
					errMsg.append(item.getText(2)).append(" : ").append("YT Fetching is already ").append(txt).append("\n"); //need translate		
				}else{
					// Column 11 holds the current Start or Stop text, and the update runs only
					// when it differs; for example, a row showing Stop with type A is set to
					// Start.
					if(!item.getText(11).equals(NullChecker.fixNullString(txt))){		//AS_JOB_POOL_STOP_START
						try {
							map.put("jobQueCraneNo", 	item.getText(9));					//AS_VRTCL_CRN_NO
							map.put("jobPoolName", 	item.getText(20));					//AS_JOB_POOL_NM
							map.put("jobPoolStopStart", type);
							
							// Updates the pool for each row by crane number and pool name; on
							// failure the error is logged and column 11 keeps its old text.
							jobPlanService.updateJobPoolPlan(map);
							item.setText(11, NullChecker.fixNullString(txt));
						}catch (Exception e) {
							LogWriter.errorTracking(getClass(), e.getMessage());
						}finally{
							map.clear();
						}
					}
				}				
			}
		}
		
		if(!"".equals(errMsg.toString()))
			MessageHandler.openMessageChange("IN000", "#usermsg#", errMsg.toString());	
		
		errMsg =null;
	}
}
