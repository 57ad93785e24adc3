/*
 * Turns one info cell of a weight class row into a checkbox, a class type button, a grade up/down
 * button or a WeightClassInfoFigure, chosen by the model's id when the figure is created. Checkbox
 * and class type clicks write their state both to this model and to its parent row model. Class
 * type and grade clicks then run a WeightClassButtonCommand through the viewer's command stack.
 * refreshVisuals repeats the same id tests to cast the figure, so the id must not change once the
 * figure exists, or the cast there fails.
 */
package com.evratia.tos.ui.avp.define.editparts;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.avp.define.commands.WeightClassButtonCommand;
import com.evratia.tos.ui.avp.define.figures.WeightClassInfoFigure;
import com.evratia.tos.ui.avp.define.models.WeightClassInfoModel;
import com.evratia.tos.ui.avp.define.models.WeightClassRowModel;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.util.NullChecker;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.Button;
import org.eclipse.draw2d.CheckBox;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.swt.SWT;

public class WeightClassInfoEditPart  extends ActivityEditPart {

	@Override
	protected IFigure createFigure() {
		IFigure figure;
		
		// The id is read only when the figure is built, so the widget type stays fixed for the
		// life of this part.
		if("CHECK".equals(NullChecker.fixNullString(getModel().getId()))) {
			final CheckBox checkbox = new CheckBox();
			figure = checkbox;
			// Each click stores the checkbox state as the text "true" or "false", first on the
			// parent and then on this model. The parent must be a WeightClassRowModel, or the cast
			// throws.
			checkbox.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent event) {
					// parent(WeightClassRowModel)등록
					((WeightClassRowModel)getModel().getParent()).setCheck(("" + checkbox.isSelected()));
					// 자신(WeightClassInfoModel)의 등록 
					getModel().setCheck("" + checkbox.isSelected());
				}				
			});
		}
		
		else if("CLASS_TYPE1".equals(NullChecker.fixNullString(getModel().getId()))||
				"CLASS_TYPE2".equals(NullChecker.fixNullString(getModel().getId()))||
				"CLASS_TYPE3".equals(NullChecker.fixNullString(getModel().getId()))||
				"CLASS_TYPE4".equals(NullChecker.fixNullString(getModel().getId()))) {
			
			// The model's name is used as the button label, and the listener below also stores it
			// as the class type value.
			final Button btnClassType = new Button(NullChecker.fixNullString(getModel().getName()));
			
			btnClassType.setForegroundColor(ColorConstants.darkGray);
			// This light gray is the "off" state. The click listener tests the current background
			// against this same color to decide which way to toggle, so the two must stay equal.
			btnClassType.setBackgroundColor(SWTResourceManager.getColor("F0F0F0"));
			btnClassType.setStyle(Button.STYLE_BUTTON);
			
			// Each of the four class type ids gets its own tooltip text. An id outside them cannot
			// reach this point, so the empty default stays unused.
			String strTip = "";
			
			if ("CLASS_TYPE1".equals(NullChecker.fixNullString(getModel().getId()))) {
				strTip = " Manual ";
			}
			else if("CLASS_TYPE2".equals(NullChecker.fixNullString(getModel().getId()))) {
				strTip = " Weight ";
			}
			else if("CLASS_TYPE3".equals(NullChecker.fixNullString(getModel().getId()))) {
				strTip = " Container ";
			}
			else if("CLASS_TYPE4".equals(NullChecker.fixNullString(getModel().getId()))) {
				strTip = " Reset ";
			}			
			
			final IFigure tipFigure = new Label(strTip);
			tipFigure.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL));
			btnClassType.setToolTip(tipFigure);
			figure = btnClassType;
			
			// The listener keeps a reference to this part so the command can be given both the
			// edit part and its model.
			final WeightClassInfoEditPart editPart = this;		
			
			btnClassType.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent event) {
					// For types 1 to 3 the stored value is worked out from the color before the
					// color flips. The first click, on gray, stores the model name and turns the
					// button green. The next click stores "" and turns it gray again. Flipping the
					// color first would reverse the stored values.
					if(!"CLASS_TYPE4".equals(NullChecker.fixNullString(getModel().getId()))) {
						((WeightClassRowModel)getModel().getParent()).setClassType(btnClassType.getBackgroundColor().equals(SWTResourceManager.getColor("F0F0F0")) 
								? NullChecker.fixNullString(getModel().getName()) : "");
						//등록
						getModel().setClassType(btnClassType.getBackgroundColor().equals(SWTResourceManager.getColor("F0F0F0")) 
								? NullChecker.fixNullString(getModel().getName()) : "");
						//색깔 토글 
						if(btnClassType.getBackgroundColor().equals(SWTResourceManager.getColor("F0F0F0"))){
							btnClassType.setBackgroundColor(SWTResourceManager.getColor("60FF60"));
						}
						else {
							btnClassType.setBackgroundColor(SWTResourceManager.getColor("F0F0F0"));
						}
					}
					
					else {
						
						//이부분은 클래스가 토글이 되지 않기 때문에 
						//클래스 타입 4는 색깔이 변하지 않음 
						//자신의 setClassType에 값을 넣어주고 
						//이 값을 가져오는 ((WeightClassRowModel)getModel().getParent()).setClassType에 입력해주기 
						
						((WeightClassRowModel)getModel().getParent()).setClassType(NullChecker.fixNullString(getModel().getName()));						
						// 자식에 등록 
						getModel().setClassType(NullChecker.fixNullString(getModel().getName())); 						
					}
					
					// The command runs after the models are updated, for all four class types, so
					// it sees the new class type value. Executing it on the command stack routes
					// the click through the edit domain.
					WeightClassButtonCommand cmd = new WeightClassButtonCommand();
					cmd.setId(NullChecker.fixNullString(getModel().getId()));
					cmd.setRequestType("CMD_BUTTON_CLICK");
					cmd.setValue(editPart, getModel());
					getViewer().getEditDomain().getCommandStack().execute(cmd);
				}				
			});
		}
		
		else if("GRADE_UP".equals(NullChecker.fixNullString(getModel().getId()))||
				"GRADE_DOWN".equals(NullChecker.fixNullString(getModel().getId()))){
			
			final Button btnGradeUpDw = new Button(NullChecker.fixNullString(getModel().getName()));
			figure = btnGradeUpDw;
			// These buttons get a 4-point font and no click-time model change: the command is
			// their only effect.
			btnGradeUpDw.setFont(SWTResourceManager.getFont("Tahoma", 4, SWT.NORMAL));
			btnGradeUpDw.setForegroundColor(ColorConstants.darkGray);
			btnGradeUpDw.setStyle(Button.STYLE_BUTTON);
			
			final WeightClassInfoEditPart editPart = this;
			
			btnGradeUpDw.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent event) {
					WeightClassButtonCommand cmd = new WeightClassButtonCommand();
					cmd.setId(NullChecker.fixNullString(getModel().getId()));
					cmd.setRequestType("CMD_BUTTON_CLICK");
					cmd.setValue(editPart, getModel());
					getViewer().getEditDomain().getCommandStack().execute(cmd);
				}				
			});
		}
		else {
			// Any other id, including one no branch recognizes, gets the plain info figure.
			figure = new WeightClassInfoFigure(getModel());
		}
		
		return figure;
	}

	public WeightClassInfoModel getModel() {
		return (WeightClassInfoModel)super.getModel();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected void refreshVisuals() {
		// The branches mirror createFigure, so each cast matches the figure built for that id.
		if("CHECK".equals(NullChecker.fixNullString(getModel().getId()))) {
			//체크박스 일 경우 
			CheckBox figure = (CheckBox)this.getFigure();
			figure.repaint();
		}
		
		else if("CLASS_TYPE1".equals(NullChecker.fixNullString(getModel().getId()))||
				"CLASS_TYPE2".equals(NullChecker.fixNullString(getModel().getId()))||
				"CLASS_TYPE3".equals(NullChecker.fixNullString(getModel().getId()))||
				"CLASS_TYPE4".equals(NullChecker.fixNullString(getModel().getId()))) {
			//버튼 형식인 경우 
			Button figure = (Button)getFigure();
			// The model's background color replaces whatever color the click listener set, so
			// after a refresh the toggle color shown on screen comes from the model.
			figure.setBackgroundColor(getModel().getBackgroundColor());
			figure.repaint();
		}
		
		else if("GRADE_UP".equals(NullChecker.fixNullString(getModel().getId()))||
				"GRADE_DOWN".equals(NullChecker.fixNullString(getModel().getId()))){
			//버튼 형식인 경우
			Button figure = (Button)getFigure();
			figure.setBackgroundColor(getModel().getBackgroundColor());
			figure.repaint();
		}
		else {
			WeightClassInfoFigure figure = (WeightClassInfoFigure)this.getFigure();
			WeightClassInfoModel model = this.getModel();
			
			// The plain info figure is given both the model's layout and the model itself before
			// it repaints.
			figure.setLayout(model.getLayout());
			figure.setWeightClassInfoModel(model);
			figure.repaint();
		}
	}


	public void propertyChange(PropertyChangeEvent evt) {
		String prop = StringUtil.getNullToBlank(evt.getPropertyName());
		// The parent is refreshed before the changed child. The null check guards a detached part,
		// and event names that match no branch are ignored.
		if("refresh children".equals(prop)) {
			if(this.getParent() != null) {
				this.getParent().refresh();
			}
			this.refreshChangedChild(evt);
		}
		else if("refresh visuals".equals(prop)) {
			this.refreshVisuals();
		}
	}

	public List<UIBasicModel> getModelChildren() {
		return this.getModel().getChildren();
	}

	@Override
	public void addListenerToModel() {
		this.getModel().addModelListener(this);
	}

	@Override
	public void removeListenerToModel() {
		this.getModel().removeModelListener(this);
	}
	
	/**
	 * Info cells cannot be selected. The checkbox and buttons still react to clicks through their
	 * own listeners.
	 */
	@Override
	public boolean isSelectable() {
		return false;
	}
	
	public void setButtonColor() {
	}
	
}
