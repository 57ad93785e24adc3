/*
 * Base of the designer models. It owns a PropertyChangeSupport through which subclasses announce
 * changes to registered listeners. It also supplies an IPropertySource that shows no properties
 * and ignores edits until a subclass overrides it. The listener support is rebuilt after
 * deserialization.
 */
package com.evratia.tos.ui.plan.designer.models;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * <pre>
 * 설계 화면에 놓이는 모든 객체의 추상화 클래스
 * </pre>
 * Tells its listeners (the edit parts) of every property change and shows itself in the
 * properties view; a subclass names its properties.
 */
public abstract class CellElementModel implements IPropertySource, Serializable {

    static final long serialVersionUID = 1L;

    /** 변경 리스너 */
    transient protected PropertyChangeSupport listeners = new PropertyChangeSupport(this);

    public void addPropertyChangeListener( PropertyChangeListener l ) {
        listeners.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener( PropertyChangeListener l ) {
        listeners.removePropertyChangeListener(l);
    }

    protected void firePropertyChange( String prop, Object old, Object newValue ) {
        // PropertyChangeSupport skips the event when old and new values are equal and non-null, so
        // a setter that passes the same value notifies no one.
        listeners.firePropertyChange(prop, old, newValue);
    }

    public Object getEditableValue() {
        // The model itself is the editable value, so the properties view edits this object
        // directly.
        return this;
    }

    public IPropertyDescriptor[] getPropertyDescriptors() {
        // An empty array means the properties view shows no rows for this model.
        return new IPropertyDescriptor[0];
    }

    public Object getPropertyValue( Object propName ) {
        return null;
    }

    public boolean isPropertySet( Object propName ) {
        return false;
    }

    public void resetPropertyValue( Object propName ) {
    }

    public void setPropertyValue( Object propName, Object value ) {
    }

    /**
     * The listeners are not serialized, so a read-back model starts with none.
     */
    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // defaultReadObject leaves the transient field null, so without this line the first
        // listener call or fire would throw NullPointerException.
        listeners = new PropertyChangeSupport(this);
    }
}
