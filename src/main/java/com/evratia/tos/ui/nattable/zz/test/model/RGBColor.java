/*
 * Plain bean for the example tables: the constructor derives color once from the three channels,
 * and getRGBColors fills lists of random instances through one shared Random.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Sample row model of the colour examples. Red, green and blue hold 0-255 as text, color holds the
 * three concatenated, and choiceColor the colour picked in the dialog as "r_g_b" ("" until one is
 * picked).
 */
public class RGBColor {

	/**
	 * One shared generator, so repeated getRGBColors calls continue one sequence instead of
	 * seeding again.
	 */
	private static final Random RANDOM = new Random();

	private String red;
	private String green;
	private String blue;
	private String color;
	private String choiceColor = "";

	public RGBColor(String red, String green, String blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		// Plain concatenation with no separator: 12, 5 and 200 give "125200". The channel setters
		// do not update it afterwards.
		this.color = red + green + blue;
	}

	public String getRed() {
		return red;
	}

	public void setRed(String red) {
		this.red = red;
	}

	public String getGreen() {
		return green;
	}

	public void setGreen(String green) {
		this.green = green;
	}

	public String getBlue() {
		return blue;
	}

	public void setBlue(String blue) {
		this.blue = blue;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getChoiceColor() {
		return choiceColor;
	}

	public void setChoiceColor(String choiceColor) {
		this.choiceColor = choiceColor;
	}

	/**
	 * Returns count colours with random channels from 0 to 255.
	 */
	public static List<RGBColor> getRGBColors(int count) {
		List<RGBColor> models = new ArrayList<RGBColor>();
		for (int i = 0; i < count; i++) {
			// nextInt(256) yields 0 to 255 inclusive; a count of 0 or less returns an empty list.
			models.add(new RGBColor(String.valueOf(RANDOM.nextInt(256)), String.valueOf(RANDOM.nextInt(256)), String.valueOf(RANDOM.nextInt(256))));
		}
		return models;
	}
}
