/*
 * Lists four plug states as bare constants with no attached behaviour.
 */
package com.evratia.tos.container;

/**
 * Plug Status
 * 
 * 
 */
public enum PlugStatus {

	PIM, POW, PIW, POC;

}
