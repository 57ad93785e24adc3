/*
 * Lazily built singleton holding one service object per class key, with a PlanWorkspace registered
 * during construction. getInstance creates it under a static lock; lookups read the singleton's
 * map, and registering over an existing key disposes the replaced service if it is IDisposable.
 */
package com.evratia.action;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.services.IDisposable;

/**********************************************************
 *   PlanServiceLocator  
 **********************************************************/
public class PlanServiceLocator {
	private static final Object lock = new Object();
	/**
	 * Keys match exactly: a service stored under one Class isn't found by a subclass or interface
	 * key.
	 */
	private Map<Class, Object> services = new HashMap<Class, Object>();
	private static PlanServiceLocator instance;
	
	private PlanServiceLocator() {
		initializeService();
	}

	public static PlanServiceLocator getInstance() {
		synchronized (lock) {
			if (instance == null) {
				instance = new PlanServiceLocator();
			}
		}
		return instance;
	}
	
	private void initializeService() {
		registerService(PlanWorkspace.class, new PlanWorkspace());
	}

	public Object getService(Class key) {
		return instance.services.get(key);
	}

	public boolean hasService(Class key) {
		return instance.services.containsKey(key);
	}

	/**
	 * Registers a service under the given key, disposing any service it replaces.
	 * 
	 * @param key
	 * @param service
	 */
	public void registerService(Class key, Object service) {

		if (key == null) {
			throw new NullPointerException("The service key cannot be null");
		}

		// isInstance is false for null, so a null service is rejected here with
		// IllegalArgumentException.
		if (!key.isInstance(service)) {
			throw new IllegalArgumentException(
					"The service does not implement the given interface");
		}

		if (services.containsKey(key)) {

			Object currentService = services.remove(key);

			if (currentService instanceof IDisposable) {
				IDisposable disposable = (IDisposable) currentService;
				disposable.dispose();
			}
		}
		
		if (service != null) {
			services.put(key, service);
		}
		
	}

}
