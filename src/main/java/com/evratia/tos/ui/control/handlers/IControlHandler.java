/*
 * Defines one operation that opens an Eclipse view identified by a name string.
 */
package com.evratia.tos.ui.control.handlers;

import org.eclipse.ui.IViewPart;

public interface IControlHandler {
  /**
   * Returns the opened workbench view part to the caller.
   */
  IViewPart openYardJobManager(String name);
}
