package com.evratia.tos.ui.gef.viewer;

public interface IMouseMotionDirection {

	/**
	 * from left to right.(->)
	 */
	public static final int DIR_LEFT_RIGHT = 0;
	/**
	 * from right to left.(<-)
	 */
	public static final int DIR_RIGHT_LEFT = 1;
	
	/**
	 * Returns DIR_LEFT_RIGHT or DIR_RIGHT_LEFT.
	 */
	public int getHMouseDiretion();
	public void setHMouseDiretion(int direction);
	
}
