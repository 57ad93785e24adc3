/*
 * Base figure that keeps a name and copies it into the protected message field, which subclasses
 * can draw.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import org.eclipse.draw2d.Figure;

/**
 * Base Draw2D figure of the vessel views (bays, deck/hold parts, cells, numbers). It carries the
 * figure's name, by which the views find it again (bay number, stowage number, hatch id), and the
 * message text that subclasses draw; setName sets both.
 */
public class ActivityFigure extends Figure {

	private String name;

	protected String message;

	public ActivityFigure() {
		super();
	}

	public String getName() {
		return name;
	}

	/**
	 * Each call overwrites message, so any text a subclass put into message is replaced whenever
	 * the name changes.
	 */
	public void setName(String name) {
		this.name = name;
		this.message = name;
	}
}
