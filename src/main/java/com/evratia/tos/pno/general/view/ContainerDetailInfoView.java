/*
 * Shows one container's details in a fixed-size SWT dialog and lets the user save its remark and
 * damage flag. A caller sets the container number, an area code and optionally a ship plan, then
 * calls open, which builds the widgets, queues search on the UI thread and blocks in its own event
 * loop until the shell is disposed. search, or searchCll for area "CLL", queries
 * SearchMultiContainerControl sources in a fixed priority and passes a chosen result list to
 * display_Form, recording the chosen source in searchSeq. display_Form fills the fields row by
 * row, runs the bundle, invalid-location and ETW lookups, and ends with getGroupingFactor, which
 * reads the filled fields back as its query. saveData later relies on the container, point and
 * searchSeq left by that search, while the static Instance and openYN are shared and are reset by
 * the shell's dispose listener.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.commons.net.ContextFactory;
import com.evratia.tos.container.bundle.BundleCntrManager;
import com.evratia.tos.container.bundle.domain.BundleKey;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.etw.control.EtwControl;
import com.evratia.tos.dto.general.control.SearchMultiContainerControl;
import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.yard.control.GroupingFactorControl;
import com.evratia.tos.dto.yard.model.GroupingFactorDomain;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Only the parent shell comes from Dialog; the window itself is a Shell built in createContents.
 * Widget references are kept as fields so that search, display_Form, saveData and
 * getGroupingFactor can read and write them after construction.
 */
public class ContainerDetailInfoView extends Dialog {
    private static final Logger log = Logger.getLogger(ContainerDetailInfoView.class);
	/**
	 * Most of these Text fields are created read-only and are filled by display_Form or
	 * displayMovins; remarkText and damageText are editable because saveData reads them back, and
	 * tsText is editable but hidden.
	 */
	private Text bundleText;
	private Text invalidLocText;
	private Text servicelaneText;
	private Text groupingfactorText;
	private Text jobqueueText;
	private Text remarkText;
	private Text shipseqText;
	private Text miyDescriptionText;
	private Text rehandlelocText;
	private Text tsText;
	private Text truckText;
	private Text specialText;
	private Text blText;
	private Text sealText;
	private Text overFText;
	private Text overRearText;
	private Text overRText;
	private Text overHText;
	private Text overLText;
	private Text updateText;
	private Text handlingText;
	private Text yardinText;
	private Text situationText;
	private Text planLocationText;
	private Text yardposText;
	private Text preYardposText;
	private Text shipposText;
	private Text destinationText;
	private Text operatorText;
	private Text podText;
	private Text inboundText;
	private Text outboundText;
	private Text inboundVNameText;
	private Text outboundVNameText;
	private Text polText;
	private Text damageText;
	private Text tempText;
	private Text imdgText;
	private Text commodityText;
	private Text conttypeText;
	private Text weightText;
	private Text weightText2;
	private Text vgmText;
	private Text bookingText;
	private Text gradeText;
	private Text statusText;
	private Text classText;
	private Text isoText;
	private Text contText;
	/**
	 * Icon labels placed over the left edge of commodityText and conttypeText; display_Form and
	 * displayMovins swap their images to match the commodity and container type prefixes.
	 */
	private Label commLabel;
	private Label cntrtypeLabel;
	/**
	 * Service beans looked up by name in createContents; they are null until open has built the
	 * contents, so search and saveData depend on that order.
	 */
	private SearchMultiContainerControl searchMultiContainerService;
	private ShipPlanControl planService;
	private GroupingFactorControl grpFactorControl;
	/**
	 * Created anew by createContents on each open; initializeText walks its children, and the
	 * dispose listener attached to it resets the static state.
	 */
	private Shell shell;
	private Object result;
	private Composite composite;
	private Composite composite_1_1;
	private Composite composite_1;
	private Group overDimensioncmGroup;
	private Group remarkGroup;
	
	/**
	 * Static, so it is shared by every instance: open sets it to true before building the window
	 * and the dispose listener sets it back to false, letting other code ask whether a detail
	 * window is showing.
	 */
	public static boolean openYN;
    /**
     * The container number passed in by setContainer. search copies it into contText, but saveData
     * sends this field itself, not contText, so a row that rewrites contText does not change which
     * container is saved.
     */
    private String container;
    /**
     * Area code from setArea. search routes "CLL" to searchCll and narrows its fallback for "L";
     * any other value, null included, takes the general path.
     */
    private String area;
    /**
     * Set to false at the start of search and to true when the discharge schedule is displayed;
     * display_Form then forces the outbound text to black instead of checking the row's flag.
     */
    private Boolean disCont;
    /**
     * Point number of the displayed row, forced to 0 when the row has none. It is part of the
     * saved key, the bundle key, the invalid-location query and the grouping-factor query.
     */
    private Integer contpoint;
    /**
     * Code of the source last displayed: search assigns "1" for the yard schedule, "2" for
     * discharge, "3" for load-complete, "4" for the NY load schedule, "5" for master and "6" for
     * ship-only, baplie or pre-advice data. It starts empty and search does not reset it, so paths
     * that display without assigning it keep the previous value; saveData refuses "2", "4" and
     * "6".
     */
    String searchSeq = "";

	/**
	 * Optional ship plan supplied through setDomain. When present, search adds its vessel, voyage,
	 * discharge/load, stowage and container number to the query and tries the MOVINS and ship-only
	 * sources first.
	 */
	private ShipPlanDomain planDomain = null;
	/**
	 * Shared instance handed out by getInstance; the dispose listener sets it back to null.
	 */
	private static ContainerDetailInfoView Instance = null;
	
	private Label etwLabel;	
	private Text machineText;
	private Text etwText;
	
	/**
	 * Hex colours passed to CColor.hexToRgb and applied as the foreground of invalidLocText: red
	 * for the invalid-slot and boundary messages, black for the list of containers sharing the
	 * location.
	 */
	private final String CONST_WARN_COL_BGCOLOR = "#FF0000";
	private final String CONST_GENERAL_COL_BGCOLOR = "#000000";
	private Label doorOpenLabel;
	private Text doorOpenText;
	/**
	 * These hidden fields are filled from raw row values in display_Form and read by
	 * getGroupingFactor, because the visible fields hold formatted text: weightText shows a parsed
	 * double, and gradeText can read DAMAGE where gradeText2 keeps the stored grade.
	 */
	private Text groupCodeText;
	private Text xrayYnText;
	private Text holdYnText;
	private Text eqStampYnText;
	private Text gradeText2;
	private Text groupText;
	private Text nextportText;
	/**
	 * Both are looked up from the application context on each use, in setBundleText and in the ETW
	 * branch of display_Form.
	 */
	private BundleCntrManager bundleCntrManager;
	private EtwControl etwControl;
	/**
	 * Read from configuration in open before createContents, because setForm creates the VGM row
	 * only when it is true; every later access to vgmText checks the same flag, since vgmText
	 * stays null otherwise.
	 */
	private boolean isUseVGM = false;
	
