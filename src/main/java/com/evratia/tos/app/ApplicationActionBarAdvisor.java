/*
 * Builds the workbench window's menus, cool bar and status line, and keeps the status-line vessel
 * labels in step with the active vessel. The constructor stores the configurer in a static field
 * and registers with the internal event handler, and dispose unregisters it. The workbench calls
 * makeActions before the fill methods; this order matters because the help menu and the yard
 * toolbar read actions from the general menu handler that makeActions creates. Each status-line
 * label is kept both in a static field, exposed through static getters, and in an instance field
 * that receiveInternalEvent updates when the VVD changes.
 */
package com.evratia.tos.app;

import com.evratia.action.CloseAction;
import com.evratia.action.CloseAllAction;
import com.evratia.action.ExitAction;
import com.evratia.action.berth.BerthMenuHandler;
import com.evratia.action.general.GeneralMenuHandler;
import com.evratia.action.menu.define.DefineMenuHandler;
import com.evratia.action.ship.ShipMenuHandler;
import com.evratia.action.shiputility.ShipUtilityMenuHandler;
import com.evratia.action.tlc.TlcMenuHandler;
import com.evratia.action.yard.YardMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.constants.event.CommonEventId;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.event.listener.OpusInternalEventListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveRegistry;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * An action bar advisor is responsible for creating, adding, and disposing of the actions added to a workbench
 * window. Each window will be populated with new actions.
 * 
 */
public class ApplicationActionBarAdvisor extends ActionBarAdvisor implements OpusInternalEventListener {

	private static final Logger log = Logger.getLogger(ApplicationActionBarAdvisor.class);
	
	private IWorkbenchAction preferencesAction;
	/**
	 * Static, so each newly constructed advisor overwrites it, and getConfigurer returns the one
	 * from the most recent construction.
	 */
	private static IActionBarConfigurer configurer;

	// Actions - important to allocate these only in makeActions, and then use
	// them
	// in the fill methods. This ensures that the actions aren't recreated
	// when fillActionBars is called with FILL_PROXY.
	private IWorkbenchAction aboutAction;
	private IWorkbenchAction newWindowAction;
	private GeneralMenuHandler gm;
	private YardMenuHandler ym;
	private BerthMenuHandler bm;
	private ShipMenuHandler sm;
	private ShipUtilityMenuHandler sum;
	private DefineMenuHandler dm;
	private TlcMenuHandler tm;
	/**
	 * These static labels are reassigned whenever a status line is built, so with several windows
	 * they refer to the last window's controls.
	 */
	private static Label vvdLabel;
	private static Label alongSideLabel;
	private static Label jobLabel;
	/**
	 * This advisor's own labels, null until the status-line controls are created;
	 * receiveInternalEvent checks ownVvdLabel for null so events arriving earlier are ignored.
	 */
	private Label ownVvdLabel;
	private Label ownAlongSideLabel;

	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
		this.configurer = configurer;

		// Registration makes VVD changes reach receiveInternalEvent; dispose removes the listener
		// again.
		OpusInternalEventHandler.getInstance().addOpusEventListener(this);
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {
		// Only VVD_CHANGED is handled; every other property name is ignored.
		if (tEvent.getPropertyName().equals(CommonEventId.VVD_CHANGED)) {
			if (ownVvdLabel != null) {
				ownVvdLabel.setText(VesselCache.getVvdStatusBarCaption());

				// When the new VVD has no S or P berth side, getAlongSideImage returns null, which
				// clears the icon, and the tooltip becomes an empty string.
				ownAlongSideLabel.setImage(getAlongSideImage());
				ownAlongSideLabel.setToolTipText(getAlongSideCodeDescription());
			}
		}
	}

	/**
	 * Returns the active VVD's berth side, or null when VesselCache has no active VVD.
	 */
	private String getAlongSideCode() {
		if (VesselCache.getActiveVvd() != null) {
			return VesselCache.getActiveVvd().getBerthside();
		}
		return null;
	}

	/**
	 * Maps "S" to "Starboard" and "P" to "Portside"; any other code, or null, yields an empty
	 * string.
	 */
	private String getAlongSideCodeDescription() {
		String alongSideCode = getAlongSideCode();
		if (alongSideCode != null) {
			if ("S".equals(alongSideCode)) {
				return "Starboard";
			} else if ("P".equals(alongSideCode)) {
				return "Portside";
			} else {
				return "";
			}
		} else {
			return "";
		}
	}

