/*
 * Holds the state a plan view shares with its tools: the request type and command, the selections,
 * drawing options and the filter. Only the request type, selection object, temporary selection and
 * picked location setters notify listeners; every other setter changes its field silently, so
 * readers must fetch the value when they need it.
 */
package com.evratia.tos.ui.plan.views.properties;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.plan.SpreaderType;
import com.evratia.tos.ui.gef.viewer.IMouseMotionDirection;
import com.evratia.tos.ui.gef.viewer.IRequestType;
import com.evratia.tos.ui.gef.viewer.IViewerPropertyKey;
import com.evratia.tos.ui.plan.filter.IFilterManager;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.eclipse.gef.commands.Command;

/**
 * Per-view settings of a plan (GEF) view, kept in the viewer under the ViewerPropertyKey. Listeners
 * hear a changed request type (CHANGED_REQ), selection object (CHANGED_SELECTION_OBJECT), temporary
 * selection and picked location (CHANGED_LOC).
 */
public class PlanViewProperties implements IViewerPropertyKey, IRequestType, IMouseMotionDirection {

	/**
	 * Creation object options, combined as bits: the created object keeps a fixed height, or takes
	 * the data of the first mouse position.
	 */
	public static final int FIXED_HEIGHT = 1;
	/**
	 * Both bits together give 3; test one with creationObjectOption & FIXED_HEIGHT.
	 */
	public static final int FIRST_MOUSE_DATA = 2;

	/**
	 * Event name used by setSelectionTempObject; the other event names come from the implemented
	 * interfaces.
	 */
	public static final String CHANGED_SELECTION_TEMP_OBJECT = "CHANGED_SELECTION_TEMP_OBJECT";

	/**
	 * Events carry this object as their source.
	 */
	private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

	private String requestType;
	/**
	 * The command TPlanTargetingTool fetches through IRequestType.getCommand when a targeting
	 * gesture ends; null means the gesture only selects.
	 */
	private Command command;
	private Object selectionObject;
	private Object selectionTempObject;
	/**
	 * Bit set of FIXED_HEIGHT and FIRST_MOUSE_DATA; 0 means no option.
	 */
	private int creationObjectOption;
	private int hMouseDiretion = DIR_LEFT_RIGHT;
	private boolean isVerticalFirst = false;
	private TimePerspective timePerspective = TimePerspective.CURRENT;
	private double zoomLevel = 1.0;
	private Location firstLoction;
	private String stickerId;
	private String callModule;
	private String editingRestrictId;
	private int colorOption;
	private SpreaderType spreaderType;
	/**
	 * The palette is open unless a caller turns it off.
	 */
	private boolean isOpenPallette = true;
	private boolean isShowContainer = false;
	private boolean isSuppressFilter = false;
	/**
	 * Null means no filter; see satisfyFilter.
	 */
	private IFilterManager filterManager;

	public PlanViewProperties() {
	}

	public void addPropertyListener(PropertyChangeListener listener) {
		this.listeners.addPropertyChangeListener(listener);
	}

	public void removePropertyListener(PropertyChangeListener listener) {
		this.listeners.removePropertyChangeListener(listener);
	}

