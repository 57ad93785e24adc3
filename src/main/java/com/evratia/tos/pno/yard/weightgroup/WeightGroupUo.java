/*
 * Holds one weight group row: its I/O mode, category, group name, vessel, service lane and POD,
 * plus the weight ranks and weight tolerances that belong to it. Construction seeds the tolerance
 * list with one entry per code returned by the code cache. Each entry is stamped with the group
 * name, vessel, lane and POD given at that moment. The rank list starts empty and is filled
 * through its setter or through the list the getter returns.
 */
package com.evratia.tos.pno.yard.weightgroup;

import com.evratia.process.dto.Model;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.yard.weightgroup.WeightRank;
import com.evratia.tos.yard.weightgroup.WeightTolerance;

import java.util.ArrayList;
import java.util.List;

public class WeightGroupUo extends Model {
	
	private static final long serialVersionUID = -1014883277298083520L;
	/**
	 * New rows start in mode R unless a caller sets another mode.
	 */
	private IoMode ioMode = IoMode.R;
	private String category;				// Full, Empty, Reefer, OOG, Hazardous
	private String groupName;
	private String vessel;					// Gear: Vessel, Yard: X
	private String serviceLane;				// Gear: service lane, Yard: X 
	private String pod;
	
	private ArrayList<WeightRank> weightRanks = new ArrayList<WeightRank>();
	private ArrayList<WeightTolerance> weightTolerances = new ArrayList<WeightTolerance>();
	
    public WeightGroupUo() {
    	// With every field null, the tolerance entries are still created, and they carry null
    	// names.
    	this(null, null, null, null, null);
    }
    
    public WeightGroupUo(String cat, String group, String vessel, String lane, String pod) {
    	this.category = cat;
    	this.groupName = group;
    	this.vessel = vessel;
    	this.serviceLane = lane;
    	this.pod = pod;
    	
    	// one tolerance entry per container size code
    	List<CommonCodeDomain> sizeList = CodeCache.getCommonCodeList("1019");
		// Setters called later change only this object: the tolerance entries keep the values
		// copied here. The category is not copied into them.
		for (CommonCodeDomain commonCodeDomain : sizeList) {
			WeightTolerance weightTolerance = new WeightTolerance();
			weightTolerance.setGroupName(group);
			weightTolerance.setVessel(vessel);
			weightTolerance.setServiceLane(lane);
			weightTolerance.setPod(pod);
			weightTolerance.setToleranceSize(commonCodeDomain.getCommCodeId());
			weightTolerances.add(weightTolerance);
		}
    }

    public IoMode getIoMode() {
    	return this.ioMode;
    }
    
    public void setIoMode(IoMode ioMode) {
    	this.ioMode = ioMode;
    }
    
    public String getCategory() {
		return this.category;
	}

    public void setCategory(final String cat) {
    	this.category = cat;
	}

    public String getGroupName() {
		return this.groupName;
	}

    public void setGroupName(final String group) {
    	this.groupName = group;
	}
    
	public String getVessel() {
		return this.vessel;
	}

    public void setVessel(final String sacvessel) {
    	this.vessel = sacvessel;
	}
    
	public String getServiceLane() {
		return this.serviceLane;
	}

    public void setServiceLane(final String lane) {
    	this.serviceLane = lane;
	}
    
	public String getPod() {
		return this.pod;
	}

    public void setPod(final String pod) {
		this.pod = pod;
	}
	
	/**
	 * Returns the stored list itself, so callers that add or remove entries change this row
	 * directly; the tolerance getter behaves the same way.
	 */
	public List<WeightRank> getWeightRanks() {
		return weightRanks;
	}

	/**
	 * Replaces the list reference with the argument as given, so later changes made through the
	 * caller's reference show up in this row.
	 */
	public void setWeightRanks(ArrayList<WeightRank> weightRanks) {
		this.weightRanks = weightRanks;
	}

	public List<WeightTolerance> getWeightTolerances() {
		return weightTolerances;
	}

	public void setWeightTolerances(ArrayList<WeightTolerance> weightTolerances) {
		this.weightTolerances = weightTolerances;
	}
    
}
