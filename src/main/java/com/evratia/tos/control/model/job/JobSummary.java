package com.evratia.tos.control.model.job;

import java.io.Serializable;

/**
 * <p>
 * operation - control layer of Operation package
 * <pre>
 *      Process Job Summary data in Job Controller
 * </pre>
 *
 * @see Serializable
 */
public class JobSummary implements Serializable{
    /**
     * Job counts for one QC. Moves and the single, twin and tandem remainders are double, so they
     * can hold fractional values. The 20, 40 and 45 size remainders are whole numbers.
     */
    private static final long serialVersionUID = -313421375235340736L;
    
    /** the total of job size */
    private int total = 0;
    /** the completed of job count */
    private int completed = 0;
    /** moves count */
    private double moves = 0;
    /** current moves count */
    private double currentMoves = 0;
    /** remain  count of single */
    private double remainSingle = 0;
    /** remain  count of twin */
    private double remainTwin = 0;
    /** remain  count of tandem */
    private double remainTandom = 0;
    /** remain  count of 20 */
    private int remain20 = 0;
    /** remain  count of 40 */
    private int remain40 = 0;
    /** remain  count of 45 */
    private int remain45 = 0;
    
	public int getTotal()
	{
		return total;
	}
	public void setTotal(int total)
	{
		this.total = total;
	}
	public int getCompleted()
	{
		return completed;
	}
	public void setCompleted(int completed)
	{
		this.completed = completed;
	}
	public double getMoves()
	{
		return moves;
	}
	public void setMoves(double moves)
	{
		this.moves = moves;
	}
	public double getCurrentMoves()
	{
		return currentMoves;
	}
	public void setCurrentMoves(double currentMoves)
	{
		this.currentMoves = currentMoves;
	}
	public double getRemainSingle()
	{
		return remainSingle;
	}
	public void setRemainSingle(double remainSingle)
	{
		this.remainSingle = remainSingle;
	}
	public double getRemainTwin()
	{
		return remainTwin;
	}
	public void setRemainTwin(double remainTwin)
	{
		this.remainTwin = remainTwin;
	}
	public double getRemainTandom()
	{
		return remainTandom;
	}
	public void setRemainTandom(double remainTandom)
	{
		this.remainTandom = remainTandom;
	}
	public int getRemain20()
	{
		return remain20;
	}
	public void setRemain20(int remain20)
	{
		this.remain20 = remain20;
	}
	public int getRemain40()
	{
		return remain40;
	}
	public void setRemain40(int remain40)
	{
		this.remain40 = remain40;
	}
	public int getRemain45()
	{
		return remain45;
	}
	public void setRemain45(int remain45)
	{
		this.remain45 = remain45;
	}
}
