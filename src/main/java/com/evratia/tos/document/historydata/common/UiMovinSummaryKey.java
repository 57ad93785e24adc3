/*
 * Declares no fields or methods; it only fixes the serialVersionUID for the summaries built on it.
 */
package com.evratia.tos.document.historydata.common;

import java.io.Serializable;

/**
 * Base of the UI summary of MOVINS history; UiMovinSummary adds the averages. Serializable so the
 * summaries can be handed over from the server.
 */
public class UiMovinSummaryKey implements Serializable {

    private static final long serialVersionUID = 1L;
}
