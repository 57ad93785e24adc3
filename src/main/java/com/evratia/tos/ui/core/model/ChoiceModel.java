/*
 * Holds two strings fixed at construction; equals is not overridden, so two choices with the same
 * code are still distinct objects.
 */
package com.evratia.tos.ui.core.model;

/**
 * A choice of a multi-choice widget: the label shown (toString) and the code it stands for.
 */
public class ChoiceModel {

	private String name;
	private String code;

	public ChoiceModel(String name, String code) {
		this.name = name;
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	@Override
	public String toString() {
		return name;
	}
}
