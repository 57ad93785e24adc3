/*
 * Checks on yard block definitions for a location and a transfer-point direction: whether a row
 * allows movement, whether forward traveling or two-way vehicle traffic applies under a
 * heavy-damage flag, plus listing driving-lane slots and no-work boundaries for a bay.
 */
package com.evratia.tos.yard.define;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.yard.define.properties.TransferPoint;
import com.evratia.tos.yard.model.DrivingLaneSlot;

import java.util.List;

public interface IYardDefineHelper {
	
	//검출처리
	public boolean isMovingAvailableRow(Location loc, TransferPoint direction);
	
	public boolean isForwadTravelingDefine(Location loc, TransferPoint direction, boolean isStopHeavyDamage);
	
	public boolean is2wayBlock4Vehicle(Location loc, TransferPoint direction, boolean isStopHeavyDamage);
	public List<DrivingLaneSlot> drinvingLaneSlots(Location block);
	
	public List<Boundary> getNoWorkAreas(Location searchBay);
}
