package com.evratia.tos.control.operation.model.job;

/**
 * 입고, 출고 작업시 트랜잭션 유형
 */


public enum TransactionType {
	/**
	 * Constants are named Source to Destination; reordering changes ordinal values used by any
	 * ordinal-based storage.
	 */
	CarrierToCarrier,
	CarrierToGround, 
	CarrierToTransport, 
	GroundToCarrier, 
	TransportToCarrier, 
	TransportToYard, YardToTransport, 
	YardToYard
}
