/*
 * Shows the bays of two queues, formerQ and latterQ, in a window that works in one of two modes.
 * createContents builds a menu row whose buttons depend on the mode. It then fills the bay, color
 * and zoom combos, attaches listeners, and builds a BayCanvasContainer on a canvas. Last, it sizes
 * the window from the vessel's tier and row counts. In SPLIT_MERT mode, Move reassigns the
 * selected containers to the other queue, and Save calls save and closes the shell. In DUAL_CYCLE
 * mode, reset clears the dual-queue link through a ship job queue service, and Auto sends a
 * load/discharge pair to the vessel planner.
 */
package com.evratia.tos.pno.ship.qwp.dialog;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.avp.plan.model.AdvancedVesselPlanError;
import com.evratia.tos.avp.plan.model.DualCycleWorkingSequencePlan;
import com.evratia.tos.avp.plan.model.VesselPlanResult;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.util.CommonIconHandler;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.profile.VesselBasicInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.qwp.BayCanvasContainer;
import com.evratia.tos.pno.ship.qwp.areas.BayArea;
import com.evratia.tos.pno.ship.qwp.event.BayPanelEventAdapter;
import com.evratia.tos.pno.ship.qwp.rects.ContainerRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.tos.pno.vessel.productivity.chart.net.ContextFactory;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.vessel.IVesselPlanner;
import com.evratia.util.NullChecker;
import com.evratia.util.exception.NotAvailableValueException;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class QueueBayDialog extends QueueManagerDialog {

	private static final Logger log = Logger.getLogger(QueueBayDialog.class);
	/**
	 * Shared dialog built lazily by getInstance on the active workbench window's shell; nothing
	 * here clears it, so every later call gets the same object and parent shell.
	 */
	private static QueueBayDialog instance;

	/**
	 * Looked up once per dialog; only setAutoDualPlan uses it.
	 */
	private IVesselPlanner vesselPlanner = OpusServiceFinder.getService(IVesselPlanner.class);

	private Combo bayCombo;
	private Combo colorCombo;
	private Combo zoomCombo;

	private Button moveButton;
	private Button resetDualCycleButton;
	private Button autoDualCycleButton;
	private Button saveButton;

	private BayCanvasContainer bayCanvasContainer;

	/**
	 * Base size at 100% zoom. createContents overwrites both values from vessel geometry, and
	 * changeZoomRate scales from them rather than from the current bounds, so repeated zooms do
	 * not compound.
	 */
	private int parentWidth = 606;
	private int parentHeight = 360;

	public QueueBayDialog(Shell parent) {
		super(parent);
	}

	public static QueueManagerDialog getInstance() {
		if (instance == null) {
			synchronized (QueueManagerDialog.class) {
				instance = new QueueBayDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
			}
		}
		return instance;
	}

	/**
	 * Returns the inherited result field after the superclass open returns, holding whatever value
	 * was last stored there.
	 */
	public Object open(QueueRect formerQ, QueueRect latterQ, String mode) {
		super.open(formerQ, latterQ, mode);
		return result;
	}

	@Override
	protected void createContents() {
		try {
			// The outer grid has the default single column, so the menu row sits above the canvas
			// that fills the remaining space.
			GridLayout gridLayout = new GridLayout();
			gridLayout.horizontalSpacing = 0;
			gridLayout.marginHeight = 1;
			gridLayout.marginWidth = 1;
			gridLayout.verticalSpacing = 1;
			parent.setLayout(gridLayout);

			Composite menuComposite = new Composite(parent, SWT.NONE);
			menuComposite.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
			menuComposite.setBackground(CColor.hexToRgb("2A53B5"));

			GridLayout menuGridLayout = new GridLayout();
			menuGridLayout.horizontalSpacing = 0;
			menuGridLayout.marginHeight = 0;
			menuGridLayout.marginWidth = 5;
			menuGridLayout.verticalSpacing = 0;
			// Eight cells hold the three label/combo pairs plus at most two buttons, all in one
			// row.
			menuGridLayout.numColumns = 8;
			menuComposite.setLayout(menuGridLayout);

			Label bayLabel = new Label(menuComposite, SWT.NONE);
			bayLabel.setBackground(CColor.hexToRgb("2A53B5"));
			bayLabel.setForeground(CColor.getWhite());
			bayLabel.setText("Bay:");
			// The bay, color and zoom controls are hidden but still filled and listened to. They
			// have no layout data with an exclude flag, so they still take up their grid cells.
			bayLabel.setVisible(false);
			bayCombo = new Combo(menuComposite, SWT.READ_ONLY);
			bayCombo.setVisible(false);

			Label colorLabel = new Label(menuComposite, SWT.NONE);
			colorLabel.setBackground(CColor.hexToRgb("2A53B5"));
			colorLabel.setForeground(CColor.getWhite());
			colorLabel.setText(" Color Opt.:");
			colorLabel.setVisible(false);
			colorCombo = new Combo(menuComposite, SWT.READ_ONLY);
			colorCombo.setVisible(false);

			Label zoomLabel = new Label(menuComposite, SWT.NONE);
			zoomLabel.setBackground(CColor.hexToRgb("2A53B5"));
			zoomLabel.setForeground(CColor.getWhite());
			zoomLabel.setText(" Zoom:");
			zoomLabel.setVisible(false);
			zoomCombo = new Combo(menuComposite, SWT.READ_ONLY);
			zoomCombo.setVisible(false);

			// The mode decides which buttons exist. setEventListenerIntoWidgets tests the same
			// strings and dereferences these buttons, so the two branches must stay in step.
			if ("SPLIT_MERT".equals(mode)) {
				moveButton = new Button(menuComposite, SWT.CENTER);
				saveButton = new Button(menuComposite, SWT.CENTER);

				GridData saveButtonGridData = new GridData();
				saveButtonGridData.heightHint = 20;
				saveButtonGridData.widthHint = 20;
				saveButton.setLayoutData(saveButtonGridData);

				GridData moveButtonGridData = new GridData();
				moveButtonGridData.heightHint = 20;
				moveButton.setLayoutData(moveButtonGridData);

				moveButton.setText("Move");

				// The save button shows an icon instead of text, which is why it gets a square
				// 20x20 size hint.
				CommonIconHandler.setButtonIcon(saveButton, 4);
			}
			else if ("DUAL_CYCLE".equals(mode)) {
				// Auto Dual Seq. Generation
				if (ConfigCache.getBoolean("USE_AUTO_DUAL_CYCLE_PLAN")) {
					// The Auto button exists only when this flag is true.
					// setEventListenerIntoWidgets reads the flag again, so it must give the same
					// answer both times or the button reference is null.
					autoDualCycleButton = new Button(menuComposite, SWT.CENTER);
					autoDualCycleButton.setText("Auto");

					GridData autoButtonGridData = new GridData();
					autoDualCycleButton.setLayoutData(autoButtonGridData);
				}

				resetDualCycleButton = new Button(menuComposite, SWT.CENTER);
				resetDualCycleButton.setText("reset");

				GridData saveButtonGridData = new GridData();
				resetDualCycleButton.setLayoutData(saveButtonGridData);
			}
			else
				throw new NotAvailableValueException(mode);

			parent.setBackground(CColor.hexToRgb("2A53B5"));

			// Runs after every menu widget exists, because the listener setup touches the
			// mode-specific buttons.
			setDataIntoWidgets();
			setEventListenerIntoWidgets();

			Canvas canvas = new Canvas(parent, SWT.NONE);
			canvas.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
			
			// bayCanvasContainer builds the bay areas for both queues. changeBay, changeCellColor,
			// move and getSourceEventAdapters all read its center frame or listeners, so none of
			// them works unless createContents reached this line.
			bayCanvasContainer = new BayCanvasContainer(canvas, formerQ, latterQ, mode);
			canvas.setBackground(CColor.getWhite());
			
			VesselBasicInfoDomain vesselBasicInfoDomain = VesselCache.getActiveProfile().getBasicInfoDomain();
			
			// Only formerQ's name decides: its third character "D" picks the deck case. With 8
			// deck tiers and 12 rows, the height is 100 + 600*10/13 = 100 + 461 = 561 under
			// integer division. With 10 hold tiers and 13 rows, it is 600*12/14 = 514.
			parentWidth = 600;
			// height follows the deck or hold tier/row ratio of the vessel
			if ( formerQ.getQueueName().substring( 2, 3 ).equals( "D" ) )
				parentHeight = 100 + parentWidth * ( vesselBasicInfoDomain.getMaxDeckTiers() + 2 ) / ( vesselBasicInfoDomain.getMaxDeckRows() + 1 );
			else
				parentHeight = parentWidth * ( vesselBasicInfoDomain.getMaxHoldTiers() + 2 ) / ( vesselBasicInfoDomain.getMaxHoldRows() + 1 );
			
			// With width 600 this gives x = 75 + 100 = 175. The shell then takes the same bounds
			// as the composite.
			int x=75+(800-parentWidth)/2;
			parent.setBounds( x, 100, parentWidth, parentHeight );
			shell.setBounds( parent.getBounds() );
		}
		catch (Exception e) {
			// Any failure here is only logged, including the exception thrown for an unknown mode.
			// The remaining steps are skipped, so the canvas and the sizing may never happen.
			log.error("BayPanel: " + e);
		}
	}

	private void setDataIntoWidgets() {
		try {
			// The parsed value is discarded. A non-numeric hatch number throws, which jumps to the
			// empty catch and leaves all three combos unfilled.
			Integer.parseInt(getTarget().getHatchNo());

			// Start, middle and end bay are each added only when non-null and non-empty, so the
			// combo holds zero to three entries. A missing hatch entry throws and is swallowed by
			// the same catch.
			VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get(getTarget().getHatchNo());
			if (hatchNoInfo.getStartBayNo() != null && !hatchNoInfo.getStartBayNo().equals(""))
				bayCombo.add(hatchNoInfo.getStartBayNo());
			if (hatchNoInfo.getMiddleBayNo() != null && !hatchNoInfo.getMiddleBayNo().equals(""))
				bayCombo.add(hatchNoInfo.getMiddleBayNo());
			if (hatchNoInfo.getEndBayNo() != null && !hatchNoInfo.getEndBayNo().equals(""))
				bayCombo.add(hatchNoInfo.getEndBayNo());
			// Selects the first entry equal to the target's bay; if none matches, nothing is
			// selected.
			for (int i = 0; i < bayCombo.getItemCount(); i++) {
				if (bayCombo.getItem(i).equals(getTarget().getBay())) {
					bayCombo.select(i);
					break;
				}
			}

			colorCombo.add("Port");
			colorCombo.add("VVD");
			colorCombo.add("Class");
			colorCombo.add("Operator");
			colorCombo.add("F/M");
			colorCombo.add("G/C");
			colorCombo.add("Service Lane");
			colorCombo.add("Weight Rank");
			colorCombo.add("Length(20,40,45)");
			// changeCellColor passes the selection index, so the order of these entries is the
			// number each BayArea receives.
			colorCombo.select(0);

			// Every zoom entry must end in a single '%' because changeZoomRate strips the last
			// character before parsing.
			zoomCombo.add("100%");
			zoomCombo.add("150%");
			zoomCombo.select(0);
		}
		catch (Exception ex) {
		}
	}

	private void setEventListenerIntoWidgets() {
		bayCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				changeBay();
			}
		});

		colorCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				changeCellColor();
			}
		});

		zoomCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				changeZoomRate();
			}
		});

		if ("SPLIT_MERT".equals(mode)) {
			moveButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					move();
				}
			});

			saveButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// The shell is disposed as soon as save returns.
					save();
					shell.dispose();
				}
			});
		}
		else if ("DUAL_CYCLE".equals(mode)) {
			if (ConfigCache.getBoolean("USE_AUTO_DUAL_CYCLE_PLAN"))
				autoDualCycleButton.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						setAutoDualPlan();
					}
				});

			resetDualCycleButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// The shell is disposed whether or not the service reported success.
					resetDualCycle();
					shell.dispose();
				}
			});
		}
	}

	private void changeBay() {
		// Every child of the center frame is cast to BayArea; a child of another type throws
		// ClassCastException, which is not caught here.
		for (int i = 0; i < bayCanvasContainer.getCenterFrame().getChildren().size(); i++) {
			BayArea bayArea = (BayArea) bayCanvasContainer.getCenterFrame().getChild(i);
			bayArea.changeBay(bayCombo.getText());
		}
	}

	private void changeCellColor() { 
		for (int i = 0; i < bayCanvasContainer.getCenterFrame().getChildren().size(); i++) {
			BayArea bayArea = (BayArea) bayCanvasContainer.getCenterFrame().getChild(i);
			bayArea.changeCellColor(colorCombo.getSelectionIndex());
		}
	}

	private void changeZoomRate() {
		// For "150%" the text becomes "150", so the rate is 1.5. Width becomes 600*1.5 = 900 and x
		// = (930-900)/2 = 15. Choosing 100% again gives x = 165, not the 175 set in
		// createContents.
		double rate = Double.parseDouble(zoomCombo.getText().substring(0, zoomCombo.getText().length() - 1)) / 100;
		Rectangle rect = parent.getBounds();
		rect.width = (int) (parentWidth * rate);
		rect.height = (int) (parentHeight * rate);
		rect.x = (930 - rect.width) / 2;
		parent.setBounds(rect);
	}
	
	private void resetDualCycle(){
		// The service is fetched by bean name from the shared application context on each reset.
		ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl) ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
		ShipPlanDomain param = new ShipPlanDomain();
		
		param.setVessel(formerQ.getVessel());
		param.setVoyage(formerQ.getVoyage());
		param.setQueuename(formerQ.getQueueName());
		param.setDualQueuename(latterQ.getQueueName());

		// Both queues' local dualque values are cleared only when the service returns true.
		if ( shipJobQueueService.resetDualCycle(param) ) {
			formerQ.getQueue().setDualque("");
			latterQ.getQueue().setDualque("");
		}
	}
	
	/**
	 * Asks for confirmation first and does nothing if the user declines.
	 */
	protected void setAutoDualPlan() {
		if (!MessageDialog.openQuestion(null, "Auto Dual Plan", "Do you want to process auto dual paln?"))
			return;

		List<DualCycleWorkingSequencePlan> dualPlanList = new ArrayList<DualCycleWorkingSequencePlan>();

		DualCycleWorkingSequencePlan loadDomain = new DualCycleWorkingSequencePlan();
		DualCycleWorkingSequencePlan disDomain = new DualCycleWorkingSequencePlan();

		// Each name is split on '-' and needs at least two parts. The first letter of part 1 picks
		// load ("L") or discharge, and the last character of part 0 is the deck/hold flag. For
		// example, "12D-L3" gives deck/hold "D" and load.
		String[] aryCboSource = formerQ.getQueueName().split("-");
		String[] aryCboTarget = latterQ.getQueueName().split("-");

		if ("L".equals(aryCboSource[1].substring(0, 1))) {
			loadDomain.setVessel(formerQ.getVessel());
			loadDomain.setVoyage(formerQ.getVoyage());
			loadDomain.setQueueName(formerQ.getQueueName());
			loadDomain.setDeckHold(aryCboSource[0].substring(aryCboSource[0].length() - 1, aryCboSource[0].length()));
			loadDomain.setDisload("L");
			loadDomain.setCraneNo(formerQ.getGCName());
			loadDomain.setUserId( UserInfoDomain.getInstance().getUserId() );
		}
		else {
			disDomain.setVessel(formerQ.getVessel());
			disDomain.setVoyage(formerQ.getVoyage());
			disDomain.setQueueName(formerQ.getQueueName());
			disDomain.setDeckHold(aryCboSource[0].substring(aryCboSource[0].length() - 1, aryCboSource[0].length()));
			disDomain.setDisload("D");
			disDomain.setCraneNo(formerQ.getGCName());
			disDomain.setUserId( UserInfoDomain.getInstance().getUserId() );
		}

		// If both queues are load, or both discharge, the second fills the same domain again. The
		// other domain keeps no queue name, so the check below fails and the warning is shown.
		if ("L".equals(aryCboTarget[1].substring(0, 1))) {
			loadDomain.setVessel(latterQ.getVessel());
			loadDomain.setVoyage(latterQ.getVoyage());
			loadDomain.setQueueName(latterQ.getQueueName());
			loadDomain.setDeckHold(aryCboTarget[0].substring(aryCboTarget[0].length() - 1, aryCboTarget[0].length()));
			loadDomain.setDisload("L");
			loadDomain.setCraneNo(latterQ.getGCName());
			loadDomain.setUserId( UserInfoDomain.getInstance().getUserId() );
		}
		else {
			disDomain.setVessel(latterQ.getVessel());
			disDomain.setVoyage(latterQ.getVoyage());
			disDomain.setQueueName(latterQ.getQueueName());
			disDomain.setDeckHold(aryCboTarget[0].substring(aryCboTarget[0].length() - 1, aryCboTarget[0].length()));
			disDomain.setDisload("D");
			disDomain.setCraneNo(latterQ.getGCName());
			disDomain.setUserId( UserInfoDomain.getInstance().getUserId() );
		}

		if (loadDomain != null && !"".equals(NullChecker.fixNullString(loadDomain.getQueueName())) && disDomain != null && !"".equals(NullChecker.fixNullString(disDomain.getQueueName()))) {
			dualPlanList.add(loadDomain);
			dualPlanList.add(disDomain);

			// This local shadows the inherited result field, so the value open returns is not
			// changed here.
			VesselPlanResult result = vesselPlanner.autoDualPlan(dualPlanList);

			// Only the first error's description is shown, even when several are returned.
			if (result.getPlanErrorList().size() > 0)
				MessageHandler.openMessageChange("WN000", "#usermsg#", result.getPlanErrorList().get(0).getDescription());
			else
				MessageHandler.openMessage("IN003");
		}
		else
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Check the dual queue name.");
	}

	/**
	 * Bay areas are paired by index: an even index pairs with the next one and an odd index with
	 * the previous one, so 0↔1 and 2↔3.
	 */
	private BayArea getTargetBayArea(BayArea sourceArea) {
		if (sourceArea.indexOf() % 2 == 0)
			return (BayArea) sourceArea.getBrother(sourceArea.indexOf() + 1);
		else
			return (BayArea) sourceArea.getBrother(sourceArea.indexOf() - 1);
	}

	/**
	 * Collects the listeners that have at least one selected rect. If something fails, it returns
	 * the listeners gathered before the failure.
	 */
	private ArrayList<BayPanelEventAdapter> getSourceEventAdapters() {
		ArrayList<BayPanelEventAdapter> sourceEventAdapters = new ArrayList<BayPanelEventAdapter>();
		try {
			for (int i = 0; i < bayCanvasContainer.getEventListeners().size(); i++) {
				if (bayCanvasContainer.getEventListener(i).getSelectedRects().size() > 0)
					sourceEventAdapters.add((BayPanelEventAdapter) bayCanvasContainer.getEventListener(i));
			}
		}
		catch (Exception e) {
			log.error("getSourceEventAdapters error: " + e);
			return sourceEventAdapters;
		}

		return sourceEventAdapters;
	}

	/**
	 * For each moved container, the list is scanned for an entry with the same stowage. That match
	 * only decides whether a removal is attempted; the removal itself goes through remove(Object),
	 * so it uses equals against the domain element.
	 */
	private void removeShipPlanList(ArrayList<ShipPlanDomain> shipPlanList, ShipPlanDomain[] domain) {
		try {
			if (domain == null)
				return;
			else if ( domain.length == 0 )
				return;
			for (int i = 0; i < domain.length; i++) {
				for (int j = 0; j < shipPlanList.size(); j++) {
					if (shipPlanList.get(j).getStowage().equals(domain[i].getStowage())) {
						shipPlanList.remove(domain[i]);
						break;
					}
				}
			}
		}
		catch (Exception e) {
			log.error("removeShipPlanList: " + e);
		}
	}

	/**
	 * For each listener with a selection, the source area is its first target area, and the
	 * destination is that area's pair. The selected containers take the other queue's name, GC
	 * name and sequence, are added to it and removed from their own queue. Both areas are then
	 * redrawn.
	 */
	private void move() {
		try {
			ArrayList<BayPanelEventAdapter> sourceEventAdapters = getSourceEventAdapters();
			BayArea sourceArea = new BayArea();
			BayArea targetArea = new BayArea();
			for (int j = 0, sourceAdapterCount = sourceEventAdapters.size(); j < sourceAdapterCount; j++) {
				sourceArea = (BayArea) sourceEventAdapters.get(j).getTargetAreas().get(0);
				targetArea = getTargetBayArea(sourceArea);
				int[] items = new int[sourceEventAdapters.get(j).getSelectedRects().size()];
				ShipPlanDomain[] domain = new ShipPlanDomain[sourceEventAdapters.get(j).getSelectedRects().size()];
				
				// The direction is chosen by comparing the source area's queue with formerQ; any
				// other queue is treated as latterQ's side.
				if (formerQ.equals(sourceArea.getQueueRect())) {
					for (int i = 0; i < sourceEventAdapters.get(j).getSelectedRects().size(); i++) {
						ContainerRect cntr = (ContainerRect) sourceEventAdapters.get(j).getSelectedRects().get(i);
						cntr.getContainer().setQueuename(latterQ.getQueueName());
						cntr.getContainer().setPlan_gcno(latterQ.getGCName());
						cntr.getContainer().setPlan_gcseq(latterQ.getQueue().getSeq());
						latterQ.getQueue().addShipPlanData(cntr.getContainer());
						items[i] = cntr.indexOfQueue();
						domain[i] = cntr.getContainer();
					}

					removeShipPlanList(formerQ.getQueue().getShipPlanList(), domain);
					// The selection is cleared so that another Move click finds nothing left to
					// move in this listener.
					sourceEventAdapters.get(j).deselectAll();
				}
				else {
					for (int i = 0; i < sourceEventAdapters.get(j).getSelectedRects().size(); i++) {
						ContainerRect cntr = (ContainerRect) sourceEventAdapters.get(j).getSelectedRects().get(i);
						cntr.getContainer().setQueuename(formerQ.getQueueName());
						cntr.getContainer().setPlan_gcno(formerQ.getGCName());
						cntr.getContainer().setPlan_gcseq(formerQ.getQueue().getSeq());
						formerQ.getQueue().addShipPlanData(cntr.getContainer());
						items[i] = cntr.indexOfQueue();
						domain[i] = cntr.getContainer();
					}

					removeShipPlanList(latterQ.getQueue().getShipPlanList(), domain);
					sourceEventAdapters.get(j).deselectAll();
				}

				// Both areas are refreshed so the moved containers disappear from one view and
				// appear in the other.
				if (targetArea != null)
					targetArea.refresh();

				if (sourceArea != null)
					sourceArea.refresh();
			}
		}
		catch (Exception e) {
			log.error("move error: " + e);
		}
	}

}
