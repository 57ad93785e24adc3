/*
 * Carries one table selection to listeners: the list of selected rows, plus a single row and its
 * index, all unset until a sender fills them.
 */
package com.evratia.tos.grid.gtable.events;

import com.evratia.tos.grid.gtable.GTableItem;

import java.util.ArrayList;

public class GSelectionEvent {

	ArrayList<GTableItem> items;
	
	GTableItem item;
	public int selectedItemindex;
	
	
	public ArrayList<GTableItem> getItems() {
		return items;
	}
	public void setItems(ArrayList<GTableItem> items) {
		this.items = items;
	}
	public GTableItem getItem() {
		return item;
	}
	public void setItem(GTableItem item) {
		this.item = item;
	}

}
