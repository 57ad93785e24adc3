/*
 * Measures elapsed milliseconds and the change in used heap between start() and stop(), optionally
 * requesting garbage collection before each heap reading; msg() formats both, and the results are
 * meaningful only after start() then stop().
 */
package com.evratia.tos.ui.document.logic;

import java.util.Date;

/**
 * Simple stopwatch measuring elapsed time and used heap memory between start() and stop().
 */
public class SW {
	private boolean doGc = false;

	private String name = "XX";
	private long startTime = 0;
	private long endTime = 0;
	private long startUsedMem = 0;
	private long endUsedMem = 0;
	
	public SW(){
		
	}
	
	public SW(boolean doGc){
		this.doGc = doGc;
	}
	
	public SW(String name, boolean doGc){
		this.name = name;
		this.doGc = doGc;
	}
	
	public SW(String name){
		this.name = name;
	}
	
	public void start(){
		gc();
		startUsedMem = usedM();
		startTime = System.currentTimeMillis();
	}
	
	/**
	 * Time is read before the optional collection, so its cost stays out of the duration.
	 */
	public void stop(){
		endTime = System.currentTimeMillis();
		gc();
		endUsedMem = usedM();
	}
	
	public String msg(){
		String startEnd = new Date(startTime) + " ~ " + new Date(endTime);
		String duration = "Duration : " + (endTime - startTime) + " ms, ("+startEnd+")";
		// If the heap shrank, the gap is negative; 2048 bytes more reads as 2.0 Kbyte.
		String mem = "Memory Gap: " + (((double)(endUsedMem - startUsedMem))/1024) + " Kbyte";
		return "["+name+"]\n" + duration + "\n" + mem;
	}
	
	public String memUsed(){
		return "Memory Gap: " + (((double)(endUsedMem - startUsedMem))/1024) + " Kbyte";
	}
	
	/**
	 * Overwrites endTime, so a later msg() reports this split instead of the stop() time.
	 */
	public String duration(){
		endTime = System.currentTimeMillis();
		return "Duration : " + (endTime - startTime) + " ms";
	}
	
	private void gc(){
		if(!doGc) return;

		Runtime.getRuntime().gc();
	}
	
	private long usedM(){
		return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
	}
}
