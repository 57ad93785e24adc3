/*
 * Base node of the chart models, and the source of the events its edit parts listen to. setLayout,
 * addChild and removeChild first change the node and then fire the event through one
 * PropertyChangeSupport. Subclasses add data fields whose setters fire nothing.
 */
package com.evratia.graphic.gef.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Base of every chart model: a name, its bounds and its child nodes. Changes are announced to the
 * listening edit parts as "NodeLayout" (old and new bounds), "NodeAddChild" (the new child) and
 * "NodeRemoveChild" (the removed child as the old value).
 */
public class LayoutNode {

	private String name;
	/**
	 * Starts as an empty rectangle at the origin, so getLayout returns a non-null value before
	 * setLayout is ever called.
	 */
	private Rectangle layout = new Rectangle(0, 0, 0, 0);
	private List<LayoutNode> children = new ArrayList<LayoutNode>();
	private PropertyChangeSupport listeners = new PropertyChangeSupport(this);

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Rectangle getLayout() {
		return layout;
	}

	/**
	 * The rectangle is stored as given. PropertyChangeSupport skips the event when the old and new
	 * values are equal and non-null. Setting an equal rectangle, or the same instance after
	 * changing it in place, therefore notifies nobody.
	 */
	public void setLayout(Rectangle newLayout) {
		Rectangle oldLayout = this.layout;
		this.layout = newLayout;
		listeners.firePropertyChange("NodeLayout", oldLayout, newLayout);
	}

	public boolean addChild(LayoutNode child) {
		// ArrayList.add always returns true, so a child added twice appears twice and the event
		// fires each time.
		boolean added = children.add(child);
		if (added) {
			listeners.firePropertyChange("NodeAddChild", null, child);
		}
		return added;
	}

	public boolean removeChild(LayoutNode child) {
		// Only the first equal element is removed. An absent child returns false and fires
		// nothing.
		boolean removed = children.remove(child);
		if (removed) {
			listeners.firePropertyChange("NodeRemoveChild", child, null);
		}
		return removed;
	}

	public List<LayoutNode> getChildren() {
		// Returns the live list, so changes made to it directly bypass the events.
		return children;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		listeners.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		listeners.removePropertyChangeListener(listener);
	}
}
