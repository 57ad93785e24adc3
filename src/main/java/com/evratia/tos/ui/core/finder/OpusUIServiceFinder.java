/*
 * Looks up OSGi services registered under a class name through this bundle's context, opening a
 * new ServiceTracker for each call and closing it before returning.
 */
package com.evratia.tos.ui.core.finder;

import com.evratia.tos.ui.core.Activator;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

public class OpusUIServiceFinder {
	
	private static final Logger log = Logger.getLogger(OpusUIServiceFinder.class);

	public static <T> T getService(Class<T> clazz) {
		BundleContext bc = Activator.getDefault().getBundle().getBundleContext();
		@SuppressWarnings("rawtypes")
		ServiceTracker serviceTracker = new ServiceTracker(bc, clazz.getName(), null);
		
		serviceTracker.open();
		// ServiceTracker returns one tracked service, or null when none is registered under the
		// name.
		Object object = serviceTracker.getService();
		serviceTracker.close();

		return (T) object;
	}
	
	public static <T> List<T> getServices(Class<T> clazz) {
		BundleContext bc = Activator.getDefault().getBundle().getBundleContext();
		@SuppressWarnings("rawtypes")
		ServiceTracker serviceTracker = new ServiceTracker(bc, clazz.getName(), null);
		
		serviceTracker.open();
		// Callers get an empty list rather than null when no service is registered.
		List<T> list = new ArrayList<T>();
		Object[] objs = serviceTracker.getServices();

		// getServices() returns null when no service is tracked
		if (objs != null) {
			for (Object it :  objs){
				@SuppressWarnings("unchecked")
				T item = (T)it;
				list.add(item);
			}
		}
		serviceTracker.close();

		return list;
	}
	
}
