/*
 * Serializable data bean for one step of a job: its order, id, machine, place, entry direction,
 * location and state. Each field is read and written only through plain accessors, with no checks,
 * defaults beyond field initializers, or derived values.
 */
package com.evratia.tos.control.operation.model.job;

import com.evratia.tos.control.operation.model.CommonInfo;
import com.evratia.tos.control.operation.model.location.Location;
import com.evratia.tos.control.operation.model.location.Place;
import com.evratia.tos.control.operation.model.machine.Machine;

import java.io.Serializable;

/**
 * 태스크를 기술한 모델
 */

public class Task extends CommonInfo implements Serializable {

	private static final long serialVersionUID = 4422325870105619148L;

	private int seq; // 태스크의 순서
	private long taskId; // 해당 태스크 id
	/**
	 * Kept apart from status: setting status to COMPLETED does not change this flag, and setting
	 * the flag does not change status.
	 */
	private boolean isCompleted; // 태스크의 성공 여부
	/**
	 * Starts as a fresh Machine, so getMchn returns non-null until setMchn is given null; place,
	 * taskLoc and status start null instead.
	 */
	private Machine mchn = new Machine(); // 해당 태스크의 장비
	/**
	 * Defaults to 0 when never set, like taskId and seq.
	 */
	private long parallelTaskId; // 병렬적으로 작업 가능한 태스크의 id
	private Place place; // fore, after, center ...
	private String entryDrct; // 출입 방향
	/**
	 * Likewise independent of a PAUSE status; callers that read both must update both.
	 */
	private boolean isPaused; // 해당 장비의 일시 중지의 여부
	private Location taskLoc; // 해당 태스크의 위치	
	private TaskStatus status; //태스크의 현재 상태 
	
	
	public int getSeq() {
		return seq;
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
	public long getTaskId() {
		return taskId;
	}
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}
	public boolean isCompleted() {
		return isCompleted;
	}
	public void setCompleted(boolean isCompleted) {
		this.isCompleted = isCompleted;
	}
	public Machine getMchn() {
		return mchn;
	}
	public void setMchn(Machine mchn) {
		this.mchn = mchn;
	}
	public long getParallelTaskId() {
		return parallelTaskId;
	}
	public void setParallelTaskId(long parallelTaskId) {
		this.parallelTaskId = parallelTaskId;
	}
	public Place getPlace() {
		return place;
	}
	public void setPlace(Place place) {
		this.place = place;
	}
	public String getEntryDrct() {
		return entryDrct;
	}
	public void setEntryDrct(String entryDrct) {
		this.entryDrct = entryDrct;
	}
	public boolean isPaused() {
		return isPaused;
	}
	public void setPaused(boolean isPaused) {
		this.isPaused = isPaused;
	}
	public Location getTaskLoc() {
		return taskLoc;
	}
	public void setTaskLoc(Location taskLoc) {
		this.taskLoc = taskLoc;
	}
	public TaskStatus getStatus() {
		return status;
	}
	public void setStatus(TaskStatus status) {
		this.status = status;
	}
	
	
	
	
}
