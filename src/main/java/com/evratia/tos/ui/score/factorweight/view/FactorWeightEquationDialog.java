/*
 * A modal form for adding or editing one scoring equation. With a null FactorWeightEquationUo it
 * starts empty; otherwise it is prefilled and the ID is locked. Save validates the ID and name,
 * builds a new FactorEquation from the fields, writes it through FactorWeightManager and closes.
 * The caller reads CANCEL from open() to tell closing without saving apart from a save.
 */
package com.evratia.tos.ui.score.factorweight.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.score.factorweight.FactorEquation;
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

public class FactorWeightEquationDialog extends TitleAreaDialog {
	private Text equationId;
	private Text equationName;
	private Text paraentFactorId;
	private Combo use;
	private FactorWeightManager factorWeightManager;
	/**
	 * Null selects add mode; otherwise this is the item whose values prefill the form.
	 */
	private FactorWeightEquationUo factorWeightEquationUo;

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 * @param factorWeightManager
	 * @param factorWeightEquationUo
	 */
	public FactorWeightEquationDialog(Shell parentShell, FactorWeightManager factorWeightManager, FactorWeightEquationUo factorWeightEquationUo) {
		super(parentShell);
		this.factorWeightManager = factorWeightManager;
		this.factorWeightEquationUo = factorWeightEquationUo;
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("Scoring Equation");

		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new GridLayout(2, false));

		GridData gd_container = new GridData(GridData.FILL_BOTH);
		gd_container.widthHint = 400;
		container.setLayoutData(gd_container);

		Label lblEquation = new Label(container, SWT.NONE);
		lblEquation.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblEquation.setText(" Equation Id: ");
		lblEquation.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		equationId = new Text(container, SWT.BORDER);
		// Each text field is capped at 100 characters.
		equationId.setTextLimit(100);
		equationId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Label lblEquationName = new Label(container, SWT.NONE);
		lblEquationName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblEquationName.setText(" Equation Name : ");
		lblEquationName.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		equationName = new Text(container, SWT.BORDER);
		equationName.setTextLimit(100);
		equationName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Label lblParentFactorId = new Label(container, SWT.NONE);
		lblParentFactorId.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblParentFactorId.setText(" Parant Factor : ");
		lblParentFactorId.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		paraentFactorId = new Text(container, SWT.BORDER);
		paraentFactorId.setTextLimit(100);
		paraentFactorId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Label lblApply = new Label(container, SWT.NONE);
		lblApply.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblApply.setText(" Use : ");
		lblApply.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		use = new Combo(container, SWT.NONE);
		use.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Index 0 is blank, 1 is Y and 2 is N; the prefill below depends on these positions.
		use.removeAll();
		use.add("");
		use.add("Y");
		use.add("N");
		
		if (factorWeightEquationUo != null) {
			equationId.setText(NullChecker.fixNullString(factorWeightEquationUo.getEquationId()));
			// The ID cannot be changed in edit mode, so a save writes back under the same ID.
			equationId.setEditable(false);
			equationName.setText(NullChecker.fixNullString(factorWeightEquationUo.getEquationName()));
			paraentFactorId.setText(NullChecker.fixNullString(factorWeightEquationUo.getParentFactorId()));
			// When editing, the boolean always picks Y or N, so the blank entry shows only in add
			// mode.
			if(factorWeightEquationUo.isUse()) {
				use.select(1);
			} else if(!factorWeightEquationUo.isUse()) {
				use.select(2);
			}
		}
		return area;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		Button okButtn = createButton(parent, IDialogConstants.OK_ID, "Save", false);
		okButtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!isValid()) return;
				FactorEquation factorEquation = new FactorEquation();
				// ID and parent ID are upper-cased and trimmed, the name only trimmed; for
				// example, " eq1 " is stored as "EQ1".
				factorEquation.setEquationId(equationId.getText().toUpperCase().trim());
				factorEquation.setEquationName(equationName.getText().trim());
				factorEquation.setParentFactorId(paraentFactorId.getText().toUpperCase().trim());
				boolean useMode = false;
				// Only an exact "Y" enables the equation; blank, "N" or any other text typed into
				// the editable combo stores false.
				if("Y".equals(use.getText())) {
					useMode=true;
				}
				factorEquation.setUseMode(useMode);
				// Both new and edited equations are saved as a remove followed by a create of the
				// same object.
				factorWeightManager.removeFactorEquation(factorEquation);
				factorWeightManager.createFactorEquation(factorEquation);
				// Closing here leaves the return code unchanged instead of setting CANCEL, and the
				// composite reads that as a save.
				close();
			}
		});
		// Close is the default button, so pressing Enter triggers Close, not Save.
		Button cancleButtn = createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
		cancleButtn.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Setting CANCEL explicitly tells the composite to skip its reload.
				setReturnCode(CANCEL);
				close();
			}
		});
	}

	/**
	 * Left empty so the framework's OK handling neither sets OK nor closes the dialog; this keeps
	 * the dialog open when isValid fails in the Save listener.
	 */
	@Override
	protected void okPressed() {
		// Save is handled by the button's own selection listener.
	}

	/**
	 * Rejects an empty ID or an empty name by showing message ED027 with the field label as the
	 * #val# substitution; it stops at the first failing field.
	 */
	protected boolean isValid()
	{
		if (equationId.getText() == null || "".equals(equationId.getText())) {
			MessageHandler.openMessageChange("ED027", "#val#", "Equation Id");

			return false;
		}
		if (equationName.getText() == null || "".equals(equationName.getText())) {
			MessageHandler.openMessageChange("ED027", "#val#", "Equation Name");

			return false;
		}
		
		return true;
	}
}
