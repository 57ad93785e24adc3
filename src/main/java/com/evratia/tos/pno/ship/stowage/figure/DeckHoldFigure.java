/*
 * Holds the attributes of one deck or hold section of a bay: the deck-or-hold flag, actual and
 * planned quantities, hatch number, maximum sequence and a map of hatch clearance figures keyed by
 * string. It is a draw2d figure that paints nothing itself, and its children are read back as
 * ActivityFigure through a cast.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Graphics;

public class DeckHoldFigure extends ActivityFigure {
    private static final Logger log = Logger.getLogger(DeckHoldFigure.class);
    private String deckOrHold;
    private int maxSeq;
    private int quantity;
    private int planQty;
    private String hatchNo;

    private HashMap<String, HatchClearanceFigure> clearanceMap;

    
	public DeckHoldFigure() {
		super();
		setOpaque(true);
	}


	public void paintFigure(Graphics g) {
	}

	public void setDeckOrHold(String deckOrHold) {
		this.deckOrHold = deckOrHold;
	}

	public String getDeckOrHold() {
		return deckOrHold;
	}

	public int getMaxSeq() {
	    // An unset or zero maxSeq is stored as 1 and returned, so callers get at least 1 unless a
	    // negative value was set.
	    if (maxSeq == 0)
	        maxSeq = 1;
    	return maxSeq;
    }

    public void setMaxSeq(int maxSeq) {
    	this.maxSeq = maxSeq;
    }

    public int getQuantity() {
        return quantity;
    }
    
    public int getPlanQty() {
        return planQty;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setPlanQty(int planQty) {
        this.planQty = planQty;
    }
    
    public String getHatchNo() {
        return hatchNo;
    }

    public void setHatchNo(String hatchNo) {
        this.hatchNo = hatchNo;
    }

    public HashMap<String, HatchClearanceFigure> getClearanceMap() {
        // The map is created on the first call and the same instance is returned after that, so
        // callers never receive null.
        if (clearanceMap == null)
            clearanceMap = new HashMap<String, HatchClearanceFigure>();
        return clearanceMap;
    }
    
    /**
     * The cast is unchecked, so reading a child that is not an ActivityFigure throws
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
	public List<ActivityFigure> getChildren(){
    	return (List<ActivityFigure>)super.getChildren();
    }    
}
