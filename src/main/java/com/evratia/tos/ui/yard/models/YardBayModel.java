/*
 * Models one yard bay as a model node. It holds the bay object, its location, name20 and name40, a
 * reefer type, a sea-side position, the bay's container inventory and a list of machines. Equality
 * compares ids only, so two instances with the same id count as the same bay.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.machine.Machine;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.yard.model.IBay;

import java.util.ArrayList;
import java.util.List;

/**
 *  Yard Slot Bay Space Model
 *
 */
public class YardBayModel extends UIBasicModel {

	private static final long serialVersionUID = -1437459344628249341L;

	private IBay bay;
	private Location location;

	/**
	 * @return the bay
	 */
	public IBay getBay() {
		return bay;
	}

	public void setBay(IBay bay) {
		this.bay = bay;
	}

	/**
	 * Created eagerly, so getMachineList does not return null. The list itself is returned, so a
	 * caller's changes to it change this model.
	 */
	private List<Machine> machineList = new ArrayList<>();
	private int seaSidePostion;
	private String name20;
	private String name40;
	private String reeferType;
	/**
	 * Has no default, so getInventories returns null until setInventories is called.
	 */
	private List<ContainerParticular> inventories;

	@Override
	public String getId() {
		return super.getId();
	}

	@Override
	public void setId(String id) {
		super.setId(id);
	}

	public String getName20() {
		return name20;
	}

	public void setName20(String name20) {
		this.name20 = name20;
	}

	public String getName40() {
		return name40;
	}

	public void setName40(String name40) {
		this.name40 = name40;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	@Override
	public boolean equals(Object obj) {
		if( obj instanceof YardBayModel ) {
			String cfId = ((YardBayModel) obj).getId();
			// Throws NullPointerException when this model's id is null; a null id on the other
			// model only gives false.
			return this.getId().equals(cfId) ? true : false;
		}
		return false;
	}

	@Override
	public boolean removeChild(UIBasicModel child) {
		return super.removeChild(child);
	}

	@Override
	public boolean addChild(UIBasicModel child) {
		return super.addChild(child);
	}

	public int getSeaSidePostion() {
		return seaSidePostion;
	}

	public void setSeaSidePostion(int seaSidePostion) {
		this.seaSidePostion = seaSidePostion;
	}

		public List<Machine> getMachineList() {
			return machineList;
	}

	/**
	 * Appends without checking for duplicates, so the same machine can appear twice.
	 */
	public void addMachine(Machine machine) {
		if( machineList == null )
			machineList = new ArrayList<>();
		machineList.add(machine);
	}

	public String getReeferType() {
			return reeferType;
	}

	public void setReeferType(String reeferType) {
			this.reeferType = reeferType;
	}

	public List<ContainerParticular> getInventories() {
			return inventories;
	}

	public void setInventories(List<ContainerParticular> inventories) {
			this.inventories = inventories;
	}

}
