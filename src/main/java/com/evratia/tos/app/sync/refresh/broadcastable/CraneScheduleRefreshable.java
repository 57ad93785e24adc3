/*
 * Single-method contract through which an implementer is handed a list of CraneScheduleDomain
 * records.
 */
package com.evratia.tos.app.sync.refresh.broadcastable;

import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;

import java.util.ArrayList;

public interface CraneScheduleRefreshable {
	public void broadcast_CraneSchedule(ArrayList<CraneScheduleDomain> result);
}
