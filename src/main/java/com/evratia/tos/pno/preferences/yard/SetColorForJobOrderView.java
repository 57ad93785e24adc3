/*
 * Builds a preference page that assigns a color to seven job-order types: Gate-In, Gate-Out,
 * MIY-Out, MIY-In, Re-Handling, Discharge and Load. Each type's color is held as the background of
 * a text box, and a button beside the box opens a color picker that paints the chosen color into
 * it. Save reads the seven backgrounds back and turns them into hex strings. If any one differs
 * from what the shared ColorFilterIni singleton holds, it writes all seven there and shows a
 * confirmation. While the page is built, colors already stored in ColorFilterIni are painted into
 * the boxes, so Save starts from those values.
 */
package com.evratia.tos.pno.preferences.yard;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ColorFilterIni;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;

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
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Page whose widgets all come from createPageContents; init is called by the workbench beforehand
 * and only changes which standard page buttons appear.
 */
public class SetColorForJobOrderView extends FieldLayoutPreferencePage implements
		IWorkbenchPreferencePage {

	/**
	 * Each of the seven Text fields is used only for its background color, which carries the
	 * picked color until Save; the text typed into the box is never read.
	 */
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
	 * Builds the page in a fixed order: the group, then each row created on parent and afterwards
	 * moved into the group, then the Save button, and last the stored colors, which can only be
	 * applied once every box exists.
	 */
	@Override
	public Control createPageContents(@SuppressWarnings("hiding") final Composite parent) {
		
		// Three columns fit one row of label, color box and picker button, so every three children
		// of the group make exactly one row.
		final GridLayout gl_group = new GridLayout(3, false);
		gl_group.verticalSpacing = 10;

		// The group is the first child of parent, so it takes the first cell of parent's
		// three-column grid; the two blank labels and Save created later follow it there.
		final Group mandatoryGroup = new Group(parent, SWT.NONE);
		mandatoryGroup.setText("Type");
		mandatoryGroup.setLayout(gl_group);

		// widthHint fixes the group's preferred width at 400 pixels, and with both grab flags
		// false it does not stretch when the page grows.
		final GridData gd_mGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_mGroup.widthHint = 400;
		mandatoryGroup.setLayoutData(gd_mGroup);
		
		// Parent also gets three columns: once the rows have moved out, it holds the group and two
		// blank labels on the first row, and Save in the first cell of the second row.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		parent.setLayout(gridLayout);
		
		final Label gateinLabel = new Label(parent, SWT.NONE);
		gateinLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		gateinLabel.setText("Gate-In");
		
		// Only the box grabs extra horizontal space, so the label and button keep their natural
		// widths while the box widens.
		gateInColorText = new Text(parent, SWT.BORDER);
		final GridData gd_gateInColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gateInColorText.setLayoutData(gd_gateInColorText);
		
		Button openColorDialogButton = new Button(parent, SWT.NONE);
		openColorDialogButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton.setText("Open Color Dialog");
		openColorDialogButton.addMouseListener(new MouseAdapter() {			
			
			@Override
			public void mouseDown(MouseEvent e) {				
				// ColorDialog.open blocks until the dialog closes and returns null on Cancel, so a
				// cancelled pick leaves the box's current color unchanged; each of the six rows
				// below repeats this, writing only into its own box.
				ColorDialog dialog = new ColorDialog(parent.getShell());
				RGB color = dialog.open();
				if (color != null) gateInColorText.setBackground(SWTResourceManager.getColor(color));
			}
		});
		
		Label gateoutLabel = new Label(parent, SWT.NONE);
		gateoutLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		gateoutLabel.setText("Gate-Out");
		
		gateOutColorText = new Text(parent, SWT.BORDER);
		final GridData gd_gateOutColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gateOutColorText.setLayoutData(gd_gateOutColorText);
		
		Button openColorDialogButton_1 = new Button(parent, SWT.NONE);
		openColorDialogButton_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_1.setText("Open Color Dialog");
		openColorDialogButton_1.addMouseListener(new MouseAdapter() {			
			
			@Override
			public void mouseDown(MouseEvent e) {				
				ColorDialog dialog = new ColorDialog(parent.getShell());
				RGB color = dialog.open();
				if (color != null) gateOutColorText.setBackground(SWTResourceManager.getColor(color));
			}
		});
		
		Label miyoutLabel = new Label(parent, SWT.NONE);
		miyoutLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		miyoutLabel.setText("MIY-Out");
		
		miyOutColorText = new Text(parent, SWT.BORDER);
		final GridData gd_miyOutColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		miyOutColorText.setLayoutData(gd_miyOutColorText);
		
		Button openColorDialogButton_2 = new Button(parent, SWT.NONE);
		openColorDialogButton_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_2.setText("Open Color Dialog");
		openColorDialogButton_2.addMouseListener(new MouseAdapter() {			
			
			@Override
			public void mouseDown(MouseEvent e) {				
				ColorDialog dialog = new ColorDialog(parent.getShell());
				RGB color = dialog.open();
				if (color != null) miyOutColorText.setBackground(SWTResourceManager.getColor(color));
			}
		});
		
		Label miyinLabel = new Label(parent, SWT.NONE);
		miyinLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		miyinLabel.setText("MIY-In");
		
		miyInColorText = new Text(parent, SWT.BORDER);
		final GridData gd_miyInColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		miyInColorText.setLayoutData(gd_miyInColorText);
		
		Button openColorDialogButton_3 = new Button(parent, SWT.NONE);
		openColorDialogButton_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_3.setText("Open Color Dialog");
		openColorDialogButton_3.addMouseListener(new MouseAdapter() {			
			
			@Override
			public void mouseDown(MouseEvent e) {				
				ColorDialog dialog = new ColorDialog(parent.getShell());
				RGB color = dialog.open();
				if (color != null) miyInColorText.setBackground(SWTResourceManager.getColor(color));
			}
		});
		
		Label rhLabel = new Label(parent, SWT.NONE);
		rhLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		rhLabel.setText("Re-Handling");
		
		rhColorText = new Text(parent, SWT.BORDER);
		final GridData gd_rhColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		rhColorText.setLayoutData(gd_rhColorText);
		
		Button openColorDialogButton_7 = new Button(parent, SWT.NONE);
		openColorDialogButton_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_7.setText("Open Color Dialog");
		openColorDialogButton_7.addMouseListener(new MouseAdapter() {			
			
			@Override
			public void mouseDown(MouseEvent e) {				
				ColorDialog dialog = new ColorDialog(parent.getShell());
				RGB color = dialog.open();
				if (color != null) rhColorText.setBackground(SWTResourceManager.getColor(color));
			}
		});
		
		
		Label dischargeLabel = new Label(parent, SWT.NONE);
		dischargeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		dischargeLabel.setText("Discharge");
		
		dischargeColorText = new Text(parent, SWT.BORDER);
		final GridData gd_dischargeColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		dischargeColorText.setLayoutData(gd_dischargeColorText);
		
		Button openColorDialogButton_4 = new Button(parent, SWT.NONE);
		openColorDialogButton_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_4.setText("Open Color Dialog");
		openColorDialogButton_4.addMouseListener(new MouseAdapter() {			
			
			@Override
			public void mouseDown(MouseEvent e) {				
				ColorDialog dialog = new ColorDialog(parent.getShell());
				RGB color = dialog.open();
				if (color != null) dischargeColorText.setBackground(SWTResourceManager.getColor(color));
			}
		});
		
		Label loadLabel = new Label(parent, SWT.NONE);
		loadLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		loadLabel.setText("Load");
		
		loadColorText = new Text(parent, SWT.BORDER);
		final GridData gd_loadColorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		loadColorText.setLayoutData(gd_loadColorText);
		
		Button openColorDialogButton_5 = new Button(parent, SWT.NONE);
		openColorDialogButton_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		openColorDialogButton_5.setText("Open Color Dialog");
		openColorDialogButton_5.addMouseListener(new MouseAdapter() {			
			
			@Override
			public void mouseDown(MouseEvent e) {				
				ColorDialog dialog = new ColorDialog(parent.getShell());
				RGB color = dialog.open();
				if (color != null) loadColorText.setBackground(SWTResourceManager.getColor(color));
			}
		});

		// move all color rows into the "Type" group
		gateinLabel.setParent(mandatoryGroup);
		// Each label, box and button triple is moved together, so the group's three-column grid
		// keeps them on one row; moving a single control alone would shift every later cell into
		// the wrong column.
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
		
		// These two blank labels fill the second and third cells of parent's first row, next to
		// the group, which pushes Save down to the start of the next row.
		new Label(parent, SWT.NONE);
		new Label(parent, SWT.NONE);
		final GridLayout js_group = new GridLayout(3, false);
		js_group.verticalSpacing = 10;
		
		// widthHint sets the Save button's preferred width to 79 pixels, and SWT.RIGHT aligns it
		// to the right edge of its cell.
		Button saveButton = new Button(parent, SWT.NONE);
		final GridData gd_saveButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_saveButton.widthHint = 79;
		saveButton.setLayoutData(gd_saveButton);
		saveButton.setText("Save");
		
		CommonIconHandler.setButtonIcon("Save", "Save", saveButton, 4);
		saveButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// A box that was never painted reports its default background here, so that
				// default color is converted, compared and saved like any picked one.
				RGB color1 = gateInColorText.getBackground().getRGB();
				RGB color2= gateOutColorText.getBackground().getRGB();
				RGB color3= miyOutColorText.getBackground().getRGB();
				RGB color4 = miyInColorText.getBackground().getRGB();
				RGB color5= dischargeColorText.getBackground().getRGB();
				RGB color6 = loadColorText.getBackground().getRGB();
				RGB color7 = rhColorText.getBackground().getRGB();
				
				// Each RGB is turned into a hex string from its three 0–255 channels; these
				// strings are what gets compared with and written to ColorFilterIni.
				String gateInColor = CommonUtil.rgbToHex(color1.red, color1.green, color1.blue);
				String gateOutColor = CommonUtil.rgbToHex(color2.red, color2.green, color2.blue);
				String miyOutColor = CommonUtil.rgbToHex(color3.red, color3.green, color3.blue);
				String miyInColor = CommonUtil.rgbToHex(color4.red, color4.green, color4.blue);
				String dischargeColor = CommonUtil.rgbToHex(color5.red, color5.green, color5.blue);
				String loadColor = CommonUtil.rgbToHex(color6.red, color6.green, color6.blue);
				String rhColor = CommonUtil.rgbToHex(color7.red, color7.green, color7.blue);
				
				// persist only when at least one color differs from the stored one
				if(!(NullChecker.fixNullString(gateInColor).equals(ColorFilterIni.getInstance().getGateInColor())
						&& NullChecker.fixNullString(gateOutColor).equals(ColorFilterIni.getInstance().getGateOutColor())
								&& NullChecker.fixNullString(miyOutColor).equals(ColorFilterIni.getInstance().getMiyOutColor())
										&& NullChecker.fixNullString(miyInColor).equals(ColorFilterIni.getInstance().getMiyInColor())
												&& NullChecker.fixNullString(dischargeColor).equals(ColorFilterIni.getInstance().getDischargeColor())
														&& NullChecker.fixNullString(loadColor).equals(ColorFilterIni.getInstance().getLoadColor())
																&& NullChecker.fixNullString(rhColor).equals(ColorFilterIni.getInstance().getRhColor()))){

					// All seven values are written, not only the changed ones, so changing Load
					// alone still rewrites every entry; because String.equals(null) is false, a
					// stored value of null never matches and always triggers a write.
					ColorFilterIni.getInstance().setGateInColor(gateInColor);
					ColorFilterIni.getInstance().setGateOutColor(gateOutColor);
					ColorFilterIni.getInstance().setMiyOutColor(miyOutColor);
					ColorFilterIni.getInstance().setMiyInColor(miyInColor);
					ColorFilterIni.getInstance().setDischargeColor(dischargeColor);
					ColorFilterIni.getInstance().setLoadColor(loadColor);
					ColorFilterIni.getInstance().setRhColor(rhColor);
					// The IN003 title and text come from ConfigurationFileHandler, and the dialog
					// opens only inside this branch, so pressing Save with nothing changed shows
					// no message.
					MessageDialog.openInformation(parent.getShell(),
							ConfigurationFileHandler.getInstance().getMessageDomain("IN003")
							.getMsgTitle(),
							ConfigurationFileHandler.getInstance().getMessageDomain("IN003")
							.getMsgContent());
				}
			}
		});
		// A stored value is applied only when fixNullString of it is not empty; otherwise that box
		// keeps its default background, and a later Save stores that default.
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getGateInColor()))){
			gateInColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getGateInColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getGateOutColor()))){
			gateOutColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getGateOutColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getMiyOutColor()))){
			miyOutColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getMiyOutColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getMiyInColor()))){
			miyInColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getMiyInColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getDischargeColor()))){
			dischargeColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getDischargeColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getLoadColor()))){
			loadColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getLoadColor()));
		}
		if(!"".equals(NullChecker.fixNullString(ColorFilterIni.getInstance().getRhColor()))){
			rhColorText.setBackground(SWTResourceManager.getColor(ColorFilterIni.getInstance().getRhColor()));
		}
		return null;
	}

	/**
	 * JFace calls init before the page contents are built, which is when noDefaultAndApplyButton
	 * must run; it hides Restore Defaults and Apply, leaving Save as the page's only way to store
	 * colors.
	 */
	@Override
	public void init(IWorkbench workbench) {
		noDefaultAndApplyButton();
	}
}
