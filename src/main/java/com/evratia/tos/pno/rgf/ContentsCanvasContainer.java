/*
 * Base for activity rectangles that draw onto one SWT canvas through center, left and right frames
 * set by subclasses. Subclasses supply drawing, shortcut setup and refresh. This class keeps the
 * event listeners and open mode, and passes vertical and zoom rates two levels down its children,
 * reaching each direct child after that child's own children.
 */
package com.evratia.tos.pno.rgf;

import com.evratia.tos.pno.rgf.event.VEventListener;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import java.util.ArrayList;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Canvas;

public abstract class ContentsCanvasContainer extends ActivityRect implements VerticalZoomable
{
    
    protected Canvas canvas;

    protected VFrame centerFrame;
    protected VFrame leftSideFrame;
    protected VFrame rightSideFrame;

    //event listerner 가 지원 되어야 함.
    protected ArrayList<VEventListener> eventListeners;

    protected final int borderGap = 0;
    
    /**
     * Stays null unless the two-argument constructor or setOpenMode sets it.
     */
    protected String openMode;    
      
    public ContentsCanvasContainer(Canvas canvas)
    {
        this.canvas = canvas;
    }
    
    public ContentsCanvasContainer(Canvas canvas, String openMode)
    {
        this.canvas = canvas;
        this.openMode = openMode;
    }
    
    public abstract void draw(GC tempGC);
    
    
    protected abstract void setShortKeyToArea();
    
    public abstract void refreshCanvasContainer();

    public Canvas getCanvas() {
		return canvas;
	}

	public void addEventListener(VEventListener listener)
    {
        // The list is created on the first add, so until then eventListeners and getEventListeners
        // are null.
        if (eventListeners == null)
        {
            eventListeners = new ArrayList<VEventListener>();
        }
        
        eventListeners.add(listener);
    }
    
    /**
     * @return Returns the event.
     */
    public VEventListener getEventListener(int index)
    {
        // Throws if no listener has been added yet, since the list is still null, or if index is
        // out of range.
        return eventListeners.get(index);
    }
    
    public VEventListener getEventListener(Object object)
    {
        if (eventListeners != null)
        {
            for(int i = 0; i < eventListeners.size(); i++)
            {
                // Compares each listener's Class with the argument, so callers must pass a Class
                // object; the first exact match wins and subclasses do not match.
                if((eventListeners.get(i)).getClass().equals(object))
                    return eventListeners.get(i);
            }
            return null;
        }
        else
        	return null;
    }

    public VFrame getCenterFrame() {
		return centerFrame;
	}
    
    public VFrame getLeftSideFrame() {
		return leftSideFrame;
	}

	public VFrame getRightSideFrame() {
		return rightSideFrame;
	}

	public ArrayList<VEventListener> getEventListeners() {
		return eventListeners;
	}

	/**
     * @param eventListeners The event listeners to set.
     */
    public void setVEventListeners(ArrayList<VEventListener> eventListeners) {
		this.eventListeners = eventListeners;
	}

	public int getBorderGap()
    {
        return borderGap;
    }
    
    @Override
    public void setVerticalDrawRate(double rate)
    {
        // Grandchildren get the rate only when they implement VerticalZoomable, but each direct
        // child is cast without a check, so every direct child must implement it or a
        // ClassCastException stops the loop.
        for(int i = 0; i < getChildren().size(); i++)
        {
        	for(int j = 0; j < getChild(i).getChildren().size(); j++)
            {
        		if (getChild(i).getChild(j) instanceof VerticalZoomable)
                {
        			VerticalZoomable zoomable = (VerticalZoomable)getChild(i).getChild(j);
        			zoomable.setVerticalDrawRate(rate);
        		}
    		}
        	
            ((VerticalZoomable)getChild(i)).setVerticalDrawRate(rate);
        }
    }
    
    public void setZoomDrawRate(double rate)
    {
        // Same walk for Zoomable; this class does not itself implement Zoomable, so this method is
        // not an interface override.
        for(int i = 0; i < getChildren().size(); i++)
        {
        	for(int j = 0; j < getChild(i).getChildren().size(); j++)
            {
        		if (getChild(i).getChild(j) instanceof Zoomable)
                {
        			Zoomable zoomable = (Zoomable)getChild(i).getChild(j);
        			zoomable.setZoomDrawRate(rate);
        		}
    		}
        	
            ((Zoomable)getChild(i)).setZoomDrawRate(rate);
        }
    }

	public String getOpenMode() {
		return openMode;
	}

	public void setOpenMode(String openMode) {
		this.openMode = openMode;
	}
}
