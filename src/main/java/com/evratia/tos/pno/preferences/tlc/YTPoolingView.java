/*
 * A preference page for automatic YT fetching, with a checkbox for USE_AUTO_YT_FETCHING and a
 * bay-count field for DEFAULT_BAY_COUNT_FOR_YT_FETCHING. The count field is enabled only while the
 * checkbox is ticked, both when the page is built and through a mouse listener afterwards.
 * performApply stores both values together, and only when the count parses as an int.
 * performDefaults resets the stored count and unticks the checkbox in the widget.
 */
package com.evratia.tos.pno.preferences.tlc;

import com.evratia.tos.app.Activator;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class YTPoolingView extends FieldLayoutPreferencePage  implements IWorkbenchPreferencePage {
	
	private IPreferenceStore store;
	
	/**
	 * Package-private; both widgets are created in createPageContents and then read by the
	 * listener and the perform methods.
	 */
	Text txtBayCount;
	Button useAutoYtFetching;

	@Override
	public Control createPageContents(Composite parent) {
		
		// Kept for the initial text read below. Later reads and writes go through
		// getPreferenceStore().
		store = getPreferenceStore();

        GridLayout gl = new GridLayout();
        gl.verticalSpacing = 20;
        
        // Replaces the parent's layout so that children are stacked with 20 pixels of vertical
        // spacing.
        parent.setLayout(gl );
        
		Composite comp = new Composite(parent, SWT.NONE);
		GridLayout gl2 = new GridLayout();
		gl2.numColumns = 2;
		comp.setLayout(gl2);
		GridData gd1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		comp.setLayoutData(gd1);
		
		
		Group group = new Group(comp, SWT.NONE);
		group.setText("Minimum bay count for YT fetching");
		GridData gdg = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gdg.heightHint = 155;
		gdg.widthHint = 464;
		group.setLayoutData(gdg);
		GridLayout gl3 = new GridLayout();
        group.setLayout(gl3);
 
        useAutoYtFetching = new Button(group, SWT.CHECK);
        useAutoYtFetching.setText("Use auto yt fetching");
        
		// A missing key reads as false, so the box starts unticked unless true has been stored.
		useAutoYtFetching.setSelection(getPreferenceStore().getBoolean("USE_AUTO_YT_FETCHING"));

		txtBayCount = new Text(group, SWT.RIGHT | SWT.BORDER );
		txtBayCount.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		txtBayCount.setText(store.getString("DEFAULT_BAY_COUNT_FOR_YT_FETCHING"));
		
		Label minLabel = new Label(group, SWT.NONE);
		minLabel.setText("(min)");
		

		// Initial enable state follows the stored checkbox value.
		if(useAutoYtFetching.getSelection() == true)
			txtBayCount.setEnabled(true);
		else
			txtBayCount.setEnabled(false);
		
		// mouseDown fires before the check state toggles, so the current selection is the old one
		useAutoYtFetching.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDown(MouseEvent e) {

				// A currently ticked box is about to become unticked, so the count field is
				// disabled, and the reverse.
				if (((Button) e.getSource()).getSelection() == true) {

					txtBayCount.setEnabled(false);

				} else {
					txtBayCount.setEnabled(true);
				}

			}
		});
		
		return parent;
	}

	@Override
	public void init(IWorkbench workbench) {
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
	}

	
	@Override
	public void performApply() {
		
		// Both values are saved together or not at all. An empty or non-numeric count, for example
		// "", also discards a checkbox change, even while the field is disabled.
		if(validate(txtBayCount))
		{
			getPreferenceStore().setValue("DEFAULT_BAY_COUNT_FOR_YT_FETCHING", Integer.parseInt(txtBayCount.getText()));
			getPreferenceStore().setValue("USE_AUTO_YT_FETCHING", useAutoYtFetching.getSelection());
		}
	}

	/**
	 * The same integer check as the delay page: "-5" passes, while "" and "12.5" fail, set the
	 * error message and take focus.
	 */
	private boolean validate(Text text) {
		String txt = text.getText();
		
		try {
			Integer.parseInt(txt);
			return true;
		} catch (NumberFormatException e) {
			setErrorMessage("Input Number type...");
			text.setFocus();
			return false;
			
		}
	}
	
	/**
	 * Defaults are a count of 10 and auto fetching off.
	 */
	public void initializeDefaultPreferences() {
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		store.setDefault("DEFAULT_BAY_COUNT_FOR_YT_FETCHING", 10);
		store.setDefault("USE_AUTO_YT_FETCHING", false);
	}
	
	@Override
	public void performDefaults() {
		// The count is written to the store at once, while the checkbox is only unticked in the
		// widget. USE_AUTO_YT_FETCHING changes in the store only on the next apply.
		getPreferenceStore().setValue("DEFAULT_BAY_COUNT_FOR_YT_FETCHING", 10);
		 
		txtBayCount.setText(getPreferenceStore().getString("DEFAULT_BAY_COUNT_FOR_YT_FETCHING"));
		
		 useAutoYtFetching.setSelection(false);
	}
}
