package com.evratia.tos.ui.gef.models;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.NullChecker;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * UIBasicModel stores and represents a basic model of a UI component. Each
 * model class could extend this class to add more specific properties and
 * methods.
 */
public class UIBasicModel implements Cloneable, Serializable, IAdaptable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -664436688056903670L;

	/** the identifier of the model */
	private String id = "";

	/** Name of the model */
	private String name;

	/** Parent of model */
	private UIBasicModel parent;
	/** Child list of model */
	private List<UIBasicModel> children;
	/** Property change listeners */
	private final PropertyChangeSupport listeners;
	/** Property adapter */
	private IPropertySource adapter;
	/** Child map */
	private Map<String, List<UIBasicModel>> childMap;

	// model name
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	// Indicators for all UI components
	private boolean opaque = true;

	public boolean isOpaque() {
		return opaque;
	}

	public void setOpaque(boolean opaque) {
		this.opaque = opaque;
	}

	private Color backgroundColor;
	private Color foregroundColor;
	private Font font;

	public Font getFont() {
		// A model with no font of its own inherits the nearest ancestor's font, so the result is
		// null only when no model up to the root has one; the colors are not inherited this way.
		if (this.font == null && this.parent != null) {
			return this.parent.getFont();
		}
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public Color getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public Color getForegroundColor() {
		return foregroundColor;
	}

	public void setForegroundColor(Color foregroundColor) {
		this.foregroundColor = foregroundColor;
	}

	private Map<String, List<UIBasicModel>> getChildMap() {
		return this.childMap;
	}

	/** Layout of model */
	private Rectangle layout;

	private double zoom = 1.0;

	/**
	 * Return the zoom.
	 * 
	 * @return the zoom.
	 */
	public double getZoom() {
		return zoom;
	}

	/**
	 * Set the new value for the zoom.
	 * 
	 * @param zoom
	 *            the zoom to set.
	 */
	public void setZoom(double zoom) {
		this.zoom = zoom;
	}

	/**
	 * Create an empty model.
	 */
	public UIBasicModel() {
		super();
		layout = new Rectangle(0, 0, 0, 0);
		parent = null;
		children = new ArrayList<UIBasicModel>();
		childMap = new HashMap<String, List<UIBasicModel>>();

		listeners = new PropertyChangeSupport(this);
	}

	/**
	 * Add a child to the list.
	 * 
	 * @param child
	 *            new child.
	 * @return true - if the child was correctly added.
	 */
	public boolean addChild(UIBasicModel child) {
		boolean add = this.children.add(child);
		if (add) {
			child.setParent(this);
			// 루트 모델에 자식들을 찾는 맵을 만들어 둔다.
			if (!NullChecker.isNullOrEmpty(child.getId())) {
				// The id index lives only on the root, so a model added to a detached subtree
				// indexes into that subtree's root and is not seen by a later root unless
				// createKeyMap is run there.
				UIBasicModel rootModel = getRootModel(this);
				List<UIBasicModel> childrenStore = null;
				if (rootModel.getChildMap().containsKey(child.getId())) {
					childrenStore = rootModel.getChildMap().get(child.getId());
				} else {
					childrenStore = new ArrayList<UIBasicModel>();
				}
				// Guards against listing the same instance twice under one id; several distinct
				// models may still share an id, and getChild returns the last one.
				if (!childrenStore.contains(child)) {
					childrenStore.add(child);
				}
				rootModel.getChildMap().put(child.getId(), childrenStore);
			}
		}
		return add;
	}

	/**
	 * Add the child during given index.<br>
	 * 
	 * @param index
	 *            new index
	 * @param child
	 *            the new child.
	 */
	public void addChild(int index, UIBasicModel child) {
		this.children.add(index, child);
		child.setParent(this);
		// 루트 모델에 자식들을 찾는 맵을 만들어 둔다.
		if (!NullChecker.isNullOrEmpty(child.getId())) {
			UIBasicModel rootModel = getRootModel(this);
			List<UIBasicModel> childrenStore = null;
			if (rootModel.getChildMap().containsKey(child.getId())) {
				childrenStore = rootModel.getChildMap().get(child.getId());
			} else {
				childrenStore = new ArrayList<UIBasicModel>();
			}
			// Unlike addChild(child), this overload adds without a contains check, so re-adding
			// the same instance leaves it listed twice under its id.
			childrenStore.add(child);

			rootModel.getChildMap().put(child.getId(), childrenStore);
		}
	}

	/**
	 * Create the UI Name(id) mapping to child name.
	 */
	public void createKeyMap() {
		// Rebuilds this model's index from scratch; it should be called on the root, since lookups
		// read only the root's map.
		getChildMap().clear();
		// 루트 모델에 자식들을 찾는 맵을 만들어 둔다.
		Map<String, List<UIBasicModel>> rootModel = getChildMap();
		putChildMap(rootModel, this.getChildren());
	}

	/**
	 * The child map is built.
	 * 
	 * @param rootMap
	 *            current root child map.
	 * @param children2
	 *            the new children list.
	 */
	private void putChildMap(Map<String, List<UIBasicModel>> rootMap, List<UIBasicModel> children2) {
		// A child with an empty id is not indexed itself, but its descendants are still visited.
		for (UIBasicModel child : children2) {
			if (!StringUtil.isEmpty(child.getId())) {
				List<UIBasicModel> childrenStore = null;
				if (rootMap.containsKey(child.getId())) {
					childrenStore = rootMap.get(child.getId());
				} else {
					childrenStore = new ArrayList<UIBasicModel>();
				}
				if (!childrenStore.contains(child)) {
					childrenStore.add(child);
				}

				rootMap.put(child.getId(), childrenStore);
			}
			putChildMap(rootMap, child.getChildren());
		}
	}

	/**
	 * Return the given model's root model.
	 * 
	 * @param model
	 *            current model.
	 * @return root model.
	 */
	public UIBasicModel getRootModel(UIBasicModel model) {
		if (model.getParent() != null) {
			return getRootModel(model.getParent());
		}
		return model;
	}

	/**
	 * @param parent
	 *            the parent to set
	 */
	private void setParent(UIBasicModel parent) {
		this.parent = parent;
	}

	/**
	 * Remove a child from the list.<br>
	 * 
	 * @param child
	 *            the child to remove.
	 * @return true - if the child was correctly remove.
	 */
	public boolean removeChild(UIBasicModel child) {
		if (this.children == null) {
			return false;
		}

		// The index is looked up on the child's root, which is this model's root because the child
		// is still attached here.
		List<UIBasicModel> children2 = getRootModel(child).getChildMap().get(child.getId());
		if (children2 != null && !children2.isEmpty()) {
			// 거꾸로 지워야 한다.
			for (int i = children2.size() - 1; i >= 0; i--) {
				UIBasicModel mapChild = children2.get(i);
				if (child.equals(mapChild)) {
					children2.remove(child);
				}
			}
		}
		// Drops the entry for the id only once no model with this id remains.
		if (children2 != null && children2.isEmpty()) {
			getRootModel(child).getChildMap().remove(child.getId());
		}

		// The removed child keeps its parent reference and its own descendants stay in the root
		// index.
		return this.children.remove(child);
	}

	/**
	 * Remove all children and reset the child map.
	 */
	public void removeAllChildren() {
		// Replaces the lists rather than clearing them, so lists handed out earlier keep the old
		// contents; the former children keep their parent reference.
		children = new ArrayList<UIBasicModel>();
		childMap = new HashMap<String, List<UIBasicModel>>();
	}

	/**
	 * This method returns the parent of the model.
	 * 
	 * @return the parent.
	 */
	public UIBasicModel getParent() {
		return this.parent;
	}

	/**
	 * This method return a list of child.
	 * 
	 * @return list of children.
	 */
	public List<UIBasicModel> getChildren() {
		if (this.children == null) {
			this.children = new ArrayList<UIBasicModel>();
		}
		return this.children;
	}

	/**
	 * List of UI Component models of a specific type.
	 * 
	 * @param <T>
	 *            A class is type
	 * @param type
	 *            The component type.
	 * @return return list of child.
	 */
	@SuppressWarnings("unchecked")
	public <T> List<T> getChildren(Class<T> type) {
		List<T> models = new ArrayList<T>();
		for (UIBasicModel model : this.getChildren()) {
			// Matches the exact class only; instances of subclasses of type are not returned.
			if (model.getClass() == type) {
				models.add((T) model);
			}
		}
		return models;
	}

	/**
	 * Return the last registered child with the given id.<br>
	 * 
	 * @param key
	 *            the model id.<br>
	 * @return the child, or null if none is registered.
	 */
	public UIBasicModel getChild(String key) {
		// Every lookup walks to the root, so cost grows with the depth of the tree.
		if (getRootModel(this).getChildMap() != null) {
			List<UIBasicModel> list = getRootModel(this).getChildMap().get(key);

			if (list != null && !list.isEmpty()) {
				// With several models under one id, the most recently registered one wins.
				return list.get(list.size() - 1);
			}
		}

		return null;
	}

	/**
	 * Get UI's child list through model's ID.<br>
	 * 
	 * @param key
	 *            modelname.<br>
	 * @return list of child.
	 */
	public List<UIBasicModel> getChildren(String key) {
		List<UIBasicModel> list = null;
		if (getRootModel(this).getChildMap() != null) {
			// Returns null, not an empty list, when no model has the id, and the list is the live
			// index list, so changes to it alter the index.
			list = getRootModel(this).getChildMap().get(key);
		}

		return list;
	}

	/**
	 * This method return the layout of model.
	 * 
	 * @return the layout.
	 */
	public Rectangle getLayout() {
		return layout;
	}

	/**
	 * This method set the layout of models.<br>
	 * 
	 * @param layout
	 *            new layout.
	 */
	public void setLayout(Rectangle layout) {
		this.layout = layout;
	}

	/**
	 * This method return the id of model.
	 * 
	 * @return modelID.
	 */
	public String getId() {
		return id;
	}

	/**
	 * This method assign the id to model.<br>
	 * 
	 * @param id
	 *            modelID.<br>
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Add a model listener to the property change support.
	 * 
	 * @param listener
	 *            The new listener.
	 */
	public void addModelListener(PropertyChangeListener listener) {
		listeners.addPropertyChangeListener(listener);
	}

	/**
	 * Remove a model listener from the property change support.
	 * 
	 * @param listener
	 *            The old listener.
	 */
	public void removeModelListener(PropertyChangeListener listener) {
		listeners.removePropertyChangeListener(listener);
	}

	/**
	 * Notify all listeners of a property change.
	 * 
	 * @param propertyName
	 *            property name.
	 * @param oldValue
	 *            The old property value.
	 * @param newValue
	 *            The new property value.
	 */
	public void propertyChanged(String propertyName, Object oldValue, Object newValue) {
		listeners.firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * Return the all Listener.
	 * 
	 * @return the all Listener.
	 */
	public PropertyChangeSupport getListeners() {
		return listeners;
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		if (adapter == IPropertySource.class) {
			// The property source is created lazily and cached, so every later request returns the
			// same instance until setAdapter replaces it.
			if (this.adapter == null) {
				this.adapter = new BasicModelPropertySource(this);
			}
			return this.adapter;
		}
		// Only IPropertySource is supported; every other adapter type yields null.
		return null;
	}

	protected Object clone() throws CloneNotSupportedException {
		// A shallow copy: the clone shares parent, children, child map, listeners and layout with
		// the original.
		return super.clone();
	}

	/**
	 * Return the adapter.
	 * 
	 * @return the adapter.
	 */
	public IPropertySource getAdapter() {
		return adapter;
	}

	/**
	 * Set the new value for the adapter.
	 * 
	 * @param adapter
	 *            the adapter to set.
	 */
	public void setAdapter(IPropertySource adapter) {
		this.adapter = adapter;
	}

	private boolean isVisible = true;

	/**
	 * Return the isVisible.
	 * 
	 * @return the isVisible.
	 */
	public boolean isVisible() {
		return isVisible;
	}

	/**
	 * Set the new value for the isVisible.
	 * 
	 * @param isVisible
	 *            the isVisible to set.
	 */
	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

	/**
	 * Starts at -1 rather than a valid alpha value, so code reading it can tell that no alpha was
	 * set.
	 */
	private int alpha = -1;

	/**
	 * Return the alpha.
	 * 
	 * @return the alpha.
	 */
	public int getAlpha() {
		return alpha;
	}

	/**
	 * Set the new value for the alpha.
	 * 
	 * @param alpha
	 *            the alpha to set.
	 */
	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

}
