/*
 * Holds one vessel call for drawing on a berth chart, on the LayoutNode base: vessel, voyage,
 * alongSide, outService, status and confirm strings, integer stern, length, bridge and start
 * positions, an int array, berth and departure times, fore and aft bitts, a change flag, its
 * voyage domain, bitt code rows, a lane color and a meter scale. Every accessor reads or writes a
 * field directly, so objects, arrays and lists are shared with the caller rather than copied.
 */
package com.evratia.graphic.gef.model.berth;

import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.tos.dto.berth.model.BerthBittCodeDomain;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.swt.graphics.Color;

public class VesselModel extends LayoutNode
{
	private String vessel;
	private String voyage;
	private String alongSide;
	private String outService;
	private String status;
	private String confirm;
	/**
	 * The stern, vesselLength, brdgPos and startPos fields start at 0 until set; no accessor
	 * checks their range or sign.
	 */
	private int stern;
	private int vesselLength;
	/**
	 * Null until setDlsVan is called; the array is held by reference.
	 */
	private int[] dlsVan;
	private int brdgPos;
	private int startPos;
	
	private String berthTime;
	private String departureTime;   
    /**
     * Starts false and changes only through setChange.
     */
    private boolean isChange = false;
	
	private String[] foreAftBitt;
	private BerthVoyageDomain domain;
	/**
	 * Held by reference; getBittAry returns the same list, or null before any set.
	 */
	private ArrayList<BerthBittCodeDomain> bittAry;
	/**
	 * The model only holds this SWT Color reference; it neither creates nor disposes it, so that
	 * is left to the code that supplies it.
	 */
	private Color laneBColor;
	/**
	 * Defaults to 0.0 until setScaleMeterUnit is called.
	 */
	private double scaleMeterUnit;
	private ArrayList<Integer> bittList;
	/**
	 * Maps are stored by reference; as in the bitt model, the String values of intervalBittMap
	 * match the String key type of intervalBittNameMap.
	 */
	private HashMap<Integer, String> intervalBittMap;
	private HashMap<String, String> intervalBittNameMap;
	
	public String getVessel()
	{
		return vessel;
	}
	
	public String getVoyage()
	{
		return voyage;
	}

	public void setVessel(String vessel)
	{
		this.vessel = vessel;
	}
	
	public void setVoyage(String voyage)
	{
		this.voyage = voyage;
	}

	public String getAlongSide()
	{
		return alongSide;
	}

	public void setAlongSide(String alongSide)
	{
		this.alongSide = alongSide;
	}
	
	public BerthVoyageDomain getDomain()
    {
        return domain;
    }

    public void setDomain(BerthVoyageDomain domain)
    {
        this.domain = domain;
    }

    public int getVesselLength()
	{
		return vesselLength;
	}

	public void setVesselLength(int vesselLength)
	{
		this.vesselLength = vesselLength;
	}
	
	public String getOutService()
	{
		return outService;
	}

	public void setOutService(String outService)
	{
		this.outService = outService;
	}
	
	public int getStern()
	{
		return stern;
	}

	public void setStern(int stern)
	{
		this.stern = stern;
	}

	public int[] getDlsVan()
	{
		return dlsVan;
	}

	public void setDlsVan(int[] dlsVan)
	{
		this.dlsVan = dlsVan;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public int getBrdgPos()
	{
		return brdgPos;
	}

	public void setBrdgPos(int brdgPos)
	{
		this.brdgPos = brdgPos;
	}

	public String getConfirm()
	{
		return confirm;
	}

	public void setConfirm(String confirm)
	{
		this.confirm = confirm;
	}

	public ArrayList<BerthBittCodeDomain> getBittAry()
	{
		return bittAry;
	}

	public void setBittAry(ArrayList<BerthBittCodeDomain> bittAry)
	{
		this.bittAry = bittAry;
	}

	public int getStartPos()
	{
		return startPos;
	}

	public void setStartPos(int startPos)
	{
		this.startPos = startPos;
	}

    public String getBerthTime() {
        return berthTime;
    }

    public void setBerthTime(String berthTime) {
        this.berthTime = berthTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }
    
    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean isChange) {
        this.isChange = isChange;
    }

    public String[] getForeAftBitt() {
        return foreAftBitt;
    }

    public void setForeAftBitt(String[] foreAftBitt) {
        this.foreAftBitt = foreAftBitt;
    }

    public Color getLaneBColor() {
        return laneBColor;
    }

    public void setLaneBColor(Color laneBColor) {
        this.laneBColor = laneBColor;
    }

    public double getScaleMeterUnit() {
        return scaleMeterUnit;
    }

    public void setScaleMeterUnit(double scaleMeterUnit) {
        this.scaleMeterUnit = scaleMeterUnit;
    }

    /**
     * Stores the caller's list itself; the same holds for the two map setters below.
     */
    public void setBittList(ArrayList<Integer> bittList) {
        this.bittList = bittList;
    }

    public void setIntervalBittMap(HashMap<Integer, String> intervalBittMap) {
        this.intervalBittMap = intervalBittMap;
    }

    public void setIntervalBittNameMap(HashMap<String, String> intervalBittNameMap) {
        this.intervalBittNameMap = intervalBittNameMap;
    }

    
}
