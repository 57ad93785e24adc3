/*
 * Plain state holder for the hull drawing of the side view: the along-side code, the bridge
 * rectangle, an engine room rectangle with a flag saying whether there is one, and three vertical
 * layout values. Nothing here computes or checks anything. Every value is set from outside and
 * read back unchanged, so keeping the fields consistent with each other is up to whoever fills
 * them.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * Hull of the side view: the outline (layout), the bridge and engine room rectangles and the heights the hull images are drawn at.
 */
public class VesselBodyModel extends UIBasicModel {
	private static final long serialVersionUID = 647822931147461944L;

	/**
	 * Along-side code of the hull; stored as given with no check of its value.
	 */
	private String alongSide;
	/**
	 * Bridge rectangle in drawing coordinates; all four values stay zero until set.
	 */
	private int bridgeX;
	private int bridgeY;
	private int bridgeWidth;
	private int bridgeHeight;
	/**
	 * False by default. The engine rectangle fields below keep their values, zero unless set,
	 * whatever this flag says, so a reader has to check it before drawing the engine room.
	 */
	private boolean existEngine;
	private int engineX;
	private int engineY;
	private int engineWidth;
	private int engineHeight;
	/**
	 * Y coordinate where the deck starts; zero until set.
	 */
	private int vesselDeckStartY;
	/**
	 * Held as an int, so any ratio stored here is a whole number; the class gives it no unit or
	 * scale.
	 */
	private int vesselFrontBackRatio;
	/**
	 * Height of the area above the hull; zero until set.
	 */
	private int vesselTopAreaHeight;

	public String getAlongSide() {
		return alongSide;
	}

	public void setAlongSide(String alongSide) {
		this.alongSide = alongSide;
	}

	public int getBridgeX() {
		return bridgeX;
	}

	public void setBridgeX(int bridgeX) {
		this.bridgeX = bridgeX;
	}

	public int getBridgeY() {
		return bridgeY;
	}

	public void setBridgeY(int bridgeY) {
		this.bridgeY = bridgeY;
	}

	public int getBridgeWidth() {
		return bridgeWidth;
	}

	public void setBridgeWidth(int bridgeWidth) {
		this.bridgeWidth = bridgeWidth;
	}

	public int getBridgeHeight() {
		return bridgeHeight;
	}

	public void setBridgeHeight(int bridgeHeight) {
		this.bridgeHeight = bridgeHeight;
	}

	public boolean isExistEngine() {
		return existEngine;
	}

	public void setExistEngine(boolean existEngine) {
		this.existEngine = existEngine;
	}

	public int getEngineX() {
		return engineX;
	}

	public void setEngineX(int engineX) {
		this.engineX = engineX;
	}

	public int getEngineY() {
		return engineY;
	}

	public void setEngineY(int engineY) {
		this.engineY = engineY;
	}

	public int getEngineWidth() {
		return engineWidth;
	}

	public void setEngineWidth(int engineWidth) {
		this.engineWidth = engineWidth;
	}

	public int getEngineHeight() {
		return engineHeight;
	}

	public void setEngineHeight(int engineHeight) {
		this.engineHeight = engineHeight;
	}

	public int getVesselDeckStartY() {
		return vesselDeckStartY;
	}

	public void setVesselDeckStartY(int vesselDeckStartY) {
		this.vesselDeckStartY = vesselDeckStartY;
	}

	public int getVesselFrontBackRatio() {
		return vesselFrontBackRatio;
	}

	public void setVesselFrontBackRatio(int vesselFrontBackRatio) {
		this.vesselFrontBackRatio = vesselFrontBackRatio;
	}

	public int getVesselTopAreaHeight() {
		return vesselTopAreaHeight;
	}

	public void setVesselTopAreaHeight(int vesselTopAreaHeight) {
		this.vesselTopAreaHeight = vesselTopAreaHeight;
	}

}
