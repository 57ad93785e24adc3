/*
 * Entry point that BaseDocumentView looks up as a service on first use, to apply ship validation
 * errors to that view.
 */
package com.evratia.tos.ui.document.marker;

import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.ui.document.BaseDocumentView;

import java.util.List;

public interface MarkerManager {
	public void marker(List<? extends ShipValidatorError> shipValidationErrorDataList, BaseDocumentView baseDocumentView);
}
