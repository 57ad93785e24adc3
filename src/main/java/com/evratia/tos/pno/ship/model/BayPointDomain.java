/*
 * Four plain coordinates with getters and setters, all starting at zero. Nothing here checks or
 * orders them, so whoever fills the object decides which corner each pair holds.
 */
package com.evratia.tos.pno.ship.model;

/**
 * The area of a bay a mouse drag covers, as its left-top and right-bottom points; the plan handlers
 * walk the cells inside it.
 */
public class BayPointDomain {
	private int leftTopX;
	private int leftTopY;
	private int rightBotX;
	private int rightBotY;

	public int getLeftTopX() {
		return leftTopX;
	}

	public void setLeftTopX(int leftTopX) {
		this.leftTopX = leftTopX;
	}

	public int getLeftTopY() {
		return leftTopY;
	}

	public void setLeftTopY(int leftTopY) {
		this.leftTopY = leftTopY;
	}

	public int getRightBotX() {
		return rightBotX;
	}

	public void setRightBotX(int rightBotX) {
		this.rightBotX = rightBotX;
	}

	public int getRightBotY() {
		return rightBotY;
	}

	public void setRightBotY(int rightBotY) {
		this.rightBotY = rightBotY;
	}
}