	/**
	 * Create the dialog.
	 */
	public ContainerDetailInfoView() {
		// Parents the dialog to the shell of the workbench window active at construction time and
		// logs the creation; getInstance does not use this constructor.
		super(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
		log.info("ContainerDetailInfoView has been created.");
	}
	/**
	 * This is a lazily created shared dialog using double-checked locking. The dispose listener
	 * clears Instance, so the next call builds a new dialog on the current active workbench shell.
	 */
	public static ContainerDetailInfoView getInstance(){
		if(Instance == null) {
			synchronized(ContainerDetailInfoView.class){
				if(Instance==null){
					// Uses the single-argument constructor, so the parent is the shell of
					// whichever workbench window is active when getInstance next has to create the
					// dialog.
					Instance = new ContainerDetailInfoView(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				}
			}
		}					
		return Instance;
	}
	/**
	 * The style is stored by Dialog, but createContents builds its shell with SWT.DIALOG_TRIM
	 * regardless of this value.
	 */
	public ContainerDetailInfoView(Shell parent, int style) {
		super(parent, style);
	}
	/**
	 * Create the dialog.
	 * @param parent
	 */
	public ContainerDetailInfoView(Shell parent) {
		super(parent);
	}
	
	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		try {
			// The flag must be known before createContents runs, because setForm decides from it
			// whether to build the VGM fields.
			isUseVGM = ConfigCache.getBoolean("USE_VGM_YN");
			openYN = true;
			// An exception while building is logged rather than thrown, and open goes on to open
			// whatever shell was created.
			createContents();  
		} catch(Exception e) {
			log.error(e,e);
		}
		// The open, layout and loop sequence blocks the caller until the shell is disposed; the
		// search queued by createContents with asyncExec runs from inside this loop.
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			// readAndDispatch returns false when no event is waiting, and sleep then parks the UI
			// thread until the next event arrives.
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		// The value of result is returned once the shell has been closed and disposed.
		return result;
	}
	
	/**
	 * Create contents of the dialog.
	 */
	@SuppressWarnings("deprecation")
	protected void createContents() {
		// DIALOG_TRIM gives a title bar, close box and border without resizing, so the fixed pixel
		// positions used throughout setForm are not stretched.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		// Resetting Instance and openYN on dispose lets getInstance create a fresh dialog and lets
		// callers tell whether one is open.
		shell.addDisposeListener(new DisposeListener() {
		public void widgetDisposed(DisposeEvent e) {
			ContainerDetailInfoView.Instance = null;
			ContainerDetailInfoView.openYN = false;
		}
		});		
		// Under FormLayout each top-level panel is attached with numerator 0, so the offsets act
		// as absolute pixel positions from the shell's left and top edges.
		shell.setLayout(new FormLayout());
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension di = tk.getScreenSize();
        int width = 469;
        int height = 820;
        shell.setSize(width,height);
        // Centres the fixed 469x820 window on the primary screen. On a 1920x1080 screen the
        // top-left corner is at (725, 130).
        shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
		// The window icon comes from the plugin's icons folder and the title from a configured
		// title code.
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		shell.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C081").getFullName());
		
		// The search and ship-plan services are fetched by bean name every time the contents are
		// built; the casts fail if the context holds a different type under these names.
		searchMultiContainerService = (SearchMultiContainerControl) ContextFactory.getInstance().ctx.getBean("searchMultiContainerService");
		planService = (ShipPlanControl) ContextFactory.getInstance().ctx.getBean("shipPlanService");
		
		composite = new Composite(shell, SWT.BORDER);
		FormData fd_composite = new FormData();
		// The top panel spans x 5 to 459 and y 5 to 215, a 454 by 210 pixel area for the general
		// attributes that setForm places in it.
		fd_composite.bottom = new FormAttachment(0, 215);
		fd_composite.top = new FormAttachment(0,5);
		fd_composite.right = new FormAttachment(0,459);
		fd_composite.left = new FormAttachment(0,5);
		composite.setLayoutData(fd_composite);

		composite_1_1 = new Composite(shell, SWT.BORDER);
		FormData fd_composite_1_1 = new FormData();
		// The middle panel runs from y 220 to 355, 135 pixels high, and holds the inbound,
		// outbound, port and operator fields.
		fd_composite_1_1.bottom = new FormAttachment(0, 355);
		fd_composite_1_1.top = new FormAttachment(0,220);
		fd_composite_1_1.right = new FormAttachment(0,459);
		fd_composite_1_1.left = new FormAttachment(0,5);
		composite_1_1.setLayoutData(fd_composite_1_1);

		composite_1 = new Composite(shell, SWT.BORDER);
		FormData fd_composite_1 = new FormData();
		// The lower panel starts 5 pixels below the middle one and ends 4 pixels inside the
		// shell's right edge; its bottom is attached to remarkGroup once that group exists.
		fd_composite_1.top = new FormAttachment(composite_1_1, 5);
		fd_composite_1.right = new FormAttachment(100,-4);
		fd_composite_1.left = new FormAttachment(0,5);
		composite_1.setLayoutData(fd_composite_1);
		
        // Ship sequence and service lane are added to the lower panel here; setForm fills in that
        // panel's other rows, which are spaced 25 pixels apart with each label 5 pixels below its
        // text field.
        Label shipseqLabel = new Label(composite_1, SWT.CENTER);
        shipseqLabel.setBounds(5, 35, 80, 20);
        shipseqLabel.setAlignment(SWT.RIGHT);
        shipseqLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C083").getFullName());
        shipseqText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
        shipseqText.setBounds(90, 30, 120, 20);
        shipseqText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        Label slLabel = new Label(composite_1, SWT.CENTER);
        slLabel.setBounds(5, 85, 80, 20);
        slLabel.setAlignment(SWT.RIGHT);
        slLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C052").getFullName());
        servicelaneText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
        servicelaneText.setBounds(90, 80, 120, 20);
        servicelaneText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
	
		//groupDimension
		overDimensioncmGroup = new Group(shell, SWT.NONE);
		FormData fd_overDimensioncmGroup = new FormData();
		// The dimension group lines up with the top panel's left edge and starts at y 675; its
		// right and bottom edges are tied to remarkGroup further down.
		fd_overDimensioncmGroup.left = new FormAttachment(composite, 0, SWT.LEFT);
		fd_overDimensioncmGroup.top = new FormAttachment(0,675);		
		overDimensioncmGroup.setLayoutData(fd_overDimensioncmGroup);
		overDimensioncmGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C086").getFullName());
	
		commLabel = new Label(composite, SWT.CENTER);
		commLabel.setAlignment(SWT.CENTER);
		// Placed at (91, 82), just inside commodityText at (90, 80), so the 16-pixel icon sits
		// over the four spaces display_Form puts before the commodity; cntrtypeLabel at (331, 32)
		// does the same for conttypeText at (330, 30).
		commLabel.setBounds(91, 82, 16, 16);
		cntrtypeLabel = new Label(composite, SWT.CENTER);
		cntrtypeLabel.setBounds(331, 32,16,16);
		cntrtypeLabel.setAlignment(SWT.CENTER);

		//groupRemark
		remarkGroup = new Group(shell, SWT.NONE);
		// The attachments to remarkGroup can only be set after that group exists. The dimension
		// group and the lower composite both end against the remark group.
		fd_overDimensioncmGroup.right = new FormAttachment(remarkGroup,-6);		
		fd_overDimensioncmGroup.bottom = new FormAttachment(remarkGroup,0,SWT.BOTTOM);
		fd_composite_1.bottom = new FormAttachment(remarkGroup,-7);
		FormData fd_remarkGroup = new FormData();
		// The remark group spans x 230 to 456 and runs from y 675 to 7 pixels above the shell's
		// bottom edge, beside the dimension group.
		fd_remarkGroup.top = new FormAttachment(0,675);
		fd_remarkGroup.bottom = new FormAttachment(100,-7);
		fd_remarkGroup.right = new FormAttachment(0,456);
		fd_remarkGroup.left = new FormAttachment(0,230);
		remarkGroup.setLayoutData(fd_remarkGroup);
		remarkGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C039").getFullName());

		// The only multi-line editable field; saveData sends its text and rejects it above 200
		// characters.
		remarkText = new Text(remarkGroup, SWT.BORDER | SWT.WRAP | SWT.MULTI );
		remarkText.setBounds(3, 15, 220, 60);



		Button saveButton = new Button(remarkGroup, SWT.NONE);
		CommonIconHandler.setButtonIcon("Save", "Save", saveButton,1);
		saveButton.setText("Save");
		saveButton.setBounds(153, 80, 70, 22);
		// Saving is bound to mouseDown, so it fires on the press of any mouse button rather than
		// through the button's selection event.
		saveButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				saveData();
			}
		});
		// The button is passed to UserGroupMenuHandler under the function name given here, after
		// its listener is attached.
		UserGroupMenuHandler.isEnableFunctionButton("Container Detail Information", saveButton);
		// setForm must run after the three panels and both groups exist, since it places its
		// widgets directly into them.
		setForm();	
		
		Display display = shell.getDisplay();
		// Deferring the search until after open() lays out the shell lets the dialog appear before
		// the service calls run.
		display.asyncExec(new Runnable()	{
			public void run() {
				search();
			}
		});	
		shell.forceFocus();
		
	}
	/**
	 * Builds the remaining labels and fields at absolute pixel positions inside the panels and
	 * groups made by createContents; it creates widgets only and reads no container data. Each
	 * label's text comes from a configured title code, using either its full or its short name.
	 */
	private void setForm(){
		Label contLabel = new Label(composite, SWT.RIGHT);
		contLabel.setAlignment(SWT.RIGHT);
		contLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		contLabel.setBounds(5, 10, 80, 20);
		contText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		contText.setBounds(90, 5, 120, 20);
		contText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		Label isoLabel = new Label(composite, SWT.CENTER);
		isoLabel.setAlignment(SWT.RIGHT);
		isoLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C049").getFullName());
		isoLabel.setBounds(245, 10, 80, 20);
		isoText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		isoText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		isoText.setBounds(330, 5, 120, 20);
		Label classLabel = new Label(composite, SWT.CENTER);
		classLabel.setAlignment(SWT.RIGHT);
		classLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());
		classLabel.setBounds(5, 35, 80, 20);
		classText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		classText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		classText.setBounds(90, 30, 120, 20);
		Label conttypeLabel = new Label(composite, SWT.CENTER);
		conttypeLabel.setAlignment(SWT.RIGHT);
		conttypeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
		conttypeLabel.setBounds(245, 35, 80, 20);
		conttypeText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		conttypeText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		conttypeText.setBounds(330, 30, 120, 20);
		Label statusLabel = new Label(composite, SWT.CENTER);
		statusLabel.setAlignment(SWT.RIGHT);
		statusLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getFullName());
		statusLabel.setBounds(5, 60, 80, 20);
		statusText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		statusText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		statusText.setBounds(90, 55, 120, 20);
		Label specialLabel = new Label(composite, SWT.CENTER);
		specialLabel.setBounds(245, 60, 80, 20);
		specialLabel.setAlignment(SWT.RIGHT);
		specialLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C005").getFullName());
		specialText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		specialText.setBounds(330, 55, 120, 20);
		specialText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		Label commodityLabel = new Label(composite, SWT.CENTER);
		commodityLabel.setAlignment(SWT.RIGHT);
		commodityLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());
		commodityLabel.setBounds(5, 85, 80, 20);
		commodityText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		commodityText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		commodityText.setBounds(90, 80, 120, 20);
		Label imdgLabel = new Label(composite, SWT.CENTER);
		imdgLabel.setAlignment(SWT.RIGHT);
		imdgLabel.setBounds(245, 85, 80, 20);
		imdgLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C014").getFullName());
		imdgText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		imdgText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		imdgText.setBounds(330, 80, 120, 20);
		Label bookingLabel = new Label(composite, SWT.CENTER);
		bookingLabel.setAlignment(SWT.RIGHT);
		bookingLabel.setBounds(5, 110, 80, 20);
		bookingLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C018").getFullName());
		bookingText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		bookingText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		bookingText.setBounds(90, 105, 120, 20);
		Label tempLabel = new Label(composite, SWT.CENTER);
		tempLabel.setAlignment(SWT.RIGHT);
		tempLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C013").getFullName());
		tempLabel.setBounds(245, 110, 80, 20);
		tempText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		tempText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		tempText.setBounds(330, 105, 120, 20);
		Label sealLabel = new Label(composite, SWT.CENTER);
		sealLabel.setBounds(5, 135, 80, 20);
		sealLabel.setAlignment(SWT.RIGHT);
		sealLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C019").getShortName());
		sealText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		sealText.setBounds(90, 130, 120, 20);
		sealText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		Label gradeLabel = new Label(composite, SWT.CENTER);
		gradeLabel.setAlignment(SWT.RIGHT);
		gradeLabel.setBounds(245, 135, 80, 20);
		gradeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C044").getShortName());
		gradeText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		gradeText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		gradeText.setBounds(330, 130, 120, 20);
		
		Label blLabel = new Label(composite, SWT.CENTER);
		blLabel.setBounds(5, 160, 80, 20);
		blLabel.setAlignment(SWT.RIGHT);
		blLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C102").getShortName());
		
		blText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		blText.setBounds(90, 155, 120, 20);
		blText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		
		Label damageLabel = new Label(composite, SWT.CENTER);
		damageLabel.setAlignment(SWT.RIGHT);
		damageLabel.setBounds(245, 160, 80, 20);
		damageLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C054").getFullName());
		// Unlike its neighbours this field is editable and limited to one character, the damage
		// flag that saveData validates and saves.
		damageText = new Text(composite, SWT.BORDER);
		damageText.setTextLimit(1);
		damageText.setBounds(330, 155, 120, 20);
		
		Label weightLabel = new Label(composite, SWT.CENTER);
		weightLabel.setAlignment(SWT.RIGHT);
		weightLabel.setBounds(5, 185, 80, 20);
		weightLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C087").getFullName());
		// Weight takes 80 pixels so the unit label can sit at x 173 on the same row; the VGM row
		// below repeats this layout.
		weightText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		weightText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		weightText.setBounds(90, 180, 80, 20);
		Label tonLabel = new Label(composite,SWT.NONE);
		tonLabel.setBounds(173, 185, 32, 20);
		tonLabel.setAlignment(SWT.RIGHT);
		tonLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C099").getShortName());
		Label truckLabel = new Label(composite, SWT.CENTER);
		truckLabel.setBounds(245, 185, 80, 20);
		truckLabel.setAlignment(SWT.RIGHT);
		truckLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C043").getShortName());
		truckText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		truckText.setBounds(330, 180, 120, 20);
		truckText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));

		// When VGM is off, vgmText is never created, and the weight and truck row is the last one
		// in the top panel.
		if(isUseVGM) {
			Label vgmtLabel = new Label(composite, SWT.CENTER);
			vgmtLabel.setAlignment(SWT.RIGHT);
			vgmtLabel.setBounds(5, 210, 80, 20);
			vgmtLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C144").getShortName());

			vgmText = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
			vgmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
			vgmText.setBounds(90, 205, 80, 20);

			Label vgmTonLabel = new Label(composite,SWT.NONE);
			vgmTonLabel.setBounds(173, 210, 32, 20);
			vgmTonLabel.setAlignment(SWT.RIGHT);
			vgmTonLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C099").getShortName());
		}
		
		//Inbound_Outbound		
        Label inboundLabel = new Label(composite_1_1, SWT.CENTER);
        inboundLabel.setAlignment(SWT.RIGHT);
        inboundLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C088").getFullName());
        inboundLabel.setBounds(5, 10, 80, 20);
        inboundText = new Text(composite_1_1, SWT.BORDER | SWT.READ_ONLY);
        inboundText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        inboundText.setBounds(90, 5, 170, 20);
        inboundVNameText = new Text(composite_1_1, SWT.BORDER | SWT.READ_ONLY);
        inboundVNameText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        inboundVNameText.setBounds(90, 30, 170, 20); 
        
        Label polLabel = new Label(composite_1_1, SWT.CENTER);
        polLabel.setBounds(285, 10, 40, 20);
        polLabel.setAlignment(SWT.RIGHT);
        polLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C024").getShortName());
        polText = new Text(composite_1_1, SWT.BORDER| SWT.READ_ONLY);
        polText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        polText.setBounds(330, 5, 120, 20);
        
        Label outboundLabel = new Label(composite_1_1, SWT.CENTER);
        outboundLabel.setBounds(5, 60, 80, 20);
        outboundLabel.setAlignment(SWT.RIGHT);
        outboundLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C089").getFullName());
        outboundText = new Text(composite_1_1, SWT.BORDER | SWT.READ_ONLY);
        outboundText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        outboundText.setBounds(90, 55, 170, 20);
        outboundVNameText= new Text(composite_1_1, SWT.BORDER | SWT.READ_ONLY);
        outboundVNameText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        outboundVNameText.setBounds(90, 80, 170, 20);
        
        Label podLabel = new Label(composite_1_1, SWT.CENTER);
        podLabel.setBounds(285, 35, 40, 20);
        podLabel.setAlignment(SWT.RIGHT);
        podLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
        podText = new Text(composite_1_1, SWT.BORDER| SWT.READ_ONLY);
        podText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        podText.setBounds(330, 30, 120, 20);
        
        Label operatorLabel = new Label(composite_1_1, SWT.CENTER);
        operatorLabel.setBounds(5, 110, 80, 20);
        operatorLabel.setAlignment(SWT.RIGHT);
        operatorLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());
        operatorText = new Text(composite_1_1,  SWT.BORDER| SWT.READ_ONLY);
        operatorText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        operatorText.setBounds(90, 105, 120, 20);
        
        Label destLabel = new Label(composite_1_1, SWT.CENTER);
        destLabel.setBounds(259, 55, 66, 20);
        destLabel.setAlignment(SWT.RIGHT);
        destLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C111").getShortName());        
        
        // Next port and final destination share one row under a single label, at widths 55 and 60,
        // so each keeps its own colour pair.
        nextportText = new Text(composite_1_1, SWT.BORDER|SWT.READ_ONLY);
        nextportText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        nextportText.setBounds(330, 55, 55, 20);
        
        destinationText = new Text(composite_1_1, SWT.BORDER | SWT.READ_ONLY);
        destinationText.setBackground(SWTResourceManager.getColor(SWT.COLOR_WIDGET_BACKGROUND));
        destinationText.setBounds(390, 55, 60, 20);	
		
		// Yard / Ship Position
        Label shipposLabel = new Label(composite_1, SWT.CENTER);
        shipposLabel.setBounds(5, 10, 80, 20);
        shipposLabel.setAlignment(SWT.RIGHT);
        shipposLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C090").getShortName());
        shipposText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
        shipposText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        shipposText.setBounds(90, 5, 120, 20);
        
        Label situationLabel = new Label(composite_1, SWT.CENTER);
        situationLabel.setBounds(215, 10, 110, 20);
        situationLabel.setAlignment(SWT.RIGHT);
        situationLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C091").getShortName());
        situationText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
        situationText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        situationText.setBounds(330, 5, 120, 20);
        
        Label yardposLabel = new Label(composite_1, SWT.CENTER);
        yardposLabel.setBounds(215, 32, 110, 20);
        yardposLabel.setAlignment(SWT.RIGHT);
        // This label reuses a title code and prefixes it with a fixed English word, because the
        // field beside it shows the previous yard location.
        yardposLabel.setText("Previous "+ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName());
        preYardposText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
        preYardposText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        preYardposText.setBounds(330, 30, 120, 20);        
        
        Label prdYardposLabel = new Label(composite_1, SWT.CENTER);
        prdYardposLabel.setBounds(215, 57, 110, 20);
        prdYardposLabel.setAlignment(SWT.RIGHT);
        prdYardposLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C027").getFullName());
        yardposText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
        yardposText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        yardposText.setBounds(330, 55, 120, 20);        
        
        Label planLocationLabel = new Label(composite_1, SWT.CENTER);
        planLocationLabel.setBounds(245, 82, 80, 20);
        planLocationLabel.setAlignment(SWT.RIGHT);
        planLocationLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C030").getFullName());
        planLocationText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);        
        planLocationText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        planLocationText.setBounds(330, 80, 120, 20);

        Label rehandlelocLabel = new Label(composite_1, SWT.CENTER);
        rehandlelocLabel.setAlignment(SWT.RIGHT);
        rehandlelocLabel.setBounds(215, 105, 109, 20);
        rehandlelocLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C100").getFullName());
		// Reh.Location
		rehandlelocText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
		rehandlelocText.setBounds(330, 105, 120, 20);
		rehandlelocText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		// MIY
		Label miyDescriptionLabel = new Label(composite_1, SWT.CENTER);
		miyDescriptionLabel.setBounds(216, 130, 109, 20);
		miyDescriptionLabel.setAlignment(SWT.RIGHT);
		miyDescriptionLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C082").getFullName());
        miyDescriptionText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
        miyDescriptionText.setBounds(330, 130, 120, 20);
        miyDescriptionText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));

        Label jqLabel = new Label(composite_1, SWT.CENTER);
        jqLabel.setBounds(245, 155, 80, 20);
        jqLabel.setAlignment(SWT.RIGHT);
        jqLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C084").getFullName());
        jobqueueText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
        jobqueueText.setBounds(330, 155, 120, 20);
        jobqueueText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));        
		etwLabel = new Label(composite_1, SWT.RIGHT);
		etwLabel.setBounds(216, 180, 109, 20);
		etwLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C101").getShortName());
		etwText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
		etwText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		etwText.setBounds(330, 180, 120, 21);
		
		Label machineLabel = new Label(composite_1, SWT.RIGHT);
		machineLabel.setBounds(5, 205, 80, 20);
		machineLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T003").getFullName());
		machineText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
		machineText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		machineText.setBounds(90, 205, 360, 21);
		
		//Grouping Factor
		Label gfLabel = new Label(composite_1, SWT.RIGHT);
		// The label starts 7 pixels left of the panel so its 94-pixel width ends at x 87, just
		// before the text fields that begin at x 90.
		gfLabel.setBounds(-7, 230, 94, 20);
		gfLabel.setAlignment(SWT.RIGHT);
		gfLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T097").getFullName());
		groupingfactorText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
		groupingfactorText.setBounds(90, 230, 360, 20);
		groupingfactorText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		
		Label groupLable = new Label(composite_1, SWT.CENTER);
		groupLable.setBounds(5, 255, 80, 20);
		groupLable.setAlignment(SWT.RIGHT);
		groupLable.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T132").getShortName());
		groupText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
		groupText.setBounds(90, 255, 120, 20);
		groupText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		
		Label invalidLocLabel = new Label(composite_1, SWT.RIGHT);
		invalidLocLabel.setBounds(216, 255, 109, 20);
		invalidLocLabel.setAlignment(SWT.RIGHT);
		invalidLocLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C085").getShortName());
		invalidLocText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
		invalidLocText.setBounds(330, 255, 120, 20);
		invalidLocText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		
		// Bundle
		Label gfLabel_1_1 = new Label(composite_1, SWT.RIGHT);
		// Same placement with an offset of 9: -9 plus 94 ends at x 85.
		gfLabel_1_1.setBounds(-9, 280, 94, 20);
		gfLabel_1_1.setAlignment(SWT.RIGHT);
		gfLabel_1_1.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C055").getFullName());
		bundleText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
		bundleText.setBounds(90, 280, 360, 20);
		bundleText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		
		// Yard-in, handling and update times fill the left-column rows at y 105, 55 and 130,
		// around the ship-sequence and service-lane rows built in createContents.
		Label yardinLabel = new Label(composite_1, SWT.CENTER);
		yardinLabel.setBounds(5, 110, 80, 20);
		yardinLabel.setAlignment(SWT.RIGHT);
		yardinLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C092").getFullName());
        yardinText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
        yardinText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        yardinText.setBounds(90, 105, 120, 20);
		Label handlingLabel = new Label(composite_1, SWT.CENTER);
		handlingLabel.setBounds(5, 60, 80, 20);
		handlingLabel.setAlignment(SWT.RIGHT);
		handlingLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C093").getFullName());
        handlingText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
        handlingText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        handlingText.setBounds(90, 55, 120, 20);
		Label updateLabel = new Label(composite_1, SWT.CENTER);
		updateLabel.setBounds(5, 135, 80, 20);
		updateLabel.setAlignment(SWT.RIGHT);
		updateLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C094").getFullName());
        updateText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
        updateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        updateText.setBounds(90, 130, 120, 20);
		
		//Group Dimension
		Label leftLabel = new Label(overDimensioncmGroup, SWT.NONE);
		leftLabel.setAlignment(SWT.RIGHT);
		leftLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T047").getFullName());
		leftLabel.setBounds(10, 25, 31, 12);
		overLText = new Text(overDimensioncmGroup, SWT.BORDER | SWT.READ_ONLY);
		overLText.setBounds(45, 20, 40, 20);
		Label rightLabel = new Label(overDimensioncmGroup, SWT.NONE);
		rightLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C095").getFullName());
		rightLabel.setAlignment(SWT.RIGHT);
        rightLabel.setBounds(120, 25, 40, 12);
		overRText = new Text(overDimensioncmGroup, SWT.BORDER | SWT.READ_ONLY);
		overRText.setBounds(165, 20, 40, 20);
		Label heightLabel = new Label(overDimensioncmGroup, SWT.NONE);
		heightLabel.setBounds(60, 50, 40, 20);
		heightLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T102").getFullName());
		overHText = new Text(overDimensioncmGroup, SWT.BORDER | SWT.READ_ONLY);
		overHText.setBounds(100, 45, 40, 20);
		Label frontLabel = new Label(overDimensioncmGroup, SWT.NONE);
		frontLabel.setAlignment(SWT.RIGHT);
		frontLabel.setBounds(10, 75, 30, 14);
		frontLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C096").getFullName());
		overFText = new Text(overDimensioncmGroup, SWT.BORDER | SWT.READ_ONLY);
		overFText.setBounds(45, 70, 40, 20);
		Label rearLabel = new Label(overDimensioncmGroup, SWT.NONE);
		rearLabel.setAlignment(SWT.RIGHT);
		rearLabel.setBounds(120, 74, 40, 20);
		rearLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C097").getFullName());
		overRearText = new Text(overDimensioncmGroup, SWT.BORDER | SWT.READ_ONLY);
		overRearText.setBounds(165, 70, 40, 20);

		Label tsLabel = new Label(overDimensioncmGroup, SWT.CENTER);
		// The transshipment pair is built but hidden; display_Form still writes the next VVD into
		// tsText.
		tsLabel.setVisible(false);
		tsLabel.setBounds(45, 5, 80, 20);
		tsLabel.setAlignment(SWT.RIGHT);
		tsLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C098").getShortName());
		tsText = new Text(overDimensioncmGroup, SWT.BORDER);
		tsText.setVisible(false);
		tsText.setBounds(125, 0, 120, 20);
		tsText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		
        doorOpenLabel = new Label(composite_1, SWT.RIGHT);
        // Door-open sits in the left column at y 155, the row beside the job queue.
        doorOpenLabel.setBounds(5, 158, 80, 20);
	    doorOpenLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("II001").getFullName());
	    doorOpenText = new Text(composite_1, SWT.BORDER | SWT.READ_ONLY);
	    doorOpenText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
	    doorOpenText.setBounds(90, 155, 120, 20);

		// hidden fields used as grouping factor parameters
		groupCodeText = new Text(composite_1, SWT.BORDER);
		// These hidden fields overlap the bundle row at y 274; being invisible they do not cover
		// it, and initializeText clears them along with the visible ones.
		groupCodeText.setBounds(90, 274, 73, 21);
		groupCodeText.setVisible(false);
		xrayYnText = new Text(composite_1, SWT.BORDER);
		xrayYnText.setBounds(175, 274, 73, 21);
		xrayYnText.setVisible(false);
		holdYnText = new Text(composite_1, SWT.BORDER);
		holdYnText.setBounds(252, 274, 73, 21);
		holdYnText.setVisible(false);
		eqStampYnText = new Text(composite_1, SWT.BORDER);
		eqStampYnText.setBounds(330, 274, 73, 21);
		eqStampYnText.setVisible(false);
		weightText2 = new Text(composite_1, SWT.BORDER);
		weightText2.setBounds(10, 274, 73, 21);
		weightText2.setVisible(false);
		gradeText2 = new Text(composite_1, SWT.BORDER);
		gradeText2.setBounds(409, 274, 73, 21);
		gradeText2.setVisible(false);
	}
	
	
	/**
	 * Saves only the remark and the damage flag. The save is refused for search sequences 2 and 4
	 * (with message WC005), for 6 (with message EY410, which also clears the remark), and for
	 * remarks longer than 200 characters.
	 */
	private void saveData() {
		// The update parameter carries the container number and point from the last search, the
		// remark and, further down, the damage flag.
		SearchMultiContainerDomain param = new SearchMultiContainerDomain();
		param.setContNo(container);
		param.setContPoint(contpoint);
		param.setCycRemark(remarkText.getText());	
		String alertMessage ="";
		if("2".equals(searchSeq)){
			alertMessage = ConfigurationFileHandler.getInstance().getMessageDomain("WC005").getMsgContent();  
		}else if("4".equals(searchSeq)){
			alertMessage = ConfigurationFileHandler.getInstance().getMessageDomain("WC005").getMsgContent();
		}else if("6".equals(searchSeq)){
			alertMessage = ConfigurationFileHandler.getInstance().getMessageDomain("EY410").getMsgContent();
			// The remark is cleared on screen as well, so the EY410 warning is shown with an empty
			// remark box.
			remarkText.setText("");
		}
		// A remark of 201 characters is refused and one of exactly 200 passes; this message
		// replaces any earlier one, so with searchSeq "2" and a long remark only the length
		// message appears.
		if( NullChecker.fixNullString(remarkText.getText() ).length() > 200){
			alertMessage = "Remark text size should be less than 200.";
		}
		// Any non-empty message aborts before the damage, grade or service work, so a refused save
		// changes nothing on screen apart from the remark cleared for EY410.
		if(!"".equals(alertMessage)){		
			MessageHandler.openMessage("Save Fail", alertMessage, "WARN");	
			return;
		} else {			
			// Only D or Y, in either case, is accepted and stored in upper case. An empty value
			// clears the flag; any other value aborts the save with an error.
			if ("D".equals( damageText.getText() )|| "d".equals( damageText.getText() )|| "Y".equals( damageText.getText() )|| "y".equals( damageText.getText() )) {
				// The upper-case value goes into the parameter and back into the field, so the
				// grade rule below sees "D" even when "d" was typed.
				param.setDesDamage(damageText.getText().toUpperCase());
				damageText.setText(damageText.getText().toUpperCase());
			} else {
				if(!"".equals(NullChecker.fixNullString(damageText.getText()))) {
					MessageHandler.openMessage("Save Fail", "Type D or Y", "ERROR");
					param.setDesDamage("");
					damageText.setText("");
					return;
				}	
				param.setDesDamage("");
				damageText.setText("");
			}
			// The grade "DAMAGE" tracks the D flag: it is filled in only when the grade is blank
			// and removed only when it still reads "DAMAGE", so a grade the user set is left
			// alone.
			if("D".equals(damageText.getText())){
				if("".equals(gradeText.getText())){
					gradeText.setText("DAMAGE");					
				}
			}else{
				if("DAMAGE".equals(gradeText.getText())){
					gradeText.setText("");	
				}					
			}
			
			// The grade change above is on screen only: the parameter holds no grade, and the
			// change stays even if the update then throws.
			try{
				searchMultiContainerService.updateCycRemark(param);
				// On success the configured message IN003 is shown; on failure the exception's
				// message is shown as an error.
				MessageHandler.openMessage("IN003");
			}catch(Exception e){
				MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
			}
		} // DO SAVE DATA
	}   
	
	/**
	 * This is the lookup order for the CLL area. When the NY load schedule has rows, the order is
	 * yard, then discharge, then load-complete, then master, then ship-only data. Otherwise only
	 * the yard is tried. In the last branch the NY result is applied after the ship data and
	 * overrides it.
	 */
	public void searchCll() {
		
		// Only the upper-cased container number is set at first; vessel and voyage are added later
		// in the innermost branch.
		SearchMultiContainerDomain param = new SearchMultiContainerDomain();
		param.setContNo(contText.getText().toUpperCase());
		
		ArrayList<SearchMultiContainerDomain> itemListNYSch;
		// The NY load schedule is queried here only to pick the lookup chain; its rows are not
		// displayed from this call.
		itemListNYSch = searchMultiContainerService.getLoadNYSchDetail(param);
		if (itemListNYSch.size() > 0) {
			ArrayList<SearchMultiContainerDomain> itemListYardSch;
			itemListYardSch = searchMultiContainerService.getYardSchDetail(param);

			if (itemListYardSch.size() > 0) {
				searchSeq = "1";
				display_Form(itemListYardSch, "");
			} else {

				ArrayList<SearchMultiContainerDomain> itemListDisSch;
				itemListDisSch = searchMultiContainerService.getDisSchDetail(param);
				if (itemListDisSch.size() > 0) {
					searchSeq = "2";
					// Marks a discharge source so display_Form keeps the outbound text black, and
					// "seal" makes it show the discharge seal number.
					disCont = true;
					display_Form(itemListDisSch, "seal");
				} else {
                    ArrayList<SearchMultiContainerDomain> itemListCompleteSch;
                    itemListCompleteSch = searchMultiContainerService.getLoadCompleteSchDetail(param);
                    // The repeated size check inside this branch is always true.
                    if(itemListCompleteSch != null && itemListCompleteSch.size() > 0)
                    {
                        if (itemListCompleteSch.size() > 0) {
                            searchSeq = "3";
                            display_Form(itemListCompleteSch, "");
                        }                            
                    }else{
					ArrayList<SearchMultiContainerDomain> itemMasterSch;
					itemMasterSch = searchMultiContainerService.getMasterSchDetail(param);
					if (itemMasterSch.size() > 0) {
						searchSeq = "5";
						display_Form(itemMasterSch, "");
					} else {
						// Without a plan the ship-only and second NY queries run on the container
						// number alone.
						if(planDomain != null){
						param.setVessel(NullChecker.fixNullStarString(planDomain.getVessel()));
						param.setVoyage(NullChecker.fixNullStarString(planDomain.getVoyage()));						
						}
						
						ArrayList<SearchMultiContainerDomain> itemBaplie= searchMultiContainerService.getDataOnlyShip(param);
						if(itemBaplie.size() > 0){						
							searchSeq = "6";
							display_Form(itemBaplie, "");
						}
						// This query repeats the first one with the vessel and voyage now in the
						// parameter, so its result can differ; when both calls have rows,
						// display_Form runs twice.
						itemListNYSch = searchMultiContainerService.getLoadNYSchDetail(param);
						if (itemListNYSch.size() > 0) {
							searchSeq = "4";
							display_Form(itemListNYSch, "seal");
						}
					}
                    }
				}
			}
		} else {
			// Without NY rows only the yard schedule is tried; if it is empty too, the fields stay
			// as search cleared them.
			ArrayList<SearchMultiContainerDomain> itemListYardSch;
			itemListYardSch = searchMultiContainerService.getYardSchDetail(param);

			if (itemListYardSch.size() > 0) {
				searchSeq = "1";
				display_Form(itemListYardSch, "");
			} 
		}
		
				
	}

	/**
	 * Clears all fields and resets colours, then looks up the container from several sources in a
	 * fixed priority. The first source that returns rows is displayed. searchSeq records which
	 * source was used and later decides whether saving is allowed.
	 */
	public void search() {
		// Only text is cleared here; port colours are reset just below, and icons change only when
		// display_Form or displayMovins sets them.
		initializeText();
		
		disCont = false;
		
		// container must have been set with setContainer before open, because SWT's Text.setText
		// rejects null.
		contText.setText(container);
		// A null colour returns the widget to its default, so colours from the previous
		// container's ports do not carry over.
		polText.setBackground(null);
		polText.setForeground(null);
		
		podText.setBackground(null);
		podText.setForeground(null);
			
		nextportText.setBackground(null);
		nextportText.setForeground(null);
		
		destinationText.setBackground(null);
		destinationText.setForeground(null);
		
		SearchMultiContainerDomain param = new SearchMultiContainerDomain();
		// Without a plan this parameter carries only the upper-cased container number for every
		// query below.
		param.setContNo(contText.getText().toUpperCase());
		
		// The CLL area uses its own chain and never reaches the plan-based lookups below.
		if("CLL".equals(area)){
			searchCll();
			return;
		}
        // With a ship plan present, a plan with status "S" and a MOVINS map first tries the yard,
        // then MOVINS. Otherwise ship-only data is tried, with a fallback through yard, discharge
        // and load-complete, and finally MOVINS.
        if(planDomain != null){
        	// The plan's own container number replaces the upper-cased one from contText, and the
        	// same parameter object is reused by the general chain if this block falls through.
        	param.setVessel(NullChecker.fixNullStarString(planDomain.getVessel()));
        	param.setVoyage(NullChecker.fixNullStarString(planDomain.getVoyage()));
        	param.setDisLoad(NullChecker.fixNullStarString(planDomain.getDisload()));
        	param.setStowage(NullChecker.fixNullStarString(planDomain.getStowage()));        	
        	param.setContNo(planDomain.getContNo());
        	
        	// The map's contents are not read; only whether it is non-null matters, together with
        	// plan status "S".
        	Map<String,ShipPlanDomain> movinsMap = planService.getListMovinsMap(planDomain);
        	
        	if(movinsMap != null && "S".equals(planDomain.getPlanStatus())){
    			ArrayList<SearchMultiContainerDomain> itemListYardSch;
    			itemListYardSch = searchMultiContainerService.getYardSchDetail(param);
    			if(itemListYardSch.size() > 0){
    				searchSeq = "1";
    				display_Form(itemListYardSch, "");
    				return;
    			}
    			
	        	ArrayList<SearchMultiContainerDomain> itemListMovins;
	        	itemListMovins = searchMultiContainerService.getDataMovins(param);
	        	if(itemListMovins.size() > 0){						
					// MOVINS rows are shown without assigning searchSeq, so saveData later checks
					// whatever value an earlier search left.
					display_Form(itemListMovins, "");
					return;
				}
        	}
        	
        	// Ship-only rows act as a gate: when some exist, the yard, discharge and load-complete
        	// sources are tried and the method returns; when none exist, MOVINS is tried and then
        	// the general chain below.
        	ArrayList<SearchMultiContainerDomain> itemBaplie= searchMultiContainerService.getDataOnlyShip(param);
        	if(itemBaplie.size() > 0){
        		ArrayList<SearchMultiContainerDomain> itemListYardSch;
				
				itemListYardSch = searchMultiContainerService.getYardSchDetail(param);
				if (itemListYardSch.size() > 0) {
					searchSeq = "1";
					display_Form(itemListYardSch, "");
				} else {
					ArrayList<SearchMultiContainerDomain> itemListDisSch;
					itemListDisSch = searchMultiContainerService.getDisSchDetail(param);
					if (itemListDisSch.size() > 0) {
						searchSeq = "2";
						disCont = true;
						display_Form(itemListDisSch, "seal");
					} else {
						ArrayList<SearchMultiContainerDomain> itemListCompleteSch;
						itemListCompleteSch = searchMultiContainerService.getLoadCompleteSchDetail(param);
						if (itemListCompleteSch != null && itemListCompleteSch.size() > 0) {
							searchSeq = "3";
							display_Form(itemListCompleteSch, "");
						} else {

							// When the vessel ship plan status is "P", the NY load schedule is
							// preferred over the raw ship data.
							if("P".equals( NullChecker.fixNullString(itemBaplie.get(0).getVspshpPlanst()) )) {
								ArrayList<SearchMultiContainerDomain> itemListNYSch;
								itemListNYSch = searchMultiContainerService.getLoadNYSchDetail(param);
								if (itemListNYSch.size() > 0) {								
									display_Form(itemListNYSch, "");
								} else{
									display_Form(itemBaplie, "");
								}
							} else{
								display_Form(itemBaplie, "");
							}
						}

					}
				}
				// Returning here keeps the general chain below from overwriting what was just
				// shown.
				return;
			}
				
			ArrayList<SearchMultiContainerDomain> itemListMovins;
        	itemListMovins = searchMultiContainerService.getDataMovins(param);
        	if(itemListMovins.size() > 0){						
				display_Form(itemListMovins, "");
				return;
			}
		}

    	// Reached with no plan, or with a plan that had neither ship-only nor MOVINS rows; in the
    	// latter case param still carries the plan's vessel, voyage and stowage.
    	ArrayList<SearchMultiContainerDomain> itemListYardSch;

		itemListYardSch = searchMultiContainerService.getYardSchDetail(param);
		if (itemListYardSch.size() > 0) {
			searchSeq = "1";
			display_Form(itemListYardSch, "");
		} else {
			// In the loading area only load-complete and the NY schedule are consulted, and
			// searchSeq keeps its previous value.
			if("L".equals(area)){
				ArrayList<SearchMultiContainerDomain> itemListCompleteSch;
				itemListCompleteSch = searchMultiContainerService.getLoadCompleteSchDetail(param);
				if(itemListCompleteSch.size() > 0){
					display_Form(itemListCompleteSch, "");
				}else{
					ArrayList<SearchMultiContainerDomain> itemListNYSch;
					itemListNYSch = searchMultiContainerService.getLoadNYSchDetail(param);
					if (itemListNYSch.size() > 0) {	
						display_Form(itemListNYSch, "seal");
					}
				}
			}else {			
				ArrayList<SearchMultiContainerDomain> itemListDisSch;
				itemListDisSch = searchMultiContainerService.getDisSchDetail(param);

				if (itemListDisSch.size() > 0) {
					searchSeq = "2";
					disCont = true;
					display_Form(itemListDisSch, "seal");
				} else {
					ArrayList<SearchMultiContainerDomain> itemListCompleteSch;
					itemListCompleteSch = searchMultiContainerService.getLoadCompleteSchDetail(param);
					if (itemListCompleteSch != null && itemListCompleteSch.size() > 0) {
						searchSeq = "3";
						display_Form(itemListCompleteSch, "");
					} else {
						ArrayList<SearchMultiContainerDomain> itemListNYSch;
						itemListNYSch = searchMultiContainerService.getLoadNYSchDetail(param);
						if (itemListNYSch.size() > 0) {
							
							// A non-empty NY situation other than "NY : Planned" or "Booking CLL"
							// falls back to the master record; here the master list is displayed
							// even when it is empty.
							if(!"".equals(NullChecker.fixNullString(itemListNYSch.get(0).getDesCSituation())) 
								&&!"NY : Planned".equals(NullChecker.fixNullString(itemListNYSch.get(0).getDesCSituation())) 
								&&!"Booking CLL".equals(NullChecker.fixNullString(itemListNYSch.get(0).getDesCSituation()))){
			

								ArrayList<SearchMultiContainerDomain> itemMasterSch;	
								itemMasterSch = searchMultiContainerService.getMasterSchDetail(param);
								
								
								searchSeq = "5";
								// With an empty list display_Form fills nothing and only
								// recomputes the grouping factor from the cleared fields.
								display_Form(itemMasterSch, "");
							}else{
								searchSeq = "4";
								display_Form(itemListNYSch, "seal");
							}
						} else {
							ArrayList<SearchMultiContainerDomain> itemMasterSch;
							itemMasterSch = searchMultiContainerService.getMasterSchDetail(param);
							if (itemMasterSch.size() > 0) {
								// This master display leaves searchSeq as it was, unlike the
								// master branch above that sets "5".
								display_Form(itemMasterSch, "");
								
							} else {
								// The last fallbacks query by the plan's vessel, voyage and
								// stowage, in this order: ship-only, baplie, pre-advice, then
								// MOVINS.
								if(planDomain != null){
									param.setVessel(NullChecker.fixNullStarString(planDomain.getVessel()));
									param.setVoyage(NullChecker.fixNullStarString(planDomain.getVoyage()));
						        	param.setDisLoad(NullChecker.fixNullStarString(planDomain.getDisload()));
						        	param.setStowage(NullChecker.fixNullStarString(planDomain.getStowage()));        	
						        	param.setContNo(planDomain.getContNo());
								}								
								ArrayList<SearchMultiContainerDomain> itemBaplie= searchMultiContainerService.getDataOnlyShip(param);
								if(itemBaplie.size() > 0){
									searchSeq = "6";
									display_Form(itemBaplie, "");									
								}else{
									// The baplie and pre-advice queries reuse the same parameter,
									// with the plan values in it when a plan is set.
									itemBaplie= searchMultiContainerService.getBaplieDetail(param);
									if(itemBaplie.size() > 0){
										searchSeq = "6";
										display_Form(itemBaplie, "");			
									}else{
										ArrayList<SearchMultiContainerDomain> itemPreadvice= searchMultiContainerService.getPreadviceDetail(param);
										if(itemPreadvice.size() >0){
											searchSeq = "6";
											display_Form(itemPreadvice, "");
										}else{
											ArrayList<SearchMultiContainerDomain> itemListMovins;
								        	itemListMovins = searchMultiContainerService.getDataMovins(param);
								        	if(itemListMovins.size() > 0){						
												display_Form(itemListMovins, "");
												return;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Fills every field from each row in turn, so when the list has several rows the last one
	 * wins. After the loop the grouping factor is recomputed from whatever the fields now hold, so
	 * it must stay after all field updates.
	 */
	public void display_Form(ArrayList<SearchMultiContainerDomain> listYard,
			String sealType) {

		// listYard must not be null. An empty list skips the loop, leaving the fields untouched,
		// and still ends with the grouping-factor lookup.
		int ListYard_size = listYard.size();

        SearchMultiContainerDomain searchMultiContainerDomain = null;
		for (int i = 0; i < ListYard_size; i++) {
			searchMultiContainerDomain = listYard
					.get(i);
			String desSeqSt = NullChecker.fixNullString(searchMultiContainerDomain.getDesSeqSt());
			
			// For rows whose sequence text contains "movins" in any letter case, the container
			// number shown comes from the vessel ship record when it has one, else from the yard
			// record.
			if (desSeqSt.toLowerCase().contains( "movins" )) {
				if( "".equals(NullChecker.fixNullString(searchMultiContainerDomain.getVspshpContno()) )) {
					contText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCyyContno()));
				} else {
					contText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getVspshpContno()));
				}
			}
			

			classText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesClass()));
			statusText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesFm()));
			
			damageText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesDamage()));
			gradeText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesGrade()));
			// Same rule saveData applies: a D flag with no stored grade shows DAMAGE, while
			// gradeText2 keeps the stored grade for the grouping factor.
			if("D".equals(damageText.getText()) && "".equals(gradeText.getText())) {
				gradeText.setText("DAMAGE");
			}
			bookingText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCycBooking()));
			String weight = searchMultiContainerDomain.getCycWeight();
			// A numeric weight is re-rendered through Double, so "24500" shows as "24500.0"; a
			// value that is not numeric shows empty.
			if(NumberUtil.isDouble(weight)){
				weightText.setText(""+Double.parseDouble(weight));
			}else{
				weightText.setText("");
			}
			if(isUseVGM){
				String vgm = searchMultiContainerDomain.getMeasWgt();
				if(NumberUtil.isDouble(vgm)){
					vgmText.setText(""+Double.parseDouble(vgm));
				}else{
					vgmText.setText("");
				}
			}
			isoText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCyyIso()));
			if (!"".equals(NullChecker.fixNullString(searchMultiContainerDomain.getDesConttype()))) {
				// substring(0, 2) throws when the container type is a single non-empty character;
				// the same call in displayMovins guards with a length check.
				if ("RF".equals(searchMultiContainerDomain.getDesConttype().substring(0, 2))) {
					cntrtypeLabel.setImage(ResourceManager.getPluginImage("icons/container/Reefer.png"));
				} else if ("OT".equals(searchMultiContainerDomain.getDesConttype().substring(0, 2))) {
					cntrtypeLabel.setImage(ResourceManager.getPluginImage("icons/container/opentop_container.png"));
				} else if ("FR".equals(searchMultiContainerDomain.getDesConttype().substring(0, 2))) {
					cntrtypeLabel.setImage(ResourceManager.getPluginImage("icons/container/flat_container.png"));
				} else if ("TK".equals(searchMultiContainerDomain.getDesConttype().substring(0, 2))) {
					cntrtypeLabel.setImage(ResourceManager.getPluginImage("icons/container/tank_container.png"));
				} else if ("DB".equals(searchMultiContainerDomain.getDesConttype().substring(0, 2))) {
					cntrtypeLabel.setImage(ResourceManager.getPluginImage("icons/container/bulk.png"));
				} else {
					cntrtypeLabel.setImage(ResourceManager.getPluginImage("icons/container/general.png"));
				}
				// The four leading spaces leave room for cntrtypeLabel's icon, which sits over the
				// start of the field.
				conttypeText.setText("    "
						+ NullChecker.fixNullString(searchMultiContainerDomain.getDesConttype()));
			}
			// The commodity is matched by prefix, and a null or empty value gets no image.
			// Because "M" is checked first, a commodity starting with "MH" never reaches the
			// dangerous-goods branch.
			String commodity = NullChecker.fixNullString(searchMultiContainerDomain.getDesCommodity());
			if (commodity.startsWith("R")) {
				commLabel.setImage(ResourceManager.getPluginImage("icons/container/refer.png"));
			} else if (commodity.startsWith("M")) {
				commLabel.setImage(ResourceManager.getPluginImage("icons/container/Empty.png"));
			} else if (commodity.startsWith("H")
					|| commodity.startsWith("MH")) {
				commLabel.setImage(ResourceManager.getPluginImage("icons/container/cargo_dg.png"));
			} else if (commodity.startsWith("G")) {
				commLabel.setImage(ResourceManager.getPluginImage("icons/container/general.png"));
			} else {
				commLabel.setImage(null);
			}
			commodityText.setText("    "
					+ NullChecker.fixNullString(searchMultiContainerDomain.getDesCommodity()));
			imdgText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCycImdg()));

			// append the user voyage (rotation number) to the VVD
			String inVoyInfo = searchMultiContainerDomain.getInVVD();
			// The rotation number comes from VesselCache keyed by the raw VVD; when it is empty
			// the VVD is shown unchanged.
			String inRotNo = VesselCache.getUserVoyage(inVoyInfo);
			if(!StringUtil.isEmpty(inRotNo)){
				inVoyInfo += " : " + inRotNo;
			}
			
			String outVoyInfo = searchMultiContainerDomain.getOutVVD();
			String outRotNo = VesselCache.getUserVoyage(outVoyInfo);
			if(!StringUtil.isEmpty(outRotNo)){
				outVoyInfo += " : " + outRotNo;
			}

			// A bare "-" means both vessel and voyage were blank, so the field is shown empty
			// instead. The comparison runs after the rotation suffix is appended, so "- : X" is
			// kept as is.
			if("-".equals(inVoyInfo)){
				inVoyInfo="";
			}
			if("-".equals(outVoyInfo)){
				outVoyInfo="";
			}	
			
			inboundText.setText(NullChecker.fixNullString(inVoyInfo));
			// The text is stored as the data key with the raw VVD as its value, so
			// getGroupingFactor can look up the raw vessel-voyage from the displayed text. For
			// example, "ABC-001 : 12" maps to "ABC-001".
			inboundText.setData(NullChecker.fixNullString(inVoyInfo), searchMultiContainerDomain.getInVVD());
			outboundText.setText(NullChecker.fixNullString(outVoyInfo));
			outboundText.setData(NullChecker.fixNullString(outVoyInfo), searchMultiContainerDomain.getOutVVD());
			
			if ( !NullChecker.isNullOrEmpty(inVoyInfo)) {
				// The vessel code is the part before the first '-'. For "ABC-001 : 12" the lookup
				// key is "ABC".
				VesselCodeDomain vesselCodeDomain = CodeCache.getVessel(inVoyInfo.split("-")[0]);
				if(vesselCodeDomain != null) {
					inboundVNameText.setText(vesselCodeDomain.getName());
				}
			}
			
			if ( !NullChecker.isNullOrEmpty(outVoyInfo)) {
				VesselCodeDomain vesselCodeDomain = CodeCache.getVessel(outVoyInfo.split("-")[0]);
				if(vesselCodeDomain != null) {
					outboundVNameText.setText(vesselCodeDomain.getName());
				}
			}
			// Operator, POL, POD, destination and next port follow one pattern: show the code and
			// colour the field from its paired colour string, or reset the colours when the code
			// is empty.
			if (!"".equals(searchMultiContainerDomain.getDesOperator())) {
				operatorText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesOperator()));
				// The colour string is expected as "background-foreground" hex codes; with fewer
				// than two parts the colours are left as they were.
				if ( searchMultiContainerDomain.getDesOperBF().split("-").length >= 2 ) {
					// For a colour string such as "FFFF00-000000" the part before '-' becomes the
					// background and the part after it the foreground.
					operatorText.setBackground(CColor.hexToRgb(searchMultiContainerDomain.getDesOperBF().split("-")[0]));
					operatorText.setForeground(CColor.hexToRgb(searchMultiContainerDomain.getDesOperBF().split("-")[1]));	
				}
			} else {
				operatorText.setBackground(null);
				operatorText.setForeground(null);
			}
			if (!"".equals(searchMultiContainerDomain.getCycPol())) {
				polText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCycPol()));
				if (searchMultiContainerDomain.getDesPOL().split("-").length >= 2) {
					polText.setBackground(CColor.hexToRgb(searchMultiContainerDomain.getDesPOL().split("-")[0]));
					polText.setForeground(CColor.hexToRgb(searchMultiContainerDomain.getDesPOL().split("-")[1]));	
				}
			} else {
				polText.setBackground(null);
				polText.setForeground(null);
			}
			if (!"".equals(searchMultiContainerDomain.getCyyPod())) {
				podText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCyyPod()));
				if (searchMultiContainerDomain.getDesPOD().split("-").length >= 2) {
					podText.setBackground(CColor.hexToRgb(searchMultiContainerDomain.getDesPOD().split("-")[0]));
					podText.setForeground(CColor.hexToRgb(searchMultiContainerDomain.getDesPOD().split("-")[1]));	
				}
			} else {
				podText.setBackground(null);
				podText.setForeground(null);
			}
			
			if(!"".equals(searchMultiContainerDomain.getCycDest())){
				destinationText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCycDest()));
				if ( searchMultiContainerDomain.getDesFinal().split("-").length >= 2 ) {
					destinationText.setBackground(CColor.hexToRgb(searchMultiContainerDomain.getDesFinal().split("-")[0]));
					destinationText.setForeground(CColor.hexToRgb(searchMultiContainerDomain.getDesFinal().split("-")[1]));
				}
			} else {
				destinationText.setBackground(null);
				destinationText.setForeground(null);
			}
				
			// Next port is tested for null as well as empty, unlike the codes above, which are
			// compared with "" directly.
			if(!NullChecker.isNullOrEmpty(searchMultiContainerDomain.getNextPort())){
				nextportText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getNextPort()));
				if ( !NullChecker.isNullOrEmpty(searchMultiContainerDomain.getNextPort()) && searchMultiContainerDomain.getDesNpod().split("-").length >= 2 ) {
					nextportText.setBackground(CColor.hexToRgb(searchMultiContainerDomain.getDesNpod().split("-")[0]));
					nextportText.setForeground(CColor.hexToRgb(searchMultiContainerDomain.getDesNpod().split("-")[1]));	
				}
			} else {
				nextportText.setBackground(null);
				nextportText.setForeground(null);
			}			
			
			// This shows the actual stowage followed by the planned stowage in parentheses, for
			// example "010203 (010204)".
			shipposText.setText(getShipInfo(searchMultiContainerDomain.getShipPosition(),searchMultiContainerDomain.getPlandStowage()));
			
			tsText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getNextVVD()));
			planLocationText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesPLocation()));
			situationText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesCSituation()));
			situationText.setToolTipText(NullChecker.fixNullString(searchMultiContainerDomain.getDesCSituation()));
			handlingText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesHandle()));	
			
			// A missing point is treated as 0. setBundleText relies on this, because
			// Integer.toString would otherwise unbox null.
			contpoint = searchMultiContainerDomain.getContPoint();
			if(contpoint == null){
				contpoint = 0;
			}
			remarkText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCycRemark()));					
			// Runs after contpoint is settled and before the invalid-location check, which reads
			// bundleText to decide on the duplicate lookup.
			setBundleText(searchMultiContainerDomain);
			
			yardposText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCyyClocation()));
			preYardposText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getPreYardLocation()));
			
			// This value is overwritten further down by the raw door-open flag, so the later
			// assignment is the one that shows.
			doorOpenText.setText("Y".equals(searchMultiContainerDomain.getCvpDoorOpen()) ? "Y" : "");
			
			// The check is keyed by the displayed container number and point. Boolean.valueOf
			// gives false for a missing key, so a map without isAvailableSlot shows the IC003
			// message.
			SearchMultiContainerDomain paramLoc = new SearchMultiContainerDomain();
			paramLoc.setContNo(contText.getText().toUpperCase());
			paramLoc.setContPoint(contpoint);
			HashMap<String,String> invalidLocMap = searchMultiContainerService.getInvalidLocationCheck(paramLoc);
			if(!Boolean.valueOf(invalidLocMap.get("isAvailableSlot"))){		
				invalidLocText.setText(ConfigurationFileHandler.getInstance().getMessageDomain("IC003").getMsgContent());
				invalidLocText.setForeground(CColor.hexToRgb(CONST_WARN_COL_BGCOLOR));
			} else if(!Boolean.valueOf(invalidLocMap.get("isInBoundary"))){
				invalidLocText.setText(ConfigurationFileHandler.getInstance().getMessageDomain("IC004").getMsgContent());
				invalidLocText.setForeground(CColor.hexToRgb(CONST_WARN_COL_BGCOLOR));
			} else {
				// The duplicate-location lookup runs only when the container is not bundled and
				// its yard location is exactly 9 characters long.
				if("".equals(bundleText.getText()) && !"".equals(yardposText.getText()) && yardposText.getText().length() == 9  ){
					// list the other containers sharing this yard location
					SearchMultiContainerDomain paramdup = new SearchMultiContainerDomain();
					paramdup.setCyyClocation(yardposText.getText().toUpperCase());
					ArrayList<SearchMultiContainerDomain> itemDupLoc = searchMultiContainerService.getDupLocData(paramdup);
					if(itemDupLoc.size() > 0){
						int duploc_size = itemDupLoc.size();
						String overlaploc = "";
						overlaploc = NullChecker.fixNullString(itemDupLoc.get(0).getCyyContno());
						// The container numbers are joined with ", "; for rows A, B and C the text
						// reads "A, B, C".
						for(int j=1;j<duploc_size;j++){
							overlaploc += ", "+NullChecker.fixNullString(itemDupLoc.get(j).getCyyContno());						
						}
						invalidLocText.setText(overlaploc);
						invalidLocText.setForeground(CColor.hexToRgb(CONST_GENERAL_COL_BGCOLOR));
					}					
				}
			}		
			// The outbound truck is preferred when both inbound and outbound values are non-empty.
			if(!"".equals(NullChecker.fixNullString(searchMultiContainerDomain.getDesInrego()))
			   && !"".equals(NullChecker.fixNullString(searchMultiContainerDomain.getDesOutrego()))){
				truckText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesOutrego()));
			}else if(!"".equals(searchMultiContainerDomain.getDesInrego())){
				truckText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesInrego()));
			}else{
				truckText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesOutrego()));
			}
			// Callers pass "seal" for the discharge and NY schedule sources, which show desSeal1;
			// the other sources show cycSeal1.
			if ("seal".equals(sealType)) {
				sealText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesSeal1()));
			} else {
				sealText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCycSeal1()));
			}
			yardinText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getInDateTime()));
			updateText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getLastDateTime()));
			
			// Door Open
			doorOpenText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCvpDoorOpen()));
			blText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCycBill()));
			specialText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCyySpecial()));
			rehandlelocText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCyyRhlocation()));
			groupText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCycGroupCode()));
			
			// A discharge source forces black; otherwise a non-empty getCyccrchk value on the row
			// turns the outbound text red.
			if(disCont) {
				outboundText.setForeground(CColor.getBlack());
			} else if ( !"".equals(NullChecker.fixNullString(searchMultiContainerDomain.getCyccrchk())) ){
				outboundText.setForeground(CColor.getRed());
			} else {
				outboundText.setForeground(CColor.getBlack());
			}
			
			// oog
			if (!"".equals(searchMultiContainerDomain.getVspOverslot())) {				
				// Front / Rear / Left / Right / Height
				String[] oog = NullChecker.fixNullString(searchMultiContainerDomain.getVspOverslot()).replaceAll("\\/", " / ").split("\\/");
				overFText.setText(oog.length > 0 ?  oog[0].trim(): "");
				overRearText.setText(oog.length > 1 ?  oog[1].trim(): "");
				overLText.setText(oog.length > 2 ?  oog[2].trim(): "");
				overRText.setText(oog.length > 3 ?  oog[3].trim(): "");
				overHText.setText(oog.length > 4 ?  oog[4].trim(): "");				
			}

			miyDescriptionText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesMIY()));
			
			shipseqText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesSeqSt()));
			tempText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCycTemp())+"    "+NullChecker.fixNullString(searchMultiContainerDomain.getDesRfJob()));
			jobqueueText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesJobQueueName()));
			servicelaneText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getDesLaneService()));
			
			// These checks run after the fields are set and look at the raw values, so "--" clears
			// the ship position even when a planned stowage was appended.
			if("--".equals(searchMultiContainerDomain.getShipPosition())) shipposText.setText("");
			if("-".equals(searchMultiContainerDomain.getNextVVD())) tsText.setText("");
			if("-".equals(searchMultiContainerDomain.getOutVVD())) outboundText.setText("");
			// An outbound VVD of " : " clears the ship sequence field, not the outbound field.
			if(" : ".equals(searchMultiContainerDomain.getOutVVD())) shipseqText.setText("");
			
			// decide whether the container is inbound from its class
			boolean isIn = true;
			// Classes that contain II, TI, YI, S1 or S2 count as inbound; XX, TX, YX and YY count
			// as outbound. TL counts as inbound only when it has neither a current nor a planned
			// yard location. Any other class keeps the inbound default.
			if(classText.getText().indexOf("II") > -1 || classText.getText().indexOf("TI") > -1 
			|| classText.getText().indexOf("YI") > -1 || classText.getText().indexOf("S1") > -1 
			|| classText.getText().indexOf("S2") > -1
			) isIn = true;
			else if(classText.getText().indexOf("XX") > -1 || classText.getText().indexOf("TX") > -1
				 || classText.getText().indexOf("YX") > -1 || classText.getText().indexOf("YY") > -1
				 ) isIn = false;
			else if(classText.getText().indexOf("TL") > -1){
				if(NullChecker.isNullOrEmpty(searchMultiContainerDomain.getCyyClocation())
				&& NullChecker.isNullOrEmpty(searchMultiContainerDomain.getCyyPlocation())){
					isIn = true;
				} else {
					isIn = false;
				}
			}
			
			// For inbound containers with a stored ETW, the current time is shown when it is
			// already later than the ETW. Both values are compared as yyyyMMddHHmm numbers, and
			// the ETW has its '-', ':' and spaces stripped. If either value is not numeric,
			// nothing is shown.
			if(!NullChecker.isNullOrEmpty(searchMultiContainerDomain.getEtw()) && isIn){
				String currentDateTime = DateTimeUtil.getCurrentDateTime().substring(0,12);
				String etw = searchMultiContainerDomain.getEtw().replaceAll("-","").replace(":","").replace(" ","");
				if(NumberUtil.isDouble(currentDateTime) && NumberUtil.isDouble(etw)){
					// When the current time is later, it is shown in place of the ETW, formatted
					// by DateTimeUtil; otherwise the stored ETW text is shown as it is.
					if(NumberUtil.getStrTodouble(currentDateTime) > NumberUtil.getStrTodouble(etw)){
						etwText.setText(DateTimeUtil.formatDateTime(currentDateTime));
					}else{
						etwText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getEtw()));
					}
				}				
			} else {
				// Without a stored ETW, or for an outbound container, the estimated job time is
				// fetched from EtwControl for this container and the VVD that matches its
				// direction.
				etwControl = (EtwControl) ContextFactory.getInstance().ctx.getBean("etwControl");
				
				List<String> cntrs = new ArrayList<String>();
				cntrs.add(contText.getText());
				
				// Vessel and voyage stay empty when the chosen VVD is missing, and the service is
				// still called with them.
				String vessel = "";
				String voyage = "";
				String[] vvd = null;
				
				if (isIn) {
					if (!NullChecker.isNullOrEmpty(searchMultiContainerDomain.getInVVD())) {
						// A VVD without '-' would make vvd[1] throw here.
						vvd = searchMultiContainerDomain.getInVVD().split("-");
						vessel = vvd[0];
						voyage = vvd[1];
					}
				} else {
					if (!NullChecker.isNullOrEmpty(searchMultiContainerDomain.getOutVVD())) {
						vvd = searchMultiContainerDomain.getOutVVD().split("-");
						vessel = vvd[0];
						voyage = vvd[1];
					}
				}
				
				List<ShipPlanDomain> shipPlanDomains = etwControl.getEtw(vessel, voyage, cntrs);
				
				if (shipPlanDomains.size() > 0) {
					if (shipPlanDomains.get(0).getEstjobDateTime() != null) {
						// Only the first 12 characters (yyyyMMddHHmm) are formatted; shorter
						// values leave the previous text in place.
						if (shipPlanDomains.get(0).getEstjobDateTime().length() >= 12){
							etwText.setText(DateTimeUtil.formatDateTime(shipPlanDomains.get(0).getEstjobDateTime().substring(0, 12)));
						}
					}
				} else {
					// An empty result from the service clears the ETW field.
					etwText.setText("");
				}
			}
			// The hidden grouping-factor fields take the raw row values here, after all visible
			// fields, so each row overwrites them with its own values.
			machineText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getMachine()));
			groupCodeText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCycGroupCode()));
			xrayYnText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getXrayYn()));
			holdYnText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getHoldYn()));	
			eqStampYnText.setText(NullChecker.fixNullString(searchMultiContainerDomain.getEqStampYn()));	
			weightText2.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCycWeight2()));	
			gradeText2.setText(NullChecker.fixNullString(searchMultiContainerDomain.getCycGrade()));	
		}
		getGroupingFactor();
		
	}
	/**
	 * Returns the stowage, followed by the planned stowage in parentheses only when that is
	 * non-empty; an empty stowage with plan "010204" gives " (010204)" with a leading space.
	 */
	private String getShipInfo(String stowage, String planStowage){
		String val = NullChecker.fixNullString(stowage);
		
		if(!"".equals(NullChecker.fixNullString(planStowage))){
			val += " (" + planStowage + ")";
		}
		
		return val;
	}
	/**
	 * Builds one query from what the fields now show, sends it as a one-element list to the
	 * grouping-factor service and writes the first match into groupingfactorText. Because it reads
	 * the widgets, it must run after display_Form has filled them.
	 */
	private void getGroupingFactor(){
		String groupingFactor = "";
		List<GroupingFactorDomain> gfArray = null;
		List<GroupingFactorDomain> paramArray = new ArrayList<GroupingFactorDomain>();
		GroupingFactorDomain paramDomain = new GroupingFactorDomain();
		
		paramDomain.setCntrNo(NullChecker.fixNullString(contText.getText()));
		// contpoint is still null when no row has been displayed yet, so 0 is used then.
		paramDomain.setCntrPoint(contpoint == null?0:contpoint);
		paramDomain.setIso(NullChecker.fixNullString(isoText.getText()));

		// Display values appear to be in "code : description" form; only the code before the first
		// ':' is sent to the grouping-factor lookup.
		String[] aryClss = NullChecker.fixNullString(classText.getText()).split(":");
		// Splitting at ':' and trimming keeps the leading code; a commodity text such as "    XY :
		// text" yields "XY", the trim also removing the four spaces display_Form adds for the
		// icon.
		paramDomain.setClss(aryClss != null && aryClss.length > 0 ? aryClss[0].trim() : "");
				
		String[] aryStatus = NullChecker.fixNullString(statusText.getText()).split(":");
		paramDomain.setStatus(aryStatus != null && aryStatus.length > 0 ? aryStatus[0].trim() : "");
		paramDomain.setDischport(NullChecker.fixNullString(podText.getText()));
		
		String[] aryComm = NullChecker.fixNullString(commodityText.getText()).split(":");
		paramDomain.setCommodity(aryComm != null && aryComm.length > 0 ? aryComm[0].trim() : "");
				
		String[] aryCntrType = NullChecker.fixNullString(conttypeText.getText()).split(":");
		paramDomain.setCntrType(aryCntrType != null && aryCntrType.length > 0 ? aryCntrType[0].trim() : "");
		
		// The raw weight from the hidden field is sent, not the formatted weightText.
		paramDomain.setWeight(NullChecker.fixNullStringToZeroDouble(weightText2.getText()));
		paramDomain.setImdg(NullChecker.fixNullString(imdgText.getText()));
		paramDomain.setOperator(NullChecker.fixNullString(operatorText.getText()));
		paramDomain.setDamage(NullChecker.fixNullString(damageText.getText()));
		paramDomain.setCntrGrade(NullChecker.fixNullString(gradeText2.getText()));
		
		// Joined as front/rear/left/right/height, the same order display_Form splits them in; with
		// all five empty the value is "////".
		String overValue = NullChecker.fixNullString(overFText.getText())+"/"
						 +NullChecker.fixNullString(overRearText.getText())+"/"
		 				 +NullChecker.fixNullString(overLText.getText())+"/"
		 				 +NullChecker.fixNullString(overRText.getText())+"/"
		 				 +NullChecker.fixNullString(overHText.getText());

		paramDomain.setOverValue(overValue);
		paramDomain.setOverSlot(overValue);
		
		paramDomain.setFinalPort(NullChecker.fixNullString(destinationText.getText()));
		paramDomain.setNextPort(NullChecker.fixNullString(nextportText.getText()));
		paramDomain.setOutServiceLane(NullChecker.fixNullString(servicelaneText.getText()));
		paramDomain.setDedicatedCate(NullChecker.fixNullString(groupCodeText.getText()));
		paramDomain.setXraychk(NullChecker.fixNullString(xrayYnText.getText()));
		// This reads back the raw VVD stored by setData under the displayed text. It is empty when
		// the text has changed since then, for example after search cleared it with "-".
		String[] inVvd = NullChecker.fixNullString((String) inboundText.getData(inboundText.getText())).split("-");
		String[] outVvd = NullChecker.fixNullString((String) outboundText.getData(outboundText.getText())).split("-");	
		
		// For a stored VVD "ABC-001" the vessel is "ABC" and the voyage "001"; without a '-' the
		// voyage is sent empty.
		paramDomain.setInVessel(inVvd!= null && inVvd.length > 0 ? inVvd[0] : "");
		paramDomain.setInVoyage(inVvd!= null && inVvd.length > 1 ? inVvd[1] : "");
		paramDomain.setOutVessel(outVvd != null && outVvd.length > 0 ?  outVvd[0]: "");
		paramDomain.setOutVoyage(outVvd != null && outVvd.length > 1 ?  outVvd[1]: "");
		// Inbound and outbound registration both take the single truck field, which display_Form
		// filled from one of the two.
		paramDomain.setInRego(NullChecker.fixNullString(truckText.getText()));
		paramDomain.setOutRego(NullChecker.fixNullString(truckText.getText()));
		paramDomain.setHoldYn(NullChecker.fixNullString(holdYnText.getText()));
		paramDomain.setDoorOpenedYn(NullChecker.fixNullString(doorOpenText.getText()));
		paramDomain.setEqStampYn(NullChecker.fixNullString(eqStampYnText.getText()));
		
	    GroupingFactorDomain gfDomain = new GroupingFactorDomain();
		paramArray.add(paramDomain);
		
		// The service bean is looked up by name on every call.
		grpFactorControl = (GroupingFactorControl)ContextFactory.getInstance().ctx.getBean("groupingFactorService");
		
		gfArray = grpFactorControl.getGroupingFactorList(paramArray);

		// A null or empty result leaves groupingFactor empty, which becomes "None" below.
		if(gfArray != null && gfArray.size() > 0) 	{
			gfDomain = gfArray.get(0);				
			if(gfDomain != null){
				groupingFactor = NullChecker.fixNullString(gfDomain.getGrpFactorName());
				if(!NullChecker.isNullOrEmpty(gfDomain.getGrpFactorDesc())){
					// A match named "G1" with description "Heavy" shows as "G1(Heavy)"; with no
					// description only the name is shown.
					groupingFactor += "(" + gfDomain.getGrpFactorDesc() + ")";
				}			
			}
		} 

		// "None" is shown when no factor matches or the matched name is empty.
		if(NullChecker.isNullOrEmpty(groupingFactor)){
			groupingFactor = "None";
		}
		groupingfactorText.setText(groupingFactor);
		
		
	}
        /**
         * Stores the ship plan that search and displayMovins read; it is read when search runs,
         * and the instance keeps it until it is replaced.
         */
        public void setDomain(ShipPlanDomain domain) {
			planDomain = domain;
        }
        
        /**
         * Fills the form from the ship plan alone, labelling the status MOVINS and clearing the
         * yard, truck, seal, time and remark fields; it does nothing when no plan is set. Unlike
         * display_Form it runs no bundle, location, ETW or grouping-factor lookup.
         */
        private void displayMovins()
        {
        	if (planDomain != null) {
        		contText.setText(NullChecker.fixNullString(planDomain.getContNo()));
    			classText.setText(NullChecker.fixNullString(planDomain.getClassCode()));	
    			statusText.setText("MOVINS");	
    			gradeText.setText("");
    			bookingText.setText("");
    			if(!"".equals(NullChecker.fixNullString(planDomain.getWeight()))) {
    				// The plan's weight is converted with NumberUtil.kg2Ton; an empty weight
    				// leaves the field as it was.
    				weightText.setText(NumberUtil.kg2Ton(NullChecker.fixNullString(planDomain.getWeight())));
    			}
    			if(isUseVGM) {
				if(!"".equals(NullChecker.fixNullString(planDomain.getMeasWgt()))) {
					vgmText.setText(NumberUtil.kg2Ton(NullChecker.fixNullString(planDomain.getMeasWgt())));
				}
    		}
    			isoText.setText(NullChecker.fixNullString(planDomain.getIso()));	
        		String cntrtype = NullChecker.fixNullString(planDomain.getConttype());

				// A type shorter than two characters gets no icon and no text.
				if (cntrtype.length() >= 2) {
					if ("RF".equals(cntrtype.substring(0, 2))) {
						cntrtypeLabel.setImage(ResourceManager.getPluginImage("icons/container/Reefer.png"));
					} else if ("OT".equals(cntrtype.substring(0, 2))) {
						cntrtypeLabel.setImage(ResourceManager.getPluginImage("icons/container/opentop_container.png"));
					} else if ("FR".equals(cntrtype.substring(0, 2))) {
						cntrtypeLabel.setImage(ResourceManager.getPluginImage("icons/container/flat_container.png"));
					} else if ("TK".equals(cntrtype.substring(0, 2))) {
						cntrtypeLabel.setImage(ResourceManager.getPluginImage("icons/container/tank_container.png"));
					} else if ("DB".equals(cntrtype.substring(0, 2))) {
						cntrtypeLabel.setImage(ResourceManager.getPluginImage("icons/container/bulk.png"));
					} else {
						cntrtypeLabel.setImage(ResourceManager.getPluginImage("icons/container/general.png"));
					}
					conttypeText.setText("    " + cntrtype);
				}

				String commodity = NullChecker.fixNullString(planDomain.getCommodity());
				// An empty commodity gets no icon and no text; any other prefix falls back to the
				// general icon, where display_Form requires a "G".
				if (commodity.length() >= 1) {
					if ("R".equals(commodity.substring(0, 1))) {
						commLabel.setImage(ResourceManager.getPluginImage("icons/container/refer.png"));
					} else if ("M".equals(commodity.substring(0, 1))) {
						commLabel.setImage(ResourceManager.getPluginImage("icons/container/Empty.png"));
					} else if ("H".equals(commodity.substring(0, 1))
							|| (commodity.length() >= 2 && "MH".equals(commodity.substring(0, 2)))) {
						commLabel.setImage(ResourceManager.getPluginImage("icons/container/cargo_dg.png"));
					} else {
						commLabel.setImage(ResourceManager.getPluginImage("icons/container/general.png"));
					}
					commodityText.setText("    " + commodity);
				}
				
        		imdgText.setText(NullChecker.fixNullString(planDomain.getHazaimdg()));
        		damageText.setText(NullChecker.fixNullString(planDomain.getDamage()));
        		// No inbound voyage is known from a plan, so the inbound field is cleared; no new
        		// VVD is stored for it.
        		inboundText.setText("");
				
				// append the user voyage (rotation number) to the VVD
				String outRotNo = VesselCache.getUserVoyage(planDomain.getVessel(), planDomain.getVoyage());								
				String outVoyInfo = NullChecker.fixNullString(planDomain.getVessel()) + "-" + NullChecker.fixNullString(planDomain.getVoyage());								
				if(!StringUtil.isEmpty(outRotNo)){
									outVoyInfo += " : " + outRotNo;
								}
				outboundText.setText(NullChecker.fixNullString(outVoyInfo));
				// The key matches the text set just above, so getGroupingFactor can read the raw
				// vessel-voyage back.
				outboundText.setData(NullChecker.fixNullString(outVoyInfo), NullChecker.fixNullString(planDomain.getVessel())+"-"+NullChecker.fixNullString(planDomain.getVoyage()));
        		
    			// An empty operator leaves the operator field and its colours as they were.
    			if (!"".equals(NullChecker.fixNullString(planDomain.getOperator()))) {
    				operatorText.setText(planDomain.getOperator());	
    				operatorText.setBackground(SWTResourceManager.getColor(NullChecker.fixNullString(planDomain.getOprBackcolor())));
    				operatorText.setForeground(SWTResourceManager.getColor(NullChecker.fixNullString(planDomain.getOprForecolor())));	
    			}
    			polText.setText(NullChecker.fixNullString(planDomain.getOrginport()));
    			polText.setBackground(null);
    			polText.setForeground(null);
    			podText.setText(NullChecker.fixNullString(planDomain.getDischport()));
    			podText.setBackground(SWTResourceManager.getColor(NullChecker.fixNullString(planDomain.getPortBackcolor())));
    			podText.setForeground(SWTResourceManager.getColor(NullChecker.fixNullString(planDomain.getPortForecolor())));
    			destinationText.setText(NullChecker.fixNullString(planDomain.getFinalport()));
    			destinationText.setBackground(null);
    			destinationText.setForeground(null);
    			
        		// A stowage is shown as bay-row-tier pairs. For "010203" the result is "01-02-03";
        		// more than 6 characters are ignored.
        		if(planDomain.getStowage() != null && planDomain.getStowage().length() > 5) {
    				shipposText.setText(NullChecker.fixNullString(planDomain.getStowage().substring(0, 2)+"-"+planDomain.getStowage().substring(2, 4)+"-"+planDomain.getStowage().substring(4, 6)));
    			}
    			tsText.setText("");
    			planLocationText.setText("");
    			situationText.setText("");
    			handlingText.setText(NullChecker.fixNullString(planDomain.getHandle()));
            	yardposText.setText("");
            	preYardposText.setText("");
        		truckText.setText("");
        		sealText.setText("");
        		yardinText.setText("");
        		updateText.setText("");
        		doorOpenText.setText("");
        		blText.setText("");
        		groupText.setText("");
        		specialText.setText("");
        		rehandlelocText.setText("");
    			String overValue = NullChecker.fixNullString(planDomain.getOvervalue());
    			if(!"".equals(overValue)){
    				// An empty over-dimension value leaves the five dimension fields unchanged.
    				setOverValue(overValue);
    			}
        		miyDescriptionText.setText(""); 
        		shipseqText.setText("");
    			tempText.setText(NullChecker.fixNullString(planDomain.getTemper()));
    			remarkText.setText("");
        	}
        }
    /**
     * Splits a front/rear/left/right/height string into the five dimension fields, padding '/'
     * with spaces first so empty trailing parts survive the split. Parts beyond the fifth are
     * ignored, and fields for missing parts keep their text.
     */
    private void setOverValue(String overValue)
    {
		// Front / Rear / Left / Right / Height
		String[] oog = overValue.replaceAll("\\/", " / ").split("\\/");
		if(oog.length > 0) {
			// Each index matches exactly one of the five branches, so the split into two if chains
			// does not change which field gets which part.
			for(int i = 0; i < oog.length; i++) {
				if(i == 0)  {
					overFText.setText(NullChecker.fixNullStarString(oog[i]));
				} if(i == 1) {
					overRearText.setText(NullChecker.fixNullStarString(oog[i]));
				}
				if(i == 2)  {
					overLText.setText(NullChecker.fixNullStarString(oog[i]));
				} else if(i == 3) {
					overRText.setText(NullChecker.fixNullStarString(oog[i]));
				} else if(i == 4) {
					overHText.setText(NullChecker.fixNullStarString(oog[i]));
				}
			}

		}else{
			overFText.setText("");
			overRearText.setText("");
			overLText.setText("");
			overRText.setText("");
			overHText.setText("");	
		}
    }
    /**
     * Builds the key for the container's bundle and shows the manager's text for it. The default
     * key is mode "C" with the displayed container number and the current point.
     */
    private void setBundleText(SearchMultiContainerDomain domain) {
    	BundleKey bundleKey = new BundleKey();
    	
    	bundleKey.setRcvMode("C");
    	bundleKey.setMasterCntr(contText.getText().toUpperCase());
    	bundleKey.setMasterPoint(Integer.toString(contpoint));
    	
    	// Point 0 means no master point is known, so the bundle is keyed by vessel and voyage
    	// instead. Mode "S" uses the inbound VVD, mode "R" the outbound VVD, and mode "C" with no
    	// vessel is used when neither exists.
    	if(contpoint == 0) {
    		// For point 0 with inbound VVD "ABC-001", the key becomes mode "S", vessel "ABC",
    		// voyage "001" and no master point.
    		bundleKey.setMasterPoint(null);
    		
    		String inVVD = NullChecker.fixNullString(domain.getInVVD());
    		
    		if(!"".equals(inVVD)) {
        		bundleKey.setRcvMode("S");
        		String[] vvds = inVVD.split("-");
        		bundleKey.setVessel(vvds[0]);
        		// A VVD without '-' makes vvds[1] throw.
        		bundleKey.setVoyage(vvds[1]);
    		} else {
    			String outVVD = NullChecker.fixNullString(domain.getOutVVD());
        		if(!"".equals(outVVD)) {
            		bundleKey.setRcvMode("R");
            		String[] vvds = outVVD.split("-");
            		bundleKey.setVessel(vvds[0]);
            		bundleKey.setVoyage(vvds[1]);
        		}
        	}
    	}
    	
    	bundleCntrManager = (BundleCntrManager)ContextFactory.getInstance().ctx.getBean("bundleCntrManager");
    	
    	// The returned text goes into bundleText unchanged; display_Form treats an empty bundle
    	// text as not bundled.
    	String bundleStr = bundleCntrManager.getBundleCntrs4Text(bundleKey);
    	
    	bundleText.setText(bundleStr);
	}
	/**
	 * Returns the number last set by setContainer, not what contText shows.
	 */
	public String getContainer() {
		return container;
	}
	/**
	 * Set before open; search reads it when it runs.
	 */
	public void setContainer(String container) {
		this.container = container;
	}
	/**
	 * Set before open; search reads it to pick the lookup chain.
	 */
	public void setArea(String area) {
		this.area = area;
	}
	/**
	 * Clears every Text that is a direct child of a top-level composite or group; the shell's
	 * direct children must all be Composites (Group included) or the cast fails. Text widgets
	 * nested deeper are not reached, and hidden fields are cleared too.
	 */
	private void initializeText(){
		// Labels, images and colours are left alone. shell.getChildren() returns a fresh array on
		// every call, and the loops call it at each check and access.
		for(int i = 0; i < shell.getChildren().length; i++) {
			for(int j = 0; j < ((Composite)shell.getChildren()[i]).getChildren().length; j++) {
				Control control = ((Composite)shell.getChildren()[i]).getChildren()[j];

				// The instanceof test skips labels, buttons and other non-Text controls in the
				// panels.
				if(control instanceof Text) {
					Text text = (Text)((Composite)shell.getChildren()[i]).getChildren()[j];
					text.setText("");
				}
			}
		}
	}
}
