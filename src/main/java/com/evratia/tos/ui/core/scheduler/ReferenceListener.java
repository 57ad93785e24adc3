package com.evratia.tos.ui.core.scheduler;

import com.evratia.tos.ui.core.Activator;

import java.util.Timer;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Each bind call starts its own daemon Timer at the factory's fixed rate, so these timers never
 * keep the JVM alive. A negative delay or non-positive period makes scheduleAtFixedRate throw
 * IllegalArgumentException.
 */
public class ReferenceListener {

	// Service Lifecycle
	public void bind(ServiceReference reference) {
		
    // printen 
    System.out.println(reference);
    
    // geort den kontext und die service-registry
    BundleContext bc = Activator.getDefault().getBundle().getBundleContext();
    
    // den OpusTaskFactory-Service zur Referenz holen
    IOpusTaskFactory opusTaskFactory = (IOpusTaskFactory) bc.getService(reference);
    
    // neuen daemon-timer erstellen
    Timer timer = new Timer(true);
    
    // timer den Task mit den neuen intervallen zu weisen
    timer.scheduleAtFixedRate(opusTaskFactory.getTimerTask(), opusTaskFactory.getDelay(),opusTaskFactory.getPeriod());
	}
	
}
