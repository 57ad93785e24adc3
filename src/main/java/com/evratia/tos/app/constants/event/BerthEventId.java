/*
 * Declares no members, so there are no berth event ids to reference yet.
 */
package com.evratia.tos.app.constants.event;

public class BerthEventId {

}
