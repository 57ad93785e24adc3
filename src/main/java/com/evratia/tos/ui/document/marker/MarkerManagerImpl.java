/*
 * Groups a batch of validation errors by marker id, then finds the registered MarkerFactory for
 * each id and has a newly created marker mark that group on the view. Groups keep the order in
 * which their ids first appear, so markers run in that order, and an error naming several ids is
 * shown by each of them. An id with no registered factory is logged and skipped without affecting
 * the others.
 */
package com.evratia.tos.ui.document.marker;

import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.document.BaseDocumentView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Hands each validation error to the markers named by its marker ids (e.g. "MK_ERROR_DIALOG"); the
 * markers come from the MarkerFactory services registered under those service ids. An error that
 * names no marker is shown by the error list dialog when it is a container error and by the
 * message box otherwise.
 */
public class MarkerManagerImpl implements MarkerManager {

	private static final Logger log = Logger.getLogger(MarkerManagerImpl.class);

	private static final String DEFAULT_CNTR_MARKER = "MK_ERROR_DIALOG";
	private static final String DEFAULT_SHIP_MARKER = "MK_MSG_BOX";

	@Override
	public void marker(List<? extends ShipValidatorError> shipValidationErrorDataList, BaseDocumentView baseDocumentView) {
		// A null or empty list returns before any service lookup.
		if (shipValidationErrorDataList == null || shipValidationErrorDataList.isEmpty()) {
			return;
		}

		// Errors grouped by marker id, in the order the ids first appear.
		Map<String, List<ShipValidatorError>> errorsByMarker = new LinkedHashMap<String, List<ShipValidatorError>>();
		for (ShipValidatorError error : shipValidationErrorDataList) {
			List<String> markerIds = error.getMarkerIds();
			// getMarkerIds must not be null; when it is empty the default id is used and the loop
			// below runs zero times.
			if (markerIds.isEmpty()) {
				addError(errorsByMarker, error instanceof CntrValidatorError ? DEFAULT_CNTR_MARKER : DEFAULT_SHIP_MARKER, error);
			}
			for (String markerId : markerIds) {
				addError(errorsByMarker, markerId, error);
			}
		}

		Map<String, MarkerFactory> factories = new LinkedHashMap<String, MarkerFactory>();
		for (MarkerFactory factory : OpusUIServiceFinder.getServices(MarkerFactory.class)) {
			// If two factories report the same service id, the later one returned by getServices
			// replaces the earlier.
			factories.put(factory.getServiceId(), factory);
		}

		for (Map.Entry<String, List<ShipValidatorError>> entry : errorsByMarker.entrySet()) {
			MarkerFactory factory = factories.get(entry.getKey());
			if (factory == null) {
				log.warn("no marker registered for " + entry.getKey());
				continue;
			}
			// Each call creates a new marker per group and hands it all errors for that id at
			// once.
			factory.createMarker().mark(entry.getValue(), baseDocumentView);
		}
	}

	private void addError(Map<String, List<ShipValidatorError>> errorsByMarker, String markerId, ShipValidatorError error) {
		if (!errorsByMarker.containsKey(markerId)) {
			errorsByMarker.put(markerId, new ArrayList<ShipValidatorError>());
		}
		errorsByMarker.get(markerId).add(error);
	}
}
