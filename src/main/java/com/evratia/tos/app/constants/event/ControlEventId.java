/*
 * Declares no members, so there are no control event ids to reference.
 */
package com.evratia.tos.app.constants.event;

public class ControlEventId {

}
