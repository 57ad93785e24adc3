/*
 * Wraps a copied Person so that gender changes are reported to PropertyChangeListeners through a
 * PropertyChangeSupport owned by each instance. It also keeps one listener reference for the
 * IBlinkingSupportable contract. setPropertyChangeListener both stores that listener and registers
 * it. setGender is the only setter in this class that fires an event.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import com.evratia.tos.ui.nattable.data.IBlinkingSupportable;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.LinkedList;
import java.util.List;

public class BlinkingSupportPerson extends Person implements IBlinkingSupportable{

	private final PropertyChangeSupport support = new PropertyChangeSupport(this);
	private PropertyChangeListener listener;
    
	public BlinkingSupportPerson(Person model) {
		super(model);
	}

	@Override
	public PropertyChangeListener getPropertyChangeListener() {
		return listener;
	}


	@Override
	public void setPropertyChangeListener(PropertyChangeListener listener) {
		this.listener = listener;
		addPropertyChangeListener(listener);
	}
	
	 public void addPropertyChangeListener(PropertyChangeListener listener) {
	        support.addPropertyChangeListener(listener);
	    }

	    public void removePropertyChangeListener(PropertyChangeListener listener) {
	        support.removePropertyChangeListener(listener);
	        // Also removes the stored listener, so removing any listener detaches the one set
	        // through setPropertyChangeListener as well.
	        support.removePropertyChangeListener(this.listener);
	    }
	    
	    public void setGender(String gender){
	    	// The old value is read before the update so the event can carry both values.
	    	// PropertyChangeSupport fires nothing when old and new are equal and non-null, so
	    	// setting Male over Male produces no event.
	    	String oldGender = super.getGender();
	    	super.setGender(gender);
	    	support.firePropertyChange("gender", oldGender, gender);
	    }
	    
	    public static List<BlinkingSupportPerson> getBlinkingSupportPersons(int count){
	    	// Each generated Person is copied into a new wrapper, so the list holds count
	    	// wrappers, or none when count is below 1.
	    	List<Person> models = getPersons(count);
	    	List<BlinkingSupportPerson> changeModels = new LinkedList<BlinkingSupportPerson>();
	    	for(Person model:models){
	    		changeModels.add(new BlinkingSupportPerson(model));
	    	}
	    	return changeModels;
	    }

}
