/*
 * Declares the planner operations for vessel stowage: finding, saving and removing
 * VesselStowageCell records singly or in lists, saving a whole stowage layout from six lists or
 * from a vessel code with a String-keyed map of lists, building or fetching a Vessel model by
 * code, getting an IVesselInventory for a container list, and packing containers or twin/tandem
 * stowages against a tier list with extra parameters.
 */
package com.evratia.tos.cvp;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.cvp.model.ContainerStowage;
import com.evratia.tos.cvp.model.VesselStowageCell;

import java.util.List;
import java.util.Map;

public interface ICvpPlanner {
	/**
	 * Two distinct int codes, 0 and 1; the two cell save methods take their mode as a plain int,
	 * so the type does not stop values other than these.
	 */
	public final static int MODE_INSERT = 0;
	public final static int MODE_UPDATE = 1;
	
	/**
	 * Each key's text equals its own constant name, so the literal string and the constant are
	 * interchangeable.
	 */
	public final static String DATA_HATCH = "DATA_HATCH";
	public final static String DATA_BAY = "DATA_BAY";
	public final static String DATA_ROW = "DATA_ROW";
	public final static String DATA_TIER = "DATA_TIER";
	public final static String DATA_CELL = "DATA_CELL";
	public final static String DATA_HTCV = "DATA_HTCV";
	public final static String DATA_DG_CERT = "DATA_DG_CERT";


	public VesselStowageCell findVesselStowageCell(VesselStowageCell param);
	
	public List<VesselStowageCell> findVesselStowageCells(VesselStowageCell param);
	
	public void saveVesselStowageCell(int mode, VesselStowageCell vesselStowageCell);
	
	public void saveVesselStowageCells(int mode, List<VesselStowageCell> listVesselStowageCell);
	
	public void removeVesselStowageCell(VesselStowageCell vesselStowageCell);
	
	public void removeVesselStowageCells(List<VesselStowageCell> listVesselStowageCell);
	
	public void saveVesselStowage(List host, List bay, List row, List tier, List cell, List htcv);
	
	public void saveVesselStowage(String Vessel, Map<String, List> mapDataList);
	
	public Vessel getVesselModel(String vesselCode);
	
	public IVesselInventory getVesselInventory(String vesselCode, List<ContainerParticular> listCntr);
	
	public List<ContainerParticular> pack(List<ContainerParticular> listCntr, List<String> listTier, Map param);
	
	public List<ContainerStowage> packTwinTandem(List<ContainerStowage> containers, List<String> tierList, Map<String, Object> param);
	
	public Vessel buildVessel(String vesselCode);
}
