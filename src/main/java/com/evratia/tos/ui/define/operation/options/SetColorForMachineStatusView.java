/*
 * Lets the user pick one color for each of three machine states (on, off, suspend) and stores the
 * colors through the ColorFilterIni singleton. createPartControl builds a group of three rows,
 * each holding a label, a bordered Text whose background serves as the color swatch, and a button
 * that opens a ColorDialog. It then paints each swatch with its stored color. The toolbar's save
 * action calls save, which reads the swatch backgrounds back, converts them to hex strings and
 * writes them only when at least one differs from the stored values. The swatch backgrounds are
 * the only state shared between picking and saving.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.tos.app.config.ini.ColorFilterIni;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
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

public class SetColorForMachineStatusView extends TerminalBaseView{
	protected Shell shell;
	/**
	 * These Text fields serve only as color swatches: save reads their background color and never
	 * their text.
	 */
	private Text machineStatusONColorText;
	private Text machineStatusOFFColorText;
	private Text machineStatusSUSPENDColorText;
	private Action saveAction;

	public static final String ID = "com.evratia.tos.pno.preferences.machine.SetColorForMachineStatusView";
	
	public SetColorForMachineStatusView() {
		// Passes the internal and refresh listener flags to the base view; the three event
		// callbacks below are all empty, so events change nothing in this view.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		// Each row has three columns (label, swatch, dialog button), and verticalSpacing puts 10
		// pixels between the three state rows.
		GridLayout gl_group = new GridLayout(3, false);
		gl_group.verticalSpacing = 10;
		final Group machineStatusGroup = new Group(parent, SWT.NONE);
		machineStatusGroup.setText("Machine Status");
		machineStatusGroup.setLayout(gl_group);
		// The group keeps its natural height and has a width hint of 400 pixels, left-aligned in
		// its cell of the parent grid.
		GridData gd_mGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_mGroup.widthHint = 400;
		
		machineStatusGroup.setLayoutData(gd_mGroup);

		
		// The parent gets its three-column grid after the group is created, so the group occupies
		// the first cell of that grid.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		parent.setLayout(gridLayout);
		
		Label lblMDsli = new Label(machineStatusGroup, SWT.NONE);
		lblMDsli.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblMDsli.setText("Machine Status On");
		
		machineStatusONColorText = new Text(machineStatusGroup, SWT.BORDER);
		machineStatusONColorText.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		
		Button openONColorDialogButton = new Button(machineStatusGroup, SWT.NONE);
		openONColorDialogButton.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false));
		openONColorDialogButton.setText("Open Color Dialog");
		
		// mouseDown fires on a press of any mouse button. The picked color goes straight into the
		// swatch background and is not stored until save runs.
		openONColorDialogButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {	
				// ColorDialog.open returns null when the user cancels, and the colour is then kept.
				ColorDialog dialog = new ColorDialog(machineStatusGroup.getShell());
				RGB color = dialog.open();
				if (color != null) machineStatusONColorText.setBackground(SWTResourceManager.getColor(color));
			}
		});
		
		lblMDsli.setParent(machineStatusGroup);
		machineStatusONColorText.setParent(machineStatusGroup);
		openONColorDialogButton.setParent(machineStatusGroup);
		
		Label lblRemark = new Label(machineStatusGroup, SWT.NONE);
		lblRemark.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblRemark.setText("Machine Status Off");
		machineStatusOFFColorText = new Text(machineStatusGroup, SWT.BORDER);
		machineStatusOFFColorText.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		
		Button openOFFColorDialogButton = new Button(machineStatusGroup, SWT.NONE);
		openOFFColorDialogButton.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false));
		openOFFColorDialogButton.setText("Open Color Dialog");
		openOFFColorDialogButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {	
				ColorDialog dialog = new ColorDialog(machineStatusGroup.getShell());
				RGB color = dialog.open();
				if (color != null) machineStatusOFFColorText.setBackground(SWTResourceManager.getColor(color));
			}
		});
		
		lblRemark.setParent(machineStatusGroup);
		machineStatusOFFColorText.setParent(machineStatusGroup);
		openOFFColorDialogButton.setParent(machineStatusGroup);
		
		Label lblUser = new Label(machineStatusGroup, SWT.NONE);
		lblUser.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblUser.setText("Machine Status Suspend");
		machineStatusSUSPENDColorText = new Text(machineStatusGroup, SWT.BORDER);
		machineStatusSUSPENDColorText.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
	
		Button openSUSPENDColorDialogButton = new Button(machineStatusGroup, SWT.NONE);
		openSUSPENDColorDialogButton.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false));
		openSUSPENDColorDialogButton.setText("Open Color Dialog");
		openSUSPENDColorDialogButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {	
				ColorDialog dialog = new ColorDialog(machineStatusGroup.getShell());
				RGB color = dialog.open();
				if (color != null) machineStatusSUSPENDColorText.setBackground(SWTResourceManager.getColor(color));
			}
		});
		
		lblUser.setParent(machineStatusGroup);
		machineStatusSUSPENDColorText.setParent(machineStatusGroup);
		openSUSPENDColorDialogButton.setParent(machineStatusGroup);
		// Show the stored colors
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getMachineStatusONColor()))) {
			machineStatusONColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getMachineStatusONColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getMachineStatusOFFColor()))) {
			machineStatusOFFColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getMachineStatusOFFColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getMachineStatusSUSPENDColor()))) {
			machineStatusSUSPENDColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getMachineStatusSUSPENDColor()));
		}
	}

	/**
	 * Events are ignored, so stored colors changed elsewhere are not reloaded into the swatches
	 * while the view is open.
	 */
	@Override
	public void receiveInternalEvent(TEvent event) {}
	
	@Override
	public void receiveMDSEvent(TEvent tEvent) {}
	
	@Override
	public void refresh(TEvent tEvent) {}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// This is the view's single toolbar button, and it only delegates to save.
		saveAction = new TAction("save", IAction.AS_PUSH_BUTTON, "DFN_OPR_OPT_MSC_SAV") {
			@Override
			public void run() {
				save();
			}
		};

		saveAction.setId("save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}
	
	
	public void save() {
		// The swatches show the stored colors, so an untouched field keeps its stored color.
		RGB machineStatusONRGB = machineStatusONColorText.getBackground().getRGB();
		RGB machineStatusOFFRGB = machineStatusOFFColorText.getBackground().getRGB();
		RGB machineStatusSUSPENDRGB = machineStatusSUSPENDColorText.getBackground().getRGB();
		
		// rgbToHex turns each component triple into the string that is compared with, and written
		// to, ColorFilterIni.
		String machineStatusONColor = CommonUtil.rgbToHex(machineStatusONRGB.red, machineStatusONRGB.green, machineStatusONRGB.blue);
		String machineStatusOFFColor = CommonUtil.rgbToHex(machineStatusOFFRGB.red, machineStatusOFFRGB.green, machineStatusOFFRGB.blue);
		String machineStatusSUSPENDColor = CommonUtil.rgbToHex(machineStatusSUSPENDRGB.red, machineStatusSUSPENDRGB.green, machineStatusSUSPENDRGB.blue);
		
		// All three colors are written together when any one differs from its stored value, so one
		// changed swatch also rewrites the other two with their current swatch colors; if none
		// differs, nothing is written. A stored null makes equals false and forces a write.
		if ( !NullChecker.fixNullString(machineStatusONColor).equals(ColorFilterIni.getInstance().getMachineStatusONColor()) ||
			 !NullChecker.fixNullString(machineStatusOFFColor).equals(ColorFilterIni.getInstance().getMachineStatusOFFColor()) ||
			 !NullChecker.fixNullString(machineStatusSUSPENDColor).equals(ColorFilterIni.getInstance().getMachineStatusSUSPENDColor())){
			
			ColorFilterIni.getInstance().setMachineStatusONColor(machineStatusONColor);
			ColorFilterIni.getInstance().setMachineStatusOFFColor(machineStatusOFFColor);
			ColorFilterIni.getInstance().setMachineStatusSUSPENDColor(machineStatusSUSPENDColor);
		}
	}
}
