/*
 * Supplies, under service id MK_ERROR_DIALOG, a marker that opens a DocumentErrorListDialog
 * listing container validation errors for the view. The caller's error list is sorted in place and
 * reduced to one error per key, where the key is the container or stowage number plus the message.
 * The reduced list is passed to the dialog together with the view's grid viewer and error dialog
 * mode.
 */
package com.evratia.tos.ui.document.marker.factory;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.tos.ui.document.base.view.DocumentErrorListDialog;
import com.evratia.tos.ui.document.marker.Marker;
import com.evratia.tos.ui.document.marker.MarkerFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ErrorListDialogMarkerFactory implements MarkerFactory {

	private static final String SVC_ID = "MK_ERROR_DIALOG";

	public String getServiceId() {

		return SVC_ID;
	}

	public Marker createMarker() {
		return new MarkerImpl();
	}

	class MarkerImpl implements Marker {
		/**
		 * Shows the container validation errors in an error list dialog,
		 * sorted by container number and without duplicates.
		 */
		public void mark(List<? extends ShipValidatorError> validatorErrors,
				BaseDocumentView view) {
		    // An empty error list opens no dialog.
		    if ( validatorErrors.isEmpty() ){
		        return ;
		    }
		    
		    // Orders errors by container number, with null treated as the empty string, so errors
		    // without a number sort first.
		    Comparator<CntrValidatorError> comparable = new Comparator<CntrValidatorError>(){
				@Override
				public int compare(CntrValidatorError o1, CntrValidatorError o2) {
					return NullChecker.fixNullString(o1.getCntrNo()).compareTo(NullChecker.fixNullString(o2.getCntrNo()));
				}
			   
			};
		    // Sorts the caller's list itself; every element must be a CntrValidatorError, as the
		    // casts here and below require.
		    Collections.sort((List<CntrValidatorError>)validatorErrors, comparable);
		    
		    // Key: container or stowage number plus message, to drop duplicate errors
		    Map<String, ShipValidatorError> cntrValidatorErrorMap = new HashMap<String, ShipValidatorError>();
		   
		    String errorMsg = "";
		    String orgKeyNo = "";
		    for(ShipValidatorError validatorError : validatorErrors) {
				// When the error has no message text of its own, the content configured for its
				// error code is used, so the key below includes that text.
				errorMsg = validatorError.getErrorMsg();
		    	if ( NullChecker.isNullOrEmpty(errorMsg) ){
		   	    	errorMsg = ConfigurationFileHandler.getInstance().getMessageDomain(validatorError.getErrorCode()).getMsgContent();	
		    	}
		    	               
					// Mode "CONTAINER" keys errors by container number; any other mode keys them
					// by stowage.
					if(view.getErrorDialogMode().equals("CONTAINER")) {
						orgKeyNo = ((CntrValidatorError)validatorError).getCntrNo();
					} else {
						orgKeyNo = ((CntrValidatorError)validatorError).getStowage();
					}
					
					// The first error seen for a key is kept, so after sorting, two errors for the
					// same container and message leave only the earlier one.
					if(cntrValidatorErrorMap.containsKey(orgKeyNo + errorMsg)) {
						continue;
					}
				 
				cntrValidatorErrorMap.put(orgKeyNo + errorMsg, validatorError);

		    }
		    
		    // The dialog list is built in the map's key iteration order.
		    List<CntrValidatorError> cntrValidatorErrorList = new ArrayList<CntrValidatorError>();
            Iterator<String> iter = cntrValidatorErrorMap.keySet().iterator();
            while(iter.hasNext()){
            	String key = iter.next();
            	cntrValidatorErrorList.add((CntrValidatorError) cntrValidatorErrorMap.get(key));
            }
		            
		    // The dialog gets the view's shell, grid viewer and error dialog mode along with the
		    // reduced list.
		    DocumentErrorListDialog documentErrorListDialog = new DocumentErrorListDialog( view.getSite().getShell() , cntrValidatorErrorList, view.getTGridViewer(), view.getErrorDialogMode());
		    documentErrorListDialog.open();
		}
	}

    

}
