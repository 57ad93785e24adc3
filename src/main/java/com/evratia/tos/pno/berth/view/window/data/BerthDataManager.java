/*
 * Shared loader that fetches berth chart data from two service beans, looked up once when the
 * instance is built. Each getter makes a fresh service call and nothing is cached;
 * getData_berthLength reuses the unfiltered berth list to find the quay length.
 */
package com.evratia.tos.pno.berth.view.window.data;

import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.ship.control.TerminalMonitoringControl;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Loads the data the berth charts are drawn from: the berths, their bitts, the quay cranes with
 * their coverage, the quay length and the vessel voyages of a period.
 */
public class BerthDataManager
{
	/**
	 * Created lazily by getInstance and kept, with its service references, for the rest of the
	 * run.
	 */
	private static BerthDataManager berthDataManager;

	private TerminalMonitoringControl terminalMonitoringService;
	private BerthVesselVoyageControl berthVesselVoyageService;

	private static final Logger log = Logger.getLogger(BerthDataManager.class);

	public BerthDataManager()
	{
		// The lookups run in the constructor, so the ContextFactory context must be ready before
		// the first getInstance call.
		terminalMonitoringService = (TerminalMonitoringControl)ContextFactory.getInstance().ctx.getBean("terminalMonitoringService");
		berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
	}

	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized BerthDataManager getInstance()
	{
		if(berthDataManager == null)
		{
			berthDataManager = new BerthDataManager();
		}
		return berthDataManager;
	}

	/**
	 * All berths of the terminal.
	 */
	public ArrayList<BerthVoyageDomain> getData_berthView()
	{
		return getData_berthView(new HashMap<String, Object>());
	}

	/**
	 * The berths of the group given under "berthGroup"; without it, all berths.
	 */
	public ArrayList<BerthVoyageDomain> getData_berthView(HashMap<String, Object> map)
	{
		BerthVoyageDomain param = new BerthVoyageDomain();
		// Only the "berthGroup" entry is read, and it must be a String; the map itself must be
		// non-null.
		if(map.get("berthGroup") != null)
		{
			param.setBrthGroup((String)map.get("berthGroup"));
		}
		return terminalMonitoringService.getListBerthView(param);
	}

	/**
	 * The bitts of all berths, with their number, name and position in metres.
	 */
	public ArrayList<BerthVoyageDomain> getData_berthBittView()
	{
		return berthVesselVoyageService.getListBerthBittView();
	}

	/**
	 * The quay cranes with their colours and coverage range in metres.
	 */
	public ArrayList<BerthVoyageDomain> getData_berthCoverageView()
	{
		return berthVesselVoyageService.getListBerthCoverageView();
	}

	/**
	 * The quay length in metres: the farthest berth end.
	 */
	public String getData_berthLength()
	{
		// Starts at 0, so an empty berth list gives "0" and negative ends never lower the result.
		int berthLength = 0;
		// Runs a new berth query on each call. Example: ends "300", "650" and "480" leave 650,
		// returned as "650"; each end is read through NullChecker.fixNullStringToZeroInt.
		for(BerthVoyageDomain berth : getData_berthView())
		{
			int berthEnd = NullChecker.fixNullStringToZeroInt(berth.getBrthEnd());
			if(berthEnd > berthLength)
			{
				berthLength = berthEnd;
			}
		}
		log.debug("berth length " + berthLength);
		return String.valueOf(berthLength);
	}

	/**
	 * The vessel voyages berthed within the period (and statuses) of the parameter.
	 */
	public ArrayList<BerthVoyageDomain> getData_berthingSchedule(BerthVoyageDomain berthVoyageParam)
	{
		return berthVesselVoyageService.getListBerthingScheduleChart(berthVoyageParam);
	}
}
