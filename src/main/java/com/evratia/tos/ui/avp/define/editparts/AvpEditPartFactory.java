/*
 * Creates the GEF edit part for each model object shown in the AVP weight class and signal light
 * diagrams. createEditPart asks getPartForElement for a new part chosen by the model's runtime
 * type, then attaches the model to it. The type tests run in a fixed order and the first match
 * wins. A UIBasicModel that matches none of the earlier tests gets a plain BasicEditPart, and any
 * other object, null included, raises an exception.
 */
package com.evratia.tos.ui.avp.define.editparts;

import com.evratia.tos.ui.avp.define.models.WeightClassCntrModel;
import com.evratia.tos.ui.avp.define.models.WeightClassGradeModel;
import com.evratia.tos.ui.avp.define.models.WeightClassGradeRangeModel;
import com.evratia.tos.ui.avp.define.models.WeightClassInfoModel;
import com.evratia.tos.ui.avp.define.models.WeightClassModel;
import com.evratia.tos.ui.avp.define.models.WeightClassRootModel;
import com.evratia.tos.ui.avp.define.models.WeightClassRowModel;
import com.evratia.tos.ui.avp.define.models.WeightGradeButtonModel;
import com.evratia.tos.ui.avp.define.models.WeightGradeButtonRootModel;
import com.evratia.tos.ui.avp.define.models.XyGraphRootModel;
import com.evratia.tos.ui.avp.plan.editparts.EvaluationSignalLightEditPart;
import com.evratia.tos.ui.avp.plan.editparts.EvaluationSignalLightRootEditPart;
import com.evratia.tos.ui.avp.plan.models.EvaluationSignalLightModel;
import com.evratia.tos.ui.avp.plan.models.EvaluationSignalLightRootModel;
import com.evratia.tos.ui.gef.editparts.BasicEditPart;
import com.evratia.tos.ui.gef.editparts.XyGraphEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.models.XyGraphModel;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * <pre>
 * AVP Plan 에서 사용하는 Figure Editpart 들을 생성하는 EditPart Factory입니다 .
 * </pre>
 */
public class AvpEditPartFactory implements EditPartFactory {

	@Override
	public EditPart createEditPart(final EditPart context, final Object modelElement) {
		// A new part is built on every call and never reused, and the model is set only after the
		// part exists; if no part type matches, the exception thrown below reaches the GEF caller.
		final EditPart part = this.getPartForElement(modelElement);
		part.setModel(modelElement);
		return part;
	}

	private EditPart getPartForElement(final Object modelElement) {
		// The first matching instanceof test decides the part. So if one listed model type extends
		// another, the subtype's test must stay above its supertype's, or the subtype will get the
		// supertype's part.
		if (modelElement instanceof XyGraphRootModel) {
			return new XyGraphRootEditPart();
		}
		else if (modelElement instanceof XyGraphModel) {
			return new XyGraphEditPart();
		}
		else if (modelElement instanceof WeightClassRootModel) {
			return new WeightClassRootEditPart();
		}
		else if (modelElement instanceof WeightClassRowModel) {
			return new WeightClassRowEditPart();
		}
		else if (modelElement instanceof WeightClassModel) {
			return new WeightClassEditPart();
		}
		else if (modelElement instanceof WeightClassCntrModel) {
			return new WeightClassCntrEditPart();
		}
		else if (modelElement instanceof WeightClassInfoModel) {
			return new WeightClassInfoEditPart();
		}
		else if (modelElement instanceof WeightClassGradeModel) {
			return new WeightClassGradeEditPart();
		}
		else if (modelElement instanceof WeightClassGradeRangeModel) {
			return new WeightClassGradeRangeEditPart();
		}
		else if (modelElement instanceof WeightGradeButtonRootModel) {
			return new WeightGradeButtonRootEditPart();
		}
		else if (modelElement instanceof WeightGradeButtonModel) {
			return new WeightGradeButtonEditPart();
		}
		else if (modelElement instanceof EvaluationSignalLightRootModel) {
			return new EvaluationSignalLightRootEditPart();
		}
		else if (modelElement instanceof EvaluationSignalLightModel) {
			return new EvaluationSignalLightEditPart();
		}
		else if (modelElement instanceof UIBasicModel) {
			return new BasicEditPart();
		}
		else {
			// The message names the model's class, or says "null" when no model was passed, so a
			// failed mapping shows which type still needs a branch here.
			throw new RuntimeException("Can't create part for model element: " + ((modelElement != null) ? modelElement.getClass().getName() : "null"));
		}
	}
}
