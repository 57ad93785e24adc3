/*
 * Loads four chart icons from the plugin's icons folder on first request and keeps each Image in a
 * static field, so later calls return the same instance instead of loading again.
 */
package com.evratia.tos.pno.rgf;

import com.evratia.swt.designer.ResourceManager;

import org.eclipse.swt.graphics.Image;

public class CImage 
{
	private static Image loadingArrow;

	private static Image dischargingArrow;
	
	private static Image twinQueue;

	private static Image tandemQueue;
		
	public static Image getLoadingArrow()
	{
		// The null check is the only cache guard: if getPluginImage yields null, the next call
		// tries the load again; the other three getters follow the same pattern.
		if (loadingArrow == null)
		{
			loadingArrow = ResourceManager.getPluginImage("icons/ship/gcchart/LoadingArrow.png");
		}
		
		return loadingArrow;
	}
	
	public static Image getDischargingArrow()
	{
		if (dischargingArrow == null)
		{
			dischargingArrow = ResourceManager.getPluginImage("icons/ship/gcchart/DischargingArrow.png");
		}
		
		return dischargingArrow;
	}
	
	public static Image getTwinQueue()
	{
		if (twinQueue == null)
		{
			twinQueue = ResourceManager.getPluginImage("icons/ship/gcchart/TwinQueue.png");
		}
		
		return twinQueue;
	}
	
	public static Image getTandemQueue()
	{
		if (tandemQueue == null)
		{
			tandemQueue = ResourceManager.getPluginImage("icons/ship/gcchart/TandemQueue.png");
		}
		
		return tandemQueue;
	}
}
