/*
 * Builds a three-column form with two rows, each made of a check box, a text field and a button
 * that opens the platform color picker. The chosen color is kept only as the background of that
 * row's text field, and a third row holds a Save button.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * Set Color Of Selected Plan Information View
 */
public class SetColorOfSelectedPlanInformationView extends ViewPart {

	/**
	 * Filled in by createPartControl and then read by the second dialog listener when it paints
	 * the chosen color.
	 */
	private Text notSelectedColorText;
	private Text selectedColorText;

	public static final String ID = "com.evratia.tos.pno.yard.view.SetColorOfSelectedPlanInformationView";

	public SetColorOfSelectedPlanInformationView() {
	}

	public void createPartControl(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		// Widgets fill the cells left to right in the order they are created, so each check box,
		// text field and dialog button form one row.
		gridLayout.numColumns = 3;
		parent.setLayout(gridLayout);

		Button selectedColorButton = new Button(parent, SWT.CHECK);
		selectedColorButton.setText("Selected Color");

		selectedColorText = new Text(parent, SWT.BORDER);
		// The text field takes all spare width, so it is the only widget that grows as the view
		// widens.
		GridData gd_selectedColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		selectedColorText.setLayoutData(gd_selectedColorText);

		Button openColorDialogButton = new Button(parent, SWT.NONE);
		openColorDialogButton.setText("Open Color Dialog");
		// Listens for a mouse press rather than a selection event, so the dialog opens as the
		// button is pressed.
		openColorDialogButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// The dialog is modal to the view's shell, and open() blocks until the user closes
				// it.
				ColorDialog dialog = new ColorDialog(parent.getShell());
				RGB color = dialog.open();
				// null when the dialog is cancelled
				if (color != null) {
					selectedColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});

		Button notSelectedColorButton = new Button(parent, SWT.CHECK);
		notSelectedColorButton.setText("Not Selected Color");

		notSelectedColorText = new Text(parent, SWT.BORDER);
		GridData gd_notSelectedColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		notSelectedColorText.setLayoutData(gd_notSelectedColorText);

		Button openNotSelectedColorDialogButton = new Button(parent, SWT.NONE);
		openNotSelectedColorDialogButton.setText("Open Color Dialog");
		openNotSelectedColorDialogButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				ColorDialog dialog = new ColorDialog(parent.getShell());
				RGB color = dialog.open();
				// null when the dialog is cancelled
				if (color != null) {
					notSelectedColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});

		// The two empty labels take the first two cells of the third row, so Save falls in the
		// third column.
		new Label(parent, SWT.NONE);
		new Label(parent, SWT.NONE);

		Button saveButton = new Button(parent, SWT.NONE);
		// SWT.END right-aligns Save in its cell, under the dialog buttons.
		GridData gd_saveButton = new GridData(SWT.END, SWT.CENTER, false, false);
		saveButton.setLayoutData(gd_saveButton);
		saveButton.setText("Save");
		saveButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
			}
		});
	}

	@Override
	public void setFocus() {
	}
}
