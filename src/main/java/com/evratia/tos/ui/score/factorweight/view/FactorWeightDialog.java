/*
 * Shows a modal dialog to add a factor weight to an equation or, when an existing row is passed
 * in, to edit it. Fields are built in createDialogArea and prefilled from that row; the Save
 * button's listener validates, builds a new FactorWeight from the fields and either updates it
 * under the row's id or creates it through the manager, then closes. The standard OK handling is
 * emptied so that closing happens only through that listener.
 */
package com.evratia.tos.ui.score.factorweight.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.score.factorweight.FactorWeight;
import com.evratia.tos.score.factorweight.FactorWeightManager;
import com.evratia.util.NullChecker;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 *
 * Scoring Factor Dialog
 *
 *
 */
public class FactorWeightDialog extends TitleAreaDialog
{
	private Text equation;
	private Text factorId;
	private Text factorName;
	private Text weight;
	private Combo comboApply;
	private FactorWeightManager factorWeightManager;
	private FactorWeightEquationUo factorEquationUo;
	/**
	 * Null means add mode; non-null means edit mode, which fixes the factor id and supplies the id
	 * used for the update.
	 */
	private FactorWeightUo factorWeightUo;

	public FactorWeightDialog(Shell parentShell, FactorWeightManager factorWeightManager, FactorWeightUo factorWeightUo, FactorWeightEquationUo factorEquationUo)
	{
		super(parentShell);
		this.factorWeightManager = factorWeightManager;
		this.factorEquationUo = factorEquationUo;
		this.factorWeightUo = factorWeightUo;
	}


	@Override
	protected Control createDialogArea(Composite parent)
	{
		setTitle("Add Scoring Factor");
		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new GridLayout(2, false));
		GridData gd_container = new GridData(GridData.FILL_BOTH);
		gd_container.widthHint = 400;
		container.setLayoutData(gd_container);