	/**
	 * Resolves the status-bar icon for the berth side, for example "S" loads the starboard PNG
	 * through ResourceManager; it returns null with no active VVD or with any code other than S or
	 * P.
	 */
	private Image getAlongSideImage() {
		Image alongSideImage = null;
		if (VesselCache.getActiveVvd() != null) {
			String alongSideCode = getAlongSideCode();
			if ("S".equals(alongSideCode)) {
				alongSideImage = ResourceManager.getImage(ResourceManager
						.getImageDescriptor("icons/berth/status_bar_starboard.png"));
			} else if ("P".equals(alongSideCode)) {
				alongSideImage = ResourceManager.getImage(ResourceManager
						.getImageDescriptor("icons/berth/status_bar_portside.png"));
			} else {
				return null;
			}
		}
		return alongSideImage;
	}

	/**
	 * Unregisters this advisor from the internal event handler before disposing.
	 * */
	@Override
	public void dispose() {
		OpusInternalEventHandler.getInstance().removeListener(this);
		super.dispose();
	}

	/**
	 * Creates the about, new window and preferences actions and the menu handlers.
	 */
	@Override
	protected void makeActions(final IWorkbenchWindow window) {

		aboutAction = ActionFactory.ABOUT.create(window);
		// Logs the framework's default text before it is replaced on the next line.
		log.info("About text:" + aboutAction.getText());
		aboutAction.setText("ABOUT TEST");
		aboutAction.setDescription("DESC");
		aboutAction.setImageDescriptor(Activator.getImageDescriptor("/icons/icon/opus/icon16.png"));
		// Registering lets the advisor dispose the action with the window and makes its key
		// binding active.
		register(aboutAction);

		newWindowAction = ActionFactory.OPEN_NEW_WINDOW.create(window);
		newWindowAction.setImageDescriptor(Activator.getImageDescriptor("/icons/general/newWindow.png"));
		register(newWindowAction);

		// Every handler receives the shared configurer and this window; gm supplies helpAction and
		// quickYardBayAction, which the fill methods read, so these must exist before the menus
		// and cool bar are filled.
		gm = new GeneralMenuHandler(configurer, window);
		ym = new YardMenuHandler(configurer, window);
		bm = new BerthMenuHandler(configurer, window);
		sm = new ShipMenuHandler(configurer, window);
		sum = new ShipUtilityMenuHandler(configurer, window);
		dm = new DefineMenuHandler(configurer, window);
		tm = new TlcMenuHandler(configurer, window);

		preferencesAction = ActionFactory.PREFERENCES.create(window);
		preferencesAction.setImageDescriptor(Activator.getImageDescriptor("/icons/general/preference.png"));
		register(preferencesAction);

		List actionsPerspectiveList = new ArrayList();

		IPerspectiveRegistry perspectiveRegistry = PlatformUI.getWorkbench().getPerspectiveRegistry();
		IPerspectiveDescriptor[] perspectives = perspectiveRegistry.getPerspectives();

		if (perspectives.length > 0) {

			for (int i = 0; i < perspectives.length; i++) {
				// One SwitchPerspective is created for each perspective in the workbench registry;
				// with none registered, the list stays empty.
				actionsPerspectiveList.add(new SwitchPerspective(window, perspectives[i]));
			}

		}
		window.addPerspectiveListener(new PerspectiveEventHandler());
	}

	@Override
	protected void fillMenuBar(IMenuManager menuBar) {
		// Any exception while building the menus is logged, which can leave the menu bar only
		// partly filled.
		try {
			MenuManager fileMenu = new MenuManager("&File", IWorkbenchActionConstants.M_FILE);
			MenuManager helpMenu = new MenuManager("&Help", IWorkbenchActionConstants.M_HELP);

			menuBar.add(fileMenu);
			// The MB_ADDITIONS marker after File gives contributed menus a place in the menu bar.
			menuBar.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));

