/*
 * A settings view where the user chooses background colors for ten job categories and saves them
 * into the ColorFilterIni singleton. createPartControl builds two groups, "Type" with seven rows
 * and "Status" with three. Each row is a label, a read-only text field whose background shows the
 * color, and a button that opens a ColorDialog. Stored colors are applied to those backgrounds
 * once, when the controls are built. The toolbar save action calls saveBackground, which reads the
 * ten backgrounds back, turns them into hex strings and writes all ten to ColorFilterIni if any
 * one differs from the stored value.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ColorFilterIni;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The text fields' backgrounds are the only place a color picked in the dialog is held until save.
 * Nothing else in the view records the selection, so the widgets act as its state.
 */
public class SetColorForJobOrderView extends TerminalBaseView {
	/**
	 * Built in initializeToolBar; pressing it runs saveBackground.
	 */
	private Action saveAction;

	/**
	 * These ten fields never receive text. Only their background color matters, and saveBackground
	 * reads it back from each one.
	 */
	private Text onChassisLoadColorText;
	private Text unLoadedColorText;
	private Text byPassColorText;
	private Text loadColorText;
	private Text dischargeColorText;
	private Text miyInColorText;
	private Text miyOutColorText;
	private Text rhColorText;
	protected Shell shell;
	protected Object result;
	private Text gateOutColorText;
	private Text gateInColorText;

	public static final String ID = "com.evratia.plan.preferences.yard.SetColorForJobOrderView";

	/**
	 * Subscribes the view to internal, refresh and MDS events through the base class flags; the
	 * handlers below do nothing with them.
	 */
	public SetColorForJobOrderView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	@Override
	public void createPartControl(Composite parent) {
		// The base class runs its setup before any widgets are added to parent here.
		super.createPartControl(parent);

		// Three columns fit one row of label, text field and button. The same layout object is
		// later given to the Status group as well, so both groups get three columns and a vertical
		// spacing of 10.
		GridLayout gl_group = new GridLayout(3, false);
		gl_group.verticalSpacing = 10;

		// Created before parent's layout is set, so it becomes parent's first child and takes the
		// first grid cell. The width hint of 400 keeps the group narrow rather than stretching.
		final Group mandatoryGroup = new Group(parent, SWT.NONE);
		mandatoryGroup.setText("Type");
		mandatoryGroup.setLayout(gl_group);
		GridData gd_mGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_mGroup.widthHint = 400;
		mandatoryGroup.setLayoutData(gd_mGroup);

		// Parent ends up with six children: Type group, two filler labels, Status group, two
		// filler labels. With three columns this yields row 1 = Type group plus two blanks and row
		// 2 = Status group plus two blanks.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		parent.setLayout(gridLayout);

		// Each row's widgets are created on parent and later moved into the group with setParent.
		// They are created in label, text, button order so the group's three-column grid places
		// each triple on one line.
		final Label gateinLabel = new Label(parent, SWT.NONE);
		gateinLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		gateinLabel.setText("Gate-In");

		gateInColorText = new Text(parent, SWT.BORDER);
		GridData gd_gateInColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gateInColorText.setLayoutData(gd_gateInColorText);
		// Read-only, so the user cannot type into the field; the color can only change through the
		// dialog button.
		gateInColorText.setEditable(false);

		final Button openColorDialogButton = new Button(parent, SWT.NONE);
		openColorDialogButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton.setText("Open Color Dialog");
		// Reacts on mouse press, not on a selection event. ColorDialog.open returns null when the
		// user cancels, and the background is then left unchanged. Picking, for example, RGB(255,
		// 0, 0) sets the field's background to the Color that SWTResourceManager returns for that
		// RGB.
		openColorDialogButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// The dialog is parented to the group's shell, so it opens over the view's window.
				ColorDialog dialog = new ColorDialog(mandatoryGroup.getShell());		    	
				RGB color = dialog.open();
				if (color != null) {
					gateInColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});

		final Label gateoutLabel = new Label(parent, SWT.NONE);
		gateoutLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		gateoutLabel.setText("Gate-Out");

		gateOutColorText = new Text(parent, SWT.BORDER);
		GridData gd_gateOutColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gateOutColorText.setLayoutData(gd_gateOutColorText);
		gateOutColorText.setEditable(false);

