/*
 * Builds a preference page for two colors, labeled Selected and Deselection, each held as the
 * background of a text box that a color-picker button fills. Save converts both backgrounds to hex
 * strings and writes both to the shared ColorFilterIni singleton when either one differs from its
 * stored value, showing no confirmation. While the page is built, any stored colors are painted
 * into the boxes first.
 */
package com.evratia.tos.pno.preferences.yard;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ColorFilterIni;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class SetColorOfSelectedPlanInformationView extends
		FieldLayoutPreferencePage implements IWorkbenchPreferencePage {
	private Text notSelectedColorText;
	private Text selectedColorText;
	public static final String ID = "com.evratia.tos.pno.yard.view.SetColorOfSelectedPlanInformationView";
	/**
	 * Lays out a three-column grid with one row each for Selected and Deselection (label, box,
	 * picker), then a row of two blank labels followed by Save in the third column. The stored
	 * colors are applied last, once both boxes exist.
	 */
	@Override
	public Control createPageContents(final Composite parent) {
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		parent.setLayout(gridLayout);
		
		Label selectedColorLabel = new Label(parent, SWT.NONE);
		selectedColorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		selectedColorLabel.setText("Selected Color");
		
		selectedColorText = new Text(parent, SWT.BORDER);
		final GridData gd_selectedColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		selectedColorText.setLayoutData(gd_selectedColorText);
		
		Button openColorDialogButton = new Button(parent, SWT.NONE);
		openColorDialogButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton.setText("Open Color Dialog1");
		openColorDialogButton.addMouseListener(new MouseAdapter() {			
			
			@Override
			public void mouseDown(MouseEvent e) {				
				// open returns null when the dialog is cancelled, so the box keeps its current
				// color; only a confirmed pick repaints it.
				ColorDialog dialog = new ColorDialog(parent.getShell());
				RGB color = dialog.open();
				if (color != null) {
					selectedColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});
		
		Label notSelectedColorLabel = new Label(parent, SWT.NONE);
		notSelectedColorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		notSelectedColorLabel.setText("Deselection Color");
		
		notSelectedColorText = new Text(parent, SWT.BORDER);
		final GridData gd_notSelectedColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		notSelectedColorText.setLayoutData(gd_notSelectedColorText);
		
		Button openColorDialogButton_1 = new Button(parent, SWT.NONE);
		openColorDialogButton_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_1.setText("Open Color Dialog2");
		openColorDialogButton_1.addMouseListener(new MouseAdapter() {			
			
			@Override
			public void mouseDown(MouseEvent e) {				
				ColorDialog dialog = new ColorDialog(parent.getShell());
				RGB color = dialog.open();
				if (color != null) {
					notSelectedColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});
		
		new Label(parent, SWT.NONE);
		new Label(parent, SWT.NONE);
		
		// SWT.FILL with widthHint 107 makes Save fill the width of its cell, under the picker
		// buttons, with a preferred width of 107 pixels.
		Button saveButton = new Button(parent, SWT.NONE);
		final GridData gd_saveButton = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_saveButton.widthHint = 107;
		saveButton.setLayoutData(gd_saveButton);
		saveButton.setText("Save");
		CommonIconHandler.setButtonIcon("Save", "Save", saveButton, 4);
		
		saveButton.addMouseListener(new MouseAdapter() {
			
			
			@Override
			public void mouseDown(MouseEvent e) {
				
				// A box never painted reports its default background here, and that color is
				// converted and stored like a picked one.
				RGB color = selectedColorText.getBackground().getRGB();
				RGB noncolor= notSelectedColorText.getBackground().getRGB();
				
				String selectColor = CommonUtil.rgbToHex(color.red, color.green, color.blue);
				
				String nonSelectColor = CommonUtil.rgbToHex(noncolor.red, noncolor.green, noncolor.blue);
				
				// persist only when a color differs from the stored one
				if(!(NullChecker.fixNullString(selectColor).equals(ColorFilterIni.getInstance().getSelectedColor())
						&& NullChecker.fixNullString(nonSelectColor).equals(ColorFilterIni.getInstance().getNotSelectedColor()))){

					// Both values are written even when only one changed; a stored null never
					// equals the hex string, so in that case Save always writes.
					ColorFilterIni.getInstance().setSelectedColor(selectColor);
					ColorFilterIni.getInstance().setNotSelectedColor(nonSelectColor);

				}
			}
		});
		// A stored color is painted only when fixNullString of it is not empty; otherwise the box
		// keeps its default background.
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getSelectedColor()))){
			selectedColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getSelectedColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getNotSelectedColor()))){
			notSelectedColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getNotSelectedColor()));
		}
		
		return null;
	}
	
	/**
	 * JFace calls init before the contents are built, so noDefaultAndApplyButton can still remove
	 * the Restore Defaults and Apply buttons, leaving Save as the only way to store colors.
	 */
	@Override
	public void init(IWorkbench workbench) {

		noDefaultAndApplyButton();
	}

}
