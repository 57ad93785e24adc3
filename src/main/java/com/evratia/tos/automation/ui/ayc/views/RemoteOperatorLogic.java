/*
 * Drives a remote-operator screen: it fills the console and machine combos, finds the single
 * machine tied to the chosen console, shows that machine's processing order and its active orders,
 * and passes operator actions (position change, put-back, fix, abort, clearance, light, priority,
 * resequencing) to backend services. initializedSet must run before the rest, because it looks up
 * the services and the console ID that the other methods read. Service data lands in currentOrder
 * and activeList, and the view's text fields and table mirror them. activeList and the table rows
 * are kept in the same order, so a table index addresses the matching list entry. The locked flag
 * stops automatic reloads, and prevOrder makes each newly seen processing order be registered only
 * once.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.config.ini.RemoteOperatorIni;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.automation.ayc.control.AycWorkingStatusControl;
import com.evratia.tos.automation.ayc.control.RemoteOperatorControl;
import com.evratia.tos.automation.ui.ayc.dialogs.DialogArmgFix;
import com.evratia.tos.automation.ui.net.ContextFactory;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.YardWorkingControl;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.tlc.model.JobTimeDomain;
import com.evratia.tos.dto.tlc.model.TruckDomain;
import com.evratia.tos.dto.tlc.model.YardWorkingDomain;
import com.evratia.tos.external.model.machine.Machine;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class RemoteOperatorLogic
{
	private RemoteOperatorView view;
	
	/**
	 * Looked up in initializedSet and null until then, so every method that calls it needs
	 * initializedSet to have run.
	 */
	private RemoteOperatorControl remoteOperControl;
	
	/**
	 * The order the selected machine is processing. It is reset on every search and may be null,
	 * and each action method returns early in that case.
	 */
	private JobOrderListDomain currentOrder;
	/**
	 * Only orders with status "A" go in this list, in the same sequence as the table rows.
	 * moveOrderUp/Down, priority handling and confirmOrderSequence all use a table index to reach
	 * an entry here.
	 */
	private ArrayList<JobOrderListDomain> activeList = new ArrayList<JobOrderListDomain>();
	
	private AycWorkingStatusControl aycWrkStsControl;
    private JobOrderListControl jobControl;
	
	private String consoleID;
	/**
	 * Key of the last registered order (container number + point + sequence number). It starts
	 * empty so the first order seen is always registered.
	 */
	private String prevOrder = "";
	
	/**
	 * While true, loadingJobOrder does nothing, so dataSync and console changes no longer replace
	 * what is on screen.
	 */
	private boolean locked = false;
	/**
	 * Kept only on this side. toggleLight flips it without reading the machine's actual light
	 * state.
	 */
	private boolean lighted = false;
	
	/**
	 * Read from the INI file and added as seconds to an order's ETW time by actionReOrder.
	 */
	private int postponeTime;
	
	
	public static final String JobType_AH = "AH";
	public static final String JobType_MI = "MI";
	public static final String JobType_MO = "MO";
	public static final String JobType_RH = "RH";
	public static final String JobType_DS = "DS";
	public static final String JobType_GO = "GO";
	public static final String JobType_GI = "GI";
	public static final String JobType_GC = "GC";
	public static final String JobType_LD = "LD";
	public static final String JobType_LC = "LC";
	public static final String JobType_MV = "MV";
	public static final String JobType_PK = "PK";
	
	
	
    public RemoteOperatorLogic(RemoteOperatorView view)
    {
        super();
        this.view = view;    
    }
    
    
    /**
     * Must be called before loadRemote and any action, since it fills the service fields and
     * consoleID that they dereference.
     */
    public void initializedSet()
    {
        remoteOperControl = OpusServiceFinder
                .getService(RemoteOperatorControl.class);
        
        postponeTime = RemoteOperatorIni.getInstance().getPostponeTime();
        
        consoleID = remoteOperControl.getConsoleID();
        
        aycWrkStsControl = OpusServiceFinder
                .getService(AycWorkingStatusControl.class);
        
        jobControl = (JobOrderListControl) 
                ContextFactory.getInstance().ctx
                .getBean("jobOrderListService");
    }
    
    
    public String getConsoleID()
    {
    	return consoleID;
    }
    
    
    /**
     * Each combo entry's description is also its data key, and the key maps to the code's DP
     * value. The entry whose DP value equals consoleID is then selected, and if nothing matches,
     * nothing is selected. If two codes share a description, the later DP value replaces the
     * earlier one under that key.
     */
    public void loadRemote()
    {
        List<CommonCodeDomain> remoteCdList = CodeCache.getCommonCodeList("9016");
        
        Combo combo = view.getComboRemote();
    	
        for(CommonCodeDomain code : remoteCdList)
        {
        	combo.add(code.getCommCodeDesc());
        	combo.setData(code.getCommCodeDesc(), code.getCommCodeDp());
        }
        
        if(consoleID != null) {
        	for(int i=0; i<combo.getItemCount(); i++)
        	{
	        	if(consoleID.equals(combo.getData(combo.getItem(i)))) {
	        		combo.select(i);
	        		break;
	        	}
        	}
        }
    }
    
    
    /**
     * Replaces the equipment combo items with the list from the yard service, so calling it again
     * leaves no stale entries.
     */
    public void setEquipList()
    {
    	YardWorkingControl ywSvr = (YardWorkingControl) 
                ContextFactory.getInstance().ctx
                .getBean("yardWorkingService");
    	
    	ArrayList<String> machList = ywSvr.getListAutoMachine();
    	view.getComboEquip().removeAll();
    	
    	for(String mach : machList)
    	{
    		view.getComboEquip().add(mach);
    	}
    }
    
    
    /**
     * Does nothing while locked. With exactly one machine on the console, it loads that machine's
     * current order and active list. With none, it blanks the screen and the list. With more than
     * one, it shows message ET005 and leaves the screen as it was.
     */
    public void loadingJobOrder(String console)
    {
    	YardWorkingControl ywSvr = (YardWorkingControl) 
                ContextFactory.getInstance().ctx
                .getBean("yardWorkingService");
    	
    	// Load all ARMGC that has the same console device
    	ArrayList<String> machines = ywSvr.getListMachineForConsole(console);
    	if(!this.locked)
    	{
	    	if(machines.size() == 1) // ARMGC List가 하나일 때 
	    	{
	    		String armgc = machines.get(0);
	    		searchOrderForArmgc(armgc);
	    		retrieveJobOrderList();
	    		
	    		// Register the order once whenever the current order changes
	    		if(currentOrder != null) {
	    			// The key is plain concatenation with no separator. For example, container
	    			// "ABC" with point 1 and sequence "02" gives "ABC102".
	    			String orderKey = currentOrder.getJobOdrContno() + currentOrder.getJobOdrPoint() + currentOrder.getJobOdrSeqno();
	    			
	    			// insertRcs runs only when the processing order differs from the last one
	    			// seen. prevOrder is updated even when nothing is inserted, so repeated
	    			// polling of the same order registers it once.
	    			if(!prevOrder.equals(orderKey))
	    			{
	    				HashMap<String, String> arg = new HashMap<String, String>();
	    				arg.put("armgc", currentOrder.getJobOdrArmgc());
	    				arg.put("contno", currentOrder.getJobOdrContno());
	    				arg.put("desk", consoleID);
	    				arg.put("jobtype", currentOrder.getJobOdrJobtype());
	    				arg.put("point", String.valueOf(currentOrder.getJobOdrPoint()));
	    				arg.put("seqno", currentOrder.getJobOdrSeqno());
	    				
	    				// GI, GC, GO에 대하여는 TruckNo로, 그 외의 job에 대하여는 Chassis No로
	    				if("GI GO GC".contains(currentOrder.getJobOdrJobtype()))
	    				{
	    					arg.put("truck", currentOrder.getJobOdrRegono());
	    				}
	    				else
	    				{
	    					arg.put("truck", currentOrder.getJobOdrYtno());
	    				}
	    				
	    				arg.put("userid", UserInfoDomain.getInstance().getUserId().toUpperCase());
	    				remoteOperControl.insertRcs(arg);
	    			}
	    	
	    			// Set outside the inner if, so it always holds the most recent order key after
	    			// a reload with a current order.
	    			prevOrder = orderKey;
	    		}
	    	}
	    	else if(machines.size() == 0) {
	    		clearView();
	    		view.getComboEquip().setText("");
	    		view.getTable().removeAll();
	    		activeList.clear();
	    	}
	    	else {
	    		// Multiple Machine Assigned Error
	    		MessageHandler.openMessage("ET005");
	    	}
    	}
    }
    
    
    /**
     * Puts the machine name into the equipment combo before querying, and retrieveJobOrderList and
     * changeCurrentJobOrder later read the machine from that combo text. A null result clears the
     * fields but keeps the combo text.
     */
    public void searchOrderForArmgc(String armgc)
    {
    	JobOrderListControl joSvr = (JobOrderListControl) 
                ContextFactory.getInstance().ctx
                .getBean("jobOrderListService");
    	
    	view.getComboEquip().setText(armgc);
    	currentOrder = joSvr.getProcessingOrderForArmgc(armgc);
    	if(currentOrder != null)  {
    		updateOrderInfo(joSvr);
    	}
    	else {
    		// 선택된 ARMGC에 대한 작업이 존재하지 않음 (화면을 초기화한다.)
    		// clean screen
    		clearView();    		
    	}    	
    }
    

    private void updateOrderInfo(JobOrderListControl joSvr)
    {
    	// Clearing first resets the container field's background and re-enables all three buttons,
    	// so colours and states left from the previous order do not carry over.
    	clearView();
    	view.getTextContno().setText(currentOrder.getJobOdrContno());
		view.getTextJobtype().setText(currentOrder.getJobOdrJobtype());
		
		// This is a substring test, so any job type found inside "GI GO GC" takes the registration
		// number, and every other type takes the Ytno value.
		if("GI GO GC".contains(currentOrder.getJobOdrJobtype())) {
			view.getTextTruck().setText(currentOrder.getJobOdrRegono());
		}
		else {
			view.getTextTruck().setText(currentOrder.getJobOdrYtno());
		}
		
		view.getTxtFromLoc().setText(NullChecker.fixNullString(getFromLocation(currentOrder)));
		view.getTxtToLoc().setText(NullChecker.fixNullString(getToLocation(currentOrder)));
		
		// Runs after the text fields are filled. The buttons it disables depend on the order's
		// current fore/aft value and its ISO code.
		updateButtonState(currentOrder.getJobOdrForeafter(), currentOrder.getCyyContIso());
		
		TruckDomain truckDomain = new TruckDomain();
		truckDomain.setTruckCode(currentOrder.getJobOdrRegono());
		// The truck is looked up by registration number whatever the job type, even for types that
		// show Ytno in the truck field.
		TruckDomain truckInfoDomain = joSvr.getTruck(truckDomain);
		
		if(truckInfoDomain != null) {
			if(truckInfoDomain.getTruckCode() != null) {
				view.getTxtRemark().setText(NullChecker.fixNullString(truckInfoDomain.getRemark()));
				view.getTxtMobile().setText(NullChecker.fixNullString(truckInfoDomain.getTruckCarrier()));
				
				Color color = SWTResourceManager.getColor(255, 255, 255);
				// Blacklist flag "1" or "2" selects one of two non-white backgrounds, and any
				// other value keeps white. The colour is applied to the container, remark and
				// mobile fields together.
				if("1".equals(truckInfoDomain.getBlackListFlag())) {
					color = SWTResourceManager.getColor(245, 247, 60);
				}
				else if("2".equals(truckInfoDomain.getBlackListFlag())) {
					color = SWTResourceManager.getColor(196, 107, 159);
				}
				view.getTextContno().setBackground(color);
				view.getTxtRemark().setBackground(color);
				view.getTxtMobile().setBackground(color);
			}
		}
		
		// Runs after the blacklist colouring, so for an ISO code starting with "L" or "9" the
		// container field's colour replaces the blacklist colour on that field only.
		String iso = currentOrder.getCyyContIso();
		if(iso != null) {
			if(iso.startsWith("L") || iso.startsWith("9")) {
				view.getTextContno().setBackground(SWTResourceManager.getColor(200, 191, 231));
			}
		}
    }
    
    
    /**
     * For AH, RH, LD, GO and MO it uses the container's current location, with the order location
     * passed as the alternative to NullChecker.fixNullOrEmpty. DS gives the crane number, GI gives
     * "Gate", and any other type gives an empty string.
     */
    private String getFromLocation(JobOrderListDomain jobOdr)
    {
    	if(
    			"AH".equals(jobOdr.getJobOdrJobtype()) ||
    			"RH".equals(jobOdr.getJobOdrJobtype()) ||
    			"LD".equals(jobOdr.getJobOdrJobtype()) ||
    			"GO".equals(jobOdr.getJobOdrJobtype()) ||
    			"MO".equals(jobOdr.getJobOdrJobtype()))
    	{
    		return NullChecker.fixNullOrEmpty(jobOdr.getCyyContClocation(), jobOdr.getJobOdrLocation());
    	}
    	else if("DS".equals(jobOdr.getJobOdrJobtype()))
    	{
    		return jobOdr.getJobQueCraneNo();
    	}
    	else if("GI".equals(jobOdr.getJobOdrJobtype()))
    	{
    		return "Gate";
    	}
    	
    	return "";
    }
    
    
    /**
     * LD gives the crane number and GO gives "Gate". Every other type gives the order location,
     * which may be null, so the caller wraps it in fixNullString.
     */
    private String getToLocation(JobOrderListDomain jobOdr)
    {
    	if("LD".equals(jobOdr.getJobOdrJobtype()))
    	{
    		return jobOdr.getJobQueCraneNo();
    	}
    	else if("GO".equals(jobOdr.getJobOdrJobtype()))
    	{
    		return "Gate";
    	}
    	else {    		
    		return jobOdr.getJobOdrLocation();
    	}
    }
    
    
    /**
     * All three buttons are enabled first. A non-empty ISO code whose first character is not "2"
     * then disables all of them. Otherwise only the button for the order's current position is
     * disabled. For example, foreAft "F" leaves Aft and Center usable, and an unknown position
     * leaves all three enabled.
     */
    private void updateButtonState(String foreAft, String iso)
    {
    	view.getButtonFore().setEnabled(true);
    	view.getButtonAft().setEnabled(true);
    	view.getButtonCenter().setEnabled(true);
    	
    	if(!NullChecker.isNullOrEmpty(iso) && !"2".equals(iso.substring(0, 1))) {
    		view.getButtonFore().setEnabled(false);
    		view.getButtonAft().setEnabled(false);
    		view.getButtonCenter().setEnabled(false);
    	}
    	else
    	{
    		if("F".equals(foreAft)) {
    			view.getButtonFore().setEnabled(false);
    		}
    		else if("A".equals(foreAft)) {
    			view.getButtonAft().setEnabled(false);
    		}
    		else if("C".equals(foreAft)) {
    			view.getButtonCenter().setEnabled(false);
    		}
    	}
    }
    
    
    /**
     * The request passes only the machine shown in the equipment combo. The table and activeList
     * are emptied first, so a null result leaves both empty and still aligned.
     */
    public void retrieveJobOrderList()
    {
    	JobOrderListControl service = (JobOrderListControl) 
                ContextFactory.getInstance().ctx
                .getBean("jobOrderListService");
    	
    	String[] mach = {view.getComboEquip().getText()};
    	
    	view.getTable().removeAll();
    	activeList.clear();
    	
    	ArrayList<JobOrderListDomain> list = service.getListJobOrderForManager(mach, new String[]{}, "0", false);
    	if(list != null) {
    		
			for(JobOrderListDomain job : list)
    		{
				// Only status "A" orders are shown, and each one is added to activeList right
				// before its row is created, so list index i matches table row i.
				if("A".equals(job.getJobOdrJobstatus()))
				{
					activeList.add(job);
					
	    			TableItem item = new TableItem(view.getTable(), SWT.BORDER);
	    			updateTableItem(item, job);
				}
    		}
    	}
    }
    
    
    /**
     * Fills columns 0 to 6 in the same order as the titles returned by getTableTitles.
     */
    private void updateTableItem(TableItem item, JobOrderListDomain order)
    {
		item.setText(0, order.getJobOdrContno());
		// An empty registration number falls back to Ytno, and only the last four characters are
		// shown. For example, "AB12345" shows "2345", and a value of four characters or fewer is
		// shown whole.
		String reg = "".equals(order.getJobOdrRegono()) ? order.getJobOdrYtno() : order.getJobOdrRegono();
		item.setText(1, reg.length() > 4 ? reg.substring(reg.length() - 4) : reg);
		item.setText(2, order.getJobOdrJobtype());
		// Only "A" prints "Aft". Any other value, including "C" or null, prints "Fore".
		item.setText(3, "A".equals(order.getJobOdrForeafter()) ? "Aft" : "Fore");
		item.setText(4, order.getJobOdrLocation());
		
		// Any non-empty RMG priority value marks the row "Y" in bold. Null counts as empty through
		// fixNullString.
		if(!"".equals(NullChecker.fixNullString(order.getJobOdrRMGPrior()))) {
			item.setText(5, "Y");
			item.setFont(SWTResourceManager.getFont(9, SWT.BOLD));
		}
		else {
			item.setText(5, "");
			item.setFont(SWTResourceManager.getFont(9, SWT.NORMAL));
		}
    	
    	String actDate = order.getActvDateTime();
    	
    	try {
	    	Date curDt = new Date();
	    	// The activation time must be in yyyyMMddHHmmss form. Integer division gives whole
	    	// minutes, for example 150000 ms gives 2. A parse failure is printed and column 6 is
	    	// left unset.
	    	Date actDt = new SimpleDateFormat("yyyyMMddHHmmss").parse(actDate);
	    	long diff = curDt.getTime() - actDt.getTime();
	    	long minGap = diff / (60 * 1000);
	    	item.setText(6, String.valueOf(minGap));
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    
    /**
     * Resets only the text fields and the container field's colour, and re-enables the three
     * position buttons. The remark and mobile fields keep any colour set by updateOrderInfo.
     */
    private void clearView()
    {
    	view.getTextTruck().setText("");
		view.getTextContno().setText("");
		view.getTextContno().setBackground(SWTResourceManager.getColor(255, 255, 255));
		view.getTextJobtype().setText("");
		view.getTxtRemark().setText("");
		view.getTxtMobile().setText("");
		view.getTxtFromLoc().setText("");
		view.getTxtToLoc().setText("");
		
		view.getButtonFore().setEnabled(true);
    	view.getButtonAft().setEnabled(true);
    	view.getButtonCenter().setEnabled(true);
    }
    
    
    public void handleEquipSelection(String equip)
    {
		searchOrderForArmgc(equip);
		retrieveJobOrderList();
    }
    
    
    /**
     * The console ID is the data stored under the combo's visible text by loadRemote. Text with no
     * stored data gives null, and loadingJobOrder is still called with it.
     */
    public void changeRemoteConsole(Combo combo)
    {
    	consoleID = (String) combo.getData(combo.getText());
    	
    	loadingJobOrder(this.consoleID);
    }
    
    
    /**
     * The icon is swapped before the command is sent, so the button shows the new state even if
     * lightOnOff fails.
     */
    public void toggleLight(String equip)
    {
    	lighted = !lighted;
    	view.getButtonLight().setImage(ResourceManager.getPluginImage(
    			lighted ? "icons/tlc/lighton.png" : "icons/tlc/lightoff.png"));
    	
    	Machine machine = new Machine();
    	machine.setMchnId(equip);
    	machine.setLightOn(lighted);
    	
    	remoteOperControl.lightOnOff(machine);
    }
    
    
    /**
     * Changes only the flag and icon. The effect appears on the next loadingJobOrder or dataSync
     * call, which skip their reload while locked.
     */
    public void toggleLock()
    {
        locked = !locked;
        view.getButtonLock().setImage(ResourceManager.getPluginImage(
                locked ? "icons/tlc/lockon.png" : "icons/tlc/lockoff.png"));
    }
    
    
    /**
     * A combined order with a container number blocks a move to "C". For "F" or "A", the combined
     * order is first moved to the opposite side (for example pos "F" sends it to "A"), and then
     * the current order is moved to pos. Afterwards the machine's current job is aborted with type
     * "S".
     */
    public void changePosition(String pos)
    {
    	if(currentOrder == null) return;
    	
    	JobOrderListControl joSvr = (JobOrderListControl) 
                ContextFactory.getInstance().ctx
                .getBean("jobOrderListService");
    	
    	// 현재 Job의 Combine Order가 존재하는 경우 같이 변경하여야 한다.
    	JobOrderListDomain combineOrder = remoteOperControl.getCombineOrder(currentOrder);
    	if(combineOrder != null) {
    		if(!"".equals(combineOrder.getJobOdrContno())) {
	    		if("C".equals(pos)) {
	    			MessageHandler.openMessage("","Combined Job is existing","");
	    			return;
	    		}
	    		else {
	    			String opposite = "F".equals(pos) ? "A" : "F";
	    			joSvr.changeOrderForForeAfter(makeJobOrder4ChangingChassisPosition(combineOrder, opposite));
	    		}
    		}
    	}
    	
    	joSvr.changeOrderForForeAfter(makeJobOrder4ChangingChassisPosition(currentOrder, pos));
    	changeCurrentJobOrder("S");
    }
    
    
    /**
     * RH orders are skipped. The status and user set on currentOrder stay local, and only the
     * machine ID and user ID are sent to clearance.
     */
    public void actionRFID()
    {
    	if(currentOrder == null) return;
    	
    	if(!"RH".equals(currentOrder.getJobOdrJobtype())) 
    	{
    		HashMap<String, Object> paramMap = new HashMap<String, Object>();
    		
    		currentOrder.setJobOdrYtStatus("R");
    		currentOrder.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
    		paramMap.put("mchnId", currentOrder.getJobOdrArmgc());
    		paramMap.put("usrId", UserInfoDomain.getInstance().getUserId());
    		
    		remoteOperControl.clearance(paramMap);
    	}
    }
    
    
    public void actionReOrder()
    {
    	if(currentOrder == null) return;
    	
		JobOrderListControl joSvr = (JobOrderListControl) 
	                ContextFactory.getInstance().ctx
	                .getBean("jobOrderListService");
		
		// ETW date and time are joined, and postponeTime seconds are added. The date and time are
		// overwritten only when the result has at least 14 characters, so if getDateTimeAdd
		// returns an empty string the old ETW stays.
		String etwdatetime = currentOrder.getJobOdrEtwdate() + currentOrder.getJobOdrEtwtime();
		etwdatetime = getDateTimeAdd(etwdatetime, postponeTime);
		if(etwdatetime != null)	{
			if(etwdatetime.length() >= 14) {
				currentOrder.setJobOdrEtwdate(etwdatetime.substring(0,8));
				currentOrder.setJobOdrEtwtime(etwdatetime.substring(8));
			}
		}
		
		currentOrder.setJobOdrRmgAbort("Y");
		currentOrder.setJobOdrRmgReodr("S");
		currentOrder.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
		joSvr.updateJobOrderForPutBack(currentOrder);
		
    	// Sent after updateJobOrderForPutBack so that the machine's current job is aborted with
    	// type "R" once the order has been put back.
    	this.changeCurrentJobOrder("R");
    }
    
    
    public void actionFixOrder()
    {
    	if(currentOrder == null) return;
    	
    	try
    	{
    		JobOrderListDomain jobOrder = new JobOrderListDomain();
    		// The order is fetched again from the working-status service by machine, so the dialog
    		// works on the machine's live current order rather than on currentOrder.
    		jobOrder = aycWrkStsControl.getCrntJobOrder(currentOrder.getJobOdrArmgc());
    		
    		if(!"".equals(jobOrder.getJobOdrContno())) 
    		{
    			
    			jobOrder = jobControl.getJobOrderList(jobOrder);
    			
    			DialogArmgFix dlg = new DialogArmgFix(
	                    PlatformUI.getWorkbench()
	                            .getActiveWorkbenchWindow().getShell(),jobOrder);
	            
	            dlg.open();
	            
	            if (!dlg.getFlagCancel()) 
	            {
	                if(!NullChecker.isNullOrEmpty(dlg.getLocation()))
	                {
	                    String fixLocation = dlg.getLocation().toUpperCase();
                        MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), fixLocation, "INFO");
                    
                        HashMap<String, Object> paramMap = new HashMap<String, Object>();
                            
                        paramMap.put("mchnId", jobOrder.getJobOdrArmgc()); // Remote가 내려지는 SCR                            
                        
                        StringBuffer locBuf = new StringBuffer();
                        
                        // Builds "blockIndex-bayIndex-row-tier", where the row part is the row
                        // index, or the literal third part when that part is found in "WS LS", and
                        // the tier is the fourth part minus one. For example, a fourth part of "6"
                        // gives 5.
                        locBuf.append(YardCache.getYardMap().getBlockByName(fixLocation).getBlckIdxNo()).append("-");
                        locBuf.append(YardCache.getYardMap().getBayByName(fixLocation).getBayIndex()).append("-");
                        // RT-A-1-6, RS-A-2-1
                        String[] locAry =  fixLocation.split("-");
                         
                        if(!"WS LS".contains(locAry[2])) {
                        	locBuf.append(YardCache.getYardMap().getRowByName(fixLocation).getRowIndex()).append("-");
                        }
                        else { // LS, WS
                        	locBuf.append(locAry[2]).append("-");
                        }
                        
                        // A location with fewer than four dash-separated parts, a non-numeric tier
                        // or a failed yard lookup throws, and the catch below reports it as ET200
                        // without calling fixOrder.
                        locBuf.append(Integer.parseInt(locAry[3])-1);
                        
                        paramMap.put("loc", locBuf.toString());
                        paramMap.put("contNo", jobOrder.getJobOdrContno());
                        paramMap.put("usrId", UserInfoDomain.getInstance().getUserId());
                        
                        aycWrkStsControl.fixOrder(paramMap);
	                    
	                }
	            } 
    		}
    	}
    	catch(Exception ex)
    	{
    		ex.printStackTrace();
    		MessageHandler.openMessage("ET200");
    	}
    }
    
    
    public void actionAbortOrder()
    {
    	if(currentOrder == null) return;
    	
    	// Only a confirmed dialog sends the abort. Cancelling leaves the order untouched.
    	if(MessageHandler.openMessageEvent("QN000","#usermsg#", "Are you sure Abort ?")) {
	    	HashMap<String, Object> paramMap = new HashMap<String, Object>();
	    	 
	    	paramMap.put("mchnId", currentOrder.getJobOdrArmgc());
	    	paramMap.put("abrtTp", true);
	    	paramMap.put("usrId", UserInfoDomain.getInstance().getUserId());
	    	
	    	aycWrkStsControl.abortJob(paramMap);
    	}
    }
    
    
    /**
     * Uses the machine named in the equipment combo rather than currentOrder's machine, so the
     * combo must still show the same machine when this runs.
     */
    private void changeCurrentJobOrder(String abtTp)
    {
    	HashMap<String, Object> paramMap = new HashMap<String, Object>();
    	paramMap.put("mchnId", view.getComboEquip().getText());
    	paramMap.put("usrId", UserInfoDomain.getInstance().getUserId());
    	paramMap.put("abtTp", abtTp);
    	
    	remoteOperControl.abortJob(paramMap);
    }
    
    
    /**
     * Builds a new domain object carrying only the key fields (container, point, sequence number),
     * the new position, the user and a program label, so the service gets nothing else from the
     * original order.
     */
    private JobOrderListDomain makeJobOrder4ChangingChassisPosition(JobOrderListDomain orgJob, String chssPos)
    {
    	JobOrderListDomain job = new JobOrderListDomain();
    	
    	job.setJobOdrForeafter(chssPos); 
    	job.setJobOdrContno(orgJob.getJobOdrContno()); 
    	job.setJobOdrPoint(orgJob.getJobOdrPoint());
    	job.setJobOdrSeqno(orgJob.getJobOdrSeqno());
    	job.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
    	job.setJobOdrProgram("Remote Operator - Change Position");
    	
    	return job;
    }
    
    
    /**
     * The list entry and the table row are moved together so that indexes stay aligned. For
     * example, idx 3 removes row 3, inserts a new row at 2 and selects it. idx 0 or less does
     * nothing.
     */
    public void moveOrderUp(int idx)
    {
    	if(idx > 0)
    	{
    		JobOrderListDomain jobOrderListDomain = this.activeList.get(idx); 
    		activeList.remove(idx);
    		activeList.add(idx-1, jobOrderListDomain);
    	
    		view.getTable().remove(idx);
    		TableItem item = new TableItem(view.getTable(), SWT.BORDER, idx - 1);
    		updateTableItem(item, jobOrderListDomain);
    		
    		view.getTable().select(idx-1);
    	}
    }
    
    
    /**
     * Mirrors moveOrderUp. The last row cannot move down, so idx must be below itemCount − 1.
     */
    public void moveOrderDown(int idx)
    {
    	if(idx < this.view.getTable().getItemCount()-1) 
    	{
    		JobOrderListDomain jobOrderListDomain = this.activeList.get(idx); 
    		activeList.remove(idx);
    		activeList.add(idx+1, jobOrderListDomain);
    		
    		view.getTable().remove(idx);
    		TableItem item = new TableItem(view.getTable(), SWT.BORDER, idx + 1);
    		updateTableItem(item, jobOrderListDomain);
    		
    		view.getTable().select(idx+1);
    	}
    }
    
    
    /**
     * Reschedules activeList in table order. The first order's ETW starts at currentOrder's ETC
     * time, each order's ETC is its ETW plus its job type's duration in seconds, and that ETC
     * becomes the next order's ETW. Appending "000" makes a 17-character value, so getDateTimeAdd
     * returns 17 characters as well.
     */
    public void confirmOrderSequence()
    {
    	if(currentOrder == null) return;
    	
    	JobOrderListControl joSvr = (JobOrderListControl) 
                ContextFactory.getInstance().ctx
                .getBean("jobOrderListService");
    	
    	String etwDateTime = this.currentOrder.getJobOdrEtcdate() + this.currentOrder.getJobOdrEtctime() + "000";
    	String etcDateTime = "";
    	// A job type that matches none of the branches keeps the previous order's duration, or 1
    	// second for the first order.
    	long jobtime = 1;
    	
    	JobTimeDomain jt = joSvr.getKeyArmgcJobTime(currentOrder.getCrntPsnIdxNo1());
    	
    	for(int i=0; i<activeList.size(); i++)
    	{
    		JobOrderListDomain odr = activeList.get(i);
    		
    		if("GI".equals(odr.getJobOdrJobtype())) {
    			jobtime = jt.getGi();
    		}
    		else if("GO GC".contains(odr.getJobOdrJobtype())) {
    			jobtime = jt.getGo();
    		}
    		else if("DS".equals(odr.getJobOdrJobtype())) {
    			jobtime = jt.getDs();
    		}
    		else if("LD LC".contains(odr.getJobOdrJobtype())) {
    			jobtime = jt.getLd();
    		}
    		else if("MI".equals(odr.getJobOdrJobtype())) {
    			jobtime = jt.getMi();
    		}
    		else if("MO".equals(odr.getJobOdrJobtype())) {
    			jobtime = jt.getMo();
    		}
    		else if("RH".equals(odr.getJobOdrJobtype())) {
    			jobtime = jt.getRh();
    		}
    			
    		etcDateTime = getDateTimeAdd(etwDateTime, jobtime);
    		
    		// The ETW time keeps the trailing "000" through substring(8), while the ETC time is
    		// cut to six digits.
    		odr.setJobOdrEtwdate(etwDateTime.substring(0, 8));
    		odr.setJobOdrEtwtime(etwDateTime.substring(8));
    		odr.setJobOdrEtcdate(etcDateTime.substring(0, 8));
    		odr.setJobOdrEtctime(etcDateTime.substring(8, 14));
    		odr.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
    		
    		activeList.set(i, odr);
    		
    		etwDateTime = etcDateTime; // 다음 Order의 ETW TIME으로 설정한다.
    	}
    	
    	joSvr.updateJobOrderForResequencing(activeList);
    }
    
    
    /**
     * A negative index is ignored. The current timestamp from DateTimeUtil is sent with the order
     * to set its priority. The table is not refreshed here.
     */
    public void prioritySelection(int idx)
    {
    	JobOrderListControl jobSvr = (JobOrderListControl) 
                ContextFactory.getInstance().ctx
                .getBean("jobOrderListService");
    	
    	if(idx > -1) 
    	{
    		String current = DateTimeUtil.getDayMilliSeqTime(); 
    		JobOrderListDomain jobOrderListDomain = this.activeList.get(idx);
    		jobOrderListDomain.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
    		jobSvr.updateJobOrderForRmgPrior(jobOrderListDomain, current);
    	}
    }
    
    
    public void priorityCancelation(int idx)
    {
    	JobOrderListControl jobSvr = (JobOrderListControl) 
                ContextFactory.getInstance().ctx
                .getBean("jobOrderListService");
    	
    	if(idx > -1) {
    		JobOrderListDomain jobOrderListDomain = this.activeList.get(idx);
    		jobOrderListDomain.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
    		jobSvr.updateJobOrderForRmgPriorOff(jobOrderListDomain);
    	}
    }
    
    
    /**
     * Same lookup as changeRemoteConsole, but it reads the console combo directly. Useful for a
     * manual refresh.
     */
    public void syncJobOrder()
    {
    	consoleID = (String) view.getComboRemote().getData(view.getComboRemote().getText());
    	loadingJobOrder(consoleID);
    }
    
    
    /**
     * Reloads once for every entry whose console matches consoleID. Two matching entries cause two
     * reloads, and locked or a null consoleID prevents all of them.
     */
    public void dataSync(ArrayList<YardWorkingDomain> list)
    {
    	for(YardWorkingDomain eq : list)
    	{
    		if(consoleID != null)
    		{
    			if(consoleID.equals(eq.getCnslCnn()))
    			{
    				if(!locked)
    				{
    					loadingJobOrder(consoleID);
    				}
    			}
    		}
    	}
    }
    
    
    /**
     * Seven titles, one for each table column filled by updateTableItem, in the same index order.
     */
    public String[] getTableTitles()
    {
    	return new String[]{
                ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(),
                ConfigurationFileHandler.getInstance().getTitleDomain("T008").getShortName(), 
                ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName(), 
                ConfigurationFileHandler.getInstance().getTitleDomain("T063").getShortName(), 
                ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName(), 
                ConfigurationFileHandler.getInstance().getTitleDomain("T109").getShortName(), 
                ConfigurationFileHandler.getInstance().getTitleDomain("T040").getShortName()};
    }


    
    /**
     * Adds datedif seconds to a time in one of four forms: HHmmss (6), HHmmss plus three digits
     * (9), yyyyMMddHHmmss (14) or that plus three digits (17). The three extra digits come back as
     * "000". Any other length or a parse error returns an empty string. For example, "235930" plus
     * 45: sec1 is 86370, the total is 86415, ss is 15, mm is 1440 wrapped to 0, hh is 24 and dd is
     * 1, so the result is "000015".
     */
    private String getDateTimeAdd(String fromDateTime, long datedif)
    {
    	long sec1 = 0;
    	
    	String result = "";
    	int calcedDate = 0;
    	
    	try {
    		if(fromDateTime.length() == 6 || fromDateTime.length() == 9) {
    			sec1 = (Integer.parseInt(fromDateTime.substring(0, 2)) * 3600) 
    					+(Integer.parseInt(fromDateTime.substring(2, 4)) * 60)
    					+Integer.parseInt(fromDateTime.substring(4, 6));
    		}
    		else if(fromDateTime.length() == 14 || fromDateTime.length() == 17)
    		{
    			sec1 = (Integer.parseInt(fromDateTime.substring(8, 10)) * 3600) 
    					+(Integer.parseInt(fromDateTime.substring(10, 12)) * 60)
    					+Integer.parseInt(fromDateTime.substring(12, 14));
    		}
    		
        	double ss = sec1 + datedif;
        	
        	
        	ss = ss > 59 ? ss % 60 : ss;
        	// Subtracting the wrapped seconds leaves whole minutes. mm is then wrapped, and
        	// removing it from the total leaves exactly the whole hours for hh.
        	double mm = Math.floor((sec1 + datedif - ss) / (double) 60);
        	mm = mm > 59 ? mm % 60 : mm;
        	double hh = Math.floor((sec1 + datedif - (mm * (double) 60 + ss)) / (double) 60 / (double) 60);
        	// days carried over, taken before the hours wrap around
        	double dd = Math.floor(hh/(double) 24);
        	hh = hh > 23 ? hh % 24 : hh;
        	// The date part is handled only for the 14- and 17-character forms. When a day carry
        	// exists, the start date and day count are passed to DateTimeUtil.gapDay. Otherwise
        	// the date is copied unchanged.
        	if(fromDateTime.length() == 14 || fromDateTime.length() == 17)
        	{
        		if(dd > 0) {
        			calcedDate = DateTimeUtil.gapDay(Integer.parseInt(fromDateTime.substring(0, 8)), (int) dd);
        		}
        		else {
        			calcedDate = Integer.parseInt(fromDateTime.substring(0, 8));
        		}
        		
        	}
        	
        	// Each part is zero-padded to two digits, and the date to eight, so the output has the
        	// same length as the input for all four supported forms.
        	String hour = String.format("%02d",(int) hh);
        	String min = String.format("%02d",(int) mm);
        	String sec = String.format("%02d",(int) ss);
        	
        	if(fromDateTime.length() == 6) {
        		result = new StringBuffer(hour).append(min).append(sec).toString();
        	}
        	else if(fromDateTime.length() == 9) {
        		result = new StringBuffer(hour).append(min).append(sec).append("000").toString();
        	}
        	else if(fromDateTime.length() == 14) {
        		result = new StringBuffer(String.format("%08d", calcedDate)).append(hour).append(min).append(sec).toString();
        	}
        	else if(fromDateTime.length() == 17) {
        		result = new StringBuffer(String.format("%08d", calcedDate)).append(hour).append(min).append(sec).append("000").toString();
        	}
        	
    		return result;
    	}
    	catch(Exception ex)
    	{
    		return "";
    	}
    }
}
