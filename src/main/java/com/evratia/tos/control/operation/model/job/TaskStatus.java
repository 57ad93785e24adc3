/*
 * Four task states, each paired with a display label returned by getText.
 */
package com.evratia.tos.control.operation.model.job;

public enum TaskStatus{
	COMPLETED("Completed"), ACTIVE("Active"), PAUSE("Pause"), IN_PROGRESS("In Progress");
	
	private String text = "";
	
	private TaskStatus (String text){
		this.text = text;
	}
	
	public String getText(){
		return this.text;
	}
	
};
