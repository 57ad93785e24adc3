/*
 * Palette command that only selects: isTargetSelectable and isSourceValid decide what may be
 * picked, and execute just remembers the target selection, which getTargetSelection and
 * getRemainedSelections then hand out. VesselSideSelectionCommand reuses it with its own target
 * test.
 */
package com.evratia.tos.ui.vessel.stowage.commands;

import com.evratia.tos.code.models.ICode;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.ui.gef.viewer.IGefTool;
import com.evratia.tos.ui.vessel.commands.IVesselPlanCommand;
import com.evratia.tos.ui.vessel.stowage.editparts.AbstractSlotEditPart;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Widget;

/**
 * The plain selection tool of the stowage views: it selects slots and containers in every view type
 * and changes no plan. The selected targets stay available (getTargetSelection) for the context
 * menu actions.
 */
public class GeneralSelectionCommand implements IVesselPlanCommand {

	public static final String ID = "VESSEL_GENERAL_SELECTION_COMMAND";

	/** inbound, outbound, stowage instruction and monitoring views */
	private static final int VIEW_MODE = VesselStowageProperty.Inbound | VesselStowageProperty.Outbound | VesselStowageProperty.SI
			| VesselStowageProperty.Current;

	private VesselStowageProperty property;
	/**
	 * Starts empty and execute never stores null, so getTargetSelection and getRemainedSelections
	 * always have a selection to work with.
	 */
	private StructuredSelection targetSelection = new StructuredSelection();
	private IGefTool tool;
	/**
	 * Opaque value kept for callers; this class does not read it.
	 */
	private Object data;

	public GeneralSelectionCommand(VesselStowageProperty property) {
		this.property = property;
	}

	public String getId() {
		return ID;
	}

	/** Shown before every other command. */
	public int getPriority() {
		return 0;
	}

	public String getText() {
		return "Select";
	}

	public String getImagePath() {
		return "icons/ship/select.png";
	}

	public String getToolTip() {
		return "Select";
	}

	/**
	 * Keeps the targets; no container is changed, so nothing is returned.
	 */
	public List<ContainerParticular> execute(StructuredSelection selection, StructuredSelection target) {
		// The source selection is ignored; a later call replaces the earlier targets.
		this.targetSelection = target == null ? new StructuredSelection() : target;
		return null;
	}

	public List<ContainerParticular> executeDoubleClick(StructuredSelection selection, StructuredSelection target) {
		// A double click behaves exactly like a single one.
		return execute(selection, target);
	}

	/**
	 * No widget state to set for plain selection.
	 */
	public void selectWidget(Widget widget) {
	}

	public List getRemainedSelections() {
		// A fresh list each call, so callers may change it without touching the stored selection.
		return new ArrayList<Object>(targetSelection.toList());
	}

	public int getViewMode() {
		// Example: a view type tested with VIEW_MODE & VesselStowageProperty.SI gives a nonzero
		// result.
		return VIEW_MODE;
	}

	/** Slots and the containers in them can be selected. */
	public boolean isTargetSelectable(Object target) {
		// Covers every AbstractSlotEditPart subclass, empty or filled.
		return target instanceof AbstractSlotEditPart;
	}

	/** Any container may be selected. */
	public boolean isSourceValid(ContainerParticular pcs) {
		return pcs != null;
	}

	public boolean isSelectionCommand() {
		// Marks it as the selection command rather than a planning command.
		return true;
	}

	public void setProperty(VesselStowageProperty stowageProp) {
		this.property = stowageProp;
	}

	public int getStyle() {
		return SWT.RADIO;
	}

	public List<ICode> getCodes() {
		// No codes apply; a new empty list is returned on each call.
		return new ArrayList<ICode>();
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public ToolType getToolType() {
		return ToolType.MULTI;
	}

	public StructuredSelection getTargetSelection() {
		return targetSelection;
	}

	public void setTool(IGefTool tool) {
		this.tool = tool;
	}
}
