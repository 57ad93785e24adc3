/*
 * Shows the damage records of one container point in an editable six-column table, and loads,
 * deletes and saves them through damageContainerControl. search() turns the stored contNo and
 * contPoint into a one-map query, wraps each returned CycDamageDomain in a ContainerDamageUo and
 * sets that list as the viewer input; the other methods read and change that same list. Rows whose
 * uptFlg is "Y" count as modified: saveProcess sends only those rows, and deleteProcess repaints
 * them yellow. A save that reaches the insert and a confirmed delete both end by calling search(),
 * so the table is reloaded from stored data.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.container.control.DamageContainerControl;
import com.evratia.tos.dto.container.model.CycDamageDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class ContainerDamageComposite extends Composite {
	/**
	 * Pale yellow background that marks modified rows; it is static, so one Color is shared by
	 * every instance.
	 */
	private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255,255,153));
	
	private TableViewer tableViewer;
	private Table table;
	
	/**
	 * Looked up from the application context while fields initialize, which happens before the
	 * constructor body, so the search() at the end of the constructor can already use it.
	 */
	private DamageContainerControl damageContainerControl = (DamageContainerControl)ContextFactory.getInstance().ctx.getBean("damageContainerControl");
	/**
	 * Container key and point read by search(); both stay null until setContInfo is called.
	 */
	private String contNo;
	private String contPoint;
	
	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public ContainerDamageComposite(Composite parent, int style )  {
		super(parent, style);
		setLayout(new GridLayout(1, false));

		// FULL_SELECTION makes a click select the whole row, and the lack of SWT.MULTI limits the
		// selection to one row, which deleteProcess reads as the first element.
		tableViewer = new TableViewer(this, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// Order matters: columns first, then the label and content providers, then search(),
		// because JFace's setInput needs the content provider to be set already.
		initializeTableColumns();
		setTableProvider();				
		
		// contNo and contPoint are still null here, so this first query runs with null keys; the
		// keyed search comes later through setContInfo.
		search();
		
	}

	/**
	 * Builds the columns in the order the label provider indexes them: a zero-width column showing
	 * the modified flag, then Part, width, height, Damage and Description.
	 */
	private void initializeTableColumns() {
		
		int[] groupTablesize = new int[] { 0, 80, 100, 100, 100, 100 };
		
		// This array must stay the same length as groupTablesize, because both are read with the
		// same index i.
		final String[] groupTableColumns = { "",
                "Part", "Range(Width)", "Range(Height)", 
                "Damage", "Description" };   
		
        for (int i = 0; i < groupTableColumns.length; i++) {           
        	
            TableViewerColumn columnV = new TableViewerColumn(tableViewer, SWT.CENTER);
            
            TableColumn column = columnV.getColumn();
            
            // Each column gets its own editing-support object, built with that column's index i.
            ContainerDamageCellEditingSupport cellEditing = new ContainerDamageCellEditingSupport(tableViewer, i);
            
            column.setWidth(groupTablesize[i]);
            column.setText(groupTableColumns[i]);
            column.setMoveable(false);
            column.setResizable(true);
            // The same editor is also stored on the TableColumn under the key "0" to "5", so it
            // can be found from the column later.
            column.setData(String.valueOf(i), cellEditing);  
            columnV.setEditingSupport(cellEditing);
        }                        
    }

	private void setTableProvider()  {        
		tableViewer.setLabelProvider(new ContainerDamageLabelProvider());
		tableViewer.setContentProvider(new ContainerDamageContentProvider());
		tableViewer.setSorter(new ContainerDamageSorter());
	}
	
	/**
	 * Sends a list holding one map with the keys "contNo" and "point", then replaces the viewer
	 * input with a fresh list of wrapped rows. Any added or edited rows that were not saved are
	 * dropped. On an exception the trace is printed and the previous input stays in place.
	 */
	private void search()  {
		try{
			ArrayList<HashMap<String,String>> arrayList = new ArrayList<HashMap<String,String>>();
			HashMap<String,String> hm = new HashMap<String,String>();
			
			hm.put("contNo", this.contNo);
			hm.put("point", contPoint);
			arrayList.add(hm);
			
			ArrayList<CycDamageDomain> list = damageContainerControl.selectCycDamage(arrayList);  
			
			List<ContainerDamageUo> uoList = new ArrayList<ContainerDamageUo>();
			for(CycDamageDomain cycDamageDomain : list) {
				uoList.add( new ContainerDamageUo(cycDamageDomain) );
			}
			
			tableViewer.setInput(uoList);
					
		} catch (Exception e) {
			e.printStackTrace();					
		}
		
	}
	
	/**
	 * Entry point used by the dialog: it stores the new keys and reloads the table at once.
	 */
	public void setContInfo(String contNo, String contPoint) {
		this.contNo = contNo;
		this.contPoint = contPoint;
		search();
	}
	
	/*
	 * Delete Process
	 * */
	public void deleteProcess(){
		//get info                    
        IStructuredSelection selection = (IStructuredSelection)getTableViewer().getSelection();

        // With nothing selected, message WN006 is shown and the method stops before asking for
        // confirmation.
        if (selection.isEmpty()) {
            MessageHandler.openMessage("WN006");
            return;
        }
        
        ContainerDamageUo containerDamageUo = (ContainerDamageUo)selection.getFirstElement();
        
        String message = "";
        
        if(confirmDelete()){
            //if db (realData) -->delete
            try {
            	
            	// Only rows with a non-null part1 go to deleteCycDamage, with their contNo, point,
            	// seq and current damage; any other row is only removed from the list.
            	if(containerDamageUo.getPart1() != null){
            		HashMap hm = new HashMap();
            		hm.put("contNo", containerDamageUo.getContNo());
            		hm.put("point", containerDamageUo.getPoint());
            		hm.put("seq", containerDamageUo.getSeq());

            		//기존 데미지
            		hm.put("oldDamage", containerDamageUo.getDamage());

            		ArrayList<HashMap> arrayList = new ArrayList<HashMap>();
            		arrayList.add(hm);

	                // call delete 
            		damageContainerControl.deleteCycDamage(arrayList);
	                
            	} 
                message = "Information deleted successfully!";

                //remove grid items
                List<ContainerDamageUo> uoList = (List) getTableViewer().getInput();                
                // The input list is the same object that search() set, so removing the row here
                // and refreshing takes it off the table.
                uoList.remove(containerDamageUo);
                
                //force grid refresh
                getTableViewer().refresh();

                //painting from arr index , cause content data changed after delete action -->purpose : readOnly painting (after search)
                for( int i = 0 ; i < uoList.size(); i++){
                	// Paints by position: table item i gets the yellow background when list
                	// element i has uptFlg "Y".
                	if("Y".equals(uoList.get(i).getUptFlg())){
                		getTable().getItem(i).setBackground(modifiedBgColor);
                		getTableViewer().update(containerDamageUo, null);
                	}
                }
                
                //refresh
                search();
                        
            	
            } catch(Exception e) {
                // A failure inside the try still reaches the dialog below, with the exception text
                // added to the failure message.
                message = "Data didn't deleted !! Please check system logic !" + e.getMessage();
            }
            
            //Show completed message.
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(message);			
			// The result dialog is shown only after the user confirms, whether the delete worked
			// or failed.
			MessageDialog.openInformation(this.getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
        }
		
	}
	
	/*
	 * Save Process
	 * */
	  public void saveProcess(String contNo, String contPoint) {
		  //수정된것만 골라서 저장          
	        ArrayList <HashMap> list = new ArrayList<HashMap>();
	        
	        // Turns every row flagged "Y" into an insert map and sends all of them in one
	        // insertCycDamage call. Checking stops at the first flagged row that lacks a damage or
	        // a part: a warning is shown, and nothing is saved or reloaded. The contNo and
	        // contPoint parameters, not the fields, become the keys in every map.
	        List<ContainerDamageUo> containerDamageUos = (List) getTableViewer().getInput();        
	             
	        for( ContainerDamageUo containerDamageUo : containerDamageUos ){
	        	// Unflagged rows are left out of the insert.
	        	if(  (containerDamageUo.getUptFlg() == null) || !"Y".equals(containerDamageUo.getUptFlg()) ) continue;
	        	
	        	if(    containerDamageUo.getDamage() == null  
	        		||  "".equals(containerDamageUo.getDamage())  ){
	        		MessageDomain msgDomain = new MessageDomain();
	        		msgDomain.setMsgTitle("Warning!!!");
	        		msgDomain.setMsgContent("Select Damage!");

	        		MessageDialog.openWarning(this.getShell(),
	        				msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	        		return;    	
	        	}
	        	
	        	if(    containerDamageUo.getPart1() == null  
	          		||  ""	 .equals( containerDamageUo.getPart1())  ){
	        		MessageDomain msgDomain = new MessageDomain();
	        		msgDomain.setMsgTitle("Warning!!!");
	        		msgDomain.setMsgContent("Select Damage Part!");

	        		MessageDialog.openWarning(this.getShell(),
	        				msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	        		return;    	
	        	}
	        	 	
	        	 HashMap hm = new HashMap();	       
	             hm.put("contNo", contNo );
	             // Integer.valueOf throws NumberFormatException for a non-numeric contPoint; this
	             // happens outside the try below, so saveProcess exits before any insert.
	             hm.put("point",  Integer.valueOf(contPoint) );
	             hm.put("inout", "");
	             
	             // Keeps the text before the first colon; a value without a colon is sent whole.
	             String strDmgCode = containerDamageUo.getDamage().split(":")[0];
	             hm.put("damage", strDmgCode ); 
	             
	        	 hm.put("damageDesc", containerDamageUo.getDamageDesc() );
	             
	         	// Same colon split for the part, so only its leading code is stored.
	         	String strPartCode = containerDamageUo.getPart1().split(":")[0];
	         	hm.put("part1", strPartCode); //Part
	         	
	             hm.put("part2","");
	             
	             // If NullChecker flags only the width, width 0 is used, so height 5 gives "0x5";
	             // if it flags only the height, width 3 gives "3x0"; with both present, 3 and 5
	             // give "3x5".
	             if(   NullChecker.isNullOrEmpty(containerDamageUo.getRangeWidth()) 
	            	&& NullChecker.isNullOrEmpty(containerDamageUo.getRangeHeight()) ){
	            	 hm.put("range", containerDamageUo.getRangeWidth() + containerDamageUo.getRangeHeight() ); //Range
	             }else if(NullChecker.isNullOrEmpty(containerDamageUo.getRangeWidth())){
	            	 hm.put("range", "0x" + containerDamageUo.getRangeHeight() ); //Range 
	             }else if(NullChecker.isNullOrEmpty(containerDamageUo.getRangeHeight())){
	            	 hm.put("range", containerDamageUo.getRangeWidth() + "x" + "0"); //Range
	             } else {
	            	 hm.put("range", containerDamageUo.getRangeWidth() + "x" + containerDamageUo.getRangeHeight() ); //Range
	             }
	             	             
	             hm.put("cycDmgLocation",""); //CycDmgLocation
	             hm.put("chkArea","");  //ChkArea
	             hm.put("place","");  //Place
	             hm.put("grade","");  //Grade
	             // Date, time and user id are taken at save time for each row.
	             hm.put("dates", DateTimeUtil.getDay());  //Dates
	             hm.put("times", DateTimeUtil.getTime()); //Times
	             hm.put("userId", UserInfoDomain.getInstance().getUserId()); //UserId
	             hm.put("remarks",""); //Remarks.
	             
	             list.add(hm);        
	        	
	        }
	        
	        // With no flagged rows there is no insert, no message and no reload.
	        if (list == null || list.isEmpty()) {
	            return;
	        }             
	    
	        
	        try {      		   
	            // On failure the message shows the exception text, and the reload below still
	            // runs.
	            damageContainerControl.insertCycDamage(list);
	            MessageHandler.openMessage("IN003");
	        } catch(Exception e) {
	        	e.printStackTrace();
	            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
	        }
	        
	        //refresh
	        search();
	    }
	  
	/**
	 * @return the table
	 */
	public Table getTable() {
		return table;
	}

	/**
	 * @param table the table to set
	 */
	public void setTable(Table table) {
		this.table = table;
	}

	/**
	 * @return the tableViewer
	 */
	public TableViewer getTableViewer() {
		return tableViewer;
	}

	/**
	 * @param tableViewer the tableViewer to set
	 */
	public void setTableViewer(TableViewer tableViewer) {
		this.tableViewer = tableViewer;
	}

	/**
	 * Returns true only when the user answers yes in the question dialog.
	 */
	private boolean confirmDelete(){
        //Define the delete confirmation message
        MessageDomain msgDomain = new MessageDomain();
        msgDomain.setMsgTitle("Delete Operation ");
        msgDomain.setMsgContent("Do you want delete for selected items ?");                        
        return MessageDialog.openQuestion(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());

    }
}
