/*
 * Pairs one value with a list of Inventory objects; both are set only in the constructor and read
 * back through getters.
 */
package com.evratia.tos.eq.helper;

import com.evratia.tos.inventory.Inventory;

import java.util.List;

public class EqInv<T> {
	private T	eq;
	private List<Inventory> inventories;
	
	public EqInv(T eq, List<Inventory> inventories) {
		this.eq = eq;
		this.inventories = inventories;
	}

	public T getEq() {
		return eq;
	}

	public List<Inventory> getInventories() {
		return inventories;
	}

}