		Label lblEquation = new Label(container, SWT.NONE);
		lblEquation.setLayoutData(new GridData( SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblEquation.setText(" Equation : ");
		lblEquation.setFont(SWTResourceManager.getFont("Arial",9,SWT.BOLD));
		equation = new Text(container, SWT.BORDER);
		equation.setTextLimit(100);
		equation.setLayoutData(new GridData( SWT.FILL, SWT.CENTER, true, false, 1, 1));
		equation.setEnabled(false);
		// The equation is shown read-only from the equation passed in; it is not editable here.
		equation.setText(factorEquationUo.getEquationName());
		
		
		Label lblFactorId = new Label(container, SWT.NONE);
		lblFactorId.setLayoutData(new GridData( SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblFactorId.setText(" Factor Id : ");
		lblFactorId.setFont(SWTResourceManager.getFont("Arial",9,SWT.BOLD));
		factorId = new Text(container, SWT.BORDER);
		factorId.setTextLimit(100);
		factorId.setLayoutData(new GridData( SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblFactorName = new Label(container, SWT.NONE);
		lblFactorName.setLayoutData(new GridData( SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblFactorName.setText(" Factor Name : ");
		lblFactorName.setFont(SWTResourceManager.getFont("Arial",9,SWT.BOLD));
		factorName = new Text(container, SWT.BORDER);
		factorName.setTextLimit(100);
		factorName.setLayoutData(new GridData( SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblWeight = new Label(container, SWT.NONE);
		lblWeight.setLayoutData(new GridData( SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblWeight.setText(" Weight : ");
		lblWeight.setFont(SWTResourceManager.getFont("Arial",9,SWT.BOLD));
		weight = new Text(container, SWT.BORDER);
		weight.setTextLimit(100);
		weight.setLayoutData(new GridData( SWT.FILL, SWT.CENTER, true, false, 1, 1));
		ValidationUtil.setNumberType(weight);
		
		Label lblApply = new Label(container, SWT.NONE);
		lblApply.setLayoutData(new GridData( SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblApply.setText(" Apply : ");
		lblApply.setFont(SWTResourceManager.getFont("Arial",9,SWT.BOLD));
		comboApply = new Combo(container, SWT.NONE);
		comboApply.setLayoutData(new GridData( SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Index 0 is blank, 1 is "Y", 2 is "N"; the edit-mode preselection below relies on this
		// order.
		comboApply.removeAll();
		comboApply.add("");
		comboApply.add("Y");
		comboApply.add("N");

		if(factorWeightUo != null)
		{
			factorId.setText(NullChecker.fixNullString(factorWeightUo.getServiceId()));
			factorId.setEditable(false); // if update, not to change factor id
			factorName.setText(NullChecker.fixNullString(factorWeightUo.getFactorName()));
			// The stored weight is shown as its plain decimal string, which the save parses back
			// with Long.valueOf.
			weight.setText(String.valueOf(factorWeightUo.getWeight()));
			// Edit mode always selects Y or N; in add mode the combo is left on nothing selected.
			if(factorWeightUo.isApply()) comboApply.select(1);
			else comboApply.select(2);
		}
		
		return area;

	}

	protected void createButtonsForButtonBar(Composite parent)
	{

		// saveButton
		Button okButtn = createButton(parent, IDialogConstants.OK_ID, "Save", false);
		// The save runs on selection, by mouse or keyboard, and closes the dialog.
		okButtn.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				if(!isValid())
				{
					return;
				}
	
				FactorWeight factorWeight = new FactorWeight();
				factorWeight.setEquationId(factorEquationUo.getEquationId());
				// The id is upper-cased and trimmed, so " ab1" is stored as "AB1"; the name is
				// only trimmed.
				factorWeight.setServiceId(factorId.getText().toUpperCase().trim());
				factorWeight.setFactorName(factorName.getText().trim());
				long weightValue = 0;
				// A blank weight is stored as 0; text that is not a whole number makes
				// Long.valueOf throw NumberFormatException.
				if( weight.getText() != null && !"".equals(weight.getText())) weightValue = Long.valueOf(weight.getText());
				factorWeight.setWeight(weightValue);
				boolean isApply = false;
				// Only the exact text "Y" turns apply on; blank, "N" or anything typed into the
				// combo gives false.
				if("Y".equals(comboApply.getText())) isApply = true;
				factorWeight.setApply(isApply);
				if(factorWeightUo != null)
				{
					// Reusing the row's id makes this an update of that record rather than a new
					// one.
					factorWeight.setId(factorWeightUo.getId());
					factorWeightManager.updateFactorWeight(factorWeight);
				}
				else
				{
					factorWeightManager.createFactorWeight(factorWeight);
				}
				close();

			}
		});

		// cancleButton
		Button cancleButtn = createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
		// Close is the default button, so pressing Enter triggers it rather than Save.
		cancleButtn.addMouseListener(new MouseAdapter()
		{
			public void mouseDown(MouseEvent e)
			{
				// Marks the dialog as cancelled before closing it.
				setReturnCode(IDialogConstants.CANCEL_ID);
				close();
			}
		});

	}

	/**
	 * Left empty so that the default OK handling does not close the dialog before or without
	 * validation.
	 */
	protected void okPressed()
	{
		// Save is handled by the button's own selection listener.
	}

	/**
	 * Checks in field order and stops at the first empty one, showing ED027 with #val# replaced by
	 * that field's label; weight and apply are not checked.
	 */
	protected boolean isValid()
	{

		if (equation.getText() == null || "".equals(equation.getText()))
		{
			MessageHandler.openMessageChange("ED027","#val#", "Equation");
			return false;
		}
		if (factorId.getText() == null || "".equals(factorId.getText()))
		{
			MessageHandler.openMessageChange("ED027","#val#", "Factor Id");
			return false;
		}
		if (factorName.getText() == null || "".equals(factorName.getText()))
		{
			MessageHandler.openMessageChange("ED027","#val#", "Factor Name");
			return false;
		}
		return true;
	}

}
