/*
 * Lets the user choose the pivot table font through two editors: a checkbox for the default Arial
 * font and a combo of every font installed on the local machine. Both editors store into the
 * workbench preference store set in the constructor, under PIVOT_DEFAULT_FONT_KEY and
 * PIVOT_SELECTION_FONT_KEY. The combo starts disabled when the default-font preference is on. A
 * mouse listener on the checkbox then switches the combo's enabled state when the box is pressed.
 */
package com.evratia.tos.pno.preferences.general;

import com.evratia.tos.pno.rcp.ui.TPlatformUI;

import java.awt.Font;
import java.awt.GraphicsEnvironment;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * 피벗테이블 환경설정을 제어한다
 * 
 * 
 */
public class PivotTablePreferenceView extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {


	public PivotTablePreferenceView() {
		// GRID style makes the page lay out its field editors in a grid and align their columns.
		super(GRID);
		setPreferenceStore(PlatformUI.getPreferenceStore());
		
	}

	@Override
	public void init(IWorkbench workbench) {

	}

	@Override
	protected void createFieldEditors() {	
		// Configuration
		addField(createNameMarkFieldEditor("Font Config", "Font Config", getFieldEditorParent()));
				
        final Composite fieldComposite = new Composite(getFieldEditorParent(), SWT.NONE);
        // Both editors share this two-column composite as their parent, so the setEnabled calls
        // below must also pass fieldComposite.
        fieldComposite.setLayout(new GridLayout(2, false));
        GridData fieldGridData = new GridData(SWT.LEFT, GridData.CENTER, true, false);
        fieldComposite.setLayoutData(fieldGridData);
        
        // createBooleanFieldEditor replaces the field name with the key, so the value is stored
        // under PIVOT_DEFAULT_FONT_KEY.
        final BooleanFieldEditor pivotDefaultFont = createBooleanFieldEditor("pivotDefaultFont", "Default Font(Arial)", "PIVOT_DEFAULT_FONT_KEY", true, fieldComposite);
        addField(pivotDefaultFont);
        
        final ComboFieldEditor pivotAvailableFont = createComboFieldEditor("PIVOT_SELECTION_FONT_KEY", "Available Font", fieldComposite);
        addField(pivotAvailableFont);
        
        // Sets the combo's starting state from the stored value, since the listener below only
        // reacts to later presses.
        if( TPlatformUI.getPreferencesBoolean("PIVOT_DEFAULT_FONT_KEY")) {
        	pivotAvailableFont.setEnabled(false, fieldComposite);
		}
        
		// Description-Mouse-Event
		final BooleanFieldEditor finalPivotDefaultFont = pivotDefaultFont;
		pivotDefaultFont.getDescriptionControl(fieldComposite).addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// The value read is the checkbox state at the moment the button is pressed: true
				// enables the combo and false disables it.
				if(finalPivotDefaultFont.getBooleanValue()) {
					pivotAvailableFont.setEnabled(true, fieldComposite);
				}else {
					pivotAvailableFont.setEnabled(false, fieldComposite);
				}
				
			}
		});

	}
	
	private NameMarkFieldEditor createNameMarkFieldEditor(String name, String labelText, Composite parent) {
		return new NameMarkFieldEditor(name,  labelText, parent);
	}
	
	private BooleanFieldEditor createBooleanFieldEditor(String fieldName, String fieldLabel, String key, boolean enabled, Composite parent) {
		BooleanFieldEditor fieldEditor = new BooleanFieldEditor(fieldName, fieldLabel, parent);
		fieldEditor.setPreferenceName(key);
		fieldEditor.setEnabled(enabled, parent);
		return fieldEditor;
	}
	
	
	private ComboFieldEditor createComboFieldEditor(String name, String labelText, Composite parent) {
		return new ComboFieldEditor(name, labelText, getAvailableFontNameAndValues(), parent);

	}
	
	/**
	 * Builds the combo's label/value pairs from the AWT font list, using each font's face name for
	 * both entries; an empty font list gives a combo with no choices.
	 */
	private  String[][] getAvailableFontNameAndValues(){
		GraphicsEnvironment e = GraphicsEnvironment.getLocalGraphicsEnvironment();
		Font[] fonts = e.getAllFonts();
		String[][] fontNameAndValues = new String[fonts.length][2];
		for(int i = 0; i < fonts.length; i++) {
			fontNameAndValues[i][0] = fonts[i].getFontName();
			fontNameAndValues[i][1] = fonts[i].getFontName();
		}
		return fontNameAndValues;
	}

}
