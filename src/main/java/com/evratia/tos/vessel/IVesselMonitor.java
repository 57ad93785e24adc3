/*
 * Read-only query contract for a single voyage. Each method takes a VoyageID and returns one of
 * the following: per-machine locations, per-machine job counts, deck and hold job counts, or a
 * single Qlh or Pph summary object.
 */
package com.evratia.tos.vessel;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.vessel.model.DeckHoldJobQuantity;
import com.evratia.tos.vessel.model.Pph;
import com.evratia.tos.vessel.model.QcJobQuantity;
import com.evratia.tos.vessel.model.QcLocation;
import com.evratia.tos.vessel.model.Qlh;

import java.util.List;

/**
 * 선석(Machine) 관련 Service Interface
 *
 */
public interface IVesselMonitor {
	List<QcLocation> getQcLocations(VoyageID voyageid); // 보유기기 정보 조회
	
	List<QcJobQuantity> getQcJobStatusList(VoyageID voyageid); // 보유기기별 Job 현황조회
	
	List<DeckHoldJobQuantity> getDeckHoldJobQuantity(VoyageID voyageid); // 장치현황조회 상단
	
	Qlh getQhl(VoyageID voyageid);
	Pph getPph(VoyageID voyageid);
 }