		final Button openColorDialogButton_1 = new Button(parent, SWT.NONE);
		openColorDialogButton_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_1.setText("Open Color Dialog");
		openColorDialogButton_1.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				ColorDialog dialog = new ColorDialog(mandatoryGroup.getShell());		    	
				RGB color = dialog.open();
				if (color != null) {
					gateOutColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});

		final Label miyoutLabel = new Label(parent, SWT.NONE);
		miyoutLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		miyoutLabel.setText("MIY-Out");

		miyOutColorText = new Text(parent, SWT.BORDER);
		GridData gd_miyOutColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		miyOutColorText.setLayoutData(gd_miyOutColorText);
		miyOutColorText.setEditable(false);

		final Button openColorDialogButton_2 = new Button(parent, SWT.NONE);
		openColorDialogButton_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_2.setText("Open Color Dialog");
		openColorDialogButton_2.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				ColorDialog dialog = new ColorDialog(mandatoryGroup.getShell());		    	
				RGB color = dialog.open();
				if (color != null) {
					miyOutColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});

		final Label miyinLabel = new Label(parent, SWT.NONE);
		miyinLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		miyinLabel.setText("MIY-In");

		miyInColorText = new Text(parent, SWT.BORDER);
		GridData gd_miyInColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		miyInColorText.setLayoutData(gd_miyInColorText);
		miyInColorText.setEditable(false);

		final Button openColorDialogButton_3 = new Button(parent, SWT.NONE);
		openColorDialogButton_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_3.setText("Open Color Dialog");
		openColorDialogButton_3.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				ColorDialog dialog = new ColorDialog(mandatoryGroup.getShell());		    	
				RGB color = dialog.open();
				if (color != null) {
					miyInColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});
		

		// The Re-Handling row sits between MIY-In and Discharge in creation order. Its reparenting
		// call further down is placed in the same position.
		final Label rhLabel = new Label(parent, SWT.NONE);
		rhLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		rhLabel.setText("Re-Handling");

		rhColorText = new Text(parent, SWT.BORDER);
		GridData gd_rhColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		rhColorText.setLayoutData(gd_rhColorText);
		rhColorText.setEditable(false);

		// Each row's listener captures its own text field. Copying a row without changing the
		// captured field would make two buttons color the same field.
		final Button openColorDialogButton_7 = new Button(parent, SWT.NONE);
		openColorDialogButton_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_7.setText("Open Color Dialog");
		openColorDialogButton_7.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				ColorDialog dialog = new ColorDialog(mandatoryGroup.getShell());		    	
				RGB color = dialog.open();
				if (color != null) {
					rhColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});
		

		final Label dischargeLabel = new Label(parent, SWT.NONE);
		dischargeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		dischargeLabel.setText("Discharge");

		dischargeColorText = new Text(parent, SWT.BORDER);
		GridData gd_dischargeColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		dischargeColorText.setLayoutData(gd_dischargeColorText);
		dischargeColorText.setEditable(false);

		final Button openColorDialogButton_4 = new Button(parent, SWT.NONE);
		openColorDialogButton_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_4.setText("Open Color Dialog");
		openColorDialogButton_4.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				ColorDialog dialog = new ColorDialog(mandatoryGroup.getShell());		    	
				RGB color = dialog.open();
				if (color != null) {
					dischargeColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});

		final Label loadLabel = new Label(parent, SWT.NONE);
		loadLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		loadLabel.setText("Load");

		loadColorText = new Text(parent, SWT.BORDER);
		GridData gd_loadColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		loadColorText.setLayoutData(gd_loadColorText);
		loadColorText.setEditable(false);

		final Button openColorDialogButton_5 = new Button(parent, SWT.NONE);
		openColorDialogButton_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_5.setText("Open Color Dialog");
		openColorDialogButton_5.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				ColorDialog dialog = new ColorDialog(mandatoryGroup.getShell());		    	
				RGB color = dialog.open();
				if (color != null) {
					loadColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});
		
		// Moves the seven Type rows out of parent into the group. Until this runs they occupy
		// parent's grid cells, which would break the two-row arrangement described above.
		gateinLabel.setParent(mandatoryGroup);
		gateInColorText.setParent(mandatoryGroup);
		openColorDialogButton.setParent(mandatoryGroup);
		gateoutLabel.setParent(mandatoryGroup);
		gateOutColorText.setParent(mandatoryGroup);
		openColorDialogButton_1.setParent(mandatoryGroup);
		miyoutLabel.setParent(mandatoryGroup);
		miyOutColorText.setParent(mandatoryGroup);
		openColorDialogButton_2.setParent(mandatoryGroup);
		miyinLabel.setParent(mandatoryGroup);
		miyInColorText.setParent(mandatoryGroup);
		openColorDialogButton_3.setParent(mandatoryGroup);
		rhLabel.setParent(mandatoryGroup);
		rhColorText.setParent(mandatoryGroup);
		openColorDialogButton_7.setParent(mandatoryGroup);
		dischargeLabel.setParent(mandatoryGroup);
		dischargeColorText.setParent(mandatoryGroup);
		openColorDialogButton_4.setParent(mandatoryGroup);
		loadLabel.setParent(mandatoryGroup);
		loadColorText.setParent(mandatoryGroup);
		openColorDialogButton_5.setParent(mandatoryGroup);

		// Two empty labels fill the remaining cells of parent's first row, so the Status group
		// starts a new row.
		new Label(parent, SWT.NONE);
		new Label(parent, SWT.NONE);

		GridLayout js_group = new GridLayout(3, false);
		js_group.verticalSpacing = 10;

		// Uses gl_group rather than js_group, so both groups share one layout instance and the
		// same column count and spacing.
		final Group jobStatusGroup = new Group(parent, SWT.NONE);
		jobStatusGroup.setText("Status");
		jobStatusGroup.setLayout(gl_group);
		GridData jd_mGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		jd_mGroup.widthHint = 400;
		jobStatusGroup.setLayoutData(jd_mGroup);

		final Label byPassLabel = new Label(parent, SWT.NONE);
		byPassLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		byPassLabel.setText("ByPass");

		byPassColorText = new Text(parent, SWT.BORDER);
		GridData gd_byPassColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		byPassColorText.setLayoutData(gd_byPassColorText);
		byPassColorText.setEditable(false);

		final Button openColorDialogButton_8 = new Button(parent, SWT.NONE);
		openColorDialogButton_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_8.setText("Open Color Dialog");
		openColorDialogButton_8.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// Status-row dialogs are parented to the Status group's shell, the same window as
				// the Type dialogs.
				ColorDialog dialog = new ColorDialog(jobStatusGroup.getShell());		    	
				RGB color = dialog.open();
				if (color != null) {
					byPassColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});

		final Label onChassisLoadLabel = new Label(parent, SWT.NONE);
		onChassisLoadLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		// The row labeled "Laden" is bound to onChassisLoadColorText, which maps to the
		// OnChassisLoadColor setting. Likewise "Unladen" maps to UnLoadedColor.
		onChassisLoadLabel.setText("Laden");

		onChassisLoadColorText = new Text(parent, SWT.BORDER);
		GridData gd_onChassisLoadColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		onChassisLoadColorText.setLayoutData(gd_onChassisLoadColorText);
		onChassisLoadColorText.setEditable(false);

		final Button openColorDialogButton_9 = new Button(parent, SWT.NONE);
		openColorDialogButton_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_9.setText("Open Color Dialog");
		openColorDialogButton_9.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				ColorDialog dialog = new ColorDialog(jobStatusGroup.getShell());		    	
				RGB color = dialog.open();
				if (color != null) {
					onChassisLoadColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});

		final Label unLoadedLabel = new Label(parent, SWT.NONE);
		unLoadedLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		unLoadedLabel.setText("Unladen");
		

		unLoadedColorText = new Text(parent, SWT.BORDER);
		GridData gd_unLoadedColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		unLoadedColorText.setLayoutData(gd_unLoadedColorText);
		unLoadedColorText.setEditable(false);

		final Button openColorDialogButton_10 = new Button(parent, SWT.NONE);
		openColorDialogButton_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_10.setText("Open Color Dialog");
		openColorDialogButton_10.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				ColorDialog dialog = new ColorDialog(jobStatusGroup.getShell());		    	
				RGB color = dialog.open();
				if (color != null) {
					unLoadedColorText.setBackground(SWTResourceManager.getColor(color));
				}
			}
		});

		// Moves the three Status rows into their group, mirroring the Type reparenting above.
		byPassLabel.setParent(jobStatusGroup);
		byPassColorText.setParent(jobStatusGroup);
		openColorDialogButton_8.setParent(jobStatusGroup);
		onChassisLoadLabel.setParent(jobStatusGroup);
		onChassisLoadColorText.setParent(jobStatusGroup);
		openColorDialogButton_9.setParent(jobStatusGroup);
		unLoadedLabel.setParent(jobStatusGroup);
		unLoadedColorText.setParent(jobStatusGroup);
		openColorDialogButton_10.setParent(jobStatusGroup);
		
		// Fill the last two cells of parent's second row, after the Status group.
		new Label(parent,SWT.NONE);
		new Label(parent,SWT.NONE);
		// Show the stored colors
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getGateInColor()))) {
			// A stored color is applied only if it is neither null nor empty. Otherwise the field
			// keeps the default background it was created with, and saveBackground will later read
			// and store that default as if it had been chosen.
			gateInColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getGateInColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getGateOutColor()))) {
			gateOutColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getGateOutColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getMiyOutColor()))) {
			miyOutColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getMiyOutColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getMiyInColor()))) {
			miyInColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getMiyInColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getDischargeColor()))) {
			dischargeColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getDischargeColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getLoadColor()))) {
			loadColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getLoadColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getRhColor()))) {
			rhColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getRhColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getByPassColor()))) {
			byPassColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getByPassColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getOnChassisLoadColor()))) {
			onChassisLoadColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getOnChassisLoadColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getUnLoadedColor()))) {
			unLoadedColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getUnLoadedColor()));
		}
	}

	@Override
	public void receiveInternalEvent(TEvent event) {

	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {

	}

	/**
	 * No handler reloads colors. The fields reflect the stored settings only as of
	 * createPartControl, so a value changed elsewhere is not shown until the view is rebuilt.
	 */
	@Override
	public void refresh(TEvent tEvent) {

	}

	/**
	 * Adds one push-button save action whose run method calls saveBackground on every press. The
	 * third TAction argument is passed through as given.
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		saveAction = new TAction("save", Action.AS_PUSH_BUTTON, "DFN_OPR_OPT_JOC_SAV") {
			public void run() {
				saveBackground();				
			}
		};
		saveAction.setId("save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}
	
	/**
	 * Collects the current background of each of the ten fields and converts it to a hex string
	 * with CommonUtil.rgbToHex. It compares each string against the matching ColorFilterIni value
	 * and stores all ten when at least one differs. The confirmation message appears only when a
	 * write happens.
	 */
	public void saveBackground() {
		
		/* store the selected background colors in the color filter settings when any of them changed */
		RGB tmpColor = null;

		// getBackground gives whatever the control currently shows. That is either a color picked
		// in the dialog, a stored color applied at startup, or the widget default.
		tmpColor = gateInColorText.getBackground().getRGB();
		RGB gateInColor = tmpColor;
		
		tmpColor = gateOutColorText.getBackground().getRGB();
		RGB gateOutColor = tmpColor;
		
		tmpColor = miyOutColorText.getBackground().getRGB();
		RGB miyOutColor = tmpColor;
		
		tmpColor = miyInColorText.getBackground().getRGB();
		RGB miyInColor = tmpColor;
		
		tmpColor = dischargeColorText.getBackground().getRGB();
		RGB dischargeColor = tmpColor;
		
		tmpColor = loadColorText.getBackground().getRGB();
		RGB loadColor = tmpColor;
		
		tmpColor = rhColorText.getBackground().getRGB();
		RGB rhColor = tmpColor;
		
		tmpColor = byPassColorText.getBackground().getRGB();
		RGB byPassColor = tmpColor;
		
		tmpColor = onChassisLoadColorText.getBackground().getRGB();
		RGB onChassisLoadColor = tmpColor;
		
		tmpColor = unLoadedColorText.getBackground().getRGB();
		RGB unLoadedColor = tmpColor;

		// Background colors
		final String inbound_Color = CommonUtil.rgbToHex(gateInColor.red, gateInColor.green, gateInColor.blue);
		// The local names pair with the fields by position, not by name: inbound is gate-in,
		// outbound gate-out, loadToRailcar MIY-out, unloadFromRailcar MIY-in, shifting discharge
		// and presort load. Reordering these lines changes which setting receives which color.
		final String outbound_Color = CommonUtil.rgbToHex(gateOutColor.red,gateOutColor.green, gateOutColor.blue);
		final String loadToRailcar_Color = CommonUtil.rgbToHex(miyOutColor.red, miyOutColor.green, miyOutColor.blue);
		final String unloadFromRailcar_Color = CommonUtil.rgbToHex(miyInColor.red, miyInColor.green, miyInColor.blue);
		final String shifting_Color = CommonUtil.rgbToHex(dischargeColor.red, dischargeColor.green, dischargeColor.blue);
		final String presort_Color = CommonUtil.rgbToHex(loadColor.red, loadColor.green, loadColor.blue);
		final String rh_Color = CommonUtil.rgbToHex(rhColor.red, rhColor.green, rhColor.blue);
		
		final String bypass_Color = CommonUtil.rgbToHex(byPassColor.red,byPassColor.green, byPassColor.blue);
		final String laden_Color = CommonUtil.rgbToHex(onChassisLoadColor.red, onChassisLoadColor.green, onChassisLoadColor.blue);
		final String unladen_Color = CommonUtil.rgbToHex(unLoadedColor.red, unLoadedColor.green, unLoadedColor.blue);

		// Null-fixed copies are used only for the comparison below, so equals can be called on
		// them. The setters further down receive the unfixed strings.
		String inbound = NullChecker.fixNullString(inbound_Color);
		String outbound = NullChecker.fixNullString(outbound_Color);
		String loadToRailcar = NullChecker.fixNullString(loadToRailcar_Color);
		String unloadFromRailcar = NullChecker.fixNullString(unloadFromRailcar_Color);
		String shifting = NullChecker.fixNullString(shifting_Color);
		String presort = NullChecker.fixNullString(presort_Color);
		String rh = NullChecker.fixNullString(rh_Color);
		
		String bypass = NullChecker.fixNullString(bypass_Color);
		String laden = NullChecker.fixNullString(laden_Color);
		String unladen = NullChecker.fixNullString(unladen_Color);
		
		
		// Short-circuits on the first difference. For example, if only the gate-out color changed,
		// the first test passes, the second fails and the write block runs. If all ten match,
		// nothing is written and no message appears.
		if(!inbound.equals(ColorFilterIni.getInstance().getGateInColor())||
				!outbound.equals(ColorFilterIni.getInstance().getGateOutColor())||	
				!loadToRailcar.equals(ColorFilterIni.getInstance().getMiyOutColor())||	
				!unloadFromRailcar.equals(ColorFilterIni.getInstance().getMiyInColor())||	
				!shifting.equals(ColorFilterIni.getInstance().getDischargeColor())||	
				!presort.equals(ColorFilterIni.getInstance().getLoadColor())||	
				!rh.equals(ColorFilterIni.getInstance().getRhColor())||
				!bypass.equals(ColorFilterIni.getInstance().getByPassColor())||
				!laden.equals(ColorFilterIni.getInstance().getOnChassisLoadColor())||	
				!unladen.equals(ColorFilterIni.getInstance().getUnLoadedColor())) {
			
		// All ten values are written whenever any differs, so unchanged categories are rewritten
		// with their same value.
		ColorFilterIni.getInstance().setGateInColor(inbound_Color);
		ColorFilterIni.getInstance().setGateOutColor(outbound_Color);
		ColorFilterIni.getInstance().setMiyOutColor(loadToRailcar_Color);
		ColorFilterIni.getInstance().setMiyInColor(unloadFromRailcar_Color);
		ColorFilterIni.getInstance().setDischargeColor(shifting_Color);
		ColorFilterIni.getInstance().setLoadColor(presort_Color);
		ColorFilterIni.getInstance().setRhColor(rh_Color);
		
		ColorFilterIni.getInstance().setByPassColor(bypass_Color);
		ColorFilterIni.getInstance().setOnChassisLoadColor(laden_Color);
		ColorFilterIni.getInstance().setUnLoadedColor(unladen_Color);

		// Shows the title and content of message IN003 from ConfigurationFileHandler. It is called
		// with a null parent shell, and only after the settings have been written.
		MessageDialog.openInformation(null,
				ConfigurationFileHandler.getInstance().getMessageDomain("IN003").getMsgTitle(),
				ConfigurationFileHandler.getInstance().getMessageDomain("IN003").getMsgContent());	
		
		}
		
		
	}

}
