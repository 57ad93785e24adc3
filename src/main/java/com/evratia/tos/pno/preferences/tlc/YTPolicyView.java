/*
 * A preference page that edits two delay settings, "Information" and "Warning", each made of a
 * minutes value and a colour, kept under the keys delay.time/delay.color and
 * delay.time2/delay.color2 in the Activator's preference store. createContents builds both groups
 * and fills their widgets from the store. performApply copies the widgets back, and performOk
 * routes through it. performDefaults writes the default values into the store and then reloads the
 * widgets from it. initializeDefaultPreferences registers the same defaults, 10 and 30 minutes, as
 * store defaults.
 */
package com.evratia.tos.pno.preferences.tlc;

import com.evratia.tos.app.Activator;
import com.evratia.tos.pno.yard.monitoring.PreferenceConstants;

import java.util.ArrayList;

import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class YTPolicyView extends PreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Text for delay.time; it stays null until createContents runs, so performApply and
	 * performDefaults need the page built first.
	 */
	private Text						delayTime1;
	private ColorSelector			colorSelector;
	private Text						delayTime2;
	private ColorSelector			colorSelector2;
	
	/**
	 * Captured in createContents for the widget-building helpers; the perform methods call
	 * getPreferenceStore() instead.
	 */
	private IPreferenceStore store;
	
	private ArrayList<Text> fields = new ArrayList<Text>();

	/**
	 * Setting the store here makes getPreferenceStore() usable even before init is called.
	 */
	public YTPolicyView() {
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
	}

	@Override
	public Control createContents(Composite parent) {
		
		// Must come before createInformation and createWarning, which read initial values through
		// this field.
		store = getPreferenceStore();
		
		Composite container = new Composite(parent, SWT.NULL);
		container.setLayout(new GridLayout());

		createInformation(container);
		createWarning(container);
		
		return container;
	}

	private void createInformation(Composite container) {
		
		Group infoGrp = new Group(container, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		infoGrp.setLayout(gridLayout);
		infoGrp.setText("Information");
		GridData gd_infoGrp = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_infoGrp.heightHint = 55;
		gd_infoGrp.widthHint = 464;
		infoGrp.setLayoutData(gd_infoGrp);

		Label delayTimeLabel = new Label(infoGrp, SWT.NONE);
		delayTimeLabel.setText("Delay Time");
		
		delayTime1 = new Text(infoGrp, SWT.BORDER);
		delayTime1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// The int preference comes back as text, so an unchanged default shows "10".
		delayTime1.setText(store.getString("delay.time"));
		
		Label minLabel = new Label(infoGrp, SWT.NONE);
		minLabel.setText("(min)");
		
		Label delaycolorLabel = new Label(infoGrp, SWT.NONE);
		delaycolorLabel.setText("DelayColor");
		
		colorSelector = new ColorSelector(infoGrp);
		
		// The stored RGB string is converted back into an RGB to preset the colour button.
		RGB rgb = PreferenceConverter.getColor(store, "delay.color");
		colorSelector.setColorValue(rgb);
	}

	private void createWarning(Composite container) {
		Group infoGrp = new Group(container, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		infoGrp.setLayout(gridLayout);
		infoGrp.setText("Warning");
		GridData gd_infoGrp = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_infoGrp.heightHint = 55;
		gd_infoGrp.widthHint = 464;
		infoGrp.setLayoutData(gd_infoGrp);

		Label delayTimeLabel = new Label(infoGrp, SWT.NONE);
		delayTimeLabel.setText("Delay Time");
		
		delayTime2 = new Text(infoGrp, SWT.BORDER);
		delayTime2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		delayTime2.setText(store.getString("delay.time2"));
		
		Label minLabel = new Label(infoGrp, SWT.NONE);
		minLabel.setText("(min)");
		
		Label delaycolorLabel = new Label(infoGrp, SWT.NONE);
		delaycolorLabel.setText("DelayColor");
		
		colorSelector2 = new ColorSelector(infoGrp);
		
		RGB rgb = PreferenceConverter.getColor(store, "delay.color2");
		colorSelector2.setColorValue(rgb);
	}

	@Override
	public void init(IWorkbench workbench) {
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
	}
	
	/**
	 * Registers defaults, which the store returns for any key that has no explicit value.
	 */
	public void initializeDefaultPreferences() {
		
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();

		store.setDefault("delay.time", 10);
		PreferenceConverter.setDefault(store, "delay.color", PreferenceConstants.DEFAULT_DELAY_COLOR);
		
		store.setDefault("delay.time2", 30);
		PreferenceConverter.setDefault(store, "delay.color2", PreferenceConstants.DEFAULT_DELAY_COLOR2);
	}
	
	@Override
	public void performApply() {
		
		// store color
		RGB rgb = colorSelector.getColorValue();
		// The colour is saved before and regardless of validation, so an invalid time does not
		// block a colour change.
		PreferenceConverter.setValue(getPreferenceStore(), "delay.color", rgb);

		// With text such as "abc" the time is not stored, an error message is set, and focus moves
		// to the field. The check still runs for delayTime2.
		if (validate(delayTime1)) {
			getPreferenceStore().setValue("delay.time", Integer.parseInt(delayTime1.getText()));
		}
		
		rgb = colorSelector2.getColorValue();
		PreferenceConverter.setValue(getPreferenceStore(), "delay.color2", rgb);
		
		// This runs even after delayTime1 failed. If both fail, the error message is set twice and
		// focus ends on delayTime2.
		if (validate(delayTime2)) {
			getPreferenceStore().setValue("delay.time2", Integer.parseInt(delayTime2.getText()));
		}
		
	}
	
	/**
	 * Accepts any text Integer.parseInt accepts, including "-5". It rejects "", "1.5" and values
	 * beyond int range, such as "3000000000".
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

	@Override
	public void performDefaults() {
		
		// Defaults are written straight into the store, not only into the widgets. Each widget is
		// then refreshed by reading the value back.
		PreferenceConverter.setValue(getPreferenceStore(), "delay.color", PreferenceConstants.DEFAULT_DELAY_COLOR);
		getPreferenceStore().setValue("delay.time", 10);
		RGB rgb = PreferenceConverter.getColor(getPreferenceStore(), "delay.color");
		colorSelector.setColorValue(rgb);
		delayTime1.setText(getPreferenceStore().getString("delay.time"));
		
		PreferenceConverter.setValue(getPreferenceStore(), "delay.color2", PreferenceConstants.DEFAULT_DELAY_COLOR2);
		getPreferenceStore().setValue("delay.time2", 30);
		rgb = PreferenceConverter.getColor(getPreferenceStore(), "delay.color2");
		colorSelector2.setColorValue(rgb);
		delayTime2.setText(getPreferenceStore().getString("delay.time2"));
	}

	@Override
	public boolean performOk() {
		
		// The result comes from super, not from validate, so a rejected time value does not stop
		// OK from completing.
		this.performApply();
		
		return super.performOk();
	}
	
	
}
