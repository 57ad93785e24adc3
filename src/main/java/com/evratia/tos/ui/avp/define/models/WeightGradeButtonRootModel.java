/*
 * Adds no fields or methods to UIBasicModel beyond its serialization id.
 */
package com.evratia.tos.ui.avp.define.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

public class WeightGradeButtonRootModel extends UIBasicModel {
	private static final long serialVersionUID = 4125559402600403582L;
}
