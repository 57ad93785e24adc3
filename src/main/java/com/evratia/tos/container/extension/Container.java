/*
 * Extends the container identity with specs, travel details, cargo data, prototype, reserved and
 * hold flags, and a free-text remark. The constructor builds a fresh ContainerSpecs, Travel and
 * Cargo, so a new Container always starts with a full set of sub-objects. isReserved and isHold
 * default to false and remark to null.
 */
package com.evratia.tos.container.extension;

import com.evratia.tos.container.ContainerID;

public class Container extends ContainerID {
    private static final long serialVersionUID = 8696043025241809388L;

    private ContainerSpecs specs;

    private Travel travel;

    private Cargo cargo;

    private boolean isPrototype;

    private boolean isReserved;

    /**
     * Independent of Cargo's holdCheck flag; nothing in this class keeps the two in step.
     */
    private boolean isHold;

    private String remark;

    public Container() {
        // ContainerSpecs has no constructor of its own, so getSpecs().getDim() and getTareWeight()
        // are still null here.
        specs = new ContainerSpecs();
        travel = new Travel();
        cargo = new Cargo();
        isPrototype = false;
    }

    public ContainerSpecs getSpecs() {
        return specs;
    }

    public void setSpecs(ContainerSpecs specs) {
        this.specs = specs;
    }

    public Travel getTravel() {
        return travel;
    }

    public void setTravel(Travel travel) {
        this.travel = travel;
    }

    public Cargo getCargo() {
        return cargo;
    }

    public void setCargo(Cargo cargo) {
        this.cargo = cargo;
    }

    public boolean isPrototype() {
        return isPrototype;
    }

    public void setPrototype(boolean isPrototype) {
        this.isPrototype = isPrototype;
    }

    public boolean isReserved() {
        return isReserved;
    }

    public void setReserved(boolean isReserved) {
        this.isReserved = isReserved;
    }

    public boolean isHold() {
        return isHold;
    }

    public void setHold(boolean isHold) {
        this.isHold = isHold;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
