/*
 * Adds no fields to UIBasicModel; the fixed serialVersionUID keeps the serialized form's version
 * stable while the class is unchanged.
 */
package com.evratia.tos.ui.avp.define.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * One weight grade button under the WeightGradeButtonRootModel; name and colors come from the
 * grade's common code.
 */
public class WeightGradeButtonModel extends UIBasicModel {
	private static final long serialVersionUID = 2231457791620435537L;
}