	/**
	 * The old value passed by every setter here is null, and PropertyChangeSupport only drops an
	 * event when old and new are equal and non-null, so each set fires even when the value did not
	 * change.
	 */
	public void propertyChanged(String propertyName, Object oldValue, Object newValue) {
		this.listeners.firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * A null request type reads back as "selection".
	 */
	@Override
	public String getRequestType() {
		if (this.requestType == null) return DEFUALT_REQUEST;
		return requestType;
	}

	@Override
	public void setRequestType(String requestType) {
		this.requestType = requestType;
		// The field is set before firing so listeners that call getRequestType see the new value;
		// a null type travels as null in the event, not as the default.
		this.propertyChanged(CHANGED_REQUEST, null, requestType);
	}

	@Override
	public Command getCommand() {
		return command;
	}

	public void setCommand(Command command) {
		// No event: the command is read on demand, so set it before the gesture that should run
		// it.
		this.command = command;
	}

	public Object getSelectionObject() {
		return selectionObject;
	}

	public void setSelectionObject(Object selectionObject) {
		this.selectionObject = selectionObject;
		// Same order as setRequestType: stored first, then announced.
		this.propertyChanged(CHANGED_SELECTION_OBJECT, null, selectionObject);
	}

	/**
	 * The object picked on the view while a palette action is open.
	 */
	public void setSelectionTempObject(Object selectionTempObject) {
		this.selectionTempObject = selectionTempObject;
		this.propertyChanged(CHANGED_SELECTION_TEMP_OBJECT, null, selectionTempObject);
	}

	/**
	 * Tells the listeners which location was picked on the view.
	 */
	public void setSelectedLoction(Location location) {
		// Nothing is stored; the location exists only in the event.
		this.propertyChanged(CHANGED_LOCATION, null, location);
	}

	public Location getFirstLoction() {
		return firstLoction;
	}

	public void setFirstLoction(Location firstLoction) {
		// Stored silently; unlike the picked location this one can be read back.
		this.firstLoction = firstLoction;
	}

	public int getCreationObjectOption() {
		return creationObjectOption;
	}

	public void setCreationObjectOption(int creationObjectOption) {
		this.creationObjectOption = creationObjectOption;
	}

	@Override
	public int getHMouseDiretion() {
		return hMouseDiretion;
	}

	@Override
	public void setHMouseDiretion(int hMouseDiretion) {
		// Defaults to DIR_LEFT_RIGHT from IMouseMotionDirection.
		this.hMouseDiretion = hMouseDiretion;
	}

	public boolean isVerticalFirst() {
		return isVerticalFirst;
	}

	public void setVerticalFirst(boolean isVerticalFirst) {
		this.isVerticalFirst = isVerticalFirst;
	}

	public TimePerspective getTimePerspective() {
		return timePerspective;
	}

	public void setTimePerspective(TimePerspective timePerspective) {
		this.timePerspective = timePerspective;
	}

	public double getZoomLevel() {
		return zoomLevel;
	}

	public void setZoomLevel(double zoomLevel) {
		// Stored only; no zoom is applied here.
		this.zoomLevel = zoomLevel;
	}

	public String getStickerId() {
		return stickerId;
	}

	public void setStickerId(String stickerId) {
		this.stickerId = stickerId;
	}

	public String getCallModule() {
		return callModule;
	}

	public void setCallModule(String callModule) {
		this.callModule = callModule;
	}

	public void setEditingRestrictId(String editingRestrictId) {
		this.editingRestrictId = editingRestrictId;
	}

	public void setColorOption(int colorOption) {
		this.colorOption = colorOption;
	}

	public void setSpreaderType(SpreaderType spreaderType) {
		this.spreaderType = spreaderType;
	}

	public boolean isOpenPallette() {
		return isOpenPallette;
	}

	public void setOpenPallette(boolean isOpenPallette) {
		this.isOpenPallette = isOpenPallette;
	}

	public boolean isShowContainer() {
		return isShowContainer;
	}

	public void setShowContainer(boolean isShowContainer) {
		this.isShowContainer = isShowContainer;
	}

	/**
	 * While suppressed, every item satisfies the filter.
	 */
	public void setSuppressFilter(boolean isSuppressFilter) {
		// The filter manager is kept, so lifting the suppression restores the same filter.
		this.isSuppressFilter = isSuppressFilter;
	}

	public void setUpFilter(IFilterManager filterManager) {
		// Replaces any earlier manager; passing null has the same effect as removeObjectIdFilter.
		this.filterManager = filterManager;
	}

	/**
	 * Drops the filter set up on the view, so every item satisfies it again.
	 */
	public void removeObjectIdFilter() {
		this.filterManager = null;
	}

	/**
	 * True when no filter is set up, the filter is suppressed, or the item matches every filter.
	 */
	public boolean satisfyFilter(Object item) {
		// Suppression is checked first, so the manager is never consulted while suppressed.
		if (isSuppressFilter || filterManager == null) return true;
		// Example: with a FilterManager holding a PODFilter for one port, a container discharging
		// elsewhere fails here.
		return filterManager.isSatisfy(item);
	}
}
