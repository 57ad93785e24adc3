/*
 * Lists the three machine kinds QC, YC and ITV, with no behaviour.
 */
package com.evratia.tos.container;

/**
 * Machine Type
 * 
 * 
 */
public enum MachineType {

	QC, YC, ITV;

}
