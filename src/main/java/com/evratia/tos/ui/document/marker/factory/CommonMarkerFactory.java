/*
 * Supplies, under service id MK_COMMON, a marker that turns validation errors into one
 * comma-separated line of messages and writes it to standard output, leaving the view untouched.
 * Each distinct error code contributes once, using its configured message content, or the code
 * itself when that content is null or empty.
 */
package com.evratia.tos.ui.document.marker.factory;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.tos.ui.document.marker.Marker;
import com.evratia.tos.ui.document.marker.MarkerFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CommonMarkerFactory implements MarkerFactory {
	private static final String SVC_ID = "MK_COMMON";

	public String getServiceId() {

		return SVC_ID;
	}

	public Marker createMarker() {
	
		return new MarkerImpl();
	}
	
	class MarkerImpl implements Marker {

		@Override
		public void mark(List<? extends ShipValidatorError> validatorErrors, BaseDocumentView view) {
			Map<String,String> errorCodeMap = new HashMap<String, String>();
			
			
			String errorContent = "";
			// Collect one message per distinct error code, falling back to the code itself
			for(ShipValidatorError validatorError : validatorErrors) {
				
				if(errorCodeMap.containsKey(validatorError.getErrorCode())==false){
					
					errorContent = ConfigurationFileHandler.getInstance().getMessageDomain(validatorError.getErrorCode()).getMsgContent();
					
					
					if(errorContent == null || "".equals(errorContent) ) errorContent = validatorError.getErrorCode();
					errorCodeMap.put(validatorError.getErrorCode(), errorContent);
				}

			}
			
			StringBuffer sb = new StringBuffer();
			
			String del = "";
			Iterator<String> errorIterator = errorCodeMap.keySet().iterator();
			while(errorIterator.hasNext()){
				String errorCode = errorIterator.next();
				sb.append(del).append(errorCodeMap.get(errorCode));
				del = ", ";
			}
			
			// Entries follow HashMap key order, so two codes with messages "A" and "B" may print
			// as "CommonMarker >>> A, B" or in the reverse order.
			System.out.println("CommonMarker >>> " + sb);
		}
		
	}
	

}
