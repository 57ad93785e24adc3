package com.evratia.tos.ui.gef.viewer;

/**
 * UI Content Point.
 */

public interface IPoint<X, Y, TS> {
	/**
	 * Sets the object this point belongs to; its type is the TS parameter.
	 */
	void setPointSource(TS source);
	/** X 值 */
	public X getX();
	/** Y 值 */
	public Y getY();

}
