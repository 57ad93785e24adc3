/*
 * Shows a model as a draw2d push button labelled with the model name and colored from the model,
 * and repaints it when the model fires a visuals change. No edit policies are installed and the
 * part cannot be selected, so it handles no editing requests. It hears model events only from
 * addListenerToModel until removeListenerToModel.
 */
package com.evratia.tos.ui.avp.define.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.avp.define.models.WeightGradeButtonModel;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.util.NullChecker;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.Button;
import org.eclipse.draw2d.IFigure;

public class WeightGradeButtonEditPart extends ActivityEditPart {
	protected IFigure createFigure() {
		// The label is set only here, and refreshVisuals updates only the colors, so a later name
		// change does not show on an existing button.
		Button btnGrade = new Button(NullChecker.fixNullString(this.getModel()
				.getName()));
		btnGrade.setForegroundColor(getModel().getForegroundColor());
		btnGrade.setBackgroundColor(getModel().getBackgroundColor());
		btnGrade.setStyle(Button.STYLE_BUTTON);

		IFigure figureButton = btnGrade;
		btnGrade.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {

			}
		});

		return figureButton;
	}

	public WeightGradeButtonModel getModel() {
		return (WeightGradeButtonModel) super.getModel();
	}

	protected void createEditPolicies() {

	}

	protected void refreshVisuals() {

		// The cast holds because createFigure always returns a Button.
		Button buttonFigure = (Button) getFigure();

		buttonFigure.setBackgroundColor(this.getModel().getBackgroundColor());
		buttonFigure.setForegroundColor(this.getModel().getForegroundColor());

		buttonFigure.repaint();
	}

	/**
	 * 모델의 변화에 해당하는 값을 변경해준다.
	 */
	public void propertyChange(PropertyChangeEvent evt) {

		String type = StringUtil.getNullToBlank(evt.getPropertyName());

		// The parent is refreshed and then only the child named in the event; this part is not
		// refreshed itself, and every other property name is ignored.
		if ("refresh children".equals(type)) {

			if (getParent() != null) {
				getParent().refresh();
			}

			refreshChangedChild(evt);

		} else if ("refresh visuals".equals(type)) {

			refreshVisuals();

		}
	}

	public List<UIBasicModel> getModelChildren() {
		return getModel().getChildren();
	}

	/**
	 * 모델에 리스너를 추가한다.
	 */
	public void addListenerToModel() {
		getModel().addModelListener(this);
	}

	public void removeListenerToModel() {
		getModel().removeModelListener(this);
	}

	@Override
	/***
	 * SelectAll(모든요소 선택)에도 선택이 되지 않도록 false처리
	 */
	public boolean isSelectable() {
		return false;
	}

	public void setButtonColor() {

	}
}
