/*
 * Shows yard containers of chosen blocks in a Swing pivot table inside an Eclipse view and passes
 * the selected cells on to other yard views. The static blockStringArray setter has to run before
 * the view is created, because createPartControl reads that field once to load its rows.
 * createData fetches the containers and keeps those that compareGrpFactor (with checkBay and
 * checkRow) flags against the filter rows, then adds a group factor from a second service.
 * getColumnNames, getColumnTypes and the row vectors line up by position. Both toolbar actions
 * call setBayViewData, which writes the selection into shared singleton domains before opening
 * another view.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.yard.control.AlgorPrePlanLocationControl;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.AlgorYardPlanUserDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.model.YardContainerFilterDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;
import com.jidesoft.pivot.PivotDataModel;
import com.jidesoft.pivot.PivotTablePane;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.eclipse.albireo.core.SwingControl;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class YardAssignRuleView extends ViewPart {
    /**
     * View id string. The actions open other views by id strings of the same form.
     */
    public static final String ID = "com.evratia.tos.pno.yard.view.YardAssignRuleView";

	/**
	 * Owns the pivot pane. It is built in createPartControl and read again by setBayViewData to
	 * find the current selection.
	 */
	private PivotTableFactory   	pivot;
	/**
	 * Opened while createData loads and closed in setFocus, so it stays visible until the view
	 * first gets focus.
	 */
	private CommonProgressBar		progress;
	private SwingControl	 		swingPivotControl;
	private SwingControl 			swingOptionControl;
	
	private Action bayViewOpenAction; 	// Opens the bay view of the selected containers
	private Action containerListAction;  // Opens the container list view of the selected containers
	
	/**
	 * Static, so every instance of this view shares it. It holds the block indexes last passed to
	 * blockStringArray(...), and createPartControl reads it once.
	 */
	private static String[] blockStringArray = null;
	
	@Override
	public void createPartControl(Composite parent) {
	
		// A two-column grid with no margins: the options panel goes in the left column and the
		// pivot pane in the right.
		Composite top = new Composite( parent, SWT.NONE );			
		GridLayout layout = new GridLayout(); 
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);
	
		progress = new CommonProgressBar( parent.getDisplay() );
		
		// The data is loaded synchronously here, before any control exists, so opening the view
		// waits for every service call made in createData.
		Vector  	data 			    = createData(blockStringArray);
		Vector  	columnNames 		= getColumnNames();
		
		// One type code per column, in the same order as getColumnNames. getColumnTypes writes 25
		// entries, so the names vector must have at least that many.
		pivot = new PivotTableFactory(getColumnTypes(columnNames.size()));
		
		swingOptionControl = new SwingControl( top, SWT.NONE ) {
			protected JComponent createSwingComponent() {
				return( pivot.getOptionsPanel() );					
			}

			public Composite getLayoutAncestor() {
				return( top );
			}
		};
		
		swingPivotControl = new SwingControl( top, SWT.NONE ) {
			protected JComponent createSwingComponent() {
				
				// The pane is built from the row and name vectors captured above. Its column order
				// has to match the order in which createData fills each row.
				return (PivotTablePane)pivot.createPivotTablePane(data, columnNames);
			}

			public Composite getLayoutAncestor() {	
				return( top );
			}
		};
		
		// Options panel keeps its natural size at top-left. The pivot pane grabs all remaining
		// space in both directions.
		swingOptionControl.setLayoutData (new GridData (SWT.LEFT, SWT.TOP, false, false));
		swingPivotControl.setLayoutData(new GridData (SWT.FILL, SWT.FILL, true, true));
		
		createActions();
		initializeToolBar();
	}
	
	public void aa(){
	}
	
	
	/**
	 * Builds one row vector per flagged container. The total progress size is the full container
	 * count, and the progress advances once per container, whether or not it is flagged.
	 */
	private Vector createData(String[] blockIndex) {
		
		int progressIndex = 0;
		
		progress.open();
		
		Vector<Vector<Object>> data 					= new Vector();
		
		// Both services are looked up by bean name from the application context on every call.
		YardGrpFactorControl  yardGrpFactorService = (YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		
		ArrayList<YardGrpFactorDomain> inboundContainerList =  yardGrpFactorService.getContainerList(blockIndex);
		ArrayList<YardGrpFactorDomain> cntrFilterList = yardGrpFactorService.getContainerFilterList();
		
		// Neither list is null-checked. If getContainerList returns null, the size call throws
		// before the try block starts.
		progress.setTotalSize(inboundContainerList.size());
		
		try
		{
			AlgorPrePlanLocationControl algorPrePlanLocationService = (AlgorPrePlanLocationControl)ContextFactory.getInstance().ctx.getBean("algorPrePlanLocationService");
			List<AlgorYardPlanUserDomain> planUserDomainList = new ArrayList();
			List<AlgorYardPlanUserDomain> userList = null;
			AlgorYardPlanUserDomain userCont  = null;
			
        	long start = System.currentTimeMillis();
        	
        	String blockName = "";
        	String bayName = "";
        	for (YardGrpFactorDomain contDomain : inboundContainerList )  
        	{
        		// Block and bay names are looked up in the yard cache before filtering, so each
        		// container is looked up even if it is then skipped. The result feeds the "Block"
        		// column as "block-bay", which setBayViewData splits again.
        		blockName = YardCache.getYardMap().getBlock(contDomain.getCrntPsnIdxNo1()).getBlckNm();
        		bayName = YardCache.getYardMap().getBay(contDomain.getCrntPsnIdxNo1(), contDomain.getCrntPsnIdxNo2()).getBay20Name();
        		
        		// Every container field passes through fixNullString, so compareGrpFactor calls
        		// equals and contains on the results without null checks of its own.
        		if(compareGrpFactor(
							        		NullChecker.fixNullString(contDomain.getCrntPsnIdxNo1()),
							        		NullChecker.fixNullString(contDomain.getCrntPsnIdxNo2()),
							        		NullChecker.fixNullString(contDomain.getCrntPsnIdxNo3()),
							        		NullChecker.fixNullString(contDomain.getCrntPsnIdxNo4()),
							        		NullChecker.fixNullString(contDomain.getCyyContClass()),
							        		NullChecker.fixNullString(contDomain.getCyyContVessel()),
							        		NullChecker.fixNullString(contDomain.getVsbYoyOutservice()),
							        		NullChecker.fixNullString(contDomain.getCypPlanDischport()),
							        		NullChecker.fixNullString(contDomain.getIsoSize()),
							        		NullChecker.fixNullString(contDomain.getHiCubic()),
							        		NullChecker.fixNullString(contDomain.getCycContConttype()),
							        		NullChecker.fixNullString(contDomain.getCycContCommodity()),
							        		NullChecker.fixNullString(contDomain.getCyhPreFire()),
							        		NullChecker.fixNullString(contDomain.getCycContContgrade()),
							        		NullChecker.fixNullString(contDomain.getCycContDamage()),
							        		NullChecker.fixNullString(contDomain.getCycContOperator()),
							        		NullChecker.fixNullString(contDomain.getOog()),
							        		NullChecker.fixNullString(contDomain.getCypGrpImdg()),
							        		cntrFilterList))
			        	{
			
						userList = new ArrayList<AlgorYardPlanUserDomain>();	
						userCont = new AlgorYardPlanUserDomain();
						// 24 values are added here in the column order of getColumnNames. The
						// 25th, the group factor, is appended only when the service returns a
						// matching container number.
						final Vector<Object> lineData = new Vector<Object>();
						lineData.add(NullChecker.fixNullString(contDomain.getCycContStatus()));
						lineData.add(NullChecker.fixNullString(contDomain.getIsoSize()));
						lineData.add(NullChecker.fixNullString(blockName + "-" + bayName));   //block-bay
						lineData.add(NullChecker.fixNullString(contDomain.getCypPlanDischport()));
						lineData.add(NullChecker.fixNullString(contDomain.getCycContOperator()));
						lineData.add(NullChecker.fixNullString(contDomain.getCyyContClass()));
						lineData.add(NullChecker.fixNullString(contDomain.getCycContCommodity()));
						lineData.add(NullChecker.fixNullString(contDomain.getCycContConttype()));
						lineData.add(NullChecker.fixNullString(contDomain.getEquipment()));
						lineData.add(NullChecker.fixNullString(contDomain.getCycContBookingno()));
						lineData.add(NullChecker.fixNullString(contDomain.getYt()));
						lineData.add(NullChecker.fixNullString(contDomain.getPol()));
						lineData.add(NullChecker.fixNullString(contDomain.getRefferStatus()));
						lineData.add(NullChecker.fixNullString(contDomain.getSpecStowage()));
						// Staking days goes in as an int through StringUtil, not as a string, so
						// its pivot column holds numbers.
						lineData.add(StringUtil.fixNullToInt(contDomain.getStakingDay()));
						lineData.add(NullChecker.fixNullString(contDomain.getCycContDamage()));
						lineData.add(NullChecker.fixNullString(contDomain.getCycContContgrade()));
						lineData.add(NullChecker.fixNullString(contDomain.getCypGrpImdg()));
						lineData.add(NullChecker.fixNullString(contDomain.getInVessel()));
						lineData.add(NullChecker.fixNullString(contDomain.getOog()));
						lineData.add(NullChecker.fixNullString(contDomain.getCyyContVessel()));
						lineData.add(NullChecker.fixNullString(contDomain.getGc()));
						lineData.add(NullChecker.fixNullString(contDomain.getVsbYoyOutservice()));
						lineData.add(NullChecker.fixNullString(contDomain.getCyyContContno()));
						
						userCont.setContainerNo((contDomain.getCyyContContno()));
						userList.add(userCont);
						
						// The service is called once per flagged container with a one-element
						// list. For n flagged containers there are n round trips.
						planUserDomainList = algorPrePlanLocationService.getContainerGroupFactor("Y","Y", userList);			
							
						// Only the first entry with the same container number supplies the group
						// factor. If no entry matches, the row keeps 24 values.
						for(AlgorYardPlanUserDomain domain:planUserDomainList){
							if(domain.getContainerNo().equals(contDomain.getCyyContContno())){
								lineData.add(domain.getYardPlanGroupFactor());
								break;
							}			
						}
						
						data.add(lineData);
											
						userList.clear();
			        	}
						
						
						progress.setSelection(progressIndex);
						progressIndex++;			
        	}
		
   	        // The elapsed load time in milliseconds goes to standard output only.
   	        long end = System.currentTimeMillis();
    	    
        	System.out.println("##############" );
        	System.out.println("ADD Time :: " + (end - start) + " MS");
        	System.out.println("##############" );
   	   	        
		}catch(Exception e){
			e.printStackTrace();
		} 
		
		return data;
	}
	
	
	/**
	 * Checks the container's block, bay and row against each filter row. Where a filter row covers
	 * that position, any of its criteria the container fails sets the result to true. The flag is
	 * never reset, so one hit on any covering row is enough. For example, a filter row for block
	 * B1, bays 1–5, rows 1–3 with plan length 40 flags a 20-foot container at B1 bay 3 row 2.
	 */
	private static boolean compareGrpFactor(
											String blockIndex,
											String bayIndex,
											String rowIndex,
											String tierIndex,
											String strClass,
											String vessel,
											String service_lane,
											String pod,
											String size,
											String cubic,
											String contType,
											String commodity,
											String fire,
											String grade,
											String damage,
											String operator,
											String oog,
											String imdg,
											ArrayList <YardGrpFactorDomain> cntrFilterList)
	{
		boolean isCompare	  = false;		
		
		try
		{
			for(YardGrpFactorDomain groupDomain:cntrFilterList){
				
				
	            // Block indexes must match exactly. Bay and row must fall inside the filter row's
	            // inclusive from–to ranges.
	            if(blockIndex.equals(groupDomain.getBlckIdxNo())
	            		&& 
	            		checkBay(groupDomain.getFmBayIdxNo(), groupDomain.getToBayIdxNo(), bayIndex)
	            		&&
	            		checkRow(groupDomain.getFmRowIdxNo(), groupDomain.getToRowIdxNo(), rowIndex))
	            {
	            	
	            	
	            	// For class, container type, commodity, fire, grade, and (when set) POD,
	            	// operator and IMDG, a substring test is used: the container value must occur
	            	// somewhere in the filter's text.
	            	if(!groupDomain.getCypPlanClass().contains(strClass))
	            		isCompare = true;	
	            	
	            	// The vessel criterion applies only when the filter names a vessel.
	            	// getTwoGroupV chooses whether that text is compared with the container's
	            	// vessel ("VVD") or its service lane ("Lane"). Any other value skips the
	            	// check.
	            	if(!NullChecker.fixNullString(groupDomain.getCypPlanVessel()).equals("")){
	            		if(groupDomain.getTwoGroupV().equals("VVD")){	  
	            			if(!NullChecker.fixNullString(groupDomain.getCypPlanVessel()).equals(vessel))
	            				isCompare = true;
	            		}	        		
	            		else if(groupDomain.getTwoGroupV().equals("Lane")){  
	            			if(!NullChecker.fixNullString(groupDomain.getCypPlanVessel()).equals(service_lane))
	            				isCompare = true;
	            		}	            		
	            	}	 
	            	
	            	if(!NullChecker.fixNullString(groupDomain.getCypPlanDischport()).equals(""))  					 
	            		if(!NullChecker.fixNullString(groupDomain.getCypPlanDischport()).contains(pod))
	            			isCompare = true;     	
	            	
	            	// Size and overdimension need exact equality and have no "not set" skip. Size
	            	// also does not pass the filter value through fixNullString.
	            	if(!groupDomain.getCypPlanIsolength().equals(size))
	            	{	            		
	            		isCompare = true;
	            	}
	            	
	            	if(!NullChecker.fixNullString(groupDomain.getCypPlanHicubic()).equals("")){
	            		if(!NullChecker.fixNullString(groupDomain.getCypPlanHicubic()).equals(cubic))
	            			isCompare = true;
	            	}
	            	
	            	if(!NullChecker.fixNullString(groupDomain.getCypGrpConttype()).contains(contType)){	            		
	            		isCompare = true;
	            	}
	            	
	            	if(!NullChecker.fixNullString(groupDomain.getCypGrpCommodity()).contains(commodity)){
	            		
	            		isCompare = true;	            		
	            	}   
	            	
	            	if(!NullChecker.fixNullString(groupDomain.getCypGrpFire()).contains(fire)){	            		            		
	            		isCompare = true;
	            	}
	            	
	            	if(!NullChecker.fixNullString(groupDomain.getCypGrpGrade()).contains(grade)){	            		 
	            		isCompare = true;
	            	}
	            	
	            	// Damage is skipped when the container has no damage value, not when the
	            	// filter has none, unlike the other optional criteria.
	            	if(!NullChecker.fixNullString(damage).equals("")){
	            		if(!NullChecker.fixNullString(groupDomain.getCypGrpDamage()).equals(damage)){            		
	            			isCompare = true;
	            		}
	            	}
	            	
	            	if(!NullChecker.fixNullString(groupDomain.getCypPlanOperator()).equals(""))
	            		if(!NullChecker.fixNullString(groupDomain.getCypPlanOperator()).contains(operator)){
	            			
	            			
	            			isCompare = true;
	            		}
	            	
	            	if(!NullChecker.fixNullString(groupDomain.getCypPlanOverdim()).equals(oog)){
	            		isCompare = true;
	            	}
	            	
	            	if(!NullChecker.fixNullString(groupDomain.getCypGrpImdg()).equals("")){
	            		if(!NullChecker.fixNullString(groupDomain.getCypGrpImdg()).contains(imdg)){
	            			isCompare = true;
	            		}
	            	}
	            }  
			}
			
			}catch(Exception e){
			e.printStackTrace();
		}
		
		return isCompare;
	}
	
	
	
	/**
	 * Inclusive range test done by stepping from fromBay to toBay. For example, from 3, to 7,
	 * check 5 returns true. When fromBay is larger than toBay the loop never runs and the result
	 * is false.
	 */
	private static boolean checkBay(
								String	fromBay,
								String  toBay,
								String  checkBay) 
	{
							int  fBay		 = CommonUtil.parseInt(fromBay);
							int  tBay		 = CommonUtil.parseInt(toBay);
							int  nCheckBay	 = CommonUtil.parseInt(checkBay);
							boolean isCompare = false;		
							
						    while(fBay <= tBay){		
				
							        if(fBay == nCheckBay){
							            
							            isCompare = true;
							            break;						
							        }
							        
							        fBay ++;
							  }
			
		
		
		return isCompare;
		
	}
	
	
/**
 * Same inclusive stepping test as checkBay, applied to row indexes. For example, from 1, to 4,
 * check 6 returns false after trying 1 through 4.
 */
private static boolean checkRow(
			String	fromRow,
			String  toRow,
			String  checkRow) 
{
				int  fRow		 = CommonUtil.parseInt(fromRow);
				int  tRow		 = CommonUtil.parseInt(toRow);
				int  nCheckRow	 = CommonUtil.parseInt(checkRow);
																	
				
				boolean isCompare = false;		
				
				while(fRow <= tRow){
				        
				        if(fRow == nCheckRow){
				            isCompare = true;
				            break;			
				        	}
				        
				        fRow ++;
				}			
			
	return isCompare;

}
	
	
	/**
	 * True when the two values are equal or when pre is the empty string. A null pre throws inside
	 * the try, and the caught exception leaves the result false.
	 */
	public static boolean compareCheckNull(String pre, String group){
		boolean isCompare=false;		
		try {
			if(pre.equals(group))
				isCompare = true;
			else if (pre.equals("")) 
				isCompare = true;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return isCompare;
		
	}
	
	
	/**
	 * Most headings come from the configuration title table by code. Others are fixed text. The
	 * literal "Block" must stay as it is, because setBayViewData looks up the block field by that
	 * exact name.
	 */
	private Vector getColumnNames(){
		
		
		Vector columnNames = new Vector();
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());//CNT_STATUS
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());//ISO   
		columnNames.add("Block");               //,YARD_BLOCK
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());//,POD       
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName());//,OPR       
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName());//,CNTR.Class
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName());//,COMD      
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());//,CNT.Type  
		columnNames.add("EQ");                			//,EQ                 
		columnNames.add("Bkg#");
		columnNames.add("YT");
		columnNames.add("POL");
		columnNames.add("Reef.St");
		columnNames.add("Sp.Stow");
		columnNames.add("Stk.Days");
		columnNames.add("Damage");
		columnNames.add("Grp.Cd");
		columnNames.add("Imdg");
		columnNames.add("In.Vvd");
		columnNames.add("Oog");
		columnNames.add("Out.Vvd");
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T009").getShortName());
		columnNames.add("Out.Svr");
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		columnNames.add("Grouping Filter");         //,Grouping Filter 

		return columnNames;
	}

	/**
	 * Each code goes to the column at the same position as in getColumnNames. A size below 25
	 * makes the writes overflow the array.
	 */
	private int[] getColumnTypes(int size) {
		int columnTyes[] = new int[size];
		int i = 0 ;
		columnTyes[i++] = 1;		//CNT_STATUS	
		columnTyes[i++] = 1;		//ISO
		columnTyes[i++] = 0;		//BLCK
		columnTyes[i++] = 0;		//POD
		columnTyes[i++] = 2;		//OPR	
		columnTyes[i++] = 2;		//CNT.Class
		columnTyes[i++] = 2;		//COMD
		columnTyes[i++] = 2;		//CNTR_TYPE
		columnTyes[i++] = 2;		//EQ	
		columnTyes[i++] = 2;		//CYY_CONT_BOOKINGNO	
		columnTyes[i++] = 2;		//YT	
		columnTyes[i++] = 2;		//POL	
		columnTyes[i++] = -1;		//REEFER_STATUS
		columnTyes[i++] = -1;		//SPEC_STOWAGE
		columnTyes[i++] = -1;		//STAKING_DAYS
		columnTyes[i++] = -1;		//CNT_DAMAGE
		columnTyes[i++] = -1;		//GROUP_CODE
		columnTyes[i++] = -1;		//IMDG_CODE
		columnTyes[i++] = -1;		//IVVD
		columnTyes[i++] = -1;		//OOG
		columnTyes[i++] = -1;		//OVVD
		columnTyes[i++] = -1;		//T009
		columnTyes[i++] = -1;		//OVSL_SERVICE
		columnTyes[i++] = -1;		//CYY_CONT_CONTNO
		columnTyes[i++] = -1;		//GROUPING_FILTER
		
		return columnTyes;
	}
	

	
	
	
	
	/**
	 * Both actions first store the current pivot selection through setBayViewData and then open
	 * another view.
	 */
	private void createActions() {
	
		// Open Bay View of Selected Container Action Toolbar
		this.bayViewOpenAction =  new Action( "Yard " + ConfigurationFileHandler.getShortName("Y065")+" View Open") {
			public void run() {

				setBayViewData();
				
		      IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		      try{	        

		    	  // The current time in milliseconds is the secondary view id, so each click opens
		    	  // a separate instance of the bay plan view. A PartInitException is ignored.
		    	  page.showView("com.evratia.tos.pno.yard.view.YardBayPlanView", Long.toString(Calendar.getInstance().getTimeInMillis()), IWorkbenchPage.VIEW_ACTIVATE);
		    	  
		      }catch (PartInitException e)  {
		      }
				
			}
		};
		bayViewOpenAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/BayDetail.png"));
		bayViewOpenAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/bayplan.png"));
		bayViewOpenAction.setToolTipText("Yard " + ConfigurationFileHandler.getShortName("Y065")+" View Open");
		
		
		// Select Container List
		this.containerListAction = new Action( "Select Container List") {
			public void run() {
				
				setBayViewData();
				// The filter list opens only if the shared filter domain holds a location or
				// discharge port. setBayViewData sets these only for selected cells that have
				// data, so values from an earlier selection can remain.
				if(!"".equals(NullChecker.fixNullString(YardContainerFilterDomain.getInstance().getCyyContClocation()))
						|| !"".equals(NullChecker.fixNullString(YardContainerFilterDomain.getInstance().getCyyContDischport())))
				{
				// Open the container filter list view
			      try
			        {			      
			      	  IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			          page.showView("com.evratia.tos.pno.yard.view.YardContainerFilterListView", Long.toString(Calendar.getInstance().getTimeInMillis()), IWorkbenchPage.VIEW_ACTIVATE);				        
			        }
			        catch (PartInitException pie)
			        {
			          pie.printStackTrace();
			        }
				
				}
			}
		};
		containerListAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
		containerListAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
		containerListAction.setToolTipText("Select Container List");
	}
			
		

	/**
	 * The bay view action comes first on the toolbar, then the container list action.
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars()
				.getToolBarManager();

		
		toolBarManager.add(bayViewOpenAction);  //Open Yard Bay View
		toolBarManager.add(containerListAction);  //Container list View open
	}

	private void initializeMenu() {
		
		getViewSite().getActionBars().getMenuManager();
		
	}

	/**
	 * Closing the progress bar is placed here because focus follows creation. Any error from
	 * closing is ignored.
	 */
	public void setFocus() {
		swingPivotControl.setFocus();
		try{
			progress.close();
		  }
		  catch(Exception e)
		      {
		      }		
	}
	
	
	// Stores the containers and bays of the selected pivot cells for the bay and container list views
	private void setBayViewData(){
		
		 // `location` collects the distinct block-plus-bay keys that are passed to the bay view.
		 ArrayList<String> location = new ArrayList();
		 ArrayList<String> arrLocPod = new ArrayList();	 
		
		 HashMap data = new HashMap();
		 HashMap<String, String> blockMap = new HashMap<String, String>();
		 HashMap<String, String> keyMap = new HashMap<String, String>();
		
		// Only cells that are really selected are used. The row-by-column loops test each pair
		// with isCellSelected, because a selection need not be a full rectangle.
		JTable datatable = pivot.getPivotTablePane().getDataTable();
	    int[] rows = datatable.getSelectedRows();
	    int[] cols = datatable.getSelectedColumns();
	    for (int x = 0; x < rows.length; x++)
	    {	    	
	    	List <Integer>list=null;
	      for(int j=0; j<cols.length; j++)
	      {	    	  
	        if (datatable.isCellSelected(rows[x], cols[j])) {	 	         
	          // getDataAt returns the underlying row indexes aggregated into the cell, or null for
	          // an empty cell, which is skipped.
	          list = pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x],cols[j]);
	          int rowIndex = 0;
	          if (list != null){
	        	          	  
	        	  	pivot.getPivotTablePane().getPivotDataModel().getDataTableModel();	        	  	
	        	  	PivotDataModel pivotDataModel = pivot.getPivotTablePane().getPivotDataModel();
	        	  	String block = pivot.getPivotFieldValue(list.get(0), ("Block"));   
	        	  	// Block and POD of the cell's first row go into the shared filter domain. Each
	        	  	// later selected cell overwrites them, so the last one processed wins.
	        	  	YardContainerFilterDomain.getInstance().setCyyContClocation(block);
	        	    String pod = pivot.getPivotFieldValue(list.get(0), ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
	        	    YardContainerFilterDomain.getInstance().setCyyContDischport(pod);
	        	    
	        	   	        	   	    
	        	    String blockBay = "";
	        	    String bay = "";
	        	    int dex = 0;
	        	    String contNo = "";
	        	    YardPlanContInfoDomain domain = null;
		        	      
	        	    for(int i = 0; i<list.size();i++){ 
	        	    	
	        	    	domain = new YardPlanContInfoDomain();
	        	    	
	        	    	Object o = list.get(i);
	        	    	rowIndex = (Integer) o;                         	          
	        	    	
	        	    	//getRowValue
	        	    	blockBay = pivot.getPivotFieldValue(rowIndex, "Block");	
	        	    	pod = pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
	        	    	
	        	    	// Splits "block-bay" at the first dash and halves the bay number, rounding
	        	    	// up. For example, bay "07" gives 7, then (7+1)/2 = 4, and "08" gives 8/2
	        	    	// = 4, so both map to 4. A bay part that is not numeric makes
	        	    	// Integer.parseInt throw out of the action. With no dash, block and bay
	        	    	// keep their values from the previous row or the first-row lookup.
	        	    	if(blockBay.indexOf("-") != -1){
	        	    		block = blockBay.substring(0, blockBay.indexOf("-"));	        	    		
	        	    		bay = blockBay.substring(blockBay.indexOf("-")+1, blockBay.length());
	        	    		dex = Integer.parseInt(bay);
	        	    		if(dex%2==0){
	        	    			bay = String.valueOf(dex/2);
	        	    		}
	        	    		else{
	        	    			bay = String.valueOf((dex+1)/2);
	        	    		}
	        	    	}
	        	    	
	        	    	contNo = pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
	        	    	domain.setContNo(contNo);	        	    		
	        	    	// Keyed by container number, so a container shown in several selected
	        	    	// cells is stored once.
	        	    	data.put(contNo, domain);
	        	    	
	        	    	// These maps serve as sets: key and value are the same string, which drops
	        	    	// duplicates.
	        	    	blockMap.put(block+bay, block+bay);
	        	    	keyMap.put(blockBay+pod, blockBay+pod);
	        	    	        	    	
	        	    }			              				               
	          }        	    		        
	        }
	      }
	      
	    }
	    
	    /*Set Location*/
	    String key = "";
		// The distinct keys are copied out in HashMap iteration order, which is not sorted.
		Iterator keys = blockMap.keySet().iterator();
		while(keys.hasNext()){
			key = keys.next().toString();
			location.add(blockMap.get(key));
		}
		
	    Iterator keys1 = keyMap.keySet().iterator();
		while(keys1.hasNext()){
			key = keys1.next().toString();
			arrLocPod.add(keyMap.get(key));
		}
	    
	    
	    /*Set Container Data*/
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(data);
		YardPlanJobDomain.getInstance().setSelectBayNo(location);
	}
 
	
	/**
	 * Sets the shared block filter. It has to be called before the view is created, since
	 * createPartControl reads it only once.
	 */
	public static void blockStringArray(String[] blockStringArray_1){
		
		blockStringArray = blockStringArray_1;
		
	}
}
