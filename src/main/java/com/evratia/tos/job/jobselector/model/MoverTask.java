/*
 * Pairs a Mover with its TaskOrder list. currentTasks is a separate list that stays null until
 * setCurrentTasks is called.
 */
package com.evratia.tos.job.jobselector.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MoverTask implements Serializable {

	private static final long serialVersionUID = 9078914028797119579L;

	private Mover mover;
	
	private List<TaskOrder> moverTasks;
	
	private List<TaskOrder> currentTasks;
	
	public MoverTask(Mover mover, List<TaskOrder> moverTasks) {
		super();
		this.mover = mover;
		this.moverTasks = moverTasks;
	}
	
	public List<TaskOrder> getMoverTasks() {
		return moverTasks;
	}

	public void setMoverTasks(List<TaskOrder> moverTasks) {
		this.moverTasks = moverTasks;
	}

	public Mover getMover() {
		return mover;
	}

	public void setMover(Mover mover) {
		this.mover = mover;
	}

	public List<TaskOrder> getCurrentTasks() {
		return currentTasks;
	}

	public void setCurrentTasks(List<TaskOrder> currentTasks) {
		this.currentTasks = currentTasks;
	}

	public List<TaskOrder> copyMoverTasks() {
		
		// Makes a shallow copy: a new list holding the same TaskOrder objects. moverTasks must be
		// a non-null ArrayList at runtime, or the cast or the call throws.
		return (List<TaskOrder>)((ArrayList<TaskOrder>)this.moverTasks).clone();
	}
}
