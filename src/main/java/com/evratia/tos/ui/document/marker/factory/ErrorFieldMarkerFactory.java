/*
 * Supplies, under service id MK_ERROR_FIELD, a marker that colours cells in the view's grid for
 * container validation errors. The grid input is treated as a list of BaseDocumentUo rows. Each
 * CntrValidatorError is matched to rows by container number, and its "property" attribute picks
 * the column to mark. The grid is refreshed once at the end.
 */
package com.evratia.tos.ui.document.marker.factory;

import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.ui.document.BaseDocumentUo;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.tos.ui.document.marker.Marker;
import com.evratia.tos.ui.document.marker.MarkerFactory;
import com.evratia.util.NullChecker;

import java.util.List;

public class ErrorFieldMarkerFactory implements MarkerFactory {

	private static final String SVC_ID = "MK_ERROR_FIELD";
	
	public String getServiceId() {

		return SVC_ID;
	}

	public Marker createMarker() {
		return new MarkerImpl();
	}

	class MarkerImpl implements Marker {
		public void mark(List<? extends ShipValidatorError> validatorErrors,
				BaseDocumentView view) {
            errorFieldMark(validatorErrors,view);
		}


        /**
         * Highlights the erroneous field of each grid row whose container number
         * matches a container validation error, then refreshes the grid.
         */		
		private void errorFieldMark(List<? extends ShipValidatorError> validatorErrors,
				BaseDocumentView view) {
		    
		    
		    // Nothing is marked when the view has no grid viewer or the viewer has no input yet.
		    if ( view.getTGridViewer() == null ){
                return ;
            }
            if(view.getTGridViewer().getInput()==null)return;
		    
		    String contNo = "";
		    
		    
            @SuppressWarnings("unchecked")
            List<BaseDocumentUo> baseDocumentUos  = (List<BaseDocumentUo>) view.getTGridViewer().getInput();
            
            for(ShipValidatorError vvdValidatorError : validatorErrors) {
                
                // Only container errors carry a container number to match, so other error types
                // are passed over.
                if(vvdValidatorError instanceof CntrValidatorError == false)
                    continue;
            
            		    
                for(BaseDocumentUo baseDocumentUo:baseDocumentUos){
                	contNo = baseDocumentUo.getCntrNo();
                    
                    // Rows or errors without a container number never match.
                    if (NullChecker.isNullOrEmpty(contNo) || NullChecker.isNullOrEmpty(((CntrValidatorError) vvdValidatorError).getCntrNo())) continue;
                    
				    if(((CntrValidatorError) vvdValidatorError).getCntrNo().equals(contNo)) {
			            // An error without a "property" attribute gives no column to mark and is
			            // skipped for that row.
			            if(vvdValidatorError.getAttributes().containsKey("property")==false) continue;
			            // Container number errors use CNTRNO:66FFFF; any other property is
			            // upper-cased and gets FF80FF, so "stowage" becomes "STOWAGE:FF80FF". A
			            // later matching error for the same row calls setErrorHandling again with
			            // its own value.
			            if("cntrNo".equals(vvdValidatorError.getAttributes().get("property"))){
			                baseDocumentUo.setErrorHandling("CNTRNO" + ":66FFFF");
			            }else{		                
			            	baseDocumentUo.setErrorHandling(((String)vvdValidatorError.getAttributes().get("property")).toUpperCase() + ":FF80FF");
			            }			            
				    }
				}
			}
            // Refreshes once after all rows are updated so the new error handling values are
            // drawn.
            view.getTGridViewer().refresh(); 
        }
	}
}
