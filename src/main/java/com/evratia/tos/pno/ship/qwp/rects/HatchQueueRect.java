/*
 * Holds a hatch's QueueRect children in order, with the hatch stored as the rect's name. It offers
 * indexed access, swapping, insertion, and filling of the first unassigned slot.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Color;

public class HatchQueueRect extends ActivityRect
{
    private static final Logger log = Logger.getLogger(HatchQueueRect.class);
	public HatchQueueRect(String hatch) 
	{
		super(hatch);
	}
	
	public HatchQueueRect(String hatch, Color foregroundColor, Color backgroundColor, Color lineColor)
	{
		super(hatch, foregroundColor, backgroundColor, lineColor);
	}
	
	public String getHatch()
	{
		return getName();
	}
	
	public void setHatch(String hatch)
	{
		setName(hatch);
	}
	public QueueRect getQueueRect(int i)
	{
		return (QueueRect)getChild(i);
	}
	
	public void setQueueRect(int i,QueueRect queueRect)
	{
		setChild(i, queueRect);
		
	}
    /*
     * 여기서 말하는 인덱스란 Queue size() 내에서의 sequence가 아닌 QueueRect가 속한
     * hatchQueueRect의 자식들을 일컫는다.
     */
	public void exchangeIndex(QueueRect formerQ, QueueRect latterQ)
	{
			// Both positions are read before either write, so the two queues trade places.
			int formerIndex = formerQ.indexInHatchQueueRect();
			int latterIndex = latterQ.indexInHatchQueueRect();
    		setQueueRect(formerIndex, latterQ);
    		setQueueRect(latterIndex, formerQ);
			           				
	}
	

	
	public void insertQueueAndSort(int index, QueueRect queue)
	{
		try
		{
			addQueue(index, queue);
		}
		catch(Exception e)
		{
			// Errors are logged and not rethrown.
			log.error(e);
		}
	}

	private void addQueue(int index, QueueRect queueRect)
	{
		// An index at or beyond the child count appends instead; the parent is set in both cases.
		if( index < getChildren().size())
		{
			getChildren().add(index, queueRect);
		}
		else
			add(queueRect);
		queueRect.setParent(this);
	}
	//Q를 할당할때 마지막 할당Q 다음부터 넣는다.
	public void addAfterLastAssinedQ(QueueRect queue)
	{
		// Replaces the first child whose isAssigned() is false, and the replaced queue leaves the
		// list. Nothing happens when every child is assigned or there are no children.
		if(getChildren().size() == 0) return;
		for(int i = 0; i < getChildren().size(); i++)
		{
			if(!((QueueRect)getChildren().get(i)).isAssigned())
			{
				setQueueRect(i, queue);
				break;
			}
		}
	}
}
