/*
 * Supplies a TimerTask with its start delay and repeat period, which ReferenceListener hands to a
 * fixed-rate Timer as milliseconds, and holds event listeners.
 */
package com.evratia.tos.ui.core.scheduler;

import java.util.EventListener;
import java.util.TimerTask;

public interface IOpusTaskFactory {

	public int getDelay();
	public void setDelay(int delay);
	
	public int getPeriod();
	public void setPeriod(int period);
	
	public TimerTask getTimerTask();
	
	public void addListener(EventListener eventListener);
	public void removeListener(EventListener eventListener);
	
}
