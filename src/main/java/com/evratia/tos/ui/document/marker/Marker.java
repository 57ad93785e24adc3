/*
 * Contract for applying a list of ship validation errors to a given document view.
 */
package com.evratia.tos.ui.document.marker;

import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.ui.document.BaseDocumentView;

import java.util.List;

// Validation 결과 처리를 위한 마커
public interface Marker {
	public void mark(List<?extends ShipValidatorError> shipValidationErrorDataList, BaseDocumentView baseDocumentView); 
}
