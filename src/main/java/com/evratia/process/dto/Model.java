/*
 * Gives every grid row model one state flag; as an int field it starts at 0, and setMode takes any
 * value unchecked.
 */
package com.evratia.process.dto;

/**
 * Base of the row models shown in the grids. The mode tells how a row stands in its grid: the grid
 * menu sets 1 on a row pasted in as new and 2 on a row a paste has changed; a row as loaded keeps 0.
 */
public class Model {

	private int mode;

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
}
