/*
 * Declares how to open the queue view for one vessel voyage at a terminal, in a given mode.
 */
package com.evratia.tos.cwp.ui.handlers;

public interface IVesselQueueViewHandler {

    public abstract void openView(String vesselName, String voyageCode,
                                  String terminal, String viewMode);

}
