/*
 * Builds a modal SWT dialog whose four text fields each show one forecasting setting read from
 * ConfigCache, and saves them on request. open calls createContents, which builds the widgets and
 * fills the fields, and then runs a local event loop until the shell is disposed. The Save Conf
 * button is wired to saveConfigListener, which reads the four fields when clicked and sends each
 * id and value pair to ConfigManager.changeValue. Saving does not close the dialog; only the
 * title-bar close button ends the loop.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Modal editor for four forecasting settings, preloaded from ConfigCache and written back through
 * ConfigManager.
 */
public class ForecastingForITVDialog extends Dialog {
	/**
	 * Assigned only in createContents, so it is null until open has run, and the widget fields
	 * below belong to the current shell.
	 */
	protected Shell shell;

	/**
	 * Nothing in this class assigns it, so open returns null unless a subclass sets it.
	 */
	protected Object result;
	/**
	 * Each of the four fields maps to one ConfigIds key, both when loading from ConfigCache and
	 * when saving.
	 */
	private Text txtYcTime;
	private Text txtQcTime;
	private Text txtAdditionalInput;
	private Text txtItvAverageSpeed;
	public ForecastingForITVDialog(Shell parent) {
		super(parent);
	}

	/**
	 * createContents must run before shell.open, because shell is null until then; the call blocks
	 * until the shell is disposed.
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	/**
	 * Lays out a one-column shell with a right-aligned button bar on top, then a two-column group
	 * with one label and composite row per setting.
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE | SWT.APPLICATION_MODAL);
		GridLayout gl_shell = new GridLayout();
		gl_shell.verticalSpacing = 0;
		gl_shell.marginWidth = 0;
		gl_shell.marginHeight = 0;
		shell.setLayout(gl_shell);
		// The size and position are fixed, so adding rows needs a matching height change.
		shell.setSize(220, 240);
		shell.setText("Forecasting for ITV");
		
		// These are fixed screen coordinates, not relative to the parent shell.
		shell.setLocation(500, 300);
		
		Composite compFuction = new Composite(shell, SWT.NONE);
		compFuction.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, true, false, 1, 1));
		compFuction.setLayout(new GridLayout(2, false));
		
		Button btnSaveConf = new Button(compFuction, SWT.NONE);
		btnSaveConf.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		btnSaveConf.setText("Save Conf");
		btnSaveConf.setImage(ResourceManager.getPluginImage("icons/define/save.png"));
		// The listener is a field initializer, which runs during construction, so it is already
		// set when createContents attaches it.
		btnSaveConf.addSelectionListener(saveConfigListener);
		
		Group compVVD = new Group(shell, SWT.NONE);
		GridData gd_compVVD = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		compVVD.setLayoutData(gd_compVVD);
		GridLayout GL_compVVD = new GridLayout();
		GL_compVVD.numColumns = 2;
		compVVD.setLayout(GL_compVVD);
		
	//1
		Label lblYcTime = new Label(compVVD, SWT.NONE);
		lblYcTime.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblYcTime.setText("YC waiting Time");
		
		// Each setting's second cell is a nested composite, so the unit label sits directly beside
		// the field.
		Composite comp4 = new Composite(compVVD, SWT.NONE);
		comp4.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		GridLayout gl_comp4 = new GridLayout();
		gl_comp4.numColumns = 2;
		comp4.setLayout(gl_comp4);
		
		txtYcTime = new Text(comp4, SWT.RIGHT | SWT.BORDER);
		// 512 is passed as the horizontal alignment; horizontalAlignment is then overwritten with
		// SWT.RIGHT.
		GridData GD_txtYcTime = new GridData(512, SWT.CENTER, false, false);
		GD_txtYcTime.widthHint = 100;
		GD_txtYcTime.horizontalAlignment = SWT.RIGHT;
		txtYcTime.setLayoutData(GD_txtYcTime);
		// The cached value must not be null, because SWT's Text.setText rejects null.
		txtYcTime.setText(ConfigCache.getString(ConfigIds.FORECASTING_YC_WAITING_TIME));
		// Applied after setLayoutData, the final 30 wins over the earlier 100 because the same
		// GridData object is shared.
		GD_txtYcTime.widthHint = 30;	
		
		Label unitLbl = new Label(comp4, SWT.LEFT);
		unitLbl.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		unitLbl.setText("(sec)");
	//2
		Label lblQcWatingTimeDis = new Label(compVVD, SWT.NONE);
		lblQcWatingTimeDis.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblQcWatingTimeDis.setText("QC working Time ");
		
		// This row uses four columns instead of two, so it needs the two filler labels added
		// below.
		Composite compQC = new Composite(compVVD, SWT.NONE);
		compQC.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		GridLayout gl_compGC = new GridLayout();
		gl_compGC.numColumns = 4;
		compQC.setLayout(gl_compGC);
		
		// Unlike the other fields, this one fills its cell horizontally while keeping a width hint
		// of 30.
		txtQcTime = new Text(compQC, SWT.RIGHT | SWT.BORDER);
		GridData gd_txtQcTimeDisSingle = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_txtQcTimeDisSingle.widthHint = 30;
		txtQcTime.setLayoutData(gd_txtQcTimeDisSingle);
		txtQcTime.setText(ConfigCache.getString(ConfigIds.FORECASTING_QC_WAITING_TIME));

		
		Label lblQcWatingTimeDis2 = new Label(compQC, SWT.LEFT);
		lblQcWatingTimeDis2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblQcWatingTimeDis2.setText("(sec)");

		
		// Two empty labels fill the remaining cells of the 4-column grid after the field and unit
		// label.
		new Label(compQC, SWT.NONE);
		new Label(compQC, SWT.NONE);
	//3
		Label lblItvAverageSpeed = new Label(compVVD, SWT.NONE);
		lblItvAverageSpeed.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblItvAverageSpeed.setText("ITV Average Speed");
		
		Composite comp6 = new Composite(compVVD, SWT.NONE);
		comp6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		GridLayout gl_comp6 = new GridLayout();
		gl_comp6.numColumns = 2;
		comp6.setLayout(gl_comp6);
		
		// The speed is shown with a km/h label, while both time fields use seconds.
		txtItvAverageSpeed = new Text(comp6, SWT.RIGHT | SWT.BORDER);
		// Reuses the gd_compVVD variable; the group already holds its own GridData, so this only
		// gives the speed field a new one.
		gd_compVVD = new GridData(512, SWT.CENTER, false, false);
		gd_compVVD.widthHint = 30;
		txtItvAverageSpeed.setLayoutData(gd_compVVD);
		txtItvAverageSpeed.setText(ConfigCache.getString(ConfigIds.FORECASTING_ITV_AVERAGE_SPEED));
		
		Label lblItvAverageSpeedKm = new Label(comp6, SWT.NONE);
		lblItvAverageSpeedKm.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblItvAverageSpeedKm.setText("km/h");
	//4-1
		Label lblAdditionalInputdischarge = new Label(compVVD, SWT.NONE);
		GridData gd_lblAdditionalInputdischarge = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		lblAdditionalInputdischarge.setLayoutData(gd_lblAdditionalInputdischarge);
		// The CRLF splits the label across two lines.
		lblAdditionalInputdischarge.setText("Additional Input\r\n(For Discharging)");
		
	//4
		Composite comp7 = new Composite(compVVD, SWT.NONE);
		comp7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		GridLayout gl_comp7 = new GridLayout();
		gl_comp7.numColumns = 2;
		comp7.setLayout(gl_comp7);
		// This field has no unit; the empty label beside it stands in for the unit label, so the
		// row has the same two-column shape as the others.
		txtAdditionalInput = new Text(comp7, SWT.RIGHT | SWT.BORDER);
		GridData gd_text = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_text.widthHint = 30;
		txtAdditionalInput.setLayoutData(gd_text);
		txtAdditionalInput.setText(ConfigCache.getString(ConfigIds.FORECASTING_DS_ADDITIONAL_INPUT));
		Label lblBlank = new Label(comp7, SWT.NONE);
		lblBlank.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
	}
	
	/**
	 * Reads the fields only at click time, so edits made after a save stay unsaved until the
	 * button is pressed again.
	 */
	private SelectionListener saveConfigListener = new SelectionListener() {
		
		@Override
		public void widgetSelected(SelectionEvent e) {
			// Values are saved exactly as typed, with no numeric check here.
			ConfigManager configService = OpusServiceFinder.getService(ConfigManager.class);
			// Each Config is a new object, so the set keeps all four unless Config defines
			// equality on id or value.
			Collection<Config> confList = new HashSet<Config>();
			
			// For example, typing 45 in the YC field produces a Config with id
			// FORECASTING_YC_WAITING_TIME and value "45", the raw text.
			Config config = new Config();
			config.setId(ConfigIds.FORECASTING_YC_WAITING_TIME);
			config.setValue(txtYcTime.getText());
			confList.add(config);
			
			config = new Config();
			config.setId(ConfigIds.FORECASTING_QC_WAITING_TIME);
			config.setValue(txtQcTime.getText());
			confList.add(config);
			
			config = new Config();
			config.setId(ConfigIds.FORECASTING_ITV_AVERAGE_SPEED);
			config.setValue(txtItvAverageSpeed.getText());
			confList.add(config);
			
			config = new Config();
			config.setId(ConfigIds.FORECASTING_DS_ADDITIONAL_INPUT);
			config.setValue(txtAdditionalInput.getText());
			confList.add(config);
			
			// Save order follows HashSet iteration and is not fixed.
			for(Config conf : confList) {
				// Each setting is changed in a separate call, so if one call throws, the remaining
				// settings are skipped and no message is shown.
				configService.changeValue(conf.getId(), conf.getValue());
			}
			// Confirmation is shown after all four changeValue calls return.
			MessageHandler.openMessage("IN003");
		}
		
		// Left empty, so saving happens only through widgetSelected.
		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			
		}
	};
}
