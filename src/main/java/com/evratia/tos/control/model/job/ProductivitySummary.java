package com.evratia.tos.control.model.job;

import java.io.Serializable;

/**
 * <p>
 * operation - control layer of Operation package
 * <pre>
 *      Process ProductivitySummary data in Job Controller
 * </pre>
 *
 * @see Serializable
 */
public class ProductivitySummary implements Serializable
{
	/**
	 * Productivity figures for one QC. Target and current are rates, and currentMoves is the count
	 * of moves made.
	 */
	private static final long serialVersionUID = -370241366035343471L;
	
	/**P: 목표*/
	private double target = 0;
	/**P: QC 현재 생산성*/
	private double current = 0;
	/**W: QC 현재 무브 카운트*/
	private double currentMoves;
	/**알람*/
	private String alram;
	/**작업 큐*/
	private String workingQueue;
	/**ECT*/
	private String ect;
	/**장기적인 Qc 상태*/
	private boolean isLongQc;

	public double getTarget()
	{
		return target;
	}
	public void setTarget(double target)
	{
		this.target = target;
	}
	public double getCurrent()
	{
		return current;
	}
	public void setCurrent(double current)
	{
		this.current = current;
	}
	public double getCurrentMoves()
	{
		return currentMoves;
	}
	public void setCurrentMoves(double currentMoves)
	{
		this.currentMoves = currentMoves;
	}
	public String getAlram()
	{
		return alram;
	}
	public void setAlram(String alram)
	{
		this.alram = alram;
	}
	public String getWorkingQueue()
	{
		return workingQueue;
	}
	public void setWorkingQueue(String workingQueue)
	{
		this.workingQueue = workingQueue;
	}
	public String getEct()
	{
		return ect;
	}
	public void setEct(String ect)
	{
		this.ect = ect;
	}
	/**
	 * Follows the boolean bean naming, so the property reads as longQc through isLongQc and
	 * setLongQc.
	 */
	public boolean isLongQc()
	{
		return isLongQc;
	}
	public void setLongQc(boolean isLongQc)
	{
		this.isLongQc = isLongQc;
	}

}
