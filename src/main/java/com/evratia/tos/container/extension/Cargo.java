/*
 * Holds the cargo attributes of a container: cargo type, an empty flag, gross weight (plain and
 * vessel-specific), measured weight, over-dimension and over-slot extents, the imdg and unNo
 * codes, special type, reefer settings, handling instruction and a hold-check flag. Apart from the
 * constructor, it is plain accessors with no logic. The constructor pre-fills every object-valued
 * field except the strings, so those getters on a fresh Cargo return usable objects until a setter
 * replaces them. The string fields start null, and both boolean flags start false.
 */
package com.evratia.tos.container.extension;

import com.evratia.tos.container.OverDimensions;
import com.evratia.tos.container.Weight;
import com.evratia.tos.container.WeightForVessel;
import com.evratia.tos.reefer.Reefer;

import java.io.Serializable;

public class Cargo implements Serializable {

private String cargoType;
    
    private boolean isEmpty;

    private Weight gWeight;
    private WeightForVessel gWeightForVessel;

    private Weight measWgt;

    private OverDimensions overDim;

    /**
     * A separate OverDimensions instance from overDim, so over-slot and over-dimension values can
     * be changed independently.
     */
    private OverDimensions overSlot;

    private String imdg;

    private String unNo;

    private String specialType;

    private Reefer reefer;

    private String handlingInstruction;

    /**
     * The explicit false matches the Java default; isEmpty gets the same default implicitly.
     */
    private boolean holdCheck = false;

    /**
     * Fills the fields through the setters rather than by direct assignment, so a subclass that
     * overrides a setter sees these calls. cargoType, imdg, unNo, specialType and
     * handlingInstruction are left null.
     */
    public Cargo(){
    	setGWeight(new Weight());
    	setOverDim(new OverDimensions());
    	setOverSlot(new OverDimensions());
    	setReefer(new Reefer());
    	setgWeightForVessel(new WeightForVessel());
    	setMeasWgt(new Weight());
    }
    
    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public Weight getGWeight() {
        return gWeight;
    }

    public void setGWeight(Weight weight) {
        gWeight = weight;
    }

    public OverDimensions getOverDim() {
        return overDim;
    }

    public void setOverDim(OverDimensions overDimensions) {
        overDim = overDimensions;
    }

    public OverDimensions getOverSlot() {
        return overSlot;
    }

    public void setOverSlot(OverDimensions overSlot) {
        this.overSlot = overSlot;
    }

    public String getImdg() {
        return imdg;
    }

    public void setImdg(String imdg) {
        this.imdg = imdg;
    }

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public String getUnNo() {
        return unNo;
    }

    public void setUnNo(String unNo) {
        this.unNo = unNo;
    }

    public String getHandlingInstruction() {
        return handlingInstruction;
    }

    public void setHandlingInstruction(String handlingInstruction) {
        this.handlingInstruction = handlingInstruction;
    }

    public Reefer getReefer() {
        return reefer;
    }

	public void setReefer(Reefer reefer) {
		this.reefer = reefer;
	}

	public boolean isHoldCheck() {
		return holdCheck;
	}

	public void setHoldCheck(boolean holdCheck) {
		this.holdCheck = holdCheck;
	}

	public WeightForVessel getgWeightForVessel() {
		return gWeightForVessel;
	}

	public void setgWeightForVessel(WeightForVessel gWeightForVessel) {
		this.gWeightForVessel = gWeightForVessel;
	}

	public Weight getMeasWgt() {
		return measWgt;
	}

	public void setMeasWgt(Weight measWgt) {
		this.measWgt = measWgt;
	}
    
    
}