			setFileMenu(fileMenu);
			setHelpMenu(helpMenu);
		} catch (Exception e) {
			log.error(e);
		}
	}

	private void setFileMenu(MenuManager fileMenu) {
		fileMenu.add(new CloseAction());
		fileMenu.add(new CloseAllAction());
		fileMenu.add(new Separator());
		fileMenu.add(new ExitAction());
	}

	private void setHelpMenu(MenuManager helpMenu) {
		// Reads gm, so makeActions must have run first.
		helpMenu.add(gm.helpAction);
		helpMenu.add(aboutAction);
	}

	protected void fillStatusLine(IStatusLineManager statusLineManager) {
		// The order of the adds sets the order on the status line: job label, VVD caption, then
		// berth-side icon.
		statusLineManager.add(jobLabellItem);
		statusLineManager.add(labelItem);
		statusLineManager.add(alongLabelItem);
	}

	/**
	 * Builds the VVD caption: a one-column composite with zero margins holding a centred label
	 * with a 350-pixel width hint.
	 */
	IContributionItem labelItem = new ControlContribution("labelItem") {
		protected Control createControl(Composite parent) {

			Composite comp = new Composite(parent, SWT.NONE);

			GridLayout layout = new GridLayout();
			layout.makeColumnsEqualWidth = false;
			layout.marginHeight = 0;
			layout.marginWidth = 0;
			layout.numColumns = 1;
			comp.setLayout(layout);
			vvdLabel = new Label(comp, SWT.CENTER);
			ownVvdLabel = vvdLabel;

			GridData layoutData = new GridData(SWT.CENTER, SWT.CENTER, true, true);
			layoutData.widthHint = 350;
			vvdLabel.setLayoutData(layoutData);
			// VesselCache.invokeStoredVvd runs before the caption is read, so the label shows
			// whatever active vessel that call leaves in the cache.
			VesselCache.invokeStoredVvd();

			// The caption is set only when the active vessel is not the empty string; a failure
			// while building it is logged and the label stays blank.
			if (!"".equals(VesselCache.getActiveVessel())) {
				try {
					vvdLabel.setText(VesselCache.getVvdStatusBarCaption());
				} catch (Exception e) {
					log.error(e);
				}
			}

			return vvdLabel;
		}
	};

	IContributionItem alongLabelItem = new ControlContribution("labelItem") {
		protected Control createControl(final Composite parent) {

			Composite comp = new Composite(parent, SWT.NONE);

			GridLayout layout = new GridLayout();
			layout.makeColumnsEqualWidth = false;
			layout.marginHeight = 0;
			layout.marginWidth = 0;
			layout.numColumns = 1;
			comp.setLayout(layout);
			// This label has no width hint; it shows only the berth-side icon, with the side's
			// name as its tooltip.
			alongSideLabel = new Label(comp, SWT.CENTER);
			ownAlongSideLabel = alongSideLabel;
			GridData layoutData = new GridData(SWT.CENTER, SWT.CENTER, true, true);
			alongSideLabel.setLayoutData(layoutData);
			VesselCache.invokeStoredVvd();

			// Icon and tooltip are set only when an icon resolves, so an unknown or missing berth
			// side leaves the label empty.
			if (getAlongSideImage() != null) {
				alongSideLabel.setImage(getAlongSideImage());
				alongSideLabel.setToolTipText(getAlongSideCodeDescription());
			}

			return alongSideLabel;
		}
	};

	/**
	 * The job label starts with empty text and a 300-pixel width hint; no instance copy is kept,
	 * so it is reachable only through getJobLabel.
	 */
	IContributionItem jobLabellItem = new ControlContribution("labelItem") {
		protected Control createControl(Composite parent) {
			Composite comp = new Composite(parent, SWT.NONE);
			GridLayout layout = new GridLayout();
			layout.makeColumnsEqualWidth = false;
			layout.marginHeight = 0;
			layout.marginWidth = 0;
			layout.numColumns = 1;
			comp.setLayout(layout);
			jobLabel = new Label(comp, SWT.CENTER);
			GridData layoutData = new GridData(SWT.CENTER, SWT.CENTER, true, true);
			layoutData.widthHint = 300;
			jobLabel.setLayoutData(layoutData);
			jobLabel.setText("");
			return jobLabel;
		}
	};

	@Override
	protected void fillCoolBar(ICoolBarManager coolBar) {
		// Five flat toolbars are added, each under its own id; in this method only the yard
		// toolbar receives an item, the quick yard bay action.
		IToolBarManager containerToolBar = new ToolBarManager(SWT.FLAT | SWT.RIGHT);
		coolBar.add(new ToolBarContributionItem(containerToolBar, "ToolBar.Container"));
		
		IToolBarManager berthToolBar = new ToolBarManager(SWT.FLAT | SWT.RIGHT);
		coolBar.add(new ToolBarContributionItem(berthToolBar, "ToolBar.Berth"));
		
		IToolBarManager documentToolBar = new ToolBarManager(SWT.FLAT | SWT.RIGHT);
		coolBar.add(new ToolBarContributionItem(documentToolBar, "ToolBar.Document"));
		
		IToolBarManager vesselToolBar = new ToolBarManager(SWT.FLAT | SWT.RIGHT);
		coolBar.add(new ToolBarContributionItem(vesselToolBar, "ToolBar.Vessel"));

		IToolBarManager yardToolBar = new ToolBarManager(SWT.FLAT | SWT.RIGHT);
		coolBar.add(new ToolBarContributionItem(yardToolBar, "ToolBar.Yard"));
		yardToolBar.add(gm.quickYardBayAction);

	}

	public static IActionBarConfigurer getConfigurer() {
		return configurer;
	}

	/**
	 * Returns the label from the most recently built status line, or null if no status line has
	 * been created yet.
	 */
	public static Label getVvdLabel() {
		return vvdLabel;
	}

	public static Label getAlongSideLabel() {
		return alongSideLabel;
	}

	public static Label getJobLabel() {
		return jobLabel;
	}

}
