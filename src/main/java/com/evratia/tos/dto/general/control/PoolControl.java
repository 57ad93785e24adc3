/*
 * Declares the pool operations: listing, adding, changing and removing pool codes, finding the
 * machines still in a pool, and reading and assigning crane and yard truck pools. Every call takes
 * or returns pool domain objects, so a change is described by one filled PoolCodeDomain or
 * PoolServiceDomain. The insert, update and delete calls return nothing.
 */
package com.evratia.tos.dto.general.control;

import com.evratia.tos.dto.general.model.PoolCodeDomain;
import com.evratia.tos.dto.general.model.PoolServiceDomain;

import java.util.ArrayList;

/**
 * Pool service: the pool codes, and the cranes and yard trucks assigned to the pools.
 */
public interface PoolControl {

	// Pool 코드
	public ArrayList<PoolCodeDomain> getListPoolCode();
	public ArrayList<PoolCodeDomain> getVesselPoolCodeList();
	public void insertPoolCode(PoolCodeDomain poolCodeDomain);
	public void updatePoolCode(PoolCodeDomain poolCodeDomain);
	public void deletePoolCode(PoolCodeDomain poolCodeDomain);

	/**
	 * The cranes and yard trucks still assigned to the pool.
	 */
	public ArrayList<PoolCodeDomain> getAssignedMachineByPool(PoolCodeDomain poolCodeDomain);

	// Crane Pool 할당
	public ArrayList<PoolServiceDomain> getListAssignedCranePool();
	public ArrayList<PoolServiceDomain> getAssignedCranePool(PoolServiceDomain poolServiceDomain);
	public void insertAllocCranePool(PoolServiceDomain poolServiceDomain);
	public void updateAllocCranePool(PoolServiceDomain poolServiceDomain);

	// YT Pool 할당
	public void updateAssignedYTPool(PoolServiceDomain poolServiceDomain);
}
