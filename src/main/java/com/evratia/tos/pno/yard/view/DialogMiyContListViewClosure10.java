/*
 * Handles the resequence action of DialogMiyContListView for the checked rows held in its miyAry.
 * Each row is screened by job type and status, and one message is gathered per blocked container;
 * if any exist they are shown together and nothing is changed. Otherwise the user confirms and
 * picks a start value, YardPlanDataHandler renumbers using both contAry and miyAry, and the cells
 * are synced. Whatever the outcome, both lists on the view are nulled, the table is rebuilt, and
 * the yard list and select-all state are refreshed.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.yard.YardCellDisplayHandler;
import com.evratia.tos.app.sync.view.yard.YardListDataSyncHandlerImpl;
import com.evratia.tos.dto.yard.model.YardMIYDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.util.NullChecker;
import com.evratia.view.SequenceStartValueDialog;

import java.util.ArrayList;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class DialogMiyContListViewClosure10 extends SelectionAdapter {
	/**
	 * The list view whose contAry and miyAry fields are read and then reset here.
	 */
	final  DialogMiyContListView listView;
	
	DialogMiyContListViewClosure10(DialogMiyContListView view) {
		super(); listView = view;
		
	}
	
	public void widgetSelected(SelectionEvent e){
		// Nothing happens when no row is checked.
		if(listView.miyAry != null && listView.miyAry.size() > 0){ // 체크된  items회 체크
						
			ArrayList<String> arrListMessage = new  ArrayList<String>();
			
		    StringBuffer errMsg = new StringBuffer();
		    StringBuffer errMsgSum = new StringBuffer();	 
			int i;
			
	      	// The check covers this view's checked rows (miyAry), which the renumbering sends.
	      	int nArraySize = listView.miyAry.size();
	     
	       // 작업 유형/상태상 ReSequence 할 수 없는 컨테이너의 메시지 수집
	       for(i = 0; i < nArraySize; i++){
	    	   YardMIYDomain miyDomain = new YardMIYDomain();
	    	   miyDomain = listView.miyAry.get(i);
	    	 
				// RH rows are blocked unless their status maps to Bypass.
				if(NullChecker.fixNullString(miyDomain.getJobOdrJobtype()).equals("RH")){
					if(!(NullChecker.fixNullString(listView.getJobStatus(miyDomain.getJobOrderStatus())).equals("Bypass"))){
						// Cleared before each append so every list entry holds one container's
						// message.
						errMsg.delete(0, errMsg.length());
						errMsg.append(miyDomain.getOrderListContNo());
						errMsg.append(" : ");
						errMsg.append("You can not ReSequence.");
						errMsg.append("\n");
						arrListMessage.add(errMsg.toString());
					}				
				}else if(NullChecker.fixNullString(miyDomain.getJobOdrJobtype()).equals("MI")){
						// MI rows are always blocked.
						errMsg.delete(0, errMsg.length());
						errMsg.append(miyDomain.getOrderListContNo());
						errMsg.append(" : ");
						errMsg.append("You can not ReSequence.");
						errMsg.append("\n");
						arrListMessage.add(errMsg.toString());
				}else if(NullChecker.fixNullString(miyDomain.getJobOdrJobtype()).equals("MO")){
					// Because && binds before ||, an MO row is blocked when it is Bypass or
					// Inactive with a non-empty getJobOrderYtNo value, or when it is Complete,
					// Processing or Active; e.g. MO Inactive with an empty value passes, MO Active
					// is blocked, and other job types always pass.
					if(  NullChecker.fixNullString(listView.getJobStatus(miyDomain.getJobOrderStatus())).equals("Bypass")  
						 && !NullChecker.fixNullString(miyDomain.getJobOrderYtNo()).equals("")
						 || NullChecker.fixNullString(listView.getJobStatus(miyDomain.getJobOrderStatus())).equals("Inactive") && !NullChecker.fixNullString(miyDomain.getJobOrderYtNo()).equals("")
						 ||NullChecker.fixNullString(listView.getJobStatus(miyDomain.getJobOrderStatus())).equals("Complete") 
						 ||NullChecker.fixNullString(listView.getJobStatus(miyDomain.getJobOrderStatus())).equals("Processing")
						 ||NullChecker.fixNullString(listView.getJobStatus(miyDomain.getJobOrderStatus())).equals("Active")){
						errMsg.delete(0, errMsg.length());
						errMsg.append(miyDomain.getOrderListContNo());
						errMsg.append(" : ");
						errMsg.append("You can not ReSequence.");
						errMsg.append("\n");
						arrListMessage.add(errMsg.toString());		
					}
					
				}
				miyDomain = null;
	    	  	    	   
	       }//END FOR
	        // errMsg is filled only for blocked rows and never cleared for passing ones, so it is
	        // non-empty exactly when at least one row was blocked.
	        if(!"".equals(errMsg.toString())){
	        	for (int j = 0 ; j < arrListMessage.size(); j++){
	        		errMsgSum.append(arrListMessage.get(j) );
	        	}
	        	MessageHandler.openMessageChange("IN000", "#usermsg#", errMsgSum.toString());
	        	
	        	
	        }else{
			
	        	if(MessageHandler.openMessageEvent("QN008") == true){
			
					// 시작 값 지정용 Dialog
					SequenceStartValueDialog ssvDialog 	; 
					WorkbenchDomain.getInstance();
					ssvDialog = new SequenceStartValueDialog(WorkbenchDomain.getShell());
					// contAry must be non-null here, as its size becomes the default start value.
					ssvDialog.setParams(listView.contAry.size());// 시작 값의 default는 현재 레코드수로 설정
					ssvDialog.open();
					if ( ssvDialog.isOk() ) { // 수행됨
						int startSeq = ssvDialog.getStartSeq();
							
					YardPlanDataHandler ypHandler = new YardPlanDataHandler();
					// Reached only when the user both confirmed and pressed OK; declining either
					// step changes nothing but still leads to the reset below.
					ypHandler.updatePlanSequenceChange( listView.contAry , listView.miyAry	,  startSeq);
					
					// edit 수정후
					YardCellDisplayHandler.syncMiyOrder(listView.contAry, "U");
					// 뷰에 데이터 재설정.
					listView.contAry = null;
					listView.miyAry = null;
					
					listView.createTableData();// contTable
					YardListDataSyncHandlerImpl.refreshYardListView();				
						
					}

	        	}
	       
	        }
	        errMsg.delete(0, errMsg.length());
	        errMsgSum.delete(0, errMsgSum.length());
	        
	        arrListMessage = null;		
		
		// Reached on every path once rows were checked, so the view drops both lists before
		// createTableData rebuilds the table.
		listView.contAry = null;
		listView.miyAry = null;
		
		listView.createTableData();// contTable
		YardListDataSyncHandlerImpl.refreshYardListView();
		listView.refreshSelectAll();
				
		}//END if(checked Rows)
		
	}//END widgetSelected	
	
	
}
