/*
 * Supplies, under service id MK_MSG_BOX, a marker that shows all validation errors in one modal
 * error message box on the active workbench window. Errors are grouped by message text. Each group
 * collects the container list, stowage list and error object strings of its errors, and the groups
 * are then written out as text.
 */
package com.evratia.tos.ui.document.marker.factory;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.tos.ui.document.marker.Marker;
import com.evratia.tos.ui.document.marker.MarkerFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.PlatformUI;

/**
 * <pre>
 * 벨리데이션 에러 결과를 메시지 박스에 공통 표시
 * </pre>
 */
public class MsgBoxMarkerFactory implements MarkerFactory {

	private static final String SVC_ID = "MK_MSG_BOX";

	public String getServiceId() {
		return SVC_ID;
	}

	public Marker createMarker() {
		return new MarkerImpl();
	}
	
	class MarkerImpl implements Marker {
	    /**
	     * <pre>
	     * ValidatorError 결과를 모달창으로 생성하여 공통 표시
	     * </pre>
	     * @param validatorErrors      벨리데이션 결과값
	     * @param view                        표시할 화면
	     */
		public void mark(List<? extends ShipValidatorError> validatorErrors, BaseDocumentView view) {
		    // 메시지를 그룹핑하기 위한 Map 형성
            Map<String, List<String>> errorMap = new HashMap<String, List<String>>();
            String errorMsg = "";
            for (ShipValidatorError validatorError : validatorErrors) {
                // Uses the error's own message, or the content configured for its error code when
                // that is empty; this text is the grouping key.
                errorMsg = validatorError.getErrorMsg();
                if ( NullChecker.isNullOrEmpty(errorMsg) ){
    		    	errorMsg = ConfigurationFileHandler.getInstance().getMessageDomain(validatorError.getErrorCode()).getMsgContent();		    	    
    		    }
                String cntrNoList = "";
                // Optional attributes holding prepared lists of container or stowage numbers;
                // absent ones stay empty and add nothing.
                if ( validatorError.getAttributes().containsKey("cntrNoList") ){
                    cntrNoList = (String)validatorError.getAttributes().get("cntrNoList");
                }
                String stowageNoList = "";
                if ( validatorError.getAttributes().containsKey("stowageNoList") ){
                    stowageNoList = (String)validatorError.getAttributes().get("stowageNoList");
                }

                // A group is created for every message even when none of its errors carries detail
                // text, so the message itself is still shown.
                if ( errorMap.containsKey(errorMsg) == false ){
                    errorMap.put(errorMsg, new ArrayList<String>());
                }
                if ( NullChecker.isNullOrEmpty(cntrNoList) == false ){
                    errorMap.get(errorMsg).add(cntrNoList);
                }
                if ( NullChecker.isNullOrEmpty(stowageNoList) == false ){
                    errorMap.get(errorMsg).add(stowageNoList);
                }
                // The error object string, when present, is added as one more detail line.
                if ( NullChecker.isNullOrEmpty(validatorError.getErrorObj()) == false ){
                    errorMap.get(errorMsg).add(validatorError.getErrorObj());
                }
            }

            // 전체 메시지 생성
            StringBuffer sb = new StringBuffer();
            errorMsg = "";
            List<String> ls = null;
            Iterator<String> errorItr = errorMap.keySet().iterator();
            while(errorItr.hasNext()){
                errorMsg = errorItr.next();
                ls = errorMap.get(errorMsg);
                // Each group prints its detail lines first and its message last. Two errors with
                // message "M", one with cntrNoList "A,B" and one with error object "C", give
                // "A,B\nC\nM\n". Groups follow HashMap key order.
                for (String error : ls) {
                    sb.append(error).append("\n");
                }
                sb.append(errorMsg).append("\n");
            }
            // With no errors the box still opens, with empty text.
            MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), sb.toString(), "ERROR");
		}
	}
}
